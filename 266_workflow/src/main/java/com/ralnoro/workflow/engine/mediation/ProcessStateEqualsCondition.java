package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.mediation.CanNotEvaluateConditionException;
import com.ralnoro.workflow.mediation.Change;
import com.ralnoro.workflow.types.jaxb.ProcessStateEqualsType;
import com.ralnoro.workflow.util.ObjectDereferencingException;

import java.io.Serializable;
import java.util.Map;

/**
 * True when the referenced process is currently in the given state; it also decides whether a
 * state change would flip that result.
 */
public class ProcessStateEqualsCondition extends AbstractProcessCondition
		implements Cloneable, Serializable {
	private static final long serialVersionUID = 1712094851872895689L;

	// The id of a process in the engine.  Used to retrieve process state.
	WorkflowObjectId processId;

	// The state that we are checking on.
	int state;

	public ProcessStateEqualsCondition(ProcessStateEqualsType pse){
		processId=new WorkflowObjectId(pse.getProcess());
		state=Util.convertToProcessState(pse.getState());
	}
	public ProcessStateEqualsType toProcessStateEqualsType(){
		ProcessStateEqualsType se=Util.getJaxbObjectFactory().createProcessStateEqualsType();
		se.setProcess(Util.getObjectReference(processId));
		se.setState(Util.convertToStateType(state));
		return se;
	}
	
	public ProcessStateEqualsCondition(String processId, int state) {
		this.processId = new WorkflowObjectId(processId);
		this.state = state;
	}

	public ProcessStateEqualsCondition(WorkflowObjectId processId, int state) {
		this.processId = processId;
		this.state = state;
	}

	public ProcessStateEqualsCondition(String processId, int state,
			Map objectMap) {
		this.processId = new WorkflowObjectId(processId);
		this.state = state;
		this.objectMap = objectMap;
	}

	public ProcessStateEqualsCondition(WorkflowObjectId processId, int state,
			Map objectMap) {
		this.processId = processId;
		this.state = state;
		this.objectMap = objectMap;
	}

	public boolean isTrue() throws CanNotEvaluateConditionException {
		if (null == processId)
			throw new CanNotEvaluateConditionException(
					"Can't check the state of a null process.");

		Process p = null;
		try {
			// With no object map the id is looked up directly; otherwise it is looked up through
			// the map.
			if (null == objectMap)
				p = (Process) processId.dereference(Process.class);
			else
				p = (Process) processId.dereference(Process.class, objectMap,
						true);
		} catch (ObjectDereferencingException e) {
			throw new CanNotEvaluateConditionException(
					"Attempt to evaluate ProcessStateEqualsCondition failed- "
							+ "Object Dereferencing failed for id: "
							+ processId
							+ ".  The id was probably not the id of an existing process.");
		}
		// Compares the raw state numbers, so it uses the same values as ProcessStateChange.
		return p.getState() == state;
	}

	public boolean isMadeTrueBy(Change c, Object changee)
			throws CanNotEvaluateConditionException {
		if (null == processId)
			throw new CanNotEvaluateConditionException(
					"Can't check the state of a null process.");

		// if it's already true, it can't be made true.
		if (isTrue())
			return false;
		if (null == c)
			return false;
		if (!(c instanceof ProcessStateChange))
			return false;

		ProcessStateChange psc = (ProcessStateChange) c;
		// Does the change make it so it equals the expected state?
		if (psc.getNewState() != state)
			return false;

		// So the change will make it so the process is in the expected state.
		// Is the change being made to the object that this condition involves?

		if (changee instanceof Process) {
			return processId.equals(new WorkflowObjectId(((Process) changee)
					.getId()));
		} else if (changee instanceof String) {
			return processId.equals(new WorkflowObjectId((String) changee));
		} else if (changee instanceof WorkflowObjectId) {
			return processId.equals((WorkflowObjectId) changee);
		}else{
			return false;
		}
	}

	public boolean isMadeFalseBy(Change c, Object changee)
			throws CanNotEvaluateConditionException {
		if (null == processId)
			throw new CanNotEvaluateConditionException(
					"Can't check the state of a null process.");

		// if it's already false, it can't be made false again
		if (!isTrue())
			return false;
		if (null == c)
			return false;
		if (!(c instanceof ProcessStateChange))
			return false;

		ProcessStateChange psc = (ProcessStateChange) c;
		// Does the change make it so it is no longer in the expected state?
		if (psc.getNewState() == state)
			return false;

		// So the change will make it so the process is not in the expected
		// state. Is the change being made to the object that this condition
		// involves?

		if (changee instanceof Process) {
			return processId.equals(new WorkflowObjectId(((Process) changee)
					.getId()));
		} else if (changee instanceof String) {
			return processId.equals(new WorkflowObjectId((String) changee));
		} else if (changee instanceof WorkflowObjectId) {
			return processId.equals((WorkflowObjectId) changee);
		}else{
			return false;
		}
	}

	public WorkflowObjectId getProcessId() {
		return processId;
	}

	public void setProcessId(WorkflowObjectId processId) {
		this.processId = processId;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	@Override
	public boolean sameAs(Object o) {
		if (null == o)
			return false;
		if (!o.getClass().equals(this.getClass()))
			return false;

		// Processes and states must be the same.
		if (null != processId) {
			if (!processId
					.equals(((ProcessStateEqualsCondition) o).processId))
				return false;
		} else if (null != ((ProcessStateEqualsCondition) o).processId)
			return false;

		if (state != ((ProcessStateEqualsCondition) o).state)
			return false;

		return true;
	}

	@Override
	public ProcessCondition copy() {
		// The clone is shallow, so the copy shares the same process id and object map.
		return (ProcessCondition) clone();
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}
}
