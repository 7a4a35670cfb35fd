package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV05;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the END schema type: the named node where the workflow ends.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "END", propOrder = {})
public class END {

    // The name is written as an attribute. required is not enforced on marshal, so a null name
    // yields an end element without one.
    @XmlAttribute(required = true)
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
