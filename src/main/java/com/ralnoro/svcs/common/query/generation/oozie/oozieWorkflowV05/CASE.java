package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV05;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Maps the CASE schema type: a predicate, as element text, and the node to go to when it
 * holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CASE", propOrder = {"value"})
public class CASE {

    // @XmlValue makes the predicate the element's text. JAXB allows only attributes alongside it,
    // so adding an element field here would make building the context fail.
    @XmlValue
    protected String value;
    @XmlAttribute(required = true)
    protected String to;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String value) {
        this.to = value;
    }
}
