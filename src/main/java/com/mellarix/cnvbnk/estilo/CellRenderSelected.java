/*
 * Swing table cell renderer that colours every cell of a row by the integer held in that row's
 * column 1. Values from 1 to 9999 render bold black on green, and column 1 shows the value
 * zero-padded to four digits. Any other value, including text that does not parse, renders plain
 * gray on white with column 1 left blank.
 */
package com.mellarix.cnvbnk.estilo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class CellRenderSelected extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table,
	    Object value,
	    boolean isSelected,
	    boolean hasFocus,
	    int row,
	    int column) {
	Integer valor;

	Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	try {
	    // Reads column 1 of the row rather than this cell's own value, so all cells in a row share
	    // one style; a null or non-numeric value throws here and falls into the catch.
	    valor = Integer.valueOf(((table.getValueAt(row, 1)).toString()));
	} catch (Exception e) {
	    valor = 0;
	    c.setFont(new Font("Bookman Old Style", Font.PLAIN, 12));
	    c.setForeground(Color.GRAY);
	    c.setBackground(Color.WHITE);
	    if (column == 1) setText("");
	    return (c);
	}

	if ((valor > 0) && (valor < 10000)) {
	    c.setFont(new Font("Bookman Old Style", Font.BOLD, 14));
	    c.setForeground(Color.BLACK);
	    c.setBackground(Color.GREEN);
	    // For example, 42 is shown as "0042".
	    if (column == 1) setText(String.format("%04d", valor));
	} else {
	    valor = 0;
	    c.setFont(new Font("Bookman Old Style", Font.PLAIN, 12));
	    c.setForeground(Color.GRAY);
	    c.setBackground(Color.WHITE);
	    if (column == 1) setText("");
	}

	return (c);
    }

    int fila;
    int columna;
    boolean estado;

    public void setCelda(int _fila, int _columna, boolean _estado) {
	fila = _fila;
	columna = _columna;
	estado = _estado;
    }
}
