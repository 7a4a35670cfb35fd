package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.models.SimpleBrowseObject;

import java.rmi.RemoteException;

import javax.swing.Icon;

/**
 * This is a tree node of a SimpleBrowseObject object and thus represents a node
 * in the SAS metadata server.  This tree node should be created with a valid SimpleBrowseObject.
 *
 * This class extends <i>AbstractTreeNode</i> and implements <i>IDataTreeNode</i>.
 * This class is not final and may be subclassed. The following ascribe to this type of node:
 * <p>
 * <ul>
 * <li> the data object is the SimpleBrowseObject
 * <li> the update method refreshes the SimpleBrowseObject, the name and the icon of the node
 * <li> if node is editable, then rename and delete are allowed, otherwise disabled
 * <li> all names are considered valid
 * <li> <i>rename()</i> and <i>delete()</i> do not do anything
 * </ul>
 *
 */
public class SimpleBrowseObjectTreeNode extends AbstractTreeNode implements IDataTreeNode {

    protected SimpleBrowseObject m_simpleBrowseObject; // the associated browse object
    protected Icon m_icon; // this object's icon


    /**
     * Create a tree node from a 'SimpleBrowseObject'
     */
    public SimpleBrowseObjectTreeNode(SimpleBrowseObject simpleBrowseObject) {
        // Name and folder state are read from the object at construction; a null object throws
        // here.
        super(simpleBrowseObject.getName(), simpleBrowseObject.isAFolder());
        m_simpleBrowseObject = simpleBrowseObject;

        // create an icon
        m_icon = WsAbstractIconFactory.getInstance().getDecoratableIconForSimpleObject(simpleBrowseObject);
    }


    /**
     * Returns the 'SimpleBrowseObject' object for this node.
     */
    public SimpleBrowseObject getSimpleBrowseObject() {
        return m_simpleBrowseObject;
    }


    /**
     * Get the associated data object of this tree node.
     */
    public Object getData() {
        // The same object as getSimpleBrowseObject, returned as Object for IDataTreeNode callers.
        return m_simpleBrowseObject;
    }


    /**
     * Return the name of the associated metadata object.
     */
    public String getName() {
        return m_simpleBrowseObject.getName();
    }


    /**
     * Return the public type of the associated metadata object.
     */
    public String getType() {
        return m_simpleBrowseObject.getPublicType();
    }


    /**
     * Return the metadata object id of the associated metadata object.
     */
    public String getID() {
        return m_simpleBrowseObject.getID();
    }


    /**
     * Get the icon to be displayed for this object, as obtained from the
     * icon factory for the SimpleBrowseObject.
     */
    public Icon getIcon() {
        return m_icon;
    }


    /**
     * No naming rules are enforced at this level, i.e. all names are valid.
     */
    public boolean isValidName(String sNewName) {
        return true;
    }


    /**
     * Renaming of this object is allowed if this node is editable.
     */
    public boolean isRenameAllowed() {
        // Rename is reported allowed when editable even though rename itself has no effect here;
        // subclasses supply the behaviour.
        return isEditable();
    }


    /**
     * Renaming of this object does nothing at the node level.
     */
    public void rename(String sNewName) {
        // do nothing
    }


    /**
     * Deleting of the object is allowed if this node is editable.
     */
    public boolean isDeleteAllowed() {
        return isEditable();
    }


    /**
     * Delete the object does nothing at the node level and
     * always returns false.
     */
    public boolean delete() {
        // False tells callers nothing was deleted, so the node should stay in the tree.
        return false;
    }


    /**
     * Updates this object meaning that the SimpleBrowseObject will be fetched
     * from the server and the icon will be updated.
     *
     * <p>The <i>ServerInterface</i> object is obtained through the reference
     * to the tree model. The entity key of the SimpleBrowseObject is obtained
     * and a new folder is fetched from the server.
     *
     * <p>If successful, the fetched <i>BrowseMetadataInterface</i> from the server
     * is set for the existing SimpleBrowseObject. The user object is updated
     * to the entity's name and the icon is updated.
     */
    public void update() {
        try {
            // Fetch this folder from the server
            ServerInterface server = m_model.getUserContext().getAuthServer();
            Filter filter = new Filter();
            filter.setOMRTemplate("<Templates><Root Name=\"\" PublicType=\"\" ChangeState=\"\" LockedBy=\"\"><ParentTree/><SoftwareComponents/><Trees/></Root></Templates>");
            // The flags value is used as given together with the template above.
            filter.setOMRFlags(-2147483628);
            // The browse object is replaced in place, so anyone holding this SimpleBrowseObject
            // sees the refreshed data.
            m_simpleBrowseObject.setBrowseObject(server.browseFolder(m_simpleBrowseObject.getISEntityKey(), filter));

            // Update this user object to reflect the new name of the folder
            userObject = m_simpleBrowseObject.getName();

            // Update icon
            m_icon = WsAbstractIconFactory.getInstance().getDecoratableIconForSimpleObject(m_simpleBrowseObject);
        } catch (RemoteException ex) {
            // On either failure the old object, name and icon are kept unchanged.
            Workspace.handleRemoteException(ex);
        } catch (ServiceException ex) {
            MessageUtil.displayServiceExceptionMessage(ex);
        }
    }


    /**
     * This node is a folder when the SimpleBrowseObject is a folder.
     */
    public boolean isFolder() {
        return m_simpleBrowseObject.isAFolder();
    }
}
