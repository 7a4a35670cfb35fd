/*
 * Serializable bean holding a message and the string of the object that failed validation.
 */
package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;

public class ValidationError implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msg;

	private String obj;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String value) {
		this.msg = value;
	}

	public String getObj() {
		return obj;
	}

	public void setObj(String value) {
		this.obj = value;
	}
}
