/*
 * Builds a folder tree whose root is the server's root folder. The constructor loads that folder
 * through getFoldersRoot and wraps it in a cFoldersRootTreeNode labelled "Folders". Expanding the
 * root adds a per-user "My Folder" node and the software trees; expanding a folder node adds its
 * subfolders and members; an optional extra hierarchy model then adds further children. Parent
 * relations are worked out once in getParentIDs, and isValidParent, findParentNodes and addChild
 * all rely on them. addParentNodes walks those relations upward and recurses so that the path down
 * to a given object gets expanded.
 */
package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

public class FoldersTreeModel extends AbstractTreeModel
{
    // Resource bundle
    private static final WAdminResource bundle = WAdminResource.getBundle(FoldersTreeModel.class);

    /**
     * Browse filter used only when the root is expanded; its template asks for the listed
     * attributes and the SoftwareTrees association, which addChildren reads.
     */
    protected static final Filter m_browseRootFilter;

    static
    {
        m_browseRootFilter = new Filter();
        m_browseRootFilter.setOMRTemplate("<Templates><Root Name=\"\" PublicType=\"\" ChangeState=\"\" LockedBy=\"\"><SoftwareTrees /></Root></Templates>");
        m_browseRootFilter.setOMRFlags(-2147483628);
    }

    /**
     * Browse filter for ordinary folder nodes; its template asks for the Members and SubTrees
     * associations that addChildren reads through getMembers and getSubfolders.
     */
    protected static final Filter m_browseFolderFilter;

    static
    {
        m_browseFolderFilter = new Filter();
        m_browseFolderFilter.setOMRTemplate("<Templates><Root Name=\"\" PublicType=\"\" ChangeState=\"\" LockedBy=\"\"><Members /><SubTrees /></Root></Templates>");
        m_browseFolderFilter.setOMRFlags(-2147483628);
    }

    /**
     * Optional extra parent and child relations layered on top of the folder structure; null means
     * folders only.
     */
    private ISimpleObjectHierarchyModel m_hierarchyModel;

    public FoldersTreeModel(UserContextInterface userContext)
    {
        super(userContext, null);

        // If the root folder cannot be loaded the model gets no root.
        SimpleBrowseObject rootObj = getFoldersRoot();
        if (rootObj != null)
        {
            cFoldersRootTreeNode foldersRoot = new cFoldersRootTreeNode(rootObj);
            foldersRoot.setUserObject("Folders");
            foldersRoot.setTreeModel(this);

            setRoot(foldersRoot);
        }
    }

    public void setAdditionalHierarchyModel(ISimpleObjectHierarchyModel hierarchyModel)
    {
        m_hierarchyModel = hierarchyModel;
    }

    /**
     * Unlike the checkouts model, the answer is false when either node is not a data node or the
     * parent has no ID. Otherwise the parent's ID must appear among the child's parent IDs, which
     * include the root ID for top folders and any hierarchy-model parents.
     */
    public boolean isValidParent(ITreeNode nodeParent, ITreeNode nodeChild)
    {
        if ((nodeParent instanceof IDataTreeNode) && (nodeChild instanceof IDataTreeNode))
        {
            String sNodeParentID = ((IDataTreeNode)nodeParent).getID();
            if (sNodeParentID == null) return false;

            // The child's data is assumed to be a SimpleBrowseObject, since getParentIDs needs its
            // browse object.
            SimpleBrowseObject childObject = (SimpleBrowseObject)((IDataTreeNode)nodeChild).getData();

            List lRealParentIDs = getParentIDs(childObject);

            Iterator iterParentIDs = lRealParentIDs.iterator();
            while (iterParentIDs.hasNext())
            {
                String sRealParentID = (String)iterParentIDs.next();

                if (sNodeParentID.equals(sRealParentID)) return true;
            }
        }

        return false;
    }

