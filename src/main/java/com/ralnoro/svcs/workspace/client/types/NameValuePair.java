/*
 * Pairs one name with one string value. JAXB writes the fields directly as a Name element followed
 * by a Value element.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A name and its value, as used for options and data connection properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameValuePair", propOrder = { "name", "value" })
public class NameValuePair implements Serializable {
    private static final long serialVersionUID = 1L;

    // Both elements are required in the schema, yet either field may hold null, because the class
    // neither checks nor trims them.
    @XmlElement(name = "Name", required = true)
    protected String name;

    @XmlElement(name = "Value", required = true)
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
