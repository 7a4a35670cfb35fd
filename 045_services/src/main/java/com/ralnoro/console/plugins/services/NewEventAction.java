package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginInterface;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * The NewEventAction class creates events and adds the nodes of those events to
 * a tree node.
 */
public class NewEventAction extends AbstractNodeAction {

    private static final long serialVersionUID = 3256440313529774389L;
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
                    .getStringResource("NewEventAction.actionTooltip.txt"); //$NON-NLS-1$

    /**
     * The icon for the action.
     */
    private static final Icon ACTION_ICON = NodeEvent.getEventIcon(
                    16, true);

    /**
     * The wizard used to create the event.
     */
    private EventWizard _wizard;

    /**
     * Parses the action name and mnemonic from the resource bundle.
     **/
    static {

        // The label may carry a mnemonic marker; the visible name and the mnemonic key are both
        // taken from this one string.
        String labelWithMnemonic = RB
                        .getStringResource("NewEventAction.Name.txt"); //$NON-NLS-1$

        ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);

        int mnemonicIndex = Util
                        .getDisplayedMnemonicIndex(labelWithMnemonic);

        // An index of -1 means the label has no mnemonic, so 0 is stored instead.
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
    public NewEventAction(NodeEventBrokerService node, String repositoryId) throws IllegalArgumentException {

        super(node, repositoryId, ACTION_NAME, ACTION_MNEMONIC, ACTION_SHORT_DESCRIPTION, ACTION_ICON);

    }

    /**
     * Persists the event entered in the wizard and adds its node to the
     * event broker node.
     */
    public final void run() {

        boolean canceledFlag;
        int returnValue;

        try {
            returnValue = _wizard.getReturnValue();
            // A return value of 2 is treated as a cancel; nothing is persisted then.
            canceledFlag = (returnValue == 2);
            if (!canceledFlag) {

                NodeEventBrokerService node = (NodeEventBrokerService) getNode();
                EventWizardData data = (EventWizardData) _wizard
                                .getWizardData("EVENT");
                // The event is written before it is read back, so isNewObject below reports
                // whether the save took effect.
                data.persist();

                Event event = data.getEvent();
                // Force the node to refresh child nodes.
                if (!event.isNewObject()) {

                    // The node is added only when the event is no longer new, so a save that did
                    // not take effect adds no node.
                    NodeEvent nodeEvent = node.addNode(event);
                    int index = node.getIndex(nodeEvent);

                    List childList = new ArrayList(1);
                    // The pair holds the new child's index and its parent node; the listeners
                    // receive it in a one-element list.
                    IntObjPair pair = new IntObjPair(index, node);

                    childList.add(pair);
                    PluginInterface plugin = node.getPlugin();
                    plugin.firePluginChange(1,
                                    node, childList);
                }
            }
            // The store made in getView is disposed only on this path; the catch branches below
            // return without disposing it.
            if (_mdObjectStore != null) {
                _mdObjectStore.dispose();
                _mdObjectStore = null;
            }

        }
        catch (IllegalArgumentException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(),
                            0);
            return;
        }
        catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
            return;
        }
        catch (RemoteException e) {
            MessageUtil.displayRemoteExceptionMessage(e);
            return;
        }
        finally {
            // Clearing the wizard here makes the next getView build a fresh wizard and store.
            _wizard = null;
        }
    }

    /**
     * Sets up and returns the wizard which alows for event creation.
     * 
     * @return the View instance
     * 
     */

    public final Component getView() {

        Exception exception;

        // The wizard is reused until run clears it, so repeated calls return the same instance.
        if (_wizard == null) {

            exception = null; // no exception to start
            try {

                JFrame frame = Workspace.getWorkspace();

                NodeEventBrokerService pluginNode = (NodeEventBrokerService) getNode();
                ServiceComponent serviceComponent = pluginNode.getServiceComponent();
                // A separate object store is made from the service component's store, so the
                // wizard edits its own copies.
                _mdObjectStore =  Workspace.getMdFactory().createObjectStore(
                    serviceComponent.getObjectStore(), getClass().getName());

                // The broker service is fetched again through the new store so that the wizard
                // works on that store's copy.
                ServiceComponent brokerService = (ServiceComponent)_mdObjectStore.getObject(serviceComponent.getFQID());

                _wizard = new EventWizard(frame, getContext(), brokerService, _mdObjectStore);
            }
            catch (InitializationException e) {
                exception = e;
            }
            catch (IllegalArgumentException e) {
                exception = e;
            }
            catch (MdException e) {
                exception = e;
            }
            catch (RemoteException e) {
                // Remote failures show their own dialog and are not recorded in exception, so they
                // are not reported twice.
                MessageUtil.displayRemoteExceptionMessage(e);
            }
            finally {
                if (exception != null) {
                    MessageUtil.displayMessage(exception
                                    .getLocalizedMessage(),
                                    0);
                }
            }
        }
        // This is null if construction failed; the failure has already been shown to the user.
        return _wizard;
    }
}
