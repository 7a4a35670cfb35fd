package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.visuals.EmptyIcon;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.visuals.BevelArrowIcon;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * TableCellRenderDelegate that will show a small arrow in the header to indicate the sorted direction.
 */
class SortableTableHeaderRendererDelegate extends TableCellRendererDelegate
{
  private static Icon ASCENDING_ICON;
  private static Icon DESCENDING_ICON;
  private static Icon EMPTY_ICON;
  
  public SortableTableHeaderRendererDelegate(TableCellRenderer delegate)
  {
    super(delegate);
    
    // Scale sort indicator icons to be 60% of the size of 
    // text in labels.
    int size = (int)(new JLabel().getFont().getSize() * 0.6);
    ASCENDING_ICON = new BevelArrowIcon(1, size );
    DESCENDING_ICON = new BevelArrowIcon(5, size );
    EMPTY_ICON = new EmptyIcon(size, size);
  }
  
  /**
   * Customize the component. The sort arrow is added to the label based on what column we are attempting to
   * draw. If the column has a sorted direction, it is shown as an icon on the right side of the label. If not,
   * no icon is shown.
   */
  protected Component updateComponent(Component component,
      JTable table,
      Object value,
      boolean isSelected,
      boolean hasFocus,
      int row,
      int col)
  {
    // Call the default rendering behavior.
    component = super.updateComponent(component, table, value, isSelected, hasFocus, row, col);
    
    if (component instanceof JLabel)
    {
      // This cast assumes the table's model is a SortableTableModelAdapter and fails otherwise.
      SortableTableModelAdapter sorter =
          (SortableTableModelAdapter)table.getModel();
      JLabel label = (JLabel)component;

      // Set the arrow icon based on if the column is sorted, and if
      // it is, what the direction is.
      
      Icon icon = null;
      int modelColumn = table.convertColumnIndexToModel(col);
      String colID = sorter.getColumnName(modelColumn);
      int index = TableUtil.getSortedColumnIndex(sorter, colID);
      if (index != -1)
      {
        int dir = sorter.getSortedDirections()[index];
        // A direction of 0 means ascending; any other value shows the descending arrow.
        icon = (dir == 0) ? ASCENDING_ICON : DESCENDING_ICON;
      }
      label.setIcon(icon);
      label.setHorizontalTextPosition(SwingConstants.LEFT);
      label.setToolTipText(label.getText());
    }
    
    return component;
  } // updateComponent()
}
