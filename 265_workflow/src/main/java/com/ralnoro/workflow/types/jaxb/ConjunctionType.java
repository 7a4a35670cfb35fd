/*
 * JAXB-bound wrapper around a list of ConditionType children, one of the recursive branches of
 * ConditionType.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "conjunctionType", propOrder = {"condition"})
public class ConjunctionType implements Serializable {
    private static final long serialVersionUID = 1L;

	@XmlElement(required = true)
    protected List<ConditionType> condition;

    // Creates the list lazily and returns it live, and an empty list writes no condition elements
    // despite required = true.
    public List<ConditionType> getCondition() {
        if (this.condition == null) {
            this.condition = new ArrayList<ConditionType>();
        }
        return this.condition;
    }
}
