/*
 * Tree node holding any object and an ordered list of child nodes: children are added only through
 * addChild, getChildren returns a read-only view, and getFirstChild gives null for a leaf.
 */
package com.ralnoro.services.webdav;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TreeNode {
	public TreeNode(Object obj) {
		this.obj = obj;
	}

	public boolean isLeaf() {
		return (children.size() == 0);
	}

	public boolean hasChildren() {
		return (children.size() > 0);
	}

	public void addChild(TreeNode node) {
		children.add(node);
	}

	public TreeNode getFirstChild() {
		return ((children.size() > 0) ? (TreeNode)children.get(0) : null);
	}

	public List getChildren() {
		return(Collections.unmodifiableList(children));
	}

	public Object getNodeObject() {
		return obj;
	}

  public void setNodeObject(Object obj) {
    this.obj = obj ;
  }

	private Object obj = null;
	private List children = new ArrayList();

}
