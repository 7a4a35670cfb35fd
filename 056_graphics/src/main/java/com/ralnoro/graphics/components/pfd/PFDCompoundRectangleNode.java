/*
 * Builds a resizable diagram node from a compound rounded rectangle, an optional title text and
 * one center port that serves both incoming and outgoing links. initialize creates the pens, the
 * drawable and the port, then adds the drawable and the port as primitives. layoutChildren derives
 * the title text position and the port geometry from the drawable's bounds, and runs after each
 * title change or forced resize. Color setters keep their fields and the drawable's brushes and
 * pens in step, while selected, focused and overview rendering reuse the drawable's geometry.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * Resizable node with top rectangle area and content area, with
 * only one port (center).
 */
public class PFDCompoundRectangleNode extends PFDAbstractNode
{
    protected PFDCompoundRectangle drawable = null;
    protected PFDPort port = null;
    protected PFDText titleText = null;
    
    // appearance
    protected Color titleAreaColor = Color.WHITE;
    protected Color contentAreaColor =  Color.WHITE;
    protected Color borderColor = Color.BLACK;
    protected Color seperatorColor = Color.BLACK;
    protected PFDPen selectionPen = null;
    protected Color selectionColor = new Color(0xFF, 0xCC, 0x00);
    protected int selectionLineWidth = 2;
    protected PFDPen focusPen = null;
    protected Color focusColor = Color.BLACK;
    /**
     * Besides setting the drawable's top area, this height offsets the content layout, the port's
     * custom area and the focus rectangle, so all of them shift together when it changes.
     */
    protected int titleBarHeight = 23;
    protected int arcRadius = 4;
    protected String fontName = "SansSerif";
    protected Color fontColor = Color.BLACK;
    protected int fontSize = 11;
    protected int titleTextSpacer = 5;
    
    private static final int largeTitlePosX = 5;
    private static final int largeTitlePosY = 3;
    
    /**
     * createDrawable must run before addPrimitive(drawable), because drawable stays null until
     * then. The port gets no bounding box here; it is placed only when layoutChildren runs.
     */
    protected void initialize() {
        setBreakable(false);
        
        selectionPen = new PFDPen();
        selectionPen.setColor(selectionColor);
        selectionPen.setLineWidth(selectionLineWidth);
        
        focusPen = new PFDPen();
        focusPen.setColor(focusColor);
        focusPen.setStyle(2);
        
        createDrawable();
        
        // single port used for both incoming and outgoing links
        port = new PFDPort();
        port.setName("port");
        port.setFromLinkSpot(9);
        port.setToLinkSpot(9);
        port.setValidFromPort( true);
        port.setValidToPort( true);
        port.setType(0);
        
        addPrimitive(drawable);
        addPrimitive(port);
        
    }
    
    protected void createText(String text) {
        titleText = new PFDText(text);
            titleText.setSelectable(false);
        titleText.setFontName(fontName);
        titleText.getPen().setColor(fontColor);
    }
    
    /**
     * A null text removes the title primitive and drops the reference. A non-null text creates and
     * adds the primitive the first time, and later only replaces its text. Layout always runs
     * afterwards, so a new title is placed at once.
     */
    public void setTitleText(String text) {
        
        if (text == null) {
            if (titleText != null){
                removePrimitive(titleText);
                titleText = null;
            }
        }
        else {
            if ( titleText == null){
                createText(text);
                addPrimitive(titleText);
            }
            else
                titleText.setText(text);
        }
        layoutChildren();
    }

    
    protected void createDrawable() {
            // With the defaults, width is max(5*2+2, 4*2) = 12 and height is 23+4+1 = 28. A top
            // height of 23 is greater than twice the arc (8), so the compound rectangle fills its
            // top area.
            int width = Math.max(titleTextSpacer*2+2, arcRadius*2);
            int height = titleBarHeight+arcRadius+1;
        drawable = new PFDCompoundRectangle(new Rectangle(0, 0,width, height));
        drawable.setArcWidth(arcRadius);
        drawable.setArcHeight(arcRadius);
        drawable.setTopHeight(titleBarHeight);
        drawable.getBrush().setColor(contentAreaColor);
        drawable.getPen().setColor(borderColor);
        drawable.getTopBrush().setColor(titleAreaColor);
        drawable.getTopPen().setColor(seperatorColor);
    }
    
