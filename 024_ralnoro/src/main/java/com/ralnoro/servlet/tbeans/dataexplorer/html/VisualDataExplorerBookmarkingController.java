package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataexplorer.views.DataExplorationSystem;
import com.ralnoro.dataexplorer.views.DataExplorationSystemInterface;
import com.ralnoro.dataexplorer.views.model.Bookmark;
import com.ralnoro.dataexplorer.views.model.DataExploration;
import com.ralnoro.dataexplorer.views.model.Utils;
import com.ralnoro.dataexplorer.views.model.omr.OMRConnectionInterface;
import com.ralnoro.dataexplorer.views.model.omr.Utilities;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.OMRUtils;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
* This class provides bookmark maintenance services for the
* VisualDataExplorer.
*
* Since the DataExplorer has no concept of a "document" or "project" we
* keep the state for the currently opened and active bookmarks through
* a DataExplorationSystem.
*/
public class VisualDataExplorerBookmarkingController implements VisualDataExplorerBookmarkingInterface
{
    // resource bundle key
    private static final String RB_KEY = ".VisualDataExplorerBookmarkingController";

    // Set to true if we successfully created the DES.
    private boolean bookmarkingEnabled; 

    // the metadata connection
    private transient OMRConnectionInterface connection = null;

    // logging category level
    private static final String _loggingContext =
        VisualDataExplorer.class.getName();

    // Any metadata accesses are handled by the DataExplorationSystem.
    private DataExplorationSystemInterface dataExplorationSystem = null;
    
    // The VisualDataExplorer itself.
    private VisualDataExplorer vde;

    // the DataExploration representing the model in the VDE UI
    private DataExplorationInterface dataExploration;

    // access to the current active bookmark view from the DataExploration
    private BookmarkInterface view;    

    //this is a hash map to hold the  not yet saved bookmarks from this session
    private Map unsavedBookmarks;
    private static final String UNSAVED_KEY="UNSAVED";

    private CommonLoggerInterface log = null;
    private Throwable lastErr = null;

    /**
     * Constructor.
     *
     *@param  connection  UCF or SOM based connection
     *@param  vde  The VisualDataExplorer that we are controlling
     * bookmark state for.
     */
    public VisualDataExplorerBookmarkingController(OMRConnectionInterface connection,VisualDataExplorer vde)
    {
        super();
        // The logger is bound to the session context when vde is present, otherwise to a plain
        // factory.
        if (null == vde)
            log = setupLogger(null);
        else
            log = setupLogger(vde.getSessionContext());
        this.vde = vde;
        bookmarkingEnabled = true;
        this.connection = connection;
        unsavedBookmarks = new HashMap();
    }

    /** Create a DataExplorationSystem for metadata actions.
     *  If we cannot create a DES, we just won't be able to
     *  do bookmarking.
     */
    private void createDataExplorationSystem()
        throws RemoteException, ServiceException, MdException
    {
        try
        {
             // On any failure bookmarkingEnabled becomes false before the exception goes to the
             // caller, so isBookmarkingEnabled reports the outcome.
             dataExplorationSystem = 
                 DataExplorationSystem.newDataExplorationSystem(connection);
        }
        catch(RemoteException e)
        {
            bookmarkingEnabled = false;
            throw e;    
        }
        catch(ServiceException e)
        {
            bookmarkingEnabled = false;
            throw e;    
        }
        catch(MdException e)
        {
            bookmarkingEnabled = false;
            throw e;
        }
    }    
    

