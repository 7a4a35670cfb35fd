package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class implements the 'Runnable' interface such that it can be used to
 * run the information service query in a worker thread.
 * <p>
 * This class is not thread safe but does not have to be.
 *
 */
public class SubscriberQueryWorker implements Runnable {

	/**
	 * The information service used to query the repository.
	 */
	private InformationServiceInterface _informationService;

	/**
	 * The repository used to search/query.
	 */
	private RepositoryInterface _repository;

	/**
	 * The folder used within the repository to query.
	 */
	private FolderInterface _folder;

	/**
	 * The list that results will be added to.
	 */
	private List _queryResultsList;

	/**
	 * The filter used to search.
	 */
	private FilterInterface _filter;

	/**
	 * If an error occurs while running the query, it will be captured here.
	 */
	private Exception _queryException;

	/**
	 * This constructor fully initializes the object. The filter parameter may
	 * be <code>null</code> and a default object will be created.
	 *
	 * @param informationService
	 *			The information service used to run the query; must not be
	 *			<code>null</code>.
	 * @param repository
	 *			The repository used to search/query; must not be
	 *			<code>null</code>.
	 * @param folder
	 *			The folder used within the <code>repository</code> to query.
	 *			This parameter is used if the user wants to restrict the query
	 *			to a subset of the <code>repository</code>. This parameter may
	 *			be <code>null</code>.
	 * @param queryResultsList
	 *			The list that results will be added to; must not be
	 *			<code>null</code>.
	 * @param filter
	 *			An optional filter that may be supplied to specify what types
	 *			of <code>Subscriber</code> objects to restrict the query result
	 *			to. If none is supplied and the object is <code>null</code> an
	 *			appropriate default object will be created.
	 *
	 * @exception	IllegalArgumentException	Thrown if an argument is found
	 * to be invalid; for example <code>null</code>.
	 */
	public SubscriberQueryWorker( InformationServiceInterface informationService, RepositoryInterface repository, FolderInterface folder,
								  List queryResultsList, FilterInterface filter )	throws IllegalArgumentException {

			super();

			setInformationService( informationService );
			// The repository is set before the filter, since a null filter can only be defaulted
			// when a repository is present.
			setRepository( repository );
			setFilter( filter );
			setQueryResultsList( queryResultsList );
			_folder = folder;

	}

	/**
	 * This method implements the run method in the <code>Runnable</code> interface
	 * and will be invoked within a worker thread.
	 * <p>
	 * If a folder is supplied, a search tree query will be performed to retrieve a
	 * filtered list of all <code>Subscriber</code> objects for the folder.
	 * Otherwise the whole repository is searched. Any error is logged and
	 * kept for <code>getQueryException</code>.
	 */
	public final void run() {

		// Information query results
		List logList = null;

		Logger logger = LogManager.getLogger( SubscriberQueryWorker.class.getName() );
		boolean isDebugLogEnabled = ( ( logger != null ) && logger.isDebugEnabled() );

		try {
			// The previous error is cleared so a rerun reports only its own failure.
			_queryException = null;

			if( _repository != null ) {
				String repositoryURL = _repository.getUrl();

				if( isDebugLogEnabled ) {
					logger.debug( Message.format( RB.getResources(), "SubscriberQueryWorker.querying.fmt.txt", repositoryURL ) );
				}

				// The service is only checked here and not used to run the query; the search goes
				// through the repository.
				if( _informationService != null ) {
					long timeStart = System.currentTimeMillis();
					long timeElapsed;
					logList = null;

					// With no folder the whole repository is searched; a folder limits the search
					// to its tree.
					if( _folder == null ) {
						logList = _repository.search( _filter );
					} else {
						FilteredFolderInterface foundFolder = _repository.searchTreeFromBase( _folder, _filter );

						if( foundFolder != null ) {
							logList = foundFolder.getItems();
						}
					}

					// A folder search that finds nothing gives an empty list, so the size log and
					// addAll never see null.
					if( logList == null ) {
						logList = new ArrayList( 0 );
					}

					if( isDebugLogEnabled ) {
						timeElapsed = ( System.currentTimeMillis() - timeStart );
						logger.debug( Message.format( RB.getResources(), "SubscriberQueryWorker.queryTook.fmt.txt", repositoryURL, Integer.valueOf( logList.size() ), Long.valueOf( timeElapsed ) ) );
					}

					// Results are added onto whatever the caller's list already holds; nothing is
					// cleared first.
					_queryResultsList.addAll( logList );
				}
			}
		}
		catch( RemoteException re ) {
			// A failure is kept for getQueryException as well as logged, so the caller can check
			// it once the thread ends.
			_queryException = re;
			if( logger != null ) {
				logger.error( re.getMessage(), re );
			}
		}
		catch( ServiceException se ) {
			_queryException = se;
			if( logger != null ) {
				logger.error(se.getMessage(), se );
			}
		}
	}

