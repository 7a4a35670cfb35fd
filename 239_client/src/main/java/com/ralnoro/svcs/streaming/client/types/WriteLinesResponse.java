package com.ralnoro.svcs.streaming.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TruncatedLines" type="{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3}ArrayOfIntsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "truncatedLines" })
@XmlRootElement(name = "WriteLinesResponse")
public class WriteLinesResponse implements Serializable {
    // Bumping this breaks Java deserialization of instances serialized under the current value.
    private static final long serialVersionUID = 1L;

    // Required by the schema; null is allowed here until the field is set or unmarshalled.
    @XmlElement(name = "TruncatedLines", required = true)
    protected ArrayOfIntsType truncatedLines;

    /**
     * Gets the value of the truncatedLines property.
     * 
     * @return possible object is {@link ArrayOfIntsType }
     * 
     */
    public ArrayOfIntsType getTruncatedLines() {
        return truncatedLines;
    }

    /**
     * Sets the value of the truncatedLines property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfIntsType }
     * 
     */
    public void setTruncatedLines(ArrayOfIntsType value) {
        this.truncatedLines = value;
    }
}
