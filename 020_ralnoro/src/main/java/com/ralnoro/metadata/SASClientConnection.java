/*
 * Deprecated interface extending Connection for a client connection. It declares three string
 * attributes (ServerShortName, RemoteAddress and Service), each with value, state and max-length
 * getters, an int Port, and two list associations: ScriptFiles and Libraries. SASLibrary's
 * LibraryConnection accessors return and accept this interface.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SASClientConnection extends Connection {
  public static final String ATTRIBUTE_SERVERSHORTNAME_NAME = "ServerShortName";
  public static final String ATTRIBUTE_REMOTEADDRESS_NAME = "RemoteAddress";
  public static final String ATTRIBUTE_SERVICE_NAME = "Service";
  public static final String ATTRIBUTE_PORT_NAME = "Port";
  public static final String ASSOCIATION_SCRIPTFILES_NAME = "ScriptFiles";
  public static final String ASSOCIATION_LIBRARIES_NAME = "Libraries";
  
  public abstract void initializeRequiredObjects(); 
  public abstract void initializePredObjects(); 
  public abstract String getServerShortName(); 
  public abstract int getServerShortNameState(); 
  public abstract int getServerShortNameMaxLength(); 
  public abstract String getRemoteAddress(); 
  public abstract int getRemoteAddressState(); 
  public abstract int getRemoteAddressMaxLength(); 
  public abstract String getService(); 
  public abstract int getServiceState(); 
  public abstract int getServiceMaxLength(); 
  /**
   * Port is an int, so unlike the three string attributes it has no max-length getter, and no
   * range for it is declared here.
   */
  public abstract int getPort(); 
  public abstract int getPortState(); 
  /**
   * ScriptFiles and Libraries are list-only associations. Each getter, with or without the resolve
   * flag, declares MdException.
   */
  public abstract AssociationList getScriptFiles() throws MdException; 
  public abstract AssociationList getLibraries() throws MdException; 
  public abstract AssociationList getScriptFiles(boolean resolve) throws MdException; 
  public abstract AssociationList getLibraries(boolean resolve) throws MdException; 
  public abstract void setServerShortName(String serverShortName); 
  public abstract void setServerShortName(String serverShortName, int state); 
  public abstract void setServerShortNameState(int state); 
  public abstract void setRemoteAddress(String remoteAddress); 
  public abstract void setRemoteAddress(String remoteAddress, int state); 
  public abstract void setRemoteAddressState(int state); 
  public abstract void setService(String service); 
  public abstract void setService(String service, int state); 
  public abstract void setServiceState(int state); 
  public abstract void setPort(int port); 
  public abstract void setPort(int port, int state); 
  /**
   * These overloads accept the port as text. Neither declares a checked exception, so a
   * non-numeric value gives the caller no compile-time signal.
   */
  public abstract void setPort(String port); 
  public abstract void setPort(String port, int state); 
  public abstract void setPortState(int state); 
  public abstract void setScriptFiles(AssociationList scriptFiles); 
  public abstract void setScriptFiles(AssociationList scriptFiles, int state); 
  public abstract void setLibraries(AssociationList libraries); 
  public abstract void setLibraries(AssociationList libraries, int state); 
}
