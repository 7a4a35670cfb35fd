package com.ralnoro.swing.visuals;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataService;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.models.SASLibraryLocation;
import com.ralnoro.models.SASLibraryLocationInterface;
import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.InfoMapItemsValueProvider;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.ColumnAttributes;
import com.ralnoro.services.information.metadata.ColumnInterface;
import com.ralnoro.services.information.metadata.DataTableInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.SASLibraryInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.iquery.IQUeryUtil;
import com.ralnoro.storage.iquery.InformationMapMetaData;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceAdapterSupport;
import com.ralnoro.util.Strings;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Provides utility methods for determining data source type, library name, referenced library, and
 * existence.
 */
@SASScope
public abstract class DataSourceUtil {

    /**
     * Returns the [//com.ralnoro.models.datasources.DataSourceInterface DataSourceInterface] type. Can also be
     * used to verify that the path is valid. If the <code>path</code> is not found or is not meant for a
     * [//com.ralnoro.models.datasources.DataSourceInterface DataSourceInterface], the return value will be -1.
     * 
     * @param path
     *            the path to the desired data source.
     * @param userContext
     *            the user context to use when determining the data source type
     * @return the data source type as the {@link com.ralnoro.models.datasources.DataSourceInterface
     *         DataSourceInterface} constant.
     * @throws ServiceException
     *             if there is a problem trying to determine the data source type
     * @throws RemoteException
     *             if there is a problem trying to determine the data source type
     * @throws IllegalArgumentException
     *             if the <code>path</code> is invalid
     */
    public static long getDataSourceType(UserContextInterface userContext, String path)
                    throws ServiceException, RemoteException, IllegalArgumentException {
        // Returns -1 when there is no context, the path is null, or the path cannot be resolved.
        DataSourceInterface ds = DataSourceUtil.getDataSource(userContext, path);
        if (ds != null) {
            return ds.getDataSourceType();
        }
        return -1;
    }

    /**
     * Gets a [//com.ralnoro.models.datasources.DataSourceInterface DataSourceInterface] for a given path and
     * user context.
     * 
     * @param path
     *            the path to the desired data source.
     * @param userContext
     *            the user context to use when working with the data source
     * @return a [//com.ralnoro.models.datasources.DataSourceInterface DataSourceInterface], or
     *         <code>null</code> if none is found.
     * @throws ServiceException
     *             if there is a problem trying to get the data source
     * @throws RemoteException
     *             if there is a problem trying to get the data source
     * @throws IllegalArgumentException
     *             if the <code>path</code> is invalid
     */
    public static DataSourceInterface getDataSource(UserContextInterface userContext, String path)
                    throws ServiceException, RemoteException, IllegalArgumentException {
        if (null == userContext) {
            return null;
        }
        if (path == null) {
            return null;
        }
        ServerInterface server = userContext.getAuthServer();
        PathUrl pathUrl = null;
        try {
            // The path is first read as an existing URL. If that fails with
            // IllegalArgumentException, it is read as an absolute path.
            pathUrl = PathUrl.newPathUrlFromExistingUrl(server, new PathUrl(
                            path));
        } catch (IllegalArgumentException e) {
            pathUrl = PathUrl.newPathUrlFromAbsolutePath(server,path);
        }
        if (pathUrl != null) {
            MetadataInterface mi = server.getObjectByPath(pathUrl);
            if (mi != null) {
                // Can be -1 for metadata types that are not data sources, and a data source is
                // still built with that type.
                long type = getDataSourceType(userContext, mi);
                // a path without a type gets the type of the resolved data source
                if (pathUrl.getType() == null) {
                    // A PathUrl that cannot be written is copied before its type is set.
                    if (!pathUrl.isWritable()) {
                        pathUrl = new PathUrl(pathUrl.toString());
                    }
                    if (type == 2L) {
                        pathUrl.setType("Cube");
                    } else if (type == 1L) {
                        pathUrl.setType("Table");
                    } else if (type == 8L) {
                        // Both OLAP and relational maps get the same "InformationMap" path type.
                        pathUrl.setType("InformationMap");
                    } else if (type == 4L) {
                        pathUrl.setType("InformationMap");
                    }
                }
                BaseDataSource ds = new BaseDataSource(type,
                                pathUrl.getAbsolutePath());
                return ds;
            }
        }
        return null;
    }

