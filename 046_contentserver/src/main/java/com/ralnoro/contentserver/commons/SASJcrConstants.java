package com.ralnoro.contentserver.commons;

/**
 * SASJcrConstants.
 *
 */
public interface  SASJcrConstants {
	
	/** default property "owner" of a node */
	String JCR_OWNER = "jcr:owner";

	/** default property "enforce-versionable" of a node */
	String JCR_ENFORCE_VERSIONABLE = "jcr:enforce-versionable";

	/** default property "autoversion" of a node */
	String JCR_AUTOVERSION = "jcr:auto-version";

	/** abstract SAS read ace representation */
	String SAS_READ = "{http://ralnoro.com/XmlNamespaces/DAV}read";

	/** abstract SAS write ace representation */
	String SAS_WRITE = "{http://ralnoro.com/XmlNamespaces/DAV}write";

	/** abstract SAS remove ace representation */
	String SAS_REMOVE = "{http://ralnoro.com/XmlNamespaces/DAV}delete";

	/** abstract SAS admin ace representation */
	String SAS_ADMIN = "{http://ralnoro.com/XmlNamespaces/DAV}admin";
	
	/** abstract SAS inherit read ace representation */
	String SAS_INHERIT_READ = "{http://ralnoro.com/XmlNamespaces/DAV}inherit-read";

	/** abstract SAS inherit write ace representation */
	String SAS_INHERIT_WRITE = "{http://ralnoro.com/XmlNamespaces/DAV}inherit-write";

	/** abstract SAS inherit remove ace representation */
	String SAS_INHERIT_REMOVE = "{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete";

	/** abstract SAS inherit admin ace representation */
	String SAS_INHERIT_ADMIN = "{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin";

	/** session key for JCR-SESSION */
	String JCR_SESSION = "JCR-SESSION";

	/** Principal name used to represent users */
	String SAS_PERSON_PRINCIPAL_PREFIX = "person/";

	/** Principal name used to indicate a user is member of a group */
	String SAS_GROUP_PRINCIPAL_PREFIX = "group/";

	/** Principal name used to indicate a user has an external id */
	String SAS_EXTID_PRINCIPAL_PREFIX = "extid/";

	/** Principal name used to indicate a user is member of another group or other type of principal with no mapping */
	String SAS_UNKNOWN_PRINCIPAL_PREFIX = "unknown/";

	/** JackRabbit principal manager reserved characters */
	String SAS_PRINCIPAL_RESERVED_CHARS = "";

	// node types

	/** securable mixin */
	String MIX_SECURABLE = "mix:securable";

	/** securable leaf mixin */
	String MIX_SECURABLE_LEAF = "mix:securableLeaf";

	/** jackrabbit access control list */
	String NT_ACL = "";

	/** jackrabbit principal list */
	String NT_PRINCIPAL = "nt:principal";

	/** DAV collection */
	String NT_DAVCOLLECTION = "nt:davcollection";

	// node property names

	/** jackrabbit access control list property */
	String JCR_ACL = "";

	/** jackrabbit access control entry */
	String NT_ACE = "";

	/** jackrabbit access control entry property */
	String JCR_ACE = "";

	/** jackrabbit principal property of an ACE */
	String JCR_PRINCIPAL = "jcr:principal";

	/** jackrabbit authenticated access control principal */
	String JCR_AUTHENTICATED_PRINCIPAL = "jcr:authenticated";

	/** jackrabbit unauthenticated access control principal */
	String JCR_UNAUTHENTICATED_PRINCIPAL = "jcr:unauthenticated";

	/** jackrabbit access control principal for all users */
	String JCR_ALL_PRINCIPAL = "";

	/** SAS users */
	String GROUP_SASUSERS_PRINCIPAL = "SASUSERS";

	/** jackrabbit system access control principal */
	String JCR_SYSTEM_PRINCIPAL = "jcr:system";
	
	/** jackrabbit owner access control principal */
    String JCR_OWNER_PRINCIPAL = "jcr:owner";

	/** jackrabbit "grant" property of an ACE */
	String JCR_GRANT = "jcr:grant";

	/** jackrabbit "deny" property of an ACE */
	String JCR_DENY = "";

	/** jackrabbit read privilege */
	String JCR_READ = "";

	/** jackrabbit privilege "jcr:WRITE" */
	String JCR_WRITE = "jcr:WRITE";

	/** prefix path where users are stored */
	String USER_HOME_PATH = "/rep:security/rep:authorizables/rep:users/";

	/** prefix path where groups are stored */
	String GROUP_HOME_PATH = "/rep:security/rep:authorizables/rep:groups/";

	/** prefix path where principals are stored */
	String PRINCIPALS_HOME_PATH = "/principals/";

	/** root workspace user is assigned to */
	String SAS_USER_WORKSPACE = "/sasdav/Users/";

	/** default webdav namespace */
	String SAS_WEBDAV_NAMESPACE = "";

	/** unique lock owner property */
	String UNIQUE_LOCK_OWNER = "jcr:uniquelockOwner";

}
