package com.ralnoro.visuals;

import com.ralnoro.awt.ListBox;

import java.awt.Dimension;

/**
 * Overrides the size getters of the ListBox to use small fixed widths
 * inside the combo.
 */

class ComboList extends ListBox {

    static final long serialVersionUID = -7485016347251348538L;

    public ComboList() {
    }

    public Dimension getMinimumSize() {
	// The width comes from these small constants, not from the items; only the height follows the
	// superclass.
	return new Dimension(5, super.getMinimumSize().height);
    }

    public Dimension getPreferredSize() {
	return new Dimension(6, super.getPreferredSize().height);
    }

}  // End class ComboList
