package com.ralnoro.io;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote side of a Reader read across the network. Reads return whole
 * char arrays, one remote call per read; ReaderAdapter gives the local Reader
 * view.
 */
public interface RemoteReaderInterface extends Remote
{
    boolean ready() throws IOException, RemoteException;

    void close() throws IOException, RemoteException;

    /**
     * Unlike the input stream version, mark may report an IOException.
     */
    void mark(int readlimit) throws IOException, RemoteException;

    boolean markSupported() throws RemoteException;

    /**
     * Returns one char per remote call, or -1 at end; read(int) moves many chars per call.
     */
    int read() throws IOException, RemoteException;

    /**
     * Reads at most maxread characters.
     * @return the characters read (as many as the array is long), or null
     *         at the end of the stream
     */
    char[] read(int maxread) throws IOException, RemoteException;

    void reset() throws IOException, RemoteException;

    long skip(long n) throws IOException, RemoteException;
}
