/*
 * Holds one attribute's values before and after, as text. The attribute's type, identifier and
 * name can be given only through a constructor and have no setters. The old and new values can be
 * replaced later through their setters.
 */
package com.ralnoro.svcs.security.audit.server;

import java.io.Serializable;

/**
 * A detail of an audit info: an attribute of the object acted on (optionally typed and identified) with its value before and after, as text.
 */
public class AuditDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	private String attributeType;
	private String attributeIdentifier;
	private String attributeName;
	private String oldValue;
	private String newValue;

	/**
	 * Leaves attributeType and attributeIdentifier null, and no setter can fill them later.
	 */
	public AuditDetail(String attributeName, String oldValue, String newValue) {
		this.attributeName = attributeName;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	/**
	 * Sets all five fields; with no no-argument constructor, every instance is created with at
	 * least a name and both values.
	 */
	public AuditDetail(String attributeType, String attributeIdentifier, String attributeName, String oldValue, String newValue) {
		this.attributeType = attributeType;
		this.attributeIdentifier = attributeIdentifier;
		this.attributeName = attributeName;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public String getAttributeType() {
		return attributeType;
	}

	public String getAttributeIdentifier() {
		return attributeIdentifier;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	@Override
	public String toString() {
		return "AuditDetail[" + "attributeType=" + attributeType + ", " + "attributeIdentifier=" + attributeIdentifier + ", " + "attributeName=" + attributeName + ", " + "oldValue=" + oldValue + ", " + "newValue=" + newValue + "]";
	}
}
