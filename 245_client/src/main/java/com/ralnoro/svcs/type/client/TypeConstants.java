package com.ralnoro.svcs.type.client;

/**
 * <p>
 * Constants for inbuilt types and attributes.
 * 
 */
public final class TypeConstants
{
	/* Base */
	// Node MUST have this type and the minimal attributes
	public static final String TYPE_BASE = "sas:base";
	/**
	 * The names of the attributes every node carries under the base type.
	 */
	public static final String TYPE_ATTRIBUTE_IDENTIFIER = "identifier";
	public static final String TYPE_ATTRIBUTE_TYPE = "type";
	public static final String TYPE_ATTRIBUTE_MIXINS = "mixins";
	public static final String TYPE_ATTRIBUTE_NAME = "name";
	public static final String TYPE_ATTRIBUTE_PATH = "path";
	/**
	 * Constants ending in _NAME hold the display label that goes with the attribute name constant
	 * just above them. For example, "name" pairs with "Name".
	 */
	public static final String TYPE_ATTRIBUTE_NAME_NAME = "Name";
	
	/* Node */
	// Node base type
	public static final String TYPE_NODE = "sas:node";
	
	/* Container */
	public static final String TYPE_CONTAINER = "sas:container";
	
	/* Folder */
	// Folder type
	public static final String TYPE_FOLDER = "sas:folder";
	
	/* File */
	// File type
	public static final String TYPE_FILE = "sas:file";
	/**
	 * Attribute names used by the file type.
	 */
	public static final String TYPE_ATTRIBUTE_SIZE = "size";
	public static final String TYPE_ATTRIBUTE_CONTENT_TYPE = "contentType";
	
	/* WorkItem */
	// WorkItem type
	public static final String TYPE_WORKITEM = "sas:workItem";
	
	/**
	 * Tasks
	 * 
	 */
	public static final String TYPE_TASK = "sas:task";
	
	/**
	 * Jobs
	 * 
	 */
	public static final String TYPE_JOB = "sas:job";

	/* Version */
	// Attributes for file versioning
	public static final String TYPE_ATTRIBUTE_VERSION = "version";
	/**
	 * Display label paired with TYPE_ATTRIBUTE_VERSION.
	 */
	public static final String TYPE_ATTRIBUTE_VERSION_NAME = "Version";
	/**
	 * Same string as TYPE_ATTRIBUTE_SIGNING_COMMENT. Code that switches on these values cannot
	 * tell the two apart.
	 */
	public static final String TYPE_ATTRIBUTE_VERSION_COMMENT = "comment";
	public static final String TYPE_ATTRIBUTE_VERSION_COMMENT_NAME = "Comment";
	
	/* Depot */
	// Node versioning
	public static final String TYPE_DEPOT = "sas:depot";
	/**
	 * Attribute name used for depot node versioning.
	 */
	public static final String TYPE_ATTRIBUTE_REVISION = "revision";

	/* Audit */
	// On-going auditing in base type
	public static final String TYPE_ATTRIBUTE_CREATED = "created";
	/**
	 * Audit attributes kept on the base type.
	 */
	public static final String TYPE_ATTRIBUTE_CREATED_BY = "createdBy";
	public static final String TYPE_ATTRIBUTE_LAST_MODIFIED = "lastModified";
	public static final String TYPE_ATTRIBUTE_LAST_MODIFIED_BY = "lastModifiedBy";
	// Properties attributes that will maintain audit information about properties changes.
	public static final String TYPE_ATTRIBUTE_PROPERTIES_LAST_MODIFIED = "propertiesLastModified";
	/**
	 * Audit attributes for property changes only, kept separate from created and lastModified.
	 */
	public static final String TYPE_ATTRIBUTE_PROPERTIES_LAST_MODIFIED_BY = "propertiesLastModifiedBy";
	
	/* Description */
	// Description metadata
	public static final String TYPE_ATTRIBUTE_DESCRIPTION = "description";
	public static final String TYPE_ATTRIBUTE_DESCRIPTION_NAME = "Description";
	
	/* Securable Mixin */
	// Mixin for any ACL security controls
	public static final String TYPE_ATTRIBUTE_OWNER = "owner";
	/**
	 * Names and labels belonging to the securable mixin.
	 */
	public static final String TYPE_ATTRIBUTE_OWNER_NAME = "Owner";
	public static final String TYPE_ATTRIBUTE_MEMBER = "member";
	public static final String TYPE_ATTRIBUTE_MEMBER_NAME = "Member";
	public static final String TYPE_ATTRIBUTE_INHERITED = "inherited";
	public static final String TYPE_ATTRIBUTE_INHERITED_NAME = "Inherited";
	/**
	 * Mixin names carry the "mix:" prefix, while concrete type names carry "sas:".
	 */
	public static final String TYPE_MIXIN_SECURABLE = "mix:securable";
	// Mixin for any ACL controls to be set at creation
	public static final String TYPE_MIXIN_ACLSECURABLE = "mix:aclsecurable";

