package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Generic structure for data objects. Include the value as well as any
 * attributes associated with that value.
 * 
 * <p>
 * Java class for DataObjectType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="DataObjectType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="WorkflowCommonType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="value" type="ValueType"/&gt;
 *         &lt;element name="Attributes" type="AttributeMapType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataObjectType", propOrder = { "value", "attributes" })
public class DataObjectType extends WorkflowCommonType implements Serializable {
	// The serialVersionUID is pinned at 1, and the superclass WorkflowCommonType is serialized as
	// well, so its layout also affects compatibility.
	private static final long serialVersionUID = 1L;
	// The element name is the lowercase "value", taken from the field name. It follows any
	// elements inherited from WorkflowCommonType in the XML order.
	@XmlElement(required = true)
	protected ValueType value;
	// Attributes is a single AttributeMapType wrapper that holds the repeated Item elements. A
	// null wrapper is omitted completely.
	@XmlElement(name = "Attributes", required = true)
	protected AttributeMapType attributes;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link ValueType }
	 * 
	 */
	public ValueType getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *            allowed object is {@link ValueType }
	 * 
	 */
	public void setValue(ValueType value) {
		this.value = value;
	}

	/**
	 * Gets the value of the attributes property.
	 * 
	 * @return possible object is {@link AttributeMapType }
	 * 
	 */
	public AttributeMapType getAttributes() {
		return attributes;
	}

	/**
	 * Sets the value of the attributes property.
	 * 
	 * @param value
	 *            allowed object is {@link AttributeMapType }
	 * 
	 */
	public void setAttributes(AttributeMapType value) {
		this.attributes = value;
	}
}
