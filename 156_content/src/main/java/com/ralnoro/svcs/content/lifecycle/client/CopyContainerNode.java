package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;
import java.util.List;

/**
 * Represents a folder or other container in the {@linkplain CopyOperation}
 * model. <code>CopyContainerNode</code>s can contain a number of
 * <code>CopyNode</code>s.
 * 
 */
public class CopyContainerNode extends CopyNode implements Container<CopyNode>, Serializable {

	private static final long serialVersionUID = 1L;

	private ContainerDelegate<CopyNode> containerDelegate;

	public CopyContainerNode() {
		// The delegate is created here so every Container method can forward to it without a null
		// check.
		this.containerDelegate = new ContainerDelegate<CopyNode>();
	}

	/**
	 * Specifies child {@code CopyNode}s of this {@code CopyContainerNode}.
	 * 
	 * @param children
	 *            The list of children for this node
	 */
	@Override
	public void setChildren(List<CopyNode> children) {
		// Children live in the delegate, not in the operation's node map, so setting them here
		// does not register them with the operation.
		this.containerDelegate.setChildren(children);
	}

	/**
	 * Retrieves the list of child {@code CopyNode}s of this
	 * {@code CopyContainerNode}.
	 * 
	 * @return The list of children for this node
	 */
	@Override
	public List<CopyNode> getChildren() {
		return containerDelegate.getChildren();
	}

	/**
	 * Adds a child {@code CopyNode} to this {@code CopyContainerNode}.
	 * 
	 * @param child
	 *            The {@code CopyNode} to be added to the list of children
	 */
	@Override
	public void addChild(CopyNode child) {
		containerDelegate.addChild(child);
	}

	/**
	 * Removes a child {@code CopyNode} from this {@code CopyContainerNode}.
	 * 
	 * @param child
	 *            The {@code CopyNode} to be removed from the list of children
	 */
	@Override
	public void removeChild(CopyNode child) {
		containerDelegate.removeChild(child);
	}

	/**
	 * Adds a child {@code CopyNode} to this {@code CopyContainerNode} at a
	 * specified index.
	 * 
	 * @param child
	 *            The {@code CopyNode} to be added to the list of children
	 * @param index
	 *            The index in the list of children where the child node is to
	 *            be inserted
	 */
	@Override
	public void addChild(CopyNode child, int index) {
		containerDelegate.addChild(child, index);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * <b>Note:</b> Calling this method on <code>CopyContainerNode</code> also
	 * selects all children.
	 */
	@Override
	protected void setSelected(boolean selected) {
		// This node's own flag is set before the children's, and selecting or deselecting the
		// container always applies the same value to every child.
		super.setSelected(selected);
		containerDelegate.selectChildren(selected);
	}
}
