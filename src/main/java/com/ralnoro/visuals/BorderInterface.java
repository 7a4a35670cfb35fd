package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * A border drawn around a component. It draws itself in a rectangle and reports the insets the
 * component must leave for it.
 */
public interface BorderInterface
{
  /**
   * Draws the border in the given rectangle of the component (which may be null).
   */
  public void drawInRect(Component component, Graphics g, int x, int y, int width, int height);

  /**
   * Draws the border in the given rectangle with no component to take colours from.
   */
  public void drawInRect(Graphics g, int x, int y, int width, int height);

  /**
   * Returns the margins the border takes, without a component.
   */
  public Insets getInsets();

  /**
   * Returns the margins the border takes around the given component.
   */
  public Insets getInsets(Component component);

  /**
   * The style code the border draws with.
   */
  public int getStyle();

  public void setStyle(int style);

  /**
   * The thickness of the border.
   */
  public int getBorderWidth();

  public void setBorderWidth(int width);

  /**
   * Returns the direction the light comes from, which decides the lit and shaded sides.
   */
  public int getLightSource();

  /**
   * Changes which sides are drawn lit and which shaded.
   */
  public void setLightSource(int lightSource);
}
