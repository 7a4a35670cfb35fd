package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Client-side proxy for a remote group. Every interface method forwards to the server through the
 * RemoteRef held by RemoteStub, so each signature here must match the remote object's exported
 * interfaces exactly.
 */
public final class LdapGroup_Stub
    extends RemoteStub
    implements GroupInterface, MetadataInterface, Remote
{
    /**
     * Stubs are serialized when they are passed between JVMs, so this value must stay the same on
     * both ends or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each Method handle below identifies one remote operation for ref.invoke. The numeric suffix
     * is only a unique field index and plays no part in dispatch.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addExtension_2;
    private static Method $method_addKeyword_3;
    private static Method $method_addMember_4;
    private static Method $method_addMemberOrdered_5;
    private static Method $method_addOwner_6;
    private static Method $method_addPermissions_7;
    private static Method $method_addRemark_8;
    private static Method $method_addTransactionListener_9;
    private static Method $method_commit_10;
    private static Method $method_copyTo_11;
    private static Method $method_delete_12;
    private static Method $method_getAccessControls_13;
    private static Method $method_getCreateDate_14;
    private static Method $method_getDescription_15;
    private static Method $method_getEntityKey_16;
    private static Method $method_getEntityURL_17;
    private static Method $method_getExtensions_18;
    private static Method $method_getGUID_19;
    private static Method $method_getIdentities_20;
    private static Method $method_getKeywords_21;
    private static Method $method_getMembers_22;
    private static Method $method_getMembersAllRepositories_23;
    private static Method $method_getModifyDate_24;
    private static Method $method_getName_25;
    private static Method $method_getOwners_26;
    private static Method $method_getParentPath_27;
    private static Method $method_getParents_28;
    private static Method $method_getPath_29;
    private static Method $method_getPathUrl_30;
    /**
     * This is a second overload of getPathUrl, taking a String. The two are told apart by their
     * parameter lists and their hashes, not by their names.
     */
    private static Method $method_getPathUrl_31;
    private static Method $method_getPaths_32;
    private static Method $method_getPermission_33;
    private static Method $method_getPermissions_34;
    /**
     * This is the getPermissions overload that takes a String[]. It is looked up with the array
     * class descriptor, not with String.
     */
    private static Method $method_getPermissions_35;
    private static Method $method_getRemarksList_36;
    private static Method $method_getReposId_37;
    private static Method $method_getReposKey_38;
    private static Method $method_getRepository_39;
    private static Method $method_getRepositoryEntity_40;
    private static Method $method_getTrackingId_41;
    private static Method $method_getType_42;
    private static Method $method_isAuthorized_43;
    private static Method $method_isLoggingEnabled_44;
    private static Method $method_logMessage_45;
    private static Method $method_mapNameToFilesystem_46;
    private static Method $method_mapUrlToFilesystem_47;
    private static Method $method_members_48;
    private static Method $method_moveTo_49;
    private static Method $method_newServiceObject_50;
    private static Method $method_refresh_51;
    private static Method $method_removeAccessControl_52;
    private static Method $method_removeExtension_53;
    private static Method $method_removeKeyword_54;
    private static Method $method_removeMember_55;
    private static Method $method_removeOwner_56;
    private static Method $method_removePermissions_57;
    private static Method $method_rollback_58;
    private static Method $method_setDescription_59;
    private static Method $method_setGUID_60;
    private static Method $method_setKeywords_61;
    private static Method $method_setName_62;
    private static Method $method_setPermission_63;
    private static Method $method_setRemarksList_64;
    private static Method $method_setRepository_65;
    private static Method $method_startTransaction_66;
    private static Method $method_transactionEvent_67;
    private static Method $method_update_68;
    
    /**
     * These fields cache the Class objects so each name is resolved at most once during static
     * initialization. They are filled lazily by the ternaries below.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class groupInterfaceClass;
    static Class personInterfaceClass;
    static Class listClass;
    static Class remarksInterfaceClass;
    static Class folderInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    static Class stringArrayClass;
    static Class throwableClass;
    static Class repositoryInterfaceClass;
    
    static {
        // Every lookup has to succeed before the stub class can be used. One missing method fails
        // initialization of the whole class, and no partially usable stub is ever created.
        try {
            // Each lookup uses the interface that declares the method (MetadataInterface or
            // GroupInterface). Naming the wrong interface would raise NoSuchMethodException even
            // though the stub implements both.
            $method_add_0 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[] {});
            $method_addAccessControl_1 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { (((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))) });
            $method_addExtension_2 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))), (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))), (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_addKeyword_3 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_addMember_4 = ((groupInterfaceClass != null) ? groupInterfaceClass : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("addMember", new Class[] { (((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))) });
            $method_addMemberOrdered_5 = ((groupInterfaceClass != null) ? groupInterfaceClass : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("addMemberOrdered", new Class[] { (((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))) });
            $method_addOwner_6 = ((groupInterfaceClass != null) ? groupInterfaceClass : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("addOwner", new Class[] { (((personInterfaceClass != null) ? personInterfaceClass : (personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface")))) });
            $method_addPermissions_7 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { (((listClass != null) ? listClass : (listClass = classForName("java.util.List")))), (((listClass != null) ? listClass : (listClass = classForName("java.util.List")))) });
            $method_addRemark_8 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { (((remarksInterfaceClass != null) ? remarksInterfaceClass : (remarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface")))) });
            $method_addTransactionListener_9 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { (((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))) });
            $method_commit_10 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[] {});
            $method_copyTo_11 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { (((folderInterfaceClass != null) ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))), (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_delete_12 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[] {});
            $method_getAccessControls_13 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[] {});
            $method_getCreateDate_14 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[] {});
            $method_getDescription_15 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[] {});
            $method_getEntityKey_16 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[] {});
            $method_getEntityURL_17 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[] {});
            $method_getExtensions_18 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[] {});
            $method_getGUID_19 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[] {});
            $method_getIdentities_20 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[] {});
            $method_getKeywords_21 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[] {});
            $method_getMembers_22 = ((groupInterfaceClass != null) ? groupInterfaceClass : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("getMembers", new Class[] {});
            $method_getMembersAllRepositories_23 = ((groupInterfaceClass != null) ? groupInterfaceClass : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("getMembersAllRepositories", new Class[] {});
            $method_getModifyDate_24 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[] {});
            $method_getName_25 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName", new Class[] {});
            $method_getOwners_26 = ((groupInterfaceClass != null) ? groupInterfaceClass : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("getOwners", new Class[] {});
            $method_getParentPath_27 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_getParents_28 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[] {});
            $method_getPath_29 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_getPathUrl_30 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] {});
            $method_getPathUrl_31 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_getPaths_32 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_getPermission_33 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { (((identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")))), (((permissionInterfaceClass != null) ? permissionInterfaceClass : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")))) });
            $method_getPermissions_34 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (((identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")))) });
            // "[Ljava.lang.String;" is the JVM binary name for String[]. Class.forName needs that
            // form, not "String[]".
            $method_getPermissions_35 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (((identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")))), (((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")))) });
            $method_getRemarksList_36 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[] {});
            $method_getReposId_37 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[] {});
            $method_getReposKey_38 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[] {});
            $method_getRepository_39 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[] {});
            $method_getRepositoryEntity_40 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[] {});
            $method_getTrackingId_41 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[] {});
            $method_getType_42 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[] {});
            $method_isAuthorized_43 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            // Integer.TYPE is the primitive int class. Using Integer.class would not match the
            // declared int parameter, and getMethod would fail.
            $method_isLoggingEnabled_44 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_logMessage_45 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))), (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))), (((throwableClass != null) ? throwableClass : (throwableClass = classForName("java.lang.Throwable")))) });
            $method_mapNameToFilesystem_46 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))), (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_mapUrlToFilesystem_47 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))), (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_members_48 = ((groupInterfaceClass != null) ? groupInterfaceClass : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("members", new Class[] {});
            $method_moveTo_49 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { (((folderInterfaceClass != null) ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))) });
            $method_newServiceObject_50 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[] {});
            $method_refresh_51 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[] {});
            $method_removeAccessControl_52 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { (((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))) });
            $method_removeExtension_53 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_removeKeyword_54 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_removeMember_55 = ((groupInterfaceClass != null) ? groupInterfaceClass : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("removeMember", new Class[] { (((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))) });
            $method_removeOwner_56 = ((groupInterfaceClass != null) ? groupInterfaceClass : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("removeOwner", new Class[] { (((personInterfaceClass != null) ? personInterfaceClass : (personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface")))) });
            $method_removePermissions_57 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { (((listClass != null) ? listClass : (listClass = classForName("java.util.List")))), (((listClass != null) ? listClass : (listClass = classForName("java.util.List")))) });
            $method_rollback_58 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[] {});
            $method_setDescription_59 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_setGUID_60 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_setKeywords_61 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { (((listClass != null) ? listClass : (listClass = classForName("java.util.List")))) });
            $method_setName_62 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_setPermission_63 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { (((identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")))), (((permissionInterfaceClass != null) ? permissionInterfaceClass : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")))) });
            $method_setRemarksList_64 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { (((listClass != null) ? listClass : (listClass = classForName("java.util.List")))) });
            $method_setRepository_65 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { (((repositoryInterfaceClass != null) ? repositoryInterfaceClass : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))) });
            $method_startTransaction_66 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[] {});
            $method_transactionEvent_67 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { (((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))) });
            $method_update_68 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[] {});
        } catch (NoSuchMethodException noSuchMethodException) {
            // The checked NoSuchMethodException is turned into an Error because a static
            // initializer cannot throw checked exceptions. The stub then becomes unusable with
            // ExceptionInInitializerError or NoClassDefFoundError on later access.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    // constructors
    public LdapGroup_Stub(RemoteRef ref) {
        // The RemoteRef is supplied by the RMI runtime when the stub is unmarshalled or exported.
        // It carries the server endpoint and object identity that every invoke uses.
        super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of add()
    public void add()
        throws ServiceException, RemoteException
    {
        // Catch order matters in every method below. RuntimeException and the declared checked
        // exceptions are rethrown unchanged, and only an undeclared checked exception reaches the
        // final catch. Reordering would wrap exceptions that callers expect to see directly.
        try {
            // The trailing long is the RMI method hash. It must equal the hash the server computes
            // for the same method signature, so a changed signature without a matching hash makes
            // the server reject or misroute the call. A null argument array is used for methods
            // with no parameters.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // The server may raise a checked exception that this signature does not declare. It is
            // wrapped so that the checked-exception contract of the interface still holds.
            // UnexpectedException is itself a RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addAccessControl(AccessControlEntryInterface)
    public void addAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[] {$param_AccessControlEntryInterface_1}, -1959013048160515739L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addExtension(String, String, String)
    public void addExtension(String $param_String_1, String $param_String_2, String $param_String_3)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addExtension_2, new Object[] {$param_String_1, $param_String_2, $param_String_3}, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addKeyword(String)
    public void addKeyword(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addKeyword_3, new Object[] {$param_String_1}, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addMember(MetadataInterface)
    public void addMember(MetadataInterface $param_MetadataInterface_1)
        throws RemoteException
    {
        // addMember declares only RemoteException, so there is no ServiceException branch here.
        // Any other checked exception from the server ends up wrapped in UnexpectedException.
        try {
            ref.invoke(this, $method_addMember_4, new Object[] {$param_MetadataInterface_1}, 3578728953783774589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addMemberOrdered(MetadataInterface)
    public void addMemberOrdered(MetadataInterface $param_MetadataInterface_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addMemberOrdered_5, new Object[] {$param_MetadataInterface_1}, 9097469752031360649L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addOwner(PersonInterface)
    public void addOwner(PersonInterface $param_PersonInterface_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addOwner_6, new Object[] {$param_PersonInterface_1}, -7739807407359534115L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addPermissions(List, List)
    public void addPermissions(List $param_List_1, List $param_List_2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPermissions_7, new Object[] {$param_List_1, $param_List_2}, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addRemark(RemarksInterface)
    public void addRemark(RemarksInterface $param_RemarksInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addRemark_8, new Object[] {$param_RemarksInterface_1}, 1300461909816599354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addTransactionListener(MetadataInterface)
    public void addTransactionListener(MetadataInterface $param_MetadataInterface_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addTransactionListener_9, new Object[] {$param_MetadataInterface_1}, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Converts the checked ClassNotFoundException into an Error so it can be used inside the
     * static field initializer expressions. Only the message is kept; the original exception is
     * not attached as the cause.
     */
    static Class classForName(String className) {
            try {
                    return Class.forName(className);
            } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
            }
    }
    
    // implementation of commit()
    public void commit()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_commit_10, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of copyTo(FolderInterface, String)
    public MetadataInterface copyTo(FolderInterface $param_FolderInterface_1, String $param_String_2)
        throws ServiceException, RemoteException
    {
        try {
            // The result arrives as Object after unmarshalling. A server that returns a different
            // type causes a ClassCastException, which passes through the RuntimeException branch.
            Object $result = ref.invoke(this, $method_copyTo_11, new Object[] {$param_FolderInterface_1, $param_String_2}, -8693026299199155888L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of delete()
    public void delete()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_delete_12, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAccessControls()
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_13, null, 2025869076689622458L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getCreateDate()
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_14, null, 8951706297049082161L);
            return ((Date) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getDescription()
    public String getDescription()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescription_15, null, 6422245352532609268L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getEntityKey()
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        // IllegalStateException is unchecked, so it is caught by the RuntimeException branch and
        // reaches the caller unchanged.
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_16, null, -4451258846044427579L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getEntityURL()
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_17, null, -7922427105319074282L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getExtensions()
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_18, null, -6484744825045916060L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getGUID()
    public String getGUID()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGUID_19, null, 3260985488095191836L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getIdentities()
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_20, null, 3284329200960785564L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getKeywords()
    public List getKeywords()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_21, null, -232382517811083357L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getMembers()
    public List getMembers()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMembers_22, null, -820926197556251556L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getMembersAllRepositories()
    public List getMembersAllRepositories()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMembersAllRepositories_23, null, 9005560587523963194L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getModifyDate()
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getModifyDate_24, null, -6340275859991883193L);
            return ((Date) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getName()
    public String getName()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_25, null, 6317137956467216454L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getOwners()
    public List getOwners()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getOwners_26, null, -6472351208959828478L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getParentPath(String)
    public String getParentPath(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParentPath_27, new Object[] {$param_String_1}, 7561765735949755548L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getParents()
    public List getParents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParents_28, null, -571488120429575443L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPath(String)
    public String getPath(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPath_29, new Object[] {$param_String_1}, -7796083542636641799L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPathUrl()
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_30, null, -5852690016123371910L);
            return ((PathUrl) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPathUrl(String)
    public PathUrl getPathUrl(String $param_String_1)
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_31, new Object[] {$param_String_1}, 1313704443948581275L);
            return ((PathUrl) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPaths(String)
    public List getPaths(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPaths_32, new Object[] {$param_String_1}, 4691299650759510396L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPermission(IdentityInterface, PermissionInterface)
    public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPermission_33, new Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, -3552837499407280324L);
            return ((PermissionInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPermissions(IdentityInterface)
    public List getPermissions(IdentityInterface $param_IdentityInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_34, new Object[] {$param_IdentityInterface_1}, -1111078348527248939L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getPermissions(IdentityInterface, String[])
    public List getPermissions(IdentityInterface $param_IdentityInterface_1, String $param_arrayOf_String_2[])
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_35, new Object[] {$param_IdentityInterface_1, $param_arrayOf_String_2}, 2644692351012011472L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getRemarksList()
    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRemarksList_36, null, -2226885436011130726L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getReposId()
    public String getReposId()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getReposId_37, null, -6821354962582609225L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getReposKey()
    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getReposKey_38, null, -129831054376263649L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getRepository()
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepository_39, null, -111660984176700213L);
            return ((RepositoryInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getRepositoryEntity()
    public Object getRepositoryEntity()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_40, null, 7600504658432399519L);
            // The result is returned uncast because the declared return type is Object.
            return (($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getTrackingId()
    public int getTrackingId()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_41, null, -525969323502907592L);
            // The primitive int comes back boxed as Integer. A null result would throw
            // NullPointerException while unboxing, and that exception passes through as a
            // RuntimeException.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getType()
    public String getType()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getType_42, null, 6339767745089472097L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isAuthorized(String)
    public boolean isAuthorized(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAuthorized_43, new Object[] {$param_String_1}, -7458754144697034750L);
            // The boolean comes back boxed as Boolean. A null result would fail with
            // NullPointerException while unboxing.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isLoggingEnabled(int, String)
    public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
        throws RemoteException
    {
        try {
            // Primitive arguments must be boxed because the argument array holds only Objects. The
            // server unboxes them to match the int parameter.
            Object $result = ref.invoke(this, $method_isLoggingEnabled_44, new Object[] {new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of logMessage(int, String, String, Throwable)
    public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
        throws RemoteException
    {
        try {
            // Sending the Throwable means it must be serializable along with everything it
            // references, including its cause chain. Otherwise marshalling fails, and the failure
            // surfaces as a RemoteException.
            ref.invoke(this, $method_logMessage_45, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of mapNameToFilesystem(int, String, String)
    public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws IllegalArgumentException, RemoteException
    {
        try {
            // IllegalArgumentException from the server is unchecked and is rethrown as is by the
            // RuntimeException branch.
            Object $result = ref.invoke(this, $method_mapNameToFilesystem_46, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of mapUrlToFilesystem(int, String, String)
    public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_mapUrlToFilesystem_47, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of members()
    public List members()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_members_48, null, -6096585765027019821L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of moveTo(FolderInterface)
    public void moveTo(FolderInterface $param_FolderInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_moveTo_49, new Object[] {$param_FolderInterface_1}, 7580459055171175779L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of newServiceObject()
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_newServiceObject_50, null, -1437652691020425890L);
            return (($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of refresh()
    public void refresh()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_refresh_51, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeAccessControl(AccessControlEntryInterface)
    public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeAccessControl_52, new Object[] {$param_AccessControlEntryInterface_1}, -1862049023385373997L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeExtension(String)
    public void removeExtension(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeExtension_53, new Object[] {$param_String_1}, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeKeyword(String)
    public void removeKeyword(String $param_String_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeKeyword_54, new Object[] {$param_String_1}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeMember(MetadataInterface)
    public boolean removeMember(MetadataInterface $param_MetadataInterface_1)
        throws RemoteException
    {
        try {
            // The result is unboxed from Boolean. A null result from the server would throw
            // NullPointerException here.
            Object $result = ref.invoke(this, $method_removeMember_55, new Object[] {$param_MetadataInterface_1}, -7711894690201096200L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removeOwner(PersonInterface)
    public void removeOwner(PersonInterface $param_PersonInterface_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeOwner_56, new Object[] {$param_PersonInterface_1}, 9090544720853360494L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of removePermissions(List, List)
    public void removePermissions(List $param_List_1, List $param_List_2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removePermissions_57, new Object[] {$param_List_1, $param_List_2}, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of rollback()
    public void rollback()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_rollback_58, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setDescription(String)
    public void setDescription(String $param_String_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDescription_59, new Object[] {$param_String_1}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setGUID(String)
    public void setGUID(String $param_String_1)
        throws IllegalStateException, RemoteException
    {
        try {
            ref.invoke(this, $method_setGUID_60, new Object[] {$param_String_1}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setKeywords(List)
    public void setKeywords(List $param_List_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_61, new Object[] {$param_List_1}, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setName(String)
    public void setName(String $param_String_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setName_62, new Object[] {$param_String_1}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setPermission(IdentityInterface, PermissionInterface)
    public void setPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setPermission_63, new Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, 3407969378909405818L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setRemarksList(List)
    public void setRemarksList(List $param_List_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setRemarksList_64, new Object[] {$param_List_1}, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setRepository(RepositoryInterface)
    public void setRepository(RepositoryInterface $param_RepositoryInterface_1)
        throws IllegalStateException, RemoteException
    {
        try {
            ref.invoke(this, $method_setRepository_65, new Object[] {$param_RepositoryInterface_1}, -590793409437549854L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of startTransaction()
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try {
            // The returned MetadataInterface is whatever the server marshals back. It may itself
            // be a remote stub rather than a local copy.
            Object $result = ref.invoke(this, $method_startTransaction_66, null, -689457942801763159L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of transactionEvent(MetadataInterface)
    public void transactionEvent(MetadataInterface $param_MetadataInterface_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_transactionEvent_67, new Object[] {$param_MetadataInterface_1}, 8887735454357848532L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of update()
    public void update()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_update_68, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
