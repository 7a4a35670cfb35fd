package com.ralnoro.graphics.util.gtk;

/**
 * Abstract class to allow graphical visualization of binned data.
 * Subclasses perform the rendering using a specific toolkit.
 */
public abstract class ARangeAttrMap extends Element {
  /**
   * Each bin edge has its own X and Y for the horizontal and vertical directions; which set is
   * used depends on direction.
   */
  public final NumericProperty horizontalLowerX = new NumericProperty(this, true);
  public final NumericProperty horizontalLowerY = new NumericProperty(this, true);
  public final NumericProperty horizontalUpperX = new NumericProperty(this, true);
  public final NumericProperty horizontalUpperY = new NumericProperty(this, true);
  public final NumericProperty verticalLowerX = new NumericProperty(this, true);
  public final NumericProperty verticalLowerY = new NumericProperty(this, true);
  public final NumericProperty verticalUpperX = new NumericProperty(this, true);
  public final NumericProperty verticalUpperY = new NumericProperty(this, true);
  public final NumericProperty depth = new NumericProperty(this, true);

  public final BooleanProperty fillOn = new BooleanProperty(this, true);
  public final ColorProperty color = new ColorProperty(this, true);

  public final BooleanProperty lineLowerOn = new BooleanProperty(this, true);
  public final BooleanProperty lineUpperOn = new BooleanProperty(this, true);
  public final ColorProperty lineColor = new ColorProperty(this, true);
  public final IntegerProperty lineWidth = new IntegerProperty(this, true);
  public final IntegerProperty linePattern = new IntegerProperty(this, true);

  protected Direction direction;

  /**
   * Constructs a RangeAttrMap element and initializes its properties.
   *
   * @param parent The parent transformation.
   */
  public ARangeAttrMap(ATransform parent) {
    super(parent);
    lineLowerOn.setValue(false);
    lineUpperOn.setValue(false);
    fillOn.setValue(true);

    // A pattern of -1 is the default line pattern value and is set before any data is applied.
    linePattern.setValue(-1);
  }

  /**
   * Leaving the box untouched means this element never enlarges the network's bounds.
   */
  public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
        throws MissingValueException {
    // intentional: Element doesn't have volume
  }

  /**
   * Sets the bin direction of the range attribute map.
   *
   * @param dir Direction (horizontal, vertical or both).
   */
  public void setDirection(Direction dir) {
    // Null is accepted and stored; direction stays null until this is called.
    direction = dir;
  }

  /**
   * Returns the bin direction of the range attribute map.
   *
   * @return The direction (horizontal, vertical or both).
   */
  public Direction getDirection() {
    return direction;
  }

  /**
   * Enumeration to describe the direction setting.
   */
  public enum Direction {HORIZONTAL, VERTICAL, BOTH};
}
