/*
 * Shows a modal activation dialog and checks licence codes bound to a hardware ID and an expiry
 * date. A caller passes the hardware ID through setHwId, then can call verificarActivacionPrevia
 * to re-check a code saved on disk, or show the dialog so the user can type one in. isCodigoValido
 * recomputes the expected 12-character signature with generarCodigoRespuesta and checks the expiry
 * date. On success it records today's date, which detectarCambioFecha later compares against the
 * clock to catch a date set backwards.
 */
package com.mellarix.cnvbnk.licencia;

import com.mellarix.cnvbnk.log.LoggerUtil;
import com.mellarix.cnvbnk.main.Global;
import com.mellarix.cnvbnk.tools.Tools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class ValidarLicencia extends javax.swing.JDialog {

    // ================== CONFIGURACIÓN ==================
    private static final String LLAVE_MAESTRA = "<LLAVE_MAESTRA>";
    /**
     * Must be set through setHwId before any validation, because the expected signature is
     * computed from it.
     */
    private String hwId;
    private String licenciaIniFile;
    private String lastDateFile;
    /**
     * Set as soon as a code's signature matches, even if the date then turns out to be expired; it
     * stays null until that happens.
     */
    private LocalDate fechaExp;
    // ================================================
    private JButton activarButton;
    private JTextField codigoField;
    private JButton copiarButton;
    private JTextField hwIdField;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane2;
    private JTextArea jTextArea1;

    public ValidarLicencia(java.awt.Frame parent, boolean modal) {
	super(parent, modal);
	initComponents(); // Inicia los componentes de NetBeans
	// Runs after initComponents, so its DO_NOTHING_ON_CLOSE replaces the DISPOSE_ON_CLOSE set
	// there. The placeholder texts are cleared here as well.
	initUI(); // Tu lógica personalizada

	// Both files sit in a per-product folder under the Windows user profile. FileWriter and
	// PrintWriter do not create that folder, so it must already exist for saving to work.
	licenciaIniFile = System.getenv("USERPROFILE") + File.separator + ".mellarix" + File.separator + Global.CODIGO.toLowerCase() + File.separator + "dys.ini";
	lastDateFile = System.getenv("USERPROFILE") + File.separator + ".mellarix" + File.separator + Global.CODIGO.toLowerCase() + File.separator + "lastdate.dat";
    }

    private void initUI() {
	setTitle("MELLARIX: Activación de Software");
	// Centers the dialog after pack() in initComponents has fixed its size.
	setLocationRelativeTo(null);

	setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	addWindowListener(new WindowAdapter() {
	    @Override
	    public void windowClosing(WindowEvent e) {
		// Closing the window without activating ends the whole application instead of just hiding
		// the dialog.
		System.exit(0);
	    }
	});

	copiarButton.addActionListener(e -> {
	    // Copies the stored hwId field rather than the text box, so it copies the same value used
	    // for validation.
	    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(hwId), null);
	    JOptionPane.showMessageDialog(this, "Código ID copiado.", "MELLARIX dice:", JOptionPane.INFORMATION_MESSAGE);
	});

	activarButton.addActionListener(e -> {
	    // Input is upper-cased because generarCodigoRespuesta returns upper-case hex, and equals()
	    // is case-sensitive.
	    String ingresado = codigoField.getText().trim().toUpperCase();

	    if (!isCodigoValido(ingresado)) return;

	    Tools.logger.info("[" + LoggerUtil.getNames() + "] Software activado correctamente");
	    JOptionPane.showMessageDialog(this, "Software activado correctamente", "Felicitaciones", JOptionPane.INFORMATION_MESSAGE);
	    // The code is saved only after it passes validation, so verificarActivacionPrevia can
	    // accept it on later starts. The dialog closes whether or not this write succeeds.
	    try (FileWriter fw = new FileWriter(licenciaIniFile)) {
		fw.write(ingresado);
	    } catch (Exception ex) {
		Tools.logger.error("[" + LoggerUtil.getNames() + "] " + ex.getMessage());
		JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
	    }
	    dispose();
	});

	hwIdField.setText("");
	codigoField.setText("");
    }

    public void setHwId(String hwId) {
	this.hwId = hwId;
	hwIdField.setText(hwId);
    }

    public LocalDate getFechaExp() {
	return fechaExp;
    }

    /**
     * Expects 20 characters: a 12-character signature followed by an 8-digit yyyyMMdd expiry date.
     * For example, "ABCDEF12345620301231" splits into "ABCDEF123456" and "20301231". Each failure
     * shows its own error dialog and returns false, so a startup check can also pop up messages.
     */
    private boolean isCodigoValido(String codigo) {
	// 1. Validación de longitud básica
	if (codigo.length() != 20) {
	    Tools.logger.error("[" + LoggerUtil.getNames() + "] El código ingresado tiene un error en el formato.");
	    JOptionPane.showMessageDialog(this, "El código ingresado tiene un error en el formato.", "Error", JOptionPane.ERROR_MESSAGE);
	    return false;
	}

	String firmaIngresada = codigo.substring(0, 12);
	String fechaLicencia = codigo.substring(12, 20);

	String esperado = generarCodigoRespuesta(hwId, fechaLicencia);

	// 2. La firma debe coincidir exactamente con la esperada
	if (!firmaIngresada.equals(esperado)) {
	    Tools.logger.error("[" + LoggerUtil.getNames() + "] El código ingresado no es válido para esta PC");
	    JOptionPane.showMessageDialog(this, "El código ingresado no es válido para esta PC.", "Error", JOptionPane.ERROR_MESSAGE);
	    return false;
	}

	// 3. Validación de Caducidad Directa
	LocalDate hoy = LocalDate.now();
	// An unparsable date throws DateTimeParseException here. verificarActivacionPrevia catches it
	// through its catch-all and returns false.
	fechaExp = LocalDate.parse(fechaLicencia, DateTimeFormatter.ofPattern("yyyyMMdd"));

	// isAfter makes the expiry day itself still valid. With fechaExp 2030-12-31, the code is
	// accepted on that day and rejected from 2031-01-01.
	if (hoy.isAfter(fechaExp)) {
	    Tools.logger.error("[" + LoggerUtil.getNames() + "] La licencia a vencido");
	    JOptionPane.showMessageDialog(this, "La licencia a vencido. Solicite nueva licencia para continuar usando este programa.", "Error", JOptionPane.ERROR_MESSAGE);
	    return false;
	}

	// Each successful check moves the stored date forward, giving detectarCambioFecha its
	// reference point.
	guardarFechaActual(hoy);
	return true;
    }

    public boolean verificarActivacionPrevia() {
	File file = new File(licenciaIniFile);
	if (file.exists()) {
	    try (BufferedReader br = new BufferedReader(new FileReader(file))) {
		// Only the first line is read. An empty file makes readLine return null, and the catch
		// below turns that into a logged error and a false result.
		String codigoGuardado = br.readLine().trim();
		// Validamos el código guardado contra el Hardware actual y Fecha actual
		return isCodigoValido(codigoGuardado);
	    } catch (Exception ignored) {
		Tools.logger.error("[" + LoggerUtil.getNames() + "] Licencia: " + ignored.getMessage());
	    }
	}
	return false;
    }

    public boolean detectarCambioFecha() {
	LocalDate hoy = LocalDate.now();
	LocalDate ultima = leerFechaGuardada();
	// If the file is missing, empty or unparsable, leerFechaGuardada returns null, and the check
	// passes. Only a clock earlier than the last successful validation fails.
	if (ultima != null && hoy.isBefore(ultima)) {
	    Tools.logger.error("[" + LoggerUtil.getNames() + "] Se detectó cambio en la fecha del sistema");
	    JOptionPane.showMessageDialog(this, "Se detectó cambio en la fecha del sistema.", "Error", JOptionPane.ERROR_MESSAGE);
	    return false;
	}
	return true;
    }

    private String generarCodigoRespuesta(String codigoUsuario, String fecha) {
	try {
	    MessageDigest digest = MessageDigest.getInstance("SHA-256");
	    // The signature is tied to both the machine and the date. Changing either the hardware ID
	    // or the eight date digits gives a different hash.
	    String data = codigoUsuario + fecha + LLAVE_MAESTRA;
	    byte[] hash = digest.digest(data.getBytes(StandardCharsets.UTF_8));
	    StringBuilder hex = new StringBuilder();
	    // "%02x" keeps leading zeros, so the 32-byte digest always becomes 64 lowercase hex
	    // characters.
	    for (byte b : hash) hex.append(String.format("%02x", b));
	    Tools.logger.debug("[" + LoggerUtil.getNames() + "] Codigo generado");
	    // Keeps the first 12 hex characters (48 bits) to match the signature part of the code.
	    return hex.toString().substring(0, 12).toUpperCase();
	} catch (NoSuchAlgorithmException e) {
	    Tools.logger.error("[" + LoggerUtil.getNames() + "] : " + e.getMessage());
	    throw new RuntimeException(e);
	}
    }

    private void guardarFechaActual(LocalDate fecha) {
	// PrintWriter overwrites the file, so it only ever holds the latest date in ISO form
	// (yyyy-MM-dd), which LocalDate.parse reads back.
	try (PrintWriter out = new PrintWriter(lastDateFile)) {
	    out.println(fecha.toString());
	} catch (Exception e) {
	    Tools.logger.error("[" + LoggerUtil.getNames() + "] " + e.getMessage());
	    JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
	}
    }

    private LocalDate leerFechaGuardada() {
	try (BufferedReader br = new BufferedReader(new FileReader(lastDateFile))) {
	    String line = br.readLine();
	    if (line == null) return null;
	    return LocalDate.parse(line);
	} catch (Exception e) {
	    // Any read or parse failure counts as "no stored date".
	    return null;
	}
    }

    private void initComponents() {
	jPanel1 = new JPanel();
	jPanel2 = new JPanel();
	jScrollPane2 = new JScrollPane();
	jTextArea1 = new JTextArea();
	jLabel1 = new JLabel();
	hwIdField = new JTextField();
	copiarButton = new JButton();
	jLabel2 = new JLabel();
	codigoField = new JTextField();
	jPanel3 = new JPanel();
	activarButton = new JButton();

	setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	setPreferredSize(new Dimension(400, 380));
	setResizable(false);

	// A single cell with weight 1.0 and fill BOTH lets jPanel1 take the whole content pane.
	GridBagLayout layout = new GridBagLayout();
	layout.columnWidths = new int[]{0};
	layout.rowHeights = new int[]{0};
	layout.columnWeights = new double[]{1.0};
	layout.rowWeights = new double[]{1.0};
	getContentPane().setLayout(layout);

	jPanel1.setMinimumSize(new Dimension(400, 78));
	jPanel1.setLayout(new BorderLayout());

	jScrollPane2.setBorder(BorderFactory.createTitledBorder("Soporte y Activación"));
	jScrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	// Scrollbars are turned off, so the scroll pane acts only as a titled frame around the fixed
	// help text.
	jScrollPane2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
	jScrollPane2.setPreferredSize(new Dimension(360, 107));

	jTextArea1.setEditable(false);
	jTextArea1.setColumns(20);
	jTextArea1.setForeground(new Color(0, 86, 179));
	jTextArea1.setRows(5);
	jTextArea1.setText("Para obtener su código de activación:\nWhatsApp: 900 000 000\nEmail: info@soporte.example\n\nEnvíenos el 'Código de Identificación'.");
	jTextArea1.setOpaque(false);
	jScrollPane2.setViewportView(jTextArea1);

	jPanel2.add(jScrollPane2);

	jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
	jLabel1.setText("Código de Identificación de PC:");
	jLabel1.setVerticalAlignment(SwingConstants.BOTTOM);
	// The 380-pixel preferred width, close to the dialog's 400, makes jPanel2's default FlowLayout
	// put each label on its own row.
	jLabel1.setPreferredSize(new Dimension(380, 32));
	jPanel2.add(jLabel1);

	hwIdField.setEditable(false);
	hwIdField.setForeground(new Color(102, 102, 102));
	hwIdField.setHorizontalAlignment(SwingConstants.CENTER);
	// These placeholder values exist only for the form designer; initUI clears them.
	hwIdField.setText("000000-0000-0000-0000-0000000000");
	hwIdField.setPreferredSize(new Dimension(300, 22));
	jPanel2.add(hwIdField);

	copiarButton.setText("📋 Copiar Código ID");
	copiarButton.setPreferredSize(new Dimension(150, 22));
	jPanel2.add(copiarButton);

	jLabel2.setFont(new Font("Segoe UI", Font.BOLD, 12));
	jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
	jLabel2.setText("Ingrese el Código de Activación recibido:");
	jLabel2.setVerticalAlignment(SwingConstants.BOTTOM);
	jLabel2.setPreferredSize(new Dimension(380, 32));
	jPanel2.add(jLabel2);

	codigoField.setFont(new Font("Consolas", Font.PLAIN, 14));
	codigoField.setHorizontalAlignment(SwingConstants.CENTER);
	codigoField.setText("999999999");
	codigoField.setPreferredSize(new Dimension(360, 22));
	jPanel2.add(codigoField);

	jPanel1.add(jPanel2, BorderLayout.CENTER);

	jPanel3.setPreferredSize(new Dimension(400, 60));

	activarButton.setBackground(new Color(40, 167, 69));
	activarButton.setFont(new Font("Segoe UI", Font.PLAIN, 18));
	activarButton.setForeground(new Color(255, 255, 255));
	activarButton.setText("<html>✅ Activar Ahora</html>");
	activarButton.setPreferredSize(new Dimension(200, 36));
	jPanel3.add(activarButton);

	jPanel1.add(jPanel3, BorderLayout.SOUTH);

	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	getContentPane().add(jPanel1, gridBagConstraints);

	// pack() sizes the dialog from the preferred sizes above before initUI positions it.
	pack();
    }
}
