package com.ralnoro.visuals;

import com.ralnoro.awt.TextField;

import java.awt.Dimension;
import java.awt.SystemColor;

/**
 * This class controls the appearance of the text field component of the combo.
 */

class ComboText extends TextField {

    static final long serialVersionUID = 3229691721473175296L;

    public ComboText() {
	// The field uses the system window color for its background, as an editable text area does.
	setBackgroundColor(SystemColor.window);
    }

    public Dimension getMinimumSize() {
	// The minimum is a fixed 10 by 18.
	return new Dimension(10, 18);
    }

    // Grow vertical height relative to font size.
    public Dimension getPreferredSize() {
	return new Dimension(super.getPreferredSize().width, super.getPreferredSize().height);
    }

    // As above but the width is derived from the given number of columns.
    public Dimension getPreferredSize(int columns) {
	// The width comes from the column count and the height from the plain preferred size, so
	// different column counts never change the height.
	return new Dimension(super.getPreferredSize(columns).width, super.getPreferredSize().height);
    }

}  // End class ComboText
