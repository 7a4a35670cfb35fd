package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A data source: the JDBC URI to connect to and the connection properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataSourceType", propOrder = { "uri", "properties" })
public class DataSourceType implements Serializable {
    private static final long serialVersionUID = 1L;

    // FIELD access maps the fields themselves, and propOrder names them, so a renamed field must
    // be renamed there too. URI and Properties are the element names written to the XML.
    @XmlElement(name = "URI")
    protected String uri;

    @XmlElement(name = "Properties")
    protected List<NameValuePairType> properties;

    public String getURI() {
        return uri;
    }

    public void setURI(String value) {
        this.uri = value;
    }

    /**
     * Returns the live list (created empty on first use), so callers add to it directly.
     */
    public List<NameValuePairType> getProperties() {
        // A list never set reads as empty. The new list is kept, so adds through the returned list
        // stay in this object.
        if (properties == null) {
            properties = new ArrayList<NameValuePairType>();
        }
        return properties;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setProperties(List<NameValuePairType> value) {
        this.properties = value;
    }
}
