/*
 * Keeps a fixed, ordered list of eight column numbers so that a caller can turn a column number
 * into its position in that list.
 */
package com.mellarix.cnvbnk.bancos;

import java.util.ArrayList;

public class ColCuentas {
    public static int CUENTA          = 1;
    public static int ANEXO           = 2;
    public static int TIPO_DOCUMENTO  = 4;
    public static int NUMERO_DOCUMENTO= 5;
    public static int DEBE_US         = 12;
    public static int HABER_US        = 13;
    public static int DEBE_MN         = 14;
    public static int HABER_MN        = 15;

    /**
     * The constructor fills this in order, so positions run from 0 to 7. The values are copied
     * from the static fields when each instance is built, so reassigning a field later does not
     * change lists that already exist.
     */
    private ArrayList<Integer> listaColumnas = new ArrayList<>();

    public  ColCuentas(){
        listaColumnas.add(CUENTA);
        listaColumnas.add(ANEXO);
        listaColumnas.add(TIPO_DOCUMENTO);
        listaColumnas.add(NUMERO_DOCUMENTO);
        listaColumnas.add(DEBE_US);
        listaColumnas.add(HABER_US);
        listaColumnas.add(DEBE_MN);
        listaColumnas.add(HABER_MN);
    }

    /**
     * This returns the internal list itself, so any change a caller makes to it also changes the
     * results of getIndexOf.
     */
    public ArrayList<Integer> getListaColumnas(){ return listaColumnas; }

    /**
     * The int is autoboxed and found with indexOf. For example, DEBE_US (12) gives 4, and a number
     * that is not listed, such as 3, gives -1.
     */
    public Integer getIndexOf(int _columna){ return listaColumnas.indexOf(_columna); }
}
