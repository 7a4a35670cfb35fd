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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "logBuffer"
})

@XmlRootElement(name = "FlushLogResponse")
public class FlushLogResponse
    implements Serializable
{

    // Serialization version stays fixed at 1, so changing the fields needs a matching bump.
    private final static long serialVersionUID = 1L;
    // Required in the schema, but nothing here prevents a null logBuffer after unmarshal or a set.
    @XmlElement(name = "LogBuffer", required = true)
    protected String logBuffer;

    /**
     * Gets the value of the logBuffer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogBuffer() {
        return logBuffer;
    }

    /**
     * Sets the value of the logBuffer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogBuffer(String value) {
        this.logBuffer = value;
    }

}
