/*
 * Maps an element whose required to attribute is a plain string. It has the same shape as START
 * and ACTIONTRANSITION but a distinct XML type name.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DEFAULT")
public class DEFAULT {

    @XmlAttribute(required = true)
    protected String to;

    
    public String getTo() {
        return to;
    }

    
    public void setTo(String value) {
        this.to = value;
    }

}
