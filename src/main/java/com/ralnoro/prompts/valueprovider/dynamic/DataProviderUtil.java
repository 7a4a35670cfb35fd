package com.ralnoro.prompts.valueprovider.dynamic;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.LogicalServerInterface;

import java.rmi.RemoteException;

/**
 * Constants and checks shared by the data providers of dynamic prompts.
 */
public class DataProviderUtil
{
    /** Key of the most values a static list may hold, in the map of DataProvider.getThresholdMap() */
    public static final String STATIC_LIST_THRESHOLD = "StaticListThreshold";

    /** The most values a static list may hold when the data provider sets no other limit */
    public static final int DEFAULT_STATIC_THRESHOLD = 1000;

    /** The class identifier of a logical workspace server in the metadata */
    static final String WORKSPACE_SERVER_CLASS_ID = "440196d4-90f0-11d0-9f41-00a024bb830c";

    /**
     * Holds only static members, so it is not meant to be instantiated.
     */
    private DataProviderUtil()
    {
    }

    /**
     * @return true when the logical server is a workspace server; false for other servers and null
     * @throws ServiceException when the server's class can't be read from the metadata
     */
    public static boolean isWorkspaceServer(LogicalServerInterface logicalServer) throws ServiceException, RemoteException
    {
        // A null server returns false without reading the metadata; the identifier matches in any
        // letter case.
        return logicalServer != null && WORKSPACE_SERVER_CLASS_ID.equalsIgnoreCase(logicalServer.getClassIdentifier());
    }
}
