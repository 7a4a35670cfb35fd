/*
 * Primitive whose screen pass sets the channel's point size to the value given at construction.
 */
package com.ralnoro.graphics.util.jxd;

class PointSize extends Primitive
{
   private float pointSize;

   public PointSize(float pointSize)
   {
      this.pointSize = pointSize;
   }

   void computeScreen(Channel ch)
   {
     ch.glPointSize(pointSize);
   }
}
