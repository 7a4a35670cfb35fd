/*
 * Lists the names of the Person objects in a server's foundation repository: it searches the
 * server with a filter limited to that type and repository, and keeps each non-null name in the
 * order the search returns them.
 */
package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * The people who can be named responsible for public objects.
 */
public final class ResponsibilitiesModel {

    private ResponsibilitiesModel() {
    }

    /**
     * @return the names of the persons of the server's foundation repository
     */
    public static List<String> getUserNames(ServerInterface server) throws ServiceException, RemoteException {
        FilterInterface filter = new Filter();
        filter.setType("Person");
        OMIRepositoryInterface repos = (OMIRepositoryInterface) server.getFoundationRepository();
        // The filter is limited to the default repository id of the foundation repository; the
        // cast throws ClassCastException if that repository is not an OMIRepositoryInterface.
        filter.setOMRRepository(repos.getDefaultRepositoryId());

        List<String> names = new ArrayList<String>();
        List persons = server.browseSearch(filter);
        // A null search result gives an empty list rather than null.
        if (persons != null) {
            for (Object person : persons) {
                String name = ((BrowseMetadataInterface) person).getName();
                if (name != null)
                    names.add(name);
            }
        }
        return names;
    }
}
