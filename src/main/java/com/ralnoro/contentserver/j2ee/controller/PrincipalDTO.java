package com.ralnoro.contentserver.j2ee.controller;

/**
 * A principal as shown on the user list and permission pages: its name, id and kind ("group" or
 * "user"). Two entries are the same principal when their names are equal; lists sort by name,
 * ignoring case.
 */
public class PrincipalDTO implements Comparable<PrincipalDTO> {

	private final String name;
	private final String id;
	private final String type;

	public PrincipalDTO(String name, String id, String type) {
		this.name = name;
		this.id = id;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public int compareTo(PrincipalDTO other) {
		int c = name.compareToIgnoreCase(other.name);
		// The exact comparison breaks case-only ties, e.g. "Admins" before "admins". Only equal
		// names compare as 0, which matches equals.
		return c != 0 ? c : name.compareTo(other.name);
	}

	public boolean equals(Object o) {
		// The id and type are ignored, so a user and a group with the same name count as one
		// principal.
		return o instanceof PrincipalDTO && name.equals(((PrincipalDTO) o).name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return name + " (" + type + ")";
	}
}
