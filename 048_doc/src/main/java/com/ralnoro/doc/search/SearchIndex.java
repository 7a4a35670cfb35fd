package com.ralnoro.doc.search;

import com.ralnoro.doc.model.Docset;
import com.ralnoro.doc.model.InstalledComponentRegistry;
import com.ralnoro.doc.model.Product;
import com.ralnoro.doc.model.Topic;
import com.ralnoro.doc.search.analysis.AnalyzerFactory;
import com.ralnoro.doc.search.analysis.AnalyzerFactoryConfigurationException;
import com.ralnoro.doc.util.DocFinder;
import com.ralnoro.doc.util.TopicNotFoundException;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TermDocs;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Filter;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.util.Version;

/**
 * A full-text search index of docsets.
 */
public class SearchIndex
{

// CONSTANTS

	/** The key for localized messages and exceptions. */
	private static final String RB_KEY = "SearchIndex.";

	/** 
	 * A query type that will find topic documents based on words that 
	 * appears in the topic's content.
	 * 
	 * @see DocumentFactory#CONTENT_FIELD
	 * @see #WORD_QUERY_STG
	 * @see #doQuery(String, String[], String, int, String)
	 */
	public static final int WORD_QUERY = 1;

	/**
	 * A string representation of the <code>WORD_QUERY</code> constant.
	 * <code>WORD_QUERY_STG</code> is useful when processing submissions from 
	 * HTML forms.
	 * 
	 * @see #WORD_QUERY
	 */
	public static final String WORD_QUERY_STG = "1";

	/** 
	 * A query type that will find topic documents based on documents in 
	 * which specified words appears as a continuous phrase. 
	 * 
	 * @see DocumentFactory#CONTENT_FIELD
	 * @see #PHRASE_QUERY_STG
	 * @see #doQuery(String, String[], String, int, String)
	 */
	public static final int PHRASE_QUERY = 2;

	/** 
	 * A string representation of the <code>PHRASE_QUERY</code> constant.
	 * 
	 * @see #PHRASE_QUERY
	 */
	public static final String PHRASE_QUERY_STG = "2";

	/** 
	 * A query type that will find topic documents based on words that 
	 * appears in the topic's title.  
	 * 
	 * @see DocumentFactory#TITLE_FIELD
	 * @see #TITLE_WORD_QUERY_STG
	 * @see #doQuery(String, String[], String, int, String)
	 */
	public static final int TITLE_WORD_QUERY = 3;

	/**
	 * A string representation of the <code>TITLE_WORD_QUERY</code> constant.
	 * 
	 * @see #TITLE_WORD_QUERY
	 */
	public static final String TITLE_WORD_QUERY_STG = "3";

	/** 
	 * A query type that will find topic documents based on titles in 
	 * which specified words appears as a continuous phrase. 
	 * 
	 * @see DocumentFactory#TITLE_FIELD
	 * @see #TITLE_PHRASE_QUERY_STG
	 * @see #doQuery(String, String[], String, int, String)
	 */
	public static final int TITLE_PHRASE_QUERY = 4;

	/** 
	 * A string representation of the <code>TITLE_PHRASE_QUERY</code>
	 * constant.
	 * 
	 * @see #TITLE_PHRASE_QUERY
	 */
	public static final String TITLE_PHRASE_QUERY_STG = "4";

	/** 
	 * A query type that will pass the user's query through the query
	 * parser, using OR as the default operator.  
	 * 
	 * @see #doQuery(String, String[], String, int, String)
	 */
	public static final int ANY_WORD_QUERY = 6;

	/** 
	 * A string representation of the <code>ANY_WORD_QUERY</code>
	 * constant.
	 * 
	 * @see #ANY_WORD_QUERY
	 */
	public static final String ANY_WORD_QUERY_STG = "6";

	/** 
	 * A query type that will pass the user's query through the query
	 * parser, using OR as the default operator.  
	 * 
	 * @see #doQuery(String, String[], String, int, String)
	 */
	public static final int ADVANCED_QUERY = 5;

