/*
 * Holds one column value with an optional position. It is bound by field, so JAXB writes the index
 * as an attribute and the value as a <value> element.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "column")
@XmlAccessorType(XmlAccessType.FIELD)
public class IndexedColumn implements Serializable {

	private static final long serialVersionUID = -8768302676868623120L;
	/**
	 * Stays -1 until setIndex is called. NON_DEFAULT on the getter makes Jackson leave the index
	 * out of JSON while it still has that default.
	 */
	@XmlAttribute(name = "index", required = false)
	private int _index = -1;
	@XmlElement(name = "value")
	private Object _value = null;

	@JsonSerialize(include = JsonSerialize.Inclusion.NON_DEFAULT)
	public int getIndex() {
		return _index;
	}

	public void setIndex(final int index) {
		_index = index;
	}

	public Object getValue() {
		return _value;
	}

	public void setValue(final Object value) {
		_value = value;
	}
}
