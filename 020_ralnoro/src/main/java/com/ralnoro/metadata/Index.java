/*
 * Declares the deprecated contract for an index on a physical table: three int attributes
 * (IsClustered, IsUnique and IsNoMiss), one IndexName string, and two associations, Columns and
 * OwningPhysicalTable. The int attributes can be set from an int or a String, with or without a
 * state, and only IndexName reports a max length.
 */
package com.ralnoro.metadata;

/**
 * An index optimizes the retrieval of rows in a table.
 */
@Deprecated
public interface Index extends PrimaryType {
    public static final String ATTRIBUTE_ISCLUSTERED_NAME = "IsClustered";
    public static final String ATTRIBUTE_ISUNIQUE_NAME = "IsUnique";
    public static final String ATTRIBUTE_INDEXNAME_NAME = "IndexName";
    public static final String ATTRIBUTE_ISNOMISS_NAME = "IsNoMiss";
    public static final String ASSOCIATION_COLUMNS_NAME = "Columns";
    public static final String ASSOCIATION_OWNINGPHYSICALTABLE_NAME = "OwningPhysicalTable";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * Returned as an int rather than a boolean, as are IsUnique and IsNoMiss.
     */
    public int getIsClustered();

    public int getIsClusteredState();

    public int getIsUnique();

    public int getIsUniqueState();

    public String getIndexName();

    public int getIndexNameState();

    public int getIndexNameMaxLength();

    public int getIsNoMiss();

    public int getIsNoMissState();

    public AssociationList getColumns() throws MdException;

    public AssociationList getOwningPhysicalTables() throws MdException;

    /**
     * Single-object form typed as PhysicalTable; Columns has only the list form.
     */
    public PhysicalTable getOwningPhysicalTable() throws MdException;

    public AssociationList getColumns(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getOwningPhysicalTables(boolean bForceRetrieve)
            throws MdException;

    public void setIsClustered(int aIsClustered);

    public void setIsClustered(int aIsClustered, int state);

    /**
     * String overload for an int attribute; getIsClustered still returns an int, so the text form
     * is an input only.
     */
    public void setIsClustered(String aIsClustered);

    public void setIsClustered(String aIsClustered, int state);

    public void setIsClusteredState(int state);

    public void setIsUnique(int aIsUnique);

    public void setIsUnique(int aIsUnique, int state);

    public void setIsUnique(String aIsUnique);

    public void setIsUnique(String aIsUnique, int state);

    public void setIsUniqueState(int state);

    public void setIndexName(String aIndexName);

    public void setIndexName(String aIndexName, int state);

    public void setIndexNameState(int state);

    public void setIsNoMiss(int aIsNoMiss);

    public void setIsNoMiss(int aIsNoMiss, int state);

    public void setIsNoMiss(String aIsNoMiss);

    public void setIsNoMiss(String aIsNoMiss, int state);

    /**
     * State-only setter; each of the four attributes has one.
     */
    public void setIsNoMissState(int state);

    public void setColumns(AssociationList aColumns);

    public void setColumns(AssociationList aColumns, int state);

    public void setOwningPhysicalTables(AssociationList aOwningPhysicalTables);

    public void setOwningPhysicalTables(AssociationList aOwningPhysicalTables,
            int state);

    /**
     * Takes one PhysicalTable, without the state argument that the list setter offers.
     */
    public void setOwningPhysicalTable(PhysicalTable aOwningPhysicalTable);
}
