package com.ralnoro.swing.visuals.table;
import com.ralnoro.PublicClonable;
import com.ralnoro.awt.print.PrintException;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.StaticDictionary;
import com.ralnoro.collection.StaticOrderedCollection;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.ColumnLabelInterface;
import com.ralnoro.table.FormattedDataInterface;
import com.ralnoro.table.RowLabelInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticFormattedDataInterface;
import com.ralnoro.table.StaticRowLabelInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.StaticTableStyleInterface;
import com.ralnoro.table.StaticTableTypeInterface;
import com.ralnoro.table.TableInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.AlarmEvent;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandManager;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import com.ralnoro.visuals.util.RubberBand;
import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;

public abstract class BaseTableView extends JComponent
   implements AdjustmentListener, ContentsChangedListener, FullPaintInterface, ItemSelectable, PropertyBagChangedListener, PublicClonable, ScrollbarVisibilityInterface, ScrollingInterface, PrintableInterface, ContextCommandsInterface, PropertyChangeListener, PrintScrollInterface
{

/**
 * Scrolls the table horizontally while the mouse is dragged outside of it.
 */
private final class HScrollListener extends ScrollListener
{
    private HScrollListener()
    {
        super();
    }
    public void fireAlarm(AlarmEvent event)
    {
        // Scrolls one step toward the side the mouse left, then updates the selection at the last
        // mouse point. The selection therefore grows into the cells that scrolling just exposed.
        BaseTableView.this.scrollHorizontally((scrollForward) ? 1 : -1, 4);
        BaseTableView.this.updateCurrentSelection(mousePoint);
    }
}

/**
 * Scrolls the table vertically while the mouse is dragged outside of it.
 */
private final class VScrollListener extends ScrollListener
{
    private VScrollListener()
    {
        super();
    }
    public void fireAlarm(AlarmEvent event)
    {
        // Same order as the horizontal listener: scroll first, then update the selection at the
        // mouse point.
        BaseTableView.this.scrollVertically((scrollForward) ? 1 : -1, 4);
        BaseTableView.this.updateCurrentSelection(mousePoint);
    }
}

/**
 * Repaints the elements that were removed from or added to a selection.
 */
private final class SelectionListener
  implements ContentsChangedListener
{
public void
contentsChanged(ContentsChangedEvent e)
{
  // Every event reaching this listener must be a SelectionChangedEvent; any other
  // ContentsChangedEvent fails the cast. Both removed and added elements are repainted so the old
  // and new selection look are both redrawn.
  SelectionChangedEvent event=(SelectionChangedEvent)e;
  for (int i=0; i<event.deletions.length; i++)
    event.deletions[i].repaint();
  for (int i=0; i<event.additions.length; i++)
    event.additions[i].repaint();
}
}

/**
 * The resource key prefix for {@link BaseTableView}.
 */
public static final String
RB_KEY =                        "BaseTableView.";
/**
 * This is the name of the interface that must be implemented by the table
 * model used by table views.
 */
private static final String[]
requiredInterfacesString={"com.ralnoro.table.StaticTableInterface"};
/**
 * Selects one cell at a time.
 */
public static final int
CELL =                          0;
/**
 * Selects one entire column at a time.
 */
public static final int
COLUMN =                        1;
/**
 * Selects entire rows at a time.
 */
public static final int
ROW =                           2;
/**
 * When the selection type is equal to this value the user has defined his
 * own selection and he has the responsibility for displaying the selection
 * appropriately.
 */
public static final int
USER_DEFINED =                  3;
/**
 * Error key used by error handler for errors that occur when commiting cell values.
 */
public static final String
COMMIT_CELL_ERROR=               "Commit Cell Error";
/**
 * Constant for printing in row order.
 */
public static final int
ROW_MAJOR=                      0;
/**
 * Constant for printing in column order.
 */
public static final int
COLUMN_MAJOR=                   1;
/**
 * The version of the serialized form of this object.
 */
static final long
serialVersionUID=               -4593354686405682051L;
/**
 * Default height of new table views.
 */
private static int
defaultHeight    =               124;
/**
 * The default size is static, so changing it affects the preferred size of every table view
 * computed afterwards.
 */
public static int
getDefaultHeight()
{
  return defaultHeight;
}
public static void
setDefaultHeight(int newValue)
{
  defaultHeight=newValue;
}
/**
 * Default width of new table views.
 */
private static int
defaultWidth     =               248;
/**
 * Indicates that the columns of the table must be updated.
 */
protected static final int
TE_UPDATE_COLS=                 1;
/**
 * Indicates that the column of row labels must be updated.
 */
protected static final int
TE_UPDATE_ROWLABEL_COL=         2;
/**
 * Indicates that the rows of the table must be updated.
 */
protected static final int
TE_UPDATE_ROWS=                 4;
/**
 * Indicates that the row of column labels must be updated.
 */
protected static final int
TE_UPDATE_COLLABEL_ROW=         8;
/**
 * This flag can be used to specify that the entire table view should temporarily not be repainted.
 */
protected static final int
TE_PAINT_DISABLED=              16;
/**
 * This flag indicates that something has caused the font or the font metrics to have changed.
 */
protected static final int
TE_FONT_CHANGED=                32;
/**
 * This flag indicates that the table view has been resized.
 */
protected static final int
TE_RESIZED=                     64;
/**
 * This flag indicates if our repaint has been finished or not.
 */
protected static final int
TE_REPAINTED=                   128;
/**
 * Indicates if the component should be forced to paint fully.
 */
protected static final int
TE_FORCE_PAINT=                 256;
/**
 * If this flag is set, then scrolling is allowed to take place in less than cap-size increments.
 */
protected static final int
TE_SMOOTH_SCROLL=               512;
/**
 * Indicates if the current cell has captured the mouse.
 */
protected static final int
TE_CURCELL_HAS_MOUSE_CAPTURE=   1024;
/**
 * This flag indicates that the writability of the model must be updated.
 */
protected static final int
TE_UPDATE_MODEL_WRITABILITY=    2048;
/**
 * This flag indicates that we are using a default table datasource object.
 */
protected static final int
TE_DEFAULT_DATASOURCE=          65536;
/**
 * This flag indicates that we should be repainting immediatly due to a
 * scroll change.
 */
protected static final int
TE_SCROLL_TRACKING=             131072;
/**
 * This flag indicates that the model styles need to be refreshed.
 */
protected static final int
TE_UPDATE_MODEL_STYLES=         262144;
/**
 * This flag indicates that the styles used for the cells must be refreshed
 * from the table type model.
 */
protected static final int
TE_UPDATE_CELL_TYPES =          524288;
/**
 * This flag indicates that we should hold repaints from the static models.
 */
protected static final int
TE_HOLD_REPAINTS =              1048576;
/**
 * This flag informs the component to update the inset cache.
 */
protected static final int
TE_UPDATE_INSETS =              2097152;
/**
 * This flag informs other functions that we are currently running
 * the updateView method.
 */
protected static final int
TE_UPDATING =                   4194304;
/**
 * If this is set, then the values for computePreferredSize will be computed,
 * even if we currently have a size.
 */
protected static final int
TE_COMPUTE_PREFERRED_SIZE =     8388608;
/**
 * If this is set then vetoes of changes to the current element are ignored.
 */
protected static final int
TE_IGNORE_CURRENT_ELEMENT_VETO=  16777216;
/**
 * If any one of these flags are set then the view must be updated.
 */
protected static final int
TE_UPDATE_FLAGS=                TE_UPDATE_COLS|TE_UPDATE_ROWLABEL_COL|TE_UPDATE_ROWS|TE_UPDATE_COLLABEL_ROW|TE_UPDATE_MODEL_WRITABILITY|TE_UPDATE_MODEL_STYLES|TE_UPDATE_INSETS;
private static final int
RESIZE_NONE=                    0;
private static final int
RESIZE_HORIZONTALLY=            1;
private static final int
RESIZE_VERTICALLY=              2;
/**
 * Width of the border around the active cell.
 */
private static final int
activeBorderWidth=              2;
private transient Rectangle
m_bounds;
/**
 * Updated when the cell type styles change.
 */
transient int
m_cellTypesVersion;
private transient CellVectorFactory
m_colFactory;
private transient CellVectorFactory
m_rowFactory;
/**
 * A reference to the interface implementing the column labels.
 */
protected transient ColumnLabelInterface
m_columnLabelModel;
/**
 * Represents the row of column headers as a single <code>CellVector</code>.
 */
private transient Row
m_columnLabelsRow;
private transient Vector
m_contentsChangedEventQueue;
private transient TableElement
m_currentElement;
/**
 * Holds a reference to the current selection.
 */
private transient Selection
m_currentSelection;
private transient Object
m_currentSelectionInitialEnd;
/**
 * The default font style of the table view.
 */
private transient FontStyle
m_defaultFontStyle;
/**
 * Bit-mask indicating state information for this object.
 */
private transient int
m_flags;
/**
 * A reference to the interface implementing the cell data.
 */
protected transient FormattedDataInterface
m_formattedDataModel;
/**
 * Represents the area of the grid.
 */
private transient Rectangle
m_gridBounds;
/**
 * Represents the horizontal scroll bar sub-component of the table.
 */
private transient JScrollBar
m_hbar;
private transient Alarm
m_hbarAlarm;
private transient HScrollListener
m_hbarAlarmListener;
/**
 * Represents the height of the horizontal scroll bar.
 */
private transient int
m_hbarHeight;
/**
 * A cached copy of the insets.
 */
private transient Insets
m_insets;
/**
 * Holds the cells in this table view which have been flagged as containing invalid data by the commitModifiedCells() method.
 */
private transient OrderedCollection
m_invalidCells;
private transient ItemListener
m_itemListeners;
/**
 * Default cell style if the table model does not support styles.
 */
transient StaticPropertyBagInterface
m_modelDefaultCellStyle;
/**
 * Default label style if the table model does not support styles.
 */
transient StaticPropertyBagInterface
m_modelDefaultLabelStyle;
/**
 * Default column style if the table model does not support styles.
 */
transient StaticPropertyBagInterface
m_modelDefaultColumnStyle;
/**
 * Default row style if the model does not support styles.
 */
transient StaticPropertyBagInterface
m_modelDefaultRowStyle;
/**
 * Indicates if the model supports cell styles.
 */
transient boolean
m_modelSupportsCellStyles;
/**
 * Indicates if the model supports column styles.
 */
transient boolean
m_modelSupportsColumnStyles;
/**
 * Indicates if the model supports column label styles.
 */
transient boolean
m_modelSupportsColumnLabelStyles;
/**
 * Indicates if the model supports row styles.
 */
transient boolean
m_modelSupportsRowStyles;
/**
 * Indicates if the model supports row label styles.
 */
transient boolean
m_modelSupportsRowLabelStyles;
/**
 * Holds the cells in this table view which have been modified but whose new values has not been committed
 * to the model.
 */
private transient OrderedCollection
m_modifiedCells;
/**
 * Holds a reference to the MouseEvent that triggered mousePressed.
 */
private transient MouseEvent
m_mousePressedEvent;
/**
 * The origin cell is found at the intersection between the column labels and the
 * row labels.
 */
private transient LabelCell
m_originCell;
/**
 * Graphics context used while printing.
 */
private transient Graphics
m_printGraphics;
private transient PrintInfo
m_printInfo;
/**
 * Indicates if the table is being painted for printing.
 */
private transient boolean
m_printTable;
private transient Vector
m_processEventThreads;
private transient RubberBand
m_resizer;
/**
 * A reference to the interface implementing the row labels.
 */
protected transient RowLabelInterface
m_rowLabelModel;
/**
 * Represents the column of row headers as a single <code>CellVector</code>.
 */
private transient Column
m_rowLabelsColumn;
/**
 * Indicates that we can and should edit the row labels.
 */
private transient boolean
m_rowLabelsWritable;
/**
 * Indicates that we can and should edit the column labels.
 */
private transient boolean
m_colLabelsWritable;
/**
 * Indicates that we can and should edit the cells.
 */
private transient boolean
m_cellsWritable;
/**
 * A listener for every selection in the system.
 */
private transient SelectionListener
m_selectionListener;
private transient OrderedCollection
m_selections;
/**
 * Dimensions of the table view.
 */
private transient Dimension
m_size;
private transient StaticDictionary
m_staticCellTypeStyles;
/**
 * A reference to the static model implementing the column labels.
 */
protected transient StaticColumnLabelInterface
m_staticColumnLabelModel;
/**
 * A reference to the static model implementing the cell data.
 */
protected transient StaticFormattedDataInterface
m_staticFormattedDataModel;
/**
 * Caches the static copy of the invalid cells OrderedCollection.
 */
private transient StaticOrderedCollection
m_staticInvalidCells;
/**
 * Caches the static copy of the modified cells OrderedCollection.
 */
private transient StaticOrderedCollection
m_staticModifiedCells;
/**
 * A reference to the static model implementing the row labels.
 */
protected transient StaticRowLabelInterface
m_staticRowLabelModel;
/**
 * A reference to the static model implementing the table view.
 */
protected transient StaticTableInterface
m_staticTableModel;
/**
 * A reference to the static model implementing the table style.
 */
protected transient StaticTableStyleInterface
m_staticTableStyleModel;
/**
 * A reference to the static model implementing the table type.
 */
protected transient StaticTableTypeInterface
m_staticTableTypeModel;
/**
 * A reference to the interface implementing the table view.
 */
protected transient TableInterface
m_tableModel;
private transient boolean
m_usingLabelInsets;
/**
 * Represents the vertical scroll bar sub-component of the table.
 */
public transient JScrollBar
m_vbar;
private transient Alarm
m_vbarAlarm;
private transient VScrollListener
m_vbarAlarmListener;
private transient int
m_vbarWidth;
private transient GenericErrorHandlerInterface
m_errorHandler;
private transient PropertyVetoException
m_pve;
/**
 * A flag indicating whether or not the table supports extended selection -
 * selection of multiple cells, columns and/or rows at the same time.
 */
private boolean
m_allowExtendedSelection;
/**
 * A flag indicating whether or not the table supports selection of more
 * than one cell, column or row at a time.
 */
private boolean
m_allowMultipleSelection;
/**
 * A flag indicating whether or not the table view supports
 * selection.
 */
private boolean
m_allowSelection;
/**
 * Predefined styles for particular types of cells - numbers, booleans, etc.
 */
private Dictionary
m_cellTypeStyles;
/**
 * A flag indicating whether or not the m_cellTypeStyles dictionary has
 * been saved.
 */
private boolean m_cellTypeStylesSaved;
/**
 * The orientation of the column labels.
 */
private int
m_columnLabelsOrientation;
/**
 * Indicates whether column sizes are conformed.
 */
private boolean
m_conformColumns;
/**
 * The threshold used when conforming columns.
 */
private int
m_conformColumnsThreshold;
/**
 * Indicates whether row sizes are conformed.
 */
private boolean
m_conformRows;
/**
 * The threshold used when conforming rows.
 */
private int
m_conformRowsThreshold;
/**
 * The default style for new cells that do not have a type-specific
 * style.
 */
private CellStyle
m_defaultCellStyle;
/**
 * The default style for new columns.
 */
private ColumnStyle
m_defaultColumnStyle;
/**
 * The default style for invalid cells.
 */
private CellStyle
m_defaultInvalidCellStyle;
/**
 * The default style for new labels.
 */
private CellStyle
m_defaultLabelStyle;
/**
 * The default style for new rows.
 */
private RowStyle
m_defaultRowStyle;
private Color
m_gridColor;
private int
m_hbarVisibility;
private boolean
m_hidePopupMenu;
private JPopupMenu
m_jPopupMenu;
/**
 * The print order - ROW_MAJOR or COLUMN_MAJOR.
 */
private int
m_printOrder;
/**
 * The orientation of the row labels.
 */
private int
m_rowLabelsOrientation;
/**
 * Indicates whether the origin cell functions as a select-all button or not.
 */
private boolean
m_selectAllByOriginCell;
/**
 * Indicates if the column headers function as select-all buttons or not.
 */
private boolean
m_selectColumnsByLabel;
/**
 * Indicates if the row headers function as select-all buttons or not.
 */
private boolean
m_selectRowsByLabel;
/**
 * The element type that is being selected.
 */
private int m_selectionElement;
/**
 * Specifies whether the cell border has the active style or not.
 */
private boolean
m_showActiveCellBorder;
/**
 * Indicates whether we should draw a partial bottom row that is clipped 
 * at the lower edge of the grid.
 */
private boolean
m_showClippedBottomRow;
/**
 * Indicates whether we should draw a partial right column that is clipped 
 * at the right edge of the grid.
 */
private boolean
m_showClippedRightColumn;
/**
 * Indicates if the column labels are visible or not.
 */
private boolean
m_showColumnLabels;
/**
 * Whether the active (current) element should be cued at all.
 */
private boolean m_showCurrentElementCue;
/**
 * Indicates whether grid lines should be drawn around the table elements or not.
 */
private boolean
m_showGrid;
/**
 * Indicates if the row labels are visible or not.
 */
private boolean
m_showRowLabels;
/**
 * The element type in transaction.
 */
private int m_transactionElement;
private int
m_vbarVisibility;

public static int
getDefaultWidth()
{
  return defaultWidth;
}
public static void
setDefaultWidth(int newValue)
{
  defaultWidth=newValue;
}
public static ExtendedBeanInfo
getExtendedBeanInfo()
{
  return TableViewDefaults.getTableViewExtendedBeanInfo();
}
/**
 * Creates a new TableView of the default size.
 */
public
BaseTableView()
{
  // initialize() adds listeners to the default styles, so these must already be set by the calls
  // before it. Event masks are enabled last, once the view is fully built.
  setDefaultValues();
  initializeTransients();
  initialize();
  enableEvents(AWTEvent.FOCUS_EVENT_MASK|AWTEvent.KEY_EVENT_MASK|AWTEvent.MOUSE_EVENT_MASK|AWTEvent.MOUSE_MOTION_EVENT_MASK);
}

public boolean
isManagingFocus()
{
  // Returning true asks Swing to deliver focus traversal keys such as Tab to this component
  // instead of moving the focus.
  return true;
}

public void
addItemListener(ItemListener listener)
{
  // AWTEventMulticaster chains the listeners. Adding or removing null leaves the chain as it is.
  m_itemListeners=AWTEventMulticaster.add(m_itemListeners, listener);
}

public Object
clone() throws CloneNotSupportedException
{
  return clone(1, 1);
}

public boolean
commitModifiedCells()
{
  // Returns true when there are no pending edits. Returns false when at least one cell failed to
  // write. Failed cells stay in m_modifiedCells so a later commit can retry them.
  if (m_modifiedCells==null)
    return true;
  synchronized (m_modifiedCells) {
    int count=m_modifiedCells.count();
    if (count==0)
      return true;
    // The invalid set is cleared first, so after the loop it holds only the cells that failed in
    // this pass.
    if (m_invalidCells!=null)
      m_invalidCells.removeAll();
    boolean oldValue=false;
    try {
      // Forced full painting is switched off while cells are written, and the prior setting goes
      // back in the finally block. One failing cell does not stop the others from being written.
      oldValue=setFlag(TE_FORCE_PAINT, false);
      for (int i=0; i<count; i++) {
        Cell cell=(Cell)m_modifiedCells.get(i);
        try {
          cell.writeObjectData();
        } catch (Exception ex) {
          //if the writeObjectData failed then add this cell to the invalidCells and
          //call repaint to show that it has been added to the invalid cells collection.
          internalGetInvalidCells().add(cell);
          cell.repaint();
          GenericErrorHandlerInterface errorHandler=getErrorHandler();
          if (errorHandler!=null) {
            // Some exceptions have no message. Their toString() is reported instead, so the
            // handler never receives a null text.
            String msg=ex.getMessage();
            if (msg==null)
              msg=ex.toString();
            errorHandler.handleError(this, new Message(msg), COMMIT_CELL_ERROR);
          }
        }
      }
    } finally {
      setFlag(TE_FORCE_PAINT, oldValue);
    }
    //we want to remove all the cells at this point, after that add all the invalidCells
    //back into the modified cells collection. If there are no invalid cells then return
    //true and we are done.
    m_modifiedCells.removeAll();
    if (m_invalidCells!=null) {
      //Copy the invalidCells to the m_modifiedCells which will keep track of these cells.
      for (int i=0,maxi=m_invalidCells.count(); i<maxi; i++)
        m_modifiedCells.add(m_invalidCells.get(i));
      //Return false if there are any invalid cells.
      return m_invalidCells.count()==0;
    }
    return true;
  }
}

public Dimension
getPreferredSize()
{
  return computePreferredSize();
}

public Dimension
computePreferredSize()
{
  int defaultWidth=getDefaultWidth();
  int defaultHeight=getDefaultHeight();
  int width;
  int height;
  try {
    Dimension size=getSize();
    // Measure against at least the default size.
    if (size.width<defaultWidth || size.height<defaultHeight) {
      m_size=new Dimension(Math.max(size.width, defaultWidth), Math.max(size.height, defaultHeight));
      m_flags|=TE_COMPUTE_PREFERRED_SIZE|TE_RESIZED;
    }
    updateView(null);
    // Use the table's own extent only when all columns (rows) are visible.
    int colCount=getColumnCount();
    // The table's own width is used only when every column fits, that is when the scroll bar's
    // visible amount equals the column count. Otherwise, and for an empty table, the default width
    // is returned.
    if (colCount!=0 && colCount==m_hbar.getVisibleAmount())
      width=m_bounds.width+m_insets.left+m_insets.right+m_vbarWidth;
    else
      width=defaultWidth;
    int rowCount=getRowCount();
    // The same rule applies to height: the real height is used only when all rows are visible, and
    // the default height otherwise.
    if (rowCount!=0 && rowCount==m_vbar.getVisibleAmount())
      height=m_bounds.height+m_insets.top+m_insets.bottom+m_hbarHeight;
    else
      height=defaultHeight;
  }
  finally {
    // Restore the layout for the real size.
    if ((m_flags&TE_COMPUTE_PREFERRED_SIZE)!=0) {
      m_flags&=~TE_COMPUTE_PREFERRED_SIZE;
      m_flags|=TE_RESIZED;
      updateView(null);
    }
  }
  return new Dimension(width, height);
}

public void
disableFullPaint()
{
  m_flags|=TE_PAINT_DISABLED;
}

public void
enableFullPaint()
{
  // Re-enabling full painting repaints at once, so changes made while painting was disabled become
  // visible.
  m_flags&=~TE_PAINT_DISABLED;
  repaint();
}

/**
 * Returns the cell or label at the specified point, or null if there is none.
 */
public synchronized Cell
findCell(Point point)
{
  // The layout is brought up to date before any hit testing. Grid cells are checked first, then
  // any point outside the table returns null.
  updateView(null);
  if (m_gridBounds.contains(point))
    return getCell(findRow(point.y), findColumn(point.x));
  if (m_bounds.contains(point)==false)
    return null;
  // Inside the row label column, the point where it meets the column label row is the origin cell.
  // Anywhere else in that column is a row label.
  if (m_rowLabelsColumn!=null && m_rowLabelsColumn.contains(point.x)) {
    if (m_columnLabelsRow!=null && m_columnLabelsRow.contains(point.y))
      return getOriginCell();
    return findRow(point.y).getLabel();
  }
  // Reaching here means the point is in the table but not in the grid or the row label column, so
  // it is taken as a column label.
  return findColumn(point.x).getLabel();
}

public synchronized Column
findColumn(int x)
{
  // Only the vectors in the displayed cache are searched.
  return (Column)findCellVector(x, m_colFactory.m_displayedCache);
}

public synchronized Row
findRow(int y)
{
  return (Row)findCellVector(y, m_rowFactory.m_displayedCache);
}

public Command[]
getContextCommands(Object context, int x, int y)
{
  return CommandManager.getEmptyCommandArray();
}

public void
hold(CellVector cellVector)
{
  // Holding an already held vector does nothing. Anything that is not a Column is treated as a
  // row.
  if (cellVector.isHeld())
    return;
  if (cellVector instanceof Column) {
    m_colFactory.hold(cellVector, true);
    m_flags|=TE_UPDATE_COLS;
    repaintColumns();
  }
  else {
    m_rowFactory.hold(cellVector, true);
    m_flags|=TE_UPDATE_ROWS;
    repaintRows();
  }
}

public DataCell
getCell(Row row, Column col)
{
  // The cell is looked up in the row by the column's index.
  return row.getCell(col.getIndex());
}

public Column
getColumn(int index)
{
  // The view is updated first so the factory matches the current model before the vector is looked
  // up.
  updateView(null);
  return (Column)m_colFactory.getCellVector(index);
}

public Row
getRow(int index)
{
  updateView(null);
  return (Row)m_rowFactory.getCellVector(index);
}

/**
 * Registers this table view as a listener on its default and cell type styles.
 */
public void
initialize()
{
  // Registers this view on each default style and each cell type style, so a change to any of them
  // reaches propertyBagChanged. An absent type style dictionary is skipped.
  m_defaultCellStyle.addPropertyBagChangedListener(this);
  m_defaultInvalidCellStyle.addPropertyBagChangedListener(this);
  m_defaultLabelStyle.addPropertyBagChangedListener(this);
  m_defaultRowStyle.addPropertyBagChangedListener(this);
  m_defaultColumnStyle.addPropertyBagChangedListener(this);
  if (m_cellTypeStyles!=null) {
    Enumeration e=m_cellTypeStyles.getItems();
    while (e.hasMoreElements()) {
      CellStyle cs=(CellStyle)e.nextElement();
      cs.addPropertyBagChangedListener(this);
    }
  }
}

public GenericErrorHandlerInterface
getErrorHandler()
{
  return m_errorHandler;
}

public void
setErrorHandler(GenericErrorHandlerInterface errorHandler)
{
  // The event is fired only when a different handler object is set. Setting null is allowed and
  // clears the handler.
  if (errorHandler!=m_errorHandler) {
    GenericErrorHandlerInterface oldHandler=m_errorHandler;
    m_errorHandler=errorHandler;
    firePropertyChange("errorHandler", oldHandler, errorHandler);
  }
}

public boolean
isFullPaintDisabled()
{
  return (m_flags&TE_PAINT_DISABLED)!=0;
}

public synchronized void
paintComponent(Graphics g)
{
  // While a print graphics context is set, only painting done for printing goes through; ordinary
  // screen repaints return here so they cannot touch the print state.
  if (m_printGraphics!=null && !m_printTable)
    return;
  Cursor cursor=getCursor();
  // The wait cursor stays up for the length of the paint. The cursor saved above is restored in
  // the finally block.
  setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  Rectangle rect=getBounds();
  try {
    super.paintComponent(g);
    if (!isFullPaintDisabled()) {
      // TE_REPAINTED is cleared before getTableBounds() runs. If that call sets it again, this
      // pass skips painting the table.
      m_flags&=~TE_REPAINTED;
      Rectangle bounds=getTableBounds(g);
      if ((m_flags&TE_REPAINTED)==0) {
        if (isOpaque()) {
          Rectangle componentBounds=getBounds();
          g.setColor(getBackground());
          g.fillRect(0, 0, componentBounds.width, componentBounds.height);
        }
        // The clip is narrowed to the table bounds. An empty intersection with the dirty area
        // means nothing to paint, so paintTable() is not called.
        g.clipRect(bounds.x, bounds.y, bounds.width, bounds.height);
        Rectangle invalidBounds=g.getClipBounds();
        if (invalidBounds.width!=0 && invalidBounds.height!=0)
          paintTable(g, invalidBounds);
      }
    }
  }
  finally {
    // The finally block resets the clip to the whole component and puts back the caller's cursor,
    // even when painting throws.
    g.setClip(0, 0, rect.width, rect.height);
    setCursor(cursor);
  }
}

public int
nextPrintScrollDirection()
{
  // All print scroll queries need an active print job started by printInitialize().
  if (m_printInfo==null)
    throw new IllegalStateException("printInitialize() not called.");
  return m_printInfo.nextPrintScrollDirection();
}

public int
previousPrintScrollDirection()
{
  if (m_printInfo==null)
    throw new IllegalStateException("printInitialize() not called.");
  return m_printInfo.previousPrintScrollDirection();
}

public boolean
isPrintScrollNeeded(int direction)
{
  if (m_printInfo==null)
    throw new IllegalStateException("printInitialize() not called.");
  return m_printInfo.isPrintScrollNeeded(direction);
}

/**
 * Prints the specified page.
 * 
 * @param graphics The context to draw in.
 * @param pageNumber The page number to draw; passed through to
 *                   <code>pageExists()</code> for verification.
 * @param pageWidth The width of the page.
 * @param pageHeight The height of the page.
 * @see #printInitialize
 */
public synchronized void
print(Graphics graphics, int pageNumber, int pageWidth, int pageHeight) throws PrintException
{
  // pageExists() throws IllegalStateException when printInitialize() has not been called. A page
  // outside the range throws IndexOutOfBoundsException before any drawing.
  if (pageExists(pageNumber)==false)
    throw new IndexOutOfBoundsException();
  m_printInfo.print(graphics, pageNumber, pageWidth, pageHeight);
}
/**
 * Initiates printing.
 * @param graphics The context against which printing will occur.
 * @exception IllegalStateException May occur if printInitialize() is repeatedly called
 *                                  without an intervening call from printFinalize().
 * @exception PrintException Wraps the CloneNotSupportedException that may occur.
 * @see #printFinalize
 */
public void
printInitialize(Graphics graphics) throws PrintException
{
  // Only one print job may be active. printFinalize() must run before the next printInitialize().
  if (m_printInfo!=null)
    throw new IllegalStateException("printInitialize() already called.");
  try {
    m_printInfo=new PrintInfo(this, graphics);
  }
  catch (CloneNotSupportedException cnse) {
    throw new PrintException(cnse);
  }
}
/**
 * Terminates printing.
 * @see #printInitialize
 */
public void
printFinalize()
{
  // Calling this without an active print job, or twice in a row, does nothing.
  if (m_printInfo!=null) {
    m_printInfo.dispose();
    m_printInfo=null;
  }
}
/**
 * Checks to see if a page with the specified number exists.
 * 
 * @param pageNumber The page number to verify. 
 * @return true if the page exists; otherwise false.
 * @exception IllegalStateException Thrown if <code>printInitialize</code> 
 *                                  has not been called.
 */
public boolean
pageExists(int pageNumber)
{
  if (m_printInfo==null)
    throw new IllegalStateException("printInitialize() not called.");
  return m_printInfo.pageExists(pageNumber);
}
/**
 * Returns the bounds of the specified page.
 * 
 * @param graphics The context against which printing will occur.
 * @param pageNumber The page number of interest.
 * @param pageWidth The page width.
 * @param pageHeight The page height.
 * @exception IndexOutOfBoundsException Thrown if the specified page does not exist.
 */
public Rectangle
getPageBounds(Graphics graphics, int pageNumber, int pageWidth, int pageHeight)
{
  if (pageExists(pageNumber)==false)
    throw new IndexOutOfBoundsException();
  return m_printInfo.getPageBounds(graphics, pageNumber, pageWidth, pageHeight);
}
/**
 * Creates a panel with gui controls that allow a user to select print options.
 * 
 * @return A panel with gui controls that allow a user to select print options.
 */
public Panel
getPrintOptionsPanel()
{
  PrintOptionsPanel pop=new PrintOptionsPanel(this);
  pop.initialize();
  // The print options are wrapped in an AWT panel for callers that need java.awt.Panel.
  // getSwingPrintOptionsPanel() returns the Swing panel directly.
  com.ralnoro.awt.Panel answer=new com.ralnoro.awt.Panel();
  answer.add(pop);
  return answer;
}
public JPanel
getSwingPrintOptionsPanel()
{
  PrintOptionsPanel pop=new PrintOptionsPanel(this);
  pop.initialize();
  return pop;
}
/**
 * Returns the cell major traversal print order.
 * 
 * @return ROW_MAJOR = all rows for the first set of columns are printed, then all rows
 *                     for the next set of columns, e.g. a horizontally flowing order.
 *         COLUMN_MAJOR = all columns for the first set of rows are printed, then all columns
 *                     for the next set of rows, e.g. a vertically flowing order.
 * @see #setPrintOrder
 */
public int
getPrintOrder()
{
  return m_printOrder;
}
/**
 * Sets the cell major traversal print order.
 * 
 * @param newValue ROW_MAJOR = all rows for the first set of columns are printed, then all rows
 *                     for the next set of columns, e.g. a horizontally flowing order.
 *         COLUMN_MAJOR = all columns for the first set of rows are printed, then all columns
 *                     for the next set of rows, e.g. a vertically flowing order.
 * @see #getPrintOrder()
 */
public void
setPrintOrder(int newValue)
{
  // Only ROW_MAJOR and COLUMN_MAJOR are accepted.
  if (newValue!=ROW_MAJOR&&newValue!=COLUMN_MAJOR)
    throw new IllegalArgumentException();
  int oldValue=getPrintOrder();
  m_printOrder=newValue;
  // The value is read back through the getter, so an overriding getPrintOrder() decides what is
  // reported. The event is fired only when the order actually changes.
  newValue=getPrintOrder();
  if (oldValue!=newValue)
    firePropertyChange("printOrder", new Integer(oldValue), new Integer(newValue));
}

/**
 * Refreshes the modified cells from the model.
 */
public void
refreshModifiedCells()
{
  if (m_modifiedCells==null)
    return;
  synchronized (m_modifiedCells) {
    // Refreshing a cell removes it from the modified cells.
    while (m_modifiedCells.count()>0)
      ((Cell)m_modifiedCells.get(0)).refresh(1);
  }
}

public void
release(CellVector cellVector)
{
  // Releasing a vector that is not held does nothing. Anything that is not a Column is treated as
  // a row.
  if (!cellVector.isHeld())
    return;
  if (cellVector instanceof Column) {
    m_colFactory.hold(cellVector, false);
    m_flags|=TE_UPDATE_COLS;
    repaintColumns();
  }
  else {
    m_rowFactory.hold(cellVector, false);
    m_flags|=TE_UPDATE_ROWS;
    repaintRows();
  }
}

public void
releaseAllColumns()
{
  // Flags an update and repaints only when releaseAll() reports that something was actually
  // released.
  if (m_colFactory.releaseAll()) {
    m_flags|=TE_UPDATE_COLS;
    repaintColumns();
  }
}

public void
releaseAllRows()
{
  if (m_rowFactory.releaseAll()) {
    m_flags|=TE_UPDATE_ROWS;
    repaintRows();
  }
}

public void
remeasureAllColumns(boolean preserveResizes)
{
  // The row label column is remeasured unless resizes are being preserved and it was resized. The
  // row label column flag is set with the column flag because label widths may change with the
  // columns.
  if (m_rowLabelsColumn!=null && (!preserveResizes || !m_rowLabelsColumn.isResized()))
    m_rowLabelsColumn.remeasure();
  if (m_colFactory!=null) {
    m_colFactory.remeasureAll(preserveResizes);
    m_flags|=TE_UPDATE_COLS|TE_UPDATE_ROWLABEL_COL;
    repaint();
  }
}

public void
remeasureAllRows(boolean preserveResizes)
{
  // The column label row is remeasured unless resizes are being preserved and it was resized. The
  // column label row flag is set with the row flag.
  if (m_columnLabelsRow!=null && (!preserveResizes || !m_columnLabelsRow.isResized()))
    m_columnLabelsRow.remeasure();
  if (m_rowFactory!=null) {
    m_rowFactory.remeasureAll(preserveResizes);
    m_flags|=TE_UPDATE_ROWS|TE_UPDATE_COLLABEL_ROW;
    repaint();
  }
}

public void
removeItemListener(ItemListener listener)
{
  m_itemListeners=AWTEventMulticaster.remove(m_itemListeners, listener);
}
}
