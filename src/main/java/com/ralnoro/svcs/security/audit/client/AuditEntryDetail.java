/*
 * Mutable bean for one attribute change within an audit entry, with the values before and after
 * held as text. The argument constructors fill the change itself. The identifier of the owning
 * entry is set separately through its setter, so a detail can be built before the entry is known.
 */
package com.ralnoro.svcs.security.audit.client;

import java.io.Serializable;

/**
 * A detail of an audit entry: an attribute of the object (optionally typed and identified) with its value before and after.
 */
public class AuditEntryDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Neither argument constructor sets this; it stays null until setAuditEntryIdentifier is
	 * called.
	 */
	private String auditEntryIdentifier;
	private String attributeType;
	private String attributeIdentifier;
	private String attributeName;
	private String oldValue;
	private String newValue;

	/**
	 * Leaves all six fields null for filling through setters.
	 */
	public AuditEntryDetail() {
	}

	/**
	 * For a plain named attribute; attributeType and attributeIdentifier stay null.
	 */
	public AuditEntryDetail(String attributeName, String oldValue, String newValue) {
		this.attributeName = attributeName;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	/**
	 * Fills every field except auditEntryIdentifier, for an attribute that is itself a typed,
	 * identified object.
	 */
	public AuditEntryDetail(String attributeType, String attributeIdentifier, String attributeName, String oldValue, String newValue) {
		this.attributeType = attributeType;
		this.attributeIdentifier = attributeIdentifier;
		this.attributeName = attributeName;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public String getAuditEntryIdentifier() {
		return auditEntryIdentifier;
	}

	public void setAuditEntryIdentifier(String auditEntryIdentifier) {
		this.auditEntryIdentifier = auditEntryIdentifier;
	}

	public String getAttributeType() {
		return attributeType;
	}

	public void setAttributeType(String attributeType) {
		this.attributeType = attributeType;
	}

	public String getAttributeIdentifier() {
		return attributeIdentifier;
	}

	public void setAttributeIdentifier(String attributeIdentifier) {
		this.attributeIdentifier = attributeIdentifier;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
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
		// Unlike AuditEntry, prints every field, including both values.
		return "AuditEntryDetail[" + "auditEntryIdentifier=" + auditEntryIdentifier + ", " + "attributeType=" + attributeType + ", " + "attributeIdentifier=" + attributeIdentifier + ", " + "attributeName=" + attributeName + ", " + "oldValue=" + oldValue + ", " + "newValue=" + newValue + "]";
	}
}
