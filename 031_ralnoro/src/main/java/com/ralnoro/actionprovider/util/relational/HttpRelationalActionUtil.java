/*
 * Supplies values and status numbers for actions in an HTML table view, each method reading the
 * current area from an ActionSupportFilter that is cast to TableViewActionSupportFilter where row,
 * column or sort state is needed. The value methods return header names, cell text or sort image
 * resources looked up under RB_KEY. The status methods take the incoming status and either OR bits
 * into it or replace it. The static validate methods compare the current column with the filter's
 * list of valid areas and return 0 or 64.
 */
package com.ralnoro.actionprovider.util.relational;

import com.ralnoro.actionprovider.ActionStatusKeysInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.actionprovider.support.tableview.TableViewAreaInterface;
import com.ralnoro.commands.CompositeDynamicAttributeCommand;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.relational.CommitCommand;
import com.ralnoro.commands.relational.DeleteCommand;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.HttpEditController;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;
import com.ralnoro.servlet.tbeans.tableview.html.HtmlTableViewUtil;
import com.ralnoro.table.SortableInterface;

import java.util.List;

import javax.swing.table.TableModel;

public class HttpRelationalActionUtil extends RelationalActionUtil
                                      implements TableViewAreaInterface,
                                                 RelationalDynamicValueKeys,
                                                 ActionStatusKeysInterface {
   /**
    * Prefix passed with each image key to RB.getStringResource; both sort image lookups use it.
    */
   static final String RB_KEY = "RelationalDynamicValuesUtil.";

   // Default value provider
   // Returns the value of the column header area or of the data cell area
   public static Object getAreaValue(ActionSupportFilter baseFilter) {
      // Stays null for any other area type, a model attribute that is not a TableModel, a null
      // cell or a failed lookup.
      Object areaValue = null;
      String areaType = baseFilter.getAreaType();

      // Column header area
      if (areaType.equals("COLUMN_HEADER_AREA"))  {
         // get the area value attribute from the filter
         areaValue = baseFilter.getAttribute("columnName");
      }
      // data cell area
      else if (areaType.equals("DATA_CELL_AREA"))  {
         Object model = baseFilter.getAttribute("model");
         if(model != null && model instanceof TableModel) {
            Object value = null;
            // get the row and col from the filter
            int row = ((TableViewActionSupportFilter)baseFilter).getModelRow();
            int col = ((TableViewActionSupportFilter)baseFilter).getModelColumn();

            try {
               value = ((TableModel) model).getValueAt(row, col);
               if(value != null) {
                  areaValue = value.toString();
               }
            }
            catch(Exception ignore) {
               // in the case of a new row/col is selected after
               // an editable row is removed, the current
               // col index can be greater than the col count
               // of the model
               if(col >= 0) {
                  // A failed lookup prints no trace when col is negative and prints one when col
                  // >= 0; either way null is returned.
                  ignore.printStackTrace();
               }
            }
         }
      }

      return areaValue;
   }

   /**
    * Matches the name against the model's column names, ignoring case, and takes the first match;
    * it then returns the value at the filter's model row in that column as a string. An unmatched
    * name, a model that is not a TableModel or a null cell gives null.
    */
   public Object getCustomAttributeValue (String name,
                                          ActionSupportFilter baseFilter) {
      Object areaValue = null;

      Object o = baseFilter.getAttribute("model");
      if(o instanceof TableModel) {
         TableModel model = (TableModel) o;

         // get the row index from the filter
         int row = ((TableViewActionSupportFilter)baseFilter).getModelRow();

         // if column header and row index < 0 this is a name of a
         // non existent column parameter so return name
         if(baseFilter.getAreaType() == "COLUMN_HEADER_AREA" && row < 0) {
            areaValue = name;
         }
         else {
            // get the column index that corresponds to the name
            // parameter and return the value at current row and
            // that column index.
            int col = -1;
            int count = model.getColumnCount();

            for(int i=0; i < count; i++) {
               if(name.equalsIgnoreCase(model.getColumnName(i))) {
                  col = i;
                  break;
               }
            }

            if(col >= 0) {
               Object value = model.getValueAt(row, col);
               if(value != null) {
                  areaValue = value.toString();
               }
            }
         }
      }

      return areaValue;
   }

   /**
    * Maps sort status to an image resource: 0 gives the sortAscending.image entry, 1 gives the
    * sortDescending.image entry, and 2 or any other value gives null.
    */
   public Object getColumnHeaderSortImage(ActionSupportFilter baseFilter) {
      int sortStatus = 
              ((TableViewActionSupportFilter)baseFilter).getSortStatus();

      if(sortStatus == 2) {
         return null;
      }

      String imageFile = null;

      if(sortStatus == 0) {
         imageFile = RB.getStringResource(RB_KEY, "sortAscending.image",
                                             baseFilter.getLocale());
      }
      else if(sortStatus == 1) {
         imageFile = RB.getStringResource(RB_KEY, "sortDescending.image",
                                          baseFilter.getLocale());
      }

      return imageFile;
   }

   /**
    * Like getSortDescendingImage, returns an image only when the header's sort status equals the
    * requested type, so at most one of the pair is non-null for a given header.
    */
   public Object getSortAscendingImage(ActionSupportFilter baseFilter) {
      return getSortImage(baseFilter, 0);
   }

   public Object getSortDescendingImage(ActionSupportFilter baseFilter) {
      return getSortImage(baseFilter, 1);
   }

   /**
    * Returns null outside the column header area or when sortStatus differs from sortType; with
    * sortType 1 and sortStatus 1 it returns the sortDescending.image resource.
    */
   private Object getSortImage(ActionSupportFilter baseFilter, int sortType) {

      if(!baseFilter.getAreaType().equals("COLUMN_HEADER_AREA")) {
         return null;
      }
      int sortStatus = 
              ((TableViewActionSupportFilter)baseFilter).getSortStatus();

      if(sortStatus == 2) {
         return null;
      }
      if(sortStatus != sortType) {
         return null;
      }

      String imageFile = null;

      if(sortStatus == 0) {
         imageFile = RB.getStringResource(RB_KEY, "sortAscending.image",
                                             baseFilter.getLocale());
      }
      else if(sortStatus == 1) {
         imageFile = RB.getStringResource(RB_KEY, "sortDescending.image",
                                          baseFilter.getLocale());
      }

      return imageFile;
   }

   /**
    * Returns 32 when editEnabled is Boolean.FALSE or the viewer's model does not implement
    * SortableInterface, and otherwise returns the incoming status. A missing editEnabled attribute
    * counts as enabled.
    */
   public int getViewerDisabledIfEditDisabledOrNotSortable(
                       ActionSupportFilter baseFilter, int status) {

      Boolean o = (Boolean) baseFilter.getAttribute("editEnabled");
      boolean isEnabled = (o == Boolean.FALSE) ? false : true;

      if(isEnabled == false ||
               (!(((BaseTableView) baseFilter.getViewer()).getModel() instanceof SortableInterface)) ) {
         status = 32;
      }

      return status;
   }

   /**
    * Replaces the status with 32 only when editing is enabled and limited to a single row; in any
    * other case the status passes through unchanged.
    */
   public int getViewerDisabledIfSingleRowEditEnabled(
                      ActionSupportFilter baseFilter, int status) {
      HttpEditController controller =
         ((BaseTableView) baseFilter.getViewer()).getEditController();
      if(controller.isEditEnabled() &&
                           controller.isSingleRowEditingEnabled()  ) {
         status = 32;
      }

      return status;
   }

   /**
    * With editing enabled, single-row editing off and a composite command, keeps the status if any
    * DeleteCommand or CommitCommand child is supported for this filter, and otherwise returns 128.
    * In every other case it returns 32.
    */
   public int getCommitDeleteStatus(ActionSupportFilter baseFilter,
                             int status, BaseAction action) {
      DynamicAttributeCommandInterface command = action.getCommand();
      HttpEditController controller =
         ((BaseTableView) baseFilter.getViewer()).getEditController();

      if( controller.isEditEnabled() &&
                   controller.isSingleRowEditingEnabled() == false &&
                   command instanceof CompositeDynamicAttributeCommand) {
         boolean found = false;
         List list =
            ((CompositeDynamicAttributeCommand)command).getCommands();
         int size = list.size();
         for(int i=0; i<size; i++) {
            Object co = list.get(i);
            if( (co instanceof DeleteCommand || co instanceof CommitCommand ) &&
                ((CommandSupportedInterface)co).isSupported(baseFilter) ) {
               found = true;
               break;
            }
         }
         status = (found) ? status : 128;
      }
      else {
         status = 32;
      }

      return status;
   }

   /**
    * ORs 1 when the model attribute is not a SortableInterface, and otherwise ORs 8 when the sort
    * status is 0; for example, an input of 4 on a sortable model with sort status 0 returns 12.
    */
   public int getSortAscendingActionStatus(ActionSupportFilter baseFilter, 
                                    int status) {
         Object o = baseFilter.getAttribute("model");
         if(!(o instanceof SortableInterface)) {
            status = status | 1;
         }
         else {
            if(((TableViewActionSupportFilter)baseFilter).getSortStatus() ==
                    0) {
               status = status | 8;
            }
         }

         return status;
   }

   /**
    * ORs 1 for a model that is not a SortableInterface, including a null one; otherwise ORs 2 for
    * sort status 2 and ORs 8 for sort status 1.
    */
   public int getSortDescendingActionStatus(ActionSupportFilter baseFilter, 
                                            int status) {
      Object o = baseFilter.getAttribute("model");
      if(!(o instanceof SortableInterface)) {
         status = status | 1;
      }
      else {
         int sortStatus =
            ((TableViewActionSupportFilter)baseFilter).getSortStatus();
         if(sortStatus == 2) {
            status = status | 2;
         }
         else if(sortStatus == 1) {
            status = status | 8;
         }
      }

      return status;
   }

   // returns a disabled status (64) if the area is invalid
   public static int validateColumnHeaderArea(
                      TableViewActionSupportFilter baseFilter) {

      // Any area other than the column header is rejected before the list is read; a null or empty
      // valid-area list accepts every header column.
      if(!baseFilter.getAreaType().equals("COLUMN_HEADER_AREA")) {
         return 64;
      }

      List list = baseFilter.getValidAreaValues();

      if(list == null || list.isEmpty() ) {
         return 0;
      }

      return validateColumn(baseFilter, list);
   }

   // returns a disabled status (64) if the area is invalid
   public static int validateDataCellArea(TableViewActionSupportFilter baseFilter) {
      if(!baseFilter.getAreaType().equals("DATA_CELL_AREA")) {
         return 64;
      }

      List list = baseFilter.getValidAreaValues();

      if(list == null || list.isEmpty() ) {
         return 0;
      }

      return validateColumn(baseFilter, list);
   }

   /**
    * Collects three names for the current column: the model column name, the table column
    * identifier and the header value. A list entry is accepted if its id equals any of them; an
    * entry with a null id is matched by model index, then by viewer index. Returns 0 on the first
    * match and 64 if nothing matches.
    */
   private static int validateColumn(TableViewActionSupportFilter baseFilter, List list) {
      int modelCol = baseFilter.getModelColumn();
      String columnName = getColumnName(baseFilter, modelCol );

      String columnIdentifier = null;
      String headerValue = null;
      int viewerCol = baseFilter.getColumn();

      BaseTableView table = (BaseTableView)
                               baseFilter.getAttribute("table");
      if(table != null) {
         // The column model is read at getColumn() minus one, while entry viewer indexes are later
         // compared with getColumn() unchanged.
         TableColumn co = 
                 table.getColumnModel().getColumn(viewerCol-1);

         columnIdentifier = co.getIdentifier().toString();
         headerValue = co.getHeaderValue();
      }

      // When all three names are null the column is rejected at once, even if an entry's index
      // would have matched.
      if(columnName == null
             && columnIdentifier == null
             && headerValue == null) {
         return 64;
      }

      int size = list.size();
      for(int i=0; i < size; i++) {
         Object o = list.get(i);

         // Entries that do not implement ColumnAreaInterface are skipped, and null entries are
         // skipped with them.
         if((o instanceof ColumnAreaInterface) == false) {
            continue;
         }

         if( o != null) {
            String id = ((ColumnAreaInterface) o).getColumnId();

            if(id != null) {
               if(id.equals(columnName) ||
                      id.equals(columnIdentifier) ||
                      id.equals(headerValue) ) {
                  return 0;
               }
            }
            else {
               int i1 = ((ColumnAreaInterface) o).getModelIndex();

               if((i1 != -999)
                        && i1 == modelCol) {
                  return 0;
               }

               i1 = ((ColumnAreaInterface) o).getViewerIndex();

               if((i1 != -999)
                        && i1 == viewerCol) {
                  return 0;
               }
            }
         }
      }

   return 64;
   }

   /**
    * Returns null for a missing model or a negative column; otherwise it defers to
    * HtmlTableViewUtil.getColumnName.
    */
   private static String getColumnName(TableViewActionSupportFilter baseFilter,
                                             int col) {
      String columnName = null;
      TableModel model = (TableModel)baseFilter.getAttribute("model");
      if(model == null || col < 0) {
         return columnName;
      }

      columnName = HtmlTableViewUtil.getColumnName(model, col);

      return columnName;
   }

}
