/*
 * Describes one column of a data source: its name, an optional display label, a numeric type and
 * the DataSourceInterface that owns it. getColumnLabel falls back to the name when no label is
 * set. Equals, clone, toString and compareTo all read the label through it, so an empty label and
 * a label equal to the name behave alike. Equality checks the type, name, label and data source.
 * Ordering goes by name, then data source location, then label.
 */
package com.ralnoro.models.datasources;

import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.Serializable;

/**
 * Defines the base characteristics of a column in a data source.
 *
 */
public class BaseDataSourceColumn
    implements DataSourceColumnInterface, Comparable, Serializable {
  private DataSourceInterface dataSource;
  private String columnName;
  /**
   * May be null or empty; read it through getColumnLabel, which substitutes the name.
   */
  private String columnLabel;
  private long columnType;
  private static final long serialVersionUID = -8503803317498150092L;

  public BaseDataSourceColumn() {
  }

  public BaseDataSourceColumn(DataSourceInterface dataSource,
                              String columnName,
                              String columnLabel,
                              long columnType) {
    this.dataSource = dataSource;
    this.columnName = columnName;
    this.columnLabel = columnLabel;
    this.columnType = columnType;
  }

  public String getColumnName() {
    return columnName;
  }

  public void setColumnName(String columnName) {
    this.columnName = columnName;
  }

  public String getColumnLabel() {
    // Example: label "" with name "AGE" gives "AGE", while label "Age" gives "Age".
    if (columnLabel != null && columnLabel.length() > 0) {
      return columnLabel;
    }
    else {
      return getColumnName();
    }
  }

  public void setColumnLabel(String columnLabel) {
    this.columnLabel = columnLabel;
  }

  public DataSourceInterface getDataSource() {
    return dataSource;
  }

  public void setDataSource(DataSourceInterface dataSource) {
    this.dataSource = dataSource;
  }

  public long getColumnType() {
    return columnType;
  }

  public void setColumnType(long columnType) {
    if(this.columnType != columnType) {
      this.columnType = columnType;
    }
  }

  public boolean equals(Object otherItem) {
    boolean retVal = false;
    if (otherItem instanceof DataSourceColumnInterface) {
      DataSourceColumnInterface other = (DataSourceColumnInterface)otherItem;
      // The checks stop at the first mismatch. The data source is compared last, through
      // Util.equal.
      if (getColumnType() != other.getColumnType()) {
        retVal = false;
      }
      else if (!Strings.equal(getColumnName(), other.getColumnName(), false,
                              false)) {
        retVal = false;
      }
      else if (!Strings.equal(getColumnLabel(), other.getColumnLabel(), false,
                              false)) {
        retVal = false;
      }
      else if (!Util.equal(getDataSource(), other.getDataSource())) {
        retVal = false;
      }
      else {
        retVal = true;
      }
    }

    return retVal;

  }

  public int hashCode() {
    // Only the column type is hashed, since names and labels are compared with flags in equals.
    return (int)(getColumnType() ^ (getColumnType() >>> 32));
  }

  public Object clone() throws CloneNotSupportedException {
    BaseDataSourceColumn clone = (BaseDataSourceColumn) super.clone();
    clone.setColumnName(getColumnName());
    // Copies the resolved label, so a clone of a column with no label stores its name as the
    // label. getColumnLabel returns the same value either way.
    clone.setColumnLabel(getColumnLabel());
    clone.setColumnType(getColumnType());

    // Clone the data source for the column
    clone.setDataSource((DataSourceInterface)getDataSource().clone());
    return clone;
  }

  public String toString() {
    return getDataSource() + " :: " + getColumnName() + " :: " +
        getColumnLabel();
  }

  /**
   * Compares column names, data source locations, then labels on the column
   */
  public int compareTo(DataSourceColumnInterface dsc) {
    String colName = getColumnName();
    String colName2 = dsc.getColumnName();
    // Both columns need non-null names, data sources, locations and labels, because
    // String.compareTo is called on each directly. Example: names "A" and "A" tie, so locations
    // "x" and "y" decide and the result is negative.
    int compare = colName.compareTo(colName2);
    if (compare == 0) {
      String dsName = getDataSource().getDataSourceLocation();
      String dsName2 = dsc.getDataSource().getDataSourceLocation();
      compare = dsName.compareTo(dsName2);
    }

    if (compare == 0) {
      String dsName = getColumnLabel();
      String dsName2 = dsc.getColumnLabel();
      compare = dsName.compareTo(dsName2);
    }

    return compare;
  }

  /**
   * Compares column names, data source locations, then labels on the column
   */
  public int compareTo(Object obj) {
    // An argument that is not a DataSourceColumnInterface fails the cast with ClassCastException.
    return compareTo( (DataSourceColumnInterface)obj);
  }
}
