package com.ralnoro.swing.visuals.tableview;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;

/**
 * Basic UI for the origin component, the corner cell where the row header and the column header of
 * a TableView meet. It paints the header value and drags either header's size from the cell's
 * edges.
 */
public class BasicOriginComponentUI extends OriginComponentUI {

   protected OriginComponent originComponent;
   protected CellRendererPane rendererPane;
   protected boolean resizingColumnHeader;
   protected boolean resizingRowHeader;
   protected MouseInputListener mouseInputListener;
   
   /**
    * Creates the mouse listener installed on the origin component.
    */
   protected MouseInputListener createMouseInputListener() {
      return new MouseInputHandler();
   }

   /**
    * Returns the look and feel instance of this origin component.
    * 
    * @param c
    *        the OriginComponent creating the model
    * @return the OriginComponentUI instance for this origin component
    */
   public static ComponentUI createUI(JComponent c) {
      return new BasicOriginComponentUI();
   }
   
   /**
    * Installs the UI of this origin component.
    * 
    * @param c
    *        the origin component to install the UI on
    */
   public void installUI(JComponent c) {
      originComponent = (OriginComponent) c;
      // The renderer pane is added as a child so renderer components can be painted without being
      // part of the visible hierarchy; uninstallUI removes it.
      rendererPane = new CellRendererPane();
      originComponent.add(rendererPane);
      installListeners();
   }

   /**
    * Installs the default parameters of this origin component.
    */
   protected void installDefaults() {}

   /**
    * Installs the listeners of this origin component.
    */
   protected void installListeners() {
      mouseInputListener = createMouseInputListener();
      originComponent.addMouseListener(mouseInputListener);
      originComponent.addMouseMotionListener(mouseInputListener);
   }

   /**
    * Installs the keyboard actions of this origin component.
    */
   protected void installKeyboardActions() {}

   /**
    * Uninstalls the UI for this origin component. This method is called when a
    * UI is no longer needed.
    * 
    * @param c
    *        The origin component to be uninstalled.
    */
   public void uninstallUI(JComponent c) {
      uninstallListeners();
      originComponent.remove(rendererPane);
      rendererPane = null;
      originComponent = null;
   }

   /**
    * Uninstalls defaults of this origin component.
    */
   protected void uninstallDefaults() {}

   /**
    * Uninstalls the listeners of this origin component.
    */
   protected void uninstallListeners() {
      originComponent.removeMouseListener(mouseInputListener);
      originComponent.removeMouseMotionListener(mouseInputListener);
      mouseInputListener = null;
   }

   /**
    * Uninstalls the keyboard actions of this origin component.
    */
   protected void uninstallKeyboardActions() {}

   /**
    * Sets whether a drag resizes the column header.
    */
   public void setResizingColumnHeader(boolean resizingColumnHeader) {
      this.resizingColumnHeader = resizingColumnHeader;
   }

   /**
    * Returns whether a drag resizes the column header.
    */
   public boolean isResizingColumnHeader() {
      return resizingColumnHeader;
   }

   /**
    * Sets whether a drag resizes the row header.
    */
   public void setResizingRowHeader(boolean resizingRowHeader) {
      this.resizingRowHeader = resizingRowHeader;
   }

   /**
    * Returns whether a drag resizes the row header.
    */
   public boolean isResizingRowHeader() {
      return resizingRowHeader;
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.plaf.ComponentUI#paint(java.awt.Graphics,
    * javax.swing.JComponent)
    */
   public void paint(Graphics g, JComponent c) {
      int currentRow = originComponent.getTable().getCurrentRow();
      int currentColumn = originComponent.getTable().getCurrentColumn();
      // The cell is drawn as focused only when the table owns focus and has no current row or
      // column, meaning the origin itself is current.
      boolean focused = originComponent.getTable().isFocusOwner() && (currentRow < 0) && (currentColumn < 0);
      // Row and column -1 tell the renderer this is neither a data cell nor a header cell.
      Component renderer = originComponent.getRenderer().getTableCellRendererComponent(
            originComponent.getTable(), originComponent.getHeaderValue(), false, focused, -1, -1);

      rendererPane.paintComponent(g, renderer, originComponent, 0, 0, originComponent.getWidth(),
            originComponent.getHeight(), true);
      // Painting through the pane adds the renderer to it, so the renderer is removed again after
      // each paint.
      rendererPane.removeAll();
   }

   /**
    * MouseInputHandler is an inner class of BasicOriginComponentUI that handles
    * the mouse events of the origin component: popups, its action and resizing
    * of the column and row headers.
    */
   public class MouseInputHandler implements MouseInputListener {

