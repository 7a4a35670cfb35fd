package com.ralnoro.doc.search;

import java.io.IOException;
import java.text.CollationKey;
import java.text.Collator;

import org.apache.lucene.document.Document;

/** 
 * A holder for a single document in a search result.
 * A Hit contains a document's relevance score and other relevant
 * information.
 */
public class Hit
{

	/** A topic's relevancy score. */
	private float score;

	/** The topic's docset. */
	private String docset;

	/** The topic's ID. */
	private String topicid;

	/** The topic's title. */
	private String title;

	/** A cached Collation key (for sorting) based on docset and title. */
	private CollationKey docsetAndTitleCollationKey;


	/**
	 * Creates a <code>Hit</code> instance using the specified information.
	 * 
	 * @param score
	 * a topic's relevancy score.
	 * 
	 * @param doc
	 * the result's Document instance.
	 */
	public Hit(float score, Document doc)
			throws IOException
	{
		this.score = score;
		// Each field is assumed present; a document built elsewhere without one of them makes
		// getField return null and this line throw.
		this.docset = doc.getField(DocumentFactory.DOCSET_FIELD).stringValue();
		this.topicid = doc.getField(DocumentFactory.TOPICID_FIELD).stringValue();
		this.title = doc.getField(DocumentFactory.TITLE_FIELD).stringValue();
	}

	/**
	 * Get this Hit's relavance score.
	 * Higher scores mean that the document is "more relevant".
	 * 
	 * @return the hit's relevance score.
	 */
	public float getScore()
	{
		return this.score;
	}

	/**
	 * Get the document set for the document that this search result points to.
	 * 
	 * @see SearchIndex#doQuery(String, String[], String, int, String)
	 * 
	 * @return this Hit's docset.
	 */
	public String getDocset()
	{
		return this.docset;
	}

	/**
	 * Get the topic ID for the document that this search result points to.
	 * 
	 * @return this Hit's topic ID.
	 */
	public String getTopicId()
	{
		return this.topicid;
	}

	/**
	 * Get the document title that this search result points to.
	 * 
	 * @return this Hit's topic title.
	 */
	public String getTitle()
	{
		return this.title;
	}

	/**
	 * Internal method to get a cached Collation key, based on the Hit's docset
	 * and title, using <code>collator</code>.
	 * This method provides a cache point to save recalculating sort keys.
	 * If the cached key has not been created yet, this method calls 
	 * <code>collator.getCollationKey(docset + title)</code>.
	 * 
	 * @param collator
	 * the collator to use to get this sort key.
	 * 
	 * @return A CollationKey object representing this Hit's docset and title,
	 * suitable for sorting in an internationalized context.
	 */
	CollationKey getDocsetAndTitleCollationKey(Collator collator)
	{
		// The key is built once with the first collator passed in; later calls return it even if a
		// different collator is supplied.
		if (this.docsetAndTitleCollationKey == null) {
			// Docset and title are joined with no separator, so docset "ab" with title "c" sorts
			// the same as docset "a" with title "bc".
			this.docsetAndTitleCollationKey = collator.getCollationKey(
				this.docset + this.title);
		}
		return this.docsetAndTitleCollationKey;
	}

} // End Hit.java
