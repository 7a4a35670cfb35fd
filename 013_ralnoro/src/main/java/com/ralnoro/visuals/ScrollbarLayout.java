package com.ralnoro.visuals;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

/**
 * A Layout Manager that handles a scrollbar for the remainder of the Java
 * Container.
 */
public class ScrollbarLayout implements LayoutManager, Serializable {
  static final long serialVersionUID = 5136995273478952019L;

  /**
   * The Center constraint is assumed to be the major item in the container, or
   * else the container to scroll.
   */
  public static final String CENTER = "Center";

  /**
   * The North constraint is assumed to be a horizontal
   * java.awt.Scrollbar/scrollbar.
   */
  public static final String NORTH = "North";

  /**
   * The South constraint is assumed to be a horizontal
   * java.awt.Scrollbar/scrollbar.
   */
  public static final String SOUTH = "South";

  /**
   * The East constraint is assumed to be a vertical java.awt.Scrollbar/scrollbar.
   */
  public static final String EAST = "East";

  /**
   * The West constraint is assumed to be a vertical java.awt.Scrollbar/scrollbar.
   */
  public static final String WEST = "West";

  /**
   * Bit flags; _location combines one of TOP/BOTTOM with one of LEFT/RIGHT, and an unset flag
   * means BOTTOM or RIGHT.
   */
  public static final int TOP = 1;
  public static final int BOTTOM = 2;
  public static final int LEFT = 4;
  public static final int RIGHT = 8;
  /* scrollbars array index constants */
  protected static final int HORIZONTAL = 0;
  protected static final int VERTICAL = 1;
  protected Component _scrollbar[] = null;
  protected Component _contents = null;
  protected int _location; /* combination of LEFT, RIGHT, TOP and BOTTOM */

  public ScrollbarLayout() {
    this(RIGHT | BOTTOM);
  }

  public ScrollbarLayout(int location) {
    _scrollbar = new Component[2];
    this._location = location;
  }

  public void addLayoutComponent(String name, Component comp) {
    // Any edge name is accepted; the bar's orientation, not the name, picks its slot, so a later
    // bar of the same orientation replaces the earlier one.
    if (NORTH.equalsIgnoreCase(name) || SOUTH.equalsIgnoreCase(name)
        || EAST.equalsIgnoreCase(name) || WEST.equalsIgnoreCase(name)) {
      if (comp instanceof Adjustable) {
        Adjustable sb = (Adjustable) comp;
        int orientation = sb.getOrientation();
        if (orientation == HORIZONTAL) {
          _scrollbar[HORIZONTAL] = comp;
        } else {
          _scrollbar[VERTICAL] = comp;
        }
      }
    } else if (CENTER.equalsIgnoreCase(name)) {
      // The last component added as Center replaces any earlier one.
      _contents = comp;
    }
  }

