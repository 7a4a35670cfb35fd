/*
 * Holds the four listing fields of a workflow definition as strings, with a field-for-field clone
 * and a short text form.
 */
package com.ralnoro.svcs.work.workflow.client;

import java.io.Serializable;

/**
 * A workflow definition as listed: its identifier, name, version and description.
 */
public class ProcessDefinitionDescriptor implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	private String identifier;
	private String name;
	private String version;
	private String description;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public ProcessDefinitionDescriptor clone() throws CloneNotSupportedException {
		// Every field is an immutable String, so the plain Object clone already gives an
		// independent copy.
		return (ProcessDefinitionDescriptor) super.clone();
	}

	@Override
	public String toString() {
		// The version follows the name after a space. For example, identifier "d1", name "Review"
		// and version "2" give ProcessDefinitionDescriptor[d1, Review 2].
		return "ProcessDefinitionDescriptor[" + identifier + ", " + name + " " + version + "]";
	}
}
