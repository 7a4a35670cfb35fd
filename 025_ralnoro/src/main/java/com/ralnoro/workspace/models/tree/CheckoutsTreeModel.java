/*
 * Builds a tree of the workspace's project-repository objects for the checkouts view. The
 * constructor finds the project repository, opens it through the inherited server handle and
 * installs a category root named after it. The root's children come from a browse search of
 * primary types, screened by the top-level type filter or by isValidObject. Deeper children,
 * parent checks and child permissions all come from the optional hierarchy model, so its setter
 * should run before nodes are created or expanded. A private listener passes change-management
 * events for the project repository to the inherited update, remove and add methods.
 */
package com.ralnoro.workspace.models.tree;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.changemanagement.CMEvent;
import com.ralnoro.workspace.changemanagement.CMEventListener;
import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

public class CheckoutsTreeModel extends AbstractTreeModel
{
    /**
     * Repository handle resolved in the constructor; it stays null when the workspace has no
     * project repository or the lookup fails, and in that case no root is set.
     */
    private RepositoryInterface m_project;

    /**
     * Optional; when set it replaces isValidObject for root children only, so the repository-id
     * prefix check in isValidObject is skipped for them.
     */
    private IPublicTypeFilter m_topLevelTypeFilter;
    
    /**
     * Optional; without it, nodes below the root get no children, createNode marks every node as a
     * leaf and isValidParent accepts any pair.
     */
    private ISimpleObjectHierarchyModel m_hierarchyModel;

    public CheckoutsTreeModel(UserContextInterface userContext)
    {
        super(userContext, null);

        try
        {
            CMetadata mdRepos = Workspace.getWorkspace().getProjectRepository();
            // With no project repository the model is left without a root.
            if (mdRepos != null)
            {
                String reposName = mdRepos.getName();
                m_project = m_server.getRepository(reposName);
    
                if (m_project != null)
                {
                    CategoryTreeNode checkoutsRoot = new CategoryTreeNode(reposName);
                    checkoutsRoot.setTreeModel(this);
                    setRoot(checkoutsRoot);
                }
            }
        }
        catch (RemoteException ex)
        {
            // After a reported failure the constructor returns normally and the model has no root.
            Workspace.handleRemoteException(ex);
        }
        catch (ServiceException ex)
        {
            MessageUtil.displayServiceExceptionMessage(ex);
        }
    }

    public void setTopLevelTypeFilter(IPublicTypeFilter topLevelTypeFilter)
    {
        m_topLevelTypeFilter = topLevelTypeFilter;
    }
    
    public void setHierarchyModel(ISimpleObjectHierarchyModel hierarchyModel)
    {
        m_hierarchyModel = hierarchyModel;
    }

    /**
     * Top-level objects pass on their public type alone when a filter is set; otherwise the
     * general validity rule applies.
     */
    protected boolean isValidTopLevelObject(SimpleBrowseObject simpleObj)
    {
        if (m_topLevelTypeFilter != null) 
        {
            return m_topLevelTypeFilter.accept(simpleObj.getPublicType()) ;
        }
        
        return isValidObject(simpleObj);
    }    

    /**
     * Returns true when the hierarchy model is missing or either node is not a data node.
     * Otherwise the parent must match by ID one of the child's hierarchy parents: with parents of
     * IDs X and Y, a parent node holding X gives true and one holding Z gives false.
     */
    public boolean isValidParent(ITreeNode nodeParent, ITreeNode nodeChild)
    {
        if ((m_hierarchyModel != null) && (nodeChild instanceof IDataTreeNode) && (nodeParent instanceof IDataTreeNode))
        {
            SimpleObject parent = (SimpleObject)((IDataTreeNode)nodeParent).getData();
            SimpleObject child = (SimpleObject)((IDataTreeNode)nodeChild).getData();

            SimpleBrowseObject[] aParents = m_hierarchyModel.getParentsOf(child);
            
            for (int i = 0; i < aParents.length; i++)
            {
                if (aParents[i].getID().equals(parent.getID())) return true;
            }

            return false;
        }
        
        return true;
    }

