/*
 * When computeScreen runs, sets the channel's line cap style to the value given at construction.
 */
package com.ralnoro.graphics.util.gl;

class LineCapStyle extends Primitive
{
   private int capStyle;
   
   public LineCapStyle(int capStyle)
   {
      this.capStyle = capStyle;
   }
   
   void computeScreen(Channel ch)
   {
      ch.setLineCapStyle(capStyle);
   }
}
