package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;

/**
 * The base implementation of an action strategy for the
 * {@link com.ralnoro.actionprovider.ActionSupportFilter
 * ActionSupportFilter}
 * <p>
 * <b><u>Keys for getting specific model information:</b></u>
 * <p>
 * <ul>
 * <li>{@link #MODEL} -gets the model to be used by this action to get the
 * search
 * directory information and to set the search directory
 * <li>{@link #FULLY_QUALIFIED_LOCATION} retrieves the fully qualified location
 * from the model
 * </ul>
 * 
 * @see com.ralnoro.actionprovider.util.ActionUtil ActionUtil
 * @see com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface RemoteFileServerModel
 */
public abstract class BaseToolBarStrategy extends BaseRemoteFileStrategy {
  // define a constant for accessing the resource bundle
  static final String RB_KEY = "RemoteFileStrategy.";

  /**
   * Keys for getting specific Attribute Value information
   */
  public static final String MODEL = "model";

  public static final String FULLY_QUALIFIED_LOCATION = "fullyQualifiedLocation";

  /**
   * The default constructor
   */
  public BaseToolBarStrategy() {
    super();
  }

  /**
   * The constructor
   */
  public BaseToolBarStrategy(boolean swing, RemoteFileActionUtil util) {
    super(swing, util);
  }

  /**
   * Complete the initialization of this Request Object. Sub-classes are responsible for overriding
   * this method to define the Action attributes associated with its concrete Request Object.
   */
  protected void initialize() {
    super.initialize();
    // Set the model dynamically
    this.addDynamicValueInfo(MODEL, "getRemoteFileServerModelFromToolBarFilter", null);

    // Set the location dynamically
    this.addDynamicValueInfo(FULLY_QUALIFIED_LOCATION, "getRemoteFileServerModelParentPath", null);

  }
}
