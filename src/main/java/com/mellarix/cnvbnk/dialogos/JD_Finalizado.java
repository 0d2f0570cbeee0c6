/*
 * Shows an undecorated completion dialog that reports input row count, output row count and total
 * time, and closes on "Aceptar" or Enter. Callers create it, fill the three labels through
 * setEntrada, setSalida and setTiempo, and then show it. Each setter also writes its value to
 * Tools.logger at debug level. With modal true, setVisible(true) blocks until the dialog is
 * disposed, so the setters must be called before showing it.
 */
package com.mellarix.cnvbnk.dialogos;

import com.mellarix.cnvbnk.tools.Tools;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

@SuppressWarnings("serial")
public class JD_Finalizado extends JDialog {
	
	public JD_Finalizado(Frame parent, boolean modal) {
		super(parent, modal);
		
		initComponents();
		
		this.setLocationRelativeTo(this);
		
		// Enter is bound at window scope, so it dismisses the dialog whichever component has
		// focus. The "ENTER" string must match between the input map and the action map.
		KeyStroke enterKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false); 
	    Action enterAction = new AbstractAction() {
	        @Override
	        public void actionPerformed(ActionEvent e) {
	           jButton_aceptarActionPerformed(null);
	        }
	   };
	   this.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(enterKeyStroke,"ENTER");
	   this.getRootPane().getActionMap().put("ENTER",enterAction);
	}

	/**
	 * For example, 1200 produces "Entrada: 1200 filas". The label is 250 pixels wide, so very long
	 * numbers stay on one line but may be cut off.
	 */
	public void setEntrada(long in) {
		Tools.logger.debug(in);
		jLabel_entrada.setText("Entrada: " + in + " filas");
	}
	
	public void setSalida(long out) {
		Tools.logger.debug(out);
		jLabel_salida.setText("Salida: " + out + " filas");
	}
	
	/**
	 * The two durations are added before formatting. For example, 1.234 and 0.5 give 1.734, shown
	 * as "1.73". String.format uses the default locale, so the decimal separator may print as a
	 * comma, as in "1,73".
	 */
	public void setTiempo(double in, double out) {
		String t = String.format("%.2f", (in + out));
		Tools.logger.debug(t);
		jLabel_tiempo.setText("Tiempo total: " + t + " s.");
	}
	
	/**
	 * Builds the widgets with placeholder "XX" texts that the setters replace. The dialog's own
	 * preferred size is fixed at 400x400, so pack() uses that rather than the 400x350 panel.
	 */
	private void initComponents() {		
		jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel_gif = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel_entrada = new javax.swing.JLabel();
        jLabel_salida = new javax.swing.JLabel();
        jLabel_tiempo = new javax.swing.JLabel();
        jButton_aceptar = new javax.swing.JButton();

        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(400, 400));
        setResizable(false);
        // CardLayout holds the single card "card2", which makes the panel fill the whole content
        // pane.
        getContentPane().setLayout(new java.awt.CardLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setPreferredSize(new java.awt.Dimension(400, 350));
        // A 20-pixel vertical gap separates the message, the animation, the statistics box and the
        // button. Each one is wide enough to take its own row.
        jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 20));

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("<html><center>El proceso ha finalizado satisfactoriamente</center></html>");
        jLabel1.setPreferredSize(new java.awt.Dimension(350, 35));
        jPanel1.add(jLabel1);

        jLabel_gif.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_gif.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/anim/circle-gif.gif"))); // NOI18N
        jLabel_gif.setPreferredSize(new java.awt.Dimension(160, 160));
        jPanel1.add(jLabel_gif);

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new java.awt.Dimension(350, 80));
        jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 2));

        jLabel_entrada.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel_entrada.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_entrada.setText("Entrada: XX filas");
        jLabel_entrada.setPreferredSize(new java.awt.Dimension(250, 22));
        jPanel2.add(jLabel_entrada);

        jLabel_salida.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel_salida.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_salida.setText("Salida: XX filas");
        jLabel_salida.setPreferredSize(new java.awt.Dimension(250, 22));
        jPanel2.add(jLabel_salida);

        jLabel_tiempo.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel_tiempo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_tiempo.setText("Tiempo total: XX s.");
        jLabel_tiempo.setPreferredSize(new java.awt.Dimension(250, 22));
        jPanel2.add(jLabel_tiempo);

        jPanel1.add(jPanel2);

        jButton_aceptar.setText("Aceptar");
        jButton_aceptar.setPreferredSize(new java.awt.Dimension(100, 30));
        jButton_aceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_aceptarActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_aceptar);

        getContentPane().add(jPanel1, "card2");

        pack();
	}

	/**
	 * The event is unused, which lets the Enter action call this with null.
	 */
	private void jButton_aceptarActionPerformed(java.awt.event.ActionEvent evt) {
		dispose();
	}
	
    private javax.swing.JButton jButton_aceptar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel_entrada;
    private javax.swing.JLabel jLabel_gif;
    private javax.swing.JLabel jLabel_salida;
    private javax.swing.JLabel jLabel_tiempo;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
}
