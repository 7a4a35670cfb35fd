/*
 * Exposes the swing visuals ChangeCursorCommand in the awt util package, passing the cursor
 * unchanged to its parent constructor.
 */
package com.ralnoro.awt.util;

import java.awt.Cursor;

public class ChangeCursorCommand extends com.ralnoro.swing.visuals.util.ChangeCursorCommand
{
   public ChangeCursorCommand(Cursor aCursor)
   {
      super(aCursor);
   }
}
