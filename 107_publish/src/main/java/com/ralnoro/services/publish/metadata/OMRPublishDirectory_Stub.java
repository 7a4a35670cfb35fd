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
    private static Method addAccessControlMethod;
    private static Method addExtensionMethod;
    private static Method addFileMethod;
    private static Method addKeywordMethod;
    private static Method addPermissionsMethod;
    private static Method addRemarkMethod;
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
    private static Method getPathUrlByNameMethod;
    private static Method getPathsMethod;
    private static Method getPermissionMethod;
    private static Method getPermissionsByIdentityMethod;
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
    static java.lang.Class accessControlEntryInterfaceClass;
    static java.lang.Class stringClass;
    static java.lang.Class directoryInterfaceClass;
    static java.lang.Class listClass;
    static java.lang.Class remarksInterfaceClass;
    static java.lang.Class folderInterfaceClass;
    static java.lang.Class publishDirectoryInterfaceClass;
    static java.lang.Class identityInterfaceClass;
    static java.lang.Class permissionInterfaceClass;
    static java.lang.Class stringArrayClass;
    static java.lang.Class throwableClass;
    static java.lang.Class repositoryInterfaceClass;

    /*
     * Populate the static references that were previously declared to the appropriate methods for the <code>PublishDirectoryInterface</code> methods.
     */
    static {
        try {
            // Each lookup reuses the cached Class field if an earlier line already loaded it, so
            // each interface is loaded at most once during initialization. The parameter types
            // passed to getMethod must match the interface declaration exactly, or the lookup
            // throws NoSuchMethodException.
            addMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            addAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            addExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            addFileMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("addFile", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            addKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            addPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            addRemarkMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")));
            addServerMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("addServer", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            addTransactionListenerMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            commitMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            copyToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            createArchiveMethod = (publishDirectoryInterfaceClass != null ? publishDirectoryInterfaceClass : (publishDirectoryInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PublishDirectoryInterface"))).getMethod("createArchive", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            deleteMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
            getAccessControlsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
            getCreateDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
            getDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
            getEntityKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
            getEntityURLMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
            getExtensionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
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
            // This overload of getPathUrl shares its name with the no-argument one above, so it is
            // kept in its own field and found by its String parameter.
            getPathUrlByNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            getPathsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            getPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")));
            getPermissionsByIdentityMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")));
            // This second getPermissions overload is told apart from the one above only by its
            // extra String[] parameter. Class.forName needs the array's binary name here, not
            // "String[]".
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
            // Primitive parameters are given as int.class rather than loaded by name, because
            // Class.forName cannot resolve primitive type names.
            isLoggingEnabledMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            logMessageMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable")));
            mapNameToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            mapUrlToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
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
            setIsBasePathMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("setIsBasePath", boolean.class);
            setIsDavEnabledMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("setIsDavEnabled", boolean.class);
            setKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            setNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            setPathMethod = (directoryInterfaceClass != null ? directoryInterfaceClass : (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("setPath", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            setPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")));
            setRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            setRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")));
            startTransactionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            transactionEventMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            updateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
        } catch (java.lang.NoSuchMethodException e) {
            // If any interface method is renamed or its signature changes, class initialization
            // fails with this Error. The stub class then cannot be used at all.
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
        // RemoteStub keeps the reference in the protected field ref, which every method below uses
        // to forward its call.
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
        try {
            // RemoteRef.invoke takes a long that identifies the method being called. It must stay
            // equal to the value the server computes for the same method signature, or the call is
            // not dispatched; this holds for every invoke call in this class. A no-argument method
            // passes null instead of an empty argument array.
            ref.invoke(this, addMethod, null, 7442693827464960371L);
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
     * Adds the specified access rule to the receiver.
     *
     * @param ACE The <code>AccessControlEntry</code> object to add.
     *
     * @exception com.ralnoro.services.ServiceException if the service reports an error.
     * @exception java.rmi.RemoteException if an error occurs during a remote method invocation.
     */
    public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface ACE) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, addAccessControlMethod, new java.lang.Object[] {ACE}, -1959013048160515739L);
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
            ref.invoke(this, addFileMethod, new java.lang.Object[] {metadataFileCopy}, -6076123999473466287L);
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
            ref.invoke(this, addRemarkMethod, new java.lang.Object[] {remark}, 1300461909816599354L);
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
            ref.invoke(this, addServerMethod, new java.lang.Object[] {metadataServerCopy}, -2669527824399435544L);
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
            ref.invoke(this, addTransactionListenerMethod, new java.lang.Object[] {listener}, -6511777332369908940L);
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
        try {
            // A missing class becomes a NoClassDefFoundError so that it can be thrown from the
            // static initializer, which cannot throw checked exceptions. Only the message is
            // carried over; the cause is dropped.
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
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
            ref.invoke(this, commitMethod, null, 8461082169793485964L);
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
            // The result is cast to the declared return type. A value of another type would throw
            // ClassCastException, which is rethrown unchanged.
            return (com.ralnoro.services.information.metadata.MetadataInterface)ref.invoke(this, copyToMethod, new java.lang.Object[] {destination, name}, -8693026299199155888L);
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
            // createArchive is the only method looked up on PublishDirectoryInterface; all the
            // others come from MetadataInterface or DirectoryInterface.
            return (com.ralnoro.services.publish.metadata.ArchiveInterface)ref.invoke(this, createArchiveMethod, new java.lang.Object[] {tag}, 8922347632945702710L);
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
            // IllegalStateException is declared but unchecked, so it needs no catch clause of its
            // own and passes through the RuntimeException clause.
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
            return (com.ralnoro.services.information.metadata.PathUrl)ref.invoke(this, getPathUrlMethod, null, -5852690016123371910L);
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
            return (com.ralnoro.services.information.metadata.PathUrl)ref.invoke(this, getPathUrlByNameMethod, new java.lang.Object[] {name}, 1313704443948581275L);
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
            return (com.ralnoro.services.security.PermissionInterface)ref.invoke(this, getPermissionMethod, new java.lang.Object[] {identity, permission}, -3552837499407280324L);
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
            return (java.util.List)ref.invoke(this, getPermissionsByIdentityMethod, new java.lang.Object[] {identity}, -1111078348527248939L);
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
            return (java.util.List)ref.invoke(this, getPermissionsByIdentityAndNamesMethod, new java.lang.Object[] {identity, permissions}, 2644692351012011472L);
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
            return (com.ralnoro.services.information.RepositoryInterface)ref.invoke(this, getRepositoryMethod, null, -111660984176700213L);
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
            // The result is returned without a cast because the interface declares Object.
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
            // The primitive result arrives boxed as an Integer and is unboxed here. A null result
            // would throw NullPointerException, and a result of another type would throw
            // ClassCastException; both are rethrown unchanged by the first catch clause.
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
            // The boolean result arrives boxed and is unboxed here. A null result would throw
            // NullPointerException.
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
            // The int argument is boxed because the argument array can hold only objects. The
            // remote side unboxes it to match the int parameter given to getMethod.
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
            // IllegalArgumentException is a RuntimeException, so if the remote side throws it, it
            // reaches the caller through the first catch clause unchanged.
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
            ref.invoke(this, moveToMethod, new java.lang.Object[] {directory}, 7580459055171175779L);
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
            ref.invoke(this, removeAccessControlMethod, new java.lang.Object[] {ACE}, -1862049023385373997L);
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
            ref.invoke(this, removeFileMethod, new java.lang.Object[] {metadataFileCopy}, -4639667749770461508L);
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
            ref.invoke(this, removeServerMethod, new java.lang.Object[] {metadataServerCopy}, -728109909285538492L);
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
            // This method declares IllegalStateException but not ServiceException, so a
            // ServiceException from the remote side is wrapped in UnexpectedException.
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
            // The boolean argument is boxed to fit in the argument array. It matches the
            // boolean.class parameter used in the lookup.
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
            ref.invoke(this, setPermissionMethod, new java.lang.Object[] {identity, permission}, 3407969378909405818L);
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
            ref.invoke(this, setRepositoryMethod, new java.lang.Object[] {repos}, -590793409437549854L);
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
            return (com.ralnoro.services.information.metadata.MetadataInterface)ref.invoke(this, startTransactionMethod, null, -689457942801763159L);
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
            ref.invoke(this, transactionEventMethod, new java.lang.Object[] {changedTransaction}, 8887735454357848532L);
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
}
