package com.ralnoro.swing.visuals.table;
import com.ralnoro.PublicClonable;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.CellChangedEvent;
import com.ralnoro.table.ColumnChangedEvent;
import com.ralnoro.table.ColumnLabelChangedEvent;
import com.ralnoro.table.ColumnLabelInterface;
import com.ralnoro.table.DataCellChangedEvent;
import com.ralnoro.table.RowChangedEvent;
import com.ralnoro.table.RowLabelChangedEvent;
import com.ralnoro.table.RowLabelInterface;
import com.ralnoro.table.StaticTableStyleInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.table.TableInterface;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import com.ralnoro.visuals.util.RubberBand;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

public abstract class BaseTableView extends JComponent implements AdjustmentListener, ContentsChangedListener,
        FullPaintInterface, ItemSelectable, PropertyBagChangedListener, PublicClonable, ScrollbarVisibilityInterface,
        ScrollingInterface, PrintableInterface, ContextCommandsInterface, PropertyChangeListener, PrintScrollInterface {
    private transient int m_flags;
    private transient LabelCell m_originCell;
    private transient Rectangle m_bounds;
    private transient Rectangle m_gridBounds;
    private transient FontStyle m_defaultFontStyle;
    private transient JScrollBar m_hbar;
    private transient int m_hbarHeight;
    public transient JScrollBar m_vbar;
    private transient int m_vbarWidth;
    private JPopupMenu m_jPopupMenu;
    private transient CellVectorFactory m_colFactory;
    private transient Column m_rowLabelsColumn;
    private transient boolean m_cellsWritable;
    private transient boolean m_colLabelsWritable;
    private transient boolean m_rowLabelsWritable;
    private transient boolean m_usingLabelInsets;
    private transient Vector m_processEventThreads;
    private transient MouseEvent m_mousePressedEvent;
    private transient RubberBand m_resizer;
    private transient OrderedCollection m_selections;
    private transient CellVectorFactory m_rowFactory;
    private transient Row m_columnLabelsRow;
    private transient OrderedCollection m_modifiedCells;
    private transient OrderedCollection m_invalidCells;
    private transient Dimension m_size;
    private transient Vector m_contentsChangedEventQueue;
    protected transient TableInterface m_tableModel;
    protected transient ColumnLabelInterface m_columnLabelModel;
    protected transient RowLabelInterface m_rowLabelModel;
    protected transient StaticTableStyleInterface m_staticTableStyleModel;
    transient StaticPropertyBagInterface m_modelDefaultCellStyle;
    transient StaticPropertyBagInterface m_modelDefaultLabelStyle;
    transient StaticPropertyBagInterface m_modelDefaultColumnStyle;
    transient StaticPropertyBagInterface m_modelDefaultRowStyle;
    transient boolean m_modelSupportsCellStyles;
    transient boolean m_modelSupportsColumnStyles;
    transient boolean m_modelSupportsColumnLabelStyles;
    transient boolean m_modelSupportsRowStyles;
    transient boolean m_modelSupportsRowLabelStyles;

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
        }

    } // end inner class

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
        }

    } // end inner class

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

}
