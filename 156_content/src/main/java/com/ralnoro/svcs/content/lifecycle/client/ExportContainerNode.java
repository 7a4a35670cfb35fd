package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;
import java.util.List;

public class ExportContainerNode extends ExportNode implements Container<ExportNode>, Serializable {

	private static final long serialVersionUID = 1L;

	private ContainerDelegate<ExportNode> containerDelegate;

	public ExportContainerNode() {
		// The delegate is created here so every Container method can forward to it without a null
		// check.
		this.containerDelegate = new ContainerDelegate<ExportNode>();
	}

	/**
	 * Specifies child {@code ExportNode}s of this {@code ExportContainerNode}.
	 * @param children the list of children for this node
	 */
	@Override
	public void setChildren(List<ExportNode> children) {
		// Children are held only by the delegate, so replacing them here does not touch the
		// operation's flat node map.
		this.containerDelegate.setChildren(children);
	}

	/**
	 * Retrieves the list of child {@code ExportNode}s of this {@code ExportContainerNode}.
	 * @return the list of children for this node
	 */
	@Override
	public List<ExportNode> getChildren() {
		return containerDelegate.getChildren();
	}

	/**
	 * Adds a child {@code ExportNode} to this container.
	 * 
	 * @param child The {@code ExportNode} to be added to the list of children
	 */
	@Override
	public void addChild(ExportNode child) {
		containerDelegate.addChild(child);
	}

	/**
	 * Removes a child {@code ExportNode} from this container.
	 * 
	 * @param child The {@code ExportNode} to be removed from the list of 
	 * children
	 */
	@Override
	public void removeChild(ExportNode child) {
		containerDelegate.removeChild(child);
	}

	/**
	 * Adds a child {@code ExportNode} to this container at a specific index.
	 * 
	 * @param child The {@code ExportNode} to be added to the list of children
	 * @param index The index where the {@code ExportNode} child is added
	 */
	@Override
	public void addChild(ExportNode child, int index) {
		containerDelegate.addChild(child, index);
	}
	
	/**
	 * {@inheritDoc}
	 * <p><b>Note:</b> Calling this method on <code>ExportContainerNode</code> also selects
	 * all children.
	 */
	@Override
	protected void setSelected(boolean selected) {
		// This node's own flag is set first, then the same value is applied to all children.
		// Deselecting a container therefore also deselects every child.
		super.setSelected(selected);
		containerDelegate.selectChildren(selected);
	}

}
