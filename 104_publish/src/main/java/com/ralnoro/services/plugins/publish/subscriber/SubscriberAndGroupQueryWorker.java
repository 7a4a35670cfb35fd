package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.plugins.publish.MetadataNameComparator;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Collections;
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
public class SubscriberAndGroupQueryWorker implements Runnable {

	/**
	 * The repository used during the search.
	 */
	private RepositoryInterface _repository;

	/**
	 * The folder used to restrict the search. May be <code>null</code>.
	 */
	private FolderInterface _folder;

	/**
	 * The filter used to look for subscribers.
	 */
	private FilterInterface _subscriberFilter;

	/**
	 * The filter used to look for subscriber groups.
	 */
	private FilterInterface _groupFilter;

	/**
	 * The list used to collect the query results.
	 */
	private List _resultsList;

	/**
	 * This private constructor does not set any properties and is used to
	 * prevent the creation of a default object.
	 */
	private SubscriberAndGroupQueryWorker() {
		// Fields stay null here; only the public constructor fills them.
		super();
	}

	/**
	 * This constructor fully initializes the object. The filter parameters may
	 * be <code>null</code> and default objects will be created.
	 * <p>
	 * The information repository may be <code>null</code>, however, no folder
	 * or filter should be supplied as they will be ignored.
	 *
	 * @param repository
	 *            The repository used to search/query. If this is
	 *            <code>null</code>, no search of any sort will be performed.
	 * @param folder
	 *            The folder used within the <code>repository</code> to query.
	 *            This parameter is used if the user wants to restrict the query
	 *            to a subset of the <code>repository</code>. This parameter may
	 *            be <code>null</code>. The parameter is ignored if
	 *            <code>repository</code> is <code>null</code>.
	 * @param subscriberFilter
	 *            An optional filter that may be supplied to specify what types
	 *            of <code>Subscriber</code> objects to restrict the query result
	 *            to. If none is supplied and the object is <code>null</code> a
	 *            default object will be created. The parameter is ignored if
	 *            <code>repository</code> is <code>null</code>.
	 * @param groupFilter
	 *            An optional filter that may be supplied to specify what types
	 *            of groups to restrict the query result to. If none is supplied
	 *            and the object is <code>null</code> a default object will be
	 *            created. The parameter is ignored if <code>repository</code> is
	 *            <code>null</code>.
	 * @param resultsList
	 *            The list that results will be added to.
	 *
	 * @exception IllegalArgumentException
	 *                Thrown if an argument is found to be invalid.
	 */
	public SubscriberAndGroupQueryWorker(RepositoryInterface repository, FolderInterface folder, FilterInterface subscriberFilter,
										 FilterInterface groupFilter, List resultsList) throws IllegalArgumentException {
		this();

		_repository = repository;
		_folder = folder;
		_resultsList = resultsList;
		// The repository must be set before the subscriber filter, because a null filter is only
		// defaulted when a repository is present.
		setSubscriberFilter(subscriberFilter);

		setGroupFilter(groupFilter);
	}

