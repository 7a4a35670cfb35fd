/*
 * Represents a change that adds one status id to a process's current statuses. It can be built
 * from or turned back into its JAXB StatusAdditionType, applied to a Process, and compared with
 * another addition by status id alone.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.mediation.ChangeNotApplicableException;
import com.ralnoro.workflow.types.jaxb.StatusAdditionType;

import java.io.Serializable;

public class ProcessStatusAddition implements ProcessChange, Serializable {
	private static final long serialVersionUID = -7868457933627076628L;

	private WorkflowObjectId newStatusId;

	/**
	 * Private, so outside code must supply either a status id or a JAXB type.
	 */
	private ProcessStatusAddition() {
	}

	public ProcessStatusAddition(StatusAdditionType statusAddType) {
		newStatusId = new WorkflowObjectId(statusAddType.getStatus());
	}

	public StatusAdditionType toStatusAdditionType() {
		StatusAdditionType status = Util.getJaxbObjectFactory()
				.createStatusAdditionType();
		status.setStatus(Util.getObjectReference(newStatusId));
		return status;
	}
	
	public ProcessStatusAddition(WorkflowObjectId newStatusId) {
		this.newStatusId = newStatusId;
	}

	/**
	 * Rejects null and non-Process targets with ChangeNotApplicableException before touching
	 * anything; unlike ProcessStateChange, it does not check whether the process is a definition.
	 */
	public void applyTo(Object o) throws ChangeNotApplicableException {
		if (null == o) {
			throw new ChangeNotApplicableException(
					"can't apply a ProcessStatusAddition to a null object");
		}
		if (!(o instanceof Process)) {
			throw new ChangeNotApplicableException(
					"ProcessStatusAddition can only be applied to Process objects");
		}
		Process p = (Process) o;
		p.addCurrentStatus(newStatusId);
	}

	public final WorkflowObjectId getNewStatusId() {
		return newStatusId;
	}

	@Override
	public String toString() {
		return "ProcessStatusAddition[statusId=" + newStatusId + "]";
	}

	public boolean isSameAs(Object o) {
		if (null == o)
			return false;
		// Requires the exact same class, so subclasses never match.
		if (!o.getClass().equals(this.getClass()))
			return false;

		// Two null status ids count as the same; otherwise WorkflowObjectId.equals decides.
		if (null != newStatusId) {
			if (!newStatusId.equals(((ProcessStatusAddition) o).newStatusId))
				return false;
		} else if (null != ((ProcessStatusAddition) o).newStatusId)
			return false;
		return true;
	}
}
