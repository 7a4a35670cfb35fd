package com.ralnoro.contentserver.j2ee.controller;

/**
 * A file or folder as listed on the folder contents page: decoded name and path, primary node
 * type, and the created / last-modified dates as the repository gives them ("none" when unset).
 * Lists sort folders (nt:davcollection) before files, then by name ignoring case.
 */
public class NodeDTO implements Comparable<NodeDTO> {

	private static final String FOLDER_TYPE = "nt:davcollection";

	private final String name;
	private final String path;
	private final String nodeType;
	private final String created;
	private final String modified;

	public NodeDTO(String name, String path, String nodeType, String created, String modified) {
		this.name = name;
		this.path = path;
		this.nodeType = nodeType;
		this.created = created;
		this.modified = modified;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

	public String getNodeType() {
		return nodeType;
	}

	public String getCreated() {
		return created;
	}

	public String getModified() {
		return modified;
	}

	public boolean isFolder() {
		return FOLDER_TYPE.equals(nodeType);
	}

	public int compareTo(NodeDTO other) {
		// Folders come before files whatever their names.
		if (isFolder() != other.isFolder()) {
			return isFolder() ? -1 : 1;
		}
		int c = name.compareToIgnoreCase(other.name);
		// Names that differ only in case fall back to an exact comparison, so "A" sorts before "a"
		// and their order is stable.
		return c != 0 ? c : name.compareTo(other.name);
	}

	public boolean equals(Object o) {
		// Equality and hash use the path alone, so the path must not be null. Two nodes with equal
		// names at different paths compare as 0 yet are not equal.
		return o instanceof NodeDTO && path.equals(((NodeDTO) o).path);
	}

	public int hashCode() {
		return path.hashCode();
	}
}
