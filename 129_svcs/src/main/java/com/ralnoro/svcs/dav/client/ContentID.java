package com.ralnoro.svcs.dav.client;

import java.io.Serializable;

/**
 * Data transport class used to identify the location of any content on the
 * persistence storage devices for SAS.
 * 
 */
public class ContentID implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A content identifier that may be used to indicate a document id, BLOB id,
	 * etc.
	 */
	Integer id;

	public ContentID() {
	}

	public ContentID(Integer id) {
		this.id = id;
	}

	public Integer getUntypedId() {
		return id;
	}

	public void setUntypedId(Integer id) {
		this.id = id;
	}

	/**
	 * Requires a non-null id. ContentDTO.getFileName calls this when no file name is set.
	 */
	public String toString() {
		return id.toString();
	}
}
