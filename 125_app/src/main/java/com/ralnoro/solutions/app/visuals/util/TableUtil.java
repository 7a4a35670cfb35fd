/*
 * Static helpers for JTables. They control the focus border of the default cell renderers by
 * wrapping them, and look up the current cell, using TableView's own row and column when the table
 * is one. They also set up sorting by placing a SortableTableModelAdapter between the table and
 * its model, convert row indexes between view and data model, and select a cell and scroll to it.
 * The two focus borders are resolved once in the static initializer, with fallbacks if the lookup
 * throws. configureTableForSorting adds the header listener and header renderer only on the first
 * call for a table; later calls reuse the existing adapter and keep its sort column where
 * possible.
 */
package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.visuals.JTreeTable;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Color;
import java.awt.Component;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * TableUtil offers some handy utility methods to help manage JTables 
 * 
 * 
 */
public class TableUtil {

   /**
    * Both borders are set once in the static block and shared by every wrapper created by
    * setCellFocusBorderPainted.
    */
   private static Border FOCUS_BORDER;
   private static Border NO_FOCUS_BORDER;
   
   static {
      try {
         // If the stored value is not a Border, the cast throws and a one-pixel yellow line border
         // is used instead.
         FOCUS_BORDER = (Border) UIManager.get("Table.focusCellHighlightBorder");
      }
      catch (Exception ex) {
         FOCUS_BORDER = new LineBorder(Color.yellow, 1);
      }

      try {
         // noFocusBorder is a protected static field, so it is read through an anonymous subclass,
         // which is allowed to access it.
         NO_FOCUS_BORDER = new DefaultTableCellRenderer() {

            public Border getFocusBorder() {

               return DefaultTableCellRenderer.noFocusBorder;
            }
         }.getFocusBorder();
      }
      catch (Exception ex) {
         NO_FOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);
      }
   }

   /**
    * Covers the eight value classes that have their own default renderer; each Class object is
    * loaded on first use and kept in the package fields further down.
    */
   public static void setCellFocusBorderPainted(JTable table, boolean painted) {

      // classes are looked up lazily and cached
      setCellFocusBorderPainted(table, objectClass == null ? objectClass = loadClass("java.lang.Object") : objectClass, painted);
      setCellFocusBorderPainted(table, numberClass == null ? numberClass = loadClass("java.lang.Number") : numberClass, painted);
      setCellFocusBorderPainted(table, floatClass == null ? floatClass = loadClass("java.lang.Float") : floatClass, painted);
      setCellFocusBorderPainted(table, doubleClass == null ? doubleClass = loadClass("java.lang.Double") : doubleClass, painted);
      setCellFocusBorderPainted(table, dateClass == null ? dateClass = loadClass("java.util.Date") : dateClass, painted);
      setCellFocusBorderPainted(table, iconClass == null ? iconClass = loadClass("javax.swing.Icon") : iconClass, painted);
      setCellFocusBorderPainted(table,
            imageIconClass == null ? imageIconClass = loadClass("javax.swing.ImageIcon") : imageIconClass, painted);
      setCellFocusBorderPainted(table, booleanClass == null ? booleanClass = loadClass("java.lang.Boolean") : booleanClass, painted);
   }
   
   /**
    * A renderer that is already wrapped is reused, so repeated calls only change the border and
    * never stack wrappers.
    */
   private static void setCellFocusBorderPainted(JTable table, Class cls, boolean painted) {

      TableCellRendererWrapper wrapper = null;
      TableCellRenderer renderer = table.getDefaultRenderer(cls);

      if (renderer instanceof TableCellRendererWrapper) {
         wrapper = (TableCellRendererWrapper) renderer;
      }
      else {
         wrapper = new TableCellRendererWrapper(renderer);
         table.setDefaultRenderer(cls, wrapper);
      }

      wrapper.setFocusBorder(painted ? FOCUS_BORDER : NO_FOCUS_BORDER);
   }
   
   /**
    * Returns the anchor row of the selection, or the current row of a
    * TableView.
    *
    * @see com.ralnoro.swing.visuals.tableview.TableView#getCurrentRow()
    * @see #getCurrentColumn
    * @see #getCurrentCell
    */
   public static final int getCurrentRow(JTable table) {

      // The anchor index is -1 when there is no selection; a TableView replaces it with its own
      // current row.
      int selRow = table.getSelectionModel().getAnchorSelectionIndex();
      if (table instanceof TableView) {
         selRow = ((TableView) table).getCurrentRow();
      }
      return selRow;
   }

   /**
    * Unfortunately, column selection is managed using the columnModel so there is a column selection model here.
    */
   public static final int getCurrentColumn(JTable table) {

      // Column anchors come from the column model's selection model, not from the table's row
      // selection model.
      int selCol = table.getColumnModel().getSelectionModel().getAnchorSelectionIndex();

      if (table instanceof TableView) {
         selCol = ((TableView) table).getCurrentColumn();
      }
      return selCol;
   }

   public static final int[] getCurrentCell(JTable table) {

      return new int[] { getCurrentRow(table), getCurrentColumn(table) };
   }

   /**
    *  Add the TableSorter to the table AND add listeners to the table header
    *  to support sorting.
    */
   public static final void configureTableForSorting(JTable table, Comparator comparator, Component cursorComponent) {

      configureTableForSorting(table, table.getModel(), comparator, cursorComponent);
   }
   
   public static final void configureTableForSorting(JTable table, TableModel model, Comparator comparator,
         Component cursorComponent) {

      // Tree tables are rejected before anything is changed.
      if (table instanceof JTreeTable) {
         throw new IllegalArgumentException("JTreeTable components can not be sorted.");
      }
      if (cursorComponent == null) {
         cursorComponent = table;
      }
      SortableTableModelAdapter sorter;
      // By default the sort is on the first column, by name.
      String colToSort = model.getColumnName(0);

      boolean alreadySortable = false;
      // When the table is reconfigured, the existing adapter is kept, along with its primary sort
      // column if the new model has a column of that name. Example: the adapter is sorted on
      // "Name" and the new columns are "Id" and "Name", so "Name" stays; if "Name" is missing, the
      // sort falls back to "Id".
      if (table.getModel() instanceof SortableTableModelAdapter) {
         alreadySortable = true;
         sorter = (SortableTableModelAdapter) table.getModel();
         String[] sortedCols = sorter.getSortedColumns();

         if (sortedCols != null && sortedCols.length > 0) {
            int index = -1;
            for (int i = 0; i < model.getColumnCount(); i++) {
               if (sortedCols[0].equals(model.getColumnName(i))) {
                  index = i;
                  break;
               }
            }
            // A sort column that the new model does not have is dropped.
            if (index != -1) {
               colToSort = sortedCols[0];
            }
         }
         // The adapter is pointed at the new data model only when the two objects differ.
         if (sorter != model) {
            sorter.setModel(model);
         }
      }
      else {
         sorter = new SortableTableModelAdapter(model) {

            public boolean isCellEditable(int rowIdx, int colIdx) {

               // the sorted row order differs from the underlying model,
               // so the row index has to be converted first
               int row = convertRowIndexToModel(rowIdx);
               return this.model.isCellEditable(row, colIdx);
            }
         };
         // Per-column comparators are registered by column name from the model's ColumnInfo list;
         // columns with no comparator use the default comparator.
         if (model instanceof ColumnInfoOwnerInterface) {

            List columns = ((ColumnInfoOwnerInterface) model).getColumnInfo();
            if (columns != null && !columns.isEmpty()) {

               int cnt = columns.size();
               for (int i = 0; i < cnt; i++) {

                  ColumnInfo cInfo = (ColumnInfo) columns.get(i);

                  if (cInfo.getComparator() != null) {

                     sorter.setColumnComparator(cInfo.getName(), cInfo.getComparator());
                  }
               }
            }
         }
      }
      // On both paths the default comparator is replaced on every call: the caller's comparator if
      // one is given, otherwise a TableComparator over the data model.
      if (comparator != null) {
         sorter.setDefaultComparator(comparator);
      }
      else {
         sorter.setDefaultComparator(new TableComparator(model));
      }
      sorter.setAutoResortEnabled(true);
      // An adapter with no columns is not sorted.
      if (sorter.getColumnCount() > 0) {
         sorter.sortColumn(colToSort);
      }

      table.setModel(sorter);

      // On the reuse path the header already has the listener and the decorated renderer, so
      // adding them again would register a second mouse listener and wrap the renderer twice.
      if (!alreadySortable) {
         addHeaderListener(table, new BusyCursorAction(cursorComponent));
      }
   }

   /**
    * This convenience method delegates to either the enclosing JTable or
    * it's sorting model adapter to convert the index for an associated row within
    * the DataModel.
    */
   public static final int convertRowIndexForDataModel(JTable table, int index) {

      TableModel model = table.getModel();
      // For a plain model the index is returned unchanged, because only the adapter reorders rows.
      if (model instanceof SortableTableModelAdapter) {
         index = ((SortableTableModelAdapter) model).convertRowIndexToModel(index);
      }
      return index;
   }

   /**
    * This convenience method delegates to either the enclosing JTable or
    * it's sorting model adapter to convert the index of a DataModel row
    * into the index of the associated row within the view.
    */
   public static final int convertRowIndexForView(JTable table, int index) {

      TableModel model = table.getModel();
      if (model instanceof SortableTableModelAdapter) {
         index = ((SortableTableModelAdapter) model).convertRowIndexToView(index);
      }
      return index;
   }

   static void addHeaderListener(JTable table, Action busyAction) {

      // Column selection is turned off before the header mouse listener is installed.
      table.setColumnSelectionAllowed(false);
      JTableHeader th = table.getTableHeader();
      th.addMouseListener(new SortableTableHeaderMouseListener(table, busyAction));

      // Decorate
      th.setDefaultRenderer(new SortableTableHeaderRendererDelegate(th.getDefaultRenderer()));
   }

   public static final void selectCell(int row, int column, JTable table) {

      selectCell(row, column, table, false);
   }

   public static final void selectCell(int row, int column, JTable table, boolean extendSelection) {

      // The toggle argument is false, and extendSelection selects the range from the anchor to
      // this cell; the cell rectangle, including spacing, is then scrolled into view.
      table.changeSelection(row, column, false, extendSelection);
      table.scrollRectToVisible(table.getCellRect(row, column, true));
   }

   static final int getSortedColumnIndex(SortableTableModelAdapter sortAdapter, String columnName) {

      // The result is the position in the adapter's sort-key list, not a table column index.
      // Example: with sorted columns "Date" and "Name", "Name" gives 1; a null or empty list gives
      // -1.
      String[] scols = sortAdapter.getSortedColumns();
      if (scols == null || scols.length == 0) {
         return -1;
      }
      List list = (List) Arrays.asList(sortAdapter.getSortedColumns());
      if (list.contains(columnName)) {
         return list.indexOf(columnName);
      }
      return -1;
   }

   static final void toggleColumnSortDirection(SortableTableModelAdapter sortAdapter, String columnName) {

      int index = getSortedColumnIndex(sortAdapter, columnName);
      if (index != -1) {
         // Directions run parallel to the sorted-column list; 0 becomes 1 and any other value
         // becomes 0.
         int sdir = sortAdapter.getSortedDirections()[index];
         if (sdir == 0) {
            sdir = 1;
         }
         else {
            sdir = 0;
         }
         sortAdapter.sortColumn(columnName, sdir);
      }
      else {
         // A column that is not yet sorted is sorted in the adapter's default direction.
         sortAdapter.sortColumn(columnName);
      }
   }

   /**
    * These are filled on the first call to setCellFocusBorderPainted and reused afterwards.
    */
   static Class objectClass;
   static Class numberClass;
   static Class floatClass;
   static Class doubleClass;
   static Class dateClass;
   static Class iconClass;
   static Class imageIconClass;
   static Class booleanClass;

   static Class loadClass(String className) {

      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         // The checked ClassNotFoundException is rethrown as an Error, so callers need no try
         // block; only core platform class names are passed here.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Sits in place of a default renderer and forwards every call to the renderer it wraps,
    * changing only the border of a focused cell.
    */
   private static class TableCellRendererWrapper implements TableCellRenderer {

      private TableCellRenderer _renderer;
      private Border _focusBorder;

      public TableCellRendererWrapper(TableCellRenderer renderer) {

         _renderer = renderer;
      }

      public void setFocusBorder(Border border) {

         _focusBorder = border;
      }

      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
            int column) {

         Component comp = _renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
         // DefaultTableCellRenderer sets its own border on each call, so the border has to be
         // overridden after delegating. Only a focused cell whose delegate returned itself as a
         // DefaultTableCellRenderer is changed; any other component is returned untouched.
         if (hasFocus && comp == _renderer && _renderer instanceof DefaultTableCellRenderer) {
            ((DefaultTableCellRenderer) comp).setBorder(_focusBorder);
         }
         return comp;
      }
   }
}
