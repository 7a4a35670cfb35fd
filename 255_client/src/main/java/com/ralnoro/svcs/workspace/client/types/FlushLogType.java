package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FlushLogType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlushLogType", propOrder = {
    "numCharsRequested"
})
public class FlushLogType
    implements Serializable
{

    // Serialization version stays fixed at 1; keep it in step with field changes.
    private final static long serialVersionUID = 1L;
    // Declared as positiveInteger, so the schema allows only values of one or more; BigInteger
    // itself puts no limit on size.
    @XmlElement(name = "NumCharsRequested", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger numCharsRequested;

    /**
     * Gets the value of the numCharsRequested property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumCharsRequested() {
        return numCharsRequested;
    }

    /**
     * Sets the value of the numCharsRequested property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumCharsRequested(BigInteger value) {
        // Stores the value as given, with no range or null check.
        this.numCharsRequested = value;
    }

}