    /**
     * Retrieve the Bookmark Object for the specified Data Exploration Id and
     * Bookmark Id. This method will ask Data Exploration System for retrieving
     * the object and if it not found then its will look into the cache
     * of Unsaved Bookmark Objects residing in VisualDataExplorerBookmarkingController.
     *@param  deID            The Data Exploration Object's Id.
     *@param  id              The Id of the Bookmark.
     *@return                 BookmarkInterface object
     *                        for the specified parameters.
     *@exception  RemoteException  upon Remote access errors.
     *@exception  MdException  upon Metadata access errors.
     *@exception  ServiceException  upon SAS server access errors.
     */
    public BookmarkInterface getBookmark(String deID, String id) throws RemoteException, MdException, ServiceException
    {

        // The system is created lazily on first use. If creation throws, bookmarking stays
        // disabled, and later calls still try to create it again because the field stays null.
        if (dataExplorationSystem == null)
            createDataExplorationSystem();
        if (!isBookmarkingEnabled())
            return null;

        if (deID != null)
        {
            DataExplorationInterface  dei = dataExplorationSystem.openDataExploration(
                deID);

            if (null != dei)
            {
                return dei.getBookmark(id);
            }
            // The lookup failure is recorded but not thrown, and the unsaved cache is tried next.
            // This is also the only lookup when deID is null.
            lastErr = dataExplorationSystem.getLastError();
        }
        // check the local cache if the metadata is not found
        return (BookmarkInterface)unsavedBookmarks.get(id);

    }

    /**
     * Retrieve the Bookmark Object for the specified Data Exploration and
     * Name. This iterates through the
     * Collection of bookmarks objects in specified Data exploration Object
     * and matches the names with the specified name.
     *@param  de              The Data Exploration Object.
     *@param  name              The Name of the Bookmark.
     *@return                 BookmarkInterface object
     *                        for the specified parameters.
     */
    public BookmarkInterface getBookmarkForDataExploration(
        DataExplorationInterface de,
        String name)
    {
        if (!isBookmarkingEnabled())
            return null;

        if ((de != null) && (name != null))
        {
            Collection bookmarks = de.getBookmarks();

            if (bookmarks != null)
            {
                Iterator iter = bookmarks.iterator();

                while (iter.hasNext())
                {
                    BookmarkInterface bookmark = (BookmarkInterface)iter.next();

                    if (name.equals(bookmark.getName()))
                    {
                        return bookmark;
                    }
                }
            }
        }

        return null;
    }

    /**
     *  Delete the specified Data Exploration
     *@param  dataExploration          The specified Data Exploration Object.
     *@return                          The return value indicates if
     *                                 the operation was successful or not.
     *@exception  RemoteException      upon Remote access errors.
     *@exception  MdException          upon Metadata access errors.
     *@exception  ServiceException     upon SAS server access errors.
     */
    public final boolean deleteDataExploration(DataExplorationInterface dataExploration)
        throws RemoteException, MdException, ServiceException
    {
        if (dataExplorationSystem == null)
            createDataExplorationSystem();
        if (!isBookmarkingEnabled())
            return false;

        boolean retValue   = false;

        // Delete the DataExploration from the repository
        if (dataExploration != null && dataExploration.getLocation() != null)
        {
            try
            {
                retValue = dataExploration.delete();
            } 
            catch(Exception e)
            {
                lastErr = e;
                retValue = false;
            }

            if (retValue)
            {
                // Other open explorations are refreshed only after a successful delete.
                dataExplorationSystem.refreshDEsWhenDEisRemoved(dataExploration.getId());
                logDebug(null, "Deleted a DataExploration ");
            }

        }
        else
        {
            // With no location there is nothing in the repository to delete. This branch clears
            // the active exploration's bookmarks and the unsaved cache, and returns false. It uses
            // the active exploration, not the argument, and that field must be non-null here.
            Collection bks = this.dataExploration.getBookmarks();
            if (bks != null)
            {
                if (!bks.isEmpty())
                {
                    bks.clear();
                }
            }
            this.dataExploration = null;
            unsavedBookmarks.clear();
        }

        return retValue;
    }


