package com.ralnoro.metadata;

/** Relational Database Schema Architecture.
 * A container for a group of tables in a relational database.
 * This object is a structured point of access to a group of tables 
 * in a relational database.
 */
@Deprecated
public interface DatabaseSchema extends RelationalSchema {

  /**
   * SchemaName is the only attribute added on top of RelationalSchema.
   */
  public final static String ATTRIBUTE_SCHEMANAME_NAME = "SchemaName";

  void initializeRequiredObjects();
  void initializePredObjects();

  String getSchemaName();
  int getSchemaNameState();
  /**
   * Stored schema names are expected to fit within this maximum length.
   */
  int getSchemaNameMaxLength();

  void setSchemaName(String value);
  void setSchemaName(String value, int newState);
  void setSchemaNameState(int newState);

}
