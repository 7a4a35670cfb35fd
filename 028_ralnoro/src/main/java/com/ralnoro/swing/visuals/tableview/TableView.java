package com.ralnoro.swing.visuals.tableview;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.actionprovider.SwingActionProviderViewInterface;
import com.ralnoro.actionprovider.support.SwingViewerSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.adapters.TableViewClipboardAdapter;
import com.ralnoro.swing.event.SwingTableModelEvent;
import com.ralnoro.swing.visuals.util.ActionUIFactory;
import com.ralnoro.swing.visuals.util.ChangeCursorCommand;
import com.ralnoro.table.EditControllerInterface;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.table.InsertRowInterface;
import com.ralnoro.table.MoveColumnInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SizeSequence;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.TableUI;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * the table view allows the data to be viewed as it would be in a spread sheet,
 * with row and column headers, held rows and columns, checkboxes and icons.
 */
public class TableView extends JTable implements TableRowModelListener, SwingActionProviderViewInterface, ContentsChangedListener, AdjustmentListener, Printable, SupportsGenericErrorHandlerInterface, MoveColumnInterface {

   public final static String RB_KEY = "TableView.";
   // defined for the bean info.
   public final static int LASTROW = -369; // can not use -1.
   /**
    * @see JComponent#getUIClassID
    * @see UIDefaults#getUI
    */
   protected static final String uiClassID = "TableViewUI";

   /**
    * Header component representing the rows in the Table. This component
    * may not be installed.
    */
   private RowHeader rowHeader;

   /**
    * The hidden columns that can be re-enabled by the user.
    */
   private List hiddenColumns;
   private boolean rowsReorderable;
   private JPopupMenu popupMenu;
   private boolean popupMenuEnabled;
   private TableViewClipboardAdapter clipboardAdapter;
   private JComponent originComponent;

   /**
    * cell renderers set for specific rows and columns.
    */
   private Map cellRenderers;
   /**
    * cell editors set for specific rows and columns.
    */
   private Map cellEditors;
   /**
    * The height of every row in the table.
    */
   protected SizeSequence rowHeightModel;
   private int currentRow;
   private int currentColumn;
   protected boolean changingCurrentCell;
   private EditControllerInterface editController;
   private TableRowModel rowModel;
   private int gridWidth;
   protected SwingViewerSupport viewerSupport;
   protected ActionSupportFilter dataCellFilter;
   protected ActionSupportFilter rowHeaderFilter;
   protected ActionSupportFilter columnHeaderFilter;
   protected ActionSupportFilter titleFilter;
   protected ActionSupportFilter toolbarFilter;
   private boolean sizingRows;
   private boolean waitForSizing;
   protected boolean columnsSized;
   protected int rowAutoResizeMode;
   protected int columnAutoResizeMode;
   protected GenericErrorHandlerInterface genericErrorHandler;
   protected ActionUIFactory factory;
   protected boolean tableInitialized;
   /**
    * Row auto resize mode.
    *
    * @see #setRowAutoResizeMode
    */
   public static final int AUTO_RESIZE_FIRST_ROW = 5;
   /**
    * Row auto resize mode.
    *
    * @see #setRowAutoResizeMode
    */
   public static final int AUTO_RESIZE_ALL_ROWS = 6;
   private boolean rowAutoResizeModeInitialized;
   private boolean columnAutoResizeModeInitialized;
   private ChangeCursorCommand changeCursorCommand;
   public boolean printing;
   private PrintInfo printInfo;

   public TableView() {
      this(null, null, null);
   }

   /**
    * The table view.
    *
    * @param theDM table model
    */
   public TableView(TableModel theDM) {
      this(theDM, null, null);
   }

   /**
    * The table view.
    *
    * @param theDM table model
    * @param theCM table column model
    */
   public TableView(TableModel theDM, TableColumnModel theCM) {
      this(theDM, theCM, null);
   }

   /**
    * The table view.
    *
    * @param theDM table model
    * @param theCM table column model
    * @param theSM list selection model
    */
   public TableView(TableModel theDM, TableColumnModel theCM, ListSelectionModel theSM) {
      super(theDM, theCM, theSM);
      updateUI();
   }

   public TableView(int theNumRows, int theNumColumns) {
      this(new DefaultTableModel(theNumRows, theNumColumns));
   }

   public TableView(Vector theRowData, Vector theColumnNames) {
      super(theRowData, theColumnNames);
      updateUI();
   }

   public TableView(Object[][] theRowData, Object[] theColumnNames) {
      super(theRowData, theColumnNames);
   }

   public static ExtendedBeanInfo getExtendedBeanInfo() {
      ExtendedBeanInfo ebi = new ExtendedBeanInfo();
      ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
      return ebi;
   }

   /**
    * Returns the index of the row that point lies in, or -1 if the result is
    * not in the range [0, getRowCount()-1].
    *
    * @param point a location in the container of this JTable.
    * @return int the row index where point lies.
    */
   public int rowAtPoint(Point point) {
      return rowAtPoint(point, true);
   }

   /**
    * Returns the index of the row that point lies in, or -1 if the result is
    * not in the range [0, getRowCount()-1].  if checkHeld is true, the held rows will
    * be taken into account first.
    *
    * @param point a location in the container of this JTable.
    * @param checkHeld true if verifying the row specified by point is held, false to return the row at the location specified.
    * @return int the row index where point lies.
    */
   public int rowAtPoint(Point point, boolean checkHeld) {
      int y = point.y;

      if (y < 0) {
         return -1;
      }

      // Without per-row heights every row has the same height. Example: y 95 with row height 18
      // gives row 5.
      int result = (rowHeightModel == null) ? y / getRowHeight() : rowHeightModel.getIndex(y);
      int rowCount = getRowCount();
      final int topHeldRowCount = getRowHeader().getHeldIndices(1).size();
      final int bottomHeldRowCount = getRowHeader().getHeldIndices(3).size();

      if (checkHeld && (topHeldRowCount > 0 || bottomHeldRowCount > 0)) {
         Point viewPosition = getViewPosition();
         Rectangle cellArea = getVisibleRect().intersection(getCellAreaRect());

         int loc = point.y - viewPosition.y;

         // The point falls in the top held band, which stays at the viewport top, so rows are
         // counted from row 0 by height rather than by table position.
         if (loc < getTopHeldHeight()) {
            // in the top held area
            int i = 0;
            int height = 0;
            while (height < loc) {
               height += getRowHeight(i);
               result = i;
               i++;
            }
         } else {
            // check the bottom held area
            int dist = cellArea.y + cellArea.height - point.y;
            if (dist > 0) {
               int height = 0;
               for (int i = rowCount - 1; i >= rowCount - bottomHeldRowCount; i--) {
                  height += getRowHeight(i);
                  if (height > dist) {
                     result = i;
                     break;
                  }
               }
            }
         }
      }

      if (result < 0) {
         return -1;
      } else if (result >= rowCount) {
         return -1;
      } else {
         return result;
      }
   }

   /**
    * Returns the index of the column that point lies in, or -1 if the result is
    * not in the range [0, getColumnCount()-1].  Override to handle the held columns.
    *
    * @param point a location in the container of this JTable.
    * @return the column index where point lies.
    */
   public int columnAtPoint(Point point) {
      return columnAtPoint(point, true);
   }

   /**
    * Returns the index of the column that point lies in, or -1 if the result is
    * not in the range [0, getColumnCount()-1].  checkHeld determines if the held
    * columns will be considered
    *
    * @param point a location in the container of this JTable.
    * @param checkHeld true if verifying the columnn specified by point is held, false to return the columnn at the location specified.
    * @return the column index where point lies.
    */
   public int columnAtPoint(Point point, boolean checkHeld) {
      int result = -1;
      int loc = point.x;

      if (!getComponentOrientation().isLeftToRight()) {
         // In right-to-left layout x is mirrored so the walk still starts at column 0.
         loc = getCellAreaWidth() - loc;
      }
      int width = 0;
      int column = 0;
      int columnCount = getColumnCount();
      int leftHeldColumnCount = 0;
      int rightHeldColumnCount = 0;

      if (getTableHeader() instanceof HoldInterface) {
         leftHeldColumnCount = ((HoldInterface) getTableHeader()).getHeldIndices(2).size();
         rightHeldColumnCount = ((HoldInterface) getTableHeader()).getHeldIndices(4).size();
      }

      int heldWidth = 0;
      // The columns are walked until their summed width passes loc. A point past the last column
      // gives columnCount, which is later rejected as -1.
      while (width <= loc) {
         if (column == columnCount) {
            result = column;
            break;
         }
         TableColumn aColumn = getColumnModel().getColumn(column);
         final int colWidth = aColumn.getWidth();
         width += colWidth;
         if (column < leftHeldColumnCount) {
            heldWidth += colWidth;
         }
         if (loc < width) {
            result = column;
         }
         column++;
      }

      if (checkHeld && (leftHeldColumnCount > 0 || rightHeldColumnCount > 0)) {
         Point viewPosition = getViewPosition();
         Rectangle cellArea = getVisibleRect().intersection(getCellAreaRect());
         loc = point.x - viewPosition.x;

         if (loc < heldWidth) {
            // in the leading held area
            int i = 0;
            width = 0;
            while (width < loc) {
               TableColumn aColumn = getColumnModel().getColumn(i);
               width += aColumn.getWidth();
               result = i;
               i++;
            }
         } else {
            // check the trailing held area
            int dist = cellArea.x + cellArea.width - point.x;
            if (dist > 0) {
               width = 0;
               for (int i = columnCount - 1; i >= columnCount - rightHeldColumnCount; i--) {
                  TableColumn aColumn = getColumnModel().getColumn(i);
                  width += aColumn.getWidth();
                  if (width > dist) {
                     result = i;
                     break;
                  }
               }
            }

         }
      }

      if (result < 0) {
         return -1;
      } else if (result >= getColumnCount()) {
         return -1;
      } else {
         return result;
      }
   }

   /**
    * Returns a rectangle for the cell that lies at the intersection of row and
    * column. If includeSpacing is true then the value returned has the full
    * height and width of the row and column specified. If it is false, the
    * returned rectangle is inset by the <code>intercellSpacing</code> of the
    * table.
    * <p/>
    * <B>Note:</B> Cell size of size 0 can have unexpected results. The size
    * zero is used when hiding cells that are not visible. The reason a size of
    * 0 can have unexpected results is because the x and y location of rectangle
    * can stay inline with the columns or rows visible or invisible.
    *
    * @param row row for which to return the bounding rectangle
    * @param column column for which to return the bounding rectangle
    * @param includeSpacing boolean if true include internal spacing in returned
    *                       rectangle.
    * @param useHeldAdjust boolean if true adjust x and y values if the column or row is held.
    * @return the query rectangle
    */
   public Rectangle getCellRect(int row, int column, boolean includeSpacing, boolean useHeldAdjust) {
      Rectangle r = new Rectangle();
      boolean valid = true;
      boolean leftToRight = this.getComponentOrientation().isLeftToRight();

      int numRows = getRowCount();
      // adjust from the size 0 row up to last row as 0.
      if (row < 0) {
         r.y = 0;
         r.height = getRowHeight(numRows - 1);
         r.height = (rowHeightModel == null) ? (numRows - 1) * r.height : rowHeightModel.getPosition(numRows - 1);
         valid = false;
      } else if (row >= numRows) {
         // adjust from size 0 rows.
         r.y = 0;
         r.height = getRowHeight(numRows - 1);
         r.height = (rowHeightModel == null) ? (numRows - 1) * r.height : rowHeightModel.getPosition(numRows - 1);
         valid = false;
      } else {
         int modelRow = convertRowIndexToModel(row);
         r.height = getRowHeight(row);
         r.y = (rowHeightModel == null) ? row * r.height : rowHeightModel.getPosition(row);

         if (useHeldAdjust && getRowHeader() != null) {
            // A top held row is drawn relative to the viewport, so the scroll offset is added to
            // keep it pinned at the top.
            if (getRowHeader().isHeld(modelRow, 1)) {
               Point p = getViewPosition();
               r.y += p.y;
            } else if (getRowHeader().isHeld(modelRow, 3)) {
               int my = (rowHeightModel == null) ? (numRows - 1) * r.height : rowHeightModel.getPosition(numRows - 1);
               my += getRowHeight(numRows - 1);
               int dist = my - r.y;
                  
               Rectangle visibleRect = getVisibleRect();
               my = Math.min(my, visibleRect.height);
               r.y = visibleRect.y + (my - dist);
            }
         }
      }

      // adjust from the size 0 column up to last column as 0.
      if (column < 0) {
         if (!leftToRight) {
            r.x = getColumnModel().getTotalColumnWidth();
         }
         // x is always reset to 0 here, so the orientation branch above has no lasting effect.
         r.x = 0;
         r.width = getColumnModel().getTotalColumnWidth();
         valid = false;
      } else if (column >= getColumnCount()) {
         // adjust from size 0 columns.
         if (leftToRight) {
            r.x = getColumnModel().getTotalColumnWidth();
         }
         r.x = 0;
         r.width = getColumnModel().getTotalColumnWidth();
         valid = false;
      } else {
         int modelColumn = convertColumnIndexToModel(column);

         TableColumnModel cm = getColumnModel();
         if (leftToRight) {
            for (int i = 0; i < column; i++) {
               r.x += cm.getColumn(i).getWidth();
            }
         } else {
            for (int i = cm.getColumnCount() - 1; i > column; i--) {
               r.x += cm.getColumn(i).getWidth();
            }
         }
         r.width = cm.getColumn(column).getWidth();

         if (useHeldAdjust && getTableHeader() instanceof HoldInterface) {
            if (((HoldInterface) getTableHeader()).isHeld(modelColumn, 2)) {
               if (leftToRight) {
                  r.x += getViewPosition().x;
               } else {
                  r.x -= getViewPosition().x;
               }
            } else if (((HoldInterface) getTableHeader()).isHeld(modelColumn, 4)) {
               // A trailing held column keeps its distance from the right edge of the total width,
               // measured within the visible width.
               int mx = getColumnModel().getTotalColumnWidth();
               int dist = mx - r.x;
                  
               Rectangle visibleRect = getVisibleRect();
               mx = Math.min(mx, visibleRect.width);
               r.x = visibleRect.x + (mx - dist);
            }
         }
      }

      if (valid && !includeSpacing) {
         int rm = getRowMargin();
         int cm = getColumnModel().getColumnMargin();

         // This is not the same as grow, it rounds differently
         // for negative numbers.
         if (leftToRight) {
            r.setBounds(r.x + cm / 2, r.y + rm / 2, r.width - cm, r.height - rm);
         } else {
            // In right-to-left layout an odd margin puts the extra pixel on the left. Example:
            // margin 3 shifts x by 1 + 1 = 2.
            r.setBounds(r.x + cm / 2 + cm % 2, r.y + rm / 2, r.width - cm, r.height - rm);
         }
      }
      return r;
   }

   /**
    * Returns a rectangle for the cell that lies at the intersection of row and column,
    * adjusted for held rows and columns.
    *
    * @param row row for which to return the bounding rectangle
    * @param column column for which to return the bounding rectangle
    * @param isRelative boolean if true include internal spacing in returned rectangle.
    * @return the query rectangle
    */
   public Rectangle getCellRect(int row, int column, boolean isRelative) {
      return getCellRect(row, column, isRelative, true);
   }

   /**
    * Gets the index for the first visible row.
    *
    * @return int
    */
   public int getFirstVisibleRow() {
      int row = rowAtPoint(getViewPosition());
      return row;
   }

   /**
    * Gets the index for the last visible row.
    *
    * @return int
    */
   public int getLastVisibleRow() {
      Rectangle r = getVisibleRect().intersection(getCellAreaRect());
      int row = -1;
      if (r.height > 0) {
         row = rowAtPoint(new Point(0, (r.y + r.height - 1)));
         if (row == -1) {
            int rowCount = getRowCount();
            if (rowCount > 0) {
               row = rowCount - 1;
            }
         }
      }
      return row;
   }

   /**
    * Gets the index for the first visible column.
    *
    * @return int
    */
   public int getFirstVisibleColumn() {
      Point p = getViewPosition();
      int column = columnAtPoint(p);
      return column;
   }

   /**
    * Gets the index for the last visible column.
    * @return last column index for the supported Locale; -1 if previous column can not
    * be calculated.
    */
   public int getLastVisibleColumn() {
      Point p = getViewPosition();
      Container parent = getParent();

      if (parent instanceof JViewport) {
         p.x += parent.getWidth();
      }
      int column = columnAtPoint(p);
      int columnCount = getColumnCount();
      if (column == -1 && columnCount > 0) {
         column = columnCount - 1;
      }
      return column;
   }

   /**
    * Sets the margin between the rows in the table's display area.
    *
    * @param theRowMargin the size in pixels
    */
   public void setRowMargin(int theRowMargin) {
      if (getRowMargin() != theRowMargin) {
         int oldMargin = getRowMargin();
         // The protected JTable field is written directly rather than through super.setRowMargin.
         rowMargin = theRowMargin;
         if (getRowModel() != null) {
            getRowModel().setRowMargin(rowMargin);
         }
         // this is not recursive - resize and repaint will not call
         // this function.
         resizeAndRepaint();
         firePropertyChange("rowMargin", oldMargin, theRowMargin);
      }
   }

   /**
    * Returns the height of the margin, in pixels, between the rows in the table's display area.
    *
    * @return the height in pixels
    */
   public int getRowMargin() {
      if (getRowModel() != null) {
         return getRowModel().getRowMargin();
      } else {
         // A fixed 1 is returned here, because super.getRowMargin would call back into this
         // method.
         return 1;// don't call super here - that will just call us.
      }
   }

   /**
    * Returns the cell spacing of the table.<br>
    *
    * @return spacing between the row and column margins.
    */
   public Dimension getIntercellSpacing() {
      Dimension intercellSpace = new Dimension(getColumnModel().getColumnMargin(), getRowMargin());
      return intercellSpace;
   }

   /**
    * Returns the grid width. The grid is the vertical and horizontal lines between cell borders.
    *
    * @return the grid width in pixels
    */
   public int getGridWidth() {
      return gridWidth;
   }

   /**
    * Sets the grid width.
    *
    * @param theGridWidth the grid width in pixels
    */
   public void setGridWidth(int theGridWidth) {
      if (theGridWidth < 0) {
         throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidGridWidth.ex.txt"));
      }
      if (theGridWidth != gridWidth) {
         int oldGridWidth = gridWidth;
         gridWidth = theGridWidth;
         firePropertyChange("gridWidth", oldGridWidth, gridWidth);
         repaint();
      }
   }

   /**
    * returns the view position in pixel coordinates of the viewport that is
    * displaying the table view, or 0,0 when not inside a viewport.
    *
    * @return point
    */
   public Point getViewPosition() {
      Container parent = getParent();
      Point p = new Point(0, 0);
      if (parent instanceof JViewport) {
         p = ((JViewport) parent).getViewPosition();
         if (!getComponentOrientation().isLeftToRight()) {
            p.x += parent.getWidth() - getCellAreaWidth();
         }
      }
      return p;
   }

