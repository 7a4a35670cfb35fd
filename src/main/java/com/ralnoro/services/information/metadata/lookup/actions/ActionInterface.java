package com.ralnoro.services.information.metadata.lookup.actions;

import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.lookup.LookupResultsInterface;
import com.ralnoro.services.user.UserContextInterface;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * How one kind of mapping (users folders, names) is kept: read from the stored mappings document,
 * looked up, added to, and written back as an element of that document.
 */
public interface ActionInterface {

	/** Reads this kind's mappings from the document (which may be null). */
	void initialize(UserContextInterface user, Document document);

	/**
	 * Finds the mapping kept for the old value, as text.
	 */
	LookupResultsInterface lookup(String oldValue);

	LookupResultsInterface lookup(PathUrl oldValue);

	/**
	 * Records that the old path is now found at the new one.
	 */
	void add(PathUrl oldValue, PathUrl newValue);

	void add(String oldValue, String newValue);

	/** @return The element holding this kind's mappings, created with the document. */
	Element getDomElement(Document document);
}
