package com.ralnoro.svcs.content.trashcan.client;

import java.io.Serializable;
import java.util.Date;

/**
 * What trash can items to find: under which path (the whole trash can when null), with what name ('*' matches any text), deleted by whom, and deleted between which dates; a field left null does not restrict the search.
 */
public class TrashcanItemQuery implements Serializable {
	private static final long serialVersionUID = 1L;

	private String scope;
	private String name;
	private String deletedBy;
	/**
	 * Either end may be left null for an open range. Nothing here checks that the from date
	 * precedes the to date.
	 */
	private Date fromDeletedDate;
	private Date toDeletedDate;

	public TrashcanItemQuery() {
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDeletedBy() {
		return deletedBy;
	}

	public void setDeletedBy(String deletedBy) {
		this.deletedBy = deletedBy;
	}

	public Date getFromDeletedDate() {
		return fromDeletedDate;
	}

	public void setFromDeletedDate(Date fromDeletedDate) {
		this.fromDeletedDate = fromDeletedDate;
	}

	public Date getToDeletedDate() {
		return toDeletedDate;
	}

	public void setToDeletedDate(Date toDeletedDate) {
		this.toDeletedDate = toDeletedDate;
	}

	@Override
	public String toString() {
		// Lists every criterion, nulls as "null", so a log shows which ones restricted the search.
		return "TrashcanItemQuery[" + "scope=" + scope + ", " + "name=" + name + ", " + "deletedBy=" + deletedBy + ", " + "fromDeletedDate=" + fromDeletedDate + ", " + "toDeletedDate=" + toDeletedDate + "]";
	}
}
