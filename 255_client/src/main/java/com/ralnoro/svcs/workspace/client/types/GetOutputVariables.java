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
 *         &lt;element name="OutputVariableNames" type="ArrayOfStringsType"/>
 *         &lt;element name="IncludeSASStandardVariables" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "outputVariableNames",
    "includeSASStandardVariables"
})
@XmlRootElement(name = "GetOutputVariables")
@SuppressWarnings("all")
public class GetOutputVariables implements Serializable
{
	// Fixed at 1; change it when the field set changes.
	private static final long serialVersionUID = 1L;
	
	// Marked required, but a null value is left out on marshal unless validation is on.
	@XmlElement(name = "OutputVariableNames", required = true)
    protected ArrayOfStringsType outputVariableNames;
    // A primitive boolean, so it is always written and defaults to false when never set; it cannot
    // tell absent apart from false.
    @XmlElement(name = "IncludeSASStandardVariables")
    protected boolean includeSASStandardVariables;

    /**
     * Gets the value of the outputVariableNames property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public ArrayOfStringsType getOutputVariableNames() {
        return outputVariableNames;
    }

    /**
     * Sets the value of the outputVariableNames property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public void setOutputVariableNames(ArrayOfStringsType value) {
        this.outputVariableNames = value;
    }

    /**
     * Gets the value of the includeSASStandardVariables property.
     * 
     */
    public boolean isIncludeSASStandardVariables() {
        // Returns false when the element was absent from the parsed XML.
        return includeSASStandardVariables;
    }

    /**
     * Sets the value of the includeSASStandardVariables property.
     * 
     */
    public void setIncludeSASStandardVariables(boolean value) {
        this.includeSASStandardVariables = value;
    }

}
