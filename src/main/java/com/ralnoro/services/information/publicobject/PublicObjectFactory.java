package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;

import java.rmi.RemoteException;

/**
 * Makes public objects from the results of server browses and searches.
 */
public final class PublicObjectFactory {

    private PublicObjectFactory() {
    }

    /**
     * @param server the server the object was browsed on
     * @param browse the browsed object
     * @return a public object of the browsed object, which takes its type, path and container
     *         from the server when asked
     */
    public static PublicObjectInterface createPublicObject(ServerInterface server, BrowseMetadataInterface browse)
        throws ServiceException, RemoteException {
        BasePublicObject po = new BasePublicObject(browse);
        // The browse result alone can't supply type, path or container. The server set here is
        // where the object asks for them.
        po.setServer(server);
        return po;
    }
}