    /**
     *  Delete the specified Bookmark
     *@param  bookmark                  The specified Bookmark Object.
     *@return                           The return value indicates if
     *                                  the operation was successful or not.
     *@exception  RemoteException       upon Remote access errors.
     *@exception  MdException           upon Metadata access errors.
     *@exception  ServiceException      upon SAS server access errors.
     */
    public final boolean deleteBookmark(BookmarkInterface bookmark)
        throws RemoteException, MdException, ServiceException
    {
        if (dataExplorationSystem == null)
            createDataExplorationSystem();
        if (!isBookmarkingEnabled())
            return false;

        boolean retValue   = false;

        // Delete the Bookmark from the repository
        if ((bookmark != null) && (bookmark.getDataExploration().getLocation() != null))
        {
            DataExplorationInterface dei = bookmark.getDataExploration();

            try
            {
                retValue = bookmark.delete();

                if (retValue)
                {
                    // The parent is stored after the bookmark delete, and the result is the result
                    // of that store.
                    retValue = dei.store();
                }
                logDebug(null, "Deleted a Bookmark ");
            } catch (Exception e) {
                lastErr = e;
                retValue = false;
            }

        }
        else if ((bookmark != null) && unsavedBookmarks.containsKey (bookmark.getId()))
        {
            unsavedBookmarks.remove(bookmark.getId());
            // An unsaved bookmark is removed from both the cache and the active exploration,
            // because saveBookmark added it to both.
            dataExploration.removeBookmark(bookmark);
            retValue=true;
        }

        return retValue;
    }

    /**
     * Method for Saving or Substitution of the Existing DataExplorations.
     * The Default Bookmark created will have its properties and UseDefaults flag
     * same as the specified bookmark attributes, if there is no bookmark
     * name specified then a default bookmark with empty string name will be
     * created. If the data Exploration exists with a same name
     * at a specified path, then the substitution parameter
     * will denote whether to replace the existing DataExploration or not.
     *
     *@param  dei              The DataExploration Interface.
     *@param  createBookmark    Is Bookmark Creation Required for the specified
     *                          Data Exploration Object.
     *@param  bookmarkName      The Bookmark Name in case its required.
     *@param substitution
     *@return                   The return value indicates if
     *                          the operation was successful or not.
     *@exception  RemoteException  upon Remote access errors.
     *@exception  MdException      upon Metadata access errors.
     *@exception  ServiceException upon SAS server access errors.
     */
    public final boolean saveDataExploration(
        DataExplorationInterface dei,
        boolean createBookmark,
        String bookmarkName,
        boolean substitution) throws RemoteException, MdException, ServiceException
    {
        if (dataExplorationSystem == null)
            createDataExplorationSystem();
        if (!isBookmarkingEnabled())
            return false;

        BookmarkInterface view;
        boolean retVal = true;

        //Save the DataExploration to Metadata
        if (dei.getLocation() != null)
        {
            // This result is overwritten by the store below, so a failed name check never stops
            // the save. The call has side effects, though: it can delete an existing exploration
            // or load its metadata into dei.
            retVal = Utils.checkReplacement(dei, substitution, dataExplorationSystem);
            dei.setSessionContext(dataExplorationSystem.getConnection().
                getSessionContext());
            try
            {
                retVal = dei.store();
            } catch (Exception e) {
                lastErr = e;
                retVal = false;
            }
            if (retVal)
            {
                // Only after a good store is the exploration registered with the system, so later
                // id lookups can find it.
                dataExplorationSystem.openDataExploration(dei);
            }
        } 
        else
        {
            // An exploration without a location is not stored. It becomes the active one, and its
            // bookmarks go to the local cache.
            this.dataExploration = dei;
        }

        if (retVal)
        {
            if (createBookmark)
            {
                if (bookmarkName != null)
                {
                    view = new Bookmark(bookmarkName, null);
                }    
                else
                {
                    if (dei.getName() != null)
                        view = new Bookmark(dei.getName(), null);
                    else
                        view = new Bookmark("", null);
                }    
                view.setDataExploration(dei);
                view.setDefault(true);
                // The new default bookmark is saved with the current model state, and dei is
                // stored again afterwards so it records the bookmark.
                retVal   = saveBookmark(view, true);

                if (retVal)
                {
                    retVal   = dei.store();
                }
            }
            logDebug("Saved a DataExploration with name:", dei.getName());
        }
        return retVal;
    }

