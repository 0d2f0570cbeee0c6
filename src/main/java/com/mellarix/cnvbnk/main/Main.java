/*
 * Starts the program. It shows a splash form, claims a fixed local port so only one copy runs, and
 * creates a per-user data folder. It then checks the license against a hardware-derived identifier
 * before opening the main form. The process exits if the port is taken or the date check fails,
 * and shows the modal license dialog when no prior activation is found.
 */
package com.mellarix.cnvbnk.main;

import com.mellarix.cnvbnk.forms.InicioForm;
import com.mellarix.cnvbnk.forms.StartUpForm;
import com.mellarix.cnvbnk.licencia.ValidarLicencia;
import com.mellarix.cnvbnk.log.LoggerUtil;
import com.mellarix.cnvbnk.tools.Tools;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

public class Main {

    public static void main(String[] args) {
	StartUpForm startUp = new StartUpForm();
	startUp.setVisible(true);

	try {
	    // The static field keeps the socket bound for the program's lifetime, so a second instance
	    // fails here.
	    Tools.SERVER_SOCKET = new ServerSocket(Global.SOCKET);
	} catch (IOException x) {
	    Tools.MsgAdvertencia(Global.TITULO, "La aplicación ya se está ejecutando.\n" + x.getMessage());
	    System.exit(0);
	}
	new File(System.getenv("USERPROFILE") + File.separator + ".mellarix" + File.separator + Global.CODIGO.toLowerCase()).mkdirs();

	String hwId = getHwId();
	ValidarLicencia licencia = new ValidarLicencia(null, true);
	licencia.setHwId(hwId);
	if (!licencia.detectarCambioFecha()) {
	    System.exit(0);
	}
	if (!licencia.verificarActivacionPrevia()) {
	    startUp.setVisible(false);
	    licencia.setVisible(true); // modal: sale del programa al cerrarse, se cierra con un código válido
	}

	InicioForm inicio = new InicioForm();
	inicio.setUuid(hwId);
	inicio.setFechaExp(licencia.getFechaExp());
	startUp.dispose();
	inicio.setVisible(true);
    }

    /**
     * Código de identificación de esta PC: el mismo en cada inicio, calculado de los datos de la máquina.
     */
    private static String getHwId() {
	// Concatenation turns a missing property or variable into the text "null", so the ID is still
	// computed.
	String datos = System.getProperty("os.name") + System.getProperty("os.arch") + System.getenv("COMPUTERNAME")
		+ System.getenv("PROCESSOR_IDENTIFIER");
	try {
	    datos += InetAddress.getLocalHost().getHostName();
	    // Any IOException here skips the remaining sources, and the ID uses whatever was gathered
	    // so far.
	    datos += new String(Files.readAllBytes(Paths.get("/etc/machine-id")), StandardCharsets.UTF_8).trim();
	} catch (IOException ex) {
	    Tools.logger.debug("[" + LoggerUtil.getNames() + "] " + ex.getMessage());
	}
	// The same input always gives the same uppercase UUID.
	return UUID.nameUUIDFromBytes(datos.getBytes(StandardCharsets.UTF_8)).toString().toUpperCase();
    }
}
