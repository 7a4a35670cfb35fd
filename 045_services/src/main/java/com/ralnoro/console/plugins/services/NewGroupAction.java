package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * The NewGroupAction class creates group nodes and adds the nodes of those
 * groups to the parent node.
 */
public class NewGroupAction extends AbstractNodeAction {

    private static final long serialVersionUID = 3258125864738043442L;
    
    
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
                    .getStringResource("NewGroupAction.actionTooltip.txt"); //$NON-NLS-1$
    
    
    /**
     * The icon for the action.
     */
    private static final Icon ACTION_ICON = Tree.getIcon(
                    16, true);
    
    
    /**
     * A metadata proxy object used to create the wizard.
     */
    private final transient com.ralnoro.metadata.remote.SoftwareComponent _softwareComponent;
    
    
    /**
     * The wizard which will be displayed to allow the current node to be created.
     */
    private GroupWizard _wizard;
    
    
    static {
        
        // The visible name and the mnemonic are both parsed from this one resource label.
        String labelWithMnemonic = RB
                        .getStringResource("NewGroupAction.Name.txt"); //$NON-NLS-1$
        
        ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        
        int mnemonicIndex = Util
                        .getDisplayedMnemonicIndex(labelWithMnemonic);
        
        // An index of -1 means no mnemonic, so 0 is stored.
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
     * Creates the action for a group node, which initalizes the node calling
     * the action, metadata information, placement of the action, etc.
     * 
     * @param node
     *            the node which calls this action
     * @param repositoryId
     *            the repository id used as the action's context
     * @param softwareComponent a metadata proxy object used to create the wizard
     * @throws IllegalArgumentException
     */
    public NewGroupAction(NodeGroup node, String repositoryId, com.ralnoro.metadata.remote.SoftwareComponent softwareComponent)
        throws IllegalArgumentException {
        super(node, repositoryId, ACTION_NAME, ACTION_MNEMONIC, ACTION_SHORT_DESCRIPTION, ACTION_ICON);
        
        _softwareComponent = softwareComponent;
    }
    
    
    /**
     * Creates the action for a service deployment node, which initalizes the
     * node calling the action, metadata information, placement of the action,
     * etc.
     * 
     * @param node
     *            the node which calls this action
     * @param repositoryId
     *            the repository id used as the action's context
     * @param softwareComponent a metadata proxy object used to create the wizard
     * @throws IllegalArgumentException
     */
    public NewGroupAction(NodeServiceDeployment node, String repositoryId, com.ralnoro.metadata.remote.SoftwareComponent softwareComponent)
                    throws IllegalArgumentException {
        super(node, repositoryId, ACTION_NAME, ACTION_MNEMONIC, ACTION_SHORT_DESCRIPTION, ACTION_ICON);
    
        _softwareComponent = softwareComponent;
    }

    /**
     * Creates a new group according to the parameters put in to the wizard in
     * getView and adds its node to the current node.
     */
    public final void run() {

        boolean canceledFlag;

        String groupedName = null;

        try {

            int returnValue = _wizard.getReturnValue();
            // A return value of 2 is treated as a cancel.
            canceledFlag = (returnValue == 2);

            if (!canceledFlag) {

                Tree tree = (Tree) _wizard.getWizardData("Tree");

                AbstractNode node = (AbstractNode) getNode();

                // Nodes that cannot accept children are skipped silently.
                if (node instanceof AddTreeNodeInterface) {

                    AddTreeNodeInterface addTreeNodeIf = (AddTreeNodeInterface) node;

                    com.ralnoro.metadata.remote.Tree metadataTree = tree
                                    .getTree();

                    // The name is captured early so the error messages below can name the group.
                    groupedName = tree.getName();

                    // The software component is linked only under a service deployment node; for a
                    // group node nothing is written.
                    if (node instanceof NodeServiceDeployment){

                    	NodeServiceDeployment nodeSoftwareComponent = (NodeServiceDeployment) node;

                        com.ralnoro.metadata.remote.SoftwareComponent softwareComponent = nodeSoftwareComponent.getSoftwareComponent();
                        
                        // The component is taken from the wizard's store when that store exists,
                        // so the tree and the component come from the same store.
                        if (_mdObjectStore != null) {
                            softwareComponent = (com.ralnoro.metadata.remote.SoftwareComponent) _mdObjectStore.getObject(softwareComponent
                                            .getFQID());
                        }
                        
	                    List softwareComponents = metadataTree.getSoftwareComponents(false);
	                    softwareComponents.add(softwareComponent);
	                    // This saves the tree together with its new software component link.
	                    metadataTree.updateMetadataAll();
	                    
	                    // After saving, the tree is read back from the owning store, so the node
	                    // and later edits use that store and not the temporary one disposed below.
	                    if (_mdObjectStore != null) {
	                        MdStore store = _mdObjectStore.getOwningStore();
	                        if (store instanceof MdObjectStore) {
	                            metadataTree = (com.ralnoro.metadata.remote.Tree) store.getObject(metadataTree.getFQID());
	                            tree.setElement(metadataTree);
	                            tree.setMdObjectStore((MdObjectStore) store);
	                            
	                            // This marks the owning store as updated after the tree has been
	                            // swapped into it.
	                            store.updatedMetadataAll();
	                        }
	                    }
                        
	                    // The node is added only when the save took effect and the object is no
	                    // longer new.
	                    if (!metadataTree.isNewObject()) {
	                        addTreeNodeIf.addNode(metadataTree);
	                    }
	                    
                    }
                }
            }
        }
        catch (MdException e) {
            String cause = null;

            // The cause's message is used when there is one, since it is usually more specific
            // than the wrapper's message.
            Throwable t = e.getCause();
            if (t != null) {
                cause = t.getLocalizedMessage();
            }
            String msg;
            if (cause != null) {

                msg = Message
                                .format(
                                                RB.getResources(),
                                                "NewGroupAction.run.ex.fmt.txt", //$NON-NLS-1$
                                                new Object[] { groupedName, cause });
            }
            else {

                msg = Message
                                .format(
                                                RB.getResources(),
                                                "NewGroupAction.run.ex.fmt.txt", //$NON-NLS-1$
                                                new Object[] {
                                                                groupedName,
                                                                e
                                                                                .getLocalizedMessage() });
            }

            MessageUtil
                            .displayMessage(msg, 0);

        }
        catch (RemoteException e) {
            MessageUtil.displayRemoteExceptionMessage(e);

        }
        catch (InitializationException e) {
            String cause = null;

            Throwable t = e.getCause();
            if (t != null) {
                cause = t.getLocalizedMessage();
            }
            String msg;
            if (cause != null) {

                msg = Message
                                .format(
                                                RB.getResources(),
                                                "NewGroupAction.run.ex.fmt.txt", //$NON-NLS-1$
                                                new Object[] { groupedName, cause });
            }
            else {

                msg = Message
                                .format(
                                                RB.getResources(),
                                                "NewGroupAction.run.ex.fmt.txt", //$NON-NLS-1$
                                                new Object[] {
                                                                groupedName,
                                                                e
                                                                                .getLocalizedMessage() });
            }
            MessageUtil
                            .displayMessage(msg, 0);

        }
        finally {
            // The temporary store is disposed on every path, including errors; it is set to null
            // even if dispose fails.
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
            // Clearing the wizard makes the next getView build a new wizard.
            _wizard = null;
        }
    }

    /**
     * Sets up and returns the wizard which alows for group creation.
     * 
     * @return the View instance
     * 
     */
    public final Component getView() {

        Component component = null;
        
        JFrame jFrame = Workspace.getWorkspace();

        try{
            // A wizard already built is not returned again; component stays null in that case.
            if (_wizard == null) {

                AbstractNode abstractNode = (AbstractNode) getNode();
                
                // A wizard is built only for a service deployment node; for a group node null is
                // returned.
                if (abstractNode instanceof NodeServiceDeployment) {
                    
                    NodeServiceDeployment nodeServiceDeployment = (NodeServiceDeployment) abstractNode;
                    
                    com.ralnoro.metadata.remote.SoftwareComponent softwareComponent = nodeServiceDeployment.getSoftwareComponent();

                    _mdObjectStore = Workspace.getMdFactory().createObjectStore(
                                    softwareComponent.getObjectStore(), getClass().getName());
                    
                    // The wizard gets _softwareComponent from the constructor, looked up in the
                    // store made from the node's component.
                    _wizard = new GroupWizard(jFrame,
                                            (com.ralnoro.metadata.remote.SoftwareComponent) _mdObjectStore.getObject(_softwareComponent.getFQID()));
        
                    component = _wizard;
                }
            }
        }
        catch (IllegalArgumentException e) {
            MessageUtil.displayMessage(RB.getStringResource(
                            "NewGroupAction.unableToPresentWizardMsg.txt"), 0);
        }
        catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
        catch (RemoteException e) {
            MessageUtil.displayRemoteExceptionMessage(e);
        }
        return component;
    }
}
