package com.klg.jclass.page.render;

import com.klg.jclass.page.JCDrawStyle;
import com.klg.jclass.page.JCUnit;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * An implementation of a basic block, based on AWT.
 * The basic box is a block reactangular or square in shape.
 * @see ArcRender
 */
public class BoxRender extends Render implements Cloneable {

    /**
     * lowerLeft matches origin, and upperRight is origin plus bounds. Every setter recomputes
     * upperRight to keep this true.
     */
    protected JCUnit.Point lowerLeft;
    protected JCUnit.Point upperRight;
    protected JCDrawStyle style;
    protected boolean fill;

    /**
     * Defalut constructor.
     */
     public BoxRender() {
        // lowerLeft and upperRight stay null until setLocation is called.
        bounds = new JCUnit.Dimension(JCUnit.POINTS);
        origin = new JCUnit.Point(JCUnit.POINTS);
        style = null;
     }

    /**
     * Creates a block region with the specified points
     *
     * @param p1 One corner of the block.
     * @param p2 The opposite corner of the block.
     * @param style The <code>JCDrawStyle</code> of this block.
     */
    public BoxRender(JCUnit.Point p1, JCUnit.Point p2, JCDrawStyle style) {
        
        this.style = style;
        double p1x, p1y, p2x, p2y;
        // get the points compared in points.
        p1x = p1.xInt();
        p1y = p1.yInt(); 
        
        p2x = p2.xInt();
        p2y = p2.yInt();
        // True when one point is at or below the other on both axes, so the two points are already
        // diagonal lower-left and upper-right corners, possibly in swapped order.
        if( ((p1x <= p2x) && (p1y <= p2y)) || ((p1x >= p2x) && (p1y >= p2y))
          ) {
            if( (p1x <= p2x) && (p1y <= p2y) ) {
                // use p1 as lower left and p2 as upper right
                origin =  (JCUnit.Point) p1.clone();
                lowerLeft = (JCUnit.Point) p1.clone();
                upperRight = (JCUnit.Point) p2.clone();
            }
            else {
                // we flip around <p1> and <p2>.
                origin =  (JCUnit.Point) p2.clone();
                lowerLeft = (JCUnit.Point) p2.clone();
                upperRight = (JCUnit.Point) p1.clone();
            }
            JCUnit.Measure x = upperRight.getX();
            x.subtract(origin.getX());
                    
            JCUnit.Measure y = upperRight.getY();
            y.subtract(origin.getY());
            
            // Example: corners (10,20) and (50,80) give bounds 40x60, in upperRight's units.
            bounds = new JCUnit.Dimension(upperRight.units, x.distance, y.distance);
        }
        else {
            // the points are upper left and lower right; build the
            // corners from their coordinates in the units of <p1>.
            if (p1.units != p2.units) {
                p2.x = JCUnit.getAs(p1.units, p2.units, p2.x);
                p2.y = JCUnit.getAs(p1.units, p2.units, p2.y);
                p2.units = p1.units;
            }
            double llx, urx;
            // The minimum and maximum are taken on each axis. For example, p1 (10,80) and p2
            // (50,20) give LL (10,20), UR (50,80) and bounds 40x60.
            if (p1x >= p2x) {
                llx = p2.x;
                urx = p1.x;
            }
            else {
                llx = p1.x;
                urx = p2.x;
            }
            double lly, ury;
            if (p1y >= p2y) {
                lly = p2.y;
                ury = p1.y;
            }
            else {
                lly = p1.y;
                ury = p2.y;
            }
            lowerLeft = new JCUnit.Point(p1.units, llx, lly);
            upperRight = new JCUnit.Point(p1.units, urx, ury);
            origin = new JCUnit.Point(p1.units, llx, lly);
            bounds = new JCUnit.Dimension(p1.units, urx - llx, ury - lly);
        }

    }


    /**
     * Constructs a BoxRender with the given origin, size, and style.
     * @param loc The origin for the BoxRender.
     * @param size The size for the BoxRender.
     * @param s The style for the BoxRender.
     */
    public BoxRender(JCUnit.Point loc, JCUnit.Dimension size, JCDrawStyle s) {
        style = null;
        style = s;
        // loc and size are cloned. Example: loc (10,20) with size 40x60 gives UR (50,80).
        origin = (JCUnit.Point) loc.clone();
        bounds = (JCUnit.Dimension) size.clone();
        lowerLeft = (JCUnit.Point) loc.clone();
        JCUnit.Measure x = origin.getX();
        x.add(bounds.getWidth());
                
        JCUnit.Measure y = origin.getY();
        y.add(bounds.getHeight());
        
        upperRight = new JCUnit.Point(origin.units, x.distance, y.distance);
    }



    /**
     * Returns the four corners of this block in an array of
     * corner points.
     */
    public JCUnit.Point[] getPoints() {
        // lower left, lower right, upper right, upper left
        JCUnit.Point[] retPo = new JCUnit.Point[4];
        // The corners are clones, so callers cannot move this box through the returned array.
        retPo[0] = (JCUnit.Point) lowerLeft.clone();
        // The lower-right corner takes lowerLeft's y and upperRight's x.
        retPo[1] = (JCUnit.Point) lowerLeft.clone();
        retPo[1].setX(upperRight.getX());
        retPo[2] = (JCUnit.Point) upperRight.clone();
        retPo[3] = (JCUnit.Point) upperRight.clone();
        retPo[3].setX(lowerLeft.getX());
        return retPo;

    }

