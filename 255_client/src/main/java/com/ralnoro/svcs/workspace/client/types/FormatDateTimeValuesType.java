package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormatDateTimeValuesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormatDateTimeValuesType", propOrder = {
    "values",
    "dateTimeTypes",
    "decimals",
    "iDs",
    "widths"
})
public class FormatDateTimeValuesType
    implements Serializable
{

    // Serialization version stays fixed at 1; field changes need a matching bump.
    private final static long serialVersionUID = 1L;
    // Wire order is fixed by propOrder: Values, DateTimeTypes, Decimals, IDs, Widths.
    @XmlElement(name = "Values", required = true)
    protected TableOfSASDatesType values;
    // Required in the schema, but a missing element unmarshals to null.
    @XmlElement(name = "DateTimeTypes", required = true)
    protected ArrayOfDateTimeTypesType dateTimeTypes;
    // Decimals, IDs and Widths share ArrayOfIntsType, so the compiler will not catch one being
    // passed where another is meant.
    @XmlElement(name = "Decimals", required = true)
    protected ArrayOfIntsType decimals;
    @XmlElement(name = "IDs", required = true)
    protected ArrayOfIntsType iDs;
    // Each of these setters stores the given reference directly and makes no copy.
    @XmlElement(name = "Widths", required = true)
    protected ArrayOfIntsType widths;

    /**
     * Gets the value of the values property.
     * 
     * @return
     *     possible object is
     *     {@link TableOfSASDatesType }
     *     
     */
    public TableOfSASDatesType getValues() {
        return values;
    }

    /**
     * Sets the value of the values property.
     * 
     * @param value
     *     allowed object is
     *     {@link TableOfSASDatesType }
     *     
     */
    public void setValues(TableOfSASDatesType value) {
        this.values = value;
    }

    /**
     * Gets the value of the dateTimeTypes property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfDateTimeTypesType }
     *     
     */
    public ArrayOfDateTimeTypesType getDateTimeTypes() {
        return dateTimeTypes;
    }

    /**
     * Sets the value of the dateTimeTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfDateTimeTypesType }
     *     
     */
    public void setDateTimeTypes(ArrayOfDateTimeTypesType value) {
        this.dateTimeTypes = value;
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
