package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.BoundedRangeModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Scroll bar delegate of {@link ZoomScrollBar}: the thumb's two edges can be dragged to zoom (change
 * the extent) within the bar's minimum and maximum visible amounts, the whole thumb can be dragged
 * only when the bar allows it, the arrow buttons can be hidden and the thumb can have its own colour.
 */
public class ZoomScrollBarUI extends BasicScrollBarUI
{
  /** Distance in pixels from a thumb edge within which a press grabs that edge. */
  protected static final int EDGE_GRAB = 4;

  protected boolean showArrows = true;

  public static ComponentUI createUI(JComponent c)
  {
    // Each bar gets its own instance, because showArrows and the inherited fields hold per-bar
    // state.
    return new ZoomScrollBarUI();
  }

  public void setShowArrows(boolean show)
  {
    showArrows = show;
    if (scrollbar != null)
    {
      // The arrow buttons' preferred size depends on showArrows, so the layout must be redone for
      // the change to show.
      layoutContainer(scrollbar);
      scrollbar.repaint();
    }
  }

  public boolean isShowArrows()
  {
    return showArrows;
  }

  /** Width (along the bar) of one arrow button; 0 when the arrows are hidden. */
  public int getArrowButtonWidth()
  {
    // incrButton is null until the UI is installed.
    if (!showArrows || incrButton == null)
      return 0;
    Dimension d = incrButton.getPreferredSize();
    return scrollbar.getOrientation() == SwingConstants.HORIZONTAL ? d.width : d.height;
  }

  protected JButton createDecreaseButton(int orientation)
  {
    return new ZoomArrowButton(orientation);
  }

  protected JButton createIncreaseButton(int orientation)
  {
    return new ZoomArrowButton(orientation);
  }

  protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds)
  {
    // The colour is read only from a ZoomScrollBar. Empty bounds, a disabled bar or a null colour
    // fall back to the default painting.
    Color color = scrollbar instanceof ZoomScrollBar ? ((ZoomScrollBar) scrollbar).getThumbColor() : null;
    if (color == null || thumbBounds.isEmpty() || !scrollbar.isEnabled())
    {
      super.paintThumb(g, c, thumbBounds);
      return;
    }
    g.setColor(color);
    g.fillRect(thumbBounds.x, thumbBounds.y, thumbBounds.width, thumbBounds.height);
    g.setColor(color.darker());
    // One pixel is taken off so the outline stays inside the thumb bounds.
    g.drawRect(thumbBounds.x, thumbBounds.y, thumbBounds.width - 1, thumbBounds.height - 1);
  }

  protected TrackListener createTrackListener()
  {
    return new ZoomTrackListener();
  }

  /** Model value at a pixel position along the track. */
  protected int valueAt(int pixel)
  {
    BoundedRangeModel m = scrollbar.getModel();
    boolean horz = scrollbar.getOrientation() == SwingConstants.HORIZONTAL;
    int start = horz ? trackRect.x : trackRect.y;
    int length = horz ? trackRect.width : trackRect.height;
    if (length <= 0)
      return m.getMinimum();
    // For a track starting at 10 and 100 pixels long with a range of 0..1000, pixel 60 gives 500.
    // The result is clamped, so a drag past the track stays within range.
    double v = m.getMinimum() + (double) (pixel - start) * (m.getMaximum() - m.getMinimum()) / length;
    return (int) Math.round(Math.max(m.getMinimum(), Math.min(m.getMaximum(), v)));
  }

  /** Clamps an extent to the bar's minimum and maximum visible amounts (-1: no limit). */
  protected int clampExtent(int extent)
  {
    // The cast holds because only an edge drag calls this, and an edge is grabbed only on a
    // ZoomScrollBar.
    ZoomScrollBar zb = (ZoomScrollBar) scrollbar;
    // Without a minimum the extent is kept at 1 or more, so the thumb never shrinks to nothing.
    int min = zb.getMinimumVisibleAmount() < 0 ? 1 : zb.getMinimumVisibleAmount();
    if (zb.getMaximumVisibleAmount() >= 0 && extent > zb.getMaximumVisibleAmount())
      extent = zb.getMaximumVisibleAmount();
    return Math.max(min, extent);
  }

  protected class ZoomArrowButton extends BasicArrowButton
  {
    private static final long serialVersionUID = 1L;

    public ZoomArrowButton(int direction)
    {
      super(direction);
    }

    public Dimension getPreferredSize()
    {
      // A zero size hides the arrows while the buttons stay in the layout.
      return showArrows ? super.getPreferredSize() : new Dimension(0, 0);
    }

    public Dimension getMinimumSize()
    {
      return getPreferredSize();
    }
  }

  protected class ZoomTrackListener extends TrackListener
  {
    /** 0: not dragging an edge; -1: start edge; 1: end edge. */
    protected int edge;

    public void mousePressed(MouseEvent e)
    {
      // The edge is reset so that a press which grabs no edge gets the normal handling.
      edge = 0;
      if (scrollbar instanceof ZoomScrollBar && scrollbar.isEnabled() && getThumbBounds().contains(e.getX(), e.getY()))
      {
        ZoomScrollBar zb = (ZoomScrollBar) scrollbar;
        Rectangle t = getThumbBounds();
        boolean horz = scrollbar.getOrientation() == SwingConstants.HORIZONTAL;
        int p = horz ? e.getX() : e.getY();
        int s = horz ? t.x : t.y;
        int end = s + (horz ? t.width : t.height);
        // The start edge is tested first, so on a thumb narrower than twice EDGE_GRAB a press
        // inside both zones grabs the start edge.
        if (p - s <= EDGE_GRAB && zb.isThumbStartEdgeDragEnabled())
          edge = -1;
        else if (end - p <= EDGE_GRAB && zb.isThumbEndEdgeDragEnabled())
          edge = 1;
        else if (!zb.isThumbMoveEnabled())
          return; // the thumb may not be moved as a whole
      }
      // Presses outside the thumb, such as track clicks, always reach the default handling, even
      // when the whole thumb may not be moved.
      if (edge == 0)
        super.mousePressed(e);
      else
        scrollbar.setValueIsAdjusting(true);
    }

    public void mouseDragged(MouseEvent e)
    {
      if (edge == 0)
      {
        // When the bar forbids moving the thumb, a whole-thumb drag is dropped here as well as at
        // the press.
        if (!(scrollbar instanceof ZoomScrollBar) || ((ZoomScrollBar) scrollbar).isThumbMoveEnabled())
          super.mouseDragged(e);
        return;
      }
      BoundedRangeModel m = scrollbar.getModel();
      int v = valueAt(scrollbar.getOrientation() == SwingConstants.HORIZONTAL ? e.getX() : e.getY());
      int value = m.getValue();
      int extent = m.getExtent();
      if (edge < 0)
      {
        // The far end stays at stop. The value is clamped to the minimum and the extent recomputed
        // from it, so value + extent is still stop. For example, value 200 and extent 100 dragged
        // to 50 with a maximum visible amount of 150 give value 150 and extent 150.
        int stop = value + extent;
        extent = clampExtent(stop - v);
        value = Math.max(m.getMinimum(), stop - extent);
        extent = stop - value;
      }
      else
      {
        extent = clampExtent(v - value);
        // The value stays put and the extent is capped so that value + extent never passes the
        // maximum.
        extent = Math.min(extent, m.getMaximum() - value);
      }
      // Value and extent change in a single model event, flagged as adjusting.
      m.setRangeProperties(value, extent, m.getMinimum(), m.getMaximum(), true);
    }

    public void mouseReleased(MouseEvent e)
    {
      if (edge == 0)
      {
        super.mouseReleased(e);
        return;
      }
      edge = 0;
      scrollbar.setValueIsAdjusting(false);
      scrollbar.repaint();
    }
  }
}
