/*
 * Maps an element whose single required to attribute is a plain string, read and written
 * unchanged; if the field is null, the attribute is left out on output.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACTION_TRANSITION")
public class ACTIONTRANSITION {

    @XmlAttribute(required = true)
    protected String to;

    
    public String getTo() {
        return to;
    }

    
    public void setTo(String value) {
        this.to = value;
    }

}
