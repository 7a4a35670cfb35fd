/*
 * When computeScreen runs, sets the channel's marker size to the stored value.
 */
package com.ralnoro.graphics.util.gl;

class MarkerSize extends Primitive
{
   private int size;
   
   public MarkerSize(int size)
   {
      this.size = size;
   }
   
   void computeScreen(Channel ch)
   {
      ch.setMarkerSize(size);
   }
}
