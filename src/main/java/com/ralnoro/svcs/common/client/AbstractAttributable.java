package com.ralnoro.svcs.common.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base of the {@link Referenceable} client objects that carry {@link Attribute}s, with typed
 * reads of attribute values.
 */
public abstract class AbstractAttributable extends AbstractReferenceable implements Attributable {
	private static final long serialVersionUID = 1L;

	/**
	 * This is never null, because setAttributes replaces null with an empty list.
	 */
	private List<Attribute> attributes = new ArrayList<Attribute>();

	protected AbstractAttributable() {
	}

	protected AbstractAttributable(String objectType) {
		super(objectType);
	}

	protected AbstractAttributable(String objectType, String name) {
		super(objectType, name);
	}

	protected AbstractAttributable(String objectType, String name, String path) {
		super(objectType, name, path);
	}

	protected AbstractAttributable(String objectType, String name, String path, String identifier) {
		super(objectType, name, path, identifier);
	}

	protected AbstractAttributable(String objectType, String name, String path, String identifier,
			List<Attribute> attributes) {
		super(objectType, name, path, identifier);
		setAttributes(attributes);
	}

	public List<Attribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<Attribute> attributes) {
		// The given list is kept, not copied, so later changes the caller makes to it show here.
		this.attributes = attributes == null ? new ArrayList<Attribute>() : attributes;
	}

	public Attribute getAttribute(String name) {
		// Attribute equality must go by name alone, since this probe carries a null value.
		int index = attributes.indexOf(new Attribute(name, null));
		return index > -1 ? attributes.get(index) : null;
	}

	public void addAttribute(Attribute attribute) {
		// An equal attribute is replaced at its position; otherwise the new one is appended.
		int index = attributes.indexOf(attribute);
		if (index > -1) {
			attributes.set(index, attribute);
		} else {
			attributes.add(attribute);
		}
	}

	public Attribute removeAttribute(String name) {
		int index = attributes.indexOf(new Attribute(name, null));
		return index > -1 ? attributes.remove(index) : null;
	}

	public void setAttribute(String name, Serializable value) {
		Attribute a = getAttribute(name);
		if (a != null) {
			// The existing attribute object is updated rather than replaced, so anyone holding it
			// sees the new value.
			a.setValue(value);
		} else {
			attributes.add(new Attribute(name, value));
		}
	}

	/**
	 * @return the attribute's value, or null when the attribute is missing or has no value
	 */
	private Serializable getAttributeValue(String name) {
		Attribute a = getAttribute(name);
		return a == null ? null : a.getValue();
	}

	/**
	 * @return the value as text (its toString), or null
	 */
	public String getAttributeAsString(String name) {
		Serializable v = getAttributeValue(name);
		return v == null ? null : v.toString();
	}

	/**
	 * @return the value as a date; a number is taken as milliseconds since 1970; null when missing
	 */
	public Date getAttributeAsDate(String name) {
		Serializable v = getAttributeValue(name);
		if (v == null || v instanceof Date) {
			// Casting null gives null, so a missing attribute returns null here.
			return (Date) v;
		}
		if (v instanceof Number) {
			// A number counts as milliseconds since 1970, for example 86400000 gives one day after
			// the epoch.
			return new Date(((Number) v).longValue());
		}
		// Any other value type, text included, is rejected rather than parsed.
		throw new ClassCastException("Attribute " + name + " is not a date: " + v);
	}

	/**
	 * @return the value as a long, or defaultValue when the attribute is missing or has no value
	 */
	public long getAttributeAsLong(String name, long defaultValue) {
		// Only a missing value gets the default. Text that is not a number still throws
		// NumberFormatException.
		Long v = getAttributeAsLong(name);
		return v == null ? defaultValue : v.longValue();
	}

	/**
	 * @return the value as a long; text is parsed; null when missing
	 */
	public Long getAttributeAsLong(String name) {
		Serializable v = getAttributeValue(name);
		if (v == null) {
			return null;
		}
		if (v instanceof Number) {
			// Fractions are truncated toward zero, for example 2.9 becomes 2.
			return ((Number) v).longValue();
		}
		// Surrounding spaces are tolerated, so " 42 " gives 42. Anything else throws
		// NumberFormatException.
		return Long.valueOf(v.toString().trim());
	}
}
