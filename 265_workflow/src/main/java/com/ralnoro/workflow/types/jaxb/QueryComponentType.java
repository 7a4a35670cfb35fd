package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryComponentType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="queryComponentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}all"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}any"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryComponentType", propOrder = { "all", "any" })
public class QueryComponentType implements Serializable {

	// Serialization version.
	private static final long serialVersionUID = 1L;

	// The schema makes all and any a choice, but both fields can be set at once here, and then
	// both are written.
	protected QueryListType all;

	// Has the same list type as all; the field name alone tells which branch was chosen.
	protected QueryListType any;

	/**
	 * Gets the value of the all property.
	 *
	 * @return possible object is {@link QueryListType }
	 */
	public QueryListType getAll() {
		return all;
	}

	/**
	 * Sets the value of the all property.
	 *
	 * @param value
	 *            allowed object is {@link QueryListType }
	 */
	public void setAll(QueryListType value) {
		this.all = value;
	}

	/**
	 * Gets the value of the any property.
	 *
	 * @return possible object is {@link QueryListType }
	 */
	public QueryListType getAny() {
		return any;
	}

	/**
	 * Sets the value of the any property.
	 *
	 * @param value
	 *            allowed object is {@link QueryListType }
	 */
	public void setAny(QueryListType value) {
		this.any = value;
	}
}
