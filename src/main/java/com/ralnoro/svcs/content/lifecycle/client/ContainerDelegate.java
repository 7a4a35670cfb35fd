package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The children of a container node of a transport (copy, export, import)
 * model, kept in order; the container nodes hand their Container methods to it.
 */
public class ContainerDelegate<T extends OperationNode> implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<T> children = new ArrayList<T>();

	public void setChildren(List<T> children) {
		// Null becomes a fresh empty list, so children is never null. A non-null list is kept, not
		// copied, so changes through either reference are shared.
		this.children = children != null ? children : new ArrayList<T>();
	}

	public List<T> getChildren() {
		return children;
	}

	public void addChild(T child) {
		children.add(child);
	}

	public void addChild(T child, int index) {
		children.add(index, child);
	}

	public void removeChild(T child) {
		children.remove(child);
	}

	/**
	 * Selects or deselects every child; a child that is itself a container
	 * passes the selection on to its own children.
	 */
	public void selectChildren(boolean selected) {
		for (T child : children) {
			child.setSelected(selected);
		}
	}
}
