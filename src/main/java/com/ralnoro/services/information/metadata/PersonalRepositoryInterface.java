package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote interface of a repository of information associated with a single user only, such as
 * the inbox, documents and results folders, each kept by an application manager folder.
 */
public interface PersonalRepositoryInterface extends FolderInterface {

    /**
     * Returns the application manager folder registered under the given application name,
     * creating its subfolder when it does not exist yet.
     *
     * @param applicationName the name the application was registered with
     * @return the manager folder, or null when no application of that name is registered
     * @throws ServiceException if the manager cannot be loaded or its folder made
     * @throws RemoteException if an error occurs during remote processing
     */
    public FolderInterface getApplicationManager(String applicationName) throws ServiceException, RemoteException;

    /**
     * Returns one of the user's personal application folders.
     *
     * @param applicationID 1 for the inbox, 2 for the documents and 3 for the results
     * @return the folder, or null for an unknown id
     * @throws ServiceException if the folder cannot be found or made
     * @throws RemoteException if an error occurs during remote processing
     */
    public FolderInterface getApplicationManager(int applicationID) throws ServiceException, RemoteException;

    /**
     * Registers an application manager class under a name; the first registration of a name
     * stands.
     *
     * @param extension the application name
     * @param fullyQualifiedClassName the manager class
     * @return true once the name is registered
     * @throws RemoteException if an error occurs during remote processing
     */
    public boolean registerApplication(String extension, String fullyQualifiedClassName) throws RemoteException;

    /**
     * Returns the names of the registered applications.
     *
     * @return a List of String
     * @throws RemoteException if an error occurs during remote processing
     */
    public List getSupportedApplications() throws RemoteException;
}
