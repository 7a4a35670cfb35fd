package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a single required state element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stateChangeType", propOrder = {
    "state"
})
public class StateChangeType implements Serializable {

	private static final long serialVersionUID = 1L;
	// Required, but not enforced here.
	@XmlElement(required = true)
    protected StateType state;

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link StateType }
     *     
     */
    public StateType getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link StateType }
     *     
     */
    public void setState(StateType value) {
        this.state = value;
    }

}
