package com.mellarix.cnvbnk.log;

public class LoggerUtil {

    /**
     * Devuelve "Clase.metodo" de quien llama, para las líneas del log.
     */
    public static String getNames() {
	StackTraceElement llamador = Thread.currentThread().getStackTrace()[2];
	String clase = llamador.getClassName();
	return clase.substring(clase.lastIndexOf('.') + 1) + "." + llamador.getMethodName();
    }
}
