package com.ralnoro.dataexplorer;

import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataexplorer.views.DataExplorationSystem;
import com.ralnoro.dataexplorer.views.DataExplorationSystemInterface;
import com.ralnoro.dataexplorer.views.model.DataExploration;
import com.ralnoro.dataexplorer.views.model.Utils;
import com.ralnoro.dataexplorer.views.model.omr.OMRConnection;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * A factory used to read, write, and copy data explorations.
 *
 */
public class DataExplorationFactory {

	/** The resource bundle key. */
	public static final String RB_KEY = "DataExplorationFactory.";

	/**
	 * List of current sessions were a connection exists.
	 * A session acts as a connection. Each session is tied to a DataExplorationSystem.
	 */
	private HashMap sessionList = new HashMap(5);

	/**
	 * Creates a new Data Exploration.
	 *
	 * @param session   the session
	 * @param service   the IQ service
	 * @param pathToDE  the path to the Data Exploration
	 * @return  an instance of the Data Exploration
	 * @throws RemoteException if a communications error occurs in a distributed environment
	 * @throws ServiceException if a failure occurs when retrieving a communication stub with a SAS server
	 * @throws MdException if there is an error in the metadata layer
	 * @throws MetadataException if pathToDE does not resolve to a Data Exploration
	 */
	public DataExplorationInterface newDataExploration(SessionContextInterface session,
		IntelligentQueryMetadataServiceInterface service, PathUrl pathToDE)
		throws RemoteException, ServiceException, MdException, MetadataException {

		// The JVM default locale is used for error messages.
		return newDataExploration(session, service, pathToDE, Locale.getDefault());
	}

	/**
	 * Creates a new Data Exploration.
	 *
	 * @param session   the session
	 * @param service   the IQ service
	 * @param pathToDE  the path to the Data Exploration
	 * @param locale  the locale for the error message
	 * @return  an instance of the Data Exploration
	 * @throws RemoteException if a communications error occurs in a distributed environment
	 * @throws ServiceException if a failure occurs when retrieving a communication stub with a SAS server
	 * @throws MdException if there is an error in the metadata layer
	 * @throws MetadataException if pathToDE does not resolve to a Data Exploration
	 */
	public DataExplorationInterface newDataExploration(SessionContextInterface session,
		IntelligentQueryMetadataServiceInterface service, PathUrl pathToDE, Locale locale)
		throws RemoteException, ServiceException, MdException, MetadataException {

		DataExplorationInterface outDE = null;

		// If the path resolves to nothing, no exception is thrown and null is returned.
		MetadataInterface metadataObject = service.getMetadataInterface(session, pathToDE);

		if (metadataObject != null) {
			// The check is against the services-level entry type, so any such entry is accepted,
			// not only this package's subtype.
			if (!(metadataObject instanceof com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface)) {

				String errorMsg = Message.format(RB.getStringResource(RB_KEY, "InvalidPathUrl.fmt.txt", locale), pathToDE.toString());

				throw new MetadataException(errorMsg);
			}

			com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface deEntry = (com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface) metadataObject;

			outDE = getDE(session, deEntry);
		}

		return outDE;
	}

	/**
	 * Creates a new Data Exploration from the Data Exploration entry interface.
	 *
	 * @param session   the session
	 * @param deEntry   the Data Exploration entry interface
	 * @throws ServiceException if a failure occurs when retrieving a communication stub with a SAS server
	 * @throws MdException if there is an error in the metadata layer
	 * @throws RemoteException if a communications error occurs in a distributed environment
	 * @return  an instance of the Data Exploration
	 */
	public DataExplorationInterface newDataExploration(SessionContextInterface session, DataExplorationEntryInterface deEntry)
		throws RemoteException, ServiceException, MdException {

		return newDataExploration(session, deEntry, Locale.getDefault());
	}

