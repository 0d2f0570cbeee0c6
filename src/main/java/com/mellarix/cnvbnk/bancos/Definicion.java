/*
 * Gathers shared constants: format names, file extensions, an error code, sub-diary codes, the
 * text fragments for each bank's glosa, currency and debit/credit flags, and a default document
 * number. Every field is public static but not final, so any class can reassign it at runtime, and
 * that change is seen by every later reader.
 */
package com.mellarix.cnvbnk.bancos;

public class Definicion {
    public static String FORMATO_BCP_F1  = "BCP";
    public static String FORMATO_BCP_F2  = "BCP AHORROS";
    public static String FORMATO_BCP_F3  = "BCP AHORROS CLASICA";
    public static String FORMATO_BBVA    = "BBVA";
    public static String FORMATO_SCT_F1  = "SCOTIABANK";
    public static String FORMATO_SCT_F2  = "SCOTIABANK (2)";
    public static String FORMATO_IBK     = "INTERBANK";
    public static String FORMATO_BN      = "BCO. NACION";

    public static String EXTENSION_PDF   = "PDF";
    public static String EXTENSION_XLSX  = "XLSX";

    /**
     * This has the same value, -2, as CodigoRespuesta.FORMATO_NO_EXISTE, so the two compare equal.
     */
    public static int ERROR_FORMATO_NO_EXISTE = -2;

    public static String SUB_DIARIO_21 = "21";
    public static String SUB_DIARIO_22 = "22";
    public static String SUB_DIARIO_23 = "23";

    // Glosa BCP
    public static String GLOSA_BCP_COMPRA = "COMP";
    public static String GLOSA_BCP_HABER  = "HABE";
    public static String GLOSA_BCP_COM    = "COM";
    public static String GLOSA_BCP_ITF    = "IMPU";
    public static String GLOSA_BCP_CHEQUE = "CHEQ";
    public static String GLOSA_BCP_ENTR   = "ENTR";
    public static String GLOSA_BCP_TRAN   = "TRAN";
    /**
     * The trailing space is part of the value. Trimming it would make the constant match text that
     * it does not match now.
     */
    public static String GLOSA_BCP_DE     = "DE ";
    public static String GLOSA_BCP_PAGARE = "PAGARE";
    /**
     * Any text that contains "PAGARE IMP" also contains GLOSA_BCP_PAGARE ("PAGARE").
     */
    public static String GLOSA_BCP_PAGARE_IMP = "PAGARE IMP";
    public static String GLOSA_BCP_PTMO   = "PTMO";
    public static String GLOSA_BCP_ENVIO  = "ENVI";
    public static String GLOSA_BCP_TLC    = "TLC";
    public static String GLOSA_BCP_PAGO_PRESTAMO = "PAGO PR";
    public static String GLOSA_BCP_CARTA  = "CARTA";

    // Glosa BBVA
    public static String GLOSA_BBVA_MANTENIMIENTO = "MANTENIMIENTO";
    public static String GLOSA_BBVA_ENVIO         = "ENVIO";
    /**
     * GLOSA_BBVA_COM, GLOSA_BBVA_COM_ and GLOSA_BCP_COM all hold "COM", so checks against them
     * cannot tell one from another.
     */
    public static String GLOSA_BBVA_COM           = "COM";
    public static String GLOSA_BBVA_FIA           = "FIA";
    public static String GLOSA_BBVA_ITF           = "ITF";
    public static String GLOSA_BBVA_PP            = "P.P.";
    public static String GLOSA_BBVA_TRANSF        = "TRANSF";
    public static String GLOSA_BBVA_COM_          = "COM";
    public static String GLOSA_BBVA_COMIS         = "*COMIS";
    public static String GLOSA_BBVA_PPGO          = "PP.GO";
    public static String GLOSA_BBVA_PAGO          = "PAGO";
    public static String GLOSA_BBVA_CHEQUE        = "CHEQ.";
    public static String GLOSA_BBVA_INGRESO       = "INGRESO";
    /**
     * As with GLOSA_BCP_DE, the trailing space is part of the value.
     */
    public static String GLOSA_BBVA_DEP           = "DEP ";
    public static String GLOSA_BBVA_R             = "R";

    // Glosa SCOTIABANK
    public static String GLOSA_SCT_IMPUESTO       = "IMPUESTO";
    public static String GLOSA_SCT_MANT_TARJ      = "MANT.TARJ";
    public static String GLOSA_SCT_COM_MANT       = "COMISION MANT";
    public static String GLOSA_SCT_PORTES         = "PORTES";

    // Moneda
    public static String MONEDA_MN = "MN";
    /**
     * This constant holds "US" even though its name ends in ME.
     */
    public static String MONEDA_ME = "US";
    public static String FLAG_CONVERSION_MONEDA = "S";
    public static String DEBE  = "D";
    public static String HABER = "H";

    /**
     * This is the string "0", not a null reference.
     */
    public static String  NUMERO_DOCUMENTO_NULL = "0";
}
