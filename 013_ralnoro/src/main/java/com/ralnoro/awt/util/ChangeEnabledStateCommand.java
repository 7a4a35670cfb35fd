/*
 * Exposes the swing visuals ChangeEnabledStateCommand in the awt util package, handing the enabled
 * flag unchanged to its parent constructor.
 */
package com.ralnoro.awt.util;

public class ChangeEnabledStateCommand extends com.ralnoro.swing.visuals.util.ChangeEnabledStateCommand
{
   public ChangeEnabledStateCommand(boolean enabledState)
   {
      super(enabledState);
   }
}
