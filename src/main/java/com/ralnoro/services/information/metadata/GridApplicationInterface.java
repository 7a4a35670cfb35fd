package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

/**
 * A grid options set: options and resources used when an application's work is sent to a grid,
 * and the applications (each with its grid server) the set applies to.
 *
 * @see OMRGridApplication
 */
public interface GridApplicationInterface extends MetadataInterface {

    /**
     * @return the grid servers that own the applications this options set applies to, each once
     */
    public List<ServerComponent> getGOSRelatedServers() throws RemoteException, MdException;

    /**
     * @return one map per application of this options set, describing the application, its grid
     *         server and the identities mapped to the options set
     */
    public List<HashMap<String, String>> getGOSRelatedObjects() throws RemoteException, MdException,
                    ServiceException;
}
