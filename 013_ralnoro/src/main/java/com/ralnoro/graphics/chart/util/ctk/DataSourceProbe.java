package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.FontManager;

/**
 * @see DataSourceProbeInterface
 */
public class DataSourceProbe implements DataSourceProbeInterface {
  /**
   * Shared instance: setInsets(null) and draw restore this object, so it must not be mutated
   * through getInsets.
   */
  private static java.awt.Insets DEFAULT_INSETS =
      new java.awt.Insets(4, 4, 4, 4);

  /**
   * The setters below replace null with these same defaults, so font and colors are never null.
   */
  private java.awt.Font font = FontManager.getDefaultFont();
  private java.awt.Color backgroundColor = java.awt.Color.yellow.darker();
  private java.awt.Color foregroundColor = java.awt.Color.black;
  private java.awt.Rectangle viewport;
  protected java.awt.Insets insets = DEFAULT_INSETS;
  protected java.lang.String title;
  protected int textBuffer;
  protected Integer orientation;
  protected Integer displacement;
  protected Integer xDisplacement;
  protected Integer yDisplacement;
  protected com.ralnoro.graphics.chart.util.ctk.vtk.Point2[] highlightPoints;
  protected java.awt.Color highlightColor;
  protected String[] substitutionStrings;
  protected DataSourceInterface dataSource;

  DataSourceProbe() {
    super();
  }

  /**
   * Creates a probe for the given data source.
   * @param ds              DataSourceInterface to use to
   *                        grab method call parameters.
   * @param subStrs         An array of substitution strings to
   *                        replace {&amp;token} with data element values.
   */
  DataSourceProbe(DataSourceInterface ds, String[] subStrs) {
    dataSource = ds;
    substitutionStrings = subStrs;
  }

  /**
   * Set the dataSource attribute value for this class.
   * @param ds DataSourceInterface to use to grab method call
   * parameters.
   */
  public void setDataSource(DataSourceInterface ds) {
    dataSource = ds;
  }

  /**
   * Returns the DataSourceInterface use by this class
   * for calling methods.
   */
  public DataSourceInterface getDataSource() {
     return dataSource;
  }

  /**
   * Set the substitutionStrings attribute value for this class.
   * @param subStrs An array of substitution strings to replace
   * {&amp;token} with data element values.
   */
  public void setSubstitutionStrings(String[] subStrs) {
    substitutionStrings = subStrs;
  }

  /**
   * Returns the substitutionStrings attribute value for this class.
   */
  public String[] getSubstitutionStrings() {
     return substitutionStrings;
  }

  /**
   * Set the title attribute value for this class.
   * @param t       String title to attach to this class.
   */
  public void setTitle(String t) {
    title = t;
  }

  /**
   * Returns the title attribute value for this class.
   */
  public String getTitle() {
    return title;
  }

  /**
   * Sets the viewport attribute value for this class.
   * @param x       int x coordinate for upper left corner
   * @param y       int y coordinate for upper left corner
   * @param dimension An AWT Dimension the represents the
   * width and height for this viewport.
   */
  public void setViewport(int x, int y, java.awt.Dimension dimension) {
    setViewport(x, y, dimension.width, dimension.height);
  }

  /**
   * Sets the viewport attribute value for this class.
   * @param x       int x coordinate for upper left corner
   * @param y       int y coordinate for upper left corner
   * @param width   int width for this viewport
   * @param height  int height for this viewport
   */
  public void setViewport(int x, int y, int width, int height) {
    if (viewport == null) {
      viewport = new java.awt.Rectangle();
    }
    viewport.x = x;
    viewport.y = y;
    viewport.width = width;
    viewport.height = height;
  }

  /**
   * Returns the viewport attribute value for this class.
   */
  public java.awt.Rectangle getViewport() {
    return viewport;
  }

  /**
   * Set the bounds attribute value for this class.
   * @param bounds An AWT Rectangle that represents the bounds
   * for this probe.
   */
  public void setBounds(java.awt.Rectangle bounds) {
    setViewport(bounds.x, bounds.y, bounds.width, bounds.height);
  }