    /**
     * Returns an integer value for the [//com.ralnoro.models.datasources.DataSourceInterface
     * DataSourceInterface] type determined from metadata method. If the data source type cannot be
     * determined, the return value is -1.
     * 
     * @param userContext
     *            the user context to use when determining the data source type
     * @param mi
     *            the MetadataInterface of the data source
     * @return the data source type as the {@link com.ralnoro.models.datasources.DataSourceInterface
     *         DataSourceInterface} constant.
     * @throws ServiceException
     *             if there is a problem trying to determine the data source type
     * @throws RemoteException
     *             if there is a problem trying to determine the data source type
     */
    public static long getDataSourceType(UserContextInterface userContext, MetadataInterface mi)
                    throws ServiceException, RemoteException {
        String type = mi.getType();
        // A plain "InformationMap" is checked for OLAP only when a user context is available.
        // Otherwise, and when no metadata is found, it counts as relational.
        if ("InformationMap".equals(type)) {
            if (userContext != null) {
                InformationMapMetaData metaData = IQUeryUtil
                                .getInfoMapMetaData(mi.getEntityKey(), mi.getModifyDate().getTime(),
                                                userContext.getAuthServer());
                if (metaData != null && metaData.isOLAP()) {
                    return 8L;
                }
            }
            return 4L;
        } else if ("InformationMap.Relational".equals(type)) { //$NON-NLS-1$
            return 4L;
        } else if ("InformationMap.OLAP".equals(type)) { //$NON-NLS-1$
            return 8L;
        } else if ("Table".equals(type) || "PhysicalTable".equals(type)) { //$NON-NLS-1$
            return 1L;
        } else if ("Cube".equals(type)) { //$NON-NLS-1$
            return 2L;
        }
        return -1;
    }

    /**
     * Gets a [//com.ralnoro.models.datasources.DataSourceInterface DataSourceInterface] and a column, and
     * returns the column type.
     * 
     * @param userContext
     *            the user context needed to get the metadata to determine what values the prompt should
     *            use
     * @param pdp
     *            provides access to columns from the data provider
     * @param ds
     *            a DataSourceInterface representing the data source for the prompt
     * @param column
     *            a String name for the column
     * @return an integer for the column type, or -1 if it cannot be determined
     * @throws ServiceException
     *             if there is a problem trying to get the column type
     * @throws RemoteException
     *             if there is a problem trying to get the column type
     * @throws IllegalArgumentException
     *             if something is invalid
     * @throws ServerConnectionException
     *             if there is a problem trying to get the column type
     * @throws MetadataException
     *             if there is a problem trying to get the column type
     */