	/* Lockable */
	// Mixin for nodes that support locks
	public static final String TYPE_MIXIN_LOCKABLE = "mix:lockable";
	/**
	 * Attribute held by nodes that have the lockable mixin.
	 */
	public static final String TYPE_ATTRIBUTE_LOCK = "lock";
	
	/* Stateable */
	// Mixin for nodes that support state
	public static final String TYPE_MIXIN_STATEABLE = "mix:stateable";
	/**
	 * Attributes held by nodes that have the stateable mixin.
	 */
	public static final String TYPE_ATTRIBUTE_STATE = "state";
	public static final String TYPE_ATTRIBUTE_STATE_COMMENT = "stateComment";
	
	/* Leadable */
	// Mixin for nodes that support lead
	public static final String TYPE_MIXIN_LEADABLE = "mix:leadable";
	/**
	 * Attribute held by nodes that have the leadable mixin.
	 */
	public static final String TYPE_ATTRIBUTE_LEAD = "lead";
	
	/* System */
	// Mixin for system objects
	public static final String TYPE_MIXIN_SYSTEM = "mix:system";
	
	/* Trash can */
	public static final String TYPE_TRASHCAN = "sas:trashcan";
	
	/*Context*/
	public static final String TYPE_ATTRIBUTE_CONTEXT = "context";
	/**
	 * Context attribute that applies to work items.
	 */
	public static final String TYPE_ATTRIBUTE_WORKITEM_CONTEXT = "workItemContext";
	
	/* Deleted Mixin */
	public static final String TYPE_MIXIN_DELETED = "mix:deleted";
	/**
	 * Attributes recorded under the deleted mixin.
	 */
	public static final String TYPE_ATTRIBUTE_DELETED = "deleted";
	public static final String TYPE_ATTRIBUTE_DELETED_NAME = "deletedName";
	public static final String TYPE_ATTRIBUTE_DELETED_BY = "deletedBy";
	public static final String TYPE_ATTRIBUTE_DELETED_DATE = "deletedDate";
	public static final String TYPE_ATTRIBUTE_DELETED_PATH = "deletedPath";
	
	/*Logical types*/
	public static final String TYPE_ATTRIBUTE_LOGICAL_DATE = "DATE";
	/**
	 * Logical type values, upper case. These are distinct from the lower-case Java type names
	 * further below.
	 */
	public static final String TYPE_ATTRIBUTE_LOGICAL_DATETIME = "DATETIME";
	public static final String TYPE_ATTRIBUTE_LOGICAL_USER = "USER";
	public static final String TYPE_ATTRIBUTE_LOGICAL_MULTILINE = "MULTILINE";
	
	/*Principal and Privilege*/
	public static final String TYPE_ATTRIBUTE_PRINCIPAL = "principal";
	/**
	 * Attribute name and label for privilege.
	 */
	public static final String TYPE_ATTRIBUTE_PRIVILEGE = "privilege";
	public static final String TYPE_ATTRIBUTE_PRIVILEGE_NAME = "Privilege";

	/*Signatures*/
	public static final String TYPE_ATTRIBUTE_SIGNATURES = "signatures";
	/**
	 * Signing attribute names and labels.
	 */
	public static final String TYPE_ATTRIBUTE_SIGNING_REASON = "reason";
	public static final String TYPE_ATTRIBUTE_SIGNING_REASON_NAME = "Reason";
	public static final String TYPE_ATTRIBUTE_SIGNING_ROLE = "signatoryRole";
	/**
	 * This display label contains a space, unlike the attribute name it pairs with.
	 */
	public static final String TYPE_ATTRIBUTE_SIGNING_ROLE_NAME = "Signatory Role";
	public static final String TYPE_ATTRIBUTE_SIGNING_COMMENT = "comment";
	public static final String TYPE_ATTRIBUTE_SIGNING_COMMENT_NAME = "Comment";

	/*Java type attribute names*/
	public static final String TYPE_ATTRIBUTE_BOOLEAN = "boolean";
	/**
	 * Lower-case Java type names. These do not map one-for-one onto the AttributeType enum values.
	 */
	public static final String TYPE_ATTRIBUTE_DATE = "date";
	public static final String TYPE_ATTRIBUTE_STRING = "string";
	public static final String TYPE_ATTRIBUTE_INT = "int";

	/**
	 * Checkout attributes.
	 */
	public static final String TYPE_ATTRIBUTE_CHECKEDOUT_BY = "checkedOutBy";
	public static final String TYPE_ATTRIBUTE_CHECKEDOUT_DATE = "checkedOutDate";

	public static final String TYPE_ATTRIBUTE_RUNASOWNER = "runAsOwner";
	/**
	 * Display label containing a hyphen and a space.
	 */
	public static final String TYPE_ATTRIBUTE_RUNASOWNER_NAME = "Run-as Owner";
	/**
	 * Constructor
	 * 
	 */
	private TypeConstants() 
	{
		
	}
}
