package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

// Holds the cached reflective Method handles used for remote calls,
// plus the class references used when resolving types.
public final class OMRExternalFile_Stub extends RemoteStub implements ExternalTableInterface, DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * The stub is serialized when it is passed between JVMs, so both sides must have the same
     * value. If this number changes on one side only, deserializing a stub from the other side
     * fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Every handle is static, so all stub instances loaded by the same class loader share one
     * handle per remote method. The numeric suffix runs from 0 to 162 in alphabetical order of the
     * method name. Adding a method in the middle renumbers every later field, so update any code
     * that refers to these fields by name at the same time.
     */
    private static Method $method_add_0;

    private static Method $method_addAccessControl_1;

    private static Method $method_addAttribute_2;

    private static Method $method_addAttributes_3;

    private static Method $method_addColumn_4;

    private static Method $method_addColumnAt_5;

    private static Method $method_addColumnHierarchy_6;

    private static Method $method_addDocument_7;

    private static Method $method_addExtension_8;

    private static Method $method_addGroup_9;

    private static Method $method_addImplementor_10;

    private static Method $method_addKeyword_11;

    private static Method $method_addNoteTextStore_12;

    /**
     * This field shares its name with the field before it and differs only in the suffix. Only the
     * suffix tells the two overloads apart, so the handle bound to index 12 must not be used for
     * index 13.
     */
    private static Method $method_addNoteTextStore_13;

    private static Method $method_addObjectProperty_14;

    /**
     * Here too, two overloads of one method name are kept apart only by their suffixes, 14 and 15.
     */
    private static Method $method_addObjectProperty_15;

    private static Method $method_addPermissions_16;

    private static Method $method_addProcessorInterface_17;

    private static Method $method_addPrompt_18;

    private static Method $method_addPropertySet_19;

    private static Method $method_addRemark_20;

    private static Method $method_addResponsibleParty_21;

    private static Method $method_addRole_22;

    /**
     * The two addRole handles, 22 and 23, are overloads. Which one a call needs depends on its
     * parameter types, not its name.
     */
    private static Method $method_addRole_23;

    private static Method $method_addTransactionListener_24;

    private static Method $method_addUsedByPrototype_25;

    private static Method $method_checkin_26;

    private static Method $method_checkout_27;

    private static Method $method_commit_28;

    private static Method $method_copyTo_29;

    private static Method $method_countAssociatedObjects_30;

    private static Method $method_delete_31;

    private static Method $method_deleteAttribute_32;

    private static Method $method_deleteAttributes_33;

    private static Method $method_destroy_34;

    private static Method $method_getAccessControls_35;

    private static Method $method_getAttribute_36;

    private static Method $method_getAttributes_37;

    private static Method $method_getAuthorizationUtil_38;

    private static Method $method_getColumnHierarchies_39;

    private static Method $method_getColumns_40;

    private static Method $method_getContainer_41;

    private static Method $method_getCreateDate_42;

    private static Method $method_getCreatedBy_43;

    private static Method $method_getDescription_44;

    private static Method $method_getDocuments_45;

    private static Method $method_getEntityKey_46;

    private static Method $method_getEntityURL_47;

    private static Method $method_getExtensions_48;

    private static Method $method_getGUID_49;

    private static Method $method_getGroups_50;

    private static Method $method_getIdentifier_51;

    private static Method $method_getIdentities_52;

    private static Method $method_getImplementors_53;

    private static Method $method_getKeywords_54;

    private static Method $method_getLockedBy_55;

    private static Method $method_getModifiedBy_56;

    private static Method $method_getModifyDate_57;

    private static Method $method_getName_58;

    private static Method $method_getNoteTextStore_59;

    private static Method $method_getNoteTextStores_60;

    private static Method $method_getNoteTextStoresByRole_61;

    private static Method $method_getNumRows_62;

    private static Method $method_getObjectProperties_63;

    private static Method $method_getObjectURI_64;

    private static Method $method_getOwningFile_65;

    private static Method $method_getParent_66;

    private static Method $method_getParentPath_67;

    private static Method $method_getParents_68;

    private static Method $method_getPath_69;

    private static Method $method_getPathUrl_70;

    private static Method $method_getPaths_71;

    private static Method $method_getPermission_72;

    private static Method $method_getPermissions_73;

    /**
     * The two getPermissions overloads sit at 73 and 74. Index 72 is the singular getPermission,
     * which is a different method despite the similar name.
     */
    private static Method $method_getPermissions_74;

    private static Method $method_getPreviousVersionNames_75;

    private static Method $method_getPrimaryPropertyGroup_76;

    private static Method $method_getProcessorInterface_77;

    private static Method $method_getPrompt_78;

    private static Method $method_getPrompts_79;

    private static Method $method_getPropertyBag_80;

    private static Method $method_getPropertySets_81;

    private static Method $method_getRemarksList_82;

    private static Method $method_getReposId_83;

    private static Method $method_getReposKey_84;

    private static Method $method_getRepository_85;

    private static Method $method_getRepositoryEntity_86;

    private static Method $method_getRepositoryName_87;

    private static Method $method_getResponsibleParties_88;

    private static Method $method_getRoles_89;

    private static Method $method_getSchema_90;

    private static Method $method_getSourceClassifierMaps_91;

    private static Method $method_getState_92;

    private static Method $method_getTableName_93;

    private static Method $method_getTargetClassifierMaps_94;

    private static Method $method_getTrackingId_95;

    private static Method $method_getType_96;

    private static Method $method_getTypeDescriptor_97;

    private static Method $method_getUsageVersion_98;

    private static Method $method_getUsedByPrototypes_99;

    private static Method $method_getUsingPrototype_100;

    private static Method $method_getVersion_101;

    private static Method $method_isAuthorized_102;

    private static Method $method_isCompatible_103;

    private static Method $method_isDeleted_104;

    private static Method $method_isDestroyed_105;

    private static Method $method_isLoggingEnabled_106;

    private static Method $method_isObjectAlive_107;

    private static Method $method_isReadCompatible_108;

    private static Method $method_logMessage_109;

    private static Method $method_mapNameToFilesystem_110;

    private static Method $method_mapUrlToFilesystem_111;

    private static Method $method_moveTo_112;

    private static Method $method_newServiceObject_113;

    private static Method $method_refresh_114;

    private static Method $method_removeAccessControl_115;

    private static Method $method_removeColumn_116;

    /**
     * The two removeColumn overloads sit at 116 and 117. A caller picks one by its argument types.
     */
    private static Method $method_removeColumn_117;

    private static Method $method_removeColumnHierarchy_118;

    private static Method $method_removeDocument_119;

    private static Method $method_removeExtension_120;

    private static Method $method_removeGroup_121;

    private static Method $method_removeImplementor_122;

    private static Method $method_removeKeyword_123;

    private static Method $method_removeNoteTextStore_124;

    private static Method $method_removeObjectProperty_125;

    private static Method $method_removePermissions_126;

    private static Method $method_removePrompt_127;

    private static Method $method_removePropertySet_128;

    private static Method $method_removeResponsibleParty_129;

    private static Method $method_removeRole_130;

    private static Method $method_removeUsedByPrototype_131;

    private static Method $method_rollback_132;

    private static Method $method_setAttribute_133;

    private static Method $method_setAttributes_134;

    private static Method $method_setDeleted_135;

    private static Method $method_setDescription_136;

    private static Method $method_setDocuments_137;

    private static Method $method_setExtensions_138;

    private static Method $method_setGUID_139;

    private static Method $method_setGroups_140;

    private static Method $method_setKeywords_141;

    private static Method $method_setName_142;

    private static Method $method_setNoteTextStores_143;

    private static Method $method_setNumRows_144;

    private static Method $method_setObjectProperties_145;

    private static Method $method_setOwningFile_146;

    private static Method $method_setPermission_147;

    private static Method $method_setPrimaryPropertyGroup_148;

    private static Method $method_setPrompt_149;

    private static Method $method_setPrompts_150;

    private static Method $method_setRemarksList_151;

    private static Method $method_setRepository_152;

    private static Method $method_setSchema_153;

    private static Method $method_setTableName_154;

    private static Method $method_setUsingPrototype_155;

    private static Method $method_startTransaction_156;

    private static Method $method_toByteArray_157;

    private static Method $method_transactionEvent_158;

    private static Method $method_uncheckout_159;

    private static Method $method_update_160;

    private static Method $method_updateFromBag_161;

    /**
     * This is the highest index. The table holds 163 handles in all, numbered 0 through 162.
     */
    private static Method $method_version_162;

    /**
     * These type references start out null and are not final. Any code that reads them has to
     * allow for null until they are assigned. They have package access, so other classes in this
     * package can read and overwrite them too.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface = null;

    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface = null;

    static Class class$java$lang$String = null;

    /**
     * Collection parameters and results are described by the general Map and List interfaces.
     * Remote calls therefore match on those interface types, not on any particular implementation
     * class.
     */
    static Class class$java$util$Map = null;

    static Class class$com$sas$services$information$metadata$DataTableInterface = null;

    static Class class$com$sas$services$information$metadata$ColumnInterface = null;

    static Class class$com$sas$services$information$metadata$ColumnHierarchyInterface = null;

    static Class class$com$sas$services$information$metadata$DocumentInterface = null;

    static Class class$com$sas$services$information$metadata$GroupInterface = null;

    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface = null;

    static Class class$com$sas$services$information$metadata$TextStoreInterface = null;

    static Class class$com$sas$services$information$metadata$PropertyInterface = null;

    static Class class$java$util$List = null;

    static Class class$com$sas$services$information$publicobject$PublicObjectInterface = null;

    static Class class$com$sas$services$information$publicobject$ProcessorInterface = null;

    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = null;

    static Class class$com$sas$services$information$metadata$PropertySetInterface = null;

    static Class class$com$sas$services$information$metadata$RemarksInterface = null;

    static Class class$com$sas$services$information$publicobject$Responsibility = null;

    static Class class$com$sas$services$information$metadata$DataTableRoleInterface = null;

    static Class class$com$sas$services$information$metadata$FolderInterface = null;

    /**
     * The stub implements ExternalTableInterface and also keeps a type reference to it. The same
     * holds for DataTableInterface, ClassifierInterface and PublicObjectInterface, because methods
     * inherited from each interface are resolved through these shared references.
     */
    static Class class$com$sas$services$information$metadata$ExternalTableInterface = null;

    static Class class$com$sas$services$information$metadata$IdentityInterface = null;

    static Class class$com$sas$services$security$PermissionInterface = null;

    static Class array$Ljava$lang$String = null;

    static Class class$com$sas$services$information$metadata$ClassifierInterface = null;

    static Class class$java$lang$Throwable = null;

    static Class class$com$sas$services$information$metadata$FileInterface = null;

    static Class class$com$sas$services$information$metadata$PropertyGroupInterface = null;

    static Class class$com$sas$services$information$RepositoryInterface = null;

    static Class class$com$sas$services$information$metadata$RelationalSchemaInterface = null;

    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = null;

}
