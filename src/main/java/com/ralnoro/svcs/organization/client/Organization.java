package com.ralnoro.svcs.organization.client;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.Leadable;

import java.util.ArrayList;

/**
 * An organization with its lead, the user responsible for it.
 */
public class Organization extends OrganizationDescriptor implements Leadable {
	private static final long serialVersionUID = 1L;

	private String lead;

	public Organization() {
	}

	public Organization(String name) {
		super(name);
	}

	public String getLead() {
		return lead;
	}

	public void setLead(String lead) {
		this.lead = lead;
	}

	/**
	 * The clone has its own attribute list, holding the same attributes.
	 */
	@Override
	public Organization clone() throws CloneNotSupportedException {
		// getAttributes() must not be null here, or copying the list throws NullPointerException.
		Organization clone = (Organization) super.clone();
		// Without its own list the clone would share the original's attribute list, and adding to
		// either would change both.
		clone.setAttributes(new ArrayList<Attribute>(getAttributes()));
		return clone;
	}
}
