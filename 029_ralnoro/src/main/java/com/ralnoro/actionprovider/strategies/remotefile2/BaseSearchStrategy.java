package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;

/**
 * The base implementation of an action strategy for the
 * {@link com.ralnoro.actionprovider.ActionSupportFilter
 * ActionSupportFilter} used for server based searching
 * 
 * <p>
 * <b><u>Keys for getting specific model information:</b></u>
 * <p>
 * <ul>
 * <li>{@link #REMOTE_MODEL} -gets the model to be used by this action to get
 * the search information
 * <li>{@link #SEARCH_ATTRIBUTES} gets the search attributes from the model
 * </ul>
 * 
 * @see com.ralnoro.actionprovider.util.ActionUtil ActionUtil
 * @see com.ralnoro.swing.models.remotefileselector2.informationservices.SearchServerModel SearchServerModel
 */
public abstract class BaseSearchStrategy extends BaseRemoteFileStrategy {
  // define a constant for accessing the resource bundle
  static final String RB_KEY = "RemoteFileStrategy.";

  /**
   * Keys for getting specific Attribute Value information
   */
  public static final String REMOTE_MODEL = "remoteModel";

  public static final String SEARCH_ATTRIBUTES = "searchAttributes";

  /**
   * The default constructor
   */
  public BaseSearchStrategy() {
    super();
  }

  /**
   * The constructor
   */
  public BaseSearchStrategy(boolean swing, RemoteFileActionUtil util) {
    super(swing, util);
  }

  /**
   * Complete the initialization of this Request Object. Sub-classes are responsible for overriding
   * this method to define the Action attributes associated with its concrete Request Object.
   */
  protected void initialize() {
    super.initialize();

    // Define the attributes to be dynamically maintained
    // Set the remote model dynamically
    this.addDynamicValueInfo(REMOTE_MODEL, null, null);

    // Set the search attributes dynamically
    this.addDynamicValueInfo(SEARCH_ATTRIBUTES, null, null);
  }
}
