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
 *         &lt;element name="ExceptionRowIndices" type="ArrayOfLongsType"/>
 *         &lt;element name="ExceptionColumnIndices" type="ArrayOfLongsType"/>
 *         &lt;element name="ExceptionIsError" type="ArrayOfBooleansType"/>
 *         &lt;element name="ExceptionMessages" type="ArrayOfStringsType"/>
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
    "values",
    "exceptionRowIndices",
    "exceptionColumnIndices",
    "exceptionIsError",
    "exceptionMessages"
})
@XmlRootElement(name = "InformatCharacterValuesResponse")
@SuppressWarnings("all")
public class InformatCharacterValuesResponse implements Serializable
{
	// Fixed at 1; change it when the field set changes.
	private static final long serialVersionUID = 1L;
	
	// The converted results come back as a table of strings.
	@XmlElement(name = "Values", required = true)
    protected TableOfStringsType values;
    // The four Exception arrays are parallel: entry i of each describes the same exception, so
    // they must keep the same length and order.
    @XmlElement(name = "ExceptionRowIndices", required = true)
    protected ArrayOfLongsType exceptionRowIndices;
    // Together with the row index, this gives the cell in Values that the exception refers to.
    @XmlElement(name = "ExceptionColumnIndices", required = true)
    protected ArrayOfLongsType exceptionColumnIndices;
    // Tells an error apart from a non-error exception at the same position in the arrays.
    @XmlElement(name = "ExceptionIsError", required = true)
    protected ArrayOfBooleansType exceptionIsError;
    // Holds one message per exception, lined up with the index and flag arrays.
    @XmlElement(name = "ExceptionMessages", required = true)
    protected ArrayOfStringsType exceptionMessages;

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
     * Gets the value of the exceptionRowIndices property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfLongsType }
     *     
     */
    public ArrayOfLongsType getExceptionRowIndices() {
        // May be null when the element was absent; check for null before indexing alongside the
        // other arrays.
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
        // Read it together with the other Exception arrays at the same position.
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
