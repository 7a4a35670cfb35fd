/*
 * Declares the contract for a unique key, an extension of Key, carrying an int IsPrimary flag with
 * a state getter and both int and String setters, plus ForeignKeys and Table associations read as
 * AssociationList getters with refresh-flag overloads.
 */
package com.ralnoro.metadata;

/**
 * UniqueKey metadata model
 */
@Deprecated
public interface UniqueKey extends Key {
  String ATTRIBUTE_ISPRIMARY_NAME = "IsPrimary";
  String ASSOCIATION_FOREIGNKEYS_NAME = "ForeignKeys";
  String ASSOCIATION_TABLE_NAME = "Table";

  void initializeRequiredObjects();

  void initializePredObjects();

  /**
   * Flag indicating whether the unique key is a primary key
   */
  int getIsPrimary();
  int getIsPrimaryState();

  AssociationList getForeignKeys() throws MdException;

  AssociationList getTables() throws MdException;

  /**
   * Single-object form of the Table association, returning a DataTable; getTables returns the same
   * association as a list.
   */
  DataTable getTable() throws MdException;

  AssociationList getForeignKeys(boolean refresh) throws MdException;

  AssociationList getTables(boolean refresh) throws MdException;

  void setIsPrimary(int value);
  void setIsPrimary(int value, int mode);
  void setIsPrimary(String value);
  void setIsPrimary(String value, int mode);
  void setIsPrimaryState(int state);

  void setForeignKeys(AssociationList foreignKeys);

  void setForeignKeys(AssociationList foreignKeys, int mode);

  void setTables(AssociationList tables);

  void setTables(AssociationList tables, int mode);

  void setTable(DataTable table);
}
