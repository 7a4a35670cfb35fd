/*
 * Extends the utility contract with calls that return XML strings for updating, creating,
 * refreshing, closing and emptying a metadata object, plus updateMetadataAll, which returns
 * nothing. getUpdateSimpleSubstring and createUpdateAssociationXML each come in two forms: one
 * works on this object, the other on a CMetadata passed in.
 */
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Builds the XML a metadata object is written to and refreshed from the metadata server with.
 * Implemented by impl.MdObjectBaseXMLImpl.
 */
public interface MdObjectBaseXML extends MdObjectBaseUtil, Remote
{
    public String getUpdateSimpleSubstring() throws RemoteException;
    public String createUpdateSimpleXML() throws RemoteException;
    public String getUpdateSimpleSubstring(CMetadata inObject) throws RemoteException;
    public String createEmptyXML() throws RemoteException;
    public String createObjectXML(CMetadata inObject) throws RemoteException;
    public String createObjectXML(CMetadata inObject, boolean includeEmptyAssocs) throws RemoteException;
    public String createObjectRefreshXML(CMetadata inObject, boolean includeLocallyChangedItems, boolean getFullObjectUpdate) throws RemoteException;
    public String closeUpdateMetadataXML(String outXML, String strTagToClose) throws RemoteException;
    public String createUpdateAssociationXML() throws MdException, RemoteException;
    /**
     * A StringBuffer is not a remote object, so over RMI it is sent as a serialized copy, and only
     * the returned string reaches a remote caller.
     */
    public String createUpdateAssociationXML(CMetadata inObject, StringBuffer outXML) throws MdException, RemoteException;
    public String doCreateUpdateXML(CMetadata object) throws MdException, RemoteException;
    public void updateMetadataAll() throws MdException, RemoteException;
}
