/*
 * Table model for the dependencies panel, in which one constructor flag decides whether cells are
 * editable.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.models.itemlistmanager.ILMTableModel;

/**
 * Table model for the dependencies panel, based on the ItemListManager's model.
 */
public class DependenciesPanelTableModel extends ILMTableModel 
{
    private boolean promptColumnEditable;
    private static final long serialVersionUID = 3257563988660598326L;
    
    public DependenciesPanelTableModel(boolean isPromptColumnEditable)
    {
        super();
        this.promptColumnEditable = isPromptColumnEditable;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) 
    {
        // Column 1 is never editable; every other column follows promptColumnEditable.
        if (columnIndex == 1)
            return false;

        if (promptColumnEditable)
            return true;
            
        return false;
    }
    
}
