/*
 * Holds one mutable name and string value. The no-argument constructor leaves both null for the
 * setters to fill, and neither field is checked, so either may be null.
 */
package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;

/**
 * One name and its value, an entry of a {@link NameValuePairList}.
 */
public class NameValuePair implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String value;

	public NameValuePair() {
	}

	public NameValuePair(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
