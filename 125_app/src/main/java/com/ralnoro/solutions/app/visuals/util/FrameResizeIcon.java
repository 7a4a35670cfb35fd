package com.ralnoro.solutions.app.visuals.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JComponent;

/** An icon which resembles the resize handle in the lower right hand corner of JInternalFrames */
public class FrameResizeIcon
    extends
      JComponent implements Icon
{
  /** Width or height of icon (excluding insets). */
  private int _inkSize = 12;

  /** Width or (height) of icon (including insets). */
  private int _iconSize = _inkSize + 4;

  /** @return icon width */
  public int getIconWidth()
  {
    // The ink size plus 2 pixels of inset on each side, giving 16 pixels.
    return _iconSize;
  }

  /** @return icon height */
  public int getIconHeight()
  {
    return _iconSize;
  }

  /** @return this component's preferredSize dimension object */
  public Dimension getPreferredSize()
  {
    return new Dimension(getIconWidth(), getIconHeight());
  }

  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);

    Insets insets = getInsets();
    // insets.right is passed as the y offset; paintIcon does not read x or y anyway.
    paintIcon(this, g, insets.left + 1, insets.right + 1);
  }

  public void paintIcon(Component comp, Graphics g, int x, int y)
  {
    Insets insets = getInsets();
    // Drawing works back from the bottom-right corner of the component rather than from x and y.
    int right = comp.getWidth() - (insets.left + insets.right) - 2; // In 3D,
    // 2 pixels
    // under
    // right/bottom
    // borders
    // are lost
    int bottom = comp.getHeight() - (insets.top + insets.bottom) - 2;
    // The first line starts _inkSize - 1 pixels in from the corner; each drawLine moves one pixel
    // closer, so the 12 lines fill the triangle.
    int startX = right - _inkSize + 1; // +1 for initial increment
    int endY = bottom - _inkSize + 1; // +1 for initial increment

    // This icon looks the best with Metal L&F, using each of the Metal theme
    // colors as a single paint. The effect is that the three Metal colors
    // used by this icon are shown with the corners of a roughly isoceles
    // right triangle (a = light, b = medium, c = dark) --
    //
    // * * * * a
    // * * c c a
    // * c c b a
    // c c b b a
    // c b b a
    // b b a
    // b a
    // a

    // In Metal L&F, the following desired colors are theme-dependent. In
    // other L&Fs, they should be adjusted rather to produce a border effect
    // the corresponds to its adjacent client area. The colors are derived
    // solely from the background color property for efficiency.
    Color mediumColor = getBackground(); // Metal, JInternalFrame.activeTitleBackground
    Color lightColor = mediumColor.brighter(); // Metal, JInternalFrame.activeTitleGradient
    Color darkColor = mediumColor.darker(); // Metal, JInternalFrame.shadow

    // Roughly mimic border drawing code in Metal Graphics.
    g.setColor(lightColor);
    // The post-increments shorten every successive diagonal by one pixel, and the colours repeat
    // in a light, dark, dark, medium cycle three times.
    g.drawLine(startX++, bottom, right, endY++);

    g.setColor(darkColor);
    g.drawLine(startX++, bottom, right, endY++);
    g.drawLine(startX++, bottom, right, endY++);

    g.setColor(mediumColor);
    g.drawLine(startX++, bottom, right, endY++);

    g.setColor(lightColor);
    g.drawLine(startX++, bottom, right, endY++);

    g.setColor(darkColor);
    g.drawLine(startX++, bottom, right, endY++);
    g.drawLine(startX++, bottom, right, endY++);

    g.setColor(mediumColor);
    g.drawLine(startX++, bottom, right, endY++);

    g.setColor(lightColor);
    g.drawLine(startX++, bottom, right, endY++);

    g.setColor(darkColor);
    g.drawLine(startX++, bottom, right, endY++);
    g.drawLine(startX++, bottom, right, endY++);

    g.setColor(mediumColor);
    g.drawLine(startX++, bottom, right, endY++);

  }
}
