/*
 * Converts a bank statement into voucher rows in the ColSalidaBancosDYS column layout. The
 * statement arrives as text with one row per line and columns separated by '|'. The caller sets
 * the month, year, accounts, currency, format and progress dialog through the setters, then calls
 * procesarFromString. That method keeps only rows whose day-month parses with the year, and
 * construirFilaPorTipoDYS sorts each such row into sub-diary 21, 22 or 23 by its sign and
 * description. construirFilaSalidaDYS then merges the three lists into dataSalida, ordered by
 * sub-diary and then by day, numbering rows as it goes. Failures are stored in error and msg
 * rather than thrown.
 */
package com.mellarix.cnvbnk.bancos;

import com.mellarix.cnvbnk.dialogos.JD_Procesando;
import com.mellarix.cnvbnk.exportar.Cabecera;
import com.mellarix.cnvbnk.exportar.ColSalidaBancosDYS;
import com.mellarix.cnvbnk.log.LoggerUtil;
import com.mellarix.cnvbnk.tools.Tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * An instance holds the state for one conversion run. The per-type lists, the counters and the
 * start time are set up only in the constructor, so each call adds to what the instance already
 * holds.
 */
public class Bancos {

    private int mes;
    private int year;
    private String cuentaDebe21;
    private String cuentaDebe22;
    private String cuentaDebe23;
    private String cuentaHaber21;
    private String cuentaHaber22;
    private String cuentaHaber23;
    private String moneda;
    private String formato;

    private String dataOrigen;

    /**
     * dataSalida always starts with the header row split from Cabecera.FORMATO_BANCOS. The three
     * per-type lists hold rows of sub-diaries 21, 22 and 23 until construirFilaSalidaDYS moves
     * them into dataSalida in order.
     */
    ArrayList<String[]> dataSalida;
    ArrayList<String[]> dataSalidaTipo21xDia;
    ArrayList<String[]> dataSalidaTipo22xDia;
    ArrayList<String[]> dataSalidaTipo23xDia;

    /**
     * Zero means no error. setFileCruce sets -3 when a file is not found and -4 on other I/O
     * failures, and procesarFromString returns at once while the value is negative.
     */
    private int error;
    private String msg;
    ColCuentas colCuentas;
    private int numeroFilasProcesadas;
    private double tiempoTotalProcesamiento;
    /**
     * The start time is captured at construction, so the reported processing time also includes
     * the time spent before procesarFromString is called.
     */
    private long startTimeProccess;
    JD_Procesando jd_Procesando;

    private ArrayList<Integer> listaColumnasOrigen;
    private ArrayList<Integer> listaColumnasCruce;

    private File inputFileOrigen;
    /**
     * This strict dd-MM-yyyy parser decides which lines of dataOrigen are movement rows.
     */
    private DateFormat formatoFechaVerificar;
    /**
     * Holds the first sheet of each cross-reference workbook, at the same index as its file. An
     * entry stays null when that file failed to load.
     */
    private XSSFSheet[] sheetCruce;

    /**
     * glosaList and contracuentaList are parallel lists: the glosa at index i selects the
     * contra-account at index i.
     */
    ArrayList<String> glosaList;
    ArrayList<String> contracuentaList;

    public Bancos() {
        Tools.logger.debug("[" + LoggerUtil.getNames() + "] Instancia de " + "BANCOS");
        startTimeProccess = System.currentTimeMillis();
        error = 0;
        msg = "";
        tiempoTotalProcesamiento = 0;
        numeroFilasProcesadas = 0;
        listaColumnasOrigen = new ArrayList<>();
        formatoFechaVerificar = new SimpleDateFormat("dd-MM-yyyy");
        // With leniency off, out-of-range dates such as 31-02 are rejected instead of rolling over
        // into the next month, so header and text lines fail the date check.
        formatoFechaVerificar.setLenient(false);

        dataSalida = new ArrayList<>();
        dataSalida.clear();
        dataSalida.add(Cabecera.FORMATO_BANCOS.split("\\|"));
        dataSalidaTipo21xDia = new ArrayList<>();
        dataSalidaTipo22xDia = new ArrayList<>();
        dataSalidaTipo23xDia = new ArrayList<>();

        colCuentas = new ColCuentas();
    }

