/*
 * Menu action that opens the deployment file wizard for a single software component. The
 * constructor rejects a null component. run() opens a separate metadata object store named after
 * this class and fetches the component again through that store by its FQID. It then shows the
 * modal wizard and turns metadata, remote and service errors into message dialogs. The store is
 * disposed in a finally block, so it is released when the dialog closes or when a step fails.
 */
package com.ralnoro.console.plugins.services.deployment.ioc;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 *                                                												<br>
 * Action to export a deployment file.											    			<br>
 *                                                												<br>
 */
public class ExportDeploymentAction extends AbstractAction implements Runnable {
  /**
   * Fixed serial version for the serialized form of the action.
   */
  private static final long serialVersionUID = 3616731582119885105L;
  private static String ACTION_NAME = null;
  private static int ACTION_MNEMONIC = 0;

  static {
    // The label and the mnemonic both come from one resource string that may contain a mnemonic
    // marker.
    String szName = RB.getStringResource("ExportDeploymentAction.actionName.txt");
    ACTION_NAME = Util.getLabelWithoutMnemonic(szName);
    int nIndex = Util.getDisplayedMnemonicIndex(szName);
    // If there is no marker, ACTION_MNEMONIC stays 0.
    if(nIndex > -1)
      ACTION_MNEMONIC = Util.getDisplayedMnemonic(szName);
  }

  /**
   * Set only through setSoftwareComponent, so it is never null on a constructed action.
   */
  private SoftwareComponent _softwareComponent = null;
  /**
   * Transient and present only while run() is active; the finally block disposes it and clears it
   * again.
   */
  private transient MdObjectStore _mdObjectStore = null;

/**
 *                                                                                              <br>
 * Constructor																					<br>
 *                                                                                              <br>
 * @param softwareComponent the software component									        <br>
 *                                                                                              <br>
 * @throws         IllegalArgumentException if the specified software component is null		<br>
 */
  public ExportDeploymentAction(SoftwareComponent softwareComponent)
    throws IllegalArgumentException {
    // Runs the private constructor first so the label and tooltip are set before the argument is
    // checked.
    this();
    setSoftwareComponent(softwareComponent);
  }

/**
 *                                                                                              <br>
 * Default constructor																			<br>
 *                                                                                              <br>
 */
  private ExportDeploymentAction() {
    // Unlike the upgrade action, no icon is set here.
    super(ACTION_NAME, ACTION_MNEMONIC, RB.getStringResource("ExportDeploymentAction.actionTooltip.txt"));
  }

/**
 * Set the software component																	<br>
 *                                                                                              <br>
 * @param softwareComponent the software component									   			<br>
 *                                                                                              <br>
 * @throws IllegalArgumentException iff the specified software component is not valid		   	<br>
 */
  private void setSoftwareComponent(SoftwareComponent softwareComponent) throws IllegalArgumentException {
    // Null is refused here, so run() always has a component to work with.
    if (softwareComponent == null)
      throw new IllegalArgumentException(RB.getStringResource("ExportDeploymentAction.specifySoftwareComponent.ex.txt"));
    _softwareComponent = softwareComponent;
  }

/**
 * @see java.lang.Runnable#run()																<br>
 */
  public void run() {
    // Always true for an action built through the public constructor.
    if (_softwareComponent != null) {
      try {
        JFrame frame = Workspace.getWorkspace();
        // A new store is opened from the component's current store and named after this class.
        _mdObjectStore = Workspace.getMdFactory().createObjectStore(_softwareComponent.getObjectStore(), ExportDeploymentAction.class.getName());
        // The wizard gets the component as fetched through the new store by its FQID, so the
        // wizard works against that store.
        DeploymentFileWizard mcFileWizard = new DeploymentFileWizard(frame, (SoftwareComponent)_mdObjectStore.getObject(_softwareComponent.getFQID()));
        // The wizard is built as a modal dialog, so show() returns only after it closes, and the
        // store is disposed after that.
        mcFileWizard.show();
      } catch (MdException ex) {
        //Failed to access the meta data server
        MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
      } catch (RemoteException ex) {
        // Remote failures from opening the store, fetching the component or building the wizard
        // are reported here.
        MessageUtil.displayRemoteExceptionMessage(ex);
      } catch (ServiceException ex) {
        // Shows a fixed localized message; the details of the exception are not displayed.
        MessageUtil.displayMessage(RB.getStringResource("ExportDeploymentAction.showWizard.ex.txt"), JOptionPane.ERROR_MESSAGE);
      } finally {
        // Null when createObjectStore failed, in which case there is nothing to dispose.
        if (_mdObjectStore != null) {
          try {
            // Dispose runs on every path that opened a store, including after an exception thrown
            // while fetching or building.
            _mdObjectStore.dispose();
          } catch (RemoteException ex) {
            // A failed dispose is handed to the workspace handler instead of the message dialogs
            // used above.
            Workspace.handleRemoteException(ex);
          }
          // Cleared so a later run starts with no leftover reference to a disposed store.
          _mdObjectStore = null;
        }
      }
    }
  }

/**
 *    Invoked when an action occurs. 																<br>
 *                                                                                           	<br>
 * @param actionEvent the event														      	<br>
 */
  public void actionPerformed(ActionEvent actionEvent) {
    // Runs the wizard on the thread that delivers the event, which blocks until the modal dialog
    // closes.
    run();
  }
}
