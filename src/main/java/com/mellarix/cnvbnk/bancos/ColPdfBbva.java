/*
 * Holds one row of text fields, all stored as strings, with a getter and setter for each field and
 * a toString that prints all nine. Which fields start out null depends on the constructor used.
 * The fields are package-private, so classes in the same package can read and write them without
 * going through the setters.
 */
package com.mellarix.cnvbnk.bancos;

public class ColPdfBbva {
    String fechaOper;
    String fechaValor;
    String descripcion;
    String oficina;
    String can;
    String nOperacion;
    String cargoAbono;
    String itf;
    String saldoContable;

    /**
     * Leaves every field null until it is set.
     */
    public ColPdfBbva(){}

    /**
     * Sets only fechaOper and gives the other eight fields empty strings, so their getters return
     * "" instead of null.
     */
    public  ColPdfBbva(String fechaOper){
        this.fechaOper    = fechaOper;
        this.fechaValor   = "";
        this.descripcion  = "";
        this.oficina      = "";
        this.can          = "";
        this.nOperacion   = "";
        this.cargoAbono   = "";
        this.itf          = "";
        this.saldoContable= "";
    }

    /**
     * fechaOper is not a parameter here, so it stays null until setFechaOper is called. The other
     * eight fields take the arguments exactly as passed.
     */
    public  ColPdfBbva(String fechaValor, String descripcion, String oficina, String can, String nOperacion,
                          String cargoAbono, String itf, String saldoContable){
        this.fechaValor   = fechaValor;
        this.descripcion  = descripcion;
        this.oficina      = oficina;
        this.can          = can;
        this.nOperacion   = nOperacion;
        this.cargoAbono   = cargoAbono;
        this.itf          = itf;
        this.saldoContable= saldoContable;
    }

    public String getFechaOper() {
        return fechaOper;
    }

    public void setFechaOper(String fechaOper) {
        this.fechaOper = fechaOper;
    }

    public String getFechaValor() {
        return fechaValor;
    }

    public void setFechaValor(String fechaValor) {
        this.fechaValor = fechaValor;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getOficina() {
        return oficina;
    }

    public void setOficina(String oficina) {
        this.oficina = oficina;
    }

    public String getCan() {
        return can;
    }

    public void setCan(String can) {
        this.can = can;
    }

    /**
     * The getter is named getNroOperacion and the setter is named setnOperacion, but both read or
     * write the same nOperacion field.
     */
    public String getNroOperacion() {
        return nOperacion;
    }

    public void setnOperacion(String nOperacion) {
        this.nOperacion = nOperacion;
    }

    public String getCargoAbono() {
        return cargoAbono;
    }

    public void setCargoAbono(String cargoAbono) {
        this.cargoAbono = cargoAbono;
    }

    public String getItf() {
        return itf;
    }

    public void setItf(String itf) {
        this.itf = itf;
    }

    public String getSaldoContable() {
        return saldoContable;
    }

    public void setSaldoContable(String saldoContable) {
        this.saldoContable = saldoContable;
    }

    /**
     * String concatenation prints a null field as the text null, so a row built with the
     * eight-argument constructor shows fechaOper=null.
     */
    @Override
    public String toString() {
        return "ColPdfBbva{" +
                "fechaOper=" + fechaOper +
                ", fechaValor=" + fechaValor +
                ", descripcion=" + descripcion +
                ", oficina=" + oficina +
                ", can=" + can +
                ", nOperacion=" + nOperacion +
                ", cargoAbono=" + cargoAbono +
                ", itf=" + itf +
                ", saldoContable=" + saldoContable +
                '}';
    }
}
