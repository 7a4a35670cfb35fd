package com.ralnoro.doc.search;

import com.ralnoro.doc.model.Docset;
import com.ralnoro.doc.model.Topic;

import java.io.IOException;

import org.apache.lucene.demo.html.HTMLParser;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;

/**
 * <p>
 * Creates <code>org.apache.lucene.document.Document</code> instances from
 * specified <code>com.ralnoro.doc.model.Topic</code> instances.
 * </p>
 */
public class DocumentFactory
{

// CONSTANTS

	/** The key for localized messages and exceptions. */
	private static final String RB_KEY = "DocumentFactory.";

	/** An indexed, un-tokenized field name for a topic's document set name. */
	public static final String DOCSET_FIELD = "docset";

	/** An indexed, un-tokenized field name for a topic's ID. */
	public static final String TOPICID_FIELD = "topicid";

	/** An indexed, tokenized field name for the topic's title. */
	public static final String TITLE_FIELD = "title";

	/** An indexed, tokenized field name for the contents of the topic. */
	public static final String CONTENT_FIELD = "content";


// CONSTRUCTORS

	private DocumentFactory()
	{
	} //End DocumentFactory()


// METHODS

	/**
	 * Creates a <code>Document</code> instance from the specified 
	 * <code>topic</code>.
	 * The document holds the docset name, topic ID, title and content of
	 * the topic.
	 * 
	 * @param docset
	 * the docset that contains <code>topic</code>.
	 * 
	 * @param topic
	 * an instance for which to generate a document.
	 * 
	 * @throws DocumentCreationException
	 * if there was a problem reading <code>topic</code>'s contents.
	 * 
	 * @return a new Document for the specified topic.
	 */
	public static Document create(Docset docset, Topic topic) 
			throws DocumentCreationException
	{
		try {
			// The parser reads the topic's HTML; the title and content reader both come from it,
			// so it must be built before the fields are added.
			HTMLParser topic_handler = new HTMLParser(topic.getReader());
				Document doc = new Document();

				// Keyword fields are stored untokenized, so DocsetFilter and remove() can match
				// the docset name as one exact term.
				doc.add(new Field(DOCSET_FIELD, docset.getName(), Field.Store.YES, Field.Index.NOT_ANALYZED));
				doc.add(new Field(TOPICID_FIELD, topic.getId(), Field.Store.YES, Field.Index.NOT_ANALYZED));
				// Title and content are tokenized by the writer's analyzer; the content comes from
				// a reader, while Hit reads the title back with stringValue().
				doc.add(new Field(TITLE_FIELD, topic_handler.getTitle(), Field.Store.YES, Field.Index.ANALYZED));
				doc.add(new Field(CONTENT_FIELD, topic_handler.getReader()));
			return doc;
		} catch (IOException ioe) {
			// Both read and interrupt failures are wrapped so callers handle a single exception
			// type per topic.
			throw new DocumentCreationException(ioe);
		} catch (InterruptedException ie) {
			throw new DocumentCreationException(ie);
		}
	}
}
