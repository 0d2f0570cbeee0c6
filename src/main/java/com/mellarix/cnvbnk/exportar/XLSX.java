/*
 * Copies rows of string data into an XLSX workbook and writes it to a file. The workbook has a
 * "MELLARIX" sheet built from data and an "Excepciones" sheet built from dataExcepcion. Callers
 * set the row and column counts, the data lists, the directory and the file name through the
 * setters, then call crear(). The outcome comes back as a boolean plus error and mensaje, and the
 * getters then give the row count and elapsed seconds.
 */
package com.mellarix.cnvbnk.exportar;

import com.mellarix.cnvbnk.log.LoggerUtil;
import com.mellarix.cnvbnk.tools.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class XLSX {

    private ArrayList<String[]> data;
    private int filas;
    private int columnas;
    private ArrayList<String[]> dataExcepcion;
    private int filasExcepcion;
    private int columnasExcepcion;
    private String nombreArchivoSalida;
    private String directorio;
    private int error;
    private String mensaje;
    private int numeroFilasProcesadas;
    private long startTimeProccess;
    private double tiempoTotalProcesamiento;

    public XLSX() {
	mensaje = "";
	error = 0;
	nombreArchivoSalida = "MELLARIX";
	tiempoTotalProcesamiento = 0D;
	numeroFilasProcesadas = 0;
	// Timing starts at construction, so the reported time also covers any delay before crear() is
	// called.
	startTimeProccess = System.currentTimeMillis();
    }

    public void setFilas(int _filas) {
	filas = _filas;
    }

    public void setColumnas(int _columnas) {
	columnas = _columnas;
    }

    public void setData(ArrayList<String[]> _data) {
	data = _data;
    }

    public void setFilasExcepcion(int _filas) {
	filasExcepcion = _filas;
    }

    public void setColumnasExcepcion(int _columnas) {
	columnasExcepcion = _columnas;
    }

    public void setDataExcepcion(ArrayList<String[]> _data) {
	dataExcepcion = _data;
    }

    public void setDirectorioDestino(String _dir) {
	directorio = _dir;
    }

    public void setArchivoSalida(String _name) {
	nombreArchivoSalida = _name;
    }

    public int getError() {
	return error;
    }

    public String getMensaje() {
	return mensaje;
    }

    public long getNumeroFilasProcesadas() {
	Tools.logger.debug("[" + LoggerUtil.getNames() + "] OUT: filas = " + numeroFilasProcesadas);
	return numeroFilasProcesadas;
    }

    public double getTiempoTotalProcesamiento() {
	Tools.logger.debug("[" + LoggerUtil.getNames() + "] OUT: tiempo = " + tiempoTotalProcesamiento);
	return tiempoTotalProcesamiento;
    }

    public boolean crear() {
	// filas and columnas must not exceed the list size or any row array's length, or the copy
	// throws IndexOutOfBoundsException.
	Object[][] bookData = new Object[filas][columnas];
	int iFila;
	int iColumna;
	for (iFila = 0; iFila < filas; iFila++)
	    for (iColumna = 0; iColumna < columnas; iColumna++) bookData[iFila][iColumna] = data.get(iFila)[iColumna];

	XSSFWorkbook workbook = new XSSFWorkbook();
	XSSFSheet sheet = workbook.createSheet("MELLARIX");

	int rowCount = 0;

	int columnCount;
	for (Object[] aBook : bookData) {
	    XSSFRow row = sheet.createRow(rowCount);
	    columnCount = 0;
	    for (Object field : aBook) {
		Cell cell = row.createCell(columnCount);
		// Fields copied from String[] rows are Strings or null; a null matches no branch, so its
		// cell stays empty.
		if (field instanceof String) cell.setCellValue((String) field);
		else if (field instanceof Integer) cell.setCellValue((Integer) field);
		else if (field instanceof Date) cell.setCellValue((Date) field);
		columnCount++;
	    }
	    rowCount++;
	}
	numeroFilasProcesadas = rowCount;

	/* exportar excepciones */
	sheet = workbook.createSheet("Excepciones");
	// The default of 0 rows still creates the "Excepciones" sheet, but it stays empty.
	if (filasExcepcion >= 0) {
	    bookData = new Object[filasExcepcion][columnasExcepcion];
	    for (iFila = 0; iFila < filasExcepcion; iFila++)
		for (iColumna = 0; iColumna < columnasExcepcion; iColumna++) bookData[iFila][iColumna] = dataExcepcion.get(iFila)[iColumna];

	    rowCount = 0;

	    for (Object[] aBook : bookData) {
		XSSFRow row = sheet.createRow(rowCount);
		columnCount = 0;
		for (Object field : aBook) {
		    Cell cell = row.createCell(columnCount);
		    if (field instanceof String) cell.setCellValue((String) field);
		    else if (field instanceof Integer) cell.setCellValue((Integer) field);
		    else if (field instanceof Date) cell.setCellValue((Date) field);
		    columnCount++;
		}
		rowCount++;
	    }
	}
	// The total counts rows on both sheets, for example 10 data rows plus 3 exception rows gives
	// 13.
	numeroFilasProcesadas += rowCount;

	// No extension is appended, so the file name must carry its own; the default name is
	// "MELLARIX".
	String salida = directorio + File.separator + nombreArchivoSalida;

	try (FileOutputStream outputStream = new FileOutputStream(salida)) {
	    workbook.write(outputStream);
	} catch (IOException ex) {
	    mensaje = ex.getMessage();
	    // Error codes: -1 means the write failed, -2 means closing failed and 0 means success.
	    error = -1;
	    // The workbook is closed here because the early return skips the normal close below.
	    IOUtils.closeQuietly(workbook);
	    return false;
	}

	try {
	    workbook.close();
	} catch (IOException ex) {
	    mensaje = ex.getMessage();
	    error = -2;
	    return false;
	}

	mensaje = "OK";
	error = 0;
	// Converts milliseconds to seconds, for example 2500 ms becomes 2.5.
	tiempoTotalProcesamiento = (System.currentTimeMillis() - startTimeProccess) / 1000D;
	Tools.logger.debug("[" + LoggerUtil.getNames() + "] Procesamiento de datos finalizado");
	return true;
    }
}
