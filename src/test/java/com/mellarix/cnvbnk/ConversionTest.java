/*
 * Drives the main window end to end for each bank format. A test writes a PDF statement into a
 * temporary folder, sets bank, currency, March 2025 and an optional password in the parameters
 * dialog, and adds the PDFs through the file chooser. It then confirms execution, accepts the
 * finished dialog, waits for the BANCOS thread and reads back the Excel rows as pipe-separated
 * strings. Each statement carries a line from another month so the test can check that it is
 * dropped. The error tests instead read the warning messages in order and check that no PDF stays
 * open and no output is written.
 */
package com.mellarix.cnvbnk;

import static com.mellarix.cnvbnk.Ventanas.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellarix.cnvbnk.bancos.JD_Parametros;
import com.mellarix.cnvbnk.dialogos.JD_Finalizado;
import com.mellarix.cnvbnk.dialogos.JD_Pregunta;
import com.mellarix.cnvbnk.dialogos.JD_Procesando;
import com.mellarix.cnvbnk.forms.InicioForm;
import com.mellarix.cnvbnk.main.Global;
import com.mellarix.cnvbnk.tools.Tools;

import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Conversión de estados de cuenta PDF a Excel, llevada por la ventana principal como lo hace el usuario. */
class ConversionTest {

    /**
     * Each test gets its own folder. Adding a PDF sets the destination directory to that PDF's
     * folder (InicioFormTest.archivosOrigen asserts this), so the Excel is written here as well.
     */
    @TempDir
    File carpeta;
    InicioForm ventana;

    @BeforeAll
    static void socket() throws Exception {
	// Opened once for the whole class and kept for its lifetime, so every window in these tests
	// finds the socket already taken.
	Tools.SERVER_SOCKET = new ServerSocket(Global.SOCKET); // como al iniciar el programa
    }

    /**
     * A fresh window per test keeps parameters and file lists from leaking between tests;
     * pdfConContrasena calls this again between its phases.
     */
    @BeforeEach
    void abrir() {
	enEdt(() -> {
	    ventana = new InicioForm();
	    ventana.setVisible(true);
	});
    }

    @AfterEach
    void cerrar() {
	enEdt(ventana::dispose);
    }

    /**
     * Month index 2 with year 2025 gives the period 03-2025, which every expected date uses. The
     * password box is ticked only when a key is given, and Aceptar then closes the dialog with
     * these values.
     */
    private void parametros(String banco, String moneda, String clave) {
	JButton configuracion = campo(ventana, "jButton_configuracion");
	despues(configuracion::doClick);
	JD_Parametros p = esperar(JD_Parametros.class);
	enEdt(() -> {
	    ((JComboBox<?>) campo(p, "jComboBoxMes")).setSelectedIndex(2); // Marzo
	    ((JSpinner) campo(p, "jSpinnerYear")).setValue(2025);
	    ((JComboBox<?>) campo(p, "jComboBox_formato")).setSelectedItem(banco);
	    ((JComboBox<?>) campo(p, "jComboBox_moneda")).setSelectedItem(moneda);
	    if (clave != null) {
		((JCheckBox) campo(p, "jCheckBox_pass")).doClick();
		((JPasswordField) campo(p, "jPasswordField_password")).setText(clave);
	    }
	    ((JButton) campo(p, "jButtonAceptar")).doClick();
	});
    }

    private void agregar(File pdf) {
	JButton importar = campo(ventana, "jButton_importarOrigen");
	despues(importar::doClick);
	JFileChooser selector = esperar(JFileChooser.class);
	enEdt(() -> {
	    selector.setSelectedFile(pdf);
	    selector.approveSelection();
	});
    }

    /**
     * Answers "Sí" to the confirmation question, which starts the conversion.
     */
    private void ejecutar() {
	JButton ejecutar = campo(ventana, "jButton_ejecutar");
	despues(ejecutar::doClick);
	pulsar(esperar(JD_Pregunta.class), "Sí");
    }

    /** Convierte los PDF con los parámetros dados y devuelve las filas del Excel escrito. */
    private List<String> convertir(String banco, String clave, File... pdfs) throws Exception {
	parametros(banco, "MN", clave);
	for (File pdf : pdfs) {
	    agregar(pdf);
	}
	ejecutar();
	pulsar(esperar(JD_Finalizado.class), "Aceptar");
	esperarHilo("BANCOS");
	JD_Parametros p = campo(ventana, "jD_ParamsBancos");
	return filas(new File(carpeta, p.getNombreArchivoSalida()));
    }

