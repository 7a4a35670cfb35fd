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
 *         &lt;element name="InputValues" type="TableOfStringsType"/>
 *         &lt;element name="IDs" type="ArrayOfIntsType"/>
 *         &lt;element name="Widths" type="ArrayOfIntsType"/>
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
    "inputValues",
    "iDs",
    "widths"
})
@XmlRootElement(name = "InformatCharacterValues")
@SuppressWarnings("all")
public class InformatCharacterValues implements Serializable
{
	// Fixed at 1; change it when the field set changes.
	private static final long serialVersionUID = 1L;
	
	// Input values are sent as a table of strings, and IDs and Widths are sent as separate int
	// arrays alongside them.
	@XmlElement(name = "InputValues", required = true)
    protected TableOfStringsType inputValues;
    // Field iDs maps to IDs; propOrder must use the field name iDs, so renaming the field breaks
    // the JAXB binding.
    @XmlElement(name = "IDs", required = true)
    protected ArrayOfIntsType iDs;
    // Marked required like the other two, but a null value is left out on marshal unless
    // validation is on.
    @XmlElement(name = "Widths", required = true)
    protected ArrayOfIntsType widths;

    /**
     * Gets the value of the inputValues property.
     * 
     * @return
     *     possible object is
     *     {@link TableOfStringsType }
     *     
     */
    public TableOfStringsType getInputValues() {
        return inputValues;
    }

    /**
     * Sets the value of the inputValues property.
     * 
     * @param value
     *     allowed object is
     *     {@link TableOfStringsType }
     *     
     */
    public void setInputValues(TableOfStringsType value) {
        this.inputValues = value;
    }

    /**
     * Gets the value of the iDs property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfIntsType }
     *     
     */
    public ArrayOfIntsType getIDs() {
        // Returns the stored reference, not a copy, so changes through it affect this request.
        return iDs;
    }

    /**
     * Sets the value of the iDs property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfIntsType }
     *     
     */
    public void setIDs(ArrayOfIntsType value) {
        this.iDs = value;
    }

    /**
     * Gets the value of the widths property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfIntsType }
     *     
     */
    public ArrayOfIntsType getWidths() {
        return widths;
    }

    /**
     * Sets the value of the widths property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfIntsType }
     *     
     */
    public void setWidths(ArrayOfIntsType value) {
        this.widths = value;
    }

}
