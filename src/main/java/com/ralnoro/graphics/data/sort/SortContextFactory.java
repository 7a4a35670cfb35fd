package com.ralnoro.graphics.data.sort;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Makes the sort contexts of data sources and keeps them per source, so that they can all be
 * detached when the source goes away.
 */
public class SortContextFactory {
	/**
	 * One Vector of contexts per source, kept until detachFromDataModel removes it.
	 */
	private static Hashtable contexts = new Hashtable();

	/** A new sort context of the source, kept until the source is detached. */
	public static synchronized SortContext createSortContext(Object source, Object[] variables, boolean[] descending) {
		SortContext sc = new SortContext(source, variables, descending);
		// A context of a null source is made but not kept, so it is never detached.
		if (source != null) {
			Vector v = (Vector) contexts.get(source);
			if (v == null) {
				v = new Vector();
				contexts.put(source, v);
			}
			v.addElement(sc);
		}
		return sc;
	}

	/** Detaches and forgets every sort context made for the data model. */
	public static synchronized void detachFromDataModel(Object dataModel) {
		if (dataModel == null)
			return;
		// The entry is removed first, so nothing here holds the source or its contexts afterwards.
		Vector v = (Vector) contexts.remove(dataModel);
		if (v == null)
			return;
		for (int i = 0; i < v.size(); i++)
			((SortContext) v.elementAt(i)).detach();
	}
}
