/*
 * Acts as the client-side proxy for one remote object that serves as a package, a folder and a
 * metadata object at once. Each public method packs its arguments into an Object array, or passes
 * null when there are none. It then hands that array, a reflective Method and a fixed long hash to
 * the RemoteRef held by RemoteStub, which performs the call and returns the remote result. Two
 * static initializers resolve every Method once at class load, the first from class-name strings
 * through classForName and the second from class literals. Results are cast to the declared type
 * or unboxed from Integer, Long or Boolean. RuntimeException, RemoteException and any declared
 * ServiceException pass through unchanged, while any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Final and stateless apart from the inherited protected field ref, which every method below
 * dereferences. It implements all three interfaces, so the compiler requires every one of their
 * methods to appear here. Each method must also have a Method resolved in a static initializer
 * with exactly the same name and parameter types. All static fields are shared by every instance
 * and are assigned only during class initialization, so instances differ only in the RemoteRef
 * they were built with.
 */
public final class LdapPackage_Stub extends RemoteStub implements PackageInterface, FolderInterface, MetadataInterface, Remote {
    /**
     * RemoteStub descends from the serializable RemoteObject, so stubs can be written to object
     * streams. Both ends must agree on this value. If one side changes it while the other does
     * not, deserializing a stub fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One reflective Method per remote operation of the first group, filled in by the static
     * initializer below and never reassigned. A name ending in ForName or ForStrings marks the
     * second overload of the same method name. Each overload needs its own Method and its own
     * hash, because the overloads differ in signature.
     */
    private static Method addMethod;
    private static Method addAccessControlMethod;
    private static Method addExtensionMethod;
    private static Method addItemMethod;
    private static Method addKeywordMethod;
    private static Method addNewItemMethod;
    private static Method addPermissionsMethod;
    private static Method addRemarkMethod;
    private static Method addSubfolderMethod;
    private static Method addTransactionListenerMethod;
    private static Method commitMethod;
    private static Method copyToMethod;
    private static Method deleteMethod;
    private static Method deleteItemMethod;
    private static Method deleteSubfolderMethod;
    private static Method getAbstractMethod;
    private static Method getAccessControlsMethod;
    private static Method getChannelMethod;
    private static Method getContentDestinationMethod;
    private static Method getCreateDateMethod;
    private static Method getCreationDateMethod;
    private static Method getCreationDateStringMethod;
    private static Method getDescriptionMethod;
    private static Method getEntityKeyMethod;
    private static Method getEntityURLMethod;
    private static Method getExpirationDateMethod;
    private static Method getExpirationDateStringMethod;
    private static Method getExtensionsMethod;
    private static Method getFolderTypeMethod;
    private static Method getGUIDMethod;
    private static Method getIdentitiesMethod;
    private static Method getItemMethod;
    private static Method getItemByClassMethod;
    private static Method getItemByTypeMethod;
    private static Method getItemsMethod;
    private static Method getItemsByClassMethod;
    private static Method getItemsByTypeMethod;
    private static Method getKeywordsMethod;
    private static Method getModifyDateMethod;
    private static Method getNameMethod;
    private static Method getParentMethod;
    private static Method getParentPathMethod;
    private static Method getParentsMethod;
    private static Method getPathMethod;
    /**
     * Holds getPath(String), resolved on MetadataInterface. It is distinct from getPathMethod,
     * which holds the no-argument getPath resolved on FolderInterface.
     */
    private static Method getPathForNameMethod;
    private static Method getPathUrlMethod;
    /**
     * Holds the getPathUrl overload that takes a String, as opposed to getPathUrlMethod, whose
     * signature is empty.
     */
    private static Method getPathUrlForNameMethod;
    private static Method getPathsMethod;
    private static Method getPermissionMethod;
    private static Method getPermissionsMethod;
    /**
     * Holds getPermissions(IdentityInterface, String[]). getPermissionsMethod holds the
     * one-argument overload, and the two are dispatched with different hashes.
     */
    private static Method getPermissionsForStringsMethod;
    private static Method getPropertiesMethod;
    private static Method getPublisherMethod;
    private static Method getPublisherAliasMethod;
    private static Method getRemarksListMethod;
    private static Method getReposIdMethod;
    private static Method getReposKeyMethod;
    private static Method getRepositoryMethod;
    private static Method getRepositoryEntityMethod;
    private static Method getSubfolderMethod;
    private static Method getSubfoldersMethod;
    private static Method getTrackingIdMethod;
    private static Method getTypeMethod;
    private static Method isAuthorizedMethod;
    private static Method isLoggingEnabledMethod;
    private static Method logMessageMethod;
    private static Method makeSubfolderMethod;
    private static Method mapNameToFilesystemMethod;
    private static Method mapUrlToFilesystemMethod;
    private static Method moveToMethod;
    private static Method newServiceObjectMethod;
    private static Method refreshMethod;
    private static Method removeAccessControlMethod;
    private static Method removeExtensionMethod;
    private static Method removeItemMethod;
    private static Method removeKeywordMethod;
    private static Method removePermissionsMethod;
    private static Method removeSubfolderMethod;
    private static Method rollbackMethod;
    private static Method setDescriptionMethod;
    private static Method setFolderTypeMethod;
    private static Method setGUIDMethod;
    private static Method setKeywordsMethod;
    private static Method setNameMethod;
    private static Method setPermissionMethod;
    private static Method setRemarksListMethod;
    private static Method setRepositoryMethod;
    private static Method startTransactionMethod;
    private static Method transactionEventMethod;
    private static Method updateMethod;
    /**
     * Lazily filled cache of Class objects for the parameter and receiver types that the first
     * initializer needs. Each field stays null until the first expression that needs it calls
     * classForName, and it then holds the Class for the rest of the run. The fields are
     * package-private and not final, which is what lets the assign-inside-ternary pattern below
     * write to them.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class folderInterfaceClass;
    static Class listClass;
    static Class remarksInterfaceClass;
    static Class packageInterfaceClass;
    static Class classClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    /**
     * Holds the Class for String[], loaded from its JVM binary array name because the first
     * initializer builds every type from a name string rather than from a literal.
     */
    static Class stringArrayClass;
    /**
     * Holds Throwable, needed only as the fourth parameter type of logMessage.
     */
    static Class throwableClass;
    static Class repositoryInterfaceClass;

