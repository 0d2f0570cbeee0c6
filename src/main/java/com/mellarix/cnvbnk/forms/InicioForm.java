/*
 * Builds and runs the main window of a converter that reads PDF files in one of several bank
 * formats and writes an XLSX workbook. The user works through three steps. First, accept
 * parameters in a shared JD_Parametros dialog, whose summary text is shown in a read-only area.
 * Second, add source files to a list model with a file chooser or by drag and drop. Third, pick an
 * output directory, which each added file also resets to its own folder. Ejecutar checks those
 * three inputs, asks for confirmation and starts a worker thread that loads each listed file with
 * PDF, picks an import method by the selected format, passes the data to Bancos and writes the
 * result with XLSX. A modal progress dialog blocks the window until the worker disposes it, after
 * which the worker rebinds the shared server socket.
 */
package com.mellarix.cnvbnk.forms;

import com.mellarix.cnvbnk.bancos.Bancos;
import com.mellarix.cnvbnk.bancos.Definicion;
import com.mellarix.cnvbnk.bancos.JD_Parametros;
import com.mellarix.cnvbnk.dialogos.JD_AcercaDe;
import com.mellarix.cnvbnk.dialogos.JD_Ayuda;
import com.mellarix.cnvbnk.dialogos.JD_Finalizado;
import com.mellarix.cnvbnk.dialogos.JD_Log;
import com.mellarix.cnvbnk.dialogos.JD_Pregunta;
import com.mellarix.cnvbnk.dialogos.JD_Procesando;
import com.mellarix.cnvbnk.estilo.ScrollbarUIHorizontal;
import com.mellarix.cnvbnk.estilo.ScrollbarUIVertical;
import com.mellarix.cnvbnk.exportar.XLSX;
import com.mellarix.cnvbnk.importar.PDF;
import com.mellarix.cnvbnk.log.LoggerUtil;
import com.mellarix.cnvbnk.main.Global;
import com.mellarix.cnvbnk.tools.Tools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Every widget is a field of the frame. Handlers run on the Swing event thread, except the body of
 * the worker started by jButton_ejecutarActionPerformed. That worker reads the source list model,
 * the destination field and the parameters dialog from its own thread while the progress dialog
 * blocks the window.
 */
public class InicioForm extends JFrame {

    /**
     * Reloaded from the parameters dialog by cargarExtensionOrigen right before each chooser or
     * drop, so a change of format in the dialog takes effect at the next import. File names are
     * compared against it case-insensitively.
     */
    private String extensionOrigen;
    /**
     * Set to false in the constructor and not changed anywhere else in this class; callers read it
     * through getActualizarLicencia.
     */
    private boolean actualizarLicencia;
    /**
     * Set from outside through setUuid and handed to the about dialog; it stays null until a
     * caller sets it.
     */
    private String uuid;
    /**
     * Absolute path of the most recently added source file, or empty before any file is added.
     * Both file choosers start from it when it exists on disk. Removing entries from the list does
     * not reset it.
     */
    private String rutaArchivo;
    /**
     * Backing model of the source list. Its order is the order in which the worker imports the
     * files. Additions do not check for an existing entry, so the same path can appear twice and
     * is then processed twice.
     */
    DefaultListModel<String> modeloListaArchivoOrigen;
    /**
     * Raw model whose entries, converted with toString, become the cross-reference files passed to
     * Bancos. Nothing in this class adds entries to it; it is only created and cleared here.
     */
    DefaultListModel modeloListaArchivoCruce;
    /**
     * Single parameters dialog, created once and reused, so values entered in it persist between
     * openings. The worker thread reads its getters and text fields directly when processing
     * starts.
     */
    JD_Parametros jD_ParamsBancos;
    String hostname;

    /**
     * Order matters: initComponents must create the widgets before Tools.initFormulario and before
     * the models, scrollbar styles and drop target below are attached to them.
     */
    public InicioForm() {
        initComponents();
        Tools.initFormulario(this);

        modeloListaArchivoOrigen = new DefaultListModel<>(); //crear un modelo para la lista
        modeloListaArchivoOrigen.removeAllElements();  //borrar todos los elementos del modelo
        // Replaces the two-item model set in initComponents, so the source list starts empty and
        // shows only what agregarArchivoOrigen appends.
        jList_archivoOrigen.setModel(modeloListaArchivoOrigen);  //asignar el modelo a la lista

        // This model is not attached to any list on screen. It only feeds the cross-reference file
        // array built by the worker.
        modeloListaArchivoCruce = new DefaultListModel<>(); //crear un modelo para la lista
        modeloListaArchivoCruce.removeAllElements();  //borrar todos los elementos del modelo

        rutaArchivo = "";
        // Modal and owned by this frame. Because it is built here once, the configuration button
        // and the worker both see the same instance and the same chosen values.
        jD_ParamsBancos = new JD_Parametros(this, true);

        Tools.logger.info(Global.CODIGO + " ha iniciado");
        Tools.playSound("start.wav");
        
        actualizarLicencia = false;

        // A plain, borderless 15x15 button fills the lower-right corner where the two custom
        // 15-pixel scrollbars meet. The corner is then painted in Tools.COLOR_DARK rather than the
        // scroll pane's default background.
        JButton esquinaJscrollP_2 = new JButton();
        esquinaJscrollP_2.setBackground(Tools.COLOR_DARK);
        esquinaJscrollP_2.setBorder(null);
        esquinaJscrollP_2.setBorderPainted(false);
        esquinaJscrollP_2.setContentAreaFilled(false);
        esquinaJscrollP_2.setOpaque(true);
        esquinaJscrollP_2.setPreferredSize(new Dimension(15, 15));
        jScrollPane_2.getVerticalScrollBar().setUI(new ScrollbarUIVertical());
        jScrollPane_2.getVerticalScrollBar().setPreferredSize(new Dimension(15, 0));
        jScrollPane_2.getHorizontalScrollBar().setUI(new ScrollbarUIHorizontal());
        jScrollPane_2.getHorizontalScrollBar().setPreferredSize(new Dimension(0, 15));
        jScrollPane_2.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, esquinaJscrollP_2);

