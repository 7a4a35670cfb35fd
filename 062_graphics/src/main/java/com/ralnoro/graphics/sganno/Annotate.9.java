package com.ralnoro.graphics.sganno;
import com.ralnoro.graphics.sg.interfaces.AlignInterface;
import com.ralnoro.graphics.sg.ui.ColorGrabber;
import com.ralnoro.graphics.sg.ui.SGDialog;
import com.ralnoro.graphics.sg.ui.SwatchActionEvent;
import com.ralnoro.graphics.sg.ui.SwatchComboBox;
import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.SGIcon;
import com.ralnoro.graphics.sg.util.UnDoable;
import com.ralnoro.graphics.sganno.ui.AnnotateCustomizerPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import org.w3c.dom.Element;

/**
 * Title: Annotate
 * Description: This class handles most of the functionality for hand drawing annotation
 * objects on the screen.
 */
public class Annotate implements MouseMotionListener, MouseListener, AnnotatePropertyChangeListener, UnDoable, ActionListener {
  Vector drawables = new Vector(); // list of annotation elements
  BaseAnnotatable graph; // the annotated graph
  private int drawType = -1; // behavior of annotation

  private AAreaStyle style;              // edit panel info style

  private ATextStyle textStyle;  // global settings for new text objects

  private AMarkerStyle markerStyle;  // global settings for new marker objects

  private AnnotateElement curElement = null;

  SGActionListener sgActionListener;

  private AnnotateList selectionList = new AnnotateList();

  private Group curGroup = null;

  private HashMap groups = new HashMap();

  private boolean popupEnabled = true;

  private boolean imageAttachToDataEnabled = false;

  private boolean onText = false; // flag for if user is on text in request focus mode

  private JComponent container;

  private JToolBar formatBar = null;

  private AbstractButton markerButton;

  private ColorGrabber colorGrabber = null;

  private TreeSet imageFileList = new TreeSet();

  private ArrayList globalMenuItems = null;

  private boolean clipToScreen = true;

  // for SGActionListener, the undo, redo support
  private Object lastAction = null;

  /**
   * A null or empty size is ignored, and non-numeric text is swallowed silently. The size also
   * goes into textStyle, so new text objects pick it up.
   */
  public void setFontSize(String sizeText) {
    if (sizeText == null || sizeText.length() == 0) {
      return;
    }
    if (curElement != null || curGroup != null) {
      try {
        int size = Integer.parseInt(sizeText);
        textStyle.setFontSize(size);
        // A group takes precedence over the current element when both are set.
        if (curGroup != null) {
          curGroup.setFontSize(size);
        } else {
          curElement.setFontSize(size);
          // While the user is typing in a text element, focus is handed back to it after the style
          // change.
          if (onText)
            curElement.requestFocus();
        }
      }
      catch (NumberFormatException nfe) {}
    }
  }

  /**
   * With nothing selected, this reports false. A group's value wins over the element's.
   */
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
   * The global text style is updated even when nothing is selected, so the setting still applies
   * to new text objects.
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
    // Selecting all ends text editing and any pending draw mode before the selection is rebuilt.
    onText = false;
    drawType = -1;
    _resetSelectionList();
    resetListeners(c, 0, 0, false);
    // Grouped elements enter the selection once per group id, as their Group. Ungrouped elements
    // enter singly. The first drawable becomes the current element, with its group if it has one.
    if (select && !drawables.isEmpty()) {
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
   * The toolbar is synced immediately only if an element is already current.
   */
  public void setFormatToolBar(JToolBar formatBar) {
    this.formatBar = formatBar;
    if (curElement != null)
      updateFormatToolBar();
  }

  private void disableFormatToolBar() {
    if (formatBar == null) {
      return;
    }
    // Alignment buttons apply only to a single ungrouped element that implements AlignInterface.
    // Font controls are always disabled here.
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

  private void updateFormatToolBar() {
    if (formatBar == null) {
      return;
    }
    if (curElement == null && curGroup == null) {
      return;
    }
    boolean isGroup = curGroup != null;
    // Font controls are enabled only for a single selection that is either a group or an element
    // that allows formatting.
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
            // Listeners are detached while the toolbar is synced to the selection, so that setting
            // the value in code does not fire an action back into the elements. They are
            // reattached in the same order afterwards.
            ActionListener[] listeners = box.getActionListeners();
            for (int i = 0; i < listeners.length; i++) {
              box.removeActionListener(listeners[i]);
            }
            // The combo's first entry may be a blank placeholder. It is dropped before a real
            // family is selected, so the blank can no longer be picked.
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
            // The blank placeholder is removed before the numeric scan, because parseInt would
            // throw on an empty string.
            if (((String) box.getItemAt(0)).length() == 0) {
              box.removeItemAt(0);
            }
            // The size list is read as ascending numeric strings. A size that is missing is
            // inserted before the first larger entry. For example, with items 8, 10, 12 and value
            // 11, "11" goes in at index 2. A value above every entry is not inserted, and the
            // selection call then has nothing to match.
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
        // This is a separate if rather than an else-if, but a component has only one name, so at
        // most one branch runs.
        if ("color".equals(name)) {
          SwatchComboBox box = (SwatchComboBox) c[j];
          box.setEnabled(enable);
          // With no font color available, the swatch shows white.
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
          // When alignment does not apply to the selection, the "none" toggle is selected. Its
          // listeners are not detached here.
          if (!align) {
            JToggleButton button = (JToggleButton) c[j];
            button.setSelected(true);
          }
        }
      }
    }
  }


