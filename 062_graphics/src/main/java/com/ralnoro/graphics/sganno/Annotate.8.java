package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.elements.SGMarker;
import com.ralnoro.graphics.sg.interfaces.MarkerInterface;
import com.ralnoro.graphics.sg.ui.Apply;
import com.ralnoro.graphics.sg.ui.ColorGrabber;
import com.ralnoro.graphics.sg.ui.SGDialog;
import com.ralnoro.graphics.sg.util.NameGenerator;
import com.ralnoro.graphics.sg.util.SGActionEvent;
import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.SGIcon;
import com.ralnoro.graphics.sg.util.UnDoable;
import com.ralnoro.graphics.sganno.ui.AnnotateCustomizerPanel;
import com.ralnoro.graphics.sganno.ui.GroupCustomizerPanel;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.event.ChangeListener;
import org.w3c.dom.Element;

/**
 * Annotation controller for one graph: keeps the drawables in paint order, tracks the current
 * element or group and the selection, and copies accepted dialog values back into the shared area,
 * text and marker styles.
 */
public class Annotate implements MouseMotionListener, MouseListener, AnnotatePropertyChangeListener, UnDoable, ActionListener {
    Vector drawables = new Vector();
    BaseAnnotatable graph;
    private AAreaStyle style;
    private ATextStyle textStyle;
    private AMarkerStyle markerStyle;
    private AnnotateElement curElement = null;
    private Element annoElem;
    SGActionListener sgActionListener;
    private Element buffer;
    private AnnotateList selectionList = new AnnotateList();
    private Group curGroup = null;
    private HashMap groups = new HashMap();
    private boolean insertPopupOn = true;
    private boolean imageAttachToDataEnabled = false;
    private AAreaStyle defaultStyle;
    private ATextStyle defaultTextStyle = null;
    private AMarkerStyle defaultMarkerStyle = null;
    private boolean onText = false;
    private JComponent container;
    private AbstractButton markerButton;
    private ColorGrabber colorGrabber = null;

    // Returns the first item of the menu whose text equals the given name, or null.
    private static JMenuItem getItem(JMenu pm, String name) {
        int count = pm.getItemCount();
        for (int i = 0; i < count; i++) {
            if (pm.getItem(i).getText().equals(name))
                return pm.getItem(i);
        }
        return null;
    }

    JPanel savedPanel = null;
    String savedTitle = null;
    Element savedElement = null;

