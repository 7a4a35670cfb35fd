package com.ralnoro.solutions.cache;

import com.ralnoro.metadata.remote.Column;

import java.io.IOException;
import java.io.Serializable;

/**
 * This class encapsulates a subset of metadata information on a physical table
 * column. This object is accessible via the <i>OMRTableMetaData</i> object.
 * 
 */
public class OMRColumnMetaData implements Serializable {
  /**
   * Fields are package-private and set only by the constructor.
   */
  String name;
  String sasType;
  String sasFormat;
  String sasInformat;
  boolean isPK;

  /**
   * The metadata Name is preferred; an empty or null Name falls back to the physical ColumnName.
   */
  protected OMRColumnMetaData(Column col, boolean isPK) throws IOException {
    name = col.getName();
    if (name == null || name.length() == 0) {
      name = col.getColumnName();
    }
    sasType = col.getSASColumnType();
    sasFormat = col.getSASFormat();
    sasInformat = col.getSASInformat();
    // The key flag is decided by the caller, not read from the column, so it covers unique as well
    // as primary keys.
    this.isPK = isPK;
  }

  /**
   * Returns the table column name.
   * 
   * @return The table column name.
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the SAS data column type.
   * 
   * @return The SAS data column type.
   */
  public String getSASType() {
    return sasType;
  }

  /**
   * Returns the SAS column format or <i>null</i> if this column does not
   * define a format.
   * 
   * @return The SAS column format or <i>null</i> if this column does not define
   *         a format.
   */
  public String getSASFormat() {
    return sasFormat;
  }

  /**
   * Returns the SAS column informat or <i>null</i> if this column does not
   * define an informat.
   * 
   * @return The SAS column informat or <i>null</i> if this column does not
   *         define an informat.
   */
  public String getSASInformat() {
    return sasInformat;
  }

  /**
   * Returns <i>true</i> if this column participates in a Unique or Primary key
   * relationship.
   * 
   * @return <i>true</i> if this column participates in a Unique or Primary key
   *         relationship.
   */
  public boolean isPrimaryKey() {
    return isPK;
  }
}
