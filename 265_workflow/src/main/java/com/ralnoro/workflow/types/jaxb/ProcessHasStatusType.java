package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for processHasStatusType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="processHasStatusType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}process"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}status"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "processHasStatusType", propOrder = { "process", "status" })
public class ProcessHasStatusType implements Serializable {

	// Serialization version for this pair of references.
	private static final long serialVersionUID = 1L;

	// Both elements are required in the schema, but only validation checks that; the setters
	// accept null.
	@XmlElement(required = true)
	protected ObjectReferenceType process;

	// Typed as a reference, like process, not as a nested status object; the propOrder writes it
	// second.
	@XmlElement(required = true)
	protected ObjectReferenceType status;

	/**
	 * Gets the value of the process property.
	 *
	 * @return possible object is {@link ObjectReferenceType }
	 */
	public ObjectReferenceType getProcess() {
		return process;
	}

	/**
	 * Sets the value of the process property.
	 *
	 * @param value
	 *            allowed object is {@link ObjectReferenceType }
	 */
	public void setProcess(ObjectReferenceType value) {
		this.process = value;
	}

	/**
	 * Gets the value of the status property.
	 *
	 * @return possible object is {@link ObjectReferenceType }
	 */
	public ObjectReferenceType getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 *
	 * @param value
	 *            allowed object is {@link ObjectReferenceType }
	 */
	public void setStatus(ObjectReferenceType value) {
		this.status = value;
	}
}