    public void setFileOrigen(File _inputFile) {
        inputFileOrigen = _inputFile;
        Tools.logger.debug("[" + LoggerUtil.getNames() + "] Importando " + inputFileOrigen);
    }

    /**
     * Loads each file in turn and keeps only its first sheet. A failing file does not stop the
     * loop, and error and msg keep the details of the last failure.
     */
    public void setFileCruce(File[] _inputFile) {
        sheetCruce = new XSSFSheet[_inputFile.length];
        for (int i = 0; i < _inputFile.length; i++) {
            FileInputStream fileCruce = null;
            XSSFWorkbook workbookCruce = null;
            try {
                File inputFileCruce = _inputFile[i];
                Tools.logger.debug("[" + LoggerUtil.getNames() + "] Importando (cruce) " + inputFileCruce);
                fileCruce = new FileInputStream(inputFileCruce);
                workbookCruce = new XSSFWorkbook(fileCruce);
                sheetCruce[i] = workbookCruce.getSheetAt(0);
            } catch (FileNotFoundException ex) {
                error = -3;
                msg = ex.getMessage();
            } catch (IOException ex) {
                error = -4;
                msg = ex.getMessage();
            } finally {
                try {
                    if (workbookCruce != null) {
                        // The workbook is closed before its stream, in the finally block, whether
                        // or not loading succeeded.
                        workbookCruce.close();
                    }
                    if (fileCruce != null) {
                        fileCruce.close();
                    }
                    Tools.logger.debug("[" + LoggerUtil.getNames() + "] Cerrando (cruce) ");
                } catch (IOException ex) {
                    // A failure while closing is only logged and leaves error unchanged.
                    Logger.getLogger(Bancos.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    public void setDialog(JD_Procesando _jd_Procesando) {
        jd_Procesando = _jd_Procesando;
    }

    public void setListaColumnasOrigen(ArrayList<Integer> _lista) {
        listaColumnasOrigen = _lista;
        Tools.logger.debug("[" + LoggerUtil.getNames() + "] Columnas " + listaColumnasOrigen);
    }

    public void setListaColumnasCruce(ArrayList<Integer> _lista) {
        listaColumnasCruce = _lista;
        Tools.logger.debug("[" + LoggerUtil.getNames() + "] Columnas (cruce) " + listaColumnasCruce);
    }

    public void setDataOrigen(String _data) {
        dataOrigen = _data;
        Tools.logger.debug("[" + LoggerUtil.getNames() + "] dataOrigen desde pdf:\n" + dataOrigen);
    }

    public void setMes(int _mes) {
        mes = _mes;
    }

    public void setYear(int _year) {
        year = _year;
    }

    /**
     * Debe accounts by sub-diary: the 21 value is the main account, the 22 value is the fallback
     * contra-account when no glosa matches, and the 23 value is the contra-account.
     */
    public void setCuentaDebe(String _debe21, String _debe22, String _debe23) {
        cuentaDebe21 = _debe21;
        cuentaDebe22 = _debe22;
        cuentaDebe23 = _debe23;
    }

    /**
     * Haber accounts by sub-diary: the 21 value is the contra-account, while the 22 and 23 values
     * are the main accounts.
     */
    public void setCuentaHaber(String _haber21, String _haber22, String _haber23) {
        cuentaHaber21 = _haber21;
        cuentaHaber22 = _haber22;
        cuentaHaber23 = _haber23;
    }

    public void setMoneda(String _moneda) {
        moneda = _moneda;
    }

    /**
     * setGlosaConfig matches this value by substring, while construirFilaPorTipoDYS compares it
     * for exact equality with the Definicion format constants.
     */
    public void setFormato(String _formato) {
        formato = _formato;
    }

    /**
     * Logs every row and returns the live list itself, header included.
     */
    public ArrayList<String[]> getDataSalida() {
        Tools.logger.debug("[" + LoggerUtil.getNames() + "] Data salida: ");
        for (int i = 0; i < dataSalida.size(); i++) {
            Tools.logger.debug("[" + LoggerUtil.getNames() + "] " + Arrays.toString(dataSalida.get(i)));
        }
        return dataSalida;
    }

    public int getTotalFilasSalida() {
        // Devuelve el total de registros incluyendo la primera fila de cabecera.
        return dataSalida.size();
    }

    /**
     * MAX_COL is the sentinel constant, so its ordinal equals the number of real output columns,
     * which is also the length of each row array built here.
     */
    public int getTotalColumnasSalida() {
        // Devuelve el total de campos.
        return ColSalidaBancosDYS.MAX_COL.ordinal();
    }

    /**
     * Counts every row that passed the date check, including rows skipped because their
     * cargo/abono column is empty.
     */
    public long getNumeroFilasProcesadas() {
        Tools.logger.debug("[" + LoggerUtil.getNames() + "] numeroFilasProcesadas " + numeroFilasProcesadas);
        return numeroFilasProcesadas;
    }

    public double getTiempoTotalProcesamiento() {
        Tools.logger.debug("[" + LoggerUtil.getNames() + "] tiempoTotalProcesamiento " + tiempoTotalProcesamiento);
        return tiempoTotalProcesamiento;
    }

    public int getError() {
        return error;
    }

    public String getMensaje() {
        return msg;
    }

    /**
     * formato, dataOrigen and jd_Procesando are dereferenced without checks, so all three must be
     * set before this call. When it runs without error, dataSalida holds the header followed by
     * the ordered rows.
     */
    public void procesarFromString() {
        if (error < 0) {
            return;
        }
        Tools.logger.debug("[" + LoggerUtil.getNames() + "] Iniciando procesamiento de datos");
        
        // set Glosas Config
        setGlosaConfig();

        // Column positions within each row are given by the ColBancos ordinals.
        String[] dataFilas = dataOrigen.split("\n");
        for (int iFila = 0; iFila < dataFilas.length; iFila++) {
            //Se valida la fecha para definir si la fila es de data
            String[] dataColumnas = dataFilas[iFila].split("\\|");
            boolean esFilaValida;
            try {
                // FECHA holds only the day and month. For example, with year 2023, "05-03" becomes
                // "05-03-2023" and parses, while a header cell such as "FECHA" throws
                // ParseException and the line is skipped.
                String fecha = dataColumnas[ColBancos.FECHA.ordinal()] + "-" + year;
                formatoFechaVerificar.parse(fecha);
                esFilaValida = true;
            } catch (ParseException e) {
                esFilaValida = false;
            }
            if (esFilaValida) {
                Tools.logger.debug("[" + LoggerUtil.getNames() + "] dataValida: (" + iFila + ") [" + dataFilas[iFila] + "]");
                construirFilaPorTipoDYS(dataFilas[iFila]);
                // Refreshes the dialog after each valid row, showing the running count.
                jd_Procesando.setMessage("Filas procesadas: " + numeroFilasProcesadas);
            }
        }
        // If an error is set at this point, the dialog shows it and dataSalida keeps only its
        // header row.
        if (error < 0) {
            jd_Procesando.setMessage("Finalizó con error [" + error + "] " + msg);
            Tools.logger.debug("[" + LoggerUtil.getNames() + "] Finalizó con error [" + error + "] " + msg);
            return;
        }
        construirFilaSalidaDYS();

        // Tiempo transcurrido desde la creación, en segundos
        tiempoTotalProcesamiento = (System.currentTimeMillis() - startTimeProccess) / 1000D;
        Tools.logger.debug("[" + LoggerUtil.getNames() + "] Procesamiento de datos finalizado");
    }

    /**
     * Returns the contra-account of the first glosa found as a substring of descripcion. It falls
     * back to cuentaDebe22 when nothing matches or the contra-account list is shorter. For
     * example, with glosas [A, B] and contra-accounts [X], a description containing only B gives
     * index 1, which is out of bounds and yields cuentaDebe22. The caller passes the description
     * in upper case, so only upper-case glosas can match.
     */
    private String getContraCuenta22ByDescripcion(String descripcion) {
        int index = -1;
        String cuenta;
        for (int i = 0; i < glosaList.size(); i++) {
            if(descripcion.contains(glosaList.get(i))) {
                index = i;
                break;
            }
        }
        if(index < 0) {
            cuenta = cuentaDebe22; // asignar el valor inicial
        } else {
            try {
                cuenta = contracuentaList.get(index);
            } catch (IndexOutOfBoundsException e) {
                cuenta = cuentaDebe22;
            }            
        }
        return cuenta;
    }

    /**
     * The configuration suffix comes from the first of BCP, BBVA, SCOTIABANK, NACION and INTERBANK
     * found in formato. If none is found, the suffix stays empty and the keys become "GLOSA_=" and
     * "CONTRACUENTA_=".
     */
    private void setGlosaConfig() {
        String formatoGlosa = "";
        if (formato.contains("BCP")) {
            formatoGlosa = "BCP";
        } else if (formato.contains("BBVA")) {
            formatoGlosa = "BVA";
        } else if (formato.contains("SCOTIABANK")) {
            formatoGlosa = "SCT";
        } else if (formato.contains("NACION")) {
            formatoGlosa = "NACION";
        } else if (formato.contains("INTERBANK")) {
            formatoGlosa = "IBK";
        }
        // get Glosas
        String[] dataGlosa = Tools.getListaFormatos("GLOSA_" + formatoGlosa + "=");
        // A list is replaced only when the lookup returns a non-empty array. Otherwise it keeps
        // its previous value, which is null before the first successful load.
        if (dataGlosa != null && dataGlosa.length > 0) {
            glosaList = new ArrayList<>();
            for (String glosa : dataGlosa) {
                glosaList.add(glosa);
            }
        }
        // get Contracuentas
        String[] dataContracuenta = Tools.getListaFormatos("CONTRACUENTA_" + formatoGlosa + "=");
        if (dataContracuenta != null && dataContracuenta.length > 0) {
            contracuentaList = new ArrayList<>();
            for (String contracuenta : dataContracuenta) {
                contracuentaList.add(contracuenta);
            }
        }
    }
    
    /**
     * Counter for generated operation numbers, starting at 1. It is shared by every row of every
     * sub-diary and is never reset.
     */
    int numeroOpDefault = 1;
    
    /**
     * Builds one output row from a source row and appends it to the list of its sub-diary. Rows
     * with an empty cargo/abono are not loaded but are still counted.
     */
    private void construirFilaPorTipoDYS(String data) {
        if(data == null) {
            return;
        }
        boolean cargar;
        String[] dataOrigenColumnas = data.split("\\|");    // fila del archivo origen
        if(dataOrigenColumnas[ColBancos.CARGO_ABONO.ordinal()].length()== 0) {
            cargar = false;
        } else {
            cargar = true;
        }
        // sólo se cargará al archivo de salida los registros que tengan cargo/abono
        if (cargar) {
            String numero_cargo_abono_str;
            boolean cargo_abono_es_positivo;
            // Any '-' in the amount marks it as negative and every '-' is removed. For example,
            // "-150.5" becomes "150.5" and is marked negative.
            if (dataOrigenColumnas[ColBancos.CARGO_ABONO.ordinal()].contains("-")) {
                numero_cargo_abono_str = dataOrigenColumnas[ColBancos.CARGO_ABONO.ordinal()].replace("-", "");
                cargo_abono_es_positivo = false;
            } else {
                numero_cargo_abono_str = dataOrigenColumnas[ColBancos.CARGO_ABONO.ordinal()];
                cargo_abono_es_positivo = true;
            }

            Float numero_cargo_abono = Tools.str2Float(numero_cargo_abono_str);
            // The stored amount is unsigned with two decimals, such as "150.50". The sign survives
            // only through the sub-diary and the DEBE/HABER choice.
            numero_cargo_abono_str = String.format("%.2f", numero_cargo_abono);
            
            String sub_diario;
            // A positive amount goes to sub-diary 21. A negative amount whose description contains
            // the BCP or BBVA cheque glosa goes to 23, and every other negative amount goes to 22.
            if (cargo_abono_es_positivo) {
                sub_diario = Definicion.SUB_DIARIO_21;
            } else if (!cargo_abono_es_positivo && (dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].contains(Definicion.GLOSA_BCP_CHEQUE)
                    || dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].contains(Definicion.GLOSA_BBVA_CHEQUE))) {
                sub_diario = Definicion.SUB_DIARIO_23;
            } else {
                sub_diario = Definicion.SUB_DIARIO_22;
            }
            // Turns "05-03" into "05/03/2023" for year 2023, padding the year to four digits.
            // construirFilaSalidaDYS rebuilds this exact text from mes, so rows of any other month
            // never reach the output.
            String fecha_origen = String.format("%s/%04d", dataOrigenColumnas[ColBancos.FECHA.ordinal()].replace("-", "/"), year);

            // Every column starts as an empty string, so columns that are never assigned are
            // exported blank.
            String[] filaSalida = new String[ColSalidaBancosDYS.MAX_COL.ordinal()];
            // Inicializando array            
            for(int i = 0 ; i < ColSalidaBancosDYS.MAX_COL.ordinal() ; i++) {
                filaSalida[i] = "";
            }
            // LIBRO
            filaSalida[ColSalidaBancosDYS.LIBRO.ordinal()] = sub_diario;

            // CORRELATIVO
            filaSalida[ColSalidaBancosDYS.CORRELATIVO.ordinal()] = "CUENTA";

            // FECHA_COMPROBANTE
            filaSalida[ColSalidaBancosDYS.FECHA_COMPROBANTE.ordinal()] = fecha_origen;

            // CODIGO_MONEDA
            filaSalida[ColSalidaBancosDYS.CODIGO_MONEDA.ordinal()] = moneda;

            // GLOSA_PRINCIPAL
            if(dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].length() > 40) {
                // se recorta el string a máximo 40 caracteres
                filaSalida[ColSalidaBancosDYS.GLOSA_PRINCIPAL.ordinal()] = dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].substring(0,40);
            } else {
                filaSalida[ColSalidaBancosDYS.GLOSA_PRINCIPAL.ordinal()] = dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()];
            }
            
            // TIPO_CAMBIO
            if (formato.compareTo(Definicion.FORMATO_BCP_F1) == 0 && dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].contains(Definicion.GLOSA_BCP_COMPRA)) {
                // For BCP format F1 purchase rows, the exchange rate is read from the fixed
                // characters 10 to 15 of the description, so such descriptions must be at least 16
                // characters long. Rows without a rate get conversion type V and a blank rate.
                filaSalida[ColSalidaBancosDYS.TIPO_CAMBIO.ordinal()] = dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].substring(10, 16);
                filaSalida[ColSalidaBancosDYS.TIPO_CONVERSION.ordinal()] = E_TipoConversion.C.get();
            } else {
                filaSalida[ColSalidaBancosDYS.TIPO_CAMBIO.ordinal()] = "";
                filaSalida[ColSalidaBancosDYS.TIPO_CONVERSION.ordinal()] = E_TipoConversion.V.get();
            }

