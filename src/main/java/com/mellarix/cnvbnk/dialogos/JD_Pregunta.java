/*
 * A yes/no confirmation dialog whose answer is read back after it closes. Callers set the title
 * and message, show it, then call isYes. Each button records its choice and disposes the window.
 * Closing it from the window frame also disposes it but leaves the answer untouched, so it stays
 * false as set in the constructor.
 */
package com.mellarix.cnvbnk.dialogos;

import java.awt.Frame;

import javax.swing.JDialog;

@SuppressWarnings("serial")
public class JD_Pregunta extends JDialog {

	/**
	 * False until Sí is pressed, and still false when the window is closed without choosing.
	 */
	private boolean yes;

	public JD_Pregunta(Frame parent, boolean modal) {
		super(parent, modal);
		initComponents();
		yes = false;
	}

	public void setTitulo(String titulo) {
		setTitle(titulo);
	}

	public void setMensaje(String mensaje) {
		// Wrapping the text in html lets the label break long messages over several centered lines
		// within its 320-pixel width. The message is inserted as HTML, so any markup characters in
		// it are interpreted.
		jLabel_mensaje.setText("<html><center>" + mensaje + "</center></html>");
	}

	/**
	 * Meaningful only after the dialog has closed. For a modal dialog, setVisible(true) returns at
	 * that point, so reading this right after that call gives the answer.
	 */
	public boolean isYes() {
		return yes;
	}

	private void initComponents() {
		jPanel1 = new javax.swing.JPanel();
		jLabel_mensaje = new javax.swing.JLabel();
		jButton_si = new javax.swing.JButton();
		jButton_no = new javax.swing.JButton();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);

		jPanel1.setBackground(new java.awt.Color(255, 255, 255));
		jPanel1.setPreferredSize(new java.awt.Dimension(340, 120));
		jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 10, 15));

		jLabel_mensaje.setFont(new java.awt.Font("Bookman Old Style", 0, 14)); // NOI18N
		jLabel_mensaje.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel_mensaje.setText("_mensaje_");
		jLabel_mensaje.setPreferredSize(new java.awt.Dimension(320, 40));
		jPanel1.add(jLabel_mensaje);

		jButton_si.setFont(new java.awt.Font("Bookman Old Style", 0, 14)); // NOI18N
		jButton_si.setText("Sí");
		jButton_si.setPreferredSize(new java.awt.Dimension(100, 30));
		jButton_si.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton_siActionPerformed(evt);
			}
		});
		jPanel1.add(jButton_si);

		jButton_no.setFont(new java.awt.Font("Bookman Old Style", 0, 14)); // NOI18N
		jButton_no.setText("No");
		jButton_no.setPreferredSize(new java.awt.Dimension(100, 30));
		jButton_no.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton_noActionPerformed(evt);
			}
		});
		jPanel1.add(jButton_no);

		getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

		pack();
	}

	private void jButton_siActionPerformed(java.awt.event.ActionEvent evt) {
		yes = true;
		dispose();
	}

	private void jButton_noActionPerformed(java.awt.event.ActionEvent evt) {
		yes = false;
		dispose();
	}

	private javax.swing.JButton jButton_no;
	private javax.swing.JButton jButton_si;
	private javax.swing.JLabel jLabel_mensaje;
	private javax.swing.JPanel jPanel1;
}
