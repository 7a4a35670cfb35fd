package com.ralnoro.svcs.work.workflow.client;

import com.ralnoro.svcs.common.client.Attribute;

/**
 * Adds a workflow-side identifier and a value type on top of the name and value pair held by
 * Attribute.
 */
public class ProcessAttribute extends Attribute {

	private static final long serialVersionUID = 2626138673057159421L;

	/**
	 * Attribute type
	 */
	public enum ProcessAttributeType {LONG, STRING, DATE}

	/**
	 * process attribute identifier when retrieved from the process
	 */
	private String identifier;

	/**
	 * attribute type
	 */
	private ProcessAttributeType type;

	/**
	 * default constructor
	 */
	public ProcessAttribute() {
		super();
	}

	/**
	 * constructor
	 *
	 * @param name attribute name
	 * @param value attribute value
	 */
	public ProcessAttribute(String name, String value) {
		super(name, value);
	}

	/**
	 * Clone the attribute type and identifier
	 */
	@Override
	public ProcessAttribute clone() throws CloneNotSupportedException {

		// super.clone() already copies identifier and type as shared references, so the setters
		// below repeat that copy without changing the result.
		ProcessAttribute clone = (ProcessAttribute)super.clone();

		// clone identifier
		clone.setIdentifier(getIdentifier());

		// clone type
		clone.setType(getType());

		return clone;
	}

	/**
	 * @return the workflow internal identifier
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * @param identifier the workflow internal identifier to set
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * @return the attribute type
	 */
	public ProcessAttributeType getType() {
		return type;
	}

	/**
	 * @param type the attribute type to set
	 */
	public void setType(ProcessAttributeType type) {
		this.type = type;
	}

}
