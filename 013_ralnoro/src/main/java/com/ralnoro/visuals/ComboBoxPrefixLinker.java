package com.ralnoro.visuals;

import com.ralnoro.awt.ListBox;
import com.ralnoro.awt.TextField;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Holds a list box and a text field of a ComboBox; property changes are ignored.
 */
class ComboBoxPrefixLinker implements PropertyChangeListener {

    /**
     * Stored but never read here; propertyChange has no body.
     */
    protected ListBox listBox;
    protected TextField textField;

    public ComboBoxPrefixLinker(ListBox listBox, TextField textField) {
	this.listBox = listBox;
	this.textField = textField;
    }

    public void propertyChange(PropertyChangeEvent e) {
    }

}
