/*
 * Holds the fixed set of string values an audit entry's action can take, as public constants whose
 * values are camelCase words. The fields are static final String literals, so Java copies their
 * values into every class that reads them, and a changed value only reaches those callers once
 * they are recompiled.
 */
package com.ralnoro.svcs.security.audit.client;

/**
 * Declared abstract and holds no instance state, so it can't be instantiated directly and serves
 * only as a namespace for the constants.
 */
public abstract class AuditConstants {
	/* Constant values to use for action field for a given audit entry. */
	public static final String ACTION_CREATED = "created";
	public static final String ACTION_UPDATED = "updated";
	public static final String ACTION_DELETED = "deleted";
	public static final String ACTION_RENAMED = "renamed";
	public static final String ACTION_MOVED = "moved";
	public static final String ACTION_STARTED = "started";
	public static final String ACTION_STOPPED = "stopped";
	public static final String ACTION_COMPLETED = "completed";
	public static final String ACTION_CLAIMED = "claimed";
	/**
	 * This value differs from ACTION_DELETED, so code comparing action strings treats a permanent
	 * delete as a separate action from a plain delete.
	 */
	public static final String ACTION_PERMANENTLY_DELETED = "permanentlyDeleted";
	public static final String ACTION_INITIALIZED = "initialized";
	public static final String ACTION_RESTORED = "restored";
	public static final String ACTION_UPLOADED = "uploaded";
	public static final String ACTION_DOWNLOADED = "downloaded";
	public static final String ACTION_ASSIGNED = "assigned";
	public static final String ACTION_UNASSIGNED = "unassigned";
	public static final String ACTION_REASSIGNED = "reassigned";
	public static final String ACTION_ACTIVATED = "activated";
	public static final String ACTION_DEACTIVATED = "deactivated";
	public static final String ACTION_ASSOCIATED = "associated";
	public static final String ACTION_DISASSOCIATED = "disassociated";
	public static final String ACTION_MEMBER_ADDED = "memberAdded";
	public static final String ACTION_MEMBER_REMOVED = "memberRemoved";
	public static final String ACTION_PRIVILEGE_ADDED = "privilegeAdded";
	public static final String ACTION_PRIVILEGE_REMOVED = "privilegeRemoved";
	public static final String ACTION_GROUP_ADDED = "groupAdded";
	public static final String ACTION_GROUP_REMOVED = "groupRemoved";
	public static final String ACTION_ROLE_ADDED = "roleAdded";
	public static final String ACTION_ROLE_REMOVED = "roleRemoved";
	public static final String ACTION_FILE_ADDED = "fileAdded";
	public static final String ACTION_FILE_REMOVED = "fileRemoved";
	public static final String ACTION_ATTACHMENT_ADDED = "attachmentAdded";
	public static final String ACTION_ATTACHMENT_REMOVED = "attachmentRemoved";
	public static final String ACTION_WORKITEM_ADDED = "workItemAdded";
	public static final String ACTION_WORKITEM_REMOVED = "workItemRemoved";
	public static final String ACTION_FOLDER_ADDED = "folderAdded";
	public static final String ACTION_FOLDER_REMOVED = "folderRemoved";
	public static final String ACTION_ENABLED_VERSIONING = "enabledVersioning";
	public static final String ACTION_DISABLED_VERSIONING = "disabledVersioning";
	/**
	 * Constant names drop the camel case that the values keep, e.g. ACTION_CHECKEDOUT holds
	 * "checkedOut", so match on the value rather than on text derived from the name.
	 */
	public static final String ACTION_CHECKEDOUT = "checkedOut";
	public static final String ACTION_UNDO_CHECKEDOUT = "undoCheckedOut";
	public static final String ACTION_CHECKEDIN = "checkedIn";
	public static final String ACTION_REVERTED = "reverted";
	public static final String ACTION_LOCKED = "locked";
	public static final String ACTION_UNLOCKED = "unlocked";
	public static final String ACTION_SIGNED = "signed";
	public static final String ACTION_PAUSED = "paused";
	public static final String ACTION_RESUMED = "resumed";
	public static final String ACTION_RAN = "ran";
	public static final String ACTION_SCHEDULED_OCCURRENCE_REMOVED = "scheduledOccurrenceRemoved";

	/**
	 * The value is "accountChanged", without the "user" in the constant's name, so a search for
	 * text taken from the name would not match it.
	 */
	public static final String ACTION_USER_ACCOUNT_CHANGED = "accountChanged";

}
