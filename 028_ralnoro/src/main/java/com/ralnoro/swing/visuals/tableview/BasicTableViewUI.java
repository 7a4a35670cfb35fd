/*
 * Paints and handles input for a TableView, a table whose first and last rows and columns can be
 * held in place while the rest scrolls. BasicTableUI installs the mouse and focus handlers through
 * the factory methods overridden here, and installListeners adds a property handler that mirrors
 * orientation changes onto the row header and origin component. The mouse handler turns presses
 * and drags into editing and selection changes and forwards them to the active editor. paint draws
 * the scrolling body, then each held band and corner under its own clip, then any dragged column
 * or row on top. installUI must set the table field before the base class runs its install steps,
 * because those steps read it.
 */
package com.ralnoro.swing.visuals.tableview;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.ActionMap;
import javax.swing.CellEditor;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Overrides the basic table delegate so that sizing, painting and input all go through the
 * TableView-typed table field. That field's held-row and held-column counts are used when painting
 * and when clamping drag positions.
 */
public class BasicTableViewUI extends BasicTableUI
{
    /**
     * Shares two fields across one press-drag-release gesture: mousePressed sets both,
     * mouseDragged reads them, and mouseReleased clears them.
     */
    public class MouseInputHandler
        implements MouseInputListener
    {
    	/**
    	 * The deepest editor child under the press point, found when editCellAt starts an edit.
    	 * Drag and release events are forwarded to it until mouseReleased sets it back to null.
    	 */
    	private Component dispatchComponent;
        /**
         * True only between a press that landed on a real cell and the next press or release. A
         * drag that began outside every cell never changes the selection.
         */
        private boolean inside;

        /**
         * Converts the table-relative point into the editor's coordinates and picks the innermost
         * child there, so a press on a field nested inside the editor reaches that field. It is
         * called only after editCellAt returned true, when getEditorComponent has a value.
         */
        private void setDispatchComponent(MouseEvent mouseevent)
        {
            Component component = table.getEditorComponent();
            Point point = mouseevent.getPoint();
            Point editorPoint = SwingUtilities.convertPoint(BasicTableViewUI.this.table, point, component);
            dispatchComponent = SwingUtilities.getDeepestComponentAt(component, editorPoint.x, editorPoint.y);
        }

        /**
         * Returns false and forwards nothing when there is no target or editing has already
         * stopped. Otherwise it re-bases the event onto the target's coordinates and dispatches
         * it. Neither caller uses the result.
         */
        private boolean repostEvent(MouseEvent mouseevent)
        {
            if(dispatchComponent == null || !BasicTableViewUI.this.table.isEditing())
                return false;
            MouseEvent convertedEvent = SwingUtilities.convertMouseEvent(BasicTableViewUI.this.table, mouseevent, dispatchComponent);
            dispatchComponent.dispatchEvent(convertedEvent);
            return true;
        }

        /**
         * Sets the flag on three selection models together: the row model's, the column model's
         * and the table's own. Listeners on any of them therefore see one consistent adjusting
         * state during a drag, and mouseReleased clears all three at once.
         */
        private void setValueIsAdjusting(boolean flag)
        {
            BasicTableViewUI.this.table.getRowModel().getSelectionModel().setValueIsAdjusting(flag);
            BasicTableViewUI.this.table.getColumnModel().getSelectionModel().setValueIsAdjusting(flag);
            BasicTableViewUI.this.table.getSelectionModel().setValueIsAdjusting(flag);
        }

        /**
         * True for a consumed event, for any button but the left one, or for a disabled table.
         * mouseReleased and mouseDragged then skip both forwarding and selection.
         */
        private boolean shouldIgnore(MouseEvent mouseevent)
        {
            return mouseevent.isConsumed() || !SwingUtilities.isLeftMouseButton(mouseevent) || !BasicTableViewUI.this.table.isEnabled();
        }

        public void mouseClicked(MouseEvent mouseevent)
        {
        }

        /**
         * Starts an edit on the pressed cell if the editor accepts the event, and forwards the
         * press to that editor. Otherwise it only requests focus. Selection then follows unless
         * the editor vetoes it.
         */
        public void mousePressed(MouseEvent mouseevent)
        {
            // Cleared first so that a press below the last row or beyond the last column leaves it
            // false.
            inside = false;
            if(!BasicTableViewUI.this.table.isEnabled())
                return;
            Point point = mouseevent.getPoint();
            int row = BasicTableViewUI.this.table.rowAtPoint(point);
            int column = BasicTableViewUI.this.table.columnAtPoint(point);
            // rowAtPoint and columnAtPoint give -1 off the cell area. Only a press on a real cell
            // starts editing or changes the selection.
            if(column != -1 && row != -1)
            {
                inside = true;
                if(BasicTableViewUI.this.table.editCellAt(row, column, mouseevent))
                {
                    setDispatchComponent(mouseevent);
                    repostEvent(mouseevent);
                } else
                if(BasicTableViewUI.this.table.isRequestFocusEnabled())
                    BasicTableViewUI.this.table.requestFocus();
                CellEditor celleditor = BasicTableViewUI.this.table.getCellEditor();
                // A non-left press on a cell that is already selected keeps the current selection.
                // For example, a right-click inside a multi-cell selection does not collapse it to
                // one cell before the popup appears.
                if((celleditor == null || celleditor.shouldSelectCell(mouseevent)) && (SwingUtilities.isLeftMouseButton(mouseevent) || !BasicTableViewUI.this.table.isCellSelected(row, column)))
                {
                    // 501 is MouseEvent.MOUSE_PRESSED, so the models are marked adjusting only for
                    // an actual left-button press, whose release clears it.
                    setValueIsAdjusting(mouseevent.getID() == 501 && SwingUtilities.isLeftMouseButton(mouseevent));
                    // The control key toggles the cell and shift extends from the anchor, as in
                    // JTable.changeSelection.
                    BasicTableViewUI.this.table.changeSelection(row, column, mouseevent.isControlDown(), mouseevent.isShiftDown());
                }
            }
            // Ignored presses, mainly non-left buttons, may open the popup at the press point.
            // This holds even when the point lies outside every cell, since point was computed
            // before the cell check.
            if(shouldIgnore(mouseevent))
            {
                if(BasicTableViewUI.this.table.isPopupMenuEnabled() && (!SwingUtilities.isLeftMouseButton(mouseevent) || mouseevent.isPopupTrigger()))
                    BasicTableViewUI.this.table.showPopup(point);
                return;
            } else
            {
                return;
            }
        }

        /**
         * Forwards the release to the editor child chosen on press, then drops that child and ends
         * the adjusting state that a left press started. Ignored releases change nothing except
         * inside.
         */
        public void mouseReleased(MouseEvent mouseevent)
        {
            inside = false;
            if(shouldIgnore(mouseevent))
            {
                return;
            } else
            {
                repostEvent(mouseevent);
                dispatchComponent = null;
                setValueIsAdjusting(false);
                return;
            }
        }

        public void mouseEntered(MouseEvent mouseevent)
        {
        }

        public void mouseExited(MouseEvent mouseevent)
        {
        }

        public void mouseMoved(MouseEvent mouseevent)
        {
        }

        /**
         * Forwards the drag to the editor. If the press began on a cell, it extends the selection
         * to the cell under the pointer, with shift forced true. The calculate methods clamp
         * points outside the cells, so dragging past an edge still extends to the last cell in
         * that direction.
         */
        public void mouseDragged(MouseEvent mouseevent)
        {
            if(shouldIgnore(mouseevent))
            {
                return;
            } else
            {
                repostEvent(mouseevent);
                CellEditor celleditor = BasicTableViewUI.this.table.getCellEditor();
                if((celleditor == null || celleditor.shouldSelectCell(mouseevent)) && inside)
                {
                    Point point = mouseevent.getPoint();
                    // Example: with 50 rows and no held bottom rows, dragging below the cell area
                    // gives row 49. Dragging above it gives row 0.
                    int row = BasicTableViewUI.this.calculateRowIndex(point);
                    int column = BasicTableViewUI.this.calculateColumnIndex(point);
                    BasicTableViewUI.this.table.changeSelection(row, column, mouseevent.isControlDown(), true);
                }
                return;
            }
        }

        public MouseInputHandler()
        {
        }
    }

