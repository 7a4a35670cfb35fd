package com.ralnoro.svcs.content.lifecycle.client;

/**
 * A point where a transported node connects to something outside the
 * transport (for instance content it refers to), to be mapped on the target;
 * it knows the nodes that connect through it.
 */
public abstract class ConnectionPoint extends MappableEntity {

	/**
	 * Abstract, so each kind of connection point must supply its own type name.
	 */
	private static final long serialVersionUID = 1L;

	/** The name of the type of what this point connects to. */
	public abstract String getTypeName();
}
