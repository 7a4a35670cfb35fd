package com.ralnoro.graphics.sganno;
import com.ralnoro.graphics.sg.util.UnDoable;
import com.ralnoro.graphics.sg.util.Util;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JComponent;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Annotate implements MouseMotionListener, MouseListener, AnnotatePropertyChangeListener, UnDoable, ActionListener
{
  private static Cursor RotateCursor = Util.createCursor("Rotate",
      new Point(8, 8), "a_rotate5.gif");

  private static Cursor LineCursor = Util.createCursor("Line", new Point(0, 0),
      "c_line.gif");

  private static Cursor ArrowCursor = Util.createCursor("Arrow", new Point(1, 4),
      "c_arrow.gif");

  private static Cursor RectCursor = Util.createCursor("Rectangle", new Point(0,
      2), "c_rect.gif");

  private static Cursor EllipseCursor = Util.createCursor("Oval", new Point(0,
      4), "c_ellipse.gif");

  private static Cursor TextCursor = Util.createCursor("Text", new Point(1, 3),
      "c_text.gif");

  private static Cursor ImageCursor = Util.createCursor("Image", new Point(0,
      4), "c_image.gif");

   private static Cursor MarkersCursor = Util.createCursor("Markers", new Point(1, 3),
       "c_markers.gif");

  Vector drawables = new Vector();

  BaseAnnotatable graph;

  private int drawType = -1;

  private AnnotateElement curElement = null;

  private boolean creatingElement = false;

  private boolean movingElement = false;

  private boolean ready = false;

  private boolean copying = false; // internal; true indicates a copy happened

  private AnnotateList selectionList = new AnnotateList();

  private Group curGroup = null; // parent of the current element

  private HashMap groups = new HashMap();

  private boolean popupEnabled = true;

  private boolean onText = false;

  private JComponent container;

  private boolean clipToScreen = true;

    
  private int moveType = -1;

  private boolean drag = false;

  private int xdmin = 0;

  private int ydmin = 0;

  private int xdmax = 0;

  private int ydmax = 0;

  
  private boolean dataValuesDirty = false;
  /**
   * Starts a move, resize, create or caret drag on the first qualifying drag event, then applies
   * each later event as a delta from prevx/prevy. The start is picked at prevx/prevy, the press
   * point, not at the current pointer.
   */
  public void mouseDragged(MouseEvent arg0)
  {
    if (!ready || (drawType == -2))
      return;
      
    // only drags with the first mouse button are handled
    if ((arg0.getModifiers() & InputEvent.BUTTON1_MASK) == 0)
    {
      return;
    }

    Component component = arg0.getComponent();
    // The pointer must travel more than 2 pixels (Manhattan distance) before a drag starts. A step
    // of (2,1) from the press point starts one, but (1,1) does not, so small jitter during a click
    // does not move anything.
    boolean pointMoved = (Math.abs(arg0.getX() - prevx) + Math.abs(arg0.getY() - prevy)) > 2;
    if (((curElement == null) && (curGroup == null))
        || (!drag && (pointMoved || dataValuesDirty)))
    {
      AnnotateElement old = curElement;
      Group oldGroup = curGroup;

      // do the move, reset the point
      int x = arg0.getX();
      int y = arg0.getY();
      xdmax = 0;
      xdmin = 0;
      ydmax = 0;
      ydmin = 0;
      moveType = -1;

      if (drawType == -1)
      {
        // Searches from the end of drawables so the topmost element wins when elements overlap.
        for (int i = drawables.size() - 1; i >= 0; i--)
        {
          if (((AnnotateElement) drawables.get(i)).isSelected(prevx, prevy))
          {
            curElement = (AnnotateElement) drawables.get(i);
            break;
          }
        }
        boolean sameElements = old == curElement;
        if (old != null && !sameElements)
        {
          // Leaving an element whose caret was on switches its caret off. An empty TextElement is
          // removed from drawables and from its DOM parent.
          isDeletedOnDisable(old);
        }
        curGroup = null;
        if (curElement == null)
        {
          Iterator iter = groups.values().iterator();
          Group gr;
          while (iter.hasNext())
          {
            gr = (Group) iter.next();
            if (gr.isVisible() && gr.contains(prevx, prevy))
            {
              curGroup = gr;
              break;
            }
          }
        }
        else
        {
          // if curElement is part of group; then set to group
          String gr = curElement.getGroup();
          if (gr != null && gr.length() > 0)
          {
            curGroup = getGroup(gr);
            if (curGroup != null)
            {
              ArrayList list = curGroup.getAllMembers();
              if (list.size() > 0)
              {
                curElement = (AnnotateElement) list.get(0);
              }
            }
          }
        }
        boolean sameGroups = (curGroup == oldGroup);
        // After a copy, a press on a different target re-parents the copied items: the group's
        // members, the multi-selection, or the single element.
        if (copying && graph instanceof Annotatable
            && (!sameElements && !sameGroups))
        {
          ArrayList list;
          if (curGroup != null)
          {
            list = curGroup.getAllMembers();
          }
          else if (selectionList.size() > 1)
          {
            list = selectionList;
          }
          else
          {
            list = new ArrayList();
            list.add(curElement);
          }

          if (graph instanceof Annotatable)
          {
            setElementParent(list);
          }
        }
        // Pressing on empty space inside a visible group drags the whole group (move type 10).
        if (curElement == null && curGroup == null)
        {
          Iterator iter = groups.values().iterator();
          Group gr;
          while (iter.hasNext())
          {
            gr = (Group) iter.next();
            if (gr.isVisible() && gr.contains(prevx, prevy))
            {
              curGroup = gr;
              break;
            }
          }
          if (curGroup != null)
          {
            moveType = 10;
            movingElement = true;
            curGroup.startMove(moveType);
          }
        }

        else
        {
          // if we have multiple elements selected
          if (selectionList.size() > 1)
            moveType = -1;
          else
          {
            // if we have an element selected via GroupId
            moveType = curGroup == null ? curElement.getHandleAt(prevx, prevy)
                : 10;
          }
          movingElement = moveType >= 0;
          // Handle 9 is the text area. If text editing is active, the drag moves the text
          // selection rather than the element. Otherwise it moves the element like type 10.
          if (moveType == 9)
          {
            if (onText)
            {
              movingElement = false;
              curElement.setSelectPosition(x, y);
            }
            else
            {
              moveType = 10;
            }
          }
          if (curGroup != null)
          {
            // call start move for each element in list;
            curGroup.startMove(moveType);
            // xdmin, xdmax, ydmin and ydmax are the distances from the press point to the bounds'
            // edges. Later clamping uses them to keep the whole object inside the container. For
            // example, bounds x=100, width=50 with a press at x=120 give xdmin=20 and xdmax=30.
            Rectangle r = curGroup.getScreenBounds();
            xdmin = Math.max(0, x - r.x);
            xdmax = Math.max(0, (r.x + r.width - x));
            ydmin = Math.max(0, y - r.y);
            ydmax = Math.max(0, (r.y + r.height - y));
          }
          else if (moveType != -1 && moveType != 9)
          {
            curElement.startMove(moveType);
            Rectangle r = curElement.getScreenBounds();
            if (moveType == 10)
            {
              xdmin = Math.max(0, x - r.x);
              xdmax = Math.max(0, (r.x + r.width - x));
              ydmin = Math.max(0, y - r.y);
              ydmax = Math.max(0, (r.y + r.height - y));
            }

          }
        }
      }
      else
      {
        // Types 8 and 9 are placed by a click in mouseClicked, so a drag does not create them.
        if ((drawType != 9)
            && (drawType != 8))
        {
          xdmax = 0;
          xdmin = 0;
          ydmax = 0;
          ydmin = 0;
          createElement(component, prevx, prevy);
        }
      }
        
      if (curElement != null)
      {
       // Ctrl is passed only while creating, but Shift is always passed to the element.
       if (creatingElement)
         curElement.setControlDown(arg0.isControlDown()); 
       curElement.setShiftDown(arg0.isShiftDown());
      }
      drag = true;
    }
    if ((curElement == null) && (curGroup == null))
      return;

    int x = arg0.getX();
    int y = arg0.getY();
    // Clamps the pointer so the dragged object's edges stay within the container bounds. The
    // bounds are divided by the Graphics2D scale to convert them into the pointer's unscaled
    // coordinates. Without the margins only the pointer itself would be kept inside.
    if (container != null && clipToScreen)
    {
      Rectangle d = container.getBounds();
      Graphics g = container.getGraphics();
      double sx = 1;
      double sy = 1;
      if (g instanceof Graphics2D)
      {
        sx = ((Graphics2D) g).getTransform().getScaleX();
        sy = ((Graphics2D) g).getTransform().getScaleY();
       }

      // For example, d.x=0 with xdmin=20 forces x to be at least 20, which keeps the left edge at
      // 0 or beyond.
      if (x - xdmin < d.x / sx)
      {
        x = (int) (d.x / sx) + xdmin;
      }
      else if (x + xdmax > (d.x + d.width) / sx)
      {
        x = (int) ((d.x + d.width) / sx) - xdmax;
      }

      if (y - ydmin < d.y / sy)
      {
        y = (int) (d.y / sy) + ydmin;
      }
      else if (y + ydmax > (d.y + d.height) / sy)
      {
        y = (int) ((d.y + d.height) / sy) - ydmax;
      }
    }

    if (movingElement)
    {
        // When data values were flagged as changed, the data-space anchor point is recomputed from
        // the clamped screen point before moving. For a group, the first member's anchor is used.
        if (dataValuesDirty)
        {
          AnnotateElement ae = curElement;
          if (ae == null)
          {
            Object obj = curGroup.getAllMembers().get(0);
              if(obj instanceof AnnotateElement)
                  ae = (AnnotateElement) obj;
          }
          if (ae != null && ae.isAnchorAttachedToData())
          {
            prevDirty = true;
            prevDataPoint = ((Annotatable) graph).convertScreenToData(
                ae.parentID,
                new Point(x, y), prevDataPoint);
          }
        }
      if (curGroup != null)
      {
        curGroup.move(moveType, x - prevx, y - prevy);
      }
      else
      {
        curElement.move(moveType, x - prevx, y - prevy);
      }
      // prevx and prevy are updated only while moving, because creation resets to an absolute
      // point instead of applying deltas.
      prevx = x;
      prevy = y;
    }
    else if (creatingElement)
    {
      if (curElement instanceof LineElement)
      {
        LineElement le = (LineElement) curElement;
        // A line end counts as over a graph only inside that graph's data bounding box. If the
        // line's two ends lie over different graphs (or only one lies over a graph), clipping
        // outside the data area is turned off so the line can cross between them.
        String parent = graph instanceof Annotatable ? ((Annotatable) graph)
            .getGraphIDAt(x, y) : null;
        if (parent != null)
        {
          Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
          if (!r.contains(x, y))
            parent = null;
        }
        String op = null;
        // Ctrl while drawing an arrow re-parents the start end and keeps the secondary parent.
        // Otherwise the moving end sets the secondary parent.
        if (arg0.isControlDown() && curElement instanceof ArrowLineElement)
        {
          curElement.setParent(parent);
          op = le.getSecondaryParent();
        }
        else
        {
          le.setSecondaryParent(parent);
          op = parent;
          parent = le.getParent();
        }
        if (op != null && !op.equals(parent))
        {
          le.setClipOutsideDataOn(false);
        }
        else
        {
          le.setClipOutsideDataOn(true);
        }
      }
      curElement.resetPoint(new Point(x, y));
    }
    else if (curElement != null && curElement.isCaretOn())
    {
      curElement.setCaretPosition(x, y);
      graph.annotateRepaint();
    }
    // The dirty flag is consumed after one drag event.
    dataValuesDirty = false;
  }
  
  private boolean prevDirty = false;
  /**
   * Holds the last data-space point. It is passed back to convertScreenToData on each drag.
   */
  private Object[] prevDataPoint = new Double[2];
  int prevx;

  int prevy;

  /**
   * Only updates the cursor. Drawing modes (drawType > -1) show the tool cursor. In select mode
   * the cursor reflects the handle under the pointer, matching the handle numbering used in
   * mouseDragged.
   */
  public void mouseMoved(MouseEvent arg0)
  {
    if (!ready || (drawType == -2))
      return;
    Component c = arg0.getComponent();
    if (drawType > -1)
    {
      switch (drawType)
      {
      case 0:
        c.setCursor(TextCursor);
        break;
      case 1:
        c.setCursor(TextCursor);
        break;
      case 2:
        c.setCursor(LineCursor);
        break;
      case 4:
        c.setCursor(ArrowCursor);
        break;
      case 5:
        c.setCursor(EllipseCursor);
        break;
      case 6:
        c.setCursor(RectCursor);
        break;
      case 8:
        c.setCursor(ImageCursor);
        break;
      case 9:
        c.setCursor(MarkersCursor);
        break;
      default:
        c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        break;

      }
      return;
    }
    AnnotateElement picked = null;
    int x = arg0.getX();
    int y = arg0.getY();
    for (int i = drawables.size() - 1; i >= 0; i--)
    {
      if (((AnnotateElement) drawables.get(i)).isSelected(x, y))
      {
        picked = (AnnotateElement) drawables.get(i);
        break;
      }
    }
    int curMoveType = -1;
    if (picked == null)
    {
      Iterator iter = groups.values().iterator();
      while (iter.hasNext())
      {
        Group gr = (Group) iter.next();
        if (gr.isVisible() && gr.contains(x, y))
        {
          curMoveType = 10;
          break;
        }
      }
      if (curMoveType == 10)
      {
        c.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
      }
      else
      {
        c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
      return;
    }
    // Grouped elements always show the move cursor because they drag as a whole group.
    curMoveType = picked.getGroup().equals("") ? picked.getHandleAt(x, y)
        : 10;
    switch (curMoveType)
    {
    case 0:
      c.setCursor(Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR));
      break;
    case 1:
      c.setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
      break;
    case 2:
      c.setCursor(Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR));
      break;
    case 3:
      c.setCursor(Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR));
      break;
    case 4:
      c.setCursor(Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR));
      break;
    case 5:
      c.setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
      break;
    case 6:
      c.setCursor(Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR));
      break;
    case 7:
      c.setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
      break;
    case 8:
      c.setCursor(RotateCursor);
      break;
    case 9:
      if (onText)
        c.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
      else
        c.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
      break;
    case 10:
      c.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
      break;
    }

  }
  
  /**
   * Handles in order: popup, button-1 only, clicks on the active caret's text, double-click
   * editing, then selection in select mode, or placement in drawing modes.
   */
  public void mouseClicked(MouseEvent arg0)
  {
    if (!ready || (drawType == -2))
      return;
    // Clears the drag latch so the next drag picks its target afresh.
    drag = false;
    Component c = arg0.getComponent();

    if (arg0.isPopupTrigger() && popupEnabled)
    {
      doPopupMenu(arg0);
      return;
    }
    if (arg0.getButton() != MouseEvent.BUTTON1)
      return;
    if (curElement != null && curElement.isCaretOn())
    {
      int curMoveType = curElement.getHandleAt(arg0.getX(), arg0.getY());
      if (curMoveType == 9)
      {
        curElement.mouseClicked(arg0);
        arg0.consume();
        graph.annotateRepaint();
        return;
      }

    }
    // A double-click edits either the group attributes, the text in place, or the element
    // attributes, depending on what is under the pointer.
    if (arg0.getClickCount() > 1)
    {
      if (curElement != null)
      {
        arg0.consume();
        if (curElement.isCaretOn())
        {
          curElement.mouseClicked(arg0);
          return;
        }
      }
      if (curGroup != null)
      {
        askAndSaveGroupAttrs();
      }
      else if (curElement != null)
      {
        int curMoveType = curElement.getHandleAt(arg0.getX(), arg0.getY());
        onText = curMoveType == 9;
        if (onText)
        {
          resetListeners(c, arg0.getX(), arg0.getY(), !arg0.isControlDown()
                  && curGroup == null);
          updateFormatToolBar();
        }
        else
        {
          askAndSaveAnnoAttrs();
        }
      }
      return;
    }
    onText = false;
    if (drawType == -1)
    {
      AnnotateElement se = curElement;
      Group sg = curGroup;
      curElement = null;
      curGroup = null;
      int sc = selectionList.size();
      // Ctrl-click adds to the current selection instead of replacing it.
      if (!arg0.isControlDown())
        _resetSelectionList();

      for (int i = drawables.size() - 1; (i >= 0); i--)
      {
        if (((AnnotateElement) drawables.get(i)).isSelected(arg0.getX(), arg0
            .getY()))
        {
          curElement = (AnnotateElement) drawables.get(i);
          break;
        }
      }
      if (curElement == null)
      {
        Iterator iter = groups.values().iterator();
        while (iter.hasNext())
        {
          Group gr = (Group) iter.next();
          if (gr.isVisible() && gr.contains(arg0.getX(), arg0.getY()))
          {
            curGroup = gr;
            selectionList.add(curGroup);
            curElement = (AnnotateElement) curGroup.getAllMembers().get(0);
            break;
          }
        }
        // A Ctrl-click on empty space keeps the previous current element and group.
        if (arg0.isControlDown())
        {
          if (curElement == null)
            curElement = se;
          if (curGroup == null)
            curGroup = sg;
        }
        if (se != curElement && !(se == null && curGroup == null))
          graph.annotateRepaint();
      }
      else
      {
        String gid = curElement.getGroup();
        curGroup = getGroup(gid);
        if (curGroup == null)
          selectionList.add(curElement);
        else
          selectionList.add(curGroup);
        graph.annotateRepaint();
      }
      // Text editing turns on only for a plain click outside a group.
      resetListeners(c, arg0.getX(), arg0.getY(), !arg0.isControlDown()
          && curGroup == null);
      if (se != curElement || sg != curGroup || sc != selectionList.size())
        updateFormatToolBar();
      return;
    }
    resetListeners(c, arg0.getX(), arg0.getY(), !arg0.isControlDown()
        && curGroup == null);
    if (drawType == 0)
    {
      arg0.consume();
      addText("", new Point(arg0.getX(), arg0.getY()), true);
      return;
    }
    else if (drawType == 8)
    {
      arg0.consume();
      curElement = _addImage(arg0.getX(), arg0.getY());
      updateFormatToolBar();
    }
    else if (drawType == 9)
    {
      arg0.consume();
      curElement = _addMarker(arg0.getX(), arg0.getY());
      updateFormatToolBar();
    }

    arg0.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Switches off every element caret registered as a key listener except the current element when
   * it is over its text. The caret is then placed at (x,y) when editText allows it.
   */
  private void resetListeners(Component c, int x, int y, boolean editText)
  {
    // turn off any caret that is on, except on the current element when over
    // its text
    KeyListener[] listeners = c.getKeyListeners();
    for (int i = 0; i < listeners.length; i++)
    {
      if (listeners[i] instanceof AnnotateElement)
      {
        AnnotateElement ae = (AnnotateElement) listeners[i];
        if (ae == curElement && onText)
          ae.setCaretOn(c, c != null);
        else
          isDeletedOnDisable(ae);
      }
    }
    if (!creatingElement && curElement != null && editText && onText)
    {
      if (curElement.getText() == null)
        return;
      if (!curElement.isCaretOn())
        curElement.setCaretOn(c, true);
      if (!creatingElement)
        curElement.setCaretPosition(x, y);
      c.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
    }
  }

  /**
   * isDeletedOnDisable may remove the element from drawables. When it does, the index and size are
   * stepped back so the next element, now shifted down, is not skipped.
   */
  private void removeKeyListeners()
  {
    int size = drawables.size();
    for (int i = 0; i < size; i++)
    {
      AnnotateElement ae = (AnnotateElement) drawables.get(i);
      if (isDeletedOnDisable(ae))
      {
        i--;
        size--;
      }
    }
  }

  /**
   * Switches off a caret that is on and returns true only if the element was removed. An empty
   * TextElement is removed from both the DOM and drawables, while other element types just have
   * their text deleted. An element whose caret is off is left untouched.
   */
  private boolean isDeletedOnDisable(AnnotateElement ae)
  {
    boolean removed = false;
    if (!ae.isCaretOn())
      return removed;
    ae.setCaretOn(null, false);
    if (ae.getText() == null || ae.getText().equals(""))
    {
      if (ae instanceof TextElement)
      {
        Element celem = ae.elem;
        if (celem != null && celem.getParentNode() != null)
        {
          Node pelem = celem.getParentNode();
          pelem.removeChild(celem);
        }
        drawables.remove(ae);
        removed = true;
      }
      else
      {
        ae.deleteText();
      }
    }
    return removed;
  }

}
