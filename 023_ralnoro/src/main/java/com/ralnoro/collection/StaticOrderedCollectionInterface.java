/*
 * Describes a collection whose items have positions, adding searches that start at an index, range
 * enumeration and a content comparison with another ordered collection.
 */
package com.ralnoro.collection;

import com.ralnoro.util.IndexedGetInterface;

import java.util.Enumeration;

public interface StaticOrderedCollectionInterface extends StaticCollectionInterface, IndexedGetInterface {

	public boolean equals(StaticOrderedCollectionInterface orderedCollection);

	public int getIndex(Object element, int startIndex);

	public Enumeration getItems(int start, int end);

	public int getLastIndex(Object element, int startIndex);

	public Object clone() throws CloneNotSupportedException;

}
