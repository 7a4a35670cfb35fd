package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for a property set. Holds the cached reflective method handles for
 * each remote operation and the cached class references used by the stub.
 */
public final class OMRPropertySet_Stub extends RemoteStub implements PropertySetInterface, PublicObjectInterface,
        MetadataInterface, Remote {
    /**
     * Stub instances are serialized when they are passed between virtual machines, so this value
     * must stay the same on both sides. Changing it makes streams written with one value fail to
     * deserialize where the class declares the other.
     */
    private static final long serialVersionUID = 2;

    /**
     * Each remote operation has one reflective handle. The handles are static, so every stub
     * instance in the virtual machine shares them. The numeric suffix counts up in alphabetical
     * order of the operation name and keeps each field name unique.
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
    /**
     * Two overloads of addNoteTextStore share this name, so this handle and the next are told
     * apart only by their suffix. Keep each suffix bound to the same parameter list when editing.
     */
    private static Method $method_addNoteTextStore_9;
    private static Method $method_addNoteTextStore_10;
    /**
     * This field and the next are also overloads of one operation, addObjectProperty. Swapping
     * their suffixes would invoke the wrong signature.
     */
    private static Method $method_addObjectProperty_11;
    private static Method $method_addObjectProperty_12;
    private static Method $method_addPermissions_13;
    private static Method $method_addProcessorInterface_14;
    private static Method $method_addPrompt_15;
    private static Method $method_addPropertySet_16;
    private static Method $method_addRemark_17;
    private static Method $method_addResponsibleParty_18;
    private static Method $method_addSetProperty_19;
    private static Method $method_addTransactionListener_20;
    private static Method $method_addUsedByPrototype_21;
    private static Method $method_checkin_22;
    private static Method $method_checkout_23;
    private static Method $method_commit_24;
    private static Method $method_copyTo_25;
    private static Method $method_countAssociatedObjects_26;
    private static Method $method_delete_27;
    private static Method $method_deleteAttribute_28;
    private static Method $method_deleteAttributes_29;
    private static Method $method_destroy_30;
    private static Method $method_getAccessControls_31;
    private static Method $method_getAttribute_32;
    private static Method $method_getAttributes_33;
    private static Method $method_getAuthorizationUtil_34;
    private static Method $method_getContainer_35;
    private static Method $method_getCreateDate_36;
    private static Method $method_getCreatedBy_37;
    private static Method $method_getDescription_38;
    private static Method $method_getDocuments_39;
    private static Method $method_getEntityKey_40;
    private static Method $method_getEntityURL_41;
    private static Method $method_getExtensions_42;
    private static Method $method_getGUID_43;
    private static Method $method_getGroups_44;
    private static Method $method_getIdentifier_45;
    private static Method $method_getIdentities_46;
    private static Method $method_getImplementors_47;
    private static Method $method_getKeywords_48;
    private static Method $method_getLockedBy_49;
    private static Method $method_getModifiedBy_50;
    private static Method $method_getModifyDate_51;
    private static Method $method_getName_52;
    private static Method $method_getNoteTextStore_53;
    private static Method $method_getNoteTextStores_54;
    private static Method $method_getNoteTextStoresByRole_55;
    private static Method $method_getObjectProperties_56;
    private static Method $method_getObjectURI_57;
    private static Method $method_getOwningObject_58;
    private static Method $method_getParent_59;
    private static Method $method_getParentPath_60;
    private static Method $method_getParents_61;
    private static Method $method_getPath_62;
    private static Method $method_getPathUrl_63;
    private static Method $method_getPaths_64;
    private static Method $method_getPermission_65;
    /**
     * getPermissions has two overloads, held here and in the next field. Each handle belongs to
     * one fixed parameter list.
     */
    private static Method $method_getPermissions_66;
    private static Method $method_getPermissions_67;
    private static Method $method_getPreviousVersionNames_68;
    private static Method $method_getPrimaryPropertyGroup_69;
    private static Method $method_getProcessorInterface_70;
    private static Method $method_getPrompt_71;
    private static Method $method_getPrompts_72;
    private static Method $method_getPropertyBag_73;
    private static Method $method_getPropertySets_74;
    private static Method $method_getRemarksList_75;
    private static Method $method_getReposId_76;
    private static Method $method_getReposKey_77;
    private static Method $method_getRepository_78;
    private static Method $method_getRepositoryEntity_79;
    private static Method $method_getRepositoryName_80;
    private static Method $method_getResponsibleParties_81;
    private static Method $method_getSetProperties_82;
    private static Method $method_getSetRole_83;
    private static Method $method_getState_84;
    private static Method $method_getTrackingId_85;
    private static Method $method_getType_86;
    private static Method $method_getTypeDescriptor_87;
    private static Method $method_getUsageVersion_88;
    private static Method $method_getUsedByPrototypes_89;
    private static Method $method_getUsingPrototype_90;
    private static Method $method_getVersion_91;
    private static Method $method_isAuthorized_92;
    private static Method $method_isCompatible_93;
    private static Method $method_isDeleted_94;
    private static Method $method_isDestroyed_95;
    private static Method $method_isLoggingEnabled_96;
    private static Method $method_isObjectAlive_97;
    private static Method $method_isReadCompatible_98;
    private static Method $method_logMessage_99;
    private static Method $method_mapNameToFilesystem_100;
    private static Method $method_mapUrlToFilesystem_101;
    private static Method $method_moveTo_102;
    private static Method $method_newServiceObject_103;
    private static Method $method_refresh_104;
    private static Method $method_removeAccessControl_105;
    private static Method $method_removeDocument_106;
    private static Method $method_removeExtension_107;
    private static Method $method_removeGroup_108;
    private static Method $method_removeImplementor_109;
    private static Method $method_removeKeyword_110;
    private static Method $method_removeNoteTextStore_111;
    private static Method $method_removeObjectProperty_112;
    private static Method $method_removePermissions_113;
    private static Method $method_removePrompt_114;
    private static Method $method_removePropertySet_115;
    private static Method $method_removeResponsibleParty_116;
    private static Method $method_removeSetProperty_117;
    private static Method $method_removeUsedByPrototype_118;
    private static Method $method_rollback_119;
    private static Method $method_setAttribute_120;
    private static Method $method_setAttributes_121;
    private static Method $method_setDeleted_122;
    private static Method $method_setDescription_123;
    private static Method $method_setDocuments_124;
    private static Method $method_setExtensions_125;
    /**
     * toByteArray is routed through the stub like any other operation, so the byte array is
     * produced by the remote object, not locally.
     */
    private static Method $method_setGUID_126;
    private static Method $method_setGroups_127;
    private static Method $method_setKeywords_128;
    private static Method $method_setName_129;
    private static Method $method_setNoteTextStores_130;
    private static Method $method_setObjectProperties_131;
    private static Method $method_setOwningObject_132;
    private static Method $method_setPermission_133;
    private static Method $method_setPrimaryPropertyGroup_134;
    private static Method $method_setPrompt_135;
    private static Method $method_setPrompts_136;
    private static Method $method_setRemarksList_137;
    private static Method $method_setRepository_138;
    private static Method $method_setSetProperties_139;
    private static Method $method_setSetRole_140;
    private static Method $method_setUsingPrototype_141;
    private static Method $method_startTransaction_142;
    /**
     * Inserting an operation anywhere in this sorted list shifts the suffixes of every later
     * field. Any code that refers to those fields by name must change with them.
     */
    private static Method $method_toByteArray_143;
    private static Method $method_transactionEvent_144;
    private static Method $method_uncheckout_145;
    private static Method $method_update_146;
    private static Method $method_updateFromBag_147;
    private static Method $method_version_148;
    /**
     * These are cached Class references for the parameter and return types of the remote
     * operations. They are package-visible statics, not private, so other code in this package can
     * read or assign them.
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
     * This field holds the class of String[]. The name follows the JVM array descriptor form,
     * where a leading "array$L" is followed by the element class name with dots replaced by "$".
     */
    static Class array$Ljava$lang$String;
    /**
     * Throwable is cached next to the interface and collection types used in the operation
     * signatures.
     */
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

}
