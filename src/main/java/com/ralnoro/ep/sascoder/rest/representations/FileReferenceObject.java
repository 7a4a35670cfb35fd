package com.ralnoro.ep.sascoder.rest.representations;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A file reference (fileref) of a session, or a node of the file reference tree (the root, or
 * one node per workspace server holding that server's file references as children).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FileReferenceObject {

	private String name;
	private String path;
	private String accessMethod;
	private String serverName;
	/** The statement that assigned the reference, kept for references that are re-created. */
	private String statement;
	private String uri;
	/**
	 * Starts as "" rather than null.
	 */
	private String type = "";
	/**
	 * Null until the first child is added or a list is set; leaf references keep it null.
	 */
	private ArrayList<FileReferenceObject> children;

	/**
	 * Leaves uri null; only the full constructor derives it.
	 */
	public FileReferenceObject() {
	}

	/**
	 * @param name - The fileref name
	 * @param path - The physical path or address it points to
	 * @param accessMethod - The access method (e.g. DISK, URL, FTP)
	 * @param serverName - The workspace server holding it, or ""
	 * @param statement - The statement that assigned it, or ""
	 */
	public FileReferenceObject(String name, String path, String accessMethod, String serverName, String statement) {
		this.name = name;
		this.path = path;
		this.accessMethod = accessMethod;
		this.serverName = serverName;
		this.statement = statement;
		// Prefixing the server keeps the uri distinct across servers. For example, server "S1" and
		// name "REF" give "S1~REF"; with no server, the uri is just "REF".
		this.uri = (serverName == null || serverName.length() == 0) ? name : serverName + "~" + name;
	}

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getPath() { return path; }
	public void setPath(String path) { this.path = path; }
	public String getAccessMethod() { return accessMethod; }
	public void setAccessMethod(String accessMethod) { this.accessMethod = accessMethod; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public String getStatement() { return statement; }
	public void setStatement(String statement) { this.statement = statement; }
	public String getUri() { return uri; }
	/**
	 * The uri is not recomputed; after setName or setServerName it keeps its old value.
	 */
	public void setUri(String uri) { this.uri = uri; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public ArrayList<FileReferenceObject> getChildren() { return children; }
	public void setChildren(ArrayList<FileReferenceObject> children) { this.children = children; }

	/** Adds a child node, creating the list on first use. */
	public void addChild(FileReferenceObject child) {
		if (children == null)
			children = new ArrayList<FileReferenceObject>();
		children.add(child);
	}
}
