package com.ralnoro.servlet.beans;

import java.util.Vector;

import javax.servlet.http.HttpServletResponse;

/**
 * This abstract component implementation supports output of
 * static text.
 */

public abstract class BaseStaticText extends BaseTransformation
    implements StaticTextInterface {
  /**
   * Names the model type this component accepts; returned as one array element.
   */
  private static String[] requiredInterfacesString = {
        "com.ralnoro.lang.StringDataInterface" };

  private String text;
  private String url;
  /**
   * Defaults to false; set only together with a response through setEncodedURL.
   */
  protected boolean encode;
  /**
   * No initialiser, so null until set.
   */
  private String target;

  /**
   * Get the ModelInterface classes that this component can accept using
   * setModel.
   * This method should not normally need to be overridden.
   *
   * @return A vector with an ModelInterface naming the interface designed to use
   * with this component.
   */
  public Vector getRequiredInterfaces() {
    // Fresh Vector of size 1 whose element is the whole array.
    Vector v = new Vector();
    v.addElement(requiredInterfacesString);
    return v;
  }

  /**
   * Set the Text property. The text to use in the body of the hypertext anchor.
   *
   * @param value The text to set.
   */
  public void setText(String value) {
    text = value;
  }

  /**
   * Get the Text property.
   *
   * @return The body text.
   */
  public String getText() {
    return text;
  }

  /**
   * Set the URL property. The URL to use in the HREF of the hypertext anchor.
   *
   * @param location The URL text to set.
   */
  public void setURL(String location) {
    url = location;
  }

  /**
   * Get the URL property.
   *
   * @return The URL text.
   */
  public String getURL() {
    return url;
  }

  /**
   * Sets values needed for URL encoding.
   *
   * @param encode A boolean indicating that the URL should be encoded.
   * @param response The ServletResponse object used when encoding is set
   * to true.
   */
  public void setEncodedURL(boolean encode, HttpServletResponse response) {
    this.encode = encode;
    // Writes the response field in a superclass; that field is replaced even when encode is false.
    this.response = response;
  }

  /**
   * Returns true if the URL string will be encoded.
   *
   * @return A boolean value of true if the URL will be encoded, else false.
   */
  public boolean isEncodedURL() {
    return encode;
  }

  /**
   * Returns the target for the data in a frame.
   *
   * @return A String indicating the target frame.
   */
  public String getTarget() {
    return target;
  }

  /**
   * Sets the Target for a frame.
   *
   * @param value A String indicating the target frame.
   */
  public void setTarget(String value) {
    target = value;
  }
}