    // BCP: fecha dd-MM, descripción, número de operación e importe en columnas fijas
    private static String bcp(String fecha, String descripcion, String numOp, String importe) {
	// Places each field at the fixed offsets 0, 12, 68 and 98 that the BCP format reads.
	return linea(0, fecha, 12, descripcion, 68, numOp, 98, importe);
    }

    private File estadoBcp(String nombre, String clave, String... filas) throws Exception {
	String[] lineas = new String[filas.length + 1];
	// The header line marks the text as a BCP current-account statement.
	lineas[0] = "ESTADO DE CUENTA CORRIENTE - BCP";
	System.arraycopy(filas, 0, lineas, 1, filas.length);
	return pdf(carpeta, nombre, clave, lineas);
    }

    @Test
    void convierteUnEstadoBcpDesdeLaVentana() throws Exception {
	// Six lines go in and five rows come out, because 15-02 is outside March. Deposits come first
	// with 21 and D, then charges with 22 and H, and the cheque last with 23 even though it is
	// dated 08/03; the numbering follows that order. Amounts lose their sign and thousands
	// separator, so "-375.00" becomes 375.00, and "1,500.00" becomes 1500.00. The currency
	// purchase goes to 104102 and the ITF to 641201.
	File pdf = estadoBcp("bcp.pdf", null,
		bcp("05-03", "DEPOSITO EFECTIVO", "100001", "1,500.00"),
		bcp("07-03", "COMPRA ME 3.7500", "100002", "-375.00"),
		bcp("08-03", "CHEQUE 00012345", "100003", "-800.00"),
		bcp("10-03", "IMPUESTO ITF", "100004", "-0.05"),
		bcp("12-03", "PAGO SERVICIO LUZ", "100005", "-120.00"),
		bcp("15-02", "DEPOSITO FEBRERO", "100006", "99.00"));

	List<String> filas = convertir("BCP", null, pdf);

	assertEquals(lista(
		"1|21|05/03/2025|D|104101|101101|1500.00",
		"2|22|07/03/2025|H|104101|104102|375.00",
		"3|22|10/03/2025|H|104101|641201|0.05",
		"4|22|12/03/2025|H|104101|101101|120.00",
		"5|23|08/03/2025|H|104101|101101|800.00"), filas);
	JD_Parametros p = campo(ventana, "jD_ParamsBancos");
	File xlsx = new File(carpeta, p.getNombreArchivoSalida());
	// The name starts with bank, currency and period, then a suffix that the test does not check.
	assertTrue(xlsx.getName().startsWith("SUBIR_BANCOS_BCP_MN_03-2025_"));
	// In sheet MELLARIX, row 2 carries the rate 3.7500 in cell 9 and "C" in cell 10, and row 1
	// carries "V"; an Excepciones sheet must also exist.
	try (XSSFWorkbook libro = new XSSFWorkbook(xlsx)) {
	    // la compra de moneda lleva el tipo de cambio de su glosa
	    assertEquals("3.7500", libro.getSheet("MELLARIX").getRow(2).getCell(9).getStringCellValue());
	    assertEquals("C", libro.getSheet("MELLARIX").getRow(2).getCell(10).getStringCellValue());
	    assertEquals("V", libro.getSheet("MELLARIX").getRow(1).getCell(10).getStringCellValue());
	    assertTrue(libro.getSheet("Excepciones") != null);
	}
	// el tiempo de la entrada cuenta las fracciones de segundo
	List<String> fin = Files.readAllLines(Paths.get(Tools.ARCHIVO_LOG)).stream().filter(l -> l.contains("DataIn")).toList();
	// Only the last DataIn line counts, which belongs to this run; it must not report an elapsed
	// time of exactly 0.0 s.
	assertFalse(fin.get(fin.size() - 1).contains("Tiempo: 0.0 s] DataOut"), fin.get(fin.size() - 1));
    }

