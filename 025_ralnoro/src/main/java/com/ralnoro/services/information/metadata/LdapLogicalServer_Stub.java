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
 * Client-side proxy for a remote logical server. Every interface method forwards to the remote
 * reference and passes the server's exceptions back to the caller. The class holds no state of its
 * own besides the inherited ref.
 */
public final class LdapLogicalServer_Stub extends RemoteStub implements LogicalServerInterface, MetadataInterface {

	static Class metadataInterfaceClass;
	static Class accessControlEntryInterfaceClass;
	static Class stringClass;
	static Class listClass;
	static Class serverInterfaceClass;
	static Class propertyInterfaceClass;
	static Class remarksInterfaceClass;
	static Class folderInterfaceClass;
	static Class identityInterfaceClass;
	static Class permissionInterfaceClass;
	static Class stringArrayClass;
	static Class throwableClass;
	static Class repositoryInterfaceClass;
	/**
	 * Serialization version of the stub. Changing it breaks deserialization of stubs written with
	 * the old value.
	 */
	private static final long serialVersionUID = 2;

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
	private static Method getPathUrlWithPathMethod;
	private static Method getPathsMethod;
	private static Method getPermissionMethod;
	private static Method getPermissionsMethod;
	private static Method getPermissionsWithNamesMethod;
	private static Method getPropertiesMethod;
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
	private static Method setTcpPortMethod;
	private static Method startTransactionMethod;
	private static Method transactionEventMethod;
	private static Method updateMethod;

