package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A <code>SASClientConnectionInterface</code> defines the
 * necessary connection properties for a client-server connection 
 * to a SAS server.  This 
 * connection also holds SAS libraries and SAS script files.
 */
public interface SASClientConnectionInterface extends ConnectionInterface
{
   /**
    * @return The short name of the server.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public String getServerShortName()
          throws ServiceException, RemoteException;

   /**
    * @param name The short name of the server.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void setServerShortName(String name)
          throws ServiceException, RemoteException;
          
   /**
    * @return The IP address of the remote
    * server.
    */
   public String getRemoteAddress()
          throws ServiceException, RemoteException;
          
   /**
    * @param ip The IP address of the remote
    * server.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void setRemoteAddress(String ip)
          throws ServiceException, RemoteException;          

   /**
    * @return The service name of the remote server.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    * @throws ServiceException if there is a server
    * side error.
    */
   public String getService()
          throws ServiceException, RemoteException;
          
   /**
    * @param svcName The service name of the remote server.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    * @throws ServiceException if there is a server
    * side error.
    */
   public void setService(String svcName)
          throws ServiceException, RemoteException;
          
          
   /**
    * @return The port of the remote server.
    * @throws ServiceException if there is a server
    * side error.
    */
   public int getPort()
          throws ServiceException, RemoteException;
          
   /**
    * @param port The port of the server.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
   public void setPort(int port)
          throws ServiceException, RemoteException;

   /**
    * @return The list of all the libraries of this server connection.
    * @throws ServiceException if there is a server
    * side error.
    */
   public List getLibraries()
          throws ServiceException, RemoteException;
          
   /**
    * @param lib Library to add to this connection's libraries
    * @throws ServiceException if there is a server
    * side error.
    */
   public void addLibrary(SASLibraryInterface lib)
          throws ServiceException, RemoteException;
          
   /**
    * @param lib Library to remove from this connection's libraries
    * @throws ServiceException if there is a server
    * side error.
    */
   public void removeLibrary(SASLibraryInterface lib)
          throws ServiceException, RemoteException;

   /**
    * @param libs List of libraries to set this connection's 
    * libraries to.
    * @throws ServiceException if there is a server
    * side error.
    */
   public void setLibraries(List libs)
          throws ServiceException, RemoteException;

   /**
    * @return The list of all the script files of this connection.
    * @throws ServiceException if there is a server
    * side error.
    */
   public List getScriptFiles()
          throws ServiceException, RemoteException;

   /**
    * @param scriptFile Script file to add to this connection's script files
    * @throws ServiceException if there is a server
    * side error.
    */
   public void addScriptFile(FileInterface scriptFile)
          throws ServiceException, RemoteException;

   /**
    * @param scriptFile Script file to remove from this connection's 
    * script files
    * @throws ServiceException if there is a server
    * side error.
    */
   public void removeScriptFile(FileInterface scriptFile)
          throws ServiceException, RemoteException;

   /**
    * @param scriptFiles List of script files to set this connection's 
    * script files to.
    * @throws ServiceException if there is a server
    * side error.
    */
   public void setScriptFiles(List scriptFiles)
          throws ServiceException, RemoteException;
          
} // interface SASClientConnectionInterface
