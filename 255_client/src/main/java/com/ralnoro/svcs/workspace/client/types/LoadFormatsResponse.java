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
 *         &lt;element name="FormatIDs" type="ArrayOfIntsType"/>
 *         &lt;element name="FailureMessages" type="ArrayOfStringsType"/>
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
    "formatIDs",
    "failureMessages"
})
@XmlRootElement(name = "LoadFormatsResponse")
public class LoadFormatsResponse
    implements Serializable
{

    // The serialVersionUID is fixed, so change it only together with any incompatible field
    // change.
    private final static long serialVersionUID = 1L;
    // FormatIDs is written before FailureMessages. Nothing in this class links the two arrays by
    // position or length.
    @XmlElement(name = "FormatIDs", required = true)
    protected ArrayOfIntsType formatIDs;
    @XmlElement(name = "FailureMessages", required = true)
    protected ArrayOfStringsType failureMessages;

    /**
     * Gets the value of the formatIDs property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfIntsType }
     *     
     */
    public ArrayOfIntsType getFormatIDs() {
        // Returns null if FormatIDs was absent or never set.
        return formatIDs;
    }

    /**
     * Sets the value of the formatIDs property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfIntsType }
     *     
     */
    public void setFormatIDs(ArrayOfIntsType value) {
        // The value is stored by reference without copying.
        this.formatIDs = value;
    }

    /**
     * Gets the value of the failureMessages property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public ArrayOfStringsType getFailureMessages() {
        // Returns null if FailureMessages was absent or never set.
        return failureMessages;
    }

    /**
     * Sets the value of the failureMessages property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public void setFailureMessages(ArrayOfStringsType value) {
        // The value is stored by reference without copying.
        this.failureMessages = value;
    }

}
