/*
 * Remote view of a tree node with one string attribute, TreeType, and six associations. ParentTree
 * returns another Tree and SubTrees holds a list, so trees can be nested through these accessors.
 * AssociatedIdentity, AssociatedPSPortlet and ParentTree are single-valued and also have typed
 * getters and setters. Members, SoftwareComponents and SubTrees exist only as AssociationList
 * values. Every method may throw RemoteException, and association reads may also throw
 * MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Tree extends PrimaryType
{
    static final String ATTRIBUTE_TREETYPE_NAME = "TreeType";
    /**
     * Here the singular constant names mark the associations that have typed single-object
     * accessors, and plural ones such as Members mark list-only associations.
     */
    static final String ASSOCIATION_ASSOCIATEDIDENTITY_NAME = "AssociatedIdentity";
    static final String ASSOCIATION_ASSOCIATEDPSPORTLET_NAME = "AssociatedPSPortlet";
    static final String ASSOCIATION_MEMBERS_NAME = "Members";
    static final String ASSOCIATION_PARENTTREE_NAME = "ParentTree";
    static final String ASSOCIATION_SOFTWARECOMPONENTS_NAME = "SoftwareComponents";
    static final String ASSOCIATION_SUBTREES_NAME = "SubTrees";
    
    public void initializeRequiredObjects()
        throws RemoteException;
                    
    public void initializePredObjects()
        throws RemoteException;
                
        //TreeType
    public String getTreeType()
        throws RemoteException;
            
    /**
     * As a string attribute, TreeType carries an int state and a maximum length alongside its
     * value.
     */
    public int getTreeTypeState()
        throws RemoteException;
                
    public int getTreeTypeMaxLength()
        throws RemoteException;
    
    /**
     * The plural form keeps the name as written, getAssociatedIdentitys, and returns a list;
     * getAssociatedIdentity below returns a single Identity.
     */
    public AssociationList getAssociatedIdentitys()
    	throws RemoteException, MdException;
    
    public Identity getAssociatedIdentity()
    	throws RemoteException, MdException;
    
    public AssociationList getAssociatedPSPortlets()
    	throws RemoteException, MdException;
    
    public PSPortlet getAssociatedPSPortlet()
    	throws RemoteException, MdException;
    
    public AssociationList getMembers()
    	throws RemoteException, MdException;
    
    public AssociationList getParentTrees()
    	throws RemoteException, MdException;

    /**
     * Because this returns a Tree, a caller can climb the hierarchy by calling getParentTree
     * again; this interface does not fix what it returns at the top.
     */
    public Tree getParentTree()
    	throws RemoteException, MdException;

    public AssociationList getSoftwareComponents()
    	throws RemoteException, MdException;
    
    public AssociationList getSubTrees()
    	throws RemoteException, MdException;
    
    public AssociationList getAssociatedIdentitys(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public AssociationList getAssociatedPSPortlets(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public AssociationList getMembers(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public AssociationList getParentTrees(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public AssociationList getSoftwareComponents(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public AssociationList getSubTrees(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
        //TreeType
    public void setTreeType(String treeType)
        throws RemoteException;

    /**
     * The two-argument form sets TreeType and its state in one call, while setTreeTypeState
     * changes only the state.
     */
    public void setTreeType(String treeType, int treeTypeState)
        throws RemoteException;

    public void setTreeTypeState(int treeTypeState)
        throws RemoteException;
            
    public void setAssociatedIdentitys(AssociationList associatedIdentitys)
    	throws RemoteException;
    
	public void setAssociatedIdentitys(AssociationList associatedIdentitys, int keepPredAsso)
		throws RemoteException;
        
	public void setAssociatedIdentity(Identity associatedIdentity)
		throws RemoteException;

    public void setAssociatedPSPortlets(AssociationList associatedPSPortlets)
    	throws RemoteException;
    
	public void setAssociatedPSPortlets(AssociationList associatedPSPortlets, int keepPredAsso)
		throws RemoteException;
        
	public void setAssociatedPSPortlet(PSPortlet associatedPSPortlet)
		throws RemoteException;

    public void setMembers(AssociationList members)
    	throws RemoteException;
    
	public void setMembers(AssociationList members, int keepPredAsso)
		throws RemoteException;
        
    public void setParentTrees(AssociationList parentTrees)
    	throws RemoteException;
    
	public void setParentTrees(AssociationList parentTrees, int keepPredAsso)
		throws RemoteException;
        
	/**
	 * Typed setter for the single-valued ParentTree association and the write counterpart of
	 * getParentTree.
	 */
	public void setParentTree(Tree parentTree)
		throws RemoteException;

    public void setSoftwareComponents(AssociationList softwareComponents)
    	throws RemoteException;
    
	public void setSoftwareComponents(AssociationList softwareComponents, int keepPredAsso)
		throws RemoteException;
        
    /**
     * SubTrees has no typed accessor, so child trees are set only as a whole AssociationList.
     */
    public void setSubTrees(AssociationList subTrees)
    	throws RemoteException;
    
	public void setSubTrees(AssociationList subTrees, int keepPredAsso)
		throws RemoteException;
}
