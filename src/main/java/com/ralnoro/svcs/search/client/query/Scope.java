package com.ralnoro.svcs.search.client.query;

import java.io.Serializable;

/**
 * Where a search looks: from a path, that object only (ZERO), what it holds directly (ONE) or
 * everything below it (INFINITY, the default).
 */
public class Scope implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum Depth {
		ZERO, ONE, INFINITY
	}

	private final String path;

	private final Depth depth;

	public Scope(String path) {
		// With no depth given, the search reaches everything below the path.
		this(path, Depth.INFINITY);
	}

	public Scope(String path, Depth depth) {
		this.path = path;
		this.depth = depth;
	}

	public String getPath() {
		return path;
	}

	public Depth getDepth() {
		return depth;
	}

	@Override
	public String toString() {
		// Prints e.g. /docs (ONE).
		return path + " (" + depth + ")";
	}
}
