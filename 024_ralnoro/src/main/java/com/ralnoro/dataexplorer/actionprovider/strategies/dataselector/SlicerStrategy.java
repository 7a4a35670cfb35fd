package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.olap.BaseOLAPModelStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.dataexplorer.commands.SlicerCommand;

import java.util.Locale;

/**
 * Creates actions for drilling into an OLAP data source from the members panel of 
 * the OLAP selector of the visual data explorer.
 * <br><br>
        
  EVENT SHARING<br>
  None
  <br><br>
                  
  ACTION PARAMETERS<br><br>
  The following list contains the specific parameters for these actions. Please see the Javadocs
  of <code>BaseAction</code> and <code>DefaultActionStrategy</code> as well as the strategy families
  that this strategy belongs to for additional dynamic action parameters.

  <pre>
  Action Parameter	Type 					Default			Description
  ----------------------------------------------------------------------------------------------------
  "model"           "VisualDataExplorerModel"                         The model to which this action
                                                                      guarded
  "uniqueMemberName" STRING          null (required)                  the full path for the member.
  "memberFilter"     STRING          null (required)                  a filter for the selected attribute
                                                                      expressed in the text of the
                                                                      relational query, for example
                                                                      "Marketing Dept".
  </pre>
  
  NOTES<br>
  This class is used in the visual data explorer.
            
*/
public class SlicerStrategy extends BaseOLAPModelStrategy {
  /**
   * Prefix for resource keys; the key looked up is this prefix joined with a sub key, for example
   * "OLAPStrategy." plus "drillDown.txt".
   */
  static final String RB_KEY = "OLAPStrategy.";
  /**
   *  No arg constructor
   */
  public SlicerStrategy() {
      // Actions from this strategy default to the non-Swing (HTTP) form unless the two-argument
      // constructor is used.
      setSwing(false);
  }

  /**
   * Sets the swing flag; the util argument is ignored.
   */
  public SlicerStrategy(boolean swing, SelectorActionUtil util) {
    setSwing(swing);
  }

  /**
   * Initializes the action attributes and the Command with <code>SlicerCommand</code>
   */
  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale) {
    // Both member attributes start null and are filled per request through the dynamic value info
    // set up in initialize.
    action.putValue("model", null);
    action.putValue("uniqueMemberName", null);
    action.putValue("memberFilter", null);
    // The model is carried on the action but hidden from attribute listings.
    action.getAttributeDescriptor("model").setVisible(false);
   
    // The command label comes from the OLAP strategies' resource bundle under this class's key
    // prefix, so it follows the requested locale.
    action.setCommand(new SlicerCommand(com.ralnoro.actionprovider.strategies.olap.RB.getStringResource(RB_KEY, "drillDown.txt", locale), isSwing()));
  }

  protected void initialize() {
    // Parent initialization runs first so the dynamic values added here extend, rather than
    // precede, the inherited set.
    super.initialize();
    addDynamicValueInfo("uniqueMemberName", null,null);
    addDynamicValueInfo("memberFilter", null,null);
 }

}
