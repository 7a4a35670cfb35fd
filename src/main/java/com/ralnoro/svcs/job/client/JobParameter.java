package com.ralnoro.svcs.job.client;

import java.io.Serializable;

/**
 * A parameter a job declares: its name (the macro variable set), the label shown, its type and
 * its default value (text, or a {@link com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification}
 * for a file or folder parameter).
 */
public class JobParameter implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The kinds of values a parameter takes.
	 */
	public enum ParameterType {
		CHARACTER, NUMERIC, DATE, FILE, FOLDER
	}

	private String name;

	/**
	 * An Object because its form depends on the type: text, or a TypedVersionSpecification for
	 * FILE and FOLDER.
	 */
	private Object defaultValue;

	private ParameterType type;

	private String label;

	public JobParameter() {
	}

	/**
	 * Nothing is checked: any argument may be null.
	 */
	public JobParameter(String name, Object defaultValue, ParameterType type, String label) {
		this.name = name;
		this.defaultValue = defaultValue;
		this.type = type;
		this.label = label;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(Object defaultValue) {
		this.defaultValue = defaultValue;
	}

	public ParameterType getType() {
		return type;
	}

	public void setType(ParameterType type) {
		this.type = type;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		// A NUMERIC parameter "count" defaulting to 5 prints as "NUMERIC count=5".
		return type + " " + name + "=" + defaultValue;
	}
}
