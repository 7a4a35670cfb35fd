package com.ralnoro.svcs.common.client;

import java.io.Serializable;
import java.util.List;

/**
 * An object that carries named {@link Attribute}s; an attribute name occurs at most once.
 */
public interface Attributable {

	List<Attribute> getAttributes();

	/**
	 * The list should hold each name at most once, since getAttribute and removeAttribute deal
	 * with one attribute per name.
	 */
	void setAttributes(List<Attribute> attributes);

	/**
	 * @return the attribute of that name, or null
	 */
	Attribute getAttribute(String name);

	/**
	 * Adds the attribute, replacing one of the same name.
	 */
	void addAttribute(Attribute attribute);

	/**
	 * @return the attribute removed, or null when there was none of that name
	 */
	Attribute removeAttribute(String name);

	/**
	 * Sets the value of the named attribute, adding the attribute when missing.
	 */
	void setAttribute(String name, Serializable value);
}
