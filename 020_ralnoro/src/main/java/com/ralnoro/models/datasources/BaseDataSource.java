/*
 * Holds a data source's numeric type and location string, and checks the type against a fixed set
 * of allowed values (-1, 1, 2, 4, 8, 16, 32) whenever it is set through the setter or the
 * two-argument constructor. Two sources are equal when their types match and Strings.equal accepts
 * their locations; hashing uses only the type, so equal objects hash alike. Clone copies both
 * fields back through the setters, and toString shows only the location.
 */
package com.ralnoro.models.datasources;

import com.ralnoro.util.Strings;

import java.io.Serializable;

/**
 * Defines the base characteristics of a data source.
 *
 */
public class BaseDataSource implements DataSourceInterface, Serializable {
  /**
   * The no-argument constructor leaves this at 0; only the setter and the two-argument constructor
   * check the value.
   */
  private long dataSourceType;
  private String dataSourceLocation;
  private static final long serialVersionUID = 543342012665779663L;

  public BaseDataSource() {
  }

  public BaseDataSource(long dataSourceType, String dataSourceLocation) {
    setDataSourceType(dataSourceType);
    this.dataSourceLocation = dataSourceLocation;
  }

  public long getDataSourceType() {
    return dataSourceType;
  }

  public void setDataSourceType(long dataSourceType) {
    // Any other value, such as 0 or 3, is rejected before the field is written, so a failed call
    // keeps the old type.
    if ((dataSourceType != -1L) && (dataSourceType != 32L) &&
        (dataSourceType != 16L) && (dataSourceType != 2L) &&
        (dataSourceType != 8L) && (dataSourceType != 4L) &&
        (dataSourceType != 1L)) {
      throw new IllegalArgumentException("Invalid data source type");
    }

    this.dataSourceType = dataSourceType;
  }

  public String getDataSourceLocation() {
    return dataSourceLocation;
  }

  public void setDataSourceLocation(String dataSourceLocation) {
    this.dataSourceLocation = dataSourceLocation;
  }

  public boolean equals(Object otherItem) {
    boolean retVal = false;
    if (otherItem instanceof DataSourceInterface) {
      DataSourceInterface other = (DataSourceInterface)otherItem;
      // Equality takes any DataSourceInterface, so a BaseDataSource can equal an instance of
      // another class; hashCode uses only the type, so it agrees with any location comparison.
      if (getDataSourceType() != other.getDataSourceType()) {
        retVal = false;
      }
      else if (!Strings.equal(getDataSourceLocation(),
          other.getDataSourceLocation(), true, false)) {
        retVal = false;
      }
      else {
        retVal = true;
      }
    }

    return retVal;

  }

  public int hashCode() {
    long type = getDataSourceType();
    // Folds the high 32 bits into the low ones. Type 32 hashes to 32, and type -1 becomes
    // 0xFFFFFFFF00000000 after the XOR, which truncates to 0.
    return (int) (type ^ (type >>> 32));
  }

  /**
   * Returns no name for the data source type; always <code>null</code>.
   */
  public static String getDataSourceTypeName(int dataSourceType) {
    return null;
  }

  public Object clone() throws CloneNotSupportedException {
    BaseDataSource clone = (BaseDataSource) super.clone();
    // super.clone already shares the location reference; setting the type again runs it through
    // the validating setter.
    clone.setDataSourceLocation(getDataSourceLocation());
    clone.setDataSourceType(getDataSourceType());
    return clone;
  }

  public String toString() {
    return getDataSourceLocation();
  }

}