            // DEBE_HABER, CUENTA_CONTABLE, CONTRACUENTA_CONTABLE
            if (sub_diario.compareTo(Definicion.SUB_DIARIO_21) == 0) {
                // In sub-diary 21 the row is a debit to cuentaDebe21 against cuentaHaber21.
                // Sub-diaries 22 and 23 are credits to their haber accounts.
                filaSalida[ColSalidaBancosDYS.DEBE_HABER.ordinal()] = Definicion.DEBE;
                filaSalida[ColSalidaBancosDYS.CUENTA_CONTABLE.ordinal()] = cuentaDebe21;
                filaSalida[ColSalidaBancosDYS.CONTRACUENTA_CONTABLE.ordinal()] = cuentaHaber21;
            } else if (sub_diario.compareTo(Definicion.SUB_DIARIO_22) == 0) {
                filaSalida[ColSalidaBancosDYS.DEBE_HABER.ordinal()] = Definicion.HABER;
                filaSalida[ColSalidaBancosDYS.CUENTA_CONTABLE.ordinal()] = cuentaHaber22;
                String descripcion = dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].toUpperCase();
                // In sub-diary 22 the contra-account is chosen from the configured glosa list
                // instead of being fixed.
                filaSalida[ColSalidaBancosDYS.CONTRACUENTA_CONTABLE.ordinal()] = getContraCuenta22ByDescripcion(descripcion);
            } else {
                filaSalida[ColSalidaBancosDYS.DEBE_HABER.ordinal()] = Definicion.HABER;
                filaSalida[ColSalidaBancosDYS.CUENTA_CONTABLE.ordinal()] = cuentaHaber23;
                filaSalida[ColSalidaBancosDYS.CONTRACUENTA_CONTABLE.ordinal()] = cuentaDebe23;
            }

            filaSalida[ColSalidaBancosDYS.IMPORTE_ORIGINAL.ordinal()] = numero_cargo_abono_str;

            // Caso especial, no todos tienen número de operación
            if(dataOrigenColumnas[ColBancos.NUM_OP.ordinal()].trim().isEmpty()) {
                // When NUM_OP is blank, ITF rows take the next counter value. Cheque rows take the
                // number from fixed positions in the description: characters 7 to 14 for BCP and
                // 16 to 24 for BBVA.
                if(dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].contains(Definicion.GLOSA_BCP_ITF)) {
                    filaSalida[ColSalidaBancosDYS.NUMERO_OPERACION.ordinal()] = String.valueOf(numeroOpDefault);
                    numeroOpDefault++;
                } else if(dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].contains(Definicion.GLOSA_BCP_CHEQUE)) {
                    // nro cheque
                    filaSalida[ColSalidaBancosDYS.NUMERO_OPERACION.ordinal()] = dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].substring(7,15).trim();
                } else if(dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].contains(Definicion.GLOSA_BBVA_CHEQUE)) {
                    // nro cheque
                    filaSalida[ColSalidaBancosDYS.NUMERO_OPERACION.ordinal()] = dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].substring(16,25).trim();
                } else if(dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].contains(Definicion.GLOSA_BBVA_CHEQUE)) {
                    filaSalida[ColSalidaBancosDYS.NUMERO_OPERACION.ordinal()] = dataOrigenColumnas[ColBancos.DESCRIPCION.ordinal()].substring(16,25).trim();
                } else {
                    // revisamos si los carácteres pueden ser parseados como número
                    try {
                        // NUM_OP is blank here, so there is nothing to parse. The
                        // NumberFormatException sends the row to the counter, which hands out
                        // values such as 1, then 2.
                        Integer.valueOf(dataOrigenColumnas[ColBancos.NUM_OP.ordinal()].replace(" ", ""));
                        filaSalida[ColSalidaBancosDYS.NUMERO_OPERACION.ordinal()] = dataOrigenColumnas[ColBancos.NUM_OP.ordinal()].trim();
                    } catch (NumberFormatException e) {
                        filaSalida[ColSalidaBancosDYS.NUMERO_OPERACION.ordinal()] = String.valueOf(numeroOpDefault);
                        numeroOpDefault++;
                    }
                }
                // For the two Scotiabank formats, any number chosen above is overwritten with the
                // trimmed NUM_OP, which is blank here. The counter keeps any increment already
                // made.
                if(formato.equals(Definicion.FORMATO_SCT_F1) || formato.equals(Definicion.FORMATO_SCT_F2) ) {
                    // Para scotiabank se toma el nro de operación tal cual.
                    filaSalida[ColSalidaBancosDYS.NUMERO_OPERACION.ordinal()] = dataOrigenColumnas[ColBancos.NUM_OP.ordinal()].trim();
                }
            } else {
                // se toma el nro de operación tal cual.
                filaSalida[ColSalidaBancosDYS.NUMERO_OPERACION.ordinal()] = dataOrigenColumnas[ColBancos.NUM_OP.ordinal()].trim();
            }
           
            // Identity and voucher fields get fixed values, and IMPORTE_CP repeats the formatted
            // amount.
            filaSalida[ColSalidaBancosDYS.DOCUMENTO_IDENTIDAD.ordinal()] = "0000";
            filaSalida[ColSalidaBancosDYS.TIPO_CP.ordinal()] = "00";
            filaSalida[ColSalidaBancosDYS.SERIE_CP.ordinal()] = "VR";
            filaSalida[ColSalidaBancosDYS.NUMERO_CP.ordinal()] = "0";
            filaSalida[ColSalidaBancosDYS.IMPORTE_CP.ordinal()] = filaSalida[ColSalidaBancosDYS.IMPORTE_ORIGINAL.ordinal()];

            // sub_diario always holds one of the three constants, so each loaded row lands in
            // exactly one list.
            if (sub_diario.compareTo(Definicion.SUB_DIARIO_21) == 0) {
                dataSalidaTipo21xDia.add(filaSalida);
            } else if (sub_diario.compareTo(Definicion.SUB_DIARIO_22) == 0) {
                dataSalidaTipo22xDia.add(filaSalida);
            } else if (sub_diario.compareTo(Definicion.SUB_DIARIO_23) == 0) {
                dataSalidaTipo23xDia.add(filaSalida);
            }
        }
        // Runs for every non-null row, whether or not it was loaded.
        numeroFilasProcesadas++;
    }

    /**
     * Rebuilds dataSalida from the header and appends rows for sub-diary 21, then 22, then 23.
     * Within each sub-diary it scans days 1 to 31 and keeps the source order within a day. The
     * correlative continues across sub-diaries: two rows of 21 on day 3 and one row of 22 on day 1
     * get 1, 2 and 3. A row whose date never equals a generated "dd/mm/yyyy" string is left out.
     */
    private void construirFilaSalidaDYS() {
        jd_Procesando.setMessage("Ordenando salida DYS");
        dataSalida.clear();
        dataSalida.add(Cabecera.FORMATO_BANCOS.split("\\|"));
        Tools.logger.debug("[" + LoggerUtil.getNames() + "] Ordenando data de Sub-diario 21");
        int correlativo = 1;
        for (int iDia = 1; iDia <= 31; iDia++) {
            for (int i = 0; i < dataSalidaTipo21xDia.size(); i++) {
                // The match is an exact string comparison against the zero-padded date built from
                // iDia, mes and year.
                if (dataSalidaTipo21xDia.get(i)[ColSalidaBancosDYS.FECHA_COMPROBANTE.ordinal()].compareTo(String.format("%02d/%02d/%04d", iDia, mes, year)) == 0) {
                    String[] fila = dataSalidaTipo21xDia.get(i);
                    // Writes the correlative into the stored array itself, replacing the "CUENTA"
                    // placeholder. The same array object is then added to dataSalida.
                    fila[ColSalidaBancosDYS.CORRELATIVO.ordinal()] = String.format("%d", correlativo);
                    dataSalida.add(dataSalidaTipo21xDia.get(i));
                    correlativo++;
                }
            }
        }

        Tools.logger.debug("[" + LoggerUtil.getNames() + "] Ordenando data de Sub-diario 22");
        for (int iDia = 1; iDia <= 31; iDia++) {
            for (int i = 0; i < dataSalidaTipo22xDia.size(); i++) {
                // correlativo is not reset, so sub-diary 22 continues numbering from the last row
                // of 21.
                if (dataSalidaTipo22xDia.get(i)[ColSalidaBancosDYS.FECHA_COMPROBANTE.ordinal()].compareTo(String.format("%02d/%02d/%04d", iDia, mes, year)) == 0) {
                    String[] fila = dataSalidaTipo22xDia.get(i);
                    fila[ColSalidaBancosDYS.CORRELATIVO.ordinal()] = String.format("%d", correlativo);
                    dataSalida.add(dataSalidaTipo22xDia.get(i));
                    correlativo++;
                }
            }
        }

        Tools.logger.debug("[" + LoggerUtil.getNames() + "] Ordenando data de Sub-diario 23");
        for (int iDia = 1; iDia <= 31; iDia++) {
            for (int i = 0; i < dataSalidaTipo23xDia.size(); i++) {
                // Sub-diary 23 is appended last and continues the same numbering.
                if (dataSalidaTipo23xDia.get(i)[ColSalidaBancosDYS.FECHA_COMPROBANTE.ordinal()].compareTo(String.format("%02d/%02d/%04d", iDia, mes, year)) == 0) {
                    String[] fila = dataSalidaTipo23xDia.get(i);
                    fila[ColSalidaBancosDYS.CORRELATIVO.ordinal()] = String.format("%d", correlativo);
                    dataSalida.add(dataSalidaTipo23xDia.get(i));
                    correlativo++;
                }
            }
        }
    }
}
