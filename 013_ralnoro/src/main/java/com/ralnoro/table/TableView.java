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

            int colCount = getColumnCount_2();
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

            int rowCount = getRowCount_2();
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
}
