/*
 * Draws a flat grid through a Channel and reports its bounds. render pushes the matrix and turns
 * the drawing plane according to which component of normal is nonzero. It then draws, in order,
 * the background (an image or a filled rectangle), the horizontal lines, the vertical lines and
 * the border, and pops the matrix. Line positions come either from a connected offset that gives
 * one position per index, or from a fixed spacing that also sets the line count. The channel taken
 * from the build action is kept in a field for the draw helpers, so they only work during render.
 * getBoundingBox applies the same plane choice to the box it reports.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AGrid;
import com.ralnoro.graphics.util.gtk.ATransform;
import com.ralnoro.graphics.util.gtk.GridStyle;
import com.ralnoro.graphics.util.gtk.LineStyle;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

public class Grid extends AGrid {

    /**
     * Set at the start of each render and read by every draw helper; between renders it still
     * holds the last render's channel.
     */
    protected Channel channel;

    public Grid() {
        super(new Transform());
    }
    
    /**
     * Orients the default grid by normal; render and getBoundingBox test normal.x first, then
     * normal.y, and otherwise keep the xy plane.
     */
    public Grid(Vec3d normal) {
        this();
        setNormal(normal);
    }
    
    public void render(ABuildAction buildAction) {
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        channel = ba.getChannel();
        channel.glPushMatrix();
        
        // Passed to drawBackground as the quad normal's z; it is negated in the two rotated cases.
        double zNormalComponent;
        // x wins over y, so a normal such as (1,1,0) is handled as x-facing. Rotating -90 degrees
        // about y carries the grid's local x axis onto z.
        if (!ATransform.isZero(normal.x)) {
            zNormalComponent = -normal.x;
            channel.glRotate(-90.0, 0.0, 1.0, 0.0);
        }
        else if (!ATransform.isZero(normal.y)) {
            zNormalComponent = -normal.y;
            channel.glRotate(90.0, 1.0, 0.0, 0.0);
        } else {
            zNormalComponent = normal.z;
        }
                
        // A background image, when present, replaces the filled rectangle; it is sized to the
        // grid's width and height, and the background color becomes its raster background.
        if (style.isBackgroundOn()) {
            if (style.getBackgroundImage() != null) {
                Image.drawImage(channel, 
                                style.getBackgroundImage(), 
                                0, 
                                3, 
                                1,
                                true,
                                getWidth(), 
                                getHeight(),
                                style.getBackgroundColor());
            } else {
                drawBackground(backgroundHorizontalOrigin, 
                                backgroundVerticalOrigin, 
                                0, 
                                backgroundHorizontalOrigin + getWidth(), 
                                backgroundVerticalOrigin + getHeight(), 
                                0.0,
                                0.0,
                                0.0,
                                zNormalComponent,
                                style);
            }
        }
                
        // Each line set is entered if either its major or its minor style is visible; the helper
        // then checks each style again for every line.
        if (style.getHorizontalMajorLineStyle().isVisible() || 
            style.getHorizontalMinorLineStyle().isVisible()) {
            renderHorizontalGridLines();
        }
                
        if (style.getVerticalMajorLineStyle().isVisible() || 
            style.getVerticalMinorLineStyle().isVisible()) {
            renderVerticalGridLines();
        }
        
        // The border is drawn after the lines, so it lies on top of them.
        if (style.isBorderOn()) {
            drawBorder(backgroundHorizontalOrigin, 
                        backgroundVerticalOrigin, 
                        backgroundHorizontalOrigin + getWidth(),
                        backgroundVerticalOrigin + getHeight());
        }
        // Pops the matrix pushed at the start, so the rotation does not carry into later drawing
        // on the channel.
        channel.glPopMatrix();
    }
    
    private void renderHorizontalGridLines() {
        int objectIndex = 0;
        double prevValue = horizontalOrigin;
        int numOfMinGrids = style.getMinorGridLineCount();
        // Horizontal lines sit at y positions, so prevValue starts at verticalOrigin. It tracks
        // the last drawn line, so that minor lines fill the gap between neighbouring lines.
        prevValue = verticalOrigin;
        double yClipStartValue = yClipStart.getValue();
        double yClipEndValue = yClipEnd.getValue();
        
        boolean lineOffsetConnected = horizontalLineOffset.isConnected();
        double offsetValue = horizontalLineOffset.getValue();
        // With fixed spacing the count comes from the height. Height 10 and offset 2 give 10/2 - 1
        // = 4 lines, at origin+2, +4, +6 and +8. The gap up to the top edge is filled after the
        // loop. A zero or negative offset leaves horizontalLineCount as it was.
        if (!lineOffsetConnected && offsetValue > 0) {
            horizontalLineCount = (int) (getHeight()/offsetValue) - 1;
        }
        // The first fixed-spacing line lies one offset above the origin, not on the lower edge.
        double value = offsetValue + prevValue;
        
        for (objectIndex = 0; objectIndex < horizontalLineCount; objectIndex++) {
            // A MissingValueException skips the rest of the iteration, so prevValue and value are
            // not updated for that index.
            try {
                // A connected offset supplies an absolute position for each index, so no spacing
                // is added.
                if (lineOffsetConnected) {
                    value = horizontalLineOffset.getValue(objectIndex);
                }
                // A line outside the clip range is not drawn, but with fixed spacing value still
                // advances. prevValue stays put, so the next drawn line's minor lines span back to
                // the last drawn line.
                if (value < yClipStartValue || value > yClipEndValue) {
                    if (!lineOffsetConnected) {
                        value += horizontalLineOffset.getValue();
                    }
                    continue;
                }
                if (style.getHorizontalMajorLineStyle().isVisible()) {
                    LineStyle ls = style.getHorizontalMajorLineStyle();
                    drawHorizontalMajorLine(horizontalOrigin, value,
                                horizontalOrigin + getWidth(), value,
                                ls.getWidth(),
                                ls.getColor(), 
                                ls.getStipplePattern(),
                                ls.getStippleFactor());
                }
                if (style.getHorizontalMinorLineStyle().isVisible()) {
                    // The gap is split into numOfMinGrids+1 parts. For example, a gap of 2 with 3
                    // minor lines gives 0.5, placing minor lines at prev+0.5, +1.0 and +1.5.
                    double minTicDelta = (value - prevValue)/(numOfMinGrids+1);
                    // Two coinciding positions give a zero delta; no minor lines are drawn, and
                    // the position still moves on.
                    if (minTicDelta == 0) {
                        prevValue = value;
                        if (!lineOffsetConnected) {
                           value += horizontalLineOffset.getValue();
                        }
                        continue;
                    }
                    // With linked attributes, minor lines take the horizontal major style.
                    LineStyle ls = style.isLinkedLineAttributes()? 
                            style.getHorizontalMajorLineStyle()
                            : style.getHorizontalMinorLineStyle();
                    for (int i = 1; i <= numOfMinGrids; i++) {
                        drawHorizontalMinorLine(horizontalOrigin, 
                               prevValue + minTicDelta * i, 
                               horizontalOrigin + getWidth(),
                               prevValue + minTicDelta * i,
                               ls.getWidth(),
                               ls.getColor(), 
                               ls.getStipplePattern(),
                               ls.getStippleFactor());
                    }
                }
                // Updated after drawing, so the next gap starts at this line.
                prevValue = value;
                if (!lineOffsetConnected) {
                    value += horizontalLineOffset.getValue();
                }
            } catch (MissingValueException mve) {}
        }// end for objectIndex
        // Fills the strip between the last line and the top edge with minor lines. For example,
        // prevValue 8, top 10 and 3 minor lines give a delta of 0.5 and lines at 8.5, 9.0 and 9.5.
        if (style.getHorizontalMinorLineStyle().isVisible() &&
            verticalOrigin + getHeight() > prevValue) {
            double minTicDelta = (verticalOrigin + getHeight() - prevValue)/(numOfMinGrids+1);
            LineStyle ls = style.isLinkedLineAttributes()? 
                            style.getHorizontalMajorLineStyle()
                            : style.getHorizontalMinorLineStyle();
            for (int i = 1; i <= numOfMinGrids; i++) {
                drawHorizontalMinorLine(horizontalOrigin, 
                                prevValue + minTicDelta * i, 
                                horizontalOrigin + getWidth(),
                                prevValue + minTicDelta * i,
                                ls.getWidth(),
                                ls.getColor(), 
                                ls.getStipplePattern(),
                                ls.getStippleFactor());
            }
        }
    }
    
    private void renderVerticalGridLines() {
        int objectIndex;
        double prevValue;
        // Vertical lines sit at x positions, so both the position and the previous line start at
        // horizontalOrigin.
        double value = prevValue = horizontalOrigin;
        int numOfMinGrids = style.getMinorGridLineCount();
        boolean lineOffsetConnected = verticalLineOffset.isConnected();
        double offsetValue = verticalLineOffset.getValue();
        // The same count rule as the horizontal lines, using the width: width 12 and offset 3 give
        // 3 lines.
        if (!lineOffsetConnected && offsetValue > 0) {
            verticalLineCount = (int) (getWidth()/offsetValue) - 1;
        }
        value += offsetValue;

        for (objectIndex = 0; objectIndex < verticalLineCount; objectIndex++) {
            try {
                if (lineOffsetConnected) {
                    value = verticalLineOffset.getValue(objectIndex);
                }
                if (style.getVerticalMajorLineStyle().isVisible()) {
                    // With linked attributes, every vertical line, major or minor, uses the
                    // horizontal major style.
                    LineStyle ls = style.isLinkedLineAttributes()? 
                            style.getHorizontalMajorLineStyle()
                            : style.getVerticalMajorLineStyle();
                               drawVerticalMajorLine(value, verticalOrigin, 
                                          value, getHeight() + verticalOrigin,
                                          ls.getWidth(),
                                          ls.getColor(), 
                                          ls.getStipplePattern(),
                                          ls.getStippleFactor());
                }

                if (style.getVerticalMinorLineStyle().isVisible()) {
                    double minTicDelta = (value - prevValue)/(numOfMinGrids+1);
                    LineStyle ls = style.isLinkedLineAttributes()? 
                            style.getHorizontalMajorLineStyle()
                            : style.getVerticalMinorLineStyle();
                    // A zero delta, from coinciding positions, draws no minor lines for this gap.
                    if (minTicDelta != 0) {
                       for (int i = 1; i <= numOfMinGrids; i++) {
                           drawVerticalMinorLine(prevValue + minTicDelta * i, verticalOrigin, 
                                         prevValue + minTicDelta * i, 
                                         getHeight() + verticalOrigin,
                                         ls.getWidth(),
                                         ls.getColor(), 
                                         ls.getStipplePattern(),
                                         ls.getStippleFactor());
                       }
                    }
                }
                prevValue = value;
                if (!lineOffsetConnected) {
                    value += verticalLineOffset.getValue();
                }
        } catch (MissingValueException mve) {}
        }

        // Fills the strip from the last line to the right edge at horizontalOrigin + width, using
        // the same split into numOfMinGrids+1 parts.
        if (style.isVerticalMinorLinesOn() &&
            horizontalOrigin + getWidth() > prevValue) {
            double minTicDelta = (horizontalOrigin + getWidth() - prevValue)/(numOfMinGrids+1);
            LineStyle ls = style.isLinkedLineAttributes()? 
                            style.getHorizontalMajorLineStyle()
                            : style.getVerticalMinorLineStyle();            
            for (int i = 1; i <= numOfMinGrids; i++) {
                drawVerticalMinorLine(prevValue + minTicDelta * i, 
                              verticalOrigin, 
                              prevValue + minTicDelta * i, 
                              getHeight() + verticalOrigin,
                              ls.getWidth(),
                              ls.getColor(), 
                              ls.getStipplePattern(),
                              ls.getStippleFactor());            }
        }
    }
    
    /**
     * Get the bounding box of the grid
     * @param bBoxAction The bounding box action to use. 
     * The bounding box is computed in object space (before applying the model to world matrix)
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
        // The action's pt1 and pt2 are reused as scratch vectors for size and center, so their
        // previous contents are overwritten.
        Vec3d size = bBoxAction.pt1;
        Vec3d center = bBoxAction.pt2;

        size.x = getWidth();
        size.y = getHeight();
        // The grid is flat, so it has zero depth before the plane choice is applied.
        size.z = 0;

        center.x = horizontalOrigin + getWidth()/2.0;
        // The center's y includes verticalOrigin, as its x includes horizontalOrigin.
        center.y = verticalOrigin + getHeight() /2.0;
        center.z = 0;
         
        // Applies render's rotation. With an x-facing normal the width lies along z, so the x
        // extent moves into z and x becomes 0. For example, horizontalOrigin 1 and width 4 give
        // center.z 3 and size.z 4.
        if (!ATransform.isZero(normal.x)) {
            center.z = center.x;
            center.x = 0;
            size.z = size.x;
            size.x = 0;
        }
        else if (!ATransform.isZero(normal.y)) {
            center.z = center.y;
            center.y = 0;
            size.z = size.y;
            size.y = 0;
        }

        BoundingBox bb = new BoundingBox();
        bb.setCenter(center);
        bb.setSize(size);
        
        // The box is merged both into the element's bounding box and into the action's projection.
        BoundingBox box = bBoxAction.getElementBoundingBox();
        box.union(bb);
        bBoxAction.unionProjection(bb);
    }

    /**
     * Each of the four line helpers draws a segment at z = 0 in the grid plane through
     * LineSegment. They are protected, so a subclass can override one kind of line.
     */
    protected void drawVerticalMajorLine(double beginX, double beginY, double endX, double endY,
                                    int w, Color color,  
                                    int stipplePattern, 
                                    int stippleFactor) {
        LineSegment.drawLineSegment(channel,
                                    beginX, beginY, 0.0,
                                    endX, endY, 0.0,
                                    color,
                                    w,
                                    stipplePattern,
                                    stippleFactor);
    }
    
    protected void drawVerticalMinorLine(double beginX, double beginY, double endX, double endY,
                                int w, Color color,  
                                int stipplePattern, 
                                int stippleFactor) {
        LineSegment.drawLineSegment(channel,
                                    beginX, beginY, 0.0,
                                    endX, endY, 0.0,
                                    color,
                                    w,
                                    stipplePattern,
                                    stippleFactor);
    }
    
    protected void drawHorizontalMajorLine(double beginX, double beginY, double endX, double endY,
                                int w, Color color,  
                                int stipplePattern, 
                                int stippleFactor) {
        LineSegment.drawLineSegment(channel,
                                    beginX, beginY, 0.0,
                                    endX, endY, 0.0,
                                    color,
                                    w,
                                    stipplePattern,
                                    stippleFactor);
    }
    
    protected void drawHorizontalMinorLine(double beginX, double beginY, double endX, double endY,
                                int w, Color color,  
                                int stipplePattern, 
                                int stippleFactor) {
        LineSegment.drawLineSegment(channel,
                                    beginX, beginY, 0.0,
                                    endX, endY, 0.0,
                                    color,
                                    w,
                                    stipplePattern,
                                    stippleFactor);
    }
    
    /**
     * Attributes are pushed here and popped at the end, so the polygon mode and color set here do
     * not stay on the channel.
     */
    protected void drawBackground(double llx, double lly, double llz, 
                                  double urx, double ury, double urz, 
                                  double normalx, double normaly, double normalz, 
                                  GridStyle gridStyle) {
        channel.glPushAttrib(0);
     
        channel.glPolygonMode(3);
        if( gridStyle.isGradientOn() ) {
            // The gradient uses both background colors, with alpha scaled from 0–255 to 0–1; for
            // example, 128 becomes about 0.50.
            channel.glRect(llx, lly,
                           gridStyle.getBackgroundColor(), gridStyle.getBackgroundColor().getAlpha()/255f,
                           urx, ury,
                           gridStyle.getBackgroundColor2(), gridStyle.getBackgroundColor2().getAlpha()/255f,
                           gridStyle.getGradientDirection());
        } else {
            channel.glColor(gridStyle.getBackgroundColor());
     
            channel.glBegin(2);
     
            channel.glNormal(normalx, normaly, normalz);
     
            // When normalz is not positive the corners are listed in reverse order, so the winding
            // follows the side the normal faces.
            if (normalz > 0) {
                channel.glVertex(llx, lly, llz);
                channel.glVertex(urx, lly, urz);
                channel.glVertex(urx, ury, urz);
                channel.glVertex(llx, ury, llz);
            } else {
                channel.glVertex(llx, lly, llz);
                channel.glVertex(llx, ury, llz);
                channel.glVertex(urx, ury, urz);
                channel.glVertex(urx, lly, urz);
            }
            channel.glEnd();
        }
     
        channel.glPopAttrib();
    }
    
    protected void drawBorder(double llx, double lly, double urx, double ury) {
        // With linked attributes the border also uses the horizontal major line style.
        LineStyle ls = style.isLinkedLineAttributes()?
                style.getHorizontalMajorLineStyle()
                : style.getBorderLineStyle();
        int stippleFac = ls.getStippleFactor();
        int stipplePat = ls.getStipplePattern();
        // A pattern whose low 16 bits are all set draws a solid line. Stippling is therefore
        // enabled only for a positive factor and a pattern that is not all ones.
        boolean stippleNeeded = stippleFac > 0 && ((stipplePat & 0xffff) != 0xffff);
        if (stippleNeeded) {
           channel.glEnable(6);
           channel.glLineStipple(stippleFac,(short)stipplePat);
        }
        
        // The first path draws the outline as a vertex strip, repeating the first corner to close
        // it. The other path lists the four corners once under a separate polygon mode.
        if (channel.getBackbufferId() == -1) {
            channel.glColor(ls.getColor());
            channel.glLineWidth(ls.getWidth());
            channel.glBegin(1);
                channel.glVertex(llx, lly);
                channel.glVertex(urx, lly);
                channel.glVertex(urx, ury);
                channel.glVertex(llx, ury);
                channel.glVertex(llx, lly);
            channel.glEnd(); 
        } else {
            channel.glColor(ls.getColor());
            channel.glLineWidth(ls.getWidth());
            channel.glPolygonMode(2);
            channel.glBegin(2); 
                channel.glVertex(llx, lly);
                channel.glVertex(urx, lly);
                channel.glVertex(urx, ury);
                channel.glVertex(llx, ury);
            channel.glEnd(); 
        }
        // Disables only what this method enabled.
        if (stippleNeeded) {
            channel.glDisable(6);
        }
    }

}
