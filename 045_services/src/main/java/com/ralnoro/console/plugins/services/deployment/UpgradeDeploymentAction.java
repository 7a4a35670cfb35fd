/*
 * Runs an upgrade for the software components reachable from one tree node, which is either a
 * single service deployment or the plugin root. The public constructors check the node type, keep
 * the node, and route through the private constructors that set the label, mnemonic, tooltip and
 * icon. Clicking the action calls run(), which builds a list of components from the node. It then
 * walks the list and calls upgradeSoftwareComponent only for components whose class identifier
 * matches a fixed value, showing a message when a call fails.
 */
package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.services.NodeRoot;
import com.ralnoro.console.plugins.services.NodeServiceDeployment;
import com.ralnoro.console.plugins.services.Service;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 																								<br>
 *                                                												<br>
 * Action that upgrades a service deployment.    												<br>
 *                                                												<br>
 */
public class UpgradeDeploymentAction extends AbstractAction implements Runnable {
  /**
   * Fixed serial version so that serialized forms of this action keep matching the class.
   */
  private static final long serialVersionUID = 3976736969382704953L;
  /**
   * Filled once by the static block below and shared by every instance through the super
   * constructor call.
   */
  private static String ACTION_NAME = null;
  /**
   * Stays 0 when the resource text has no mnemonic marker.
   */
  private static int ACTION_MNEMONIC = 0;

  static {
    // The resource text may carry a mnemonic marker; the label and the mnemonic are both taken
    // from this one string.
    String szName = RB.getStringResource("UpgradeDeploymentAction.actionName.txt");
    ACTION_NAME = Util.getLabelWithoutMnemonic(szName);
    // A negative index means there is no marker, so ACTION_MNEMONIC keeps its default of 0.
    int nIndex = Util.getDisplayedMnemonicIndex(szName);
    if(nIndex > -1)
      ACTION_MNEMONIC = Util.getDisplayedMnemonic(szName);
  }

