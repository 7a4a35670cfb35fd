package com.ralnoro.servlet.beans;

import java.util.Vector;

/**
 * BaseImage is the base class for web implementations of the ImageV2Interface.
 * It provides reflection functions, accessors, and storage for the properties of the bean.
 *
 * @see ImageV2Interface
 */

public abstract class BaseImage extends BaseTransformation implements ImageV2Interface {

  // Private bean properties
  private String name          = "Image";
  private String image;
  private String alt;
  private String align;
  private String url;
  /**
   * A value of -1 for a size or spacing field means it was never set.
   */
  private int    width         = -1;
  private int    height        = -1;
  private int    hspace        = -1;
  private int    vspace        = -1;
  private int    borderWidth   = -1;
  /**
   * Form-element mode is on by default, so getURL returns null until setUseAsFormElement(false) is
   * called.
   */
  private boolean useAsForm    = true;
  private String target;

  // Private reflection arrays
  private static String[]  requiredInterfacesString    = {"com.ralnoro.models.ImageDataInterface" };

  /**
   * Get the interfaces required when inserting a data source
   * @return Vector of interface names
   */
  public Vector getRequiredInterfaces() {
    Vector  v;
    v = new Vector();
    // One element holding the whole String array of interface names.
    v.addElement( requiredInterfacesString );
    return v;
  }

  public void setName(java.lang.String value) {
    this.name = value;
  }

  public java.lang.String getName() {
    return this.name;
  }

  public void setImage(java.lang.String value) {
    this.image = value;
  }

  public java.lang.String getImage() {
    return this.image;
  }

  public void setAlternateText(java.lang.String value) {
    this.alt = value;
  }

  public java.lang.String getAlternateText() {
    return this.alt;
  }

  public void setAlignment(java.lang.String value) {
    this.align= value;
  }

  public java.lang.String getAlignment() {
    return this.align;
  }

  public void setWidth(int value) {
    this.width = value;
  }

  public int getWidth() {
    return this.width;
  }

  public void setHeight(int value) {
    this.height = value;
  }

  public int getHeight() {
    return this.height;
  }

  public void setHorizontalSpace(int value) {
    this.hspace = value;
  }

  public int getHorizontalSpace() {
    return this.hspace;
  }

  public void setVerticalSpace(int value) {
    this.vspace = value;
  }

  public int getVerticalSpace() {
    return this.vspace;
  }

 /**
   * Use setUseAsFormElement to directly create the image in the form data.
   * While enabled, getURL returns null.
   * @param enable boolean indicating that the image will appear
   * in the form data.
   */
  public void setUseAsFormElement(boolean enable) {
    this.useAsForm = enable;
  }

  /**
   * Returns the current form nature of the image.
   * @return A boolean value that indicates that the
   * image will appear in the form data.
   */
  public boolean getUseAsFormElement() {
    return this.useAsForm;
  }

  public void setURL(String location) {
    this.url = location;
  }

  public String getURL() {
    // The stored url is kept while form mode is on; it is only hidden, so turning form mode off
    // brings it back.
    if ( !getUseAsFormElement()) {
      return this.url;
    }
    return null;
  }

  public void setBorderWidth(int value) {
    this.borderWidth = value;
  }

  public int getBorderWidth() {
    return this.borderWidth;
  }

  public String getTarget() {
    return this.target;
  }

  public void setTarget(String value) {
    this.target = value;
  }

}
