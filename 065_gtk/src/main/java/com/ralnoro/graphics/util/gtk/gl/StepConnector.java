package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ALineConnector;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.FilledLineConnector;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;
import java.util.Vector;

/**
 * Basic Step line connector.
 * @see ALineConnector
 */
public class StepConnector extends ALineConnector {

  /**
   * Scratch points reused by every draw and arrow pass to avoid allocation, so the class is not
   * reentrant and a nested draw would overwrite them.
   */
  private Vec3d v1 = new Vec3d();
  private Vec3d v2 = new Vec3d();

  
  /** Step horizontally first, then vertically */
  public static final byte LEFT = 0;
  /** Step vertically first, then horizontally */
  public static final byte RIGHT = 1;
  /** Step vertically at the midpoint between two points */
  public static final byte CENTER = 2;

  /**
    * default line color
    */
  protected Color myColor = ColorProperty.getDefaultColor();
  /**
    * default fill color
    */
  protected Color myFillColor = ColorProperty.getDefaultColor();
  /**
    * line width
    */
  protected float myLineWidth;
  /**
    * join each step into one long line
    */
  protected boolean myJoin = false;

  /**
    * step justification
    */
  protected int myJustification = LEFT;

  
  /**
   * Constructor
   */
  public StepConnector() {
    // The GL Transform is what this connector uses to push, pop and apply matrices on the channel.
    super(new Transform());
  }

  public int  getJustification() { return myJustification; }
  /**
   * No range check is done, so any value other than LEFT or RIGHT is drawn as CENTER by every
   * switch below.
   */
  public void setJustification(int justify) { myJustification = justify;}
  public void setJoin(boolean join) { myJoin = join; } 
  public boolean getJoin() { return myJoin; }

  /**
   * Draw geometry that is used for hover highlighting/magnification
   * and/or selecting.
   * Any vertices drawn must be in 3-space.
   * Values retrieved from this.pointX, this.pointY, and this.pointZ
   * are easily transformed into window coordinates to test for selection.
   */
  protected void drawSelectableGeometry(Channel channel, int valueIndex,
    boolean lineColorMissing, double lineWidth, Vec3d startPoint) 
  {
    // The last index in the current polyline is the previous observation; the segment is drawn
    // from it to startPoint.
    Vector v = getCurrentPolyline(); // the observations
    if (v == null) {
      // no current polyline
      return; 
    }
    // Shares the v2 scratch point, so a later reset or draw overwrites it.
    Vec3d point1 = v2;
    // A non-null but empty polyline would fail here, so callers must only hand over a polyline
    // holding at least one index.
    int previousValueIndex = ((Integer)(v.elementAt(v.size()-1))).intValue();
    try {
      point1.x = pointX.getValue(previousValueIndex);
      point1.y = pointY.getValue(previousValueIndex);
      point1.z = pointZ.getValue(previousValueIndex);
      channel.glLineWidth((float)lineWidth);

      switch(myJustification) {
      case LEFT:
         // do the horizontal line leading up to the point
        replaceObservation(channel, previousValueIndex);
        channel.glBegin(1);
        //for hovers
        channel.glVertex(point1.x, point1.y, point1.z);
        channel.glVertex(startPoint.x, point1.y, point1.z);
        channel.glEnd(); 
        //for 3D rotation
        replaceObservation(channel, valueIndex);
        break;
      case RIGHT:
        //for hovers
        channel.glBegin(1);
        // RIGHT draws the vertical leg of the step leading away from the previous point.
        channel.glVertex(point1.x, point1.y, point1.z);
        channel.glVertex(point1.x, startPoint.y, point1.z);
        channel.glEnd(); 
        break;
      default: //CENTER - draw 2 steps
        // calculate a middle point
        double midx = point1.x + (startPoint.x - point1.x) / 2.0;
        double midy = point1.y + (startPoint.y - point1.y) / 2.0;
        //for hovers
        channel.glBegin(1);
        // The half nearer the current point stays under the current observation's name.
        channel.glVertex(midx, startPoint.y, startPoint.z);
        channel.glVertex(startPoint.x, startPoint.y, startPoint.z);
        channel.glEnd();

        // The first half belongs to the previous observation, then the name returns to valueIndex.
        replaceObservation(channel,previousValueIndex);
        // do the horizontal line leading up to the middle point
        channel.glBegin(1);
        channel.glVertex(point1.x, point1.y, point1.z);
        channel.glVertex(midx, point1.y, point1.z);
        channel.glEnd();
        replaceObservation(channel,valueIndex);
        break;
      }
    } catch (MissingValueException mve) {
      // no geometry to process if x/y is missing
    }
  }

