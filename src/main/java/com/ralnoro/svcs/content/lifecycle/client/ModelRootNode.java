package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * The root of the node tree of a SelectionModel; each kind of transport
 * model (for instance an import, with its target container) extends it.
 */
public class ModelRootNode<T extends OperationNode> implements Serializable {

	/**
	 * Declares no fields; subclasses add what their kind of model needs.
	 */
	private static final long serialVersionUID = 1L;
}
