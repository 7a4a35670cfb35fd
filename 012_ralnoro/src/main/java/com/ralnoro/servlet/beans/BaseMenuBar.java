package com.ralnoro.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.models.MenuBarNodeInterface;
import com.ralnoro.servlet.util.ClientInfo;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * This is the base implementation of a menu bar.
 */

public abstract class BaseMenuBar extends BaseTransformation
    implements MenuBarInterface {

  /** Resource bundle key prefix for this class. */
  final static String RB_KEY = "BaseMenuBar.";

  /** Hover menu type. This is the default. */
  public static final int HOVER = 1;
  /** Navigation menu type. */
  public static final int NAVIGATION = 2;
  /** Selector menu type */
  public static final int SELECTOR_EXPAND = 3;
  /** External selector menu type */
  public static final int SELECTOR_EXTERNAL = 4;
  /**
   * The client browser type, taken from ClientInfo during the setRequest
   * call on the component.
   */
  protected String browserType = "";
  /** This is the ModelInterface set using the set method. */
  protected MenuBarNodeInterface rootNode = null;

  // private properties
  private boolean horizontalOrientation = true;
  /**
   * Null until set; a null prefix is passed through unchanged by the getter.
   */
  private String styleClassPrefix     = null;
  /**
   * One of HOVER, NAVIGATION, SELECTOR_EXPAND or SELECTOR_EXTERNAL is expected, but the setter
   * stores any int without checking.
   */
  private int    menuType = HOVER;
  private String separator = "";
  /**
   * The getter returns this HTML frame target as is, so "_self" applies unless a caller replaces
   * it.
   */
  private String target = "_self";
  /**
   * The menus of this menu bar. While this is set, a new model cannot be
   * assigned.
   */
  protected OrderedCollection menus = null;
  /**
   * A single interface name, handed out as one element by getRequiredInterfaces.
   */
  private static String[] requiredInterfacesString = {
      "com.ralnoro.models.MenuBarNodeInterface"};

  /**
   * Describes the width of the table's border. Default is 0.
   */
  private int borderWidth = 0;
  /**
   * Describes the amount of space between the cells in a table. The default
   * value is 1.
   */
  private int cellSpacing = 1;
  /**
   * Describes the amount of space between the cell's border and its contents.
   * The valid value is a non-negative number. The default value is 5.
   */
  private int cellPadding = 5;

  /**
   * Get the ModelInterface classes that this component can accept using
   * setModel.
   * This method should not normally need to be overridden. 
   * @return A vector with an ModelInterface naming the interface designed 
   * to use with this component.
   */
  public Vector getRequiredInterfaces() {
    // A new Vector is built on every call, so callers cannot change the shared state of another
    // component through it.
    Vector v = new Vector();
    // The whole String array is added as one element, so the Vector always has size 1 and its
    // element is the array itself, not the string.
    v.addElement(requiredInterfacesString);
    return v;
  }

  /**
   * Used internally by the framework to set the ServletRequest pointer. The
   * browser type is taken from the request.
   *
   * @param request The ServletRequest object passed in from the service method of
   * the servlet.
   */
  
  public void setRequest(HttpServletRequest request) {
    // The superclass stores the request first, so the check below reads the stored value rather
    // than the argument.
    super.setRequest(request);
    // A null request leaves browserType at its previous value, which is "" until a request has
    // been seen.
    if (this.getRequest() != null) {
      // ClientInfo is built from the stored request, the same object the superclass kept.
      ClientInfo client = new ClientInfo( this.getRequest() );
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

  /** Returns the menu type. */
  public int getMenuType() {
    return menuType;
  }

  /**
   * Set the menu type.
   * @param mtype Either HOVER, NAVIGATION, SELECTOR_EXPAND or SELECTOR_EXTERNAL.
   */
  public void setMenuType( int mtype ) {
    // No range check here: values outside the four constants are kept as given.
    menuType = mtype;
  }
  /**
   * Used to apply the style sheet attributes to the top-level menu items.
   * @param styleClassPrefix Prefix to use in applying style classes.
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
   * Specifies the orientation of the menu bar. Use true for the menu items to
   * be positioned horizontally; use false for the menu items to be positioned
   * vertically. The default is a horizontal orientation (true).
   * @return Returns the horizontal orientation.
   */
  public boolean getHorizontalOrientation() {
    return horizontalOrientation;
  }

  /**
   * Set the horizontal orientation.
   * @param hOrient Boolean to set to horizontal orientation.
   */
  public void setHorizontalOrientation(boolean hOrient) {
    horizontalOrientation = hOrient;
  }
  
  /**
   * Set the value of separator.
   * @param value Value to assign to Separator.
   */
  public void setSeparator( String value ) {
    separator = value;
  }
  
  /**
   * Get the String value of the Separator.
   * @return String value of Separator.
   */
  public String getSeparator() {
    return separator;
  }

  /**
   * Get the OrderedCollection of the menu items
   * @return the menus
   */
  public OrderedCollection getMenus() {
    return menus;
  }

  /**
   * Sets a value for the model interface used by this object.
   *
   * @param newValue New model. Must be an instance of
   * com.ralnoro.models.MenuBarNodeInterface.
   * @exception IllegalStateException if menus are already set.
   */
  public synchronized void setModelInterface(ModelInterface newValue) {
    // The superclass receives the new model before the menus check, so when this throws, the
    // superclass has already taken the model while rootNode keeps its old value.
    super.setModelInterface(newValue);
    // Once menus exist, the model cannot be replaced; the message text comes from the resource
    // bundle under the "BaseMenuBar." prefix.
    if ( getMenus() != null )
      throw new IllegalStateException( RB.getStringResource( RB_KEY,
                                                             "modeladd.txt",
                                                             getLocale() ) );
    // The cast fails with a ClassCastException for any model that is not a MenuBarNodeInterface,
    // again after the superclass has stored it.
    rootNode = (MenuBarNodeInterface) newValue;
  }

  /**
   * Get Target
   * @return String setting of the target for the menu items.
   */
  public String getTarget() {
    return target;
  }

  /**
   * Sets the Target for the menu items. This property must be an HTML
   * assignable value: _blank, _top, _parent, or _self.
   * @param value New target value.
   */
  public void setTarget( String value ) {
    target = value;
  }

  /**
   * Sets the square pixel border of the menu table.
   * @param border border value.
   */
  public void setBorderWidth( int border ) {
    // Stored without a range check; negative values are kept as given.
    borderWidth = border;
  }

  /**
   * Returns the square pixel border of the menu bar table.
   * @return Border width of menu bar often set to 0.
   */
  public int getBorderWidth() {
    return borderWidth;
  }

  /**
   * Set the spacing between the cells
   * @param spacing Spacing value in pixels.
   */
  public void setCellSpacing( int spacing ) {
    cellSpacing = spacing;
  }

  /**
   * Get the spacing between cells.
   * @return Cell spacing value.
   */
  public int getCellSpacing() {
    return cellSpacing;
  }

  /**
   * Set the padding surrounding the cells
   * @param padding Padding value in pixels.
   */
  public void setCellPadding( int padding ) {
    // Stored without a range check, although the field comment asks for a non-negative value.
    cellPadding  = padding;
  }

  /**
   * Get the padding surrounding the cells.
   * @return Cell padding value.
   */
  public int getCellPadding() {
    return cellPadding;
  }
}
