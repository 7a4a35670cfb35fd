/*
 * Remote contract for a Classifier subtype with a text TableName, a double-valued NumRows and six
 * associations: Columns, ForeignKeys, TablePackage, UniqueKeys, Roles and TableCollections.
 * Attributes are read as a value plus an int state, and set with or without a new state.
 * Associations come back as AssociationList, each with an enforceStates overload, and are replaced
 * as whole lists. Only TablePackage also has a single-object getter and setter. These are typed as
 * RelationalSchema, so a DataSourceName or a DatabaseSchema, both of which extend it, can be
 * placed there.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface DataTable
    extends Classifier 
{
    public static final String ATTRIBUTE_TABLENAME_NAME = "TableName";
    /**
     * NumRows is the only non-text attribute here and is held as a double, not an int; it has no
     * MaxLength getter.
     */
    public static final String ATTRIBUTE_NUMROWS_NAME = "NumRows";
    public static final String ASSOCIATION_COLUMNS_NAME = "Columns";
    public static final String ASSOCIATION_FOREIGNKEYS_NAME = "ForeignKeys";
    public static final String ASSOCIATION_TABLEPACKAGE_NAME = "TablePackage";
    public static final String ASSOCIATION_UNIQUEKEYS_NAME = "UniqueKeys";
    public static final String ASSOCIATION_ROLES_NAME = "Roles";
    /**
     * Holds the same string as DeployedDataPackage.ASSOCIATION_TABLECOLLECTIONS_NAME; both
     * interfaces name their association "TableCollections".
     */
    public static final String ASSOCIATION_TABLECOLLECTIONS_NAME = "TableCollections";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public String getTableName()
        throws RemoteException;

    public int getTableNameState()
        throws RemoteException;

    public int getTableNameMaxLength()
        throws RemoteException;

    public double getNumRows()
        throws RemoteException;

    public int getNumRowsState()
        throws RemoteException;

    public AssociationList getColumns()
        throws RemoteException, MdException;

    public AssociationList getForeignKeys()
        throws RemoteException, MdException;

    public AssociationList getTablePackages()
        throws RemoteException, MdException;

    /**
     * Single-object form of getTablePackages; unlike the list getters, it has no enforceStates
     * overload.
     */
    public RelationalSchema getTablePackage()
        throws RemoteException, MdException;

    public AssociationList getUniqueKeys()
        throws RemoteException, MdException;

    public AssociationList getRoles()
        throws RemoteException, MdException;

    public AssociationList getTableCollections()
        throws RemoteException, MdException;

    public AssociationList getColumns(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getForeignKeys(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getTablePackages(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getUniqueKeys(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getRoles(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getTableCollections(boolean enforceStates)
        throws RemoteException, MdException;

    public void setTableName(String value)
        throws RemoteException;

    public void setTableName(String value, int newState)
        throws RemoteException;

    public void setTableNameState(int newState)
        throws RemoteException;

    public void setNumRows(double value)
        throws RemoteException;

    public void setNumRows(double value, int newState)
        throws RemoteException;

    /**
     * Takes NumRows as a String instead of a double, with a state-taking overload after it; the
     * interface does not say how the text is read.
     */
    public void setNumRows(String value)
        throws RemoteException;

    public void setNumRows(String value, int newState)
        throws RemoteException;

    public void setNumRowsState(int newState)
        throws RemoteException;

    public void setColumns(AssociationList newAssocs)
        throws RemoteException;

    public void setColumns(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setForeignKeys(AssociationList newAssocs)
        throws RemoteException;

    public void setForeignKeys(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setTablePackages(AssociationList newAssocs)
        throws RemoteException;

    public void setTablePackages(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    /**
     * Replaces the package with one RelationalSchema, whereas setTablePackages takes a whole
     * AssociationList.
     */
    public void setTablePackage(RelationalSchema newAssoc)
        throws RemoteException;

    public void setUniqueKeys(AssociationList newAssocs)
        throws RemoteException;

    public void setUniqueKeys(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setRoles(AssociationList newAssocs)
        throws RemoteException;

    public void setRoles(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setTableCollections(AssociationList newAssocs)
        throws RemoteException;

    public void setTableCollections(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;
}
