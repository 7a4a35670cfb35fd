/*
 * Client-side proxy that forwards calls on the inbox, folder and metadata interfaces to a remote
 * object over Java RMI, running none of that logic locally. A static initializer looks up one
 * reflective Method handle per remote operation. Each public method places its arguments in an
 * Object array, boxing any int, and passes the handle, the arguments and a fixed 64-bit operation
 * hash to the RemoteRef inherited from RemoteStub. The Object that comes back is cast or unboxed
 * to the declared return type. Unchecked exceptions, RemoteException and, where declared,
 * ServiceException reach the caller unchanged; any other checked exception arrives wrapped in
 * UnexpectedException.
 */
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
 * Every interface method here only forwards, so a change in behaviour has to be made on the server
 * side. Adding a method to one of these interfaces means adding three things here: a handle field,
 * its lookup in the static initializer, and a forwarding method carrying the hash that the server
 * computes for that exact signature. Apart from the RemoteRef, the class holds only static
 * handles, so one initialized class can serve many stub instances.
 */
public final class MyInbox_Stub
    extends RemoteStub
    implements MyInboxInterface, FolderInterface, MetadataInterface, Remote {

    /**
     * Stub instances are serialized when they are passed between JVMs. Both sides must hold the
     * same value here, or deserialization fails with InvalidClassException. Changing it breaks
     * compatibility with peers that still carry the old value.
     */
    private static final long serialVersionUID = 2L;

    /**
     * The handles in this first block are numbered 0 to 79 and are assigned once in the static
     * initializer. Each one is read by the forwarding method that shares its base name. The
     * numeric suffix only keeps overloads apart, as with getPath_36 and getPath_37, and has no
     * other meaning in the code.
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
    /**
     * Handle for the zero-argument getPath, looked up on FolderInterface. Its String overload is
     * the next field, looked up on MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getPath_36;
    /**
     * Handle for getPath(String), looked up on MetadataInterface. It is a separate Method object
     * from getPath_36, so the two overloads keep their own handle and hash.
     */
    private static java.lang.reflect.Method $method_getPath_37;
    /**
     * The zero-argument getPathUrl; the String overload follows. Both forwarding methods cast the
     * result to PathUrl.
     */
    private static java.lang.reflect.Method $method_getPathUrl_38;
    private static java.lang.reflect.Method $method_getPathUrl_39;
    private static java.lang.reflect.Method $method_getPaths_40;
    /**
     * getPermission takes an identity and a PermissionInterface and returns a single
     * PermissionInterface, unlike the two getPermissions handles below, which return a List.
     */
    private static java.lang.reflect.Method $method_getPermission_41;
    /**
     * getPermissions with one IdentityInterface parameter. The next field is the overload that
     * adds a String array.
     */
    private static java.lang.reflect.Method $method_getPermissions_42;
    /**
     * getPermissions overload whose second parameter is String[]. Its lookup uses the array class
     * held in stringArrayClass.
     */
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
    /**
     * makeSubfolder with a single String. A second overload taking two Strings is held in
     * makeSubfolder_141 further down and is looked up separately.
     */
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
     * Cached Class object for MetadataInterface. It is null until the first ternary in the static
     * initializer calls loadClass, and every later lookup there reuses the cached object instead
     * of calling Class.forName again. These cache fields are package-private and static, so they
     * are shared across the package.
     */
    static Class metadataInterfaceClass;
    /**
     * Parameter type for addAccessControl and removeAccessControl. It is loaded lazily by the
     * first of those two lookups.
     */
    static Class accessControlEntryInterfaceClass;
    /**
     * Cache for java.lang.String, the most common parameter type in the first block of lookups. A
     * lookup with several String parameters loads it for the first operand and reuses it for the
     * rest.
     */
    static Class stringClass;
    /**
     * FolderInterface serves two roles. It is the declaring type for the folder operations and
     * also a parameter type for addSubfolder, copyTo and moveTo.
     */
    static Class folderInterfaceClass;
    /**
     * java.util.List is the parameter type for addPermissions, removePermissions, setKeywords and
     * setRemarksList in the first block. The second block uses the class literal instead.
     */
    static Class listClass;
    /**
     * Needed by one lookup only, addRemark.
     */
    static Class remarksInterfaceClass;
    /**
     * java.lang.Class, loaded by name for the getItemByClass and getItemsByClass lookups, whose
     * callers pass a Class object as an argument.
     */
    static Class classClass;
    /**
     * IdentityInterface is the first parameter of getPermission, both getPermissions overloads and
     * setPermission.
     */
    static Class identityInterfaceClass;
    /**
     * The permission type lives in the security package, not the metadata package. Its name passed
     * to loadClass must carry that package, or the lookup fails with NoClassDefFoundError.
     */
    static Class permissionInterfaceClass;
    /**
     * Loaded with the JVM binary name "[Ljava.lang.String;", because Class.forName needs that form
     * for arrays; the source spelling String[] would not resolve. It is used by the getPermissions
     * overload with a String array.
     */
    static Class stringArrayClass;
    /**
     * Fourth parameter type of logMessage. It must be Throwable exactly, since getMethod matches
     * parameter types exactly, not by assignability.
     */
    static Class throwableClass;
    /**
     * RepositoryInterface sits one package above metadata and is needed only by the setRepository
     * lookup.
     */
    static Class repositoryInterfaceClass;
    /**
     * Second block of handles, numbered 80 to 169. These are looked up with class literals instead
     * of loadClass, so the compiler checks each named type and a renamed type breaks the build
     * rather than failing when the class is initialized. The forwarding methods for this block
     * store the invoke result in a local before casting it.
     */
    private static java.lang.reflect.Method $method_addAttribute_80;
    private static java.lang.reflect.Method $method_addAttributes_81;
    private static java.lang.reflect.Method $method_addChild_82;
    private static java.lang.reflect.Method $method_addDocument_83;
    private static java.lang.reflect.Method $method_addGroup_84;
    private static java.lang.reflect.Method $method_addImplementor_85;
    /**
     * addObjectProperty taking one PropertyInterface. The overload in the next field takes four
     * Strings and has its own hash.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_86;
    /**
     * Four-String overload of addObjectProperty. It is a separate remote operation from the
     * PropertyInterface form, with its own handle and hash.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_87;
    private static java.lang.reflect.Method $method_addProcessorInterface_88;
    private static java.lang.reflect.Method $method_addPrompt_89;
    private static java.lang.reflect.Method $method_addPropertySet_90;
    private static java.lang.reflect.Method $method_addResponsibleParty_91;
    private static java.lang.reflect.Method $method_addUsedByPrototype_92;
    private static java.lang.reflect.Method $method_checkin_93;
    private static java.lang.reflect.Method $method_checkout_94;
    private static java.lang.reflect.Method $method_countAssociatedObjects_95;
    private static java.lang.reflect.Method $method_deleteAttribute_96;
    private static java.lang.reflect.Method $method_deleteAttributes_97;
    private static java.lang.reflect.Method $method_destroy_98;
    private static java.lang.reflect.Method $method_getAttribute_99;
    private static java.lang.reflect.Method $method_getAttributes_100;
    /**
     * getChildren without arguments, declared on PublicObjectContainerInterface. The next field is
     * the String overload.
     */
    private static java.lang.reflect.Method $method_getChildren_101;
    private static java.lang.reflect.Method $method_getChildren_102;
    private static java.lang.reflect.Method $method_getContainer_103;
    private static java.lang.reflect.Method $method_getContentCreateDate_104;
    private static java.lang.reflect.Method $method_getContentInfo_105;
    private static java.lang.reflect.Method $method_getContentModifyDate_106;
    private static java.lang.reflect.Method $method_getDocuments_107;
    private static java.lang.reflect.Method $method_getGroups_108;
    private static java.lang.reflect.Method $method_getIdentifier_109;
    private static java.lang.reflect.Method $method_getImplementors_110;
    /**
     * getItemSublist with two ints. The next field adds a String; both are declared on
     * FolderInterface.
     */
    private static java.lang.reflect.Method $method_getItemSublist_111;
    private static java.lang.reflect.Method $method_getItemSublist_112;
    private static java.lang.reflect.Method $method_getLockedBy_113;
    private static java.lang.reflect.Method $method_getObjectProperties_114;
    private static java.lang.reflect.Method $method_getObjectURI_115;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_116;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_117;
    private static java.lang.reflect.Method $method_getProcessorInterface_118;
    private static java.lang.reflect.Method $method_getPrompt_119;
    private static java.lang.reflect.Method $method_getPrompts_120;
    private static java.lang.reflect.Method $method_getPropertyBag_121;
    private static java.lang.reflect.Method $method_getPropertySets_122;
    private static java.lang.reflect.Method $method_getRepositoryName_123;
    private static java.lang.reflect.Method $method_getResponsibleParties_124;
    private static java.lang.reflect.Method $method_getState_125;
    private static java.lang.reflect.Method $method_getTotalNumberOfItems_126;
    private static java.lang.reflect.Method $method_getTypeDescriptor_127;
    private static java.lang.reflect.Method $method_getUsageVersion_128;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_129;
    private static java.lang.reflect.Method $method_getUsingPrototype_130;
    private static java.lang.reflect.Method $method_getVersion_131;
    private static java.lang.reflect.Method $method_hasDuplicate_132;
    private static java.lang.reflect.Method $method_hasDuplicateSubfolder_133;
    private static java.lang.reflect.Method $method_isCompatible_134;
    private static java.lang.reflect.Method $method_isDeleted_135;
    private static java.lang.reflect.Method $method_isDestroyed_136;
    private static java.lang.reflect.Method $method_isEmpty_137;
    private static java.lang.reflect.Method $method_isItemNameUnique_138;
    private static java.lang.reflect.Method $method_isObjectAlive_139;
    private static java.lang.reflect.Method $method_isReadCompatible_140;
    /**
     * The two-String makeSubfolder, distinct from makeSubfolder_56. The two overloads return
     * FolderInterface through separate handles.
     */
    private static java.lang.reflect.Method $method_makeSubfolder_141;
    private static java.lang.reflect.Method $method_moveMembersOnOverflow_142;
    private static java.lang.reflect.Method $method_newChild_143;
    private static java.lang.reflect.Method $method_removeChild_144;
    private static java.lang.reflect.Method $method_removeDocument_145;
    private static java.lang.reflect.Method $method_removeGroup_146;
    private static java.lang.reflect.Method $method_removeImplementor_147;
    private static java.lang.reflect.Method $method_removeObjectProperty_148;
    private static java.lang.reflect.Method $method_removePrompt_149;
    private static java.lang.reflect.Method $method_removePropertySet_150;
    private static java.lang.reflect.Method $method_removeResponsibleParty_151;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_152;
    private static java.lang.reflect.Method $method_setAttribute_153;
    private static java.lang.reflect.Method $method_setAttributes_154;
    private static java.lang.reflect.Method $method_setContentCreateDate_155;
    private static java.lang.reflect.Method $method_setContentModifyDate_156;
    private static java.lang.reflect.Method $method_setDeleted_157;
    private static java.lang.reflect.Method $method_setDocuments_158;
    private static java.lang.reflect.Method $method_setExtensions_159;
    private static java.lang.reflect.Method $method_setGroups_160;
    private static java.lang.reflect.Method $method_setObjectProperties_161;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_162;
    private static java.lang.reflect.Method $method_setPrompt_163;
    private static java.lang.reflect.Method $method_setPrompts_164;
    private static java.lang.reflect.Method $method_setUsingPrototype_165;
    private static java.lang.reflect.Method $method_toByteArray_166;
    private static java.lang.reflect.Method $method_uncheckout_167;
    private static java.lang.reflect.Method $method_updateFromBag_168;
    private static java.lang.reflect.Method $method_version_169;

    // Resolve the remote method handles once; class objects are loaded lazily and cached.
    static {
        // Every lookup runs inside one try. If any lookup throws, the remaining handles are never
        // assigned, the initializer completes abruptly, and the JVM marks the class as failed, so
        // later attempts to use MyInbox_Stub throw NoClassDefFoundError instead of calling through
        // a null handle.
        try {
            // getMethod with only a name matches the public zero-argument add, including members
            // inherited from superinterfaces. The ternary stores the loaded class in
            // metadataInterfaceClass so that later lines skip loadClass.
            $method_add_0 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            // One parameter of type AccessControlEntryInterface. The first use of
            // accessControlEntryInterfaceClass loads it here, and the removeAccessControl lookup
            // further down reuses it.
            $method_addAccessControl_1 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            // Three String parameters. The first array element loads stringClass if needed, and
            // the other two reuse it, because array initializers are evaluated left to right.
            $method_addExtension_2 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // addItem is looked up on FolderInterface, not MetadataInterface. The type chosen must
            // declare or inherit the method, or getMethod throws NoSuchMethodException and
            // initialization fails.
            $method_addItem_3 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_addKeyword_4 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_addNewItem_5 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // Two List parameters in the order identities, permissions. getMethod compares
            // parameter types in order, so the forwarding method must pack its arguments in this
            // same order.
            $method_addPermissions_6 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")) });
            $method_addRemark_7 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")) });
            $method_addSubfolder_8 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", new Class[] { folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });
            // addTransactionListener takes a MetadataInterface, which is also the declaring type
            // of the handle. The one cached class fills both roles.
            $method_addTransactionListener_9 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_commit_10 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            // copyTo takes a folder followed by a String. Reversing the order here would look up a
            // different signature and fail.
            $method_copyTo_11 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // delete has no parameters, so only the name is given.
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
            // getItem on FolderInterface with one String, the item name.
            $method_getItem_24 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // A String followed by a java.lang.Class. The first use of classClass loads it here.
            $method_getItemByClass_25 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), classClass != null ? classClass : (classClass = loadClass("java.lang.Class")) });
            $method_getItemByType_26 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getItems_27 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems");
            $method_getItemsByClass_28 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", new Class[] { classClass != null ? classClass : (classClass = loadClass("java.lang.Class")) });
            $method_getItemsByType_29 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getKeywords_30 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
            $method_getModifyDate_31 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
            $method_getName_32 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName");
            $method_getParent_33 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getParent");
            // getParentPath takes a String and is declared on MetadataInterface, whereas getParent
            // on the line above belongs to FolderInterface.
            $method_getParentPath_34 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getParents_35 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
            // No-argument getPath from FolderInterface. Its forwarding method declares only
            // RemoteException.
            $method_getPath_36 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath");
            // getPath(String) from MetadataInterface. Its forwarding method also declares
            // ServiceException, so the two overloads propagate errors differently.
            $method_getPath_37 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getPathUrl_38 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
            $method_getPathUrl_39 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_getPaths_40 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // Here identityInterfaceClass and permissionInterfaceClass are both loaded for the
            // first time, unless an earlier line in this block already loaded them.
            $method_getPermission_41 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) });
            $method_getPermissions_42 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) });
            // The second parameter uses the binary array name, so this handle matches
            // getPermissions(IdentityInterface, String[]) and not the one-argument overload on the
            // line above.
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
            // isAuthorized takes one String and returns a boolean, which invoke hands back boxed
            // as a Boolean.
            $method_isAuthorized_53 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // Integer.TYPE is the Class object for the primitive int. Integer.class would describe
            // the boxed type and would not match a method declared with an int parameter.
            $method_isLoggingEnabled_54 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // logMessage takes int, String, String, Throwable. Its forwarding method packs the
            // four values in this exact order.
            $method_logMessage_55 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable")) });
            // The single-String makeSubfolder from FolderInterface. The two-String overload is
            // looked up near the end of this block.
            $method_makeSubfolder_56 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // mapNameToFilesystem and mapUrlToFilesystem share this signature of int and two
            // Strings but are separate operations with separate hashes.
            $method_mapNameToFilesystem_57 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_mapUrlToFilesystem_58 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // moveTo takes only the destination folder, unlike copyTo, which also takes a String.
            $method_moveTo_59 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });
            $method_newServiceObject_60 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
            $method_refresh_61 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
            $method_removeAccessControl_62 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            $method_removeExtension_63 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_removeItem_64 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_removeKeyword_65 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_removePermissions_66 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")) });
            // removeSubfolder takes a String, while removeItem on the line above takes a
            // MetadataInterface.
            $method_removeSubfolder_67 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_rollback_68 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
            $method_setDescription_69 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_setFolderType_70 = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_setGUID_71 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            $method_setKeywords_72 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });
            $method_setName_73 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // setPermission mirrors getPermission's parameter list. These are two operations with
            // the same parameter types and separate handles.
            $method_setPermission_74 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) });
            $method_setRemarksList_75 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });
            // Uses repositoryInterfaceClass, loaded only here.
            $method_setRepository_76 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")) });
            $method_startTransaction_77 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            $method_transactionEvent_78 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // Last lookup that goes through the lazy cache fields. From the next line on,
            // parameter types are written as class literals.
            $method_update_79 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
            // From here on, class literals name the declaring type and the parameters directly.
            // The cache fields above are not consulted.
            $method_addAttribute_80 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_81 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
            // Declared on PublicObjectContainerInterface, a type outside the three interfaces this
            // class lists. getMethod on that type must still find addChild, or initialization
            // fails.
            $method_addChild_82 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("addChild", new Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
            $method_addDocument_83 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_84 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_85 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_addObjectProperty_86 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // Four String.class entries select the four-String addObjectProperty overload. The
            // handle on the line above takes a PropertyInterface.
            $method_addObjectProperty_87 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            // addProcessorInterface takes a String key and a ProcessorInterface, and is looked up
            // on PublicObjectInterface.
            $method_addProcessorInterface_88 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_89 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_90 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_91 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_92 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // An empty Class array is equivalent to naming no parameters, as the first block does
            // for zero-argument methods.
            $method_checkin_93 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
            $method_checkout_94 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
            $method_countAssociatedObjects_95 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
            $method_deleteAttribute_96 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
            $method_deleteAttributes_97 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
            $method_destroy_98 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
            $method_getAttribute_99 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
            $method_getAttributes_100 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
            $method_getChildren_101 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[] {});
            // The String overload of getChildren, paired with the no-argument lookup on the line
            // above.
            $method_getChildren_102 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[] {java.lang.String.class});
            $method_getContainer_103 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
            // The content date accessors are looked up on FolderInterface, not MetadataInterface.
            $method_getContentCreateDate_104 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentCreateDate", new Class[] {});
            $method_getContentInfo_105 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentInfo", new Class[] {});
            $method_getContentModifyDate_106 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentModifyDate", new Class[] {});
            $method_getDocuments_107 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
            $method_getGroups_108 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
            $method_getIdentifier_109 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getImplementors_110 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
            // int.class is the same Class object as Integer.TYPE used in the first block. Both
            // match a primitive int parameter.
            $method_getItemSublist_111 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class});
            // Adds a String as the third parameter. It selects a different overload from the
            // two-int lookup on the line above.
            $method_getItemSublist_112 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class, java.lang.String.class});
            $method_getLockedBy_113 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getObjectProperties_114 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_115 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getPreviousVersionNames_116 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_117 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_118 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
            $method_getPrompt_119 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_120 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_121 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertySets_122 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRepositoryName_123 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_124 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getState_125 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
            $method_getTotalNumberOfItems_126 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getTotalNumberOfItems", new Class[] {});
            $method_getTypeDescriptor_127 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_128 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_129 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_130 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
            // getVersion takes a String and is distinct from the no-argument version operation
            // looked up at the end of this block.
            $method_getVersion_131 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
            $method_hasDuplicate_132 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicate", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_hasDuplicateSubfolder_133 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicateSubfolder", new Class[] {java.lang.String.class});
            $method_isCompatible_134 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isDeleted_135 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_136 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
            $method_isEmpty_137 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isEmpty", new Class[] {});
            // isItemNameUnique takes a MetadataInterface and is declared on FolderInterface.
            $method_isItemNameUnique_138 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isItemNameUnique", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_isObjectAlive_139 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_140 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
            // Two-String makeSubfolder. The String-only version is handle 56.
            $method_makeSubfolder_141 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("makeSubfolder", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_moveMembersOnOverflow_142 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("moveMembersOnOverflow", new Class[] {});
            // newChild takes two Strings and returns a PublicObjectInterface.
            $method_newChild_143 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("newChild", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_removeChild_144 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("removeChild", new Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
            $method_removeDocument_145 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_146 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_147 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_148 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_149 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_150 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_151 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeUsedByPrototype_152 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_153 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_154 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
            // Both content-date setters take java.util.Date, which is also the return type of the
            // matching getters above.
            $method_setContentCreateDate_155 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentCreateDate", new Class[] {java.util.Date.class});
            $method_setContentModifyDate_156 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentModifyDate", new Class[] {java.util.Date.class});
            $method_setDeleted_157 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
            $method_setDocuments_158 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
            $method_setExtensions_159 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
            $method_setGroups_160 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
            $method_setObjectProperties_161 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_162 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_163 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_164 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
            $method_setUsingPrototype_165 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_166 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
            $method_uncheckout_167 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
            // The parameter type lives in the propertybag subpackage, which the class literal
            // names in full.
            $method_updateFromBag_168 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            // version takes no parameters. getVersion(String) on an earlier line is a different
            // operation.
            $method_version_169 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
        } catch (NoSuchMethodException methodException) {
            // Only NoSuchMethodException is caught. The error thrown carries a fixed message
            // naming no method, so when it appears, each name and parameter list above has to be
            // checked against the interfaces. NoClassDefFoundError from loadClass is an Error and
            // passes through unchanged. A SecurityException from getMethod is unchecked, so the
            // JVM wraps it in ExceptionInInitializerError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RemoteRef passed in becomes the protected ref field inherited through RemoteStub, and
     * every forwarding method below sends its call through it. With a null ref, each call throws
     * NullPointerException, which the first catch clause rethrows.
     */
    public MyInbox_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Forwards the zero-argument add. null stands in for the argument array, matching the handle's
     * empty parameter list, and the value invoke returns is ignored because the method is void.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // RemoteRef.invoke sends the long literal to the server, which uses it to select the
            // method. It must equal the hash the server computes for add(), so renaming the method
            // or changing its parameters needs a new value here.
            ref.invoke(this,
                       $method_add_0,
                       null,
                       7442693827464960371L);
        } catch (RuntimeException runtimeException) {
            // Unchecked exceptions pass through untouched, whether rethrown by invoke from the
            // server or raised locally, such as a failed cast. This catch comes first so that the
            // final catch of Exception cannot wrap them.
            throw runtimeException;
        } catch (RemoteException remoteException) {
            // Failures in transport, marshalling and unmarshalling surface as RemoteException,
            // which every method in this class declares, so they are rethrown as is.
            throw remoteException;
        } catch (ServiceException serviceException) {
            // ServiceException thrown by the remote add comes back out of invoke and is rethrown
            // with its original type, so callers can catch it directly.
            throw serviceException;
        } catch (Exception exception) {
            // Any other checked exception is one add does not declare, so it can only escape
            // wrapped. UnexpectedException extends RemoteException, so callers handle it on their
            // remote-failure path, and the original exception is kept as the cause.
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Sends the entry as the only element of the argument array. A null entry is still sent, and
     * the remote method decides what happens with it.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        try {
            // Same dispatch as add, with a one-element argument array whose element type must
            // match the handle's parameter.
            ref.invoke(this,
                       $method_addAccessControl_1,
                       new Object[] { accessControlEntry },
                       -8847387435231327470L);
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
     * The order name, value, type must line up with the three String parameters of the handle.
     * Swapping two of them would still compile but would deliver the values to the wrong
     * parameters on the server.
     */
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

    /**
     * Uses the handle resolved on FolderInterface. The item argument travels as the single element
     * of the array.
     */
    public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            // The call and its hash fit on one line here; the dispatch is the same as in the other
            // void methods.
            ref.invoke(this, $method_addItem_3, new Object[] { item }, 5183777714473323102L);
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
     * Forwards a single keyword String. Unlike removeKeyword, this method declares
     * ServiceException, so a remote ServiceException from it is rethrown rather than wrapped.
     */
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

    /**
     * The remote result is cast to MetadataInterface. A null result stays null. A result of
     * another type throws ClassCastException inside the try, and the first catch rethrows it.
     */
    public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_addNewItem_5,
                                                  (new Object[] { name, type }), -8352361767422525906L);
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
     * The two lists go in the order identities, permissions, matching the handle. Their contents
     * are not checked here, because the parameters are raw List.
     */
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

    /**
     * Forwards a single RemarksInterface. The Remarks list as a whole is replaced through
     * setRemarksList further down.
     */
    public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_addRemark_7,
                       new Object[] { remarksInterface },
                       -2623873714300352524L);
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
     * Forwards a FolderInterface as the new subfolder. The folder-by-name operations further down
     * take a String instead.
     */
    public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_addSubfolder_8,
                       new Object[] { folder },
                       -8476805081930525602L);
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
     * Declares only RemoteException, so there is no ServiceException catch. Any checked exception
     * from the server other than a RemoteException reaches the caller wrapped in
     * UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface metadataInterface) throws RemoteException {
        try {
            ref.invoke(this,
                       $method_addTransactionListener_9,
                       new Object[] { metadataInterface },
                       886476503012509840L);
        } catch (RuntimeException runtimeException) {
            // Runtime exceptions still pass through unchanged, as in the methods that declare
            // more.
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Used only by the lazy ternaries in the static initializer. Class.forName(String) resolves
     * through the class loader that defined this class, so each named type must be visible from
     * it. A ClassNotFoundException is turned into NoClassDefFoundError that keeps only its
     * message, and as an Error it is not caught by the initializer's NoSuchMethodException
     * handler.
     */
    static Class loadClass(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception
                .getMessage());
        }
    }

    /**
     * Forwards commit with no arguments. Any transactional effect depends entirely on the remote
     * object, since the stub keeps no transaction state of its own.
     */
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

    /**
     * Sends the target folder and a String and returns the remote result cast to
     * MetadataInterface. A null result passes through as null.
     */
    public MetadataInterface copyTo(FolderInterface folderInterface, String string) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_copyTo_11,
                                                  new Object[] { folderInterface, string },
                                                  6772617554510660057L);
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
     * No-argument void call; the return value of invoke is discarded.
     */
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

    /**
     * deleteItem is looked up on FolderInterface and takes the item itself, not its name.
     */
    public void deleteItem(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_deleteItem_13,
                       new Object[] { item },
                       -4945229699911740847L);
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
     * Deletes a subfolder identified by a String, sent as the only argument.
     */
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

    /**
     * The result is cast to a raw List. The element types are not checked here, so a wrong element
     * type shows up only when the caller reads and casts an element.
     */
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

    /**
     * The result is cast to java.util.Date. A null result is returned as null.
     */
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
     * Declares only RemoteException, so a checked non-remote exception from the server is wrapped
     * in UnexpectedException instead of reaching the caller by its own type.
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
     * IllegalStateException is unchecked, so listing it has no effect on the catches. If the
     * server throws it, the RuntimeException branch rethrows it.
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

    /**
     * String result from a no-argument call. ServiceException is declared and rethrown directly.
     */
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

    /**
     * Raw List of extensions. Adding and removing single extensions go through addExtension and
     * removeExtension.
     */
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

    /**
     * Returns the folder type String. The handle comes from FolderInterface.
     */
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

    /**
     * The invoke call and its hash are on one line. As with getName, only RemoteException is
     * declared.
     */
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

    /**
     * Raw List result of a no-argument call. ServiceException is rethrown unchanged.
     */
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

    /**
     * Looks up a single item by a String through the FolderInterface handle and casts the reply to
     * MetadataInterface.
     */
    public MetadataInterface getItem(String string) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_getItem_24,
                                                  new Object[] { string }, -2574409928205136519L);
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
     * The Class object is sent as an ordinary argument. Java serialization transfers it by name,
     * so that class must be loadable on the server or the call fails during unmarshalling with an
     * exception that reaches the caller.
     */
    public MetadataInterface getItemByClass(String name,
                                            Class itemClass) throws ServiceException,
        RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_getItemByClass_25,
                                                  new Object[] { name, itemClass }, -2826762190339585372L);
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
     * Two Strings, name then type, in the order the handle declares. The result is cast to
     * MetadataInterface.
     */
    public MetadataInterface getItemByType(String name,
                                           String type) throws ServiceException,
        RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_getItemByType_26,
                                                  (new Object[] { name, type }), -3961417785460631707L);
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
     * Raw List of items. For paged access, getItemSublist further down takes int bounds.
     */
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

    /**
     * Single Class argument. Like getItemByClass, it depends on the server being able to load the
     * class that is sent.
     */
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

    /**
     * A String type filter in, a raw List out, through the FolderInterface handle.
     */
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

    /**
     * Only RemoteException is declared, while setKeywords declares ServiceException as well, so
     * the getter and setter handle a remote ServiceException differently.
     */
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

    /**
     * Date result, cast the same way as getCreateDate.
     */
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

    /**
     * Declares only RemoteException, and the invoke call fits on two lines.
     */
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

    /**
     * Cast to FolderInterface. This handle comes from FolderInterface, unlike getParents, which
     * belongs to MetadataInterface.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            return (FolderInterface) ref.invoke(this,
                                                $method_getParent_33,
                                                null,
                                                -5999348778138833175L);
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
     * Sends one String and returns the String the server produces.
     */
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

    /**
     * Raw List from MetadataInterface; getParent above returns a single folder.
     */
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

    /**
     * The no-argument overload, using handle 36 from FolderInterface. It declares only
     * RemoteException, so a ServiceException from the server would arrive wrapped in
     * UnexpectedException.
     */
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

    /**
     * The String overload, using handle 37 and its own hash. It declares ServiceException, so that
     * exception is rethrown directly.
     */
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

    /**
     * PathUrl is in this package, so it needs no import. The cast throws ClassCastException,
     * rethrown by the first catch, if the server returns another type.
     */
    public PathUrl getPathUrl() throws ServiceException,
        IllegalStateException, RemoteException {
        try {
            return (PathUrl) ref.invoke(this, $method_getPathUrl_38, null,
                                        -8990921028060625775L);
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
     * The String overload of getPathUrl, with its own handle and hash. The exceptions are handled
     * as in the zero-argument form.
     */
    public PathUrl getPathUrl(String string) throws ServiceException,
        IllegalStateException, RemoteException {
        try {
            return (PathUrl) ref.invoke(this,
                                        $method_getPathUrl_39,
                                        new Object[] { string },
                                        8182582069456259985L);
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
     * Sends one String and returns a raw List of paths.
     */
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

    /**
     * Packs identity and permission in that order. The result is cast to PermissionInterface,
     * which comes from the security package imported above.
     */
    public PermissionInterface getPermission(IdentityInterface identity,
                                             PermissionInterface permission) throws ServiceException,
        RemoteException {
        try {
            return (PermissionInterface) ref.invoke(this,
                                                    $method_getPermission_41,
                                                    (new Object[] { identity, permission }), -8612590569786759687L);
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
     * One-argument overload using handle 42. Its hash differs from the two-argument form, so the
     * server keeps the two apart.
     */
    public List getPermissions(IdentityInterface identity) throws ServiceException,
        RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getPermissions_42,
                                     new Object[] { identity },
                                     9174372858524116805L);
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
     * The String array occupies one slot of the argument array and is not spread into separate
     * arguments, so the remote method receives it whole as its second parameter.
     */
    public List getPermissions(IdentityInterface identity,
                               String[] strings) throws ServiceException,
        RemoteException {
        try {
            return (List) ref.invoke(this,
                                     $method_getPermissions_43,
                                     (new Object[] { identity, strings }), 1467122482621036163L);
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
     * Raw List of remarks, the counterpart of setRemarksList.
     */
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

    /**
     * String result. Only RemoteException is declared.
     */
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

    /**
     * String result, with ServiceException declared, unlike getReposId.
     */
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

    /**
     * The result is cast to RepositoryInterface. Only RemoteException is declared, matching
     * setRepository.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            return (RepositoryInterface) ref.invoke(this,
                                                    $method_getRepository_47,
                                                    null,
                                                    -7853536929140648424L);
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
     * Returns whatever invoke produced, without a cast, so this method itself cannot throw
     * ClassCastException; any type check is left to the caller.
     */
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

    /**
     * Looks up a subfolder by String and casts the reply to FolderInterface.
     */
    public FolderInterface getSubfolder(String string) throws ServiceException,
        RemoteException {
        try {
            return (FolderInterface) ref.invoke(this,
                                                $method_getSubfolder_49,
                                                new Object[] { string },
                                                7425976512976729363L);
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
     * Raw List of subfolders.
     */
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

    public int getTrackingId() throws RemoteException {
        try {
            // invoke hands back a boxed Integer. A null reply makes intValue throw
            // NullPointerException inside the try, and the first catch rethrows it.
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

    /**
     * String result; only RemoteException is declared.
     */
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
            // The Boolean reply is unboxed. A null reply throws NullPointerException, which the
            // first catch rethrows.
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
     * The int is boxed because an Object array cannot hold a primitive. The handle declares
     * Integer.TYPE, so the server unboxes it back to int before the call.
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
     * Four slots in the order category, string, message, throwable, matching the handle. Only
     * RemoteException is declared.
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

    /**
     * Single-String makeSubfolder through handle 56. The two-String overload further down uses
     * handle 141 and another hash.
     */
    public FolderInterface makeSubfolder(String string) throws ServiceException,
        RemoteException {
        try {
            return (FolderInterface) ref.invoke(this,
                                                $method_makeSubfolder_56,
                                                new Object[] { string },
                                                129479421446078930L);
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
     * Declares IllegalArgumentException, which is unchecked and so passes through the first catch,
     * but not ServiceException. A checked non-remote failure from the server is therefore wrapped.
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
     * Same argument layout as mapNameToFilesystem, but it declares ServiceException, so that
     * exception is rethrown directly here.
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

    /**
     * Sends only the destination folder. The invoke call is on two lines.
     */
    public void moveTo(FolderInterface folder) throws ServiceException,
        RemoteException {
        try {
            ref.invoke(this, $method_moveTo_59, new Object[] { folder },
                       -2034902831626191285L);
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
     * Returns the reply uncast, like getRepositoryEntity, so the caller chooses the type.
     */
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

    /**
     * No-argument void call. Because the stub caches nothing, it has no local state to refresh.
     */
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

    /**
     * Mirror of addAccessControl, using a separate handle and hash.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        try {
            ref.invoke(this,
                       $method_removeAccessControl_62,
                       new Object[] { accessControlEntry },
                       -1527077961722529729L);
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
     * Removes an extension by String. The addExtension counterpart sends three Strings.
     */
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

    /**
     * Takes the item object itself. Note that FolderInterface also has deleteItem with the same
     * parameter type but its own hash.
     */
    public void removeItem(MetadataInterface item) throws ServiceException,
        RemoteException {
        try {
            ref.invoke(this, $method_removeItem_64, new Object[] { item },
                       4722294790840837836L);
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
     * Declares only RemoteException, although addKeyword also declares ServiceException. A checked
     * non-remote exception here is wrapped.
     */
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

    /**
     * Lists in the order identities, permissions, as in addPermissions.
     */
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

    /**
     * Removes a subfolder named by a String. deleteSubfolder has the same parameter type and a
     * separate hash.
     */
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

    /**
     * No-argument void call, the counterpart of commit.
     */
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

    /**
     * Only RemoteException is declared, matching getDescription.
     */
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

    /**
     * One String argument through the FolderInterface handle; ServiceException is declared.
     */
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
     * Declares IllegalStateException, which is unchecked and rethrown by the first catch, and no
     * ServiceException.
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

    /**
     * The list is sent as a single argument, raw typed.
     */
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

    /**
     * Only RemoteException is declared, matching getName.
     */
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

    /**
     * Packs identity then permission, matching getPermission's layout, and discards the reply.
     */
    public void setPermission(IdentityInterface identity,
                              PermissionInterface permission) throws ServiceException,
        RemoteException {
        try {
            ref.invoke(this,
                       $method_setPermission_74,
                       (new Object[] { identity, permission }), -2638986286967711250L);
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
     * Sends the whole list as one argument, replacing whatever set the server holds, in contrast
     * to addRemark, which sends one remark.
     */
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
     * Only RemoteException and the unchecked IllegalStateException are declared, so a
     * ServiceException from the server would arrive wrapped.
     */
    public void setRepository(RepositoryInterface repositoryInterface) throws IllegalStateException,
        RemoteException {
        try {
            ref.invoke(this,
                       $method_setRepository_76,
                       new Object[] { repositoryInterface },
                       120275404863820594L);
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
     * Returns a MetadataInterface cast from the reply. It can be null if the server returns null.
     */
    public MetadataInterface startTransaction() throws ServiceException,
        RemoteException {
        try {
            return (MetadataInterface) ref.invoke(this,
                                                  $method_startTransaction_77,
                                                  null,
                                                  5812944659680767189L);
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
     * Only RemoteException is declared, matching addTransactionListener.
     */
    public void transactionEvent(MetadataInterface metadataInterface) throws RemoteException {
        try {
            ref.invoke(this,
                       $method_transactionEvent_78,
                       new Object[] { metadataInterface },
                       -76357989635253374L);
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
     * No-argument void call with ServiceException declared.
     */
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

    /**
     * Second-group style: the parameters are named by position and the types are written out in
     * full, but the dispatch and exception handling are the same as in the first group. Two
     * Strings go in the order of the handle.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_80, new Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // The fully qualified names resolve to the same classes as the imports at the top, so
            // this wrapping behaves exactly like the first group's.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Map is sent as a single raw argument. setAttributes further down takes the same type
     * through a different handle and hash.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_81, new Object[] {$param_0}, 7593328259419364732L);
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
     * Takes a PublicObjectInterface, using the handle found on PublicObjectContainerInterface.
     */
    public void addChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addChild_82, new Object[] {$param_0}, -6170913082888018538L);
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
     * Forwards one DocumentInterface; removeDocument and setDocuments have their own handles.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_83, new Object[] {$param_0}, 4822487155378549369L);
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
     * Forwards one GroupInterface argument.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_84, new Object[] {$param_0}, 3774210227220219229L);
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
     * Forwards one SoftwareComponentInterface argument; removeImplementor mirrors it.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_85, new Object[] {$param_0}, 1741872414616178972L);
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
     * The PropertyInterface overload, handle 86.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_86, new Object[] {$param_0}, 3147741962029631144L);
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
     * The four-String overload, handle 87. Its arguments are packed in the declared order, and its
     * hash differs from the single-argument form.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_87, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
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
     * A String key and a ProcessorInterface, in that order, through the PublicObjectInterface
     * handle.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_88, new Object[] {$param_0, $param_1}, -8419658830691266743L);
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
     * Forwards one prompt argument; setPrompt and removePrompt take the same type.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_89, new Object[] {$param_0}, -5621238586262955824L);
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
     * Forwards one PropertySetInterface argument.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_90, new Object[] {$param_0}, 5613244649059673661L);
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
     * Forwards one Responsibility argument, from the publicobject package.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_91, new Object[] {$param_0}, -2543694365363642190L);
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
     * Takes another MetadataInterface as its argument.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_92, new Object[] {$param_0}, -7334246136105475606L);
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
     * No-argument void call. Any locking state lives on the server, not in this stub.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_93, null, -8833240841754761330L);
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
     * No-argument void call; uncheckout further down is a separate operation.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_94, null, 6153307880765361497L);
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

    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // invoke's reply is held in a local before being cast, which is the second group's
            // pattern.
            Object $result = ref.invoke(this, $method_countAssociatedObjects_95, new Object[] {$param_0}, -8632884651968850056L);
            // Unboxing a null reply throws NullPointerException, which is rethrown by the first
            // catch.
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
     * Removes one attribute named by a String; deleteAttributes takes a List.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_96, new Object[] {$param_0}, -7430859456983296692L);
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
     * The List is sent whole as one argument.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_97, new Object[] {$param_0}, 5911159917882062437L);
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
     * Declares only RemoteException, so a checked non-remote failure from the server arrives
     * wrapped.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_98, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a String, which is null if the server returns null.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_99, new Object[] {$param_0}, 2963675235010960570L);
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
     * The reply is cast to a raw Map, with its entries left unchecked.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_100, null, 763275660637133954L);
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
     * Zero-argument overload through handle 101.
     */
    public java.util.List getChildren() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChildren_101, null, -959599642688700452L);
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
     * String overload through handle 102, with its own hash.
     */
    public java.util.List getChildren(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChildren_102, new Object[] {$param_0}, -7516628806672210400L);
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
     * Cast to PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_103, null, -8081904522636727050L);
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
     * Date result through the FolderInterface handle.
     */
    public java.util.Date getContentCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContentCreateDate_104, null, -6786159478504750201L);
            return (java.util.Date) $result;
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
     * The result type ContentInfo comes from the information package.
     */
    public com.ralnoro.services.information.ContentInfo getContentInfo() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContentInfo_105, null, 5315328307505373182L);
            return (com.ralnoro.services.information.ContentInfo) $result;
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
     * Date result; the setter is setContentModifyDate.
     */
    public java.util.Date getContentModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContentModifyDate_106, null, -2539239537873965391L);
            return (java.util.Date) $result;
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
     * Raw List of documents.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_107, null, 9220837545405194418L);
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
     * Raw List of groups.
     */
    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGroups_108, null, -563451600141922064L);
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
     * String result through the PublicObjectInterface handle.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_109, null, -8978735495292764410L);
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
     * Raw List of implementors.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_110, null, -1342738320897971246L);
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

    public java.util.List getItemSublist(int $param_0, int $param_1) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            // Integer.valueOf boxes both ints, which keep the order of the handle's two int
            // parameters. The server receives them back as primitive ints.
            Object $result = ref.invoke(this, $method_getItemSublist_111, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -7077934152128504106L);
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

    public java.util.List getItemSublist(int $param_0, int $param_1, java.lang.String $param_2) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            // The same two boxed ints plus a String in the third slot, selecting the
            // three-parameter overload.
            Object $result = ref.invoke(this, $method_getItemSublist_112, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1), $param_2}, 2883209696978963991L);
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
     * String result, which can be null.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_113, null, 5286113507560349541L);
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
     * Raw List of object properties.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_114, null, 3790727268128200946L);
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
     * Cast to java.net.URI.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_115, null, -3389451203774971578L);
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
     * Raw List of previous version names.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_116, null, 7204703858847556635L);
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
     * Cast to PropertyGroupInterface; the setter is setPrimaryPropertyGroup.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_117, null, -8221239679697376077L);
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
     * Looks up a ProcessorInterface by a String key, the counterpart of addProcessorInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_118, new Object[] {$param_0}, 803625468217054639L);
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
     * Returns a single prompt; getPrompts returns a List.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_119, null, -254650822067647184L);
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
     * Raw List of prompts.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_120, null, -1197915598759181214L);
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
     * Cast to PropertyBagInterface from the propertybag subpackage.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_121, null, -8895282352666817743L);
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
     * Raw List of property sets.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_122, null, -8924469251878218100L);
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
     * Only RemoteException is declared.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_123, null, -3871187540895422399L);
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
     * Raw List of responsible parties.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_124, null, -2103850685834747036L);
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
     * int result unboxed from an Integer. Only RemoteException is declared.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_125, null, 905183520575560769L);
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
     * int result. This method declares both RemoteException and ServiceException.
     */
    public int getTotalNumberOfItems() throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            Object $result = ref.invoke(this, $method_getTotalNumberOfItems_126, null, -7302201203350212350L);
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
     * Cast to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_127, null, 5399179324629519242L);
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
     * The result type UsageVersion is in the util package and is named in full here.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_128, null, -3157196169784891574L);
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
     * Raw List of prototypes.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_129, null, -871703469105856936L);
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
     * Returns a single MetadataInterface, the counterpart of setUsingPrototype.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_130, null, 386345585017377701L);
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
     * Takes a String and returns a MetadataInterface. This is a separate operation from the
     * no-argument version call.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVersion_131, new Object[] {$param_0}, -3946630260179826853L);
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
     * Two Strings in, a boolean out. The Boolean reply is unboxed, and a null reply throws
     * NullPointerException, which the first catch rethrows.
     */
    public boolean hasDuplicate(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicate_132, new Object[] {$param_0, $param_1}, -2389882877093995115L);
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
     * One String in, a boolean out, with the same unboxing rule.
     */
    public boolean hasDuplicateSubfolder(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_133, new Object[] {$param_0}, -5634004295841982079L);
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
     * Boolean result; only RemoteException is declared.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_134, null, 4396838762240044315L);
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
     * Boolean result; setDeleted further down changes the same state.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_135, null, 8099807911319441201L);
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
     * Boolean result; only RemoteException is declared.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_136, null, -1148092397092838689L);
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
     * Boolean result through the FolderInterface handle, with ServiceException declared.
     */
    public boolean isEmpty() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isEmpty_137, null, 9136275027625107786L);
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
     * Takes a MetadataInterface and returns a boolean.
     */
    public boolean isItemNameUnique(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isItemNameUnique_138, new Object[] {$param_0}, 7445647601380543464L);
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
     * Boolean result; ServiceException is declared.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_139, null, 8154455009868232890L);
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
     * Boolean result; only RemoteException is declared.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_140, null, -5239268838906397000L);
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
     * The two-String overload, handle 141, cast to FolderInterface.
     */
    public com.ralnoro.services.information.metadata.FolderInterface makeSubfolder(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_makeSubfolder_141, new Object[] {$param_0, $param_1}, 5537893692965229582L);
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
     * Boolean result through the FolderInterface handle.
     */
    public boolean moveMembersOnOverflow() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_moveMembersOnOverflow_142, null, -3017997695512880933L);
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
     * Two Strings, returning a PublicObjectInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectInterface newChild(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_newChild_143, new Object[] {$param_0, $param_1}, -3696326007031627645L);
            return (com.ralnoro.services.information.publicobject.PublicObjectInterface) $result;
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
     * Counterpart of addChild; takes the same argument type.
     */
    public void removeChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeChild_144, new Object[] {$param_0}, -1840772696487831432L);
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
            ref.invoke(this, $method_removeDocument_145, new Object[] {$param_0}, -8852048399202075089L);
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
            ref.invoke(this, $method_removeGroup_146, new Object[] {$param_0}, -3912787000550096482L);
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
            ref.invoke(this, $method_removeImplementor_147, new Object[] {$param_0}, -1666983456099424359L);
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
     * Removes by PropertyInterface. There is no four-String removal overload.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_148, new Object[] {$param_0}, -2621398246677781241L);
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
            ref.invoke(this, $method_removePrompt_149, new Object[] {$param_0}, 531244550902390795L);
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
            ref.invoke(this, $method_removePropertySet_150, new Object[] {$param_0}, 6915855289119908557L);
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
            ref.invoke(this, $method_removeResponsibleParty_151, new Object[] {$param_0}, -1354786829323652222L);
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
            ref.invoke(this, $method_removeUsedByPrototype_152, new Object[] {$param_0}, 2762497933218791917L);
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
     * Two Strings in the order of the handle, the same layout as addAttribute but with another
     * hash.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_153, new Object[] {$param_0, $param_1}, -2458388572954640062L);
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
     * Sends one Map, through a different handle from addAttributes.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_154, new Object[] {$param_0}, 8200640145628384533L);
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
     * Sends a Date, which may be null.
     */
    public void setContentCreateDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setContentCreateDate_155, new Object[] {$param_0}, -3026614709938785542L);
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
     * Sends a Date, the counterpart of getContentModifyDate.
     */
    public void setContentModifyDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setContentModifyDate_156, new Object[] {$param_0}, -5147168707197780719L);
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
     * No-argument void call; only RemoteException is declared.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_157, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The List is sent whole.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_158, new Object[] {$param_0}, 4887713659993296414L);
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
     * The List is sent whole, replacing the extensions, whereas addExtension sends one.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_159, new Object[] {$param_0}, -8569115626697169622L);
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
     * The List is sent whole.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_160, new Object[] {$param_0}, -9212897321217132214L);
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
     * The List is sent whole.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_161, new Object[] {$param_0}, 1537039905971296981L);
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
     * Sends one PropertyGroupInterface argument.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_162, new Object[] {$param_0}, 5357499094413990366L);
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
     * Sends one prompt argument.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_163, new Object[] {$param_0}, -7486118938728724040L);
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
     * The List is sent whole.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_164, new Object[] {$param_0}, -2684518266735598211L);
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
     * Sends one MetadataInterface argument.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_165, new Object[] {$param_0}, 8836526354904243383L);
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
            Object $result = ref.invoke(this, $method_toByteArray_166, null, 8118768722891900725L);
            // Cast to byte[]; a null reply is returned as null. Only RemoteException is declared.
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
     * No-argument void call, separate from checkout.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_167, null, -5716341387863267811L);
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
     * Sends one PropertyBagInterface argument; getPropertyBag is the reader.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_168, new Object[] {$param_0}, 7833742152936447566L);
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
     * Zero-argument void operation, distinct from getVersion(String), which returns a
     * MetadataInterface.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_169, null, 8832550225779068552L);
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