  /**
   * Draws the step lines of the collected polylines.
   */
  public void reset(AResetAction resetAction) {
    // Groups with several members are not drawn here.
    if (multipleGroup) {
       return;
    }
    super.reset(resetAction);
    
    ResetAction ra = (ResetAction) resetAction;
    Channel channel = ra.getChannel(); 

    // Each entry in renderIndices is one polyline given as a Vector of Integer observation
    // indices.
    int polyLineCount = renderIndices.size();
    if (polyLineCount <= 0) {
       return;
    }

    Color c = ColorProperty.getDefaultColor();
    Color fc = ColorProperty.getDefaultColor();
    float w = 1;
    boolean isFill = false;
    // these just set up defaults for the group
    // values of elements may differ and so they are not used
    int firstIndex = getFirstIndex();
    try {
      w = (float) lineWidth.getValue(firstIndex);
      c = color.getValue(firstIndex);
      fc = fillColor.getValue(firstIndex);
      isFill = fillOn.getValue(firstIndex);
    } catch (MissingValueException mve) {}

    // Pushed so the width, color, cap and stipple changes below are undone by the matching
    // glPopAttrib.
    channel.glPushAttrib(0);
    channel.glLineWidth(w);
    channel.glColor(c); //show the non-interactive color
    // no line cap
    channel.lineCapStyle(0);
    channel.setLineJoinStyle(1);

    // do stipple - whole group even if elements have missing values
    if (stippleFactor > 0) {
       channel.glEnable(6);
       channel.glLineStipple(stippleFactor, (short)stipplePattern);
    }

    // A polyline with fewer than two indices draws nothing; in join mode it leaves an empty
    // begin/end pair.
    for (int i = 0; i < polyLineCount; i++) {
      Vector v = (Vector) renderIndices.elementAt(i);
      if (v != null) {
        int intersectionCount = v.size(); //points in line
        if (myJoin) {
          channel.glBegin(1);
        }
        for (int j = 1; j < intersectionCount; j++) {
          try {
            // On a missing value, v1 and v2 keep whatever was loaded before, so the segment is
            // still drawn from stale coordinates.
            int index = ((Integer)(v.elementAt(j-1))).intValue();
            v1.x = pointX.getValue(index);
            v1.y = pointY.getValue(index);
            v1.z = pointZ.getValue(index);

            index = ((Integer)(v.elementAt(j))).intValue();
            v2.x = pointX.getValue(index);
            v2.y = pointY.getValue(index);
            v2.z = pointZ.getValue(index);
          }
          catch (MissingValueException mve) {
            // X or Y is not present for point
          } //try

          if (myJoin) {
            switch(myJustification) {
            case LEFT:
              // Each step adds its corner in the middle, e.g. from (0,0) to (4,2) LEFT adds the
              // corner (4,0).
              channel.glVertex(v1.x, v1.y, v1.z);
              channel.glVertex(v2.x, v1.y, v1.z);
              channel.glVertex(v2.x, v2.y, v2.z);
              break;
            case RIGHT:
              channel.glVertex(v1.x, v1.y, v1.z);
              channel.glVertex(v1.x, v2.y, v1.z);
              channel.glVertex(v2.x, v2.y, v2.z);
              break;
            default: //CENTER
              double middleX = v1.x + (v2.x - v1.x) / 2.0;
              double middleY = v1.y + (v2.y - v1.y) / 2.0;
              channel.glVertex(v1.x, v1.y, v1.z);
              channel.glVertex(middleX, v1.y, v1.z);
              channel.glVertex(middleX, v2.y, v1.z);
              channel.glVertex(v2.x, v2.y, v2.z);
              break;
            }
          }
          else {
            switch(myJustification) {
            case LEFT:
              // Only the first leg of the step is drawn for each pair; the rise lands where the
              // next pair's leg begins.
              channel.glBegin(1);
              channel.glVertex(v1.x, v1.y, v1.z);
              channel.glVertex(v2.x, v1.y, v1.z);
              channel.glEnd();
              break;

            case RIGHT:
              channel.glBegin(1);
              channel.glVertex(v1.x, v1.y, v1.z);
              channel.glVertex(v1.x, v2.y, v1.z);
              channel.glEnd();
              break;

            default: //CENTER
              double middleX = v1.x + (v2.x - v1.x) / 2.0;
              double middleY = v1.y + (v2.y - v1.y) / 2.0;
              channel.glBegin(1);
              channel.glVertex(v1.x, v1.y, v1.z);
              channel.glVertex(middleX, v1.y, v1.z);
              channel.glEnd();

              channel.glBegin(1);
              channel.glVertex(middleX, v2.y, v1.z);
              channel.glVertex(v2.x, v2.y, v2.z);
              channel.glEnd();
              break;
            }
          }
        } // for points in line
        if (myJoin) {
          channel.glEnd();
        }
      } // if renderindex
    } // for polylines
    channel.glPopAttrib(); //restore line properties
    // Cleared after drawing, so each reset draws a batch only once.
    resetRenderIndices();
  }

