/*
 * Declares a saved bookmark that belongs to one data exploration, adding a default flag and a
 * serialized data model state to the shared bookmarking contract; it can be filled from a
 * repository bookmark entry via load.
 */
package com.ralnoro.dataexplorer.views;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface;

import java.rmi.RemoteException;

public abstract interface BookmarkInterface extends GeneralBookmarkingInterface {
    public abstract boolean isDefault();
    /**
     * The flag is settable per bookmark; DataExplorationInterface.getDefaultBookmark is where a
     * default one is looked up.
     */
    public abstract void setDefault(boolean value);
    public abstract String getDataModelState() throws MdException, RemoteException;
    public abstract void setDataModelState(String dataModelState);
    public abstract DataExplorationInterface getDataExploration();
    public abstract void setDataExploration(DataExplorationInterface de) throws RemoteException, ServiceException;
    public abstract boolean load(BookmarkEntryInterface bei) throws RemoteException, ServiceException, MdException;
}
