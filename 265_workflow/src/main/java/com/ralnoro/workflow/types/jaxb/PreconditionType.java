package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for preconditionType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="preconditionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}condition" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "preconditionType", propOrder = { "condition" })
public class PreconditionType implements Serializable {

	// Serialization version for this single-field form.
	private static final long serialVersionUID = 1L;

	// Optional in the schema, so a precondition element can be empty and leave this null.
	protected ConditionType condition;

	/**
	 * Gets the value of the condition property.
	 *
	 * @return possible object is {@link ConditionType }
	 */
	public ConditionType getCondition() {
		return condition;
	}

	/**
	 * Sets the value of the condition property.
	 *
	 * @param value
	 *            allowed object is {@link ConditionType }
	 */
	public void setCondition(ConditionType value) {
		this.condition = value;
	}
}
