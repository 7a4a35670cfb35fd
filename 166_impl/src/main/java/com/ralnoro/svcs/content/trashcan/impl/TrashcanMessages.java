/*
 * Message source for the trashcan batch operations. It pairs constants naming each message code
 * with a factory for an accessor over its own bundle. The batch service uses these codes as status
 * entries for each path, so every constant must have a matching key in the bundle.
 */
package com.ralnoro.svcs.content.trashcan.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Convenience subclass of {@link ResourceBundleMessageSource}, with constants
 * providing codes for each message in the bundle and also the means to obtain
 * an accessor to those messages.
 * 
 * 
 */
public class TrashcanMessages extends ResourceBundleMessageSource {

	// permanently delete
	public static final String PERMANANT_DELETE = "BatchTrashcanService.permanentDelete.status";
	/**
	 * Delete and restore share this key, so both report success with the same text.
	 */
	public static final String PERMANENT_DELETE_OK = "info.ok";

	public static final String PERMANENT_DELETE_ERROR_DELETE_ERROR = "error.deleteError";
	/**
	 * Several delete and restore constants share the same key, for example item missing, checked
	 * out, permission and privilege. Changing one bundle entry changes both operations.
	 */
	public static final String PERMANENT_DELETE_ERROR_ITEM_MISSING = "error.itemMissing";
	public static final String PERMANENT_DELETE_ERROR_ITEM_CHECKEDOUT = "error.itemCheckedOut";
	public static final String PERMANENT_DELETE_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
	public static final String PERMANENT_DELETE_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
	public static final String PERMANENT_DELETE_ERROR_UNEXPECTED = "error.unexpectedError";
	
	// restore
	public static final String RESTORE = "BatchTrashcanService.restore.status";
	public static final String RESTORE_OK = "info.ok";

	public static final String RESTORE_ERROR_RESTORE_ERROR = "error.restoreError";
	public static final String RESTORE_ERROR_ITEM_MISSING = "error.itemMissing";
	public static final String RESTORE_ERROR_ITEM_EXISTS = "error.itemExists";
	public static final String RESTORE_ERROR_ITEM_CHECKEDOUT = "error.itemCheckedOut";

	public static final String RESTORE_WRITE_PERMISSION = "error.writePermission";

	public static final String RESTORE_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
	public static final String RESTORE_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";

	public static final String RESTORE_ERROR_PARENT_MISSING = "error.parentMissing";
	
	public static final String RESTORE_ERROR_PARENT_STATE = "error.parentState";
	
	public static final String RESTORE_ERROR_UNEXPECTED = "error.unexpectedError";

	/**
	 * The basename is fixed here, so each instance looks up the same bundle.
	 */
	public TrashcanMessages() {
		super();
		// The bundle is resolved as "com.ralnoro.svcs.content.trashcan.impl.messages", which is
		// messages.properties in this package on the classpath.
		setBasename(TrashcanMessages.class.getPackage().getName() + ".messages");
	}

	/**
	 * Each call creates a new TrashcanMessages and wraps it, so callers do not share one message
	 * source instance.
	 */
	public static MessageSourceAccessor getAccessor() {
		return new MessageSourceAccessor(new TrashcanMessages());
	}

}
