package com.klg.jclass.page.render;

import com.klg.jclass.page.JCDrawStyle;
import com.klg.jclass.page.JCUnit;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A generic implementation of an ArcRender based on AWT.
 * @see BoxRender
 */
public class ArcRender extends Render implements Cloneable {

    /**
     * origin and bounds describe the square around the circle: origin is center minus radius, and
     * bounds is 2r by 2r.
     */
    protected JCUnit.Point center;
    protected JCUnit.Measure radius;
    protected double theta1;
    protected double theta2;
    protected JCDrawStyle style;
    protected boolean fill;
    

  /**
   * Creates a zero-size arc in points with a 0 to 360 sweep. style stays null until setStyle is
   * called.
   */
  public ArcRender() {
      bounds = new JCUnit.Dimension(JCUnit.POINTS);
      origin = new JCUnit.Point(JCUnit.POINTS);
      radius = new JCUnit.Measure(JCUnit.POINTS);
      center = new JCUnit.Point(JCUnit.POINTS);
      theta1 = 0;
      theta2 = 360;
      style = null;
     }
  
  public ArcRender(JCUnit.Point center, JCUnit.Measure r, double theta1,
                    double theta2, JCDrawStyle style) {
     // center and radius are cloned, so the arc keeps its own objects.
     this.center = (JCUnit.Point) center.clone();
     this.radius = (JCUnit.Measure) r.clone();
     this.theta1 = theta1;
     this.theta2 = theta2;
     this.style = style;
     // Example: center (100,100) with r 20 gives origin (80,80) and bounds 40x40, in the units of
     // the x measure.
     JCUnit.Measure x = center.getX();
     x.subtract(r);
     JCUnit.Measure y = center.getY();
     y.subtract(r);
     
     origin =  new JCUnit.Point(x.units, x.distance, y.distance);
     x.assign(r);
     x.multiply(2.0);
     
     bounds = new JCUnit.Dimension(x.units, x.distance, x.distance);
   }



    public JCUnit.Point getCenter() {
        return center;
    }

    /**
     * Sets the center of this arc, keeping radius the same.
     * @param c the new center point.
     */
    public void setCenter(JCUnit.Point c) {
        
        // c is stored without cloning. bounds are unchanged because the radius is the same.
        center = c;
        JCUnit.Measure x = center.getX();
        x.subtract(radius);
        JCUnit.Measure y = center.getY();
        y.subtract(radius);
        origin.setX(x);
        origin.setY(y);
    }

    /**
     * Gets the radius of this arc.
     */
    public JCUnit.Measure getRadius() {
        return radius;
    }

    /**
     * Sets the radius of this arc, keeping centerpoint of the arc the same.
     * @param m the new radius of this arc.
     */
    public void setRadius(JCUnit.Measure m)  {
        // assign updates the existing radius object in place rather than replacing it.
        radius.assign(m);
        JCUnit.Measure x = center.getX();
        x.subtract(m);
        JCUnit.Measure y = center.getY();
        y.subtract(m);
        origin.setX(x);
        origin.setY(y);
        // x is reused here to hold the diameter, which becomes both the width and the height.
        x.assign(m);
        x.multiply(2.0);
        
        bounds.setWidth(x);
        bounds.setHeight(x);
    }
    
    /**
     * Gets the starting angle of this arc.
     */

    public double getStartAngle() {
        return theta1;
    }

    /**
     * Sets the starting angle, in degrees, of this arc.
     * The angle could be positive or negative, and
     * positive degrees are measured counterclockwise
     * from east.
     * @param t1 the new starting angle.
     */
    public void setStartAngle(double t1) {
        theta1 = t1;
    }

    /**
     * Gets the ending angle of the arc.
     */
    public double getEndAngle() {
        return theta2;
    }

    /**
     * Sets the ending angle, in degrees, of this arc.
     * @param t2 the new ending angle.
     */
    public void setEndAngle(double t2) {
        theta2 = t2;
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

    public boolean isAtomic() {
        return true;
    }

    public void draw(Graphics2D g) {

        Color color;

        // A filled arc falls back to the foreground color. If no color is found, nothing is drawn.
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
        BasicStroke stroke;
        int lineStyle = style.getLineType();
        // Dashes and gaps are both the dash length, so a dash length of 3 gives 3 on and 3 off.
        if(lineStyle == 3) { // dashed
            float [] dp = new float[2];
            double d = style.getDashLength().getAs(JCUnit.POINTS);
            dp[0] = (float) d;
            dp[1] = (float) d;

            stroke = new BasicStroke(  (float)(lw), BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, (float) 10.0f,
                                        dp, (float) 0);
        }
            
        else if(lineStyle == 4) { // double
            // The line spacing specifies the line spacing in the middle of the
            // two that is broken up.  The line width specifys the width of the
            // two lines.  The two line widths are added to the line spacing.
            double sSpacing = 2.0*lw + style.getLineSpacing().getAs(JCUnit.POINTS);
            stroke = new BasicStroke( (float) sSpacing, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER );


        }
        else if(lineStyle == 2) {
                
            // With a sweep of 360 or more the two ends meet. Butt caps keep square caps from
            // adding length past the ends.
            if(theta2 - theta1 >= 360) {
                stroke = new BasicStroke(  (float)(lw), BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER );
            }
            else {
                stroke = new BasicStroke(  (float)(lw), BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER );
            }
        }
        else {
            // unsupported line type
            return;
        }
            
        g.setStroke(stroke);

        // translate the postions and dims into points
        int x =  (int) JCUnit.getAsPoints(origin.units, origin.x);
        int y =  (int) JCUnit.getAsPoints(origin.units, origin.y);
        int w =  (int) JCUnit.getAsPoints(bounds.units, bounds.width);
        int h =  (int) JCUnit.getAsPoints(bounds.units, bounds.height);

        if (fill) {
           
 // theta2 is the end angle, so the arc's extent is theta2 - theta1 degrees.
 g.fillArc(x, y,w, h ,(int) theta1, (int) theta2 - (int) theta1);
 
        }
        else {
 g.drawArc(x, y, w, h,(int) theta1, (int) theta2 - (int) theta1);
 
        }

    }
    
    /**
     * Clones this arc.
     */
    public Object clone(){ 
        // radius is changed in place by setRadius, so the copy needs its own radius and center.
        ArcRender or = (ArcRender) super.clone();
        or.radius = (JCUnit.Measure) radius.clone();
        or.center = (JCUnit.Point) center.clone();
        return or;
    }      
    
}