  /**
   * Returns the bounds attribute value for this class.
   */
  public java.awt.Rectangle getBounds() {
    return getViewport();
  }

  /**
   * Set the font attribute value for this class.
   * @param aFont   java.awt.Font to use for this probe.
   */
  public void setFont(java.awt.Font aFont) {
    font = aFont != null ? aFont : FontManager.getDefaultFont();
  }

  /**
   * Returns the font attribute value for this class.
   */
  public java.awt.Font getFont() {
    return font;
  }

  /**
   * Set the backgroundColor attribute value for this class.
   * @param color   The background color to use for this probe.
   */
  public void setBackgroundColor(java.awt.Color color) {
    backgroundColor = color != null ? color : java.awt.Color.yellow.darker();
  }

  /**
   * Returns the backgroundColor attribute value for this class.
   */
  public java.awt.Color getBackgroundColor() {
    return backgroundColor;
  }

  /**
   * Set the foregroundColor attribute value for this class.
   * @param color   The foreground color to use for this probe.
   */
  public void setForegroundColor(java.awt.Color color) {
    foregroundColor = color != null ? color : java.awt.Color.black;
  }

  /**
   * Returns the foregroundColor attribute value for this class.
   */
  public java.awt.Color getForegroundColor() {
    return foregroundColor;
  }

  /**
   * Set the insets attribute value for this class.
   * @param i       java.awt.Insets to use as insets for this class.
   */
  public void setInsets(java.awt.Insets i) {
    insets = (i == null ? DEFAULT_INSETS : i);
  }

  /**
   * Returns the java.awt.Insets attribute value for this class.
   */
  public java.awt.Insets getInsets() {
    return insets;
  }

  /**
   * Set the textBuffer attribute value for this class.
   * @param number_of_pixels The buffer, in int pixels,
   * between the lines of the probe.
   */
  public void setTextBuffer(int number_of_pixels) {
    textBuffer = Math.max(0, number_of_pixels);
  }

  /**
   * Returns the textbuffer attribute value for this class.
   */
  public int getTextBuffer() {
    return textBuffer;
  }

