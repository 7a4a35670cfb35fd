/*
 * Holds one name and value detail of an audited action, with value equality on both fields, nulls
 * included.
 */
package com.ralnoro.svcs.audit.client;

import java.io.Serializable;

/**
 * One named detail of an audited action, such as the client's address.
 */
public class AuditEntry implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String value;

	public AuditEntry(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public AuditEntry() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public int hashCode() {
		// Each field adds 0 when null, which matches equals treating two nulls as equal, so equal
		// entries hash alike.
		int result = 1;
		result = 31 * result + (name == null ? 0 : name.hashCode());
		result = 31 * result + (value == null ? 0 : value.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof check lets a subclass instance equal an AuditEntry with the same name and
		// value.
		if (!(obj instanceof AuditEntry)) {
			return false;
		}
		AuditEntry other = (AuditEntry) obj;
		return (name == null ? other.name == null : name.equals(other.name))
				&& (value == null ? other.value == null : value.equals(other.value));
	}

	@Override
	public String toString() {
		return "AuditEntry[" + "name=" + name + ", " + "value=" + value + "]";
	}
}
