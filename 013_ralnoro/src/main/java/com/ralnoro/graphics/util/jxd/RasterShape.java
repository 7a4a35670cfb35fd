/*
 * A shape drawn as a width x height rectangle of pixels anchored at one object-space point.
 * computeScreen projects loc into screen, sets zmin, zmax and a 1 x 1 bbox from it, and flags
 * clipping. getScreenCoords and pick then place the rectangle around that pixel through
 * computeAlignmentInfo, using halign and valign.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

abstract class RasterShape extends Shape
{
    /**
     * Every instance shares this object as its normal, so it must not be modified.
     */
    private static final Point4 negativeZ = new Point4(0, 0, 1, 1);
    
    protected Image image;
    protected Point4 loc = new Point4();
    protected Point4 screen = new Point4();
    protected int halign;
    protected int valign;
    protected int width;
    protected int height;
    protected Color backgroundColor = null;
    protected Color backgroundEdgeColor = null;
    
    RasterShape() {
        normal = negativeZ;
    }

    protected void init(double x, double y, double z) {
        // dscr holds screen itself, so later computeScreen results appear through dscr without
        // copying.
        dscr = new Point4[1];
        dscr[0] = screen;
        loc.set(x,y,z,1.0);
        clip = false;
    }

    public void setHorizontalAlignment(int align) {halign = align;}
    public void setVerticalAlignment(int align) {valign = align;}
    /**
     * t is set to 1 so that a matrix's translation row applies to the position.
     */
    public void setPosition(double x, double y, double z) { loc.set(x,y,z,1); }
    public void setBackgroundColor(Color color) {backgroundColor = color;}
    public void setBackgroundEdgeColor(Color color) {backgroundEdgeColor = color;}

    public void computeScreen(Channel ch)
    {
        super.computeScreen(ch);
        name = ch.state.currentName;
        screen.set(loc);
        ch.trans.Object2Window(screen);
        zmin = zmax = screen.z;
        bbox.setBounds((int)screen.x, (int)screen.y,1,1);
        // Clipped when the projected depth falls outside 0..1.
        clip = (zmin < 0.0 || zmax > 1.0);
    }

    public int getVertexCount(State state){
        return 4;
    }

    public Point4 getScreenCenter() {
        return screen;
    }

    public Point4 [] getScreenCoords(State state) {

        // Fills and returns the shared state.ptArray, whose contents last only until the next
        // call. right holds the aligned left x.
        Point4 [] r = state.ptArray;
        // Screen x and y are truncated to ints, so 10.7 becomes 10.
        double info[] = computeAlignmentInfo(state,state.ch.getBackbufferGC(), (int) screen.x, (int) screen.y);
        double right = info[0];
        double top = info[4];
        double width = info[2];
        double height = info[3];

        r[0].set(right, top, screen.z,1);
        r[1].set(right, top+height, screen.z, 1);
        r[2].set(right + width, top+height, screen.z, 1);
        r[3].set(right + width, top, screen.z, 1);

        return r;
    }

    public boolean pick(State state, Graphics bgc, Rectangle aperture)
    {
        double info[] = computeAlignmentInfo(state, bgc, (int) screen.x, (int) screen.y);

        Rectangle bounds = state.rt1;
        bounds.setBounds((int)info[0], (int)info[4], (int)info[2], (int)info[3]);
        // The rectangle is cut to clipRect before the aperture test.
        Rectangle clippedBounds = state.ApplyClip(clipRect, bounds);
        return aperture.intersects(clippedBounds);

    }

    public double getZmin(){
        return screen.z;
    }

    public double getZmax(){
        return screen.z;
    }

    /**
     * Returns {left x, top y, width, height, top y}; state and gc are not read. Example: width 40,
     * height 20, halign 1 and valign 3 at (100, 50) give {80, 30, 40, 20, 30}. Other halign or
     * valign values leave the anchor as the left or top edge, and width / 2 is integer division,
     * so 41 halves to 20.
     */
    protected double [] computeAlignmentInfo (State state, Graphics gc, double x, double y ) {
        double info[]= new double[5];
        double xo = 0;
        double yo = 0;

        // horizontal: 1 = center, 2 = right
        switch (halign) {
            case 1:
                xo -= width / 2;
                break;
            case 2:
                xo -= width;
                break;
            default:
                // do nothing
        }
        // vertical: 1 = middle, 3 = bottom
        switch (valign) {
            case 1:
                yo -= height / 2;
                break;
            case 3:
                yo -= height;
                break;
            default:
                // do nothing
        }
        info[2] = width;
        info[3] = height;
        info[4] = y + yo;
        info[0] = x + xo;
        info[1] = y + yo;
        return info;
    }
}
