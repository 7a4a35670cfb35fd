/*
 * When computeScreen runs, sets the channel's line width to the value given at construction.
 */
package com.ralnoro.graphics.util.gl;

class LineWidth extends Primitive
{
   private float lineWidth;
   
   public LineWidth(float lineWidth)
   {
      this.lineWidth = lineWidth;
   }
   
   void computeScreen(Channel ch)
   {
      ch.glLineWidth(lineWidth);
   }
}
