package com.ralnoro.awt;

import java.awt.Dimension;

/**
 * The VisualInterface. Besides the visual properties it declares the
 * "super" methods through which support code can reach the
 * implementing component's inherited behaviour.
 */
public interface VisualInterface {

  /**
   * Called to reset the visual properties to their starting values.
   */
  void setDefaultValues();
  java.awt.Dimension getPreferredSize();
  void setBounds(int x, int y, int width, int height);
  java.awt.Color getForegroundColor();
  void setForegroundColor(java.awt.Color color);
  java.awt.Color getBackgroundColor();
  void setBackgroundColor(java.awt.Color bgColor);
  java.awt.Font getFont();
  void setFont(java.awt.Font newFont);
  boolean isVisible();
  void setVisible(boolean visible);
  boolean isEnabled();
  void setEnabled(boolean enabled);

  // Component
  boolean isFocus();
  void setFocus(boolean enabled);
  java.awt.Dimension getMinimumSize();

  // super method handlers
  java.awt.Dimension superGetPreferredSize();
  /**
   * Every super method must call the inherited AWT method directly; routing one back through the
   * overridden public method would recurse through the support code.
   */
  void superPaint(java.awt.Graphics g);
  void superUpdate(java.awt.Graphics g);
  void superSetBounds(int x, int y, int width, int height);
  boolean superIsVisible();
  void superSetVisible(boolean visible);
  boolean superIsEnabled();
  void superSetEnabled(boolean enabled);
  java.awt.Font superGetFont();
  void superSetFont(java.awt.Font newFont);
  java.awt.Dimension superGetMinimumSize();

  // Code for Property - preferredSize.
  Dimension computePreferredSize();
  /**
   * A set preferred size takes the place of the one computePreferredSize would supply.
   */
  void setPreferredSize(Dimension preferredSize);


  // VisualInterface
  // Code for Property - width.
  int getWidth();
  void setWidth(int width);

  // Code for Property - height.
  int getHeight();
  void setHeight(int height);

  // Code for Property - horizontalPosition.
  int getHorizontalPosition();
  void setHorizontalPosition(int horizontalPosition);

  // Code for Property - verticalPosition.
  int getVerticalPosition();
  void setVerticalPosition(int verticalPosition);

  // Code for Property - border.
  com.ralnoro.visuals.BorderInterface getBorder();
  void setBorder(com.ralnoro.visuals.BorderInterface border);

  // Code for Property - transparent.
  boolean isTransparent();
  void setTransparent(boolean transparent);

  // Code for Property - prePainter.
  com.ralnoro.visuals.PainterInterface getPrePainter();
  void setPrePainter(com.ralnoro.visuals.PainterInterface prePainter);

  // Property Support Info

  /**
   * Returns the VisualInterfaceSupportInfo object for this component.
   * @return the VisualInterfaceSupportInfo object.
   */
  VisualInterfaceSupportInfo getVisualInterfaceSupportInfo();

  /**
   * Sets the VisualInterfaceSupportInfo object for this component.
   * @param info The VisualInterfaceSupportInfo object to set.
   */
  void setVisualInterfaceSupportInfo(VisualInterfaceSupportInfo info);

}
