package com.ralnoro.servlet.beans;

import com.ralnoro.servlet.util.ClientInfo;

import javax.servlet.http.HttpServletRequest;

/**
 * For use internally by the component framework.
 * This class is the shared base for selector menu
 * item classes. Normally, it is not used directly.
 */

public abstract class BaseSelectorMenuItem extends BaseTransformation
    implements SelectorMenuItemInterface {
  /**
   * These values equal BaseMenuBar's constants with the same names; keep the two in step.
   */
  public static final int SELECTOR_EXPAND = 3;
  public static final int SELECTOR_EXTERNAL = 4;

  /**
   * The client browser type, taken from ClientInfo during the setRequest
   * call on the component.
   */
  protected String browserType = "";

  // private properties
  private BaseTransformation selector = null;
  /**
   * Defaults to expand and, like BaseMenuBar, is not range checked.
   */
  private int    menuType = SELECTOR_EXPAND;
  private String activeSelector;
  /**
   * Empty by default, like BaseMenuItem.
   */
  private String target = "";

  /**
   * Used internally by the framework to set the ServletRequest pointer. The
   * browser type is taken from the request.
   *
   * @param request The ServletRequest object is passed in from the service
   * method of the servlet.
   */
  public void setRequest(HttpServletRequest request) {
    // The superclass stores the request first; a null request keeps the old browserType.
    super.setRequest(request);
    if (this.getRequest() != null) {
      ClientInfo client = new ClientInfo( request );
      browserType = client.getBrowserType();
    }
  }

  /**
   * Gets the client browser type.
   *
   * @return String containing the client browser type.
   */
  protected String getBrowserType() {
    return browserType;
  }

  /**
   * Sets the client browser type.
   *
   * @param value Browser type.
   */
  protected void setBrowserType(String value) {
    browserType = value;
  }

  /**
   * Set the value of Selector.
   *
   * @param selector Value to assign to Selector.
   */
  public void setSelector( BaseTransformation selector ) {
    this.selector = selector;
  }

  /**
   * Get the value of Selector.
   *
   * @return Value of Selector.
   */
  public BaseTransformation getSelector() {
    return selector;
  }

  /**
   * Set the menu type.
   *
   * @param type The type to specify.
   */
  public void setMenuType(int type) {
    menuType = type;
  }

  /**
   * Get the menu type.
   */
  public int getMenuType() {
    return menuType;
  }

  /**
   * Sets the active selector. Note: This is usually set from an
   * ACTIVESELECTOR HTTP parameter.
   *
   * @param active String containing the active selector.
   */
  public void setActiveSelector(String active) {
    activeSelector = active;
  }

  /**
   * Gets the active selector from ACTIVESELECTOR parameter if not already set
   * using setActiveSelector.
   *
   * @return String containing the selector to use.
   */
  public String getActiveSelector() {
    // A value that was set explicitly wins over the request. A null value is looked up again on
    // each call while a request exists.
    if (activeSelector == null && this.getRequest() != null) {
      // The result may be null when the parameter is absent, so the next call tries again.
      activeSelector = this.getRequest().getParameter("ACTIVESELECTOR");
      // Save this in case it is retrieved again
      this.setActiveSelector(activeSelector);
    }
    return activeSelector;
  }

  /**
   * Get the value of Target.
   *
   * @return Value of Target.
   */
  public String getTarget() {
    return target;
  }

  /**
   * Set the value of Target.
   *
   * @param value Value to assign to Target.
   */
  public void setTarget( String value ) {
    target = value;
  }

}