  /**
   * Set the orientation attribute value for this class.
   * @param orientation The placement of the probe relative to the data point.
   * <ul>
   * <li>0 = above, centered horizontally
   * <li>1 = below, centered horizontally
   * <li>2 = right, centered vertically
   * <li>3 = left, centered vertically
   * <li>4 = above and to the right
   * <li>5 = above and to the left
   * <li>6 = below and to the right
   * <li>7 = below and to the left
   * </ul>
   * Any other value resets the orientation to 0.
   */
  public void setOrientation(int orientation) {
    // Out-of-range values leave orientation null, which getOrientation reports as 0.
    this.orientation = null;
    switch (orientation) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        this.orientation = new Integer(orientation);
        break;
      default:
        break;
    }
  }

  /**
   * Returns the orientation attribute value for this class.
   */
  public int getOrientation() {
    return orientation == null ? 0 : orientation.intValue();
  }

  /**
   * Set the displacement attribute value for this class.
   * @param displacement Positive int distance from data point to
   * position probe on both axes. A negative value unsets it, and the
   * default of 50 is used.
   */
  public void setDisplacement(int displacement) {
    // Negative values unset the displacement so getDisplacement falls back to 50.
    this.displacement = displacement >= 0 ? new Integer(displacement) : null;
  }

  /**
   * Returns the displacement attribute value for this class.
   */
  public int getDisplacement() {
    return displacement == null ? 50 : displacement.intValue();
  }

  /**
   * Sets the xDisplacement attribute value for this class.
   * @param displacement Positive int displacement to use along x-axis.
   * A negative value unsets this feature, and uses the displacement value.
   */
  public void setXDisplacement(int displacement) {
    xDisplacement = displacement >= 0 ? new Integer(displacement) : null;
  }

  /**
   * Returns the xDisplacement attribute value for this class.
   */
  public int getXDisplacement() {
    // An unset x displacement follows the shared displacement, e.g. 50 when neither is set.
    return xDisplacement == null ? getDisplacement() : xDisplacement.intValue();
  }

  /**
   * Sets the yDisplacement attribute value for this class.
   * @param displacement Positive int displacement to use along y-axis.
   * A negative value unsets this feature, and uses the displacement value.
   */
  public void setYDisplacement(int displacement) {
    yDisplacement = displacement >= 0 ? new Integer(displacement) : null;
  }

  /**
   * Returns the yDisplacement attribute value for this class.
   */
  public int getYDisplacement() {
    return yDisplacement == null ? getDisplacement() : yDisplacement.intValue();
  }

  /**
   * Sets an outline to be drawn around the point when highlighting this
   * data item.
   * @param pt      An array of Point2 objects that, when connected
   * create a path outline.
   */
  public void setHighlightOutline(com.ralnoro.graphics.chart.util.ctk.vtk.Point2[] pt) {
    highlightPoints = pt;
  }

  /**
   * Returns the outline to draw when highlighting this point.
   */
  public com.ralnoro.graphics.chart.util.ctk.vtk.Point2[] getHighlightOutline() {
    return highlightPoints;
  }

  /**
   * Set the highlightColor attribute value for this class.
   * @param color   java.awt.Color to use when drawing
   * the highlight outline.
   */
  public void setHighlightColor(java.awt.Color color) {
    highlightColor = color;
  }

  /**
   * Returns the highlightColor attribute value for this class.
   */
  public java.awt.Color getHighlightColor() {
    return highlightColor == null ? java.awt.Color.yellow : highlightColor;
  }

  /**
   * Draws the probe and connecting leader,
   * at the specified data index, to the
   * java.awt.Graphics object.
   * @param gc      java.awt.Graphics to draw into.
   * @param x       int x coordinate in gc for data point.
   * @param y       int y coordinate in gc for data point.
   * @param index   int data index of observation to draw into probe.
   */
  public void draw(java.awt.Graphics gc, int x, int y, int index) {
    // Nothing is drawn unless both templates and a data source are set.
    if ((substitutionStrings != null) && (dataSource != null)) {
      int size = substitutionStrings.length;
      int maxStringWidth = 0;
      if (insets == null) {
        insets = DEFAULT_INSETS;
      }
      java.awt.Font font = getFont();
      // Compute probe-box widths and heights
      java.awt.FontMetrics fontMetrics = font == null ? gc.getFontMetrics() :
          gc.getFontMetrics(font);
      int textHeight = fontMetrics.getHeight();
      int ascent = fontMetrics.getAscent();
      int textBuff = getTextBuffer();
      // Box bottom: e.g. insets 4/4, textHeight 12, buffer 2, three lines: y + 4 + 14*3 - 2 + 4 =
      // y + 48; the last line has no trailing buffer.
      int pos = y + insets.top + (textHeight + textBuff) * size -
          textBuff + insets.bottom;
      String[] strings = new String[size];
      for (int ii = 0; ii < size; ++ii) {
        strings[ii] = DataParam.doSubstitution(substitutionStrings[ii],
            index, dataSource);
        int width = fontMetrics.stringWidth(strings[ii]);
        if (width > maxStringWidth) {
          maxStringWidth = width;
        }
      }
      int llX = x;
      int llY = y;
      int xAdjust = getXDisplacement();
      int yAdjust = getYDisplacement();
      int width = insets.left + maxStringWidth + insets.right;
      int height = pos - y;
      java.awt.Rectangle viewport = getBounds();
      int orientation = getOrientation();
      // Keeps the box one pixel inside the viewport edges.
      int in = 1;
      switch (orientation) {
        case 0:
        case 1:
          // Horizontally centered above or below the point, then clamped into the viewport, left
          // edge winning if the box is wider than it.
          llX = x - width / 2;
          if (viewport != null) {
            if ((viewport.x + viewport.width) < (llX + width + in)) {
              llX = viewport.x + viewport.width - width - in;
            }
            if (llX < (viewport.x + in)) {
              llX = viewport.x + in;
            }
          }
          break;
        case 2:
        case 4:
        case 6:
          // Placed to the right; flips to the left if it overflows, then clamps to the left edge.
          llX = x + xAdjust;
          if (viewport != null) {
            if ((viewport.x + viewport.width) < (llX + width + in)) {
              llX = x - width - xAdjust;
              if (llX < (viewport.x + in)) {
                llX = viewport.x + in;
              }
            }
          }
          break;
        case 3:
        case 5:
        case 7:
          // Placed to the left; flips to the right if it overflows, and if that also overflows
          // pins to the left edge.
          llX = x - width - xAdjust;
          if (viewport != null) {
            if (llX < (viewport.x + in)) {
              llX = x + xAdjust;
              if ((viewport.x + viewport.width) < (llX + width + in)) {
                llX = viewport.x + in;
              }
            }
          }
          break;
      }

      switch (orientation) {
        case 0:
        case 4:
        case 5:
          // Placed above; flips below if it would cross the top, then pins to the top if it
          // overflows the bottom too.
          llY = y - height - yAdjust;
          if (viewport != null) {
            if ((viewport.y + in) > llY) {
              llY = y + yAdjust;
              // The bottom keeps a 4-pixel margin, unlike the 1-pixel margin elsewhere.
              if ((viewport.y + viewport.height - 4) < (llY + height)) {
                llY = viewport.y + in;
              }
            }
          }
          break;
        case 1:
        case 6:
        case 7:
          // Placed below; flips above if it overflows the bottom, then pins to the bottom margin.
          llY = y + yAdjust;
          if (viewport != null) {
            if ((viewport.y + viewport.height - 4) < (llY + height)) {
              llY = y - height - yAdjust;
              if ((viewport.y + in) > llY) {
                llY = viewport.y + viewport.height - 4 - height;
              }
            }
          }
          break;
        case 2:
        case 3:
          // Vertically centered on the point, clamped bottom first so the top edge wins for tall
          // boxes.
          llY = y - height / 2;
          if (viewport != null) {
            if ((viewport.y + viewport.height - 4) < (llY + height)) {
              llY = viewport.y + viewport.height - 4 - height;
            }
            if ((viewport.y + in) > llY) {
              llY = viewport.y + in;
            }
          }
          break;
      }

      // A highlight outline needs at least two points and replaces the leader line.
      if (highlightPoints != null && highlightPoints.length > 1) {
        gc.setColor(getHighlightColor());
        for (int ii = 1; ii < highlightPoints.length; ++ii) {
          gc.drawLine((int) highlightPoints[ii - 1].x,
                      (int) highlightPoints[ii - 1].y,
                      (int) highlightPoints[ii].x,
                      (int) highlightPoints[ii].y);
        }
      } else {
        // two-tone leader from the data point to the probe center
        gc.setColor(getBackgroundColor());
        // Leader is drawn before the box, so the box covers its end at the center.
        gc.drawLine(x, y, llX + width / 2, llY + height / 2);
        gc.setColor(getForegroundColor());
        gc.drawLine(x + 1, y + 1, llX + width / 2 + 1, llY + height / 2 + 1);
      }
      // Erase and frame the probe
      gc.setColor(getBackgroundColor());
      gc.fillRect(llX, llY, width, height);
      gc.setColor(getForegroundColor());
      gc.drawRect(llX, llY, width, height);
      // Draw the strings
      pos = llY + ascent + insets.top;
      // The caller's font is restored after drawing the strings.
      java.awt.Font oldFont = gc.getFont();
      gc.setFont(font);
      for (int ii = 0; ii < size; ++ii) {
        gc.drawString(strings[ii], llX + insets.left, pos);
        pos += textHeight + textBuff;
      }
      gc.setFont(oldFont);
    }
  }
}
