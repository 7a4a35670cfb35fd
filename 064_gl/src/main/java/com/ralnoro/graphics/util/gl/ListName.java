/*
 * Applies a name-stack operation (init, load, push or pop) to the State. The operation runs both
 * when rendering and when computing screen coordinates, and the operation code chooses which State
 * method is called.
 */
package com.ralnoro.graphics.util.gl;

import java.awt.Graphics;

class ListName extends Primitive
{
   public static final int INIT = 0;
   public static final int LOAD = 1;
   public static final int PUSH = 2;
   public static final int POP = 3;
   
   private int operation;
   private Object name;
   
   /**
    * The name stays null in this form, which fits INIT and POP because their calls take no name.
    */
   public ListName(int operation)
   {
      this.operation = operation;
   }
   
   public ListName(int operation, Object name)
   {
      this.operation = operation;
      this.name = name;
   }
   
   void render(State state, Graphics bgc) 
   { performOperation(state); }
   
   void computeScreen(Channel ch)
   { performOperation(ch.state); }
   
   private void performOperation(State state)
   {
      // perform operation on state
      switch (operation)
      {
         case LOAD: 
            state.LoadName(name); 
            break;
         case PUSH:
            state.PushName(name); 
            break;
         case POP:
            state.PopName(); 
            break;
         // Any code other than LOAD, PUSH or POP reinitializes the names, including INIT and
         // unknown values.
         default:
            state.InitNames(); 
            break;
      }
         
   }
}
