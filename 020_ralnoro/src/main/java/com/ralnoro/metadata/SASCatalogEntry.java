/*
 * Deprecated interface extending Text for one catalog entry. It declares two string attributes,
 * CatalogEntryType and CatalogEntryName, each with value, state and max-length getters, and an int
 * IsNameFullyQualified. It also declares a single-valued AssociatedSASCatalog association typed to
 * SASCatalog, which in turn holds a SASCatalogEntries list.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SASCatalogEntry extends Text {
  public static final String ATTRIBUTE_CATALOGENTRYTYPE_NAME = "CatalogEntryType";
  public static final String ATTRIBUTE_CATALOGENTRYNAME_NAME = "CatalogEntryName";
  public static final String ATTRIBUTE_ISNAMEFULLYQUALIFIED_NAME = "IsNameFullyQualified";
  public static final String ASSOCIATION_ASSOCIATEDSASCATALOG_NAME = "AssociatedSASCatalog";
  
  public abstract void initializeRequiredObjects(); 
  public abstract void initializePredObjects(); 
  public abstract String getCatalogEntryType(); 
  public abstract int getCatalogEntryTypeState(); 
  public abstract int getCatalogEntryTypeMaxLength(); 
  public abstract String getCatalogEntryName(); 
  public abstract int getCatalogEntryNameState(); 
  public abstract int getCatalogEntryNameMaxLength(); 
  /**
   * IsNameFullyQualified is held as an int and so has no max-length getter. Its setters also take
   * a String form, and none declares a checked exception, so text an implementation cannot read
   * gives no compile-time signal.
   */
  public abstract int getIsNameFullyQualified(); 
  public abstract int getIsNameFullyQualifiedState(); 
  /**
   * getAssociatedSASCatalogs returns the list form. getAssociatedSASCatalog returns one SASCatalog
   * and, like setAssociatedSASCatalog, has no resolve or state overload.
   */
  public abstract AssociationList getAssociatedSASCatalogs() throws MdException; 
  public abstract SASCatalog getAssociatedSASCatalog() throws MdException; 
  public abstract AssociationList getAssociatedSASCatalogs(boolean resolve) throws MdException; 
  public abstract void setCatalogEntryType(String catalogEntryType); 
  public abstract void setCatalogEntryType(String catalogEntryType, int state); 
  public abstract void setCatalogEntryTypeState(int state); 
  public abstract void setCatalogEntryName(String catalogEntryName); 
  public abstract void setCatalogEntryName(String catalogEntryName, int state); 
  public abstract void setCatalogEntryNameState(int state); 
  public abstract void setIsNameFullyQualified(int isNameFullyQualified); 
  public abstract void setIsNameFullyQualified(int isNameFullyQualified, int state); 
  public abstract void setIsNameFullyQualified(String isNameFullyQualified); 
  public abstract void setIsNameFullyQualified(String isNameFullyQualified, int state); 
  public abstract void setIsNameFullyQualifiedState(int state); 
  public abstract void setAssociatedSASCatalogs(AssociationList associatedSASCatalogs); 
  public abstract void setAssociatedSASCatalogs(AssociationList associatedSASCatalogs, int state); 
  public abstract void setAssociatedSASCatalog(SASCatalog associatedSASCatalog); 
}
