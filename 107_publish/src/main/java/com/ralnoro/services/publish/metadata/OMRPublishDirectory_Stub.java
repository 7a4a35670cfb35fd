/*
 * Forwards each call on a directory-style metadata object to a remote server over Java RMI. Each
 * public call method puts its arguments in an Object array and passes that array, with a reflected
 * Method and a long method hash, to the RemoteRef held by RemoteStub; it then casts or unboxes
 * whatever ref.invoke returns. Two static initializers run in textual order when the class is
 * initialized and resolve each Method before any call can be made. The first loads types by name
 * through loadClass and caches them in package-private Class fields; the second names them as
 * class literals. All call methods share one exception policy: runtime and declared exceptions are
 * rethrown unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Provides client-side access to a remote <code>PublishDirectoryInterface</code> object. Each method forwards its call
 * through the remote reference.
 */
public final class OMRPublishDirectory_Stub extends RemoteStub implements PublishDirectoryInterface, DirectoryInterface, MetadataInterface, Remote {
    /**
     * Ensures that the <code>Serializable</code> class is able to read objects that are serialized by a previous version of the class.
     * If the <code>serialVersionUID</code> is not declared, it can change when new methods are added to the class.
     */
    private static final long serialVersionUID = 2L;

    /*
     * Provide a static reference to the <code>Method</code> objects for the 
     * <code>PublishDirectoryInterface</code> methods.
     */
    private static Method addMethod;
    /**
     * These static fields, starting with addMethod just above, hold the reflected interface
     * methods that the first group of call methods passes to ref.invoke. The first static
     * initializer writes each one once, and they are only read after that. They are therefore
     * shared by every stub instance in the JVM and need no setup per instance.
     */
    private static Method addAccessControlMethod;
    private static Method addExtensionMethod;
    private static Method addFileMethod;
    private static Method addKeywordMethod;
    private static Method addPermissionsMethod;
    private static Method addRemarkMethod;
    /**
     * Holds the DirectoryInterface form addServer(MetadataInterface). The stub's
     * addServer(ServerInterface) overload further down uses $method_addServer_1011 and its own
     * hash instead of this field.
     */
    private static Method addServerMethod;
    private static Method addTransactionListenerMethod;
    private static Method commitMethod;
    private static Method copyToMethod;
    private static Method createArchiveMethod;
    private static Method deleteMethod;
    private static Method getAccessControlsMethod;
    private static Method getCreateDateMethod;
    private static Method getDescriptionMethod;
    private static Method getEntityKeyMethod;
    private static Method getEntityURLMethod;
    private static Method getExtensionsMethod;
    private static Method getFilePathMethod;
    private static Method getFilesMethod;
    private static Method getGUIDMethod;
    private static Method getIdentitiesMethod;
    private static Method getKeywordsMethod;
    private static Method getModifyDateMethod;
    private static Method getNameMethod;
    private static Method getParentPathMethod;
    private static Method getParentsMethod;
    private static Method getPathMethod;
    private static Method getPathUrlMethod;
    /**
     * getPathUrl is overloaded, so the no-argument form and this String form need separate fields.
     * Each stub overload passes its own Method and its own hash.
     */
    private static Method getPathUrlByNameMethod;
    private static Method getPathsMethod;
    private static Method getPermissionMethod;
    /**
     * Holds getPermissions(IdentityInterface). The overload that also takes a String[] of
     * permission names uses the next field.
     */
    private static Method getPermissionsByIdentityMethod;
    /**
     * Holds the two-argument getPermissions, whose second parameter type is String[]. It is loaded
     * through stringArrayClass in the initializer.
     */
    private static Method getPermissionsByIdentityAndNamesMethod;
    private static Method getRemarksListMethod;
    private static Method getReposIdMethod;
    private static Method getReposKeyMethod;
    private static Method getRepositoryMethod;
    private static Method getRepositoryEntityMethod;
    private static Method getServersMethod;
    private static Method getTrackingIdMethod;
    private static Method getTypeMethod;
    private static Method isAuthorizedMethod;
    private static Method isBasePathMethod;
    private static Method isDavEnabledMethod;
    private static Method isLoggingEnabledMethod;
    private static Method logMessageMethod;
    private static Method mapNameToFilesystemMethod;
    private static Method mapUrlToFilesystemMethod;
    private static Method moveToMethod;
    private static Method newServiceObjectMethod;
    private static Method refreshMethod;
    private static Method removeAccessControlMethod;
    private static Method removeExtensionMethod;
    private static Method removeFileMethod;
    private static Method removeKeywordMethod;
    private static Method removePermissionsMethod;
    /**
     * Like addServerMethod, this is the removeServer(MetadataInterface) form from
     * DirectoryInterface. The ServerInterface overload uses $method_removeServer_1068.
     */
    private static Method removeServerMethod;
    private static Method rollbackMethod;
    private static Method setDescriptionMethod;
    private static Method setGUIDMethod;
    private static Method setIsBasePathMethod;
    private static Method setIsDavEnabledMethod;
    private static Method setKeywordsMethod;
    private static Method setNameMethod;
    private static Method setPathMethod;
    private static Method setPermissionMethod;
    private static Method setRemarksListMethod;
    private static Method setRepositoryMethod;
    private static Method startTransactionMethod;
    private static Method transactionEventMethod;
    private static Method updateMethod;

    /*
     * The following fields are used to cache references to the Class objects for the various parameter and return types of the methods of this class. These fields are initialized when first used.
     */
    static java.lang.Class metadataInterfaceClass;
    /**
     * These fields continue the Class cache that starts with metadataInterfaceClass above. Each
     * one is null until a lookup first needs that type. The conditional expression in the
     * initializer then loads the type with loadClass and stores it, and later lookups reuse the
     * stored Class. For example, the addExtension lookup loads stringClass, and every later String
     * parameter in the block reuses it without another Class.forName call.
     */
    static java.lang.Class accessControlEntryInterfaceClass;
    static java.lang.Class stringClass;
    static java.lang.Class directoryInterfaceClass;
    static java.lang.Class listClass;
    static java.lang.Class remarksInterfaceClass;
    static java.lang.Class folderInterfaceClass;
    static java.lang.Class publishDirectoryInterfaceClass;
    static java.lang.Class identityInterfaceClass;
    static java.lang.Class permissionInterfaceClass;
    /**
     * Holds the Class for String[]. An array type has no source-style name, so the initializer
     * loads it through Class.forName with the JVM array name.
     */
    static java.lang.Class stringArrayClass;
    /**
     * Used by a single lookup: the fourth parameter of logMessage.
     */
    static java.lang.Class throwableClass;
    /**
     * Used by a single lookup: the parameter of setRepository.
     */
    static java.lang.Class repositoryInterfaceClass;

