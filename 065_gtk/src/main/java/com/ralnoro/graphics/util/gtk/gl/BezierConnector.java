/*
 * Draws point sequences through a Channel as smooth curves built from three-point segments, with
 * optional fill and optional arrowheads at either end. reset reads the style, saves channel
 * attributes, runs the fill pass and then the line pass, restores the attributes and clears the
 * render indices; renderPolylineGroup picks the same passes for a polyline group. Each pass walks
 * renderIndices and loads one spline's coordinates into the reused controlPoints buffer (and
 * controlPoints2 for a stacked second edge). It then samples each segment using rows of
 * quadraticBasis as weights. With more than three points, interior segments end at midpoints
 * between neighbouring points, so consecutive segments join there.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABezierConnector;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.FilledLineConnector;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;
import java.util.Vector;

public class BezierConnector extends ABezierConnector
{
   /**
    * Reused buffer of the current spline's points read from pointX, pointY and pointZ. Its Vec3d
    * objects are overwritten in place for each spline, and the array only ever grows.
    */
   private Vec3d[] controlPoints  = new Vec3d[3];
   /**
    * Counterpart of controlPoints filled from pointX2, pointY2 and pointZ2, giving the second edge
    * of a stacked fill.
    */
   private Vec3d[] controlPoints2 = new Vec3d[3];
   /**
    * Scratch points for the fill pass. v1 and v2 hold two consecutive samples, and after a
    * sampling loop v2 still holds the last one, which the closing drawFillUnder call relies on.
    */
   private Vec3d v1 = new Vec3d();
   private Vec3d v2 = new Vec3d();

   /**
    * Sample index, within segment index_s, of the first sample found to differ from the start
    * point. drawBezierCurve moves the samples before it with adjustStartPoint.
    */
   private int index_k_s;
   /**
    * Mirror of index_k_s for the end: samples after index_k_e in segment index_e are moved with
    * adjustEndPoint.
    */
   private int index_k_e;
   
   /**
    * Three slots are preallocated, so splines of up to three points never make the buffers grow.
    */
   public BezierConnector()
   {
      super(new Transform());
      for (int i = 0; i < controlPoints.length; i++)
      {
         controlPoints [i] = new Vec3d();
         controlPoints2 [i] = new Vec3d();
      }
   }

   /**
    * When multipleGroup is set, this returns at once: nothing is drawn and resetRenderIndices is
    * not called.
    */
   public void reset(AResetAction resetAction)
   {
      if (multipleGroup)
      {
         return;
      }
      super.reset(resetAction);

      ResetAction ra = (ResetAction) resetAction;
      Channel channel = ra.getChannel();

      // Style is read only at the first index, so every spline drawn here shares one colour, fill
      // colour, width and pair of on/off flags.
      int firstIndex = getFirstIndex();
      Color c = ColorProperty.getDefaultColor();
      Color fc = ColorProperty.getDefaultColor();
      boolean fo = false;
      boolean lo = true;
      float lw = 1f;
      // The getValue calls run in order and stop at the first missing value; later values keep the
      // defaults above. For example, if lineWidth is missing, c and fc already hold their read
      // values, lw stays 1, fo stays false and lo stays true, so only the outline is drawn.
      try
      {
         c = color.getValue(firstIndex);
         fc = fillColor.getValue(firstIndex);
         lw = (float) lineWidth.getValue(firstIndex);
         fo = fillOn.getValue(firstIndex);
         lo = lineOn.getValue(firstIndex);
      }
      catch (MissingValueException mve)
      {
      }
      // Saves channel attributes, so the colour, width, stipple and enable changes below are
      // undone by the matching glPopAttrib.
      channel.glPushAttrib(0); 

      // The fill is drawn before the line, so the outline lands on top of it.
      if (fo)
      {
         channel.glColor(fc); 
         channel.glDisable(1); 
         fillBezierCurve(channel);
      }
      if (lo)
      {
         channel.glLineWidth(lw); 
         // Stippling is turned on only for a positive factor. The short cast keeps the low 16 bits
         // of stipplePattern.
         if (stippleFactor > 0)
         {
            channel.glEnable(6); 
            channel.glLineStipple(stippleFactor, (short) stipplePattern); 
         }
         channel.lineCapStyle(0); 
         channel.setLineJoinStyle(1); 
         channel.glColor(c); 
         drawBezierCurve(channel);
      }

      channel.glPopAttrib(); 
      // Runs only after both passes, since fill and line both read renderIndices.
      resetRenderIndices();
   }

   /**
    * Copies the coordinates at each value index in controlPointIndices into controlPoints[0..n-1].
    * If the buffer has fewer than n slots, a larger array is made, the existing Vec3d objects are
    * carried over and new ones fill the rest. A MissingValueException ends the loop, so the
    * failing entry may be partly updated and later entries keep values from an earlier spline.
    * Slots at n and beyond are left untouched.
    */
   private void getControlPoints(Vector controlPointIndices)
   {
      int n = controlPointIndices.size();
      if (controlPoints == null || controlPoints.length < n)
      {
         Vec3d[] newControlPoints = new Vec3d[n];
         System.arraycopy(controlPoints, 0, newControlPoints, 0, controlPoints.length);
         for (int i = controlPoints.length; i < n; i++)
         {
            newControlPoints[i] = new Vec3d();
         }
         controlPoints = newControlPoints;
      }
      try
      {
         for (int i = 0; i < n; i++)
         {
            Vec3d cp = controlPoints[i];
            // Each element must be an Integer value index; any other type throws
            // ClassCastException.
            int valueIndex = ((Integer) controlPointIndices.elementAt(i)).intValue();
            cp.x = pointX.getValue(valueIndex);
            cp.y = pointY.getValue(valueIndex);
            cp.z = pointZ.getValue(valueIndex);
         }
      }
      catch (MissingValueException mve)
      {}
   }

   /**
    * Twin of getControlPoints for the second coordinate set. It writes controlPoints2 with the
    * same growth and missing-value behaviour.
    */
   private void getControlPoints2(Vector controlPointIndices)
   {
      int n = controlPointIndices.size();
      if (controlPoints2 == null || controlPoints2.length < n)
      {
         Vec3d[] newControlPoints = new Vec3d[n];
         System.arraycopy(controlPoints2, 0, newControlPoints, 0, controlPoints2.length);
         for (int i = controlPoints2.length; i < n; i++)
         {
            newControlPoints[i] = new Vec3d();
         }
         controlPoints2 = newControlPoints;
      }
      try
      {
         for (int i = 0; i < n; i++)
         {
            Vec3d cp = controlPoints2[i];
            int valueIndex = ((Integer) controlPointIndices.elementAt(i)).intValue();
            cp.x = pointX2.getValue(valueIndex);
            cp.y = pointY2.getValue(valueIndex);
            cp.z = pointZ2.getValue(valueIndex);
         }
      }
      catch (MissingValueException mve)
      {}
   }

   /**
    * Fills under each spline in renderIndices by passing consecutive sample pairs to
    * drawFillUnder, skipping null entries. It samples the same way as drawBezierCurve, so the fill
    * follows the stroked line.
    */
   private void fillBezierCurve(Channel channel)
   {
      int splineCount = renderIndices.size();
      for (int i = 0; i < splineCount; i++)
      {
         Vector v = (Vector) renderIndices.elementAt(i);
         if (v == null)
         {
            continue;
         }
         this.getControlPoints(v);

         int controlPointCount = v.size();
         Vec3d cp0, cp1, cp2, cp3;
         int k;
         switch (controlPointCount)
         {
            // Zero-point and one-point lists both fall through to a single vertex at
            // controlPoints[0].
            case 0:;
            case 1:
               cp0 = controlPoints [0];
               channel.glBegin(1); 
               channel.glVertex(cp0.x, cp0.y, cp0.z); 
               channel.glEnd(); 
               break;

            // Two points give one straight piece, filled without sampling.
            case 2:
               cp0 = controlPoints [0];
               cp1 = controlPoints [1];
               drawFillUnder(channel, cp0, cp1);
               break;

            case 3:
               cp0 = controlPoints [0];
               cp1 = controlPoints [1];
               cp2 = controlPoints [2];

               // For k from 0 to precision-2, the pair (sample k, sample k+1) is filled, giving
               // precision-1 pieces; precision 10 yields 9 pieces.
               for (k = 0; k < precision - 1; k++)
               {
                  v1.x = cp0.x * quadraticBasis[k][0] + cp1.x * quadraticBasis[k][1] + cp2.x
                                 * quadraticBasis[k][2];
                  v1.y = cp0.y * quadraticBasis[k][0] + cp1.y * quadraticBasis[k][1] + cp2.y
                                 * quadraticBasis[k][2];
                  v1.z = cp0.z * quadraticBasis[k][0] + cp1.z * quadraticBasis[k][1] + cp2.z
                                 * quadraticBasis[k][2];
                  v2.x = cp0.x * quadraticBasis[k + 1][0] + cp1.x * quadraticBasis[k + 1][1] + cp2.x
                                 * quadraticBasis[k + 1][2];
                  v2.y = cp0.y * quadraticBasis[k + 1][0] + cp1.y * quadraticBasis[k + 1][1] + cp2.y
                                 * quadraticBasis[k + 1][2];
                  v2.z = cp0.z * quadraticBasis[k + 1][0] + cp1.z * quadraticBasis[k + 1][1] + cp2.z
                                 * quadraticBasis[k + 1][2];

                  drawFillUnder(channel, v1, v2);
               }
               // Fills the last gap, from the final sample to the end point cp2.
               drawFillUnder(channel, v2, cp2);
               break;

            // Four or more points form a chain of segments. For each j before the last index, the
            // segment runs from cp0, with cp1 as control, to the midpoint of cp1 and point j; the
            // last segment ends on the final point itself. For P0..P3 with P1=(2,0) and P2=(4,2),
            // the first segment ends at (3,1), and the second starts there with control P2 and
            // ends at P3.
            default:
               cp0 = controlPoints [0];
               cp1 = controlPoints [1];
               for (int j = 2; j < controlPointCount; j++)
               {
                  cp3 = controlPoints [j];
                  cp2 = new Vec3d();

                  if (j < controlPointCount - 1)
                  {
                     cp2.x = (cp1.x + cp3.x) * 0.5;
                     cp2.y = (cp1.y + cp3.y) * 0.5;
                     cp2.z = (cp1.z + cp3.z) * 0.5;
                  }
                  else
                  {
                     cp2 = controlPoints [j];
                  }

                  for (k = 0; k < precision - 1; k++)
                  {
                     v1.x = cp0.x * quadraticBasis[k][0] + cp1.x * quadraticBasis[k][1] + cp2.x
                                    * quadraticBasis[k][2];
                     v1.y = cp0.y * quadraticBasis[k][0] + cp1.y * quadraticBasis[k][1] + cp2.y
                                    * quadraticBasis[k][2];
                     v1.z = cp0.z * quadraticBasis[k][0] + cp1.z * quadraticBasis[k][1] + cp2.z
                                    * quadraticBasis[k][2];
                     v2.x = cp0.x * quadraticBasis[k + 1][0] + cp1.x * quadraticBasis[k + 1][1]
                                    + cp2.x * quadraticBasis[k + 1][2];
                     v2.y = cp0.y * quadraticBasis[k + 1][0] + cp1.y * quadraticBasis[k + 1][1]
                                    + cp2.y * quadraticBasis[k + 1][2];
                     v2.z = cp0.z * quadraticBasis[k + 1][0] + cp1.z * quadraticBasis[k + 1][1]
                                    + cp2.z * quadraticBasis[k + 1][2];

                     drawFillUnder(channel, v1, v2);
                  }
                  drawFillUnder(channel, v2, cp2);

                  // The end of this segment and the next point become the start and control of the
                  // following segment.
                  cp0 = cp2;
                  cp1 = cp3;
               }
         }
         // Runs once per spline, after its fill is complete.
         if (subpixelRendering)
         {
            drawSegments(channel);
         }
      }
   }

   /**
    * Fills the band between two curves. The first coordinate set gives one edge, and the second
    * set, read at the same value indices, gives the other. Each spline becomes one polygon:
    * forward along the first edge, across to the last point of the second edge, then backward
    * along the second edge, so the outline closes without crossing itself.
    */
   private void fillStackedBezierCurve(Channel channel)
   {
      int splineCount = renderIndices.size();
      for (int i = 0; i < splineCount; i++)
      {
         Vector v = (Vector) renderIndices.elementAt(i);
         if (v == null)
         {
            continue;
         }
         this.getControlPoints(v);
         this.getControlPoints2(v);

         int controlPointCount = v.size();
         Vec3d cp0, cp1, cp2, cp3;
         int k;
         switch (controlPointCount)
         {
            case 0:
            case 1:
               cp0 = controlPoints [0];
               channel.glBegin(1); 
               channel.glVertex(cp0.x, cp0.y, cp0.z); 
               channel.glEnd(); 
               break;

            case 2:
               cp0 = controlPoints [0];
               cp1 = controlPoints [1];
               // The order cp0, cp1, second[1], second[0] walks the four corners around the quad.
               cp2 = controlPoints2 [1];
               cp3 = controlPoints2 [0];

               channel.glPolygonMode(3); 
               channel.glBegin(2); 
               channel.glVertex(cp0.x, cp0.y, cp0.z); 
               channel.glVertex(cp1.x, cp1.y, cp1.z); 
               channel.glVertex(cp2.x, cp2.y, cp2.z); 
               channel.glVertex(cp3.x, cp3.y, cp3.z); 
               channel.glEnd(); 
               break;
            case 3:
               cp0 = controlPoints [0];
               cp1 = controlPoints [1];
               cp2 = controlPoints [2];

               channel.glPolygonMode(3); 
               channel.glBegin(2); 
               // Emits all precision samples of the first edge, then appends its last point, so
               // the crossing starts exactly at the edge's end.
               for (k = 0; k < precision; k++)
               {
                  endPointX = cp0.x * quadraticBasis[k][0] + cp1.x * quadraticBasis[k][1] + cp2.x
                                 * quadraticBasis[k][2];
                  endPointY = cp0.y * quadraticBasis[k][0] + cp1.y * quadraticBasis[k][1] + cp2.y
                                 * quadraticBasis[k][2];
                  endPointZ = cp0.z * quadraticBasis[k][0] + cp1.z * quadraticBasis[k][1] + cp2.z
                                 * quadraticBasis[k][2];
                  channel.glVertex(endPointX, endPointY, endPointZ); 
               }
               cp0 = controlPoints [controlPointCount - 1];
               channel.glVertex(cp0.x, cp0.y, cp0.z); 
               cp0 = controlPoints2 [controlPointCount - 1];
               channel.glVertex(cp0.x, cp0.y, cp0.z); 

               cp0 = controlPoints2 [0];
               cp1 = controlPoints2 [1];
               cp2 = controlPoints2 [2];
               // The second edge is sampled with k descending, so its points come out from end to
               // start.
               for (k = precision - 1; k >= 0; k--)
               {
                  endPointX = cp0.x * quadraticBasis[k][0] + cp1.x * quadraticBasis[k][1] + cp2.x
                                 * quadraticBasis[k][2];
                  endPointY = cp0.y * quadraticBasis[k][0] + cp1.y * quadraticBasis[k][1] + cp2.y
                                 * quadraticBasis[k][2];
                  endPointZ = cp0.z * quadraticBasis[k][0] + cp1.z * quadraticBasis[k][1] + cp2.z
                                 * quadraticBasis[k][2];
                  channel.glVertex(endPointX, endPointY, endPointZ); 
               }
               channel.glEnd(); 

               break;
            default:
               channel.glPolygonMode(3); 
               channel.glBegin(2); 
               
               cp0 = controlPoints [0];
               cp1 = controlPoints [1];
               int j;
               // Forward pass over the first edge, using the same midpoint chaining as
               // fillBezierCurve; every sample goes into the one polygon.
               for (j = 2; j < controlPointCount; j++)
               {                  
                  cp3 = controlPoints [j];
                  cp2 = new Vec3d();

                  if (j < controlPointCount - 1)
                  {
                     cp2.x = (cp1.x + cp3.x) * 0.5;
                     cp2.y = (cp1.y + cp3.y) * 0.5;
                     cp2.z = (cp1.z + cp3.z) * 0.5;
                  }
                  else
                  {
                     cp2 = controlPoints [j];
                  }
                                    
                  for (k = 0; k < precision; k++)
                  {
                     endPointX = cp0.x * quadraticBasis[k][0] + cp1.x * quadraticBasis[k][1] + cp2.x
                                    * quadraticBasis[k][2];
                     endPointY = cp0.y * quadraticBasis[k][0] + cp1.y * quadraticBasis[k][1] + cp2.y
                                    * quadraticBasis[k][2];
                     endPointZ = cp0.z * quadraticBasis[k][0] + cp1.z * quadraticBasis[k][1] + cp2.z
                                    * quadraticBasis[k][2];
                     channel.glVertex(endPointX, endPointY, endPointZ); 
                  }
                  cp0 = cp2;
                  cp1 = cp3;
               }
               cp0 = controlPoints [controlPointCount - 1];
               channel.glVertex(cp0.x, cp0.y, cp0.z); 
               cp0 = controlPoints2 [controlPointCount - 1];
               channel.glVertex(cp0.x, cp0.y, cp0.z); 
               // Backward pass over the second edge. Each step rebuilds the segment that ends at
               // cp21, which is the previous start and at first the last point. Its control is
               // point j-1, and its start is the midpoint of points j-2 and j-1, or point 0 when j
               // is 2. With k descending, the samples run from segment end to start, tracing the
               // forward chain in reverse.
               for (j = controlPointCount - 1; j >= 2; j--)
               {
                  Vec3d cp31 = controlPoints2 [j - 2];
                  cp1 = controlPoints2 [j - 1];
                  Vec3d cp21 = cp0;
                  cp0 = new Vec3d();
                  cp0.x = (cp1.x + cp31.x) * 0.5;
                  cp0.y = (cp1.y + cp31.y) * 0.5;
                  cp0.z = (cp1.z + cp31.z) * 0.5;
                  if (j == 2)
                  {
                     cp0 = cp31;
                  }
                                    
                  for (int k1 = precision - 1; k1 >= 0; k1--)
                  {
                     endPointX = cp0.x * quadraticBasis[k1][0] + cp1.x * quadraticBasis[k1][1]
                                    + cp21.x * quadraticBasis[k1][2];
                     endPointY = cp0.y * quadraticBasis[k1][0] + cp1.y * quadraticBasis[k1][1]
                                    + cp21.y * quadraticBasis[k1][2];
                     endPointZ = cp0.z * quadraticBasis[k1][0] + cp1.z * quadraticBasis[k1][1]
                                    + cp21.z * quadraticBasis[k1][2];
                     channel.glVertex(endPointX, endPointY, endPointZ); 
                  }
               }
               channel.glEnd(); 
         }
      }
   }

   /**
    * Strokes each spline in renderIndices. Arrowheads are added when startArrow or endArrow is set
    * and the spline has at least two points. Arrow data is computed from the loaded points first.
    * Samples lying between an end and its arrow base are then moved with adjustStartPoint or
    * adjustEndPoint, and the arrowheads are drawn after the line.
    */
   private void drawBezierCurve(Channel channel)
   {
      int bezierCount = renderIndices.size();
      for (int i = 0; i < bezierCount; i++)
      {
         Vector v = (Vector) renderIndices.elementAt(i);
         if (v == null)
         {
            continue;
         }
         this.getControlPoints(v);
         int controlPointCount = v.size();
         // Must follow getControlPoints, because computeArrowHeadParameters reads controlPoints.
         // It may also change startArrow and endArrow through the adjust calls it makes.
         if ((startArrow || endArrow) && (controlPointCount >= 2))
         {
            computeArrowHeadParameters(channel, v, controlPointCount);
         }
         Vec3d cp0, cp1, cp2, cp3;
         int k;
         switch (controlPointCount)
         {
            case 0:;
            case 1:
               cp0 = controlPoints [0];
               channel.glBegin(1); 
               channel.glVertex(cp0.x, cp0.y, cp0.z); 
               channel.glEnd(); 
               break;

            case 2:
               cp0 = controlPoints [0];
               cp1 = controlPoints [1];
               // adjustStartPoint receives the buffer entry itself, so any change it makes to cp0
               // stays in controlPoints until the next load.
               if (startArrow)
               {
                  adjustStartPoint(cp0);
               }
               if (endArrow)
               {
                  adjustEndPoint(cp1);
               }
               channel.glBegin(1); 
               channel.glVertex(cp0.x, cp0.y, cp0.z); 
               channel.glVertex(cp1.x, cp1.y, cp1.z); 
               channel.glEnd(); 
               break;

            case 3:
               cp0 = controlPoints [0];
               cp1 = controlPoints [1];
               cp2 = controlPoints [2];

               channel.glBegin(1); 
               for (k = 0; k < precision; k++)
               {
                  endPointX = cp0.x * quadraticBasis[k][0] + cp1.x * quadraticBasis[k][1] + cp2.x
                                 * quadraticBasis[k][2];
                  endPointY = cp0.y * quadraticBasis[k][0] + cp1.y * quadraticBasis[k][1] + cp2.y
                                 * quadraticBasis[k][2];
                  endPointZ = cp0.z * quadraticBasis[k][0] + cp1.z * quadraticBasis[k][1] + cp2.z
                                 * quadraticBasis[k][2];
                  // With three points there is a single segment, so only the sample index is
                  // compared. Only x and y are replaced by the adjusted point; z keeps the sampled
                  // value.
                  if (startArrow && k < index_k_s)
                  {
                     double[] pt = adjustStartPoint(endPointX, endPointY, endPointZ);
                     endPointX = pt[0];
                     endPointY = pt[1];
                  }
                  if (endArrow && k > index_k_e)
                  {
                     double[] pt = adjustEndPoint(endPointX, endPointY, endPointZ);
                     endPointX = pt[0];
                     endPointY = pt[1];
                  }
                  channel.glVertex(endPointX, endPointY, endPointZ); 
               }
               // Appends the final point after the samples.
               cp0 = controlPoints [controlPointCount - 1];
               channel.glVertex(cp0.x, cp0.y, cp0.z); 
               channel.glEnd(); 
               break;
               
            default:
               cp0 = controlPoints [0];
               cp1 = controlPoints [1];
               
               channel.glBegin(1); 
               for (int j = 2; j < controlPointCount; j++)
               {
                  cp3 = controlPoints [j];
                  cp2 = new Vec3d();

                  if (j < controlPointCount - 1)
                  {
                     cp2.x = (cp1.x + cp3.x) * 0.5;
                     cp2.y = (cp1.y + cp3.y) * 0.5;
                     cp2.z = (cp1.z + cp3.z) * 0.5;
                  }
                  else
                  {
                     cp2 = controlPoints [j];
                  }

                  for (k = 0; k < precision; k++)
                  {
                     endPointX = cp0.x * quadraticBasis[k][0] + cp1.x * quadraticBasis[k][1] + cp2.x
                                    * quadraticBasis[k][2];
                     endPointY = cp0.y * quadraticBasis[k][0] + cp1.y * quadraticBasis[k][1] + cp2.y
                                    * quadraticBasis[k][2];
                     endPointZ = cp0.z * quadraticBasis[k][0] + cp1.z * quadraticBasis[k][1] + cp2.z
                                    * quadraticBasis[k][2];
                     // A sample moves toward the start arrow when its segment comes before
                     // index_s, or is index_s with a sample index below index_k_s. The end test
                     // mirrors this with index_e and index_k_e.
                     if (startArrow && ((j < index_s) || ((j == index_s) && (k < index_k_s))))
                     {
                        double[] pt = adjustStartPoint(endPointX, endPointY, endPointZ);
                        endPointX = pt[0];
                        endPointY = pt[1];
                     }
                     if (endArrow && ((j > index_e) || ((j == index_e) && (k > index_k_e))))
                     {
                        double[] pt = adjustEndPoint(endPointX, endPointY, endPointZ);
                        endPointX = pt[0];
                        endPointY = pt[1];
                     }
                     channel.glVertex(endPointX, endPointY, endPointZ); 
                  }
                  cp0 = cp2;
                  cp1 = cp3;
               }
               // The closing vertex is the last point, passed through adjustEndPoint when an end
               // arrow is drawn.
               cp0 = controlPoints [controlPointCount - 1];
               if (endArrow)
               {
                  adjustEndPoint(cp0);
               }
               channel.glVertex(cp0.x, cp0.y, cp0.z); 
               channel.glEnd(); 
         }
         // Arrowheads are drawn after the curve, from the base and tip vectors that
         // computeArrowHeadParameters set.
         if (startArrow && controlPointCount >= 2)
         {
            drawArrow(channel, arrowV1, arrowV2);
         }
         if (endArrow && controlPointCount >= 2)
         {
            drawArrow(channel, arrowV1end, arrowV2end);
         }
      }
   }


   
   /**
    * Runs the fill or line pass for a polyline group. The stacked two-edge fill is used when
    * pointX2 or pointY2 is connected; otherwise the fill goes under a single curve.
    */
   protected void renderPolylineGroup(ABuildAction buildAction, FilledLineConnector.PolylineGroup group,
                    boolean fillOn)
   {
      // The result of castBuildAction is cast to this package's BuildAction to reach its Channel.
      BuildAction ba = (BuildAction) BuildAction
                     .castBuildAction(buildAction);
      Channel channel = ba.getChannel();
           
      int polyLineCount = group.getPolylineCount();
      if (polyLineCount <= 0)
      {
         return;
      }
            
      // A depth vector with positive length means 3D mode, in which polylines with at most one
      // point are skipped.
      boolean is3d = (depth.length() > 0.0);
      
      for (int i = 0; i < polyLineCount; i++)
      {
         Vector line = group.getPolyline(i);
         if (line == null || (is3d && line.size() <= 1))
         {
            continue; 
         }
         if (fillOn)
         {
            if (!pointX2.isConnected() && !pointY2.isConnected())
            {
               fillBezierCurve(channel);
            }
            else
            {
               fillStackedBezierCurve(channel);
            }
         }
         else
         {
            drawBezierCurve(channel);
         }
      }
   }
   

   /**
    * Finds a tip point and a base point for each requested arrow, for use by drawArrow. For the
    * start, the tip arrowV2 is the first point and the base arrowV1 is the first curve sample not
    * equal to it; its segment and sample index go to index_s and index_k_s. The end works backward
    * from the last point into arrowV2end, arrowV1end, index_e and index_k_e. If every sample
    * equals the tip, the base stays null. The adjust calls at the end replace startArrow and
    * endArrow with their results.
    */
   private void computeArrowHeadParameters(Channel channel, Vector aLine, int controlPointCount)
   {
      int j;
      int k;
      Vec3d cp0;
      Vec3d cp1;
      Vec3d cp2;
      Vec3d cp3;
      // Cleared before the search, so values from the previous spline never carry over.
      arrowV1 = null;
      arrowV2 = null;
      index_s = 0;
      index_k_s = 0;
      if (startArrow && (controlPointCount >= 2))
      {
         // With two points, the other point is the base, unless the two coincide, in which case no
         // arrow vectors are set.
         if (controlPointCount == 2)
         {
            cp0 = controlPoints [0];
            cp1 = controlPoints [1];
            if (!(cp0.equals(cp1)))
            {
               arrowV2 = new Vec3d(cp0);
               arrowV1 = new Vec3d(cp1);
            }
         }
         else
         {
            // With more than three points, segments are sampled in the same order as
            // drawBezierCurve, so the recorded indices match its drawing loop.
            if (controlPointCount != 3)
            {
               arrowV2 = new Vec3d(controlPoints[0]);

               cp0 = controlPoints [0];
               cp1 = controlPoints [1];
               for (j = 2; j < controlPointCount; j++)
               {
                  cp3 = controlPoints [j];
                  cp2 = new Vec3d();

                  if (j < controlPointCount - 1)
                  {
                     cp2.x = (cp1.x + cp3.x) * 0.5;
                     cp2.y = (cp1.y + cp3.y) * 0.5;
                     cp2.z = (cp1.z + cp3.z) * 0.5;
                  }
                  else
                  {
                     cp2 = controlPoints [j];
                  }
                  for (k = 0; k < precision; k++)
                  {
                     endPointX = cp0.x * quadraticBasis[k][0] + cp1.x * quadraticBasis[k][1] + cp2.x
                                    * quadraticBasis[k][2];
                     endPointY = cp0.y * quadraticBasis[k][0] + cp1.y * quadraticBasis[k][1] + cp2.y
                                    * quadraticBasis[k][2];
                     endPointZ = cp0.z * quadraticBasis[k][0] + cp1.z * quadraticBasis[k][1] + cp2.z
                                    * quadraticBasis[k][2];
                     // A sample equal to the tip is discarded and the search moves on; the first
                     // differing sample ends both loops.
                     if (arrowV1 == null)
                     {
                        arrowV1 = new Vec3d(endPointX, endPointY, endPointZ);
                        if (!(arrowV1.equals(arrowV2)))
                        {
                           index_s = j;
                           index_k_s = k;
                           break;
                        }
                        arrowV1 = null;
                     }
                  }
                  if (arrowV1 != null && arrowV2 != null)
                  {
                     break;
                  }
                  cp0 = cp2;
                  cp1 = cp3;
               }
            }
            else
            {
               // With three points there is one segment, so only index_k_s is recorded and index_s
               // stays 0.
               cp0 = controlPoints [0];
               cp1 = controlPoints [1];
               cp2 = controlPoints [2];
               arrowV2 = new Vec3d(cp0);
               for (k = 0; k < precision; k++)
               {
                  endPointX = cp0.x * quadraticBasis[k][0] + cp1.x * quadraticBasis[k][1] + cp2.x
                                 * quadraticBasis[k][2];
                  endPointY = cp0.y * quadraticBasis[k][0] + cp1.y * quadraticBasis[k][1] + cp2.y
                                 * quadraticBasis[k][2];
                  endPointZ = cp0.z * quadraticBasis[k][0] + cp1.z * quadraticBasis[k][1] + cp2.z
                                 * quadraticBasis[k][2];
                  if (arrowV1 == null)
                  {
                     arrowV1 = new Vec3d(endPointX, endPointY, endPointZ);
                     if (!(arrowV1.equals(arrowV2)))
                     {
                        index_k_s = k;
                        break;
                     }
                     arrowV1 = null;
                  }
               }
            }
         }
         // The flag becomes the result of adjustStartArrow, and drawBezierCurve uses that result
         // for this spline's arrow and point adjustment.
         startArrow = adjustStartArrow(channel);
      }
      arrowV1end = null;
      arrowV2end = null;
      index_e = 0;
      index_k_e = 0;
      if (endArrow && (controlPointCount >= 2))
      {
         if (controlPointCount == 2)
         {
            cp0 = controlPoints [0];
            cp1 = controlPoints [1];
            if (!(cp0.equals(cp1)))
            {
               arrowV2end = new Vec3d(cp1);
               arrowV1end = new Vec3d(cp0);
            }
         }
         else
         {
            if (controlPointCount != 3)
            {
               cp0 = controlPoints [controlPointCount - 1];
               arrowV2end = new Vec3d(cp0);
               // Walks segments from last to first, with samples in descending k, rebuilding each
               // segment's start midpoint as in the backward pass of fillStackedBezierCurve. The
               // first differing sample found is therefore the first one reached along the curve
               // from the end point.
               for (j = controlPointCount - 1; j >= 2; j--)
               {
                  Vec3d cp31 = controlPoints [j - 2];
                  cp1 = controlPoints [j - 1];
                  Vec3d cp21 = cp0;
                  cp0 = new Vec3d();
                  cp0.x = (cp1.x + cp31.x) * 0.5;
                  cp0.y = (cp1.y + cp31.y) * 0.5;
                  cp0.z = (cp1.z + cp31.z) * 0.5;
                  if (j == 2)
                  {
                     cp0 = cp31;
                  }
                  for (k = precision - 1; k >= 0; k--)
                  {
                     endPointX = cp0.x * quadraticBasis[k][0] + cp1.x * quadraticBasis[k][1] + cp21.x
                                    * quadraticBasis[k][2];
                     endPointY = cp0.y * quadraticBasis[k][0] + cp1.y * quadraticBasis[k][1] + cp21.y
                                    * quadraticBasis[k][2];
                     endPointZ = cp0.z * quadraticBasis[k][0] + cp1.z * quadraticBasis[k][1] + cp21.z
                                    * quadraticBasis[k][2];
                     if (arrowV1end == null)
                     {
                        arrowV1end = new Vec3d(endPointX, endPointY, endPointZ);
                        if (!(arrowV1end.equals(arrowV2end)))
                        {
                           index_e = j;
                           index_k_e = k;
                           break;
                        }
                        arrowV1end = null;
                     }
                  }
                  if (arrowV1end != null && arrowV2end != null)
                  {
                     break;
                  }
               }
            }
            else
            {
               // With three points, the tip is the last point cp2, and samples are scanned from
               // the highest k down.
               cp0 = controlPoints [0];
               cp1 = controlPoints [1];
               cp2 = controlPoints [2];
               arrowV2end = new Vec3d(cp2);
               for (k = precision - 1; k >= 0; k--)
               {
                  endPointX = cp0.x * quadraticBasis[k][0] + cp1.x * quadraticBasis[k][1] + cp2.x
                                 * quadraticBasis[k][2];
                  endPointY = cp0.y * quadraticBasis[k][0] + cp1.y * quadraticBasis[k][1] + cp2.y
                                 * quadraticBasis[k][2];
                  endPointZ = cp0.z * quadraticBasis[k][0] + cp1.z * quadraticBasis[k][1] + cp2.z
                                 * quadraticBasis[k][2];
                  if (arrowV1end == null)
                  {
                     arrowV1end = new Vec3d(endPointX, endPointY, endPointZ);
                     if (!(arrowV1end.equals(arrowV2end)))
                     {
                        index_k_e = k;
                        break;
                     }
                     arrowV1end = null;
                  }
               }
            }
         }
         // Replaces the end flag in the same way as the start flag above.
         endArrow = adjustEndArrow(channel);
      }
   }

}
