/*
 * Extends JDBC Statement with table operations addressed by a libref and a table name. It can
 * create a table from Column definitions, read one whole or by where clause, column list and
 * options, and delete one whole or by where clause.
 */
package com.ralnoro.rio;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public interface RIOStatementInterface extends Statement   {
  
  
  public void createTable(String libref, String tableName, Column[] columns, String options) throws RIOException;
  
  
  public ResultSet getTable(String libref, String tableName) throws SQLException;
  
  
  public ResultSet getTable(String libref, String tableName, String where, String[] columns, String options) throws SQLException;
  
  
  public void deleteTable(String libref, String tableName) throws RIOException;
  
  
  public void deleteTable(String libref, String tableName, String where, String options) throws RIOException;
}
