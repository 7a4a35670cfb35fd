package com.ralnoro.graphics.util.visualize;

import java.io.Serializable;

/**
 * Serializable settings for a legend: visibility, position and the value and label text styles.
 */
public class LegendStyle implements Serializable {

  static final long serialVersionUID = -2435764572409830750L;

  protected static final int DEFAULT_VALUE_FONT_SIZE = 9;
  protected static final int DEFAULT_LABEL_FONT_SIZE = 12;
  protected static final int DEFAULT_VALUE_MIN_CHARS = 4;
  protected static final int DEFAULT_VALUE_MAX_CHARS = 32;
  protected static final int DEFAULT_LABEL_MIN_CHARS = 16;
  protected static final int DEFAULT_LABEL_MAX_CHARS = 48;

  /*
   *  East, west, north, and south relate to the direction in which the
   *  legend string is oriented in the view space. They also correspond to
   *  the front and back of the axis faces seen when looking "down" at the
   *  plane containing the x and z axes from a viewpoint on the positive y
   *  axis.
   */
  public static final int EAST = 0;
  /**
   * These four directions are used both as positions and as the values of the BACK and FLOOR
   * aliases below, so the aliases cannot be told apart at run time.
   */
  public static final int WEST = 1;
  public static final int NORTH = 2;
  public static final int SOUTH = 3;

  // These define the four sides of the 3-D bounding box
  public static final int EAST_BACK = EAST;
  public static final int WEST_BACK = WEST;
  public static final int NORTH_BACK = NORTH;
  public static final int SOUTH_BACK = SOUTH;

  // These define the four sides parallel to the floor of the bounding box
  public static final int EAST_FLOOR = EAST;
  public static final int WEST_FLOOR = WEST;
  public static final int NORTH_FLOOR = NORTH;
  public static final int SOUTH_FLOOR = SOUTH;

  // This attaches the legend to the side of the pie chart with the most
  // white space. For charts that project vertically, that will be the pie
  // side opposite the "most front" pie slice.
  public static final int ATTACH_TO_PIE = 4;
  
  /**
   * These reuse 0–2 and so overlap EAST, WEST and NORTH; the meaning comes from the field they are
   * stored in.
   */
  public static final int AUTOMATIC = 0;
  public static final int INSIDE = 1;
  public static final int OUTSIDE = 2;

  protected boolean visible;
  protected int position;
  protected TextStyle valueStyle;
  protected TextStyle labelStyle;

  public LegendStyle() {
    super();
    valueStyle = new TextStyle(DEFAULT_VALUE_FONT_SIZE, DEFAULT_VALUE_MIN_CHARS,
        DEFAULT_VALUE_MAX_CHARS);
    labelStyle = new TextStyle(DEFAULT_LABEL_FONT_SIZE,
        DEFAULT_LABEL_MIN_CHARS, DEFAULT_LABEL_MAX_CHARS);
    visible = true;
    // The default position is the south side of the floor.
    position = SOUTH_FLOOR;
    labelStyle.setBold(true);
  }

  /**
   * The copy constructor copies both text styles rather than sharing them, so the copy can be
   * edited on its own.
   */
  public LegendStyle(LegendStyle styleIn) {
    super();
    valueStyle = new TextStyle(styleIn.valueStyle);
    labelStyle = new TextStyle(styleIn.labelStyle);
    visible = styleIn.visible;
    position = styleIn.position;
  }

  public TextStyle getValueStyle() {
    return valueStyle;
  }

  public void setValueStyle(TextStyle ts) {
    // The setters store the given style without copying it.
    valueStyle = ts;
  }

  public TextStyle getLabelStyle() {
    return labelStyle;
  }

  public void setLabelStyle(TextStyle ts) {
    labelStyle = ts;
  }

  /**
   *  Gets the visible property
   */
  public boolean getVisible() {
    return visible;
  }

  /**
   *  Sets the visible attribute
   */
  public void setVisible(boolean aVisible) {
    visible = aVisible;
  }
  /**
   *  Gets the legend position
   */
  public int getPosition() {
    return position;
  }

  /**
   *  Sets the legend position
   */
  public void setPosition(int aPosition) {
    position = aPosition;
  }

}
