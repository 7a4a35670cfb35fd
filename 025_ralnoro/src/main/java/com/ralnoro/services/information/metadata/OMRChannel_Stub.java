package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for channel metadata objects. The reflective Method handles
 * identify the remote operations invoked through this stub.
 */
public final class OMRChannel_Stub extends RemoteStub
implements ChannelInterface, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * RemoteStub is Serializable, and stubs travel between virtual machines in serialized form.
     * Both ends must agree on this value, or deserialization fails with an InvalidClassException.
     * Changing it breaks exchange with peers that still hold the old class.
     */
    private static final long serialVersionUID = 2L;
    /**
     * These handles are static, so every stub instance shares one set and the reflective lookups
     * are paid once per class, not once per proxy. The numeric suffix is a running index in
     * alphabetical order of method name (add_0 through version_174). It only keeps field names
     * unique, so inserting a method shifts the suffixes of all later ones.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addContentSubscriber_4;
    private static Method $method_addDocument_5;
    private static Method $method_addEventSubscriber_6;
    private static Method $method_addExtension_7;
    private static Method $method_addGroup_8;
    private static Method $method_addImplementor_9;
    private static Method $method_addKeyword_10;
    /**
     * Two handles share the name addNoteTextStore (11 and 12), so only the suffix tells them
     * apart. Each must point at a different signature, or one overload would dispatch as the
     * other.
     */
    private static Method $method_addNoteTextStore_11;
    private static Method $method_addNoteTextStore_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addObjectProperty_14;
    private static Method $method_addPermissions_15;
    private static Method $method_addProcessorInterface_16;
    private static Method $method_addPrompt_17;
    private static Method $method_addPropertySet_18;
    private static Method $method_addRemark_19;
    private static Method $method_addResponsibleParty_20;
    private static Method $method_addSubscriberGroup_21;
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
    private static Method $method_getArchivePath_34;
    private static Method $method_getAttribute_35;
    private static Method $method_getAttributes_36;
    private static Method $method_getAuthorizationUtil_37;
    private static Method $method_getContainer_38;
    private static Method $method_getContentDestination_39;
    private static Method $method_getCreateDate_40;
    private static Method $method_getCreatedBy_41;
    private static Method $method_getDavUrlType_42;
    private static Method $method_getDeliveryTransport_43;
    private static Method $method_getDescription_44;
    private static Method $method_getDocuments_45;
    private static Method $method_getEmbeddedObject_46;
    private static Method $method_getEntityKey_47;
    private static Method $method_getEntityURL_48;
    private static Method $method_getExtensions_49;
    private static Method $method_getFrequency_50;
    private static Method $method_getGUID_51;
    private static Method $method_getGroups_52;
    private static Method $method_getIdentifier_53;
    private static Method $method_getIdentities_54;
    /**
     * getPermissions appears twice (73 and 74). Callers picking a handle by name alone would be
     * ambiguous; the parameter types decide which one applies.
     */
    private static Method $method_getImplementors_55;
    private static Method $method_getKeywords_56;
    private static Method $method_getLockedBy_57;
    private static Method $method_getModifiedBy_58;
    private static Method $method_getModifyDate_59;
    private static Method $method_getName_60;
    private static Method $method_getNoteTextStore_61;
    private static Method $method_getNoteTextStores_62;
    private static Method $method_getNoteTextStoresByRole_63;
    private static Method $method_getObjectProperties_64;
    private static Method $method_getObjectURI_65;
    private static Method $method_getParent_66;
    private static Method $method_getParentPath_67;
    private static Method $method_getParents_68;
    private static Method $method_getPath_69;
    private static Method $method_getPathUrl_70;
    private static Method $method_getPaths_71;
    private static Method $method_getPermission_72;
    private static Method $method_getPermissions_73;
    private static Method $method_getPermissions_74;
    private static Method $method_getPresentationLanguage_75;
    private static Method $method_getPreviousVersionNames_76;
    private static Method $method_getPrimaryPropertyGroup_77;
    private static Method $method_getProcessorInterface_78;
    private static Method $method_getPrompt_79;
    private static Method $method_getPrompts_80;
    private static Method $method_getPropertyBag_81;
    private static Method $method_getPropertySets_82;
    private static Method $method_getRemarksList_83;
    private static Method $method_getReposId_84;
    private static Method $method_getReposKey_85;
    private static Method $method_getRepository_86;
    private static Method $method_getRepositoryEntity_87;
    private static Method $method_getRepositoryName_88;
    private static Method $method_getResponsibleParties_89;
    private static Method $method_getState_90;
    private static Method $method_getSubject_91;
    private static Method $method_getTrackingId_92;
    private static Method $method_getType_93;
    private static Method $method_getTypeDescriptor_94;
    private static Method $method_getUsageVersion_95;
    private static Method $method_getUsedByPrototypes_96;
    private static Method $method_getUsingPrototype_97;
    private static Method $method_getVersion_98;
    private static Method $method_isAuthorized_99;
    private static Method $method_isCompatible_100;
    private static Method $method_isContentSubscription_101;
    private static Method $method_isDeleted_102;
    private static Method $method_isDestroyed_103;
    private static Method $method_isEventSubscription_104;
    private static Method $method_isGroupContentSubscription_105;
    private static Method $method_isGroupEventSubscription_106;
    private static Method $method_isLoggingEnabled_107;
    private static Method $method_isObjectAlive_108;
    private static Method $method_isPublishAuthorized_109;
    private static Method $method_isReadCompatible_110;
    private static Method $method_logMessage_111;
    private static Method $method_mapNameToFilesystem_112;
    private static Method $method_mapUrlToFilesystem_113;
    private static Method $method_moveTo_114;
    private static Method $method_newServiceObject_115;
    /**
     * The two packageList handles (116 and 117) follow the same rule: one field per distinct
     * signature, kept adjacent by the alphabetical ordering.
     */
    private static Method $method_packageList_116;
    private static Method $method_packageList_117;
    private static Method $method_refresh_118;
    private static Method $method_removeAccessControl_119;
    private static Method $method_removeContentSubscriber_120;
    private static Method $method_removeDocument_121;
    private static Method $method_removeEventSubscriber_122;
    private static Method $method_removeExtension_123;
    private static Method $method_removeGroup_124;
    private static Method $method_removeImplementor_125;
    private static Method $method_removeKeyword_126;
    private static Method $method_removeNoteTextStore_127;
    private static Method $method_removeObjectProperty_128;
    private static Method $method_removePermissions_129;
    private static Method $method_removePrompt_130;
    private static Method $method_removePropertySet_131;
    private static Method $method_removeResponsibleParty_132;
    private static Method $method_removeSubscriberGroup_133;
    private static Method $method_removeUsedByPrototype_134;
    private static Method $method_rollback_135;
    /**
     * setArchivePath has three handles (136 to 138), so three signatures of that name are remoted.
     * Dropping one leaves calls through that overload without a handle.
     */
    private static Method $method_setArchivePath_136;
    private static Method $method_setArchivePath_137;
    private static Method $method_setArchivePath_138;
    private static Method $method_setAttribute_139;
    private static Method $method_setAttributes_140;
    private static Method $method_setContentDestination_141;
    private static Method $method_setDavUrlType_142;
    private static Method $method_setDeleted_143;
    private static Method $method_setDeliveryTransport_144;
    private static Method $method_setDescription_145;
    private static Method $method_setDocuments_146;
    private static Method $method_setExtensions_147;
    private static Method $method_setFrequency_148;
    private static Method $method_setGUID_149;
    private static Method $method_setGroups_150;
    private static Method $method_setKeywords_151;
    private static Method $method_setName_152;
    private static Method $method_setNoteTextStores_153;
    private static Method $method_setObjectProperties_154;
    private static Method $method_setPermission_155;
    private static Method $method_setPresentationLanguage_156;
    private static Method $method_setPrimaryPropertyGroup_157;
    private static Method $method_setPrompt_158;
    private static Method $method_setPrompts_159;
    private static Method $method_setRemarksList_160;
    private static Method $method_setRepository_161;
    private static Method $method_setSubject_162;
    private static Method $method_setUsingPrototype_163;
    private static Method $method_startTransaction_164;
    private static Method $method_subscriberGroupsList_165;
    /**
     * subscriberList has two handles (166 and 167), one per signature, while subscriberNameList
     * (168) is a separate name and sorts after them.
     */
    private static Method $method_subscriberList_166;
    private static Method $method_subscriberList_167;
    private static Method $method_subscriberNameList_168;
    private static Method $method_toByteArray_169;
    private static Method $method_transactionEvent_170;
    private static Method $method_uncheckout_171;
    private static Method $method_update_172;
    private static Method $method_updateFromBag_173;
    private static Method $method_version_174;
}
