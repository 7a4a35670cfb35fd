/*
 * Represents a change that removes one status id from a process's current statuses. It can be
 * built from or turned back into its JAXB StatusRemovalType, applied to a Process, and compared
 * with another removal by status id alone.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.mediation.ChangeNotApplicableException;
import com.ralnoro.workflow.types.jaxb.StatusRemovalType;

import java.io.Serializable;

public class ProcessStatusRemoval implements ProcessChange, Serializable {
	private static final long serialVersionUID = 5354264556335568274L;

	private WorkflowObjectId oldStatusId;

	/**
	 * Private, so outside code must supply either a status id or a JAXB type.
	 */
	private ProcessStatusRemoval() {
	}
	
	public ProcessStatusRemoval(StatusRemovalType statusRemoveType) {
		oldStatusId = new WorkflowObjectId(statusRemoveType.getStatus());
	}

	public StatusRemovalType toStatusRemovalType() {
		StatusRemovalType status = Util.getJaxbObjectFactory()
				.createStatusRemovalType();
		status.setStatus(Util.getObjectReference(oldStatusId));
		return status;
	}
	
	public ProcessStatusRemoval(WorkflowObjectId oldStatusId) {
		this.oldStatusId = oldStatusId;
	}

	/**
	 * Rejects null and non-Process targets with ChangeNotApplicableException before touching
	 * anything; what happens when the status is absent is left to Process.removeCurrentStatus.
	 */
	public void applyTo(Object o) throws ChangeNotApplicableException {
		if (null == o) {
			throw new ChangeNotApplicableException(
					"can't apply a ProcessStatusRemoval to a null object");
		}
		if (!(o instanceof Process)) {
			throw new ChangeNotApplicableException(
					"ProcessStatusRemoval can only be applied to Process objects");
		}
		Process p = (Process) o;
		p.removeCurrentStatus(oldStatusId);
	}

	public final WorkflowObjectId getOldStatusId() {
		return oldStatusId;
	}

	@Override
	public String toString() {
		return "ProcessStatusRemoval[statusId=" + oldStatusId + "]";
	}

	public boolean isSameAs(Object o) {
		if (null == o)
			return false;
		// Requires the exact same class, so subclasses never match.
		if (!o.getClass().equals(this.getClass()))
			return false;

		// Two null status ids count as the same; otherwise WorkflowObjectId.equals decides.
		if (null != oldStatusId) {
			if (!oldStatusId.equals(((ProcessStatusRemoval) o).oldStatusId))
				return false;
		} else if (null != ((ProcessStatusRemoval) o).oldStatusId)
			return false;
		return true;
	}
}
