/*
 * Contract for repository items that carry a body. It covers content type, reading the body as a
 * stream or as bytes, replacing it locally or from a WebDAV resource, the sync status behind
 * hasContentsUpdates, and the checkout, checkin and uncheckout calls.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.webdav.DAVResourceInterface;

import java.io.InputStream;
import java.rmi.RemoteException;

public interface DAVItemInterface extends DAVEntityInterface {

    public void setContentType(String contentType);

    public String getContentType();

    public InputStream getContents() throws RemoteException;

    public void setContents(byte[] contents);

    public void setContents(InputStream contents);

    public int getContentLength();

    public byte[] getContentsAsBytes();

    public boolean hasContentsUpdates();

    public void setContentsfromStore(DAVResourceInterface resource);

    public void setContentsStatus(int contentsStatus);

    public int getContentsStatus();

    public void checkout() throws RemoteException;

    public void checkin() throws RemoteException;

    public void uncheckout() throws RemoteException;

}
