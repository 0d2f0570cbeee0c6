/*
 * Starts the application on its own thread with a stored license code that the program rejects,
 * then drives the license window through the shared helpers. Each expected message dialog is
 * waited for, checked and closed with OK before the next step. The test checks the ID field,
 * copying it to the clipboard, and a badly formatted activation code. It ends by confirming that
 * the license window is still showing and that no InicioForm window exists.
 */
package com.mellarix.cnvbnk;

import static com.mellarix.cnvbnk.Ventanas.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellarix.cnvbnk.forms.InicioForm;
import com.mellarix.cnvbnk.licencia.ValidarLicencia;
import com.mellarix.cnvbnk.main.Main;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** El inicio del programa queda detrás de la licencia. */
class MainTest {

    @Test
    void laLicenciaRechazaCodigosNoValidosParaEstaPc() throws Exception {
	File carpeta = new File(System.getenv("USERPROFILE"), ".mellarix" + File.separator + "cnvbnk");
	carpeta.mkdirs();
	Files.writeString(new File(carpeta, "dys.ini").toPath(), "ABCDEF12345620991231");
	// Main.main runs off the test thread so the test stays free to wait for, read and close the
	// modal dialogs it opens.
	new Thread(() -> Main.main(new String[0])).start();

	// el código guardado no es de esta PC: se pide activar
	assertEquals("El código ingresado no es válido para esta PC.", cerrarMensaje());
	ValidarLicencia licencia = esperar(ValidarLicencia.class);
	String id = ((JTextField) campo(licencia, "hwIdField")).getText();
	// The ID must be five uppercase hex groups of 8, 4, 4, 4 and 12 characters joined by dashes.
	assertTrue(id.matches("[0-9A-F]{8}(-[0-9A-F]{4}){3}-[0-9A-F]{12}"), id);

	pulsar(licencia, "Copiar");
	assertEquals("Código ID copiado.", cerrarMensaje());
	assertEquals(id, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

	// The text is set on the event thread and blocks until done, so the field holds it before
	// Activar is clicked.
	enEdt(() -> ((JTextField) campo(licencia, "codigoField")).setText("ABC123"));
	pulsar(licencia, "Activar");
	assertEquals("El código ingresado tiene un error en el formato.", cerrarMensaje());

	assertTrue(licencia.isShowing());
	assertFalse(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof InicioForm));
    }
}
