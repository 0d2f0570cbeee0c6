/*
 * Static helpers shared by the windows. They cover the colours, the log file and logger, sound
 * playback switched by one shared flag, warning dialogs, browser opening, the exit prompt, keyed
 * lists read from a bundled formats resource, and string checks for amounts, integers and
 * day-month dates. Class loading first builds the log path and publishes it as a system property,
 * then creates the logger. The amount helpers work as a pair: esImporte or esImporteCero classify
 * the text, then str2Float or normalizarImporte strip the thousands separators.
 */
package com.mellarix.cnvbnk.tools;

import com.mellarix.cnvbnk.dialogos.JD_Pregunta;
import com.mellarix.cnvbnk.log.LoggerUtil;
import com.mellarix.cnvbnk.main.Global;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Image;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Tools {

    /**
     * ScrollbarUIVertical also uses this colour for its track and thumb shadow.
     */
    public static final Color COLOR_DARK = new Color(51, 51, 51);
    public static final Color COLOR_MELLARIX = new Color(58, 63, 142);

    // Archivo de log que escribe logger (ver log4j2.xml) y que muestra JD_Log
    public static final String ARCHIVO_LOG = System.getenv("USERPROFILE") + File.separator + ".mellarix" + File.separator
	    + Global.CODIGO.toLowerCase() + File.separator + Global.CODIGO.toLowerCase() + ".log";

    static {
	// Static initialisers run in text order, so this property is set before the logger on the next
	// field is created.
	System.setProperty("cnvbnk.archivoLog", ARCHIVO_LOG);
    }

    public static final Logger logger = LogManager.getLogger(Global.CODIGO);

    /**
     * Assigned from outside this class; ConversionTest opens it on Global.SOCKET, as program start
     * does.
     */
    public static ServerSocket SERVER_SOCKET;

    /**
     * The on/off switch that playSound reads and setSound changes; it starts on.
     */
    private static boolean sonido = true;

    private static final String ARCHIVO_FORMATOS = "/com/mellarix/cnvbnk/formatos.dat";

    public static void initFormulario(JFrame frame) {
	frame.setTitle(Global.TITULO);
	frame.setLocationRelativeTo(null);
    }

    public static void MsgAdvertencia(String titulo, String mensaje) {
	JOptionPane.showMessageDialog(null, mensaje, titulo, JOptionPane.WARNING_MESSAGE);
    }

    public static void setSound(boolean _sonido) {
	sonido = _sonido;
    }

    public static void playSound(String nombre) {
	// When sound is off, the method returns before logging, so no line about the sound reaches the
	// log.
	if (!sonido) {
	    return;
	}
	logger.debug("[" + LoggerUtil.getNames() + "] " + nombre);
	try (AudioInputStream audio = AudioSystem.getAudioInputStream(new BufferedInputStream(
		Tools.class.getResourceAsStream("/com/mellarix/cnvbnk/sounds/" + nombre)))) {
	    // Clip.open reads the audio data into the clip, so the try-with-resources can close the
	    // stream while playback goes on.
	    Clip clip = AudioSystem.getClip();
	    // la línea de audio se libera al terminar el sonido
	    clip.addLineListener(evento -> {
		if (evento.getType() == LineEvent.Type.STOP) {
		    clip.close();
		}
	    });
	    clip.open(audio);
	    clip.start();
	} catch (Exception ex) {
	    // Any failure, such as a missing resource or no audio line, is only logged at debug level;
	    // the caller never gets an exception.
	    logger.debug("[" + LoggerUtil.getNames() + "] No se pudo reproducir " + nombre + ": " + ex.getMessage());
	}
    }

    public static ImageIcon iconResize(URL url, int ancho, int alto) {
	return new ImageIcon(new ImageIcon(url).getImage().getScaledInstance(ancho, alto, Image.SCALE_SMOOTH));
    }

    public static void irPaginaWeb(String url) {
	try {
	    Desktop.getDesktop().browse(new URI(url));
	} catch (Exception ex) {
	    MsgAdvertencia(Global.TITULO, "No se pudo abrir la página web " + url + ".\n" + ex.getMessage());
	}
    }

    public static void cerrarPrograma(JFrame frame) {
	playSound("click.wav");
	JD_Pregunta d_Pregunta = new JD_Pregunta(frame, true);
	d_Pregunta.setLocationRelativeTo(frame);
	d_Pregunta.setTitulo("Salir");
	d_Pregunta.setMensaje("¿Desea salir del programa?");
	d_Pregunta.setVisible(true);
	// Exits with status 0 only after a yes; otherwise the method returns and the frame stays open.
	if (d_Pregunta.isYes()) {
	    logger.info("[" + LoggerUtil.getNames() + "] " + Global.CODIGO + " ha finalizado");
	    System.exit(0);
	}
    }

    /**
     * Valores (separados por coma) de la línea del archivo de formatos que empieza con la clave, p.ej.
     * "FORMATO_BANCOS=". Devuelve null si la clave no existe.
     */
    public static String[] getListaFormatos(String clave) {
	try (BufferedReader br = new BufferedReader(new InputStreamReader(
		Tools.class.getResourceAsStream(ARCHIVO_FORMATOS), StandardCharsets.UTF_8))) {
	    String linea;
	    while ((linea = br.readLine()) != null) {
		// The key is matched as a prefix of the whole line, and the first matching line wins. For
		// example, the line "FORMATO_BANCOS=BCP,BBVA" gives {"BCP", "BBVA"}, and an empty value
		// gives one empty string.
		if (linea.startsWith(clave)) {
		    return linea.substring(clave.length()).split(",");
		}
	    }
	} catch (Exception ex) {
	    logger.error("[" + LoggerUtil.getNames() + "] " + ARCHIVO_FORMATOS + ": " + ex.getMessage());
	}
	// Also reached when reading fails, after the error has been logged.
	return null;
    }

    // Importe como " 1,234.56": sin espacios ni separadores de miles
    public static Float str2Float(String importe) {
	// "-12,000.50" becomes -12000.5f; any non-numeric text that remains throws
	// NumberFormatException.
	return Float.valueOf(importe.replaceAll("[\\s,]", ""));
    }

    // Importe con signo, separadores de miles y dos decimales: "-1,234.56", "0.05"
    public static boolean esImporte(String texto) {
	// Requires exactly two decimals and allows only a leading minus. "1234.56" passes through the
	// \d+ branch, while "1,23.00", "5.5" and "5.00-" fail.
	return texto.matches("-?(\\d{1,3}(,\\d{3})*|\\d+)\\.\\d{2}");
    }

    // Importe cero: "0.00", también con el "-" final de los cargos ("0.00-")
    public static boolean esImporteCero(String texto) {
	// Hyphens anywhere are removed before matching, so "-0.00" and ".00" count as zero; an empty
	// or blank string does not.
	return texto.replaceAll("[\\s,-]", "").matches("0+(\\.0+)?|\\.0+");
    }

    public static boolean esEntero(String texto) {
	return texto.matches("\\d+");
    }

    // "dd/MM"
    public static boolean esFechaDiaMes(String texto) {
	// Checks the day and month ranges only, so "31/02" passes.
	return texto.matches("(0[1-9]|[12]\\d|3[01])/(0[1-9]|1[0-2])");
    }

    // "dd-MM"
    public static boolean esFechaDiaMesFormat2(String texto) {
	return texto.matches("(0[1-9]|[12]\\d|3[01])-(0[1-9]|1[0-2])");
    }

    // Importe sin separadores de miles, con su signo
    public static String normalizarImporte(String importe) {
	return importe.replace(",", "");
    }

    /**
     * Character.isDigit also accepts non-ASCII digits. Returns -1 when there is no digit,
     * including for an empty string.
     */
    public static int findFirstDigit(String texto) {
	for (int i = 0; i < texto.length(); i++) {
	    if (Character.isDigit(texto.charAt(i))) {
		return i;
	    }
	}
	return -1;
    }

    public static boolean soloLetrasYEspeciales(String texto) {
	// Returns true for an empty string.
	return findFirstDigit(texto) < 0;
    }
}