        // Same corner filler and custom scrollbar styling, applied this time to the scroll pane
        // that holds the source-file list.
        JButton esquinaJscrollP_3 = new JButton();
        esquinaJscrollP_3.setBackground(Tools.COLOR_DARK);
        esquinaJscrollP_3.setBorder(null);
        esquinaJscrollP_3.setBorderPainted(false);
        esquinaJscrollP_3.setContentAreaFilled(false);
        esquinaJscrollP_3.setOpaque(true);
        esquinaJscrollP_3.setPreferredSize(new Dimension(15, 15));
        jScrollPane_3.getVerticalScrollBar().setUI(new ScrollbarUIVertical());
        jScrollPane_3.getVerticalScrollBar().setPreferredSize(new Dimension(15, 0));
        jScrollPane_3.getHorizontalScrollBar().setUI(new ScrollbarUIHorizontal());
        jScrollPane_3.getHorizontalScrollBar().setPreferredSize(new Dimension(0, 15));
        jScrollPane_3.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, esquinaJscrollP_3);

        // Overwrites the texts set in initComponents with the program's version and description.
        // The parameters area is emptied, which keeps Ejecutar from running until the dialog has
        // been accepted at least once.
        jLabel_version.setText(Global.VERSION);
        jTextField_directorioDestino.setText("");
        jLabel_titulo.setText(Global.DESCRIPCION);
        jTextArea_parametros.setText("");

        // Replaces the list's default drop handling. The extension is reloaded first so the filter
        // follows the format currently chosen in the parameters dialog. The drop is then accepted
        // as a copy before the transfer data is read.
        jList_archivoOrigen.setDropTarget(new DropTarget() {
            @Override
            public synchronized void drop(DropTargetDropEvent evt) {
                try {
                    cargarExtensionOrigen();
                    evt.acceptDrop(DnDConstants.ACTION_COPY);
                    // Unchecked cast: javaFileListFlavor delivers a java.util.List of File
                    // objects, one per dropped item.
                    List<File> droppedFiles = (List<File>) evt
                            .getTransferable().getTransferData(
                                    DataFlavor.javaFileListFlavor);
                    // Only files whose lowercased name ends with the lowercased extension are
                    // appended; others are skipped without any message. With extension PDF, a file
                    // named Extracto.Pdf is added and notas.txt is ignored.
                    droppedFiles.forEach(selectedFile -> {
                        String name = selectedFile.getName().toLowerCase();
                        if (name.endsWith(extensionOrigen.toLowerCase())) {
                            agregarArchivoOrigen(selectedFile, extensionOrigen);
                        }
                    });
                    evt.dropComplete(true);
                } catch (UnsupportedFlavorException | IOException ex) {
                    Tools.logger.warn("[" + LoggerUtil.getNames()
                            + "] Error durante drag&drop: " + ex.getMessage());
                    evt.dropComplete(false);
                }
            }
        });
    }
    
    /**
     * Shows the date after the licence caption with two-digit day and month and a four-digit year,
     * separated by slashes. The date must not be null, since it is formatted directly.
     */
    public void setFechaExp(LocalDate date) {
        // Definir el formato deseado
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");

        // Formatear la fecha
        String fechaFormateada = date.format(formatter);
        jLabel_fechaExp.setText("Licencia válida hasta: " + fechaFormateada);
    }

    /**
     * Appends the file's absolute path to the source list and hides the drag hint label that
     * covers the empty list. It also records the path in rutaArchivo for the choosers and replaces
     * the destination directory with the file's parent folder. Adding a file after choosing a
     * destination therefore resets that choice. The extension argument is used only in the debug
     * log line.
     */
    private void agregarArchivoOrigen(File selectedFile, String extension) {
        jLabel_dragdrop_origen.setVisible(false);
        rutaArchivo = selectedFile.getAbsolutePath();
        modeloListaArchivoOrigen.addElement(selectedFile.getAbsolutePath());
        jList_archivoOrigen.setModel(modeloListaArchivoOrigen);
        jTextField_directorioDestino.setText(selectedFile.getParentFile().toString());
        Tools.logger.debug("[" + LoggerUtil.getNames() + "] Import(origen): "
                + rutaArchivo + " | " + extension + " | "
                + jTextField_directorioDestino.getText());
    }

    public boolean getActualizarLicencia() {
        return actualizarLicencia;
    }
    
    public void setUuid(String _id) {
      uuid = _id;
    }

    /**
     * Plays the click sound, then asks through a modal yes/no dialog whether to clear the whole
     * source list. setVisible blocks until the dialog closes, after which isYes gives the user's
     * answer.
     */
    private boolean eliminarListaCompleta() {
        Tools.playSound("click.wav");
        JD_Pregunta d_Pregunta = new JD_Pregunta(this, true);
        d_Pregunta.setLocationRelativeTo(this);
        d_Pregunta.setTitulo("Eliminar lista");
        d_Pregunta.setMensaje("¿Desea eliminar toda la lista?");
        d_Pregunta.setVisible(true);
        return d_Pregunta.isYes();
    }

    /**
     * Enables or disables a panel and everything inside it. Nested JPanels are walked recursively
     * before their own flag is set. Children of other containers, such as the viewport inside a
     * JScrollPane, are not visited, so only the scroll pane itself changes.
     */
    void setPanelEnabled(JPanel panel, Boolean isEnabled) {
        panel.setEnabled(isEnabled);
        Component[] components = panel.getComponents();
        for (Component component : components) {
            if (component instanceof JPanel) {
                setPanelEnabled((JPanel) component, isEnabled);
            }
            component.setEnabled(isEnabled);
        }
    }

    /**
     * Copies the current extension from the shared parameters dialog. Both import paths call it
     * first, so the filter and the drop check match the format selected at that moment.
     */
    public void cargarExtensionOrigen() {
        extensionOrigen = jD_ParamsBancos.getExtension();
    }

    /**
     * Creates every widget, sets its colours, fonts and sizes, wires its listeners to the handler
     * methods below and nests the panels. Sections are stacked top to bottom by jPanel5's
     * FlowLayout: banner, title bar, bank heading, step 1 parameters, step 2 source files, step 3
     * destination directory, then the run button with the version and licence labels. The menu bar
     * is built and attached last.
     */
    private void initComponents() {
          
        jPanel5 = new JPanel();
        jPanel_11 = new JPanel();
        jLabel_mellarix = new JLabel();
        jLabel_mellarix_banner_fondo = new JLabel();
        jPanel6 = new JPanel();
        jLabel_titulo = new JLabel();
        jLabel_titulo_conexion = new JLabel();
        jPanel_12 = new JPanel();
        jLabel2 = new JLabel();
        filler2 = new Box.Filler(new Dimension(0, 0), new Dimension(10, 10), new Dimension(32767, 0));
        jLabel1 = new JLabel();
        jPanel_13 = new JPanel();
        jLabel_2 = new JLabel();
        jPanel4 = new JPanel();
        jPanel7 = new JPanel();
        jButton_configuracion = new JButton();
        filler8 = new Box.Filler(new Dimension(0, 0), new Dimension(20, 40), new Dimension(0, 32767));
        jButton_eliminarTodoParams = new JButton();
        filler7 = new Box.Filler(new Dimension(0, 0), new Dimension(5, 20), new Dimension(32767, 0));
        jScrollPane_2 = new JScrollPane();
        jTextArea_parametros = new JTextArea();
        jPanel_14 = new JPanel();
        jLabel_3 = new JLabel();
        jLabel_3b = new JLabel();
        jPanel_18 = new JPanel();
        jPanel3 = new JPanel();
        jButton_importarOrigen = new JButton();
        filler9 = new Box.Filler(new Dimension(0, 0), new Dimension(20, 20), new Dimension(0, 32767));
        jButton_eliminarOrigen = new JButton();
        filler6 = new Box.Filler(new Dimension(0, 0), new Dimension(5, 20), new Dimension(32767, 0));
        jPanel8 = new JPanel();
        jLabel_dragdrop_origen = new JLabel();
        jScrollPane_3 = new JScrollPane();
        jList_archivoOrigen = new JList<String>();
        jPanel_16 = new JPanel();
        jLabel_5 = new JLabel();
        jPanel1 = new JPanel();
        jButton_seleccionarDirectorio = new JButton();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(5, 20), new Dimension(32767, 0));
        jTextField_directorioDestino = new JTextField();
        filler4 = new Box.Filler(new Dimension(0, 0), new Dimension(5, 20), new Dimension(32767, 0));
        jButton_abrirDir = new JButton();
        jPanel12 = new JPanel();
        jPanel_17 = new JPanel();
        jButton_ejecutar = new JButton();
        jLabel_version = new JLabel();
        jLabel_fechaExp = new JLabel();
        jMenuBar1 = new JMenuBar();
        jMenu_ayuda = new JMenu();
        jMenuItem_ayuda = new JMenuItem();
        jMenuItem_sonido = new JMenuItem();
        jMenuItem_acercade = new JMenuItem();
        jMenuItem_log = new JMenuItem();
        jMenuItem_salir = new JMenuItem();

        // The frame's own close button does nothing by itself. The Salir menu item routes closing
        // through Tools.cerrarPrograma instead.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("_title_");
        setBackground(new Color(255, 255, 255));
        setMinimumSize(new Dimension(400, 435));
        setPreferredSize(new Dimension(490, 650));
        setResizable(false);
        // pack() at the end of this method resizes the frame to its preferred size, so this
        // setSize value is replaced at that point.
        setSize(new Dimension(495, 650));
        getContentPane().setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jPanel5.setBackground(new Color(255, 255, 255));
        jPanel5.setMinimumSize(new Dimension(515, 715));
        jPanel5.setPreferredSize(new Dimension(490, 690));
        jPanel5.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 5));

        jPanel_11.setBackground(new Color(255, 255, 255));
        jPanel_11.setPreferredSize(new Dimension(495, 45));
        // Absolute positions let the text image at x=130 overlap the background banner at x=7.
        // Width and height -1 use each label's preferred size. The text label is added first, so
        // it is painted above the background.
        jPanel_11.setLayout(new AbsoluteLayout());

        jLabel_mellarix.setBackground(new Color(255, 255, 255));
        jLabel_mellarix.setFont(new Font("Broadway", 0, 36));
        jLabel_mellarix.setForeground(new Color(58, 63, 142));
        jLabel_mellarix.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/frames/mellarix_banner_texto_app.png")));
        jLabel_mellarix.setToolTipText("www.nexoria.example");
        jLabel_mellarix.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel_mellarix.setMaximumSize(new Dimension(500, 45));
        jLabel_mellarix.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel_mellarixMouseClicked(evt);
            }
        });
        jPanel_11.add(jLabel_mellarix, new AbsoluteConstraints(130, 0, -1, -1));

        jLabel_mellarix_banner_fondo.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/frames/mellarix_banner_app.png")));
        jPanel_11.add(jLabel_mellarix_banner_fondo, new AbsoluteConstraints(7, 0, -1, -1));

        jPanel5.add(jPanel_11);

        jPanel6.setBackground(new Color(58, 63, 142));
        jPanel6.setPreferredSize(new Dimension(495, 25));
        jPanel6.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jLabel_titulo.setBackground(new Color(58, 63, 142));
        jLabel_titulo.setFont(new Font("Bookman Old Style", 0, 14));
        jLabel_titulo.setForeground(new Color(255, 255, 255));
        jLabel_titulo.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_titulo.setText("_program_");
        jLabel_titulo.setToolTipText("Ir a....");
        // Clicking the title opens the web page, and hovering inverts its colours; the handlers
        // are further below.
        jLabel_titulo.setBorder(BorderFactory.createLineBorder(new Color(58, 63, 142)));
        jLabel_titulo.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel_titulo.setOpaque(true);
        jLabel_titulo.setPreferredSize(new Dimension(495, 25));
        jLabel_titulo.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel_tituloMouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel_tituloMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel_tituloMouseExited(evt);
            }
        });
        jPanel6.add(jLabel_titulo);

        jLabel_titulo_conexion.setBackground(new Color(255, 102, 51));
        jLabel_titulo_conexion.setFont(new Font("Bookman Old Style", 0, 14));
        jLabel_titulo_conexion.setForeground(new Color(255, 255, 255));
        jLabel_titulo_conexion.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_titulo_conexion.setText("Conectando con el servicio de Nexoria");
        jLabel_titulo_conexion.setBorder(new LineBorder(new Color(58, 63, 142), 1, true));
        jLabel_titulo_conexion.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel_titulo_conexion.setOpaque(true);
        jLabel_titulo_conexion.setPreferredSize(new java.awt.Dimension(495, 25));
        jLabel_titulo_conexion.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel_titulo_conexionMouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel_titulo_conexionMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel_titulo_conexionMouseExited(evt);
            }
        });
        jPanel6.add(jLabel_titulo_conexion);

        jPanel5.add(jPanel6);

        // A one-pixel line on the top edge only separates this section from the one above.
        // Sections 13, 14, 16 and 17 repeat the same border.
        jPanel_12.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(58, 63, 142)));
        jPanel_12.setMinimumSize(new Dimension(200, 100));
        jPanel_12.setOpaque(false);
        jPanel_12.setPreferredSize(new Dimension(495, 50));
        jPanel_12.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 10));

        jLabel2.setFont(new Font("Bookman Old Style", 0, 13));
        jLabel2.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-justificar-24.png")));
        jLabel2.setText("  ");
        jLabel2.setHorizontalTextPosition(2);
        jPanel_12.add(jLabel2);
        jPanel_12.add(filler2);

        jLabel1.setFont(new Font("Segoe UI", 1, 18));
        jLabel1.setForeground(new Color(58, 63, 142));
        jLabel1.setText("BANCOS");
        jLabel1.setBorder(BorderFactory.createLineBorder(new Color(58, 63, 142)));
        jLabel1.setPreferredSize(new Dimension(355, 30));
        jPanel_12.add(jLabel1);

        jPanel5.add(jPanel_12);

        jPanel_13.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(58, 63, 142)));
        jPanel_13.setOpaque(false);
        jPanel_13.setPreferredSize(new Dimension(495, 140));
        jPanel_13.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 2));

        jLabel_2.setBackground(new Color(255, 255, 255));
        jLabel_2.setFont(new Font("Bookman Old Style", 1, 14));
        jLabel_2.setForeground(new Color(58, 63, 142));
        jLabel_2.setText("    1. Establecer parámetros");
        jLabel_2.setOpaque(true);
        jLabel_2.setPreferredSize(new Dimension(495, 25));
        jPanel_13.add(jLabel_2);

        // Dark strip 470 pixels wide, filled by a 30-pixel button column, a 5-pixel filler and the
        // 435-pixel scroll pane: 30 + 5 + 435 = 470.
        jPanel4.setBackground(new Color(51, 51, 51));
        jPanel4.setPreferredSize(new Dimension(470, 100));
        jPanel4.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jPanel7.setOpaque(false);
        // The column is only 30 pixels wide, so FlowLayout puts each child on its own row. The two
        // 30-pixel buttons and the 40-pixel-high filler between them stack to exactly 100 pixels.
        jPanel7.setPreferredSize(new Dimension(30, 100));
        jPanel7.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jButton_configuracion.setBackground(new Color(51, 51, 51));
        jButton_configuracion.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-ajustes-verde-24.png")));
        jButton_configuracion.setToolTipText("Establecer parametros");
        jButton_configuracion.setBorder(null);
        jButton_configuracion.setBorderPainted(false);
        jButton_configuracion.setContentAreaFilled(false);
        jButton_configuracion.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton_configuracion.setOpaque(true);
        jButton_configuracion.setPreferredSize(new Dimension(30, 30));
        jButton_configuracion.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jButton_configuracionMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jButton_configuracionMouseExited(evt);
            }
        });
        jButton_configuracion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_configuracionActionPerformed(evt);
            }
        });
        jPanel7.add(jButton_configuracion);
        jPanel7.add(filler8);

        jButton_eliminarTodoParams.setBackground(new Color(51, 51, 51));
        jButton_eliminarTodoParams.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-basura-verde-24.png")));
        jButton_eliminarTodoParams.setToolTipText("Remover todos los parámetros");
        jButton_eliminarTodoParams.setBorder(null);
        jButton_eliminarTodoParams.setBorderPainted(false);
        jButton_eliminarTodoParams.setContentAreaFilled(false);
        jButton_eliminarTodoParams.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton_eliminarTodoParams.setOpaque(true);
        jButton_eliminarTodoParams.setPreferredSize(new Dimension(30, 30));
        jButton_eliminarTodoParams.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jButton_eliminarTodoParamsMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jButton_eliminarTodoParamsMouseExited(evt);
            }
        });
        jButton_eliminarTodoParams.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_eliminarTodoParamsActionPerformed(evt);
            }
        });
        jPanel7.add(jButton_eliminarTodoParams);

        jPanel4.add(jPanel7);
        jPanel4.add(filler7);

        jScrollPane_2.setBorder(null);
        jScrollPane_2.setPreferredSize(new Dimension(435, 100));

        // Read-only. Its text comes only from mostrarParametros when the dialog is accepted, and
        // it is emptied by the trash button. Ejecutar later splits this text by line and by colon
        // to log the values.
        jTextArea_parametros.setEditable(false);
        jTextArea_parametros.setBackground(new Color(51, 51, 51));
        jTextArea_parametros.setColumns(20);
        jTextArea_parametros.setFont(new Font("Bookman Old Style", 0, 13));
        jTextArea_parametros.setForeground(new Color(0, 255, 0));
        jTextArea_parametros.setRows(3);
        jTextArea_parametros.setText("_parametros_");
        jScrollPane_2.setViewportView(jTextArea_parametros);

        jPanel4.add(jScrollPane_2);

        jPanel_13.add(jPanel4);

        jPanel5.add(jPanel_13);

        jPanel_14.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(58, 63, 142)));
        jPanel_14.setOpaque(false);
        jPanel_14.setPreferredSize(new Dimension(495, 110));
        jPanel_14.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 2));

        jLabel_3.setBackground(new Color(255, 255, 255));
        jLabel_3.setFont(new Font("Bookman Old Style", 1, 14));
        jLabel_3.setForeground(new Color(58, 63, 142));
        jLabel_3.setText("    2. Subir archivo en PDF");
        jLabel_3.setOpaque(true);
        jLabel_3.setPreferredSize(new Dimension(195, 25));
        jPanel_14.add(jLabel_3);

        jLabel_3b.setBackground(new Color(255, 255, 255));
        jLabel_3b.setFont(new Font("Bookman Old Style", 1, 14));
        jLabel_3b.setForeground(new Color(58, 63, 142));
        jLabel_3b.setOpaque(true);
        jLabel_3b.setPreferredSize(new Dimension(300, 25));
        jPanel_14.add(jLabel_3b);

        jPanel_18.setBackground(new Color(51, 51, 51));
        // Same 470-pixel arrangement as the parameters strip, but 80 pixels high: a 30-pixel
        // button column, a 5-pixel filler and a 435-pixel area.
        jPanel_18.setPreferredSize(new Dimension(470, 80));
        jPanel_18.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jPanel3.setBackground(new Color(51, 51, 51));
        jPanel3.setMinimumSize(new Dimension(65, 25));
        // The two 30-pixel buttons with the 20-pixel filler between them stack to exactly the
        // 80-pixel column height.
        jPanel3.setPreferredSize(new Dimension(30, 80));
        jPanel3.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jButton_importarOrigen.setBackground(new Color(51, 51, 51));
        jButton_importarOrigen.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-agregar-archivo-verde-24.png")));
        jButton_importarOrigen.setToolTipText("Importar nuevo archivo");
        jButton_importarOrigen.setBorder(null);
        jButton_importarOrigen.setBorderPainted(false);
        jButton_importarOrigen.setContentAreaFilled(false);
        jButton_importarOrigen.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton_importarOrigen.setOpaque(true);
        jButton_importarOrigen.setPreferredSize(new Dimension(30, 30));
        jButton_importarOrigen.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jButton_importarOrigenMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jButton_importarOrigenMouseExited(evt);
            }
        });
        jButton_importarOrigen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_importarOrigenActionPerformed(evt);
            }
        });
        jPanel3.add(jButton_importarOrigen);
        jPanel3.add(filler9);

        jButton_eliminarOrigen.setBackground(new Color(51, 51, 51));
        jButton_eliminarOrigen.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-basura-verde-24.png")));
        jButton_eliminarOrigen.setToolTipText("Remover de la lista");
        jButton_eliminarOrigen.setBorder(null);
        jButton_eliminarOrigen.setBorderPainted(false);
        jButton_eliminarOrigen.setContentAreaFilled(false);
        jButton_eliminarOrigen.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton_eliminarOrigen.setOpaque(true);
        jButton_eliminarOrigen.setPreferredSize(new Dimension(30, 30));
        jButton_eliminarOrigen.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jButton_eliminarOrigenMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jButton_eliminarOrigenMouseExited(evt);
            }
        });
        jButton_eliminarOrigen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_eliminarOrigenActionPerformed(evt);
            }
        });
        jPanel3.add(jButton_eliminarOrigen);

        jPanel_18.add(jPanel3);
        jPanel_18.add(filler6);

        jPanel8.setPreferredSize(new Dimension(435, 80));
        jPanel8.setLayout(new AbsoluteLayout());

        jLabel_dragdrop_origen.setForeground(new Color(153, 153, 153));
        jLabel_dragdrop_origen.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_dragdrop_origen.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-drag-and-drop-64.png")));
        jLabel_dragdrop_origen.setText("arrastra y suelta los archivos aquí");
        jLabel_dragdrop_origen.setPreferredSize(new Dimension(64, 64));
        // The hint label is added before the scroll pane, and Swing paints earlier-added children
        // on top. The hint therefore covers the list until agregarArchivoOrigen hides it, and it
        // reappears when the list is emptied.
        jPanel8.add(jLabel_dragdrop_origen, new AbsoluteConstraints(70, 10, 250, 60));

        jScrollPane_3.setBorder(null);
        jScrollPane_3.setPreferredSize(new Dimension(435, 80));

        jList_archivoOrigen.setBackground(new Color(51, 51, 51));
        jList_archivoOrigen.setFont(new Font("Bookman Old Style", 0, 13));
        jList_archivoOrigen.setForeground(new Color(0, 255, 0));
        // This two-item model only lasts until the constructor swaps in modeloListaArchivoOrigen.
        jList_archivoOrigen.setModel(new AbstractListModel<String>() {
            String[] strings = { "_archivo01_", "_archivo02_" };
            public int getSize() { return strings.length; }
            public String getElementAt(int i) { return strings[i]; }
        });
        jList_archivoOrigen.setSelectionBackground(new Color(0, 255, 0));
        jList_archivoOrigen.setSelectionForeground(new Color(51, 51, 51));
        jScrollPane_3.setViewportView(jList_archivoOrigen);

        jPanel8.add(jScrollPane_3, new AbsoluteConstraints(0, 0, -1, -1));

        jPanel_18.add(jPanel8);

        jPanel_14.add(jPanel_18);

        jPanel5.add(jPanel_14);

        jPanel_16.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(58, 63, 142)));
        jPanel_16.setOpaque(false);
        jPanel_16.setPreferredSize(new Dimension(495, 70));
        jPanel_16.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 2));

        jLabel_5.setBackground(new Color(255, 255, 255));
        jLabel_5.setFont(new Font("Bookman Old Style", 1, 14));
        jLabel_5.setForeground(new Color(58, 63, 142));
        jLabel_5.setText("    3. Seleccionar directorio destino");
        jLabel_5.setOpaque(true);
        jLabel_5.setPreferredSize(new Dimension(495, 25));
        jPanel_16.add(jLabel_5);

        jPanel1.setBackground(new Color(51, 51, 51));
        // Row of 470 pixels: 35-pixel button, 5-pixel filler, 390-pixel field, 5-pixel filler and
        // 35-pixel button.
        jPanel1.setPreferredSize(new Dimension(470, 35));
        jPanel1.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jButton_seleccionarDirectorio.setBackground(new Color(51, 51, 51));
        jButton_seleccionarDirectorio.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-guardar-verde-24.png")));
        jButton_seleccionarDirectorio.setToolTipText("Seleccionar directorio");
        jButton_seleccionarDirectorio.setBorder(null);
        jButton_seleccionarDirectorio.setBorderPainted(false);
        jButton_seleccionarDirectorio.setContentAreaFilled(false);
        jButton_seleccionarDirectorio.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton_seleccionarDirectorio.setOpaque(true);
        jButton_seleccionarDirectorio.setPreferredSize(new Dimension(35, 35));
        jButton_seleccionarDirectorio.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jButton_seleccionarDirectorioMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jButton_seleccionarDirectorioMouseExited(evt);
            }
        });
        jButton_seleccionarDirectorio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_seleccionarDirectorioActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_seleccionarDirectorio);
        jPanel1.add(filler1);

        // Not editable by the user. It is set only by the directory chooser or by adding a source
        // file, and Ejecutar requires it to be non-empty.
        jTextField_directorioDestino.setEditable(false);
        jTextField_directorioDestino.setBackground(new Color(51, 51, 51));
        jTextField_directorioDestino.setFont(new Font("Bookman Old Style", 0, 13));
        jTextField_directorioDestino.setForeground(new Color(0, 255, 0));
        jTextField_directorioDestino.setText("_ruta_");
        jTextField_directorioDestino.setBorder(null);
        jTextField_directorioDestino.setPreferredSize(new Dimension(390, 35));
        jPanel1.add(jTextField_directorioDestino);
        jPanel1.add(filler4);

        jButton_abrirDir.setBackground(new Color(51, 51, 51));
        jButton_abrirDir.setFont(new Font("Bookman Old Style", 0, 13));
        jButton_abrirDir.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-abrir-en-windows-verde-24.png")));
        jButton_abrirDir.setToolTipText("Abrir en windows");
        jButton_abrirDir.setBorder(null);
        jButton_abrirDir.setBorderPainted(false);
        jButton_abrirDir.setContentAreaFilled(false);
        jButton_abrirDir.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton_abrirDir.setOpaque(true);
        jButton_abrirDir.setPreferredSize(new Dimension(35, 35));
        jButton_abrirDir.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jButton_abrirDirMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jButton_abrirDirMouseExited(evt);
            }
        });
        jButton_abrirDir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_abrirDirActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_abrirDir);

        jPanel_16.add(jPanel1);

        jPanel12.setMinimumSize(new Dimension(100, 100));
        jPanel12.setOpaque(false);
        jPanel12.setPreferredSize(new Dimension(80, 35));
        jPanel_16.add(jPanel12);

        jPanel5.add(jPanel_16);

        jPanel_17.setBackground(new Color(255, 255, 255));
        jPanel_17.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(58, 63, 142)));
        jPanel_17.setForeground(new Color(58, 63, 142));
        jPanel_17.setOpaque(false);
        jPanel_17.setPreferredSize(new Dimension(495, 90));
        jPanel_17.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 5));

        jButton_ejecutar.setBackground(new Color(34, 197, 94));
        jButton_ejecutar.setFont(new Font("Segoe UI", 0, 24));
        jButton_ejecutar.setForeground(new Color(255, 255, 255));
        jButton_ejecutar.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-play-32.png")));
        jButton_ejecutar.setText("Ejecutar");
        jButton_ejecutar.setToolTipText("Ejecutar");
        jButton_ejecutar.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jButton_ejecutar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton_ejecutar.setPreferredSize(new Dimension(205, 45));
        jButton_ejecutar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton_ejecutarActionPerformed(evt);
            }
        });
        jPanel_17.add(jButton_ejecutar);

        jLabel_version.setFont(new Font("Bookman Old Style", 0, 10));
        jLabel_version.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel_version.setText("_VERSION_");
        jLabel_version.setPreferredSize(new Dimension(450, 15));
        jPanel_17.add(jLabel_version);
        
        jLabel_fechaExp.setFont(new Font("Bookman Old Style", 0, 10));
        jLabel_fechaExp.setHorizontalAlignment(SwingConstants.TRAILING);
        // Replaced by setFechaExp when the caller supplies the licence date.
        jLabel_fechaExp.setText("Licencia válida hasta: 31/12/2026");
        jLabel_fechaExp.setPreferredSize(new Dimension(450, 15));
        jPanel_17.add(jLabel_fechaExp);

        jPanel5.add(jPanel_17);

        getContentPane().add(jPanel5);

        jMenuBar1.setBackground(new Color(255, 255, 255));

        jMenu_ayuda.setBackground(new Color(255, 255, 255));
        jMenu_ayuda.setText("Más opciones");
        jMenu_ayuda.setContentAreaFilled(false);
        jMenu_ayuda.setFont(new Font("Bookman Old Style", 0, 15));
        jMenu_ayuda.setHorizontalAlignment(SwingConstants.LEFT);
        jMenu_ayuda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenu_ayudaActionPerformed(evt);
            }
        });

        jMenuItem_ayuda.setBackground(new Color(255, 255, 255));
        jMenuItem_ayuda.setFont(new Font("Bookman Old Style", 0, 15));
        jMenuItem_ayuda.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-signo-de-interrogación-24.png")));
        jMenuItem_ayuda.setText("Ayuda");
        jMenuItem_ayuda.setToolTipText("Ayuda");
        jMenuItem_ayuda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_ayudaActionPerformed(evt);
            }
        });
        jMenu_ayuda.add(jMenuItem_ayuda);

        jMenuItem_sonido.setBackground(new Color(255, 255, 255));
        jMenuItem_sonido.setFont(new Font("Bookman Old Style", 0, 15));
        jMenuItem_sonido.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-altavoz-24.png")));
        // The label starts as "Sonido On", which does not contain the upper-case OFF, so the first
        // click of the toggle switches sound off.
        jMenuItem_sonido.setText("Sonido On");
        jMenuItem_sonido.setToolTipText("Sonido ON/OFF");
        jMenuItem_sonido.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_sonidoActionPerformed(evt);
            }
        });
        jMenu_ayuda.add(jMenuItem_sonido);

        jMenuItem_acercade.setBackground(new Color(255, 255, 255));
        jMenuItem_acercade.setFont(new Font("Bookman Old Style", 0, 15));
        jMenuItem_acercade.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-acerca-de-24.png")));
        jMenuItem_acercade.setText("Acerca de");
        jMenuItem_acercade.setToolTipText("Acerca de");
        jMenuItem_acercade.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_acercadeActionPerformed(evt);
            }
        });
        jMenu_ayuda.add(jMenuItem_acercade);

        jMenuItem_log.setFont(new Font("Bookman Old Style", 0, 15));
        jMenuItem_log.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-iniciar-sesión-24.png")));
        jMenuItem_log.setText("Historial de LOG");
        jMenuItem_log.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_logActionPerformed(evt);
            }
        });
        jMenu_ayuda.add(jMenuItem_log);

        jMenuItem_salir.setBackground(new Color(255, 255, 255));
        jMenuItem_salir.setFont(new Font("Bookman Old Style", 0, 15));
        jMenuItem_salir.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-apagar-24.png")));
        jMenuItem_salir.setText("Salir");
        jMenuItem_salir.setToolTipText("Salir");
        jMenuItem_salir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_salirActionPerformed(evt);
            }
        });
        jMenu_ayuda.add(jMenuItem_salir);

        jMenuBar1.add(jMenu_ayuda);

        setJMenuBar(jMenuBar1);

        // Sizes the frame to the preferred size set above, 490 by 650 pixels.
        pack();
    }

    /**
     * Opens a file chooser restricted to the current extension. It starts at the last added file's
     * location when that still exists, otherwise at the working directory. The all-files filter is
     * disabled and only files may be picked. With extension PDF, the filter is labelled PDF and
     * accepts names ending in .pdf in any letter case. An approved choice is appended just like a
     * dropped file.
     */
    private void jButton_importarOrigenActionPerformed(ActionEvent evt) {
        Path path = Paths.get(rutaArchivo);

        JFileChooser jFileChooser = new JFileChooser();
        // Configura el CurrentDirectory
        if (Files.exists(path)) {
            // When given a file rather than a directory, JFileChooser opens in that file's parent
            // folder.
            jFileChooser.setCurrentDirectory(path.toFile());
        } else {
            jFileChooser.setCurrentDirectory(new File("."));
        }

        FileFilter filter = null;

        cargarExtensionOrigen();
        filter = new FileNameExtensionFilter(extensionOrigen, extensionOrigen.toLowerCase());

        jFileChooser.setDialogTitle("Elegir archivo " + extensionOrigen); //título de la ventana
        jFileChooser.setFileFilter(filter);
        jFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        jFileChooser.setAcceptAllFileFilterUsed(false);

        if (jFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File selectedFile = jFileChooser.getSelectedFile();
            agregarArchivoOrigen(selectedFile, extensionOrigen);
        }
    }

    /**
     * Runs only when the parameters area, the source list and the destination field are all
     * filled. They are checked in that order, and the first gap gives a warning quoting that
     * section's caption. Then it asks for confirmation, logs the parameter values and builds the
     * progress and summary dialogs on this thread. Finally it starts the worker and shows the
     * modal progress dialog.
     */
    private void jButton_ejecutarActionPerformed(ActionEvent evt) {
        if (jTextArea_parametros.getText().isEmpty()) { //si no se establecieron parámetros
            Tools.MsgAdvertencia(getTitle(), "Falta información.\nPor favor, complete la informacion en la seccion "
                    + jLabel_2.getText());
            return;
        }
        if (modeloListaArchivoOrigen.getSize() <= 0) {
            Tools.MsgAdvertencia(getTitle(), "Falta información.\nPor favor, complete la informacion en la seccion '"
                    + jLabel_3.getText() + " " + jLabel_3b.getText() + "'");
            return;
        }
        if (jTextField_directorioDestino.getText().isEmpty()) { //si no se eligio directorio destino
            Tools.MsgAdvertencia(getTitle(), "Falta información.\nPor favor, complete la informacion en la seccion '"
                    + jLabel_5.getText() + "'");
            return;
        }
        Tools.playSound("ok.wav");
        JD_Pregunta d_Pregunta = new JD_Pregunta(this, true);
        d_Pregunta.setLocationRelativeTo(this);
        d_Pregunta.setTitulo("Ejecutar proceso");
        d_Pregunta.setMensaje("¿Desea iniciar el procesamiento de datos ?");
        d_Pregunta.setVisible(true);
        // Any answer other than yes returns here and leaves the lists, fields and dialogs
        // unchanged.
        if (!d_Pregunta.isYes()) {
            return;
        }

        // Each parameter line must contain a colon. The part after the first colon, up to any
        // second colon, is kept with surrounding spaces and followed by a bar. Lines "a:1" and "b:
        // 2" give "1| 2|".
        String[] aux_inicio = jTextArea_parametros.getText().split("\n");
        String inicio = "";
        for (int i = 0; i < aux_inicio.length; i++) {
            inicio += aux_inicio[i].split(":")[1] + "|";
        }
        Tools.logger.info("[" + LoggerUtil.getNames() + "] Inicio << [" + inicio + "]");
        Tools.playSound("click.wav");
        // Both dialogs are modal and owned by this frame. They are created here, before the worker
        // starts, so their construction happens on the event thread.
        JD_Procesando jd_Procesando = new JD_Procesando(this, true);
        jd_Procesando.setLocationRelativeTo(this);
        JD_Finalizado d_Finalizado = new JD_Finalizado(this, true);
        d_Finalizado.setLocationRelativeTo(this);

        // Worker thread named BANCOS. Its error flag lives in the Runnable. Once any step sets it,
        // later steps are skipped and the closing "no output" warning is shown.
        new Thread(new Runnable() {
            boolean error = false;

            @Override
            public void run() {
                try {
                    //entrada
                    boolean inOK = false;
                    int inTotalFilas = 0;
                    int inTotalColumnas = 0;
                    int inExcepcionTotalFilas = 0;
                    int inExcepcionTotalColumnas = 0;
                    ArrayList<String[]> inData = null;
                    ArrayList<String[]> inExcepcionData = null;
                    String inDirectorioDestino = null;
                    String inArchivoSalida = null;
                    long inFilasProcesadas = 0;
                    double inTiempoProcesado = 0;
                    //salida
                    long outFilasProcesadas = 0;
                    double outTiempoProcesado = 0;
                    int codigoError = 0;
                    String msgError = null;

                    jd_Procesando.setMessage("Importando " + jLabel_3b.getText());
                    if (!error) {
                        // Bancos receives month, year, format, currency and both column lists from
                        // the parameters dialog getters. setCuentaDebe and setCuentaHaber each
                        // receive three text fields read from the dialog on this thread.
                        Bancos bancos = new Bancos();
                        bancos.setMes(jD_ParamsBancos.getMes());
                        bancos.setYear(jD_ParamsBancos.getYear());
                        bancos.setCuentaDebe(jD_ParamsBancos.debe21Field.getText(), jD_ParamsBancos.debe22Field.getText(), jD_ParamsBancos.debe23Field.getText());
                        bancos.setCuentaHaber(jD_ParamsBancos.haber21Field.getText(), jD_ParamsBancos.haber22Field.getText(), jD_ParamsBancos.haber23Field.getText());
                        bancos.setFormato(jD_ParamsBancos.getFormato());
                        bancos.setMoneda(jD_ParamsBancos.getMoneda());
                        bancos.setListaColumnasOrigen(jD_ParamsBancos.getListaColumnas());

                        // One File per entry of the cross-reference model, in model order; with an
                        // empty model the array has length zero.
                        File[] inputFileCruce = new File[modeloListaArchivoCruce.size()];
                        for (int i = 0; i < modeloListaArchivoCruce.size(); i++) {
                            inputFileCruce[i] = new File(modeloListaArchivoCruce.get(i).toString());
                        }
                        bancos.setFileCruce(inputFileCruce);
                        bancos.setListaColumnasCruce(jD_ParamsBancos.getListaColumnasCruce());
                        bancos.setDialog(jd_Procesando);
                        // One PDF loader is reused for every source file, with password, month and
                        // year set once. setFile and cargar then load each listed file in turn.
                        PDF iPdf = new PDF();
                        iPdf.setPassword(jD_ParamsBancos.getPass());
                        iPdf.setMes(jD_ParamsBancos.getMes());
                        iPdf.setYear(jD_ParamsBancos.getYear());

                        // A nonzero Bancos error right after configuration skips every file. Its
                        // code and message are kept for the "not processed" warning further down.
                        if (bancos.getError() == 0) {
                            jd_Procesando.setMessage("Procesando");
                            // Files are handled in list order. For each one, cargar must succeed
                            // before a format-specific import runs. The selected format string
                            // picks exactly one import method, and the BBVA format also receives
                            // the office list first. If no format matches, no import method runs,
                            // and success is judged by getError alone.
                            for (int iFile = 0; iFile < modeloListaArchivoOrigen.getSize(); iFile++) {
                                File inputFile = new File(modeloListaArchivoOrigen.get(iFile));
                                Tools.logger.info("[" + LoggerUtil.getNames() + "] A ["
                                        + iFile + "]: " + inputFile.getName());
                                iPdf.setFile(inputFile);
                                iPdf.cargar();
                                if (iPdf.getError() == 0) {
                                    if (jD_ParamsBancos.getFormato().compareTo(Definicion.FORMATO_BCP_F1) == 0) {
                                        try {
                                            iPdf.importarBCP();
                                        } catch (IOException ex) {
                                        }
                                    } else if (jD_ParamsBancos.getFormato().compareTo(Definicion.FORMATO_BCP_F2) == 0) {
                                        try {
                                            iPdf.importarBCPAhorro();
                                        } catch (IOException ex) {
                                        }
                                    } else if (jD_ParamsBancos.getFormato().compareTo(Definicion.FORMATO_BCP_F3) == 0) {
                                        try {
                                            iPdf.importarBCPAhorroClasica();
                                        } catch (IOException ex) {
                                        }
                                    } else if (jD_ParamsBancos.getFormato().compareTo(Definicion.FORMATO_BBVA) == 0) {
                                        try {
                                            iPdf.setOficinasBBVA(jD_ParamsBancos.getOficinasBBVA());
                                            iPdf.importarBBVA();
                                        } catch (IOException ex) {
                                        }
                                    } else if (jD_ParamsBancos.getFormato().equals(Definicion.FORMATO_SCT_F1)) {
                                        try {
                                            iPdf.importarSCT();
                                        } catch (IOException ex) {
                                        }
                                    } else if (jD_ParamsBancos.getFormato().equals(Definicion.FORMATO_SCT_F2)) {
                                        try {
                                            iPdf.importarSCT_F2();
                                        } catch (IOException ex) {
                                        }
                                    } else if (jD_ParamsBancos.getFormato().compareTo(Definicion.FORMATO_IBK) == 0) {
                                        try {
                                            iPdf.importarIBK();
                                        } catch (IOException ex) {
                                        }
                                    } else if (jD_ParamsBancos.getFormato().compareTo(Definicion.FORMATO_BN) == 0) {
                                        try {
                                            iPdf.importarBN();
                                        } catch (IOException ex) {
                                        }
                                    }
                                }
                                // A load or import error ends the loop at this file. The progress
                                // dialog is closed, the loader's code and message are shown, and
                                // no workbook is written even if earlier files succeeded.
                                if (iPdf.getError() == 0) {
                                    bancos.setDataOrigen(iPdf.getData());
                                    bancos.procesarFromString();
                                } else {
                                    error = true;
                                    jd_Procesando.dispose();
                                    Tools.MsgAdvertencia(getTitle(),"No se pudo importar el archivo [" + iPdf.getError() + "].\n" + iPdf.getMensaje());
                                    break;
                                }
                                
                                // These values are reread after every file that leaves Bancos
                                // without error. The values from the last such file are therefore
                                // the ones exported. inOK stays true once any file gets this far.
                                if (bancos.getError() == 0) {
                                    inOK = true;
                                    inTotalFilas = bancos.getTotalFilasSalida();
                                    inTotalColumnas = bancos.getTotalColumnasSalida();
                                    inData = bancos.getDataSalida();
                                    inDirectorioDestino = jTextField_directorioDestino.getText();
                                    inArchivoSalida = jD_ParamsBancos.getNombreArchivoSalida();
                                    inFilasProcesadas = bancos.getNumeroFilasProcesadas();
                                    inTiempoProcesado = bancos.getTiempoTotalProcesamiento();
                                }
                            }
                        } else {
                            error = true;
                            codigoError = bancos.getError();
                            msgError = bancos.getMensaje();
                        }
                    }
                    // Export runs only if at least one file succeeded and no error was flagged. If
                    // nothing failed but no file succeeded, the else branch warns with codigoError
                    // and msgError. Those are 0 and null unless the Bancos configuration check set
                    // them.
                    if (inOK && !error) {
                        Tools.logger.debug("[" + LoggerUtil.getNames() + "] Salida: "
                                + inOK + "|" + inTotalFilas + "|" + inTotalColumnas + "|" + inDirectorioDestino + "|"
                                + inArchivoSalida + "|" + inFilasProcesadas + "|" + inTiempoProcesado);
                        jd_Procesando.setMessage("Creando archivo de salida");
                        // XLSX receives row and column counts, the row data, the exception data,
                        // the destination directory and the output file name, and crear writes the
                        // file. getError 0 means success, and only then are the output counts
                        // read.
                        XLSX eXlsx = new XLSX();
                        eXlsx.setFilas(inTotalFilas);
                        eXlsx.setColumnas(inTotalColumnas);
                        eXlsx.setData(inData);
                        eXlsx.setFilasExcepcion(inExcepcionTotalFilas);
                        eXlsx.setColumnasExcepcion(inExcepcionTotalColumnas);
                        eXlsx.setDataExcepcion(inExcepcionData);
                        eXlsx.setDirectorioDestino(inDirectorioDestino);
                        eXlsx.setArchivoSalida(inArchivoSalida);
                        eXlsx.crear();
                        int eError = eXlsx.getError();
                        String eMsg = eXlsx.getMensaje();
                        if (eError == 0) {
                            outFilasProcesadas = eXlsx.getNumeroFilasProcesadas();
                            outTiempoProcesado = eXlsx.getTiempoTotalProcesamiento();
                        }
                        if (eError == 0) {
                            Tools.logger.info("[" + LoggerUtil.getNames() + "]" + "Fin >> DataIn: [Filas: "
                                    + inFilasProcesadas + " | Tiempo: " + inTiempoProcesado + " s] "
                                    + "DataOut: [Filas: " + outFilasProcesadas + " | Tiempo: " + outTiempoProcesado + " s]");
                            Tools.playSound("ok.wav");
                            jd_Procesando.setMessage("El archivo ha sido generado");
                            // Keeps the "generated" message on screen for one second before the
                            // summary opens. An interruption during this pause lands in the catch
                            // below.
                            Thread.sleep(1000);
                            // The summary shows the input rows and seconds reported by Bancos next
                            // to the output rows and seconds reported by XLSX.
                            d_Finalizado.setEntrada(inFilasProcesadas);
                            d_Finalizado.setSalida(outFilasProcesadas);
                            d_Finalizado.setTiempo(inTiempoProcesado, outTiempoProcesado);
                            d_Finalizado.setVisible(true);
                            
                        } else {
                            error = true;
                            jd_Procesando.dispose();
                            Tools.MsgAdvertencia(getTitle(), "No se pudo exportar el archivo [" + eError + "].\n" + eMsg);
                        }
                    } else if (!error) {
                        error = true;
                        jd_Procesando.dispose();
                        Tools.MsgAdvertencia(getTitle(), "Los datos no han sido procesados [" + codigoError + "].\n" + msgError);
                    }
                    // After any specific warning above, this second message tells the user that no
                    // output file was created and asks them to retry.
                    if (error) {
                        Tools.MsgAdvertencia(getTitle(), "Se detuvo el proceso.\n"
                                + "El archivo de salida no ha sido generado. Por favor, revise y/o solucione las incidencias y vuelva a intentar.");
                    }
                } catch (InterruptedException | RuntimeException x) {
                    Tools.MsgAdvertencia(getTitle(), "Error inesperado."
                            + "\nEl proceso se ha detenido. Por favor, comuníquese con NEXORIA.");
                }
                // Reached after the try completes or its catch runs. The progress dialog closes
                // there, and the setVisible call blocking the event thread returns.
                jd_Procesando.dispose();
                System.gc();
                // Closes the shared Tools.SERVER_SOCKET and binds a new one on port Global.SOCKET.
                // If binding fails, the warning says the application is already running, and the
                // program exits with status 0.
                try {
                    Tools.SERVER_SOCKET.close();
                    Tools.SERVER_SOCKET = new ServerSocket(Global.SOCKET);
                } catch (IOException x) {
                    Tools.MsgAdvertencia(Global.TITULO, "La aplicación ya se está ejecutando.\n" + x.getMessage());
                    System.exit(0);
                }
            }
        },"BANCOS").start();
        // Modal: this call returns only after the worker disposes the dialog, so the main window
        // stays blocked while files are processed.
        jd_Procesando.setVisible(true);
    }

    private void jMenuItem_acercadeActionPerformed(ActionEvent evt) {
        // The about dialog receives the uuid set through setUuid, which is null if no caller set
        // it.
        JD_AcercaDe acercaDe = new JD_AcercaDe(this, true, uuid, Global.TITULO);
        acercaDe.setLocationRelativeTo(this);
        acercaDe.setVisible(true);
    }

    private void jMenuItem_ayudaActionPerformed(ActionEvent evt) {
        // Modal help dialog, given the program title and Global.WEBPAGE as its information link.
        JD_Ayuda ayuda = new JD_Ayuda(this, true, Global.TITULO);
        ayuda.setInfoApp(Global.WEBPAGE);
        ayuda.setLocationRelativeTo(this);
        ayuda.setVisible(true);
    }

    private void jMenu_ayudaActionPerformed(ActionEvent evt) {
    }

    /**
     * An empty list does nothing. With a selection, only one entry is removed: getSelectedIndex
     * gives the smallest selected index. The drag hint returns if the list becomes empty. With no
     * selection, the user is asked before everything is cleared. Neither path resets rutaArchivo
     * or the destination field.
     */
    private void jButton_eliminarOrigenActionPerformed(ActionEvent evt) {
        if (!modeloListaArchivoOrigen.isEmpty()) { //compruebo que la lista no está vacía
            if (!jList_archivoOrigen.isSelectionEmpty()) { //Si hay algún archivo seleccionado lo borro
                modeloListaArchivoOrigen.remove(jList_archivoOrigen.getSelectedIndex());
                jList_archivoOrigen.setModel(modeloListaArchivoOrigen);
                if (modeloListaArchivoOrigen.isEmpty()) { //si la lista quedó vacía
                    jLabel_dragdrop_origen.setVisible(true);
                }
            } else if (eliminarListaCompleta()) { //Si no hay nada seleccionado, pregunto si quiere borrar toda la lista
                modeloListaArchivoOrigen.removeAllElements();
                jList_archivoOrigen.setModel(modeloListaArchivoOrigen);
                jLabel_dragdrop_origen.setVisible(true);
            }
        }
    }

    /**
     * Opens the shared parameters dialog. The summary text is refreshed only when the dialog
     * reports isOk. Cancelling keeps the previous text, which may still be empty.
     */
    private void jButton_configuracionActionPerformed(ActionEvent evt) {
        jD_ParamsBancos.setLocationRelativeTo(this);
        jD_ParamsBancos.open();
        if (jD_ParamsBancos.isOk()) {
            jTextArea_parametros.setText(jD_ParamsBancos.mostrarParametros());
        }
    }

    /**
     * Picks a destination directory. It starts from the last added file's folder when that path
     * exists, otherwise from a workspace folder under the working directory. Cancelling leaves the
     * field as it was.
     */
    private void jButton_seleccionarDirectorioActionPerformed(ActionEvent evt) {
        Path path = Paths.get(rutaArchivo);
        JFileChooser chooser = new JFileChooser();
        if (Files.exists(path)) {
            chooser.setCurrentDirectory(path.toFile());
        } else {
            chooser.setCurrentDirectory(new File(System.getProperty("user.dir") + File.separator + "workspace"));
        }
        chooser.setDialogTitle("Selecciona directorio destino");
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setAcceptAllFileFilterUsed(false);
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            jTextField_directorioDestino.setText(chooser.getSelectedFile().toString());
        }
    }

    private void jMenuItem_salirActionPerformed(ActionEvent evt) {
        // Closing is delegated to Tools.cerrarPrograma with this frame.
        Tools.cerrarPrograma(this);
    }

    /**
     * An empty destination gives a warning instead. Otherwise the path is appended after a space
     * to the explorer command line and launched as a separate process. A launch failure is shown
     * with its exception message.
     */
    private void jButton_abrirDirActionPerformed(ActionEvent evt) {
        if (jTextField_directorioDestino.getText().isEmpty()) {
            Tools.MsgAdvertencia(getTitle(), "No se ha definido directorio.\nDebe completar el Directorio destino");
        } else {
            try {
                Runtime.getRuntime().exec("explorer " + jTextField_directorioDestino.getText());
            } catch (IOException ex) {
                Tools.MsgAdvertencia(Global.TITULO, ex.getMessage());
            }
        }
    }

    /**
     * The five icon buttons share one hover pattern: green background and plain icon while the
     * pointer is over them, then Tools.COLOR_DARK and the green icon when it leaves. Each exit
     * icon must match the one set in initComponents so the resting look does not change after
     * hovering.
     */
    private void jButton_importarOrigenMouseEntered(MouseEvent evt) {
        jButton_importarOrigen.setBackground(Color.GREEN);
        jButton_importarOrigen.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-agregar-archivo-24.png")));
    }

    private void jButton_importarOrigenMouseExited(MouseEvent evt) {
        jButton_importarOrigen.setBackground(Tools.COLOR_DARK);
        jButton_importarOrigen.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-agregar-archivo-verde-24.png")));
    }

    private void jButton_configuracionMouseEntered(MouseEvent evt) {
        jButton_configuracion.setBackground(Color.GREEN);
        jButton_configuracion.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-ajustes-24.png")));
    }

    private void jButton_configuracionMouseExited(MouseEvent evt) {
        jButton_configuracion.setBackground(Tools.COLOR_DARK);
        jButton_configuracion.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-ajustes-verde-24.png")));
    }

    private void jButton_eliminarOrigenMouseEntered(MouseEvent evt) {
        jButton_eliminarOrigen.setBackground(Color.GREEN);
        jButton_eliminarOrigen.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-basura-24.png")));
    }

    private void jButton_eliminarOrigenMouseExited(MouseEvent evt) {
        jButton_eliminarOrigen.setBackground(Tools.COLOR_DARK);
        jButton_eliminarOrigen.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-basura-verde-24.png")));
    }

    private void jButton_seleccionarDirectorioMouseEntered(MouseEvent evt) {
        jButton_seleccionarDirectorio.setBackground(Color.GREEN);
        jButton_seleccionarDirectorio.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-guardar-24.png")));
    }

    private void jButton_seleccionarDirectorioMouseExited(MouseEvent evt) {
        jButton_seleccionarDirectorio.setBackground(Tools.COLOR_DARK);
        jButton_seleccionarDirectorio.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-guardar-verde-24.png")));
    }

    private void jButton_abrirDirMouseEntered(MouseEvent evt) {
        jButton_abrirDir.setBackground(Color.GREEN);
        jButton_abrirDir.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-abrir-en-windows-24.png")));
    }

    private void jButton_abrirDirMouseExited(MouseEvent evt) {
        jButton_abrirDir.setBackground(Tools.COLOR_DARK);
        jButton_abrirDir.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-abrir-en-windows-verde-24.png")));
    }

    private void jButton_eliminarTodoParamsMouseEntered(MouseEvent evt) {
        jButton_eliminarTodoParams.setBackground(Color.GREEN);
        jButton_eliminarTodoParams.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-basura-24.png")));
    }

    private void jButton_eliminarTodoParamsMouseExited(MouseEvent evt) {
        jButton_eliminarTodoParams.setBackground(Tools.COLOR_DARK);
        jButton_eliminarTodoParams.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-basura-verde-24.png")));
    }

    /**
     * Clears only the displayed summary; the dialog keeps its values. Ejecutar still refuses to
     * run until the dialog is accepted again and the text is refilled.
     */
    private void jButton_eliminarTodoParamsActionPerformed(ActionEvent evt) {
        jTextArea_parametros.setText("");
    }

    /**
     * The toggle is driven by the item's label: text containing upper-case OFF turns sound on,
     * anything else turns it off. Sound is enabled before the click plays so the click is heard,
     * and turning sound off plays nothing.
     */
    private void jMenuItem_sonidoActionPerformed(ActionEvent evt) {
        if (jMenuItem_sonido.getText().contains("OFF")) {
            jMenuItem_sonido.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-altavoz-24.png")));
            jMenuItem_sonido.setText("Sonido ON");
            Tools.setSound(true);
            Tools.playSound("click.wav");
            Tools.logger.debug("[" + LoggerUtil.getNames() + "] Sound ON");
        } else {
            jMenuItem_sonido.setIcon(new ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-sin-audio-24.png")));
            jMenuItem_sonido.setText("Sonido OFF");
            Tools.setSound(false);
            Tools.logger.debug("[" + LoggerUtil.getNames() + "] Sound OFF");
        }
    }

    private void jLabel_tituloMouseClicked(MouseEvent evt) {
        // Opens Global.WEBPAGE through Tools.irPaginaWeb.
        Tools.irPaginaWeb(Global.WEBPAGE);
    }

    /**
     * While hovered, the title swaps to Tools.COLOR_MELLARIX on white in bold; exit restores white
     * text on Tools.COLOR_MELLARIX in the plain font.
     */
    private void jLabel_tituloMouseEntered(MouseEvent evt) {
        jLabel_titulo.setForeground(Tools.COLOR_MELLARIX);
        jLabel_titulo.setBackground(Color.WHITE);
        jLabel_titulo.setFont(new Font("Bookman Old Style", 1, 14));
    }

    private void jLabel_tituloMouseExited(MouseEvent evt) {
        jLabel_titulo.setForeground(Color.WHITE);
        jLabel_titulo.setBackground(Tools.COLOR_MELLARIX);
        jLabel_titulo.setFont(new Font("Bookman Old Style", 0, 14));
    }

    private void jMenuItem_logActionPerformed(ActionEvent evt) {
        // Modal log viewer whose window title is the menu item's own text.
        JD_Log verLog = new JD_Log(this, true);
        verLog.setTitle(jMenuItem_log.getText());
        verLog.setLocationRelativeTo(this);
        verLog.setVisible(true);
    }

    /**
     * Opens Global.WEBPAGE in the default browser. A malformed URI or a browser failure is shown
     * as a warning with the exception message.
     */
    private void jLabel_mellarixMouseClicked(MouseEvent evt) {
        try {
            Desktop.getDesktop().browse(new URI(Global.WEBPAGE));
        } catch (URISyntaxException | IOException ex) {
            Tools.MsgAdvertencia(getTitle(), "No se pudo abrir URL.\n" + ex.getMessage());
        }
    }

    private void jLabel_titulo_conexionMouseClicked(MouseEvent evt) {
    }

    private void jLabel_titulo_conexionMouseEntered(MouseEvent evt) {
    }

    private void jLabel_titulo_conexionMouseExited(MouseEvent evt) {
    }

    /**
     * Widget fields created in initComponents. Handlers read them afterwards, and so does the
     * worker thread started by Ejecutar.
     */
    private Box.Filler filler1;
    private Box.Filler filler2;
    private Box.Filler filler4;
    private Box.Filler filler6;
    private Box.Filler filler7;
    private Box.Filler filler8;
    private Box.Filler filler9;
    private JButton jButton_abrirDir;
    private JButton jButton_configuracion;
    private JButton jButton_ejecutar;
    private JButton jButton_eliminarOrigen;
    private JButton jButton_eliminarTodoParams;
    private JButton jButton_importarOrigen;
    private JButton jButton_seleccionarDirectorio;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel_2;
    private JLabel jLabel_3;
    private JLabel jLabel_3b;
    private JLabel jLabel_5;
    private JLabel jLabel_mellarix;
    private JLabel jLabel_mellarix_banner_fondo;
    private JLabel jLabel_dragdrop_origen;
    private JLabel jLabel_fechaExp;
    private JLabel jLabel_titulo;
    private JLabel jLabel_titulo_conexion;
    private JLabel jLabel_version;
    private JList<String> jList_archivoOrigen;
    private JMenuBar jMenuBar1;
    private JMenuItem jMenuItem_acercade;
    private JMenuItem jMenuItem_ayuda;
    private JMenuItem jMenuItem_log;
    private JMenuItem jMenuItem_salir;
    private JMenuItem jMenuItem_sonido;
    private JMenu jMenu_ayuda;
    private JPanel jPanel1;
    private JPanel jPanel12;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel_11;
    private JPanel jPanel_12;
    private JPanel jPanel_13;
    private JPanel jPanel_14;
    private JPanel jPanel_16;
    private JPanel jPanel_17;
    private JPanel jPanel_18;
    private JScrollPane jScrollPane_2;
    private JScrollPane jScrollPane_3;
    private JTextArea jTextArea_parametros;
    private JTextField jTextField_directorioDestino;

}