    public void addChildren(ITreeNode parentNode)
    {
        // Populate a list with the children objects for the specified node.
        List lChildren = new ArrayList();

        try
        {
            // The root receives the "My Folder" node first, and then the software trees.
            if (parentNode == getRoot())
            {
                try
                {
                    // Add the My Folder node to the root.
                    addChild(new UserFolderTreeNode(UserFolderType.MYFOLDER, getUserContext(), getNodeFactory()), parentNode);
                }
                catch (Exception ex)
                {
                    // Eat the exception.  This is not a stopping error.
                    Workspace.getDefaultLogger().debug("Unable to create \"My Folder\" for user.  Reason: "+ex.getMessage());
                }

                // Software trees are added only when the root is the special root node type; any
                // other root gets only "My Folder".
                if (parentNode instanceof cFoldersRootTreeNode)
                {
                    // The children of the root are folders above the software tree.
                    SimpleBrowseObject rootFolder = ((cFoldersRootTreeNode)parentNode).getSimpleBrowseObject();

                    BrowseMetadataInterface browseFolder = m_server.browseFolder(rootFolder.getISEntityKey(), m_browseRootFilter);
                    lChildren.addAll((List)browseFolder.get("SoftwareTrees"));
                }
            }
            else if (parentNode.isFolder() && (parentNode instanceof SimpleBrowseObjectTreeNode))
            {
                // Browse for the children of the folder.
                SimpleBrowseObject folder = ((SimpleBrowseObjectTreeNode)parentNode).getSimpleBrowseObject();

                BrowseMetadataInterface browseFolder = m_server.browseFolder(folder.getISEntityKey(), m_browseFolderFilter);
                // Subfolders are collected before members, and nodes are created in that order.
                lChildren.addAll(browseFolder.getSubfolders());
                lChildren.addAll(browseFolder.getMembers());
            }
        }
        catch (ServiceException ex)
        {
            // On failure the error is reported, and whatever was collected so far still gets
            // nodes, as do any hierarchy-model children.
            MessageUtil.displayServiceExceptionMessage(ex);
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }

        if (!lChildren.isEmpty())
        {
            // Create the nodes for the children of the parent.
            Iterator iterChildren = lChildren.iterator();

            while (iterChildren.hasNext())
            {
                BrowseMetadataInterface browseChild = (BrowseMetadataInterface)iterChildren.next();
                SimpleBrowseObject simpleObj = new SimpleBrowseObjectImpl(browseChild);

                // Each child is wrapped and screened by the inherited validity rule before a node
                // is made.
                if (isValidObject(simpleObj))
                {
                    ITreeNode childNode = createNode(simpleObj);
                    addChild(childNode, parentNode);
                }
            }
        }

        // Hierarchy-model children are appended after the folder children of any data node.
        if ((parentNode instanceof IDataTreeNode) && (m_hierarchyModel != null))
        {
            SimpleObject simpleObj = (SimpleObject)((IDataTreeNode)parentNode).getData();

            SimpleBrowseObject[] aChildren = m_hierarchyModel.getChildrenOf(simpleObj);

            for (int i = 0; i < aChildren.length; i++)
            {
                if (isValidObject(aChildren[i]))
                {
                    ITreeNode childNode = createNode(aChildren[i]);
                    addChild(childNode, parentNode);
                }
            }
        }
    }

    /**
     * Adds the new node under every parent node that is already populated. With two matching
     * parents, one populated and one not, only the populated one gets it now; the other picks the
     * object up when it is expanded.
     */
    public void addChild(IDataTreeNode nodeNew)
    {
        List lParentNodes = findParentNodes((SimpleBrowseObject)nodeNew.getData());

        Iterator iter = lParentNodes.iterator();
        while (iter.hasNext())
        {
            ITreeNode nodeParent = (ITreeNode)iter.next();

            if (nodeParent.isPopulated())
            {
                // Add the child if the parent has already been populated.  If this hasn't been populated yet,
                // it will get picked up in an addChildren() call when it is expanded.
                addChild(nodeNew, nodeParent);
            }
        }
    }

    /**
     * Unlike the checkouts model, a true child permission from the superclass is kept; the
     * hierarchy model can only change a false to true.
     */
    public ITreeNode createNode(Object userObject)
    {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)super.createNode(userObject);

        if (!node.getAllowsChildren() && (userObject instanceof SimpleObject) && (m_hierarchyModel != null))
        {
            node.setAllowsChildren(m_hierarchyModel.areChildrenAllowed((SimpleObject)userObject));
        }

