package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.DrillDownCommand;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.swing.visuals.tableview.BasicRowHeaderUI;
import com.ralnoro.swing.visuals.tableview.TableRowModel;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;

/** 
 *  A UI delegate for the {@link OLAPRowHeader}
 */
@SASScope("ALL")
public class BasicOLAPRowHeaderUI
    extends BasicRowHeaderUI
{

    protected OLAPRowHeader header;

    // Added to the state of the UI is whether or not the column is being
    // resized and for what level
    protected boolean resizingLevel;
    protected int resizingLevelIndex;

    protected boolean resizingRow;
    protected boolean resizingColumnHeader;

    private static Insets emptyInsets = new Insets(0, 0, 0, 0);

    //----------------------------------------------------------------------
    // Some utilities that could be useful for cell renderers
    //----------------------------------------------------------------------

    /** 
     * Compute the row index in the view given the row index within the
     * underlying model's coordinate system
     * 
     * @param row the row index in the underlying model
     *
     * @return the row index in the view coordinates
     */
    protected int viewIndexForRow(int row)
    {
        TableView table = header.getTable();
        return table.convertRowIndexToView(row);
    }

    /** 
     * Compute the row index within the underlying model's coordinate system
     * given the view index
     * 
     * @param row the row index in the view
     *
     * @return the row index in the underlying model's coordinate system
     */
    protected int modelIndexForRow(int row)
    {
        TableView table = header.getTable();
        return table.convertRowIndexToModel(row);
    }

    /** 
     * Set the level index for which the width is being changed (or -1)
     * 
     * @param newValue the given level index or -1
     */
    public void setResizingLevelIndex(int newValue)
    {
        resizingLevelIndex = newValue;
    }

    /** 
     * Returns the level index for which width is being changed (or -1)
     * 
     * 
     * @return the current resizing index or -1
     */
    public int getResizingLevelIndex()
    {
        return resizingLevelIndex;
    }

    /** 
     * Directs current state to indicate this is currently resizing row heights
     * 
     * @param newValue if this is now resizing a row
     *
     */
    public void setResizingRow(boolean newValue)
    {
        resizingRow = newValue;
    }

    /** 
     * Directs current state to indicate this is currently resizing column
     * header
     * 
     * @param newValue if this is now resizing a column
     *
     */
    public void setResizingColumnHeader(boolean newValue)
    {
        resizingColumnHeader = newValue;
    }

    /** 
     * Return currently reszing row state
     *
     * @return currently resizing row state
     */
    public boolean isResizingRow()
    {
        return resizingRow;
    }

    /** 
     * Return currently reszing column header state
     *
     * @return currently resizing column state
     */
    public boolean isResizingColumnHeader()
    {
        return resizingColumnHeader;
    }

    //----------------------------------------------------------------------
    // Paint methods and support
    //----------------------------------------------------------------------

    /** 
     *
     * Answer the appropriate UI for any given header object
     * 
     * @param h - the header
     *
     * @return the UI object
     */
    public static ComponentUI createUI(JComponent h)
    {
        return (new BasicOLAPRowHeaderUI());
    }

    //
    // Overriden so we can grab a reference to the header.
    //

    /** 
     *
     * Invoked when this UI is installed on a header
     *
     * @param c - the component to be installed
     *
     */
    public void installUI(JComponent c)
    {
        header = (OLAPRowHeader) c;
        super.installUI(c);
    }

    @SASScope
    class MouseInputHandler
        implements MouseInputListener
    {
        private boolean shouldIgnore(MouseEvent e)
        {
            return !BasicOLAPRowHeaderUI.this.header.getTable().isEnabled()
                   || !BasicOLAPRowHeaderUI.this.header.isEnabled();
        }

        /**
         * Invoked when the mouse is clicked on the component.
         */
        public void mouseClicked(MouseEvent e)
        {
            // Size the row to fit
            if (e.getClickCount() == 2 && !shouldIgnore(e) &&
                    SwingUtilities.isLeftMouseButton(e) &&
                    (BasicOLAPRowHeaderUI.this.getResizingLevelIndex() == -1) &&
                    (BasicOLAPRowHeaderUI.this.isResizingRow()) && 
                    !(BasicOLAPRowHeaderUI.this.isResizingColumnHeader()) && !e.isConsumed())
            {
                BasicOLAPRowHeaderUI.this.header.sizeRowToFit(getResizingRow(e.getPoint()));
            }

            // A double click on a member runs the drill down action

            if (e.getClickCount() == 2 && !shouldIgnore(e) && SwingUtilities.isLeftMouseButton(e) && 
                    BasicOLAPRowHeaderUI.this.getHeader().getDraggedRow() == -1 &&
                    BasicOLAPRowHeaderUI.this.getResizingLevelIndex() == -1 &&
                    !(BasicOLAPRowHeaderUI.this.isResizingRow()) && 
                    !(BasicOLAPRowHeaderUI.this.isResizingColumnHeader()) && !e.isConsumed() &&
                    BasicOLAPRowHeaderUI.this.getHeader().getTable().isPopupMenuEnabled())
            {
                OLAPTableView table =
                    (OLAPTableView) header.getTable();

                Point p = e.getPoint();
                // Header coordinates are shifted left by the header width so that columnAtPoint
                // lands outside the data area; only a point with a valid row and no column (column
                // == -1) is treated as a member click.
                Point point = new Point(p.x - getHeader().getWidth(),p.y);
                int row = table.rowAtPoint (point);
                int column = table.columnAtPoint (point);

                if ( row != -1 && column == -1 )
                {
                    // The horizontal scroll offset is added only after the row and column checks,
                    // so those checks use the unscrolled point.
                    point.x += table.getViewPosition().x;
                    int maxLevel = header.getMaxLevelCount();

                    ActionSupportFilter filter =
                        table.configureRowHeaderActionFilter(row, 
                                 -(maxLevel - header.levelAtPoint(p)));

                    ActionList list = table.getActionProvider().getActions(filter);
                    if ( list != null )
                    {
                        List actions = list.getActions();
                        if ( actions != null )
                        {
                            for ( int i = 0, size = actions.size();i < size;i++ )
                            {
                                Object o = actions.get(i);
                                if ( o instanceof BaseAction  )
                                {
                                    if ( ((BaseAction)o).getCommand() instanceof DrillDownCommand )
                                    {
                                        ((SwingAction)o).actionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,null));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Invoked when a mouse button has been pressed on a component.
         */
        public void mousePressed(MouseEvent e)
        {
            if (!shouldIgnore(e))
            {
                OLAPRowHeader oHeader = (OLAPRowHeader) getHeader();

                // Resize state left over from an earlier gesture is cleared before the new press
                // is evaluated.
                oHeader.setResizingRow(-1);
                oHeader.setDraggedDistance(0);

                // When the table gets focus programatically 
                //   i.e. tableModelListeners then it doesn't end up on the table
                // So here, if the header is enabled, and the table isn't focussed yet
                //   then focus the table

                if (!oHeader.getTable().hasFocus() && oHeader.getTable().isRequestFocusEnabled())
                {
                    oHeader.getTable().requestFocus();
                }

                Point p = e.getPoint();

                // The anchor is recorded on press so the first drag delta is measured from here.
                lastEffectiveMouseY = p.y;
                lastEffectiveMouseX = p.x;

                int resizeIndex = getResizingRow(p);

                if (oHeader.getResizingAllowed() && resizeIndex != -1)
                {
                    oHeader.setResizingRow(resizeIndex);
                }

                int rowIndex = oHeader.getTable().rowAtPoint(p);

                // Selection only happens when the press is not on a resize boundary, so starting a
                // row resize does not also change the selection.
                if (resizeIndex == -1 && rowIndex != -1 &&
                        oHeader.getTable().getRowSelectionAllowed())
                {
                    int levelIndex = oHeader.levelAtPoint(p);

                    setValueIsAdjusting(true);

                    JTable table = oHeader.getTable();

                    // Generate the index into the TableModel
                    int levelCount = oHeader.getMaxLevelCount();
                    int rowCount = table.getRowCount();
                    // The selection index folds level and row into one number: level L of a header
                    // with levelCount levels maps to block (levelCount - 1 - L), so with 3 levels
                    // and 10 rows, row 4 at level 0 selects index 24, and the innermost level
                    // selects plain row indexes.
                    table.changeSelection(
                        rowIndex + (levelCount - 1 - levelIndex) * rowCount,
                        -1, e.isControlDown(), e.isShiftDown());
                }

                // Show the context menu
                if (!SwingUtilities.isLeftMouseButton(e) && BasicOLAPRowHeaderUI.this.getHeader().getDraggedRow() == -1
                        && BasicOLAPRowHeaderUI.this.getResizingLevelIndex() == -1
                        && !(BasicOLAPRowHeaderUI.this.isResizingRow())
                        && !(BasicOLAPRowHeaderUI.this.isResizingColumnHeader()) && !e.isConsumed()
                        && BasicOLAPRowHeaderUI.this.getHeader().getTable().isPopupMenuEnabled())
                {
                    Point point;
                    // The popup point is converted into table coordinates. In left-to-right layout
                    // the header sits to the left of the table; otherwise it sits past the table's
                    // right edge.
                    if (header.getComponentOrientation().isLeftToRight())
                    {
                        point = new Point(p.x - getHeader().getWidth(),p.y);
                    }
                    else
                    {
                        point = new Point(p.x + header.getTable().getWidth(),p.y);
                    }
                    getHeader().getTable().showPopup(point);
                }
            }
        }

        /**
         * Invoked when a mouse button has been released on a component.
         */
        public void mouseReleased(MouseEvent e)
        {
            if (!shouldIgnore(e))
            {
                // The cursor and mode are recomputed before the drag state is cleared, so the mode
                // matches where the button was released.
                validateCursor(e);

                getHeader().setResizingRow(-1);
                getHeader().setDraggedRow(-1);
                getHeader().setDraggedDistance(0);
                getHeader().repaint();

                JTable table = getHeader().getTable();

                setValueIsAdjusting(false);
                if (table != null)
                {
                    table.repaint();
                }
            }
        }

        /**
         * Invoked when the mouse enters a component.
         */
        public void mouseEntered(MouseEvent e)
        {
        }

        /**
         * Invoked when the mouse exits a component.
         */
        public void mouseExited(MouseEvent e)
        {
        }

        /**
         * Invoked when the mouse moves over a component.
         */
        public void mouseMoved(MouseEvent e)
        {
            if (!shouldIgnore(e))
            {
                validateCursor(e);
            }
        }

        //
        // Member Variables
        //
        private int lastEffectiveMouseY;
        private int lastEffectiveMouseX;

        /**
         * Invoked when a mouse button is pressed on a component and then
         * dragged.  Mouse drag events will continue to be delivered to
         * the component where the first originated until the mouse button is
         * released (regardless of whether the mouse position is within the
         * bounds of the component).
         */
        public void mouseDragged(MouseEvent e)
        {
            TableView table = getHeader().getTable();

            if (!shouldIgnore(e))
            {
                int mouseY = e.getY();
                int mouseX = e.getX();

                boolean headerLeftToRight = header.getComponentOrientation().isLeftToRight();

                if (SwingUtilities.isLeftMouseButton(e))
                {
                    int deltaY = mouseY - lastEffectiveMouseY;
                    int deltaX = mouseX - lastEffectiveMouseX;

                    int resizingRow = getHeader().getResizingRow();

                    // Change the width on that level

                    if (getResizingLevelIndex() != -1 && deltaX != 0)
                    {
                        // get the maximum delta allowed
                        int oldWidth = 0;
                        int levelsWidth = 0;
                        for (int i = getResizingLevelIndex(),
                                    maxLevelCount = header.getMaxLevelCount(); i < maxLevelCount;
                                i++)
                        {
                            int w = header.getLevelWidth(i);

                            if (i == getResizingLevelIndex())
                            {
                                //store the old width
                                oldWidth = w;
                            }
                            levelsWidth = levelsWidth + w;
                        }
                        int newWidth = oldWidth + deltaX;

                        // otherWidth is the width of the levels before the one being resized. The
                        // resized level may grow until the levels from it to the last one fill the
                        // scroll pane's inner width. For example, a 500 pane with 2+2 insets and
                        // 100 of earlier levels gives a maximum of 396.
                        int otherWidth = header.getSize().width - levelsWidth;
                        JScrollPane pane = ((OLAPTableView) getHeader().getTable()).getScrollPane();
                        int maxWidth = pane.getSize().width -
                                       pane.getInsets().left - pane.getInsets().right - otherWidth;

                        // The minimum of 1 is applied before the maximum, so if the scroll pane is
                        // narrower than the earlier levels, maxWidth wins and the width can end up
                        // zero or negative.
                        if (newWidth < 1)
                        {
                            newWidth = 1;
                        }

                        if (newWidth > maxWidth)
                        {
                            newWidth = maxWidth;
                        }

                        header.setLevelWidth(getResizingLevelIndex(), newWidth);

                        // In right-to-left layout the last mouse X is also advanced by the width
                        // change that was applied, so the next delta is measured from there.
                        if (headerLeftToRight)
                        {

                            // The position is advanced only by the width change that was actually
                            // applied. Once the width is clamped, further drag in the same
                            // direction adds up as a gap and does not resize until the mouse comes
                            // back past the clamp point.
                            int acheivedDeltaX = header.getLevelWidth(getResizingLevelIndex()) -
                                                 oldWidth;

                            // adjust mouse point if mouse is not dragging
                            // at a steady rate, relies on not draging the
                            //header
                            lastEffectiveMouseX = lastEffectiveMouseX + acheivedDeltaX;
                        }
                        else
                        {
                            lastEffectiveMouseX = lastEffectiveMouseX +
                                                  (header.getLevelWidth(getResizingLevelIndex()) - oldWidth);
                        }
                        getHeader().resizeAndRepaint();
                    }

                    // Row Height Resize mode

                    if (resizingRow != -1 && deltaY != 0)
                    {
                        int oldHeight = table.getRowHeight(resizingRow);
                        int newHeight = oldHeight + deltaY;

                        // Minimum size
                        if (newHeight < 4)
                        {
                            newHeight = 4;
                        }

                        table.setRowHeight(resizingRow, newHeight);

                        int acheivedDeltaY = table.getRowHeight(resizingRow) - oldHeight;

                        // adjust mouse point if mouse is not dragging
                        // at a steady rate, relies on not draging the
                        //header
                        lastEffectiveMouseY = lastEffectiveMouseY + acheivedDeltaY;
                    }

                    if (isResizingColumnHeader() && deltaY != 0)
                    {
                        // Resize the height of the lowest level in the column header
                        OLAPColumnHeader oHeader = (OLAPColumnHeader) table.getTableHeader();
                        int cLevelCount = oHeader.getMaxLevelCount();

                        int oldHeight = oHeader.getLevelHeight(cLevelCount - 1);
                        int newHeight = oldHeight + deltaY;

                        // The column header's innermost level may shrink to zero height but not
                        // below. Unlike the row and level cases, lastEffectiveMouseY is not moved
                        // here.
                        if (newHeight < 0)
                        {
                            newHeight = 0;
                        }

                        oHeader.setLevelHeight(cLevelCount - 1, newHeight);
                    }
                }
                else
                {
                    // With any button other than the left, the anchor follows the mouse, so a
                    // later left drag starts with no jump.
                    lastEffectiveMouseY = mouseY;
                    lastEffectiveMouseX = mouseX;
                }
            }
        }

        /**
         * Sets the resize mode from the mouse position, in priority order: a row boundary comes
         * first (a move cursor if it is also on a level boundary, otherwise vertical resize), then
         * a level boundary (horizontal resize), then the top strip for the column header,
         * otherwise none. mouseClicked and mouseDragged read these flags later.
         */
        private void validateCursor(MouseEvent e)
        {
            int resizeIndex = -1;

            if ((getResizingRow(e.getPoint()) != -1))
            {
                resizeIndex = getResizingHeaderLevel(e.getPoint());

                setResizingLevelIndex(resizeIndex);
                setResizingRow(true);
                setResizingColumnHeader(false);

                Cursor resizeCursor = null;

                if (resizeIndex == -1)
                {
                    resizeCursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
                }
                else
                {
                    resizeCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
                }

                // The reference check skips setCursor when the cursor is already set, which avoids
                // cursor updates on every mouse move.
                if (getHeader().getCursor() != resizeCursor)
                {
                    getHeader().setCursor(resizeCursor);
                }
            }
            else if ((resizeIndex = getResizingHeaderLevel(e.getPoint())) != -1)
            {
                setResizingLevelIndex(resizeIndex);
                setResizingRow(false);
                setResizingColumnHeader(false);

                Cursor resizeCursor = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);

                if (getHeader().getCursor() != resizeCursor)
                {
                    getHeader().setCursor(resizeCursor);
                }
            }
            // The column header belongs to the table, so its level details
            // are not known here; assume the lowest level is being resized.
            else if (canResizeColumnHeader(e.getPoint()))
            {
                setResizingLevelIndex(-1);
                setResizingRow(false);
                setResizingColumnHeader(true);

                Cursor resizeCursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);

                if (getHeader().getCursor() != resizeCursor)
                {
                    getHeader().setCursor(resizeCursor);
                }
            }
            else
            {
                setResizingLevelIndex(-1);
                setResizingRow(false);
                setResizingColumnHeader(false);

                Cursor defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

                if (getHeader().getCursor() != defaultCursor)
                {
                    getHeader().setCursor(defaultCursor);
                }
            }
        }

        private int getResizingRow(Point p)
        {
            return (getResizingRow(p, header.getTable().rowAtPoint(p),
                                   header.levelAtPoint(p)));
        }

        private int getResizingRow(Point p, int row, int level)
        {
            if (row == -1)
            {
                return (-1);
            }

            if (level == -1)
            {
                return (-1);
            }

            Rectangle r = header.getHeaderRect(row, level);

            // The cell shrinks by 3 pixels at the top and at the bottom, so a point within 3
            // pixels of a horizontal edge counts as a boundary. Near the top edge the row above
            // (row - 1) is returned; for row 0 that gives -1, meaning no resize.
            r.grow(0, -3);

            if (r.contains(p))
            {
                return (-1);
            }

            int midPoint = r.y + r.height / 2;
            int rowIndex = ((p.y < midPoint) ? row - 1 : row);

            return (rowIndex);
        }

        private int getResizingHeaderLevel(Point p)
        {
            return (getResizingHeaderLevel(p, header.levelAtPoint(p)));
        }

        private int getResizingHeaderLevel(Point p, int level)
        {
            if (level == -1)
            {
                return (-1);
            }

            int row = header.getTable().rowAtPoint(p);

            if (row == -1)
            {
                return (-1);
            }

            Rectangle r = header.getHeaderRect(row, level);

            // The same 3 pixel band is used on the left and right edges. The r.width % 2 term
            // rounds the midpoint up for odd widths, so a point exactly at the true center belongs
            // to the left half.
            r.grow(-3, 0);

            if (r.contains(p))
            {
                return (-1);
            }

            int midPoint = r.x + r.width / 2 + r.width % 2;
            int levelIndex = 0;

            if (header.getComponentOrientation().isLeftToRight())
            {
                // In left-to-right layout the left edge belongs to the previous level. In
                // right-to-left layout the mirror holds: the left edge belongs to this level. On
                // the outer edge of level 0 this yields -1.
                levelIndex = ((p.x < midPoint) ? level - 1 : level);
            }
            else
            {
                levelIndex = ((p.x < midPoint) ? level : level - 1);
            }

            // An index past the last level means the far outer edge of the innermost level, which
            // is not a resize target.
            if (levelIndex >= header.getMaxLevelCount())
            {
                levelIndex = -1;
            }

            return (levelIndex);
        }

        private boolean canResizeColumnHeader(Point p)
        {
            if (header.getTable().isColumnHeaderVisible())
            {
                // Only the top 3 pixels of the row header act as a handle for the column header
                // height, and only when the column header is shown.
                if (p.y < 3)
                {
                    return true;
                }
            }

            return false;
        }

        // The views are synced either way.  Therefore they should all be set to the same value
        private void setValueIsAdjusting(boolean b)
        {
            TableView t = getHeader().getTable();

            t.getSelectionModel().setValueIsAdjusting(b);
            t.getColumnModel().getSelectionModel().setValueIsAdjusting(b);
            t.getRowModel().getSelectionModel().setValueIsAdjusting(b);
        }
    }

    /** 
     * Answer the appropriate mouse input listener, if any, for the
     * current header
     * 
     *
     * @return the listener object
     */
    protected MouseInputListener createMouseInputListener()
    {
        return new MouseInputHandler();
    }

    //----------------------------------------------------------------------
    // Helper methods
    //----------------------------------------------------------------------

    /** 
     * Paint the header cells, but only those that are visible
     *
     * @param g - the graphics
     * @param c - the component
     *
     */
    public void paint(Graphics g, JComponent c)
    {
        // Any point in drawing anything if the model's not set yet, or its
        // empty?
        if (header.getRowModel() == null)
        {
            return;
        }

        if (header.getRowModel().getRowCount() <= 0)
        {
            return;
        }

        Rectangle clipBounds = g.getClipBounds();

        // The return value is not used.
        header.getSize();

        int levelCount = header.getMaxLevelCount();

        if (header.isOpaque())
        {
            g.setColor(header.getBackground());
            g.fillRect(clipBounds.x, clipBounds.y, clipBounds.width, clipBounds.height);
        }

        boolean ltr = header.getComponentOrientation().isLeftToRight();

        Point left = new Point(clipBounds.x, 0);
        Point right = new Point(clipBounds.x + clipBounds.width - 1, clipBounds.y);

        //need to decide which sides are the start - LTR,RTL has different
        //different directions
        int rMin = header.rowAtPoint(new Point(0, clipBounds.y));
        int rMax = header.rowAtPoint(new Point(0, clipBounds.y + clipBounds.height - 1));
        int lMin;
        int lMax = levelCount - 1;

        //work out lmin
        lMin = header.levelAtPoint((ltr ? left : right));

        //When above the data surface the index will returned as -1 for rows and
        //            levels.  Allow for this and still fill in the header background.
        if (rMin == -1)
        {
            rMin = 0;
        }

        if (rMax == -1)
        {
            rMax = header.getRowModel().getRowCount() - 1;
        }

        if (lMin < 0)
        {
            lMin = 0;
        }

        paintCells(g, rMin, rMax, lMin, lMax);

    }

    /**
     * Paints a single header cell with the renderer for the given tuple
     * element, clipped to the visible area.
     */
    private void paintCell(Graphics g, Rectangle cellRect, TupleElementInterface element, int level,
                           int indexOnLevel)
    {
        Component component = header.getHeaderRendererComponent(element, level, indexOnLevel);
        // The renderer is added to rendererPane before painting, as CellRendererPane requires for
        // a component it paints.
        rendererPane.add(component);

        Insets borderInsets = null;

        if (component instanceof JComponent && ((JComponent) component).getBorder() != null)
        {
            borderInsets = ((JComponent) component).getBorder().getBorderInsets(component);
        }
        else
        {
            borderInsets = emptyInsets;
        }

        // Clip the top of the cell to the visible area, keeping the border outside
        Rectangle visibleRect = g.getClipBounds();

        // Both clips keep the border insets outside the visible area, so a cell cut by the clip
        // does not draw a border across the visible edge. cellRect is changed in place.
        if (cellRect.y < visibleRect.y)
        {
            cellRect.height = (cellRect.height) - (visibleRect.y - cellRect.y) + borderInsets.top;
            cellRect.y = visibleRect.y - borderInsets.top;
        }

        // Clip the bottom of the cell to the visible area, keeping the border outside
        if (cellRect.y + cellRect.height > visibleRect.y + visibleRect.height)
        {
            cellRect.height = (visibleRect.y + visibleRect.height) - cellRect.y + borderInsets.bottom;
        }

        rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y, cellRect.width,
                                    cellRect.height, true);
    }

    private void paintCells(Graphics g, int rMin, int rMax, int lMin, int lMax)
    {
        TableView table = getHeader().getTable();
        int levelCount = header.getMaxLevelCount();

        TableRowModel tm = header.getRowModel();
        int rowCount = tm.getRowCount();    // Total rows in the model
        // There is one more entry than rows: entry i is the top y of row i, and the last entry is
        // the total height, so a span covering rows a..b has height rowYCoord[b+1] - rowYCoord[a].
        int[] rowYCoord = new int[rowCount + 1]; // For the discrete rows
        int[] xCoord = new int[levelCount + 1];

        boolean ltr = header.getComponentOrientation().isLeftToRight();
        //now need to build the coordinates

        for (int i = 0; i <= rowCount; i++)
        {
            if (i == 0)
            {
                rowYCoord[i] = 0;
            }
            else
            {
                rowYCoord[i] = rowYCoord[i - 1] + table.getRowHeight(i - 1);
            }
        }

        if (ltr)
        {
            for (int i = 0; i <= levelCount; i++)
            {
                if (i == 0)
                {
                    xCoord[i] = 0;
                }
                else
                {
                    xCoord[i] = xCoord[i - 1] + header.getLevelWidth(i - 1);
                }
            }
        }
        else
        {
            // In right-to-left layout the level edges run leftward from the header width, so
            // xCoord[i] is the right edge of level i.
            for (int i = 0; i <= levelCount; i++)
            {
                if (i == 0)
                {
                    xCoord[i] = header.getWidth();
                }
                else
                {
                    xCoord[i] = xCoord[i - 1] - header.getLevelWidth(i - 1);
                }
            }
        }

        Rectangle cellRect = new Rectangle();

        // minimum coordinate in a coordinate span of TableRowModel
        // span is number of levels describing it
        int minCoordinate = 0;
        int span = 0;
        int spanLevel = 0;

        int maximumCoordinate = 0;

        // the level at which the next tuple element of the row starts
        int modelMember = 0;

        TupleElementInterface tupleElement = null;

        for (int row = rMin; row <= rMax; row++)
        {
            // modelMember follows the first level of the next tuple element, moving forward by
            // each element's span. Elements span several levels, so the loop variable level
            // indexes the element array and not the level position.
            modelMember = lMin;

            for (int level = lMin; level <= lMax; level++)
            {
                TupleElementInterface[] elements = header.getTupleElementsForCoordinate(row);

                if (level < elements.length)
                {
                    tupleElement = elements[level];

                    try
                    {
                        span = tupleElement.getSpan();
                        spanLevel = tupleElement.getSpanDepth();
                        maximumCoordinate = tupleElement.getMaximumCoordinate();
                    }
                    catch (OLAPException ex)
                    {
                    }

                    // Paint the cell once its last row, or the last visible row, is reached
                    if (row == maximumCoordinate || row == rMax)
                    {
                        try
                        {
                            minCoordinate = tupleElement.getMinimumCoordinate();
                        }
                        catch (OLAPException ex)
                        {
                        }

                        cellRect.y = rowYCoord[minCoordinate];
                        cellRect.height = rowYCoord[maximumCoordinate + 1] - rowYCoord[minCoordinate];

                        if (ltr)
                        {
                            cellRect.x = xCoord[modelMember];
                            cellRect.width = xCoord[modelMember + span] -
                                             xCoord[modelMember];
                        }
                        else
                        {
                            cellRect.x = xCoord[modelMember + span];
                            cellRect.width = xCoord[modelMember] -
                                             xCoord[modelMember + span];
                        }

                        // Cells are rendered for their deepest spanned level, and the row is
                        // passed as the index on that level.
                        paintCell(g, cellRect, tupleElement, modelMember + spanLevel - 1, row);
                    }

                    modelMember = modelMember + span;
                }
            }
        }
    }

    protected int getHeaderWidth()
    {
        // An explicitly set width takes precedence; otherwise the width is the sum of the level
        // widths.
        if (getHeader().isWidthSet())
        {
            return header.getWidth();
        }

        int width = 0;
        int levels = header.getMaxLevelCount();

        for (int i = 0; i < levels; i++)
        {
            width = width + header.getLevelWidth(i);
        }

        return width;
    }

    private Dimension createHeaderSize(long height)
    {
        // Heights are summed as a long, so many tall rows cannot overflow an int. The result is
        // capped at Integer.MAX_VALUE.
        if (height > Integer.MAX_VALUE)
        {
            height = Integer.MAX_VALUE;
        }

        return new Dimension(getHeaderWidth(), (int) height);
    }

    /**
     *
     * Return the preferred size of the header.  The height is the sum of
     * the heights of the table's rows.
     *
     * @param c - the component
     *
     * @return the preferred size
     */
    public Dimension getPreferredSize(JComponent c)
    {
        long height = 0;
        JTable table = getHeader().getTable();

        int rowCount = table.getRowCount();

        for (int i = 0; i < rowCount; i++)
        {
            height += table.getRowHeight(i);
        }

        return createHeaderSize(height);
    }

}
