package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;
import com.ralnoro.workspace.models.impl.SimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.tree.inventory.CalculatedMeasureElement;
import com.ralnoro.workspace.models.tree.inventory.CubeElement;
import com.ralnoro.workspace.models.tree.inventory.DimensionElement;
import com.ralnoro.workspace.models.tree.inventory.HierarchyElement;
import com.ralnoro.workspace.models.tree.inventory.LevelElement;
import com.ralnoro.workspace.models.tree.inventory.LibraryElement;
import com.ralnoro.workspace.models.tree.inventory.MeasureElement;
import com.ralnoro.workspace.models.tree.inventory.OLAPSchemaElement;
import com.ralnoro.workspace.models.tree.inventory.TableElement;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The InventoryTreeModel is a tree model of objects within the SAS Metadata
 * Repository where each object's type is mapped to a user-friendly English
 * public type. This allows an inventory of objects to be displayed to the user
 * in a categorized style where distinctions between parent and child objects
 * can optionally be used to display hierarchy within a particular category.
 * 
 * The InventoryTreeModel extends AbstractTreeModel.
 */
public class InventoryTreeModel extends AbstractTreeModel {

    /**
     * Keyed by public type name and rebuilt on each addInventoryCategories call; findParentNodes
     * reads it to locate the category node of a new object.
     */
    private Map m_categoryMap = new HashMap(); // map of categories to their category nodes

    private IPublicTypeFilter m_categoryFilter; // filter of which categories can be used
    private ISimpleObjectHierarchyModel m_hierarchyModel; // hierarchy model of all object relationships


    /**
     * Create a new InventoryTreeModel.
     */
    public InventoryTreeModel(UserContextInterface userContext) {
        // The null second argument is passed as is; the default filter and hierarchy model are
        // created only after the superclass constructor, so they can read fields it sets, such as
        // m_server.
        super(userContext, null);
        // These factory methods run from the constructor, so an override runs before any subclass
        // field initializers have been applied.
        m_categoryFilter = createDefaultCategoryFilter();
        m_hierarchyModel = createDefaultHierarchyModel();

        // create the invisible root node and set this tree model
        cInventoryRootNode rootNode = new cInventoryRootNode();
        // The root must know its model before setRoot, since node operations reach the server
        // through the model.
        rootNode.setTreeModel(this);
        setRoot(rootNode);
   }


    /**
     * Create the default category filter. This method should be overriden
     * if a different type of category filtering is needed.
     */
    protected IPublicTypeFilter createDefaultCategoryFilter() {
        return new cDefaultCategoryFilter();
    }


    /**
     * Set a filter for which categories of public types should be displayed.
     */
    public void setCategoryFilter(IPublicTypeFilter filter) {
        // A null filter is not checked here, and addInventoryCategories would then fail on accept.
        m_categoryFilter = filter;
    }


    /**
     * Create the default hierarchy model. This method should be overriden
     * if a different hierarhcy model is needed.
     */
    protected ISimpleObjectHierarchyModel createDefaultHierarchyModel() {
        // default hierarchy model defines Library->Table/OLAPShema, OLAPSchema->Cube, etc.
        return new cDefaultInventoryHierarchyModel(m_server);
    }


    /**
     * Set an object hierarchy model which defines which objects can be
     * listed as children to which parent objects.
     */
    public void setHierarchyModel(ISimpleObjectHierarchyModel model) {
        // A null model is allowed: parent checks, child expansion and allows-children decisions
        // then fall back to category-only behaviour.
        m_hierarchyModel = model;
    }


    /**
     * Check if the child node should be allowed to have the parent node as its
     * parent. A category node is only valid under the root node. A data node is
     * valid under a category node of its public type, or under a data node that
     * the hierarchy model lists as one of its parents.
     */
    public boolean isValidParent(ITreeNode parentNode, ITreeNode childNode) {
        if (childNode instanceof CategoryTreeNode) {
            // Categories are only ever direct children of the invisible root.
            return parentNode.equals(getRoot());
        } else if (childNode instanceof IDataTreeNode && (parentNode instanceof CategoryTreeNode)) {
            // get the type descriptor and simple object and check if they are equal
            try {
                TypeDescriptorInterface tdi = (TypeDescriptorInterface)((CategoryTreeNode)parentNode).getCategoryObject();
                SimpleObject simpleObj = (SimpleObject)((IDataTreeNode)childNode).getData();
                // A data node matches a category when the category's type name equals the object's
                // public type; on a server error this check fails and the hierarchy check below
                // still runs.
                if (tdi.getTypeName().equals(simpleObj.getPublicType()))
                    return true;
            } catch (ServiceException ex) {
                MessageUtil.displayServiceExceptionMessage(ex);
            } catch (RemoteException ex) {
                Workspace.handleRemoteException(ex);
            }
        }
        // Reached both for data-under-data checks and for a category mismatch; a category parent
        // never passes here because it is not an IDataTreeNode.
        if (m_hierarchyModel != null && childNode instanceof IDataTreeNode && parentNode instanceof IDataTreeNode) {
            SimpleObject parent = (SimpleObject)((IDataTreeNode)parentNode).getData();
            SimpleObject child = (SimpleObject)((IDataTreeNode)childNode).getData();
            SimpleBrowseObject[] aParents = m_hierarchyModel.getParentsOf(child);
            for (int i = 0; i < aParents.length; i++) {
                // Parents are matched by metadata ID, not by object identity, so distinct wrapper
                // objects for the same metadata still match.
                if (aParents[i].getID().equals(parent.getID()))
                    return true;
            }
        }
        // Any other combination, including a data node directly under the root, is rejected.
        return false;
    }


