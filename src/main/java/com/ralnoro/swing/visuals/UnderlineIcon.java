package com.ralnoro.swing.visuals;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * An icon that makes a button look like a link: set as a button's icon (not underlined) and
 * rollover icon (underlined), it draws a line under the button's text in the text color while the
 * mouse is over the button. The icon itself takes no room.
 */
public class UnderlineIcon implements Icon
{
  private final boolean underlined;

  /** @param underlined true to draw the line under the text */
  public UnderlineIcon(boolean underlined)
  {
    this.underlined = underlined;
  }

  public boolean isUnderlined()
  {
    return underlined;
  }

  public int getIconWidth()
  {
    return 0;
  }

  public int getIconHeight()
  {
    return 0;
  }

  public void paintIcon(Component c, Graphics g, int x, int y)
  {
    // Only buttons are handled, since both the text and its layout come from the button.
    if (!underlined || !(c instanceof AbstractButton))
      return;
    AbstractButton button = (AbstractButton)c;
    String text = button.getText();
    if (text == null || text.length() == 0)
      return;
    FontMetrics fm = button.getFontMetrics(button.getFont());
    Insets insets = button.getInsets();
    Rectangle view = new Rectangle(insets.left, insets.top,
        button.getWidth() - insets.left - insets.right, button.getHeight() - insets.top - insets.bottom);
    Rectangle iconRect = new Rectangle();
    Rectangle textRect = new Rectangle();
    // Repeats the button's label layout to find where its text is. This icon has zero size, so it
    // does not move the text.
    SwingUtilities.layoutCompoundLabel(button, fm, text, this, button.getVerticalAlignment(),
        button.getHorizontalAlignment(), button.getVerticalTextPosition(), button.getHorizontalTextPosition(),
        view, iconRect, textRect, button.getIconTextGap());
    // One pixel below the baseline: a text top of 4 and an ascent of 12 give a line at y 17.
    int lineY = textRect.y + fm.getAscent() + 1;
    g.setColor(button.getForeground());
    // drawLine includes both end points, hence width - 1.
    g.drawLine(textRect.x, lineY, textRect.x + textRect.width - 1, lineY);
  }
}
