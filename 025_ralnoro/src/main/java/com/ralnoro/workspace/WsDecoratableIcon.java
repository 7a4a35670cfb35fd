/*
 * Wraps a main icon and paints up to four smaller icons over its corners. setIcon fixes the
 * reported size, enlarged to at least 24 wide and 16 high. It must run before any corner setter,
 * because validateDecoration rejects decorations while no main icon is set and measures them
 * against half that size. paintIcon centres the main icon in the reported box, then draws each
 * decoration that is set flush with its corner.
 */
package com.ralnoro.workspace;

import com.ralnoro.workspace.models.DecoratableIcon;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon that can have decorations painted over its corners
 *
 * @see com.ralnoro.workspace.models.DecoratableIcon
 */
public class WsDecoratableIcon
  implements DecoratableIcon
{

  /**
   * Smallest reported size; smaller main icons are padded out to these bounds rather than scaled.
   */
  private static final int MIN_HEIGHT = 16;
  private static final int MIN_WIDTH = 24;

  private Icon m_icon;
  private Icon m_nwDecoration;
  private Icon m_neDecoration;
  private Icon m_swDecoration;
  private Icon m_seDecoration;

  private int m_iIconHeight;
  private int m_iIconWidth;


  public WsDecoratableIcon()
  {
  }


  public WsDecoratableIcon(Icon icon)
  {
    setIcon(icon);
  }


  public void setIcon(Icon icon)
  {
    // Ensure we have a minimum of MIN_HEIGHT in height
    // and MIN_WIDTH in width
    m_iIconHeight = Math.max(icon.getIconHeight(), MIN_HEIGHT);
    // For example, a 16x16 icon reports 24 wide and 16 high, leaving 8 pixels of horizontal
    // padding.
    m_iIconWidth = Math.max(icon.getIconWidth(), MIN_WIDTH);
    m_icon = icon;
  }


  public void setNWDecoration(Icon nwDecoration)
  {
    validateDecoration(nwDecoration);
    m_nwDecoration = nwDecoration;
  }


  public void setNEDecoration(Icon neDecoration)
  {
    validateDecoration(neDecoration);
    m_neDecoration = neDecoration;
  }


  public void setSWDecoration(Icon swDecoration)
  {
    validateDecoration(swDecoration);
    m_swDecoration = swDecoration;
  }


  public void setSEDecoration(Icon seDecoration)
  {
    validateDecoration(seDecoration);
    m_seDecoration = seDecoration;
  }


  /**
   * Ensures that the dimensions of a decoration are legal
   * @param decoration the decoration to check
   */
  private void validateDecoration(Icon decoration)
  {
    if (m_icon == null)
    {
      throw new IllegalStateException("Main icon must be set before adding decorations.");
    }
    
    // Halves use integer division: a 24x16 box allows decorations up to 12x8, and a width of 17
    // allows at most 8.
    if ((decoration.getIconHeight() > (m_iIconHeight / 2)) ||
        (decoration.getIconWidth() > (m_iIconWidth / 2)))
    {
      throw new IllegalArgumentException("Decoration size must be less than or equal to " +
                                         "half of the main icon's size in both dimensions.");
    }
  }


  /**
   * Removes all decorations
   * @return whether the icon was modified (i.e., any decoration was present
   *         before)
   */
  public boolean clearDecorations()
  {
    // Stays false unless at least one corner held a decoration, so callers can skip a repaint when
    // nothing changed.
    boolean bIconModified = false;

    if (m_nwDecoration != null)
    {
      m_nwDecoration = null;
      bIconModified = true;
    }
    if (m_neDecoration != null)
    {
      m_neDecoration = null;
      bIconModified = true;
    }
    if (m_swDecoration != null)
    {
      m_swDecoration = null;
      bIconModified = true;
    }
    if (m_seDecoration != null)
    {
      m_seDecoration = null;
      bIconModified = true;
    }

    return bIconModified;
  }


  public int getIconHeight()
  {
    return m_iIconHeight;
  }


  public int getIconWidth()
  {
    return m_iIconWidth;
  }


  /**
   * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
   */
  public synchronized void paintIcon(Component cmp, Graphics g, int x, int y)
  {
    int iIconX = x;
    // A 16-wide icon in a 24-wide box is shifted right by (24 - 16) / 2 = 4 pixels.
    if (m_icon.getIconWidth() < m_iIconWidth)
    {
      // Center it in the total icon width
      iIconX += (m_iIconWidth - m_icon.getIconWidth()) / 2;
    }
    int iIconY = y;
    if (m_icon.getIconHeight() < m_iIconHeight)
    {
      // Center it in the total icon height
      iIconY += (m_iIconHeight - m_icon.getIconHeight()) / 2;
    }
    m_icon.paintIcon(cmp, g, iIconX, iIconY);

    // Decorations are painted after the main icon, so they cover it where they overlap.
    if (m_nwDecoration != null)
    {
      m_nwDecoration.paintIcon(cmp, g, x, y);
    }
    if (m_neDecoration != null)
    {
      // Right-aligned: a 12-wide decoration in a 24-wide box starts at x + 12.
      m_neDecoration.paintIcon(cmp, g, x +
                               (m_iIconWidth - m_neDecoration.getIconWidth()), y);
    }
    if (m_swDecoration != null)
    {
      // Bottom-aligned: an 8-high decoration in a 16-high box starts at y + 8.
      m_swDecoration.paintIcon(cmp, g, x, y +
                               (m_iIconHeight - m_swDecoration.getIconHeight()));
    }
    if (m_seDecoration != null)
    {
      m_seDecoration.paintIcon(cmp, g, x +
                               (m_iIconWidth - m_seDecoration.getIconWidth()), y +
                               (m_iIconHeight - m_seDecoration.getIconHeight()));
    }
  }
}
