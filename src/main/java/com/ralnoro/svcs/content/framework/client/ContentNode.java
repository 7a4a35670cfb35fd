package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;

/**
 * A content object that has a place in the content tree: its path, the
 * names of its parents and itself joined by "/".
 */
public class ContentNode extends ContentObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as given; this class never builds it from the names itself.
	 */
	private String path;

	public ContentNode() {
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
