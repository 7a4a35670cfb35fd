package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 *  Interface for implementations that can be used as a 
 * simple bookmarking manager.
 */
public interface VisualDataExplorerBookmarkingInterface 
{
    /**
     * Method to delete existing Bookmarks
     * @param bookmark Bookmark to delete
     * @return true if the bookmark was deleted.
     * @throws RemoteException
     * @throws MdException
     * @throws ServiceException
     */
    boolean deleteBookmark(BookmarkInterface bookmark)
            throws RemoteException, MdException, ServiceException;
    /**
     * Method to delete an existing DataExploration.
     * @param dataExploration DataExploration to delete.
     * @return true if the DataExploration was deleted.
     * @throws RemoteException
     * @throws MdException
     * @throws ServiceException
     */
    boolean deleteDataExploration(DataExplorationInterface dataExploration) throws RemoteException, MdException, ServiceException;

    /**
     * Method for creating a new DataExploration.
     * If a DataExploration already exists at 
     * the given path with the same name the substitution parameter will denote whether to 
     * replace the existing DataExploration or not.
     *
     *@param  dei The  DataExploration to save.
     *@param createBookmark When true a default bookmark will be created.
     *@param bookmarkName The name for the default bookmark.
     *@param substitution When true  will replace the existing DataExploration.
     *@return true if the DataExploration was saved.
     *@exception  RemoteException  upon Remote access errors.
     *@exception  MdException      upon Metadata access errors.
     *@exception  ServiceException upon SAS server access errors.
     */
    boolean saveDataExploration(DataExplorationInterface dei,
            boolean createBookmark, String bookmarkName, boolean substitution)
            throws RemoteException, MdException, ServiceException;
    /**
     * Save a Bookmark within a DataExploration
     * @param view The Bookmark to save
     * @param saveCurrentModel If true, the current state of the model is saved
     * into the bookmark
     * @return true if the bookmark was saved 
     * @throws RemoteException
     * @throws MdException
     * @throws ServiceException
     */
    boolean saveBookmark(BookmarkInterface view, boolean saveCurrentModel)
            throws RemoteException, MdException, ServiceException;
    /**
     * Retrieve a DataExploration interface
     * @param deID the metadata id of the DataExploration
     * @return the desired DataExploration
     * @throws RemoteException
     * @throws MdException
     * @throws ServiceException
     */
    DataExplorationInterface getDataExploration(String deID) throws RemoteException, MdException, ServiceException;
    /**
     * Retrieve a bookmark.
     * @param deID the metadata id of the DataExploration
     * @param bookmarkName the id of the desired bookmark
     * @return the desired bookmark or null.
     * @throws RemoteException
     * @throws MdException
     * @throws ServiceException
     */
    BookmarkInterface getBookmark(String deID, String bookmarkName) throws RemoteException, MdException, ServiceException;
    /**
     * Return the active DataExplorationInterface
     * @return the active DataExplorationInterface
     */
    DataExplorationInterface getActiveDataExploration();
    /**
     * Return the active BookmarkInterface
     * @return the active BookmarkInterface
     */
    BookmarkInterface getActiveBookmark();
    /**
     * Set the active  DataExloration Interface
     * @param de The DataExplorationInterface to set active
     * @throws RemoteException
     * @throws MdException
     * @throws ServiceException
     * @throws MetadataException
     */
    void setActiveDataExploration(DataExplorationInterface de) throws RemoteException, MdException, ServiceException, MetadataException;
    /**
     * Set the active BookmarkInterface
     * @param bm The BookmarkInterface to set active
     * @throws RemoteException
     * @throws MdException
     * @throws ServiceException
     */
    void setActiveBookmark(BookmarkInterface bm) throws RemoteException, MdException, ServiceException;
    /**
     * Open a DataExploration
     * @param dei the Dataexploration to open
     * @throws RemoteException
     * @throws MdException
     * @throws ServiceException
     */
    void openDataExploration(DataExplorationInterface dei) throws RemoteException, MdException, ServiceException;
    /**
     * Copy a bookmark to a new or existing DataExploration
     * @param bookmark The bookmark to copy
     * @param targetDE The DataExploration Interface to copy the bookmark to
     * @param deName If targetDE is null, deName can specify the name of the DE to create
     * @return the new Bookmark 
     * @throws RemoteException
     * @throws ServiceException
     * @throws MdException
     */
    BookmarkInterface copyBookmark(BookmarkInterface bookmark, DataExplorationInterface targetDE, String deName) throws RemoteException, ServiceException, MdException;
    /**
     * Move a bookmark to a new or existing DataExploration
     * @param bookmark The bookmark to move
     * @param destinationDE The DataExploration Interface to move the bookmark to
     * @param deName If destinationDE is null, deName can specify the name of the DE to create
     * @return the moved Bookmark 
     * @throws RemoteException
     * @throws ServiceException
     * @throws MdException
     */
    BookmarkInterface moveBookmark(BookmarkInterface bookmark, DataExplorationInterface destinationDE, String deName) throws RemoteException, ServiceException, MdException;
    /**
     * Retrieve a DataExploration object from the metadata path of 
     * an existing DataExploration
     * @param path  Metadata path of the DataExploration.
     * @return the DataExploration
     * @throws RemoteException
     * @throws MdException
     * @throws ServiceException
     */
    DataExplorationInterface getDataExplorationForPath(String path) throws RemoteException, MdException, ServiceException;
    /**
     * Get a bookmark from the given DataExploration
     * @param deInt DataExploration to search for the bookmark in question
     * @param id name of the bookmark to get
     * @return the desired Bookmark or null.
     * @throws RemoteException
     * @throws MdException
     * @throws ServiceException
     */
    BookmarkInterface getBookmarkForDataExploration(
        DataExplorationInterface deInt,
        String id)
        throws RemoteException, MdException, ServiceException;

    /** 
     * Is the bookamrking manager able to save and retrieve DataExplorations.
     */
    boolean isBookmarkingEnabled();
    /** 
     * Get the last error raised by the bookmarking controller.  
     * The last error is stored in the controller, which can only have
     * one error.
     * @return Last error or null if no error reported.
     */
    Throwable getLastError();


}
