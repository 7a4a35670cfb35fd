/*
 * Straight segment element whose endpoints, color and width are per-value properties, with a
 * stipple pattern and factor kept as plain ints. The bounding-box computation reads both endpoints
 * at the action's current value index and adds each to the element's box.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

public abstract class ALineSegment extends Element
{
   public final NumericProperty beginX;
   public final NumericProperty beginY;
   public final NumericProperty beginZ;

   public final NumericProperty endX;
   public final NumericProperty endY;
   public final NumericProperty endZ;

   public final ColorProperty color;
   public final NumericProperty lineWidth;

   protected int stipplePattern;
   protected int stippleFactor;

   public ALineSegment(ATransform transform)
   {
      super(transform);

      beginX = new NumericProperty(this, true);
      beginY = new NumericProperty(this, true);
      beginZ = new NumericProperty(this, true);

      endX = new NumericProperty(this, true);
      endY = new NumericProperty(this, true);
      endZ = new NumericProperty(this, true);

      color = new ColorProperty(this, true);
      lineWidth = new NumericProperty(this, true);

      // The width defaults to 1.0, and the stipple starts at pattern 0xFF00 with factor 0 until
      // setStipple replaces both.
      lineWidth.setValue(1.0);
      stipplePattern = 0xFF00;
      stippleFactor = 0;
   }

   public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException
   {
      int index = bBoxAction.getValueIndex();

      BoundingBox box = bBoxAction.getElementBoundingBox();
      // pt1 is a scratch vector owned by the action and reused for both endpoints, so each point
      // is unioned before it is overwritten.
      Vec3d pt1 = bBoxAction.pt1;
      // A MissingValueException reaches the caller. If only an end coordinate is missing, the
      // begin point has already been added to the box.
      pt1.set( beginX.getValue(index), beginY.getValue(index), beginZ.getValue(index) );
      box.union(pt1);

      pt1.set( endX.getValue(index), endY.getValue(index), endZ.getValue(index) );
      box.union(pt1);
   }

   /**
    * Set the stipple pattern for the line: bit mask type and factor.
    */
   public void setStipple (int pattern, int factor)
   {
      // Both values are stored as given, with no range check.
      stipplePattern = pattern;
      stippleFactor = factor;
   }

   /**
    * Return the bit pattern for line stipple.
    */
   public int getStipplePattern()
   {
      return stipplePattern;
   }

   /**
    * Get the stipple line factor.
    */
   public int getStippleFactor()
   {
      return stippleFactor;
   }
}
