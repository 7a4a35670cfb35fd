package com.ralnoro.ep.sascoder.rest.representations;

/**
 * A file or folder of the user's workspace (the file system of a workspace server, or a
 * content store): name, the path of its folder, modification time (ms) and the link to it.
 */
public class WorkspaceObject {

	private String name;
	private String path;
	/**
	 * Milliseconds; 0 until set.
	 */
	private long modifiedDate;
	private Link link;
	/**
	 * Defaults to false, so an object whose kind is never set reads as a file. Being a Boolean,
	 * the setter can still make it null.
	 */
	private Boolean isDirectory = false;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getPath() { return path; }
	public void setPath(String path) { this.path = path; }
	public long getModifiedDate() { return modifiedDate; }
	public void setModifiedDate(long modifiedDate) { this.modifiedDate = modifiedDate; }
	public Link getLink() { return link; }
	public void setLink(Link link) { this.link = link; }
	public Boolean getIsDirectory() { return isDirectory; }
	public void setIsDirectory(Boolean isDirectory) { this.isDirectory = isDirectory; }
}
