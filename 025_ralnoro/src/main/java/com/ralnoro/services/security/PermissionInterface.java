/*
 * A serializable, read-only view of a permission: its type, its action and the metadata object
 * that owns it. It also defines string constants for the permission types and for common action
 * names.
 */
package com.ralnoro.services.security;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.io.Serializable;

public interface PermissionInterface extends Serializable
{
	/**
	 * Permission's constructor matches these case-insensitively and stores the constant itself.
	 * getType therefore returns exactly one of these spellings.
	 */
	public static String TYPE_GRANT = "GRANT";
	public static String TYPE_DENY = "DENY";
	public static String TYPE_REMOVE = "REMOVE";

	/**
	 * Permission.equals compares actions case-sensitively, so these names must be used with exact
	 * spelling, including the embedded spaces.
	 */
	public static String PERMISSION_READMETADATA = "ReadMetadata";
	public static String PERMISSION_WRITEMETADATA = "WriteMetadata";
	public static String PERMISSION_ADMINMETADATA = "AdminMetadata";
	public static String PERMISSION_WRITEMEMBERMETADATA = "WriteMemberMetadata";
	public static String PERMISSION_ADMINISTER = "Administer";
	public static String PERMISSION_ALTER_TABLE = "Alter Table";
	public static String PERMISSION_CHECKINMETADATA = "CheckInMetadata";
	public static String PERMISSION_CREATE = "Create";
	public static String PERMISSION_CREATE_TABLE = "Create Table";
	public static String PERMISSION_DELETE = "Delete";
	public static String PERMISSION_DROP_TABLE = "Drop Table";
	public static String PERMISSION_EXECUTE = "Execute";
	public static String PERMISSION_INSERT = "Insert";
	public static String PERMISSION_READ = "Read";
	public static String PERMISSION_REFERENCES = "References";
	public static String PERMISSION_SELECT = "Select";
	public static String PERMISSION_UPDATE = "Update";
	public static String PERMISSION_WRITE = "Write";

	/**
	 * Gets the permission's action
	 * @returns the string describing the action
	 */
	public String getAction();
	/**
	 * Gets the permission's type
	 * @returns the string describing the type
	 */
	public String getType();
	/**
	 * Gets the permission's owner
	 * @returns the MetadataInterface describing the owning object
	 */
	public MetadataInterface getOwningObject();
}
