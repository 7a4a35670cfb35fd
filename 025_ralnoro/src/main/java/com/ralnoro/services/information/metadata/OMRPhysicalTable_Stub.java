package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/** RMI Client side stub for OMRPhysicalTable component */
public final class OMRPhysicalTable_Stub extends RemoteStub implements PhysicalTableInterface, RelationalTableInterface, DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote 
{
    /**
     * The stub travels to clients by Java serialization, so this value must match on both ends.
     * Changing it makes streams written with the old value fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * One static reflective handle per remote operation, shared by every stub instance. Each
     * handle is declared without an initializer, so it stays null until something assigns it. The
     * suffix counts up from 0 in alphabetical order of method name, so the suffix, not the name,
     * tells overloads apart. Adding a field mid-list means renumbering every later suffix so the
     * names stay unique and ordered.
     */
    private static java.lang.reflect.Method      $method_add_0;
    private static java.lang.reflect.Method      $method_addAccessControl_1;
    private static java.lang.reflect.Method      $method_addAttribute_2;
    private static java.lang.reflect.Method      $method_addAttributes_3;
    private static java.lang.reflect.Method      $method_addColumn_4;
    private static java.lang.reflect.Method      $method_addColumnAt_5;
    private static java.lang.reflect.Method      $method_addColumnHierarchy_6;
    private static java.lang.reflect.Method      $method_addDocument_7;
    private static java.lang.reflect.Method      $method_addExtension_8;
    private static java.lang.reflect.Method      $method_addForeignKey_9;
    private static java.lang.reflect.Method      $method_addGroup_10;
    private static java.lang.reflect.Method      $method_addImplementor_11;
    private static java.lang.reflect.Method      $method_addIndex_12;
    private static java.lang.reflect.Method      $method_addKeyword_13;
    /**
     * The first of two overloads of addNoteTextStore. Suffixes 14 and 15 must stay bound to
     * different parameter lists, or one overload would dispatch through the other's handle.
     */
    private static java.lang.reflect.Method      $method_addNoteTextStore_14;
    private static java.lang.reflect.Method      $method_addNoteTextStore_15;
    /**
     * The first of two overloads of addObjectProperty. Keep 16 and 17 paired with distinct
     * signatures.
     */
    private static java.lang.reflect.Method      $method_addObjectProperty_16;
    private static java.lang.reflect.Method      $method_addObjectProperty_17;
    private static java.lang.reflect.Method      $method_addPermissions_18;
    private static java.lang.reflect.Method      $method_addPrimaryKey_19;
    private static java.lang.reflect.Method      $method_addProcessorInterface_20;
    private static java.lang.reflect.Method      $method_addPrompt_21;
    private static java.lang.reflect.Method      $method_addPropertySet_22;
    private static java.lang.reflect.Method      $method_addRemark_23;
    private static java.lang.reflect.Method      $method_addResponsibleParty_24;
    /**
     * Two overloads of addRole share the name and differ only by suffix, 25 and 26.
     */
    private static java.lang.reflect.Method      $method_addRole_25;
    private static java.lang.reflect.Method      $method_addRole_26;
    private static java.lang.reflect.Method      $method_addSimpleIndex_27;
    private static java.lang.reflect.Method      $method_addTransactionListener_28;
    private static java.lang.reflect.Method      $method_addUniqueKey_29;
    private static java.lang.reflect.Method      $method_addUsedByPrototype_30;
    private static java.lang.reflect.Method      $method_checkin_31;
    private static java.lang.reflect.Method      $method_checkout_32;
    private static java.lang.reflect.Method      $method_commit_33;
    private static java.lang.reflect.Method      $method_copyTo_34;
    private static java.lang.reflect.Method      $method_countAssociatedObjects_35;
    private static java.lang.reflect.Method      $method_delete_36;
    private static java.lang.reflect.Method      $method_deleteAttribute_37;
    private static java.lang.reflect.Method      $method_deleteAttributes_38;
    /**
     * Both delete and destroy have handles. They are separate remote operations, and this field
     * must not be reused for the other.
     */
    private static java.lang.reflect.Method      $method_destroy_39;
    private static java.lang.reflect.Method      $method_getAccessControls_40;
    private static java.lang.reflect.Method      $method_getAttribute_41;
    private static java.lang.reflect.Method      $method_getAttributes_42;
    private static java.lang.reflect.Method      $method_getAuthorizationUtil_43;
    private static java.lang.reflect.Method      $method_getColumnHierarchies_44;
    private static java.lang.reflect.Method      $method_getColumns_45;
    private static java.lang.reflect.Method      $method_getContainer_46;
    private static java.lang.reflect.Method      $method_getCreateDate_47;
    private static java.lang.reflect.Method      $method_getCreatedBy_48;
    private static java.lang.reflect.Method      $method_getDescription_49;
    private static java.lang.reflect.Method      $method_getDocuments_50;
    private static java.lang.reflect.Method      $method_getEntityKey_51;
    private static java.lang.reflect.Method      $method_getEntityURL_52;
    private static java.lang.reflect.Method      $method_getExtensions_53;
    private static java.lang.reflect.Method      $method_getForeignKeys_54;
    private static java.lang.reflect.Method      $method_getGUID_55;
    private static java.lang.reflect.Method      $method_getGroups_56;
    private static java.lang.reflect.Method      $method_getIdentifier_57;
    private static java.lang.reflect.Method      $method_getIdentities_58;
    private static java.lang.reflect.Method      $method_getImplementors_59;
    private static java.lang.reflect.Method      $method_getIndexes_60;
    private static java.lang.reflect.Method      $method_getKeywords_61;
    private static java.lang.reflect.Method      $method_getLibrary_62;
    private static java.lang.reflect.Method      $method_getLockedBy_63;
    private static java.lang.reflect.Method      $method_getModifiedBy_64;
    private static java.lang.reflect.Method      $method_getModifyDate_65;
    private static java.lang.reflect.Method      $method_getName_66;
    private static java.lang.reflect.Method      $method_getNoteTextStore_67;
    private static java.lang.reflect.Method      $method_getNoteTextStores_68;
    private static java.lang.reflect.Method      $method_getNoteTextStoresByRole_69;
    private static java.lang.reflect.Method      $method_getNumRows_70;
    private static java.lang.reflect.Method      $method_getObjectProperties_71;
    private static java.lang.reflect.Method      $method_getObjectURI_72;
    private static java.lang.reflect.Method      $method_getParent_73;
    private static java.lang.reflect.Method      $method_getParentPath_74;
    private static java.lang.reflect.Method      $method_getParents_75;
    private static java.lang.reflect.Method      $method_getPath_76;
    private static java.lang.reflect.Method      $method_getPathUrl_77;
    private static java.lang.reflect.Method      $method_getPaths_78;
    private static java.lang.reflect.Method      $method_getPermission_79;
    /**
     * Two overloads of getPermissions, 80 and 81. Swapping which signature each holds would route
     * calls to the wrong remote method without any compile error, since both are typed only as
     * Method.
     */
    private static java.lang.reflect.Method      $method_getPermissions_80;
    private static java.lang.reflect.Method      $method_getPermissions_81;
    private static java.lang.reflect.Method      $method_getPhysicalTableAttributes_82;
    private static java.lang.reflect.Method      $method_getPreviousVersionNames_83;
    private static java.lang.reflect.Method      $method_getPrimaryKey_84;
    private static java.lang.reflect.Method      $method_getPrimaryPropertyGroup_85;
    private static java.lang.reflect.Method      $method_getProcessorInterface_86;
    private static java.lang.reflect.Method      $method_getPrompt_87;
    private static java.lang.reflect.Method      $method_getPrompts_88;
    private static java.lang.reflect.Method      $method_getPropertyBag_89;
    private static java.lang.reflect.Method      $method_getPropertySets_90;
    private static java.lang.reflect.Method      $method_getRemarksList_91;
    private static java.lang.reflect.Method      $method_getReposId_92;
    private static java.lang.reflect.Method      $method_getReposKey_93;
    private static java.lang.reflect.Method      $method_getRepository_94;
    private static java.lang.reflect.Method      $method_getRepositoryEntity_95;
    private static java.lang.reflect.Method      $method_getRepositoryName_96;
    private static java.lang.reflect.Method      $method_getResponsibleParties_97;
    private static java.lang.reflect.Method      $method_getRoles_98;
    private static java.lang.reflect.Method      $method_getSchema_99;
    private static java.lang.reflect.Method      $method_getSourceClassifierMaps_100;
    private static java.lang.reflect.Method      $method_getState_101;
    private static java.lang.reflect.Method      $method_getTableName_102;
    private static java.lang.reflect.Method      $method_getTargetClassifierMaps_103;
    private static java.lang.reflect.Method      $method_getTrackingId_104;
    private static java.lang.reflect.Method      $method_getType_105;
    private static java.lang.reflect.Method      $method_getTypeDescriptor_106;
    private static java.lang.reflect.Method      $method_getUniqueKeys_107;
    private static java.lang.reflect.Method      $method_getUsageVersion_108;
    private static java.lang.reflect.Method      $method_getUsedByPrototypes_109;
    private static java.lang.reflect.Method      $method_getUsingPrototype_110;
    private static java.lang.reflect.Method      $method_getVersion_111;
    private static java.lang.reflect.Method      $method_isAuthorized_112;
    private static java.lang.reflect.Method      $method_isCompatible_113;
    private static java.lang.reflect.Method      $method_isDeleted_114;
    private static java.lang.reflect.Method      $method_isDestroyed_115;
    private static java.lang.reflect.Method      $method_isLoggingEnabled_116;
    private static java.lang.reflect.Method      $method_isObjectAlive_117;
    private static java.lang.reflect.Method      $method_isReadCompatible_118;
    private static java.lang.reflect.Method      $method_logMessage_119;
    private static java.lang.reflect.Method      $method_mapNameToFilesystem_120;
    private static java.lang.reflect.Method      $method_mapUrlToFilesystem_121;
    private static java.lang.reflect.Method      $method_moveTo_122;
    private static java.lang.reflect.Method      $method_newServiceObject_123;
    private static java.lang.reflect.Method      $method_refresh_124;
    private static java.lang.reflect.Method      $method_removeAccessControl_125;
    private static java.lang.reflect.Method      $method_removeColumn_126;
    /**
     * Two overloads of removeColumn, 126 and 127. Like the other overloaded pairs, each suffix
     * must map to exactly one signature.
     */
    private static java.lang.reflect.Method      $method_removeColumn_127;
    private static java.lang.reflect.Method      $method_removeColumnHierarchy_128;
    private static java.lang.reflect.Method      $method_removeDocument_129;
    private static java.lang.reflect.Method      $method_removeExtension_130;
    private static java.lang.reflect.Method      $method_removeForeignKey_131;
    private static java.lang.reflect.Method      $method_removeGroup_132;
    private static java.lang.reflect.Method      $method_removeImplementor_133;
    private static java.lang.reflect.Method      $method_removeIndex_134;
    private static java.lang.reflect.Method      $method_removeKeyword_135;
    private static java.lang.reflect.Method      $method_removeNoteTextStore_136;
    private static java.lang.reflect.Method      $method_removeObjectProperty_137;
    private static java.lang.reflect.Method      $method_removePermissions_138;
    private static java.lang.reflect.Method      $method_removePrimaryKey_139;
    private static java.lang.reflect.Method      $method_removePrompt_140;
    private static java.lang.reflect.Method      $method_removePropertySet_141;
    private static java.lang.reflect.Method      $method_removeResponsibleParty_142;
    private static java.lang.reflect.Method      $method_removeRole_143;
    private static java.lang.reflect.Method      $method_removeUniqueKey_144;
    private static java.lang.reflect.Method      $method_removeUsedByPrototype_145;
    private static java.lang.reflect.Method      $method_rollback_146;
    private static java.lang.reflect.Method      $method_setAttribute_147;
    private static java.lang.reflect.Method      $method_setAttributes_148;
    private static java.lang.reflect.Method      $method_setDeleted_149;
    private static java.lang.reflect.Method      $method_setDescription_150;
    private static java.lang.reflect.Method      $method_setDocuments_151;
    private static java.lang.reflect.Method      $method_setExtensions_152;
    private static java.lang.reflect.Method      $method_setGUID_153;
    private static java.lang.reflect.Method      $method_setGroups_154;
    private static java.lang.reflect.Method      $method_setKeywords_155;
    private static java.lang.reflect.Method      $method_setName_156;
    private static java.lang.reflect.Method      $method_setNoteTextStores_157;
    private static java.lang.reflect.Method      $method_setNumRows_158;
    private static java.lang.reflect.Method      $method_setObjectProperties_159;
    private static java.lang.reflect.Method      $method_setPermission_160;
    private static java.lang.reflect.Method      $method_setPhysicalTableAttributes_161;
    private static java.lang.reflect.Method      $method_setPrimaryPropertyGroup_162;
    private static java.lang.reflect.Method      $method_setPrompt_163;
    private static java.lang.reflect.Method      $method_setPrompts_164;
    private static java.lang.reflect.Method      $method_setRemarksList_165;
    private static java.lang.reflect.Method      $method_setRepository_166;
    private static java.lang.reflect.Method      $method_setSchema_167;
    private static java.lang.reflect.Method      $method_setTableName_168;
    private static java.lang.reflect.Method      $method_setUsingPrototype_169;
    private static java.lang.reflect.Method      $method_startTransaction_170;
    private static java.lang.reflect.Method      $method_toByteArray_171;
    private static java.lang.reflect.Method      $method_transactionEvent_172;
    private static java.lang.reflect.Method      $method_uncheckout_173;
    private static java.lang.reflect.Method      $method_update_174;
    private static java.lang.reflect.Method      $method_updateFromBag_175;
    /**
     * The last handle, numbered 176, gives 177 operations in all, counting from 0. Operations
     * reached through any of the implemented interfaces need a handle here, because the stub is
     * the client-side proxy for all of them at once.
     */
    private static java.lang.reflect.Method      $method_version_176;
}