    protected void layoutChildren() {
        
        // Both areas are inset one pixel inside the border. The content area starts just below the
        // title bar and loses two more pixels of height.
        Rectangle r = drawable.getRBBox();                
        
        layoutTitleBarArea(r.x+1, r.y+1, r.width-2,titleBarHeight);
        layoutContentArea(r.x+1, r.y+titleBarHeight+1,r.width-2,r.height-titleBarHeight-2);
        
        // The port is a zero-size point at the center. For a 100x60 box at the origin it sits at
        // (50,30), its free-spot offsets of 51 and 31 reach one pixel past the edges, and its
        // custom area (-50,-7,100,37), relative to the center, covers only the part below the
        // title bar.
        port.setBBox(r.x + r.width/2 , r.y + r.height/2 , 0, 0);
        port.setFreeSpotBox(true);
        port.setFreeSpotOffsetX(r.width/2+1);
        port.setFreeSpotOffsetY(r.height/2+1);
        port.setSnapBox(true);
        port.setSnapXDistance(r.width/2);
        port.setSnapYDistance(r.height/2);
        port.setCustomPortArea( new Rectangle(-r.width/2, -r.height/2+titleBarHeight, r.width, r.height-titleBarHeight));
        
        calculateBBox();
    }  
    
    protected void layoutTitleBarArea(int x, int y, int width, int height) {
        // The text box is inset by the spacer on every side, so the default 23-pixel bar leaves a
        // 13-pixel-high text box.
        layoutTitleText(x+titleTextSpacer, y+titleTextSpacer, width-titleTextSpacer*2,height-titleTextSpacer*2);
    }
    
    protected void layoutTitleText(int x, int y, int width, int height) {
        if (titleText != null) {
            titleText.setHorizontalAlignment(1);
            titleText.setVerticalAlignment(1);
            titleText.setMultiline(false);
            titleText.setClipping(true);
            titleText.setFontSize(fontSize);            
            titleText.setLocation(x,y);
            titleText.setWrapWidth(width);
            titleText.forceUpdate();
        }
    }
    
    /**
     * Does nothing here, so the content area holds no children unless a subclass overrides it.
     */
    protected void layoutContentArea(int x, int y, int width, int height) {       
    }
        
    /**
     * Does nothing unless resizable. Negative coordinates are clamped to 0 before the drawable is
     * resized, and the collapsed primitive is moved to the new origin only when the node is
     * collapsable and that primitive is hidden.
     */
    public void setForcedBBox(int x, int y, int w, int h) {
        if (!resizable) return;
        
        x = Math.max(0,x);
        y = Math.max(0,y);  
        
        if (collapsable && !collapsed.isVisible())
            collapsed.setLocation(x, y);
              
        drawable.setForcedBBox(x,y,w,h);
        
        layoutChildren();
        
        bboxDirty = true;
        firePropertyChange("bbox");
        
    }
    
    /**
     * Null is ignored. The color is kept in the field and applied to the drawable's top brush, and
     * no property change is fired.
     */
    public void setTitleAreaColor(Color c) {
        if (c == null) return;
        
        titleAreaColor = c;
        drawable.getTopBrush().setColor(c);
    }

    public Color getTitleAreaColor() {        
        return titleAreaColor;
    }

    public void setContentAreaColor(Color c) {
        if (c == null) return;
        
        contentAreaColor = c;
        drawable.getBrush().setColor(c);
    }

    public Color getContentAreaColor() {        
        return contentAreaColor;
    }

