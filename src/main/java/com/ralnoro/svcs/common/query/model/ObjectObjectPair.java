package com.ralnoro.svcs.common.query.model;

import java.io.Serializable;

/**
 * A key and its value, the form in which maps with object keys are written to XML.
 */
public class ObjectObjectPair implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are typed as Object, so a serializer must carry each entry's runtime type.
	 */
	private Object key;
	private Object value;

	/**
	 * The no-argument constructor is for XML binding; both fields stay null.
	 */
	public ObjectObjectPair() {
	}

	public ObjectObjectPair(Object key, Object value) {
		this.key = key;
		this.value = value;
	}

	public Object getKey() {
		return key;
	}

	public void setKey(Object key) {
		this.key = key;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
