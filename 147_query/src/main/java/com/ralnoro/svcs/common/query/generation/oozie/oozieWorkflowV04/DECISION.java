/*
 * Maps an element with a required name attribute and one required switch child element of type
 * SWITCH, each exposed through a plain getter and setter.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DECISION", propOrder = {"_switch"})
public class DECISION {

    // The field is named _switch because switch is a Java keyword. propOrder must use the field
    // name, while this annotation supplies the XML name.
    @XmlElement(name = "switch", required = true)
    protected SWITCH _switch;
    @XmlAttribute(required = true)
    protected String name;

    
    public SWITCH getSwitch() {
        return _switch;
    }

    
    public void setSwitch(SWITCH value) {
        this._switch = value;
    }

    
    public String getName() {
        return name;
    }

    
    public void setName(String value) {
        this.name = value;
    }

}
