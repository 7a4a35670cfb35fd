package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/*
 * RMI stub for the OMR server root folder. Holds the cached reflective Method handles
 * for the remote operations.
 */
public final class OMRServerRootFolder_Stub extends RemoteStub implements RootFolderInterface,
        SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * These handles are static, so one set serves every instance of this stub. Each one stays null
     * until assigned. Because they are private and not final, only code inside this class can
     * assign them. The suffix runs from 0 upward with no gaps, following the alphabetical order of
     * the operation names.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addChild_4;
    private static Method $method_addDeployedComponent_5;
    private static Method $method_addDocument_6;
    private static Method $method_addExtension_7;
    private static Method $method_addGroup_8;
    private static Method $method_addImplementor_9;
    private static Method $method_addItem_10;
    private static Method $method_addKeyword_11;
    private static Method $method_addNewItem_12;
    /**
     * addObjectProperty has two handles, 13 and 14. A handle name without its suffix cannot tell
     * two overloads of one operation apart, so each suffix must stay paired with its own parameter
     * list.
     */
    private static Method $method_addObjectProperty_13;
    private static Method $method_addObjectProperty_14;
    private static Method $method_addPermissions_15;
    private static Method $method_addProcessorInterface_16;
    private static Method $method_addPrompt_17;
    private static Method $method_addPropertyGroup_18;
    private static Method $method_addPropertySet_19;
    private static Method $method_addRemark_20;
    private static Method $method_addResponsibleParty_21;
    private static Method $method_addSoftwareGroup_22;
    private static Method $method_addSoftwareTree_23;
    private static Method $method_addSubfolder_24;
    private static Method $method_addTransactionListener_25;
    private static Method $method_addUsedByPrototype_26;
    private static Method $method_checkin_27;
    private static Method $method_checkout_28;
    private static Method $method_commit_29;
    private static Method $method_copyTo_30;
    private static Method $method_countAssociatedObjects_31;
    private static Method $method_delete_32;
    private static Method $method_deleteAttribute_33;
    private static Method $method_deleteAttributes_34;
    private static Method $method_deleteItem_35;
    private static Method $method_deleteSubfolder_36;
    private static Method $method_destroy_37;
    private static Method $method_getAccessControls_38;
    private static Method $method_getAttribute_39;
    private static Method $method_getAttributes_40;
    /**
     * getChildren appears twice, at 41 and 42. As with every overloaded name here, the two handles
     * must not be swapped.
     */
    private static Method $method_getChildren_41;
    private static Method $method_getChildren_42;
    private static Method $method_getClassIdentifier_43;
    private static Method $method_getContainer_44;
    private static Method $method_getContentCreateDate_45;
    private static Method $method_getContentInfo_46;
    private static Method $method_getContentModifyDate_47;
    private static Method $method_getCreateDate_48;
    private static Method $method_getDependentComponents_49;
    private static Method $method_getDependsOnComponents_50;
    private static Method $method_getDeployedComponents_51;
    private static Method $method_getDescription_52;
    private static Method $method_getDocuments_53;
    private static Method $method_getEntityKey_54;
    private static Method $method_getEntityURL_55;
    private static Method $method_getExtensions_56;
    private static Method $method_getFolderType_57;
    private static Method $method_getGUID_58;
    private static Method $method_getGroups_59;
    private static Method $method_getIdentifier_60;
    private static Method $method_getIdentities_61;
    private static Method $method_getImplementors_62;
    private static Method $method_getItem_63;
    private static Method $method_getItemByClass_64;
    private static Method $method_getItemByType_65;
    /**
     * getItemSublist is held at 66 and 67, one per overload.
     */
    private static Method $method_getItemSublist_66;
    private static Method $method_getItemSublist_67;
    private static Method $method_getItems_68;
    private static Method $method_getItemsByClass_69;
    private static Method $method_getItemsByType_70;
    private static Method $method_getKeywords_71;
    private static Method $method_getLockedBy_72;
    private static Method $method_getMajor_73;
    private static Method $method_getMinor_74;
    private static Method $method_getModifyDate_75;
    private static Method $method_getName_76;
    private static Method $method_getObjectProperties_77;
    private static Method $method_getObjectURI_78;
    private static Method $method_getParent_79;
    private static Method $method_getParentPath_80;
    private static Method $method_getParents_81;
    /**
     * getPath has two overloads, held at 82 and 83.
     */
    private static Method $method_getPath_82;
    private static Method $method_getPath_83;
    /**
     * getPathUrl is likewise overloaded, held at 84 and 85.
     */
    private static Method $method_getPathUrl_84;
    private static Method $method_getPathUrl_85;
    private static Method $method_getPaths_86;
    private static Method $method_getPermission_87;
    /**
     * getPermissions is overloaded too, held at 88 and 89. It follows the single getPermission at
     * 87, because getPermission sorts before getPermissions.
     */
    private static Method $method_getPermissions_88;
    private static Method $method_getPermissions_89;
    private static Method $method_getPlatform_90;
    private static Method $method_getPreviousVersionNames_91;
    private static Method $method_getPrimaryPropertyGroup_92;
    private static Method $method_getProcessorInterface_93;
    private static Method $method_getProductIdentifier_94;
    private static Method $method_getProductName_95;
    private static Method $method_getPrompt_96;
    private static Method $method_getPrompts_97;
    private static Method $method_getPropertyBag_98;
    private static Method $method_getPropertyGroups_99;
    private static Method $method_getPropertySets_100;
    private static Method $method_getRemarksList_101;
    private static Method $method_getReposId_102;
    private static Method $method_getReposKey_103;
    private static Method $method_getRepository_104;
    private static Method $method_getRepositoryEntity_105;
    private static Method $method_getRepositoryName_106;
    private static Method $method_getResponsibleParties_107;
    /**
     * getSASFolders is overloaded, held at 108 and 109.
     */
    private static Method $method_getSASFolders_108;
    private static Method $method_getSASFolders_109;
    private static Method $method_getSoftwareComponentAttributes_110;
    private static Method $method_getSoftwareGroups_111;
    private static Method $method_getSoftwareTrees_112;
    private static Method $method_getSoftwareVersion_113;
    private static Method $method_getSpecVendor_114;
    private static Method $method_getSpecVersion_115;
    private static Method $method_getState_116;
    private static Method $method_getSubfolder_117;
    private static Method $method_getSubfolders_118;
    private static Method $method_getTotalNumberOfItems_119;
    private static Method $method_getTrackingId_120;
    private static Method $method_getType_121;
    private static Method $method_getTypeDescriptor_122;
    private static Method $method_getUsageVersion_123;
    private static Method $method_getUsedByPrototypes_124;
    private static Method $method_getUsingPrototype_125;
    private static Method $method_getVendor_126;
    private static Method $method_getVendorIdentifier_127;
    private static Method $method_getVersion_128;
    private static Method $method_hasDuplicate_129;
    private static Method $method_hasDuplicateSubfolder_130;
    private static Method $method_isAuthorized_131;
    private static Method $method_isCompatible_132;
    private static Method $method_isDeleted_133;
    private static Method $method_isDestroyed_134;
    private static Method $method_isEmpty_135;
    private static Method $method_isItemNameUnique_136;
    private static Method $method_isLoggingEnabled_137;
    private static Method $method_isObjectAlive_138;
    private static Method $method_isReadCompatible_139;
    private static Method $method_logMessage_140;
    /**
     * makeSubfolder is overloaded, held at 141 and 142.
     */
    private static Method $method_makeSubfolder_141;
    private static Method $method_makeSubfolder_142;
    private static Method $method_mapNameToFilesystem_143;
    private static Method $method_mapUrlToFilesystem_144;
    private static Method $method_moveMembersOnOverflow_145;
    private static Method $method_moveTo_146;
    private static Method $method_newChild_147;
    private static Method $method_newServiceObject_148;
    private static Method $method_refresh_149;
    private static Method $method_removeAccessControl_150;
    private static Method $method_removeChild_151;
    private static Method $method_removeDeployedComponent_152;
    private static Method $method_removeDocument_153;
    private static Method $method_removeExtension_154;
    private static Method $method_removeGroup_155;
    private static Method $method_removeImplementor_156;
    private static Method $method_removeItem_157;
    private static Method $method_removeKeyword_158;
    private static Method $method_removeObjectProperty_159;
    private static Method $method_removePermissions_160;
    private static Method $method_removePrompt_161;
    private static Method $method_removePropertyGroup_162;
    private static Method $method_removePropertySet_163;
    private static Method $method_removeResponsibleParty_164;
    private static Method $method_removeSoftwareGroup_165;
    private static Method $method_removeSoftwareTree_166;
    private static Method $method_removeSubfolder_167;
    private static Method $method_removeUsedByPrototype_168;
    private static Method $method_rollback_169;
    private static Method $method_setAttribute_170;
    private static Method $method_setAttributes_171;
    private static Method $method_setClassIdentifier_172;
    private static Method $method_setContentCreateDate_173;
    private static Method $method_setContentModifyDate_174;
    private static Method $method_setDeleted_175;
    private static Method $method_setDeployedComponents_176;
    private static Method $method_setDescription_177;
    private static Method $method_setDocuments_178;
    private static Method $method_setExtensions_179;
    private static Method $method_setFolderType_180;
    private static Method $method_setGUID_181;
    private static Method $method_setGroups_182;
    private static Method $method_setKeywords_183;
    private static Method $method_setMajor_184;
    private static Method $method_setMinor_185;
    private static Method $method_setName_186;
    private static Method $method_setObjectProperties_187;
    private static Method $method_setPermission_188;
    private static Method $method_setPlatform_189;
    private static Method $method_setPrimaryPropertyGroup_190;
    private static Method $method_setProductIdentifier_191;
    private static Method $method_setProductName_192;
    private static Method $method_setPrompt_193;
    private static Method $method_setPrompts_194;
    private static Method $method_setPropertyGroups_195;
    private static Method $method_setRemarksList_196;
    private static Method $method_setRepository_197;
    private static Method $method_setSoftwareComponentAttributes_198;
    private static Method $method_setSoftwareGroups_199;
    private static Method $method_setSoftwareTrees_200;
    private static Method $method_setSoftwareVersion_201;
    private static Method $method_setSpecVendor_202;
    private static Method $method_setSpecVersion_203;
    private static Method $method_setUsingPrototype_204;
    private static Method $method_setVendor_205;
    private static Method $method_setVendorIdentifier_206;
    private static Method $method_startTransaction_207;
    private static Method $method_toByteArray_208;
    private static Method $method_transactionEvent_209;
    private static Method $method_uncheckout_210;
    private static Method $method_update_211;
    private static Method $method_updateFromBag_212;
    /**
     * 213 is the last suffix, so the class holds 214 handles in all. A new handle must take a
     * suffix that is not already paired with the same name, or the two fields would collide.
     */
    private static Method $method_version_213;

    /**
     * RemoteStub is Serializable through RemoteObject, and a stub is serialized to reach the side
     * that calls it. If that side's copy of this class declares a different value, deserialization
     * fails with InvalidClassException. Change this value only together with every deployed copy
     * of the class.
     */
    private static final long serialVersionUID = 2L;
}
