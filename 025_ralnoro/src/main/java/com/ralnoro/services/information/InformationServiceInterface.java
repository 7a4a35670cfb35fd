package com.ralnoro.services.information;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * InformationService provides access to metadata repositories and servers.
 * It holds the repository, server and group definitions, connects to
 * repositories and servers, and searches them for metadata objects.
 * <p>
 *
 * To establish a connection to a repository, see  {@link #connect(UserContextInterface, RepositoryDef)}
 * or {@link #connectByName(UserContextInterface, String)}.
 *
 * <p>
 * The principal "building block" elements are:
 * <ul>
 * <li>{@link RepositoryInterface}</li>
 * <li>{@link com.ralnoro.services.information.metadata.FolderInterface}</li>
 * <li>{@link MetadataInterface}</li>
 * </ul>
 */
public interface InformationServiceInterface extends RemoteServiceInterface
{


    /**
     *  Option key used to set a refresh interval in milliseconds for the
     *  metadata tree.
     */
    public static final int OPTION_METADATA_TREE_REFRESH_MSEC = 0;

    /**
     *  Option key used to set a refresh interval in milliseconds for folder items.
     */
    public static final int OPTION_FOLDER_ITEM_REFRESH_MSEC = 1;

    /**
     *  Option key used to set a refresh interval in milliseconds for folder sub-folders.
     */
    public static final int OPTION_FOLDER_SUBFOLDER_REFRESH_MSEC = 2;

    /**
     * Option key for caching type definitions. Its value type is set by the implementation of
     * setOption.
     */
    public static final int OPTION_CACHE_TYPE_DEFINITIONS = 3;

    /**
     * Set an option to enable or disable an aspect of behavior of the Information Service.
     * The Object that is passed has a type that is determined by the integer
     * option key.
     *
     * @param optionKey One of the OPTION_ constants of InformationServiceInterface.
     *
     * @param option An object with an option-specific type that determines some aspect
     *               of the behavior.
     */
    public void setOption(int optionKey, Object option)
    throws IllegalArgumentException, ServiceException, java.rmi.RemoteException;


    /**
     * Returns the current value of a behavior option.  The Object that is
     * returned has a type that is determined by the integer option key.
     *
     * @param optionKey One of the OPTION_ constants of InformationServiceInterface.
     *
     * @return  An object with an option-specific type.
     *
     * @exception java.lang.IllegalArgumentException Supplied optionKey is not one of the valid codes.
     */
    public Object getOption(int optionKey)
    throws IllegalArgumentException, ServiceException, java.rmi.RemoteException;


    /**
     * Builds and returns a URL for a repository.
     *
     * @param repositoryName The name of the repository.
     *
     * @return  The URL string for the repository.
     */
    String getRepositoryUrl(String repositoryName) throws ServiceException, java.rmi.RemoteException;


    /**
     * Returns all known server definitions that are included in the server namespace.
     * <p>
     * The servers in this List are usually used to connect. See {@link #connect(UserContextInterface, ServerDef)}
     *
     * @param userContext The user context.
     * @return A List of the known servers.
     */
    public List findServers(UserContextInterface userContext) throws  ServiceException, java.rmi.RemoteException;


    /**
     * Returns the tracked metadata object with the given object id.
     *
     * @param userContext The user context.
     * @param objectId The id of the tracked object.
     * @return The tracked metadata object.
     * @throws java.rmi.RemoteException
     */
    public MetadataInterface getTrackedObject(UserContextInterface userContext, int objectId) throws java.rmi.RemoteException;

    /**
     * Return a metadata entity based on an entity key.
     */
    public MetadataInterface fetchEntityByKey(UserContextInterface userContext, java.lang.String key) throws java.rmi.RemoteException, ServiceException;


    /**
     * Return a metadata entity based on metadata URL.
     */
    public MetadataInterface fetchEntityByUrl(UserContextInterface userContext, java.lang.String metadataUrl, String typeName) throws java.rmi.RemoteException,ServiceException;

    /**
     * Creates a metadata object of a specific type in the specified parent folder.
     *
     * @param folder The parent folder.
     * @param r The repository.
     * @param type The metadata type.
     * @param name The name of the metadata object.
     *
     * @return The new metadata object.
     */
    public MetadataInterface newMetadataInFolder(FolderInterface folder, RepositoryInterface r, String type, String name)
        throws ServiceException, java.rmi.RemoteException;


    /**
     * Create a new metadata object in a repository using a type code.
     *
     * @param name The name property of the metadata object.
     * @param typeCode The type code of the metadata object.
     * @param repository The repository that will contain the new object.
     * @param objectIds Object ids.
     *
     * @return The new metadata object.
     */
    public MetadataInterface newMetadata913(String name, String typeCode, RepositoryInterface repository,String objectIds)
    throws java.rmi.RemoteException,ServiceException;


    /**
     * Create a new metadata object in a repository using a type name.
     *
     * @param name The name property of the metadata object.
     * @param type The type name of the metadata object.
     * @param r The repository that will contain the new object.
     * @param objectIds Object ids.
     * @return The new metadata object.
     */
    public MetadataInterface newMetadata(String name, String type,  RepositoryInterface r, String objectIds)
    throws java.rmi.RemoteException,ServiceException;


    /**
     * Create a new metadata object with the type of the supplied model object.
     *
     * @param model A metadata object having the desired type.
     * @param name The name of the new metadata object.
     *
     * @return A new metadata object having the same type as the model object.
     */
    public MetadataInterface newMetadataByModel(MetadataInterface model, String name)
    throws java.rmi.RemoteException,ServiceException;


    /**
     * Search the connected repositories.
     *
     * @param userContext The user context.
     * @param queryOrFilterOrMetaIdentity The search filter.
     *
     * @return A List of com.ralnoro.services.information.metadata.MetadataInterface objects
     * matching the given query.
     *
     * @see com.ralnoro.services.information.metadata.Filter
     */
    public List search(UserContextInterface userContext, FilterInterface queryOrFilterOrMetaIdentity)
    throws  ServiceException, java.rmi.RemoteException;

    /**
     * Variant of search that also takes a list of protocols along with the filter.
     */
    public List searchProtocols(UserContextInterface userContext, List protocolList, FilterInterface query)
    throws ServiceException, java.rmi.RemoteException;

    /**
     * Like searchProtocols, but takes several filters at once.
     */
    public List searchProtocolsWithFilterArray(UserContextInterface userContext, List protocolList, FilterInterface[] query)
    throws ServiceException, java.rmi.RemoteException;

    /**
     * Tree search over the connected repositories, using the same kind of filter as search.
     */
    public List searchTree(UserContextInterface userContext, FilterInterface queryOrFilterOrMetaIdentity)
    throws  ServiceException, java.rmi.RemoteException;

    /**
     * Searches the repository group with the given name, using a single filter.
     */
    public List searchGroupName(UserContextInterface userContext, String groupName, FilterInterface query)
    throws  ServiceException, java.rmi.RemoteException;

    /**
     * Searches the given repository group object, using a single filter.
     */
    public List searchGroup(UserContextInterface userContext, RepositoryGroup group, FilterInterface query)
    throws  ServiceException, java.rmi.RemoteException;

    /**
     * Group search that takes several filters at once.
     */
    public List searchGroupWithFilterArray(UserContextInterface userContext, RepositoryGroup group, FilterInterface[] query)
    throws  ServiceException, java.rmi.RemoteException;

    /**
     * Group search by group name that takes several filters at once.
     */
    public List searchGroupNameWithFilterArray(UserContextInterface userContext, String groupName, FilterInterface[] query)
    throws  ServiceException, java.rmi.RemoteException;


    /**
     * Search the connected repositories with an array of filters.
     *
     * @param userContext The user context.
     * @param filterArray The search filters.
     * @return A List of matching metadata objects.
     * @throws com.ralnoro.services.ServiceException
     * @throws java.rmi.RemoteException
     */
    public List searchFilterArray(UserContextInterface userContext, FilterInterface[] filterArray)
    throws ServiceException, java.rmi.RemoteException;


   /**
     * Browse-search the connected repositories.
     *
     * @param userContext The user context.
     * @param filter The search filter.
     *
     * @return A List of com.ralnoro.services.information.metadata.MetadataInterface objects
     * matching the given query.
     *
     * @see com.ralnoro.services.information.metadata.Filter
     */
    public List browseSearch(UserContextInterface userContext, Filter filter)
    throws ServiceException, java.rmi.RemoteException;

    /**
     * Browse-search the connected repositories with an array of filters.
     *
     * @param userContext The user context.
     * @param  filterArray The search filters.
     *
     * @return  A List of metadata objects that match the filters.
     */
    public List browseSearchWithFilterArray(UserContextInterface userContext, Filter[] filterArray)
      throws ServiceException, java.rmi.RemoteException;

    /**
     * Browse search that also takes a list of protocols along with the filter.
     */
    public List browseSearchProtocols(UserContextInterface userContext, List protocolList, Filter filter)
    throws ServiceException, java.rmi.RemoteException;

    /**
     * Like browseSearchProtocols, but takes several filters at once.
     */
    public List browseSearchProtocolsWithFilterArray(UserContextInterface userContext, List protocolList, Filter[] filterArray)
    throws ServiceException, java.rmi.RemoteException;

    /**
     * Browse search over the repository group with the given name.
     */
    public List browseSearchGroupName(UserContextInterface userContext, String groupName, Filter filter)
    throws ServiceException, java.rmi.RemoteException;

    /**
     * Browse search by group name that takes several filters at once.
     */
    public List browseSearchGroupNameWithFilterArray(UserContextInterface userContext, String groupName, Filter[] filterArray)
    throws ServiceException, java.rmi.RemoteException;

    /**
     * Create connections for the defined repositories and servers that
     * have the auto connection attribute set to true.
     *
     * @throws com.ralnoro.services.ServiceException
     * @throws java.rmi.RemoteException
     */
    void connectAuto(UserContextInterface sc)
    throws ServiceException, java.rmi.RemoteException;




    /**
     * Get an authenticated connection to a metadata repository by name.
     *
     * @param sc The user context.
     * @param repositoryName The name of the repository.
     *
     * @return The repository connection.
     */
    public RepositoryInterface connectByName(UserContextInterface sc, String repositoryName)
    throws ServiceException, java.rmi.RemoteException;


    /**
     * Returns an authenticated connection to the metadata repository described
     * by a repository definition.
     *
     * @param sc The user context.
     * @param repositoryDefinition The repository definition.
     * @return An authenticated metadata repository.
     */
    public RepositoryInterface connect(UserContextInterface sc, RepositoryDef repositoryDefinition)
    throws ServiceException, java.rmi.RemoteException;

    /**
     * Returns a connection to the server described by a server definition.
     *
     * @param sc The user context.
     * @param serverDefinition The server definition.
     *
     * @return The server connection.
     */
    public ServerInterface connect(UserContextInterface sc, ServerDef serverDefinition)
    throws ServiceException, java.rmi.RemoteException;


    /**
     * Return the factory configuration map.
     *
     * @return HashMap - the factory configuration.
     */
    public HashMap getFactoryConfig() throws java.rmi.RemoteException;



    /**
     * Add a repository definition to the service.
     *
     * @param serverNameSpaceRepositoryDef The repository definition to add.
     * @see
     * RepositoryDef
     */
    public boolean addRepositoryDef(RepositoryDef serverNameSpaceRepositoryDef) throws java.rmi.RemoteException,ServiceException;

    /**
     * Counterpart of addRepositoryDef. The boolean result reports the outcome of the removal.
     */
    public boolean removeRepositoryDef(RepositoryDef repositoryDefinition) throws java.rmi.RemoteException,ServiceException;

    /**
     * Clears all the RepositoryDef definitions.
     *
     * @throws java.rmi.RemoteException
     */
    public void clearRepositoryDefs() throws java.rmi.RemoteException,ServiceException;

    /**
     * Returns the current set of repository definitions that the service knows about.
     *
     * @return A List of RepositoryDef instances.
     */
    public List getReposDefs() throws java.rmi.RemoteException;


    /**
     * Adds a server definition to the server namespace that findServers and getServerDefs report.
     */
    public boolean addServerDef(ServerDef serverNameSpaceServerDef) throws java.rmi.RemoteException,ServiceException;

    /**
     * Counterpart of addServerDef.
     */
    public boolean removeServerDef(ServerDef serverDefinition) throws java.rmi.RemoteException,ServiceException;

    /**
     * Removes every server definition from the server namespace.
     */
    public void clearServerDefs() throws java.rmi.RemoteException,ServiceException;

    /**
     * Returns the server namespace: a List of ServerDef instances.
     *
     * @return A List of ServerDef instances.
     */
    public List getServerDefs() throws java.rmi.RemoteException;

    /**
     * Returns the repository namespace: a List of RepositoryGroup instances.
     *
     * @return A List of RepositoryGroup instances.
     */
    public List getRepositoryGroups() throws ServiceException, java.rmi.RemoteException;

    /**
     * Get a RepositoryGroup stored in the InformationService by the group name.
     *
     * @param groupName The name of the group.
     *
     * @return The RepositoryGroup, or null.
     *
     * @exception java.rmi.RemoteException
     * @exception ServiceException
     */
    public RepositoryGroup getRepositoryGroup(String groupName) throws ServiceException, java.rmi.RemoteException;

    /**
     * Add a RepositoryGroup to the repository namespace.
     *
     * @param repoGroup The group to add.
     * @throws com.ralnoro.services.ServiceException
     * @throws java.rmi.RemoteException
     */
    public boolean addRepositoryGroup(RepositoryGroup repoGroup) throws ServiceException, java.rmi.RemoteException;

    /**
     * Counterpart of addRepositoryGroup.
     */
    public boolean removeRepositoryGroup(RepositoryGroup repositoryGroup) throws ServiceException, java.rmi.RemoteException;

    /**
     * Removes every repository group.
     */
    public void clearRepositoryGroups() throws ServiceException, java.rmi.RemoteException;

    /**
     * Add a MetadataChangeListener to be notified of changes to metadata.
     *
     * @param clientSideMetadataChangeListener The metadata change listener.
     * @param userName  The user name.
     * @throws com.ralnoro.services.ServiceException
     * @throws java.rmi.RemoteException
     */
    public void addMetadataChangeListener(MetadataChangeListener clientSideMetadataChangeListener, String userName)
    throws ServiceException, java.rmi.RemoteException;

    /**
     * To remove a listener, pass the same listener and user name that were used to add it.
     */
    public void removeMetadataChangeListener(MetadataChangeListener clientSideMetadataChangeListener, String userName)
    throws java.rmi.RemoteException;

    /**
     * Entry point through which a metadata change event is delivered to the service.
     */
    public void metadataChange(MetadataChangeEvent evt) throws java.rmi.RemoteException;

    /**
     * Checks whether the given identity may perform the named action on the given metadata object.
     */
    public boolean isAuthorized(UserContextInterface sc, IdentityInterface identity, MetadataInterface executeObject, String actionId) throws ServiceException, java.rmi.RemoteException;

    /**
     * Return the key for the repository named by reposName.
     *
     * @param reposName The repository name.
     * @throws java.rmi.RemoteException
     * @throws com.ralnoro.services.ServiceException
     */
    public String getReposKey(String reposName) throws java.rmi.RemoteException, ServiceException;

    /**
     * Register an InformationServiceTimerClient to get a timer message when the InformationService
     * sends out a timer callback to its listeners.
     *
     * @param informationServiceTimerClient The client to register.
     * @throws com.ralnoro.services.ServiceException
     * @throws java.rmi.RemoteException
     */
    public void addInformationServiceTimerClient(InformationServiceTimerClient informationServiceTimerClient) throws ServiceException, java.rmi.RemoteException;

    /**
     * Counterpart of addInformationServiceTimerClient.
     */
    public void removeInformationServiceTimerClient(InformationServiceTimerClient informationServiceTimerClient) throws ServiceException, java.rmi.RemoteException;

    /**
     * Marks the service as isolated, and isIsolated reports that state.
     */
    public void setIsolated() throws java.rmi.RemoteException;

    public boolean isIsolated() throws java.rmi.RemoteException;

    /**
     * Returns the smart object definitions, which are built from the SmartObject elements of the
     * configuration.
     */
    public Map getSmartObjectDefinitions() throws java.rmi.RemoteException;

    /**
     * Resolves a metadata object from a path URL.
     */
    public MetadataInterface getObjectByPath(UserContextInterface sc, PathUrl path)
    throws ServiceException, java.rmi.RemoteException;

    /**
     * Stores a type map under a name, and getTypeMap returns it by that name.
     */
    public void addTypeMap(String typeMapName, Map typeMap) throws java.rmi.RemoteException;

    public Map getTypeMap(String typeMapName) throws java.rmi.RemoteException;

    /**
     * Return the ServerInterface instance that hosts the given path url.
     *
     * @param serviceContainerProxy The user context.
     * @param pathUrlString The path url.
     * @return The server hosting the path.
     */
    public ServerInterface getServerForPath(UserContextInterface serviceContainerProxy, PathUrl pathUrlString)
    throws ServiceException, java.rmi.RemoteException;
}
