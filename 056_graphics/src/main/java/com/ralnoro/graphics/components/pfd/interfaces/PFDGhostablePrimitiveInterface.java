/*
 * Getter and setter pair for a primitive's ghosted flag.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

public interface PFDGhostablePrimitiveInterface
{
  public boolean isGhosted();

  public void setGhosted( boolean isGhosted );
}
