package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.visuals.Resources;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Internal helper class that renders the label text for a prompt name.
 * <p>
 * The table cell renderer will compare the current prompt name to the prompt names in the other rows of the table. If the
 * current prompt name also appears in another row then an error icon is shown next to the name. 
 * </p>
 */
class InvalidPromptTableCellRenderer extends DefaultTableCellRenderer 
{
   private ImageIcon promptWarningIcon = new ImageIcon(Resources.getImage("MessageError.gif", 16));
   
   private ValidatePromptNameInterface validator;
   
   private static final long serialVersionUID = 3257563988660598326L;

   public InvalidPromptTableCellRenderer() {}
    
   /**
    * Compares the current prompt name to the prompt names in the other rows of the table.  If the current prompt name also
    * appears in another row then an error icon is shown next to the name. 
    * 
    * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
    */
    public Component getTableCellRendererComponent(JTable table, 
                                                   Object value, 
                                                   boolean isSelected, 
                                                   boolean hasFocus, 
                                                   int row,
                                                   int column)
    {
        // The superclass sets colours and selection state first. The icon and text are then
        // overridden below.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        TableModel model = table.getModel();
        int rowCount = model.getRowCount();
        setIcon(null);
        // Runs in O(rows) per cell, so drawing the whole column costs O(rows²).
        for (int i = 0; i < rowCount; i++) 
        {
            if (i != row) 
            {
                String promptName = (String) model.getValueAt(i, 1);
                // The first conflict found sets the icon and returns. If there is no conflict, the
                // icon is cleared. A table with only one row never enters the branch, so the icon
                // stays cleared.
                if (hasNameConflict((String)value, promptName)) {
                    // prompt has name conflict so show the error icon with the prompt name
                   setIcon(promptWarningIcon);
                   setText((String) value);
                   return this;
                }
                else {
                   setIcon(null);
                   setText((String) value);
                }
            }
        }
        return this;
    }

    /**
     * Null, empty or whitespace-only names never conflict. Otherwise the match is exact and
     * case-sensitive with no trimming, so "a" and "a " are not treated as the same.
     */
    private boolean hasNameConflict(String value, String promptName)
    {
       if(value == null || value.trim().length() == 0) {
          return false;
       }
       
       if(promptName == null || promptName.trim().length() == 0) {
          return false;
       }
       
       if(value.equals(promptName)) {
          return true;
       }

       return false;
    }
}
