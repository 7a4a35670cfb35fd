package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

/**
 * Someone taking part in a workflow process or task: a user or a group (by name) in a role.
 */
public class Participant implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Whether the participant is a user or a group.
	 */
	public enum ParticipantType {
		USER, GROUP
	}

	/**
	 * The part played: who may claim a task, who owns it, who administers the process.
	 */
	public enum WorkflowRole {
		POTENTIAL_OWNER, ACTUAL_OWNER, BUSINESS_ADMINISTRATOR
	}

	private String name;

	/**
	 * No defaults: a new Participant has null type, role and name until the setters run.
	 */
	private ParticipantType type;

	private WorkflowRole role;

	/**
	 * @return the user id, or the group identifier
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ParticipantType getType() {
		return type;
	}

	public void setType(ParticipantType type) {
		this.type = type;
	}

	public WorkflowRole getRole() {
		return role;
	}

	public void setRole(WorkflowRole role) {
		this.role = role;
	}

	@Override
	public String toString() {
		// Role, type, then name, space-separated; an unset field prints as "null", as in
		// "POTENTIAL_OWNER USER null".
		return role + " " + type + " " + name;
	}
}