    @Test
    void bcpAhorros() throws Exception {
	// Savings layout: both dates are written as "05MAR", and the fields sit at 0, 6, 12, 35 and
	// 54. 02ABR is outside March and dropped, the maintenance fee goes to 639101, and the cheque
	// is last with 23.
	File pdf = pdf(carpeta, "ahorros.pdf", null, "BCP - CUENTA DE AHORROS",
		linea(0, "05MAR", 6, "05MAR", 12, "DEPOSITO", 35, "200001", 54, "1,000.00"),
		linea(0, "09MAR", 6, "09MAR", 12, "COMISION MANTENIMIENTO", 35, "200002", 54, "-15.00"),
		linea(0, "11MAR", 6, "11MAR", 12, "CHEQUE 00054321", 35, "200003", 54, "-300.00"),
		linea(0, "02ABR", 6, "02ABR", 12, "DEPOSITO ABRIL", 35, "200004", 54, "50.00"));

	assertEquals(lista(
		"1|21|05/03/2025|D|104101|101101|1000.00",
		"2|22|09/03/2025|H|104101|639101|15.00",
		"3|23|11/03/2025|H|104101|101101|300.00"), convertir("BCP AHORROS", null, pdf));
    }

    @Test
    void bcpAhorrosClasica() throws Exception {
	// fecha de proceso y fecha valor con mes abreviado, cargo y abono en columnas
	File pdf = pdf(carpeta, "clasica.pdf", null, "BCP - AHORRO CLASICA",
		linea(0, "05MAR 05MAR", 12, "ABONO TRANSFERENCIA", 55, "2,000.00") + " ",
		linea(0, "06MAR 06MAR", 12, "PAGO PTMO 123", 35, "500.00") + " ",
		linea(0, "07MAR 07MAR", 12, "SIN MOVIMIENTO", 35, "0.00") + " ",
		linea(0, "20MAR 20MAR", 12, "CHEQUE 00077777", 35, "250.00") + " ",
		linea(0, "01FEB 01FEB", 12, "ABONO FEBRERO", 55, "10.00") + " ");

	assertEquals(lista(
		"1|21|05/03/2025|D|104101|101101|2000.00",
		"2|22|06/03/2025|H|104101|451101|500.00",
		"3|23|20/03/2025|H|104101|101101|250.00"), convertir("BCP AHORROS CLASICA", null, pdf));
    }

    // los dos formatos BBVA dan las mismas filas: el ITF del cheque es otra fila (22)
    private static final List<String> FILAS_BBVA = lista(
	    "1|21|05/03/2025|D|104103|101101|1200.00",
	    "2|22|08/03/2025|H|104103|641201|0.02",
	    "3|22|12/03/2025|H|104103|639101|20.00",
	    "4|23|08/03/2025|H|104103|101101|450.00");

    @Test
    void bbvaPorColumnas() throws Exception {
	// formato 1: el texto sale por columnas (fecha, f. valor, concepto, oficina, can, nº op, importe, itf, saldo);
	// la primera fila, sin fecha, es la del saldo anterior
	File pdf = pdf(carpeta, "bbva1.pdf", null, "BBVA - CODIGO CUENTA 0011-0100-0100012345",
		"05-03", "08-03", "12-03",
		"-", "05-03", "08-03", "12-03",
		"SALDO ANTERIOR", "DEPOSITO EN EFECTIVO", "CHEQ. PAGADO 000004567", "COM. MANTENIMIENTO",
		"-", "0100", "0100", "0100",
		"-", "1", "1", "1",
		"-", "000123", "000124", "000125",
		"-", "1,200.00", "-450.00", "-20.00",
		"-", " ", "0.02", " ",
		"10,000.00", "11,200.00", "10,749.98", "10,729.98",
		"CODIGO CUENTA 0011-0100-0100012345");

	assertEquals(FILAS_BBVA, convertir("BBVA", null, pdf));
    }

    @Test
    void bbvaPorFilas() throws Exception {
	// formato 2: una fila por movimiento con fecha de operación y fecha valor
	File pdf = pdf(carpeta, "bbva2.pdf", null, "BBVA - CODIGO CUENTA 0011-0100-0100012345",
		"F.OPER F.VALOR CONCEPTO NUM.OP IMPORTE ITF SALDO",
		"05-03 05-03 DEPOSITO EFECTIVO 000321 1,200.00 11,200.00",
		"08-03 08-03 CHEQ. 000004567 000322 -450.00 0.02 10,749.98",
		"12-03 12-03 COMISION MANTENIMIENTO 000323 -20.00 10,729.98",
		"15-02 15-02 DEPOSITO FEBRERO 000324 10.00 10,739.98");

	assertEquals(FILAS_BBVA, convertir("BBVA", null, pdf));
    }

