package com.ralnoro.graphics.sganno;
import com.ralnoro.graphics.sg.util.SGActionEvent;
import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.UnDoable;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.RepaintManager;
import org.w3c.dom.Element;

public class Annotate
    implements MouseMotionListener, MouseListener, AnnotatePropertyChangeListener, UnDoable, ActionListener{
    Vector drawables = new Vector();
    BaseAnnotatable graph;

    private int drawType = -1;
    private AAreaStyle style;
    private ATextStyle textStyle;//text style
    private AnnotateElement curElement = null;//Current AnnotateElement
    private Element annoElem; // parent node of the annotation elements
    private boolean creatingElement = false;//Creating Element boolean
    private boolean movingElement = false;// Moving Element boolean
    private HashMap elemToAnnotate = new HashMap();//Element and Annotate Elements 
    private boolean ready = false;
    SGActionListener sgActionListener;
    private Element buffer;
    private boolean copying = false;
    private AnnotateList selectionList = new AnnotateList();//Selection List
    private Group curGroup = null; //Group current
    private HashMap groups = new HashMap(); 
    private boolean popupEnabled = true; 
    private boolean onText = false;

    private JComponent container; 
    private boolean clipToScreen = true; //Clip to screen
    int prevx;
    int prevy;
    private JToggleButton select = null;

    // Handle mouse events 
    public void mousePressed(MouseEvent event) {
        // A drawType of -2 turns off all mouse handling. -1 is selection mode; any other value is
        // a drawing tool.
        if (!ready || drawType == -2) {
            return;
        }
        // The press position is stored before the popup check, so later move deltas are measured
        // from this press.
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
            // Handle 9 means the click is inside the text, so caret editing keeps the click and
            // the selection stays as it is.
            if (curMoveType == 9) {
                //if clicking inside the text element
                return;
            }
        }

        if (drawType == -1) {   // selection mode
            // The previous element, group and selection size are kept so that repaints and the
            // toolbar update happen only when something changed.
            AnnotateElement se = curElement;
            Group sg = curGroup;
            curElement = null;
            curGroup = null;
            int sc = selectionList.size();
            // A press without Control replaces the selection. A press with Control adds to it.
            if (!event.isControlDown()) {
                _resetSelectionList();
            }

            // The scan runs from the end, so the element drawn last (the topmost one) wins when
            // elements overlap.
            for (int i = drawables.size() - 1; i >= 0; i--) {
                if (((AnnotateElement)drawables.get(i)).isSelected(event.getX(), event.getY())) {
                    curElement = (AnnotateElement)drawables.get(i);
                    break;
                }
            }
            if (curElement == null) {
                onText = false;
                // Groups are checked only when no single element was hit. The first member becomes
                // the current element, so a visible group with no members would throw here.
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

                // A Control-click on empty space keeps the previous current element and group
                // instead of clearing them.
                if (event.isControlDown()) {
                    if (curElement == null) {
                        curElement = se;
                    }
                    if (curGroup == null) {
                        curGroup = sg;
                    }
                }
                // A repaint is needed only when the current element changed and there is an old or
                // new selection to redraw.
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
                // onText survives only when the same text element is clicked again.
                if (curElement != se || !(curElement instanceof TextElement)) {
                    onText = false;
                }

                graph.annotateRepaint();
            }
            // reinstall the listeners for the new selection
            resetListeners(event.getComponent(), event.getX(), event.getY(), !event.isControlDown() && curGroup == null);
            // The toolbar is refreshed only when the element, the group or the selection size
            // changed.
            if (se != curElement || sg != curGroup || sc != selectionList.size()) {
                updateFormatToolBar();
            }
        } else {
            onText = false;
        }            
    }

    //Mouse release event
    public void mouseReleased(MouseEvent event) {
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
        // Double buffering is switched back on at every left-button release.
        RepaintManager.currentManager(component).setDoubleBufferingEnabled(true);

        // When the selection list was modified, it is replaced by a fresh list with the same
        // contents before its elements are reparented and copied.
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
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            // A group is expanded into its members. A plain element runs through the loop body
            // once, because obj becomes null at the end.
            Iterator iter = (obj instanceof Group) ? ((Group)obj).getAllMembers().iterator() : null;

            if (iter != null && iter.hasNext()) {
                obj = iter.next();
            }

            while (obj instanceof AnnotateElement) {
                AnnotateElement ai = (AnnotateElement)obj;
                // The listener is detached while the element is reparented and moved, then
                // attached again afterwards.
                ai.removeActionListener(sgActionListener);

                // Image elements are never reparented here.
                if ((ai instanceof AreaElement) && !(obj instanceof ImageElement)) {
                    AreaElement ae = (AreaElement)ai;
                    Point p1 = ae.getUpperLeftCorner();
                    Point p2 = ae.getLowerRightCorner();
                    // The parent graph is looked up at the upper-left corner first, then at the
                    // lower-right corner. The element is attached only if one of its corners lies
                    // inside that graph's data bounding box.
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
                    // When the attribute is absent, the anchor counts as attached to data.
                    if (le.elem.hasAttribute("AnchorAttachedToData")) {
                        attachedToData = "true".equalsIgnoreCase(le.elem.getAttribute("AnchorAttachedToData"));
                    }
                    if (lpid != null && attachedToData) {
                        Rectangle r = ((Annotatable)graph).getDataBoundingBox(lpid);
                        if (r.contains(p)) {
                            Point2D p2d = le.getAnchorPoint();
                            ai.setParent(lpid);
                            // The anchor is converted from screen to data coordinates, so it is
                            // stored relative to the parent graph's data.
                            Double[] data = new Double[2];
                            ((Annotatable)graph).convertScreenToData(lpid, p2d, data);
                            le.setAnchorPoint(new Point2D.Double(data[0].doubleValue(), data[1].doubleValue()));
                        }
                    }

                    attachedToData = true;
                    if (le.elem.hasAttribute("SecondaryAttachedToData")) {
                        attachedToData = "true".equalsIgnoreCase(le.elem.getAttribute("SecondaryAttachedToData"));
                    }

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

                // Move type 10 with zero deltas is the same call finishMove uses for whole-group
                // moves. Here it does not shift the element.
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

    private int moveType = -1;
    private boolean drag = false;
    private int xdmin = 0;
    private int ydmin = 0;
    private int xdmax = 0;
    private int ydmax = 0;

    //Completes a move, keeping it inside the container when clipping
    private void finishMove(int x, int y) {
        // The container bounds are divided by the graphics scale to bring them into unscaled
        // coordinates. The xd/yd extents keep the whole element inside, not just the pointer. For
        // example, with bounds x=0, width=400, scale 2 and xdmax 30, the right limit is 200, so x
        // is capped at 170.
        if (container != null && clipToScreen) {
            Rectangle d = container.getBounds();
            // If no Graphics2D is available, for example when getGraphics returns null, the scale
            // stays at 1.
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
            // Groups always move with type 10, whatever handle was pressed.
            curGroup.finishMove(10, x - prevx, y - prevy);
        } else if (curElement != null){
            curElement.finishMove(moveType, x - prevx, y - prevy);
        }

        graph.annotateRepaint();
        moveType = -1;
        movingElement = false;
        // The stored position becomes the clamped point, so the next delta starts from where the
        // element actually ended up.
        prevx = x;
        prevy = y;
    }
    
    //When the element is done creating and set up for customization/modification
    private void finishElement(MouseEvent e) {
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
            // Only the endpoint itself is clamped into the container, with no element extents. For
            // example, with bounds x=0, width=400 and scale 2, x=250 becomes 200.
            x = Math.min((int)((d.x + d.width)/sx), Math.max((int)(d.x/sx), x));
            y = Math.min((int)((d.y + d.height)/sy), Math.max((int)(d.y/sy), y));
        }

        curElement.resetPoint(new Point(x, y));
        
        if (curElement instanceof LineElement) {
            LineElement le = (LineElement)curElement;
            String parent = (graph instanceof Annotatable) ? ((Annotatable)graph).getGraphIDAt(x, y) : null;
            if (parent != null) {
                Rectangle r = ((Annotatable)graph).getDataBoundingBox(parent);
                // A point outside the data bounding box gets no parent, even when a graph was
                // found under it.
                if (!r.contains(x, y)) {
                    parent = null;
                }
            }

            String op = null;
            // With Control held on an arrow, the end point's graph becomes the primary parent.
            // Otherwise it becomes the secondary parent.
            if (e.isControlDown() && (curElement instanceof ArrowLineElement)) {
               curElement.setParent(parent);
               op = le.getSecondaryParent();
            } else {
               le.setSecondaryParent(parent);
               op = parent;
               parent = le.getParent();
            }
            // Clipping to the data area is turned on when the end has no parent or both ends share
            // the same parent. It is turned off when the ends belong to different graphs.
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
            // Text elements are not reported to the listener at this point.
            if ((curElement instanceof TextElement) == false) {
                sgActionListener.actionPerformed(new SGActionEvent(this, ae));
            }
        }
        // After an element is created, the tool returns to selection mode and the select button is
        // shown as pressed.
        drawType = -1;
        if (select != null) {
           select.setSelected(true);
        }
        selectionList.add(curElement);
        firePropertyChange("add", null, curElement);

    }
    
    //When the element is created
    private void createElement(Component c, int x, int y) {
        // Key listeners are removed even when nothing is created.
        removeKeyListeners();
       
        // No element is created in selection mode or when mouse handling is off.
        if (drawType <= -1) {
            return;
        }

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
        // Any drawType without its own case builds a plain LineElement.
        default:
            curElement = new LineElement(this, graph, new Point(x, y), annoElem, parent);
            break;
        }
       
      
        // Text elements take only the text style. All others take the area style and then the text
        // style.
        if (curElement instanceof TextElement == false) {
            curElement.setStyle(style);
        }
        curElement.setStyle(textStyle);
        creatingElement = true;
        resetListeners(c, 0, 0, false);
        curElement.addPropertyChangeListener(this);
        _resetSelectionList();
        selectionList.add(curElement);
        drawables.add(curElement);
        updateFormatToolBar();

        Element ae = curElement.getElement();

        // The map links each DOM element to its annotate element.
        elemToAnnotate.put(ae, curElement);
        graph.annotateRepaint();
    }

    //Checks if annotate element is selected
    public boolean isAnnotateElementSelected() {
        return (curElement != null || curGroup != null);
    }
    
    //Checks if a single element or group is selected for property editing
    public boolean isAnnotatePropertyActive() {
        return (curElement != null || curGroup != null) && selectionList.size() < 2;
    }
    
    //Gets the annotate element
    public Object getAnnotateElementSelected() {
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
        if (curElement == null) {
            return;
        }
        if (curElement.isCaretOn()) {
            curElement.setCaretOn(null, false);
        }
        Element ce = curElement.getElement();

        // The entry is put, not removed, so a deleted element can still be found from its DOM
        // node.
        elemToAnnotate.put(ce, curElement);

        if (sgActionListener != null) {
            sgActionListener.actionPerformed(new SGActionEvent(this, ce));
        }
        // The DOM node is removed only while it is still a direct child of annoElem.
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
        // The buffer is left null when nothing is current.
        buffer = null;
        if (curElement != null) {
            buffer = curElement.getState();
            Element custom = curElement.getCustomAttrs();
            buffer.appendChild(custom);
        }
    }

    private int xoffset = 0;
    private int yoffset = 0;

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
            // The offsets go back to zero on every copy.
            xoffset = 0;
            yoffset = 0;
        }        
        graph.annotateRepaint();
    }
    
    //Copies a list of selected annotate shapes
    void copySelectList() {
        buffer = null;
        if (selectionList.size() > 0) {
            // annoElem must be set here, because the wrapper element is created from its owner
            // document.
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
        // cut sets clearBuffer to false, so the buffer it just copied survives the delete.
        if (clearBuffer) {
            buffer = null;
        }
       
        // While a caret is active, delete removes one character and leaves the element and
        // selection alone.
        if (curElement != null && curElement.isCaretOn()) {
            curElement.deleteChar(true);
            return;
        }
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
                    // Deleted elements stay in the map, as in the single-element case.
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
                // Deleted groups are hidden but stay in the groups map, so mouse hit tests skip
                // them through isVisible.
                gr.setVisible(false);                  
              }              
            }
            if (sgActionListener != null) {
                sgActionListener.actionPerformed(new SGActionEvent(this, list));
            }
            firePropertyChange("delete", list, null);

        } else if (curGroup != null) {
            // The listener is passed a string made of "pastegroup:" and the group id, not the DOM
            // element.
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

        // Every delete path ends with the selection, current element and current group cleared.
        xoffset = 0;
        yoffset = 0;
        curElement = null;
        curGroup = null;
        _resetSelectionList();
        graph.annotateRepaint();
        fireChangeEvent();
    }

    private boolean clearBuffer = true;


    JPopupMenu shapePM;
    JPopupMenu textPM; 
    JPopupMenu groupPM;
    JPopupMenu controlPM;
    JPopupMenu insertPM;
    Component popupComponent;
    int popupx;
    int popupy;

    public void cut() {
        // The copy must come before delete, because delete clears the current element, the group
        // and the selection.
        copy();
        clearBuffer = false;
        delete();
        clearBuffer = true;
        graph.annotateRepaint();
    }
}
