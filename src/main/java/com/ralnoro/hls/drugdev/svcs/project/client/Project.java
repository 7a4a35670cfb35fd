/*
 * Full project record: the descriptor's fields plus the lead's user name, with a clone that owns
 * its own attribute list.
 */
package com.ralnoro.hls.drugdev.svcs.project.client;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.Leadable;

import java.util.ArrayList;

/**
 * A project with its lead, the user who answers for it.
 */
public class Project extends ProjectDescriptor implements Leadable {

	private static final long serialVersionUID = 1L;

	private String lead;

	public Project() {
	}

	public Project(String name) {
		super(name);
	}

	public String getLead() {
		return lead;
	}

	public void setLead(String lead) {
		this.lead = lead;
	}

	@Override
	public Project clone() throws CloneNotSupportedException {
		Project clone = (Project) super.clone();
		// The new ArrayList holds the same Attribute objects, so adding or removing attributes on
		// the clone leaves the original's list unchanged.
		clone.setAttributes(new ArrayList<Attribute>(getAttributes()));
		return clone;
	}
}
