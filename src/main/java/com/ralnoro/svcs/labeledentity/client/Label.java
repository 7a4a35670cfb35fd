/*
 * Holds one locale's text for a label as a serializable bean. Equality and hashing use only the
 * locale and value, so two labels with different identifiers but the same locale and text compare
 * equal.
 */
package com.ralnoro.svcs.labeledentity.client;

import java.io.Serializable;
import java.util.Locale;

/**
 * The text of a label in one language: its identifier, locale and value.
 */
public class Label implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private Locale locale;
	private String value;

	public Label() {
	}

	/**
	 * Leaves the identifier null; it is filled in later through setId.
	 */
	public Label(Locale locale, String value) {
		this.locale = locale;
		this.value = value;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public int hashCode() {
		// Combines locale then value with the usual 31 multiplier, with null counting as 0, over
		// the same two fields equals compares.
		int result = 1;
		result = 31 * result + (locale == null ? 0 : locale.hashCode());
		result = 31 * result + (value == null ? 0 : value.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Label)) {
			return false;
		}
		Label other = (Label) obj;
		// A null locale or value matches only a null counterpart, and the id is never compared.
		return (locale == null ? other.locale == null : locale.equals(other.locale))
				&& (value == null ? other.value == null : value.equals(other.value));
	}

	@Override
	public String toString() {
		return "Label[" + "id=" + id + ", " + "locale=" + locale + ", " + "value=" + value + "]";
	}
}
