package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormatNumericValuesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormatNumericValuesType", propOrder = {
    "values",
    "missings",
    "decimals",
    "iDs",
    "widths"
})
public class FormatNumericValuesType
    implements Serializable
{

    // Serialization version stays fixed at 1; field changes need a matching bump.
    private final static long serialVersionUID = 1L;
    // Wire order is fixed by propOrder: Values, Missings, Decimals, IDs, Widths.
    @XmlElement(name = "Values", required = true)
    protected TableOfNumericsType values;
    // Missings is a separate table from Values; neither type checks that their shapes line up.
    @XmlElement(name = "Missings", required = true)
    protected TableOfMissingsType missings;
    // Decimals, IDs and Widths share ArrayOfIntsType, so the compiler cannot catch a swap between
    // them.
    @XmlElement(name = "Decimals", required = true)
    protected ArrayOfIntsType decimals;
    @XmlElement(name = "IDs", required = true)
    protected ArrayOfIntsType iDs;
    @XmlElement(name = "Widths", required = true)
    protected ArrayOfIntsType widths;

    /**
     * Gets the value of the values property.
     * 
     * @return
     *     possible object is
     *     {@link TableOfNumericsType }
     *     
     */
    public TableOfNumericsType getValues() {
        return values;
    }

    /**
     * Sets the value of the values property.
     * 
     * @param value
     *     allowed object is
     *     {@link TableOfNumericsType }
     *     
     */
    public void setValues(TableOfNumericsType value) {
        this.values = value;
    }

    /**
     * Gets the value of the missings property.
     * 
     * @return
     *     possible object is
     *     {@link TableOfMissingsType }
     *     
     */
    public TableOfMissingsType getMissings() {
        return missings;
    }

    /**
     * Sets the value of the missings property.
     * 
     * @param value
     *     allowed object is
     *     {@link TableOfMissingsType }
     *     
     */
    public void setMissings(TableOfMissingsType value) {
        this.missings = value;
    }

    /**
     * Gets the value of the decimals property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfIntsType }
     *     
     */
    public ArrayOfIntsType getDecimals() {
        return decimals;
    }

    /**
     * Sets the value of the decimals property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfIntsType }
     *     
     */
    public void setDecimals(ArrayOfIntsType value) {
        this.decimals = value;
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