        return (ITreeNode)node;
    }

    /**
     * Combines the nodes found for every parent ID. The list is empty when no parent is loaded in
     * the tree yet, which addParentNodes relies on.
     */
    public List findParentNodes(SimpleBrowseObject object)
    {
        List lParentNodes = new ArrayList();

        List lParentIDs = getParentIDs(object);

        Iterator iterParentIDs = lParentIDs.iterator();
        while (iterParentIDs.hasNext())
        {
            String sParentID = (String)iterParentIDs.next();
            lParentNodes.addAll(findNodes(sParentID));
        }

        return lParentNodes;
    }

    /**
     * Browse parents give their Id values. A folder with no browse parents counts as a child of
     * the root only if one of its SoftwareComponents has the root's ID. Hierarchy-model parents
     * are always appended: a top folder listing the root component, with one hierarchy parent H,
     * yields [rootID, H].
     */
    private List getParentIDs(SimpleBrowseObject object)
    {
        List lParentIDs = new ArrayList();
        BrowseMetadataInterface browseObject = object.getBrowseObject();

        List lBrowseParents = browseObject.getParents();
        // A non-folder with no browse parents takes the else branch, which adds nothing from the
        // browse data.
        if (lBrowseParents.isEmpty() && browseObject.isAFolder())
        {
            // This folder's parent is the folders root.
            List lSoftwareComponents = (List)browseObject.get("SoftwareComponents");
            if (lSoftwareComponents != null)
            {
                String sRootID = ((cFoldersRootTreeNode)getRoot()).getID();

                Iterator iter = lSoftwareComponents.iterator();
                while (iter.hasNext())
                {
                    BrowseMetadataInterface softComp = (BrowseMetadataInterface)iter.next();
                    if (sRootID.equals(softComp.get("Id")))
                    {
                        lParentIDs.add(sRootID);
                        // Stops after the first match so the root ID is added at most once.
                        break;
                    }
                }
            }
        }
        else
        {
            // Add all of the real parents.
            Iterator iter = lBrowseParents.iterator();
            while (iter.hasNext())
            {
                BrowseMetadataInterface browseParent = (BrowseMetadataInterface)iter.next();
                lParentIDs.add(browseParent.get("Id"));
            }
        }

        if (m_hierarchyModel != null)
        {
            // If there are additional hierarchical parents, add them.
            SimpleBrowseObject[] aParents = m_hierarchyModel.getParentsOf(object);

            for (int i = 0; i < aParents.length; i++)
            {
                lParentIDs.add(aParents[i].getID());
            }
        }

        return lParentIDs;
    }

    /**
     * Reloads the object with its parent associations and finds its parent nodes. If none are
     * loaded yet, it first recurses into each browse and hierarchy parent so that ancestors are
     * expanded top-down, then searches again. Each parent node found is then expanded and its
     * children's icons are redecorated.
     */
    public void addParentNodes(SimpleObject simpleObj)
    {
        SimpleBrowseObject simpleBrowseObj = getSimpleBrowseObject(simpleObj.getID(), simpleObj.getMetadataType());
        // Unknown objects, or failed lookups, are ignored.
        if (simpleBrowseObj == null) return;

        List lParentNodes = findParentNodes(simpleBrowseObj);
        if (lParentNodes.isEmpty())
        {
            // The parent nodes don't exist yet, so build up the tree as needed.
            List lParents = simpleBrowseObj.getBrowseObject().getParents();
            if (m_hierarchyModel != null)
            {
                // If there are additional hierarchical parents, add them.
                SimpleBrowseObject[] aParents = m_hierarchyModel.getParentsOf(simpleObj);
    
                // Hierarchy parents are added to the list so that the recursion climbs through
                // them as well.
                for (int i = 0; i < aParents.length; i++)
                {
                    lParents.add(aParents[i].getBrowseObject());
                }
            }

            Iterator iterParents = lParents.iterator();
            while (iterParents.hasNext())
            {
                BrowseMetadataInterface browseParent = (BrowseMetadataInterface)iterParents.next();

                SimpleBrowseObject simpleParent = new SimpleBrowseObjectImpl(browseParent);
                // Recursion climbs until an ancestor's parent nodes are already in the tree or it
                // has no parents.
                addParentNodes(simpleParent);
            }

            // Searched again after the ancestors have been expanded; if it is still empty, the
            // loop below does nothing.
            lParentNodes = findParentNodes(simpleBrowseObj);
        }

        Iterator iterParents = lParentNodes.iterator();
        while (iterParents.hasNext())
        {
            ITreeNode parentNode = (ITreeNode)iterParents.next();

            // Expanding populates the parent before its children are collected for icon
            // decoration.
            parentNode.expand();

            // Collections.list copies the child enumeration so it can be turned into an array.
            ArrayList lChildren = Collections.list(parentNode.children());
            ITreeNode[] aChildren = (ITreeNode[])lChildren.toArray(new ITreeNode[lChildren.size()]);

            fireDecorateIcons(aChildren);
        }
    }

    /**
     * Unlike the checkouts version, this searches the whole server and uses its own template. That
     * template asks for ParentTree, SoftwareComponents and Trees, the associations getParentIDs
     * reads; only the flags come from m_browseFilter.
     */
    protected SimpleBrowseObject getSimpleBrowseObject(String sFQID, String sType)
    {
        try
        {
            Filter filter = new Filter("Id", 0, sFQID);
            filter.setType(sType);
            filter.setOMRTemplate("<Templates><Root Name=\"\" PublicType=\"\" ChangeState=\"\" LockedBy=\"\"><ParentTree/><SoftwareComponents/><Trees/></Root></Templates>");
            filter.setOMRFlags(m_browseFilter.getOMRFlags() | 0x80 | 0x100 | 0x2000);

            List lBrowseObjects = m_server.browseSearch(filter);
            if (lBrowseObjects.isEmpty()) return null;

            return new SimpleBrowseObjectImpl((BrowseMetadataInterface)lBrowseObjects.get(0));
        }
        catch (ServiceException ex)
        {
            MessageUtil.displayServiceExceptionMessage(ex);
            return null;
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
            return null;
        }
    }

    /**
     * Hierarchy-model answer when one is present; otherwise the superclass decides.
     */
    protected boolean doesNodeAllowChildren(IDataTreeNode node)
    {
        Object dataObject = (Object)node.getData();

        if ((dataObject instanceof SimpleObject) && (m_hierarchyModel != null))
        {
            return m_hierarchyModel.areChildrenAllowed((SimpleObject)dataObject);
        }

        return super.doesNodeAllowChildren(node);
    }

    /**
     * Gets the server's root folder and browses it with the inherited filter. Any failure gives
     * null after a message.
     */
    private SimpleBrowseObject getFoldersRoot()
    {
        try
        {
            FolderInterface rootFolder = m_server.getRootFolder();

            BrowseMetadataInterface browseBIPService = m_server.browseFolder(rootFolder.getEntityKey(), m_browseFilter);
            return new SimpleBrowseObjectImpl(browseBIPService);
        }
        catch(ServiceException ex)
        {
            // On a service error, counts SoftwareComponent objects with a given class identifier
            // and name to choose the message: a positive count shows the bundled root-folder
            // error, otherwise the exception's own message.
            Filter filter = new Filter();
            filter.setType("SoftwareComponent");

            FilterComponent fc = new FilterComponent("ClassIdentifier", 0, "E5F27790-2149-11D6-8828-AA0004006D06");

            fc.addComponent(new FilterComponent("Name", 0, "BIP Service"));
            fc.setAggregation(0);
            filter.setFilterComponent(fc);

            try
            {
                // The count ignores security, and the server must also implement
                // MetadataServerInterface for the cast to succeed.
                if (((MetadataServerInterface)m_server).getCountNoSecurity(filter, null) > 0)
                {
                    MessageUtil.displayMessage(bundle.getString("FoldersTreeModel.RootFolderError.txt"), JOptionPane.ERROR_MESSAGE);
                }
                else
                {
                    MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                }
            }
            catch (ServiceException se)
            {
                MessageUtil.displayServiceExceptionMessage(ex);
            }
            catch (RemoteException re)
            {
                Workspace.handleRemoteException(re);
            }
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }

        return null;
    }
    
    /**
     * Root node that always reports itself as a folder, allows children, is not editable and has
     * no icon; renaming, name checks and deleting throw UnsupportedOperationException.
     */
    private class cFoldersRootTreeNode extends SimpleBrowseObjectTreeNode
    {
        public cFoldersRootTreeNode(SimpleBrowseObject browseObject)
        {
            super(browseObject);

            setAllowsChildren(true);
            setEditable(false);
        }

        public Icon getIcon()
        {
            return null;
        }

        public boolean isValidName(String sNewName)
        {
            throw new UnsupportedOperationException("This node cannot be renamed.");
        }

        public void rename(String sNewName)
        {
            throw new UnsupportedOperationException("This node cannot be renamed.");
        }

        public boolean delete()
        {
            throw new UnsupportedOperationException("This node cannot be deleted.");
        }

        public boolean isFolder()
        {
            return true;
        }

        /**
         * Updating reloads the root from the server; after a failure the node keeps its previous
         * object.
         */
        public void update()
        {
            SimpleBrowseObject rootObj = getFoldersRoot();
            if (rootObj != null)
            {
                m_simpleBrowseObject = rootObj;
            }
        }
    }
}
