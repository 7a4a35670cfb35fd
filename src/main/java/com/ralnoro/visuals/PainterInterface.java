package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Graphics;

/**
 * Paints custom content into a component, for example before the component draws its border
 * and content (a component's pre-painter).
 */
public interface PainterInterface
{
  /**
   * Paints into the given area of the component, in the component's coordinates.
   */
  public void paint(Component component, Graphics g, int x, int y, int width, int height);
}
