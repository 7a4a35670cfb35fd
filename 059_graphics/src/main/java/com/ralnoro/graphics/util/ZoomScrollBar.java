package com.ralnoro.graphics.util;

import java.awt.Color;

import javax.swing.JScrollBar;
import javax.swing.UIManager;

public class ZoomScrollBar extends JScrollBar
{
  private static final long serialVersionUID = 9131292824886248672L;
  /**
   * -1 means no limit is set; the UI reads these values.
   */
  protected int maxExtent = -1;             // max extent of scroll bar
  protected int minExtent = -1;             // min extent of scroll bar
  protected boolean thumbMove = true;       // enable moving of thumb
  protected boolean thumbStartEdgeDrag = true; // enable dragging of thumb start edge position
  protected boolean thumbEndEdgeDrag = true;    // enable dragging of thumb end edge position
  protected Color thumbColor = null;    // color of thumb
  /**
   * The key under which UIManager looks up the delegate; it must match the name registered in
   * updateUI.
   */
  private static final String _UI_CLASS_ID = "ZoomScrollBarUI";

  /**
     * Construct a horizontal/vertical scroll bar given its orientation value, initial value,
     * length of thumb, and min/max values.
     *
     * @param orientation HORIZONTAL or VERTICAL, from SwingConstants
     * @param value Thumb initial value
     * @param extent Initial length of thumb
     * @param min Minimum value
     * @param max Maximum value
     *
     */
  public ZoomScrollBar( int orientation, int value, int extent, int min, int max)
  {
    // The UI is created during super construction, so the cast assumes updateUI installed a
    // ZoomScrollBarUI by then.
    super( orientation, value, extent, min, max );
    ((ZoomScrollBarUI)getUI()).setShowArrows(true); // show the arrows by default
  }

/**
 * Construct a scrollbar with default arrow buttons
 */
  public ZoomScrollBar( int orientation ) {
    // Defaults follow JScrollBar: value 0, extent 10, range 0 to 100.
    this(orientation, 0, 10, 0, 100 );
  }

/**
 * Construct a scrollbar with or without arrow buttons
 * @param arrow showArrows bool
 */
  public ZoomScrollBar( int orientation, int value, int extent, int min, int max, boolean arrow )
  {
    super( orientation, value, extent, min, max );
    ((ZoomScrollBarUI)getUI()).setShowArrows(arrow);
  }

/**
 * Construct a scrollbar with or without arrow buttons
 * @param orientation Orientation of scrollbar
 * @param arrow showArrows bool
 */
  public ZoomScrollBar( int orientation, boolean arrow ) {
    this(orientation, 0, 10, 0, 100,arrow );
  }

  public String getUIClassID() { return _UI_CLASS_ID; }
  public void updateUI()
  {
    // The UI class is registered on every update so that UIManager.getUI resolves this bar's class
    // ID even if no look and feel defines it.
    UIManager.put(_UI_CLASS_ID, "com.ralnoro.graphics.util.ZoomScrollBarUI");
    setUI((ZoomScrollBarUI)UIManager.getUI(this));
  }

  /** retrieve width of arrow buttons (for use in positioning intra-scrollbar graphics) */
  public int getArrowButtonWidth()
  {
    return (  ((ZoomScrollBarUI)getUI()).getArrowButtonWidth() );
  }

  public void setBounds(int x, int y, int width, int height) {
    // After a bounds change the UI must lay out its arrow buttons and thumb again for the new
    // size.
    super.setBounds(x,y,width,height);
    ((ZoomScrollBarUI)getUI()).layoutContainer(this);
  }

  /** set maximum scrollbar extent (use -1 for default) */
  public void setMaximumVisibleAmount(int max)   { maxExtent = max;  }
  /** get maximum scrollbar extent */
  public int getMaximumVisibleAmount()           { return maxExtent;}
  /** set minimum scrollbar extent (use -1 for default)*/
  public void setMinimumVisibleAmount(int min)   { minExtent = min;  }
  /** get minimum scrollbar extent */
  public int getMinimumVisibleAmount()           { return minExtent;}
  /** set enable flag for moving of thumb when dragging entire thumb*/
  public void setThumbMoveEnabled(boolean b)     { thumbMove = b;    }
  /** get enable flag for moving of thumb*/
  public boolean isThumbMoveEnabled()            { return thumbMove; }
  /** set enable flag for dragging of thumb start edge*/
  public void setThumbStartEdgeDragEnabled(boolean b)
                                                 { thumbStartEdgeDrag = b;  }
  /** query enable flag for dragging of thumb start edge*/
  public boolean isThumbStartEdgeDragEnabled()   { return thumbStartEdgeDrag; }
  /** set enable flag for dragging of thumb end edge*/
  public void setThumbEndEdgeDragEnabled(boolean b){ thumbEndEdgeDrag = b; }
  /** query enable flag for dragging of thumb end edge*/
  public boolean isThumbEndEdgeDragEnabled()     { return thumbEndEdgeDrag; }
  /** retrieve color of thumb */
  public Color getThumbColor()                   { return thumbColor; }
  /** set color of thumb */
  public void setThumbColor(Color tmColor)       { thumbColor = tmColor; }

} // ZoomScrollBar class
