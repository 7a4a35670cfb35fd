/*
 * Serializable holder of extra attributes keyed by XML qualified name. There is no setter, so
 * callers change the map returned by the getter.
 */
package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class WildcardPropertyHolder implements Serializable {

	private static final long serialVersionUID = 1L;

	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Returns the internal map itself, which is never null.
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}
}