   /**
    * Returns the value for the cell at column and row. String values in
    * number columns are trimmed.
    *
    * @param theRow the row number
    * @param theColumn    the column number
    * @return Object
    */
   public Object getValueAt(int theRow, int theColumn) {
      int modelColumn = convertColumnIndexToModel(theColumn);
      Object returnObject = null;
      if (modelColumn >= 0) {
         int modelRow = convertRowIndexToModel(theRow);
         returnObject = getModel().getValueAt(modelRow, modelColumn);
         if (returnObject instanceof String) {
            Class tempClass = getUnformattedColumnClass(theColumn);
            // The Number class is loaded once on first use and cached in a static field.
            if (numberClass == null)
               numberClass = classForName("java.lang.Number");
            // Only string values in number-typed columns are trimmed, which drops padding around
            // formatted numbers.
            if (numberClass.isAssignableFrom(tempClass)) {
               String str = (String) returnObject;
               str = str.trim();
               returnObject = str;
            }
         }
      }
      return returnObject;
   }

   /**
    * Returns the unformatted value for the cell at the given row and column.
    *
    * @param theRow the row number
    * @param theColumn    the column number
    * @return Object
    */
   public Object getUnformattedValueAt(int theRow, int theColumn) {
      Object returnObject = null;
      if (getModel() instanceof FormattedInterface) {
         int modelColumn = convertColumnIndexToModel(theColumn);
         if (modelColumn >= 0) {
            int modelRow = convertRowIndexToModel(theRow);
            returnObject =
               ((FormattedInterface) getModel()).getUnformattedValueAt(modelRow, modelColumn);
         }
      } else {
         returnObject = getValueAt(theRow, theColumn);
      }
      return returnObject;
   }

   /**
    * Sets the value for the cell in the column and row specified.
    *
    * @param theRow the row number
    * @param theColumn    the column number
    * @param theValue     typically a string value
    */
   public void setValueAt(Object theValue, int theRow, int theColumn) {
      int modelColumn = convertColumnIndexToModel(theColumn);
      if (modelColumn >= 0) {
         int modelRow = convertRowIndexToModel(theRow);
         getModel().setValueAt(theValue, modelRow, modelColumn);
      }
      JScrollPane sp = getScrollPane();
      if (sp != null) {
         sp.getViewport().repaint();
      }
   }

   /**
    * Returns true if the cell at row and column is editable. Otherwise,
    * setting the value of this cell will have no effect.
    *
    * @param theRow the row number
    * @param theColumn    the column number
    * @return boolean
    */
   public boolean isCellEditable(int theRow, int theColumn) {
      if (getEditController().isEditableColumn(TableViewUtil.getColumnName(getModel(), theColumn))) {
         int modelRow = convertRowIndexToModel(theRow);
         int modelColumn = convertColumnIndexToModel(theColumn);
         return getModel().isCellEditable(modelRow, modelColumn);
      }
      return false;
   }

   /**
    * Maps the index of the row in terms of the view to the underlying TableModel mapped index.
    *
    * @param viewRowIndex view row index
    * @return table model row index
    */
   public int convertRowIndexToModel(int viewRowIndex) {
      int rowIndex = viewRowIndex;
      if (getRowModel() != null) {
         rowIndex = getRowModel().convertRowIndexToModel(viewRowIndex);
      }
      return rowIndex;
   }

   /**
    * Maps the index of the row in terms of the TableModel coordinates to the view coordinates.
    *
    * @param modelRowIndex model row index
    * @return table view row index
    */
   public int convertRowIndexToView(int modelRowIndex) {
      if (modelRowIndex < 0) {
         return modelRowIndex;
      }
      return getRowModel().convertRowIndexToView(modelRowIndex);
   }

   /**
    * Creates default cell selection model for the table.
    *
    * @return the default ListSelectionModel
    * @see CellSelectionModel
    */
   protected ListSelectionModel createDefaultSelectionModel() {
      CellSelectionModel selectionModel = new CellSelectionModel(this);
      return selectionModel;
   }

   /**
    * Creates default table header for the table.
    *
    * @return the default JTableHeader
    * @see com.ralnoro.swing.visuals.tableview.ColumnHeader
    */
   protected JTableHeader createDefaultTableHeader() {
      return new ColumnHeader(getColumnModel());
   }

   /**
    * Returns the enclosing scroll pane, or null if there is none.
    */
   public JScrollPane getScrollPane() {
      Container parent = getParent();
      if (parent instanceof JViewport) {
         Container gp = parent.getParent();
         if (gp instanceof JScrollPane) {
            return (JScrollPane) gp;
         }
      }
      return null;
   }

   protected void configureEnclosingScrollPane() {
      JScrollPane scrollPane = getScrollPane();
      if (scrollPane != null) {
         JViewport viewport = scrollPane.getViewport();
         // Setup happens only when this table is the viewport's own view, not when it is nested
         // inside another component.
         if (viewport == null || viewport.getView() != this) {
            return;
         }
         /*
          * use a different layout manager - one that doesnt clear the corner
          * components if they are reset.
          */
         viewport.setLayout(new TableViewViewportLayout());

         Border border = scrollPane.getBorder();
         if (border == null || border instanceof UIResource) {
            scrollPane.setBorder(UIManager.getBorder("Table.scrollPaneBorder"));
         }

         if (getTableHeader() != null && getTableHeader().isVisible()) {
            scrollPane.setColumnHeaderView(getTableHeader());
            scrollPane.getColumnHeader().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
         }

         if (getRowHeader() != null && getRowHeader().isVisible()) {
            scrollPane.setRowHeaderView(getRowHeader());
            scrollPane.getRowHeader().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
         }

         if (getOriginComponent() != null && getOriginComponent().isVisible()) {
            scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, getOriginComponent());
         }

         viewport.setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);

