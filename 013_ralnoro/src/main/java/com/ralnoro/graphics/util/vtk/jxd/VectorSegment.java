/*
 * Draws a single 3D line segment with an optional arrow head at one end, both ends or neither, and
 * reports the segment's extent for bounding-box passes. render reads the begin and end points for
 * the build action's current value index. It swaps them when the direction is IN, then translates
 * and rotates the model matrix so the segment runs along the local +x axis from the origin. The
 * shaft and arrow heads are drawn in that local frame. Arrow head sizes come from unprojecting two
 * window points, so heads keep a fixed size in pixels whatever the zoom.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.vtk.ColorProperty;
import com.ralnoro.graphics.util.vtk.Element;
import com.ralnoro.graphics.util.vtk.IntegerProperty;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericProperty;

public class VectorSegment extends Element {

   /**
    * Window-space points passed to gluUnProject in render; the world-space difference between them
    * is the size of one screen pixel, which scales the arrow head.
    */
   static final double[] origin = {0.0, 0.0, 0.0};
   static final double[] onePixel = {1.0, 1.0, 1.0};
   /**
    * Arrow head length and half-width in pixels; if one pixel unprojects to 0.01 world units, a
    * head is 0.08 long and reaches 0.04 to each side of the shaft.
    */
   static final int arrowXpixels = 8;
   static final int arrowYpixels = 4;


   /**
    * Endpoint coordinates are read at the build action's value index, so the same element can
    * yield a different segment for each index.
    */
   public final NumericProperty beginX = new NumericProperty(this, true);
   public final NumericProperty beginY = new NumericProperty(this, true);
   public final NumericProperty beginZ = new NumericProperty(this, true);
   public final NumericProperty endX = new NumericProperty(this, true);
   public final NumericProperty endY = new NumericProperty(this, true);
   public final NumericProperty endZ = new NumericProperty(this, true);


   public final ColorProperty color = new ColorProperty(this, true);
   public final NumericProperty lineWidth = new NumericProperty(this, true);
   /**
    * These hold one of the ARROW_DIRECTION_ or ARROW_SHAPE_ constants below; a shape matching none
    * of them draws a shaft with no head, and a direction other than IN is handled like OUT for the
    * endpoint order.
    */
   public final IntegerProperty arrowDirection = new IntegerProperty(this, true);
   public final IntegerProperty arrowShape = new IntegerProperty(this, true);

   public static final int ARROW_DIRECTION_IN = 0;
   public static final int ARROW_DIRECTION_OUT = 1;
   public static final int ARROW_DIRECTION_BOTH = 2;
   public static final int ARROW_DIRECTION_NONE = 3;

   public static final int ARROW_SHAPE_OPEN = 0;
   public static final int ARROW_SHAPE_CLOSED = 1;
   public static final int ARROW_SHAPE_FILLED = 2;
   public static final int ARROW_SHAPE_BARBED = 3;

   /**
    * Set only through setStipple; while stippleFactor is 0, its default, render leaves stippling
    * off, and the pattern is cast to short so only its low 16 bits reach the channel.
    */
   protected int stipplePattern;
   protected int stippleFactor;

   public VectorSegment() {
      super(new Transform());
      // Gives the line a width before any value is assigned; render also resets the channel width
      // to 1.0 after drawing.
      lineWidth.setValue(1.0);
   }



   /**
    * Grows the box by the two endpoints only, so the pixel-sized arrow head is not included; pt1
    * is a scratch point reused for both unions.
    */
   public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
      int index = bBoxAction.getValueIndex();
      BoundingBox box = bBoxAction.getElementBoundingBox();

      bBoxAction.pt1.set(beginX.getValue(index), beginY.getValue(index), beginZ.getValue(index));
      box.union(bBoxAction.pt1);

      bBoxAction.pt1.set(endX.getValue(index), endY.getValue(index), endZ.getValue(index));
      box.union(bBoxAction.pt1);

   }

   public void render(ABuildAction buildAction) throws MissingValueException {
      BuildAction ba = BuildAction.castBuildAction(buildAction);
      int index = ba.getValueIndex();
      double[] worldOrigin = new double[3];
      double[] worldPixel = new double[3];

      Channel channel = ba.getChannel();

      if (stippleFactor > 0)  {
         // line stipple
         channel.glEnable(6);
         channel.glLineStipple(stippleFactor,(short)stipplePattern);
      }

      // Both window points are unprojected under the current matrices, before the glTranslate and
      // glRotate below are applied.
      channel.gluUnProject(origin, worldOrigin);
      channel.gluUnProject(onePixel, worldPixel);

      // Only x and y are used: xPixel scales head length along the shaft and yPixel scales head
      // width.
      double xPixel = worldPixel[0] - worldOrigin[0];
      double yPixel = worldPixel[1] - worldOrigin[1];

      double bx = 0.0, by = 0.0, bz = 0.0, ex = 0.0, ey = 0.0, ez = 0.0;
      int direction = arrowDirection.getValue();

      // For IN the endpoints are swapped, so the end of the local frame, where the head is drawn,
      // falls on the begin point.
      if (direction == ARROW_DIRECTION_IN ) {
         ex = beginX.getValue(index);
         ey = beginY.getValue(index);
         ez = beginZ.getValue(index);
         bx = endX.getValue(index);
         by = endY.getValue(index);
         bz = endZ.getValue(index);
      } else {
         bx = beginX.getValue(index);
         by = beginY.getValue(index);
         bz = beginZ.getValue(index);
         ex = endX.getValue(index);
         ey = endY.getValue(index);
         ez = endZ.getValue(index);
      }

      int shape = arrowShape.getValue();

      channel.glLineWidth((float)lineWidth.getValue(index));
      channel.glColor(color.getValue(index));

      // The rotation takes the local x axis onto the segment direction: the axis is the cross
      // product of x with the segment and the angle is their angle converted to degrees for
      // glRotate.
      Vec3d sourceVec = new Vec3d(ex - bx, ey - by, ez - bz);
      Vec3d targetVec = new Vec3d(1.0, 0.0, 0.0);
      Vec3d rotationAxis = targetVec.cross(sourceVec);
      // The cross product is zero when the segment is parallel or antiparallel to x; then z is
      // used, so an antiparallel segment gets 180 degrees about z, which turns +x into -x.
      if (rotationAxis.x == 0.0 && rotationAxis.y == 0.0 && rotationAxis.z == 0.0) {
         rotationAxis = new Vec3d(0.0, 0.0, 1.0);
      }
      double length = Math.sqrt((ex - bx) * (ex - bx) + (ey - by) * (ey - by) + (ez - bz) * (ez - bz));
      // End of the shaft where the head starts; a segment of length 1.0 with xPixel 0.01 gives
      // lineLength 0.92.
      double lineLength  = length - arrowXpixels * xPixel;
      double angle = sourceVec.angle(new Vec3d(1.0, 0.0, 0.0)) * (180.0 / Math.PI);

      // Push and pop keep the translate and rotate from affecting later elements.
      channel.glPushMatrix();
         channel.glTranslate((float)bx, (float)by, (float)bz);
         // When the segment lies along the x axis the cross product is zero, so the z axis is
         // used instead.
         channel.glRotate(angle, rotationAxis.x, rotationAxis.y, rotationAxis.z);
         channel.glBegin(1);
            //
            // Line portion of vector
            //
            if (direction == ARROW_DIRECTION_BOTH ) {
               channel.glVertex(arrowXpixels * xPixel, 0.0, 0.0);
            }
            else {
               channel.glVertex(0.0, 0.0, 0.0);
            }

            // Without arrows the shaft runs the full length; otherwise it stops where the head
            // begins.
            if (direction == ARROW_DIRECTION_NONE) {
               channel.glVertex((float)length, 0.0, 0.0);
            } else {
               channel.glVertex((float)length - arrowXpixels * xPixel, 0.0, 0.0);
            }

         channel.glEnd();
         //
         // Arrow head
         //
         if (stippleFactor > 0) {
            channel.glDisable(6);
         }

         if (direction != ARROW_DIRECTION_NONE) {
            double arrowYsize = arrowYpixels * yPixel;
            // Equals arrowXpixels * xPixel, the head length, e.g. 0.08 when a pixel is 0.01.
            double arrowXsize = length - lineLength;

            // Open head: one side to the tip, then the other side to the tip and back to the shaft
            // axis at lineLength.
            if (shape == ARROW_SHAPE_OPEN) {
               // Open Arrow Head
               channel.glBegin(1);
                  channel.glVertex((float)lineLength, (float)-arrowYsize, 0.0);
                  channel.glVertex((float)length, 0.0, 0.0);
               channel.glEnd();
               channel.glBegin(1);
                  channel.glVertex((float)lineLength, (float)arrowYsize, 0.0);
                  channel.glVertex((float)length, 0.0, 0.0);
                  channel.glVertex((float)lineLength, 0.0, 0.0);
               channel.glEnd();

            } else if (shape == ARROW_SHAPE_CLOSED) {
               //
               // Closed Arrow Head
               //
               channel.glBegin(1);
                  // Repeating the first vertex closes the outline of the triangle.
                  channel.glVertex((float)lineLength, (float)-arrowYsize, 0.0);
                  channel.glVertex((float)length, 0.0, 0.0);
                  channel.glVertex((float)lineLength, (float)arrowYsize, 0.0);
                  channel.glVertex((float)lineLength, (float)-arrowYsize, 0.0);
               channel.glEnd();

            } else if (shape == ARROW_SHAPE_FILLED) {
               //
               // Filled Arrow Head
               //
               channel.glBegin(2);
                  channel.glVertex((float)lineLength, (float)-arrowYsize, 0.0);
                  channel.glVertex((float)length, 0.0, 0.0);
                  channel.glVertex((float)lineLength, (float)arrowYsize, 0.0);
               channel.glEnd();

            } else if (shape == ARROW_SHAPE_BARBED) {
               //
               // Barbed Arrow Head
               //
               double barbXlength = 1.5 * arrowXsize;
               double barbYlength = 1.5 * arrowYsize;

               channel.glBegin(2);
                  channel.glVertex((float)lineLength, 0.0, 0.0);
                  channel.glVertex((float)length - barbXlength, (float)-barbYlength, 0.0);
                  channel.glVertex((float)lineLength, (float)-arrowYsize, 0.0);
               channel.glEnd();

               channel.glBegin(2);
                  channel.glVertex((float)lineLength, 0.0, 0.0);
                  channel.glVertex((float)length - barbXlength, (float)barbYlength, 0.0);
                  channel.glVertex((float)lineLength, (float)arrowYsize, 0.0);
               channel.glEnd();

               channel.glBegin(2);
                  channel.glVertex((float)lineLength, (float)-arrowYsize, 0.0);
                  channel.glVertex((float)length, 0.0, 0.0);
                  channel.glVertex((float)lineLength, (float)arrowYsize, 0.0);
               channel.glEnd();

            }

            //
            // Arrow head for 2-way arrows
            //
            if (direction == ARROW_DIRECTION_BOTH ) {
               if (shape == ARROW_SHAPE_OPEN) {
                  // Open Arrow Head
                  channel.glBegin(1);
                     channel.glVertex((float)arrowXsize, (float)-arrowYsize, 0.0);
                     channel.glVertex(0.0, 0.0, 0.0);
                  channel.glEnd();
                  channel.glBegin(1);
                     channel.glVertex((float)arrowXsize, (float)arrowYsize, 0.0);
                     channel.glVertex(0.0, 0.0, 0.0);
                     channel.glVertex((float)arrowXsize, 0.0, 0.0);
                  channel.glEnd();

               } else if (shape == ARROW_SHAPE_CLOSED) {
                  //
                  // Closed Arrow Head
                  //
                  channel.glBegin(1);
                     channel.glVertex((float)arrowXsize, (float)-arrowYsize, 0.0);
                     channel.glVertex(0.0, 0.0, 0.0);
                     channel.glVertex((float)arrowXsize, (float)arrowYsize, 0.0);
                     channel.glVertex((float)arrowXsize, (float)-arrowYsize, 0.0);
                  channel.glEnd();

               } else if (shape == ARROW_SHAPE_FILLED) {
                  //
                  // Filled Arrow Head
                  //
                  channel.glBegin(2);
                     channel.glVertex((float)arrowXsize, (float)-arrowYsize, 0.0);
                     channel.glVertex(0.0, 0.0, 0.0);
                     channel.glVertex((float)arrowXsize, (float)arrowYsize, 0.0);
                  channel.glEnd();

               } else if (shape == ARROW_SHAPE_BARBED) {
                  //
                  // Barbed Arrow Head
                  //
                  double barbXlength = 1.5 * arrowXsize;
                  double barbYlength = 1.5 * arrowYsize;

                  channel.glBegin(2);
                     channel.glVertex((float)arrowXsize, 0.0, 0.0);
                     // Barb tips lie 1.5 head lengths from the origin tip, mirroring length -
                     // barbXlength at the far end.
                     channel.glVertex((float)barbXlength, (float)-barbYlength, 0.0);
                     channel.glVertex((float)arrowXsize, (float)-arrowYsize, 0.0);
                  channel.glEnd();

                  channel.glBegin(2);
                     channel.glVertex((float)arrowXsize, 0.0, 0.0);
                     channel.glVertex((float)barbXlength, (float)barbYlength, 0.0);
                     channel.glVertex((float)arrowXsize, (float)arrowYsize, 0.0);
                  channel.glEnd();

                  channel.glBegin(2);
                     channel.glVertex((float)arrowXsize, (float)-arrowYsize, 0.0);
                     channel.glVertex(0.0, 0.0, 0.0);
                     channel.glVertex((float)arrowXsize, (float)arrowYsize, 0.0);
                  channel.glEnd();
               }
            }
         }

      channel.glPopMatrix();

      // Line width is not saved by the matrix push and pop, so it is reset here for later
      // elements.
      channel.glLineWidth(1.0f);
   }

   /**
    * A positive factor turns stippling on at the next render; a factor of 0 or less turns it off.
    */
   public void setStipple(int pattern, int factor) {
      stipplePattern = pattern;
      stippleFactor = factor;
   }
   public int getStipplePattern() {
      return stipplePattern;
   }
   public int getStippleFactor() {
      return stippleFactor;
   }
}
