/*
 * Turns mouse, popup-menu and toolbar actions into edits of annotation elements (text, lines,
 * arrows, ellipses, rectangles, images and markers) drawn over a graph. The elements live in the
 * paint-ordered `drawables` vector, with a DOM node for each under the graph's "Annotation"
 * element. Mouse handlers share the state `curElement`, `curGroup`, `selectionList`, `drawType`
 * and `moveType`: press picks, drag starts then continues a move, resize or new shape, and release
 * finishes it. Each edit keeps `drawables` and the DOM in step, reports an undo value (an Element,
 * a "cmd:id" string, a list or an order snapshot) to the single `sgActionListener`, and notifies
 * property and change listeners. `undo` takes those same values back and returns the value that
 * reverses it.
 */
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
import com.ralnoro.graphics.sg.util.SGActionEvent;
import com.ralnoro.graphics.sg.util.SGActionListener;
import java.awt.geom.Point2D;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.RepaintManager;
import com.ralnoro.graphics.sg.interfaces.AlignInterface;
import com.ralnoro.graphics.sg.util.NameGenerator;
import java.awt.event.ActionEvent;
import java.awt.geom.AffineTransform;
import java.util.Stack;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import com.ralnoro.graphics.sg.ui.ColorGrabber;
import com.ralnoro.graphics.sg.ui.SGDialog;
import com.ralnoro.graphics.sg.ui.SimpleTextCustomizerPanel;
import com.ralnoro.graphics.sg.util.GraphFileFilter;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.TreeSet;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.FileImageInputStream;
import javax.imageio.stream.ImageInputStream;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import com.ralnoro.text.Message;
import javax.swing.JOptionPane;
import com.ralnoro.graphics.sg.util.SGIcon;
import java.beans.PropertyChangeListener;
import java.util.StringTokenizer;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JToolBar;
import javax.swing.MenuElement;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import com.ralnoro.graphics.sg.elements.SGMarker;
import com.ralnoro.graphics.sg.interfaces.MarkerInterface;
import com.ralnoro.graphics.sg.ui.Apply;
import com.ralnoro.graphics.sganno.ui.AnnotateCustomizerPanel;
import com.ralnoro.graphics.sganno.ui.GroupCustomizerPanel;
import java.awt.Color;
import java.awt.Font;
import com.ralnoro.graphics.sg.ui.SwatchActionEvent;
import com.ralnoro.graphics.sg.ui.SwatchComboBox;
import java.awt.geom.Rectangle2D;
import java.util.HashSet;
import javax.swing.JComboBox;
import javax.swing.SwingConstants;

/**
 * Receives mouse events from the component it listens to, and property changes from the elements,
 * Groups and AnnotateLists it registers itself on through `addPropertyChangeListener(this)`. It
 * also hears color-grabber actions while a property dialog is parked for color picking. Undo
 * support comes from `undo(Object)`; `getState` returns null.
 */
public class Annotate implements MouseMotionListener, MouseListener, AnnotatePropertyChangeListener, UnDoable, ActionListener
{
  /**
   * Custom cursors are built once for the class from images with their hot spots. `mouseMoved`
   * chooses among them by the draw mode or by the handle under the pointer.
   */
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

  /**
   * Elements in paint order: `paint` draws index 0 first, so the last entry is on top. Mouse
   * picking scans from the end so the topmost hit wins. The order is kept the same as the order of
   * the DOM children under `annoElem` by the move and undo methods.
   */
  Vector drawables = new Vector();

  /**
   * The graph being annotated. Every path that uses the data-space features (parents, data
   * conversion, data bounding boxes) checks that it is an `Annotatable` before the cast, or is
   * reached only from code that did.
   */
  BaseAnnotatable graph;

  /**
   * Draw mode. -1 is selection, and -2 makes every mouse handler return at once. `createElement`
   * maps 0 to text, 1 to arrow with text, 4 to arrow, 5 to ellipse, 6 to rectangle and anything
   * else to a plain line. 8 places an image and 9 places a marker on click or release.
   */
  private int drawType = -1;

  /**
   * The element the user is working on. When a whole group is selected this holds one member of
   * the group (the first from `getAllMembers`), so code that reads element attributes still has an
   * element to ask.
   */
  private AnnotateElement curElement = null;

  /**
   * True from `createElement` until `finishElement`; while it holds, drags reshape the new element
   * instead of moving anything.
   */
  private boolean creatingElement = false;

  /**
   * True while a drag moves or resizes the current element or group; `finishMove` clears it on
   * release.
   */
  private boolean movingElement = false;

  /**
   * Set only at the end of the constructor; every mouse handler returns while it is false, so
   * events during loading are ignored.
   */
  private boolean ready = false;

  /**
   * Set by both paste methods and cleared after the pasted elements are re-parented, on the next
   * drag or release or at the end of `setElementParent`.
   */
  private boolean copying = false; // internal; true indicates a copy happened

  /**
   * Current multi-selection. It holds AnnotateElements and Groups; a grouped element is entered as
   * its Group. Reset through `_resetSelectionList`, which may replace the list object rather than
   * clear it.
   */
  private AnnotateList selectionList = new AnnotateList();

  /**
   * Set from the picked element's group id through `getGroup`, or from a hit on a visible group's
   * area.
   */
  private Group curGroup = null; // parent of the current element

  /**
   * Group id to Group. Deleted or cut groups stay in the map with `setVisible(false)` so `undo`
   * can show them again; every hit test skips invisible groups.
   */
  private HashMap groups = new HashMap();

  /**
   * When false, popup-trigger events are not turned into menus and fall through to the ordinary
   * button checks.
   */
  private boolean popupEnabled = true;

  /**
   * True while the user works on the text of `curElement` (handle 9). It decides whether handle 9
   * means caret placement or a whole-element move, and which tab the property dialog opens on.
   */
  private boolean onText = false;

  /**
   * Swing component the annotations are shown in. Its bounds clip drags and releases, and its
   * ancestors supply the parent frame for dialogs.
   */
  private JComponent container;

  /**
   * When true and a container is set, drags and releases are clamped so the moved bounds stay
   * within the container.
   */
  private boolean clipToScreen = true;

    
  /**
   * Handle being dragged, passed to `startMove`, `move` and `finishMove`. 0 to 8 are the resize
   * and rotate handles shown by `mouseMoved`, 9 is the text area, 10 moves the whole item and -1
   * means nothing to move.
   */
  private int moveType = -1;

  /**
   * Becomes true on the first drag event of a gesture, after the pick or creation is done. While
   * it holds, later drag events skip the pick. Click and release reset it.
   */
  private boolean drag = false;

  /**
   * `xdmin`, `xdmax`, `ydmin` and `ydmax` are the distances from the press point to the left,
   * right, top and bottom edges of the item being moved. Clamping keeps the pointer at least that
   * far from each container edge, so the whole item stays inside. For bounds x=100, width 50 and a
   * press at x=120: `xdmin` is 20 and `xdmax` is 30.
   */
  private int xdmin = 0;

  private int ydmin = 0;

  private int xdmax = 0;

