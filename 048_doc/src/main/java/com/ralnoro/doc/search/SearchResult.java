package com.ralnoro.doc.search;

import java.io.IOException;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;


/**
 * Wraps Lucene hits and returns them by score or sorted by docset and title, with the sorted array
 * built once and reused.
 */
public class SearchResult
{

	/** Hits in the order returned from Lucene (by score). */
	private static final int SORT_BY_SCORE = 0;

	/** Sort the hits by docset and title. */
	private static final int SORT_BY_DOCSET_AND_TITLE = 1;

	/** The query as resolved by the query parser. */
	private String resolvedQuery; 

	/** The language of the search results. */
	private String lang;

	/** The Hits instance returned from Lucene.  */
	private Hits hits;

	/**
	 * A sorted array of Hits.  This ivar (instance variable) serves as a cache
	 * point; it is only used if the array is sorted a non-default way.
	 * 
	 */
	private Hit[] sortedHits;

	/**
	 * A boolean that specifies whether or not the documents to be returned
	 * need to be sorted.
	 */
	private boolean needsSort = false;

	/** The index that returned this search result. */
	private SearchIndex index;

	/** An int that specifies how the Hits are sorted. Defaults to  
	 * SORT_BY_SCORE, which means that the hits are in the order returned
	 * from Lucene.
	 */
	private int sortBy = SORT_BY_SCORE;


// CONSTRUCTOR

	public SearchResult(
		String resolvedQuery, 
		String lang,
		Hits hits)
	{
		this.resolvedQuery = resolvedQuery;
		this.lang = lang;
		this.hits = hits;
	} //End SearchResult(String resolvedQuery, String lang, Hits hits)


// METHODS

	/** 
	 * Gets the number of results returned from the search.
	 * 
	 * @return the number of hits yielded by a search.
	 */
	public int size()
	{
		return this.hits.length();
	} //End size()

	/**
	 * Get the hits in the specified range.
	 * Calling this method could cause a sort.  A sort will only occur if the
	 * SearchResult has been told to sort and has not yet done so.
	 * 
	 * @param lowIndex
	 * the starting point of <code>Hits</code> to return (inclusive).
	 * 
	 * @param highIndex
	 * the ending point of <code>Hits</code> to return (inclusive).
	 * 
	 * @throws IndexOutOfBoundsException
	 * if <code>lowIndex</code> &lt; 0 or <code>highIndex</code> &ge;
	 * {@link #size()} or <code>highIndex</code> &lt;
	 * <code>lowIndex</code>.
	 * 
	 * @return the array of Hit instances.
	 */
	public Hit[] getHits(int lowIndex, int highIndex)
		throws SearchException
	{
		if (lowIndex < 0) { throw new IndexOutOfBoundsException(); } 
		// Both bounds are inclusive, so highIndex must be at most size() minus 1; an empty result
		// always throws here.
		if (highIndex >= this.size()) { throw new IndexOutOfBoundsException(); }
		if (highIndex < lowIndex) { throw new IndexOutOfBoundsException(); }
		// Sorts first so sortedHits is filled before it is read in the docset and title branch.
		sort();
		Hit theHits[] = new Hit[(highIndex - lowIndex) + 1];
		if (sortBy == SORT_BY_SCORE) {
			try {
				for (int i = lowIndex; i <= highIndex; i++) {
					theHits[i - lowIndex] = new Hit(
							this.hits.score(i),
							this.hits.doc(i));
				}
				return theHits;
			} catch (IOException ioe) {
				throw new SearchException(ioe);
			}
		} else {
			for (int i = lowIndex; i <= highIndex; i++) {
				theHits[i - lowIndex] = this.sortedHits[i];
			}
			return theHits;
		}
	}

	public void sortByScore()
	{
		this.sortBy = SORT_BY_SCORE;
	}

	public void sortByDocsetAndTitle()
	{
		// A sort is only requested when switching modes; repeat calls after sorting do not resort.
		if (this.sortBy != SORT_BY_DOCSET_AND_TITLE) {
			this.needsSort = true;
		}
		this.sortBy = SORT_BY_DOCSET_AND_TITLE;
	}

	private void sort()
		throws SearchException
	{
		// Score order is Lucene's own, so no array is built for it.
		if (sortBy == SORT_BY_SCORE) { return; }
		if (!this.needsSort) { return; }
		try {
			if (this.sortedHits == null) {
				// Every hit's document is loaded once, which can be costly for large results.
				this.sortedHits = new Hit[this.hits.length()];
				for (int i = 0; i < this.hits.length(); i++) {
					this.sortedHits[i] = new Hit(
							this.hits.score(i),
							this.hits.doc(i));
				}
			}
			Comparator comparator = new DocsetTitleComparator(this.lang);
			Arrays.sort(this.sortedHits, comparator);
			this.needsSort = false;
		} catch (IOException ioe) {
			throw new SearchException(ioe);
		}
	}


	/**
	 * Get the query as <i>resolved</i> by the 
	 * <code>SearchIndex.doQuery()</code> method.  This query may differ 
	 * from the query passed to the doQuery method.
	 * 
	 */
	public String getResolvedQuery()
	{
		return this.resolvedQuery;
	} //End getResolvedQuery()

	/**
	 * Sets the index that produced this result; it is closed by
	 * {@link #close()}.
	 * 
	 * @see SearchIndex
	 */
	void setIndex(SearchIndex index)
	{
		this.index = index;
	}

	/**
	 * Closes this SearchResult's underlying resources.  Caling this method 
	 * immediately makes this result unable to give up hits.
	 */
	public void close()
		throws SearchException
	{
		if (this.index != null) {
			this.index.close();
		}
	}

	/**
	 * Closes an owned index if the caller never called close().
	 */
	protected void finalize()
		throws Throwable
	{
		this.close();
	}


// INNER CLASS

	/** 
	 * A docset/title comparator.
	 */
	private class DocsetTitleComparator
		implements Comparator
	{

	/** The collator that provides the locale sensitive comparisons. */
	private Collator collator;

	public DocsetTitleComparator(String lang)
	{
		// The lang string is used as a language code only; no country variant is applied.
		this.collator = Collator.getInstance(new Locale(lang));
	} //End DocsetTitleComparator(String)

	/**
	 * Compares its two arguments for order using locale sensitive collation.
	 * 
	 * @param obj1
	 * an instance of a Hit.
	 * 
	 * @param obj2
	 * another instance of a Hit
	 * 
	 * @return a negative integer, zero, or a positive integer as Hit 
	 * <code>obj1</code> sorts less than, equal to, or greater than Hit 
	 * <code>obj2</code>
	 */
	public int compare(Object obj1, Object obj2)
	{
		// The docset and title are joined with no space in between; the
		// keys are cached by each Hit.
		CollationKey keyA = ((Hit)obj1).getDocsetAndTitleCollationKey(
			this.collator);
		CollationKey keyB = ((Hit)obj2).getDocsetAndTitleCollationKey(
			this.collator);
		return keyA.compareTo(keyB);
	}

	/**
	 * Two comparators are equal only if they are the same instance.
	 */
	public boolean equals(Object o)
	{
		// Identity equality is enough since each sort creates its own comparator.
		return (this == o);
	}

	} //End nested class.

} // End SearchResult.java
