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
 *         &lt;element name="OpenMode" type="{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3}StreamOpenModeType"/>
 *         &lt;element name="MaxLineLength" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "openMode", "maxLineLength" })
@XmlRootElement(name = "TextStreamOpenMode")
public class TextStreamOpenMode implements Serializable {
    // Bumping this breaks Java deserialization of instances serialized under the current value.
    private static final long serialVersionUID = 1L;

    // OpenMode must come first in propOrder and is required; a null value leaves the element out.
    @XmlElement(name = "OpenMode", required = true)
    protected StreamOpenModeType openMode;
    // MaxLineLength is optional in the schema, but as an int it defaults to 0 and is always
    // written.
    @XmlElement(name = "MaxLineLength")
    protected int maxLineLength;

    /**
     * Gets the value of the openMode property.
     * 
     * @return possible object is {@link StreamOpenModeType }
     * 
     */
    public StreamOpenModeType getOpenMode() {
        return openMode;
    }

    /**
     * Sets the value of the openMode property.
     * 
     * @param value
     *            allowed object is {@link StreamOpenModeType }
     * 
     */
    public void setOpenMode(StreamOpenModeType value) {
        this.openMode = value;
    }

    /**
     * Gets the value of the maxLineLength property.
     * 
     */
    public int getMaxLineLength() {
        return maxLineLength;
    }

    /**
     * Sets the value of the maxLineLength property.
     * 
     */
    public void setMaxLineLength(int value) {
        this.maxLineLength = value;
    }

}
