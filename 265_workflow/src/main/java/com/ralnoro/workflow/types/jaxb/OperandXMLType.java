/*
 * Pairs an XML value with a schema string, written as two required text elements with schema
 * first. Both fields start null, and the setters store whatever they receive. The required flag
 * shapes a generated schema and is not checked when the object is marshalled.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operandXMLType", propOrder = { "schema", "value" })
public class OperandXMLType implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(required = true)
	protected String schema;

	@XmlElement(required = true)
	protected String value;

	public OperandXMLType() {
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String value) {
		this.schema = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
