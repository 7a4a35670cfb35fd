package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.ReusableDouble;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ASpatialDataMap;
import com.ralnoro.graphics.util.gtk.MissingValueException;

/**
  * Renders the regions of a spatial data map through display lists.
  * Each region has a calling list that sets its graphics attributes
  * and calls the list holding the region's geometry.
  *
  **/

public class SpatialDataMap extends ASpatialDataMap {

  Channel segmentChannel;

  boolean dlHeightOn = false;

  long firstRegionCallingListName, firstRegionListName;

  ReusableDouble key = new ReusableDouble();

  /**
   * Public constructor.
   **/

  public SpatialDataMap() {
    super(new Transform());

  }

  /**
   * Draws the region at the current value index by calling its
   * calling list.
   **/

  @Override
  public void render(ABuildAction buildAction) throws MissingValueException {

    BuildAction ba = BuildAction.castBuildAction(buildAction);

    Channel channel = ba.getChannel();

    // Calling lists are indexed by position in the list block, which after highlight reordering
    // need not match the region index.
    channel.glCallList(firstRegionCallingListName + ba.getValueIndex());

  }

  // Override ASpatialDataMap:

  @Override
  protected void rebuildLists(AInitAction initAction) {

    // On first execution, the class sets up the list names for the
    // calling lists and the region lists.

    Channel ch = ((InitAction)initAction).getChannel();

    // List names are generated only once, for the first channel; later rebuilds reuse those names
    // on whatever channel is passed.
    if (segmentChannel == null) {
      segmentChannel = ch;
      firstRegionCallingListName = ch.glGenLists(numMultiPolygons);
      firstRegionListName = ch.glGenLists(numMultiPolygons);
    }

    buildRegionCallingLists(ch);
    buildRegionLists(ch);

  }

  private void buildRegionCallingLists(Channel ch) {

    init(new InitAction(ch));

    // Rebuild calling lists. Highlighted regions are placed at the end
    // so that they are drawn last. The names needed for picking are
    // pushed in each calling list.

    int regionCount = 0, highlightRegionCount = 0;
    boolean regionHighlighted;
    long callingRegionListName;

    boolean matrixPushed = false;

    for (int i = 0; i < numMultiPolygons; i++) {

      regionHighlighted = isRegionHighlighted(i);

      if (regionHighlighted) {
        // Highlighted regions fill the block from its end backwards, so they are called last and
        // drawn over other regions.
        callingRegionListName = firstRegionCallingListName + numMultiPolygons - 1 - highlightRegionCount;
        highlightRegionCount++;
      } else {
        callingRegionListName = firstRegionCallingListName + regionCount;
        regionCount++;
      }

      ch.glNewList(callingRegionListName);

      // Two names are popped before this region's name is pushed, replacing the previous entry on
      // the pick name stack.
      ch.glPopName();
      ch.glPopName();

      BuildAction.pushName(ch, i, this);

      try {

        // Reset per region so the finally block pops only a matrix pushed for this region.
        matrixPushed = false;

        if (heightOn.getValue(i)) {
          ch.glPushMatrix();
          matrixPushed = true;
          ch.glScale(1.0, 1.0, height.getValue(i));
        }

        if (regionHighlighted) {
          ch.glPolygonMode(BuildAction.getGLFillStyle(fillOn.getValue(i), true));
          ch.glEdgeColor(highlightColor);
        } else {

          ch.glPolygonMode(BuildAction.getGLFillStyle(fillOn.getValue(i), edgeOn.getValue(i)));
          if (edgeOn.getValue(i)) {
            ch.glEdgeColor(edgeColor.getValue(i));
            if (heightOn.getValue(i)) {
              // Extruded regions keep thin edges regardless of the edge width.
              ch.glLineWidth(0.0f);
            } else {
              ch.glLineWidth(edgeWidth.getValue(i));
            }
          }
        }

        ch.glColor(color.getValue(i));

        // Call the region's drawing list.

        ch.glCallList(firstRegionListName + i);

      } catch (MissingValueException mve) {
        // do nothing
      } finally {
        // The matrix is popped even when a missing value interrupts the region, keeping push and
        // pop balanced within the list.
        if (matrixPushed) ch.glPopMatrix();
      }

      // Go back to thin lines.

      ch.glLineWidth(0.0f);

      ch.glEndList();
    }

  }

