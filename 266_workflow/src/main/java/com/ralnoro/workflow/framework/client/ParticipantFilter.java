/*
 * Serializable allow-list of participant roles and types. isFiltered returns true when the value
 * was added, or when no value of that kind has been added yet, so an empty filter lets everything
 * through. Roles and types are checked separately, each against its own set.
 */
package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * A simple implementation of {@link ParticipantFilterInterface}
 * 
 */
public class ParticipantFilter implements ParticipantFilterInterface,Serializable  {
	
	private static final long serialVersionUID = 1L;
	/**
	 * HashSet, so adding the same role or type twice has no effect.
	 */
	private Set<Participant.WorkflowRole> roles = new HashSet<Participant.WorkflowRole>();
	private Set<Participant.ParticipantType> types = new HashSet<Participant.ParticipantType>();
	
	public ParticipantFilter() {}
	public ParticipantFilter(Participant.WorkflowRole role) {
		this();
		addRole(role);
	}
	
	public void addRole(Participant.WorkflowRole role) {
		roles.add(role);
	}
	
	public ParticipantFilter(Participant.ParticipantType type) {
		this();
		addType(type);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.workflow.framework.client.ParticipantFilterInterface#addType(com.ralnoro.workflow.framework.client.Participant.ParticipantType)
	 */
	public void addType(Participant.ParticipantType type) {
		types.add(type);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.workflow.framework.client.ParticipantFilterInterface#isFiltered(com.ralnoro.workflow.framework.client.Participant.WorkflowRole)
	 */
	public boolean isFiltered(Participant.WorkflowRole role) {
		// Example: with no roles added, any role, even null, gives true; after addRole(r), r gives
		// true and any other role gives false.
		if (roles.size() == 0)
			return true;
		for (Participant.WorkflowRole roleName : roles) {
			if (roleName.equals(role))
				return true;
		}
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.workflow.framework.client.ParticipantFilterInterface#isFiltered(com.ralnoro.workflow.framework.client.Participant.ParticipantType)
	 */
	public boolean isFiltered(Participant.ParticipantType type) {
		
		// Same rule for types: an empty set matches every type.
		if (types.size() == 0)
			return true;
		
		for (Participant.ParticipantType typeName : types) {
			if (typeName.equals(type))
				return true;
		}
		return false;
	}

}
