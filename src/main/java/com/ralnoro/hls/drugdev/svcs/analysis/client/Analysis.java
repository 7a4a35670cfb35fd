/*
 * Full analysis record: the descriptor's fields plus the lead's user name, with a clone that owns
 * its own attribute list.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.client;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.Leadable;

import java.util.ArrayList;

/**
 * A analysis with its lead, the user who answers for it.
 */
public class Analysis extends AnalysisDescriptor implements Leadable {

	private static final long serialVersionUID = 1L;

	private String lead;

	public Analysis() {
	}

	public Analysis(String name) {
		super(name);
	}

	public String getLead() {
		return lead;
	}

	public void setLead(String lead) {
		this.lead = lead;
	}

	@Override
	public Analysis clone() throws CloneNotSupportedException {
		Analysis clone = (Analysis) super.clone();
		// The new ArrayList holds the same Attribute objects, so adding or removing attributes on
		// the clone leaves the original's list unchanged.
		clone.setAttributes(new ArrayList<Attribute>(getAttributes()));
		return clone;
	}
}
