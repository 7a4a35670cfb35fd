package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Group client stub class.
 */
public final class OMRGroup_Stub
        extends RemoteStub
        implements GroupInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Serialization compatibility key for this stub; changing it makes stubs serialized under the
     * old value fail to deserialize against this class, and vice versa.
     */
    private static final long serialVersionUID = 2L;
    /**
     * These Class fields are caches of class literals, one per type named in a remote method
     * signature; each is filled once and reused when the matching Method is looked up.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$TextStoreInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$com$sas$services$information$metadata$PersonInterface;
    static Class class$java$util$List;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds the class of String[] rather than String, so a signature taking a string array
     * resolves to a different overload than one taking a single String.
     */
    static Class array$Ljava$lang$String;
    /**
     * Throwable appears here because at least one remote signature takes a Throwable argument;
     * dropping it would leave that signature unresolvable.
     */
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    /**
     * One Method handle per remote operation, resolved by name and parameter types against the
     * remote interfaces; a call on this stub passes the handle so the far side can dispatch to the
     * right implementation.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addImplementor_7;
    private static Method $method_addKeyword_8;
    private static Method $method_addMember_9;
    private static Method $method_addMemberOrdered_10;
    /**
     * Two handles share the name addNoteTextStore because the interfaces declare two overloads;
     * each must be looked up with its own parameter types or both would resolve to the same
     * Method.
     */
    private static Method $method_addNoteTextStore_11;
    private static Method $method_addNoteTextStore_12;
    /**
     * As with addNoteTextStore, two addObjectProperty overloads each need a separate handle with a
     * distinct parameter list.
     */
    private static Method $method_addObjectProperty_13;
    private static Method $method_addObjectProperty_14;
    private static Method $method_addOwner_15;
    private static Method $method_addPermissions_16;
    private static Method $method_addProcessorInterface_17;
    private static Method $method_addPrompt_18;
    private static Method $method_addPropertySet_19;
    private static Method $method_addRemark_20;
    private static Method $method_addResponsibleParty_21;
    private static Method $method_addTransactionListener_22;
    private static Method $method_addUsedByPrototype_23;
    private static Method $method_checkin_24;
    private static Method $method_checkout_25;
    private static Method $method_commit_26;
    private static Method $method_copyTo_27;
    private static Method $method_countAssociatedObjects_28;
    private static Method $method_delete_29;
    private static Method $method_deleteAttribute_30;
    private static Method $method_deleteAttributes_31;
    private static Method $method_destroy_32;
    private static Method $method_getAccessControls_33;
    private static Method $method_getAttribute_34;
    private static Method $method_getAttributes_35;
    private static Method $method_getAuthorizationUtil_36;
    private static Method $method_getContainer_37;
    private static Method $method_getCreateDate_38;
    private static Method $method_getCreatedBy_39;
    private static Method $method_getDescription_40;
    private static Method $method_getDocuments_41;
    private static Method $method_getEntityKey_42;
    private static Method $method_getEntityURL_43;
    private static Method $method_getExtensions_44;
    private static Method $method_getGUID_45;
    private static Method $method_getGroups_46;
    private static Method $method_getIdentifier_47;
    private static Method $method_getIdentities_48;
    private static Method $method_getImplementors_49;
    private static Method $method_getKeywords_50;
    private static Method $method_getLockedBy_51;
    private static Method $method_getMembers_52;
    private static Method $method_getMembersAllRepositories_53;
    private static Method $method_getModifiedBy_54;
    private static Method $method_getModifyDate_55;
    private static Method $method_getName_56;
    private static Method $method_getNoteTextStore_57;
    private static Method $method_getNoteTextStores_58;
    private static Method $method_getNoteTextStoresByRole_59;
    private static Method $method_getObjectProperties_60;
    private static Method $method_getObjectURI_61;
    private static Method $method_getOwners_62;
    private static Method $method_getParent_63;
    private static Method $method_getParentPath_64;
    private static Method $method_getParents_65;
    private static Method $method_getPath_66;
    private static Method $method_getPathUrl_67;
    private static Method $method_getPaths_68;
    private static Method $method_getPermission_69;
    /**
     * getPermissions is overloaded, so this handle and the next differ only in the parameter types
     * used to look them up.
     */
    private static Method $method_getPermissions_70;
    private static Method $method_getPermissions_71;
    private static Method $method_getPreviousVersionNames_72;
    private static Method $method_getPrimaryPropertyGroup_73;
    private static Method $method_getProcessorInterface_74;
    private static Method $method_getPrompt_75;
    private static Method $method_getPrompts_76;
    private static Method $method_getPropertyBag_77;
    private static Method $method_getPropertySets_78;
    private static Method $method_getRemarksList_79;
    private static Method $method_getReposId_80;
    private static Method $method_getReposKey_81;
    private static Method $method_getRepository_82;
    private static Method $method_getRepositoryEntity_83;
    private static Method $method_getRepositoryName_84;
    private static Method $method_getResponsibleParties_85;
    private static Method $method_getState_86;
    private static Method $method_getTrackingId_87;
    private static Method $method_getType_88;
    private static Method $method_getTypeDescriptor_89;
    private static Method $method_getUsageVersion_90;
    private static Method $method_getUsedByPrototypes_91;
    private static Method $method_getUsingPrototype_92;
    private static Method $method_getVersion_93;
    private static Method $method_isAuthorized_94;
    private static Method $method_isCompatible_95;
    private static Method $method_isDeleted_96;
    private static Method $method_isDestroyed_97;
    private static Method $method_isLoggingEnabled_98;
    /**
     * isObjectAlive gives callers a cheap remote round trip to test whether the server object
     * still exists before heavier calls.
     */
    private static Method $method_isObjectAlive_99;
    private static Method $method_isReadCompatible_100;
    private static Method $method_logMessage_101;
    private static Method $method_mapNameToFilesystem_102;
    private static Method $method_mapUrlToFilesystem_103;
    private static Method $method_members_104;
    private static Method $method_moveTo_105;
    private static Method $method_newServiceObject_106;
    private static Method $method_refresh_107;
    private static Method $method_removeAccessControl_108;
    private static Method $method_removeDocument_109;
    private static Method $method_removeExtension_110;
    private static Method $method_removeGroup_111;
    private static Method $method_removeImplementor_112;
    private static Method $method_removeKeyword_113;
    private static Method $method_removeMember_114;
    private static Method $method_removeNoteTextStore_115;
    private static Method $method_removeObjectProperty_116;
    private static Method $method_removeOwner_117;
    private static Method $method_removePermissions_118;
    private static Method $method_removePrompt_119;
    private static Method $method_removePropertySet_120;
    private static Method $method_removeResponsibleParty_121;
    private static Method $method_removeUsedByPrototype_122;
    private static Method $method_rollback_123;
    private static Method $method_setAttribute_124;
    private static Method $method_setAttributes_125;
    private static Method $method_setDeleted_126;
    private static Method $method_setDescription_127;
    private static Method $method_setDocuments_128;
    private static Method $method_setExtensions_129;
    private static Method $method_setGUID_130;
    private static Method $method_setGroups_131;
    private static Method $method_setKeywords_132;
    private static Method $method_setName_133;
    private static Method $method_setNoteTextStores_134;
    private static Method $method_setObjectProperties_135;
    private static Method $method_setPermission_136;
    private static Method $method_setPrimaryPropertyGroup_137;
    private static Method $method_setPrompt_138;
    private static Method $method_setPrompts_139;
    private static Method $method_setRemarksList_140;
    private static Method $method_setRepository_141;
    private static Method $method_setUsingPrototype_142;
    private static Method $method_startTransaction_143;
    /**
     * toByteArray returns the object's state as raw bytes across the remote boundary, so its
     * handle must match the declared return and parameter types exactly or lookup fails at class
     * initialization.
     */
    private static Method $method_toByteArray_144;
    private static Method $method_transactionEvent_145;
    private static Method $method_uncheckout_146;
    private static Method $method_update_147;
    private static Method $method_updateFromBag_148;
    /**
     * Last handle in the ordered list; any new operation sorting after version gets the next
     * suffix here.
     */
    private static Method $method_version_149;
}