	/**
	 * Creates a new data exploration from the Data Exploration entry interface.
	 *
	 * @param session   the session
	 * @param deEntry   the Data Exploration entry interface
	 * @param locale  the locale for the error message
	 * @throws ServiceException if a failure occurs when retrieving a communication stub with a SAS server
	 * @throws MdException if resolving the Data Exploration entry metadata object references fails
	 * @throws RemoteException if a communications error occurs in a distributed environment
	 * @return  an instance of the Data Exploration
	 */
	public DataExplorationInterface newDataExploration(SessionContextInterface session, DataExplorationEntryInterface deEntry, Locale locale)
		throws RemoteException, ServiceException, MdException {

		// Null arguments are rejected with IllegalArgumentException, not with a metadata error.
		if ((session == null) || (deEntry == null)) {
			String errorMsg = RB.getStringResource(RB_KEY, "NullArgSessionOrBriefMap.txt", locale);
			throw new IllegalArgumentException(errorMsg);
		}

		return getDE(session, deEntry);
	}

	/**
	 * Creates a new data exploration from an existing data exploration.
	 *
	 * @param session   the session
	 * @param sourceDE  the source data exploration
	 * @param destFolder  the path to the destination folder to place the newly copy Data Exploration
	 *                    (from the old one)
	 * @param newName  the name of the Data Exploration
	 * @throws RemoteException if a communications error occurs in a distributed environment
	 * @throws MdException     if error while resolving resources
	 * @throws ServiceException if a failure occurs when retrieving a communication stub with a SAS server
	 * @return  an instance of the data exploration.
	 */
	public DataExplorationInterface copyDataExploration(SessionContextInterface session, DataExplorationInterface sourceDE, PathUrl destFolder, String newName) throws
		RemoteException, MdException, ServiceException {

		// Get a connection.
		DataExplorationSystemInterface deSys = getDESys(session);

		// Create the new data exploration.
		DataExplorationInterface newDei = new DataExploration(newName, null);

		// Set the simple properties.
		newDei.setDescription(sourceDE.getDescription());
		// Descriptive properties are copied by reference from the source exploration.
		newDei.setInformationMapId(sourceDE.getInformationMapId());
		newDei.setInformationMapPath(sourceDE.getInformationMapPath());
		newDei.setKeywords(sourceDE.getKeywords());

		// Where do we store this new data exploration?
		if (destFolder != null) {
			newDei.setLocation(destFolder.toString());
		}

		// Each copied bookmark is tied to the new exploration through setDataExploration. The loop
		// variable is not otherwise kept.
		Collection bookmarks= sourceDE.getBookmarks();
		if(bookmarks!=null){
		    Iterator iter= bookmarks.iterator();
		    while(iter.hasNext()){
		    	BookmarkInterface bookmark= (BookmarkInterface)iter.next();

		    	BookmarkInterface newBookmark= new com.ralnoro.dataexplorer.views.model.Bookmark();
		    	newBookmark.setName(bookmark.getName());
		    	newBookmark.setDescription(bookmark.getDescription());
		    	newBookmark.setKeywords(bookmark.getKeywords());
		    	newBookmark.setDefault(bookmark.isDefault());
		    	newBookmark.setDataModelState(bookmark.getDataModelState());
		    	newBookmark.setDataExploration(newDei);
		    }
		}

	    // The copy is stored before it is opened, so the system opens a persisted exploration.
	    newDei.setSessionContext(session);
	    if (newDei.store()) {
			// Open the new data exploration in the system.
			deSys.openDataExploration(newDei);
	    }

		return newDei;
	}