    /*
     * Populate the static references that were previously declared to the appropriate methods for the <code>PublishDirectoryInterface</code> methods.
     */
    static {
        // Runs once, when the class is initialized and before any stub instance exists, so each
        // Method used by the first group of call methods is ready before the first remote call.
        // Only NoSuchMethodException is caught here. A NoClassDefFoundError thrown by loadClass
        // passes straight through and also stops initialization.
        try {
            // The conditional reads the cache and calls loadClass only while
            // metadataInterfaceClass is still null, storing the loaded Class in the same
            // expression. add takes no parameters, so getMethod receives only the name. getMethod
            // returns a public method, declared on the interface or a superinterface, whose
            // parameter types match exactly.
            addMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            // The parameter type is cached the same way as the declaring type. This is the first
            // use of accessControlEntryInterfaceClass, so the type is loaded here and reused when
            // removeAccessControl is resolved later in the block.
            addAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            // stringClass is first needed here. The first of the three argument expressions loads
            // String and stores it; the second and third find the field already set. The lookup is
            // therefore getMethod("addExtension", String, String, String) with a single
            // Class.forName call for String.
            addExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // addFile is resolved on DirectoryInterface, and this is where directoryInterfaceClass
            // is first loaded. Its MetadataInterface parameter comes from the cache that the first
            // lookup filled.
            addFileMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("addFile", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            addKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // listClass is loaded here on first use. Generic types are erased at run time, so both
            // parameters are plain List and the signature matched is addPermissions(List, List).
            addPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            addRemarkMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")));
            addServerMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("addServer", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            // The listener parameter is itself a MetadataInterface, so the same cached Class
            // serves as both the declaring type and the parameter type.
            addTransactionListenerMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            commitMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            copyToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // createArchive is the only method in this block looked up on
            // PublishDirectoryInterface. Its cache field is filled here and used nowhere else.
            createArchiveMethod = (publishDirectoryInterfaceClass != null ? publishDirectoryInterfaceClass : (publishDirectoryInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PublishDirectoryInterface"))).getMethod("createArchive", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            deleteMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
            getAccessControlsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
            getCreateDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
            getDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
            getEntityKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
            getEntityURLMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
            getExtensionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
            // The directory-specific lookups, such as getFilePath, getFiles and getServers, reuse
            // directoryInterfaceClass, which the addFile lookup has already set.
            getFilePathMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("getFilePath");
            getFilesMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("getFiles");
            getGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
            getIdentitiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
            getKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
            getModifyDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
            getNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName");
            getParentPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            getParentsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
            getPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            getPathUrlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
            // This uses the same method name as the previous line but adds a String parameter, so
            // getMethod picks the other getPathUrl overload. A wrong parameter list here would
            // resolve to a different signature or throw NoSuchMethodException.
            getPathUrlByNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            getPathsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // identityInterfaceClass and permissionInterfaceClass are both loaded here on first
            // use; PermissionInterface comes from the security package, not the metadata package.
            // setPermission reuses both, and the two getPermissions lookups reuse the identity
            // type.
            getPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")));
            getPermissionsByIdentityMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")));
            // "[Ljava.lang.String;" is the name Class.forName expects for a one-dimensional String
            // array, so this resolves getPermissions(IdentityInterface, String[]). Writing
            // "java.lang.String" instead would ask for a different signature and, unless such a
            // method exists, end in NoSuchMethodException.
            getPermissionsByIdentityAndNamesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
            getRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
            getReposIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
            getReposKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
            getRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
            getRepositoryEntityMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
            getServersMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("getServers");
            getTrackingIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
            getTypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
            isAuthorizedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            isBasePathMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("isBasePath");
            isDavEnabledMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("isDavEnabled");
            // Primitive parameter types are written as int.class. They need no loading, so the
            // cache fields cover only reference types.
            isLoggingEnabledMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // The signature resolved is logMessage(int, String, String, Throwable). throwableClass
            // is loaded here for its only use.
            logMessageMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable")));
            mapNameToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            mapUrlToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // moveTo reuses folderInterfaceClass, which the copyTo lookup loaded first.
            moveToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")));
            newServiceObjectMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
            refreshMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
            removeAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            removeExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            removeFileMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("removeFile", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            removeKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            removePermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            removeServerMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("removeServer", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            rollbackMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
            setDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            setGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // boolean.class matches the primitive parameter. The matching call method boxes its
            // argument into a Boolean, because the argument array holds objects only.
            setIsBasePathMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("setIsBasePath", boolean.class);
            setIsDavEnabledMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("setIsDavEnabled", boolean.class);
            setKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            setNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            setPathMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("setPath", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            setPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")));
            setRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            // RepositoryInterface is in com.ralnoro.services.information, one package above the
            // metadata types. If loadClass cannot find it, this try does not catch the
            // NoClassDefFoundError, and initialization fails all the same.
            setRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")));
            startTransactionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            transactionEventMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            updateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
        } catch (java.lang.NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer without being
            // wrapped. The JVM then marks the class as failed, and later uses of it in the same
            // JVM throw NoClassDefFoundError instead of running the initializer again.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    // constructors
    /**
     * The constructor for _Skel/_Stub pairs gets declared with a <code>RemoteRef</code> parameter. This accepts a remote reference for a remote object.
     *
     * @param ref The remote reference for a remote object.
     */
    public OMRPublishDirectory_Stub(RemoteRef ref) {
        // RemoteStub passes ref on to RemoteObject, which keeps it in the protected field ref that
        // every call method reads. That reference is the only state a stub instance holds.
        super(ref);
    }

    // methods from remote interfaces
    /**
     * Adds the receiver to the repository.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void add() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // add has no parameters, so null is passed as the argument array. The long is the method
        // hash that identifies add() to the server side; it belongs to addMethod's signature and
        // has to stay in step with it.
        try {
            ref.invoke(this, addMethod, null, 7442693827464960371L);
        } catch (java.lang.RuntimeException e) {
            // Runtime exceptions are caught and rethrown first. Otherwise the final catch would
            // match them as Exception and wrap them.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // A RemoteException, whether raised by the transport or passed back from the server,
            // is declared by add and is passed on unchanged.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            // ServiceException is in add's throws clause, so the server's error reaches the caller
            // with its own type.
            throw e;
        } catch (java.lang.Exception e) {
            // ref.invoke is declared to throw Exception, so anything not matched above lands here.
            // UnexpectedException is a RemoteException, which keeps add within its throws clause
            // and keeps the caught exception as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds the specified access rule to the receiver.
     *
     * @param ACE The <code>AccessControlEntry</code> object to add.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface ACE) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // The entry goes into a one-element array whose order matches the single parameter of
        // addAccessControlMethod. invoke marshals the elements in array order against the remote
        // signature.
        try {
            ref.invoke(this, addAccessControlMethod, new java.lang.Object[] {ACE}, -8847387435231327470L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // As in add, only checked exceptions outside addAccessControl's throws clause end up
            // here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a new extension to the receiver.
     *
     * @param namespace The namespace of the extension.
     * @param name The name of the extension.
     * @param valueDefinitionXML The XML that defines the extension.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void addExtension(java.lang.String namespace, java.lang.String name, java.lang.String valueDefinitionXML) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The three strings travel in declaration order: namespace, name, valueDefinitionXML.
            // All three are String, so swapping two entries would still marshal without error, but
            // the server would receive them in the wrong roles.
            ref.invoke(this, addExtensionMethod, new java.lang.Object[] {namespace, name, valueDefinitionXML}, -8576251689251054743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds the specified object as a file in the receiver. 
     *
     * @param metadataFileCopy The metadata object to add as a file in the directory. 
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void addFile(com.ralnoro.services.information.metadata.MetadataInterface metadataFileCopy) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // addFile accepts any MetadataInterface, not a narrower file type. The array holds
            // that one object, and the matching Method came from DirectoryInterface.
            ref.invoke(this, addFileMethod, new java.lang.Object[] {metadataFileCopy}, -6067307802837481007L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds the specified keyword to the receiver.
     *
     * @param keyword The keyword to add.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void addKeyword(java.lang.String keyword) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The single String is placed in the array as given. The stub does no checking before
            // the call, so a null keyword is sent as null.
            ref.invoke(this, addKeywordMethod, new java.lang.Object[] {keyword}, 4441610229541387665L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds access controls for the specified identities and permissions to the receiver.
     *
     * @param identities The list of identities that are affected by the new permissions.
     * @param permissions The permissions to add.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     * @see #setPermission
     */
    public void addPermissions(java.util.List identities, java.util.List permissions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The two lists fill the two array entries in order, identities first. The stub does
            // not look at their contents before invoke marshals them.
            ref.invoke(this, addPermissionsMethod, new java.lang.Object[] {identities, permissions}, 4266949707165814556L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a remark to the receiver.
     *
     * @param remark The remark to add.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface remark) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The remark object is the only argument. As with the other calls, the hash has to
            // match addRemark(RemarksInterface) on the server side.
            ref.invoke(this, addRemarkMethod, new java.lang.Object[] {remark}, -2623873714300352524L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds the specified object as a server in the receiver.
     *
     * @param metadataServerCopy The metadata object to add as a server in the directory.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void addServer(com.ralnoro.services.information.metadata.MetadataInterface metadataServerCopy) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // This is the DirectoryInterface form of addServer, taking a MetadataInterface. An
            // argument whose static type is ServerInterface selects the other overload, which
            // sends a different Method and hash.
            ref.invoke(this, addServerMethod, new java.lang.Object[] {metadataServerCopy}, -1135015593907238644L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a transaction listener to the receiver.
     *
     * @param listener The listener to be added to the receiver.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface listener) throws java.rmi.RemoteException {
        try {
            // addTransactionListener declares only RemoteException, so it has no ServiceException
            // catch. Any checked exception other than RemoteException that comes back, a
            // ServiceException included, falls through to the final catch and is wrapped in
            // UnexpectedException.
            ref.invoke(this, addTransactionListenerMethod, new java.lang.Object[] {listener}, 886476503012509840L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Finds the specified class.
     *
     * @param name The name of the specified class.
     *
     * @return The class object.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        // Class.forName(String) uses the class loader that defined this stub and initializes the
        // type it loads. Each name passed from the static initializer must therefore be visible to
        // that loader.
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            // A static initializer cannot throw a checked exception, so ClassNotFoundException is
            // converted to NoClassDefFoundError carrying only its message.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Commits all transactions to the physical repository.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     * @see #startTransaction()
     */
    public void commit() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // commit sends no arguments. This stub keeps no state of its own, so any pending
            // transaction work lives in the remote object behind ref.
            ref.invoke(this, commitMethod, null, 8461082169793485964L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Reached only by checked exceptions that commit does not declare; they are wrapped so
            // that the method still matches its throws clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Creates a copy of the receiver in the specified destination.
     *
     * @param destination The destination of the copy.
     * @param name The name of the new copy.
     *
     * @return The new instance that is a copy of the receiver.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface destination, java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The reply is cast to MetadataInterface. A null reply passes the cast and is
            // returned. A reply of another type raises ClassCastException inside the try, and the
            // RuntimeException catch rethrows it as is.
            return (com.ralnoro.services.information.metadata.MetadataInterface)ref.invoke(this, copyToMethod, new java.lang.Object[] {destination, name}, 6772617554510660057L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns an <code>ArchiveInterface</code> object for the receiver.
     *
     * @param tag A description for this archive operation.
     *
     * @return  An <code>ArchiveInterface</code> object.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public com.ralnoro.services.publish.metadata.ArchiveInterface createArchive(java.lang.String tag) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // tag is the only argument. The reply is cast to ArchiveInterface, with the same null
            // and ClassCastException behaviour as copyTo.
            return (com.ralnoro.services.publish.metadata.ArchiveInterface)ref.invoke(this, createArchiveMethod, new java.lang.Object[] {tag}, 5812337435692321077L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Deletes the receiver's physical instance from the repository.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void delete() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // delete has no arguments and passes null for the array. Server-side failures come
            // back through the ServiceException or RemoteException catch below.
            ref.invoke(this, deleteMethod, null, 5524676105212060426L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets a list of access rule entities for this receiver.
     *
     * @return A list of <code>AccessControlEntryInterface</code> objects.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.List getAccessControls() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The reply is cast only to the raw List type. Its elements are not checked here, so a
            // wrong element type shows up later, as ClassCastException, where the caller reads
            // them.
            return (java.util.List)ref.invoke(this, getAccessControlsMethod, null, 2025869076689622458L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the date and time when the receiver's physical instance was created in the metadata repository.
     *
     * @return The date and time when the receiver's physical instance was created.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.Date getCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The reply is cast to java.util.Date; a null reply is returned as null.
            return (java.util.Date)ref.invoke(this, getCreateDateMethod, null, 8951706297049082161L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the repository description of the receiver.
     *
     * @return The description of the receiver.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String getDescription() throws java.rmi.RemoteException {
        try {
            // getDescription declares no ServiceException. Only runtime exceptions and
            // RemoteException pass through directly; other checked exceptions are wrapped.
            return (java.lang.String)ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Provides the entity key (<code>ReposKey</code>) of the receiver.
     *
     * @return  The <code>ReposKey</code> of the receiver.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String getEntityKey() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            // The IllegalStateException in the throws clause is unchecked. If the server raises
            // it, the RuntimeException catch rethrows it, so it needs no catch of its own.
            return (java.lang.String)ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Provides the entity URL of the receiver.
     *
     * @return  The entity URL of the receiver.
     *
     * @exception  com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String getEntityURL() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Same shape as getEntityKey, but IllegalStateException is not listed. A runtime
            // exception from the server still passes through the first catch.
            return (java.lang.String)ref.invoke(this, getEntityURLMethod, null, -7922427105319074282L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the extensions of the receiver.
     *
     * @return  The extensions for the receiver.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.List getExtensions() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the raw List of extensions. As with the other list getters, the caller has
            // to check element types.
            return (java.util.List)ref.invoke(this, getExtensionsMethod, null, -6484744825045916060L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the file system path of the directory. 
     *
     * @return The path of the directory as a <code>java.lang.String</code> object.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String getFilePath() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // getFilePathMethod was resolved on DirectoryInterface. The String reply is cast
            // directly, and null passes through.
            return (java.lang.String)ref.invoke(this, getFilePathMethod, null, 7032514167122373097L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets a list of all files that are contained in the receiver.
     *
     * @return A <code>java.util.List</code> object that contains the files.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.List getFiles() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // getFiles also comes from DirectoryInterface. The result is a raw List whose elements
            // the caller casts.
            return (java.util.List)ref.invoke(this, getFilesMethod, null, -7506538190091937470L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the repository GUID for the receiver.
     *
     * @return  The GUID for the receiver.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String getGUID() throws java.rmi.RemoteException {
        try {
            // getGUID declares only RemoteException, and unlike setGUID it lists no
            // IllegalStateException. A runtime exception from the server is rethrown either way.
            return (java.lang.String)ref.invoke(this, getGUIDMethod, null, 3260985488095191836L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets a list of all identities that have access rules for this receiver.
     *
     * @return A <code>java.util.List</code> object that contains the identities.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.List getIdentities() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The raw List from the server is returned unchanged, whether it is empty, null or
            // populated.
            return (java.util.List)ref.invoke(this, getIdentitiesMethod, null, 3284329200960785564L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the keywords associated with the receiver.
     *
     * @return The keywords associated with the receiver.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.List getKeywords() throws java.rmi.RemoteException {
        try {
            // No ServiceException is declared here, so a checked exception from the server other
            // than RemoteException reaches the final catch and is wrapped.
            return (java.util.List)ref.invoke(this, getKeywordsMethod, null, -232382517811083357L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the date and time when the receiver's physical instance was last modified in the metadata repository. 
     *
     * @return  The date and time when the receiver's physical instance was last modified.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.Date getModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Works like getCreateDate, but goes through getModifyDateMethod and its own hash.
            return (java.util.Date)ref.invoke(this, getModifyDateMethod, null, -6340275859991883193L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the name of the receiver.
     *
     * @return The name of the receiver.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String getName() throws java.rmi.RemoteException {
        try {
            // getName declares only RemoteException. The String reply is cast and returned.
            return (java.lang.String)ref.invoke(this, getNameMethod, null, 6317137956467216454L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the parent path for the specified URL or file path.
     *
     * @param url The URL or file path.
     *
     * @return The parent path.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String getParentPath(java.lang.String url) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // url is the only argument and is sent unchanged. Any distinction between a URL and a
            // file path is left to the server.
            return (java.lang.String)ref.invoke(this, getParentPathMethod, new java.lang.Object[] {url}, 7561765735949755548L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets a list of all parents of the receiver.
     *
     * @return The parents of the receiver as a <code>java.util.List</code> object.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.List getParents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The raw List of parents is returned as received, with no cast on its elements.
            return (java.util.List)ref.invoke(this, getParentsMethod, null, -571488120429575443L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the path of the receiver in the specified form.
     *
     * @param pathForm The form of the path to return.
     *
     * @return The path of the receiver in the specified form.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String getPath(java.lang.String pathForm) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // pathForm is passed as given and not validated by the stub. An unsupported value only
            // shows up through what the server returns or throws.
            return (java.lang.String)ref.invoke(this, getPathMethod, new java.lang.Object[] {pathForm}, -7796083542636641799L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the <code>PathUrl</code> object that represents the receiver's URL-based path.
     *
     * @return The <code>PathUrl</code> object for this receiver.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            // Uses getPathUrlMethod, the no-argument overload, with a null array. The reply is
            // cast to PathUrl.
            return (com.ralnoro.services.information.metadata.PathUrl)ref.invoke(this, getPathUrlMethod, null, -8990921028060625775L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets a <code>PathUrl</code> object that represents the receiver's URL-based path.
     *
     * @param name The name of the object for which the path is to be returned.
     *
     * @return The <code>PathUrl</code> object for this receiver.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String name) throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            // Uses getPathUrlByNameMethod, the String overload, with name as the one element. The
            // two getPathUrl overloads differ only in these fields and hashes.
            return (com.ralnoro.services.information.metadata.PathUrl)ref.invoke(this, getPathUrlByNameMethod, new java.lang.Object[] {name}, 8182582069456259985L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets a list of all of the paths for the receiver.
     *
     * @param pathForm The form of the paths to return.
     *
     * @return A <code>java.util.List</code> object that contains the paths.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.List getPaths(java.lang.String pathForm) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends pathForm as the only argument and returns the raw List of paths. getPath sends
            // the same kind of argument but expects a single String back.
            return (java.util.List)ref.invoke(this, getPathsMethod, new java.lang.Object[] {pathForm}, 4691299650759510396L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the access rule of the receiver for the specified identity. 
     *
     * @param identity The identity to search for specific access permissions.
     * @param permission The permission to look up.
     *
     * @return The permission for the identity.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public com.ralnoro.services.security.PermissionInterface getPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends two arguments in order, identity then permission. The reply is cast to
            // PermissionInterface, and a null reply is returned as null.
            return (com.ralnoro.services.security.PermissionInterface)ref.invoke(this, getPermissionMethod, new java.lang.Object[] {identity, permission}, -8612590569786759687L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets a list of all of the Permission objects of the receiver for the specified identity.
     *
     * @param identity The identity for which to return access permissions.
     *
     * @return  A <code>java.util.List</code> object that contains the permissions.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The one-argument overload passes only the identity and uses
            // getPermissionsByIdentityMethod.
            return (java.util.List)ref.invoke(this, getPermissionsByIdentityMethod, new java.lang.Object[] {identity}, 9174372858524116805L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the permissions of the receiver for the specified identity and permission names. 
     *
     * @param identity The identity for which the permissions are returned.
     * @param permissions The names of the permissions to return.
     *
     * @return  A <code>java.util.List</code> object that contains the permissions.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity, java.lang.String[] permissions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The String[] is sent as a single element of the argument array, not spread out, so
            // the array {identity, permissions} has exactly two entries. A null permissions array
            // is sent as null.
            return (java.util.List)ref.invoke(this, getPermissionsByIdentityAndNamesMethod, new java.lang.Object[] {identity, permissions}, 1467122482621036163L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the <code>java.util.List</code> object that contains any remarks that are associated with this receiver in the repository.
     *
     * @return The list of remarks associated with this receiver.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.List getRemarksList() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The raw List of remarks is returned without checking its elements.
            return (java.util.List)ref.invoke(this, getRemarksListMethod, null, -2226885436011130726L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the repository ID of the repository in which the receiver is currently located.
     *
     * @return  The repository ID of the receiver.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String getReposId() throws java.rmi.RemoteException {
        try {
            // getReposId declares only RemoteException, so any other checked exception from the
            // call is wrapped in UnexpectedException.
            return (java.lang.String)ref.invoke(this, getReposIdMethod, null, -6821354962582609225L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the entity key ("ReposKey") of the receiver.
     *
     * @return The <code>ReposKey</code> of the receiver.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String getReposKey() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Unlike getReposId, getReposKey declares ServiceException, so that exception reaches
            // the caller unwrapped.
            return (java.lang.String)ref.invoke(this, getReposKeyMethod, null, -129831054376263649L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the repository to which the receiver is persisted.
     *
     * @return  The repository to which the receiver is persisted.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public com.ralnoro.services.information.RepositoryInterface getRepository() throws java.rmi.RemoteException {
        try {
            // The reply is cast to RepositoryInterface. getRepository declares only
            // RemoteException, so other checked exceptions are wrapped.
            return (com.ralnoro.services.information.RepositoryInterface)ref.invoke(this, getRepositoryMethod, null, -7853536929140648424L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the implementation entity that is associated with the receiver's repository.
     *
     * @return  The repository entity.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.Object getRepositoryEntity() throws java.rmi.RemoteException {
        try {
            // getRepositoryEntity returns Object, so the reply is returned without a cast and
            // callers cast it themselves.
            return ref.invoke(this, getRepositoryEntityMethod, null, 7600504658432399519L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets a list of all of the servers that are associated with the receiver.
     *
     * @return A list of servers.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.util.List getServers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // getServers was resolved on DirectoryInterface. The reply is a raw List.
            return (java.util.List)ref.invoke(this, getServersMethod, null, -6785247519345950146L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the receiver or transaction's tracking ID.
     *
     * @return The ID.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public int getTrackingId() throws java.rmi.RemoteException {
        try {
            // invoke returns the int boxed as an Integer, which is cast and then unboxed. A null
            // reply would throw NullPointerException at intValue; because that happens inside the
            // try, the RuntimeException catch rethrows it.
            return ((Integer)ref.invoke(this, getTrackingIdMethod, null, -525969323502907592L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the name of the type of metadata represented by the receiver.
     *
     * @return The type of metadata as a <code>java.lang.String</code> object.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String getType() throws java.rmi.RemoteException {
        try {
            // getType declares only RemoteException. The String reply is cast and returned.
            return (java.lang.String)ref.invoke(this, getTypeMethod, null, 6339767745089472097L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Indicates whether the user is authorized for the specified permission.
     *
     * @param permissionName The permission to be verified.
     *
     * @return  <code>true</code> if the user is authorized for the specified permission. Otherwise, <code>false</code> is returned.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public boolean isAuthorized(java.lang.String permissionName) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The Boolean reply is cast and unboxed. A null reply throws NullPointerException at
            // booleanValue, which the RuntimeException catch passes on.
            return ((Boolean)ref.invoke(this, isAuthorizedMethod, new java.lang.Object[] {permissionName}, -7458754144697034750L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Indicates whether the receiver is a base directory.
     *
     * @return  <code>true</code> if the receiver is a base directory. Otherwise, <code>false</code> is returned.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public boolean isBasePath() throws java.rmi.RemoteException {
        try {
            // Unboxed in the same way as isAuthorized. isBasePathMethod belongs to
            // DirectoryInterface.
            return ((Boolean)ref.invoke(this, isBasePathMethod, null, -3152969583098783191L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Indicates whether WebDAV access is enabled for file access.
     *
     * @return  <code>true</code> if WebDAV access is enabled. Otherwise, <code>false</code> is returned.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public boolean isDavEnabled() throws java.rmi.RemoteException {
        try {
            // isDavEnabled follows the same cast-and-unbox pattern, and a null reply fails in the
            // same way as in isBasePath.
            return ((Boolean)ref.invoke(this, isDavEnabledMethod, null, -362082842681891961L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Indicates whether message logging is enabled for the specified detail level and category.
     *
     * @param detailLevel The detail level of the message.
     * @param category The category for the message.
     *
     * @return <code>true</code> if logging is enabled. Otherwise, <code>false</code> is returned.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public boolean isLoggingEnabled(int detailLevel, java.lang.String category) throws java.rmi.RemoteException {
        try {
            // The int is boxed with new Integer so that it fits in the Object array. For example,
            // detailLevel 3 and category "app" travel as {Integer 3, "app"}, matching the
            // int.class and String parameters resolved for isLoggingEnabledMethod.
            return ((Boolean)ref.invoke(this, isLoggingEnabledMethod, new java.lang.Object[] {new java.lang.Integer(detailLevel), category}, 2969419144513885340L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Logs a message.
     *
     * @param detailLevel The detail level of the message.
     * @param category The category for the message.
     * @param message An actual log message.
     * @param throwable The exception to log.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void logMessage(int detailLevel, java.lang.String category, java.lang.String message, java.lang.Throwable throwable) throws java.rmi.RemoteException {
        try {
            // The four values go in order: boxed level, category, message, throwable. Throwable is
            // Serializable, but a non-serializable object referenced inside it would make
            // marshalling fail with a RemoteException.
            ref.invoke(this, logMessageMethod, new java.lang.Object[] {new java.lang.Integer(detailLevel), category, message, throwable}, 906756488655417102L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the file system representation for a name.
     *
     * @param flags The mapping flags.
     * @param virtualName The name to be mapped.
     * @param extension The extension.
     *
     * @return The file system name mapped from the supplied name.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String mapNameToFilesystem(int flags, java.lang.String virtualName, java.lang.String extension) throws java.lang.IllegalArgumentException, java.rmi.RemoteException {
        try {
            // flags is boxed like detailLevel. IllegalArgumentException in the throws clause is
            // unchecked and passes through the first catch. No ServiceException is declared, so a
            // checked one would be wrapped.
            return (java.lang.String)ref.invoke(this, mapNameToFilesystemMethod, new java.lang.Object[] {new java.lang.Integer(flags), virtualName, extension}, -2603739859729675193L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the file system representation for a URL path.
     *
     * @param flags The mapping flags.
     * @param urlPath The URL path to be mapped.
     * @param extension The extension.
     *
     * @return The file system name that is mapped from the supplied path name.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.String mapUrlToFilesystem(int flags, java.lang.String urlPath, java.lang.String extension) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException {
        try {
            // Same argument layout as mapNameToFilesystem, but ServiceException is declared here
            // and is rethrown unwrapped.
            return (java.lang.String)ref.invoke(this, mapUrlToFilesystemMethod, new java.lang.Object[] {new java.lang.Integer(flags), urlPath, extension}, 6144668774629123352L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Moves the receiver to the specified directory.
     *
     * @param directory The directory to which the object is to be moved.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void moveTo(com.ralnoro.services.information.metadata.FolderInterface directory) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // moveTo sends the target folder and returns nothing, whereas copyTo sends a folder
            // plus a name and returns the new object.
            ref.invoke(this, moveToMethod, new java.lang.Object[] {directory}, -2034902831626191285L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Creates a specific service object for the metadata.
     *
     * @return The service object.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public java.lang.Object newServiceObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The reply is returned as Object without a cast, so the type of the service object is
            // left to the caller.
            return ref.invoke(this, newServiceObjectMethod, null, -1437652691020425890L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reloads the metadata from the metadata repository.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     * @see #update
     */
    public void refresh() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // refresh has no arguments. Any reloading happens in the remote object behind ref, not
            // in this stub.
            ref.invoke(this, refreshMethod, null, -1839555486148286050L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified access rule from the receiver.
     *
     * @param ACE The <code>AccessControlEntry</code> object to remove.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void removeAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface ACE) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addAccessControl with removeAccessControlMethod: the same single-entry
            // array, a different Method and hash.
            ref.invoke(this, removeAccessControlMethod, new java.lang.Object[] {ACE}, -1527077961722529729L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified extension from the receiver. 
     *
     * @param namespace The namespace of the extension to remove.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void removeExtension(java.lang.String namespace) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Only the namespace is sent, although addExtension takes three strings. The server
            // decides what the namespace alone removes.
            ref.invoke(this, removeExtensionMethod, new java.lang.Object[] {namespace}, -2243322018182452874L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified object as a file in the receiver.
     *
     * @param metadataFileCopy - the file to remove.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void removeFile(com.ralnoro.services.information.metadata.MetadataInterface metadataFileCopy) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Mirrors addFile, using the DirectoryInterface removeFile Method with a
            // MetadataInterface argument.
            ref.invoke(this, removeFileMethod, new java.lang.Object[] {metadataFileCopy}, -8350803431505436435L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified keyword from the receiver.
     *
     * @param keyword The keyword to remove.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void removeKeyword(java.lang.String keyword) throws java.rmi.RemoteException {
        try {
            // removeKeyword declares only RemoteException, unlike addKeyword, so a checked
            // ServiceException from this call would be wrapped in UnexpectedException.
            ref.invoke(this, removeKeywordMethod, new java.lang.Object[] {keyword}, -2945422562335956220L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified permissions from the receiver for the specified identities. 
     *
     * @param identities The identities to which this method applies.
     * @param permissions The permissions to remove.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void removePermissions(java.util.List identities, java.util.List permissions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Same argument order as addPermissions, identities first, sent through
            // removePermissionsMethod.
            ref.invoke(this, removePermissionsMethod, new java.lang.Object[] {identities, permissions}, -1430451686368349931L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified object as a server in the receiver.
     *
     * @param metadataServerCopy The server to remove.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void removeServer(com.ralnoro.services.information.metadata.MetadataInterface metadataServerCopy) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // This is the DirectoryInterface removeServer taking a MetadataInterface. A
            // ServerInterface-typed argument selects the other overload.
            ref.invoke(this, removeServerMethod, new java.lang.Object[] {metadataServerCopy}, -583520900100750416L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Rolls back uncommitted transactions for the receiver.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     * @see #startTransaction()
     */
    public void rollback() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // rollback has no arguments. Any transaction state it acts on is held by the remote
            // object behind ref.
            ref.invoke(this, rollbackMethod, null, -2202008398766919932L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets the repository description of the receiver.
     *
     * @param description The new description.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     * @see #update()
     */
    public void setDescription(java.lang.String description) throws java.rmi.RemoteException {
        try {
            // setDescription declares only RemoteException, so a checked exception from the server
            // other than that one is wrapped.
            ref.invoke(this, setDescriptionMethod, new java.lang.Object[] {description}, 1187524813690193809L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets the repository GUID for the receiver.
     *
     * @param GUID The GUID of the receiver.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void setGUID(java.lang.String GUID) throws java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            // IllegalStateException is unchecked; if the server throws it, it passes through the
            // first catch unwrapped.
            ref.invoke(this, setGUIDMethod, new java.lang.Object[] {GUID}, -8022097097633271269L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets a flag that determines whether the receiver is a base directory.
     *
     * @param isBasepath <code>true</code> to set the receiver as a base directory. Otherwise, <code>false</code>.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void setIsBasePath(boolean isBasepath) throws java.rmi.RemoteException {
        try {
            // The boolean is boxed with new Boolean because the argument array holds objects.
            // invoke matches it against the boolean.class parameter resolved for
            // setIsBasePathMethod.
            ref.invoke(this, setIsBasePathMethod, new java.lang.Object[] {new java.lang.Boolean(isBasepath)}, 7700207042909721988L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets a flag that determines whether DAV is enabled for file access.
     *
     * @param enabled <code>true</code> to enable DAV. Otherwise, <code>false</code>.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void setIsDavEnabled(boolean enabled) throws java.rmi.RemoteException {
        try {
            // Boxed the same way as setIsBasePath, sent through setIsDavEnabledMethod.
            ref.invoke(this, setIsDavEnabledMethod, new java.lang.Object[] {new java.lang.Boolean(enabled)}, -6978848381414300978L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets the keywords on the receiver.
     *
     * @param keywords The keywords you want to set on the receiver.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void setKeywords(java.util.List keywords) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The List is sent as one argument, without any check on its elements.
            ref.invoke(this, setKeywordsMethod, new java.lang.Object[] {keywords}, -1309350114524522354L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets the name of the receiver. 
     *
     * @param name The new name.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void setName(java.lang.String name) throws java.rmi.RemoteException {
        try {
            // setName declares only RemoteException; a checked exception of another type is
            // wrapped.
            ref.invoke(this, setNameMethod, new java.lang.Object[] {name}, 1344297395548290975L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets the path on the receiver.
     *
     * @param path The path of the directory to set.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void setPath(java.lang.String path) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // setPathMethod came from DirectoryInterface. ServiceException is declared and passes
            // through unwrapped.
            ref.invoke(this, setPathMethod, new java.lang.Object[] {path}, -6577286586814013163L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets the permissions on the receiver for the specified permission and identity.
     *
     * @param identity The identity to which the access rule applies.
     * @param permission The permission to apply to the receiver.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void setPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends identity then permission, the same order and types as getPermission, but with
            // no reply.
            ref.invoke(this, setPermissionMethod, new java.lang.Object[] {identity, permission}, -2638986286967711250L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets the remarks that are associated with this receiver.
     *
     * @param remarksList The list of remarks.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     * @see #addRemark
     */
    public void setRemarksList(java.util.List remarksList) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The whole remarks List is sent as a single argument. Compare addRemark, which sends
            // one RemarksInterface.
            ref.invoke(this, setRemarksListMethod, new java.lang.Object[] {remarksList}, 3751382643998809091L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets the repository to which the receiver is persisted.
     *
     * @param repos The repository to which the receiver is persisted.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void setRepository(com.ralnoro.services.information.RepositoryInterface repos) throws java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            // IllegalStateException in the throws clause is unchecked and reaches the caller
            // through the first catch if the server throws it.
            ref.invoke(this, setRepositoryMethod, new java.lang.Object[] {repos}, 120275404863820594L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Begins a new transaction.
     *
     * @return The new transaction object.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     * @see #commit()
     * @see #addTransactionListener(MetadataInterface)
     */
    public com.ralnoro.services.information.metadata.MetadataInterface startTransaction() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The reply is cast to MetadataInterface; a null reply is returned as null.
            return (com.ralnoro.services.information.metadata.MetadataInterface)ref.invoke(this, startTransactionMethod, null, 5812944659680767189L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Informs a transaction listener of a transaction event.
     *
     * @param changedTransaction The transaction object.
     *
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface changedTransaction) throws java.rmi.RemoteException {
        try {
            // transactionEvent declares only RemoteException, so a checked ServiceException from
            // the server would be wrapped in UnexpectedException.
            ref.invoke(this, transactionEventMethod, new java.lang.Object[] {changedTransaction}, -76357989635253374L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Saves the receiver's changes to the physical object in the repository. 
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     * @see #add
     * @see #refresh
     */
    public void update() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // update has no arguments; the changes it saves are those held by the remote object
            // behind ref.
            ref.invoke(this, updateMethod, null, 1280084423979775606L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Methods of the current remote interfaces; each is invoked with its method hash.
    private static java.lang.reflect.Method $method_addAttribute_1000;
    /**
     * These fields play the same role as the ones declared near the top of the class. Each name
     * carries the remote method name and a running index, so overloads such as the two
     * addObjectProperty forms get distinct fields. The second static initializer writes them once.
     */
    private static java.lang.reflect.Method $method_addAttributes_1001;
    private static java.lang.reflect.Method $method_addDocument_1002;
    private static java.lang.reflect.Method $method_addGroup_1003;
    private static java.lang.reflect.Method $method_addImplementor_1004;
    private static java.lang.reflect.Method $method_addObjectProperty_1005;
    /**
     * Second addObjectProperty overload, the form that takes a PropertyInterface. The four-String
     * form is in the field just above.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_1006;
    private static java.lang.reflect.Method $method_addProcessorInterface_1007;
    private static java.lang.reflect.Method $method_addPrompt_1008;
    private static java.lang.reflect.Method $method_addPropertySet_1009;
    private static java.lang.reflect.Method $method_addResponsibleParty_1010;
    /**
     * The ServerInterface overload of addServer, looked up on DeployedDataPackageInterface. It is
     * separate from addServerMethod, which holds the DirectoryInterface form with a
     * MetadataInterface parameter.
     */
    private static java.lang.reflect.Method $method_addServer_1011;
    private static java.lang.reflect.Method $method_addUsedByPackage_1012;
    private static java.lang.reflect.Method $method_addUsedByPrototype_1013;
    private static java.lang.reflect.Method $method_addUsingPackage_1014;
    private static java.lang.reflect.Method $method_checkin_1015;
    private static java.lang.reflect.Method $method_checkout_1016;
    private static java.lang.reflect.Method $method_countAssociatedObjects_1017;
    private static java.lang.reflect.Method $method_deleteAttribute_1018;
    private static java.lang.reflect.Method $method_deleteAttributes_1019;
    private static java.lang.reflect.Method $method_destroy_1020;
    private static java.lang.reflect.Method $method_getAbsolutePath_1021;
    private static java.lang.reflect.Method $method_getAliasFor_1022;
    private static java.lang.reflect.Method $method_getAttribute_1023;
    private static java.lang.reflect.Method $method_getAttributes_1024;
    private static java.lang.reflect.Method $method_getContainer_1025;
    private static java.lang.reflect.Method $method_getDirectoryRole_1026;
    private static java.lang.reflect.Method $method_getDocuments_1027;
    private static java.lang.reflect.Method $method_getGroups_1028;
    private static java.lang.reflect.Method $method_getIdentifier_1029;
    private static java.lang.reflect.Method $method_getImplementors_1030;
    private static java.lang.reflect.Method $method_getLockedBy_1031;
    private static java.lang.reflect.Method $method_getObjectProperties_1032;
    private static java.lang.reflect.Method $method_getObjectURI_1033;
    private static java.lang.reflect.Method $method_getParentDirectory_1034;
    private static java.lang.reflect.Method $method_getParent_1035;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_1036;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_1037;
    private static java.lang.reflect.Method $method_getProcessorInterface_1038;
    private static java.lang.reflect.Method $method_getPrompt_1039;
    private static java.lang.reflect.Method $method_getPrompts_1040;
    private static java.lang.reflect.Method $method_getPropertyBag_1041;
    private static java.lang.reflect.Method $method_getPropertySets_1042;
    private static java.lang.reflect.Method $method_getRepositoryName_1043;
    private static java.lang.reflect.Method $method_getResponsibleParties_1044;
    private static java.lang.reflect.Method $method_getState_1045;
    private static java.lang.reflect.Method $method_getSubdirectories_1046;
    private static java.lang.reflect.Method $method_getTableCollections_1047;
    private static java.lang.reflect.Method $method_getTypeDescriptor_1048;
    private static java.lang.reflect.Method $method_getUsageVersion_1049;
    private static java.lang.reflect.Method $method_getUsedByPackages_1050;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_1051;
    private static java.lang.reflect.Method $method_getUsingPackages_1052;
    private static java.lang.reflect.Method $method_getUsingPrototype_1053;
    private static java.lang.reflect.Method $method_getVersion_1054;
    private static java.lang.reflect.Method $method_isCompatible_1055;
    private static java.lang.reflect.Method $method_isDeleted_1056;
    private static java.lang.reflect.Method $method_isDestroyed_1057;
    private static java.lang.reflect.Method $method_isObjectAlive_1058;
    private static java.lang.reflect.Method $method_isReadCompatible_1059;
    private static java.lang.reflect.Method $method_isRelative_1060;
    private static java.lang.reflect.Method $method_removeDocument_1061;
    private static java.lang.reflect.Method $method_removeGroup_1062;
    private static java.lang.reflect.Method $method_removeImplementor_1063;
    private static java.lang.reflect.Method $method_removeObjectProperty_1064;
    private static java.lang.reflect.Method $method_removePrompt_1065;
    private static java.lang.reflect.Method $method_removePropertySet_1066;
    private static java.lang.reflect.Method $method_removeResponsibleParty_1067;
    /**
     * The ServerInterface overload of removeServer. The DirectoryInterface form is held in
     * removeServerMethod.
     */
    private static java.lang.reflect.Method $method_removeServer_1068;
    private static java.lang.reflect.Method $method_removeUsedByPackage_1069;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_1070;
    private static java.lang.reflect.Method $method_removeUsingPackage_1071;
    private static java.lang.reflect.Method $method_setAliasFor_1072;
    private static java.lang.reflect.Method $method_setAttribute_1073;
    private static java.lang.reflect.Method $method_setAttributes_1074;
    private static java.lang.reflect.Method $method_setDeleted_1075;
    private static java.lang.reflect.Method $method_setDirectoryRole_1076;
    private static java.lang.reflect.Method $method_setDocuments_1077;
    private static java.lang.reflect.Method $method_setExtensions_1078;
    private static java.lang.reflect.Method $method_setGroups_1079;
    private static java.lang.reflect.Method $method_setIsRelative_1080;
    private static java.lang.reflect.Method $method_setObjectProperties_1081;
    private static java.lang.reflect.Method $method_setParentDirectory_1082;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_1083;
    private static java.lang.reflect.Method $method_setPrompt_1084;
    private static java.lang.reflect.Method $method_setPrompts_1085;
    private static java.lang.reflect.Method $method_setUsingPrototype_1086;
    private static java.lang.reflect.Method $method_toByteArray_1087;
    private static java.lang.reflect.Method $method_uncheckout_1088;
    private static java.lang.reflect.Method $method_updateFromBag_1089;
    private static java.lang.reflect.Method $method_version_1090;

    static {
        // Runs after the first static initializer, because static initializers run in textual
        // order. The declaring interfaces and parameter types are written as class literals, so
        // this block does not use loadClass or the Class cache fields. A missing type would fail
        // as NoClassDefFoundError when the block runs.
        try {
            $method_addAttribute_1000 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_1001 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_addDocument_1002 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_1003 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_1004 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            // Resolves addObjectProperty with four String parameters; the next line resolves the
            // PropertyInterface overload with the same name.
            $method_addObjectProperty_1005 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addObjectProperty_1006 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // addProcessorInterface is looked up on PublicObjectInterface. The block also resolves
            // methods on MetadataInterface, DirectoryInterface and DeployedDataPackageInterface,
            // depending on where each method is declared.
            $method_addProcessorInterface_1007 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new java.lang.Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_1008 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_1009 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_1010 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            // Looked up on DeployedDataPackageInterface with a ServerInterface parameter, which is
            // why this addServer is distinct from the DirectoryInterface one.
            $method_addServer_1011 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("addServer", new java.lang.Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_addUsedByPackage_1012 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("addUsedByPackage", new java.lang.Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            $method_addUsedByPrototype_1013 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_addUsingPackage_1014 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("addUsingPackage", new java.lang.Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            // An empty Class array marks a method with no parameters, matching the null argument
            // array its call method passes.
            $method_checkin_1015 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new java.lang.Class[] {});
            $method_checkout_1016 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new java.lang.Class[] {});
            $method_countAssociatedObjects_1017 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttribute_1018 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttributes_1019 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new java.lang.Class[] {java.util.List.class});
            $method_destroy_1020 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new java.lang.Class[] {});
            $method_getAbsolutePath_1021 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("getAbsolutePath", new java.lang.Class[] {});
            $method_getAliasFor_1022 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getAliasFor", new java.lang.Class[] {});
            $method_getAttribute_1023 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_getAttributes_1024 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new java.lang.Class[] {});
            $method_getContainer_1025 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new java.lang.Class[] {});
            $method_getDirectoryRole_1026 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("getDirectoryRole", new java.lang.Class[] {});
            $method_getDocuments_1027 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new java.lang.Class[] {});
            $method_getGroups_1028 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new java.lang.Class[] {});
            $method_getIdentifier_1029 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new java.lang.Class[] {});
            $method_getImplementors_1030 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new java.lang.Class[] {});
            $method_getLockedBy_1031 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new java.lang.Class[] {});
            $method_getObjectProperties_1032 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new java.lang.Class[] {});
            $method_getObjectURI_1033 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new java.lang.Class[] {});
            $method_getParentDirectory_1034 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("getParentDirectory", new java.lang.Class[] {});
            $method_getParent_1035 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new java.lang.Class[] {});
            $method_getPreviousVersionNames_1036 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new java.lang.Class[] {});
            $method_getPrimaryPropertyGroup_1037 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new java.lang.Class[] {});
            $method_getProcessorInterface_1038 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new java.lang.Class[] {java.lang.String.class});
            $method_getPrompt_1039 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new java.lang.Class[] {});
            $method_getPrompts_1040 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new java.lang.Class[] {});
            $method_getPropertyBag_1041 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new java.lang.Class[] {});
            $method_getPropertySets_1042 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new java.lang.Class[] {});
            $method_getRepositoryName_1043 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new java.lang.Class[] {});
            $method_getResponsibleParties_1044 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new java.lang.Class[] {});
            $method_getState_1045 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new java.lang.Class[] {});
            $method_getSubdirectories_1046 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("getSubdirectories", new java.lang.Class[] {});
            $method_getTableCollections_1047 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getTableCollections", new java.lang.Class[] {});
            $method_getTypeDescriptor_1048 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new java.lang.Class[] {});
            $method_getUsageVersion_1049 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new java.lang.Class[] {});
            $method_getUsedByPackages_1050 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getUsedByPackages", new java.lang.Class[] {});
            $method_getUsedByPrototypes_1051 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new java.lang.Class[] {});
            $method_getUsingPackages_1052 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getUsingPackages", new java.lang.Class[] {});
            $method_getUsingPrototype_1053 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new java.lang.Class[] {});
            $method_getVersion_1054 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new java.lang.Class[] {java.lang.String.class});
            $method_isCompatible_1055 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new java.lang.Class[] {});
            $method_isDeleted_1056 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new java.lang.Class[] {});
            $method_isDestroyed_1057 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new java.lang.Class[] {});
            $method_isObjectAlive_1058 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new java.lang.Class[] {});
            $method_isReadCompatible_1059 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new java.lang.Class[] {});
            $method_isRelative_1060 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("isRelative", new java.lang.Class[] {});
            $method_removeDocument_1061 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_1062 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_1063 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_1064 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_1065 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_1066 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_1067 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeServer_1068 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("removeServer", new java.lang.Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_removeUsedByPackage_1069 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("removeUsedByPackage", new java.lang.Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            $method_removeUsedByPrototype_1070 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_removeUsingPackage_1071 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("removeUsingPackage", new java.lang.Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            $method_setAliasFor_1072 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("setAliasFor", new java.lang.Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            $method_setAttribute_1073 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_1074 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_setDeleted_1075 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new java.lang.Class[] {});
            $method_setDirectoryRole_1076 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("setDirectoryRole", new java.lang.Class[] {java.lang.String.class});
            $method_setDocuments_1077 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new java.lang.Class[] {java.util.List.class});
            $method_setExtensions_1078 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new java.lang.Class[] {java.util.List.class});
            $method_setGroups_1079 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new java.lang.Class[] {java.util.List.class});
            // boolean.class is used for the primitive parameter of setIsRelative; its call method
            // relies on autoboxing to fill the array.
            $method_setIsRelative_1080 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("setIsRelative", new java.lang.Class[] {boolean.class});
            $method_setObjectProperties_1081 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new java.lang.Class[] {java.util.List.class});
            $method_setParentDirectory_1082 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("setParentDirectory", new java.lang.Class[] {com.ralnoro.services.information.metadata.DirectoryInterface.class});
            $method_setPrimaryPropertyGroup_1083 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_1084 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_1085 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new java.lang.Class[] {java.util.List.class});
            $method_setUsingPrototype_1086 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_1087 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new java.lang.Class[] {});
            $method_uncheckout_1088 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new java.lang.Class[] {});
            $method_updateFromBag_1089 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new java.lang.Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_1090 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // Same failure path as the first initializer: the NoSuchMethodError stops class
            // initialization, and later uses of the class fail.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Sends the two String arguments to addAttribute in order. In this group, ServiceException is
     * caught before RemoteException; the order makes no difference to which catch runs as long as
     * neither type extends the other.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_1000, new java.lang.Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Map is sent as a single argument. Its entries are not inspected by the stub, and the raw
     * Map type carries no key or value types.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_1001, new java.lang.Object[] {$param_0}, 7593328259419364732L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one DocumentInterface. Any ServiceException or RemoteException reaches the caller
     * unwrapped, and other checked exceptions become UnexpectedException.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_1002, new java.lang.Object[] {$param_0}, 4822487155378549369L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one GroupInterface through $method_addGroup_1003 and its hash.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_1003, new java.lang.Object[] {$param_0}, 3774210227220219229L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one SoftwareComponentInterface as the only argument.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_1004, new java.lang.Object[] {$param_0}, 1741872414616178972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The four-String overload of addObjectProperty. The strings go in parameter order, and all
     * share one type, so swapped values would not be caught by marshalling.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1005, new java.lang.Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The PropertyInterface overload. Java overload resolution on the caller's argument types
     * decides whether this method or the four-String one runs, and each sends its own Method and
     * hash.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1006, new java.lang.Object[] {$param_0}, 3147741962029631144L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the String and the ProcessorInterface in that order. The Method was resolved on
     * PublicObjectInterface.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_1007, new java.lang.Object[] {$param_0, $param_1}, -8419658830691266743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one BaseOMRPromptInterface as the only argument.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_1008, new java.lang.Object[] {$param_0}, -5621238586262955824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one PropertySetInterface as the only argument.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_1009, new java.lang.Object[] {$param_0}, 5613244649059673661L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one Responsibility object as the only argument.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_1010, new java.lang.Object[] {$param_0}, -2543694365363642190L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The ServerInterface overload of addServer, declared by DeployedDataPackageInterface. It is
     * independent of the DirectoryInterface addServer above, which takes a MetadataInterface.
     */
    public void addServer(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addServer_1011, new java.lang.Object[] {$param_0}, 6213863142919658227L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one DeployedDataPackageInterface through $method_addUsedByPackage_1012.
     */
    public void addUsedByPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPackage_1012, new java.lang.Object[] {$param_0}, -9044571577569786829L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one MetadataInterface as the only argument.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_1013, new java.lang.Object[] {$param_0}, -7334246136105475606L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one DeployedDataPackageInterface through $method_addUsingPackage_1014, the
     * counterpart of addUsedByPackage with its own hash.
     */
    public void addUsingPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsingPackage_1014, new java.lang.Object[] {$param_0}, -3433237708507670079L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, so null is passed as the array. ServiceException and RemoteException pass
     * through unchanged.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_1015, null, -8833240841754761330L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments. checkout is forwarded through its own Method and hash and returns nothing.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_1016, null, 6153307880765361497L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The count comes back as an Integer, is cast and is unboxed. A null reply throws
     * NullPointerException at intValue inside the try, and the RuntimeException catch rethrows it.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_countAssociatedObjects_1017, new java.lang.Object[] {$param_0}, -8632884651968850056L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String name. ServiceException and RemoteException reach the caller unwrapped.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_1018, new java.lang.Object[] {$param_0}, -7430859456983296692L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List as a single argument; the stub does not check its contents.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_1019, new java.lang.Object[] {$param_0}, 5911159917882062437L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * destroy declares only RemoteException, so there is no ServiceException catch, and any other
     * checked exception from the call is wrapped in UnexpectedException.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_1020, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DirectoryInterface. The String reply is cast, and null passes through.
     */
    public java.lang.String getAbsolutePath() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getAbsolutePath_1021, null, 3619460732945937771L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to DeployedDataPackageInterface; a reply of another type raises
     * ClassCastException, which the first catch rethrows.
     */
    public com.ralnoro.services.information.metadata.DeployedDataPackageInterface getAliasFor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.DeployedDataPackageInterface) ref.invoke(this, $method_getAliasFor_1022, null, -8265325638582301554L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply to String; a null reply is returned as null.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getAttribute_1023, new java.lang.Object[] {$param_0}, 2963675235010960570L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to the raw Map type; entry types are not checked here.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.Map) ref.invoke(this, $method_getAttributes_1024, null, 763275660637133954L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface. The reply is cast to PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) ref.invoke(this, $method_getContainer_1025, null, -8081904522636727050L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DirectoryInterface. The String reply is cast and returned.
     */
    public java.lang.String getDirectoryRole() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getDirectoryRole_1026, null, 2958007367730342170L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List reply; the caller checks element types.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getDocuments_1027, null, 9220837545405194418L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List reply, cast only to List.
     */
    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getGroups_1028, null, -563451600141922064L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface. The String reply is cast and returned.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getIdentifier_1029, null, -8978735495292764410L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List reply, cast only to List.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getImplementors_1030, null, -1342738320897971246L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String reply is cast; a null reply is returned as null.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getLockedBy_1031, null, 5286113507560349541L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List reply; elements are unchecked.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getObjectProperties_1032, null, 3790727268128200946L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface. The reply is cast to java.net.URI, which is Serializable,
     * so it can travel back by value.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.net.URI) ref.invoke(this, $method_getObjectURI_1033, null, -3389451203774971578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DirectoryInterface. The reply is cast to DirectoryInterface.
     */
    public com.ralnoro.services.information.metadata.DirectoryInterface getParentDirectory() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.DirectoryInterface) ref.invoke(this, $method_getParentDirectory_1034, null, 522426491899094798L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to FolderInterface, not to DirectoryInterface as in getParentDirectory.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.FolderInterface) ref.invoke(this, $method_getParent_1035, null, -5999348778138833175L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List reply.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPreviousVersionNames_1036, null, 7204703858847556635L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to PropertyGroupInterface; a mismatch raises ClassCastException, which the
     * first catch rethrows.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.PropertyGroupInterface) ref.invoke(this, $method_getPrimaryPropertyGroup_1037, null, -8221239679697376077L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply to ProcessorInterface. The Method was resolved on
     * PublicObjectInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.ProcessorInterface) ref.invoke(this, $method_getProcessorInterface_1038, new java.lang.Object[] {$param_0}, 803625468217054639L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to BaseOMRPromptInterface.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) ref.invoke(this, $method_getPrompt_1039, null, -254650822067647184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List reply.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPrompts_1040, null, -1197915598759181214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to PropertyBagInterface.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) ref.invoke(this, $method_getPropertyBag_1041, null, -8895282352666817743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List reply.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPropertySets_1042, null, -8924469251878218100L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so a checked exception of another type from the call is
     * wrapped in UnexpectedException.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getRepositoryName_1043, null, -3871187540895422399L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List reply.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getResponsibleParties_1044, null, -2103850685834747036L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Integer reply is cast and unboxed. Only RemoteException is declared, and a null reply
     * fails at intValue with a NullPointerException that is rethrown.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_getState_1045, null, 905183520575560769L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DirectoryInterface. Returns the raw List reply.
     */
    public java.util.List getSubdirectories() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getSubdirectories_1046, null, 6987795430952337202L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DeployedDataPackageInterface. Returns the raw List reply.
     */
    public java.util.List getTableCollections() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getTableCollections_1047, null, 6138468917335352014L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface. The reply is cast to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) ref.invoke(this, $method_getTypeDescriptor_1048, null, 5399179324629519242L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to com.ralnoro.util.UsageVersion. Only RemoteException is declared, so any
     * other checked exception is wrapped.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            return (com.ralnoro.util.UsageVersion) ref.invoke(this, $method_getUsageVersion_1049, null, -3157196169784891574L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List reply.
     */
    public java.util.List getUsedByPackages() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getUsedByPackages_1050, null, 4065726162126069530L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List reply.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getUsedByPrototypes_1051, null, -871703469105856936L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List reply.
     */
    public java.util.List getUsingPackages() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getUsingPackages_1052, null, -5495692800591086433L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getUsingPrototype_1053, null, 386345585017377701L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply to MetadataInterface. This is distinct from version(),
     * which takes no argument and returns nothing.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getVersion_1054, new java.lang.Object[] {$param_0}, -3946630260179826853L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Boolean reply is cast and unboxed; a null reply throws NullPointerException inside the
     * try, and the first catch rethrows it.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isCompatible_1055, null, 4396838762240044315L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply, unboxed as in isCompatible. Only RemoteException is declared.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDeleted_1056, null, 8099807911319441201L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply, unboxed. Only RemoteException is declared.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDestroyed_1057, null, -1148092397092838689L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply, unboxed. Unlike the other is-methods in this group except isRelative, it
     * declares ServiceException.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isObjectAlive_1058, null, 8154455009868232890L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply, unboxed. Only RemoteException is declared.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isReadCompatible_1059, null, -5239268838906397000L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DirectoryInterface. The Boolean reply is cast and unboxed, and ServiceException
     * is declared.
     */
    public boolean isRelative() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isRelative_1060, null, 8924695283636222041L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one DocumentInterface, mirroring addDocument with its own Method and hash.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_1061, new java.lang.Object[] {$param_0}, -8852048399202075089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one GroupInterface, mirroring addGroup.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_1062, new java.lang.Object[] {$param_0}, -3912787000550096482L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one SoftwareComponentInterface, mirroring addImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_1063, new java.lang.Object[] {$param_0}, -1666983456099424359L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only the PropertyInterface form exists for removal; the stub has no four-String counterpart
     * to that addObjectProperty overload.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_1064, new java.lang.Object[] {$param_0}, -2621398246677781241L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one BaseOMRPromptInterface, mirroring addPrompt.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_1065, new java.lang.Object[] {$param_0}, 531244550902390795L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one PropertySetInterface, mirroring addPropertySet.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_1066, new java.lang.Object[] {$param_0}, 6915855289119908557L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one Responsibility, mirroring addResponsibleParty.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_1067, new java.lang.Object[] {$param_0}, -1354786829323652222L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The ServerInterface overload from DeployedDataPackageInterface, separate from the
     * DirectoryInterface removeServer that takes a MetadataInterface.
     */
    public void removeServer(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeServer_1068, new java.lang.Object[] {$param_0}, -1395408128369655625L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one DeployedDataPackageInterface, mirroring addUsedByPackage.
     */
    public void removeUsedByPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPackage_1069, new java.lang.Object[] {$param_0}, -6000088556409341210L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one MetadataInterface, mirroring addUsedByPrototype.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_1070, new java.lang.Object[] {$param_0}, 2762497933218791917L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one DeployedDataPackageInterface, mirroring addUsingPackage.
     */
    public void removeUsingPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsingPackage_1071, new java.lang.Object[] {$param_0}, 1622791544877979658L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one DeployedDataPackageInterface; the value can be read back through getAliasFor.
     */
    public void setAliasFor(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAliasFor_1072, new java.lang.Object[] {$param_0}, -8257325294930538970L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends name and value as two Strings in parameter order, with no check that either is
     * non-null.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_1073, new java.lang.Object[] {$param_0, $param_1}, -2458388572954640062L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Map as a single argument, like addAttributes but through setAttributes' Method and
     * hash.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_1074, new java.lang.Object[] {$param_0}, 8200640145628384533L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and only RemoteException declared, so a checked exception of another type is
     * wrapped in UnexpectedException.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_1075, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DirectoryInterface. Sends one String; getDirectoryRole reads the value back.
     */
    public void setDirectoryRole(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDirectoryRole_1076, new java.lang.Object[] {$param_0}, -5284937467940828704L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List of documents as a single argument.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_1077, new java.lang.Object[] {$param_0}, 4887713659993296414L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List as a single argument; the getExtensions call earlier in the class reads
     * extensions back.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_1078, new java.lang.Object[] {$param_0}, -8569115626697169622L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List of groups as a single argument.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_1079, new java.lang.Object[] {$param_0}, -9212897321217132214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DirectoryInterface. ServiceException is declared along with RemoteException.
     */
    public void setIsRelative(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Autoboxing turns the boolean into a Boolean here, with the same effect as the new
            // Boolean used by setIsBasePath and setIsDavEnabled.
            ref.invoke(this, $method_setIsRelative_1080, new java.lang.Object[] {$param_0}, -5937555537237331179L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List of properties as a single argument.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_1081, new java.lang.Object[] {$param_0}, 1537039905971296981L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DirectoryInterface. Sends one DirectoryInterface as the new parent.
     */
    public void setParentDirectory(com.ralnoro.services.information.metadata.DirectoryInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setParentDirectory_1082, new java.lang.Object[] {$param_0}, -6856844782849542702L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyGroupInterface; getPrimaryPropertyGroup reads it back.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_1083, new java.lang.Object[] {$param_0}, 5357499094413990366L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface; getPrompt reads it back.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_1084, new java.lang.Object[] {$param_0}, -7486118938728724040L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List of prompts as a single argument.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_1085, new java.lang.Object[] {$param_0}, -2684518266735598211L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface; getUsingPrototype reads it back.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_1086, new java.lang.Object[] {$param_0}, 8836526354904243383L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to byte[]; a null reply is returned as null. Only RemoteException is
     * declared.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            return (byte[]) ref.invoke(this, $method_toByteArray_1087, null, 8118768722891900725L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; forwarded through $method_uncheckout_1088 and its own hash.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_1088, null, -5716341387863267811L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyBagInterface, the type that getPropertyBag returns.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_1089, new java.lang.Object[] {$param_0}, 7833742152936447566L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no reply, unlike getVersion(String), which returns a MetadataInterface.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_1090, null, 8832550225779068552L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
