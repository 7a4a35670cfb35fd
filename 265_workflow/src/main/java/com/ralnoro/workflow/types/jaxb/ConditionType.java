/*
 * JAXB-bound node of a recursive condition tree: conjunction and disjunction each hold a list of
 * further ConditionType nodes, inversion holds exactly one, and processStateEquals and
 * processHasStatus have no child conditions. The class does not limit how many of the five fields
 * are set, and any field left null is omitted when marshalled.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "conditionType", propOrder = {
		"conjunction", "disjunction", "inversion", "processStateEquals", "processHasStatus"})
public class ConditionType implements Serializable {
    private static final long serialVersionUID = 1L;

	// Example: a conjunction whose list holds one node with processStateEquals set and one node
	// with inversion set, whose inner node has processHasStatus set, nests three levels of
	// ConditionType.
	protected ConjunctionType conjunction;
    protected DisjunctionType disjunction;
    protected InversionType inversion;
    @XmlElement(name = "process_state_equals")
    protected ProcessStateEqualsType processStateEquals;
    @XmlElement(name = "process_has_status")
    protected ProcessHasStatusType processHasStatus;

    public ConjunctionType getConjunction() {
        return this.conjunction;
    }

    public void setConjunction(ConjunctionType value) {
        this.conjunction = value;
    }

    public DisjunctionType getDisjunction() {
        return this.disjunction;
    }

    public void setDisjunction(DisjunctionType value) {
        this.disjunction = value;
    }

    public InversionType getInversion() {
        return this.inversion;
    }

    public void setInversion(InversionType value) {
        this.inversion = value;
    }

    public ProcessStateEqualsType getProcessStateEquals() {
        return this.processStateEquals;
    }

    public void setProcessStateEquals(ProcessStateEqualsType value) {
        this.processStateEquals = value;
    }

    public ProcessHasStatusType getProcessHasStatus() {
        return this.processHasStatus;
    }

    public void setProcessHasStatus(ProcessHasStatusType value) {
        this.processHasStatus = value;
    }
}