  private void buildRegionLists(Channel ch) {

    // Rebuild segment lists.

    if (ch.glIsList(firstRegionListName)) {
      // Geometry lists are rebuilt only when they do not exist yet or the global height setting
      // has changed.
      if (dlHeightOn == heightOn.getValue()) {
        // The lists are already built for the current height setting.
        return;
      }
    }

    dlHeightOn = heightOn.getValue();

    // Rebuild the color-filled region lists.

    ch.glNormal(0.0, 0.0, 1.0);

    int vertexCount = 0, culledVertexCount = 0;

    for (int i = 0; i < numMultiPolygons; i++) {

      ch.glNewList(firstRegionListName + i);

      // Add the colored, filled multi-polygon.

      try {

        int drawMode;
        if (heightOn.getValue(i)) {

          // Extrude the region along the Z axis.

          ch.setExtrusionVector(0.0, 0.0, 1.0);
          // Capability 0 is enabled for extruded regions with draw mode 3, and disabled with mode
          // 2 otherwise.
          ch.glEnable(0);

          drawMode = 3;

        } else {
          ch.glDisable(0);
          drawMode = 2;
        }

        if (multiPolygons[i] != null) {
          for (int j = 0; j < multiPolygons[i].num_wkbPolygons; j++) {
            ch.glBegin(drawMode);
            for (int k = 0; k < multiPolygons[i].WKBPolygons[j].numRings; k++) {

              ch.glEdgeFlag(true);

              Vec3d[] points = multiPolygons[i].WKBPolygons[j].rings[k].points;

              for (int l = 0; l < multiPolygons[i].WKBPolygons[j].rings[k].numPoints; l++) {

                // With vertex culling, skip points that do not move more
                // than a pixel from the previous point in both x and y.

                vertexCount++;
                // The first point of each ring is always kept; later points are culled only when
                // culling is on.
                if (l != 0 && isVertexCullingEnabled()) {
                  // A point is kept if it moves more than a pixel in x or in y, so a point
                  // moving in just one axis is kept.
                  if (Math.abs(points[l].x - points[(l - 1)].x) > worldPixelWidth  ||
                      Math.abs(points[l].y - points[(l - 1)].y) > worldPixelHeight) {
                    ch.glVertex(points[l].x, points[l].y, points[l].z);
                  } else {
                    culledVertexCount++;
                  }
                } else {
                  ch.glVertex(points[l].x, points[l].y, points[l].z);
                }

              }

              // Close the ring and return to the first point of the
              // outer ring without drawing edges.

              ch.glEdgeFlag(false);
              // Edge flags are off here, so these closing points join the ring to its start and
              // the next ring to the outer ring without visible edges.
              ch.glVertex(multiPolygons[i].WKBPolygons[j].rings[k].points[0].x,
                          multiPolygons[i].WKBPolygons[j].rings[k].points[0].y,
                          multiPolygons[i].WKBPolygons[j].rings[k].points[0].z);
              ch.glVertex(multiPolygons[i].WKBPolygons[j].rings[0].points[0].x,
                          multiPolygons[i].WKBPolygons[j].rings[0].points[0].y,
                          multiPolygons[i].WKBPolygons[j].rings[0].points[0].z);

            }

            ch.glEnd();

          }
        }

      } catch (MissingValueException mve) {
        // no errors expected.
      }

      // The edge flag is restored to true so later geometry starts with edges drawn.
      ch.glEdgeFlag(true);
      ch.glEndList();
    }

  }

  /**
    * Rebuilds the calling lists after graphics attributes of the
    * regions have changed.
    **/

  public void rebuildRegionGraphicsAttributes(Channel ch) {

    // Only calling lists are rebuilt; the region geometry lists stay as they are.
    buildRegionCallingLists(ch);

  }

}
