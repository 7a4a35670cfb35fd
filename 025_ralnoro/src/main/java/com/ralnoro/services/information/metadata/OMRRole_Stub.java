package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI proxy for a role. It implements each remote interface so a caller can cast it to
 * any of them. It is final and extends RemoteStub, so serializing it sends only the remote
 * reference held by RemoteStub. RMI finds pregenerated stubs by the remote class name plus
 * "_Stub", so renaming this class breaks that lookup.
 */
public final class OMRRole_Stub extends RemoteStub implements RoleInterface, IdentityGroupInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Fixed because stubs are serialized between JVMs. Both ends must hold the same value, or
     * deserializing the stub fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * One reflective handle per remote operation. They are static, so all stub instances share
     * them and none is written when a stub is serialized. The trailing index only keeps the names
     * unique, so entries can be reordered or renumbered without changing behavior.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addIdentity_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addKeyword_9;
    private static Method $method_addLogin_10;
    /**
     * Overloads share a base name and differ only by index, as _11 and _12 here. Look up each one
     * by its parameter types, not by its name alone.
     */
    private static Method $method_addObjectProperty_11;
    private static Method $method_addObjectProperty_12;
    private static Method $method_addPermissions_13;
    private static Method $method_addProcessorInterface_14;
    private static Method $method_addPrompt_15;
    private static Method $method_addPropertySet_16;
    private static Method $method_addRemark_17;
    private static Method $method_addResponsibleParty_18;
    private static Method $method_addTransactionListener_19;
    private static Method $method_addUsedByPrototype_20;
    private static Method $method_checkin_21;
    private static Method $method_checkout_22;
    private static Method $method_commit_23;
    private static Method $method_copyTo_24;
    private static Method $method_countAssociatedObjects_25;
    private static Method $method_delete_26;
    private static Method $method_deleteAttribute_27;
    private static Method $method_deleteAttributes_28;
    private static Method $method_destroy_29;
    private static Method $method_getAccessControls_30;
    private static Method $method_getAttribute_31;
    private static Method $method_getAttributes_32;
    private static Method $method_getContainer_33;
    private static Method $method_getCreateDate_34;
    private static Method $method_getDescription_35;
    private static Method $method_getDisplayName_36;
    private static Method $method_getDocuments_37;
    /**
     * Both spellings are separate remote operations with their own handles. Removing either one
     * drops that operation from the stub.
     */
    private static Method $method_getEffectiveDispayName_38;
    private static Method $method_getEffectiveDisplayName_39;
    private static Method $method_getEntityKey_40;
    private static Method $method_getEntityURL_41;
    private static Method $method_getExtensions_42;
    private static Method $method_getGUID_43;
    private static Method $method_getGroups_44;
    private static Method $method_getHomeFolder_45;
    private static Method $method_getIdentifier_46;
    private static Method $method_getIdentities_47;
    private static Method $method_getIdentityGroups_48;
    private static Method $method_getIdentityType_49;
    private static Method $method_getImplementors_50;
    private static Method $method_getKeywords_51;
    private static Method $method_getLockedBy_52;
    private static Method $method_getLogins_53;
    private static Method $method_getMembers_54;
    private static Method $method_getModifyDate_55;
    private static Method $method_getName_56;
    private static Method $method_getObjectProperties_57;
    private static Method $method_getObjectURI_58;
    private static Method $method_getParent_59;
    private static Method $method_getParentPath_60;
    private static Method $method_getParents_61;
    private static Method $method_getPath_62;
    private static Method $method_getPathUrl_63;
    /**
     * Second overload of getPathUrl. It is told apart from _63 only by its parameter list.
     */
    private static Method $method_getPathUrl_64;
    private static Method $method_getPaths_65;
    private static Method $method_getPermission_66;
    private static Method $method_getPermissions_67;
    /**
     * Second overload of getPermissions, paired with _67.
     */
    private static Method $method_getPermissions_68;
    private static Method $method_getPreviousVersionNames_69;
    private static Method $method_getPrimaryPropertyGroup_70;
    private static Method $method_getProcessorInterface_71;
    private static Method $method_getPrompt_72;
    private static Method $method_getPrompts_73;
    private static Method $method_getPropertyBag_74;
    private static Method $method_getPropertySets_75;
    private static Method $method_getRemarksList_76;
    private static Method $method_getReposId_77;
    private static Method $method_getReposKey_78;
    private static Method $method_getRepository_79;
    private static Method $method_getRepositoryEntity_80;
    private static Method $method_getRepositoryName_81;
    private static Method $method_getResponsibleParties_82;
    private static Method $method_getState_83;
    private static Method $method_getTrackingId_84;
    private static Method $method_getType_85;
    private static Method $method_getTypeDescriptor_86;
    private static Method $method_getUsageVersion_87;
    private static Method $method_getUsedByPrototypes_88;
    private static Method $method_getUserIds_89;
    private static Method $method_getUsers_90;
    private static Method $method_getUsingPrototype_91;
    private static Method $method_getVersion_92;
    private static Method $method_isAuthorized_93;
    private static Method $method_isCompatible_94;
    private static Method $method_isDeleted_95;
    private static Method $method_isDestroyed_96;
    private static Method $method_isLoggingEnabled_97;
    private static Method $method_isMember_98;
    /**
     * Second overload of isMember, paired with _98.
     */
    private static Method $method_isMember_99;
    private static Method $method_isObjectAlive_100;
    private static Method $method_isReadCompatible_101;
    private static Method $method_logMessage_102;
    private static Method $method_mapNameToFilesystem_103;
    private static Method $method_mapUrlToFilesystem_104;
    private static Method $method_moveTo_105;
    private static Method $method_newServiceObject_106;
    private static Method $method_refresh_107;
    private static Method $method_removeAccessControl_108;
    private static Method $method_removeDocument_109;
    private static Method $method_removeExtension_110;
    private static Method $method_removeGroup_111;
    private static Method $method_removeIdentity_112;
    private static Method $method_removeImplementor_113;
    private static Method $method_removeKeyword_114;
    private static Method $method_removeLogin_115;
    private static Method $method_removeObjectProperty_116;
    private static Method $method_removePermissions_117;
    private static Method $method_removePrompt_118;
    private static Method $method_removePropertySet_119;
    private static Method $method_removeResponsibleParty_120;
    private static Method $method_removeUsedByPrototype_121;
    private static Method $method_rollback_122;
    private static Method $method_setAttribute_123;
    private static Method $method_setAttributes_124;
    private static Method $method_setDeleted_125;
    private static Method $method_setDescription_126;
    private static Method $method_setDisplayName_127;
    private static Method $method_setDocuments_128;
    private static Method $method_setExtensions_129;
    private static Method $method_setGUID_130;
    private static Method $method_setGroups_131;
    private static Method $method_setKeywords_132;
    private static Method $method_setMembers_133;
    private static Method $method_setName_134;
    private static Method $method_setObjectProperties_135;
    private static Method $method_setPermission_136;
    private static Method $method_setPrimaryPropertyGroup_137;
    private static Method $method_setPrompt_138;
    private static Method $method_setPrompts_139;
    private static Method $method_setRemarksList_140;
    private static Method $method_setRepository_141;
    private static Method $method_setUsingPrototype_142;
    private static Method $method_startTransaction_143;
    private static Method $method_toByteArray_144;
    private static Method $method_transactionEvent_145;
    private static Method $method_uncheckout_146;
    private static Method $method_update_147;
    private static Method $method_updateFromBag_148;
    private static Method $method_version_149;
    /**
     * Cached Class objects, one per type named in the remote signatures. Each field name is the
     * fully qualified type name with dots written as '$'. They are static and not final, so any
     * class in this package can reassign them.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityGroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$LoginInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$java$util$List;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Names the String[] type using its JVM descriptor form, "[Ljava.lang.String;". It is kept
     * apart from class$java$lang$String because an array parameter needs its own Class object.
     */
    static Class array$Ljava$lang$String;
    static Class class$com$sas$services$user$UserContextInterface;
    /**
     * Throwable has a Class object here alongside the signature types, so not every field in this
     * group is a parameter type.
     */
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
}
