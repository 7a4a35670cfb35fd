/*
 * Declares the remote contract for working with a server. connect takes a ServerDef and a user
 * context, and one variant also takes an IOMI handle; reconnect and destroy take no arguments. The
 * other methods list and open repositories and home folders, report the host, port, domain and
 * identity, fetch, search and browse metadata objects, and create, delete, refresh, cache and
 * flush them. Because it extends Remote, every method declares RemoteException. The state can also
 * be turned into bytes with toByteArray and read back with fromByteArray.
 */
package com.ralnoro.services.information;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityGroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.ResourceBundle;

public interface ServerInterface
extends Remote
{

	public static final String DEFAULT_SERVER_NAME = "METASERVER";
    
    void connect(ServerDef serverDef, UserContextInterface context) throws ServiceException, RemoteException;
   
    void reconnect() throws ServiceException, RemoteException;

	/**
	 * Takes the same ServerDef and user context as the two-argument connect, plus an IOMI handle
	 * passed in by the caller.
	 */
	void connect(IOMI omiServer, ServerDef serverDef, UserContextInterface context) throws ServiceException, RemoteException;
    
    String getName() throws RemoteException;

    List getRepositoryInfo() throws RemoteException;

    List getRepositoryNames() throws ServiceException, RemoteException;

    RepositoryInterface getRepository(String repositoryName) throws ServiceException, RemoteException;
    
    /**
     * One overload takes a refresh flag and the other a list of filter properties; both return a
     * raw List.
     */
    List getRepositories(boolean refresh) throws ServiceException, RemoteException;
    
    List getRepositories(List filterProperties) throws ServiceException, RemoteException; 

    FolderInterface getHomeFolder(String repositoryName, UserFolderType folderType, Filter filter) throws ServiceException, RemoteException;

    /**
     * Adds a mustExist flag to the three-argument form; the others are the same repository name,
     * folder type and filter.
     */
    FolderInterface getHomeFolder(String repositoryName, UserFolderType folderType, Filter filter, boolean mustExist) throws ServiceException, RemoteException;

    String getProtocol () throws ServiceException, RemoteException;

    String getHost () throws ServiceException, RemoteException;

    /**
     * Returns the port as an int, while ServerDef keeps it as a string, so a caller moving between
     * the two must convert.
     */
    int getPort () throws ServiceException, RemoteException;

    String getDomain () throws ServiceException, RemoteException;

    void destroy() throws ServiceException, RemoteException;

    String getRepositoryName(String repositoryId) throws RemoteException;

    PersonInterface getPerson() throws ServiceException, RemoteException;

    IdentityInterface getIdentity() throws ServiceException, RemoteException;

    UserContextInterface getUserContext() throws ServiceException, RemoteException;

    RepositoryInterface getFoundationRepository() throws ServiceException, RemoteException;

    /**
     * Returns the identity group of the given name in the foundation repository, such as the
     * PUBLIC or SASUSERS group, or null when there is none.
     */
    IdentityGroupInterface getExplicitIdentityGroup(String name) throws ServiceException, RemoteException;

    UserIdentityInterface generatePassword(String expirationDate) throws ServiceException, RemoteException;

    RootFolderInterface getRootFolder() throws ServiceException, RemoteException;

    String executeRequest(String requestClientData) throws ServiceException, RemoteException;

    int getServerVersion() throws ServiceException, RemoteException;

    MetadataInterface factoryProcess(Object figEntry) throws ServiceException, RemoteException;

    TypeDescriptorInterface getTypeDescriptor(String metadataType) throws ServiceException, RemoteException;

    /**
     * Returns the descriptors of the public types the server knows: those of its type dictionary
     * for a metadata server, none otherwise.
     */
    default java.util.Collection<TypeDescriptorInterface> getTypeDescriptors() throws ServiceException, RemoteException {
        // Map.values gives a view of the map returned by getTypeDictionaryMap, so it reflects that
        // map's later changes. For other implementations, the result is the immutable empty list.
        if (this instanceof MetadataServerInterface)
            return ((MetadataServerInterface) this).getTypeDictionaryMap().values();
        return java.util.Collections.emptyList();
    }

    boolean isAuthorized(String objectId, String permission, String personId) throws ServiceException, RemoteException;

    MetadataInterface fetch(String objectId) throws ServiceException, RemoteException;
    
    List search(FolderInterface folder, FilterInterface filter) throws ServiceException, RemoteException;
    
    List search(List folderOrRepositories, FilterInterface filter) throws ServiceException, RemoteException;

    BrowseMetadataInterface browseFolder(String folderId, FilterInterface filter) throws ServiceException, RemoteException;

    BrowseMetadataInterface browseFolderRecursive(String folderId, FilterInterface filter) throws ServiceException, RemoteException;

    BrowseMetadataInterface browseFetch(String objectId, FilterInterface filter) throws ServiceException, RemoteException;

    List browseSearch(FilterInterface filter) throws ServiceException, RemoteException;
    
    List browseSearch(BrowseMetadataInterface folder, FilterInterface filter) throws ServiceException, RemoteException;

    List browseSearch(FolderInterface folderOrRepository, FilterInterface filter) throws ServiceException, RemoteException;
    
    List browseSearch(List folderOrRepositories, FilterInterface filter) throws ServiceException, RemoteException;

    MetadataInterface getObjectByPath(PathUrl filter) throws ServiceException, RemoteException;

    MetadataInterface newMetadata(String entityType, String entityName, String sourceType) throws ServiceException, RemoteException;

    /**
     * The one-argument fetch takes only an object id; this overload adds a forUpdate flag.
     */
    MetadataInterface fetch(String uid, boolean forUpdate) throws ServiceException, RemoteException;

    List search(FilterInterface filter) throws ServiceException, RemoteException;

    void deleteEntity(MetadataInterface entity) throws ServiceException, RemoteException;

    void refreshEntity(MetadataInterface entity) throws ServiceException, RemoteException;

    /**
     * The no-argument newChild has a second form with a cached flag.
     */
    ChildServerInterface newChild() throws ServiceException, RemoteException;

    ChildServerInterface newChild(boolean cached) throws ServiceException, RemoteException;

    void refreshAllData() throws ServiceException, RemoteException;

    void addToCache(MetadataInterface entity) throws ServiceException, RemoteException;

    void flush() throws ServiceException, RemoteException;

    void clearPendingChanges(boolean recursive) throws ServiceException, RemoteException;

    boolean isUserAuthorized(String userId, String group) throws ServiceException, RemoteException;

    // Logging methods
    void debug (String objectNameArg, ResourceBundle messageBundle, String messageKey, Object value1, Object value2, Object value3) throws RemoteException;
    /**
     * Each log level has a bundle-and-key overload plus plain-message forms. debug and info take
     * three values and also accept a Throwable; warn takes two values and accepts a Throwable;
     * error takes two values and has no Throwable form.
     */
    void debug (String objectNameArg, String value1) throws RemoteException;
    void debug (String objectNameArg, String value1, Throwable value2) throws RemoteException;
    
    void info (String objectNameArg, ResourceBundle messageBundle, String messageKey, Object value1, Object value2, Object value3) throws RemoteException;
    void info (String objectNameArg, String value1) throws RemoteException;
    void info (String objectNameArg, String value1, Throwable value2) throws RemoteException;
    
    void warn (String objectNameArg, ResourceBundle messageBundle, String messageKey, Object value1, Object value2) throws RemoteException;
    void warn (String objectNameArg, String value1) throws RemoteException;
    void warn (String objectNameArg, String value1, Throwable value2) throws RemoteException;
    
    void error (String objectNameArg, ResourceBundle messageBundle, String messageKey, Object value1, Object value2) throws RemoteException;
    void error (String objectNameArg, String value1) throws RemoteException;

    /**
     * toByteArray takes a detach flag. fromByteArray, its counterpart, takes a user context
     * alongside the bytes.
     */
    byte[] toByteArray(boolean detach) throws ServiceException, RemoteException;
    void fromByteArray(UserContextInterface userContext, byte[] data) throws RemoteException, ServiceException;   	
}
