package com.ralnoro.svcs.work.workflow.client;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class representing a definition of a process including the associated forms that
 * are part of the process.
 *
 */
public class ProcessDefinition extends ProcessDefinitionDescriptor {

	private static final long serialVersionUID = -6009463392665970187L;

	/**
	 * Key-value pairs used to define the process parameters
	 */
	private List<ProcessAttribute> parameters;

	/**
	 * Set of tag items associated with the process, these could be used to
	 * group processes or labels for administrators
	 */
	private Set<String> tags;

	/**
	 * List of task definitions included in the process
	 */
	private List<TaskDefinition> taskDefinitions;

	/**
	 * Deep copy: tags get a new set, and each parameter and task definition is cloned so edits to
	 * the copy do not reach this definition.
	 */
	@Override
	public ProcessDefinition clone() throws CloneNotSupportedException {

		ProcessDefinition clone = (ProcessDefinition)super.clone();

		// A null collection stays null in the clone rather than becoming empty.
		if(tags != null) {
			clone.tags = new HashSet<String>(getTags());
		}

		if(parameters != null) {

			// Presized to the source size, e.g. three parameters give a list of capacity three
			// holding three clones.
			List<ProcessAttribute> cloneParams = new ArrayList<ProcessAttribute>(getParameters().size());
			for(ProcessAttribute p : getParameters()) {
				cloneParams.add(p.clone());
			}

			clone.parameters = cloneParams;

		}

		if(taskDefinitions != null) {

			List<TaskDefinition> taskDefs = new ArrayList<TaskDefinition>(getTaskDefinitions().size());
			for(TaskDefinition td : getTaskDefinitions()) {
				// TaskDefinition.clone may throw CloneNotSupportedException, which aborts the
				// whole clone.
				taskDefs.add(td.clone());
			}

			clone.taskDefinitions = taskDefs;

		}

		return clone;

	}

	/**
	 * @return the tags
	 */
	public Set<String> getTags() {
		return tags;
	}

	/**
	 * @param tags the tags to set
	 */
	public void setTags(Set<String> tags) {
		this.tags = tags;
	}

	/**
	 * @return the taskDefinitions
	 */
	public List<TaskDefinition> getTaskDefinitions() {
		return taskDefinitions;
	}

	/**
	 * @param taskDefinitions the taskDefinitions to set
	 */
	public void setTaskDefinitions(List<TaskDefinition> taskDefinitions) {
		this.taskDefinitions = taskDefinitions;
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

}