    public void askAndSaveAnnoAttrs() {
        if (curElement != null) {
            Element ae = curElement.getState();
            lastAction = sgActionListener == null ? null : sgActionListener.getLastAction();
            // Opens the customizer on tab 2 while text is being edited, and on tab 0 otherwise.
            int tab = onText ? 2 : 0;
            AnnotateCustomizerPanel panel = new AnnotateCustomizerPanel(curElement, colorGrabber, tab);
            Container frame = container.getTopLevelAncestor();
            JFrame parent = (frame instanceof JFrame) ? (JFrame)frame : null;
            String title = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "annotationProperties.txt"));
            int result = SGDialog.showInputDialog(parent, title, panel);
            // A result of -1 means the dialog stays open without a modal answer. The panel, title
            // and pre-edit state are saved, and this object is registered with the colour grabber
            // so the outcome is handled later.
            if (result == -1) {
                savedPanel = panel;
                savedTitle = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "annotationProperties.txt"));
                savedElement = ae;
                colorGrabber.addActionListener(this);
                colorGrabber.setLastListener(this);
                return;
            }
            // Anything other than 0 (OK) is a cancel: the element goes back to its snapshot, and
            // the undo actions recorded while the dialog was open are discarded.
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

    private Object lastAction = null;
    public void askAndSaveGroupAttrs() {
        if (curGroup != null) {
            Element ae = curGroup.getState();
            lastAction = sgActionListener == null ? null : sgActionListener.getLastAction();
            GroupCustomizerPanel panel = new GroupCustomizerPanel(curGroup, colorGrabber);
            // Climbs to the enclosing JFrame. If none is found, the dialog gets no parent.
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
                // Each group attribute is copied only when all members agree on it (isValid*).
                // Mixed values keep the current style.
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
                // Font parts the group leaves unset (empty family, or -1 for size or style) fall
                // back to the current text style font.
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
    public void addActionListener(SGActionListener listener) {
        sgActionListener = listener;
        selectionList.addActionListener(listener);
    }
    protected java.util.ArrayList changeListeners = new java.util.ArrayList();
    public void addChangeListener(javax.swing.event.ChangeListener cl) {
        changeListeners.add(cl);
    }
    public void removeChangeListener(javax.swing.event.ChangeListener cl) {
        changeListeners.remove(cl);
     }
    public void removeAllChangeListeners() {
        changeListeners.clear();
    }
    protected java.util.ArrayList propertyChangeListeners = new java.util.ArrayList();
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
            // Walks front to back and moves each selected item down one slot. insertPos marks how
            // far the selected run already reaches the bottom, so selected items sitting at index
            // 0, 1, ... stay put and never swap with each other. Example: order [A,B,C,D] with B,D
            // selected gives [B,A,D,C].
            for (int i = 0; i < drawables.size(); i++) {
                Object obj = drawables.get(i);
                if (list.contains(obj)) {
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
        // Single-element move. It runs when no group or multi-selection was moved, or when
        // curElement was not one of the moved items.
        if (!list.contains(curElement)) {
            // Already at the back, so there is nothing to move and no repaint.
            if (curElement == drawables.firstElement())
                return;
            int curPos = drawables.indexOf(curElement);
            int newPos = curPos - 1;
            drawables.remove(curElement);
            // The "move:new:old" undo event is fired only for a plain single move. A block move
            // already recorded a full snapshot of the drawables above.
            if (sgActionListener != null && list.size() == 0) {
                sgActionListener.actionPerformed(new SGActionEvent(this, "move:" + newPos + ":" + curPos));
            }
            // The second remove finds nothing, since the element was already taken out above.
            // Removing an element that is not present leaves the vector unchanged.
            drawables.remove(curElement);
            drawables.add(newPos, curElement);
            Element ce = curElement.getElement();
            // Keeps the DOM children under annoElem in the same order as drawables, so saved
            // output matches the paint order.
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
            // Mirror of moveBackward walking from the top: selected items already stacked at the
            // end stay put, and every other selected item moves up by one slot.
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
            // Already at the front, so there is nothing to move and no repaint.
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
            // The insert happens before the remove at i, and because i is below insertPos, the
            // target slot still holds after the shift.
            for (int i = drawables.size() - 1; i >= 0; i--) {
                Object obj = drawables.get(i);
                if (list.contains(obj)) {
                    if (i >= insertPos)
                        insertPos--;
                    else {
                        drawables.insertElementAt(obj, insertPos);
                        drawables.remove(i);
                        insertPos--;
                    }
                }
            }
        }
        if (!list.contains(curElement)) {
            int curPos = drawables.indexOf(curElement);
            drawables.remove(curElement);
            if (sgActionListener != null && list.size() == 0) {
                // The new index equals the size after removal, which is the end of the list once
                // it is added back.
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
            // Selected items are gathered upward from index 0, and relative order is kept. The
            // remove at i happens before the insert at insertPos, and because insertPos is below
            // i, the index stays valid.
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
    private boolean eventsEnabled = true;
    public void disablePropertyEvents() { eventsEnabled = false; }
    public void enablePropertyEvents() { eventsEnabled = true; }
    /**
     * An empty id means no group and returns null. A given id is reserved in nameGenerator so
     * generated names avoid it. A null id gets a fresh "Group" name. Unknown ids create and
     * register a new group.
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

    NameGenerator nameGenerator = new NameGenerator();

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
     * -1 size or symbol and a null colour mean unset, and the marker style defaults are used
     * instead.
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
    class ToolbarListener implements ActionListener {
        /**
         * The numbers passed to setType are the annotation type codes; -1 is select mode.
         */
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
                // An image that comes back attached to data is detached, and clipping is turned
                // off, unless attaching images to data is enabled.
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
     * A selected group takes precedence over the current element. Returns null when nothing is
     * selected.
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
    public void setFontColor(java.awt.Color color) {
        // Null input or an empty selection is ignored, and in that case the text style is not
        // changed either.
        if (color == null || (curElement == null && curGroup == null))
            return;
        textStyle.setFontColor(color);
        // Set current annotation attributes.
        if (curGroup != null) {
            curGroup.setFontColor(color);
        } else { // Annotation
            curElement.setFontColor(color);
            // Gives focus back to the text being edited after a toolbar change.
            if (onText)
                curElement.requestFocus();
        }
    }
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
        // An empty or null family is ignored, so the text style never holds a blank family.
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
     * Returns "" when nothing is selected. A -1 size on an element falls back to its default, but
     * a group's value is returned unchanged, even -1.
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
}