    /**
     * Method to check for name existence of Data Exploration for
     * saving or substitution operation.
     *
     *@param  de                   The DataExploration Interface.
     *@param  replaceExisting
     *@param  dataExplorationSystem
     *@return                      The return value indicates if
     *                             the operation was successful or not.
     *@exception  RemoteException  upon Remote access errors.
     *@exception  MdException      upon Metadata access errors.
     *@exception  ServiceException upon SAS server access errors.
     */
    public boolean checkReplacement(DataExplorationInterface de,
        boolean replaceExisting, DataExplorationSystemInterface dataExplorationSystem)
        throws RemoteException, MdException, ServiceException
    {

        // Returns true on every path. When a same-named exploration exists in the folder,
        // replaceExisting chooses between deleting it, after its cached bookmarks are closed, and
        // loading its metadata into de so the save updates it.
        if (de.getLocation() != null)
        {
            PathUrl pathUrl = new PathUrl(de.getLocation());

            FolderInterface folder = Utilities.openFolder(
                pathUrl,connection);

            String existingID = Utilities.checkName(folder, de.getName(), connection);

            if (existingID != null)
            {
                DataExplorationEntryInterface  existingDEI =
                    (DataExplorationEntryInterface)
                    OMRUtils.getMetaDataObjectFromId(
                      existingID,
                      Utilities.getRepositoryFromName(
                          connection.getFoundationRepositoryName(),
                          connection.getSessionContext()));

                if (replaceExisting)
                {
                    //clear out all the cached bookmarks
                    if (dataExplorationSystem != null)
                        dataExplorationSystem.closeDataExploration(existingID);

                    logDebug(null, "saveDataExploration(), Deleting existing bookmarks");
                    //delete the existing data exploration first
                    existingDEI.delete();
                }
                else
                {
                    //populate de with the existing data exploration.
                    de.setMetadata(existingDEI);                    
                }
            }
        }
        return true;
    }



    /**
     * Method to Save the Bookmark at the repository , if the Bookmark
     * instance does exist then append the property values to the existing
     * instance else create a new instance at the parent data exploration
     * location as specified in its properties. This method also saves
     * the already existing parent data exploration if the Bookmark instance
     * does exist for any change of requested properties.
     *
     *@param  view            The Bookmark Interface View Object.
     *@param currentState
     *@return                 The return value indicates if
     *                        the operation was successful or not.
     *@exception  RemoteException  upon Remote access errors.
     *@exception  MdException      upon Metadata access errors.
     *@exception  ServiceException upon SAS server access errors.
     */
    public final boolean saveBookmark(BookmarkInterface view, 
        boolean currentState) throws RemoteException, MdException, ServiceException
    {
        if (dataExplorationSystem == null)
            createDataExplorationSystem();
        if (!isBookmarkingEnabled())
            return false;

        // The current model is captured before storing. Copy and move pass false, so they keep the
        // state the bookmark already has.
        if (currentState)
            view.setDataModelState(vde.getXMLForCurrentModel());

        boolean retVal = true; 
        //Save the Bookmark to DES

        DataExplorationInterface de = view.getDataExploration();

        // The bookmark list is refreshed before the same-name check below, so the check sees the
        // current set of bookmarks.
        if (de instanceof DataExploration)
            ((DataExploration)de).refreshBookmarkList();

        // A null location marks a data exploration not yet stored in metadata, so its bookmarks
        // live only in the unsavedBookmarks map until the exploration gets a location.
        if (de.getLocation() != null)
        {
            String bkmId = view.getId();
            // Only a bookmark without an id is new, so only new bookmarks are refused when the
            // name already exists. A bookmark that already has an id is stored again under its own
            // name.
            if (bkmId == null || bkmId.equals(""))
            {
                if (de.isSameNameBookmark(view.getName()))
                    return false;
            }
            try
            {
                view.setSessionContext(dataExplorationSystem.getConnection()
                    .getSessionContext());
                retVal = view.store();
                if (retVal)
                {
                    de.store();
                    logDebug("Saved a Bookmark with name:", view.getName());
                }
            } 
            catch (Exception e)
            {
                lastErr = e;
                retVal = false;
            }

        } 
        else
        {
            // not yet saved to metadata: keep it in the local cache
            if (view.getId() == null)
            {
                // Unsaved ids are UNSAVED plus a number that starts at the current cache size,
                // so the first is UNSAVED0, then UNSAVED1. Numbers still in the cache are
                // skipped, so the put below never overwrites another entry.
                int next = unsavedBookmarks.size();
                while (unsavedBookmarks.containsKey(UNSAVED_KEY+next))
                    next++;
                view.setId(UNSAVED_KEY+next);
                de.addBookmark(view);
            }

            unsavedBookmarks.put(view.getId(), view);
        }
        return retVal;
    }

