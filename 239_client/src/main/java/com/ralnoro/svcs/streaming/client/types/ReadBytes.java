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
 *         &lt;element name="RequestedLength" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "requestedLength" })
@XmlRootElement(name = "ReadBytes")
public class ReadBytes implements Serializable {
    // Bumping this breaks Java deserialization of instances serialized under the current value.
    private static final long serialVersionUID = 1L;

    // The schema lets RequestedLength be absent, but a primitive int can't hold null, so an absent
    // element reads as 0 and 0 is always written back out.
    @XmlElement(name = "RequestedLength")
    protected int requestedLength;

    /**
     * Gets the value of the requestedLength property.
     * 
     */
    public int getRequestedLength() {
        return requestedLength;
    }

    /**
     * Sets the value of the requestedLength property.
     * 
     */
    public void setRequestedLength(int value) {
        this.requestedLength = value;
    }
}