	/**
	 * Saves an existing data exploration.
	 *
	 * @param session the Session Context
	 * @param dataExploration the data exploration to save
	 * @param replace whether an existing data exploration may be replaced
	 * @throws RemoteException if a communications error occurs in a distributed environment
	 * @throws ServiceException if a failure occurs when retrieving a communication stub with a SAS server
	 * @throws MdException if resolving the Data Exploration entry metadata object references fails
	 * @return true if it saves the data exploration successfully, otherwise false
	 */
	public boolean saveDataExploration(SessionContextInterface session, DataExplorationInterface dataExploration, boolean replace)
		throws RemoteException, MdException, ServiceException {

		// Get a connection.
		DataExplorationSystemInterface deSys = getDESys(session);

		// With no location nothing is written, and true is still returned.
		boolean retVal = true;

		// If we are going to write, we had better have a home!
		if (dataExploration.getLocation() != null) {
			// Check whether an existing data exploration may be replaced.
			retVal = Utils.checkReplacement(dataExploration, replace, deSys);

			// Kick off the write.
			dataExploration.setSessionContext(session);

			try {
				// Any exception from store, checked or not, is reported as false rather than
				// thrown.
				retVal = retVal && dataExploration.store();
			} catch (Exception e) {
				retVal = false;
			}

			// The exploration is opened only after a successful store.
			if (retVal) {
				// Open the saved data exploration in the system.
				deSys.openDataExploration(dataExploration);
			}
		}

		return retVal;
	}

	/**
	 * Saves a bookmarkInterface.
	 *
	 * @param session the Session Context
	 * @param bookmark the bookmark to be saved
	 * @throws RemoteException if a communications error occurs in a distributed environment
	 * @throws ServiceException if a failure occurs when retrieving a communication stub with a SAS server
	 * @throws MdException if resolving the Data Exploration entry metadata object references fails
	 * @return true if it saves the bookmark successfully, otherwise false
	 */
	public boolean saveBookmark(SessionContextInterface session, BookmarkInterface bookmark)
		throws RemoteException, MdException, ServiceException {

		// Save the bookmark.
		return bookmark.store();
	}

	/**
	 * Release all the connections this factory currently holds.
	 */
	public void dispose() {
		// Dispose the connection of every cached system.
		Iterator iter = sessionList.values().iterator();

		// Every cached system's connection is disposed before the map is cleared. After this the
		// next call creates new systems.
		while (iter.hasNext()) {
			DataExplorationSystemInterface deSys = (DataExplorationSystemInterface) iter.next();

			deSys.getConnection().dispose();
		}

		// Drop all the objects.
		sessionList.clear();
	}

	/**
	 * Gets the associated DE system.
	 * If a DE System does not exist, create a new one.
	 *
	 * @param session   the session
	 *
	 * @return the DE system for the session
	 *
	 * @throws ServiceException if a failure occurs when retrieving a communication stub with a SAS server
	 * @throws MdException if there is an error in the metadata layer
	 * @throws RemoteException if a communications error occurs in a distributed environment
	 */
	private DataExplorationSystemInterface getDESys(SessionContextInterface session)
		throws ServiceException, MdException, RemoteException {

		// At most one system exists per session key, matched by the session's equals and hashCode.
		// The HashMap has no synchronization.
		DataExplorationSystemInterface deSys = (DataExplorationSystemInterface) sessionList.get(session);

		if (deSys == null) {
			// Created on first use and cached; the connection is released only by dispose.
			deSys = DataExplorationSystem.newDataExplorationSystem(new OMRConnection(session));
			sessionList.put(session, deSys);
		}

		return deSys;
	}

	/**
	 * Gets the Data Exploration.
	 *
	 * @param session   the session
	 * @param deEntry   the Data Exploration entry interface
	 *
	 * @throws ServiceException if a failure occurs when retrieving a communication stub with a SAS server
	 * @throws MdException if there is an error in the metadata layer
	 * @throws RemoteException if a communications error occurs in a distributed environment
	 * @return  an instance of the Data Exploration
	 */
	private DataExplorationInterface getDE(SessionContextInterface session, com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface deEntry)
		throws RemoteException, MdException, ServiceException {

		DataExplorationSystemInterface deSys = getDESys(session);

		// Open the data exploration by its repository id.
		DataExplorationInterface dei = deSys.openDataExploration(deEntry.getReposId());

		return dei;
	}
}
