package com.ralnoro.io;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote side of an output stream written across the network; each
 * write is one remote call.
 */
public interface RemoteOutputStreamInterface extends Remote
{
    void write(int b) throws IOException, RemoteException;

    /**
     * Each call ships the whole array as one remote message.
     */
    void write(byte[] b) throws IOException, RemoteException;

    /**
     * The whole array b is marshalled, not just the len bytes from off.
     */
    void write(byte[] b, int off, int len) throws IOException, RemoteException;

    void flush() throws IOException, RemoteException;

    void close() throws IOException, RemoteException;
}