    public static long getColumnType(UserContextInterface userContext, PromptDataProviderInterface pdp,
                    DataSourceInterface ds, String column) throws ServiceException, RemoteException,
                    IllegalArgumentException, ServerConnectionException, MetadataException {
        if (null == ds || column == null) {
            return -1;
        }

        if (null == userContext) {
            return -1;
        }
        ServerInterface server = userContext.getAuthServer();
        if (server == null) {
            return -1;
        }
        String location = ds.getDataSourceLocation();
        PathUrl pathUrl = null;
        try {
            pathUrl = PathUrl.newPathUrlFromExistingUrl(server, new PathUrl(location));
        } catch (IllegalArgumentException e) {
            pathUrl = PathUrl.newPathUrlFromAbsolutePath(server, location);
        }
        if (pathUrl == null) {
            return -1;
        }
        if (pathUrl.getType() == null) {
            // An empty type replaces a missing one before the lookup.
            if (!pathUrl.isWritable()) {
                pathUrl = new PathUrl(pathUrl.toString());
            }
            pathUrl.setType("");
        }
        MetadataInterface mi = server.getObjectByPath(pathUrl);

        if (mi instanceof DataTableInterface) {
            DataTableInterface table = (DataTableInterface)mi;
            List cols = table.getColumns();
            Iterator iter = cols.iterator();
            while (iter.hasNext()) {
                ColumnInterface c = (ColumnInterface)iter.next();
                // Column names are matched with the Strings.equal flags set to false, false.
                if (Strings.equal(column, c.getName(), false, false)) {
                    ColumnAttributes ca = c.getColumnAttributes();
                    if (ca != null) {
                        return ca.getColumnType();
                    }
                }
            }
        } else if (mi instanceof BriefInformationMap) {
            InformationMap im = null;
            if (pdp != null) {
                // An information map from the prompt provider is used when one is given. Otherwise
                // it is loaded through a new query metadata service.
                im = (InformationMap)pdp.getInformationMap(location);
            } else {
            	IntelligentQueryMetadataService queryService = (IntelligentQueryMetadataService) IntelligentQueryMetadataServiceFactory.newService();
	            SessionContextInterface sessionContext = userContext.getSessionContext();
	            im = queryService.getInformationMap(sessionContext, pathUrl);
            }
            if (im != null) {
                List diList = im.getObjects(true, DataItem.class);
                Iterator iter = diList.iterator();
                while (iter.hasNext()) {
                    DataItem di = (DataItem)iter.next();
                    try {
                        // A data item matches on either its ID or its label. Items whose ID cannot
                        // be read are skipped.
                        if (di.getID().equals(column) || di.getLabel().equals(column)) {
                            return InfoMapItemsValueProvider.getDataSourceColumnType(di);
                        }
                    } catch (InvalidIDException e) {
                        continue;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Gets the assigned libref for the [//com.ralnoro.models.datasources.DataSourceInterface
     * DataSourceInterface] and user context.
     * 
     * @param path
     *            the path for the desired data source
     * @param userContext
     *            the user context used to get the libref
     * @return a String for the libref, or <code>null</code> if none is found.
     * @throws ServiceException
     *             if there is a problem trying to get the libref.
     * @throws RemoteException
     *             if there is a problem trying to get the libref.
     * @throws IllegalArgumentException
     *             if something is invalid
     */
    public static String getLibref(UserContextInterface userContext, String path)
                    throws ServiceException, RemoteException, IllegalArgumentException {
        SASLibraryLocationInterface sl = getSASLibrary(userContext, path);
        if (sl != null) {
            return sl.getLibref();
        }
        return null;
    }

    /**
     * Gets a [//com.ralnoro.models.SASLibraryLocationInterface SASLibraryLocationInterface].
     * 
     * @param path
     *            the path for the desired data source
     * @param userContext
     *            the user context used to get the SAS library
     * @return SASLibraryLocation, or <code>null</code> if none is found.
     * @throws ServiceException
     *             if there is a problem trying to get the SAS library
     * @throws RemoteException
     *             if there is a problem trying to get the SAS library
     * @throws IllegalArgumentException
     *             if something is invalid
     */
    public static SASLibraryLocationInterface getSASLibrary(UserContextInterface userContext, String path)
                    throws ServiceException, RemoteException, IllegalArgumentException {
        if (path == null) {
            return null;
        }
        if (null == userContext) {
            return null;
        }
        ServerInterface server = userContext.getAuthServer();
        PathUrl pathUrl = null;
        try {
            pathUrl = PathUrl.newPathUrlFromExistingUrl(server, new PathUrl(
                            path));
        } catch (IllegalArgumentException e) {
            pathUrl = PathUrl.newPathUrlFromAbsolutePath(server,path);
        }
        if (pathUrl != null) {
            if (pathUrl.getType() == null) {
                if (!pathUrl.isWritable()) {
                    pathUrl = new PathUrl(pathUrl.toString());
                }
                // A path with no type is looked up as a SASLibrary.
                pathUrl.setType("SASLibrary");
            }
            if (server != null) {
                MetadataInterface mi = server.getObjectByPath(pathUrl);
                // Only a SAS library in metadata gives a result. Any other object at the path
                // gives null.
                if (mi instanceof SASLibraryInterface) {
                    return new SASLibraryLocation(pathUrl.getAbsolutePath(),
                                    ((SASLibraryInterface)mi).getLibref());
                }
            }
        }
        return null;
    }

    /**
     * Returns <code>true</code> if a file exists; otherwise <code>false</code>.
     * 
     * @param workspace
     *            an [//com.ralnoro.iom.SAS.IWorkspace IWorkspace] reference
     * @param fileNameWithPath
     *            the name of the file in the path
     * @return <code>true</code> if the file exists; otherwise <code>false</code>
     */
    public static boolean isExistingFile(IWorkspace workspace, String fileNameWithPath) {
        // A null workspace is treated as the file not existing.
        if (workspace != null)
            return IFileServiceAdapterSupport.verifyExistenceOfFile(workspace, fileNameWithPath, ""); //$NON-NLS-1$
        return false;
    }

    /**
     * Returns <code>true</code> if the data source type is allowed; otherwise <code>false</code>.
     * 
     * @param dataSourceType
     *            the input data source type as [//com.ralnoro.models.datasources.DataSourceInterface
     *            DataSourceInterface]
     * @param allowedDataSources
     *            the OR'd data source type VALUES, or -1 to allow all types
     * @return <code>true</code> if the data source type is allowed; otherwise <code>false</code>.
     * @see DataSourcePicker#getAllowedDataSources()
     */
    public static boolean isDataSourceTypeAllowed(long dataSourceType, long allowedDataSources) {
        // -1 means every type is allowed. Otherwise every bit of the type must be in the mask. For
        // example, type 4 with mask 5 is allowed, and with mask 3 it is not. Type 0 always passes.
        if (allowedDataSources == -1)
            return true;
        return (allowedDataSources & dataSourceType) == dataSourceType;
    }
}
