/*
 * Declares a deprecated Classifier subtype for a data table with a string TableName, a numeric
 * NumRows, and six list associations, such as Columns, ForeignKeys and UniqueKeys. TablePackage is
 * the only association that can also be read as one object, a RelationalSchema. DataSourceName and
 * DatabaseSchema both extend RelationalSchema.
 */
package com.ralnoro.metadata;

/** Data Table Definition.
 */
@Deprecated
public interface DataTable extends Classifier {

  public final static String ATTRIBUTE_TABLENAME_NAME = "TableName";
  public final static String ATTRIBUTE_NUMROWS_NAME = "NumRows";
  public final static String ASSOCIATION_COLUMNS_NAME = "Columns";
  public final static String ASSOCIATION_FOREIGNKEYS_NAME = "ForeignKeys";
  public final static String ASSOCIATION_TABLEPACKAGE_NAME = "TablePackage";
  public final static String ASSOCIATION_UNIQUEKEYS_NAME = "UniqueKeys";
  public final static String ASSOCIATION_ROLES_NAME = "Roles";
  /**
   * DeployedDataPackage declares its own TableCollections constant; the two are separate fields
   * holding the same string value.
   */
  public final static String ASSOCIATION_TABLECOLLECTIONS_NAME = "TableCollections";

  void initializeRequiredObjects();
  void initializePredObjects();

  String getTableName();
  int getTableNameState();
  int getTableNameMaxLength();

  /**
   * NumRows is a double and, unlike TableName, has no maximum-length getter; only string
   * attributes declare one.
   */
  double getNumRows();
  int getNumRowsState();

  AssociationList getColumns() throws MdException;
  AssociationList getForeignKeys() throws MdException;
  AssociationList getTablePackages() throws MdException;
  /**
   * This is the one typed single-object getter here; every other association is read only through
   * an AssociationList.
   */
  RelationalSchema getTablePackage() throws MdException;
  AssociationList getUniqueKeys() throws MdException;
  AssociationList getRoles() throws MdException;
  AssociationList getTableCollections() throws MdException;

  AssociationList getColumns(boolean getAll) throws MdException;
  AssociationList getForeignKeys(boolean getAll) throws MdException;
  AssociationList getTablePackages(boolean getAll) throws MdException;
  AssociationList getUniqueKeys(boolean getAll) throws MdException;
  AssociationList getRoles(boolean getAll) throws MdException;
  AssociationList getTableCollections(boolean getAll) throws MdException;

  void setTableName(String value);
  void setTableName(String value, int newState);
  void setTableNameState(int newState);

  /**
   * The double overloads take the number directly; the String overloads take its text form, and
   * how that text is parsed or rejected is left to the implementation.
   */
  void setNumRows(double value);
  void setNumRows(double value, int newState);
  void setNumRows(String value);
  void setNumRows(String value, int newState);
  void setNumRowsState(int newState);

  void setColumns(AssociationList newList);
  void setColumns(AssociationList newList, int newState);

  void setForeignKeys(AssociationList newList);
  void setForeignKeys(AssociationList newList, int newState);

  void setTablePackages(AssociationList newList);
  void setTablePackages(AssociationList newList, int newState);
  void setTablePackage(RelationalSchema newAssoc);

  void setUniqueKeys(AssociationList newList);
  void setUniqueKeys(AssociationList newList, int newState);

  void setRoles(AssociationList newList);
  void setRoles(AssociationList newList, int newState);

  void setTableCollections(AssociationList newList);
  void setTableCollections(AssociationList newList, int newState);

}