  /**
   * Transient, so it is not serialized; after deserialization it is null and run() returns at
   * once.
   */
  private transient AbstractNode _node = null;

/**
 *                                                                                              <br>
 * Constructor																					<br>
 *                                                                                              <br>
 */
  private UpgradeDeploymentAction() {
    // ACTION_NAME and ACTION_MNEMONIC are already set here because the static block runs before
    // any constructor.
    super(ACTION_NAME, ACTION_MNEMONIC, RB.getStringResource("UpgradeDeploymentAction.actionTooltip.txt"));
    putValue(SMALL_ICON, Service.getIcon(16,true));
  }

/**
 *                                                                                              <br>
 * Constructor																					<br>
 *                                                                                              <br>
 * @param          repositoryId the repository identity (not used)								<br>
 */
  private UpgradeDeploymentAction(String repositoryId)
    throws IllegalArgumentException {
    // Delegates so the label, tooltip and icon are set before the public constructors call
    // setNode.
    this();
  }

/**
 *                                                                                              <br>
 * Constructor																					<br>
 *                                                                                              <br>
 * @param          repositoryId the repository identity					    				<br>
 * @param          nodeServiceDeployment the node that was selected				    		    <br>
 *                                                                                              <br>
 * @throws         IllegalArgumentException if the specified node is invalid.                  	<br>
 */
  public UpgradeDeploymentAction(String repositoryId, NodeServiceDeployment nodeServiceDeployment)
    throws IllegalArgumentException {
    // setNode runs after the action is fully built, so a rejected node throws from a constructor
    // that has already set its visual state.
    this(repositoryId);
    setNode(nodeServiceDeployment);
  }

/**
 *                                                                                              <br>
 * Constructor																					<br>
 *                                                                                              <br>
 * @param          repositoryId the repository identity					    				<br>
 * @param          nodeRoot the specified root of the plugin		                    		    <br>
 *                                                                                              <br>
 * @throws         IllegalArgumentException if the specified node is invalid.                  	<br>
 */
  public UpgradeDeploymentAction(String repositoryId, NodeRoot nodeRoot)
    throws IllegalArgumentException {
    this(repositoryId);
    setNode(nodeRoot);
  }

/**
 *                                                                                              <br>
 * Set the specified node																		<br>
 *                                                                                              <br>
 * @param         node the node														    	<br>
 *                                                                                              <br>
 * @throws        IllegalArgumentException iff the node is not valid				   			<br>
 */
  private void setNode(AbstractNode node) throws IllegalArgumentException {
    // Accepts only the two node types; null fails both instanceof tests, so it is rejected with
    // the same IllegalArgumentException.
    if (!(node instanceof NodeServiceDeployment) &&
       (!(node instanceof NodeRoot)))
      throw new IllegalArgumentException(Message.format(RB.getResources(), "UpgradeDeploymentAction.invalidNodeSpecified.ex.fmt.txt", node));
    // The only assignment to _node, so run() sees either null or one of the two accepted types.
    _node = node;
  }

/**						                                        								<br>
 * @see java.lang.Runnable#run()																<br>
 */
  public void run() {
    // Reached only when the node was lost through serialization, because the constructors never
    // store null.
    if (_node == null)
      return;
    NodeRoot nodeRoot = null;
    List listSoftwareComponents = null;
    if (_node instanceof NodeServiceDeployment) {
      NodeServiceDeployment node = (NodeServiceDeployment)_node;
      try {
        // For a deployment node the list holds just this one component; it is upgraded directly
        // here and also goes through the loop below.
        SoftwareComponent softwareComponent = node.getSoftwareComponent();
        listSoftwareComponents = new ArrayList(1);
        listSoftwareComponents.add(softwareComponent);
        upgradeSoftwareComponent(softwareComponent);
      } catch (IllegalArgumentException ex) {
        String szMessage = ex.getLocalizedMessage();
        // Guards against an exception without a message so the format call always gets a string.
        if (szMessage == null)
          szMessage = "";
        MessageUtil.displayMessage(Message.format(RB.getResources(), "UpgradeDeploymentAction.serviceDeploymentUpgrader.ex.fmt.txt", szMessage), JOptionPane.ERROR_MESSAGE);
      }
    } else if (_node instanceof NodeRoot) {
      nodeRoot = (NodeRoot)_node;
      // For the root node every component the root reports is taken, and the loop below picks
      // which ones to upgrade.
      listSoftwareComponents = nodeRoot.getSoftwareComponentList();
    }
    // Replaces a missing list with an empty one so the loop simply runs zero times.
    if (listSoftwareComponents == null)
      listSoftwareComponents = new ArrayList(0);

    Iterator iter = listSoftwareComponents.iterator();
    Object item = null;
    SoftwareComponent softwareComponent = null;
    while (iter.hasNext()){
      item = iter.next();
      // List entries that are not SoftwareComponent instances are skipped without any message.
      if (item instanceof SoftwareComponent) {
        softwareComponent = (SoftwareComponent)item;
        try {
          // Only components whose class identifier equals the fixed identifier are upgraded; all
          // others are passed over.
          if (Strings.equal(softwareComponent.getClassIdentifier(), "ABC1234567890", false, false))
            upgradeSoftwareComponent(softwareComponent);
        } catch (RemoteException ex) {
          // Each failure is reported on its own and the loop goes on with the next component.
          MessageUtil.displayRemoteExceptionMessage(ex);
        } catch (IllegalArgumentException ex) {
          // The IllegalArgumentException is wrapped in an MdException so it can use the metadata
          // error dialog.
          MessageUtil.displayMetadataExceptionMessage(new MdException(ex),"Accessing");
        }
      }
    }
  }

/**
 *                                                                                              <br>
 * Upgrade the specified software component                                                     <br>
 *                                                                                              <br>
 * @param         softwareComponent the software component
 */

  private void upgradeSoftwareComponent(SoftwareComponent softwareComponent) throws IllegalArgumentException {

  }

/**
 *                                                                                              <br>
 * Invoked when an action occurs.                                                       		<br>
 * @param actionEvent the event														      	<br>
 */
  public void actionPerformed(ActionEvent actionEvent) {
    // Runs synchronously on the thread that delivers the event.
    run();
  }
}
