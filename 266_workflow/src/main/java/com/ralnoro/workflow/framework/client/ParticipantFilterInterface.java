package com.ralnoro.workflow.framework.client;

/**
 * Contract for choosing which participants are returned; isFiltered returning true means allowed.
 */
public interface ParticipantFilterInterface {
	
	public void addRole(Participant.WorkflowRole role);
	
	/**
	 * Adds a Participant Type that will  not be filtered
	 * @param type
	 */
	public void addType(Participant.ParticipantType type);
	
	/**
	 * checks whether the given role is allowed
	 * @param role
	 * @return true if the role is allowed
	 */
	public boolean isFiltered(Participant.WorkflowRole role);
	
	/**
	 * Checks whether the specified Participant type is to be filtered
	 * @param type participant type
	 * @return true if the participant type is allowed
	 */
	public boolean isFiltered(Participant.ParticipantType type);

}