	// Looks up each remote method once; every interface class is loaded lazily and cached.
	static {
		try {
			// Each interface class reference is resolved on first use and then reused through its
			// static field. Later lookups in this block skip loadClass once the field is set.
			addMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("add",
							new Class[] {});
			addAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAccessControl",
							new Class[] { (accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
									: (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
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
			addKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addKeyword",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			addPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addPermissions",
							new Class[] {
									(listClass != null ? listClass
											: (listClass = loadClass("java.util.List"))),
									(listClass != null ? listClass
											: (listClass = loadClass("java.util.List"))) });
			// addProperty is looked up on ServerInterface rather than MetadataInterface. The
			// declaring class used here must match the interface that declares the method, or
			// getMethod throws NoSuchMethodException.
			addPropertyMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("addProperty",
							new Class[] { (propertyInterfaceClass != null ? propertyInterfaceClass
									: (propertyInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			addRemarkMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addRemark",
							new Class[] { (remarksInterfaceClass != null ? remarksInterfaceClass
									: (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))) });
			addServedMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod(
							"addServed",
							new Class[] { (serverInterfaceClass != null ? serverInterfaceClass
									: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))) });
			addServerMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod(
							"addServer",
							new Class[] { (serverInterfaceClass != null ? serverInterfaceClass
									: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface"))) });
			addTransactionListenerMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addTransactionListener",
							new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass
									: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			commitMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("commit", new Class[] {});
			copyToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("copyTo", new Class[] {
							(folderInterfaceClass != null ? folderInterfaceClass
									: (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))),
							(stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			deleteMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("delete", new Class[] {});
			getAccessControlsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls", new Class[] {});
			getApplicationProtocolMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getApplicationProtocol", new Class[] {});
			getClassIdentifierMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getClassIdentifier", new Class[] {});
			getConnectionPropertiesMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getConnectionProperties", new Class[] {});
			getCreateDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreateDate", new Class[] {});
			getDataPackagesMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getDataPackages", new Class[] {});
			getDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDescription", new Class[] {});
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
			getPathUrlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPathUrl", new Class[] {});
			// This is the one-argument overload of getPathUrl. It is stored separately from
			// getPathUrlMethod because both share a name, and only the parameter list tells them
			// apart.
			getPathUrlWithPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPathUrl", new Class[] { (stringClass != null ? stringClass
							: (stringClass = loadClass("java.lang.String"))) });
			getPathsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPaths", new Class[] { (stringClass != null ? stringClass
							: (stringClass = loadClass("java.lang.String"))) });
			getPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermission",
							new Class[] {
									(identityInterfaceClass != null ? identityInterfaceClass
											: (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),
									(permissionInterfaceClass != null ? permissionInterfaceClass
											: (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))) });
			getPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPermissions", new Class[] { (identityInterfaceClass != null ? identityInterfaceClass
							: (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))) });
			// This is the two-argument overload of getPermissions, taking an identity and a String
			// array. The array class is loaded by its JVM descriptor name because String[] has no
			// plain class name to pass to Class.forName.
			getPermissionsWithNamesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] {
									(identityInterfaceClass != null ? identityInterfaceClass
											: (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),
									(stringArrayClass != null ? stringArrayClass
											: (stringArrayClass = loadClass("[Ljava.lang.String;"))) });
			getPropertiesMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getProperties", new Class[] {});
			// This is the overload of getProperties that takes a name. It is kept apart from the
			// no-argument getPropertiesMethod.
			getPropertiesWithNameMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getProperties",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			getPropertyMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getProperty",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			getRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRemarksList", new Class[] {});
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
			getTcpPortMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("getTcpPort", new Class[] {});
			getTrackingIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getTrackingId", new Class[] {});
			getTypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getType", new Class[] {});
			isAuthorizedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isAuthorized",
							new Class[] { (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
			// Integer.TYPE is the primitive int class, so the lookup finds a method declared with
			// an int parameter and not one declared with Integer.
			isLoggingEnabledMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isLoggingEnabled",
							new Class[] { Integer.TYPE, (stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))) });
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
			moveToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("moveTo",
							new Class[] { (folderInterfaceClass != null ? folderInterfaceClass
									: (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))) });
			newServiceObjectMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("newServiceObject", new Class[] {});
			refreshMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("refresh", new Class[] {});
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
			removePermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removePermissions",
							new Class[] {
									(listClass != null ? listClass
											: (listClass = loadClass("java.util.List"))),
									(listClass != null ? listClass
											: (listClass = loadClass("java.util.List"))) });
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
			setRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setRepository",
							new Class[] { (repositoryInterfaceClass != null ? repositoryInterfaceClass
									: (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))) });
			// setTcpPort takes a primitive int, hence Integer.TYPE rather than a loaded Integer
			// class.
			setTcpPortMethod = (serverInterfaceClass != null ? serverInterfaceClass
					: (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")))
					.getMethod("setTcpPort", new Class[] { Integer.TYPE });
			startTransactionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("startTransaction", new Class[] {});
			transactionEventMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("transactionEvent",
							new Class[] { (metadataInterfaceClass != null ? metadataInterfaceClass
									: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			updateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass
					: (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("update", new Class[] {});
		} catch (NoSuchMethodException e) {
			// A missing remote method is a mismatch between this class and the interfaces it
			// dispatches to. Turning it into an Error makes class initialization fail, so no
			// instance of the class can be used at all.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The remote reference supplied here carries every call. Instances are normally built by the
	 * RMI runtime when a remote object is exported or unmarshalled.
	 */
	public LdapLogicalServer_Stub(RemoteRef remoteRef) {
		super(remoteRef);
	}

	public void add()
			throws ServiceException, RemoteException {
		try {
			// The final long argument identifies this method to the remote reference. Each stub
			// method pairs its own Method object with its own constant. Swapping constants between
			// methods, or changing a remote signature without updating the constant, makes the
			// call dispatch to the wrong method or be rejected. A null argument array is used
			// because the method takes no parameters.
			this.ref.invoke(this, addMethod, null, 7442693827464960371L);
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
	 * The single entry is sent as a one-element argument array. It is serialized or passed as a
	 * remote reference, depending on its own type.
	 */
	public void addAccessControl(AccessControlEntryInterface entry)
			throws ServiceException, RemoteException {
		try {
			// The argument array order must match the parameter list used to look up
			// addAccessControlMethod.
			this.ref.invoke(this, addAccessControlMethod,
					new Object[] { entry },
					-1959013048160515739L);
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
	 * The three strings must stay in the order name, value, type to match the three String
	 * parameters registered for addExtensionMethod.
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
	 * Both lists are sent as they are. Any element type checks happen on the remote side.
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

	public void addProperty(PropertyInterface property)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, addPropertyMethod, new Object[] { property },
					6350417195170366838L);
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

	public void addRemark(RemarksInterface remark)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, addRemarkMethod, new Object[] { remark },
					1300461909816599354L);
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

	public void addServed(ServerInterface server)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, addServedMethod, new Object[] { server },
					3061430264168133147L);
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

	public void addServer(ServerInterface server)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, addServerMethod, new Object[] { server },
					6754777701726515313L);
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
	 * This method declares only RemoteException, so it has no ServiceException branch. Any checked
	 * exception from the call other than RemoteException is wrapped in UnexpectedException.
	 */
	public void addTransactionListener(MetadataInterface listener)
			throws RemoteException {
		try {
			this.ref
					.invoke(this, addTransactionListenerMethod,
							new Object[] { listener },
							-6511777332369908940L);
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
	 * Resolves a class by name with the caller's class loader. A missing class becomes
	 * NoClassDefFoundError, which is unchecked, so the static initializer only has to catch
	 * NoSuchMethodException.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the message of the ClassNotFoundException is kept; its cause is not attached to
			// the Error.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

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
	 * Returns whatever object the server sends back, cast to MetadataInterface. A result of any
	 * other type fails here with ClassCastException.
	 */
	public MetadataInterface copyTo(FolderInterface folder,
			String name) throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, copyToMethod, new Object[] {
					folder, name }, -8693026299199155888L);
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
	 * The list returned is the unmarshalled result of the call. Changing it does not affect the
	 * remote object unless it is sent back explicitly.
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
	 * Only RemoteException is declared, so a ServiceException raised remotely would reach the
	 * caller wrapped in UnexpectedException.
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
	 * IllegalStateException is unchecked and declared only for documentation. It passes through
	 * the RuntimeException branch unwrapped.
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
	 * The no-argument overload uses getPathUrlMethod. The String overload below uses
	 * getPathUrlWithPathMethod, and mixing the two would dispatch to the wrong remote method.
	 */
	public PathUrl getPathUrl()
			throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPathUrlMethod, null,
					-5852690016123371910L);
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
	 * The overload with a path argument. Its constant and Method object must stay paired with the
	 * one-argument lookup.
	 */
	public PathUrl getPathUrl(String value)
			throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPathUrlWithPathMethod,
					new Object[] { value }, 1313704443948581275L);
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

	public PermissionInterface getPermission(IdentityInterface identity,
			PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPermissionMethod, new Object[] {
					identity, permission },
					-3552837499407280324L);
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

	public List getPermissions(IdentityInterface identity)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPermissionsMethod,
					new Object[] { identity }, -1111078348527248939L);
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
	 * The names array is sent as one argument element, not spread into separate arguments.
	 */
	public List getPermissions(IdentityInterface identity,
			String[] names)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPermissionsWithNamesMethod,
					new Object[] { identity, names },
					2644692351012011472L);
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
	 * The name-filtered overload. It must use getPropertiesWithNameMethod, not the no-argument
	 * getPropertiesMethod.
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

	public PropertyInterface getProperty(String name)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, getPropertyMethod,
					new Object[] { name }, -8736257700302729955L);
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

	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getRepositoryMethod, null,
					-111660984176700213L);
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
	 * Returns the raw result with no cast, so callers receive whatever type the server sends.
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

	public int getTcpPort() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getTcpPortMethod, null,
					2051635364590544168L);
			// The remote side returns a primitive result boxed as an Integer, so it is unboxed
			// here. If the remote value ever came back null, this line would throw
			// NullPointerException rather than return zero.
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

	public int getTrackingId() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, getTrackingIdMethod, null,
					-525969323502907592L);
			// Same unboxing rule as getTcpPort: the remote int travels as an Integer and must be
			// unwrapped before returning.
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

	public boolean isAuthorized(String permission)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, isAuthorizedMethod,
					new Object[] { permission }, -7458754144697034750L);
			// Boolean results arrive boxed and are unboxed here. A null reply would surface as
			// NullPointerException through the RuntimeException branch, not as an
			// UnexpectedException.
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

	public boolean isLoggingEnabled(int level, String source)
			throws RemoteException {
		try {
			// Primitive arguments cannot travel in the Object[] on their own, so the level is
			// boxed into an Integer. This matches the Integer.TYPE slot registered for
			// isLoggingEnabledMethod in the static block.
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

	public void logMessage(int level,
			String source, String message, Throwable throwable)
			throws RemoteException {
		try {
			// The level is boxed to match the Integer.TYPE first parameter of logMessageMethod.
			// The null throwable is passed through unchanged as an ordinary array element.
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
	 * IllegalArgumentException is unchecked and passes straight through. No ServiceException
	 * branch exists because only RemoteException is a declared checked exception.
	 */
	public String mapNameToFilesystem(int type,
			String name, String path)
			throws IllegalArgumentException, RemoteException {
		try {
			// The int type is boxed so the argument array lines up with the Integer.TYPE, String,
			// String signature looked up for mapNameToFilesystemMethod.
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

	public String mapUrlToFilesystem(int type,
			String url, String path)
			throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			// The argument order must stay type, url, path to match the parameter list of
			// mapUrlToFilesystemMethod. Reordering the array would send the values into the wrong
			// remote parameters.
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

	public void moveTo(FolderInterface folder)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, moveToMethod, new Object[] { folder },
					7580459055171175779L);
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
	 * The result is returned without a cast. Its type depends entirely on the remote
	 * implementation.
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

	public void removeAccessControl(AccessControlEntryInterface entry)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, removeAccessControlMethod,
					new Object[] { entry },
					-1862049023385373997L);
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
	 * Unlike addKeyword, this method declares no ServiceException, so a remote ServiceException
	 * arrives wrapped in UnexpectedException.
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

	public void removeProperty(PropertyInterface property)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, removePropertyMethod,
					new Object[] { property }, 1798896172796446961L);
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

	public void removeServed(ServerInterface server)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, removeServedMethod, new Object[] { server },
					4576496772587105786L);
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

	public void removeServer(ServerInterface server)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, removeServerMethod, new Object[] { server },
					-8374863169021891001L);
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
	 * IllegalStateException is a RuntimeException, so it is rethrown as is by the first catch.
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

	public void setPermission(IdentityInterface identity,
			PermissionInterface permission)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, setPermissionMethod, new Object[] {
					identity, permission },
					3407969378909405818L);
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
	 * As with setGUID, the declared IllegalStateException passes through unchanged.
	 */
	public void setRepository(RepositoryInterface repository)
			throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, setRepositoryMethod, new Object[] { repository },
					-590793409437549854L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public void setTcpPort(int port) throws RemoteException {
		try {
			// The port is boxed to fit the Object[] call. The remote side receives it against the
			// Integer.TYPE parameter of setTcpPortMethod.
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
	 * The returned object is cast to MetadataInterface. It may be a stub for another remote object
	 * rather than this one.
	 */
	public MetadataInterface startTransaction()
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, startTransactionMethod, null,
					-689457942801763159L);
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
	 * The metadata object travels as the call's only argument. It pairs with
	 * transactionEventMethod, whose parameter type is MetadataInterface.
	 */
	public void transactionEvent(MetadataInterface metadata)
			throws RemoteException {
		try {
			this.ref.invoke(this, transactionEventMethod, new Object[] { metadata },
					8887735454357848532L);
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
	 * Same forwarding pattern as commit. The call has no arguments, so a null argument array is
	 * passed.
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
}
