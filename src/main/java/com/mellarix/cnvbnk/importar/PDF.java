/*
 * Turns the text of bank statement PDFs into pipe-separated movement rows for one chosen month. A
 * caller sets the file, an optional password and the month (plus the year for one layout), calls
 * cargar to load the PDFBox document, then calls the importer that fits the statement's layout.
 * Each importer runs the shared PDFTextStripper over the whole document, walks the text line by
 * line, turns matching lines into twelve-field rows (date, description, operation number, amount),
 * appends them to data and counts lines read and rows kept. The importers close the loaded
 * document when they finish, so cargar must run again before another import; results are read
 * through getData, getError, getMensaje and the counter getters.
 */
package com.mellarix.cnvbnk.importar;

import com.mellarix.cnvbnk.log.LoggerUtil;
import com.mellarix.cnvbnk.tools.Tools;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

/**
 * State persists across calls: setFile clears data, but numeroFilasLeidas and numeroFilasValidas
 * are zeroed only in the constructor, so a second import on the same instance adds to the earlier
 * counts and its empty-period check sees them too.
 */
public class PDF {
	/**
	 * Accumulated output, one newline-terminated line per kept movement, with the date in the
	 * first pipe-separated field, the description in the third, the operation number in the eighth
	 * and the amount in the twelfth.
	 */
	private String data;
	/**
	 * A null value makes cargar load without a password and reject encrypted files.
	 */
	private String pass;
	private File inputFile;
	private int error = 0; // 0 > OK; -1 > Error al cargar con password; -2 > Archivo encriptado; -3 > Error al cargar;
							// -4 > Error del extractor de texto; -5 > Periodo vs registros; -6 > Formato no encontrado
	private String msg;
	/**
	 * Set by cargar and closed by the importers through their try-with-resources header.
	 */
	private PDDocument document;
	/**
	 * Built once and reused for every import; if its constructor throws, error becomes -4 and the
	 * field stays null.
	 */
	private PDFTextStripper stripper;
	private ArrayList<String> oficinas;
	/**
	 * Month 1 to 12, matched against the month part of each row's date; most importers compare its
	 * two-digit form, so 3 becomes "03".
	 */
	private int mes;
	/**
	 * Read only by importarSCT, where it becomes part of the operation number.
	 */
	private int year;
	/**
	 * Seconds spent in the line loop of the last import.
	 */
	private double tiempoTotalFilasLeidas;
	/**
	 * Milliseconds per line read: total seconds divided by lines read, times 1000; 2.5 seconds
	 * over 500 lines gives 5.0.
	 */
	private double tiempoPromedioPorFilaLeida;

	/**
	 * Lines the importer examined; importarBBVA_F2 and importarIBK leave blank and short lines out
	 * of this count, the others count every line.
	 */
	private long numeroFilasLeidas;
	/**
	 * Rows appended to data, ITF rows included.
	 */
	private long numeroFilasValidas;
	private long numeroFechasLeidas;

	public PDF() {
		data = "";
		pass = null;
		document = null;
		numeroFilasLeidas = 0;
		numeroFilasValidas = 0;

		try {
			// PDFTextStripper's constructor declares IOException, hence the catch and the -4 code.
			stripper = new PDFTextStripper();
		} catch (IOException ex) {
			msg = ex.getMessage();
			error = -4;
		}

		Tools.logger.debug("[" + LoggerUtil.getNames() + "] Instancia de PDF");
	}

