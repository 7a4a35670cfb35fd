package com.ralnoro.svcs.content.versioning.client;

import java.io.Serializable;

/**
 * The error a VersioningException carries to its callers: the message of the failed versioning
 * operation.
 */
public class VersioningError implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; the setter takes any text, including an empty one.
	 */
	private String msg;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String value) {
		this.msg = value;
	}
}
