package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.SwingRemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector2.OpenFolderCommand;
import com.ralnoro.visuals.Resources;

import java.util.Locale;

import javax.swing.Action;

/**
 * Builds go back tool bar actions
 * <p>
 * <b><u>Keys for getting specific Attribute Value information:</b></u>
 * <p>
 * <ul>
 * <li>{@link #MODEL} -accessed to get the model used by this action
 * </ul>
 * 
 */
@SASScope
public class GoBackStrategy extends BaseToolBarStrategy {
  // define a constant for accessing the resource bundle
  static final String RB_KEY = "RemoteFileStrategy.";

  /**
   * The default constructor
   */
  public GoBackStrategy() {
    super();
  }

  /**
   * The constructor
   */
  public GoBackStrategy(boolean swing, RemoteFileActionUtil util) {
    super(swing, util);
  }

  /**
   * Initialize the default Action values
   * 
   * @param actionAttributes The Action
   * @param attributeType the view type (AWT, Swing, SWT, Text)
   */
  protected void initializeActionAttributes(BaseAction actionAttributes, String attributeType,
      Locale locale) {
    super.initializeActionAttributes(actionAttributes, attributeType, locale);
    // Set the Command initialization string
    String commandName = RB.getStringResource(RB_KEY, "goBack.txt", locale);
    actionAttributes.setCommand(new OpenFolderCommand(commandName));
    // Default the undefined dynamic values
    actionAttributes.putValue("fullyQualifiedLocation", null);
    actionAttributes.putValue("model", null);
    actionAttributes.getAttributeDescriptor("model").setVisible(false);
    // NAME is set here from the locale passed in, then set again in
    // setLocaleDependentDefaultAttributes.
    actionAttributes.putValue(Action.NAME, commandName);
    actionAttributes.putValue(Action.SMALL_ICON,
        Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector2.RB.getStringResource("SwingRemoteFileSelectorSupport.",
          "backImage.image"), 16));
    actionAttributes.putValue("component", null);
    // Override the default return status
    actionAttributes.setReturnStatus(2);
  }

  /**
   * Complete the initialization of this Request Object. Sub-classes are responsible for overriding
   * this method to define the Action attributes associated with its concrete Request Object.
   */
  protected void initialize() {
    super.initialize();
    // Set the location dynamically
    this.addDynamicValueInfo("fullyQualifiedLocation", "getPreviousPath", null);
    this.addDynamicValueInfo("component", null, null, null);

  }

  /**
   * Defines the locale specific action attribute values
   * 
   * @param actionAttributes The Action representing the edit request
   * @param attributeType the view type (AWT, Swing, SWT, Text)
   */
  public void setLocaleDependentDefaultAttributes(BaseAction actionAttributes, String attributeType,
      Locale locale) {
    super.setLocaleDependentDefaultAttributes(actionAttributes, attributeType, locale);
    String actionName = RB.getStringResource(RB_KEY, "goBack.txt", locale);
    actionAttributes.putValue(Action.SHORT_DESCRIPTION, actionName);
    actionAttributes.putValue("AlternateText", actionName);
    actionAttributes.putValue(Action.NAME, actionName);

  }

  /**
   * Returns the status of this Action. The status is based on the context being passed in
   * 
   * @param actionAttributes The Action
   * @param filter the Action Support Filter for this request
   */
  public int getActionStatus(BaseAction actionAttributes, ActionSupportFilter filter) {
    int status = super.getActionStatus(actionAttributes, filter);
    // The util object disables the action when there is no previous path. The cast requires a
    // SwingRemoteFileActionUtil.
    return ((SwingRemoteFileActionUtil) getUtilObject()).getDisabledIfNoPreviousPath(filter, status);
  }
}
