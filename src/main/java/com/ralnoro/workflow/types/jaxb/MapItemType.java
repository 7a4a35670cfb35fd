/*
 * JAXB bean for one key/value pair: with field access, JAXB binds the two fields directly as the
 * elements key then value, and the getters and setters only read and write them.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One key/value pair of a {@link MapType}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mapItemType", propOrder = {"key", "value"})
public class MapItemType implements Serializable {
    private static final long serialVersionUID = 1L;

    // Required only in the schema JAXB derives; value carries no such flag, so an item without a
    // value element leaves value null.
    @XmlElement(required = true)
    protected String key;

    protected String value;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