    /**
     * Returns the LL corner of this block region.
     */
    public JCUnit.Point getLowerLeft() {
        // Returns the stored object, not a copy. setLocation and setSize replace it rather than
        // mutating it.
        return lowerLeft;
    }

    /**
     * Returns the UR corner of this block region.
     */
    public JCUnit.Point getUpperRight() {
        return upperRight;
    }

    /**
     * Move this block region to the given position.
     */
    public void setLocation(JCUnit.Point loc) {
        // Moves the box without resizing it. upperRight is rebuilt from the new origin plus the
        // old bounds.
        origin = (JCUnit.Point) loc.clone();
        lowerLeft = (JCUnit.Point) loc.clone();
        JCUnit.Measure x = origin.getX();
        x.add(bounds.getWidth());
                
        JCUnit.Measure y = origin.getY();
        y.add(bounds.getHeight());
        
        upperRight = new JCUnit.Point(origin.units, x.distance, y.distance);
        
    }

    /**
     * Set the size of this block rectangle.
     */
    public void setSize(JCUnit.Dimension size) {
        // size is stored without cloning. The origin stays fixed and only upperRight moves.
        bounds = size;        
        JCUnit.Measure x = origin.getX();
        x.add(bounds.getWidth());
                
        JCUnit.Measure y = origin.getY();
        y.add(bounds.getHeight());
        
        upperRight = new JCUnit.Point(origin.units, x.distance, y.distance);
    }

    public JCDrawStyle getStyle() {
        return style;
    }

    public void setStyle(JCDrawStyle s) {
        style = s;
    }

    public boolean isFilled() {
        return fill;
    }

    public void setFilled(boolean filled) {
        fill = filled;
    }

    /**
     * Returns true, a <code>BoxRender</code> is atomic.
     */
    public boolean isAtomic() {
        return true;
    }


    

    /**
     * Performs the draw command of this object on the specified
     * Graphics2D.
     *
     */
    public void draw(Graphics2D g) {

        Color color;

        // A filled box falls back to the foreground color. If no color is found, nothing is drawn.
        if (fill) {
            // ask the draw style as to which color is the fill color. 
            color =style.getFillForegroundColor();
            if(color == null) {
                color =style.getForegroundColor();
            }
        }
        else {
            color =style.getForegroundColor();
        }
        if(color == null) {
            return;
        }
        g.setColor(color);
        

        double lw = style.getLineWidth().getAs(JCUnit.POINTS);
        
        // Coordinates stay as doubles here, so unlike ArcRender there is no truncation to whole
        // points.
        double x =  JCUnit.getAsPoints(origin.units, origin.x);
        double y =  JCUnit.getAsPoints(origin.units, origin.y);
        double w =  JCUnit.getAsPoints(bounds.units, bounds.width);
        double h =  JCUnit.getAsPoints(bounds.units, bounds.height);

        BasicStroke stroke;
        Shape shape;
        int lineStyle = style.getLineType();
        if(lineStyle == 3) { // dashed
            float [] dp = new float[2];
            double d = style.getDashLength().getAs(JCUnit.POINTS);
            dp[0] = (float) d;
            dp[1] = (float) d;

            // Dashes and gaps are both the dash length.
            stroke = new BasicStroke(  (float)(lw), BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, (float) 10.0f,
                                        dp, (float) 0);
        }
            
        else if(lineStyle == 4) { // double
            // An inner rectangle is drawn inset by the line spacing;
            // the outer rectangle is drawn below.
            double sSpacing = style.getLineSpacing().getAs(JCUnit.POINTS);

            stroke = new BasicStroke( (float) lw, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER );
            g.setStroke(stroke);
            // Example: a 100x50 box at spacing 5 gets an inner 90x40 rectangle at (x+5, y+5).
            shape = new Rectangle2D.Double(x + sSpacing, y + sSpacing, w - 2 * sSpacing, h - 2 * sSpacing);
            g.draw(shape);
        }
        else if(lineStyle == 2) {
                
            stroke = new BasicStroke(  (float)(lw), BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER );
        }
        else {
            // unsupported line type
            return;
        }
            
        g.setStroke(stroke);


        // For the double line type, this outer rectangle uses the same stroke as the inner one.
        shape = new Rectangle2D.Double(x , y, w, h );
        if (fill) {
            g.fill(shape);
        }
        else {
            g.draw(shape);
        }
        
    }

    
    /**
     * Clones this block.
     */
    public Object clone(){ 
        // The corners are handed out by reference, so the clone needs its own copies to stay
        // independent.
        BoxRender or = (BoxRender)super.clone();
        or.lowerLeft = (JCUnit.Point) lowerLeft.clone();
        or.upperRight = (JCUnit.Point) upperRight.clone();
        return or;
    }      
    

}
