/*
 * When computeScreen runs, sets the channel's marker type to the stored value.
 */
package com.ralnoro.graphics.util.gl;

class MarkerType extends Primitive
{
   private int type;
   
   public MarkerType(int type)
   {
      this.type = type;
   }
   
   void computeScreen(Channel ch)
   {
      ch.setMarkerType(type);
   }
}
