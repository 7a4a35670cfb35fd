package com.ralnoro.graphics.util.jxd;

import java.awt.Graphics;
import java.util.Vector;

/** Holder for DL primitive.

*/
class DisplayList {

  long id;
  Vector primitives;

  // Construct a Display List object.
  DisplayList (long lid) {
    id = lid;
    primitives = new Vector();
  }

  // Compute the screen geometry for this DL.
  public void computeScreen (Channel ch) {
      // The size is read once, so primitives added during the loop are not visited.
      int num = primitives.size();
      for (int i = 0; i < num; i++) {
	  Primitive prim = (Primitive) primitives.elementAt (i);
	  prim.computeScreen (ch);
      }
  }

  // Render this DL.
  public void render (State state, Graphics bgc) {
      int num = primitives.size();
      for (int i = 0; i < num; i++) {
	  Primitive prim = (Primitive) primitives.elementAt (i);
	  prim.render (state, bgc);
      }
  }

  // Geometry culled?  Returns true if all the geometry in this DL is clipped.
  public boolean isClipped () {
      // An empty list counts as clipped.
      boolean clip = true;
      int num = primitives.size();
      for (int i = 0; i < num; i++) {
	  Primitive prim = (Primitive) primitives.elementAt (i);
	  // Non-short-circuit AND, so isClipped is still called on every primitive.
	  clip &= prim.isClipped();
      }
      return clip;
  }

  // Return the id for this DL.
  public long getId() {
    return (id);
  }
 
  public void insertToSortlist(State state) {
      int num = primitives.size();
      for (int i = 0; i < num; i++) {
          Primitive prim = (Primitive) primitives.elementAt (i);
          prim.insertToSortlist (state);
      }
  }
}
