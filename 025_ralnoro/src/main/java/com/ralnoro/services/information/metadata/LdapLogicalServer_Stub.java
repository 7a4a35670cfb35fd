/*
 * Forwards calls on LogicalServerInterface and MetadataInterface to a remote object through the
 * RemoteRef that RemoteStub keeps in its inherited ref field. Before any instance exists, the
 * static initializer resolves one reflective Method per operation, loading the declaring
 * interfaces through loadClass or through class literals, and stores each in a static field. Each
 * public method then passes ref.invoke four things: that Method, its arguments packed in
 * declaration order into an Object array (or null when it has none), and a fixed long method hash.
 * The Object reply is cast or unboxed to the declared return type. Declared and unchecked
 * exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Declared final and bound to both interfaces, so one object can stand in wherever either type is
 * expected. It has no instance fields of its own; every per-instance value is the remote reference
 * inherited from RemoteStub, and all other state is static.
 */
public final class LdapLogicalServer_Stub extends RemoteStub implements LogicalServerInterface, MetadataInterface {

	/**
	 * Cached Class handle for MetadataInterface. It is the declaring interface for most lookups in
	 * the first half of the static block, and also the parameter type of addTransactionListener
	 * and transactionEvent.
	 */
	static Class metadataInterfaceClass;
	/**
	 * Parameter type of addAccessControl and removeAccessControl; no other lookup reads it.
	 */
	static Class accessControlEntryInterfaceClass;
	/**
	 * Reused for every String parameter in the first group of lookups, three times within
	 * addExtension alone. After the first load, each later reference is only a field read.
	 */
	static Class stringClass;
	/**
	 * Parameter type for addPermissions and removePermissions, which each take two lists, and for
	 * setKeywords and setRemarksList.
	 */
	static Class listClass;
	/**
	 * Plays two roles. It is the interface on which server operations such as getHost, setTcpPort
	 * and getServers are looked up, and it is the parameter type of addServed, addServer,
	 * removeServed and removeServer.
	 */
	static Class serverInterfaceClass;
	/**
	 * Parameter type of addProperty and removeProperty only.
	 */
	static Class propertyInterfaceClass;
	/**
	 * Read by the addRemark lookup and nowhere else.
	 */
	static Class remarksInterfaceClass;
	/**
	 * Target folder type for copyTo and moveTo, the only two lookups that need it.
	 */
	static Class folderInterfaceClass;
	/**
	 * Shared by getPermission, both getPermissions overloads and setPermission; each takes the
	 * identity as its first argument.
	 */
	static Class identityInterfaceClass;
	/**
	 * Loaded from the security package, unlike the other interface handles. getPermission and
	 * setPermission take it as their second parameter.
	 */
	static Class permissionInterfaceClass;
	/**
	 * Holds the class of String[], loaded through the array binary name that Class.forName
	 * accepts. It lets getMethod select the two-argument getPermissions overload instead of the
	 * identity-only one.
	 */
	static Class stringArrayClass;
	/**
	 * Fourth parameter type of logMessage; no other lookup uses it.
	 */
	static Class throwableClass;
	/**
	 * Needed only for the setRepository lookup.
	 */
	static Class repositoryInterfaceClass;
	/**
	 * RemoteStub is serializable, so stub instances are written into streams when they are passed
	 * around. This value has to match between the writing and the reading copies of the class, or
	 * deserialization fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Reflected handles, one per remote operation, each assigned once in the static block. Each is
	 * passed as the second argument of ref.invoke together with the method hash written beside it
	 * in the calling method, so a handle and its hash must always travel together.
	 */
	private static Method addMethod;
	private static Method addAccessControlMethod;
	private static Method addExtensionMethod;
	private static Method addKeywordMethod;
	private static Method addPermissionsMethod;
	private static Method addPropertyMethod;
	private static Method addRemarkMethod;
	private static Method addServedMethod;
	private static Method addServerMethod;
	private static Method addTransactionListenerMethod;
	/**
	 * Handle for commit; rollbackMethod and startTransactionMethod are resolved the same way, with
	 * empty parameter arrays or a single argument.
	 */
	private static Method commitMethod;
	private static Method copyToMethod;
	private static Method deleteMethod;
	private static Method getAccessControlsMethod;
	private static Method getApplicationProtocolMethod;
	private static Method getClassIdentifierMethod;
	private static Method getConnectionPropertiesMethod;
	private static Method getCreateDateMethod;
	private static Method getDataPackagesMethod;
	private static Method getDescriptionMethod;
	private static Method getDomainsMethod;
	private static Method getEntityKeyMethod;
	private static Method getEntityURLMethod;
	private static Method getExtensionsMethod;
	private static Method getGUIDMethod;
	private static Method getHostMethod;
	private static Method getIdentitiesMethod;
	private static Method getKeywordsMethod;
	private static Method getModifyDateMethod;
	private static Method getNameMethod;
	private static Method getParentPathMethod;
	private static Method getParentsMethod;
	private static Method getPathMethod;
	private static Method getPathUrlMethod;
	/**
	 * Handle for the getPathUrl(String) overload. It shares a name with getPathUrlMethod but not a
	 * signature, so swapping the two fields would send each call under the other overload's Method
	 * and hash.
	 */
	private static Method getPathUrlWithPathMethod;
	private static Method getPathsMethod;
	private static Method getPermissionMethod;
	private static Method getPermissionsMethod;
	/**
	 * Handle for getPermissions taking an identity and a String[]. It is kept apart from
	 * getPermissionsMethod, which resolves the identity-only form.
	 */
	private static Method getPermissionsWithNamesMethod;
	private static Method getPropertiesMethod;
	/**
	 * Handle for getProperties with a name argument, distinct from the no-argument
	 * getPropertiesMethod just above.
	 */
	private static Method getPropertiesWithNameMethod;
	private static Method getPropertyMethod;
	private static Method getRemarksListMethod;
	private static Method getReposIdMethod;
	private static Method getReposKeyMethod;
	private static Method getRepositoryMethod;
	private static Method getRepositoryEntityMethod;
	private static Method getServedMethod;
	private static Method getServersMethod;
	private static Method getServiceTypesMethod;
	private static Method getTcpPortMethod;
	private static Method getTrackingIdMethod;
	private static Method getTypeMethod;
	/**
	 * Handle for isAuthorized; the calling method unboxes its Boolean reply.
	 */
	private static Method isAuthorizedMethod;
	private static Method isLoggingEnabledMethod;
	private static Method logMessageMethod;
	private static Method mapNameToFilesystemMethod;
	private static Method mapUrlToFilesystemMethod;
	private static Method moveToMethod;
	private static Method newServiceObjectMethod;
	private static Method refreshMethod;
	private static Method removeAccessControlMethod;
	private static Method removeExtensionMethod;
	private static Method removeKeywordMethod;
	private static Method removePermissionsMethod;
	private static Method removePropertyMethod;
	private static Method removeServedMethod;
	private static Method removeServerMethod;
	private static Method rollbackMethod;
	private static Method setApplicationProtocolMethod;
	private static Method setDescriptionMethod;
	private static Method setGUIDMethod;
	private static Method setHostMethod;
	private static Method setKeywordsMethod;
	private static Method setNameMethod;
	private static Method setPermissionMethod;
	private static Method setRemarksListMethod;
	private static Method setRepositoryMethod;
	/**
	 * Handle for setTcpPort, whose only parameter is a primitive int and was resolved with
	 * Integer.TYPE.
	 */
	private static Method setTcpPortMethod;
	private static Method startTransactionMethod;
	private static Method transactionEventMethod;
	private static Method updateMethod;
	/**
	 * Second table of handles, each suffixed with a running index. These are resolved from class
	 * literals rather than the cached Class fields, and the index keeps same-named overloads such
	 * as addObjectProperty apart.
	 */
	private static java.lang.reflect.Method $method_addAttribute_0;
	private static java.lang.reflect.Method $method_addAttributes_1;
	private static java.lang.reflect.Method $method_addComputeTask_2;
	private static java.lang.reflect.Method $method_addDataPackage_3;
	private static java.lang.reflect.Method $method_addDeployedComponent_4;
	private static java.lang.reflect.Method $method_addDocument_5;
	private static java.lang.reflect.Method $method_addGroup_6;
	private static java.lang.reflect.Method $method_addImplementor_7;
	/**
	 * addObjectProperty overload taking one PropertyInterface.
	 */
	private static java.lang.reflect.Method $method_addObjectProperty_8;
	/**
	 * addObjectProperty overload taking four Strings. It has the same name as the field above but
	 * a different Method and, in its calling method, a different hash.
	 */
	private static java.lang.reflect.Method $method_addObjectProperty_9;
	private static java.lang.reflect.Method $method_addProcessorInterface_10;
	private static java.lang.reflect.Method $method_addPrompt_11;
	private static java.lang.reflect.Method $method_addPropertyGroup_12;
	private static java.lang.reflect.Method $method_addPropertySet_13;
	private static java.lang.reflect.Method $method_addResponsibleParty_14;
	private static java.lang.reflect.Method $method_addServiceType_15;
	private static java.lang.reflect.Method $method_addSoftwareGroup_16;
	private static java.lang.reflect.Method $method_addSoftwareTree_17;
	private static java.lang.reflect.Method $method_addSourceConnection_18;
	private static java.lang.reflect.Method $method_addUsedByPrototype_19;
	private static java.lang.reflect.Method $method_checkin_20;
	private static java.lang.reflect.Method $method_checkout_21;
	private static java.lang.reflect.Method $method_countAssociatedObjects_22;
	private static java.lang.reflect.Method $method_deleteAttribute_23;
	private static java.lang.reflect.Method $method_deleteAttributes_24;
	private static java.lang.reflect.Method $method_destroy_25;
	private static java.lang.reflect.Method $method_getAttribute_26;
	private static java.lang.reflect.Method $method_getAttributes_27;
	private static java.lang.reflect.Method $method_getComputeTasks_28;
	private static java.lang.reflect.Method $method_getContainer_29;
	private static java.lang.reflect.Method $method_getDependentComponents_30;
	private static java.lang.reflect.Method $method_getDependsOnComponents_31;
	private static java.lang.reflect.Method $method_getDeployedComponents_32;
	private static java.lang.reflect.Method $method_getDescriptiveComponent_33;
	private static java.lang.reflect.Method $method_getDocuments_34;
	private static java.lang.reflect.Method $method_getGroups_35;
	private static java.lang.reflect.Method $method_getIdentifier_36;
	private static java.lang.reflect.Method $method_getImplementors_37;
	private static java.lang.reflect.Method $method_getInstallationLocation_38;
	/**
	 * Handle whose calling method unboxes a Boolean reply, like isCompatible and the other
	 * is-style handles further down.
	 */
	private static java.lang.reflect.Method $method_getIsLicensed_39;
	private static java.lang.reflect.Method $method_getLockedBy_40;
	private static java.lang.reflect.Method $method_getMachine_41;
	private static java.lang.reflect.Method $method_getMajor_42;
	private static java.lang.reflect.Method $method_getMinor_43;
	private static java.lang.reflect.Method $method_getObjectProperties_44;
	private static java.lang.reflect.Method $method_getObjectURI_45;
	private static java.lang.reflect.Method $method_getParent_46;
	private static java.lang.reflect.Method $method_getPlatform_47;
	private static java.lang.reflect.Method $method_getPreviousVersionNames_48;
	private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_49;
	private static java.lang.reflect.Method $method_getProcessorInterface_50;
	private static java.lang.reflect.Method $method_getProductIdentifier_51;
	private static java.lang.reflect.Method $method_getProductName_52;
	private static java.lang.reflect.Method $method_getPrompt_53;
	private static java.lang.reflect.Method $method_getPrompts_54;
	private static java.lang.reflect.Method $method_getPropertyBag_55;
	private static java.lang.reflect.Method $method_getPropertyGroups_56;
	private static java.lang.reflect.Method $method_getPropertySets_57;
	private static java.lang.reflect.Method $method_getRepositoryName_58;
	private static java.lang.reflect.Method $method_getResponsibleParties_59;
	private static java.lang.reflect.Method $method_getServiceTypeObjects_60;
	private static java.lang.reflect.Method $method_getSoftwareComponentAttributes_61;
	private static java.lang.reflect.Method $method_getSoftwareGroups_62;
	private static java.lang.reflect.Method $method_getSoftwareTrees_63;
	private static java.lang.reflect.Method $method_getSoftwareVersion_64;
	private static java.lang.reflect.Method $method_getSourceConnections_65;
	private static java.lang.reflect.Method $method_getSpecVendor_66;
	private static java.lang.reflect.Method $method_getSpecVersion_67;
	private static java.lang.reflect.Method $method_getState_68;
	private static java.lang.reflect.Method $method_getTypeDescriptor_69;
	private static java.lang.reflect.Method $method_getUsageVersion_70;
	private static java.lang.reflect.Method $method_getUsedByPrototypes_71;
	private static java.lang.reflect.Method $method_getUsingPrototype_72;
	private static java.lang.reflect.Method $method_getVendor_73;
	private static java.lang.reflect.Method $method_getVendorIdentifier_74;
	private static java.lang.reflect.Method $method_getVersion_75;
	private static java.lang.reflect.Method $method_isCompatible_76;
	private static java.lang.reflect.Method $method_isDeleted_77;
	private static java.lang.reflect.Method $method_isDestroyed_78;
	private static java.lang.reflect.Method $method_isObjectAlive_79;
	private static java.lang.reflect.Method $method_isReadCompatible_80;
	private static java.lang.reflect.Method $method_removeComputeTask_81;
	private static java.lang.reflect.Method $method_removeDataPackage_82;
	private static java.lang.reflect.Method $method_removeDeployedComponent_83;
	private static java.lang.reflect.Method $method_removeDocument_84;
	private static java.lang.reflect.Method $method_removeGroup_85;
	private static java.lang.reflect.Method $method_removeImplementor_86;
	private static java.lang.reflect.Method $method_removeObjectProperty_87;
	private static java.lang.reflect.Method $method_removePrompt_88;
	private static java.lang.reflect.Method $method_removePropertyGroup_89;
	private static java.lang.reflect.Method $method_removePropertySet_90;
	private static java.lang.reflect.Method $method_removeResponsibleParty_91;
	private static java.lang.reflect.Method $method_removeServiceType_92;
	private static java.lang.reflect.Method $method_removeSoftwareGroup_93;
	private static java.lang.reflect.Method $method_removeSoftwareTree_94;
	private static java.lang.reflect.Method $method_removeSourceConnection_95;
	private static java.lang.reflect.Method $method_removeUsedByPrototype_96;
	private static java.lang.reflect.Method $method_setAttribute_97;
	private static java.lang.reflect.Method $method_setAttributes_98;
	private static java.lang.reflect.Method $method_setClassIdentifier_99;
	private static java.lang.reflect.Method $method_setDeleted_100;
	private static java.lang.reflect.Method $method_setDeployedComponents_101;
	private static java.lang.reflect.Method $method_setDocuments_102;
	private static java.lang.reflect.Method $method_setExtensions_103;
	private static java.lang.reflect.Method $method_setGroups_104;
	private static java.lang.reflect.Method $method_setInstallationLocation_105;
	private static java.lang.reflect.Method $method_setIsLicensed_106;
	private static java.lang.reflect.Method $method_setMachine_107;
	private static java.lang.reflect.Method $method_setMajor_108;
	private static java.lang.reflect.Method $method_setMinor_109;
	private static java.lang.reflect.Method $method_setObjectProperties_110;
	private static java.lang.reflect.Method $method_setPlatform_111;
	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_112;
	private static java.lang.reflect.Method $method_setProductIdentifier_113;
	private static java.lang.reflect.Method $method_setProductName_114;
	private static java.lang.reflect.Method $method_setPrompt_115;
	private static java.lang.reflect.Method $method_setPrompts_116;
	private static java.lang.reflect.Method $method_setPropertyGroups_117;
	private static java.lang.reflect.Method $method_setSoftwareComponentAttributes_118;
	private static java.lang.reflect.Method $method_setSoftwareGroups_119;
	private static java.lang.reflect.Method $method_setSoftwareTrees_120;
	private static java.lang.reflect.Method $method_setSoftwareVersion_121;
	private static java.lang.reflect.Method $method_setSpecVendor_122;
	private static java.lang.reflect.Method $method_setSpecVersion_123;
	private static java.lang.reflect.Method $method_setUsingPrototype_124;
	private static java.lang.reflect.Method $method_setVendor_125;
	private static java.lang.reflect.Method $method_setVendorIdentifier_126;
	/**
	 * toByteArray handle; the calling method casts its reply to byte[].
	 */
	private static java.lang.reflect.Method $method_toByteArray_127;
	private static java.lang.reflect.Method $method_uncheckout_128;
	private static java.lang.reflect.Method $method_updateFromBag_129;
	/**
	 * Last handle in the table; its lookup is the final statement of the static block.
	 */
	private static java.lang.reflect.Method $method_version_130;

