package com.mellarix.cnvbnk.dialogos;

import com.mellarix.cnvbnk.main.Global;
import com.mellarix.cnvbnk.tools.Tools;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JD_Ayuda extends JDialog {
	
	/**
	 * Target address for the link label. It is null until setInfoApp runs, and it is read only
	 * when the label is clicked.
	 */
	private String infoApp;

	public JD_Ayuda(Frame parent, boolean modal, String descripcion) {
		// super must come first. initComponents then has to run before the lines below, because
		// they call setters on labels it creates.
		super(parent, modal);		
		initComponents();
		
		// The false argument makes the binding fire when Escape is pressed, not when it is
		// released.
		KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false); 
	    @SuppressWarnings("serial")
	    Action escapeAction = new AbstractAction() {
	        @Override
	        public void actionPerformed(ActionEvent e) {
	           // The close handler ignores its event argument, so passing null is fine.
	           jButton_salirActionPerformed(null);
	        }
	   };
	   // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever child holds focus, including the
	   // button. The "ESCAPE" key string links this input-map entry to the action-map entry on the
	   // next line.
	   this.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escapeKeyStroke,"ESCAPE");
	   this.getRootPane().getActionMap().put("ESCAPE",escapeAction);
	   
	   	jLabel_titulo.setText(descripcion);
		jLabel_copy.setText("<html>" + Global.EMPRESA + " &#169;" + "</html>");
		
		// The icon is scaled to 100x100 to fill jLabel_icon, whose preferred size is also 100x100.
		jLabel_icon.setIcon(Tools.iconResize(getClass().
	   			getResource("/com/mellarix/cnvbnk/images/icons/icon_dysiplus.png"), 100, 100));				
	}
	
	/**
	 * The href inside the HTML is only for looks, because a JLabel does not follow links. Clicking
	 * is handled by the mouse listener, which reads the field stored here.
	 */
	public void setInfoApp(String infoApp) {
		this.infoApp = infoApp;
		jLabel_resumen.setText("<html><a href=\"" + infoApp + "\">aquí</a></html>");
	}
	
    @SuppressWarnings("unchecked")
	private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel_titulo = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel_resumen = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel_icon = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel_copy = new javax.swing.JLabel();
        jButton_salir = new javax.swing.JButton();

        // Closing from the title bar disposes the dialog, the same result as the button and
        // Escape.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Ayuda");
        setResizable(false);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setPreferredSize(new java.awt.Dimension(450, 310));
        jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 8));

        jLabel_titulo.setFont(new java.awt.Font("Bookman Old Style", 1, 18)); // NOI18N
        jLabel_titulo.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_titulo.setText("_tittle_");
        // With a 440-pixel width the title fills its row and sits centered above the sentence
        // labels.
        jLabel_titulo.setPreferredSize(new java.awt.Dimension(440, 22));
        jPanel1.add(jLabel_titulo);

        jLabel1.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        // This label, jLabel_resumen and jLabel7 flow on one row to read as a single sentence
        // around the link text.
        jLabel1.setText("Haga click");
        jPanel1.add(jLabel1);

        jLabel_resumen.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jLabel_resumen.setText("_webpage_");
        jLabel_resumen.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel_resumen.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel_resumenMouseClicked(evt);
            }
        });
        jPanel1.add(jLabel_resumen);

        jLabel7.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jLabel7.setText("para más información.");
        jPanel1.add(jLabel7);

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Objetivo", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Bookman Old Style", 0, 13))); // NOI18N
        jPanel2.setOpaque(false);
        // With a hgap of 0, the PDF label (120), the arrows, the icon (100) and the Excel label
        // (120) fit across the 420-pixel width. jLabel4, added last, wraps below them as a
        // caption.
        jPanel2.setPreferredSize(new java.awt.Dimension(420, 150));
        jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 5));

        jLabel2.setFont(new java.awt.Font("Bookman Old Style", 0, 12)); // NOI18N
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-pdf-24.png"))); // NOI18N
        jLabel2.setText("<html><center>Estado de cuenta bancaria en PDF</center></html>");
        // LEADING places the text before the icon.
        jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
        jLabel2.setPreferredSize(new java.awt.Dimension(120, 64));
        jPanel2.add(jLabel2);

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-flecha-32.png"))); // NOI18N
        jPanel2.add(jLabel3);

        jLabel_icon.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_icon.setBorder(new LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        jLabel_icon.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel_icon.setPreferredSize(new java.awt.Dimension(100, 100));
        jLabel_icon.setVerticalTextPosition(SwingConstants.BOTTOM);
        jPanel2.add(jLabel_icon);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-flecha-32.png"))); // NOI18N
        jPanel2.add(jLabel5);

        jLabel6.setFont(new java.awt.Font("Bookman Old Style", 0, 12)); // NOI18N
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/icons/icons8-ms-excel-24.png"))); // NOI18N
        jLabel6.setText("<html><center>Formato Excel para Sistema Contable</center></html>");
        jLabel6.setMinimumSize(new java.awt.Dimension(110, 24));
        jLabel6.setPreferredSize(new java.awt.Dimension(120, 64));
        jPanel2.add(jLabel6);

        jLabel4.setFont(new java.awt.Font("Bookman Old Style", 1, 12)); // NOI18N
        jLabel4.setText("Procesamiento de datos");
        jPanel2.add(jLabel4);

        jPanel1.add(jPanel2);

        jLabel_copy.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jLabel_copy.setText("_empresa_");
        jLabel_copy.setPreferredSize(new java.awt.Dimension(400, 16));
        jPanel1.add(jLabel_copy);

        jButton_salir.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jButton_salir.setText("Regresar");
        // Its 420-pixel width forces the button onto the last row on its own.
        jButton_salir.setPreferredSize(new java.awt.Dimension(420, 50));
        jButton_salir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_salirActionPerformed(evt);
            }
        });
        jPanel1.add(jButton_salir);

        // The panel is held at its preferred size. The Short.MAX_VALUE gaps absorb any extra room:
        // one gap on the left, and gaps above and below.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // pack sizes the non-resizable dialog to the panel's preferred size plus the window
        // decorations.
        pack();
    }

	/**
	 * This is the shared exit path for the button and the Escape binding. It releases the dialog's
	 * native resources.
	 */
	private void jButton_salirActionPerformed(java.awt.event.ActionEvent evt) {
		dispose();
	}
	
	private void jLabel_resumenMouseClicked(java.awt.event.MouseEvent evt) {
		// The address passed is whatever setInfoApp last stored, or null if it was never called.
		Tools.irPaginaWeb(infoApp);
	}

    /**
     * Of these components, only jLabel_titulo, jLabel_copy, jLabel_icon and jLabel_resumen change
     * after initComponents. The rest keep their fixed text and icons.
     */
    private javax.swing.JButton jButton_salir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel_copy;
    private javax.swing.JLabel jLabel_icon;
    private javax.swing.JLabel jLabel_resumen;
    private javax.swing.JLabel jLabel_titulo;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
}
