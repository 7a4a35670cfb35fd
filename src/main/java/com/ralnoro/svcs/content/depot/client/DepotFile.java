package com.ralnoro.svcs.content.depot.client;

/**
 * A file of a depot: whether it is versioned and checked out (and by whom), its current version
 * and the comment of the check-in being prepared, its content type and size.
 */
public class DepotFile extends DepotNode {
	private static final long serialVersionUID = 1L;

	private boolean versioned;

	private boolean checkedOut;

	/**
	 * Set on its own, apart from checkedOut; this class ties neither field to the other.
	 */
	private String checkedOutBy;

	private Version version;

	/**
	 * The comment for the check-in being prepared. It is kept apart from the comment stored on the
	 * current Version.
	 */
	private String currentComment;

	private String contentType;

	private long size;

	public boolean isVersioned() {
		return versioned;
	}

	public void setVersioned(boolean versioned) {
		this.versioned = versioned;
	}

	public boolean isCheckedOut() {
		return checkedOut;
	}

	public void setCheckedOut(boolean checkedOut) {
		this.checkedOut = checkedOut;
	}

	public String getCheckedOutBy() {
		return checkedOutBy;
	}

	public void setCheckedOutBy(String checkedOutBy) {
		this.checkedOutBy = checkedOutBy;
	}

	/**
	 * @return the version, null for a file that is not versioned
	 */
	public Version getVersion() {
		return version;
	}

	public void setVersion(Version version) {
		this.version = version;
	}

	public String getCurrentComment() {
		return currentComment;
	}

	public void setCurrentComment(String currentComment) {
		this.currentComment = currentComment;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * @return the size in bytes
	 */
	public long getSize() {
		return size;
	}

	/**
	 * @param size the size in bytes; null (not known) counts as 0
	 */
	public void setSize(Long size) {
		// Takes a boxed Long so an unknown size can be passed straight through. An unknown size
		// then reads the same as an empty file.
		this.size = size == null ? 0L : size.longValue();
	}
}
