package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * Represents an entity that can be imported during an {@code ImportOperation}.
 * {@code ImportNode}s may be held by an {@code ImportContainerNode}.
 */
public class ImportNode extends TargetTransportNode implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportContainerNode getContainer() {
		// The cast holds only while container is an ImportContainerNode; setContainer here accepts
		// only that type.
		return (ImportContainerNode) container;
	}

	/**
	 * Sets the container of this node.
	 * @param container the containing {@code ImportContainerNode}
	 */
	public void setContainer(ImportContainerNode container) {
		this.container = container;
	}
	
}
