/*
 * Deprecated interface extending DeployedDataPackage for a catalog. It declares one string
 * attribute, SASCatalogName, with value, state and max-length getters plus three setters, and two
 * list associations: Libraries and SASCatalogEntries.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SASCatalog extends DeployedDataPackage {
  public static final String ATTRIBUTE_SASCATALOGNAME_NAME = "SASCatalogName";
  public static final String ASSOCIATION_LIBRARIES_NAME = "Libraries";
  public static final String ASSOCIATION_SASCATALOGENTRIES_NAME = "SASCatalogEntries";
  
  public abstract void initializeRequiredObjects(); 
  public abstract void initializePredObjects(); 
  public abstract String getSASCatalogName(); 
  public abstract int getSASCatalogNameState(); 
  public abstract int getSASCatalogNameMaxLength(); 
  /**
   * Both associations are exposed only as AssociationList, with no singular getter or setter.
   * Their getters, with or without the resolve flag, declare the checked MdException, and their
   * setters take a list with an optional state.
   */
  public abstract AssociationList getLibraries() throws MdException; 
  public abstract AssociationList getSASCatalogEntries() throws MdException; 
  public abstract AssociationList getLibraries(boolean resolve) throws MdException; 
  public abstract AssociationList getSASCatalogEntries(boolean resolve) throws MdException; 
  public abstract void setSASCatalogName(String sasCatalogName); 
  public abstract void setSASCatalogName(String sasCatalogName, int state); 
  public abstract void setSASCatalogNameState(int state); 
  public abstract void setLibraries(AssociationList libraries); 
  public abstract void setLibraries(AssociationList libraries, int state); 
  public abstract void setSASCatalogEntries(AssociationList sasCatalogEntries); 
  public abstract void setSASCatalogEntries(AssociationList sasCatalogEntries, int state); 
}