  protected void renderPolylineGroup(ABuildAction buildAction, FilledLineConnector.PolylineGroup group, boolean fillOn) {
    BuildAction ba = BuildAction.castBuildAction(buildAction);
    
    Channel channel = ba.getChannel(); 

    int polyLineCount = group.getPolylineCount();
    if (polyLineCount <= 0) {
       return;
    }

    for (int i = 0; i < polyLineCount; i++) {
      Vector line = group.getPolyline(i);
      if (line != null) {
        if (myJoin) {
          // With the name stack in use, drawJoinedStep hands off to drawStep so each step can
          // carry its own name.
          drawJoinedStep(channel, line, ba.isUseNameStack());
        }
        else {
          drawStep(channel, line, ba.isUseNameStack());
        } 
      }
    } // for polylines
  }

  private void drawJoinedStep(Channel channel,Vector aLine, boolean useNameStack) {
    // for one line 
    // when the name stack is used each step is drawn separately
    if (useNameStack) {
      drawStep(channel, aLine, useNameStack);
      return;
    }

    int intersectionCount = aLine.size(); //points in line
    // Must run before the line is drawn because it sets index_s, index_e and the adj values that
    // adjustStartPoint and adjustEndPoint use below.
    if ((startArrow || endArrow) && intersectionCount >= 2) {
      computeArrowHeadParameters(channel, aLine, intersectionCount);
    } 
    channel.glBegin(1);
    for (int j = 1; j < intersectionCount; j++) {
      try {
        int index = ((Integer)aLine.elementAt(j-1)).intValue();
        v1.x = pointX.getValue(index);
        v1.y = pointY.getValue(index);
        v1.z = pointZ.getValue(index);

        index = ((Integer)aLine.elementAt(j)).intValue();
        v2.x = pointX.getValue(index);
        v2.y = pointY.getValue(index);
        v2.z = pointZ.getValue(index);

        if (startArrow) {
          // Points before the first non-zero step are pulled in so the line stops at the start
          // arrowhead.
          if ((j-1) < index_s ) { adjustStartPoint(v1); }
          if (j < index_s) { adjustStartPoint(v2); }
        }
        if (endArrow) {
          if ((j-1) > index_e ) { adjustEndPoint(v1); }
          if (j > index_e) { adjustEndPoint(v2); }
        }
      }
      catch (MissingValueException mve) {
        // X or Y is not present for point
      } 

      switch(myJustification) {
      case LEFT:
        channel.glVertex(v1.x, v1.y, v1.z);
        channel.glVertex(v2.x, v1.y, v1.z);
        channel.glVertex(v2.x, v2.y, v2.z);
        break;
      case RIGHT:
        channel.glVertex(v1.x, v1.y, v1.z);
        channel.glVertex(v1.x, v2.y, v1.z);
        channel.glVertex(v2.x, v2.y, v2.z);
        break;
      default: //CENTER
        double middleX = v1.x + (v2.x - v1.x) / 2.0;
        double middleY = v1.y + (v2.y - v1.y) / 2.0;
        channel.glVertex(v1.x, v1.y, v1.z);
        channel.glVertex(middleX, v1.y, v1.z);
        channel.glVertex(middleX, v2.y, v1.z);
        channel.glVertex(v2.x, v2.y, v2.z);
        break;
      }
    } // for points in line

    channel.glEnd();

    // computeArrowHeadParameters may clear startArrow or endArrow when it finds no usable segment,
    // so no arrow is drawn then.
    if (startArrow && intersectionCount >= 2) { drawArrow(channel, arrowV1, arrowV2); }
    if (endArrow && intersectionCount >= 2) {
      drawArrow(channel, arrowV1end, arrowV2end);
    }

  }

