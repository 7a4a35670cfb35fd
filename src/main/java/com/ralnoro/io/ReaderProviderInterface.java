package com.ralnoro.io;

import java.io.IOException;
import java.io.Reader;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * Provides a Reader for an entity object, passed by value when it can be
 * marshalled and otherwise as a remote reader (see RemoteReader.getReader).
 */
public interface ReaderProviderInterface extends Remote
{
    /**
     * Creates and returns a Reader for the given entity object.
     * @throws UnmarshalException the Reader cannot be unmarshalled
     */
    Reader getReader(Object obj) throws UnmarshalException, IOException, RemoteException;

    /**
     * Creates and returns a remote reader for the given entity object.
     */
    RemoteReaderInterface getRemoteReader(Object obj) throws IOException, RemoteException;

    /**
     * Returns a non-null object when a Reader can be requested, otherwise null.
     */
    Object hasReader() throws UnmarshalException, RemoteException;
}
