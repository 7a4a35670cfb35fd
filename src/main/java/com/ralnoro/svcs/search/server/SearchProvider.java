package com.ralnoro.svcs.search.server;

import com.ralnoro.svcs.search.client.SearchException;
import com.ralnoro.svcs.search.client.SearchProviderInfo;
import com.ralnoro.svcs.search.client.SearchResultObject;
import com.ralnoro.svcs.search.client.SearchResultsInfo;
import com.ralnoro.svcs.search.client.SearchToken;
import com.ralnoro.svcs.search.client.query.Query;

import java.util.List;

/**
 * Runs searches over one kind of content for the search service and keeps their results until
 * they are cleared.
 */
public interface SearchProvider {

	/**
	 * Its identifier is the one a token or request uses to name this provider.
	 */
	SearchProviderInfo getSearchProviderInfo();

	/**
	 * Runs the query and keeps its results under a new token.
	 */
	SearchResultsInfo search(Query query) throws SearchException;

	/**
	 * @return true while the token's results are kept
	 */
	boolean resultsExist(SearchToken token);

	/**
	 * @return the results fromRow to toRow (from 1, both included)
	 */
	List<SearchResultObject> getResults(SearchToken token, int fromRow, int toRow) throws SearchException;

	/**
	 * Drops the token's results; from then on resultsExist returns false for that token.
	 */
	void clearResults(SearchToken token);
}
