/*
 * Declares a deprecated RelationalSchema subtype that adds two string attributes, LogicalName and
 * Driver, plus four associations. Because it extends RelationalSchema, an instance can be what
 * DataTable.getTablePackage returns. Association getters declare MdException, and setters declare
 * none.
 */
package com.ralnoro.metadata;

/** <p>DataSourceName</p>
 * <p>Specialized Relational Schema that acts as a container for dynamic information required
 * to access an external source of data.</p>
 */
@Deprecated
public interface DataSourceName extends RelationalSchema {

  public final static String ATTRIBUTE_LOGICALNAME_NAME = "LogicalName";
  public final static String ATTRIBUTE_DRIVER_NAME = "Driver";
  /**
   * ChildDataSources and ParentDataSources are both plain lists with separate getters and setters;
   * nothing in this interface links their contents.
   */
  public final static String ASSOCIATION_CHILDDATASOURCES_NAME = "ChildDataSources";
  public final static String ASSOCIATION_DATASOURCECONNECTION_NAME = "DataSourceConnection";
  public final static String ASSOCIATION_DEFAULTLOGIN_NAME = "DefaultLogin";
  public final static String ASSOCIATION_PARENTDATASOURCES_NAME = "ParentDataSources";

  void initializeRequiredObjects();
  void initializePredObjects();

  String getLogicalName();
  int getLogicalNameState();
  int getLogicalNameMaxLength();

  String getDriver();
  int getDriverState();
  int getDriverMaxLength();

  AssociationList getChildDataSources() throws MdException;
  AssociationList getDataSourceConnections() throws MdException;
  /**
   * DataSourceConnection and DefaultLogin are the single-valued associations: each has a list
   * getter and a typed getter returning Connection or Login.
   */
  Connection getDataSourceConnection() throws MdException;
  AssociationList getDefaultLogins() throws MdException;
  Login getDefaultLogin() throws MdException;
  AssociationList getParentDataSources() throws MdException;

  AssociationList getChildDataSources(boolean getAll) throws MdException;
  AssociationList getDataSourceConnections(boolean getAll) throws MdException;
  AssociationList getDefaultLogins(boolean getAll) throws MdException;
  AssociationList getParentDataSources(boolean getAll) throws MdException;

  /**
   * Each string attribute has a value, a state and a maximum length, and can be set by value, by
   * value and state together, or by state alone.
   */
  void setLogicalName(String value);
  void setLogicalName(String value, int newState);
  void setLogicalNameState(int newState);

  void setDriver(String value);
  void setDriver(String value, int newState);
  void setDriverState(int newState);

  void setChildDataSources(AssociationList newList);
  void setChildDataSources(AssociationList newList, int newState);

  void setDataSourceConnections(AssociationList newList);
  void setDataSourceConnections(AssociationList newList, int newState);
  void setDataSourceConnection(Connection newAssoc);

  void setDefaultLogins(AssociationList newList);
  void setDefaultLogins(AssociationList newList, int newState);
  void setDefaultLogin(Login newAssoc);

  void setParentDataSources(AssociationList newList);
  void setParentDataSources(AssociationList newList, int newState);

}