    /**
     * Add all children of the parent node in the hierarchy. If this parent is the root,
     * then add all category nodes, else if the parent is a category node, add all children
     * nodes to the category node.
     */
    public void addChildren(ITreeNode parentNode) {
        // Root children are rebuilt from the type dictionary each time the root is expanded.
        if (parentNode.equals(getRoot())) {
            // add inventory categories
            addInventoryCategories();
        } else if (parentNode instanceof CategoryTreeNode) {
            TypeDescriptorInterface tdi = (TypeDescriptorInterface)((CategoryTreeNode)parentNode).getCategoryObject();
            try {
                // create a filter to fetch all objects of this public type in the current location filter
                Filter filter = new Filter("PublicType", 0, tdi.getTypeName());
                filter.setType(tdi.getMetadataType());
                // The template and base flags come from the model's current browse filter, so the
                // category listing follows the current location filter; three extra flag bits are
                // OR-ed in on top.
                filter.setOMRTemplate(m_browseFilter.getOMRTemplate());
                filter.setOMRFlags(m_browseFilter.getOMRFlags() | 0x80 | 0x100 | 0x2000);
                List lObjects = m_server.browseSearch(filter);
                Iterator iterObjects = lObjects.iterator();
                while (iterObjects.hasNext()) {
                    BrowseMetadataInterface browseObj = (BrowseMetadataInterface)iterObjects.next();
                    SimpleBrowseObject simpleObj = new SimpleBrowseObjectImpl(browseObj);
                    // Objects rejected by isValidObject are skipped silently, so a category can
                    // end up empty.
                    if (isValidObject(simpleObj)) {
                        // create new node, then add as a child to the category parent node
                        ITreeNode childNode = createNode(simpleObj);
                        addChild(childNode, parentNode);
                    }
                }
            } catch (ServiceException ex) {
                MessageUtil.displayServiceExceptionMessage(ex);
            } catch (RemoteException ex) {
                Workspace.handleRemoteException(ex);
            }
        } else if (parentNode instanceof IDataTreeNode && m_hierarchyModel != null) {
            // get children of parent object from the hierarchy model
            SimpleObject simpleObj = (SimpleObject)((IDataTreeNode)parentNode).getData();
            // Children come from the hierarchy model alone, not from a server search.
            SimpleBrowseObject[] aChildren = m_hierarchyModel.getChildrenOf(simpleObj);
            for (int i = 0; i < aChildren.length; i++) {
                if (isValidObject(aChildren[i])) {
                    // create new child node and add to newly created parent node
                    ITreeNode childNode = createNode(aChildren[i]);
                    addChild(childNode, parentNode);
                }
            }
        }
    }


    /**
     * Add a new child node to the inventory tree. The parent of the node should
     * already be defined by the data of the new node. This method will determine
     * its parent nodes and add the child.
     */
    public void addChild(IDataTreeNode nodeNew) {
        List lParentNodes = findParentNodes((SimpleBrowseObject)nodeNew.getData());
        // Only the first parent found is used, which is the category node when one exists for the
        // type; with no parent found the node is not added.
        if (lParentNodes.size() > 0)
            addChild(nodeNew, (ITreeNode)lParentNodes.get(0)); // assume that a node will only have one parent
    }


    /**
     * Create a new tree node for the user object. Whether the node allows children
     * is determined by the hierarchy model when the user object is a SimpleObject.
     */
    public ITreeNode createNode(Object userObject) {
        // The superclass node must be a DefaultMutableTreeNode for the cast and setAllowsChildren
        // to work.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)super.createNode(userObject);
        boolean bAllowsChildren = false;
        // Non-SimpleObject data, or no hierarchy model, gives a leaf node.
        if (userObject instanceof SimpleObject && m_hierarchyModel != null) {
            // hierarchy model can determine whether node allows children
            bAllowsChildren = m_hierarchyModel.areChildrenAllowed((SimpleObject)userObject);
        }
        node.setAllowsChildren(bAllowsChildren);
        return (ITreeNode)node;
    }