	/**
	 * Clears data so rows from an earlier file are not returned; the counters are left as they
	 * are.
	 */
	public void setFile(File _inputFile) {
		inputFile = _inputFile;
		data = "";
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] Importando " + inputFile);
	}

	public void setPassword(String _pass) {
		pass = _pass;
		// Logs only whether a password is set, masking its value.
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] Columnas " + (pass != null ? "****" : "null"));
	}

	public int getError() {
		return error;
	}

	public String getMensaje() {
		return msg;
	}

	public long getNumeroFilasLeidas() {
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] numeroFilasLeidas " + numeroFilasLeidas);
		return numeroFilasLeidas;
	}

	public long getNumeroFilasValidasLeidas() {
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] numeroFilasValidas " + numeroFilasValidas);
		return numeroFilasValidas;
	}

	public double getTiempoTotalFilasLeidas() {
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] tiempoTotalFilasLeidas " + tiempoTotalFilasLeidas);
		return tiempoTotalFilasLeidas;
	}

	public double getTiempoPromedioPorFilaLeida() {
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] tiempoPromedioPorFilaLeida " + tiempoPromedioPorFilaLeida);
		return tiempoPromedioPorFilaLeida;
	}
	
	public void setMes(int _mes) {
		mes = _mes;
	}
	
	public void setYear(int _year) {
		year = _year;
	}

	public void setOficinasBBVA(ArrayList<String> _oficinas) {
		oficinas = _oficinas;
	}

	/**
	 * With a password the load itself must succeed with it, else code -1; without one, a file that
	 * loads but reports encryption is closed at once and flagged -2, and any load failure gives
	 * -3. error is not reset here, so callers check it after the call.
	 */
	public void cargar() {
		if (pass != null) {
			try {
				document = PDDocument.load(inputFile, pass);
			} catch (IOException ex) {
				msg = ex.getMessage();
				error = -1;
			}
		} else {
			try {
				document = PDDocument.load(inputFile);
				if (document.isEncrypted()) {
					document.close();
					msg = "El documento esta ecriptado.";
					error = -2;
				}
			} catch (IOException ex) {
				msg = ex.getMessage();
				error = -3;
			}

		}
	}

	/**
	 * Maps an upper-case Spanish three-letter month abbreviation to its two-digit number, with
	 * "SET" for September; "MAR" gives "03", while any other text, lower case included, gives
	 * "00".
	 */
	private String monthToNumber(String month) {
		String number = "";
		switch (month) {
		case "ENE":
			number = "01";
			break;
		case "FEB":
			number = "02";
			break;
		case "MAR":
			number = "03";
			break;
		case "ABR":
			number = "04";
			break;
		case "MAY":
			number = "05";
			break;
		case "JUN":
			number = "06";
			break;
		case "JUL":
			number = "07";
			break;
		case "AGO":
			number = "08";
			break;
		case "SET":
			number = "09";
			break;
		case "OCT":
			number = "10";
			break;
		case "NOV":
			number = "11";
			break;
		case "DIC":
			number = "12";
			break;
		default:
			number = "00"; // Invalid month
			break;
		}
		return number;
	}

	/**
	 * The date is already "dd-MM" in columns 0–4; description is 12–34, operation number 68–73 and
	 * amount 98–114, all kept untrimmed. Lines shorter than 115 characters are counted as read but
	 * never produce a row. With mes 3, a line starting "15-03" is kept and one starting "15-04" is
	 * dropped.
	 */
	public void importarBCP() throws IOException {
		Tools.logger.info("[" + LoggerUtil.getNames() + "] Formato: BCP");
		// Binding document to a resource variable makes try-with-resources close it when the block
		// ends, even on an exception; the scanner then walks the full extracted text line by line.
		try (PDDocument documento = document; Scanner scanner = new Scanner(stripper.getText(document))) {
			long startTime = System.currentTimeMillis();

			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();
				Tools.logger.debug(line);

				/*
				 * Columnas en posiciones fijas: fecha, descripcion, numero de operacion e importe.
				 */
				if (line.length() >= 115) {
					String date = line.substring(0, 5);
					String description = line.substring(12, 35);
					// reference1, reference2 y reference3 no se especifica
					String numOp = line.substring(68, 74);
					String amount = line.substring(98, 115);

					if (date.matches("\\d{2}-\\d{2}")) {
						if (String.format("%02d", mes).compareTo(date.substring(3, 5)) == 0) {
							data += date + "| |" + description + "| | | | |" + numOp + "| | | |" + amount + "\n";
							numeroFilasValidas++;
						}
					}
				}
				numeroFilasLeidas++;
			}

			tiempoTotalFilasLeidas = (System.currentTimeMillis() - startTime) / 1000D;
			// With zero lines read this divides by zero, which for doubles yields NaN or Infinity
			// rather than an exception.
			tiempoPromedioPorFilaLeida = tiempoTotalFilasLeidas / numeroFilasLeidas * 1000;
		}

		// error is reset even if an earlier step set it, then becomes -5 when no row has been
		// kept.
		error = 0;
		if (numeroFilasValidas == 0) {
			msg = "El período no coincide con los registros del documento";
			error = -5;
       }
	}

	/**
	 * Process date and value date are written as day plus month abbreviation and converted through
	 * monthToNumber, so "10SET" becomes "10-09". A filled debit column wins over the credit column
	 * and gets a trailing "-", turning "1,250.00" into "1,250.00-", while a credit stays unsigned.
	 * The month filter uses the process date only.
	 */
	public void importarBCPAhorroClasica() throws IOException {
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] Formato: BCP 5 COL");
		try (PDDocument documento = document; Scanner scanner = new Scanner(stripper.getText(document))) {
			long startTime = System.currentTimeMillis();

			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();

				/*
				 * Fecha de proceso y fecha valor con mes abreviado (ej. 10SEP10SEP), descripcion,
				 * cargo y abono en posiciones fijas.
				 */
				if (line.length() >= 74) {
					String dateProc = line.substring(0, 2) + "-" + monthToNumber(line.substring(2, 5));
					String dateVal = line.substring(6, 8) + "-" + monthToNumber(line.substring(8, 11));
					String description = line.substring(12, 34);
					String numOp = "";
					String amountCargo = line.substring(35, 54).trim();
					String amountAbono = line.substring(55, 73).trim();
					String amount;

					if (amountCargo.length() > 0) {
						amount = amountCargo + "-";
					} else if (amountAbono.length() > 0) {
						amount = amountAbono;
					} else {
						// Used when both columns are blank; it goes through Tools.esImporteCero,
						// which decides whether the row is dropped.
						amount = "0.00";
					}

					// An unknown abbreviation still yields "dd-00", which passes this regex; such
					// a row then survives only if mes is 0.
					if (dateProc.matches("\\d{2}-\\d{2}") && dateVal.matches("\\d{2}-\\d{2}")) {
						if (Tools.esImporteCero(amount) == false) {
							if (String.format("%02d", mes).compareTo(dateProc.substring(3, 5)) == 0) {
								data += dateProc + "| |" + description + "| | | | |" + numOp + "| | | |" + amount + "\n";
								numeroFilasValidas++;
							}
						}
					}
				}
				numeroFilasLeidas++;
			}

			tiempoTotalFilasLeidas = (System.currentTimeMillis() - startTime) / 1000D;
			tiempoPromedioPorFilaLeida = tiempoTotalFilasLeidas / numeroFilasLeidas * 1000;
		}

		error = 0;
		if (numeroFilasValidas == 0) {
			msg = "El período no coincide con los registros del documento";
			error = -5;
		}
	}

	/**
	 * One date in day-plus-abbreviation form, description in columns 12–34, operation number in
	 * 35–53 and the amount as printed in 54–72; lines shorter than 73 characters are skipped but
	 * counted.
	 */
	public void importarBCPAhorro() throws IOException {
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] Formato: BCPAhorro");
		try (PDDocument documento = document; Scanner scanner = new Scanner(stripper.getText(document))) {
			long startTime = System.currentTimeMillis();

			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();

				if (line.length() >= 73) {
					String date = line.substring(0, 2) + "-" + monthToNumber(line.substring(2, 5));
					String description = line.substring(12, 35);
					String numOp = line.substring(35, 54);
					String amount = line.substring(54, 73);

					if (date.matches("\\d{2}-\\d{2}")) {
						if (String.format("%02d", mes).compareTo(date.substring(3, 5)) == 0) {
							data += date + "| |" + description + "| | | | |" + numOp + "| | | |" + amount + "\n";
							numeroFilasValidas++;
						}
					}
				}
				numeroFilasLeidas++;
			}

			tiempoTotalFilasLeidas = (System.currentTimeMillis() - startTime) / 1000D;
			tiempoPromedioPorFilaLeida = tiempoTotalFilasLeidas / numeroFilasLeidas * 1000;
		}

		error = 0;
		if (numeroFilasValidas == 0) {
			msg = "El período no coincide con los registros del documento";
			error = -5;
		}
	}

	/**
	 * Only lines starting with an upper-case code and ending in dd/MM/yyyy qualify. After
	 * splitting on whitespace runs, the first two tokens form the description and the third is the
	 * amount; the date is the fourth token when there are four and the fifth when there are five.
	 * With six or more tokens date and amount are blanked, so the date regex fails and the line is
	 * dropped.
	 */
	public void importarBN() throws IOException {
		Tools.logger.info("[" + LoggerUtil.getNames() + "] Formato: BANCO DE LA NACION");
		// Day 01–31 and month 01–12 followed by a four-digit year; group 2 holds the month,
		// compared numerically with mes.
		String regex = "^(0[1-9]|[12][0-9]|3[01])/(0[1-9]|1[0-2])/\\d{4}$";
		Pattern pattern = Pattern.compile(regex);
		try (PDDocument documento = document; Scanner scanner = new Scanner(stripper.getText(document))) {
			long startTime = System.currentTimeMillis();
			String fecha;

			while (scanner.hasNextLine()) {
				String line = scanner.nextLine().trim();
				Tools.logger.debug(line);

				/*
				 * Solo lineas que empiezan con un codigo y terminan con una fecha dd/MM/yyyy.
				 */
				if (line.matches("^[A-Z0-9]+.*\\d{2}/\\d{2}/\\d{4}$")) {
					String[] rowData;
					String code;
					String description;
					String numOp;
					String amount;
					String date;

					rowData = line.split("\\s+");

					if (rowData.length >= 4) {
						code = rowData[0];
						amount = rowData[2];
						description = rowData[0] + " " + rowData[1];
						numOp = ""; // No se especifica
						if (rowData.length == 4) {
							date = rowData[3];
						} else if (rowData.length == 5) {
							date = rowData[4];
						} else {
							date = amount = "";
						}

						// For tokens NOT, ABC, 150.00 and a date in month 03, the amount becomes
						// "-150.00" and, with mes 3, the row is kept under a "dd-03" date.
						if (code.equals("NOT")) {
							amount = "-" + amount;
						}

						Matcher matcher = pattern.matcher(date);

						if (matcher.matches()) {
							int mesExtraido = Integer.parseInt(matcher.group(2));
							if (mesExtraido == mes) {
								// Keeps day and month only, joined by a dash.
								fecha = date.substring(0, 2) + "-" + date.substring(3, 5);

								data += fecha + "| |" + description + "| | | | |" + numOp + "| | | |" + amount + "\n";
								numeroFilasValidas++;
							}
						}
					}
				}
				numeroFilasLeidas++;
			}

			tiempoTotalFilasLeidas = (System.currentTimeMillis() - startTime) / 1000D;
			tiempoPromedioPorFilaLeida = tiempoTotalFilasLeidas / numeroFilasLeidas * 1000;
		}

		error = 0;
		if (numeroFilasValidas == 0) {
			msg = "El período no coincide con los registros del documento";
			error = -5;
		}
	}

	/**
	 * Chooses between two layouts and hands over to importarBBVA_F1 or importarBBVA_F2. It looks
	 * for the first trimmed line of at least five characters starting with a strict dd-MM date: a
	 * line that is only that date selects layout 1, a line whose characters 6–10 form a second
	 * strict date selects layout 2, and lines of 6 to 10 characters or without a valid second date
	 * are passed over. The text is extracted here and again by the chosen importer, which closes
	 * the document; if no line qualifies, the document is closed here and error becomes -6.
	 */
	public void importarBBVA() throws IOException {
		int formatoBBVA = 0;
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] Formato: BBVA");
		try (Scanner scanner = new Scanner(stripper.getText(document))) {
			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();

				/*
				 * Evitar espacios en blanco.
				 */
				if (line.trim().isEmpty()) {
					continue;
				}

				/*
				 * Evitar linea muy corta.
				 */
				if (line.trim().length() < 5) {
					continue;
				}

				// Non-lenient parsing rejects values such as day 32 or month 13 instead of rolling
				// them over into another date.
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM");
				sdf.setLenient(false);

				Tools.logger.debug("[" + LoggerUtil.getNames() + "] Line: " + line);

				try {
					String lineTrim = line.trim();

					/*
					 * Cada fila puede tener hasta 2 fechas: Fecha de Operacion y Fecha Valor, si
					 * solo es la primera se usa el formato 1 de importacion, caso contrario se usa
					 * el formato 2.
					 */
					String fechaOpStr = lineTrim.substring(0, 5);
					Date fechaOp = sdf.parse(fechaOpStr);
					Tools.logger.debug("[" + LoggerUtil.getNames() + "] fechaOp: " + fechaOp + " es válida");

					if (lineTrim.length() == 5) {
						formatoBBVA = 1;
					} else if (lineTrim.length() < 11) {
						continue;
					} else {
						String fechaValorStr = lineTrim.substring(6, 11);
						Date fechaValor = sdf.parse(fechaValorStr);
						Tools.logger.debug("[" + LoggerUtil.getNames() + "] fechaValor: " + fechaValor + " es válida");
						formatoBBVA = 2;
					}
					Tools.logger.debug("[" + LoggerUtil.getNames() + "] Formato: [" + formatoBBVA + "]");
					// Stops at the first line that settles the layout; lines that fail either
					// parse land in the catch and the search goes on.
					break;
				} catch (ParseException e) {
					Tools.logger.debug("[" + LoggerUtil.getNames() + "] No es fecha: " + e.getMessage());
				}
			}
		} catch (IOException | RuntimeException e) {
			// The document is not a try-with-resources resource in this method, so it is closed
			// explicitly before the exception is rethrown.
			document.close();
			throw e;
		}

		if (formatoBBVA == 0) {
			document.close();
			error = -6;
			msg = "Ningun formato soportado";
		} else if (formatoBBVA == 1) {			
			importarBBVA_F1();
		} else if (formatoBBVA == 2) {
			importarBBVA_F2();
		}
	}

	/**
	 * Handles text that comes out column by column instead of row by row. Lines are collected from
	 * the first lone dd-MM line onward, with an empty string inserted just before it; a line
	 * containing "CODIGO CUENTA" ends a page and makes the loop wait for the next lone date, and
	 * the second such line stops reading altogether. The collected cells are then treated as nine
	 * equal columns and read back row by row.
	 */
	public void importarBBVA_F1() throws IOException {
		int paginas = 0;

		Tools.logger.debug("[" + LoggerUtil.getNames() + "] Formato: BBVA (F1)");
		try (PDDocument documento = document; Scanner scanner = new Scanner(stripper.getText(document))) {
			long startTime = System.currentTimeMillis();
			boolean primeraFecha = true;
			ArrayList<String> listTodo = new ArrayList<>();

			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();

				if (primeraFecha) {
					if (line.trim().matches("\\d{2}-\\d{2}")) {
						// The empty entry precedes each page's first date; on the first page it is
						// index 0, so row 0 read back has a blank date and is skipped below.
						listTodo.add("");
						listTodo.add(line);
						primeraFecha = false;
					}
				} else {
					if (line.contains("CODIGO CUENTA")) {
						Tools.logger.debug("[" + LoggerUtil.getNames() + "] Total datos leidos: " + listTodo.size());
						paginas++;
						if(paginas == 2) {
							break;
						}

						primeraFecha = true;
					} else {
						listTodo.add(line);

					}
				}
				// Lines before the first date and the first page marker are counted too; the
				// marker that ends reading is not.
				numeroFilasLeidas++;
			}
			int totalColumnas = 9;
			// Integer division drops cells beyond a multiple of nine. For 27 cells totalFilas is
			// 3, and row j = 1 takes its date from index 1, description from 7, operation number
			// from 16, amount from 19 and ITF from 22.
			int totalFilas = listTodo.size() / totalColumnas;

			/*
			 * Los datos se leen por columnas: cada columna ocupa totalFilas posiciones
			 * consecutivas de listTodo.
			 */
			String fecha = null;
			String descripcion = null;
			String numeroOperacion = null;
			String importe = null;
			String itf = null;
			for (int j = 0; j < totalFilas; j++) {
				Tools.logger.debug("[" + LoggerUtil.getNames() + "] " + "(" + j + ") ");
				// Every index up to 7 * totalFilas + j lies inside the list, so all five fields
				// are reassigned on each row; the inner loop walks every cell to find them.
				for (int i = 0; i < listTodo.size(); i++) {
					if (totalFilas * 0 + j == i) fecha = listTodo.get(i);           // 1
					if (totalFilas * 2 + j == i) descripcion = listTodo.get(i);     // 3
					if (totalFilas * 5 + j == i) numeroOperacion = listTodo.get(i); // 6
					if (totalFilas * 6 + j == i) importe = listTodo.get(i);         // 7
					if (totalFilas * 7 + j == i) itf = listTodo.get(i);             // 8
				}

				if (!(fecha == null || fecha.trim().isEmpty())) {
					Tools.logger.debug("[" + LoggerUtil.getNames() + "] Date: [" + fecha + "]  Desc: ["
									+ descripcion + "] Nro Op: [" + numeroOperacion + "] Importe: ["
									+ importe + "]");

						/*
						 * El ITF se registra como una fila aparte.
						 */
						if (fecha.trim().matches("\\d{2}-\\d{2}")) {
							data += fecha.trim() + "| |" + descripcion + "| | | | |" + numeroOperacion + "| | | |"
									+ importe + "\n";
							numeroFilasValidas++;

							// A non-blank ITF cell adds a second row with description ITF, the
							// same operation number and the trimmed value with a trailing "-", so
							// "0.05" becomes "0.05-".
							if (!(itf == null || itf.trim().isEmpty())) {
								data += fecha.trim() + "| |ITF| | | | |" + numeroOperacion + "| | | |" + itf.trim() + "-\n";
								numeroFilasValidas++;
							}
						}
				}
			}

			tiempoTotalFilasLeidas = (System.currentTimeMillis() - startTime) / 1000D;
			tiempoPromedioPorFilaLeida = tiempoTotalFilasLeidas / numeroFilasLeidas * 1000;
		}

		error = 0;
		if (numeroFilasValidas == 0) {
			msg = "El período no coincide con los registros del documento";
			error = -5;
		}
	}

	/**
	 * Each trimmed line of at least 12 characters whose characters 6–10 form a strict dd-MM date
	 * is split on single spaces. The first and last tokens are never classified; of the rest, a
	 * token Tools.esFechaDiaMesFormat2 accepts sets fecha with slashes turned into dashes, a whole
	 * number sets the operation number, the first amount becomes importe and any later amount
	 * becomes the ITF with a leading "-", and all else joins the description with a trailing
	 * space.
	 */
	public void importarBBVA_F2() throws IOException {
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] Formato: BBVA (F2)");

		try (PDDocument documento = document; Scanner scanner = new Scanner(stripper.getText(document))) {
			long startTime = System.currentTimeMillis();

			while (scanner.hasNextLine()) {
				String line = scanner.nextLine().trim();

				/*
				 * Evitar espacios en blanco.
				 */
				if (line.trim().isEmpty()) {
					continue;
				}

				/*
				 * Evitar linea muy corta.
				 */
				if (line.length() < 12) {
					// Blank and short lines leave the loop before numeroFilasLeidas is
					// incremented, so they are not counted; lines failing the date check are
					// counted.
					continue;
				}

				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM");
				sdf.setLenient(false);

				try {
					String fechaOpStr = line.substring(6, 11);
					// Only validates; a ParseException sends the line to the catch below and no
					// row is built.
					sdf.parse(fechaOpStr);

					String fecha = "";
					String descripcion = "";
					String numeroOperacion = "";
					String importe = "";
					String itf = "";

					Tools.logger.debug("[" + LoggerUtil.getNames() + "] Line: " + line);
					String[] registroColumnas = line.split(" ");

					for (int i = 1; i < registroColumnas.length - 1; i++) {
						// Repeated spaces give empty tokens, which are skipped.
						if (registroColumnas[i].trim().isEmpty() == true) {
							continue;
						}
						if (Tools.esFechaDiaMesFormat2(registroColumnas[i].trim())) {
							fecha = registroColumnas[i].replace("/", "-");

						} else if (Tools.esEntero(registroColumnas[i].trim())) {
							numeroOperacion = registroColumnas[i];

						} else if (Tools.esImporte(registroColumnas[i].trim())) {
							if (importe.isEmpty()) {
								importe = Tools.normalizarImporte(registroColumnas[i].trim());
							} else {
								// With three amount tokens the last one ends up as ITF, since each
								// later amount overwrites itf.
								itf = "-" + Tools.normalizarImporte(registroColumnas[i].trim());
							}

						} else {
							descripcion += registroColumnas[i] + " ";
						}
					}
					
					Tools.logger.debug("[" + LoggerUtil.getNames() + "] Date: [" + fecha + "]" + "  Desc: ["
									+ descripcion + "]" + " Nro Op: [" + numeroOperacion + "]" + " Importe: [" + importe
									+ "]");
					// fecha must have been set by a date token of at least five characters, since
					// its characters 3–4 are compared with mes.
					if (String.format("%02d", mes).compareTo(fecha.substring(3, 5)) == 0) {
						data += fecha + "| |" + descripcion + "| | | | |" + numeroOperacion + "| | | |" + importe
								+ "\n";
						numeroFilasValidas++;

						if (itf.isEmpty() == false) {
							// The ITF row leaves the operation number field empty and keeps the
							// ITF's leading "-".
							data += fecha + "| | ITF | | | | | | | | |" + itf + "\n";
							numeroFilasValidas++;
						}
					}

				} catch (ParseException e) {
					Tools.logger.debug("[" + LoggerUtil.getNames() + "] Date: " + e.getMessage());
				}
				numeroFilasLeidas++;
			}

			tiempoTotalFilasLeidas = (System.currentTimeMillis() - startTime) / 1000D;
			tiempoPromedioPorFilaLeida = tiempoTotalFilasLeidas / numeroFilasLeidas * 1000;
		}

		error = 0;
		if (numeroFilasValidas == 0) {
			msg = "El período no coincide con los registros del documento";
			error = -5;
		}
	}

	/**
	 * Lines start with dd/MM and end with the amount and the running balance, and each amount's
	 * sign is inferred from the balance: one lower than the previous row's marks a charge. The
	 * balance starts from the first line beginning with "saldo" in any case seen while it is still
	 * zero, and every dated line updates it, rows dropped by the month filter included, so the
	 * chain of balances stays intact.
	 */
	public void importarSCT() throws IOException {
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] Formato: Scotiabank");
		try (PDDocument documento = document; Scanner scanner = new Scanner(stripper.getText(document))) {
			Float saldo = 0.0F;
			long startTime = System.currentTimeMillis();

			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();

				// Fila: fecha dd/MM, descripcion desde la posicion 16, importe y saldo al final.
				if (line.length() > 5) {
					String date = line.substring(0, 5);

					Tools.logger.debug("[" + LoggerUtil.getNames() + "] <" + line + ">");

					try {

						if (date.matches("\\d{2}/\\d{2}")) {
							int startPosDescripcion = 16;
							// The description is the text from position 16 up to the offset
							// Tools.findFirstDigit returns for that remainder.
							int posFirstDigit = Tools.findFirstDigit(line.substring(startPosDescripcion));

							String description = line.substring(startPosDescripcion,
										startPosDescripcion + posFirstDigit);
							String[] rowData = line.split(" ");
							date = date.replace("/", "-");

							// With no operation number column the period is used instead: mes 3
							// gives "03-" followed by year.
							String numOp = String.format("%02d", mes) + "-" + year;
							String amount = rowData[rowData.length - 2];
							Float newSaldo = Tools.str2Float(rowData[rowData.length - 1]);

							// Si el saldo disminuye, el movimiento es un cargo.
							if (newSaldo < saldo) {
								amount = "-" + amount;
							}
							saldo = newSaldo;

							if (String.format("%02d", mes).compareTo(date.substring(3, 5)) == 0) {
								data += date + "| |" + description + "| | | | |" + numOp + "| | | |" + amount + "\n";
								numeroFilasValidas++;
							}

						} else if (line.substring(0, 5).compareToIgnoreCase("saldo") == 0 && saldo == 0) {
							String[] rowData = line.split(" ");
							String strSaldo = rowData[rowData.length - 1];
							saldo = Tools.str2Float(strSaldo);
						}

					} catch (Exception e) {
						Tools.logger.warn("[" + LoggerUtil.getNames() + "] Exception: " + e.getMessage());
					}
				}
				numeroFilasLeidas++;
			}

			tiempoTotalFilasLeidas = (System.currentTimeMillis() - startTime) / 1000D;
			tiempoPromedioPorFilaLeida = tiempoTotalFilasLeidas / numeroFilasLeidas * 1000;
		}

		error = 0;
		if (numeroFilasValidas == 0) {
			msg = "El período no coincide con los registros del documento";
			error = -5;
		}
	}

	/**
	 * Matches the first movement found anywhere in the input: a dd/MM/yyyy date, a lazily matched
	 * description, a currency marker (S/, USD or $), an amount with optional minus, thousand
	 * separators and optional two decimals, an alphanumeric reference, then digit groups of 3, 3,
	 * 3 and 4. The nine groups are returned in order, so index 0 is the date, 1 the description, 3
	 * the amount and 4 the reference; the list is empty when nothing matches.
	 */
	public static List<String> parseString(String input) {
		List<String> result = new ArrayList<>();

		// Fecha dd/MM/yyyy, descripcion, moneda, importe, referencia y cuatro grupos numericos.
		String regex = "(\\d{2}/\\d{2}/\\d{4})\\s+(.*?)\\s+(S/|USD|\\$)\\s+([-]?\\d{1,3}(?:[.,]\\d{3})*(?:\\.\\d{2})?)\\s+([A-Za-z0-9\\s]+)\\s+(\\d{3})\\s+(\\d{3})\\s+(\\d{3})\\s+(\\d{4})";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(input);

		if (matcher.find()) {
			for (int i = 1; i <= matcher.groupCount(); i++) {
				result.add(matcher.group(i));
			}
		}
		return result;
	}

	/**
	 * Each line starting with dd/MM goes through parseString; the date keeps only its first five
	 * characters with the slash turned into a dash, the reference group serves as operation number
	 * and the amount keeps the sign printed in the text.
	 */
	public void importarSCT_F2() throws IOException {
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] Formato: Scotiabank F2");
		try (PDDocument documento = document; Scanner scanner = new Scanner(stripper.getText(document))) {
			long startTime = System.currentTimeMillis();
			
			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();

				if (line.length() > 5) {
					String date = line.substring(0, 5);					
					Tools.logger.debug("[" + LoggerUtil.getNames() + "] <" + line + ">");
					
					try {						
						if (date.matches("\\d{2}/\\d{2}")) {
							// When parseString finds no match the list is empty, list.get(0)
							// throws, and the catch below logs a warning and skips the line.
							List<String> list = parseString(line);

							date = list.get(0).substring(0, 5).replace("/", "-");
							String description = list.get(1);
							String amount = list.get(3);
							String numOp = list.get(4);

							if (String.format("%02d", mes).compareTo(date.substring(3, 5)) == 0) {
								data += date + "| |" + description + "| | | | |" + numOp + "| | | |" + amount + "\n";
								numeroFilasValidas++;
							}
						}

					} catch (Exception e) {
						Tools.logger.warn("[" + LoggerUtil.getNames() + "] Exception: " + e.getMessage());
					}
				}
				numeroFilasLeidas++;
			}
			
			tiempoTotalFilasLeidas = (System.currentTimeMillis() - startTime) / 1000D;
			tiempoPromedioPorFilaLeida = tiempoTotalFilasLeidas / numeroFilasLeidas * 1000;
		}

		error = 0;
		if (numeroFilasValidas == 0) {
			msg = "El período no coincide con los registros del documento";
			error = -5;
		}
	}

	/**
	 * Each line of at least 12 characters must start with a strict dd/MM operation date. Tokens
	 * from a single-space split, except the first and last, are tried in order: a token
	 * Tools.esFechaDiaMes accepts becomes the date with slashes turned into dashes, one
	 * Tools.soloLetrasYEspeciales accepts joins the description, a whole number becomes the
	 * operation number and an amount becomes the amount; for date, operation number and amount a
	 * later match overwrites an earlier one.
	 */
	public void importarIBK() throws IOException {
		Tools.logger.debug("[" + LoggerUtil.getNames() + "] Formato: INTERBANK");
		try (PDDocument documento = document; Scanner scanner = new Scanner(stripper.getText(document))) {
			long startTime = System.currentTimeMillis();

			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();

				/*
				 * Evitar espacios en blanco.
				 */
				if (line.trim().isEmpty()) {
					continue;
				}

				Tools.logger.debug("[" + LoggerUtil.getNames() + "] Line: " + line);

				/*
				 * Evitar linea muy corta.
				 */
				if (line.length() < 12) {
					continue;
				}

				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM");
				sdf.setLenient(false);

				// Fila: fecha de operacion, fecha de proceso, descripcion, numero de operacion e importe.

				try {
					String fechaOpStr = line.substring(0, 5);
					Date fechaOp = sdf.parse(fechaOpStr);					
					Tools.logger.debug("[" + LoggerUtil.getNames() + "] F. Operacion: " + fechaOp);
					
					String date = "";
					String description = "";
					String numOp = "";
					String amount = "";

					Tools.logger.debug("[" + LoggerUtil.getNames() + "] Line: " + line);
					String[] registroColumnas = line.split(" ");

					for (int i = 1; i < registroColumnas.length - 1; i++) {
						if (Tools.esFechaDiaMes(registroColumnas[i]))
							date = registroColumnas[i].replace("/", "-");
						else if (Tools.soloLetrasYEspeciales(registroColumnas[i])) {
							description += registroColumnas[i] + " ";
						} else if (Tools.esEntero(registroColumnas[i])) {
							numOp = registroColumnas[i];
						} else if (Tools.esImporte(registroColumnas[i])) {
							amount = registroColumnas[i];
						}
					}

					// date must have been filled with at least five characters for this month
					// comparison.
					if (String.format("%02d", mes).compareTo(date.substring(3, 5)) == 0) {
						data += date + "| |" + description + "| | | | |" + numOp + "| | | |" + amount + "\n";
						numeroFilasValidas++;
					}

				} catch (ParseException e) {
					// La linea no empieza con una fecha.
				}
				// Reached by lines that fail the date parse as well, but not by blank or short
				// lines, which leave the loop earlier.
				numeroFilasLeidas++;
			}

			tiempoTotalFilasLeidas = (System.currentTimeMillis() - startTime) / 1000D;
			tiempoPromedioPorFilaLeida = tiempoTotalFilasLeidas / numeroFilasLeidas * 1000;
		}

		error = 0;
		if (numeroFilasValidas == 0) {
			msg = "El período no coincide con los registros del documento";
			error = -5;
		}
	}

	/**
	 * An empty result is treated as a period mismatch: error becomes -5 and msg is set, so
	 * getError reports it only after this call.
	 */
	public String getData() {
		if(data == null || data.isEmpty()) {
			msg = "El período no coincide con los registros del documento";
			error = -5;
			return "";            
        } else {
            return data;
        }		
	}
}
