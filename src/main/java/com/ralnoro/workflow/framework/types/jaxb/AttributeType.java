/*
 * A JAXB-bound name/value pair: with field access, JAXB reads and writes the two fields directly,
 * writing a Name element and then a Value element in that order. The getters and setters serve
 * Java callers only.
 */
package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One named attribute of an {@link AttributeMapType}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeType", propOrder = { "name", "value" })
public class AttributeType implements Serializable {

	private static final long serialVersionUID = 1L;

	// Marked required for the generated schema; the setter still accepts null without any check.
	@XmlElement(name = "Name", required = true)
	protected String name;

	// Optional: a null value is left out of the XML by default.
	@XmlElement(name = "Value")
	protected String value;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
