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
import com.ralnoro.collection.StaticDictionaryInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.swing.visuals.BaseBorder;
import com.ralnoro.util.Util;
import java.awt.Font;
import javax.swing.border.Border;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.visuals.ScrollbarLayout;
import java.awt.event.AdjustmentEvent;
import java.beans.PropertyChangeEvent;
import com.ralnoro.table.CellChangedEvent;
import com.ralnoro.table.ColumnChangedEvent;
import com.ralnoro.table.ColumnLabelChangedEvent;
import com.ralnoro.table.DataCellChangedEvent;
import com.ralnoro.table.RowChangedEvent;
import com.ralnoro.table.RowLabelChangedEvent;
import com.ralnoro.table.TableException;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import javax.swing.SwingUtilities;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import com.ralnoro.geometry.Rectangles;
import com.ralnoro.collection.LongKeyDictionary;
import com.ralnoro.models.AlphabeticSequencer;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.CacheMonitorInterface;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.SparseCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.util.AlarmListener;
import java.awt.Component;
import java.awt.Scrollbar;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import com.ralnoro.models.BufferHints;
import com.ralnoro.table.CellVectorChangedEvent;
import com.ralnoro.awt.print.PDFGraphics;
import com.ralnoro.awt.print.PrintGraphics;
import com.ralnoro.measures.Length;
import com.ralnoro.swing.visuals.mdtable.MultidimensionalTableView;
import com.ralnoro.visuals.AutoSizingGridLayout;
import javax.swing.JRadioButton;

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
    }}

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
    }}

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
}}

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

	public void repaint() {
		// While bit 0x100000 is set every repaint request is dropped. The other repaint entry
		// points check the same bit.
		if ((m_flags & 0x100000) != 0) {
			return;
		}

		// Bits 0x200000 and 0x80 are set before queuing, so they are already set when the queued
		// paint runs.
		m_flags |= 0x200080;
		super.repaint();
	}

	public void repaint(int x, int y, int width, int height) {
		if ((m_flags & 0x100000) != 0) {
			return;
		}

		// Paint directly instead of queuing a repaint when possible
		Graphics g;
		// Bit 0x100 together with smooth scrolling paints at once instead of queuing. getGraphics
		// returns the print graphics while printing, so this path draws there too. With no
		// graphics available it falls back to a queued repaint.
		if ((m_flags & 0x100) != 0 && isScrollingSmooth() && (g = getGraphics()) != null) {
			paintComponent(g, x, y, width, height);
		} else {
			super.repaint(x, y, width, height);
		}
	}

	/**
	 * Repaints the column area of the table.
	 */
	public void repaintColumns() {
		if ((m_flags & 0x100000) != 0) {
			return;
		}

		// getPaintableBounds may call updateView, so it must run before m_gridBounds is read. The
		// area starts at the grid's left edge, leaving the row labels to its left unpainted.
		Rectangle bounds = getPaintableBounds();
		repaint(m_gridBounds.x, bounds.y, bounds.width, bounds.height);
	}

	/**
	 * Repaints the row area of the table.
	 */
	public void repaintRows() {
		if ((m_flags & 0x100000) != 0) {
			return;
		}

		// Called first for the same reason as in repaintColumns. The area starts at the grid's top
		// edge, leaving the column labels above it unpainted.
		Rectangle bounds = getPaintableBounds();
		repaint(bounds.x, m_gridBounds.y, bounds.width, bounds.height);
	}

	/**
	 * Scrolls the columns left or right.
	 */
	public void scrollHorizontally(int numUnits, int unit) {
		// The view is brought up to date before the factory scrolls. The other scroll and scrollTo
		// methods follow the same order.
		updateView(null);
		m_colFactory.scroll(numUnits, unit);
	}

	/**
	 * Scrolls the rows up or down.
	 */
	public void scrollVertically(int numUnits, int unit) {
		updateView(null);
		m_rowFactory.scroll(numUnits, unit);
	}

	/**
	 * Scrolls the given cell to be visible.
	 * 
	 * @param cell
	 *            the cell to be made visible
	 * @param makeFirst
	 *            passed on to the row and column scrolling
	 */
	public void scrollToCell(Cell cell, boolean makeFirst) {
		// A label that is neither a row nor a column label, such as the origin cell, scrolls
		// nothing. A data cell scrolls its row first, then its column.
		if (cell.isLabel()) {
			LabelCell label = (LabelCell)cell;
			if (label.isRowLabel()) {
				scrollToRow((Row)label.getChild(), makeFirst);
			} else if (label.isColumnLabel()) {
				scrollToColumn((Column)label.getChild(), makeFirst);
			}
		} else {
			DataCell dataCell = (DataCell)cell;
			scrollToRow(dataCell.getRow(), makeFirst);
			scrollToColumn(dataCell.getColumn(), makeFirst);
		}
	}

	/**
	 * Scrolls the given column to be visible.
	 * 
	 * @param col
	 *            the column that should be made visible
	 * @param makeFirst
	 *            passed on to the column factory
	 */
	public void scrollToColumn(Column col, boolean makeFirst) {
		updateView(null);
		m_colFactory.scrollTo(col, makeFirst);
	}

	/**
	 * Scrolls the given row to be visible.
	 * 
	 * @param row
	 *            the row that should be made visible
	 * @param makeFirst
	 *            passed on to the row factory
	 */
	public void scrollToRow(Row row, boolean makeFirst) {
		updateView(null);
		m_rowFactory.scrollTo(row, makeFirst);
	}

	/**
	 * Programmatically selects a contiguous range of data cells.
	 * 
	 * @param startingCell
	 *            the first cell in the range
	 * @param endingCell
	 *            the last cell in the range
	 * @param extend
	 *            set to true to maintain the current selections, set to false
	 *            to de-select any current selections
	 */
	public void select(DataCell startingCell, DataCell endingCell, boolean extend) {
		select(new CellSelection(startingCell, endingCell), extend);
	}

	/**
	 * Programmatically selects a contiguous range of columns.
	 * 
	 * @param startingColumn
	 *            the first column in the range
	 * @param endingColumn
	 *            the last column in the range
	 * @param extend
	 *            set to true to maintain the current selections, set to false
	 *            to de-select any current selections
	 */
	public void select(Column startingColumn, Column endingColumn, boolean extend) {
		select(new ColumnSelection(startingColumn, endingColumn), extend);
	}

	public void select(Selection range, boolean extend) {
		// With extend false, unselect fires its own selections-changed event, so listeners see two
		// events: the removal, then the addition.
		if (!extend) {
			unselect();
		}

		internalGetSelections().add(range);
		range.repaint();
		fireSelectionsChanged(range, null);
	}

	public void select(Row startingRow, Row endingRow, boolean extend) {
		select(new RowSelection(startingRow, endingRow), extend);
	}

	public void setBounds(int x, int y, int width, int height) {
		Rectangle bounds = getBounds();
		boolean moved = bounds.x != x || bounds.y != y;
		boolean resized = bounds.width != width || bounds.height != height;

		if (resized) {
			// Bit 0x40 marks the layout as stale after a size change. getPaintableBounds checks it
			// and calls updateView. A move alone does not set it, and an unchanged call skips
			// super.setBounds entirely.
			m_flags |= 0x40;
		}

		if (moved || resized) {
			super.setBounds(x, y, width, height);
		}
	}

	/**
	 * Deselects any current selections.
	 */
	public void unselect() {
		if (m_selections == null || m_selections.count() == 0) {
			return;
		}

		// The selections are copied before removal so they can still be repainted and reported in
		// the event. Repaints are skipped while repainting is suppressed, but the event still
		// fires. A null or empty collection returns without any event.
		Object[] selections = m_selections.toArray();
		m_selections.removeAll();
		setCurrentSelection(null);

		if ((m_flags & 0x100000) == 0) {
			for (int i = 0; i < selections.length; i++) {
				((Selection)selections[i]).repaint();
			}
		}

		fireSelectionsChanged(null, selections);
	}

	/**
	 * Indicates whether the current active cell should be self-highlighted.
	 */
	public boolean isActiveCellHighlighted() {
		return m_showActiveCellBorder;
	}

	/**
	 * Modifies whether the currently active cell should be self-highlighted.
	 */
	public void setActiveCellHighlighted(boolean newValue) {
		// The value is read back through the getter, so an overriding getter decides the effective
		// value. The event fires only when that effective value changes. The old value in the
		// event is just the negation of the new one.
		boolean oldValue = isActiveCellHighlighted();
		m_showActiveCellBorder = newValue;
		newValue = isActiveCellHighlighted();

		if (oldValue != newValue) {
			Cell cell = getCurrentCell();
			if (cell != null && cell.isActivated()) {
				repaintActiveCell(cell);
			}

			firePropertyChange("activeCellHighlighted", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Returns the cell type styles used in the table.
	 */
	public StaticDictionaryInterface getCellTypeStyles() {
		// The deferred-refresh bit is cleared before refreshing, so a nested call during
		// refreshCellTypeStyles does not refresh again.
		if ((m_flags & 0x80000) != 0) {
			m_flags &= ~0x80000;
			refreshCellTypeStyles();
		}

		// The static wrapper is built once and the same instance is returned from then on.
		if (m_staticCellTypeStyles == null) {
			m_staticCellTypeStyles = new StaticDictionary(m_cellTypeStyles);
		}

		return m_staticCellTypeStyles;
	}

	/**
	 * Indicates whether cell type styles are saved.
	 */
	boolean isCellTypeStylesSaved() {
		return m_cellTypeStylesSaved;
	}

	/**
	 * Modifies whether cell type styles are saved.
	 */
	void setCellTypeStylesSaved(boolean newValue) {
		boolean oldValue = isCellTypeStylesSaved();
		m_cellTypeStylesSaved = newValue;
		newValue = isCellTypeStylesSaved();

		if (oldValue != newValue) {
			firePropertyChange("cellTypeStylesSaved", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Returns the bounds of the column label area of the table in coordinates
	 * relative to the table.
	 */
	public Rectangle getColumnLabelBounds() {
		Rectangle bounds = getTableBounds();

		bounds.x = m_gridBounds.x;
		bounds.width = m_gridBounds.width;
		// The height is the gap between the table top and the grid top. For example, a table top
		// of 0 and a grid top of 22 gives a label area 22 high.
		bounds.height = (m_gridBounds.y - bounds.y);

		return bounds;
	}

	/**
	 * Returns whether column labels are shown.
	 */
	public boolean isColumnLabelsVisible() {
		return m_showColumnLabels;
	}

	/**
	 * Changes whether column labels are shown.
	 */
	public void setColumnLabelsVisible(boolean newValue) {
		boolean oldValue = isColumnLabelsVisible();
		m_showColumnLabels = newValue;
		newValue = isColumnLabelsVisible();
		if (oldValue != newValue) {
			// Bit 8 is set before remeasuring, so the remeasure already sees it.
			m_flags |= 8;
			remeasureAllColumns(true);
			firePropertyChange("columnLabelsVisible", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Indicates whether columns conform to fit the available space.
	 */
	public boolean isColumnsConformed() {
		return m_conformColumns;
	}

	/**
	 * Modifies whether columns are conformed.
	 * 
	 * @see #getColumnsConformedThreshold
	 * @see #setColumnsConformedThreshold
	 */
	public void setColumnsConformed(boolean newValue) {
		boolean oldValue = isColumnsConformed();
		m_conformColumns = newValue;
		newValue = isColumnsConformed();

		if (oldValue != newValue) {
			remeasureAllColumns(true);
			firePropertyChange("columnsConformed", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Returns the threshold percentage for column conformation.
	 * 
	 * @see #setColumnsConformedThreshold
	 */
	public int getColumnsConformedThreshold() {
		return m_conformColumnsThreshold;
	}

	/**
	 * Sets the threshold percentage for column conformation.
	 * 
	 * @param newValue
	 *            the threshold percentage (0-99)
	 * @throws IllegalArgumentException
	 *             if the value is outside 0-99
	 * 
	 * @see #setColumnsConformed
	 */
	public void setColumnsConformedThreshold(int newValue) {
		// Only 0 to 99 is accepted. Columns are remeasured only when conforming is on, but the
		// event fires either way.
		if (newValue < 0 || newValue > 99) {
			throw new IllegalArgumentException();
		}

		int oldValue = getColumnsConformedThreshold();
		m_conformColumnsThreshold = newValue;
		newValue = getColumnsConformedThreshold();

		if (oldValue != newValue) {
			if (isColumnsConformed()) {
				remeasureAllColumns(true);
			}

			firePropertyChange("columnsConformedThreshold", new Integer(oldValue), new Integer(newValue));
		}
	}

	/**
	 * Returns whether a column is selected when its column label is selected.
	 */
	public boolean isColumnsSelectedByLabel() {
		return m_selectColumnsByLabel;
	}

	/**
	 * Changes whether a column is selected when its column label is selected.
	 */
	public void setColumnsSelectedByLabel(boolean newValue) {
		boolean oldValue = isColumnsSelectedByLabel();
		m_selectColumnsByLabel = newValue;
		newValue = isColumnsSelectedByLabel();
		if (oldValue != newValue) {
			firePropertyChange("columnsSelectedByLabel", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Returns the current element.
	 */
	public TableElement getCurrentElement() {
		return m_currentElement;
	}

	/**
	 * Changes the current element. The new current cell is activated if its
	 * effective style property "activatedOnCurrent" is true; otherwise it is
	 * just highlighted.
	 * 
	 * @throws PropertyVetoException
	 *             if any listener threw a PropertyVetoException.
	 */
	public void setCurrentElement(TableElement newValue) throws PropertyVetoException {
		TableElement oldValue = getCurrentElement();
		// Equal old and new elements make this a no-op: no commit, no veto check and no events.
		if (!Util.equal(oldValue, newValue)) {
			// if we remain in the same row or column, don't commit cell contents
			boolean commit = true;
			// Transaction element 1 skips the commit when moving within the same column, 2 within
			// the same row, and 3 never commits here. Any other value always commits.
			switch (getTransactionElement()) {
				case 1:
					if (oldValue instanceof DataCell && newValue instanceof DataCell) {
						DataCell oldDC = (DataCell)oldValue;
						DataCell newDC = (DataCell)newValue;
						if (oldDC.getColumn().equals(newDC.getColumn())) {
							commit = false;
						}
					}
					break;
				case 2:
					if (oldValue instanceof DataCell && newValue instanceof DataCell) {
						DataCell oldDC = (DataCell)oldValue;
						DataCell newDC = (DataCell)newValue;
						if (oldDC.getRow().equals(newDC.getRow())) {
							commit = false;
						}
					}
					break;
				case 3:
					commit = false;
					break;
			}

			if (commit) {
				// commit the cell changes
				commitModifiedCells();
			}

			// The current element is read again inside the lock because commitModifiedCells above
			// runs unlocked, so the value read before it may be stale. The commit has already
			// happened at this point, even if a listener then vetoes the change.
			synchronized (this) {
				oldValue = getCurrentElement();
				Cell oldCurCell = getCurrentCell(oldValue);

				// Without bit 0x1000000 a veto propagates out of this method before any cell or
				// field changes. With the bit set, vetoes are swallowed and the change always goes
				// ahead.
				if ((m_flags & 0x1000000) == 0) {
					fireVetoableChange("currentElement", oldValue, newValue);
				} else {
					try {
						fireVetoableChange("currentElement", oldValue, newValue);
					} catch (PropertyVetoException pve) {
						// Vetoes are ignored while this flag is set
					}
				}

				// The old cell is deactivated and reset to active state 0 before m_currentElement
				// changes, so no two cells are left active at once.
				if (oldCurCell != null) {
					deactivateCell(oldCurCell);
					oldCurCell.setActiveState(0);
				}

				m_currentElement = newValue;

				// change the selection
				setCurrentSelection(null);

				// if there is a new current cell, handle its activation request
				Cell curCell = getCurrentCell(newValue);
				if (curCell != null) {
					// The style property defaults to FALSE, so a cell only activates on becoming
					// current if its style asks for it. Otherwise it just gets active state 1.
					Boolean activateCellOnCurrent = (Boolean)curCell.getEffectiveStylePropertyValue("activatedOnCurrent", Boolean.FALSE);
					if (activateCellOnCurrent.booleanValue()) {
						activateCell(curCell, false, null);

						// After activation, pass it the last mouse down
						if (m_mousePressedEvent != null && curCell.isActivated()) {
							curCell.processMouseEvent(m_mousePressedEvent);
						}
					} else {
						curCell.setActiveState(1);
					}
				}

				if (oldValue != null) {
					oldValue.repaint();
				}
				if (newValue != null) {
					newValue.repaint();
				}

				firePropertyChange("currentElement", oldValue, newValue);
			}
		}
	}

	/**
	 * Indicates whether the current element should be highlighted.
	 */
	public boolean isCurrentElementHighlighted() {
		return m_showCurrentElementCue;
	}

	/**
	 * Changes whether the current element should be highlighted.
	 */
	public void setCurrentElementHighlighted(boolean newValue) {
		boolean oldValue = isCurrentElementHighlighted();
		m_showCurrentElementCue = newValue;
		newValue = isCurrentElementHighlighted();

		if (oldValue != newValue) {
			TableElement ce = getCurrentElement();
			if (ce != null) {
				ce.repaint();
			}

			firePropertyChange("currentElementHighlighted", newValue ? Boolean.FALSE : Boolean.TRUE,
					newValue ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	/**
	 * Returns a copy of the bounds of the data cell area of the table in
	 * coordinates relative to the table.
	 */
	public Rectangle getDataCellBounds() {
		// A copy is returned so callers cannot change m_gridBounds.
		return new Rectangle(m_gridBounds);
	}

	/**
	 * Retrieves the default cell style.
	 */
	public CellStyle getDefaultCellStyle() {
		return m_defaultCellStyle;
	}

	/**
	 * Modifies the default cell style.
	 */
	public void setDefaultCellStyle(CellStyle newValue) {
		// Passing the current style returns early, before the null check. The listener moves from
		// the old style to the new one, so only changes to the current default reach
		// propertyBagChanged. m_defaultCellStyle must already be non-null here.
		if (newValue == m_defaultCellStyle) {
			return;
		}
		if (newValue == null) {
			throw new NullPointerException();
		}

		CellStyle oldValue = m_defaultCellStyle;
		m_defaultCellStyle = newValue;
		oldValue.removePropertyBagChangedListener(this);
		newValue.addPropertyBagChangedListener(this);

		repaint();
		firePropertyChange("defaultCellStyle", oldValue, newValue);
	}

	/**
	 * Retrieves the default column style.
	 */
	public ColumnStyle getDefaultColumnStyle() {
		return m_defaultColumnStyle;
	}

	/**
	 * Modifies the default column style.
	 */
	public void setDefaultColumnStyle(ColumnStyle newValue) {
		if (newValue == m_defaultColumnStyle) {
			return;
		}
		if (newValue == null) {
			throw new NullPointerException();
		}

		ColumnStyle oldValue = m_defaultColumnStyle;
		m_defaultColumnStyle = newValue;
		// Same listener hand-over as setDefaultCellStyle. The old style must already be non-null.
		oldValue.removePropertyBagChangedListener(this);
		newValue.addPropertyBagChangedListener(this);

		repaint();
		firePropertyChange("defaultColumnStyle", oldValue, newValue);
	}

	/**
	 * Returns the default style for invalid cells.
	 */
	public CellStyle getDefaultInvalidCellStyle() {
		return m_defaultInvalidCellStyle;
	}

	/**
	 * Changes the default style for invalid cells.
	 * 
	 * If changing the property is not a no-op, this causes change notifications
	 * to the following properties: <code>defaultInvalidCellStyle</code>.
	 * 
	 * @see #getDefaultInvalidCellStyle
	 */
	public void setDefaultInvalidCellStyle(CellStyle newValue) {
		if (newValue == m_defaultInvalidCellStyle) {
			return;
		}
		if (newValue == null) {
			throw new NullPointerException();
		}

		CellStyle oldValue = m_defaultInvalidCellStyle;
		m_defaultInvalidCellStyle = newValue;
		// Same listener hand-over as setDefaultCellStyle. The old style must already be non-null.
		oldValue.removePropertyBagChangedListener(this);
		newValue.addPropertyBagChangedListener(this);

		repaint();
		firePropertyChange("defaultInvalidCellStyle", oldValue, newValue);
	}

	/**
	 * Retrieves the default style for label cells.
	 */
	public CellStyle getDefaultLabelStyle() {
		return m_defaultLabelStyle;
	}

	/**
	 * Modifies the default style for label cells.
	 */
	public void setDefaultLabelStyle(CellStyle newValue) {
		if (newValue == m_defaultLabelStyle) {
			return;
		}
		if (newValue == null) {
			throw new NullPointerException();
		}

		CellStyle oldValue = m_defaultLabelStyle;
		m_defaultLabelStyle = newValue;
		// Same listener hand-over as setDefaultCellStyle. The old style must already be non-null.
		oldValue.removePropertyBagChangedListener(this);
		newValue.addPropertyBagChangedListener(this);

		repaint();
		firePropertyChange("defaultLabelStyle", oldValue, newValue);
	}

	/**
	 * Retrieves the default row style.
	 */
	public RowStyle getDefaultRowStyle() {
		return m_defaultRowStyle;
	}

	/**
	 * Modifies the default row style.
	 */
	public void setDefaultRowStyle(RowStyle newValue) {
		if (newValue == m_defaultRowStyle) {
			return;
		}
		if (newValue == null) {
			throw new NullPointerException();
		}

		RowStyle oldValue = m_defaultRowStyle;
		m_defaultRowStyle = newValue;
		// Same listener hand-over as setDefaultCellStyle. The old style must already be non-null.
		oldValue.removePropertyBagChangedListener(this);
		newValue.addPropertyBagChangedListener(this);

		repaint();
		firePropertyChange("defaultRowStyle", oldValue, newValue);
	}

	/**
	 * Clears the queued contents changed events and processes a fresh contents
	 * changed event.
	 */
	protected void refreshContentsChangedQueue() {
		// Queued events are discarded and replaced by one full contents-changed event for this
		// table.
		m_contentsChangedEventQueue.removeAllElements();
		contentsChanged(new ContentsChangedEvent(this));
	}

	/**
	 * Returns a static ordered collection of all the columns being displayed.
	 * 
	 * @see com.ralnoro.visuals.ScrollingInterface
	 */
	public StaticOrderedCollectionInterface getDisplayedColumns() {
		// The view is brought up to date first, so the cache reflects the current layout. The
		// held-columns and held-rows getters do not do this.
		updateView(null);
		return m_colFactory.getDisplayedCache();
	}

	/**
	 * Returns a static ordered collection of all the rows being displayed.
	 * 
	 * @see com.ralnoro.visuals.ScrollingInterface
	 */
	public StaticOrderedCollectionInterface getDisplayedRows() {
		updateView(null);
		return m_rowFactory.getDisplayedCache();
	}

	/**
	 * Indicates whether an extended selection is allowed.
	 */
	public boolean isExtendedSelectionAllowed() {
		return m_allowExtendedSelection;
	}

	/**
	 * Modifies whether an extended selection is allowed.
	 */
	public void setExtendedSelectionAllowed(boolean newValue) {
		boolean oldValue = isExtendedSelectionAllowed();
		m_allowExtendedSelection = newValue;
		newValue = isExtendedSelectionAllowed();

		if (oldValue != newValue) {
			firePropertyChange("extendedSelectionAllowed", newValue ? Boolean.FALSE : Boolean.TRUE,
					newValue ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	public boolean isFocusTraversable() {
		return true;
	}

	public void setFont(Font newValue) {
		super.setFont(newValue);
		// Bit 0x20 is set before both remeasures, so they already see the font change.
		m_flags |= 0x20;
		remeasureAllColumns(true);
		remeasureAllRows(true);
	}

	public Graphics getGraphics() {
		// While print graphics are set, all painting obtained through this method, including the
		// direct paint in repaint, goes to the printer.
		if (m_printGraphics != null) {
			return m_printGraphics;
		}

		return super.getGraphics();
	}

	/**
	 * Gets the grid color of the table.
	 */
	public Color getGridColor() {
		return m_gridColor;
	}

	/**
	 * Modifies the grid color of the table.
	 */
	public void setGridColor(Color newValue) {
		if (newValue == null) {
			throw new NullPointerException();
		}

		Color oldValue = getGridColor();

		m_gridColor = newValue;
		newValue = getGridColor();

		// m_gridColor must already be non-null, because the old value is compared with equals.
		if (!oldValue.equals(newValue)) {
			repaint();
			firePropertyChange("gridColor", oldValue, newValue);
		}
	}

	/**
	 * Indicates whether grid lines are being drawn between all cells in the
	 * table.
	 */
	public boolean isGridVisible() {
		return m_showGrid;
	}

	/**
	 * Modifies whether to show grid lines between all cells in the table. The
	 * grid line color can be set with the method setGridColor.
	 */
	public void setGridVisible(boolean newValue) {
		boolean oldValue = isGridVisible();
		m_showGrid = newValue;
		newValue = isGridVisible();

		if (oldValue != newValue) {
			repaint();
			firePropertyChange("gridVisible", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Returns a static ordered collection of all the columns being held.
	 * 
	 * @see com.ralnoro.visuals.ScrollingInterface
	 */
	public StaticOrderedCollectionInterface getHeldColumns() {
		return m_colFactory.getHeldCache();
	}

	/**
	 * Returns a static ordered collection of all the rows being held.
	 * 
	 * @see com.ralnoro.visuals.ScrollingInterface
	 */
	public StaticOrderedCollectionInterface getHeldRows() {
		return m_rowFactory.getHeldCache();
	}

	/**
	 * Retrieves the visibility of the horizontal scrollbar.
	 * 
	 * @see ScrollbarVisibilityInterface
	 */
	public int getHorizontalScrollbarVisibility() {
		return m_hbarVisibility;
	}

	/**
	 * Modifies the visibility of the horizontal scrollbar.
	 * 
	 * @see ScrollbarVisibilityInterface
	 */
	public void setHorizontalScrollbarVisibility(int newValue) {
		// Only the three values 0, 1 and 2 are accepted. The scrollbar keeps its current visible
		// amount.
		if (newValue != 0 && newValue != 1 && newValue != 2) {
			throw new IllegalArgumentException();
		}

		int oldValue = getHorizontalScrollbarVisibility();
		m_hbarVisibility = newValue;
		newValue = getHorizontalScrollbarVisibility();

		if (newValue == oldValue) {
			return;
		}

		updateScrollbar(m_hbar, newValue, m_hbar.getVisibleAmount());
		firePropertyChange("horizontalScrollbarVisibility", new Integer(oldValue), new Integer(newValue));
	}

	/**
	 * Retrieves a static ordered collection of all invalid cells.
	 */
	public StaticOrderedCollectionInterface getInvalidCells() {
		// The wrapper is created lazily and reused on later calls. getModifiedCells does the same.
		if (m_staticInvalidCells == null) {
			m_staticInvalidCells = new StaticOrderedCollection(internalGetInvalidCells());
		}

		return m_staticInvalidCells;
	}

	/**
	 * Sets the border of the component and attaches a BaseBorder to this
	 * component.
	 * 
	 * @param border
	 *            the border to be set
	 */
	public void setBorder(Border border) {
		super.setBorder(border);
		// A BaseBorder is told its component so it can refer back to this table.
		if (border instanceof BaseBorder) {
			((BaseBorder)border).setComponent(this);
		}
	}

	/**
	 * Retrieves a static ordered collection of all modified cells.
	 */
	public StaticOrderedCollectionInterface getModifiedCells() {
		if (m_staticModifiedCells == null) {
			m_staticModifiedCells = new StaticOrderedCollection(internalGetModifiedCells());
		}

		return m_staticModifiedCells;
	}

	/**
	 * Determines whether multiple selections are allowed.
	 */
	public boolean isMultipleSelectionAllowed() {
		return m_allowMultipleSelection;
	}

	/**
	 * Modifies whether multiple selections are allowed.
	 */
	public void setMultipleSelectionAllowed(boolean newValue) {
		boolean oldValue = isMultipleSelectionAllowed();
		m_allowMultipleSelection = newValue;
		newValue = isMultipleSelectionAllowed();

		if (oldValue != newValue) {
			firePropertyChange("multipleSelectionAllowed", newValue ? Boolean.FALSE : Boolean.TRUE,
					newValue ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	/**
	 * Returns the origin cell of the table, creating it on first use.
	 */
	public LabelCell getOriginCell() {
		if (m_originCell == null) {
			m_originCell = createOriginCell();
		}

		return m_originCell;
	}

	/**
	 * Returns the bounds of the origin cell area of the table in coordinates
	 * relative to the table.
	 */
	public Rectangle getOriginCellBounds() {
		Rectangle bounds = getTableBounds();

		// The origin is the corner above the row labels and left of the column labels. For
		// example, a table at x 0, y 0 with the grid at x 40, y 22 gives a 40 by 22 origin.
		bounds.width = m_gridBounds.x - bounds.x;
		bounds.height = m_gridBounds.y - bounds.y;

		return bounds;
	}

	/**
	 * Returns the bounds of the paintable area of the table in coordinates
	 * relative to the table.
	 */
	public Rectangle getPaintableBounds() {
		// The view is recomputed only after a resize has set bit 0x40. The returned rectangle is
		// new on every call.
		if ((m_flags & 0x40) != 0) {
			updateView(null);
		}

		return new Rectangle(getDrawableLeftEdge(), getDrawableTopEdge(), getDrawableWidth(), getDrawableHeight());
	}

	/**
	 * Indicates whether a partially visible right-most column is shown.
	 */
	public boolean isPartialColumnVisible() {
		return m_showClippedRightColumn;
	}

	/**
	 * Modifies whether a partially visible right-most column is shown.
	 */
	public void setPartialColumnVisible(boolean newValue) {
		boolean oldValue = isPartialColumnVisible();
		m_showClippedRightColumn = newValue;
		newValue = isPartialColumnVisible();
		if (oldValue != newValue) {
			// Bit 1 is set before the repaint, so the repaint already sees the change.
			m_flags |= 1;
			repaint();
			firePropertyChange("partialColumnVisible", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Indicates whether a partially visible bottom row is shown.
	 */
	public boolean isPartialRowVisible() {
		return m_showClippedBottomRow;
	}
public void setPartialRowVisible(boolean newValue)
{
	// The comparison reads the value back through the getter, so an overriding getter decides
	// whether anything changed.
	boolean oldValue = isPartialRowVisible();
	m_showClippedBottomRow = newValue;
	newValue = isPartialRowVisible();
	if (oldValue != newValue) {
		m_flags |= 4;
		repaint();
		// The event fires only on a real change, so the old value is always the inverse of the new
		// one.
		firePropertyChange("partialRowVisible", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
protected LabelCell createColumnLabel(Column col)
{
	return(new LabelCell(this, LabelCell.COLUMN_LABEL, col));
}
protected LabelCell createOriginCell()
{
	return(new LabelCell(this, LabelCell.ORIGIN_LABEL, null));
}
protected LabelCell createRowLabel(Row row)
{
	return(new LabelCell(this, LabelCell.ROW_LABEL, row));
}
protected Insets getLabelInsets()
{
	// The base version records that label insets are not in use and returns the component insets.
	m_usingLabelInsets = false;
	return(getInsets());
}
public boolean isPopupMenuVisible()

{

	return(!m_hidePopupMenu);

}
public void setPopupMenuVisible(boolean newValue)
{
	// the field stores the inverse of the property
	newValue = !newValue;
	// The comparison is made against the stored hidden flag, which is already inverted.
	if (newValue != m_hidePopupMenu) {
		m_hidePopupMenu = newValue;
		firePropertyChange("popupMenuVisible", ((newValue != false) ? Boolean.TRUE : Boolean.FALSE), ((newValue == false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
public Vector getRequiredInterfaces()
{
	Vector requiredInterfaces = new Vector(1);
	// The vector holds a single element, the String array itself, not its entries.
	requiredInterfaces.addElement(requiredInterfacesString);
	return(requiredInterfaces);
}
public Rectangle getRowLabelBounds()
{
	// getTableBounds refreshes the view and returns a copy, so the edits below leave m_bounds
	// unchanged. For example, table x=0 and grid x=40 give a strip 40 wide with the grid's y and
	// height.
	Rectangle bounds = getTableBounds();
	bounds.y = m_gridBounds.y;
	bounds.width = m_gridBounds.x - bounds.x;
	bounds.height = m_gridBounds.height;
	return(bounds);
}
public boolean isRowLabelsVisible()

{
	return(m_showRowLabels);

}
public void setRowLabelsVisible(boolean newValue)
{
	boolean oldValue = isRowLabelsVisible();
	m_showRowLabels = newValue;
	newValue = isRowLabelsVisible();
	if (oldValue != newValue) {
		m_flags |= 2;
		remeasureAllRows(true);
		firePropertyChange("rowLabelsVisible", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
public boolean isRowsConformed() {
	return(m_conformRows);
}
public void setRowsConformed(boolean newValue)
{
	boolean oldValue = isRowsConformed();
	m_conformRows = newValue;
	newValue = isRowsConformed();
	if (oldValue != newValue) {
		remeasureAllRows(true);
		firePropertyChange("rowsConformed", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
public int getRowsConformedThreshold()
{
	return(m_conformRowsThreshold);
}
public void setRowsConformedThreshold(int newValue)
{
	// The threshold must lie in 0..99 inclusive. Nothing is stored when it is out of range.
	if (newValue < 0 || newValue > 99) {
		throw new java.lang.IllegalArgumentException();
	}
	int oldValue = getRowsConformedThreshold();
	m_conformRowsThreshold = newValue;
	newValue = getRowsConformedThreshold();
	if (oldValue != newValue) {
		// Rows are remeasured only when conforming is on, because otherwise the threshold has no
		// effect.
		if (isRowsConformed()) {
			remeasureAllRows(true);
		}
		firePropertyChange("rowsConformedThreshold", new Integer(oldValue), new Integer(newValue));
	}
}
public boolean isRowsSelectedByLabel() {
	return(m_selectRowsByLabel);
}
public void setRowsSelectedByLabel(boolean newValue)
{
	boolean oldValue = isRowsSelectedByLabel();
	m_selectRowsByLabel = newValue;
	newValue = isRowsSelectedByLabel();
	if (oldValue != newValue) {
		firePropertyChange("rowsSelectedByLabel", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
public Enumeration getSelectedCells()
{
	OrderedCollection cells = new OrderedCollection();
	if (m_selections != null) {
		// The lock on m_selections is held for the whole walk, so count() stays valid for the
		// loop. A null collection yields an empty enumeration.
		synchronized (m_selections) {
			int maxi = m_selections.count();
			for(int i = 0; i < maxi; i++) {
				Selection newSel;
				CellSelection cellSel;
				Enumeration items;
				Object item;
				newSel = (Selection)m_selections.get(i);
				if (newSel instanceof CellVectorSelection) {
					cellSel = ((CellVectorSelection)newSel).getCells();
					// Vector selections without cells are skipped. Every other selection is cast
					// to CellSelection.
					if (cellSel == null) {
						continue;
					}
				}else {
					cellSel = (CellSelection)newSel;
				}
				items = cellSel.getItems();
				while(items.hasMoreElements()) {
					item = items.nextElement();
					// A cell in several selections is listed once, in first-seen order.
					if (!cells.contains(item)) {
						cells.add(item);
					}
				}
			}
		}
	}
	return(cells.getItems());
}
public Enumeration getSelectedColumns()
{
	OrderedCollection cols = new OrderedCollection();
	if (m_selections != null) {
		synchronized (m_selections) {
			int maxi = m_selections.count();
			for(int i = 0; i < maxi; i++) {
				Selection newSel;
				Enumeration items;
				Object item;
				newSel = (Selection)m_selections.get(i);
				if (newSel instanceof ColumnSelection) {
					items = newSel.getItems();
					while(items.hasMoreElements()) {
						item = items.nextElement();
						if (!cols.contains(item)) {
							cols.add(item);
						}
					}
				}
			}
		}
	}
	return(cols.getItems());
}
public Object[] getSelectedObjects()

{
	OrderedCollection selections = internalGetSelections();
	// With nothing selected this returns null, not an empty array, following the ItemSelectable
	// convention.
	if (selections.count() == 0) {
		return(null);
	} else {
		return(selections.toArray());
	}

}
public Enumeration getSelectedRanges()
{
	return internalGetSelections().getItems();
}
public Enumeration getSelectedRows()
{
	OrderedCollection rows = new OrderedCollection();
	if (m_selections != null) {
		synchronized (m_selections) {
			int maxi = m_selections.count();
			for(int i = 0; i < maxi; i++) {
				Selection newSel;
				Enumeration items;
				Object item;
				newSel = (Selection)m_selections.get(i);
				if (newSel instanceof RowSelection) {
					items = newSel.getItems();
					while(items.hasMoreElements()) {
						item = items.nextElement();
						if (!rows.contains(item)) {
							rows.add(item);
						}
					}
				}
			}
		}
	}
	return(rows.getItems());
}

public boolean isSelectionAllowed()

{

	return(m_allowSelection);

}
public int getSelectionElement()
{
	return(m_selectionElement);
}
public final java.awt.Rectangle getTableBounds()

{
	return(getTableBounds(null));

}
public boolean isTableSelectedByOriginCell()
{
	return(m_selectAllByOriginCell);
}
/**
 * Synchronized, so scroll events are handled one at a time. The previous cursor is saved first and
 * restored in the finally block, even if a scroll handler throws.
 */
public synchronized void adjustmentValueChanged(AdjustmentEvent event) {
		Cursor cursor;
		Object source = event.getSource();
		cursor = getCursor();
		try {
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	// flag set while the scrollbar thumb is being dragged
	if (event.getAdjustmentType() == AdjustmentEvent.TRACK) {
		// The 0x20000 bit is cleared again in the finally block, so it is only set while this
		// handler runs for a TRACK event.
		m_flags |= 0x20000;
	} if (source.equals(m_vbar)) {
		// Events that arrive while the row factory has settingParamOnScrollBar set are not passed
		// on to onVScroll.
		if(m_rowFactory.settingParamOnScrollBar==false)
		{
			onVScroll(event);
		}
		}else if (source.equals(m_hbar)) {
			// The same check applies to the column factory for horizontal events.
			if (m_colFactory.settingParamOnScrollBar == false) {	onHScroll(event);
			}
		}
		}finally {
			m_flags &= ~0x20000;
			setCursor(cursor);
		}
}
/**
 * This only queues the event and asks for a repaint of a 1x1 region. Nothing about the contents is
 * applied here.
 */
public void contentsChanged(final ContentsChangedEvent event) {
		m_contentsChangedEventQueue.addElement(event);
		repaint(0,0,1,1);
}
public void propertyBagChanged(final com.ralnoro.collection.PropertyBagChangedEvent e) {
		final String propName = e.getPropertyName();
		// A null property name, any change from a CellVectorStyle, and font, margin,
		// split-character or view-class changes all force a full remeasure of rows and columns.
		// Any other property only repaints.
		if (propName == null || e.getSource() instanceof CellVectorStyle || propName.equals("fontStyle") || propName.equals("bottomMargin") || propName.equals("leftMargin") || propName.equals("rightMargin") || propName.equals("topMargin") || propName.equals("splitCharacter") || propName.equals("viewClass")) {
			remeasureAllColumns(true);
			remeasureAllRows(true);
		} else {
			repaint();
		}
}
	public  void propertyChange(final PropertyChangeEvent e)
	{
		final String name = e.getPropertyName();
		// Events without a property name are ignored.
		if(name==null){
			return;
		}
		if(name.equals("cellsModifiable") || name.equals("columnLabelsModifiable") || name.equals("rowLabelsModifiable")){
			m_flags |= 0x800;
			repaint(0,0,1,1);
		}
		else if(name.equals("cellTypes")){
			m_flags |= 0x80000;
			// The counter moves on every cellTypes change, so a value saved under an older version
			// no longer matches.
			m_cellTypesVersion++;
			repaint();
		}
		else if(name.equals("defaultCellStyle") || name.equals("defaultLabelStyle") || name.equals("defaultColumnStyle") || name.equals("defaultRowStyle")){
			m_flags |= 0x40000;
			repaint();
		}
	}
public void setDefaultValues()
{
	// This may run only while m_hbar is null, that is, before createScrollbars below has built the
	// scrollbars.
	if (m_hbar != null) {
		throw new IllegalStateException();
	}
	m_allowExtendedSelection = true;
	m_allowMultipleSelection = true;
	m_allowSelection = true;
	m_columnLabelsOrientation = 4;
	m_defaultCellStyle = TableViewDefaults.getCellStyle();
	m_defaultColumnStyle = TableViewDefaults.getColumnStyle();
	m_defaultInvalidCellStyle = TableViewDefaults.getInvalidCellStyle();
	m_defaultLabelStyle = TableViewDefaults.getLabelStyle();
	m_defaultRowStyle = TableViewDefaults.getRowStyle();
	m_gridColor = Color.lightGray;
	m_hbarVisibility = 0;
	m_rowLabelsOrientation = 1;
	m_selectColumnsByLabel = true;
	m_selectRowsByLabel = true;
	m_showActiveCellBorder = true;
	m_showClippedBottomRow = true;
	m_showClippedRightColumn = true;
	m_showColumnLabels = true;
	m_showCurrentElementCue = true;
	m_showGrid = true;
	m_showRowLabels = true;
	m_vbarVisibility = 0;
	setOpaque(false);
	BaseBorder border = new BaseBorder(2);
	border.setBorderWidth(1);
	setBorder(border);
	// ScrollbarLayout is installed before the scrollbars are created and before the popup menu is
	// built.
	setLayout(new ScrollbarLayout());
	createScrollbars();
	createPopupMenu();

}
public void setSelectionAllowed(boolean newValue)

{
	boolean oldValue = isSelectionAllowed();
	m_allowSelection = newValue;
	newValue = isSelectionAllowed();
	if (oldValue != newValue) {
		firePropertyChange("selectionAllowed", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
public void setSelectionElement(final int newValue)
{
	int oldValue;
	// Setting the current value returns at once, before validation.
	if (newValue == m_selectionElement) {
		return;
	} else if (newValue != 0 && newValue != 1 && newValue != 2) {
	throw new java.lang.IllegalArgumentException();
	}
	// The existing selection is cleared and the current element reset before the new value is
	// stored.
	unselect();
	setCurrentElement();
	oldValue = m_selectionElement;
	m_selectionElement = newValue;
	firePropertyChange("selectionElement", new Integer(oldValue), new Integer(newValue));
}
public void setTableSelectedByOriginCell(boolean newValue)
{
	boolean oldValue = isTableSelectedByOriginCell();
	m_selectAllByOriginCell = newValue;
	newValue = isTableSelectedByOriginCell();
	if (oldValue != newValue) {
		firePropertyChange("tableSelectedByOriginCell", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
public int getTransactionElement()

{

	return(m_transactionElement);

}
public void setTransactionElement(int newValue)

{
	int oldValue;

	// Only 0 to 3 are accepted. The check runs before any state changes.
	switch (newValue) {
case 0:
case 1:
case 2:
case 3:
break;
default:
throw new java.lang.IllegalArgumentException();
	}
	oldValue = getTransactionElement();
	m_transactionElement = newValue;
	newValue = getTransactionElement();
	if (oldValue != newValue) {
		firePropertyChange("transactionElement", new Integer(oldValue), new Integer(newValue));
	}

}
public int getVerticalScrollbarVisibility()
{
	return(m_vbarVisibility);
}
public void setVerticalScrollbarVisibility(int newValue)

{
	int oldValue;
	// Only 0, 1 and 2 are accepted. An unchanged value returns before the scrollbar is touched or
	// an event fires.
	if (newValue == 0 || newValue == 1 || newValue == 2) {
		oldValue = getVerticalScrollbarVisibility();
		m_vbarVisibility = newValue;
		newValue = getVerticalScrollbarVisibility();
		if (newValue == oldValue) {
			return;
	}
	}else {
	throw new java.lang.IllegalArgumentException();
	}
	// m_vbar must already exist, and the scrollbar keeps its current visible amount.
	updateScrollbar(m_vbar, newValue, m_vbar.getVisibleAmount());
	firePropertyChange("verticalScrollbarVisibility", new Integer(oldValue), new Integer(newValue));
}
/**
 * The concrete class needs an accessible no-argument constructor. If creation fails, only the
 * message is kept in the CloneNotSupportedException. The clone is initialized first, then gets the
 * model-independent settings, then the model-dependent state.
 */
protected BaseTableView clone(double horizontalScale , double verticalScale) throws CloneNotSupportedException {
		 BaseTableView clone = null;
		 try{
				clone = (BaseTableView)getClass().newInstance();
			}catch(Exception ex){
				throw new CloneNotSupportedException(ex.getMessage());
			}
			clone.initialize();
			cloneModelIndependentState(clone, horizontalScale, verticalScale);
			cloneModelDependentState(clone, horizontalScale, verticalScale);
			return clone;
 }
 protected void cloneModelDependentState(BaseTableView clone , double horizontalScale , double verticalScale) throws CloneNotSupportedException {
	 // Both views are updated first, so the cached cell vectors and the clone's rows and columns
	 // exist before copying.
	 updateView(null);
	 clone.updateView(null);
	 Object cvs[];
	 cvs = m_rowFactory.getCachedCellVectors();
	 int i, row = cvs.length;
	 CellVector cv;
	 for (i = 0; i < row; i++) {
		cv = (CellVector)cvs[i];
		// Only non-transient vectors are copied, each to the clone's vector with the same index.
		// Rows are scaled by verticalScale and columns by horizontalScale.
		if (cv.isTransient() == false) {
			cv.copyTo(clone.getRow(cv.getIndex()), verticalScale);
		}
	}
	 cvs = m_colFactory.getCachedCellVectors();
	 row = cvs.length;
	 for (i = 0; i < row; i++) {
		  cv = (CellVector)cvs[i];
		if (cv.isTransient() == false) {
			cv.copyTo(clone.getColumn(cv.getIndex()), horizontalScale);
		}
	}
	 if (m_columnLabelsRow != null && m_columnLabelsRow.isTransient() == false) {
		m_columnLabelsRow.copyTo(clone.getColumnLabelsRow(), verticalScale);
	}
	 if (m_rowLabelsColumn != null && m_rowLabelsColumn.isTransient() == false) {
		m_rowLabelsColumn.copyTo(clone.getRowLabelsColumn(), horizontalScale);
	}
	 StaticOrderedCollectionInterface heldColumns = getHeldColumns();
	 if (heldColumns != null) {
		for (i = 0; i < heldColumns.count(); i++) {
			// Held columns and rows are held again on the clone, matched by index.
			clone.hold(clone.getColumn(((Column) heldColumns.get(i)).getIndex()));
		}
	}
	 StaticOrderedCollectionInterface heldRows = getHeldRows();
	 if (heldRows != null) {
		for (i = 0; i < heldRows.count(); i++) {
			clone.hold(clone.getRow(((Row) heldRows.get(i)).getIndex()));
		}
	}
 }

	protected void cloneModelIndependentState(BaseTableView clone , double horizontalScale, double verticalScale) throws CloneNotSupportedException {
		clone.setActiveCellHighlighted(isActiveCellHighlighted());
		clone.setCellTypeStylesSaved(isCellTypeStylesSaved());
		clone.setColumnLabelsVisible(isColumnLabelsVisible());
		clone.setColumnsConformed(isColumnsConformed());
		clone.setColumnsConformedThreshold(getColumnsConformedThreshold());
		clone.setColumnsSelectedByLabel(isColumnsSelectedByLabel());
		clone.setCurrentElementHighlighted(isCurrentElementHighlighted());
		// One DeepCloneSupport instance serves all default styles and the cell type styles.
		final DeepCloneSupport deepCloneSupport = new DeepCloneSupport();
		clone.setDefaultCellStyle((CellStyle)deepCloneSupport.clone(getDefaultCellStyle(), true));
		clone.setDefaultColumnStyle((ColumnStyle)deepCloneSupport.clone(getDefaultColumnStyle(), true));
		clone.setDefaultInvalidCellStyle((CellStyle)deepCloneSupport.clone(getDefaultInvalidCellStyle(), true));
		clone.setDefaultLabelStyle((CellStyle)deepCloneSupport.clone(getDefaultLabelStyle(), true));
		clone.setDefaultRowStyle((RowStyle)deepCloneSupport.clone(getDefaultRowStyle(), true));
		clone.setExtendedSelectionAllowed(isExtendedSelectionAllowed());
		clone.setGridColor(getGridColor());
		clone.setGridVisible(isGridVisible());
		clone.setHorizontalScrollbarVisibility(getHorizontalScrollbarVisibility());
		clone.setMultipleSelectionAllowed(isMultipleSelectionAllowed());
		clone.setPartialColumnVisible(isPartialColumnVisible());
		clone.setPartialRowVisible(isPartialRowVisible());
		clone.setPopupMenuVisible(isPopupMenuVisible());
		clone.setPrintOrder(getPrintOrder());
		clone.setRowLabelsVisible(isRowLabelsVisible());
		clone.setRowsConformed(isRowsConformed());
		clone.setRowsConformedThreshold(getRowsConformedThreshold());
		clone.setRowsSelectedByLabel(isRowsSelectedByLabel());
		clone.setSelectionAllowed(isSelectionAllowed());
		// On the clone this may clear its selection, because setSelectionElement unselects
		// whenever the value differs.
		clone.setSelectionElement(getSelectionElement());
		clone.setTableSelectedByOriginCell(isTableSelectedByOriginCell());
		clone.setTransactionElement(getTransactionElement());
		clone.setVerticalScrollbarVisibility(getVerticalScrollbarVisibility());
		if (m_cellTypeStyles != null) {
			clone.m_cellTypeStyles = cloneCellTypeStyles(m_cellTypeStyles, deepCloneSupport);
		}
	}
	protected DataCell createCell(Row row, Column col) {
		return new DataCell(this, row, col);
	}
	protected Column createColumn(int index) {
		return new Column(this, index);
	}

	protected int getDefaultColumnIndex() {
		return 1;
	}
	protected int getDefaultRowIndex() {
		return 1;
	}
	protected Row createRow(int index) {
		return new Row(this, index);
	}

	/**
	 * updateView runs first so the bounds are current. The caller gets a copy it may change
	 * freely.
	 */
	protected Rectangle getTableBounds(Graphics g){
		updateView(g);
		return(new Rectangle(m_bounds));
	}
	protected void paintTable(Graphics g, Rectangle invalidBounds)
	{
		// Labels and rows are painted before the cue or activation border, so those are drawn on
		// top.
		paintColumnLabels(g, invalidBounds);
		paintRows(g, invalidBounds);
		TableElement curElement = getCurrentElement();
		if(curElement != null){
			Cell curCell = getCurrentCell(curElement);
			// Without a current cell, the element cue is drawn. With one, a border is drawn only
			// if the cell is activated.
			if(curCell == null)
			{
				paintCurrentElementCue(g, curElement);
			}
			else{
				if(curCell.isActivated())
				{
					paintCellActivationBorder(g, curCell);
				}
			}
		}
	}
	/**
	 * The base implementation adds no items.
	 */
	protected void populatePopupMenu(JPopupMenu popupMenu, TableElement element)
	{
	}

    private final class RowLabelsColumn extends Column {
        protected RowLabelsColumn(BaseTableView table) {
            super(table, 0);
        }

        /**
         * @return the origin cell
         */
        public LabelCell getLabel() {
            return tableView.getOriginCell();
        }

        /**
         * Override to take the row labels into account. <br>
         */
        public int computePreferredSize(Graphics g) {
            int width = super.computePreferredSize(g);

            int rowCount = count(100); // count rows, max 100
            if (rowCount != 0) {
                int w = BaseTableView.this.getRow(rowCount).getLabel().getPreferredWidth(g);
                if (w > width) {
                    width = w;
                }
            }
            return width;
        }

        /**
         * @throws IllegalStateException
         */
        public DataCell getCell(int rowIndex) {
            throw new IllegalStateException();
        }

        protected CellVectorStyle onGetStyle() throws TableException {
            return null;
        }} // end inner class

    private final class ColumnLabelsRow extends Row {
        protected ColumnLabelsRow(BaseTableView table) {
            super(table, 0);
        }

        /**
         * @return the origin cell
         */
        public LabelCell getLabel() {
            return tableView.getOriginCell();
        }

        /**
         * @throws IllegalStateException
         */
        public DataCell getCell(int colIndex) {
            throw new IllegalStateException();
        }

        protected CellVectorStyle onGetStyle() throws TableException {
            return null;
        }} // end inner class

    /**
     * The current thread is recorded in m_processEventThreads while an event is dispatched. The
     * finally block removes it even if dispatch throws. Events arriving while the view is disabled
     * are dropped entirely.
     */
    protected void processEvent(AWTEvent event) {
        Thread curThread = Thread.currentThread();
        m_processEventThreads.addElement(curThread);
        try {
            if (isEnabled()) {
                super.processEvent(event);
            }
        } finally {
            m_processEventThreads.removeElement(curThread);
        }
    }

    protected void processFocusEvent(FocusEvent fe) {
        // inform the current cell of the focus gaining/losing
        Cell curCell = getCurrentCell();
        if (curCell != null) {
            curCell.processFocusEvent(fe);
        }
        // process the focus event
        super.processFocusEvent(fe);
    }

    protected void processKeyEvent(KeyEvent ke) {
        if (!ke.isConsumed()) {
            onProcessKeyEvent(ke);
        }
        // consume all key events
        ke.consume();
        // process the key event
        super.processKeyEvent(ke);
    }

    protected void processMouseEvent(MouseEvent me) {
        int id = me.getID();

        if (id == MouseEvent.MOUSE_PRESSED) {
            requestFocus();
            m_mousePressedEvent = me;
        }
        // let the current cell have the first whack at this event
        if (m_resizer == null && !me.isConsumed()) {
            onProcessMouseEvent(me);
        }
        if (id == MouseEvent.MOUSE_RELEASED) {
            m_mousePressedEvent = null;
            if (m_resizer != null) {
                m_resizer.stop();
                m_resizer = null;
                me.consume();
            }
        }
        if (me.isPopupTrigger() && !me.isConsumed() && isPopupMenuVisible()) {
            // populate the menubar with the any menu items for the current cell
            m_jPopupMenu.removeAll();
            populatePopupMenu(m_jPopupMenu, getCurrentElement());
            // The menu is refilled for the current element on each trigger and shown only if that
            // produced at least one item.
            if (m_jPopupMenu.getSubElements().length != 0) {
                // display the popup menu if we have items
                Point point = me.getPoint();

                Rectangle popupBounds = computePopupMenuBounds(point.x, point.y, m_jPopupMenu.getSize().width,
                        m_jPopupMenu.getSize().height);
                m_jPopupMenu.show(this, popupBounds.x, popupBounds.y);
            }
        }
        super.processMouseEvent(me);
    }

    /**
     * Compute the bounds of the popup menu.
     */
    private Rectangle computePopupMenuBounds(int x, int y, int width, int height) {
        Rectangle absBounds = new Rectangle();
        Rectangle returnRect = new Rectangle(x, y, width, height);
        Point p = new Point(0, 0);
        Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
        SwingUtilities.convertPointFromScreen(p, this);
        absBounds.x = p.x;
        absBounds.y = p.y;

        absBounds.width = scrSize.width;
        absBounds.height = scrSize.height;
        if (SwingUtilities.isRectangleContainingRectangle(absBounds, returnRect)) {
            return returnRect;
        } else {
            return new Rectangle(x, y - returnRect.height, returnRect.width, returnRect.height);
        }
    }

    protected void processMouseMotionEvent(MouseEvent me) {
        if (!me.isConsumed()) {
            onProcessMouseMotionEvent(me);
        }
        super.processMouseMotionEvent(me);
    }

    /**
     * Synchronized, and guarded by bit 0x400000, which is set only while an update runs. A repaint
     * that reenters from inside formatView returns at once instead of processing the queue or
     * laying out twice.
     */
    protected synchronized void updateView(Graphics g) {
        if ((m_flags & 0x400000) != 0) {
            // ignore re-entrant calls while the view is being updated
            return;
        }
        try {
            m_flags |= 0x400000;
            // Process any enqueued events from the model
            processChanges();
            // format and paint the view
            if ((m_flags & 0x24084f) != 0)
                formatView(g);
        } finally {
            m_flags &= ~0x400000;
        }
    }

    /**
     * Snapshots and empties the queue while holding its lock, then applies the events outside the
     * lock. Model listeners can therefore enqueue new events meanwhile; those wait for the next
     * update.
     */
    protected void processChanges() {
        Vector queue;
        synchronized (m_contentsChangedEventQueue) {
            if (m_contentsChangedEventQueue.isEmpty()) {
                return;
            }
            // Clone the enqueued events so newly incoming ones
            // won't screw up our foreach loop.
            queue = (Vector) m_contentsChangedEventQueue.clone();
            m_contentsChangedEventQueue.removeAllElements();
        }
        // Flag 256 is cleared while events are applied, and the finally block restores its old
        // value even if an event throws.
        boolean oldValue = setFlag(256, false);
        try {
            // Apply all of the previously enqueued events, stopping once
            // an event forces a complete update.
            int iCount = queue.size();
            for (int i = 0; i < iCount; i++) {
                // A true result means onAllChanged already rebuilt everything. The rest of the
                // snapshot is dropped, not applied.
                if (processContentsChangedEvent((ContentsChangedEvent) queue.elementAt(i))) {
                    break;
                }
            }
        } finally {
            setFlag(256, oldValue);
        }
    }

    /**
     * Returns true only when the event is not one of the handled kinds, including any other
     * CellChangedEvent subtype. That event falls through to a full onAllChanged.
     */
    protected boolean processContentsChangedEvent(ContentsChangedEvent event) {
        if (event instanceof CellChangedEvent) {
            if (event instanceof DataCellChangedEvent) {
                refresh((DataCellChangedEvent) event);
                return false;
            } else if (event instanceof ColumnLabelChangedEvent) {
                refresh((ColumnLabelChangedEvent) event);
                return false;
            } else if (event instanceof RowLabelChangedEvent) {
                refresh((RowLabelChangedEvent) event);
                return false;
            }
        } else if (event instanceof ColumnChangedEvent) {
            m_colFactory.refresh((ColumnChangedEvent) event);
            return false;
        } else if (event instanceof RowChangedEvent) {
            m_rowFactory.refresh((RowChangedEvent) event);
            return false;
        }
        onAllChanged();
        return true;
    }

    /**
     * Invoked if event notification is too complex to process.
     */
    protected void onAllChanged() {
        // cleanup any cached cell vectors
        boolean oldValue = setFlag(1048576, true);
        try {
            refreshCellVectorFactories(true, true);
        } finally {
            setFlag(1048576, oldValue);
            // The label row, label column and origin cell are dropped here and rebuilt lazily by
            // their getters on the next layout.
            m_rowLabelsColumn = null;
            m_columnLabelsRow = null;
            m_originCell = null;
            // 0xc0a0a sets 0x80000, 0x40000 (reload model styles), 0x800 (reread writability),
            // 0x200, 8 (column labels row) and 2 (row labels column).
            m_flags |= 0xc0a0a;
            // repaint
            repaint();
        }
    }

    /**
     * Each pending bit is cleared before its step runs, and the steps run in a fixed order. The
     * insets check can request a remeasure (0x40), a remeasure requests all layout bits (0xf), and
     * layout needs a Graphics.
     */
    protected void formatView(Graphics g) {
        if ((m_flags & 0x800) != 0) {
            m_flags &= ~0x800;

            if (m_tableModel != null) {
                m_cellsWritable = m_tableModel.isCellsModifiable();
            } else {
                m_cellsWritable = false;
            }
            if (m_columnLabelModel != null) {
                m_colLabelsWritable = m_columnLabelModel.isColumnLabelsModifiable();
            } else {
                m_colLabelsWritable = false;
            }
            if (m_rowLabelModel != null) {
                m_rowLabelsWritable = m_rowLabelModel.isRowLabelsModifiable();
            } else {
                m_rowLabelsWritable = false;
            }

        }
        if ((m_flags & 0x40000) != 0) {
            m_flags &= ~0x40000;
            if (m_modelDefaultCellStyle != null) {
                m_modelDefaultCellStyle.removePropertyBagChangedListener(this);
                m_modelDefaultCellStyle = null;
            }
            if (m_modelDefaultLabelStyle != null) {
                m_modelDefaultLabelStyle.removePropertyBagChangedListener(this);
                m_modelDefaultLabelStyle = null;
            }
            if (m_modelDefaultColumnStyle != null) {
                m_modelDefaultColumnStyle.removePropertyBagChangedListener(this);
                m_modelDefaultColumnStyle = null;
            }
            if (m_modelDefaultRowStyle != null) {
                m_modelDefaultRowStyle.removePropertyBagChangedListener(this);
                m_modelDefaultRowStyle = null;
            }
            m_modelSupportsCellStyles = false;
            m_modelSupportsColumnStyles = false;
            m_modelSupportsColumnLabelStyles = false;
            m_modelSupportsRowStyles = false;
            m_modelSupportsRowLabelStyles = false;
            // If any style getter throws, the fields not reached yet stay null or false. The
            // styles already fetched keep this view as a listener.
            if (m_staticTableStyleModel != null) {
                try {
                    m_modelDefaultCellStyle = m_staticTableStyleModel.getDefaultCellStyle();
                    if (m_modelDefaultCellStyle != null) {
                        m_modelDefaultCellStyle.addPropertyBagChangedListener(this);
                    }
                    m_modelDefaultLabelStyle = m_staticTableStyleModel.getDefaultLabelStyle();
                    if (m_modelDefaultLabelStyle != null) {
                        m_modelDefaultLabelStyle.addPropertyBagChangedListener(this);
                    }
                    m_modelDefaultColumnStyle = m_staticTableStyleModel.getDefaultColumnStyle();
                    if (m_modelDefaultColumnStyle != null) {
                        m_modelDefaultColumnStyle.addPropertyBagChangedListener(this);
                    }
                    m_modelDefaultRowStyle = m_staticTableStyleModel.getDefaultRowStyle();
                    if (m_modelDefaultRowStyle != null) {
                        m_modelDefaultRowStyle.addPropertyBagChangedListener(this);
                    }
                    m_modelSupportsCellStyles = m_staticTableStyleModel.isCellStylesSupported();
                    m_modelSupportsColumnStyles = m_staticTableStyleModel.isColumnStylesSupported();
                    m_modelSupportsColumnLabelStyles = m_staticTableStyleModel.isColumnLabelStylesSupported();
                    m_modelSupportsRowStyles = m_staticTableStyleModel.isRowStylesSupported();
                    m_modelSupportsRowLabelStyles = m_staticTableStyleModel.isRowLabelStylesSupported();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }
        if ((m_flags & 0x200000) != 0) {
            m_flags &= ~0x200000;
            if (checkInsets()) {
                m_flags |= 0x40;
            }
        }
        if ((m_flags & 0x40) != 0) {
            m_flags &= ~0x40;
            // get preferred size of columns and rows if not being held
            remeasureAllColumns(true);
            remeasureAllRows(true);
            // get scrollbar visibility after sizing rows and cols
            if ((m_flags & 0x800000) == 0) {
                m_size = getSize();
            }
            m_vbarWidth = m_vbar.isVisible() ? m_vbar.getSize().width : 0;
            m_hbarHeight = m_hbar.isVisible() ? m_hbar.getSize().height : 0;
            // fall through to the layout step below
            m_flags |= 0xf;
        }
        if ((m_flags & 0xf) != 0) {
            // Without a Graphics this returns before bits 0xf are cleared, so the layout stays
            // pending for a later call.
            if (g == null) {
                g = getGraphics();
                if (g == null) {
                    return;
                }
            }
            // The layout bits are read from a local copy so the prerequisites added below do not
            // reach m_flags. Bit 8 implies 4, and bit 2 implies 1: moving a label row or column
            // shifts the whole grid.
            int flags = m_flags;
            m_flags &= ~0xf;

            if ((flags & 8) != 0) {
                flags |= 4; // i.e. prereq
                m_bounds.y = getDrawableTopEdge();
                if (isColumnLabelsVisible() && !m_usingLabelInsets && (getColumnCount() > 0 || getRowCount() > 0)) {
                    // make sure the column labels row object exists
                    getColumnLabelsRow();
                    // if the column labels row is new, it won't be sized yet
                    int height = m_columnLabelsRow.getSize();
                    if (height == 0) {
                        m_columnLabelsRow.setPreferredSize(m_columnLabelsRow.computePreferredSize(g));
                        height = m_columnLabelsRow.getSize();
                        if (height == 0) {
                            // A label row measured at zero height is laid out as 1 pixel high.
                            height = 1; // avoid infinite recursion later
                        }
                    }
                    m_gridBounds.y = m_bounds.y + height;
                    m_columnLabelsRow.setDisplayed(true);
                    m_columnLabelsRow.setPosition(m_bounds.y);
                } else {
                    m_gridBounds.y = m_bounds.y;
                    if (m_columnLabelsRow != null) {
                        m_columnLabelsRow.setDisplayed(false);
                    }
                }
                // For now m_bounds.height is just the label row height. updateDisplayedRows adds
                // the grid height below.
                m_bounds.height = m_gridBounds.y - m_bounds.y;
            }
            if ((flags & 2) != 0) {
                flags |= 1; // i.e. prereq
                m_bounds.x = getDrawableLeftEdge();
                if (isRowLabelsVisible() && !m_usingLabelInsets && (getColumnCount() > 0 || getRowCount() > 0)) {
                    // make sure the row labels column object exists
                    getRowLabelsColumn();
                    // if the row labels column is new, it won't be sized yet
                    int width = m_rowLabelsColumn.getSize();
                    if (width == 0) {
                        m_rowLabelsColumn.setPreferredSize(m_rowLabelsColumn.computePreferredSize(g));
                        width = m_rowLabelsColumn.getSize();
                        if (width == 0) {
                            // A label column measured at zero width is laid out as 1 pixel wide.
                            width = 1; // avoid infinite recursion later
                        }
                    }
                    m_gridBounds.x = m_bounds.x + width;
                    m_rowLabelsColumn.setDisplayed(true);
                    m_rowLabelsColumn.setPosition(m_bounds.x);
                } else {
                    m_gridBounds.x = m_bounds.x;
                    if (m_rowLabelsColumn != null) {
                        m_rowLabelsColumn.setDisplayed(false);
                    }
                }
                m_bounds.width = m_gridBounds.x - m_bounds.x;
            }
            if ((flags & 1) != 0) {
                updateDisplayedColumns(g);
            }
            if ((flags & 4) != 0) {
                updateDisplayedRows(g);
            }
            // If bit 0x40 was set again during this layout, the whole format pass runs again.
            if ((m_flags & 0x40) != 0)
                formatView(g);
        }
    }

    protected void updateDisplayedColumns(Graphics g) {
        // The total width is the label column width plus the displayed grid width. With m_bounds.x
        // = 0, m_gridBounds.x = 40 and a grid width of 300, m_bounds.width is 340.
        m_gridBounds.width = m_colFactory.updateDisplayedCellVectors(g, m_gridBounds.x, getDrawableRightEdge());
        m_bounds.width = m_gridBounds.x - m_bounds.x + m_gridBounds.width;
    }

    protected void updateDisplayedRows(Graphics g) {
        m_gridBounds.height = m_rowFactory.updateDisplayedCellVectors(g, m_gridBounds.y, getDrawableBottomEdge());
        m_bounds.height = m_gridBounds.y - m_bounds.y + m_gridBounds.height;
    }

    protected void onSizeColumn(Column col, Graphics g) {
        col.setPreferredSize(col.computePreferredSize(g));
    }

    protected void onSizeRow(Row row, Graphics g) {
        row.setPreferredSize(row.computePreferredSize(g));
    }

    final int countColumns(int maxCount) {
        return m_colFactory.count(maxCount);
    }

    final int countRows(int maxCount) {
        return m_rowFactory.count(maxCount);
    }

    final int getColumnIndex(int index, int version) {
        return m_colFactory.getIndex(index, version);
    }

    final int getRowIndex(int index, int version) {
        return m_rowFactory.getIndex(index, version);
    }

    final Row getColumnLabelsRow() {
        if (m_columnLabelsRow == null) {
            m_columnLabelsRow = new ColumnLabelsRow(this);
        }
        return m_columnLabelsRow;
    }

    final Column getRowLabelsColumn() {
        if (m_rowLabelsColumn == null) {
            m_rowLabelsColumn = new RowLabelsColumn(this);
        }
        return m_rowLabelsColumn;
    }

    final int getColumnVersion() {
        return m_colFactory.m_currentVersion;
    }

    final int getRowVersion() {
        return m_rowFactory.m_currentVersion;
    }

    /**
     * Bit 0x20 marks the default font as stale. A newly created style always takes the component's
     * current font.
     */
    final FontStyle getDefaultFontStyle() {
        if (m_defaultFontStyle == null) {
            m_defaultFontStyle = new FontStyle();
            m_flags |= 0x20;
        }
        if ((m_flags & 0x20) != 0) {
            m_defaultFontStyle.setFont(getFont());
            m_flags &= ~0x20;
        }
        return m_defaultFontStyle;
    }

    /**
     * Labels are matched only against selections of their own kind, through label.getChild(). Data
     * cells are matched against every selection. With no selection list, nothing is selected.
     */
    final boolean isCellSelected(Cell cell) {
        // check selections
        if (m_selections != null) {
            if (cell.isLabel()) {
                LabelCell label = (LabelCell) cell;
                if (label.isRowLabel()) {
                    int maxi = m_selections.count();
                    for (int i = 0; i < maxi; i++) {
                        Selection selection = (Selection) m_selections.get(i);
                        if (selection instanceof RowSelection && selection.contains(label.getChild())) {
                            return true;
                        }
                    }
                } else if (label.isColumnLabel()) {
                    int maxi = m_selections.count();
                    for (int i = 0; i < maxi; i++) {
                        Selection selection = (Selection) m_selections.get(i);
                        if (selection instanceof ColumnSelection && selection.contains(label.getChild())) {
                            return true;
                        }
                    }
                }
            } else {
                int maxi = m_selections.count();
                for (int i = 0; i < maxi; i++) {
                    if (((Selection) m_selections.get(i)).contains(cell)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    final boolean isColumnSelected(Column col) {
        // check selections
        if (m_selections != null) {
            int maxi = m_selections.count();
            for (int i = 0; i < maxi; i++) {
                Selection selection = (Selection) m_selections.get(i);
                if (selection instanceof ColumnSelection && selection.contains(col)) {
                    return true;
                }
            }
        }
        return false;
    }

    final boolean isRowSelected(Row row) {
        // check selections
        if (m_selections != null) {
            int maxi = m_selections.count();
            for (int i = 0; i < maxi; i++) {
                Selection selection = (Selection) m_selections.get(i);
                if (selection instanceof RowSelection && selection.contains(row)) {
                    return true;
                }
            }
        }
        return false;
    }

    final boolean isHeld(Column col) {
        return m_colFactory.isHeld(col);
    }

    final boolean isHeld(Row row) {
        return m_rowFactory.isHeld(row);
    }

    /**
     * A cell is added at most once.
     */
    final void noteCellModified(Cell cell) {
        if (!internalGetModifiedCells().contains(cell)) {
            m_modifiedCells.add(cell);
        }
    }

    /**
     * Either list may still be null here. Removing a cell that is not in a list is allowed.
     */
    final void noteCellRefreshed(Cell cell) {
        if (m_modifiedCells != null) {
            m_modifiedCells.remove(cell);
        }
        if (m_invalidCells != null) {
            m_invalidCells.remove(cell);
        }
    }

    final void noteColumnResized(Column col) {
        if (col.isDisplayed()) {
            // Resizing the row labels column shifts every column, so the label column is laid out
            // again (bit 2, which implies 1) and everything is repainted.
            if (col.equals(m_rowLabelsColumn)) {
                // repaint so that we queue everything stacked behind
                // the resized column
                m_flags |= 2;
                repaint();
                return;
            }
            m_flags |= 1;
            if (isColumnsConformed()) {
                // repaint from left
                repaintColumns();
            } else {
                // repaint from the resized column to the right
                repaint(col.getPosition(), m_bounds.y, m_size.width, m_bounds.height);
            }
        } else {
            // An undisplayed column is not repainted. The table is updated from its index onward.
            updateTableRight(col.getIndex());
        }
    }

    final void noteRowResized(Row row) {
        if (row.isDisplayed()) {
            // Resizing the column labels row shifts every row, so the label row is laid out again
            // (bit 8, which implies 4) and everything is repainted.
            if (row.equals(m_columnLabelsRow)) {
                // repaint so that we queue everything stacked behind
                // the resized row
                m_flags |= 8;
                repaint();
                return;
            }
            m_flags |= 4;
            if (isRowsConformed()) {
                // repaint from top
                repaintRows();
            } else {
                // repaint from the resized row to the bottom
                repaint(m_bounds.x, row.getPosition(), m_bounds.width, m_size.height);
            }
        } else {
            updateTableBottom(row.getIndex());
        }
    }

    /**
     * Cached rows are refreshed first. The permanent cache exists only when rows have been created
     * there, so it is skipped when null.
     */
    final void refreshColumns(int startColIndex, int endColIndex, int flags, boolean makeCellsObsolete) {
        Object[] rows = m_rowFactory.m_transientCache.getCacheValues();
        for (int i = 0; i < rows.length; i++) {
            ((Row) rows[i]).refreshCells(startColIndex, endColIndex, flags, makeCellsObsolete);
        }
        if (m_rowFactory.m_permanentCache == null) {
            return;
        }
        rows = m_rowFactory.m_permanentCache.getValues();
        for (int i = 0; i < rows.length; i++) {
            ((Row) rows[i]).refreshCells(startColIndex, endColIndex, flags, makeCellsObsolete);
        }
    }

    final void setScrollingSmooth(boolean newValue) {
        setFlag(512, newValue);
    }

	/**
	* Activates the given cell if that kind of cell is writable. The cell's
	* activation level is used, reduced to a partial activation unless
	* fullyActivate is set.
	*/
	private void activateCell(Cell cell, boolean fullyActivate, Point point)
	{
		// Label types other than row and column labels are never activated.
		if (cell.isLabel())
		{
			LabelCellTypeInterface type = ((LabelCell) cell).getLabelType();
			if (type == LabelCell.ROW_LABEL)
			{
				if (!m_rowLabelsWritable)
				{
					return;
				}
			}
			else if (type == LabelCell.COLUMN_LABEL)
			{
				if (!m_colLabelsWritable)
				{
					return;
				}
			}
			else
			{
				return;
			}
		}
		else if (!m_cellsWritable)
		{
			return;
		}

		int state;
		Integer ActivationLevel = (Integer)cell.getEffectiveStylePropertyValue("activationLevel", null);
		if (ActivationLevel != null)
		{
			state = ActivationLevel.intValue();
		}
		else
		{
			// With no "activationLevel" style, the default is full activation (3).
			state = 3;
		}
		// Only level 3 is lowered, to 2. Any other style level is used as is, even when
		// fullyActivate is false.
		if (!fullyActivate && state == 3)
		{
			state = 2;
		}

		cell.setActiveState(state, point);

		// The view scrolls and repaints only if the cell accepted the activation.
		if (cell.isActivated())
		{
			scrollToCell(cell, false);
			repaintActiveCell(cell);
		}
	}

	/**
	* Checks whether the label insets have changed and records them.
	*/
	private boolean checkInsets()
	{
		// The view is marked as using label insets even when they are unchanged.
		m_usingLabelInsets = true;

		Insets insets = getLabelInsets();
		// The first call, with m_insets still null, always reports a change.
		if (!insets.equals(m_insets))
		{
			m_insets = insets;
			return true;
		}

		return false;
	}
        
	/**
	* Clones the given dictionary of cell styles, deep cloning each style
	* and listening to the cloned styles.
	* @param src Dictionary of cell styles.
	* @param deepCloneSupport DeepCloneSupport
	* @return Dictionary of cloned cell styles.
	*/
	private Dictionary cloneCellTypeStyles(Dictionary src, DeepCloneSupport deepCloneSupport) throws CloneNotSupportedException
	{
		Dictionary clone = (Dictionary) src.clone();
		// The keys come from the clone, but each style is read from src. Every shallow-copied
		// entry is replaced by a deep clone that reports its changes to this view.
		Enumeration keys = clone.getKeys();
		while (keys.hasMoreElements())
		{
			Object key = keys.nextElement();
			Object item = src.get(key);
			CellStyle clonedItem = (CellStyle) deepCloneSupport.clone((CellStyle) item, true);
			clonedItem.addPropertyBagChangedListener(this);
			clone.set(key, clonedItem);
		}

		return clone;
	}

	private void createPopupMenu()
	{
		m_jPopupMenu = new JPopupMenu();
		add(m_jPopupMenu);
	}

	/**
	* Create the scrollbars
	*/
	private void createScrollbars()
	{
		// create the horizontal bar and the vertical bar
		m_hbar = new JScrollBar();
		// The bars start hidden with a range of 1 to 100, and this view listens to both.
		m_hbar.setVisible(false);
		m_hbar.setOrientation(JScrollBar.HORIZONTAL);
		m_hbar.setMinimum(1);
		m_hbar.setMaximum(100);
		m_hbar.addAdjustmentListener(this);

		m_vbar = new JScrollBar();
		m_vbar.setVisible(false);
		m_vbar.setOrientation(JScrollBar.VERTICAL);
		m_vbar.setMinimum(1);
		m_vbar.setMaximum(100);
		m_vbar.addAdjustmentListener(this);

		// Add the scroll bars
		add("South",m_hbar);
		add("East",m_vbar);

	}

	/**
	* Performs cleanup operations resulting from deactivating
	* the given cell.
	*/
	private void deactivateCell(Cell cell)
	{
		if (!cell.isActivated())
		{
			return;
		}

		// State 1 is the deactivated state, matching the key handler's switch.
		cell.setActiveState(1);
		repaintActiveCell(cell);

		// Modified cells are committed only when getTransactionElement() is 0.
		if (getTransactionElement() == 0)
		{
			commitModifiedCells();
		}
	}

	/**
	* Answers the row or column vector at the given point or null if there
	* is no row or column there.
	*/
	private CellVector findCellVector(int pos, OrderedCollection vectors)
	{
		// The layout is updated first so vector positions match the current view. If vectors
		// overlap, the first one containing pos wins.
		updateView(null);

		int maxi = vectors.count();
		for (int i = 0; i < maxi; i++)
		{
			if (((CellVector) vectors.get(i)).contains(pos))
			{
				return ((CellVector) vectors.get(i));
			}
		}

		return null;
	}

	/**
	* Fires an item event to all currently registered item listeners.
	* @see #addItemListener
	*/
	private void fireSelectionsChanged(Object selection, Object[] deselections)
	{
		if (m_itemListeners == null)
		{
			return;
		}

		// Item events go out only on threads registered in m_processEventThreads. A thread that is
		// not registered changes the selection silently.
		Thread curThread = Thread.currentThread();
		if (!m_processEventThreads.contains(curThread))
		{
			return;
		}

		ItemEvent ie;
		// When both a selection and deselections are passed, only the SELECTED event fires.
		if (selection != null)
		{
			ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, selection, ItemEvent.SELECTED);
		}
		else
		{
			ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, deselections, ItemEvent.DESELECTED);
		}

		// The thread is unregistered while the listeners run, so selection changes a listener
		// makes do not fire nested item events. The finally block registers it again even if a
		// listener throws.
		m_processEventThreads.removeElement(curThread);
		try
		{
			m_itemListeners.itemStateChanged(ie);
		}
		finally
		{
			m_processEventThreads.addElement(curThread);
		}
	}

	/**
	* Answers the last displayed row.
	*/
	private Row getBottomRow()
	{
		return (Row) m_rowFactory.getLastDisplayed();
	}

	/**
	* Answers the last displayed column.
	*/
	private Column getRightColumn()
	{
		return (Column) m_colFactory.getLastDisplayed();
	}

	/** Answers the column count known to the column factory. */
	private int getColumnCount()
	{
		return m_colFactory.count();
	}

	/** Answers the row count known to the row factory. */
	private int getRowCount()
	{
		return m_rowFactory.count();
	}

	/**
	* Answers the row that is considered adjacent to the column labels row.
	*/
	private Row getColumnLabelsRowNeighbor()
	{
		return getTopRow();
	}

	/**
	* Answers the cell currently marked as current or null if no cell exists.
	*/
	private Cell getCurrentCell()
	{
		return getCurrentCell(getCurrentElement());
	}

	/**
	* Answers the specified element as a cell or null if not a cell element.
	*/
	private Cell getCurrentCell(TableElement curElement)
	{
		return (curElement instanceof Cell)
			? (Cell) curElement
			: (Cell) null;
	}

	/**
	* Answers the column currently marked as current or null if no column
	* exists.
	*/
	private Column getCurrentColumn()
	{
		Object curElement = getCurrentElement();
		if (curElement instanceof Cell)
		{
			Cell cell = (Cell) curElement;
			if (cell.isLabel())
			{
				LabelCell label = (LabelCell) cell;
				if (label.isColumnLabel())
				{
					return (Column) label.getChild();
				}
				else
				{
					return getRowLabelsColumn();
				}
			}

			return ((DataCell) cell).getColumn();
		}

		return (curElement instanceof Column)
			? (Column) curElement
			: (Column) null;
	}

	/**
	* Answers the row currently marked as current or null if no row exists.
	*/
	private Row getCurrentRow()
	{
		Object curElement = getCurrentElement();
		if (curElement instanceof Cell)
		{
			Cell cell = (Cell) curElement;
			if (cell.isLabel())
			{
				LabelCell label = (LabelCell) cell;
				if (label.isRowLabel())
				{
					return (Row) label.getChild();
				}
				else
				{
					return getColumnLabelsRow();
				}
			}

			return ((DataCell) cell).getRow();
		}

		return (curElement instanceof Row)
			? (Row) curElement
			: (Row) null;
	}

	/**
	* Answers the bounds of the given element or null if the element is
	* not visible.
	*/
	private Rectangle getElementBounds(TableElement element)
	{
		if (!element.isDisplayed())
		{
			return null;
		}

		if (element instanceof Row)
		{
			return getRowBounds((Row) element);
		}

		if (element instanceof Column)
		{
			return getColumnBounds((Column) element);
		}

		return ((Cell) element).getBounds();
	}

	/**
	* Answers the row bounds for the given row (e.g. the width of the entire
	* content area up to the partial width of an adjacent visible column).
	*/
	private Rectangle getRowBounds(Row row)
	{
		// Extend row width if more columns follow the last displayed one or
		// it is only partially visible.
		int width = m_bounds.width;
		Column rightColumn = getRightColumn();
		if (rightColumn != null)
		{
			// The rectangle is widened by 5 pixels when columns lie beyond the last displayed one
			// or it is partial. For example, a 400 wide cell area gives a 405 wide row.
			if (rightColumn.getIndex() < getColumnCount()
				|| rightColumn.isPartiallyDisplayed())
			{
				width += 5;
			}
		}

		return new Rectangle(m_bounds.x, row.getPosition(), width, row.getSize());
	}

	/**
	* Answers the column bounds for the given column (e.g. the height of the
	* entire content area up to the partial height of an adjacent visible row).
	*/
	private Rectangle getColumnBounds(Column col)
	{
		// Extend column height if more rows follow the last displayed one or
		// it is only partially visible.
		int height = m_bounds.height;
		            
		Row bottomRow = getBottomRow();
		if (bottomRow != null)
		{
			// The column rectangle is lengthened by 5 pixels under the same rule for rows below.
			if (bottomRow.getIndex() < getRowCount()
				|| bottomRow.isPartiallyDisplayed())
			{
				height += 5;
			}
		}

		return new Rectangle(col.getPosition(), m_bounds.y, col.getSize(), height);
	}

	/**
	* Answers the absolute bottom edge of the content area of the view. This takes
	* into account displacing factors such as horizontal scroll bars.
	*/
	private int getDrawableBottomEdge()
	{
		// The bottom edge is inclusive. For example, height 300, bottom inset 2 and scrollbar
		// height 16 give 281. With a top inset of 2, the drawable height is 281-2+1=280.
		return m_size.height - m_insets.bottom - m_hbarHeight - 1;
	}

	/**
	* Answers the absolute height of the content area of the view. This takes
	* into account displacing factors such as horizontal scroll bars.
	*/
	private int getDrawableHeight()
	{
		int h = getDrawableBottomEdge() - getDrawableTopEdge() + 1;
		// The height is clamped to 0 when the view is smaller than its insets and scrollbar.
		return (h < 0) ? 0 : h;
	}

	/**
	* Answers the absolute left edge of the content area of the view. This takes
	* into account displacing factors such as insets.
	*/
	private int getDrawableLeftEdge()
	{
		return m_insets.left;
	}

	/**
	* Answers the absolute right edge of the content area of the view. This takes
	* into account displacing factors such as vertical scroll bars.
	*/
	private int getDrawableRightEdge()
	{
		return m_size.width - m_insets.right - m_vbarWidth - 1;
	}

	/**
	* Answers the absolute top edge of the content area of the view. This takes
	* into account displacing factors such as insets.
	*/
	private int getDrawableTopEdge()
	{
		return m_insets.top;
	}

	/**
	* Answers the absolute width of the content area of the view. This takes
	* into account displacing factors such as vertical scroll bars.
	*/
	private int getDrawableWidth()
	{
		int w = getDrawableRightEdge() - getDrawableLeftEdge() + 1;
		// The width is clamped to 0 in the same way.
		return (w < 0) ? 0 : w;
	}

	/**
	* Answers the first column to display.
	*/
	private Column getLeftColumn()
	{
		return (Column) m_colFactory.getFirstToDisplay();
	}

        /**
	* Answers the first row to display.
	*/
	private Row getTopRow()
	{
		return (Row) m_rowFactory.getFirstToDisplay();
	}

	/**
	* Answers the column that is considered adjacent to the row labels column.
	*/
	private Column getRowLabelsColumnNeighbor()
	{
		return getLeftColumn();
	}

	/**
	* Answers the timeout interval suitable for the given scroll index or
	* duration.
	*/
	private long getTimeOutInterval(int d)
	{
		// Integer division makes the interval fall in steps of 20. For example, d=0 gives 2^7=128,
		// d=20 gives 64, d=139 gives 2^(7-6)=2, and d of 140 or more gives 1. A negative d gives
		// intervals longer than 128.
		return (long) ((d >= 140) ? 1.0 : Math.pow(2.0, 7.0 - d / 20.0));
	}

	/**
	* Initializes common properties initialized during construction.
	*/
	private void initializeTransients()
	{
		m_bounds = new Rectangle();
		m_contentsChangedEventQueue = new Vector();
		// Capacity and increment of 1 suit the few event threads held at once.
		m_processEventThreads = new Vector(1, 1);
		// The bits of this value are tested with masks such as 0x200 in isScrollingSmooth, and 256
		// during key navigation.
		m_flags = 2885711;
		m_gridBounds = new Rectangle();
		m_colFactory = new ColumnFactory();
		m_rowFactory = new RowFactory();
	}

	/**
	* Creates the list of invalid cells if necessary and answers that list.
	*/
	private OrderedCollection internalGetInvalidCells()
	{
		// The collection is created lazily, so m_invalidCells may stay null until first use.
		if (m_invalidCells == null)
		{
			m_invalidCells = new OrderedCollection();
		}

		return m_invalidCells;
	}

	/**
	* Creates a list for processing of save operations if necessary and
	* answers that list.
	*/
	private OrderedCollection internalGetModifiedCells()
	{
		// The collection is created lazily, so m_modifiedCells may stay null until first use.
		if (m_modifiedCells == null)
		{
			m_modifiedCells = new OrderedCollection();
		}

		return m_modifiedCells;
	}

	/**
	* Creates a list for tracking cell selections if necessary and
	* answers that list.
	*/
	private OrderedCollection internalGetSelections()
	{
		if (m_selections == null)
		{
			m_selections = new OrderedCollection();
		}

		return m_selections;
	}

	/**
	* Answers whether the given scrollbar can still scroll backwards.
	* @param scrollBar JScrollBar
	* @return boolean
	*/
	private boolean isScrollableBackward(JScrollBar scrollBar)
	{
		// The scrollbar minimum is 1 (see createScrollbars), so a value of 1 means there is
		// nothing left to scroll back to.
		return scrollBar.getMinimum() != scrollBar.getValue();
	}

	/**
	* Answers whether the given scrollbar can still scroll forwards.
	*/
	private boolean isScrollableForward(JScrollBar scrollBar)
	{
		if (scrollBar == m_hbar)
		{
			// Scrolling is complete once the last displayed column is the last one and is fully
			// shown.
			if (getColumnCount() == getRightColumn().getIndex() // fully scrolled?
				 && !getRightColumn().isPartiallyDisplayed()) // fully scrolled?
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (scrollBar == m_vbar)
		{
			if (getRowCount() == getBottomRow().getIndex() // fully scrolled?
				 && !getBottomRow().isPartiallyDisplayed()) // fully scrolled?
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			return false;
		}
	}

	/**
	* Answers if scrolling smoothly is desired.
	*/
	private boolean isScrollingSmooth()
	{
		// Smooth scrolling needs flag 0x200 and no running across-scroll alarm on either bar.
		return ((m_flags & 0x200) != 0
			&& (m_hbarAlarm == null || !m_hbarAlarm.isRunning()) // not across-scrolling
			&& (m_vbarAlarm == null || !m_vbarAlarm.isRunning())); // not across-scrolling
	}

	/**
	* Moves the currently selected element up or down by a page.
	* <p>
	* After scrolling by a page, the row at the same offset in the view is
	* chosen. If rows are the selection element, that row is selected;
	* otherwise the cell (or row label) of the current column in that row.
	* @param pageUp boolean
	* @param multipleSelection boolean
	* @param extendedSelection boolean
	*/
	private void moveCurrentElementByPage(boolean pageUp, boolean multipleSelection, boolean extendedSelection)
	{
		Row curRow = getCurrentRow();
		if (curRow == null)
		{
			return;
		}

		// Find adjacent row.
		Row row = curRow;
		int offset = -1;

		// Try to save offset first.
		if (row.isDisplayed())
		{
			// The offset within the displayed rows is taken before scrolling, because scrolling
			// replaces the displayed cache.
			offset = m_rowFactory.m_displayedCache.getIndex(row, 0);
		}

		// Now perform scroll.
		if (pageUp)
		{
			scrollPageUp();
		}
		else
		{
			scrollPageDown();
		}

		// Unless the current row is the column labels row or held, pick the
		// row at the same offset on the new page.
		if (row.getIndex() != 0)
		{
			if (row.isHeld())
			{
				return;
			}

			// An offset that no longer fits the new page falls back to the bottom row, except for
			// a page down from the top offset, which falls back to the top row.
			if (offset < 0 || offset >= m_rowFactory.m_displayedCache.count())
			{
				if (pageUp || offset > 0)
				{
					Row bottomRow = getBottomRow();
					if (bottomRow.isPartiallyDisplayed())
					{
						// If the bottom is a partial, select the one above it.
						if (bottomRow == getTopRow())
						{
							row = bottomRow;
						}
						else
						{
							// This is the row just above the partially shown bottom row.
							row = (Row) m_rowFactory.m_displayedCache.get(m_rowFactory.m_displayedCache.getIndex(bottomRow, 0) - 1);
						}
					}
					else
					{
						row = bottomRow;
					}
				}
				else
				{
					row = getTopRow();
				}
			}
			else
			{
				row = (Row) m_rowFactory.m_displayedCache.get(offset);
			}
		}
		else
		{
			return;
		}

		// Don't change to the same thing.
		if (curRow.equals(row))
		{
			return;
		}

		// Select the new element.
		TableElement element;
		Column curCol = getCurrentColumn();
		int selectionType = getSelectionElement();
		// Selection element 2 means rows and 1 means columns. Column index 0 is the row labels
		// column.
		if (selectionType == 2)
		{
			element = row;
		}
		else
		{
			if (curCol == null)
			{
				return;
			}
			else if (curCol.getIndex() == 0)
			{
				element = row.getLabel();
			}
			else
			{
				element = curCol.getCell(row.getIndex());
			}
		}

		if (multipleSelection)
		{
			selectMultiple(element, extendedSelection);
		}
		else
		{
			select(element, extendedSelection);
		}
	}

	/**
	* Tabs the currently selected element forwards or backwards.
	* <p>
	* The effect of this is based on the current selection element. If columns
	* are the selection element, this tabs to the next or previous column. If
	* rows are the selection element, this tabs to the next or previous row.
	* Otherwise this tabs to the adjacent cell, wrapping to the next or
	* previous row at the end of a row.
	* @param forward boolean
	* @param multipleSelection boolean
	* @param extendedSelection boolean
	*/
	private void tabCurrentElement(boolean forward, boolean multipleSelection, boolean extendedSelection)
	{
		// Determine what we're currently orienting.
		int selectionElement = getSelectionElement();
		Column curCol = getCurrentColumn();
		Row curRow = getCurrentRow();
		if (curRow == null || curCol == null)
		{
			return;
		}

		TableElement element;

		if (selectionElement == 1)
		{
			// Don't navigate past the first or last column.

			if (curCol == null)
			{
				return;
			}
			else if (forward)
			{
				curCol = curCol.nextColumn();
			}
			else
			{
				curCol = curCol.previousColumn();
			}

			if (curCol == null)
			{
				return;
			}

			element = curCol;
		}
		else if (selectionElement == 2)
		{
			// Don't move past the first or last row.

			if (curRow == null)
			{
				return;
			}
			else if (forward)
			{
				curRow = curRow.nextRow();
			}
			else
			{
				curRow = curRow.previousRow();
			}

			if (curRow == null)
			{
				return;
			}

			element = curRow;
		}
		else
		{
			// Move to the adjacent column. At the end of the row, or when
			// landing on a label, move on to the next or previous row.

			if (forward)
			{
				curCol = curCol.nextColumn();
			}
			else
			{
				curCol = curCol.previousColumn();
			}

			// In cell mode, running off the row, landing on the labels column, or starting from
			// the labels row moves on to the next or previous row.
			if (curCol == null
				|| curCol.getIndex() == 0
				|| curRow.getIndex() == 0)
			{
				if (forward)
				{
					curRow = curRow.nextRow();
				}
				else
				{
					curRow = curRow.previousRow();
				}

				if (curRow == null)
				{
					return;
				}
                                
				// Wrapping backwards onto the column labels row stops the tab.
				if (curRow.getIndex() == 0) // column labels row
				{
					return;
				}

				// If searching forwards, we want to the left-most column. If
				// searching in reverse, we want the right-most column.

				if (forward)
				{
					// Data columns are numbered from 1 to getColumnCount(), so these are the first
					// and last data columns.
					curCol = getColumn(1);
				}
				else
				{
					curCol = getColumn(getColumnCount());
				}
			}

			element = curRow.getCell(curCol.getIndex());
		}

		if (multipleSelection)
		{
			selectMultiple(element, extendedSelection);
		}
		else
		{
			select(element, extendedSelection);
		}

		if (curCol != null)
		{
			// The labels column (index 0) is never the scroll target; the column beside it is
			// scrolled into view instead.
			scrollToColumn((curCol.getIndex() == 0) ? getRowLabelsColumnNeighbor() : curCol, false);
		}
		if (curRow != null)
		{
			scrollToRow((curRow.getIndex() == 0) ? getColumnLabelsRowNeighbor() : curRow, false);
		}
	}

	/**
	* Moves the currently selected element horizontally (e.g. left or right).
	* <p>
	* If columns are the selection element, this selects the adjacent column.
	* Otherwise this selects the cell or label of the adjacent column in the
	* current row.
	* @param forward boolean
	* @param multipleSelection boolean
	* @param extendedSelection boolean
	*/
	private void moveCurrentElementHorizontally(boolean forward, boolean multipleSelection, boolean extendedSelection)
	{
		// Determine what we're currently orienting.
		Column curCol = getCurrentColumn();
		Row curRow = getCurrentRow();
		if (curCol == null)
		{
			return;
		}

		// Don't navigate past the first or last column.
		Column col = (Column) m_colFactory.getNextVisible(curCol, forward);
		if (col == null)
		{
			return;
		}

		int colIndex = col.getIndex();
		TableElement element;
		if (getSelectionElement() == 1)
		{
			element = col;
		}
		else
		{
			if (curRow == null)
			{
				return;
			}
			else if (colIndex == 0)
			{
				element = curRow.getLabel();
			}
			else if (curRow.getIndex() == 0)
			{
				element = col.getLabel();
			}
			else
			{
				element = curRow.getCell(colIndex);
			}
		}

		if (multipleSelection)
		{
			selectMultiple(element, extendedSelection);
		}
		else
		{
			select(element, extendedSelection);
		}

		scrollToColumn((colIndex == 0) ? getRowLabelsColumnNeighbor() : col, false);
	}

	/**
	* Moves the currently selected element vertically (e.g. up or down).
	* <p>
	* If rows are the selection element, this selects the adjacent row.
	* Otherwise this selects the cell or label of the adjacent row in the
	* current column.
	* @param forward boolean
	* @param multipleSelection boolean
	* @param extendedSelection boolean
	*/
	private void moveCurrentElementVertically(boolean forward, boolean multipleSelection, boolean extendedSelection)
	{
		// Find adjacent row.
		Row curRow = getCurrentRow();
		if (curRow == null)
		{
			return;
		}

		Row row = (Row) m_rowFactory.getNextVisible(curRow, forward);
		if (row == null)
		{
			return; // no row in that direction
		}

		// Select the new element.
		int rowIndex = row.getIndex();
		TableElement element;
		Column curCol = getCurrentColumn();
		int selectionType = getSelectionElement();
		if (selectionType == 2)
		{
			element = row;
		}
		else
		{
			if (curCol == null)
			{
				return;
			}
			else if (rowIndex == 0)
			{
				element = curCol.getLabel();
			}
			else if (curCol.getIndex() == 0)
			{
				element = row.getLabel();
			}
			else
			{
				element = curCol.getCell(rowIndex);
			}
		}

		if (multipleSelection)
		{
			selectMultiple(element, extendedSelection);
		}
		else
		{
			select(element, extendedSelection);
		}

		scrollToRow((rowIndex == 0) ? getColumnLabelsRowNeighbor() : row, false);
	}

	/**
	* Handles horizontal scrollbar events.
	*/
	private void onHScroll(AdjustmentEvent evt)
	{
		switch (evt.getAdjustmentType())
		{
			case AdjustmentEvent.UNIT_INCREMENT:
				// Unit scrolling passes 4 and block scrolling passes 1 as the second argument.
				scrollHorizontally(1, 4);
				break;
			case AdjustmentEvent.UNIT_DECREMENT:
				scrollHorizontally(-1, 4);
				break;
			case AdjustmentEvent.BLOCK_DECREMENT:
				scrollHorizontally(-1, 1);
				break;
			case AdjustmentEvent.BLOCK_INCREMENT:
				scrollHorizontally(1, 1);
				break;
			case AdjustmentEvent.TRACK:
				// TRACK converts the thumb value into a relative step from the current left
				// column's scroll index.
				scrollHorizontally(evt.getValue() - m_colFactory.getScrollIndex(getLeftColumn()), 4);
				break;
			default:
				break;
		}
	}

	/**
	* Handles mouse pressed events.
	*/
	private void onMousePressed(MouseEvent me)
	{
		Point point = me.getPoint();
		int modifiers = me.getModifiers();

		// Select the cell under the pointer when another button than the left
		// one is pressed, on a popup trigger, or when the press does not hit a
		// resize area.

		if (((modifiers & InputEvent.BUTTON1_MASK) == 0
				&& (modifiers & (InputEvent.BUTTON1_MASK | InputEvent.ALT_MASK | InputEvent.META_MASK)) != 0)
			|| me.isPopupTrigger()
			|| resizeHitTest(point, true) == 0)
		{
			Cell cell = findCell(point);

			if (cell != null)
			{
				// Keep the selection when a selected cell is pressed with
				// another button than the left one.
				if (!com.ralnoro.awt.util.Util.isLeftMouseButton(me) && cell.isSelected())
				{
					return;
				}

				// Ctrl extends and Shift multiplies the selection, each only when the view allows
				// it.
				boolean extendedSelect = (modifiers & InputEvent.CTRL_MASK) != 0
					&& isExtendedSelectionAllowed();
				boolean multipleSelect = (modifiers & InputEvent.SHIFT_MASK) != 0
					&& isMultipleSelectionAllowed();

				// Perform a simple select or multiple select.
				if (multipleSelect)
				{
					selectMultiple(cell, extendedSelect);
				}
				else
				{
					select(cell, extendedSelect);
				}
			}
		}
	}

	/**
	* Mouse released events need no handling.
	*/
	private void onMouseReleased(MouseEvent me)
	{
	}

	/**
	 * Handles a keyboard event.
	 * <p>
	 * The event is first given to the current cell according to its
	 * activation state; remaining key presses navigate between elements or,
	 * for F2, activate the current cell.
	 * @param	ke	the event that has been processed
	 */
	private void onProcessKeyEvent(KeyEvent ke)
	{
		// No key handling happens while a resize rubber band is in progress.
		if (m_resizer != null)
		{
			return;
		}

		int keyID = ke.getID();
		int keyCode = ke.getKeyCode();
		int keyMods = ke.getModifiers();

		Cell curCell = getCurrentCell();
		if (curCell != null)
		{
			int curActivation = curCell.getActiveState();
			switch (curActivation)
			{
				// State 1 is deactivated. The states handled here are 1 (deactivated), 2
				// (partially active) and 3 (fully active).
				case 1: // deactivated
					// Activate the cell when a plain key without the
					// control mask is pressed.

					if (keyID == KeyEvent.KEY_PRESSED
						&& !ke.isActionKey()
						&& keyCode != KeyEvent.VK_ENTER
						&& keyCode != KeyEvent.VK_TAB
						&& keyCode != KeyEvent.VK_CONTROL
						&& keyCode != KeyEvent.VK_SHIFT
						&& (keyMods & InputEvent.CTRL_MASK) == 0)
					{
						// The cell is activated only partially. The same key event is then passed
						// to it so the first typed character is not lost.
						activateCell(curCell, false, null);
						if (curCell.isActivated())
						{
							curCell.processKeyEvent(ke);
						}
						return;
					}

					break;

				// A partially active cell gets the key first. Anything it does not handle falls
				// through to navigation.
				case 2:
					curCell.processKeyEvent(ke);
					if (curCell.isKeyHandled())
					{
						return;
					}

					break;

				// A fully active cell keeps every key except an unhandled Tab or Enter.
				case 3:
					curCell.processKeyEvent(ke);
					if (curCell.isKeyHandled()
						|| (keyCode != KeyEvent.VK_TAB && keyCode != KeyEvent.VK_ENTER))
					{
						return;
					}

					// If here, an unhandled Tab or Enter; go on to navigation.

					break;

				default:
					break;
			}
		}

		// Only KEY_PRESSED drives navigation. Typed and released events reach the cell only.
		if (keyID != KeyEvent.KEY_PRESSED)
		{
			return;
		}

		// Explicitly allow keyboard navigation of the cell area.

		if (keyCode == KeyEvent.VK_TAB
			|| keyCode == KeyEvent.VK_ENTER
			|| keyCode == KeyEvent.VK_LEFT
			|| keyCode == KeyEvent.VK_RIGHT
			|| keyCode == KeyEvent.VK_UP
			|| keyCode == KeyEvent.VK_DOWN
			|| keyCode == KeyEvent.VK_PAGE_DOWN
			|| keyCode == KeyEvent.VK_PAGE_UP)
		{
			boolean ctrl = (keyMods & InputEvent.CTRL_MASK) != 0;
			boolean shift = (keyMods & InputEvent.SHIFT_MASK) != 0;
			boolean multipleSelect = shift && isMultipleSelectionAllowed();
			boolean extendedSelect = ctrl && isExtendedSelectionAllowed();
			boolean oldValue = false;
			Cursor cursor = getCursor();
			try
			{
				// m_pve is cleared first so that a veto raised during this navigation can be seen
				// at the deactivation check below.
				m_pve = null;
				// Flag 256 is set only for the duration of the navigation. The finally block
				// restores its previous value and the cursor, even when navigation throws.
				oldValue = setFlag(256, true);
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				switch (keyCode)
				{
					case KeyEvent.VK_TAB:
						// Tab and Enter never extend or multiply the selection. Shift only
						// reverses their direction.
						tabCurrentElement(!shift, false, false);
						break;
					case KeyEvent.VK_ENTER:
						moveCurrentElementVertically(!shift, false, false);
						break;
					case KeyEvent.VK_LEFT:
						moveCurrentElementHorizontally(false, multipleSelect, extendedSelect);
						break;
					case KeyEvent.VK_RIGHT:
						moveCurrentElementHorizontally(true, multipleSelect, extendedSelect);
						break;
					case KeyEvent.VK_UP:
						moveCurrentElementVertically(false, multipleSelect, extendedSelect);
						break;
					case KeyEvent.VK_DOWN:
						moveCurrentElementVertically(true, multipleSelect, extendedSelect);
						break;
					case KeyEvent.VK_PAGE_DOWN:
					{
						// With no current row, the page keys only scroll.
						Row curRow = getCurrentRow();
						if (curRow == null)
						{
							scrollPageDown();
						}
						else
						{
							moveCurrentElementByPage(false, multipleSelect, extendedSelect);
						}
						break;
					}
					case KeyEvent.VK_PAGE_UP:
					{
						Row curRow = getCurrentRow();
						if (curRow == null)
						{
							scrollPageUp();
						}
						else
						{
							moveCurrentElementByPage(true, multipleSelect, extendedSelect);
						}
						break;
					}
				}

				// If navigation left the same cell current and it is still
				// active, deactivate it.

				Cell newCell = getCurrentCell();
				// Deactivation happens only when navigation left the same cell current, for
				// example Enter on the last row. A veto keeps the cell active.
				if (m_pve == null // not cell vetoing navigation?
					&& newCell != null // new cell is non-null?
					&& curCell.equals(newCell) // still on the same cell?
					&& curCell.isActivated()) // cell is still in active state?
				{
					deactivateCell(curCell);
				}
			}
			finally
			{
				setCursor(cursor);
				setFlag(256, oldValue);
			}
		}
		else if (keyCode == KeyEvent.VK_F2) // activate current cell!
		{
			Cell cell = getCurrentCell();
			if (cell != null)
			{
				// Force an activation.
				activateCell(cell, true, null);
			}
		}
	}


    // column resize RubberBand
    // PERFORMANCE : add a constructor in RubberBand permitting one to supply
    //                 userData without having to add a duplicate method or cast on use
    private final class ColumnResizer extends RubberBand {
        private Column m_col;

        public ColumnResizer(Column col) {
            setConstraints(1);
            // The band may grow only up to the drawable right edge. For example, a column at 100
            // with the edge at 599 can reach a width of 500.
            setMaximumWidth(BaseTableView.this.getDrawableRightEdge() - col.getPosition() + 1);
            m_col = col;
        }

        public void stop() {
            super.stop();
            // The rubber band's final width becomes the column size only once the drag stops.
            m_col.setSize(getBounds().width);
        }}


    // row resize RubberBand
    // PERFORMANCE : add a constructor in RubberBand permitting one to supply
    //                 userData without having to add a duplicate method or cast on use
    private final class RowResizer extends RubberBand {
        private Row m_row;

        public RowResizer(Row row) {
            setConstraints(0);
            // The band may grow only up to the drawable bottom edge, measured from the row's top.
            setMaximumHeight(BaseTableView.this.getDrawableBottomEdge() - row.getPosition() + 1);
            m_row = row;
        }

        public void stop() {
            super.stop();
            // The rubber band's final height becomes the row size only once the drag stops.
            m_row.setSize(getBounds().height);
        }}


    /**
     * The current cell gets the event when it has captured the mouse, or when it is activated,
     * displayed and under the point. Otherwise the table handles the event itself.
     */
    private void onProcessMouseEvent(java.awt.event.MouseEvent me) {
        java.awt.Point point = me.getPoint();
        Cell curCell = getCurrentCell();

        // route mouse events, depending on mouse state
          if(
            curCell != null &&
              (
                curCell.isMouseCaptured() ||
            curCell.isActivated() &&
            curCell.isDisplayed() &&
            curCell.getBounds().contains(point)
              )
          ) {
            if(curCell.getActiveState() == 2 && me.getID() == MouseEvent.MOUSE_PRESSED) {
                  activateCell(curCell, true, null);
              }
            curCell.processMouseEvent(me);
              return;
          }

        switch(me.getID()) {
            case java.awt.event.MouseEvent.MOUSE_CLICKED :
                if(me.getClickCount() == 2 && com.ralnoro.awt.util.Util.isLeftMouseButton(me)) {
                    // Cursor.getPredefinedCursor returns shared instances, so identity comparison
                    // tells which resize cursor setCursor(point) last chose.
                    if(getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {
                        // identify the column that needs resizing

                        curCell = (Cell)findCell(point);
                        LabelCell lc = (LabelCell)curCell;
                        Column col = null;

                        if(lc.isColumnLabel()) {
                            col = (Column)lc.getChild();
                        }
                        else if(lc.isOriginLabel()) {
                            col = getRowLabelsColumn();
                        }

                        // Uses the same 3-pixel redirect as resizeHitTest2, so a double click
                        // autosizes the same column a drag would resize.
                        if(point.x < col.getRightEdge() - 3) {
                            if(point.x < col.getPosition() + 3) {
                                Point pnt = new Point(col.getPosition() - 1, point.y);
                                curCell = (Cell)findCell(pnt);
                                lc = (LabelCell)curCell;
                                if(lc.isColumnLabel()) {
                                    col = (Column)lc.getChild();
                                }
                                else if(lc.isOriginLabel()) {
                                    col = getRowLabelsColumn();
                                }
                            }
                        }

                        if(col.isResizable()) {
                            col.setSize(col.getPreferredSize());
                        }
                    }

                    else if(getCursor() == Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR)) {
                        // identify the row that needs resizing

                        curCell = (Cell)findCell(point);
                        LabelCell lc = (LabelCell)curCell;

                        Row row = null;
                        if(lc.isRowLabel()) {
                            row = (Row)lc.getChild();
                        }
                        else if(lc.isOriginLabel()) {
                            row = getColumnLabelsRow();
                        }

                        // Uses the same 3-pixel redirect as resizeHitTest2, applied vertically.
                        if(point.y < row.getBottomEdge() - 3) {
                            if(point.y < row.getPosition() + 3) {
                                Point pnt = new Point(point.x, row.getPosition() - 1);
                                curCell = (Cell)findCell(pnt);
                                lc = (LabelCell)curCell;
                                if(lc.isRowLabel()) {
                                    row = (Row)lc.getChild();
                                }
                                else if(lc.isOriginLabel()) {
                                    row = getColumnLabelsRow();
                                }
                            }
                        }

                        if(row.isResizable()) {
                            row.setSize(row.getPreferredSize());
                        }
                    }

                    else if((me.getModifiers() & me.CTRL_MASK) == 0 &&     // no control key
                       (me.getModifiers() & me.SHIFT_MASK) == 0 &&    // no shift key
                       curCell != null &&
                       curCell.isDisplayed() &&
                       curCell.getBounds().contains(point)
                    ) {
                        activateCell(curCell, true, point);
                    }
                }
                break;

            case java.awt.event.MouseEvent.MOUSE_PRESSED :
                onMousePressed(me);
                break;

            case java.awt.event.MouseEvent.MOUSE_RELEASED :
                // the auto-scroller is going to die
                if(m_hbarAlarm != null)
                    m_hbarAlarm.stop();
                if(m_vbarAlarm != null)
                    m_vbarAlarm.stop();

                // The auto-scroll alarms are stopped before release handling, so no scroll step
                // runs after the button is up.
                onMouseReleased(me);

                // and can mean that the current selection has changed
                if(m_currentSelection != null && m_currentSelectionInitialEnd != m_currentSelection.getEnd())
                    fireSelectionsChanged(m_currentSelection, null);
                break;
        }
    }

    private void onProcessMouseMotionEvent(MouseEvent me) {

        // No cursor or selection updates are made while a resize is in progress.
        if(m_resizer != null)
            return;

        java.awt.Point point = me.getPoint();
        Cell curCell = getCurrentCell();

        // route mouse drags and motions to the current cell, depending on mouse
        if(
            curCell != null &&
            (
              curCell.isMouseCaptured() ||
              curCell.isActivated() &&
              curCell.isDisplayed() &&
              curCell.getBounds().contains(point)
            )
        ) {
            curCell.processMouseMotionEvent(me);
            return;
        }

        switch ( me.getID() ) {
            case java.awt.event.MouseEvent.MOUSE_MOVED :
                setCursor(point);
                break;

            case java.awt.event.MouseEvent.MOUSE_DRAGGED :
                // Dragging extends a selection only when multiple selection is allowed and a press
                // has created one.
                if(isMultipleSelectionAllowed() && m_currentSelection != null) {
                    updateCurrentSelection(point);
                }
                break;
        }
    }

    /**
     * The point is copied and then clamped to the grid, so dragging outside it still selects the
     * edge cell and the caller's point is untouched.
     */
    private void updateCurrentSelection(java.awt.Point point) {

        // force the newEnd to bound the grid
        point = new java.awt.Point(point);

        if(point.x < m_gridBounds.x)
            point.x = m_gridBounds.x;
        else if(point.x > com.ralnoro.geometry.Rectangles.getRight(m_gridBounds))
            point.x = com.ralnoro.geometry.Rectangles.getRight(m_gridBounds);

        if(point.y < m_gridBounds.y)
            point.y = m_gridBounds.y;
        else if(point.y > com.ralnoro.geometry.Rectangles.getBottom(m_gridBounds))
            point.y = com.ralnoro.geometry.Rectangles.getBottom(m_gridBounds);

        // find the cell that corresponds to this point
        Cell cell = findCell(point);
        if(cell == null)
            return;

        // extend or refocus the current selection
        if(m_currentSelection != null)
            m_currentSelection.setEnd(cell);
    }

    private void onVScroll(java.awt.event.AdjustmentEvent event) {
        switch(event.getAdjustmentType()) {
            case AdjustmentEvent.UNIT_INCREMENT :
                scrollVertically(1, 4);  // 4 = cells
                break;

            case AdjustmentEvent.UNIT_DECREMENT :
                scrollVertically(-1, 4);  // 4 = cells
                break;

            case AdjustmentEvent.BLOCK_INCREMENT :
                scrollVertically(1, 1);  // 1 = pages
                break;

            case AdjustmentEvent.BLOCK_DECREMENT :
                scrollVertically(-1, 1);  // 1 = pages
                break;

            case AdjustmentEvent.TRACK :
                // A thumb drag reports an absolute value, which is turned into a delta from the
                // top row's scroll index. For example, a value of 40 with index 25 scrolls 15
                // cells.
                scrollVertically(event.getValue() - m_rowFactory.getScrollIndex(getTopRow()), 4);  // 4 = cells
                break;
        }
    }

    /**
     * The clip is replaced before painting. During printing, only the table itself is painted.
     */
    private void paintComponent(java.awt.Graphics g, int x, int y, int width, int height) {

        // nothing to paint while printing anything other than the table
        if(m_printGraphics != null && !m_printTable)
            return;

        g.setClip(x, y, width, height);
        paintComponent(g);
    }


    /**
     * The ring is 2 pixels thick and starts 3 pixels outside the cell, leaving a 1-pixel gap. For
     * example, a cell at x = 10 with width 20 gets a top strip spanning x = 7..31.
     */
    private void paintCellActivationBorder(java.awt.Graphics g, Cell cell) {

        if(!isActiveCellHighlighted())
            return;

        if(!cell.isDisplayed())     // this won't do any good anyway 'cause of clip region
            return;

        java.awt.Rectangle cellBounds = cell.getBounds();
        java.awt.Rectangle r = new java.awt.Rectangle();

        if(cell.isSelected()) {
            // start by inverting the selection since we're going to destroy it
            com.ralnoro.awt.util.Util.invertRect(g, cellBounds);
        }

        // the top side of a border around the cell, set a little away from it
        r.setBounds(
          cellBounds.x - 3,
          cellBounds.y - 3,
          cellBounds.width + 4 + 1,
          2);

        // invert the top side
        com.ralnoro.awt.util.Util.invertRect(g, r);

        // invert the other three sides of the cell
        r.y = com.ralnoro.geometry.Rectangles.getBottom(cellBounds) + 1;
        com.ralnoro.awt.util.Util.invertRect(g, r);
        r.y = cellBounds.y;
        r.width = 2;
        r.height = cellBounds.height;
        com.ralnoro.awt.util.Util.invertRect(g, r);
        r.x = com.ralnoro.geometry.Rectangles.getRight(cellBounds) + 1;
        com.ralnoro.awt.util.Util.invertRect(g, r);
    }


    private void paintCurrentElementCue(java.awt.Graphics g, TableElement curElement) {

        if(!isCurrentElementHighlighted())
            return;

        java.awt.Rectangle rect = getElementBounds(curElement);
        if(rect != null) {
            com.ralnoro.awt.util.Util.drawFocusRect(g, rect.x, rect.y, (rect.width - 1), (rect.height - 1));
        }
    }


    private void paintColumnLabels(java.awt.Graphics g, java.awt.Rectangle invalidBounds) {

        // Both bounds are inclusive maxima (x + width - 1), so a zero-width invalid area ends
        // before it starts.
        if(m_bounds.y == m_gridBounds.y)        // no column labels defined
            return;

        /*
         * if the invalid bounds start below the column labels, no work is required
         */
        if(invalidBounds.y >= m_gridBounds.y)
            return;

        int invalidMaxX = invalidBounds.x + invalidBounds.width - 1;

        /*
         * if we're displaying an origin label, we may hit it
         */
        if(invalidBounds.x < m_gridBounds.x && invalidMaxX >= m_bounds.x) {
            Cell cell = getOriginCell();
            if(cell.isDisplayed())
                cell.paint(g);
        }

        if(invalidMaxX < m_gridBounds.x)
            return;

        /*
         * if this column is in a possibly damaged range, repaint it
         */
        Column col;
        int rightEdge;
        int maxc = m_colFactory.m_displayedCache.count();
        // The loop assumes the displayed cache runs left to right. It stops at the first column
        // whose right edge covers the invalid area's right end.
        for(int c = 0; c < maxc; c++) {
            col = (Column)m_colFactory.m_displayedCache.get(c);
            rightEdge = col.getRightEdge();

            // if we reach the invalid area, do some work
            if(invalidBounds.x <= rightEdge) {
                col.getLabel().paint(g);

                // has the invalid area been repaired?
                if(invalidMaxX <= rightEdge)
                    break;
            }
        }
    }


    private void paintRows(java.awt.Graphics g, java.awt.Rectangle invalidBounds) {
        /*
            The invalidBounds optimizations are very similar to those employed by
            paintColumnLabels() -- see the comments there for more detail.
        */

        /*
         * if the bottom of the invalid rectangle is above the grid top (i.e.
         * placed above the top grid cell) then we can't possibly have any cells
         * to draw, since the cell grid begins there
         */
        int invalidMaxY = invalidBounds.y + invalidBounds.height - 1;
        if(invalidMaxY < m_gridBounds.y)
            return;

        /*
         * if we're displaying an origin label, or a row label, we may hit it
         */
        int invalidMaxX = invalidBounds.x + invalidBounds.width - 1;
        if(invalidMaxX < m_bounds.x)
            return;

        Row row;
        int bottomEdge;
        int rightEdge;
        int maxr = m_rowFactory.m_displayedCache.count();
        // Rows are walked top to bottom and cells left to right, and each loop stops once the
        // invalid area's far edge is covered.
        for(int r = 0; r < maxr; r++) {
            row = (Row)m_rowFactory.m_displayedCache.get(r);
            bottomEdge = row.getBottomEdge();

            // if we reach the invalid area, do some work
            if(invalidBounds.y <= bottomEdge) {

                // identify if we got (or need to paint) that row label
                if(invalidBounds.x < m_gridBounds.x && m_bounds.x != m_gridBounds.x) {
                    row.getLabel().paint(g);
                }

                if(invalidMaxX >= m_gridBounds.x) {
                    // process all the row's cells
                    Column col;
                    int maxc = m_colFactory.m_displayedCache.count();
                    for(int c = 0; c < maxc; c++) {
                        col = (Column)m_colFactory.m_displayedCache.get(c);
                        rightEdge = col.getRightEdge();

                        // if we reached the invalid area, do work
                        if(invalidBounds.x <= rightEdge) {
                            row.getCell(col.getIndex()).paint(g);

                            // has the invalid area been repaired?
                            if(invalidMaxX <= rightEdge)
                                break;
                        }
                    }
                }

                // has the invalid area been repaired?
                if(invalidMaxY <= bottomEdge)
                    break;
            }
        }
    }

    private void refresh(com.ralnoro.table.ColumnLabelChangedEvent event) {
        if(event.count == 0)
            return;

        // The range is inclusive. For example, index 3 with count 2 refreshes columns 3 and 4.
        Selection s = new ColumnSelection(getColumn(event.index), getColumn(event.index + event.count - 1));
        s.refresh(10);
    }

    private void refresh(com.ralnoro.table.RowLabelChangedEvent event) {
        if(event.count == 0)
            return;

        Selection s = new RowSelection(getRow(event.index), getRow(event.index + event.count - 1));
        s.refresh(10);
    }

    private void refresh(com.ralnoro.table.DataCellChangedEvent event) {
        if(event.colCount == 0 || event.rowCount == 0)
            return;

        // The corners are inclusive. For example, rowIndex 2, rowCount 3 covers rows 2..4.
        Selection s = new CellSelection(
                        getRow(event.rowIndex).getCell(event.colIndex),
                        getRow(event.rowIndex + event.rowCount - 1).getCell(event.colIndex + event.colCount - 1));

        s.refresh(31);
    }

    /**
     * Styles are kept in step with the model's cell types. New styles get this view as a listener
     * and removed ones lose it.
     */
    private void refreshCellTypeStyles() {
        String[] types = null;
        StaticPropertyBagInterface[] styles = null;

        // get model's official cell type lists
        if(m_staticTableTypeModel != null) {
            try {
                types = m_staticTableTypeModel.getCellTypes();
                if(m_staticTableTypeModel instanceof com.ralnoro.table.StaticTableTypeStylesInterface)
                    styles = ((com.ralnoro.table.StaticTableTypeStylesInterface)m_staticTableTypeModel).getCellTypeStyles();
            }
            catch(com.ralnoro.table.TableException ex) { ex.printStackTrace(); }
        }

        // verify we have something to store these in
        if(m_cellTypeStyles == null)
            m_cellTypeStyles = new com.ralnoro.collection.Dictionary((types == null || types.length == 0)
                ? 1
                : types.length);

        // add any new cell types
        int len = types == null ? 0 : types.length;
        CellStyle cs;
        for(int i = 0; i < len; i++) {
            String key = types[i];
            if(!m_cellTypeStyles.containsKey(key)) {
                cs = new CellStyle();
                cs.addPropertyBagChangedListener(this);
                // styles is matched to types by index. A missing or null entry leaves a default
                // CellStyle.
                if(styles != null && styles[i] != null) {
                    cs.set(styles[i]);
                }
                m_cellTypeStyles.set(key, cs);
            }
        }

        // remove any old cell types
        if(m_cellTypeStyles.count() > len) {
            java.util.Enumeration keys = m_cellTypeStyles.getKeys();
            while(keys.hasMoreElements()) {
                Object key = keys.nextElement();
                if(types != null && com.ralnoro.util.Util.arrayContains(types, key))
                    continue;

                cs = (CellStyle)m_cellTypeStyles.get(key);
                cs.removePropertyBagChangedListener(this);
                m_cellTypeStyles.removeAt(key);
            }
        }
    }

    private void refreshCellVectorFactories(boolean refreshCols, boolean refreshRows) {

        // Vectors are released before their factory refreshes, so no released vector stays
        // displayed.
        if(refreshRows) {
            releaseAllRows();
            m_rowFactory.refresh();
        }

        if(refreshCols) {
            releaseAllColumns();
            m_colFactory.refresh();
        }

        // restore the cursor display and scrolling operations to the beginning
        // (flag 512 is cleared while doing so)
        boolean oldValue = setFlag(512, false);
        // finally restores flag 512 even if scrollToCell throws.
        try {
            Row row = (Row)m_rowFactory.getFirstToDisplay();
            Column col = (Column)m_colFactory.getFirstToDisplay();
            if(row != null && col != null) {
                scrollToCell(getCell(row, col), true);
            }
        }
        finally {
            setFlag(512, oldValue);
        }
    }

    private void repaintActiveCell(Cell cell) {
        if(!cell.isDisplayed())
            return;

        java.awt.Rectangle cellBounds = cell.getBounds();
        // The rectangle grows 3 pixels left and up and 2 pixels right and down. That is exactly
        // the ring drawn by paintCellActivationBorder.
        cellBounds.x -= 3;
        cellBounds.y -= 3;
        cellBounds.width += 5;
        cellBounds.height += 5;

        repaint(cellBounds.x, cellBounds.y, cellBounds.width, cellBounds.height);
    }

    /**
     * Returns the previous state, so callers can restore it afterwards, as
     * refreshCellVectorFactories does.
     */
    protected boolean setFlag(int flag, final boolean newValue) {
        boolean oldValue = (m_flags & flag) != 0;
        if(newValue) {
            m_flags |= flag;
        }
        else {
            m_flags &= ~flag;
        }

        return oldValue;
    }

    private int resizeHitTest(java.awt.Point point, boolean resize) {
        getCurrentCell();
        return resizeHitTest2(point, resize);
    }

    // returns 1 for a column resize area, 2 for a row resize area, 0 otherwise
    private int resizeHitTest2(java.awt.Point point, boolean resize) {
        Cell curCell = findCell(point);
        if(curCell == null)
            return 0;

        if(!curCell.isLabel() || m_usingLabelInsets)
            return 0;

        LabelCell lc = (LabelCell)curCell;
        Column col = null;
        Row row = null;
        if(lc.isColumnLabel()) {
            col = (Column)lc.getChild();
        }
        else if(lc.isRowLabel()) {
            row = (Row)lc.getChild();
        }
        else {
            col = getRowLabelsColumn();
            row = getColumnLabelsRow();
        }

        if(col != null) {
            // The hit band is the last 4 pixels of a label plus the first 3 of the next one. A
            // point within 3 pixels of a left edge is retried one pixel left, on the previous
            // column. For example, a column spanning 100..199 is hit for x = 196..202.
            if(point.x < col.getRightEdge() - 3) {
                // if we're near the border AND we're near the label, make the label
                //  near the border big or else the label to our left, if left exists
                if(point.x < col.getPosition() + 3) {
                    Point pnt = new Point(col.getPosition() - 1, point.y);
                    return resizeHitTest2(pnt, resize);
                }
            }
            else {
                // Partially displayed vectors cannot be resized. With resize true,
                // m_mousePressedEvent must already be set, since the rubber band starts from its
                // point.
                if(col.isResizable() && !col.isPartiallyDisplayed()) {
                    if(resize) {
                        // While m_resizer is non-null, onProcessMouseMotionEvent ignores all
                        // motion. The rubber band does the tracking.
                        m_resizer = new ColumnResizer(col);

                        java.awt.Rectangle r = new java.awt.Rectangle(col.getPosition(), m_bounds.y, col.getSize(), m_bounds.height);
                        m_resizer.start(this, r, m_mousePressedEvent.getPoint());
                    }
                    return 1;
                }
            }
        }

        if(row != null) {
            // Same band rule as for columns, applied to the row's top and bottom edges.
            if(point.y < row.getBottomEdge() - 3) {
                // if we're near the border AND we're near the label, make the label
                //  near the border big or else the label above us, if above exists
                if(point.y < row.getPosition() + 3) {
                    Point pnt = new Point(point.x, row.getPosition() - 1);
                    return resizeHitTest2(pnt, resize);
                }
            }
            else {
                if(row.isResizable() && !row.isPartiallyDisplayed()) {
                    if(resize) {
                        m_resizer = new RowResizer(row);

                        java.awt.Rectangle r = new java.awt.Rectangle(m_bounds.x, row.getPosition(), m_bounds.width, row.getSize());
                        m_resizer.start(this, r, m_mousePressedEvent.getPoint());
                    }
                    return 2;
                }
            }
        }

        return 0;
    }

    private void scrollPageDown() {
        scrollVertically(1, 1);  // 1=pages
    }

    private void scrollPageRight() {
        scrollHorizontally(1, 1);  // 1=pages
    }

    private void scrollPageUp() {
        scrollVertically(-1, 1);  // 1=pages
    }

    private void scrollPageLeft() {
        scrollHorizontally(-1, 1);  // 1=pages
    }

    private void scrollWindowHorizontally(Column oldLeftColumn) {

        // disable cell-fetch optimization [we will fetch the cells we need]
        m_flags |= 1;

        // by performing the copyArea optimization, we give up the ability to paint efficiently
        Graphics g;
        if(oldLeftColumn != null && isScrollingSmooth())
            g = getGraphics();
        else
            g = null;

        if(g == null) {
            repaintColumns();
            return;
        }

        // if we're scrolling forward, we want to paint the last displayed column in the window (0, x0, x1, x2)
        Column newLeftColumn = getLeftColumn(); // must be retrieved AFTER oldLeftColumn

        int x1, x2;
        int dx;
        // Positions are read before updateView() and compared after it, so dx is how far the
        // surviving pixels move. Scrolling forward, the new left column moves left and dx is
        // negative. For example, a new left column at 250 before the update and 100 after gives dx
        // = -150.
        boolean forward = newLeftColumn.getIndex() > oldLeftColumn.getIndex();
        if(forward) {
            // if new left column isn't displayed OR is partially displayed, we're outie
            if(!newLeftColumn.isDisplayed() || newLeftColumn.isPartiallyDisplayed()) {
                updateView(g);
                repaintColumns();
                return;
            }

            x1 = newLeftColumn.getPosition();

            Column rightColumn = getRightColumn();
            x2 = rightColumn.isPartiallyDisplayed()
                    ? rightColumn.getPosition() - 1
                    : rightColumn.getRightEdge();

            updateView(g);   // we want to get our labels &c... readjusted if necessary

            dx = newLeftColumn.getPosition() - x1;
        }
        else {
            // Scrolling back, the old left column is pushed right by the update, so dx is
            // positive. For example, 100 before and 250 after gives dx = 150, copying x1..x2 to
            // the right.
            x1 = oldLeftColumn.getPosition();
            x2 = getRightColumn().getRightEdge();

            updateView(g);

            // if old left column isn't displayed OR partially displayed, we're outie
            if(!oldLeftColumn.isDisplayed() || oldLeftColumn.isPartiallyDisplayed()) {
                repaintColumns();
                return;
            }

            dx = oldLeftColumn.getPosition() - x1;
        }

        // w is the inclusive source width. It is trimmed only when copying right would spill past
        // the drawable edge. For example, x1 = 100, x2 = 580, dx = 150 and right = 600 give w =
        // 481 - 130 = 351.
        int w = (x2 - x1) + 1;

        int right = getDrawableRightEdge();

        // when moving right, don't copy past the drawable right edge
        if(dx > 0 && x2 + dx > right)
            w -= ((x2 + dx) - right);

        // copyArea is used only when the whole source strip is visible. Otherwise the copied
        // pixels could be stale, so everything is repainted instead.
        if(getVisibleRect().contains(x1, m_bounds.y, w, m_bounds.height)) {
            g.copyArea(x1, m_bounds.y, w, m_bounds.height, dx, 0);
            // if there is an origin label displayed, we need to repaint it
            if(m_bounds.y == m_gridBounds.y && m_bounds.y != 0) {
                // paintComponent() vs. repaintColumns() because repaintColumns()
                //  would skip the erasure of the label, causing the area
                //  to flash dirty
                paintComponent(g, m_gridBounds.x, 0, ((right - m_gridBounds.x) + 1), m_bounds.y);
            }
            if(forward) {
                // paint the last column
                paintComponent(g, (dx + x2) + 1, m_bounds.y, right - (dx + x2), m_bounds.height);

                // paint anything to our right if there is anything
                int gridRight = Rectangles.getRight(m_gridBounds);
                // The grid can end before the drawable edge, and the area right of it is repainted
                // as well.
                if(gridRight < right) {
                    int gridBottom = getDrawableBottomEdge();
                    repaint(gridRight + 1, 0, right - gridRight, gridBottom + 1);
                }
            }
            else {
                // paint the first column
                paintComponent(g, newLeftColumn.getPosition(), m_bounds.y, dx, m_bounds.height);
            }
        }
        else {
            repaintColumns();
        }
    }

    private void scrollWindowVertically(Row oldTopRow) {

        // disable cell-fetch optimization [we will fetch the cells we need]
        m_flags |= 4;

        // by performing the copyArea optimization, we give up the ability to paint efficiently
        Graphics g;
        if(oldTopRow != null && isScrollingSmooth())
            g = getGraphics();
        else
            g = null;

        if(g == null) {
            repaintRows();
            return;
        }

        // if we're scrolling forward, we want to paint the last displayed row in the window (0, y0, y1, y2)
        Row newTopRow = getTopRow();    // must be retrieved AFTER oldTopRow

        int y1, y2;
        int dy;
        // Positions are read before updateView() and compared after it, so dy is the vertical move
        // of the surviving pixels. It is negative when scrolling forward and positive when
        // scrolling back.
        boolean forward = newTopRow.getIndex() > oldTopRow.getIndex();
        if(forward) {
            // if new top row isn't displayed OR partially displayed, we're outie
            if(!newTopRow.isDisplayed() || newTopRow.isPartiallyDisplayed()) {
                updateView(g);
                repaintRows();
                return;
            }

            y1 = newTopRow.getPosition();

            Row bottomRow = getBottomRow();
            y2 = bottomRow.isPartiallyDisplayed()
                    ? bottomRow.getPosition() - 1
                    : bottomRow.getBottomEdge();

            updateView(g);   // we want to get our labels &c... readjusted if necessary

            dy = newTopRow.getPosition() - y1;
        }
        else {
            y1 = oldTopRow.getPosition();
            y2 = getBottomRow().getBottomEdge();

            updateView(g);

            // if old top row isn't displayed OR partially displayed, we're outie
            if(!oldTopRow.isDisplayed() || oldTopRow.isPartiallyDisplayed()) {
                repaintRows();
                return;
            }

            dy = oldTopRow.getPosition() - y1;
        }

        // h is the inclusive source height. It is trimmed only when copying down would spill past
        // the drawable bottom edge, the same rule as the horizontal case.
        int h = (y2 - y1) + 1;

        int bottom = getDrawableBottomEdge();

        // when moving down, don't copy past the drawable bottom edge
        if(dy > 0 && y2 + dy > bottom)
            h -= ((y2 + dy) - bottom);

        // only go forward with an optimized scroll if the bounds are totally visible (e.g. no other
        //  components are overlapping us)
        if(getVisibleRect().contains(m_bounds.x, y1, m_bounds.width, h)) {
            g.copyArea(m_bounds.x, y1, m_bounds.width, h, 0, dy);
            // if there is a row label displayed, we need to repaint it
            if(m_bounds.x == m_gridBounds.x && m_bounds.x != 0) {
                // paintComponent() vs. repaintRows() because repaintRows()
                //  would skip the erase of the label, causing the area
                //  to flash dirty
                paintComponent(g, 0, m_gridBounds.y, m_bounds.x, ((bottom - m_gridBounds.y) + 1));
            }
            if(forward) {
                // paint the last row
                paintComponent(g, m_bounds.x, dy + y2 + 1, m_bounds.width, bottom - (dy + y2));

                // paint anything along our lowerside if there is anything
                int gridBottom = Rectangles.getBottom(m_gridBounds);
                // The grid can end above the drawable bottom, and the area below it is repainted
                // as well.
                if(gridBottom < bottom) {
                    int gridRight = getDrawableRightEdge();
                    repaint(0, gridBottom + 1, gridRight + 1, bottom - gridBottom);
                }
            }
            else {
                // paint the first row
                paintComponent(g, m_bounds.x, newTopRow.getPosition(), m_bounds.width, dy);
            }
        }
        else {
            repaintRows();
        }
    }
    
   
    private void select(TableElement element, boolean extend)
    {
        selectMultiple(element, element, extend);
      
    }
    
    
    
   
    private void selectMultiple(TableElement end, boolean extend)
    {
        TableElement anchor;
        if(m_currentSelection != null)
        {
            anchor = (TableElement)m_currentSelection.getAnchor();
        
        }
        else
        {
            // Without a current selection the current element is the anchor. With neither, a
            // single-element selection is made.
            anchor = getCurrentElement();
            if(anchor == null)
            {
                select(end, extend);
                return;
            }
        
            
        }
        selectMultiple(anchor, end, extend);
       
    }
    
    
    /**
     * The previous selection is cleared before the current element changes, so when that change is
     * vetoed and the method returns, the earlier selection is already gone and nothing new is
     * selected. The veto is kept in m_pve.
     */
    private void selectMultiple(TableElement anchor, TableElement end, boolean extend) {
       if(!extend)
        unselect(); 
        
      boolean selected = false;
      switch(getSelectionElement())
      {
       case 0:
        {
            Cell endCell = (Cell)end;
            Integer level = (Integer)endCell.getEffectiveStylePropertyValue("activationLevel", null);
            boolean setCurrent = true;
            if(level != null && level.intValue() == 0)
                setCurrent = false;
            if(setCurrent)
            {
                try
                {
                    setCurrentElement(end);
                }
                catch(PropertyVetoException pve)
                {
                    m_pve = pve;
                    return;
                }
            }
            if(!isSelectionAllowed())
                break;
            Cell anchorCell = null;
            LabelCell anchorLabel = null;
            if(anchor instanceof Cell)
            {
                anchorCell = (Cell)anchor;
                if(anchorCell.isLabel())
                    anchorLabel = (LabelCell)anchorCell;
            }
            if(endCell.isLabel())
            {
                LabelCell endLabel = (LabelCell)endCell;
                // Any selection through a label needs multiple selection, even a single row or
                // column.
                if(!isMultipleSelectionAllowed())
                    break;
                if(endLabel.isRowLabel())
                {
                    if(isRowsSelectedByLabel())
                    {
                        if(anchorLabel != null)
                        {
                            if(!anchorLabel.isRowLabel())
                                break;
                            anchor = (TableElement)anchorLabel.getChild();
                            if(anchor == null)
                                return;
                        } else
                        if(anchorCell != null)
                        {
                            anchor = ((DataCell)anchorCell).getRow();
                        } else
                        if(anchor instanceof Column)
                            anchor = getColumnLabelsRowNeighbor();
                        // The end label's row may be absent, and then nothing is selected. Row
                        // label selection needs a row label anchor, a data cell or a column
                        // anchor.
                        Row endRow = (Row)endLabel.getChild();
                        if(endRow == null)
                            return;
                        select((Row)anchor, endRow, extend);
                        selected = true;
                    }
                    break;
                }
                if(endLabel.isColumnLabel())
                {
                    if(isColumnsSelectedByLabel())
                    {
                        if(anchorLabel != null)
                        {
                            if(!anchorLabel.isColumnLabel())
                                break;
                            anchor = (TableElement)anchorLabel.getChild();
                            if(anchor == null)
                                return;
                        } else
                        if(anchorCell != null)
                        {
                            anchor = ((DataCell)anchorCell).getColumn();
                        } else
                        if(anchor instanceof Row)
                            anchor = getRowLabelsColumnNeighbor();
                        Column endCol = (Column)endLabel.getChild();
                        if(endCol == null)
                            return;
                        select((Column)anchor, endCol, extend);
                        selected = true;
                    }
                    break;
                }
                // The end is a label that is neither a row nor a column label, which here means
                // the origin cell. The whole table is selected only when both counts are positive
                // and known. Indexes start at 1, so the range runs from cell (1,1) to
                // (rowCount,colCount).
                if(isTableSelectedByOriginCell())
                {
                    int rowCount = getRowCount();
                    int colCount = getColumnCount();
                    if(rowCount > 0 && colCount > 0 && !m_rowFactory.isCountUnknown() && !m_colFactory.isCountUnknown())
                    {
                        select(getRow(1).getCell(1), getRow(rowCount).getCell(colCount), extend);
                        selected = true;
                    }
                }
                break;
            }
            // A data cell with activationLevel 0 never became current above, so it is not selected
            // either. Label cells are handled before this check and are still selectable.
            if(!setCurrent)
                return;
            // A row or column anchor is turned into a cell: the row's cell in the left column, or
            // the column's cell in the top row. A label anchor with a data-cell end selects
            // nothing.
            if(anchorCell == null)
            {
                if(anchor instanceof Row)
                    anchorCell = getCell((Row)anchor, getLeftColumn());
                else
                    anchorCell = getCell(getTopRow(), (Column)anchor);
            } else
            if(anchorLabel != null)
                break;
            select((DataCell)anchorCell, (DataCell)endCell, extend);
            selected = true;
            break;
        }

        case 1:
            if(anchor instanceof DataCell)
            {
                anchor = ((DataCell)anchor).getColumn();
            } else
            if(anchor instanceof LabelCell)
            {
                LabelCell anchorLabel = (LabelCell)anchor;
                anchor = (TableElement)anchorLabel.getChild();
                if(anchor == null)
                    return;
            }
            if(end instanceof DataCell)
            {
                end = ((DataCell)end).getColumn();
            } else
            if(end instanceof LabelCell)
            {
                LabelCell endLabel = (LabelCell)end;
                // In column selection a row label ends the operation, and a data cell stands for
                // its column.
                if(!endLabel.isColumnLabel())
                    return;
                end = (TableElement)endLabel.getChild();
                if(end == null)
                    return;
            }
            try
            {
                setCurrentElement(end);
            }
            catch(PropertyVetoException pve)
            {
                m_pve = pve;
                return;
            }
            if(isSelectionAllowed())
            {
                select((Column)anchor, (Column)end, extend);
                selected = true;
            }
            break;

        case 2:
            if(anchor instanceof DataCell)
            {
                anchor = ((DataCell)anchor).getRow();
            } else
            if(anchor instanceof LabelCell)
            {
                LabelCell anchorLabel = (LabelCell)anchor;
                anchor = (TableElement)anchorLabel.getChild();
                if(anchor == null)
                    return;
            }
            if(end instanceof DataCell)
            {
                end = ((DataCell)end).getRow();
            } else
            if(end instanceof LabelCell)
            {
                LabelCell endLabel = (LabelCell)end;
                // In row selection a column label ends the operation, and a data cell stands for
                // its row.
                if(!endLabel.isRowLabel())
                    return;
                end = (TableElement)endLabel.getChild();
                if(end == null)
                    return;
            }
            try
            {
                setCurrentElement(end);
            }
            catch(PropertyVetoException pve)
            {
                m_pve = pve;
                return;
            }
            if(isSelectionAllowed())
            {
                select((Row)anchor, (Row)end, extend);
                selected = true;
            }
            break;
        }
        // Each select call appends a Selection, so the last entry is the range just made. It
        // becomes current so that its listener and recorded initial end follow the newest range.
        if(selected && end != null && m_selections != null && m_selections.count() > 0) {
             setCurrentSelection((Selection)m_selections.get(m_selections.count() - 1));
        }
    }

    
    /**
     * Clears the current element while flag 0x1000000 is set; the previous flag value
     * is restored afterwards. A veto leaves the current element unchanged.
     *
     * @see #getCurrentElement
     *
     */
    
   
  
    protected synchronized void setCurrentElement()
    {
        final boolean define = true; 
        // The flag stays set while the current element is cleared and is then put back to its
        // earlier value rather than cleared. A veto is swallowed and the current element is left
        // as it was.
        boolean oldValue = setFlag(0x1000000, define);
        try
        {
            setCurrentElement(null);
        }
        catch(PropertyVetoException pve)
        {
            return;
        }
        finally
        {
            setFlag(0x1000000, oldValue);
        }
    }
    
   
    private void setCurrentSelection(Selection newValue)
    {
        // Setting the same selection again keeps its listener and its recorded initial end
        // unchanged.
        if(m_currentSelection == newValue)
            return;
        if(m_currentSelection != null)
            m_currentSelection.removeContentsChangedListener(m_selectionListener);
        if(newValue != null)
        {
            if(m_selectionListener == null)
                m_selectionListener = new SelectionListener();
            newValue.addContentsChangedListener(m_selectionListener);
            // The end as it was when this selection became current is kept, before any later
            // extension.
            m_currentSelectionInitialEnd = newValue.getEnd();
        }
        m_currentSelection = newValue;
    }
    
    
 /**
  * Updates the cursor for a mouse point: a resize cursor over a resizable edge and the
  * default cursor elsewhere. Nothing changes while the wait cursor is shown.
  */
    
    
    
    protected void setCursor(Point point)
    {
        // Predefined cursors are shared instances, so an identity comparison detects the wait
        // cursor. Hit result 1 gives the east-resize cursor and 2 the north-resize cursor.
        if(getCursor() != Cursor.getPredefinedCursor(3))
            switch(resizeHitTest(point, false))
            {
            case 1:
                setCursor(Cursor.getPredefinedCursor(11));
                return;

            case 2:
                setCursor(Cursor.getPredefinedCursor(8));
                return;

            default:
                setCursor(Cursor.getPredefinedCursor(0));
                return;
            }
    }
    
    /**
     * Sets the cursor and fires a "cursor" property change when it differs from the
     * current one.
     *
     * @param cursor The new cursor
     *
     */
    public void setCursor(Cursor cursor)
    {
        Cursor oldCursor = getCursor();
        // Setting an equal cursor fires no property change event.
        if(Util.equal(oldCursor, cursor))
        {
            return;
        }
        else
        {
            super.setCursor(cursor);
            firePropertyChange("cursor", oldCursor, cursor);
            return;
        }	
   }
    
    /**
     * Sets the visible amount of a scroll bar and, depending on the visibility
     * setting, shows or hides it. Visibility 1 always shows, 2 always hides, anything
     * else shows the bar unless the visible amount is one less than the maximum.
     *
     */
    private void updateScrollbar(JScrollBar scrollbar, int visibility, int visibleAmount)
    {
        // A visible amount is never below 1, even for an empty or unsized view.
        if(visibleAmount <= 0)
        {
            visibleAmount = 1;
        }
        int max = scrollbar.getMaximum();
        boolean visible;
        switch(visibility)
        {
        case 1:
            visible = true;
            break;

        case 2:
            visible = false;
            break;

        default:
            // With automatic visibility, a bar is hidden when the visible amount is one less than
            // the maximum. For example, with a maximum of 101 and 100 visible, the bar is hidden.
            visible = visibleAmount != max - 1;
            break;
        }
        scrollbar.setVisibleAmount(visibleAmount);
        if(visible && visibleAmount != max - 1)
            scrollbar.setBlockIncrement(visibleAmount);
        // Layout is revalidated and flag 0x40 set only when visibility actually changes, so
        // repeated updates with the same result do not relayout.
        if(visible != scrollbar.isVisible())
        {
            scrollbar.setVisible(visible);
            m_flags |= 0x40;
            repaint();
            validate();
        }
    }
    
    /**
     * Repaints the bottom of the table when there is no bottom row, or when the given
     * row index directly follows a fully displayed bottom row.
     */
    private void updateTableBottom(int rowIndex)
    {
        Row bottomRow = getBottomRow();
        // The repaint is needed only when nothing is displayed, or when the given row directly
        // follows a fully displayed bottom row. For example, with bottom row 5 fully shown, row 6
        // repaints from row 5's position downward.
        if(bottomRow != null && (bottomRow.isPartiallyDisplayed() || bottomRow.getIndex() + 1 != rowIndex))
        {
            return;
        }
        else
        {
            m_flags |= 4;
            if(bottomRow == null)
            {
                repaint();
            }
            else
            {
                repaint(0, bottomRow.getPosition(), m_size.width, m_size.height);
           }
        }
    }
    
    /**
     * Repaints the right side of the table when there is no right column, or when the
     * given column index directly follows a fully displayed right column.
     */
    
     
    private void updateTableRight(int colIndex)
    {
        Column rightColumn = getRightColumn();
        // Column counterpart of updateTableBottom. With right column 3 fully shown, column 4
        // repaints from column 3's position rightward.
        if(rightColumn != null && (rightColumn.isPartiallyDisplayed() || rightColumn.getIndex() + 1 != colIndex))
        {
            return;
        }
        else
        {
            m_flags |= 1;
            if(rightColumn == null)
            {
                repaint();
            }
            else
            {
                repaint(rightColumn.getPosition(), 0, m_size.width, m_size.height);
            }
        }
    }
    /**
     * Stops any running horizontal power scroll and starts a new one when the point
     * lies beyond the left or right edge of the grid and the table can scroll that way.
     * The interval depends on the distance from the edge.
     *
     */
   
    private void updateHPowerScroll(Point point)
    {
        if(m_hbarAlarm == null)
        {
            // The alarm is created on first use with count 0. The listener is kept in a field so
            // startAlarm can load it with the direction and point.
            m_hbarAlarm = new Alarm();
            m_hbarAlarm.setCount(0);
            m_hbarAlarm.addAlarmListener(m_hbarAlarmListener = new HScrollListener());
        }
        else if(m_hbarAlarm.isRunning())
        {
            // Only one horizontal timer runs at a time. It is stopped first and restarted only
            // while the point is still outside the grid and the bar can still move that way.
            m_hbarAlarm.stop();
        }
        if(point.x <= m_gridBounds.x && isScrollableBackward(m_hbar))
        {
            startAlarm(m_hbarAlarm, m_hbarAlarmListener, getTimeOutInterval(m_gridBounds.x - point.x), point, false);
        }
        else if(point.x >= Rectangles.getRight(m_gridBounds) && isScrollableForward(m_hbar))
        {
            // One is added to the distance so that a point exactly on the right edge counts as
            // distance 1. For example, with the grid's right at 500 and the point at 500, the
            // distance passed is 1.
            startAlarm(m_hbarAlarm, m_hbarAlarmListener, getTimeOutInterval(point.x - Rectangles.getRight(m_gridBounds) + 1), point, true);
        }
    }
   /**
    * Vertical counterpart of updateHPowerScroll, using the top and bottom edges of the grid.
    */
    
    private void updateVPowerScroll(Point point)
    {
        if(m_vbarAlarm == null)
        {
            m_vbarAlarm = new Alarm();
            m_vbarAlarm.setCount(0);
            m_vbarAlarm.addAlarmListener(m_vbarAlarmListener = new VScrollListener());
        }
        else if(m_vbarAlarm.isRunning())
        {
            m_vbarAlarm.stop();
        }
        if(point.y <= m_gridBounds.y && isScrollableBackward(m_vbar))
        {
            startAlarm(m_vbarAlarm, m_vbarAlarmListener, getTimeOutInterval(m_gridBounds.y - point.y), point, false);
        }
        else if(point.y >= Rectangles.getBottom(m_gridBounds) && isScrollableForward(m_vbar))
        {
            startAlarm(m_vbarAlarm, m_vbarAlarmListener, getTimeOutInterval(point.y - Rectangles.getBottom(m_gridBounds) + 1), point, true);
        }
    }
    /**
     *
     * Start the alarm to cause a scroll to happen for power scrolling (drag out of view).
     */
    
    private void startAlarm(Alarm alarm, ScrollListener listener, long interval, Point point, boolean scrollForward)
    {
        alarm.setInterval(interval);
        listener.scrollForward = scrollForward;
        // The coordinates are copied into the listener's own Point before it starts, so later
        // changes to the caller's point do not move the scroll target.
        listener.mousePoint.x = point.x;
        listener.mousePoint.y = point.y;
        alarm.start();
    }
    /**
     *
     * Reads the object from its serialized form, then initializes the transient state,
     * replaces AWT scrollbars with new ones or keeps the Swing scrollbars, and creates
     * the popup menu when there is none.
     *
     * @param stream The serialized object
     *
     * @see #writeObject
     */
    
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        try
        {
            // Transient state and the scrollbar fields are rebuilt in the finally block, so they
            // are set up even when the default read throws.
            stream.defaultReadObject();
        }
        finally {
            initializeTransients();
            // Child 0 must be the horizontal bar and child 1 the vertical bar. Older streams hold
            // AWT Scrollbars, which are removed and replaced by new JScrollBars.
            Component hbar = getComponent(0);
            Component vbar = getComponent(1); 
            if(hbar instanceof Scrollbar)
            {
                remove(hbar);
                remove(vbar);
                createScrollbars();
            }
            else
            {
                m_hbar = (JScrollBar)hbar;
                m_vbar = (JScrollBar)vbar;
            }
            if(m_jPopupMenu == null)
                createPopupMenu();
        }
        
    }
    /**
     *
     * Writes the object to an output stream. The popup menu is emptied first, and the
     * cell type styles are left out unless they are to be saved.
     *
     * @param stream The object output stream
     *
     * @see #readObject
     *
     */
    
    
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        Dictionary temp = m_cellTypeStyles;
        // The styles are left out only for the duration of the write and are restored in the
        // finally block, even when the write fails.
        if(!isCellTypeStylesSaved())
            m_cellTypeStyles = null;
        // Emptying the popup menu is not undone after writing. The finally block restores only the
        // cell type styles.
        m_jPopupMenu.removeAll();

        try
        {
            stream.defaultWriteObject();
        }
        finally
        {
            m_cellTypeStyles = temp;
        }
        
    }
    /**
     * Get the horizontal scrollbar.
     *
     * @return javax.swing.JScrollBar the scrollbar
     *
     * @see #getVerticalScrollbar
     */
    
     private JScrollBar getHorizontalScrollbar()
    {
        return m_hbar;
    }
    /**
     *
     * Get the vertical scrollbar.
     *
     * @return the JScrollBar object
     *
     * @see #getHorizontalScrollbar
     *
     */
    
    private JScrollBar getVerticalScrollbar()
    {
        return m_vbar;
    }
    /**
     *
     * Get the StaticTableInterface reference for this table view.
     *
     * @return com.ralnoro.table.StaticTableInterface
     *
     */
    private StaticTableInterface getStaticTableModel()
    {
        return m_staticTableModel;
    }

    /**
     * Resets the column extents and repaints the table.
     */
    private void noteColumnsRefreshed()
    {
        m_bounds.width = 0;
        m_gridBounds.width = 0;
        m_flags |= 1;
        repaint();
    }

    /**
     * Resets the row extents and repaints the table.
     */
    private void noteRowsRefreshed()
    {
        m_bounds.height = 0;
        m_gridBounds.height = 0;
        m_flags |= 4;
        repaint();
    }
    /**
     * This class consolidates the state that is shared by the scroll listener inner
     * classes.
     *
     * @see BaseTableView.HScrollListener
     * @see BaseTableView.VScrollListener
     *
     */
    private abstract class ScrollListener
        implements AlarmListener
    {
        public boolean scrollForward;
        public Point mousePoint;
        
        private ScrollListener()
        {
            mousePoint = new Point();
        }

        
    }
    /**
     * Column labels made of letters derived from the column index.
     *
     */
    protected final class CharacterColumnLabels
        implements StaticColumnLabelInterface
    {
        public final boolean isColumnLabelsSupported()
        {
            return true;
        }

        public final Object getColumnLabel(int index)
        {
            return (String)AlphabeticSequencer.defaultInstance.get(index);
        }

        public final Object[] getColumnLabels(int startIndex, int count)
        {
            // Bulk labels are not provided, which matches isColumnsLabelSupported returning false.
            return null;
        }

        public final boolean isColumnsLabelSupported()
        {
            return false;
        }

    }
    /**
     * Row labels that are the row indexes.
     */
    protected final class NumericRowLabels
        implements StaticRowLabelInterface
    {
        public final boolean isRowLabelsSupported()
        {
            return true;
        }

        public final Object getRowLabel(int index)
        {
            // The label of a row is its index.
            return new Integer(index);
        }

        public final Object[] getRowLabels(int startIndex, int count)
        {
            return null;
        }

        public final boolean isRowsLabelSupported()
        {
            return false;
        }

    }

    private static final class CacheMonitor
        implements CacheMonitorInterface
    {
       
        public boolean deleteItems;

        public boolean isCacheItemRemovable(Object item, long key, StaticCacheInterface cache)
        {
            CellVector cellVector = (CellVector)item;
            // Only a vector that is not displayed, not current and not modified may leave the
            // cache, so on-screen, focused or edited rows and columns are always kept.
            return !cellVector.isDisplayed() && !cellVector.isCurrent() && !cellVector.isModified();
        }

        public void noteCacheItemRemoved(Object item, long key, StaticCacheInterface cache)
        {
            TableElement tableElement = (TableElement)item;
            // A removed element that is not transient moves into the factory's secondary cache
            // under the same key, unless deleteItems is set. Otherwise it is marked obsolete and
            // must not be used again.
            if(!tableElement.isTransient() && !deleteItems)
            {
                CellVectorFactory cellVectorFactory = (CellVectorFactory)cache.getSecondaryCache();
                cellVectorFactory.storeInCache(key, tableElement);
            }
            else
            {
                tableElement.setObsolete();
            }
        }

        public boolean noteCacheFull(int capacity, StaticCacheInterface cache)
        {
            try
            {
                // The capacity grows by ten percent, so 100 becomes 110. The product is truncated,
                // so a capacity of 5 stays 5. Returning false reports that the cache was enlarged,
                // and true is returned only when reconfiguring fails.
                cache.configureCache((int)((double)capacity * 1.1000000000000001D), -1, -1, -1, -1);
                return false;
            }
            catch(CacheException cex)
            {
                cex.printStackTrace();
            }
            return true;
        }}
    
    /**
     * One monitor is shared by every table view, so its deleteItems field affects all of them at
     * once.
     */
    private static final CacheMonitor m_cacheMonitor;

    private static CacheMonitor getCacheMonitor()
    {
        return m_cacheMonitor;
    }

    private abstract class CellVectorFactory
        implements StaticCacheInterface
    {

        public final long[] computeCacheKeyRange(long beginIndex, long endIndex, int affinity)
            throws CacheException
        {
            return SequentialCache.computeSequentialKeyRange(beginIndex,endIndex, affinity);
        }

        public final void configureCache(int cacheCapacity, int cacheBufferCapacity, int swapThreshold, int countThreshold, int bufferThreshold)
        {

        }

            public final long[] getCacheKeys()
            throws CacheException
        {
            return computeCacheKeyRange(getMinKey(), getMaxKey(), 0);
        }

        public final Object[] getFromCache(long keys[], boolean readFully)
            throws CacheException
        {
            // Keys are looked up one at a time, so readFully has no effect here.
            Object items[] = new Object[keys.length];
            for(int i = 0; i < items.length; i++)
                items[i] = getFromCache(keys[i]);

            return items;
        }

        public final Object[] getFromCache(long beginIndex, long endIndex, boolean readFully)
            throws CacheException
        {
            return getFromCache(computeCacheKeyRange(beginIndex, endIndex, 0), readFully);
        }
        LongKeyDictionary m_permanentCache;
        private int m_count = -1;
        private boolean m_unknownCount;
        private OrderedCollection m_displayedCache;
        private StaticOrderedCollection m_staticDisplayedCache;
        private OrderedCollection m_heldCache;
        private StaticOrderedCollection m_staticHeldCache;
        SparseCache m_transientCache;
        public int m_baselineVersion;
        public int m_currentVersion;
        private OrderedCollection m_history;
        private CellVector m_first;
        private boolean m_updateScrollbar;
        private boolean settingParamOnScrollBar;

       

        public CellVectorFactory()
        {
            settingParamOnScrollBar = false;
            // The sparse cache gets this factory as its store and the shared monitor, which
            // decides what may be evicted.
            m_transientCache = new SparseCache(this, getCacheMonitor(), getInitialCapacity(), 0);
            m_displayedCache = new OrderedCollection();
        }



        // StaticCacheInterface
        public final StaticCacheInterface getSecondaryCache() {
            return null;
        }
        public final void useBufferHints(BufferHints hints) {
        }
        public final CellVector getCellVector(long key) {
            try {
                if (!cacheContainsKey(key))
                    throw new IndexOutOfBoundsException();
                if (m_permanentCache != null && m_permanentCache.containsKey(key))
                    return (CellVector)m_permanentCache.get(key);
                return (CellVector)m_transientCache.getFromCache(key);
            }
            catch (CacheException cex) {
                throw new RuntimeException(cex.getMessage());
            }
        }
        private void storeInCache(long key,TableElement item) {
            if (m_permanentCache==null)
                m_permanentCache = new LongKeyDictionary();
            m_permanentCache.set(key,item);
        }
        public final boolean cacheContainsKey(long key) {
            if (key < 1)
                return false;
            // Counting only up to the key keeps a source with an unknown count from being scanned
            // to the end.
            if (key > count((int)key))
                return false;
            return true;
        }
        public final int getCacheKeyUse() {
            return 0;
        }
        private long getMinKey() {
            return 1;
        }
        private long getMaxKey() {
            return count();
        }

        // Caching
        private int getInitialCapacity() {
            return 128;
        }

        // Counting
        public final int count() {
            return count(1);
        }
        public final int count(int maxCount) {
            if (maxCount < 0)
                throw new IllegalArgumentException();

            // Pending changes are processed first unless that flag bit is set, so the count
            // reflects them.
            if ((m_flags & 0x400000) == 0)
                processChanges();

            int oldCount = m_count;

            // -1 means not yet fetched. A negative result from onGetCount marks the count as
            // unknown; a TableException counts as 0.
            if (m_count == -1) {
                try {
                    if ((m_count = onGetCount()) < 0)
                        m_unknownCount = true;
                }
                catch (TableException tex) {
                    tex.printStackTrace();
                    m_count = 0;
                }
            }
            // With an unknown count, the source is asked again only when counting all (maxCount 0)
            // or past what is already known. Getting fewer than requested means the end was
            // reached, so negatives clamp to 0 and onGetCount is asked whether the total is now
            // known.
            if (m_unknownCount && (maxCount == 0 || maxCount > m_count)) {
                try {
                    if ((m_count = onCount(maxCount)) < maxCount || maxCount == 0) {
                        if (m_count < 0)
                            m_count = 0;
                        if (onGetCount() >= 0)
                            m_unknownCount = false;
                    }
                }
                catch (TableException tex) {
                    tex.printStackTrace();
                }
            }
            if (oldCount != m_count)
                onCountChanged();

            return m_count;
        }

        public final StaticOrderedCollectionInterface getDisplayedCache() {
            if (m_staticDisplayedCache == null)
                m_staticDisplayedCache = new StaticOrderedCollection(m_displayedCache);
            return m_staticDisplayedCache;
        }

        public final StaticOrderedCollectionInterface getHeldCache() {
            if (m_staticHeldCache == null)
                m_staticHeldCache = new StaticOrderedCollection(internalGetHeldCache());
            return m_staticHeldCache;
        }

        private OrderedCollection internalGetHeldCache() {
            if (m_heldCache==null )
                m_heldCache = new OrderedCollection();
            return m_heldCache;
        }

        public final void hold(CellVector cv,boolean hold) {
            if (hold)
                internalGetHeldCache().add(cv);
            else
                internalGetHeldCache().remove(cv);
            // If the vector that just changed held state was first to display, the next scrollable
            // one replaces it, or the previous one when nothing follows. The scrollbar maximum and
            // value are then recomputed.
            if (cv.equals(m_first)) {
                CellVector first = getNextScrollable(cv,1,false);
                if (first == null)
                    first = getNextScrollable(cv,-1,false);
                m_first = first;
            }
            onCountChanged();
            setFirstToDisplay(m_first);
            m_updateScrollbar = true;
        }
        public final boolean isHeld(CellVector cv) {
            return m_heldCache!=null && m_heldCache.contains(cv);
        }
        /**
         * Returns true only when something was held and has now been released.
         */
        public final boolean releaseAll() {
            if (getHeldCount() != 0) {
                m_heldCache.removeAll();
                onCountChanged();
                setFirstToDisplay(m_first);
                m_updateScrollbar = true;
                return true;
            }
            return false;
        }
        public final CellVector getLastDisplayed() {
            int count = m_displayedCache.count();
            if (count==0)
                return null;
            return (CellVector)m_displayedCache.get(count - 1);
        }
        // Maps an index recorded at an older version to the current version using the change history
        public final int getIndex(int index,int version) {
            if (version == m_currentVersion || index == 0)
                return index;
            // Refresh increments the baseline and drops the history, so indexes recorded before
            // the last refresh cannot be mapped.
            if (version < m_baselineVersion)
                throw new IllegalStateException();
            for( int i=0, maxi = m_history.count(); i<maxi; i++) {
                CellVectorEvent event = (CellVectorEvent)m_history.get(i);
                if (event.version >= version && event.index <= index) {
                    if (event.howChanged == 1) {
                        index += event.count;
                    }
                    else {
                        if (index < event.index + event.count)
                            throw new IllegalStateException();
                        index -= event.count;
                    }
                }
            }
            return index;
        }
        public final CellVector getNextScrollable(CellVector cv,int amt,boolean maxit) {
            CellVector next = null;
            boolean forward = (amt > 0);
            int heldCount = getHeldCount();
            // With nothing held, the jump is made directly by index. Stepping ±1 past either end
            // gives null, while larger steps clamp to the end.
            if (!maxit) {
                if (heldCount == 0) {
                    try {
                        next = getCellVector(cv.getIndex() + amt);
                        amt = 0;
                    }
                    catch (IndexOutOfBoundsException iobex) {
                        if (amt == 1 || amt == -1)
                            return null;
                        maxit = true;
                    }
                }
                else {
                    next = cv;
                    amt = Math.abs(amt);
                }
            }
            if (maxit) {
                // count(0) forces a full count to reach the true last vector. After the jump the
                // direction reverses with amt 0, so a held end vector walks inward to the nearest
                // non-held one.
                if (forward) {
                    next = getCellVector(count(0));
                }
                else {
                    next = getCellVector(1);
                }
                if (next.equals(cv))
                    return null;
                forward = !forward;
                amt = 0;
            }
            if (amt > 0 || next.isHeld()) {
                for ( ; ; ) {
                    if (forward)
                        next = next.next();
                    else
                        next = next.previous();
                    if (next == null)
                        return null;
                    if (!next.isHeld()) {
                        // amt is decremented only on non-held vectors.
                        if (--amt > 0)
                            continue;
                        return next;
                    }
                }
            }
            return next;
        }
        public final CellVector getNextVisible(CellVector cv,boolean forward) {
            // From index 0 the visiting order continues with held vectors first, then the first
            // scrollable one.
            if ( cv.getIndex()==0) {
                if (!forward)
                    return null;
                if (getHeldCount() != 0)
                    return (CellVector)m_heldCache.get(0);
                else
                    return getFirstToDisplay();
            }
            int heldIndex = -1;
            if (m_heldCache != null)
                heldIndex = m_heldCache.getIndex(cv,0);
            if (heldIndex != -1) {
                if (forward) {
                    if (heldIndex + 1 < m_heldCache.count())
                        return (CellVector)m_heldCache.get(heldIndex+1);
                    return getFirstToDisplay();
                }
                else {
                    if (heldIndex > 0)
                        return (CellVector)m_heldCache.get(heldIndex - 1);
                    // Backward from the first held vector goes to the opposite labels vector only
                    // when those labels are visible and this factory is not the selection element.
                    if (isOppositeLabelsVisible() && BaseTableView.this.getSelectionElement() != getID())
                        return getOppositeLabelsVector();
                    return null;
                }
            }
            cv = getNextScrollable(cv,forward?1:-1,false);
            if (cv == null && !forward) {
                int heldCount = getHeldCount();
                if (heldCount > 0)
                    return (CellVector)m_heldCache.get(heldCount - 1);
                if (isOppositeLabelsVisible() && BaseTableView.this.getSelectionElement() != getID())
                    return getOppositeLabelsVector();
            }
            return cv;
        }
        public final CellVector getFirstToDisplay() {
            // Computed lazily from getDefaultIndex, clamped to the count. A held default advances
            // to the next scrollable vector, retrying from index 1 if none follows. An empty table
            // leaves it null.
            if (m_first == null) {
                int index = getDefaultIndex();
                if (index > count(index))
                    index = count(index);
                if (index > 0) {
                    CellVector cv = getCellVector(index);
                    if (cv.isHeld()) {
                        cv = getNextScrollable(cv, 1,false);
                        if (cv == null && index != 1) {
                            cv = getCellVector(1);
                            if (cv.isHeld())
                                cv = getNextScrollable(cv, 1,false);
                        }
                    }
                    if (cv != null)
                        setFirstToDisplay(cv);
                }
            }
            return m_first;
        }
        private void setFirstToDisplay(CellVector cv) {
            m_first = cv;
            // A null vector puts the scrollbar value at 1.
            int index;
            if (cv == null)
                index = 1;
            else
                index = getScrollIndex(cv);
            try {
                // The flag is set around the scrollbar updates and cleared in finally even if a
                // setter throws.
                settingParamOnScrollBar = true;
                JScrollBar scrollbar = getScrollbar();

                // Keep the visible amount within the maximum so that setting the value stays consistent
                if (index + scrollbar.getVisibleAmount() > scrollbar.getMaximum())
                    scrollbar.setVisibleAmount(scrollbar.getMaximum() - index);
                scrollbar.setValue(index);
            }
            finally {
                settingParamOnScrollBar = false;
            }
        }
        private void setLastToDisplay(CellVector cv) {
            // Does nothing if the vector is already the last fully displayed one.
            if (cv.equals(getLastDisplayed()) && !cv.isPartiallyDisplayed())
                return;
            CellVector firstNonHeld = null;
            int iCount = m_displayedCache.count();
            for( int i=0; i<iCount; i++ ) {
                CellVector temp = (CellVector) m_displayedCache.get(i);
                if (!temp.isHeld()) {
                    firstNonHeld = temp;
                    break;
                }
            }
            // Layout starts at the first non-held displayed position, so held vectors stay pinned
            // above the scrolled area.
            if (firstNonHeld != null)
                cv = findFirstToDisplay(cv, firstNonHeld.getPosition(), getScrollableLastPos());
            scrollToCellVector(cv, true);
        }
        /**
         * The scroll position excludes held vectors, and a null vector maps to 0. Example: index 5
         * with vectors 2 and 3 held gives 3.
         */
        public final int getScrollIndex(CellVector cv) {
            if (cv!=null) {
                int index = cv.getIndex();
                int heldCount = getHeldCount();
                for (int i = 0; i < heldCount; i++) {
                    if (((CellVector) m_heldCache.get(i)).getIndex() > index)
                        index++;
                }
                return index - heldCount;
            }
            return 0;
        }

        // Cache reset
        protected void invalidateDisplayedCache() {
            synchronized (m_displayedCache) {
                for (int i = 0, maxi = m_displayedCache.count(); i < maxi; i++)
                    ((CellVector) m_displayedCache.get(i)).setDisplayed(false);
                m_displayedCache.removeAll();
            }
        }
        private void invalidatePermanentCache() {
            if (m_permanentCache==null)
                return;
            synchronized (m_permanentCache) {
                updatePermanentCache(null);
            }
        }
        private void invalidateTransientCache(boolean deleteItems) {
            invalidateDisplayedCache();
            // With deleteItems the monitor stays attached, so evicted items are made obsolete
            // rather than kept. Without it the monitor is detached, so invalidation triggers no
            // callbacks at all. The finally block restores the previous state either way.
            CacheMonitor monitor = (CacheMonitor)m_transientCache.getMonitor();
            try {
                if (deleteItems)
                    monitor.deleteItems = true;
                else
                    m_transientCache.setMonitor(null);
                m_transientCache.invalidateCache();
            }
            finally {
                if( deleteItems )
                    monitor.deleteItems = false;
                else
                    m_transientCache.setMonitor(monitor);
            }
        }

        // Count queries; onGetCount and onCount are supplied by subclasses
        public final boolean isCountUnknown() {
            count();
            return m_unknownCount;
        }
        protected abstract int onGetCount() throws TableException;
        protected abstract int onCount(int maxCount) throws TableException;
        private void onCountChanged() {
            // The maximum is count minus held plus 1: 20 vectors with 3 held give 18. A known
            // count never goes below 1; an unknown one is not clamped.
            int max;
            if (m_unknownCount)
                max = m_count - getHeldCount() + 1;
            else {
                if (m_count <= 0)
                    max = 1;
                else if ((max = (m_count - getHeldCount() + 1)) == 0)
                    max = 1;
            }
            try {
                settingParamOnScrollBar = true;
                getScrollbar().setMaximum(max);
            }
            finally {
                settingParamOnScrollBar = false;
            }
        }
        public final void refresh() {
            // The current element, selection and first vector are reset before the caches are
            // emptied. Deleting invalidation marks vectors obsolete instead of moving them to the
            // permanent dictionary, which is cleared next.
            setCurrentElement();
            unselect();
            setFirstToDisplay(null);
            if (this instanceof ColumnFactory)
                refreshColumns(1, -1, 0, true);
            invalidateTransientCache(true);
            invalidatePermanentCache();
            // Forces the next count() to query the source again.
            m_count = -1;
            m_unknownCount = false;
            onCountChanged();
            m_baselineVersion++;
            m_currentVersion = m_baselineVersion;
            m_history = null;
        }
        public final void refresh(CellVectorChangedEvent event) {
            // A count of -1 means it was never fetched, so there is nothing to adjust; the next
            // count() queries the source fresh.
            if (m_count == -1)
                return;

            if( event.howChanged == 3 ) {
                refreshCellVectorFactories(
                    event instanceof ColumnChangedEvent,
                    event instanceof RowChangedEvent
                );
                remeasureOppositeAxis();
                return;
            }
            switch(event.howChanged) {
                case 2 :
                    setCurrentElement();
                    unselect();
                    if( getHeldCount() != 0 )
                        for( int i = event.index,
                                 maxi = event.index+event.count-1; i<=maxi; i++ )
                            release( getCellVector(i) );
                    CellVector first = getFirstToDisplay();
                    if( first != null &&
                        first.getIndex() >= event.index &&
                        first.getIndex() < (event.index+event.count)) {
                        CellVector cv = getCellVector(event.index+event.count-1);
                        first = getNextScrollable(cv, 1,false);
                        if (first == null) {
                            cv = getCellVector(event.index);
                            first = getNextScrollable(cv, -1,false);
                        }
                        setFirstToDisplay(first);
                    }
                    // falls through to record the removal like an insertion
                case 1:
                    if (m_history==null)
                        m_history = new OrderedCollection();
                    int count;
                    // The event is stored under the version in effect before the change, and only
                    // then is the version incremented. This makes getIndex apply it to every index
                    // recorded at that version or earlier.
                    m_history.add(new CellVectorEvent(m_currentVersion,event));
                    m_currentVersion++;
                    adjustCellVectors(event);
                    if (event.howChanged == 1) {
                        // For an insertion, count keeps the size before the change; for a removal
                        // it keeps the size after. The remeasure below therefore runs both when
                        // inserting into an empty table and when removing down to empty.
                        count = m_count;
                        m_count += event.count;
                    }
                    else {
                        count = (m_count -= event.count);
                    }
                    onCountChanged();
                    if( count == 0 ) {
                        remeasureAllColumns(false);
                        remeasureAllRows(false);
                    }
                    setFirstToDisplay(getFirstToDisplay());
                    break;
                case 4:
                    // A selection for the event's axis is refreshed; no count or history change is
                    // recorded.
                    getSelection(event).refresh(31);
                    break;
            }
        }

        // Display scratch pad
        public final Object[] getCachedCellVectors() {
            // Transient values come first. When one side is empty, the other side's array is
            // returned directly.
            Object[] cvs1 = m_transientCache.getCacheValues();
            if( m_permanentCache==null )
                return cvs1;
            Object[] cvs2 = m_permanentCache.getValues();
            if (cvs2.length==0)
                return cvs1;
            if( cvs1.length==0 )
                return cvs2;
            Object[] cellVectors = new Object[cvs1.length + cvs2.length];
            System.arraycopy(cvs1, 0, cellVectors, 0, cvs1.length);
            System.arraycopy(cvs2, 0, cellVectors, cvs1.length, cvs2.length);
            return cellVectors;
        }
        public final void remeasureAll(boolean preserveResizes) {
            Object[] cellVectors = getCachedCellVectors();
            for( int i=0; i<cellVectors.length; i++ ) {
                CellVector cv = (CellVector)cellVectors[i];
                // With preserveResizes, vectors that were resized keep their size.
                if( !preserveResizes || !cv.isResized() )
                    cv.remeasure();
            }
        }
        public final int updateDisplayedCellVectors(
            Graphics g,int pos,int maxPos
            ) {
            synchronized (m_displayedCache) {
                try {
                    // Events stay disabled during the rebuild and are re-enabled in finally.
                    m_displayedCache.disableEvents();
                    int oldCount = m_displayedCache.count(),
                        iCount = oldCount;
                    // A trailing partial vector is left out of the count compared below. A layout
                    // differing only in that vector therefore does not update the scrollbar.
                    if (oldCount > 1 && getLastDisplayed().isPartiallyDisplayed())
                        oldCount--;
                    for( int i=0; i<iCount; i++ )
                        ((CellVector) m_displayedCache.get(i)).setDisplayed(false);
                    m_displayedCache.removeAll();
                    int sizeUsed = 0,
                        maxSize = maxPos - pos + 1;
                    if (maxSize < 0)
                        maxSize = 0;
                    CellVector cv;
                    boolean partialDisplayed = false;
                    int heldCount = getHeldCount();
                    // Held vectors are laid out first, followed by scrollable ones starting at the
                    // first to display.
                    if (heldCount > 0)
                        cv = (CellVector) m_heldCache.get(0);
                    else
                        cv = getFirstToDisplay();
                    for ( ; cv != null; ) {
                        int size = cv.getSize();
                        if (size == 0) {
                            onSizeCellVector(cv, g);
                            // A size of 0 after measuring is treated as 1 so layout always
                            // advances.
                            if ((size = cv.getSize()) == 0)
                                size = 1;
                        }
                        sizeUsed += size;
                        if (sizeUsed > maxSize) {
                            // Overflow is still shown partially when the table allows it. It is
                            // also shown when nothing is displayed yet, when the vector is held,
                            // or when only held vectors precede it. This keeps at least one
                            // scrollable vector visible.
                            if (isPartialCellVectorVisible() || m_displayedCache.count() == 0 ||
                                cv.isHeld() || m_displayedCache.count() == heldCount) {
                                size -= (sizeUsed - maxSize);
                                sizeUsed = maxSize;
                                partialDisplayed = true;
                            }
                            else {
                                sizeUsed -= size;
                                break;
                            }
                        }
                        m_displayedCache.add(cv);
                        cv.setDisplayed(true);
                        cv.setPartiallyDisplayed(partialDisplayed);
                        cv.setPosition(pos);
                        // Layout stops once the space is exactly filled.
                        if (sizeUsed != maxSize) {
                            pos += size;
                            if (heldCount != 0) {
                                int displayedHeldCount = m_displayedCache.count();
                                if (displayedHeldCount < heldCount)
                                    cv = (CellVector) m_heldCache.get(displayedHeldCount);
                                else if (displayedHeldCount==heldCount)
                                    cv = getFirstToDisplay();
                                else
                                    cv = getNextScrollable(cv, 1,false);
                            }
                            else
                                cv = cv.next();
                            continue;
                        }
                        break;
                    }
                    int newCount = m_displayedCache.count();
                    if( newCount > 1 && getLastDisplayed().isPartiallyDisplayed() )
                        newCount--;
                    else if (isCellVectorsConformed() && newCount == count() && newCount > 0 && !m_unknownCount) {
                        // Check threshold
                        if (!getLastDisplayed().isPartiallyDisplayed()) {
                            double actualPercentage = (double) sizeUsed / maxSize * 100.;
                            if (actualPercentage > getConformThreshold())
                                sizeUsed = CellVector.resize(m_displayedCache,maxSize,false);
                        }
                    }
                    if (newCount == oldCount && !m_updateScrollbar)
                        return sizeUsed;
                    // The visible amount counts only fully shown scrollable vectors.
                    BaseTableView.this.updateScrollbar(getScrollbar(),getScrollbarVisibility(),newCount - heldCount);
                    m_updateScrollbar = false;
                    return sizeUsed;
                }
                finally {
                    m_displayedCache.enableEvents();
                }
            }
        }
        public final CellVector findFirstToDisplay(CellVector lastToDisplay,int pos,int maxPos) {
            Graphics g = BaseTableView.this.getGraphics();
            CellVector firstToDisplay = lastToDisplay,cv = lastToDisplay;
            int sizeUsed = 0,
                maxSize = maxPos - pos + 1;
            if (maxSize < 0)
                maxSize = 0;
            // Walks backward from the last vector, returning the earliest one that still fits
            // fully. The last vector itself is returned even when it alone overflows.
            for ( ; ; ) {
                int size = cv.getSize();
                if (size == 0) {
                    onSizeCellVector(cv, g);
                    if ((size = cv.getSize()) == 0)
                        size = 1;
                }
                sizeUsed += size;
                if (sizeUsed > maxSize)
                    return firstToDisplay;
                firstToDisplay = cv;
                if (sizeUsed==maxSize)
                    return firstToDisplay;
                cv = getNextScrollable(cv, -1,false);
                if( cv != null )
                    continue;
                return firstToDisplay;
            }
        }

    public final void scroll(int moveBy, int unit) {
      if (moveBy == 0)
        return;
      CellVector first=getFirstToDisplay();
      if (first == null)
        return;
      // Units 4 and 3 step by moveBy vectors, and only unit 3 passes true to getNextScrollable.
      // Any unit other than 4, 3 or 1 throws.
      if (unit == 4 || unit == 3) {
        if ((first=getNextScrollable(first, moveBy, (unit == 3))) != null)
          scrollToCellVector(first, true);
      }
      else if (unit == 1) {  //scroll a page at a time
        for (int absMoveBy=Math.abs(moveBy);;) {
          if (moveBy > 0) {
            first=getLastDisplayed();
            // Page forward: a last vector that is only partly shown becomes the new first so it is
            // seen in full. If it is already the first vector, step past it anyway, or the page
            // would never move.
            if (!first.isPartiallyDisplayed() || first == getFirstToDisplay())
              if ((first=getNextScrollable(first, 1, false)) == null)
                break;   //return immediately
            scrollToCellVector(first, true);
          }
          else {//moveBy < 0
            // Page back: the vector before the current first becomes the last to display. Both
            // directions stop early once nothing is left to scroll to.
            if ((first=getNextScrollable(getFirstToDisplay(), -1, false)) == null)
              break;   //return immediately
            setLastToDisplay(first);
          }
          if (--absMoveBy == 0)
            break;
        }
      }
      else
        throw new IllegalArgumentException();
    }

    public final void scrollTo(CellVector cellVector, boolean atBeginningOfWindow) {
      // Index 0 and held vectors are never scrolled to; the call does nothing.
      if (cellVector.getIndex() == 0)
        return;
      if (cellVector.isHeld())
        return;
      if (atBeginningOfWindow || m_first == null) {
        //we don't need to worry about scrolling to the end
        CellVector oldFirst=m_first;
        setFirstToDisplay(cellVector);
        boolean old=false;
        try {
          // Flag 256 is cleared only while the window scrolls. setFlag returns the previous value,
          // and the finally block restores it even if scrollWindow throws.
          old=setFlag(256, false);
          scrollWindow(oldFirst);
        } finally {
          setFlag(256, old);
        }
      }
      else {
        CellVector last; //we need to worry about scrolling to the end
        // The target is placed at the start of the window if it lies before the first vector, or
        // at the end if it lies at or past the last displayed one. A vector already in view causes
        // no scroll.
        if (cellVector.getIndex() < m_first.getIndex())
          scrollToCellVector(cellVector, true);
        else
          if ((last=getLastDisplayed()) != null && cellVector.getIndex() >= last.getIndex())
            setLastToDisplay(cellVector);
      }
    }

    private void adjustCellVectors(CellVectorChangedEvent event) {
      // Columns are refreshed before the caches are re-indexed.
      if (event instanceof ColumnChangedEvent)
        refreshColumns(event.index, -1, 0, true);
      // The transient cache is always locked before the permanent one. Any other code that holds
      // both locks must take them in the same order, or the two can deadlock.
      synchronized (m_transientCache) {
        updateTransientCache(event);
        if (m_permanentCache != null) {
          synchronized (m_permanentCache) {
            updatePermanentCache(event);
          }
        }
      }
    }

    private void updatePermanentCache(CellVectorChangedEvent event) {
      //insertion: cv(n)->cv(n+1);  deletion: cv(n)->cv(n-1)
      //the cache may be full of obsolete cellvectors at this point so we must first grab all the values we care about and then repopulate the cache
      Object[] oldValues=m_permanentCache.getValues();
      m_permanentCache.removeAll();
      CellVector cv;
      for (int n=0; n < oldValues.length; n++) {
        cv=(CellVector)oldValues[n];
        // A null event marks every cached vector obsolete, which leaves the cache empty. Survivors
        // are stored again under cv.hashCode() after their index has been shifted.
        if (event == null || !cellVectorUpdated(cv, event)) {
          cv.setObsolete();
        }
        else
          m_permanentCache.set(cv.hashCode(), cv);
      }
    }

    private void updateTransientCache(CellVectorChangedEvent event) {
      //keep the cell vectors that survive the change instead of throwing the whole cache out
      Object[] oldValues=m_transientCache.getCacheValues();
      invalidateTransientCache(false);
      CellVector cv;
      for (int n=0; n < oldValues.length; n++) {
        cv=(CellVector)oldValues[n];
        if (event == null || !cellVectorUpdated(cv, event)) {
          cv.setObsolete();
        }
        else {
          try {
            // A vector the transient cache refuses is marked obsolete instead of letting the
            // failure escape the change notification.
            m_transientCache.storeInCache(cv.hashCode(), cv);
          }
          catch (Exception e) {
            cv.setObsolete();
          }
        }
      }
    }

    /**
     * <p>Shifts the index of a cached cell vector to account for an insertion or removal
     * and stamps it with the current version.
     *
     * @param cv the cached cell vector
     * @param event the change to apply
     * @return false if the cell vector itself was removed
     */
    private boolean cellVectorUpdated(CellVector cv, CellVectorChangedEvent event) {
      // A removal (howChanged 2) of count vectors at index drops the vectors inside the removed
      // span and shifts later ones down; anything else shifts vectors at or past index up. For
      // example, with index 5 and count 3, a removal drops 5 to 7 and turns 9 into 6, while an
      // insertion turns 5 into 8. Vectors before index keep their index but still get the new
      // version.
      if (cv.m_index >= event.index) {
        if (event.howChanged == 2) {
          if (cv.m_index < event.index + event.count)
            return false;
          cv.m_index-=event.count;
        }
        else
          cv.m_index+=event.count;
      }
      cv.m_version=m_currentVersion;
      return true;
    }

    private int getHeldCount() {
      // Returns 0 when no vector has been held yet.
      return (m_heldCache == null) ? 0 : m_heldCache.count();
    }

    protected abstract int getConformThreshold();

    protected abstract int getDefaultIndex();

    protected abstract int getID();

    protected abstract CellVector getOppositeLabelsVector();

    protected abstract int getScrollableLastPos();

    protected abstract JScrollBar getScrollbar();

    protected abstract int getScrollbarVisibility();

    protected abstract Selection getSelection(CellVectorChangedEvent cvChanged);

    protected abstract boolean isCellVectorsConformed();

    protected abstract boolean isOppositeLabelsVisible();

    protected abstract boolean isPartialCellVectorVisible();

    protected abstract void onSizeCellVector(CellVector cellVector, java.awt.Graphics g);

    protected abstract void remeasureOppositeAxis();

    protected abstract void scrollToCellVector(CellVector cellVector, boolean atBeginningOfWindow);

    protected abstract void scrollWindow(CellVector firstPreviouslyDisplayed);}

    static 
    {
        m_cacheMonitor = new CacheMonitor();
    }

    private final class CellVectorEvent {
        int version;
        int index;
        int count;
        int howChanged;
        CellVectorEvent (int version,CellVectorChangedEvent event) {
            this.version = version;
            index = event.index;
            count = event.count;
            howChanged = event.howChanged;
        }}

  private final class ColumnFactory extends CellVectorFactory {
    private ColumnFactory() {
    }

    public Object getFromCache(long value) {
      // The cache key is cast to int and used as the column index.
      return createColumn((int)value);
    }

    protected int onGetCount()
                 throws TableException {
      // With no model the count is 0.
      if (getStaticTableModel() != null)
        return getStaticTableModel().getColumnCount();
      else
        return 0;
    }

    protected int onCount(int maxCount)
                 throws TableException {
      if (getStaticTableModel() != null)
        return getStaticTableModel().countColumns(maxCount);
      else
        return 0;
    }

    protected void onSizeCellVector(CellVector cellVector, java.awt.Graphics g) {
      onSizeColumn((Column)cellVector, g);
    }

    protected JScrollBar getScrollbar() {
      return getHorizontalScrollbar();
    }

    protected int getScrollbarVisibility() {
      return getHorizontalScrollbarVisibility();
    }

    protected Selection getSelection(CellVectorChangedEvent cvChanged) {
      // The selection spans count columns starting at index. For example, index 4 with count 3
      // selects columns 4 through 6.
      return new ColumnSelection(getColumn(cvChanged.index), getColumn(cvChanged.index + cvChanged.count - 1));
    }

    protected int getConformThreshold() {
      return getColumnsConformedThreshold();
    }

    protected int getDefaultIndex() {
      return getDefaultColumnIndex();
    }

    protected int getID() {
      return 1;
    }

    protected CellVector getOppositeLabelsVector() {
      return getRowLabelsColumn();
    }

    protected int getScrollableLastPos() {
      return getDrawableRightEdge();
    }

    protected boolean isCellVectorsConformed() {
      return isColumnsConformed();
    }

    protected boolean isOppositeLabelsVisible() {
      return isRowLabelsVisible();
    }

    protected boolean isPartialCellVectorVisible() {
      return isPartialColumnVisible();
    }

    protected void invalidateDisplayedCache() {
      super.invalidateDisplayedCache();
      // Runs after the base class has cleared its cache, so the refresh is noted against the
      // cleared state.
      noteColumnsRefreshed();
    }

    protected void remeasureOppositeAxis() {
      remeasureAllRows(true);
    }

    protected void scrollToCellVector(CellVector cellVector, boolean atBeginningOfWindow) {
      scrollToColumn((Column)cellVector, atBeginningOfWindow);
    }

    protected void scrollWindow(CellVector firstPreviouslyDisplayed) {
      scrollWindowHorizontally((Column)firstPreviouslyDisplayed);
    }
  }

  private final class RowFactory extends CellVectorFactory {
    private RowFactory() {
    }

    public Object getFromCache(long value) {
      return createRow((int)value);
    }

    protected int onGetCount()
                 throws TableException {
      if (getStaticTableModel() != null)
        return getStaticTableModel().getRowCount();
      else
        return 0;
    }

    protected int onCount(int maxCount)
                 throws TableException {
      if (getStaticTableModel() != null)
        return getStaticTableModel().countRows(maxCount);
      else
        return 0;
    }

    protected void onSizeCellVector(CellVector cellVector, java.awt.Graphics g) {
      onSizeRow((Row)cellVector, g);
    }

    protected JScrollBar getScrollbar() {
      return getVerticalScrollbar();
    }

    protected int getScrollbarVisibility() {
      return getVerticalScrollbarVisibility();
    }

    protected Selection getSelection(CellVectorChangedEvent cvChanged) {
      // The selection spans count rows starting at index, the same way as for columns.
      return new RowSelection(getRow(cvChanged.index), getRow(cvChanged.index + cvChanged.count - 1));
    }

    protected int getConformThreshold() {
      return getRowsConformedThreshold();
    }

    protected int getDefaultIndex() {
      return getDefaultRowIndex();
    }

    protected int getID() {
      return 2;
    }

    protected CellVector getOppositeLabelsVector() {
      return getColumnLabelsRow();
    }

    protected int getScrollableLastPos() {
      return getDrawableBottomEdge();
    }

    protected boolean isCellVectorsConformed() {
      return isRowsConformed();
    }

    protected boolean isOppositeLabelsVisible() {
      return isColumnLabelsVisible();
    }

    protected boolean isPartialCellVectorVisible() {
      return isPartialRowVisible();
    }

    protected void invalidateDisplayedCache() {
      super.invalidateDisplayedCache();
      noteRowsRefreshed();
    }

    protected void remeasureOppositeAxis() {
      remeasureAllColumns(true);
    }

    protected void scrollWindow(CellVector firstPreviouslyDisplayed) {
      scrollWindowVertically((Row)firstPreviouslyDisplayed);
    }

    protected void scrollToCellVector(CellVector cellVector, boolean atBeginningOfWindow) {
      scrollToRow((Row)cellVector, atBeginningOfWindow);
    }
  }

  private final class PrintInfo {
    private BaseTableView _tableView;
    private int _pageNumber;
    private int _pageWidth;
    private int _pageHeight;
    private int _order;

    PrintInfo(BaseTableView tableView, Graphics g)
      throws CloneNotSupportedException {

      double horizontalScale = 1;
      double verticalScale = 1;

      // If printing to a PrintGraphics find the ratio of the page resolution
      // to the screen resolution so that we know how much to scale the
      // fonts, etc.

      if (g instanceof PrintGraphics) {
        PrintGraphics pg = (PrintGraphics)g;
        int prx = pg.getPageResolutionHorizontal();
        int pry = pg.getPageResolutionVertical();
        // Both axes are scaled against the screen's single resolution. For example, a 300 dpi page
        // on a 96 dpi screen gives a scale of 3.125.
        int srx = Toolkit.getDefaultToolkit().getScreenResolution();
        //the screen resolution is used for both axes
        int sry = srx;
        horizontalScale = (double)prx/(double)srx;
        verticalScale = (double)pry/(double)sry;
      }

      // Printing works on a scaled clone, so the paging, resizing and style changes below never
      // touch the view on screen.
      _tableView=tableView.clone(horizontalScale,
                                 verticalScale);

      _tableView.m_printGraphics = g;

      try {//clearing the current element keeps selection borders off the printed page
        _tableView.setCurrentElement(null);
      }
      catch (java.beans.PropertyVetoException pve) {
      }
      _tableView.unselect();
      _tableView.setForeground(tableView.getForeground());
      _tableView.setBackground(tableView.getBackground());
      _tableView.setFont(tableView.getFont());
      _tableView.setPartialColumnVisible(false);
      _tableView.setPartialRowVisible(false);
      _tableView.setHorizontalScrollbarVisibility(2);
      _tableView.setVerticalScrollbarVisibility(2);
      _tableView.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 0));
      _order=tableView.getPrintOrder();
      _tableView.getDefaultColumnStyle().setCellsToSizeCount( -1);
      _tableView.getDefaultRowStyle().setCellsToSizeCount( -1);
      //PDF printing: use a 4.5pt right margin when none or 1sp is set
      if (g instanceof PDFGraphics) {
        CellStyle cellStyle = _tableView.getDefaultCellStyle();
        Length rightMargin = null;
        if (cellStyle.isRightMarginSet()) {
          rightMargin = cellStyle.getRightMargin();
        }
        if (rightMargin == null ||
            (rightMargin.getMagnitude() == 1.0 &&
             rightMargin.getUnit().equals("sp"))) {
          cellStyle.setRightMargin(new Length(4.5, "pt"));
        }
      }
    }

    void dispose() {
      if (_tableView != null) {
        //drop the models so the printing copy no longer listens to them
        if (_tableView instanceof TableView) {
          ((TableView)_tableView).setDefaultModel(null);
          ((TableView)_tableView).setModel(null);
        }
        else if (_tableView instanceof MultidimensionalTableView) {
          ((MultidimensionalTableView)_tableView).setDefaultModel(null);
          ((MultidimensionalTableView)_tableView).setModel(null);
          ((MultidimensionalTableView)_tableView).set2DModel(null);
        }
        // Clearing the reference makes a second dispose do nothing.
        _tableView = null;
      }
    }

    boolean pageExists(int pageNumber) {
      // Only the current page or the next one may be asked about; any other number throws. Page 0
      // is accepted before printing starts.
      if (pageNumber == _pageNumber && pageNumber != 0)
        return true;  //don't bother scrolling, we need the page that was already scrolled to
      else if (pageNumber >= _pageNumber && pageNumber <= _pageNumber + 1) {
        if (_pageNumber == 0)
          return (getLeftColumn() != null) || (getTopRow() != null);
        else {
          // A further page exists while there are columns to the right of the page or rows below
          // it.
          Column col=_tableView.getRightColumn();
          if (col != null && col.next() != null)
            return true;
          Row row=_tableView.getBottomRow();
          if (row != null && row.next() != null)
            return true;
        }
      }
      else
        throw new IllegalStateException("Printing must be sequential starting from 1.");
      return false;
    }

    void print(java.awt.Graphics g, int pageNumber, int pageWidth, int pageHeight) {
      scroll(pageNumber, pageWidth, pageHeight);
      resize(pageWidth, pageHeight);
      try {
        _tableView.m_printTable=true;
        _tableView.print(g);
        // print repeats while flag 0x80 stays set. m_printTable is reset in the finally block even
        // if printing throws.
        while ( (_tableView.m_flags & 0x80) != 0)
          _tableView.print(g);
      }
      finally {
        _tableView.m_printTable=false;
      }
    }

    int nextPrintScrollDirection() {
      int scrollDirection = -1;
      Column col=_tableView.getRightColumn();
      Row row=_tableView.getBottomRow();
      // Returns 0 for horizontal, 1 for vertical and -1 when there is nowhere to go. The print
      // order only decides which axis is tried first, and an order other than 0 or 1 always gives
      // -1.
      if (_order == 0) {
        /* carry on horizontal scrolling */
        if (col != null && col.next() != null)
          scrollDirection = 0;
        else if (row != null && row.next() != null) {
          scrollDirection = 1;
        }
      }
      else if (_order == 1) {
        /* carry on vertical scrolling */
        if (row != null && row.next() != null) {
          scrollDirection = 1;
        }
        else if (col != null && col.next() != null)
          scrollDirection = 0;
      }
      return scrollDirection;
    }

    int previousPrintScrollDirection() {
      int scrollDirection = -1;
      Column col=_tableView.getLeftColumn();
      Row row=_tableView.getTopRow();
      if (_order == 0) {
        /* carry on horizontal scrolling */
        if (col != null && col.previous() != null)
          scrollDirection = 0;
        else if (row != null && row.previous() != null) {
          scrollDirection = 1;
        }
      }
      else if (_order == 1) {
        /* carry on vertical scrolling */
        if (row != null && row.previous() != null) {
          scrollDirection = 1;
        }
        else if (col != null && col.previous() != null)
          scrollDirection = 0;
      }
      return scrollDirection;
    }

    boolean isPrintScrollNeeded(int direction) {
      Column col=_tableView.getRightColumn();
      Row row=_tableView.getBottomRow();
      boolean scroll = false;
      if (direction == 0)
        scroll = (col != null && col.next() != null);
      else if (direction == 1) {
        scroll = (row != null && row.next() != null);
      }
      return scroll;
    }

    java.awt.Rectangle getPageBounds(Graphics g, int pageNumber, int pageWidth, int pageHeight) {
      scroll(pageNumber, pageWidth, pageHeight);
      resize(pageWidth, pageHeight);
      return _tableView.getTableBounds(g);
    }

    private void resize(int pageWidth, int pageHeight) {
      // Sets the size only when it changes, so printing repeated pages of one size does not resize
      // each time.
      if (pageWidth != _pageWidth || pageHeight != _pageHeight) {
        _tableView.setSize(pageWidth, pageHeight);
        _pageWidth=pageWidth;
        _pageHeight=pageHeight;
      }
    }

    /**
     * Each call advances at most one page, so pages must come strictly in order. The first call
     * only marks page 1 as current, and asking again for the current page does not scroll.
     */
    private void scroll(int pageNumber, int pageWidth, int pageHeight) {
      if (_pageNumber == 0)
        _pageNumber=1;  //this is the first page, we haven't scrolled
      else if (pageNumber > _pageNumber) {
        //we need to scroll
        Row topRow=_tableView.getTopRow();
        Column leftColumn=_tableView.getLeftColumn();
        switch (_order) {
        // Page right. If the left column did not move, the right edge has been reached, so page
        // down and return to the leftmost column. If neither axis moved, there is no next page and
        // this throws.
        case 0: //horizontal then vertical
          _tableView.scrollHorizontally(1, 1);
          if (Util.equal(leftColumn, _tableView.getLeftColumn())) {
            _tableView.scrollVertically(1, 1);
            if (!Util.equal(topRow, _tableView.getTopRow()))
              //we've scrolled vertically, we must reset everything back to the left
              _tableView.scrollHorizontally( -1, 3);
            else
              //the original leftColumn is equal to the current left column and the topRow is equal to its orig value, we can't scroll!
              throw new IllegalStateException();
          }
          break;
        case 1://vertical then horizontal
          _tableView.scrollVertically(1, 1);
          if (Util.equal(topRow, _tableView.getTopRow())) {
            _tableView.scrollHorizontally(1, 1);
            if (!Util.equal(leftColumn, _tableView.getLeftColumn()))
              //we've scrolled horizontally, we must reset everything back to the top
              _tableView.scrollVertically( -1, 3);
            else
              //the original leftColumn is equal to the current left column and the topRow is equal to its orig value, we can't scroll!
              throw new IllegalStateException();
          }
          break;
        }
        _pageNumber++;
      }
      // Requesting a page other than the current one or the next one ends up here. For example,
      // asking for page 3 right after page 1 throws.
      if (pageNumber != _pageNumber)
        //pages must be requested in order
        throw new IllegalStateException();
    }
  }
  private final class PrintOptionsPanel
    extends javax.swing.JPanel implements java.awt.event.ItemListener,
    java.beans.PropertyChangeListener {

    private BaseTableView _tableView;
    private javax.swing.ButtonGroup _radioGroup;
    private JRadioButton rowMajorButton;
    private JRadioButton colMajorButton;

    public PrintOptionsPanel(BaseTableView tableView) {
      super(new AutoSizingGridLayout(2, 1));
      this._tableView = tableView;
    }

    public void addNotify() {
      super.addNotify();
      // The listener lives only while the panel is displayed, so a removed panel stops following
      // the view's printOrder.
      _tableView.addPropertyChangeListener(this);
    }

    public void removeNotify() {
      super.removeNotify();
      _tableView.removePropertyChangeListener(this);
    }

    public void initialize() {
      javax.swing.border.TitledBorder border = javax.swing.BorderFactory.
        createTitledBorder(javax.swing.BorderFactory.createEtchedBorder());
      com.ralnoro.swing.visuals.util.Util.configureGroupBoxBorder(border,
                                   RB.getStringResource("PrintOptionsPanel.",
        "printOrder.txt"));
      setBorder(javax.swing.BorderFactory.createCompoundBorder(border,
        javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5)));
      rowMajorButton = new JRadioButton(RB.getStringResource(
        "PrintOptionsPanel.", "rowMajor.txt"));
      colMajorButton = new JRadioButton(RB.getStringResource(
        "PrintOptionsPanel.", "colMajor.txt"));
      _radioGroup = new javax.swing.ButtonGroup();
      _radioGroup.add(rowMajorButton);
      _radioGroup.add(colMajorButton);
      // Order 0 maps to rowMajorButton, and every other order maps to colMajorButton.
      if (_tableView.getPrintOrder() == 0)
        rowMajorButton.setSelected(true);
      else
        colMajorButton.setSelected(true);
      rowMajorButton.addItemListener(this);
      colMajorButton.addItemListener(this);
      add(rowMajorButton);
      add(colMajorButton);
    }

    public void itemStateChanged(java.awt.event.ItemEvent event) {
      // The event's state is ignored, so deselecting rowMajorButton also sets order 0. The final
      // value relies on the newly selected button reporting after the old one is deselected.
      if (event.getSource() == rowMajorButton)
        _tableView.setPrintOrder(0);
      else
        _tableView.setPrintOrder(1);
    }

    /**
     * This uses the buttons, so initialize must run before a printOrder change can reach the
     * panel.
     */
    public void propertyChange(java.beans.PropertyChangeEvent event) {
      String name = event.getPropertyName();
      if (name != null && name.equals("printOrder")) {
        if (_tableView.getPrintOrder() == 0)
          rowMajorButton.setSelected(true);
        else
          colMajorButton.setSelected(true);
      }
    }
  }}
