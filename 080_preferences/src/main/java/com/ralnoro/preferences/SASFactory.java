/*
 * Turns a raw metadata object into the repository's wrapped metadata object by building a
 * repository key from it and fetching that key; the instance method just delegates to the static
 * one, which the category tree uses for nested trees.
 */
package com.ralnoro.preferences;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.util.OMRRepositoryKey;

import java.rmi.RemoteException;

public class SASFactory
{

    public SASFactory()
    {
    }

    public MetadataInterface process(Object aJOMAObject, RepositoryInterface aRepository)
        throws ServiceException, RemoteException
    {

        return getSmartObject( aJOMAObject, aRepository );
    }

    public static MetadataInterface getSmartObject(Object aJOMAObject, RepositoryInterface aRepository)
        throws ServiceException, RemoteException
    {

        // An argument that is not a Root fails here with a ClassCastException, before any
        // repository call.
        OMRRepositoryKey keyThing = new OMRRepositoryKey( (Root) aJOMAObject );

        return aRepository.fetch( keyThing.toString() );
    }

}
