package com.ralnoro.swing.property;

import java.awt.event.ActionEvent;
import java.beans.PropertyDescriptor;
import java.util.Stack;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.ralnoro.beans.Introspector;

/**
 * Drills down into the value of the selected property: the property sheet then
 * shows the properties of that value, and the level left is pushed on the stack
 * that DrillUpAction pops.
 */
public class DrillDownAction extends DrillAction implements ListSelectionListener
{
    public DrillDownAction(String name, Stack compStack, PropertySheetTable table)
    {
        super(name, compStack, table);
        // Follows the selection so the action is enabled only while the selected value can be
        // drilled into.
        table.getSelectionModel().addListSelectionListener(this);
        updateEnabled();
    }

    /**
     * Tells whether the value in the given cell is an object with properties
     * of its own (not a string, number, boolean, character, class, enum or array).
     */
    public static boolean canDrillDown(JTable table, int row, int column)
    {
        // Checked against the table's counts, so the -1 of no selection or a negative column gives
        // false rather than an exception.
        if (row < 0 || column < 0 || row >= table.getRowCount() || column >= table.getColumnCount())
            return false;
        Object value = table.getValueAt(row, column);
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
            || value instanceof Character || value instanceof Class || value instanceof Enum
            || value.getClass().isArray())
            return false;
        try
        {
            PropertyDescriptor[] descs = Introspector.getBeanInfo(value.getClass()).getPropertyDescriptors();
            for (int i = 0; descs != null && i < descs.length; i++)
            {
                // Only a readable property other than the "class" property from getClass makes a
                // level worth showing.
                if (!"class".equals(descs[i].getName()) && descs[i].getReadMethod() != null)
                    return true;
            }
        }
        catch (Exception e)
        {
            // a class that cannot be introspected is not drilled into
        }
        return false;
    }

    public void valueChanged(ListSelectionEvent evt)
    {
        updateEnabled();
    }

    public void actionPerformed(ActionEvent evt)
    {
        drillDown();
    }

    protected int getValueColumn()
    {
        return propTable.convertColumnIndexToView(propTable.getColumnIndex("value"));
    }

    /**
     * Shows the properties of the selected property's value.
     */
    protected void drillDown()
    {
        int row = propTable.getSelectedRow();
        int valueCol = getValueColumn();
        if (!canDrillDown(propTable, row, valueCol))
            return;
        // An edit that will not stop cancels the drill, so the value being edited is not lost when
        // the objects are replaced.
        if (propTable.isEditing() && propTable.getCellEditor().stopCellEditing() == false)
            return;
        // Read after editing has stopped, so the committed value is the one drilled into.
        Object value = propTable.getValueAt(row, valueCol);
        DrillInfo info = new DrillInfo();
        info.objects = propTable.getObjects();
        info.rowIndex = row;
        info.name = ((PropertyTableModel)propTable.getModel()).getPropertyDescriptor(row).getName();
        // Pushed before setObjects replaces the table's objects, so DrillUpAction can bring back
        // the objects and the row.
        objStack.push(info);
        propTable.setObjects(new Object[] {value});
        // A value whose properties give no rows leaves nothing selected.
        if (propTable.getRowCount() > 0)
            propTable.changeSelection(0, 0, false, false);
        else
            propTable.clearSelection();
        updateEnabled();
        fireStateChanged(); // notify listeners that the drill level changed
    }

    protected void updateEnabled()
    {
        setEnabled(objStack != null && canDrillDown(propTable, propTable.getSelectedRow(), getValueColumn()));
    }
}
