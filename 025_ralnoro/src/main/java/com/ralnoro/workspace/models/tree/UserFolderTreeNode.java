package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.WsDecoratableIcon;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;

import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * This is a tree node for the user's home folders in the SAS metadata server.
 * This type of node can be created given the type of user folder and the
 * user context.
 * 
 * This class is a subclass of 'SimpleBrowseObjectTreeNode' and therefore
 * uses a SimpleBrowseObject to store the 'BrowseMetadataInterface' object
 * representing the folder. A delegate node is created by the tree node factory
 * which is passed into the constructor.
 */
public class UserFolderTreeNode extends SimpleBrowseObjectTreeNode {


    /**
     * Shared by all instances and loaded once with the class; the image is resolved relative to
     * this class's package.
     */
    private static final Icon m_userFolderIcon = new WsDecoratableIcon(new ImageIcon(UserFolderTreeNode.class.getResource("res/MyFolder.gif")));

    private IDataTreeNode m_delegateNode; // the node used as a delegate


    /**
     * Convenience method to fetch the home folder of the folder type as a SimpleBrowseObject.
     */
    private static SimpleBrowseObject getHomeFolder(UserFolderType folderType, UserContextInterface userContext) throws RemoteException, ServiceException {
        // Any server error propagates, so the node is never created for a folder that could not be
        // fetched.
        ServerInterface server = userContext.getAuthServer();
        // Null is passed for the other lookup arguments, so the folder is chosen by folderType and
        // the context's server alone.
        FolderInterface myFolder = server.getHomeFolder(null, folderType, null);
        BrowseMetadataInterface browseObject = server.browseFetch(myFolder.getEntityKey(), null);
        return new SimpleBrowseObjectImpl(browseObject);
    }


    /**
     * Create a user home folder node of the type specified by
     * <i>folderType</i> for the user context <i>userContext</i>.  This creates a new
     * 'SimpleBrowseObject' for the folder type, then creates a tree node for the
     * simple object using the factory. A delegate is used to perform all the tasks
     * that are not overriden.
     */
    public UserFolderTreeNode(UserFolderType folderType, UserContextInterface userContext, ITreeNodeFactory nodeFactory) throws RemoteException, ServiceException {
        // The folder is fetched before the super constructor runs, because super needs the browse
        // object for its name and icon.
        super(getHomeFolder(folderType, userContext));

        // create the delegate tree node for a simple browse object
        m_delegateNode = ((IDataTreeNode)nodeFactory.createNode(m_simpleBrowseObject));
    }


    /**
     * Get the user folder icon.
     */
    public Icon getIcon() {
        // Always the fixed folder icon, ignoring the per-object icon built by the superclass.
        return m_userFolderIcon;
    }


    /**
     * This node cannot be a drag source.
     */
    public boolean isValidDragSource() {
        // Home folders can never be dragged, whatever the delegate allows.
        return false;
    }


    /**
     * The delegate node determines whether this node is a drop target.
     */
    public boolean isValidDropTarget() {
        return m_delegateNode.isValidDropTarget();
    }


    /**
     * This determines whether the dragged objects is a valid object 
     * to be dropped on this node.
     */
    public boolean isValidDropTarget(Object[] aDraggedObjects) {
        return m_delegateNode.isValidDropTarget(aDraggedObjects);
    }


    /**
     * This determines the result of a valid drop target to this node
     * given dragged objects.
     */
    public DropTargetResult getIsValidDropTargetResult(Object[] aDraggedObjects) {
        return m_delegateNode.getIsValidDropTargetResult(aDraggedObjects);
    }


    /**
     * A drop action is handled by the delegate node.
     */
    public void drop(Object[] aDroppedObjects) {
        // force the delegate node to do behavior
        m_delegateNode.drop(aDroppedObjects);
    }


    /**
     * Allow the rename operation. The delegate node is used
     * to determine whether this operation is valid.
     */
    public boolean isRenameAllowed() {
        // force the delegate node to do behavior
        return m_delegateNode.isRenameAllowed();
    }


    /**
     * Checks if the name is valid. The delegate node is used
     * to determine whether this operation is valid.
     */
    public boolean isValidName(String sNewName) {
        // force the delegate node to do behavior
        return m_delegateNode.isValidName(sNewName);
    }


    /**
     * A rename is handled by the delegate node.
     */
    public void rename (String sNewName) {
        // force the delegate node to do behavior
        m_delegateNode.rename(sNewName);
    }


    /**
     * The delegate node determines whether deletion of this node is allowed.
     */
    public boolean isDeleteAllowed() {
        // force the delegate node to do behavior
        return m_delegateNode.isDeleteAllowed();
    }


    /**
     * Deletion of this node is handled by the delegate node.
     */
    public boolean delete() {
        // force the delegate node to do behavior
        return m_delegateNode.delete();
    }
}
