/*
 * Declares the remote contract for a foreign key extending Key. It adds no attributes and three
 * associations: KeyAssociations, PartnerUniqueKey to a UniqueKey and Table to a DataTable. Each is
 * read as an AssociationList, with or without a useDefinition flag, and the last two also through
 * one typed getter and setter. Association getters declare MdException beside
 * java.rmi.RemoteException.
 */
package com.ralnoro.metadata.remote;

public interface ForeignKey extends Key
{
    public static final java.lang.String ASSOCIATION_KEYASSOCIATIONS_NAME = "KeyAssociations";
    public static final java.lang.String ASSOCIATION_PARTNERUNIQUEKEY_NAME = "PartnerUniqueKey";
    public static final java.lang.String ASSOCIATION_TABLE_NAME = "Table";



    public void initializeRequiredObjects() throws java.rmi.RemoteException;
    public void initializePredObjects() throws java.rmi.RemoteException;



    /**
     * KeyAssociations has only list getters and list setters, with no single-object form.
     */
    public AssociationList getKeyAssociations() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getPartnerUniqueKeys() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * The singular getters return the typed partner, a UniqueKey or a DataTable, where the list
     * getters return AssociationList.
     */
    public UniqueKey getPartnerUniqueKey() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getTables() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public DataTable getTable() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getKeyAssociations(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getPartnerUniqueKeys(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getTables(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public void setKeyAssociations(AssociationList keyAssociations)
        throws java.rmi.RemoteException;
    public void setKeyAssociations(AssociationList keyAssociations, int state)
        throws java.rmi.RemoteException;
    public void setPartnerUniqueKeys(AssociationList partnerUniqueKeys)
        throws java.rmi.RemoteException;
    public void setPartnerUniqueKeys(AssociationList partnerUniqueKeys, int state)
        throws java.rmi.RemoteException;
    /**
     * setPartnerUniqueKey and setTable each take one object and have no state overload.
     */
    public void setPartnerUniqueKey(UniqueKey partnerUniqueKey) throws java.rmi.RemoteException;
    public void setTables(AssociationList tables) throws java.rmi.RemoteException;
    public void setTables(AssociationList tables, int state) throws java.rmi.RemoteException;
    public void setTable(DataTable table) throws java.rmi.RemoteException;
}