      /**
       * Events are ignored if the table or the origin component is disabled.
       */
      protected boolean shouldIgnore(MouseEvent event) {
         return !originComponent.getTable().isEnabled() || !originComponent.isEnabled();
      }

      /**
       * MouseClicked listener.
       * 
       * @param event
       *        the mouse event.
       */
      public void mouseClicked(MouseEvent event) {
      }

      /**
       * Last mouse position that a resize actually took effect at. A drag is measured from here,
       * not from the previous event, so a clamped resize does not lose the pointer's offset.
       */
      protected int lastEffectiveMouseY;
      protected int lastEffectiveMouseX;

      /**
       * MousePressed listener.
       * 
       * @param event
       *        the mouse event.
       */
      public void mousePressed(MouseEvent event) {
         if (shouldIgnore(event)) {
            return;
         }

         if (!originComponent.getTable().hasFocus() && originComponent.getTable().isRequestFocusEnabled()) {
            originComponent.getTable().requestFocus();
         }

         Point mousePoint = event.getPoint();
         lastEffectiveMouseY = mousePoint.y;
         lastEffectiveMouseX = mousePoint.x;

         // Any button other than the left one opens the popup.
         final boolean isPopup = !SwingUtilities.isLeftMouseButton(event);
         if (isPopup) {
            if (!event.isConsumed() && originComponent.getTable().isPopupMenuEnabled()) {
               Point popupLocation;

               if (originComponent.getComponentOrientation().isLeftToRight()) {
                  // The location is shifted back by the origin's size, which places it relative to
                  // the table rather than to this cell. For example, a press at (10, 5) on a 40x20
                  // origin gives (-30, -15) in left-to-right layout.
                  popupLocation = new Point(mousePoint.x - originComponent.getWidth(), mousePoint.y
                        - originComponent.getHeight());
               } else {
                  // Right-to-left adds the table width instead of subtracting the origin width.
                  popupLocation = new Point(mousePoint.x + originComponent.getTable().getWidth(), mousePoint.y
                        - originComponent.getHeight());
               }

               originComponent.getTable().showPopup(popupLocation);
            }
         } else {

            // A press that starts a header resize does not trigger the action
            if (isResizingColumnHeader() || isResizingRowHeader()) {
               return;
            }

            Action action = originComponent.getAction();
            if (action != null) {
               action.actionPerformed(new ActionEvent(originComponent, ActionEvent.ACTION_PERFORMED, null));
            }
         }
      }
      /**
       * MouseMoved listener.
       * 
       * @param event
       *        the mouse event.
       */
      public void mouseMoved(MouseEvent event) {
         if (shouldIgnore(event)) {
            return;
         }
         validateCursor(event);

      }

      /**
       * Called to resize the column header or the row header, depending on
       * the current resize mode.
       * 
       * @param event
       *        the mouse event.
       */
      public void mouseDragged(MouseEvent event) {
         if (shouldIgnore(event)) {
            return;
         }

         int y = event.getY();
         int x = event.getX();
         boolean leftToRight = originComponent.getComponentOrientation().isLeftToRight();

         if (SwingUtilities.isLeftMouseButton(event)) {
            int yDelta = (y - lastEffectiveMouseY);
            int xDelta = (x - lastEffectiveMouseX);
            if (isResizingColumnHeader()) {
               if (yDelta == 0) {
                  return;
               }

               int height = originComponent.getTable().getColumnHeader().getHeight();
               int newHeight = height + yDelta;

               JScrollPane scrollPane = originComponent.getTable().getScrollPane();
               int maxHeight = scrollPane.getSize().height - scrollPane.getInsets().top
                     - scrollPane.getInsets().bottom;

               // The header can be neither dragged away to nothing nor made taller than the scroll
               // pane's inner height.
               if (newHeight < 1) { // 1 is an arbitrary low non-zero value
                  newHeight = 1;
               }
               if (newHeight > maxHeight) {
                  newHeight = maxHeight;
               }

               originComponent.getTable().getColumnHeader().setHeight(newHeight);
               // The anchor moves only by the height the header really changed. For example, if
               // the header is at 300, the limit is 300 and the pointer moves 10 lower, the change
               // is 0 and the anchor stays put. The pointer then has to come back before the
               // header shrinks.
               int heightChange = originComponent.getTable().getColumnHeader().getHeight() - height;
               lastEffectiveMouseY += heightChange;
               lastEffectiveMouseX = x;
               originComponent.getTable().getColumnHeader().resizeAndRepaint();
            } else if (isResizingRowHeader()) {
               if (xDelta == 0) {
                  return;
               }

               int width = originComponent.getTable().getRowHeader().getWidth();
               // In right-to-left layout the row header grows as the pointer moves left, so the
               // delta's sign is flipped.
               int newWidth = ((leftToRight) ? width + xDelta : width - xDelta), zeroXDelta = 0;
               JScrollPane scrollPane = originComponent.getTable().getScrollPane();
               int maxWidth = scrollPane.getSize().width - scrollPane.getInsets().left
                     - scrollPane.getInsets().right;

               if (newWidth < 1) { // 1 is an arbitrary low non-zero value
                  newWidth = 1;
               }
               if (newWidth > maxWidth) {
                  newWidth = maxWidth;
               }

               originComponent.getTable().getRowHeader().setWidth(newWidth);
               int widthChange = originComponent.getTable().getRowHeader().getWidth() - width;
               // In right-to-left layout the anchor is not advanced, so later deltas stay relative
               // to the press point.
               if (leftToRight) {
                  lastEffectiveMouseX += widthChange;
               }

               lastEffectiveMouseY = y;
               originComponent.getTable().getRowHeader().resizeAndRepaint();
            }
         } else {
            // Dragging with another button does not resize, but it still moves the anchor so a
            // later left drag starts from the current point.
            lastEffectiveMouseY = y;
            lastEffectiveMouseX = x;
         }
      }

