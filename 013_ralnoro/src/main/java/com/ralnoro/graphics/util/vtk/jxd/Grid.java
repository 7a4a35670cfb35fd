/*
 * Draws a flat rectangular grid into a JXD channel and reports its bounds. render pushes a matrix
 * and turns the plane to face the first nonzero normal component, x before y, with z as the
 * fallback. It then draws an optional background, the vertical and then the horizontal major and
 * minor lines, and an optional border, and pops the matrix. The line positions come either from
 * one repeated step or from per-index values. getBoundingBox applies the same orientation rule.
 * The draw helpers read the channel field that render sets, so they only work during a render
 * call.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.vtk.AGrid;
import com.ralnoro.graphics.util.vtk.ATransform;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 * A Grid is a 2D rectangular plane with grid lines. It is implemented using 3D
 * line segments.
 *
 */
public class Grid extends AGrid {
  /**
   * Set at the start of render and read by every draw helper, so it holds whichever channel was
   * used most recently.
   */
  protected Channel channel;


/**
 * Constructs a Grid instance with default values for all properties.
 */
  public Grid() {
    super(new Transform());
  }

  
/**
 * Constructs a Grid facing the given normal.
 */
  public Grid(Vec3d normal) {
    this();
    setNormal(normal);
  }


  public void render(ABuildAction buildAction) {
    // Called by a Transform instance during its update.
    int index = 0;
    double minTicDelta;
    double offset, prevOffset;
    int numOfMinGrids;
    boolean connected;
    BuildAction ba = BuildAction.castBuildAction(buildAction);
    channel = ba.getChannel();
    channel.glPushMatrix();
    double zNormalComponent;
    // Only the first nonzero component picks the orientation. zNormalComponent keeps that
    // component's sign, which later orients the background and the sign of the line offset.
    if (!ATransform.isZero(normal.x)) {
      zNormalComponent = normal.x;
      // Lines are drawn in xy at the origins. The last translate removes the origins, the rotation
      // turns the plane, and the first translate places it. A horizontal position a past
      // horizontalOrigin lands at z = horizontalOrigin + width - a, which is reversed but covers
      // the z span that getBoundingBox reports.
      channel.glTranslate(0., verticalOrigin, horizontalOrigin + width);
      channel.glRotate(90., 0., 1., 0.);
      channel.glTranslate(-horizontalOrigin, -verticalOrigin, 0);
    } else if (!ATransform.isZero(normal.y)) {
      zNormalComponent = normal.y;
      // Same scheme for the y normal: a vertical position b past verticalOrigin lands at z =
      // verticalOrigin + height - b, at y = 0.
      channel.glTranslate(horizontalOrigin, 0., height + verticalOrigin);
      channel.glRotate(-90., 1., 0., 0.);
      channel.glTranslate(-horizontalOrigin, -verticalOrigin, 0.);
    } else {
      zNormalComponent = normal.z;
    }

    // After the background is drawn, the lines are pushed a small distance along the normal so
    // they do not lie exactly on the filled quad. For example, a width of 10 gives an offset of
    // 0.001 times the normal component.
    if (style.isBackgroundOn()) {
        drawBackground(backgroundHorizontalOrigin, backgroundVerticalOrigin, 0, 
            backgroundHorizontalOrigin+width, backgroundVerticalOrigin+height, 0, 
            0, 0, zNormalComponent, style.getBackgroundColor());
        // offset the grid lines slightly from the background
        channel.glTranslate(0, 0, zNormalComponent * width/10000.);
    }

    // Draw the vertical grid lines
    prevOffset = horizontalOrigin;
    numOfMinGrids = style.getMinorGridLineCount();
    connected = verticalLineOffset.isConnected();
    offset = verticalLineOffset.getValue();
    // With a single repeated step, the count is derived from it, excluding a line on the far edge.
    // For example, width 10 and step 2 give 10/2 - 1 = 4 lines, at +2, +4, +6 and +8. A step of
    // zero or less leaves the stored count unchanged.
    if (!connected) {
      if (offset > 0) {
        verticalLineCount = (int) (width / offset);
        verticalLineCount--;
      }
    }
    offset += prevOffset;

    for (index = 0; index < verticalLineCount; index++) {
      try {
        if (connected) {
            offset = verticalLineOffset.getValue(index);
        } 

        // Draw the major grid line
        drawVerticalMajorLine (offset, verticalOrigin, offset, height + verticalOrigin, 
            style.getLineWidth(), style.getMajorLineColor(), 
            style.getStipplePattern(), style.getStippleFactor());

        // Draw the minor grid lines
        if (style.isVerticalMinorLinesOn()) {
          // Minor lines split the gap since the previous major line evenly. For example, a gap of
          // 2 with 3 minor lines gives a step of 0.5, so lines fall at +0.5, +1 and +1.5. A zero
          // gap from two equal offsets draws no minor lines.
          minTicDelta = (offset - prevOffset) / (numOfMinGrids + 1);
          if (minTicDelta != 0) {
            for (int i = 1; i <= numOfMinGrids; i++)
                drawVerticalMinorLine(prevOffset + minTicDelta * i, verticalOrigin, 
                    prevOffset + minTicDelta * i, height + verticalOrigin, 
                    style.getMinorLineWidth(), style.getMinorLineColor(), 
                    style.getMinorStipplePattern(), style.getMinorStippleFactor());
          }
        }
        
        // This becomes the left end for the next gap and for the trailing span after the loop.
        prevOffset = offset;
        if (!connected)
            offset += verticalLineOffset.getValue();
      } catch (MissingValueException mve) {
        // A missing value is not drawn.
      }
    }
    
    // Draw the minor grid lines
    if ((style.isVerticalMinorLinesOn()) && 
        (horizontalOrigin + width > prevOffset)) {
      // The span from the last major line to the far edge gets its own minor lines. In the example
      // above, the span runs from +8 to +10. The guard ensures the span is positive, so no zero
      // check is needed here.
      minTicDelta = (horizontalOrigin + width - prevOffset)/(numOfMinGrids + 1);
      for (int i = 1; i <= numOfMinGrids; i++)
        drawVerticalMinorLine(prevOffset + minTicDelta * i, verticalOrigin, 
            prevOffset + minTicDelta * i, height + verticalOrigin, 
            style.getMinorLineWidth(), style.getMinorLineColor(), 
            style.getMinorStipplePattern(), style.getMinorStippleFactor());
    }

    // Draw the horizontal grid lines
    prevOffset = verticalOrigin;
    connected = horizontalLineOffset.isConnected();
    offset = horizontalLineOffset.getValue();
    
	// Same count rule as the vertical lines, applied to height.
	if (!connected) {
	  if(offset > 0) {
        horizontalLineCount = (int) (height / offset);
        horizontalLineCount--;
	  }
	}
    offset += prevOffset;

    for (index = 0; index < horizontalLineCount; index++) {
      try {
        if (connected)
            offset = horizontalLineOffset.getValue(index);
                
        // Draw the major grid line
        drawHorizontalMajorLine (horizontalOrigin, offset, 
                                 horizontalOrigin + width, offset, 
                                 style.getLineWidth(), 
                                 style.getMajorLineColor(), 
                                 style.getStipplePattern(), 
                                 style.getStippleFactor());

        // Draw the minor grid lines
        if (style.isHorizontalMinorLinesOn()) {
          // Same even split as for the vertical lines, measured along the vertical axis.
          minTicDelta = (offset - prevOffset)/(numOfMinGrids + 1);
          if (minTicDelta != 0) {
            for (int i = 1; i <= numOfMinGrids; i++)
                drawHorizontalMinorLine (horizontalOrigin, prevOffset + minTicDelta * i, 
                                         horizontalOrigin + width, prevOffset + minTicDelta * i, 
                                         style.getMinorLineWidth(), 
                                         style.getMinorLineColor(), 
                                         style.getMinorStipplePattern(), 
                                         style.getMinorStippleFactor());
          }
        }
        
        prevOffset = offset;
        if (!connected)
            offset += horizontalLineOffset.getValue();
      } catch (MissingValueException mve) {
        // A missing value is not drawn.
      }
    }

    // Draw the minor grid lines
    if ((style.isHorizontalMinorLinesOn()) && 
        (verticalOrigin + height > prevOffset)) {
      // Trailing minor lines up to the top edge. Their span is positive because of the guard.
      minTicDelta = (verticalOrigin + height - prevOffset)/(numOfMinGrids + 1);
      for (int i = 1; i <= numOfMinGrids; i++)
        drawHorizontalMinorLine (horizontalOrigin, prevOffset + minTicDelta * i, 
        						 horizontalOrigin + width, prevOffset + minTicDelta * i, 
        						 style.getMinorLineWidth(), 
        						 style.getMinorLineColor(), 
        						 style.getMinorStipplePattern(), 
        						 style.getMinorStippleFactor());
    }
    
    // The border uses the background origins, not the grid origins, so it outlines the background
    // rectangle.
    if (style.isBorderOn()) {
      // draw the border
      drawBorder(backgroundHorizontalOrigin, backgroundVerticalOrigin, 
          backgroundHorizontalOrigin + width, backgroundVerticalOrigin + height,
          style.getMajorLineColor());
    }
    // Balances the push at the start of render. Every path through the method reaches here,
    // because missing values are caught inside the loops.
    channel.glPopMatrix();
    return;
  }


