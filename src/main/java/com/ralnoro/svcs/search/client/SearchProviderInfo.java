/*
 * Value type describing one search provider, built once with its identifier, name and description
 * and read through getters only. All three fields are final and nothing is checked, so null
 * arguments are kept and printed as "null".
 */
package com.ralnoro.svcs.search.client;

import java.io.Serializable;

/**
 * A search provider: its identifier (which tokens name), its name and description.
 */
public class SearchProviderInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String identifier;
	private final String name;
	private final String description;

	public SearchProviderInfo(String identifier, String name, String description) {
		this.identifier = identifier;
		this.name = name;
		this.description = description;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String toString() {
		// Prints all three fields in declaration order, for logs.
		return "SearchProviderInfo[" + "identifier=" + identifier + ", " + "name=" + name + ", " + "description=" + description + "]";
	}
}