    public void setBorderColor(Color c) {
        if (c == null) return;
        
        borderColor = c;
        drawable.getPen().setColor(c);
    }

    public Color getBorderColor() {        
        return borderColor;
    }
    
    public void setSeperatorColor(Color c) {
        if (c == null) return;
        
        seperatorColor = c;
        drawable.getTopPen().setColor(c);
    }

    public Color getSeperatorColor() {        
        return seperatorColor;
    }
    
    public Point getCenterLocation() {
        return getSpotLocation(0,null);
    }
    
    /**
     * Centers the node using its current bbox size, so the result depends on the last computed
     * bounds.
     */
    public void setCenterLocation(Point p) {       
        setLocation(p.x-bbox.width/2, p.y-bbox.height/2);
    }
    
    /**
     * Input and output return the same port. getPort returns null, and adding or removing ports
     * does nothing, so this single port never changes.
     */
    public PFDPort getInputPort() {        
        return port;
    }
    
    public PFDPort getOutputPort() {       
        return port;
    }
    
    public boolean isForceShowPorts() {
        return false;
    }
    
    public void setForceShowPorts(boolean visible) {        
    }

    public PFDPort getPort(String name) {        
        return null;
    }
    
    public void addPort(String name, int type) {
    }
    
    public void removePort(String name) {
    }
    
    /**
     * Collects the distinct target nodes of links that leave the port. Links with no target node
     * are skipped, and the contains check keeps each node only once.
     */
    protected Vector getChildren() {
        Vector cv = new Vector();
        
        Vector outLinks = port.getFromLinks();
        for (int j=0; j<outLinks.size(); j++) {
            PFDLink l = (PFDLink)outLinks.elementAt(j);
            if ( l.getToNode() != null && !cv.contains(l.getToNode()))
                cv.addElement(l.getToNode());
        }
        return cv;
    }        
    
    
    /**
     * Mirrors getChildren for links that arrive at the port, collecting their distinct source
     * nodes.
     */
    protected Vector getParents() {
        Vector pv = new Vector();
        
        Vector inLinks = port.getToLinks();
        for (int j=0; j<inLinks.size(); j++) {
            PFDLink l = (PFDLink)inLinks.elementAt(j);
            if ( l.getFromNode() != null && !pv.contains(l.getFromNode()))
                pv.addElement(l.getFromNode());
        }
        return pv;
    }
    
    /**
     * Draws the normal node, then a selection outline 3 pixels outside the drawable, with the arc
     * widened by the same 3 pixels.
     */
    protected synchronized void renderSelected(Graphics2D g2d, PFDView v) {
         
        render(g2d, v);
        
        Rectangle bounds = drawable.getRBBox();
        selectionPen.apply(g2d);
        g2d.drawRoundRect(bounds.x-3, bounds.y-3,  bounds.width+6, bounds.height+6, arcRadius+3, arcRadius+3);
    }
    
    /**
     * Focus adds a rectangle drawn with focusPen on top of the selection outline. It sits 3 pixels
     * inside the content area below the title bar.
     */
    protected synchronized void renderFocused(Graphics2D g2d, PFDView v) {
        
        render(g2d, v);
        
        Rectangle bounds = drawable.getRBBox();
        selectionPen.apply(g2d);
        g2d.drawRoundRect(bounds.x-3, bounds.y-3,  bounds.width+6, bounds.height+6, arcRadius+3, arcRadius+3);
        
        focusPen.apply(g2d);
        g2d.drawRect(bounds.x+3, bounds.y+titleBarHeight+3,  bounds.width-6, bounds.height-titleBarHeight-6);
    }
    
    /**
     * When visible, delegates to the drawable's overview, which fills the whole box with the
     * title-area color and outlines it with the border pen.
     */
    protected synchronized void renderOverview(Graphics2D g2d, PFDView v){
        if (!visible) return;
        drawable.renderOverview(g2d,v);
    }
   
}
