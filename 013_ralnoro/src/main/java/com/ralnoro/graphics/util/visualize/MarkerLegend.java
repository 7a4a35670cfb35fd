/*
 * Draws a legend in which each value's mapped number picks a marker shape from MarkerType and also
 * places it in a grid of cells, each with a square outline. Only mapped numbers in [start, end)
 * are drawn.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;

class MarkerLegend extends DiscreteLegend {
  double markerSize = 0.7;

  public MarkerLegend(Mapper aMapper) {
    super(aMapper);
  }

  void setMarkerSize(double aSize) {
    markerSize = aSize;
  }
  
  double setMarkerSize() {
    return markerSize;
  }
  
  protected void addGeometry(Channel ch) {
    int i;
    int mappedValue;
    Vec3f current;
    Vec3f step;
    double xo, yo, zo;
    double sz;

    ch.glColor(geomColor);
    // Markers scale with the text height; at the default 0.7 and a valueHeight of 12, a marker
    // spans 8.4.
    sz = markerSize * valueHeight;
    for( i = 0; i < intervals; i++ ) {
      mappedValue = (int)mapper.getMappedValue(values[i]);
      if( (mappedValue >= start) && (mappedValue < end) ) {
        current = new Vec3f(incrementVector);
        step = new Vec3f(stepVector.x, -stepVector.y, stepVector.z);
        // Cell index mappedValue - start gives the column as index % maxNumColumns along
        // incrementVector and the row as index / maxNumColumns along stepVector with y negated;
        // with 3 columns, index 4 is column 1, row 1.
        current.scale((mappedValue - start) % maxNumColumns);
        step.scale((mappedValue - start) / maxNumColumns);
        current.add(step);
        // Centers the marker in its cell by moving half the cell size valueHeight along each axis.
        xo = current.x + valueHeight / 2.0;
        yo = current.y + valueHeight / 2.0;
        zo = current.z + valueHeight / 2.0;
        switch( mappedValue ) {
        case MarkerType.SPHERE:
          ExtendedShapes.addSphere(ch, xo, yo, zo, sz / 2.0);
          break;
        case MarkerType.BOX:
          ExtendedShapes.addBox(ch, xo, yo, zo, sz, sz, sz);
          break;
        case MarkerType.CROSS:
          ExtendedShapes.addCross(ch, xo, yo, zo, sz, sz);
          break;
        case MarkerType.PYRAMID:
          ExtendedShapes.addPyramid(ch, xo, yo, zo, sz, sz);
          break;
        case MarkerType.STAR:
          ExtendedShapes.addStar(ch, xo, yo, zo, sz / 2.0, sz / 2.0);
          break;
        case MarkerType.CONE:
          ExtendedShapes.addVCone(ch, xo, yo, zo, sz / 2.0, sz);
          break;
        case MarkerType.CYLINDER:
          ExtendedShapes.addVCylinder(ch, xo, yo, zo, sz / 2.0, sz);
          break;
        case MarkerType.DIAMOND:
          ExtendedShapes.addDiamond(ch, xo, yo, zo, sz, sz);
          break;
        case MarkerType.CIRCLE:
          ExtendedShapes.addCircle(ch, xo, yo, zo, sz / 2.0);
          break;
        case MarkerType.TRIANGLE:
          ExtendedShapes.addTriangle(ch, true, xo, yo, zo, sz, sz);          
          break;
        default:
          break;  // marker type "none" - do nothing          
        }
        // Five vertices trace the cell square, and the last repeats the first so the outline
        // closes.
        ch.glBegin(1);
        ch.glVertex(current.x, current.y, current.z);
        ch.glVertex(current.x + valueHeight, current.y, current.z);
        ch.glVertex(current.x + valueHeight, current.y + valueHeight,
                    current.z);
        ch.glVertex(current.x, current.y + valueHeight, current.z);
        ch.glVertex(current.x, current.y, current.z);
        ch.glEnd();
      }
    }
  }
}