    /**
     * Repaints the current cell whenever focus is gained or lost, so that the focus indication is
     * redrawn in its new state.
     */
    public class FocusHandler
        implements FocusListener
    {

        /**
         * For a TableView it delegates to repaintCurrentCell. Otherwise it repaints only the
         * rectangle of the cell at the row and column anchors.
         */
        private void repaintAnchorCell()
        {
            int anchorRow = 0;
            int anchorColumn = 0;
            if(table instanceof TableView)
            {
                table.repaintCurrentCell();
                return;
            }
            anchorRow = table.getSelectionModel().getAnchorSelectionIndex();
            anchorColumn = table.getColumnModel().getSelectionModel().getAnchorSelectionIndex();
            int rowCount = table.getRowCount();
            int columnCount = table.getColumnCount();
            // An anchor of -1 means nothing is selected. An anchor can also lie past the counts
            // after rows or columns are removed. Either way getCellRect is not called.
            if(anchorRow < 0 || anchorRow >= rowCount || anchorColumn < 0 || anchorColumn >= columnCount)
            {
                return;
            } else
            {
                Rectangle rectangle = table.getCellRect(anchorRow, anchorColumn, false);
                table.repaint(rectangle);
                return;
            }
        }

        public void focusGained(FocusEvent focusevent)
        {
            repaintAnchorCell();
        }

        public void focusLost(FocusEvent focusevent)
        {
            repaintAnchorCell();
        }

        public FocusHandler()
        {
        }
    }

