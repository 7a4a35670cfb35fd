/*
 * Groups process, operand, status and policy entries into four separate lists. JAXB writes them in
 * that order, so all process elements come before any operand element. Each getter creates its
 * list lazily and returns the live list, and entries are added through it because there are no
 * setters.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "objectSetType", propOrder = { "process", "operand", "status", "policy" })
public class ObjectSetType implements Serializable {

	private static final long serialVersionUID = 1L;

	protected List<ProcessType> process;
	protected List<OperandType> operand;
	protected List<StatusType> status;
	protected List<PolicyType> policy;

	public ObjectSetType() {
	}

	// A list that was never touched stays null, and an empty list behaves the same way: both
	// marshal to no process elements.
	public List<ProcessType> getProcess() {
		if (process == null) {
			process = new ArrayList<ProcessType>();
		}
		return this.process;
	}

	public List<OperandType> getOperand() {
		if (operand == null) {
			operand = new ArrayList<OperandType>();
		}
		return this.operand;
	}

	public List<StatusType> getStatus() {
		if (status == null) {
			status = new ArrayList<StatusType>();
		}
		return this.status;
	}

	public List<PolicyType> getPolicy() {
		if (policy == null) {
			policy = new ArrayList<PolicyType>();
		}
		return this.policy;
	}
}
