/*
 * Helpers that let a test drive a running Swing application from outside the event thread. Polling
 * helpers wait for a window component or a JOptionPane to show and fail after 20 s. Actions that
 * may open modal dialogs are queued without waiting, so the same test thread can then find and
 * close those dialogs with cerrarMensaje. Other helpers read private fields, build fixed-width
 * Courier PDFs that can be encrypted, and read the written Excel sheet back as joined strings.
 */
package com.mellarix.cnvbnk;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/** Ayudas de las pruebas: ventanas modales, campos privados, PDF de prueba y lectura del Excel. */
public class Ventanas {

    @SuppressWarnings("unchecked")
    public static <T> T campo(Object objeto, String nombre) {
	try {
	    // Only fields declared on the object's own class are found, not inherited ones; a missing
	    // name ends in IllegalStateException.
	    Field f = objeto.getClass().getDeclaredField(nombre);
	    f.setAccessible(true);
	    return (T) f.get(objeto);
	} catch (ReflectiveOperationException e) {
	    throw new IllegalStateException(e);
	}
    }

    public static void enEdt(Runnable accion) {
	try {
	    // Blocks until the action has run on the event thread; any checked failure is rethrown
	    // unchecked.
	    SwingUtilities.invokeAndWait(accion);
	} catch (Exception e) {
	    throw new IllegalStateException(e);
	}
    }

    /** Para acciones que abren un diálogo modal: no se espera a que terminen. */
    public static void despues(Runnable accion) {
	// invokeAndWait would not return until a modal dialog opened by the action closed, and that
	// dialog is closed by the same test thread.
	SwingUtilities.invokeLater(accion);
    }

    /** El primer componente del tipo dentro de una ventana visible; falla pasados 20 s. */
    public static <T extends Component> T esperar(Class<T> tipo) {
	// Polls every 50 ms for up to 20000 ms, searching each showing window depth-first and
	// returning the first match.
	long limite = System.currentTimeMillis() + 20000;
	while (System.currentTimeMillis() < limite) {
	    for (Window w : Window.getWindows()) {
		if (w.isShowing()) {
		    Component c = buscar(w, tipo::isInstance);
		    if (c != null) {
			return tipo.cast(c);
		    }
		}
	    }
	    pausa(50);
	}
	List<String> visibles = new ArrayList<>();
	for (Window w : Window.getWindows()) {
	    if (w.isShowing()) {
		visibles.add(w.getClass().getSimpleName());
	    }
	}
	// fail always throws, so this return never completes; the generic return type only makes the
	// method compile.
	return fail("No apareció " + tipo.getSimpleName() + "; ventanas visibles: " + visibles);
    }

    public static void esperarCerrada(Window ventana) {
	// At most 400 pauses of 50 ms, which is 20 s; it returns silently if the window is still
	// showing.
	for (int i = 0; i < 400 && ventana.isShowing(); i++) {
	    pausa(50);
	}
    }

    public static Component buscar(Component c, Predicate<Component> condicion) {
	// Pre-order search: the component itself is tested before its children, and the first match
	// wins.
	if (condicion.test(c)) {
	    return c;
	}
	if (c instanceof Container) {
	    for (Component hijo : ((Container) c).getComponents()) {
		Component encontrado = buscar(hijo, condicion);
		if (encontrado != null) {
		    return encontrado;
		}
	    }
	}
	return null;
    }

    /** Espera un JOptionPane, lo cierra con OK y devuelve su mensaje. */
    public static String cerrarMensaje() {
	JOptionPane panel = esperar(JOptionPane.class);
	// The message is read before the pane closes; valueOf also turns a non-String message into
	// text.
	String mensaje = String.valueOf(panel.getMessage());
	// Setting the value on the event thread closes the dialog that holds the pane.
	enEdt(() -> panel.setValue(JOptionPane.OK_OPTION));
	return mensaje;
    }

    /** Pulsa el botón (o ítem de menú) de la ventana cuyo texto contiene el dado, sin esperar. */
    public static void pulsar(Container ventana, String texto) {
	// The match is by substring, so "Copiar" also matches a longer label; buttons without text are
	// skipped.
	AbstractButton boton = (AbstractButton) buscar(ventana, c -> c instanceof AbstractButton
		&& ((AbstractButton) c).getText() != null && ((AbstractButton) c).getText().contains(texto));
	if (boton == null) {
	    fail("No hay botón '" + texto + "'");
	}
	despues(boton::doClick);
    }

