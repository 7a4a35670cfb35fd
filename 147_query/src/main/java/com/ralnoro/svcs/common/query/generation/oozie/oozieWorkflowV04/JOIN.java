/*
 * Maps an element with two required string attributes, name and to, copied directly through the
 * accessors. A null value omits its attribute rather than failing here.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JOIN")
public class JOIN {

    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String to;

    
    public String getName() {
        return name;
    }

    
    public void setName(String value) {
        this.name = value;
    }

    
    public String getTo() {
        return to;
    }

    
    public void setTo(String value) {
        this.to = value;
    }

}