  /**
   * Writes a size into pt1 and a center into pt2, then merges them into the element's box. One
   * size component is always 0 because the grid is flat. For an x or y normal, the horizontal or
   * vertical extent moves to z, matching the transform in render.
   */
  public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
    Vec3d size = bBoxAction.pt1;
    Vec3d center = bBoxAction.pt2;
    size.x = width;
    size.y = height;
    size.z = 0;
    center.x = horizontalOrigin + width/2.0;
    center.y = verticalOrigin + height/2.0;
    center.z = 0;
    if (!ATransform.isZero(normal.x)) {
        center.z = center.x;
        center.x = 0;
        size.z = size.x;
        size.x = 0;
    } else if (!ATransform.isZero(normal.y)) {
        center.z = center.y;
        center.y = 0;
        size.z = size.y;
        size.y = 0;
    }
    BoundingBox box = bBoxAction.getElementBoundingBox();
    box.union(center, size);
  }

  
  /**
   * All four line helpers make the same call at z = 0 in the plane's local frame. Because they are
   * protected and separate, a subclass can change one kind of line without touching the others.
   */
  protected void drawVerticalMajorLine (double beginX, double beginY, 
                                        double endX, double endY, 
                                        int width, Color color, 
                                        int stipplePattern, int stippleFactor) {
      LineSegment.drawLineSegment(channel, beginX, beginY, 0, endX, endY, 0, 
              color, width, stipplePattern, stippleFactor);
      return;
  }
 
  
  protected void drawVerticalMinorLine (double beginX, double beginY, 
                                        double endX, double endY, 
                                        int width, Color color, 
                                        int stipplePattern, int stippleFactor) {
      LineSegment.drawLineSegment(channel, beginX, beginY, 0, endX, endY, 0, 
              color, width, stipplePattern, stippleFactor);
      return;
  }
  

  protected void drawHorizontalMajorLine (double beginX, double beginY, 
                                          double endX, double endY, 
                                          int width, Color color, 
                                          int stipplePattern, int stippleFactor) {
      LineSegment.drawLineSegment(channel, beginX, beginY, 0, endX, endY, 0, 
              color, width, stipplePattern, stippleFactor);
      return;
  }
  
  
  protected void drawHorizontalMinorLine (double beginX, double beginY, 
                                          double endX, double endY, 
                                          int width, Color color, 
                                          int stipplePattern, int stippleFactor) {
    LineSegment.drawLineSegment(channel, beginX, beginY, 0, endX, endY, 0, 
            color, width, stipplePattern, stippleFactor);
    return;
  }
  
  /**
   * Reverses the vertex order when normalz is not positive, so the quad's winding follows the sign
   * of the normal passed in. The attribute push and pop bracket the color and polygon mode set
   * here.
   */
  protected void drawBackground(double llx, double lly, double llz, 
          double urx, double ury, double urz, double normalx, 
          double normaly, double normalz, Color color) {
    channel.glPushAttrib(0);
    channel.glColor(color);
    channel.glPolygonMode(3);
    channel.glBegin(2);
    channel.glNormal(normalx, normaly, normalz);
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
    channel.glPopAttrib();
  }
  
  /**
   * Emits five vertices, with the last repeating the first to close the outline.
   */
  protected void drawBorder(double llx, double lly, double urx, double ury, Color color) {
    channel.glColor(color);
    channel.glBegin(1);
    channel.glVertex(llx, lly);
    channel.glVertex(urx, lly);
    channel.glVertex(urx, ury);
    channel.glVertex(llx, ury);
    channel.glVertex(llx, lly);
    channel.glEnd();
  }
  
}