    public void addChildren(ITreeNode parentNode)
    {
        // The root is recognised by identity; only it is filled from a repository search.
        if (parentNode == getRoot())
        {            
            try
            {
                Filter filter = new Filter();
                filter.setType("PrimaryType");
                filter.setOMRTemplate(m_browseFilter.getOMRTemplate());
                // A new Filter is built, so the extra flag bit is ORed in without changing the
                // shared m_browseFilter.
                filter.setOMRFlags(m_browseFilter.getOMRFlags() | 0x100);

                List lObjects = m_project.browseSearch(filter);
                Iterator iterObjects = lObjects.iterator();                  
                
                while (iterObjects.hasNext())
                {
                    BrowseMetadataInterface browseObj = (BrowseMetadataInterface)iterObjects.next();
                    SimpleBrowseObject simpleObj = new SimpleBrowseObjectImpl(browseObj);
                    // Each search result is wrapped before filtering, and only accepted objects
                    // become nodes.
                    if (isValidTopLevelObject(simpleObj))
                    {
                        ITreeNode childNode = createNode(simpleObj);
                        addChild(childNode, parentNode);
                    }
                }
            }
            catch (ServiceException ex)
            {
                MessageUtil.displayServiceExceptionMessage(ex);
            }
            catch (RemoteException ex)
            {
                Workspace.handleRemoteException(ex);
            }
        }
        else if ((parentNode instanceof IDataTreeNode) && (m_hierarchyModel != null))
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
     * New nodes are always attached directly under the root, whatever their hierarchy parents are.
     */
    public void addChild(IDataTreeNode nodeNew)
    {
        addChild(nodeNew, (ITreeNode)getRoot());
    }    
    
    /**
     * Child permission is forced to false unless the hierarchy model allows children, which
     * overrides whatever the superclass set.
     */
    public ITreeNode createNode(Object userObject)
    {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)super.createNode(userObject);

        boolean bAllowsChildren = false;
        if ((userObject instanceof SimpleObject) && (m_hierarchyModel != null))
        {
            bAllowsChildren = m_hierarchyModel.areChildrenAllowed((SimpleObject)userObject);
        }
        
        node.setAllowsChildren(bAllowsChildren);
        
        return (ITreeNode)node;
    }

    /**
     * The root is always the first entry; then every node found for each hierarchy parent ID
     * follows, and one ID can match several nodes.
     */
    public List findParentNodes(SimpleBrowseObject object)
    {
        List lParentNodes = new ArrayList();
        
        lParentNodes.add(getRoot());
        
        if (m_hierarchyModel != null)
        {
            SimpleBrowseObject[] aParents = m_hierarchyModel.getParentsOf(object);
            
            for (int i = 0; i < aParents.length; i++)
            {
                lParentNodes.addAll(findNodes(aParents[i].getID()));
            }
        }
        
        return lParentNodes;
    }
    
    /**
     * Looks up one object by ID and type in the project repository, adding further flag bits to
     * the inherited ones. Only the first match is used; no match, or a reported error, gives null.
     */
    protected SimpleBrowseObject getSimpleBrowseObject(String sFQID, String sType) 
    {        
        try 
        {
            Filter filter = new Filter("Id", 0, sFQID);
            filter.setType(sType);
            filter.setOMRTemplate(m_browseFilter.getOMRTemplate());
            filter.setOMRFlags(m_browseFilter.getOMRFlags() | 0x80 | 0x100 | 0x2000);
            
            List lBrowseObjects = m_project.browseSearch(filter);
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
     * Uses the same rule as createNode when a hierarchy model is present, and otherwise defers to
     * the superclass.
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
    
    protected CMEventListener createCMEventListener()
    {
        return new cCMEventListener();
    } 
    
    /**
     * Rejects an object whose ID does not start with the 8-character project repository id: with
     * id "AB12CD34", an object ID "AB12CD34.X01" passes this check and "ZZ99YY88.X01" does not.
     */
    public boolean isValidObject(SimpleBrowseObject simpleObj)
    {
        try
        {
            String sProjectReposId = Workspace.getWorkspace().getProjectRepositoryId();
            if (!sProjectReposId.equals(simpleObj.getID().substring(0, 8))) {
                return false;
            }
        }
        catch (RemoteException ex)
        {
            // A remote failure is reported and skips the prefix check, so the superclass rule
            // alone decides.
            Workspace.handleRemoteException(ex);
        }
        
        return super.isValidObject(simpleObj);
    }    

    /**
     * Handles only the project-repository portion of each event; a null map or ID array is
     * ignored.
     */
    private class cCMEventListener implements CMEventListener
    {
        public void CMObjectsUpdated(CMEvent ev)
        {
            Map mapObjects = ev.getObjectMapForProjectRepository();
            if (mapObjects != null) {
                updateModifiedObjects(mapObjects);
            }
        }

        public void CMObjectsDeleted(CMEvent ev)
        {
            String[] aFQIDs = ev.getArrayOfProjectIds();
            if (aFQIDs != null) {
                removeDeletedObjects(aFQIDs);
            }
        }
        
        public void CMObjectsCreated(CMEvent ev)
        {
            Map mapObjects = ev.getObjectMapForProjectRepository();
            if (mapObjects != null) {
                addCreatedObjects(mapObjects);
            }
        }
    }
}
