package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.util.SGActionEvent;
import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.UnDoable;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import org.w3c.dom.Element;

public class Annotate implements MouseMotionListener, 
                                 MouseListener, 
                                 AnnotatePropertyChangeListener, 
                                 UnDoable,
                                 ActionListener {
  Vector drawables = new Vector();
  BaseAnnotatable graph;
  private int drawType = -1;
  private AnnotateElement curElement = null;
  SGActionListener sgActionListener;
  private Element buffer;
  private AnnotateList selectionList = new AnnotateList();
  private Group curGroup = null;
  private HashMap ungroups = new HashMap();
  private boolean insertPopupOn = true;
  private ArrayList globalMenuItems = null;
  int prevx, prevy;
  JPopupMenu shapePM;
  JPopupMenu textPM; 
  JPopupMenu groupPM; 
  JPopupMenu insertPM;
  Component popupComponent;
  int popupx, popupy;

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
      // Hit testing uses prevx/prevy, not this event's x and y; the right-click keeps the existing
      // selection if that point falls on any selected element or group.
      for (int i = 0; i < selectionList.size() && !found; i++) {
        Object obj = selectionList.get(i);
        if (obj instanceof Group) {
          found = ((Group) obj).contains(prevx, prevy);
        } else {
          found = ((AnnotateElement) obj).isSelected(prevx, prevy);
        }
        // An existing curElement is kept. When none is set and the hit is a group, the group's
        // first member stands in as the current element.
        if (found && curElement == null) {
          if (obj instanceof Group) {
            curGroup = (Group) obj;
            curElement = (AnnotateElement) curGroup.getAllMembers().get(0);
          } else {
            curElement = (AnnotateElement) obj;
          }
        }
      }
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
        // The selection becomes exactly one entry: the enclosing group if the hit element belongs
        // to one, otherwise the element itself (which may be null when nothing was hit).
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
    // The popup position is the click point passed through the component's current transform.
    // deltaTransform applies only scale and shear, not translation.
    Graphics2D g2 = (Graphics2D) component.getGraphics();
    AffineTransform at = g2.getTransform();
    screen = at.deltaTransform(screen, screen);

    // Nothing under the cursor shows the insert menu instead, or nothing at all when insertPopupOn
    // is false; the event is left unconsumed in that case.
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
    // The group popup serves both a selected group and any multi-element selection; the
    // single-element popups are used only for exactly one plain element.
    if (curGroup != null || selectionList.size() > 1) {
      if (groupPM == null) {
        createGroupPopupMenu();
      }
      // Menu items are looked up by their localized label with the mnemonic stripped, so these
      // lookups must use the same resource keys the create methods used to build the items.
      JMenu menu = (JMenu) getItem(groupPM, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "grouping.txt")));
      JMenuItem mi = getItem(menu, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "group.txt")));
      // Grouping is allowed only for two or more loose elements; a selection that already contains
      // a Group cannot be grouped again. This mirrors canGroup().
      boolean canGroup = curGroup == null && selectionList.size() > 1;
      for (int i = 0; canGroup && i < selectionList.size(); i++) {
        Object obj = selectionList.get(i);
        if (obj instanceof Group) {
          canGroup = false;
        }
      }
      mi.setEnabled(canGroup);

      mi = getItem(menu, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "ungroup.txt")));
      // Ungroup needs a current group and at most one selection entry.
      mi.setEnabled(curGroup != null && selectionList.size() <= 1);

      mi = getItem(groupPM, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "groupProperties.txt")));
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
          // With global items present, the group properties item goes before them, followed by a
          // separator. Without them, the separator comes first, so removal at index and index - 1
          // works in both layouts only because a separator sits directly before or after the item.
          if (globalMenuItems != null) {
            // can't just do groupPM.add as that puts the item at the end; need
            // to insert the item before the global items of the popup.
            int count = globalMenuItems.size();
            // The last `count` components of groupPM are the copied global items added by
            // addGlobalMenu; they are pushed from the end backwards so that popping restores their
            // original order after the new item and separator.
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
        // The group properties item exists in groupPM only while a single group is selected; it
        // and its adjacent separator are removed again when the popup is reused for a
        // multi-element selection.
        if (mi != null) {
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
      JMenu menu = ((JMenu) getItem(popup, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.","order.txt"))));
      // Ordering only makes sense when there is more than one drawable.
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
    JMenuItem mi = getItem(popup, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "paste.txt")));
    // Paste is enabled only once something has been cut or copied into the buffer.
    mi.setEnabled(buffer != null);

    popup.show(e.getComponent(), (int) screen.getX(), (int) screen.getY());
  }

  private void createShapePopupMenu() {
    shapePM = new JPopupMenu();

    addCCPtoMenu(shapePM);
    shapePM.addSeparator();

    String label = RB.getStringResource("Annotate.", "addEditText.txt");
    JMenuItem mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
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

  private void createInsertPopupMenu() {
    insertPM = new JPopupMenu();
    String label = RB.getStringResource("Annotate.", "text.txt");
    JMenuItem mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The insert items only set drawType, which switches the next mouse interaction into draw
        // mode; image insertion is the exception and adds immediately at the remembered popup
        // point.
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
   * Global items are copied rather than added, because a Swing component can have only one parent
   * and the same items go into several popups. The copies share the originals' listeners and
   * action commands.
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
    // Action commands give cut, copy and paste stable identifiers independent of the localized
    // label.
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
   * Without an existing group a new one is obtained from getGroup(null). Listeners are detached
   * from the group and from each member while members move, and property events are suspended, so
   * the move produces no per-element notifications.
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
      // Every selection entry is cast to AnnotateElement, so the selection must not contain a
      // Group here; canGroup() guarantees this.
      AnnotateElement ae = (AnnotateElement) iter.next();
      ae.removeActionListener(sgActionListener);
      curGroup.add(ae);
    }
    _resetSelectionList();
    graph.annotateRepaint();
    if (sgActionListener != null) {
      curGroup.addActionListener(sgActionListener);
      // The event for grouping is labelled "ungroup:" plus the group id, which is the operation
      // that reverses it, as used for undo.
      sgActionListener.actionPerformed(new SGActionEvent(this, "ungroup:" + curGroup.getID()));
    }
    enablePropertyEvents();
    updateFormatToolBar();
  }
  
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
   * Moving forward requires a single plain element that is not already last in drawables, the last
   * one being drawn on top.
   */
  public boolean canMoveForward() {
    if (curElement != null && curGroup == null && selectionList.size() <= 1 && drawables.size() > 1) {
      return drawables.indexOf(curElement) < drawables.size() - 1;
    }
    return false;
  }
  
  /**
   * Moving backward requires the element not to be first in drawables.
   */
  public boolean canMoveBackward() {
    if (curElement != null && curGroup == null && selectionList.size() <= 1 && drawables.size() > 1) {
      return drawables.indexOf(curElement) > 0;
    }
    return false;
  }
  
  public boolean canGrouping() {
    return (selectionList.size() > 1 || curGroup != null) && drawables.size() > 1;
  }

  /**
   * Requires curGroup to be non-null (see canUnGroup). The released members become the new
   * selection and are remembered under the old group id, so a later group request with that id can
   * rebuild the group.
   */
  public void ungroup() {
    ArrayList list = curGroup.removeAll();
    String id = curGroup.getID();
    _resetSelectionList();
    selectionList.addAll(list);
    ungroups.put(id, list);
    curGroup = null;
    if (sgActionListener != null) {
      // The event for ungrouping is labelled "group:" plus the id, which is the operation that
      // reverses it.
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
   * Tail and head alignment need at least two arrow elements among the selection; other entries
   * are ignored.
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
}