    /**
     * Find all parent nodes of the simple object. Both the category nodes and the
     * hierarchy model are used to determine which parent nodes exist, and
     * the nodes are returned in a list.
     */
    public List findParentNodes(SimpleBrowseObject object) {
        List lParentNodes = new ArrayList();
        // Empty until the root has been expanded, so before that only hierarchy parents can be
        // found.
        ITreeNode parentNode = (ITreeNode)m_categoryMap.get(object.getPublicType());
        if (parentNode != null)
            lParentNodes.add(parentNode);
        if (m_hierarchyModel != null) {
            SimpleBrowseObject[] aParents = m_hierarchyModel.getParentsOf(object);
            for (int i = 0; i < aParents.length; i++)
                lParentNodes.addAll(findNodes(aParents[i].getID()));
        }
        return lParentNodes;
    }


    /**
     * Add category nodes under the invisible root, one for each accepted type
     * in the server's type dictionary.
     */
    protected void addInventoryCategories() {
        // Cleared first so that categories from an earlier expansion do not remain mapped after a
        // rebuild.
        m_categoryMap.clear();
        try {
            // Assumes the server is a MetadataServerInterface; any other server type throws
            // ClassCastException here.
            Map typesMap = ((MetadataServerInterface)m_server).getTypeDictionaryMap();
            if (typesMap == null) // no type dictionary available
                return;
            Iterator iterTypes = typesMap.values().iterator();
            while (iterTypes.hasNext()) {
                TypeDescriptorInterface tdi = (TypeDescriptorInterface)iterTypes.next();
                String sPublicType = tdi.getTypeName();
                if (m_categoryFilter.accept(sPublicType)) {
                    // only create the category node if it is valid
                    CategoryTreeNode inventoryNode = new CategoryTreeNode(tdi.getType());
                    inventoryNode.setCategoryObject(tdi);
                    addChild(inventoryNode, (ITreeNode)getRoot());
                    // A later descriptor with the same type name replaces the map entry, though
                    // both nodes stay in the tree.
                    m_categoryMap.put(sPublicType, inventoryNode);
                }
            }
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        } catch (ServiceException ex) {
            MessageUtil.displayServiceExceptionMessage(ex);
        }
    }


    /**
     * Override doesNodeAllowChildren so that the hierarchy model can be used
     * to determine whether a node allows children.
     */
    protected boolean doesNodeAllowChildren(IDataTreeNode node) {
        Object dataObject = node.getData();
        if (dataObject instanceof SimpleObject && m_hierarchyModel != null)
            return m_hierarchyModel.areChildrenAllowed((SimpleObject)dataObject);
        return super.doesNodeAllowChildren(node);
    }


    /**
     * Update the modified objects and also add all created objects
     * to the tree.
     */
    protected void updateModifiedObjects(Map objectsMap) {
        super.updateModifiedObjects(objectsMap);
        // Runs after the superclass update so that new objects can find parents that the update
        // may have refreshed.
        addCreatedObjects(objectsMap);
    }


    //
    // Private inner classes for the inventory model
    //


    /**
     * This is the inventory tree node that is the root node containing all
     * the categories in the model. This is just a hidden placeholder.
     */
    private class cInventoryRootNode extends AbstractTreeNode {

        public cInventoryRootNode() {
            // This label is never shown because the root is hidden.
            super("InventoryRoot");
        }

        public Icon getIcon() {
            return null; // not used
        }

        public boolean isFolder() {
            return true; // not used
        }
    }


    /**
     * This is the default category filter. It accepts all public types.
     */
    private class cDefaultCategoryFilter implements IPublicTypeFilter {

        public boolean accept(String sPublicType) {
            return true;
        }
    }


    /**
     * This is the default hierarchy model. It defines branches for the subclasses 
     * of the SimpleObject inventory model: Library, Table, OLAPSchema, Cube, Dimension,
     * Measure, Level, Hierarchy, CalculatedMeasure.
     */
    private class cDefaultInventoryHierarchyModel extends SimpleObjectHierarchyModel {

        public cDefaultInventoryHierarchyModel(ServerInterface server) {
            super(server);
            // create the default hierarchy model, which is Library->Table/OLAPSchema, OLAPSchema->Cube, etc.
            addElement(new LibraryElement(), "Library");
            // TableElement is built with false, unlike the other elements, which take no
            // arguments.
            addElement(new TableElement(false), "Table");
            addElement(new OLAPSchemaElement(), "OLAPSchema");
            addElement(new CubeElement(), "Cube");
            addElement(new DimensionElement(), "Dimension");
            addElement(new MeasureElement(), "Measure");
            addElement(new LevelElement(), "Level");
            addElement(new HierarchyElement(), "Hierarchy");
            addElement(new CalculatedMeasureElement(), "CalculatedMeasure");
        }
    }
}
