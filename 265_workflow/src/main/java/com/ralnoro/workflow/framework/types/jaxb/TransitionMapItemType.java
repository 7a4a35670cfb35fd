package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A path and a transition on that path.
 * 
 * <p>Java class for TransitionMapItemType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TransitionMapItemType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="path" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Transition" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}TransitionType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransitionMapItemType", propOrder = { "path", "transition" })
public class TransitionMapItemType implements Serializable {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;
	// No name is given, so the element keeps the lowercase field name "path", unlike the
	// capitalised Transition element.
	@XmlElement(required = true)
	protected String path;
	// The item's own path sits beside the TransitionType, which carries a path of its own; nothing
	// here keeps the two in step.
	@XmlElement(name = "Transition", required = true)
	protected TransitionType transition;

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
	 * Gets the value of the transition property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TransitionType }
	 *     
	 */
	public TransitionType getTransition() {
		return transition;
	}

	/**
	 * Sets the value of the transition property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TransitionType }
	 *     
	 */
	public void setTransition(TransitionType value) {
		this.transition = value;
	}

}
