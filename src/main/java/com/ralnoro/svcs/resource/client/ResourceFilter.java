package com.ralnoro.svcs.resource.client;

import java.io.Serializable;

/**
 * Says which related resources to list: all of them, only files or only containers.
 */
public class ResourceFilter implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The kinds of resources kept.
	 */
	public enum Type {
		ALL, FILE, CONTAINER
	}

	/**
	 * Fixed at construction, so a filter cannot change after it is handed to a provider.
	 */
	private final Type type;

	public ResourceFilter(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	@Override
	public String toString() {
		return "ResourceFilter[" + type + "]";
	}
}
