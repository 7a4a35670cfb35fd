package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * A <code>SASLibraryInterface</code> specifies the
 * libref, engine, and table registration properties required
 * by a SAS engine.  The <code>SASLibraryInterface</code>
 * extends the <code>RelationalSchemaInterface</code> to
 * include SAS specific properties such as engine values and table
 * information.
 */
public interface SASLibraryInterface extends RelationalSchemaInterface
{
    /** Specifies a XML value for accessing its Name */
    final public static String NAME_KEY = "Name";

    /** Specifies a XML value for accessing its Engine */
    final public static String ENGINE_KEY = "Engine";

    /** Specifies a XML value for accessing its Path */
    final public static String PATH_KEY = "Path";

    /** Specifies a XML value for accessing its Options */
    final public static String OPTIONS_KEY = "Options";


    /**
    * @return <code>true</code> if this library is a DBMS
    * library; <code>false</code> otherwise.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public boolean isDBMSLibname()
          throws ServiceException, RemoteException;

   /**
    * @param isDbmsLib <code>true</code> if this library is a DBMS
    * library; <code>false</code> otherwise.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void setIsDBMSLibname(boolean isDbmsLib)
          throws ServiceException, RemoteException;


   /**
    * @return The libname engine.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public String getEngine()
          throws ServiceException, RemoteException;

   /**
    * @param engine The libname engine.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void setEngine(String engine)
          throws ServiceException, RemoteException;

   /**
    * @return The libref used to resolve this SAS
    * library.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public String getLibref()
          throws ServiceException, RemoteException;

   /**
    * @param libref The libref used to resolve this SAS
    * library.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void setLibref(String libref)
          throws ServiceException, RemoteException;


   /**
    * @return <code>true</code> if this library is a
    * preassigned library; <code>false</code> otherwise.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public boolean isPreassigned()
          throws ServiceException, RemoteException;

   /**
    * @param isPreassigned <code>true</code> if this library is a
    * preassigned library; <code>false</code> otherwise.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void setIsPreassigned(boolean isPreassigned)
          throws ServiceException, RemoteException;


   /**
    * Generates a libref that can be used in a LIBNAME statement.
    * @return A generated libref.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public String generateLibref()
          throws ServiceException, RemoteException;

   /**
    * Generates a libref that can be used in a LIBNAME statement.
    * @param libId Identifier to use in the libref
    * @param useName Controls whether or not
    * <code>getName()</code> is used to generate the
    * libref.
    * @param includeUsername Controls whether or not
    * the user name gets included in the libref
    * @param includeHostname Controls whether or not
    * the host name gets included in the libref
    * @return A generated libref.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public String generateLibref(String libId, boolean useName, boolean includeUsername, boolean includeHostname)
          throws ServiceException, RemoteException;

   /**
    * Generates a <code>Map</code> of generated names, such as a libref
    * that can be used in a LIBNAME statement.
    * @param libId Identifier to use in the names
    * @param useName Controls whether or not
    * <code>getName()</code> gets used in the
    * generated names
    * @param includeUsername Controls whether or not
    * the user name gets included in the generated names
    * @param includeHostname Controls whether or not
    * the host name gets included in the generated names
    * @param svcName A service name
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public Map generateLibrefMap(String libId, boolean useName, boolean includeUsername, boolean includeHostname, String svcName)
          throws ServiceException, RemoteException;

   /**
   * @return A <code>List</code> of the physical tables
   * registered to the SAS library.
   * @throws ServiceException if there is a server
   * side error.
   * @throws RemoteException if there is an error while
   * completing the remote call.
   */
   public List getPhysicalTables()
          throws ServiceException, RemoteException;

   /**
    * @return The list of servers that this library is linked to.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public List getWorkspaceServers()
          throws ServiceException, RemoteException;
}
