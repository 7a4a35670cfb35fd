/*
 * A serializable pair of strings that JAXB binds by field access, written as a Name element
 * followed by a Value element; DataSourceType keeps a list of these as its properties.
 */
package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A named property value, such as a data source connection property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameValuePairType", propOrder = { "name", "value" })
public class NameValuePairType implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Name", required = true)
    protected String name;

    @XmlElement(name = "Value", required = true)
    protected String value;

    public String getName() {
        return name;
    }

    // The parameter is called value but holds the new name; it goes to the name field, not the
    // value field.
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
