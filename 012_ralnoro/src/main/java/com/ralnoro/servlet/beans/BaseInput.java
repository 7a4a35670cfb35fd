package com.ralnoro.servlet.beans;

/**
 * BaseInput is the base class for web implementations of the InputInterface.
 * It provides accessors and storage for the properties of the bean.
 *
 * @see InputInterface
 */

public abstract class BaseInput extends BaseTransformation implements InputInterface {

  // Private bean properties
  private int    size               = 0;
  /**
   * The text starts as an empty string; size and maximum length start at 0.
   */
  private String value              = "";
  private int    maximumLength      = 0;

  public void setSize(int value) {
    this.size = value;
  }

  public int getSize() {
    return this.size;
  }

  public void setText(java.lang.String value) {
    this.value = value;
  }

  public java.lang.String getText() {
    return this.value;
  }

  public void setMaximumLength(int value) {
    this.maximumLength = value;
  }

  public int getMaximumLength() {
    return this.maximumLength;
  }

}
