package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.SwingRemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector2.AddFolderCommand;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.BaseInformationServicesModel;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;

import java.rmi.RemoteException;
import java.util.Locale;

import javax.swing.Action;

/**
 * Builds create folder tool bar actions
 */
@SASScope
public class AddFolderStrategy extends BaseToolBarStrategy {
  // define a constant for accessing the resource bundle
  static final String RB_KEY = "RemoteFileStrategy.";

  /**
   * The default constructor
   */
  public AddFolderStrategy() {
    super();
  }

  /**
   * The constructor
   */
  public AddFolderStrategy(boolean swing, RemoteFileActionUtil util) {
    super(swing, util);
  }

  /**
   * Initialize the default Action values
   * 
   * @param actionAttributes the attributes used by the Action
   * @param attributeType the view type (AWT, Swing, SWT, Text)
   */
  protected void initializeActionAttributes(BaseAction actionAttributes,
      String attributeType, Locale locale) {
    super.initializeActionAttributes(actionAttributes, attributeType, locale);

    // Set the Command initialization string
    String commandName = RB.getStringResource(RB_KEY, "addFolder.txt", locale);
    actionAttributes.setCommand(new AddFolderCommand(commandName));
    // Default the undefined dynamic values
    actionAttributes.putValue("fullyQualifiedLocation", null);
    actionAttributes.putValue("model", null);
    // The model is still maintained dynamically, but it is hidden from attribute listings.
    actionAttributes.getAttributeDescriptor("model").setVisible(false);

    // This sets a second AddFolderCommand with the same name, replacing the one set above.
    actionAttributes.setCommand(new AddFolderCommand(commandName));

    // NAME and SHORT_DESCRIPTION stay null here and are filled per locale in
    // setLocaleDependentDefaultAttributes.
    actionAttributes.putValue(Action.NAME, null);
    actionAttributes.putValue(Action.SHORT_DESCRIPTION, null);

    // The mnemonic resource is looked up without a locale and prefixed with "VK_", so it must name
    // a key constant that Util.getKeyMapping recognizes.
    Integer mnemonicKey = new Integer(Util.getKeyMapping("VK_"
        + com.ralnoro.swing.visuals.remotefileselector2.RB.getStringResource("AddFolderCommand.",
            "addFolderMnemonic.txt")));
    actionAttributes.putValue(Action.MNEMONIC_KEY, mnemonicKey);
    actionAttributes.putValue(Action.SMALL_ICON,
        Resources.getImageIcon(RB.getStringResource(RB_KEY, "addFolder.image")));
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
    this.addDynamicValueInfo("fullyQualifiedLocation", "getCurrentLocation", null);
    // "component" has no getter method, so its value comes from the filter under the same name.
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
    // The same resource key as the command name keeps the label, tooltip and alternate text in
    // step with the command.
    String actionName = RB.getStringResource(RB_KEY, "addFolder.txt", locale);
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
    // test the case when it is in embedded mode
    if (filter.getViewer() instanceof InformationServicesSelectorPanel) {
      InformationServicesSelectorPanel viewer =
          (InformationServicesSelectorPanel) filter.getViewer();
      BaseRemoteFileModelInterface model = viewer.getModel();
      if (model instanceof BaseInformationServicesModel) {
        BaseInformationServicesModel baseModel = (BaseInformationServicesModel) model;

        String repositoryType = null;
        RepositoryInterface ri = baseModel.getRepositoryForServerFilter();

        if (ri instanceof OMIRepositoryInterface) {
          OMIRepositoryInterface omiri = (OMIRepositoryInterface) ri;
          try {
            // A RemoteException leaves repositoryType null, so the foundation check below treats
            // the repository as not foundation.
            repositoryType = omiri.getRepositoryType();
          }
          catch (RemoteException e) {
            // if repository error then ignore
          }
        }

        // Disabled for a restricted path in a repository that is not the foundation repository
        if ((ri != null) && baseModel.isUpwardPathRestricted()
            && !"FOUNDATION".equalsIgnoreCase(repositoryType)) {
          // Non-foundation repositories with a restricted upward path always disable the action,
          // whatever the superclass status was. A null repository type, whether from a non-OMI
          // repository or a swallowed RemoteException, counts as not foundation here.
          return 2;
        }
        // If new folders are allowed in the root folder and the path is restricted to the
        // SAS Folders root, keep the current status.
        if (baseModel.isAllowNewFoldersInRootFolder() && baseModel.isUpwardPathRestricted()
            && baseModel.isRootFolderAtSASFolders()) {
          // This returns early so the up-restricted check below cannot disable folder creation at
          // the SAS Folders root when the model allows new folders there.
          return status;
        }
      }
    }
    // This is reached when the viewer is not an InformationServicesSelectorPanel, the model is not
    // an information services model, or neither rule above applied. The cast requires the util
    // object to be a SwingRemoteFileActionUtil, or a ClassCastException is thrown.
    return ((SwingRemoteFileActionUtil) getUtilObject()).getDisabledIfUpRestricted(filter, status);
  }
}
