package com.ralnoro.svcs.execution.library.client;

import java.io.Serializable;

/**
 * A member of a library in a compute session (a data set, view, catalog, ...): the library, its
 * name, type and member type, engine and description, its file's path, size and date, and whether
 * the file lies in the session's workspace.
 */
public class LibraryEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The kinds of members.
	 */
	public enum EntityType {
		DATASET, VIEW, CATALOG, INDEX, OTHER
	}

	/**
	 * Points back to the library. Printing does not follow this link, so a descriptor's toString
	 * is never pulled in.
	 */
	private LibraryDescriptor library;
	private String name;
	/**
	 * type sorts the member into the enum's kinds, while memType keeps the server's own name for
	 * it.
	 */
	private EntityType type;
	private String memType;
	private String engineName;
	private String description;
	private String path;
	/**
	 * An int holds at most 2,147,483,647, so a file of 2 GB or more does not fit.
	 */
	private int fileSize;
	private String modifiedDate;
	/**
	 * false until set, so an entity nobody filled in reads as outside the workspace.
	 */
	private boolean inWorkspace;

	public LibraryDescriptor getLibrary() {
		return library;
	}

	public void setLibrary(LibraryDescriptor library) {
		this.library = library;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public EntityType getType() {
		return type;
	}

	public void setType(EntityType type) {
		this.type = type;
	}

	/**
	 * @return the member type as the server names it (DATA, VIEW, CATALOG, ...)
	 */
	public String getMemType() {
		return memType;
	}

	public void setMemType(String memType) {
		this.memType = memType;
	}

	public String getEngineName() {
		return engineName;
	}

	public void setEngineName(String engineName) {
		this.engineName = engineName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the path of the member's file
	 */
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public String getModifiedDate() {
		return modifiedDate;
	}

	public void setModifiedDate(String modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public boolean isInWorkspace() {
		return inWorkspace;
	}

	public void setInWorkspace(boolean inWorkspace) {
		this.inWorkspace = inWorkspace;
	}

	@Override
	public String toString() {
		// Library, engine and size are left out, which keeps it short when printed inside a
		// CatalogEntity.
		return "LibraryEntity[" + name + ", " + type + ", " + path + "]";
	}
}
