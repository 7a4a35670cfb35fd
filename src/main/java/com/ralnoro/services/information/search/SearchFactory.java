package com.ralnoro.services.information.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.search.impl.SearchImpl;

import java.rmi.RemoteException;

/**
 * Makes the searches of a metadata server.
 */
public final class SearchFactory
{
    /**
     * No instances; the class only holds the static factory method.
     */
    private SearchFactory()
    {
    }

    /**
     * @return a new search on the given server, with no criteria
     */
    public static Search createSearch(ServerInterface server) throws ServiceException, RemoteException
    {
        // A null server is refused here, before SearchImpl is built.
        if (server == null)
            throw new IllegalArgumentException("server");
        return new SearchImpl(server);
    }
}
