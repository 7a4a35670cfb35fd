/*
 * Bookmark keeps a saved view of a data exploration in memory: name, description, keywords, a
 * default flag and a data model state string. It mirrors these fields to a bookmark entry in a
 * repository. load() copies the entry's fields into this object and clears the modified flag.
 * store() creates the entry if there is none, writes the fields back, calls update() and then
 * reloads. setDataExploration() links the bookmark to an exploration and registers it there, and
 * delete() removes the entry and unregisters the bookmark.
 */
package com.ralnoro.dataexplorer.views.model;

import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataexplorer.views.model.omr.Utilities;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.OMRUtils;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Arrays;

public class Bookmark
	extends BaseObject
	implements com.ralnoro.dataexplorer.views.BookmarkInterface {
	
	/**
	 * Hides BaseObject.RB_KEY, so unqualified resource lookups here use the "Bookmark." keys,
	 * while the delete and store error messages name BaseObject.RB_KEY explicitly.
	 */
	private final static String RB_KEY="Bookmark.";
	private com.ralnoro.dataexplorer.views.DataExplorationInterface dei;
	/**
	 * Always the same object as mdata once setMetadata, load(entry) or store has run; while it is
	 * null, load() returns false and store() creates a new entry.
	 */
	private com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface sourceBkm = null;
	private boolean isDefault = false;
	private String dataModelState = "";
	
	public Bookmark() { super(); modified = false; }

	/**
	 * Assigns the fields directly instead of calling the setters, so a new unsaved bookmark starts
	 * with modified false and store() will skip it until something changes.
	 */
	public Bookmark(String name, String description) {
		super();
		this.name = name;
		this.description = description;
		modified = false;
	}

	/**
	 * Resolves the id to a metadata object in the given repository, casts it to a bookmark entry
	 * and delegates to the two-argument factory.
	 */
	static public BookmarkInterface newBookmark(
		String id, 
		RepositoryInterface repository,
		DataExploration dei) 
		throws RemoteException, MdException, ServiceException {
		return newBookmark(
			(BookmarkEntryInterface) 
				OMRUtils.getMetaDataObjectFromId(id, repository), dei);
	}

	static public BookmarkInterface newBookmark(
		BookmarkEntryInterface bookmark) 
		throws RemoteException, MdException, ServiceException {
		return newBookmark(bookmark, null);
	}

	static public BookmarkInterface newBookmark(
		BookmarkEntryInterface bookmark, 
		DataExploration dei) 
		throws RemoteException, MdException, ServiceException {
		// Order matters: setMetadata sets the id and repository, setDataExploration may replace
		// the repository with the exploration's, and load runs last so modified ends up false.
		Bookmark result = new Bookmark();
		result.setMetadata(bookmark);
		result.setDataExploration(dei);
		result.load();
		return result;
	}
	/**
	 * Is this the "default" bookmark?
	 * @return Returns the isDefault.
	 */
	final public boolean isDefault() {
		return isDefault;
	}
	/**
	 * Mark this bookmark as the default
	 * @param markAsDefault The isDefault to set.
	 */
	final public void setDefault(boolean markAsDefault) {
		isDefault = markAsDefault;
		modified = true;
	}
	public final DataExplorationInterface getDataExploration() {
		return dei;
	}
	/**
	 * A null exploration only clears the link and keeps the current repository and session; a
	 * non-null one also registers this bookmark with it.
	 */
	public final void setDataExploration(DataExplorationInterface dei) 
		throws RemoteException, ServiceException {
			this.dei = dei;
			if (null == dei) return;
			setRepository(dei.getRepository());
			// setSessionContext only fills a repository or server that is still null, so the
			// repository taken from the exploration on the line above is kept.
			setSessionContext(dei.getSessionContext());			
			dei.addBookmark(this);
			modified = true;
	}

	/**
	 * @return Returns the dataModelState.
	 */
	public String getDataModelState() {
		return dataModelState;
	}

	/**
	 * @param dataModelState The dataModelState to set.
	 */
	public void setDataModelState(String dataModelState) {
		this.dataModelState = dataModelState;
		modified = true;
	}
	public String toString() {
		return toString(
			"DataExplorationBookmark",
			Message.format(
				RB.getStringResource(RB_KEY, "description.fmt"),
				getDescription())).toString();
	}
	public void setMetadata(MetadataInterface object) 
		throws RemoteException, ServiceException {
    // The argument must not be null, because getReposId() is called on it next.
    mdata = sourceBkm = 
    	(com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface) object;    
		setId(object.getReposId());
		setRepository(object.getRepository());
		modified = true;
	}

	public boolean delete()
		throws RemoteException,
			ServiceException {
  	boolean deleted = false;
  	try {
  		try {
  			// discard any pending changes first
				getRepository().getServer().clearPendingChanges(false);
				if (null != sourceBkm) sourceBkm.delete();
				if (null != dei) dei.removeBookmark(this);
			} catch (ServiceException svce) {
				log(
					40000, 
					Message.format(
						RB.getStringResource(
							BaseObject.RB_KEY, "deleteError.fmt"),
						this), svce);
				throw svce;
			} catch (RemoteException re) {
				log(
					40000, 
					Message.format(
						RB.getStringResource(
							BaseObject.RB_KEY, "deleteError.fmt"),
						this), re);
				throw re;
			} 
			deleted = true;
  	} finally {  		
	    name = null;
	  	description = null;
	    dei = null;
	  	sourceBkm = null;
			mdata = null;
	    dataModelState = null;
			
	    modified = false;
  	}
  	return deleted;
	}

	public boolean load(BookmarkEntryInterface sourceBkm) 
		throws RemoteException, ServiceException, MdException {
			this.sourceBkm = sourceBkm;
			this.mdata = this.sourceBkm;
			return load();
		}

	public boolean load()
		throws RemoteException, ServiceException, MdException {
  	boolean loaded = false;
  	// Without an entry there is nothing to read, and the fields are left as they are.
  	if (null == sourceBkm) return false;
  	try {
			sourceBkm.refresh();
    	setId(sourceBkm.getReposId());
    	setDescription(sourceBkm.getDescription());
    	setName(sourceBkm.getName());
    	// The exploration's URL is written onto the entry before its other fields are read.
    	if (null != getDataExploration()) {
    		sourceBkm.setDataExplorationURL(getDataExploration().getMetadata().getPathUrl());
    	}
    	setDataModelState(sourceBkm.getDataModelState());
    	setDateCreated(sourceBkm.getCreateDate());
    	setDateModified(sourceBkm.getModifyDate());
    	setDefault(sourceBkm.isDefault());
    	setKeywords(
    		Utilities.mergeKeywords(sourceBkm.getKeywords().toArray()));
    	// load the exploration if none is set yet
    	String explorationId = sourceBkm.getDataExplorationId();
    	// An exploration is created from the stored id only when none is linked yet;
    	// setDataExploration then registers this bookmark with it.
    	if ( 
    		(null !=  explorationId) && 
    		(null == dei)
    	) {
    		setDataExploration(
    			DataExploration.newDataExploration(explorationId, 
    				getRepository()));
    	} 
    	modified = false;
    	loaded = true;
  	} catch (ServiceException svce) {
  		log(
  			40000,
  			Message.format(
  				RB.getStringResource(
  					RB_KEY, "unableToLoad.fmt"),
  					sourceBkm, this
  			), svce);
  		throw svce;
  	} catch (RemoteException re) {
  		log(
  			40000,
  			Message.format(
  				RB.getStringResource(
  					RB_KEY, "unableToLoad.fmt"),
  					sourceBkm, this
  			), re);
  		throw re;  		
  	} catch (MdException mde) {
  		log(
  			40000,
  			Message.format(
  				RB.getStringResource(
  					RB_KEY, "unableToLoad.fmt"),
  					sourceBkm, this
  			), mde);
  		throw mde;  		
  	}
  	return loaded;
	}

	public boolean store()
		throws RemoteException,
			ServiceException,
			MdException {
  	boolean stored = false;
  	// An unchanged bookmark counts as stored and the repository is never contacted.
  	if (!isModified()) return true;
  	try {
  		if (null == sourceBkm) {
  			// not stored yet: create the bookmark metadata object
  			if (null != dei) {
  				if (null != dei.getRepository()) {
  					// When the exploration has a repository, the new entry is created there and
  					// not in the bookmark's own repository.
  					setRepository(getDataExploration().getRepository());
  				}
  			}
  			// discard any pending changes first
				getRepository().getServer().clearPendingChanges(false);
  			this.mdata = this.sourceBkm = 
  				(com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface)
  				newMetaDataObject(
  					getRepository(), 
  					getName(), 
  					"DataExplorationBookmark");
  		}
  		// now, store all of this's data
  		sourceBkm.setDescription(getDescription());
  		sourceBkm.setName(getName());
  		sourceBkm.setDataModelState(getDataModelState());
  		// Null keywords leave the entry's keywords untouched. For example, setKeywords("  ") trims
  		// to an empty string and stores null, so this step is skipped.
  		if (null != getKeywords()) {
  			sourceBkm.setKeywords(
  				Arrays.asList(Utilities.splitKeywords(getKeywords())));
  		}
  		// Saves the link to the exploration so that a later load() can recreate it from the entry.
  		if (null != dei) sourceBkm.setDataExplorationId(dei.getId());
  		sourceBkm.setDefault(isDefault());
  		sourceBkm.update();
  		// reload so the metadata data gets synchronized
  		load();
  		// The load() just before re-reads the updated entry and resets modified to false.
  		stored = true;
  	} catch (ServiceException svce) {
  		log(
  			40000,
  			Message.format(
  				RB.getStringResource(
  					BaseObject.RB_KEY, "storeError.fmt"),
  					this
  			), svce);
  			throw svce;
  	} catch (RemoteException re) {
  		log(
  			40000,
  			Message.format(
  				RB.getStringResource(
  					BaseObject.RB_KEY, "storeError.fmt"),
  					this
  			), re);
  			throw re;
  	} catch (MdException mde) {
  		log(
  			40000,
  			Message.format(
  				RB.getStringResource(
  					BaseObject.RB_KEY, "storeError.fmt"),
  					this
  			), mde);
  			throw mde;
  	}
  	return stored;
	}
}