  public void layoutContainer(Container parent) {
    Insets insets = parent.getInsets();
    Dimension size = parent.getSize();
    int x = 0, y = 0;
    int width = size.width;
    int height = size.height;
    int cX = x + insets.left;
    int cY = y + insets.top;
    int cWidth = width - (insets.left + insets.right);
    int cHeight = height - (insets.top + insets.bottom);
    Dimension hSize;
    if (_scrollbar[HORIZONTAL] != null) {
      // A hidden bar takes no space, so the contents grow into its place.
      if (_scrollbar[HORIZONTAL].isVisible()) {
        hSize = _scrollbar[HORIZONTAL].getPreferredSize();
      } else {
        hSize = new Dimension(0, 0);
      }
    } else {
      hSize = new Dimension(0, 0);
    }
    Dimension vSize;
    if (_scrollbar[VERTICAL] != null) {
      if (_scrollbar[VERTICAL].isVisible()) {
        vSize = _scrollbar[VERTICAL].getPreferredSize();
      } else {
        vSize = new Dimension(0, 0);
      }
    } else {
      vSize = new Dimension(0, 0);
    }

    // The horizontal bar is shortened by the vertical bar's width, leaving the corner empty.
    if (_scrollbar[HORIZONTAL] != null && _scrollbar[HORIZONTAL].isVisible()) {
      // the northern scrollbar exists
      if ((_location & TOP) != 0) {
        // the northern scroll bar is at the top
        if ((_location & LEFT) != 0) {
          // the eastern (vertical) scroll bar is to the left
          _scrollbar[HORIZONTAL].setBounds(x + vSize.width + insets.left, y + insets.top, width
              - (insets.right + insets.left + vSize.width), hSize.height);
        } else {
          _scrollbar[HORIZONTAL].setBounds(x + insets.left, y + insets.top, width
              - (insets.right + insets.left + vSize.width), hSize.height);
        }
        // Contents start below the bar only when it is on top; at the bottom only the height
        // shrinks.
        cY += hSize.height;
      } else {
        // the northern scroll bar is at the bottom
        if ((_location & LEFT) != 0) {
          // the eastern (vertical) scroll bar is to the left
          _scrollbar[HORIZONTAL].setBounds(x + vSize.width + insets.left, y + height
              - (hSize.height + insets.bottom), width - (insets.right + insets.left + vSize.width),
              hSize.height);
        } else {
          _scrollbar[HORIZONTAL].setBounds(x + insets.left, y + height
              - (hSize.height + insets.bottom), width - (insets.right + insets.left + vSize.width),
              hSize.height);
        }
      }
      cHeight -= hSize.height;
      _scrollbar[HORIZONTAL].validate();
    }
    if (_scrollbar[VERTICAL] != null && _scrollbar[VERTICAL].isVisible()) {
      // the eastern scrollbar exists.
      if ((_location & LEFT) != 0) {
        // The eastern scrollbar is to the left
        if ((_location & TOP) != 0) {
          // the northern (horizontal) scroll bar is at the top
          _scrollbar[VERTICAL].setBounds(x + insets.left, y + insets.top + hSize.height, vSize.width,
              height - (hSize.height + insets.top + insets.bottom));
        } else {
          // the northern (horizontal) scroll bar is at the bottom
          _scrollbar[VERTICAL].setBounds(x + insets.left, y + insets.top, vSize.width, height
              - (hSize.height + insets.top + insets.bottom));
        }
        cX += vSize.width;
      } else {
        // The eastern scrollbar is to the right
        if ((_location & TOP) != 0) {
          // the northern (horizontal) scroll bar is at the top
          _scrollbar[VERTICAL].setBounds(x + width - (vSize.width + insets.right),
              y + insets.top + hSize.height, vSize.width, height
                  - (hSize.height + insets.top + insets.bottom));
        } else {
          // the northern (horizontal) scroll bar is at the bottom
          _scrollbar[VERTICAL].setBounds(x + width - (vSize.width + insets.right), y + insets.top,
              vSize.width, height - (hSize.height + insets.top + insets.bottom));
        }
      }
      cWidth -= vSize.width;
      _scrollbar[VERTICAL].validate();
    }
    if (_contents != null) {
      // cX, cY, cWidth and cHeight are the inset area minus any visible bars; they can go negative
      // when the parent is too small.
      _contents.setBounds(cX, cY, cWidth, cHeight);
      _contents.validate();
    }
    return;
  };

  public Dimension minimumLayoutSize(Container parent) {
    Dimension cSize = null;
    Dimension hSize = null;
    Dimension vSize = null;
    if (_contents != null && _contents.isVisible()) {
      cSize = _contents.getMinimumSize();
    }
    if (_scrollbar[HORIZONTAL] != null && _scrollbar[HORIZONTAL].isVisible()) {
      hSize = _scrollbar[HORIZONTAL].getMinimumSize();
    }
    if (_scrollbar[VERTICAL] != null && _scrollbar[VERTICAL].isVisible()) {
      vSize = _scrollbar[VERTICAL].getMinimumSize();
    }
    return layoutSize(parent, cSize, hSize, vSize);
  }

  /**
   * Width is the wider of contents and horizontal bar plus the vertical bar; height is the taller
   * of contents and vertical bar plus the horizontal bar; e.g. content 100x80 with 16-pixel bars
   * gives 116x96 before insets.
   */
  private Dimension layoutSize(Container parent, Dimension cSize, Dimension hSize, Dimension vSize) {
    int width = 0;
    if (cSize != null) {
      width = cSize.width;
    }
    if (hSize != null) {
      width = Math.max(width, hSize.width);
    }
    if (vSize != null) {
      width += vSize.width;
    }

    int height = 0;
    if (cSize != null) {
      height = cSize.height;
    }
    if (vSize != null) {
      height = Math.max(height, vSize.height);
    }
    if (hSize != null) {
      height += hSize.height;
    }

    Insets insets = parent.getInsets();
    width += insets.left + insets.right;
    height += insets.top + insets.bottom;
    return new Dimension(width, height);
  }

  public Dimension preferredLayoutSize(Container parent) {
    Dimension cSize = null;
    Dimension hSize = null;
    Dimension vSize = null;
    if (_contents != null && _contents.isVisible()) {
      cSize = _contents.getPreferredSize();
    }
    if (_scrollbar[HORIZONTAL] != null && _scrollbar[HORIZONTAL].isVisible()) {
      hSize = _scrollbar[HORIZONTAL].getPreferredSize();
    }
    if (_scrollbar[VERTICAL] != null && _scrollbar[VERTICAL].isVisible()) {
      vSize = _scrollbar[VERTICAL].getPreferredSize();
    }
    return layoutSize(parent, cSize, hSize, vSize);
  }

  public void removeLayoutComponent(Component comp) {
    // A component that holds no slot is ignored.
    if (comp.equals(_contents)) {
      _contents = null;
    } else if (comp.equals(_scrollbar[VERTICAL])) {
      _scrollbar[VERTICAL] = null;
    } else if (comp.equals(_scrollbar[HORIZONTAL])) {
      _scrollbar[HORIZONTAL] = null;
    }
  }

}