  /**
   * A modified list is replaced by a new instance rather than cleared. Any other holder of the old
   * instance keeps its contents.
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

  JPanel savedPanel = null;
  String savedTitle = null;
  Element savedElement = null;

  public void actionPerformed(ActionEvent e) {
    if (e instanceof SwatchActionEvent) {
      // Only swatch events with ID 4 are handled; every other ID is ignored.
      if (e.getID() != 4) {
        return;
      }
      String command = e.getActionCommand();
      // No saved panel means the picker was started from the toolbar, so only the toolbar needs
      // syncing. Otherwise the customizer dialog that launched the picker is shown again once
      // picking is done.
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
          // A result of -1 leaves the saved panel, title and listener in place. Any other nonzero
          // result rolls back to the saved state. A result of 0 keeps the edits.
          if (result != -1) {
            if (result != 0) {
              if (savedElement != null) {
                // The saved state is restored onto the group when its root tag is "Group", and
                // onto the current element otherwise.
                if (savedElement.getTagName().equals("Group")) {
                  curGroup.undo(savedElement);
                } else {
                  curElement.undo(savedElement);
                }
              }
              // Actions recorded since lastAction belong to the cancelled edit and are dropped
              // from the undo history.
              if (sgActionListener != null) {
                sgActionListener.discardActionsUpto(lastAction);
              }
            } else {
              // On accept, the element's look becomes the default for new objects of its kind.
              // Markers feed markerStyle, text feeds only textStyle, and other shapes feed the
              // area style.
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
                  // Line settings are copied from an image only when its border is drawn.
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
                // The font is copied for every element kind, including non-text kinds.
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

  /**
   * Returns null for anything that is not an ImageElement.
   */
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

  private boolean dataValuesDirty = false;
  public void setDataValuesDirty() {
    dataValuesDirty = true;
  }
  boolean isDataValuesDirty() {return dataValuesDirty;}

  /**
   * Bounds stay in data coordinates only while every element is anchored to data. The first
   * element that is not anchored stops the merge, and screen bounds are returned instead. An empty
   * list gives an empty rectangle.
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

    // Entries that are not AnnotateElements, such as groups, are skipped when finding the starting
    // element.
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
        // The merge is a plain union. For example, (0,0,10,10) and (5,5,10,10) give (0,0,15,15).
        // setRect writes into the rectangle that the first element's getBounds returned.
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
   * This is the union of the screen rectangles of every AnnotateElement in the list. Other entries
   * are ignored.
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
    // The loop starts at the first element itself, so that element is unioned with its own bounds,
    // which leaves the result unchanged.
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

  /**
   * The bounds are computed over a snapshot copy of the drawables list.
   */
  public Rectangle2D getBounds() {
    return getBounds(new ArrayList(drawables));
  }

  public Rectangle getScreenBounds() {
    return getScreenBounds(new ArrayList(drawables));
  }

  /**
   * The method dispatches on the runtime type. An unrecognised object gives an empty rectangle
   * rather than null.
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
   * This is the screen-space counterpart of getAnnotateElementBounds, with the same dispatch and
   * the same empty-rectangle fallback.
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
