package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.deployment.ServiceDeployments;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.Serializable;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;
import javax.swing.TransferHandler;

/**
 * Transferable that holds a <code>DeployedComponent</code> together with
 * the <code>Tree</code> (group) it currently belongs to.
 *
 * <p>Instances of this class can move the held
 * <code>DeployedComponent</code> from its source group to a destination
 * group by calling the <code>DeployedComponentTransferable.transfer</code>
 * methods.
 */
final class DeployedComponentTransferable implements ClipboardOwner, Serializable, Transferable {
    
    private static final long serialVersionUID = -8829609427498233705L;
    /**
     * The flavor's representation class is DeployedComponent, yet getTransferData returns this
     * transferable itself, so a receiver must cast the result to DeployedComponentTransferable.
     */
    static final DataFlavor DATA_FLAVOR_SERVICE = new DataFlavor(DeployedComponent.class, DeployedComponent.class.getName());
    private DeployedComponent _service;
    private Tree _group;
    /**
     * Transient, so a serialized copy comes back with no node; transfer then skips removing the
     * old node.
     */
    private transient NodeDeployedComponent _nodeDeployedComponent;
    private final DataFlavor[] _dataFlavors = { DATA_FLAVOR_SERVICE };
    /**
     * Stays 0 until the constructor accepts MOVE; after construction it always holds
     * TransferHandler.MOVE.
     */
    private int _transferHandlerActionType = 0;
    private boolean _isTransferred = false;    

    
    /**
     * Construct an instance of <code>DeployedComponentTransferable</code> to
     * represent a <code>DeployedComponent</code>.
     *
     * @param service
     *            a <code>DeployedComponent</code>.
     * @param transferHandlerActionType
     *            the transfer action; only
     *            <code>TransferHandler.MOVE</code> is accepted.
     * @param serviceDeploymentGroup
     *            a <code>Tree</code> that qualifies as a service group.
     * @throws IllegalArgumentException
     *             This exception is thrown if
     * <ul>
     * <li><code>service</code> or <code>serviceDeploymentGroup</code> is
     * <code>null</code></li>
     * <li><code>transferHandlerActionType</code> is not a legal value.</li>
     * </ul>
     */
    DeployedComponentTransferable(DeployedComponent service, int transferHandlerActionType, Tree serviceDeploymentGroup) {
        this(service, transferHandlerActionType, serviceDeploymentGroup, null);
    }

    /**
     * Construct an instance of <code>DeployedComponentTransferable</code> to
     * represent a <code>DeployedComponent</code>.
     *
     * @param service
     *            a
     * <code>DeployedComponent</code>.
     * @param transferHandlerActionType
     *            the transfer action; only
     *            <code>TransferHandler.MOVE</code> is accepted.
     * @param serviceDeploymentGroup
     *            a <code>Tree</code> that qualifies as a service group.
     * @param serviceNode
     *            the node showing the component, or <code>null</code>.
     * @throws IllegalArgumentException
     *             This exception is thrown if
     * <ul>
     * <li><code>service</code> or <code>serviceDeploymentGroup</code> is
     * <code>null</code></li>
     * <li><code>transferHandlerActionType</code> is not a legal value.</li>
     * </ul>
     */
    DeployedComponentTransferable(DeployedComponent service, int transferHandlerActionType, Tree serviceDeploymentGroup, NodeDeployedComponent serviceNode) {
        // Validation checks the arguments in order: service, then group, then action type. Group
        // and node are assigned before the action check, but an invalid action still throws, so no
        // half-built instance escapes.
        String msg = null;
        if (service == null) {
            throw new IllegalArgumentException(RB.getStringResource("AbstractServiceConfigurationAction.nonNullServiceRequired.ex.txt"));
        }
        if (serviceDeploymentGroup == null) {
            throw new IllegalArgumentException(RB.getStringResource("Group.required.ex.txt"));
        }

        _group = serviceDeploymentGroup;
        _nodeDeployedComponent = serviceNode;

        // Any action other than MOVE, including COPY or COPY_OR_MOVE, builds a message and is
        // rejected just after the switch.
        switch (transferHandlerActionType) {
        case TransferHandler.MOVE:
            _transferHandlerActionType = transferHandlerActionType;
            break;

        default:
            msg = Message.format(RB.getResources(), "ServiceTransferable.invalidActionType.ex.fmt.txt",
                    new Integer(transferHandlerActionType));
        }

        if (msg != null) {
            throw new IllegalArgumentException(msg);
        }

        // Assigned last; every path that reaches here has passed all three checks.
        _service = service;
    }

