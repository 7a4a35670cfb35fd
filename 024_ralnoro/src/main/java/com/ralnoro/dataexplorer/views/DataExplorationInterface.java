/*
 * Declares a data exploration as a persisted, bookmarkable entity that owns a collection of
 * BookmarkInterface objects and records its information map by name, id and path. Bookmarks are
 * added, removed and found by name through this contract. It can be loaded from a repository
 * entry, optionally through a given OMR connection.
 */
package com.ralnoro.dataexplorer.views;

import com.ralnoro.dataexplorer.views.model.omr.OMRConnectionInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;

import java.rmi.RemoteException;
import java.util.List;

public abstract interface DataExplorationInterface extends GeneralBookmarkingInterface {
  

    /**
     * Both RemoteException and ServiceException can surface here, so adding a bookmark may involve
     * a remote call.
     */
    public abstract boolean addBookmark(BookmarkInterface bookmark) throws RemoteException, ServiceException;

    public abstract void removeBookmark(BookmarkInterface bookmark);

    public abstract BookmarkInterface getDefaultBookmark();

    /**
     * The list is untyped; callers cast its elements to BookmarkInterface.
     */
    public abstract List getBookmarks();

    public abstract BookmarkInterface getBookmark(String name);

    public abstract String getLocation();

    public abstract void setLocation(String loc);

    public abstract String getInformationMapName();

    public abstract void setInformationMapName(String nm);

    public abstract String getInformationMapId();

    public abstract void setInformationMapId(String id);

    public abstract String getInformationMapPath();

    public abstract void setInformationMapPath(String ch);

    public abstract boolean load(DataExplorationEntryInterface dei) throws RemoteException, ServiceException, MdException;
    /**
     * Takes the connection explicitly instead of relying on one held by the exploration.
     */
    public abstract boolean load(DataExplorationEntryInterface dei, OMRConnectionInterface omr) throws RemoteException, ServiceException, MdException;
    public abstract boolean isSameNameBookmark(String name);

}//DataExplorationInterface
