package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A name, description, and role that refers to the user, object, or task at the end of the transition
 * and lists any attributes specific to the transition itself.
 * 
 * <p>Java class for TransitionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TransitionType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}WorkflowCommonType">
 *       &lt;sequence>
 *         &lt;element name="path" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Attributes" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}AttributeMapType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransitionType", propOrder = { "path", "attributes" })
public class TransitionType extends WorkflowCommonType implements Serializable {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;
	// The element name defaults to "path", in lowercase.
	@XmlElement(required = true)
	protected String path;
	// The path and attributes elements follow the six WorkflowCommonType elements, since a
	// subclass's properties are written after those of its superclass.
	@XmlElement(name = "Attributes", required = true)
	protected AttributeMapType attributes;

	/**
	 * Gets the value of the path property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Sets the value of the path property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPath(String value) {
		this.path = value;
	}

	/**
	 * Gets the value of the attributes property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AttributeMapType }
	 *     
	 */
	public AttributeMapType getAttributes() {
		return attributes;
	}

	/**
	 * Sets the value of the attributes property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AttributeMapType }
	 *     
	 */
	public void setAttributes(AttributeMapType value) {
		this.attributes = value;
	}

}