    public static void esperarHilo(String nombre) {
	// Joins every live thread with exactly this name, up to 20 s each; if none matches, it returns
	// at once.
	for (Thread t : Thread.getAllStackTraces().keySet()) {
	    if (t.getName().equals(nombre)) {
		try {
		    t.join(20000);
		} catch (InterruptedException e) {
		    throw new IllegalStateException(e);
		}
	    }
	}
    }

    /** Cuántas veces tiene abierto el archivo este proceso (los descriptores de /proc/self/fd). */
    public static long abiertos(File archivo) throws IOException {
	// The canonical path makes the comparison against the link targets in /proc/self/fd work for
	// relative or symlinked files.
	Path ruta = archivo.getCanonicalFile().toPath();
	try (Stream<Path> descriptores = Files.list(Paths.get("/proc/self/fd"))) {
	    return descriptores.filter(fd -> {
		try {
		    return Files.readSymbolicLink(fd).equals(ruta);
		} catch (IOException e) {
		    return false; // se cerró mientras se listaba
		}
	    }).count();
	}
    }

    public static void pausa(long ms) {
	try {
	    Thread.sleep(ms);
	} catch (InterruptedException e) {
	    throw new IllegalStateException(e);
	}
    }

    /** Línea de texto de ancho fijo: pares (columna, texto). */
    public static String linea(Object... columnaYTexto) {
	// A 120-space template; later pairs overwrite earlier ones. For example, linea(0, "A", 5,
	// "BC") gives "A    BC" followed by spaces.
	StringBuilder sb = new StringBuilder(" ".repeat(120));
	for (int i = 0; i < columnaYTexto.length; i += 2) {
	    int col = (Integer) columnaYTexto[i];
	    String texto = (String) columnaYTexto[i + 1];
	    sb.replace(col, col + texto.length(), texto);
	}
	return sb.toString();
    }

    /** Escribe un PDF cuyo texto, línea por línea, es el dado (Courier, como un estado de cuenta). */
    public static File pdf(File carpeta, String nombre, String clave, String... lineas) throws Exception {
	File archivo = new File(carpeta, nombre);
	try (PDDocument doc = new PDDocument()) {
	    // 842 by 595 points is an A4 page in landscape.
	    PDPage pagina = new PDPage(new PDRectangle(842, 595));
	    doc.addPage(pagina);
	    try (PDPageContentStream cs = new PDPageContentStream(doc, pagina)) {
		cs.setFont(PDType1Font.COURIER, 7);
		// Lines start at y 580 and move down 9 points each, all on this single page.
		float y = 580;
		for (String l : lineas) {
		    cs.beginText();
		    cs.newLineAtOffset(10, y);
		    cs.showText(l);
		    cs.endText();
		    y -= 9;
		}
	    }
	    if (clave != null) {
		// The owner password is the user password plus "-owner", with default permissions and a
		// 128-bit key.
		StandardProtectionPolicy politica = new StandardProtectionPolicy(clave + "-owner", clave, new AccessPermission());
		politica.setEncryptionKeyLength(128);
		doc.protect(politica);
	    }
	    doc.save(archivo);
	}
	return archivo;
    }

    /** Filas de la hoja MELLARIX (sin cabecera) como "Nº|LIBRO|FECHA|D/H|CUENTA|CONTRACUENTA|IMPORTE". */
    public static List<String> filas(File xlsx) throws Exception {
	List<String> filas = new ArrayList<>();
	try (XSSFWorkbook libro = new XSSFWorkbook(xlsx)) {
	    XSSFSheet hoja = libro.getSheet("MELLARIX");
	    for (Row r : hoja) {
		// Row 0 is the header row.
		if (r.getRowNum() > 0) {
		    List<String> c = new ArrayList<>();
		    // Indices are listed in the order of the joined output, so D/H comes from column 7
		    // before CUENTA from column 5; each cell must hold text.
		    for (int i : new int[] {0, 1, 2, 7, 5, 6, 8}) {
			c.add(r.getCell(i).getStringCellValue());
		    }
		    filas.add(String.join("|", c));
		}
	    }
	}
	return filas;
    }

    public static List<String> lista(String... elementos) {
	// The returned list is fixed-size and backed by the argument array.
	return Arrays.asList(elementos);
    }
}
