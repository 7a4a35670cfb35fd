package com.ralnoro.svcs.dataview.client;

import java.io.Serializable;

/**
 * What data of a data set to look at: a query (a where clause) restricting its rows, null for all rows.
 */
public class DataSpecification implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null reads every row; subclasses add columns, row range and sort order on top.
	 */
	private String query;

	public DataSpecification() {
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	@Override
	public String toString() {
		return "DataSpecification[" + "query=" + query + "]";
	}
}