	/**
	 * This method is used to get the exception that may have occurred while
	 * running the query in a worker thread.
	 *
	 * @return	The exception object that was generated while running the query
	 * with the thread. This value will be null if no exception occurred.
	 *
	 * @see	#_queryException
	 */
	public final Exception getQueryException() {
		return _queryException;
	}

	/**
	 * This method sets the information service for this object.
	 *
	 * @param informationService
	 *			The new information service to be set; this must not be
	 *			<code>null</code>.
	 *
	 * @exception IllegalArgumentException
	 *			Thrown if the argument is not valid; for example
	 *			<code>null</code>.
	 * @see #_informationService
	 */
	private final void setInformationService( InformationServiceInterface informationService ) throws IllegalArgumentException {
		if( informationService == null ) {
			throw new IllegalArgumentException( Message.format( RB.getResources(), "SubscriberQueryWorker.invalidInformationService.ex.fmt.txt", "null" ) );
		} else {
			_informationService = informationService;
		}
	}

	/**
	 * This method sets the information repository for this object.
	 *
	 * @param repository
	 *			The new repository to be set; this must not be <code>null</code>.
	 *
	 * @exception IllegalArgumentException
	 *			Thrown if the argument is not valid; for example
	 *			<code>null</code>.
	 * @see #_repository
	 */
	private final void setRepository( RepositoryInterface repository ) throws IllegalArgumentException {
		if( repository == null ) {
			throw new IllegalArgumentException( Message.format( RB.getResources(), "SubscriberQueryWorker.invalidInformationRepository.ex.fmt.txt", "null" ) );
		}

		_repository = repository;
	}

	/**
	 * This method sets the query results list for this object.
	 *
	 * @param queryResultsList
	 *			The new results list to be set; this must not be
	 *			<code>null</code>.
	 *
	 * @exception IllegalArgumentException
	 *			Thrown if the argument is not valid; for example
	 *			<code>null</code>.
	 * @see #_queryResultsList
	 */
	private final void setQueryResultsList( List queryResultsList ) throws IllegalArgumentException {
		if( queryResultsList == null ) {
			throw new IllegalArgumentException( Message.format( RB.getResources(), "SubscriberQueryWorker.invalidResultsList.ex.fmt.txt", "null" ) );
		}

		_queryResultsList = queryResultsList;
	}

	/**
	 * This method sets the query filter for this object. If the parameter is
	 * <code>null</code> and a repository is set, a default object will be
	 * created.
	 *
	 * @param filter
	 *			The new filter to be set; this may be <code>null</code>.
	 *
	 * @exception IllegalArgumentException
	 *			Thrown if the argument is not valid.
	 * @see #_filter
	 */
	private final void setFilter( FilterInterface filter ) throws IllegalArgumentException {
		if( filter != null ) {
			_filter = filter;
		} else if( _repository != null ) {
			// Reached only with a null filter; the constructor has already rejected a null
			// repository, so a default filter is always built here.
			_filter = Subscriber.getFilter(_repository);
		}
	}
}
