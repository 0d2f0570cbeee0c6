/*
 * Defines the int result codes used throughout the program. Zero means success, and each failure
 * has its own negative value, running from -1 to -37 with no gaps or repeats. All of them are
 * static final ints set from literals, so they are compile-time constants. Other classes copy
 * these values in when they are compiled, which means changing a value requires recompiling the
 * classes that use it.
 */
package com.mellarix.cnvbnk.defines;

public class CodigoRespuesta {
    /**
     * Because every other constant is negative, a caller can test for success with a check against
     * OK and for failure with a check for less than zero.
     */
    public static final int OK                                    =    0;
    public static final int ERROR_GENERAL                         =   -1;
    public static final int FORMATO_NO_EXISTE                     =   -2;
    public static final int NO_SE_ENVIA_CONSULTA                  =   -3;
    public static final int EXCEPCION_DURANTE_CONSULTA_AL_SERVIDOR=   -4;
    public static final int NO_SE_OBTUVO_RESPUESTA_DESDE_SERVIDOR =   -5;
    public static final int ERROR_EN_RESPUESTA_DESDE_SERVIDOR     =   -6;
    public static final int ARCHIVO_ORIGEN_NO_ENCONTRADO          =   -7;
    public static final int ERROR_GENERAL_ARCHIVO_ORIGEN          =   -8;
    public static final int LISTA_COLUMNAS_NO_EXISTE_O_ESTA_VACIA =   -9;
    public static final int NO_SE_PUDO_EXPORTAR_ARCHIVO           =  -10;
    public static final int NO_SE_PUDO_CERRAR_ARCHIVO             =  -11;
    /**
     * The declaration wraps onto the next line, and its value is -12, which keeps the sequence
     * unbroken.
     */
    public static final int RUC_NO_COINCIDE_CON_RESPUESTA_DESDE_SERVIDOR
                                                                  =  -12;
    public static final int CLAVE_EMPRESA_NO_EXISTE               =  -13;
    public static final int CLAVE_USUARIO_NO_EXISTE               =  -14;
    public static final int LICENCIA_EXPIRO                       =  -15;
    public static final int DIFERENTE_MD5                         =  -16;
    public static final int DIFERENTE_UUID                        =  -17;
    public static final int NINGUN_PRODUCTO_REGISTRADO            =  -18;
    public static final int NUMERO_PRODUCTOS_NO_COINCIDEN         =  -19;
    public static final int PRODUCTO_NO_REGISTRADO                =  -20;
    public static final int FECHA_EXPIRO                          =  -21;
    public static final int EXCEPCION_EN_FORMATO_FECHA            =  -22;
    public static final int NO_SE_PUDO_LEER_ARCHIVO_LICENCIA      =  -23;
    public static final int NO_SE_PUDO_CERRAR_ARCHIVO_LICENCIA    =  -24;
    public static final int ERROR_MD5_EN_LICENCIA                 =  -25;
    public static final int ARCHIVO_VACIO_EN_LICENCIA             =  -26;
    public static final int TRANSFORMANDO_FORMATO_XML             =  -27;
    public static final int ACTUALIZANDO_FORMATO_XML              =  -28;
    public static final int LEYENDO_FORMATO_XML                   =  -29;
    public static final int CODIGO_ERROR_SUNAT                    =  -30;
    public static final int NO_SE_PUDO_LEER_ARCHIVO_LOG           =  -31;
    public static final int NO_SE_PUDO_CERRAR_ARCHIVO_LOG         =  -32;
    public static final int CLAVE_APLICACION_NO_EXISTE            =  -33;
    public static final int CLAVE_TOTAL_CONSULTADOS               =  -34;
    public static final int CLAVE_DETALLE_CONSULTADOS             =  -35;

    /**
     * These continue the sequence after the blank line. A new code needs a value that is not
     * already taken, such as -38, so that callers comparing results cannot mistake it for an
     * existing code.
     */
    public static final int APLICACIONES_NO_DISPONIBLES           =  -36;
    public static final int EMPRESAS_NO_DISPONIBLES               =  -37;
}
