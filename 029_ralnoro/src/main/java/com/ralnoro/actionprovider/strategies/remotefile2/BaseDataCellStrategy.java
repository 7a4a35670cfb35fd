package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;

import java.util.Locale;

/**
 * The base implementation of an action strategy for the
 * {@link com.ralnoro.actionprovider.ActionSupportFilter
 * ActionSupportFilter} for the visuals that correspond to data cells such as name, owner,
 * modified,size.
 * <p>
 * <b>Keys for getting specific model information:</b>
 * <p>
 * <ul>
 * <li>{@link #MODEL} -gets the model to be used by this action to get the
 * column header information (name,modified,size)
 * <li>{@link #SORT_MODEL} -gets the sort model from the viewer
 * <li>{@link #FULLY_QUALIFIED_LOCATION} -gets the fully qualified location
 * from the model
 * <li>{@link #NODE} -gets the node from the current selection
 * <li>{@link #IS_FOLDER} retrieves whether or not the current selection is a
 * folder
 * </ul>
 * 
 * @see com.ralnoro.actionprovider.util.ActionUtil ActionUtil
 * @see com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface RemoteFileServerModel
 * @see com.ralnoro.swing.models.remotefileselector2.CompoundSortedTableModel CompoundSortedTableModel
 */
public abstract class BaseDataCellStrategy extends BaseRemoteFileStrategy {
  // define a constant for accessing the resource bundle
  static final String RB_KEY = "RemoteFileStrategy.";

  /**
   * Keys for getting specific Attribute Value information
   */
  public static final String MODEL = "model";

  public static final String SORT_MODEL = "sortModel";

  public static final String FULLY_QUALIFIED_LOCATION = "fullyQualifiedLocation";

  public static final String NODE = "node";

  public static final String IS_FOLDER = "isFolder";

  /**
   * The default constructor
   */
  public BaseDataCellStrategy() {
    super();
  }

  /**
   * The constructor
   */
  public BaseDataCellStrategy(boolean swing, RemoteFileActionUtil util) {
    super(swing, util);
  }

  /**
   * Default the data cell specific dynamic values
   * 
   * @param actionAttributes the attributes used by the Action
   * @param attributeType the view type (AWT, Swing, SWT, Text)
   */
  protected void initializeActionAttributes(BaseAction actionAttributes,
      String attributeType, Locale locale) {
    super.initializeActionAttributes(actionAttributes, attributeType, locale);

    // Default the undefined dynamic values
    actionAttributes.putValue(FULLY_QUALIFIED_LOCATION, null);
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

    // Set the location dynamically
    this.addDynamicValueInfo(FULLY_QUALIFIED_LOCATION, "getFullyQualifiedLocation", null);

    // Set the node dynamically
    this.addDynamicValueInfo(NODE, "getNode", null);

    // Set whether or not the selection is a folder dynamically
    this.addDynamicValueInfo(IS_FOLDER, "isFolder", null);
  }
}
