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
 * Client-side proxy for a remote package object reached over Java RMI. Every interface method
 * forwards to the server through the RemoteRef held by RemoteStub, and no state beyond that
 * reference is kept here. The class must list every remote method of PackageInterface,
 * FolderInterface and MetadataInterface, because any method left out would fail to compile against
 * those interfaces.
 */
public final class LdapPackage_Stub extends RemoteStub implements PackageInterface, FolderInterface, MetadataInterface, Remote {
    private static final long serialVersionUID = 2L;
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
    private static Method getPathForNameMethod;
    private static Method getPathUrlMethod;
    private static Method getPathUrlForNameMethod;
    private static Method getPathsMethod;
    private static Method getPermissionMethod;
    private static Method getPermissionsMethod;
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
    static Class stringArrayClass;
    static Class throwableClass;
    static Class repositoryInterfaceClass;

    static {
        try {
            // Each class literal is resolved lazily through classForName and cached in its static
            // field. The ternary loads the class only the first time that field is null, and
            // reuses it after that.
            addMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
            addAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[]{accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            addExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            addItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            addKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            addNewItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            addPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[]{listClass != null ? listClass : (listClass = classForName("java.util.List")), listClass != null ? listClass : (listClass = classForName("java.util.List"))});
            addRemarkMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[]{remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface"))});
            addSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", new Class[]{folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))});
            addTransactionListenerMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            commitMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
            copyToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[]{folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            deleteMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
            deleteItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", new Class[]{metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))});
            deleteSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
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
            getPathMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath", new Class[0]);
            // The one-argument getPath is a separate overload from the no-argument getPath on
            // FolderInterface, so it is kept in its own field. The two overloads take different
            // hashes in their invoke calls and must not be swapped.
            getPathForNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            getPathUrlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
            // Overload of getPathUrl that takes a name. It is stored apart from the no-argument
            // form so each keeps its own Method and hash.
            getPathUrlForNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            getPathsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            getPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface"))});
            getPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))});
            // The two-argument getPermissions overload. Its String[] parameter is looked up by the
            // JVM array class name, because Class.forName needs that form for array types.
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
            // Integer.TYPE stands for the primitive int parameter. Looking it up as
            // java.lang.Integer would not find the method.
            isLoggingEnabledMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[]{Integer.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            logMessageMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[]{Integer.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = classForName("java.lang.Throwable"))});
            makeSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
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
            updateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
        } catch (NoSuchMethodException e) {
            // Any missing method becomes a linkage error, which stops the class from loading for
            // good in this JVM.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Binds the stub to the remote object. All calls go through this reference, so it must not be
     * null when a method is invoked.
     */
    public LdapPackage_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * A method with no arguments passes a null argument array to invoke rather than an empty one.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long passed to invoke is the method hash that RemoteRef.invoke sends to the
            // server to pick the method to run. It must match the hash the server computes for the
            // same method name and parameter types, so if a signature in the remote interface
            // changes, this value and the Method lookup in the static block have to change with it
            // or the call fails at run time.
            this.ref.invoke(this, addMethod, (Object[]) null, 7442693827464960371L);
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

    public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, addAccessControlMethod, new Object[]{accessControlEntryInterface}, -1959013048160515739L);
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

    public void addItem(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, addItemMethod, new Object[]{metadataInterface}, 1318004444555907147L);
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
     * Parameter order in the argument array must match the parameter types given for
     * addNewItemMethod, which are name and then type.
     */
    public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, addNewItemMethod, new Object[]{name, type}, -4082275052932016335L);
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
     * The two lists are sent as given, identities first and then permissions. They are serialized
     * for the call, so changes made to them afterwards do not reach the server.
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

    public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, addRemarkMethod, new Object[]{remarksInterface}, 1300461909816599354L);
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

    public void addSubfolder(FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, addSubfolderMethod, new Object[]{folderInterface}, -2299804324852573816L);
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
     * This method declares no ServiceException, so a ServiceException raised remotely reaches the
     * caller wrapped in UnexpectedException rather than as itself.
     */
    public void addTransactionListener(MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, addTransactionListenerMethod, new Object[]{metadataInterface}, -6511777332369908940L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be thrown from
     * the static initializer, which cannot throw checked exceptions. The message keeps the name of
     * the class that could not be found.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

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
     * Returns whatever object the server sends back for the copy, cast to MetadataInterface. A
     * reply of any other type fails here with ClassCastException.
     */
    public MetadataInterface copyTo(FolderInterface folderInterface, String name) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, copyToMethod, new Object[]{folderInterface, name}, -8693026299199155888L);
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

    public void deleteItem(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, deleteItemMethod, new Object[]{metadataInterface}, -237655255180519283L);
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
     * Declares only RemoteException, so any checked exception thrown on the server side comes back
     * as UnexpectedException.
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

    public ChannelInterface getChannel() throws ServiceException, RemoteException {
        try {
            return (ChannelInterface) this.ref.invoke(this, getChannelMethod, (Object[]) null, -3057299900691654985L);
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

    public ContentDestination getContentDestination() throws RemoteException {
        try {
            return (ContentDestination) this.ref.invoke(this, getContentDestinationMethod, (Object[]) null, -5864385381437258471L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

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

    public long getCreationDate() throws RemoteException {
        try {
            // A primitive long result comes back boxed as a Long and is unboxed here. If the
            // server returns null, this line throws NullPointerException, which the
            // RuntimeException clause passes on.
            return ((Long) this.ref.invoke(this, getCreationDateMethod, (Object[]) null, 3485375057753700966L)).longValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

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
     * IllegalStateException in the throws clause is unchecked, so if the server throws it, the
     * caller receives it through the RuntimeException clause.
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

    public MetadataInterface getItem(String name) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, getItemMethod, new Object[]{name}, 4163538316302492373L);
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

    public MetadataInterface getItemByClass(String name, Class itemClass) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, getItemByClassMethod, new Object[]{name, itemClass}, 1826641818706392452L);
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

    public MetadataInterface getItemByType(String name, String type) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, getItemByTypeMethod, new Object[]{name, type}, -3051022734743352874L);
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

    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            return (FolderInterface) this.ref.invoke(this, getParentMethod, (Object[]) null, -2900055588143422843L);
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

    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) this.ref.invoke(this, getPathUrlMethod, (Object[]) null, -5852690016123371910L);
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

    public PathUrl getPathUrl(String name) throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) this.ref.invoke(this, getPathUrlForNameMethod, new Object[]{name}, 1313704443948581275L);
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

    public PermissionInterface getPermission(IdentityInterface identityInterface, PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            return (PermissionInterface) this.ref.invoke(this, getPermissionMethod, new Object[]{identityInterface, permissionInterface}, -3552837499407280324L);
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

    public List getPermissions(IdentityInterface identityInterface) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getPermissionsMethod, new Object[]{identityInterface}, -1111078348527248939L);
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
     * Sends the permission names as a String array. It travels together with the identity in the
     * order declared in the static lookup.
     */
    public List getPermissions(IdentityInterface identityInterface, String[] permissionNames) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, getPermissionsForStringsMethod, new Object[]{identityInterface, permissionNames}, 2644692351012011472L);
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

    public AttributeMapInterface getProperties() throws RemoteException {
        try {
            return (AttributeMapInterface) this.ref.invoke(this, getPropertiesMethod, (Object[]) null, -6978899768224556276L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    public PersonInterface getPublisher() throws RemoteException {
        try {
            return (PersonInterface) this.ref.invoke(this, getPublisherMethod, (Object[]) null, 4243891397433636257L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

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

    public RepositoryInterface getRepository() throws RemoteException {
        try {
            return (RepositoryInterface) this.ref.invoke(this, getRepositoryMethod, (Object[]) null, -111660984176700213L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    public Object getRepositoryEntity() throws RemoteException {
        try {
            // Returns the remote result as is, without a cast, because the declared type is
            // Object.
            return this.ref.invoke(this, getRepositoryEntityMethod, (Object[]) null, 7600504658432399519L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    public FolderInterface getSubfolder(String name) throws ServiceException, RemoteException {
        try {
            return (FolderInterface) this.ref.invoke(this, getSubfolderMethod, new Object[]{name}, 311806701885225692L);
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

    public int getTrackingId() throws RemoteException {
        try {
            // The int result arrives boxed as an Integer. A null reply would cause a
            // NullPointerException on unboxing.
            return ((Integer) this.ref.invoke(this, getTrackingIdMethod, (Object[]) null, -525969323502907592L)).intValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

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

    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            // The boolean result arrives boxed as a Boolean and is unboxed before it is returned.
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

    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
        try {
            // The primitive level is boxed, because invoke takes its arguments only as an Object
            // array.
            return ((Boolean) this.ref.invoke(this, isLoggingEnabledMethod, new Object[]{new Integer(level), category}, 2969419144513885340L)).booleanValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
        try {
            // Sends level, category, message and throwable in the same order as the parameters
            // looked up in the static block. The throwable has to be serializable for the call to
            // be marshalled.
            this.ref.invoke(this, logMessageMethod, new Object[]{new Integer(level), category, message, throwable}, 906756488655417102L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    public FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException {
        try {
            return (FolderInterface) this.ref.invoke(this, makeSubfolderMethod, new Object[]{name}, -1592719522784438389L);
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
     * IllegalArgumentException is a RuntimeException, so it comes back through the first catch
     * clause without being wrapped.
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

    public void moveTo(FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, moveToMethod, new Object[]{folderInterface}, 7580459055171175779L);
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

    public void removeAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, removeAccessControlMethod, new Object[]{accessControlEntryInterface}, -1862049023385373997L);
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

    public void removeItem(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, removeItemMethod, new Object[]{metadataInterface}, 6453807741325920756L);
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
     * IllegalStateException thrown by the server passes through unchanged, because it is a
     * RuntimeException.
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

    public void setPermission(IdentityInterface identityInterface, PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, setPermissionMethod, new Object[]{identityInterface, permissionInterface}, 3407969378909405818L);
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
     * Only unchecked exceptions and RemoteException reach the caller directly. Any other checked
     * exception arrives wrapped.
     */
    public void setRepository(RepositoryInterface repositoryInterface) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, setRepositoryMethod, new Object[]{repositoryInterface}, -590793409437549854L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

    /**
     * Returns the object the server hands back for the transaction, cast to MetadataInterface.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, startTransactionMethod, (Object[]) null, -689457942801763159L);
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

    public void transactionEvent(MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, transactionEventMethod, new Object[]{metadataInterface}, 8887735454357848532L);
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re2) {
            throw re2;
        } catch (Exception re3) {
            throw new UnexpectedException("undeclared checked exception", re3);
        }
    }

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
}
