/*
 * Declares remote access to an attachment's name, description, MIME type and content stream, each
 * with a getter and a setter. Extending Remote, every method declares RemoteException for
 * communication failures.
 */
package com.ralnoro.services.information.metadata;

import java.io.InputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface AttachmentInterface
    extends Remote {

	public void setName(String name) throws RemoteException;

	public void setDescription(String description) throws RemoteException;

	public void setMimeType(String mimeType) throws RemoteException;

	public void setContent(InputStream content) throws RemoteException;

	public String getName() throws RemoteException;

	public String getDescription() throws RemoteException;

	public String getMimeType() throws RemoteException;

	public InputStream getContent() throws RemoteException;
}
