/*
 * Client-side proxy for a remote data-table object. Each public method forwards its call through
 * the RemoteRef inherited from RemoteStub. It passes a cached reflective Method, the arguments
 * boxed into an Object array and a fixed long operation hash, then casts or unboxes whatever comes
 * back. The static initializer must succeed before any call can run, because it resolves every
 * cached Method against MetadataInterface, DataTableInterface, ClassifierInterface or
 * PublicObjectInterface. Some classes are loaded by name and cached in shared static Class fields.
 * Failures are sorted in a fixed order: unchecked exceptions and RemoteException pass through,
 * ServiceException passes through where declared, and other checked exceptions are wrapped in
 * UnexpectedException.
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
import java.util.Map;

/**
 * Final proxy class that holds no instance state besides the RemoteRef kept by RemoteObject. It
 * implements three service interfaces plus Remote, so a caller can use one instance through any of
 * them. Every operation reaches the same remote object through the one reference.
 */
public final class OMRDataTable_Stub extends RemoteStub implements DataTableInterface, ClassifierInterface, 
                                                                   MetadataInterface, Remote {
    /**
     * RemoteStub is serializable, so instances can be written and read as serialized objects. Both
     * sides must agree on this value of 2, or deserialization of a stub fails with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each of these static Method fields names one remote operation. The static block assigns it
     * once, and its method passes it to RemoteRef.invoke. The field, the parameter types used in
     * its lookup and the hash passed beside it must all describe the same signature.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addColumn_4;
    private static java.lang.reflect.Method $method_addExtension_5;
    private static java.lang.reflect.Method $method_addKeyword_6;
    private static java.lang.reflect.Method $method_addPermissions_7;
    private static java.lang.reflect.Method $method_addRemark_8;
    private static java.lang.reflect.Method $method_addTransactionListener_9;
    private static java.lang.reflect.Method $method_checkin_10;
    private static java.lang.reflect.Method $method_checkout_11;
    private static java.lang.reflect.Method $method_commit_12;
    private static java.lang.reflect.Method $method_copyTo_13;
    private static java.lang.reflect.Method $method_delete_14;
    private static java.lang.reflect.Method $method_deleteAttribute_15;
    private static java.lang.reflect.Method $method_deleteAttributes_16;
    private static java.lang.reflect.Method $method_getAccessControls_17;
    private static java.lang.reflect.Method $method_getAttribute_18;
    private static java.lang.reflect.Method $method_getAttributes_19;
    private static java.lang.reflect.Method $method_getColumns_20;
    private static java.lang.reflect.Method $method_getCreateDate_21;
    private static java.lang.reflect.Method $method_getDescription_22;
    private static java.lang.reflect.Method $method_getEntityKey_23;
    private static java.lang.reflect.Method $method_getEntityURL_24;
    private static java.lang.reflect.Method $method_getExtensions_25;
    private static java.lang.reflect.Method $method_getGUID_26;
    private static java.lang.reflect.Method $method_getIdentities_27;
    private static java.lang.reflect.Method $method_getKeywords_28;
    private static java.lang.reflect.Method $method_getModifyDate_29;
    private static java.lang.reflect.Method $method_getName_30;
    private static java.lang.reflect.Method $method_getNumRows_31;
    private static java.lang.reflect.Method $method_getParentPath_32;
    private static java.lang.reflect.Method $method_getParents_33;
    private static java.lang.reflect.Method $method_getPath_34;
    private static java.lang.reflect.Method $method_getPathUrl_35;
    /**
     * This field and getPathUrl_35 share a method name. They differ only in parameter list: this
     * one takes a String, the other takes nothing.
     */
    private static java.lang.reflect.Method $method_getPathUrl_36;
    private static java.lang.reflect.Method $method_getPaths_37;
    private static java.lang.reflect.Method $method_getPermission_38;
    private static java.lang.reflect.Method $method_getPermissions_39;
    /**
     * This field is an overload of getPermissions_39 that takes an extra String array. The two
     * fields keep separate hashes so the remote side can tell them apart.
     */
    private static java.lang.reflect.Method $method_getPermissions_40;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_41;
    private static java.lang.reflect.Method $method_getRemarksList_42;
    private static java.lang.reflect.Method $method_getReposId_43;
    private static java.lang.reflect.Method $method_getReposKey_44;
    private static java.lang.reflect.Method $method_getRepository_45;
    private static java.lang.reflect.Method $method_getRepositoryEntity_46;
    private static java.lang.reflect.Method $method_getSchema_47;
    private static java.lang.reflect.Method $method_getSourceClassifierMaps_48;
    private static java.lang.reflect.Method $method_getTableName_49;
    private static java.lang.reflect.Method $method_getTargetClassifierMaps_50;
    private static java.lang.reflect.Method $method_getTrackingId_51;
    private static java.lang.reflect.Method $method_getType_52;
    private static java.lang.reflect.Method $method_getVersion_53;
    private static java.lang.reflect.Method $method_isAuthorized_54;
    private static java.lang.reflect.Method $method_isLoggingEnabled_55;
    private static java.lang.reflect.Method $method_logMessage_56;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_57;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_58;
    private static java.lang.reflect.Method $method_moveTo_59;
    private static java.lang.reflect.Method $method_newServiceObject_60;
    private static java.lang.reflect.Method $method_refresh_61;
    private static java.lang.reflect.Method $method_removeAccessControl_62;
    private static java.lang.reflect.Method $method_removeColumn_63;
    private static java.lang.reflect.Method $method_removeExtension_64;
    private static java.lang.reflect.Method $method_removeKeyword_65;
    private static java.lang.reflect.Method $method_removePermissions_66;
    private static java.lang.reflect.Method $method_rollback_67;
    private static java.lang.reflect.Method $method_setAttribute_68;
    private static java.lang.reflect.Method $method_setAttributes_69;
    private static java.lang.reflect.Method $method_setDescription_70;
    private static java.lang.reflect.Method $method_setGUID_71;
    private static java.lang.reflect.Method $method_setKeywords_72;
    private static java.lang.reflect.Method $method_setName_73;
    private static java.lang.reflect.Method $method_setNumRows_74;
    private static java.lang.reflect.Method $method_setPermission_75;
    private static java.lang.reflect.Method $method_setRemarksList_76;
    private static java.lang.reflect.Method $method_setRepository_77;
    private static java.lang.reflect.Method $method_setSchema_78;
    private static java.lang.reflect.Method $method_setTableName_79;
    private static java.lang.reflect.Method $method_startTransaction_80;
    private static java.lang.reflect.Method $method_transactionEvent_81;
    private static java.lang.reflect.Method $method_uncheckout_82;
    private static java.lang.reflect.Method $method_update_83;
    private static java.lang.reflect.Method $method_version_84;

    // Lazily resolved by the static initializer.
    static Class metadataInterfaceClass;
    /**
     * These package-private caches are filled the first time the static block needs each class.
     * For example, stringClass is loaded once on the addAttribute lookup and reused by every later
     * String parameter.
     */
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class mapClass;
    static Class dataTableInterfaceClass;
    static Class columnInterfaceClass;
    static Class listClass;
    static Class remarksInterfaceClass;
    static Class folderInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    /**
     * This cache holds the Class for String[], loaded by its array descriptor name rather than by
     * a class literal. Class.forName accepts that form for array types.
     */
    static Class stringArrayClass;
    static Class classifierInterfaceClass;
    /**
     * This cache holds the Class for Throwable. It is used only as the fourth parameter type of
     * logMessage.
     */
    static Class throwableClass;
    static Class repositoryInterfaceClass;
    static Class relationalSchemaInterfaceClass;
    /**
     * A second block of Method caches, resolved further down with class literals rather than the
     * named-lookup helper. Most are looked up on MetadataInterface. Some use DataTableInterface,
     * and six use PublicObjectInterface.
     */
    private static java.lang.reflect.Method $method_addColumnAt_85;
    private static java.lang.reflect.Method $method_addDocument_86;
    private static java.lang.reflect.Method $method_addGroup_87;
    private static java.lang.reflect.Method $method_addImplementor_88;
    private static java.lang.reflect.Method $method_addObjectProperty_89;
    /**
     * This field is an overload of addObjectProperty_89. It takes four Strings instead of one
     * PropertyInterface and is kept apart by its own hash.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_90;
    private static java.lang.reflect.Method $method_addProcessorInterface_91;
    private static java.lang.reflect.Method $method_addPrompt_92;
    private static java.lang.reflect.Method $method_addPropertySet_93;
    private static java.lang.reflect.Method $method_addResponsibleParty_94;
    private static java.lang.reflect.Method $method_addRole_95;
    /**
     * This field is the two-String overload of addRole_95, which takes a DataTableRoleInterface.
     */
    private static java.lang.reflect.Method $method_addRole_96;
    private static java.lang.reflect.Method $method_addUsedByPrototype_97;
    private static java.lang.reflect.Method $method_countAssociatedObjects_98;
    private static java.lang.reflect.Method $method_destroy_99;
    private static java.lang.reflect.Method $method_getContainer_100;
    private static java.lang.reflect.Method $method_getDocuments_101;
    private static java.lang.reflect.Method $method_getGroups_102;
    private static java.lang.reflect.Method $method_getIdentifier_103;
    private static java.lang.reflect.Method $method_getImplementors_104;
    private static java.lang.reflect.Method $method_getLockedBy_105;
    private static java.lang.reflect.Method $method_getObjectProperties_106;
    private static java.lang.reflect.Method $method_getObjectURI_107;
    private static java.lang.reflect.Method $method_getParent_108;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_109;
    private static java.lang.reflect.Method $method_getProcessorInterface_110;
    private static java.lang.reflect.Method $method_getPrompt_111;
    private static java.lang.reflect.Method $method_getPrompts_112;
    private static java.lang.reflect.Method $method_getPropertyBag_113;
    private static java.lang.reflect.Method $method_getPropertySets_114;
    private static java.lang.reflect.Method $method_getRepositoryName_115;
    private static java.lang.reflect.Method $method_getResponsibleParties_116;
    private static java.lang.reflect.Method $method_getRoles_117;
    private static java.lang.reflect.Method $method_getState_118;
    private static java.lang.reflect.Method $method_getTypeDescriptor_119;
    private static java.lang.reflect.Method $method_getUsageVersion_120;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_121;
    private static java.lang.reflect.Method $method_getUsingPrototype_122;
    private static java.lang.reflect.Method $method_isCompatible_123;
    private static java.lang.reflect.Method $method_isDeleted_124;
    private static java.lang.reflect.Method $method_isDestroyed_125;
    private static java.lang.reflect.Method $method_isObjectAlive_126;
    private static java.lang.reflect.Method $method_isReadCompatible_127;
    private static java.lang.reflect.Method $method_removeDocument_128;
    private static java.lang.reflect.Method $method_removeGroup_129;
    private static java.lang.reflect.Method $method_removeImplementor_130;
    private static java.lang.reflect.Method $method_removeObjectProperty_131;
    private static java.lang.reflect.Method $method_removePrompt_132;
    private static java.lang.reflect.Method $method_removePropertySet_133;
    private static java.lang.reflect.Method $method_removeResponsibleParty_134;
    private static java.lang.reflect.Method $method_removeRole_135;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_136;
    private static java.lang.reflect.Method $method_setDeleted_137;
    private static java.lang.reflect.Method $method_setDocuments_138;
    private static java.lang.reflect.Method $method_setExtensions_139;
    private static java.lang.reflect.Method $method_setGroups_140;
    private static java.lang.reflect.Method $method_setObjectProperties_141;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_142;
    private static java.lang.reflect.Method $method_setPrompt_143;
    private static java.lang.reflect.Method $method_setPrompts_144;
    private static java.lang.reflect.Method $method_setUsingPrototype_145;
    private static java.lang.reflect.Method $method_toByteArray_146;
    private static java.lang.reflect.Method $method_updateFromBag_147;
    
    static {
        // Every lookup below runs once, when the class initializes. One failure stops the rest,
        // and the class is then unusable: later uses report NoClassDefFoundError.
        try {
            // Each reference takes the cached Class if set, and otherwise loads and stores it in
            // one expression. For example, metadataInterfaceClass is loaded here and reused by
            // most of the following lookups. An empty Class array selects the no-argument
            // overload.
            $method_add_0 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[] {});
            $method_addAccessControl_1 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { ((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            $method_addAttribute_2 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_addAttributes_3 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { ((mapClass != null) ? mapClass : (mapClass = loadClass("java.util.Map"))) });
            $method_addColumn_4 = ((dataTableInterfaceClass != null) ? dataTableInterfaceClass : (dataTableInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("addColumn", new Class[] { ((columnInterfaceClass != null) ? columnInterfaceClass : (columnInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ColumnInterface"))) });
            $method_addExtension_5 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_addKeyword_6 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_addPermissions_7 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { ((listClass != null) ? listClass : (listClass = loadClass("java.util.List"))), ((listClass != null) ? listClass : (listClass = loadClass("java.util.List"))) });
            $method_addRemark_8 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { ((remarksInterfaceClass != null) ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))) });
            // MetadataInterface appears both as the declaring type and as the parameter type here.
            // The listener passed to addTransactionListener is another metadata object.
            $method_addTransactionListener_9 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_checkin_10 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[] {});
            $method_checkout_11 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[] {});
            $method_commit_12 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[] {});
            $method_copyTo_13 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { ((folderInterfaceClass != null) ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_delete_14 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[] {});
            $method_deleteAttribute_15 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_deleteAttributes_16 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { ((listClass != null) ? listClass : (listClass = loadClass("java.util.List"))) });
            $method_getAccessControls_17 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[] {});
            $method_getAttribute_18 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_getAttributes_19 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[] {});
            $method_getColumns_20 = ((dataTableInterfaceClass != null) ? dataTableInterfaceClass : (dataTableInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("getColumns", new Class[] {});
            $method_getCreateDate_21 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[] {});
            $method_getDescription_22 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[] {});
            $method_getEntityKey_23 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[] {});
            $method_getEntityURL_24 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[] {});
            $method_getExtensions_25 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[] {});
            $method_getGUID_26 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[] {});
            $method_getIdentities_27 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[] {});
            $method_getKeywords_28 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[] {});
            $method_getModifyDate_29 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[] {});
            $method_getName_30 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName", new Class[] {});
            $method_getNumRows_31 = ((dataTableInterfaceClass != null) ? dataTableInterfaceClass : (dataTableInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("getNumRows", new Class[] {});
            $method_getParentPath_32 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_getParents_33 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[] {});
            $method_getPath_34 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            // This lookup and the next share the name getPathUrl. Only the parameter arrays, empty
            // here and one String next, pick which overload each field holds.
            $method_getPathUrl_35 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] {});
            $method_getPathUrl_36 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_getPaths_37 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            // The second parameter type comes from the security package, not the metadata package.
            // It is cached in its own field like the others.
            $method_getPermission_38 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { ((identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))), ((permissionInterfaceClass != null) ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))) });
            $method_getPermissions_39 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { ((identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))) });
            // String[] is requested by its array descriptor name. Class.forName resolves that to
            // the same Class as String[].class, so this finds the overload taking an identity and
            // a String array.
            $method_getPermissions_40 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { ((identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))), ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))) });
            $method_getPreviousVersionNames_41 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[] {});
            $method_getRemarksList_42 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[] {});
            $method_getReposId_43 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[] {});
            $method_getReposKey_44 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[] {});
            $method_getRepository_45 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[] {});
            $method_getRepositoryEntity_46 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[] {});
            $method_getSchema_47 = ((dataTableInterfaceClass != null) ? dataTableInterfaceClass : (dataTableInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("getSchema", new Class[] {});
            $method_getSourceClassifierMaps_48 = ((classifierInterfaceClass != null) ? classifierInterfaceClass : (classifierInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ClassifierInterface"))).getMethod("getSourceClassifierMaps", new Class[] {});
            $method_getTableName_49 = ((dataTableInterfaceClass != null) ? dataTableInterfaceClass : (dataTableInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("getTableName", new Class[] {});
            $method_getTargetClassifierMaps_50 = ((classifierInterfaceClass != null) ? classifierInterfaceClass : (classifierInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ClassifierInterface"))).getMethod("getTargetClassifierMaps", new Class[] {});
            $method_getTrackingId_51 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[] {});
            $method_getType_52 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[] {});
            $method_getVersion_53 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_isAuthorized_54 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            // Integer.TYPE is the Class for primitive int. getMethod matches parameter types
            // exactly, so passing Integer.class here would find nothing and end initialization
            // with NoSuchMethodError.
            $method_isLoggingEnabled_55 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            // logMessage is matched on four parameter types: primitive int, two Strings and
            // Throwable, in that order. A caller's call must keep the same order in its argument
            // array.
            $method_logMessage_56 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((throwableClass != null) ? throwableClass : (throwableClass = loadClass("java.lang.Throwable"))) });
            $method_mapNameToFilesystem_57 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_mapUrlToFilesystem_58 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_moveTo_59 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { ((folderInterfaceClass != null) ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))) });
            $method_newServiceObject_60 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[] {});
            $method_refresh_61 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[] {});
            $method_removeAccessControl_62 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { ((accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            $method_removeColumn_63 = ((dataTableInterfaceClass != null) ? dataTableInterfaceClass : (dataTableInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("removeColumn", new Class[] { ((columnInterfaceClass != null) ? columnInterfaceClass : (columnInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ColumnInterface"))) });
            $method_removeExtension_64 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_removeKeyword_65 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_removePermissions_66 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { ((listClass != null) ? listClass : (listClass = loadClass("java.util.List"))), ((listClass != null) ? listClass : (listClass = loadClass("java.util.List"))) });
            $method_rollback_67 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[] {});
            $method_setAttribute_68 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_setAttributes_69 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { ((mapClass != null) ? mapClass : (mapClass = loadClass("java.util.Map"))) });
            $method_setDescription_70 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_setGUID_71 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_setKeywords_72 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { ((listClass != null) ? listClass : (listClass = loadClass("java.util.List"))) });
            $method_setName_73 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            // Double.TYPE selects a setNumRows that takes primitive double. The stub method boxes
            // its argument into a Double before sending.
            $method_setNumRows_74 = ((dataTableInterfaceClass != null) ? dataTableInterfaceClass : (dataTableInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("setNumRows", new Class[] { Double.TYPE });
            $method_setPermission_75 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { ((identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))), ((permissionInterfaceClass != null) ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))) });
            $method_setRemarksList_76 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { ((listClass != null) ? listClass : (listClass = loadClass("java.util.List"))) });
            $method_setRepository_77 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { ((repositoryInterfaceClass != null) ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))) });
            $method_setSchema_78 = ((dataTableInterfaceClass != null) ? dataTableInterfaceClass : (dataTableInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("setSchema", new Class[] { ((relationalSchemaInterfaceClass != null) ? relationalSchemaInterfaceClass : (relationalSchemaInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RelationalSchemaInterface"))) });
            $method_setTableName_79 = ((dataTableInterfaceClass != null) ? dataTableInterfaceClass : (dataTableInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("setTableName", new Class[] { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_startTransaction_80 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[] {});
            $method_transactionEvent_81 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_uncheckout_82 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[] {});
            $method_update_83 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[] {});
            $method_version_84 = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[] {});
            // From this line on, lookups use class literals instead of the named-lookup helper. A
            // missing class is then reported by the JVM when this code links, rather than as
            // NoClassDefFoundError built from a ClassNotFoundException message. int.class is the
            // same Class as Integer.TYPE.
            $method_addColumnAt_85 = com.ralnoro.services.information.metadata.DataTableInterface.class.getMethod("addColumnAt", new Class[] {com.ralnoro.services.information.metadata.ColumnInterface.class, int.class});
            $method_addDocument_86 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_87 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_88 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_addObjectProperty_89 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // This is the four-String overload of addObjectProperty. It is distinct from the
            // lookup just above that takes one PropertyInterface.
            $method_addObjectProperty_90 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            // This Method is declared on PublicObjectInterface, not on any of the three interfaces
            // this class lists. The same holds for getContainer, getIdentifier, getObjectURI,
            // getProcessorInterface and getTypeDescriptor below.
            $method_addProcessorInterface_91 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_92 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_93 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_94 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            // These two addRole lookups are overloads on DataTableInterface. One takes a role
            // object, the other two Strings. Each gets its own field so the stub methods can name
            // the exact signature.
            $method_addRole_95 = com.ralnoro.services.information.metadata.DataTableInterface.class.getMethod("addRole", new Class[] {com.ralnoro.services.information.metadata.DataTableRoleInterface.class});
            $method_addRole_96 = com.ralnoro.services.information.metadata.DataTableInterface.class.getMethod("addRole", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_addUsedByPrototype_97 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_countAssociatedObjects_98 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
            $method_destroy_99 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
            $method_getContainer_100 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
            $method_getDocuments_101 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
            $method_getGroups_102 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
            $method_getIdentifier_103 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getImplementors_104 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
            $method_getLockedBy_105 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getObjectProperties_106 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_107 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getParent_108 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[] {});
            $method_getPrimaryPropertyGroup_109 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_110 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
            $method_getPrompt_111 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_112 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_113 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertySets_114 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRepositoryName_115 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_116 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getRoles_117 = com.ralnoro.services.information.metadata.DataTableInterface.class.getMethod("getRoles", new Class[] {});
            $method_getState_118 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
            $method_getTypeDescriptor_119 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_120 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_121 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_122 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
            $method_isCompatible_123 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isDeleted_124 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_125 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
            $method_isObjectAlive_126 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_127 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
            $method_removeDocument_128 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_129 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_130 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_131 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_132 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_133 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_134 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeRole_135 = com.ralnoro.services.information.metadata.DataTableInterface.class.getMethod("removeRole", new Class[] {com.ralnoro.services.information.metadata.DataTableRoleInterface.class});
            $method_removeUsedByPrototype_136 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setDeleted_137 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
            $method_setDocuments_138 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
            $method_setExtensions_139 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
            $method_setGroups_140 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
            $method_setObjectProperties_141 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_142 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_143 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_144 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
            $method_setUsingPrototype_145 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_146 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
            $method_updateFromBag_147 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodException is checked and cannot escape a static initializer, so it is
            // replaced by an Error. Because that Error is thrown from class initialization, the
            // JVM propagates it as is and marks the class as failed. A NoClassDefFoundError from
            // the named-lookup helper is not caught here and fails initialization the same way.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Keeps the given reference in the field inherited through RemoteStub, and every remote method
     * reads that field. A null reference is not rejected here, so each later call would fail with
     * NullPointerException on this.ref.
     */
    public OMRDataTable_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Runs the remote no-argument add operation. It passes null as the argument array because
     * there is nothing to send, and ignores the returned value. RuntimeException is caught and
     * rethrown first so unchecked failures reach the caller unwrapped. RemoteException and
     * ServiceException are then rethrown as declared, and anything left is wrapped.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long is the operation hash that RemoteRef.invoke takes beside the Method. Keep
            // it paired with $method_add_0, because together they name this operation to the
            // remote side.
            this.ref.invoke(this, OMRDataTable_Stub.$method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            // Java rejects a catch for a subclass placed after one for its superclass. This
            // separate clause therefore implies ServiceException is neither a RuntimeException nor
            // a RemoteException.
            throw e3;
        } catch (Exception e4) {
            // RemoteRef.invoke is declared to throw Exception, so this last clause keeps the
            // method within its throws list. The original exception stays reachable through
            // getCause on the wrapper.
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends one access-control entry as the only slot of the argument array. A null entry is not
     * checked here and is sent as a null element. The void signature means any reply value is
     * dropped.
     */
    public void addAccessControl(final AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_addAccessControl_1, new Object[] { accessControlEntryInterface }, -8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends two Strings in the order given: the first in slot 0 and the second in slot 1. The
     * Method only fixes that both are String, so swapping the parameters here would swap their
     * meaning on the remote side without any error.
     */
    public void addAttribute(final String s, final String s2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_addAttribute_2, new Object[] { s, s2 }, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends the whole Map as one argument, so a map of three entries costs one round trip rather
     * than three. An empty or null map is still sent, because nothing here inspects it.
     */
    public void addAttributes(final Map map) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_addAttributes_3, new Object[] { map }, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * One of the table-specific operations resolved on DataTableInterface. The column object is
     * the lone argument, and ServiceException from the remote side is passed through.
     */
    public void addColumn(final ColumnInterface columnInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_addColumn_4, new Object[] { columnInterface }, -6349863503630418604L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Three Strings go out in declaration order in a three-slot array, matching the three String
     * parameter types used when $method_addExtension_5 was looked up.
     */
    public void addExtension(final String s, final String s2, final String s3) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_addExtension_5, new Object[] { s, s2, s3 }, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends a single keyword String. Unlike removeKeyword, this method declares ServiceException,
     * so a ServiceException raised remotely reaches the caller as itself rather than wrapped.
     */
    public void addKeyword(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_addKeyword_6, new Object[] { s }, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends two lists in one call and one round trip. The stub does not compare their sizes or
     * contents; any pairing rule between them is left to the remote side.
     */
    public void addPermissions(final List list, final List list2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_addPermissions_7, new Object[] { list, list2 }, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Forwards a single remark object and returns nothing. It follows the same four-step exception
     * sorting as the other ServiceException-declaring methods.
     */
    public void addRemark(final RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_addRemark_8, new Object[] { remarksInterface }, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Registers another metadata object with the remote object as a transaction listener. This
     * method declares only RemoteException, so a ServiceException thrown remotely falls into the
     * final Exception clause and arrives wrapped in UnexpectedException.
     */
    public void addTransactionListener(final MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_addTransactionListener_9, new Object[] { metadataInterface }, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            // With no ServiceException clause above, this is where any remote checked exception
            // other than RemoteException ends up, including ServiceException.
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Sends a no-argument checkin request with a null argument array. ServiceException is passed
     * through unwrapped.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_checkin_10, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends a no-argument checkout request. It is paired by name with checkin and uncheckout, but
     * the stub keeps no state of its own about whether a checkout is outstanding.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_checkout_11, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Turns a class name into a Class for the static initializer. Class.forName with one argument
     * uses the loader that defined this stub. ClassNotFoundException is replaced by
     * NoClassDefFoundError, an Error carrying the same message, which the initializer's
     * NoSuchMethodException clause does not catch.
     */
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Sends a no-argument commit. The stub neither checks nor records whether startTransaction was
     * called first; any such ordering is enforced remotely, if at all.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_commit_12, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends the destination folder and a String as two arguments, then casts the reply to
     * MetadataInterface. A null reply casts to null without error. A reply of another type throws
     * ClassCastException, which the RuntimeException clause rethrows unchanged.
     */
    public MetadataInterface copyTo(final FolderInterface folderInterface, final String s) throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_copyTo_13, new Object[] { folderInterface, s }, 6772617554510660057L);
            return (MetadataInterface)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends a no-argument delete. The null argument array means the call carries only the method
     * identity and hash.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_delete_14, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends one attribute name. The single-name form here and the list form in deleteAttributes
     * use separate Method fields and hashes, so they are distinct remote operations.
     */
    public void deleteAttribute(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_deleteAttribute_15, new Object[] { s }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends a List of attribute names in one call. An empty list still makes a round trip, since
     * the stub does not check the list.
     */
    public void deleteAttributes(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_deleteAttributes_16, new Object[] { list }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Fetches the access-control entries and casts the reply to the raw List type. Element types
     * are not checked here, so a wrong element type surfaces only when the caller reads an
     * element.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getAccessControls_17, null, 2025869076689622458L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends one attribute name and casts the reply to String. A null reply passes the cast and
     * reaches the caller as null.
     */
    public String getAttribute(final String s) throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getAttribute_18, new Object[] { s }, 2963675235010960570L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Fetches all attributes in one call and casts the reply to a raw Map. No copy or type check
     * of keys and values is made in this method.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getAttributes_19, null, 763275660637133954L);
            return (Map)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Resolved on DataTableInterface. Returns the reply cast to List, and a null reply is returned
     * as null.
     */
    public List getColumns() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getColumns_20, null, 1617500752750709948L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Casts the reply to java.util.Date. A non-Date reply throws ClassCastException through the
     * first catch clause.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getCreateDate_21, null, 8951706297049082161L);
            return (Date)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Declares only RemoteException, so a ServiceException raised remotely while reading the
     * description reaches the caller inside UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getDescription_22, null, 6422245352532609268L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * IllegalStateException appears in the throws list but needs no clause of its own. It is
     * unchecked and leaves through the RuntimeException clause unwrapped.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getEntityKey_23, null, -4451258846044427579L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Fetches the entity URL as a String. The three catch clauses before the last let
     * RuntimeException, RemoteException and ServiceException through unchanged.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getEntityURL_24, null, -7922427105319074282L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Fetches the extensions list. It pairs with setExtensions lower in the class, which sends a
     * whole List back.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getExtensions_25, null, -6484744825045916060L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Declares only RemoteException, like getName and getType, so any checked failure other than
     * RemoteException is wrapped before it reaches the caller.
     */
    public String getGUID() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getGUID_26, null, 3260985488095191836L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Fetches identities as a raw List. The cast accepts any List implementation, including null.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getIdentities_27, null, 3284329200960785564L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Declares only RemoteException. A ServiceException from the remote keyword lookup would
     * arrive wrapped, unlike with addKeyword, which declares it.
     */
    public List getKeywords() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getKeywords_28, null, -232382517811083357L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Counterpart of getCreateDate. The reply is cast to Date, and null passes through unchanged.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getModifyDate_29, null, -6340275859991883193L);
            return (Date)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Reads the name with no arguments and casts the reply to String. Its exception handling
     * matches getGUID, because both declare only RemoteException.
     */
    public String getName() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getName_30, null, 6317137956467216454L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Casting Object to double unboxes through Double. A reply of 42.0 returns 42.0, a null reply
     * throws NullPointerException, and a reply of any other wrapper, such as Long, throws
     * ClassCastException. Both are RuntimeExceptions and pass through the first clause.
     */
    public double getNumRows() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getNumRows_31, null, 3935863335100713212L);
            return (double)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends one String and casts the reply to String. What the argument means is decided remotely;
     * this method only carries it.
     */
    public String getParentPath(final String s) throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getParentPath_32, new Object[] { s }, 7561765735949755548L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Fetches the parents as a raw List with no arguments sent. It is distinct from getParent
     * lower in the class, which returns a single folder.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getParents_33, null, -571488120429575443L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends one String and returns the reply as a String path. Overloads and hashes keep it apart
     * from getPaths, which returns a List for the same kind of argument.
     */
    public String getPath(final String s) throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getPath_34, new Object[] { s }, -7796083542636641799L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * No-argument overload of getPathUrl. It is kept apart from the String overload by the Method
     * cached in $method_getPathUrl_35 and by its own hash.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getPathUrl_35, null, -8990921028060625775L);
            return (PathUrl)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * One-String overload of getPathUrl, looked up with a String parameter into
     * $method_getPathUrl_36. Mixing up the two fields would call the other overload remotely.
     */
    public PathUrl getPathUrl(final String s) throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getPathUrl_36, new Object[] { s }, 8182582069456259985L);
            return (PathUrl)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends one String and casts the reply to List. It is the plural counterpart of getPath.
     */
    public List getPaths(final String s) throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getPaths_37, new Object[] { s }, 4691299650759510396L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends an identity and a permission in that order and casts the reply to PermissionInterface.
     * Either argument may be null as far as this method is concerned.
     */
    public PermissionInterface getPermission(final IdentityInterface identityInterface, final PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getPermission_38, new Object[] { identityInterface, permissionInterface }, -8612590569786759687L);
            return (PermissionInterface)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * One-argument overload of getPermissions, dispatched through $method_getPermissions_39 and
     * its own hash.
     */
    public List getPermissions(final IdentityInterface identityInterface) throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getPermissions_39, new Object[] { identityInterface }, 9174372858524116805L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Two-argument overload whose second parameter is a String array. The array is placed in the
     * argument array as one element, not spread into separate slots.
     */
    public List getPermissions(final IdentityInterface identityInterface, final String[] array) throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getPermissions_40, new Object[] { identityInterface, array }, 1467122482621036163L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Fetches previous version names as a raw List. A ServiceException raised remotely passes
     * through unwrapped.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getPreviousVersionNames_41, null, 7204703858847556635L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Fetches the remark list. It pairs with setRemarksList and addRemark, which send remarks the
     * other way.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getRemarksList_42, null, -2226885436011130726L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Declares only RemoteException and casts the reply to String. Any checked failure other than
     * RemoteException is wrapped in UnexpectedException.
     */
    public String getReposId() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getReposId_43, null, -6821354962582609225L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Unlike getReposId just above, this method declares ServiceException, so that exception
     * passes through here but would be wrapped there.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getReposKey_44, null, -129831054376263649L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Casts the reply to RepositoryInterface. It declares only RemoteException, so it can be
     * called where ServiceException is not handled.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getRepository_45, null, -7853536929140648424L);
            return (RepositoryInterface)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Returns the invoke result directly as Object with no cast, so any reply type, including
     * null, reaches the caller as is.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            return this.ref.invoke(this, OMRDataTable_Stub.$method_getRepositoryEntity_46, null, 7600504658432399519L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Resolved on DataTableInterface. The reply is cast to RelationalSchemaInterface, and null
     * comes back as null.
     */
    public RelationalSchemaInterface getSchema() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getSchema_47, null, 5938486990807835496L);
            return (RelationalSchemaInterface)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Resolved on ClassifierInterface, one of the two lookups that use that interface. The reply
     * is cast to List.
     */
    public List getSourceClassifierMaps() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getSourceClassifierMaps_48, null, -4565662157726114962L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Fetches the table name as a String. It pairs with setTableName further down, which sends it.
     */
    public String getTableName() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getTableName_49, null, 7587689846357075491L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * The other ClassifierInterface operation, alongside getSourceClassifierMaps. The reply is
     * cast to a raw List.
     */
    public List getTargetClassifierMaps() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getTargetClassifierMaps_50, null, 2324146891847098332L);
            return (List)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Casting Object to int unboxes through Integer. A reply of 7 yields 7, a null reply throws
     * NullPointerException, and a Long reply throws ClassCastException.
     */
    public int getTrackingId() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getTrackingId_51, null, -525969323502907592L);
            return (int)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Reads the type as a String. It declares only RemoteException, so any checked exception other
     * than RemoteException is wrapped.
     */
    public String getType() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getType_52, null, 6339767745089472097L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Sends one String and casts the reply to MetadataInterface. This getter takes an argument,
     * unlike the no-argument version method further down, which returns nothing.
     */
    public MetadataInterface getVersion(final String s) throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_getVersion_53, new Object[] { s }, -3946630260179826853L);
            return (MetadataInterface)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends one String and unboxes the reply as boolean. A null reply throws NullPointerException,
     * and a non-Boolean reply throws ClassCastException. Both pass through unwrapped.
     */
    public boolean isAuthorized(final String s) throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_isAuthorized_54, new Object[] { s }, -7458754144697034750L);
            return (boolean)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * The int argument is boxed with new Integer before it goes into the Object array, because the
     * array cannot hold primitives. The reply is unboxed to boolean. Only RemoteException is
     * declared.
     */
    public boolean isLoggingEnabled(final int n, final String s) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_isLoggingEnabled_55, new Object[] { new Integer(n), s }, 2969419144513885340L);
            return (boolean)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Sends an int, two Strings and a Throwable in the order of the cached Method's parameter
     * list. The Throwable travels as an ordinary argument, and null is allowed by this method.
     */
    public void logMessage(final int n, final String s, final String s2, final Throwable t) throws RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_logMessage_56, new Object[] { new Integer(n), s, s2, t }, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * IllegalArgumentException is listed but, being unchecked, leaves through the RuntimeException
     * clause. ServiceException is not declared, so one raised remotely arrives wrapped.
     */
    public String mapNameToFilesystem(final int n, final String s, final String s2) throws IllegalArgumentException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_mapNameToFilesystem_57, new Object[] { new Integer(n), s, s2 }, -2603739859729675193L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Same arguments as mapNameToFilesystem, an int boxed as Integer followed by two Strings. This
     * one declares ServiceException, so it passes that exception through unwrapped.
     */
    public String mapUrlToFilesystem(final int n, final String s, final String s2) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_mapUrlToFilesystem_58, new Object[] { new Integer(n), s, s2 }, 6144668774629123352L);
            return (String)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends the target folder as the only argument and returns nothing. It differs from copyTo,
     * which also sends a String and returns the new object.
     */
    public void moveTo(final FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_moveTo_59, new Object[] { folderInterface }, -2034902831626191285L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Returns the raw invoke result as Object with no cast. The caller must check the actual type
     * itself.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            return this.ref.invoke(this, OMRDataTable_Stub.$method_newServiceObject_60, null, -1437652691020425890L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends a no-argument refresh with a null argument array. ServiceException is passed through
     * unwrapped.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_refresh_61, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Counterpart of addAccessControl and shares its parameter type. The two are distinguished
     * remotely by Method and hash, not by argument.
     */
    public void removeAccessControl(final AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_removeAccessControl_62, new Object[] { accessControlEntryInterface }, -1527077961722529729L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Counterpart of addColumn on DataTableInterface. The column object is the only argument.
     */
    public void removeColumn(final ColumnInterface columnInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_removeColumn_63, new Object[] { columnInterface }, 4960267983103298458L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends one String naming the extension to remove. It differs from addExtension, which sends
     * three Strings.
     */
    public void removeExtension(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_removeExtension_64, new Object[] { s }, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Declares only RemoteException, so a ServiceException raised while removing a keyword arrives
     * wrapped. The matching addKeyword passes it through unwrapped.
     */
    public void removeKeyword(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_removeKeyword_65, new Object[] { s }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Sends two lists in one call, mirroring addPermissions. The lists are not checked or paired
     * in this method.
     */
    public void removePermissions(final List list, final List list2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_removePermissions_66, new Object[] { list, list2 }, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends a no-argument rollback. The stub keeps no transaction state, so calling it without a
     * prior startTransaction is not stopped here.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_rollback_67, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends two Strings in order. It uses its own Method and hash even though its parameter types
     * match addAttribute, so the two remain separate remote operations.
     */
    public void setAttribute(final String s, final String s2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_setAttribute_68, new Object[] { s, s2 }, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends a whole Map in one call. It differs from addAttributes only by the Method and hash it
     * carries.
     */
    public void setAttributes(final Map map) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_setAttributes_69, new Object[] { map }, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Declares only RemoteException, like getDescription. A ServiceException thrown remotely while
     * setting the description arrives inside UnexpectedException.
     */
    public void setDescription(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_setDescription_70, new Object[] { s }, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * IllegalStateException is unchecked and passes through the first clause. No ServiceException
     * is declared, so one raised remotely is wrapped.
     */
    public void setGUID(final String s) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_setGUID_71, new Object[] { s }, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Sends a List of keywords in one round trip. This replaces nothing locally, since the stub
     * keeps no keyword state.
     */
    public void setKeywords(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_setKeywords_72, new Object[] { list }, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends one String. Only RemoteException is declared, so a remote ServiceException would be
     * wrapped.
     */
    public void setName(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_setName_73, new Object[] { s }, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The double is boxed into a Double before it goes into the argument array. A value such as
     * 1.5e6 is sent exactly as given; the stub does not round it to a whole row count.
     */
    public void setNumRows(final double n) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_setNumRows_74, new Object[] { new Double(n) }, 1566949334963251297L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends an identity and a permission in the same order as getPermission, but nothing is
     * returned.
     */
    public void setPermission(final IdentityInterface identityInterface, final PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_setPermission_75, new Object[] { identityInterface, permissionInterface }, -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends a List of remarks as one argument. It is paired with getRemarksList for reading.
     */
    public void setRemarksList(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_setRemarksList_76, new Object[] { list }, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * IllegalStateException is listed for callers but, being unchecked, needs no catch. Only
     * RemoteException is declared among checked types, so a remote ServiceException arrives
     * wrapped.
     */
    public void setRepository(final RepositoryInterface repositoryInterface) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_setRepository_77, new Object[] { repositoryInterface }, 120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Resolved on DataTableInterface. It sends the schema object and is paired with getSchema.
     */
    public void setSchema(final RelationalSchemaInterface relationalSchemaInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_setSchema_78, new Object[] { relationalSchemaInterface }, 1780918245771116968L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends the table name as one String, and the reply is ignored. It is paired with
     * getTableName.
     */
    public void setTableName(final String tableName) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_setTableName_79, new Object[] { tableName }, -3093009941105145579L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Casts the reply to MetadataInterface, so the caller gets back an object it can call further.
     * A null reply becomes null.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, OMRDataTable_Stub.$method_startTransaction_80, null, 5812944659680767189L);
            return (MetadataInterface)invoke;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends another metadata object as the only argument. It declares only RemoteException, like
     * addTransactionListener, so a remote ServiceException arrives wrapped.
     */
    public void transactionEvent(final MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_transactionEvent_81, new Object[] { metadataInterface }, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Sends a no-argument uncheckout and ignores the reply. ServiceException passes through
     * unwrapped.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_uncheckout_82, null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Sends a no-argument update. It differs from updateFromBag near the end, which sends a
     * property bag.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_update_83, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * A no-argument, void operation. It is distinct from getVersion, which takes a String and
     * returns a metadata object.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRDataTable_Stub.$method_version_84, null, 8832550225779068552L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The int is boxed with Integer.valueOf, which may reuse a cached Integer for small values.
     * Either boxing form carries the same number. The column and the position go out in that
     * order.
     */
    public void addColumnAt(com.ralnoro.services.information.metadata.ColumnInterface $param_0, int $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // In this lower block the field is read without the class-name prefix, and ref is the
            // same inherited reference used above with this.
            ref.invoke(this, $method_addColumnAt_85, new Object[] {$param_0, Integer.valueOf($param_1)}, 3160368268079891835L);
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
     * Sends a document object as the only argument. It pairs with removeDocument and setDocuments.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_86, new Object[] {$param_0}, 4822487155378549369L);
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
     * Sends a group object. Exceptions are sorted in the same four steps as the other
     * ServiceException-declaring methods.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_87, new Object[] {$param_0}, 3774210227220219229L);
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
     * Sends a single component object and returns nothing. It is paired with removeImplementor and
     * getImplementors.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_88, new Object[] {$param_0}, 1741872414616178972L);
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
     * Property-object overload of addObjectProperty, dispatched through
     * $method_addObjectProperty_89.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_89, new Object[] {$param_0}, 3147741962029631144L);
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
     * Four-String overload, dispatched through $method_addObjectProperty_90. The four values keep
     * their positions 0 to 3 in the argument array.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_90, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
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
     * Declared on PublicObjectInterface. It sends a String and a processor object, in that order,
     * and is paired with getProcessorInterface, which takes the same String.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_91, new Object[] {$param_0, $param_1}, -8419658830691266743L);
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
     * Sends one prompt object. It is paired with removePrompt, setPrompt and setPrompts.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_92, new Object[] {$param_0}, -5621238586262955824L);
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
     * Sends one property-set object, paired with removePropertySet and getPropertySets.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_93, new Object[] {$param_0}, 5613244649059673661L);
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
     * Sends a Responsibility object, paired with removeResponsibleParty and getResponsibleParties.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_94, new Object[] {$param_0}, -2543694365363642190L);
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
     * Role-object overload, dispatched through $method_addRole_95.
     */
    public void addRole(com.ralnoro.services.information.metadata.DataTableRoleInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addRole_95, new Object[] {$param_0}, -5821331641843197483L);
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
     * Two-String overload of addRole, dispatched through $method_addRole_96. Its hash differs from
     * the role-object form's.
     */
    public void addRole(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addRole_96, new Object[] {$param_0, $param_1}, -9213414405897481506L);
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
     * Sends another metadata object as the only argument. It is paired with removeUsedByPrototype.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_97, new Object[] {$param_0}, -7334246136105475606L);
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
     * Unboxes the reply explicitly through Integer. A reply of 3 returns 3, a null reply throws
     * NullPointerException, and a Long reply throws ClassCastException.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_98, new Object[] {$param_0}, -8632884651968850056L);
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
     * Declares only RemoteException, so ServiceException and other checked exceptions raised by
     * the remote destroy are wrapped.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_99, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declared on PublicObjectInterface. The reply is cast to PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_100, null, -8081904522636727050L);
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
     * Fetches the documents list and casts it to a raw List. It pairs with setDocuments.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_101, null, 9220837545405194418L);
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
     * Fetches the groups as a raw List. A null reply returns null.
     */
    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGroups_102, null, -563451600141922064L);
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
     * Declared on PublicObjectInterface. The reply is cast to String.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_103, null, -8978735495292764410L);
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
     * Fetches implementors as a raw List. ServiceException passes through unwrapped.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_104, null, -1342738320897971246L);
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
     * Fetches a String with no arguments and returns null unchanged if that is the reply.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_105, null, 5286113507560349541L);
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
     * Fetches object properties as a List. It pairs with the two addObjectProperty overloads and
     * setObjectProperties.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_106, null, 3790727268128200946L);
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
     * Declared on PublicObjectInterface. The reply is cast to java.net.URI, and any other type
     * throws ClassCastException.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_107, null, -3389451203774971578L);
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
     * Returns a single folder, unlike getParents, which returns a List.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParent_108, null, -5999348778138833175L);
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
     * Casts the reply to PropertyGroupInterface. It pairs with setPrimaryPropertyGroup.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_109, null, -8221239679697376077L);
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
     * Declared on PublicObjectInterface. It sends one String and casts the reply to
     * ProcessorInterface, and null passes through.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_110, new Object[] {$param_0}, 803625468217054639L);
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
     * Fetches a single prompt, as opposed to getPrompts, which returns a List.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_111, null, -254650822067647184L);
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
     * Fetches all prompts as a raw List with no arguments sent.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_112, null, -1197915598759181214L);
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
     * Casts the reply to PropertyBagInterface. The same type is accepted by updateFromBag.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_113, null, -8895282352666817743L);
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
     * Fetches property sets as a raw List, paired with addPropertySet and removePropertySet.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_114, null, -8924469251878218100L);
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
     * Declares only RemoteException, so a ServiceException from the remote side arrives wrapped.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_115, null, -3871187540895422399L);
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
     * Returns responsible parties as a raw List. Its elements are not checked here.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_116, null, -2103850685834747036L);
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
     * Resolved on DataTableInterface. It returns the roles added through either addRole overload
     * as a raw List.
     */
    public java.util.List getRoles() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRoles_117, null, 6399147863052528081L);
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
     * Unboxes the reply as int through Integer and declares only RemoteException. A null reply
     * throws NullPointerException.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_118, null, 905183520575560769L);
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
     * Declared on PublicObjectInterface. The reply is cast to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_119, null, 5399179324629519242L);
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
     * Casts the reply to com.ralnoro.util.UsageVersion. Only RemoteException is declared, so
     * checked failures other than RemoteException are wrapped.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_120, null, -3157196169784891574L);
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
     * Returns the used-by prototypes as a raw List, paired with addUsedByPrototype.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_121, null, -871703469105856936L);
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
     * Returns a single metadata object, paired with setUsingPrototype.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_122, null, 386345585017377701L);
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
     * Unboxes through Boolean. A null reply throws NullPointerException, and only RemoteException
     * is declared.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_123, null, 4396838762240044315L);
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
     * Boolean reply, explicitly unboxed. It pairs with setDeleted, which takes no argument.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_124, null, 8099807911319441201L);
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
     * Boolean reply, explicitly unboxed. Only RemoteException is declared, so any other checked
     * failure is wrapped.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_125, null, -1148092397092838689L);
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
     * Unlike the other boolean checks nearby, this one declares ServiceException and lets it
     * through unwrapped.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_126, null, 8154455009868232890L);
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
     * Boolean reply with only RemoteException declared. The exception handling matches
     * isCompatible.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_127, null, -5239268838906397000L);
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
     * Sends one document object to remove. It is paired with addDocument.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_128, new Object[] {$param_0}, -8852048399202075089L);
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
     * Sends one group object to remove. It is paired with addGroup.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_129, new Object[] {$param_0}, -3912787000550096482L);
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
     * Sends one component object to remove. It is paired with addImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_130, new Object[] {$param_0}, -1666983456099424359L);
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
     * Removes by property object only; there is no four-String removal form here, unlike the add
     * overloads.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_131, new Object[] {$param_0}, -2621398246677781241L);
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
     * Sends one prompt object to remove. It is paired with addPrompt.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_132, new Object[] {$param_0}, 531244550902390795L);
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
     * Sends one property-set object to remove. It is paired with addPropertySet.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_133, new Object[] {$param_0}, 6915855289119908557L);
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
     * Sends one Responsibility object to remove. It is paired with addResponsibleParty.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_134, new Object[] {$param_0}, -1354786829323652222L);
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
     * Removes by role object only. There is no two-String form, unlike addRole.
     */
    public void removeRole(com.ralnoro.services.information.metadata.DataTableRoleInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeRole_135, new Object[] {$param_0}, -4236031007994509278L);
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
     * Sends one metadata object to remove. It is paired with addUsedByPrototype.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_136, new Object[] {$param_0}, 2762497933218791917L);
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
     * Takes no argument and declares only RemoteException, so any checked failure other than
     * RemoteException arrives wrapped.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_137, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a whole List of documents as one argument, unlike addDocument, which sends one at a
     * time.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_138, new Object[] {$param_0}, 4887713659993296414L);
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
     * Sends a List, while addExtension sends three Strings per call. Each form uses its own Method
     * and hash.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_139, new Object[] {$param_0}, -8569115626697169622L);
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
     * Sends a whole List of groups in one round trip.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_140, new Object[] {$param_0}, -9212897321217132214L);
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
     * Sends the whole List of object properties as one argument.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_141, new Object[] {$param_0}, 1537039905971296981L);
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
     * Sends one property-group object, paired with getPrimaryPropertyGroup.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_142, new Object[] {$param_0}, 5357499094413990366L);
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
     * Sends a single prompt, while setPrompts sends a List. The two are distinct remote
     * operations.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_143, new Object[] {$param_0}, -7486118938728724040L);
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
     * Sends a List of prompts as one argument.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_144, new Object[] {$param_0}, -2684518266735598211L);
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
     * Sends one metadata object, paired with getUsingPrototype.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_145, new Object[] {$param_0}, 8836526354904243383L);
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
     * Casts the reply to byte[]. A null reply returns null, and only RemoteException is declared.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_146, null, 8118768722891900725L);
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
     * Sends a property-bag object as the only argument. It pairs with getPropertyBag, which
     * returns the same type.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_147, new Object[] {$param_0}, 7833742152936447566L);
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
