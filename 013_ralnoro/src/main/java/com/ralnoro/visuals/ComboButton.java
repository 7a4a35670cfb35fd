package com.ralnoro.visuals;

import java.awt.Dimension;

/*
   The ComboButton represents the combination of the button image plus the border around it as if it
   had a solid frame.
 */

class ComboButton extends PushButton {

    static final long serialVersionUID = 6423766485180227507L;
    /**
     * Each button builds its own border, initialized before it is installed.
     */
    public ComboButtonCompositeBorder cbuttonBorder = new ComboButtonCompositeBorder();  // manufactured border.

    public ComboButton() {
	this(null, null);
    }

    public ComboButton(String txt, IconInterface defaultImg) {
	super(txt, defaultImg);
 	cbuttonBorder.initialize();      // set default border colors, etc.
	setBorder(cbuttonBorder);
	setFocusPainted(false);
    }

    public Dimension getMinimumSize() {
	// The size is always 16 by 18, whatever the text or image.
	return new Dimension(16, 18);
    }

    public Dimension getPreferredSize() {
	// The width is fixed at 16 so the button does not widen with its content.
	return new Dimension(16, super.getPreferredSize().height);  // fixed width, height follows the superclass
    }

    /**
     * The button is never a focus stop, so keyboard focus stays on the text field.
     */
    public boolean isFocusTraversable() {
	return false;
    }

}  // End class ComboButton
