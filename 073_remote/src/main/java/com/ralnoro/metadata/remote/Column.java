/*
 * Declares the remote view of a column as attributes and associations layered on LogicalColumn.
 * Each attribute has a getter, a state getter, setters taking the value with or without an int
 * state, and a setter for the state alone; text attributes add a MaxLength getter, and numeric
 * ones add setters that take the value as a String. Associations are read as AssociationList, with
 * an overload taking a refresh flag, and written with or without a state; Table is the only one
 * also offered as a single DataTable. Every method declares RemoteException, and association reads
 * also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Column extends LogicalColumn {
  /**
   * Attribute names, each equal to the suffix of its getter and setter;
   * ATTRIBUTE_SASCOLUMNLENGTH_NAME, for example, pairs with getSASColumnLength and
   * setSASColumnLength.
   */
  public static final String ATTRIBUTE_SORTORDER_NAME = "SortOrder";

  public static final String ATTRIBUTE_ISNULLABLE_NAME = "IsNullable";

  public static final String ATTRIBUTE_ISDISCRETE_NAME = "IsDiscrete";

  public static final String ATTRIBUTE_SASCOLUMNLENGTH_NAME = "SASColumnLength";

  public static final String ATTRIBUTE_SUMMARYROLE_NAME = "SummaryRole";

  public static final String ATTRIBUTE_SASCOLUMNTYPE_NAME = "SASColumnType";

  public static final String ATTRIBUTE_SASCOLUMNNAME_NAME = "SASColumnName";

  public static final String ATTRIBUTE_SASEXTENDEDCOLUMNTYPE_NAME = "SASExtendedColumnType";

  public static final String ATTRIBUTE_SASATTRIBUTE_NAME = "SASAttribute";

  public static final String ATTRIBUTE_SASPRECISION_NAME = "SASPrecision";

  public static final String ATTRIBUTE_SASSCALE_NAME = "SASScale";

  public static final String ATTRIBUTE_SASEXTENDEDLENGTH_NAME = "SASExtendedLength";

  public static final String ATTRIBUTE_BEGINPOSITION_NAME = "BeginPosition";

  public static final String ATTRIBUTE_ENDPOSITION_NAME = "EndPosition";

  /**
   * Association names, each matching its list accessors except Table, whose list accessors are
   * getTables and setTables while the singular spelling is used by getTable and setTable.
   */
  public static final String ASSOCIATION_KEYS_NAME = "Keys";

  public static final String ASSOCIATION_XPATHS_NAME = "XPaths";

  public static final String ASSOCIATION_ANALYTICCOLUMNS_NAME = "AnalyticColumns";

  public static final String ASSOCIATION_DISPLAYFORKEYS_NAME = "DisplayForKeys";

  public static final String ASSOCIATION_FOREIGNKEYASSOCIATIONS_NAME = "ForeignKeyAssociations";

  public static final String ASSOCIATION_INDEXES_NAME = "Indexes";

  public static final String ASSOCIATION_QUERYCLAUSES_NAME = "QueryClauses";

  public static final String ASSOCIATION_TABLE_NAME = "Table";

  public static final String ASSOCIATION_UNIQUEKEYASSOCIATIONS_NAME = "UniqueKeyAssociations";

  /**
   * Both initialize methods take no arguments and return nothing, so any effect they have is on
   * the object's own state; ColumnRange declares the same pair again.
   */
  public void initializeRequiredObjects() throws RemoteException;

  public void initializePredObjects() throws RemoteException;

  /**
   * SortOrder is a String, so it comes with a state getter and a MaxLength getter; a caller can
   * compare a candidate's length with getSortOrderMaxLength before setting it.
   */
  public String getSortOrder() throws RemoteException;

  public int getSortOrderState() throws RemoteException;

  public int getSortOrderMaxLength() throws RemoteException;

  /**
   * IsNullable and IsDiscrete are typed int, not boolean, so they are read and written as
   * integers, and the signatures put no bound on the values.
   */
  public int getIsNullable() throws RemoteException;

  public int getIsNullableState() throws RemoteException;

  public int getIsDiscrete() throws RemoteException;

  public int getIsDiscreteState() throws RemoteException;

  /**
   * SASColumnLength is an int, while SASPrecision, SASScale and SASExtendedLength are double, so a
   * caller copying a value between them has to convert it.
   */
  public int getSASColumnLength() throws RemoteException;

  public int getSASColumnLengthState() throws RemoteException;

  /**
   * The five String attributes from SummaryRole to SASAttribute share one pattern of value, state
   * and MaxLength, and they have no String-overload setters because the value is already text.
   */
  public String getSummaryRole() throws RemoteException;

  public int getSummaryRoleState() throws RemoteException;

  public int getSummaryRoleMaxLength() throws RemoteException;

  public String getSASColumnType() throws RemoteException;

  public int getSASColumnTypeState() throws RemoteException;

  public int getSASColumnTypeMaxLength() throws RemoteException;

  public String getSASColumnName() throws RemoteException;

  public int getSASColumnNameState() throws RemoteException;

  public int getSASColumnNameMaxLength() throws RemoteException;

  public String getSASExtendedColumnType() throws RemoteException;

  public int getSASExtendedColumnTypeState() throws RemoteException;

  public int getSASExtendedColumnTypeMaxLength() throws RemoteException;

  public String getSASAttribute() throws RemoteException;

  public int getSASAttributeState() throws RemoteException;

  public int getSASAttributeMaxLength() throws RemoteException;

  /**
   * A double-valued attribute with no MaxLength getter; its setters accept either a double or a
   * String.
   */
  public double getSASPrecision() throws RemoteException;

  public int getSASPrecisionState() throws RemoteException;

  public double getSASScale() throws RemoteException;

  public int getSASScaleState() throws RemoteException;

  public double getSASExtendedLength() throws RemoteException;

  public int getSASExtendedLengthState() throws RemoteException;

  /**
   * BeginPosition and EndPosition are separate int attributes, each with its own state, and
   * nothing in these signatures links one to the other.
   */
  public int getBeginPosition() throws RemoteException;

  public int getBeginPositionState() throws RemoteException;

  public int getEndPosition() throws RemoteException;

  public int getEndPositionState() throws RemoteException;

  /**
   * Association reads declare MdException in addition to RemoteException, so callers handle two
   * checked exceptions on the getters but only RemoteException on the setters.
   */
  public AssociationList getKeys() throws RemoteException, MdException;

  public AssociationList getXPaths() throws RemoteException, MdException;

  public AssociationList getAnalyticColumns() throws RemoteException,
      MdException;

  public AssociationList getDisplayForKeys() throws RemoteException, MdException;

  public AssociationList getForeignKeyAssociations()
      throws RemoteException, MdException;

  public AssociationList getIndexes() throws RemoteException, MdException;

  public AssociationList getQueryClauses() throws RemoteException, MdException;

  /**
   * Table is the only association of Column offered in two shapes: this list form and the typed
   * DataTable returned by getTable.
   */
  public AssociationList getTables() throws RemoteException, MdException;

  /**
   * Returns the Table association as a single DataTable; there is no refresh overload for it.
   */
  public DataTable getTable() throws RemoteException, MdException;

  public AssociationList getUniqueKeyAssociations()
      throws RemoteException, MdException;

  /**
   * Each association getter has an overload taking a boolean named refresh, which declares the
   * same exceptions and returns the same type as the form without it.
   */
  public AssociationList getKeys(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getXPaths(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getAnalyticColumns(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getDisplayForKeys(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getForeignKeyAssociations(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getIndexes(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getQueryClauses(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getTables(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getUniqueKeyAssociations(boolean refresh)
      throws RemoteException, MdException;

  /**
   * The one-argument setter passes no state, while the two-argument form takes the value and the
   * state together in a single call.
   */
  public void setSortOrder(String sortOrder) throws RemoteException;

  public void setSortOrder(String sortOrder, int state)
      throws RemoteException;

  /**
   * Changes only the state of SortOrder, without passing a value.
   */
  public void setSortOrderState(int state) throws RemoteException;

  public void setIsNullable(int isNullable) throws RemoteException;

  public void setIsNullable(int isNullable, int state)
      throws RemoteException;

  /**
   * String overload of the int setter. It declares only RemoteException, so if text that is not a
   * number is rejected, that can happen only through an unchecked exception.
   */
  public void setIsNullable(String isNullable) throws RemoteException;

  public void setIsNullable(String isNullable, int state)
      throws RemoteException;

  public void setIsNullableState(int state) throws RemoteException;

  /**
   * IsDiscrete has the same four setter shapes as IsNullable: an int or a String, each with or
   * without a state.
   */
  public void setIsDiscrete(int isDiscrete) throws RemoteException;

  public void setIsDiscrete(int isDiscrete, int state) throws RemoteException;

  public void setIsDiscrete(String isDiscrete) throws RemoteException;

  public void setIsDiscrete(String isDiscrete, int state)
      throws RemoteException;

  public void setIsDiscreteState(int state) throws RemoteException;

  public void setSASColumnLength(int sASColumnLength) throws RemoteException;

  public void setSASColumnLength(int sASColumnLength, int state)
      throws RemoteException;

  public void setSASColumnLength(String sASColumnLength)
      throws RemoteException;

  public void setSASColumnLength(String sASColumnLength, int state)
      throws RemoteException;

  public void setSASColumnLengthState(int state) throws RemoteException;

  public void setSummaryRole(String summaryRole) throws RemoteException;

  public void setSummaryRole(String summaryRole, int state)
      throws RemoteException;

  public void setSummaryRoleState(int state) throws RemoteException;

  public void setSASColumnType(String sASColumnType)
      throws RemoteException;

  public void setSASColumnType(String sASColumnType, int state)
      throws RemoteException;

  public void setSASColumnTypeState(int state) throws RemoteException;

  public void setSASColumnName(String sASColumnName)
      throws RemoteException;

  public void setSASColumnName(String sASColumnName, int state)
      throws RemoteException;

  public void setSASColumnNameState(int state) throws RemoteException;

  public void setSASExtendedColumnType(String sASExtendedColumnType)
      throws RemoteException;

  public void setSASExtendedColumnType(String sASExtendedColumnType, int state)
      throws RemoteException;

  public void setSASExtendedColumnTypeState(int state) throws RemoteException;

  public void setSASAttribute(String sASAttribute) throws RemoteException;

  public void setSASAttribute(String sASAttribute, int state)
      throws RemoteException;

  public void setSASAttributeState(int state) throws RemoteException;

  public void setSASPrecision(double sASPrecision) throws RemoteException;

  public void setSASPrecision(double sASPrecision, int state)
      throws RemoteException;

  /**
   * String overload of the double setter; like the int overloads, it declares only
   * RemoteException.
   */
  public void setSASPrecision(String sASPrecision) throws RemoteException;

  public void setSASPrecision(String sASPrecision, int state)
      throws RemoteException;

  public void setSASPrecisionState(int state) throws RemoteException;

  public void setSASScale(double sASScale) throws RemoteException;

  public void setSASScale(double sASScale, int state) throws RemoteException;

  public void setSASScale(String sASScale) throws RemoteException;

  public void setSASScale(String sASScale, int state) throws RemoteException;

  public void setSASScaleState(int state) throws RemoteException;

  public void setSASExtendedLength(double sASExtendedLength)
      throws RemoteException;

  public void setSASExtendedLength(double sASExtendedLength, int state)
      throws RemoteException;

  public void setSASExtendedLength(String sASExtendedLength)
      throws RemoteException;

  public void setSASExtendedLength(String sASExtendedLength, int state)
      throws RemoteException;

  public void setSASExtendedLengthState(int state) throws RemoteException;

  /**
   * Position setters come in the same four shapes as the other numeric attributes: an int or a
   * String, each with or without a state.
   */
  public void setBeginPosition(int beginPosition) throws RemoteException;

  public void setBeginPosition(int beginPosition, int state)
      throws RemoteException;

  public void setBeginPosition(String beginPosition) throws RemoteException;

  public void setBeginPosition(String beginPosition, int state)
      throws RemoteException;

  public void setBeginPositionState(int state) throws RemoteException;

  public void setEndPosition(int endPosition) throws RemoteException;

  public void setEndPosition(int endPosition, int state)
      throws RemoteException;

  public void setEndPosition(String endPosition) throws RemoteException;

  public void setEndPosition(String endPosition, int state)
      throws RemoteException;

  public void setEndPositionState(int state) throws RemoteException;

  /**
   * Association setters declare only RemoteException, unlike their getters, and each takes an
   * AssociationList with an optional int state.
   */
  public void setKeys(AssociationList keys) throws RemoteException;

  public void setKeys(AssociationList keys, int state) throws RemoteException;

  public void setXPaths(AssociationList xPaths) throws RemoteException;

  public void setXPaths(AssociationList xPaths, int state)
      throws RemoteException;

  public void setAnalyticColumns(AssociationList analyticColumns)
      throws RemoteException;

  public void setAnalyticColumns(AssociationList analyticColumns, int state)
      throws RemoteException;

  public void setDisplayForKeys(AssociationList displayForKeys)
      throws RemoteException;

  public void setDisplayForKeys(AssociationList displayForKeys, int state)
      throws RemoteException;

  public void setForeignKeyAssociations(AssociationList foreignKeyAssociations)
      throws RemoteException;

  public void setForeignKeyAssociations(AssociationList foreignKeyAssociations,
      int state) throws RemoteException;

  public void setIndexes(AssociationList indexes) throws RemoteException;

  public void setIndexes(AssociationList indexes, int state)
      throws RemoteException;

  public void setQueryClauses(AssociationList queryClauses)
      throws RemoteException;

  public void setQueryClauses(AssociationList queryClauses, int state)
      throws RemoteException;

  public void setTables(AssociationList tables) throws RemoteException;

  public void setTables(AssociationList tables, int state)
      throws RemoteException;

  /**
   * Typed setter for the Table association; it takes a DataTable and, unlike setTables, has no
   * variant with a state.
   */
  public void setTable(DataTable table) throws RemoteException;

  public void setUniqueKeyAssociations(AssociationList uniqueKeyAssociations)
      throws RemoteException;

  /**
   * UniqueKeyAssociations, like ForeignKeyAssociations, can be reached only as a list, with no
   * typed single-object getter or setter for either.
   */
  public void setUniqueKeyAssociations(
      AssociationList uniqueKeyAssociations, int state) throws RemoteException;
}
