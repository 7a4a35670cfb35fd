package com.ralnoro.svcs.work.workflow.client;

import java.io.Serializable;

/**
 * Represents an individual or group that is responsible for performing work.
 *
 */
public class Assignee implements Serializable {

	/**
	 * Fixed serialization id, so changing the fields here breaks reading instances written by
	 * older builds unless the id is kept in step.
	 */
	private static final long serialVersionUID = 4112048252225800229L;

	public enum AssigneeType  {USER,GROUP};

	/**
	 * User identifier or group name
	 */
	private String identifier;

	/**
	 * User or group type
	 */
	private AssigneeType type;
	
	/**
	 * The spelling RECEPIENT is the constant's actual name, so renaming it breaks anything that
	 * stores or matches the role by name.
	 */
	public enum ProcessRole {ACTUAL_OWNER, BUSINESS_ADMINISTRATOR, POTENTIAL_OWNER, NOTIFICATION_RECEPIENT};
	private ProcessRole role;
	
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
	 * @return the type
	 */
	public AssigneeType getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(AssigneeType type) {
		this.type = type;
	}

	/**
	 * @return the role
	 */
	public ProcessRole getRole() {
		return role;
	}

	/**
	 * @param role the role to set
	 */
	public void setRole(ProcessRole role) {
		this.role = role;
	}

}
