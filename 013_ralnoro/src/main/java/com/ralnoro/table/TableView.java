package com.ralnoro.table;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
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
import com.ralnoro.text.Message;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.AlarmEvent;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandManager;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.visuals.CompositeContainer;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.Scrollbar;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import com.ralnoro.visuals.util.RubberBand;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Enumeration;
import java.util.Vector;
import com.ralnoro.ComponentException;
import com.ralnoro.collection.StaticDictionaryInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.util.Util;
import java.awt.Font;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.PropertyBagChangedEvent;
import com.ralnoro.models.AlphabeticSequencer;
import com.ralnoro.visuals.BaseBorder;
import com.ralnoro.visuals.ScrollbarLayout;
import java.awt.Component;
import java.awt.event.AdjustmentEvent;
import java.beans.PropertyChangeEvent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JWindow;
import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.awt.ContainerInterfaceSupport;
import com.ralnoro.awt.VisualInterfaceSupport;
import java.awt.AWTEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.ItemEvent;
import com.ralnoro.geometry.Rectangles;
import java.awt.event.InputEvent;
import com.ralnoro.util.AlarmListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import com.ralnoro.collection.LongKeyDictionary;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.CacheMonitorInterface;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.SparseCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.awt.print.PDFGraphics;
import com.ralnoro.awt.print.PrintGraphics;
import com.ralnoro.measures.Length;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.RadioBox;
import java.awt.Toolkit;
import java.beans.PropertyChangeListener;

/**
 * Displays a two-dimensional table of cells with optional row and column
 * labels, backed by a <code>StaticTableInterface</code> model.
 * <p>
 * If no <code>ModelInterface</code> has been set when the table is
 * initialized, the default model is attached.
 */
