package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for processStateEqualsType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="processStateEqualsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}process"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}state"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "processStateEqualsType", propOrder = { "process", "state", })
public class ProcessStateEqualsType implements Serializable {

	// Serialization version for this pair.
	private static final long serialVersionUID = 1L;

	// Paired with a state and not a status reference; see ProcessHasStatusType for the status
	// form.
	@XmlElement(required = true)
	protected ObjectReferenceType process;

	// Required in the schema; the setter accepts null without checking.
	@XmlElement(required = true)
	protected StateType state;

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
	 * Gets the value of the state property.
	 *
	 * @return possible object is {@link StateType }
	 */
	public StateType getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 *
	 * @param value
	 *            allowed object is {@link StateType }
	 */
	public void setState(StateType value) {
		this.state = value;
	}
}
