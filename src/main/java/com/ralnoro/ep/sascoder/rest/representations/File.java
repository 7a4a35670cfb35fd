package com.ralnoro.ep.sascoder.rest.representations;

/**
 * A file of the workspace: its size (bytes, as text) and content type besides the common fields.
 */
public class File extends WorkspaceObject {

	/**
	 * The byte count is held as text, not as a number.
	 */
	private String size;
	private String contentType;

	public File() {
		// Every File starts as a non-directory.
		setIsDirectory(false);
	}

	public String getSize() { return size; }
	public void setSize(String size) { this.size = size; }
	public String getContentType() { return contentType; }
	public void setContentType(String contentType) { this.contentType = contentType; }
}
