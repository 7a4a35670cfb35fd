/*
 * Declares the remote contract for a hierarchy level extending PrimaryType, with a string
 * UniqueName and four associations: AssociatedHierarchy, AssociatedLevel, ParentLevel and
 * SubLevel. Each association has a list getter, a useDefinition list getter, list setters with and
 * without a state, and a singular getter and setter typed to Hierarchy, Level or HierarchyLevel.
 * ParentLevel and SubLevel are typed to HierarchyLevel itself, so levels can be linked to one
 * another. Every method declares java.rmi.RemoteException, and the association getters add
 * MdException.
 */
package com.ralnoro.metadata.remote;

public interface HierarchyLevel extends PrimaryType
{
    public static final java.lang.String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
    public static final java.lang.String ASSOCIATION_ASSOCIATEDHIERARCHY_NAME = "AssociatedHierarchy";
    public static final java.lang.String ASSOCIATION_ASSOCIATEDLEVEL_NAME = "AssociatedLevel";
    public static final java.lang.String ASSOCIATION_PARENTLEVEL_NAME = "ParentLevel";
    public static final java.lang.String ASSOCIATION_SUBLEVEL_NAME = "SubLevel";



    public void initializeRequiredObjects() throws java.rmi.RemoteException;
    public void initializePredObjects() throws java.rmi.RemoteException;



    /**
     * UniqueName has value, State and MaxLength getters, the same set as the UniqueName attributes
     * of Hierarchy and GlobalFormula.
     */
    public java.lang.String getUniqueName() throws java.rmi.RemoteException;
    public int getUniqueNameState() throws java.rmi.RemoteException;
    public int getUniqueNameMaxLength() throws java.rmi.RemoteException;
    /**
     * The list accessors are spelled getAssociatedHierarchys and setAssociatedHierarchys, and
     * callers must use that spelling as written.
     */
    public AssociationList getAssociatedHierarchys() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public Hierarchy getAssociatedHierarchy() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getAssociatedLevels() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public Level getAssociatedLevel() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * getParentLevel and getSubLevel each return one HierarchyLevel. Following the links therefore
     * takes one call per step, and each step can throw RemoteException or MdException.
     */
    public AssociationList getParentLevels() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public HierarchyLevel getParentLevel() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getSubLevels() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public HierarchyLevel getSubLevel() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * The four useDefinition overloads share the return type and exceptions of the no-argument
     * list getters.
     */
    public AssociationList getAssociatedHierarchys(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getAssociatedLevels(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getParentLevels(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getSubLevels(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Setters declare only RemoteException; the state overload passes an int state along with the
     * text.
     */
    public void setUniqueName(java.lang.String uniqueName) throws java.rmi.RemoteException;
    public void setUniqueName(java.lang.String uniqueName, int state)
        throws java.rmi.RemoteException;
    public void setUniqueNameState(int state) throws java.rmi.RemoteException;
    public void setAssociatedHierarchys(AssociationList associatedHierarchys)
        throws java.rmi.RemoteException;
    public void setAssociatedHierarchys(AssociationList associatedHierarchys, int state)
        throws java.rmi.RemoteException;
    /**
     * The singular setters take one typed object each and have no state overload, unlike the list
     * setters.
     */
    public void setAssociatedHierarchy(Hierarchy associatedHierarchy)
        throws java.rmi.RemoteException;
    public void setAssociatedLevels(AssociationList associatedLevels)
        throws java.rmi.RemoteException;
    public void setAssociatedLevels(AssociationList associatedLevels, int state)
        throws java.rmi.RemoteException;
    public void setAssociatedLevel(Level associatedLevel) throws java.rmi.RemoteException;
    public void setParentLevels(AssociationList parentLevels)
        throws java.rmi.RemoteException;
    public void setParentLevels(AssociationList parentLevels, int state)
        throws java.rmi.RemoteException;
    /**
     * setParentLevel and setSubLevel both take a HierarchyLevel, so any object of this interface
     * can fill either end of the link.
     */
    public void setParentLevel(HierarchyLevel parentLevel) throws java.rmi.RemoteException;
    public void setSubLevels(AssociationList subLevels) throws java.rmi.RemoteException;
    public void setSubLevels(AssociationList subLevels, int state)
        throws java.rmi.RemoteException;
    public void setSubLevel(HierarchyLevel subLevel) throws java.rmi.RemoteException;
}
