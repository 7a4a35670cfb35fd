/*
 * Maps one path element of FORK, whose required start attribute is a plain string. FORK holds one
 * instance per path.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FORK_TRANSITION")
public class FORKTRANSITION {

    /**
     * A null start leaves the attribute out on output.
     */
    @XmlAttribute(required = true)
    protected String start;

    
    public String getStart() {
        return start;
    }

    
    public void setStart(String value) {
        this.start = value;
    }

}
