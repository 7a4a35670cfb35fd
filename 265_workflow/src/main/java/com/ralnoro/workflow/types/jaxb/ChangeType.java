/*
 * JAXB-bound holder for up to three kinds of change (a state change, a status addition and a
 * status removal), each bound to a snake_case element name.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeType", propOrder = {"stateChange", "statusAddition", "statusRemoval"})
public class ChangeType implements Serializable {
    private static final long serialVersionUID = 1L;

	// None of the three is required and nothing here makes them exclusive, so a ChangeType may
	// carry any subset; for example, with only statusAddition set it marshals as a single
	// status_addition element.
	@XmlElement(name = "state_change")
    protected StateChangeType stateChange;
    @XmlElement(name = "status_addition")
    protected StatusAdditionType statusAddition;
    @XmlElement(name = "status_removal")
    protected StatusRemovalType statusRemoval;

    public StateChangeType getStateChange() {
        return this.stateChange;
    }

    public void setStateChange(StateChangeType value) {
        this.stateChange = value;
    }

    public StatusAdditionType getStatusAddition() {
        return this.statusAddition;
    }

    public void setStatusAddition(StatusAdditionType value) {
        this.statusAddition = value;
    }

    public StatusRemovalType getStatusRemoval() {
        return this.statusRemoval;
    }

    public void setStatusRemoval(StatusRemovalType value) {
        this.statusRemoval = value;
    }
}
