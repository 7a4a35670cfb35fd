package com.ralnoro.svcs.search.client;

import com.ralnoro.svcs.common.client.QueryResultsInfo;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A simple POJO for exchanging information about the query with a client.
 * The point of this object is to reduce the transmission of information
 * to the client on a search and store the information with simplicity
 * on the server. It basically contains the search ID, the row count,
 * and the limit reached flag.
 */
public class SearchResultsInfo implements QueryResultsInfo, Serializable {

	/**
	 * Fixed at 1L; changing the fields without revisiting this value can break deserialization of
	 * instances already sent to a client.
	 */
	private static final long serialVersionUID = 1L;

	private SearchToken searchToken;
	/**
	 * Starts at -1, so an instance built with the no-argument constructor reports the same "search
	 * could not be performed" row count that SearchService.search documents.
	 */
	private int rowCount = -1;
    private boolean limitReached;

	/**
	 * Default constructor to simplify serialization.
	 */
	public SearchResultsInfo() {
	}

    /**
     * Constructs a simple SearchResultsInfo POJO. Uses the default
     * of false for determining whether the limit was reached.
     *
     * @param searchToken the ID for the query.
     * @param rowCount the number of rows that match the query.
     */
	public SearchResultsInfo(SearchToken searchToken, int rowCount) {
		this.searchToken = searchToken;
		this.rowCount = rowCount;
        // Set explicitly even though false is the field default, so this constructor matches the
        // three-argument one with limitReached false.
        this.limitReached = false;
	}
	
	/**
	 * Constructs a simple SearchResultsInfo POJO.
	 *
	 * @param searchToken the ID for the query.
	 * @param rowCount the number of rows that match the query.
     * @param limitReached a boolean value indicating whether the limit
     *    that has been set has been reached.
	 */
	public SearchResultsInfo(SearchToken searchToken, int rowCount, boolean limitReached) {
		this.searchToken = searchToken;
		this.rowCount = rowCount;
        this.limitReached = limitReached;
	}

	/**
	 * Returns the ID to reference the query.
	 *
	 * @return a SearchToken token that identifies the query that
     *    returned a set of results.
	 */
	public SearchToken getSearchToken() {
		return searchToken;
	}

	/**
	 * Sets or stores a SearchToken token to identify the query.
	 *
     * @param searchToken the ID for the query.
	 */
	public void setSearchToken(SearchToken searchToken) {
		this.searchToken = searchToken;
	}


	/**
	 * Returns the number of rows that matched the query.
	 *
	 * @return the number of rows that match the query.
	 */
	public int getRowCount() {
		return rowCount;
	}

	/**
	 * Sets the row count.
	 *
	 * @param rowCount the number of rows that match the query.
	 */
	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	/**
	 * Tests whether the limit was reached when executing the query.
	 *
	 *  @return a boolean indicating whether the limit set has been
     *    reached.
	 */
    public boolean isLimitReached() {
        return limitReached;
    }

	/**
	 * Tests whether the limit was reached when executing the query.
	 *
	 *  @return a boolean indicating whether the limit set has been
     *    reached.
	 */
    public boolean getLimitReached() {
        return limitReached;
    }

    /**
     * Sets the flag determining whether the limit set has been reached
     * when executing a query.
     * @param limitReached a boolean indicating whether the limit set has
     *    been reached.
     */
    public void setLimitReached(boolean limitReached) {
        this.limitReached = limitReached;
    }

    /** {@inheritDoc} */
	@Override
	public String toString() {
		ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		// Prefixes the output with Object.toString, which carries the class name and identity
		// hash, so two instances with equal fields still print differently.
		sb.appendSuper(super.toString());
		sb.append("searchToken", searchToken);
        // The row count is not included in this output.
        sb.append("limitReached", limitReached);
		return sb.toString();
	}

}