	/** 
	 * A string representation of the <code>ADVANCED_QUERY</code> constant.
	 * 
	 * @see #ADVANCED_QUERY
	 */
	public static final String ADVANCED_QUERY_STG = "5";

	/** 
	 * A query type that is the same as <code>ADVANCED_QUERY</code> but 
	 * limits search to the title lucence field.
	 * 
	 */
	public static final int TITLE_ANY_WORD_QUERY = 7;

	/** 
	 * A string representation of the <code>TITLE_ANY_WORD_QUERY</code> 
	 * constant.
	 * 
	 */ 
	public static final String TITLE_ANY_WORD_QUERY_STG = "7";

	/** The name of the directory in which to store the index. */
	public static final String INDEX_DIRECTORY_NAME = 
		"fulltext_search_index";

	/**
	 * The system property that overrides our seach index writer's 
	 * <em>merge factor</em>.
	 */
	public static final String MERGE_FACTOR_KEY = "SearchIndex.mergeFactor";

	/** 
	 * A Hashtable of SearchIndex instances, indexed by <code><em>docset
	 * name</em>:<em>language</em></code>.
	 */
	private static final Hashtable INDEX_CACHE = new Hashtable();


// FIELDS

	/** The directory where the index is built. */
	private java.io.File indexDir;

	/** An IndexReader to use when quering the search index. */
	private IndexReader reader;

	/** The language of the search index.  */
	private String lang;

	/** The Analyzer that was used to tokenize the source documents. */
	private Analyzer analyzer;


// CONSTRUCTORS

	/** 
	 * Constructs a new instance of this class using the specified
	 * <code>indexDir</code>.
	 * 
	 * @param indexDir
	 * the directory that contains the search index.
	 * @param lang
	 * the language of the index.
	 */
	public SearchIndex(String indexDir, String lang)
	{
		this(new File(indexDir), lang);
	}

	/** 
	 * Constructs a new instance of this class with the specified
	 * <code>indexDir</code>.
	 * 
	 * @param indexDir
	 * the directory that contains the search index.
	 * @param lang
	 * the language of the index.
	 */
	public SearchIndex(File indexDir, String lang)
	{
		this.indexDir = indexDir;
		this.lang = lang;
	}

// METHODS - STATIC

	public static void update(
			InstalledComponentRegistry registry,
			boolean updateAll)
	throws SearchException
	{
		// The index lives beside the registry file, in a fulltext_search_index directory.
		File indexDir = new File(registry.getRegistryFile().getParentFile(),
				INDEX_DIRECTORY_NAME);
		SearchIndex index = new SearchIndex(indexDir, registry.getLang());
		Vector overwritten = registry.getOverwrittenDocsets();
		// The vector deletions contains all docsets 
		// whose contents need to be removed from the index.
		Vector deletions = new Vector(overwritten);
		// Orphaned docsets are only deleted, never re-added, while overwritten ones are both
		// deleted and re-added.
		deletions.addAll(registry.getOrphanedDocsets());
		// If we are not updating all documents in the index, then delete
		// the overwritten and the orphaned documents.
		if (!updateAll) {
			// With updateAll the writer is opened in create mode, which discards the whole index,
			// so a separate delete would be redundant.
			index.remove((Docset[])(deletions.toArray(new Docset[0])));
		}
		// Add all new docsets and overwritten docsets to the index.
		Vector additions = new Vector(overwritten);
		additions.addAll(registry.getAddedDocsets());
		// Overwritten docsets are added again so their new contents replace what was deleted
		// above.
		index.add((Docset[])additions.toArray(new Docset[0]),
				updateAll);
	}

	/**
	 * Create / update a search index for all docsets of the specified
	 * <code>Product</code>.
	 *
	 * @param product
	 * the product to index.
	 */
	public static void update(Product product)
			throws SearchException
	{
		File indexDir = new File(product.getDirectory(),
				INDEX_DIRECTORY_NAME);
		SearchIndex index = new SearchIndex(indexDir, product.getLang());
		// Passing true always rebuilds this product's index from scratch.
		index.add((Docset[])product.getDocsets().toArray(new Docset[0]),
				true);
	}

// METHODS

