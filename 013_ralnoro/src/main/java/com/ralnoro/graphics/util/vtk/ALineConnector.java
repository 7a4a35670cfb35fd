/*
 * Line connector that resets its stored begin point on every init and grows the bounding box by
 * one point per value index.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

public abstract class ALineConnector extends FilledLineConnector
{
   public ALineConnector(ATransform transform)
   {
      super(transform);
   }

   public void init(AInitAction initAction)
   {
      super.init(initAction);
      // The begin coordinates are set to NaN after the parent's init, so coordinates left from an
      // earlier pass are not reused.
      beginPointX = Double.NaN;
      beginPointY = Double.NaN;
      beginPointZ = Double.NaN;
   }

   public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
   {
		int index = bBoxAction.getValueIndex();
		Vec3d point = bBoxAction.pt1;
		try
		{
 		   point.x = pointX.getValue(index);
 		   point.y = pointY.getValue(index);
 		   point.z = pointZ.getValue(index);
 		   
 		   BoundingBox box = bBoxAction.getElementBoundingBox();
 		   box.union(point);
		}
		catch (MissingValueException mve)
      {
		}
   }
}
