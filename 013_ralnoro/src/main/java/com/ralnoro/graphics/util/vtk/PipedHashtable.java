/*
 * Base for integer pipes backed by a Hashtable that maps keys to Integer indexes. A lookup of an
 * absent key throws MissingValueException instead of returning a sentinel. The table field is
 * package-visible, so code in this package can read it directly, and value is an alias for this
 * object.
 */
package com.ralnoro.graphics.util.vtk;

import java.util.Enumeration;
import java.util.Hashtable;

/**
* Hashtable to hold a mapping of objects to integers
*/
public abstract class PipedHashtable extends PropertyContainer implements IntegerPipe {
	Hashtable table;

	final public IntegerPipe value = this;

	protected PipedHashtable() {
		this.table = new Hashtable();
	}


	public int size() {
		return table.size();
	}

	public void removeAllValues() {
		table.clear();
	}
	
	public void putIndex(Object key, int index) { 
	    table.put(key, new Integer(index));
	}
	
	public int getIndex(Object key) throws MissingValueException {
		Integer i = (Integer) table.get(key);
		if (i == null) throw MissingValueException.getDefaultMissingValueExeption();
		return i.intValue();
	}
	
	public boolean containsKey(Object key) {
	    return table.containsKey(key);
	}
	
	public Enumeration getKeys() { return table.keys(); }
}
