/*
 * Declares the contract for a publish entry that carries viewer content, adding encoding, viewer
 * type, MIME type and name to EntryInterface and offering the content as plain or remote byte
 * streams and readers. Each reader and stream getter comes with a variant taking a hint object.
 */
package com.ralnoro.services.publish;

import com.ralnoro.io.InputStreamProviderInterface;
import com.ralnoro.io.ReaderProviderInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

public abstract interface ViewerEntryInterface extends EntryInterface,
		InputStreamProviderInterface, ReaderProviderInterface {
	/**
	 * Viewer type codes given to the ViewerEntry constructors; ViewerEntry allows byte streams
	 * only for 1 and readers only for 2.
	 */
	public static final int HTML_VIEWER = 1;
	public static final int TEXT_VIEWER = 2;

	public abstract String getEncoding() throws RemoteException,
			TransportException;

	public abstract void setEncoding(String encoding)
			throws IllegalStateException, RemoteException;

	public abstract int getViewerType() throws TransportException,
			RemoteException;

	public abstract String getName() throws RemoteException,
			TransportException;

	public abstract String getMIMEType() throws RemoteException,
			TransportException;

	public abstract void setMIMEType(String mimeType)
			throws IllegalStateException, RemoteException;

	public abstract InputStream getInputStream(Object hint)
			throws IllegalStateException, UnmarshalException,
			IOException, RemoteException;

	public abstract RemoteInputStreamInterface getRemoteInputStream(Object hint)
			throws IllegalStateException, IOException,
			RemoteException;

	public abstract Reader getReader(Object hint)
			throws IllegalStateException, UnmarshalException,
			IOException, RemoteException;

	public abstract RemoteReaderInterface getRemoteReader(Object hint)
			throws IllegalStateException, IOException,
			RemoteException;

	/**
	 * ViewerEntry answers with a non-null placeholder object rather than a boolean.
	 */
	public abstract Object hasReader() throws UnmarshalException,
			RemoteException;

	public abstract Object hasInputStream() throws UnmarshalException,
			RemoteException;

	/**
	 * ViewerEntry throws IllegalStateException here when the entry's viewer type is not 1.
	 */
	public abstract InputStream getInputStream()
			throws IllegalStateException, IOException, RemoteException;

	public abstract Reader getReader()
			throws IllegalStateException, IOException, RemoteException;
}