public class TableView
        extends CompositeContainer
        implements AdjustmentListener,
        ContentsChangedListener,
        FullPaintInterface,
        ItemSelectable,
        PropertyBagChangedListener,
        PublicClonable,
        ScrollbarVisibilityInterface,
        ScrollingInterface,
        ViewDefaultModelInterface,
        PrintableInterface,
        ContextCommandsInterface,
        PrintScrollInterface {

    public static final String RB_KEY = "TableViewer.";
    private static final String requiredInterfacesString[] = {
        "com.ralnoro.table.StaticTableInterface"};
    /**
     * Element type: cell.
     */
    public static final int CELL = 0;
    /**
     * Element type: column.
     */
    public static final int COLUMN = 1;
    /**
     * Element type: row.
     */
    public static final int ROW = 2;
    /**
     * Element type: user defined.
     */
    public static final int USER_DEFINED = 3;
    /**
     * Label for commit cell error.
     */
    public static final String COMMIT_CELL_ERROR = "Commit Cell Error";
    /**
     * Print order: row-major.
     */
    public static final int ROW_MAJOR = 0;
    /**
     * Print order: column-major.
     */
    public static final int COLUMN_MAJOR = 1;
    static final long serialVersionUID = -4593354686405682051L;
    /**
     * Shared by all instances; computePreferredSize falls back to it when rows do not all fit.
     */
    private static int defaultHeight = 124;

    /**
     * Returns the default height for this table.
     * @return height the default table height
     * @see #setDefaultHeight(int)
     * @see #setDefaultWidth(int)
     */
    public static int getDefaultHeight() {
        return defaultHeight;
    }

    /**
     * Sets the default height for this table.
     * @param newValue the default table height
     * @see #getDefaultHeight()
     * @see #setDefaultWidth(int)
     */
    public static void setDefaultHeight(int newValue) {
        // No check is made; the value affects every table's preferred height from now on.
        defaultHeight = newValue;
    }
    /**
     * Shared by all instances; computePreferredSize falls back to it when columns do not all fit.
     */
    private static int defaultWidth = 248;
    /**
     * Each flag takes its own bit of m_flags and is tested with a mask; bits 12 to 15 are
     * unassigned.
     */
    private static final int TE_UPDATE_COLS = 1 << 0;
    private static final int TE_UPDATE_ROWLABEL_COL = 1 << 1;
    private static final int TE_UPDATE_ROWS = 1 << 2;
    private static final int TE_UPDATE_COLLABEL_ROW = 1 << 3;
    private static final int TE_PAINT_DISABLED = 1 << 4;
    private static final int TE_FONT_CHANGED = 1 << 5;
    private static final int TE_RESIZED = 1 << 6;
    private static final int TE_REPAINTED = 1 << 7;
    private static final int TE_FORCE_PAINT = 1 << 8;
    private static final int TE_SMOOTH_SCROLL = 1 << 9;
    private static final int TE_CURCELL_HAS_MOUSE_CAPTURE = 1 << 10;
    private static final int TE_UPDATE_MODEL_WRITABILITY = 1 << 11;
    private static final int TE_DEFAULT_DATASOURCE = 1 << 16;
    private static final int TE_SCROLL_TRACKING = 1 << 17;
    private static final int TE_UPDATE_MODEL_STYLES = 1 << 18;
    private static final int TE_UPDATE_CELL_TYPES = 1 << 19;
    private static final int TE_HOLD_REPAINTS = 1 << 20;
    private static final int TE_UPDATE_INSETS = 1 << 21;
    private static final int TE_UPDATING = 1 << 22;
    private static final int TE_COMPUTE_PREFERRED_SIZE = 1 << 23;
    private static final int TE_IGNORE_CURRENT_ELEMENT_VETO = 1 << 24;
    /**
     * The update bits that mark parts of the layout for recomputation; TE_UPDATE_CELL_TYPES is not
     * part of this group.
     */
    private static final int TE_UPDATE_FLAGS = TE_UPDATE_COLS
            | TE_UPDATE_ROWLABEL_COL
            | TE_UPDATE_ROWS
            | TE_UPDATE_COLLABEL_ROW
            | TE_UPDATE_MODEL_WRITABILITY
            | TE_UPDATE_MODEL_STYLES
            | TE_UPDATE_INSETS;
    private static final int RESIZE_NONE = 0;
    private static final int RESIZE_HORIZONTALLY = 1;
    private static final int RESIZE_VERTICALLY = 2;
    private static final int activeBorderWidth = 2;
    private transient Rectangle m_bounds;
    transient int m_cellTypesVersion;
    private transient CellVectorFactory m_colFactory;
    private transient CellVectorFactory m_rowFactory;
    transient ColumnLabelInterface m_columnLabelModel;
    private transient Row m_columnLabelsRow;
    private transient Vector m_contentsChangedEventQueue;
    private transient TableElement m_currentElement;
    private transient Selection m_currentSelection;
    private transient Object m_currentSelectionInitialEnd;
    private transient FontStyle m_defaultFontStyle;
    private transient int m_flags;
    transient FormattedDataInterface m_formattedDataModel;
    private transient Rectangle m_gridBounds;
    private transient Scrollbar m_hbar;
    private transient Alarm m_hbarAlarm;
    private transient HScrollListener m_hbarAlarmListener;
    private transient int m_hbarHeight;
    private transient Insets m_insets;
    private transient OrderedCollection m_invalidCells;
    private transient ItemListener m_itemListeners;
    transient StaticPropertyBagInterface m_modelDefaultCellStyle;
    transient StaticPropertyBagInterface m_modelDefaultLabelStyle;
    transient StaticPropertyBagInterface m_modelDefaultColumnStyle;
    transient StaticPropertyBagInterface m_modelDefaultRowStyle;
    transient boolean m_modelSupportsCellStyles;
    transient boolean m_modelSupportsColumnStyles;
    transient boolean m_modelSupportsColumnLabelStyles;
    transient boolean m_modelSupportsRowStyles;
    transient boolean m_modelSupportsRowLabelStyles;
    private transient OrderedCollection m_modifiedCells;
    private transient MouseEvent m_mousePressedEvent;
    private transient LabelCell m_originCell;
    private transient Graphics m_printGraphics;
    private transient PrintInfo m_printInfo;
    private transient boolean m_printTable;
    private transient Vector m_processEventThreads;
    private transient RubberBand m_resizer;
    transient RowLabelInterface m_rowLabelModel;
    private transient Column m_rowLabelsColumn;
    private transient boolean m_rowLabelsWritable;
    private transient boolean m_colLabelsWritable;
    private transient boolean m_cellsWritable;
    private transient SelectionListener m_selectionListener;
    private transient OrderedCollection m_selections;
    private transient Dimension m_size;
    private transient StaticDictionary m_staticCellTypeStyles;
    transient StaticColumnLabelInterface m_staticColumnLabelModel;
    transient StaticFormattedDataInterface m_staticFormattedDataModel;
    private transient StaticOrderedCollection m_staticInvalidCells;
    private transient StaticOrderedCollection m_staticModifiedCells;
    transient StaticRowLabelInterface m_staticRowLabelModel;
    transient StaticTableInterface m_staticTableModel;
    transient StaticTableStyleInterface m_staticTableStyleModel;
    transient StaticTableTypeInterface m_staticTableTypeModel;
    transient TableInterface m_tableModel;
    private transient boolean m_usingLabelInsets;
    /**
     * The vertical scrollbar.
     */
    public transient Scrollbar m_vbar;
    private transient Alarm m_vbarAlarm;
    private transient VScrollListener m_vbarAlarmListener;
    private transient int m_vbarWidth;
    private transient PropertyVetoException m_pve;
    private boolean m_allowExtendedSelection;
    private boolean m_allowMultipleSelection;
    private boolean m_allowSelection;
    private Dictionary m_cellTypeStyles;
    private boolean m_cellTypeStylesSaved;
    private int m_columnLabelsOrientation;
    private boolean m_conformColumns;
    private int m_conformColumnsThreshold;
    private boolean m_conformRows;
    private int m_conformRowsThreshold;
    private CellStyle m_defaultCellStyle;
    private ColumnStyle m_defaultColumnStyle;
    private CellStyle m_defaultInvalidCellStyle;
    private CellStyle m_defaultLabelStyle;
    private ModelInterface m_defaultModel;
    private RowStyle m_defaultRowStyle;
    private Color m_gridColor;
    private int m_hbarVisibility;
    private boolean m_hidePopupMenu;
    private PopupMenu m_popupMenu;
    private int m_printOrder;
    private int m_rowLabelsOrientation;
    private boolean m_selectAllByOriginCell;
    private boolean m_selectColumnsByLabel;
    private boolean m_selectRowsByLabel;
    private int m_selectionElement;
    private boolean m_showActiveCellBorder;
    private boolean m_showClippedBottomRow;
    private boolean m_showClippedRightColumn;
    private boolean m_showColumnLabels;
    private boolean m_showCurrentElementCue;
    private boolean m_showGrid;
    private boolean m_showRowLabels;
    private int m_transactionElement;
    private int m_vbarVisibility;

    /**
     * Returns the default width for this table.
     * @return width the default table width
     * @see #setDefaultWidth(int)
     * @see #setDefaultHeight(int)
     */
    public static int getDefaultWidth() {
        return defaultWidth;
    }

    /**
     * Sets the default width for this table.
     * @param newValue the default table width
     * @see #getDefaultHeight()
     * @see #getDefaultWidth()
     * @see #setDefaultHeight(int)
     */
    public static void setDefaultWidth(int newValue) {
        // No check is made; the value affects every table's preferred width from now on.
        defaultWidth = newValue;
    }

    /**
     * Returns extended bean information.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        return TableViewDefaults.getTableViewExtendedBeanInfo();
    }

    /**
     * Constructs a <code>TableView</code>.
     * This constructor calls <code>initializeTransients</code>,
     * <code>setIDEDnDDropTarget(false)</code>,
     * <code>setFocusTraversalKeysEnabled(false)</code>,
     * and <code>enableEvents(60)</code>.
     * @see #initializeTransients()
     * @see #setIDEDnDDropTarget(boolean)
     * @see #setFocusTraversalKeysEnabled(boolean)
     * @see #enableEvents(long)
     */
    public TableView() {
        initializeTransients();
        setIDEDnDDropTarget(false);
        setFocusTraversalKeysEnabled(false);
        enableEvents(60);
    }

    /**
     * Adds an <code>ItemListener</code> to this instance of the
     * <code>TableView</code> class.
     */
    public void addItemListener(ItemListener listener) {
        // AWTEventMulticaster returns the existing chain unchanged when the listener is null.
        m_itemListeners = AWTEventMulticaster.add(m_itemListeners, listener);
    }

    /**
     * Returns a copy of this instance at a scale of 1.0 in both directions.
     */
    public Object clone() throws CloneNotSupportedException {
        return clone(1.0, 1.0);
    }

    /**
     * Commits changes for any cells that have been modified but
     * not written to the data source.
     * Cells that fail to be written are marked invalid, repainted and
     * reported to the error handler, if one is attached; they stay in
     * the list of modified cells.
     * @return <code>true</code> if all cells could be
     *         written to the data source; otherwise, <code>false</code>
     */
    public boolean commitModifiedCells() {
        if (m_modifiedCells == null) {
            return true;
        }
        synchronized (m_modifiedCells) {
            // The count is read once under the lock; the loop walks exactly that many cells.
            int count = m_modifiedCells.count();
            if (count == 0) {
                return true;
            }
            if (m_invalidCells != null) {
                // Cleared before writing so that the invalid list, and the count returned below,
                // hold only failures from this call.
                m_invalidCells.removeAll();
            }

            boolean oldValue = false;
            try {
                // TE_FORCE_PAINT is off while cells are written, so the cell.repaint() calls below
                // go through the superclass repaint instead of painting at once; the finally block
                // restores the previous value even if a write throws something other than an
                // Exception.
                oldValue = setFlag(TE_FORCE_PAINT, false);
                for (int i = 0; i < count; i++) {
                    Cell cell = (Cell) m_modifiedCells.get(i);
                    try {
                        cell.writeObjectData();
                    } catch (Exception ex) {
                        internalGetInvalidCells().add(cell);
                        cell.repaint();
                        ErrorHandlerInterface errorHandler = getErrorHandler();
                        if (errorHandler != null) {
                            String msg = ex.getMessage();
                            if (msg == null) {
                                msg = ex.toString();
                            }
                            errorHandler.handleError(this,
                                    new Message(msg),
                                    COMMIT_CELL_ERROR);
                        }
                    }
                }
            } finally {
                setFlag(TE_FORCE_PAINT, oldValue);
            }

            // The modified list is rebuilt from the cells that failed in this call, so a later
            // commit retries only those; cells that were written are dropped.
            m_modifiedCells.removeAll();
            if (m_invalidCells != null) {
                for (int i = 0, maxi = m_invalidCells.count();
                        i < maxi;
                        i++) {
                    m_modifiedCells.add(m_invalidCells.get(i));
                }
                // If the invalid list does not exist, no cell was recorded as failing and the
                // commit counts as complete.
                return m_invalidCells.count() == 0;
            }
            return true;
        }
    }

    /**
     * Calculates and returns the preferred size of this instance.
     * If all columns (rows) fit, the width (height) of the table plus its
     * insets and scrollbar is used; otherwise the default width (height).
     */
    public Dimension computePreferredSize() {
        int defaultWidth = getDefaultWidth();
        int defaultHeight = getDefaultHeight();
        int width;
        int height;

        try {
            Dimension size = getSize();
            // When the current size is below the default in either direction, layout is done at
            // the larger of the two in each direction. Example: a 100 x 300 component with
            // defaults 248 x 124 is laid out at 248 x 300.
            if (size.width < defaultWidth || size.height < defaultHeight) {
                m_size = new Dimension(
                        Math.max(size.width, defaultWidth),
                        Math.max(size.height, defaultHeight));
                // TE_RESIZED forces updateView to lay out again at the enlarged size;
                // TE_COMPUTE_PREFERRED_SIZE marks that the real size must be restored afterwards.
                m_flags |= TE_COMPUTE_PREFERRED_SIZE | TE_RESIZED;
            }

            // Update the table to calculate the size required
            // for the table inside the insets.
            updateView(null);

            int colCount = getColumnCountInternal();
            // The table width is used only if every column is visible, that is, the horizontal
            // scrollbar's visible amount equals the column count. Example: bounds width 300,
            // insets 2 and 2, scrollbar width 16 give 320. An empty table, or one with hidden
            // columns, gets the default width.
            if (colCount == 0 || colCount != m_hbar.getVisibleAmount()) {
                width = defaultWidth;
            } else {
                width = m_bounds.width
                        + m_insets.left
                        + m_insets.right
                        + m_vbarWidth;
            }

            int rowCount = getRowCountInternal();
            // Same rule for rows: the table height is used only if all rows are visible at once,
            // otherwise the default height.
            if (rowCount == 0 || rowCount != m_vbar.getVisibleAmount()) {
                height = defaultHeight;
            } else {
                height = m_bounds.height
                        + m_insets.top
                        + m_insets.bottom
                        + m_hbarHeight;
            }
        } finally {
            // Runs even if layout throws, so the enlarged temporary size never outlives this call;
            // a second updateView with TE_RESIZED lays the table out again for its real size.
            if ((m_flags & TE_COMPUTE_PREFERRED_SIZE) != 0) {
                m_flags &= ~TE_COMPUTE_PREFERRED_SIZE;
                m_flags |= TE_RESIZED;
                updateView(null);
            }
        }

        return new Dimension(width, height);
    }

    /**
     * Disables full painting of the table.
     * @see #enableFullPaint()
     */
    public void disableFullPaint() {
        m_flags |= TE_PAINT_DISABLED;
    }

    /**
     * Enables full painting of the table and repaints it.
     * @see #repaint()
     * @see #disableFullPaint()
     */
    public void enableFullPaint() {
        m_flags &= ~TE_PAINT_DISABLED;
        repaint();
    }

    /**
     * Returns the <code>Cell</code> at the specified location.
     * @param point  the point to look for a cell
     * @return the underlying <code>Cell</code>, or <code>null</code> if one is not found
     * @see com.ralnoro.table.Cell
     */
    public synchronized Cell findCell(Point point) {
        // Brings the layout up to date so the bounds and displayed caches match the current model
        // and size before the hit test.
        updateView(null);
        // The grid is tested first. A point inside the table but outside the grid lies in a label
        // area: the row label column, the origin cell where both label areas meet, or else the
        // column label row.
        if (m_gridBounds.contains(point)) {
            return getCell(findRow(point.y),
                    findColumn(point.x));
        }

        // Points outside the table bounds, including scrollbars and insets, give null.
        if (!m_bounds.contains(point)) {
            return null;
        }

        if (m_rowLabelsColumn != null && m_rowLabelsColumn.contains(point.x)) {
            if (m_columnLabelsRow != null
                    && m_columnLabelsRow.contains(point.y)) {
                return getOriginCell();
            }

            return findRow(point.y).getLabel();
        }

        return findColumn(point.x).getLabel();
    }

    /**
     * Returns the displayed <code>Column</code> at the horizontal
     * <code>x</code> coordinate within this instance.
     * @param x the horizontal <code>x</code> coordinate
     * @return the <code>Column</code>
     */
    public synchronized Column findColumn(int x) {
        // Only columns in the displayed cache are searched, so x must lie within the visible part
        // of the table.
        return (Column) findCellVector(x, m_colFactory.m_displayedCache);
    }

    /**
     * Returns the displayed <code>Row</code> at the vertical
     * <code>y</code> coordinate within this instance.
     * @param y the vertical coordinate
     * @return the <code>Row</code>
     */
    public synchronized Row findRow(int y) {
        // Only rows in the displayed cache are searched, so y must lie within the visible part of
        // the table.
        return (Row) findCellVector(y, m_rowFactory.m_displayedCache);
    }

    /**
     * Returns the commands available at the specified point.
     * This implementation always returns an empty array.
     *
     * @param context
     * 		the context for which commands are being requested
     * @param x
     *     	horizontal <code>x</code> coordinate
     * @param y
     *       vertical <code>y</code> coordinate
     * @return an empty array of commands
     */
    public Command[] getContextCommands(Object context, int x, int y) {
        return CommandManager.getEmptyCommandArray();
    }

    /**
     * Holds the given <code>CellVector</code>.
     * Once held, it stays held until <code>release(CellVector)</code>,
     * <code>releaseAllColumns</code> or <code>releaseAllRows</code>
     * is called.
     * @param cellVector the cell vector to hold
     * @see #release(CellVector)
     * @see #releaseAllColumns()
     * @see #releaseAllRows()
     */
    public void hold(CellVector cellVector) {
        // Holding an already held vector does nothing, so no needless relayout or repaint follows.
        if (cellVector.isHeld()) {
            return;
        }
        // Any vector that is not a Column is treated as a row.
        if (cellVector instanceof Column) {
            m_colFactory.hold(cellVector, true);
            // Column layout is marked for recomputation, and the area from the grid's left edge is
            // repainted, because holding changes which columns are shown.
            m_flags |= TE_UPDATE_COLS;
            repaintColumns();
        } else {
            m_rowFactory.hold(cellVector, true);
            m_flags |= TE_UPDATE_ROWS;
            repaintRows();
        }
    }

    /**
     * Returns the <code>DataCell</code> located at the intersection of
     * the given <code>Column</code> and <code>Row</code>.
     * @param row the row
     * @param col the column
     * @return the cell at the intersection
     */
    public DataCell getCell(Row row, Column col) {
        return row.getCell(col.getIndex());
    }

    /**
     * Returns the <code>Column</code> at the specified index.
     * @param index the column index
     * @return the <code>Column</code>
     */
    public Column getColumn(int index) {
        // The layout is updated first so the factory reflects the current model before the lookup.
        updateView(null);
        return (Column) m_colFactory.getCellVector(index);
    }

    /**
     * Returns the <code>Row</code> located at the specified index.
     * @param index the row index
     * @return the <code>Row</code>
     */
    public Row getRow(int index) {
        // The layout is updated first so the factory reflects the current model before the lookup.
        updateView(null);
        return (Row) m_rowFactory.getCellVector(index);
    }

    /**
     * Initializes this <code>TableView</code>.
     * This method calls the <code>initialize</code> method for
     * the parent class and registers this instance as a
     * <code>PropertyBagChangedListener</code> of the default styles
     * and the cell type styles.
     * If a model interface has not already been attached using the
     * <code>setModelInterface(ModelInterface)</code> method, this method
     * attaches the model returned by the <code>getDefaultModel</code>
     * method.
     * @see com.ralnoro.visuals.CompositeContainer#initialize
     */
    public void initialize() {
        super.initialize();

        // The five default styles must be non-null here; the table listens to them, and to every
        // cell type style, for property changes.
        m_defaultCellStyle.addPropertyBagChangedListener(this);
        m_defaultInvalidCellStyle.addPropertyBagChangedListener(this);
        m_defaultLabelStyle.addPropertyBagChangedListener(this);
        m_defaultRowStyle.addPropertyBagChangedListener(this);
        m_defaultColumnStyle.addPropertyBagChangedListener(this);

        if (m_cellTypeStyles != null) {
            Enumeration e = m_cellTypeStyles.getItems();
            while (e.hasMoreElements()) {
                CellStyle cs = (CellStyle) e.nextElement();
                cs.addPropertyBagChangedListener(this);
            }
        }

        // A model set before initialize is kept; the default model is attached only when none is
        // set.
        if (getModelInterface() == null) {
            setModelInterface(getDefaultModel());
        }
    }

    /**
     * @return <code>true</code> if the default model is currently attached to this
     * instance; otherwise, <code>false</code>
     */
    public final boolean isDefaultModelAttached() {
        // A null default model never counts as attached, even when no model is set.
        return getDefaultModel() == getModelInterface()
                && getDefaultModel() != null;
    }

    /**
     * Returns an indication of whether full painting has been disabled.
     * @return <code>true</code> if full painting is disabled;
     *         <code>false</code> otherwise
     * @see #disableFullPaint()
     * @see #enableFullPaint()
     */
    public boolean isFullPaintDisabled() {
        return (m_flags & TE_PAINT_DISABLED) != 0;
    }

    /**
     * Draws this instance within the specified <code>Graphics</code> context.
     * A wait cursor is shown while painting.  If full painting is disabled,
     * only the superclass paints; otherwise the table is painted within
     * its bounds.
     */
    public synchronized void paint(Graphics g) {
        // While print graphics are set, ordinary paints are skipped; only the paint issued for
        // printing the table, with m_printTable set, goes through.
        if (m_printGraphics != null && m_printTable == false) {
            return;
        }

        // The wait cursor is shown for the whole paint and the previous cursor is restored in the
        // finally block, even if painting throws.
        Cursor cursor = getCursor();
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            if (isFullPaintDisabled()) {
                super.paint(g);
            } else {
                // TE_REPAINTED is cleared before the bounds are computed because repaint() sets
                // it; if it is set again while getTableBounds runs, a full repaint has been
                // requested and this pass paints nothing, leaving the work to the queued repaint.
                m_flags &= ~TE_REPAINTED;
                Rectangle bounds = getTableBounds(g);
                if ((m_flags & TE_REPAINTED) == 0) {
                    super.paint(g);
                    // The clip is narrowed to the table bounds; if nothing of the damaged area
                    // falls inside them, no cells are painted.
                    g.clipRect(bounds.x, bounds.y, bounds.width, bounds.height);
                    Rectangle invalidBounds = g.getClipBounds();
                    if (invalidBounds.width != 0
                            && invalidBounds.height != 0) {
                        paintTable(g, invalidBounds);
                    }
                }
            }
        } finally {
            setCursor(cursor);
        }

    }

    /**
     * Prints this instance using the given <code>Graphics</code>.
     * Calling this method is equivalent to calling
     * <code>paint(Graphics)</code>.
     * @see #paint(Graphics)
     */
    public void print(Graphics g) {
        paint(g);
    }

    /**
     * Prints the specified page with the provided <code>Graphics</code>.
     * @param g the graphics to draw to
     * @param pageNumber the page number to print
     * @param pageWidth the width for the destination
     * @param pageHeight the height for the destination
     * @exception com.ralnoro.awt.print.PrintException  if an exception occurs while
     *     printing
     * @see com.ralnoro.awt.print.PrintableInterface
     */
    public synchronized void print(Graphics g,
            int pageNumber,
            int pageWidth,
            int pageHeight)
            throws PrintException {
        // pageExists throws IllegalStateException before printInitialize; an existing session with
        // a missing page gives IndexOutOfBoundsException.
        if (!pageExists(pageNumber)) {
            throw new IndexOutOfBoundsException();
        }

        m_printInfo.print(g, pageNumber, pageWidth, pageHeight);
    }

    /**
     * Returns the next printing direction.
     * @return one of the direction constants defined in
     * <code>PrintScrollInterface</code>
     */
    public int nextPrintScrollDirection() {
        // All print scroll queries need the state created by printInitialize.
        if (m_printInfo == null) {
            throw new IllegalStateException("printInitialize() not called.");
        }
        return m_printInfo.nextPrintScrollDirection();
    }

    /**
     * Returns the previous printing direction.
     * @return one of the direction constants defined in
     * <code>PrintScrollInterface</code>
     */
    public int previousPrintScrollDirection() {
        if (m_printInfo == null) {
            throw new IllegalStateException("printInitialize() not called.");
        }
        return m_printInfo.previousPrintScrollDirection();
    }

    /**
     * Indicates whether a scroll is necessary to print in a given direction.
     * @param direction one of the direction constants defined in
     *      <code>PrintScrollInterface</code>
     * @return <code>true</code> to indicate that scrolling is required
     *      to print in a given direction; otherwise,
     *      <code>false</code>
     */
    public boolean isPrintScrollNeeded(int direction) {
        if (m_printInfo == null) {
            throw new IllegalStateException("printInitialize() not called.");
        }
        return m_printInfo.isPrintScrollNeeded(direction);
    }

    /**
     * Initializes the print system.
     * @param g the graphics to print to
     * @throws PrintException
     *             if initialization fails
     * @see #printFinalize()
     */
    public void printInitialize(Graphics g) throws PrintException {
        // Only one print session at a time: printFinalize must be called before printInitialize
        // can succeed again.
        if (m_printInfo != null) {
            throw new IllegalStateException("printInitialize() already called.");
        }

        try {
            // A failure to clone the table for printing is reported as a PrintException with the
            // original as its cause.
            m_printInfo = new PrintInfo(this, g);
        } catch (CloneNotSupportedException cnse) {
            throw new PrintException(cnse);
        }
    }

    /**
     * Resets the print system.
     * @see #printInitialize(Graphics)
     */
    public void printFinalize() {
        // Safe to call more than once; after the first call it does nothing.
        if (m_printInfo != null) {
            m_printInfo.dispose();
            m_printInfo = null;
        }
    }

    /**
     * Indicates whether the page of this instance exists for printing.
     * @param pageNumber the page number to print
     * @return <code>true</code> if a page exists; otherwise, <code>false</code>
     */
    public boolean pageExists(int pageNumber) {
        if (m_printInfo == null) {
            throw new IllegalStateException("printInitialize() not called.");
        }

        return m_printInfo.pageExists(pageNumber);
    }

    /**
     * Returns the bounds for a print page of this viewable at the
     * specified index.
     * @param g the the graphics to print to
     * @param pageNumber the page number whose bounds are retrieved
     * @param pageWidth the width for the destination
     * @param pageHeight the height for the destination
     * @return the bounds of the viewable for the specified page
     * @see com.ralnoro.awt.print.PrintableInterface
     */
    public Rectangle getPageBounds(Graphics g,
            int pageNumber,
            int pageWidth,
            int pageHeight) {
        // Same checks as print: a print session must exist and the page must exist.
        if (!pageExists(pageNumber)) {
            throw new IndexOutOfBoundsException();
        }

        return m_printInfo.getPageBounds(g, pageNumber, pageWidth, pageHeight);
    }

    /**
     * Returns an initialized <code>Panel</code> that allows the print
     * options to be modified.
     * @return the print options panel
     */
    public Panel getPrintOptionsPanel() {
        // A new panel is built and initialized on every call.
        com.ralnoro.awt.Panel panel = new PrintOptionsPanel(this);
        panel.initialize();

        return panel;
    }

    /**
     * Returns the order in which pages are printed.
     * @return the print order: {@code ROW_MAJOR} or {@code COLUMN_MAJOR}
     * @see #setPrintOrder(int)
     */
    public int getPrintOrder() {
        return m_printOrder;
    }

    /**
     * Sets the order in which pages are printed.
     * @param newValue one of the the following constants:
     *		{@code ROW_MAJOR} or {@code COLUMN_MAJOR}
     * @throws IllegalArgumentException if the value is neither constant
     * @see #getPrintOrder()
     */
    public void setPrintOrder(int newValue) {
        // Only ROW_MAJOR and COLUMN_MAJOR are accepted; no state changes on a bad value.
        if (newValue != ROW_MAJOR && newValue != COLUMN_MAJOR) {
            throw new IllegalArgumentException();
        }

        int oldValue = getPrintOrder();
        m_printOrder = newValue;
        // The value is read back through the getter, so the event carries whatever getPrintOrder
        // reports.
        newValue = getPrintOrder();

        // The event fires only on a real change and only if anyone listens.
        if (oldValue != newValue && anyPropertyChangeListeners()) {
            firePropertyChange("printOrder",
                    new Integer(oldValue),
                    new Integer(newValue));
        }
    }

    /**
     * Refreshes this instance using the currently attached model.
     *
     * @see #refresh(ModelInterface)
     */
    public final void refresh() {
        refresh(getModelInterface());
    }

    /**
     * Refreshes this instance from the given model.
     * Pending contents changed events are discarded and
     * <code>contentsChanged(ContentsChangedEvent)</code> is called.
     * @param model the model
     * @see #contentsChanged(com.ralnoro.collection.ContentsChangedEvent)
     */
    public synchronized void refresh(ModelInterface model) {
        // The superclass refresh runs first, and the queue is cleared afterwards, so the table
        // event is fired only after the model is attached.
        super.refresh(model);

        // Queued contents changed events are dropped because the single event fired next already
        // refreshes everything from the model.
        m_contentsChangedEventQueue.removeAllElements();

        contentsChanged(new ContentsChangedEvent(this));
    }

    /**
     * Refreshes all modified cells from the data source.
     *
     * @see com.ralnoro.table.Cell#refresh(int)
     */
    public void refreshModifiedCells() {
        if (m_modifiedCells == null) {
            return;
        }
        synchronized (m_modifiedCells) {
            // The loop ends only if each refresh removes its cell from m_modifiedCells; the first
            // cell is refreshed each time for that reason.
            while (m_modifiedCells.count() > 0) {
                ((Cell) m_modifiedCells.get(0)).refresh(1);
            }
        }
    }

    /**
     * Releases a held <code>CellVector</code>.
     *
     * @param cellVector
     *                 the cell vector to release
     * @see #hold(CellVector)
     * @see #releaseAllColumns()
     * @see #releaseAllRows()
     */
    public void release(CellVector cellVector) {
        // Releasing a vector that is not held does nothing; as in hold, non-Column vectors go to
        // the row factory.
        if (!cellVector.isHeld()) {
            return;
        }

        if (cellVector instanceof Column) {
            m_colFactory.hold(cellVector, false);
            m_flags |= TE_UPDATE_COLS;
            repaintColumns();
        } else {
            m_rowFactory.hold(cellVector, false);
            m_flags |= TE_UPDATE_ROWS;
            repaintRows();
        }
    }

    /**
     * Releases all columns that were previously <code>hold</code>'d.
     *
     * @see #hold(CellVector)
     * @see #release(CellVector)
     * @see #releaseAllRows()
     */
    public void releaseAllColumns() {
        // The update and repaint happen only if the factory reports that something was released.
        if (m_colFactory.releaseAll()) {
            m_flags |= TE_UPDATE_COLS;
            repaintColumns();
        }
    }

    /**
     * Releases all rows that were previously <code>hold</code>'d.
     *
     * @see #hold(CellVector)
     * @see #release(CellVector)
     * @see #releaseAllColumns()
     */
    public void releaseAllRows() {
        if (m_rowFactory.releaseAll()) {
            m_flags |= TE_UPDATE_ROWS;
            repaintRows();
        }
    }

    /**
     * Remeasures all columns in this instance.
     *
     * @param preserveResizes
     *                 indicates whether to preserve any column resizes
     * @see #remeasureAllRows(boolean)
     */
    public void remeasureAllColumns(boolean preserveResizes) {
        // The row label column is remeasured unless resizes are to be preserved and it has been
        // resized.
        if (m_rowLabelsColumn != null
                && (!preserveResizes || !m_rowLabelsColumn.isResized())) {
            m_rowLabelsColumn.remeasure();
        }

        m_colFactory.remeasureAll(preserveResizes);
        m_flags |= TE_UPDATE_COLS | TE_UPDATE_ROWLABEL_COL;
        // Both the column layout and the row label column are marked for update before the full
        // repaint.
        repaint();
    }

    /**
     * Remeasures all rows in this instance.
     *
     * @param preserveResizes
     *                 indicates whether to preserve any row resizes
     * @see #remeasureAllColumns(boolean)
     */
    public void remeasureAllRows(boolean preserveResizes) {
        // The column label row is remeasured unless resizes are to be preserved and it has been
        // resized.
        if (m_columnLabelsRow != null
                && (!preserveResizes || !m_columnLabelsRow.isResized())) {
            m_columnLabelsRow.remeasure();
        }
        m_rowFactory.remeasureAll(preserveResizes);
        // Both the row layout and the column label row are marked for update before the full
        // repaint.
        m_flags |= TE_UPDATE_ROWS | TE_UPDATE_COLLABEL_ROW;
        repaint();
    }

    /**
     * Removes an <code>ItemListener</code> from this instance.
     */
    public void removeItemListener(ItemListener listener) {
        m_itemListeners = AWTEventMulticaster.remove(m_itemListeners, listener);
    }

    /**
     * Repaints the whole table.
     * If the table currently holds repaints, this method does nothing.
     */
    public void repaint() {
        // While repaints are held, all repaint requests on the table are dropped, not deferred.
        if ((m_flags & TE_HOLD_REPAINTS) != 0) {
            return;
        }
        // TE_REPAINTED tells a paint already under way that a full repaint is pending; insets are
        // recomputed on the next update.
        m_flags |= TE_UPDATE_INSETS | TE_REPAINTED;
        super.repaint();
    }

    /**
     * Repaints the component within the rectangle defined by <code>x</code>,
     * <code>y</code>, <code>width</code>, and <code>height</code>.
     * If painting is forced and scrolling is smooth, the area is painted
     * immediately; otherwise the repaint is passed to the superclass.
     * If the table currently holds repaints, this method does nothing.
     */
    public void repaint(int x, int y, int width, int height) {
        if ((m_flags & TE_HOLD_REPAINTS) != 0) {
            return;
        }

        Graphics g;
        // Painting happens at once only when painting is forced, scrolling is smooth and a
        // Graphics is available; getGraphics returns null when the component is not displayable,
        // and the request is then queued instead.
        if ((m_flags & TE_FORCE_PAINT) != 0
                && isScrollingSmooth()
                && (g = getGraphics()) != null) {
            paint(g, x, y, width, height);
        } else {
            super.repaint(x, y, width, height);
        }
    }

    /**
     * Repaints the area of the table from the left edge of the grid.
     */
    public void repaintColumns() {
        if ((m_flags & TE_HOLD_REPAINTS) != 0) {
            return;
        }

        Rectangle bounds = getPaintableBounds();
        // The repainted area starts at the grid's left edge, so row labels are left alone.
        repaint(m_gridBounds.x, bounds.y, bounds.width, bounds.height);
    }

    /**
     * Repaints the area of the table from the top edge of the grid.
     */
    public void repaintRows() {
        if ((m_flags & TE_HOLD_REPAINTS) != 0) {
            return;
        }

        Rectangle bounds = getPaintableBounds();
        // The repainted area starts at the grid's top edge, so column labels are left alone.
        repaint(bounds.x, m_gridBounds.y, bounds.width, bounds.height);
    }

    /**
     * Scrolls the view of the cells horizontally.
     *
     * @param numUnits the number of units to scroll
     * @param unit   the unit of scrolling
     * @see #scrollVertically(int, int)
     */
    public void scrollHorizontally(int numUnits, int unit) {
        // The layout is updated first so the scroll starts from the current displayed columns.
        updateView(null);
        m_colFactory.scroll(numUnits, unit);
    }

    /**
     * Scrolls the view of the cells vertically.
     *
     * @param numUnits the number of units to scroll
     * @param unit   the unit of scrolling
     * @see #scrollHorizontally(int, int)
     */
    public void scrollVertically(int numUnits, int unit) {
        // The layout is updated first so the scroll starts from the current displayed rows.
        updateView(null);
        m_rowFactory.scroll(numUnits, unit);
    }

    private final class HScrollListener
            extends ScrollListener {

        private HScrollListener() {
        }

        public void fireAlarm(AlarmEvent event) {
            // Each alarm scrolls one unit forward or back, then extends the selection to the last
            // mouse point so selecting continues while scrolling.
            scrollHorizontally(scrollForward ? 1 : -1,
                    4);
            updateCurrentSelection(mousePoint);
        }
    }

    // Repaints the cells removed from and added to a selection.
    private final class SelectionListener
            implements ContentsChangedListener {

        public void contentsChanged(ContentsChangedEvent e) {
            // Only SelectionChangedEvent is expected; any other event type makes the cast throw
            // ClassCastException.
            SelectionChangedEvent event = (SelectionChangedEvent) e;
            // Removed cells are repainted before added ones so both lose or gain the selection
            // look.
            for (int i = 0; i < event.deletions.length; i++) {
                event.deletions[i].repaint();
            }
            for (int i = 0; i < event.additions.length; i++) {
                event.additions[i].repaint();
            }
        }
    }

    private final class VScrollListener
            extends ScrollListener {

        private VScrollListener() {
        }

        public void fireAlarm(AlarmEvent event) {
            // Each alarm scrolls one unit forward or back, then extends the selection to the last
            // mouse point so selecting continues while scrolling.
            scrollVertically(scrollForward ? 1 : -1,
                    4);
            updateCurrentSelection(mousePoint);
        }
    }

  /**
   * A label cell scrolls only along its own axis. A label that is neither a row nor a column label
   * does nothing. Any non-label cell must be a DataCell, which scrolls rows first, then columns.
   */
  public void scrollToCell(Cell cell, boolean offset) {
    if (cell.isLabel()) {
      LabelCell lc = (LabelCell) cell;
      if (lc.isRowLabel()) {
        scrollToRow((Row) lc.getChild(), offset);
      }
      else if (lc.isColumnLabel()) {
        scrollToColumn((Column) lc.getChild(), offset);
      }
    }
    else {
      DataCell dc = (DataCell) cell;
      scrollToRow(dc.getRow(), offset);
      scrollToColumn(dc.getColumn(), offset);
    }
  }

  public void scrollToColumn(Column aColumn, boolean offset) {
    // The view is brought up to date first so the factory scrolls against the current layout.
    updateView(null);
    m_colFactory.scrollTo(aColumn, offset);
  }

  public void scrollToRow(Row aRow, boolean offset) {
    updateView(null);
    m_rowFactory.scrollTo(aRow, offset);
  }

  public void select(DataCell begin, DataCell end, boolean isActivated) {
    select(new CellSelection(begin, end), isActivated);
  }

  public void select(Column begin, Column end, boolean isActivated) {
    select(new ColumnSelection(begin, end), isActivated);
  }

  /**
   * When not activated, existing selections are cleared first. unselect fires its own event, so
   * listeners see a removal event followed by an add event.
   */
  public void select(Selection newValue, boolean isActivated) {
    if (isActivated == false) {
      unselect();
    }
    internalGetSelections().add(newValue);
    newValue.repaint();
    fireSelectionsChanged(newValue, null);
  }

  public void select(Row begin, Row end, boolean isActivated) {
    select(new RowSelection(begin, end), isActivated);
  }

  public void setBounds(int x, int y, int width, int height) {
    Rectangle b = getBounds();
    boolean newPos = ((b.x != x) || (b.y != y));
    boolean newSize = ((b.width != width) || (b.height != height));
    if (newSize) {
      // size changed: the view must be laid out again
      m_flags |= 0x40;
    }
    // Unchanged bounds skip the superclass entirely. A pure move reaches it but does not mark the
    // view for layout.
    if (newPos || newSize) {
      super.setBounds(x, y, width, height);
    }
  }

  /**
   * An empty or never-created selection list returns without firing an event. Selections are
   * copied out before removal so they can still be repainted and reported as removed.
   */
  public void unselect() {
    if ((m_selections == null) || (m_selections.count() == 0)) {
      return;
    }
    Object[] oldSelections = m_selections.toArray();
    m_selections.removeAll();
    setCurrentSelection(null);
    // Repaint alone is skipped under this flag; the change event is still fired.
    if ((m_flags & 0x100000) == 0) {
      for (int i = 0; i < oldSelections.length; i++) {
        ((Selection) oldSelections[i]).repaint();
      }
    }
    fireSelectionsChanged(null, oldSelections);
  }

  public boolean isActiveCellHighlighted() {
    return (m_showActiveCellBorder);
  }

  public void setActiveCellHighlighted(boolean newValue) {
    boolean oldValue = isActiveCellHighlighted();
    m_showActiveCellBorder = newValue;
    newValue = isActiveCellHighlighted();
    if (oldValue != newValue) {
      Cell ac = getCurrentCell();
      if ((ac != null) && ac.isActivated()) {
        repaintActiveCell(ac);
      }
      // Old and new are derived from the same value; this is valid only because this line runs
      // only when the value changed. Every boolean setter below reads back through its getter and
      // fires only on a real change.
      firePropertyChange("activeCellHighlighted", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public StaticDictionaryInterface getCellTypeStyles() {

    // The bit is cleared before the refresh, so a call back into this getter from the refresh does
    // not refresh again.
    if ((m_flags & 0x80000) != 0) {
      m_flags &= ~0x80000;
      refreshCellTypeStyles();
    }
    if (m_staticCellTypeStyles == null) {
      m_staticCellTypeStyles = new StaticDictionary(m_cellTypeStyles);
    }
    return (m_staticCellTypeStyles);
  }

  boolean isCellTypeStylesSaved() {
    return (m_cellTypeStylesSaved);
  }

  void setCellTypeStylesSaved(boolean v) {
    boolean old = isCellTypeStylesSaved();
    m_cellTypeStylesSaved = v;
    v = isCellTypeStylesSaved();
    if (old != v) {
      firePropertyChange("cellTypeStylesSaved", (v)?(Boolean.FALSE):(Boolean.TRUE), (v)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  /**
   * Spans the grid horizontally and runs from the table top to the grid top. Example: table y 0
   * and grid at y 20, x 40, width 300 give (40, 0, 300, 20). Needs m_gridBounds from a prior
   * layout.
   */
  public Rectangle getColumnLabelBounds() {
    Rectangle r = getTableBounds();
    r.x = m_gridBounds.x;
    r.width = m_gridBounds.width;
    r.height = m_gridBounds.y - r.y;
    return (r);
  }

  public boolean isColumnLabelsVisible() {
    return (m_showColumnLabels);
  }

  public void setColumnLabelsVisible(boolean showColumnLabels) {
    boolean show = isColumnLabelsVisible();
    m_showColumnLabels = showColumnLabels;
    showColumnLabels = isColumnLabelsVisible();
    if (show != showColumnLabels) {
      m_flags |= 8;
      remeasureAllColumns(true);
      firePropertyChange("columnLabelsVisible", (showColumnLabels)?(Boolean.FALSE):(Boolean.TRUE), (showColumnLabels)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }


  public boolean isColumnsConformed() {
    return m_conformColumns;
  }

  public void setColumnsConformed(boolean newValue) {
    boolean oldValue = isColumnsConformed();
    m_conformColumns = newValue;
    newValue = isColumnsConformed();
    if (oldValue != newValue) {
      remeasureAllColumns(true);
      firePropertyChange("columnsConformed", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public int getColumnsConformedThreshold() {
    return (m_conformColumnsThreshold);
  }

  public void setColumnsConformedThreshold(int newValue) {
    // Valid range is 0 to 99 inclusive. Columns are remeasured only while conforming is on, and
    // the event is built only when someone listens.
    if ((newValue < 0) || (newValue > 99)) {
      throw new IllegalArgumentException();
    }
    int old = getColumnsConformedThreshold();
    m_conformColumnsThreshold = newValue;
    newValue = getColumnsConformedThreshold();
    if (old != newValue) {
      if (isColumnsConformed()) {
        remeasureAllColumns(true);
      }
      if (anyPropertyChangeListeners()) {
        firePropertyChange("columnsConformedThreshold", new Integer(old), new Integer(newValue));
      }
    }
  }

  public boolean isColumnsSelectedByLabel() {
    return m_selectColumnsByLabel;
  }

  public void setColumnsSelectedByLabel(boolean value) {
    boolean old = isColumnsSelectedByLabel();
    m_selectColumnsByLabel = value;
    value = isColumnsSelectedByLabel();
    if (old != value) {
      firePropertyChange("columnsSelectedByLabel", (value)?(Boolean.FALSE):(Boolean.TRUE), (value)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }


  public TableElement getCurrentElement() {
    return (m_currentElement);
  }

  /**
   * Equal elements return at once, so no commit, veto or repaint happens. Commit runs before the
   * veto below, so modified cells are committed even when the move is then vetoed.
   */
  public void setCurrentElement(TableElement newElement)
      throws PropertyVetoException {

    TableElement oldElement = getCurrentElement();
    if (Util.equal(oldElement, newElement)) {
      return;
    }

    // decide whether moving to the new element ends the current transaction
    boolean commit = true;
    // Transaction scope 1 keeps the transaction within one column, 2 within one row, and 3 never
    // commits on a move. Any other value commits on every move, as does any move involving a
    // non-data element.
    switch (getTransactionElement()) {
    case 1:
      // staying in the same column keeps the transaction open
      if ((oldElement instanceof DataCell) && (newElement instanceof DataCell)) {
        if (((DataCell) oldElement).getColumn().equals(((DataCell) newElement).getColumn())) {
          commit = false;
        }
      }
      break;
    case 2:
      // staying in the same row keeps the transaction open
      if ((oldElement instanceof DataCell) && (newElement instanceof DataCell)) {
        if (((DataCell) oldElement).getRow().equals(((DataCell) newElement).getRow())) {
          commit = false;
        }
      }
      break;
    case 3:
      commit = false;
      break;
    default:
      break;
    }
    if (commit) {
      commitModifiedCells();
    }

    synchronized (this) {

      Cell cc;

      // The current element is read again inside the lock because it may have changed since the
      // commit check.
      TableElement curElement = getCurrentElement();
      cc = getCurrentCell(curElement);
      // With the flag clear, a veto propagates before any state changes, so the current element
      // stays as it was.
      if ((m_flags & 0x1000000) == 0) {
        fireVetoableChange("currentElement", curElement, newElement);
      }
      else {
        // vetoes are ignored while this flag is set
        try {
          fireVetoableChange("currentElement", curElement, newElement);
        }
        catch (PropertyVetoException e) {
        }
      }
      // The old cell is deactivated before the field changes, so it never stays activated once it
      // stops being current.
      if (cc != null) {
        deactivateCell(cc);
        cc.setActiveState(0);
      }
      m_currentElement = newElement;

      setCurrentSelection(null);

      cc = getCurrentCell(newElement);
      if (cc != null) {
        // Cells whose style sets "activatedOnCurrent" (false by default) are activated at once.
        // The pending mouse press is replayed into them, so the same click that moved the current
        // element reaches the cell. Other cells are only marked with active state 1.
        Boolean activate = (Boolean) cc.getEffectiveStylePropertyValue("activatedOnCurrent", Boolean.FALSE);
        if (activate.booleanValue()) {
          activateCell(cc, false, null);
          if (m_mousePressedEvent != null) {
            if (cc.isActivated()) {
              cc.processMouseEvent(m_mousePressedEvent);
            }
          }
        }
        else {
          cc.setActiveState(1);
        }
      }

      if (curElement != null) {
        curElement.repaint();
      }
      if (newElement != null) {
        newElement.repaint();
      }

      firePropertyChange("currentElement", curElement, newElement);
    }
  }


  public boolean isCurrentElementHighlighted() {
    return (m_showCurrentElementCue);
  }

  public void setCurrentElementHighlighted(boolean newValue) {
    boolean oldValue = isCurrentElementHighlighted();
    m_showCurrentElementCue = newValue;
    newValue = isCurrentElementHighlighted();
    if (oldValue != newValue) {
      TableElement ce = getCurrentElement();
      if (ce != null) {
        ce.repaint();
      }
      firePropertyChange("currentElementHighlighted", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public Rectangle getDataCellBounds() {
    // A copy is returned so callers cannot alter the stored grid bounds.
    return new Rectangle(m_gridBounds);
  }

  public CellStyle getDefaultCellStyle() {
    return (m_defaultCellStyle);
  }

  /**
   * Setting the same instance is a no-op, and null is rejected. The change listener moves from the
   * old style to the new one so later edits to the style repaint this view. The previous style
   * must be non-null.
   */
  public void setDefaultCellStyle(CellStyle newValue) {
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

  public ColumnStyle getDefaultColumnStyle() {
    return (m_defaultColumnStyle);
  }

  public void setDefaultColumnStyle(ColumnStyle newValue) {
    if (newValue == m_defaultColumnStyle) {
      return;
    }
    if (newValue == null) {
      throw new NullPointerException();
    }
    ColumnStyle oldValue = m_defaultColumnStyle;
    m_defaultColumnStyle = newValue;
    oldValue.removePropertyBagChangedListener(this);
    newValue.addPropertyBagChangedListener(this);
    repaint();
    firePropertyChange("defaultColumnStyle", oldValue, newValue);
  }

  public CellStyle getDefaultInvalidCellStyle() {
    return (m_defaultInvalidCellStyle);
  }

  public void setDefaultInvalidCellStyle(CellStyle newValue) {
    if (newValue == m_defaultInvalidCellStyle) {
      return;
    }
    if (newValue == null) {
      throw new NullPointerException();
    }
    CellStyle oldValue = m_defaultInvalidCellStyle;
    m_defaultInvalidCellStyle = newValue;
    oldValue.removePropertyBagChangedListener(this);
    newValue.addPropertyBagChangedListener(this);
    repaint();
    firePropertyChange("defaultInvalidCellStyle", oldValue, newValue);
  }

  public CellStyle getDefaultLabelStyle() {
    return (m_defaultLabelStyle);
  }

  public void setDefaultLabelStyle(CellStyle newValue) {
    if (newValue == m_defaultLabelStyle) {
      return;
    }
    if (newValue == null) {
      throw new NullPointerException();
    }
    CellStyle oldValue = m_defaultLabelStyle;
    m_defaultLabelStyle = newValue;
    oldValue.removePropertyBagChangedListener(this);
    newValue.addPropertyBagChangedListener(this);
    repaint();
    firePropertyChange("defaultLabelStyle", oldValue, newValue);
  }



  public ModelInterface getDefaultModel() {
    return (m_defaultModel);
  }

  public void setDefaultModel(ModelInterface newValue) {
    if (newValue == m_defaultModel) {
      return;
    }
    // Null is accepted; a non-null model must support the required interfaces. The active model
    // follows the default only when it was the old default or unset, so an explicitly chosen model
    // is kept.
    if (
        (newValue != null)
        &&
        !supportsRequiredInterfaces(newValue)
    ) {
      throw new ComponentException(
          Message.format(
              com.ralnoro.RB.getStringResource(
                  "VisualInterfaceSupport.unsupportedInterface.ex.txt"
              ),
              getClass().getName()
          )
      );
    }
    ModelInterface old = m_defaultModel;
    m_defaultModel = newValue;
    firePropertyChange("defaultModel", old, newValue);
    ModelInterface model = getModelInterface();
    if ((model == old) || (model == null)) {
      setModelInterface(m_defaultModel);
    }
  }

  public RowStyle getDefaultRowStyle() {
    return (m_defaultRowStyle);
  }

  public void setDefaultRowStyle(RowStyle newValue) {
    if (newValue == m_defaultRowStyle) {
      return;
    }
    if (newValue == null) {
      throw new NullPointerException();
    }
    RowStyle oldValue = m_defaultRowStyle;
    m_defaultRowStyle = newValue;
    oldValue.removePropertyBagChangedListener(this);
    newValue.addPropertyBagChangedListener(this);
    repaint();
    firePropertyChange("defaultRowStyle", oldValue, newValue);
  }

  /**
  * <p>
  * Gets an immutable collection of the displayed columns,
  * bringing the view up to date first.
  * </p>
  *
  * @return an ordered list of columns
  *
  * @see #getPaintableBounds
  */
  public StaticOrderedCollectionInterface getDisplayedColumns() {
    updateView(null);
    return (m_colFactory.getDisplayedCache());
  }

  /**
  * <p>
  * Gets an immutable collection of the displayed rows,
  * bringing the view up to date first.
  * </p>
  *
  * @return an ordered list of rows
  *
  * @see #getPaintableBounds
  */
  public StaticOrderedCollectionInterface getDisplayedRows() {
    updateView(null);
    return (m_rowFactory.getDisplayedCache());
  }

  public boolean isExtendedSelectionAllowed() {
    return m_allowExtendedSelection;
  }

  public void setExtendedSelectionAllowed(boolean newValue) {
    boolean oldValue = isExtendedSelectionAllowed();
    m_allowExtendedSelection = newValue;
    newValue = isExtendedSelectionAllowed();
    if (oldValue != newValue) {
      firePropertyChange("extendedSelectionAllowed", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public boolean isFocusTraversable() {
    return (true);
  }

  /**
   * A new font changes every measured size, so both columns and rows are remeasured.
   */
  public void setFont(Font f) {
    super.setFont(f);
    m_flags |= 0x20;
    remeasureAllColumns(true);
    remeasureAllRows(true);
  }

  /**
  * Gets the printer graphics, or the screen graphics.
  *
  * @return the display graphics for the component
  */
  public Graphics getGraphics() {
    // While print graphics are set, every caller draws to the printer instead of the screen.
    if (m_printGraphics != null) {
      return (m_printGraphics);
    }
    return (super.getGraphics());
  }

  public Color getGridColor() {
    return (m_gridColor);
  }

  /**
   * Null is rejected. The stored color must already be non-null for the comparison.
   */
  public void setGridColor(Color newValue) {
    if (newValue == null) {
      throw new NullPointerException();
    }
    Color oldValue = getGridColor();
    m_gridColor = newValue;
    newValue = getGridColor();
    if (!oldValue.equals(newValue)) {
      repaint();
      firePropertyChange("gridColor", oldValue, newValue);
    }
  }

  public boolean isGridVisible() {
    return (m_showGrid);
  }

  public void setGridVisible(boolean newValue) {
    boolean oldValue = isGridVisible();
    m_showGrid = newValue;
    newValue = isGridVisible();
    if (oldValue != newValue) {
      repaint();
      firePropertyChange("gridVisible", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }


  /**
  * <p>
  * Gets an immutable collection of the held columns.
  * </p>
  */
  public StaticOrderedCollectionInterface getHeldColumns() {
    return (m_colFactory.getHeldCache());
  }

  /**
  * <p>
  * Gets an immutable collection of the held rows.
  * </p>
  */
  public StaticOrderedCollectionInterface getHeldRows() {
    return (m_rowFactory.getHeldCache());
  }


  public int getHorizontalScrollbarVisibility() {
    return m_hbarVisibility;
  }

  public void setHorizontalScrollbarVisibility(int newVisibility) {

    // Only 0, 1 and 2 are accepted. The scrollbar keeps its current visible amount.
    if ((newVisibility != 0)
        && (newVisibility != 1)
        && (newVisibility != 2)) {
      throw new IllegalArgumentException();
    }
    int oldVisibility = getHorizontalScrollbarVisibility();
    m_hbarVisibility = newVisibility;
    newVisibility = getHorizontalScrollbarVisibility();
    if (newVisibility == oldVisibility) {
      return;
    }

    updateScrollbar(m_hbar, newVisibility, m_hbar.getVisibleAmount());

    if (anyPropertyChangeListeners() == true) {
      firePropertyChange("horizontalScrollbarVisibility",
          new Integer(oldVisibility), new Integer(newVisibility));
    }
  }

  public StaticOrderedCollectionInterface getInvalidCells() {
    // The read-only wrapper is built on first use and then reused.
    if (m_staticInvalidCells == null) {
      m_staticInvalidCells = new StaticOrderedCollection(internalGetInvalidCells());
    }
    return (m_staticInvalidCells);
  }

  /**
  * Sets the model; when <code>null</code> is supplied the
  * default model is used instead.
  *
  * @see #setDefaultModel
  */
  public synchronized void setModelInterface(ModelInterface model) {
    // The superclass always sees the supplied value first. With null it is then given the default
    // model, which may itself be null.
    super.setModelInterface(model);
    if (model == null) {
      super.setModelInterface(getDefaultModel());
    }
  }

  public StaticOrderedCollectionInterface getModifiedCells() {
    if (m_staticModifiedCells == null) {
      m_staticModifiedCells = new StaticOrderedCollection(internalGetModifiedCells());
    }
    return (m_staticModifiedCells);
  }

  public boolean isMultipleSelectionAllowed() {
    return m_allowMultipleSelection;
  }

  public void setMultipleSelectionAllowed(boolean newValue) {
    boolean oldValue = isMultipleSelectionAllowed();
    m_allowMultipleSelection = newValue;
    newValue = isMultipleSelectionAllowed();
    if (oldValue != newValue) {
      firePropertyChange("multipleSelectionAllowed", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public LabelCell getOriginCell() {
    if (m_originCell == null) {
      m_originCell = createOriginCell();
    }
    return (m_originCell);
  }

  /**
   * The corner above the row labels and left of the column labels. Example: table at (0, 0) and
   * grid at (40, 20) give a 40 by 20 rectangle.
   */
  public Rectangle getOriginCellBounds() {
    Rectangle r = getTableBounds();
    r.width = m_gridBounds.x - r.x;
    r.height = m_gridBounds.y - r.y;
    return (r);
  }

  /**
   * Layout is refreshed here only after a size change.
   */
  public Rectangle getPaintableBounds() {
    if ((m_flags & 0x40) != 0) {
      updateView(null);
    }
    return (new Rectangle(
        getDrawableLeftEdge(),
        getDrawableTopEdge(),
        getDrawableWidth(),
        getDrawableHeight()
    ));
  }


  public boolean isPartialColumnVisible() {
    return (m_showClippedRightColumn);
  }

  public void setPartialColumnVisible(boolean newValue) {
    boolean oldValue = isPartialColumnVisible();
    m_showClippedRightColumn = newValue;
    newValue = isPartialColumnVisible();
    if (oldValue != newValue) {
      m_flags |= 1;
      repaint();
      firePropertyChange("partialColumnVisible", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public boolean isPartialRowVisible() {
    return (m_showClippedBottomRow);
  }

  public void setPartialRowVisible(boolean newValue) {
    boolean oldValue = isPartialRowVisible();
    m_showClippedBottomRow = newValue;
    newValue = isPartialRowVisible();
    if (oldValue != newValue) {
      m_flags |= 4;
      repaint();
      firePropertyChange("partialRowVisible", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public boolean isPopupMenuVisible() {
    // The field stores the inverse of this property.
    return (!m_hidePopupMenu);
  }

   /**
    * CompositeContainer: This method returns the class names of all the interfaces that must be supported
    * by the model attached to this CompositeContainer.
    */
   public Vector getRequiredInterfaces() {
       Vector requiredInterfaces = new Vector(1);
       // The vector holds a single element, which is the String array itself, not its individual
       // names.
       requiredInterfaces.addElement(requiredInterfacesString);
       return requiredInterfaces;
   }

   public Object[] getSelectedObjects() {
      OrderedCollection selections = this.internalGetSelections();
      // An empty selection yields null rather than an empty array.
      if (selections.count() == 0) {
         return null;
      } else {
         return selections.toArray();
      }
   }

   public void adjustmentValueChanged(AdjustmentEvent event) {
      // A new Integer is made on every call, so this outer lock only excludes other threads when
      // the parent is a Swing container. In that case the AWT tree lock is taken before this
      // component's own monitor.
      Object synchObj = new Integer(0);
      if (this.isInSwingContainer(this.getParent())) {
         synchObj = this.getTreeLock();
      }

      synchronized(synchObj) {
         synchronized(this) {
            Object source = event.getSource();
            Cursor cursor = this.getCursor();

            try {
               // Cursor type 3 is Cursor.WAIT_CURSOR. The cursor saved above is put back in the
               // finally block, even if scrolling throws.
               this.setCursor(Cursor.getPredefinedCursor(3));
               // the scroll thumb is being dragged
               if (event.getAdjustmentType() == 5) {
                  this.m_flags |= 131072;
               }

               if (source.equals(this.m_vbar)) {
                  this.onVScroll(event);
               } else if (source.equals(this.m_hbar)) {
                  this.onHScroll(event);
               }
            } finally {
               // -131073 is ~131072, so only the tracking bit is cleared and all other flags keep
               // their values.
               this.m_flags &= -131073;
               this.setCursor(cursor);
            }
         }
      }
   }

   private boolean isInSwingContainer(Component parent) {
      // Only these four parent types count. Any other parent, including a nested Swing component
      // below the top level, gets the per-call lock object instead of the tree lock.
      return parent instanceof JFrame || parent instanceof JDialog || parent instanceof JPanel || parent instanceof JWindow;
   }

   public Enumeration getSelectedRanges() {
      return this.internalGetSelections().getItems();
   }

   public Rectangle getRowLabelBounds() {
      // Worked example: table bounds x=10 and grid x=60 give a label strip 50 wide. The strip has
      // the grid's y and height. This requires m_gridBounds to be set.
      Rectangle bounds = this.getTableBounds();
      bounds.y = this.m_gridBounds.y;
      bounds.width = this.m_gridBounds.x - bounds.x;
      bounds.height = this.m_gridBounds.height;
      return bounds;
   }

   public boolean isRowLabelsVisible() {
      return m_showRowLabels;
   }

   public void setRowLabelsVisible(boolean newValue) {
      boolean oldValue = this.isRowLabelsVisible();
      m_showRowLabels = newValue;
      // The value is re-read through the getter, so an overriding getter decides both the change
      // test and the value reported in the event.
      newValue = this.isRowLabelsVisible();
      if (oldValue != newValue) {
         this.m_flags |= 2;
         this.remeasureAllRows(true);
         // The event fires only on a real change, so the old value is always the inverse of the
         // new one.
         this.firePropertyChange("rowLabelsVisible", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
      }

   }

   public boolean isRowsConformed() {
      return m_conformRows;
   }

   public void setRowsConformed(boolean newValue) {
      boolean oldValue = this.isRowsConformed();
      m_conformRows = newValue;
      newValue = this.isRowsConformed();
      if (oldValue != newValue) {
         this.remeasureAllRows(true);
         this.firePropertyChange("rowsConformed", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
      }

   }

   public int getRowsConformedThreshold() {
      return m_conformRowsThreshold;
   }

   public void setRowsConformedThreshold(int newValue) {
      // The allowed range is 0 through 99 inclusive. Anything else throws, and the stored
      // threshold stays unchanged.
      if (newValue >= 0 && newValue <= 99) {
         int oldValue = this.getRowsConformedThreshold();
         m_conformRowsThreshold = newValue;
         newValue = this.getRowsConformedThreshold();
         if (oldValue != newValue) {
            // The threshold only affects conformed rows, so no remeasure is needed when conforming
            // is off.
            if (this.isRowsConformed()) {
               this.remeasureAllRows(true);
            }

            if (this.anyPropertyChangeListeners()) {
               this.firePropertyChange("rowsConformedThreshold", new Integer(oldValue), new Integer(newValue));
            }
         }
      } else {
         throw new IllegalArgumentException();
      }
   }

   public boolean isRowsSelectedByLabel() {
      return m_selectRowsByLabel;
   }

   public void setRowsSelectedByLabel(boolean newValue) {
      boolean oldValue = this.isRowsSelectedByLabel();
      m_selectRowsByLabel = newValue;
      newValue = this.isRowsSelectedByLabel();
      if (oldValue != newValue) {
         this.firePropertyChange("rowsSelectedByLabel", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
      }

   }

   public final Rectangle getTableBounds() {
      return this.getTableBounds(null);
   }

   public int getTransactionElement() {
      return m_transactionElement;
   }

   public void setTransactionElement(int newValue) {
      // Only 0 to 3 are accepted. Anything else throws before the field changes.
      if (newValue != 0 && newValue != 1 && newValue != 2 && newValue != 3) {
         throw new IllegalArgumentException();
      } else {
         int oldValue = this.getTransactionElement();
         m_transactionElement = newValue;
         newValue = this.getTransactionElement();
         if (oldValue != newValue && this.anyPropertyChangeListeners()) {
            this.firePropertyChange("transactionElement", new Integer(oldValue), new Integer(newValue));
         }

      }
   }

   public int getVerticalScrollbarVisibility() {
      return m_vbarVisibility;
   }

   public void setVerticalScrollbarVisibility(int newValue) {
      // Only 0 to 2 are accepted.
      if (newValue != 0 && newValue != 1 && newValue != 2) {
         throw new IllegalArgumentException();
      } else {
         int oldValue = getVerticalScrollbarVisibility();
         m_vbarVisibility = newValue;
         newValue = getVerticalScrollbarVisibility();
         if (newValue != oldValue) {
            // This requires m_vbar to exist, which setDefaultValues ensures through
            // createScrollbars.
            this.updateScrollbar(this.m_vbar, newValue, this.m_vbar.getVisibleAmount());
            if (this.anyPropertyChangeListeners()) {
               this.firePropertyChange("verticalScrollbarVisibility", new Integer(oldValue), new Integer(newValue));
            }

         }
      }
   }

   public boolean isSelectionAllowed() {
      return m_allowSelection;
   }

   public void setSelectionAllowed(boolean newValue) {
      boolean oldValue = this.isSelectionAllowed();
      m_allowSelection = newValue;
      newValue = this.isSelectionAllowed();
      if (oldValue != newValue) {
         this.firePropertyChange("selectionAllowed", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
      }

   }

   public int getSelectionElement() {
      return m_selectionElement;
   }

   public void setSelectionElement(int newValue) {
      // Setting the current value returns before validation, so it never discards the selection or
      // the current element.
      if (newValue == this.m_selectionElement) {
         return;
      }

      if (newValue != 0 && newValue != 1 && newValue != 2) {
         throw new IllegalArgumentException();
      }

      // changing the selection element discards the current selection and current element
      this.unselect();
      this.setCurrentElement();
      int oldValue = this.m_selectionElement;
      this.m_selectionElement = newValue;
      if (this.anyPropertyChangeListeners()) {
         this.firePropertyChange("selectionElement", new Integer(oldValue), new Integer(newValue));
      }

   }

   public Enumeration getSelectedCells() {
      OrderedCollection selectedCells = new OrderedCollection();
      if (m_selections != null) {
         // Iteration holds the lock on m_selections so that count() and get(i) stay consistent
         // during the loop.
         synchronized(this.m_selections) {
            int maxi = this.m_selections.count();

            for(int i = 0; i < maxi; ++i) {
               Selection selection = (Selection)this.m_selections.get(i);
               CellSelection cellSelection;
               // A CellVectorSelection with no cells is skipped. Any other entry is cast to
               // CellSelection, so every selection reaching this loop must be one of those two
               // kinds.
               if (selection instanceof CellVectorSelection) {
                  cellSelection = ((CellVectorSelection)selection).getCells();
                  if (cellSelection == null) {
                     continue;
                  }
               } else {
                  cellSelection = (CellSelection)selection;
               }

               Enumeration cells = cellSelection.getItems();

               while(cells.hasMoreElements()) {
                  Object cell = cells.nextElement();
                  // Overlapping selections can name the same cell twice. contains() keeps each
                  // cell once, in first-seen order, at a cost that grows with the square of the
                  // cell count.
                  if (!selectedCells.contains(cell)) {
                     selectedCells.add(cell);
                  }
               }
            }
         }
      }

      return selectedCells.getItems();
   }

   public Enumeration getSelectedColumns() {
      OrderedCollection selectedColumns = new OrderedCollection();
      if (m_selections != null) {
         synchronized(this.m_selections) {
            int maxi = this.m_selections.count();

            for(int i = 0; i < maxi; ++i) {
               Selection selection = (Selection)this.m_selections.get(i);
               // Only ColumnSelection entries contribute. Duplicates across overlapping selections
               // are dropped, keeping first-seen order.
               if (selection instanceof ColumnSelection) {
                  Enumeration cols = selection.getItems();

                  while(cols.hasMoreElements()) {
                     Object col = cols.nextElement();
                     if (!selectedColumns.contains(col)) {
                        selectedColumns.add(col);
                     }
                  }
               }
            }
         }
      }

      return selectedColumns.getItems();
   }

   public Enumeration getSelectedRows() {
      OrderedCollection selectedRows = new OrderedCollection();
      if (m_selections != null) {
         synchronized(this.m_selections) {
            int maxi = this.m_selections.count();

            for(int i = 0; i < maxi; ++i) {
               Selection selection = (Selection)this.m_selections.get(i);
               // Only RowSelection entries contribute, with the same duplicate removal as for
               // columns.
               if (selection instanceof RowSelection) {
                  Enumeration rows = selection.getItems();

                  while(rows.hasMoreElements()) {
                     Object row = rows.nextElement();
                     if (!selectedRows.contains(row)) {
                        selectedRows.add(row);
                     }
                  }
               }
            }
         }
      }

      return selectedRows.getItems();
   }

   public synchronized void attachModel(ModelInterface model) {
      // A default model is removed first, so attaching a real model replaces it instead of
      // tripping the one-model limit below.
      if (this.isDefaultModelAttached()) {
         this.detachModel(this.getDefaultModel());
      }

      if (this.getModelInterface() != null) {
         throw new ComponentException(Message.format(com.ralnoro.RB.getStringResource("ViewInterfaceSupport.attachMax.ex.txt"), getClass().getName(), new Integer(1)));
      } else {
         super.attachModel(model);
         // The cast comes after super.attachModel, so the model must implement
         // StaticTableInterface. Every other interface is optional and is checked with instanceof.
         this.m_staticTableModel = (StaticTableInterface)model;
         if (model instanceof TableInterface) {
            this.m_tableModel = (TableInterface)model;
         }

         if (model instanceof StaticColumnLabelInterface) {
            this.m_staticColumnLabelModel = (StaticColumnLabelInterface)model;

            try {
               // If the model reports no column label support or throws while asked, the
               // alphabetic labels below are used. The mutable label interface is only taken when
               // labels are supported.
               if (!this.m_staticColumnLabelModel.isColumnLabelsSupported()) {
                  this.m_staticColumnLabelModel = null;
               } else if (model instanceof ColumnLabelInterface) {
                  this.m_columnLabelModel = (ColumnLabelInterface)model;
               }
            } catch (TableException ex) {
               ex.printStackTrace();
               this.m_staticColumnLabelModel = null;
            }
         }

         if (this.m_staticColumnLabelModel == null) {
            this.m_staticColumnLabelModel = new TableView.CharacterColumnLabels();
         }

         if (model instanceof StaticRowLabelInterface) {
            this.m_staticRowLabelModel = (StaticRowLabelInterface)model;

            try {
               // Same fallback rule as for column labels: unsupported or failing row labels are
               // replaced by numeric labels.
               if (!this.m_staticRowLabelModel.isRowLabelsSupported()) {
                  this.m_staticRowLabelModel = null;
               } else if (model instanceof RowLabelInterface) {
                  this.m_rowLabelModel = (RowLabelInterface)model;
               }
            } catch (TableException ex) {
               ex.printStackTrace();
               this.m_staticRowLabelModel = null;
            }
         }

         if (this.m_staticRowLabelModel == null) {
            this.m_staticRowLabelModel = new TableView.NumericRowLabels();
         }

         if (model instanceof StaticFormattedDataInterface) {
            this.m_staticFormattedDataModel = (StaticFormattedDataInterface)model;
            if (model instanceof FormattedDataInterface) {
               this.m_formattedDataModel = (FormattedDataInterface)model;
            }
         }

         if (model instanceof StaticTableTypeInterface) {
            this.m_staticTableTypeModel = (StaticTableTypeInterface)model;
         }

         if (model instanceof StaticTableStyleInterface) {
            this.m_staticTableStyleModel = (StaticTableStyleInterface)model;
         }

         // Listeners are registered last, once every model field has been assigned for the events
         // they deliver.
         if (model instanceof ContentsChangedSource) {
            ((ContentsChangedSource)model).addContentsChangedListener(this);
         }

         com.ralnoro.beans.Util.addPropertyChangeListener(model, this);
      }
   }

   public synchronized void detachModel(ModelInterface model) {
      // Only the model that is currently attached can be detached. A null or different model
      // throws, and listeners and fields are left untouched.
      if (model == this.m_staticTableModel && model != null) {
         super.detachModel(model);
         if (model instanceof ContentsChangedSource) {
            ((ContentsChangedSource)model).removeContentsChangedListener(this);
         }

         com.ralnoro.beans.Util.removePropertyChangeListener(model, this);
         boolean oldValue = false;

         try {
            // setFlag returns the previous state of bit 1048576. That state is restored in
            // finally, so a nested detach does not clear a flag that an outer caller set.
            oldValue = this.setFlag(1048576, true);
            this.setCurrentElement();
            this.unselect();
         } finally {
            this.setFlag(1048576, oldValue);
         }

         // The model fields are nulled only after setCurrentElement and unselect have run, so both
         // calls can still reach the model being detached.
         this.m_staticTableModel = null;
         this.m_tableModel = null;
         this.m_staticColumnLabelModel = null;
         this.m_columnLabelModel = null;
         this.m_staticRowLabelModel = null;
         this.m_rowLabelModel = null;
         this.m_staticFormattedDataModel = null;
         this.m_formattedDataModel = null;
         this.m_staticTableStyleModel = null;
         this.m_staticTableTypeModel = null;
      } else {
         throw new ComponentException(Message.format(com.ralnoro.RB.getStringResource("ViewInterfaceSupport.noAttach.ex.txt"), getClass().getName()));
      }
   }

   protected TableView clone(double horizontalScale, double verticalScale) throws CloneNotSupportedException {
      TableView clone;
      try {
         // The clone needs a public no-argument constructor on the runtime class. Any failure to
         // create it is reported as CloneNotSupportedException.
         clone = (TableView)this.getClass().newInstance();
      } catch (Exception ex) {
         throw new CloneNotSupportedException(ex.getMessage());
      }

      clone.initialize();
      // Model-independent state is copied before model-dependent state, and both come after
      // initialize on the fresh instance.
      this.cloneModelIndependentState(clone, horizontalScale, verticalScale);
      this.cloneModelDependentState(clone, horizontalScale, verticalScale);
      return clone;
   }

   public void contentsChanged(ContentsChangedEvent event) {
      // The event is only queued here. The 1x1 repaint requests a paint pass without invalidating
      // the whole view.
      this.m_contentsChangedEventQueue.addElement(event);
      this.repaint(0, 0, 1, 1);
   }

   public void propertyBagChanged(PropertyBagChangedEvent e) {
      String propName = e.getPropertyName();
      // A null property name, a change from a CellVectorStyle, or a fontStyle change can alter
      // text size, so every row and column is remeasured.
      if (propName != null && !(e.getSource() instanceof CellVectorStyle) && !Util.equal(propName, "fontStyle")) {
         // Margins, the split character and the view class also change cell extents. Any other bag
         // property only needs a repaint.
         if (!Util.equal(propName, "bottomMargin") && !Util.equal(propName, "leftMargin") && !Util.equal(propName, "rightMargin") && !Util.equal(propName, "topMargin") && !Util.equal(propName, "splitCharacter") && !Util.equal(propName, "viewClass")) {
            this.repaint();
         } else {
            this.remeasureAllColumns(true);
            this.remeasureAllRows(true);
         }
      } else {
         this.remeasureAllColumns(true);
         this.remeasureAllRows(true);
      }

   }

   public boolean isTableSelectedByOriginCell() {
      return m_selectAllByOriginCell;
   }

   public void setTableSelectedByOriginCell(boolean newValue) {
      boolean oldValue = this.isTableSelectedByOriginCell();
      m_selectAllByOriginCell = newValue;
      newValue = this.isTableSelectedByOriginCell();
      if (oldValue != newValue) {
         this.firePropertyChange("tableSelectedByOriginCell", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
      }

   }

   public void propertyChange(PropertyChangeEvent e) {
      String name = e.getPropertyName();
      if (name != null) {
         // A change to any "modifiable" property sets bit 2048 and asks only for the minimal 1x1
         // repaint.
         if (!name.equals("cellsModifiable") && !name.equals("columnLabelsModifiable") && !name.equals("rowLabelsModifiable")) {
            if (name.equals("cellTypes")) {
               this.m_flags |= 524288;
               // Incrementing m_cellTypesVersion lets holders of an older version value see that
               // cell types changed.
               ++this.m_cellTypesVersion;
               this.repaint();
            } else if (name.equals("defaultCellStyle") || name.equals("defaultLabelStyle") || name.equals("defaultColumnStyle") || name.equals("defaultRowStyle")) {
               this.m_flags |= 262144;
               this.repaint();
            }
         } else {
            this.m_flags |= 2048;
            this.repaint(0, 0, 1, 1);
         }
      }

      // Every event is also passed to the superclass, including names this method ignores and null
      // names.
      super.propertyChange(e);
   }

   private final class CharacterColumnLabels implements StaticColumnLabelInterface {
      public Object getColumnLabel(int index) {
         // Column index 0 maps to the first value of the alphabetic sequence.
         return (String)AlphabeticSequencer.defaultInstance.get(index);
      }

      public Object[] getColumnLabels(int startIndex, int count) {
         // Bulk retrieval is not offered, and isColumnsLabelSupported reports false to match.
         return null;
      }

      public boolean isColumnsLabelSupported() {
         return false;
      }

      public boolean isColumnLabelsSupported() {
         return true;
      }
   }

   private final class NumericRowLabels implements StaticRowLabelInterface {
      public Object getRowLabel(int index) {
         // The label is the row index itself, so the first row is labeled 0.
         return new Integer(index);
      }

      public Object[] getRowLabels(int startIndex, int count) {
         return null;
      }

      public boolean isRowsLabelSupported() {
         return false;
      }

      public boolean isRowLabelsSupported() {
         return true;
      }
   }

   public void setPopupMenuVisible(boolean newValue) {
      // the state is kept as "hidden", so the value is inverted
      newValue = !newValue;
      if (newValue != this.m_hidePopupMenu) {
         this.m_hidePopupMenu = newValue;
         this.firePropertyChange("popupMenuVisible", newValue ? Boolean.TRUE : Boolean.FALSE, newValue ? Boolean.FALSE : Boolean.TRUE);
      }

   }

   public void setDefaultValues() {
      // Scrollbars are created at the end of this method, so an existing m_hbar means defaults
      // were already applied. A second call throws.
      if (this.m_hbar != null) {
         throw new IllegalStateException();
      } else {
         super.setDefaultValues();
         this.m_allowExtendedSelection = true;
         this.m_allowMultipleSelection = true;
         this.m_allowSelection = true;
         this.m_columnLabelsOrientation = 4;
         this.m_defaultCellStyle = TableViewDefaults.getCellStyle();
         this.m_defaultColumnStyle = TableViewDefaults.getColumnStyle();
         this.m_defaultInvalidCellStyle = TableViewDefaults.getInvalidCellStyle();
         this.m_defaultLabelStyle = TableViewDefaults.getLabelStyle();
         this.m_defaultRowStyle = TableViewDefaults.getRowStyle();
         this.m_gridColor = Color.lightGray;
         this.m_hbarVisibility = 0;
         this.m_rowLabelsOrientation = 1;
         this.m_selectColumnsByLabel = true;
         this.m_selectRowsByLabel = true;
         this.m_showActiveCellBorder = true;
         this.m_showClippedBottomRow = true;
         this.m_showClippedRightColumn = true;
         this.m_showColumnLabels = true;
         this.m_showCurrentElementCue = true;
         this.m_showGrid = true;
         this.m_showRowLabels = true;
         this.m_vbarVisibility = 0;
         BaseBorder border = new BaseBorder(2);
         border.setBorderWidth(1);
         this.setBorder(border);
         // The border and ScrollbarLayout are installed before the scrollbars are created and
         // added.
         this.setLayout(new ScrollbarLayout());
         this.createScrollbars();
         this.createPopupMenu();
      }
   }

	// The row that displays the column labels.  It has no data cells and
	// no style of its own; its label is the origin cell.
	private final class ColumnLabelsRow extends Row {
		protected ColumnLabelsRow(TableView table) {
			// This row always has index 0 and takes its label from the table's origin cell.
			super(table, 0);
		}

		public LabelCell getLabel() {
			return tableView.getOriginCell();
		}

		/**
		 * This row has no data cells, so asking it for a cell is an error.
		 */
		public DataCell getCell(int rowIndex) {
			throw new IllegalStateException();
		}

		protected CellVectorStyle onGetStyle() throws TableException {
			return null;
		}
	}

  	//Model-dependent state is cloned in this method
	protected void cloneModelDependentState(TableView clone,
	  double horzScale, double vertScale)
	  throws CloneNotSupportedException {
	   
	  // Pending model changes are applied to both views first, so the cached cell vectors and
	  // their indices are current before they are copied.
	  updateView(null);
	  clone.updateView(null);

	  // cells
	  Object[] cvs = m_rowFactory.getCachedCellVectors();

	  for (int i = 0; i < cvs.length; i++) {
		CellVector cv = (CellVector)cvs[i];

		// Transient cell vectors are not copied. Each vector is copied to the clone's own row or
		// column with the same index, with rows scaled vertically and columns horizontally.
		if (!cv.isTransient())
		  cv.copyTo(clone.getRow(cv.getIndex()), vertScale);
	  }

	  cvs = m_colFactory.getCachedCellVectors();

	  for (int i = 0; i < cvs.length; i++) {
		CellVector cv = (CellVector)cvs[i];

		if (!cv.isTransient())
		  cv.copyTo(clone.getColumn(cv.getIndex()), horzScale);
	  }

	  // labels
	  if (m_columnLabelsRow != null && !m_columnLabelsRow.isTransient())
		m_columnLabelsRow.copyTo(clone.getColumnLabelsRow(), vertScale);

	  if (m_rowLabelsColumn != null && !m_rowLabelsColumn.isTransient())
		m_rowLabelsColumn.copyTo(clone.getRowLabelsColumn(), horzScale);

	  // held columns and rows
	  StaticOrderedCollectionInterface heldColumns = getHeldColumns();
	  if (heldColumns != null) {
		// Held columns and rows are looked up by index in the clone, so the clone holds its own
		// instances and not this view's.
		for (int i = 0; i < heldColumns.count(); i++)
		  clone.hold(clone.getColumn(((Column)heldColumns.get(i)).getIndex()));
	  }

	  StaticOrderedCollectionInterface heldRows = getHeldRows();
	  if (heldRows != null) {
		for (int i = 0; i < heldRows.count(); i++)
		  clone.hold(clone.getRow(((Row)heldRows.get(i)).getIndex()));
	  }
	}

	/**
	 * All properties that are not model-dependent are cloned in this method
	 * 
	 */
	protected void cloneModelIndependentState(TableView clone,
	  double horzScale, double vertScale)
	  throws CloneNotSupportedException {
	  ComponentInterfaceSupport.clone(this, clone);
	  VisualInterfaceSupport.clone(this, clone);
	  ContainerInterfaceSupport.clone(this, clone);

	  clone.setActiveCellHighlighted(isActiveCellHighlighted());
	  clone.setCellTypeStylesSaved(isCellTypeStylesSaved());
	  clone.setColumnLabelsVisible(isColumnLabelsVisible());
	  clone.setColumnsConformed(isColumnsConformed());
	  clone.setColumnsConformedThreshold(getColumnsConformedThreshold());
	  clone.setColumnsSelectedByLabel(isColumnsSelectedByLabel());
	  clone.setCurrentElementHighlighted(isCurrentElementHighlighted());

	  DeepCloneSupport deepCloneSupport = new DeepCloneSupport();

	  // Styles are deep-cloned so that editing a style in the clone cannot affect this view. The
	  // default model, by contrast, is passed over directly.
	  clone.setDefaultCellStyle((CellStyle)
		deepCloneSupport.clone(getDefaultCellStyle(), true));
	  clone.setDefaultColumnStyle((ColumnStyle)
		deepCloneSupport.clone(getDefaultColumnStyle(), true));
	  clone.setDefaultInvalidCellStyle((CellStyle)
		deepCloneSupport.clone(getDefaultInvalidCellStyle(), true));
	  clone.setDefaultLabelStyle((CellStyle)
	    deepCloneSupport.clone(getDefaultLabelStyle(), true));
	  clone.setDefaultModel(getDefaultModel());
	  clone.setDefaultRowStyle((RowStyle)
		deepCloneSupport.clone(getDefaultRowStyle(), true));

	  clone.setExtendedSelectionAllowed(isExtendedSelectionAllowed());
	  clone.setGridColor(getGridColor());
	  clone.setGridVisible(isGridVisible());

	  clone.setHorizontalScrollbarVisibility(
		getHorizontalScrollbarVisibility());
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
	  clone.setSelectionElement(getSelectionElement());
	  clone.setTableSelectedByOriginCell(isTableSelectedByOriginCell());
	  clone.setTransactionElement(getTransactionElement());
	  clone.setVerticalScrollbarVisibility(getVerticalScrollbarVisibility());

	  // The cell type styles are cloned only when present, and they use the same DeepCloneSupport
	  // as the default styles.
	  if (m_cellTypeStyles != null)
		clone.m_cellTypeStyles =
		  cloneCellTypeStyles(m_cellTypeStyles, deepCloneSupport);
	}

	/**
	 * Defines the column factory method.  The return value is a Column instance
	 * for the given index.
	 * @param index The index of the new column to create.
	 * @return A new column instance.
	 * @see #getColumn
	 * @see Column#getIndex
	 */
	protected Column createColumn(int index) {
		return new Column(this, index);
	}

	/**
	 * Defines the column label factory method.  The return value is LabelCell instance which is rendered
	 * as the drawable content of the column label.
	 * @param col The column instance for which the label cell is to be
	 * created.
	 * @return A new label cell instance to be rendered for this column
	 * label.
	 */
	protected LabelCell createColumnLabel(Column col) {
		return new LabelCell(this, LabelCell.COLUMN_LABEL, col);
	}

	/**
	 * Returns a new DataCell instance for the given row and column.
	 * @param row The <code>Row</code> instance bound to this new <code>DataCell</code>.
	 * @param col The <code>Column</code> instance bound to this new <code>DataCell</code>.
	 * @return The new <code>DataCell</code> instance.
	 * @hidden
	 */
	protected DataCell createCell(Row row, Column col) {
		return new DataCell(this, row, col);
	}

	/**
	 * Defines the origin cell factory method.  The return value is a LabelCell instance
	 * rendered in the upper left hand corner of the TableView. Overriding this method
	 * allows a subclass to use specialized label cells for drawing instead.
	 * @return A new label cell instance to be rendered in the origin cell.
	 */
	protected LabelCell createOriginCell() {
		return new LabelCell(this, LabelCell.ORIGIN_LABEL, null);
	}

	/**
	 * Defines the row factory method.  The return value is a Row instance
	 * for the given index.
	 * @param index The index of the new row in the model.
	 * @return A new row instance.
	 * @see #getRow
	 * @see Row#getIndex
	 */
	protected Row createRow(int index) {
		return new Row(this, index);
	}

	/**
	 * Defines the row label factory method.  The return value is LabelCell instance which is rendered
	 * as the drawable content of the row label.
	 * @param row The row for which the row label is to be created.
	 * @return A new label cell instance to be rendered for this row
	 * label.
	 */
	protected LabelCell createRowLabel(Row row) {
		return new LabelCell(this, LabelCell.ROW_LABEL, row);
	}

	/**
	 * Returns the default column index.
	 * @return The default column index, 1 here.
	 * @hidden
	 */
	protected int getDefaultColumnIndex() {
		return 1;
	}

	/**
	 * Returns the default row index.
	 * @return The default row index, 1 here.
	 * @hidden
	 */
	protected int getDefaultRowIndex() {
		return 1;
	}

	/**
	 * Returns the insets used for the labels.  The default implementation
	 * marks the layout as not using label insets and simply returns
	 * <code>getInsets()</code>.
	 * @see #updateView
	 */
	protected Insets getLabelInsets() {
		// Calling this resets m_usingLabelInsets. While it stays false, formatView reserves room
		// for the column labels and row labels inside the table bounds.
		m_usingLabelInsets = false;

		return getInsets();
	}

	/**
	 * Returns the bounds of the table cells and labels, after bringing
	 * the layout up to date.
	 *
	 * @param g The Graphics instance on which drawing can occur.  Can be null.
	 * @return A copy of the bounding <code>Rectangle</code> of the table.
	 * @see #getDrawableBottomEdge
	 * @see #getDrawableLeftEdge
	 * @see #getDrawableRightEdge
	 * @see #getDrawableTopEdge
	 */
	protected Rectangle getTableBounds(Graphics g) {
		updateView(g);

		// A copy is returned, so callers cannot change m_bounds.
		return new Rectangle(m_bounds);
	}

	/**
	 * Provides a new <code>TableView</code> that can be populated by
	 * the clone mechanism.
	 * @return A new TableView of the sort here.
	 * @hidden
	 */
	protected TableView newTableView() {
		return new TableView();
	}

	/**
	 * Paints the specified area of the <code>TableView</code>: the column
	 * labels, the rows, and then either the cue of the current element or
	 * the activation border of its active cell.
	 * <p>
	 * Classes overriding this paintTable method should call super in order
	 * to ensure that the active cell is highlighted appropriately.
	 * @param g	The <code>Graphics</code> object to use.
	 * @param invalidBounds  The clip region of the drawing destination.
	 *
	 * @see java.awt.Graphics
	 */
	protected void paintTable(Graphics g, Rectangle invalidBounds) {
		paintColumnLabels(g, invalidBounds);
		paintRows(g, invalidBounds);

		TableElement curElement = getCurrentElement();

		// The current element's cue is painted only when it has no current cell; otherwise the
		// activation border is painted, and only for an activated cell. Both are painted after the
		// labels and rows so they appear on top.
		if (curElement != null) {
			Cell curCell = getCurrentCell(curElement);

			if (curCell == null)
				paintCurrentElementCue(g, curElement);
			else if (curCell.isActivated())
				paintCellActivationBorder(g, curCell);
		}
	}

	/**
	 * Populates the pop-up menu.
	 * @param popupMenu The pop-up menu.
	 * @param element The element requesting the context menu.
	 * @hidden
	 */
	protected void populatePopupMenu(PopupMenu popupMenu, TableElement element) {}

	/**
	 * Processes the specified <code>AWTEvent</code> if this view is
	 * enabled, recording the processing thread while doing so.
	 * @param event		The event that has occurred.
	 * @see AWTEvent
	 */
	protected void processEvent(AWTEvent event) {
		Thread curThread = Thread.currentThread();

		// Record the threads that are currently processing events.
		m_processEventThreads.addElement(curThread);

		try {
			if (isEnabled())
				super.processEvent(event);

		} finally {
			m_processEventThreads.removeElement(curThread);
		}
	}

	/**
	 * Routes focus events to the current <code>Cell</code>,
	 * if any, then to any registered focus listeners.
	 * @param fe The focus event.
	 */
	protected void processFocusEvent(FocusEvent fe) {
		Cell curCell = getCurrentCell();

		if (curCell != null)
			curCell.processFocusEvent(fe);

		super.processFocusEvent(fe);
	}

	/**
	 * Processes a <code>KeyEvent</code>, consumes it, and then routes it to any registered
	 * key listeners.
	 *
	 * @param ke	The key event.
	 * @see		KeyEvent
	 */
	protected void processKeyEvent(KeyEvent ke) {
		// A key event already consumed by an earlier handler is not acted on again. The event is
		// always consumed before the registered listeners see it.
		if (!ke.isConsumed())
			onProcessKeyEvent(ke);

		ke.consume();

		super.processKeyEvent(ke);
	}

	/**
	 * Routes mouse events to an appropriate <code>TableElement</code>, then
	 * to any registered mouse listeners.
	 * @param me The mouse event.
	 */
	protected void processMouseEvent(MouseEvent me) {
		int id = me.getID();

		// Each press takes the focus and is remembered until the matching release.
		if (id == MouseEvent.MOUSE_PRESSED) {
			requestFocus();

			m_mousePressedEvent = me;
		}

		// While a rubber-band resize is in progress, mouse events are not routed to table
		// elements.
		if (m_resizer == null && !me.isConsumed())
			onProcessMouseEvent(me);

		if (id == MouseEvent.MOUSE_RELEASED) {
			m_mousePressedEvent = null;

			// A release that ends a resize is consumed, which also keeps the popup trigger test
			// below from firing on it.
			if (m_resizer != null) {
				m_resizer.stop();
				m_resizer = null;

				me.consume();
			}
		}

		// The menu is rebuilt from scratch on every trigger and is shown only if populatePopupMenu
		// added at least one item.
		if (me.isPopupTrigger() && !me.isConsumed() && isPopupMenuVisible()) {
			m_popupMenu.removeAll();
			populatePopupMenu(m_popupMenu, getCurrentElement());

			if (m_popupMenu.getItemCount() != 0) {
				Point point = me.getPoint();

				m_popupMenu.show(this, point.x, point.y);
			}
		}

		super.processMouseEvent(me);
	}

	/**
	 * Routes mouse motion events to an appropriate <code>TableElement</code>,
	 * then to any registered mouse motion listeners.
	 * @param me The mouse motion event.
	 */
	protected void processMouseMotionEvent(MouseEvent me) {
		if (!me.isConsumed())
			onProcessMouseMotionEvent(me);

		super.processMouseMotionEvent(me);
	}

	/**
	 * Brings the view up to date: processes pending model changes and
	 * formats the view if any layout work is pending.  Reentrant calls
	 * return immediately.
	 * @param g The drawing context, or <code>null</code> if
	 * there is no pending drawing.
	 * @see #getTableBounds
	 * @hidden
	 */
	protected synchronized void updateView(Graphics g) {
		// Check for reentrant call.
		if ((m_flags & 0x400000) != 0)
			return;

		try {
			// The reentrancy bit is set inside the try so the finally always clears it, even when
			// processing or formatting throws. Without the guard, a call to updateView from inside
			// formatView, such as getTableBounds from a measuring method, would run the layout
			// again halfway through.
			m_flags |= 0x400000;

			// Process contents change events, if they exist.
			processChanges();

			// 0x24084f is the union of every bit formatView tests: 0x200000 (insets), 0x40000
			// (styles), 0x800 (writable states), 0x40 (grid resize) and 0xf (the four relayout
			// bits). Any other bit alone does not cause a format.
			if ((m_flags & 0x24084f) != 0) {
				formatView(g);
			}

		} finally {
			m_flags &= ~0x400000;
		}
	}

	/**
	 * Processes all recent changes sent by a model.
	 * @hidden
	 */
	protected void processChanges() {
		Vector queue;

 		synchronized (m_contentsChangedEventQueue) {
			if (m_contentsChangedEventQueue.isEmpty())
				return;

			// The queue is copied and emptied under its lock, and the copy is processed outside
			// it. Events that arrive while processing goes on are kept for the next call and do
			// not block their sender.
			queue = (Vector) m_contentsChangedEventQueue.clone();

			m_contentsChangedEventQueue.removeAllElements();
		}

		// Flag 256 is cleared for the duration of processing and restored in the finally, so an
		// exception cannot leave it changed.
		boolean oldValue = setFlag(256, false);

		try {
			int iCount = queue.size();

			// Stop once a full refresh has been done.
			for (int i = 0; i < iCount; i++) {
				if (processContentsChangedEvent((ContentsChangedEvent) queue.elementAt(i)))
					break;
			}
		} finally {
			setFlag(256, oldValue);
		}
	}

	/**
	 * Receives a model contents event, and updates the view to reflect the changes.
	 * This method may invoke the model, and so <b>must not</b> be
	 * called from the model.
	 *
	 * @param event	The event that has occurred.
	 * @return  Returns true if <code>onAllChanged()</code> was called.
	 * @see #onAllChanged
	 * @see #updateView
	 */
	protected boolean processContentsChangedEvent(ContentsChangedEvent event) {
		if (event instanceof CellChangedEvent) {
			if (event instanceof DataCellChangedEvent) {
				refresh((DataCellChangedEvent) event);
				return false;

			} else if (event instanceof ColumnLabelChangedEvent) {
				refresh((ColumnLabelChangedEvent)event);
				return false;

			} else if (event instanceof RowLabelChangedEvent) {
				refresh((RowLabelChangedEvent)event);
				return false;
			}
		} else {
			if (event instanceof ColumnChangedEvent) {
				m_colFactory.refresh((ColumnChangedEvent)event);
				return false;

			} else if (event instanceof RowChangedEvent) {
				m_rowFactory.refresh((RowChangedEvent)event);
				return false;
			}
		}

		// Any event type not matched above, including a CellChangedEvent of another subclass,
		// falls through to a full refresh.
		onAllChanged();
		return true;
	}

	/**
	 * Handles the global refresh condition: refreshes the row and column
	 * factories, drops the cached labels and requests a relayout and repaint.
	 * @hidden
	 */
	protected void onAllChanged() {
		boolean oldValue = setFlag(1048576, true);

		try {
			// Flag 1048576 is set only while the factories refresh and is then restored to its
			// previous value.
			refreshCellVectorFactories(true /*columns as well*/, true /*rows as well*/);
		} finally {
			setFlag(1048576, oldValue);

			// Clear cached row and column label references.
			m_rowLabelsColumn = null;
			m_columnLabelsRow = null;
			m_originCell = null;

			// 0xc0a0a includes 0x800 and 0x40000, so formatView re-reads the writable states and
			// the model styles. It also includes 8 and 2, so both label vectors are laid out
			// again, which in turn forces the rows (4) and the columns (1).
			m_flags |= 0xc0a0a;

			repaint();
		}
	}

	/**
	 * Refreshes cached model state and lays out the labels, columns and
	 * rows as required by the pending flags.
	 *
	 * @param g	The context in which drawing occurs. If <code>null</code>,
	 * the graphics of this view are used; if none are available, the
	 * layout is left pending.
	 * @see #getTableBounds
	 * @see #updateView
	 */
	protected void formatView(Graphics g) {
		// Model context changed: refresh the writable states.
		if ((m_flags & 0x800) != 0) {
			m_flags &= ~0x800;

			if (m_tableModel != null)
				m_cellsWritable = m_tableModel.isCellsModifiable();
			else
				m_cellsWritable = false;

			if (m_columnLabelModel != null)
				m_colLabelsWritable = m_columnLabelModel.isColumnLabelsModifiable();
			else
				m_colLabelsWritable = false;

			if (m_rowLabelModel != null)
				m_rowLabelsWritable = m_rowLabelModel.isRowLabelsModifiable();
			else
				m_rowLabelsWritable = false;
		}

		// Model styles changed: refresh the cached default styles.
		if ((m_flags & 0x40000) != 0) {
			m_flags &= ~0x40000;

			// Listeners are removed from the old style bags before the references are replaced, so
			// bags the model no longer supplies stop notifying this view.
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

			// The support flags are reset before the model is queried. If a query throws, every
			// flag not yet read stays false and the error is only printed.
			m_modelSupportsCellStyles = false;
			m_modelSupportsColumnStyles = false;
			m_modelSupportsColumnLabelStyles = false;
			m_modelSupportsRowStyles = false;
			m_modelSupportsRowLabelStyles = false;

			if (m_staticTableStyleModel != null) {
				try {
					m_modelDefaultCellStyle = m_staticTableStyleModel.getDefaultCellStyle();

					if (m_modelDefaultCellStyle != null)
						m_modelDefaultCellStyle.addPropertyBagChangedListener(this);

					m_modelDefaultLabelStyle = m_staticTableStyleModel.getDefaultLabelStyle();

					if (m_modelDefaultLabelStyle != null)
						m_modelDefaultLabelStyle.addPropertyBagChangedListener(this);

					m_modelDefaultColumnStyle = m_staticTableStyleModel.getDefaultColumnStyle();

					if (m_modelDefaultColumnStyle != null)
						m_modelDefaultColumnStyle.addPropertyBagChangedListener(this);

					m_modelDefaultRowStyle = m_staticTableStyleModel.getDefaultRowStyle();

					if (m_modelDefaultRowStyle != null)
						m_modelDefaultRowStyle.addPropertyBagChangedListener(this);

					m_modelSupportsCellStyles =
						m_staticTableStyleModel.isCellStylesSupported();
					m_modelSupportsColumnStyles = 
						m_staticTableStyleModel.isColumnStylesSupported();
					m_modelSupportsColumnLabelStyles =
						m_staticTableStyleModel.isColumnLabelStylesSupported();
					m_modelSupportsRowStyles =
						m_staticTableStyleModel.isRowStylesSupported();
					m_modelSupportsRowLabelStyles =
						m_staticTableStyleModel.isRowLabelStylesSupported();

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		// Insets check: a change requires a grid resize.
		if ((m_flags & 0x200000) != 0) {
			m_flags &= ~0x200000;

			if (checkInsets())
				m_flags |= 0x40;
		}

		// Grid resize.
		if ((m_flags & 0x40) != 0) {
			// Flag this immediately as boundsChanged() can occur as a side
			// effect of this routine.
			m_flags &= ~0x40;

			remeasureAllColumns(true /*bWantRepaint*/);
			remeasureAllRows(true /*bWantRepaint*/);

			if ((m_flags & 0x800000) == 0)
				m_size = getSize();

			// A hidden scrollbar is cached as 0 wide or 0 high, so it takes no space from the
			// drawable area.
			m_vbarWidth = (m_vbar.isVisible() ? m_vbar.getSize().width : 0);
			m_hbarHeight = (m_hbar.isVisible() ? m_hbar.getSize().height : 0);

			m_flags |= 0xf;
		}

		// Relayout of labels, columns and rows.
		if ((m_flags & 0xf) != 0) {
			// Without a Graphics from the caller or the component, the method returns with the 0xf
			// bits still set, and the layout is retried on the next update.
			if (g == null) {
				g = getGraphics();

				if (g == null)
					return;
			}

			// The pending bits are copied and then cleared before layout. Bits set again during
			// layout stay in m_flags for a later pass instead of being lost.
			int flags = m_flags;
			m_flags &= ~0xf;

			// The label row and label column are placed first, because updateDisplayedColumns and
			// updateDisplayedRows start from m_gridBounds.x and m_gridBounds.y.
			if ((flags & 8) != 0) {
				// Laying out the column labels row also requires updating
				// the displayed rows.
				flags |= 4;

				m_bounds.y = getDrawableTopEdge();

				// Allocate height for the column labels.  This is
				// conditional on the visibility of the column labels
				// and one or more columns or rows.
				if (isColumnLabelsVisible() && !m_usingLabelInsets &&
					(getColumnCountInternal() > 0 || getRowCountInternal() > 0)) {

					getColumnLabelsRow();

					// getColumnLabelsRow above guarantees m_columnLabelsRow is non-null here.
					int height = m_columnLabelsRow.getSize();

					if (height == 0) {
						// Initialize the label row to the preferred height
						// if necessary.
						m_columnLabelsRow.setPreferredSize(m_columnLabelsRow.computePreferredSize(g));
						height = m_columnLabelsRow.getSize();

						if (height == 0)
							height = 1; // prevent layout/format loop
					}

					// All remaining space is the grid.
					m_gridBounds.y = m_bounds.y + height;

					m_columnLabelsRow.setDisplayed(true);
					m_columnLabelsRow.setPosition(m_bounds.y);
				} else {
					m_gridBounds.y = m_bounds.y;

					if (m_columnLabelsRow != null)
						m_columnLabelsRow.setDisplayed(false);
				}

				// At this point m_bounds.height holds only the label height. For example, with
				// m_bounds.y = 10 and a label height of 20, m_gridBounds.y = 30 and
				// m_bounds.height = 20. updateDisplayedRows then adds the grid height to this
				// value.
				m_bounds.height = m_gridBounds.y - m_bounds.y;
			}

			if ((flags & 2) != 0) {
				// Laying out the row labels column also requires updating
				// the displayed columns.
				flags |= 1;

				m_bounds.x = getDrawableLeftEdge();

				// Allocate width for the row labels.  This is
				// conditional on the visibility of the row labels and one
				// or more columns or rows.
				if (isRowLabelsVisible() && !m_usingLabelInsets &&
					(getColumnCountInternal() > 0 || getRowCountInternal() > 0)) {
					getRowLabelsColumn();

					int width = m_rowLabelsColumn.getSize();

					if (width == 0) {
						// Initialize the label column to the preferred width
						// if necessary.

						m_rowLabelsColumn.setPreferredSize(m_rowLabelsColumn.computePreferredSize(g));
						width = m_rowLabelsColumn.getSize();

						if (width == 0)
							width = 1; // prevent layout/format loop
					}

					// All remaining space is the grid.
					m_gridBounds.x = m_bounds.x + width;

					m_rowLabelsColumn.setDisplayed(true);
					m_rowLabelsColumn.setPosition(m_bounds.x);
				} else {
					m_gridBounds.x = m_bounds.x;

					if (m_rowLabelsColumn != null)
						m_rowLabelsColumn.setDisplayed(false);
				}

				m_bounds.width = m_gridBounds.x - m_bounds.x;
			}

			if ((flags & 1) != 0)
				updateDisplayedColumns(g);
			if ((flags & 4) != 0)
				updateDisplayedRows(g);

			// Recursion ends once a pass finishes without a side effect setting 0x40 again.
			if ((m_flags & 0x40) != 0) {
				// A side-effect caused the need for grid resize that was
				// not addressed above.
				formatView(g);
			}
		}
	}

	/**
	 * Lays out the displayed columns and updates the grid and table widths.
	 * @param g The drawing context.
	 */
	protected void updateDisplayedColumns(Graphics g) {
		m_gridBounds.width = m_colFactory.updateDisplayedCellVectors(g,
			m_gridBounds.x, getDrawableRightEdge());

		// The table width is the label width plus the grid width. For example, with m_bounds.x =
		// 5, m_gridBounds.x = 65 and a grid width of 300, the table width is 60 + 300 = 360.
		m_bounds.width = (m_gridBounds.x - m_bounds.x) + m_gridBounds.width;
	}

	/**
	 * Lays out the displayed rows and updates the grid and table heights.
	 * @param g The drawing context.
	 */
	protected void updateDisplayedRows(Graphics g) {
		m_gridBounds.height = m_rowFactory.updateDisplayedCellVectors(g,
			m_gridBounds.y, getDrawableBottomEdge());

		// The table height is the label height plus the grid height, mirroring
		// updateDisplayedColumns.
		m_bounds.height = (m_gridBounds.y - m_bounds.y) + m_gridBounds.height;
	}

	/**
	 * Sets the preferred size of the column to its computed preferred size.
	 * @param col  The Column being measured.
	 * @param g The drawing context.
	 */
	protected void onSizeColumn(Column col, Graphics g) {
		col.setPreferredSize(col.computePreferredSize(g));
	}

	/**
	 * Sets the preferred size of the row to its computed preferred size.
	 * @param row The Row being measured.
	 * @param g The drawing context.
	 */
	protected void onSizeRow(Row row, Graphics g) {
		row.setPreferredSize(row.computePreferredSize(g));
	}

	/**
	 * Counts the columns, as determined by the column factory.
	 *
	 * @param n The maximum count.
	 * @return The count of columns.
	 */
	final int countColumns(int n) {
		return m_colFactory.count(n);
	}

	/**
	 * Counts the rows, as determined by the row factory.
	 *
	 * @param n The maximum count.
	 * @return The count of rows.
	 */
	final int countRows(int n) {
		return m_rowFactory.count(n);
	}

	/**
	 * Returns the column index the column factory gives for the specified
	 * index and factory version.
	 *
	 * @param vi The index to look up.
	 * @param version The version of the CellVectorFactory.
	 * @return The index from the column factory.
	 */
	final int getColumnIndex(int vi, int version) {
		return m_colFactory.getIndex(vi, version);
	}

	/**
	 * Returns the row index the row factory gives for the specified
	 * index and factory version.
	 *
	 * @param vi The index to look up.
	 * @param version The version of the CellVectorFactory.
	 * @return The index from the row factory.
	 */
	final int getRowIndex(int vi, int version) {
		return m_rowFactory.getIndex(vi, version);
	}

	/**
	 * Returns the row that displays the column labels, creating it if
	 * necessary.
	 * @return The column labels row.
	 */
	final Row getColumnLabelsRow() {
		// The row is created lazily and is rebuilt after onAllChanged clears it.
		if (m_columnLabelsRow == null)
			m_columnLabelsRow = new ColumnLabelsRow(this);

		return m_columnLabelsRow;
	}
   /* Column that stands for the row labels; its label is the origin cell */
   private final class RowLabelsColumn extends Column {
      protected RowLabelsColumn(TableView table) {
         super(table, 0);
      }
      /**
       * The column's own label is the origin cell where the label row and label column meet.
       */
      public LabelCell getLabel() {
         return tableView.getOriginCell();
      }
      public int computePreferredSize(Graphics g) {
         /* Consider the label of the last row as well */
         int width = super.computePreferredSize(g);
         // Rows are numbered from 1, so rowCount is also the index of the last row. A count of 0
         // means there are no rows to measure.
         int rowCount = count(100);
         if (rowCount != 0) {
            int w = TableView.this.getRow(rowCount).getLabel().getPreferredWidth(g);
            if (w > width) {
               width = w;
            }
         }
         return width;
      }
      /**
       * This column holds labels only; callers must use Row.getLabel() for its cells.
       */
      public DataCell getCell(int rowIndex) {
         throw new IllegalStateException();
      }
      protected CellVectorStyle onGetStyle() throws TableException {
         return null;
      }
   }

   final Column getRowLabelsColumn() {
      if (m_rowLabelsColumn == null) m_rowLabelsColumn = new RowLabelsColumn(this);
      return m_rowLabelsColumn;
   }

   final int getColumnVersion() {
      return m_colFactory.m_currentVersion;
   }

   final int getRowVersion() {
      return m_rowFactory.m_currentVersion;
   }

   final FontStyle getDefaultFontStyle() {
      if (m_defaultFontStyle == null) {
         m_defaultFontStyle = new FontStyle();
         m_flags |= 0x20;
      }
      // Bit 0x20 means the font must be copied again from getFont(). It is set when the style is
      // first created, so a new style always starts with the component font.
      if ((m_flags & 0x20) != 0) {
         m_defaultFontStyle.setFont(getFont());
         m_flags &= ~0x20;
      }
      return m_defaultFontStyle;
   }

   final boolean isCellSelected(Cell cell) {
      if (m_selections != null) {
         // Label cells count as selected only through a row or column selection of their own
         // vector. The origin cell is neither a row nor a column label, so it is never selected.
         if (cell.isLabel()) {
            LabelCell label = (LabelCell)cell;
            if (label.isRowLabel()) {
               /* Check for row selection */
               int maxi = m_selections.count();
               for (int i = 0; i < maxi; i++) {
                  Selection selection = (Selection)m_selections.get(i);
                  if (selection instanceof RowSelection && selection.contains(label.getChild())) {
                     return true;
                  }
               }
            } else if (label.isColumnLabel()) {
               /* Check for column selection */
               int maxi = m_selections.count();
               for (int i = 0; i < maxi; i++) {
                  Selection selection = (Selection)m_selections.get(i);
                  if (selection instanceof ColumnSelection && selection.contains(label.getChild())) {
                     return true;
                  }
               }
            }
         } else {
            /* Check for plain ol' cell selection */
            int maxi = m_selections.count();
            for (int i = 0; i < maxi; i++) {
               if (((Selection)m_selections.get(i)).contains(cell)) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   final boolean isColumnSelected(Column col) {
      if (m_selections != null) {
         int maxi = m_selections.count();
         for (int i = 0; i < maxi; i++) {
            Selection selection = (Selection)m_selections.get(i);
            if (selection instanceof ColumnSelection && selection.contains(col)) {
               return true;
            }
         }
      }
      return false;
   }

   final boolean isRowSelected(Row row) {
      if (m_selections != null) {
         int maxi = m_selections.count();
         for (int i = 0; i < maxi; i++) {
            Selection selection = (Selection)m_selections.get(i);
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

   final void noteCellModified(Cell cell) {
      // The check keeps the list free of duplicates; the call also creates m_modifiedCells, so the
      // add below never sees null.
      if (!internalGetModifiedCells().contains(cell)) {
         m_modifiedCells.add(cell);
      }
   }

   final void noteCellRefreshed(Cell cell) {
      // Either list may still be null if nothing was ever noted.
      if (m_modifiedCells != null) m_modifiedCells.remove(cell);
      if (m_invalidCells != null) m_invalidCells.remove(cell);
   }

   final void noteColumnResized(Column col) {
      if (col.isDisplayed()) {
         // Row labels column resizes are marked with bit 2 and repaint everything; other columns
         // use bit 1.
         if (col.equals(m_rowLabelsColumn)) {
            m_flags |= 2;
            repaint();
         } else {
            m_flags |= 1;
            if (isColumnsConformed())
               repaintColumns();
            else
               repaint(col.getPosition(), m_bounds.y, m_size.width, m_bounds.height);
         }
      } else {
	// A column that is not displayed only moves the table's right extent.
	updateTableRight(col.getIndex());
      }
   }

   final void noteRowResized(Row row) {
      if (row.isDisplayed()) {
         // Column labels row resizes use bit 8 and other rows bit 4, mirroring the column case.
         if (row.equals(m_columnLabelsRow)) {
            m_flags |= 8;
            repaint();
         } else {
            m_flags |= 4;
            if (isRowsConformed())
               repaintRows();
            else
               repaint(m_bounds.x, row.getPosition(), m_bounds.width, m_size.height);
         }
      } else {
	updateTableBottom(row.getIndex());
      }
   }

   /* This method is used mainly to just recompute values in the cells */
   final void refreshColumns(int startColIndex, int endColIndex, int flags, boolean makeCellsObsolete) {
      /* Tell the rows that the data in the cells has changed */
      Object[] rows = m_rowFactory.m_transientCache.getCacheValues();
      for (int i = 0; i < rows.length; i++) {
         ((Row)rows[i]).refreshCells(startColIndex, endColIndex, flags, makeCellsObsolete);
      }
      // Rows in the transient cache are refreshed first; the permanent cache may not exist.
      if (m_rowFactory.m_permanentCache == null) return;
      rows = m_rowFactory.m_permanentCache.getValues();
      for (int i = 0; i < rows.length; i++) {
         ((Row)rows[i]).refreshCells(startColIndex, endColIndex, flags, makeCellsObsolete);
      }
   }

   final void setScrollingSmooth(boolean newValue) {
      // 512 is bit 0x200, the bit isScrollingSmooth tests.
      setFlag(512, newValue);
   }

   private void activateCell(Cell cell, boolean fullyActivate, Point point) {
      /* Are modifications allowed? */
      if (cell.isLabel()) {
         LabelCellTypeInterface type = ((LabelCell)cell).getLabelType();
         if (type == LabelCell.ROW_LABEL) {
            if (!m_rowLabelsWritable) return;
         } else if (type == LabelCell.COLUMN_LABEL) {
            if (!m_colLabelsWritable) return;
         } else {
            // Labels that are neither row nor column labels, such as the origin cell, are never
            // activated.
            return;
         }
      } else if (!m_cellsWritable) return;
      /* What is the activation level? */
      Integer ActivationLevel = (Integer)cell.getEffectiveStylePropertyValue("activationLevel", null);
      // With no "activationLevel" style the level defaults to 3, fully active.
      int state = ActivationLevel != null ? ActivationLevel.intValue() : 3;
      /* If a simple request (i.e. mouse toggle), downgrade fully active to simple */
      if (!fullyActivate && state == 3) state = 2;
      /* Activate the cell */
      cell.setActiveState(state, point);
      // setActiveState may refuse, so scroll and repaint only when the cell really became active.
      if (cell.isActivated()) {
         /* Scroll to the cell if partially displayed */
         scrollToCell(cell, false);
         /* Capture it on the screen */
         repaintActiveCell(cell);
      }
   }

   private boolean checkInsets() {
      // The flag is set even when the insets have not changed.
      m_usingLabelInsets = true;

      Insets insets = getLabelInsets();
      // Returns true only when the insets differ from the last ones seen, so callers relayout only
      // on change.
      if (!insets.equals(m_insets)) {

         m_insets = insets;
         return true;
      }

      return false;
   }

   private Dictionary cloneCellTypeStyles(Dictionary src, DeepCloneSupport deepCloneSupport)
      throws CloneNotSupportedException {
      /* Enumerate clones and clone styles */
      Dictionary clone = (Dictionary)src.clone();
      Enumeration keys = clone.getKeys();
      while (keys.hasMoreElements()) {
         Object key = keys.nextElement();
         Object item = src.get(key);
         CellStyle clonedItem = (CellStyle)deepCloneSupport.clone((CellStyle)item, true);
         // Each cloned style reports its changes to this table, not to the source table.
         clonedItem.addPropertyBagChangedListener(this);
         clone.set(key, clonedItem);
      }
      return clone;
   }

   private void createPopupMenu() {
      m_popupMenu = new PopupMenu();
      add(m_popupMenu);
   }

   private void createScrollbars() {
      /* Horizontal scrollbar */
      m_hbar = new Scrollbar();
      m_hbar.initialize();

      // Invisible at first, like the vertical bar.
      m_hbar.setVisible(false);
      /* Set orientation to horizontal */
      m_hbar.setOrientation(0);
      /* Minimum is always 1 */
      m_hbar.setMinimum(1);
      /* Allow users to reach the maximum value */
      m_hbar.setMaximumReachable(true);
      /* Add as adjustment listener to self */
      m_hbar.addAdjustmentListener(this);

      /* Vertical scrollbar */
      m_vbar = new Scrollbar();
      m_vbar.initialize();
      /* Invisible at first */
      m_vbar.setVisible(false);
      /* Set orientation to vertical */
      m_vbar.setOrientation(1);
      /* Minimum is always 1 */
      m_vbar.setMinimum(1);
      /* Allow users to reach the maximum value */
      m_vbar.setMaximumReachable(true);
      /* Add as adjustment listener to self */
      m_vbar.addAdjustmentListener(this);

      /* Add scrollbars to scrolled component */
      add("South", m_hbar);
      add("East", m_vbar);
   }

   private void deactivateCell(Cell cell) {
      /* Nothing to do? */
      if (!cell.isActivated()) return;
      /* Deactivate the cell */
      cell.setActiveState(1);
      /* Repaint the cell */
      repaintActiveCell(cell);
      /* Save any changes ... */
      if (getTransactionElement() == 0) commitModifiedCells();
   }

   private CellVector findCellVector(int pos, OrderedCollection vectors) {
      /* Make sure that the view is validated */
      updateView(null);
      /* Locate the line */
      int maxi = vectors.count();
      for (int i = 0; i < maxi; i++) {
         if (((CellVector)vectors.get(i)).contains(pos)) return (CellVector)vectors.get(i);
      }
      return null;
   }

   private void fireSelectionsChanged(Object selection, Object[] deselections) {
      /* Are there any ItemListeners? */
      if (m_itemListeners == null) return;

      /* Is this thread already firing ItemEvents? */
      Thread curThread = Thread.currentThread();
      // A thread fires only while it is listed in m_processEventThreads. It is unlisted for the
      // length of the listener call, so any selection change made from inside a listener fires no
      // further event.
      if (!m_processEventThreads.contains(curThread)) return;

      /* Create an item event */
      ItemEvent ie;
      if (selection != null) {
         ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, selection, ItemEvent.SELECTED);
      } else {
         // For a deselection the item is the whole array of removed selections, not a single
         // selection.
         ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, deselections, ItemEvent.DESELECTED);
      }

      m_processEventThreads.removeElement(curThread);
      try {
         /* Notify listeners */
         m_itemListeners.itemStateChanged(ie);
      } finally {
         // The thread is listed again even if a listener throws; otherwise that thread would never
         // fire events again.
         m_processEventThreads.addElement(curThread);
      }
   }

   private Row getBottomRow() {
      return (Row)m_rowFactory.getLastDisplayed();
   }

   private Column getRightColumn() {
      return (Column)m_colFactory.getLastDisplayed();
   }

   private int getColumnCountInternal()
   {
      return m_colFactory.count();
   }

   private int getRowCountInternal()
   {
      return m_rowFactory.count();
   }

   private Row getColumnLabelsRowNeighbor() {
      return getTopRow();
   }

   private Cell getCurrentCell() {
      return getCurrentCell(getCurrentElement());
   }

   private Cell getCurrentCell(TableElement curElement) {
      return (curElement instanceof Cell) ? (Cell)curElement : null;
   }

   private Column getCurrentColumn() {
      Object curElement = getCurrentElement();
      if (curElement instanceof Cell) {
         Cell cell = (Cell)curElement;
         if (cell.isLabel()) {
            LabelCell label = (LabelCell)cell;
            return label.isColumnLabel() ? (Column)label.getChild() : getRowLabelsColumn();
         } else {
            return ((DataCell)cell).getColumn();
         }
      }
      return (curElement instanceof Column) ? (Column)curElement : null;
   }

   private Row getCurrentRow() {
      Object curElement = getCurrentElement();
      if (curElement instanceof Cell) {
         Cell cell = (Cell)curElement;
         if (cell.isLabel()) {
            LabelCell label = (LabelCell)cell;
            return label.isRowLabel() ? (Row)label.getChild() : getColumnLabelsRow();
         } else {
            return ((DataCell)cell).getRow();
         }
      }
      return (curElement instanceof Row) ? (Row)curElement : null;
   }

   private Rectangle getElementBounds(TableElement element) {
      if (!element.isDisplayed()) return null;
      if (element instanceof Row) return getRowBounds((Row)element);
      if (element instanceof Column) return getColumnBounds((Column)element);
      return ((Cell)element).getBounds();
   }

   private Rectangle getRowBounds(Row row) {
      int width = m_bounds.width;
      Column rightColumn = getRightColumn();
      // The row's bounds reach 5 pixels past the grid when more columns lie to the right or the
      // last column is cut off. For example, a width of 400 becomes 405.
      if (rightColumn != null &&
          (rightColumn.getIndex() < getColumnCountInternal() || rightColumn.isPartiallyDisplayed()))
         width += 5;
      return new Rectangle(m_bounds.x, row.getPosition(), width, row.getSize());
   }

   private Rectangle getColumnBounds(Column col) {
      int height = m_bounds.height;
      Row bottomRow = getBottomRow();
      if (bottomRow != null && (bottomRow.getIndex() < getRowCountInternal() || bottomRow.isPartiallyDisplayed()))
         height += 5;
      return new Rectangle(col.getPosition(), m_bounds.y, col.getSize(), height);
   }

   private int getDrawableBottomEdge() {
      // The edge is inclusive. With height 200, bottom inset 2 and scrollbar 16, the edge is 181;
      // with top inset 2, getDrawableHeight gives 180.
      return m_size.height - m_insets.bottom - m_hbarHeight - 1;
   }

   private int getDrawableHeight() {
      int h = getDrawableBottomEdge() - getDrawableTopEdge() + 1;
      // Clamped so a view smaller than its insets and scrollbar reports 0, not a negative height.
      return (h < 0) ? 0 : h;
   }

   private int getDrawableLeftEdge() {
      return m_insets.left;
   }

   private int getDrawableRightEdge() {
      return m_size.width - m_insets.right - m_vbarWidth - 1;
   }

   private int getDrawableTopEdge() {
      return m_insets.top;
   }

   private int getDrawableWidth() {
      int w = getDrawableRightEdge() - getDrawableLeftEdge() + 1;
      return (w < 0) ? 0 : w;
   }

   private Column getLeftColumn() {
      return (Column)m_colFactory.getFirstToDisplay();
   }

   private Row getTopRow() {
      return (Row)m_rowFactory.getFirstToDisplay();
   }

   private Column getRowLabelsColumnNeighbor() {
      return getLeftColumn();
   }

   /* The interval halves every 20 units of d; from 140 on it is 1 */
   private long getTimeOutInterval(int d) {
      // Worked numbers: d = 0 gives 2^7 = 128, d = 20 gives 64, d = 100 gives 4 and d = 139 gives
      // about 1.03, which the cast truncates to 1. Negative d gives more than 128, for example 256
      // at d = -20.
      return (long)((d >= 140) ? 1.0 : Math.pow(2.0, 7.0 - d / 20.0));
   }

   private void initializeTransients() {
      m_bounds = new Rectangle();
      m_contentsChangedEventQueue = new Vector();
      m_processEventThreads = new Vector(1, 1);
      // The starting flags leave bit 0x200 clear, so smooth scrolling is off until
      // setScrollingSmooth(true) is called.
      m_flags = 2885711;
      m_gridBounds = new Rectangle();
      m_colFactory = new ColumnFactory();
      m_rowFactory = new RowFactory();
   }

   private OrderedCollection internalGetInvalidCells() {
      if (m_invalidCells == null) m_invalidCells = new OrderedCollection();
      return m_invalidCells;
   }

   private OrderedCollection internalGetModifiedCells() {
      if (m_modifiedCells == null) m_modifiedCells = new OrderedCollection();
      return m_modifiedCells;
   }

   private OrderedCollection internalGetSelections() {
      if (m_selections == null) m_selections = new OrderedCollection();
      return m_selections;
   }

   private boolean isScrollableBackward(Scrollbar scrollBar) {
      return scrollBar.getMinimum() != scrollBar.getValue();
   }

   private boolean isScrollableForward(Scrollbar scrollBar) {
      // With maximum 10 and visible amount 3, value 7 still scrolls forward (10 >= 10) but value 8
      // does not.
      return scrollBar.getMaximum() >= scrollBar.getValue() + scrollBar.getVisibleAmount();
   }

   private boolean isScrollingSmooth() {
      // Smooth scrolling also needs both scrollbar alarms idle, so the flag alone does not decide
      // it.
      return (m_flags & 0x200) != 0 &&
             (m_hbarAlarm == null || !m_hbarAlarm.isRunning()) &&
             (m_vbarAlarm == null || !m_vbarAlarm.isRunning());
   }

   private void moveCurrentElementByPage(boolean pageUp, boolean multipleSelection, boolean extendedSelection) {
      /* Use the current row to determine target row */
      Row curRow = getCurrentRow();
      if (curRow == null) return;
      Row row = curRow;

      /* Remember the row's offset among the displayed rows */
      int offset = -1;
      if (row.isDisplayed()) {
         offset = m_rowFactory.m_displayedCache.getIndex(row, 0);
      }

      /* Scroll the next set of rows into the view */
      if (pageUp) {
         scrollPageUp();
      } else {
         scrollPageDown();
      }

      /* Nothing more for the column labels row or a held row */
      if (row.getIndex() == 0 || row.isHeld()) return;

      /* Find the row after scrolling */
      if (offset >= 0 && offset < m_rowFactory.m_displayedCache.count()) {
         row = (Row)m_rowFactory.m_displayedCache.get(offset);
      } else if (pageUp || offset > 0) {
         Row bottomRow = getBottomRow();
         // A partly shown bottom row is skipped in favor of the one above it, unless it is also
         // the top row.
         if (bottomRow.isPartiallyDisplayed() && bottomRow != getTopRow()) {
            row = (Row)m_rowFactory.m_displayedCache.get(m_rowFactory.m_displayedCache.getIndex(bottomRow, 0) - 1);
         } else {
            row = bottomRow;
         }
      } else {
         row = getTopRow();
      }
      if (curRow.equals(row)) return;

      /* Get the column just as before */
      Column curCol = getCurrentColumn();

      /* How the user interface treats the current element */
      TableElement element;
      // With selection element 2 whole rows are selected, so the target is the row itself.
      if (getSelectionElement() == 2) {
         element = row;
      } else if (curCol == null) {
         return;
      } else {
         element = (curCol.getIndex() == 0) ? row.getLabel() : (TableElement)curCol.getCell(row.getIndex());
      }
      if (multipleSelection) {
         selectMultiple(element, extendedSelection);
      } else {
         select(element, extendedSelection);
      }
   }

   private void tabCurrentElement(boolean forward, boolean multipleSelection, boolean extendedSelection) {
      /* Tabbing wraps over the selection moves */
      int selectionElement = getSelectionElement();

      /* Cache off the current row/column */
      Column curCol = getCurrentColumn();
      Row curRow = getCurrentRow();
      if (curRow == null || curCol == null) return;

      /* Column and row moves are very similar */
      TableElement element;
      if (selectionElement == 1) {
         if (curCol == null) return;
         curCol = forward ? curCol.nextColumn() : curCol.previousColumn();
         if (curCol == null) return;
         element = curCol;
      } else if (selectionElement == 2) {
         if (curRow == null) return;
         curRow = forward ? curRow.nextRow() : curRow.previousRow();
         if (curRow == null) return;
         element = curRow;
      } else {
         // In cell mode, stepping past the first or last column, or starting on a label, wraps to
         // the neighbouring row. Forward resumes at column 1 and backward at the last column. It
         // stops at row 0.
         curCol = forward ? curCol.nextColumn() : curCol.previousColumn();
         if (curCol == null || curCol.getIndex() == 0 || curRow.getIndex() == 0) {
            curRow = forward ? curRow.nextRow() : curRow.previousRow();
            if (curRow == null || curRow.getIndex() == 0) return;
            // Columns are numbered from 1, with 0 reserved for the row labels, so the count is
            // also the index of the last column.
            curCol = forward ? getColumn(1) : getColumn(getColumnCountInternal());
         }
         element = curRow.getCell(curCol.getIndex());
      }
      /* Select the element */
      if (multipleSelection) {
         selectMultiple(element, extendedSelection);
      } else {
         select(element, extendedSelection);
      }
      /* Scroll the newly selected column into view */
      if (curCol != null) {
         scrollToColumn((curCol.getIndex() == 0) ? getRowLabelsColumnNeighbor() : curCol, false);
      }
      /* Scroll the newly selected row into view */
      if (curRow != null) {
         scrollToRow((curRow.getIndex() == 0) ? getColumnLabelsRowNeighbor() : curRow, false);
      }
   }

   private void moveCurrentElementHorizontally(boolean forward, boolean multipleSelection, boolean extendedSelection) {
      /* Use the current column to determine target column */
      Column curCol = getCurrentColumn();
      if (curCol == null) return;
      /* Follow ordering, skipping hidden columns */
      Column col = (Column)m_colFactory.getNextVisible(curCol, forward);
      if (col == null) return;
      /* Avoid computing twice */
      int colIndex = col.getIndex();
      /* Get the row just as before */
      Row curRow = getCurrentRow();
      /* How the user interface treats the current element */
      TableElement element;
      if (getSelectionElement() == 1) {
         element = col;
      } else if (curRow == null) {
         return;
      } else if (colIndex == 0) {
         element = curRow.getLabel();
      } else if (curRow.getIndex() == 0) {
         element = col.getLabel();
      } else {
         element = curRow.getCell(colIndex);
      }
      if (multipleSelection) {
         selectMultiple(element, extendedSelection);
      } else {
         select(element, extendedSelection);
      }
      /* Scroll to a neighbor to pick up the labels as well */
      scrollToColumn((colIndex == 0) ? getRowLabelsColumnNeighbor() : col, false);
   }

   private void moveCurrentElementVertically(boolean forward, boolean multipleSelection, boolean extendedSelection) {
      /* Use the current row to determine target row */
      Row curRow = getCurrentRow();
      if (curRow == null) return;
      /* Follow ordering, skipping hidden rows */
      Row row = (Row)m_rowFactory.getNextVisible(curRow, forward);
      if (row == null) return;
      /* Avoid computing twice */
      int rowIndex = row.getIndex();
      /* Get the column just as before */
      Column curCol = getCurrentColumn();
      /* How the user interface treats the current element */
      TableElement element;
      if (getSelectionElement() == 2) {
         element = row;
      } else if (curCol == null) {
         return;
      } else if (rowIndex == 0) {
         element = curCol.getLabel();
      } else if (curCol.getIndex() == 0) {
         element = row.getLabel();
      } else {
         element = curCol.getCell(rowIndex);
      }
      if (multipleSelection) {
         selectMultiple(element, extendedSelection);
      } else {
         select(element, extendedSelection);
      }
      /* Scroll to neighbor to pick up the labels as well */
      scrollToRow((rowIndex == 0) ? getColumnLabelsRowNeighbor() : row, false);
   }

    //============================================================================================
    //
    // Class
    //
    //============================================================================================

    // Inner private classes -------------------------------------------------------------------

    private final class ColumnResizer extends RubberBand {

        private Column    m_col;

        /**
         * The rubber band's maximum width stops a drag at the drawable right edge. With the right
         * edge at 500 and the column at 120, the widest size is 381, because both edges count as
         * pixels.
         */
        public ColumnResizer(Column col) {
            super();
            setConstraints            (1);
            setMaximumWidth           (TableView.this.getDrawableRightEdge() - col.getPosition() + 1);
            m_col = col;
        }

        public void stop() {
            super.stop();
            // The column takes the band's final width only when the drag stops, after the band has
            // finished its own stop handling.
            m_col.setSize(getBounds().width);
        }

    }

    private final class RowResizer extends RubberBand {

        private Row       m_row;

        /**
         * Same as ColumnResizer, for height. With the bottom edge at 400 and the row at 250, the
         * tallest size is 151.
         */
        public RowResizer(Row row) {
            super();
            setConstraints            (0);
            setMaximumHeight          (TableView.this.getDrawableBottomEdge() - row.getPosition() + 1);
            m_row = row;
        }

        public void stop() {
            super.stop();
            m_row.setSize(getBounds().height);
        }

    }


    //---------------------------------------------------------------------------------------------

    private void onHScroll(AdjustmentEvent event) {
        switch (event.getAdjustmentType()) {
            case AdjustmentEvent.UNIT_INCREMENT:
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
                // TRACK reports an absolute thumb value, and subtracting the scroll index of the
                // left column turns it into a delta. A thumb at 12 with the left column at index 9
                // scrolls by 3. Unit steps and tracking pass 4 and block steps pass 1, the same as
                // onVScroll.
                scrollHorizontally(event.getValue() - m_colFactory.getScrollIndex(getLeftColumn()), 4);
                break;
        }
    }

    //---------------------------------------------------------------------------------------------

    private void onMousePressed(MouseEvent me) {
        Point     point = me.getPoint();
        int       modifiers = me.getModifiers();

        // a left button press on a label edge starts a resize; anything else selects the cell
        if (((modifiers & InputEvent.BUTTON1_MASK) == 0 && (modifiers & (InputEvent.BUTTON1_MASK | InputEvent.BUTTON2_MASK | InputEvent.BUTTON3_MASK)) != 0)
        ||  me.isPopupTrigger()
        ||  resizeHitTest(point, true) == 0) {
            // The right-hand test runs only for a left press that is not a popup trigger, and it
            // starts a resize as a side effect. Its order after the other two tests matters.
            Cell cell = findCell(point);
            if (cell != null) {
                // A press with a button other than the left one on a cell that is already selected
                // leaves the selection as it is.
                if (!com.ralnoro.awt.util.Util.isLeftMouseButton(me) && cell.isSelected()) return;

                // Ctrl and Shift count only when the table allows extended or multiple selection.
                // Otherwise the press does a plain select.
                boolean extendedSelect = ((modifiers & InputEvent.CTRL_MASK) != 0) && isExtendedSelectionAllowed();
                boolean multipleSelect = ((modifiers & InputEvent.SHIFT_MASK) != 0) && isMultipleSelectionAllowed();

                if (multipleSelect) {
                    selectMultiple(cell, extendedSelect);
                } else {
                    select        (cell, extendedSelect);
                }
            }
            return;
        }
    }

    //---------------------------------------------------------------------------------------------

    private void onMouseReleased(MouseEvent me) {
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Processes key events that occur on this table.<p>
     *
     * In this table, specific actions are handled only for the following keys:
     * <ul>
     *   <li>TAB and SHIFT + TAB: moves the current selection one element forwards or backwards.
     *   <li>RETURN: moves the current selection one element down.
     *   <li>UP, DOWN, LEFT, RIGHT ARROWs: moves the current selection one element in the
     *       relative direction.
     *   <li>PAGE UP, PAGE DOWN: moves the current selection, or scrolls, by one page.
     *   <li>F2: activates the current cell.
     * </ul>
     *
     * @param  ke the key event to process
     *
     */
    private void onProcessKeyEvent(KeyEvent ke) {
        // While a resize rubber band exists, key events are dropped before the cell sees them.
        if (m_resizer != null) return;

        int       keyID      = ke.getID();
        int       keyCode    = ke.getKeyCode();
        int       keyMods    = ke.getModifiers();
        Cell      curCell    = getCurrentCell();

        if (curCell != null) {
            switch (curCell.getActiveState()) {
                // In state 1, a printing key press activates the cell. Action keys, Enter, Tab,
                // Ctrl, Shift and any Ctrl chord do not count. The same event is then passed on so
                // the first keystroke reaches the activated cell, but only if activation worked.
                case 1:
                    if (keyID == KeyEvent.KEY_PRESSED
                    &&  !ke.isActionKey()
                    &&  keyCode != KeyEvent.VK_ENTER
                    &&  keyCode != KeyEvent.VK_TAB
                    &&  keyCode != KeyEvent.VK_CONTROL
                    &&  keyCode != KeyEvent.VK_SHIFT
                    && (keyMods & KeyEvent.CTRL_MASK) == 0)
                    {
                        activateCell(curCell, false, null);
                        if (curCell.isActivated()) curCell.processKeyEvent(ke);
                        return;
                    }
                    break;
                // In state 2, table navigation runs only for keys the cell did not handle.
                case 2:
                    curCell.processKeyEvent(ke);
                    if (curCell.isKeyHandled()) return;
                    break;
                // In state 3, the cell sees every key, and only unhandled Tab and Enter go on to
                // table navigation.
                case 3:
                    curCell.processKeyEvent(ke);
                    if (curCell.isKeyHandled() || (keyCode != KeyEvent.VK_TAB && keyCode != KeyEvent.VK_ENTER)) return;
                    break;
            }
        }

        // Released and typed events stop here, after the cell has had them.
        if (keyID != KeyEvent.KEY_PRESSED) return;

        if(keyCode == KeyEvent.VK_TAB 		||
           keyCode == KeyEvent.VK_ENTER 	||
           keyCode == KeyEvent.VK_LEFT 		||
           keyCode == KeyEvent.VK_RIGHT 	||
           keyCode == KeyEvent.VK_UP 		||
           keyCode == KeyEvent.VK_DOWN 		||
           keyCode == KeyEvent.VK_PAGE_UP 	||
           keyCode == KeyEvent.VK_PAGE_DOWN) { 

            boolean   ctrl  = (keyMods & KeyEvent.CTRL_MASK  ) != 0;
            boolean   shift = (keyMods & KeyEvent.SHIFT_MASK ) != 0;
            boolean   multipleSelect = shift && isMultipleSelectionAllowed();
            boolean   extendedSelect = ctrl  && isExtendedSelectionAllowed();
            boolean   oldValue       = false;
            Cursor    cursor = getCursor();

            try {
                // m_pve is cleared first so a value left from an earlier key cannot affect the
                // deactivation check below.
                m_pve = null;
                // Flag 256 is set only while the move runs. Its earlier value and the cursor are
                // restored in finally, even if the move throws.
                oldValue = setFlag(256, true);

                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                switch (keyCode) {
                    case KeyEvent.VK_TAB:
                        tabCurrentElement(!shift, false, false);
                        break;

                    case KeyEvent.VK_ENTER:
                        moveCurrentElementVertically(          !shift,  false,                false);
                        break;

                   case KeyEvent.VK_LEFT:
                        moveCurrentElementHorizontally(        false,             multipleSelect, extendedSelect);
                        break;

                    case KeyEvent.VK_RIGHT:
                        moveCurrentElementHorizontally(         true,             multipleSelect, extendedSelect);
                        break;

                    case KeyEvent.VK_UP:
                        moveCurrentElementVertically(          false,             multipleSelect, extendedSelect);
                        break;

                    case KeyEvent.VK_DOWN:
                        moveCurrentElementVertically(           true,             multipleSelect, extendedSelect);
                        break;

                    case KeyEvent.VK_PAGE_UP:
                        // With no current row, Page Up and Page Down only scroll a page. Otherwise
                        // they move the current element by a page.
                        Row curRow = getCurrentRow();
                        if (curRow == null) {
                            scrollPageUp();
                        } else {
                            moveCurrentElementByPage(true,  multipleSelect, 
                                    extendedSelect);
                        }
                        break;

                    case KeyEvent.VK_PAGE_DOWN:
                        curRow = getCurrentRow();
                        if (curRow == null) {
                            scrollPageDown();
                        } else {
                            moveCurrentElementByPage(false, multipleSelect, 
                                    extendedSelect);
                        }
                        break;
                }

                Cell newCell = getCurrentCell();
                // When the key left the same cell current, with no veto recorded and the cell
                // still activated, the cell is deactivated.
                if (m_pve == null
                &&  newCell != null
                &&  curCell != null
                &&  curCell.equals(newCell)
                &&  curCell.isActivated()) {
                    deactivateCell(curCell);
                }
            } finally {
                setCursor(cursor);
                setFlag(256, oldValue);
            }

        } else if(keyCode == KeyEvent.VK_F2) {   /* F2 */ 
            Cell cell = getCurrentCell();
            if(cell != null) {
                activateCell(cell, true, null);
            }
        }
    }

    /**
     * Processes mouse events that occur on this table.<p>
     *
     * @param  me the mouse event to process
     *
     */
    private void onProcessMouseEvent(MouseEvent me) {
        Point     point = me.getPoint();
        Cell      curCell = getCurrentCell();

        // && binds tighter than ||. The cell gets the event if it has captured the mouse, or if it
        // is activated, displayed and under the pointer.
        if (curCell != null && (curCell.isMouseCaptured()
        ||  curCell.isActivated() && curCell.isDisplayed() && curCell.getBounds().contains(point))) {
            // forward the mouse event to the cell
            if (curCell.getActiveState() == 2 && me.getID() == MouseEvent.MOUSE_PRESSED) {
                // the mouse was pressed on the current cell: activate it fully before forwarding the event
                activateCell(curCell, true, null);
            }
            curCell.processMouseEvent(me);
        } else {
            // the event is not meant for the current cell
            switch (me.getID()) {
                case MouseEvent.MOUSE_CLICKED:
                    if (me.getClickCount() == 2 && com.ralnoro.awt.util.Util.isLeftMouseButton(me)) {
                        Cursor cur = getCursor();

                        // A double-click while the east-west resize cursor shows sizes the column
                        // to its preferred size. The cursor is compared by identity with the
                        // shared predefined instance.
                        if (cur == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {
                            Cell cell = findCell(point);

                            LabelCell label = (LabelCell)cell;
                            Column col      = null;

                            if (label.isColumnLabel()) {
                                col = (Column)label.getChild();
                            } else if (label.isOriginLabel()) {
                                col = getRowLabelsColumn();
                            }
                            // Within 3 pixels of a column's left edge, the grip belongs to the
                            // column to its left. With a column at x=100, a click at 101 looks up
                            // the label at x=99.
                            if (point.x < col.getRightEdge() - 3 && point.x < col.getPosition() + 3) {
                                Point pnt = new Point(col.getPosition()-1, point.y);
                                label = (LabelCell)findCell(pnt);
                                if (label.isColumnLabel()) {
                                    col = (Column)label.getChild();
                                } else if (label.isOriginLabel()) {
                                    col = getRowLabelsColumn();
                                }
                            }
                            
                            if (col.isResizable()) {
                                col.setSize(col.getPreferredSize());
                            }

                        } else if (cur == Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR)) {
                            Cell cell = findCell(point);

                            LabelCell label = (LabelCell)cell;
                            Row       row      = null;

                            if (label.isRowLabel()) {
                                row = (Row)label.getChild();
                            } else if (label.isOriginLabel()) {
                                row = getColumnLabelsRow();
                            }
                            // Same rule for rows. Near a row's top edge, the row above is the one
                            // that is sized.
                            if (point.y < row.getBottomEdge() - 3 && point.y < row.getPosition() + 3) {
                                Point pnt = new Point(point.x, row.getPosition()-1);
                                label = (LabelCell)findCell(pnt);
                                if (label.isRowLabel()) {
                                    row = (Row)label.getChild();
                                } else if (label.isOriginLabel()) {
                                    row = getColumnLabelsRow();
                                }
                            }
                            if (row.isResizable()) {
                                row.setSize(row.getPreferredSize());
                            }

                        } else if ((me.getModifiers() & InputEvent.CTRL_MASK) == 0
                                && (me.getModifiers() & InputEvent.SHIFT_MASK) == 0
                                && curCell != null && curCell.isDisplayed()
                                && curCell.getBounds().contains(point)) {
                            // activate it (i.e. put it in edit mode)
                            activateCell(curCell, true, point);
                        }

                    }
                    break;

                case MouseEvent.MOUSE_PRESSED:
                    onMousePressed(me);
                    break;

                case MouseEvent.MOUSE_RELEASED:
                    // Any mouse release stops the scrollbar repeat alarms.
                    if (m_hbarAlarm != null) m_hbarAlarm.stop();
                    if (m_vbarAlarm != null) m_vbarAlarm.stop();
                    onMouseReleased(me);
                    if (m_currentSelection != null) {
                        // The end is compared by reference with m_currentSelectionInitialEnd.
                        // Listeners hear of a change only when the end has moved.
                        if (m_currentSelectionInitialEnd != m_currentSelection.getEnd()) fireSelectionsChanged(m_currentSelection, null);
                    }
                    break;
            }
        }
    }

    //---------------------------------------------------------------------------------------------

    private void onProcessMouseMotionEvent(MouseEvent me) {
        if (m_resizer != null) return;

        Point   point = me.getPoint();
        Cell    curCell = getCurrentCell();

        if (curCell != null && (curCell.isMouseCaptured()
        ||  curCell.isActivated() && curCell.isDisplayed() && curCell.getBounds().contains(point))) {
            // forward the mouse event to the cell
            curCell.processMouseMotionEvent(me);
        } else {
            // the event is not meant for the current cell

            switch (me.getID()) {
                case MouseEvent.MOUSE_MOVED:
                    setCursor(point);
                    break;
                case MouseEvent.MOUSE_DRAGGED:
                    // Dragging extends the selection only when multiple selection is allowed and a
                    // selection already exists.
                    if (isMultipleSelectionAllowed()) {
                        if (m_currentSelection != null) {
                            updateCurrentSelection(point);
                        }
                    }
                    break;
            }
        }
    }

    private void updateCurrentSelection(Point p) {
        // The caller's point is copied, then clamped to m_gridBounds, so dragging outside the data
        // area still extends the selection to the edge cell.
        Point point = new Point(p);
        
        if (point.x < m_gridBounds.x)                         point.x  = m_gridBounds.x;
        else if (point.x > Rectangles.getRight(m_gridBounds)) point.x  = Rectangles.getRight(m_gridBounds);
        if (point.y < m_gridBounds.y)                         point.y  = m_gridBounds.y;
        else if (point.y > Rectangles.getBottom(m_gridBounds))point.y  = Rectangles.getBottom(m_gridBounds);
        
        Cell cell = findCell(point);
        
        if (cell == null) return;
        
        if (m_currentSelection != null) {
            m_currentSelection.setEnd(cell);
        }
            
    }

    //---------------------------------------------------------------------------------------------

    private void onVScroll(AdjustmentEvent event) {
        switch (event.getAdjustmentType()) {
            case AdjustmentEvent.UNIT_INCREMENT:
                scrollVertically(1, 4);
                break;
            case AdjustmentEvent.UNIT_DECREMENT:
                scrollVertically(-1, 4);
                break;
            case AdjustmentEvent.BLOCK_DECREMENT:
                scrollVertically(-1, 1);
                break;
            case AdjustmentEvent.BLOCK_INCREMENT:
                scrollVertically(1, 1);
                break;
            case AdjustmentEvent.TRACK:
                scrollVertically(event.getValue() - m_rowFactory.getScrollIndex(getTopRow()), 4);
                break;
        }
    }

    private void paint(Graphics g, int x, int y, int width, int height) {
        // During printing, this paint is skipped unless m_printTable is set.
        if (m_printGraphics != null && !m_printTable) return;

        g.setClip(x, y, width, height);
        paint(g);
    }

    //---------------------------------------------------------------------------------------------

    private void paintCellActivationBorder(Graphics g, Cell cell) {
        if (!isActiveCellHighlighted()) return;
        if (!cell.isDisplayed()) return;

        Rectangle cellBounds = cell.getBounds();
        Rectangle r = new Rectangle();
        
        // A selected cell is inverted before the border is drawn.
        if (cell.isSelected()) {
            com.ralnoro.awt.util.Util.invertRect(g, cellBounds);
        }

        // The border is four bars 2 pixels thick, 3 pixels outside the cell: top, bottom, left,
        // right. repaintActiveCell enlarges the cell by the same amount.
        r.setBounds(cellBounds.x - 3, cellBounds.y - 3, cellBounds.width + 4 + 1, 2); com.ralnoro.awt.util.Util.invertRect(g, r);
        r.y = Rectangles.getBottom(cellBounds) + 1; com.ralnoro.awt.util.Util.invertRect(g, r);
        r.y = cellBounds.y; r.width = 2; r.height = cellBounds.height; com.ralnoro.awt.util.Util.invertRect(g, r);
        r.x = Rectangles.getRight(cellBounds) + 1; com.ralnoro.awt.util.Util.invertRect(g, r);
    }

    //---------------------------------------------------------------------------------------------

    private void paintCurrentElementCue(Graphics g, TableElement curElement) {
        if (!isCurrentElementHighlighted()) return;

        Rectangle rect = getElementBounds(curElement);
        if (rect != null) {
            com.ralnoro.awt.util.Util.drawFocusRect(g, rect.x, rect.y, rect.width - 1, rect.height - 1);
        }
    }

    //---------------------------------------------------------------------------------------------

    private void paintColumnLabels(Graphics g, Rectangle invalidBounds) {
        //-- If there is no separate column label row, don't draw anything
        if (m_bounds.y == m_gridBounds.y) return;

        int  c;
        int  maxc;
        
        //-- If the invalid rect falls into the data area, then don't draw anything
        if (invalidBounds.y >= m_gridBounds.y) return;

        // invalidMaxX is inclusive. An area at x=10 with width 5 ends at 14.
        int invalidMaxX = invalidBounds.x + invalidBounds.width - 1;
        
        //-- Draw origin label if necessary
        if (invalidBounds.x < m_gridBounds.x) {
            // The origin label is painted only when the invalid area reaches m_bounds.x.
            if (invalidMaxX < m_bounds.x) { /* nothing to do */ } else {
                Cell cell = getOriginCell();
                if (cell.isDisplayed()) cell.paint(g);
            }
        }
        
        //-- Next, draw column labels
        if (invalidMaxX < m_gridBounds.x)  return;

        // Columns entirely left of the invalid area are skipped, and the loop stops after the
        // first column that reaches its right end. That early stop relies on the displayed cache
        // being ordered left to right.
        for (maxc = m_colFactory.m_displayedCache.count(), c = 0; c < maxc; c++) {
            Column col       = (Column)m_colFactory.m_displayedCache.get(c);
            int    rightEdge = col.getRightEdge();
            
            if (invalidBounds.x > rightEdge) continue;
            
            col.getLabel().paint(g);
            
            if (invalidMaxX <= rightEdge) break;
        }
    }

    //---------------------------------------------------------------------------------------------

    private void paintRows(Graphics g, Rectangle invalidBounds) {
        int       c,    r;
        int       maxc, maxr;
        
        int invalidMaxY = invalidBounds.y + invalidBounds.height - 1;
        if (invalidMaxY < m_gridBounds.y) return;
        
        int invalidMaxX = invalidBounds.x + invalidBounds.width - 1;
        if (invalidMaxX < m_bounds.x)     return;

        for (maxr = m_rowFactory.m_displayedCache.count(), r = 0; r < maxr; r++) {
            Row row       = (Row)m_rowFactory.m_displayedCache.get(r);
            int bottomEdge = row.getBottomEdge();
            
            if (invalidBounds.y > bottomEdge) continue;
            
            // Row labels are painted only when the invalid area starts left of the grid and a
            // separate row label column exists.
            if (invalidBounds.x < m_gridBounds.x) {
                if (m_bounds.x != m_gridBounds.x) {
                    row.getLabel().paint(g);
                }
            }
            if (invalidMaxX >= m_gridBounds.x) {
                for (maxc = m_colFactory.m_displayedCache.count(), c = 0; c < maxc; c++) {
                    Column col       = (Column)m_colFactory.m_displayedCache.get(c);
                    int    rightEdge = col.getRightEdge();
                    
                    if (invalidBounds.x > rightEdge) continue;
                    
                    row.getCell(col.getIndex()).paint(g);
                    
                    if (invalidMaxX <= rightEdge) break;
                }
            }
            
            // The same early stop as for columns, but top to bottom.
            if (invalidMaxY <= bottomEdge) break;
        }
    }


    //---------------------------------------------------------------------------------------------

    private void refresh(ColumnLabelChangedEvent event) {
        // A count of 0 returns early because index + count - 1 would name the element before
        // index. An index of 5 with a count of 3 refreshes 5 through 7.
        if (event.count == 0) return;
        Selection s = new ColumnSelection(getColumn(event.index), getColumn(event.index + event.count - 1));
        s.refresh(10);
    }

    //---------------------------------------------------------------------------------------------

    private void refresh(RowLabelChangedEvent event) {
        if (event.count == 0) return;
        Selection s = new RowSelection(getRow(event.index), getRow(event.index + event.count - 1));
        s.refresh(10);
    }

    //---------------------------------------------------------------------------------------------

    private void refresh(DataCellChangedEvent event) {
        // Either count being 0 makes the block empty. Otherwise the corners are the first and last
        // row and column of the block.
        if (event.colCount == 0 || event.rowCount == 0) return;
        Selection s = new CellSelection(getRow(event.rowIndex).getCell(event.colIndex), getRow(event.rowIndex + event.rowCount - 1).getCell(event.colIndex + event.colCount - 1));
        s.refresh(31);
    }

    //---------------------------------------------------------------------------------------------

    private void refreshCellTypeStyles () {
        String  [] types  = null;
        StaticPropertyBagInterface [] styles = null;
        
        if (m_staticTableTypeModel != null) {
            try {
                types = m_staticTableTypeModel.getCellTypes();
                if (m_staticTableTypeModel instanceof StaticTableTypeStylesInterface) styles =((StaticTableTypeStylesInterface)m_staticTableTypeModel).getCellTypeStyles();
            } catch (TableException ex) {
                // On a model exception, the types read so far are kept. If getCellTypes failed,
                // types stays null and the removal pass below drops every existing style.
                ex.printStackTrace();
            }
        } 

        // The initial capacity is at least 1, even when there are no types.
        if (m_cellTypeStyles == null) m_cellTypeStyles = new Dictionary(types == null || types.length == 0 ? 1 : types.length);

        int len = types == null ? 0 : types.length;
        for (int i = 0; i < len; i++) {
            String key = types[i];

            // Existing styles are kept so their listener and settings survive. A new style listens
            // to this view and copies the model style at the same index, since styles runs
            // parallel to types.
            if (!m_cellTypeStyles.containsKey(key)) {
                CellStyle cs = new CellStyle();
                cs.addPropertyBagChangedListener(this);
                if (styles != null && styles[i] != null) cs.set(styles[i]);
                m_cellTypeStyles.set(key, cs);
            }
        }

        // The removal pass runs only when entries outnumber types. Keys missing from types lose
        // this view as a listener before they are removed.
        if (m_cellTypeStyles.count() > len) {
            Enumeration keys = m_cellTypeStyles.getKeys();
            while (keys.hasMoreElements()) {
                    Object key = keys.nextElement();
                if (types == null || !Util.arrayContains(types, key)) {
                    CellStyle cs = (CellStyle)m_cellTypeStyles.get(key);
                    cs.removePropertyBagChangedListener(this);
                    m_cellTypeStyles.removeAt(key);
                }
            }
        }
    }


    private void refreshCellVectorFactories(boolean refreshCols, boolean refreshRows) {
        if (refreshRows) {
            // Cached rows and columns are released before their factory refreshes.
            releaseAllRows();
            m_rowFactory.refresh();
        }

        if (refreshCols) {
            releaseAllColumns();
            m_colFactory.refresh();
        }

        // Flag 512 is cleared while scrolling to the first displayable cell and restored in
        // finally. The scroll happens only when both a row and a column exist.
        boolean oldValue = setFlag(512, false);
        try {
            Row row = (Row)m_rowFactory.getFirstToDisplay();
            Column col = (Column)m_colFactory.getFirstToDisplay();
            if (row != null && col != null) {
                scrollToCell(getCell(row, col), true);
            }
        } finally {
            setFlag(512, oldValue);
        }

    }

    private void repaintActiveCell(Cell cell) {
        if (!cell.isDisplayed()) return;

        Rectangle cellBounds = cell.getBounds();
        // Enlarged by 3 pixels on the left and top and 5 in size, to cover the activation border
        // bars drawn outside the cell.
        cellBounds.x -= 3; cellBounds.y -= 3; cellBounds.width += 5; cellBounds.height+=5;
        repaint(cellBounds.x, cellBounds.y, cellBounds.width, cellBounds.height);
    }

    //--- Misc private methods ------------------------------------------------------------

    private boolean setFlag(int flag, boolean newValue) {
        // Returns the earlier state so callers can restore it in finally, which keeps nested uses
        // correct.
        boolean oldValue = (m_flags & flag) != 0;
        if (newValue) m_flags |=  flag;
        else          m_flags &= ~flag;
        return oldValue;
    }

    //---------------------------------------------------------------------------------------------

    private int resizeHitTest(Point point, boolean resize) {
        return resizeHitTest2(point, resize);
    }

    //---------------------------------------------------------------------------------------------

    // returns 1 for a column resize, 2 for a row resize, 0 otherwise
    private int resizeHitTest2(Point point, boolean resize) {
        Cell cell = findCell(point);
        if (cell == null) return 0;
        
        // Only labels can start a resize, and never while m_usingLabelInsets is set. The origin
        // label tests both the row label column and the column label row.
        if (cell.isLabel() && !m_usingLabelInsets) {
            LabelCell   label = (LabelCell)cell;
            Column      col = null;
            Row         row = null;
            
            if (label.isColumnLabel())  col = (Column)label.getChild();
            else if (label.isRowLabel())row = (Row)label.getChild();
            else {
                col = getRowLabelsColumn();
                row = getColumnLabelsRow();
            }
            
            if (col != null) {
                // The last 3 pixels of a column are its grip. For a column from 100 with right
                // edge 179, x 176 and above hits the grip, and x below 103 tests again at x=99
                // against the column to the left.
                if (point.x < col.getRightEdge() - 3) {
                    if (point.x < col.getPosition() + 3) {
                        Point pnt = new Point(col.getPosition()-1, point.y);
                        return resizeHitTest2(pnt, resize);
                    }
                } else {
                    // A column that is only partly displayed cannot be resized.
                    if (col.isResizable() && !col.isPartiallyDisplayed()) {
                        if (resize) {
                            m_resizer = new ColumnResizer(col);
                            Rectangle r = new Rectangle(col.getPosition(), m_bounds.y, col.getSize(), m_bounds.height);
                            // The band anchors at m_mousePressedEvent's point, not the point
                            // tested, which may have moved through recursion. That event must be
                            // non-null whenever resize is true. The band spans the full table
                            // height.
                            m_resizer.start(this, r, m_mousePressedEvent.getPoint());
                        }
                        return 1;
                    }
                }
            }
            if (row != null) {
                if (point.y < row.getBottomEdge() - 3) {
                    if (point.y < row.getPosition() + 3) {
                        Point pnt = new Point(point.x, row.getPosition()-1);
                        return resizeHitTest2(pnt, resize);
                    }
                } else {
                    // Same rule for rows. The band spans the full table width.
                    if (row.isResizable() && !row.isPartiallyDisplayed()) {
                        if (resize) {
                            m_resizer = new RowResizer(row);
                            Rectangle r = new Rectangle(m_bounds.x, row.getPosition(), m_bounds.width, row.getSize());
                            m_resizer.start(this, r, m_mousePressedEvent.getPoint());
                        }
                        return 2;
                    }
                }
            }
        }
        
        return 0;
    }

    private void scrollPageDown() {
        // scroll a page down
        scrollVertically(1, 1);
    }

     private void scrollPageRight() {
        // scroll a page right
        scrollHorizontally(1, 1);
    }

    private void scrollPageUp() {
        // scroll a page up
        scrollVertically(-1, 1);
    }

    private void scrollPageLeft() {
        // scroll a page left
        scrollHorizontally(-1, 1);
    }

  private void scrollWindowHorizontally(Column oldLeftColumn) {
    // columns need repainting
    m_flags |= 1;
    Graphics g;
    int delta, width;
    // With no previous left column or smooth scrolling off, there is nothing to blit and the
    // columns are fully repainted.
    g = oldLeftColumn == null || !isScrollingSmooth() ? null : getGraphics();
    if (g == null) {
      repaintColumns();
      return;
    }
    Column newLeftColumn = getLeftColumn();
    // Equal indexes take the backward branch.
    boolean forward = newLeftColumn.getIndex() > oldLeftColumn.getIndex();
    int x, x2;
    if (forward) {
      // if new left column is partially displayed, then it is no use doing optimum blit
      // because old scrollbar size probably was corrupt and we'll have to recalculate
      // window size later on paint. The new left column might not be full adjacent
      // to right edge of grid. Anyway, since we're moving forward, we need old right
      // column, new left column and new right colum (!). Clumsy, isn't it?
      if (!newLeftColumn.isDisplayed() || newLeftColumn.isPartiallyDisplayed()) {
        updateView(g);
        repaintColumns();
        return;
      }
      // Must be read before updateView, while positions still describe the old layout.
      x = newLeftColumn.getPosition();
      // would be easier if getRightColumn returned the old right when not displayed
      Column rightColumn = getRightColumn();
      // if right column is partially displayed, then repaint adjascent to left column
      x2 = rightColumn.isPartiallyDisplayed() ? rightColumn.getPosition()-1 : rightColumn.getRightEdge();
      updateView(g);
      // Positions are read again after updateView, so delta compares the same column's position
      // before and after the scroll.
      delta = newLeftColumn.getPosition() - x;
    } else {
      // if new left column is partially displayed we still can do optimum blit
      x = oldLeftColumn.getPosition();
      // and we can use right edge, since we don't need to scroll new right ever
      x2 = getRightColumn().getRightEdge();
      updateView(g);
      // if old left not displayed use full repaint, then no need to force paint on
      // scrollbars, they shouldn't be any trash there ...
      if (!oldLeftColumn.isDisplayed() || oldLeftColumn.isPartiallyDisplayed()) {
        repaintColumns();
        return;
      }
      delta = oldLeftColumn.getPosition() - x;
    }
    // The bounds are inclusive: x=100 and x2=499 give a width of 400.
    width = x2 - x + 1;
    // let right-most part of this area to show old data that was too big for left column
    int right = getDrawableRightEdge();
    // Clips the copy so shifted pixels never land past the drawable right edge. With x=100,
    // x2=499, delta=150 and right=600, width is 400, and 649 exceeds 600 by 49, so 351 pixels are
    // copied.
    if (delta > 0 && x2 + delta > right)
      width -= x2 + delta - right;
    // Shifts the pixels still valid after the scroll instead of repainting them. Going forward, x
    // is the new left column's old position and delta is negative: a column at 300 that becomes
    // the left column at 100 gives delta -200, moving 300..x2 left by 200. Going back, delta is
    // positive.
    g.copyArea(x, m_bounds.y, width, m_bounds.height, delta, 0);
    // When the data area starts at the grid's top and that top is not 0, the band above it lies
    // outside the copied rectangle, so it is painted directly.
    if (m_bounds.y == m_gridBounds.y && m_bounds.y != 0)
      paint(g, m_gridBounds.x, 0, right - m_gridBounds.x+1, m_bounds.y);
    if (forward) { 
      // handle vacating areas:
      paint(g, delta + x2 + 1, m_bounds.y, right - delta - x2, m_bounds.height);
      // if right sizing grip is bigger than data area
      int gridRight = Rectangles.getRight(m_gridBounds);
      if (gridRight < right)
        repaint(
          gridRight + 1, 0,
          right - gridRight, getDrawableBottomEdge() + 1);
    } else
      paint(g, newLeftColumn.getPosition(), m_bounds.y, delta, m_bounds.height);
  }

  private void scrollWindowVertically(Row oldTopRow) {
    // rows need repainting
    m_flags |= 4;
    Graphics g;
    int delta, height;
    g = oldTopRow == null || !isScrollingSmooth() ? null : getGraphics();
    if (g == null) {
      repaintRows();
      return;
    }
    Row newTopRow = getTopRow();
    boolean forward = newTopRow.getIndex() > oldTopRow.getIndex();
    int y, y2;
    if (forward) {
      // if new top row is partially displayed, then it is no use doing optimum blit
      // because old scrollbar size probably was corrupt and we'll have to recalculate
      // window size later on paint. The new top row might not be full adjacent
      // to bottom edge of grid. Anyway, since we're moving forward, we need old bottom
      // row, new top row and new bottom row (!). Clumsy, isn't it?
      if (!newTopRow.isDisplayed() || newTopRow.isPartiallyDisplayed()) {
        updateView(g);
        repaintRows();
        return;
      }
      y = newTopRow.getPosition();
      // would be easier if getBottomRow returned the old bottom when not displayed
      Row bottomRow = getBottomRow();
      // if bottom row is partially displayed, then repaint adjascent to top row
      y2 = bottomRow.isPartiallyDisplayed() ? bottomRow.getPosition()-1: bottomRow.getBottomEdge();
      updateView(g);
      delta = newTopRow.getPosition() - y;
    } else {
      // if new top row is partially displayed we still can do optimum blit
      y = oldTopRow.getPosition();
      // and we can use bottom edge, since we don't need to scroll new bottom row ever
      y2 = getBottomRow().getBottomEdge();
      updateView(g);
      // if old top row not displayed use full repaint, then no need to force paint
      // on scrollbars, they shouldn't be any trash there ...
      if (!oldTopRow.isDisplayed() || oldTopRow.isPartiallyDisplayed()) {
        repaintRows();
        return;
      }
      delta = oldTopRow.getPosition() - y;
    }
    height = y2 - y + 1;
    // let bottom part of this area to show old data that was too big for top row
    int bottom = getDrawableBottomEdge();
    if (delta > 0 && y2 + delta > bottom)
      height -= y2 + delta - bottom;
    // Vertical form of the horizontal blit. Delta is negative going forward and positive going
    // back, and the height is clipped at the drawable bottom edge.
    g.copyArea(m_bounds.x, y, m_bounds.width, height, 0, delta);
    if (m_bounds.x == m_gridBounds.x && m_bounds.x != 0)
      paint(g, 0, m_gridBounds.y, m_bounds.x, bottom - m_gridBounds.y + 1);
    if (forward) { 
      // handle vacating areas:
      paint(g, m_bounds.x, delta + y2 + 1, m_bounds.width, bottom - delta - y2);
      // if bottom sizing grip is bigger than data area
      int gridBottom = Rectangles.getBottom(m_gridBounds);
      if (gridBottom < bottom)
        repaint(
          0, gridBottom + 1, 
          getDrawableRightEdge() + 1, bottom - gridBottom);
    } else 
      paint(g, m_bounds.x, newTopRow.getPosition(), m_bounds.width, delta);
  }

  private void select(TableElement el, boolean toSelection) {
    selectMultiple(el, el, toSelection);
  }

  private void selectMultiple(TableElement end, boolean toSelection) {
    TableElement el;
    // The anchor comes from the current selection when one exists, otherwise from the current
    // element. With neither, only the end is selected.
    if (m_currentSelection != null)
      el = (TableElement) m_currentSelection.getAnchor();
    else {
      el = getCurrentElement();
      if (el == null) {
        select(end, toSelection);
        return;
      }
    }
    selectMultiple(el, end, toSelection);
  }

  private void selectMultiple(TableElement el, TableElement end, boolean toSelection) {
    boolean selected;
    // Without toSelection, any existing selection is dropped before the new range is selected.
    if (!toSelection)
      unselect();
    selected = false;
    switch (getSelectionElement()) {
    case 0: // cells
      Cell cell;
      LabelCell labelCell;

      cell = (Cell) end;
      Integer level = (Integer) cell.getEffectiveStylePropertyValue("activationLevel", null);
      boolean setCurrent = true;
      // A cell with activation level 0 is not made current. If it is a data cell, it is not
      // selected either.
      if (level != null && level.intValue() == 0)
        setCurrent = false;
      if (setCurrent) {
        try {
          setCurrentElement(end);
        } catch (PropertyVetoException pve) { m_pve = pve; return; }
      }
      if (!isSelectionAllowed())
        break;
      // this is the first one, could be null or row or column label
      cell = null;
      labelCell = null;
      if (el instanceof Cell) {
        cell = (Cell) el;
        if (cell.isLabel())
          labelCell = (LabelCell) cell;
      }
      // this is the current one
      if (((Cell) end).isLabel()) {
        LabelCell endLabel = (LabelCell) end;
        // Selecting by label requires multiple selection.
        if (!isMultipleSelectionAllowed())
          break;
        if (endLabel.isRowLabel()) {
          if (isRowsSelectedByLabel()) {
            if (labelCell != null) {
              // A column-label anchor with a row-label end selects nothing.
              if (labelCell.isRowLabel())
                el = (TableElement) labelCell.getChild();
              else
                break;
              if (el == null)
                return;
            } else if (cell != null) {
              el = ((DataCell)cell).getRow();
            } else if (el instanceof Column) {
              // A column anchor is replaced by the neighbor of the column labels row, so a row
              // range can still be formed.
              el = getColumnLabelsRowNeighbor();
            }
            Row row = (Row) endLabel.getChild();
            if (row == null)
              return;
            select((Row) el, row, toSelection);
            selected = true;
          }
          break;
        }
        if (endLabel.isColumnLabel()) {
          if (isColumnsSelectedByLabel()) {
            if (labelCell != null) {
              // A row-label anchor with a column-label end selects nothing.
              if (labelCell.isColumnLabel())
                el = (TableElement) labelCell.getChild();
              else
                break;
              if (el == null)
                return;
            } else if (cell != null) {
              el = ((DataCell)cell).getColumn();
            } else if (el instanceof Row) {
              el = getRowLabelsColumnNeighbor();
            }
            Column col = (Column) endLabel.getChild();
            if (col == null)
              return;
            select((Column) el, col, toSelection);
            selected = true;
          }
          break;
        }
        if (isTableSelectedByOriginCell()) {
          int rowCount = getRowCountInternal();
          int colCount = getColumnCountInternal();
          if (rowCount > 0 && colCount > 0 
              && !m_rowFactory.isCountUnknown() && !m_colFactory.isCountUnknown()) {
            select(
              getRow(1).getCell(1),
              getRow(rowCount).getCell(colCount),
              toSelection);
            selected = true;
          }
        }
        break;
      } else {
        // inactive cells are not selected
        if (!setCurrent)
          return;
      }
      if (cell == null) {
        // anchor is a row or a column: use its first visible cell
        if (el instanceof Row)
          cell = getCell((Row) el, getLeftColumn());
        else
          cell = getCell(getTopRow(), (Column) el);
      } else if (labelCell != null)
        break;
      // perform normal selection
      select((DataCell) cell, (DataCell) end, toSelection);
      selected = true;
      break;

    case 1: // columns
      if (el instanceof DataCell)
        el = ((DataCell)el).getColumn();
      else if (el instanceof LabelCell) {
        LabelCell col = (LabelCell) el;
        el = (TableElement) col.getChild();
        if (el == null)
          return;
      }
      if (end instanceof DataCell)
        end = ((DataCell)end).getColumn();
      else if (end instanceof LabelCell) {
        LabelCell col = (LabelCell) end;
        // In column mode, only a column label can end the range.
        if (!col.isColumnLabel())
          return;
        end = (TableElement) col.getChild();
        if (end == null)
          return;
      }
      try {
        setCurrentElement(end);
      } catch (PropertyVetoException pve) { m_pve = pve; return; }
      if (isSelectionAllowed()) {
        select((Column) el, (Column) end, toSelection);
        selected = true;
      }
      break;
      
    case 2: // rows
      if (el instanceof DataCell)
        el = ((DataCell)el).getRow();
      else if (el instanceof LabelCell) {
        LabelCell row = (LabelCell) el;
        el = (TableElement) row.getChild();
        if (el == null)
          return;
      }
      if (end instanceof DataCell)
        end = ((DataCell)end).getRow();
      else if (end instanceof LabelCell) {
        LabelCell row = (LabelCell) end;
        // In row mode, only a row label can end the range.
        if (!row.isRowLabel())
          return;
        end = (TableElement) row.getChild();
        if (end == null)
          return;
      }
      try {
        setCurrentElement(end);
      } catch (PropertyVetoException pve) { m_pve = pve; return; }
      if (isSelectionAllowed()) {
        select((Row) el, (Row) end, toSelection);
        selected = true;
      }
      break;
    }
    // After a successful selection, the most recently added selection becomes the current one.
    if (selected && end != null && m_selections != null && m_selections.count() > 0)
      setCurrentSelection((Selection) m_selections.get(m_selections.count()-1));
  }

  private synchronized void setCurrentElement() {
    // The flag is raised only for the duration of this call. Its previous value is restored even
    // if the call throws, so nested calls keep the outer state.
    boolean oldValue = setFlag(16777216, true);
    try {
      setCurrentElement(null);
    } catch (PropertyVetoException pve) {
      // a veto is ignored here
    } finally {
      setFlag(16777216, oldValue);
    }
  }

  private void setCurrentSelection(Selection newValue) {
    // Re-selecting the same selection skips the listener changes, so the listener is never
    // registered twice.
    if (m_currentSelection == newValue)
      return;
    if (m_currentSelection != null)
      m_currentSelection.removeContentsChangedListener(m_selectionListener);
    if (newValue != null) {
      if (m_selectionListener == null)
        m_selectionListener = new SelectionListener();
      newValue.addContentsChangedListener(m_selectionListener);
      // The end at the moment the selection becomes current is kept separately from later changes
      // to it.
      m_currentSelectionInitialEnd = newValue.getEnd();
    }
    m_currentSelection = newValue;
  }
  
  protected void setCursor(Point point) {
    // If this cursor is underneath wait cursor then leave it spinning
    if (getCursor() != Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)) {
      switch (resizeHitTest(point, false)) {
      case 1: // column edge
        setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
        break;
      case 2: // row edge
        setCursor(Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR));
        break;
      default:
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        break;
      }
    }
  }

  public void setCursor(Cursor cursor) {
    Cursor oldCursor = getCursor();
    // Setting an equal cursor fires no property change.
    if (Util.equal(oldCursor, cursor)) 
      return;
    super.setCursor(cursor);
    if (anyPropertyChangeListeners())
      firePropertyChange("cursor", oldCursor, cursor);
  }

  private void updateScrollbar(Scrollbar sb, int scrollPolicy, int dim) {
    // The visible amount is kept at least 1, even for an empty or collapsed view.
    if (dim <= 0)
      dim = 1;
    boolean visible;
    int max = sb.getMaximum();
    switch (scrollPolicy) {
    case 1: // always visible
      visible = true;
      break;
    case 2: // never visible
      visible = false;
      break;
    default:
      // By default the bar is shown only when the visible amount differs from the maximum.
      visible = dim != max;
      break;
    }
    // no optimum way to set all three atomically ...
    sb.setVisibleAmount(dim);
    // A block increment equal to the whole range is never set.
    if (visible && dim != max)
      sb.setBlockIncrement(dim);
    if (visible != sb.isVisible()) {
      sb.setVisible(visible);
      // apparently in some cases scrollbar requires full repaint 
      // (it doesn't move repaint well inside of its bounds)
      m_flags |= 0x40;
      repaint();
      validate();
    }
  }

  private void updateTableBottom(int rowIndex) {
    Row row = getBottomRow();
    if (row == null 
        || !row.isPartiallyDisplayed() && row.getIndex() + 1 == rowIndex) {
      m_flags |= 4;
      if ( row == null )
        repaint();
      else
        repaint(0, row.getPosition(), m_size.width, m_size.height);
    }
  }

  private void updateTableRight(int colIndex) {
    Column col = getRightColumn();
    if (col == null 
        || !col.isPartiallyDisplayed() && col.getIndex() + 1 == colIndex ) {
      m_flags |= 1;
      if ( col == null )
        repaint();
      else
        repaint(col.getPosition(), 0, m_size.width, m_size.height);
    }
  }                    

  private void updateHPowerScroll(Point point) {
    if (m_hbarAlarm == null) {
      m_hbarAlarm = new Alarm();
      m_hbarAlarm.setCount(0);
      m_hbarAlarm.addAlarmListener(m_hbarAlarmListener = new HScrollListener());
    } else if (m_hbarAlarm.isRunning())
      m_hbarAlarm.stop();
    // The interval comes from how far the mouse is outside the grid. On the far side, +1 makes a
    // point exactly on the right edge count as distance 1.
    if (point.x <= m_gridBounds.x && isScrollableBackward(m_hbar))
      startAlarm(m_hbarAlarm, m_hbarAlarmListener, getTimeOutInterval(m_gridBounds.x - point.x), point, false);
    else if (point.x >= Rectangles.getRight(m_gridBounds) && isScrollableForward(m_hbar))
      startAlarm(m_hbarAlarm, m_hbarAlarmListener, getTimeOutInterval(point.x - Rectangles.getRight(m_gridBounds) + 1), point, true);
  }

  private void updateVPowerScroll(Point point) {
    if (m_vbarAlarm == null) {
      m_vbarAlarm = new Alarm();
      m_vbarAlarm.setCount(0);
      m_vbarAlarm.addAlarmListener(m_vbarAlarmListener = new VScrollListener());
    } else if (m_vbarAlarm.isRunning())
      m_vbarAlarm.stop();
    if (point.y <= m_gridBounds.y && isScrollableBackward(m_vbar))
      startAlarm(m_vbarAlarm, m_vbarAlarmListener, getTimeOutInterval(m_gridBounds.y - point.y), point, false);
    else if (point.y >= Rectangles.getBottom(m_gridBounds) && isScrollableForward(m_vbar))
      startAlarm(m_vbarAlarm, m_vbarAlarmListener, getTimeOutInterval(point.y - Rectangles.getBottom(m_gridBounds) + 1), point, true);
  }

  private void startAlarm(
    Alarm alarm, ScrollListener listener, long interval, Point point, boolean scrollForward) {
    alarm.setInterval(interval);
    // The direction and mouse point are stored before start, so the first firing already sees
    // them.
    listener.scrollForward = scrollForward;
    listener.mousePoint.x = point.x;
    listener.mousePoint.y = point.y;
    alarm.start();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    Component hbar, vbar;
    try {
      // The finally block rebuilds the transient state even when reading fails. It relies on the
      // two scrollbars being children 0 and 1.
      in.defaultReadObject();
    } finally {
      initializeTransients();
      hbar = getComponent(0);
      vbar = getComponent(1);
      if (hbar instanceof java.awt.Scrollbar) { 
        // not serialized
        remove(hbar);
        remove(vbar);
        createScrollbars();
      } else {
        m_hbar = (Scrollbar) hbar;
        m_vbar = (Scrollbar) vbar;
      }
      if (m_popupMenu == null) 
        createPopupMenu();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    // Cell type styles are written only when they are to be saved. The live value is restored in
    // finally, even if writing throws.
    Dictionary temp = m_cellTypeStyles;
    if (!isCellTypeStylesSaved())
      m_cellTypeStyles = null;
    m_popupMenu.removeAll();
    try {
      out.defaultWriteObject();
    } finally {
      m_cellTypeStyles = temp;
    }
  }

  private Scrollbar getHorizontalScrollbar() { return m_hbar; }
  private Scrollbar getVerticalScrollbar() { return m_vbar; }

  private StaticTableInterface getStaticTableModel() { return m_staticTableModel; }

  private void noteColumnsRefreshed() {
    m_bounds.width = 0;
    m_gridBounds.width = 0;
    m_flags |= 1;
    repaint();
  }

  private void noteRowsRefreshed() {
    m_bounds.height = 0;
    m_gridBounds.height = 0;
    m_flags |= 4;
    repaint();
  }

  private abstract class ScrollListener implements AlarmListener {
    public boolean scrollForward;
    public Point mousePoint = new Point();    
  }

    /**
     * A snapshot of a change event tagged with the version it was applied at, for use by getIndex.
     */
    private final class CellVectorEvent {
        int version;
        int index;
        int count;
        int howChanged;

        CellVectorEvent(int version, CellVectorChangedEvent event) {
            this.version = version;
            index = event.index;
            count = event.count;
            howChanged = event.howChanged;
        }
    }

    private static final class CacheMonitor implements CacheMonitorInterface {
        public boolean deleteItems;

        /**
         * Only vectors that are not displayed, current or modified may be evicted.
         */
        public boolean isCacheItemRemovable(Object cacheItem, long key, StaticCacheInterface cache) {
            CellVector cv = (CellVector) cacheItem;
            return !cv.isDisplayed() && !cv.isCurrent() && !cv.isModified();
        }

        /**
         * Evicted non-transient vectors move into the factory's permanent dictionary, so their
         * state survives. The cast requires the cache's secondary cache to be a CellVectorFactory.
         * During a destroying invalidation, or for transient vectors, the vector is made obsolete
         * instead.
         */
        public void noteCacheItemRemoved(Object cacheItem, long removedItemKey, StaticCacheInterface cache) {
            TableElement te = (TableElement) cacheItem;
            if (!te.isTransient() && !deleteItems) {
                TableView.CellVectorFactory factory = (TableView.CellVectorFactory) cache.getSecondaryCache();
                factory.storeInCache(removedItemKey, te);
            } else {
                te.setObsolete();
            }
        }

        public boolean noteCacheFull(int desiredCacheSize, StaticCacheInterface cache) {
            // Grow the cache by 10% rather than evicting items
            try {
                // Example: a desired size of 128 becomes 140. Returns true only when reconfiguring
                // threw.
                cache.configureCache((int) (desiredCacheSize * 1.1D), -1, -1, -1, -1);
                return false;
            } catch (CacheException cex) {
                cex.printStackTrace();
                return true;
            }
        }
    }

    /**
     * One monitor is shared by every factory, so deleteItems applies to all of them while it is
     * set.
     */
    private static final CacheMonitor m_cacheMonitor = new CacheMonitor();

    private static CacheMonitor getCacheMonitor() {
        return m_cacheMonitor;
    }

    private abstract class CellVectorFactory implements StaticCacheInterface {
        LongKeyDictionary m_permanentCache;
        SparseCache m_transientCache;
        private int m_count = -1;
        private boolean m_unknownCount;
        private OrderedCollection m_displayedCache;
        private StaticOrderedCollection m_staticDisplayedCache;
        private OrderedCollection m_heldCache;
        private StaticOrderedCollection m_staticHeldCache;
        private int m_baselineVersion;
        private int m_currentVersion;
        private OrderedCollection m_history;
        private CellVector m_first;
        private boolean m_updateScrollbar;

        /**
         * The permanent dictionary and held list are created only when first needed.
         */
        public CellVectorFactory() {
            m_transientCache = new SparseCache(this, TableView.getCacheMonitor(), getInitialCapacity(), 0);
            m_displayedCache = new OrderedCollection();
        }

        public final long[] computeCacheKeyRange(long lStart, long lEnd, int maxCacheSize) throws CacheException {
            return SequentialCache.computeSequentialKeyRange(lStart, lEnd, maxCacheSize);
        }

        public final void configureCache(int maxCacheSize, int bufferLookAhead, int stickyThresholdType,
                int stickyThresholdSize, int cacheTurnoverPeriod) {}

        public final long[] getCacheKeys() throws CacheException {
            return computeCacheKeyRange(getMinKey(), getMaxKey(), 0);
        }

        public final Object[] getFromCache(long[] keys, boolean reread) throws CacheException {
            Object[] items = new Object[keys.length];
            for (int i = 0; i < items.length; i++) {
                items[i] = getFromCache(keys[i]);
            }
            return items;
        }

        public final Object[] getFromCache(long lStart, long lEnd, boolean reread) throws CacheException {
            return getFromCache(computeCacheKeyRange(lStart, lEnd, 0), reread);
        }

        public final StaticCacheInterface getSecondaryCache() {
            return null;
        }

        public final void useBufferHints(BufferHints bufferHints) {}

        public final CellVector getCellVector(long key) {
            try {
                if (!cacheContainsKey(key))
                    throw new IndexOutOfBoundsException();
                // Evicted non-transient vectors live in the permanent dictionary, so it is checked
                // before the sparse cache.
                if (m_permanentCache != null && m_permanentCache.containsKey(key))
                    return (CellVector) m_permanentCache.get(key);
                return (CellVector) m_transientCache.getFromCache(key);
            } catch (CacheException cex) {
                throw new RuntimeException(cex.getMessage());
            }
        }

        private void storeInCache(long key, TableElement item) {
            if (m_permanentCache == null)
                m_permanentCache = new LongKeyDictionary();
            m_permanentCache.set(key, item);
        }

        public final boolean cacheContainsKey(long key) {
            if (key < getMinKey())
                return false;
            // Passing the key as maxCount lets a source of unknown size be counted only as far as
            // this key.
            if (key > count((int) key))
                return false;
            return true;
        }

        public final int getCacheKeyUse() {
            return 0;
        }

        /**
         * Keys are 1-based, so a valid key lies between 1 and the count.
         */
        private long getMinKey() {
            return 1L;
        }

        private long getMaxKey() {
            return count();
        }

        private int getInitialCapacity() {
            return 128;
        }

        /**
         * Counts only until at least one vector is known, so with an unknown count the result may
         * be partial.
         */
        public final int count() {
            return count(1);
        }

        /**
         * maxCount limits how far a source of unknown size is counted, and 0 asks for a full
         * count. m_count of -1 means the source has not been asked yet, and a negative onGetCount
         * marks the count as unknown.
         */
        public final int count(int maxCount) {
            if (maxCount < 0)
                throw new IllegalArgumentException();
            // Pending changes are processed first unless bit 0x400000 of the view flags is set.
            if ((TableView.this.m_flags & 0x400000) == 0)
                TableView.this.processChanges();
            int oldCount = m_count;
            if (m_count == -1)
                try {
                    m_count = onGetCount();
                    if (m_count < 0)
                        m_unknownCount = true;
                } catch (TableException tex) {
                    tex.printStackTrace();
                    m_count = 0;
                }
            if (m_unknownCount && (maxCount == 0 || maxCount > m_count))
                try {
                    m_count = onCount(maxCount);
                    // Fewer than maxCount found, or a full count asked for, means the end was
                    // reached. The count is floored at 0 and is known again if onGetCount now
                    // reports it.
                    if (m_count < maxCount || maxCount == 0) {
                        if (m_count < 0)
                            m_count = 0;
                        if (onGetCount() >= 0)
                            m_unknownCount = false;
                    }
                } catch (TableException tex) {
                    tex.printStackTrace();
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
            if (m_heldCache == null)
                m_heldCache = new OrderedCollection();
            return m_heldCache;
        }

        /**
         * The first displayed vector must stay one that is not held, so it moves forward, or
         * backward at the end. The scrollbar range and value are then recomputed.
         */
        public final void hold(CellVector cv, boolean hold) {
            if (hold) {
                internalGetHeldCache().add(cv);
            } else {
                internalGetHeldCache().remove(cv);
            }
            if (cv.equals(m_first)) {
                CellVector first = getNextScrollable(cv, 1, false);
                if (first == null)
                    first = getNextScrollable(cv, -1, false);
                m_first = first;
            }
            onCountChanged();
            setFirstToDisplay(m_first);
            m_updateScrollbar = true;
        }

        public final boolean isHeld(CellVector cv) {
            return (m_heldCache != null && m_heldCache.contains(cv));
        }

        /**
         * Returns whether anything was released.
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
            if (count == 0)
                return null;
            return (CellVector) m_displayedCache.get(count - 1);
        }

        /**
         * Translates an index recorded at an older version into the current numbering by replaying
         * the change history. Index 0 is never translated. A version older than the last full
         * refresh throws. Example: index 5 at version 2, then 3 inserted at index 4 gives 8. If 2
         * were deleted at index 2 instead, it gives 3, and index 3 would throw because it was
         * deleted.
         */
        public final int getIndex(int index, int version) {
            if (version != m_currentVersion && index != 0)
                if (version < m_baselineVersion) {
                    throw new IllegalStateException();
                } else {
                    int maxi = m_history.count();
                    for (int i = 0; i < maxi; i++) {
                        CellVectorEvent event = (CellVectorEvent) m_history.get(i);
                        // Events recorded before the caller's version, or starting above the
                        // index, do not move it.
                        if (event.version < version || event.index > index)
                            continue;
                        if (event.howChanged == 1) {
                            index += event.count;
                        } else if (index < event.index + event.count) {
                            throw new IllegalStateException();
                        } else {
                            index -= event.count;
                        }
                    }
                }
            return index;
        }

        /**
         * Moves iUnits steps, counting only vectors that are not held. Without held vectors it
         * jumps by index. A single step past either end gives null. A longer step is clamped to
         * the last (forward) or first (backward) vector, stepping back over held ones, and gives
         * null if lKey is already that vector.
         */
        public final CellVector getNextScrollable(CellVector lKey, int iUnits, boolean cyclic) {
            CellVector next = null;
            boolean forward = (iUnits > 0);
            int heldCount = getHeldCount();
            if (!cyclic)
                if (heldCount == 0) {
                    try {
                        next = getCellVector(lKey.getIndex() + iUnits);
                        iUnits = 0;
                    } catch (IndexOutOfBoundsException iobex) {
                        // Callers use the IndexOutOfBoundsException from getCellVector to detect
                        // stepping past either end.
                        if (iUnits == 1 || iUnits == -1)
                            return null;
                        cyclic = true;
                    }
                } else {
                    next = lKey;
                    iUnits = Math.abs(iUnits);
                }
            if (cyclic) {
                if (forward) {
                    // count(0) forces a full count so the true last vector is found.
                    next = getCellVector(count(0));
                } else {
                    next = getCellVector(1L);
                }
                if (next.equals(lKey))
                    return null;
                // The direction flips so that a held end vector is walked back inward to the
                // nearest vector that is not held.
                forward = !forward;
                iUnits = 0;
            }
            if (iUnits > 0 || next.isHeld())
                while (true) {
                    if (forward) {
                        next = next.next();
                    } else {
                        next = next.previous();
                    }
                    if (next == null)
                        return null;
                    if (!next.isHeld())
                        if (--iUnits <= 0)
                            break;
                }
            return next;
        }

        /**
         * Visiting order is the held vectors in held order, then the scrollable ones. Index 0 lies
         * before all of them. Going back from the first of them reaches the opposite labels vector
         * only when it is visible and this axis is not the selection element.
         */
        public final CellVector getNextVisible(CellVector cur, boolean forward) {
            if (cur.getIndex() == 0) {
                if (!forward)
                    return null;
                if (getHeldCount() != 0)
                    return (CellVector) m_heldCache.get(0);
                return getFirstToDisplay();
            }
            int heldIndex = -1;
            if (m_heldCache != null)
                heldIndex = m_heldCache.getIndex(cur, 0);
            if (heldIndex != -1) {
                if (forward) {
                    if (heldIndex + 1 < m_heldCache.count())
                        return (CellVector) m_heldCache.get(heldIndex + 1);
                    return getFirstToDisplay();
                }
                if (heldIndex > 0)
                    return (CellVector) m_heldCache.get(heldIndex - 1);
                if (isOppositeLabelsVisible() && TableView.this.getSelectionElement() != getID())
                    return getOppositeLabelsVector();
                return null;
            }
            cur = getNextScrollable(cur, forward ? 1 : -1, false);
            if (cur == null && !forward) {
                int heldCount = getHeldCount();
                if (heldCount > 0)
                    return (CellVector) m_heldCache.get(heldCount - 1);
                if (isOppositeLabelsVisible() && TableView.this.getSelectionElement() != getID())
                    return getOppositeLabelsVector();
            }
            return cur;
        }

        /**
         * Computed lazily from the default index, clamped to the count. If that vector is held,
         * the next free one is used, retrying from index 1 if nothing follows.
         */
        public final CellVector getFirstToDisplay() {
            if (m_first == null) {
                int index = getDefaultIndex();
                if (index > count(index))
                    index = count(index);
                if (index > 0) {
                    CellVector cv = getCellVector(index);
                    if (cv.isHeld()) {
                        cv = getNextScrollable(cv, 1, false);
                        if (cv == null && index != 1) {
                            cv = getCellVector(1L);
                            if (cv.isHeld())
                                cv = getNextScrollable(cv, 1, false);
                        }
                    }
                    if (cv != null)
                        setFirstToDisplay(cv);
                }
            }
            return m_first;
        }

        private void setFirstToDisplay(CellVector first) {
            m_first = first;
            int index;
            if (first == null) {
                index = 1;
            } else {
                index = getScrollIndex(first);
            }
            getScrollbar().setValue(index);
        }

        private void setLastToDisplay(CellVector last) {
            // Nothing to do if last is already the final vector and fully shown.
            if (last.equals(getLastDisplayed()) && !last.isPartiallyDisplayed())
                return;
            CellVector firstNonHeld = null;
            int iCount = m_displayedCache.count();
            for (int i = 0; i < iCount; i++) {
                CellVector temp = (CellVector) m_displayedCache.get(i);
                if (!temp.isHeld()) {
                    firstNonHeld = temp;
                    break;
                }
            }
            if (firstNonHeld != null)
                last = findFirstToDisplay(last, firstNonHeld.getPosition(), getScrollableLastPos());
            scrollToCellVector(last, true);
        }

        /**
         * Held vectors are outside the scroll range, so this subtracts the held vectors at or
         * before cv. Example: held 2 and 7, cv index 5 gives 5 + 1 - 2 = 4.
         */
        public final int getScrollIndex(CellVector cv) {
            int index = cv.getIndex();
            int heldCount = getHeldCount();
            for (int i = 0; i < heldCount; i++) {
                if (((CellVector) m_heldCache.get(i)).getIndex() > index)
                    index++;
            }
            index -= heldCount;
            return index;
        }

        protected void invalidateDisplayedCache() {
            synchronized (m_displayedCache) {
                int maxi = m_displayedCache.count();
                for (int i = 0; i < maxi; i++)
                    ((CellVector) m_displayedCache.get(i)).setDisplayed(false);
                m_displayedCache.removeAll();
            }
        }

        private void invalidatePermanentCache() {
            if (m_permanentCache == null)
                return;
            synchronized (m_permanentCache) {
                updatePermanentCache(null);
            }
        }

        /**
         * With destroyElements, evicted vectors are made obsolete. Otherwise the monitor is
         * detached so that invalidation triggers no callbacks at all. The finally block restores
         * the shared state even if invalidation throws.
         */
        private void invalidateTransientCache(boolean destroyElements) {
            invalidateDisplayedCache();
            TableView.CacheMonitor monitor = (TableView.CacheMonitor) m_transientCache.getMonitor();
            try {
                if (destroyElements) {
                    monitor.deleteItems = true;
                } else {
                    m_transientCache.setMonitor(null);
                }
                m_transientCache.invalidateCache();
            } finally {
                if (destroyElements) {
                    monitor.deleteItems = false;
                } else {
                    m_transientCache.setMonitor(monitor);
                }
            }
        }

        /**
         * count() runs first so the unknown flag reflects the source.
         */
        public final boolean isCountUnknown() {
            count();
            return m_unknownCount;
        }

        protected abstract int onGetCount() throws TableException;

        protected abstract int onCount(int maxCount) throws TableException;

        /**
         * The scrollbar maximum excludes held vectors and is at least 1. An unknown count adds 1
         * so the user can scroll past the known end and trigger more counting.
         */
        private void onCountChanged() {
            int max;
            if (m_unknownCount) {
                max = m_count - getHeldCount() + 1;
            } else if (m_count <= 0) {
                max = 1;
            } else {
                max = m_count - getHeldCount();
                if (max == 0)
                    max = 1;
            }
            getScrollbar().setMaximum(max);
        }

        /**
         * Order matters: current element and selection are cleared before caches are destroyed.
         * m_count of -1 makes the next count() query the source again. Bumping the baseline makes
         * getIndex reject indexes from before this refresh.
         */
        public final void refresh() {
            TableView.this.setCurrentElement();
            TableView.this.unselect();
            setFirstToDisplay(null);
            if (this instanceof TableView.ColumnFactory)
                TableView.this.refreshColumns(1, -1, 0, true);
            invalidateTransientCache(true);
            invalidatePermanentCache();
            m_count = -1;
            m_unknownCount = false;
            onCountChanged();
            m_baselineVersion++;
            m_currentVersion = m_baselineVersion;
            m_history = null;
        }

        public final void refresh(CellVectorChangedEvent event) {
            // Nothing has been counted yet, so there is nothing to adjust.
            if (m_count == -1)
                return;
            if (event.howChanged == 3) {
                TableView.this.refreshCellVectorFactories(event instanceof ColumnChangedEvent, event instanceof RowChangedEvent);
                remeasureOppositeAxis();
                return;
            }
            switch (event.howChanged) {
                // A deletion first releases held vectors in the range and moves the first
                // displayed vector out of it, then falls through to share the bookkeeping for
                // insertions.
                case 2:
                    TableView.this.setCurrentElement();
                    TableView.this.unselect();
                    if (getHeldCount() != 0) {
                        int maxi = event.index + event.count - 1;
                        for (int i = event.index; i <= maxi; i++)
                            TableView.this.release(getCellVector(i));
                    }
                    CellVector first = getFirstToDisplay();
                    if (first != null && first.getIndex() >= event.index && first.getIndex() < event.index + event.count) {
                        CellVector cv = getCellVector((event.index + event.count - 1));
                        first = getNextScrollable(cv, 1, false);
                        if (first == null) {
                            cv = getCellVector(event.index);
                            first = getNextScrollable(cv, -1, false);
                        }
                        setFirstToDisplay(first);
                    }
                case 1:
                    if (m_history == null)
                        m_history = new OrderedCollection();
                    // The event is stored under the version it was applied at, before the version
                    // advances.
                    m_history.add(new TableView.CellVectorEvent(m_currentVersion, event));
                    m_currentVersion++;
                    adjustCellVectors(event);
                    int count;
                    // count is the old count for an insertion and the new count for a deletion, so
                    // 0 means the table was empty before or is empty now. Either way, every row
                    // and column is remeasured.
                    if (event.howChanged == 1) {
                        count = m_count;
                        m_count = m_count + event.count;
                    } else {
                        m_count = m_count - event.count;
                        count = m_count;
                    }
                    onCountChanged();
                    if (count == 0) {
                        TableView.this.remeasureAllColumns(false);
                        TableView.this.remeasureAllRows(false);
                    }
                    setFirstToDisplay(getFirstToDisplay());
                    break;
                case 4:
                    // The meaning of 31 is defined by the selection's refresh.
                    getSelection(event).refresh(31);
                    break;
            }
        }

        public final Object[] getCachedCellVectors() {
            Object[] cvs1 = m_transientCache.getCacheValues();
            if (m_permanentCache == null)
                return cvs1;
            Object[] cvs2 = m_permanentCache.getValues();
            if (cvs2.length == 0)
                return cvs1;
            if (cvs1.length == 0)
                return cvs2;
            Object[] cellVectors = new Object[cvs1.length + cvs2.length];
            System.arraycopy(cvs1, 0, cellVectors, 0, cvs1.length);
            System.arraycopy(cvs2, 0, cellVectors, cvs1.length, cvs2.length);
            return cellVectors;
        }

        public final void remeasureAll(boolean preserveResizes) {
            Object[] cellVectors = getCachedCellVectors();
            for (int i = 0; i < cellVectors.length; i++) {
                CellVector cv = (CellVector) cellVectors[i];
                if (!preserveResizes || !cv.isResized())
                    cv.remeasure();
            }
        }

        /**
         * Lays out held vectors first, then scrollable ones, from position on, and returns the
         * extent used. Events are suppressed while the displayed list is rebuilt.
         */
        public final int updateDisplayedCellVectors(Graphics g, int position, int permittedSize) {
            synchronized (m_displayedCache) {
                try {
                    m_displayedCache.disableEvents();
                    int oldCount = m_displayedCache.count();
                    int iCount = oldCount;
                    // A trailing partial vector is not counted, so scrollbar updates track fully
                    // visible vectors only.
                    if (oldCount > 1 && getLastDisplayed().isPartiallyDisplayed())
                        oldCount--;
                    for (int k = 0; k < iCount; k++)
                        ((CellVector) m_displayedCache.get(k)).setDisplayed(false);
                    m_displayedCache.removeAll();
                    int sizeUsed = 0;
                    // The end position is inclusive. Example: position 10 and limit 109 leave 100.
                    permittedSize = permittedSize - position + 1;
                    if (permittedSize < 0)
                        permittedSize = 0;
                    boolean partialDisplayed = false;
                    int size;
                    int heldCount = getHeldCount();
                    CellVector cv;
                    if (heldCount > 0) {
                        cv = (CellVector) m_heldCache.get(0);
                    } else {
                        cv = getFirstToDisplay();
                    }
                    while (cv != null) {
                        size = cv.getSize();
                        if (size == 0) {
                            onSizeCellVector(cv, g);
                            size = cv.getSize();
                            // A vector that still measures 0 is given 1 so layout always advances.
                            if (size == 0)
                                size = 1;
                        }
                        sizeUsed += size;
                        if (sizeUsed > permittedSize) {
                            // An overflowing vector is shown clipped if partials are allowed, or
                            // if it is the first, held, or the first one after the held vectors.
                            if (isPartialCellVectorVisible() || m_displayedCache
                                    .count() == 0 || cv
                                    .isHeld() || m_displayedCache.count() == heldCount) {
                                partialDisplayed = true;
                                size -= sizeUsed - permittedSize;
                                sizeUsed = permittedSize;
                            } else {
                                sizeUsed -= size;
                                break;
                            }
                        }
                        m_displayedCache.add(cv);
                        cv.setDisplayed(true);
                        cv.setPartiallyDisplayed(partialDisplayed);
                        cv.setPosition(position);
                        if (sizeUsed == permittedSize)
                            break;
                        position += size;
                        if (heldCount != 0) {
                            int displayedHeldCount = m_displayedCache.count();
                            if (displayedHeldCount < heldCount) {
                                cv = (CellVector) m_heldCache.get(displayedHeldCount);
                                continue;
                            }
                            if (displayedHeldCount == heldCount) {
                                cv = getFirstToDisplay();
                                continue;
                            }
                            // Steps over held vectors, which were already laid out at the front.
                            cv = getNextScrollable(cv, 1, false);
                            continue;
                        }
                        cv = cv.next();
                    }
                    int newCount = m_displayedCache.count();
                    if (newCount > 1 && getLastDisplayed().isPartiallyDisplayed()) {
                        newCount--;
                    } else if (isCellVectorsConformed() && newCount == count() && newCount > 0 && !m_unknownCount && !getLastDisplayed().isPartiallyDisplayed() && (double) sizeUsed / permittedSize * 100.0D > getConformThreshold()) {
                        sizeUsed = CellVector.resize(m_displayedCache, permittedSize, false);
                    }
                    if (newCount != oldCount || m_updateScrollbar) {
                        // The scrollbar is given only the count of visible scrollable vectors.
                        TableView.this.updateScrollbar(getScrollbar(), getScrollbarVisibility(), newCount - heldCount);
                        m_updateScrollbar = false;
                    }
                    return sizeUsed;
                } finally {
                    m_displayedCache.enableEvents();
                }
            }
        }

        /**
         * Finds the first displayed column for the specified last displayed
         * column, which justifies the right edges.
         */
		public final CellVector findFirstToDisplay(CellVector lastToDisplay, int pos, int maxPos)
		{
			//The last pos is less than the first pos when there is no room
			int maxSize = maxPos - pos + 1;
			if (maxSize < 0)
			{
				maxSize = 0;
			}
			Graphics g = getGraphics();

			CellVector firstToDisplay = lastToDisplay;
			CellVector cv = lastToDisplay;

			int sizeUsed = 0;
			do
			{
				int size = cv.getSize();
				//Measure unsized vectors; count at least 1 pixel for each
				if (size == 0)
				{
				    onSizeCellVector(cv, g);
					if ((size = cv.getSize()) == 0)
						size = 1;
				}

				sizeUsed += size;
				if(sizeUsed > maxSize) 
					return firstToDisplay;
				firstToDisplay = cv;
				if(sizeUsed == maxSize) 
					return firstToDisplay;
				//Fall through because there is more room to fit additional columns

				cv = getNextScrollable(cv, -1, false);
			}
			while(cv != null);

			return firstToDisplay;
		}

		/**
		 * Scrolls by the specified number of units.
		 */
		public final void scroll(int numUnits, int unit)
		{
			if (numUnits == 0)
				return;

			CellVector first = getFirstToDisplay();
			if (first == null)
				return;

			switch (unit)
			{
				case 4 :
				case 3 :
					{
						CellVector cv = getNextScrollable(first, numUnits, (unit == 3));
						if (cv != null)
							scrollToCellVector(cv, true);
					}
					break;

				case 1 :
					{
						//Scroll by pages
						int numPages = Math.abs(numUnits);
						do
						{
							if (numUnits > 0)
							{
								CellVector cv = getLastDisplayed();
								// A partially shown last vector becomes the new first, so it is
								// shown in full. A fully shown one, or one that is also the first,
								// is skipped so the page scroll always moves.
								if (!cv.isPartiallyDisplayed() || (cv == getFirstToDisplay()))
								{
									cv = getNextScrollable(cv, 1, false);
									if (cv == null)
										return;
								}
								scrollToCellVector(cv, true);
							}
							else
							{
								// Backward paging makes the vector before the current first the
								// new last, and findFirstToDisplay-style justification fills the
								// page to its left.
								CellVector cv = getNextScrollable(getFirstToDisplay(), -1, false);
								if (cv == null)
									return;
								setLastToDisplay(cv);
							}
						}
						while (--numPages != 0);

					}
					break;

				default :
					// Only units 1, 3 and 4 are accepted.
					throw new IllegalArgumentException();
			}
		}

		/**
		 * Provides the facility to bring the view to the specified
		 * cell vector.
		 */
		public final void scrollTo(CellVector cv, boolean makeFirst)
		{
			// Index 0 and held vectors are never scrolled to.
			if ((cv.getIndex() != 0) && !cv.isHeld())
			{
				if (makeFirst || (m_first == null))
				{
					CellVector oldFirst = m_first;
					setFirstToDisplay(cv);
					boolean oldValue = false;
					try
					{
						// Flag 256 is cleared only while the window scrolls, and the finally block
						// restores its previous value even if scrollWindow throws.
						oldValue = setFlag(256, false);
						scrollWindow(oldFirst);
					}
					finally
					{
						setFlag(256, oldValue);
					}
				}
				else	if (cv.getIndex() < m_first.getIndex()) //Scroll first to the left
					scrollToCellVector(cv, true);
				else
	
					//Scroll last to the right
					{
					CellVector last;
					if (((last = getLastDisplayed()) != null) && (cv.getIndex() >= last.getIndex()))
						setLastToDisplay(cv);
				}
			}
		}

		private void adjustCellVectors(CellVectorChangedEvent event)
		{
			if (event instanceof ColumnChangedEvent)
				refreshColumns(event.index, -1, 0, true);

			// Locks are taken transient cache first, then permanent. Keep this order wherever both
			// are held.
			synchronized (m_transientCache)
			{
				updateTransientCache(event);
				if (m_permanentCache != null)
				{
					synchronized (m_permanentCache)
					{
						updatePermanentCache(event);
					}
				}
			}
		}

		//------------------------------------------
		// Private methods
		//------------------------------------------

		private void updatePermanentCache(CellVectorChangedEvent event)
		{
			//A null event obsoletes every cached cell vector
			Object[] values = m_permanentCache.getValues();
			m_permanentCache.removeAll();
			for (int i = 0; i < values.length; i++)
			{
				CellVector cv = ((CellVector) values[i]);

				if ((event != null) && cellVectorUpdated(cv, event))
					m_permanentCache.set(cv.hashCode(), cv);
				else //Out of the hidden range, just obsolete
					cv.setObsolete();
			}
		}

		private void updateTransientCache(CellVectorChangedEvent event)
		{
			Object[] values = m_transientCache.getCacheValues();
			// If a surviving vector cannot be stored again, it is made obsolete rather than kept.
			invalidateTransientCache(false);
			for (int i = 0; i < values.length; i++)
			{
				CellVector cv = (CellVector) values[i];
				if ((event != null) && cellVectorUpdated(cv, event))
				{
					try
					{
						m_transientCache.storeInCache(cv.hashCode(), cv);
					}
					catch (Exception ex)
					{
						//Don't care, we're obsoleting the cellvector
						cv.setObsolete();
					}
				}
				else
					//Out of the hidden range, just obsolete
					cv.setObsolete();
			}
		}

		private boolean cellVectorUpdated(CellVector cv, CellVectorChangedEvent event)
		{
			// When howChanged is 2, vectors in [index, index + count) are dropped and later ones
			// shift down by count. Example: index 5, count 3 drops 5 to 7 and moves 9 to 6. Any
			// other value shifts vectors at or after index up by count, so 5 becomes 8. Vectors
			// before index keep their index.
			if (cv.m_index >= event.index)
			{
				if (event.howChanged == 2)
				{
					if (cv.m_index < (event.index + event.count))
						return false;
					cv.m_index -= event.count;
				}
				else
					cv.m_index += event.count;
			}

			// Every kept vector is stamped with the current version.
			cv.m_version = m_currentVersion;
			return true;
		}

		private int getHeldCount()
		{
			return (m_heldCache == null) ? 0 : m_heldCache.count();
		}

		//Abstract methods
		protected abstract int getConformThreshold();
		protected abstract int getDefaultIndex();
		protected abstract int getID();
		protected abstract CellVector getOppositeLabelsVector();
		protected abstract int getScrollableLastPos();
		protected abstract Scrollbar getScrollbar();
		protected abstract int getScrollbarVisibility();
		protected abstract Selection getSelection(CellVectorChangedEvent event);
		protected abstract boolean isCellVectorsConformed();
		protected abstract boolean isOppositeLabelsVisible();
		protected abstract boolean isPartialCellVectorVisible();

		protected abstract void onSizeCellVector(CellVector cv, Graphics g);
		protected abstract void remeasureOppositeAxis();
		protected abstract void scrollToCellVector(CellVector cv, boolean makeFirst);
		protected abstract void scrollWindow(CellVector cv);
    }

    /**
     * Support for the {@link #print} method.
     */
	private final class PrintInfo
	{
		private TableView _tableView;
		private int _pageNumber;
		private int _pageWidth;
		private int _pageHeight;
		private int _order;

		/**
		 * Used to identify a new print job.
		 */
		PrintInfo(TableView tableView, Graphics g) throws CloneNotSupportedException
		{
            // Example of the scale: a 300 dpi page with a 96 dpi screen gives 3.125. The toolkit
            // reports only one screen resolution, so it serves both axes. Other Graphics keep a
            // scale of 1.
            double horizontalScale = 1;
            double verticalScale = 1;
            if(g instanceof PrintGraphics)
            {
                PrintGraphics pg = (PrintGraphics)g;
                int prx = pg.getPageResolutionHorizontal();
                int pry = pg.getPageResolutionVertical();
                int srx = Toolkit.getDefaultToolkit().getScreenResolution();
                int sry = srx;
                horizontalScale = (double)prx / (double)srx;
                verticalScale = (double)pry / (double)sry;
            }
			// The print job works on a scaled clone, so scrolling, resizing and the settings below
			// never touch the displayed table.
			_tableView = tableView.clone(horizontalScale, verticalScale);
			_tableView.m_printGraphics = g;

			//remove current element for print
			try
            {
                // A veto is ignored, and the clone keeps its current element.
                _tableView.setCurrentElement(null);
            }
            catch (PropertyVetoException pve)
            {
            }
			_tableView.unselect();

			//make sure Foreground & Background carry to print
			_tableView.setForeground(tableView.getForeground());
			_tableView.setBackground(tableView.getBackground());	
			
			_tableView.setFont(tableView.getFont());
			
			//show entire row/col
			_tableView.setPartialColumnVisible(false);
			_tableView.setPartialRowVisible(false);
			
			//disable scrollbars for print
			_tableView.setHorizontalScrollbarVisibility(2);
			_tableView.setVerticalScrollbarVisibility(2);
			
			_tableView.setBorder(new com.ralnoro.visuals.BaseBorder(0));
			_tableView.setInsets(0, 0, 0, 0);

			_tableView.getDefaultColumnStyle().setCellsToSizeCount(-1);
			_tableView.getDefaultRowStyle().setCellsToSizeCount(-1);

			_order = tableView.getPrintOrder();

			if(g instanceof PDFGraphics)
			{
				CellStyle cellStyle = _tableView.getDefaultCellStyle();
				Length rightMargin = null;
				if(cellStyle.isRightMarginSet())
					rightMargin = cellStyle.getRightMargin();
				// Only an unset right margin, or exactly 1 sp, is replaced for PDF output. Any
				// other explicit margin is kept.
				if(rightMargin == null
					|| (rightMargin.getMagnitude() == 1.0
						&& rightMargin.getUnit().equals("sp")))
				{
					cellStyle.setRightMargin(new Length(4.5, "pt"));
				}
			}
		}

		void dispose()
		{
			// This detaches the clone from its models and drops it. A second call does nothing.
			if(_tableView != null)
			{
				_tableView.setDefaultModel(null);
				_tableView.setModelInterface(null);
				_tableView = null;
			}
		}
		
		/**
		 * The only true indication of how many pages are in the entire table
		 * is when the table would scroll past the last table row or column.
		 * We use this method to report if a particular page exists in the table.
		 */
		boolean pageExists(int pageNumber)
		{
			// The valid page numbers are the current page and the next one. Page 0 never takes
			// this branch, so before printing starts both 0 and 1 report whether the table shows
			// any data.
			if(pageNumber == _pageNumber && pageNumber != 0)
			{
				//Supports convenience case called for getPageBounds of the
				//current page
				return true;
			}
			else if(pageNumber < _pageNumber || pageNumber > _pageNumber + 1)
			{
				//If print is being called out of order, throw an exception.
				//Programs should call pageExists over increasing page numbers, 
				//until it returns false.
				throw new IllegalStateException("Printing must be sequential starting from 1.");
			}
			else if(_pageNumber == 0)
			{
				//In the first page, just checked if we show any data.
				Column leftColumn = getLeftColumn();
				return leftColumn != null || getTopRow() != null;
			}
			else
			{
				//We are checking a page after the current page, so see if we are
				//scrolled to the bottom and right of the table yet.
				Column col = _tableView.getRightColumn();
				if(col != null && col.next() != null)
					return true;
				Row row = _tableView.getBottomRow();
				if(row != null && row.next() != null)
					return true;
				else
					return false;
			}
		}

		void print(Graphics g, int pageNumber, int pageWidth, int pageHeight)
		{
			// Scroll before resizing. scroll only moves when pageNumber is past the current page,
			// so getPageBounds and print can both be called for the same page without advancing
			// twice.
			scroll(pageNumber, pageWidth, pageHeight);
			resize(pageWidth, pageHeight);
			//ensure bounds are set before calling print
			try
			{
				_tableView.m_printTable = true;
				// Printing repeats as long as bit 0x80 of m_flags is still set after a pass. The
				// finally block clears m_printTable even if print throws.
				do
	            {
					_tableView.print(g);
	            }
				while ((_tableView.m_flags & 0x80) != 0);
			}
			finally
			{
				_tableView.m_printTable = false;	
			}
		}

		Rectangle getPageBounds(Graphics g, int pageNumber, int pageWidth, int pageHeight)
		{
			scroll(pageNumber, pageWidth, pageHeight);
			resize(pageWidth, pageHeight);
			//ensure bounds are set before calling getTableBounds
			return _tableView.getTableBounds(g);
		}

        /**
         * Returns the direction of the next print scroll:
         * 0 for horizontal, 1 for vertical, -1 for none.
         */
		int nextPrintScrollDirection()
		{
			int scrollDirection = -1;
			Column col = _tableView.getRightColumn();
			Row row = _tableView.getBottomRow();

            // Order 0 moves across before down, and order 1 moves down before across. Any other
            // order reports -1.
            if( _order == 0 )
            {
                if(col != null && col.next() != null)
                    scrollDirection = 0;
                else if (row != null && row.next() != null)
                    scrollDirection = 1;
            }
            else if( _order == 1 )
            {
                if(row != null && row.next() != null)
                    scrollDirection = 1;
                else if(col != null && col.next() != null)
                    scrollDirection = 0;
            }

			return scrollDirection;
		}

        /**
         * Returns the direction of the previous print scroll:
         * 0 for horizontal, 1 for vertical, -1 for none.
         */
        int previousPrintScrollDirection()
        {
            int scrollDirection = -1;
            Column col = _tableView.getLeftColumn();
            Row row = _tableView.getTopRow();

            if( _order == 0 )
            {
                if(col != null && col.previous() != null)
                    scrollDirection = 0;
                else if (row != null && row.previous() != null)
                    scrollDirection = 1;
            }
            else if( _order == 1 )
            {
                if(row != null && row.previous() != null)
                    scrollDirection = 1;
                else if(col != null && col.previous() != null)
                    scrollDirection = 0;
            }

            return scrollDirection;
        }

        /**
         * Used to ask if print scroll is needed in the specified
         * direction.
         * @param direction 0 for horizontal or 1 for vertical.
         */
		boolean isPrintScrollNeeded(int direction)
		{
		    Column col = _tableView.getRightColumn();
		    Row row = _tableView.getBottomRow();
		    boolean scroll = false;
		    if(direction == 0)
				scroll = col != null && col.next() != null;
		    else if (direction == 1)
				scroll = row != null && row.next() != null;
		    return scroll;
		}

		private void resize(int pageWidth, int pageHeight)
		{
			//Only perform a resize when the page size itself has changed.
			if(pageWidth != _pageWidth || pageHeight != _pageHeight)
			{
				_tableView.setSize(pageWidth, pageHeight);

				_pageWidth = pageWidth;
				_pageHeight = pageHeight;
			}
		}

		/**
		 * Pages must be requested one at a time, in order. The first call only sets the page to 1.
		 * Each later call moves exactly one page forward. Any other page number fails the check at
		 * the end.
		 */
		private void scroll(int pageNumber, int pageWidth, int pageHeight)
		{
			if(_pageNumber == 0)
			{
				_pageNumber = 1;
			}
			else if(pageNumber > _pageNumber)
			{
				//Scroll enough to guarantee another full page of the table has been scrolled.
				Row topRow = _tableView.getTopRow();
				Column leftColumn = _tableView.getLeftColumn();
                switch (_order)
				{
				case 0:
					_tableView.scrollHorizontally(1, 1);
					// The left column did not change, so this band is already at its right edge.
					// Move down a page, then scroll back horizontally to start the next band. If
					// the top row does not change either, there is nothing left to print.
					if(Util.equal(leftColumn, _tableView.getLeftColumn()))
					{
						_tableView.scrollVertically(1, 1);
						if(Util.equal(topRow, _tableView.getTopRow()))
						{
							//Throw an exception because the table was already fully scrolled.
							//Could loop forever otherwise.
							throw new IllegalStateException();
						}
						_tableView.scrollHorizontally(-1, 3);
					}
					break;
				case 1:
					_tableView.scrollVertically(1, 1);
					// Same as the row-major case with the axes swapped: go down first, and move
					// across only when the column band is exhausted.
					if(Util.equal(topRow, _tableView.getTopRow()))
					{
						_tableView.scrollHorizontally(1, 1);
						if(Util.equal(leftColumn, _tableView.getLeftColumn()))
						{
							//Throw an exception because the table was already fully scrolled.
							//Could loop forever otherwise.
							throw new IllegalStateException();
						}
						_tableView.scrollVertically(-1, 3);
					}
					break;
				default:
					break;
				}
				// This advances by one page only, so a request that skips a page fails the check
				// below.
				_pageNumber++;
			}

			//Throws an exception because we did not print the pages in order.
			if(pageNumber != _pageNumber)
				throw new IllegalStateException();
		}
	}
	

	private final class PrintOptionsPanel extends com.ralnoro.awt.Panel
	implements ItemListener, PropertyChangeListener
	{
		private TableView _tableView;
		private RadioBox _radioBox;
		public PrintOptionsPanel(TableView tableView)
		{
			super(new AutoSizingGridLayout(1,1));
			_tableView = tableView;
		}

		/**
		 * Overridden to add us as a property listener on the TableView.
		 */
		public void addNotify()
		{
			// The listener is registered only while the panel is displayed, and is removed in
			// removeNotify so it does not outlive the panel.
			super.addNotify();
			_tableView.addPropertyChangeListener(this);
		}

		/**
		 * Overridden to remove us as a property listener from the TableView.
		 */
		public void removeNotify()
		{
			super.removeNotify();
			_tableView.removePropertyChangeListener(this);
		}

		/**
		 * Used to create and layout the components of the Panel.
		 */
		public void initialize()
		{
			setInsets(5,5,5,5);
			_radioBox = new RadioBox();
			_radioBox.initialize();
			_radioBox.addItemListener(this);
			_radioBox.addItem(RB.getStringResource("PrintOptionsPanel.", "rowMajor.txt"));
			_radioBox.addItem(RB.getStringResource("PrintOptionsPanel.", "colMajor.txt"));
			// The radio index is the print order, so the row-major item must stay first and the
			// column-major item second.
			_radioBox.setSelectedIndex(_tableView.getPrintOrder());
			// This assumes the RadioBox border is a BaseBorder. Any other border throws
			// ClassCastException.
			BaseBorder border = (BaseBorder)_radioBox.getBorder();
			border.setStyle(3);
			border.setLightSource(10);
			border.setBorderWidth(2);
			border.setTextMargin(5);
			border.setText(RB.getStringResource("PrintOptionsPanel.", "printOrder.txt"));
			add(_radioBox);
		}

		// From ItemListener
		public void itemStateChanged(ItemEvent event)
		{
			// Deselection events also arrive here, and only the newly selected item sets the
			// order.
			if(event.getStateChange() == ItemEvent.SELECTED)
			{
				_tableView.setPrintOrder(_radioBox.getSelectedIndex());
			}
		}

		// From PropertyChangeListener
		public void propertyChange(PropertyChangeEvent event)
		{
			String name = event.getPropertyName();
			if(name!=null && name.equals( "printOrder" ))
			{
				// This keeps the radio selection in step when the print order is changed
				// elsewhere.
				_radioBox.setSelectedIndex(_tableView.getPrintOrder());
			}
		}
	}

	/**
	 * This is a concrete {@link CellVectorFactory} for producing {@link Column}s 
         * (a "CellVector" subclass).
	 */
	private final class ColumnFactory extends CellVectorFactory
	{
		//ColumnFactory constructor
		private ColumnFactory()
		{
		}

		//-------------------------------------------------------------------------------
		//From StaticCacheInterface
		//-------------------------------------------------------------------------------

		/**
		 * Returns a concrete {@link Column} for the specified <code>id</code>.
		 * 
		 * @param id The id for which we are retrieving a Column for
	 	*/
		public Object getFromCache(long id)
		{
			// The long cache id is narrowed to an int index.
			return createColumn((int) id);
		}

		//CellVectorFactory abstraction
		//---------------------------------
		protected int onGetCount() throws TableException
		{
			return (getStaticTableModel() != null) ? getStaticTableModel().getColumnCount() : 0;
		}

		protected int onCount(int maxCount) throws TableException
		{
			return (getStaticTableModel() != null) ? getStaticTableModel().countColumns(maxCount) : 0;
		}

		protected void onSizeCellVector(CellVector cv, Graphics g)
		{
			onSizeColumn((Column) cv, g);
		}

		protected Scrollbar getScrollbar()
		{
			return getHorizontalScrollbar();
		}

		protected int getScrollbarVisibility()
		{
			return getHorizontalScrollbarVisibility();
		}

		protected Selection getSelection(CellVectorChangedEvent event)
		{
			// The selection spans index through index + count - 1.
			return new ColumnSelection(getColumn(event.index), getColumn((event.index + event.count) - 1));
		}

		protected int getConformThreshold()
		{
			return getColumnsConformedThreshold();
		}

		protected int getDefaultIndex()
		{
			return getDefaultColumnIndex();
		}

		protected int getID()
		{
			return 1;
		}

		protected CellVector getOppositeLabelsVector()
		{
			return getRowLabelsColumn();
		}

		protected int getScrollableLastPos()
		{
			return getDrawableRightEdge();
		}

		protected boolean isCellVectorsConformed()
		{
			return isColumnsConformed();
		}

		protected boolean isOppositeLabelsVisible()
		{
			return isRowLabelsVisible();
		}

		protected boolean isPartialCellVectorVisible()
		{
			return isPartialColumnVisible();
		}

		protected void invalidateDisplayedCache()
		{
			super.invalidateDisplayedCache();
			noteColumnsRefreshed();
		}

		protected void remeasureOppositeAxis()
		{
			remeasureAllRows(true);
		}

		protected void scrollToCellVector(CellVector cv, boolean makeFirst)
		{
			scrollToColumn((Column) cv, makeFirst);
		}

		protected void scrollWindow(CellVector cv)
		{
			scrollWindowHorizontally((Column) cv);
		}
	}

	/**
	 * This is a concrete {@link CellVectorFactory} for producing {@link Row}s (a "CellVector" subclass).
	 */
	private final class RowFactory extends CellVectorFactory
	{
		//RowFactory constructor
		private RowFactory()
		{
		}

		//StaticCacheInterface abstraction
		//---------------------------------

		/**
		 * Returns a concrete {@link Row} for the specified <code>id</code>.
		 *
		 * @param id The id for which we are retrieving a Row for
		*/
		public Object getFromCache(long id)
		{
			return createRow((int) id);
		}

		//CellVectorFactory abstraction
		//---------------------------------
		protected int onGetCount() throws TableException
		{
			return (getStaticTableModel() != null) ? getStaticTableModel().getRowCount() : 0;
		}

		protected int onCount(int maxCount) throws TableException
		{
			return (getStaticTableModel() != null) ? getStaticTableModel().countRows(maxCount) : 0;
		}

		protected void onSizeCellVector(CellVector cv, Graphics g)
		{
			onSizeRow((Row) cv, g);
		}

		protected Scrollbar getScrollbar()
		{
			return getVerticalScrollbar();
		}

		protected int getScrollbarVisibility()
		{
			return getVerticalScrollbarVisibility();
		}

		protected Selection getSelection(CellVectorChangedEvent event)
		{
			return new RowSelection(getRow(event.index), getRow((event.index + event.count) - 1));
		}

		protected int getConformThreshold()
		{
			return getRowsConformedThreshold();
		}

		protected int getDefaultIndex()
		{
			return getDefaultRowIndex();
		}

		protected void invalidateDisplayedCache()
		{
			super.invalidateDisplayedCache();
			noteRowsRefreshed();
		}

		protected int getID()
		{
			return 2;
		}

		protected CellVector getOppositeLabelsVector()
		{
			return getColumnLabelsRow();
		}

		protected int getScrollableLastPos()
		{
			return getDrawableBottomEdge();
		}

		protected boolean isCellVectorsConformed()
		{
			return isRowsConformed();
		}

		protected boolean isOppositeLabelsVisible()
		{
			return isColumnLabelsVisible();
		}

		protected boolean isPartialCellVectorVisible()
		{
			return isPartialRowVisible();
		}


		protected void remeasureOppositeAxis()
		{
			remeasureAllColumns(true);
		}

		protected void scrollWindow(CellVector cv)
		{
			scrollWindowVertically((Row) cv);
		}

		protected void scrollToCellVector(CellVector cv, boolean makeFirst)
		{
			scrollToRow((Row) cv, makeFirst);
		}
	}
}
