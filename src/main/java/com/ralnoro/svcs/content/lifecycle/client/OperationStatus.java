package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * The status of a transport job (export, import) as its service reports it;
 * each kind adds the descriptor of its job.
 */
public class OperationStatus implements Serializable {

	/**
	 * No fields here; each subclass adds its own job descriptor.
	 */
	private static final long serialVersionUID = 1L;
}
