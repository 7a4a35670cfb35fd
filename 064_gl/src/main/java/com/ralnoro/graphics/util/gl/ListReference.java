/*
 * Calls another display list by its numeric name. Each pass looks the name up in the state when it
 * runs, so a list defined later is found, and an unknown name does nothing.
 */
package com.ralnoro.graphics.util.gl;

import java.awt.Graphics;

class ListReference extends Primitive
{
   long listName;
   
   public ListReference(long listName)
   {
      this.listName = listName;
   }
   
   void computeScreen(Channel ch)
   {
      DisplayList dl = ch.state.getDisplayList(listName);
      if (dl != null) dl.computeScreen(ch);
   }
   
   void render(State state, Graphics gc)
   {
      DisplayList dl = state.getDisplayList(listName);
      if (dl != null) dl.render(state, gc);
   }
   
   void insertToSortlist(State state) 
   {
	   DisplayList dl = state.getDisplayList(listName);
	   if (dl != null)
		   dl.insertToSortlist(state);
   }
}