  private int ydmax = 0;

  
  /**
   * Set through `setDataValuesDirty`. It forces the next drag event to re-pick even without a
   * 3-pixel move, and makes it refresh the data-space position of a data-anchored item. Every drag
   * event clears it at the end.
   */
  private boolean dataValuesDirty = false;
  /**
   * The first qualifying drag event of a gesture picks an element or group and a handle, or, in a
   * draw mode, creates a new element at the press point. Every event then clamps the pointer and
   * either moves the item by the delta since the last event, reshapes the element being created,
   * or moves the text caret.
   */
  public void mouseDragged(MouseEvent arg0)
  {
    // Besides the ready and mode checks, only drags with the first mouse button are handled,
    // checked next against the modifier mask.
    if (!ready || (drawType == -2))
      return;
      
    // only drags with the first mouse button are handled
    if ((arg0.getModifiers() & InputEvent.BUTTON1_MASK) == 0)
    {
      return;
    }

    Component component = arg0.getComponent();
    // Manhattan distance from the last stored point must exceed 2 pixels. From (10,10) to (11,12)
    // the distance is 1+2=3, so the point counts as moved; to (11,11) it is 2 and does not.
    boolean pointMoved = (Math.abs(arg0.getX() - prevx) + Math.abs(arg0.getY() - prevy)) > 2;
    // The pick runs when nothing is current, or once per gesture (`drag` still false) after the
    // pointer has really moved or data values changed. Later events go straight to the move step
    // below.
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

      // Selection mode: the topmost element under the press point, not the current pointer, is
      // found by scanning `drawables` from the end.
      if (drawType == -1)
      {
        for (int i = drawables.size() - 1; i >= 0; i--)
        {
          if (((AnnotateElement) drawables.get(i)).isSelected(prevx, prevy))
          {
            curElement = (AnnotateElement) drawables.get(i);
            break;
          }
        }
        // When the pick changed, the caret of the previously current element is switched off; an
        // empty text element is removed from the document at that point.
        boolean sameElements = old == curElement;
        if (old != null && !sameElements)
        {
          isDeletedOnDisable(old);
        }
        // The group is looked up anew: by hit test on visible groups when no element is under the
        // point, or from the element's group id.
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
          // A grouped element makes the whole group the target, and `curElement` becomes the
          // group's first member so the handle lookup below uses a consistent element.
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
        // A drag right after a paste onto a different item re-parents the pasted items first: the
        // group's members, the whole multi-selection, or just the single element.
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
        // Reached only when both are null, so the group search repeats; a hit starts a whole-group
        // move (type 10) at once.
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
          // Handle 9 is the text area. While editing text it starts a caret selection at the
          // pointer instead of a move; otherwise it is treated as a whole-element move.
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
          // For a group the edge distances are always recorded, so the whole group is clamped as
          // one rectangle during the drag.
          if (curGroup != null)
          {
            // call start move for each element in list;
            curGroup.startMove(moveType);
            Rectangle r = curGroup.getScreenBounds();
            xdmin = Math.max(0, x - r.x);
            xdmax = Math.max(0, (r.x + r.width - x));
            ydmin = Math.max(0, y - r.y);
            ydmax = Math.max(0, (r.y + r.height - y));
          }
          else if (moveType != -1 && moveType != 9)
          {
            // Only whole moves (10) record edge distances; resizes and rotations leave them at 0,
            // so the pointer itself is clamped rather than the element's bounds.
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
        // Draw modes create the element here at the press point, except images (8) and markers
        // (9), which are placed by click or release instead of by dragging.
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
        
      // Control reaches a new element only during creation; Shift reaches any current element.
      // Both are handed to the element, which decides what they change.
      if (curElement != null)
      {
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
    // Clamping compares user-space coordinates, so the container bounds are divided by the
    // graphics scale. For bounds x=0, width 400 at scale 2 the right limit is 200, and with
    // `xdmax` 30 a pointer at x=190 is pulled back to 170.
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
        // After data values change, the new position of a data-anchored item is converted to data
        // coordinates of its parent graph. It is kept in `prevDataPoint` and `prevDirty` is set.
        // For a group, its first member stands for the anchor.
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
      // The delta is taken from the previous event, and `prevx`/`prevy` are updated after the
      // move, so each event moves the item only by the incremental amount.
      if (curGroup != null)
      {
        curGroup.move(moveType, x - prevx, y - prevy);
      }
      else
      {
        curElement.move(moveType, x - prevx, y - prevy);
      }
      prevx = x;
      prevy = y;
    }
    else if (creatingElement)
    {
      // While a line is being drawn, the graph under the moving end becomes that end's parent, but
      // only when the point is inside the graph's data box. With Ctrl on an arrow the pointer's
      // graph is given to the element's main parent instead and the secondary end is compared with
      // it.
      if (curElement instanceof LineElement)
      {
        LineElement le = (LineElement) curElement;
        String parent = graph instanceof Annotatable ? ((Annotatable) graph)
            .getGraphIDAt(x, y) : null;
        if (parent != null)
        {
          Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
          if (!r.contains(x, y))
            parent = null;
        }
        String op = null;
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
        // Clipping outside the data area is turned off when the end under the pointer belongs to a
        // graph and the other end does not belong to the same graph. If the pointer end has no
        // graph, or both ends share one, clipping stays on.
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
    dataValuesDirty = false;
  }
  
  /**
   * Set with `prevDataPoint` when a drag of a data-anchored item refreshes its data position.
   */
  private boolean prevDirty = false;
  /**
   * Reused two-slot buffer handed to `convertScreenToData`, which fills in the data x and y.
   */
  private Object[] prevDataPoint = new Double[2];
  /**
   * Last pointer position. It is set on press and updated after each move step; drag and release
   * deltas are measured from it.
   */
  int prevx;

  int prevy;

  /**
   * Gives cursor feedback only and changes no selection. In a draw mode the cursor shows the shape
   * type. In selection mode it shows the handle of the topmost element under the pointer, or a
   * move cursor over a visible group's area.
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
    // Picks the topmost element under the pointer, scanning from the end of `drawables` as the
    // other mouse handlers do.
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
    // Any element with a non-empty group id shows the whole-move cursor, since grouped elements
    // only move together.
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
    // Handle 9 shows a text cursor while editing text and a move cursor otherwise, matching how
    // `mouseDragged` treats that handle.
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
   * Popup triggers open a menu. With a caret on, a click on the text area goes to the element. A
   * double click opens a properties dialog or starts text editing. A single click reselects in
   * selection mode, and in the text, image and marker modes places a new element at the pointer.
   */
  public void mouseClicked(MouseEvent arg0)
  {
    if (!ready || (drawType == -2))
      return;
    drag = false;
    Component c = arg0.getComponent();

    if (arg0.isPopupTrigger() && popupEnabled)
    {
      doPopupMenu(arg0);
      return;
    }
    if (arg0.getButton() != MouseEvent.BUTTON1)
      return;
    // A click inside the text of the element being edited is handed to that element, for caret
    // placement, and consumed, so selection is left as it is.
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
    // A double click on a group opens the group dialog. On an element's text it starts caret
    // editing; on the rest of an element it opens the annotation dialog.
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
    // A single click leaves text mode; the pick below sets it again only through `resetListeners`
    // when appropriate.
    onText = false;
    if (drawType == -1)
    {
      AnnotateElement se = curElement;
      Group sg = curGroup;
      curElement = null;
      curGroup = null;
      int sc = selectionList.size();
      // Without Ctrl the selection is cleared first; Ctrl-click adds to it instead.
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
      // No element hit: visible groups are tried. A Ctrl-click on empty space keeps the previous
      // current element and group.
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
        if (arg0.isControlDown())
        {
          if (curElement == null)
            curElement = se;
          if (curGroup == null)
            curGroup = sg;
        }
        // Repaints when the current element changed, unless both the old element and the new group
        // are null and nothing visible changed.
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
      resetListeners(c, arg0.getX(), arg0.getY(), !arg0.isControlDown()
          && curGroup == null);
      // The format toolbar is refreshed only when the current element, the group or the selection
      // count changed.
      if (se != curElement || sg != curGroup || sc != selectionList.size())
        updateFormatToolBar();
      return;
    }
    // Draw modes: carets of other elements go off before the new element is placed.
    resetListeners(c, arg0.getX(), arg0.getY(), !arg0.isControlDown()
        && curGroup == null);
    // Text mode makes an empty text element in edit mode, so it appears with a caret ready for
    // typing.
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
   * Elements act as key listeners on the component. Every one that is not the current element in
   * text mode has its caret switched off, and an empty text element is removed. With `editText`
   * true, the current element, when it has text and the user is on its text, gets a caret at (x,y)
   * and a text cursor.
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
      // An element with null text has no text to edit, so no caret is placed.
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
   * Switches off every caret; elements removed because their text was empty shift later entries
   * down. The loop steps `i` and `size` back after each removal so the entry that moved into slot
   * i is still checked.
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
   * Returns true only when the element was removed. It acts only on elements whose caret is on. An
   * empty TextElement is removed from its DOM parent and from `drawables`; another element with
   * empty text only has its text deleted. Any element with a caret off returns false untouched.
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

    /**
     * Current area and text styles, given to new elements and updated when the user confirms a
     * properties dialog, so later elements look like the last one edited.
     */
    private AAreaStyle style;

    private ATextStyle textStyle;
//Current AnnotateElement
    private Element annoElem;
// Moving Element boolean
    private HashMap elemToAnnotate = new HashMap();

    /**
     * Single undo recorder. `addActionListener` replaces it rather than adding to a list. Values
     * sent to it are DOM Elements, "cmd:id" strings, lists and order arrays, each of which `undo`
     * knows how to reverse.
     */
    SGActionListener sgActionListener;

    /**
     * Clipboard as a DOM element: one element's state, a copied Group, or a "SelectionList"
     * wrapper of several.
     */
    private Element buffer;

    /**
     * Selection-mode toolbar button, set from the toolbar; it is selected again whenever the code
     * returns to selection mode after placing an element.
     */
    private JToggleButton select = null;


    // Handle mouse events 
    public void mousePressed(MouseEvent event) {
        // Records the press point and, in selection mode, updates the current element, group and
        // selection at once. This way a drag that starts at the press acts on what is under the
        // pointer.
        if (!ready || drawType == -2) {
            return;
        }
        // Stored before any other check so even a popup press sets the point that `doPopupMenu`
        // and the first drag step test against.
        prevx = event.getX();
        prevy = event.getY();

        if (event.isPopupTrigger() && popupEnabled) {
            doPopupMenu(event);
            return;
        }

        if (event.getButton() != MouseEvent.BUTTON1) {
            return;
        }
        // clicks on the text of an element being edited are left to it
        if (curElement != null && curElement.isCaretOn()) {
            int curMoveType = curElement.getHandleAt(event.getX(), event.getY());
            if (curMoveType == 9) {
                //if clicking inside the text element
                return;
            }
        }

        if (drawType == -1) {   // selection mode
            AnnotateElement se = curElement;
            Group sg = curGroup;
            curElement = null;
            curGroup = null;
            int sc = selectionList.size();
            // Without Ctrl the previous selection is dropped; Ctrl adds the hit to it.
            if (!event.isControlDown()) {
                _resetSelectionList();
            }

            for (int i = drawables.size() - 1; i >= 0; i--) {
                if (((AnnotateElement)drawables.get(i)).isSelected(event.getX(), event.getY())) {
                    curElement = (AnnotateElement)drawables.get(i);
                    break;
                }
            }
            // Nothing under the press ends text mode; a visible group there becomes current with
            // its first member as `curElement`.
            if (curElement == null) {
                onText = false;
                Iterator iter = groups.values().iterator();
                while (iter.hasNext()) {
                    Group gr = (Group)iter.next();
                    if (gr.isVisible() && gr.contains(event.getX(), event.getY())) {
                      curGroup = gr;
                      selectionList.add(curGroup);
                      curElement = (AnnotateElement)curGroup.getAllMembers().get(0);
                      break;
                    }
                }

                if (event.isControlDown()) {
                    if (curElement == null) {
                        curElement = se;
                    }
                    if (curGroup == null) {
                        curGroup = sg;
                    }
                }
                // Repaint is needed when the current element changed and something was or is now
                // highlighted.
                if (se != curElement && (se != null || curGroup != null)) {
                    graph.annotateRepaint();
                }
            } else {
                String gid = curElement.getGroup();
                curGroup = getGroup(gid);
                if (curGroup == null) {
                    selectionList.add(curElement);
                } else {
                    selectionList.add(curGroup);
                }
                // Text mode survives only a new press on the same text element, so the user can
                // keep editing it.
                if (curElement != se || !(curElement instanceof TextElement)) {
                    onText = false;
                }

                graph.annotateRepaint();
            }
            // reinstall the listeners for the new selection
            resetListeners(event.getComponent(), event.getX(), event.getY(), !event.isControlDown() && curGroup == null);
            if (se != curElement || sg != curGroup || sc != selectionList.size()) {
                updateFormatToolBar();
            }
        } else {
            // In draw modes the press only records the point; the first drag creates the element.
            onText = false;
        }            
    }


    //Mouse release event
    public void mouseReleased(MouseEvent event) {
        // Completes a gesture: re-parents items just pasted, then finishes a move, finishes a new
        // element, or places an image or marker. It then refreshes the toolbar, ends the drag and
        // restores the default cursor.
        if (!ready || drawType == -2) {
            return;
        }
        //Pops up the menu on element for user
        if (event.isPopupTrigger() && popupEnabled) {
            doPopupMenu(event);
            return;
        }

        if (event.getButton() != MouseEvent.BUTTON1) {
            return;
        }

        Component component = event.getComponent();
        // Turns Swing double buffering on for the component before the final repaint.
        RepaintManager.currentManager(component).setDoubleBufferingEnabled(true);

        // First release after a paste: the pasted items are re-parented to the graphs under them.
        // `copy()` then refreshes the buffer, so the next paste makes new nodes instead of reusing
        // the ones just inserted.
        if (copying && (graph instanceof Annotatable)) {
            ArrayList list;
            if (curGroup != null) {
                list = curGroup.getAllMembers();
            } else if (selectionList.isModified()) {
                list = new AnnotateList();
                list.addAll(selectionList);
                selectionList = (AnnotateList)list;
            } else if (selectionList.size() > 1) {
                list = selectionList;
            } else {
                list = new ArrayList();
                list.add(curElement);
            }
            
            if (graph instanceof Annotatable) {
                setElementParent(list);
            }
            copy();
            copying = false;
        }
        //finish a move or a new element, or place an image or a marker
        if (movingElement) {
            finishMove(event.getX(), event.getY());
        } else if (creatingElement) {
            finishElement(event);
        } else if (drawType == 8) {
            curElement = _addImage(event.getX(), event.getY());
            graph.annotateRepaint();
        } else if (drawType == 9) {
            curElement = _addMarker(event.getX(), event.getY());
            graph.annotateRepaint();
        }
        updateFormatToolBar();
        drag = false;
        event.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    }

    
    //Attaches the elements to the graph under them
    private void setElementParent(ArrayList list) {
        // A Group entry is walked through its members; any other entry is handled once. Each
        // element's undo listener is detached while it is changed and attached again after
        // `finishMove(10, 0, 0)` commits the new position.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            Iterator iter = (obj instanceof Group) ? ((Group)obj).getAllMembers().iterator() : null;

            if (iter != null && iter.hasNext()) {
                obj = iter.next();
            }

            // The loop runs while `obj` is an element; for a Group the next member is fetched at
            // the bottom, and for a single element `obj` becomes null after one pass.
            while (obj instanceof AnnotateElement) {
                AnnotateElement ai = (AnnotateElement)obj;
                ai.removeActionListener(sgActionListener);

                // Area shapes other than images take the graph under either corner, but only when
                // that corner lies inside the graph's data box.
                if ((ai instanceof AreaElement) && !(obj instanceof ImageElement)) {
                    AreaElement ae = (AreaElement)ai;
                    Point p1 = ae.getUpperLeftCorner();
                    Point p2 = ae.getLowerRightCorner();
                    String parentID = ((Annotatable)graph).getGraphIDAt(p1.x, p1.y);
                    if (parentID == null) {
                        parentID = ((Annotatable)graph).getGraphIDAt(p2.x, p2.y);
                    }
                    if (parentID != null) {
                        Rectangle r = ((Annotatable)graph).getDataBoundingBox(parentID);
                        if (r.contains(p1) || r.contains(p2)) {
                            ai.setParent(parentID);
                        }
                    }
                } else if (ai instanceof LineElement) {
                    LineElement le = (LineElement)ai;
                    Point2D p = le.anchor.screen;
                    String lpid = ((Annotatable)graph).getGraphIDAt((int)p.getX(), (int)p.getY());
                    boolean attachedToData = true;
                    // An absent attribute counts as attached; only an explicit value other than
                    // "true" keeps the anchor in screen space.
                    if (le.elem.hasAttribute("AnchorAttachedToData")) {
                        attachedToData = "true".equalsIgnoreCase(le.elem.getAttribute("AnchorAttachedToData"));
                    }
                    if (lpid != null && attachedToData) {
                        Rectangle r = ((Annotatable)graph).getDataBoundingBox(lpid);
                        // When the anchor lies inside the data box it is converted to data
                        // coordinates of that graph and stored back, so it follows the data
                        // afterwards.
                        if (r.contains(p)) {
                            Point2D p2d = le.getAnchorPoint();
                            ai.setParent(lpid);
                            Double[] data = new Double[2];
                            ((Annotatable)graph).convertScreenToData(lpid, p2d, data);
                            le.setAnchorPoint(new Point2D.Double(data[0].doubleValue(), data[1].doubleValue()));
                        }
                    }

                    attachedToData = true;
                    if (le.elem.hasAttribute("SecondaryAttachedToData")) {
                        attachedToData = "true".equalsIgnoreCase(le.elem.getAttribute("SecondaryAttachedToData"));
                    }

                    // The secondary end is treated the same way with its own attribute and graph
                    // lookup, so the two ends of one line may attach to different graphs.
                    p = le.secondary.screen;
                    String secondary =  ((Annotatable)graph).getGraphIDAt((int)p.getX(), (int)p.getY());
                    if (secondary != null && attachedToData) {
                        Rectangle r = ((Annotatable)graph).getDataBoundingBox(secondary);
                        if (r.contains(p)) {
                            Point2D p2d = le.getSecondaryPoint();
                            le.setSecondaryParent(secondary);
                            Double[] data = new Double[2];
                            ((Annotatable)graph).convertScreenToData(secondary, p2d, data);
                            le.setSecondaryPoint(new Point2D.Double(data[0].doubleValue(), data[1].doubleValue()));
                        }
                    }
                }

                ai.finishMove(10, 0, 0);
                ai.addActionListener(sgActionListener);
                if (iter != null && iter.hasNext()) {
                    obj = iter.next();
                } else {
                    obj = null;
                }
            }
        }
        copying = false;
    }

    
    //Mouse Enter event
    public void mouseEntered(MouseEvent event) {
    }


    //Mouse Exit event
    public void mouseExited(MouseEvent event) {
    }


    //Completes a move, keeping it inside the container when clipping
    private void finishMove(int x, int y) {
        // Clamps the final point the same way as a drag, then commits the last delta. A group
        // always finishes as a whole move (10); an element finishes with its own handle. Resets
        // the move state and stores the point.
        if (container != null && clipToScreen) {
            Rectangle d = container.getBounds();
            Graphics g = container.getGraphics();
            double sx = 1.0;
            double sy = 1.0;
            if (g instanceof Graphics2D) {
               sx = ((Graphics2D)g).getTransform().getScaleX();
               sy = ((Graphics2D)g).getTransform().getScaleY();
            }
            if (x - xdmin < d.x/sx) {
                x = ((int)(d.x/sx)) + xdmin;
            } else if (x + xdmax > (d.x + d.width)/sx) {
                x = ((int)((d.x + d.width)/sx)) - xdmax;
            }

            if (y - ydmin < d.y/sy) {
                y = ((int)(d.y/sy)) + ydmin;
            } else if ((y + ydmax) > (d.y + d.height)/sy) {
                y = ((int)((d.y + d.height)/sy)) - ydmax;
            }
        }

        if (curGroup != null) {
            curGroup.finishMove(10, x - prevx, y - prevy);
        } else if (curElement != null){
            curElement.finishMove(moveType, x - prevx, y - prevy);
        }

        graph.annotateRepaint();
        moveType = -1;
        movingElement = false;
        prevx = x;
        prevy = y;
    }

    
    //When the element is done creating and set up for customization/modification
    private void finishElement(MouseEvent e) {
        // Clamps the release point to the container (without the edge distances), sets the
        // element's last point and, for lines, sets the end's parent and clipping. It then
        // finishes the element and enters text editing for text types. It records an undo entry
        // except for text, switches back to selection mode, and selects the new element.
        if (curElement == null) {
            return;
        }
        int x = e.getX();
        int y = e.getY();
       
        if (container != null && clipToScreen) {
            Rectangle d = container.getBounds();
            Graphics g = container.getGraphics();
            double sx = 1.0;
            double sy = 1.0;
            if (g instanceof Graphics2D) {
               sx = ((Graphics2D)g).getTransform().getScaleX();
               sy = ((Graphics2D)g).getTransform().getScaleY();
            }
            // Plain clamp of the point into the scaled container bounds. With bounds 0..400 at
            // scale 2, a release at x=250 becomes 200 and one at x=-5 becomes 0.
            x = Math.min((int)((d.x + d.width)/sx), Math.max((int)(d.x/sx), x));
            y = Math.min((int)((d.y + d.height)/sy), Math.max((int)(d.y/sy), y));
        }

        curElement.resetPoint(new Point(x, y));
        
        if (curElement instanceof LineElement) {
            LineElement le = (LineElement)curElement;
            String parent = (graph instanceof Annotatable) ? ((Annotatable)graph).getGraphIDAt(x, y) : null;
            if (parent != null) {
                Rectangle r = ((Annotatable)graph).getDataBoundingBox(parent);
                if (!r.contains(x, y)) {
                    parent = null;
                }
            }

            // Same parent choice as during dragging: Ctrl on an arrow re-targets the main end;
            // otherwise the released end becomes the secondary parent.
            String op = null;
            if (e.isControlDown() && (curElement instanceof ArrowLineElement)) {
               curElement.setParent(parent);
               op = le.getSecondaryParent();
            } else {
               le.setSecondaryParent(parent);
               op = parent;
               parent = le.getParent();
            }
            if ((op == null) || op.equals(parent)) {
               le.setClipOutsideDataOn(true);
            } else {
               le.setClipOutsideDataOn(false);  
            }
        }
        
        curElement.finish();
        graph.annotateRepaint();
        creatingElement = false;

        // elements that carry text get their text inserted
        if (drawType == 1 || drawType == 0) {
            insertText(e.getComponent());

        }
        
        Element ae = curElement.getElement();
        if (sgActionListener != null) {
            curElement.addActionListener(sgActionListener);
            // Text elements do not send an undo entry here; the listener is still attached so
            // their later changes are reported.
            if ((curElement instanceof TextElement) == false) {
                sgActionListener.actionPerformed(new SGActionEvent(this, ae));
            }
        }
        drawType = -1;
        if (select != null) {
           select.setSelected(true);
        }
        selectionList.add(curElement);
        firePropertyChange("add", null, curElement);

    }

    
    //When the element is created
    private void createElement(Component c, int x, int y) {
        // Called on the first drag in a draw mode. All carets go off first, then the element type
        // is chosen from `drawType` and the element becomes the only selection. It is added on top
        // of `drawables` and mapped from its DOM node.
        removeKeyListeners();
       
        if (drawType <= -1) {
            return;
        }

        // The new element gets the graph under the press point as parent only when that point lies
        // in the graph's data box.
        String parent = (graph instanceof Annotatable) ? ((Annotatable)graph).getGraphIDAt(x, y) : null;
        if (parent != null) {
            Rectangle r = ((Annotatable)graph).getDataBoundingBox(parent);
            if (!r.contains(x, y)) {
                parent = null;
            }
        }

        switch (drawType) {        
          case 0: {
            curElement = new TextElement(this, graph, new Point(x, y), annoElem, parent);
            onText = true;
            break;
                              }
          case 1:
            {
              // The arrow-with-text element takes the current text style's font when created.
              curElement = new ArrowAndTextCompositeElement(this, graph, new Point(x, y), annoElem, parent, textStyle.getFont());
              break;
            }
        case 4:
            curElement = new ArrowLineElement(this, graph, new Point(x, y), annoElem, parent);
            break;
        case 5:
            curElement = new EllipseElement(this, graph, new Point(x, y), annoElem, parent);
            break;
        case 6:
            curElement = new RectangleElement(this, graph, new Point(x, y), annoElem, parent);
            break;
        default:
            curElement = new LineElement(this, graph, new Point(x, y), annoElem, parent);
            break;
        }
       
      
        // Text elements skip the area style and take only the text style.
        if (curElement instanceof TextElement == false) {
            curElement.setStyle(style);
        }
        curElement.setStyle(textStyle);
        creatingElement = true;
        // `editText` false turns carets off everywhere without placing a new one, since the
        // element is still being drawn.
        resetListeners(c, 0, 0, false);
        curElement.addPropertyChangeListener(this);
        _resetSelectionList();
        selectionList.add(curElement);
        drawables.add(curElement);
        updateFormatToolBar();

        Element ae = curElement.getElement();

        // Maps the DOM node to its element so `undo` can find the live object again from the node
        // it recorded.
        elemToAnnotate.put(ae, curElement);
        graph.annotateRepaint();
    }


    //Checks if annotate element is selected
    public boolean isAnnotateElementSelected() {
        return (curElement != null || curGroup != null);
    }

    
    //Checks if a single element or group is selected for property editing
    public boolean isAnnotatePropertyActive() {
        // Property editing needs a single target: an element or a group with at most one selection
        // entry.
        return (curElement != null || curGroup != null) && selectionList.size() < 2;
    }

    
    //Gets the annotate element
    public Object getAnnotateElementSelected() {
        // A group takes precedence because `curElement` is only one of its members then.
        if(curGroup != null) {
            return curGroup;
        } else {
            return curElement;
        }
    }


    //Checks if theres any annotate elements available 
    public boolean hasAnnotateElements() {
        return (drawables.size() > 0);
    }


    //Deleting the element
    public void deleteAnnotateElement() {
        // Switches the caret off and records the DOM node as an undo action before detaching it
        // from the annotation root. The element is then dropped from `drawables` and listeners
        // hear "delete". The node stays in `elemToAnnotate` so undo can restore it.
        if (curElement == null) {
            return;
        }
        if (curElement.isCaretOn()) {
            curElement.setCaretOn(null, false);
        }
        Element ce = curElement.getElement();

        elemToAnnotate.put(ce, curElement);

        if (sgActionListener != null) {
            sgActionListener.actionPerformed(new SGActionEvent(this, ce));
        }
        if (ce != null && annoElem != null && ce.getParentNode() == annoElem) {
            annoElem.removeChild(ce);
        }

        drawables.remove(curElement);

        firePropertyChange("delete", curElement, null);
        curElement = null;
        graph.annotateRepaint();
    }


    //Copying a element
    public void copyAnnotateElement() {
        // The buffer is the element's state with its custom attributes appended as a child, so a
        // paste restores both.
        buffer = null;
        if (curElement != null) {
            buffer = curElement.getState();
            Element custom = curElement.getCustomAttrs();
            buffer.appendChild(custom);
        }
    }


    /**
     * Offset of the next paste from the copied position. Each paste adds 10 to x. When the pasted
     * shape's right edge would pass the annotation width, x restarts at 0 and y grows by 10. For
     * width 500 and bounds x=400, width 95, an offset of 10 gives 505 > 500, so the offsets become
     * (0, y+10).
     */
    private int xoffset = 0;

    private int yoffset = 0;


    /**
     * Fills the buffer from the current target. A multi-selection containing the current item is
     * copied as a "SelectionList"; otherwise the group or the single element is copied. Offsets
     * restart so the first paste lands 10 pixels right of the original.
     */
    public void copy() {
        buffer = null;
        if (curElement != null || curGroup != null) {
            //
            // if several shapes are selected
            //
            if (selectionList.size() > 1 && (selectionList.contains(curElement) || selectionList.contains(curGroup))) {
                copySelectList();
            } else if (curGroup != null) {
                buffer = curGroup.getCopy();
            } else {
                buffer = curElement.getState();
                buffer.appendChild(curElement.getCustomAttrs());
            }
            xoffset = 0;
            yoffset = 0;
        }        
        graph.annotateRepaint();
    }

    
    //Copies a list of selected annotate shapes
    void copySelectList() {
        // Groups are stored through `getCopy`, elements as state plus custom attributes, all under
        // one "SelectionList" element made in the annotation's document.
        buffer = null;
        if (selectionList.size() > 0) {
            buffer = annoElem.getOwnerDocument().createElement("SelectionList");
            Iterator iter = selectionList.iterator();
            while(iter.hasNext()){
                Object obj = iter.next();
                if( obj instanceof Group){
                   Group gr = (Group)obj;
                   buffer.appendChild(gr.getCopy());
                }else{
                AnnotateElement ae = (AnnotateElement)obj;
                Element elem = ae.getState();
                elem.appendChild(ae.getCustomAttrs());
                buffer.appendChild(elem);
                }
            }
            xoffset = 0;
            yoffset = 0;
        }
    }


    //Deletes a character of the edited text, or the selection, group or current element
    public void delete() {
        // While a caret is on, deletes one character in the text instead of an element. Otherwise
        // removes the whole multi-selection, the current group, or the current element, records
        // one undo value and notifies listeners. It always ends with no selection and fresh paste
        // offsets.
        if (clearBuffer) {
            buffer = null;
        }
       
        // Text editing takes priority, so Delete on a caret never removes the element itself.
        if (curElement != null && curElement.isCaretOn()) {
            curElement.deleteChar(true);
            return;
        }
        // Elements and group members are removed from `drawables` and the root, but remain mapped
        // in `elemToAnnotate`; groups are only hidden. The list of removed entries is the undo
        // value, and undoing it adds them back.
        if (selectionList.size() > 1) {
            Iterator iter = selectionList.iterator();
            ArrayList list = new ArrayList();
            while(iter.hasNext()){
              Object obj = iter.next();
              list.add(obj);
              if(obj instanceof AnnotateElement){
                AnnotateElement ae = (AnnotateElement)obj;
                drawables.remove(ae);
                Element ce = ae.getElement();
                if (ce != null && annoElem != null ) {
                    if(ce.getParentNode() == annoElem) {
                       annoElem.removeChild(ce);
                    }
                    elemToAnnotate.put(ce, ae);
                }
              } else {
                Group gr = (Group)obj;
                ArrayList glist = gr.getAllMembers();
                for(int i = 0; i < glist.size();i++){
                  AnnotateElement ae = (AnnotateElement)glist.get(i);
                  drawables.remove(ae);
                  Element ce = ae.getElement();
                  if (ce != null && annoElem != null ) {
                    if(ae.elem.getParentNode() == annoElem) {
                      annoElem.removeChild(ae.elem);
                    }
                    elemToAnnotate.put(ce, ae);
                  }
                }
                gr.setVisible(false);                  
              }              
            }
            if (sgActionListener != null) {
                sgActionListener.actionPerformed(new SGActionEvent(this, list));
            }
            firePropertyChange("delete", list, null);

        } else if (curGroup != null) {
            // The undo value "pastegroup:id" makes `undo` show the group and re-add its members.
            String value = "pastegroup:" + curGroup.id;
            ArrayList list = curGroup.getAllMembers();
            for (int i = 0; i < list.size(); i++) {
                AnnotateElement ae = (AnnotateElement)list.get(i);
                drawables.remove(ae);
                Element ce = ae.getElement();
                if (ce != null && annoElem != null ) {
                    if(ae.elem.getParentNode() == annoElem) {
                        annoElem.removeChild(ae.elem);
                    }
                    elemToAnnotate.put(ce, ae);
                }
            }
            curGroup.setVisible(false);
            if (sgActionListener != null) {
                sgActionListener.actionPerformed(new SGActionEvent(this, value));
            }
            firePropertyChange("delete", curGroup, null);
            curGroup = null;
        } else if (curElement != null) {
            Element ce = curElement.getElement();
            elemToAnnotate.put(ce, curElement);
            if (sgActionListener != null) {
                sgActionListener.actionPerformed(new SGActionEvent(this, ce));
            }
            if (ce != null && annoElem != null && ce.getParentNode() == annoElem) {
                annoElem.removeChild(ce);
            }
            drawables.remove(curElement);
            firePropertyChange("delete", curElement, null);
        }

        xoffset = 0;
        yoffset = 0;
        curElement = null;
        curGroup = null;
        _resetSelectionList();
        graph.annotateRepaint();
        fireChangeEvent();
    }


    /**
     * False only inside `cut`, so the buffer filled by `copy` survives the following `delete`.
     */
    private boolean clearBuffer = true;



    /**
     * Popup menus are built lazily on first use and reused. Their items are found again by label
     * through `getItem`.
     */
    JPopupMenu shapePM;

    JPopupMenu textPM;
 
    JPopupMenu groupPM;

    JPopupMenu controlPM;

    JPopupMenu insertPM;

    /**
     * Component and point of the last popup; menu actions that insert text or images use them.
     */
    Component popupComponent;

    int popupx;

    int popupy;


    /**
     * Copy first, then delete with the buffer protected, so the cut items can be pasted back.
     */
    public void cut() {
        copy();
        clearBuffer = false;
        delete();
        clearBuffer = true;
        graph.annotateRepaint();
    }

    private boolean dirty = false;


    /**
     * Generates unique group ids; `getGroup` registers every id it sees so generated ones do not
     * clash with loaded groups.
     */
    NameGenerator nameGenerator = new NameGenerator();


    /**
     * Fills the buffer with element states and puts the live DOM nodes into a second
     * "SelectionList" element, which is sent as the undo value. The nodes are then detached and
     * the elements dropped from `drawables`. Each entry is cast to AnnotateElement, so the
     * selection must hold no Groups.
     */
    void cutSelecionList(){
        buffer = null;
        if(selectionList.size() > 0){
            buffer = annoElem.getOwnerDocument().createElement("SelectionList");
            Element undobuffer = annoElem.getOwnerDocument().createElement("SelectionList");
            Element ce;
            Iterator iter = selectionList.iterator();
            while(iter.hasNext()){
                AnnotateElement ae = (AnnotateElement) iter.next();
                buffer.appendChild(ae.getState());
                ce = ae.getElement();
                undobuffer.appendChild(ce);
                elemToAnnotate.put(ce, ae);
                if (ce != null && ce.getParentNode() != null) {
                    Node pelem = ce.getParentNode();
                    pelem.removeChild(ce);
                }
                drawables.remove(ae);
            }
            if (sgActionListener != null) {
                sgActionListener.actionPerformed(new SGActionEvent(this, undobuffer));
            }
            firePropertyChange("delete", new ArrayList(selectionList), null);
        }
        xoffset = 0;
        yoffset = 0;
        curElement = null;
        _resetSelectionList();
        graph.annotateRepaint();
    }

    
    
    /**
     * Pastes the buffered element, offset from its previous position, and makes it
     * <code>curElement</code>.
     */
    public void pasteAnnotateElement() {
        // Inserts the buffer node itself into the document, loads an element from it, and offsets
        // it by the running paste offset. It strips any group membership, records the node as an
        // undo action and makes the element the only selection.
        if (buffer == null)
            return;
        if (curElement != null)
            isDeletedOnDisable(curElement);
        copying = true;
        Element ce = buffer; 
        annoElem.appendChild(ce);
        curElement = AnnotateParser.loadAElement(this, graph, ce, false);
        xoffset += 10;
        Rectangle bounds = curElement.shape.getBounds();
        if (xoffset + bounds.getWidth() + bounds.getX() > graph.getAnnotationSize().width) {
            xoffset = 0;
            yoffset += 10;
        }
        curElement.finishMove(10, xoffset, yoffset);
        if (ce.hasAttribute("group"))
            ce.removeAttribute("group");
        removeKeyListeners();
        elemToAnnotate.put(ce, curElement);
        if (sgActionListener != null) {
            curElement.addActionListener(sgActionListener);
            sgActionListener.actionPerformed(new SGActionEvent(this, ce));
        }
        curElement.addPropertyChangeListener(this);
        graph.annotateRepaint();
        // The buffer is replaced by a new state copy because the old node now belongs to the
        // document; a second paste then creates a separate node.
        buffer = curElement.getState();
        _resetSelectionList();
        selectionList.add(curElement);
        firePropertyChange("add", null, curElement);
        return;
    }

    
    /**
     * Pastes the current buffer into the annotation, offset from the position of the copied
     * element.  If elements are a part of a group, this will restore the group.
     * This will re-parent the elements if applicable.
     */
    public void paste(){
        if(buffer == null) return;
        if(curElement != null){
            isDeletedOnDisable(curElement);
        }
        copying = true;
        removeKeyListeners();
        _resetSelectionList();
        
        // The buffer's tag chooses the case: a copied Group, a "SelectionList" of several items,
        // or one element.
        String tag = buffer.getTagName(); 
        if(tag.equals("Group")){
            // A pasted group always gets a new id so it never merges with the group it was copied
            // from.
            String id = nameGenerator.get("Group");
            curGroup = new Group(this,id);
            curGroup.addPropertyChangeListener(this);
            groups.put(id, curGroup);
            Group savedGroup = curGroup;
            Element ce;
            boolean offsetSet = false;
            ArrayList newnodes = new ArrayList();
            Node node = buffer.getFirstChild();
            while(node != null) {
                if (node instanceof Element) {
                    ce = (Element) node;
                    ce.setAttribute("group", id);
                    boolean anchorAttachedToData = true;
                    if (ce.hasAttribute("AnchorAttachedToData"))
                        anchorAttachedToData = "true".equalsIgnoreCase(ce.getAttribute("AnchorAttachedToData"));
                    // Data-anchored positions are turned into screen attributes
                    // (`SAnchorX`/`SAnchorY`) and the parent attribute is dropped, so the element
                    // loads at its screen position. Re-parenting below then decides which graph it
                    // belongs to at the new place.
                    if (ce.hasAttribute("Parent")) {
                        if (anchorAttachedToData) {
                            String pp = ce.getAttribute("Parent");
                            double x = Double.parseDouble(ce.getAttribute("AnchorX"));
                            double y = Double.parseDouble(ce.getAttribute("AnchorY"));
                            Point2D p = ((Annotatable) graph).convertDataToScreen(pp, new Double[] {new Double(x), new Double(y)});
                            ce.setAttribute("SAnchorX", Double.toString(p.getX()));
                            ce.setAttribute("SAnchorY", Double.toString(p.getY()));
                        }
                        ce.removeAttribute("Parent");
                    }
                    boolean secondaryAttachedToData = true;
                    if (ce.hasAttribute("SecondaryAttachedToData"))
                        secondaryAttachedToData = "true".equalsIgnoreCase(ce.getAttribute("SecondaryAttachedToData"));
                    if (ce.hasAttribute("SecondaryParent")) {
                        if (secondaryAttachedToData) {
                            String pp = ce.getAttribute("SecondaryParent");
                            double x = Double.parseDouble(ce.getAttribute("SecondaryX"));
                            double y = Double.parseDouble(ce.getAttribute("SecondaryY"));
                            Point2D p = ((Annotatable) graph).convertDataToScreen(pp, new Double[] {new Double(x), new Double(y)});
                            ce.setAttribute("SSecondaryX", Double.toString(p.getX()));
                            ce.setAttribute("SSecondaryY", Double.toString(p.getY()));
                        }
                        ce.removeAttribute("SecondaryParent");
                    }
                    curElement = AnnotateParser.loadAElement(this, graph, ce, false);
                    // The offset is computed once from the first member and applied to all, so the
                    // group keeps its internal layout. It is applied through `move` here; the
                    // final commit comes from re-parenting.
                    if (!offsetSet) {
                        offsetSet = true;
                        xoffset += 10;
                        Rectangle bounds = curElement.shape.getBounds();
                        if (xoffset + bounds.getWidth() + bounds.getX() > graph.getAnnotationSize().width) {
                            xoffset = 0;
                            yoffset += 10;
                        }
                    }
                    curElement.move(10, xoffset, yoffset);
                    newnodes.add(ce);
                    elemToAnnotate.put(ce, curElement);
                    curElement.addPropertyChangeListener(this);
                }
                node = node.getNextSibling();
            }
            // Member nodes are appended to the root only after all members are loaded, in the
            // group's member order.
            Iterator iter = curGroup.getAllMembers().iterator();
            while(iter.hasNext())
                annoElem.appendChild(((AnnotateElement) iter.next()).getElement());
            curGroup.resetBounds();
            if (sgActionListener != null) {
                curGroup.addActionListener(sgActionListener);
                // Undoing "cutgroup:id" hides the group again and removes its members.
                sgActionListener.actionPerformed(new SGActionEvent(this, "cutgroup:" + curGroup.getID()));
            }
            firePropertyChange("add", null, curGroup);
        } else if (tag.equals("SelectionList")) {
            Element ce;
            Object obj;
            ArrayList nodes = new ArrayList();
            Node node = buffer.getFirstChild();
            while(node != null) {
                if (node instanceof Element) {
                    nodes.add(node);
                }
                node = node.getNextSibling();
            }
            AnnotateList list = new AnnotateList();
            boolean offsetSet = false;
            // Each entry is inserted through `_pasteASelectElement`. The offset is taken from the
            // first entry and applied to all. Property listeners are removed during the move so
            // the offset does not fire selection changes for every element.
            for (int i = 0; i < nodes.size(); i++) {
                ce = (Element) nodes.get(i);
                obj = _pasteASelectElement(ce);
                if (!offsetSet) {
                    offsetSet = true;
                    xoffset += 10;
                    Rectangle bounds = obj instanceof AnnotateElement ? ((AnnotateElement)obj).shape.getBounds() : ((AnnotateElement) ((Group) obj).getAllMembers().get(0)).shape.getBounds();
                    if (xoffset + bounds.getWidth() + bounds.getX() > graph.getAnnotationSize().width) {
                        xoffset = 0;
                        yoffset += 10;
                    }
                }
                if (obj instanceof AnnotateElement) {
                    AnnotateElement ae = (AnnotateElement) obj;
                    ae.removePropertyChangeListener(this);
                    ae.move(10, xoffset, yoffset);
                    ae.addPropertyChangeListener(this);
                } else {
                    Group gr = (Group) obj;
                    ArrayList al = gr.getAllMembers();
                    for (int j = 0; j < al.size(); j++) {
                        AnnotateElement ae = (AnnotateElement) al.get(j);
                        ae.removePropertyChangeListener(this);
                        ae.move(10, xoffset, yoffset);
                        ae.addPropertyChangeListener(this);
                    }
                    gr.removePropertyChangeListener(this);
                    gr.resetBounds();
                    gr.addPropertyChangeListener(this);
                }
                list.add(obj);
                selectionList.add(obj);
            }
            if (sgActionListener != null) 
                sgActionListener.actionPerformed(new SGActionEvent(this, list));
            firePropertyChange("add", null, list);
        } else { //pasting an AnnotateElement 
            // The buffer node itself joins the document here, before it is loaded. The parent
            // attributes are rewritten to screen coordinates as in the group case.
            annoElem.appendChild(buffer);
            Element ce = buffer; 
            if (buffer.hasAttribute("group"))
                buffer.removeAttribute("group");
            boolean anchorAttachedToData = true;
            if (buffer.hasAttribute("AnchorAttachedToData"))
                anchorAttachedToData = "true".equalsIgnoreCase(buffer.getAttribute("AnchorAttachedToData"));
            if (buffer.hasAttribute("Parent") && buffer.getAttribute("Parent").length() > 0){
                if (anchorAttachedToData) {
                    String pp = buffer.getAttribute("Parent");
                    double x = Double.parseDouble(buffer.getAttribute("AnchorX"));
                    double y = Double.parseDouble(buffer.getAttribute("AnchorY"));
                    Point2D p = ((Annotatable) graph).convertDataToScreen(pp, new Double[] {new Double(x), new Double(y)});
                    buffer.setAttribute("SAnchorX", Double.toString(p.getX()));
                    buffer.setAttribute("SAnchorY", Double.toString(p.getY()));
                }
                buffer.removeAttribute("Parent");
            }
            boolean secondaryAttachedToData = true;
            if (buffer.hasAttribute("SecondaryAttachedToData"))
                secondaryAttachedToData = "true".equalsIgnoreCase(buffer.getAttribute("SecondaryAttachedToData"));
            if (buffer.hasAttribute("SecondaryParent") && buffer.getAttribute("SecondaryParent").length() > 0) {
                if (secondaryAttachedToData) {
                    String pp = buffer.getAttribute("SecondaryParent");
                    double x = Double.parseDouble(buffer.getAttribute("SecondaryX"));
                    double y = Double.parseDouble(buffer.getAttribute("SecondaryY"));
                    Point2D p = ((Annotatable) graph).convertDataToScreen(pp, new Double[] {new Double(x), new Double(y)});
                    buffer.setAttribute("SSecondaryX", Double.toString(p.getX()));
                    buffer.setAttribute("SSecondaryY", Double.toString(p.getY()));
                }
                buffer.removeAttribute("SecondaryParent");
            }
            curElement = AnnotateParser.loadAElement(this, graph, ce, false);
            xoffset += 10;
            Rectangle bounds = curElement.shape.getBounds();
            if (xoffset + bounds.getWidth() + bounds.getX() > graph.getAnnotationSize().width) {
                xoffset = 0;
                yoffset += 10;
            }
            // The listener is removed around nothing but the offset move; it is attached again
            // after the undo listener is set.
            curElement.addPropertyChangeListener(this);
            curElement.move(10, xoffset, yoffset);
            curElement.removePropertyChangeListener(this);
            elemToAnnotate.put(ce, curElement);
            if (sgActionListener != null) {
                curElement.addActionListener(sgActionListener);
                sgActionListener.actionPerformed(new SGActionEvent(this, ce));
            }
            curElement.addPropertyChangeListener(this);
            selectionList.add(curElement);
        }
        
        /*
         * Update the parents of the pasted elements: either a single element, several
         * selected elements, or the members of a group.
         */
        
        ArrayList list = new ArrayList();
        // Builds the list to re-parent: every selection entry when there are several, else the new
        // group or the single element.
        if (selectionList.size() > 1)
            for (int i = 0; i < selectionList.size(); i++) 
                list.add(selectionList.get(i));
        else if (curGroup != null)
            list.add(curGroup);
        else 
            list.add(curElement);
        if (graph instanceof Annotatable)
            setElementParent(list);
        
        // With several pasted items, the first selection entry becomes current, or the first
        // member when that entry is a Group; with one, the pasted group or element becomes
        // current.
        if (list.size() > 1) {
            for (int i = 0; i < list.size(); i++)
                if (!selectionList.contains(list.get(i)))
                    selectionList.add(list.get(i));
            Object obj = selectionList.get(0);
            if (obj instanceof AnnotateElement)
                curElement = (AnnotateElement)obj;
            else 
                curElement = (AnnotateElement) ((Group)obj).getAllMembers().get(0);
        } else  {
            if (list.get(0) instanceof Group)
                curGroup = (Group)list.get(0);
            else 
                curElement = (AnnotateElement)list.get(0);
        }
        
        // Refreshes the buffer from the pasted items so the next paste creates new nodes at a
        // further offset.
        copy();
        copying = false;
        updateFormatToolBar();
        graph.annotateRepaint();
        fireChangeEvent();
    }

    
    /**
     * Loads one "SelectionList" entry, a Group or an element, and appends its nodes to the root.
     * Parent attributes are removed and "true" attachment flags are dropped both before and after
     * loading. An explicit non-true secondary flag is kept. Returns the new Group or element.
     */
    private Object _pasteASelectElement(Element ee) {
        Element ce;
        String tag = ee.getTagName();
        if(tag.equals("Group")){
            // A pasted group gets a new generated id, stamped on each member node before it is
            // loaded.
            String id = nameGenerator.get("Group");
            curGroup = new Group(this,id);
            curGroup.addPropertyChangeListener(this);
            groups.put(id, curGroup);
            ArrayList newnodes = new ArrayList();
            Node node = ee.getFirstChild();
            while (node != null) {
                if (node instanceof Element) {
                    ce = (Element) node;
                    ce.setAttribute("group", id);
                    if (ce.hasAttribute("Parent"))
                        ce.removeAttribute("Parent");
                    if (ce.hasAttribute("SecondaryParent"))
                        ce.removeAttribute("SecondaryParent");
                    if (ce.hasAttribute("AnchorAttachedToData") && "true".equalsIgnoreCase(ce.getAttribute("AnchorAttachedToData")))
                        ce.removeAttribute("AnchorAttachedToData");
                    boolean secondaryAttachedToData = true;
                    if (ce.hasAttribute("SecondaryAttachedToData")) {
                        if ("true".equalsIgnoreCase(ce.getAttribute("SecondaryAttachedToData")))
                            ce.removeAttribute("SecondaryAttachedToData");
                        else
                            secondaryAttachedToData = false;
                    }
                    curElement = AnnotateParser.loadAElement(this, graph, ce, false);
                    if (secondaryAttachedToData)
                        ce.removeAttribute("SecondaryAttachedToData");
                    newnodes.add(ce);
                    elemToAnnotate.put(ce, curElement);
                    curElement.addPropertyChangeListener(this);
                }
                node = node.getNextSibling();
            }
            Iterator iter = curGroup.getAllMembers().iterator();
            while(iter.hasNext())
                annoElem.appendChild(((AnnotateElement) iter.next()).getElement());
            firePropertyChange("add", null, curGroup);
            return curGroup;
        }  else {
            if (ee.hasAttribute("group"))
                ee.removeAttribute("group");
            if (ee.hasAttribute("Parent"))
                ee.removeAttribute("Parent");
            if (ee.hasAttribute("SecondaryParent"))
                ee.removeAttribute("SecondaryParent");
            if (ee.hasAttribute("AnchorAttachedToData") && "true".equalsIgnoreCase(ee.getAttribute("AnchorAttachedToData")))
                ee.removeAttribute("AnchorAttachedToData");
            boolean secondaryAttachedToData = true;
            if (ee.hasAttribute("SecondaryAttachedToData")) {
                if ("true".equalsIgnoreCase(ee.getAttribute("SecondaryAttachedToData")))
                    ee.removeAttribute("SecondaryAttachedToData");
                else
                    secondaryAttachedToData = false;
            }
            curElement = AnnotateParser.loadAElement(this, graph, ee, false);
            if (secondaryAttachedToData)
                ee.removeAttribute("SecondaryAttachedToData");
            elemToAnnotate.put(ee, curElement);
            curElement.addPropertyChangeListener(this);
            annoElem.appendChild(curElement.getElement());
            return curElement;
        }
    }


    /**
     * Used in order to destroy all of the elements in the annotation area.
     */
    public void deleteAllAnnotateElements() {
        // Detaches every element node from the root and empties `drawables`. Nodes stay mapped in
        // `elemToAnnotate`. Listeners get one "delete" carrying the list of former elements; no
        // undo value is sent.
        AnnotateElement ae;
        Element ce;
        if (annoElem != null) {
            for (int i = 0; i < drawables.size(); i++) {
                ae = (AnnotateElement) drawables.get(i);
                ce = ae.getElement();
                elemToAnnotate.put(ce, ae);
                if (ce != null && ce.getParentNode() == annoElem)
                    annoElem.removeChild(ce);
            }
        }
        ArrayList list = new ArrayList(drawables);
        drawables.removeAllElements();
        curElement = null;
       
        graph.annotateRepaint();
        firePropertyChange("delete", list, null); //delete everything
    }


    /**
     * Does nothing without a current element. Otherwise it switches its caret off, drops the empty
     * text element if any, and clears the current element, group and selection.
     */
    public void unSelectAll() {
        if (curElement == null)
            return;
        if (curElement != null) {
            isDeletedOnDisable(curElement);
            curElement = null;
            _resetSelectionList();
            curGroup = null;
        }
        graph.annotateRepaint();
    }


    /**
     * True when any element or any visible group covers the point.
     */
    public boolean isAnnotateElementAt(int x, int y) {
        boolean contains = false;
        for (int i = 0; i < drawables.size(); i++) {
            if (((AnnotateElement)drawables.get(i)).isSelected(x, y)) {
                contains = true;
                break;
            }
        }
        Group obj;
        Iterator iter = groups.values().iterator();
        while (iter.hasNext()) {
            obj = (Group) iter.next();
            if (obj.isVisible() && obj.contains(x, y)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    

    /**
     * Returns the visible Group or the AnnotateElement at the specified x,y coordinate.
     * Groups are checked first; otherwise the first element found is returned.  If there
     * is nothing at x,y, returns null.
     *  
     * @param x Screen x-coordinate
     * @param y Screen y-coordinate
     * @return Group or AnnotateElement at x,y
     */
    public Object getAnnotateElementAt(int x, int y) {
        Group obj;
        //check to see if the group is there first 
        Iterator iter = groups.values().iterator();
        while (iter.hasNext()) {
            obj = (Group) iter.next();
            if (obj.isVisible() && obj.contains(x, y)) 
                return obj;
        }
        // Elements are scanned from the back-most first here, unlike the mouse handlers, which
        // pick the topmost.
        for (int i = 0; i < drawables.size(); i++) {
            if (((AnnotateElement)drawables.get(i)).isSelected(x, y))
                return drawables.get(i);
        }
        return null;
        
    }


    /**
     * -1 when there is no current element or it has no alignment.
     */
    public int getAlignment() {
        if(curElement != null && curElement instanceof AlignInterface)
            return ((AlignInterface) curElement).getAlignment();
        return -1;
    }


    // sets the alignment of the current element if it supports alignment

    public void setAlignment(int align) {
        // While editing text the element requests focus again, so typing continues in it after the
        // toolbar click.
        if(curElement != null && curElement instanceof AlignInterface){
            ((AlignInterface) curElement).setAlignment(align);
            if (onText)
                curElement.requestFocus();
        }
    }


    public void setDirty(){
        dirty = true;
    }

  private HashMap ungroups = new HashMap();

  private boolean insertPopupOn = true;

  private ArrayList globalMenuItems = null;


  /**
   * Fixes the target first: in selection mode, a selection entry under the press point is kept.
   * Otherwise the selection becomes the element (or its group) under that point. The insert menu
   * is shown when nothing is selected, the group menu for a group or several items, and the text
   * or shape menu for one element. Items are enabled to match the selection.
   */
  private void doPopupMenu(MouseEvent e) {
    // set up things
    popupx = e.getX();
    popupy = e.getY();
    popupComponent = e.getComponent();

    // save x,y
    int x = e.getX();
    int y = e.getY();

    // pick the current element, if dealing with existing elements (ie. not in
    // draw mode)
    // set up the selection list so it is ready to handle menu requests
    if (drawType == -1) {
      // check for current annotate in selection list...
      AnnotateElement se = curElement;
      boolean found = false;
      // Hit-tests use the press point (`prevx`, `prevy`), not the release point, so the menu acts
      // on what was under the button when it went down.
      for (int i = 0; i < selectionList.size() && !found; i++) {
        Object obj = selectionList.get(i);
        if (obj instanceof Group) {
          found = ((Group) obj).contains(prevx, prevy);
        } else {
          found = ((AnnotateElement) obj).isSelected(prevx, prevy);
        }
        if (found && curElement == null) {
          if (obj instanceof Group) {
            curGroup = (Group) obj;
            curElement = (AnnotateElement) curGroup.getAllMembers().get(0);
          } else {
            curElement = (AnnotateElement) obj;
          }
        }
      }
      // The press missed every selected item, so the selection is rebuilt from the topmost element
      // there, or cleared.
      if (!found) {
        // get the current element (if any) and group membership
        curElement = null;
        curGroup = null;
        // go through each element and find the one that is selected
        for (int i = drawables.size() - 1; i >= 0; i--) {
          if (((AnnotateElement) drawables.get(i)).isSelected(prevx, prevy)) {
            curElement = (AnnotateElement) drawables.get(i);
            break;
          }
        }
        if (curElement != null) {
          String gid = curElement.getGroup();
          curGroup = getGroup(gid);
        }
        _resetSelectionList();
        // set the selection list as appropriate
        if (curGroup == null) {
          selectionList.add(curElement);
        } else {
          selectionList.add(curGroup);
        }
      }
      if (se != curElement) {
        //reset listeners
        resetListeners(popupComponent, x, y, !e.isControlDown() && curGroup == null);
        // caused a change notification - repaint the pane
        graph.annotateRepaint();
      }
    }

    // figure out where we should show the popup menu
    Point2D screen = new Point2D.Double(x, y);
    Component component = e.getComponent();
    Graphics2D g2 = (Graphics2D) component.getGraphics();
    AffineTransform at = g2.getTransform();
    // `deltaTransform` applies only the scale and shear of the component's graphics transform, not
    // its translation. At scale 2 the point (50,40) becomes (100,80), which is where the menu is
    // shown.
    screen = at.deltaTransform(screen, screen);

    if (curElement == null && curGroup == null) {
      // no selection, show the insert popup (if allowed)
      if (insertPopupOn) {
        if (insertPM == null) {
          createInsertPopupMenu();
        }
        insertPM.show(e.getComponent(), (int) screen.getX(), (int) screen.getY());
      }
      return;
    }
    e.consume();
    JPopupMenu popup;
    if (curGroup != null || selectionList.size() > 1) {
      if (groupPM == null) {
        createGroupPopupMenu();
      }
      JMenu menu = (JMenu) getItem(groupPM, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "grouping.txt")));
      JMenuItem mi = getItem(menu, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "group.txt")));
      // Grouping is allowed only for several loose elements with no current group and no Group
      // among the selected entries.
      boolean canGroup = curGroup == null && selectionList.size() > 1;
      for (int i = 0; canGroup && i < selectionList.size(); i++) {
        Object obj = selectionList.get(i);
        if (obj instanceof Group) {
          canGroup = false;
        }
      }
      mi.setEnabled(canGroup);

      mi = getItem(menu, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "ungroup.txt")));
      mi.setEnabled(curGroup != null && selectionList.size() <= 1);

      mi = getItem(groupPM, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "groupProperties.txt")));
      // The group-properties item is added to the shared group menu only while a single group is
      // selected, and removed otherwise. It must sit before the global items, which are always
      // last.
      if (curGroup != null && selectionList.size() == 1) {
        if (mi == null) {
          String label = RB.getStringResource("Annotate.", "groupProperties.txt");
          mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
          mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
          mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
          mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
              askAndSaveGroupAttrs();
            }
          });
          if (globalMenuItems != null) {
            // can't just do groupPM.add as that puts the item at the end; need
            // to insert the item before the global items of the popup.
            int count = globalMenuItems.size();
            // The trailing global items are popped off into a stack, the new item and a separator
            // are added, and the items are put back in their old order. With 2 global items and 10
            // components, components 9 and 8 are pushed, then re-added as 8 and 9.
            int size = groupPM.getComponentCount() - 1;
            Stack stack = new Stack();
            for (int i = 0; i < count; i++) {
              stack.push(groupPM.getComponent(size - i));
            }
            groupPM.add(mi);
            groupPM.addSeparator();
            while (!stack.empty()) {
              groupPM.add((Component) stack.pop());
            }
          } else {
            groupPM.addSeparator();
            groupPM.add(mi);
          }
        }
      } else {
        if (mi != null) {
          // Removes the properties item and the separator just before it, matching the pair added
          // above.
          int index = groupPM.getComponentIndex(mi);
          groupPM.remove(index);
          groupPM.remove(index - 1); // remove separator
        }
      }
      popup = groupPM;
    } else {
      // a single selection, show the appropriate popup
      if (curElement instanceof TextElement) {
        // text elements use the text popup
        if (textPM == null) {
          createTextPopupMenu();
        }
        popup = textPM;
      } else {
        // everything else is a shape, show the generic popup
        if (shapePM == null) {
          createShapePopupMenu();
        }
        popup = shapePM;
      }
      // Ordering needs more than one element; each ordering item is enabled from whether the
      // element can still go forward or backward.
      JMenu menu = ((JMenu) getItem(popup, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.","order.txt"))));
      menu.setEnabled(drawables.size() > 1);

      JMenuItem mi = getItem(menu, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "btFront.txt")));
      mi.setEnabled(canMoveForward());
      mi = getItem(menu, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "stBack.txt")));
      mi.setEnabled(canMoveBackward());
      mi = getItem(menu, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "bForward.txt")));
      mi.setEnabled(canMoveForward());
      mi = getItem(menu, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "sBackward.txt")));
      mi.setEnabled(canMoveBackward());
      JMenuItem fm = getItem(popup, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "font.txt")));
      fm.setEnabled(curElement.isFormattingEnabled());
    }
    // Paste is enabled only when something has been copied.
    JMenuItem mi = getItem(popup, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "paste.txt")));
    mi.setEnabled(buffer != null);

    popup.show(e.getComponent(), (int) screen.getX(), (int) screen.getY());
  }


  /**
   * Items are found later by label through `getItem`, so the labels here must match the ones
   * `doPopupMenu` looks up.
   */
  private void createShapePopupMenu() {
    shapePM = new JPopupMenu();

    addCCPtoMenu(shapePM);
    shapePM.addSeparator();

    String label = RB.getStringResource("Annotate.", "addEditText.txt");
    JMenuItem mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    // Starts text editing on the current element at the menu's component.
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        insertText(popupComponent);
        graph.annotateRepaint();
      }
    });
    shapePM.add(mi);

    label = RB.getStringResource("Annotate.", "font.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        askAndSaveFontAttrs();
      }
    });
    shapePM.add(mi);

    addGOtoMenu(shapePM);
    shapePM.addSeparator();

    label = RB.getStringResource("Annotate.", "annotationProperties.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        askAndSaveAnnoAttrs();
      }
    });
    shapePM.add(mi);

    addGlobalMenu(shapePM);
  }


  /**
   * Menu shown when nothing is selected. Each shape item only sets the draw mode, so the shape is
   * created by the next mouse gesture; the image item places an image at once at the popup point.
   */
  private void createInsertPopupMenu() {
    insertPM = new JPopupMenu();
    String label = RB.getStringResource("Annotate.", "text.txt");
    JMenuItem mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        drawType = 0;
      }
    });
    insertPM.add(mi);
    label = RB.getStringResource("Annotate.", "arrowText.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
         drawType = 1;
      }
    });
    insertPM.add(mi);
    label = RB.getStringResource("Annotate.", "line.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        drawType = 2;
      }
    });
    insertPM.add(mi);
    label = RB.getStringResource("Annotate.", "ellipse.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        drawType = 5;
      }
    });
    insertPM.add(mi);
    label = RB.getStringResource("Annotate.", "rect.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        drawType = 6;
      }
    });
    insertPM.add(mi);
    label = RB.getStringResource("Annotate.", "image.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        curElement = _addImage(popupx, popupy);
      }
    });
    insertPM.add(mi);
  }


  private void createGroupPopupMenu() {
    groupPM = new JPopupMenu();

    // cut, copy and paste, followed by the other menu items
    addCCPtoMenu(groupPM);
    addGOtoMenu(groupPM);

    addGlobalMenu(groupPM);
  }


  /**
   * Each global item is copied (text, mnemonic, listeners, action command) because a Swing
   * component can only belong to one container, and the same items appear in several menus.
   */
  private void addGlobalMenu(JPopupMenu pm) {
    // add in any global fields if appropriate
    if (globalMenuItems != null) {
      pm.addSeparator();
      for (int i = 0; i < globalMenuItems.size(); i++) {
        JMenuItem mi = (JMenuItem) globalMenuItems.get(i);
        JMenuItem ci = new JMenuItem(mi.getText());
        ci.setMnemonic(mi.getMnemonic());
        ci.setDisplayedMnemonicIndex(mi.getDisplayedMnemonicIndex());
        ActionListener[] ll = mi.getActionListeners();
        for (int j = 0; j < ll.length; j++) {
          ci.addActionListener(ll[j]);
        }
        ci.setActionCommand(mi.getActionCommand());
        pm.add(ci);
      }
    }
  }


  /**
   * Action commands "cut", "copy" and "paste" are set on these items in addition to their
   * listeners.
   */
  private void addCCPtoMenu(JPopupMenu pm) {
    String label = RB.getStringResource("Annotate.", "cut.txt");
    JMenuItem mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cut();
      }
    });
    mi.setActionCommand("cut");
    pm.add(mi);
    label = RB.getStringResource("Annotate.", "copy.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        copy();
      }
    });
    mi.setActionCommand("copy");
    pm.add(mi);
    label = RB.getStringResource("Annotate.", "paste.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        paste();
      }
    });
    mi.setActionCommand("paste");
    pm.add(mi);
  }


  /**
   * With no current group a new one with a generated id is made. Every selected entry is cast to
   * AnnotateElement, so the caller must check `canGroup` first. Property events are disabled while
   * members are added. The undo value "ungroup:id" splits the group again.
   */
  public void group() {
    if (curGroup == null) {
      curGroup = getGroup(null);
    }
    curGroup.removeActionListener(sgActionListener);
    disablePropertyEvents();
    // move each selected element into the group directly
    Iterator iter = selectionList.iterator();
    while (iter.hasNext()) {
      AnnotateElement ae = (AnnotateElement) iter.next();
      ae.removeActionListener(sgActionListener);
      curGroup.add(ae);
    }
    _resetSelectionList();
    graph.annotateRepaint();
    if (sgActionListener != null) {
      curGroup.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, "ungroup:" + curGroup.getID()));
    }
    enablePropertyEvents();
    updateFormatToolBar();
  }

  
  /**
   * Same rule as the popup's Group item: several selected entries, no current group, and no Group
   * among them.
   */
  public boolean canGroup() {
    boolean canGroup = (curGroup == null && selectionList.size() > 1);
    for (int i = 0; canGroup && i < selectionList.size(); i++) {
      Object obj = selectionList.get(i);
      if (obj instanceof Group) {
        canGroup = false;
      }
    }
    return canGroup;
    
  }


  public boolean canUnGroup() {
    return curGroup != null && selectionList.size() <= 1;
  }

  
  public boolean canOrder() {
    return curElement != null && curGroup == null && selectionList.size() <= 1 && drawables.size() > 1;
  }

  
  /**
   * True only for a single loose element that is not already last, that is, topmost, in
   * `drawables`.
   */
  public boolean canMoveForward() {
    if (curElement != null && curGroup == null && selectionList.size() <= 1 && drawables.size() > 1) {
      return drawables.indexOf(curElement) < drawables.size() - 1;
    }
    return false;
  }

  
  /**
   * True only for a single loose element that is not already first, that is, bottom-most.
   */
  public boolean canMoveBackward() {
    if (curElement != null && curGroup == null && selectionList.size() <= 1 && drawables.size() > 1) {
      return drawables.indexOf(curElement) > 0;
    }
    return false;
  }

  
  /**
   * Grouping menu applies to a multi-selection or a group, but only when there is more than one
   * element at all.
   */
  public boolean canGrouping() {
    return (selectionList.size() > 1 || curGroup != null) && drawables.size() > 1;
  }


  /**
   * The removed members become the selection and are kept in `ungroups` under the id. The undo
   * value "group:id" rebuilds the group from them.
   */
  public void ungroup() {
    ArrayList list = curGroup.removeAll();
    String id = curGroup.getID();
    _resetSelectionList();
    selectionList.addAll(list);
    ungroups.put(id, list);
    curGroup = null;
    if (sgActionListener != null) {
      sgActionListener.actionPerformed(new SGActionEvent(getAnnotation(), "group:" + id));
    }
    updateFormatToolBar();
    graph.annotateRepaint();
  }


  public void align(int dir) { 
    selectionList.align(dir);
    graph.annotateRepaint();
  }

  
  public boolean canAlign() {
    return (selectionList.size() > 1);
  }

  
  public void alignTails(int dir) { 
    selectionList.alignTails(dir);
    graph.annotateRepaint();
  }


  /**
   * Arrow alignment needs at least two arrows in the selection; other selected kinds are ignored
   * in the count.
   */
  public boolean canAlignArrows() {
    int arrowcount = 0;
    for (int i=0; i<selectionList.size(); i++) {
      if (selectionList.get(i) instanceof ArrowLineElement) {
        arrowcount++;
      }
    }
    return arrowcount > 1;
  }


  public void alignHeads(int dir) { 
    selectionList.alignHeads(dir);
    graph.annotateRepaint();
  }

  /**
   * Marker style for new markers and for the marker button's icon; `getCurrentMarker` reads it.
   */
  private AMarkerStyle markerStyle;

  private Document dom;
  //assume one graphic can be tagged with one group only.

  private boolean imageAttachToDataEnabled = false;


  /**
   * Directory of the last image picked; file choosers open there next time.
   */
  private String lastPath = null;

  private ColorGrabber colorGrabber = null;

  /**
   * Absolute paths of every image added, sorted; read through `getImageFiles`.
   */
  private TreeSet imageFileList = new TreeSet();


  // the last action prior to invoking an action requiring a Dialog
  private Object lastAction = null;


  /**
   * When false, `propertyChange` still updates selection and fires change events but skips the
   * toolbar update and repaint.
   */
  private boolean eventsEnabled = true;


  /**
   * The grouping submenu is enabled only in the group menu and the order submenu only in the
   * others; Group and Ungroup start disabled until `doPopupMenu` enables them.
   */
  private void addGOtoMenu(JPopupMenu pm) {
    pm.addSeparator();

    String label = RB.getStringResource("Annotate.", "grouping.txt");
    JMenu menu = new JMenu(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    menu.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    menu.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    menu.setEnabled(pm == groupPM);
    pm.add(menu);

    label = RB.getStringResource("Annotate.", "group.txt");
    JMenuItem mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.setEnabled(false);
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        group();
      }
    });
    menu.add(mi);

    label = RB.getStringResource("Annotate.", "ungroup.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.setEnabled(false);
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ungroup();
      }
    });
    menu.add(mi);

    label = RB.getStringResource("Annotate.", "order.txt");
    menu = new JMenu(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    menu.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    menu.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    menu.setEnabled(pm != groupPM);
    pm.add(menu);

    label = RB.getStringResource("Annotate.", "btFront.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        moveToFront();
      }
    });
    menu.add(mi);

    label = RB.getStringResource("Annotate.", "stBack.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        moveToBack();
      }
    });
    menu.add(mi);

    label = RB.getStringResource("Annotate.", "bForward.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        moveForward();
      }
    });
    menu.add(mi);

    label = RB.getStringResource("Annotate.", "sBackward.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        moveBackward();
      }
    });
    menu.add(mi);
  }


  // inserts text into the current element, or places the caret in its existing text
  private void insertText(Component component) {
    // Nothing happens with no element or several selected. An element with null text gets new text
    // through `insertText`; one with text just gets a caret.
    if (curElement == null || selectionList.size() > 1) {
      return;
    }
    // reset
    moveType = -1;
    component.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
    if (curElement.getText() == null) {
      curElement.insertText(component);
    } else { // only setting the caret
      curElement.setCaretOn(component, true);
    }
    onText = true;
  }


  /**
   * The text menu has no add-text item, since the element already is text; labels again must match
   * `getItem` lookups.
   */
  private void createTextPopupMenu() {
    textPM = new JPopupMenu();
    addCCPtoMenu(textPM);

    textPM.addSeparator();
    String label = RB.getStringResource("Annotate.", "font.txt");
    JMenuItem mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        askAndSaveFontAttrs();
      }
    });
    textPM.add(mi);
    addGOtoMenu(textPM);
    textPM.addSeparator();
    label = RB.getStringResource("Annotate.", "annotationProperties.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        askAndSaveAnnoAttrs();
      }
    });
    textPM.add(mi);
    addGlobalMenu(textPM);
  }


  /**
   * While a dialog is parked for screen color picking, its panel and title are kept here so
   * `actionPerformed` can reopen it.
   */
  JPanel savedPanel = null;

  String savedTitle = null;


  /**
   * Shows the font dialog. Result -1 parks the panel and waits for the color grabber. 0 keeps the
   * changes and refreshes the toolbar. Any other result undoes and drops every action recorded
   * since the dialog opened.
   */
  void askAndSaveFontAttrs() {
    Container frame = container instanceof Container? container : container.getParent();
    while (frame != null && !(frame instanceof JFrame)) {
      frame = frame.getParent();
    }

    JFrame parent = frame != null? (JFrame) frame : null;

    // get the last action prior to invoking an action requiring a Dialog
    lastAction = sgActionListener != null ? sgActionListener.getLastAction() : null;

    SimpleTextCustomizerPanel panel = new SimpleTextCustomizerPanel(curElement, colorGrabber);

    int result = SGDialog.showInputDialog(parent, RB.getStringResource("Annotate.", "fontChooser.txt"), panel);
    if (result == -1) {
      savedPanel = panel;
      savedTitle = RB.getStringResource("Annotate.", "fontChooser.txt");
      colorGrabber.addActionListener(this);
      colorGrabber.setLastListener(this);
      return;
    }

    if (result == 0) {
      updateFormatToolBar();
    }
    else {
      // undo and discard other dialog related actions.
      if (lastAction != null) {
        sgActionListener.undoAndDiscardActionsUpto(lastAction);
      }
    }
  }


  /**
   * Syncs the current element, group and selection with whoever fired. A list becomes the
   * selection with its first entry current. A Group becomes current. An element's "undo", "add",
   * "delete" or "caretOn" keeps `drawables` and the DOM in step. Afterwards the group is looked up
   * again, change listeners are told, and, when events are enabled, the toolbar and display are
   * refreshed.
   */
  public void propertyChange(PropertyChangeEvent pce) {
    Object source = pce.getSource();
    if (source instanceof AnnotateList) {
      curGroup = null;
      selectionList = (AnnotateList) source;

      Object obj = selectionList.get(0);
      if (obj instanceof AnnotateElement) {
        curElement = (AnnotateElement) obj;
      }
      else {
        curGroup = (Group) obj;
        curElement = (AnnotateElement) curGroup.getAllMembers().get(0);
      }
    }
    else if (source instanceof Group) {
      curGroup = (Group) source;
      _resetSelectionList();
      curElement = null;
    }
    else if (source instanceof AnnotateElement) {
      String name = pce.getPropertyName();
      curGroup = null;
      _resetSelectionList();

      AnnotateElement ae = (AnnotateElement) source;
      if ("undo".equals(name)) {
        curElement = ae;
      }
      else if ("add".equals(name)) {
        // "add" can arrive for an element already drawn, so it is added only when absent.
        if (drawables.indexOf(ae) == -1) {
          // the event may be fired again for an element that is already drawn
          drawables.add(ae);
        }
        curElement = ae;
      }
      else if ("delete".equals(name)) {
        if (drawables.indexOf(ae) != -1) {
          Element celem = ae.elem;

          if (celem != null && celem.getParentNode() != null)
          {
            Node pelem = celem.getParentNode();
            pelem.removeChild(celem);
          }

          drawables.remove(ae);
        }
        curElement = null;
      }
      else if ("caretOn".equals(name) && source instanceof TextElement) {
        String text = ((AnnotateElement) source).getText();
        if (text == null || text.length() == 0) { //clear the empty text element
          if (drawables.indexOf(ae) != -1) {
            Element celem = ae.elem;

            if (celem != null && celem.getParentNode() != null)
            {
              Node pelem = celem.getParentNode();
              pelem.removeChild(celem);
            }

            drawables.remove(ae);
          }
          curElement = null;
        }
      }
    }

    if (curElement != null) {
      curGroup = getGroup(curElement.getGroup());
    }

    fireChangeEvent();

    if (!eventsEnabled) return;

    // The format toolbar is enabled only for a single target that is a group or an element with
    // formatting enabled.
    if (selectionList.size() <= 1 &&
        (curGroup != null ||
         ((curElement != null) && curElement.isFormattingEnabled()))) {

      updateFormatToolBar();
    }
    else {
      disableFormatToolBar();
    }

    graph.annotateRepaint();
  }


  /**
   * writes annotation XML to the specified output stream.
   * @param fos the output stream or <code>null</code> to write to standard output.
   * @return the output stream for further processing
   */
  public FileOutputStream save(FileOutputStream fos) {
    // Serializes `dom` with an identity transformer to the stream, or to standard output for null.
    // Errors are printed, not thrown, and the stream is returned open for the caller.
    try {
      TransformerFactory tFactory = TransformerFactory.newInstance();
      Transformer transformer = tFactory.newTransformer();

      DOMSource source = new DOMSource(dom);
      StreamResult result = fos == null? new StreamResult(System.out) : new StreamResult(fos);
      transformer.transform(source, result);
    }
    catch (TransformerConfigurationException tce) {
      Throwable x = tce;
      if (tce.getException() != null) {
        x = tce.getException();
      }

      x.printStackTrace();
    }
    catch (TransformerException te) {
      Throwable x = te;
      if (te.getException() != null) {
        x = te.getException();
      }

      x.printStackTrace();
    }

    return fos;
  }



  private static final GraphFileFilter filter = new GraphFileFilter(10);


  private boolean imageElementCreated = false;


  /**
  * Allows the user to select an image file and adds it to the graph at the given position.
  * The full path to the image will be added to the image file list.
  */
  public void addImage(JFileChooser fc, Point pos, String parent) {
    // The parent argument is ignored; the graph is looked up from the position.
    addImage(fc, pos);
  }


  /**
   * A missing chooser is created for single files. The filters are then always reset to the image
   * filter alone. A parent graph is used only when attaching images to data is enabled and both
   * coordinates are positive.
   */
  public void addImage(JFileChooser fc, Point pos) {
    if (fc == null) {
      fc = new JFileChooser();
      fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
      fc.setMultiSelectionEnabled(false);
      fc.setAcceptAllFileFilterUsed(false);
    }

    if (lastPath != null) {
      fc.setCurrentDirectory(new File(lastPath));
    }

    fc.resetChoosableFileFilters();
    fc.setAcceptAllFileFilterUsed(false);
    fc.addChoosableFileFilter(filter);
    fc.setDialogTitle(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "image.txt")));

    int returnVal = fc.showOpenDialog(null);

    if (returnVal == JFileChooser.APPROVE_OPTION) {
      File file = fc.getSelectedFile();
      String imagepath = file.getAbsolutePath();
      imageFileList.add(imagepath);

      drawType = -1;
      curElement = null;

      imageFileList.add(imagepath);

      int x = (int) pos.getX();
      int y = (int) pos.getY();

      String parent = imageAttachToDataEnabled && graph instanceof Annotatable && x > 0 && y > 0 ?
                        ((Annotatable) graph).getGraphIDAt(x, y) : null;
      if (parent != null) {
        Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
        if (!r.contains(x, y)) {
          parent = null;
        }
      }

      ImageElement ie = new ImageElement(this, graph, pos, annoElem, parent, imagepath);
      ie.finish();
      drawables.add(ie);
      graph.annotateRepaint();
      ie.addPropertyChangeListener(this);
      Element ae = ie.getElement();
      elemToAnnotate.put(ae, ie);
      if (sgActionListener != null) {
        ie.addActionListener(sgActionListener);
        sgActionListener.actionPerformed(new SGActionEvent(this, ae));
      }
      lastPath = imagepath;
      imageElementCreated = true;
      firePropertyChange("add", null, ie);
    }
  }


  public void addMarker(int x, int y) {
    _addMarker(x, y);
  }


  /**
   * Returns to selection mode and puts a marker with the current marker and text styles at (x,y).
   * The graph there is its parent only if the point is inside its data box. It records the node as
   * an undo action and returns the marker.
   */
  private AnnotateElement _addMarker(int x, int y) {
    drawType = -1;
    if (select != null) {
      select.setSelected(true);
    }
    curElement = null;

    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y)) {
        parent = null;
      }
    }
    MarkerElement me = new MarkerElement(this, graph, new Point(x, y), annoElem, parent, markerStyle);
    me.setStyle(textStyle);
    me.finish();
    drawables.add(me);
    graph.annotateRepaint();

    me.addPropertyChangeListener(this);
    Element ae = me.getElement();
    elemToAnnotate.put(ae, me);
    if (sgActionListener != null) {
      me.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    firePropertyChange("add", null, me);

    return me;
  }


  /**
   * Path set by `setImagePath` or picked in `_addImage`; the next image added consumes it and it
   * is cleared afterwards.
   */
  private String imagePath = null;


  /**
   * Adds an image centred in the annotation area. When attaching images to data is disabled, the
   * new image is detached from data and its clipping turned off.
   */
  public void addImage() {
    AnnotateElement ae = _addImage(-1, -1);

    if (ae != null && ae.isAnchorAttachedToData() && !imageAttachToDataEnabled) {
      curElement = ae;
      curElement.setClipOutsideDataOn(false);
      curElement.setAnchorAttachedToData(false);
    }
  }


  public void addImage(int x, int y) {
    _addImage(x, y);
  }


  /**
   * Asks for a path when none is preset; a cancelled chooser returns null. For (-1,-1) the image
   * is read to centre it, otherwise it goes at (x,y). The element is finished, added on top and
   * recorded for undo, and the preset path is cleared.
   */
  private AnnotateElement _addImage(int x, int y) {
    drawType = -1;
    if (select != null) {
      select.setSelected(true);
    }

    if (imagePath == null) {
      imagePath = getImagePath();
    }

    if (imagePath != null) {
      curElement = null;

      String parent = imageAttachToDataEnabled ?
                      ((Annotatable) graph).getGraphIDAt(x, y) : null;

      if (parent != null) {
        Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
        if (!r.contains(x, y)) {
          parent = null;
        }
      }

      ImageElement ie;

      if (x == -1 && y == -1) {
        File f = new File(imagePath);
        ImageInputStream imageInput = null;

        try {
          imageInput = new FileImageInputStream(f);
          // Every matching reader is skipped until the last, which reads image 0.
          Iterator it = ImageIO.getImageReaders(imageInput);
          if (!it.hasNext()) { // not a valid image
            return null;
          }

          ImageReader reader = null;
          while (it.hasNext()) { // read until the last one. 
            reader = (ImageReader) it.next();
          }

          reader.setInput(imageInput);
          Image image = reader.read(0);

          reader.dispose();

          imageInput.close();

          // set the default position to the center of the annotation layer
          Dimension d = graph.getAnnotationSize();
          // Centres the image. A 600x400 area and a 200x100 image give (200,150); an image larger
          // than the area is clamped to 0 on that axis.
          int imwidth = image.getWidth(null);
          int imheight = image.getHeight(null);
          if (imwidth > 0 && imheight > 0) {
            x = Math.max(0, d.width / 2 - imwidth / 2);
            y = Math.max(0, d.height / 2 - imheight / 2);
          }
          else {
            x = 0; y = 0;
          }

          parent = imageAttachToDataEnabled ?
                   ((Annotatable) graph).getGraphIDAt(x, y) : null;

          if (parent != null) {
            Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
            if (!r.contains(x, y)) {
              parent = null;
            }
          }

          ie = new ImageElement(this, graph, new Point(x, y), annoElem, parent, imagePath, image);
        }
        catch (Exception e) {
          System.out.println(e.getMessage());
          imagePath = null;
          return null;
        }
      }
      else {
        ie = new ImageElement(this, graph, new Point(x, y), annoElem, parent, imagePath);
      }

      imageFileList.add(imagePath);

      ie.setStyle(textStyle);
      ie.finish();

      drawables.add(ie);
      graph.annotateRepaint();

      ie.addPropertyChangeListener(this);
      Element ae = ie.getElement();
      elemToAnnotate.put(ae, ie);

      if (sgActionListener != null) {
        ie.addActionListener(sgActionListener);
        sgActionListener.actionPerformed(new SGActionEvent(this, ae));
      }
      firePropertyChange("add", null, ie);

      imagePath = null;
      onText = false;

      return ie;
    }

    return null;
  }


  /**
   * On a missing or non-image file the user is asked whether to pick again. Yes calls the method
   * again, No returns null. A valid file's absolute path is returned and remembered as the last
   * directory.
   */
  private String getImagePath() {
    String imagePath = null;
    JFileChooser fc = new JFileChooser();
    fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
    fc.setMultiSelectionEnabled(false);
    fc.setAcceptAllFileFilterUsed(false);
    fc.addChoosableFileFilter(filter);
    if (lastPath != null) {
      fc.setCurrentDirectory(new File(lastPath));
    }
    fc.setDialogTitle(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.",
        "image.txt")));
    int returnVal = fc.showOpenDialog(null);
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      File file = fc.getSelectedFile();
      if (!file.exists()) {
        String message = Message.format(RB.getStringResource("Annotate.", "noFileFound.fmt.txt"), file.getName());
        String title = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.",
            "image.txt"));
        returnVal = JOptionPane.showConfirmDialog(null, message, title, JOptionPane.YES_NO_OPTION,
            JOptionPane.WARNING_MESSAGE);
        if (returnVal == JOptionPane.YES_OPTION)
          return getImagePath();
        return null;
      } else if (!filter.accept(file)) {
        String message = Message.format(RB.getStringResource("Annotate.", "badFile.fmt.txt"), file.getName());
        String title = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.",
            "image.txt"));
        returnVal = JOptionPane.showConfirmDialog(null, message, title, JOptionPane.YES_NO_OPTION,
            JOptionPane.WARNING_MESSAGE);
        if (returnVal == JOptionPane.YES_OPTION)
          return getImagePath();
        return null;
      }
      imagePath = file.getAbsolutePath();
      lastPath = imagePath;
    }
    return imagePath;
  }


  /**
   * set specified image path. This will not pop chooser dialog.
   * 
   * @param path
   *          null to popup image file chooser
   */
  public void setImagePath(String path) {
    // A null path opens the chooser now; a cancelled chooser leaves the preset path null.
    if (path == null) {
      path = getImagePath();
    }
    imagePath = path;
  }


  /**
   * Add an ImageElement, in pixels. The parent argument is not used.
   */
  public void addImage(Image im, String imagepath, Point pos, String parent) {
	  addImage(im, imagepath, pos);
  }

  /**
   * Add an ImageElement, in pixels.
   */
  public void addImage(Image im, String imagepath, Point pos) {
    // Adds an already loaded image at a pixel position in selection mode, records its path and
    // undo action, and notifies "add".
    drawType = -1;
    curElement = null;
    imageFileList.add(imagepath);
    int x = (int) pos.getX();
    int y = (int) pos.getY();
    String parent = imageAttachToDataEnabled && (graph instanceof Annotatable) && x > 0 && y > 0 ? ((Annotatable) graph).getGraphIDAt(
        x, y)
        : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    ImageElement ie = new ImageElement(this, graph, pos, annoElem, null, imagepath, im);
    ie.finish();
    lastPath = imagePath;
    drawables.add(ie);
    graph.annotateRepaint();
    ie.addPropertyChangeListener(this);
    Element ae = ie.getElement();
    elemToAnnotate.put(ae, ie);
    if (sgActionListener != null) {
      ie.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    // notify listeners that an element was added
    firePropertyChange("add", null, ie);
  }

  public void addImage(Image im, String imagepath, Object[] pos, String parent) {
	  addImage(im, imagepath, pos);
  }

  /**
   * The position is in data space: two Doubles handed to the element as is, while their int parts
   * are used for the graph lookup. Nothing happens unless the graph is Annotatable.
   */
  public void addImage(Image im, String imagepath, Object[] pos) {
    if (!(graph instanceof Annotatable))
      return;
    drawType = -1;
    curElement = null;
    imageFileList.add(imagepath);
    int x = ((Double) pos[0]).intValue();
    int y = ((Double) pos[1]).intValue();
    String parent = imageAttachToDataEnabled && (graph instanceof Annotatable) && x > 0 && y > 0 ? ((Annotatable) graph).getGraphIDAt(
        x, y)
        : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    ImageElement ie = new ImageElement(this, (Annotatable) graph, pos, annoElem, parent, imagepath, im);
    ie.finish();
    lastPath = imagePath;
    drawables.add(ie);
    graph.annotateRepaint();
    ie.addPropertyChangeListener(this);
    Element ae = ie.getElement();
    elemToAnnotate.put(ae, ie);
    if (sgActionListener != null) {
      ie.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    // notify listeners that an element was added
    firePropertyChange("add", null, ie);
  }


  /**
   * Add an rectangle, in data space
   */
  public void addRectangle(Object[] start, Object[] end, String parent) {
	  addRectangle(start, end);
  }

  /**
   * The rounded midpoint of start and end picks the parent graph. Start (1.2, 3.0) and end (4.0,
   * 5.0) give x = round(2.6) = 3 and y = 4. The new rectangle takes both styles, becomes the only
   * selection, is finished and recorded for undo.
   */
  public void addRectangle(Object[] start, Object[] end) {
    if (!(graph instanceof Annotatable))
      return;
    drawType = -1;
    int x = (int) Math.round((((Double) start[0]).doubleValue() + ((Double) end[0]).doubleValue()) / 2.);
    int y = (int) Math.round((((Double) start[1]).doubleValue() + ((Double) end[1]).doubleValue()) / 2.);
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new RectangleElement(this, (Annotatable) graph, start, end, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }


  /**
   * Add an rectangle, in pixels
   */
  public void addRectangle(Point start, Point end, String parent) {
	  addRectangle(start, end);
  }

  /**
   * Pixel version; the midpoint uses integer division, so (1,1) and (4,4) give (2,2).
   */
  public void addRectangle(Point start, Point end) {
    drawType = -1;
    int x = (start.x + end.x) / 2;
    int y = (start.y + end.y) / 2;
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new RectangleElement(this, graph, start, end, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }


  /**
   * Add an ellipse, in data space
   */
  public void addEllipse(Object[] start, Object[] end, String parent) {
	  addEllipse(start, end);
  }

  /**
   * Data-space ellipse; the parent is chosen from the rounded midpoint as for rectangles.
   */
  public void addEllipse(Object[] start, Object[] end) {
    if (!(graph instanceof Annotatable))
      return;
    drawType = -1;
    int x = (int) Math.round((((Double) start[0]).doubleValue() + ((Double) end[0]).doubleValue()) / 2.);
    int y = (int) Math.round((((Double) start[1]).doubleValue() + ((Double) end[1]).doubleValue()) / 2.);
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new EllipseElement(this, (Annotatable) graph, start, end, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }


  /**
   * Add an ellipse, in pixels
   */
  public void addEllipse(Point start, Point end, String parent) {
	  addEllipse(start, end);
  }

  /**
   * Pixel ellipse; the midpoint is rounded from doubles, so (1,1) and (4,4) give (3,3).
   */
  public void addEllipse(Point start, Point end) {
    drawType = -1;
    int x = (int) Math.round((start.getX() + end.getX()) / 2.);
    int y = (int) Math.round((start.getY() + end.getY()) / 2.);
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new EllipseElement(this, graph, start, end, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }


  /**
   * Add a line, in data space
   */
  public void addLine(Object[] start, Object[] end, String parent) {
	  addLine(start, end);
  }

  /**
   * Data-space line; unlike the shapes, the parent is chosen from the start point alone.
   */
  public void addLine(Object[] start, Object[] end) {
    if (!(graph instanceof Annotatable))
      return;
    drawType = -1;
    int x = ((Double) start[0]).intValue();
    int y = ((Double) start[1]).intValue();
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new LineElement(this, (Annotatable) graph, start, end, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }


  /**
   * Add a line, in pixel
   */
  public void addLine(Point start, Point end, String parent) {
	  addLine(start, end);
  }

  /**
   * Pixel line; the parent is the graph under the start point when the point lies in its data box.
   */
  public void addLine(Point start, Point end) {
    drawType = -1;
    int x = (int) start.getX();
    int y = (int) start.getY();
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new LineElement(this, graph, start, end, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }


  /**
   * Add an arrow, in data space
   */
  public void addArrow(Object[] head, Object[] tail, String parent) {
	  addArrow(head, tail);
  }

  /**
   * Data-space arrow; the head point chooses the parent graph.
   */
  public void addArrow(Object[] head, Object[] tail) {
    if (!(graph instanceof Annotatable))
      return;
    drawType = -1;
    int x = ((Double) head[0]).intValue();
    int y = ((Double) head[1]).intValue();
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new ArrowLineElement(this, (Annotatable) graph, head, tail, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }


  /**
   * Add an arrow, in pixel
   */
  public void addArrow(Point head, Point tail, String parent) {
	  addArrow(head, tail);
  }

  /**
   * Pixel arrow; the head point chooses the parent graph.
   */
  public void addArrow(Point head, Point tail) {
    drawType = -1;
    int x = (int) head.getX();
    int y = (int) head.getY();
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new ArrowLineElement(this, graph, head, tail, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }


  public void addText(String text, Point pos, String parent) {
	  addText(text, pos);
  }


  /**
   * Add non editable text. Empty text starts text editing instead.
   */
  public void addText(String text, Point pos) {
    // Empty text starts edit mode instead. While a caret is on, the text is inserted at the caret.
    // With "abcd", caret 2 and "X" the text becomes "abXcd" and the caret goes to its end, 5.
    // Otherwise a new text element is added with both styles and recorded for undo.
    if (text.length() == 0) {
      addText(text, pos, true);
      return;
    } else if ((curElement != null) && curElement.isCaretOn()) {
      // insert the text at the caret of the element being edited
      String ct = curElement.getText();
      StringBuffer sb = new StringBuffer();
      if (ct != null && ct.length() > 0) {
        int cp = curElement.caretPosition;
        if (cp > 0) {
          sb.append(ct.substring(0, cp));
        }
        sb.append(text);
        if (cp < ct.length()) {
          sb.append(ct.substring(cp));
        }
        text = sb.toString();
      }
      curElement.caretPosition = text.length();
      curElement.setText(text);
      return;
    }
    drawType = -1;
    curElement = null;
    int x = pos.x;
    int y = pos.y;
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    TextElement te = new TextElement(this, graph, pos, annoElem, parent, text);
    te.setStyle(style);
    te.setStyle(textStyle);
    drawables.add(te);
    graph.annotateRepaint();
    te.addPropertyChangeListener(this);
    Element ae = te.getElement();
    elemToAnnotate.put(ae, te);
    if (sgActionListener != null) {
      te.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    // notify listeners that an element was added
    firePropertyChange("add", null, te);
  }


  /**
   * Add editable text. If we reach here, user is trying to create a new text object.
   * @param editMode - if in text editing mode
   */
  public void addText(String text, Point pos, boolean editMode) {
    // Edit-mode text: caret insertion as above, or a new text element. The new element takes its
    // line style and fill colour from the area style and gets a caret at the container. Only its
    // listener is attached; no undo action is sent at creation.
    if (!editMode) {
      addText(text, pos);
      return;
    }
    if ((curElement != null) && curElement.isCaretOn()) {
      // insert the text at the caret of the element being edited
      String ct = curElement.getText();
      StringBuffer sb = new StringBuffer();
      if (ct != null && ct.length() > 0) {
        int cp = curElement.caretPosition;
        if (cp > 0) {
          sb.append(ct.substring(0, cp));
        }
        sb.append(text);
        if (cp < ct.length()) {
          sb.append(ct.substring(cp));
        }
        text = sb.toString();
      }
      curElement.caretPosition = text.length();
      curElement.setText(text);
      return;
    }

    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(pos.x, pos.y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(pos.x, pos.y))
        parent = null;
    }

    curElement = new TextElement(this, graph, pos, annoElem, parent, text);
    curElement.setLineStyle(style);
    curElement.setFillColor(style.getFillColor());
    curElement.finish();
    insertText(container);
    curElement.addPropertyChangeListener(this);
    graph.annotateRepaint();
    drawables.add(curElement);
    if (select != null)
      select.setSelected(true);
    drawType = -1;
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
    }
    onText = true;
    updateFormatToolBar();
    firePropertyChange("add", null, curElement);
  }


  public void addText(String text, Object[] pos, String parent) {
	  addText(text, pos);
  }

    /**
     * One listener per Annotate, attached to every toolbar button; it maps action commands to draw
     * modes.
     */
    private ActionListener toolListner = new ToolbarListener();


    private AbstractButton markerButton;


    /**
     * Data-space text: caret insertion as above. Otherwise a parent is looked up only when
     * attaching images to data is enabled and both coordinates are positive.
     */
    public void addText(String text, Object[] pos) {
        if (!(graph instanceof Annotatable))
            return;
        if (curElement != null && curElement.isCaretOn()) {
            String ct = curElement.getText();
            StringBuffer sb = new StringBuffer();
            if (ct != null && ct.length() > 0) {
                int cp = curElement.caretPosition;
                if (cp > 0) {
                    sb.append(ct.substring(0, cp));
                }
                sb.append(text);
                if (cp < ct.length())
                    sb.append(ct.substring(cp));
                text = sb.toString();
            }
            curElement.caretPosition = text.length();
            curElement.setText(text);
            return;
        }
        drawType = -1;
        curElement = null;
        int x = ((Double) pos[0]).intValue();
        int y = ((Double) pos[1]).intValue();
        String parent = (imageAttachToDataEnabled && graph instanceof Annotatable && x > 0 && y > 0) ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
        if (parent != null) {
            Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
            if (!r.contains(x, y))
                parent = null;
        }

        TextElement te = new TextElement(this, (Annotatable) graph, pos, annoElem, parent, text);

        te.setStyle(style);
        te.setStyle(textStyle);

        drawables.add(te);
        graph.annotateRepaint();
        te.addPropertyChangeListener(this);
        Element ae = te.getElement();
        elemToAnnotate.put(ae, te);

        if (sgActionListener != null) {
            te.addActionListener(sgActionListener);
            sgActionListener.actionPerformed(new SGActionEvent(this, ae));
        }

        firePropertyChange("add", null, te);
    }


    /**
     * Strips every ToolbarListener, of any Annotate, from the toolbar's buttons and then attaches
     * the given one, so one toolbar can be switched between annotation layers.
     */
    public static void setAnnotateInAnnotateToolBar(final JToolBar annoToolBar, Annotate anno) {
        Component[] c = annoToolBar.getComponents();
        int len = c.length;
        for (int i = 0; i < len; i++) {
            if (c[i] instanceof AbstractButton) {
                AbstractButton button = (AbstractButton) c[i];
                ActionListener[] al = button.getActionListeners();
                int count = al == null ? 0 : al.length;
                for (int j = 0; j < count; j++) {
                    if (al[j] instanceof ToolbarListener)
                        button.removeActionListener(al[j]);
                }
            }
        }
        if (anno != null)
            addAnnotateToToolBar(annoToolBar, anno);
    }


    /**
     * Attaches this layer's listener to every button and remembers the "select" and "marker"
     * buttons; the marker button's icon shows the current marker. Every button must have a
     * non-null action command.
     */
    public static void addAnnotateToToolBar(JToolBar annoToolBar, Annotate anno) {
        if (anno == null)
            return;

        Component[] c = annoToolBar.getComponents();
        int len = c.length;
        for (int i = 0; i < len; i++) {
            if (c[i] instanceof AbstractButton) {
                AbstractButton button = (AbstractButton) c[i];
                button.addActionListener(anno.toolListner);
                String cmd = button.getActionCommand();
                if (cmd.equals("select"))
                    anno.select = (JToggleButton) button;
                else if (cmd.equals("marker")) {
                    anno.markerButton = button;
                    button.setIcon(new SGIcon(anno.getCurrentMarker(), 16, 16));
                }
            }
        }
    }


    /**
     * Detaches this layer's listener from every button and forgets the select button if it was one
     * of them.
     */
    public static void removeAnnotateFromToolBar(JToolBar annoToolBar, Annotate anno) {
        if (anno == null)
            return;
        Component[] c = annoToolBar.getComponents();
        int len = c.length;
        for (int i = 0; i < len; i++) {
            if (c[i] instanceof AbstractButton) {
                AbstractButton button = (AbstractButton) c[i];
                button.removeActionListener(anno.toolListner);
                if (anno.select == button)
                    anno.select = null;
            }
        }
    }


    /**
     * Reverses one recorded action and returns the value that reverses the reversal, for redo.
     * Strings are "cmd:args" commands, an ArrayList adds or removes a batch, an Element adds or
     * removes one element or rebuilds a group, and an Object[] restores a whole paint order.
     */
    public Object undo(Object action) {
        if (action == null)
            return null;
        if (action instanceof String) {
            StringTokenizer st = new StringTokenizer((String) action, ":");
            String cmd = st.nextToken();
            if (cmd.equals("move")) {
                // The recorded string is "move:newPos:oldPos". It is read as current position
                // first, then target, so undoing moves the element back, and the swapped string is
                // returned.
                int curPosition = st.hasMoreTokens() ? Integer.parseInt(st.nextToken()) : 0;
                int newPosition = st.hasMoreTokens() ? Integer.parseInt(st.nextToken()) : 0;
                AnnotateElement newElement = (AnnotateElement) drawables.get(curPosition);
                if (curElement != null && curElement != newElement && curElement.isCaretOn()) {
                    isDeletedOnDisable(curElement);
                    updateFormatToolBar();
                }
                curElement = newElement;
                drawables.remove(curElement);
                drawables.add(newPosition, curElement);
                Element ce = curElement.getElement();
                // The DOM mirrors the new index: the node goes before the node of the next
                // element, or at the end when it is now topmost.
                if (annoElem != null && ce != null) {
                    if (ce.getParentNode() == annoElem) {
                        annoElem.removeChild(ce);
                    }
                    if (newPosition < drawables.size() - 1) {
                        Element nextChild = ((AnnotateElement) drawables.get(newPosition + 1)).getElement();
                        annoElem.insertBefore(ce, nextChild);
                    } else {
                        annoElem.appendChild(ce);
                    }
                }
                graph.annotateRepaint();
                fireChangeEvent();
                return "move:" + newPosition + ":" + curPosition;
            } else if (cmd.equals("group")) {
                // Rebuilds a group from the members stored by `ungroup`, makes it current and
                // returns "ungroup:id". Nothing happens when no stored members exist for the id.
                String id = st.nextToken();
                ArrayList list = (ArrayList) ungroups.get(id);
                if (list != null) {
                    Group group = getGroup(id);
                    group.removeActionListener(sgActionListener);
                    curGroup = null;
                    Iterator iter = list.iterator();
                    while (iter.hasNext()) {
                        AnnotateElement ae = (AnnotateElement) iter.next();
                        ae.removeActionListener(sgActionListener);
                        if (curElement == ae)
                            curGroup = group;
                        group.add(ae);
                    }
                    group.addActionListener(sgActionListener);
                    group.addPropertyChangeListener(this);
                    ungroups.remove(id);
                    curGroup = group;
                    _resetSelectionList();
                    curElement = null;
                    graph.annotateRepaint();
                    disableFormatToolBar();
                    fireChangeEvent();
                    return "ungroup:" + id;
                }
            } else if (cmd.equals("ungroup")) {
                // Splits the group again and stores its members for a later regroup. When it was
                // current, its members become the selection.
                String id = st.nextToken();
                Group gr = getGroup(id);
                if (gr != null) {
                    ArrayList list = gr.removeAll();
                    ungroups.put(id, list);
                    if (curGroup == gr) {
                        curGroup = null;
                        _resetSelectionList();
                        selectionList.addAll(list);
                        if (list.size() > 0) {
                            curElement = (AnnotateElement) list.get(0);
                        }
                    }
                    else {
                        curGroup = null;
                        _resetSelectionList();
                        curElement = null;
                    }
                    graph.annotateRepaint();
                    disableFormatToolBar();
                    fireChangeEvent();
                    return "group:" + id;
                }
            } else if (cmd.equals("cutgroup")) {
                // Hides the group and removes its members from `drawables` and the root; undoing
                // the returned "pastegroup:id" brings them back.
                String id = st.nextToken();
                Group gr = getGroup(id);
                ArrayList list = gr.getAllMembers();
                for (int i = 0; i < list.size(); i++) {
                    AnnotateElement ae = (AnnotateElement) list.get(i);
                    drawables.remove(ae);
                    Element ce = ae.getElement();
                    if (ce != null && annoElem != null && ce.getParentNode() == annoElem)
                        annoElem.removeChild(ce);
                }
                gr.setVisible(false);
                if (gr == curGroup) {
                    curElement = null;
                    curGroup = null;
                    _resetSelectionList();
                }
                graph.annotateRepaint();
                disableFormatToolBar();
                fireChangeEvent();
                firePropertyChange("delete", gr, null);
                return "pastegroup:" + id;
            } else if (cmd.equals("pastegroup")) {
                // Shows the group again and appends its members on top, in member order.
                String id = st.nextToken();
                Group gr = getGroup(id);
                ArrayList list = gr.getAllMembers();
                for (int i = 0; i < list.size(); i++) {
                    AnnotateElement ae = (AnnotateElement) list.get(i);
                    drawables.add(ae);
                    Element ce = ae.getElement();
                    if (ce != null && annoElem != null)
                        annoElem.appendChild(ce);
                }
                gr.setVisible(true);
                graph.annotateRepaint();
                disableFormatToolBar();
                fireChangeEvent();
                firePropertyChange("add", null, gr);
                return "cutgroup:" + id;
            }
        } else if (action instanceof ArrayList) {
            ArrayList list = (ArrayList) action;
            disableFormatToolBar();
            if (list.size() == 0)
                return action;
            _resetSelectionList();
            curGroup = null;
            curElement = null;
            // The batch is toggled: if its first item (or that group's first member) is drawn,
            // every item is removed; otherwise every item is added back on top and selected.
            Object obj = list.get(0);
            if (obj instanceof Group)
                obj = ((Group) obj).getAllMembers().get(0);
            AnnotateElement ae = (AnnotateElement) obj;
            if (drawables.indexOf(ae) != -1) {
                for (int i = 0; i < list.size(); i++) {
                    obj = list.get(i);
                    if (obj instanceof Group) {
                        ArrayList al = ((Group) obj).getAllMembers();
                        for (int j = 0; j < al.size(); j++) {
                            ae = (AnnotateElement) al.get(j);
                            drawables.remove(ae);
                            Element ce = ae.getElement();
                            if (ce != null && annoElem != null) {
                                if (ce.getParentNode() == annoElem)
                                    annoElem.removeChild(ce);
                                elemToAnnotate.put(ce, ae);
                            }
                        }
                    } else {
                        ae = (AnnotateElement) list.get(i);
                        drawables.remove(ae);
                        Element ce = ae.getElement();
                        if (ce != null && annoElem != null) {
                            if (ce.getParentNode() == annoElem)
                                annoElem.removeChild(ce);
                            elemToAnnotate.put(ce, ae);
                        }
                    }
                }
                firePropertyChange("delete", list, null);
            } else {
                curElement = ae;
                for (int i = 0; i < list.size(); i++) {
                    obj = list.get(i);
                    selectionList.add(obj);
                    if (obj instanceof Group) {
                        ArrayList al = ((Group) obj).getAllMembers();
                        for (int j = 0; j < al.size(); j++) {
                            ae = (AnnotateElement) al.get(j);
                            drawables.add(ae);
                            Element ce = ae.getElement();
                            if (ce != null && annoElem != null)
                                annoElem.appendChild(ce);
                        }
                    } else {
                        ae = (AnnotateElement) obj;
                        drawables.add(ae);
                        Element ce = ae.getElement();
                        if (ce != null && annoElem != null)
                            annoElem.appendChild(ce);
                    }
                }
                firePropertyChange("add", null, list);
            }
            graph.annotateRepaint();
            fireChangeEvent();
            return list;
        } else if (action instanceof Element) {
            Element aElem = (Element) action;
            String tag = aElem.getTagName();
            // A Group element's children are looked up in `elemToAnnotate`; the found elements are
            // re-added, re-grouped under the element's "group" attribute and appended to the root.
            if (tag.equals("Group")) {
                String id = aElem.getAttribute("group");
                Group gr = new Group(this, id);
                ArrayList list = new ArrayList();
                for (Node node = aElem.getFirstChild(); node != null; node = node.getNextSibling()) {
                    if (node instanceof Element) {
                        Element e = (Element) node;
                        AnnotateElement ae = (AnnotateElement) elemToAnnotate.get(e);
                        if (ae != null) {
                            ae.removeActionListener(sgActionListener);
                            list.add(e);
                            drawables.add(ae);
                            gr.add(ae);
                        }
                    }
                }
                for (int i = 0; i < list.size(); i++)
                    annoElem.appendChild((Node) list.get(i));
                gr.addActionListener(sgActionListener);
                gr.addPropertyChangeListener(this);
                groups.put(id, gr);
                graph.annotateRepaint();
                disableFormatToolBar();
                fireChangeEvent();
                firePropertyChange("add", null, gr);
                return "cutgroup:" + id;
            } else {
                // A plain element is toggled: removed if drawn, otherwise appended and made
                // current. Unknown nodes return null.
                AnnotateElement ae = (AnnotateElement) elemToAnnotate.get(aElem);
                if (ae == null) {
                    return null;
                }
                _resetSelectionList();
                curGroup = null;
                if (drawables.indexOf(ae) != -1) {
                    if (aElem != null && annoElem != null && aElem.getParentNode() == annoElem)
                        annoElem.removeChild(aElem);
                    drawables.remove(ae);
                    curElement = null;
                    disableFormatToolBar();
                    firePropertyChange("delete", ae, null);
                } else {
                    if (aElem != null && annoElem != null)
                        annoElem.appendChild(aElem);
                    drawables.add(ae);
                    curElement = ae;
                    updateFormatToolBar();
                    firePropertyChange("add", null, ae);
                }
                graph.annotateRepaint();
                fireChangeEvent();
                return aElem;
            }
        } else if (action instanceof Object[]) {
            // Restores the recorded paint order. Appending each node moves it to the end of the
            // root, so the DOM ends up in the same order. The previous order is returned.
            ArrayList oldList = new ArrayList(drawables);
            drawables.removeAllElements();
            Object[] old = (Object[]) action;
            for (int i = 0; i < old.length; i++) {
                AnnotateElement ae = (AnnotateElement) old[i];
                drawables.add(ae);
                Element ce = ae.getElement();
                if (ce != null && annoElem != null)
                    annoElem.appendChild(ce);
            }
            disableFormatToolBar();
            fireChangeEvent();
            firePropertyChange("updateList", oldList, new ArrayList(drawables));
            return oldList.toArray();
        }
        return null;
    }


    /* The change listeners */

    protected ArrayList changeListeners = new ArrayList();


    /**
     * Each listener gets the same ChangeEvent with this as source; the count is read before the
     * loop.
     */
    private void fireChangeEvent() {
        int lsize = changeListeners.size();
        if (lsize > 0) {
            ChangeEvent ce = new ChangeEvent(this);
            for (int i = 0; i < lsize; i++)
                ((ChangeListener) changeListeners.get(i)).stateChanged(ce);
        }
    }


    /* Property Change support */
    protected ArrayList propertyChangeListeners = new ArrayList();


    /**
     * Listeners get the event in the order added; the count is read before the loop.
     */
    private void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        int lsize = propertyChangeListeners.size();
        if (lsize > 0) {
            PropertyChangeEvent pce = new PropertyChangeEvent(this, propertyName,
                    oldValue, newValue);
            for (int i = 0; i < lsize; i++)
                ((PropertyChangeListener) propertyChangeListeners.get(i))
                        .propertyChange(pce);
        }
    }


    public Element getState() {
        return null;
    }



    /**
     * Appends the eight mode buttons. Every toggle button already on the toolbar joins the same
     * ButtonGroup, so only one mode shows as selected. The action commands must match those in
     * ToolbarListener. A null toolbar is replaced by a new one, and a null Annotate leaves the
     * buttons without listeners.
     */
    public static JToolBar addAnnotateMenuToToolbar(JToolBar annoToolBar, Annotate anno) {
        ButtonGroup abg = new ButtonGroup();
        if (annoToolBar == null)
            annoToolBar = new JToolBar();
        else {
            Component[] c = annoToolBar.getComponents();
            int len = c.length;
            for (int i = 0; i < len; i++) {
                if (c[i] instanceof JToggleButton)
                    abg.add((JToggleButton) c[i]);
            }
        }
        JToggleButton button = new JToggleButton();
        button.setIcon(new ImageIcon(Util.getImage(null, "a_select.gif")));
        button.setToolTipText(RB.getStringResource("Annotate.", "select.txt"));
        button.setSelected(true);
        button.setActionCommand("select");
        if (anno != null) {
            anno.select = button;
            button.addActionListener(anno.toolListner);
        }
        annoToolBar.add(button);
        abg.add(button);

        button = new JToggleButton();
        button.setIcon(new ImageIcon(Util.getImage(null, "text.gif")));
        button.setToolTipText(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "text.txt")));
        button.setActionCommand("text");
        if (anno != null)
            button.addActionListener(anno.toolListner);
        annoToolBar.add(button);
        abg.add(button);

        button = new JToggleButton();
        button.setIcon(new ImageIcon(Util.getImage(null, "line.gif")));
        button.setToolTipText(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "line.txt")));
        button.setActionCommand("line");
        if (anno != null)
            button.addActionListener(anno.toolListner);
        annoToolBar.add(button);
        abg.add(button);

        button = new JToggleButton();
        button.setIcon(new ImageIcon(Util.getImage(null, "arrow.gif")));
        button.setToolTipText(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "arrowText.txt")));
        button.setActionCommand("arrowtext");
        if (anno != null)
            button.addActionListener(anno.toolListner);
        annoToolBar.add(button);
        abg.add(button);

        button = new JToggleButton();
        button.setIcon(new ImageIcon(Util.getImage(null, "rect.gif")));
        button.setToolTipText(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "rect.txt")));
        button.setActionCommand("rect");
        if (anno != null)
            button.addActionListener(anno.toolListner);
        annoToolBar.add(button);
        abg.add(button);

        button = new JToggleButton();
        button.setIcon(new ImageIcon(Util.getImage(null, "ellipse.gif")));
        button.setToolTipText(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "ellipse.txt")));
        button.setActionCommand("ellipse");
        if (anno != null)
            button.addActionListener(anno.toolListner);
        annoToolBar.add(button);
        abg.add(button);

        button = new JToggleButton();
        button.setIcon(new ImageIcon(Util.getImage(null, "image.gif")));
        button.setToolTipText(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "image.txt")));
        button.setActionCommand("image");
        if (anno != null)
            button.addActionListener(anno.toolListner);

        annoToolBar.add(button);
        abg.add(button);

        JToggleButton mbutton = new JToggleButton("");
        mbutton.setIcon(new ImageIcon(Util.getImage(null, "a_blank.gif")));
        if (anno != null) {
            anno.markerButton = mbutton;
            mbutton.setIcon(new SGIcon(anno.getCurrentMarker(), 12, 12));
            mbutton.addActionListener(anno.toolListner);
        }
        mbutton.setToolTipText(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "marker.txt")));
        mbutton.setActionCommand("marker");
        annoToolBar.add(mbutton);
        abg.add(mbutton);

        return annoToolBar;
    }


    /**
     * Top-level popup items are searched by exact display text; returns null when no item matches.
     */
    private static JMenuItem getItem(JPopupMenu pm, String name) {
        MenuElement[] list = pm.getSubElements();
        for (int i = 0; i < list.length; i++) {
            if (((JMenuItem) list[i]).getText().equals(name))
                return (JMenuItem) list[i];
        }
        return null;
    }

    /**
     * Parents of the working styles built in the constructor; the working styles are created on
     * top of them.
     */
    private AAreaStyle defaultStyle;

    private ATextStyle defaultTextStyle = null;

    private AMarkerStyle defaultMarkerStyle = null;


    // Returns the first item of the menu whose text equals the given name, or null.
    private static JMenuItem getItem(JMenu pm, String name) {
        int count = pm.getItemCount();
        for (int i = 0; i < count; i++) {
            if (pm.getItem(i).getText().equals(name))
                return pm.getItem(i);
        }
        return null;
    }

    /**
     * State saved before a parked dialog, restored if the reopened dialog is cancelled.
     */
    Element savedElement = null;


    /**
     * Saves the element's state, then opens the properties dialog on tab 2 while editing text and
     * tab 0 otherwise. -1 parks it for colour picking. Cancel restores the state and drops the
     * recorded actions. OK copies the element's attributes into the working styles, by element
     * kind, so the next element starts from them.
     */
    public void askAndSaveAnnoAttrs() {
        if (curElement != null) {
            Element ae = curElement.getState();
            lastAction = sgActionListener == null ? null : sgActionListener.getLastAction();
            int tab = onText ? 2 : 0;
            AnnotateCustomizerPanel panel = new AnnotateCustomizerPanel(curElement, colorGrabber, tab);
            Container frame = container.getTopLevelAncestor();
            JFrame parent = (frame instanceof JFrame) ? (JFrame)frame : null;
            String title = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "annotationProperties.txt"));
            int result = SGDialog.showInputDialog(parent, title, panel);
            if (result == -1) {
                savedPanel = panel;
                savedTitle = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "annotationProperties.txt"));
                savedElement = ae;
                colorGrabber.addActionListener(this);
                colorGrabber.setLastListener(this);
                return;
            }
            if (result != 0) {
                curElement.undo(ae);
                if (sgActionListener != null)
                    sgActionListener.discardActionsUpto(lastAction);
            } else {
                if (curElement instanceof MarkerElement) {
                    MarkerElement me = (MarkerElement)curElement;
                    markerStyle.setMarkerColor(me.getMarkerColor());
                    markerStyle.setMarkerSize(me.getMarkerSize());
                    markerStyle.setMarkerSymbol(me.getMarkerSymbol());
                    if (markerButton != null)
                        markerButton.setIcon(new SGIcon(getCurrentMarker(), 16, 16));
                } else if (curElement instanceof LineElement) {
                    style.setLineColor(curElement.getLineColor());
                    style.setLineWidth(curElement.getLineWidth());
                    style.setLinePattern(curElement.getLinePattern());
                } else if (curElement instanceof ImageElement) {
                    style.setFillTrans(curElement.getFillTrans());
                    if (curElement.isLineOn()) {
                        style.setLineColor(curElement.getLineColor());
                        style.setLineWidth(curElement.getLineWidth());
                        style.setLinePattern(curElement.getLinePattern());
                    }
                } else if (!(curElement instanceof TextElement)) {
                    style.setFillTrans(curElement.getFillTrans());
                    style.setFillOn(curElement.isFillOn());
                    style.setFillColor(curElement.getFillColor());
                    style.setLineOn(curElement.isLineOn());
                    style.setLineColor(curElement.getLineColor());
                    style.setLineWidth(curElement.getLineWidth());
                    style.setLinePattern(curElement.getLinePattern());
                }
                textStyle.setFontColor(curElement.getFontColor());
                textStyle.setFont(curElement.getFont());
                updateFormatToolBar();
            }
        }
    }

    /**
     * Like the annotation dialog, for a group. On OK only values the group reports as valid are
     * copied into the styles; text-or-marker-only groups skip the area and line values.
     */
    public void askAndSaveGroupAttrs() {
        if (curGroup != null) {
            Element ae = curGroup.getState();
            lastAction = sgActionListener == null ? null : sgActionListener.getLastAction();
            GroupCustomizerPanel panel = new GroupCustomizerPanel(curGroup, colorGrabber);
            Container frame = container;
            while (frame != null && !(frame instanceof JFrame))
                frame = frame.getParent();
            JFrame parent = frame != null ? (JFrame)frame : null;
            String title = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "groupProperties.txt"));
            int result = SGDialog.showInputDialog(parent, title, panel, (Apply)null);
            if (result == -1) {
                savedPanel = panel;
                savedTitle = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "groupProperties.txt"));
                savedElement = ae;
                colorGrabber.addActionListener(this);
                colorGrabber.setLastListener(this);
                return;
            }
            if (result != 0) {
                curGroup.undo(ae);
                if (sgActionListener != null)
                    sgActionListener.discardActionsUpto(lastAction);
            } else {
                if (!curGroup.isTextOrMarkersOnly()) {
                    if (curGroup.isAreaAttrsEnabled()) {
                        if (curGroup.isValidTransparency())
                            style.setFillTrans(curGroup.getFillTrans());
                        if (curGroup.isValidFillOn())
                            style.setFillOn(curGroup.isFillOn());
                        if (curGroup.isValidFillColor())
                            style.setFillColor(curGroup.getFillColor());
                    }
                    if (curGroup.isValidLineOn())
                        style.setLineOn(curGroup.isLineOn());
                    if (curGroup.isValidLineColor())
                        style.setLineColor(curGroup.getLineColor());
                    if (curGroup.isValidLineWidth())
                        style.setLineWidth(curGroup.getLineWidth());
                    if (curGroup.isValidLinePattern())
                        style.setLinePattern(curGroup.getLinePattern());
                    if (curGroup.isValidColor())
                        textStyle.setFontColor(curGroup.getFontColor());
                }
                // The font is rebuilt from the group's values; an empty family or a size or style
                // of -1 falls back to the current font's value.
                Font f = textStyle.getFont();
                if (f != null) {
                    String family = curGroup.getFontFamily();
                    if (family == null || family.length() == 0)
                        family = f.getFamily();
                    int size = curGroup.getFontSize();
                    if (size == -1)
                        size = f.getSize();
                    int style = curGroup.getFontStyle();
                    if (style == -1)
                        style = f.getStyle();
                    textStyle.setFont(new Font(family, style, size));
                }
            }
        }
    }

    /**
     * Replaces the undo recorder rather than adding one; the selection list is given it too.
     */
    public void addActionListener(SGActionListener listener) {
        sgActionListener = listener;
        selectionList.addActionListener(listener);
    }

    public void addChangeListener(javax.swing.event.ChangeListener cl) {
        changeListeners.add(cl);
    }

    public void removeChangeListener(javax.swing.event.ChangeListener cl) {
        changeListeners.remove(cl);
     }

    public void removeAllChangeListeners() {
        changeListeners.clear();
    }

    public void addPropertyChangeListener(java.beans.PropertyChangeListener pcl) {
        propertyChangeListeners.add(pcl);
    }

    public void removePropertyChangeListener(javax.swing.event.ChangeListener pcl) {
        propertyChangeListeners.remove(pcl);
    }

    public void removeAllPropertyListeners() {
        propertyChangeListeners.clear();
    }

   public boolean isPasteActive() { return buffer != null; }

    /**
     * For a group or several items, the paint order is recorded as one snapshot. Each selected
     * item then moves one place back unless it is already packed at the front. With [A,B,C,D] and
     * C, D selected the order becomes [A,C,D,B]. A lone element swaps with the one behind it and
     * records a "move" string.
     */
    public void moveBackward() {
        if (curGroup == null && curElement == null)
            return;
        ArrayList list = new ArrayList();
        if (selectionList.size() > 1 || curGroup != null) {
            if (sgActionListener != null)
                sgActionListener.actionPerformed(new SGActionEvent(this, drawables.toArray()));
            if (curGroup != null)
                list.addAll(curGroup.getAllMembers());
            if (selectionList.size() > 0)
                list.addAll(selectionList);
            int insertPos = 0;
            for (int i = 0; i < drawables.size(); i++) {
                Object obj = drawables.get(i);
                if (list.contains(obj)) {
                    // Items already packed at the front only push the packing boundary forward, so
                    // their order is kept.
                    if (i <= insertPos)
                        insertPos++;
                    else {
                        drawables.remove(i);
                        drawables.insertElementAt(obj, i - 1);
                        insertPos = i;
                    }
                }
            }
        }
        // The single-element step runs only when the element was not part of a batch move.
        if (!list.contains(curElement)) {
            if (curElement == drawables.firstElement())
                return;
            int curPos = drawables.indexOf(curElement);
            int newPos = curPos - 1;
            drawables.remove(curElement);
            if (sgActionListener != null && list.size() == 0) {
                sgActionListener.actionPerformed(new SGActionEvent(this, "move:" + newPos + ":" + curPos));
            }
            drawables.remove(curElement);
            drawables.add(newPos, curElement);
            Element ce = curElement.getElement();
            if (annoElem != null && ce != null) { // update in dom
                // remove old element
                if (ce.getParentNode() == annoElem) {
                    annoElem.removeChild(ce);
                }
                // insert
                if (newPos < drawables.size() - 1) {
                    Element nextChild = ((AnnotateElement)drawables.get(newPos + 1)).getElement();
                    annoElem.insertBefore(ce, nextChild);
                } else {
                    annoElem.appendChild(ce);
                }
            }
        }
        graph.annotateRepaint();
    }

    /**
     * Mirror of `moveBackward`, working from the top end. With [A,B,C,D] and A, B selected the
     * order becomes [C,A,B,D]. A lone element swaps with the one in front of it.
     */
    public void moveForward() {
        if (curGroup == null && curElement == null)
            return;
        ArrayList list = new ArrayList();
        if (selectionList.size() > 1 || curGroup != null) {
            if (sgActionListener != null)
                sgActionListener.actionPerformed(new SGActionEvent(this, drawables.toArray()));
            if (curGroup != null)
                list.addAll(curGroup.getAllMembers());
            if (selectionList.size() > 0)
                list.addAll(selectionList);
            int insertPos = drawables.size() - 1;
            for (int i = drawables.size() - 1; i >= 0; i--) {
                Object obj = drawables.get(i);
                if (list.contains(obj)) {
                    if (i >= insertPos)
                        insertPos--;
                    else {
                        drawables.remove(i);
                        drawables.insertElementAt(obj, i + 1);
                        insertPos = i;
                    }
                }
            }
        }
        if (!list.contains(curElement)) {
            if (curElement == drawables.lastElement())
                return;
            int curPos = drawables.indexOf(curElement);
            int newPos = curPos + 1;
            drawables.remove(curElement);
            if (sgActionListener != null && list.size() == 0) {
                sgActionListener.actionPerformed(new SGActionEvent(this, "move:" + newPos + ":" + curPos));
            }
            drawables.remove(curElement);
            drawables.add(newPos, curElement);
            Element ce = curElement.getElement();
            if (annoElem != null && ce != null) { // update in dom
                // remove old element
                if (ce.getParentNode() == annoElem) {
                    annoElem.removeChild(ce);
                }
                // insert
                if (newPos < drawables.size() - 1) {
                    Element nextChild = ((AnnotateElement)drawables.get(newPos + 1)).getElement();
                    annoElem.insertBefore(ce, nextChild);
                } else {
                    annoElem.appendChild(ce);
                }
            }
        }
        graph.annotateRepaint();
    }

    /**
     * Records a snapshot for a group or several items, then gathers the selected items at the top
     * end in their old relative order. With [A,B,C,D] and A, C selected the result is [B,D,A,C]. A
     * lone element is appended last, and the recorded move target is the size after removal, which
     * is its final index.
     */
    public void moveToFront() {
        if (curGroup == null && curElement == null)
            return;
        ArrayList list = new ArrayList();
        if (selectionList.size() > 1 || curGroup != null) {
            if (sgActionListener != null)
                sgActionListener.actionPerformed(new SGActionEvent(this, drawables.toArray()));
            int insertPos = drawables.size() - 1;
            if (curGroup != null)
                list.addAll(curGroup.getAllMembers());
            if (selectionList.size() > 0)
                list.addAll(selectionList);
            // Selected items are gathered downward from the top end, and relative order is kept.
            // The remove at i happens before the insert, so the items above i shift down first and
            // the item then lands at insertPos.
            for (int i = drawables.size() - 1; i >= 0; i--) {
                Object obj = drawables.get(i);
                if (list.contains(obj)) {
                    if (i >= insertPos)
                        insertPos--;
                    else {
                        drawables.remove(i);
                        drawables.insertElementAt(obj, insertPos);
                        insertPos--;
                    }
                }
            }
        }
        if (!list.contains(curElement)) {
            int curPos = drawables.indexOf(curElement);
            drawables.remove(curElement);
            if (sgActionListener != null && list.size() == 0) {
                sgActionListener.actionPerformed(new SGActionEvent(this, "move:" + drawables.size() + ":" + curPos));
            }
            drawables.add(curElement);
            Element ce = curElement.getElement();
            if (annoElem != null && ce != null) { // update in dom
                // remove old element
                if (ce.getParentNode() == annoElem) {
                    annoElem.removeChild(ce);
                }
                // move to bottom
                annoElem.appendChild(ce);
            }
        }
        graph.annotateRepaint();
    }

    /**
     * Mirror of `moveToFront` at the bottom end. With [A,B,C,D] and B, D selected the result is
     * [B,D,A,C]. A lone element goes to index 0 and its node goes before the node of the next
     * element.
     */
    public void moveToBack() {
        if (curGroup == null && curElement == null)
            return;
        ArrayList list = new ArrayList();
        if (selectionList.size() > 1 || curGroup != null) {
            if (sgActionListener != null)
                sgActionListener.actionPerformed(new SGActionEvent(this, drawables.toArray()));
            int insertPos = 0;
            if (curGroup != null)
                list.addAll(curGroup.getAllMembers());
            if (selectionList.size() > 0)
                list.addAll(selectionList);
            for (int i = 0; i < drawables.size(); i++) {
                Object obj = drawables.get(i);
                if (list.contains(obj)) {
                    if (i <= insertPos)
                        insertPos++;
                    else {
                        drawables.remove(i);
                        drawables.insertElementAt(obj, insertPos);
                        insertPos++;
                    }
                }
            }
        }
        if (!list.contains(curElement)) {
            int curPos = drawables.indexOf(curElement);
            drawables.remove(curElement);
            if (sgActionListener != null && list.size() == 0) {
                sgActionListener.actionPerformed(new SGActionEvent(this, "move:0:" + curPos));
            }
            drawables.remove(curElement);
            drawables.add(0, curElement);
            Element ce = curElement.getElement();
            if (annoElem != null && ce != null) { // update in dom
                // remove old element
                if (ce.getParentNode() == annoElem) {
                    annoElem.removeChild(ce);
                }
                // insert
                if (drawables.size() > 1) {
                    Element nextChild = ((AnnotateElement)drawables.get(1)).getElement();
                    annoElem.insertBefore(ce, nextChild);
                } else {
                    annoElem.appendChild(ce);
                }
            }
        }
        graph.annotateRepaint();
    }

    /**
     * Suppresses toolbar updates and repaint in `propertyChange` until `enablePropertyEvents`.
     */
    public void disablePropertyEvents() { eventsEnabled = false; }

    public void enablePropertyEvents() { eventsEnabled = true; }

    /**
     * Returns null for an empty id. A known id is registered with the name generator and its group
     * returned. An unknown id makes a new group under that id, and null makes one under a
     * generated id. New groups get this layer's undo and property listeners and are stored in
     * `groups`.
     */
    Group getGroup(String id) {
        Object obj = null;
        if (id != null) {
            if (id.equals("")) return null;
            nameGenerator.add(id);
            obj = groups.get(id);
        }
        if (obj == null) {
            if (id == null) {
                id = nameGenerator.get("Group");
            }
            Group gr = new Group(this, id);
            gr.addActionListener(sgActionListener);
            gr.addPropertyChangeListener(this);
            obj = gr;
            groups.put(id, obj);
        }
        return (Group)obj;
    }

    Annotate getAnnotation() {
        return this;
    }

    public void setInsertPopupEnabled(boolean flag) {
        insertPopupOn = flag;
    }

    public boolean isInsertPopupEnabled() { return insertPopupOn; }


    AAreaStyle getDefaultAreaStyle() {
        return defaultStyle;
    }

    ATextStyle getDefaultTextStyle() {
        return defaultTextStyle;
    }

    AMarkerStyle getDefaultMarkerStyle() {
        return defaultMarkerStyle;
    }

    /**
     * Builds the toolbar marker from the marker style; -1 or null values fall back to that style's
     * defaults.
     */
    public MarkerInterface getCurrentMarker() {
        int symbol = markerStyle.getMarkerSymbol();
        if (symbol == -1)
            symbol = markerStyle.getDefaultMarkerSymbol();
        int size = markerStyle.getMarkerSize();
        if (size == -1)
            size = markerStyle.getDefaultMarkerSize();
        Color c = markerStyle.getMarkerColor();
        if (c == null)
            c = markerStyle.getDefaultMarkerColor();
        return new SGMarker(symbol, size, c);
    }

    Annotate getAnnotate() {
        return this;
    }

    /** Sets the drawing mode: an annotation type code, -1 to select, -2 for none. */
    public void setType(int type) {
        drawType = type;
    }

    /** The drawing mode: an annotation type code, -1 when selecting, -2 for none. */
    public int getType() {
        return drawType;
    }

    /**
     * Annotations of a graph. They are kept under the "Annotation" element of the graph's
     * document (made if missing); the elements already there are loaded.
     */
    public Annotate(BaseAnnotatable graph) {
        // Styles are chained to the defaults. The first "Annotation" element in the graph's
        // document is used, or one is created under the document element (or as the root when
        // there is none). Each child element is loaded through the parser. `ready` is set last, so
        // mouse handlers ignore events during construction.
        this.graph = graph;
        defaultStyle = new AAreaStyle(null);
        defaultTextStyle = new ATextStyle(graph instanceof Annotatable ? (Annotatable) graph : null);
        defaultMarkerStyle = new AMarkerStyle(null);
        style = new AAreaStyle(defaultStyle);
        textStyle = new ATextStyle(defaultTextStyle);
        markerStyle = new AMarkerStyle(defaultMarkerStyle);
        Document doc = graph.getDocument();
        if (doc != null) {
            org.w3c.dom.NodeList list = doc.getElementsByTagName("Annotation");
            if (list.getLength() > 0) {
                annoElem = (Element) list.item(0);
            } else {
                annoElem = doc.createElement("Annotation");
                if (doc.getDocumentElement() == null)
                    doc.appendChild(annoElem);
                else
                    doc.getDocumentElement().appendChild(annoElem);
            }
            for (Node n = annoElem.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element)
                    AnnotateParser.loadAElement(this, graph, (Element) n, false);
            }
        }
        ready = true;
    }

    /** Draws the annotations in order, then the handles of the selection. */
    public void paint(Graphics2D g) {
        // Handles go to the group first, then to a multi-selection, then to a single element, so
        // only one set shows.
        for (int i = 0; i < drawables.size(); i++)
            ((AnnotateElement) drawables.get(i)).paint(g);
        if (curGroup != null)
            curGroup.drawHandles(g);
        else if (selectionList.size() > 1)
            selectionList.drawHandles(g);
        else if (curElement != null)
            curElement.drawHandles(g);
    }

    /**
     * Maps toolbar commands to draw modes. "image" adds an image at once and, when attaching
     * images to data is disabled, detaches it from data.
     */
    class ToolbarListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            String cmd = event.getActionCommand();
            if (cmd.equals("select")) {
                setType(-1);
            } else if (cmd.equals("text")) {
                setType(0);
            } else if (cmd.equals("arrowtext")) {
                setType(1);
            } else if (cmd.equals("line")) {
                setType(2);
            } else if (cmd.equals("ellipse")) {
                setType(5);
            } else if (cmd.equals("rect")) {
                setType(6);
            } else if (cmd.equals("image")) {
                AnnotateElement ae = _addImage(-1, -1);
                if (ae != null && ae.isAnchorAttachedToData() && !imageAttachToDataEnabled) {
                    curElement = ae;
                    ae.setClipOutsideDataOn(false);
                    ae.setAnchorAttachedToData(false);
                }
            } else if (cmd.equals("marker")) {
                setType(9);
            }
        }
    }

    public JComponent getContainer() {
        return container;
    }

    public void setContainer(JComponent con) {
        container = con;
    }

    /**
     * A group answers directly; an element with no colour of its own falls back to its default
     * colour.
     */
    public Color getFontColor() {
        if (curElement == null && curGroup == null)
            return null;
        if (curGroup != null)
            return curGroup.getFontColor();
        Color c = curElement.getFontColor();
        if (c == null)
            c = curElement.getDefaultFontColor();
        return c;
    }

    /**
     * The colour is also stored in the text style, so later elements use it; while editing text
     * the element takes focus back.
     */
    public void setFontColor(java.awt.Color color) {
        if (color == null || (curElement == null && curGroup == null))
            return;
        textStyle.setFontColor(color);
        // Set current annotation attributes.
        if (curGroup != null) {
            curGroup.setFontColor(color);
        } else { // Annotation
            curElement.setFontColor(color);
            if (onText)
                curElement.requestFocus();
        }
    }

    /**
     * Empty string with no selection; an element without its own family reports its default
     * family.
     */
    public String getFontFamily() {
        if (curElement == null && curGroup == null)
            return "";
        if (curGroup != null)
            return curGroup.getFontFamily();
        String family = curElement.getFontFamily();
        if (family == null || family.length() == 0)
            family = curElement.getDefaultFontFamily();
        return family;
    }

    public void setFontFamily(String family) {
        if (family == null || family.length() == 0 || (curElement == null && curGroup == null))
                return;
        textStyle.setFontFamily(family);

        // Set current annotation attributes.
        if (curGroup != null) {
            curGroup.setFontFamily(family);
        } else { // Annotation
            curElement.setFontFamily(family);
            if (onText)
                curElement.requestFocus();
        }
    }

    /**
     * The size is returned as text for the toolbar box; an element's -1 falls back to its default
     * size.
     */
    public String getFontSize() {
        if (curElement == null && curGroup == null)
            return "";
        if (curGroup != null)
            return Integer.toString(curGroup.getFontSize());
        int size = curElement.getFontSize();
        if (size == -1)
            size = curElement.getDefaultFontSize();
        return Integer.toString(size);
    }


  /**
   * Toolbar whose font, colour and alignment controls are kept in step with the selection;
   * components are found by name.
   */
  private JToolBar formatBar = null;


  /**
   * Non-numeric text is ignored; a valid size goes to the text style and the current target.
   */
  public void setFontSize(String sizeText) {
    if (sizeText == null || sizeText.length() == 0) {
      return;
    }
    if (curElement != null || curGroup != null) {
      try {
        int size = Integer.parseInt(sizeText);
        textStyle.setFontSize(size);
        if (curGroup != null) {
          curGroup.setFontSize(size);
        } else {
          curElement.setFontSize(size);
          if (onText)
            curElement.requestFocus();
        }
      }
      catch (NumberFormatException nfe) {}
    }
  }


  public boolean isBold() {
    if (curElement == null && curGroup == null) {
      return false;
    }
    if (curGroup != null) {
      return curGroup.isBold();
    }
    return curElement.isBold();
  }


  /**
   * The text style is updated even with nothing selected, so the next element picks up the
   * setting.
   */
  public void setBold(boolean bold) {
    textStyle.setBold(bold);
    if (curGroup != null) {
      curGroup.setBold(bold);
    } else if (curElement != null) {
      curElement.setBold(bold);
      if (onText)
        curElement.requestFocus();
    }
  }


  public boolean isItalic() {
    if (curElement == null && curGroup == null) {
      return false;
    }
    if (curGroup != null) {
      return curGroup.isItalic();
    }
    return curElement.isItalic();
  }


  public void setItalic(boolean italic) {
    textStyle.setItalic(italic);
    if (curGroup != null) {
      curGroup.setItalic(italic);
    } else if (curElement != null) {
      curElement.setItalic(italic);
      if (onText)
        curElement.requestFocus();
    }
  }


  /**
   * This method selects all the elements in a graph, or clears the
   * selection.  Grouped elements are put in the selection list as their group.
   *
   * @param c the component that the annotations reside on
   * @param select turn on the select feature
   */
  public void setSelectAll(Component c, boolean select) {
    // Clears text mode, carets and the selection. When asked to select and elements exist, every
    // loose element is added and each group once through its id. The first drawn element becomes
    // current along with its group.
    onText = false;
    drawType = -1;
    _resetSelectionList();
    resetListeners(c, 0, 0, false);
    if (select && !drawables.isEmpty()) {
      // The local set of seen ids is separate from the `groups` field it shadows.
      HashSet groups = new HashSet();
      for (int i = 0; i < drawables.size(); i++) {
        AnnotateElement ae = (AnnotateElement) drawables.get(i);
        String gid = ae.getGroup();
        if (gid != null && gid.length() > 0) {
          if (!groups.contains(gid)) {              
            groups.add(gid);
            selectionList.add(getGroup(gid));
          }
        } else {
          selectionList.add(ae);        
        }
      }
      curElement = (AnnotateElement) drawables.get(0);
      String gid = curElement.getGroup();
      if (gid != null && gid.length() > 0) {
        curGroup = getGroup(gid);
      }
      else {
        curGroup = null;
      }
    }
    else {
      curElement = null;
      curGroup = null;
    }
    updateFormatToolBar();
    graph.annotateRepaint();
  }


  /**
   * Refreshes the new toolbar at once when something is already current.
   */
  public void setFormatToolBar(JToolBar formatBar) {
    this.formatBar = formatBar;
    if (curElement != null)
      updateFormatToolBar();
  }


  /**
   * Disables the font and colour controls. The alignment buttons stay enabled only for one loose
   * element that supports alignment.
   */
  private void disableFormatToolBar() {
    if (formatBar == null) {
      return;
    }
    boolean align = curGroup == null && selectionList.size() <= 1 &&
        curElement != null &&
        curElement instanceof AlignInterface;
    Component[] c = formatBar.getComponents();
    for (int j = 0; j < c.length; j++) {
      if (c[j] instanceof JToggleButton || c[j] instanceof JComboBox) {
        String name = c[j].getName();
        if ("family".equals(name)) {
          JComboBox box = (JComboBox) c[j];
          box.setEnabled(false);
        } else if ("size".equals(name)) {
          JComboBox box = (JComboBox) c[j];
          box.setEnabled(false);
        }
        if ("color".equals(name)) {
          SwatchComboBox box = (SwatchComboBox) c[j];
          box.setEnabled(false);
        } else if ("italic".equals(name)) {
          JToggleButton button = (JToggleButton) c[j];
          button.setEnabled(false);
        } else if ("bold".equals(name)) {
          JToggleButton button = (JToggleButton) c[j];
          button.setEnabled(false);
        } else if ("right".equals(name)) {
          JToggleButton button = (JToggleButton) c[j];
          button.setEnabled(align);
        } else if ("left".equals(name)) {
          JToggleButton button = (JToggleButton) c[j];
          button.setEnabled(align);
        } else if ("center".equals(name)) {
          JToggleButton button = (JToggleButton) c[j];
          button.setEnabled(align);
        }
      }
    }
  }


  /**
   * Copies the current target's font, size, style flags, colour and alignment into the named
   * toolbar controls and enables them as allowed. Each control's listeners are removed while its
   * value is set, so the update does not feed back into the annotation.
   */
  private void updateFormatToolBar() {
    if (formatBar == null) {
      return;
    }
    if (curElement == null && curGroup == null) {
      return;
    }
    boolean isGroup = curGroup != null;
    boolean align = !isGroup && selectionList.size() <= 1 &&
                    curElement instanceof AlignInterface;
    boolean enable = selectionList.size() < 2 &&
                     (isGroup || curElement.isFormattingEnabled());
    Component[] c = formatBar.getComponents();
    String family = isGroup ? curGroup.getFontFamily() :
                    curElement.textStyle.getFontFamily();
    int value = isGroup ? curGroup.getFontSize() :
                curElement.textStyle.getFontSize();
    String size = Integer.toString(value);
    boolean bold = isGroup ? curGroup.isBold() : curElement.textStyle.isBold();
    boolean italic = isGroup ? curGroup.isItalic() :
                     curElement.textStyle.isItalic();
    Color color = isGroup ? curGroup.getFontColor() :
                  curElement.textStyle.getFontColor();
    if (color == null) {
      color = isGroup ? curGroup.getFontColor() :
          curElement.textStyle.getFontColor();
    }
    for (int j = 0; j < c.length; j++) {
      if (c[j] instanceof JToggleButton || c[j] instanceof JComboBox) {
        String name = c[j].getName();
        if ("family".equals(name)) {
          JComboBox box = (JComboBox) c[j];
          box.setEnabled(enable);
          if (!box.getSelectedItem().equals(family)) {
            ActionListener[] listeners = box.getActionListeners();
            for (int i = 0; i < listeners.length; i++) {
              box.removeActionListener(listeners[i]);
            }
            // An empty first entry, left by an earlier state, is removed before the real value is
            // selected.
            if (((String) box.getItemAt(0)).length() == 0) {
              box.removeItemAt(0);
            }
            box.setSelectedItem(family);
            for (int i = 0; i < listeners.length; i++) {
              box.addActionListener(listeners[i]);
            }
          }
        } else if ("size".equals(name)) {
          JComboBox box = (JComboBox) c[j];
          box.setEnabled(enable);
          if (!box.getSelectedItem().equals(size)) {
            ActionListener[] listeners = box.getActionListeners();
            for (int i = 0; i < listeners.length; i++) {
              box.removeActionListener(listeners[i]);
            }
            if (((String) box.getItemAt(0)).length() == 0) {
              box.removeItemAt(0);
            }
            // A size missing from the list is inserted before the first larger entry. With
            // "8","10","14" and size 12, "12" goes before "14".
            for (int i = 0; i < box.getItemCount(); i++) {
              String vv = (String) box.getItemAt(i);
              int sz = Integer.parseInt(vv);
              if (sz == value) {
                break;
              } else if (sz > value) {
                box.insertItemAt(size, i);
                break;
              }
            }
            box.setSelectedItem(size);
            for (int i = 0; i < listeners.length; i++) {
              box.addActionListener(listeners[i]);
            }
          }
        }
        if ("color".equals(name)) {
          SwatchComboBox box = (SwatchComboBox) c[j];
          box.setEnabled(enable);
          // A missing colour is shown as white.
          if (color == null) {
            color = Color.WHITE;
          }
          if (!box.getSelectedItem().toString().equals(color.toString())) {
            ActionListener[] listeners = box.getActionListeners();
            for (int i = 0; i < listeners.length; i++) {
              box.removeActionListener(listeners[i]);
            }
            box.setSelectedItem(color);
            for (int i = 0; i < listeners.length; i++) {
              box.addActionListener(listeners[i]);
            }
          }
        } else if ("italic".equals(name)) {
          JToggleButton button = (JToggleButton) c[j];
          button.setEnabled(enable);
          if (button.isSelected() != italic) {
            ActionListener[] listeners = button.getActionListeners();
            for (int i = 0; i < listeners.length; i++) {
              button.removeActionListener(listeners[i]);
            }
            button.setSelected(italic);
            for (int i = 0; i < listeners.length; i++) {
              button.addActionListener(listeners[i]);
            }
          }
        } else if ("bold".equals(name)) {
          JToggleButton button = (JToggleButton) c[j];
          button.setEnabled(enable);
          if (button.isSelected() != bold) {
  		    ActionListener[] listeners = button.getActionListeners();
            for (int i = 0; i < listeners.length; i++) {
              button.removeActionListener(listeners[i]);
            }
            button.setSelected(bold);
            for (int i = 0; i < listeners.length; i++) {
              button.addActionListener(listeners[i]);
            }
          }
        } else if ("center".equals(name)) {
          JToggleButton button = (JToggleButton) c[j];
          button.setEnabled(align);
          if (align &&
              ((AlignInterface) curElement).getAlignment() == SwingConstants.CENTER &&
              !button.isSelected()) {
            ActionListener[] listeners = button.getActionListeners();
            for (int i = 0; i < listeners.length; i++) {
              button.removeActionListener(listeners[i]);
            }
            button.setSelected(true);
            for (int i = 0; i < listeners.length; i++) {
              button.addActionListener(listeners[i]);
            }
          }
        } else if ("right".equals(name)) {
          JToggleButton button = (JToggleButton) c[j];
          button.setEnabled(align);
          if (align &&
              ((AlignInterface) curElement).getAlignment() == SwingConstants.RIGHT &&
              !button.isSelected()) {
            ActionListener[] listeners = button.getActionListeners();
            for (int i = 0; i < listeners.length; i++) {
              button.removeActionListener(listeners[i]);
            }
            button.setSelected(true);
            for (int i = 0; i < listeners.length; i++) {
              button.addActionListener(listeners[i]);
            }
          }
        } else if ("left".equals(name)) {
          JToggleButton button = (JToggleButton) c[j];
          button.setEnabled(align);
          if (align &&
              ((AlignInterface) curElement).getAlignment() == SwingConstants.LEFT &&
              !button.isSelected()) {
            ActionListener[] listeners = button.getActionListeners();
            for (int i = 0; i < listeners.length; i++) {
              button.removeActionListener(listeners[i]);
            }
            button.setSelected(true);
            for (int i = 0; i < listeners.length; i++) {
              button.addActionListener(listeners[i]);
            }
          }
        } else if ("none".equals(name)) {
          if (!align) {
            JToggleButton button = (JToggleButton) c[j];
            button.setSelected(true);
          }
        }
      }
    }
  }



  /**
   * A list that reports itself modified is replaced by a new empty list instead of being cleared,
   * so any other holder of it keeps its contents.
   */
  private void _resetSelectionList() {
    if (selectionList.isModified()) {
      selectionList = new AnnotateList();
    } else {
      selectionList.clear();
    }
  }


  public ColorGrabber getColorGrabber() {
    return colorGrabber;
  }


  public void setColorGrabber(ColorGrabber colorGrabber) {
    this.colorGrabber = colorGrabber;
  }


  /**
   * Handles colour-grabber events with ID 4 only. With no parked dialog, the toolbar is refreshed
   * on progress and the grabber released when done. With one, "done" reopens the dialog where it
   * was and handles its result like the ask methods. A result of -1 keeps it parked for another
   * pick.
   */
  public void actionPerformed(ActionEvent e) {
    if (e instanceof SwatchActionEvent) {
      if (e.getID() != 4) {
        return;
      }
      String command = e.getActionCommand();
      if (savedPanel == null) {
        if (command.equals("colorpicker:done")) {
          updateFormatToolBar();
          colorGrabber.removeMouseEventListener();
          colorGrabber.removeActionListener(this);
        } else if (command.equals("colorpicker:updating")) {
          Color color = (Color) ( (SwatchActionEvent) e).getValue();
          if (color != null) {
            updateFormatToolBar();
          }
        }
      } else {
        if (command.equals("colorpicker:done")) {
          int result;
          Container cc = container.getTopLevelAncestor();
          JFrame frame = (cc instanceof JFrame) ? (JFrame) cc : null;
          Point loc = savedPanel.getTopLevelAncestor().
              getLocation();
          result = SGDialog.showInputDialog(
              frame,
              savedTitle,
              savedPanel,
              null,
              loc);
          if (result != -1) {
            if (result != 0) {
              // The saved state's tag tells whether the parked dialog was for a group or an
              // element.
              if (savedElement != null) {
                if (savedElement.getTagName().equals("Group")) {
                  curGroup.undo(savedElement);
                } else {
                  curElement.undo(savedElement);
                }
              }
              if (sgActionListener != null) {
                sgActionListener.discardActionsUpto(lastAction);
              }
            } else {
              if (savedPanel instanceof AnnotateCustomizerPanel) {
                if (curElement instanceof MarkerElement) {
                  MarkerElement me = (MarkerElement) curElement;
                  markerStyle.setMarkerColor(me.getMarkerColor());
                  markerStyle.setMarkerSize(me.getMarkerSize());
                  markerStyle.setMarkerSymbol(me.getMarkerSymbol());
                  if (markerButton != null) {
                    markerButton.setIcon(new SGIcon(getCurrentMarker(), 16, 16));
                  }
                } else if (curElement instanceof LineElement) {
                  style.setFillTrans(curElement.getFillTrans());
                  style.setLineColor(curElement.getLineColor());
                  style.setLineWidth(curElement.getLineWidth());
                  style.setLinePattern(curElement.getLinePattern());
                } else if (curElement instanceof ImageElement) {
                  style.setFillTrans(curElement.getFillTrans());
                  if (curElement.isLineOn()) {
                    style.setLineColor(curElement.getLineColor());
                    style.setLineWidth(curElement.getLineWidth());
                    style.setLinePattern(curElement.getLinePattern());
                  }
                } else if (curElement instanceof TextElement) {
                  // nothing saved
                } else { // everything else
                  style.setFillTrans(curElement.getFillTrans());
                  style.setFillOn(curElement.isFillOn());
                  style.setFillColor(curElement.getFillColor());
                  style.setLineOn(curElement.isLineOn());
                  style.setLineColor(curElement.getLineColor());
                  style.setLineWidth(curElement.getLineWidth());
                  style.setLinePattern(curElement.getLinePattern());
                }
                textStyle.setFontColor(curElement.getFontColor());
                textStyle.setFont(curElement.getFont());
                updateFormatToolBar();
              }
            }
            savedPanel = null;
            savedTitle = null;
            colorGrabber.removeActionListener(this);
          }
        }
      }
    }
  }


  public Iterator getImageFiles() {
    return imageFileList.iterator();
  }


  public ArrayList getGlobalMenuItems() {
    return globalMenuItems;
  }


  public void setGlobalMenuItems(ArrayList globalMenuItems) {
    this.globalMenuItems = globalMenuItems;
  }


  public String getImageFile(AnnotateElement img) {
    if (img instanceof ImageElement) {
      return ((ImageElement)img).file;
    }
    return null;
  }


  public boolean isPopupEnabled() {
    return popupEnabled;
  }


  public void setPopupEnabled(boolean popupEnabled) {
    this.popupEnabled = popupEnabled;
  }


  public boolean isImageAttachToDataEnabled() {
    return imageAttachToDataEnabled;
  }


  public void setImageAttachToDataEnabled(boolean imageAttachToDataEnabled) {
    this.imageAttachToDataEnabled = imageAttachToDataEnabled;
  }


  public void setClipToScreenEnabled(boolean enable) {
    clipToScreen = enable;
  }

  public boolean isClipToScreenEnabled() {
    return clipToScreen;
  }

  public void setDataValuesDirty() {
    dataValuesDirty = true;
  }

  boolean isDataValuesDirty() {return dataValuesDirty;}


  /**
   * Unions the bounds of the list's elements in data space when every element is anchored to data.
   * As soon as one is not, the screen-space union is returned instead. Entries that are not
   * elements are skipped. Bounds (0,0,2,2) and (1,1,3,1) give (0,0,4,2).
   */
  private Rectangle2D getBounds(ArrayList list) {
    if (list.isEmpty()) {
      return new Rectangle();
    }
    boolean dataSpace;
    int index;
    AnnotateElement ae;
    Rectangle2D bb;
    Rectangle2D r2d;

    for (index = 0; index < list.size(); index++) {
      if (list.get(index) instanceof AnnotateElement) {
        break;
      }
    }
    ae = (AnnotateElement) list.get(index);
    bb = ae.getBounds();
    dataSpace = ae.isAnchorAttachedToData();
    for (int i = index + 1; i < list.size(); i++) {
      Object obj = list.get(i);
      if (obj instanceof AnnotateElement) {
        ae = (AnnotateElement) obj;
        dataSpace &= ae.isAnchorAttachedToData();
        if (!dataSpace) {
          break;
        }
        r2d = ae.getBounds();
        double xo, x1, yo, y1;
        xo = Math.min(bb.getX(), r2d.getX());
        x1 = Math.max(bb.getX() + bb.getWidth(), r2d.getX() + r2d.getWidth());
        yo = Math.min(bb.getY(), r2d.getY());
        y1 = Math.max(bb.getY() + bb.getHeight(), r2d.getY() + r2d.getHeight());
        bb.setRect(xo, yo, x1 - xo, y1 - yo);
      }
    }
    if (dataSpace) {
      return bb;
    }
    return getScreenBounds(list);
  }


  /**
   * Union of the screen rectangles of every element in the list, starting from the first element;
   * entries that are not elements are skipped.
   */
  private Rectangle getScreenBounds(ArrayList list) {
    if (list.isEmpty()) {
      return new Rectangle();
    }
    int index;
    for (index = 0; index < list.size(); index++) {
      if (list.get(index) instanceof AnnotateElement) {
        break;
      }
    }
    AnnotateElement ae = (AnnotateElement)list.get(index);
    Rectangle r = ae.getScreenBounds();
    for (int i = index; i < list.size(); i++) {
      Object obj = list.get(i);
      if (obj instanceof AnnotateElement) {
        ae = (AnnotateElement) obj;
        Rectangle rr = ae.getScreenBounds();
        r = r.union(rr);
      }
    }
    return r;
  }


  public Rectangle2D getBounds() {
    return getBounds(new ArrayList(drawables));
  }


  public Rectangle getScreenBounds() {
    return getScreenBounds(new ArrayList(drawables));
  }


  /**
   * AnnotateList is tested before ArrayList because an AnnotateList is also an ArrayList and has
   * its own bounds. Other objects get an empty rectangle.
   */
  public Rectangle2D getAnnotateElementBounds(Object obj) {
    if (obj instanceof AnnotateElement) {
      return ((AnnotateElement)obj).getBounds();
    }
    if (obj instanceof Group) {
      return ((Group)obj).getBounds();
    }
    if (obj instanceof AnnotateList) {
      return ((AnnotateList)obj).getBounds();
    }
    if (obj instanceof ArrayList) {
      return getBounds((ArrayList)obj);
    }
    return new Rectangle();
  }


  /**
   * Screen-space counterpart, with the same type order and the same empty result for unknown
   * objects.
   */
  public Rectangle getAnnotateElementScreenBounds(Object obj) {
    if (obj instanceof AnnotateElement) {
      return ((AnnotateElement)obj).getScreenBounds();
    }
    if (obj instanceof Group) {
      return ((Group)obj).getScreenBounds();
    }
    if (obj instanceof AnnotateList) {
      return ((AnnotateList)obj).getScreenBounds();
    }
    if (obj instanceof ArrayList) {
      return getScreenBounds((ArrayList)obj);
    }
    return new Rectangle();
  }

}
