package com.mellarix.cnvbnk.estilo;

/**
 * Barra horizontal: el mismo estilo oscuro que ScrollbarUIVertical (BasicScrollBarUI ya sigue la orientación).
 */
public class ScrollbarUIHorizontal extends ScrollbarUIVertical {
}
