/*
 * Checks the main window's jobs outside conversion: the parameters dialog and its summary, the
 * source PDF list (chooser, drag and drop, delete), and the destination folder and how it opens.
 * It also covers the guard messages before execution, the help, about, log, sound and exit menus,
 * the title link and the table cell renderer. Each test opens a fresh window with a fixed ID and
 * disposes it afterwards. The links are expected to fail with the warning from Tools.irPaginaWeb,
 * and opening the folder is checked through the file an explorer stub writes.
 */
package com.mellarix.cnvbnk;

import static com.mellarix.cnvbnk.Ventanas.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.mellarix.cnvbnk.bancos.JD_Parametros;
import com.mellarix.cnvbnk.dialogos.JD_AcercaDe;
import com.mellarix.cnvbnk.dialogos.JD_Ayuda;
import com.mellarix.cnvbnk.dialogos.JD_Log;
import com.mellarix.cnvbnk.dialogos.JD_Pregunta;
import com.mellarix.cnvbnk.estilo.CellRenderSelected;
import com.mellarix.cnvbnk.forms.InicioForm;
import com.mellarix.cnvbnk.main.Global;
import com.mellarix.cnvbnk.tools.Tools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Los trabajos de la ventana principal, fuera de la conversión. */
class InicioFormTest {

    /**
     * Each test's own folder, used for the PDFs and as the destination directory.
     */
    @TempDir
    File carpeta;
    InicioForm ventana;

    @BeforeAll
    static void sonidoNulo() throws Exception {
	// con un dispositivo de sonido nulo los sonidos abren de verdad su línea de audio
	Files.createDirectories(Paths.get(System.getenv("USERPROFILE")));
	Files.writeString(Paths.get(System.getenv("USERPROFILE"), ".asoundrc"), "pcm.!default { type null }\n");
    }

    @BeforeEach
    void abrir() {
	enEdt(() -> {
	    ventana = new InicioForm();
	    // menuAcercaDe expects this fixed ID in the about dialog.
	    ventana.setUuid("ID-DE-PRUEBA");
	    ventana.setVisible(true);
	});
    }

    @AfterEach
    void cerrar() {
	enEdt(ventana::dispose);
    }

