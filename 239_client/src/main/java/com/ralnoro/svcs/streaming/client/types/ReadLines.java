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
 *         &lt;element name="NumLinesRequested" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "numLinesRequested" })
@XmlRootElement(name = "ReadLines")
public class ReadLines implements Serializable {
    // Bumping this breaks Java deserialization of instances serialized under the current value.
    private static final long serialVersionUID = 1L;

    // NumLinesRequested is optional in the schema, but as an int an absent value reads as 0 and is
    // always written.
    @XmlElement(name = "NumLinesRequested")
    protected int numLinesRequested;

    /**
     * Gets the value of the numLinesRequested property.
     * 
     */
    public int getNumLinesRequested() {
        return numLinesRequested;
    }

    /**
     * Sets the value of the numLinesRequested property.
     * 
     */
    public void setNumLinesRequested(int value) {
        this.numLinesRequested = value;
    }
}
