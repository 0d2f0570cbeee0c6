/*
 * Collects the settings for a bank export from a dialog: period, output file type with an optional
 * PDF password, bank format, currency, ledger account codes for books 21 to 23, and a free-text
 * suffix for the output file name. Combo and spinner listeners keep two pieces of derived state in
 * step with the widgets. One is bancoCodigo, which feeds the generated file-name prefix. The other
 * is the office list, which is read from bva.dat when the format equals Definicion.FORMATO_BBVA.
 * Choosing a bank or currency rewrites three of the six account fields, and the other three are
 * checked for six digits when they lose focus. Call open() first, then read isOk() before using
 * the getters: Enter or the Aceptar button set that flag, while Escape or the window close leave
 * it false.
 */
package com.mellarix.cnvbnk.bancos;

import com.mellarix.cnvbnk.tools.Tools;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * Apart from ok, oficinas and bancoCodigo, every getter reads straight from a Swing component. The
 * values therefore reflect whatever the user left in the widgets, even after the dialog has been
 * disposed.
 */
public class JD_Parametros extends javax.swing.JDialog {
    /**
     * Set to true only in the Aceptar handler, which the Enter binding also calls. open() resets
     * it to false, so a reused dialog does not report an earlier acceptance.
     */
    private boolean ok;
    /**
     * Office names, one per non-empty line of bva.dat, filled when the format equals
     * Definicion.FORMATO_BBVA and cleared for any other format. When empty, mostrarParametros
     * prints no office line.
     */
    private ArrayList<String> oficinas;   
    /**
     * Short bank code placed in the output prefix. It is set only in the bank-format handler, so
     * it stays null until that handler first runs.
     */
    private String bancoCodigo;

   
    /**
     * Builds the widgets and then calls the listener handlers by hand with null events. The
     * listeners were attached after each widget's initial value was set, so no event reported
     * those first selections.
     */
    public JD_Parametros(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        ok=false;
        oficinas = new ArrayList<>();
        oficinas.clear();
        // The month and year handlers rebuild the prefix here while bancoCodigo is still null, so
        // String.format writes the text null in the bank slot. The format handler below sets a
        // real code and rebuilds the prefix.
        jComboBoxMesItemStateChanged(null);
        jSpinnerYearStateChanged(null);
        // The password hint starts hidden and the field disabled; the checkbox handler toggles
        // both.
        jLabel_aquiPass.setVisible(false);
        jPasswordField_password.setEnabled(false);
        //Shortcut para ESCAPE (cierra)
        KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
        // Escape disposes without touching ok, so the caller sees the dialog as cancelled.
        Action escapeAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        };
        // WHEN_IN_FOCUSED_WINDOW makes the key work whichever component inside the dialog has
        // focus. The string ESCAPE links this input-map entry to the action-map entry on the next
        // line.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escapeKeyStroke, "ESCAPE");
        getRootPane().getActionMap().put("ESCAPE", escapeAction);     
        //Shortcut para ENTER (acepta)
        KeyStroke enterKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false);
        // Enter runs the same code as the Aceptar button, so it sets ok to true and closes the
        // dialog.
        Action enterAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jButtonAceptarActionPerformed(null);
            }
        };
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(enterKeyStroke, "ENTER");
        getRootPane().getActionMap().put("ENTER", enterAction);     
        // Derives bancoCodigo and the office list from the bank item selected in initComponents,
        // then rebuilds the prefix with that code.
        jComboBox_formatoItemStateChanged(null);
        // Setting the current year in place of the spinner's 2023 start value fires its change
        // listener whenever the two differ, which rebuilds the prefix once more.
        Integer year = LocalDate.now().getYear();
        jSpinnerYear.setValue(year);
        // Swaps the hard-coded bank list for the list Tools builds from the FORMATO_BANCOS= key.
        // bancoCodigo and the office list were computed at the earlier call, from the model in
        // place at that time.
        jComboBox_formato.setModel(new javax.swing.DefaultComboBoxModel<String>(Tools.getListaFormatos("FORMATO_BANCOS=")));
    }
    
    //Getters
    public int getMes(){return jComboBoxMes.getSelectedIndex()+1;}
    /**
     * Casts the spinner value to int; the spinner model holds Integer values from 2000 to 3000.
     */
    public int getYear(){return (int)jSpinnerYear.getValue();}
    /**
     * Returns the displayed text of the chosen format, the same text the format handler searches
     * to pick bancoCodigo.
     */
    public String getFormato(){return jComboBox_formato.getSelectedItem().toString();}
    public String getMoneda(){return jComboBox_moneda.getSelectedItem().toString();}
    /**
     * Returns null whenever the password box is unticked, and otherwise the typed text, which may
     * be empty.
     */
    public String getPass(){if (jCheckBox_pass.isSelected()){return new String(jPasswordField_password.getPassword());}else {return null;}}
    /**
     * Returns the list field itself, not a copy. A caller's changes show up in mostrarParametros,
     * and a later bank change clears or replaces the list.
     */
    public ArrayList<String> getOficinasBBVA(){return oficinas;}
    public String getExtension(){return jComboBox_extension.getSelectedItem().toString();}
    /**
     * Joins the generated prefix, the suffix exactly as typed (possibly empty) and the fixed .xlsx
     * label. For example, SUBIR_BANCOS_NNN_MN_03-2024_ plus abril gives
     * SUBIR_BANCOS_NNN_MN_03-2024_abril.xlsx. The extension label does not follow
     * jComboBox_extension.
     */
    public String getNombreArchivoSalida(){return jLabel_prefijo.getText()+jTextField_sufijo.getText()+jLabel_extension.getText();}
    /**
     * The column count equals the ordinal of ColBancos.MAX, that is, the number of constants
     * declared before it.
     */
    public int getMaxColumnas(){return ColBancos.MAX.ordinal();}
    public int getMaxColumnasCruce(){return 0;}
    /**
     * Returns indexes 0 up to MAX.ordinal() minus 1. Because values()[c].ordinal() equals c, a MAX
     * ordinal of 5 yields [0, 1, 2, 3, 4].
     */
    public ArrayList<Integer> getListaColumnas(){
        ArrayList<Integer> listaColumnas = new ArrayList<>();
        int c;
        for (c=0;c<ColBancos.MAX.ordinal();c++){
            listaColumnas.add(ColBancos.values()[c].ordinal());
        }
        return listaColumnas;
    }
    /**
     * Delegates to a fresh ColCuentas instance for the cross-reference column list.
     */
    public ArrayList<Integer> getListaColumnasCruce(){
        return new ColCuentas().getListaColumnas();
    }
    
    /**
     * Meaningful only after open() returns; before that it is false.
     */
    public boolean isOk(){return ok;}
    
    /**
     * Resets ok before showing. When the dialog was built as modal, setVisible blocks until
     * dispose runs from Aceptar, Enter, Escape or the close button, so isOk() is ready when this
     * returns.
     */
    public void open(){ok=false;setVisible(true);}
    
    /**
     * Builds a multi-line text summary of every choice. It reads the widgets directly rather than
     * through the getters, using the same month-plus-one rule as getMes.
     */
    public String mostrarParametros(){
        String mostrar;
        mostrar = "Salida: BANCOS";
        // Zero-padded period: month index 0 with year 2024 becomes 01/2024.
        mostrar += "\nPeríodo: "+String.format("%02d/%04d", jComboBoxMes.getSelectedIndex()+1, (int)jSpinnerYear.getValue());
        mostrar += "\nDebe / Haber (21): "+debe21Field.getText()+" / "+haber21Field.getText();
        mostrar += "\nDebe / Haber (22): "+debe22Field.getText()+" / "+haber22Field.getText();
        mostrar += "\nDebe / Haber (23): "+debe23Field.getText()+" / "+haber23Field.getText();
        mostrar += "\nEntidad Bancaria: "+jComboBox_formato.getSelectedItem().toString();
        mostrar += "\nMoneda: "+jComboBox_moneda.getSelectedItem().toString();
        mostrar += "\nExtension: "+jComboBox_extension.getSelectedItem().toString();
        // The password lines appear only when the chosen extension equals
        // Definicion.EXTENSION_PDF, compared as exact text.
        if (jComboBox_extension.getSelectedItem().toString().compareTo(Definicion.EXTENSION_PDF)==0){
        	mostrar += "\nTiene contraseña PDF: "+(jCheckBox_pass.isSelected() ? "SI" : "NO");
        	if (jCheckBox_pass.isSelected()) {
        		// Never prints the password itself. An empty one shows a single space, and any
        		// other shows six asterisks whatever its length.
        		mostrar += "\nContraseña PDF: "+(jPasswordField_password.getPassword().length==0 ? " " : "******");
        	}
        }
        // Each office is followed by a comma with no space, and the first one follows the colon
        // directly. Offices A and B print as Oficinas BBVA:A,B, with a trailing comma.
        if (!oficinas.isEmpty()){
            mostrar +="\nOficinas BBVA:";
            for (int i=0;i<oficinas.size();i++){
                mostrar +=oficinas.get(i)+",";
            }
        }
        // Same concatenation as getNombreArchivoSalida, so the summary shows the exact name the
        // caller will receive.
        mostrar+="\nArchivo salida: "+jLabel_prefijo.getText()+jTextField_sufijo.getText()+jLabel_extension.getText();
        return mostrar;
    }
    
    /**
     * Reloads the office list from bva.dat, a relative path resolved against the process working
     * directory. try-with-resources closes both readers on every path, including the catch
     * branches.
     */
    private void cargarOficinasBBVA(){
        String FILENAME = "bva.dat";
        String sCurrentLine;
        try (FileReader fr = new FileReader(FILENAME); BufferedReader br = new BufferedReader(fr)) {
            // The list is replaced only after the file has opened, so lines from a previous load
            // do not carry over into a successful read.
            oficinas =new ArrayList<>();
            while ((sCurrentLine = br.readLine()) != null) {
                // Blank lines are skipped; every other line is kept exactly as read, including any
                // surrounding spaces.
                if (!sCurrentLine.isEmpty()) {
                    oficinas.add(sCurrentLine);
                }
            }
            
        } catch (FileNotFoundException ex) {
            // FileReader throws before the list is replaced, so this placeholder is appended to
            // the list as it stood before the call. It then appears in the summary as if it were
            // an office.
            oficinas.add("Lista no encontrada");  
        } catch (IOException ex) {
            // A read error after opening leaves the lines read so far in the new list, followed by
            // this dash.
            oficinas.add("-");
        }
    }

    /**
     * matches tests the whole string, so only exactly six digits pass. 104101 passes, while 10410
     * and 104101 with a trailing space fail. On failure it shows a modal error owned by this
     * dialog and returns false.
     */
    private boolean validarCuentaContable(String cuenta) {
        if (!cuenta.matches("\\d{6}")) { // Validar que tenga 6 dígitos
            JOptionPane.showMessageDialog(this, "Debe ingresar una cuenta contable de 6 dígitos.", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }
    
    /**
     * Picks one E_Cuenta code by bank format and currency and writes it to debe21, haber22 and
     * haber23. It starts from C_104101, so any format not matched below keeps that default. So
     * does Definicion.FORMATO_BN with any currency other than Definicion.MONEDA_MN. Runs from the
     * action listeners of the bank and currency combos.
     */
    private void actualizarCuentasContables() {
        String cuenta = E_Cuenta.C_104101.get();
        // Formats are compared with equals against Definicion constants, so a branch runs only if
        // the selected text equals a constant exactly. The list Tools supplies decides which
        // branches can ever match.
        if (jComboBox_formato.getSelectedItem().equals(Definicion.FORMATO_BCP_F1) ||
            jComboBox_formato.getSelectedItem().equals(Definicion.FORMATO_BCP_F2) ||
            jComboBox_formato.getSelectedItem().equals(Definicion.FORMATO_BCP_F3)) {
        	//BCP
            if (jComboBox_moneda.getSelectedItem().equals(Definicion.MONEDA_MN)) {
                cuenta = E_Cuenta.C_104101.get();
            } else {
                cuenta = E_Cuenta.C_104102.get();
            }
        } else if (jComboBox_formato.getSelectedItem().equals(Definicion.FORMATO_BBVA)) {
        	//BBVA
            if (jComboBox_moneda.getSelectedItem().equals(Definicion.MONEDA_MN)) {
                cuenta = E_Cuenta.C_104103.get();
            } else {
                cuenta = E_Cuenta.C_104104.get();
            }
        } else if (jComboBox_formato.getSelectedItem().equals(Definicion.FORMATO_SCT_F1) ||
        	jComboBox_formato.getSelectedItem().equals(Definicion.FORMATO_SCT_F2)) {
        	//Scotiabank
            if (jComboBox_moneda.getSelectedItem().equals(Definicion.MONEDA_MN)) {
                cuenta = E_Cuenta.C_104105.get();
            } else {
                cuenta = E_Cuenta.C_104106.get();
            }
        } else if (jComboBox_formato.getSelectedItem().equals(Definicion.FORMATO_IBK)) {
        	//Interbank
            if (jComboBox_moneda.getSelectedItem().equals(Definicion.MONEDA_MN)) {
                cuenta = E_Cuenta.C_104107.get();
            } else {
                cuenta = E_Cuenta.C_104108.get();
            }
        } else if (jComboBox_formato.getSelectedItem().equals(Definicion.FORMATO_BN)) {
        	//Banco de la Nación 
            if (jComboBox_moneda.getSelectedItem().equals(Definicion.MONEDA_MN)) {
                cuenta = E_Cuenta.C_104201.get();
            }
        }
        // The same code serves as the debit of book 21 and the credit of books 22 and 23. The
        // other three fields keep their default or user values and are instead guarded by the
        // focus-loss checks.
        debe21Field.setText(cuenta);
        haber22Field.setText(cuenta);
        haber23Field.setText(cuenta);
    }
    
    /**
     * Rebuilds only the prefix label. With bancoCodigo NNN, currency MN, month index 2 and year
     * 2024 it reads SUBIR_BANCOS_NNN_MN_03-2024_. The month, year, currency and format handlers
     * each call it so the name stays current.
     */
    private void actualizarNombreArchivo() {
        jLabel_prefijo.setText(String.format("SUBIR_BANCOS_%s_%s_%02d-%04d_",
                bancoCodigo,
                jComboBox_moneda.getSelectedItem(),
                jComboBoxMes.getSelectedIndex() + 1,
                jSpinnerYear.getValue()));
    }

    /**
     * Creates and lays out every widget, sets their starting values, and attaches listeners that
     * forward to the handler methods further down. Each listener is added after its widget's model
     * is set, which is why the constructor replays the handlers.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel4 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jComboBoxMes = new javax.swing.JComboBox<String>();
        jLabel3 = new javax.swing.JLabel();
        jSpinnerYear = new javax.swing.JSpinner();
        jPanel5 = new javax.swing.JPanel();
        jComboBox_extension = new javax.swing.JComboBox<String>();
        jCheckBox_pass = new javax.swing.JCheckBox();
        jPanel7 = new javax.swing.JPanel();
        jPasswordField_password = new javax.swing.JPasswordField();
        jLabel_aquiPass = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jComboBox_formato = new javax.swing.JComboBox<String>();
        jPanel6 = new javax.swing.JPanel();
        jComboBox_moneda = new javax.swing.JComboBox<String>();
        jPanel10 = new javax.swing.JPanel();
        jPanel11 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        libro21Label = new javax.swing.JLabel();
        libro22Label = new javax.swing.JLabel();
        libro23Label = new javax.swing.JLabel();
        filler3 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 0));
        jPanel12 = new javax.swing.JPanel();
        debeLabel = new javax.swing.JLabel();
        debe21Field = new javax.swing.JTextField();
        debe22Field = new javax.swing.JTextField();
        debe23Field = new javax.swing.JTextField();
        filler2 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 0));
        jPanel13 = new javax.swing.JPanel();
        haberLabel = new javax.swing.JLabel();
        haber21Field = new javax.swing.JTextField();
        haber22Field = new javax.swing.JTextField();
        haber23Field = new javax.swing.JTextField();
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 0));
        jPanel9 = new javax.swing.JPanel();
        jLabel_prefijo = new javax.swing.JLabel();
        jTextField_sufijo = new javax.swing.JTextField();
        jLabel_extension = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jButtonAceptar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Configuración");
        setPreferredSize(new java.awt.Dimension(480, 580));
        setResizable(false);
        getContentPane().setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        jPanel4.setBackground(new java.awt.Color(255, 255, 255));
        jPanel4.setPreferredSize(new java.awt.Dimension(480, 635));
        jPanel4.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 10));

        jLabel1.setFont(new java.awt.Font("Bookman Old Style", 1, 13)); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Parámetros para exportar BANCOS en Excel");
        jLabel1.setPreferredSize(new java.awt.Dimension(350, 16));
        jPanel4.add(jLabel1);

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "1. Período", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Bookman Old Style", 0, 13))); // NOI18N
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new java.awt.Dimension(460, 75));
        jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        jLabel2.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jLabel2.setText("Mes");
        jPanel1.add(jLabel2);

        jComboBoxMes.setFont(new java.awt.Font("Bookman Old Style", 0, 18)); // NOI18N
        // Months in calendar order. getMes, mostrarParametros and the prefix all turn the selected
        // index into a month number by adding one, so this order must stay.
        jComboBoxMes.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Setiembre", "Octubre", "Noviembre", "Diciembre" }));
        jComboBoxMes.setMinimumSize(new java.awt.Dimension(120, 30));
        jComboBoxMes.setPreferredSize(new java.awt.Dimension(140, 30));
        jComboBoxMes.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBoxMesItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBoxMes);

        jLabel3.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jLabel3.setText("Año");
        jPanel1.add(jLabel3);

        jSpinnerYear.setFont(new java.awt.Font("Bookman Old Style", 0, 18)); // NOI18N
        // Starts at 2023, bounded to 2000 through 3000 in steps of one; the constructor then sets
        // the current year. The 0000 editor pattern shows four digits with no grouping separator.
        jSpinnerYear.setModel(new javax.swing.SpinnerNumberModel(2023, 2000, 3000, 1));
        jSpinnerYear.setEditor(new javax.swing.JSpinner.NumberEditor(jSpinnerYear, "0000"));
        jSpinnerYear.setMinimumSize(new java.awt.Dimension(80, 30));
        jSpinnerYear.setPreferredSize(new java.awt.Dimension(90, 30));
        jSpinnerYear.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpinnerYearStateChanged(evt);
            }
        });
        jPanel1.add(jSpinnerYear);

        jPanel4.add(jPanel1);

        jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "2. Tipo archivo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Bookman Old Style", 0, 13))); // NOI18N
        jPanel5.setOpaque(false);
        jPanel5.setPreferredSize(new java.awt.Dimension(460, 75));
        jPanel5.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        jComboBox_extension.setFont(new java.awt.Font("Bookman Old Style", 0, 18)); // NOI18N
        // A single-item list. The extension handler enables the password checkbox only while the
        // text equals Definicion.EXTENSION_PDF.
        jComboBox_extension.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "PDF" }));
        jComboBox_extension.setPreferredSize(new java.awt.Dimension(80, 30));
        jComboBox_extension.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_extensionItemStateChanged(evt);
            }
        });
        jPanel5.add(jComboBox_extension);

        jCheckBox_pass.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jCheckBox_pass.setText("PDF con Contraseña ?");
        jCheckBox_pass.setPreferredSize(new java.awt.Dimension(180, 30));
        jCheckBox_pass.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox_passActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox_pass);

        jPanel7.setMinimumSize(new java.awt.Dimension(150, 40));
        jPanel7.setOpaque(false);
        jPanel7.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanel7.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        // Stays disabled until the password checkbox is ticked.
        jPasswordField_password.setEnabled(false);
        jPasswordField_password.setPreferredSize(new java.awt.Dimension(150, 30));
        jPanel7.add(jPasswordField_password);

        jLabel_aquiPass.setFont(new java.awt.Font("Bookman Old Style", 0, 12)); // NOI18N
        jLabel_aquiPass.setForeground(new java.awt.Color(255, 0, 0));
        jLabel_aquiPass.setText("Aquí la contraseña");
        jPanel7.add(jLabel_aquiPass);

        jPanel5.add(jPanel7);

        jPanel4.add(jPanel5);

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "3. Entidad Bancaria", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Bookman Old Style", 0, 13))); // NOI18N
        jPanel3.setMinimumSize(new java.awt.Dimension(160, 63));
        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new java.awt.Dimension(350, 75));

        java.awt.GridBagLayout jPanel3Layout = new java.awt.GridBagLayout();
        jPanel3Layout.columnWidths = new int[] {0};
        jPanel3Layout.rowHeights = new int[] {0};
        jPanel3Layout.columnWeights = new double[] {1.0};
        jPanel3Layout.rowWeights = new double[] {0.0};
        jPanel3.setLayout(jPanel3Layout);

        jComboBox_formato.setFont(new java.awt.Font("Bookman Old Style", 0, 18)); // NOI18N
        // Starting list only; the constructor replaces this model with the one from Tools.
        jComboBox_formato.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "BCP", "BCP (5 columnas)", "BBVA CORRIENTE", "BBVA INDEPENDIENTE", "SCOTIABANK", "SCOTIABANK F2", "INTERBANK" }));
        jComboBox_formato.setMinimumSize(new java.awt.Dimension(120, 30));
        jComboBox_formato.setPreferredSize(new java.awt.Dimension(230, 30));
        // The item listener updates bancoCodigo, the office list and the prefix. The separate
        // action listener below rewrites the auto-filled account fields.
        jComboBox_formato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_formatoItemStateChanged(evt);
            }
        });
        jComboBox_formato.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_formatoActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel3.add(jComboBox_formato, gridBagConstraints);

        jPanel4.add(jPanel3);

        jPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "4. Moneda", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Bookman Old Style", 0, 13))); // NOI18N
        jPanel6.setMinimumSize(new java.awt.Dimension(80, 63));
        jPanel6.setOpaque(false);
        jPanel6.setPreferredSize(new java.awt.Dimension(100, 75));

        java.awt.GridBagLayout jPanel6Layout = new java.awt.GridBagLayout();
        jPanel6Layout.columnWidths = new int[] {0};
        jPanel6Layout.rowHeights = new int[] {0};
        jPanel6Layout.columnWeights = new double[] {1.0};
        jPanel6Layout.rowWeights = new double[] {0.0};
        jPanel6.setLayout(jPanel6Layout);

        jComboBox_moneda.setFont(new java.awt.Font("Bookman Old Style", 0, 18)); // NOI18N
        // The selected currency text goes straight into the file-name prefix.
        // actualizarCuentasContables compares it with Definicion.MONEDA_MN to choose between each
        // bank's two codes.
        jComboBox_moneda.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "MN", "US" }));
        jComboBox_moneda.setMinimumSize(new java.awt.Dimension(80, 30));
        jComboBox_moneda.setPreferredSize(new java.awt.Dimension(80, 30));
        // As with the bank combo, item changes refresh the prefix and action events refresh the
        // account fields.
        jComboBox_moneda.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_monedaItemStateChanged(evt);
            }
        });
        jComboBox_moneda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_monedaActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel6.add(jComboBox_moneda, gridBagConstraints);

        jPanel4.add(jPanel6);

        jPanel10.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "5. Cuenta Contable por Movimiento Bancario", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Bookman Old Style", 0, 13))); // NOI18N
        jPanel10.setOpaque(false);
        jPanel10.setPreferredSize(new java.awt.Dimension(460, 95));
        jPanel10.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 2));

        jPanel11.setOpaque(false);
        jPanel11.setPreferredSize(new java.awt.Dimension(430, 18));

        java.awt.GridBagLayout jPanel11Layout = new java.awt.GridBagLayout();
        // The label row and the Debe and Haber rows use the same column widths, with a weighted
        // last column holding a filler. This keeps the 21, 22 and 23 cells aligned vertically
        // across the three rows.
        jPanel11Layout.columnWidths = new int[] {75, 110, 110, 110, 0};
        jPanel11Layout.rowHeights = new int[] {0};
        jPanel11Layout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0, 1.0};
        jPanel11Layout.rowWeights = new double[] {0.0};
        jPanel11.setLayout(jPanel11Layout);

        jLabel12.setFont(new java.awt.Font("Bookman Old Style", 0, 12)); // NOI18N
        jLabel12.setText("Libro");
        jLabel12.setPreferredSize(new java.awt.Dimension(35, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel11.add(jLabel12, gridBagConstraints);

        libro21Label.setFont(new java.awt.Font("Bookman Old Style", 0, 12)); // NOI18N
        libro21Label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        libro21Label.setText("21");
        libro21Label.setPreferredSize(new java.awt.Dimension(120, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel11.add(libro21Label, gridBagConstraints);

        libro22Label.setFont(new java.awt.Font("Bookman Old Style", 0, 12)); // NOI18N
        libro22Label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        libro22Label.setText("22");
        libro22Label.setPreferredSize(new java.awt.Dimension(120, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel11.add(libro22Label, gridBagConstraints);

        libro23Label.setFont(new java.awt.Font("Bookman Old Style", 0, 12)); // NOI18N
        libro23Label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        libro23Label.setText("23");
        libro23Label.setPreferredSize(new java.awt.Dimension(120, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel11.add(libro23Label, gridBagConstraints);

        jPanel11.add(filler3, new java.awt.GridBagConstraints());

        jPanel10.add(jPanel11);

        jPanel12.setOpaque(false);
        jPanel12.setPreferredSize(new java.awt.Dimension(430, 24));

        java.awt.GridBagLayout jPanel12Layout = new java.awt.GridBagLayout();
        jPanel12Layout.columnWidths = new int[] {75, 110, 110, 110, 0};
        jPanel12Layout.rowHeights = new int[] {0};
        jPanel12Layout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0, 1.0};
        jPanel12Layout.rowWeights = new double[] {0.0};
        jPanel12.setLayout(jPanel12Layout);

        debeLabel.setFont(new java.awt.Font("Bookman Old Style", 0, 12)); // NOI18N
        debeLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        debeLabel.setText("Debe");
        debeLabel.setPreferredSize(new java.awt.Dimension(35, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel12.add(debeLabel, gridBagConstraints);

        debe21Field.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Default codes shown until the bank or currency combo fires an action. At that point
        // debe21, haber22 and haber23 are overwritten; the rest keep these values unless edited.
        debe21Field.setText("104101");
        debe21Field.setOpaque(false);
        debe21Field.setPreferredSize(new java.awt.Dimension(120, 22));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel12.add(debe21Field, gridBagConstraints);

        debe22Field.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        debe22Field.setText("101101");
        debe22Field.setOpaque(false);
        debe22Field.setPreferredSize(new java.awt.Dimension(120, 22));
        // Checked on focus loss because actualizarCuentasContables never writes this field.
        debe22Field.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                debe22FieldFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel12.add(debe22Field, gridBagConstraints);

        debe23Field.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        debe23Field.setText("101101");
        debe23Field.setOpaque(false);
        debe23Field.setPreferredSize(new java.awt.Dimension(120, 22));
        // Same focus-loss check as debe22, for the same reason.
        debe23Field.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                debe23FieldFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel12.add(debe23Field, gridBagConstraints);

        jPanel12.add(filler2, new java.awt.GridBagConstraints());

        jPanel10.add(jPanel12);

        jPanel13.setOpaque(false);
        jPanel13.setPreferredSize(new java.awt.Dimension(430, 24));

        java.awt.GridBagLayout jPanel13Layout = new java.awt.GridBagLayout();
        jPanel13Layout.columnWidths = new int[] {75, 110, 110, 110, 0};
        jPanel13Layout.rowHeights = new int[] {0};
        jPanel13Layout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0, 1.0};
        jPanel13Layout.rowWeights = new double[] {0.0};
        jPanel13.setLayout(jPanel13Layout);

        haberLabel.setFont(new java.awt.Font("Bookman Old Style", 0, 12)); // NOI18N
        haberLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        haberLabel.setText("Haber");
        haberLabel.setPreferredSize(new java.awt.Dimension(35, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel13.add(haberLabel, gridBagConstraints);

        haber21Field.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        haber21Field.setText("101101");
        haber21Field.setOpaque(false);
        haber21Field.setPreferredSize(new java.awt.Dimension(120, 22));
        // Same focus-loss check; this is the one credit field not auto-filled.
        haber21Field.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                haber21FieldFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel13.add(haber21Field, gridBagConstraints);

        haber22Field.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        haber22Field.setText("104101");
        haber22Field.setOpaque(false);
        haber22Field.setPreferredSize(new java.awt.Dimension(120, 22));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel13.add(haber22Field, gridBagConstraints);

        haber23Field.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        haber23Field.setText("104101");
        haber23Field.setOpaque(false);
        haber23Field.setPreferredSize(new java.awt.Dimension(120, 22));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel13.add(haber23Field, gridBagConstraints);

        jPanel13.add(filler1, new java.awt.GridBagConstraints());

        jPanel10.add(jPanel13);

        jPanel4.add(jPanel10);

        jPanel9.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "6. Nombre archivo salida", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Bookman Old Style", 0, 13))); // NOI18N
        jPanel9.setOpaque(false);
        jPanel9.setPreferredSize(new java.awt.Dimension(460, 75));
        jPanel9.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        jLabel_prefijo.setFont(new java.awt.Font("Bookman Old Style", 0, 12)); // NOI18N
        // Placeholder text, replaced by actualizarNombreArchivo during construction.
        jLabel_prefijo.setText("PREFIJO_");
        jPanel9.add(jLabel_prefijo);

        jTextField_sufijo.setFont(new java.awt.Font("Bookman Old Style", 0, 18)); // NOI18N
        jTextField_sufijo.setPreferredSize(new java.awt.Dimension(180, 30));
        jPanel9.add(jTextField_sufijo);

        jLabel_extension.setFont(new java.awt.Font("Bookman Old Style", 0, 12)); // NOI18N
        // Fixed extension that getNombreArchivoSalida and mostrarParametros append after the
        // suffix.
        jLabel_extension.setText(".xlsx");
        jPanel9.add(jLabel_extension);

        jPanel4.add(jPanel9);

        jSeparator1.setPreferredSize(new java.awt.Dimension(460, 10));
        jPanel4.add(jSeparator1);

        jButtonAceptar.setBackground(new java.awt.Color(40, 167, 69));
        jButtonAceptar.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButtonAceptar.setForeground(new java.awt.Color(255, 255, 255));
        jButtonAceptar.setText("<html>✅ Aceptar</html>");
        jButtonAceptar.setPreferredSize(new java.awt.Dimension(120, 35));
        jButtonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAceptarActionPerformed(evt);
            }
        });
        jButtonAceptar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButtonAceptarKeyPressed(evt);
            }
        });
        jPanel4.add(jButtonAceptar);

        getContentPane().add(jPanel4);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Marks acceptance and closes. It does not re-run validarCuentaContable, so the focus-loss
     * handlers are the only account checks.
     */
    private void jButtonAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonAceptarActionPerformed
       ok = true;
       dispose();
    }//GEN-LAST:event_jButtonAceptarActionPerformed

    /**
     * Ticking enables the field and shows the red hint. Unticking disables the field, hides the
     * hint and wipes the text, so re-ticking starts blank.
     */
    private void jCheckBox_passActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox_passActionPerformed
        if (jCheckBox_pass.isSelected()){
            jPasswordField_password.setEnabled(true);
            jLabel_aquiPass.setVisible(true);
        } else {
            jPasswordField_password.setEnabled(false);
            jLabel_aquiPass.setVisible(false);
            jPasswordField_password.setText("");
        }
    }//GEN-LAST:event_jCheckBox_passActionPerformed

    /**
     * Ignores evt, so it behaves the same for the constructor's null call and for real events.
     * Swing reports one selection change as a deselect and a select, so each change runs this
     * twice and may read bva.dat twice.
     */
    private void jComboBox_formatoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox_formatoItemStateChanged
        // Only an exact text match with Definicion.FORMATO_BBVA loads the file; any other format
        // empties the list.
        if (jComboBox_formato.getSelectedItem().toString().compareTo(Definicion.FORMATO_BBVA)==0){
            cargarOficinasBBVA();
        } else {
            oficinas.clear();
        }
        //Actualizar codigo
        if (getFormato().contains("BCP")) {
            bancoCodigo = "BCP";
        } else if (getFormato().contains("BBVA")) {
            bancoCodigo = "BVA";
        } else if (getFormato().contains("SCOTIABANK")) {
            bancoCodigo = "SCT";
        } else if (getFormato().contains("INTERBANK")) {
            bancoCodigo = "IBK";
        } else if (getFormato().contains("NACION")) {
            bancoCodigo = "BN";
        } else {
            bancoCodigo = "NNN";                    
        }
        // Refreshes the prefix so it carries the code chosen above.
        actualizarNombreArchivo();
    }//GEN-LAST:event_jComboBox_formatoItemStateChanged

    private void jComboBox_extensionItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox_extensionItemStateChanged
        // The checkbox is enabled only for the PDF extension; its ticked state is left as it was.
        if (jComboBox_extension.getSelectedItem().toString().compareTo(Definicion.EXTENSION_PDF)==0){
            jCheckBox_pass.setEnabled(true);
        } else {
            jCheckBox_pass.setEnabled(false);            
        }
    }//GEN-LAST:event_jComboBox_extensionItemStateChanged

    /**
     * A month change affects only the file-name prefix.
     */
    private void jComboBoxMesItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBoxMesItemStateChanged
        actualizarNombreArchivo();
    }//GEN-LAST:event_jComboBoxMesItemStateChanged

    private void jSpinnerYearStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jSpinnerYearStateChanged
        actualizarNombreArchivo();
    }//GEN-LAST:event_jSpinnerYearStateChanged

    private void jButtonAceptarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButtonAceptarKeyPressed
       
    }//GEN-LAST:event_jButtonAceptarKeyPressed

    /**
     * Shows the error and pulls focus back, so the user cannot move on from an invalid code
     * without seeing the message.
     */
    private void haber21FieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_haber21FieldFocusLost
        if (!validarCuentaContable(haber21Field.getText())) {
            haber21Field.requestFocusInWindow();
        }
    }//GEN-LAST:event_haber21FieldFocusLost

    private void debe22FieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_debe22FieldFocusLost
        if (!validarCuentaContable(debe22Field.getText())) {
            debe22Field.requestFocusInWindow();
        }
    }//GEN-LAST:event_debe22FieldFocusLost

    private void debe23FieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_debe23FieldFocusLost
        if (!validarCuentaContable(debe23Field.getText())) {
            debe23Field.requestFocusInWindow();
        }
    }//GEN-LAST:event_debe23FieldFocusLost

    /**
     * Fires on each selection, after which the auto-filled account fields are rewritten for the
     * new bank.
     */
    private void jComboBox_formatoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox_formatoActionPerformed
        actualizarCuentasContables();
    }//GEN-LAST:event_jComboBox_formatoActionPerformed

    /**
     * A currency change switches the auto-filled accounts between the Definicion.MONEDA_MN code
     * and the other-currency code.
     */
    private void jComboBox_monedaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox_monedaActionPerformed
        actualizarCuentasContables();
    }//GEN-LAST:event_jComboBox_monedaActionPerformed

    /**
     * The currency text is part of the prefix, so the prefix is rebuilt.
     */
    private void jComboBox_monedaItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox_monedaItemStateChanged
        actualizarNombreArchivo();
    }//GEN-LAST:event_jComboBox_monedaItemStateChanged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JTextField debe21Field;
    /**
     * The six account fields are public, and no getter returns them. Code holding the dialog reads
     * the chosen codes directly from these fields.
     */
    public javax.swing.JTextField debe22Field;
    public javax.swing.JTextField debe23Field;
    private javax.swing.JLabel debeLabel;
    private javax.swing.Box.Filler filler1;
    private javax.swing.Box.Filler filler2;
    private javax.swing.Box.Filler filler3;
    public javax.swing.JTextField haber21Field;
    public javax.swing.JTextField haber22Field;
    public javax.swing.JTextField haber23Field;
    private javax.swing.JLabel haberLabel;
    private javax.swing.JButton jButtonAceptar;
    private javax.swing.JCheckBox jCheckBox_pass;
    private javax.swing.JComboBox<String> jComboBoxMes;
    private javax.swing.JComboBox<String> jComboBox_extension;
    private javax.swing.JComboBox<String> jComboBox_formato;
    private javax.swing.JComboBox<String> jComboBox_moneda;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel_aquiPass;
    private javax.swing.JLabel jLabel_extension;
    private javax.swing.JLabel jLabel_prefijo;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JPasswordField jPasswordField_password;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSpinner jSpinnerYear;
    private javax.swing.JTextField jTextField_sufijo;
    private javax.swing.JLabel libro21Label;
    private javax.swing.JLabel libro22Label;
    private javax.swing.JLabel libro23Label;
    // End of variables declaration//GEN-END:variables
}
