/*
 * Paints a JLabel's icon and text a quarter turn around. The Basic label layout runs in a frame
 * whose width and height are swapped, the graphics is rotated and shifted so that frame lands on
 * the component, and the caller's transform is put back at the end. The preferred size swaps the
 * unturned sides.
 */
package com.ralnoro.graphics.util;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Label UI that draws the label turned by a quarter: counter-clockwise (reading bottom to top) or
 * clockwise. It keeps no per-label state, so one instance may serve many labels.
 */
public class VerticalLabelUI extends BasicLabelUI
{
  /**
   * True turns the label by +90 degrees so it reads top to bottom; false turns it by -90 degrees.
   */
  protected boolean clockwise;

  public VerticalLabelUI(boolean clockwise)
  {
    this.clockwise = clockwise;
  }

  /**
   * Swaps the sides of the unturned preferred size: a label that would be 80 by 16 asks for 16 by
   * 80.
   */
  public Dimension getPreferredSize(JComponent c)
  {
    Dimension d = super.getPreferredSize(c);
    return new Dimension(d.height, d.width);
  }

  public Dimension getMinimumSize(JComponent c)
  {
    return super.getMinimumSize(c);
  }

  public Dimension getMaximumSize(JComponent c)
  {
    return super.getMaximumSize(c);
  }

  public void paint(Graphics g, JComponent c)
  {
    JLabel label = (JLabel) c;
    String text = label.getText();
    Icon icon = label.isEnabled() ? label.getIcon() : label.getDisabledIcon();
    if (icon == null && text == null)
      return;

    FontMetrics fm = g.getFontMetrics();
    Insets insets = c.getInsets();
    // the text is laid out in the turned frame, where width and height swap
    Rectangle viewR = new Rectangle(insets.left, insets.top,
        c.getHeight() - (insets.top + insets.bottom), c.getWidth() - (insets.left + insets.right));
    Rectangle iconR = new Rectangle();
    Rectangle textR = new Rectangle();
    // Fills iconR and textR with positions in the turned frame and returns the text to draw,
    // shortened when it does not fit viewR.
    String clipped = layoutCL(label, fm, text, icon, viewR, iconR, textR);

    Graphics2D g2 = (Graphics2D) g;
    AffineTransform saved = g2.getTransform();
    if (clockwise)
    {
      g2.rotate(Math.PI / 2);
      // A turned point (x, y) lands at (width - y, x), so the turned origin is the top right
      // corner and the text runs downwards.
      g2.translate(0, -c.getWidth());
    }
    else
    {
      g2.rotate(-Math.PI / 2);
      // A turned point (x, y) lands at (y, height - x), so the turned origin is the bottom left
      // corner and the text runs upwards.
      g2.translate(-c.getHeight(), 0);
    }

    if (icon != null)
      icon.paintIcon(c, g, iconR.x, iconR.y);
    if (text != null)
    {
      int textX = textR.x;
      int textY = textR.y + fm.getAscent();
      if (label.isEnabled())
        paintEnabledText(label, g, clipped, textX, textY);
      else
        paintDisabledText(label, g, clipped, textX, textY);
    }
    // g is the caller's graphics, so the rotation must be undone before later painting uses it.
    g2.setTransform(saved);
  }
}
