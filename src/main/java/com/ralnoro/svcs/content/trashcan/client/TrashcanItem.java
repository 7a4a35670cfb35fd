package com.ralnoro.svcs.content.trashcan.client;

import com.ralnoro.svcs.common.client.AbstractReferenceable;

import java.util.Date;

/**
 * An item in the trash can: a deleted repository item, known by its identity, name and path in
 * the trash can, with where it was (its name and path before deletion), who deleted it when,
 * whether it was deleted itself or with a folder above it, and its creation, modification and
 * size.
 */
public class TrashcanItem extends AbstractReferenceable {
	private static final long serialVersionUID = 1L;

	/**
	 * Whether the item was deleted itself (EXPLICIT) or went with a deleted folder above it
	 * (IMPLICIT).
	 */
	public enum DeletedState {
		EXPLICIT, IMPLICIT
	}

	/**
	 * Null until set; nothing here requires a state for a deleted item.
	 */
	private DeletedState deleted;
	private String deletedBy;
	private Date deletedDate;
	/**
	 * These keep the place before deletion, where a restore would put the item back.
	 */
	private String deletedName;
	private String deletedPath;
	private Date created;
	private String createdBy;
	private Date lastModified;
	private String lastModifiedBy;
	/**
	 * A primitive, so it reads 0 both for a folder and when never set; 0 alone does not tell them
	 * apart.
	 */
	private long size;

	public DeletedState getDeleted() {
		return deleted;
	}

	public void setDeleted(DeletedState deleted) {
		this.deleted = deleted;
	}

	public String getDeletedBy() {
		return deletedBy;
	}

	public void setDeletedBy(String deletedBy) {
		this.deletedBy = deletedBy;
	}

	public Date getDeletedDate() {
		return deletedDate;
	}

	public void setDeletedDate(Date deletedDate) {
		this.deletedDate = deletedDate;
	}

	/**
	 * @return the name the item had before it was deleted
	 */
	public String getDeletedName() {
		return deletedName;
	}

	public void setDeletedName(String deletedName) {
		this.deletedName = deletedName;
	}

	/**
	 * @return the path the item had before it was deleted
	 */
	public String getDeletedPath() {
		return deletedPath;
	}

	public void setDeletedPath(String deletedPath) {
		this.deletedPath = deletedPath;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getLastModified() {
		return lastModified;
	}

	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}

	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

	/**
	 * @return the size in bytes, 0 for a folder
	 */
	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}
}
