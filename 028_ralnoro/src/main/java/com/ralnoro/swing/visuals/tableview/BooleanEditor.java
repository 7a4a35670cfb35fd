/*
 * Cell editor that edits values through a JCheckBox centered horizontally in the cell.
 */
package com.ralnoro.swing.visuals.tableview;

import javax.swing.JCheckBox;

public class BooleanEditor extends DefaultTableCellEditor {
	public BooleanEditor() {
		super(new JCheckBox());
		JCheckBox checkBox = (JCheckBox) getComponent();
		checkBox.setHorizontalAlignment(JCheckBox.CENTER);
	}

}