    static {
        // Runs once when the class is initialized, before any constructor or method can run. If
        // any lookup fails, the class fails to initialize and cannot be used in this JVM. Each
        // later attempt to use it then gets NoClassDefFoundError from the JVM rather than a retry.
        // The try covers only NoSuchMethodException; a missing interface surfaces earlier as
        // NoClassDefFoundError thrown by classForName.
        try {
            // Shows the pattern that every lookup in this block repeats. The ternary reuses the
            // cached Class if it is already non-null, and otherwise loads it and stores it in the
            // same expression. On this first line metadataInterfaceClass is null, so classForName
            // runs once. Every later line sees the stored value. An empty Class array selects the
            // overload with no parameters.
            addMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
            // The parameter list matches parameter types exactly, with no widening. A method
            // declared as addAccessControl(Object) would not be found, and initialization would
            // fail here.
            addAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[]{accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            // The three String entries give the exact signature (String, String, String).
            // Repeating the cache expression three times costs nothing after the first, because
            // stringClass is already set once the first operand has been evaluated.
            addExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            // First lookup on FolderInterface, which fills folderInterfaceClass. From here on the
            // folder-specific operations are resolved on that interface, while the generic ones
            // stay on MetadataInterface.
            addItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            addKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            addNewItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            addPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[]{listClass != null ? listClass : (listClass = classForName("java.util.List")), listClass != null ? listClass : (listClass = classForName("java.util.List"))});
            addRemarkMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[]{remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface"))});
            // FolderInterface is used both as the class being searched and as the parameter type
            // here. Both uses read the same cached field.
            addSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", new Class[]{folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))});
            // The listener parameter has the same type as the interface being searched, so the
            // field is read twice in one expression.
            addTransactionListenerMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            commitMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
            copyToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[]{folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            deleteMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
            deleteItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            deleteSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            // First lookup on PackageInterface. Only the package-level accessors, such as the
            // abstract, channel, dates, properties and publisher, are resolved here. Everything
            // else comes from the two broader interfaces.
            getAbstractMethod = (packageInterfaceClass != null ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getAbstract", new Class[0]);
            getAccessControlsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
            getChannelMethod = (packageInterfaceClass != null ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getChannel", new Class[0]);
            getContentDestinationMethod = (packageInterfaceClass != null ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getContentDestination", new Class[0]);
            getCreateDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
            getCreationDateMethod = (packageInterfaceClass != null ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getCreationDate", new Class[0]);
            getCreationDateStringMethod = (packageInterfaceClass != null ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getCreationDateString", new Class[0]);
            getDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
            getEntityKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
            getEntityURLMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
            getExpirationDateMethod = (packageInterfaceClass != null ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getExpirationDate", new Class[0]);
            getExpirationDateStringMethod = (packageInterfaceClass != null ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getExpirationDateString", new Class[0]);
            getExtensionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
            getFolderTypeMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType", new Class[0]);
            getGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
            getIdentitiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
            getItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            // java.lang.Class is itself loaded by name here so that the parameter list reads
            // (String, Class). This is the only signature in this group that takes a Class object.
            getItemByClassMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), classClass != null ? classClass : (classClass = classForName("java.lang.Class"))});
            getItemByTypeMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            getItemsMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems", new Class[0]);
            getItemsByClassMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", new Class[]{classClass != null ? classClass : (classClass = classForName("java.lang.Class"))});
            getItemsByTypeMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            getKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
            getModifyDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
            getNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName", new Class[0]);
            getParentMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getParent", new Class[0]);
            getParentPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            getParentsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
            // getPath() is resolved on FolderInterface, while the String overload on the next line
            // is resolved on MetadataInterface. The two Method fields must not be swapped, because
            // each is paired with its own hash in the stub methods.
            getPathMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath", new Class[0]);
            getPathForNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            // The two getPathUrl overloads are distinguished only by their parameter arrays: empty
            // here, (String) on the next line.
            getPathUrlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
            getPathUrlForNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            getPathsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            getPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface"))});
            getPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))});
            // Class.forName expects array types in the JVM descriptor form, so String[] is
            // requested as its binary name. Passing "java.lang.String[]" would raise
            // ClassNotFoundException and end class loading with NoClassDefFoundError.
            getPermissionsForStringsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))});
            getPropertiesMethod = (packageInterfaceClass != null ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getProperties", new Class[0]);
            getPublisherMethod = (packageInterfaceClass != null ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getPublisher", new Class[0]);
            getPublisherAliasMethod = (packageInterfaceClass != null ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getPublisherAlias", new Class[0]);
            getRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
            getReposIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
            getReposKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
            getRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
            getRepositoryEntityMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
            getSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            getSubfoldersMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders", new Class[0]);
            getTrackingIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
            getTypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
            isAuthorizedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            // An int parameter must be given as Integer.TYPE, the primitive int class. Using
            // Integer.class instead would look for isLoggingEnabled(Integer, String), find
            // nothing, and abort initialization.
            isLoggingEnabledMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[]{Integer.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            // logMessage is the widest signature in this group: (int, String, String, Throwable).
            // Its four entries must stay in this order for the lookup to succeed.
            logMessageMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[]{Integer.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = classForName("java.lang.Throwable"))});
            makeSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            // mapNameToFilesystem and mapUrlToFilesystem share the parameter shape (int, String,
            // String) and differ only in name, so each still gets its own Method and hash.
            mapNameToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[]{Integer.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            mapUrlToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[]{Integer.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            moveToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[]{folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))});
            newServiceObjectMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
            refreshMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
            removeAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[]{accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            removeExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            removeItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            removeKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            removePermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[]{listClass != null ? listClass : (listClass = classForName("java.util.List")), listClass != null ? listClass : (listClass = classForName("java.util.List"))});
            removeSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            rollbackMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
            setDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            setFolderTypeMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            setGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            setKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[]{listClass != null ? listClass : (listClass = classForName("java.util.List"))});
            setNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            setPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface"))});
            setRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[]{listClass != null ? listClass : (listClass = classForName("java.util.List"))});
            setRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[]{repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface"))});
            startTransactionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
            transactionEventMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            // Last lookup of the first group. The second static initializer further down runs only
            // after this block has completed, because Java runs static initializers in textual
            // order.
            updateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
        } catch (NoSuchMethodException e) {
            // NoSuchMethodException is checked and cannot leave a static initializer, so it is
            // replaced by the Error NoSuchMethodError, which the JVM propagates unwrapped. The
            // original exception and its method name are not kept, so the message alone does not
            // say which lookup failed.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Binds the stub to one remote object through the given reference. The stub does no work of
     * its own beyond forwarding, so everything the methods do depends on this reference.
     */
    public LdapPackage_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in its protected field ref, which each method below reads
        // as this.ref or ref. The constructor does not check the argument, so a null reference
        // fails only at the first method call, with NullPointerException.
        super(ref);
    }

    /**
     * Forwards the no-argument add resolved on MetadataInterface. Passing a null parameter array
     * tells the reference there is nothing to marshal. The method is void, so the value returned
     * by invoke is discarded. The caller sees either a normal return or one of the exceptions
     * sorted by the catches below.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The Method and the hash are always passed together. The hash identifies the method
            // to the remote side, so it must equal the server's hash for the same signature. If a
            // signature changes but this number does not, the mismatch shows up only when the call
            // is made, not at compile time.
            this.ref.invoke(this, addMethod, (Object[]) null, 7442693827464960371L);
        } catch (RuntimeException re) {
            // Unchecked exceptions leave unchanged, including a ClassCastException from the result
            // cast in methods that return a value. This catch must stay ahead of catch
            // (Exception), or the wrapper at the bottom would swallow them.
            throw re;
        } catch (RemoteException re2) {
            // RemoteException, as delivered by the reference for transport or remote failures, is
            // declared by every stub method and is rethrown as it is.
            throw re2;
        } catch (ServiceException re3) {
            // The compiler accepts this catch after the two above only because ServiceException is
            // neither a RuntimeException nor a RemoteException. Rethrowing keeps the server-side
            // error type visible to the caller instead of turning it into a generic wrapper.
            throw re3;
        } catch (Exception re4) {
            // Anything reaching this catch is a checked exception that the signature does not
            // declare. It is wrapped in java.rmi.UnexpectedException, which is itself a
            // RemoteException, with the original as cause. Callers therefore only ever need to
            // handle the declared types.
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Sends a single AccessControlEntryInterface as a one-element argument array, dispatched to
     * addAccessControl on MetadataInterface. A null entry is marshalled as null; the stub checks
     * nothing before calling.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, addAccessControlMethod, new Object[]{accessControlEntryInterface}, -8847387435231327470L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Packs name, value and type in that order to match the (String, String, String) lookup. The
     * remote side binds arguments by position, so swapping two of them here would still compile
     * and run but deliver the wrong values.
     */
    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, addExtensionMethod, new Object[]{name, value, type}, -8576251689251054743L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Folder operation resolved on FolderInterface that takes one MetadataInterface argument.
     * Because this class is itself a MetadataInterface, another stub instance can be passed as the
     * item.
     */
    public void addItem(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, addItemMethod, new Object[]{metadataInterface}, 5183777714473323102L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, addKeywordMethod, new Object[]{keyword}, 4441610229541387665L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Returns whatever MetadataInterface the remote addNewItem produces for the given name and
     * type. The cast sits inside the try, so a result of any other type becomes a
     * ClassCastException that leaves through the RuntimeException catch. A null result is returned
     * as null.
     */
    public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, addNewItemMethod, new Object[]{name, type}, -8352361767422525906L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Sends two raw Lists positionally, identities first and permissions second, matching the
     * (List, List) lookup. Nothing here inspects the elements before they are marshalled.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, addPermissionsMethod, new Object[]{identities, permissions}, 4266949707165814556L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Forwards one RemarksInterface to addRemark on MetadataInterface. setRemarksList and
     * getRemarksList further down work on the whole list through separate hashes.
     */
    public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, addRemarkMethod, new Object[]{remarksInterface}, -2623873714300352524L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Adds an existing FolderInterface by reference to the object, whereas makeSubfolder creates
     * one from a name. The two methods go through different Methods and hashes.
     */
    public void addSubfolder(FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, addSubfolderMethod, new Object[]{folderInterface}, -8476805081930525602L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Declares only RemoteException, so it has no ServiceException catch. A ServiceException
     * raised remotely would land in catch (Exception) and reach the caller as UnexpectedException
     * with it as cause.
     */
    public void addTransactionListener(MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, addTransactionListenerMethod, new Object[]{metadataInterface}, 886476503012509840L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Helper for the first static initializer that turns a binary class name into a Class. It
     * converts the checked ClassNotFoundException into an Error, so it can be used inside the
     * ternary expressions without a try around each one.
     */
    static Class classForName(String name) {
        try {
            // Class.forName(String) uses the defining loader of this stub class. Every interface
            // named in the first initializer must therefore be visible to whichever loader loaded
            // LdapPackage_Stub.
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // Only the message of the ClassNotFoundException is carried over, not the exception
            // itself. Because NoClassDefFoundError is an Error, it leaves the static initializer
            // unwrapped, and this stub class is left unusable for the rest of the run.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Forwards commit with no arguments. The stub keeps no transaction state; startTransaction,
     * commit and rollback all go straight to the remote object, so any required order among them
     * is enforced remotely, not here.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, commitMethod, (Object[]) null, 8461082169793485964L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Sends the target folder first and the new name second, matching the (FolderInterface,
     * String) lookup, and returns the MetadataInterface the remote side creates. A null return is
     * passed through unchanged.
     */
    public MetadataInterface copyTo(FolderInterface folderInterface, String name) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, copyToMethod, new Object[]{folderInterface, name}, 6772617554510660057L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Forwards delete on the object itself. Compare deleteItem and deleteSubfolder, which act on a
     * member of the folder and take the member or its name.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, deleteMethod, (Object[]) null, 5524676105212060426L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Resolved on FolderInterface and takes the member as a MetadataInterface. removeItem has the
     * same parameter type but is a different remote method with its own hash.
     */
    public void deleteItem(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, deleteItemMethod, new Object[]{metadataInterface}, -4945229699911740847L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Identifies the subfolder by name alone and sends that String as the only argument. A null
     * name is sent as null without any check here.
     */
    public void deleteSubfolder(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, deleteSubfolderMethod, new Object[]{name}, 6688590737044009946L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Resolved on PackageInterface. It declares only RemoteException, so a ServiceException from
     * the remote side would arrive wrapped in UnexpectedException. The result is cast to String,
     * and null passes through.
     */
    public String getAbstract() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, getAbstractMethod, (Object[]) null, -7237452876138088140L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * The result is cast to the raw List type only. The element types are not checked here, so
     * callers learn what the list holds only when they read its elements.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getAccessControlsMethod, (Object[]) null, 2025869076689622458L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Package accessor resolved on PackageInterface that returns a ChannelInterface. Unlike the
     * neighbouring package getters, it declares ServiceException and therefore has that catch.
     */
    public ChannelInterface getChannel() throws ServiceException, RemoteException {
        try {
            return (ChannelInterface) this.ref.invoke(this, getChannelMethod, (Object[]) null, 2336456304074127889L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Declares only RemoteException and casts the result to ContentDestination. Any other checked
     * exception from the remote side is wrapped.
     */
    public ContentDestination getContentDestination() throws RemoteException {
        try {
            return (ContentDestination) this.ref.invoke(this, getContentDestinationMethod, (Object[]) null, 2994106583277249837L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Returns a java.util.Date from MetadataInterface. It is distinct from getCreationDate further
     * down, which is resolved on PackageInterface and returns a primitive long.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            return (Date) this.ref.invoke(this, getCreateDateMethod, (Object[]) null, 8951706297049082161L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Returns a primitive long. The reference hands back the boxed value, which is cast to Long
     * and unwrapped with longValue(). A null result would throw NullPointerException at the
     * unwrap, and the RuntimeException catch would pass it on unchanged.
     */
    public long getCreationDate() throws RemoteException {
        try {
            // The cast must be to Long, not to Integer or Number, because getCreationDateMethod
            // declares a long return type; a boxed long comes back as a Long.
            return ((Long) this.ref.invoke(this, getCreationDateMethod, (Object[]) null, 3485375057753700966L)).longValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * String form of the creation date, resolved separately on PackageInterface with its own hash.
     * The stub does not derive it from getCreationDate.
     */
    public String getCreationDateString() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, getCreationDateStringMethod, (Object[]) null, 5884768257772814648L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Declares only RemoteException. It has no ServiceException catch, unlike setDescription's
     * neighbours that do declare it.
     */
    public String getDescription() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, getDescriptionMethod, (Object[]) null, 6422245352532609268L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * IllegalStateException in the throws clause is unchecked, so it needs no catch of its own and
     * reaches the caller through the RuntimeException branch like any other unchecked exception.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (String) this.ref.invoke(this, getEntityKeyMethod, (Object[]) null, -4451258846044427579L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Returns the remote result cast to String and declares ServiceException, so that exception is
     * rethrown rather than wrapped.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, getEntityURLMethod, (Object[]) null, -7922427105319074282L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Unwraps the boxed long the same way as getCreationDate. For example, a remote value of 0
     * comes back as Long 0 and is returned as 0L.
     */
    public long getExpirationDate() throws RemoteException {
        try {
            return ((Long) this.ref.invoke(this, getExpirationDateMethod, (Object[]) null, -5027719216806225938L)).longValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * String counterpart of getExpirationDate, fetched with its own hash instead of being
     * formatted locally.
     */
    public String getExpirationDateString() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, getExpirationDateStringMethod, (Object[]) null, -2594745239039562277L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Returns the raw List from the remote getExtensions. Extensions are added with three Strings
     * by addExtension and removed by name with removeExtension, each through a separate call.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getExtensionsMethod, (Object[]) null, -6484744825045916060L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Resolved on FolderInterface. setFolderType further down sends the matching value.
     */
    public String getFolderType() throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, getFolderTypeMethod, (Object[]) null, 82485119353721794L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Declares only RemoteException and casts the result to String. setGUID further down is the
     * write side.
     */
    public String getGUID() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, getGUIDMethod, (Object[]) null, 3260985488095191836L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Returns the remote list of identities as a raw List. Elements are not converted or checked
     * here.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getIdentitiesMethod, (Object[]) null, 3284329200960785564L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Looks up one member by name through FolderInterface. The three getItem variants below take
     * extra criteria and each uses a distinct Method and hash.
     */
    public MetadataInterface getItem(String name) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, getItemMethod, new Object[]{name}, -2574409928205136519L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Sends a Class object as the second argument, matching the (String, Class) lookup. The
     * receiving side must be able to resolve that class when it reads the argument.
     */
    public MetadataInterface getItemByClass(String name, Class itemClass) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, getItemByClassMethod, new Object[]{name, itemClass}, -2826762190339585372L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Same shape as getItem but with a type String as a second positional argument, giving the
     * signature (String, String).
     */
    public MetadataInterface getItemByType(String name, String type) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, getItemByTypeMethod, new Object[]{name, type}, -3961417785460631707L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * No-argument listing of members resolved on FolderInterface. The paged getItemSublist
     * overloads further down fetch only part of the list.
     */
    public List getItems() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getItemsMethod, (Object[]) null, -5479756850677035350L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Sends only a Class object as the filter and returns a raw List.
     */
    public List getItemsByClass(Class itemClass) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getItemsByClassMethod, new Object[]{itemClass}, -8715157264329806954L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Filters by a type String rather than a Class. It uses a separate hash from getItemsByClass
     * even though both return List.
     */
    public List getItemsByType(String type) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getItemsByTypeMethod, new Object[]{type}, 6864106479745156699L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Declares only RemoteException, unlike addKeyword and setKeywords, which also declare
     * ServiceException.
     */
    public List getKeywords() throws RemoteException {
        try {
            return (List) this.ref.invoke(this, getKeywordsMethod, (Object[]) null, -232382517811083357L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Returns a java.util.Date cast from the remote result; a null result is returned as null.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            return (Date) this.ref.invoke(this, getModifyDateMethod, (Object[]) null, -6340275859991883193L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Declares only RemoteException and returns the cast String. setName further down is the write
     * side.
     */
    public String getName() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, getNameMethod, (Object[]) null, 6317137956467216454L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Resolved on FolderInterface and cast to FolderInterface. getParents further down returns a
     * List instead.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            return (FolderInterface) this.ref.invoke(this, getParentMethod, (Object[]) null, -5999348778138833175L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Sends one name String and returns the String the remote side computes. No path logic runs in
     * the stub.
     */
    public String getParentPath(String name) throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, getParentPathMethod, new Object[]{name}, 7561765735949755548L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Returns a raw List cast from the remote result. Compare getParent, which returns a single
     * FolderInterface.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getParentsMethod, (Object[]) null, -571488120429575443L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Uses getPathMethod, resolved on FolderInterface, and declares only RemoteException. The
     * String overload below uses getPathForNameMethod from MetadataInterface and also declares
     * ServiceException.
     */
    public String getPath() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, getPathMethod, (Object[]) null, -5251162632552855607L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Overload of getPath that sends a name; the hash here must stay paired with
     * getPathForNameMethod.
     */
    public String getPath(String name) throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, getPathForNameMethod, new Object[]{name}, -7796083542636641799L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * No-argument form, resolved on MetadataInterface, with IllegalStateException declared but
     * handled by the RuntimeException catch.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) this.ref.invoke(this, getPathUrlMethod, (Object[]) null, -8990921028060625775L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Sends the name as the only argument and returns a PathUrl through getPathUrlForNameMethod
     * and its own hash.
     */
    public PathUrl getPathUrl(String name) throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) this.ref.invoke(this, getPathUrlForNameMethod, new Object[]{name}, 8182582069456259985L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Takes a name String and returns a raw List; the result is not split or checked locally.
     */
    public List getPaths(String name) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getPathsMethod, new Object[]{name}, 4691299650759510396L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Sends identity then permission, in the order of the (IdentityInterface, PermissionInterface)
     * lookup, and casts the reply to PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identityInterface, PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            return (PermissionInterface) this.ref.invoke(this, getPermissionMethod, new Object[]{identityInterface, permissionInterface}, -8612590569786759687L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * One-argument overload using getPermissionsMethod. The two-argument overload below sends an
     * extra String array and uses a different hash.
     */
    public List getPermissions(IdentityInterface identityInterface) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getPermissionsMethod, new Object[]{identityInterface}, 9174372858524116805L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * The String[] is stored as a single element of the argument array. Three permission names
     * still give an argument array of length two: the identity and one array.
     */
    public List getPermissions(IdentityInterface identityInterface, String[] permissionNames) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getPermissionsForStringsMethod, new Object[]{identityInterface, permissionNames}, 1467122482621036163L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Package accessor that casts the reply to AttributeMapInterface and declares only
     * RemoteException.
     */
    public AttributeMapInterface getProperties() throws RemoteException {
        try {
            return (AttributeMapInterface) this.ref.invoke(this, getPropertiesMethod, (Object[]) null, 3481291812373196275L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Returns a PersonInterface from PackageInterface. getPublisherAlias below is a separate call
     * returning a String.
     */
    public PersonInterface getPublisher() throws RemoteException {
        try {
            return (PersonInterface) this.ref.invoke(this, getPublisherMethod, (Object[]) null, -3550788830226232984L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Separate remote call with its own hash, not derived from getPublisher.
     */
    public String getPublisherAlias() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, getPublisherAliasMethod, (Object[]) null, 6406996602731055032L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Returns a raw List. Remarks can be added one at a time with addRemark or replaced wholesale
     * with setRemarksList.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getRemarksListMethod, (Object[]) null, -2226885436011130726L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Declares only RemoteException, while getReposKey below also declares ServiceException, so
     * they handle that type differently.
     */
    public String getReposId() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, getReposIdMethod, (Object[]) null, -6821354962582609225L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Returns the remote String and rethrows ServiceException unwrapped.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, getReposKeyMethod, (Object[]) null, -129831054376263649L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Casts the reply to RepositoryInterface. setRepository further down is the write side.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            return (RepositoryInterface) this.ref.invoke(this, getRepositoryMethod, (Object[]) null, -7853536929140648424L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Returns the remote result as an Object without any cast, so no ClassCastException can arise
     * here; callers must cast it themselves.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            return this.ref.invoke(this, getRepositoryEntityMethod, (Object[]) null, 7600504658432399519L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Looks up one subfolder by name and casts the reply to FolderInterface.
     */
    public FolderInterface getSubfolder(String name) throws ServiceException, RemoteException {
        try {
            return (FolderInterface) this.ref.invoke(this, getSubfolderMethod, new Object[]{name}, 7425976512976729363L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Returns all subfolders as a raw List.
     */
    public List getSubfolders() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getSubfoldersMethod, (Object[]) null, -137746283044323391L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Returns a primitive int by casting the reply to Integer and calling intValue(). If the reply
     * were null, intValue() would throw NullPointerException, which the RuntimeException catch
     * passes on.
     */
    public int getTrackingId() throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, getTrackingIdMethod, (Object[]) null, -525969323502907592L)).intValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Declares only RemoteException and returns the cast String.
     */
    public String getType() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, getTypeMethod, (Object[]) null, 6339767745089472097L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Sends one permission String and returns a primitive boolean unwrapped from the Boolean
     * reply.
     */
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, isAuthorizedMethod, new Object[]{permission}, -7458754144697034750L)).booleanValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * The int level must be boxed, because the argument array holds Objects; new Integer(level)
     * does that explicitly. For example, level 3 with category "x" sends {Integer 3, "x"}, and the
     * Boolean reply is unwrapped.
     */
    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, isLoggingEnabledMethod, new Object[]{new Integer(level), category}, 2969419144513885340L)).booleanValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Packs the boxed level, category, message and throwable in the (int, String, String,
     * Throwable) order of the lookup. A null throwable is sent as null.
     */
    public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
        try {
            this.ref.invoke(this, logMessageMethod, new Object[]{new Integer(level), category, message, throwable}, 906756488655417102L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * One-argument form resolved on FolderInterface. The two-argument makeSubfolder further down
     * is a separate method with its own Method field and hash.
     */
    public FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException {
        try {
            return (FolderInterface) this.ref.invoke(this, makeSubfolderMethod, new Object[]{name}, 129479421446078930L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * IllegalArgumentException is unchecked and leaves through the RuntimeException catch. The
     * boxed mode, name and root are sent in that order.
     */
    public String mapNameToFilesystem(int mode, String name, String root) throws IllegalArgumentException, RemoteException {
        try {
            return (String) this.ref.invoke(this, mapNameToFilesystemMethod, new Object[]{new Integer(mode), name, root}, -2603739859729675193L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Same argument shape as mapNameToFilesystem, a boxed int followed by two Strings, but it also
     * declares ServiceException and has that catch.
     */
    public String mapUrlToFilesystem(int mode, String url, String root) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            return (String) this.ref.invoke(this, mapUrlToFilesystemMethod, new Object[]{new Integer(mode), url, root}, 6144668774629123352L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Sends only the target folder, whereas copyTo also sends a name and returns a result.
     */
    public void moveTo(FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, moveToMethod, new Object[]{folderInterface}, -2034902831626191285L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Returns the remote Object uncast, like getRepositoryEntity.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            return this.ref.invoke(this, newServiceObjectMethod, (Object[]) null, -1437652691020425890L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Forwards refresh with no arguments; nothing is cached in the stub, so there is nothing local
     * to reset.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, refreshMethod, (Object[]) null, -1839555486148286050L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Counterpart of addAccessControl with the same parameter type but a different hash.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, removeAccessControlMethod, new Object[]{accessControlEntryInterface}, -1527077961722529729L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Removes by name only, though addExtension takes three Strings.
     */
    public void removeExtension(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, removeExtensionMethod, new Object[]{name}, -2243322018182452874L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Folder operation that takes the member object itself, resolved on FolderInterface.
     */
    public void removeItem(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, removeItemMethod, new Object[]{metadataInterface}, 4722294790840837836L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Declares only RemoteException, unlike addKeyword. A ServiceException raised remotely would
     * therefore reach the caller wrapped in UnexpectedException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, removeKeywordMethod, new Object[]{keyword}, -2945422562335956220L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Mirrors addPermissions: identities list first, permissions list second.
     */
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, removePermissionsMethod, new Object[]{identities, permissions}, -1430451686368349931L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Takes a name like deleteSubfolder but is a different remote method with its own hash.
     */
    public void removeSubfolder(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, removeSubfolderMethod, new Object[]{name}, -740700155480035133L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Forwards rollback with no arguments; see commit for how transaction order is handled.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, rollbackMethod, (Object[]) null, -2202008398766919932L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Declares only RemoteException, so a remote ServiceException is wrapped.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            this.ref.invoke(this, setDescriptionMethod, new Object[]{description}, 1187524813690193809L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Sends one type String and declares ServiceException.
     */
    public void setFolderType(String type) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, setFolderTypeMethod, new Object[]{type}, -7787676360753664499L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * IllegalStateException is declared but unchecked, so it leaves through the RuntimeException
     * catch.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, setGUIDMethod, new Object[]{guid}, -8022097097633271269L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Sends the whole keyword list as one raw List element, replacing nothing locally.
     */
    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, setKeywordsMethod, new Object[]{keywords}, -1309350114524522354L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Declares only RemoteException and sends one String.
     */
    public void setName(String name) throws RemoteException {
        try {
            this.ref.invoke(this, setNameMethod, new Object[]{name}, 1344297395548290975L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Same argument order as getPermission, identity first, but the reply is discarded.
     */
    public void setPermission(IdentityInterface identityInterface, PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, setPermissionMethod, new Object[]{identityInterface, permissionInterface}, -2638986286967711250L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Sends the list as a single element of the argument array.
     */
    public void setRemarksList(List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, setRemarksListMethod, new Object[]{list}, 3751382643998809091L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * IllegalStateException is unchecked and passes through the RuntimeException catch.
     */
    public void setRepository(RepositoryInterface repositoryInterface) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, setRepositoryMethod, new Object[]{repositoryInterface}, 120275404863820594L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Returns the MetadataInterface produced by the remote startTransaction, cast inside the try.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, startTransactionMethod, (Object[]) null, 5812944659680767189L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    /**
     * Declares only RemoteException and sends one MetadataInterface.
     */
    public void transactionEvent(MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, transactionEventMethod, new Object[]{metadataInterface}, -76357989635253374L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Last method of the first group. It forwards update with no arguments and declares
     * ServiceException.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, updateMethod, (Object[]) null, 1280084423979775606L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (ServiceException re3) {
            throw re3;
        } catch (Exception re4) {
            throw new UnexpectedException("undeclared checked exception", re4);
        }
    }

    // Methods of the current remote interfaces; each is invoked with its method hash.
    private static java.lang.reflect.Method $method_addAttribute_1000;
    /**
     * The numeric suffix keeps field names unique when a method name is overloaded. For example,
     * _1006 and _1007 both belong to addObjectProperty with different parameter lists.
     */
    private static java.lang.reflect.Method $method_addAttributes_1001;
    private static java.lang.reflect.Method $method_addChild_1002;
    private static java.lang.reflect.Method $method_addDocument_1003;
    private static java.lang.reflect.Method $method_addGroup_1004;
    private static java.lang.reflect.Method $method_addImplementor_1005;
    private static java.lang.reflect.Method $method_addObjectProperty_1006;
    /**
     * Second addObjectProperty overload, which takes one PropertyInterface instead of four
     * Strings.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_1007;
    private static java.lang.reflect.Method $method_addProcessorInterface_1008;
    private static java.lang.reflect.Method $method_addPrompt_1009;
    private static java.lang.reflect.Method $method_addPropertySet_1010;
    private static java.lang.reflect.Method $method_addResponsibleParty_1011;
    private static java.lang.reflect.Method $method_addUsedByPrototype_1012;
    private static java.lang.reflect.Method $method_checkin_1013;
    private static java.lang.reflect.Method $method_checkout_1014;
    private static java.lang.reflect.Method $method_countAssociatedObjects_1015;
    private static java.lang.reflect.Method $method_deleteAttribute_1016;
    private static java.lang.reflect.Method $method_deleteAttributes_1017;
    private static java.lang.reflect.Method $method_destroy_1018;
    private static java.lang.reflect.Method $method_getAttribute_1019;
    private static java.lang.reflect.Method $method_getAttributes_1020;
    private static java.lang.reflect.Method $method_getChildren_1021;
    /**
     * getChildren overload that takes a String, next to the no-argument _1021.
     */
    private static java.lang.reflect.Method $method_getChildren_1022;
    private static java.lang.reflect.Method $method_getContainer_1023;
    private static java.lang.reflect.Method $method_getContentCreateDate_1024;
    private static java.lang.reflect.Method $method_getContentInfo_1025;
    private static java.lang.reflect.Method $method_getContentModifyDate_1026;
    private static java.lang.reflect.Method $method_getDocuments_1027;
    private static java.lang.reflect.Method $method_getGroups_1028;
    private static java.lang.reflect.Method $method_getIdentifier_1029;
    private static java.lang.reflect.Method $method_getImplementors_1030;
    private static java.lang.reflect.Method $method_getItemSublist_1031;
    /**
     * Two-int overload of getItemSublist; _1031 adds a String third parameter.
     */
    private static java.lang.reflect.Method $method_getItemSublist_1032;
    private static java.lang.reflect.Method $method_getLockedBy_1033;
    private static java.lang.reflect.Method $method_getObjectProperties_1034;
    private static java.lang.reflect.Method $method_getObjectURI_1035;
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
    private static java.lang.reflect.Method $method_getTotalNumberOfItems_1046;
    private static java.lang.reflect.Method $method_getTypeDescriptor_1047;
    private static java.lang.reflect.Method $method_getUsageVersion_1048;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_1049;
    private static java.lang.reflect.Method $method_getUsingPrototype_1050;
    private static java.lang.reflect.Method $method_getVersion_1051;
    private static java.lang.reflect.Method $method_hasDuplicateSubfolder_1052;
    private static java.lang.reflect.Method $method_hasDuplicate_1053;
    private static java.lang.reflect.Method $method_isCompatible_1054;
    private static java.lang.reflect.Method $method_isDeleted_1055;
    private static java.lang.reflect.Method $method_isDestroyed_1056;
    private static java.lang.reflect.Method $method_isEmpty_1057;
    private static java.lang.reflect.Method $method_isItemNameUnique_1058;
    private static java.lang.reflect.Method $method_isObjectAlive_1059;
    private static java.lang.reflect.Method $method_isReadCompatible_1060;
    /**
     * makeSubfolder taking two Strings. It is separate from makeSubfolderMethod in the first
     * group, which takes one.
     */
    private static java.lang.reflect.Method $method_makeSubfolder_1061;
    private static java.lang.reflect.Method $method_moveMembersOnOverflow_1062;
    private static java.lang.reflect.Method $method_newChild_1063;
    private static java.lang.reflect.Method $method_removeChild_1064;
    private static java.lang.reflect.Method $method_removeDocument_1065;
    private static java.lang.reflect.Method $method_removeGroup_1066;
    private static java.lang.reflect.Method $method_removeImplementor_1067;
    private static java.lang.reflect.Method $method_removeObjectProperty_1068;
    private static java.lang.reflect.Method $method_removePrompt_1069;
    private static java.lang.reflect.Method $method_removePropertySet_1070;
    private static java.lang.reflect.Method $method_removeResponsibleParty_1071;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_1072;
    private static java.lang.reflect.Method $method_setAttribute_1073;
    private static java.lang.reflect.Method $method_setAttributes_1074;
    private static java.lang.reflect.Method $method_setContentCreateDate_1075;
    private static java.lang.reflect.Method $method_setContentModifyDate_1076;
    private static java.lang.reflect.Method $method_setDeleted_1077;
    private static java.lang.reflect.Method $method_setDocuments_1078;
    private static java.lang.reflect.Method $method_setExtensions_1079;
    private static java.lang.reflect.Method $method_setGroups_1080;
    private static java.lang.reflect.Method $method_setObjectProperties_1081;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_1082;
    private static java.lang.reflect.Method $method_setPrompt_1083;
    private static java.lang.reflect.Method $method_setPrompts_1084;
    private static java.lang.reflect.Method $method_setUsingPrototype_1085;
    private static java.lang.reflect.Method $method_toByteArray_1086;
    private static java.lang.reflect.Method $method_uncheckout_1087;
    private static java.lang.reflect.Method $method_updateFromBag_1088;
    private static java.lang.reflect.Method $method_version_1089;

    static {
        // Second initializer, which runs after the first. It uses class literals, so a renamed or
        // moved interface breaks compilation here instead of failing at class load. Lookups may
        // target interfaces not named in the class declaration, such as PublicObjectInterface.
        try {
            // Resolves addAttribute(String, String) on MetadataInterface directly through its
            // class literal, with no caching field.
            $method_addAttribute_1000 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_1001 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new java.lang.Class[] {java.util.Map.class});
            // Looks up addChild on PublicObjectContainerInterface. getMethod finds it there,
            // whatever interface this stub reaches it through.
            $method_addChild_1002 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("addChild", new java.lang.Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
            $method_addDocument_1003 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_1004 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_1005 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_addObjectProperty_1006 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addObjectProperty_1007 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_addProcessorInterface_1008 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new java.lang.Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_1009 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_1010 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_1011 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_1012 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_checkin_1013 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new java.lang.Class[] {});
            $method_checkout_1014 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new java.lang.Class[] {});
            $method_countAssociatedObjects_1015 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttribute_1016 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttributes_1017 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new java.lang.Class[] {java.util.List.class});
            $method_destroy_1018 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new java.lang.Class[] {});
            $method_getAttribute_1019 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_getAttributes_1020 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new java.lang.Class[] {});
            $method_getChildren_1021 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new java.lang.Class[] {});
            $method_getChildren_1022 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new java.lang.Class[] {java.lang.String.class});
            $method_getContainer_1023 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new java.lang.Class[] {});
            $method_getContentCreateDate_1024 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentCreateDate", new java.lang.Class[] {});
            $method_getContentInfo_1025 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentInfo", new java.lang.Class[] {});
            $method_getContentModifyDate_1026 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentModifyDate", new java.lang.Class[] {});
            $method_getDocuments_1027 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new java.lang.Class[] {});
            $method_getGroups_1028 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new java.lang.Class[] {});
            $method_getIdentifier_1029 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new java.lang.Class[] {});
            $method_getImplementors_1030 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new java.lang.Class[] {});
            // int.class is the primitive int type, equivalent to Integer.TYPE in the first block.
            $method_getItemSublist_1031 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new java.lang.Class[] {int.class, int.class, java.lang.String.class});
            $method_getItemSublist_1032 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new java.lang.Class[] {int.class, int.class});
            $method_getLockedBy_1033 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new java.lang.Class[] {});
            $method_getObjectProperties_1034 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new java.lang.Class[] {});
            $method_getObjectURI_1035 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new java.lang.Class[] {});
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
            $method_getTotalNumberOfItems_1046 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getTotalNumberOfItems", new java.lang.Class[] {});
            $method_getTypeDescriptor_1047 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new java.lang.Class[] {});
            $method_getUsageVersion_1048 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new java.lang.Class[] {});
            $method_getUsedByPrototypes_1049 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new java.lang.Class[] {});
            $method_getUsingPrototype_1050 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new java.lang.Class[] {});
            $method_getVersion_1051 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new java.lang.Class[] {java.lang.String.class});
            $method_hasDuplicateSubfolder_1052 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicateSubfolder", new java.lang.Class[] {java.lang.String.class});
            $method_hasDuplicate_1053 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicate", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_isCompatible_1054 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new java.lang.Class[] {});
            $method_isDeleted_1055 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new java.lang.Class[] {});
            $method_isDestroyed_1056 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new java.lang.Class[] {});
            $method_isEmpty_1057 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isEmpty", new java.lang.Class[] {});
            $method_isItemNameUnique_1058 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isItemNameUnique", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_isObjectAlive_1059 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new java.lang.Class[] {});
            $method_isReadCompatible_1060 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new java.lang.Class[] {});
            $method_makeSubfolder_1061 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("makeSubfolder", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_moveMembersOnOverflow_1062 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("moveMembersOnOverflow", new java.lang.Class[] {});
            $method_newChild_1063 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("newChild", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_removeChild_1064 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("removeChild", new java.lang.Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
            $method_removeDocument_1065 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_1066 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_1067 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_1068 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_1069 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_1070 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_1071 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeUsedByPrototype_1072 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_1073 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_1074 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_setContentCreateDate_1075 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentCreateDate", new java.lang.Class[] {java.util.Date.class});
            $method_setContentModifyDate_1076 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentModifyDate", new java.lang.Class[] {java.util.Date.class});
            $method_setDeleted_1077 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new java.lang.Class[] {});
            $method_setDocuments_1078 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new java.lang.Class[] {java.util.List.class});
            $method_setExtensions_1079 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new java.lang.Class[] {java.util.List.class});
            $method_setGroups_1080 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new java.lang.Class[] {java.util.List.class});
            $method_setObjectProperties_1081 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new java.lang.Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_1082 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_1083 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_1084 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new java.lang.Class[] {java.util.List.class});
            $method_setUsingPrototype_1085 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_1086 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new java.lang.Class[] {});
            $method_uncheckout_1087 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new java.lang.Class[] {});
            $method_updateFromBag_1088 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new java.lang.Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_1089 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // Same failure handling as the first block: class initialization stops with
            // NoSuchMethodError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * First method wired by the second initializer, taking two Strings in (name, value) order as
     * resolved.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_1000, new java.lang.Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            // Here ServiceException is caught before RemoteException, the reverse of the first
            // group. Neither type extends the other, so the order changes nothing.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Same wrap as in the first group: undeclared checked exceptions reach the caller as
            // UnexpectedException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Map as one element. Nothing here checks its keys or values.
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
     * Container operation resolved on PublicObjectContainerInterface that sends one
     * PublicObjectInterface.
     */
    public void addChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addChild_1002, new java.lang.Object[] {$param_0}, -6170913082888018538L);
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
     * Sends one DocumentInterface. removeDocument and setDocuments further down use their own
     * hashes.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_1003, new java.lang.Object[] {$param_0}, 4822487155378549369L);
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
     * Sends one GroupInterface. The stub keeps no group state.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_1004, new java.lang.Object[] {$param_0}, 3774210227220219229L);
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
     * Sends one SoftwareComponentInterface.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_1005, new java.lang.Object[] {$param_0}, 1741872414616178972L);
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
     * Four Strings, in the order of the lookup. The overload below sends one PropertyInterface.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1006, new java.lang.Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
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
     * Single-argument overload. Its hash differs from the four-String form.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1007, new java.lang.Object[] {$param_0}, 3147741962029631144L);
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
     * Sends a String and a ProcessorInterface, in that order, to PublicObjectInterface's method.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_1008, new java.lang.Object[] {$param_0, $param_1}, -8419658830691266743L);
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
     * Sends one BaseOMRPromptInterface.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_1009, new java.lang.Object[] {$param_0}, -5621238586262955824L);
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
     * Sends one PropertySetInterface.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_1010, new java.lang.Object[] {$param_0}, 5613244649059673661L);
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
     * Sends one Responsibility object.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_1011, new java.lang.Object[] {$param_0}, -2543694365363642190L);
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
     * Sends one MetadataInterface.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_1012, new java.lang.Object[] {$param_0}, -7334246136105475606L);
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
     * Passes null as the argument array because checkin takes no parameters.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_1013, null, -8833240841754761330L);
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
     * No arguments, and the reply is discarded.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_1014, null, 6153307880765361497L);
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
     * Returns an int unwrapped from the Integer reply.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_countAssociatedObjects_1015, new java.lang.Object[] {$param_0}, -8632884651968850056L)).intValue();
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
     * Sends the attribute name as one String.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_1016, new java.lang.Object[] {$param_0}, -7430859456983296692L);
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
     * Sends one raw List.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_1017, new java.lang.Object[] {$param_0}, 5911159917882062437L);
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
     * Declares only RemoteException, so a remote ServiceException would be wrapped.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_1018, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to String.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getAttribute_1019, new java.lang.Object[] {$param_0}, 2963675235010960570L);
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
     * Returns the reply cast to the raw Map type.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.Map) ref.invoke(this, $method_getAttributes_1020, null, 763275660637133954L);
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
     * No-argument overload resolved on PublicObjectContainerInterface.
     */
    public java.util.List getChildren() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getChildren_1021, null, -959599642688700452L);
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
     * String overload with its own hash.
     */
    public java.util.List getChildren(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getChildren_1022, new java.lang.Object[] {$param_0}, -7516628806672210400L);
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
     * Casts the reply to PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) ref.invoke(this, $method_getContainer_1023, null, -8081904522636727050L);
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
     * Resolved on FolderInterface and cast to Date.
     */
    public java.util.Date getContentCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.Date) ref.invoke(this, $method_getContentCreateDate_1024, null, -6786159478504750201L);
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
     * Casts the reply to ContentInfo.
     */
    public com.ralnoro.services.information.ContentInfo getContentInfo() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.ContentInfo) ref.invoke(this, $method_getContentInfo_1025, null, 5315328307505373182L);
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
     * Cast to Date and paired with setContentModifyDate.
     */
    public java.util.Date getContentModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.Date) ref.invoke(this, $method_getContentModifyDate_1026, null, -2539239537873965391L);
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
     * Returns a raw List.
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
     * Returns a raw List.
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
     * Resolved on PublicObjectInterface and returns a String.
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
     * Returns a raw List.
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
     * Declares RemoteException before ServiceException and catches them in that order. This is
     * equivalent to the other order.
     */
    public java.util.List getItemSublist(int $param_0, int $param_1, java.lang.String $param_2) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            // The ints are autoboxed into the Object array. For example, (0, 25, "a") sends
            // {Integer 0, Integer 25, "a"}.
            return (java.util.List) ref.invoke(this, $method_getItemSublist_1031, new java.lang.Object[] {$param_0, $param_1, $param_2}, 2883209696978963991L);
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
     * Two-int form. Boxing works the same way, with a different hash.
     */
    public java.util.List getItemSublist(int $param_0, int $param_1) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            return (java.util.List) ref.invoke(this, $method_getItemSublist_1032, new java.lang.Object[] {$param_0, $param_1}, -7077934152128504106L);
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
     * Returns a String.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getLockedBy_1033, null, 5286113507560349541L);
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
     * Returns a raw List.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getObjectProperties_1034, null, 3790727268128200946L);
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
     * Casts the reply to java.net.URI.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.net.URI) ref.invoke(this, $method_getObjectURI_1035, null, -3389451203774971578L);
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
     * Returns a raw List.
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
     * Casts the reply to PropertyGroupInterface.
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
     * Sends a String and casts the reply to ProcessorInterface.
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
     * Casts the reply to BaseOMRPromptInterface.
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
     * Returns a raw List.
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
     * Casts the reply to PropertyBagInterface.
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
     * Returns a raw List.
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
     * Declares only RemoteException.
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
     * Returns a raw List.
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
     * Unwraps the Integer reply and declares only RemoteException.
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
     * Unwraps the Integer reply, with RemoteException caught first.
     */
    public int getTotalNumberOfItems() throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_getTotalNumberOfItems_1046, null, -7302201203350212350L)).intValue();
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
     * Casts the reply to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) ref.invoke(this, $method_getTypeDescriptor_1047, null, 5399179324629519242L);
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
     * Casts the reply to UsageVersion and declares only RemoteException.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            return (com.ralnoro.util.UsageVersion) ref.invoke(this, $method_getUsageVersion_1048, null, -3157196169784891574L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getUsedByPrototypes_1049, null, -871703469105856936L);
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
     * Casts the reply to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getUsingPrototype_1050, null, 386345585017377701L);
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
     * Sends a String and casts the reply to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getVersion_1051, new java.lang.Object[] {$param_0}, -3946630260179826853L);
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
     * Unwraps the Boolean reply.
     */
    public boolean hasDuplicateSubfolder(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_hasDuplicateSubfolder_1052, new java.lang.Object[] {$param_0}, -5634004295841982079L)).booleanValue();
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
     * Sends two Strings and unwraps the Boolean reply.
     */
    public boolean hasDuplicate(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_hasDuplicate_1053, new java.lang.Object[] {$param_0, $param_1}, -2389882877093995115L)).booleanValue();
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
     * Unwraps the Boolean reply, with only RemoteException declared.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isCompatible_1054, null, 4396838762240044315L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unwraps the Boolean reply.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDeleted_1055, null, 8099807911319441201L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unwraps the Boolean reply.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDestroyed_1056, null, -1148092397092838689L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unwraps the Boolean reply and declares ServiceException.
     */
    public boolean isEmpty() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isEmpty_1057, null, 9136275027625107786L)).booleanValue();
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
     * Sends one MetadataInterface and unwraps the Boolean reply.
     */
    public boolean isItemNameUnique(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isItemNameUnique_1058, new java.lang.Object[] {$param_0}, 7445647601380543464L)).booleanValue();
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
     * Unwraps the Boolean reply.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isObjectAlive_1059, null, 8154455009868232890L)).booleanValue();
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
     * Unwraps the Boolean reply.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isReadCompatible_1060, null, -5239268838906397000L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Strings and casts the reply to FolderInterface.
     */
    public com.ralnoro.services.information.metadata.FolderInterface makeSubfolder(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.FolderInterface) ref.invoke(this, $method_makeSubfolder_1061, new java.lang.Object[] {$param_0, $param_1}, 5537893692965229582L);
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
     * Unwraps the Boolean reply.
     */
    public boolean moveMembersOnOverflow() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_moveMembersOnOverflow_1062, null, -3017997695512880933L)).booleanValue();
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
     * Sends two Strings and casts the reply to PublicObjectInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectInterface newChild(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.PublicObjectInterface) ref.invoke(this, $method_newChild_1063, new java.lang.Object[] {$param_0, $param_1}, -3696326007031627645L);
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
     * Sends one PublicObjectInterface.
     */
    public void removeChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeChild_1064, new java.lang.Object[] {$param_0}, -1840772696487831432L);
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
     * Sends one DocumentInterface.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_1065, new java.lang.Object[] {$param_0}, -8852048399202075089L);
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
     * Sends one GroupInterface.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_1066, new java.lang.Object[] {$param_0}, -3912787000550096482L);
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
     * Sends one SoftwareComponentInterface.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_1067, new java.lang.Object[] {$param_0}, -1666983456099424359L);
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
     * Sends one PropertyInterface.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_1068, new java.lang.Object[] {$param_0}, -2621398246677781241L);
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
     * Sends one prompt object.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_1069, new java.lang.Object[] {$param_0}, 531244550902390795L);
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
     * Sends one PropertySetInterface.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_1070, new java.lang.Object[] {$param_0}, 6915855289119908557L);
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
     * Sends one Responsibility object.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_1071, new java.lang.Object[] {$param_0}, -1354786829323652222L);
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
     * Sends one MetadataInterface.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_1072, new java.lang.Object[] {$param_0}, 2762497933218791917L);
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
     * Sends two Strings.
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
     * Sends one Map.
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
     * Sends one Date.
     */
    public void setContentCreateDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setContentCreateDate_1075, new java.lang.Object[] {$param_0}, -3026614709938785542L);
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
     * Sends one Date.
     */
    public void setContentModifyDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setContentModifyDate_1076, new java.lang.Object[] {$param_0}, -5147168707197780719L);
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
     * No arguments, with only RemoteException declared.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_1077, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one raw List.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_1078, new java.lang.Object[] {$param_0}, 4887713659993296414L);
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
     * Sends one raw List.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_1079, new java.lang.Object[] {$param_0}, -8569115626697169622L);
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
     * Sends one raw List.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_1080, new java.lang.Object[] {$param_0}, -9212897321217132214L);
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
     * Sends one raw List.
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
     * Sends one PropertyGroupInterface.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_1082, new java.lang.Object[] {$param_0}, 5357499094413990366L);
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
     * Sends one prompt object.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_1083, new java.lang.Object[] {$param_0}, -7486118938728724040L);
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
     * Sends one raw List.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_1084, new java.lang.Object[] {$param_0}, -2684518266735598211L);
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
     * Sends one MetadataInterface.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_1085, new java.lang.Object[] {$param_0}, 8836526354904243383L);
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
     * Casts the reply to byte[].
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            return (byte[]) ref.invoke(this, $method_toByteArray_1086, null, 8118768722891900725L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_1087, null, -5716341387863267811L);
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
     * Sends one PropertyBagInterface.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_1088, new java.lang.Object[] {$param_0}, 7833742152936447566L);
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
     * No arguments, and ServiceException is declared.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_1089, null, 8832550225779068552L);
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
