package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Values" type="TableOfStringsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "values"
})
@XmlRootElement(name = "GetOutputVariablesResponse")
@SuppressWarnings("all")
public class GetOutputVariablesResponse implements Serializable
{
	// Fixed at 1; change it when the field set changes.
	private static final long serialVersionUID = 1L;
	
	// The only field of this response; a null here is left out on marshal unless validation is on.
	@XmlElement(name = "Values", required = true)
    protected TableOfStringsType values;

    /**
     * Gets the value of the values property.
     * 
     * @return
     *     possible object is
     *     {@link TableOfStringsType }
     *     
     */
    public TableOfStringsType getValues() {
        // May be null when the response had no Values element.
        return values;
    }

    /**
     * Sets the value of the values property.
     * 
     * @param value
     *     allowed object is
     *     {@link TableOfStringsType }
     *     
     */
    public void setValues(TableOfStringsType value) {
        this.values = value;
    }

}
