/*
 * Serializable bean pairing a message with an object id. ObjectNotFoundException fills it from its
 * constructor arguments.
 */
package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;

public class ObjectNotFound implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msg;

	private String objectId;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String value) {
		this.msg = value;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String value) {
		this.objectId = value;
	}
}
