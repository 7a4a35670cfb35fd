package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

// Stub class that forwards remote calls for identity groups. It holds the reflective Method
// handles for the remote operations and the cached Class references used to look them up.
public final class OMRIdentityGroup_Stub extends RemoteStub implements IdentityGroupInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Stubs travel by serialization, so peers must agree on this value. Changing it makes a stub
     * written by one side fail to deserialize on the other.
     */
    private static final long serialVersionUID = 2;
    /**
     * These handles are static, so every stub instance shares one set. They are not final, so each
     * stays null until it is assigned. The numeric suffix is a running index in alphabetical
     * order. Inserting an operation shifts every later index, so all references to these names
     * must move with it.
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
     * The two addObjectProperty handles share a name and differ only by suffix. They stand for
     * separate overloads, so the suffix, not the name, tells which one a call uses.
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
     * These two names differ by one letter but are separate handles for separate operations. Keep
     * both as they are. Renaming or merging them drops one operation from the remote interface.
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
    /**
     * The two getPathUrl handles are distinct overloads told apart only by their suffix.
     */
    private static Method $method_getPathUrl_63;
    private static Method $method_getPathUrl_64;
    private static Method $method_getPaths_65;
    private static Method $method_getPermission_66;
    /**
     * The two getPermissions handles are distinct overloads; keep each suffix tied to its own
     * signature.
     */
    private static Method $method_getPermissions_67;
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
    /**
     * The two isMember handles are distinct overloads. Swapping their suffixes would route a call
     * to the wrong signature.
     */
    private static Method $method_isMember_98;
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
     * These cached Class references are package-private statics. They are null until resolved, and
     * each is shared by all stubs. They name the parameter and return types needed to find the
     * matching Method handle, so one must exist for every type that appears in a remote signature.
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
     * This holds the class of a String array, not of String. It matches operations whose parameter
     * is a String[], so it cannot be replaced with the plain String entry above.
     */
    static Class array$Ljava$lang$String;
    static Class class$com$sas$services$user$UserContextInterface;
    /**
     * Throwable appears as a parameter type, so the Method lookup needs its Class even though it
     * is an exception type.
     */
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
}
