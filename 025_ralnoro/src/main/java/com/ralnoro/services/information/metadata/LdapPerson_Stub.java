/*
 * Client-side proxy for one remote person record: each interface method packs its arguments into
 * an Object array and passes them to the RemoteRef inherited from RemoteStub. With the arguments
 * go a reflective Method resolved once in the static initializer and a fixed long method hash, and
 * the method then casts or unboxes whatever comes back. The static initializer looks up every
 * Method by name and exact parameter types on MetadataInterface, PersonInterface,
 * IdentityInterface or PublicObjectInterface, and one failed lookup aborts loading of the whole
 * class. The stub holds no state between calls beyond that read-only table and the ref given to
 * the constructor. All methods share one exception pattern: runtime exceptions, remote exceptions
 * and a declared ServiceException pass through unchanged, and any other Exception is wrapped in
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

/**
 * LdapPerson_Stub, RMI stub that forwards PersonInterface and MetadataInterface calls to the remote object.
 */
public final class LdapPerson_Stub
    extends RemoteStub
    implements PersonInterface, MetadataInterface, Remote
{
    /**
     * Fixes the stream version of this stub's serialized form; RemoteStub is serializable through
     * RemoteObject, so a stub written by one JVM can only be read by another whose copy of the
     * class carries this same value, otherwise deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handle for add(), set once by the static initializer and passed to ref.invoke
     * together with that method's hash. The numeric suffix on these fields runs from 0 to 160 in
     * lookup order and only ties a field to its lookup line and its stub method.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addEmailAddress_2;
    private static Method $method_addExtension_3;
    private static Method $method_addKeyword_4;
    private static Method $method_addPermissions_5;
    private static Method $method_addRemark_6;
    private static Method $method_addTransactionListener_7;
    private static Method $method_commit_8;
    private static Method $method_copyTo_9;
    private static Method $method_delete_10;
    private static Method $method_getAccessControls_11;
    private static Method $method_getCreateDate_12;
    private static Method $method_getDescription_13;
    private static Method $method_getEmailAddresses_14;
    private static Method $method_getEntityKey_15;
    private static Method $method_getEntityURL_16;
    private static Method $method_getExtensions_17;
    private static Method $method_getGUID_18;
    private static Method $method_getGroups_19;
    private static Method $method_getIdentities_20;
    private static Method $method_getIdentityGroups_21;
    private static Method $method_getKeywords_22;
    private static Method $method_getLogins_23;
    private static Method $method_getModifyDate_24;
    private static Method $method_getName_25;
    private static Method $method_getParentPath_26;
    private static Method $method_getParents_27;
    private static Method $method_getPath_28;
    /**
     * getPathUrl is overloaded, so two handles exist: _29 holds the no-argument form and _30 the
     * form taking a String; each stub overload must pass its own field and hash, or the call would
     * carry one signature's Method with the other's hash.
     */
    private static Method $method_getPathUrl_29;
    private static Method $method_getPathUrl_30;
    private static Method $method_getPaths_31;
    private static Method $method_getPermission_32;
    /**
     * Same split for getPermissions: _33 takes only an IdentityInterface, while _34 also takes a
     * String array; the two stub overloads below each use the matching field and their own
     * distinct hash.
     */
    private static Method $method_getPermissions_33;
    private static Method $method_getPermissions_34;
    private static Method $method_getRemarksList_35;
    private static Method $method_getReposId_36;
    private static Method $method_getReposKey_37;
    private static Method $method_getRepository_38;
    private static Method $method_getRepositoryEntity_39;
    private static Method $method_getSubscribers_40;
    private static Method $method_getTrackingId_41;
    private static Method $method_getType_42;
    private static Method $method_isAuthorized_43;
    private static Method $method_isLoggingEnabled_44;
    private static Method $method_logMessage_45;
    private static Method $method_mapNameToFilesystem_46;
    private static Method $method_mapUrlToFilesystem_47;
    private static Method $method_moveTo_48;
    private static Method $method_newServiceObject_49;
    private static Method $method_refresh_50;
    private static Method $method_removeAccessControl_51;
    private static Method $method_removeEmailAddress_52;
    private static Method $method_removeExtension_53;
    private static Method $method_removeKeyword_54;
    private static Method $method_removePermissions_55;
    private static Method $method_rollback_56;
    private static Method $method_setDescription_57;
    private static Method $method_setGUID_58;
    private static Method $method_setKeywords_59;
    private static Method $method_setName_60;
    private static Method $method_setPermission_61;
    private static Method $method_setRemarksList_62;
    private static Method $method_setRepository_63;
    private static Method $method_startTransaction_64;
    private static Method $method_transactionEvent_65;
    private static Method $method_update_66;
    /**
     * Lazily filled Class cache used by the first block of lookups: each field starts null, and
     * the first ternary in the static initializer that needs a type loads it through class$ and
     * stores it here. Later lookups reuse the stored Class instead of calling Class.forName again.
     * The fields are package-private and are written only during static initialization in the code
     * shown.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$sas$services$information$metadata$PersonInterface;
    static Class class$java$lang$String;
    static Class class$java$util$List;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds the Class of String[], loaded by its array binary name because an array type has no
     * plain class name for Class.forName; only the two-argument getPermissions lookup uses it.
     */
    static Class array$Ljava$lang$String;
    /**
     * Throwable is needed only as the last parameter type of logMessage, so this field is filled
     * by that single lookup.
     */
    static Class class$java$lang$Throwable;
    /**
     * RepositoryInterface lives one package up from the metadata interfaces and is used only to
     * resolve setRepository's parameter type.
     */
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * Second block of handles, resolved with class literals instead of the cached Class fields
     * above; the Method objects obtained are the same either way. These fields are read by the
     * stub methods from addAttribute onward, and their suffixes continue the numbering of the
     * first block.
     */
    private static java.lang.reflect.Method $method_addAttribute_67;
    private static java.lang.reflect.Method $method_addAttributes_68;
    private static java.lang.reflect.Method $method_addDocument_69;
    private static java.lang.reflect.Method $method_addEmail_70;
    private static java.lang.reflect.Method $method_addGroup_71;
    private static java.lang.reflect.Method $method_addImplementor_72;
    private static java.lang.reflect.Method $method_addLocation_73;
    private static java.lang.reflect.Method $method_addLogin_74;
    /**
     * addObjectProperty is overloaded: _75 takes a single PropertyInterface and _76 takes four
     * Strings; each stub overload pairs its own field with its own hash.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_75;
    private static java.lang.reflect.Method $method_addObjectProperty_76;
    private static java.lang.reflect.Method $method_addPhoneNumber_77;
    private static java.lang.reflect.Method $method_addProcessorInterface_78;
    private static java.lang.reflect.Method $method_addPrompt_79;
    private static java.lang.reflect.Method $method_addPropertySet_80;
    private static java.lang.reflect.Method $method_addResponsibleParty_81;
    private static java.lang.reflect.Method $method_addUsedByPrototype_82;
    private static java.lang.reflect.Method $method_checkin_83;
    private static java.lang.reflect.Method $method_checkout_84;
    private static java.lang.reflect.Method $method_countAssociatedObjects_85;
    private static java.lang.reflect.Method $method_deleteAttribute_86;
    private static java.lang.reflect.Method $method_deleteAttributes_87;
    private static java.lang.reflect.Method $method_deleteInternalAccount_88;
    private static java.lang.reflect.Method $method_destroy_89;
    private static java.lang.reflect.Method $method_getAttribute_90;
    private static java.lang.reflect.Method $method_getAttributes_91;
    private static java.lang.reflect.Method $method_getContainer_92;
    private static java.lang.reflect.Method $method_getDisplayName_93;
    private static java.lang.reflect.Method $method_getDocuments_94;
    /**
     * Two separate handles for two distinct method names on IdentityInterface,
     * getEffectiveDispayName and getEffectiveDisplayName; each is looked up and invoked on its
     * own, and neither is routed through the other.
     */
    private static java.lang.reflect.Method $method_getEffectiveDispayName_95;
    private static java.lang.reflect.Method $method_getEffectiveDisplayName_96;
    private static java.lang.reflect.Method $method_getEmails_97;
    private static java.lang.reflect.Method $method_getIdentifier_98;
    private static java.lang.reflect.Method $method_getIdentityType_99;
    private static java.lang.reflect.Method $method_getImplementors_100;
    private static java.lang.reflect.Method $method_getInternalAccountOptions_101;
    private static java.lang.reflect.Method $method_getLocations_102;
    private static java.lang.reflect.Method $method_getLockedBy_103;
    private static java.lang.reflect.Method $method_getObjectProperties_104;
    private static java.lang.reflect.Method $method_getObjectURI_105;
    private static java.lang.reflect.Method $method_getParent_106;
    private static java.lang.reflect.Method $method_getPhoneNumbers_107;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_108;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_109;
    private static java.lang.reflect.Method $method_getProcessorInterface_110;
    private static java.lang.reflect.Method $method_getPrompt_111;
    private static java.lang.reflect.Method $method_getPrompts_112;
    private static java.lang.reflect.Method $method_getPropertyBag_113;
    private static java.lang.reflect.Method $method_getPropertySets_114;
    private static java.lang.reflect.Method $method_getRepositoryName_115;
    private static java.lang.reflect.Method $method_getResponsibleParties_116;
    private static java.lang.reflect.Method $method_getState_117;
    private static java.lang.reflect.Method $method_getTitle_118;
    private static java.lang.reflect.Method $method_getTypeDescriptor_119;
    private static java.lang.reflect.Method $method_getUsageVersion_120;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_121;
    private static java.lang.reflect.Method $method_getUserIds_122;
    private static java.lang.reflect.Method $method_getUsingPrototype_123;
    private static java.lang.reflect.Method $method_getVersion_124;
    private static java.lang.reflect.Method $method_isCompatible_125;
    private static java.lang.reflect.Method $method_isDeleted_126;
    private static java.lang.reflect.Method $method_isDestroyed_127;
    private static java.lang.reflect.Method $method_isObjectAlive_128;
    private static java.lang.reflect.Method $method_isReadCompatible_129;
    private static java.lang.reflect.Method $method_removeDocument_130;
    private static java.lang.reflect.Method $method_removeEmail_131;
    private static java.lang.reflect.Method $method_removeGroup_132;
    private static java.lang.reflect.Method $method_removeImplementor_133;
    private static java.lang.reflect.Method $method_removeLocation_134;
    private static java.lang.reflect.Method $method_removeLogin_135;
    private static java.lang.reflect.Method $method_removeObjectProperty_136;
    private static java.lang.reflect.Method $method_removePhoneNumber_137;
    private static java.lang.reflect.Method $method_removePrompt_138;
    private static java.lang.reflect.Method $method_removePropertySet_139;
    private static java.lang.reflect.Method $method_removeResponsibleParty_140;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_141;
    private static java.lang.reflect.Method $method_setAttribute_142;
    private static java.lang.reflect.Method $method_setAttributes_143;
    private static java.lang.reflect.Method $method_setDeleted_144;
    private static java.lang.reflect.Method $method_setDisplayName_145;
    private static java.lang.reflect.Method $method_setDocuments_146;
    private static java.lang.reflect.Method $method_setExtensions_147;
    private static java.lang.reflect.Method $method_setGroups_148;
    private static java.lang.reflect.Method $method_setInternalAccountOptions_149;
    private static java.lang.reflect.Method $method_setInternalAccountPassword_150;
    private static java.lang.reflect.Method $method_setObjectProperties_151;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_152;
    private static java.lang.reflect.Method $method_setPrompt_153;
    private static java.lang.reflect.Method $method_setPrompts_154;
    private static java.lang.reflect.Method $method_setTitle_155;
    private static java.lang.reflect.Method $method_setUsingPrototype_156;
    private static java.lang.reflect.Method $method_toByteArray_157;
    private static java.lang.reflect.Method $method_uncheckout_158;
    private static java.lang.reflect.Method $method_updateFromBag_159;
    private static java.lang.reflect.Method $method_version_160;
    
    static {
        // Runs once, when the class is first initialized and before any constructor or stub method
        // can run; every lookup sits inside one try, so the first name or parameter list that does
        // not match a public method on the named interface ends initialization at once and no
        // later lookup is attempted.
        try {
            // A no-argument method is looked up with an empty Class array. The ternary reads the
            // cached MetadataInterface field and, only while it is still null, loads the interface
            // through class$ and stores it, which is why the same guard is repeated for every type
            // on every line.
            LdapPerson_Stub.$method_add_0 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_addAccessControl_1 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
            // addEmailAddress is looked up on PersonInterface rather than MetadataInterface, which
            // is where it must be declared for getMethod to find it.
            LdapPerson_Stub.$method_addEmailAddress_2 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("addEmailAddress", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // Parameter types are given in declaration order; three String entries here must match
            // a method with exactly three String parameters, and a method with a different count
            // or order would raise NoSuchMethodException.
            LdapPerson_Stub.$method_addExtension_3 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_addKeyword_4 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // java.util.List is loaded by name like the project interfaces and cached, so the
            // second List entry on this line reuses the Class stored by the first.
            LdapPerson_Stub.$method_addPermissions_5 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            LdapPerson_Stub.$method_addRemark_6 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", ((class$com$sas$services$information$metadata$RemarksInterface != null) ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))));
            // addTransactionListener takes a MetadataInterface as its parameter, so the same
            // cached Class serves both as the type searched and as the parameter type.
            LdapPerson_Stub.$method_addTransactionListener_7 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))));
            LdapPerson_Stub.$method_commit_8 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_copyTo_9 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_delete_10 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getAccessControls_11 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getCreateDate_12 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getDescription_13 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getEmailAddresses_14 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getEmailAddresses", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getEntityKey_15 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getEntityURL_16 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getExtensions_17 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getGUID_18 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getGroups_19 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getGroups", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getIdentities_20 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getIdentityGroups_21 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getIdentityGroups", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getKeywords_22 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", (Class<?>[])new Class[0]);
            // getLogins is resolved on IdentityInterface, the only place in this block where that
            // interface is the searched type rather than a parameter type.
            LdapPerson_Stub.$method_getLogins_23 = ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getLogins", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getModifyDate_24 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getName_25 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getParentPath_26 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_getParents_27 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getPath_28 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_getPathUrl_29 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getPathUrl_30 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_getPaths_31 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // getPermission takes an identity and a PermissionInterface; PermissionInterface comes
            // from the security package and is cached in its own field.
            LdapPerson_Stub.$method_getPermission_32 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))));
            LdapPerson_Stub.$method_getPermissions_33 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))));
            // The second parameter type is the String array loaded through its binary name; this
            // signature, with the IdentityInterface before it, is what separates this lookup from
            // the single-argument getPermissions above.
            LdapPerson_Stub.$method_getPermissions_34 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
            LdapPerson_Stub.$method_getRemarksList_35 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getReposId_36 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getReposKey_37 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getRepository_38 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getRepositoryEntity_39 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", (Class<?>[])new Class[0]);
            // getSubscribers is declared on PersonInterface, so the lookup uses that interface
            // even though it sits among MetadataInterface lookups.
            LdapPerson_Stub.$method_getSubscribers_40 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("getSubscribers", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getTrackingId_41 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_getType_42 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_isAuthorized_43 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // Integer.TYPE is the Class for primitive int, so this matches a method whose first
            // parameter is int, not Integer; the stub later boxes the int it receives because the
            // argument array holds only objects.
            LdapPerson_Stub.$method_isLoggingEnabled_44 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", Integer.TYPE, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // logMessage mixes a primitive int, two Strings and a Throwable, and every position
            // must match exactly for getMethod to succeed.
            LdapPerson_Stub.$method_logMessage_45 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", Integer.TYPE, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$Throwable != null) ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))));
            LdapPerson_Stub.$method_mapNameToFilesystem_46 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", Integer.TYPE, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_mapUrlToFilesystem_47 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", Integer.TYPE, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_moveTo_48 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))));
            LdapPerson_Stub.$method_newServiceObject_49 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_refresh_50 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_removeAccessControl_51 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
            LdapPerson_Stub.$method_removeEmailAddress_52 = ((class$com$sas$services$information$metadata$PersonInterface != null) ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))).getMethod("removeEmailAddress", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_removeExtension_53 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_removeKeyword_54 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_removePermissions_55 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            LdapPerson_Stub.$method_rollback_56 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_setDescription_57 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_setGUID_58 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_setKeywords_59 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            LdapPerson_Stub.$method_setName_60 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            LdapPerson_Stub.$method_setPermission_61 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))));
            LdapPerson_Stub.$method_setRemarksList_62 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            // setRepository's parameter type is loaded from a different package than the metadata
            // interfaces and cached in its own field.
            LdapPerson_Stub.$method_setRepository_63 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", ((class$com$sas$services$information$RepositoryInterface != null) ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))));
            LdapPerson_Stub.$method_startTransaction_64 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", (Class<?>[])new Class[0]);
            LdapPerson_Stub.$method_transactionEvent_65 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))));
            LdapPerson_Stub.$method_update_66 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", (Class<?>[])new Class[0]);
            // From here on each lookup uses class literals such as java.lang.String.class, which
            // the JVM resolves without the class$ helper or the cache fields.
            $method_addAttribute_67 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_68 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
            $method_addDocument_69 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            // addEmail is declared on PersonInterface and takes an EmailInterface, separate from
            // the String-based addEmailAddress resolved earlier.
            $method_addEmail_70 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("addEmail", new Class[] {com.ralnoro.services.information.metadata.EmailInterface.class});
            $method_addGroup_71 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_72 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_addLocation_73 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("addLocation", new Class[] {com.ralnoro.services.information.metadata.LocationInterface.class});
            // addLogin is looked up on IdentityInterface, as is its counterpart removeLogin
            // further down.
            $method_addLogin_74 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("addLogin", new Class[] {com.ralnoro.services.information.metadata.LoginInterface.class});
            $method_addObjectProperty_75 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // The second addObjectProperty overload is selected here by its four String
            // parameters.
            $method_addObjectProperty_76 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addPhoneNumber_77 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("addPhoneNumber", new Class[] {com.ralnoro.services.information.metadata.PhoneNumberInterface.class});
            // addProcessorInterface and the other PublicObjectInterface lookups search that
            // interface from the publicobject package, not the metadata interfaces.
            $method_addProcessorInterface_78 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_79 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_80 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_81 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_82 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // An empty array literal plays the same role as the empty Class array used for
            // no-argument lookups in the first block.
            $method_checkin_83 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
            $method_checkout_84 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
            $method_countAssociatedObjects_85 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
            $method_deleteAttribute_86 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
            $method_deleteAttributes_87 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
            // deleteInternalAccount is found on PersonInterface with no parameters.
            $method_deleteInternalAccount_88 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("deleteInternalAccount", new Class[] {});
            $method_destroy_89 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
            $method_getAttribute_90 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
            $method_getAttributes_91 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
            $method_getContainer_92 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
            $method_getDisplayName_93 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getDisplayName", new Class[] {});
            $method_getDocuments_94 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
            // Both effective display name spellings are resolved on IdentityInterface as separate
            // methods; each must exist there or initialization fails.
            $method_getEffectiveDispayName_95 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getEffectiveDispayName", new Class[] {});
            $method_getEffectiveDisplayName_96 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getEffectiveDisplayName", new Class[] {});
            $method_getEmails_97 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("getEmails", new Class[] {});
            $method_getIdentifier_98 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getIdentityType_99 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getIdentityType", new Class[] {});
            $method_getImplementors_100 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
            $method_getInternalAccountOptions_101 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("getInternalAccountOptions", new Class[] {});
            $method_getLocations_102 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("getLocations", new Class[] {});
            $method_getLockedBy_103 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getObjectProperties_104 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_105 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getParent_106 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[] {});
            $method_getPhoneNumbers_107 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("getPhoneNumbers", new Class[] {});
            $method_getPreviousVersionNames_108 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_109 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            // getProcessorInterface takes a String, the single-argument counterpart of
            // addProcessorInterface.
            $method_getProcessorInterface_110 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
            $method_getPrompt_111 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_112 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_113 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertySets_114 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRepositoryName_115 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_116 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getState_117 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
            $method_getTitle_118 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("getTitle", new Class[] {});
            $method_getTypeDescriptor_119 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_120 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_121 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUserIds_122 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getUserIds", new Class[] {});
            $method_getUsingPrototype_123 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getVersion_124 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
            $method_isCompatible_125 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isDeleted_126 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_127 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
            $method_isObjectAlive_128 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_129 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
            $method_removeDocument_130 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeEmail_131 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("removeEmail", new Class[] {com.ralnoro.services.information.metadata.EmailInterface.class});
            $method_removeGroup_132 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_133 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeLocation_134 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("removeLocation", new Class[] {com.ralnoro.services.information.metadata.LocationInterface.class});
            $method_removeLogin_135 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("removeLogin", new Class[] {com.ralnoro.services.information.metadata.LoginInterface.class});
            $method_removeObjectProperty_136 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePhoneNumber_137 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("removePhoneNumber", new Class[] {com.ralnoro.services.information.metadata.PhoneNumberInterface.class});
            $method_removePrompt_138 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_139 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_140 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeUsedByPrototype_141 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_142 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_143 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
            $method_setDeleted_144 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
            $method_setDisplayName_145 = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("setDisplayName", new Class[] {java.lang.String.class});
            $method_setDocuments_146 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
            $method_setExtensions_147 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
            $method_setGroups_148 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
            // InternalLoginUserInfo comes from the information package and is the sole parameter
            // of setInternalAccountOptions.
            $method_setInternalAccountOptions_149 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("setInternalAccountOptions", new Class[] {com.ralnoro.services.information.InternalLoginUserInfo.class});
            $method_setInternalAccountPassword_150 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("setInternalAccountPassword", new Class[] {java.lang.String.class});
            $method_setObjectProperties_151 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_152 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_153 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_154 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
            $method_setTitle_155 = com.ralnoro.services.information.metadata.PersonInterface.class.getMethod("setTitle", new Class[] {java.lang.String.class});
            $method_setUsingPrototype_156 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_157 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
            $method_uncheckout_158 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
            // updateFromBag takes a PropertyBagInterface from the propertybag subpackage, the same
            // type that getPropertyBag returns.
            $method_updateFromBag_159 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_160 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
        }
        catch (NoSuchMethodException $e) {
            // The checked NoSuchMethodException is turned into NoSuchMethodError so it can leave
            // the static initializer; because it is an Error, the JVM passes it on unchanged
            // instead of wrapping it in ExceptionInInitializerError, and every later use of the
            // class then fails with NoClassDefFoundError. The NoClassDefFoundError thrown by
            // class$ is not caught here and ends initialization the same way.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * The RemoteRef is stored by the RemoteObject superclass in its protected ref field, which
     * every stub method uses to send its call; the code that builds the stub supplies it, and if
     * it is null each later call fails with a NullPointerException that passes through the
     * RuntimeException catch unchanged.
     */
    public LdapPerson_Stub(final RemoteRef remoteRef) {
        super(remoteRef);
    }
    
    /**
     * Void, no-argument remote call: null is passed as the argument array because there is nothing
     * to marshal, and whatever invoke returns is discarded.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long is the method hash sent with the call so the remote side can identify the
            // method; it belongs to $method_add_0, and the field and hash must stay paired, as
            // they are in every stub method below.
            this.ref.invoke(this, LdapPerson_Stub.$method_add_0, null, 7442693827464960371L);
        }
        catch (RuntimeException $e) {
            // RuntimeException is caught first so that an unchecked failure, whether from the
            // server or from a cast, is rethrown as is instead of reaching the final catch and
            // being wrapped.
            throw $e;
        }
        catch (RemoteException $e) {
            // RemoteException covers transport and marshalling failures; it is rethrown unchanged
            // because every stub method declares it.
            throw $e;
        }
        catch (ServiceException $e) {
            // ServiceException is declared by add(), so it reaches the caller unwrapped; methods
            // that do not declare it have no such catch.
            throw $e;
        }
        catch (Exception $e) {
            // UnexpectedException is itself a RemoteException, so callers that already handle
            // RemoteException also see these failures, and the original exception is kept as its
            // cause.
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends the one access-control entry as a single-element argument array; the stub checks
     * nothing, so a null entry is sent as null and any rejection comes back from the remote side
     * as ServiceException or a runtime exception.
     */
    public void addAccessControl(final AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_addAccessControl_1, new Object[] { $param_AccessControlEntryInterface_1 }, -8847387435231327470L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Unlike most methods here, addEmailAddress does not declare ServiceException, so its catch
     * chain has no ServiceException branch, and only runtime and remote exceptions pass through
     * without being wrapped.
     */
    public void addEmailAddress(final String $param_String_1) throws RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_addEmailAddress_2, new Object[] { $param_String_1 }, 2452223466499779496L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * The three Strings travel in parameter order in one array, and the order must match the order
     * used in the static lookup of $method_addExtension_3.
     */
    public void addExtension(final String $param_String_1, final String $param_String_2, final String $param_String_3) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_addExtension_3, new Object[] { $param_String_1, $param_String_2, $param_String_3 }, -8576251689251054743L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Adds one keyword through a single-element argument array; ServiceException is declared, so a
     * service-level failure from the remote side reaches the caller unwrapped.
     */
    public void addKeyword(final String $param_String_1) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_addKeyword_4, new Object[] { $param_String_1 }, 4441610229541387665L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Both lists are marshalled with the call, so their elements must be serializable or remote
     * objects; a marshalling failure surfaces as a RemoteException. The raw List types mean the
     * stub does not check element types.
     */
    public void addPermissions(final List $param_List_1, final List $param_List_2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_addPermissions_5, new Object[] { $param_List_1, $param_List_2 }, 4266949707165814556L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends one RemarksInterface. Under RMI a non-remote argument is sent as a serialized copy, so
     * changes the server makes to it are not seen by the caller's object.
     */
    public void addRemark(final RemarksInterface $param_RemarksInterface_1) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_addRemark_6, new Object[] { $param_RemarksInterface_1 }, -2623873714300352524L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * The listener argument is a MetadataInterface; if it is an exported remote object RMI sends
     * its stub, otherwise a serialized copy, and that choice decides whether the remote side can
     * call back into it. No ServiceException is declared here.
     */
    public void addTransactionListener(final MetadataInterface $param_MetadataInterface_1) throws RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_addTransactionListener_7, new Object[] { $param_MetadataInterface_1 }, 886476503012509840L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Loads a class by its fully qualified or binary name for the static initializer's cached
     * Class fields; a ClassNotFoundException becomes NoClassDefFoundError with the same message,
     * an Error that the NoSuchMethodException catch does not intercept.
     */
    static Class class$(final String $param_String_1) {
        try {
            return Class.forName($param_String_1);
        }
        catch (ClassNotFoundException $ex) {
            throw new NoClassDefFoundError($ex.getMessage());
        }
    }
    
    /**
     * No-argument void call paired with $method_commit_8; the stub adds no transaction bookkeeping
     * of its own, so any pairing with startTransaction or rollback lies with the remote object.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_commit_8, null, 8461082169793485964L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends the target folder and a String in that order and returns the remote result cast to
     * MetadataInterface; a null result casts to null without error.
     */
    public MetadataInterface copyTo(final FolderInterface $param_FolderInterface_1, final String $param_String_2) throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_copyTo_9, new Object[] { $param_FolderInterface_1, $param_String_2 }, 6772617554510660057L);
            // If the remote side returns an object that is not a MetadataInterface, this cast
            // throws ClassCastException, which the RuntimeException catch rethrows unchanged.
            return (MetadataInterface)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Void, no-argument call; a failed deletion reported by the remote side arrives as
     * ServiceException, which is declared and rethrown.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_delete_10, null, 5524676105212060426L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Returns the result cast to a raw List; element types are not checked here, so a mismatch
     * shows up only when the caller reads an element.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getAccessControls_11, null, 2025869076689622458L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * The Date comes back by value, so changing the returned object does not change anything on
     * the remote side.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getCreateDate_12, null, 8951706297049082161L);
            return (Date)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * getDescription declares only RemoteException, so the catch chain skips the ServiceException
     * branch and any other checked exception is wrapped.
     */
    public String getDescription() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getDescription_13, null, 6422245352532609268L);
            return (String)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Resolved on PersonInterface; the list is cast without checking its elements, and no
     * ServiceException is declared.
     */
    public List getEmailAddresses() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getEmailAddresses_14, null, -5671759765804742973L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * IllegalStateException appears in the throws clause, but as a RuntimeException it is handled
     * by the first catch and rethrown, so it needs no catch of its own.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getEntityKey_15, null, -4451258846044427579L);
            return (String)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Returns the remote String as is; a null result passes through the cast.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getEntityURL_16, null, -7922427105319074282L);
            return (String)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Returns the extensions as a raw List cast from the invoke result; ServiceException is
     * declared and rethrown.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getExtensions_17, null, -6484744825045916060L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * getGUID declares only RemoteException; compare setGUID further down, which adds
     * IllegalStateException.
     */
    public String getGUID() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getGUID_18, null, 3260985488095191836L);
            return (String)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Looked up on PersonInterface; declares only RemoteException, so the catch chain has three
     * branches instead of four.
     */
    public List getGroups() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getGroups_19, null, -563451600141922064L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Returns a raw List; ServiceException is declared, so a service failure from the remote side
     * passes through.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getIdentities_20, null, 3284329200960785564L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Looked up on PersonInterface, unlike getIdentities, which comes from MetadataInterface; both
     * return a raw List.
     */
    public List getIdentityGroups() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getIdentityGroups_21, null, -5652932512611227270L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Declares only RemoteException; any checked exception other than RemoteException arriving
     * from invoke is wrapped.
     */
    public List getKeywords() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getKeywords_22, null, -232382517811083357L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Resolved on IdentityInterface; returns the logins as a raw List and passes ServiceException
     * through.
     */
    public List getLogins() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getLogins_23, null, -202405894805366909L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Like getCreateDate, the Date is returned as a copy unmarshalled from the reply.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getModifyDate_24, null, -6340275859991883193L);
            return (Date)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Declares only RemoteException; the String result is returned after a plain cast.
     */
    public String getName() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getName_25, null, 6317137956467216454L);
            return (String)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends one String argument and returns the String reply; ServiceException passes through
     * unwrapped.
     */
    public String getParentPath(final String $param_String_1) throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getParentPath_26, new Object[] { $param_String_1 }, 7561765735949755548L);
            return (String)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * No-argument call returning a raw List of parents cast from the reply.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getParents_27, null, -571488120429575443L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends one String and returns the reply as a String; the stub does not interpret the
     * argument.
     */
    public String getPath(final String $param_String_1) throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getPath_28, new Object[] { $param_String_1 }, -7796083542636641799L);
            return (String)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * No-argument overload tied to $method_getPathUrl_29; the reply is cast to PathUrl, and
     * IllegalStateException, being unchecked, goes through the RuntimeException catch.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getPathUrl_29, null, -8990921028060625775L);
            return (PathUrl)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * String overload tied to $method_getPathUrl_30 and a hash of its own; apart from the argument
     * array it behaves as the no-argument form.
     */
    public PathUrl getPathUrl(final String $param_String_1) throws ServiceException, IllegalStateException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getPathUrl_30, new Object[] { $param_String_1 }, 8182582069456259985L);
            return (PathUrl)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends one String and returns a raw List; ServiceException is declared and rethrown.
     */
    public List getPaths(final String $param_String_1) throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getPaths_31, new Object[] { $param_String_1 }, 4691299650759510396L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends the identity and permission in that order and casts the reply to PermissionInterface;
     * a different return type would fail the cast with ClassCastException.
     */
    public PermissionInterface getPermission(final IdentityInterface $param_IdentityInterface_1, final PermissionInterface $param_PermissionInterface_2) throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getPermission_32, new Object[] { $param_IdentityInterface_1, $param_PermissionInterface_2 }, -8612590569786759687L);
            return (PermissionInterface)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Single-argument overload, paired with $method_getPermissions_33; returns a raw List.
     */
    public List getPermissions(final IdentityInterface $param_IdentityInterface_1) throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getPermissions_33, new Object[] { $param_IdentityInterface_1 }, 9174372858524116805L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Two-argument overload paired with $method_getPermissions_34; the String array is marshalled
     * whole as one element of the argument array, and a null array is sent as null.
     */
    public List getPermissions(final IdentityInterface $param_IdentityInterface_1, final String[] $param_arrayOf_String_2) throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getPermissions_34, new Object[] { $param_IdentityInterface_1, $param_arrayOf_String_2 }, 1467122482621036163L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * No-argument call returning a raw List cast from the reply.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getRemarksList_35, null, -2226885436011130726L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Declares only RemoteException; returns the remote String unchanged.
     */
    public String getReposId() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getReposId_36, null, -6821354962582609225L);
            return (String)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Declares ServiceException, unlike getReposId, so it has the extra catch branch.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getReposKey_37, null, -129831054376263649L);
            return (String)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * The reply is cast to RepositoryInterface; if the remote side returns a remote object, the
     * caller receives a stub for it.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getRepository_38, null, -7853536929140648424L);
            return (RepositoryInterface)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * The reply is returned as a plain Object with no cast, so no ClassCastException can arise in
     * this method.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getRepositoryEntity_39, null, 7600504658432399519L);
            return $result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Looked up on PersonInterface; returns a raw List and declares ServiceException.
     */
    public List getSubscribers() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getSubscribers_40, null, 3482493201581561468L);
            return (List)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * The cast from Object to int unboxes the reply, so it must be an Integer; a null reply throws
     * NullPointerException and any other type ClassCastException, both rethrown by the
     * RuntimeException catch.
     */
    public int getTrackingId() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getTrackingId_41, null, -525969323502907592L);
            return (int)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Declares only RemoteException; the String result is returned as is.
     */
    public String getType() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_getType_42, null, 6339767745089472097L);
            return (String)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends one String and unboxes the reply to boolean; a null or non-Boolean reply fails with a
     * runtime exception that is passed straight to the caller.
     */
    public boolean isAuthorized(final String $param_String_1) throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_isAuthorized_43, new Object[] { $param_String_1 }, -7458754144697034750L);
            return (boolean)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * The int parameter is boxed with new Integer because the argument array holds objects; the
     * primitive lookup type in the static initializer tells the marshalling side to send it as an
     * int. For example, an int of 5 travels as Integer 5 in slot 0 and the String in slot 1.
     */
    public boolean isLoggingEnabled(final int $param_int_1, final String $param_String_2) throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_isLoggingEnabled_44, new Object[] { new Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
            // Unboxes the reply; only a Boolean reply succeeds.
            return (boolean)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Four arguments in declaration order, with the int boxed first; the Throwable is sent by
     * value, so it and its cause chain must be serializable for the call to marshal.
     */
    public void logMessage(final int $param_int_1, final String $param_String_2, final String $param_String_3, final Throwable $param_Throwable_4) throws RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_logMessage_45, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4 }, 906756488655417102L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * IllegalArgumentException is unchecked and passes through the first catch; ServiceException
     * is not declared here, unlike mapUrlToFilesystem below.
     */
    public String mapNameToFilesystem(final int $param_int_1, final String $param_String_2, final String $param_String_3) throws IllegalArgumentException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_mapNameToFilesystem_46, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3 }, -2603739859729675193L);
            return (String)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Same argument layout as mapNameToFilesystem, a boxed int and two Strings, but this method
     * also declares ServiceException and so has the fourth catch.
     */
    public String mapUrlToFilesystem(final int $param_int_1, final String $param_String_2, final String $param_String_3) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_mapUrlToFilesystem_47, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3 }, 6144668774629123352L);
            return (String)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends one folder argument; void, with ServiceException passed through.
     */
    public void moveTo(final FolderInterface $param_FolderInterface_1) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_moveTo_48, new Object[] { $param_FolderInterface_1 }, -2034902831626191285L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Returns the reply uncast as Object, like getRepositoryEntity, but this method also declares
     * ServiceException.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_newServiceObject_49, null, -1437652691020425890L);
            return $result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Void, no-argument call; the stub caches nothing, so there is nothing local to refresh.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_refresh_50, null, -1839555486148286050L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Counterpart of addAccessControl with its own handle and hash; the entry is sent as a
     * single-element array.
     */
    public void removeAccessControl(final AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_removeAccessControl_51, new Object[] { $param_AccessControlEntryInterface_1 }, -1527077961722529729L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Counterpart of addEmailAddress and, like it, declares only RemoteException.
     */
    public void removeEmailAddress(final String $param_String_1) throws RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_removeEmailAddress_52, new Object[] { $param_String_1 }, 7460171602834983761L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends one String; ServiceException is declared, so it has four catch branches.
     */
    public void removeExtension(final String $param_String_1) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_removeExtension_53, new Object[] { $param_String_1 }, -2243322018182452874L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Unlike addKeyword, removeKeyword declares only RemoteException, so no ServiceException
     * branch exists here.
     */
    public void removeKeyword(final String $param_String_1) throws RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_removeKeyword_54, new Object[] { $param_String_1 }, -2945422562335956220L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Same two-list layout as addPermissions, paired with a different handle and hash.
     */
    public void removePermissions(final List $param_List_1, final List $param_List_2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_removePermissions_55, new Object[] { $param_List_1, $param_List_2 }, -1430451686368349931L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Void, no-argument call; the stub keeps no transaction state of its own.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_rollback_56, null, -2202008398766919932L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Declares only RemoteException; the String is sent as the single argument.
     */
    public void setDescription(final String $param_String_1) throws RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_setDescription_57, new Object[] { $param_String_1 }, 1187524813690193809L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * IllegalStateException is unchecked and handled by the RuntimeException catch; no
     * ServiceException branch exists.
     */
    public void setGUID(final String $param_String_1) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_setGUID_58, new Object[] { $param_String_1 }, -8022097097633271269L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends the whole list as one argument, so its elements must be marshallable; ServiceException
     * is declared.
     */
    public void setKeywords(final List $param_List_1) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_setKeywords_59, new Object[] { $param_List_1 }, -1309350114524522354L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Declares only RemoteException; one String argument.
     */
    public void setName(final String $param_String_1) throws RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_setName_60, new Object[] { $param_String_1 }, 1344297395548290975L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Same argument layout as getPermission, identity then permission, but void and with its own
     * hash.
     */
    public void setPermission(final IdentityInterface $param_IdentityInterface_1, final PermissionInterface $param_PermissionInterface_2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_setPermission_61, new Object[] { $param_IdentityInterface_1, $param_PermissionInterface_2 }, -2638986286967711250L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends the remarks list as one argument; ServiceException passes through.
     */
    public void setRemarksList(final List $param_List_1) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_setRemarksList_62, new Object[] { $param_List_1 }, 3751382643998809091L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends the repository as one argument; IllegalStateException goes through the
     * RuntimeException catch.
     */
    public void setRepository(final RepositoryInterface $param_RepositoryInterface_1) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_setRepository_63, new Object[] { $param_RepositoryInterface_1 }, 120275404863820594L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Returns the reply cast to MetadataInterface; the stub itself keeps no link between this call
     * and later commit or rollback calls.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, LdapPerson_Stub.$method_startTransaction_64, null, 5812944659680767189L);
            return (MetadataInterface)$result;
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Sends one MetadataInterface argument and declares only RemoteException, so only that checked
     * exception passes through unwrapped.
     */
    public void transactionEvent(final MetadataInterface $param_MetadataInterface_1) throws RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_transactionEvent_65, new Object[] { $param_MetadataInterface_1 }, -76357989635253374L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Last method of the first block: a void, no-argument call with ServiceException passed
     * through.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapPerson_Stub.$method_update_66, null, 1280084423979775606L);
        }
        catch (RuntimeException $e) {
            throw $e;
        }
        catch (RemoteException $e) {
            throw $e;
        }
        catch (ServiceException $e) {
            throw $e;
        }
        catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }

    /**
     * Start of the second block, which uses fully qualified type names and the unqualified ref
     * field; the behaviour is the same as above. Two Strings are sent in parameter order.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The unqualified ref is the same protected RemoteObject field reached as this.ref in
            // the first block.
            ref.invoke(this, $method_addAttribute_67, new Object[] {$param_0, $param_1}, 761079132610767109L);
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
     * The Map is sent as one argument, so its keys and values must be serializable for marshalling
     * to succeed.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_68, new Object[] {$param_0}, 7593328259419364732L);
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
     * Sends one DocumentInterface; a remote document is sent as its stub, a local one as a copy.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_69, new Object[] {$param_0}, 4822487155378549369L);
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
     * Resolved on PersonInterface; takes an EmailInterface, unlike the String form
     * addEmailAddress, and declares ServiceException.
     */
    public void addEmail(com.ralnoro.services.information.metadata.EmailInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addEmail_70, new Object[] {$param_0}, -5519261458843147480L);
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
     * Looked up on MetadataInterface even though groups are a person concern; the lookup succeeded
     * there during initialization.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_71, new Object[] {$param_0}, 3774210227220219229L);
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
     * Sends one SoftwareComponentInterface; void, with ServiceException passed through.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_72, new Object[] {$param_0}, 1741872414616178972L);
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
     * Resolved on PersonInterface; sends one LocationInterface.
     */
    public void addLocation(com.ralnoro.services.information.metadata.LocationInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addLocation_73, new Object[] {$param_0}, 1429805760071767035L);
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
     * Resolved on IdentityInterface; sends one LoginInterface.
     */
    public void addLogin(com.ralnoro.services.information.metadata.LoginInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addLogin_74, new Object[] {$param_0}, 2383920953067671720L);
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
     * Single-argument overload paired with $method_addObjectProperty_75.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_75, new Object[] {$param_0}, 3147741962029631144L);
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
     * Four-String overload paired with $method_addObjectProperty_76; the Strings go into the array
     * in parameter order.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_76, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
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
     * Resolved on PersonInterface; sends one PhoneNumberInterface.
     */
    public void addPhoneNumber(com.ralnoro.services.information.metadata.PhoneNumberInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPhoneNumber_77, new Object[] {$param_0}, -6929890083523206947L);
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
     * Resolved on PublicObjectInterface; sends a String and a ProcessorInterface in that order.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_78, new Object[] {$param_0, $param_1}, -8419658830691266743L);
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
     * Sends one prompt object; void, with ServiceException passed through.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_79, new Object[] {$param_0}, -5621238586262955824L);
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
     * Sends one PropertySetInterface; counterpart of removePropertySet.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_80, new Object[] {$param_0}, 5613244649059673661L);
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
     * Sends one Responsibility from the publicobject package.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_81, new Object[] {$param_0}, -2543694365363642190L);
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
     * Sends one MetadataInterface; counterpart of removeUsedByPrototype.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_82, new Object[] {$param_0}, -7334246136105475606L);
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
     * Void, no-argument call; the stub keeps no lock state, so checkin and checkout are simply
     * forwarded.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_83, null, -8833240841754761330L);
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
     * Void, no-argument call paired with its own hash; see checkin.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_84, null, 6153307880765361497L);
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
     * Sends one String and unboxes the reply through an explicit Integer cast; a null reply throws
     * NullPointerException and a non-Integer one ClassCastException, both rethrown as is.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_85, new Object[] {$param_0}, -8632884651968850056L);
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
     * Sends one attribute name; ServiceException is declared.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_86, new Object[] {$param_0}, -7430859456983296692L);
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
     * Sends the whole list of names as one argument.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_87, new Object[] {$param_0}, 5911159917882062437L);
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
     * Resolved on PersonInterface; void, no-argument.
     */
    public void deleteInternalAccount() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteInternalAccount_88, null, -4191375461466937651L);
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
     * Declares only RemoteException, so the catch chain has no ServiceException branch.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_89, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and returns the reply cast to String; a null reply passes the cast.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_90, new Object[] {$param_0}, 2963675235010960570L);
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
     * Returns the reply cast to a raw Map, which is a copy received by value.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_91, null, 763275660637133954L);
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
     * Resolved on PublicObjectInterface; the reply is cast to PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_92, null, -8081904522636727050L);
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
     * Resolved on IdentityInterface; returns the reply cast to String.
     */
    public java.lang.String getDisplayName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDisplayName_93, null, -7835182114035863220L);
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
     * Returns a raw List cast from the reply.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_94, null, 9220837545405194418L);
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
     * Separate remote method with its own handle and hash; it does not delegate to
     * getEffectiveDisplayName.
     */
    public java.lang.String getEffectiveDispayName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEffectiveDispayName_95, null, 8455630808566357592L);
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
     * Paired with $method_getEffectiveDisplayName_96; returns the reply cast to String.
     */
    public java.lang.String getEffectiveDisplayName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEffectiveDisplayName_96, null, -7807024777448628356L);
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
     * Resolved on PersonInterface; returns a raw List, distinct from getEmailAddresses.
     */
    public java.util.List getEmails() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEmails_97, null, -4291781344791592826L);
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
     * Resolved on PublicObjectInterface; returns the reply cast to String.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_98, null, -8978735495292764410L);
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
     * Resolved on IdentityInterface; returns the reply cast to String.
     */
    public java.lang.String getIdentityType() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentityType_99, null, 9148826446325809391L);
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
     * Returns a raw List cast from the reply.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_100, null, -1342738320897971246L);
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
     * Resolved on PersonInterface; the reply is cast to InternalLoginUserInfo.
     */
    public com.ralnoro.services.information.InternalLoginUserInfo getInternalAccountOptions() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInternalAccountOptions_101, null, 6332657007352392120L);
            return (com.ralnoro.services.information.InternalLoginUserInfo) $result;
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
     * Resolved on PersonInterface; returns a raw List.
     */
    public java.util.List getLocations() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLocations_102, null, -5299290667060869684L);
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
     * Returns the reply cast to String; a null reply passes the cast.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_103, null, 5286113507560349541L);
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
     * Returns a raw List cast from the reply.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_104, null, 3790727268128200946L);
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
     * Resolved on PublicObjectInterface; the reply is cast to java.net.URI.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_105, null, -3389451203774971578L);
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
     * The reply is cast to FolderInterface, the same type passed to copyTo and moveTo.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParent_106, null, -5999348778138833175L);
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
     * Resolved on PersonInterface; returns a raw List.
     */
    public java.util.List getPhoneNumbers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPhoneNumbers_107, null, 5274731401074433581L);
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
     * Returns a raw List cast from the reply.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_108, null, 7204703858847556635L);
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
     * The reply is cast to PropertyGroupInterface, the type that setPrimaryPropertyGroup sends.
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
     * Resolved on PublicObjectInterface; sends one String and casts the reply to
     * ProcessorInterface.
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
     * The reply is cast to BaseOMRPromptInterface, the same type taken by addPrompt, removePrompt
     * and setPrompt.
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
     * Returns a raw List cast from the reply.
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
     * The reply is cast to PropertyBagInterface, the type updateFromBag accepts.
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
     * Returns a raw List cast from the reply.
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
     * Declares only RemoteException; the String reply is returned as is.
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
     * Returns a raw List cast from the reply.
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
     * Declares only RemoteException and unboxes the reply through an Integer cast.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_117, null, 905183520575560769L);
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
     * Resolved on PersonInterface; returns the reply cast to String.
     */
    public java.lang.String getTitle() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTitle_118, null, -177104979743084081L);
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
     * Resolved on PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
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
     * Declares only RemoteException; the reply is cast to UsageVersion from the util package.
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
     * Returns a raw List cast from the reply.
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
     * Resolved on IdentityInterface; returns a raw List.
     */
    public java.util.List getUserIds() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUserIds_122, null, 3840188382546579918L);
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
     * The reply is cast to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_123, null, 386345585017377701L);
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
     * Sends one String and casts the reply to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVersion_124, new Object[] {$param_0}, -3946630260179826853L);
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
     * Declares only RemoteException and unboxes the reply through an explicit Boolean cast.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_125, null, 4396838762240044315L);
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
     * Declares only RemoteException; a non-Boolean reply fails the cast.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_126, null, 8099807911319441201L);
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
     * Same unboxing pattern as isDeleted, with its own handle and hash.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_127, null, -1148092397092838689L);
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
     * Unlike the other is-methods here, this one declares ServiceException.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_128, null, 8154455009868232890L);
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
     * Declares only RemoteException and unboxes the reply.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_129, null, -5239268838906397000L);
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
     * Counterpart of addDocument; sends one DocumentInterface.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_130, new Object[] {$param_0}, -8852048399202075089L);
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
     * Resolved on PersonInterface; sends one EmailInterface.
     */
    public void removeEmail(com.ralnoro.services.information.metadata.EmailInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeEmail_131, new Object[] {$param_0}, 5121423564241556587L);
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
     * Sends one GroupInterface.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_132, new Object[] {$param_0}, -3912787000550096482L);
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
     * Sends one SoftwareComponentInterface.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_133, new Object[] {$param_0}, -1666983456099424359L);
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
     * Resolved on PersonInterface; sends one LocationInterface.
     */
    public void removeLocation(com.ralnoro.services.information.metadata.LocationInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeLocation_134, new Object[] {$param_0}, -3859566490577848483L);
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
     * Resolved on IdentityInterface; sends one LoginInterface.
     */
    public void removeLogin(com.ralnoro.services.information.metadata.LoginInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeLogin_135, new Object[] {$param_0}, -7375781670872731607L);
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
     * Sends one PropertyInterface; there is no String overload of this method.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_136, new Object[] {$param_0}, -2621398246677781241L);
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
     * Resolved on PersonInterface; sends one PhoneNumberInterface.
     */
    public void removePhoneNumber(com.ralnoro.services.information.metadata.PhoneNumberInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePhoneNumber_137, new Object[] {$param_0}, 3449142861427836619L);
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
     * Sends one prompt object.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_138, new Object[] {$param_0}, 531244550902390795L);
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
     * Sends one PropertySetInterface.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_139, new Object[] {$param_0}, 6915855289119908557L);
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
     * Sends one Responsibility.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_140, new Object[] {$param_0}, -1354786829323652222L);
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
     * Sends one MetadataInterface.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_141, new Object[] {$param_0}, 2762497933218791917L);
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
     * Two Strings in parameter order, the same layout as addAttribute but with a different handle
     * and hash.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_142, new Object[] {$param_0, $param_1}, -2458388572954640062L);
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
     * Sends the Map as one argument; its contents must be marshallable.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_143, new Object[] {$param_0}, 8200640145628384533L);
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
     * Declares only RemoteException; void, no-argument.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_144, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on IdentityInterface; sends one String.
     */
    public void setDisplayName(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDisplayName_145, new Object[] {$param_0}, 9070983895126711500L);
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
     * Sends the list as one argument.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_146, new Object[] {$param_0}, 4887713659993296414L);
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
     * Sends the list as one argument; setExtensions was resolved in the second block, unlike
     * addExtension.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_147, new Object[] {$param_0}, -8569115626697169622L);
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
     * Sends the list as one argument.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_148, new Object[] {$param_0}, -9212897321217132214L);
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
     * Resolved on PersonInterface; sends one InternalLoginUserInfo.
     */
    public void setInternalAccountOptions(com.ralnoro.services.information.InternalLoginUserInfo $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setInternalAccountOptions_149, new Object[] {$param_0}, 5524171022914461639L);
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
     * Resolved on PersonInterface; the String is marshalled as the single argument with no local
     * processing.
     */
    public void setInternalAccountPassword(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setInternalAccountPassword_150, new Object[] {$param_0}, 803932605528854967L);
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
     * Sends the list as one argument.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_151, new Object[] {$param_0}, 1537039905971296981L);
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
     * Sends one PropertyGroupInterface.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_152, new Object[] {$param_0}, 5357499094413990366L);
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
     * Sends one prompt object.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_153, new Object[] {$param_0}, -7486118938728724040L);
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
     * Sends the list as one argument.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_154, new Object[] {$param_0}, -2684518266735598211L);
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
     * Resolved on PersonInterface; sends one String.
     */
    public void setTitle(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setTitle_155, new Object[] {$param_0}, 7689428854650362573L);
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
     * Sends one MetadataInterface.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_156, new Object[] {$param_0}, 8836526354904243383L);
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
     * Declares only RemoteException; the reply is cast to byte[], so a null reply gives null.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_157, null, 8118768722891900725L);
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
     * Void, no-argument call with its own hash.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_158, null, -5716341387863267811L);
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
     * Sends one PropertyBagInterface.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_159, new Object[] {$param_0}, 7833742152936447566L);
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
     * Void, no-argument call and the last handle, $method_version_160, in the lookup order.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_160, null, 8832550225779068552L);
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
