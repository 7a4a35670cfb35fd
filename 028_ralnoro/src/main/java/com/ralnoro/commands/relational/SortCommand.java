/*
 * Sorts a SortableInterface model by one chosen column, and can keep the model's existing sort
 * columns as secondary keys. Callers set the model, the column index and the direction, then call
 * execute. execute turns the index into a name through TableViewUtil, builds matching name and
 * direction arrays and passes them to model.sort. isSupported and getCommandStatus read the
 * "model" and "modelColumn" attributes of an ActionSupportFilter to decide whether the command
 * applies. maxSortableColumns and multipleColumnSorting control how many earlier keys survive.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.util.SortDirectionInterface;

import javax.swing.table.TableModel;

public class SortCommand extends BaseCommand implements CommandSupportedInterface, SortDirectionInterface, CommandStatusInterface {
    public static final java.lang.String RB_KEY = "SortCommand.";
    /**
     * Must also implement TableModel, because execute and the column helpers cast it to look up
     * column names.
     */
    private SortableInterface model;
    /**
     * column is the index TableViewUtil turns into a column name; direction is passed unchanged as
     * the new primary key's direction.
     */
    private int column, direction; 
    private java.lang.String actionClass;
    private int maxSortableColumns;
    private boolean multipleColumnSorting;
    
    /**
     * Every shorter constructor funnels into the five-argument one. The defaults are a null name,
     * a null action class, direction 0, maxSortableColumns -1 and multiple column sorting enabled.
     */
    public SortCommand() {
        this( null );
    }
    
    public SortCommand(int direction) {
        this( null, direction );
    }
    
    public SortCommand(String name) {
        this( name, 0 );
    }

     public SortCommand(String name, int direction) {
         this( name, direction, -1 );
     }
     
      public SortCommand(String name, int direction, int maxSortableColumns) {
          this( name, direction, maxSortableColumns, true );
      }
     
      public SortCommand(String name, int direction, boolean multipleColumnSorting) {
          this( name, direction, -1, multipleColumnSorting );
      }
     
      public SortCommand(String name, int direction, int maxSortableColumns, boolean multipleColumnSorting) {
          this( name, null, direction, maxSortableColumns, multipleColumnSorting );
      }
     
      public SortCommand(String name, String actionClass) {
          this( name, actionClass, 0, -1, true );
      }
      
      public SortCommand(String name, String actionClass, int direction, int maxSortableColumns, boolean multipleColumnSorting) {
          super(name);
          this.actionClass = actionClass;
          this.direction = direction;
          this.maxSortableColumns = maxSortableColumns;
          this.multipleColumnSorting = multipleColumnSorting;
      }
      
      public void setModel(SortableInterface model) {
          this.model = model;
      }
      
      public SortableInterface getModel() {
          return model;
      }
    
      public void setColumn(int column) {
          this.column = column;
      }
      
      public int getColumn() {
          return column;
      }
      
      public void setDirection(int direction) {
          this.direction = direction;
      }
      
      public int getDirection() {
          return direction;
      }
      
      /**
       * Sets the maximum number of administered sortable columns.
       * A value of -1 means unlimited sortable columns; 0 disables sorting.
       * @param maxSortableColumns the maximum number of administered 
       * sortable columns.
       */
      public void setMaxSortableColumns(int maxSortableColumns) {
          this.maxSortableColumns = maxSortableColumns;
      }
      
      /**
       * Returns the maximum number of administered sortable columns.
       * A value of -1 means unlimited sortable columns; 0 disables sorting.
       * 
       * @return The maximum number of administered sortable columns.
       */
      public int getMaxSortableColumns() {
          return maxSortableColumns;
      }
      
      /**
       * Sets whether or not multiple column sorting is enabled.
       * If multiple column sorting is enabled (the default), the selected
       * column becomes the primary sort-by column and the previously
       * sorted columns follow it.
       * 
       * @param multipleColumnSorting whether multiple column sorting is enabled
       */
      public void setMultipleColumnSortingEnabled(boolean multipleColumnSorting) {
          this.multipleColumnSorting = multipleColumnSorting;
      }
      
      /**
       * Returns whether or not the SortCommand is multiple column sorting 
       * enabled. By default, multiple column sorting is enabled.
       * 
       * @return The current state of multiple column sorting.
       */
      public boolean isMultipleColumnSortingEnabled() {
          return multipleColumnSorting;
      }
      
      public void execute(Object event) {
          // With no model set, execute returns without doing anything.
          SortableInterface model = getModel();
          
          if (model != null) {
              // Raises ClassCastException if the model is not also a TableModel.
              String name = TableViewUtil.getColumnName((TableModel) model, getColumn() );
              try {
                  if (isMultipleColumnSortingEnabled()) {
                      String [] sortColumns = model.getSortedColumns();
                      int [] sortDirections = model.getSortedDirections();
                      java.util.List columnNames = new java.util.ArrayList();
                      java.util.List columnDirections = new java.util.ArrayList();

                      // The chosen column always goes first with this command's direction, so the
                      // newest selection becomes the primary key.
                      columnNames.add(name);
                      columnDirections.add( new Integer( direction ) );

                      // Earlier keys follow in their old order, skipping null entries and the
                      // chosen column itself. Unless the limit is -1, only entries whose original
                      // index is below the limit are kept. Example: previous [A, B, C] with
                      // directions [1, 2, 1], chosen B, limit 2: A at index 0 is kept, B is
                      // skipped by name, and C fails 2 > 2, so the keys become [B, A].
                      for (int i = 0; (sortColumns != null) && (i < sortColumns.length); i++) {
                          if ((sortColumns[i] != null) && !(sortColumns[i].equals(name)) &&
                                  ((getMaxSortableColumns() == -1) ||
                                  (getMaxSortableColumns() > i))) {
                              columnNames.add(sortColumns[i]);
                              // sortDirections is read with the same index, so it must be non-null
                              // and at least as long as sortColumns whenever an entry is kept.
                              // Otherwise a runtime exception escapes, since only SortException is
                              // caught.
                              columnDirections.add(new Integer(sortDirections[i]));
                          }
                      }

                      // Unboxes the collected Integers into the int array that sort expects; its
                      // length always equals the number of collected names.
                      int size = columnDirections.size();
                      int[] directions = new int[size];
                      for (int i = 0; i < size; i++)
                          directions[i] = ((Integer) columnDirections.get(i)).intValue();

                      model.sort( (java.lang.String[]) columnNames.toArray(new java.lang.String[0]),
                                 directions);
                  }
                  else if (getMaxSortableColumns() != 0) {
                      model.sort(new java.lang.String[] {name}, new int[]{direction});
                  }
              } catch (com.ralnoro.table.SortException exception) {
                  // A failed sort is only printed, and no error reaches the caller of execute.
                  exception.printStackTrace();
              }
          }
      }

      public boolean isSupported(ActionSupportFilter filter) {
          // Returns true only when modelColumn is present and not Integer.MAX_VALUE and the model
          // is a SortableInterface that allows sorting. A modelColumn of another type raises
          // ClassCastException.
          Object model = filter.getAttribute("model");
          Integer modelColumn = (Integer) filter.getAttribute("modelColumn");
          
          if ((modelColumn != null) &&
              (modelColumn.intValue() != java.lang.Integer.MAX_VALUE)) {
              if ((model != null) && ((model instanceof SortableInterface) &&
                  ((modelColumn != null) && ((SortableInterface)model).isSortAllowed())))
                  return true;
          }
          return false;
      }
      
      protected boolean isColumnSortable(int column, SortableInterface model) {
          // A column counts as sortable when its index is non-negative, the limit is not 0, the
          // model allows sorting and the model accepts the column by name. Negative indexes return
          // false before any name lookup.
          if (column > -1) {
              String name = TableViewUtil.getColumnName((TableModel)model, column);
              
              if ((getMaxSortableColumns() != 0) && (model.isSortAllowed()) && ((model.isColumnSortable(name))))
                  return true;
          }
          return false;
      }
   
      protected boolean isColumnSorted(int column, int direction, SortableInterface model) {
          // Returns true only when the first sort key matching the column's name has the given
          // direction; a match with another direction stops the search. Example: keys [A, B] with
          // directions [1, 2]: B with 2 gives true, A with 2 gives false. A null name, null arrays
          // or arrays of different lengths also give false.
          if (column > -1) {
              String name = TableViewUtil.getColumnName((TableModel)model, column);
              String[] sortColumns = model.getSortedColumns();
              int[] sortDirections = model.getSortedDirections();
              
              if ((name != null)  && (sortColumns != null) && (sortDirections != null) &&
                  (sortColumns.length == sortDirections.length)) {
                  int i;
                  for (i = 0; i < sortColumns.length; i++)
                      if (name.equals(sortColumns[i])) {
                          if (sortDirections[i] == direction) 
                              return true;
                          else
                              break;
                      }
              }
          }
          return false;
      }
      
      public int getCommandStatus(ActionSupportFilter filter) {
          // Returns 16 when modelColumn is absent or Integer.MAX_VALUE, and 2 when the model is
          // missing or not a SortableInterface. Otherwise it returns 0 for a column
          // isColumnSortable accepts and 4 for one it rejects, so isSortAllowed matters here only
          // through that helper.
          Object model = filter.getAttribute("model");
          Integer modelColumn = (Integer) filter.getAttribute("modelColumn");
          
          if ((modelColumn != null) &&
              (modelColumn.intValue() != java.lang.Integer.MAX_VALUE)) {
              if ((model != null) && ((model instanceof SortableInterface) &&
                  (modelColumn != null))) {
                  if (isColumnSortable(modelColumn.intValue(), (SortableInterface)model))
                      return 0; 
                  else
                      return 4;
              }
              return 2;
          }
          return 16;
      }
}
