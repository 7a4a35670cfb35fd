/*
 * Acts as the client-side proxy for a remote object that offers both group-membership and metadata
 * operations over Java RMI, and forwards every interface call through the inherited RemoteRef to
 * the server. When the class loads, its static initializer looks up one reflective Method for each
 * remote operation on GroupInterface, MetadataInterface or PublicObjectInterface and stores it in
 * a static field that all instances share. If any class or method cannot be found, the class fails
 * to load. Each call packs its arguments into an Object array, boxing any int, and passes that
 * array to invoke with its Method and a fixed hash. It then casts or unboxes the reply and sorts
 * failures into exceptions that are rethrown as they are or wrapped.
 */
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
 * Holds no per-instance data of its own. The only instance state is the RemoteRef kept by
 * RemoteStub, and every method below hands it a static Method and a hash. Because it extends
 * RemoteStub it is Serializable, so a stub can itself be passed as an argument or returned as a
 * result, and it carries its RemoteRef along when it travels.
 */
public final class LdapGroup_Stub
    extends RemoteStub
    implements GroupInterface, MetadataInterface, Remote
{
    /**
     * Fixes the version of the serialized form of a stub. The sender and the receiver must both
     * load a class with the same value, or deserializing a stub fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Holds one Method per remote operation. The static initializer fills it once and nothing
     * reassigns it later, and invoke uses it to describe the call on the wire. The numeric suffix
     * only keeps the names distinct; it plays no part in the call itself.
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
    /**
     * These two fields have the same method name and differ only in parameter list: _30 is the
     * no-argument getPathUrl and _31 the String form. The getPermissions pair (_34 and _35) and
     * the addObjectProperty pair (_74 and _75) work the same way. Each field is paired with its
     * own hash in the method that uses it, so mixing up the fields would send the other overload.
     */
    private static Method $method_getPathUrl_30;
    private static Method $method_getPathUrl_31;
    private static Method $method_getPaths_32;
    private static Method $method_getPermission_33;
    private static Method $method_getPermissions_34;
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
     * Caches the Class objects for the types named in the first block of lookups. Each one starts
     * as null and is set the first time the static initializer needs it, through classForName.
     * Later lookups in the same block then reuse the loaded Class instead of calling Class.forName
     * again. These are package-private statics shared by every stub.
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
    /**
     * Holds the Class for String[], which is loaded by its JVM binary name. It lets the
     * two-argument getPermissions be matched by its exact parameter types, because getMethod does
     * no widening.
     */
    static Class stringArrayClass;
    static Class throwableClass;
    static Class repositoryInterfaceClass;
    /**
     * Second block of Method fields, filled with class literals instead of the cached Class
     * fields. It covers the remaining MetadataInterface operations plus the ones taken from
     * PublicObjectInterface. The fields in this block are also written only by the static
     * initializer.
     */
    private static java.lang.reflect.Method $method_addAttribute_69;
    private static java.lang.reflect.Method $method_addAttributes_70;
    private static java.lang.reflect.Method $method_addDocument_71;
    private static java.lang.reflect.Method $method_addGroup_72;
    private static java.lang.reflect.Method $method_addImplementor_73;
    private static java.lang.reflect.Method $method_addObjectProperty_74;
    private static java.lang.reflect.Method $method_addObjectProperty_75;
    private static java.lang.reflect.Method $method_addProcessorInterface_76;
    private static java.lang.reflect.Method $method_addPrompt_77;
    private static java.lang.reflect.Method $method_addPropertySet_78;
    private static java.lang.reflect.Method $method_addResponsibleParty_79;
    private static java.lang.reflect.Method $method_addUsedByPrototype_80;
    private static java.lang.reflect.Method $method_checkin_81;
    private static java.lang.reflect.Method $method_checkout_82;
    private static java.lang.reflect.Method $method_countAssociatedObjects_83;
    private static java.lang.reflect.Method $method_deleteAttribute_84;
    private static java.lang.reflect.Method $method_deleteAttributes_85;
    private static java.lang.reflect.Method $method_destroy_86;
    private static java.lang.reflect.Method $method_getAttribute_87;
    private static java.lang.reflect.Method $method_getAttributes_88;
    private static java.lang.reflect.Method $method_getContainer_89;
    private static java.lang.reflect.Method $method_getDocuments_90;
    private static java.lang.reflect.Method $method_getGroups_91;
    private static java.lang.reflect.Method $method_getIdentifier_92;
    private static java.lang.reflect.Method $method_getImplementors_93;
    private static java.lang.reflect.Method $method_getLockedBy_94;
    private static java.lang.reflect.Method $method_getObjectProperties_95;
    private static java.lang.reflect.Method $method_getObjectURI_96;
    private static java.lang.reflect.Method $method_getParent_97;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_98;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_99;
    private static java.lang.reflect.Method $method_getProcessorInterface_100;
    private static java.lang.reflect.Method $method_getPrompt_101;
    private static java.lang.reflect.Method $method_getPrompts_102;
    private static java.lang.reflect.Method $method_getPropertyBag_103;
    private static java.lang.reflect.Method $method_getPropertySets_104;
    private static java.lang.reflect.Method $method_getRepositoryName_105;
    private static java.lang.reflect.Method $method_getResponsibleParties_106;
    private static java.lang.reflect.Method $method_getState_107;
    private static java.lang.reflect.Method $method_getTypeDescriptor_108;
    private static java.lang.reflect.Method $method_getUsageVersion_109;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_110;
    private static java.lang.reflect.Method $method_getUsingPrototype_111;
    private static java.lang.reflect.Method $method_getVersion_112;
    private static java.lang.reflect.Method $method_isCompatible_113;
    private static java.lang.reflect.Method $method_isDeleted_114;
    private static java.lang.reflect.Method $method_isDestroyed_115;
    private static java.lang.reflect.Method $method_isObjectAlive_116;
    private static java.lang.reflect.Method $method_isReadCompatible_117;
    private static java.lang.reflect.Method $method_removeDocument_118;
    private static java.lang.reflect.Method $method_removeGroup_119;
    private static java.lang.reflect.Method $method_removeImplementor_120;
    private static java.lang.reflect.Method $method_removeObjectProperty_121;
    private static java.lang.reflect.Method $method_removePrompt_122;
    private static java.lang.reflect.Method $method_removePropertySet_123;
    private static java.lang.reflect.Method $method_removeResponsibleParty_124;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_125;
    private static java.lang.reflect.Method $method_setAttribute_126;
    private static java.lang.reflect.Method $method_setAttributes_127;
    private static java.lang.reflect.Method $method_setDeleted_128;
    private static java.lang.reflect.Method $method_setDocuments_129;
    private static java.lang.reflect.Method $method_setExtensions_130;
    private static java.lang.reflect.Method $method_setGroups_131;
    private static java.lang.reflect.Method $method_setObjectProperties_132;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_133;
    private static java.lang.reflect.Method $method_setPrompt_134;
    private static java.lang.reflect.Method $method_setPrompts_135;
    private static java.lang.reflect.Method $method_setUsingPrototype_136;
    private static java.lang.reflect.Method $method_toByteArray_137;
    private static java.lang.reflect.Method $method_uncheckout_138;
    private static java.lang.reflect.Method $method_updateFromBag_139;
    private static java.lang.reflect.Method $method_version_140;
    
    static {
        // Runs once, when the class is initialized, before any stub can be built or called. Every
        // Method field is assigned inside this block and nowhere else, so any stub that exists
        // already has all of them set.
        try {
            // Each lookup first checks a cached Class. If the cache is null, it loads the class
            // and stores it in the same expression, then asks that class for the public method
            // with exactly these parameter types. For example, this first line loads
            // MetadataInterface and fills metadataInterfaceClass, and every later
            // MetadataInterface lookup takes the cached value. An empty Class array selects the
            // no-argument overload.
            $method_add_0 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[] {});
            $method_addAccessControl_1 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { (((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))) });
            $method_addExtension_2 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))), (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))), (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            $method_addKeyword_3 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            // addMember, addMemberOrdered, addOwner, getMembers, getMembersAllRepositories,
            // getOwners, members, removeMember and removeOwner are resolved on GroupInterface.
            // Every other operation in this first block is resolved on MetadataInterface.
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
            // The two getPermissions lookups differ only in the trailing String[] parameter.
            // getMethod matches parameter types exactly, so each field gets its own overload.
            $method_getPermissions_34 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (((identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")))) });
            $method_getPermissions_35 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (((identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")))), (((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")))) });
            $method_getRemarksList_36 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[] {});
            $method_getReposId_37 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[] {});
            $method_getReposKey_38 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[] {});
            $method_getRepository_39 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[] {});
            $method_getRepositoryEntity_40 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[] {});
            $method_getTrackingId_41 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[] {});
            $method_getType_42 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[] {});
            $method_isAuthorized_43 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            // Integer.TYPE is the Class for primitive int. Passing Integer's wrapper class instead
            // would make getMethod miss isLoggingEnabled(int, String) and throw
            // NoSuchMethodException.
            $method_isLoggingEnabled_44 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, (((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))) });
            // logMessage takes an int, two Strings and a Throwable, in that order, and the Class
            // array must list them in the same order for the lookup to succeed.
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
            // From here on, the lookups use class literals, which the JVM resolves as this
            // initializer runs. A missing class then raises NoClassDefFoundError from the JVM
            // rather than from classForName, with the same result: the class does not initialize.
            $method_addAttribute_69 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_70 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
            $method_addDocument_71 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_72 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_73 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_addObjectProperty_74 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_addObjectProperty_75 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            // addProcessorInterface, getContainer, getIdentifier, getObjectURI,
            // getProcessorInterface and getTypeDescriptor are looked up on PublicObjectInterface
            // rather than MetadataInterface, so their Method objects come from that interface.
            $method_addProcessorInterface_76 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_77 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_78 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_79 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_80 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_checkin_81 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
            $method_checkout_82 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
            $method_countAssociatedObjects_83 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
            $method_deleteAttribute_84 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
            $method_deleteAttributes_85 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
            $method_destroy_86 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
            $method_getAttribute_87 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
            $method_getAttributes_88 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
            $method_getContainer_89 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
            $method_getDocuments_90 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
            $method_getGroups_91 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
            $method_getIdentifier_92 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getImplementors_93 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
            $method_getLockedBy_94 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getObjectProperties_95 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_96 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getParent_97 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[] {});
            $method_getPreviousVersionNames_98 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_99 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_100 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
            $method_getPrompt_101 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_102 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_103 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertySets_104 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRepositoryName_105 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_106 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getState_107 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
            $method_getTypeDescriptor_108 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_109 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_110 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_111 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getVersion_112 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
            $method_isCompatible_113 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isDeleted_114 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_115 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
            $method_isObjectAlive_116 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_117 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
            $method_removeDocument_118 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_119 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_120 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_121 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_122 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_123 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_124 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeUsedByPrototype_125 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_126 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_127 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
            $method_setDeleted_128 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
            $method_setDocuments_129 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
            $method_setExtensions_130 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
            $method_setGroups_131 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
            $method_setObjectProperties_132 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_133 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_134 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_135 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
            $method_setUsingPrototype_136 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_137 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
            $method_uncheckout_138 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
            $method_updateFromBag_139 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_140 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
        } catch (NoSuchMethodException noSuchMethodException) {
            // Any operation that its interface lacks with these exact parameters stops
            // initialization with this Error. Because it is an Error, it leaves the initializer
            // without being wrapped and the class is marked as failed. Later uses of the class
            // then get NoClassDefFoundError, so no instance can exist with a null Method field.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    // constructors
    public LdapGroup_Stub(RemoteRef ref) {
        // RemoteStub stores the reference in the inherited protected field ref, which is the only
        // thing the methods below use to reach the server object. A null reference would make
        // every later call fail with NullPointerException at invoke, which the RuntimeException
        // clause then rethrows.
        super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of add()
    public void add()
        throws ServiceException, RemoteException
    {
        // Sends add with no arguments, so the argument array is null. The Object that invoke
        // returns is dropped because add returns void. Nothing happens locally, so the whole
        // effect is on the server object.
        try {
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through untouched. That includes ones thrown on the server
            // and sent back by RMI, and ones raised on this side, such as a failed cast.
            throw e;
        } catch (RemoteException e) {
            // RemoteException covers communication failures, such as a broken connection or an
            // unreachable server, and every method here declares it.
            throw e;
        } catch (ServiceException e) {
            // add declares ServiceException, so the server's ServiceException reaches the caller
            // as itself rather than being wrapped.
            throw e;
        } catch (Exception e) {
            // Anything that reaches this clause is a checked exception the signature does not
            // declare. Wrapping it in UnexpectedException, a RemoteException subclass, keeps the
            // declared throws clause accurate and keeps the original as the cause. The order of
            // the clauses matters: Exception must be last, or it would catch everything before the
            // narrower clauses.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of addAccessControl(AccessControlEntryInterface)
    public void addAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            // The single AccessControlEntryInterface goes into a one-element array. RMI sends it
            // by value, or as its stub if it is an exported remote object. The server therefore
            // works on a copy unless the entry is itself remote.
            ref.invoke(this, $method_addAccessControl_1, new Object[] {$param_AccessControlEntryInterface_1}, -8847387435231327470L);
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
            // The three Strings are sent in declaration order and the server binds them by
            // position. Their order must match addExtension(String, String, String) as resolved
            // into $method_addExtension_2.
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
            // Forwards one keyword String with no local check, so a null or empty keyword is sent
            // as it is. Any rule about such values is applied only by the server, if at all.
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
        try {
            // addMember declares only RemoteException, so this method has no ServiceException
            // clause. A ServiceException that is neither runtime nor remote therefore falls to the
            // last clause and reaches the caller wrapped in UnexpectedException.
            ref.invoke(this, $method_addMember_4, new Object[] {$param_MetadataInterface_1}, -3124745602321991995L);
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
            // Has the same argument shape as addMember, one MetadataInterface, but a separate
            // Method and hash, so the server can tell the two operations apart. What ordering
            // means is decided entirely by the server's code.
            ref.invoke(this, $method_addMemberOrdered_5, new Object[] {$param_MetadataInterface_1}, 8003401036038742601L);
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
            // Sends the PersonInterface as it is. Whether the owner then appears in getOwners is
            // up to the server, because the stub keeps no list of its own.
            ref.invoke(this, $method_addOwner_6, new Object[] {$param_PersonInterface_1}, 600386106772769101L);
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
            // Both Lists travel by value, so every element must be Serializable or a remote
            // object. A non-serializable element makes marshalling fail with MarshalException, a
            // RemoteException, before the server runs anything.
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
            // Sends one RemarksInterface. The server's ServiceException is rethrown unchanged, as
            // in the other MetadataInterface mutators.
            ref.invoke(this, $method_addRemark_8, new Object[] {$param_RemarksInterface_1}, -2623873714300352524L);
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
            // Declares only RemoteException. If this stub itself is passed as the listener, a
            // serialized copy of the stub is sent, and that copy still refers to the same server
            // object.
            ref.invoke(this, $method_addTransactionListener_9, new Object[] {$param_MetadataInterface_1}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Loads a class by name through Class.forName, which uses the loader that defined this stub,
     * and turns ClassNotFoundException into NoClassDefFoundError. Being an Error, it is not caught
     * by the initializer's NoSuchMethodException clause, so a missing interface stops
     * initialization just as a missing method does.
     */
    static Class classForName(String className) {
            try {
                    return Class.forName(className);
            } catch (ClassNotFoundException e) {
                    // Only the message is carried over, so the ClassNotFoundException itself is
                    // not attached as the cause.
                    throw new NoClassDefFoundError(e.getMessage());
            }
    }
    
    // implementation of commit()
    public void commit()
        throws ServiceException, RemoteException
    {
        try {
            // Sends commit with no arguments. The stub keeps nothing between calls, so any
            // required order among startTransaction, commit and rollback can be enforced only by
            // the server.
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
            // Sends the target folder and a String, in that order. The reply is whatever the
            // server returned: a stub if the new object is exported remotely, otherwise a
            // deserialized copy.
            Object $result = ref.invoke(this, $method_copyTo_11, new Object[] {$param_FolderInterface_1, $param_String_2}, 6772617554510660057L);
            // A null reply passes the cast and is returned as null. A reply of any other type
            // throws ClassCastException, which the RuntimeException clause passes on unchanged.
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
            // Makes a void call with no arguments. After it returns, the stub still holds the same
            // reference, so later calls are still sent to the server whatever delete did there.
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
            // The List arrives as a deserialized local copy when it is an ordinary serializable
            // list. Adding to it or removing from it here does not touch the server's access
            // controls; removeAccessControl and addAccessControl do that.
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
            // The Date is a serialized copy made fresh for each call, so calling setTime on it
            // does not change the server's value. A null reply is returned as null.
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
            // Declares only RemoteException. The String reply is returned as it is, including
            // null.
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
        try {
            // IllegalStateException appears in the throws clause, but it is unchecked. The
            // RuntimeException clause therefore handles it, and when the server throws it, it
            // reaches the caller unchanged.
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
            // Returns the server's String unchanged; nothing here parses it or checks that it is a
            // well-formed URL.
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
            // The reply is cast only to a raw List, and its elements are not type-checked here. A
            // wrong element type shows up only when the caller casts an element.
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
            // Reads the GUID with no arguments. setGUID is a separate round trip, so a read right
            // after a write returns whatever the server holds at that moment.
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
            // Nothing is cached, so each call is a full round trip. Two calls in a row can return
            // different lists if the server changes in between.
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
            // Reads the keyword list from the server. addKeyword, removeKeyword and setKeywords
            // change it remotely, and only a new call like this one shows the stub those changes.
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
            // Declared on GroupInterface and declares only RemoteException. The List comes back
            // unchanged from the server, with membership exactly as the server reports it.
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
            // A separate operation from getMembers, with its own Method and hash. Unlike
            // getMembers, it declares ServiceException, so the server's ServiceException is
            // rethrown directly here rather than wrapped.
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
            // Like getCreateDate, each call returns a new Date instance. Compare values with
            // equals or getTime rather than ==, because two calls never return the same object.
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
            // setName changes the name on the server. This call sends its own request and returns
            // the name the server holds at that moment.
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
            // addOwner and removeOwner send their changes to the server, and this call reads back
            // whatever list the server returns. It declares only RemoteException.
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
            // Forwards one String and returns the server's String. This stub only carries the
            // argument; its meaning is defined on the server.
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
            // Returns a List of whatever the server sends. Remote elements arrive as stubs and all
            // other elements as copies.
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
            // Has the same shape as getParentPath, one String in and one String out, but a
            // different Method and hash. The two cannot be swapped without calling the other
            // operation on the server.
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
            // The no-argument overload, sent with $method_getPathUrl_30 and its own hash.
            // IllegalStateException from the server comes back through the RuntimeException
            // clause.
            Object $result = ref.invoke(this, $method_getPathUrl_30, null, -8990921028060625775L);
            // Casting to PathUrl means the PathUrl class must be loadable on the client so that
            // the reply can be deserialized and cast.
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
            // The String overload, sent with $method_getPathUrl_31. Using _30 here instead would
            // send the no-argument operation, with no error until the parameter count is checked.
            Object $result = ref.invoke(this, $method_getPathUrl_31, new Object[] {$param_String_1}, 8182582069456259985L);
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
            // Returns a List for one String argument, where getPath returns a single String. The
            // two are separate operations on the server.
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
            // Sends an identity and then a permission, and casts the reply to PermissionInterface
            // from the security package. A null reply is returned unchanged.
            Object $result = ref.invoke(this, $method_getPermission_33, new Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, -8612590569786759687L);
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
            // The one-argument overload, bound to $method_getPermissions_34 rather than _35. The
            // server therefore receives no String[] at all, rather than a null array.
            Object $result = ref.invoke(this, $method_getPermissions_34, new Object[] {$param_IdentityInterface_1}, 9174372858524116805L);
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
            // The String[] goes across as one serialized array object inside the argument array,
            // not spread out as separate arguments, and a null array is sent as null. Because the
            // array is copied, changing it after the call does not affect the server.
            Object $result = ref.invoke(this, $method_getPermissions_35, new Object[] {$param_IdentityInterface_1, $param_arrayOf_String_2}, 1467122482621036163L);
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
            // Reads the remarks as the server reports them; addRemark and setRemarksList change
            // them remotely, and the stub keeps no copy.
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
            // Declares only RemoteException, unlike getReposKey below, which also declares
            // ServiceException. The two are separate remote operations.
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
            // Returns the key String unchanged; ServiceException comes back as itself.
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
            // Casts the reply to RepositoryInterface. If the repository is an exported remote
            // object, the caller receives its stub, and calls on it are remote too.
            Object $result = ref.invoke(this, $method_getRepository_39, null, -7853536929140648424L);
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
            // The reply is returned as a plain Object with no cast, so no ClassCastException can
            // arise here. The caller must check or know the actual type.
            Object $result = ref.invoke(this, $method_getRepositoryEntity_40, null, 7600504658432399519L);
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
            // An int result crosses the wire as an Integer and is unboxed here. A null reply would
            // throw NullPointerException at intValue, which the RuntimeException clause rethrows.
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
            // Returns the type String as the server reports it; nothing here maps or caches it.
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
            // The String argument is forwarded without checks.
            Object $result = ref.invoke(this, $method_isAuthorized_43, new Object[] {$param_String_1}, -7458754144697034750L);
            // The boolean reply crosses as a Boolean and is unboxed here; for example, a reply of
            // Boolean.FALSE yields false. A null reply throws NullPointerException here instead of
            // meaning false.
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
            // The int is boxed because the argument array holds only Objects; for example, a level
            // of 3 travels as Integer 3. RMI uses the Method's int parameter type to write it as a
            // primitive.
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
            // Boxes the int and sends it with two Strings and a Throwable. The Throwable is
            // serialized with its cause chain, so everything it holds must serialize, or the call
            // fails during marshalling with a RemoteException subclass.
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
            // IllegalArgumentException is declared but is unchecked, so when the server throws it
            // the RuntimeException clause passes it back unchanged. The int is boxed into an
            // Integer in the same way as the level argument of isLoggingEnabled.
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
            // Has the same argument shape as mapNameToFilesystem, an int then two Strings, but it
            // also declares ServiceException. That type is rethrown directly here, while
            // mapNameToFilesystem wraps one that is neither runtime nor remote.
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
            // A GroupInterface operation separate from getMembers, with its own Method and hash.
            // Both return a List and neither caches it.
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
            // Sends the destination folder. Unlike copyTo, it returns nothing, so the caller keeps
            // using this same stub after the move.
            ref.invoke(this, $method_moveTo_49, new Object[] {$param_FolderInterface_1}, -2034902831626191285L);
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
            // The reply is returned uncast as Object. A remote result arrives as a stub and
            // anything else as a deserialized copy.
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
            // Makes a void call with no arguments. Its effect is entirely on the server, because
            // the stub holds no copy of the object's data that would need reloading.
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
            // Sends the entry by value, or as a stub if it is an exported remote object. How the
            // server matches it to an existing entry is decided on the server, not here.
            ref.invoke(this, $method_removeAccessControl_52, new Object[] {$param_AccessControlEntryInterface_1}, -1527077961722529729L);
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
            // Takes one String, whereas addExtension takes three. The server decides which stored
            // extension that String selects.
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
            // Declares only RemoteException, unlike addKeyword, which also declares
            // ServiceException. The same server exception type can therefore reach the caller
            // differently from these two calls.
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
            Object $result = ref.invoke(this, $method_removeMember_55, new Object[] {$param_MetadataInterface_1}, 8491832278233695538L);
            // The boolean reply is unboxed from Boolean. A null reply throws NullPointerException
            // here rather than being read as false.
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
            // Sends the PersonInterface for removal; it returns nothing and declares only
            // RemoteException.
            ref.invoke(this, $method_removeOwner_56, new Object[] {$param_PersonInterface_1}, 1736342856807825753L);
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
            // Takes two Lists, as addPermissions does. Both are copied during the call, so the
            // caller may reuse or change them once the method returns.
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
            // A call of its own, separate from commit and startTransaction. If it fails in transit
            // with RemoteException, the caller cannot tell from this side whether the server ran
            // it.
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
            // Sends the new description; a null is forwarded as null with no local check.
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
            // IllegalStateException is listed but handled by the RuntimeException clause, so a
            // refusal from the server reaches the caller as that same type.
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
            // Sends the whole List in one call, unlike addKeyword and removeKeyword, which each
            // send one String. The List must serialize.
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
            // Forwards the new name; getName sends its own request and shows the name the server
            // holds after this call.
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
            // Sends the same pair as getPermission, an identity and then a permission, in that
            // order. It returns nothing.
            ref.invoke(this, $method_setPermission_63, new Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, -2638986286967711250L);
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
            // Sends the List by value, so its elements must be serializable or remote objects.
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
            // The repository is sent as a stub if it is an exported remote object, otherwise as a
            // copy. IllegalStateException from the server passes through the RuntimeException
            // clause.
            ref.invoke(this, $method_setRepository_65, new Object[] {$param_RepositoryInterface_1}, 120275404863820594L);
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
            // Returns a MetadataInterface from the server. If that object is remote, the caller
            // gets a stub for it, which may point at a different server object than this stub, so
            // calls meant for it must use the returned reference.
            Object $result = ref.invoke(this, $method_startTransaction_66, null, 5812944659680767189L);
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
            // Sends a MetadataInterface argument and declares only RemoteException, so a
            // ServiceException that is neither runtime nor remote arrives wrapped.
            ref.invoke(this, $method_transactionEvent_67, new Object[] {$param_MetadataInterface_1}, -76357989635253374L);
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
            // Sends update with no arguments. Changes made through the setters were already sent
            // when those setters were called, because the stub holds nothing back.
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

    /**
     * Sends a pair of Strings with $method_addAttribute_69. Fully qualified type names are used
     * from here on, but the rethrow-or-wrap order of the catch clauses is the same as above.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_69, new Object[] {$param_0, $param_1}, 761079132610767109L);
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
     * Sends the whole Map as one argument, by value. The Map and all its keys and values must
     * serialize, or marshalling fails with a RemoteException subclass before the server runs
     * anything.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_70, new Object[] {$param_0}, 7593328259419364732L);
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
     * Forwards one DocumentInterface, which reaches the server as a stub if it is an exported
     * remote object and otherwise as a copy.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_71, new Object[] {$param_0}, 4822487155378549369L);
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
     * Takes a GroupInterface, so another LdapGroup_Stub may be passed. That stub is serialized
     * with its RemoteRef and still refers to its own server object.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_72, new Object[] {$param_0}, 3774210227220219229L);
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
     * Forwards a SoftwareComponentInterface. removeImplementor and getImplementors are separate
     * remote calls, and nothing links them on this side.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_73, new Object[] {$param_0}, 1741872414616178972L);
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
     * The PropertyInterface overload, bound to $method_addObjectProperty_74. The four-String
     * overload below uses _75 and its own hash, and that pairing is what tells the server which
     * one is meant.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_74, new Object[] {$param_0}, 3147741962029631144L);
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
     * Sends four Strings in declaration order. They share a type, so swapping two of them would go
     * unnoticed here; the order must match the interface.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_75, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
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
     * Resolved on PublicObjectInterface. It sends a String and then a ProcessorInterface;
     * getProcessorInterface takes a String and returns a ProcessorInterface.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_76, new Object[] {$param_0, $param_1}, -8419658830691266743L);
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
     * Sends one BaseOMRPromptInterface. setPrompt and removePrompt take the same type, and each
     * has its own Method and hash.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_77, new Object[] {$param_0}, -5621238586262955824L);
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
     * Sends a PropertySetInterface by value, or as a stub if it is an exported remote object.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_78, new Object[] {$param_0}, 5613244649059673661L);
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
     * Sends a Responsibility from the publicobject package. It must be Serializable or remote for
     * the arguments to marshal.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_79, new Object[] {$param_0}, -2543694365363642190L);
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
     * Takes a MetadataInterface, so this stub or another may be passed. A stub passed here travels
     * with its RemoteRef.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_80, new Object[] {$param_0}, -7334246136105475606L);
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
     * No arguments and no result. Nothing on this side records whether the object is checked out,
     * so checkin, checkout and uncheckout depend entirely on server state.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_81, null, -8833240841754761330L);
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
     * Makes an argument-free call; a ServiceException from the server is rethrown unchanged rather
     * than wrapped.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_82, null, 6153307880765361497L);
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
     * Returns the int unboxed from the Integer reply; for example, Integer 4 yields 4. A null
     * reply throws NullPointerException, which the RuntimeException clause rethrows.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_83, new Object[] {$param_0}, -8632884651968850056L);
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
     * Sends one String. deleteAttributes takes a List instead and does its work in a single round
     * trip.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_84, new Object[] {$param_0}, -7430859456983296692L);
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
     * Sends the List by value, so it must serialize; the caller may change it after the call
     * without affecting the server.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_85, new Object[] {$param_0}, 5911159917882062437L);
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
     * Declares only RemoteException. isDestroyed reads the state back from the server, because the
     * stub records nothing about destroy having been called.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_86, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's String for the given name, including null. The cast at the return
     * throws ClassCastException for any other type of reply.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_87, new Object[] {$param_0}, 2963675235010960570L);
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
     * The Map comes back as a local copy. Changing it does not change the server; setAttributes,
     * addAttributes or deleteAttributes must be called for that.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_88, null, 763275660637133954L);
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

    /**
     * Resolved on PublicObjectInterface. The reply is cast to PublicObjectContainerInterface, so
     * that type must be loadable on the client.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_89, null, -8081904522636727050L);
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
     * Reads the List from the server. addDocument, removeDocument and setDocuments change it
     * remotely.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_90, null, 9220837545405194418L);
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
     * A separate remote operation from getMembers and members. Its List is a copy of what the
     * server sends back.
     */
    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGroups_91, null, -563451600141922064L);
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
     * Resolved on PublicObjectInterface; it returns the String reply unchanged, including null.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_92, null, -8978735495292764410L);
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
     * Returns the List the server sends. It reflects earlier addImplementor and removeImplementor
     * calls only as far as the server applied them.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_93, null, -1342738320897971246L);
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
     * Returns the String reply unchanged; null passes through as null.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_94, null, 5286113507560349541L);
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
     * Reads the property List. Elements added with either addObjectProperty overload appear here
     * only as the server reports them.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_95, null, 3790727268128200946L);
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
     * Resolved on PublicObjectInterface. The URI is a deserialized copy, and because URI is
     * immutable that copy cannot change after it arrives.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_96, null, -3389451203774971578L);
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
     * Returns a single FolderInterface, whereas getParents returns a List. Each is its own remote
     * read.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParent_97, null, -5999348778138833175L);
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
     * Returns the List of names as the server sends it; nothing is sorted or filtered here.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_98, null, 7204703858847556635L);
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
     * Reads the group that setPrimaryPropertyGroup sends. The reply is cast to
     * PropertyGroupInterface, and null passes through.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_99, null, -8221239679697376077L);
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
     * Resolved on PublicObjectInterface. It sends one String and casts the reply to
     * ProcessorInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_100, new Object[] {$param_0}, 803625468217054639L);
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
     * Returns a single prompt, whereas getPrompts returns a List. The two are separate operations.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_101, null, -254650822067647184L);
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
     * Returns the List as the server sends it; setPrompts replaces it remotely.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_102, null, -1197915598759181214L);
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
     * The reply is cast to PropertyBagInterface. A bag read here and later passed to updateFromBag
     * travels by value both ways unless it is a remote object.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_103, null, -8895282352666817743L);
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
     * Reads the List; addPropertySet and removePropertySet change it on the server.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_104, null, -8924469251878218100L);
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
     * Declares only RemoteException, so a ServiceException that is neither runtime nor remote
     * arrives wrapped in UnexpectedException.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_105, null, -3871187540895422399L);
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
     * Returns the List the server sends; addResponsibleParty and removeResponsibleParty change it
     * remotely.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_106, null, -2103850685834747036L);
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
     * The int is unboxed from the Integer reply. A null reply throws NullPointerException, which
     * is rethrown as a runtime exception.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_107, null, 905183520575560769L);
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
     * Resolved on PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_108, null, 5399179324629519242L);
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
     * Declares only RemoteException. The reply is cast to com.ralnoro.util.UsageVersion, a class
     * outside the services packages that must be on the client's class path.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_109, null, -3157196169784891574L);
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
     * Reads the List; addUsedByPrototype and removeUsedByPrototype change it on the server.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_110, null, -871703469105856936L);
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
     * Reads what setUsingPrototype sent; a remote result arrives as a stub.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_111, null, 386345585017377701L);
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
     * Sends one String and casts the reply to MetadataInterface. A remote reply is a stub for
     * another server object, not this stub.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVersion_112, new Object[] {$param_0}, -3946630260179826853L);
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
     * The Boolean reply is unboxed here, and a null reply throws NullPointerException. It declares
     * only RemoteException.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_113, null, 4396838762240044315L);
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
     * Reads the flag that setDeleted changes on the server, unboxed from the Boolean reply.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_114, null, 8099807911319441201L);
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
     * Reads the server's answer after destroy; a null reply throws NullPointerException when it is
     * unboxed.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_115, null, -1148092397092838689L);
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
     * Unlike its sibling boolean checks, this one also declares ServiceException, so that type is
     * rethrown unchanged here.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_116, null, 8154455009868232890L);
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
     * Returns the unboxed Boolean reply and declares only RemoteException. It is a separate
     * operation from isCompatible.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_117, null, -5239268838906397000L);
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
     * Sends the DocumentInterface by value, or as a stub if it is remote; the server decides how
     * it matches an existing document.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_118, new Object[] {$param_0}, -8852048399202075089L);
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
     * Takes a GroupInterface, so another stub may be passed, and it travels with its RemoteRef.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_119, new Object[] {$param_0}, -3912787000550096482L);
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
     * Sends a SoftwareComponentInterface; it is the counterpart of addImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_120, new Object[] {$param_0}, -1666983456099424359L);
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
     * Takes only the PropertyInterface form. There is no four-String removal overload.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_121, new Object[] {$param_0}, -2621398246677781241L);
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
     * Sends one BaseOMRPromptInterface; the server decides which stored prompt it refers to.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_122, new Object[] {$param_0}, 531244550902390795L);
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
     * Sends a PropertySetInterface, which must serialize unless it is a remote object.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_123, new Object[] {$param_0}, 6915855289119908557L);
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
     * Sends a Responsibility; it is the counterpart of addResponsibleParty.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_124, new Object[] {$param_0}, -1354786829323652222L);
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
     * Takes a MetadataInterface; a stub passed here still refers to its own server object.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_125, new Object[] {$param_0}, 2762497933218791917L);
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
     * Sends a pair of Strings in the same order as addAttribute, but as a separate operation with
     * its own hash.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_126, new Object[] {$param_0, $param_1}, -2458388572954640062L);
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
     * Sends the whole Map by value in one call; its keys and values must serialize.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_127, new Object[] {$param_0}, 8200640145628384533L);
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
     * Makes an argument-free call and declares only RemoteException; isDeleted reads the result
     * back from the server.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_128, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Replaces the documents with the List, which is sent by value; the caller may change it after
     * the call.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_129, new Object[] {$param_0}, 4887713659993296414L);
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
     * Sends one List, whereas addExtension sends three Strings and removeExtension sends one
     * String.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_130, new Object[] {$param_0}, -8569115626697169622L);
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
     * Sends the List by value; group stubs inside it travel with their RemoteRefs.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_131, new Object[] {$param_0}, -9212897321217132214L);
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
     * Sends the List in one call, instead of one addObjectProperty call per element.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_132, new Object[] {$param_0}, 1537039905971296981L);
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
     * Sends the group that getPrimaryPropertyGroup later reads back.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_133, new Object[] {$param_0}, 5357499094413990366L);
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
     * Sends one prompt; setPrompts sends a List instead.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_134, new Object[] {$param_0}, -7486118938728724040L);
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
     * Sends the List of prompts by value in a single round trip.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_135, new Object[] {$param_0}, -2684518266735598211L);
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
     * Sends a MetadataInterface, which getUsingPrototype later reads back, as a stub if it is
     * remote.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_136, new Object[] {$param_0}, 8836526354904243383L);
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
     * The byte[] reply is a fresh array for each call, so the caller may change it without
     * affecting the server. It declares only RemoteException.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_137, null, 8118768722891900725L);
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
     * An argument-free call; it sits alongside checkout and checkin, whose state is held only on
     * the server.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_138, null, -5716341387863267811L);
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
     * Sends a PropertyBagInterface, by value unless it is a remote object. Changes made to it
     * after the call do not reach the server.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_139, new Object[] {$param_0}, 7833742152936447566L);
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
     * An argument-free void call; a ServiceException from the server is rethrown unchanged, and
     * any other checked exception is wrapped in UnexpectedException.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_140, null, 8832550225779068552L);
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
