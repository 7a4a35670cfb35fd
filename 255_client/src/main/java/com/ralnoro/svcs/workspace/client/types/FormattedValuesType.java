package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormattedValuesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormattedValuesType", propOrder = {
    "formattedValues",
    "exceptionRowIndices",
    "exceptionColumnIndices",
    "exceptionIsError",
    "exceptionMessages"
})
public class FormattedValuesType
    implements Serializable
{

    // Serialization version stays fixed at 1; field changes need a matching bump.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "FormattedValues", required = true)
    protected TableOfStringsType formattedValues;
    // The four Exception* arrays appear to be read in parallel by position, but nothing here keeps
    // their lengths equal.
    @XmlElement(name = "ExceptionRowIndices", required = true)
    protected ArrayOfLongsType exceptionRowIndices;
    @XmlElement(name = "ExceptionColumnIndices", required = true)
    protected ArrayOfLongsType exceptionColumnIndices;
    // ArrayOfBooleansType holds one flag per exception entry, matched by position.
    @XmlElement(name = "ExceptionIsError", required = true)
    protected ArrayOfBooleansType exceptionIsError;
    // All elements are required; missing ones unmarshal to null rather than to empty arrays.
    @XmlElement(name = "ExceptionMessages", required = true)
    protected ArrayOfStringsType exceptionMessages;

    /**
     * Gets the value of the formattedValues property.
     * 
     * @return
     *     possible object is
     *     {@link TableOfStringsType }
     *     
     */
    public TableOfStringsType getFormattedValues() {
        return formattedValues;
    }

    /**
     * Sets the value of the formattedValues property.
     * 
     * @param value
     *     allowed object is
     *     {@link TableOfStringsType }
     *     
     */
    public void setFormattedValues(TableOfStringsType value) {
        this.formattedValues = value;
    }

    /**
     * Gets the value of the exceptionRowIndices property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfLongsType }
     *     
     */
    public ArrayOfLongsType getExceptionRowIndices() {
        return exceptionRowIndices;
    }

    /**
     * Sets the value of the exceptionRowIndices property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfLongsType }
     *     
     */
    public void setExceptionRowIndices(ArrayOfLongsType value) {
        this.exceptionRowIndices = value;
    }

    /**
     * Gets the value of the exceptionColumnIndices property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfLongsType }
     *     
     */
    public ArrayOfLongsType getExceptionColumnIndices() {
        return exceptionColumnIndices;
    }

    /**
     * Sets the value of the exceptionColumnIndices property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfLongsType }
     *     
     */
    public void setExceptionColumnIndices(ArrayOfLongsType value) {
        this.exceptionColumnIndices = value;
    }

    /**
     * Gets the value of the exceptionIsError property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfBooleansType }
     *     
     */
    public ArrayOfBooleansType getExceptionIsError() {
        return exceptionIsError;
    }

    /**
     * Sets the value of the exceptionIsError property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfBooleansType }
     *     
     */
    public void setExceptionIsError(ArrayOfBooleansType value) {
        this.exceptionIsError = value;
    }

    /**
     * Gets the value of the exceptionMessages property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public ArrayOfStringsType getExceptionMessages() {
        return exceptionMessages;
    }

    /**
     * Sets the value of the exceptionMessages property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public void setExceptionMessages(ArrayOfStringsType value) {
        this.exceptionMessages = value;
    }

}
