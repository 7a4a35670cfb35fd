/*
 * Binds two attributes and no child elements; FS writes it under the move element name.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV05;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the MOVE schema type: a path to move to a target.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MOVE", propOrder = {})
public class MOVE {

    // Both are required only in the mapped schema; the setters accept null, and a null attribute
    // is left out when marshalled.
    @XmlAttribute(required = true)
    protected String source;
    @XmlAttribute(required = true)
    protected String target;

    public String getSource() {
        return source;
    }

    public void setSource(String value) {
        this.source = value;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String value) {
        this.target = value;
    }
}