    /**
     * Returns the <code>DeployedComponent</code> held by this
     * <code>DeployedComponentTransferable</code> instance.
     *
     * @return the <code>DeployedComponent</code> associated with this
     *         <code>DeployedComponentTransferable</code> instance, or
     *         <code>null</code> after <code>lostOwnership</code> was called.
     */
    public DeployedComponent getDeployedComponent() {
        return _service;
    }
    
    /**
     * @return whether the held component is a <code>ServiceComponent</code>.
     */
    boolean isService() { 
        return _service instanceof ServiceComponent; 
    }

    /**
     * Returns the source <code>Tree</code> (group) of the held component.
     *
     * @return a <code>Tree</code> instance, or <code>null</code> after
     *         <code>lostOwnership</code> was called.
     */
    public Tree getTree() {
        return _group;
    }

    /**
     * Return the <code>NodeDeployedComponent</code> given when this instance
     * was constructed.
     *
     * @return a <code>NodeDeployedComponent</code>, or <code>null</code> if
     * none was given or after <code>lostOwnership</code> was called.
     */
    public NodeDeployedComponent getServiceNode() {
        return _nodeDeployedComponent;
    }

    /**
     * Return an action type associated with this transferable.
     * 
     * @return <code>javax.swing.TransferHandler.MOVE</code>.
     */
    public int getTransferHandlerActionType() {
        return _transferHandlerActionType;
    }

    /**
     * Return a reference to this instance because of this transferable 
     * object's role in accomplishing drag-and-drop transfer when 
     * the <code>dataFlavor</code> parameter matches 
     * <code>DATA_FLAVOR_SERVICE</code>.
     *
     * @param dataFlavor a <code>DataFlavor</code> instance.
     * @return this <code>DeployedComponentTransferable</code> instance when 
     *         the <code>dataFlavor</code> parameter matches the
     *         <code>DATA_FLAVOR_SERVICE</code> constant; 
     *         <code>null</code> otherwise.
     */
    public Object getTransferData(DataFlavor dataFlavor) {
        // Returns this object rather than the component so the receiver also gets the source
        // group, the node and the transferred flag.
        return (isDataFlavorSupported(dataFlavor)) ? this : null;
    }

    /**
     * Returns an array representation of the data flavors
     * associated with this transferable.
     */
    public DataFlavor[] getTransferDataFlavors() {
        // The internal array is returned directly, so a caller writing into it changes what
        // isDataFlavorSupported accepts.
        return _dataFlavors;
    }

    /**
     * Return <code>true</code> if the <code>DATA_FLAVOR_SERVICE</code> data
     * flavor matches the <code>DataFlavor</code> passed to the method.
     *
     * @param dataFlavor a <code>DataFlavor</code> instance.
     * @return a boolean indicating whether or not the <code>dataFlavor</code>
     * matches any of this transferable object's <code>DataFlavor</code> objects.
     */
    public boolean isDataFlavorSupported(DataFlavor dataFlavor) {
        boolean isSupported = false;

        // A null dataFlavor throws NullPointerException here, because equals is called on the
        // argument.
        for (int i = 0, numFlavors = _dataFlavors.length; i < numFlavors; ++i) {
            if (dataFlavor.equals(_dataFlavors[i])) {
                isSupported = true;
                break;
            }
        }

        return isSupported;
    }

    /**
     * Set the value of the flag returned by the <code>isTransferred</code>
     * method.
     *
     * @param isTransferred a boolean
     */
    private void setIsTransferred(boolean isTransferred) {
        _isTransferred = isTransferred;
    }

    /**
     * A transfer is considered to have occurred if the component associated
     * with this transferable has been added to the destination group and
     * removed from the source group by a <code>transfer</code> method.
     *
     * @return a boolean indicating whether the <code>DeployedComponent</code>
     * managed by this <code>DeployedComponentTransferable</code> instance has
     * been transferred.
     */
    boolean isTransferred() {
        return _isTransferred;
    }

