package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.webdav.SharedResourceInterface;

import java.io.File;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Defines the interface between the WebDAV repository and the 
 * RMI server.
 */
public interface DAVRepositoryInterface extends RepositoryInterface {
  
    /**
     * Get the HTTP URL of this repository.
     * 
     * @return url as String
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public String getHttpUrl() throws RemoteException;
    
    /**
     * Fetch the contents of the file 'filename'
     * 
     * @param filename the DAV filename
     * @return an InputStream of the file's content
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public InputStream fetchContents(String filename) 
        throws ServiceException, RemoteException;
    
    /**
     * Fetch the contents of the file 'filename'to clientDir directory
     * on client machine
     * 
     * @param filename the DAV filename
     * @param clientDir Client directory
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void fetchContents(String filename, File clientDir) 
        throws ServiceException, RemoteException;
    
    /**
     * Update an existing repository entity.
     * 
     * @param input the DAVEntityInterface to update
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void updateEntity(final DAVEntityInterface input) 
        throws ServiceException, RemoteException;
    
    /**
     * Gets the iSName from ReposId by removing the prepended type.
     * 
     * @param reposId the reposId from which the name is being got
     * @return the iSName
     */
    public String getReposIdwoTypeFromUrl(String reposId)
            throws RemoteException;
    
    /**
     * Retrieves a reference to the personal anchor and instantiates a
     * PersonInterface to represent the current user.
     * 
     * @return a PersonInterface for the current user
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public PersonInterface makePersonalAnchor()
            throws ServiceException, RemoteException;

    /**
     * Get Personal Repository instance
     * @return the personal repository
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public PersonalRepositoryInterface getPersonalRepository()
            throws ServiceException, RemoteException;
    
    /**
     * Boolean value, whether https is enabled on repository.
     * 
     * @return boolean as true/false
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public boolean getHttps() throws RemoteException;
    
    /**
     * Boolean value, whether ACLs are supported.
     * 
     * @return true if ACLs are supported
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public boolean supportsACL() throws RemoteException;
    
    /**
     * Boolean value, whether SEARCH is supported.
     * @return true if SEARCH is supported
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public boolean supportsSEARCH() throws RemoteException;
    
    /**
     * Get information about sub-objects of this DASL Object.
     * 
     * @param item the folder being queried
     * @return a List of DAVEntityInterfaces representing the sub-items
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public List getItems(final DAVFolderInterface item) 
        throws RemoteException;

    /**
     * Fetches the repository data for the path
     * 
     * @param url the url path
     * @return an instance of {@link RepositoryData} or null if it does
     * not exist
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public RepositoryData fetchRepositoryData(final String url)
            throws ServiceException, RemoteException;

    /**
     * Copies the input item to the destination folder.
     *      
     * @param src the source entity
     * @param dest the destination folder
     * @return the new copy of the src
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public MetadataInterface 
        copyTo(final DAVEntityInterface src, final DAVFolderInterface dest) 
        throws ServiceException, RemoteException;
    
    
    /**
     * Moves the input item to the destination folder.
     *      
     * @param src the source entity
     * @param dest the destination folder
     * @return the newly moved entity
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public MetadataInterface 
    moveTo(final DAVEntityInterface src, final DAVFolderInterface dest) 
    throws ServiceException, RemoteException;

    /**
     * Copies the input item to the destination folder.
     *      
     * @param src the source entity
     * @param dest the destination folder
     * @param newName the name to give to the newly created object
     * @return the newly copied object
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public MetadataInterface 
    copyTo(final DAVEntityInterface src, final DAVFolderInterface dest, 
        final String newName) 
    throws ServiceException, RemoteException;
    
    /**
     * Moves the input item to the destination folder.
     *      
     * @param src the source entity
     * @param dest the destination folder
     * @param newName the new name of the entity
     * @return the newly moved object
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public MetadataInterface 
    moveTo(final DAVEntityInterface src, final DAVFolderInterface dest, 
        final String newName) 
    throws ServiceException, RemoteException;
    
    
    /**
     * Update the ACL for the resource.
     * 
     * @param res the DAVEntityInterface being updated
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void setACLFromStore(final DAVEntityInterface res)
        throws RemoteException;
    
    
    /**
     * Creates a new version 
     * @param item the item being versioned
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
public void version(final MetadataInterface item) 
            throws ServiceException, RemoteException;
    
    /**
     * Creates a new version of the item and then checks it out to the 
     * current user.
     * @param item the object being versioned and checked out
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void checkout(final MetadataInterface item) 
    throws ServiceException, RemoteException;
    
    /**
     * Checks in the newest version of the item.
     * @param item the item being checked in
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void checkin(final MetadataInterface item) 
    throws ServiceException, RemoteException;

    
    /**
     * Checks in the newest version of the item.
     * @param item the item being checked in
     * @param comment the comment to put with the version of the checked in item
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void checkin(final MetadataInterface item, final String comment) 
    throws ServiceException, RemoteException;

    /**
     * Uncheckout the most recently checked in version of the input 
     * item.
     * @param item the item being unchecked out
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void uncheckout(final MetadataInterface item) 
    throws ServiceException, RemoteException;
    
    /**
     * Starts tracking version history for the item.
     * @param item the item to track
     * @return a status code for the tracking request
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public int trackEntity(final MetadataInterface item) 
        throws RemoteException;
    
    /**
     * Adds an object to the cache of the repository.
     * @param item the item being added to the cache
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void addToCache(MetadataInterface item) 
        throws RemoteException;
    
    /**
     * Get the SharedResource for this Repository
     * @return SharedResource
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public SharedResourceInterface getSharedResource() 
    throws RemoteException;
    
    /**
     * Returns a list of prior version names.
     * 
     * @param item the item for which the version names are being retrieved.
     * @return a List of version names
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public List getPreviousVersionNames(MetadataInterface item)
    throws ServiceException, RemoteException;

    /**
     * Returns the specified version of the object
     * @param item the item for which the version is being retrieved.
     * @param version the name of the version to get
     * @return the previous version of the item
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public MetadataInterface getVersion(MetadataInterface item, 
        String version) 
        throws ServiceException, RemoteException;
    
    /**
     * Returns the server string (in conventional URL format) used to access
     * this repository.
     * 
     * @return the server string as a String
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public String getServerString() throws RemoteException;
}
