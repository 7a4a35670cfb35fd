/*
 * Maps an element whose single required to attribute is a string read and written unchanged; a
 * null value omits the attribute when marshalled.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "START")
public class START {

    @XmlAttribute(required = true)
    protected String to;

    
    public String getTo() {
        return to;
    }

    
    public void setTo(String value) {
        this.to = value;
    }

}
