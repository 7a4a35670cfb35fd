package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * For the FlushLinesFromLog Method on the Workspace Service.
 * 
 *		
 * 
 * <p>Java class for type="FlushLinesInputType". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="FlushLinesInputType"&gt;
 *   &lt;sequence&gt;
 *     &lt;element name="NumLinesRequested"&gt;
 *       &lt;simpleType&gt;
 *         &lt;restriction base="{}positiveInteger"&gt;
 *         &lt;/restriction&gt;
 *       &lt;/simpleType&gt;
 *     &lt;/element&gt;
 *   &lt;/sequence&gt;
 * &lt;/complexType&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlushLinesInputType", propOrder = {
    "numLinesRequested"
})
public class FlushLinesInputType
    implements Serializable
{

    // The serialVersionUID is fixed at 1L. This type carries the line count for the
    // FlushLinesFromLog method.
    private final static long serialVersionUID = 1L;
    // The schema requires a positiveInteger, so at least 1. The BigInteger field and its setter do
    // not reject zero, negative values or null.
    @XmlElement(name = "NumLinesRequested", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger numLinesRequested;

    /**
     * Gets the value of the numLinesRequested property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumLinesRequested() {
        return numLinesRequested;
    }

    /**
     * Sets the value of the numLinesRequested property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumLinesRequested(BigInteger value) {
        this.numLinesRequested = value;
    }

}
