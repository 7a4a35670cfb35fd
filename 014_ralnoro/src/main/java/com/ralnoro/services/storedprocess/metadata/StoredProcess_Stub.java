package com.ralnoro.services.storedprocess.metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side proxy for a remote stored process. Because it extends RemoteStub and implements all
 * three remote interfaces, a caller can cast one reference to StoredProcessInterface,
 * PublicObjectInterface or MetadataInterface. Being final, it cannot be subclassed to override any
 * of the remote operations.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote
{

	/**
	 * Stubs travel as serialized objects, so both ends must agree on this value. Changing it makes
	 * streams written with the other value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;
	// Cached reflective handles of the remote operations, one per interface method overload
	private static Method $method_add_0;
	/**
	 * Handle names run in alphabetical order of the operation name, with a consecutive numeric
	 * suffix. The suffix is the only thing that keeps same-named overloads apart. Inserting an
	 * operation shifts every later suffix, so each reference to a renumbered field must move with
	 * it.
	 */
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addDocument_4;
	private static Method $method_addExtension_5;
	private static Method $method_addGroup_6;
	private static Method $method_addImplementor_7;
	private static Method $method_addKeyword_8;
	private static Method $method_addObjectProperty_9;
	/**
	 * Second overload of addObjectProperty. It must hold the Method for a different parameter list
	 * than the field above, or calls through either field reach the wrong remote overload.
	 */
	private static Method $method_addObjectProperty_10;
	private static Method $method_addPermissions_11;
	private static Method $method_addProcessorInterface_12;
	private static Method $method_addPrompt_13;
	private static Method $method_addPropertySet_14;
	private static Method $method_addRemark_15;
	private static Method $method_addResponsibleParty_16;
	private static Method $method_addTransactionListener_17;
	private static Method $method_addUsedByPrototype_18;
	private static Method $method_checkin_19;
	private static Method $method_checkout_20;
	private static Method $method_commit_21;
	private static Method $method_convertToVersion_22;
	private static Method $method_copyTo_23;
	private static Method $method_countAssociatedObjects_24;
	private static Method $method_delete_25;
	private static Method $method_deleteAttribute_26;
	private static Method $method_deleteAttributes_27;
	private static Method $method_destroy_28;
	private static Method $method_getAccessControls_29;
	private static Method $method_getAttribute_30;
	private static Method $method_getAttributes_31;
	private static Method $method_getAuthorizationUtil_32;
	private static Method $method_getContainer_33;
	private static Method $method_getCreateDate_34;
	private static Method $method_getDataSourcesAndTargets_35;
	private static Method $method_getDescription_36;
	private static Method $method_getDocuments_37;
	private static Method $method_getEntityKey_38;
	private static Method $method_getEntityURL_39;
	private static Method $method_getExtensions_40;
	private static Method $method_getGUID_41;
	private static Method $method_getGroups_42;
	private static Method $method_getIdentifier_43;
	private static Method $method_getIdentities_44;
	private static Method $method_getImplementors_45;
	private static Method $method_getKeywords_46;
	private static Method $method_getLockedBy_47;
	private static Method $method_getLogicalServerType_48;
	private static Method $method_getModifyDate_49;
	private static Method $method_getName_50;
	private static Method $method_getObjectProperties_51;
	private static Method $method_getObjectURI_52;
	private static Method $method_getOutputParameters_53;
	private static Method $method_getParent_54;
	private static Method $method_getParentPath_55;
	private static Method $method_getParents_56;
	private static Method $method_getPath_57;
	private static Method $method_getPathUrl_58;
	private static Method $method_getPaths_59;
	private static Method $method_getPermission_60;
	private static Method $method_getPermissions_61;
	/**
	 * Second overload of getPermissions, distinct from the one numbered 61. The two fields must
	 * never hold the same Method.
	 */
	private static Method $method_getPermissions_62;
	private static Method $method_getPreviousVersionNames_63;
	private static Method $method_getPrimaryPropertyGroup_64;
	private static Method $method_getProcessorInterface_65;
	private static Method $method_getPrompt_66;
	private static Method $method_getPromptValues_67;
	private static Method $method_getPrompts_68;
	private static Method $method_getPropertyBag_69;
	private static Method $method_getPropertySets_70;
	private static Method $method_getRemarksList_71;
	private static Method $method_getReposId_72;
	private static Method $method_getReposKey_73;
	private static Method $method_getRepository_74;
	private static Method $method_getRepositoryEntity_75;
	private static Method $method_getRepositoryName_76;
	private static Method $method_getResponsibleParties_77;
	private static Method $method_getServer_78;
	private static Method $method_getServerContext_79;
	private static Method $method_getSourceCode_80;
	private static Method $method_getSourceCodeLocation_81;
	private static Method $method_getSourceCodeRepository_82;
	private static Method $method_getSourceFileName_83;
	private static Method $method_getState_84;
	private static Method $method_getStreams_85;
	private static Method $method_getTrackingId_86;
	private static Method $method_getType_87;
	private static Method $method_getTypeDescriptor_88;
	private static Method $method_getUsageVersion_89;
	private static Method $method_getUsedByPrototypes_90;
	private static Method $method_getUsingPrototype_91;
	private static Method $method_getVersion_92;
	private static Method $method_isAuthorized_93;
	private static Method $method_isCompatible_94;
	private static Method $method_isDeleted_95;
	private static Method $method_isDestroyed_96;
	private static Method $method_isLoggingEnabled_97;
	private static Method $method_isObjectAlive_98;
	private static Method $method_isOtherServerContextAllowed_99;
	private static Method $method_isPackageCapable_100;
	private static Method $method_isReadCompatible_101;
	private static Method $method_isStreamCapable_102;
	private static Method $method_logMessage_103;
	private static Method $method_mapNameToFilesystem_104;
	private static Method $method_mapUrlToFilesystem_105;
	private static Method $method_moveTo_106;
	/**
	 * Third overload of newServiceObject. Each of the suffixes 107 to 109 must map to its own
	 * parameter list.
	 */
	private static Method $method_newServiceObject_107;
	private static Method $method_newServiceObject_108;
	private static Method $method_newServiceObject_109;
	private static Method $method_refresh_110;
	private static Method $method_removeAccessControl_111;
	private static Method $method_removeDocument_112;
	private static Method $method_removeExtension_113;
	private static Method $method_removeGroup_114;
	private static Method $method_removeImplementor_115;
	private static Method $method_removeKeyword_116;
	private static Method $method_removeObjectProperty_117;
	private static Method $method_removePermissions_118;
	private static Method $method_removePrompt_119;
	private static Method $method_removePropertySet_120;
	private static Method $method_removeResponsibleParty_121;
	private static Method $method_removeUsedByPrototype_122;
	private static Method $method_rollback_123;
	private static Method $method_setAttribute_124;
	private static Method $method_setAttributes_125;
	private static Method $method_setDataSourcesAndTargets_126;
	private static Method $method_setDeleted_127;
	private static Method $method_setDescription_128;
	private static Method $method_setDocuments_129;
	private static Method $method_setExtensions_130;
	private static Method $method_setGUID_131;
	private static Method $method_setGroups_132;
	private static Method $method_setKeywords_133;
	private static Method $method_setLogicalServerType_134;
	private static Method $method_setName_135;
	private static Method $method_setObjectProperties_136;
	private static Method $method_setOtherServerContextAllowed_137;
	private static Method $method_setOutputParameters_138;
	private static Method $method_setPermission_139;
	private static Method $method_setPrimaryPropertyGroup_140;
	private static Method $method_setPrompt_141;
	private static Method $method_setPrompts_142;
	private static Method $method_setRemarksList_143;
	private static Method $method_setRepository_144;
	private static Method $method_setResultCapabilities_145;
	private static Method $method_setServer_146;
	private static Method $method_setServerContext_147;
	private static Method $method_setSourceCode_148;
	private static Method $method_setSourceCodeLocation_149;
	private static Method $method_setSourceCodeRepository_150;
	private static Method $method_setSourceFileName_151;
	private static Method $method_setStreams_152;
	private static Method $method_setUsingPrototype_153;
	private static Method $method_startTransaction_154;
	private static Method $method_toByteArray_155;
	private static Method $method_transactionEvent_156;
	private static Method $method_uncheckout_157;
	private static Method $method_update_158;
	private static Method $method_updateFromBag_159;
	private static Method $method_upgradeFromPreviousVersion_160;
	private static Method $method_validate_161;
	private static Method $method_version_162;

}
