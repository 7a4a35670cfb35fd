package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;

import java.util.Locale;

/**
 * The base implementation of an action strategy for the {@link com.ralnoro.actionprovider.ActionSupportFilter
 * ActionSupportFilter}
 * <p>
 * <b><u>Keys for getting specific model information:</b></u>
 * <p>
 * <ul>
 * <li>{@link #MODEL} -retrieves the remote file server model from the filter
 * <li>{@link #SORT_MODEL} -retrieves the sort model from the filter
 * </ul>
 * <p>
 * 
 */
public abstract class BaseRemoteFileStrategy extends BaseActionStrategy {
  // define a constant for accessing the resource bundle
  static final String RB_KEY = "RemoteFileStrategy.";

  /**
   * Keys for getting specific Attribute Value information
   */
  public static final String MODEL = "model";

  public static final String SORT_MODEL = "sortModel";

  public static final String VIEWER = "viewer";

  /**
   * The default constructor
   */
  public BaseRemoteFileStrategy() {
    // The default util is a plain RemoteFileActionUtil. Subclasses that cast to
    // SwingRemoteFileActionUtil in getActionStatus need the two-argument constructor with a Swing
    // util.
    this(true, new RemoteFileActionUtil());
  }

  /**
   * The constructor
   */
  public BaseRemoteFileStrategy(boolean swing, RemoteFileActionUtil util) {
    super(swing, util);
  }

  /**
   * Default the Action values
   * 
   * @param actionAttributes the attributes used by the Action
   * @param attributeType the view type (AWT, Swing, SWT, Text)
   */
  protected void initializeActionAttributes(BaseAction actionAttributes,
      String attributeType, Locale locale) {
    super.initializeActionAttributes(actionAttributes, attributeType, locale);

  }

  /**
   * Add dynamic value information
   */
  protected void addDynamicValueInfo(String name, String methodName, String alias) {
    // Every dynamic value is resolved against the current util object, so a replacement util must
    // provide the named getter methods.
    super.addDynamicValueInfo(name, methodName, this.getUtilObject(), alias);
  }

  /**
   * Complete the initialization of this Request Object. Sub-classes are responsible for overriding
   * this method to define the Action attributes associated with its concrete Request Object.
   */
  protected void initialize() {
    super.initialize();
    // Define the attributes to be dynamically maintained
    // Set the model dynamically
    this.addDynamicValueInfo(MODEL, "getRemoteFileServerModel", null);

    // Set the sort model dynamically
    this.addDynamicValueInfo(SORT_MODEL, "getSortModel", null);

    // Set the viewer dynamically
    this.addDynamicValueInfo(VIEWER, null, null);

  }

  /**
   * Set a new value for the Util Object
   * 
   * @param value The new value for the Util Object
   */
  protected void setUtilObject(Object value) {
    // Any value that is not a RemoteFileActionUtil, including null, is rejected with a localized
    // message, which keeps the getter lookups in addDynamicValueInfo valid.
    if (!(value instanceof RemoteFileActionUtil)) {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidUtilObject.txt"));
    }
    super.setUtilObject(value);
  }

}
