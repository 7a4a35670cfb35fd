package com.ralnoro.doc.search;

import java.io.IOException;

import org.apache.lucene.document.Document;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.TopDocs;

/**
 * The ranked matches of one query, in score order: the view SearchResult
 * reads (count, score and stored document of the i-th match) over the
 * searcher and top documents it came from.
 */
class Hits {

	private final IndexSearcher searcher;
	private final TopDocs topDocs;

	Hits(IndexSearcher searcher, TopDocs topDocs)
	{
		this.searcher = searcher;
		this.topDocs = topDocs;
	}

	int length()
	{
		// The number of top documents returned, not the total number of matches.
		return this.topDocs.scoreDocs.length;
	}

	float score(int n)
	{
		// n must be below length(); scores are in descending order.
		return this.topDocs.scoreDocs[n].score;
	}

	Document doc(int n)
			throws IOException
	{
		// Reads the stored fields through the same searcher, which must still be open.
		return this.searcher.doc(this.topDocs.scoreDocs[n].doc);
	}
}
