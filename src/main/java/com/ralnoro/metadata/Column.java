/*
 * Declares the local accessors of a column metadata object, with no remote calls. Each attribute
 * has a value getter, a state getter and setters, with and without an explicit state. Each
 * association has a list getter, a getter taking fGoToServer, and list setters, with and without a
 * state. String attributes also expose a maximum length, and numeric ones accept their value
 * either typed or as a String. Only the association getters declare MdException, so all other
 * members fail only with unchecked exceptions.
 */
package com.ralnoro.metadata;

/**
 * The Column interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.ColumnImpl.
 */
@Deprecated
public interface Column extends LogicalColumn {
    /**
     * Neither initializer declares MdException, unlike the association getters, so callers need no
     * checked handler for them.
     */
    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * String attributes such as SortOrder come with both a State and a MaxLength getter; the
     * numeric attributes below, such as IsNullable, have a State getter but no MaxLength.
     */
    public String getSortOrder();

    public int getSortOrderState();

    public int getSortOrderMaxLength();

    /**
     * IsNullable and IsDiscrete are int-valued rather than boolean, and their setters accept
     * either an int or a String form.
     */
    public int getIsNullable();

    public int getIsNullableState();

    public int getIsDiscrete();

    public int getIsDiscreteState();

    public int getSASColumnLength();

    public int getSASColumnLengthState();

    public String getSummaryRole();

    public int getSummaryRoleState();

    public int getSummaryRoleMaxLength();

    public String getSASColumnType();

    public int getSASColumnTypeState();

    public int getSASColumnTypeMaxLength();

    public String getSASColumnName();

    public int getSASColumnNameState();

    public int getSASColumnNameMaxLength();

    public String getSASExtendedColumnType();

    public int getSASExtendedColumnTypeState();

    public int getSASExtendedColumnTypeMaxLength();

    public String getSASAttribute();

    public int getSASAttributeState();

    public int getSASAttributeMaxLength();

    /**
     * SASPrecision, SASScale and SASExtendedLength are doubles, while SASColumnLength and the two
     * positions are ints.
     */
    public double getSASPrecision();

    public int getSASPrecisionState();

    public double getSASScale();

    public int getSASScaleState();

    public double getSASExtendedLength();

    public int getSASExtendedLengthState();

    public int getBeginPosition();

    public int getBeginPositionState();

    public int getEndPosition();

    public int getEndPositionState();

    public void setSortOrder(String inSortOrder);

    /**
     * Every value setter has a twin that also takes a state. A separate setXState call changes the
     * state alone and leaves the value as it is.
     */
    public void setSortOrder(String inSortOrder, int state);

    public void setSortOrderState(int state);

    public void setIsNullable(int inIsNullable);

    public void setIsNullable(int inIsNullable, int state);

    /**
     * String overloads of numeric setters sit beside the typed ones; how the text becomes a number
     * is up to the implementing class.
     */
    public void setIsNullable(String inIsNullable);

    public void setIsNullable(String inIsNullable, int state);

    public void setIsNullableState(int state);

    public void setIsDiscrete(int inIsDiscrete);

    public void setIsDiscrete(int inIsDiscrete, int state);

    public void setIsDiscrete(String inIsDiscrete);

    public void setIsDiscrete(String inIsDiscrete, int state);

    public void setIsDiscreteState(int state);

    public void setSASColumnLength(int inSASColumnLength);

    public void setSASColumnLength(int inSASColumnLength, int state);

    public void setSASColumnLength(String inSASColumnLength);

    public void setSASColumnLength(String inSASColumnLength, int state);

    public void setSASColumnLengthState(int state);

    public void setSummaryRole(String inSummaryRole);

    public void setSummaryRole(String inSummaryRole, int state);

    public void setSummaryRoleState(int state);

    public void setSASColumnType(String inSASColumnType);

    public void setSASColumnType(String inSASColumnType, int state);

    public void setSASColumnTypeState(int state);

    public void setSASColumnName(String inSASColumnName);

    public void setSASColumnName(String inSASColumnName, int state);

    public void setSASColumnNameState(int state);

    public void setSASExtendedColumnType(String inSASExtendedColumnType);

    public void setSASExtendedColumnType(String inSASExtendedColumnType, int state);

