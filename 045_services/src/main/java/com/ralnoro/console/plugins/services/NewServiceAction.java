package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.JFrame;

/*===========================================================================*
 * Description : NewServiceAction.java
 *
 * Creates a new NewService action (generally a wizard) that will
 * assist a user to create a new service.
 *
 *============================================================================
 */
public class NewServiceAction extends AbstractNodeAction {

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
            .getStringResource("NewServiceAction.actionTooltip.txt"); //$NON-NLS-1$

    /**
     * The icon for the action.
     */
    private static final Icon ACTION_ICON = Service.getIcon(16, true);

    /**
     * Property name sent to listeners when run adds a service; the old value is null and the new
     * value is the service.
     */
    public static final String PROPERTYCHANGE_SERVICE_ADDED = "NewServiceAction.ServiceAdded";

    private static final long serialVersionUID = 3906931170745726003L;

    static {

        final String labelWithMnemonic = RB.getStringResource("NewServiceAction.Name.txt"); //$NON-NLS-1$

        ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);

        final int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);

        if (mnemonicIndex > -1) {
            ACTION_MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
        }
        else {
            ACTION_MNEMONIC = 0; // no mnemonic
        }
    }

    /**
     * The wizard which will prompt the user for the service data.
     */
    private BIPServiceWizard _wizard;

    /**
     * The boolean indicating if this Action will be presented by the console
     * (<b><code>true</code></b>) or presented through the Workspace in
     * serial (other than the console) execution of the action.
     */
    boolean _isPresentedByConsole;

    private final transient com.ralnoro.metadata.remote.Tree _tree;

    /**
     * The MdObjectStore which will be used by the wizard.
     */
    private transient MdObjectStore _mdObjectStore;

    /**
     * Instantiates a new NewServiceAction, with a name, icon, and
     * tooltip.
     *
     * @param tree
     *            the tree the new service is created in
     * @param repositoryId
     *            the repository id used as the action's context
     * @throws IllegalArgumentException if the Tree is null
     */
    public NewServiceAction(final com.ralnoro.metadata.remote.Tree tree, String repositoryId) throws IllegalArgumentException {
        // No node is given here, so updateNavigationTreeView adds no tree node for actions built
        // this way.
        super(null, repositoryId, ACTION_NAME, ACTION_MNEMONIC, ACTION_SHORT_DESCRIPTION, ACTION_ICON);
        if (tree == null) {
            throw new IllegalArgumentException();
        }
        _tree = tree;
    }

    /**
     * Instantiates a new NewServiceAction, with a name, icon, and
     * tooltip.
     *
     * @param node the node this action is being presented from
     * @param repositoryId the repository id used as the action's context
     * @throws IllegalArgumentException
     */
    public NewServiceAction(final NodeGroup node, String repositoryId)
        throws IllegalArgumentException {

        super(node, repositoryId, ACTION_NAME, ACTION_MNEMONIC, ACTION_SHORT_DESCRIPTION, ACTION_ICON);
        
        // The tree comes from the group node, so both constructors set _tree.
        _tree = node.getTree();
    }

    /**
     * Runs this action, retrieving the service from the wizard, adding its
     * node to the navigation tree and notifying the property change
     * listeners.
     */
    public final void run() {

        try {

            // Console use builds the wizard in getView; otherwise it is built here.
            BIPServiceWizard wizard =
                (_isPresentedByConsole) ? _wizard : getWizard();

            // show wizard
            if (_wizard == null) {
                MessageUtil.displayMessage(RB.getStringResource(
                    "NewServiceAction.unableToPresentWizard.ex.txt"),
                    0);
                return;
            }
            if (!_isPresentedByConsole) {
                // Outside the console the wizard is shown here; in the console the console
                // presents the view.
                wizard.show();
            }

            // A return value of 2 is treated as a cancel.
            boolean canceled = (_wizard.getReturnValue() == 2);

            if (!canceled) {

                final Service service = (Service) this._wizard.getWizardData(
                    "Service");

                // The tree is updated before listeners are notified, so they see the service's
                // node already added.
                updateNavigationTreeView(service);

                PropertyChangeListener[] listeners = getPropertyChangeListeners();
                int numListeners = listeners.length;
                if (numListeners > 0) {
                    PropertyChangeEvent propertyChangeEvent =
                        new PropertyChangeEvent(this,
                        PROPERTYCHANGE_SERVICE_ADDED,  null, service);
                    for (int i = 0; i < numListeners; i++) {
                        listeners[i].propertyChange(propertyChangeEvent);
                    }

                }
            }
        }
        catch (MdException e) {

            MessageUtil.displayMetadataExceptionMessage(e,"Reading");
        }
        finally {
            // The wizard and temporary store are released on every path, including early return
            // and errors.
            _wizard = null;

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
    }

    private final void updateNavigationTreeView(Service service)
        throws MdException {

        // A null service is turned into an MdException so run reports it through the usual
        // metadata message.
        if (service == null) {
            throw new MdException(RB.getStringResource(
                                "NewServiceRegistryAction.nonNullServiceRegistryRequired.ex.txt"));
        }

        try {

            AbstractNode node = (AbstractNode) getNode();
            if (node instanceof NodeGroup) {
                NodeGroup nodeTree = (NodeGroup)node;
                ServiceComponent depComponent = (ServiceComponent)service.getServiceComponent();

                // A service component that is still new was not saved, so no node is added.
                if (!depComponent.isNewObject()) {
                    nodeTree.addNode(depComponent);
                }
            }
        }
        catch (RemoteException e) {
            // Remote failures are wrapped so callers deal with only one exception type.
            throw new MdException(e);
        }
    }

    /**
     * Returns a display component that allows the user to configure the data
     * needed to create the service.
     *
     * @return a display component that allows the user to configure the data
     *         needed to create the service
     */
    public final Component getView() {
        // This flag makes run use this wizard and not show it a second time.
        _isPresentedByConsole = true;
        return getWizard();
    }

    private final BIPServiceWizard getWizard() {

        if (_wizard == null) {
            try {

                String repositoryId = getContext();

                JFrame jframe = Workspace.getWorkspace();
                // The wizard works in its own object store, with the tree read again through it;
                // run disposes that store.
                _mdObjectStore =  Workspace.getMdFactory()
                                .createObjectStore(_tree.getObjectStore(),
                                        getClass().getName());

                _wizard = new BIPServiceWizard(jframe, repositoryId,
                        (com.ralnoro.metadata.remote.Tree)_mdObjectStore.getObject(_tree.getFQID()), _mdObjectStore);
            }
            catch (MdException e) {
                MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
            }
            catch (RemoteException e ) {
                MessageUtil.displayRemoteExceptionMessage(e);
            }
            catch (IllegalArgumentException e) {
                String message = e.getLocalizedMessage();
                // A null message becomes an empty string so the formatted text has no "null" in
                // it.
                if (message == null) {
                    message = "";
                }
                MessageUtil.displayMessage(Message.format(RB.getResources(),
                        "NewServiceAction.createWizard.ex.fmt.txt",
                        new Object[] { message}),
                            0);
            }
        }
        // This is null if construction failed; the error has already been shown.
        return _wizard;
    }
}
