/*
 * Replays a light parameter change stored in a display list. computeScreen sets the value on the
 * light, then applies the channel's current transform to it, so the transform in effect when the
 * list runs is used.
 */
package com.ralnoro.graphics.util.gl;

import java.awt.Graphics;

final class LightParameter extends Primitive
{
   private Light light;
   private int pname;
   /**
    * NaN means the Point4 form was stored, so a double argument of NaN is replayed as the point
    * instead.
    */
   private double dparam = Double.NaN;
   private Point4 pparam = new Point4();

   public LightParameter(Light l, int pname, Point4 param)
   {
      light = l;
      this.pname = pname;
      pparam.set(param);
   }

   public LightParameter(Light l, int pname, double param)
   {
      light = l;
      this.pname = pname;
      dparam = param;
   }

   void computeScreen(Channel ch)
   {
      if (Double.isNaN(dparam))
         light.setParam(pname, pparam);
      else
         light.setParam(pname, dparam);
      light.applyTransformations(ch.trans, pname);
   }

   void render(State state, Graphics bgc)
   {};

   boolean isClipped()
   {
      return false;
   }

   void insertToSortlist(State state)
   {};
}
