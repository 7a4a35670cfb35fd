package com.ralnoro.apps.citation.util;

/**
 * Visits the nodes of a tree walked by someone else (for instance the folders and items of an
 * information map): {@link #visit(Object)} is called once per node.
 */
public interface VisitorInterface {

	/**
	 * The node's type is whatever the walker passes; this interface does not narrow it.
	 */
	void visit(Object node);
}
