package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Client-side proxy for a remote MyInbox object. Each interface method packs its arguments, sends
 * them through the remote reference, and casts the reply back to the declared return type.
 */
public final class MyInbox_Stub
    extends RemoteStub
    implements MyInboxInterface, FolderInterface, MetadataInterface, Remote {

    /**
     * The stub is serialized and sent between JVMs as the remote handle, so both ends must agree
     * on this value. Changing it makes older serialized stubs fail to deserialize.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Method handles are resolved once when the class is initialized and passed to ref.invoke on
     * every call. Overloads such as getPath, getPathUrl and getPermissions each get their own
     * handle and hash.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addExtension_2;
    private static java.lang.reflect.Method $method_addItem_3;
    private static java.lang.reflect.Method $method_addKeyword_4;
    private static java.lang.reflect.Method $method_addNewItem_5;
    private static java.lang.reflect.Method $method_addPermissions_6;
    private static java.lang.reflect.Method $method_addRemark_7;
    private static java.lang.reflect.Method $method_addSubfolder_8;
    private static java.lang.reflect.Method $method_addTransactionListener_9;
    private static java.lang.reflect.Method $method_commit_10;
    private static java.lang.reflect.Method $method_copyTo_11;
    private static java.lang.reflect.Method $method_delete_12;
    private static java.lang.reflect.Method $method_deleteItem_13;
    private static java.lang.reflect.Method $method_deleteSubfolder_14;
    private static java.lang.reflect.Method $method_getAccessControls_15;
    private static java.lang.reflect.Method $method_getCreateDate_16;
    private static java.lang.reflect.Method $method_getDescription_17;
    private static java.lang.reflect.Method $method_getEntityKey_18;
    private static java.lang.reflect.Method $method_getEntityURL_19;
    private static java.lang.reflect.Method $method_getExtensions_20;
    private static java.lang.reflect.Method $method_getFolderType_21;
    private static java.lang.reflect.Method $method_getGUID_22;
    private static java.lang.reflect.Method $method_getIdentities_23;
    private static java.lang.reflect.Method $method_getItem_24;
    private static java.lang.reflect.Method $method_getItemByClass_25;
    private static java.lang.reflect.Method $method_getItemByType_26;
    private static java.lang.reflect.Method $method_getItems_27;
    private static java.lang.reflect.Method $method_getItemsByClass_28;
    private static java.lang.reflect.Method $method_getItemsByType_29;
    private static java.lang.reflect.Method $method_getKeywords_30;
    private static java.lang.reflect.Method $method_getModifyDate_31;
    private static java.lang.reflect.Method $method_getName_32;
    private static java.lang.reflect.Method $method_getParent_33;
    private static java.lang.reflect.Method $method_getParentPath_34;
    private static java.lang.reflect.Method $method_getParents_35;
    private static java.lang.reflect.Method $method_getPath_36;
    private static java.lang.reflect.Method $method_getPath_37;
    private static java.lang.reflect.Method $method_getPathUrl_38;
    private static java.lang.reflect.Method $method_getPathUrl_39;
    private static java.lang.reflect.Method $method_getPaths_40;
    private static java.lang.reflect.Method $method_getPermission_41;
    private static java.lang.reflect.Method $method_getPermissions_42;
    private static java.lang.reflect.Method $method_getPermissions_43;
    private static java.lang.reflect.Method $method_getRemarksList_44;
    private static java.lang.reflect.Method $method_getReposId_45;
    private static java.lang.reflect.Method $method_getReposKey_46;
    private static java.lang.reflect.Method $method_getRepository_47;
    private static java.lang.reflect.Method $method_getRepositoryEntity_48;
    private static java.lang.reflect.Method $method_getSubfolder_49;
    private static java.lang.reflect.Method $method_getSubfolders_50;
    private static java.lang.reflect.Method $method_getTrackingId_51;
    private static java.lang.reflect.Method $method_getType_52;
    private static java.lang.reflect.Method $method_isAuthorized_53;
    private static java.lang.reflect.Method $method_isLoggingEnabled_54;
    private static java.lang.reflect.Method $method_logMessage_55;
    private static java.lang.reflect.Method $method_makeSubfolder_56;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_57;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_58;
    private static java.lang.reflect.Method $method_moveTo_59;
    private static java.lang.reflect.Method $method_newServiceObject_60;
    private static java.lang.reflect.Method $method_refresh_61;
    private static java.lang.reflect.Method $method_removeAccessControl_62;
    private static java.lang.reflect.Method $method_removeExtension_63;
    private static java.lang.reflect.Method $method_removeItem_64;
    private static java.lang.reflect.Method $method_removeKeyword_65;
    private static java.lang.reflect.Method $method_removePermissions_66;
    private static java.lang.reflect.Method $method_removeSubfolder_67;
    private static java.lang.reflect.Method $method_rollback_68;
    private static java.lang.reflect.Method $method_setDescription_69;
    private static java.lang.reflect.Method $method_setFolderType_70;
    private static java.lang.reflect.Method $method_setGUID_71;
    private static java.lang.reflect.Method $method_setKeywords_72;
    private static java.lang.reflect.Method $method_setName_73;
    private static java.lang.reflect.Method $method_setPermission_74;
    private static java.lang.reflect.Method $method_setRemarksList_75;
    private static java.lang.reflect.Method $method_setRepository_76;
    private static java.lang.reflect.Method $method_startTransaction_77;
    private static java.lang.reflect.Method $method_transactionEvent_78;
    private static java.lang.reflect.Method $method_update_79;

    /**
     * These class objects are filled on first use by the null-check-then-load pattern in the
     * static block. They are reused by later lookups, so each name is loaded once per class
     * initialization.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class folderInterfaceClass;
    static Class listClass;
    static Class remarksInterfaceClass;
    static Class classClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    static Class stringArrayClass;
    static Class throwableClass;
    static Class repositoryInterfaceClass;

    // Resolve the remote method handles once; class objects are loaded lazily and cached.
    static {
        // If any interface lacks a method with exactly these parameter types, initialization fails
        // with NoSuchMethodError. The whole stub class is then unusable, not just that one method.
        try {
            $method_add_0 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            $method_addAccessControl_1 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            $method_addExtension_2 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_addItem_3 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_addKeyword_4 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_addNewItem_5 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_addPermissions_6 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")) });
            $method_addRemark_7 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")) });
            $method_addSubfolder_8 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", new Class[] { folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });
            $method_addTransactionListener_9 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_commit_10 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            $method_copyTo_11 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_delete_12 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
            $method_deleteItem_13 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_deleteSubfolder_14 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getAccessControls_15 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
            $method_getCreateDate_16 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
            $method_getDescription_17 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
            $method_getEntityKey_18 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
            $method_getEntityURL_19 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
            $method_getExtensions_20 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
            $method_getFolderType_21 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType");
            $method_getGUID_22 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
            $method_getIdentities_23 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
            $method_getItem_24 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getItemByClass_25 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), classClass != null ? classClass : (classClass = loadClass("java.lang.Class")) });
            $method_getItemByType_26 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getItems_27 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems");
            $method_getItemsByClass_28 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", new Class[] { classClass != null ? classClass : (classClass = loadClass("java.lang.Class")) });
            $method_getItemsByType_29 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getKeywords_30 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
            $method_getModifyDate_31 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
            $method_getName_32 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName");
            $method_getParent_33 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getParent");
            $method_getParentPath_34 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getParents_35 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
            // This no-argument getPath is looked up on FolderInterface. The one-argument overload
            // on the next line is looked up on MetadataInterface, so the two handles are declared
            // by different interfaces.
            $method_getPath_36 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath");
            $method_getPath_37 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getPathUrl_38 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
            $method_getPathUrl_39 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getPaths_40 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getPermission_41 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) });
            $method_getPermissions_42 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) });
            // The parameter type is resolved from the binary name of a String array, which
            // Class.forName accepts for array types.
            $method_getPermissions_43 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")) });
            $method_getRemarksList_44 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
            $method_getReposId_45 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
            $method_getReposKey_46 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
            $method_getRepository_47 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
            $method_getRepositoryEntity_48 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
            $method_getSubfolder_49 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getSubfolders_50 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders");
            $method_getTrackingId_51 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
            $method_getType_52 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
            $method_isAuthorized_53 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // Primitive int parameters use Integer.TYPE rather than a loaded class. The remote
            // signature takes int, not Integer.
            $method_isLoggingEnabled_54 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_logMessage_55 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable")) });
            $method_makeSubfolder_56 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_mapNameToFilesystem_57 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_mapUrlToFilesystem_58 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_moveTo_59 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });
            $method_newServiceObject_60 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
            $method_refresh_61 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
            $method_removeAccessControl_62 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            $method_removeExtension_63 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_removeItem_64 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_removeKeyword_65 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_removePermissions_66 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")) });
            $method_removeSubfolder_67 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_rollback_68 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
            $method_setDescription_69 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_setFolderType_70 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_setGUID_71 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_setKeywords_72 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });
            $method_setName_73 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_setPermission_74 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) });
            $method_setRemarksList_75 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });
            $method_setRepository_76 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")) });
            $method_startTransaction_77 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            $method_transactionEvent_78 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_update_79 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
        } catch (NoSuchMethodException methodException) {
            // Turns a failed method lookup into an Error, because a static initializer cannot
            // throw a checked exception.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The remote reference is kept by RemoteStub in the inherited ref field, which every method
     * below invokes through.
     */
    public MyInbox_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * The long passed to ref.invoke identifies the remote method to the server's dispatcher. It
     * must match the hash the server computes for the same method name and parameter types. If a
     * signature changes without a matching hash, calls fail or reach the wrong method.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_add_0,
                       null,
                       7442693827464960371L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_addAccessControl_1,
                       new Object[] { accessControlEntry },
                       -1959013048160515739L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_addExtension_2,
                       new Object[] { name, value, type },
                       -8576251689251054743L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addItem_3, new Object[] { item }, 1318004444555907147L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void addKeyword(String string) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_addKeyword_4,
                       new Object[] { string },
                       4441610229541387665L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_addNewItem_5,
                                                  (new Object[] { name, type }), -4082275052932016335L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_addPermissions_6,
                       new Object[] { identities, permissions },
                       4266949707165814556L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_addRemark_7,
                       new Object[] { remarksInterface },
                       1300461909816599354L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_addSubfolder_8,
                       new Object[] { folder },
                       -2299804324852573816L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * This method does not declare ServiceException. A ServiceException thrown on the server
     * therefore ends up wrapped in UnexpectedException by the last catch clause.
     */
    public void addTransactionListener(MetadataInterface metadataInterface) throws RemoteException {
        try {
            ref.invoke(this,
                       $method_addTransactionListener_9,
                       new Object[] { metadataInterface },
                       -6511777332369908940L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so it can escape the static
     * initializer. Only the message is kept, not the original exception as cause.
     */
    static Class loadClass(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception
                .getMessage());
        }
    }

    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_commit_10,
                       null,
                       8461082169793485964L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public MetadataInterface copyTo(FolderInterface folderInterface, String string) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_copyTo_11,
                                                  new Object[] { folderInterface, string },
                                                  -8693026299199155888L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_delete_12,
                       null,
                       5524676105212060426L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void deleteItem(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_deleteItem_13,
                       new Object[] { item },
                       -237655255180519283L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void deleteSubfolder(String string) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_deleteSubfolder_14,
                       new Object[] { string },
                       6688590737044009946L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getAccessControls_15,
                                     null,
                                     2025869076689622458L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            return (Date) ref.invoke(this,
                                     $method_getCreateDate_16,
                                     null,
                                     8951706297049082161L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Without ServiceException in the throws clause, a remote ServiceException here arrives
     * wrapped in UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            return (String) ref.invoke(this,
                                       $method_getDescription_17,
                                       null,
                                       6422245352532609268L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * IllegalStateException is unchecked, so the RuntimeException clause rethrows it directly. Its
     * presence in the throws clause adds no catch clause.
     */
    public String getEntityKey() throws ServiceException,
        IllegalStateException, RemoteException {
        try {
            return (String) ref.invoke(this,
                                       $method_getEntityKey_18,
                                       null,
                                       -4451258846044427579L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this,
                                       $method_getEntityURL_19,
                                       null,
                                       -7922427105319074282L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getExtensions() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getExtensions_20,
                                     null,
                                     -6484744825045916060L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public String getFolderType() throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this,
                                       $method_getFolderType_21,
                                       null,
                                       82485119353721794L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public String getGUID() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getGUID_22, null,
                                       3260985488095191836L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getIdentities() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getIdentities_23,
                                     null,
                                     3284329200960785564L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public MetadataInterface getItem(String string) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_getItem_24,
                                                  new Object[] { string }, 4163538316302492373L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public MetadataInterface getItemByClass(String name,
                                            Class itemClass) throws ServiceException,
        RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_getItemByClass_25,
                                                  new Object[] { name, itemClass }, 1826641818706392452L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public MetadataInterface getItemByType(String name,
                                           String type) throws ServiceException,
        RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_getItemByType_26,
                                                  (new Object[] { name, type }), -3051022734743352874L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getItems() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getItems_27,
                                     null,
                                     -5479756850677035350L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getItemsByClass(Class itemClass) throws ServiceException,
        RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getItemsByClass_28,
                                     new Object[] { itemClass },
                                     -8715157264329806954L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getItemsByType(String string) throws ServiceException,
        RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getItemsByType_29,
                                     new Object[] { string },
                                     6864106479745156699L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getKeywords() throws RemoteException {
        try {
            return (List) ref.invoke(this, $method_getKeywords_30, null,
                                     -232382517811083357L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            return (Date) ref.invoke(this,
                                     $method_getModifyDate_31,
                                     null,
                                     -6340275859991883193L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public String getName() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getName_32, null,
                                       6317137956467216454L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            return (FolderInterface) ref.invoke(this,
                                                $method_getParent_33,
                                                null,
                                                -2900055588143422843L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public String getParentPath(String string) throws ServiceException,
        RemoteException {
        try {
            return (String) ref.invoke(this,
                                       $method_getParentPath_34,
                                       new Object[] { string },
                                       7561765735949755548L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getParents() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getParents_35,
                                     null,
                                     -571488120429575443L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public String getPath() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getPath_36, null,
                                       -5251162632552855607L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public String getPath(String string) throws ServiceException,
        RemoteException {
        try {
            return (String) ref.invoke(this,
                                       $method_getPath_37,
                                       new Object[] { string },
                                       -7796083542636641799L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public PathUrl getPathUrl() throws ServiceException,
        IllegalStateException, RemoteException {
        try {
            return (PathUrl) ref.invoke(this, $method_getPathUrl_38, null,
                                        -5852690016123371910L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public PathUrl getPathUrl(String string) throws ServiceException,
        IllegalStateException, RemoteException {
        try {
            return (PathUrl) ref.invoke(this,
                                        $method_getPathUrl_39,
                                        new Object[] { string },
                                        1313704443948581275L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getPaths(String string) throws ServiceException,
        RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getPaths_40,
                                     new Object[] { string },
                                     4691299650759510396L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public PermissionInterface getPermission(IdentityInterface identity,
                                             PermissionInterface permission) throws ServiceException,
        RemoteException {
        try {
            return (PermissionInterface) ref.invoke(this,
                                                    $method_getPermission_41,
                                                    (new Object[] { identity, permission }), -3552837499407280324L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getPermissions(IdentityInterface identity) throws ServiceException,
        RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getPermissions_42,
                                     new Object[] { identity },
                                     -1111078348527248939L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getPermissions(IdentityInterface identity,
                               String[] strings) throws ServiceException,
        RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getPermissions_43,
                                     (new Object[] { identity, strings }), 2644692351012011472L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getRemarksList_44,
                                     null,
                                     -2226885436011130726L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public String getReposId() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getReposId_45, null,
                                       -6821354962582609225L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public String getReposKey() throws ServiceException, RemoteException {
        try {
            return (String) ref.invoke(this,
                                       $method_getReposKey_46,
                                       null,
                                       -129831054376263649L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public RepositoryInterface getRepository() throws RemoteException {
        try {
            return (RepositoryInterface) ref.invoke(this,
                                                    $method_getRepository_47,
                                                    null,
                                                    -111660984176700213L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public Object getRepositoryEntity() throws RemoteException {
        try {
            return ref.invoke(this, $method_getRepositoryEntity_48, null,
                              7600504658432399519L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public FolderInterface getSubfolder(String string) throws ServiceException,
        RemoteException {
        try {
            return (FolderInterface) ref.invoke(this,
                                                $method_getSubfolder_49,
                                                new Object[] { string },
                                                311806701885225692L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public List getSubfolders() throws ServiceException, RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getSubfolders_50,
                                     null,
                                     -137746283044323391L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * The int result travels boxed as an Integer and is unboxed here.
     */
    public int getTrackingId() throws RemoteException {
        try {
            return ((Integer) ref.invoke(this, $method_getTrackingId_51,
                                         null, -525969323502907592L)).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public String getType() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getType_52, null,
                                       6339767745089472097L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public boolean isAuthorized(String string) throws ServiceException,
        RemoteException {
        try {
            return ((Boolean) ref.invoke(this,
                                         $method_isAuthorized_53,
                                         new Object[] { string },
                                         -7458754144697034750L)).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * The int category is boxed into an Integer because ref.invoke takes an Object array.
     */
    public boolean isLoggingEnabled(int category,
                                    String string) throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,
                                         $method_isLoggingEnabled_54,
                                         new Object[] { new Integer(category), string }, 2969419144513885340L)).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Arguments are passed in declaration order. The array order must match the parameter types
     * used for $method_logMessage_55.
     */
    public void logMessage(int category, String string, String message,
                           Throwable throwable) throws RemoteException {
        try {
            ref.invoke(this,
                       $method_logMessage_55,
                       new Object[] { new Integer(category), string, message, throwable },
                       906756488655417102L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public FolderInterface makeSubfolder(String string) throws ServiceException,
        RemoteException {
        try {
            return (FolderInterface) ref.invoke(this,
                                                $method_makeSubfolder_56,
                                                new Object[] { string },
                                                -1592719522784438389L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * IllegalArgumentException is unchecked and passes through the RuntimeException clause.
     * ServiceException is not declared here, so it would be wrapped.
     */
    public String mapNameToFilesystem(int category, String string,
                                      String value) throws IllegalArgumentException,
        RemoteException {
        try {
            return (String) ref.invoke(this,
                                       $method_mapNameToFilesystem_57,
                                       new Object[] { new Integer(category), string, value }, -2603739859729675193L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Unlike mapNameToFilesystem, this method declares ServiceException, so it has the extra catch
     * clause.
     */
    public String mapUrlToFilesystem(int category, String string,
                                     String value) throws ServiceException,
        IllegalArgumentException, RemoteException {
        try {
            return (String) ref.invoke(this,
                                       $method_mapUrlToFilesystem_58,
                                       new Object[] { new Integer(category), string, value }, 6144668774629123352L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void moveTo(FolderInterface folder) throws ServiceException,
        RemoteException {
        try {
            ref.invoke(this, $method_moveTo_59, new Object[] { folder },
                       7580459055171175779L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            return ref.invoke(this,
                              $method_newServiceObject_60,
                              null,
                              -1437652691020425890L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_61, null,
                       -1839555486148286050L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void removeAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_removeAccessControl_62,
                       new Object[] { accessControlEntry },
                       -1862049023385373997L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void removeExtension(String string) throws ServiceException,
        RemoteException {
        try {
            ref.invoke(this,
                       $method_removeExtension_63,
                       new Object[] { string },
                       -2243322018182452874L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void removeItem(MetadataInterface item) throws ServiceException,
        RemoteException {
        try {
            ref.invoke(this, $method_removeItem_64, new Object[] { item },
                       6453807741325920756L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void removeKeyword(String string) throws RemoteException {
        try {
            ref.invoke(this,
                       $method_removeKeyword_65,
                       new Object[] { string },
                       -2945422562335956220L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_removePermissions_66,
                       new Object[] { identities, permissions },
                       -1430451686368349931L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void removeSubfolder(String string) throws ServiceException,
        RemoteException {
        try {
            ref.invoke(this,
                       $method_removeSubfolder_67,
                       new Object[] { string },
                       -740700155480035133L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_68, null,
                       -2202008398766919932L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void setDescription(String string) throws RemoteException {
        try {
            ref.invoke(this,
                       $method_setDescription_69,
                       new Object[] { string },
                       1187524813690193809L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void setFolderType(String string) throws ServiceException,
        RemoteException {
        try {
            ref.invoke(this,
                       $method_setFolderType_70,
                       new Object[] { string },
                       -7787676360753664499L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * IllegalStateException from the server passes through unchanged as a RuntimeException. A
     * checked exception would be wrapped.
     */
    public void setGUID(String string) throws IllegalStateException,
        RemoteException {
        try {
            ref.invoke(this,
                       $method_setGUID_71,
                       new Object[] { string },
                       -8022097097633271269L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void setKeywords(List list) throws ServiceException,
        RemoteException {
        try {
            ref.invoke(this,
                       $method_setKeywords_72,
                       new Object[] { list },
                       -1309350114524522354L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void setName(String string) throws RemoteException {
        try {
            ref.invoke(this,
                       $method_setName_73,
                       new Object[] { string },
                       1344297395548290975L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void setPermission(IdentityInterface identity,
                              PermissionInterface permission) throws ServiceException,
        RemoteException {
        try {
            ref.invoke(this,
                       $method_setPermission_74,
                       (new Object[] { identity, permission }), 3407969378909405818L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void setRemarksList(List list) throws ServiceException,
        RemoteException {
        try {
            ref.invoke(this,
                       $method_setRemarksList_75,
                       new Object[] { list },
                       3751382643998809091L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Only RemoteException and unchecked exceptions reach the caller unwrapped. ServiceException
     * is not declared here.
     */
    public void setRepository(RepositoryInterface repositoryInterface) throws IllegalStateException,
        RemoteException {
        try {
            ref.invoke(this,
                       $method_setRepository_76,
                       new Object[] { repositoryInterface },
                       -590793409437549854L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public MetadataInterface startTransaction() throws ServiceException,
        RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_startTransaction_77,
                                                  null,
                                                  -689457942801763159L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Declares only RemoteException, so every checked exception other than RemoteException is
     * wrapped in UnexpectedException.
     */
    public void transactionEvent(MetadataInterface metadataInterface) throws RemoteException {
        try {
            ref.invoke(this,
                       $method_transactionEvent_78,
                       new Object[] { metadataInterface },
                       8887735454357848532L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_update_79,
                       null,
                       1280084423979775606L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }
}