	// Looks up each remote method once; every interface class is loaded lazily and cached.
	static {
		// All lookups share one try. The first missing method therefore stops initialization at
		// that statement and leaves every later handle unassigned, so the class becomes unusable
		// as a whole rather than partly working.
		try {
			// For this first statement metadataInterfaceClass is still null, so loadClass runs.
			// Every later conditional on the same field finds it already set and skips the load.
			addMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("add",
							new Class[] {});
			// Resolved with the entry class as its only parameter. getMethod matches parameter
			// types exactly, so the lookup succeeds only if the interface declares that precise
			// signature.
			addAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAccessControl",
							new Class[] { (accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
									: (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
			// Three String parameters. The order of the Class array follows the interface
			// declaration, and the stub method below packs its arguments in that same order.
			addExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addExtension",
							new Class[] {
									(stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String"))),
									(stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String"))),
									(stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String"))) });
			// Single String parameter; removeKeyword is later resolved with the same shape.
			addKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addKeyword",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			// Looked up with List for both parameters. That is the declared interface type, not
			// any concrete list class, because getMethod does not match subtypes.
			addPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addPermissions",
							new Class[] {
									(listClass != null ? listClass
											: (listClass = loadClass("java.util.List"))),
									(listClass != null ? listClass
											: (listClass = loadClass("java.util.List"))) });
			// addProperty and removeProperty resolve against ServerInterface, not
			// MetadataInterface. This is also the first statement that loads serverInterfaceClass.
			addPropertyMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("addProperty",
							new Class[] { (propertyInterfaceClass != null ? propertyInterfaceClass
									: (propertyInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			// The only lookup that loads RemarksInterface.
			addRemarkMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addRemark",
							new Class[] { (remarksInterfaceClass != null ? remarksInterfaceClass
									: (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))) });
			// ServerInterface is both the declaring type and the parameter here. By this point the
			// field is already filled, so neither conditional loads anything.
			addServedMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod(
							"addServed",
							new Class[] { (serverInterfaceClass != null ? serverInterfaceClass
									: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))) });
			// Same shape as addServed but a different name. The separate Method and separate hash
			// keep the two operations distinct on the remote side.
			addServerMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod(
							"addServer",
							new Class[] { (serverInterfaceClass != null ? serverInterfaceClass
									: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))) });
			// The listener parameter is typed as MetadataInterface itself, so the declaring class
			// and the parameter class are the same cached handle.
			addTransactionListenerMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addTransactionListener",
							new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass
									: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// An empty Class array selects the no-argument commit.
			commitMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("commit", new Class[] {});
			// First use of FolderInterface; the moveTo lookup later reuses the cached handle.
			copyToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("copyTo", new Class[] {
							(folderInterfaceClass != null ? folderInterfaceClass
									: (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))),
							(stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			// delete takes no parameters, hence the empty Class array.
			deleteMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("delete", new Class[] {});
			getAccessControlsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls", new Class[] {});
			// First of the server-level getters looked up on ServerInterface rather than
			// MetadataInterface.
			getApplicationProtocolMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getApplicationProtocol", new Class[] {});
			// getClassIdentifier is read from ServerInterface. Its setter, setClassIdentifier, is
			// resolved in the second group with a class literal.
			getClassIdentifierMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getClassIdentifier", new Class[] {});
			getConnectionPropertiesMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getConnectionProperties", new Class[] {});
			// getCreateDate and getModifyDate are both no-argument lookups on MetadataInterface;
			// their callers cast the reply to Date.
			getCreateDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreateDate", new Class[] {});
			getDataPackagesMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getDataPackages", new Class[] {});
			getDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDescription", new Class[] {});
			// getDomains is a server-level getter with no parameters.
			getDomainsMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getDomains", new Class[] {});
			getEntityKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityKey", new Class[] {});
			getEntityURLMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityURL", new Class[] {});
			getExtensionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getExtensions", new Class[] {});
			// GUID getter on MetadataInterface; setGUID is resolved with one String parameter
			// further down.
			getGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGUID", new Class[] {});
			getHostMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getHost", new Class[] {});
			getIdentitiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getIdentities", new Class[] {});
			getKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getKeywords", new Class[] {});
			getModifyDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifyDate", new Class[] {});
			getNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getName", new Class[] {});
			// getParentPath takes a String and, like getPath and getPaths, is resolved on
			// MetadataInterface.
			getParentPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParentPath",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			getParentsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParents", new Class[] {});
			getPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPath", new Class[] { (stringClass != null ? stringClass
							: (stringClass = loadClass("java.lang.String"))) });
			// No-argument getPathUrl. The overload that takes a String follows immediately and is
			// stored in a different field.
			getPathUrlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPathUrl", new Class[] {});
			// Same method name as the previous lookup; only the one-String Class array tells the
			// two apart.
			getPathUrlWithPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPathUrl", new Class[] { (stringClass != null ? stringClass
							: (stringClass = loadClass("java.lang.String"))) });
			// getPaths has the same parameter shape as getPath but a different name, so it
			// resolves to a different Method.
			getPathsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPaths", new Class[] { (stringClass != null ? stringClass
							: (stringClass = loadClass("java.lang.String"))) });
			// Two parameters from two packages: the identity comes from metadata and the
			// permission from security.
			getPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermission",
							new Class[] {
									(identityInterfaceClass != null ? identityInterfaceClass
											: (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),
									(permissionInterfaceClass != null ? permissionInterfaceClass
											: (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))) });
			// Identity-only getPermissions; the next lookup resolves the overload that also takes
			// names.
			getPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPermissions", new Class[] { (identityInterfaceClass != null ? identityInterfaceClass
							: (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))) });
			// The String[] class obtained by name is what separates this overload from the
			// previous one.
			getPermissionsWithNamesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] {
									(identityInterfaceClass != null ? identityInterfaceClass
											: (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),
									(stringArrayClass != null ? stringArrayClass
											: (stringArrayClass = loadClass("[Ljava.lang.String;"))) });
			// No-argument getProperties on ServerInterface.
			getPropertiesMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getProperties", new Class[] {});
			// One-String overload of getProperties, stored apart from the no-argument form.
			getPropertiesWithNameMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getProperties",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			// getProperty, singular, takes a name and is distinct from both getProperties
			// overloads.
			getPropertyMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getProperty",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			getRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRemarksList", new Class[] {});
			// getReposId and getReposKey are separate no-argument lookups with their own handles.
			getReposIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposId", new Class[] {});
			getReposKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposKey", new Class[] {});
			getRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepository", new Class[] {});
			getRepositoryEntityMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryEntity", new Class[] {});
			getServedMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getServed", new Class[] {});
			getServersMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getServers", new Class[] {});
			getServiceTypesMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getServiceTypes", new Class[] {});
			// getTcpPort is a server-level getter whose caller unboxes the reply to int.
			getTcpPortMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getTcpPort", new Class[] {});
			getTrackingIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getTrackingId", new Class[] {});
			getTypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getType", new Class[] {});
			// isAuthorized takes the permission name as a String.
			isAuthorizedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isAuthorized",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			// Integer.TYPE is the primitive int class. The interface parameter is int, and using
			// Integer.class instead would make getMethod throw NoSuchMethodException.
			isLoggingEnabledMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isLoggingEnabled",
							new Class[] { Integer.TYPE, (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			// Four parameters: an int level, two Strings and a Throwable. This is the only lookup
			// that loads Throwable.
			logMessageMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"logMessage",
							new Class[] {
									Integer.TYPE,
									(stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String"))),
									(stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String"))),
									(throwableClass != null ? throwableClass
											: (throwableClass = loadClass("java.lang.Throwable"))) });
			// An int followed by two Strings. mapUrlToFilesystem next has the identical parameter
			// shape and differs only by name.
			mapNameToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapNameToFilesystem",
							new Class[] {
									Integer.TYPE,
									(stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String"))),
									(stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String"))) });
			// Same Class array as mapNameToFilesystem. Only the name string distinguishes the two
			// Methods.
			mapUrlToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapUrlToFilesystem",
							new Class[] {
									Integer.TYPE,
									(stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String"))),
									(stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String"))) });
			// moveTo takes only the target folder, unlike copyTo, which also takes a name.
			moveToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("moveTo",
							new Class[] { (folderInterfaceClass != null ? folderInterfaceClass
									: (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))) });
			// newServiceObject takes no parameters; its caller returns the reply uncast.
			newServiceObjectMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("newServiceObject", new Class[] {});
			refreshMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("refresh", new Class[] {});
			// Counterpart of the addAccessControl lookup, with the same single parameter type.
			removeAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeAccessControl",
							new Class[] { (accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
									: (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
			removeExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeExtension",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			removeKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeKeyword",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			// Mirror of addPermissions: two List parameters in the same order.
			removePermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removePermissions",
							new Class[] {
									(listClass != null ? listClass
											: (listClass = loadClass("java.util.List"))),
									(listClass != null ? listClass
											: (listClass = loadClass("java.util.List"))) });
			// Resolved on ServerInterface, like addProperty.
			removePropertyMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("removeProperty",
							new Class[] { (propertyInterfaceClass != null ? propertyInterfaceClass
									: (propertyInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			removeServedMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod(
							"removeServed",
							new Class[] { (serverInterfaceClass != null ? serverInterfaceClass
									: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))) });
			// Counterpart of addServer, with the same ServerInterface parameter.
			removeServerMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod(
							"removeServer",
							new Class[] { (serverInterfaceClass != null ? serverInterfaceClass
									: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))) });
			rollbackMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("rollback", new Class[] {});
			setApplicationProtocolMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("setApplicationProtocol",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			setDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setDescription",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			setGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setGUID", new Class[] { (stringClass != null ? stringClass
							: (stringClass = loadClass("java.lang.String"))) });
			setHostMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("setHost",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			// setKeywords takes a whole List, whereas addKeyword and removeKeyword take one String
			// each.
			setKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setKeywords",
							new Class[] { (listClass != null ? listClass
									: (listClass = loadClass("java.util.List"))) });
			setNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setName",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			// Same two parameter types as getPermission, in the same order.
			setPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPermission",
							new Class[] {
									(identityInterfaceClass != null ? identityInterfaceClass
											: (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),
									(permissionInterfaceClass != null ? permissionInterfaceClass
											: (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))) });
			setRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setRemarksList",
							new Class[] { (listClass != null ? listClass
									: (listClass = loadClass("java.util.List"))) });
			// The only lookup that loads RepositoryInterface.
			setRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setRepository",
							new Class[] { (repositoryInterfaceClass != null ? repositoryInterfaceClass
									: (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))) });
			// Primitive int again, so Integer.TYPE is required for the match.
			setTcpPortMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("setTcpPort", new Class[] { Integer.TYPE });
			startTransactionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("startTransaction", new Class[] {});
			// transactionEvent takes a MetadataInterface, the same handle as its declaring class.
			transactionEventMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("transactionEvent",
							new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass
									: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// update takes no parameters. After this statement every handle of the first group is
			// set.
			updateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("update", new Class[] {});
			// From here on, lookups use class literals. A missing class therefore surfaces from
			// the JVM as NoClassDefFoundError rather than through loadClass, with the same outcome
			// of a failed class initialization.
			$method_addAttribute_0 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
			// Looked up with java.util.Map.class. Callers may pass any Map implementation, but the
			// lookup itself needs the exact declared interface type.
			$method_addAttributes_1 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
			// addComputeTask is declared on ServerInterface but takes a MetadataInterface
			// argument.
			$method_addComputeTask_2 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addComputeTask", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
			// Parameter type DeployedDataPackageInterface; removeDataPackage is resolved with the
			// same type.
			$method_addDataPackage_3 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addDataPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
			// Declared on SoftwareComponentInterface, with a ServerInterface parameter.
			$method_addDeployedComponent_4 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addDeployedComponent", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
			$method_addDocument_5 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
			$method_addGroup_6 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
			$method_addImplementor_7 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
			$method_addObjectProperty_8 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
			// Four String parameters select the second addObjectProperty overload. The field
			// suffix _9 versus _8 is all that separates the two in this class.
			$method_addObjectProperty_9 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
			// Resolved on PublicObjectInterface. getContainer, getIdentifier, getObjectURI,
			// getProcessorInterface and getTypeDescriptor are looked up there as well.
			$method_addProcessorInterface_10 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
			// The prompt type comes from the prompt subpackage; removePrompt and setPrompt use the
			// same parameter class.
			$method_addPrompt_11 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
			$method_addPropertyGroup_12 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
			$method_addPropertySet_13 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
			// Parameter type Responsibility from the publicobject package; removeResponsibleParty
			// takes the same type.
			$method_addResponsibleParty_14 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
			$method_addServiceType_15 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addServiceType", new Class[] {com.ralnoro.services.information.metadata.ServiceTypeInterface.class});
			$method_addSoftwareGroup_16 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addSoftwareGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
			// addSoftwareTree takes a FolderInterface, the same type that copyTo and moveTo use
			// for their targets.
			$method_addSoftwareTree_17 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addSoftwareTree", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class});
			$method_addSourceConnection_18 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addSourceConnection", new Class[] {com.ralnoro.services.information.metadata.ConnectionInterface.class});
			$method_addUsedByPrototype_19 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
			// checkin and checkout both take no arguments; uncheckout is resolved further down.
			$method_checkin_20 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
			$method_checkout_21 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
			// countAssociatedObjects takes a String; its caller unboxes an int result.
			$method_countAssociatedObjects_22 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
			$method_deleteAttribute_23 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
			$method_deleteAttributes_24 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
			$method_destroy_25 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
			$method_getAttribute_26 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
			$method_getAttributes_27 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
			// boolean.class, the same object as Boolean.TYPE, matches the primitive boolean
			// parameter of getComputeTasks.
			$method_getComputeTasks_28 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getComputeTasks", new Class[] {boolean.class});
			$method_getContainer_29 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
			$method_getDependentComponents_30 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getDependentComponents", new Class[] {});
			$method_getDependsOnComponents_31 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getDependsOnComponents", new Class[] {});
			$method_getDeployedComponents_32 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getDeployedComponents", new Class[] {});
			$method_getDescriptiveComponent_33 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getDescriptiveComponent", new Class[] {});
			$method_getDocuments_34 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
			$method_getGroups_35 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
			$method_getIdentifier_36 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
			$method_getImplementors_37 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
			$method_getInstallationLocation_38 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getInstallationLocation", new Class[] {});
			$method_getIsLicensed_39 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getIsLicensed", new Class[] {});
			$method_getLockedBy_40 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
			$method_getMachine_41 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getMachine", new Class[] {});
			$method_getMajor_42 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getMajor", new Class[] {});
			$method_getMinor_43 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getMinor", new Class[] {});
			$method_getObjectProperties_44 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
			$method_getObjectURI_45 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
			$method_getParent_46 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[] {});
			$method_getPlatform_47 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getPlatform", new Class[] {});
			$method_getPreviousVersionNames_48 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
			$method_getPrimaryPropertyGroup_49 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
			$method_getProcessorInterface_50 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
			$method_getProductIdentifier_51 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getProductIdentifier", new Class[] {});
			$method_getProductName_52 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getProductName", new Class[] {});
			$method_getPrompt_53 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
			$method_getPrompts_54 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
			$method_getPropertyBag_55 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
			$method_getPropertyGroups_56 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getPropertyGroups", new Class[] {});
			$method_getPropertySets_57 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
			$method_getRepositoryName_58 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
			$method_getResponsibleParties_59 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
			$method_getServiceTypeObjects_60 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getServiceTypeObjects", new Class[] {});
			$method_getSoftwareComponentAttributes_61 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareComponentAttributes", new Class[] {});
			$method_getSoftwareGroups_62 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareGroups", new Class[] {});
			$method_getSoftwareTrees_63 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareTrees", new Class[] {});
			$method_getSoftwareVersion_64 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareVersion", new Class[] {});
			$method_getSourceConnections_65 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getSourceConnections", new Class[] {});
			$method_getSpecVendor_66 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSpecVendor", new Class[] {});
			$method_getSpecVersion_67 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSpecVersion", new Class[] {});
			$method_getState_68 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
			$method_getTypeDescriptor_69 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
			$method_getUsageVersion_70 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
			$method_getUsedByPrototypes_71 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
			$method_getUsingPrototype_72 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
			$method_getVendor_73 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getVendor", new Class[] {});
			$method_getVendorIdentifier_74 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getVendorIdentifier", new Class[] {});
			// getVersion takes a String and returns a MetadataInterface. The no-argument version
			// method is a separate lookup at the end.
			$method_getVersion_75 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
			$method_isCompatible_76 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
			$method_isDeleted_77 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
			$method_isDestroyed_78 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
			$method_isObjectAlive_79 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
			$method_isReadCompatible_80 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
			$method_removeComputeTask_81 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeComputeTask", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
			$method_removeDataPackage_82 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeDataPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
			$method_removeDeployedComponent_83 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removeDeployedComponent", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
			$method_removeDocument_84 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
			$method_removeGroup_85 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
			$method_removeImplementor_86 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
			$method_removeObjectProperty_87 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
			$method_removePrompt_88 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
			$method_removePropertyGroup_89 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removePropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
			$method_removePropertySet_90 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
			$method_removeResponsibleParty_91 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
			$method_removeServiceType_92 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeServiceType", new Class[] {com.ralnoro.services.information.metadata.ServiceTypeInterface.class});
			$method_removeSoftwareGroup_93 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removeSoftwareGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
			$method_removeSoftwareTree_94 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removeSoftwareTree", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class});
			$method_removeSourceConnection_95 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeSourceConnection", new Class[] {com.ralnoro.services.information.metadata.ConnectionInterface.class});
			$method_removeUsedByPrototype_96 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
			// setAttribute takes two Strings, the same shape as addAttribute, but resolves to a
			// different Method.
			$method_setAttribute_97 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
			$method_setAttributes_98 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
			$method_setClassIdentifier_99 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setClassIdentifier", new Class[] {java.lang.String.class});
			// setDeleted takes no arguments, unlike the other setters in this group.
			$method_setDeleted_100 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
			$method_setDeployedComponents_101 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setDeployedComponents", new Class[] {java.util.List.class});
			$method_setDocuments_102 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
			$method_setExtensions_103 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
			$method_setGroups_104 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
			$method_setInstallationLocation_105 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setInstallationLocation", new Class[] {java.lang.String.class});
			// Primitive boolean parameter, matched with boolean.class.
			$method_setIsLicensed_106 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setIsLicensed", new Class[] {boolean.class});
			$method_setMachine_107 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setMachine", new Class[] {java.lang.String.class});
			// setMajor and setMinor take a primitive int, matched with int.class.
			$method_setMajor_108 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setMajor", new Class[] {int.class});
			$method_setMinor_109 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setMinor", new Class[] {int.class});
			$method_setObjectProperties_110 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
			$method_setPlatform_111 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setPlatform", new Class[] {java.lang.String.class});
			$method_setPrimaryPropertyGroup_112 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
			$method_setProductIdentifier_113 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setProductIdentifier", new Class[] {java.lang.String.class});
			$method_setProductName_114 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setProductName", new Class[] {java.lang.String.class});
			$method_setPrompt_115 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
			$method_setPrompts_116 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
			$method_setPropertyGroups_117 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setPropertyGroups", new Class[] {java.util.List.class});
			// Parameter type SoftwareComponentAttributes, which getSoftwareComponentAttributes
			// also returns.
			$method_setSoftwareComponentAttributes_118 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareComponentAttributes", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentAttributes.class});
			$method_setSoftwareGroups_119 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareGroups", new Class[] {java.util.List.class});
			$method_setSoftwareTrees_120 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareTrees", new Class[] {java.util.List.class});
			$method_setSoftwareVersion_121 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareVersion", new Class[] {java.lang.String.class});
			$method_setSpecVendor_122 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSpecVendor", new Class[] {java.lang.String.class});
			$method_setSpecVersion_123 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSpecVersion", new Class[] {java.lang.String.class});
			$method_setUsingPrototype_124 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
			$method_setVendor_125 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setVendor", new Class[] {java.lang.String.class});
			$method_setVendorIdentifier_126 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setVendorIdentifier", new Class[] {java.lang.String.class});
			// toByteArray has no parameters; its byte[] reply is cast in the stub method.
			$method_toByteArray_127 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
			$method_uncheckout_128 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
			// updateFromBag takes a property bag from the propertybag subpackage.
			$method_updateFromBag_129 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
			// Last lookup. Once it returns, every handle in both groups is set.
			$method_version_130 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
		} catch (NoSuchMethodException e) {
			// NoSuchMethodError is an Error, so it leaves the static initializer unwrapped. The
			// class then fails to initialize, and later attempts to use it throw
			// NoClassDefFoundError. The fixed message does not say which lookup failed.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * RemoteStub stores the given reference in the protected ref field that every method below
	 * calls. The stub adds nothing else, so it can reach the remote object only through the
	 * reference passed here.
	 */
	public LdapLogicalServer_Stub(RemoteRef remoteRef) {
		super(remoteRef);
	}

	/**
	 * Calls the remote add with no arguments. Since nothing is returned, completing without an
	 * exception is the only sign of success.
	 */
	public void add()
			throws ServiceException, RemoteException {
		try {
			// For a no-argument call, null rather than an empty array is passed as the argument
			// list. The long literal is the method-hash argument of RemoteRef.invoke and belongs
			// with addMethod.
			this.ref.invoke(this, addMethod, null, 7442693827464960371L);
		} catch (RuntimeException e) {
			// RuntimeException is caught first so that unchecked failures pass through untouched
			// instead of falling into the final Exception catch and being wrapped.
			throw e;
		} catch (RemoteException e) {
			// RemoteException covers connection and marshalling failures and is rethrown as-is
			// because the method declares it.
			throw e;
		} catch (ServiceException e) {
			// This catch compiles only because ServiceException is neither a RuntimeException nor
			// a RemoteException; otherwise it would be unreachable after the two catches above.
			throw e;
		} catch (Exception e) {
			// Reached only by a checked exception that add does not declare. Wrapping it in
			// UnexpectedException keeps the method within its throws clause and keeps the original
			// as the cause.
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends one access-control entry. RMI marshals the arguments, so the entry must be
	 * serializable or an exported remote object; a marshalling failure arrives as a
	 * RemoteException subtype through the second catch.
	 */
	public void addAccessControl(AccessControlEntryInterface entry)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, addAccessControlMethod,
					new Object[] { entry },
					-8847387435231327470L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * All three parameters are Strings, so only their order in the array (name, then value, then
	 * type) tells the remote side which is which.
	 */
	public void addExtension(String name, String value, String type)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, addExtensionMethod, new Object[] {
					name, value, type },
					-8576251689251054743L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * There is no local check for a null keyword or for one already present; any such rule lives
	 * in the remote implementation.
	 */
	public void addKeyword(String keyword)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, addKeywordMethod, new Object[] { keyword },
					4441610229541387665L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Both lists go in a single round trip, identities first. How entries in one list pair with
	 * entries in the other is decided remotely.
	 */
	public void addPermissions(List identities, List permissions)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, addPermissionsMethod, new Object[] {
					identities, permissions }, 4266949707165814556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Uses the Method resolved on ServerInterface, so this call reaches the server-level
	 * addProperty even though the stub is also a MetadataInterface.
	 */
	public void addProperty(PropertyInterface property)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, addPropertyMethod, new Object[] { property },
					-8832540209329515795L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Forwards one remark object as the sole argument. Removal is not offered here; setRemarksList
	 * replaces the whole list instead.
	 */
	public void addRemark(RemarksInterface remark)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, addRemarkMethod, new Object[] { remark },
					-2623873714300352524L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * addServed and addServer take the same argument type. Their separate Method handles and
	 * hashes are what keep the two operations apart.
	 */
	public void addServed(ServerInterface server)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, addServedMethod, new Object[] { server },
					7895869496564286881L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Same body shape as addServed; only addServerMethod and its hash differ, so copying one
	 * method into the other would silently call the wrong operation.
	 */
	public void addServer(ServerInterface server)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, addServerMethod, new Object[] { server },
					6213863142919658227L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Declares only RemoteException, so there is no ServiceException catch. Any checked exception
	 * other than RemoteException that invoke throws becomes an UnexpectedException.
	 */
	public void addTransactionListener(MetadataInterface listener)
			throws RemoteException {
		try {
			this.ref
					.invoke(this, addTransactionListenerMethod,
							new Object[] { listener },
							886476503012509840L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static
	 * initializer's field expressions can call it without a try per call. Only the message is
	 * carried over, not the original exception as cause.
	 */
	static Class loadClass(String className) {
		try {
			// The single-argument forName loads through the class loader that defined this stub
			// and initializes the class it returns.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Sends commit with no arguments. Nothing is returned, so a failed commit is visible only as
	 * an exception.
	 */
	public void commit()
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, commitMethod, null, 8461082169793485964L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The folder and the new name are sent in that order, matching the two parameters of
	 * copyToMethod.
	 */
	public MetadataInterface copyTo(FolderInterface folder,
			String name) throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, copyToMethod, new Object[] {
					folder, name }, 6772617554510660057L);
			// A reply of another type fails this cast with ClassCastException, which the first
			// catch rethrows unwrapped. A null reply passes the cast and is returned as null.
			return (MetadataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * No arguments and no result; a ServiceException raised remotely reaches the caller unchanged
	 * through its own catch.
	 */
	public void delete() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, deleteMethod, null, 5524676105212060426L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The reply is cast to a raw List. Element types are not checked here, so a wrong element type
	 * shows up only when the caller reads the list.
	 */
	public List getAccessControls()
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getAccessControlsMethod, null,
					2025869076689622458L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Declares only RemoteException, so a checked ServiceException, had the remote side raised
	 * one, would arrive wrapped in UnexpectedException.
	 */
	public String getApplicationProtocol()
			throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getApplicationProtocolMethod, null,
					8372902118535073942L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the identifier as a String; the matching setter, setClassIdentifier, goes through
	 * the indexed handle table.
	 */
	public String getClassIdentifier() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getClassIdentifierMethod, null,
					2381119033144444742L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Connection properties come back as a raw List from the server-level operation;
	 * ServiceException is declared and caught.
	 */
	public List getConnectionProperties() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getConnectionPropertiesMethod, null,
					-6510651601379910345L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The reply is cast to java.util.Date. A null reply passes the cast and is returned as null.
	 */
	public Date getCreateDate() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getCreateDateMethod, null,
					8951706297049082161L);
			return (Date) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Data packages are returned as a List; their add and remove counterparts use the indexed
	 * handles _3 and _82.
	 */
	public List getDataPackages() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getDataPackagesMethod, null,
					-292246285989016981L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Description getter declaring only RemoteException, so ServiceException has no catch of its
	 * own here.
	 */
	public String getDescription() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getDescriptionMethod, null,
					6422245352532609268L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the domain list from the ServerInterface lookup; no ServiceException is declared.
	 */
	public List getDomains() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getDomainsMethod, null,
					-3793055898269698344L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * IllegalStateException appears in the throws clause but is unchecked, so the RuntimeException
	 * catch handles it like any other runtime failure.
	 */
	public String getEntityKey()
			throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getEntityKeyMethod, null,
					-4451258846044427579L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the entity URL as a plain String, not as a URL object, so any parsing is left to the
	 * caller.
	 */
	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getEntityURLMethod, null,
					-7922427105319074282L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the extensions list. setExtensions in the indexed table replaces it wholesale, while
	 * addExtension and removeExtension change one entry.
	 */
	public List getExtensions() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getExtensionsMethod, null,
					-6484744825045916060L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * GUID getter; its counterpart setGUID declares IllegalStateException, while this one declares
	 * only RemoteException.
	 */
	public String getGUID() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getGUIDMethod, null,
					3260985488095191836L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the host name as a String; setHost sends a new value back through its own handle.
	 */
	public String getHost() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getHostMethod, null,
					6303500972804249791L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the identities list, cast without any element checks.
	 */
	public List getIdentities() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getIdentitiesMethod, null,
					3284329200960785564L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the keyword list; no ServiceException is declared, unlike addKeyword and
	 * setKeywords.
	 */
	public List getKeywords() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getKeywordsMethod, null,
					-232382517811083357L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Same pattern as getCreateDate: either a Date or null comes back.
	 */
	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getModifyDateMethod, null,
					-6340275859991883193L);
			return (Date) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Name getter declaring only RemoteException.
	 */
	public String getName() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getNameMethod, null,
					6317137956467216454L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Passes the caller's String as the only argument and returns the remote String. What the
	 * argument means is defined by the remote implementation.
	 */
	public String getParentPath(String value)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getParentPathMethod,
					new Object[] { value }, 7561765735949755548L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the parents as a raw List.
	 */
	public List getParents() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getParentsMethod, null,
					-571488120429575443L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * A single-String call returning one path. getPaths takes the same argument type but returns a
	 * List.
	 */
	public String getPath(String value)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPathMethod,
					new Object[] { value }, -7796083542636641799L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * No-argument getPathUrl, sent with getPathUrlMethod and its own hash, distinct from the
	 * String overload below.
	 */
	public PathUrl getPathUrl()
			throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPathUrlMethod, null,
					-8990921028060625775L);
			return (PathUrl) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * String overload of getPathUrl. It must use getPathUrlWithPathMethod so that the remote side
	 * sees the one-argument signature.
	 */
	public PathUrl getPathUrl(String value)
			throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPathUrlWithPathMethod,
					new Object[] { value }, 8182582069456259985L);
			return (PathUrl) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns a List for the given String, in contrast to getPath's single String.
	 */
	public List getPaths(String value)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPathsMethod,
					new Object[] { value }, 4691299650759510396L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends an identity and a permission and returns a PermissionInterface. The order of the two
	 * arguments follows the parameter list of getPermissionMethod.
	 */
	public PermissionInterface getPermission(IdentityInterface identity,
			PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPermissionMethod, new Object[] {
					identity, permission },
					-8612590569786759687L);
			return (PermissionInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Identity-only overload, sent through getPermissionsMethod.
	 */
	public List getPermissions(IdentityInterface identity)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPermissionsMethod,
					new Object[] { identity }, 9174372858524116805L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Overload with a String[] of names. The array travels as a single argument in the Object
	 * array, not spread into separate elements.
	 */
	public List getPermissions(IdentityInterface identity,
			String[] names)
			throws ServiceException, RemoteException {
		try {
			// For example, names {"a", "b"} yields new Object[] { identity, names }: a two-element
			// array whose second element is the whole String[].
			Object result = this.ref.invoke(this, getPermissionsWithNamesMethod,
					new Object[] { identity, names },
					1467122482621036163L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * No-argument getProperties on the server interface.
	 */
	public List getProperties() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPropertiesMethod, null,
					5989949758965917628L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Name-filtered getProperties; getPropertiesWithNameMethod keeps it apart from the no-argument
	 * form.
	 */
	public List getProperties(String name)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPropertiesWithNameMethod,
					new Object[] { name }, 149520881598568722L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns a single PropertyInterface for the name; a null reply passes the cast and comes back
	 * as null.
	 */
	public PropertyInterface getProperty(String name)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPropertyMethod,
					new Object[] { name }, -6898680782228369312L);
			return (PropertyInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the remarks list; setRemarksList replaces it as a whole.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getRemarksListMethod, null,
					-2226885436011130726L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Declares only RemoteException, unlike getReposKey, which also declares ServiceException.
	 */
	public String getReposId() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getReposIdMethod, null,
					-6821354962582609225L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Same return type as getReposId, but with ServiceException declared and caught.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getReposKeyMethod, null,
					-129831054376263649L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the repository cast to RepositoryInterface; setRepository is the matching setter.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getRepositoryMethod, null,
					-7853536929140648424L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The reply is returned uncast, so the caller receives whatever object type the remote side
	 * sent.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getRepositoryEntityMethod, null,
					7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the served list; addServed and removeServed change it one entry at a time.
	 */
	public List getServed() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getServedMethod, null,
					-6100787057031018463L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the servers list, which addServer and removeServer manage one entry at a time.
	 */
	public List getServers() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getServersMethod, null,
					-6785247519345950146L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the service types as a List. getServiceTypeObjects in the indexed table is a
	 * separate operation with its own hash.
	 */
	public List getServiceTypes() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getServiceTypesMethod, null,
					83538205287763037L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the port as a primitive int, so the reply has to be unboxed.
	 */
	public int getTcpPort() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getTcpPortMethod, null,
					2051635364590544168L);
			// The reply arrives as an Integer, and intValue restores the primitive. A reply of
			// another type fails with ClassCastException, rethrown by the first catch; a null
			// reply raises NullPointerException at intValue.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The tracking id comes back boxed and is unboxed the same way as in getTcpPort.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getTrackingIdMethod, null,
					-525969323502907592L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the type as a String, declaring only RemoteException.
	 */
	public String getType() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getTypeMethod, null,
					6339767745089472097L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Asks the remote object whether the named permission is granted and unboxes the Boolean
	 * reply.
	 */
	public boolean isAuthorized(String permission)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, isAuthorizedMethod,
					new Object[] { permission }, -7458754144697034750L);
			// Cast to Boolean, then booleanValue. There is no local default, so the result is
			// exactly what the remote side decided.
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The level is boxed because invoke takes an Object array. For example, level 3 travels as the
	 * Integer 3 in the first slot, followed by source.
	 */
	public boolean isLoggingEnabled(int level, String source)
			throws RemoteException {
		try {
			Object result = this.ref.invoke(this, isLoggingEnabledMethod, new Object[] {
					new Integer(level), source }, 2969419144513885340L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Four arguments in declaration order. The Throwable is sent with the call, so like any other
	 * RMI argument it must be serializable.
	 */
	public void logMessage(int level,
			String source, String message, Throwable throwable)
			throws RemoteException {
		try {
			this.ref.invoke(this, logMessageMethod, new Object[] {
					new Integer(level), source, message, throwable },
					906756488655417102L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * IllegalArgumentException in the throws clause is unchecked and reaches the caller through
	 * the RuntimeException catch.
	 */
	public String mapNameToFilesystem(int type,
			String name, String path)
			throws IllegalArgumentException, RemoteException {
		try {
			// The type is boxed first, then name and path follow, matching the int, String, String
			// parameters of mapNameToFilesystemMethod.
			Object result = this.ref.invoke(this, mapNameToFilesystemMethod, new Object[] {
					new Integer(type), name, path },
					-2603739859729675193L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Same argument layout as mapNameToFilesystem, but ServiceException is also declared, so this
	 * method has the extra catch.
	 */
	public String mapUrlToFilesystem(int type,
			String url, String path)
			throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			Object result = this.ref.invoke(this, mapUrlToFilesystemMethod, new Object[] {
					new Integer(type), url, path },
					6144668774629123352L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Moves to the given folder. Unlike copyTo, no name is sent and nothing is returned.
	 */
	public void moveTo(FolderInterface folder)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, moveToMethod, new Object[] { folder },
					-2034902831626191285L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the remote result uncast, as a plain Object.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, newServiceObjectMethod, null,
					-1437652691020425890L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * refresh takes no arguments and returns nothing.
	 */
	public void refresh() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, refreshMethod, null, -1839555486148286050L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Counterpart of addAccessControl, with the same single-argument handling and exception set.
	 */
	public void removeAccessControl(AccessControlEntryInterface entry)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, removeAccessControlMethod,
					new Object[] { entry },
					-1527077961722529729L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Removes by name only, while addExtension needs a name, a value and a type.
	 */
	public void removeExtension(String name)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, removeExtensionMethod, new Object[] { name },
					-2243322018182452874L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Declares only RemoteException, although addKeyword also declares ServiceException.
	 */
	public void removeKeyword(String keyword) throws RemoteException {
		try {
			this.ref.invoke(this, removeKeywordMethod, new Object[] { keyword },
					-2945422562335956220L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Mirror of addPermissions, with the same two-list layout and order.
	 */
	public void removePermissions(List identities, List permissions)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, removePermissionsMethod, new Object[] {
					identities, permissions }, -1430451686368349931L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Server-level counterpart of addProperty, using removePropertyMethod.
	 */
	public void removeProperty(PropertyInterface property)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, removePropertyMethod,
					new Object[] { property }, -8966024457466234538L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Counterpart of addServed.
	 */
	public void removeServed(ServerInterface server)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, removeServedMethod, new Object[] { server },
					7075815512517284729L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Counterpart of addServer; the argument type matches removeServed, so only the handle and
	 * hash separate them.
	 */
	public void removeServer(ServerInterface server)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, removeServerMethod, new Object[] { server },
					-1395408128369655625L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * rollback, like commit, takes no arguments and returns nothing.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, rollbackMethod, null, -2202008398766919932L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Setter declaring only RemoteException.
	 */
	public void setApplicationProtocol(String protocol)
			throws RemoteException {
		try {
			this.ref.invoke(this, setApplicationProtocolMethod, new Object[] { protocol },
					-3048648692106049794L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends the new description; no ServiceException is declared.
	 */
	public void setDescription(String description) throws RemoteException {
		try {
			this.ref.invoke(this, setDescriptionMethod, new Object[] { description },
					1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * IllegalStateException is declared but, being unchecked, needs no catch of its own.
	 */
	public void setGUID(String guid)
			throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, setGUIDMethod, new Object[] { guid }, -8022097097633271269L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends the new host String; getHost reads it back.
	 */
	public void setHost(String host) throws RemoteException {
		try {
			this.ref.invoke(this, setHostMethod, new Object[] { host },
					1781876760433506767L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Replaces the keywords with the given List in one call.
	 */
	public void setKeywords(List keywords)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, setKeywordsMethod, new Object[] { keywords },
					-1309350114524522354L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Name setter declaring only RemoteException.
	 */
	public void setName(String name) throws RemoteException {
		try {
			this.ref.invoke(this, setNameMethod, new Object[] { name },
					1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Same two-argument layout as getPermission, but nothing is returned.
	 */
	public void setPermission(IdentityInterface identity,
			PermissionInterface permission)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, setPermissionMethod, new Object[] {
					identity, permission },
					-2638986286967711250L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Replaces the remarks with the given List.
	 */
	public void setRemarksList(List remarks)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, setRemarksListMethod, new Object[] { remarks },
					3751382643998809091L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends the repository. IllegalStateException is unchecked and covered by the first catch.
	 */
	public void setRepository(RepositoryInterface repository)
			throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, setRepositoryMethod, new Object[] { repository },
					120275404863820594L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The port is boxed with new Integer; for example, 8080 becomes an Integer 8080 in a
	 * one-element array.
	 */
	public void setTcpPort(int port) throws RemoteException {
		try {
			this.ref.invoke(this, setTcpPortMethod, new Object[] { new Integer(port) },
					5098080845297973960L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Returns the remote startTransaction result cast to MetadataInterface.
	 */
	public MetadataInterface startTransaction()
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, startTransactionMethod, null,
					5812944659680767189L);
			return (MetadataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends a MetadataInterface argument and returns nothing; only RemoteException is declared.
	 */
	public void transactionEvent(MetadataInterface metadata)
			throws RemoteException {
		try {
			this.ref.invoke(this, transactionEventMethod, new Object[] { metadata },
					-76357989635253374L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * update takes no arguments and returns nothing.
	 */
	public void update() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, updateMethod, null, 1280084423979775606L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Both Strings go in declaration order. This method reaches the inherited ref field without
	 * this., the same field the earlier methods call as this.ref.
	 */
	public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// A two-element array: the first String is sent first, matching the parameter order of
			// the addAttribute lookup.
			ref.invoke(this, $method_addAttribute_0, new Object[] {$param_0, $param_1}, 761079132610767109L);
		} catch (java.lang.RuntimeException e) {
			// Same catch order as above: unchecked exceptions first, then RemoteException, then
			// ServiceException, with everything else wrapped.
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the whole Map as one argument.
	 */
	public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addAttributes_1, new Object[] {$param_0}, 7593328259419364732L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes a MetadataInterface argument to the server-level addComputeTask; removeComputeTask
	 * takes the same type.
	 */
	public void addComputeTask(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addComputeTask_2, new Object[] {$param_0}, 912892178111104845L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Adds one deployed data package; getDataPackages reads them back.
	 */
	public void addDataPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addDataPackage_3, new Object[] {$param_0}, -7862639322210404060L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on SoftwareComponentInterface and given a ServerInterface argument.
	 */
	public void addDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addDeployedComponent_4, new Object[] {$param_0}, -1395290933373894239L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Adds one document; setDocuments replaces the whole list instead.
	 */
	public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addDocument_5, new Object[] {$param_0}, 4822487155378549369L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Adds one group. addSoftwareGroup takes the same type but uses another handle and hash.
	 */
	public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addGroup_6, new Object[] {$param_0}, 3774210227220219229L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a software component as the implementor.
	 */
	public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addImplementor_7, new Object[] {$param_0}, 1741872414616178972L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Object-property overload with one PropertyInterface argument, sent through handle _8.
	 */
	public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addObjectProperty_8, new Object[] {$param_0}, 3147741962029631144L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Four-String overload sent through handle _9. All four arguments share one type, so their
	 * order in the array alone carries their roles.
	 */
	public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addObjectProperty_9, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A String key and a processor object, in that order; getProcessorInterface retrieves by the
	 * same kind of key.
	 */
	public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addProcessorInterface_10, new Object[] {$param_0, $param_1}, -8419658830691266743L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Adds one prompt object.
	 */
	public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addPrompt_11, new Object[] {$param_0}, -5621238586262955824L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Adds one property group; setPropertyGroups replaces the whole list.
	 */
	public void addPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addPropertyGroup_12, new Object[] {$param_0}, 5960178162318001850L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Adds one property set.
	 */
	public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addPropertySet_13, new Object[] {$param_0}, 5613244649059673661L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Adds one responsible party.
	 */
	public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addResponsibleParty_14, new Object[] {$param_0}, -2543694365363642190L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Adds one service type; getServiceTypeObjects reads them back.
	 */
	public void addServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addServiceType_15, new Object[] {$param_0}, -5238038941156306191L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same argument type as addGroup, but a different operation and hash.
	 */
	public void addSoftwareGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addSoftwareGroup_16, new Object[] {$param_0}, -8095297253093402903L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Adds a folder as a software tree.
	 */
	public void addSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addSoftwareTree_17, new Object[] {$param_0}, -2751758834650069255L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Adds one source connection.
	 */
	public void addSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addSourceConnection_18, new Object[] {$param_0}, 5474683682965670009L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Adds a MetadataInterface as a used-by prototype.
	 */
	public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addUsedByPrototype_19, new Object[] {$param_0}, -7334246136105475606L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments and no result.
	 */
	public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_checkin_20, null, -8833240841754761330L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments and no result; uncheckout has its own handle and hash.
	 */
	public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_checkout_21, null, 6153307880765361497L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String and unboxes the Integer reply to int.
	 */
	public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_countAssociatedObjects_22, new Object[] {$param_0}, -8632884651968850056L);
			// For example, a count of 0 arrives as Integer 0 and is returned as 0. A non-Integer
			// reply fails the cast and is rethrown by the first catch.
			return ((Integer) $result).intValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Deletes one attribute by name.
	 */
	public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_deleteAttribute_23, new Object[] {$param_0}, -7430859456983296692L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Deletes the attributes named in the List in one call.
	 */
	public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_deleteAttributes_24, new Object[] {$param_0}, 5911159917882062437L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException, so there is no ServiceException catch.
	 */
	public void destroy() throws java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_destroy_25, null, 6818594404755407126L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the attribute as a String, or null if the reply is null.
	 */
	public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAttribute_26, new Object[] {$param_0}, 2963675235010960570L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the attributes as a raw Map.
	 */
	public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAttributes_27, null, 763275660637133954L);
			return (java.util.Map) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.util.List getComputeTasks(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// Boolean.valueOf boxes the flag into one of the two shared Boolean constants, which
			// the Object array needs.
			Object $result = ref.invoke(this, $method_getComputeTasks_28, new Object[] {Boolean.valueOf($param_0)}, 510499314758410585L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the container cast to PublicObjectContainerInterface.
	 */
	public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContainer_29, null, -8081904522636727050L);
			return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the dependent components as a List.
	 */
	public java.util.List getDependentComponents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDependentComponents_30, null, 7391413370171725106L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the components this one depends on, as a List.
	 */
	public java.util.List getDependsOnComponents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDependsOnComponents_31, null, -1770242910670577985L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the deployed components as a List.
	 */
	public java.util.List getDeployedComponents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDeployedComponents_32, null, 6904141106751051626L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns one SoftwareComponentInterface.
	 */
	public com.ralnoro.services.information.metadata.SoftwareComponentInterface getDescriptiveComponent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDescriptiveComponent_33, null, -7093975024679574640L);
			return (com.ralnoro.services.information.metadata.SoftwareComponentInterface) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the documents as a List.
	 */
	public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDocuments_34, null, 9220837545405194418L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the groups as a List.
	 */
	public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getGroups_35, null, -563451600141922064L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the identifier as a String, using the PublicObjectInterface handle.
	 */
	public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getIdentifier_36, null, -8978735495292764410L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the implementors as a List.
	 */
	public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getImplementors_37, null, -1342738320897971246L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the installation location as a String.
	 */
	public java.lang.String getInstallationLocation() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getInstallationLocation_38, null, -8781752607000207982L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean getIsLicensed() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getIsLicensed_39, null, 1626756035594292770L);
			// Unboxes the Boolean reply; a null reply would raise NullPointerException at
			// booleanValue.
			return ((Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the lock holder as a String; null passes the cast.
	 */
	public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getLockedBy_40, null, 5286113507560349541L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the machine as a String; setMachine is its counterpart.
	 */
	public java.lang.String getMachine() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getMachine_41, null, 5722526886200555575L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the major number as an int after unboxing.
	 */
	public int getMajor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getMajor_42, null, 8553219498523394870L);
			return ((Integer) $result).intValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the minor number, unboxed the same way as in getMajor.
	 */
	public int getMinor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getMinor_43, null, 4501617262235881727L);
			return ((Integer) $result).intValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the object properties as a List.
	 */
	public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getObjectProperties_44, null, 3790727268128200946L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a java.net.URI cast from the reply.
	 */
	public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getObjectURI_45, null, -3389451203774971578L);
			return (java.net.URI) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the parent as a FolderInterface.
	 */
	public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getParent_46, null, -5999348778138833175L);
			return (com.ralnoro.services.information.metadata.FolderInterface) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the platform as a String.
	 */
	public java.lang.String getPlatform() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPlatform_47, null, 3450916216261410965L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the previous version names as a List.
	 */
	public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPreviousVersionNames_48, null, 7204703858847556635L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the primary property group.
	 */
	public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_49, null, -8221239679697376077L);
			return (com.ralnoro.services.information.metadata.PropertyGroupInterface) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looks up a processor by String key; counterpart of addProcessorInterface.
	 */
	public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getProcessorInterface_50, new Object[] {$param_0}, 803625468217054639L);
			return (com.ralnoro.services.information.publicobject.ProcessorInterface) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the product identifier as a String.
	 */
	public java.lang.String getProductIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getProductIdentifier_51, null, -1655088405974265158L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the product name as a String.
	 */
	public java.lang.String getProductName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getProductName_52, null, -9043466181679416747L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the single prompt; getPrompts returns the list.
	 */
	public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPrompt_53, null, -254650822067647184L);
			return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the prompts as a List.
	 */
	public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPrompts_54, null, -1197915598759181214L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the property bag; updateFromBag sends one back.
	 */
	public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropertyBag_55, null, -8895282352666817743L);
			return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the property groups as a List.
	 */
	public java.util.List getPropertyGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropertyGroups_56, null, 1465415836212588516L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the property sets as a List.
	 */
	public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropertySets_57, null, -8924469251878218100L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException.
	 */
	public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepositoryName_58, null, -3871187540895422399L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the responsible parties as a List.
	 */
	public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getResponsibleParties_59, null, -2103850685834747036L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the service type objects as a List.
	 */
	public java.util.List getServiceTypeObjects() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getServiceTypeObjects_60, null, 2338461463221292911L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the attributes object cast to SoftwareComponentAttributes.
	 */
	public com.ralnoro.services.information.metadata.SoftwareComponentAttributes getSoftwareComponentAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSoftwareComponentAttributes_61, null, -4723722464577446035L);
			return (com.ralnoro.services.information.metadata.SoftwareComponentAttributes) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the software groups as a List.
	 */
	public java.util.List getSoftwareGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSoftwareGroups_62, null, 4022484909451056703L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the software trees as a List.
	 */
	public java.util.List getSoftwareTrees() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSoftwareTrees_63, null, 8072251482892463458L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the software version as a String.
	 */
	public java.lang.String getSoftwareVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSoftwareVersion_64, null, 1848225382581923327L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the source connections as a List.
	 */
	public java.util.List getSourceConnections() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSourceConnections_65, null, 5891358329469034702L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the spec vendor as a String.
	 */
	public java.lang.String getSpecVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSpecVendor_66, null, 6682697005254161190L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the spec version as a String.
	 */
	public java.lang.String getSpecVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSpecVersion_67, null, 6813626066657527771L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the state as an int. Only RemoteException is declared, so there is no
	 * ServiceException catch.
	 */
	public int getState() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getState_68, null, 905183520575560769L);
			return ((Integer) $result).intValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the type descriptor cast to TypeDescriptorInterface.
	 */
	public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTypeDescriptor_69, null, 5399179324629519242L);
			return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a UsageVersion from the util package; only RemoteException is declared.
	 */
	public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsageVersion_70, null, -3157196169784891574L);
			return (com.ralnoro.util.UsageVersion) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the used-by prototypes as a List.
	 */
	public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsedByPrototypes_71, null, -871703469105856936L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the using prototype as a MetadataInterface.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototype_72, null, 386345585017377701L);
			return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the vendor as a String.
	 */
	public java.lang.String getVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getVendor_73, null, 177711091525857702L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the vendor identifier as a String.
	 */
	public java.lang.String getVendorIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getVendorIdentifier_74, null, -2706685519252445353L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the MetadataInterface for the given String.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getVersion_75, new Object[] {$param_0}, -3946630260179826853L);
			return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes a Boolean reply; only RemoteException is declared.
	 */
	public boolean isCompatible() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isCompatible_76, null, 4396838762240044315L);
			return ((Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes a Boolean reply.
	 */
	public boolean isDeleted() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDeleted_77, null, 8099807911319441201L);
			return ((Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes a Boolean reply.
	 */
	public boolean isDestroyed() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDestroyed_78, null, -1148092397092838689L);
			return ((Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes a Boolean reply; ServiceException is also declared and caught.
	 */
	public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isObjectAlive_79, null, 8154455009868232890L);
			return ((Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes a Boolean reply.
	 */
	public boolean isReadCompatible() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isReadCompatible_80, null, -5239268838906397000L);
			return ((Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addComputeTask.
	 */
	public void removeComputeTask(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeComputeTask_81, new Object[] {$param_0}, 142671852304382771L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addDataPackage.
	 */
	public void removeDataPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeDataPackage_82, new Object[] {$param_0}, 3497434960245098997L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addDeployedComponent.
	 */
	public void removeDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeDeployedComponent_83, new Object[] {$param_0}, -2449906784578000738L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addDocument.
	 */
	public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_84, new Object[] {$param_0}, -8852048399202075089L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addGroup.
	 */
	public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_85, new Object[] {$param_0}, -3912787000550096482L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addImplementor.
	 */
	public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeImplementor_86, new Object[] {$param_0}, -1666983456099424359L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Removes by PropertyInterface only; there is no four-String remove form.
	 */
	public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeObjectProperty_87, new Object[] {$param_0}, -2621398246677781241L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addPrompt.
	 */
	public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removePrompt_88, new Object[] {$param_0}, 531244550902390795L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addPropertyGroup.
	 */
	public void removePropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removePropertyGroup_89, new Object[] {$param_0}, -3074583882813036369L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addPropertySet.
	 */
	public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removePropertySet_90, new Object[] {$param_0}, 6915855289119908557L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addResponsibleParty.
	 */
	public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_91, new Object[] {$param_0}, -1354786829323652222L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addServiceType.
	 */
	public void removeServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeServiceType_92, new Object[] {$param_0}, 3490856673604466716L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addSoftwareGroup.
	 */
	public void removeSoftwareGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeSoftwareGroup_93, new Object[] {$param_0}, -2122044617385084529L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addSoftwareTree.
	 */
	public void removeSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeSoftwareTree_94, new Object[] {$param_0}, -6906969212366656503L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addSourceConnection.
	 */
	public void removeSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeSourceConnection_95, new Object[] {$param_0}, 1925129729705345439L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addUsedByPrototype.
	 */
	public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeUsedByPrototype_96, new Object[] {$param_0}, 2762497933218791917L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Two Strings in declaration order, the same layout as addAttribute but sent through a
	 * different handle.
	 */
	public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_97, new Object[] {$param_0, $param_1}, -2458388572954640062L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the whole Map as one argument.
	 */
	public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_98, new Object[] {$param_0}, 8200640145628384533L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the new class identifier String.
	 */
	public void setClassIdentifier(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setClassIdentifier_99, new Object[] {$param_0}, 3480987751651303767L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes no arguments; only RemoteException is declared.
	 */
	public void setDeleted() throws java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_100, null, -5004225688189518098L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Replaces the deployed components with the given List.
	 */
	public void setDeployedComponents(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setDeployedComponents_101, new Object[] {$param_0}, -2617392652768684636L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Replaces the documents with the given List.
	 */
	public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_102, new Object[] {$param_0}, 4887713659993296414L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Replaces the extensions with the given List.
	 */
	public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_103, new Object[] {$param_0}, -8569115626697169622L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Replaces the groups with the given List.
	 */
	public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setGroups_104, new Object[] {$param_0}, -9212897321217132214L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the installation location String.
	 */
	public void setInstallationLocation(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setInstallationLocation_105, new Object[] {$param_0}, -1901562840629854559L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The flag is boxed with Boolean.valueOf.
	 */
	public void setIsLicensed(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setIsLicensed_106, new Object[] {Boolean.valueOf($param_0)}, -1501071406357699610L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the machine String.
	 */
	public void setMachine(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setMachine_107, new Object[] {$param_0}, -4921422223324776489L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes with Integer.valueOf, which reuses cached instances for small values. For example, 3
	 * yields a shared Integer and 1000 a new one; either carries the same value.
	 */
	public void setMajor(int $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setMajor_108, new Object[] {Integer.valueOf($param_0)}, 4816833316495380879L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxed the same way as in setMajor.
	 */
	public void setMinor(int $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setMinor_109, new Object[] {Integer.valueOf($param_0)}, -3386170880881113365L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Replaces the object properties with the given List.
	 */
	public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_110, new Object[] {$param_0}, 1537039905971296981L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the platform String.
	 */
	public void setPlatform(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setPlatform_111, new Object[] {$param_0}, -3952458278750586447L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the primary property group.
	 */
	public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_112, new Object[] {$param_0}, 5357499094413990366L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the product identifier String.
	 */
	public void setProductIdentifier(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setProductIdentifier_113, new Object[] {$param_0}, 3047783868450726596L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the product name String.
	 */
	public void setProductName(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setProductName_114, new Object[] {$param_0}, 4088912834509118011L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one prompt; setPrompts replaces the list.
	 */
	public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_115, new Object[] {$param_0}, -7486118938728724040L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Replaces the prompts with the given List.
	 */
	public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_116, new Object[] {$param_0}, -2684518266735598211L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Replaces the property groups with the given List.
	 */
	public void setPropertyGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setPropertyGroups_117, new Object[] {$param_0}, -8503351223730023617L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the attributes object.
	 */
	public void setSoftwareComponentAttributes(com.ralnoro.services.information.metadata.SoftwareComponentAttributes $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setSoftwareComponentAttributes_118, new Object[] {$param_0}, 8477289364102778254L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Replaces the software groups with the given List.
	 */
	public void setSoftwareGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setSoftwareGroups_119, new Object[] {$param_0}, 8580603311949959556L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Replaces the software trees with the given List.
	 */
	public void setSoftwareTrees(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setSoftwareTrees_120, new Object[] {$param_0}, 5419735940334321692L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the software version String.
	 */
	public void setSoftwareVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setSoftwareVersion_121, new Object[] {$param_0}, -2724920034447344507L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the spec vendor String.
	 */
	public void setSpecVendor(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setSpecVendor_122, new Object[] {$param_0}, 4598953579820331515L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the spec version String.
	 */
	public void setSpecVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setSpecVersion_123, new Object[] {$param_0}, 2527072118540657337L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the using prototype.
	 */
	public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_124, new Object[] {$param_0}, 8836526354904243383L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the vendor String.
	 */
	public void setVendor(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setVendor_125, new Object[] {$param_0}, -4488352857792215201L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the vendor identifier String.
	 */
	public void setVendorIdentifier(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setVendorIdentifier_126, new Object[] {$param_0}, -4670410304580908188L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public byte[] toByteArray() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_toByteArray_127, null, 8118768722891900725L);
			// Cast to byte[]; a null reply passes the cast and comes back as null.
			return (byte[]) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments and no result; counterpart of checkout.
	 */
	public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_128, null, -5716341387863267811L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a property bag; getPropertyBag returns one.
	 */
	public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_129, new Object[] {$param_0}, 7833742152936447566L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments and no result; getVersion is a separate operation.
	 */
	public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_version_130, null, 8832550225779068552L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
