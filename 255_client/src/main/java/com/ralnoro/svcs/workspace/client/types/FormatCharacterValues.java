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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "values",
    "iDs",
    "widths"
})

@XmlRootElement(name = "FormatCharacterValues")
public class FormatCharacterValues
    implements Serializable
{

    // Serialization version stays fixed at 1, so changing the fields needs a matching bump.
    private final static long serialVersionUID = 1L;
    // Field order on the wire follows propOrder (Values, IDs, Widths), not declaration order;
    // renaming a field means updating propOrder as well.
    @XmlElement(name = "Values", required = true)
    protected TableOfStringsType values;
    // The getter and setter are named getIDs and setIDs, while the XML element is IDs.
    @XmlElement(name = "IDs", required = true)
    protected ArrayOfIntsType iDs;
    // All three elements are required by the schema, but JAXB leaves any missing one null instead
    // of failing.
    @XmlElement(name = "Widths", required = true)
    protected ArrayOfIntsType widths;

    /**
     * Gets the value of the values property.
     * 
     * @return
     *     possible object is
     *     {@link TableOfStringsType }
     *     
     */
    public TableOfStringsType getValues() {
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

    /**
     * Gets the value of the iDs property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfIntsType }
     *     
     */
    public ArrayOfIntsType getIDs() {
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
