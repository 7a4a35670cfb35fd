/*
 * Shows a line combo's current choice as a label that cannot be typed into. The editor is itself
 * both the displayed component and the returned item. setItem maps a string either to the stored
 * automatic line or to a line built from that string.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.elements.SGLine;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;

/**
 * Editor for the {@link LineComboBox}
 */
public class LineComboBoxEditor extends LineLabel implements ComboBoxEditor {

	String automatic;
	SGLine sgAutomatic;

	/**
	 * Text sits left of the icon with a 12-pixel gap and a left margin.
	 */
	public LineComboBoxEditor() {
		super();
		setHorizontalAlignment(LEFT);
		setHorizontalTextPosition(LEFT);
		setIconTextGap(12);
		setBorder(BorderFactory.createEmptyBorder(0, 4*UIUtil.DLU, 0, 0));
		displayText(true);
	}

	public LineComboBoxEditor(String automatic, SGLine aLine) {
		this();
		this.automatic = automatic;
		sgAutomatic = aLine;
	}

	@Override
	public void selectAll() {

	}

	@Override
	public Component getEditorComponent() {
		return this;
	}

	/**
	 * Listener registration is ignored, so this editor adds no action events of its own.
	 */
	@Override
	public void addActionListener(ActionListener l) {
	}

	@Override
	public void removeActionListener(ActionListener l) {
	}

	@Override
	public Object getItem() {
		return this;
	}

	@Override
	public void setItem(Object anObject) {
		// Non-string items are ignored; the automatic label uses sgAutomatic directly instead of
		// building a line.
		if (anObject instanceof String) {
			if (anObject.equals(automatic)) { // the automatic item
				setText(automatic);
				line = sgAutomatic;
			} else {
				setLine((String) anObject, true);
			}
		}
	}
}