    /**
     * Retrieve the DataExploration Object for the specified Data Exploration Id.
     *@param  deID            The Data Exploration Object's Id.
     *@return                 DataExplorationInterface object
     *                        for the specified Id.
     *@exception  RemoteException   upon Remote access errors.
     *@exception  MdException       upon Metadata access errors.
     *@exception  ServiceException  upon SAS server access errors.
     */
    public DataExplorationInterface getDataExploration(String deID) throws RemoteException, MdException, ServiceException
    {

        if (dataExplorationSystem == null)
            createDataExplorationSystem();
        if (!isBookmarkingEnabled())
            return null;

        if (deID != null)
        {
            DataExplorationInterface result = dataExplorationSystem.openDataExploration(deID);
            lastErr = dataExplorationSystem.getLastError();
            return result;
        }
        else
            return null;
    }

    /**
     * Retrieve the DataExploration Object for the specified Data Exploration Path.
     *@param  path            The Data Exploration Object's Path.
     *@return                 DataExplorationInterface object
     *                        for the specified path.
     *@exception  RemoteException   upon Remote access errors.
     *@exception  MdException       upon Metadata access errors.
     *@exception  ServiceException  upon SAS server access errors.
     */
    public DataExplorationInterface getDataExplorationForPath(String path) throws RemoteException, MdException, ServiceException
    {

        if (dataExplorationSystem == null)
            createDataExplorationSystem();
        if (!isBookmarkingEnabled())
            return null;

        PathUrl pathUrl = new PathUrl(path);
        // The path is resolved through the session's authentication server, and the exploration is
        // then opened by the repository id it finds.
        ServerInterface server = connection.getSessionContext()
                .getUserContext().getAuthServer();
        MetadataInterface mi = server.getObjectByPath(pathUrl);
        if (mi != null)
        {
            DataExplorationInterface result = dataExplorationSystem.openDataExploration(mi.getReposId());
            lastErr = dataExplorationSystem.getLastError();
            return (result);
        }
        else
            return null;
    }

    /**
     * Returns the active dataExploration instance of
     * VisualDataExplorerBookmarkingController.
     *@return   Active DataExploration Interface
     */
    public final DataExplorationInterface getActiveDataExploration()
    {
        return dataExploration;
    }

    /**
     * Returns the active bookmark instance of
     * VisualDataExplorerBookmarkingController.
     *@return   Active Bookmark Interface
     */
    public final BookmarkInterface getActiveBookmark()
    {
        return view;
    }

    /**
     * Sets the Data Exploration Object as active for 
     * VisualDataExplorerBookmarkingController.
     *@param  dataExploration        Active DataExploration Interface
     *@exception  RemoteException    upon Remote access errors.
     *@exception  MdException        upon Metadata access errors.
     *@exception  ServiceException   upon SAS server access errors.
     *@exception  MetadataException  upon common Metadata exceptions.
     */
    public final void setActiveDataExploration(DataExplorationInterface dataExploration) throws RemoteException, MdException, ServiceException, MetadataException
    {
        this.dataExploration = dataExploration;

       if (dataExploration != null)
       {
            setActiveBookmark(dataExploration.getDefaultBookmark());
       }
       else
       {
           setActiveBookmark(null); 
       }
    }

    /**
     * Sets the Bookmark Object as active for
     * VisualDataExplorerBookmarkingController.
     *@param  view                   Active BookmarkInterface Object
     *@exception  RemoteException    upon Remote access errors.
     *@exception  MdException        upon Metadata access errors.
     *@exception  ServiceException   upon SAS server access errors.
     */
    public final void setActiveBookmark(BookmarkInterface view) throws RemoteException, MdException, ServiceException
    {

        this.view = view;

        // The active view is set even when bookmarking is disabled. Only the sync of the active
        // exploration is skipped.
        if (!isBookmarkingEnabled())
            return;

        if (view != null)
        {
            // A stored parent is reopened through the system by id, so the active exploration is
            // the system's instance rather than the one the bookmark carries.
            if (view.getDataExploration().getId() != null)
            {
                if (dataExplorationSystem == null)
                    createDataExplorationSystem();
                dataExploration = dataExplorationSystem.openDataExploration(
                    view.getDataExploration().getId());
                    
            } 
            else
            {
                dataExploration = view.getDataExploration();
            }
        }
    }

