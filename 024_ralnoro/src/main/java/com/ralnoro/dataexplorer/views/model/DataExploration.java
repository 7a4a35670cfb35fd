/*
 * Keeps an in-memory data exploration (name, location, information map reference, keywords and an
 * ordered bookmark list) in step with a DataExplorationEntryInterface metadata entry held in
 * sourceDei. The static newDataExploration factories resolve or receive an entry and call load.
 * load refreshes the entry, copies its properties in, and then reconciles the bookmark list
 * against the entry's bookmark ID list. Setters mark the object modified; store writes changes
 * back, persists new bookmarks, drops stale ones, reorders the entry's notes to match this
 * object's bookmark order, and then reloads. The load variant that takes a connection first
 * converts a legacy entry that still holds source code, using Utils, and then loads the result.
 */
package com.ralnoro.dataexplorer.views.model;

import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataexplorer.views.model.omr.OMRConnectionInterface;
import com.ralnoro.dataexplorer.views.model.omr.Utilities;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.OMRUtils;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Most mutators set the inherited modified flag. store uses that flag to decide whether to write
 * at all, and a successful load or delete clears it.
 */
public final class DataExploration extends BaseObject implements
        DataExplorationInterface {
    /**
     * Prefix joined to sub-keys for resource lookups; for example, with NotADE.fmt it forms the
     * key DataExploration.NotADE.fmt.
     */
    private static final String RB_KEY = "DataExploration.";

    private String informationMapURL = null;

    private String informationMapName = null;

    private String informationMapId = null;

    /**
     * Bookmarks in the order they were added; store reorders the entry's notes to follow this
     * order. The list becomes null after delete, and addBookmark creates a new one when needed.
     */
    private List sortedBookmarks = new ArrayList();

    private String location = null;

    /**
     * Backing metadata entry. It is null until setMetadata, a load or the first store, and null
     * again after delete; load and loadBookmarks return early while it is null, and store creates
     * a new entry in that case.
     */
    private DataExplorationEntryInterface sourceDei = null;

    /**
     * Leaves id and name to the BaseObject defaults; the factories use this constructor and then
     * fill the object through load.
     */
    public DataExploration() {
        modified = false;
    }

    /**
     * Constructor.
     * @param deId The fully-qualified DataExploration ID.
     */
    public DataExploration(String deId) {
        id = deId;
        name = "";
        modified = false;
    }

    public DataExploration(String dataExpName, String deId) {
        name = dataExpName;
        id = deId;
        modified = false;
    }

    /**
     * Looks the entry up by ID in the given repository and loads it. If the object found is not a
     * data exploration entry, the cast fails with ClassCastException, whereas the connection-based
     * overload raises MdException.
     */
    public static DataExplorationInterface newDataExploration(
            String dataExpId, RepositoryInterface repository)
            throws java.rmi.RemoteException,
            com.ralnoro.metadata.remote.MdException,
            com.ralnoro.services.ServiceException {
        return newDataExploration((DataExplorationEntryInterface) OMRUtils
                .getMetaDataObjectFromId(dataExpId, repository));
    }

    public static DataExplorationInterface newDataExploration(
            DataExplorationEntryInterface dataExp)
            throws java.rmi.RemoteException,
            com.ralnoro.metadata.remote.MdException,
            com.ralnoro.services.ServiceException {
        DataExplorationInterface result = new DataExploration();
        result.load(dataExp);
        return result;
    }

    /**
     * Loads through load(entry, cxt), so a legacy entry is converted and replaced before its
     * properties are read.
     */
    public static DataExplorationInterface newDataExploration(
            DataExplorationEntryInterface dataExp, OMRConnectionInterface cxt)
            throws java.rmi.RemoteException,
            com.ralnoro.metadata.remote.MdException,
            com.ralnoro.services.ServiceException {
        DataExplorationInterface result = new DataExploration();
        result.load(dataExp, cxt);
        return result;
    }

    /**
     * Create a new DataExploration object from the ID of a
     * DataExplorationEntryInterface object.
     * @param dataExpId The fully-qualified DataExploration ID.
     * @param cxt The connection context.
     * @return An instance of DataExplorationIntrerface.
     * @throws RemoteException
     * @throws MdException
     * @throws ServiceException
     */
    public static DataExplorationInterface newDataExploration(
            String dataExpId, OMRConnectionInterface cxt)
            throws java.rmi.RemoteException,
            com.ralnoro.metadata.remote.MdException,
            com.ralnoro.services.ServiceException {
        // The repository is resolved from the foundation repository name held in the connection
        // and that connection's session context.
        RepositoryInterface repository = Utilities.getRepositoryFromName(cxt
                .getFoundationRepositoryName(), cxt.getSessionContext());
        MetadataInterface mdata = OMRUtils.getMetaDataObjectFromId(dataExpId,
                repository);
        DataExplorationEntryInterface dei = null;

        if (mdata instanceof DataExplorationEntryInterface) {
            dei = (DataExplorationEntryInterface) mdata;
        } else {
            // The message is formatted with the object found and its class name, so the log shows
            // what was returned instead of an entry.
            throw new MdException(Message.format(RB.getStringResource(RB_KEY,
                    "NotADE.fmt"), mdata, mdata.getClass().getName()));
        }

        return newDataExploration(dei, cxt);
    }

    public List getBookmarks() {
        if (sortedBookmarks != null) {
            return sortedBookmarks;
        }

        return null;
    }

    public BookmarkInterface getBookmark(String bkmId) {
        if (null == bkmId) {
            return null;
        }

        // Linear scan by ID in list order. A bookmark with a null ID never matches, because equals
        // is called on the non-null argument.
        final Collection c = getBookmarks();
        BookmarkInterface bookmark = null;

        if ((c != null) && !c.isEmpty()) {
            final Iterator iter = c.iterator();

            while (iter.hasNext()) {
                bookmark = (BookmarkInterface) iter.next();

                if (bkmId.equals(bookmark.getId())) {
                    return bookmark;
                }
            }

            return null;
        }

        return null;
    }

    public boolean isSameNameBookmark(String bkmName) {
        final Collection c = getBookmarks();
        BookmarkInterface bookmark = null;

        if ((c != null) && !c.isEmpty()) {
            final Iterator iter = c.iterator();

            // The iterator advances once per index, so the loop visits each of the c.size()
            // bookmarks exactly once.
            for (int i = 0; i < c.size(); i++) {
                bookmark = (BookmarkInterface) iter.next();

                // Only bookmarks that already have an ID are compared, so an unsaved bookmark with
                // the same name does not count as a clash.
                if (bookmark.getId() != null) {
                    if (bookmark.getName().equals(bkmName)) {
                        return true;
                    }
                }
            }

            return false;
        }

        return false;
    }

    /**
     * Returns the first bookmark flagged as default; if none is flagged, the first in list order
     * is used, and null is returned only for a null or empty list. For example, [A, B*] gives B
     * and [A, B] gives A.
     */
    public BookmarkInterface getDefaultBookmark() {
        final Collection c = getBookmarks();

        if ((c != null) && !c.isEmpty()) {
            BookmarkInterface bookmark = null;
            boolean foundIt = false;

            Iterator iter = c.iterator();

            while (iter.hasNext()) {
                bookmark = (BookmarkInterface) iter.next();
                if (bookmark.isDefault()) {
                    foundIt = true;
                    break;
                }
            }

            //
            // Didn't find a default bookmark. So just pick the first
            // bookmark and call it default.
            //
            if (!foundIt) {
                iter = c.iterator();
                bookmark = (BookmarkInterface) iter.next();
            }

            return bookmark;
        }

        return null;
    }

    public boolean addBookmark(BookmarkInterface bookmark)
            throws java.rmi.RemoteException, ServiceException {
        if (sortedBookmarks == null) {
            sortedBookmarks = new ArrayList();
        }

        // Duplicates are detected through contains, that is by equals. A duplicate returns false
        // without touching modified or the bookmark's back-reference.
        if (sortedBookmarks.contains(bookmark)) {
            return false;
        }

        sortedBookmarks.add(bookmark);
        // Gives the bookmark its back-reference to this exploration before the object is marked
        // modified.
        bookmark.setDataExploration(this);
        modified = true;

        return true;
    }

    public void removeBookmark(BookmarkInterface bookmark) {
        if (sortedBookmarks != null) {
            // Marks the object modified even when the bookmark was not in the list.
            sortedBookmarks.remove(bookmark);
            modified = true;
        }
    }

    /**
     * The toString() method is used to get a human-readable representation of
     * the object.
     * 
     * @return The string represent the object.
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Text is built by the BaseObject toString helper, using a formatted location line.
        return toString("DataExploration", Message.format(RB.getStringResource(
                RB_KEY, "location.fmt"), getLocation())).toString();
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String loc) {
        location = loc;
        modified = true;
    }

    public final String getInformationMapName() {
        return informationMapName;
    }

    public final void setInformationMapName(String informationMapName) {
        this.informationMapName = informationMapName;
        modified = true;
    }

    /**
     * @return Returns the informationMapId.
     */
    public final String getInformationMapId() {
        return informationMapId;
    }

    /**
     * @param informationMapId The informationMapId to set.
     */
    public final void setInformationMapId(String informationMapId) {
        this.informationMapId = informationMapId;
        modified = true;
    }

    public void setMetadata(MetadataInterface mdata)
            throws java.rmi.RemoteException, ServiceException {
        // The cast is evaluated before either assignment, so a non-entry argument fails with
        // ClassCastException before any field changes. Otherwise the typed reference is kept in
        // sourceDei alongside the inherited mdata.
        this.mdata = sourceDei = (DataExplorationEntryInterface) mdata;
        setRepository(sourceDei.getRepository());
        setId(mdata.getReposId());
        modified = true;
    }

    public boolean delete() throws java.rmi.RemoteException, ServiceException {
        boolean result = false;

        try {
            // Pending changes on the repository's server are discarded before the entry is
            // deleted.
            getRepository().getServer().clearPendingChanges(false);

            if (null != sourceDei) {
                sourceDei.delete();
            }
            // The result is true even when there was no entry to delete.
            result = true;
        } catch (ServiceException se) {
            log(40000, Message
                    .format(RB.getStringResource("BaseObject.",
                            "deleteError.fmt"), this), se);
            throw se;
        } catch (java.rmi.RemoteException re) {
            log(40000, Message
                    .format(RB.getStringResource("BaseObject.",
                            "deleteError.fmt"), this), re);
            throw re;
        } finally {
            // The finally block clears state whether or not deletion succeeded, so after a failure
            // the object no longer refers to its entry. With sortedBookmarks null, getBookmarks
            // returns null until addBookmark builds a new list.
            name = null;
            sourceDei = null;
            mdata = null;
            informationMapId = null;
            informationMapName = null;
            location = null;
            sortedBookmarks = null;
            modified = false;
        }

        return result;
    }

    public boolean load(DataExplorationEntryInterface sourceDei)
            throws java.rmi.RemoteException,
            com.ralnoro.services.ServiceException,
            com.ralnoro.metadata.remote.MdException {

        // setMetadata marks the object modified, but load clears the flag again once the copy
        // succeeds.
        setMetadata(sourceDei);
        return load();
    }

    public boolean load(DataExplorationEntryInterface sourceDei,
            OMRConnectionInterface cxt) throws java.rmi.RemoteException,
            com.ralnoro.services.ServiceException,
            com.ralnoro.metadata.remote.MdException {

        // The entry's repository entity is read as a Transformation; a non-empty source code list
        // marks a legacy exploration.
        Transformation trans = (Transformation) sourceDei
                .getRepositoryEntity();
        if (trans != null) {

            AssociationList al = trans.getSourceCodes();

            if (al.isEmpty()) {
                log(10000, Message
                        .format(RB.getStringResource(RB_KEY, "newStyle.fmt"),
                                trans.getName()));
            } else { // convert legacy DE
                String deid = null;
                log(10000, Message
                        .format(RB.getStringResource("BaseObject.",
                                "legacy.fmt"), trans.getName()));
                try {
                    // Conversion stores a new exploration with one default bookmark that holds the
                    // legacy data model state, deletes the legacy object, and returns the new ID.
                    // That ID is then resolved in the original entry's repository.
                    deid = Utils.convertLegacyDataExploration(trans, cxt);
                    sourceDei = (DataExplorationEntryInterface) OMRUtils
                            .getMetaDataObjectFromId(deid, sourceDei
                                    .getRepository());
                } catch (ServiceException se) {
                    // A ServiceException from conversion or lookup is rethrown wrapped as
                    // MdException.
                    throw new MdException(se);
                }
            }
        }
        // Loads either the original entry or, after conversion, its replacement.
        return load(sourceDei); // load the new DE
    }

    public boolean load() throws java.rmi.RemoteException,
            com.ralnoro.services.ServiceException,
            com.ralnoro.metadata.remote.MdException {
        boolean result = false;

        if (null == sourceDei) {
            return false;
        }

        try {
            // The entry is refreshed first, so the copied values come from the server's current
            // copy.
            sourceDei.refresh();
            setId(sourceDei.getReposId());
            setDescription(sourceDei.getDescription());
            setName(sourceDei.getName());
            setDateCreated(sourceDei.getCreateDate());
            setDateModified(sourceDei.getModifyDate());

            setKeywords(Utilities.mergeKeywords(sourceDei.getKeywords()
                    .toArray()));

            setInformationMapPath(sourceDei.getInformationMapPath());
            setInformationMapId(sourceDei.getInformationMapId());
            setInformationMapName(sourceDei.getInformationMapName());
            setLocation(sourceDei.getLocation());
            // Bookmarks are reconciled after the properties are copied. The setters and any
            // addBookmark calls here set modified, so the flag is cleared only after this step.
            loadBookmarks();
            modified = false;
            result = true;
        } catch (ServiceException se) {
            log(40000, Message
                    .format(RB.getStringResource("BaseObject.",
                            "unableToLoad.fmt"), sourceDei, this), se);
            throw se;
        } catch (java.rmi.RemoteException re) {
            log(40000, Message
                    .format(RB.getStringResource("BaseObject.",
                            "unableToLoad.fmt"), sourceDei, this), re);
            throw re;
        } catch (MdException mde) {
            log(40000, Message
                    .format(RB.getStringResource("BaseObject.",
                            "unableToLoad.fmt"), sourceDei, this), mde);
            throw mde;
        }

        return result;
    }

    public boolean store() throws java.rmi.RemoteException,
            com.ralnoro.services.ServiceException,
            com.ralnoro.metadata.remote.MdException {
        boolean result = false;
        Throwable t = null;

        // With nothing modified there is nothing to write, and true is returned without contacting
        // the server.
        if (!isModified()) {
            return true;
        }

        try {
            if (null == sourceDei) {
                // A never-stored exploration gets a new entry in the user's authentication
                // repository, after pending changes on that repository's server are discarded.
                setRepository(getSessionContext().getUserContext()
                        .getAuthRepository());
                getRepository().getServer().clearPendingChanges(false);
                mdata = sourceDei = (DataExplorationEntryInterface) newMetaDataObject(
                        getRepository(), getName(), "DataExploration");
            }

            sourceDei.setLocation(getLocation());
            sourceDei.setDescription(getDescription());
            sourceDei.setName(getName());

            sourceDei.setInformationMapId(getInformationMapId());
            sourceDei.setInformationMapPath(getInformationMapPath());
            sourceDei.setInformationMapName(getInformationMapName());

            // Null keywords are written as an empty list; otherwise the keyword string is split
            // into a list.
            if (null == getKeywords()) {
                sourceDei.setKeywords(new ArrayList());
            } else {
                sourceDei.setKeywords(Arrays.asList(Utilities
                        .splitKeywords(getKeywords())));
            }

            // This first update saves the properties before the bookmark associations are changed.
            sourceDei.update();

            ////////////////////////////////////////////////
            // Store the bookmarks.
            ////////////////////////////////////////////////
            List idList = sourceDei.getBookmarkIDList();
            // idList starts with every bookmark ID the entry holds, and each bookmark here removes
            // its own ID, so whatever remains belongs only to the entry. For example, entry IDs
            // [a, b, c] and bookmarks [a, d] leave [b, c] to be removed.
            List bkmList = getBookmarks();
            boolean doUpdate = false;
            Iterator iter = bkmList.iterator();

            while (iter.hasNext()) {
                BookmarkInterface bkm = (BookmarkInterface) iter.next();

                //
                // Persist bookmarks that only have temporary metadata.
                //
                if (Utilities.isTempObj(bkm.getMetadata())) {
                    // A bookmark with only temporary metadata is stored first, so that a real
                    // entry is associated below.
                    bkm.store();
                }

                // The results of addBookmark are ORed together, so a single changed association is
                // enough to trigger the final update.
                doUpdate |= sourceDei.addBookmark((BookmarkEntryInterface) bkm
                        .getMetadata());

                //
                // Ensure the bookmark has the correct default state.
                //
                if (bkm.isDefault()) {
                    // The entry's default is set from each bookmark flagged as default.
                    sourceDei.setDefaultBookmark((BookmarkEntryInterface) bkm
                            .getMetadata());
                }

                idList.remove(bkm.getId());
            }

            // Any leftover ID means associations will be removed, which also needs an update.
            doUpdate |= idList.size() > 0;

            iter = idList.iterator();

            // Bookmarks left in the id list are no longer part of this DE.
            while (iter.hasNext()) {
                sourceDei.removeBookmark((String) iter.next());
            }

            // The entry's notes hold the bookmarks in the order they were added; bookmarks put in
            // another order (Manage views) are moved into this exploration's order.
            AssociationList notes = ((Transformation) sourceDei.getRepositoryEntity()).getNotes();
            // Works like a selection pass: at position i, the note whose text store matches
            // bookmark i is searched for only after i and swapped into place. For example, notes
            // [B, A, C] with bookmarks [A, B, C] swap at i=0 to give [A, B, C], and later passes
            // find nothing to move. The pass stops at the shorter of the two lists.
            for (int i = 0; i < bkmList.size() && i < notes.size(); i++) {
                String txtId = ((BookmarkEntryInterface) ((BookmarkInterface) bkmList.get(i)).getMetadata()).getTextStore().getId();
                for (int j = i + 1; j < notes.size(); j++) {
                    if (txtId.equals(((TextStore) notes.get(j)).getId())) {
                        Object note = notes.get(i);
                        notes.set(i, notes.get(j));
                        notes.set(j, note);
                        doUpdate = true;
                        break;
                    }
                }
            }

            // The entry is written a second time only when associations or note order changed.
            if (doUpdate) // Update the DataExplorationEntryInterface with the current bookmark list.
            {
                sourceDei.update();
            }

            // Reloading re-reads the server state, re-syncs the bookmarks and clears modified.
            this.load();

            result = true;
        } catch (ServiceException se) {
            log(40000, Message
                    .format(RB.getStringResource("BaseObject.",
                            "storeError.fmt"), this), se);
            throw se;
        } catch (java.rmi.RemoteException re) {
            log(40000, Message
                    .format(RB.getStringResource("BaseObject.",
                            "storeError.fmt"), this), re);
            throw re;
        } catch (MdException mde) {
            log(40000, Message
                    .format(RB.getStringResource("BaseObject.",
                            "storeError.fmt"), this), mde);
            throw mde;
        }

        return result;
    }

    /**
     * Synchronizes the bookmark list with the bookmark IDs of the loaded
     * metadata: bookmarks no longer in the metadata are removed and bookmarks
     * only in the metadata are added.
     */
    private void loadBookmarks() throws java.rmi.RemoteException,
            com.ralnoro.services.ServiceException,
            com.ralnoro.metadata.remote.MdException {
        // Without an entry there is no ID list to reconcile against.
        if (null == sourceDei) {
            return;
        }

        try {
            List idList = sourceDei.getBookmarkIDList();

            // Bookmarks whose ID is in the entry's list are kept and their ID is struck from the
            // list. All others are removed from sortedBookmarks, with no exception for unstored
            // bookmarks.
            Iterator iter = sortedBookmarks.iterator();

            while (iter.hasNext()) {
                BookmarkInterface bkm = (BookmarkInterface) iter.next();

                if (idList.contains(bkm.getId())) {
                    idList.remove(bkm.getId());
                } else {
                    iter.remove();
                }
            }

            iter = idList.iterator();

            String id;
            while (iter.hasNext()) {
                id = (String) iter.next();
                // Each remaining ID becomes a new bookmark object appended in ID-list order.
                // addBookmark sets this object as its exploration and marks it modified, which
                // load clears afterwards.
                addBookmark(Bookmark.newBookmark(id, getRepository(), this));
            }
        } catch (Exception e) {
            // The failure is logged and rethrown, so load fails with it.
            log(40000, Message
                    .format(
                            RB.getStringResource(RB_KEY,
                                    "bkmLoadError.fmt"), this), e);
            throw e;
        }
    }

    /**
     * Reloads the bookmarks of the data exploration from the metadata server,
     * so that the bookmarks stay synchronized without reopening the data
     * exploration.
     */
    public void refreshBookmarkList() {
        // Unlike loadBookmarks, this method keeps bookmarks with a null ID and only logs failures
        // instead of throwing them.
        if (null == sourceDei) {
            return;
        }

        try {
            //Call refresh on the metadata first, to refresh the DE metadata with the latest copy from the metadata server
            sourceDei.refresh();

            // List where we will store the list of bookmarks associated with this DE
            List idList = sourceDei.getBookmarkIDList();

            // We will now go through all the bookmarks and compare to figure out the
            // bookmarks that have been deleted
            Iterator iter = sortedBookmarks.iterator();

            while (iter.hasNext()) {
                BookmarkInterface bkm = (BookmarkInterface) iter.next();

                String bkmId = bkm.getId();
                if (idList.contains(bkmId))
                {
                    idList.remove(bkmId);
                } else {
                    // The bookmark id is null for a new bookmark that has not been stored yet,
                    // so such a bookmark is kept.
                    if (bkmId != null) {
                        // If there is a bookmark, which is refer to in our list, but not in the
                        // metadata loaded DEI, then the bookmark must have been deleted. So removing 
                        // it from list of bookmarks for DE
                        iter.remove();
                    }
                }
            }

            // Add the bookmarks that are in the metadata but not yet in the list.
            iter = idList.iterator();

            String id;
            while (iter.hasNext()) {
                id = (String) iter.next();
                // Nothing here clears modified, so bookmarks added by a refresh leave the object
                // marked for the next store.
                addBookmark(Bookmark.newBookmark(id, getRepository(), this));
            }
        } catch (Exception e) {
            // The list may be left partly updated when the failure happens midway.
            log(40000, Message
                    .format(
                            RB.getStringResource(RB_KEY,
                                    "bkmLoadError.fmt"), this), e);
        }
    }

    /**
     * @return Returns the informationMapURL.
     */
    public String getInformationMapPath() {
        // The path is held in the informationMapURL field.
        return informationMapURL;
    }

    /**
     * @param informationMapURL The informationMapURL to set.
     */
    public void setInformationMapPath(String informationMapURL) {
        // Unlike the other property setters, this one leaves modified unchanged.
        this.informationMapURL = informationMapURL;
    }

}
