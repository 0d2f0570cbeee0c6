/*
 * Builds an undecorated, borderless information dialog that shows the version, release date, a
 * caller-supplied description and id, and the web page and email address held in Global. The
 * constructor first runs initComponents, which creates every widget with placeholder text, and
 * then overwrites those placeholders with real values, so the two steps must stay in that order.
 * The dialog closes through the "Regresar" button or the Escape key, which both call
 * jButton_salirActionPerformed. Clicking the web page label hands Global.WEBPAGE to
 * Tools.irPaginaWeb.
 */
package com.mellarix.cnvbnk.dialogos;

import com.mellarix.cnvbnk.main.Global;
import com.mellarix.cnvbnk.tools.Tools;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.KeyStroke;

public class JD_AcercaDe extends javax.swing.JDialog {

	/**
	 * The id and descripcion arguments are shown as given. descripcion appears both in the bold
	 * title label and inside the sentence in the text area. modal is passed straight to JDialog.
	 */
	public JD_AcercaDe(Frame parent, boolean modal, String id, String descripcion) {
		super(parent, modal);
		initComponents();
		// Each of these fields is null until initComponents has run, so these assignments must
		// follow it.
		jTextField_version.setText(Global.VERSION);
		jTextField_fecha.setText(Global.FECHA_LANZAMIENTO);
		jLabel1.setText("<html><center>" + descripcion + "</center><html>");
		// The label gets HTML anchor markup so it renders like a link, and the hand cursor set in
		// initComponents completes the effect. The click itself is handled by the mouse listener,
		// not by the HTML.
		jLabel_url.setText("<html><a href=\"" + Global.WEBPAGE + "\">" + Global.WEBPAGE + "</a></html>");
		jLabel_email.setText(Global.EMAIL);
		// With word wrap on and both scroll bars disabled, this sentence must fit in the 220x60
		// viewport, which holds roughly three lines at 13 pt. A long description or company name
		// is clipped rather than scrolled.
		jTextArea1.setText("La aplicación " + descripcion + " es un producto de " + Global.EMPRESA);
		
		// The dialog is undecorated and has no title-bar close box, so Escape and the button are
		// the only ways to close it from the keyboard or mouse.
		KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false); 
	    @SuppressWarnings("serial")
	    Action escapeAction = new AbstractAction() {
	        @Override
	        public void actionPerformed(ActionEvent e) {
	           jButton_salirActionPerformed(null);
	        }
	   };
	   // WHEN_IN_FOCUSED_WINDOW fires the binding whichever child has focus. The "ESCAPE" key
	   // string links the input map entry to the action map entry and must match in both.
	   this.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escapeKeyStroke,"ESCAPE");
	   this.getRootPane().getActionMap().put("ESCAPE",escapeAction);
		
	   	jTextField_ID.setText(id);
	   	
	   	// Tools.iconResize receives the resource URL and a 100x100 target that matches the
	   	// preferred size of the bordered icon label.
	   	jLabel_icon.setIcon(Tools.iconResize(getClass().
	   			getResource("/com/mellarix/cnvbnk/images/icons/icon_dysiplus.png"), 100, 100));
	}

	@SuppressWarnings("unchecked")
	private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel_logo = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jLabel_icon = new JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jTextField_version = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jTextField_fecha = new javax.swing.JTextField();
        jTextField_ID = new javax.swing.JTextField();
        jPanel5 = new javax.swing.JPanel();
        jLabel_url = new javax.swing.JLabel();
        jLabel_email = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton_salir = new javax.swing.JButton();

        // Closing disposes the dialog instead of hiding it, which matches what the Escape key and
        // the button do.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Acerca de");
        setBackground(new java.awt.Color(255, 255, 255));
        setMinimumSize(new java.awt.Dimension(375, 250));
        setUndecorated(true);
        // A vertical gap of 2 and no horizontal gap keep the single outer panel flush with the
        // content pane.
        getContentPane().setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 2));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setMinimumSize(new java.awt.Dimension(370, 295));
        // At 420 pixels high, this preferred height is what pack() uses. It leaves room for logo,
        // icon row, version row, id, contact box and button stacked vertically.
        jPanel1.setPreferredSize(new java.awt.Dimension(370, 420));
        jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        jLabel_logo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/mellarix/cnvbnk/images/frames/Mellarix_logo_340x120.png"))); // NOI18N
        jPanel1.add(jLabel_logo);

        jPanel6.setOpaque(false);
        // Left-aligned so the 100-pixel icon and the 225-pixel text column sit side by side within
        // the 370-pixel width.
        jPanel6.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 10));

        jLabel_icon.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel_icon.setPreferredSize(new java.awt.Dimension(100, 100));
        jPanel6.add(jLabel_icon);

        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new java.awt.Dimension(225, 100));
        jPanel4.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 2));

        // Font style 1 is Font.BOLD. Elsewhere style 0 is Font.PLAIN.
        jLabel1.setFont(new java.awt.Font("Bookman Old Style", 1, 18)); // NOI18N
        jLabel1.setText("_title_");
        jLabel1.setPreferredSize(new java.awt.Dimension(220, 40));
        jPanel4.add(jLabel1);

        // The scroll pane exists only to clip the text area to 220x60. Scrolling is disabled in
        // both directions, and with no border it blends into the white background.
        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane1.setOpaque(false);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(220, 60));

        jTextArea1.setEditable(false);
        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setRows(5);
        jTextArea1.setText("_resume_");
        jTextArea1.setWrapStyleWord(true);
        jTextArea1.setBorder(null);
        jScrollPane1.setViewportView(jTextArea1);

        jPanel4.add(jScrollPane1);

        jPanel6.add(jPanel4);

        jPanel1.add(jPanel6);

        jPanel2.setOpaque(false);
        // 60 + 75 + the " - " label + 75 pixels fits within 335. The right alignment pushes the
        // version and date to the right edge.
        jPanel2.setPreferredSize(new java.awt.Dimension(335, 20));
        jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, 0, 2));

        jLabel2.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jLabel2.setText("Versión:");
        jLabel2.setMaximumSize(new java.awt.Dimension(50, 16));
        jLabel2.setMinimumSize(new java.awt.Dimension(50, 16));
        jLabel2.setPreferredSize(new java.awt.Dimension(60, 16));
        jPanel2.add(jLabel2);

        jTextField_version.setEditable(false);
        jTextField_version.setBackground(new java.awt.Color(255, 255, 255));
        jTextField_version.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jTextField_version.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextField_version.setText("_version_");
        jTextField_version.setBorder(null);
        jTextField_version.setPreferredSize(new java.awt.Dimension(75, 16));
        jPanel2.add(jTextField_version);

        jLabel5.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jLabel5.setText(" - ");
        jPanel2.add(jLabel5);

        jTextField_fecha.setEditable(false);
        jTextField_fecha.setBackground(new java.awt.Color(255, 255, 255));
        jTextField_fecha.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jTextField_fecha.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextField_fecha.setText("_released_");
        jTextField_fecha.setBorder(null);
        jTextField_fecha.setPreferredSize(new java.awt.Dimension(75, 16));
        jPanel2.add(jTextField_fecha);

        jPanel1.add(jPanel2);

        jTextField_ID.setEditable(false);
        jTextField_ID.setBackground(new java.awt.Color(255, 255, 255));
        jTextField_ID.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jTextField_ID.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextField_ID.setText("_ID_");
        jTextField_ID.setBorder(null);
        jTextField_ID.setPreferredSize(new java.awt.Dimension(335, 20));
        jPanel1.add(jTextField_ID);

        // The titled border's caption uses the same 13 pt font as the labels it encloses.
        jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Contacto", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Bookman Old Style", 0, 13))); // NOI18N
        jPanel5.setOpaque(false);
        jPanel5.setPreferredSize(new java.awt.Dimension(335, 70));
        jPanel5.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        jLabel_url.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jLabel_url.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel_url.setText("_webpage_");
        jLabel_url.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel_url.setPreferredSize(new java.awt.Dimension(315, 16));
        // The listener reacts to any mouse click on the label area, not only on the link text.
        jLabel_url.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel_urlMouseClicked(evt);
            }
        });
        jPanel5.add(jLabel_url);

        jLabel_email.setFont(new java.awt.Font("Bookman Old Style", 0, 13)); // NOI18N
        jLabel_email.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel_email.setText("_email_");
        jLabel_email.setPreferredSize(new java.awt.Dimension(316, 16));
        jPanel5.add(jLabel_email);

        jPanel1.add(jPanel5);

        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new java.awt.Dimension(340, 50));
        // GridLayout(1, 0) gives one row with as many columns as components. With a single button,
        // the button stretches to the full 340x50 cell and its own 80x30 preferred size is
        // ignored.
        jPanel3.setLayout(new java.awt.GridLayout(1, 0));

        jButton_salir.setFont(new java.awt.Font("Bookman Old Style", 0, 14)); // NOI18N
        jButton_salir.setText("Regresar");
        jButton_salir.setPreferredSize(new java.awt.Dimension(80, 30));
        jButton_salir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_salirActionPerformed(evt);
            }
        });
        jPanel3.add(jButton_salir);

        jPanel1.add(jPanel3);

        getContentPane().add(jPanel1);

        // pack() sizes the window from the preferred sizes above. The minimum size set earlier
        // only applies if the window is made smaller later.
        pack();
    }

	/**
	 * The event is never read, so callers such as the Escape action pass null.
	 */
	private void jButton_salirActionPerformed(java.awt.event.ActionEvent evt) {
		dispose();
	}

	/**
	 * Always uses Global.WEBPAGE rather than the label text, so the two stay consistent only
	 * because the constructor builds the label from the same constant.
	 */
	private void jLabel_urlMouseClicked(java.awt.event.MouseEvent evt) {
		Tools.irPaginaWeb(Global.WEBPAGE);
	}

    private javax.swing.JButton jButton_salir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel_email;
    private javax.swing.JLabel jLabel_icon;
    private javax.swing.JLabel jLabel_logo;
    private javax.swing.JLabel jLabel_url;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField_ID;
    private javax.swing.JTextField jTextField_fecha;
    private javax.swing.JTextField jTextField_version;
}
