package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginInterface;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;

public class NewProcessAction extends AbstractNodeAction {

    private static final long serialVersionUID = 3618138965643964464L;
    

    /**
     * The name string for the action.
     */
    private static final String ACTION_NAME;

    /**
     * The mnemonic, parsed from the resource bundle.
     */
    private static final int ACTION_MNEMONIC;

    /**
     * The short description for the action.
     */
    private static final String ACTION_SHORT_DESCRIPTION = RB
                    .getStringResource("NewProcessAction.actionTooltip.txt"); //$NON-NLS-1$

    /**
     * The icon for the action.
     */
    private static final Icon ACTION_ICON = NodeProcess.getIcon(
                    16, true);

    /**
     * The wizard used to create the process.
     */
    private ProcessWizard _wizard;

    /**
     * Parses the action name and mnemonic from the resource bundle.
     **/
    static {

        String labelWithMnemonic = RB
                        .getStringResource("NewProcessAction.Name.txt"); //$NON-NLS-1$

        ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);

        int mnemonicIndex = Util
                        .getDisplayedMnemonicIndex(labelWithMnemonic);

        if (mnemonicIndex > -1) {

            ACTION_MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
        }
        else {

            ACTION_MNEMONIC = 0;
        }
    }

    /**
     * The MdObjectStore which will be used by the wizard.
     */
    private transient MdObjectStore _mdObjectStore;

    /**
     * The only available non-default constructor for this class, which
     * initalizes the node calling the action, metadata information, placement
     * of the action, etc.
     * 
     * @param node
     *            the node which calls this action
     * @param repositoryId
     *            the repository id used as the action's context
     * @throws IllegalArgumentException
     */
    public NewProcessAction(NodeEvent node, String repositoryId) throws IllegalArgumentException {

        super(node, repositoryId, ACTION_NAME, ACTION_MNEMONIC, ACTION_SHORT_DESCRIPTION, ACTION_ICON);

    }

    /**
     * Persists the process entered in the wizard and adds its node to the
     * event node.
     */
    public final void run() {
        boolean canceledFlag;
        int returnValue;

        try {
            returnValue = _wizard.getReturnValue();
            // A return value of 2 is treated as a cancel.
            canceledFlag = (returnValue == 2);
            if (!canceledFlag) {

                NodeEvent nodeEvent = (NodeEvent) getNode();
                ProcessWizardData data = (ProcessWizardData) _wizard
                                .getWizardData("PROCESS");
                // The process is persisted first, so isNewObject below reports whether the save
                // took effect.
                data.persist();

                TransformationActivity process = data.getProcess();
                // Force the node to refresh child nodes.
                if (!process.isNewObject()) {

                    // The child node is added only for a saved process, and listeners are then
                    // told its index under the event node.
                    NodeProcess nodeProcess = nodeEvent.addNode(process);
                    int index = nodeEvent.getIndex(nodeProcess);

                    List childList = new ArrayList(1);
                    IntObjPair pair = new IntObjPair(index, nodeProcess);

                    childList.add(pair);
                    PluginInterface plugin = nodeEvent.getPlugin();
                    plugin.firePluginChange(1,
                                    nodeEvent, childList);
                }
            }
            // The store is disposed only on the normal path; the exception branches do not reach
            // this.
            if (_mdObjectStore != null) {
                try {
                    _mdObjectStore.dispose();
                }
                catch (RemoteException e) {
                    Workspace.handleRemoteException(e);
                }
                finally {
                    _mdObjectStore = null;
                }
            }
        }
        catch (RemoteException e) {

            MessageUtil.displayRemoteExceptionMessage(e);

        }
        catch (IllegalArgumentException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(),
                            0);
            return;
        }
        finally {
            // Clearing the wizard makes the next getView build a new wizard and store.
            _wizard = null;
        }
    }

    /**
     * Sets up and returns the wizard which alows for process creation.
     * 
     * @return the View instance
     * 
     */
    public final Component getView() {

        // The wizard is reused until run clears it.
        if (_wizard == null) {

            Exception exception = null; // no exception to start
            try {

                JFrame jFrame = Workspace.getWorkspace();
                
                NodeEvent node = (NodeEvent) getNode();

                Event event = (Event) node.getMetadataObject(false);

                // A separate store is made from the event's store, and the event is read again
                // through it for the wizard.
                _mdObjectStore = Workspace.getMdFactory()
                        .createObjectStore(event.getObjectStore(), this.getClass().getName());

                event = (Event) _mdObjectStore.getObject(event.getFQID());

                _wizard = new ProcessWizard(jFrame, getContext(), event, _mdObjectStore);
            }
            catch (RemoteException e) {

                // Remote and metadata failures show their own dialogs; only the two exceptions
                // below go to the generic message.
                MessageUtil.displayRemoteExceptionMessage(e);
            }
            catch (MdException e) {
                MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
            }
            catch (InitializationException e) {
                exception = e;
            }
            catch (IllegalArgumentException e) {
                exception = e;
            }
            finally {
                if (exception != null) {
                    MessageUtil.displayMessage(exception
                                    .getLocalizedMessage(),
                                    0);
                }
            }
        }
        // This is null when construction failed.
        return _wizard;
    }
}
