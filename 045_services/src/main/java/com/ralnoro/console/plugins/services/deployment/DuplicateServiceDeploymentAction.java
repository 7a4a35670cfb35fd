package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.console.plugins.services.NodeServiceDeployment;
import com.ralnoro.console.plugins.services.SoftwareComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;

/**
 * The action to be fired to duplicate a service deployment
 *
 */
public class DuplicateServiceDeploymentAction extends AbstractAction implements Runnable {

  private static final long serialVersionUID = 3976735865559398711L;
  
  private transient NodeServiceDeployment _nodeServiceDeployment;
  private String _repositoryId; 
  
  /**
   * Set once in the static block from the bundle text; the mnemonic stays 0 when the label marks
   * no mnemonic.
   */
  private static String ACTION_NAME = null;
  private static int ACTION_MNEMONIC = 0;
  
  static {
    String actionName = RB.getStringResource("DuplicateServiceDeploymentAction.actionName.txt");
    ACTION_NAME = Util.getLabelWithoutMnemonic(actionName);
    int mnemonicIndex = Util.getDisplayedMnemonicIndex(actionName);
    // A negative index means the label has no mnemonic marker, so 0 is kept.
    if (mnemonicIndex > -1) {
        ACTION_MNEMONIC = Util.getDisplayedMnemonic(actionName);
    } 
  }
  
  /**
   * Default/no arg constructor
   */
  private DuplicateServiceDeploymentAction() {            
    // The label and mnemonic come from the static fields, which are filled once when the class
    // loads.
    super(ACTION_NAME, ACTION_MNEMONIC, RB.getStringResource("DuplicateServiceDeploymentAction.actionTooltip.txt"));
    putValue(SMALL_ICON,SoftwareComponent.getIcon(16, false));
  }
  
  /**
   * Constructor
   * @param repositoryId the non-null repository ID
   * @throws IllegalArgumentException if a null repository id is specified
   */
  private DuplicateServiceDeploymentAction(String repositoryId) throws IllegalArgumentException  {
    // Chained so the label and icon are set before the arguments are checked.
    this();
    setRepositoryId(repositoryId);
  }
  
  /**
   * Constructor
   * @param repositorId the non-null repository ID
   * @param nodeServiceDeployment the service deployment to duplicate
   * @throws IllegalArgumentException if a null repositoryId or node service deployment is specified
   */
  public DuplicateServiceDeploymentAction(String repositorId, NodeServiceDeployment nodeServiceDeployment) throws IllegalArgumentException {
    // The repository id is checked before the node, so a null id is reported first even if the
    // node is also null.
    this(repositorId);
    setNode(nodeServiceDeployment);
  }
  
  /**
   * Set the service deployment to duplicate
   * @param nodeServiceDeployment the service deployment to set
   * @throws IllegalArgumentException if a null node service deployment is specified
   */
  private void setNode(NodeServiceDeployment nodeServiceDeployment) throws IllegalArgumentException {
    if (nodeServiceDeployment == null) {
      throw new IllegalArgumentException(RB.getStringResource("DuplicateServiceDeploymentAction.invalidNodeSpecified.ex.txt"));
    }
    _nodeServiceDeployment = nodeServiceDeployment;
  }
  
  /**
   * Fire the action which opens the dialog to duplicate the specified service deployment
   */
  public void run() {
    // The node field is transient, so after deserialization it may be null and the action then
    // does nothing.
    if (_nodeServiceDeployment != null) {
      try {
        if (_nodeServiceDeployment != null) {
          DuplicateServiceDeploymentDialog dsd = new DuplicateServiceDeploymentDialog(Workspace.getWorkspace(), _repositoryId, _nodeServiceDeployment);
          dsd.show();
        }
      } catch (MdException e) {
        // Metadata failures while building the dialog are shown to the user instead of thrown out
        // of the action.
        MessageUtil.displayMetadataExceptionMessage(e, "Accessing");        
      }      
    }    
  }
  
  /**
   * Actionlistener callback for the Duplicate Service Deployment Action
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e) {
    run();
  }
  
  /**
   * Method for setting the repository id of this action
   * @param repositoryId the repository id of the selected server, an illegal argument 
   *        exception will be thrown if the specified repository id is null
   */
  private final void setRepositoryId(String repositoryId) throws IllegalArgumentException {
    if (repositoryId != null) {
      _repositoryId = repositoryId;
    } else {
      // The message key comes from the import action's resources.
      throw new IllegalArgumentException(RB.getStringResource("ImportServiceDeploymentAction.nonNullRepositoryRequired.ex.txt"));
    }
  }
}