	public void remove(Docset[] docsets)
			throws SearchException
	{
		// Nothing to delete and no index yet both return without opening a reader.
		if (docsets.length == 0) { return; }
		if (!this.indexDir.exists()) { return; }
		IndexReader reader;
		try {
			reader = IndexReader.open(FSDirectory.open(indexDir), false);
		} catch (IOException ioe) {
			throw new SearchException(ioe);
		}
		int docset_max = docsets.length;
		for (int i = 0; i < docset_max; i++) {
			System.err.println( 
					Message.format(RB.getStringResource(RB_KEY,
					"removing.docset.txt"),
					docsets[i].getName()));
			Term term = new Term(DocumentFactory.DOCSET_FIELD, 
					docsets[i].getName());
			try {
				TermDocs docs = reader.termDocs(term);
				if (docs != null) {
					while (docs.next()) {
						try {
					// A failed delete of one document is logged and the rest are still attempted.
					reader.deleteDocument(docs.doc());
						} catch (IOException ioe) {
							System.err.println(ioe);
						}
					}
					docs.close();
				}
			} catch (IOException ioe) {
				// A failure on one docset is logged so remaining docsets are still removed.
				System.err.println(ioe);
			}
		}
		try {
			// Closing the reader commits the deletions, so a failure here is reported to the
			// caller.
			reader.close();
		} catch (IOException ioe) {
			throw new SearchException(ioe);
		} 
	}

	/**
	 * Add the topics of the specified <code>docsets</code> to the search
	 * index.
	 * 
	 * @param docsets
	 * the docsets for which to add documents to the index.
	 * 
	 * @param updateAll
	 * <code>true</code> to rebuild the index from scratch.
	 * 
	 * @throws SearchException
	 * if there was a problem adding a Document to the index.
	 */
	public void add(Docset[] docsets, boolean updateAll)
			throws SearchException
	{
		// Get the analyzer for the docset's language.
		try {
			Analyzer localAnalyzer = AnalyzerFactory.create(lang);
			// A missing directory means a new index must be created; mkdir only creates the last
			// path element.
			boolean create = !this.indexDir.exists();
			if (create && !this.indexDir.mkdir()) {
				throw new SearchException();
			}
			IndexWriter writer = new IndexWriter(
					FSDirectory.open(this.indexDir),
					localAnalyzer, 
					create || updateAll,
					IndexWriter.MaxFieldLength.UNLIMITED
					);

			// Check for a merge factor override setting.
			String mergeFactor = System.getProperty(MERGE_FACTOR_KEY);
			if (mergeFactor != null) {
				try {
					System.err.println(Message.format(
							RB.getStringResource(RB_KEY,
							"override.merge.factor.txt"),
							mergeFactor,
							new Integer(writer.getMergeFactor())));
					// A non-numeric override is logged and the writer's current merge factor stays
					// in effect.
					writer.setMergeFactor(Integer.parseInt(mergeFactor));
				} catch (NumberFormatException nfe) {
					System.err.println(Message.format(
							RB.getStringResource(RB_KEY,
							"merge.factor.number.format.problem.txt"),
							mergeFactor, 
							new Integer(writer.getMergeFactor())));
					System.err.println(nfe.getMessage());
				}
			}
			// Only the first 20000 terms of each field are indexed; longer topics are truncated in
			// the index.
			writer.setMaxFieldLength(20000);
			for (int i = 0; i < docsets.length; i++) {
				try {
					System.err.println(Message.format(
							RB.getStringResource(RB_KEY,
							"adding.docset.txt"),
							docsets[i].getName()));
					Topic[] topics = docsets[i].getInstalledTopics(); 
					for (int j = 0; j < topics.length; j++) {
						try {
							// Topics whose ID starts with "qhelp_" are never indexed.
							if (topics[j].getId().startsWith("qhelp_")) {
								continue;
							}
							writer.addDocument(
								DocumentFactory.create(
								docsets[i],
								topics[j]));
						} catch (DocumentCreationException dce) {
							// One bad topic is logged and skipped so the rest of the docset is
							// still indexed.
							System.err.println(dce);
						} catch (IOException ioe) {
							System.err.println(ioe);
						}
					}
				} catch (IOException ioe) {
					System.err.println(ioe);
				}
			}
			try {
				System.err.println(RB.getStringResource(RB_KEY,
						"optimizing.txt"));
				// Optimizing merges segments before close; the finally ensures the writer is
				// closed even if optimizing fails.
				writer.optimize();
			} finally {
				writer.close();
			}
		} catch (AnalyzerFactoryConfigurationException afce) {
			throw new SearchException(afce);
		} catch (IOException ioe) {
			throw new SearchException(ioe);
		}
	}


