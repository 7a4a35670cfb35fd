/*
 * Declares the operations on a data exploration bookmark kept in the metadata repository: its
 * saved model state text, the exploration it points to (by path URL or repository id), and a
 * default flag.
 */
package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.rmi.RemoteException;

/**
 * Public Interface for a repository data exploration bookmark entry. <BR>
 *
 */
public interface BookmarkEntryInterface extends MetadataInterface
{

    /**
     * OMRBookmarkEntry stores the text in the transformation's text store, creating that store if
     * none exists.
     */
    void setDataModelState(String sModel) throws RemoteException,
        ServiceException, MdException;

    String getDataModelState() throws MdException, RemoteException, ServiceException;

    void setDataExplorationURL(PathUrl path)
        throws RemoteException, MdException, ServiceException ;

    /**
     * The id is resolved to the object's path URL, which is what gets stored.
     */
    void setDataExplorationId(String ref)
        throws RemoteException, MdException, ServiceException ;

    String getDataExplorationId() throws RemoteException, MdException, ServiceException;

    PathUrl getDataExplorationURL() throws RemoteException, MdException, ServiceException;

    /**
     * OMRBookmarkEntry keeps this flag in the text store's description.
     */
    void setDefault(boolean isDefault) throws RemoteException, MdException, ServiceException;

    boolean isDefault() throws RemoteException, MdException, ServiceException;

    TextStore getTextStore() throws RemoteException, MdException, ServiceException;
}
