package com.ralnoro.services.publish;

import com.ralnoro.io.InputStreamProviderInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * An entry that provides access to binary data.
 * 
 * @see BinaryFileEntry
 */

public interface BinaryFileEntryInterface extends EntryInterface,
    InputStreamProviderInterface {

	/**
	 * Retrieves the MIME type of the data in this entry.
	 * 
	 * @return MIME type
	 * @throws TransportException a transport error occurred.
	 * @throws RemoteException a remote specific error occurred.
	 * @throws IllegalStateException the entry is closed.
	 * @see #setMIMEType
	 */
	public String getMIMEType() throws RemoteException, TransportException,
	    IllegalStateException;

	/**
	 * Sets the MIME type of the data in this entry (for example, {@code image/gif}).
	 * 
	 * @param contentType MIME type of the data
	 * @throws RemoteException a remote specific error occurred.
	 * @throws IllegalStateException the entry is closed or read only.
	 * @see #getMIMEType
	 */
	public void setMIMEType(String contentType) throws IllegalStateException,
	    RemoteException;

	/**
	 * Retrieves the name of the binary file entry. If the BinaryFileEntry is associated with a
	 * File object, the file name is returned. If the BinaryFileEntry is associated with a
	 * java.io.InputStream, the name specified via the constructor is returned.
	 * 
	 * @return file name
	 * @throws TransportException
	 *           a transport error occurred; check the accompanying error message
	 *           for details
	 * @throws RemoteException
	 *           a communications error occurred
	 * @throws IllegalStateException the entry is closed
	 */
	public String getName() throws RemoteException, TransportException,
	    IllegalStateException;

	/**
	 * Gets an {@code InputStream} that contains the binary data. The
	 * argument is ignored.
	 * 
	 * @param secret Object not used
	 * @return input stream from which the data can be read
	 * @throws IOException an I/O error occurred.
	 * @throws UnmarshalException an error occurred in unmarshalling
	 * @throws RemoteException a communications error occurred
	 * @throws IllegalStateException the entry is closed
	 */
	public InputStream getInputStream(Object secret) throws UnmarshalException,
	    IOException, RemoteException, IllegalStateException;

	/**
	 * Gets a remote input stream that contains the binary data. The
	 * argument is ignored.
	 * 
	 * @param secret Object ignored
	 * @return RemoteInputStream input stream from which the data can be read
	 * @throws IOException an I/O error occurred.
	 * @throws RemoteException a communications error occurred
	 * @throws IllegalStateException the entry is closed
	 */
	public RemoteInputStreamInterface getRemoteInputStream(Object secret)
	    throws IOException, RemoteException, IllegalStateException;

	/**
	 * Informs the caller on whether a client can get the binary data from the
	 * server. A non-{@code null} result means the {@code getInputStream}
	 * methods can be called.
	 * 
	 * @return a non-{@code null} object if the data can be retrieved
	 * @throws UnmarshalException an error occurred in unmarshalling
	 * @throws RemoteException a communications error occurred
	 */
	public Object hasInputStream() throws UnmarshalException, RemoteException;

	/**
	 * Gets an InputStream that contains the binary data. The caller must close
   * the input stream after the input stream has been read entirely.
   * 
   * @return input stream from which the data can be read
   * @throws IOException an I/O error occurred
   * @throws RemoteException a remote error occurred
   * @throws IllegalStateException the entry is closed
    */
	public InputStream getInputStream() throws IOException, RemoteException,
	    IllegalStateException;
}
