package com.ralnoro.swing.property;

import java.awt.event.ActionEvent;
import java.beans.PropertyDescriptor;
import java.util.Stack;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DrillUpAction extends DrillAction implements ChangeListener
{
    //------------------------------------------------------------------------
    /**
     * Constructs a DrillUpAction object.
     *
     * @param name the name of the action
     * @param compStack the stack of drill levels
     * @param table the property sheet table
     */

    public DrillUpAction(String name, Stack compStack, PropertySheetTable table)
    {
        super(name, compStack, table);
        updateEnabled();
        return;
    }

    //------------------------------------------------------------------------
    /**
     * Updates the enabled state when the drill level changes.
     */

    public void stateChanged(ChangeEvent evt)
    {
        updateEnabled();
    }

    //------------------------------------------------------------------------
    /**
     *  Actions for drilling up from the current level displayed in the PropertySheet.
     */

    public void actionPerformed(ActionEvent evt)
    {
        drillUp();
    }

    //------------------------------------------------------------------------
    /**
     * Drills up showing the objects in the previous level.
     */

    protected void drillUp()
    {
        if (objStack == null || objStack.empty())
            return;
        
        // Stop editing if in progress.
        if (propTable.isEditing() == true)
        {
            // If the editor refuses to stop, the drill-up is cancelled and the stack stays
            // unchanged.
            if (propTable.getCellEditor().stopCellEditing() == false)
                return;
        }
        
        DrillInfo info = (DrillInfo)objStack.pop();
        
        // set the objects
        propTable.setObjects(info.objects);
        
        // get the new property table model
        PropertyTableModel propModel = (PropertyTableModel)propTable.getModel();
                       
        // reselect the same row as in the previous level
        PropertyDescriptor propDesc = propModel.getPropertyDescriptor(info.rowIndex);
        // The stored row index may point at a different property in the restored level, so the row
        // is looked up by name; -1 means the property was not found and the selection is cleared.
        if (info.name.equals(propDesc.getName()) == false)
        {
            info.rowIndex = -1;
            for (int i = 0; i < propModel.getRowCount(); i++)
            {
                propDesc = propModel.getPropertyDescriptor(i);
                if (info.name.equals(propDesc.getName()))
                {
                    info.rowIndex = i;
                    break;
                }
            }
        }
        if (info.rowIndex != -1)
            propTable.changeSelection(info.rowIndex, info.rowIndex, false, false);
        else
            propTable.clearSelection();
        
        // The pop may have emptied the stack, which disables the action before listeners are told
        // the level changed.
        updateEnabled();

        fireStateChanged(); // notify listeners that the drill level changed
        return;
    }

    //------------------------------------------------------------------------
    /**
     * Enable or disable the action depending on the objects stack.
     */

    protected void updateEnabled()
    {
        if (objStack == null || objStack.empty())
        {
            setEnabled(false);
            return;
        }
        setEnabled(true);
        return;
    }
}
