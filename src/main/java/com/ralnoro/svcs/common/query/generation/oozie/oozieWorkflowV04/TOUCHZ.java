package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the TOUCHZ schema type: a path to create as an empty file, or to touch.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOUCHZ", propOrder = {})
public class TOUCHZ {

    // Written as the path attribute. A null value is omitted instead of stopping marshalling.
    @XmlAttribute(required = true)
    protected String path;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }
}
