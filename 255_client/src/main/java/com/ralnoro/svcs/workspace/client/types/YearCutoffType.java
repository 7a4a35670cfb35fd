/*
 * Binds the root YearCutoffType element, which wraps one short YearCutoff value with a plain
 * getter and setter.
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
    "yearCutoff"
})
@XmlRootElement(name = "YearCutoffType")
public class YearCutoffType implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Primitive short, so it reads 0 until set and is always written; only values from -32768 to
    // 32767 fit.
    @XmlElement(name = "YearCutoff")
    protected short yearCutoff;

    public short getYearCutoff()
    {
        return yearCutoff;
    }

    public void setYearCutoff(short value)
    {
        this.yearCutoff = value;
    }

}
