/*
 * Declares a table-listing collection component with getter and setter pairs for a catalog, a
 * schema pattern, a table name pattern and an array of types, plus resubmitQuery, which takes no
 * arguments.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;

public abstract interface TableListInterface extends StaticOrderedCollectionInterface, ComponentInterface
{
  /**
   * Same value as the catalog "none" that the TableList proxies register.
   */
  public static final String contextClasspath = "none";

  public abstract void setCatalog(String catalog);

  public abstract String getCatalog();

  public abstract void setSchemaPattern(String schemaPattern);

  public abstract String getSchemaPattern();

  public abstract void setTableNamePattern(String tableNamePattern);

  public abstract String getTableNamePattern();

  public abstract void setTypes(String[] types);

  public abstract String[] getTypes();

  public abstract void resubmitQuery();
}