    /**
     * Reacts only to componentOrientation changes on a TableView. It passes the new orientation on
     * to the row header and the origin component, and moves the origin component into the leading
     * upper corner of the enclosing scroll pane.
     */
    protected class PropertyChangeHandler
        implements PropertyChangeListener
    {
        public void propertyChange(PropertyChangeEvent e) {
            if ((e.getPropertyName().equals("componentOrientation")) 
            && (BasicTableViewUI.this.table instanceof TableView)) {
              RowHeader rowH = BasicTableViewUI.this.table.getRowHeader();
              if (rowH != null)
                rowH.setComponentOrientation((ComponentOrientation)e.getNewValue());
              JComponent originComp = BasicTableViewUI.this.table.getOriginComponent();
              if (originComp != null)
                originComp.setComponentOrientation((ComponentOrientation)e.getNewValue());
              // Keep the origin component in the leading upper corner of the scroll pane
              if (originComp != null && originComp.isVisible()) {
                // getScrollPane can return null when the table is not in a scroll pane. The
                // corners are then left alone.
                JScrollPane sp = BasicTableViewUI.this.table.getScrollPane();
                if (sp != null)
                  if (BasicTableViewUI.this.table.getComponentOrientation().isLeftToRight()) {
                    // Left to right: the origin component takes the upper-left corner. Whatever
                    // sat there before moves to the upper-right corner, unless it was empty or was
                    // the origin component itself, so no component ends up in two corners.
                    Component c = sp.getCorner("UPPER_LEFT_CORNER");
                    sp.setCorner("UPPER_LEFT_CORNER", originComp);
                    if ((c != originComp) && (c != null)) {
                      sp.setCorner("UPPER_RIGHT_CORNER", c);
                    }
                  } else {
                    // Right to left mirrors the branch above: the origin component takes the
                    // upper-right corner and the previous occupant moves to the upper-left.
                    Component c = sp.getCorner("UPPER_RIGHT_CORNER");
                    sp.setCorner("UPPER_RIGHT_CORNER", originComp);
                    if ((c != originComp) && (c != null)) {
                      sp.setCorner("UPPER_LEFT_CORNER", c);
                    }
                  }
              }
              // The repaint is queued on the event thread instead of run now, so it happens after
              // this property change has finished dispatching and the corners have been
              // rearranged.
              SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                  JScrollPane sp = BasicTableViewUI.this.table.getScrollPane();
                  if (sp != null)
                    sp.repaint();
                }
              });
            }
          }

        protected PropertyChangeHandler()
        {
        }
    }


	/**
	 * Declared as TableView so that held-row, header and printing members can be reached without
	 * casts. It shadows the JTable field inherited from BasicTableUI. installUI sets this one, and
	 * super.installUI sets the inherited one.
	 */
	protected TableView table;
    /**
     * Created in installListeners and removed, then set to null, in uninstallListeners, so each
     * install adds exactly one handler.
     */
    protected PropertyChangeListener propertyChangeListener;
    /**
     * Static, so every instance shares it, and each constructor replaces it. While a column or row
     * is being dragged, paint fills it with the paint bounds minus the held bands and passes it to
     * the dragged-painting methods.
     */
    protected static Rectangle nonHeldRect;
    /**
     * Static scratch rectangle that paint moves over each held band and corner in turn before
     * intersecting it with the paint bounds.
     */
    protected static Rectangle heldClip;

    /**
     * Returns the column under the point, or a clamped column when the point is off the cells.
     * Left to right: x at or left of 0 gives 0, and x at or past the cell area width gives the
     * last column. Otherwise the result is the last column before the getHeldIndices(4) columns,
     * the same count paint uses for trailing held columns. Example: 10 columns and 2 such columns
     * give 7. Right to left: negative x gives the last column and everything else gives 0.
     */
    protected int calculateColumnIndex(Point point)
    {
        int column = table.columnAtPoint(point);
        if(column == -1)
            if(table.getComponentOrientation().isLeftToRight())
            {
                if(point.x > 0)
                    if(point.x >= table.getCellAreaWidth())
                        column = table.getColumnCount() - 1;
                    else
                        column = table.getColumnCount() - ((HoldInterface)table.getTableHeader()).getHeldIndices(4).size() - 1;
                else
                    column = 0;
            } else
            if(point.x < 0)
                column = table.getColumnCount() - 1;
            else
                column = 0;
        return column;
    }

    /**
     * Does the same clamping for rows. y at or above 0 gives 0, and y at or past the cell area
     * height gives the last row. Otherwise the result is the last row above the getHeldIndices(3)
     * rows, which paint treats as bottom held rows. Example: 50 rows with 3 of them gives 46.
     */
    protected int calculateRowIndex(Point point)
    {
        int row = table.rowAtPoint(point);
        if(row == -1)
            if(point.y > 0)
            {
                if(point.y >= table.getCellAreaHeight())
                    row = table.getRowCount() - 1;
                else
                    row = table.getRowCount() - table.getRowHeader().getHeldIndices(3).size() - 1;
            } else
            {
                row = 0;
            }
        return row;
    }

    /**
     * Creating any instance replaces both static scratch rectangles for all instances.
     */
    public BasicTableViewUI()
    {
        nonHeldRect = new Rectangle();
        heldClip = new Rectangle();
    }

    /**
     * Called by the Swing UI manager. It returns a fresh delegate per component, since each
     * delegate keeps its own table and listener fields.
     */
    public static ComponentUI createUI(JComponent jcomponent)
    {
        return new BasicTableViewUI();
    }

    /**
     * The cast throws ClassCastException for any component that is not a TableView. The assignment
     * comes before super.installUI because the base class installs defaults, listeners and
     * keyboard actions from there, and the overrides below read this table field.
     */
    public void installUI(JComponent jcomponent)
    {
        table = (TableView)jcomponent;
        super.installUI(jcomponent);
    }

    /**
     * The inherited step installs the focus and mouse handlers built by the factory methods below.
     * This override adds the orientation handler on top.
     */
    protected void installListeners()
    {
        super.installListeners();
        propertyChangeListener = createPropertyChangeListener();
        table.addPropertyChangeListener(propertyChangeListener);
    }

    /**
     * Removes the handler that installListeners added, then drops the reference so the delegate no
     * longer holds it after uninstall.
     */
    protected void uninstallListeners()
    {
        super.uninstallListeners();
        table.removePropertyChangeListener(propertyChangeListener);
        propertyChangeListener = null;
    }

    /**
     * Overridden factory, so the base class installs this handler's held-aware press, drag and
     * editor forwarding in place of its own.
     */
    protected MouseInputListener createMouseInputListener()
    {
        return new MouseInputHandler();
    }

    /**
     * Overridden factory supplying the handler that repaints the current cell on focus changes.
     */
    protected FocusListener createFocusListener()
    {
        return new FocusHandler();
    }

    /**
     * Factory used by installListeners. A subclass can override it to supply a different
     * orientation handler.
     */
    protected PropertyChangeListener createPropertyChangeListener()
    {
        return new PropertyChangeHandler();
    }

    /**
     * Runs the inherited bindings first, then adds extra keystrokes to the table's focused input
     * map and replaces or adds actions by name in its action map, so these entries override the
     * base ones that share a name. Each keystroke is built from a raw key code and modifier mask.
     */
    protected void installKeyboardActions()
    {
        super.installKeyboardActions();
        InputMap inputmap = table.getInputMap();
        inputmap.put(KeyStroke.getKeyStroke(121, 1), "showPopupMenu");
        inputmap.put(KeyStroke.getKeyStroke(47, 2), "deselectAll");
        inputmap.put(KeyStroke.getKeyStroke(32, 2), "deselect");
        inputmap.put(KeyStroke.getKeyStroke(34, 3), "scrollRightExtendSelection");
        inputmap.put(KeyStroke.getKeyStroke(33, 3), "scrollLeftExtendSelection");
        inputmap.put(KeyStroke.getKeyStroke(117, 2), "swapWithColumnHeader");
        inputmap.put(KeyStroke.getKeyStroke(118, 2), "swapWithRowHeader");
        inputmap.put(KeyStroke.getKeyStroke(119, 2), "swapWithOriginComponent");
        ActionMap actionmap = table.getActionMap();
        actionmap.put("selectNextColumn", new NavigationalAction(1, 0, false, false, false));
        actionmap.put("selectPreviousColumn", new NavigationalAction(-1, 0, false, false, false));
        actionmap.put("selectNextRow", new NavigationalAction(0, 1, false, false, false));
        actionmap.put("selectPreviousRow", new NavigationalAction(0, -1, false, false, false));
        actionmap.put("selectNextColumnExtendSelection", new NavigationalAction(1, 0, false, true, false));
        actionmap.put("selectPreviousColumnExtendSelection", new NavigationalAction(-1, 0, false, true, false));
        actionmap.put("selectNextRowExtendSelection", new NavigationalAction(0, 1, false, true, false));
        actionmap.put("selectPreviousRowExtendSelection", new NavigationalAction(0, -1, false, true, false));
        actionmap.put("scrollUpChangeSelection", new PagingAction(false, false, true, false));
        actionmap.put("scrollDownChangeSelection", new PagingAction(false, true, true, false));
        actionmap.put("selectFirstColumn", new PagingAction(false, false, false, true));
        actionmap.put("selectLastColumn", new PagingAction(false, true, false, true));
        actionmap.put("scrollUpExtendSelection", new PagingAction(true, false, true, false));
        actionmap.put("scrollDownExtendSelection", new PagingAction(true, true, true, false));
        actionmap.put("selectFirstColumnExtendSelection", new PagingAction(true, false, false, true));
        actionmap.put("selectLastColumnExtendSelection", new PagingAction(true, true, false, true));
        actionmap.put("selectFirstRow", new PagingAction(false, false, true, true));
        actionmap.put("selectLastRow", new PagingAction(false, true, true, true));
        actionmap.put("selectFirstRowExtendSelection", new PagingAction(true, false, true, true));
        actionmap.put("selectLastRowExtendSelection", new PagingAction(true, true, true, true));
        actionmap.put("selectNextColumnCell", new NavigationalAction(1, 0, true, false, true));
        actionmap.put("selectPreviousColumnCell", new NavigationalAction(-1, 0, true, false, true));
        actionmap.put("selectNextRowCell", new NavigationalAction(0, 1, true, false, true));
        actionmap.put("selectPreviousRowCell", new NavigationalAction(0, -1, true, false, true));
        // The left and right scrolling actions are chosen once, at install time, from the current
        // orientation. Their second PagingAction argument is swapped between the two names when
        // the table is right to left.
        if(table.getComponentOrientation().isLeftToRight())
        {
            actionmap.put("scrollLeftChangeSelection", new PagingAction(false, false, false, false));
            actionmap.put("scrollRightChangeSelection", new PagingAction(false, true, false, false));
            actionmap.put("scrollLeftExtendSelection", new PagingAction(true, false, false, false));
            actionmap.put("scrollRightExtendSelection", new PagingAction(true, true, false, false));
        } else
        {
            actionmap.put("scrollLeftChangeSelection", new PagingAction(false, true, false, false));
            actionmap.put("scrollRightChangeSelection", new PagingAction(false, false, false, false));
            actionmap.put("scrollLeftExtendSelection", new PagingAction(true, true, false, false));
            actionmap.put("scrollRightExtendSelection", new PagingAction(true, false, false, false));
        }
        actionmap.put("startEditing", new StartEditingAction());
        actionmap.put("showPopupMenu", new ShowPopupMenuAction());
        actionmap.put("deselectAll", new SelectAction(false, true));
        actionmap.put("deselect", new SelectAction(false, false));
        // Three swap actions that differ only in the integer they are built with, bound to the
        // three names mapped to input keys above.
        actionmap.put("swapWithColumnHeader", new SwapCurrentCellAction(1));
        actionmap.put("swapWithRowHeader", new SwapCurrentCellAction(2));
        actionmap.put("swapWithOriginComponent", new SwapCurrentCellAction(3));
    }

    /**
     * The height is the bottom edge of the last row's rectangle, or 0 when there are no rows. The
     * width arrives as a long and is capped at Integer.MAX_VALUE before the int cast. Example: two
     * columns whose maximum widths are both Integer.MAX_VALUE sum to 4294967294, which is cut to
     * 2147483647 instead of wrapping negative.
     */
    private Dimension createTableSize(long width)
    {
        int height = 0;
        int rowCount = table.getRowCount();
        if(rowCount > 0)
        {
            Rectangle rectangle = table.getCellRect(rowCount - 1, 0, true, false);
            height = rectangle.y + rectangle.height;
        }
        if(width > 0x7fffffffL)
            width = 0x7fffffffL;
        return new Dimension((int)width, height);
    }

    /**
     * Sums every column's minimum width in the column model. The shared helper supplies the
     * height.
     */
    public Dimension getMinimumSize(JComponent jcomponent)
    {
        long width = 0L;
        for(Enumeration enumeration = table.getColumnModel().getColumns(); enumeration.hasMoreElements();)
            width += ((TableColumn)enumeration.nextElement()).getMinWidth();

        return createTableSize(width);
    }

    /**
     * Sums every column's preferred width in a long, so a very wide model cannot overflow before
     * the helper caps it.
     */
    public Dimension getPreferredSize(JComponent jcomponent)
    {
        long width = 0L;
        for(Enumeration enumeration = table.getColumnModel().getColumns(); enumeration.hasMoreElements();)
            width += ((TableColumn)enumeration.nextElement()).getPreferredWidth();

        return createTableSize(width);
    }

    /**
     * Sums every column's maximum width. Those sums are the case where the helper's cap is most
     * likely to apply.
     */
    public Dimension getMaximumSize(JComponent jcomponent)
    {
        long width = 0L;
        for(Enumeration enumeration = table.getColumnModel().getColumns(); enumeration.hasMoreElements();)
            width += ((TableColumn)enumeration.nextElement()).getMaxWidth();

        return createTableSize(width);
    }

    /**
     * Paints in layers. It fills the clip with the parent's background and stops if there are no
     * rows or columns. It fills the part of the cell area inside the clip with the table
     * background. It paints the visible body cells and grid, then the held bands, the corners, any
     * dragged column or row, and finally empties the renderer pane.
     */
    public void paint(Graphics g, JComponent c)
    {
        Rectangle clip = g.getClipBounds();
        int rCount = table.getRowCount();
        int cCount = table.getColumnCount();

        // Area outside the cells takes the parent's colour. getParent must therefore be non-null,
        // as it is once the table sits in a viewport.
        g.setColor(table.getParent().getBackground());
        g.fillRect(clip.x, clip.y, clip.width, clip.height);
        if (cCount == 0 || rCount == 0)
            return;

        Rectangle bounds = table.getCellAreaRect();
        Rectangle paintBounds = bounds.intersection(clip);
        g.setColor(table.getBackground());
        g.fillRect(paintBounds.x, paintBounds.y, paintBounds.width, paintBounds.height);
        if (paintBounds.isEmpty()) {
            return;
        }

        int lhead = 0, rhead = 0;
        int lcnt = 0, rcnt = 0;
        // Without a column header the held-column counts and widths stay 0. The row header, by
        // contrast, is used without a null check and must exist.
        if (table.getColumnHeader() != null) {
            lcnt = table.getColumnHeader().getHeldIndices(2).size();
            rcnt = table.getColumnHeader().getHeldIndices(4).size();
            lhead = table.getColumnHeader().getLeadingHeldWidth();
            rhead = table.getColumnHeader().getTrailingHeldWidth();
        }

        int thead = table.getRowHeader().getTopHeldHeight();
        int bhead = table.getRowHeader().getBottomHeldHeight();
        int tcnt = table.getRowHeader().getHeldIndices(1).size();
        int bcnt = table.getRowHeader().getHeldIndices(3).size();

        // While table.printing is set, the two-argument rowAtPoint and columnAtPoint calls below
        // receive false instead of true.
        boolean doLiveScroll = true;
        if (this.table.printing) {
            doLiveScroll = false;
        }
        boolean isLeftToRight = this.table.getComponentOrientation().isLeftToRight();

        Point upperLeft = clip.getLocation();
        Point lowerRight = new Point(clip.x + clip.width - 1, clip.y + clip.height - 1);

        // Keeps held rows out of the body range, since they are drawn later in their own bands.
        // Example: with 100 rows, 2 top held and 1 bottom held, body rows stay between 2 and 98.
        int rMin = Math.max(this.table.rowAtPoint(upperLeft, doLiveScroll), tcnt);
        int rMax = Math.min(this.table.rowAtPoint(lowerRight, doLiveScroll), rCount - 1 - bcnt);
        
        // Right to left, column 0 sits at the right, so the lowest visible column index lies under
        // the lower-right corner. The two corners are swapped accordingly.
        int cMin = Math.max(this.table.columnAtPoint(isLeftToRight ? upperLeft : lowerRight, doLiveScroll), lcnt);
        int cMax = Math.min(this.table.columnAtPoint(isLeftToRight ? lowerRight : upperLeft, doLiveScroll), cCount - 1 - rcnt);

        if (rMin < 0)
            rMin = 0;
        if (cMin < 0)
            cMin = 0;
        // A -1 from the lower-right lookup means that corner lies beyond the last column or row,
        // so the range runs to the last index instead.
        if (cMax == -1)
            cMax = cCount - 1;
        if (rMax == -1) {
            rMax = rCount - 1;
        }

        paintCells(g, rMin, rMax, cMin, cMax);
        paintGrid(g, rMin, rMax, cMin, cMax, false);
        // Paint the held (frozen) rows and columns, then their corner intersections, on top of the scrolled cells
        if ((tcnt > 0) || (bcnt > 0) || (rcnt > 0) || (lcnt > 0)) {
            // x is the left edge of the trailing held band and y the top of the bottom held band,
            // both measured inside the paint bounds. Example: paint x 0, width 500, cell area
            // width 800 and rhead 60 give x 440 and width 60. height is capped so that the bottom
            // band never reaches into the top band.
            Rectangle pBounds = paintBounds;
            Rectangle vBounds = table.getVisibleRect();

            int x = pBounds.x + Math.min(pBounds.width, bounds.width) - rhead;
            int y = pBounds.y + Math.min(pBounds.height, bounds.height) - bhead;
            int width = pBounds.x + pBounds.width - x;
            int height = Math.min(pBounds.height - thead, bhead);
            // Used only in the printing translations below, to find where the bottom and trailing
            // bands sit relative to the visible rectangle.
            int visWidth = Math.min(vBounds.width, bounds.width);
            int visHeight = Math.min(vBounds.height, bounds.height);

            // Starts as the bottom strip between the leading and trailing held columns. The
            // corners are excluded here and painted last.
            heldClip.x = pBounds.x + lhead;
            heldClip.width = pBounds.width - (lhead + rhead);
            heldClip.height = height;
            heldClip.y = y;
            Rectangle toPaint = null;

            if (bcnt > 0) {
                toPaint = heldClip.intersection(pBounds);
                if (!toPaint.isEmpty()) {
                    clipAndPaint(g, toPaint);
                    // While printing, the origin is shifted by the band's offset from its visible
                    // spot, bhead above the visible bottom, and shifted back after painting. The
                    // offset is 0 when the band already sits there.
                    if (this.table.printing)
                        g.translate(0, toPaint.y - vBounds.y - visHeight + bhead);
                    paintCells(g, rCount - bcnt, rCount - 1, Math.max(cMin, lcnt), Math.min(cMax, cCount - 1 - rcnt));
                    // getClipBounds returns a copy, so the clip is widened one pixel upward and
                    // set again. paintGrid's leading-edge line above the first held row then falls
                    // inside it. The clip is restored before the next band.
                    Rectangle currClip = g.getClipBounds();
                    currClip.y--;
                    currClip.height++;
                    g.setClip(currClip);
                    paintGrid(g, rCount - bcnt, rCount - 1, Math.max(cMin, lcnt), Math.min(cMax, cCount - 1 - rcnt), true);
                    currClip.y++;
                    currClip.height--;
                    g.setClip(currClip);
                    if (this.table.printing)
                        g.translate(0, -(toPaint.y - vBounds.y - visHeight + bhead));
                }
            }
            // Becomes the top strip of height thead, keeping the x and width set for the bottom
            // band.
            heldClip.y = pBounds.y;
            heldClip.height = thead;
            if (tcnt > 0) {
                toPaint = heldClip.intersection(pBounds);
                if (!toPaint.isEmpty()) {
                    clipAndPaint(g, toPaint);
                    if (this.table.printing)
                        g.translate(0, toPaint.y - vBounds.y);
                    paintCells(g, 0, tcnt - 1, Math.max(cMin, lcnt), Math.min(cMax, cCount - 1 - rcnt));
                    paintGrid(g, 0, tcnt - 1, Math.max(cMin, lcnt), Math.min(cMax, cCount - 1 - rcnt), true);
                    if (this.table.printing)
                        g.translate(0, -(toPaint.y - vBounds.y));
                }
            }
            // Becomes the vertical span between the top and bottom bands. The trailing column band
            // below uses it with the x and width computed above.
            heldClip.y = pBounds.y + thead;
            heldClip.height = pBounds.height - thead - bhead;

            heldClip.width = width;
            heldClip.x = x;
            if (rcnt > 0) {
                toPaint = heldClip.intersection(pBounds);
                if (!toPaint.isEmpty()) {
                    clipAndPaint(g, toPaint);
                    if (this.table.printing)
                        g.translate(toPaint.x - vBounds.x - visWidth + rhead, 0);
                    paintCells(g, Math.max(rMin, tcnt), Math.min(rMax, rCount - 1 - bcnt), cCount - rcnt,
                        cCount - 1);
                    Rectangle currClip = g.getClipBounds();
                    currClip.x--;
                    currClip.width++;
                    g.setClip(currClip);
                    paintGrid(g, Math.max(rMin, tcnt), Math.min(rMax, rCount - 1 - bcnt), cCount - rcnt,
                        cCount - 1, true);
                    currClip.x++;
                    currClip.width--;
                    g.setClip(currClip);
                    if (this.table.printing)
                        g.translate(-(toPaint.x - vBounds.x - visWidth + rhead), 0);
                }
            }
            // Moves to the leading edge with width lhead for the leading held columns, keeping the
            // same vertical span.
            heldClip.x = pBounds.x;
            heldClip.width = lhead;
            if (lcnt > 0) {
                toPaint = heldClip.intersection(pBounds);
                if (!toPaint.isEmpty()) {
                    clipAndPaint(g, toPaint);
                    if (this.table.printing)
                        g.translate(toPaint.x - vBounds.x, 0);
                    paintCells(g, Math.max(rMin, tcnt), Math.min(rMax, rCount - 1 - bcnt), 0, lcnt - 1);
                    paintGrid(g, Math.max(rMin, tcnt), Math.min(rMax, rCount - 1 - bcnt), 0, lcnt - 1, true);
                    if (this.table.printing)
                        g.translate(-(toPaint.x - vBounds.x), 0);
                }
            }
            // Each corner where held rows meet held columns is painted after both of its bands,
            // using fixed row and column ranges. That repaints the overlap, which the bands had
            // only drawn under their own clips. The grid clip is widened on each side that borders
            // the scrolling area.
            if ((bcnt > 0) && (rcnt > 0)) {
                heldClip.height = height;
                heldClip.y = y;
                heldClip.width = width;
                heldClip.x = x;
                toPaint = heldClip.intersection(pBounds);
                if (!toPaint.isEmpty()) {
                    clipAndPaint(g, toPaint);
                    if (this.table.printing)
                        g.translate(toPaint.x - vBounds.x - visWidth + rhead, toPaint.y - vBounds.y - visHeight + bhead);
                    paintCells(g, rCount - bcnt, rCount - 1, cCount - rcnt, cCount - 1);
                    Rectangle currClip = g.getClipBounds();
                    currClip.x--;
                    currClip.width++;
                    currClip.y--;
                    currClip.height++;
                    g.setClip(currClip);
                    paintGrid(g, rCount - bcnt, rCount - 1, cCount - rcnt, cCount - 1, true);
                    currClip.x++;
                    currClip.width--;
                    currClip.y++;
                    currClip.height--;
                    g.setClip(currClip);
                    if (this.table.printing)
                        g.translate(-(toPaint.x - vBounds.x - visWidth + rhead), -(toPaint.y - vBounds.y - visHeight + bhead));
                }
            }
            if ((bcnt > 0) && (lcnt > 0)) {
                heldClip.height = height;
                heldClip.y = y;
                heldClip.x = pBounds.x;
                heldClip.width = lhead;
                toPaint = heldClip.intersection(pBounds);
                if (!toPaint.isEmpty()) {
                    clipAndPaint(g, toPaint);
                    if (this.table.printing)
                        g.translate(toPaint.x - vBounds.x, toPaint.y - vBounds.y - visHeight + bhead);
                    paintCells(g, rCount - bcnt, rCount - 1, 0, lcnt - 1);
                    Rectangle currClip = g.getClipBounds();
                    currClip.y--;
                    currClip.height++;
                    g.setClip(currClip);
                    paintGrid(g, rCount - bcnt, rCount - 1, 0, lcnt - 1, true);
                    currClip.y++;
                    currClip.height--;
                    g.setClip(currClip);
                    if (this.table.printing)
                        g.translate(-(toPaint.x - vBounds.x), -(toPaint.y - vBounds.y - visHeight + bhead));
                }
            }
            if ((tcnt > 0) && (rcnt > 0)) {
                heldClip.y = pBounds.y;
                heldClip.height = thead;
                heldClip.width = width;
                heldClip.x = x;
                toPaint = heldClip.intersection(pBounds);
                if (!toPaint.isEmpty()) {
                    clipAndPaint(g, toPaint);
                    if (this.table.printing)
                        g.translate(toPaint.x - vBounds.x - visWidth + rhead, toPaint.y - vBounds.y);
                    paintCells(g, 0, tcnt - 1, cCount - rcnt, cCount - 1);
                    Rectangle currClip = g.getClipBounds();
                    currClip.x--;
                    currClip.width++;
                    g.setClip(currClip);
                    paintGrid(g, 0, tcnt - 1, cCount - rcnt, cCount - 1, true);
                    currClip.x++;
                    currClip.width--;
                    g.setClip(currClip);
                    if (this.table.printing)
                        g.translate(-(toPaint.x - vBounds.x - visWidth + rhead), -(toPaint.y - vBounds.y));
                }
            }
            if ((tcnt > 0) && (lcnt > 0)) {
                heldClip.y = pBounds.y;
                heldClip.height = thead;
                heldClip.x = pBounds.x;
                heldClip.width = lhead;
                toPaint = heldClip.intersection(pBounds);
                if (!toPaint.isEmpty()) {
                    clipAndPaint(g, toPaint);
                    if (this.table.printing)
                        g.translate(toPaint.x - vBounds.x, toPaint.y - vBounds.y);
                    paintCells(g, 0, tcnt - 1, 0, lcnt - 1);
                    paintGrid(g, 0, tcnt - 1, 0, lcnt - 1, true);
                    if (this.table.printing)
                        g.translate(-(toPaint.x - vBounds.x), -(toPaint.y - vBounds.y));
                }
            }
            // Puts back the caller's clip that clipAndPaint replaced, so the dragged-item overlays
            // are not limited to the last band.
            g.setClip(clip);
        }
        // The header may be null, while the row header is required. getDraggedRow reports -1 when
        // no row is being dragged.
        JTableHeader header = this.table.getTableHeader();
        RowHeader rowH = this.table.getRowHeader();
        TableColumn draggedColumn = header == null ? null : header.getDraggedColumn();

        int draggedRow = rowH.getDraggedRow();

        // Covers only the scrolling part of the paint area. The dragged-painting methods use it to
        // limit how wide or tall the vacated slot they clear is.
        if ((draggedColumn != null) || (draggedRow != -1)) {
            nonHeldRect.x = paintBounds.x + lhead;
            nonHeldRect.y = paintBounds.y + thead;
            nonHeldRect.width = paintBounds.width - (lhead + rhead);
            nonHeldRect.height = paintBounds.height - (thead + bhead);
        }
        // paintCells skipped the dragged column everywhere. It is therefore drawn here three
        // times, across the body rows, the top held rows and the bottom held rows.
        if (draggedColumn != null) {
            paintDraggedColumn(g, rMin, rMax, draggedColumn, header
                .getDraggedDistance(), nonHeldRect);
            if (tcnt > 0) {
                paintDraggedColumn(g, 0, tcnt - 1, draggedColumn, header.getDraggedDistance(),
                    nonHeldRect);
            }
            if (bcnt > 0) {
                paintDraggedColumn(g, rCount - bcnt, rCount - 1, draggedColumn, header.getDraggedDistance(),
                    nonHeldRect);
            }
        }
        // The dragged row was likewise skipped by every paintCells call. It is drawn across the
        // body columns, then the leading and trailing held columns.
        if (draggedRow != -1) {
            paintDraggedRow(g, draggedRow, cMin, cMax, rowH.getDraggedDistance(),
                nonHeldRect);
            if (lcnt > 0) {
                paintDraggedRow(g, draggedRow, 0, lcnt - 1, rowH.getDraggedDistance(), nonHeldRect);
            }
            if (rcnt > 0) {
                paintDraggedRow(g, draggedRow, cCount - rcnt, cCount - 1, rowH.getDraggedDistance(),
                    nonHeldRect);
            }
        }
        // CellRendererPane.paintComponent parents each renderer under rendererPane. Removing them
        // afterwards keeps renderers from staying attached between paints.
        rendererPane.removeAll();
    }

    /**
     * Replaces rather than intersects the current clip, then fills it with the table background to
     * erase body content under a band. Callers must restore the original clip afterwards, as paint
     * does.
     */
    private void clipAndPaint(Graphics g, Rectangle clip) {
        g.setClip(clip);
        g.setColor(table.getBackground());
        g.fillRect(clip.x, clip.y, clip.width, clip.height);
    }

    /**
     * Each line's thickness is the smaller of grid width and margin, split across the boundary.
     * For horizontal lines, a row draws the floor half at its own top and the next row draws the
     * ceiling half at its bottom edge. Example: margin 3 at boundary y 100 gives 98 and 99 from
     * the upper row and 100 from the lower. Only boundaries inside the clip's span are drawn, and
     * each line starts at the clip's left edge. With leadingEdge, the band also draws the ceiling
     * half above its first row, since no neighbour supplies it.
     */
    private void paintGrid(Graphics g, int rMin, int rMax, int cMin, int cMax, boolean leadingEdge) {
        g.setColor(table.getGridColor());

        Rectangle clip = g.getClipBounds();
        TableColumnModel cmodel = table.getColumnModel();
        Rectangle first = table.getCellRect(rMin, cMin, true);
        Rectangle bounds = first.union(table.getCellRect(rMax, cMax, true));

        int right = bounds.x + bounds.width;
        int botm = bounds.y + bounds.height;
        int rowY = first.y;
        int colX = first.x;
        int marginX = Math.min(this.table.getGridWidth(), cmodel.getColumnMargin());
        int marginY = Math.min(this.table.getGridWidth(), this.table.getRowMargin());
        int i;
        int n;
        if (table.getShowHorizontalLines()) {
            if (leadingEdge) {
                n = marginY / 2 + marginY % 2;
                for (i = 0; i < n; i++) {
                    g.drawLine(clip.x, rowY - n + i, right - 1, rowY - n + i);
                }
            }
            for (int row = rMin; row <= rMax; row++) {
                if ((rowY >= clip.y) && (rowY <= clip.y + clip.height)) {
                    n = marginY / 2;
                    for (i = 0; i < n; i++) {
                        g.drawLine(clip.x, rowY + i, right - 1, rowY + i);
                    }
                }
                rowY += this.table.getRowHeight(row);
                if ((rowY >= clip.y) && (rowY <= clip.y + clip.height)) {
                    n = marginY / 2 + marginY % 2;
                    for (i = 0; i < n; i++) {
                        g.drawLine(clip.x, rowY - n + i, right - 1, rowY - n + i);
                    }
                }
            }
        }
        if (table.getShowVerticalLines()) {
            if (leadingEdge) {
                n = marginX / 2 + marginX % 2;
                for (i = 0; i < n; i++) {
                    g.drawLine(colX - n + i, clip.y, colX - n + i, botm - 1);
                }
            }
            // Left to right, the walk starts at the block's left edge and adds each column's
            // width.
            if (table.getComponentOrientation().isLeftToRight()) {
                int cx = bounds.x;

                for (int column = cMin; column <= cMax; column++) {
                    if ((cx >= clip.x) && (cx <= clip.x + clip.width)) {
                        n = marginX / 2;
                        for (i = 0; i < n; i++) {
                            g.drawLine(cx + i, clip.y, cx + i, botm - 1);
                        }
                    }
                    cx += this.table.getColumnModel().getColumn(column).getWidth();
                    if ((cx >= clip.x) && (cx <= clip.x + clip.width)) {
                        n = marginX / 2 + marginX % 2;
                        for (i = 0; i < n; i++)
                            g.drawLine(cx - n + i, clip.y, cx - n + i, botm - 1);
                    }
                }
            } else {
                // Right to left, the walk starts at the block's right edge and moves left by each
                // width, drawing each half inside the column it belongs to.
                int cx = bounds.x + bounds.width;

                for (int column = cMin; column <= cMax; column++) {
                    int w = cmodel.getColumn(column).getWidth();
                    if ((cx >= clip.x) && (cx <= clip.x + clip.width)) {
                        n = marginX / 2;
                        for (i = 0; i < n; i++) {
                            g.drawLine(cx - i - 1, clip.y, cx - i - 1, botm - 1);
                        }
                    }
                    cx -= w;
                    if ((cx >= clip.x) && (cx <= clip.x + clip.width)) {
                        n = marginX / 2 + marginX % 2;
                        for (i = 0; i < n; i++)
                            g.drawLine(cx + n - i - 1, clip.y, cx + n - i - 1, botm - 1);
                    }
                }
            }
        }
    }

    /**
     * The editing cell is not painted with a renderer. Its editor component, a real child of the
     * table, is moved onto the cell rectangle and validated so that Swing paints it as a child.
     * Every other cell is stamped by its prepared renderer through rendererPane.
     */
    private void paintCell(Graphics g, Rectangle cellRect, int row, int column) {
        if ((table.isEditing()) 
    	      && (table.getEditingRow() == row) && (table.getEditingColumn() == column)) {
            Component component = table.getEditorComponent();
            component.setBounds(cellRect);
            component.validate();
        } else {
            TableCellRenderer renderer = table.getCellRenderer(row, column);
            Component component = table.prepareRenderer(renderer, row, column);
            rendererPane.paintComponent(g, component, table, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
        }
    }

    /**
     * Gets the first rectangle from getCellRect, excluding margins, then moves it cell by cell
     * instead of asking for each cell's rectangle. Each width and height is set to its column
     * width or row height minus the matching margin. The dragged row and dragged column are
     * skipped, since paint draws them afterwards.
     */
    private void paintCells(Graphics g, int rMin, int rMax, int cMin, int cMax) {
        JTableHeader header = this.table.getTableHeader();
        RowHeader rowH = this.table.getRowHeader();
        TableColumn draggedColumn = header == null ? null : header.getDraggedColumn();

        int draggedRow = rowH.getDraggedRow();
        TableColumnModel cm = this.table.getColumnModel();
        int columnMargin = cm.getColumnMargin();
        int rowMargin = this.table.getRowMargin();

        if (this.table.getComponentOrientation().isLeftToRight()) {
            int rh = this.table.getRowHeight(rMin);
            Rectangle cellRect = this.table.getCellRect(rMin, cMin, false);
            int firstX = cellRect.x;

            for (int row = rMin; row <= rMax; row++) {
                if (row != rMin) {
                    cellRect.x = firstX;
                    cellRect.y += rh;

                    rh = this.table.getRowHeight(row);
                    cellRect.height = (rh - rowMargin);
                }

                // The move to this row's position comes before this skip, so the rows after a
                // dragged row still land in their own places.
                if (row == draggedRow) {
                    continue;
                }
                for (int column = cMin; column <= cMax; column++) {
                    TableColumn aColumn = cm.getColumn(column);
                    int cw = aColumn.getWidth();
                    cellRect.width = (cw - columnMargin);
                    if (aColumn != draggedColumn) {
                        paintCell(g, cellRect, row, column);
                    }
                    cellRect.x += cw;
                }
            }
        }
        else
        {
            int rh = this.table.getRowHeight(rMin);
            Rectangle cellRect = this.table.getCellRect(rMin, cMin, false);
            int firstX = cellRect.x;

            for (int row = rMin; row <= rMax; row++) {
                if (row != rMin) {
                    cellRect.x = firstX;
                    cellRect.y += rh;

                    rh = this.table.getRowHeight(row);
                    cellRect.height = (rh - rowMargin);
                }

                if (row == draggedRow) {
                    continue;
                }
                // Right to left, column cMin is the rightmost cell and starts at the first
                // rectangle. Each following column then moves left by its own width.
                TableColumn aColumn = cm.getColumn(cMin);
                if (aColumn != draggedColumn) {
                    cellRect.width = (aColumn.getWidth() - columnMargin);
                    paintCell(g, cellRect, row, cMin);
                }

                for (int column = cMin + 1; column <= cMax; column++) {
                    aColumn = cm.getColumn(column);
                    int cw = aColumn.getWidth();
                    cellRect.width = (cw - columnMargin);
                    cellRect.x -= cw;
                    if (aColumn != draggedColumn) {
                        paintCell(g, cellRect, row, column);
                    }
                }
            }
        }
    }

    /**
     * Finds the column's view index from its model index and spans rows rMin to rMax. Within the
     * clip's horizontal range it clears the vacated slot with the parent colour, leaving the right
     * grid half unless this is the last column. Example: grid 3 keeps 2 pixels. It then fills the
     * slot moved by draggedDistance, paints each cell there and draws its grid lines; the left
     * edge line is at least one pixel wide.
     */
    private void paintDraggedColumn(Graphics g, int rMin, int rMax, TableColumn draggedColumn, int draggedDistance, Rectangle clip)
    {
        int draggedColumnIndex = this.table.convertColumnIndexToView(draggedColumn.getModelIndex());

        Rectangle minCell = this.table.getCellRect(rMin, draggedColumnIndex, true);
        Rectangle maxCell = this.table.getCellRect(rMax, draggedColumnIndex, true);

        Rectangle vacatedColumnRect = minCell.union(maxCell);

        Rectangle draggedColumnRect = vacatedColumnRect.intersection(clip);

        // Only the horizontal extent is clipped. The vertical span is restored so the whole row
        // range is cleared.
        draggedColumnRect.y = vacatedColumnRect.y;
        draggedColumnRect.height = vacatedColumnRect.height;

        int vdx = 0;
        int hdx = 0;
        int i;

        if (this.table.getShowVerticalLines()) {
            vdx = Math.min(this.table.getGridWidth(), this.table.getColumnModel().getColumnMargin());
        }
        if (this.table.getShowHorizontalLines()) {
            hdx = Math.min(this.table.getGridWidth(), this.table.getRowMargin());
        }

        g.setColor(this.table.getParent().getBackground());
        if (draggedColumnIndex == this.table.getColumnCount() - 1) {
            g.fillRect(draggedColumnRect.x, draggedColumnRect.y, draggedColumnRect.width, draggedColumnRect.height);
        }
        else {
            g.fillRect(draggedColumnRect.x, draggedColumnRect.y, draggedColumnRect.width - (vdx / 2 + vdx % 2), draggedColumnRect.height);
        }

        vacatedColumnRect.x += draggedDistance;

        g.setColor(this.table.getBackground());
        g.fillRect(vacatedColumnRect.x, vacatedColumnRect.y, vacatedColumnRect.width, vacatedColumnRect.height);

        for (int row = rMin; row <= rMax; row++) {
            Rectangle cellRect = this.table.getCellRect(row, draggedColumnIndex, false);
            cellRect.x += draggedDistance;
            paintCell(g, cellRect, row, draggedColumnIndex);
            if (this.table.getShowHorizontalLines()) {
                g.setColor(this.table.getGridColor());
                Rectangle rcr = this.table.getCellRect(row, draggedColumnIndex, true);
                rcr.x += draggedDistance;
                int x1 = rcr.x;
                int y1 = rcr.y;
                int x2 = x1 + rcr.width - 1;
                int y2 = y1 + rcr.height - 1;
                int n;

                if (row == rMin) {
                    n = hdx / 2 + hdx % 2;
                    for (i = 0; i < n; i++) {
                        g.drawLine(x1, y1 - n + i, x2, y1 - n + i);
                    }
                }
                n = hdx / 2;
                for (i = 0; i < n; i++) {
                    g.drawLine(x1, y1 + i, x2, y1 + i);
                }
                n = hdx / 2 + hdx % 2;
                for (i = 0; i < n; i++) {
                    g.drawLine(x1, y2 - i, x2, y2 - i);
                }
            }
        }

        if (this.table.getShowVerticalLines()) {
            g.setColor(this.table.getGridColor());
            int x1 = vacatedColumnRect.x;
            int y1 = vacatedColumnRect.y;
            int x2 = x1 + vacatedColumnRect.width - 1;
            int y2 = y1 + vacatedColumnRect.height - 1;
            int n = Math.max(vdx / 2, 1);
            for (i = 0; i < n; i++) {
                g.drawLine(x1 + i, y1, x1 + i, y2);
            }
            n = vdx / 2 + vdx % 2;
            for (i = 0; i < n; i++)
                g.drawLine(x2 - i, y1, x2 - i, y2);
        }
    }

    /**
     * Mirrors paintDraggedColumn for a row, using the row index as given and spanning columns cMin
     * to cMax. It clears the vacated slot, keeping the bottom grid half unless this is the last
     * row, then paints the moved row and its vertical lines. The moved row's top edge line starts
     * one pixel above it and is at least one pixel thick.
     */
    private void paintDraggedRow(Graphics g, int row, int cMin, int cMax, int draggedDistance, Rectangle clip)
    {
        int rowIndex = row;

        Rectangle minCell = this.table.getCellRect(rowIndex, cMin, true);
        Rectangle maxCell = this.table.getCellRect(rowIndex, cMax, true);

        Rectangle vacatedRowRect = minCell.union(maxCell);

        Rectangle draggedRowRect = vacatedRowRect.intersection(clip);

        draggedRowRect.x = vacatedRowRect.x;
        draggedRowRect.width = vacatedRowRect.width;

        int vdx = 0;
        int hdx = 0;
        int i;

        if (this.table.getShowVerticalLines()) {
            vdx = Math.min(this.table.getGridWidth(), this.table.getColumnModel().getColumnMargin());
        }
        if (this.table.getShowHorizontalLines()) {
            hdx = Math.min(this.table.getGridWidth(), this.table.getRowMargin());
        }

        g.setColor(this.table.getParent().getBackground());
        if (row == this.table.getRowCount() - 1) {
            g.fillRect(draggedRowRect.x, draggedRowRect.y, draggedRowRect.width, draggedRowRect.height);
        }
        else {
            g.fillRect(draggedRowRect.x, draggedRowRect.y, draggedRowRect.width, draggedRowRect.height - (hdx / 2 + hdx % 2));
        }

        vacatedRowRect.y += draggedDistance;

        g.setColor(this.table.getBackground());
        g.fillRect(vacatedRowRect.x, vacatedRowRect.y, vacatedRowRect.width, vacatedRowRect.height);

        for (int column = cMin; column <= cMax; column++) {
            Rectangle cellRect = this.table.getCellRect(rowIndex, column, false);
            cellRect.y += draggedDistance;
            paintCell(g, cellRect, rowIndex, column);
            if (this.table.getShowVerticalLines()) {
                g.setColor(this.table.getGridColor());
                Rectangle rcr = this.table.getCellRect(rowIndex, column, true);
                rcr.y += draggedDistance;
                int x1 = rcr.x;
                int y1 = rcr.y;
                int x2 = x1 + rcr.width - 1;
                int y2 = y1 + rcr.height - 1;
                int n;

                if (column == cMin) {
                    n = vdx / 2 + vdx % 2;
                    for (i = 0; i < n; i++) {
                        g.drawLine(x1 - n + i, y1, x1 - n + i, y2);
                    }
                }
                n = vdx / 2;
                for (i = 0; i < n; i++) {
                    g.drawLine(x1 + i, y1, x1 + i, y2);
                }
                n = vdx / 2 + vdx % 2;
                for (i = 0; i < n; i++) {
                    g.drawLine(x2 - i, y1, x2 - i, y2);
                }
            }
        }

        // The horizontal lines are drawn across the moved row's whole width, independent of any
        // single column's grid.
        if (this.table.getShowHorizontalLines()) {
            g.setColor(this.table.getGridColor());
            int x1 = vacatedRowRect.x;
            int y1 = vacatedRowRect.y - 1;
            int x2 = x1 + vacatedRowRect.width - 1;
            int y2 = y1 + vacatedRowRect.height;
            int n = Math.max(hdx / 2, 1);
            for (i = 0; i < n; i++) {
                g.drawLine(x1, y1 + i, x2, y1 + i);
            }
            n = hdx / 2 + hdx % 2;
            for (i = 0; i < n; i++)
                g.drawLine(x1, y2 - i, x2, y2 - i);
        }
    }

}
