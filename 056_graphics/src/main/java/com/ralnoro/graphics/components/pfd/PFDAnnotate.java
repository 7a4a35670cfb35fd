package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDAnnotateInterface;
import com.ralnoro.graphics.sganno.Annotatable;
import com.ralnoro.graphics.sganno.Annotate;
import com.ralnoro.graphics.styles.Style;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Bridges a PFDView and an Annotate editor: mouse events are mapped from view to model coordinates
 * before they reach Annotate, and the union of element bounds is tracked and published as the
 * "annotateBounds" property.
 */
public class PFDAnnotate 
    implements Annotatable, PFDAnnotateInterface, PropertyChangeListener
{
    // Static Members
    
    protected static JToolBar annotationToolBar = null;
    
    // Members.
    
    protected PFDView view;   
    protected JComponent annotateComponent;
    
    protected Document document = null;
    protected Annotate annotate;
    protected MouseListener[] mouseListeners;
    protected MouseMotionListener[] mouseMotionListeners;
    
    private Point      prevMousePoint = new Point();
    private Rectangle  annoBounds = new Rectangle();
    /**
     * Set by readFromXML and consumed by the next draw, so bounds are recomputed only once the
     * imported elements have been painted.
     */
    private boolean    boundsDirty = false;
    private boolean    useToolbar = true;
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport( this );
    
    /**
     * Default constructor
     */
    
    public PFDAnnotate () {
    }
    
    /**
     * Constructs an instance of the PFDAnnotate object
     * 
     * @param v the PFDView associated with this object
     */
    
    public PFDAnnotate (PFDView v) {
        // Runs the field initializers before setView, which may call initAnnotate.
        this ();
        setView (v);
    }
    
    // ----------------------------------------------------------------
    // UTILITIES
    // ----------------------------------------------------------------
    
   
    /**
     * Determines whether or not to use the annotation toolbar
     * @param b  true to use the toolbar, false otherwise
     */
    
    public void setUseToolbar (boolean b)
    {
        useToolbar = b;
    }
    
    /**
     * Returns the graphic object that relates to the annotation
     * 
     * @return  the graphic object that relates to the annotation
     */
    
    public Object getAnnotateObject () {
        return annotate;
    }
    
    /**
     * Turn off all selections (there might be more that one selected)
     */
    
    public void clearSelections () {
        if (annotate!=null) {
            annotate.unSelectAll ();
        }
    }
    
    /**
     * Set the view associated with the object
     * 
     * @param v  the PFDView associated with this object
     */
    
    public void setView (PFDView v) {
        // Re-setting the same view returns early, so initAnnotate is not repeated for it.
        if (v==view) {
            return;
        }
        view = v;
        initAnnotate ();
    }
    
    /**
     * Set the object which we can annotate
     * 
     * @param c  the JComponent we want to be able to annotate
     */
    
    public void setAnnotateComponent (JComponent c) {
        if (c==annotateComponent) {
            return;
        }
        annotateComponent = c;
        initAnnotate ();
    }
    
    /**
     * Clean up
     */
    
    public void dispose () {
        
        // remove annotation object
        
        if (annotate!=null) {
            // Removal mirrors initAnnotate, which adds to the toolbar only when useToolbar is set;
            // changing useToolbar between the two calls leaves them out of step.
            if (annotationToolBar!=null && useToolbar) {
                Annotate.removeAnnotateFromToolBar (annotationToolBar, annotate);
            }
            annotate = null;
        }
        
        // After dispose, draw, the mouse handlers and getAnnotationElement throw
        // NullPointerException because these fields are gone.
        view = null;
        annotateComponent = null;
        document = null;
        prevMousePoint = null;
        annoBounds = null;
        if (propertyChangeSupport!=null) {
            // Copies the listener array first, so removal does not disturb the loop.
            PropertyChangeListener listeners[] = propertyChangeSupport.getPropertyChangeListeners ();
            for (int i=0; i<listeners.length; i++) {
                propertyChangeSupport.removePropertyChangeListener (listeners[i]);
            }
            propertyChangeSupport = null;
        }
    }
    
    /**
     * Returns the annotation toolbar associated with this object.
     * If one does not exist, it creates one
     * 
     * @return  a JToolBar object
     */
    
    public JToolBar getAnnotationToolBar () {
        if (annotationToolBar==null) {
            annotationToolBar = new JToolBar ();
            Annotate.addAnnotateMenuToToolbar (annotationToolBar, null);
        }
        return annotationToolBar;
    }
    
    /**
     * Create the annotate object
     */
    
    private void initAnnotate () 
    {
        // Creates the Annotate once, and only after both view and component are set; callers may
        // set them in either order.
        if (annotate!=null) {
            return;    
        }
        if (view==null || annotateComponent==null) {
            return;
        }
        // A failure to build the document is swallowed and leaves document null, so later
        // getAnnotationElement and readFromXML calls throw.
        if (document==null) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance ();
            DocumentBuilder db = null;
            try {
                db = factory.newDocumentBuilder ();
                document = db.newDocument ();       
                Element e = document.createElement ("Annotation");
                document.appendChild (e);
            }
            catch (Exception ex) {
            }
        }
        
        annotate = new Annotate (this);
        annotate.setInsertPopupEnabled (false);
        annotate.setImageAttachToDataEnabled (true);
        // Clipping is off because mouse events are clipped to the component separately, in
        // clipMouseEvent.
        annotate.setClipToScreenEnabled (false); // turn off clipping
        annotate.setContainer (annotateComponent);
        annotate.addPropertyChangeListener (this);
        
        if (useToolbar) {
            // getAnnotationToolBar creates the shared toolbar lazily on first use.
            Annotate.addAnnotateToToolBar (getAnnotationToolBar (), annotate);
        }
    }
    
    // ----------------------------------------------------------------
    // DRAW
    // ----------------------------------------------------------------
    
    /**
     * Draw the annotation
     * 
     * @param g the graphics object in which we draw
     */
    
    public void draw (Graphics2D g)
    {
        // Applies the view transform before painting, so annotations are drawn in model
        // coordinates; this changes g for any later drawing by the caller.
        g.transform (view.getCurrentXfm ());
        annotate.paint (g);
        // The flag is cleared before cropping, so one readFromXML causes exactly one recompute.
        if (boundsDirty) {
            boundsDirty = false;
            cropAnnotateBounds ();
        }
    }
    
    // ----------------------------------------------------------------
    // ANNOTATABLE INTERFACE
    // ----------------------------------------------------------------
    
    /**
     * Set the annotate object to be dirty
     */
    
    public void setDirty () {
        annotate.setDirty ();
    }
    
    /**
     * Returns the elements associated with an annotation
     * 
     * @return an Element object
     */
    
    public Element getAnnotationElement ()
    {       
        return document.getDocumentElement ();
    }
    
    /**
     * Read an annotation from an XML element
     * 
     * @param e the xml element
     */
    
    public void readFromXML (Element e)
    {
        Element current = getAnnotationElement ();
        NodeList children = e.getChildNodes ();
        int num = children.getLength ();
        for (int i=0; i<num; i++) {
            Node child = children.item (i);
            if (child.getNodeType ()==Node.ELEMENT_NODE) {
                // Nodes from another document must be imported before they can be appended; only
                // element children are copied and text nodes are skipped.
                Node e2 = document.importNode (child, true);
                current.appendChild (e2);
            }
        }
        boundsDirty = true;
    }
    
    /**
     * Returns whether an annotation element is under the point
     * 
     * @param x x-coordinate of the point
     * @param y y-coordinate of the point
     * 
     * @return true if an annotation element is under the point
     */
    
    public boolean contains (int x, int y)
    {
        if (annotate==null) {
            return false;
        }
        Point p = new Point (x, y);
        // Hit testing is done in model coordinates, the same space as transformMouseEvent.
        view.ViewToModel (p);
        return annotate.isAnnotateElementAt (p.x, p.y);
    }