    private static void tecla(JComponent c, int codigo) {
	// Dispatches a key press straight to the component, so Enter and Escape reach whatever the
	// dialog binds on its root pane.
	enEdt(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, codigo, KeyEvent.CHAR_UNDEFINED)));
    }

    private static void clic(Component c) {
	// A single MOUSE_CLICKED at (1,1). The handlers clicked this way open a message, which the
	// caller closes afterwards.
	despues(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    private JD_Parametros abrirParametros() {
	despues(((JButton) campo(ventana, "jButton_configuracion"))::doClick);
	return esperar(JD_Parametros.class);
    }

    private void agregar(File archivo) {
	despues(((JButton) campo(ventana, "jButton_importarOrigen"))::doClick);
	JFileChooser selector = esperar(JFileChooser.class);
	enEdt(() -> {
	    // Besides picking the file, checks the chooser's filter: .pdf is accepted, .txt is
	    // rejected, and the accept-all filter is off.
	    assertTrue(selector.getFileFilter().accept(new File(carpeta, "estado.pdf")));
	    assertFalse(selector.getFileFilter().accept(new File(carpeta, "estado.txt")));
	    assertFalse(selector.isAcceptAllFileFilterUsed());
	    selector.setSelectedFile(archivo);
	    selector.approveSelection();
	});
    }

    @Test
    void parametros() throws Exception {
	JTextArea resumen = campo(ventana, "jTextArea_parametros");
	JD_Parametros p = abrirParametros();
	JComboBox<?> banco = campo(p, "jComboBox_formato");
	JTextField debe21 = campo(p, "debe21Field");
	JTextField debe22 = campo(p, "debe22Field");
	JLabel prefijo = campo(p, "jLabel_prefijo");
	// The expected bank list, in this exact order.
	List<Object> bancos = Arrays.asList("BCP", "BCP AHORROS", "BCP AHORROS CLASICA", "BBVA", "SCOTIABANK",
		"SCOTIABANK (2)", "INTERBANK", "BCO. NACION");
	// A relative path resolves against the working directory. The file is deleted when the JVM
	// exits.
	File oficinas = new File("bva.dat"); // las oficinas BBVA, en el directorio de trabajo
	Files.writeString(oficinas.toPath(), "0100\n0200\n");
	oficinas.deleteOnExit();
	enEdt(() -> {
	    List<Object> lista = new ArrayList<>();
	    for (int i = 0; i < banco.getItemCount(); i++) {
		lista.add(banco.getItemAt(i));
	    }
	    assertEquals(bancos, lista);
	    ((JComboBox<?>) campo(p, "jComboBoxMes")).setSelectedIndex(2);
	    ((JSpinner) campo(p, "jSpinnerYear")).setValue(2025);
	    banco.setSelectedItem("BBVA");
	    // The bank and currency fill the 21 account: BBVA with MN gives 104103, and switching to
	    // US gives 104104. The prefix uses the code BVA and the period 03-2025.
	    assertEquals("104103", debe21.getText());
	    ((JComboBox<?>) campo(p, "jComboBox_moneda")).setSelectedItem("US");
	    assertEquals("104104", debe21.getText());
	    assertEquals("SUBIR_BANCOS_BVA_US_03-2025_", prefijo.getText());
	    debe22.setText("1234");
	});
	// Choosing BBVA reads bva.dat, and by this point the file must be closed again.
	assertEquals(0, abiertos(oficinas)); // leída y cerrada al elegir BBVA
	// una cuenta que no es de 6 dígitos da su error al perder el foco
	despues(() -> {
	    // Calls each focus listener directly, so no real focus change is needed. "1234" has four
	    // digits, so the warning appears.
	    for (FocusListener l : debe22.getFocusListeners()) {
		l.focusLost(new FocusEvent(debe22, FocusEvent.FOCUS_LOST));
	    }
	});
	assertEquals("Debe ingresar una cuenta contable de 6 dígitos.", cerrarMensaje());
	// Sets a valid account so the Enter that follows can close the dialog.
	enEdt(() -> debe22.setText("101101"));

	tecla(p.getRootPane(), KeyEvent.VK_ENTER); // Aceptar
	enEdt(() -> {
	    assertFalse(p.isShowing());
	    assertTrue(resumen.getText().contains("Entidad Bancaria: BBVA\nMoneda: US"), resumen.getText());
	    // The offices are listed as read, each followed by a comma, including the last.
	    assertTrue(resumen.getText().contains("Oficinas BBVA:0100,0200,"), resumen.getText());
	});
	String antes = resumen.getText();

	JD_Parametros otra = abrirParametros();
	enEdt(() -> ((JComboBox<?>) campo(otra, "jComboBox_formato")).setSelectedItem("INTERBANK"));
	// Escape discards the INTERBANK choice, so the summary saved in antes must stay the same.
	tecla(otra.getRootPane(), KeyEvent.VK_ESCAPE); // sale sin cambiar nada
	enEdt(() -> assertEquals(antes, resumen.getText()));

	enEdt(((JButton) campo(ventana, "jButton_eliminarTodoParams"))::doClick);
	enEdt(() -> assertEquals("", resumen.getText()));
    }

    @Test
    void archivosOrigen() throws Exception {
	JList<String> lista = campo(ventana, "jList_archivoOrigen");
	DefaultListModel<String> modelo = campo(ventana, "modeloListaArchivoOrigen");
	JLabel ayuda = campo(ventana, "jLabel_dragdrop_origen");
	JTextField destino = campo(ventana, "jTextField_directorioDestino");
	File a = pdf(carpeta, "a.pdf", null, "A");
	agregar(a);
	enEdt(() -> {
	    // The first file sets the destination to its own folder and hides the drag-and-drop hint.
	    assertEquals(List.of(a.getAbsolutePath()), Arrays.asList(modelo.toArray()));
	    assertEquals(carpeta.getAbsolutePath(), destino.getText());
	    assertFalse(ayuda.isVisible());
	});

	// arrastrar y soltar: se agregan los PDF y se pasan por alto los demás
	File b = pdf(carpeta, "b.pdf", null, "B");
	File d = pdf(carpeta, "d.pdf", null, "D");
	// A one-element array, because the anonymous event below cannot assign a local variable.
	boolean[] completado = {false};
	// Offers only the file-list flavour, with two PDFs and one text file.
	Transferable archivos = new Transferable() {
	    public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[] {DataFlavor.javaFileListFlavor};
	    }

	    public boolean isDataFlavorSupported(DataFlavor flavor) {
		return DataFlavor.javaFileListFlavor.equals(flavor);
	    }

	    public Object getTransferData(DataFlavor flavor) {
		return List.of(b, new File(carpeta, "c.txt"), d);
	    }
	};
	DropTarget destinoDrop = lista.getDropTarget();
	// Calls drop directly with an event subclass that records acceptDrop, throws if rejectDrop
	// follows an accept, and stores the success flag passed to dropComplete.
	enEdt(() -> destinoDrop.drop(new DropTargetDropEvent(destinoDrop.getDropTargetContext(), new Point(5, 5),
		DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
	    boolean aceptado;

	    public Transferable getTransferable() {
		return archivos;
	    }

	    public void acceptDrop(int accion) {
		aceptado = true;
	    }

	    public void rejectDrop() {
		if (aceptado) { // como el sistema: no se rechaza lo ya aceptado
		    throw new InvalidDnDOperationException("rejectDrop");
		}
	    }

	    public void dropComplete(boolean exito) {
		completado[0] = exito;
	    }
	}));
	// c.txt is skipped and the order is kept, so the list is a, b, d.
	enEdt(() -> assertEquals(List.of(a.getAbsolutePath(), b.getAbsolutePath(), d.getAbsolutePath()), Arrays.asList(modelo.toArray())));
	assertTrue(completado[0]);

	// la papelera quita el seleccionado; sin selección pregunta y vacía la lista
	JButton papelera = campo(ventana, "jButton_eliminarOrigen");
	enEdt(() -> {
	    // With index 0 selected, the trash button removes only a.
	    lista.setSelectedIndex(0);
	    papelera.doClick();
	    assertEquals(List.of(b.getAbsolutePath(), d.getAbsolutePath()), Arrays.asList(modelo.toArray()));
	    lista.clearSelection();
	});
	// With nothing selected, the trash button asks "Eliminar lista", and answering "Sí" empties
	// the list and shows the hint again.
	despues(papelera::doClick);
	JD_Pregunta pregunta = esperar(JD_Pregunta.class);
	assertEquals("Eliminar lista", pregunta.getTitle());
	pulsar(pregunta, "Sí");
	esperarCerrada(pregunta);
	enEdt(() -> {
	    assertTrue(modelo.isEmpty());
	    assertTrue(ayuda.isVisible());
	});
    }

    @Test
    void directorioDestino() throws Exception {
	JButton abrir = campo(ventana, "jButton_abrirDir");
	despues(abrir::doClick);
	// Before any folder is chosen, opening it gives a warning.
	assertTrue(cerrarMensaje().startsWith("No se ha definido directorio."));

	// A single known file, so the explorer listing can be compared exactly.
	Files.writeString(carpeta.toPath().resolve("salida.xlsx"), "x");
	despues(((JButton) campo(ventana, "jButton_seleccionarDirectorio"))::doClick);
	JFileChooser selector = esperar(JFileChooser.class);
	enEdt(() -> {
	    // The chooser accepts directories only, and the chosen folder's path then shows in the
	    // destination field.
	    assertEquals(JFileChooser.DIRECTORIES_ONLY, selector.getFileSelectionMode());
	    selector.setSelectedFile(carpeta);
	    selector.approveSelection();
	});
	enEdt(() -> assertEquals(carpeta.getPath(), ((JTextField) campo(ventana, "jTextField_directorioDestino")).getText()));

	// "Abrir en windows" ejecuta explorer (stubs/explorer), que deja la carpeta y sus archivos
	File salida = Paths.get(System.getenv().getOrDefault("TMPDIR", "/tmp"), "explorer.txt").toFile();
	// Deleted first so that a file left over from an earlier run cannot pass the check.
	salida.delete();
	enEdt(abrir::doClick);
	// Polls for up to 100 × 50 ms = 5 s, then waits 200 ms more so the stub can finish writing.
	for (int i = 0; i < 100 && !salida.exists(); i++) {
	    pausa(50);
	}
	pausa(200);
	// The stub writes the folder path first, then its file names.
	assertEquals(List.of(carpeta.getPath(), "salida.xlsx"), Files.readAllLines(salida.toPath()));
    }

    @Test
    void ejecutarSinInformacion() throws Exception {
	JButton ejecutar = campo(ventana, "jButton_ejecutar");
	despues(ejecutar::doClick);
	// With nothing set, the message points to step 1.
	assertTrue(cerrarMensaje().contains("1. Establecer parámetros"));

	JD_Parametros p = abrirParametros();
	// Accepting the defaults counts as setting parameters. The next message then points to step 2,
	// and no confirmation question opens.
	pulsar(p, "Aceptar");
	esperarCerrada(p);
	despues(ejecutar::doClick);
	assertTrue(cerrarMensaje().contains("2. Subir archivo en PDF"));
	assertFalse(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JD_Pregunta && w.isShowing()));
    }

    @Test
    void menuAyuda() {
	despues(((JMenuItem) campo(ventana, "jMenuItem_ayuda"))::doClick);
	JD_Ayuda ayuda = esperar(JD_Ayuda.class);
	enEdt(() -> {
	    assertEquals(Global.TITULO, ((JLabel) campo(ayuda, "jLabel_titulo")).getText());
	    // el diagrama: el estado de cuenta PDF entra y el Excel sale
	    assertNotEquals(((ImageIcon) ((JLabel) campo(ayuda, "jLabel2")).getIcon()).getDescription(),
		    ((ImageIcon) ((JLabel) campo(ayuda, "jLabel6")).getIcon()).getDescription());
	});
	// The resumen label is a link to Global.WEBPAGE; opening it fails here and shows the warning.
	clic(campo(ayuda, "jLabel_resumen")); // el enlace: sin navegador, se avisa
	assertTrue(cerrarMensaje().startsWith("No se pudo abrir la página web " + Global.WEBPAGE));
	// Escape closes the help dialog; the second opening closes through Regresar instead.
	tecla(ayuda.getRootPane(), KeyEvent.VK_ESCAPE);
	enEdt(() -> assertFalse(ayuda.isShowing()));

	despues(((JMenuItem) campo(ventana, "jMenuItem_ayuda"))::doClick);
	JD_Ayuda otra = esperar(JD_Ayuda.class);
	pulsar(otra, "Regresar");
	esperarCerrada(otra);
    }

    @Test
    void menuSonido() throws Exception {
	JMenuItem sonido = campo(ventana, "jMenuItem_sonido");
	// The first click turns sound off.
	enEdt(sonido::doClick);
	enEdt(() -> assertEquals("Sonido OFF", sonido.getText()));
	// The log text comes from LoggerUtil.getNames, which takes stack frame 2, here playSound,
	// giving "Tools.playSound".
	long antes = lineas("[Tools.playSound] click.wav");
	Tools.playSound("click.wav");
	// Sound is off, so playSound returns before it logs anything.
	assertEquals(antes, lineas("[Tools.playSound] click.wav")); // apagado no suena nada

	enEdt(sonido::doClick);
	enEdt(() -> assertEquals("Sonido ON", sonido.getText()));
	// Turning sound on plays one confirmation click, so exactly one more log line appears.
	assertEquals(antes + 1, lineas("[Tools.playSound] click.wav")); // el clic de confirmación

	// cada sonido cierra su línea de audio al terminar
	for (int i = 0; i < 100 && lineasDeAudio() > 0; i++) {
	    pausa(50);
	}
	assertEquals(0, lineasDeAudio());
    }

    private static long lineasDeAudio() {
	// Counts live threads whose name contains "Clip".
	return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().contains("Clip")).count();
    }

    private static long lineas(String texto) throws Exception {
	// Reads the whole log on every call, so counts before and after can be compared.
	return Files.readAllLines(Paths.get(Tools.ARCHIVO_LOG)).stream().filter(l -> l.contains(texto)).count();
    }

    @Test
    void menuAcercaDe() {
	despues(((JMenuItem) campo(ventana, "jMenuItem_acercade"))::doClick);
	JD_AcercaDe acerca = esperar(JD_AcercaDe.class);
	enEdt(() -> {
	    // Each about field must match its Global constant, and the ID must match the fixed one set
	    // in abrir.
	    assertEquals(Global.VERSION, ((JTextField) campo(acerca, "jTextField_version")).getText());
	    assertEquals(Global.FECHA_LANZAMIENTO, ((JTextField) campo(acerca, "jTextField_fecha")).getText());
	    assertEquals("ID-DE-PRUEBA", ((JTextField) campo(acerca, "jTextField_ID")).getText());
	    assertTrue(((JLabel) campo(acerca, "jLabel_url")).getText().contains(Global.WEBPAGE));
	    assertEquals(Global.EMAIL, ((JLabel) campo(acerca, "jLabel_email")).getText());
	});
	clic(campo(acerca, "jLabel_url"));
	assertTrue(cerrarMensaje().startsWith("No se pudo abrir la página web"));
	pulsar(acerca, "Regresar");
	esperarCerrada(acerca);
    }

    @Test
    void menuLog() {
	despues(((JMenuItem) campo(ventana, "jMenuItem_log"))::doClick);
	JD_Log log = esperar(JD_Log.class);
	enEdt(() -> {
	    assertEquals("Historial de LOG", log.getTitle());
	    // The log dialog shows the file that logger writes, which must already hold the start
	    // line.
	    assertTrue(((JTextArea) campo(log, "jTextArea_log")).getText().contains(Global.CODIGO + " ha iniciado"));
	    log.dispose();
	});
    }

    @Test
    void menuSalirPreguntaYNoCierraConNo() {
	despues(((JMenuItem) campo(ventana, "jMenuItem_salir"))::doClick);
	JD_Pregunta pregunta = esperar(JD_Pregunta.class);
	assertEquals("Salir", pregunta.getTitle());
	// Answering "No" must leave the window showing, so the program never exits.
	pulsar(pregunta, "No");
	esperarCerrada(pregunta);
	enEdt(() -> assertTrue(ventana.isShowing()));
    }

    @Test
    void enlaceDelTituloSinNavegadorAvisa() {
	// The title label opens Global.WEBPAGE; here that fails and must only show a warning.
	clic(campo(ventana, "jLabel_titulo"));
	assertTrue(cerrarMensaje().startsWith("No se pudo abrir la página web " + Global.WEBPAGE));
	enEdt(() -> assertTrue(ventana.isShowing()));
    }

    @Test
    void celdaConCodigo() {
	DefaultTableModel modelo = new DefaultTableModel(new Object[][] {{"a", "7"}, {"b", "10000"}, {"c", "x"}}, new Object[] {"A", "B"});
	JTable tabla = new JTable(modelo);
	CellRenderSelected celda = new CellRenderSelected();
	// Fails the test if rendering writes anything back to the model.
	modelo.addTableModelListener(e -> fail("el render cambió el modelo"));
	enEdt(() -> {
	    // "7" in column 1 is shown as "0007" on green.
	    Component c = celda.getTableCellRendererComponent(tabla, "7", false, false, 0, 1);
	    assertEquals("0007", ((JLabel) c).getText());
	    assertEquals(Color.GREEN, c.getBackground());
	    // Text in column 0 is shown unchanged.
	    c = celda.getTableCellRendererComponent(tabla, "a", false, false, 0, 0);
	    assertEquals("a", ((JLabel) c).getText());
	    // Rows 1 and 2 hold "10000" and "x" in column 1, and both are expected blank on white.
	    for (int fila = 1; fila < 3; fila++) {
		c = celda.getTableCellRendererComponent(tabla, modelo.getValueAt(fila, 1), false, false, fila, 1);
		assertEquals("", ((JLabel) c).getText());
		assertEquals(Color.WHITE, c.getBackground());
	    }
	});
    }
}
