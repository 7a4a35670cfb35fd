/*
 * Renders each list entry as a tri-state check box filling a one-cell panel. The panel and the box
 * take the list's selection colours when the focus flag is set and its normal colours otherwise.
 * The text comes from the value's toString(). A TriStateCheckBoxList supplies the state for each
 * index, while other lists only set checked or unchecked.
 */
package com.ralnoro.swing.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.border.Border;

public class TriStateCheckBoxListCellRenderer extends CheckBoxListCellRenderer
{

	/**
	 * This method creates TriStateCheckBox instance
	 * 
	 * @see com.ralnoro.swing.visuals.CheckBoxListCellRenderer#createCheckBox()
	 */
	protected void createCheckBox() {
		// A 1x1 grid stretches the single check box over the whole renderer cell.
		setLayout(new GridLayout(1, 1));

		checkBox = new TriStateCheckBox();
		checkBox.setBorder(BorderFactory.createEmptyBorder(1, 0, 1, 0));
		add(checkBox);
	}
	/**
	 * @see com.ralnoro.swing.visuals.CheckBoxListCellRenderer#getListCellRendererComponent(JList, Object, int, boolean, boolean)
	 */
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isChecked, boolean hasFocus) {
		this.setOpaque(true);

		Color color = null;
		Color fgColor = null;

		if (hasFocus) {
			color = list.getSelectionBackground();
			fgColor = list.getSelectionForeground();
		} else {
			color = list.getBackground();
			fgColor = list.getForeground();
		}
		this.setBackground(color);
		this.setForeground(fgColor);
		
		checkBox.setBackground(color);
		checkBox.setForeground(fgColor);
		this.setEnabled(list.isEnabled());
		this.setFont(list.getFont());

		checkBox.setEnabled(list.isEnabled());
		checkBox.setFont(list.getFont());

		// value must not be null here, because toString() is called on it directly.
		String text = value.toString();
		checkBox.setText(text);
		// A TriStateCheckBoxList supplies the three-state value of the index;
		// any other list only supplies checked or unchecked.
		if (list instanceof TriStateCheckBoxList) {
				int unsertedBoolean = ((TriStateCheckBoxList) list).getSelectedIndexValue(index);
				((TriStateCheckBox) checkBox).setSelectedValue(unsertedBoolean);
		} else {
			checkBox.setSelected(isChecked);
		}
		
		// This two-pixel left edge, in the same colour as the cell background, insets the check
		// box from the list's edge without a visible line.
		Border myBorder = BorderFactory.createMatteBorder(0, 2, 0, 0, color);

		this.setBorder(myBorder);

		return this;
	}
}
