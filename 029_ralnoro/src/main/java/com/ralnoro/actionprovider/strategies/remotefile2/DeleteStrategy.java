package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.SwingRemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector2.DeleteCommand;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;

import java.util.Locale;

import javax.swing.Action;

/**
 * Provides actions for the Delete functionality used as a table and tree node edit aid<br>
 * <p>
 * <b><u>Keys for getting specific Attribute Value information:</b></u>
 * <p>
 * <ul>
 * <li>"table" -accessed get the Remote table
 * <li>"tableModel" -accessed get the Remote table model
 * </ul>
 * 
 */
@SASScope("ALL")
public class DeleteStrategy extends BaseToolBarStrategy {
  // define a constant for accessing the resource bundle
  static final String RB_KEY = "RemoteFileStrategy.";

  /**
   * The default constructor
   */
  public DeleteStrategy() {
    super();
  }

  /**
   * The constructor
   */
  public DeleteStrategy(boolean swing, RemoteFileActionUtil util) {
    super(swing, util);
  }

  /**
   * Do not dynamically get the value for Name
   * 
   * @param actionAttributes the attributes used by the Action
   * @param attributeType the view type (AWT, Swing, SWT, Text)
   */
  protected void initializeActionAttributes(BaseAction actionAttributes,
      String attributeType, Locale locale) {
    super.initializeActionAttributes(actionAttributes, attributeType, locale);
    // NAME is non-dynamic and starts null, and the localized text arrives later in
    // setLocaleDependentDefaultAttributes.
    actionAttributes.putValue(Action.NAME, null);
    actionAttributes.getAttributeDescriptor(Action.NAME).setSupplementalProperty("DYNAMIC",
        Boolean.FALSE);
    // Set the command to be performed by this Request
    actionAttributes.setCommand(new DeleteCommand(Action.NAME));
    actionAttributes.putValue(Action.SHORT_DESCRIPTION, null);
    Integer mnemonicKey =
        new Integer(Util.getKeyMapping("VK_"
            + RB.getStringResource(RB_KEY, "deleteMnemonic.txt")));
    actionAttributes.putValue(Action.MNEMONIC_KEY, mnemonicKey);
    actionAttributes.putValue(Action.SMALL_ICON,
        Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector2.RB.getStringResource("SwingRemoteFileSelectorSupport.",
          "blankImage.image")));
    actionAttributes.putValue("table", null);
    actionAttributes.putValue("tableModel", null);

    // Override the default return status
    actionAttributes.setReturnStatus(2);
  }

  protected void initialize() {
    super.initialize();
    // This aliases to the filter's "viewer" and "model" values, as in cut and paste.
    addDynamicValueInfo("table", null, "viewer");
    addDynamicValueInfo("tableModel", null, "model");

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
    String name = RB.getStringResource(RB_KEY, "delete.txt", locale);
    actionAttributes.putValue(Action.NAME, name);
  }

  /**
   * Returns the status of this Action. The status is based on the context being passed in
   * 
   * @param actionAttributes The Action
   * @param filter the Action Support Filter for this request
   */
  @SASScope()
  public int getActionStatus(BaseAction actionAttributes, ActionSupportFilter filter) {
    int status = super.getActionStatus(actionAttributes, filter);
    // The cast requires a SwingRemoteFileActionUtil. The util object can turn the superclass
    // status into a disabled one depending on folder contents.
    return ((SwingRemoteFileActionUtil) getUtilObject()).getDisabledIfFolderContainsItems(filter,
        status);
  }
}
