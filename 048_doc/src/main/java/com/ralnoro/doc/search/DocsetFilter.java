package com.ralnoro.doc.search;

import com.ralnoro.doc.model.Docset;

import java.io.IOException;
import java.util.BitSet;
import java.util.Vector;

import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TermDocs;
import org.apache.lucene.search.DocIdSet;
import org.apache.lucene.search.Filter;
import org.apache.lucene.util.DocIdBitSet;

/**
 * Restricts search results to documents whose docset field exactly matches one of the given names;
 * documents in any listed docset pass.
 */
public class DocsetFilter extends Filter
{

	private Term[] docsets;

	/**
	 *
	 * @param _docsets
	 * May be either Docset objects or Strings (docset names).
	 */
	public DocsetFilter(Object[] _docsets)
	{
		Vector tmp = new Vector();
		for (int i = 0; i < _docsets.length; i++) {
			// Docset entries contribute their name; any other object contributes its toString(),
			// so a null entry throws here.
			String name = (_docsets[i] instanceof Docset 
					? ((Docset)_docsets[i]).getName()
					: _docsets[i].toString());
			tmp.add(new Term(DocumentFactory.DOCSET_FIELD,name));
		}
		this.docsets = (Term[])tmp.toArray(new Term[0]);
	}

	/**
	 * Build a bitset where matching documents (those found in any of
	 * this filter's docsets) are set.
	 * 
	 */
	public BitSet bits(IndexReader reader)
			throws IOException
	{
		// An empty docset list leaves every bit clear, so the filter then admits no documents at
		// all.
		BitSet bits = new BitSet();
		for (int i = 0; i < this.docsets.length; i++) {
			TermDocs terms = reader.termDocs(this.docsets[i]);
			while (terms.next()) {
				bits.set(terms.doc());
			}
		}
		return bits;
	}

	public DocIdSet getDocIdSet(IndexReader reader)
			throws IOException
	{
		return new DocIdBitSet(bits(reader));
	}

} //End DocsetFilter.java
