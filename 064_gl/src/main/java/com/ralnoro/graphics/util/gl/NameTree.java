package com.ralnoro.graphics.util.gl;

import java.util.Hashtable;

// A tree of pick names
class NameTree {
	private NameTree parent = null;
	private Hashtable children = null;
	private Object name = null;

	/**
	 * Stands in for a null name, since Hashtable rejects null keys.
	 */
	private static final NameTree nullKey = new NameTree(null, null);

	public NameTree(NameTree parent, /* pass null if your a root node */
	Object name) {
		this.parent = parent;
		this.name = name;
	}

	public NameTree getParent() {
		return parent;
	}

	public Object getName() {
		// Replace the nullKey name with null
		Object result = null;
		if (name != nullKey)
			result = name;
		return result;
	}

	// Add a child node for this name. This will return a new child node
	// if this is the first time being called with this name,
	// otherwise it will return the existing child node of this name.
	public NameTree addChild(Object child) {
		// Allocate the Hashtable on demand
		if (children == null)
			children = new Hashtable();
		// Null names map to the nullKey entry, so repeated null children resolve to the same node.
		if (child == null)
			child = nullKey;
		NameTree nt = (NameTree) children.get(child);
		if (nt == null) {
			nt = new NameTree(this, child);
			children.put(child, nt);
		}
		return nt;
	}

	public void removeChild(NameTree child) {
		// Uses the stored key, which is nullKey for a null name; throws if no child was ever
		// added.
		children.remove(child.name);
	}

	public NameTree getChild(Object n) {
		if (children == null)
			return null;
		if (n == null)
			n = nullKey;
		NameTree nt = (NameTree) children.get(n);
		// Stored values are NameTree nodes, so this matches only if nullKey itself was stored as a
		// value.
		if (nt == nullKey)
			return null;
		return nt;
	}
}
