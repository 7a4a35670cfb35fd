/*
 * Looks up channels in a repository as a Runnable and appends the ones it finds to a list the
 * caller supplies. The constructor stores the repository, the optional folder and the filter,
 * putting a default filter in place of null. run picks one of three queries, adds any results to
 * the shared list and, when debug logging is on, logs the repository URL, the result count and the
 * elapsed time. ServiceException and RemoteException from the repository are logged at error level
 * and leave the list unchanged.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelFilter;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class ChannelQueryWorker implements Runnable {
    private RepositoryInterface _repository;
    private FolderInterface _folder;
    private FilterInterface _filter;
    /**
     * The caller owns this list and reads it after run ends; run only appends to it and never
     * clears it.
     */
    private List _queryResultsList;

    public ChannelQueryWorker(RepositoryInterface repository, FolderInterface folder, FilterInterface filter, List queryResultsList) throws IllegalArgumentException {
        _repository = repository;
        _folder = folder;
        _queryResultsList = queryResultsList;
        setFilter(filter);
    }

    @Override
    public void run() {
        Logger logger = LogManager.getLogger(ChannelQueryWorker.class.getName());
        boolean debug = (logger != null) ? logger.isDebugEnabled() : false;
        Exception exception = null;
        try {
            String uri = ""; //$NON-NLS-1$
            if (_repository != null)
                uri = _repository.getUrl();
            if (debug) {
                String message = Message.format(RB.getResources(), "ChannelQueryWorker.querying.fmt.txt", uri); //$NON-NLS-1$
                logger.debug(message);
            }
            List resultsList = null;
            int queryCount = 0;
            long start = System.currentTimeMillis();
            // With a null repository no query runs, the list is left as it is and the logged count
            // is 0. With a folder the search is limited to that folder; without one a new
            // ChannelFilter searches the whole repository.
            if (_repository != null) {
                if (_folder != null) {
                    // setFilter replaces a null filter, so the unfiltered folder branch below runs
                    // only if Channel.createFilter() also returned null.
                    if (_filter != null) {
                        FilteredFolderInterface ffid = _repository.searchTreeFromBase(_folder, _filter);
                        // A null search result becomes an empty list, so nothing is added.
                        resultsList = (ffid != null) ? ffid.getItemsByType("Channel") : new ArrayList(0);
                    } else {
                        resultsList = _folder.getItemsByType("Channel");
                    }
                } else {
                    FilterInterface filter = new ChannelFilter();
                    resultsList = _repository.search(filter);
                }
            }
            // Results are added only after the query has returned, so an exception leaves the
            // caller's list untouched.
            if (resultsList != null && resultsList.size() > 0) {
                _queryResultsList.addAll(resultsList);
                queryCount = resultsList.size();
            }
            if (debug) {
                long stop = System.currentTimeMillis();
                // Elapsed time is stop minus start, for example 1250 - 1000 = 250 ms; start is
                // read after the first debug message, so formatting that message is not counted.
                String message = Message.format(RB.getResources(), "ChannelQueryWorker.queryTook.fmt.txt", uri, Integer.valueOf(queryCount), Long.valueOf(stop - start)); //$NON-NLS-1$
                logger.debug(message);
            }
            return;
        } catch (ServiceException se) {
            exception = se;
            return;
        } catch (RemoteException re) {
            exception = re;
            return;
        } finally {
            // Both caught types are logged through this one path; any other exception propagates
            // without being logged here.
            if (exception != null && logger != null) {
                logger.error(RB.getStringResource("ChannelQueryWorker.run.ex.txt"), exception); //$NON-NLS-1$
            }
        }
    }

    private void setFilter(FilterInterface filter) {
        _filter = (filter != null) ? filter : Channel.createFilter();
    }

}
