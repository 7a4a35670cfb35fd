package com.ralnoro.ep.sascoder.rest.representations;

import java.util.List;

/**
 * A node of the metadata folder tree: a folder, stored process or library, with its metadata id
 * and its path (folders joined by "~").
 */
public class MetadataTreeObject {

	private String id;
	private String metdataId;
	private String name;
	private String path;
	private String type;
	/**
	 * Null unless set, even for folders.
	 */
	private List<MetadataTreeObject> children;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getMetdataId() { return metdataId; }
	public void setMetdataId(String metdataId) { this.metdataId = metdataId; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getPath() { return path; }
	public void setPath(String path) { this.path = path; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public List<MetadataTreeObject> getChildren() { return children; }
	public void setChildren(List<MetadataTreeObject> children) { this.children = children; }

	/** True when the node is a folder (or the root) and so may have children. */
	public boolean getIsDirectory() {
		// Matching ignores case, so "folder" and "ROOT" both count. A null type is never a
		// directory.
		return type != null && (type.equalsIgnoreCase("Folder") || type.equalsIgnoreCase("root"));
	}
}