	/**
	 * Internal (non-static) method for performing a query for a SearchIndex
	 * instance.  This method caches the reader and analyzer.
	 */
	private SearchResult _doQuery(
			String query, 
			String[] docsets, 
			String lang,
			int queryType)
	throws SearchException
	{
		// The reader and analyzer are opened on first query and reused; the analyzer follows the
		// index's own language, whatever lang is passed.
		if (this.reader == null) {
			try {
				this.reader = IndexReader.open(FSDirectory.open(this.indexDir));
			} catch (IOException ioe) {
				throw new SearchException(ioe);
			}
		}
		if (this.analyzer == null) {
			try {
				this.analyzer = AnalyzerFactory.create(this.lang);
			} catch (AnalyzerFactoryConfigurationException afce) {
				throw new SearchException(afce);
			}
		}
		Filter docset_filter = new DocsetFilter(docsets);

		String field;
		// Title query types search the title field; every other value, including unknown ones,
		// searches content.
		switch (queryType) {
			case TITLE_WORD_QUERY:
			case TITLE_PHRASE_QUERY:
			case TITLE_ANY_WORD_QUERY:
				field = DocumentFactory.TITLE_FIELD;
				break;

			case WORD_QUERY: 
			case PHRASE_QUERY:
			case ANY_WORD_QUERY:
			case ADVANCED_QUERY:
			default:
				field = DocumentFactory.CONTENT_FIELD;
				break;
		}

		// If this is a phrase query, wrap the query in quotations so that
		// it is passed to the query parser as a phrase.
		if ((queryType == SearchIndex.PHRASE_QUERY)
				|| (queryType == SearchIndex.TITLE_PHRASE_QUERY)) {
			// Capacity is the query length plus the two quote characters.
			StringBuffer buf = new StringBuffer(query.length() + 2);
			buf.append('\"');
			buf.append(query);
			buf.append('\"');
			query = buf.toString();
		}
		Query userQuery;
		try {
			// Default operator: 0 is OR, 1 is AND.
			if ((queryType == SearchIndex.ADVANCED_QUERY)
				|| (queryType == SearchIndex.ANY_WORD_QUERY)
				|| (queryType == SearchIndex.TITLE_ANY_WORD_QUERY)) {
				// The last argument selects the default operator: 0 joins terms with OR, 1 with
				// AND.
				userQuery = parse(query, field, this.analyzer,
						0);
			} else {
				userQuery = parse(query, field, analyzer,
						1);
			}
		} catch (ParseException pe) {
			throw new SearchException(pe);
		}

		// A new searcher is made per query but shares the cached reader, so closing the index
		// invalidates its hits.
		IndexSearcher searcher = new IndexSearcher(reader);
		Hits hits;
		try {
			hits = new Hits(searcher,
					searcher.search(userQuery, docset_filter, Integer.MAX_VALUE));
		} catch (IOException ioe) {
			throw new SearchException(ioe);
		}

		// Send the results to the caller.
		return new SearchResult(userQuery.toString(field), lang, hits);
	}