    /**
     * Method to Open a Data Exploration in the DataExplorationSystem of
     * VisualDataExplorerBookmarkingController.
     *@param  dei                       The DataExploration Interface.
     *@exception  RemoteException       upon Remote access errors.
     *@exception  MdException           upon Metadata access errors.
     *@exception  ServiceException      upon SAS server access errors.
     */
    public void openDataExploration(DataExplorationInterface dei) throws RemoteException, MdException, ServiceException
    {

        if (dataExplorationSystem == null)
            createDataExplorationSystem();
        if (!isBookmarkingEnabled())
             return;

        dataExplorationSystem.openDataExploration(dei);
    }

    /**
     * Copy the bookmark from the source dataexloration to a destination dataExploration
     * If the destination dataExploration  is null, create one before coping the bookmark
     * The parent informaion such as connection and information map of the source DataExploration
     * is passed on to the new dataExploraton
     *
     *@ param bookmark   The Bookmark Interface.
     *@(optional)destinationDE - The DataExploration Interface
     *@(optional)deName - When the destinationDE is null, a new DE is created with following name
     *@exception  RemoteException       upon Remote access errors.
     *@exception  MdException           upon Metadata access errors.
     *@exception  ServiceException      upon SAS server access errors.
     */

    public BookmarkInterface copyBookmark(BookmarkInterface bookmark, DataExplorationInterface destinationDE, String deName)
        throws RemoteException, ServiceException, MdException
    {

        // Unlike the other operations, this one does not create the system itself. It relies on
        // saveDataExploration or saveBookmark below to do so.
        if (!isBookmarkingEnabled())
             return null;

        // The copy starts with no id, so saveBookmark treats it as new and enforces unique names
        // in the destination.
        BookmarkInterface  newBookmark =  new Bookmark();
        
        //fill the properties of the new bookmark
        newBookmark.setName(bookmark.getName());
        newBookmark.setDescription(bookmark.getDescription());
        newBookmark.setDataModelState(bookmark.getDataModelState());
        newBookmark.setDefault(bookmark.isDefault());

        
        if (destinationDE == null)
        {
            destinationDE = new DataExploration();

            if (deName == null)
                deName = bookmark.getName();

            destinationDE.setName(deName);
            DataExplorationInterface sourceDE=bookmark.getDataExploration();
            destinationDE.setRepository(sourceDE.getRepository());
            destinationDE.setSessionContext(connection.getSessionContext());
            destinationDE.setInformationMapId(sourceDE.getInformationMapId());
            destinationDE.setInformationMapPath(sourceDE.getInformationMapPath());
            //for the destinationDE description is expected as the description of bookmark
            destinationDE.setDescription(bookmark.getDescription());
            destinationDE.setLocation(sourceDE.getLocation());

            logDebug("Copy bookmark "+bookmark.getName()+" from",
                sourceDE.getName()+" to "+deName);
            // The new destination inherits the source's repository, information map and location.
            // It is saved without a default bookmark, and the copied bookmark becomes its default.
            boolean retVal = saveDataExploration(destinationDE, false, null, false);
            if (!retVal)
                return null;
            newBookmark.setDataExploration(destinationDE);
            newBookmark.setDefault(true);
        }
        else
        {
            newBookmark.setDataExploration(destinationDE);

        }
        
        boolean retVal = this.saveBookmark(newBookmark, false);
        if (retVal)
        {
            // The result of this store is ignored. The copy counts as done once saveBookmark
            // succeeds.
            retVal = destinationDE.store();
            return  newBookmark;
        }
        else
            return null;
    }

