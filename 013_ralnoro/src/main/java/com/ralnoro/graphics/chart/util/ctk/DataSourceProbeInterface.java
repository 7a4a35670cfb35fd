package com.ralnoro.graphics.chart.util.ctk;

/**
 * A probe whose text comes from expanding substitution templates against a data source.
 */
public interface DataSourceProbeInterface extends ProbeInterface {
  
  /**
   * Set the dataSource attribute value for this class.
   * @param ds DataSourceInterface to use to grab method call 
   * parameters.
   */
  public abstract void setDataSource(DataSourceInterface ds);
  
  /**
   * Returns the DataSourceInterface use by this class 
   * for calling methods.
   */
  public abstract DataSourceInterface getDataSource();
  
  /**
   * Set the substitutionStrings attribute value for this class.
   * @param subStrs     An array of substitution strings to replace 
   *                    {&amp;token} with data element values. 
   */
  public abstract void setSubstitutionStrings(String[] subStrs);
  
  /**
   * Returns the substitutionStrings attribute value for this class.
   */
  public abstract String[] getSubstitutionStrings();
}
