package com.ralnoro.io;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote side of an input stream read across the network. Reads return
 * whole byte arrays, one remote call per read; InputStreamAdapter gives the
 * local InputStream view.
 */
public interface RemoteInputStreamInterface extends Remote
{
	int available() throws IOException, RemoteException;

	void close() throws IOException, RemoteException;

	/**
	 * Declares only RemoteException, so a failing mark cannot report an IOException.
	 */
	void mark(int readlimit) throws RemoteException;

	boolean markSupported() throws RemoteException;

	/**
	 * Returns one byte per remote call, or -1 at end; read(int) moves many bytes per call.
	 */
	int read() throws IOException, RemoteException;

	/**
	 * Reads at most maxread bytes.
	 * @return the bytes read (as many as the array is long), or null at the
	 *         end of the stream
	 */
	byte[] read(int maxread) throws IOException, RemoteException;

	void reset() throws IOException, RemoteException;

	long skip(long n) throws IOException, RemoteException;
}
