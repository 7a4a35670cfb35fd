/*
 * Embeds a Swing component in a drawing view. The component is added to the view as a child but
 * placed beyond the view's own area, and it is painted into the view's graphics at the primitive's
 * box. Mouse events arriving at the primitive are shifted into the component's coordinates and
 * dispatched to the deepest child under the pointer, with enter and exit events synthesized when
 * that child changes. The primitive listens to the view so that resizing the view re-places the
 * component at the primitive's size. Tooltips are unregistered from the component tree and fetched
 * through the primitive instead.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

/**
 * A primitive that contains a Component.  The component can be a Swing component.
 * The events are handled internally.
 *
 */
public class PFDComponentPrimitive extends PFDPrimitive implements ComponentListener{
    private static final long serialVersionUID = -3553709915521217068L;
    private static final Color overviewColor = Color.gray;
	/**
	 * Set to the child hit by each forwarded press, release, click or move, even when that child
	 * is null. Later drag events go to this child even after the pointer has left it.
	 */
	private transient Component draggedComponent; // stored for use during drag 
	/**
	 * The last deepest child found under the pointer. Each forwarded event compares against it to
	 * decide when to send exit and enter events.
	 */
	private transient Component mouseOverComponent; // stored for use during mouse moves (and entered)
	/// the actual component
	protected transient JComponent comp;
	protected Dimension prefSize;
	
    public PFDComponentPrimitive() {
        this(null);
    }
    
    public PFDComponentPrimitive(JComponent c) {
        super();
        initializeComponent(c);
        addMouseListener(this);
        addMouseMotionListener(this);
    }     

