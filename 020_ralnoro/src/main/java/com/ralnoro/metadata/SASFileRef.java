/*
 * Deprecated interface extending DeployedDataPackage for a file reference. It declares two string
 * attributes, Fileref and AccessMethod, with value, state and max-length getters, and an int
 * IsPreassigned flag with int and String setters. It also declares two list associations,
 * FileRefLocations and Reports, readable with or without a resolve flag.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SASFileRef extends DeployedDataPackage {
  /**
   * The literals keep their exact casing, so the attribute is "Fileref" while the association is
   * "FileRefLocations", and the accessor names follow the same spelling.
   */
  public static final String ATTRIBUTE_FILEREF_NAME = "Fileref";
  public static final String ATTRIBUTE_ACCESSMETHOD_NAME = "AccessMethod";
  public static final String ATTRIBUTE_ISPREASSIGNED_NAME = "IsPreassigned";
  public static final String ASSOCIATION_FILEREFLOCATIONS_NAME = "FileRefLocations";
  public static final String ASSOCIATION_REPORTS_NAME = "Reports";
  
  public abstract void initializeRequiredObjects(); 
  public abstract void initializePredObjects(); 
  public abstract String getFileref(); 
  public abstract int getFilerefState(); 
  public abstract int getFilerefMaxLength(); 
  public abstract String getAccessMethod(); 
  public abstract int getAccessMethodState(); 
  public abstract int getAccessMethodMaxLength(); 
  /**
   * IsPreassigned is an int with no max-length getter. SASLibrary declares an attribute with the
   * same name and the same accessor shape.
   */
  public abstract int getIsPreassigned(); 
  public abstract int getIsPreassignedState(); 
  public abstract AssociationList getFileRefLocations() throws MdException; 
  public abstract AssociationList getReports() throws MdException; 
  public abstract AssociationList getFileRefLocations(boolean resolve) throws MdException; 
  public abstract AssociationList getReports(boolean resolve) throws MdException; 
  public abstract void setFileref(String fileref); 
  public abstract void setFileref(String fileref, int state); 
  public abstract void setFilerefState(int state); 
  public abstract void setAccessMethod(String accessMethod); 
  public abstract void setAccessMethod(String accessMethod, int state); 
  public abstract void setAccessMethodState(int state); 
  public abstract void setIsPreassigned(int isPreassigned); 
  public abstract void setIsPreassigned(int isPreassigned, int state); 
  public abstract void setIsPreassigned(String isPreassigned); 
  public abstract void setIsPreassigned(String isPreassigned, int state); 
  public abstract void setIsPreassignedState(int state); 
  public abstract void setFileRefLocations(AssociationList fileRefLocations); 
  public abstract void setFileRefLocations(AssociationList fileRefLocations, int state); 
  public abstract void setReports(AssociationList reports); 
  public abstract void setReports(AssociationList reports, int state); 
}
