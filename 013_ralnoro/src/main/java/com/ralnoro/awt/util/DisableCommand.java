/*
 * Reuses the swing visuals DisableCommand in the awt util package and adds no members.
 */
package com.ralnoro.awt.util;

public class DisableCommand extends com.ralnoro.swing.visuals.util.DisableCommand
{

}
