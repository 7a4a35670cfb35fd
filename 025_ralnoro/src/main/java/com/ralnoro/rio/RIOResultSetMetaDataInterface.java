/*
 * Extends JDBC result-set metadata with the format and informat attached to each column. For each
 * of them it reports a name, length, width and decimal count. Every property comes in two forms: a
 * getter for one column, selected by an index, and a plural getter returning an array for all
 * columns. All of these report failure through RIOException rather than SQLException.
 */
package com.ralnoro.rio;

import java.sql.ResultSetMetaData;

public interface RIOResultSetMetaDataInterface extends ResultSetMetaData   {
  
  
  public String getColumnFormatName(int column) throws RIOException;
  
  
  public String[] getColumnFormatNames() throws RIOException;
  
  
  public int getColumnFormatLength(int column) throws RIOException;
  
  
  public int[] getColumnFormatLengths() throws RIOException;
  
  
  public int getColumnFormatWidth(int column) throws RIOException;
  
  
  public int[] getColumnFormatWidths() throws RIOException;
  
  
  public int getColumnFormatDecimal(int column) throws RIOException;
  
  
  public int[] getColumnFormatDecimals() throws RIOException;
  
  
  /**
   * The informat getters mirror the format getters one for one, giving the same four properties
   * for the column's informat.
   */
  public String getColumnInformatName(int column) throws RIOException;
  
  
  public String[] getColumnInformatNames() throws RIOException;
  
  
  public int getColumnInformatLength(int column) throws RIOException;
  
  
  public int[] getColumnInformatLengths() throws RIOException;
  
  
  public int getColumnInformatWidth(int column) throws RIOException;
  
  
  public int[] getColumnInformatWidths() throws RIOException;
  
  
  public int getColumnInformatDecimal(int column) throws RIOException;
  
  
  public int[] getColumnInformatDecimals() throws RIOException;
}