	/**
	 * Parse <code>query</code> against <code>field</code>; <code>operator</code>
	 * 0 joins bare terms with OR, 1 with AND.
	 */
	private static Query parse(String query, String field, Analyzer analyzer,
			int operator)
	throws ParseException
	{
		QueryParser parser = new QueryParser(Version.LUCENE_36, field, analyzer);
		parser.setDefaultOperator(operator == 0 ? QueryParser.OR_OPERATOR
				: QueryParser.AND_OPERATOR);
		return parser.parse(query);
	}

	/**
	 * Close this index and its resources (e.g., IndexReader, etc.).
	 */
	void close()
	throws SearchException
	{
		if (this.reader != null) {
			try {
				this.reader.close();
				// Cleared only after a successful close, so a failed close leaves the reader set
				// for another attempt.
				this.reader = null;
			} catch (IOException ioe) {
				throw new SearchException(ioe);
			}
		}
	}

	/**
	 * Do a full-text search on the specified words in the specified language 
	 * and docsets, using a known search index.
	 * 
	 * @param query
	 * the user query.
	 * 
	 * @param docsets
	 * an array of names of the docsets to search.
	 * 
	 * @param lang
	 * a lang attribute for the desired language.
	 *
	 * @param queryType
	 * an integer that identifies the query type.
	 *
	 * @param contentsPath
	 * a path whose parent directory identifies the product docset.
	 * 
	 * @return this result set.
	 * 
	 * @throws SearchException
	 * if the search index could not be found or queried.
	 */
	public static SearchResult doQuery(
			String query, 
			String[] docsets, 
			String lang,
			int queryType,
			String contentsPath)
	throws SearchException
	{
		return doQuery(query, docsets, lang, queryType, contentsPath, true);
	} //End doQuery(String, String[], String, int, String)

	/**
	 * Do a full-text search, optionally using a cached search index.
	 * 
	 * @param useCaching
	 * set to <code>false</code> if the caller needs an unbound <code>
	 * SearchResult</code> that will not be used in future <code>doQuery()
	 * </code> calls.  A non-cached <code>SearchResult</code> closes its
	 * index when <code>SearchResult.close()</code> is called.  You must call 
	 * <code>SearchResult.close()</code> when you are done with a search 
	 * result.
	 */
	public static SearchResult doQuery(
			String query, 
			String[] docsets, 
			String lang,
			int queryType,
			String contentsPath,
			boolean useCaching)
	throws SearchException
	{

		try {
			// Initially assume that no index is cached.
			SearchIndex index = null;
			// Indexes are cached using the "<product docset name>:<lang>"
			// form.
			String productDocset = Docset.dirToName(
					new File(contentsPath).getParentFile());
			// The key is the product docset name, taken from the contents path's parent directory,
			// plus ":" plus lang.
			String cacheKey = productDocset + ":" + lang;
			if (useCaching) {
				index = (SearchIndex)INDEX_CACHE.get(cacheKey);
			}
			// No cached index for the specified contents; find one.
			if (index == null) {
				try {
					// If no index exists for the language, the English index is used; the cache
					// key still carries the requested language.
					index = DocFinder.findFulltextSearchIndex(
							productDocset, lang);
				} catch (TopicNotFoundException tnfe) {
					// Fall back to the English index.
					index = DocFinder.findFulltextSearchIndex(
							productDocset, 
							"en");
				}
			}
			// Add the index to the cache.
			if (useCaching) {
				// The cache is never evicted and is checked without locking, so two callers may
				// both find and store an index for the same key.
				INDEX_CACHE.put(cacheKey, index);
			}
			SearchResult result;
			try {
				result = index._doQuery(query, docsets, lang, queryType);
			} catch (SearchException se) {
				if (!useCaching) {
					try {
						index.close();
					} catch (SearchException ignored) {
					}
				}
				throw se;
			}
			if (!useCaching) {
				// Only uncached results own their index, so closing a cached result leaves the
				// shared reader open.
				result.setIndex(index);
			}
			return result;
		} catch (TopicNotFoundException tnfe) {
			throw new SearchException(tnfe);
		}
	} //End doQuery(String, String[], String, int, String, boolean)

} // End SearchIndex.java