     /**
     * Move the bookmark from the source dataexloration to a destination dataExploration
     * If the destination dataExploration  is null, create one before moving the bookmark
     * The parent informaion such as connection and information map of the source DataExploration
     * is passed on to the new dataExploraton
     *
     *@ param bookmark   The Bookmark Interface.
     *@(optional)destinationDE - The DataExploration Interface
     *@(optional)deName - When the destinationDE is null, a new DE is created with following name
     *@exception  RemoteException       upon Remote access errors.
     *@exception  MdException           upon Metadata access errors.
     *@exception  ServiceException      upon SAS server access errors.
     */
    public BookmarkInterface moveBookmark(BookmarkInterface bookmark, DataExplorationInterface destinationDE, String deName)
        throws RemoteException, ServiceException, MdException
    {
        if (null == bookmark)
            return  null;

        if (!isBookmarkingEnabled())
             return null;

        DataExplorationInterface sourceDE = bookmark.getDataExploration();

        boolean retVal = false;
        String oldId = bookmark.getId();
        boolean oldDefault = bookmark.isDefault();

        //remove the bookmark from the source DE
        sourceDE.removeBookmark(bookmark);

        if (destinationDE == null)
        {
            destinationDE = new DataExploration();

            if (deName == null)
                deName = bookmark.getName();

            destinationDE.setName(deName);
            destinationDE.setRepository(sourceDE.getRepository());
            destinationDE.setSessionContext(connection.getSessionContext());
            destinationDE.setInformationMapId(sourceDE.getInformationMapId());
            destinationDE.setInformationMapPath(sourceDE.getInformationMapPath());
            //for the destinationDE description is expected as the description of bookmark
            destinationDE.setDescription(bookmark.getDescription());
            destinationDE.setLocation(sourceDE.getLocation());

            logDebug("Move bookmark "+bookmark.getName()+" from",
                sourceDE.getName()+" to "+deName);

            retVal = saveDataExploration(destinationDE, false, null, false);
            if (!retVal)
            {
                sourceDE.addBookmark(bookmark);
                return null;
            }
            bookmark.setDataExploration(destinationDE);
            bookmark.setDefault(true);
        }
        else
        {
            bookmark.setDataExploration(destinationDE);
        }

        // Clearing the id makes saveBookmark treat the bookmark as new in the destination, so the
        // name check applies and an unsaved one gets a fresh UNSAVED id.
        bookmark.setId(null);
        retVal = this.saveBookmark(bookmark, false);
        if (!retVal)
        {
            bookmark.setId(oldId);
            bookmark.setDefault(oldDefault);
            bookmark.setDataExploration(sourceDE);
            sourceDE.addBookmark(bookmark);
            return null;
        }
        
        try
        {
             // A failure storing the source is recorded in lastErr, but the move is still reported
             // as done.
             sourceDE.store();
        }
        catch(Exception e)
        {
             lastErr = e;
        }
        return bookmark;
    }

    /** 
     * Test whether the controller is able to correctly request DataExplorations and Bookmarks.
     * @return true if the underlying DataExplorationSystem was created
     * 
     */
    public boolean isBookmarkingEnabled()
    {
        return bookmarkingEnabled;
    }
    /**
     *  Log a info message
     * @param prefix       the message prefix or null if none
     * @param message       the message
     */
    private void logInfo(String prefix, String message)
    {
        if (connection != null)
            connection.logInfo(prefix, message, _loggingContext);
    }

    /**
     *  Log a debug message
     * @param prefix       the message prefix or null if none
     * @param message       the message
     */
    private void logDebug(String prefix, String message)
    {
        if (connection != null)
            connection.logDebug(prefix, message, _loggingContext);
    }

    /**
    * Set up logging.
    *@param sci Context for session logging
    *@return the common logger interface to be used for issuing log statements.
    */
    private CommonLoggerInterface setupLogger(SessionContextInterface sci)
    {
        // Returns the existing logger if there is one, so the logger is set up only once.
        if (null != log)
            return log;

        if (null==sci)
            log = LoggerRepository.getLogger(this.getClass().getName()
                , new ServicesLogFactory());
        else
            log = LoggerRepository.getLogger(this.getClass().getName()
                , new ServicesLogFactory(sci));
        return log;
    }

    /**
     * Retrieve the last Exception reported.
     * @return the last Exception thrown or null if no error is known.
     */
	@Override
	public Throwable getLastError() 
	{
		return lastErr;
	}
}
