/*
 * Extends the collection wrapper with index and range queries, each delegated to the ordered
 * collection returned by getSource(). Equality is widened from the base wrapper's identity test to
 * a content comparison done by the source.
 */
package com.ralnoro.collection;

import java.util.Enumeration;

public class StaticOrderedCollection extends StaticCollection implements StaticOrderedCollectionInterface {
	static final long serialVersionUID = 9066229249564088375L;

	public StaticOrderedCollection(StaticOrderedCollectionInterface collection) {
		super(collection);
	}

	private StaticOrderedCollectionInterface collection() {
		return (StaticOrderedCollectionInterface)getSource();
	}

	public boolean equals(StaticOrderedCollectionInterface orderedCollection) {
		return collection().equals(orderedCollection);
	}

	public Object get(int index) {
		return collection().get(index);
	}

	public int getIndex(Object element, int startIndex) {
		return collection().getIndex(element, startIndex);
	}

	public Enumeration getItems(int start, int end) {
		return collection().getItems(start, end);
	}

	public int getLastIndex(Object element, int startIndex) {
		return collection().getLastIndex(element, startIndex);
	}

	public boolean equals(Object object) {
		if ( object == null) {
			return false;
		} else
		if ( object instanceof StaticOrderedCollectionInterface) {
			// Any ordered collection, wrapped or not, is compared through the source's own
			// equals(StaticOrderedCollectionInterface). This replaces the inherited rule that
			// accepts only a wrapper around the same object.
			return equals((StaticOrderedCollectionInterface) object);
		} else {
			return false;
		}
	}
	
}
