package com.ralnoro.servlet.beans;

/**
 * BaseHidden is the base class for web implementations of the HiddenInterface.
 * It provides accessors and storage for the properties of the bean.
 *
 * @see HiddenInterface
 */

public abstract class BaseHidden extends BaseTransformation implements HiddenInterface {

  // Private bean properties
  private String  value = "";

  /**
   * The text starts as an empty string, not null, until set.
   */
  public void setText(String initialvalue) {
    this.value = initialvalue;
  }

  public String getText() {
    return this.value;
  }

}
