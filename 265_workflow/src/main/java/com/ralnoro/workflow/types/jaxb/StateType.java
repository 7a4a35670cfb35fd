package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * No propOrder, since the type has only an attribute and no child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stateType")
public class StateType implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Carried as a required XML attribute rather than an element.
	 */
	@XmlAttribute(name = "state_name", required = true)
    protected String stateName;

    /**
     * Gets the value of the stateName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStateName() {
        return stateName;
    }

    /**
     * Sets the value of the stateName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStateName(String value) {
        this.stateName = value;
    }

}
