/*
 * Declares a content item that extends the metadata contract with a MIME type, a body that can be
 * read and written as a stream, a byte array or a string, and named string properties. Every
 * method may throw RemoteException, so callers must handle remote-call failures.
 */
package com.ralnoro.services.information.metadata;

import java.io.InputStream;
import java.rmi.RemoteException;

public interface ContentInterface extends MetadataInterface
{

    public String getContentType() throws RemoteException;

    public InputStream getContentAsStream() throws RemoteException;

    public byte[] getContentAsBytes() throws RemoteException;

    public String getContentAsString() throws RemoteException;

    public void setContentType(String mime_type) throws RemoteException;

    public void setContent(String content) throws RemoteException;

    public void setContentFromStream(InputStream stream) throws RemoteException;

    public void setContentFromBytes(byte[] stream) throws RemoteException;

    public void setProperty(String name, String value) throws RemoteException;

    public String getProperty(String name) throws RemoteException;
}
