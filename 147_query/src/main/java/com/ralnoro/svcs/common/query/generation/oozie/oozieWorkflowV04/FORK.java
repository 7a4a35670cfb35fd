/*
 * Maps an element with a required name attribute and a list of path children. Each path child is a
 * FORKTRANSITION carrying a start attribute.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FORK", propOrder = {"path"})
public class FORK {

    @XmlElement(required = true)
    protected List<FORKTRANSITION> path;
    @XmlAttribute(required = true)
    protected String name;

    
    // Returns the live list, creating it empty on the first call. There is no setter, so paths are
    // added through the returned list.
    public List<FORKTRANSITION> getPath() {
        if (path == null) {
            path = new ArrayList<FORKTRANSITION>();
        }
        return this.path;
    }

    
    public String getName() {
        return name;
    }

    
    public void setName(String value) {
        this.name = value;
    }

}