    public void setSASExtendedColumnTypeState(int state);

    public void setSASAttribute(String inSASAttribute);

    public void setSASAttribute(String inSASAttribute, int state);

    public void setSASAttributeState(int state);

    public void setSASPrecision(double inSASPrecision);

    public void setSASPrecision(double inSASPrecision, int state);

    public void setSASPrecision(String inSASPrecision);

    public void setSASPrecision(String inSASPrecision, int state);

    public void setSASPrecisionState(int state);

    public void setSASScale(double inSASScale);

    public void setSASScale(double inSASScale, int state);

    public void setSASScale(String inSASScale);

    public void setSASScale(String inSASScale, int state);

    public void setSASScaleState(int state);

    public void setSASExtendedLength(double inSASExtendedLength);

    public void setSASExtendedLength(double inSASExtendedLength, int state);

    public void setSASExtendedLength(String inSASExtendedLength);

    public void setSASExtendedLength(String inSASExtendedLength, int state);

    public void setSASExtendedLengthState(int state);

    public void setBeginPosition(int inBeginPosition);

    public void setBeginPosition(int inBeginPosition, int state);

    public void setBeginPosition(String inBeginPosition);

    public void setBeginPosition(String inBeginPosition, int state);

    public void setBeginPositionState(int state);

    public void setEndPosition(int inEndPosition);

    public void setEndPosition(int inEndPosition, int state);

    public void setEndPosition(String inEndPosition);

    public void setEndPosition(String inEndPosition, int state);

    public void setEndPositionState(int state);

    /**
     * The no-argument association getters and their fGoToServer twins return the same
     * AssociationList type and are the only members here that declare MdException.
     */
    public AssociationList getKeys() throws MdException;

    public AssociationList getXPaths() throws MdException;

    public AssociationList getAnalyticColumns() throws MdException;

    public AssociationList getDisplayForKeys() throws MdException;

    public AssociationList getForeignKeyAssociations() throws MdException;

    public AssociationList getIndexes() throws MdException;

    public AssociationList getQueryClauses() throws MdException;

    public AssociationList getTables() throws MdException;

    /**
     * getTable returns one DataTable where getTables returns a list. It has no fGoToServer
     * overload, yet it still declares MdException.
     */
    public DataTable getTable() throws MdException;

    public AssociationList getUniqueKeyAssociations() throws MdException;

    public AssociationList getKeys(boolean fGoToServer) throws MdException;

    public AssociationList getXPaths(boolean fGoToServer) throws MdException;

    public AssociationList getAnalyticColumns(boolean fGoToServer) throws MdException;

    public AssociationList getDisplayForKeys(boolean fGoToServer) throws MdException;

    public AssociationList getForeignKeyAssociations(boolean fGoToServer) throws MdException;

    public AssociationList getIndexes(boolean fGoToServer) throws MdException;

    public AssociationList getQueryClauses(boolean fGoToServer) throws MdException;

    public AssociationList getTables(boolean fGoToServer) throws MdException;

    public AssociationList getUniqueKeyAssociations(boolean fGoToServer) throws MdException;

    /**
     * The list setters declare no exception, so a failure while setting a list can surface only as
     * an unchecked exception.
     */
    public void setKeys(AssociationList list);

    public void setKeys(AssociationList list, int state);

    public void setXPaths(AssociationList list);

    public void setXPaths(AssociationList list, int state);

    public void setAnalyticColumns(AssociationList list);

    public void setAnalyticColumns(AssociationList list, int state);

    public void setDisplayForKeys(AssociationList list);

    public void setDisplayForKeys(AssociationList list, int state);

    public void setForeignKeyAssociations(AssociationList list);

    public void setForeignKeyAssociations(AssociationList list, int state);

    public void setIndexes(AssociationList list);

    public void setIndexes(AssociationList list, int state);

    public void setQueryClauses(AssociationList list);

    public void setQueryClauses(AssociationList list, int state);

    public void setTables(AssociationList list);

    public void setTables(AssociationList list, int state);

    /**
     * setTable takes a single DataTable and, unlike the list setters, has no overload with a
     * state.
     */
    public void setTable(DataTable inObject);

    public void setUniqueKeyAssociations(AssociationList list);

    public void setUniqueKeyAssociations(AssociationList list, int state);
}
