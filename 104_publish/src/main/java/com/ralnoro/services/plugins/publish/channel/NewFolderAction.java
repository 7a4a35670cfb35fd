/*
 * Creates a subfolder through a FolderWizard. getView creates the subfolder under the parent
 * folder with a generated name and wraps it in the wizard. run then deletes it when the wizard
 * returns 2, or else hands it to addFolder, which adds a child node under the parent NodeChannels
 * or NodeFolder and fires a plugin change. _folder and _wizard carry state between the two calls,
 * and run clears both at the end.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.plugins.publish.AbstractNodeAction;
import com.ralnoro.services.util.Names;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeNode;

final class NewFolderAction extends AbstractNodeAction {
    private static final long serialVersionUID = 3257005466751351095L;
    private static final String ACTION_NAME;
    private static int _actionMnemonic = 0;
    private FolderWizard _wizard;
    private FolderInterface _folder;
    /**
     * Required by the constructor and by setParentFolder, so getView can call makeSubfolder on it
     * without a null check.
     */
    private FolderInterface _parentFolder;

    static {
        String labelWithMnemonic = RB.getStringResource("NewFolderAction.name.txt");
        ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        if (Util.getDisplayedMnemonicIndex(labelWithMnemonic) > -1)
            _actionMnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
    }

    NewFolderAction(FolderInterface parentFolder, AbstractNode parentNode) throws IllegalArgumentException {
        super(parentNode, ACTION_NAME, _actionMnemonic, RB.getStringResource("NewFolderAction.tooltip.txt"),
                Folder.getIcon(16, true));
        setParentFolder(parentFolder);
    }

    public void setParentFolder(FolderInterface folder) throws IllegalArgumentException {
        if (folder == null)
            throw new IllegalArgumentException(RB.getStringResource("Common.invalidFolder.ex.txt"));
        _parentFolder = folder;
    }

    @Override
    public void run() {
        // When getView has not set a folder, run returns before touching the wizard.
        if (_folder == null)
            return;
        String msg = null;
        String metadataName = null;
        boolean isWizardStoreDisposed = false;
        Exception ex = null;
        try {
            try {
                metadataName = _folder.getName();
            } catch (RemoteException e) {
                // A failed name lookup goes to the workspace handler, and run continues with
                // metadataName null, which selects the message without a name.
                Workspace.handleRemoteException(e);
            }
            if (_wizard.getReturnValue() == 2) {
                isWizardStoreDisposed = true;
                _folder.delete();// We delete the folder only when the operation was not completed
            } else {
                addFolder();
            }
        } catch (MdException e) {
            ex = e;
        } catch (RemoteException e) {
            ex = e;
        } catch (ServiceException e) {
            ex = e;
        } finally {
            if (ex != null) {
                if (metadataName != null)
                    msg = Message.format(RB.getResources(), "NewFolderAction.newName.ex.fmt.txt", metadataName, ex.getLocalizedMessage());
                else
                    msg = Message.format(RB.getResources(), "NewFolderAction.new.ex.fmt.txt", ex.getLocalizedMessage());
            }

            // Clearing _folder and _wizard makes the next getView create a new subfolder and
            // wizard.
            _folder = null;
            if ((!isWizardStoreDisposed) && (_wizard != null))
                _wizard.doDisposeOfStore();
            _wizard = null;

            if (msg != null)
                MessageUtil.displayMessage(msg, 0);
        }
    }

    /**
     * RemoteException and ServiceException are wrapped in MdException, so run reports them with
     * its other errors.
     */
    private void addFolder() throws MdException {
        try {
            if (_folder != null) {
                // First we need to add the node if the folder is not already in the node chain. Remember that child nodes
                // can only add themselves before their parents. So now we pass the folder to the parent
                String id = _folder.getReposId();
                // A null repository id or one containing '$' deletes the folder instead of adding
                // a node.
                if ((id == null) || (id.indexOf('$') != -1)) {
                    _folder.delete();// We delete folders which are new and not added elsewhere
                } else {
                    AbstractNode parentNode = getNode();
                    TreeNode node = null;
                    int index = -1;
                    // The parent type is found by trying the NodeChannels cast and falling back to
                    // NodeFolder on ClassCastException; for any other parent, node is null, index
                    // stays -1 and no change is fired.
                    try {
                        node = ((NodeChannels) parentNode).addNodeFolder(_folder);
                        index = parentNode.getIndex(node);
                    } catch (java.lang.ClassCastException e) {
                        try {
                            node = ((NodeFolder) parentNode).addNodeFolder(_folder);
                            index = parentNode.getIndex(node);
                        } catch (java.lang.ClassCastException cce) {
                            node = null;
                        }
                    }
                    // Fires a one-entry change list, as for channels: a folder placed at child
                    // index 0 gives [IntObjPair(0, node)].
                    if ((index > -1) && (node != null)) {
                        List changeList = new ArrayList(1);
                        changeList.add(new IntObjPair(index, node));
                        parentNode.getPlugin().firePluginChange(1, parentNode, changeList);
                    }
                }
            }
        } catch (RemoteException e) {
            throw new MdException(e);
        } catch (ServiceException e) {
            throw new MdException(e);
        }
    }

    /**
     * Returns the cached wizard, or else creates the subfolder and its wizard. On
     * ServiceException, RemoteException or IllegalArgumentException it shows a formatted error and
     * returns null.
     */
    @Override
    public Component getView() {
        Component component = _wizard;
        if (component == null) {
            Exception exception = null;
            try {
                _folder = _parentFolder.makeSubfolder(Names.generateName(0));
                _wizard = new FolderWizard(Workspace.getWorkspace(), _folder);
                component = _wizard;
            } catch (ServiceException e) {
                exception = e;
            } catch (RemoteException e) {
                exception = e;
            } catch (IllegalArgumentException e) {
                exception = e;
            } finally {
                if (exception != null) {
                    String msg = Message.format(RB.getResources(), "NewFolderAction.unableToCreateWizard.ex.fmt.txt",
                            exception.getLocalizedMessage());
                    MessageUtil.displayMessage(msg, 0);
                }
            }
        }
        return component;
    }
}
