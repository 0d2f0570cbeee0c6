/*
 * Application-wide constants: identifying strings for titles and display, and the port number Main
 * binds so that only one copy of the program runs.
 */
package com.mellarix.cnvbnk.main;

public class Global {
    public static final String CODIGO            = "CNVBNK";
    public static final String VERSION           = "v1.0.0";
    public static final String DESCRIPCION       = "Estados de cuenta bancarios a Excel";
    /**
     * Derived from CODIGO, which Main also lowercases to name the per-user data folder.
     */
    public static final String TITULO            = "MELLARIX - " + CODIGO;
    public static final String WEBPAGE           = "https://www.nexoria.example";
    public static final String EMPRESA           = "NEXORIA";
    public static final String EMAIL             = "info@soporte.example";
    public static final String FECHA_LANZAMIENTO = "10/12/2026";
    public static final int    SOCKET            = 51657; // puerto que impide ejecutar una segunda copia
}
