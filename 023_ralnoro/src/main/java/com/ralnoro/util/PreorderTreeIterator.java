package com.ralnoro.util;

import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;

import java.util.NoSuchElementException;

/**
 * Class for performing preorder traversal of tree.
 */
public class PreorderTreeIterator extends TreeIterator {
	/**
	 * The traversal state is transient, so after deserialization it is empty until reset is
	 * called.
	 */
	private transient SimpleNodeInterface m_node;
	/**
	 * This is a linked stack of ancestors. Each entry records which child of that ancestor the
	 * traversal is currently in.
	 */
	private transient NodeInfo m_parentStack;
	private transient int m_index;
  
	private final class NodeInfo {
		NodeInfo prev;
		SimpleNodeInterface node;
		int pos;
	
		NodeInfo(NodeInfo prev, SimpleNodeInterface node, int pos) {
			this.prev = prev;
			this.node = node;
			this.pos = pos;
		}
	}
    
	public PreorderTreeIterator(TreeInterface tree) {
		super(tree);
		// An empty tree, with a null root, gives an iterator that is already exhausted.
		this.m_node = tree.getRoot();
	}

	public boolean hasMoreNodes() {
		return this.getNode() != null;
	}
  
	public SimpleNodeInterface nextNode() {
		SimpleNodeInterface node = this.getNode();
		if (node == null) {
			throw new NoSuchElementException();
		} else {
			// The argument 1 limits the count; the node only needs to know whether at least one
			// child exists.
			if (node.isLeafNode() || node.countNodeChildren(1) < 1) {
				// Climb up the parents until one has a further child
				while (true) {
					final NodeInfo info = this.m_parentStack;
					if (info == null) {
						this.m_node = null;
						break;
					}
	
					// Move on to the ancestor's next sibling slot. If that child exists, continue
					// there; otherwise pop that ancestor and keep climbing.
					++info.pos;
					// Asking for at most pos + 1 children is enough to tell whether the child at
					// pos exists.
					if (info.node.countNodeChildren(info.pos + 1) > info.pos) {
						this.m_node = info.node.getNodeChild(info.pos);
						break;
					}
					this.popParent();
				}
			} else {
				// Going down: push the node with position 0, because child 0 is visited next.
				this.pushParent(node);
				this.m_node = node.getNodeChild(0);
			}

			if (this.m_node != null) {
				// The index counts how many steps have been taken to the node returned next; the
				// root is index 0.
				++this.m_index;
			}

			// The node that was current before the step is returned, so the root comes first,
			// matching preorder.
			return node;
		}
	}

	public final boolean hasMoreElements() {
		return this.hasMoreNodes();
	}

	public final Object nextElement() {
		return this.nextNode();
	}

	public void reset() {
		this.m_node = this.getTree().getRoot();
		this.m_index = 0;
		this.m_parentStack = null;
	}

	/**
	 * Moves the iterator to the given node of the tree: the traversal restarts from the root and
	 * stops at the node, so getNodeIndex and getNodeParents then describe it. A node not in the
	 * tree leaves the iterator exhausted.
	 */
	public void setNode(SimpleNodeInterface node) {
		reset();
		while (this.m_node != null && this.m_node != node) {
			nextNode();
		}
	}

	/**
	 * Moves the iterator to the node with the given preorder index (the root is 0). An index past
	 * the last node leaves the iterator exhausted.
	 */
	public void setNodeIndex(int index) {
		reset();
		while (this.m_node != null && this.m_index < index) {
			nextNode();
		}
	}

	public SimpleNodeInterface getNode() {
		return this.m_node;
	}

	public SimpleNodeInterface[] getNodeParents() {
		int count = 0;
		NodeInfo p;
		// The stack runs from the deepest ancestor to the root. The array is filled from the end
		// so that the root comes first.
		for(p = this.m_parentStack; p != null; p = p.prev) {
			++count;
		}

		final SimpleNodeInterface[] parents = new SimpleNodeInterface[count];
		int i = parents.length;
		for(p = this.m_parentStack; p != null; p = p.prev) {
			--i;
			parents[i] = p.node;
		}

		return parents;
	}

	public int getNodeIndex() {
		return this.m_index;
	}

	private void pushParent(SimpleNodeInterface node) {
		this.m_parentStack = new NodeInfo(this.m_parentStack, node, 0);
	}

	private void popParent() {
		// Popping an empty stack does nothing.
		if (this.m_parentStack != null) {
			this.m_parentStack = this.m_parentStack.prev;
		}
	}
}
