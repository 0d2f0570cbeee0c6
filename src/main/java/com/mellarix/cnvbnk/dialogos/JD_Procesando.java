/*
 * A borderless busy indicator with a fixed heading, an indeterminate progress bar and a changeable
 * status line. It has no buttons and ignores the window close request, so it stays up until the
 * calling code hides or disposes it. Meanwhile setMessage updates the status line.
 */
package com.mellarix.cnvbnk.dialogos;

import java.awt.Frame;

import javax.swing.JDialog;

@SuppressWarnings("serial")
public class JD_Procesando extends JDialog {

	public JD_Procesando(Frame parent, boolean modal) {
		super(parent, modal);
		initComponents();
	}

	public void setMessage(String mensaje) {
		// The label has a fixed 320-pixel preferred size and is not HTML, so longer text is cut
		// off rather than wrapped.
		jLabel_mensaje.setText(mensaje);
	}

	private void initComponents() {
		jPanel1 = new javax.swing.JPanel();
		jLabel1 = new javax.swing.JLabel();
		jProgressBar1 = new javax.swing.JProgressBar();
		jLabel_mensaje = new javax.swing.JLabel();

		// Combined with setUndecorated, this leaves the user no way to dismiss the dialog.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		setUndecorated(true);
		setResizable(false);

		jPanel1.setBackground(new java.awt.Color(255, 255, 255));
		jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		jPanel1.setPreferredSize(new java.awt.Dimension(350, 120));
		jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 12));

		jLabel1.setFont(new java.awt.Font("Bookman Old Style", 1, 14)); // NOI18N
		jLabel1.setForeground(new java.awt.Color(58, 63, 142));
		jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel1.setText("Procesando...");
		jLabel1.setPreferredSize(new java.awt.Dimension(320, 20));
		jPanel1.add(jLabel1);

		// Indeterminate mode animates on its own, so no progress value ever has to be set.
		jProgressBar1.setIndeterminate(true);
		jProgressBar1.setPreferredSize(new java.awt.Dimension(320, 14));
		jPanel1.add(jProgressBar1);

		jLabel_mensaje.setFont(new java.awt.Font("Bookman Old Style", 0, 12)); // NOI18N
		jLabel_mensaje.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel_mensaje.setText(" ");
		jLabel_mensaje.setPreferredSize(new java.awt.Dimension(320, 20));
		jPanel1.add(jLabel_mensaje);

		getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

		pack();
	}

	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel_mensaje;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JProgressBar jProgressBar1;
}