    @Test
    void bbvaPorFilasConSangriaYLineasCortas() throws Exception {
	// un número de página, una línea de 10 caracteres que empieza con fecha y filas con sangría
	File pdf = pdf(carpeta, "bbva3.pdf", null, "BBVA - CODIGO CUENTA 0011-0100-0100012345",
		"    1",
		"05-03 PAGO",
		"  05-03 05-03 DEPOSITO EFECTIVO 000321 1,200.00 11,200.00",
		"  08-03 08-03 CHEQ. 000004567 000322 -450.00 0.02 10,749.98",
		"  12-03 12-03 COMISION MANTENIMIENTO 000323 -20.00 10,729.98");

	assertEquals(FILAS_BBVA, convertir("BBVA", null, pdf));
    }

    @Test
    void scotiabank() throws Exception {
	// el signo sale del saldo: si baja, es un cargo
	File pdf = pdf(carpeta, "sct.pdf", null, "SCOTIABANK - ESTADO DE CUENTA",
		"SALDO ANTERIOR 10,000.00",
		"05/03 05/03     DEPOSITO EFECTIVO 1,500.00 11,500.00",
		"08/03 08/03     CHEQUE 0001234 800.00 10,700.00",
		"10/03 10/03     COMISION MANT 25.00 10,675.00",
		"12/03 12/03     IMPUESTO ITF 0.05 10,674.95");

	assertEquals(lista(
		"1|21|05/03/2025|D|104105|101101|1500.00",
		"2|22|10/03/2025|H|104105|639101|25.00",
		"3|22|12/03/2025|H|104105|641201|0.05",
		"4|23|08/03/2025|H|104105|101101|800.00"), convertir("SCOTIABANK", null, pdf));
    }

    @Test
    void scotiabankFormato2() throws Exception {
	// Full dd/MM/yyyy dates with an "S/" prefix and signed amounts. PORTES goes to 639104, and
	// 11/02/2025 is dropped.
	File pdf = pdf(carpeta, "sct2.pdf", null, "SCOTIABANK - MOVIMIENTOS",
		"05/03/2025 DEPOSITO EFECTIVO S/ 1,500.00 OP100001 001 002 003 0004",
		"08/03/2025 CHEQUE 0001234 S/ -800.00 OP100002 001 002 003 0004",
		"10/03/2025 PORTES S/ -5.00 OP100003 001 002 003 0004",
		"11/02/2025 DEPOSITO FEBRERO S/ 9.00 OP100004 001 002 003 0004");

	assertEquals(lista(
		"1|21|05/03/2025|D|104105|101101|1500.00",
		"2|22|10/03/2025|H|104105|639104|5.00",
		"3|23|08/03/2025|H|104105|101101|800.00"), convertir("SCOTIABANK (2)", null, pdf));
    }

    @Test
    void interbank() throws Exception {
	// Interbank posts to 104107, and the April line is dropped.
	File pdf = pdf(carpeta, "ibk.pdf", null, "INTERBANK - ESTADO DE CUENTA",
		"05/03 05/03 DEPOSITO EFECTIVO 300001 1,500.00 11,500.00",
		"08/03 08/03 CHEQUE PAGADO 300002 -800.00 10,700.00",
		"10/03 10/03 COMISION MENSUAL 300003 -12.00 10,688.00",
		"15/04 15/04 DEPOSITO ABRIL 300004 7.00 10,695.00");

	assertEquals(lista(
		"1|21|05/03/2025|D|104107|101101|1500.00",
		"2|22|10/03/2025|H|104107|639101|12.00",
		"3|23|08/03/2025|H|104107|101101|800.00"), convertir("INTERBANK", null, pdf));
    }

    @Test
    void filaConUnaSolaFechaDetieneElProcesoYCierraProcesando() throws Exception {
	// The line has only one date where two are expected, so processing must stop with "Error
	// inesperado.".
	File pdf = pdf(carpeta, "ibk1.pdf", null, "INTERBANK - ESTADO DE CUENTA",
		"05/03 DEPOSITO EFECTIVO 300001 1,500.00 11,500.00");
	parametros("INTERBANK", "MN", null);
	agregar(pdf);
	ejecutar();

	esperar(JOptionPane.class);
	// Checked while the warning is still open: the PDF must already be closed.
	assertEquals(0, abiertos(pdf)); // ya con el aviso, antes de que el proceso termine
	assertTrue(cerrarMensaje().startsWith("Error inesperado."));
	esperarHilo("BANCOS");
	// After the thread ends, no JD_Procesando may still be showing.
	for (Window w : Window.getWindows()) {
	    assertFalse(w instanceof JD_Procesando && w.isShowing());
	}
    }

