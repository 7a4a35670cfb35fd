package com.ralnoro.svcs.search.client;

import java.util.List;

/**
 * Lifecycle of a search: search returns a token, resultsExist checks it, getResults pages through
 * rows by offset, and clearResults releases them, after which the token can no longer be used to
 * filter rows.
 */
public interface SearchService {

    /**
     * Returns a List of SearchProviderInfo POJOs that provide information about
     * the different search providers that are registered on the middle-tier.
     *
     * @return A List of SearchProviderInfo objects. If no SearchProviders
     * are bound on the server, then an empty List will be returned.
     */
    List<SearchProviderInfo> getSearchProviders();

    /**
     * Performs a search for the provided request.
     *
     * @param request the SearchRequest POJO.
     * @return a SearchResultsInfo objects. If it was not possible to
     *     perform the search for some reason, the SearchResultsInfo
     *     object will return a rowCount of -1.
     * @throws SearchException if there is a problem setting up search.
     */
    SearchResultsInfo search(SearchRequest request) throws SearchException;

    /**
     * This method returns a boolean depending on whether a SearchToken is
     * accepted by the server.
     *
     * @param token the search SearchToken used to query.
     * @return a boolean set to true if the search results are still available,
     * false otherwise.
     */
    boolean resultsExist(SearchToken token);

    /**
     * Returns all rows that pass the provided criteria.
     *
     * @param token the token to query rows from.
     * @param startOffset the offset from what to start reading at. The first
     * row that would be pulled from a Session is 0.
     * @param affectedRows how many rows to return.
     * @return the SearchResultObjects that were queried.
     * @throws SearchException if there is a problem setting up search.
     */
    List<SearchResultObject> getResults(SearchToken token, int startOffset,
											int affectedRows) throws SearchException;

    /**
     * This will clear out all rows and results from memory. After
     * this method has been called, the search configuration can no longer be used to filter
     * rows out.
     *
     * @param token the search SearchToken used to query.
     */
	void clearResults(SearchToken token);

}
