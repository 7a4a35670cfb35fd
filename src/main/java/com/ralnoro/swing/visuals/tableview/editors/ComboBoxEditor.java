package com.ralnoro.swing.visuals.tableview.editors;

import com.ralnoro.swing.visuals.tableview.DefaultTableCellEditor;

import javax.swing.JComboBox;

/**
 * A table view cell editor that edits a cell with a combo box: the cell takes the item chosen
 * (or, in an editable combo box, the text typed) as it is, without the conversion to the
 * column's class that the default editor makes from text.
 */
public class ComboBoxEditor extends DefaultTableCellEditor {

    /**
     * @param comboBox the combo box of the items a cell can take
     */
    public ComboBoxEditor(JComboBox comboBox) {
        super(comboBox);
    }

    /**
     * The item chosen in the combo box; in an editable combo box, the item in its editor.
     */
    public Object getCellEditorValue() {
        JComboBox comboBox = (JComboBox) getComponent();
        // In an editable combo box, typed text sits in the editor and may not yet be the selected
        // item. Reading the editor keeps text that was not committed.
        if (comboBox.isEditable() && comboBox.getEditor() != null) {
            return comboBox.getEditor().getItem();
        }
        return comboBox.getSelectedItem();
    }

    /**
     * Ends the editing; any item (or text) is a valid value.
     */
    public boolean stopCellEditing() {
        // There is no conversion or check, so editing always stops and the cell takes the item
        // unchanged.
        fireEditingStopped();
        return true;
    }
}
