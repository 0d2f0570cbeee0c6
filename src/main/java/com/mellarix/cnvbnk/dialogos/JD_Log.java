/*
 * Shows the application's log file, read-only, in a scrollable text area with green monospaced
 * text on a dark gray background. The constructor builds the components first, then loads the
 * whole file as UTF-8 and moves the caret to the end so the newest entries are in view. If reading
 * fails, the error goes to the logger and the area shows a message naming the file path instead.
 */
package com.mellarix.cnvbnk.dialogos;

import com.mellarix.cnvbnk.log.LoggerUtil;
import com.mellarix.cnvbnk.tools.Tools;

import java.awt.Frame;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JDialog;

@SuppressWarnings("serial")
public class JD_Log extends JDialog {

	public JD_Log(Frame parent, boolean modal) {
		super(parent, modal);
		initComponents();
		try {
			// The file is read once, so the text is a snapshot and does not change while the
			// dialog stays open.
			jTextArea_log.setText(new String(Files.readAllBytes(Paths.get(Tools.ARCHIVO_LOG)), StandardCharsets.UTF_8));
		} catch (IOException ex) {
			Tools.logger.error("[" + LoggerUtil.getNames() + "] " + ex.getMessage());
			jTextArea_log.setText("No se pudo leer el archivo de log " + Tools.ARCHIVO_LOG);
		}
		// Setting the caret at the document length scrolls to the bottom, for the file text and
		// the fallback message alike.
		jTextArea_log.setCaretPosition(jTextArea_log.getDocument().getLength());
	}

	private void initComponents() {
		jScrollPane1 = new javax.swing.JScrollPane();
		jTextArea_log = new javax.swing.JTextArea();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

		jScrollPane1.setPreferredSize(new java.awt.Dimension(700, 450));

		jTextArea_log.setEditable(false);
		jTextArea_log.setBackground(new java.awt.Color(51, 51, 51));
		jTextArea_log.setFont(new java.awt.Font("Monospaced", 0, 12)); // NOI18N
		jTextArea_log.setForeground(new java.awt.Color(0, 255, 0));
		jScrollPane1.setViewportView(jTextArea_log);

		getContentPane().add(jScrollPane1, java.awt.BorderLayout.CENTER);

		pack();
	}

	private javax.swing.JScrollPane jScrollPane1;
	private javax.swing.JTextArea jTextArea_log;
}