	/**
	 * This method implements the run method in the <code>Runnable</code> interface
	 * and will be invoked within a worker thread.
	 * <p>
	 * If a folder is supplied, a search tree query will be performed to retrieve a
	 * filtered list of all <code>Subscriber</code> objects and groups for the folder.
	 * Otherwise the whole repository is searched. If the repository is
	 * <code>null</code>, no query will be performed.
	 */
	public final void run() {

		Exception exception = null;

		Logger logger = LogManager.getLogger( SubscriberAndGroupQueryWorker.class.getName() );
		boolean isDebugLogEnabled = ( ( logger != null ) && logger.isDebugEnabled() );

		try {
			String repositoryURL = "";

			// With no repository the URL stays empty and is only used in debug messages.
			if (_repository != null) {
				repositoryURL = _repository.getUrl();
			}

			if (isDebugLogEnabled) {
				logger.debug( Message.format(RB.getResources(), "SubscriberAndGroupQueryWorker.querying.fmt.txt",
						repositoryURL) );
			}

			List searchResults = null;
			int size = 0;
			FilteredFolderInterface foundFolder = null;
			MetadataNameComparator comparator = new MetadataNameComparator();
			// The start time is taken before both queries, so the logged time covers the whole
			// search.
			long timeStart = System.currentTimeMillis();

			long timeElapsed;

			if (_repository != null) {
				// With a folder, subscribers are added before groups; without one, groups come
				// before subscribers. Each batch is sorted by name on its own, so the combined
				// list is not sorted as a whole.
				if (_folder != null) {
					// Query subscribers
					foundFolder = _repository.searchTreeFromBase(_folder, _subscriberFilter);

					if (foundFolder != null) {
						// Add subscribers to list
						searchResults = foundFolder.getItems();
						// size sums both batches, e.g. 3 subscribers and 2 groups log 5.
						size += searchResults.size();
						Collections.sort(searchResults, comparator);
						_resultsList.addAll(searchResults);
					}

					// Query groups
					foundFolder = _repository.searchTreeFromBase(_folder, _groupFilter);

					if (foundFolder != null) {
						// Add groups to list
						searchResults = foundFolder.getItems();
						size += searchResults.size();
						Collections.sort(searchResults, comparator);
						_resultsList.addAll(searchResults);
					}
				} else {
					// The whole-repository search has no null check, unlike the folder branch.
					List groupSearchResults = _repository.search(_groupFilter);

					size += groupSearchResults.size();
					Collections.sort(groupSearchResults, comparator);
					_resultsList.addAll(groupSearchResults);

					List subscriberSearchResults = _repository.search(_subscriberFilter);

					size += subscriberSearchResults.size();
					Collections.sort(subscriberSearchResults, comparator);
					_resultsList.addAll(subscriberSearchResults);
				}
			}

			if (isDebugLogEnabled) {
				timeElapsed = ( System.currentTimeMillis() - timeStart );
				logger.debug( Message.format(RB.getResources(), "SubscriberAndGroupQueryWorker.queryTook.fmt.txt",
						repositoryURL, Integer.valueOf( size ), Long.valueOf( timeElapsed ) ) );
			}
		} catch (ServiceException e) {
			exception = e;
		} catch (RemoteException e) {
			exception = e;
		} finally {
			// Service and remote failures are only logged; results added before the failure stay
			// in the list.
			if (exception != null && logger != null) {
				logger.error( RB.getStringResource( "SubscriberAndGroupQueryWorker.query.ex.txt" ), exception );
			}
		}
	}

	/**
	 * This method sets the <code>Subscriber</code> filter for this object. If the
	 * parameter is <code>null</code> and a repository is set, a default object
	 * will be created.
	 *
	 * @param filter
	 *            The new filter to be set; may be <code>null</code>.
	 *
	 * @exception IllegalArgumentException
	 *                Thrown if the argument is not valid.
	 * @see #setGroupFilter(FilterInterface)
	 * @see #_subscriberFilter
	 */
	private final void setSubscriberFilter(FilterInterface filter) throws IllegalArgumentException {
		if (filter != null) {
			_subscriberFilter = filter;
		} else if (_repository != null) {
			// With no repository and no filter, the subscriber filter stays null.
			_subscriberFilter = Subscriber.getFilter(_repository);
		}
	}

	/**
	 * This method sets the <code>Group</code> filter for this object. If
	 * the parameter is <code>null</code> a default object will be created.
	 *
	 * @param filter	The new filter to be set; may be <code>null</code>.
	 *
	 * @exception	IllegalArgumentException Thrown if the argument is not
	 * valid.
	 *
	 * @see	#_groupFilter
	 * @see	#setSubscriberFilter(FilterInterface)
	 */
	private final void setGroupFilter(FilterInterface filter) throws IllegalArgumentException {
		if( filter == null ) {
			// A null group filter is always replaced by a default, even when there is no
			// repository.
			_groupFilter = Group.createFilter();
		} else {
			_groupFilter = filter;
		}
	}

}