/**
 * Determines whether the PFD is in selection mode.
 */
    
    public boolean isInSelectMode ()
    {
        if (annotate==null)
            return false;
        
        // A type of -1 from Annotate is treated as selection mode.
        return (annotate.getType()==-1);
    }
   
    
    // ----------------------------------------------------------------
    // ANNOTATE INTERFACE
    // ----------------------------------------------------------------

    /**
     * Converts data coordinates to screen coordinates.
     *
     * @param overlayID The world element to which the point is attached.
     * @param data A polymorphic data type defining the point's location in data space.
     * @return The location in screen coordinates.
     */

    public Point2D convertDataToScreen(String overlayID, Object[] data) 
    {
        // Data coordinates here equal screen coordinates; intValue truncates, so 3.9 becomes 3 and
        // -3.9 becomes -3.
        if(overlayID == null)
            return null;

        // expecting a two element array of doubles.
        if(data == null || data.length != 2 || 
           !(data[0] instanceof Double) || !(data[1] instanceof Double))
            return null;

        Point dataPoint = new Point(((Double)data[0]).intValue(), ((Double)data[1]).intValue());

        return dataPoint;
    }

    /**
     * Converts screen coordinates to data coordinates.
     *
     * @param overlayID The world element to which the point is attached.
     * @param p The location in screen coordinates.
     * @param data A polymorphic data type defining the point's default location in data space.
     * @return A polymorphic data type defining the point's location in data space.
     */

    public Object[] convertScreenToData(String overlayID, Point2D p, Object[] data) 
    {
        if(overlayID == null || p == null)
            return null;

        // expecting a two element array of doubles.
        if(data == null || data.length != 2)
            data = new Object[2];

        data[0] = new Double(p.getX());
        data[1] = new Double(p.getY());

        return data;
    }

    /**
     * Gets the world element ID for the world element under the current point.
     *
     * @param x The screen X coordinate of the point.
     * @param y The screen Y coordinate of the point.
     * @return The world element ID that this point is over.
     */

    public String getGraphIDAt(int x, int y) 
    {
        // Every point maps to the same ID, the view's string form, so all annotations attach to
        // one world element.
        return view.toString();
    }

    /**
     * Gets the rectangle in data coordinates defining the bounds of the plot in device coordinates.
     *
     * @param id The world element ID for the rectangle.
     * @return A rectangle in device coordinates.
     */

    public Rectangle getDataBoundingBox(String id) 
    {
        // The origin is (0,0) and the size is the document size.
        Rectangle bounds = new Rectangle ();
        bounds.setSize (view.getDocumentSize());
        return bounds;
    }

    public Style getStyle() { return null; }

    public int getDPI() { return 0; }
    /**
     * Returns 100 while getDPI returns 0.
     */
    public double getDPIScaleFactor() { return 100.; }

    /**
     * Gets the view's size.
     */

    public Dimension getAnnotationSize() 
    { 
        return view.getSize ();
    }

    public void annotateRepaint() 
    {
        annotateComponent.repaint ();
    }

    public Document getDocument () 
    { 
        return document;
    }
    
    public FontRenderContext getFontRenderContext() 
    {
        Graphics g = null;
        if (annotateComponent!=null) {
            g = annotateComponent.getGraphics ();
        }
        // getGraphics returns null when the component is not displayable; the PFDUtil context is
        // used instead.
        if (g instanceof Graphics2D) {
            return ((Graphics2D)g).getFontRenderContext();
        }
        return PFDUtil.getFontRenderContext ();
    }
    
    // ----------------------------------------------------------------
    // MOUSE EVENT HANDLERS
    // ----------------------------------------------------------------
    
     
    public void mousePressed (MouseEvent e) 
    {
        prevMousePoint.setLocation (e.getX(), e.getY ());
        
        // A plain click in select mode clears existing annotation selections; holding Ctrl keeps
        // them so the selection can be extended.
        if (isInSelectMode() && !e.isControlDown ())
            view.annotateClear (this);
        
        annotate.mousePressed (transformMouseEvent (e));
    }
    
    public void mouseReleased (MouseEvent e) 
    {    
        annotate.mouseReleased (transformMouseEvent (clipMouseEvent (e)));
    }
    
    public void mouseClicked (MouseEvent e) 
    {  
        annotate.mouseClicked (transformMouseEvent (e));
    }
    
    public void mouseEntered (MouseEvent e)
    {
        annotate.mouseEntered (transformMouseEvent (e));
    }
    
    public void mouseExited (MouseEvent e)
    {
        annotate.mouseExited (transformMouseEvent (e));
    }
    
    public void mouseDragged (MouseEvent e) 
    {    
        // auto scroll the view
        view.calculateDragMovement (prevMousePoint, e.getPoint(), false);
        
        Point viewPos = view.getViewPosition ();
        Point scrollPos = view.getViewScrollPosition ();
        // Offset between scroll position and view position, converted to view units and added to
        // any clipped drag point; for example, scrollPos (120,40) and viewPos (100,40) give a
        // model offset of (20,0) before conversion.
        Dimension scrollDist = new Dimension (scrollPos.x-viewPos.x, scrollPos.y-viewPos.y);
        view.ModelToView (scrollDist);

        // Marks data values dirty before the drag so Annotate recomputes element data.
        annotate.setDataValuesDirty ();

        annotate.mouseDragged (transformMouseEvent (clipMouseEvent (e, scrollDist)));

        Object selectedElement = annotate.getAnnotateElementSelected ();
        if (selectedElement!=null) {
            // Bounds only grow while dragging; they are shrunk to fit only by cropAnnotateBounds.
            updateAnnotateBounds (annotate.getAnnotateElementBounds (selectedElement));
        }
       
        view.firePFDViewChanged (new PFDViewEvent (view, 11, "autoscroll"));
        
        // Stored after the drag, so the next calculateDragMovement measures from this event.
        prevMousePoint.setLocation (e.getX (), e.getY ());
    }
    
    public void mouseMoved (MouseEvent e) 
    {  
        annotate.mouseMoved (transformMouseEvent (e));
    }
    
    
    // ----------------------------------------------------------------
    // MISC CALLBACKS
    // ----------------------------------------------------------------
    
    
    // transform the mouse event since we have to provide screen coordinates
    
    private MouseEvent transformMouseEvent (MouseEvent e)
    {
        Point p = e.getPoint ();
        
        // ViewToModel updates p in place; the source, time, modifiers and button are carried over
        // unchanged.
        view.ViewToModel (p);
        
        MouseEvent transformedEvent = 
            new MouseEvent ((Component)e.getSource (), e.getID (), e.getWhen (), 
                            e.getModifiers (), p.x, p.y, e.getClickCount (),
                            e.isPopupTrigger(), e.getButton ());
        
        return transformedEvent;
    }
    
    // clip to viewport
    
    private MouseEvent clipMouseEvent (MouseEvent e) {
        return clipMouseEvent (e, null);
    }
    
    private MouseEvent clipMouseEvent (MouseEvent e, Dimension delta) 
    { 
        // Clamps to 0..size-1; for a width of 200, x=-5 becomes 0 and x=250 becomes 199.
        int x = Math.min (annotateComponent.getWidth()-1, Math.max (0, e.getX()));
        int y = Math.min (annotateComponent.getHeight()-1, Math.max (0, e.getY()));
        
        // An event already inside the component is returned unchanged, and delta is not applied to
        // it.
        if (x==e.getX() && y==e.getY())  {
            return e;
        }
        if (delta!=null) {
            x += delta.width;
            y += delta.height;
        }
        MouseEvent clippedEvent = 
            new MouseEvent ((Component)e.getSource (), e.getID (), e.getWhen (), 
                            e.getModifiers (), x, y, e.getClickCount (),
                            e.isPopupTrigger(), e.getButton ());
        
        return clippedEvent;
    }
    
    public Rectangle getAnnotateBounds ()
    {
        // Returns the live rectangle, not a copy; callers see later updates.
        return annoBounds;
    }
    
    private void updateAnnotateBounds (Rectangle2D bounds) {
        
        if (bounds==null) {
            return;
        }
        // Fires only when the bounds actually grow; the old and new values are both null, so
        // listeners must call getAnnotateBounds.
        if (annoBounds.contains (bounds)) {
            return;
        }
        annoBounds.add (bounds);
        propertyChangeSupport.firePropertyChange ("annotateBounds", null, null);
    }
    
    
    public void cropAnnotateBounds ()
    {
        Rectangle2D newBounds = annotate.getBounds();
        if (newBounds!=null) {
            // Replaces the union with Annotate's current bounds; the event fires even if Annotate
            // returns null.
            annoBounds.setFrame (newBounds);
        }
        propertyChangeSupport.firePropertyChange ("annotateBounds", null, null);
    }
    
    
    public void propertyChange (PropertyChangeEvent evt)
    {
        // Only additions are handled; removals do not shrink the bounds until cropAnnotateBounds
        // runs.
        if (evt.getPropertyName().equals ("add")) {
            
            // see if the bounds of the annotation elements are larger
            // than our annotation bounds. 
            
            Object element = evt.getNewValue ();
            Rectangle2D bounds = annotate.getAnnotateElementBounds (element);
            updateAnnotateBounds (bounds);
        }   
    }

    /**
     * Adds a listener for property changes.
     *
     * @param listener Listener.
     */

    public void addPropertyChangeListener(PropertyChangeListener listener) 
    {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }
    
    /**
     * Adds a listener for a specific property change.
     *
     * @param propertyName The name of the property to watch.
     * @param listener Listener.
     */

    public void addPropertyChangeListener(String propertyName,
                                          PropertyChangeListener listener)
    {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Removes a listener for property changes.
     *
     * @param listener The listener to remove.
     */

    public void removePropertyChangeListener(PropertyChangeListener listener) 
    {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Removes a listener for a specific property change.
     *
     * @param propertyName The name of the property to watch.
     * @param listener The listener to remove.
     */

    public void removePropertyChangeListener(String propertyName,
                                             PropertyChangeListener listener) 
    {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }
    
    
}
