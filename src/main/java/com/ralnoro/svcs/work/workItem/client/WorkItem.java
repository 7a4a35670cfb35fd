/*
 * Adds to the work item descriptor the process definition the item follows and its running process
 * instance. clone relies on the superclass for the descriptor fields. The copy then gets its own
 * process instance but shares the definition with the original.
 */
package com.ralnoro.svcs.work.workItem.client;

import com.ralnoro.svcs.work.workflow.client.ProcessDefinitionDescriptor;
import com.ralnoro.svcs.work.workflow.client.ProcessInstance;

/**
 * A work item with its workflow: the definition it follows and the running process instance.
 */
public class WorkItem extends WorkItemDescriptor {
	private static final long serialVersionUID = 1L;

	private ProcessDefinitionDescriptor processDefinition;

	private ProcessInstance processInstance;

	public WorkItem() {
	}

	public WorkItem(String name) {
		super(name);
	}

	public ProcessDefinitionDescriptor getProcessDefinition() {
		return processDefinition;
	}

	public void setProcessDefinition(ProcessDefinitionDescriptor processDefinition) {
		this.processDefinition = processDefinition;
	}

	public ProcessInstance getProcessInstance() {
		return processInstance;
	}

	public void setProcessInstance(ProcessInstance processInstance) {
		this.processInstance = processInstance;
	}

	@Override
	public WorkItem clone() throws CloneNotSupportedException {
		// The superclass clone copies references, so processInstance is replaced with its own
		// clone. processDefinition stays shared between original and copy, and a null instance is
		// left null.
		WorkItem clone = (WorkItem) super.clone();
		if (processInstance != null) {
			clone.processInstance = processInstance.clone();
		}
		return clone;
	}
}
