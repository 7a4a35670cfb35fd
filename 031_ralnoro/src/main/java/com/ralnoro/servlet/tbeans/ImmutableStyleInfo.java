package com.ralnoro.servlet.tbeans;

/**
 * <p>
 * The immutable subclass of <code>StyleInfo</code> that prevents the values of the reference
 * from being reset. This class is to be used for styles that are intended to be permanent and not changed.
 * </p>
 * 
 */
public class ImmutableStyleInfo extends StyleInfo {

  /**
   * Class constructor for creating an immutable reference without defaults.
   */
  public ImmutableStyleInfo() {
  }

  /**
   * Class constructor for creating an immutable reference with a classId that cannot be changed.
   * 
   * @param id
   *          the new classId reference value
   */
  public ImmutableStyleInfo(String id) {
    super(id);
  }

  /**
   * Class constructor for creating an immutable reference with a classId and style that cannot be changed.
   * 
   * @param id
   *          the new classId reference value
   * @param newStyle
   *          the style to associate with this reference
   */
  public ImmutableStyleInfo(String id, String newStyle) {
    super(id, newStyle);
  }

  /**
   * Throws a <code>IllegalArgumentException</code> when attempting to set the value of the classId.
   * 
   * @param id
   *          the new classId reference value
   */
  public void setClassid(String id) throws IllegalArgumentException {
    throw new IllegalArgumentException();
  }

  /**
   * Throws a <code>IllegalArgumentException</code> when attempting to set the value of the style.
   * 
   * @param newStyle
   *          the style to associate with this reference
   */
  public void setStyle(String newStyle) throws IllegalArgumentException {
    throw new IllegalArgumentException();
  }

}
