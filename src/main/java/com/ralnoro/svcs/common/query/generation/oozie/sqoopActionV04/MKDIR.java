/*
 * A JAXB bean holding one directory path, written as an XML attribute; the empty propOrder means
 * no child elements.
 */
package com.ralnoro.svcs.common.query.generation.oozie.sqoopActionV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the MKDIR schema type: a directory to create.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MKDIR", propOrder = {})
public class MKDIR {

    // Marked required for the mapping, yet setPath accepts null.
    @XmlAttribute(required = true)
    protected String path;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }
}
