/*
 * Holds one search request as plain bean properties with defaults of page 0, page size 25, an
 * empty query and search type 1. getDocsets is the only derived value: it turns the
 * comma-separated book values into one list of docset names.
 */
package com.ralnoro.doc.search;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A bean to hold search request information.
 */
public class SearchBean 
{

	private static final String RB_KEY = "SearchBean.";

	/**
	 * Checked book values; each holds comma separated docset names.
	 */
	private String[] books = new String[0];
	public String[] getBooks()
	{
		return this.books;
	}

	/**
	 * Splits each book on commas and keeps each name once, in first-seen order. For example, books
	 * {"a,b", "b,c"} give {"a", "b", "c"}, and "a,,b" gives {"a", "b"} because StringTokenizer
	 * skips empty tokens.
	 */
	public String[] getDocsets()
	{
		Vector docsets = new Vector();
		for (int i = 0; i < this.books.length; i++) {
			String book = this.books[i];
			StringTokenizer strtok = new StringTokenizer(book, ",");
			String docset = "";
			while (strtok.hasMoreTokens()) {
				docset = strtok.nextToken();
				if (!docsets.contains(docset)) {
					docsets.add(docset);
				}
			}
		}
		String[] docsets_array = new String[docsets.size()];
		docsets.copyInto(docsets_array);
        return docsets_array;
	}

	private int page = 0;
	public int getPage()
	{
		return this.page;
	}

	private int pagesize = 25;
	public int getPagesize()
	{
		return this.pagesize;
	}

	private String query = "";
	public String getQuery()
	{
		return this.query;
	}
  
	/**
	 * The default of 1 matches the value of SearchIndex.WORD_QUERY.
	 */
	private int searchtype = 1;
	public int getSearchtype()
	{
		return this.searchtype;
	}

	private String searchContentsPath = "";
	public String getSearchContentsPath()
	{
		return this.searchContentsPath;
	}
  
	/**
	 * Stores the array itself, not a copy; a null array makes getDocsets throw a
	 * NullPointerException.
	 */
	public void setBooks(String[] books)
	{
		this.books = books;
	}

	public void setPage(int page)
	{
		this.page = page;
	}
 
	public void setPagesize(int pagesize)
	{
		this.pagesize = pagesize;
	}
  
	public void setQuery(String query)
	{
		this.query = query;
	}

	public void setSearchtype(int searchtype)
	{
		this.searchtype = searchtype;
	}

	public void setSearchContentsPath(String searchContentsPath)
	{
		this.searchContentsPath = searchContentsPath;
	}

} // End SearchBean.java
