package com.ralnoro.servlet.beans;

import com.ralnoro.servlet.util.ClientInfo;

import javax.servlet.http.HttpServletRequest;

/**
 * For use internally by the menu item components.
 * This class contains the methods shared by the MenuItem 
 * component.
 */

public abstract class BaseMenuItem extends BaseTransformation {
  /**
   * The client browser type, set during the setRequest call.
   */
  protected String browserType = "";

  // private properties
  private String  label    =  null;
  /**
   * Image path used while the item is enabled; null until set.
   */
  private String  image    =  null;
  /**
   * Separate image for the disabled state; null until set.
   */
  private String  disabledImage = null;
  private String  URL      =  null;
  /**
   * No initialiser, so this is null until setStyleClassPrefix is called.
   */
  private String styleClassPrefix;
  private boolean enabled  = true;
  private String customAction = null;
  /**
   * Empty by default, unlike BaseMenuBar, which starts with "_self".
   */
  private String target = "";
  /**
   * Wrap defaults to true.
   */
  private boolean wrap = true;

  /**
   * Used internally by the framework to set the ServletRequest pointer. The
   * browser type is taken from the request.
   * @param request with the ServletRequest object passed in from the service 
   * method of the servlet.
   */
  public void setRequest(HttpServletRequest request) {
    // The superclass stores the request before it is checked below.
    super.setRequest(request);
    // A null request keeps the earlier browserType, which starts as "".
    if (this.getRequest() != null) {
      // Built from the argument itself; it is non-null here because the stored request is non-null
      // only when the argument was.
      ClientInfo client = new ClientInfo( request );
      browserType = client.getBrowserType();
    }
  }

  /**
   * Gets the client browser type.
   * @return String containing the client browser type.
   */
  protected String getBrowserType() {
    return browserType;
  }

  /**
   * Sets the client browser type.
   * @param value Browser type.
   */
  protected void setBrowserType(String value) {
    browserType = value;
  }

  /**
   * Get the value of Label.
   * @return Value of Label.
   */
  public String getLabel() {
    return label;
  }

  /**
   * Set the value of Label.
   * @param label Value to assign to Label.
   */
  public void setLabel( String label ) {
    this.label = label;
  }

  /**
   * Get the value of Image.
   * @return Value of Image.
   */
  public String getImage() {
    return image;
  }

  /**
   * Set the value of Image.
   * @param image Value to assign to Image.
   */
  public void setImage( String image ) {
    this.image = image;
  }

  /**
   * Get the value of DisabledImage.
   * @return Value of DisabledImage.
   */
  public String getDisabledImage() {
    return disabledImage;
  }

  /**
   * Set the value of DisabledImage.
   * @param image Value to assign to DisabledImage.
   */
  public void setDisabledImage( String image ) {
    this.disabledImage = image;
  }

  /**
   * Get the value of URL.
   * @return Value of URL.
   */
  public String getURL() {
    return URL;
  }

  /**
   * Set the value of URL.
   * @param url Value to assign to URL.
   */
  public void setURL( String url ) {
    // Stored without validation or encoding.
    URL = url;
  }

  /**
   * Used to apply the style sheet attributes to the menu item using CSS
   * style classes prefixed with this property.
   * 
   * @param styleClassPrefix
   *            Prefix to use in applying style classes.
   */
  public void setStyleClassPrefix(String styleClassPrefix) {
    this.styleClassPrefix = styleClassPrefix;
  }

  /**
   * Returns the styleClassPrefix being used in the component.
   * @return String value set for the styleClassPrefix that is being used
   * in the component.
   */
  public String getStyleClassPrefix() {
    return styleClassPrefix;
  }

  /**
   * Get the value of Enabled.
   * @return Value of Enabled.
   */
  public boolean getEnabled() {
    return enabled;
  }

  /**
   * Set the value of Enabled.
   * @param enabled Value to assign to Enabled.
   */
  public void setEnabled( boolean enabled ) {
    this.enabled = enabled;
  }

  /**
   * Get the value of CustomAction.
   * @return java.lang.String value of CustomAction.
   */
  public String getCustomAction() {
    return customAction;
  }

  /**
   * Set the value of CustomAction.
   * @param action Value to assign to CustomAction.
   */
  public void setCustomAction( String action ) {
    // Stored as given; the getter returns it unchanged.
    customAction = action;
  }

  /**
   * Get Target
   * @return value of the target for the menu item.
   */
  public String getTarget() {
    return target;
  }

  /**
   * Set Target
   * @param value Value of the target for the menu.
   */
  public void setTarget( String value ) {
    target = value;
  }

  /**
   * Get the value of Wrap.
   * @return value of Wrap.
   */
  public boolean getWrap() {
    return wrap;
  }

  /**
   * Set the value of Wrap.
   * @param wrap Value to assign to Wrap.
   */
  public void setWrap( boolean wrap ) {
    this.wrap = wrap;
  }

}
