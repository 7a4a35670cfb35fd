package com.ralnoro.actionprovider.util.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.table.SortableInterface;

import javax.swing.table.TableModel;

/**
 * The relational util of the Swing table views: dynamic values and statuses read from the
 * filter the Swing table fills ("model", "modelRow", "modelColumn").
 */
public class SwingRelationalActionUtil extends RelationalActionUtil {

   /**
    * The value of the area: the column's name for a column header, the cell's value as text for
    * a data cell; null for another area, a filter without a table model, or a cell the model no
    * longer has.
    */
   public static Object getAreaValue(ActionSupportFilter filter) {
      Object model = filter.getAttribute("model");
      if (!(model instanceof TableModel)) {
         return null;
      }
      TableModel tableModel = (TableModel) model;
      String areaType = filter.getAreaType();
      // This is -1 when the attribute is missing or not an Integer, and -1 fails every bounds
      // check below.
      int column = intAttribute(filter, "modelColumn");
      if ("COLUMN_HEADER_AREA".equals(areaType)) {
         // The index is checked against the model's current size, so an index left from an older
         // model gives null instead of reaching the model out of range.
         return column >= 0 && column < tableModel.getColumnCount() ? tableModel.getColumnName(column) : null;
      }
      if ("DATA_CELL_AREA".equals(areaType)) {
         int row = intAttribute(filter, "modelRow");
         if (row >= 0 && row < tableModel.getRowCount() && column >= 0 && column < tableModel.getColumnCount()) {
            Object value = tableModel.getValueAt(row, column);
            // A null cell stays null rather than becoming the text "null".
            return value == null ? null : value.toString();
         }
      }
      return null;
   }

   /**
    * The status of sorting the filter's column in ascending order: model-type disabled when the
    * model can't sort (or not that column), current-state disabled when the column is already
    * sorted ascending; else the status given.
    */
   public int getSortAscendingActionStatus(ActionSupportFilter filter, int status) {
      // 0 is the ascending code that getSortDirection returns.
      return getSortActionStatus(filter, status, 0);
   }

   /**
    * As {@link #getSortAscendingActionStatus}, for descending order.
    */
   public int getSortDescendingActionStatus(ActionSupportFilter filter, int status) {
      // 1 is the descending code that getSortDirection returns.
      return getSortActionStatus(filter, status, 1);
   }

   private int getSortActionStatus(ActionSupportFilter filter, int status, int direction) {
      Object model = filter.getAttribute("model");
      String column = columnName(filter, model);
      // The sortable model is asked by column name, so a column index with no name counts as not
      // sortable. Any failure here skips the current-state check.
      if (!(model instanceof SortableInterface) || !((SortableInterface) model).isSortAllowed()
            || column == null || !((SortableInterface) model).isColumnSortable(column)) {
         return status | BaseAction.MODEL_TYPE_DISABLED;
      }
      // An unsorted column gives 2, which matches neither 0 nor 1, so both sort actions stay
      // enabled for it.
      if (getSortDirection((SortableInterface) model, column) == direction) {
         status |= BaseAction.IS_CURRENT_STATE_DISABLED;
      }
      return status;
   }

   /** The direction (0 ascending, 1 descending) the column is sorted in, or 2 if it isn't. */
   static int getSortDirection(SortableInterface model, String column) {
      String[] columns = model.getSortedColumns();
      int[] directions = model.getSortedDirections();
      // The loop stops at the shorter array, and null arrays mean nothing is sorted. The first
      // entry naming the column wins.
      for (int i = 0; columns != null && directions != null && i < columns.length && i < directions.length; i++) {
         if (column.equals(columns[i])) {
            return directions[i];
         }
      }
      return 2;
   }

   private static String columnName(ActionSupportFilter filter, Object model) {
      // This reads the same "modelColumn" attribute as getAreaValue, with the same bounds check
      // against the current model.
      int column = intAttribute(filter, "modelColumn");
      if (model instanceof TableModel && column >= 0 && column < ((TableModel) model).getColumnCount()) {
         return ((TableModel) model).getColumnName(column);
      }
      return null;
   }

   private static int intAttribute(ActionSupportFilter filter, String name) {
      Object value = filter.getAttribute(name);
      return value instanceof Integer ? ((Integer) value).intValue() : -1;
   }
}