    /**
     * Moves the <code>DeployedComponent</code> of the given transferable from
     * its source group to the <code>Tree</code> of the given
     * <code>NodeGroup</code> and updates the nodes accordingly.
     *
     * @param from the <code>DeployedComponentTransferable</code> holding the
     * component to move.
     * @param toServiceDeploymentsGroup the destination <code>NodeGroup</code>.
     * @throws IllegalArgumentException if <code>toServiceDeploymentsGroup</code>
     *          is <code>null</code>.
     * @throws MdException if the component cannot be added to the destination
     *          or removed from the source, or if a metadata error occurs.
     */
    static void transfer(DeployedComponentTransferable from, NodeGroup toServiceDeploymentsGroup) throws MdException {
        // Checked here because getTree is dereferenced on the group before the private overload
        // can check for null.
        if (toServiceDeploymentsGroup == null) {
            throw new IllegalArgumentException();
        }
        transfer(from, toServiceDeploymentsGroup.getTree(), toServiceDeploymentsGroup);
    }

    /**
     * Checks whether a component may be moved from one group to another.
     *  
     * @param fromGroup the source <code>Tree</code> instance
     * @param toGroup a destination <code>Tree</code> instance
     * @param displayWarningIfSameGroup a <code>boolean</code> indicating if 
     * a warning should be displayed when the specified source and destination 
     * <code>Tree</code> instances represent the same <code>Tree</code>.
     * @return <code>true</code> if the destination is a different group than
     * the source and both belong to the same software component.
     * @throws IllegalArgumentException if the <code>fromGroup</code> or 
     * <code>toGroup</code> parameter is <code>null</code>
     */
    static boolean isValidDestination(Tree fromGroup, Tree toGroup, boolean displayWarningIfSameGroup) throws MdException {
        if (fromGroup == null) {
            throw new IllegalArgumentException("A source Tree must be specified.");
        }
        if (toGroup == null) {
            throw new IllegalArgumentException("A destination Tree must be specified.");
        }
        boolean isValid = true;
        try {
            // Compares the fully qualified IDs rather than the object references, so two proxies
            // of one group count as the same group.
            isValid = !Strings.equal(fromGroup.getFQID(), toGroup.getFQID(), false, false);
            if (!isValid && displayWarningIfSameGroup) {
                MessageUtil.displayMessage(Message.format(RB.getResources(),
                        "ServiceTransferable.sourceAndDestGroupsSame.ex.fmt.txt", toGroup.getName()), 2);
            }

            if (isValid) {
                // the groups are different; both must belong to the same
                // software component.
                SoftwareComponent sourceSrvDrpGrp = ServiceDeployments.getSoftwareComponentForGroup(fromGroup);
                SoftwareComponent destSrvDrpGrp = ServiceDeployments.getSoftwareComponentForGroup(toGroup);

                // If either group has no software component the move is refused, even when the
                // groups differ.
                isValid = (sourceSrvDrpGrp != null && destSrvDrpGrp != null && Strings.equal(sourceSrvDrpGrp.getFQID(), destSrvDrpGrp.getFQID(), false, false));
            }

        } catch (RemoteException e) {
            // Remote failures are rethrown as MdException so callers handle a single exception
            // type.
            throw new MdException(e);
        }

        return isValid;
    }

