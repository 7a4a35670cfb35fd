package com.ralnoro.services.information.metadata.lookup.io;

import com.ralnoro.services.user.UserContextInterface;

import org.w3c.dom.Document;

/**
 * Where the mappings document is stored.
 */
public interface IOInterface {

	/** @return The stored mappings document; an empty "mappings" document when none is stored. */
	Document extractDocument(UserContextInterface user);

	/** Stores the mappings document. */
	void persistDocument(UserContextInterface user, Document document);
}
