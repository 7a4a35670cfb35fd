package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;
import java.util.List;

public class ImportContainerNode extends ImportNode implements Container<ImportNode>, Serializable {

	private static final long serialVersionUID = 1L;

	private ContainerDelegate<ImportNode> containerDelegate;

	public ImportContainerNode() {
		// The delegate is created here so every Container method can forward to it without a null
		// check.
		this.containerDelegate = new ContainerDelegate<ImportNode>();
	}

	/**
	 * Specifies child {@code ImportNode}s of this {@code ImportContainerNode}.
	 * @param children The list of children for this node
	 */
	@Override
	public void setChildren(List<ImportNode> children) {
		// Children are kept in the delegate, separate from the operation's flat node map, so this
		// does not register them with the operation.
		this.containerDelegate.setChildren(children);
	}

	/**
	 * Retrieves the list of child {@code ImportNode}s of this
	 * {@code ImportContainerNode}.
	 * @return the list of children for this node
	 */
	@Override
	public List<ImportNode> getChildren() {
		return containerDelegate.getChildren();
	}

	/**
	 * Adds a child {@code ImportNode} to this {@code ImportContainerNode}.
	 * @param child The {@code ImportNode} to be added to the list of children
	 */
	@Override
	public void addChild(ImportNode child) {
		containerDelegate.addChild(child);
	}

	/**
	 * Removes a child {@code ImportNode} from this {@code ImportContainerNode}.
	 * @param child The {@code ImportNode} to be removed from the list of children
	 */
	@Override
	public void removeChild(ImportNode child) {
		containerDelegate.removeChild(child);
	}

	/**
	 * Adds a child {@code ImportNode} to this {@code ImportContainerNode} at a
	 * specified index.
	 * @param child The {@code ImportNode} to be added to the list of children.
	 * @param index The index in the list of children where the child node is to be inserted
	 */
	@Override
	public void addChild(ImportNode child, int index) {
		containerDelegate.addChild(child, index);
	}
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * <b>Note:</b> Calling this method on <code>ImportContainerNode</code> also
	 * selects all children.
	 */
	@Override
	protected void setSelected(boolean selected) {
		// This node's own flag is set before the children's. Selecting or deselecting the
		// container applies the same value to every child.
		super.setSelected(selected);
		containerDelegate.selectChildren(selected);
	}

}