    @Test
    void bancoDeLaNacion() throws Exception {
	// código, referencia, importe y fecha dd/MM/yyyy; "NOT" es una nota de cargo
	File pdf = pdf(carpeta, "bn.pdf", null, "BANCO DE LA NACION",
		"DEP 0012345 1,500.00 05/03/2025",
		"NOT COMISION 12.00 10/03/2025",
		"NOT 0012347 300.00 A 11/03/2025",
		"DEP 0012348 5.00 20/02/2025");

	assertEquals(lista(
		"1|21|05/03/2025|D|104201|101101|1500.00",
		"2|22|10/03/2025|H|104201|639101|12.00",
		"3|22|11/03/2025|H|104201|101101|300.00"), convertir("BCO. NACION", null, pdf));
    }

    @Test
    void dosArchivosDanCadaFilaUnaVez() throws Exception {
	// Rows from both PDFs are merged before ordering and numbering: b's 07/03 deposit sits between
	// a's rows, and each movement appears once.
	File a = estadoBcp("a.pdf", null,
		bcp("05-03", "DEPOSITO EFECTIVO", "100001", "1,500.00"),
		bcp("10-03", "IMPUESTO ITF", "100002", "-0.05"));
	File b = estadoBcp("b.pdf", null, bcp("07-03", "DEPOSITO CHEQUE", "100003", "200.00"));

	assertEquals(lista(
		"1|21|05/03/2025|D|104101|101101|1500.00",
		"2|21|07/03/2025|D|104101|101101|200.00",
		"3|22|10/03/2025|H|104101|641201|0.05"), convertir("BCP", null, a, b));
    }

    @Test
    void periodoSinMovimientosDaErrorYNoEscribeArchivo() throws Exception {
	// The only movement is in February. The expected result is the [-5] message, then "Se detuvo
	// el proceso.", and no output file.
	File pdf = estadoBcp("febrero.pdf", null, bcp("05-02", "DEPOSITO EFECTIVO", "100001", "1,500.00"));
	parametros("BCP", "MN", null);
	agregar(pdf);
	ejecutar();

	assertTrue(cerrarMensaje().startsWith("No se pudo importar el archivo [-5]"));
	assertTrue(cerrarMensaje().startsWith("Se detuvo el proceso."));
	esperarHilo("BANCOS");
	assertFalse(new File(carpeta, ((JD_Parametros) campo(ventana, "jD_ParamsBancos")).getNombreArchivoSalida()).exists());
    }

    @Test
    void pdfConContrasena() throws Exception {
	File pdf = estadoBcp("clave.pdf", "clave123", bcp("05-03", "DEPOSITO EFECTIVO", "100001", "1,500.00"));

	assertEquals(lista("1|21|05/03/2025|D|104101|101101|1500.00"), convertir("BCP", "clave123", pdf));

	// A new window, so the password from the first conversion does not carry over.
	enEdt(ventana::dispose);
	abrir();
	parametros("BCP", "MN", "otra");
	agregar(pdf);
	ejecutar();
	// A wrong password gives the [-1] message.
	assertTrue(cerrarMensaje().startsWith("No se pudo importar el archivo [-1]"));
	assertTrue(cerrarMensaje().startsWith("Se detuvo el proceso."));

	// cifrado sin contraseña de apertura: se avisa y el archivo no queda abierto
	File cifrado = estadoBcp("cifrado.pdf", "", bcp("05-03", "DEPOSITO EFECTIVO", "100001", "1,500.00"));
	// Waits for the earlier failed run's thread before the window is replaced.
	esperarHilo("BANCOS");
	enEdt(ventana::dispose);
	abrir();
	parametros("BCP", "MN", null);
	agregar(cifrado);
	ejecutar();
	esperar(JOptionPane.class);
	// Checked while the warning is open: an encrypted PDF with an empty open password gives [-2],
	// and the file must not stay open.
	assertEquals(0, abiertos(cifrado));
	assertTrue(cerrarMensaje().startsWith("No se pudo importar el archivo [-2]"));
	assertTrue(cerrarMensaje().startsWith("Se detuvo el proceso."));
    }
}
