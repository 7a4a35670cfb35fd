package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.groups.ModalChoiceGroup;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Model class for the ModalChoiceGroup.
 * This is the table model for the modal choice list.
 */
class ModalChoiceTableModel extends DefaultTableModel
{
   //~ Member variables.
   private int selectedIndex;
   
   //~ Constants.
   private static final long serialVersionUID = 3257563988660598326L;
   
   //~ Constructor
   /**
    * Constructor.
    */
   public ModalChoiceTableModel()
   {
      // Only the no-argument constructor sets selectedIndex; the data constructor leaves it at the
      // int default of 0.
      selectedIndex = -1;
   }
   /**
    * Constructor, which allows for column names.
    */
   public ModalChoiceTableModel(Vector data, Vector columnNames)
   {
      super(data,columnNames);
   }
   
   //~ Methods
   /**
    * Overridden for specialized column classes: the choice group
    * column and the Boolean default column.
    */
   public Class getColumnClass(int c) 
   {
      if (c == 0) 
      {
         // Declares the group column type so the table picks renderers by class: a group in column
         // 0 and a checkbox for the Boolean in column 1.
         return ModalChoiceGroup.class;
      }
      if (c == 1) 
      {
         return Boolean.class;
      }
      return super.getColumnClass(c);
    }
   
   /**
    * Overridden so that the choice group column is read-only.
    */
   public boolean isCellEditable(int row, int column)
   {
      // Column 0 is read-only, so the group itself cannot be replaced from the table.
      if (column == 0)
         return false;
      return true; 
   }
   
   /**
    * Returns the value of the underlying model.
    */
   public Object getValueAt(int rowIndex, int columnIndex)
   {
      Object value = super.getValueAt(rowIndex, columnIndex);
      return value;
   }
   
   /**
    * Overridden so we can disable the other Boolean columns when one is enabled.
    * There can be only one.
    */
   public void setValueAt(Object value, int row, int col)
   {
       // Checking one default clears the first other checked row, keeping a single default;
       // unchecking touches no other row.
       if (col == 1 && Boolean.TRUE.equals(value) == true) 
       {
           int rowCount = getRowCount();
           Object isSelected;
           for (int i = 0; i < rowCount; i++)
           {
              isSelected = getValueAt(i, 1);
              if (Boolean.TRUE.equals(isSelected) == true)
              {
                 super.setValueAt(Boolean.FALSE,i,1);
                 // Stops at the first checked row, since the rule keeps at most one checked at a
                 // time.
                 break;
              }
           }
       }           
       // The new value is written last, so the cleared row and the new row never both show TRUE.
       super.setValueAt(value,row,col);
   }
}
//eof ' ModalChoiceTableModel.java'
