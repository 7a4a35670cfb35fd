/*
 * Declares paired getters and setters for a document's text role, text type and URI, plus a
 * read-only getDocumentType. Every method declares only RemoteException and none declares
 * ServiceException.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.information.metadata.MetadataInterface;

public interface DocumentInterface extends MetadataInterface
{
    public abstract String getTextRole() throws java.rmi.RemoteException;
    public abstract String getTextType() throws java.rmi.RemoteException;
    public abstract String getURI() throws java.rmi.RemoteException;

    public abstract void setTextRole(String p0) throws java.rmi.RemoteException;
    public abstract void setTextType(String p0) throws java.rmi.RemoteException;
    public abstract void setURI(String p0) throws java.rmi.RemoteException;

    public abstract String getDocumentType() throws java.rmi.RemoteException;
}
