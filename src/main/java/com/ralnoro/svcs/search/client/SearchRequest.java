package com.ralnoro.svcs.search.client;

import com.ralnoro.svcs.search.client.query.Query;
import java.io.Serializable;

/**
 * A search to run: the identifier of the provider to run it (null for every provider) and the query.
 */
public class SearchRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null sends the query to every provider rather than to one.
	 */
	private final String providerIdentifier;
	private final Query query;

	public SearchRequest(String providerIdentifier, Query query) {
		this.providerIdentifier = providerIdentifier;
		this.query = query;
	}

	public String getProviderIdentifier() {
		return providerIdentifier;
	}

	public Query getQuery() {
		return query;
	}

	@Override
	public String toString() {
		// Relies on the query's own toString to show its constraints.
		return "SearchRequest[" + "providerIdentifier=" + providerIdentifier + ", " + "query=" + query + "]";
	}
}
