package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * Represents an entity that can be copied during a {@code CopyOperation}.
 * 
 * @see ExportNode
 * 
 */
public class CopyNode extends TargetTransportNode implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CopyContainerNode getContainer() {
		// The cast holds only while container is a CopyContainerNode; setContainer here accepts
		// only that type.
		return (CopyContainerNode) container;
	}

	/**
	 * Sets the container of this node.
	 * @param container the containing {@code CopyContainerNode}
	 */
	public void setContainer(CopyContainerNode container) {
		this.container = container;
	}
}