  private void drawStep(Channel channel,Vector aLine, boolean useNameStack) {
    // for one line 
    // when useNameStack is true each part is named with its observation
    int index1 = 0;
    int index2 = 0;
    int intersectionCount = aLine.size(); //points in line

    for (int j = 1; j < intersectionCount; j++) {
      try {
        index1 = ((Integer)aLine.elementAt(j-1)).intValue();
        v1.x = pointX.getValue(index1);
        v1.y = pointY.getValue(index1);
        v1.z = pointZ.getValue(index1);

        index2 = ((Integer)aLine.elementAt(j)).intValue();
        v2.x = pointX.getValue(index2);
        v2.y = pointY.getValue(index2);
        v2.z = pointZ.getValue(index2);
      }
      catch (MissingValueException mve) {
        // X or Y is not present for point
      } 

      switch(myJustification) {
      case LEFT:
        if (useNameStack) {
          replaceObservation(channel, index1);
          channel.glLoadName(currentGroup);
        }
        // the two segments leave a small gap at the corner
        channel.glBegin(1);
        channel.glVertex(v1.x, v1.y, v1.z);
        // The 1-unit offsets are in the channel's current coordinate units and do not scale with
        // zoom.
        channel.glVertex(v2.x - 1, v1.y, v1.z);
        channel.glEnd();

        channel.glBegin(1);
        channel.glVertex(v2.x + 1, v2.y, v2.z);
        channel.glVertex(v2.x, v2.y, v2.z);
        channel.glEnd();
        break;

      case RIGHT:
        if (useNameStack) {
          // RIGHT steps are named after the second point, LEFT after the first.
          replaceObservation(channel, index2);
          channel.glLoadName(currentGroup);
        }
        // the two segments leave a small gap at the corner
        channel.glBegin(1);
        channel.glVertex(v1.x - 1, v1.y, v1.z);
        channel.glVertex(v1.x, v1.y, v1.z);
        channel.glEnd();

        channel.glBegin(1);
        channel.glVertex(v1.x + 1, v2.y, v1.z);
        channel.glVertex(v2.x, v2.y, v1.z);
        channel.glEnd();
        break;

      default: //CENTER
        double middleX = v1.x + (v2.x - v1.x) / 2.0;
        double middleY = v1.y + (v2.y - v1.y) / 2.0;
        if (useNameStack) {
          replaceObservation(channel, index1);
          channel.glLoadName(currentGroup);
        }
        // the two segments leave a small gap at the middle
        channel.glBegin(1);
        channel.glVertex(v1.x, v1.y, v1.z);
        channel.glVertex(middleX - 1, v1.y, v1.z);
        channel.glEnd();

        if (useNameStack) {
          replaceObservation(channel, index2);
          channel.glLoadName(currentGroup);
        }
        channel.glBegin(1);
        channel.glVertex(middleX, v2.y, v1.z);
        channel.glVertex(v2.x, v2.y, v2.z);
        channel.glEnd();
        break;
      }
    } // for points in line
  }

