/*
 * JAXB-bound pairing of one ConditionType with one ChangeType, marshalled as a condition element
 * followed by a change element.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeConditionType", propOrder = {"condition", "change"})
public class ChangeConditionType implements Serializable {
    private static final long serialVersionUID = 1L;

	// Both fields are marked required for the schema, but the class stores whatever the setters
	// receive, including null.
	@XmlElement(required = true)
    protected ConditionType condition;
    @XmlElement(required = true)
    protected ChangeType change;

    public ConditionType getCondition() {
        return this.condition;
    }

    public void setCondition(ConditionType value) {
        this.condition = value;
    }

    public ChangeType getChange() {
        return this.change;
    }

    public void setChange(ChangeType value) {
        this.change = value;
    }
}
