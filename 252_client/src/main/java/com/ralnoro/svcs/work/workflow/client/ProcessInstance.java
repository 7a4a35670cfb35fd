package com.ralnoro.svcs.work.workflow.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

public class ProcessInstance implements Serializable, Cloneable {

	private static final long serialVersionUID = 3813160087646309180L;

	public static enum WorkflowStatus {NOT_STARTED,STARTED,STOPPED,COMPLETED};

	/**
	 * Workflow server identifier for the process
	 */
	private String identifier;

	/**
	 * Name associated with the process instance instantiated from the
	 * process definition
	 */
	@Size(min=1, max=255)
	private String name;

	/**
	 * Description associated with the process instance instantiated from the
	 * process definition
	 */
	@Size(min=0, max=255)
	@Pattern(regexp="[^\\u0000-\\u001F]*")
	private String description;

	/**
	 * Parameters
	 */
	private List<ProcessAttribute> parameters = new ArrayList<ProcessAttribute>(0);

	@NotNull
	private List<ProcessTask> tasks;
	
	private WorkflowStatus status;

	@Override
	public ProcessInstance clone() throws CloneNotSupportedException {

		ProcessInstance clone = (ProcessInstance)super.clone();

		// clone identifier,name,description
		clone.setDescription(getDescription());
		clone.setIdentifier(getIdentifier());
		clone.setName(getName());
		clone.setStatus(getStatus());
		
		// clone the parameters
		if(parameters != null) {
			List<ProcessAttribute> cloneParams = new ArrayList<ProcessAttribute>(getParameters().size());

			for(ProcessAttribute p : parameters) {
				cloneParams.add(p.clone());
			}

			clone.setParameters(cloneParams);

		}

		// clone the tasks
		if(tasks != null) {

			List<ProcessTask> clonedTasks = new ArrayList<ProcessTask>(tasks.size());

			for(ProcessTask t : tasks) {
				clonedTasks.add(t.clone());
			}

			clone.setTasks(clonedTasks);

		}

		return clone;
	}

	/**
	 * @return the identifier
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * @param identifier the identifier to set
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the parameters
	 */
	public List<ProcessAttribute> getParameters() {
		return parameters;
	}

	/**
	 * @param parameters the parameters to set
	 */
	public void setParameters(List<ProcessAttribute> parameters) {
		this.parameters = parameters;
	}

	public List<ProcessTask> getTasks() {
		return tasks;
	}

	public void setTasks(List<ProcessTask> tasks) {
		this.tasks = tasks;
	}

	public WorkflowStatus getStatus() {
		return status;
	}

	public void setStatus(WorkflowStatus status) {
		this.status = status;
	}

}
