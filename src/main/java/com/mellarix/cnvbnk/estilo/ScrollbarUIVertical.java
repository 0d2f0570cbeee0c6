/*
 * Restyles a Swing scroll bar: the track is dark, the thumb is green, and the thumb's highlight
 * and light shadow repeat that green. Both arrow buttons are replaced by zero-size buttons, so the
 * track and thumb fill the whole bar.
 */
package com.mellarix.cnvbnk.estilo;

import com.mellarix.cnvbnk.tools.Tools;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Barra de desplazamiento con el estilo oscuro de la ventana: fondo COLOR_DARK, guía verde y sin flechas.
 */
public class ScrollbarUIVertical extends BasicScrollBarUI {

    @Override
    protected void configureScrollBarColors() {
	trackColor = Tools.COLOR_DARK;
	thumbColor = Color.GREEN;
	thumbDarkShadowColor = Tools.COLOR_DARK;
	thumbHighlightColor = thumbColor;
	thumbLightShadowColor = thumbColor;
    }

    @Override
    protected JButton createDecreaseButton(int orientation) {
	return botonVacio();
    }

    @Override
    protected JButton createIncreaseButton(int orientation) {
	return botonVacio();
    }

    /**
     * Builds a new button on each call, because the decrease and increase buttons are separate
     * components.
     */
    private JButton botonVacio() {
	JButton boton = new JButton();
	boton.setPreferredSize(new Dimension(0, 0));
	boton.setMinimumSize(new Dimension(0, 0));
	boton.setMaximumSize(new Dimension(0, 0));
	return boton;
    }
}