    /*
     * The transfer is successful if the component is added to the destination
     * group and removed from the source group.
     */
    private static void transfer(DeployedComponentTransferable transferable, Tree toGroup, NodeGroup nodeToGroup) throws IllegalArgumentException,
            MdException {

        Exception exception = null;

        if (transferable == null) {
            throw new IllegalArgumentException(RB.getStringResource("ServiceTransferable.transferableRequired.ex.txt"));
        }
        if (toGroup == null) {
            throw new IllegalArgumentException(RB.getStringResource("ServiceTransferable.groupRequired.ex.txt"));
        }

        MdObjectStore sourceOS = null;
        boolean isService = false;
        try {
            // With the supported flavor this returns the transferable itself, so from and
            // transferable are the same object.
            DeployedComponentTransferable from = (DeployedComponentTransferable) transferable.getTransferData(DATA_FLAVOR_SERVICE);
            DeployedComponent service = from.getDeployedComponent();
            isService = service instanceof ServiceComponent;

            if (service == null) {
                throw new IllegalArgumentException(RB.getStringResource("AbstractServiceConfigurationAction.nonNullServiceRequired.ex.txt"));
            }

            Tree fromDeploymentGroup = transferable.getTree();

            if (fromDeploymentGroup == null) {
                throw new IllegalArgumentException(RB.getStringResource("ServiceTransferable.fromGroupRequired.ex.txt"));
            }

            // can we transfer the service?
            if (isValidDestination(fromDeploymentGroup, toGroup, false)) {

                int action = transferable.getTransferHandlerActionType();

                if (action == TransferHandler.MOVE) {

                    String name = service.getName();
                    String fqid = service.getFQID();

                    // get the MdObjectStore to work with
                    MdStore fromMdStore = service.getObjectStore();

                    // A separate object store is created for the move and is always disposed in
                    // the finally block, even on failure.
                    sourceOS = Workspace.getMdFactory().createObjectStore(fromMdStore, 
                            DeployedComponentTransferable.class.getName());

                    // The destination is looked up again in the new store so the validator works
                    // on a copy from that store; the add and remove below still use the caller's
                    // toGroup.
                    Tree destinationDeploymentGroup = (Tree) sourceOS.getObject(toGroup.getFQID());

                    // get a ValidateService instance and use it
                    // to do all of the validation stuff here
                    ValidateService validator = new ValidateService(destinationDeploymentGroup);

                    boolean valid = false;
                    boolean rename = false;

                    // ask for a new name until it is valid or the user cancels
                    while (!valid) {
                        valid = validator.isValid(fqid, name);
                        if (valid) {
                            break;
                        }
                        String msg = isService ? RB.getStringResource("Service.rename.msg.txt")
                                : RB.getStringResource("ServiceRegistry.rename.msg.txt");

                        name = JOptionPane.showInputDialog(msg, name);

                        if (name != null) {
                            name = name.trim();
                            rename = true;
                        } else {
                            break;
                        }
                    }

                    if (valid) {
                        // The add comes before the remove, so a failed remove leaves the component
                        // in both groups in memory. Because the exception is thrown before
                        // updatedMetadataAll, nothing is written.
                        if (toGroup.getMembers().add(service)) {
                            if (fromDeploymentGroup.getMembers().remove(service)) {
                               
                               if (rename) {
                                   // The rename is applied only after both membership changes
                                   // succeed.
                                   service.setName(name);
                               }
                               // One call writes the add, the remove and the rename together.
                               fromMdStore.updatedMetadataAll();
                               
                               if (nodeToGroup != null) {
                                   NodeDeployedComponent node = transferable.getServiceNode();
                                   if (node != null) {
                                       // The old node is removed before the new one is added, so
                                       // the component is never shown in both groups.
                                       node.removeNode();    
                                   }
                                   nodeToGroup.addNode(service);
                               }
                                
                               // we made it: so set the transferred flag.
                                transferable.setIsTransferred(true);

                            } else {
                                throw new MdException(Message.format(RB.getResources(),
                                        "DeployedComponentTransferable.remove.ex.fmt.txt", name));
                            }
                        } else {
                            throw new MdException(Message.format(RB.getResources(), "DeployedComponentTransferable.add.ex.fmt.txt",
                                    name));
                        }
                    }

                }
            }
        } catch (RemoteException ex) {
            exception = ex;
        } catch (ClassCastException ex) {
            exception = ex;
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException raised inside the try, such as a null component after
            // lostOwnership, reaches the caller wrapped in MdException rather than unwrapped.
            // MdException is not caught, so add and remove failures pass through unwrapped.
            exception = ex;
        } finally {
            if (sourceOS != null) {
                try {
                    sourceOS.dispose();
                } catch (RemoteException ex) {
                    Workspace.handleRemoteException(ex);
                }
            }
            if (exception != null) {
                throw new MdException(exception);
            }
        }

        return;
    }

    /**
     * Clear the references held by this transferable.
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
        // After this, getTransferData still returns the object, but transfer rejects it because
        // the component is null.
        _group = null;
        _service = null;
        _nodeDeployedComponent = null;
    }

}
