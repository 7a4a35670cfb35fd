/*
 * Holds one node of a tree whose links are stored as Integer ids rather than object references:
 * parent, first child, next sibling and last child, along with preorder and postorder numbers, a
 * depth level, an idom array and arbitrary user data.
 */
package com.ralnoro.solutions.util;

import java.io.Serializable;

class FastTreeNode implements Serializable {
	public int level;
	public int maxChildLevel;
	
	public Integer id = null;
	public Integer parent = null;
	public Integer leftChild = null;
	public Integer nextSibling = null;
	public Integer lastChild = null;

	public int preorder;
	public int postorder;
	
	public Object userData;
	public int[] idom;
	
	public FastTreeNode(Integer id) {
		super();
		this.id = id;
	}
	
	/**
	 * Shallow copy: the new node shares the idom array and userData object with the original
	 * rather than duplicating them.
	 */
	protected FastTreeNode copy() {
		FastTreeNode node = new FastTreeNode(this.id);
		node.parent = this.parent;
		node.leftChild = this.leftChild;
		node.nextSibling = this.nextSibling;
		node.lastChild = this.lastChild;
		node.preorder = this.preorder;
		node.postorder = this.postorder;
		node.userData = this.userData;
		node.idom = this.idom;
		node.level = this.level;
		return node;
	}
	
	public String toString() {
		return ("["+id+" parent="+parent+" left="+leftChild+" next="+nextSibling
				+" pre="+preorder+" post="+postorder+" level="+level+"]");
	}

}
