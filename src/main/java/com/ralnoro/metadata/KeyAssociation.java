/*
 * Declares the deprecated KeyAssociation contract, a SecondaryType with no attributes of its own
 * that links a foreign key column, a unique key column and an owning ForeignKey. Each of the three
 * associations has a list getter, a single-object getter typed Column or ForeignKey, a boolean
 * overload, and list and single-object setters.
 */
package com.ralnoro.metadata;

/**
 * The KeyAssociation interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.KeyAssociationImpl.
 */
@Deprecated
public interface KeyAssociation extends SecondaryType {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getForeignKeyColumns() throws MdException;

    public Column getForeignKeyColumn() throws MdException;

    public AssociationList getUniqueKeyColumns() throws MdException;

    public Column getUniqueKeyColumn() throws MdException;

    public AssociationList getOwningForeignKeys() throws MdException;

    public ForeignKey getOwningForeignKey() throws MdException;

    /**
     * The boolean overloads return only lists. A caller that needs one Column together with the
     * boolean argument must read the entry from the returned list.
     */
    public AssociationList getForeignKeyColumns(boolean fGoToServer) throws MdException;

    public AssociationList getUniqueKeyColumns(boolean fGoToServer) throws MdException;

    public AssociationList getOwningForeignKeys(boolean fGoToServer) throws MdException;

    public void setForeignKeyColumns(AssociationList list);

    public void setForeignKeyColumns(AssociationList list, int state);

    public void setForeignKeyColumn(Column inObject);

    public void setUniqueKeyColumns(AssociationList list);

    public void setUniqueKeyColumns(AssociationList list, int state);

    public void setUniqueKeyColumn(Column inObject);

    public void setOwningForeignKeys(AssociationList list);

    public void setOwningForeignKeys(AssociationList list, int state);

    public void setOwningForeignKey(ForeignKey inObject);
}
