package com.ralnoro.graphics.sganno;
import com.ralnoro.graphics.sg.util.SGActionEvent;
import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.SGIcon;
import com.ralnoro.graphics.sg.util.UnDoable;
import com.ralnoro.graphics.sg.util.Util;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.MenuElement;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This manages annotate elements and utilizes BaseAnnotatable to draw them.
 *
 */
public class Annotate implements MouseMotionListener, MouseListener, AnnotatePropertyChangeListener, UnDoable, ActionListener {

    Vector drawables = new Vector();
    BaseAnnotatable graph;
    private int drawType = -1;
    private AAreaStyle style;
    private ATextStyle textStyle;
    private AnnotateElement curElement = null;
    private Element annoElem;
    private HashMap elemToAnnotate = new HashMap();
    SGActionListener sgActionListener;

    private AnnotateList selectionList = new AnnotateList();
    private Group curGroup = null;
    private HashMap groups = new HashMap();
    private HashMap ungroups = new HashMap();

    private boolean imageAttachToDataEnabled = false;
    private ActionListener toolListner = new ToolbarListener();

    private AbstractButton markerButton;

    private JToggleButton select;

    /**
     * Inserts text at the caret of the element being edited, or otherwise creates a new text
     * element at pos. pos must hold Doubles for x and y. Nothing happens unless the graph is
     * Annotatable.
     */
    public void addText(String text, Object[] pos) {
        if (!(graph instanceof Annotatable))
            return;
        if (curElement != null && curElement.isCaretOn()) {
            String ct = curElement.getText();
            StringBuffer sb = new StringBuffer();
            // When the current text is null or empty, the typed text replaces it whole. Example:
            // "abc" with the caret at 1 and "X" typed gives "aXbc".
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
            // The caret is put at the end of the combined string, not just after the inserted
            // text.
            curElement.caretPosition = text.length();
            curElement.setText(text);
            return;
        }
        drawType = -1;
        curElement = null;
        int x = ((Double) pos[0]).intValue();
        int y = ((Double) pos[1]).intValue();
        // Attaching to data is tried only when enabled and for strictly positive coordinates. The
        // point must also lie inside that graph's data bounding box, otherwise the text stays
        // unattached.
        String parent = (imageAttachToDataEnabled && graph instanceof Annotatable && x > 0 && y > 0) ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
        if (parent != null) {
            Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
            if (!r.contains(x, y))
                parent = null;
        }

        TextElement te = new TextElement(this, (Annotatable) graph, pos, annoElem, parent, text);

        // The area style is applied before the text style, so a setting in both takes its value
        // from the text style.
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
     * Strips every ToolbarListener from the buttons, including those of other Annotate instances,
     * before attaching anno. A null anno just leaves the toolbar detached.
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
                // The action command must be non-null for every button, because it is compared
                // without a null check.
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
     * Only this instance's listener is removed. The markerButton reference is kept even after the
     * buttons are detached.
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
     * Reverses one recorded action and returns the action that reverses this reversal, so the same
     * method serves both undo and redo. String actions are "cmd:args" tokens, ArrayList and
     * Element actions toggle between removed and present depending on whether the item is
     * currently drawn, and Object[] restores a whole drawing order. Unknown actions, and a group
     * or ungroup whose id has no entry, return null.
     */
    public Object undo(Object action) {
        if (action == null)
            return null;
        if (action instanceof String) {
            StringTokenizer st = new StringTokenizer((String) action, ":");
            String cmd = st.nextToken();
            // "move:from:to" takes the element at index from out of drawables and reinserts it at
            // index to. A missing index token defaults to 0. The returned "move:to:from" puts it
            // back.
            if (cmd.equals("move")) {
                int curPosition = st.hasMoreTokens() ? Integer.parseInt(st.nextToken()) : 0;
                int newPosition = st.hasMoreTokens() ? Integer.parseInt(st.nextToken()) : 0;
                AnnotateElement newElement = (AnnotateElement) drawables.get(curPosition);
                // An element that is being edited loses its caret when another element becomes
                // current, so it is given the chance to be deleted first (for example, empty text)
                // and the format toolbar is refreshed.
                if (curElement != null && curElement != newElement && curElement.isCaretOn()) {
                    isDeletedOnDisable(curElement);
                    updateFormatToolBar();
                }
                curElement = newElement;
                drawables.remove(curElement);
                drawables.add(newPosition, curElement);
                Element ce = curElement.getElement();
                // The DOM children of annoElem are kept in the same order as drawables, so the
                // element's node is moved to sit before the node of the element that now follows
                // it. When it is last, the node is appended instead.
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
                // Regrouping relies on the member list that an earlier "ungroup" stored in
                // ungroups under this id. Without that entry nothing happens and null is returned.
                String id = st.nextToken();
                ArrayList list = (ArrayList) ungroups.get(id);
                if (list != null) {
                    Group group = getGroup(id);
                    // While grouped, members must not report actions on their own. The group
                    // carries the listener, so it is detached from the members here and put back
                    // on the group afterwards.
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
                    // This unconditionally overrides the curGroup chosen inside the loop, so the
                    // regrouped group always becomes the current selection.
                    curGroup = group;
                    _resetSelectionList();
                    curElement = null;
                    graph.annotateRepaint();
                    disableFormatToolBar();
                    fireChangeEvent();
                    return "ungroup:" + id;
                }
            } else if (cmd.equals("ungroup")) {
                String id = st.nextToken();
                Group gr = getGroup(id);
                if (gr != null) {
                    // The detached members are kept under the group id so that the matching
                    // "group" action can rebuild the same group.
                    ArrayList list = gr.removeAll();
                    ungroups.put(id, list);
                    // When the ungrouped group was selected, its members stay selected
                    // individually and the first member becomes current. Otherwise the selection
                    // is cleared.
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
                String id = st.nextToken();
                Group gr = getGroup(id);
                // A cut removes the members from drawables and the DOM, but the Group object stays
                // registered and is only hidden. This lets "pastegroup" with the same id restore
                // it.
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
                String id = st.nextToken();
                Group gr = getGroup(id);
                ArrayList list = gr.getAllMembers();
                for (int i = 0; i < list.size(); i++) {
                    AnnotateElement ae = (AnnotateElement) list.get(i);
                    // Pasted members are appended at the end of both drawables and annoElem, so
                    // they return on top of other elements rather than at their earlier positions.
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
            // A list of elements or groups is removed when its first item is currently drawn, and
            // restored otherwise. The whole list is judged by that first item only. For a Group,
            // the first item is its first member. An empty list only disables the format toolbar
            // and is returned unchanged.
            ArrayList list = (ArrayList) action;
            disableFormatToolBar();
            if (list.size() == 0)
                return action;
            _resetSelectionList();
            curGroup = null;
            curElement = null;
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
                                // The DOM node to element mapping is kept after removal, so that a
                                // later undo that finds this node can still recover the element.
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
                // On restore, the first item becomes current and every restored item is selected
                // again.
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
            // A "Group" element rebuilds a group from its child nodes. Only children that are
            // already known in elemToAnnotate are used, and the rest are skipped. annoElem must be
            // non-null here, because it is used without a check.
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
                            // Nodes are collected and appended to annoElem only after the loop.
                            // Appending moves a node out of aElem, which would break the sibling
                            // walk if it were done inside the loop.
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
                // A single DOM element toggles: if its element is drawn, it is removed, otherwise
                // it is added back at the top and made current. The element itself is returned as
                // the reverse action.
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
            // An Object[] holds a complete earlier drawing order. drawables is replaced by it and
            // the current order is returned as an array, so the swap can be undone. Each node is
            // re-appended to annoElem, which moves it into the new order.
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
     * The listener count is read once, so listeners added during dispatch are not notified of this
     * event.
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
     * Builds, or extends, a toolbar with mutually exclusive tool buttons. Toggle buttons already
     * on a passed toolbar join the same ButtonGroup, so only one tool is ever selected. With a
     * null anno, the buttons are created without listeners.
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

        // The marker button starts with a blank icon and shows the current marker only when an
        // Annotate is given.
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
     * Finds a popup item by its exact label. Every sub element is cast to JMenuItem, and a label
     * must be non-null. Returns null when no item matches.
     */
    private static JMenuItem getItem(JPopupMenu pm, String name) {
        MenuElement[] list = pm.getSubElements();
        for (int i = 0; i < list.length; i++) {
            if (((JMenuItem) list[i]).getText().equals(name))
                return (JMenuItem) list[i];
        }
        return null;
    }
}
