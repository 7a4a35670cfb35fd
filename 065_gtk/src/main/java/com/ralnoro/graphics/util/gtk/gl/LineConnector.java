/*
 * Draws connected polylines through a Channel. It can draw plain line strips, areas filled from
 * the line toward a fill plane, bands filled between two point sets, extruded ribbons and outlines
 * when a depth vector is set, faded white skin passes, and arrowheads. Each polyline is a Vector
 * of Integer indices into the pointX/pointY/pointZ value sources, and the stacked fill also reads
 * pointX2/pointY2/pointZ2. When a name stack is in use, segments are split so that each part can
 * be named for selection. reset draws the polylines gathered in renderIndices in one batch and
 * restores the clip bounds captured by render. The scratch vectors v1, v2 and temp are overwritten
 * by most methods, so a value left in them lasts only until the next drawing call.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Plane;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ALineConnector;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.FilledLineConnector;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

public class LineConnector extends ALineConnector {
  /**
   * Scratch vectors shared by the drawing methods so that vertices are not allocated per point;
   * callers alias them under local names such as first, point1 or midpoint.
   */
  private Vec3d v1 = new Vec3d();
  private Vec3d v2 = new Vec3d();
  private Vec3d temp = new Vec3d();

  /**
   * When enabled, a two-point line drawn for selection is cut into short pieces, and each piece is
   * named with its fractional position along the line.
   */
  private boolean selectionInterpolationEnabled = false;
  /**
   * Target length of one interpolated selection piece, measured in screen pixels, because it is
   * compared against the projected screen length.
   */
  private int selectionInterpolationGranularity = 5;

  /**
   * Clip bounds taken from the channel in render and reapplied in reset; they are cleared at the
   * end of reset so they are used only once.
   */
  private Bbox clipBbox;

  /**
   * When true, flat unfilled polylines get extra narrower, translucent white passes drawn over
   * them.
   */
  private boolean skinOn = false;

  public LineConnector()
  {
    super(new Transform());
  }

  /**
   * Emits selectable geometry for one polyline. Two-point lines with interpolation enabled become
   * a run of named pieces, and any other line is split at segment midpoints, with each half tagged
   * by its nearer endpoint.
   */
  protected void drawSelectableGeometryForGroup(Channel channel, java.util.Vector aLine) {
    if (isSelectionInterpolationEnabled() && aLine.size() == 2) {
      int firstValueIndex = ((Integer)aLine.elementAt(0)).intValue();
      int lastValueIndex = ((Integer)aLine.elementAt(aLine.size() - 1)).intValue();

      Vec3d first = v1;
      Vec3d last = v2;

      Vec3d firstScreen = new Vec3d();
      Vec3d lastScreen = new Vec3d();

      // The line itself becomes the current name, and a null slot is pushed above it so that each
      // piece's glLoadName replaces only that slot; the matching glPopName runs after the try,
      // even when a value is missing.
      channel.glLoadName(aLine);
      channel.glPushName(null);
      try {
        first.x = pointX.getValue(firstValueIndex);
        first.y = pointY.getValue(firstValueIndex);
        first.z = pointZ.getValue(firstValueIndex);
        last.x = pointX.getValue(lastValueIndex);
        last.y = pointY.getValue(lastValueIndex);
        last.z = pointZ.getValue(lastValueIndex);

        // Both endpoints are projected with z forced to 0, so the screen vector measures only
        // on-screen pixel distance.
        firstScreen = project(first, firstScreen, channel);
        lastScreen = project(last, lastScreen, channel);

        // Vector pointing from first to last point in screen coordinates
        Vec3d s = new Vec3d();
        s.set(lastScreen);
        s.subtract(firstScreen);

        // Vector pointing from first to last point in world coordinates
        Vec3d worldCoordsInTheRightDirection = new Vec3d();
        worldCoordsInTheRightDirection.set(last);
        worldCoordsInTheRightDirection.subtract(first);

        // Calculate the number of selectable segments

        // How many pixels is the screen distance between the points
        double screenLength = s.length();

        // How many world units is the world distance between the points
        double worldLength = worldCoordsInTheRightDirection.length();

        // Calculate how many world units a pixel represents
        double worldLengthOfOnePixel = worldLength / screenLength;

        // Example: with granularity 5 and a 3-pixel line, 5 > 3, so granularity becomes max(1,
        // (int)1.5) = 1; for an 8-pixel line it stays 5.
        int granularity = getSelectionInterpolationGranularity();
        // The granularity can't be larger than the length of the segment
        if (granularity > screenLength) {
          granularity = Math.max(1, (int)(screenLength / 2.0));
        }

        worldCoordsInTheRightDirection.normalize();
        // The step vector is now exactly granularity pixels long, expressed in world units along
        // the line.
        worldCoordsInTheRightDirection.scale(worldLengthOfOnePixel * granularity);

        // Number of segments we are going to create
        int segmentCount = (int)(worldLength / (worldLengthOfOnePixel * granularity));

        // At least 2 segments
        if (segmentCount < 2) {
          segmentCount = 2;
        }

        Vec3d start = new Vec3d(first);
        Vec3d next = new Vec3d(first);
        next.add(worldCoordsInTheRightDirection);

        double interpolationPercent = 0.0;
        // Example with 20 pieces: the increment is 1/19, so the pieces carry fractions 0, 1/19, …,
        // 18/19, and the last one carries exactly 1.0.
        double interpolationIncrement = 1.0 / (double)(segmentCount - 1);

        // Create the segments
        for (int i = 0; i < segmentCount; i++) {
          channel.glBegin(1);
          channel.glVertex(start.x, start.y, start.z);

          Double percent = null;

          // Don't draw past last vertex
          if (i < segmentCount - 1) {
            percent = new Double(interpolationPercent);
            channel.glVertex(next.x, next.y, next.z);
          } else {
            // Track using the last value
            percent = new Double(1.0);
            channel.glVertex(last.x, last.y, last.z);
          }
          // Replaces the pushed null slot with this piece's fraction, so a hit reports the line
          // followed by its position along it.
          channel.glLoadName(percent);

          // Add tooltip to segment
          if (channel.isSVGSelectionMode()) {
            // Just display the markup of the first point for the first half
            // of the segments otherwise display the markup for second point.
            if (i <= segmentCount / 2) {
              channel.setSVGSelectionText(userDataToString(firstValueIndex));
            } else {
              channel.setSVGSelectionText(userDataToString(lastValueIndex));
            }
          }
          channel.glEnd();
          interpolationPercent += interpolationIncrement;
          start.add(worldCoordsInTheRightDirection);
          next.add(worldCoordsInTheRightDirection);
        }
      } catch (MissingValueException e) {
      }
      channel.glPopName();
    } else {
      // Midpoint split: for each consecutive pair, the half touching index1 is drawn after
      // replaceObservation(index1) and the half touching index2 after replaceObservation(index2).
      // Lines with fewer than two entries draw nothing, and a pair with a missing value is
      // skipped.
      int intersectionCount = aLine.size();
      Vec3d midpoint = temp;
      for (int j = 1; j < intersectionCount; j++) {
        try {
          int index1 = ((Integer)aLine.elementAt(j - 1)).intValue();
          v1.x = pointX.getValue(index1);
          v1.y = pointY.getValue(index1);
          v1.z = pointZ.getValue(index1);
          int index2 = ((Integer)aLine.elementAt(j)).intValue();
          v2.x = pointX.getValue(index2);
          v2.y = pointY.getValue(index2);
          v2.z = pointZ.getValue(index2);

          midpoint.x = v1.x + (v2.x - v1.x) / 2.0;
          midpoint.y = v1.y + (v2.y - v1.y) / 2.0;
          midpoint.z = v1.z + (v2.z - v1.z) / 2.0;

          replaceObservation(channel, index1);
          channel.glLoadName(currentGroup);
          channel.glBegin(1);
          channel.glVertex(v1.x, v1.y, v1.z);
          channel.glVertex(midpoint.x, midpoint.y, midpoint.z);
          channel.glEnd();

          replaceObservation(channel, index2);
          channel.glLoadName(currentGroup);
          channel.glBegin(1);
          channel.glVertex(midpoint.x, midpoint.y, midpoint.z);
          channel.glVertex(v2.x, v2.y, v2.z);
          channel.glEnd();
        } catch (MissingValueException mve) {
        }
      }
    }
  }

  /**
   * Draws the segment from the last index of the current polyline to point2, split at its
   * midpoint. The half touching point2 is drawn first, then replaceObservation(previous index) is
   * called, then the half touching the previous point is drawn, then
   * replaceObservation(valueIndex) is called. Fill mode draws areas under the halves instead of
   * lines. A null polyline draws nothing; an empty one would fail in elementAt.
   */
  @Override
  protected void drawSelectableGeometry(Channel channel, int valueIndex, boolean fill, double lineWidth, Vec3d point2) {
    java.util.Vector v = getCurrentPolyline();
    if (v != null) {
      Vec3d point1 = v1;
      Vec3d midpoint = v2;
      int previousValueIndex = ((Integer)v.elementAt(v.size() - 1)).intValue();
      try {
        point1.x = pointX.getValue(previousValueIndex);
        point1.y = pointY.getValue(previousValueIndex);
        point1.z = pointZ.getValue(previousValueIndex);

        channel.glLineWidth((float)lineWidth);
        midpoint.x = point1.x + (point2.x - point1.x) / 2.0;
        midpoint.y = point1.y + (point2.y - point1.y) / 2.0;
        midpoint.z = point1.z + (point2.z - point1.z) / 2.0;

        if (fill) {
          drawFillUnder(channel, midpoint, point2);
        } else {
          channel.glBegin(1);
          channel.glVertex(midpoint.x, midpoint.y, midpoint.z);
          channel.glVertex(point2.x, point2.y, point2.z);
          channel.glEnd();
        }
        replaceObservation(channel, previousValueIndex);
        if (fill) {
          drawFillUnder(channel, point1, midpoint);
        } else {
          channel.glBegin(1);
          channel.glVertex(point1.x, point1.y, point1.z);
          channel.glVertex(midpoint.x, midpoint.y, midpoint.z);
          channel.glEnd();
        }
        replaceObservation(channel, valueIndex);
      } catch (MissingValueException e) {
      }
    }
  }

  // Projects the (x, y, z) world coordinates into window coordinates;
  // the resulting z is set to 0.
  private
  Vec3d project(Vec3d v, Vec3d temp, Channel ch)
  {
    double world[] = new double[3];
    double pixel[] = new double[3];
    world[0] = v.x; world[1] = v.y; world[2] = v.z;
    // gluProject maps the point with the channel's current transforms. The result goes into the
    // caller's vector, which is also returned, so no vector is allocated per call.
    ch.gluProject(world, pixel);
    temp.x = pixel[0]; temp.y = pixel[1]; temp.z = 0;
    return temp;
  }

  /**
   * The clip bounds are read after super.render so that reset, which draws the batched lines
   * later, can restore the same clipping.
   */
  @Override
  public void render(ABuildAction buildAction) throws MissingValueException {
    super.render(buildAction);
    Channel ch = (Channel)(buildAction.getGraphicsContext());
    clipBbox = ch.getClipBounds();
  }

  /**
   * Draws every polyline gathered in renderIndices as one batch. Width, colours and the fill/line
   * switches all come from the first index. A missing value ends the read at that field, so
   * earlier fields keep their data and later ones keep the defaults. Example: if fillColor is
   * missing, width and colour come from the data, the fill colour stays default, fill stays off
   * and the line stays on. With multipleGroup set, the method returns before the superclass reset
   * and draws nothing.
   */
  @Override
  public void reset(AResetAction resetAction) {
    if (multipleGroup) {
      return;
    }
    
    super.reset(resetAction);

    ResetAction ra = (ResetAction) resetAction;
    Channel channel = ra.getChannel();

    int polyLineCount = renderIndices.size();
    if (polyLineCount <= 0) {
      return;
    }

    Color c = ColorProperty.getDefaultColor();
    Color fc = ColorProperty.getDefaultColor();
    float w = 1;
    boolean fo = false;
    boolean lo = true;

    int firstIndex = getFirstIndex();
    try {
      w = (float)lineWidth.getValue(firstIndex);
      c = color.getValue(firstIndex);
      fc = fillColor.getValue(firstIndex);
      fo = fillOn.getValue(firstIndex);
      lo = lineOn.getValue(firstIndex);
    }
    catch (MissingValueException mve) {
    }

    // Saves attributes so that the line width, colour and stipple set below are undone by
    // glPopAttrib at the end.
    channel.glPushAttrib(0);

    
    if (clipBbox != null) {
      channel.setClipBounds(clipBbox);
    }

    // Fills are drawn before the lines so that the lines end up on top of them.
    if (fo) {
      channel.glColor(fc);

      channel.glDisable(1);
      for (int i = 0; i < polyLineCount; i++) {
        java.util.Vector v = (java.util.Vector)renderIndices.elementAt(i);
        if (v != null) {
          int intersectionCount = v.size();
          // Sizes the vertex buffer to this polyline's point count; it is set back to 10 once all
          // polylines are done.
          channel.setVertexBufferReallocationSize(intersectionCount);

          for (int j = 1; j < intersectionCount; j++) {
            try {
              int index = ((Integer)v.elementAt(j - 1)).intValue();
              v1.x = pointX.getValue(index);
              v1.y = pointY.getValue(index);
              v1.z = pointZ.getValue(index);
              index = ((Integer)v.elementAt(j)).intValue();
              v2.x = pointX.getValue(index);
              v2.y = pointY.getValue(index);
              v2.z = pointZ.getValue(index);

              drawFillUnder(channel, v1, v2);
            }
            catch (MissingValueException mve) {
            }
          }
        }
      }
    }
    
    if (lo) {
      channel.glLineWidth(w);
      channel.glColor(c);
      channel.lineCapStyle(0);
      channel.setLineJoinStyle(1);
      // Stippling applies only when the factor is positive, and the attribute push/pop keeps it
      // from leaking past this batch.
      if (stippleFactor > 0) {
        channel.glEnable(6);
        channel.glLineStipple(stippleFactor, (short)stipplePattern);
      }

      for (int i = 0; i < polyLineCount; i++) {
        java.util.Vector v = (java.util.Vector)renderIndices.elementAt(i);
        if (v != null) {
          int intersectionCount = v.size();
          channel.setVertexBufferReallocationSize(intersectionCount);

          // Each polyline is one strip. A point with a missing value is skipped, so the strip
          // joins its neighbours directly.
          channel.glBegin(1);
          for (int j = 0; j < intersectionCount; j++) {
            try {
              int index = ((Integer)v.elementAt(j)).intValue();
              double x = pointX.getValue(index);
              double y = pointY.getValue(index);
              double z = pointZ.getValue(index);
              channel.glVertex(x, y, z);
            }
            catch (MissingValueException mve) {
            }
          }
          channel.glEnd();
        }
      }
    }
    channel.setVertexBufferReallocationSize(10);
    channel.glPopAttrib();

    // Clearing the indices and the clip lets the next render start a new batch.
    resetRenderIndices();
    clipBbox = null;
  }

  /**
   * For each polyline in the group, chooses between a plain fill, a stacked fill (when either
   * second coordinate source is connected) plus an edge when highlighting, a ribbon when a depth
   * is set, and a flat polyline with optional skin passes.
   */
  @Override
  protected void renderPolylineGroup(ABuildAction buildAction, FilledLineConnector.PolylineGroup group, boolean fillOn) {
    BuildAction ba = BuildAction.castBuildAction(buildAction);
    Channel channel = ba.getChannel();
    
    int polyLineCount = group.getPolylineCount();
    if (polyLineCount <= 0) {
      return;
    }

    // A non-zero depth vector means the connector draws extruded 3D geometry.
    boolean is3d = depth.length() > 0;

    for (int i = 0; i < polyLineCount; i++) {
      java.util.Vector line = group.getPolyline(i);
      
      // In 3D, skip polylines that consist of a single point
      if (line != null && (!is3d || line.size() > 1)) {
        if (fillOn) {
          if (!pointX2.isConnected() && !pointY2.isConnected()) {
            fillPolyline(channel, line, ba.isUseNameStack());
          }
          else {
            fillStackedPolyline(channel, line, ba.isUseNameStack());
          }
          if (group.isHighlightOn()) {
            drawEdge(channel, line, ba.isUseNameStack(), group);
          }
        } else {
          if (depth.length() > 0) {
            drawRibbon(channel, line, ba.isUseNameStack());
          } else {
            drawPolyline(channel, line, ba.isUseNameStack());

            // Render the skin of the lines
            if (skinOn) {
              // Example: width 4 gives an increment of 0.125 and passes at widths 3, 2 and 1 with
              // a = 0.125, 0.143 and 0.167. Each narrower band then builds up to 0.125, 0.25 and
              // 0.375 white coverage. A width of 1 or less draws no pass.
              double width = currentGroup.getLineWidth();
              double alphaIncrement = 0.5 / width;
              double alpha = alphaIncrement;
              double previousAlpha = 0.0;

              channel.glPushAttrib(0);
              for (int w = (int)width - 1; w > 0; w--) {
                channel.glLineWidth(w);
                double a = (alpha - previousAlpha) / (1.0 - previousAlpha);

                channel.glColor(new java.awt.Color(1f, 1f, 1f, (float)a));
                drawPolyline(channel, line, ba.isUseNameStack());

                previousAlpha = alpha;
                alpha += alphaIncrement;
              }
              channel.glPopAttrib();
            }
          }
        }
      }
    }
  }

  /**
   * Outlines a filled polyline. The first and last points are each paired with a copy that has its
   * component along fillToPlane.normal removed (v − (v·n)n), so the outline runs down to that
   * plane at both ends. In 3D the outline is extruded along the depth vector.
   */
  private void drawEdge(Channel channel, java.util.Vector line, boolean useNameStack, FilledLineConnector.PolylineGroup group) {
    Vec3d centerTweak = new Vec3d();
    Vec3d v = new Vec3d();
    Vec3d n = new Vec3d();

    channel.glPushAttrib(0);

    int intersectionCount = line.size();
    channel.setVertexBufferReallocationSize(intersectionCount);

    centerTweak.set(0.0, 0.0, 0.0);

    if (group.isHighlightOn()) {
      channel.glColor(group.getHighlightColor());
    }
    else {
      channel.glColor(group.getLineColor());
    }
    channel.glPolygonMode(2);
    if (depth.length() > 0.0) {
      channel.setExtrusionVector(depth.x, depth.y, depth.z);
      // The points are shifted back by half the depth, so the extruded shape is centred on the
      // data rather than starting at it.
      centerTweak.set(depth);
      centerTweak.scale(-0.5);
      channel.glBegin(3);
    }
    else {
      channel.glBegin(2);
    }

    for (int j = 0; j < intersectionCount; j++) {
      int index1 = ((Integer)line.elementAt(j)).intValue();
      try {
        v1.x = pointX.getValue(index1);
        v1.y = pointY.getValue(index1);
        v1.z = pointZ.getValue(index1);
        v1.add(centerTweak);
        if (j == 0) {
          n.set(fillToPlane.normal);
          v.set(v1);
          n.scale(v.dot(n));
          v.subtract(n);
          channel.glVertex(v.x, v.y, v.z);
        }
        channel.glVertex(v1.x, v1.y, v1.z);
        if (j == intersectionCount - 1) {
          n.set(fillToPlane.normal);
          v.set(v1);
          n.scale(v.dot(n));
          v.subtract(n);
          channel.glVertex(v.x, v.y, v.z);
        }
      }
      catch (MissingValueException mve) {
      }
    }
    channel.glEnd();
    channel.setVertexBufferReallocationSize(10);
    channel.glPopAttrib();
  }

  private Vec3d tempV1 = new Vec3d();
  private Vec3d tempV2 = new Vec3d();
  private Vec3d tempV3 = new Vec3d();

  /**
   * Fills the area under each segment. With a name stack, subpixel rendering is turned off while
   * drawing, and each segment is split at its midpoint so that each half is tagged with its nearer
   * endpoint. The saved setting is restored at the end.
   */
  private void fillPolyline(Channel channel, java.util.Vector aLine, boolean useNameStack) {
    int intersectionCount = aLine.size();
    channel.setVertexBufferReallocationSize(intersectionCount);

    boolean savedSubpixelRendering = subpixelRendering;
    if (useNameStack) {
      subpixelRendering = false;
    }

    Vec3d midpoint = temp;
    for (int j = 1; j < intersectionCount; j++) {
      try {
        int index1 = ((Integer)aLine.elementAt(j - 1)).intValue();
        v1.x = pointX.getValue(index1);
        v1.y = pointY.getValue(index1);
        v1.z = pointZ.getValue(index1);
        int index2 = ((Integer)aLine.elementAt(j)).intValue();
        v2.x = pointX.getValue(index2);
        v2.y = pointY.getValue(index2);
        v2.z = pointZ.getValue(index2);

        if (useNameStack) {
          midpoint.x = v1.x + (v2.x - v1.x) / 2.0;
          midpoint.y = v1.y + (v2.y - v1.y) / 2.0;
          midpoint.z = v1.z + (v2.z - v1.z) / 2.0;

          replaceObservation(channel, index1);
          channel.glLoadName(currentGroup);
          drawFillUnder(channel, v1, midpoint);

          replaceObservation(channel, index2);
          channel.glLoadName(currentGroup);
          drawFillUnder(channel, midpoint, v2);
        }
        else {
          drawFillUnder(channel, v1, v2);
        }
      }
      catch (MissingValueException mve) {
      }
    }

    // Still true only outside name-stack mode; drawSegments is then called once after every fill
    // for the line has been issued.
    if (subpixelRendering) {
      drawSegments(channel);
    }

    subpixelRendering = savedSubpixelRendering;
    channel.setVertexBufferReallocationSize(10);
  }

  /**
   * Fills the band between the primary points and the second point set, using only x and y. With a
   * name stack, each segment becomes two quads split at the midpoints of both edges, each tagged
   * with its nearer endpoint. Otherwise the whole band is one polygon.
   */
  private void fillStackedPolyline(Channel channel, java.util.Vector aLine, boolean useNameStack) {
    int intersectionCount = aLine.size();
    channel.setVertexBufferReallocationSize(intersectionCount);

    int index1;
    if (useNameStack) {
      Vec3d midpoint = temp;
      Vec3d v1Second = new Vec3d();
      Vec3d v2Second = new Vec3d();
      Vec3d midpointSecond = new Vec3d();

      for (int j = 1; j < intersectionCount; j++) {
        try {
          index1 = ((Integer)aLine.elementAt(j - 1)).intValue();
          v1.x = pointX.getValue(index1);
          v1.y = pointY.getValue(index1);
          v1.z = pointZ.getValue(index1);
          v1Second.x = pointX2.getValue(index1);
          v1Second.y = pointY2.getValue(index1);
          v1Second.z = pointZ2.getValue(index1);

          int index2 = ((Integer)aLine.elementAt(j)).intValue();
          v2.x = pointX.getValue(index2);
          v2.y = pointY.getValue(index2);
          v2.z = pointZ.getValue(index2);
          v2Second.x = pointX2.getValue(index2);
          v2Second.y = pointY2.getValue(index2);
          v2Second.z = pointZ2.getValue(index2);

          midpoint.x = v1.x + (v2.x - v1.x) / 2.0;
          midpoint.y = v1.y + (v2.y - v1.y) / 2.0;
          midpoint.z = v1.z + (v2.z - v1.z) / 2.0;

          midpointSecond.x = v1Second.x + (v2Second.x - v1Second.x) / 2.0;
          midpointSecond.y = v1Second.y + (v2Second.y - v1Second.y) / 2.0;
          midpointSecond.z = v1Second.z + (v2Second.z - v1Second.z) / 2.0;

          replaceObservation(channel, index1);
          channel.glLoadName(currentGroup);
          channel.glPolygonMode(3);
          channel.glBegin(2);
          channel.glVertex(v1.x, v1.y);
          channel.glVertex(midpoint.x, midpoint.y);
          channel.glVertex(midpointSecond.x, midpointSecond.y);
          channel.glVertex(v1Second.x, v1Second.y);
          channel.glEnd();

          replaceObservation(channel, index2);
          channel.glLoadName(currentGroup);
          channel.glPolygonMode(3);
          channel.glBegin(2);
          channel.glVertex(midpoint.x, midpoint.y);
          channel.glVertex(v2.x, v2.y);
          channel.glVertex(v2Second.x, v2Second.y);
          channel.glVertex(midpointSecond.x, midpointSecond.y);
          channel.glEnd();
        }
        catch (MissingValueException mve) {
        }
      }
    }
    else {
      int j;
      channel.glPolygonMode(3);
      channel.glBegin(2);
      for (j = 0; j < intersectionCount; j++) {
        try {
          index1 = ((Integer)aLine.elementAt(j)).intValue();
          v1.x = pointX.getValue(index1);
          v1.y = pointY.getValue(index1);
          v1.z = pointZ.getValue(index1);
          channel.glVertex(v1.x, v1.y);
        }
        catch (MissingValueException mve) {
        }
      }
      // The second edge is walked in reverse so that the polygon outline runs forward along the
      // primary points and back along the second ones without crossing itself.
      for (j = intersectionCount - 1; j >= 0; j--) {
        try {
          index1 = ((Integer)aLine.elementAt(j)).intValue();
          v1.x = pointX2.getValue(index1);
          v1.y = pointY2.getValue(index1);
          v1.z = pointZ2.getValue(index1);
          channel.glVertex(v1.x, v1.y);
        }
        catch (MissingValueException mve) {
        }
      }
      channel.glEnd();
    }
    channel.setVertexBufferReallocationSize(10);
  }

  /**
   * Routes to selectable geometry when a name stack is in use. Otherwise it draws an extruded
   * closed outline when a depth is set, or a flat strip with optional arrowheads.
   */
  private void drawPolyline(Channel channel, java.util.Vector aLine, boolean useNameStack) {

    int intersectionCount = aLine.size();
    channel.setVertexBufferReallocationSize(intersectionCount);

    if (useNameStack) {
      drawSelectableGeometryForGroup(channel, aLine);
    }
    else {
      if (depth.length() > 0.0) {
        channel.glPolygonMode(2);
        channel.setExtrusionVector(depth.x, depth.y, depth.z);
        double firstX = 0.0, firstY = 0.0, firstZ = 0.0;
        Vec3d centerTweak = new Vec3d();
        if (depth.length() > 0.0) {
          centerTweak.set(depth);
          centerTweak.scale(-0.5);
        }
        channel.glBegin(3);
        for (int j = 0; j < intersectionCount; j++) {
          int index1 = ((Integer)aLine.elementAt(j)).intValue();
          try {
            v1.x = pointX.getValue(index1);
            v1.y = pointY.getValue(index1);
            v1.z = pointZ.getValue(index1);
            v1.add(centerTweak);
            // The base vertex copies the first point with one coordinate zeroed: x if the normal
            // has an x component, else y if it has a y component, else z. Example: normal (0, 1,
            // 0) and point (2, 5, 1) give (2, 0, 1).
            if (j == 0) {
              firstX = v1.x; firstY = v1.y; firstZ = v1.z;
              if (fillToPlane.normal.x != 0.0) {
                firstX = 0.0;
              }
              else if (fillToPlane.normal.y != 0.0) {
                firstY = 0.0;
              }
              else {
                firstZ = 0.0;
              }
              channel.glVertex(firstX, firstY, firstZ);
            }
            channel.glVertex(v1.x, v1.y, v1.z);

            // After the last point, the shape returns to the base vertex to close it; for a y-only
            // normal, a vertex at y = 0 below the last point is added first.
            if (j == intersectionCount - 1) {
              if (fillToPlane.normal.x == 0.0 && fillToPlane.normal.y != 0.0) {
                channel.glVertex(v1.x, 0.0, v1.z);
              }
              channel.glVertex(firstX, firstY, firstZ);
            }
          }
          catch (MissingValueException mve) {
          }
        }
        channel.glEnd();
      }
      else {

        // Arrowhead data needs at least two points, and it must be computed before the loop
        // because it also overwrites v1.
        if ((startArrow || endArrow) && (intersectionCount >= 2)) {
          computeArrowHeadParameters(channel, aLine, intersectionCount);
        }

        channel.glBegin(1);
        for (int j = 0; j < intersectionCount; j++) {
          int index1 = ((Integer)aLine.elementAt(j)).intValue();
          try {
            v1.x = pointX.getValue(index1);
            v1.y = pointY.getValue(index1);
            v1.z = pointZ.getValue(index1);

            // Points before index_s and after index_e fall under the arrowheads and are handed to
            // the adjust methods before being emitted.
            if (startArrow) {
              if (j < index_s) {
                adjustStartPoint(v1);
              }
            }
            if (endArrow) {
              if (j > index_e) {
                adjustEndPoint(v1);
              }
            }
            channel.glVertex(v1.x, v1.y, v1.z);
          }
          catch (MissingValueException mve) {
          }
        }
        channel.glEnd();

        if (startArrow && (intersectionCount >= 2)) {
          drawArrow(channel, arrowV1, arrowV2);
        }
        if (endArrow && (intersectionCount >= 2)) {
          drawArrow(channel, arrowV1end, arrowV2end);
        }
      }
    }
    channel.setVertexBufferReallocationSize(10);
  }

  /**
   * From each end of the line, finds the first point that has values and the next point that
   * differs from it; these two points fix the arrow's direction. Example: points A, A, B give
   * arrowV2 = A, arrowV1 = B and index_s = 2. If every point is equal, arrowV1 stays null and
   * index_s stays 0. The adjust results are written back into startArrow and endArrow, so they
   * persist after this call.
   */
  private void computeArrowHeadParameters(Channel channel, java.util.Vector aLine, int intersectionCount) {
    arrowV1 = null;
    arrowV2 = null;
    index_s = 0;
    if (startArrow && (intersectionCount >= 2)) {
      for (int j = 0; j < intersectionCount; j++) {
        int index1 = ((Integer)aLine.elementAt(j)).intValue();
        try {
          v1.x = pointX.getValue(index1);
          v1.y = pointY.getValue(index1);
          v1.z = pointZ.getValue(index1);
          if (arrowV2 == null) {
            arrowV2 = new Vec3d(v1);
          }
          else {
            if (arrowV1 == null) {
              arrowV1 = new Vec3d(v1);
              if (!arrowV1.equals(arrowV2)) {
                index_s = j;
                break;
              }
              else {
                arrowV1 = null;
              }
            }
          }
        }
        catch (MissingValueException mve) {
        }
      }

      startArrow = adjustStartArrow(channel);
    }

    arrowV1end = null;
    arrowV2end = null;
    // Defaults to the last position so that, when no distinct point is found, no point is treated
    // as lying past the end arrow.
    index_e = intersectionCount - 1;
    if (endArrow && (intersectionCount >= 2)) {
      for (int j = intersectionCount - 1; j >= 0; j--) {
        int index1 = ((Integer)aLine.elementAt(j)).intValue();
        try {
          v1.x = pointX.getValue(index1);
          v1.y = pointY.getValue(index1);
          v1.z = pointZ.getValue(index1);
          if (arrowV2end == null) {
            arrowV2end = new Vec3d(v1);
          }
          else {
            if (arrowV1end == null) {
              arrowV1end = new Vec3d(v1);
              if (!arrowV1end.equals(arrowV2end)) {
                index_e = j;
                break;
              }
              else {
                arrowV1end = null;
              }
            }
          }
        }
        catch (MissingValueException mve) {
        }
      }

      endArrow = adjustEndArrow(channel);
    }
  }

  /**
   * Draws a ribbon as a fill toward a temporary plane: YZ at x = first.x + depth.x when depth.x is
   * positive, otherwise YX at z = first.z + depth.z. The caller's plane is restored afterwards. If
   * the first point is missing, v1 keeps whatever it held before.
   */
  private
  void drawRibbon(Channel channel, java.util.Vector aLine, boolean useNameStack) {

    Plane currentFillToPlane = getFillToPlane();
    if (depth.x > 0.0) {
      setFillToPlane(Plane.YZ);
    }
    else {
      setFillToPlane(Plane.YX);
    }
    try {
      int first = ((Integer)aLine.elementAt(0)).intValue();
      v1.x = pointX.getValue(first);
      v1.y = pointY.getValue(first);
      v1.z = pointZ.getValue(first);
    }
    catch (MissingValueException mve) {
    }

    if (depth.x > 0.0) {
      getFillToPlane().setDistance(v1.x + depth.x);
    }
    else {
      getFillToPlane().setDistance(v1.z + depth.z);
    }

    fillPolyline(channel, aLine, useNameStack);
    setFillToPlane(currentFillToPlane);
  }

  public boolean isSelectionInterpolationEnabled() {
    return selectionInterpolationEnabled;
  }

  public void setSelectionInterpolationEnabled(boolean selectionInterpolationEnabled) {
    this.selectionInterpolationEnabled = selectionInterpolationEnabled;
  }

  public int getSelectionInterpolationGranularity() {
    return selectionInterpolationGranularity;
  }

  /**
   * The value is in pixels and is reduced for lines shorter on screen than one piece.
   */
  public void setSelectionInterpolationGranularity(int selectionInterpolationGranularity) {
    this.selectionInterpolationGranularity = selectionInterpolationGranularity;
  }

  /**
   * Affects only flat polylines drawn without fill; ribbons and fills ignore it.
   */
  public void setSkinOn(boolean on) {
    skinOn = on;
  }

  public boolean isSkinOn() {
    return skinOn;
  }
}
