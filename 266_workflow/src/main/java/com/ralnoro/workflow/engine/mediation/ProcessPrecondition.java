/*
 * Wraps a process condition so it can be converted to and from its JAXB PreconditionType form,
 * copied and compared. Every constructor pairs the condition with a ProcessStateChange to state 2,
 * which in ProcessStateChange.applyTo sets the start date, clears current statuses and starts the
 * process's timers.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.types.jaxb.PreconditionType;

import java.io.Serializable;

public class ProcessPrecondition extends ProcessConditionalChange implements
		Serializable {
	private static final long serialVersionUID = 1883857165223292014L;

	public ProcessPrecondition() {
		resultingChange = new ProcessStateChange(2);
	}

	public ProcessPrecondition(PreconditionType precondition) {
		resultingChange= new ProcessStateChange(2);
		this.precondition=Util.convertToCondition(precondition.getCondition());
	}

	public PreconditionType toPreconditionType() {
		PreconditionType pc=Util
				.getJaxbObjectFactory()
				.createPreconditionType();
		pc.setCondition(Util.convertToConditionType(getCondition()));
		return pc;
	}
	
	public ProcessPrecondition(ProcessCondition precondition) {
		resultingChange = new ProcessStateChange(2);
		this.precondition = precondition;
	}

	public void setPrecondition(ProcessCondition precondition) {
		this.precondition = precondition;
	}

	public ProcessPrecondition copy() {
		// Copies the condition through its own copy method, while the constructor builds a fresh
		// resulting change.
		return new ProcessPrecondition(((ProcessCondition) precondition).copy());
	}

	@Override
	public boolean isSameAs(Object o) {
		if (null == o)
			return false;
		// Requires the exact same class, so subclasses never match.
		if (!o.getClass().equals(this.getClass()))
			return false;

		ProcessPrecondition that = (ProcessPrecondition) o;
		// Two null conditions count as the same.
		if (null != precondition) {
			if (!((ProcessCondition) precondition).sameAs(that.precondition))
				return false;
		} else if (null != that.precondition)
			return false;
		return true;
	}
}
