/*
 * Runs a query against the repository service, converts each returned node into a search result
 * object and keeps that list in memory under a random UUID token, so callers can page through it
 * later. search must run first, because resultsExist, getResults and clearResults all look up the
 * stored list by the token's identifier. The shared map is concurrent, so several searches can
 * store and read results at the same time. A stored list stays in the map until clearResults
 * removes it.
 */
package com.ralnoro.svcs.content.repository.impl;

import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositorySearchResults;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.RepositorySearchException;
import com.ralnoro.svcs.search.client.SearchException;
import com.ralnoro.svcs.search.client.SearchProviderInfo;
import com.ralnoro.svcs.search.client.SearchResultObject;
import com.ralnoro.svcs.search.client.SearchResultsInfo;
import com.ralnoro.svcs.search.client.SearchToken;
import com.ralnoro.svcs.search.client.query.Query;
import com.ralnoro.svcs.search.server.SearchProvider;
import com.ralnoro.svcs.utils.PathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/**
 * {@link SearchProvider} that uses a {@link RepositoryService} for search.
 */
public class RepositorySearchProvider implements SearchProvider {

    public static final SearchProviderInfo SEARCH_PROVIDER_INFO = new SearchProviderInfo("repo", "Repository",
        "Repository search provider");

    private RepositoryService repositoryService;

    private final Map<String, List<SearchResultObject>> resultsById = new ConcurrentHashMap<>();

    /**
     * Copies node fields one for one; the contextual path is the parent of the node's own path,
     * and the object type fills both the object type and the type fields.
     */
    private SearchResultObject toSearchResultObject(RepositoryNode rn) {
        SearchResultObject sro = new SearchResultObject();
        sro.setIdentifier(rn.getIdentifier());
        sro.setContextualPath(PathUtils.getParentPath(rn.getPath()));
        sro.setPath(rn.getPath());
        sro.setName(rn.getName());
        sro.setObjectType(rn.getObjectType());
        sro.setType(rn.getObjectType());
        sro.setCreatedDate(rn.getAttributeAsDate("created"));
        sro.setModifiedBy(rn.getAttributeAsString("lastModifiedBy"));
        sro.setModifiedDate(rn.getAttributeAsDate("lastModified"));
        // Only files carry a version name and a size; containers leave both unset.
        if (rn instanceof RepositoryFile) {
            RepositoryFile rf = (RepositoryFile)rn;
            // Files without version info get no version name rather than failing.
            if (rf.getVersionInfo() != null) {
                sro.setVersionName(rf.getVersionInfo().getName());
            }
            sro.setSize(rn.getAttributeAsLong("size"));
        }
        return sro;
    }

    @Required
    public void setRepositoryService(RepositoryService repositoryService) {
        this.repositoryService = repositoryService;
    }

    public SearchProviderInfo getSearchProviderInfo() {
        return SEARCH_PROVIDER_INFO;
    }

    public SearchResultsInfo search(Query q) throws SearchException {
        Assert.notNull(q, "Query is required");
        try {
            RepositorySearchResults rsr = repositoryService.search(q, false);

            // create search result unique identifier
            SearchToken token =
                new SearchToken(SEARCH_PROVIDER_INFO.getIdentifier(), UUID.randomUUID().toString());

            // create results
            List<SearchResultObject> sros = new ArrayList<>(rsr.getResults().size());
            // Keeps the order in which the repository returned the nodes, which is the order
            // getResults pages over.
            for (RepositoryNode rn : rsr.getResults()) {
                sros.add(toSearchResultObject(rn));
            }

            // save results by search result id
            resultsById.put(token.getIdentifier(), sros);

            // The reported count is the number of converted results; the limit flag is passed
            // through from the repository search.
            return new SearchResultsInfo(token, sros.size(), rsr.isLimitReached());
        } catch (RepositorySearchException e) {
            // Repository search failures are rethrown as SearchException with the original as
            // cause.
            throw new SearchException(e.getMessage(), e);
        }
    }

    public boolean resultsExist(SearchToken token) {
        Assert.notNull(token, "Search token is required");
        return resultsById.containsKey(token.getIdentifier());
    }

    /**
     * Rows are one-based and inclusive, and toRow may not exceed the result count; for 25 results,
     * fromRow 1 and toRow 10 give subList(0, 10), the first ten, and toRow 25 is the largest
     * allowed.
     */
    public List<SearchResultObject> getResults(SearchToken token, int fromRow, int toRow)
        throws SearchException {
        Assert.notNull(token, "Search token is required");
        Assert.hasText(token.getIdentifier(), "Search token identifier is required");
        Assert.isTrue(fromRow > 0, "Starting row requested must be greater than 0");
        Assert.isTrue(toRow >= fromRow,
            "Ending row requested must be greater than or equal to the starting row requested");

        List<SearchResultObject> sros = resultsById.get(token.getIdentifier());
        // Null when the token was never stored here or its results were already cleared.
        if (sros == null) {
            throw new SearchException("Search results no longer exist with id " + token.getIdentifier());
        }
        Assert.isTrue(toRow < (sros.size() + 1),
            "Ending row requested is greater than search results, " + "requested " + toRow
                + " but results size is " + sros.size());

        // requests are one based
        if (fromRow == toRow) {
            // subList returns a view backed by the stored list, not a copy.
            return sros.subList(fromRow - 1, toRow);
        } else {
            return sros.subList(fromRow - 1, toRow);
        }
    }

    public void clearResults(SearchToken token) {
        Assert.notNull(token, "Search token is required");
        // Removing a token that has no stored results does nothing.
        resultsById.remove(token.getIdentifier());
    }

}
