/*
 * Wraps a string list and forwards each query to the list returned by getSource(), so results
 * follow that list's current state. Only contains() does its own work, scanning the source by
 * index rather than delegating.
 */
package com.ralnoro.collection;

import com.ralnoro.util.Util;

import java.util.Enumeration;

public class StaticStringList extends CollectionMirror implements StaticStringListInterface {
	static final long serialVersionUID = 2932321606028736413L;

	public StaticStringList(final StaticStringListInterface strings) {
		super(strings);
	}

	private StaticStringListInterface strings() {
		return (StaticStringListInterface)getSource();
	}

	public boolean equals(final StaticStringListInterface list) {
		return strings().equals(list);
	}

	public int getIndex(final String item, final int startIndex) {
		return strings().getIndex(item, startIndex);
	}

	public String[] getStringItems() {
		return strings().getStringItems();
	}

	public StaticStringListInterface getStringItems(final int start, final int last) {
		return strings().getStringItems(start, last);
	}

	public int getLastIndex(final String item, final int startIndex) {
		return strings().getLastIndex(item, startIndex);
	}

	public String getString(int index) {
		return strings().getString(index);
	}

	public int count() {
		return strings().count();
	}

	public Enumeration getItems() {
		return strings().getItems();
	}

	public boolean contains(final Object object) {
    StaticStringListInterface strings = strings();
    // Holding the source's monitor keeps the count read and the getString calls in one block, so
    // code that also locks on the list cannot change it mid-scan.
    synchronized (strings) {
      int length = strings.count();
      for (int i = 0; i < length; i++) {
        // Each position is tested with Util.equal; an empty list skips the loop and yields false.
        if(Util.equal(object, strings.getString(i))) {
          return true;
        }
      }
      return false;
    }
	}
}
