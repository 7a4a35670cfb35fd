package com.ralnoro.svcs.prefs.client;

import java.io.Serializable;

/**
 * A node of the preferences tree, named by its path (the system node, a user's node, or one below them).
 */
public class PreferenceNode implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String path;

	public PreferenceNode(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Hash from the path alone, matching equals; a null path gives 31.
		result = 31 * result + (path == null ? 0 : path.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PreferenceNode)) {
			return false;
		}
		PreferenceNode other = (PreferenceNode) obj;
		// Equal exactly when the paths are, two null paths included; a subclass instance can equal
		// a plain node.
		return (path == null ? other.path == null : path.equals(other.path));
	}

	@Override
	public String toString() {
		return "PreferenceNode[" + "path=" + path + "]";
	}
}
