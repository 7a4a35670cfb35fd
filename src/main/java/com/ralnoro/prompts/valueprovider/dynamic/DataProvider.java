package com.ralnoro.prompts.valueprovider.dynamic;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.BaseDataSourceColumn;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.InfoMapItemsValueProvider;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.ColumnAttributes;
import com.ralnoro.services.information.metadata.ColumnInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.information.metadata.SASLibraryInterface;
import com.ralnoro.services.information.metadata.prompt.UserContextEnabledObject;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.FileValidatorInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The data provider of dynamic prompts for a user: it reads information maps, tables and libraries
 * from the user's metadata server, and opens workspaces of logical workspace servers as the user.
 * Information maps and workspaces are kept until {@link #close()}.
 */
public class DataProvider implements PromptDataProviderInterface, UserContextEnabledObject
{
    private UserContextInterface userContext;

    /**
     * Created on the first information map read, then reused.
     */
    private IntelligentQueryMetadataServiceInterface queryService;

    /** path URL -> InformationMap */
    private final Map informationMaps = new HashMap();

    /** logical server name -> ConnectionInterface */
    private final Map connections = new HashMap();

    /**
     * Returned live by getThresholdMap, so a caller's change is seen by every later reader.
     */
    private final Map thresholdMap = new HashMap();

    public DataProvider(UserContextInterface userContext)
    {
        this.userContext = userContext;
        // Starts with only the static list limit.
        thresholdMap.put(DataProviderUtil.STATIC_LIST_THRESHOLD, new Integer(DataProviderUtil.DEFAULT_STATIC_THRESHOLD));
    }

    public UserContextInterface getUserContext()
    {
        return userContext;
    }

    public void setUserContext(UserContextInterface userContext)
    {
        this.userContext = userContext;
    }

    /** @return the limits of the prompt editors, such as the most values of a static list under {@link DataProviderUtil#STATIC_LIST_THRESHOLD} */
    public Map getThresholdMap()
    {
        return thresholdMap;
    }

    /**
     * @return the value provider bound to this data provider: a copy of a provider of dynamic
     *         values that has none, else the one given
     */
    public ValueProviderInterface getValueProvider(ValueProviderInterface valueProvider)
    {
        // Only an unbound dynamic provider is copied, so the one given stays unbound and can be
        // bound to other data providers.
        if (valueProvider instanceof BasePromptDynamicValueProvider
            && ((BasePromptDynamicValueProvider) valueProvider).getDataProvider() == null)
        {
            try
            {
                BasePromptDynamicValueProvider bound = (BasePromptDynamicValueProvider) valueProvider.clone();
                bound.setDataProvider(this);
                return bound;
            }
            catch (CloneNotSupportedException e)
            {
                // Without a copy, the original is returned unbound and falls back to the data
                // provider of its context.
                return valueProvider;
            }
        }
        return valueProvider;
    }

    /** @return true when the user's metadata server can be reached */
    public boolean isConnected(PromptDefinitionInterface prompt)
    {
        try
        {
            // Any failure to get the server counts as not connected; the prompt is not used.
            return userContext != null && userContext.getAuthServer() != null;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /** This provider shares no remote file model: each picker builds its own. */
    public Object getRemoteFileModel()
    {
        return null;
    }

    /** This provider shares no file model: each picker builds its own. */
    public Object getIFileModel(String logicalServerName)
    {
        return null;
    }

    /** This provider has no validator of its own, so the default one is used. */
    public FileValidatorInterface getFileValidator(String logicalServerName)
    {
        return null;
    }

    private ServerInterface getServer() throws ServerConnectionException
    {
        // Thrown before the server is asked for, so callers get one exception type for every way
        // the server can be unreachable.
        if (userContext == null)
            throw new ServerConnectionException("No user context to reach the metadata server with");
        try
        {
            ServerInterface server = userContext.getAuthServer();
            if (server == null)
                throw new ServerConnectionException("The user has no metadata server");
            return server;
        }
        catch (ServerConnectionException e)
        {
            // Rethrown as it is, so its message is not wrapped a second time.
            throw e;
        }
        catch (Exception e)
        {
            throw new ServerConnectionException("The metadata server could not be reached", e);
        }
    }

    private PathUrl toPathUrl(ServerInterface server, String url) throws Exception
    {
        PathUrl pathUrl;
        try
        {
            // The string is first read as an existing path URL; an IllegalArgumentException means
            // it is taken as an absolute path.
            pathUrl = PathUrl.newPathUrlFromExistingUrl(server, new PathUrl(url));
        }
        catch (IllegalArgumentException e)
        {
            pathUrl = PathUrl.newPathUrlFromAbsolutePath(server, url);
        }
        if (pathUrl != null && pathUrl.getType() == null)
            pathUrl.setType("");
        return pathUrl;
    }

    /** @return the metadata object at the path URL, or null when there is none */
    private MetadataInterface getObjectByPath(String url) throws ServerConnectionException
    {
        // Null asks the server nothing, and null comes back.
        if (url == null)
            return null;
        ServerInterface server = getServer();
        try
        {
            PathUrl pathUrl = toPathUrl(server, url);
            return pathUrl == null ? null : server.getObjectByPath(pathUrl);
        }
        catch (Exception e)
        {
            throw new ServerConnectionException("The metadata of " + url + " could not be read", e);
        }
    }

    public List getLogicalServers() throws ServerConnectionException
    {
        ServerInterface server = getServer();
        Filter filter = new Filter();
        filter.setType("LogicalServer");
        try
        {
            List servers = server.search(filter);
            // A null search result becomes an empty list, so callers can always iterate.
            return servers == null ? new ArrayList() : servers;
        }
        catch (Exception e)
        {
            throw new ServerConnectionException("The logical servers could not be read", e);
        }
    }

    /** @return a workspace of the logical workspace server of that name, opened as the user */
    public IWorkspace getIWorkspace(String logicalServerName) throws ServerConnectionException
    {
        // Connections are kept by name. A second call reuses the open connection, still as the
        // user it was opened for, even after setUserContext.
        ConnectionInterface connection = (ConnectionInterface) connections.get(logicalServerName);
        if (connection == null)
        {
            LogicalServerInterface logicalServer = null;
            // The search stops at the first match.
            for (Iterator iter = getLogicalServers().iterator(); iter.hasNext() && logicalServer == null;)
            {
                Object server = iter.next();
                try
                {
                    // A null name never matches, so it ends in the exception below.
                    if (server instanceof LogicalServerInterface && DataProviderUtil.isWorkspaceServer((LogicalServerInterface) server)
                        && logicalServerName != null && logicalServerName.equals(((LogicalServerInterface) server).getName()))
                        logicalServer = (LogicalServerInterface) server;
                }
                catch (Exception e)
                {
                    // a server whose name can't be read is not the one asked for
                }
            }
            if (logicalServer == null)
                throw new ServerConnectionException("No workspace server named " + logicalServerName);
            try
            {
                connection = PlatformConnectionFactoryManager.getPlatformConnectionFactory(
                    new PlatformConnectionFactoryConfiguration(logicalServer)).getConnection(userContext);
            }
            catch (Exception e)
            {
                throw new ServerConnectionException("The workspace server " + logicalServerName + " could not be reached", e);
            }
            // Kept only after a successful open, so a failed open is tried again on the next call.
            connections.put(logicalServerName, connection);
        }
        return IWorkspaceHelper.narrow(connection.getObject());
    }

    public InformationMap getInformationMap(String url) throws ServerConnectionException
    {
        if (url == null)
            return null;
        // Cached by the URL string as given, so two spellings of one map are read and kept twice.
        InformationMap map = (InformationMap) informationMaps.get(url);
        if (map != null)
            return map;
        ServerInterface server = getServer();
        try
        {
            if (queryService == null)
                queryService = IntelligentQueryMetadataServiceFactory.newService();
            PathUrl pathUrl = toPathUrl(server, url);
            if (pathUrl == null)
                return null;
            // userContext is not null here, since getServer has succeeded.
            map = queryService.getInformationMap(userContext.getSessionContext(), pathUrl);
        }
        catch (Exception e)
        {
            throw new ServerConnectionException("The information map " + url + " could not be read", e);
        }
        // A null result is not cached, so the next call tries the server again.
        if (map != null)
            informationMaps.put(url, map);
        return map;
    }

    public PhysicalTableInterface getPhysicalTable(String url) throws ServerConnectionException
    {
        MetadataInterface mi = getObjectByPath(url);
        return mi instanceof PhysicalTableInterface ? (PhysicalTableInterface) mi : null;
    }

    /** @return the data item of that ID in the information map, or null when there is none */
    public DataItem getDataItemFromId(String infoMapUrl, String dataItemId) throws ServerConnectionException
    {
        InformationMap map = getInformationMap(infoMapUrl);
        if (map == null || dataItemId == null)
            return null;
        try
        {
            BusinessItem item = map.getBusinessItemByID(dataItemId);
            return item instanceof DataItem ? (DataItem) item : null;
        }
        catch (InvalidIDException e)
        {
            return null;
        }
    }

    public boolean isMeasureDataItem(String infoMapUrl, String dataItemId) throws ServerConnectionException
    {
        DataItem item = getDataItemFromId(infoMapUrl, dataItemId);
        // A measure is an item with aggregate usage; a missing item is no measure.
        return item != null && item.getUsage() == DataItemActionType.USAGE_AGGREGATE;
    }

    /** @return true when the information map reads an OLAP cube */
    public boolean isOLAP(String infoMapUrl) throws ServerConnectionException
    {
        InformationMap map = getInformationMap(infoMapUrl);
        if (map == null)
            return false;
        // One cube among the map's data sources is enough to make it OLAP.
        for (Iterator iter = map.getDataSources().iterator(); iter.hasNext();)
        {
            if (iter.next() instanceof DataSourceCube)
                return true;
        }
        return false;
    }

    /**
     * @return the path URL of the information map the data item belongs to, or null when it
     *         belongs to none or the URL can't be read
     */
    public static String getPathUrl(DataItem dataItem)
    {
        BusinessModel model = dataItem == null ? null : dataItem.getBusinessModel();
        // Walks up the parent models to the nearest information map.
        while (model != null && !(model instanceof InformationMap))
            model = model.getParentBusinessModel();
        if (model == null)
            return null;
        try
        {
            if (((InformationMap) model).getBriefMap() == null)
                return null;
            PathUrl pathUrl = ((InformationMap) model).getBriefMap().getPathUrl();
            return pathUrl == null ? null : pathUrl.toString();
        }
        catch (Exception e)
        {
            // Any failure to read the URL gives null, the same as a data item in no map.
            return null;
        }
    }

    /** @return the libref of the library at the path, or null when the path names no library */
    public String getLibrefForLibrary(String path) throws ServerConnectionException
    {
        MetadataInterface mi = getObjectByPath(path);
        if (!(mi instanceof SASLibraryInterface))
            return null;
        try
        {
            return ((SASLibraryInterface) mi).getLibref();
        }
        catch (Exception e)
        {
            throw new ServerConnectionException("The libref of " + path + " could not be read", e);
        }
    }

    /**
     * @return the data source at the path: a table (1), a cube (2), a relational (4) or an OLAP
     *         (8) information map; null when the path names none of these
     */
    public DataSourceInterface getDataSourceByPath(String path, Locale locale) throws ServerConnectionException
    {
        MetadataInterface mi = getObjectByPath(path);
        if (mi == null)
            return null;
        String type;
        try
        {
            type = mi.getType();
        }
        catch (Exception e)
        {
            throw new ServerConnectionException("The type of " + path + " could not be read", e);
        }
        long dataSourceType;
        // A plain "InformationMap" type is ambiguous, so the map itself is read to choose between
        // 8 and 4.
        if ("InformationMap".equals(type))
            dataSourceType = isOLAP(path) ? 8L : 4L;
        else if ("InformationMap.Relational".equals(type))
            dataSourceType = 4L;
        else if ("InformationMap.OLAP".equals(type))
            dataSourceType = 8L;
        else if ("Table".equals(type) || "PhysicalTable".equals(type))
            dataSourceType = 1L;
        else if ("Cube".equals(type))
            dataSourceType = 2L;
        else
            return null;
        return new BaseDataSource(dataSourceType, path);
    }

    /**
     * @return the column of the data source named by the item (a data item's ID or label in an
     *         information map, a column name in a table), or null when there is none
     */
    public DataSourceColumnInterface getDataSourceColumnForItem(DataSourceInterface dataSource, String itemName, Locale locale) throws ServerConnectionException
    {
        if (dataSource == null || itemName == null)
            return null;
        String location = dataSource.getDataSourceLocation();
        long type = dataSource.getDataSourceType();
        // Information maps (4 and 8) are searched by data item; any other type is looked up as a
        // physical table.
        if (type == 4L || type == 8L)
        {
            InformationMap map = getInformationMap(location);
            if (map == null)
                return null;
            // The first item whose ID or label equals the name wins, so a label shared by several
            // items yields the first of them.
            for (Iterator iter = map.getObjects(true, DataItem.class).iterator(); iter.hasNext();)
            {
                DataItem item = (DataItem) iter.next();
                try
                {
                    if (itemName.equals(item.getID()) || itemName.equals(item.getLabel()))
                        return new BaseDataSourceColumn(dataSource, item.getID(), item.getLabel(), InfoMapItemsValueProvider.getDataSourceColumnType(item));
                }
                catch (InvalidIDException e)
                {
                    // an item without a valid ID can't be the one named
                }
            }
            return null;
        }
        PhysicalTableInterface table = getPhysicalTable(location);
        if (table == null)
            return null;
        try
        {
            for (Iterator iter = table.getColumns().iterator(); iter.hasNext();)
            {
                ColumnInterface column = (ColumnInterface) iter.next();
                // Table column names are matched ignoring case, unlike data item IDs and labels.
                if (itemName.equalsIgnoreCase(column.getName()))
                {
                    ColumnAttributes attributes = column.getColumnAttributes();
                    // -1 stands for a column type that could not be read.
                    return new BaseDataSourceColumn(dataSource, column.getName(), column.getName(), attributes == null ? -1L : attributes.getColumnType());
                }
            }
        }
        catch (Exception e)
        {
            throw new ServerConnectionException("The columns of " + location + " could not be read", e);
        }
        return null;
    }

    /**
     * Closes the workspaces opened and forgets the information maps read.
     *
     * @throws ServerConnectionException when a workspace could not be closed (the others are
     *         closed all the same)
     */
    public void close() throws ServerConnectionException
    {
        // Only the last failure is kept as the cause; earlier ones are dropped.
        RuntimeException failure = null;
        for (Iterator iter = connections.values().iterator(); iter.hasNext();)
        {
            try
            {
                ((ConnectionInterface) iter.next()).close();
            }
            catch (RuntimeException e)
            {
                failure = e;
            }
        }
        // Cleared even after a failure, so a connection that failed to close is never handed out
        // again.
        connections.clear();
        informationMaps.clear();
        if (failure != null)
            throw new ServerConnectionException("A workspace could not be closed", failure);
    }
}
