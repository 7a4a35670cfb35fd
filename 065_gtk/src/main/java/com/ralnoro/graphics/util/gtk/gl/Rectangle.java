package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ARectangle;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
  * Draw a rectangle.
  **/

public class Rectangle extends ARectangle {

  /**
    * Create a rectangle.
    **/

  public Rectangle() {
    super(new Transform());
  }

  /**
    * Draw a rectangle to a specified graphics channel, origin of the rectangle
    * is located at the coordinates (0, 0, 0).
    *
    * @param channel  Graphics drawing destination.
    * @param sizeX    Width of rectangle.
    * @param sizeY    Height of rectangle.
    * @param color    Rectangle interior color.
    * @param edgeColor Rectangle edge color.
    * @param edgeOn   Enable/disable edge drawing for the rectangle.
    * @param fillOn   Enable/disable fill drawing for the rectangle.
    * @param origin   Specify which point of the rectangle lies at the
    *                 origin coordinates.
    **/

  public static void drawRectangle(Channel channel, double sizeX, double sizeY,
                                   java.awt.Color color, java.awt.Color edgeColor,
                                   boolean edgeOn, boolean fillOn, int origin) {

    drawRectangle(channel, sizeX, sizeY, 0.0, 0.0, 0.0, color, edgeColor,
                  edgeOn, fillOn, origin);

  }

  /**
    * Draw a rectangle to a specified graphics channel.
    *
    * @param channel  Graphics drawing destination.
    * @param sizeX    Width of rectangle.
    * @param sizeY    Height of rectangle.
    * @param coordX    X location of origin of rectangle.
    * @param coordY    Y location of origin of rectangle.
    * @param coordZ    Z location of origin of rectangle
   * @param color    Rectangle interior color.
   * @param edgeColor Rectangle edge color.
   * @param edgeOn   Enable/disable edge drawing for the rectangle.
   * @param fillOn   Enable/disable fill drawing for the rectangle.
   * @param origin   Specify which point of the rectangle lies at the
   *                 origin coordinates.
   **/

  public static void drawRectangle(Channel channel,
                                   double sizeX, double sizeY,
                                   double coordX, double coordY, double coordZ,
                                   java.awt.Color color,
                                   java.awt.Color edgeColor,
                                   boolean edgeOn, boolean fillOn, int origin) {

    // Half sizes are offsets from the computed center; a size of 10 gives corners 5 units either
    // side of it.
    double sXHalf = sizeX/2.0;
    double sYHalf = sizeY/2.0;

    Vec3d center = new Vec3d();
    // The center is derived from the requested origin point, so the four vertices below never
    // depend on which corner the caller named.
    ARectangle.computeCenter(sizeX, sizeY, coordX, coordY, coordZ, origin, center);

    // Attributes are pushed so the color, edge and polygon mode set here are restored by
    // glPopAttrib once the rectangle is drawn.
    channel.glPushAttrib(0);
    channel.glColor(color);
    channel.glEdgeColor(edgeColor);
    channel.glPolygonMode(BuildAction.getGLFillStyle(fillOn, edgeOn));
    // The four vertices are emitted counterclockwise from the lower left, matching the +Z normal
    // given next.
    channel.glBegin(2);
    channel.glNormal(0.0, 0.0, 1.0);
    channel.glVertex(center.x - sXHalf, center.y - sYHalf);
    channel.glVertex(center.x + sXHalf, center.y - sYHalf);
    channel.glVertex(center.x + sXHalf, center.y + sYHalf);
    channel.glVertex(center.x - sXHalf, center.y + sYHalf);
    channel.glEnd();
    channel.glPopAttrib();

  }

  /**
    * Called during the build phase to execute graphic actions, such as
    * those that draw or transform a rectangle.
    *
    * @param buildAction Action processing the rectangle.
    **/

  @Override
  public void render(ABuildAction buildAction) throws MissingValueException {

    BuildAction ba = BuildAction.castBuildAction(buildAction);
    int index = ba.getValueIndex();
    Channel ch = ba.getChannel();

    // In SVG selection mode the user data for this observation is attached as selection text
    // before anything is drawn.
    if (ch.isSVGSelectionMode()) {
      ch.setSVGSelectionText(userDataToString(index));
    }

    // Get values from variable map.

    java.awt.Color ec = null;
    // Edge values stay at these defaults when edges are off; a pattern of -1 keeps stippling from
    // being enabled below.
    int ew = 0;
    int ep = -1;

    double sx = sizeX.getValue(index);
    double sy = sizeY.getValue(index);
    double cx = coordX.getValue(index);
    double cy = coordY.getValue(index);
    Color c = color.getValue(index);
    boolean eo = edgeOn.getValue(index);
    if (eo) {
      // Edge values are read only when edges are on, so a missing edge value cannot throw for an
      // observation drawn without edges.
      ec = edgeColor.getValue(index);
      ew = edgeWidth.getValue(index);
      ep = edgePattern.getValue(index);
    }
    boolean fo = fillOn.getValue(index);
    int o = origin.getValue(index);
      
    if (is2D()) {
      if (fo) {
        // An unfilled rectangle is colored with the edge color, which is null when edges are also
        // off.
        ch.glColor(c);
      } else {
        ch.glColor(ec);
      }
      if (eo) {
        ch.glEdgeColor(ec);
        ch.glLineWidth(ew);
        // A negative pattern means a solid edge line; only zero and above turn on stippling.
        if (ep >= 0) {
          ch.glEnable(6);
          ch.glLineStipple(SASLinePatterns.getStippleFactor(ep),
                           SASLinePatterns.getStipplePattern(ep));
        }
      }
      ch.glPolygonMode(BuildAction.getGLFillStyle(fo, eo));

      // Compute the first corner from the requested origin and size.
      // The opposite corner is then easy to compute from it.

      double x1, y1;

      // Each case places the lower left corner relative to the origin point; for example case 1
      // with cx 4 and sx 6 gives x1 1 and y1 cy.
      switch (o) {
        case 1: {
          x1 = cx - sx/2.0;
          y1 = cy;
        } break;

        case 2: {
          x1 = cx - sx/2.0;
          y1 = cy - sy;
        } break;
        
        case 3: {
          x1 = cx;
          y1 = cy - sy/2.0;
        } break;
        
        case 4: {
          x1 = cx - sx;
          y1 = cy - sy/2.0;
        } break;

        case 5: {
          x1 = cx;
          y1 = cy;
        } break;

        default: {

          // Origin at center of rectangle, the left bottom corner
          // is simple to compute: cx - sx/2.0, cy - sy/2.0

          x1 = cx - sx/2.0;
          y1 = cy - sy/2.0;
        } break;
      }
      double x2, y2;
      // The opposite corner is always the lower left plus the full size, whatever the origin.
      x2 = x1 + sx;
      y2 = y1 + sy;

      ch.glRect(x1, y1, x2, y2);
      // Line width and stipple are reset after the rectangle so later 2D shapes start from thin,
      // unstippled lines.
      ch.glLineWidth(1.0f);
      ch.glDisable(6);
    } else {
      // The Z coordinate is read only for 3D drawing; the 2D path ignores it.
      double cz = coordZ.getValue(index);
      drawRectangle(ch, sx, sy, cx, cy, cz, c, ec, eo, fo, o);
    }

  }

}
