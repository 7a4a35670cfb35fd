package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.interfaces.AlignInterface;
import com.ralnoro.graphics.sg.util.NameGenerator;
import com.ralnoro.graphics.sg.util.SGActionEvent;
import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.UnDoable;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Manages annotation elements, groups, selection, cut, copy and paste on a graph.
 */
public class Annotate implements MouseMotionListener, MouseListener, AnnotatePropertyChangeListener, UnDoable, ActionListener{
    Vector drawables	=	new Vector();
    BaseAnnotatable graph;
    private boolean dirty = false;
    private AnnotateElement curElement = null;
    private Element annoElem;
    private HashMap elemToAnnotate = new HashMap();
    SGActionListener sgActionListener;
    private Element buffer;
    private boolean copying = false;
    private AnnotateList selectionList = new AnnotateList();
    private Group curGroup = null;
    private HashMap groups = new HashMap();
    private boolean onText = false;

    private int xoffset = 0, yoffset = 0;

    NameGenerator nameGenerator = new NameGenerator();

    /**
     * Fills the buffer with state snapshots for a later paste, while the live DOM nodes go into a
     * separate list that is handed to the action listener. Afterward the paste offsets are reset,
     * nothing is current and the selection is emptied, even when the selection was empty.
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
                // The mapping is kept after the node is detached from its parent, so the element
                // can still be looked up from its DOM node once the cut is undone.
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
            // A copy of the selection is sent because the selection list is reset right after
            // this.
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
        if (buffer == null)
            return;
        if (curElement != null)
            isDeletedOnDisable(curElement);
        copying = true;
        Element ce = buffer; 
        // The buffer node itself is appended to the document; it is replaced by a fresh state
        // snapshot at the end so the next paste does not move this node again.
        annoElem.appendChild(ce);
        curElement = AnnotateParser.loadAElement(this, graph, ce, false);
        // Each paste shifts 10 further right; when the shifted shape would cross the annotation
        // width, x restarts at 0 and y steps down 10. Example: width 400, x 300, shape width 95,
        // offset 10 gives 405, so the offset becomes (0, 10).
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
        // With a Group buffer, a new group id is created and all members are re-tagged with it.
        // With a SelectionList buffer, each child is pasted as either an element or a group. Any
        // other tag is pasted as a single element.
        if(buffer == null) return;
        if(curElement != null){
            isDeletedOnDisable(curElement);
        }
        copying = true;
        removeKeyListeners();
        _resetSelectionList();
        
        String tag = buffer.getTagName(); 
        if(tag.equals("Group")){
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
                    if (ce.hasAttribute("Parent")) {
                        if (anchorAttachedToData) {
                            String pp = ce.getAttribute("Parent");
                            // Once a Parent attribute is present, AnchorX and AnchorY have to
                            // parse as doubles; otherwise parseDouble throws and the paste stops
                            // partway.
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
                    // The offset grows only once per paste, based on the first member's bounds, so
                    // every member moves by the same amount and the group layout stays intact.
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
            // Members are added to the document only after they have all loaded, and the group's
            // bounds are computed after that.
            Iterator iter = curGroup.getAllMembers().iterator();
            while(iter.hasNext())
                annoElem.appendChild(((AnnotateElement) iter.next()).getElement());
            curGroup.resetBounds();
            if (sgActionListener != null) {
                curGroup.addActionListener(sgActionListener);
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
            for (int i = 0; i < nodes.size(); i++) {
                ce = (Element) nodes.get(i);
                obj = _pasteASelectElement(ce);
                if (!offsetSet) {
                    offsetSet = true;
                    xoffset += 10;
                    // When the first pasted item is a group, its first member's bounds decide the
                    // wrap. This assumes a pasted group always has at least one member.
                    Rectangle bounds = obj instanceof AnnotateElement ? ((AnnotateElement)obj).shape.getBounds() : ((AnnotateElement) ((Group) obj).getAllMembers().get(0)).shape.getBounds();
                    if (xoffset + bounds.getWidth() + bounds.getX() > graph.getAnnotationSize().width) {
                        xoffset = 0;
                        yoffset += 10;
                    }
                }
                if (obj instanceof AnnotateElement) {
                    AnnotateElement ae = (AnnotateElement) obj;
                    // The listener is detached during the move, so offsetting a pasted item does
                    // not fire property changes back into this object.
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
            annoElem.appendChild(buffer);
            Element ce = buffer; 
            if (buffer.hasAttribute("group"))
                buffer.removeAttribute("group");
            boolean anchorAttachedToData = true;
            if (buffer.hasAttribute("AnchorAttachedToData"))
                anchorAttachedToData = "true".equalsIgnoreCase(buffer.getAttribute("AnchorAttachedToData"));
            // Unlike the group branch, an empty Parent or SecondaryParent value here is treated as
            // absent.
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
            // The listener is attached only during the move, then removed, and finally attached
            // again once the action listener has been registered.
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
        // Several selected items are reparented together. Otherwise a pasted group takes
        // precedence over curElement. Note that curGroup was not cleared for a single-element
        // paste.
        if (selectionList.size() > 1)
            for (int i = 0; i < selectionList.size(); i++) 
                list.add(selectionList.get(i));
        else if (curGroup != null)
            list.add(curGroup);
        else 
            list.add(curElement);
        if (graph instanceof Annotatable)
            setElementParent(list);
        
        // After reparenting, curElement is set to the first selected element, or to the first
        // member when the first item is a group.
        if (list.size() > 1) {
            for (int i = 0; i < list.size(); i++)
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
        
        // Copying the pasted result again refreshes the buffer, so repeated pastes start from the
        // latest copy and keep cascading by the offset.
        copy();
        copying = false;
        updateFormatToolBar();
        graph.annotateRepaint();
        fireChangeEvent();
    }
    
    /**
     * This pastes one child of a SelectionList buffer. Parent links are always dropped, without
     * converting data coordinates.
     */
    private Object _pasteASelectElement(Element ee) {
        Element ce;
        String tag = ee.getTagName();
        if(tag.equals("Group")){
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
                    // AnchorAttachedToData is removed only when it is true; a false value is kept.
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
                    // A true or missing SecondaryAttachedToData is removed only after loading.
                    // This way the loader sees the original flag, while the stored node is left
                    // without it.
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
        // A snapshot is taken before drawables is cleared, so the delete event still carries every
        // removed element.
        ArrayList list = new ArrayList(drawables);
        drawables.removeAllElements();
        curElement = null;
       
        graph.annotateRepaint();
        firePropertyChange("delete", list, null); //delete everything
    }

    /**
     * This does nothing if there is no current element, even when a group or a selection exists.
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
     * This returns true if a drawable is hit, or if a visible group contains the point.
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
        // Groups take precedence over their own member elements. Among elements, the first in
        // drawables order wins.
        Group obj;
        //check to see if the group is there first 
        Iterator iter = groups.values().iterator();
        while (iter.hasNext()) {
            obj = (Group) iter.next();
            if (obj.isVisible() && obj.contains(x, y)) 
                return obj;
        }
        for (int i = 0; i < drawables.size(); i++) {
            if (((AnnotateElement)drawables.get(i)).isSelected(x, y))
                return drawables.get(i);
        }
        return null;
        
    }

    /**
     * Returns -1 when the current element is missing or does not support alignment.
     */
    public int getAlignment() {
        if(curElement != null && curElement instanceof AlignInterface)
            return ((AlignInterface) curElement).getAlignment();
        return -1;
    }

    // sets the alignment of the current element if it supports alignment

    public void setAlignment(int align) {
        if(curElement != null && curElement instanceof AlignInterface){
            ((AlignInterface) curElement).setAlignment(align);
            // Focus returns to the element only while text is being edited.
            if (onText)
                curElement.requestFocus();
        }
    }

    public void setDirty(){
        dirty = true;
    }
}
