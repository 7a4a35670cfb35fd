/*
 * Deprecated interface extending RelationalSchema for a library. It declares two int flags
 * (IsDBMSLibname and IsPreassigned), two string attributes with max-length getters (Engine and
 * Libref), and three associations. DefaultLogin and LibraryConnection are single-valued, each
 * readable as a list or as one Login or SASClientConnection, while SASCatalogs is list-only.
 * Attribute setters come with an optional state and a state-only form, and the two int flags can
 * also be set from a String.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SASLibrary extends RelationalSchema {
  public static final String ATTRIBUTE_ISDBMSLIBNAME_NAME = "IsDBMSLibname";
  public static final String ATTRIBUTE_ENGINE_NAME = "Engine";
  public static final String ATTRIBUTE_LIBREF_NAME = "Libref";
  public static final String ATTRIBUTE_ISPREASSIGNED_NAME = "IsPreassigned";
  public static final String ASSOCIATION_DEFAULTLOGIN_NAME = "DefaultLogin";
  public static final String ASSOCIATION_LIBRARYCONNECTION_NAME = "LibraryConnection";
  public static final String ASSOCIATION_SASCATALOGS_NAME = "SASCatalogs";
  
  public abstract void initializeRequiredObjects(); 
  public abstract void initializePredObjects();
  /**
   * IsDBMSLibname, like IsPreassigned below, is an int with no max-length getter. Only Engine and
   * Libref, the string attributes, expose one.
   */
  public abstract int getIsDBMSLibname(); 
  public abstract int getIsDBMSLibnameState(); 
  public abstract String getEngine(); 
  public abstract int getEngineState(); 
  public abstract int getEngineMaxLength(); 
  public abstract String getLibref(); 
  public abstract int getLibrefState(); 
  public abstract int getLibrefMaxLength(); 
  public abstract int getIsPreassigned(); 
  public abstract int getIsPreassignedState(); 
  
  /**
   * All association getters declare MdException. getDefaultLogin and getLibraryConnection narrow
   * single-valued associations to one Login and one SASClientConnection and have no resolve
   * overload. SASCatalogs has only list getters.
   */
  public abstract AssociationList getDefaultLogins() throws MdException;
  public abstract Login getDefaultLogin() throws MdException;
  public abstract AssociationList getLibraryConnections() throws MdException;
  public abstract SASClientConnection getLibraryConnection() throws MdException;
  public abstract AssociationList getSASCatalogs() throws MdException;
  public abstract AssociationList getDefaultLogins(boolean resolve) throws MdException;
  public abstract AssociationList getLibraryConnections(boolean resolve) throws MdException;
  public abstract AssociationList getSASCatalogs(boolean resolve) throws MdException;
  
  public abstract void setIsDBMSLibname(int isDBMSLibname); 
  public abstract void setIsDBMSLibname(int isDBMSLibname, int state); 
  /**
   * These are the String forms of the int flag. They declare no checked exception, so text an
   * implementation cannot read gives the caller no compile-time signal.
   */
  public abstract void setIsDBMSLibname(String isDBMSLibname); 
  public abstract void setIsDBMSLibname(String isDBMSLibname, int state); 
  public abstract void setIsDBMSLibnameState(int state);
  public abstract void setEngine(String engine); 
  public abstract void setEngine(String engine, int state); 
  public abstract void setEngineState(int state); 
  public abstract void setLibref(String libref); 
  public abstract void setLibref(String libref, int state); 
  public abstract void setLibrefState(int state); 
  public abstract void setIsPreassigned(int isPreassigned); 
  public abstract void setIsPreassigned(int isPreassigned, int state); 
  public abstract void setIsPreassigned(String isPreassigned); 
  public abstract void setIsPreassigned(String isPreassigned, int state); 
  public abstract void setIsPreassignedState(int state);
  
  /**
   * Each association has a list setter and a list-plus-state setter. Only DefaultLogin and
   * LibraryConnection add a setter taking a single object, and that setter has no state argument.
   */
  public abstract void setDefaultLogins(AssociationList defaultLogins);
  public abstract void setDefaultLogins(AssociationList defaultLogins, int state);
  public abstract void setDefaultLogin(Login defaultLogin);
  public abstract void setLibraryConnections(AssociationList libraryConnections);
  public abstract void setLibraryConnections(AssociationList libraryConnections, int state);
  public abstract void setLibraryConnection(SASClientConnection libraryConnection);
  public abstract void setSASCatalogs(AssociationList sasCatalogs);
  public abstract void setSASCatalogs(AssociationList sasCatalogs, int state);
}
