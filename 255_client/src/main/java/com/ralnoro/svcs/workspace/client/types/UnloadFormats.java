/*
 * Binds the root UnloadFormats element, which holds one FormatIDs child of type ArrayOfIntsType,
 * read and written through plain accessors.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "formatIDs"
})
@XmlRootElement(name = "UnloadFormats")
public class UnloadFormats implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required by the schema, but nothing here enforces it; the getter returns null until
    // setFormatIDs is called.
    @XmlElement(name = "FormatIDs", required = true)
    protected ArrayOfIntsType formatIDs;

    public ArrayOfIntsType getFormatIDs()
    {
        return formatIDs;
    }

    public void setFormatIDs(ArrayOfIntsType value)
    {
        this.formatIDs = value;
    }

}