      /**
       * MouseReleased listener.
       * 
       * @param event
       *        the mouse event.
       */
      public void mouseReleased(MouseEvent event) {
         if (shouldIgnore(event)) {
            return;
         }

         validateCursor(event);
      }

      /**
       * MouseEntered listener.
       * 
       * @param event
       *        the mouse event.
       */
      public void mouseEntered(MouseEvent event) {
      }

      /**
       * MouseExited listener.
       * 
       * @param event
       *        the mouse event.
       */
      public void mouseExited(MouseEvent event) {
      }

      /**
       * Picks the resize mode from the pointer's position. The column header edge is checked
       * first, so it wins in the bottom-right corner.
       */
      private void validateCursor(MouseEvent event) {
         Cursor newCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

         if (canResizeColumnHeader(event.getPoint())) {
            setResizingRowHeader(false);
            setResizingColumnHeader(true);
            newCursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
            if (originComponent.getCursor() != newCursor) {
               originComponent.setCursor(newCursor);
            }
         } else if (canResizeRowHeader(event.getPoint())) {
            setResizingRowHeader(true);
            setResizingColumnHeader(false);
            newCursor = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
            if (originComponent.getCursor() != newCursor) {
               originComponent.setCursor(newCursor);
            }
         } else {
            setResizingRowHeader(false);
            setResizingColumnHeader(false);
            if (originComponent.getCursor() != newCursor) {
               originComponent.setCursor(newCursor);
            }
         }
      }

      /**
       * Returns whether the point lies in the bottom edge zone used to resize
       * the column header.
       * 
       * @param p
       *        the point where is the event
       */
      protected boolean canResizeColumnHeader(Point p) {
         // What is left after these steps covers the whole cell except the bottom 3 pixels. For
         // example, on a 50x30 cell that is y 0 to 26, so only y 27 to 29 count as the column
         // header's edge.
         Rectangle rect = new Rectangle(0, 0, originComponent.getWidth(), originComponent.getHeight());
         rect.grow(0, -3);
         rect.y = 0;
         rect.height += 3;
         return !rect.contains(p);
      }

      /**
       * Returns whether the point lies in the right edge zone used to resize
       * the row header.
       * 
       * @param p
       *        the point where is the event
       */
      protected boolean canResizeRowHeader(Point p) {
         // Same as the column check but on the x axis: only the right-most 3 pixels count as the
         // row header's edge.
         Rectangle rect = new Rectangle(0, 0, originComponent.getWidth(), originComponent.getHeight());
         rect.grow(-3, 0);
         rect.x = 0;
         rect.width += 3;
         return !rect.contains(p);
      }

      /**
       * Sets the value-is-adjusting flag of the table's row and column
       * selection models.
       * 
       * @param transmit
       *        the new value-is-adjusting flag
       */
      protected void setValueIsAdjusting(boolean transmit) {
         TableView table = originComponent.getTable();
         table.getSelectionModel().setValueIsAdjusting(transmit);
         table.getColumnModel().getSelectionModel().setValueIsAdjusting(transmit);
      }
   }
}
