/*
 * Binds a single required path attribute and no child elements, as the empty propOrder shows; FS
 * lists it among its operations under the delete element name.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV05;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the DELETE schema type: a path to delete.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DELETE", propOrder = {})
public class DELETE {

    @XmlAttribute(required = true)
    protected String path;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }
}
