/*
 * Maps an element with a required name attribute and a required message child element whose text
 * is the message string.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KILL", propOrder = {"message"})
public class KILL {

    @XmlElement(required = true)
    protected String message;
    @XmlAttribute(required = true)
    protected String name;

    
    public String getMessage() {
        return message;
    }

    
    public void setMessage(String value) {
        this.message = value;
    }

    
    public String getName() {
        return name;
    }

    
    public void setName(String value) {
        this.name = value;
    }

}
