package com.ralnoro.hls.drugdev.svcs.project.client;

import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.svcs.common.client.AbstractAttributable;
import com.ralnoro.svcs.security.acl.client.AclContainerSecurable;
import com.ralnoro.svcs.organization.client.OrganizationDescriptor;

/**
 * The short form of a project: its identity, name, path and attributes in the repository, the
 * organization it belongs to, and its life-cycle state with the comment given when that state was set.
 */
public class ProjectDescriptor extends AbstractAttributable implements Stateable, AclContainerSecurable {

	private static final long serialVersionUID = 1L;

	/**
	 * Passed to AbstractAttributable by both constructors, so every project descriptor carries
	 * this type.
	 */
	public static final String OBJECT_TYPE = "sas:project";

	/**
	 * The organization holding the project; null until set.
	 */
	private OrganizationDescriptor context;

	private State state;

	/**
	 * Set apart from state; changing one leaves the other as it was.
	 */
	private String stateComment;

	public ProjectDescriptor() {
		super(OBJECT_TYPE);
	}

	/**
	 * Unlike the no-argument constructor, this passes the name on.
	 */
	public ProjectDescriptor(String name) {
		super(OBJECT_TYPE, name);
	}

	public OrganizationDescriptor getContext() {
		return context;
	}

	public void setContext(OrganizationDescriptor context) {
		this.context = context;
	}

	public State getState() {
		return state;
	}

	public void setState(State state) {
		this.state = state;
	}

	public String getStateComment() {
		return stateComment;
	}

	public void setStateComment(String stateComment) {
		this.stateComment = stateComment;
	}
}
