/*
 * Table model for a list of default values: column 0 holds the value, typed by the model type, and
 * column 2 holds a Boolean selection flag. In "Single value" mode, checking a row unchecks the
 * first row that was checked before. Rows holding a special or missing marker have columns 0 and 1
 * locked.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.models.itemlistmanager.ILMTableModel;

import java.util.Date;

public class DefaultValuesTableModel extends ILMTableModel implements PromptPanelConstantsInterface {
    /**
     * Compared with "Text", "Integer", "Numeric" and "Date"; any other string falls back to the
     * superclass column class.
     */
    private String modelType;
    private String selectionType;
    private boolean disableRendering;
    private static final long serialVersionUID = 3257563988660598326L;
    
    public DefaultValuesTableModel(String modelType, String selectionType) {
        this.modelType = modelType;
        this.selectionType = selectionType;
        disableRendering = false;
    }
    
    public void disableBooleanRendering(boolean disableRend) {
        disableRendering = disableRend;
    }
    
    @Override
    public Class getColumnClass(int column) {
        // For example, modelType "Numeric" makes column 0 report Double.class.
        if (column == 0 ) {
            if (modelType.equals("Text")) {
                return String.class;
            }
            else if (modelType.equals("Integer")) {
                return Integer.class;
            }
            else if (modelType.equals("Numeric")) {
                return Double.class;
            }
            else if (modelType.equals("Date")) {
                return Date.class;
            }
            else {
            return super.getColumnClass(column);
        }
        }

        if (column == 2 ) {
            return Boolean.class;
        }
        else {
            return super.getColumnClass(column);
        }

    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
     return super.getValueAt(rowIndex,columnIndex);
    }
    
    @Override
    public void setValueAt(Object value, int row, int col) {
        if(col == 2) {
            // Example: rows 0 to 2 with row 1 checked. Setting row 2 to TRUE first clears row 1,
            // then the final write checks row 2. Only the first checked row found is cleared, and
            // writing FALSE skips the loop.
            if(selectionType.equals("Single value") && (Boolean.TRUE.equals(value))) {
                int rowCount = getRowCount();
                for (int i = 0; i < rowCount; i++) {
                    Object isSelected =  getValueAt(i, 2);
                    if (Boolean.TRUE.equals(isSelected)){
                        super.setValueAt(Boolean.FALSE, i, 2);
                        break;
                    }
                }
            } 
        }
        super.setValueAt(value, row, col);
    }    
    
    @Override
    public boolean isCellEditable(int row, int column) {
        if (column == 0 || column == 1)
        {
            Object rowValue = getValueAt(row, 0);  
            // Identity comparisons against the marker constants; column 2 stays editable for every
            // row.
            if (rowValue == SpecialValues.ALL ||  rowValue == SpecialValues.OTHER || rowValue == MissingValues.Dot || rowValue == MissingValues._BLANK_ )
                return false;
        }
                          
        return true;
    }
}