         // The table listens to both scroll bars so it can repaint and resize rows as the view
         // scrolls.
         scrollPane.getVerticalScrollBar().addAdjustmentListener(this);
         scrollPane.getHorizontalScrollBar().addAdjustmentListener(this);
      }
   }

   /**
    * removes the row and column headers from the enclosing scroll pane.
    */
   protected void unconfigureEnclosingScrollPane() {
      JScrollPane scrollPane = getScrollPane();
      if (scrollPane != null) {
         JViewport viewport = scrollPane.getViewport();
         if (viewport == null || viewport.getView() != this) {
            return;
         }

         scrollPane.setColumnHeaderView(null);
         scrollPane.setRowHeaderView(null);
      }
   }

   /**
    * Set whether the row header should be visible and displayed. This will set/remove the JScrollPanes rowHeaderView.
    *
    * @param theVisibility boolean
    */
   public void setRowHeaderVisible(boolean theVisibility) {
      getRowHeader().setVisible(theVisibility);
      JScrollPane scrollPane = getScrollPane();
      if (scrollPane != null) {
         JViewport viewport = scrollPane.getViewport();
         if (viewport == null || viewport.getView() != this) {
            return;
         }
         if (theVisibility) {
            scrollPane.setRowHeaderView(getRowHeader());
         } else {
            scrollPane.setRowHeaderView(null);
         }
      }
   }

   /**
    * Returns true if the row header is visible.
    *
    * @return boolean
    */
   public boolean isRowHeaderVisible() {
      return getRowHeader().isVisible();
   }

   /**
    * Set whether the rows should be reorderable or not.
    *
    * @param theReordering    reorderable
    */
   public void setRowsReorderable(boolean theReordering) {
      if (theReordering != rowsReorderable) {
         rowsReorderable = theReordering;
         // Old and new are built from the updated field, so the old value is its opposite.
         firePropertyChange("rowsReorderable", rowsReorderable ? Boolean.FALSE : Boolean.TRUE, rowsReorderable ? Boolean.TRUE : Boolean.FALSE);
      }
   }

   /**
    * Returns whether the rows should be reorderable or not.
    *
    * @return boolean
    */
   public boolean isRowsReorderable() {
      return rowsReorderable;
   }

   /**
    * Set whether the column header should be visible and displayed. this will set/remove
    * the JScrollPanes columnHeaderView.
    *
    * @param theVisibility isVisible
    */
   public void setColumnHeaderVisible(boolean theVisibility) {
      if (getTableHeader() != null) {
         getTableHeader().setVisible(theVisibility);
         JScrollPane scrollPane = getScrollPane();
         if (scrollPane != null) {
            JViewport viewport = scrollPane.getViewport();
            if (viewport == null || viewport.getView() != this) {
               return;
            }
            if (theVisibility) {
               scrollPane.setColumnHeaderView(getTableHeader());
            } else {
               scrollPane.setColumnHeaderView(null);
            }
         }
      }
   }

   /**
    * Returns whether the column header is visible.
    *
    * @return boolean
    */
   public boolean isColumnHeaderVisible() {
      return getTableHeader().isVisible();
   }

   /**
    * Set the edit controller to be used for editing.
    *
    * @param editController
    */
   public void setEditController(EditControllerInterface editController) {
      if (Util.unequal(editController, this.editController)) {
         EditControllerInterface oldValue = this.editController;
         this.editController = editController;
         firePropertyChange("editController", oldValue, this.editController);
      }
   }

   /**
    * Returns the edit controller used for editing.
    *
    * @return The edit controller.
    */
   public EditControllerInterface getEditController() {
      return editController;
   }

   /**
    * initializes the local varaibles and table settings.
    */
   protected void initializeLocalVars() {
      factory = new ActionUIFactory();
      sizingRows = false;
      columnsSized = false;

      // Modes chosen before initialization are kept instead of reset to their defaults.
      if (!rowAutoResizeModeInitialized) {
         rowAutoResizeMode = AUTO_RESIZE_FIRST_ROW;
      }
      if (!columnAutoResizeModeInitialized) {
         columnAutoResizeMode = JTable.AUTO_RESIZE_ALL_COLUMNS;
      }

      gridWidth = 1;
      rowsReorderable = true;
      popupMenuEnabled = true;
      currentRow = 0;
      currentColumn = 0;
      editController = new EditController();
      editController.setEditEnabled(true);
      genericErrorHandler = new JOptionPaneErrorHandler();
      changingCurrentCell = false;

      // The height is set before the superclass initializes and again afterwards, because that
      // initialization resets it.
      setRowHeight(18);

      // the clipboard may not be accessible in a restricted environment.
      try {
         clipboardAdapter = new TableViewClipboardAdapter(this);
      } catch (AccessControlException e) {
         clipboardAdapter = null;
      }

      changeCursorCommand = new ChangeCursorCommand(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      cellRenderers = null;
      cellEditors = null;

      createDefaultRenderers();
      setRowModel(createDefaultRowModel());
      setRowHeader(createDefaultRowHeader());
      setOriginComponent(createDefaultOriginComponent());

      popupMenu = createPopupMenu();
      // The popup is added as a child of the table.
      this.add(popupMenu);

      createDefaultViewerSupport();
      createDefaultActionProviderFilters();

      // Defaults are set before the superclass call. Some overridden getters used during the
      // superclass setup, such as getRowMargin and the row model, need them already in place.
      super.initializeLocalVars();

      // reset the row height after the super class initialization.
      setRowHeight(18);

      this.setSurrendersFocusOnKeystroke(true);

      // we always want this turned off. if autoResizeMode is not NONE
      // jtable will try to override any fixed width setings
      autoResizeMode = JTable.AUTO_RESIZE_OFF;
      tableInitialized = true;
      sizeColumnsIfNeeded();
   }

   /**
    * creates the viewer support. e.g. the popup menu, accelerators, tool bar
    * popups etc. Now talks default to SwingViewerSupport.
    */
   public void createDefaultViewerSupport() {
      viewerSupport = new SwingViewerSupport(this);
      viewerSupport.setActionSupportType("TABLEVIEW_SUPPORT");
   }

   /**
    * creates default action provider filters for the sections of the table
    * that need to be supported.
    */
   public void createDefaultActionProviderFilters() {
      dataCellFilter =
         new ActionSupportFilter(getActionSupportType(), "DATA_CELL_AREA", this);
      rowHeaderFilter =
         new ActionSupportFilter(getActionSupportType(), "ROW_HEADER_AREA", this);
      columnHeaderFilter =
         new ActionSupportFilter(getActionSupportType(), "COLUMN_HEADER_AREA", this);
      titleFilter =
         new ActionSupportFilter(getActionSupportType(), "TITLE_AREA", this);
      toolbarFilter =
         new ActionSupportFilter(getActionSupportType(), "TOOLBAR_AREA", this);
   }

   /**
    * handles the key strokes for the table. This is to add accelerator capability.
    *
    * @param ks KeyStroke
    * @param e KeyEvent
    * @param condition int
    * @param pressed boolean
    * @return boolean
    */
   protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
      boolean commandProcessed = false;

      InputMap map = getInputMap(condition);
      ActionMap am = getActionMap();
      // this is the key accelerator processing
      if (map != null && am != null && isEnabled()) {
         Object binding = map.get(ks);
         Action action = (binding == null) ? null : am.get(binding);
         if (action != null) {
            commandProcessed =
               SwingUtilities.notifyAction(action, ks, e, this, e.getModifiers());
         }
      }

      // otherwise start editing and pass the key stroke to the editor component.
      if (!commandProcessed &&
          condition == WHEN_ANCESTOR_OF_FOCUSED_COMPONENT && hasFocus() &&
          !Boolean.FALSE.equals(
             (Boolean) getClientProperty("JTable.autoStartsEdit"))) {
         Component editorComponent = getEditorComponent();
         if (editorComponent == null) {
            // Editing is started only by a printable typed key. Control characters and pressed or
            // released events are left to other bindings.
            if (e == null || e.getID() != KeyEvent.KEY_TYPED) {
               return false;
            }
            if (Character.isISOControl(e.getKeyChar())) {
               return false;
            }
            int r = currentRow;
            int c = currentColumn;
            // The current cell, not the selection lead, decides which cell starts editing.
            if (r != -1 && c != -1 && !isEditing() && !editCellAt(r, c)) {
               return false;
            }
            editorComponent = getEditorComponent();
            if (editorComponent == null) {
               return false;
            }
         }
         if (editorComponent instanceof JComponent) {
            InputMap map1 = ((JComponent) editorComponent).getInputMap(WHEN_FOCUSED);
            ActionMap am1 = ((JComponent) editorComponent).getActionMap();
            if (map1 == null || am1 == null ||
                ((JComponent) editorComponent).isEnabled() == false) {
               // nothing else to do
            } else {
               Object binding = map1.get(ks);
               Action action = (binding == null) ? null : am1.get(binding);
               if (action != null) {
                  commandProcessed =
                     SwingUtilities.notifyAction(action, ks, e, editorComponent, e.getModifiers());
               }
            }
            // Focus moves to the editor after the key is passed on, so following keys go straight
            // to it.
            if (getSurrendersFocusOnKeystroke()) {
               editorComponent.requestFocus();
            }
         }
      }
      return commandProcessed;
   }

   /**
    * Returns the type of the column appearing in the view at columnIndex.
    */
   public Class getUnformattedColumnClass(int columnIndex) {
      if (getModel() instanceof FormattedInterface) {
         int modelColumn = convertColumnIndexToModel(columnIndex);
         return ((FormattedInterface) getModel()).getUnformattedColumnClass(modelColumn);
      }
      return getColumnClass(columnIndex);
   }

   /**
    * defaults lazy value creator.
    *
    * @param t Hashtable
    * @param key Class
    * @param className String
    */
   private void setLazyValue(Hashtable t, Class key, String className) {
      t.put(key, new UIDefaults.ProxyLazyValue(className));
   }

   /**
    * Registers a lazily created default renderer for a column class.
    *
    * @param c Class
    * @param s String
    */
   private void setLazyRenderer(Class c, String s) {
      setLazyValue(defaultRenderersByColumnClass, c, s);
   }

   static Class numberClass;
   static Class objectClass;
   static Class floatClass;
   static Class doubleClass;
   static Class dateClass;
   static Class iconClass;
   static Class imageIconClass;
   static Class booleanClass;

   /**
    * Creates default cell renderers for objects, numbers, doubles, dates,
    * booleans and icons, overriding the default JTable renderers.
    *
    * @see #getDefaultRenderer
    * @see #setDefaultRenderer
    * @see #setLazyRenderer
    */
   protected void createDefaultRenderers() {
      if (defaultRenderersByColumnClass == null) {
         defaultRenderersByColumnClass = new UIDefaults();

         // Objects
         defaultRenderersByColumnClass.put("ClassLoader", getClass().getClassLoader());
         if (objectClass == null)
            objectClass = classForName("java.lang.Object");
         setLazyRenderer(objectClass, "com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer");

         // Numbers
         if (numberClass == null)
            numberClass = classForName("java.lang.Number");
         setLazyRenderer(numberClass, "com.ralnoro.swing.visuals.tableview.NumberRenderer");
         if (floatClass == null)
            floatClass = classForName("java.lang.Float");
         setLazyRenderer(floatClass, "com.ralnoro.swing.visuals.tableview.DoubleRenderer");
         if (doubleClass == null)
            doubleClass = classForName("java.lang.Double");
         setLazyRenderer(doubleClass, "com.ralnoro.swing.visuals.tableview.DoubleRenderer");

         // Dates
         if (dateClass == null)
            dateClass = classForName("java.util.Date");
         setLazyRenderer(dateClass, "com.ralnoro.swing.visuals.tableview.DateRenderer");

         // Icons and ImageIcons
         if (iconClass == null)
            iconClass = classForName("javax.swing.Icon");
         setLazyRenderer(iconClass, "com.ralnoro.swing.visuals.tableview.IconRenderer");
         if (imageIconClass == null)
            imageIconClass = classForName("javax.swing.ImageIcon");
         setLazyRenderer(imageIconClass, "com.ralnoro.swing.visuals.tableview.IconRenderer");

         // Booleans
         if (booleanClass == null) {
            booleanClass = classForName("java.lang.Boolean");
         }
         setLazyRenderer(booleanClass, "com.ralnoro.swing.visuals.tableview.BooleanRenderer");
      }
   }

   /**
    * Registers a lazily created default editor for a column class.
    *
    * @param c Class
    * @param s String
    */
   private void setLazyEditor(Class c, String s) {
      setLazyValue(defaultEditorsByColumnClass, c, s);
   }

   /**
    * Creates default cell editors for objects, numbers, and booleans.
    *
    * @see #getDefaultEditor
    * @see #setDefaultEditor
    * @see #setLazyEditor
    */
   protected void createDefaultEditors() {
      defaultEditorsByColumnClass = new UIDefaults();

      // Objects
      defaultEditorsByColumnClass.put("ClassLoader", getClass().getClassLoader());
      if (objectClass == null)
         objectClass = classForName("java.lang.Object");
      setLazyEditor(objectClass, "com.ralnoro.swing.visuals.tableview.DefaultTableCellEditor");

      // Numbers
      if (numberClass == null)
         numberClass = classForName("java.lang.Number");
      setLazyEditor(numberClass, "com.ralnoro.swing.visuals.tableview.NumberEditor");

      // Booleans
      if (booleanClass == null)
         booleanClass = classForName("java.lang.Boolean");
      setLazyEditor(booleanClass, "com.ralnoro.swing.visuals.tableview.BooleanEditor");
   }

   /**
    * Sets a cell renderer for the specified row and column. A value of -1 stands
    * for all rows or all columns.
    *
    * @param row the index of the row
    * @param column  the index of the column
    * @param theRenderer   the new cell renderer
    */
   public void setCellRenderer(int row, int column, TableCellRenderer theRenderer) {
      if (row == -1 && column == -1) {
         // A -1 row or column widens the range. The 1-based start with end -1 is passed as an
         // all-rows or all-columns range.
         this.setCellRenderer(1, -1, 1, 1, -1, 1, theRenderer);
      } else if (row == -1) {
         this.setCellRenderer(1, -1, 1, column, column, 1, theRenderer);
      } else if (column == -1) {
         this.setCellRenderer(row, row, 1, 1, -1, 1, theRenderer);
      } else {
         this.setCellRenderer(row, row, 1, column, column, 1, theRenderer);
      }
   }

   /**
    * Sets a cell renderer for the specified rows and columns.
    *
    * @param startRow  the first row to set
    * @param endRow   the last row to set
    * @param rowIncrement    the row increment
    * @param startColumn  the first column to set
    * @param endColumn    the last column to set
    * @param columnIncrement  the column increment
    * @param theRenderer   the new cell renderer
    */
   public void setCellRenderer(int startRow, int endRow,
                               int rowIncrement, int startColumn, int endColumn, int columnIncrement, TableCellRenderer theRenderer) {
      if (cellRenderers == null) {
         cellRenderers = new LinkedHashMap<>();
      }

      TableViewUtil.setValuesOnMap(cellRenderers, startRow, endRow, rowIncrement, startColumn, endColumn, columnIncrement, theRenderer);

      repaint();
   }

   /**
    * Returns the appropriate renderer for the requested cell. Here the programmer has
    * the option to return a default renderer for the class of the column.
    *
    * @param row the index of the row you are requesting
    * @param column the index of the column you are requesting
    * @return TableCellRenderer the default
    */
   public TableCellRenderer getCellRenderer(int row, int column) {
      TableCellRenderer aRenderer = null;

      // first check the matrix of ordinals
      aRenderer = (TableCellRenderer) TableViewUtil.checkForLastRowFromMap(cellRenderers, row == LASTROW ? row : convertRowIndexToModel(row) + 1, convertColumnIndexToModel(column) + 1, getModel());
      if (aRenderer == null) {
         aRenderer = (TableCellRenderer) TableViewUtil.getValueFromMap(cellRenderers, row == LASTROW ? row : convertRowIndexToModel(row) + 1, convertColumnIndexToModel(column) + 1);
      }
      if (aRenderer != null) {
         return aRenderer;
      }

      // before using the class renderers, check the column
      aRenderer = getColumnModel().getColumn(column).getCellRenderer();
      if (aRenderer != null) {
         return aRenderer;
      }

      Class columnClass = getUnformattedColumnClass(column);
      aRenderer = getDefaultRenderer(columnClass);
      return aRenderer;
   }

   /**
    * Prepares the renderer by querying the data model for the value and
    * selection state of the cell at row, column.
    *
    * @param renderer a TableCellRenderer
    * @param row int
    * @param column int
    * @return Component
    */
   public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
      Object value = getValueAt(row, column);
      boolean isSelected = isCellSelected(row, column);
      boolean rowIsLead = (currentRow == row);
      boolean colIsLead = (currentColumn == column);
      boolean hasFocus = (rowIsLead && colIsLead) && isFocusOwner();
      return renderer.getTableCellRendererComponent(this, value, isSelected, hasFocus, row, column);
   }

   /**
    * Prepares the editor by querying the data model for the unformatted value and
    * selection state of the cell at row, column.
    * @param theEditor a TableCellEditor component
    * @param theRow the row number
    * @param theColumn    the column number
    * @return Component
    */
   public Component prepareEditor(TableCellEditor theEditor, int theRow, int theColumn) {
      Object value = getUnformattedValueAt(theRow, theColumn);
      boolean isSelected = isCellSelected(theRow, theColumn);
      Component comp = theEditor.getTableCellEditorComponent(this, value, isSelected, theRow, theColumn);

      // let focus traversal from the editor return to the table.
      if (comp instanceof JComponent) {
         JComponent jc = (JComponent) comp;
         if (jc.getNextFocusableComponent() == null) {
            jc.setNextFocusableComponent(this);
         }
      }
      return comp;
   }

   /**
    * sets a cell editor for the specified row and column. A value of -1 stands
    * for all rows or all columns.
    *
    * @param theRow the row number
    * @param theColumn    the column number
    * @param theEditor    sets the default editor
    */
   public void setCellEditor(int theRow, int theColumn,
                             TableCellEditor theEditor) {
      if (theRow == -1 && theColumn == -1) {
         this.setCellEditor(1, -1, 1, 1, -1, 1, theEditor);
      } else if (theRow == -1) {
         this.setCellEditor(1, -1, 1, theColumn, theColumn, 1, theEditor);
      } else if (theColumn == -1) {
         this.setCellEditor(theRow, theRow, 1, 1, -1, 1, theEditor);
      } else {
         this.setCellEditor(theRow, theRow, 1, theColumn, theColumn, 1, theEditor);
      }
   }

   /**
    * sets a cell editor for the specified rows and columns.
    *
    * @param startRow the start row to set
    * @param endRow the end row to set
    * @param rowIncrement    the row increment
    * @param startColumn    the start column to set
    * @param endColumn    the end column to set
    * @param columnIncrement    the column increment
    * @param theEditor    sets the default editor
    */
   public void setCellEditor(int startRow, int endRow,
                             int rowIncrement, int startColumn, int endColumn, int columnIncrement, TableCellEditor theEditor) {
      if (cellEditors == null) {
         cellEditors = new LinkedHashMap<>();
      }

      TableViewUtil.setValuesOnMap(cellEditors, startRow, endRow, rowIncrement, startColumn, endColumn, columnIncrement, theEditor);
   }

   /**
    * Returns the appropriate editor for the cell specified by row and column
    * here it allows the programmer to return an appropriate default editor.
    *
    * @param theRow the row number
    * @param theColumn    the column number
    * @return the editor
    */
   public TableCellEditor getCellEditor(int theRow, int theColumn) {
      TableCellEditor aEditor = null;

      // first check the matrix of ordinals
      aEditor = (TableCellEditor) TableViewUtil.checkForLastRowFromMap(cellEditors,
         theRow == LASTROW ? theRow : convertRowIndexToModel(theRow) + 1,
         convertColumnIndexToModel(theColumn) + 1, getModel());
      if (aEditor == null) {
         aEditor = (TableCellEditor) TableViewUtil.getValueFromMap(cellEditors,
            theRow == LASTROW ? theRow : convertRowIndexToModel(theRow) + 1,
            convertColumnIndexToModel(theColumn) + 1);
      }

      if (aEditor != null) {
         return aEditor;
      }
      // Editors use the same lookup order as renderers: per-cell map, then column, then class
      // default.
      TableCellEditor editor = getColumnModel().getColumn(theColumn).getCellEditor();
      if (editor != null) {
         return editor;
      }

      Class columnClass = getUnformattedColumnClass(theColumn);
      editor = getDefaultEditor(columnClass);
      return editor;
   }

   /**
    * @return GenericErrorHandlerInterface
    */
   public GenericErrorHandlerInterface getGenericErrorHandler() {
      return genericErrorHandler;
   }

   /**
    * @param theHandler GenericErrorHandlerInterface
    */
   public void setGenericErrorHandler(GenericErrorHandlerInterface theHandler) {
      if (this.genericErrorHandler != theHandler) {
         GenericErrorHandlerInterface oldValue = this.genericErrorHandler;
         this.genericErrorHandler = theHandler;
         firePropertyChange("genericErrorHandler", oldValue, this.genericErrorHandler);
      }
   }

   /**
    * Notification from the UIFactory that the L&F has changed.
    */
   public void updateUI() {
      // The UI delegate is registered on first use only, so a look-and-feel that already maps
      // TableViewUI keeps its own mapping.
      if (!UIManager.getDefaults().containsKey("TableViewUI")) {
         UIManager.put(uiClassID, "com.ralnoro.swing.visuals.tableview.BasicTableViewUI");
      }
      super.updateUI();

      // The UI is set explicitly after super.updateUI, so the TableViewUI mapping is used.
      setUI((TableUI) UIManager.getUI(this));
   }

   /**
    * Returns the suffix used to construct the name of the L&F class used to render this component.
    * @return the string "TableViewUI"
    */
   public String getUIClassID() {
      return uiClassID;
   }

   /**
    * Creates a default TableRowModel for the table.
    *
    * @return the default TableRowModel
    */
   protected TableRowModel createDefaultRowModel() {
      return new DefaultTableRowModel(this);
   }

   /**
    * Creates a default row header for the table.
    * @return row header
    */
   protected RowHeader createDefaultRowHeader() {
      return new RowHeader(getRowModel());
   }

   /**
    * Creates a default origin component for the table.
    * @return origin component.
    */
   protected JComponent createDefaultOriginComponent() {
      return new OriginComponent(this);
   }

   /**
    * Sets the row header to be used for this table.
    *
    * @param theRowHeader row header
    */
   public void setRowHeader(RowHeader theRowHeader) {
      if (rowHeader != theRowHeader) {
         RowHeader oldValue = rowHeader;
         if (oldValue != null) {
            oldValue.setTable(null);
         }

         rowHeader = theRowHeader;
         if (rowHeader != null) {
            rowHeader.setTable(this);
         }
         firePropertyChange("rowHeader", oldValue, rowHeader);
      }
   }

   /**
    * Returns the row header component used in this table.
    *
    * @return row header
    */
   public RowHeader getRowHeader() {
      return rowHeader;
   }

   /**
    * Sets the column header to be used for this table.
    *
    * @param theColumnHeader column header
    */
   public void setColumnHeader(ColumnHeader theColumnHeader) {
      ColumnHeader oldValue = getColumnHeader();
      if (oldValue != theColumnHeader) {
         setTableHeader(theColumnHeader);
         firePropertyChange("columnHeader", oldValue, theColumnHeader);
      }
   }

   /**
    * Returns the column header component used in this table.
    *
    * @return column header
    */
   public ColumnHeader getColumnHeader() {
      if (getTableHeader() instanceof ColumnHeader) {
         return (ColumnHeader) getTableHeader();
      } else {
         return null;
      }
   }

   /**
    * Sets the origin component to be used for this table.
    *
    * @param theComponent origin component
    */
   public void setOriginComponent(JComponent theComponent) {
      if (originComponent != theComponent) {
         JComponent oldValue = originComponent;
         if (oldValue != null) {
            oldValue.putClientProperty("table", null);
         }

         originComponent = theComponent;

         if (originComponent != null) {
            originComponent.putClientProperty("table", this);
         }

         JScrollPane sp = getScrollPane();
         if (sp != null) {
            sp.setCorner(JScrollPane.UPPER_LEFT_CORNER, getOriginComponent());
         }

         firePropertyChange("originComponent", oldValue, theComponent);
      }
   }

   /**
    * Returns the origin component used in this table.
    *
    * @return origin component
    */
   public JComponent getOriginComponent() {
      return originComponent;
   }

   /**
    * returns the row height model from this object.
    *
    * @return SizeSequence
    */
   private SizeSequence getRowHeightModel() {
      if (rowHeightModel == null) {
         // The sequence is created lazily, with every row at the current uniform height.
         rowHeightModel = new SizeSequence(getRowCount(), getRowHeight());
      }
      return rowHeightModel;
   }

   /**
    * Sets the row height default for all the rows. The row height should be a
    * positive number or an illegal argument is passed.
    *
    * @param theRowHeight the row height default
    */
   public void setRowHeight(int theRowHeight) {
      if (theRowHeight <= 0) {
         throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidRowHeight.ex.txt"));
      }
      int oldHeight = rowHeight;
      if (oldHeight != theRowHeight) {
         rowHeight = theRowHeight;
         // Setting a uniform height discards any per-row heights.
         rowHeightModel = null;

         // While rows are being auto-sized, repaints are held back until sizing finishes.
         if (!sizingRows) {
            if (getRowHeader() != null) {
               getRowHeader().resizeAndRepaint();
            }

            resizeAndRepaint();
         }
         firePropertyChange("rowHeight", oldHeight, theRowHeight);
      }
   }

   /**
    * Sets a row height for a specific row. This is useful for hiding rows or having rows with different sizes.
    *
    * @param theRow index for setting row height
    * @param theRowHeight new row height
    */
   public void setRowHeight(int theRow, int theRowHeight) {
      if (theRowHeight <= 0) {
         throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidRowHeight.ex.txt"));
      }
      SizeSequence my = getRowHeightModel();
      my.setSize(theRow, theRowHeight);
      if (!sizingRows) {
         resizeAndRepaint();
         if (getRowHeader() != null) {
            getRowHeader().resizeAndRepaint();
         }
      }
   }

   /**
    * Return the height of a row in the table.
    *
    * @param theRow the row index
    * @return the height in pixels
    */
   public int getRowHeight(int theRow) {
      return (rowHeightModel == null) ? getRowHeight() : rowHeightModel.getSize(theRow);
   }

   /**
    * Sets the row model for this table and registers for
    * listener notifications from the new row model.
    *
    * @param theRowModel the new row model for this table
    * @exception IllegalArgumentException if theRowModel is <B>null</B>
    * @see #getRowModel
    */
   public void setRowModel(TableRowModel theRowModel) {
      if (theRowModel == null) {
         throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidRowModel.ex.txt"));
      }

      TableRowModel oldValue = rowModel;
      if (theRowModel != oldValue) {
         if (oldValue != null) {
            oldValue.removeRowModelListener(this);
         }

         rowModel = theRowModel;
         rowModel.addRowModelListener(this);

         if (rowHeader != null) {
            rowHeader.setRowModel(theRowModel);
         }

         firePropertyChange("rowModel", oldValue, theRowModel);
         resizeAndRepaint();
      }
   }

   /**
    * Returns the TableRowModel. The row model is the object that is
    * responsible for managing the information displayed in the row header component.
    *
    * @return the <code>TableRowModel</code> that provides the row data for
    *         this table
    * @see #setRowModel
    */
   public TableRowModel getRowModel() {
      return rowModel;
   }

   /**
    * Hide the column at the given model index position.
    *
    * @param theModelIndex model index
    */
   public void hideColumn(int theModelIndex) {
      clearSelection();

      TableColumnModel theColumnModel = getColumnModel();
      int columnModelCount = theColumnModel.getColumnCount();

      for (int inner = 0; inner < columnModelCount; inner++) {
         TableColumn aColumn = theColumnModel.getColumn(inner);
         if (aColumn.getModelIndex() == theModelIndex) {
            theColumnModel.removeColumn(aColumn);
            getHiddenColumns().add(aColumn);
            break;
         }
      }
   }

   /**
    * Show the column at the given model index position.
    *
    * @param theModelIndex model index
    */
   public void showColumn(int theModelIndex) {
      clearSelection();

      TableColumnModel theColumnModel = getColumnModel();
      int hiddenColumnCount = getHiddenColumns().size();

      for (int inner = 0; inner < hiddenColumnCount; inner++) {
         TableColumn aColumn = (TableColumn) hiddenColumns.get(inner);
         if (aColumn.getModelIndex() == theModelIndex) {
            hiddenColumns.remove(aColumn);
            theColumnModel.addColumn(aColumn);

            int columnModelCount = theColumnModel.getColumnCount();
            int moveTo = -1;
            // The held-index lists are read from the header with selectors 10 and 11 here, while
            // position tests use 2 and 4. These are used as left and right counts, so the restored
            // column is placed between the held blocks.
            int leftCount = ((HoldInterface) getTableHeader()).getHeldIndices(10).size();
            int rightCount = ((HoldInterface) getTableHeader()).getHeldIndices(11).size();

            // put the column back in place
            for (int inner2 = leftCount; inner2 < columnModelCount - rightCount; inner2++) {
               TableColumn checkColumn = theColumnModel.getColumn(inner2);
               int checkIndex = checkColumn.getModelIndex();
               // The column is reinserted before the first unheld column with a larger model
               // index, which restores model order within the unheld span.
               if (checkIndex > theModelIndex) {
                  moveTo = inner2;
                  break;
               }
            }
            // If no larger index is found, the column goes to the end of the unheld span, just
            // before the right held block.
            if (moveTo == -1) {
               moveTo = theColumnModel.getColumnCount() - 1 - rightCount;
            }

            // now since we appended it (above), move it to the correct location
            theColumnModel.moveColumn(columnModelCount - 1, moveTo);
            break;
         }
      }
   }

   /**
    * show all the hidden columns for this view.
    */
   public void showAllColumns() {
      clearSelection();

      TableColumnModel theColumnModel = getColumnModel();

      int leftCount = ((HoldInterface) getTableHeader()).getHeldIndices(10).size();
      int rightCount = ((HoldInterface) getTableHeader()).getHeldIndices(11).size();
      int hiddenColumnCount = getHiddenColumns().size();

      for (int inner = 0; inner < hiddenColumnCount; inner++) {
         TableColumn aColumn = (TableColumn) hiddenColumns.get(inner);

         theColumnModel.addColumn(aColumn);

         int columnModelCount = theColumnModel.getColumnCount();
         int moveTo = -1;
         int modelIndex = aColumn.getModelIndex();

         // put the column back in place
         for (int inner2 = leftCount; inner2 < columnModelCount - rightCount; inner2++) {
            TableColumn checkColumn = theColumnModel.getColumn(inner2);
            int checkIndex = checkColumn.getModelIndex();
            if (checkIndex > modelIndex) {
               moveTo = inner2;
               break;
            }
         }
         if (moveTo == -1) {
            moveTo = theColumnModel.getColumnCount() - 1 - rightCount;
         }

         // we appended it (above), move it to the correct location
         theColumnModel.moveColumn(columnModelCount - 1, moveTo);
      }

      // The list is cleared only after the loop, because the loop reads it by index.
      hiddenColumns.clear(); // clear the shown columns
   }

   /**
    * returns a list of the hidden columns. It will create a new list if it's null, otherwise just return the list
    * of hidden columns.
    *
    * @return List
    */
   public List getHiddenColumns() {
      if (hiddenColumns == null) {
         hiddenColumns = new ArrayList<>();
      }
      return hiddenColumns;
   }

   /**
    * moves either rows or a block of rows from "fromIndex" to "toIndex".
    *
    * @param theFromIndex starting move index
    * @param theToIndex   to the move location
    */
   public void moveRow(int theFromIndex, int theToIndex) {
      getRowModel().moveRow(theFromIndex, theToIndex);
   }

   /**
    * Returns true if the column at theFromIndex can be dropped at the location marked by theToIndex.
    * Held columns can not be moved, and columns can not be moved into the held areas.
    *
    * @param theFromIndex column index
    * @param theToIndex column index
    * @return boolean
    */
   public boolean isColumnMoveAllowed(int theFromIndex, int theToIndex) {
      if (getTableHeader().getReorderingAllowed()) {
         int theColumnCount = getColumnCount();
         int theLeftIndex = 0;
         int theRightIndex = 0;

         ColumnHeader columnHeader = getColumnHeader();
         if (columnHeader != null) {
            theLeftIndex = getColumnHeader().getHeldIndices(10).size();
            theRightIndex = getColumnHeader().getHeldIndices(11).size();
            // Held columns cannot be moved, and a move is allowed only within the unheld span.
            if (columnHeader.isHeld(convertColumnIndexToModel(theFromIndex))) {
               return false;
            }
         }

         if (theFromIndex >= theLeftIndex && theFromIndex <= theColumnCount - 1 - theRightIndex &&
             theToIndex >= theLeftIndex && theToIndex <= theColumnCount - 1 - theRightIndex) {
            return true;
         }
      }
      return false;
   }

   /**
    * Returns the adapter that copies, cuts and pastes the table's cells, or null when the
    * clipboard is not accessible.
    */
   public TableViewClipboardAdapter getClipboardAdapter() {
      return clipboardAdapter;
   }

   /**
    * calls the copy method in the table of the clipboard adapter.
    */
   public void copy() {
      if (clipboardAdapter != null) {
         clipboardAdapter.copySelectedCells();
      }
   }

   /**
    * calls the paste method in the table of the clipboard adapter.
    */
   public void paste() {
      if (clipboardAdapter != null) {
         clipboardAdapter.pasteSelectedCells();
      }
   }

   /**
    * calls the cut method in the table of the clipboard adapter.
    */
   public void cut() {
      if (clipboardAdapter != null) {
         clipboardAdapter.cutSelectedCells();
      }
   }

   /**
    * Sets the table's selection mode to allow only single selections, a single contiguous interval,
    * or multiple intervals.
    *
    * @param theSelectionMode table selection mode
    * @see ListSelectionModel#setSelectionMode
    */
   public void setSelectionMode(int theSelectionMode) {
      // The mode is applied to the row model as well as the table models.
      rowModel.getSelectionModel().setSelectionMode(theSelectionMode);
      super.setSelectionMode(theSelectionMode);
      repaint();
   }

   /**
    * Returns true if rows can be selected.
    *
    * @return boolean
    */
   public boolean getRowSelectionAllowed() {
      return rowModel.getRowSelectionAllowed();
   }

   /**
    * Sets whether this table allows row
    * selections. If the value of <code>rowSelectionAllowed</code> is
    * <code>true</code>, rows can be selected.
    *
    * @param rowSelectionAllowed true if row selection is allowed
    * @see #getRowSelectionAllowed
    */
   public void setRowSelectionAllowed(boolean rowSelectionAllowed) {
      if (rowSelectionAllowed != rowModel.getRowSelectionAllowed()) {
         boolean oldValue = rowModel.getRowSelectionAllowed();

         this.rowSelectionAllowed = rowSelectionAllowed;
         rowModel.setRowSelectionAllowed(rowSelectionAllowed);

         if (!rowSelectionAllowed) {
            // clear the selections
            rowModel.getSelectionModel().clearSelection();
         }

         repaint();
         firePropertyChange("rowSelectionAllowed", oldValue, rowSelectionAllowed);
      }
   }

   /**
    * Sets whether the table allows column selections.
    * If the value of
    * <code>columnSelectionAllowed</code> is <code>true</code> the columns can be selected.
    *
    * @param columnSelectionAllowed            true if you want to allow column selection
    * @see #getColumnSelectionAllowed
    */
   public void setColumnSelectionAllowed(boolean columnSelectionAllowed) {
      if (columnSelectionAllowed != columnModel.getColumnSelectionAllowed()) {
         boolean oldValue = columnModel.getColumnSelectionAllowed();

         columnModel.setColumnSelectionAllowed(columnSelectionAllowed);
         if (!columnSelectionAllowed) {
            // clear the selections
            columnModel.getSelectionModel().clearSelection();
         }

         repaint();
         firePropertyChange("columnSelectionAllowed", oldValue, columnSelectionAllowed);
      }
   }

   /**
    * Sets whether the table allows cell selections.
    * If the value of
    * <code>cellSelectionEnabled</code> is <code>true</code> the cells can be selected.
    *
    * @param theCellSelectionEnabled true if you want to allow cell selection
    * @see #getCellSelectionEnabled
    */
   public void setCellSelectionEnabled(boolean theCellSelectionEnabled) {
      if (theCellSelectionEnabled != cellSelectionEnabled) {
         boolean oldValue = cellSelectionEnabled;
         cellSelectionEnabled = theCellSelectionEnabled;
         if (!cellSelectionEnabled) {
            getSelectionModel().clearSelection();
            repaint();
         }
         firePropertyChange("cellSelectionEnabled", oldValue, theCellSelectionEnabled);
      }
   }

   /**
    * returns true if cell selection is enabled.
    *
    * @return boolean
    */
   public boolean getCellSelectionEnabled() {
      return cellSelectionEnabled;
   }

   /**
    * Selects all rows, columns, and cells in the table.
    */
   public void selectAll() {
      // If we are currently editing, stop editing.
      if (isEditing()) {
         removeEditor();
      }
      int numColumns = getColumnCount();
      int numRows = getRowCount();

      if (numRows > 0 && numColumns > 0) {
         setRowSelectionInterval(0, numRows - 1);
         setColumnSelectionInterval(0, numColumns - 1);
         // The rows, the columns and the cell grid are each selected, each only when its mode is
         // allowed.
         setCellSelectionInterval(0, 0, numRows - 1, numColumns - 1);
      }
   }

   /**
    * clear all the selections in the table.
    */
   public void clearSelection() {
      super.clearSelection();
      if (rowModel != null)
         rowModel.getSelectionModel().clearSelection();
   }

   /**
    * checks to see if it is a valid row.
    *
    * @param theRow row
    * @return int
    */
   protected int boundRow(int theRow)
      throws IllegalArgumentException {
      if ((theRow < 0) || (theRow >= getRowCount())) {
         throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidRowIndex.ex.txt"));
      }
      return theRow;
   }

   /**
    * Checks to see if it is a valid column.
    *
    * @param theColumn column
    * @return int
    */
   protected int boundColumn(int theColumn) {
      if ((theColumn < 0) || (theColumn >= getColumnCount())) {
         throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidColumnIndex.ex.txt"));
      }
      return theColumn;
   }

   /**
    * sets a cell based selection interval.
    *
    * @param theStartRow      int
    * @param theStartColumn   int
    * @param theEndRow        int
    * @param theEndColumn     int
    */
   public void setCellSelectionInterval(int theStartRow, int theStartColumn,
                                        int theEndRow, int theEndColumn) {
      if (getCellSelectionEnabled()) {
         // Cell endpoints are range-checked and then encoded as row-major ordinals. An
         // out-of-range index throws IllegalArgumentException.
         getSelectionModel().setSelectionInterval(createOrdinal(boundRow(theStartRow), boundColumn(theStartColumn)),
            createOrdinal(boundRow(theEndRow), boundColumn(theEndColumn)));
      }
   }

   /**
    * sets a row based selection interval.
    *
    * @param theStartRow      int
    * @param theEndRow        int
    */
   public void setRowSelectionInterval(int theStartRow, int theEndRow) {
      if (getRowSelectionAllowed()) {
         rowModel.getSelectionModel().setSelectionInterval(boundRow(theStartRow), boundRow(theEndRow));
      }
   }

   /**
    * sets a column based selection interval.
    *
    * @param theStartColumn   int
    * @param theEndColumn     int
    */
   public void setColumnSelectionInterval(int theStartColumn, int theEndColumn) {
      if (getColumnSelectionAllowed()) {
         super.setColumnSelectionInterval(theStartColumn, theEndColumn);
      }
   }

   /**
    * Adds the cells from row1, col1 to row2, col2 to the selection.
    *
    * @param theStartRow      int
    * @param theStartColumn   int
    * @param theEndRow        int
    * @param theEndColumn     int
    */

   public void addCellSelectionInterval(int theStartRow, int theStartColumn,
                                        int theEndRow, int theEndColumn) {
      if (getCellSelectionEnabled()) {
         getSelectionModel().addSelectionInterval(createOrdinal(boundRow(theStartRow), boundColumn(theStartColumn)),
            createOrdinal(boundRow(theEndRow), boundColumn(theEndColumn)));
      }
   }

   /**
    * Adds the rows from row1 to row2 to the selection.
    *
    * @param theStartRow      int
    * @param theEndRow        int
    */
   public void addRowSelectionInterval(int theStartRow, int theEndRow) {
      if (getRowSelectionAllowed()) {
         rowModel.getSelectionModel().addSelectionInterval(boundRow(theStartRow), boundRow(theEndRow));
      }
   }

   /**
    * Adds the columns from col1 to col2, inclusive, to the selection.
    *
    * @param theStartColumn   int
    * @param theEndColumn     int
    */
   public void addColumnSelectionInterval(int theStartColumn, int theEndColumn) {
      if (getColumnSelectionAllowed()) {
         super.addColumnSelectionInterval(theStartColumn, theEndColumn);
      }
   }

   /**
    * Removes the cells from row1, col1 to row2, col2 from the selection.
    *
    * @param theStartRow      int
    * @param theStartColumn   int
    * @param theEndRow        int
    * @param theEndColumn     int
    */
   public void removeCellSelectionInterval(int theStartRow, int theStartColumn,
                                           int theEndRow, int theEndColumn) {
      if (getCellSelectionEnabled()) {
         getSelectionModel().removeSelectionInterval(createOrdinal(boundRow(theStartRow), boundColumn(theStartColumn)),
            createOrdinal(boundRow(theEndRow), boundColumn(theEndColumn)));
      }
   }

   /**
    * Removes the rows from row1 to row2 from the selection.
    *
    * @param theStartRow      int
    * @param theEndRow        int
    */
   public void removeRowSelectionInterval(int theStartRow, int theEndRow) {
      if (getRowSelectionAllowed()) {
         rowModel.getSelectionModel().removeSelectionInterval(boundRow(theStartRow), boundRow(theEndRow));
      }
   }

   /**
    * Removes the columns from col1 to col2, inclusive, from the selection.
    *
    * @param theStartColumn   int
    * @param theEndColumn     int
    */
   public void removeColumnSelectionInterval(int theStartColumn, int theEndColumn) {
      if (getColumnSelectionAllowed()) {
         super.removeColumnSelectionInterval(theStartColumn, theEndColumn);
      }
   }

   /**
    * Returns the index of the first selected row, -1 if no row is selected.
    *
    * @return selected row
    */
   public int getSelectedRow() {
      if (getRowSelectionAllowed()) {
         return rowModel.getSelectionModel().getMinSelectionIndex();
      } else {
         return -1;
      }
   }

   /**
    * Returns the index of the first selected column, -1 if no column is selected.
    *
    * @return selected column
    */
   public int getSelectedColumn() {
      if (getColumnSelectionAllowed()) {
         return super.getSelectedColumn();
      } else {
         return -1;
      }
   }

   /**
    * Returns each row and column that is selected.  Unlike the other API methods, this returns an array of arrays.
    * Each element of the outer array is a two element array.  the tow elements of the inner array are the row and column numbers.
    *
    * @return array of selected cells
    */
   public int[][] getSelectedCells() {
      int[][] retValue = null;

      if (getCellSelectionEnabled()) {
         int minSelectionIndex = getSelectionModel().getMinSelectionIndex();
         int maxSelectionIndex = getSelectionModel().getMaxSelectionIndex();
         if (minSelectionIndex == -1 || maxSelectionIndex == -1) {
            retValue = new int[0][2];
         } else {
            // The array is sized for the whole min..max range and trimmed afterwards to the cells
            // actually selected.
            retValue = new int[1 + maxSelectionIndex - minSelectionIndex][2];
            int counter = 0;
            int columnCount = getColumnCount();
            for (int row = minSelectionIndex; row <= maxSelectionIndex; row++) {
               if (getSelectionModel().isSelectedIndex(row)) {
                  // The ordinal is decoded back with / and %. Example: ordinal 13 with 5 columns
                  // gives row 2, column 3.
                  retValue[counter][0] = row / columnCount;
                  retValue[counter++][1] = row % columnCount;
               }
            }

            int[][] newValue = new int[counter][2];
            System.arraycopy(retValue, 0, newValue, 0, counter);
            retValue = newValue;
         }
      } else {
         retValue = new int[0][2];
      }
      return retValue;
   }

   /**
    * Returns each row and column that is selected for a particular row.  Unlike the other API methods, this returns an array of arrays.
    * Each element of the outer array is a two element array.  the tow elements of the inner array are the row and column numbers.
    *
    * @param theRow table row
    * @return array of selected cells for a row
    */
   public int[][] getSelectedCellsForRow(final int theRow) {
      int[][] retValue = null;

      if (getCellSelectionEnabled()) {
         int minSelectionIndex = getSelectionModel().getMinSelectionIndex();
         int maxSelectionIndex = getSelectionModel().getMaxSelectionIndex();
         if (minSelectionIndex == -1 || maxSelectionIndex == -1) {
            retValue = new int[0][2];
         } else {
            int counter = 0;
            int columnCount = getColumnCount();
            // Row theRow covers the ordinals theRow*columnCount through theRow*columnCount +
            // columnCount - 1.
            int minSelectedRow = theRow * columnCount;
            int maxSelectedRow = minSelectedRow + columnCount - 1;
            retValue = new int[1 + maxSelectedRow - minSelectedRow][2];
            for (int row = minSelectedRow; row <= maxSelectedRow; row++) {
               if (getSelectionModel().isSelectedIndex(row)) {
                  retValue[counter][0] = row / columnCount;
                  retValue[counter++][1] = row % columnCount;
               }
            }

            int[][] newValue = new int[counter][2];
            System.arraycopy(retValue, 0, newValue, 0, counter);
            retValue = newValue;
         }
      } else {
         retValue = new int[0][2];
      }
      return retValue;
   }

   /**
    * Returns each row and column that is selected for a particular column.  Unlike the other API methods, this returns an array of arrays.
    * Each element of the outer array is a two element array.  the tow elements of the inner array are the row and column numbers.
    *
    * @param theColumn table column
    * @return array of selected cells for a column
    */
   public int[][] getSelectedCellsForColumn(final int theColumn) {
      int[][] retValue = null;

      if (getCellSelectionEnabled()) {
         int minSelectionIndex = getSelectionModel().getMinSelectionIndex();
         int maxSelectionIndex = getSelectionModel().getMaxSelectionIndex();
         if (minSelectionIndex == -1 || maxSelectionIndex == -1) {
            retValue = new int[0][2];
         } else {
            int counter = 0;
            int columnCount = getColumnCount();
            int rowCount = getRowCount();
            int minSelectedRow = theColumn;
            // Cells of one column are spaced columnCount ordinals apart. Example: 4 rows, 5
            // columns, column 1 gives ordinals 1, 6, 11, 16.
            int maxSelectedRow = theColumn + (rowCount - 1) * columnCount;
            // The array is oversized to the full ordinal span and later trimmed to counter
            // entries.
            retValue = new int[1 + maxSelectedRow - minSelectedRow][2];
            for (int row = minSelectedRow; row <= maxSelectedRow; row += columnCount) {
               if (getSelectionModel().isSelectedIndex(row)) {
                  retValue[counter][0] = row / columnCount;
                  retValue[counter++][1] = row % columnCount;
               }
            }

            int[][] newValue = new int[counter][2];
            System.arraycopy(retValue, 0, newValue, 0, counter);
            retValue = newValue;
         }
      } else {
         retValue = new int[0][2];
      }
      return retValue;
   }

   /**
    * Returns an integer array of all the selected rows.
    *
    * @return int[] array of the selected rows; if there is no selection or rows are not enabled, returns a zero-length array
    */
   public int[] getSelectedRows() {
      if (getRowSelectionAllowed()) {
         return rowModel.getSelectedRows();
      } else {
         int[] selectedRows = {
         };
         return selectedRows;
      }
   }

   /**
    * Returns an integer array of all the selected columns.
    *
    * @return int[] array of the selected columns; if there is no selection or columns are not enabled, returns a zero-length array
    */
   public int[] getSelectedColumns() {
      if (getColumnSelectionAllowed()) {
         return super.getSelectedColumns();
      } else {
         int[] selectedColumns = {
         };
         return selectedColumns;
      }
   }

   /**
    * Returns the number of selected cells.
    *
    * @return the number of selected cells; returns 0 if cells are not enabled
    */
   public int getSelectedCellCount() {
      int retValue = 0;

      if (getCellSelectionEnabled() && !getSelectionModel().isSelectionEmpty()) {
         int minSelectionIndex = getSelectionModel().getMinSelectionIndex();
         int maxSelectionIndex = getSelectionModel().getMaxSelectionIndex();
         for (int row = minSelectionIndex; row <= maxSelectionIndex; row++) {
            if (getSelectionModel().isSelectedIndex(row)) {
               retValue++;
            }
         }
      }

      return retValue;
   }

   /**
    * Returns the number of selected rows.
    *
    * @return the number of selected rows; returns 0 if rows are not enabled
    */
   public int getSelectedRowCount() {
      if (getRowSelectionAllowed()) {
         return rowModel.getSelectedRowCount();
      } else {
         return 0;
      }
   }

   /**
    * Returns the number of selected columns.
    *
    * @return the number of selected columns; returns 0 if columns are not enabled
    */
   public int getSelectedColumnCount() {
      if (getColumnSelectionAllowed()) {
         return super.getSelectedColumnCount();
      } else {
         return 0;
      }
   }

   /**
    * Returns true if the specified index is selected.
    *
    * @param theRow row to verify
    * @return boolean
    */
   public boolean isRowSelected(int theRow) {
      if (getRowSelectionAllowed()) {
         return (rowModel.getSelectionModel().isSelectedIndex(theRow));
      } else {
         return false;
      }
   }

   /**
    * Returns true if the specified index is selected.
    *
    * @param theColumn column to verify
    * @return boolean
    */
   public boolean isColumnSelected(int theColumn) {
      if (getColumnSelectionAllowed()) {
         return super.isColumnSelected(theColumn);
      } else {
         return false;
      }
   }

   /**
    * Returns true if the specified index is selected.
    *
    * @param theRow row to verify
    * @param theColumn column to verify
    * @return boolean
    */
   public boolean isCellSelected(int theRow, int theColumn) {
      if (!getRowSelectionAllowed() && !getColumnSelectionAllowed() &&
          !getCellSelectionEnabled()) {
         return false;
      }
      // A cell counts as selected through the cell model, or through its whole row or column being
      // selected.
      return getSelectionModel().isSelectedIndex(createOrdinal(theRow, theColumn)) ||
         isRowSelected(theRow) || isColumnSelected(theColumn);
   }

   /**
    * updates the table's changes for selection
    *
    * @param theModel  table model
    * @param theIndex  table index
    * @param theExtend table extend
    * @param theLeadOnly table lead
    * @param isSelected boolean
    */
   private void changeSelectionModel(ListSelectionModel theModel, int theIndex, boolean theExtend, boolean theLeadOnly, boolean isSelected) {
      if (theLeadOnly) {
         theModel.setLeadSelectionIndex(theIndex);
      } else {
         if (theExtend) {
            if (isSelected) {
               theModel.removeSelectionInterval(theIndex, theIndex);
            } else {
               theModel.addSelectionInterval(theIndex, theIndex);
            }
         } else {
            theModel.setSelectionInterval(theIndex, theIndex);
         }
      }
   }

   /**
    * Changes the selection and anchor to the specified row and column, without changing the selection model type.
    *
    * @param rowIndex model row value
    * @param columnIndex model column value
    * @param extend table extend
    * @param leadOnly table lead
    */
   public void changeSelection(int rowIndex, int columnIndex, boolean extend, boolean leadOnly) {
      JScrollPane sp = getScrollPane();
      if (sp != null) {
         sp.getViewport().repaint();
      }
      final ListSelectionModel lsm = getSelectionModel();
      final ListSelectionModel rm = getRowModel().getSelectionModel();
      final ListSelectionModel cm = getColumnModel().getSelectionModel();
      boolean cellSelected = false;
      boolean columnSelected = false;
      boolean rowSelected = false;
      // Only one selection model is changed, picked in the order cell, then row, then column.
      // Without extend, the other two models are cleared so only one kind of selection is active.
      if (columnIndex >= 0 && rowIndex >= 0) {
         if (getCellSelectionEnabled()) {
            cellSelected = isCellSelected(rowIndex, columnIndex);
            int columnCount = getColumnCount();
            if (!extend) {
               rm.clearSelection();
               cm.clearSelection();
            }
            changeSelectionModel(lsm, columnIndex + rowIndex * columnCount, extend, leadOnly, cellSelected);
         } else if (getRowSelectionAllowed()) {
            rowSelected = isRowSelected(rowIndex);
            if (!extend) {
               cm.clearSelection();
               lsm.clearSelection();
            }
            changeSelectionModel(rm, rowIndex, extend, leadOnly, rowSelected);
         } else if (getColumnSelectionAllowed()) {
            columnSelected = isColumnSelected(columnIndex);
            if (!extend) {
               lsm.clearSelection();
               rm.clearSelection();
            }
            changeSelectionModel(cm, columnIndex, extend, leadOnly, columnSelected);
         }
      } else if (columnIndex >= 0 && rowIndex < 0 && getColumnSelectionAllowed()) {
         int translatedIndex = columnIndex;

         // selecting from the end.
         if (rowIndex < -1) {
            // A row index below -1 counts bands from the end. The column index is shifted by
            // columnCount for each step past -1. Example: rowIndex -3 with 4 columns turns column
            // 1 into 1 + 4*2 = 9.
            translatedIndex = columnIndex + getColumnCount() * (Math.abs(rowIndex) - 1);
         }

         columnSelected = isColumnSelected(translatedIndex);
         if (!extend) {
            lsm.clearSelection();
            rm.clearSelection();
         }
         changeSelectionModel(cm, translatedIndex, extend, leadOnly, columnSelected);
      } else if (rowIndex >= 0 && columnIndex < 0 && getRowSelectionAllowed()) {
         int translatedIndex = rowIndex;

         // selecting from the end.
         if (columnIndex < -1) {
            // This is the same end-relative translation for rows. columnIndex -2 shifts the row by
            // one full rowCount.
            translatedIndex = rowIndex + getRowCount() * (Math.abs(columnIndex) - 1);
         }

         rowSelected = isRowSelected(translatedIndex);
         if (!extend) {
            lsm.clearSelection();
            cm.clearSelection();
         }
         changeSelectionModel(rm, translatedIndex, extend, leadOnly, rowSelected);
      }

      // A lead-only change moves the anchor but leaves the current cell as it is.
      if (!leadOnly) {
         changeCurrentCell(rowIndex, columnIndex);
      }

      if (getAutoscrolls()) {
         int rowCount = getRowCount();
         int columnCount = getColumnCount();

         if (rowIndex < rowCount && columnIndex < columnCount) {
            Rectangle cellRect = getCellRect(rowIndex, columnIndex, true);
            if (cellRect != null) {
               final Rectangle vRect = getVisibleRect().intersection(getCellAreaRect());

               // need to adjust the RECT for held rows and or columns
               final int topHeldRowHeight = getTopHeldHeight();
               final int bottomHeldRowHeight = getBottomHeldHeight();
               final int leadingHeldColumnWidth = getLeadingHeldWidth();
               final int rightHeldColumnWidth = getTrailingHeldWidth();
               boolean rowHeldTest = false;

               // need to convert from the view, and the model can be null.
               if (getRowHeader() != null) {
                  rowHeldTest = getRowHeader().isHeld(convertRowIndexToModel(rowIndex));
               }

               boolean colHeldTest = false;

               // need to convert from the view, and the model can be null.
               if (getColumnHeader() != null) {
                  colHeldTest = getColumnHeader().isHeld(convertColumnIndexToModel(columnIndex));
               }

               // The cell rectangle is grown over any held band that overlaps it, so scrolling
               // brings it clear of rows and columns that stay fixed on screen.
               if (!rowHeldTest && topHeldRowHeight > 0 && cellRect.y <= vRect.y + topHeldRowHeight) {
                  cellRect.y -= topHeldRowHeight;
               }

               if (!rowHeldTest && bottomHeldRowHeight > 0 && cellRect.y + cellRect.height > vRect.y + vRect.height - bottomHeldRowHeight) {
                  cellRect.height += bottomHeldRowHeight;
               }

               if (!colHeldTest && leadingHeldColumnWidth > 0 && cellRect.x <= vRect.x + leadingHeldColumnWidth) {
                  cellRect.x -= leadingHeldColumnWidth;
               }

               if (!colHeldTest && rightHeldColumnWidth > 0 && cellRect.x + cellRect.width > vRect.x + vRect.width - rightHeldColumnWidth) {
                  cellRect.width += rightHeldColumnWidth;
               }

               if (!vRect.contains(cellRect)) {
                  scrollRectToVisible(cellRect);

                  // With all rows auto-resized, the scroll can change row heights. The cell is
                  // recomputed and scrolled again if its rectangle moved.
                  if (rowAutoResizeMode == AUTO_RESIZE_ALL_ROWS) {
                     Rectangle cellRect2 = getCellRect(rowIndex, columnIndex, true);
                     if (!cellRect.equals(cellRect2)) {
                        scrollRectToVisible(cellRect2);
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * gets the top held height to adjust the cell rectangle. used in changeSelection().
    *
    * @return height of the top held rows.
    */
   private int getTopHeldHeight() {
      int height = 0;

      if (getRowHeader() != null) {
         height = getRowHeader().getTopHeldHeight();
      }

      return height;
   }

   /**
    * gets the leading held width to adjust the cell rectangle. used in changeSelection().
    *
    * @return width of the leading held columns.
    */
   private int getLeadingHeldWidth() {
      int width = 0;

      if (getColumnHeader() != null) {
         width = getColumnHeader().getLeadingHeldWidth();
      }

      return width;
   }

   /**
    * gets the bottom held height to adjust the cell rectangle. used in changeSelection().
    *
    * @return height of the bottom held rows.
    */
   private int getBottomHeldHeight() {
      int height = 0;

      if (getRowHeader() != null) {
         height = getRowHeader().getBottomHeldHeight();
      }

      return height;
   }

   /**
    * gets the trailing(right) held width to adjust the cell rectangle. used in changeSelection().
    *
    * @return width of the trailing held columns.
    */
   private int getTrailingHeldWidth() {
      int width = 0;

      if (getColumnHeader() != null) {
         width = getColumnHeader().getTrailingHeldWidth();
      }

      return width;
   }

   /**
    * Sets how the rows are automatically resized. Other values are ignored.
    *
    * @param theMode, one of the following values:
    *                 - <code>AUTO_RESIZE_OFF</code>
    *                 - <code>AUTO_RESIZE_FIRST_ROW</code>
    *                 - <code>AUTO_RESIZE_ALL_ROWS</code>
    */
   public void setRowAutoResizeMode(int theMode) {
      if (theMode != JTable.AUTO_RESIZE_OFF &&
          theMode != AUTO_RESIZE_ALL_ROWS &&
          theMode != AUTO_RESIZE_FIRST_ROW) {
         return;
      }
      rowAutoResizeModeInitialized = true;

      int oldValue = rowAutoResizeMode;
      if (oldValue != theMode) {
         rowAutoResizeMode = theMode;
         resizeAndRepaint();
         if (rowHeader != null) {
            rowHeader.resizeAndRepaint();
         }
         firePropertyChange("rowAutoResizeMode", oldValue, rowAutoResizeMode);
      }
   }

   /**
    * Returns auto resize mode for the rows.
    *
    * @return int table row auto resize mode:
    * @see #setRowAutoResizeMode
    */
   public int getRowAutoResizeMode() {
      return rowAutoResizeMode;
   }

   /**
    * Sets how the columns are automatically resized to fit the container. Other values are ignored.
    *
    * @param theMode, one of the following values:
    *                 - <code>AUTO_RESIZE_OFF</code>
    *                 - <code>AUTO_RESIZE_ALL_COLUMNS</code>
    */
   public void setColumnAutoResizeMode(int theMode) {
      if (theMode != JTable.AUTO_RESIZE_OFF && theMode != JTable.AUTO_RESIZE_ALL_COLUMNS) {
         return;
      }
      columnAutoResizeModeInitialized = true;

      int oldValue = columnAutoResizeMode;
      if (oldValue != theMode) {
         columnAutoResizeMode = theMode;
         columnsSized = false;
         sizeColumnsIfNeeded();
         doLayout();
         firePropertyChange("columnAutoResizeMode", oldValue, columnAutoResizeMode);
      }
   }

   /**
    * Returns auto resize mode for the columns.
    *
    * @return int table column auto resize mode
    * @see #setColumnAutoResizeMode
    */
   public int getColumnAutoResizeMode() {
      return columnAutoResizeMode;
   }

   /**
    * Lays out the table, keeping the column widths when auto resizing is off.
    */
   public void doLayout() {
      // With auto resize off, preferred widths are saved and restored, because JTable layout would
      // otherwise overwrite the fixed widths.
      final int[] widths = new int[getColumnCount()];

      if (getAutoResizeMode() == AUTO_RESIZE_OFF) {
         for (int i = 0; i < widths.length; i++) {
            widths[i] = getColumnModel().getColumn(i).getPreferredWidth();
         }
      }

      super.doLayout();

      if (getAutoResizeMode() == AUTO_RESIZE_OFF) {
         for (int i = 0; i < widths.length; i++) {
            getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
            getColumnModel().getColumn(i).setWidth(widths[i]);
         }
      }
   }

   /**
    * overrides the jtables method to take into account holding rows.
    *
    * @param e ListSelectionEvent
    */
   public void columnSelectionChanged(ListSelectionEvent e) {
      int columnCount = getColumnCount();
      int rowCount = getRowCount();
      if (rowCount <= 0 || columnCount <= 0) {
         return;
      }
      int oldCurrentColumn = currentColumn;
      if (e.getSource().equals(getColumnModel().getSelectionModel())) {
         if (getColumnModel().getSelectionModel().isSelectedIndex(getColumnModel().getSelectionModel().getAnchorSelectionIndex())) {
            setCurrentColumn(getColumnModel().getSelectionModel().getAnchorSelectionIndex());
         }
      }
      int firstIndex = limit(e.getFirstIndex(), 0, columnCount - 1);
      int lastIndex = limit(e.getLastIndex(), 0, columnCount - 1);
      Rectangle dirtyRegion = getCellRect(0, firstIndex, false).union(getCellRect(rowCount - 1, lastIndex, false));

      if ((oldCurrentColumn < firstIndex) || (oldCurrentColumn > lastIndex)) {
         dirtyRegion = getCellRect(0, oldCurrentColumn, false).union(dirtyRegion);
      }
      repaint(dirtyRegion);
      dirtyRegion.y = 0;
      dirtyRegion.height = getTableHeader().getSize().height;
      getTableHeader().repaint(dirtyRegion);
   }

   /**
    * overridden to take into account held columns or rows. This code is called from list selection
    * models when the selection for the jtable changes.
    *
    * @param e ListSelectionEvent
    */
   public void valueChanged(ListSelectionEvent e) {
      int columnCount = getColumnCount();
      int rowCount = getRowCount();
      if (rowCount <= 0 || columnCount <= 0) {
         return;
      }
      int firstIndex = e.getFirstIndex();
      int lastIndex = e.getLastIndex();
      if (e.getSource().equals(getSelectionModel())) {
         // Cell-model event indices are ordinals. Dividing by columnCount gives the affected rows.
         firstIndex = limit(firstIndex / columnCount, 0, rowCount - 1);
         lastIndex = limit(lastIndex / columnCount, 0, rowCount - 1);
      } else {
         firstIndex = limit(firstIndex, 0, rowCount - 1);
         lastIndex = limit(lastIndex, 0, rowCount - 1);
      }
      int oldCurrentRow = currentRow;
      Object source = e.getSource();
      if (source.equals(getSelectionModel())) {
         int columns = getColumnCount();
         // The anchor ordinal is split into row and column. The current cell follows the anchor
         // only while the anchor is selected.
         int anchorRow = getSelectionModel().getAnchorSelectionIndex() / columns;
         int anchorColumn = getSelectionModel().getAnchorSelectionIndex() % columns;
         if (getSelectionModel().isSelectedIndex(createOrdinal(anchorRow, anchorColumn))) {
            setCurrentRow(anchorRow);
            setCurrentColumn(anchorColumn);
         }
      } else if (source.equals(getRowModel().getSelectionModel())) {
         if (getRowModel().getSelectionModel().isSelectedIndex(getRowModel().getSelectionModel().getAnchorSelectionIndex())) {
            setCurrentRow(getRowModel().getSelectionModel().getAnchorSelectionIndex());
         }
      } else if (source.equals(getColumnModel().getSelectionModel())) {
         if (getColumnModel().getSelectionModel().isSelectedIndex(getColumnModel().getSelectionModel().getAnchorSelectionIndex())) {
            setCurrentColumn(getColumnModel().getSelectionModel().getAnchorSelectionIndex());
         }
      }

      Rectangle dirtyRegion = getCellRect(firstIndex, 0, false).union(getCellRect(lastIndex, columnCount - 1, false));

      if ((oldCurrentRow < firstIndex) || (oldCurrentRow > lastIndex)) {
         dirtyRegion = getCellRect(oldCurrentRow, 0, false).union(dirtyRegion);
      }
      repaint(dirtyRegion);

      dirtyRegion.x = 0;
      // The same rows are repainted in the row header, with the region moved into header
      // coordinates.
      dirtyRegion.width = getRowHeader().getSize().width;
      getRowHeader().repaint(dirtyRegion);
   }

   protected void repaintCurrentCell() {
      if (currentRow >= 0 && currentColumn >= 0) {
         repaint(getCellRect(currentRow, currentColumn, false));
      } else if (currentRow < 0 && currentColumn >= 0) {
         if (getColumnHeader() != null) {
            ColumnHeader header = getColumnHeader();
            header.repaint(header.getHeaderRect(currentColumn));
         }
      } else if (currentRow >= 0 && currentColumn < 0) {
         if (getRowHeader() != null) {
            getRowHeader().repaint(getRowHeader().getHeaderRect(currentRow));
         }
      } else {
         if (getOriginComponent() != null) {
            getOriginComponent().repaint();
         }
      }

   }

   protected void repaintCells(int oldRow, int currentRow, int oldColumn, int currentColumn) {

      int rowCount = getRowCount();
      int columnCount = getColumnCount();

      // Old indices past the end, for example after a delete, are clamped before computing the
      // repaint areas.
      oldRow = Math.min(oldRow, rowCount - 1);
      oldColumn = Math.min(oldColumn, columnCount - 1);

      // Negative indices point at headers rather than cells: row < 0 is the column header, column
      // < 0 is the row header, and both negative is the origin.
      if ((oldRow >= 0) && (oldColumn >= 0)) {
         Rectangle dirtyRegion = getCellRect(oldRow, oldColumn, false);

         if ((currentRow >= 0) && (currentColumn >= 0)) {
            repaint(dirtyRegion.union(getCellRect(currentRow, currentColumn, false)));
         } else {
            repaint(dirtyRegion);
            repaintCurrentCell();
         }
      } else if ((oldRow < 0) && (oldColumn >= 0)) {
         if (getColumnHeader() != null) {
            ColumnHeader header = getColumnHeader();
            Rectangle dirtyRegion = header.getHeaderRect(oldColumn);
            if ((currentRow < 0) && (currentColumn >= 0)) {
               dirtyRegion = dirtyRegion.union(header.getHeaderRect(currentColumn));
               header.repaint(dirtyRegion);
            } else {
               header.repaint(dirtyRegion);
               repaintCurrentCell();
            }
         }
      } else if ((oldRow >= 0) && (oldColumn < 0)) {
         if (getRowHeader() != null) {
            RowHeader header = getRowHeader();
            Rectangle dirtyRegion = header.getHeaderRect(oldRow);
            if ((currentRow >= 0) && (currentColumn < 0)) {
               dirtyRegion = dirtyRegion.union(header.getHeaderRect(currentRow));
               header.repaint(dirtyRegion);
            } else {
               header.repaint(dirtyRegion);
               repaintCurrentCell();
            }
         }
      } else {
         if (getOriginComponent() != null) {
            getOriginComponent().repaint();
         }

         if ((currentRow >= 0) || (currentColumn >= 0)) {
            repaintCurrentCell();
         }
      }
   }

   protected void validateCurrentCell() {
      int rowCount = getRowCount();
      // The current cell is clamped to the last row or column. With zero rows or columns this sets
      // -1.
      if (getCurrentRow() >= rowCount) {
         setCurrentRow(rowCount - 1);
      }

      int columnCount = getColumnCount();
      if (getCurrentColumn() >= columnCount) {
         setCurrentColumn(columnCount - 1);
      }
   }

   public void changeCurrentCell(int theRow, int theColumn) {
      // The column is set before the row, so the row setter sees the new column. The old column is
      // then restored so setCurrentColumn fires its own change. changingCurrentCell suppresses
      // intermediate repaints, and one combined repaint follows.
      if (theRow != currentRow || theColumn != currentColumn) {
         try {
            changingCurrentCell = true;
            int oldRow = currentRow;
            int oldColumn = currentColumn;
            currentColumn = theColumn;
            setCurrentRow(theRow);

            currentColumn = oldColumn;
            setCurrentColumn(theColumn);

            validateCurrentCell();
            repaintCells(oldRow, currentRow, oldColumn, currentColumn);
         } finally {
            changingCurrentCell = false;
         }
      }
   }

   public int[] getCurrentCell() {
      int[] temp = new int[2];
      temp[0] = currentRow;
      temp[1] = currentColumn;
      return temp;
   }

   public int getCurrentRow() {
      return currentRow;
   }

   public void setCurrentRow(int theRow) {
      if (currentRow != theRow) {
         int oldRow = currentRow;
         currentRow = theRow;
         firePropertyChange("currentRow", oldRow, currentRow);
         // Validation and repaint happen here only for standalone changes. changeCurrentCell
         // performs both once itself.
         if (!changingCurrentCell) {
            validateCurrentCell();
            repaintCells(oldRow, currentRow, currentColumn, currentColumn);
         }

         if (getModel() instanceof InsertRowInterface) {
            InsertRowInterface insertInterface = (InsertRowInterface) getModel();
            if (insertInterface.isUncommittedRowPresent()) {
               // When we "hop" rows, we must commit the current one.  Do this only if moving to another row
               if (convertRowIndexToView(insertInterface.getUncommittedRowNumber()) != currentRow) {
                  commitUncommittedRow(insertInterface);
               }
            }
         }
      }
   }

   public int getCurrentColumn() {
      return currentColumn;
   }

   public void setCurrentColumn(int theColumn) {
      if (currentColumn != theColumn) {
         int oldColumn = currentColumn;
         currentColumn = theColumn;
         firePropertyChange("currentColumn", oldColumn, theColumn);

         if (!changingCurrentCell) {
            validateCurrentCell();
            repaintCells(currentRow, currentRow, oldColumn, currentColumn);
         }
      }
   }

   private int limit(int value, int min, int max) {
      return Math.min(max, Math.max(value, min));
   }

   /**
    * Commit failures go to the error handler, titled first when the handler supports a title, or
    * are printed when no handler is set.
    */
   private void commitUncommittedRow(InsertRowInterface theModel) {
      try {
         theModel.commitUncommittedRow();
      } catch (Exception e) {
         if (getGenericErrorHandler() != null) {
            if (getGenericErrorHandler() instanceof Frame) {
               ((Frame) getGenericErrorHandler()).setTitle(RB.getStringResource(RB_KEY, "errorCommittingRow.txt"));
            } else if (getGenericErrorHandler() instanceof JOptionPaneErrorHandler) {
               ((JOptionPaneErrorHandler) getGenericErrorHandler()).setTitle(RB.getStringResource(RB_KEY, "errorCommittingRow.txt"));
            }
            getGenericErrorHandler().handleError(getScrollPane(), new Message(e.getMessage()), "COMMIT_ROW_ERROR");
         } else {
            e.printStackTrace();
         }
      }
   }

   /**
    * Returns the height of the area enclosed by the row and column headers.
    * If there are no rows or columns, this returns -1.
    *
    * @return int model height
    */
   public int getCellAreaHeight() {
      int rowCount = getRowCount();
      if (rowCount > 0 && getColumnCount() > 0) {
         // For an empty table this returns -1, and callers compare point coordinates against it
         // directly.
         Rectangle cellRect = getCellRect(rowCount - 1, 0, true);
         return cellRect.y + cellRect.height;
      } else {
         return -1;
      }
   }

   /**
    * Returns the width of the area enclosed by row and column headers.
    * Is equal to sum of column widths.
    *
    * @return int model width
    */
   public int getCellAreaWidth() {
      return getColumnModel().getTotalColumnWidth();
   }

   /**
    * Returns a rectangle that represents the area enclosed by the row and column headers.
    *
    * @return Rectangle model bounds
    */
   public Rectangle getCellAreaRect() {
      int rowCount = getRowCount();
      int columnCount = getColumnCount();

      if (rowCount > 0 && columnCount > 0) {
         // Held adjustment is turned off here because held rows and columns would otherwise shift
         // the far corner off the true table extent.
         Rectangle cellRect = getCellRect(rowCount - 1, columnCount - 1, true, false);
         // The far corner's end coordinates become width and height, with the origin reset to 0,0.
         cellRect.height = cellRect.y + cellRect.height;
         cellRect.width = cellRect.x + cellRect.width;
         cellRect.x = 0;
         cellRect.y = 0;
         return cellRect;
      } else {
         return new Rectangle(0, 0, 0, 0);
      }
   }

   /**
    * if true, a popup menu will be supported.  If false -
    * popups will not be shown.
    *
    * @param enabled booleam
    */
   public void setPopupMenuEnabled(boolean enabled) {
      if (popupMenuEnabled != enabled) {
         popupMenuEnabled = enabled;
         firePropertyChange("popupMenuEnabled", popupMenuEnabled ? Boolean.FALSE : Boolean.TRUE, popupMenuEnabled ? Boolean.TRUE : Boolean.FALSE);
      }
   }

   /**
    * if true, a popup menu will be supported.  If false -
    * popups will not be shown.
    *
    * @return boolean
    */
   public boolean isPopupMenuEnabled() {
      return popupMenuEnabled;
   }

   /**
    * creates a the initial shell for the popup menu.
    *
    * @return a new popup menu.
    */
   public JPopupMenu createPopupMenu() {
      return new JPopupMenu();
   }

   /**
    * show a popup menu for the given row/column. use information from the system
    * to figure out where to put it in terms of the view.
    *
    * @param theRow           int - table R/C value where popup was requested.
    * @param theColumn        int
    */
   public void showPopup(int theRow, int theColumn) {
      Point p = null;
      Rectangle r = null;

      if (theRow < 0 && theColumn < 0) {
         Dimension d = getOriginComponent().getSize();
         // For the origin corner the offset is the negative of the origin's size, with height and
         // width in swapped positions. The size is added back before the menu is shown.
         p = new Point(-d.height, -d.width);
      } else if (theRow < 0) {
         r = getColumnHeader().getHeaderRect(theColumn);

         Rectangle vr = getVisibleRect();
         // keep the popup within the visible area
         int x = r.x + r.width;
         if (x < vr.x) {
            x = vr.x;
         }
         if (x > vr.x + vr.width) {
            x = vr.x + vr.width;
         }
         p = new Point(x, -(getColumnHeader().getHeight() - (r.y + r.height)));
      } else if (theColumn < 0) {
         r = getRowHeader().getHeaderRect(theRow);
         Rectangle vr = getVisibleRect();
         // keep the popup within the visible area
         int y = r.y + r.height;
         if (y < vr.y) {
            y = vr.y;
         }
         if (y > vr.y + vr.height) {
            y = vr.y + vr.height;
         }

         p = new Point(-(getRowHeader().getWidth() - (r.x + r.width)), y);
      } else {
         r = getCellRect(theRow, theColumn, true);
         p = new Point(r.x + r.width, r.y + r.height);
      }

      showPopup(theRow, theColumn, p);
   }

   public void showPopup(Point thePoint) {
      int row = -1;
      int column = -1;
      // A point beyond the cell area maps to Integer.MAX_VALUE instead of an index. The action
      // filters check for that sentinel before converting indices.
      if (thePoint.y > getCellAreaHeight() || thePoint.x > getCellAreaWidth()) {
         if (thePoint.y > 0) {
            row = Integer.MAX_VALUE;
         }
         if (thePoint.x > 0) {
            column = Integer.MAX_VALUE;
         }
      } else {
         row = rowAtPoint(thePoint);
         column = columnAtPoint(thePoint);
      }
      showPopup(row, column, thePoint);
   }

   /**
    * show a popup menu for the given row/column. use an X/Y value to place it
    * directly on the screen - in terms of the table component, not pixel on
    * screen.
    *
    * @param theRow           int - table R/C value where popup was requested.
    * @param theColumn        int
    * @param thePoint         Point
    */
   protected void showPopup(final int theRow, final int theColumn, Point thePoint) {
      if (!isPopupMenuEnabled()) {
         return;
      }

      // stop any editing if popup requested.
      if (isEditing()) {
         removeEditor();
      }

      popupMenu.removeAll();

      try {
         // The wait cursor is applied while actions are gathered and is always undone in the
         // finally block, even if population throws.
         com.ralnoro.swing.visuals.util.Util.apply(getScrollPane(), changeCursorCommand);
         populatePopupMenu(popupMenu, theRow, theColumn);

         if (popupMenu.getSubElements().length != 0) {
            final Point popupLoc;
            final JComponent invoker;

            if (theRow >= 0 && theColumn >= 0) {
               invoker = this;
            } else if (theRow < 0 && theColumn >= 0) {
               invoker = getTableHeader();
               thePoint.y += getTableHeader().getHeight();
            } else if (theRow >= 0 && theColumn < 0) {
               invoker = getRowHeader();
               thePoint.x += getRowHeader().getWidth();
            } else {
               invoker = getOriginComponent();
               Dimension pd = getOriginComponent().getSize();
               thePoint.y += pd.height;
               thePoint.x += pd.width;
            }

            Dimension d =
               com.ralnoro.swing.visuals.util.Util.computePopupMenuSize(popupMenu, invoker);
            popupLoc = com.ralnoro.swing.visuals.util.Util.computePopupMenuLocation(
               thePoint.x, thePoint.y, d.width, d.height, invoker);

            // The menu is shown on a later event so the current event finishes processing before
            // the popup takes focus.
            SwingUtilities.invokeLater(
               new Runnable() {
               public void run() {
                  popupMenu.show(invoker, popupLoc.x,
                                             popupLoc.y);
               }
            });
         }
      } finally {
         changeCursorCommand.undoAll();
      }

   }

   /**
    * Lets the subclass configure the popup menu.
    *
    * @param theMenu JPopupMenu  popup menu to populate
    * @param theRow     int      row with popup request
    * @param theColumn  int      column
    **/
   public void populatePopupMenu(final JPopupMenu theMenu,
                                 final int theRow, final int theColumn) {
      ActionSupportFilter actionFilter = null;

      if (theRow < 0 && theColumn < 0) {
         actionFilter = configureTitleActionFilter(theRow, theColumn);
      } else if (theRow < 0 && theColumn >= 0) {
         actionFilter = configureColumnHeaderActionFilter(theRow, theColumn);
      } else if (theRow >= 0 && theColumn < 0) {
         actionFilter = configureRowHeaderActionFilter(theRow, theColumn);
      } else if (theRow >= 0 && theColumn >= 0) {
         actionFilter = configureDataCellActionFilter(theRow, theColumn);
      }

      ActionList list = getActionProvider().getActions(actionFilter);
      factory.populatePopupMenu(theMenu, list);
   }

   /**
    * adds the state objects like table, column, row etc to the row header filter
    * before it gets passed to the action provider to construct action buttons
    * and menu items.
    *
    * @param theRow             int
    * @param theColumn          int
    * @return ActionSupportFilter
    */
   protected ActionSupportFilter configureRowHeaderActionFilter(int theRow, int theColumn) {

      // Indices stay Integer.MAX_VALUE when the view index is the beyond-table sentinel, so no
      // conversion is tried on it.
      int modelRow = Integer.MAX_VALUE;
      int modelColumn = Integer.MAX_VALUE;

      if (theRow != Integer.MAX_VALUE) {
         modelRow = convertRowIndexToModel(theRow);
      }

      if (theColumn != Integer.MAX_VALUE) {
         modelColumn = convertColumnIndexToModel(theColumn);
      }

      try {
         rowHeaderFilter.setAttribute("table", this);
         rowHeaderFilter.setAttribute("modelColumn", new Integer(modelColumn));
         rowHeaderFilter.setAttribute("modelRow", new Integer(modelRow));
         rowHeaderFilter.setAttribute("column", new Integer(theColumn));
         rowHeaderFilter.setAttribute("row", new Integer(theRow));
         rowHeaderFilter.setAttribute("model", getModel());
         rowHeaderFilter.setAttribute("heldRows", getRowHeader());
      } catch (AttributeSetException e) {
         e.printStackTrace();
      }
      return rowHeaderFilter;
   }

   /**
    * adds the state objects like table, column, row etc to the column header
    * filter before it gets passed to the action provider to construct action buttons
    * and menu items.
    *
    * @param theRow             int
    * @param theColumn          int
    * @return ActionSupportFilter
    */
   protected ActionSupportFilter configureColumnHeaderActionFilter(int theRow, int theColumn) {

      int modelRow = Integer.MAX_VALUE;
      int modelColumn = Integer.MAX_VALUE;

      if (theRow != Integer.MAX_VALUE) {
         modelRow = convertRowIndexToModel(theRow);
      }

      if (theColumn != Integer.MAX_VALUE) {
         modelColumn = convertColumnIndexToModel(theColumn);
      }

      try {
         final Integer modelColumnInteger = new Integer(modelColumn);
         final Integer colInteger = new Integer(theColumn);

         columnHeaderFilter.setAttribute("table", this);
         columnHeaderFilter.setAttribute("modelColumn", modelColumnInteger);
         columnHeaderFilter.setAttribute("modelRow", new Integer(modelRow));
         columnHeaderFilter.setAttribute("column", colInteger);
         columnHeaderFilter.setAttribute("row", new Integer(theRow));
         columnHeaderFilter.setAttribute("model", getModel());
         columnHeaderFilter.setAttribute("heldColumns", (HoldInterface) getTableHeader());

         if (getModel() instanceof MoveColumnInterface) {
            columnHeaderFilter.setAttribute("moveColumnInterface", getModel());
            columnHeaderFilter.setAttribute("moveColumn", modelColumnInteger);

            // MAX_VALUE means the column cannot move in that direction: it is either the edge
            // column or next to a held column.
            int left = Integer.MAX_VALUE;
            int right = Integer.MAX_VALUE;

            if (theColumn != Integer.MAX_VALUE) {
               if (theColumn > 0) {
                  int leftModelColumn =
                     getColumnModel().getColumn(theColumn - 1).getModelIndex();

                  // a held column on the left can not be passed.
                  if (!getColumnHeader().isHeld(leftModelColumn)) {
                     // The move amount is in model-index distance, not view positions, because the
                     // model performs the move.
                     left = modelColumn - leftModelColumn;
                  }
               }

               if (theColumn < getColumnCount() - 1) {
                  int rightModelColumn =
                     getColumnModel().getColumn(theColumn + 1).getModelIndex();

                  // a held column on the right can not be passed.
                  if (!getColumnHeader().isHeld(rightModelColumn)) {
                     right = rightModelColumn - modelColumn;
                  }
               }
            }

            columnHeaderFilter.setAttribute("moveColumnLeftAmount", new Integer(left));
            columnHeaderFilter.setAttribute("moveColumnRightAmount", new Integer(right));
         } else {
            // Without model support, the view moves the column itself by a single view position.
            columnHeaderFilter.setAttribute("moveColumnInterface", this);
            columnHeaderFilter.setAttribute("moveColumn", colInteger);
            columnHeaderFilter.setAttribute("moveColumnLeftAmount", new Integer(1));
            columnHeaderFilter.setAttribute("moveColumnRightAmount", new Integer(1));
         }

      } catch (AttributeSetException e) {
         e.printStackTrace();
      }
      return columnHeaderFilter;
   }

   /**
    * adds the state objects like table, column, row etc to the title
    * filter before it gets passed to the action provider to construct action buttons
    * and menu items.
    *
    * @param theRow             int
    * @param theColumn          int
    * @return ActionSupportFilter
    */
   protected ActionSupportFilter configureTitleActionFilter(int theRow, int theColumn) {
      int modelRow = Integer.MAX_VALUE;
      int modelColumn = Integer.MAX_VALUE;

      if (theRow != Integer.MAX_VALUE) {
         modelRow = convertRowIndexToModel(theRow);
      }

      if (theColumn != Integer.MAX_VALUE) {
         modelColumn = convertColumnIndexToModel(theColumn);
      }

      try {
         titleFilter.setAttribute("table", this);
         titleFilter.setAttribute("modelColumn", new Integer(modelColumn));
         titleFilter.setAttribute("modelRow", new Integer(modelRow));
         titleFilter.setAttribute("column", new Integer(theColumn));
         titleFilter.setAttribute("row", new Integer(theRow));
         titleFilter.setAttribute("model", getModel());
      } catch (AttributeSetException e) {
         e.printStackTrace();
      }
      return titleFilter;
   }

   /**
    * adds the state objects like table, column, row etc to the data cell
    * filter before it gets passed to the action provider to construct action buttons
    * and menu items.
    *
    * @param theRow             int
    * @param theColumn          int
    * @return ActionSupportFilter
    */
   protected ActionSupportFilter configureDataCellActionFilter(int theRow, int theColumn) {
      int modelRow = Integer.MAX_VALUE;
      int modelColumn = Integer.MAX_VALUE;

      if (theRow != Integer.MAX_VALUE) {
         modelRow = convertRowIndexToModel(theRow);
      }

      if (theColumn != Integer.MAX_VALUE) {
         modelColumn = convertColumnIndexToModel(theColumn);
      }

      try {
         final Integer modelColumnInteger = new Integer(modelColumn);
         final Integer colInteger = new Integer(theColumn);

         dataCellFilter.setAttribute("table", this);
         dataCellFilter.setAttribute("modelColumn", modelColumnInteger);
         dataCellFilter.setAttribute("modelRow", new Integer(modelRow));
         dataCellFilter.setAttribute("column", colInteger);
         dataCellFilter.setAttribute("row", new Integer(theRow));
         dataCellFilter.setAttribute("model", getModel());
         dataCellFilter.setAttribute("heldColumns", (HoldInterface) getTableHeader());
         dataCellFilter.setAttribute("heldRows", getRowHeader());

         if (getModel() instanceof MoveColumnInterface) {
            dataCellFilter.setAttribute("moveColumnInterface", getModel());
            dataCellFilter.setAttribute("moveColumn", modelColumnInteger);

            int left = Integer.MAX_VALUE;
            int right = Integer.MAX_VALUE;

            if (theColumn != Integer.MAX_VALUE) {
               if (theColumn > 0) {
                  int leftModelColumn = getColumnModel().getColumn(theColumn - 1).getModelIndex();

                  // a held column on the left can not be passed.
                  if (!getColumnHeader().isHeld(leftModelColumn)) {
                     left = modelColumn - leftModelColumn;
                  }
               }

               if (theColumn < getColumnCount() - 1) {
                  int rightModelColumn =
                     getColumnModel().getColumn(theColumn + 1).getModelIndex();

                  // a held column on the right can not be passed.
                  if (!getColumnHeader().isHeld(rightModelColumn)) {
                     right = rightModelColumn - modelColumn;
                  }
               }
            }

            dataCellFilter.setAttribute("moveColumnLeftAmount", new Integer(left));
            dataCellFilter.setAttribute("moveColumnRightAmount", new Integer(right));
         } else {
            dataCellFilter.setAttribute("moveColumnInterface", this);
            dataCellFilter.setAttribute("moveColumn", colInteger);
            dataCellFilter.setAttribute("moveColumnLeftAmount", new Integer(1));
            dataCellFilter.setAttribute("moveColumnRightAmount", new Integer(1));
         }
      } catch (AttributeSetException e) {
         e.printStackTrace();
      }
      return dataCellFilter;
   }

   /**
    * Returns the popup menu used by this table.
    */
   public JPopupMenu getPopupMenu() {
      return popupMenu;
   }

   /**
    * Lets the subclass configure the toolBar.
    *
    * @param out the tool bar to populate
    **/
   public void populateToolBar(final JToolBar out) {
      configureToolBarActionFilter();

      ActionList list = getActionProvider().getActions(toolbarFilter);
      factory.populateToolBar(out, list);
   }

   /**
    * adds the state objects like table, model and held rows and columns to the tool bar
    * filter before it gets passed to the action provider to construct action buttons
    * and menu items.
    *
    * @return ActionSupportFilter
    */
   protected ActionSupportFilter configureToolBarActionFilter() {
      final ActionSupportFilter originFilter = toolbarFilter;

      try {
         originFilter.setAttribute("table", this);
         originFilter.setAttribute("model", getModel());
         originFilter.setAttribute("heldColumns", (HoldInterface) getTableHeader());
         originFilter.setAttribute("heldRows", getRowHeader());
      } catch (AttributeSetException e) {
         e.printStackTrace();
      }

      return originFilter;
   }

   protected int createOrdinal(final int theX, final int theY) {
      if (theX == -1 || theY == -1) {
         return -1;
      } else {
         // A cell ordinal is row-major: ordinal = column + row * columnCount. Example: 5 columns,
         // row 2, column 3 gives 13. Either index being -1 yields -1.
         return theY + theX * getColumnCount();
      }
   }

   /**
    * this will set the row heights to fit the panel - used with the resize mode
    * attribute.
    */
   private void sizeRowsIfNeeded() {
      // sizingRows suppresses repaints from row-height setters during the fit and is always
      // cleared in the finally block.
      try {
         sizingRows = true;

         Dimension d = getSize();
         // On a zero-size component, row sizing is deferred. setSize runs it once a real size
         // arrives.
         if (d.width == 0 && d.height == 0) {
            waitForSizing = true;
            return;
         }

         int autoResizeMode = getRowAutoResizeMode();
         if (autoResizeMode != AUTO_RESIZE_OFF) {
            if (getRowHeader().sizeRowsToFit(true, false) != -1) {
               getRowHeader().revalidate();
               revalidate();
            }
         }
      } finally {
         sizingRows = false;
      }
   }

   /**
    * this will size the columns at the column level so the settings can be
    * saved and restored.
    */
   private void sizeColumnsIfNeeded() {
      // Columns are sized only once, after initialization and with a real size. columnsSized is
      // reset whenever the mode or structure changes.
      Dimension d = getSize();
      if (d.width == 0 && d.height == 0) {
         return;
      }

      if (getColumnHeader() != null && getColumnAutoResizeMode() != AUTO_RESIZE_OFF && tableInitialized) {
         if (!columnsSized) {
            getColumnHeader().sizeColumnsToFit();
            columnsSized = true;
         }
      }
   }

   /**
    * this will make sure the columns and rows are fit in to the panel. a
    * requirement is that setSize gets called with valid (non 0-size) values
    * before automatic resizing can take place.
    *
    * @param theWidth int
    * @param theHeight int
    */
   public void setSize(int theWidth, int theHeight) {
      // first set the the table size
      super.setSize(theWidth, theHeight);

      if (!columnsSized) {
         if (theWidth != 0 && theHeight != 0) {
            // resize the columns.
            sizeColumnsIfNeeded();
         }
      }

      if (waitForSizing) {
         if (theWidth != 0 && theHeight != 0) {
            sizeRowsIfNeeded();
            waitForSizing = false;
         }
      }
   }

   /**
    * Keeps the preferred width of a column being resized and resizes and repaints the table.
    *
    * @param theEvent ChangeEvent
    */
   public void columnMarginChanged(ChangeEvent theEvent) {
      if (isEditing()) {
         removeEditor();
      }

      TableColumn resizingColumn = getTableHeader().getResizingColumn();
      // Need to do this here, before parent's
      // layout manager calls getPreferredSize().
      if (resizingColumn != null && autoResizeMode == AUTO_RESIZE_OFF) {
         resizingColumn.setPreferredWidth(resizingColumn.getWidth());
      }
      resizeAndRepaint();
   }

   /**
    * Cause the containing scrollpane to update the cached image.
    */
   protected void resizeAndRepaint() {
      JScrollPane sp = getScrollPane();
      if (sp != null) {
         sp.getViewport().repaint();
      }
      super.resizeAndRepaint();
   }

   /**
    * update the list of indexes based on moving a column.
    *
    * @param theList List
    * @param theOldIndex int
    * @param theNewIndex int
    */
   private void updateList(List theList, int theOldIndex, int theNewIndex) {
      int listSize;

      // This adjusts held indices for a move from old to new. Example: a move from 5 to 2 shifts
      // indices 2..4 up by one, and a move from 2 to 5 shifts 3..5 down by one. The moved index
      // itself is not changed.
      if (theOldIndex > theNewIndex) {
         listSize = theList.size();
         for (int i = 0; i < listSize; i++) {
            int index = ((Integer) theList.get(i)).intValue();
            if (index < theOldIndex && index >= theNewIndex) {
               theList.set(i, new Integer(index + 1));
            }
         }

         return;
      }

      listSize = theList.size();
      for (int i = 0; i < listSize; i++) {
         int index = ((Integer) theList.get(i)).intValue();
         if (index > theOldIndex && index <= theNewIndex) {
            theList.set(i, new Integer(index - 1));
         }
      }
   }

   /**
    * Handles row inserts and deletes, column moves and renames, cell updates
    * and structure changes of the model.
    *
    * @param e Event
    */
   public void tableChanged(TableModelEvent e) {
      // A HEADER_ROW event, or a null event, means a structure change and takes the else branch.
      // The branch inside for HEADER_ROW start therefore never runs.
      if (e != null && e.getFirstRow() != TableModelEvent.HEADER_ROW) {
         // with a row height sequence in place the cells need a full repaint.
         if (rowHeightModel != null) {
            repaint();
         }

         if (e instanceof SwingTableModelEvent) {
            final SwingTableModelEvent se = (SwingTableModelEvent) e;

            // a column was moved
            if (e.getType() == 44) {
               if (getAutoCreateColumnsFromModel()) {
                  int col = se.getColumn();
                  int newIndex = se.getNewColumn();
                  if (col == newIndex) {
                     return;
                  }
                  TableColumnModel cm = getColumnModel();

                  // the model columns have been moved - re-set the model indices - old to new
                  int columnCount = getColumnCount();
                  if (col > newIndex) {
                     for (int i = 0; i < columnCount; i++) {
                        TableColumn column = cm.getColumn(i);
                        int mc = column.getModelIndex();
                        if (mc == col) {
                           // Only visible columns get the moved index assigned. Hidden columns are
                           // shifted but never reassigned.
                           column.setModelIndex(newIndex);
                        } else if (mc < col && mc >= newIndex) {
                           column.setModelIndex(mc + 1);
                        }
                     }
                  } else {
                     for (int i = 0; i < columnCount; i++) {
                        TableColumn column = cm.getColumn(i);
                        int mc = column.getModelIndex();
                        if (mc == col) {
                           column.setModelIndex(newIndex);
                        } else if (mc > col && mc <= newIndex) {
                           column.setModelIndex(mc - 1);
                        }
                     }
                  }

                  // the hidden columns need their model indices adjusted as well.
                  if (hiddenColumns != null) {
                     if (col > newIndex) {
                        int hiddenCount = hiddenColumns.size();
                        for (int i = 0; i < hiddenCount; i++) {
                           TableColumn column = (TableColumn) hiddenColumns.get(i);
                           int mc = column.getModelIndex();
                           if (mc < col && mc >= newIndex) {
                              column.setModelIndex(mc + 1);
                           }
                        }
                     } else {
                        int hiddenCount = hiddenColumns.size();
                        for (int i = 0; i < hiddenCount; i++) {
                           TableColumn column = (TableColumn) hiddenColumns.get(i);
                           int mc = column.getModelIndex();
                           if (mc > col && mc <= newIndex) {
                              column.setModelIndex(mc - 1);
                           }
                        }
                     }
                  }

                  ColumnHeader columnHeader = getColumnHeader();
                  if (columnHeader != null) {
                     updateList(columnHeader.getHeldIndices(2), col, newIndex);
                     updateList(columnHeader.getHeldIndices(4), col, newIndex);
                  }
               }
               return;
            } else if (e.getType() == 17) {
               // a column name was changed
               int col = se.getColumn();
               String oldName = se.getOldColumnName();
               String newName = se.getNewColumnName();
               TableColumnModel cm = getColumnModel();
               int columnCount = getColumnCount();
               if (oldName != null || newName != null) {
                  for (int i = 0; i < columnCount; i++) {
                     TableColumn column = cm.getColumn(i);
                     if (column.getModelIndex() == col) {
                        if (column.getHeaderValue() == oldName) {
                           column.setHeaderValue(newName);
                        }
                     }
                  }
               } else {
                  // update all that match.
                  for (int i = 0; i < columnCount; i++) {
                     TableColumn column = cm.getColumn(i);
                     if (column.getModelIndex() == col) {
                        column.setHeaderValue(getModel().getColumnName(col));
                     }
                  }
               }
               return;
            }
         }

         if (e.getType() == TableModelEvent.INSERT) {
            tableRowsInserted(e);
            return;
         }

         if (e.getType() == TableModelEvent.DELETE) {
            tableRowsDeleted(e);
            return;
         }

         int modelColumn = e.getColumn();
         int modelRowStart = e.getFirstRow();
         int modelRowEnd = e.getLastRow();
         Rectangle dirtyRegion;

         if (modelRowStart == TableModelEvent.HEADER_ROW) {
            modelRowStart = 0;
            modelRowEnd = Integer.MAX_VALUE;
         }

         if (modelColumn == TableModelEvent.ALL_COLUMNS) {
            dirtyRegion = new Rectangle(0, getCellRect(modelRowStart, 0, false).y, getColumnModel().getTotalColumnWidth(), 0);
         } else {
            int column = convertColumnIndexToView(modelColumn);
            dirtyRegion = getCellRect(modelRowStart, column, false);
         }

         // A bounded range is repainted in place. An unbounded one clears the selection and drops
         // per-row heights.
         if (modelRowEnd != Integer.MAX_VALUE) {
            Rectangle cellRect = getCellRect(modelRowEnd, 0, false);

            dirtyRegion.height = cellRect.y + cellRect.height - dirtyRegion.y;
            JScrollPane sp = getScrollPane();
            if (sp != null) {
               sp.getViewport().repaint(dirtyRegion.x, dirtyRegion.y,
                  dirtyRegion.width, dirtyRegion.height);
            }
            repaint(dirtyRegion.x, dirtyRegion.y, dirtyRegion.width, dirtyRegion.height);
            if (getRowHeader() != null) {
               getRowHeader().repaint(dirtyRegion.x, dirtyRegion.y,
                  dirtyRegion.width, dirtyRegion.height);
            }
            if (getTableHeader() != null) {
               getTableHeader().repaint(dirtyRegion.x, dirtyRegion.y,
                  dirtyRegion.width, dirtyRegion.height);
            }
         } else {
            // Can't assume effects constrained to visible area
            clearSelection();
            resizeAndRepaint();
            rowHeightModel = null;
         }
      } else {
         // the structure changed: clear the hidden columns and held rows and columns.
         if (hiddenColumns != null) {
            hiddenColumns.clear();
         }

         rowHeightModel = null;
         if (getRowHeader() != null) {
            getRowHeader().releaseAll();
         }

         if (getColumnHeader() != null) {
            getColumnHeader().releaseAll();
         }

         if (getAutoCreateColumnsFromModel()) {
            createDefaultColumnsFromModel();
         }

         validateCurrentCell();
         resizeAndRepaint();
         if (tableHeader != null) {
            tableHeader.resizeAndRepaint();
         }

         columnsSized = false;
         // Sizing is deferred to a later event so layout from the new structure is done first.
         SwingUtilities.invokeLater(
                            new Runnable() {
            public void run() {
               if (getColumnHeader() != null) {
                  sizeColumnsIfNeeded();
               }

               if (getRowHeader() != null) {
                  sizeRowsIfNeeded();
               }

               clearSelection();
               resizeAndRepaint();
            }
         });

         if (getRowHeader() != null) {
            rowHeader.resizeAndRepaint();
         }
      }
   }

   /**
    * called from tableChanged when there are rows inserted.
    *
    * @param e
    */
   protected void tableRowsInserted(TableModelEvent e) {

      int start = e.getFirstRow();
      int end = e.getLastRow();
      if (start < 0) {
         start = 0;
      }

      int numRows = getRowCount();
      int len = (end - start + 1);

      if (rowHeightModel != null) {
         // New rows in the height sequence get the current uniform height.
         rowHeightModel.insertEntries(start, len, getRowHeight());
      }

      if (getRowHeader() != null) {
         getRowHeader().tableRowsInserted(e);
      }

      sizeRowsIfNeeded();
      Rectangle totalRect = getCellRect(numRows - 1, 0, true);
      Rectangle dirtyRegion = new Rectangle(0, getCellRect(start, 0, true).y, getColumnModel().getTotalColumnWidth(), 0);
      dirtyRegion.height = totalRect.y - dirtyRegion.y + totalRect.height;

      // Modify the row selection model.
      if (rowModel != null && rowModel.getSelectionModel() != null) {
         // A negative last row means the inserted range runs to the final row.
         if (end < 0) {
            end = numRows - 1;
         }
         rowModel.getSelectionModel().insertIndexInterval(start, end - start + 1, true);
      }
      // Modify the cell selection model.
      if (selectionModel != null) {
         if (end < 0) {
            end = numRows - 1;
         }
         int numCols = getColumnCount();
         // A cell interval is inserted for every column of the new rows. Example: 3 columns with
         // rows 2..3 inserted gives start 6 and length 6.
         selectionModel.insertIndexInterval(start * numCols, (numCols - 1) + (end * numCols) - start * numCols + 1, true);
      }

      JScrollPane sp = getScrollPane();
      if (sp != null) {
         sp.getViewport().repaint();
      }

      revalidate();
      repaint(dirtyRegion);

      if (getRowHeader() != null) {
         rowHeader.revalidate();
         rowHeader.repaint();
      }
   }

   /**
    * called from tableChanged when there are rows deleted.
    *
    * @param e
    */
   protected void tableRowsDeleted(TableModelEvent e) {

      int start = e.getFirstRow();
      int end = e.getLastRow();
      int len = (end - start + 1);
      int totalLength = getRowCount() + len;
      validateCurrentCell();
      if (getRowHeader() != null) {
         getRowHeader().tableRowsDeleted(e);
      }

      JScrollPane sp = getScrollPane();
      if (sp != null) {
         sp.getViewport().repaint();
      }

      revalidate();
      repaint();

      if (getRowHeader() != null) {
         rowHeader.repaint();
      }
   }

   /**
    * moves the cell selection and current column along with a moved column.
    *
    * @param e TableColumnModelEvent
    */
   public void columnMoved(TableColumnModelEvent e) {
      int toIndex = e.getToIndex();
      int fromIndex = e.getFromIndex();
      if (isEditing()) {
         removeEditor();
      }

      if (toIndex == fromIndex) {
         repaint();
         return;
      }
      int oldCurrentRow = currentRow;
      int rowCount = getRowCount();

      int minIndex = Math.min(fromIndex, toIndex);
      int maxIndex = Math.max(fromIndex, toIndex);
      int[][] ssC = getSelectedCells();
      int offset = -1;

      int lead = minIndex;
      if (fromIndex > toIndex) {
         offset = 1;
         lead = maxIndex;
      }

      // The selection in the moved range is cleared, then rebuilt with each cell shifted one
      // toward the source. The moved column's cells jump to the destination end.
      selectionModel.removeSelectionInterval(createOrdinal(0, minIndex), createOrdinal(rowCount - 1, maxIndex));

      for (int i = 0; i < ssC.length; i++) {
         if (ssC[i][1] >= minIndex && ssC[i][1] <= maxIndex) {
            if (ssC[i][1] == lead) {
               if (lead == maxIndex) {
                  selectionModel.addSelectionInterval(createOrdinal(ssC[i][0], minIndex), createOrdinal(ssC[i][0], minIndex));
               } else {
                  selectionModel.addSelectionInterval(createOrdinal(ssC[i][0], maxIndex), createOrdinal(ssC[i][0], maxIndex));
               }
            } else {
               selectionModel.addSelectionInterval(createOrdinal(ssC[i][0], ssC[i][1] + offset),
                              createOrdinal(ssC[i][0], ssC[i][1] + offset));
            }
         }
      }

      setCurrentColumn(toIndex);
      JScrollPane sp = getScrollPane();
      if (sp != null) {
         sp.getViewport().repaint();
      }
      repaint();
   }

   /**
    * moves the cell selection and current row along with a moved row.
    *
    * @param e TableRowModelEvent
    */
   public void rowMoved(TableRowModelEvent e) {
      int toIndex = e.getToIndex();
      int fromIndex = e.getFromIndex();
      if (isEditing()) {
         removeEditor();
      }

      if (toIndex == fromIndex) {
         repaint();
         return;
      }
      int oldCurrentColumn = currentColumn;
      int oldCurrentRow = currentRow;

      // An index of -1 means the move cannot be tracked, so the selection is cleared.
      if (toIndex == -1 || fromIndex == -1) {
         clearSelection();
         setCurrentRow(oldCurrentRow);
      } else {
         int columnCount = getColumnCount();

         int minIndex = Math.min(fromIndex, toIndex);
         int maxIndex = Math.max(fromIndex, toIndex);
         int[][] ssC = getSelectedCells();
         int offset = -1;

         int lead = minIndex;
         if (fromIndex > toIndex) {
            offset = 1;
            lead = maxIndex;
         }

         // This applies the same shift to rows. The moved row's cells go to the other end of the
         // range.
         selectionModel.removeSelectionInterval(createOrdinal(minIndex, 0), createOrdinal(maxIndex, columnCount - 1));

         for (int i = 0; i < ssC.length; i++) {
            if (ssC[i][0] >= minIndex && ssC[i][0] <= maxIndex) {
               if (ssC[i][0] == lead) {
                  if (lead == maxIndex) {
                     selectionModel.addSelectionInterval(createOrdinal(minIndex, ssC[i][1]), createOrdinal(minIndex, ssC[i][1]));
                  } else {
                     selectionModel.addSelectionInterval(createOrdinal(maxIndex, ssC[i][1]), createOrdinal(maxIndex, ssC[i][1]));
                  }
               } else {
                  selectionModel.addSelectionInterval(createOrdinal(ssC[i][0] + offset, ssC[i][1]),
                  createOrdinal(ssC[i][0] + offset, ssC[i][1]));
               }
            }
         }
         if (rowHeightModel != null) {
            if (fromIndex != -1 && toIndex != -1) {
               // move the height of the row along with it.
               int newHeight = rowHeightModel.getSize(fromIndex);
               rowHeightModel.removeEntries(fromIndex, 1);
               rowHeightModel.insertEntries(toIndex, 1, newHeight);
            }
         }

         setCurrentRow(toIndex);
      }

      JScrollPane sp = getScrollPane();
      if (sp != null) {
         sp.getViewport().repaint();
      }

      repaint();
   }

   /**
    * Invoked when a column is removed from the table.
    *
    * @param e TableColumnModelEvent
    */
   public void columnRemoved(TableColumnModelEvent e) {
      validateCurrentCell();
      super.columnRemoved(e);
   }

   /**
    * Resizes and repaints the table.
    *
    * @param e ChangeEvent
    */
   public void rowMarginChanged(ChangeEvent e) {
      resizeAndRepaint();
   }

   /**
    * checks to see if any rows change so we can repaint it
    *
    * @param e ListSelectionEvent
    */
   public void rowSelectionChanged(ListSelectionEvent e) {
      int rowCount = getRowCount();
      if (getColumnCount() <= 0 || rowCount <= 0) {
         return;
      }
      int oldCurrentRow = currentRow;
      if (e.getSource().equals(getRowModel().getSelectionModel())) {
         if (getRowModel().getSelectionModel().isSelectedIndex(getRowModel().getSelectionModel().getAnchorSelectionIndex())) {
            setCurrentRow(getRowModel().getSelectionModel().getAnchorSelectionIndex());
         }
      }

      int firstIndex = limit(e.getFirstIndex(), 0, rowCount - 1);
      int lastIndex = limit(e.getLastIndex(), 0, rowCount - 1);
      Rectangle dirtyRegion = getCellRect(firstIndex, 0, false).union(getCellRect(lastIndex, getColumnCount() - 1, false));

      if (oldCurrentRow < firstIndex || oldCurrentRow > lastIndex) {
         dirtyRegion = getCellRect(oldCurrentRow, 0, false).union(dirtyRegion);
      }
      repaint(dirtyRegion);

      if (getRowHeader() != null) {
         dirtyRegion.x = 0;
         dirtyRegion.width = getRowHeader().getWidth();
         getRowHeader().repaint(dirtyRegion);
      }
   }

   /**
    * ignored
    *
    * @param event event
    */
   public void contentsChanged(ContentsChangedEvent event) {
   }

   /**
    * Set the action provider.
    *
    * @param f SwingActionProvider
    */
   public void setActionProvider(SwingActionProvider f) {
      // The table moves its contents listener from the old provider to the new one.
      if (viewerSupport.getActionProvider() != f) {
         SwingActionProvider old = viewerSupport.getActionProvider();
         if (old != null) {
            old.removeContentsChangedListener(this);
         }
         viewerSupport.setActionProvider(f);
         if (f != null) {
            f.addContentsChangedListener(this);
         }
         firePropertyChange("actionProvider", old, f);
      }
   }

   /**
    * returns the active action provider, creating one if needed.
    *
    * @return SwingActionProvider
    */
   public SwingActionProvider getActionProvider() {
      // A provider is created on first request, so this never returns null.
      if (viewerSupport.getActionProvider() == null) {
         setActionProvider(new SwingActionProvider());
      }
      return viewerSupport.getActionProvider();
   }

   /**
    * sets the action visible on the specific area, e.g. toolbar or popup.
    *
    * @param theAreaType String
    * @param theActionType String
    * @param theIsVisible boolean
    */
   public void setActionVisible(String theAreaType, String theActionType,
                                boolean theIsVisible) {
      viewerSupport.setActionVisible(theAreaType, theActionType, theIsVisible);
   }

   /**
    * whether the action is visible in supported area (provided
    * action supports the given area and action type)
    *
    * @param theAreaType String
    * @param theActionType String
    * @return boolean
    */
   public boolean isActionVisible(String theAreaType, String theActionType) {
      return viewerSupport.isActionVisible(theAreaType, theActionType);
   }

   /**
    * returns the unique id for for this viewer.
    *
    * @return Object
    */
   public Object getUniqueId() {
      return viewerSupport.getUniqueId();
   }

   /**
    * sets the unique id for for this viewer.
    *
    * @param theObject Object
    */
   public void setUniqueId(Object theObject) {
      viewerSupport.setUniqueId(theObject);
   }

   /**
    * the area types that are understood by this viewer implementation.
    *
    * @return collection of area types.
    */
   public Collection listAreaTypes() {
      return viewerSupport.listAreaTypes();
   }

   /**
    * action types listed for the given area type.
    *
    * @param theAreaType String
    * @return collection of action types supported in the given area.
    */
   public Collection listActionTypes(String theAreaType) {
      return viewerSupport.listActionTypes(theAreaType);
   }

   /**
    * sets action support type used by the provider to get the appropriate actions
    * for the viewer, and updates the action filters.
    *
    * @param theActionSupportType String the type of actions supported by the viewer.
    */
   public void setActionSupportType(String theActionSupportType) {
      // The new support type is pushed to every action filter so they stay in step with the
      // viewer.
      if (!viewerSupport.getActionSupportType().equals(theActionSupportType)) {
         final String oldActionSupportType = viewerSupport.getActionSupportType();
         viewerSupport.setActionSupportType(theActionSupportType);
         if (dataCellFilter != null) {
            dataCellFilter.setActionSupportType(theActionSupportType);
         }

         if (rowHeaderFilter != null) {
            rowHeaderFilter.setActionSupportType(theActionSupportType);
         }
         if (columnHeaderFilter != null) {
            columnHeaderFilter.setActionSupportType(theActionSupportType);
         }
         if (titleFilter != null) {
            titleFilter.setActionSupportType(theActionSupportType);
         }
         if (toolbarFilter != null) {
            toolbarFilter.setActionSupportType(theActionSupportType);
         }

         firePropertyChange("actionSupportType", oldActionSupportType, theActionSupportType);
      }
   }

   /**
    * return the action support type. see setActionSupportType for more.
    *
    * @return return string action support type.
    */
   public String getActionSupportType() {
      return viewerSupport.getActionSupportType();
   }

   /**
    * repaints the viewport and resizes the rows when scrolling vertically.
    *
    * @param event adjustment event
    */
   public void adjustmentValueChanged(AdjustmentEvent event) {
      JScrollPane sp = getScrollPane();
      if (sp != null) {
         sp.getViewport().repaint();
      }

      // Only vertical scrolling changes the visible rows, so only it triggers row fitting.
      if (event.getAdjustable().getOrientation() == Adjustable.VERTICAL) {
         // check to see if we need to resize the rows based on a new visible
         // area set for the jtable.
         sizeRowsIfNeeded();
      }
   }

   public int print(Graphics g, PageFormat pf, int pi)
      throws PrinterException {
      int retval;

      // The layout is computed once per print job. pageDone is cleared when a page past the end is
      // requested, so the next print job lays out again.
      if (printInfo == null || !printInfo.pageDone) {
         getPageInfo(g, pf);
      }

      printInfo.printFont = g.getFont();

      g.setColor(Color.black);
      g.setFont(printInfo.printFont);

      // Requests past the last page end the job and reset pageDone, so the next print call
      // recomputes the layout.
      if (pi >= printInfo.m_pages) {
         printInfo.pageDone = false;
         return Printable.NO_SUCH_PAGE;
      }

      // The column band advances only when the page index changes, so a repeated call for the same
      // pi reprints the same band. Example with colSplits 2: pi 0 gives band 0, pi 1 gives band 1,
      // pi 2 wraps back to band 0.
      if (printInfo.prevPageIndex != pi) {
         printInfo.subPageIndex++;
         if (printInfo.subPageIndex == printInfo.colSplits) {
            printInfo.subPageIndex = 0;
         }
      }

      g.translate((int) pf.getImageableX(), (int) pf.getImageableY());

      // Page index pi runs row-band-major: pi / colSplits selects the row band and subPageIndex
      // the column band. Example with colSplits 3: pages 0,1,2 are row band 0 with column bands
      // 0,1,2, and page 3 starts row band 1.
      printSubTable(g, pf, pi / printInfo.colSplits, printInfo.subPageIndex);

      printInfo.prevPageIndex = pi;

      retval = Printable.PAGE_EXISTS;

      return retval;
   }

   /**
    * Sets up a one-dimensional map of pages where each page is laid
    * out on a column basis.  I.e. print the first n columns that fit on a page,
    * the continue with columns n+1 to m, up to the last printable column.
    * At this point, return to column 1 and repeat for rows n+1 to o, wrapping
    * at the last printable row.
    */
   private void getPageInfo(Graphics g, PageFormat pf) {

      if (printInfo == null) {
         printInfo = new PrintInfo();
      }

      printInfo.subPageIndex = 0;
      printInfo.colLayout = null;
      printInfo.colSplits = 0;
      printInfo.subPageIndex = 0;
      printInfo.prevPageIndex = 0;

      printInfo.printFont = g.getFont();

      g.setFont(printInfo.printFont);
      g.setColor(Color.black);

      TableColumnModel model = tableHeader.getColumnModel();
      int columns = model.getColumnCount();
      int columnMargin = model.getColumnMargin();

      printInfo.heldRowTopHeight = getTopHeldHeight();
      printInfo.heldRowBottomHeight = getBottomHeldHeight();

      printInfo.heldColumnLeftWidth = getLeadingHeldWidth();
      printInfo.heldColumnRightWidth = getTrailingHeldWidth();

      printInfo.heldColumnLeftCount = 0;
      printInfo.heldColumnRightCount = 0;

      if (getColumnHeader() != null) {
         printInfo.heldColumnLeftCount = getColumnHeader().getHeldIndices(10).size();
         printInfo.heldColumnRightCount = getColumnHeader().getHeldIndices(11).size();
      }

      printInfo.heldRowTopCount = getRowHeader().getHeldIndices(1).size();
      printInfo.heldRowBottomCount = getRowHeader().getHeldIndices(3).size();

      printInfo.heldRowHeight = (printInfo.heldRowTopHeight + printInfo.heldRowBottomHeight);
      printInfo.heldColumnWidth = (printInfo.heldColumnLeftWidth + printInfo.heldColumnRightWidth);

      printInfo.columnHeaderHeight = getTableHeader().getHeight();

      printInfo.rowHeaderWidth = getRowHeader().getWidth();

      printInfo.pageHeight = (int) pf.getImageableHeight();
      printInfo.pageWidth = (int) pf.getImageableWidth();

      // to paginate by row, include the size of the column header and the held rows.

      int usedHeight = (printInfo.columnHeaderHeight + printInfo.heldRowHeight);
      int segmentHeight = 0;
      printInfo.rowLayout = new ArrayList<>();
      printInfo.rowLayout.add(new Integer(0));
      printInfo.rowSplits = 0;

      // start with the first non-held row.
      for (int i = printInfo.heldRowTopCount, n = getRowCount(); i < n - printInfo.heldRowBottomCount; i++) {
         int rh = getRowHeight(i);
         if (usedHeight + rh > printInfo.pageHeight) {
            // start a new page segment but only if this was not the first row!
            if (segmentHeight != 0) {
               ++printInfo.rowSplits;

               // with the held rows added as well, the start row needs to account
               // for the number of held rows incorporated so far.
                              
               printInfo.rowLayout.add(new Integer(segmentHeight + printInfo.rowSplits * printInfo.heldRowHeight));
               usedHeight = (printInfo.columnHeaderHeight + printInfo.heldRowHeight);
            }
         }
         usedHeight += rh;
         segmentHeight += rh;
      }

      // complete the row layout.
      if (usedHeight > 0) {
         printInfo.rowLayout.add(new Integer(segmentHeight + (printInfo.rowSplits + 1) * printInfo.heldRowHeight));
         ++printInfo.rowSplits;
      }

      // to paginate by column, include the width of the row header and the held columns.

      usedHeight = (printInfo.rowHeaderWidth + printInfo.heldColumnWidth);
      segmentHeight = 0;
      printInfo.colLayout = new ArrayList<>();
      printInfo.colLayout.add(new Integer(0));
      printInfo.colSplits = 0;

      // start with first non-held column.
      for (int i = printInfo.heldColumnLeftCount, n = columns; i < n - printInfo.heldColumnRightCount; i++) {
         TableColumn column = model.getColumn(i);
         int w = column.getWidth();
         if (usedHeight + w > printInfo.pageWidth) {
            if (segmentHeight != 0) {
               ++printInfo.colSplits;
               // The same cumulative rule applies to columns. Each boundary includes the
               // held-column width for every band already emitted.
               printInfo.colLayout.add(new Integer(segmentHeight + printInfo.colSplits * printInfo.heldColumnWidth));
               usedHeight = (printInfo.rowHeaderWidth + printInfo.heldColumnWidth);
            }
         }
         usedHeight += w;
         segmentHeight += w;
      }

      if (usedHeight > 0) {
         printInfo.colLayout.add(new Integer(segmentHeight + (printInfo.colSplits + 1) * printInfo.heldColumnWidth));
         ++(printInfo.colSplits);
      }

      // Total pages equal row bands times column bands. Example: 3 row bands and 2 column bands
      // give 6 pages.
      printInfo.m_pages = (printInfo.rowSplits * printInfo.colSplits);

      printInfo.pageDone = true;
   }

   private void printSubTable(Graphics g, PageFormat pf, int rp, int cp) {

      int col = ((Integer) printInfo.colLayout.get(cp)).intValue();
      int colw = ((Integer) printInfo.colLayout.get(cp + 1)).intValue() - col;

      int row = ((Integer) printInfo.rowLayout.get(rp)).intValue();
      int rowh = ((Integer) printInfo.rowLayout.get(rp + 1)).intValue() - row;

      // print the origin component.
 
      Component originComponent = getOriginComponent();
      g.setClip(0, 0, printInfo.rowHeaderWidth, printInfo.columnHeaderHeight);
      originComponent.print(g);
      
      // print the column header.
 
      g.translate(-col, 0);
      g.translate(printInfo.rowHeaderWidth, 0);

      ColumnHeader ch = getColumnHeader();

      // appropriately set the translation to include for held columns.
      
      g.translate(cp * printInfo.heldColumnWidth, 0);
      
      // The clip is shifted back by the held width added through the translate, so only this
      // band's columns fall inside it.
      g.setClip(col - (cp * printInfo.heldColumnWidth), 0, colw, printInfo.columnHeaderHeight);
      ch.print(g);
      
      // translate back.
      
      g.translate(-cp * printInfo.heldColumnWidth, 0);
      
      // print the row header.
      
      g.translate(0, printInfo.columnHeaderHeight);
      g.translate(col, -row);
      
      RowHeader rh = getRowHeader();

      // appropriately set the translation to include for held rows.
      
      g.translate(-printInfo.rowHeaderWidth, 0);

      g.translate(0, rp * printInfo.heldRowHeight);      
      
      g.setClip(0, row - (rp * printInfo.heldRowHeight), printInfo.rowHeaderWidth, rowh);
      
      rh.print(g);
      
      g.translate(0, -(rp * printInfo.heldRowHeight));
      
      // print the table.
      
      g.translate(-col, 0);
      g.translate(printInfo.rowHeaderWidth, 0);

      // account for held columns and rows - but not dynamically moved rows or columns.
      
      g.translate(cp * printInfo.heldColumnWidth, rp * printInfo.heldRowHeight);

      // The table is clipped to this page's row and column band, in table coordinates offset by
      // the repeated held areas.
      g.setClip(col - (cp * printInfo.heldColumnWidth), row - (rp * printInfo.heldRowHeight), colw, rowh);

      // This re-enters print(Graphics) on the component, which reaches printComponent and paints
      // with printing set to true.
      print(g);
      
      // translate back.
      
      g.translate(-(cp * printInfo.heldColumnWidth), -(rp * printInfo.heldRowHeight));
   }

   /**
    * contains information on printing the table.
    */
   class PrintInfo {
      public boolean pageDone;
      public Font printFont;
      public List colLayout;
      public List rowLayout;

      /**
       * number of pages required for horizontal paging.
       */
      public int colSplits;
      /**
       * number of pages required for vertical paging.
       */
      public int rowSplits;

      public int subPageIndex;
      public int prevPageIndex;

      /**
       * total number of pages.
       */
      public int m_pages;

      /**
       * page layout info.
       */
      public int pageHeight;
      public int pageWidth;

      /**
       * table size info.
       */
      public int columnHeaderHeight;
      public int rowHeaderWidth;

      /**
       * height consumed by held rows (top and bottom).
       */
      public int heldRowTopHeight;
      public int heldRowBottomHeight;

      /**
       * width consumed by held columns (left and right).
       */
      public int heldColumnLeftWidth;
      public int heldColumnRightWidth;

      /**
       * number of held columns (left and right).
       */
      public int heldColumnLeftCount;
      public int heldColumnRightCount;

      /**
       * number of held rows (top and bottom).
       */
      public int heldRowTopCount;
      public int heldRowBottomCount;

      /**
       * height consumed by held rows (total).
       */
      public int heldRowHeight;

      /**
       * width consumed by held column's (total).
       */
      public int heldColumnWidth;
   }
   
   public void paintComponent(Graphics g) {
     // Screen painting clears the printing flag. printComponent sets it and skips the held-area
     // clip adjustment.
     printing = false;

     final int topHeldRowHeight = getTopHeldHeight();
     final int bottomHeldRowHeight = getBottomHeldHeight();
     final int leadingHeldColumnWidth = getLeadingHeldWidth();
     final int rightHeldColumnWidth = getTrailingHeldWidth();
     final Rectangle rect = getCellAreaRect();

     verifyClipRect(g, topHeldRowHeight, bottomHeldRowHeight,
                       leadingHeldColumnWidth, rightHeldColumnWidth, rect.width, rect.height);
     super.paintComponent(g);
   }

   public void printComponent(Graphics g) {
     printing = true;
     super.paintComponent(g);
   }

   /**
    * verifies the clip rectangle to adjust for held columns and held rows.
    *
    * @param g graphics object needed to set the clip area for all the cells.
    * @param topHeldHeight int
    * @param bottomHeldHeight int
    * @param leftHeldWidth int
    * @param rightHeldWidth int
    * @param tableWidth int
    * @param tableHeight int
    */
   private void verifyClipRect(Graphics g, int topHeldHeight, int bottomHeldHeight,
                               int leftHeldWidth, int rightHeldWidth, int tableWidth, int tableHeight) {
      Rectangle r = g.getClipBounds();

      if (topHeldHeight > 0 || bottomHeldHeight > 0 || leftHeldWidth > 0 || rightHeldWidth > 0) {
         Rectangle vr = getVisibleRect();

         // Right, bottom, or both left and top held bands stay fixed while the table scrolls, so
         // the whole visible area is repainted.
         if (rightHeldWidth > 0 || bottomHeldHeight > 0 || (leftHeldWidth > 0 && topHeldHeight > 0)) {
            // paint the whole visible area.
            r = vr;
         } else {
            // either one
            if (leftHeldWidth > 0) {
               int mi = vr.x;
               // With only left held columns, the clip is widened from the viewport's left edge so
               // the pinned columns are redrawn along with the damaged area.
               int ma = Math.max(vr.x + leftHeldWidth + r.width, r.x + r.width);

               int mih = vr.y;
               int mah = Math.max(vr.y + r.height, r.y + r.height);

               r.x = vr.x;
               r.y = vr.y;
               r.width = Math.min(ma - mi, vr.width);
               r.height = Math.min(vr.height, mah - mih);
            } else if (topHeldHeight > 0) {
               int mi = vr.x;
               int ma = Math.max(vr.x + r.width, r.x + r.width);

               int mih = vr.y;
               // With only top held rows, the clip is extended from the viewport's top edge by the
               // same rule.
               int mah = Math.max(vr.y + topHeldHeight + r.height, r.y + r.height);

               r.x = vr.x;
               r.y = vr.y;
               r.width = Math.min(ma - mi, vr.width);
               r.height = Math.min(vr.height, mah - mih);
            }
         }
      }

      g.setClip(r);
   }

   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException ex) {
         // A missing core class is raised as an error rather than a checked exception, so the
         // callers need no try block.
         throw new java.lang.NoClassDefFoundError(ex.getMessage());
      }
   }
}
