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
    "async"
})

@XmlRootElement(name = "GetAsyncResponse")
public class GetAsyncResponse
    implements Serializable
{

    // Serialization version stays fixed at 1; field changes need a matching bump.
    private final static long serialVersionUID = 1L;
    // A primitive boolean, so a missing element reads as false.
    @XmlElement(name = "Async")
    protected boolean async;

    /**
     * Gets the value of the async property.
     * 
     */
    public boolean isAsync() {
        return async;
    }

    /**
     * Sets the value of the async property.
     * 
     */
    public void setAsync(boolean value) {
        this.async = value;
    }

}