  private void computeArrowHeadParameters(Channel channel, Vector aLine, int intersectionCount) {
    // Start arrow: the first pair of distinct points gives arrowV2 as the tip and arrowV1 as the
    // first corner of that step.
    arrowV1 = null;
    arrowV2 = null;
    index_s = 0;
    if (startArrow && intersectionCount >= 2) {
      for (int j = 1; j < intersectionCount; j++) {
        try { //skip position of zero length
          int index = ((Integer)aLine.elementAt(j-1)).intValue();
          v1.x = pointX.getValue(index);
          v1.y = pointY.getValue(index);
          v1.z = pointZ.getValue(index);

          index = ((Integer)aLine.elementAt(j)).intValue();
          v2.x = pointX.getValue(index);
          v2.y = pointY.getValue(index);
          v2.z = pointZ.getValue(index);

          // get first one that is not the same
          arrowV2 = new Vec3d(v1);
          arrowV1 = new Vec3d(v2);
          if (arrowV1.equals(arrowV2)) {
            // cannot have zero length vector
            arrowV1 = null;
            // Identical neighbours are skipped; if every pair is identical, arrowV1 stays null and
            // the start arrow is turned off below.
            continue; //bump j
          } 
        }
        catch (MissingValueException mve) {
          // X or Y is not present for point
        } 
        index_s = j;
        switch(myJustification)
        {
        case LEFT:
          arrowV1 = new Vec3d(v2.x, v1.y, v1.z);
          // When the corner matches the tip, as with equal x, the arrow aims along the vertical
          // leg toward the next point.
          if (arrowV1.equals(arrowV2)) {
            // zero length, use the next point
            arrowV1 = new Vec3d(v2.x, v2.y, v2.z);
          }
          break;
        case RIGHT:
          arrowV1 = new Vec3d(v1.x, v2.y, v1.z);
          if (arrowV1.equals(arrowV2)) {
            // zero length, use the next point
            arrowV1 = new Vec3d(v2.x, v2.y, v2.z);
          }
          break;
        default: //CENTER
          double middleX = v1.x + (v2.x - v1.x) / 2.0;
          arrowV1 = new Vec3d(middleX, v1.y, v1.z);
          if (arrowV1.equals(arrowV2)) {
            // zero length, use the next point
            arrowV1 = new Vec3d(v2.x, v2.y, v2.z);
          }
          break;
        }
        break;
      } // for points in line
      adjX = 0; adjY = 0;
      if (arrowV1 != null && arrowV2 != null) {
        // The pull-back goes along the longer axis of the arrow leg and is capped at that leg's
        // length, e.g. sizeAdj 5 on a 3-unit leg gives 3.
        double sizeAdj = getArrowSizeAdjustment(channel, currentGroup.getLineWidth(), arrowShape, arrowScale);
        // when sizeAdj <= 0 no adjustment is needed
        if (sizeAdj > 0) {
          double h_dist = Math.abs(arrowV2.x - arrowV1.x);
          double v_dist = Math.abs(arrowV2.y - arrowV1.y);
          if (h_dist > v_dist) {
            adjX = (double) Math.min(sizeAdj, h_dist);
          }
          else {
            adjY = (double) Math.min(sizeAdj, v_dist);          
          }        
        } 
      }
      else {
        // point is too small to draw anything - do not worry about an arrow
        startArrow = false;
      }
    }
    arrowV1end = null;
    arrowV2end = null;
    index_e = 0;
    if (endArrow && intersectionCount >= 2) {
      // find first from the end
      for (int j = intersectionCount-2; j >= 0; j--) {

        try {
          int index = ((Integer)aLine.elementAt(j)).intValue();
          v1.x = pointX.getValue(index);
          v1.y = pointY.getValue(index);
          v1.z = pointZ.getValue(index);

          index = ((Integer)aLine.elementAt(j+1)).intValue();
          v2.x = pointX.getValue(index);
          v2.y = pointY.getValue(index);
          v2.z = pointZ.getValue(index);
          // get first one that is not the same
          arrowV2end = new Vec3d(v2);
          arrowV1end = new Vec3d(v1);
          if (arrowV1end.equals(arrowV2end)) {
            //cannot have zero length vector
            arrowV1end = null;
            continue; //bump j
          }
        }
        catch (MissingValueException mve) {
          // X or Y is not present for point
        }
        index_e = j;
        switch(myJustification)
        {
        case LEFT:
          arrowV1end = new Vec3d(v2.x, v1.y, v1.z);
          if (arrowV1end.equals(arrowV2end)) {
            // zero length, use the previous point
            arrowV1end = new Vec3d(v1.x, v1.y, v1.z);
          }
          break;
        case RIGHT:
          arrowV1end = new Vec3d(v1.x, v2.y, v1.z);
          if (arrowV1end.equals(arrowV2end)) {
            // zero length, use the previous point
            arrowV1end = new Vec3d(v1.x, v1.y, v1.z);
          }
          break;
        default: //CENTER
          double middleX = v1.x + (v2.x - v1.x) / 2.0;
          // The CENTER end leg runs from the midpoint at the tip's height.
          arrowV1end = new Vec3d(middleX, v2.y, v1.z);
          if (arrowV1end.equals(arrowV2end)) {
            // zero length, use the previous point
            arrowV1end = new Vec3d(v1.x, v1.y, v1.z);
          }
          break;
        }
        break;
      } // for points in line
      adjXend = 0; adjYend = 0;
      if (arrowV1end != null && arrowV2end != null) {
        double sizeAdj = getArrowSizeAdjustment(channel, currentGroup.getLineWidth(), arrowShape, arrowScale);
        // when sizeAdj <= 0 no adjustment is needed
        if (sizeAdj > 0) {
          double h_dist = Math.abs(arrowV2end.x - arrowV1end.x);
          double v_dist = Math.abs(arrowV2end.y - arrowV1end.y);
          if (h_dist > v_dist) {
            adjXend = (double) Math.min(sizeAdj, h_dist);
          }
          else {
            adjYend = (double) Math.min(sizeAdj, v_dist);          
          }        
        } 
      }
      else {
        // point is too small to draw anything - do not worry about an arrow
        endArrow = false;
      }
    }
  }

}
