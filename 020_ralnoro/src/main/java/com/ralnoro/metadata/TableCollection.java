/*
 * Declares a deprecated DataTable subtype with two list-valued associations, CollectionLocations
 * and Tables. Each is readable as an AssociationList with or without a boolean pReload argument,
 * and replaceable whole with or without an int state.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TableCollection extends DataTable
{
    public static final String ASSOCIATION_COLLECTIONLOCATIONS_NAME = "CollectionLocations";
    public static final String ASSOCIATION_TABLES_NAME = "Tables";
    void initializeRequiredObjects();
    void initializePredObjects();
    AssociationList getCollectionLocations() throws MdException;
    AssociationList getTables() throws MdException;
    AssociationList getCollectionLocations(boolean pReload) throws MdException;
    AssociationList getTables(boolean pReload) throws MdException;
    void setCollectionLocations(AssociationList pNewValue);
    void setCollectionLocations(AssociationList pNewValue, int pNewState);
    void setTables(AssociationList pNewValue);
    void setTables(AssociationList pNewValue, int pNewState);
}
