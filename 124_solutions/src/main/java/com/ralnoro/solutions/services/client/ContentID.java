/*
 * Serializable wrapper around an Integer id; toString gives the bare number and throws
 * NullPointerException while the id is null.
 */
package com.ralnoro.solutions.services.client;

import java.io.Serializable;

public class ContentID implements Serializable {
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

	public String toString() {
		return id.toString();
	}
}
