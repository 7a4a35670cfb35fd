package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;

/**
 * The base implementation of an action strategy for the
 * {@link com.ralnoro.actionprovider.ActionSupportFilter
 * ActionSupportFilter} for the {@link com.ralnoro.swing.visuals.remotefileselector2.RemoteFileServersCombo RemoteFileServersCombo}.
 * <p>
 * <b><u>Keys for getting specific model information:</b></u>
 * <p>
 * <ul>
 * <li>{@link #MODEL} -gets the model to be used by this action to get the search
 * directory
 * <li>{@link #MODEL_COLUMN} -the model column
 * </ul>
 * 
 * @see com.ralnoro.actionprovider.util.ActionUtil ActionUtil
 * @see com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil RemoteFileActionUtil
 * @see com.ralnoro.swing.visuals.remotefileselector2.RemoteFileServersCombo
 */
public abstract class BaseComboStrategy extends BaseRemoteFileStrategy {
  // define a constant for accessing the resource bundle
  static final String RB_KEY = "RemoteFileStrategy.";

  /**
   * Keys for getting specific Attribute Value information
   */
  public static final String MODEL = "model";

  public static final String MODEL_COLUMN = "modelColumn";

  /**
   * The default constructor
   */
  public BaseComboStrategy() {
    super();
  }

  /**
   * The constructor
   */
  public BaseComboStrategy(boolean swing, RemoteFileActionUtil util) {
    super(swing, util);
  }

  /**
   * Complete the initialization of this Request Object. Sub-classes are responsible for overriding
   * this method to define the Action attributes associated with its concrete Request Object.
   */
  protected void initialize() {
    super.initialize();

    // Define the attributes to be dynamically maintained
    // The model to be used by this action
    this.addDynamicValueInfo(MODEL, "getRemoteFileServerModelFromToolBarFilter", null);

    // The model column
    this.addDynamicValueInfo(MODEL_COLUMN, null, null);
  }
}
