/*
 * JAXB-bound wrapper for exactly one child ConditionType, the single-child branch of the condition
 * tree beside the list-holding ConjunctionType and DisjunctionType.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inversionType", propOrder = {"condition"})
public class InversionType implements Serializable {
    private static final long serialVersionUID = 1L;

	// Unlike those list types, this is a plain field that starts null rather than being created on
	// demand.
	@XmlElement(required = true)
    protected ConditionType condition;

    public ConditionType getCondition() {
        return this.condition;
    }

    public void setCondition(ConditionType value) {
        this.condition = value;
    }
}