    public PFDComponentPrimitive(JComponent c, Point p, Dimension size){
        super(new Rectangle(p, size));
        initializeComponent(c);
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    public PFDComponentPrimitive(JComponent c, Rectangle r){
        super(r);
        initializeComponent(c);
        addMouseListener(this);
        addMouseMotionListener(this);
    }
   

    private void initializeComponent(JComponent c) {
    	// A previous component that sits in a view is removed from it, and the view listener is
    	// dropped, before the new component replaces it.
    	if (comp != null){
    		Container parent = comp.getParent();
    		if (parent instanceof PFDView){
    			parent.remove(comp);
    			parent.removeComponentListener(this);
    		}
    	}
    	
        comp = c;
        if (comp != null) {
        	// The component is added to the current view only when that view is not already its
        	// parent.
        	if (theView != null && theView != comp.getParent()) {
                theView.add(comp, this);
                theView.addComponentListener(this);
            } 
            prefSize = comp.getPreferredSize();  
    		// Tooltips of the whole subtree are taken off Swing's shared manager, and the text is
    		// read per child through getToolTipText(MouseEvent).
    		unregisterToolTips(comp);
        }            
    }
    
    /*
     * Recursively removes any tooltips components contained in given component.
     */
	private void unregisterToolTips (Component c){
        if (c instanceof javax.swing.JComponent) {
            javax.swing.ToolTipManager.sharedInstance().unregisterComponent((javax.swing.JComponent)c);
        }
        // Recurses into containers so that nested children are unregistered as well.
        if (c instanceof Container){
        	Container container = (Container)c;
    	    int count = container.getComponentCount();
    	    for (int i=0; i< count; i++){
    	    	unregisterToolTips(container.getComponent(i));
    	    }        
        }
	}
    
    public JComponent getComponent() {
        return comp;
    }
    
    public void setComponent(JComponent c) {
        if (comp != c) {
            initializeComponent(c);
            firePropertyChange("component");
        }                
    }
    
    /**
     * Overriding this because the component needs to be hidden too
     */
    public void setVisible(boolean b) {
        super.setVisible(b);
        comp.setVisible(b);
    }  
        
    public String getToolTipText() {
        if (comp != null) 
            return comp.getToolTipText();
        else
            return super.getToolTipText();
    }
    
    public void setToolTipText(String text) {
        comp.setToolTipText(text);
    }
  
    public String getToolTipText(MouseEvent event) {
        if (comp == null)
            return null;
        MouseEvent componentEvent = convertMouseEvent(event);
        // Uses the child found by the last forwarded event rather than a fresh hit test, so the
        // text follows the most recent mouse position.
        Component dest = mouseOverComponent;
        if (dest instanceof JComponent) {
            MouseEvent componentMouseEvent = SwingUtilities.convertMouseEvent(comp, componentEvent, dest);
            return ((JComponent)dest).getToolTipText(componentMouseEvent);
        }
        else
            return super.getToolTipText(event);
    }
    
    protected synchronized void render(Graphics2D g2d, PFDView v) {
        // Draw
        g2d.translate(bbox.x, bbox.y);
        // The component paints at its own origin into the translated graphics, which puts it
        // inside the primitive's box. The translation is then undone so the caller's graphics are
        // left as received.
        pen.apply(g2d);
        comp.paint(g2d);
        g2d.translate(-bbox.x, -bbox.y);
    }

    protected synchronized void renderOverview(Graphics2D g2d, PFDView v) {
        // The overview draws a plain gray block instead of painting the component.
        if (!visible) return;
        g2d.setColor(overviewColor);
        g2d.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
    }
    
    protected void update(String property, PFDView v) {
        // Do all of the positioning here
        if (( property.equals("all") || 
           property.equals("bbox") || 
           property.equals("component") ) && comp != null) {
            
        	// Makes sure the component is a child of this view before it is sized.
        	attachView(v);
            
            // Resize the component to bbox
            Dimension cs = comp.getSize();
            Dimension ps = getSize();
            boolean sizeChanged = (cs.width != ps.width || cs.height != ps.height);

            // Only on a size mismatch: addNotify prepares the component, placing it at twice the
            // view's width and height keeps it outside the view's area, and validate lays out its
            // children at the new size. Example: with a 400x300 view it goes to (800,600).
            if (sizeChanged) {
                // Needed to setup the component when its resized
                comp.addNotify();
                comp.setBounds(v.getWidth() * 2, v.getHeight() * 2, ps.width, ps.height);
                comp.validate();        
            }
        }
        super.update(property, v);
    }
    
    /* protected methods to deal with multiple views. */ 
    protected void attachView(PFDView v){
    	super.attachView(v);
    	// The component is added only if this view is not already its parent, and the primitive
    	// starts listening to the view's resizes.
    	if (v != null && comp != null && v != comp.getParent()){
    	   v.add(comp, this);
    	   v.addComponentListener(this);
    	}
    }
    
    protected void detachView(PFDView v){
    	super.detachView(v);
    	if (v!= null && comp != null){
    		v.remove(comp);
    		v.removeComponentListener(this);
    	}
    }
    
    protected void removeAssociation(){
    	super.removeAssociation();
    	// Detaches from whichever view currently parents the component, if that parent is a
    	// PFDView.
    	Container parent = getComponent().getParent();
    	if (parent instanceof PFDView){
    	    detachView((PFDView)parent);
    	}
    }
    
    public Object cloneObject(Hashtable table){
        PFDComponentPrimitive clone = new PFDComponentPrimitive();
     	table.put(this, clone);
        copyObject(clone);
        return clone;
    }
    
    public void copyObject(PFDComponentPrimitive toObject){
		super.copyObject(toObject);
		// The clone gets this same component instance. An AWT component has a single parent, so
		// adding it to the clone's view takes it out of any other container.
		toObject.setComponent(getComponent());
    }

    /**
     * This method will convert the MouseEvent to the component and return the 
     * new event.
     */
    private MouseEvent convertMouseEvent(MouseEvent e) {
        // Subtracts the box corner. Example: a press at (120,80) on a primitive at (100,50)
        // becomes (20,30) in the component.
        MouseEvent componentEvent = new MouseEvent(comp, e.getID(), e.getWhen(), e.getModifiers(), e.getX() - bbox.x, e.getY() - bbox.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
        return componentEvent;
    }

    /**
     * This method will pass the MouseEvent to the Component associated with this
     * PFDComponentPrimitive
     */
    private void fireComponentMouseEvent(MouseEvent e) {
        if (comp == null)
            return;  
        MouseEvent componentEvent = convertMouseEvent(e);
        // The hit test also sends any needed exit and enter events before the real event is
        // dispatched.
        Component dest = getMouseoverComponent(componentEvent);
        draggedComponent = dest;
        if (dest != null){
            MouseEvent componentMouseEvent = SwingUtilities.convertMouseEvent(comp, componentEvent, dest);
            dest.dispatchEvent(componentMouseEvent);
        }
         
    }
    
    /**
     * Use this to see what component the event is over.  Sends exit and enter
     * events when the component under the mouse changes.
     * @param e The mouse event that occured over this primitive.
     * @return Returns the component the mouseEvent occured over.
     */
    private Component getMouseoverComponent(MouseEvent e){
    	// getDeepestComponentAt returns the innermost child at the point, or null when the point
    	// lies outside comp.
    	Component newComponent = SwingUtilities.getDeepestComponentAt(comp, e.getX(), e.getY());        
        if (mouseOverComponent != newComponent){
            // The exit goes to the old child before the field is replaced, and the enter goes to
            // the new child afterwards, so the exit always comes first.
            if (mouseOverComponent != null) {
                // notify previous component
                Point exitPoint = SwingUtilities.convertPoint(comp, e.getX(), e.getY(), mouseOverComponent);
                MouseEvent exitEvent = new MouseEvent(mouseOverComponent, MouseEvent.MOUSE_EXITED, e.getWhen(),
                        e.getModifiers(), exitPoint.x, exitPoint.y, e.getClickCount(), e.isPopupTrigger(),e.getButton());
                mouseOverComponent.dispatchEvent(exitEvent);
            }
            mouseOverComponent = newComponent;
            if (mouseOverComponent != null) {
                // notify the new component
                Point enterPoint = SwingUtilities.convertPoint(comp, e.getX(), e.getY(), mouseOverComponent);
                MouseEvent enterEvent = new MouseEvent(mouseOverComponent,MouseEvent.MOUSE_ENTERED, e.getWhen(),
                        e.getModifiers(), enterPoint.x, enterPoint.y, e.getClickCount(), e.isPopupTrigger(),e.getButton());
                mouseOverComponent.dispatchEvent(enterEvent);
            }
        }
        return mouseOverComponent;
    }
    
    public void mousePressed(MouseEvent e){
        theView.setMouseOverPrimitive(this, e);
        fireComponentMouseEvent(e);
		theView.setDragMode(8);
        e.consume();
    }

    public void mouseReleased(MouseEvent e){
        theView.setMouseOverPrimitive(this, e);
        fireComponentMouseEvent(e);
        e.consume();
    }
    
    public void mouseClicked(MouseEvent e){
        theView.setMouseOverPrimitive(this, e);
        fireComponentMouseEvent(e);
        e.consume();
    }
    
    /**
     * Entry is handled by getMouseoverComponent on the next forwarded event, so nothing is done
     * here.
     */
    public void mouseEntered(MouseEvent e){
        
    }
    public void mouseExited(MouseEvent e){
        // Pass the exit on to the component the mouse was last over.
        MouseEvent componentEvent = convertMouseEvent(e);
        if (mouseOverComponent != null){
	        // The field is cleared afterwards, so the next entry into a child produces a fresh
	        // enter event.
	        MouseEvent exitEvent = SwingUtilities.convertMouseEvent(comp, componentEvent, mouseOverComponent);
	        mouseOverComponent.dispatchEvent(exitEvent);
	        mouseOverComponent = null;
        }
    }
    
    /**
     * Drags are only consumed here; forwarding to the pressed child happens in
     * fireDraggedComponentMouseEvent.
     */
    public void mouseDragged(MouseEvent e){
        theView.setMouseOverPrimitive(this, e);
        e.consume();
    }

    public void mouseMoved(MouseEvent e){
        theView.setMouseOverPrimitive(this, e);
        fireComponentMouseEvent(e);
        if (mouseOverComponent != null){
            // The view's cursor follows the cursor of the child under the pointer.
            theView.setCursor(mouseOverComponent.getCursor());
        }
        e.consume();
    }
    /**
     * This method will fire the drag events to the component below the original 
     * component that was clicked on.  This should be called from View so that the
     * correct component gets dragged.
     * @param e the mouse event that occured.
     */
    public void fireDraggedComponentMouseEvent(MouseEvent e) {
    	if (draggedComponent != null){
            MouseEvent componentEvent = convertMouseEvent(e);
            // The hit test still runs, so enter and exit events are sent as the drag crosses
            // children, but the drag itself always goes to draggedComponent.
            getMouseoverComponent(componentEvent);
            draggedComponent.dispatchEvent(
            		SwingUtilities.convertMouseEvent(
            				comp, 
            				componentEvent, 
            				draggedComponent));
    	}
    }
    
    public void componentHidden(ComponentEvent e) {
    }
    
    public void componentMoved(ComponentEvent e) {
    }
    
    public void componentResized(ComponentEvent e) {
        // Reacts only to resizes of the current view, repeating the placement done in update:
        // beyond the view at twice its size, sized to the primitive.
        if (theView != null && theView == e.getSource()) {
            comp.setBounds(theView.getWidth() * 2, theView.getHeight() * 2, getWidth(), getHeight());
            comp.validate();            
        }
        
    }
    
    public void componentShown(ComponentEvent e) {
    }
    
}
