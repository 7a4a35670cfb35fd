package com.ralnoro.svcs.common.client;

import java.io.Serializable;

/**
 * A named value attached to an object. Two attributes are equal when their names are, so a list
 * of attributes can be searched with <code>indexOf(new Attribute(name, null))</code>.
 */
public class Attribute implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	private String name;

	private Serializable value;

	private boolean editable = true;

	public Attribute() {
	}

	public Attribute(String name, Serializable value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * @param editable false for an attribute kept by the server, which clients may not change
	 */
	public Attribute(String name, Serializable value, boolean editable) {
		this(name, value);
		this.editable = editable;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Serializable getValue() {
		return value;
	}

	public void setValue(Serializable value) {
		this.value = value;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	@Override
	public Attribute clone() throws CloneNotSupportedException {
		return (Attribute) super.clone();
	}

	@Override
	public int hashCode() {
		return name == null ? 0 : name.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Attribute)) {
			return false;
		}
		String other = ((Attribute) obj).name;
		return name == null ? other == null : name.equals(other);
	}

	@Override
	public String toString() {
		return name + "=" + value;
	}
}
