/*
 * Declares the remote contract for a group extending PrimaryType, with three list-only
 * associations, Members, GroupSubscriptions and SoftwareComponents, and no attributes. Each
 * association is read through an AssociationList getter, optionally with a useDefinition flag, and
 * set through an AssociationList setter, optionally with an int state. Getters declare MdException
 * and java.rmi.RemoteException, setters only the latter.
 */
package com.ralnoro.metadata.remote;

public interface Group extends PrimaryType
{
    public static final java.lang.String ASSOCIATION_MEMBERS_NAME = "Members";
    public static final java.lang.String ASSOCIATION_GROUPSUBSCRIPTIONS_NAME = "GroupSubscriptions";
    public static final java.lang.String ASSOCIATION_SOFTWARECOMPONENTS_NAME = "SoftwareComponents";



    public void initializeRequiredObjects() throws java.rmi.RemoteException;
    public void initializePredObjects() throws java.rmi.RemoteException;



    /**
     * None of the three associations has a single-object getter or setter, so callers always work
     * with an AssociationList.
     */
    public AssociationList getMembers() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getGroupSubscriptions() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getSoftwareComponents() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * The useDefinition overloads share the return type and exceptions of the no-argument forms.
     */
    public AssociationList getMembers(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getGroupSubscriptions(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getSoftwareComponents(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public void setMembers(AssociationList members) throws java.rmi.RemoteException;
    public void setMembers(AssociationList members, int state) throws java.rmi.RemoteException;
    public void setGroupSubscriptions(AssociationList groupSubscriptions)
        throws java.rmi.RemoteException;
    public void setGroupSubscriptions(AssociationList groupSubscriptions, int state)
        throws java.rmi.RemoteException;
    public void setSoftwareComponents(AssociationList softwareComponents)
        throws java.rmi.RemoteException;
    public void setSoftwareComponents(AssociationList softwareComponents, int state)
        throws java.rmi.RemoteException;
}
