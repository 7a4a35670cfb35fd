package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for the logical server. Holds the reflective Method handles
 * for the remote operations.
 */
public final class OMRLogicalServer_Stub extends RemoteStub implements LogicalServerInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
	/**
	 * The stub itself is serialized whenever a reference to the remote server is passed between
	 * JVMs. This value must therefore match the stub class on the receiving side, or
	 * deserialization fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * These handles are static, so every stub instance shares one set. Static fields are not
	 * written out when the stub is serialized, so each JVM that loads this class holds its own
	 * handles. The numeric suffix runs in sequence through the list and keeps each field name
	 * unique even where the operation name repeats.
	 */
	private static Method $method_add_0;
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addComputeTask_4;
	private static Method $method_addDataPackage_5;
	private static Method $method_addDeployedComponent_6;
	private static Method $method_addDocument_7;
	private static Method $method_addExtension_8;
	private static Method $method_addGroup_9;
	private static Method $method_addImplementor_10;
	private static Method $method_addKeyword_11;
	private static Method $method_addObjectProperty_12;
	/**
	 * addObjectProperty has two handles, suffixes 12 and 13, because the operation is overloaded.
	 * A Method object identifies one exact parameter list, so each overload needs its own field.
	 */
	private static Method $method_addObjectProperty_13;
	private static Method $method_addPermissions_14;
	private static Method $method_addProcessorInterface_15;
	private static Method $method_addPrompt_16;
	private static Method $method_addProperty_17;
	private static Method $method_addPropertyGroup_18;
	private static Method $method_addPropertySet_19;
	private static Method $method_addRemark_20;
	private static Method $method_addResponsibleParty_21;
	private static Method $method_addServed_22;
	private static Method $method_addServer_23;
	private static Method $method_addServiceType_24;
	private static Method $method_addSoftwareGroup_25;
	private static Method $method_addSoftwareTree_26;
	private static Method $method_addSourceConnection_27;
	private static Method $method_addTransactionListener_28;
	private static Method $method_addUsedByPrototype_29;
	private static Method $method_checkin_30;
	private static Method $method_checkout_31;
	private static Method $method_commit_32;
	private static Method $method_copyTo_33;
	private static Method $method_countAssociatedObjects_34;
	private static Method $method_delete_35;
	private static Method $method_deleteAttribute_36;
	private static Method $method_deleteAttributes_37;
	private static Method $method_destroy_38;
	private static Method $method_getAccessControls_39;
	private static Method $method_getApplicationProtocol_40;
	private static Method $method_getAttribute_41;
	private static Method $method_getAttributes_42;
	private static Method $method_getClassIdentifier_43;
	private static Method $method_getComputeTasks_44;
	private static Method $method_getConnectionProperties_45;
	private static Method $method_getContainer_46;
	private static Method $method_getCreateDate_47;
	private static Method $method_getDataPackages_48;
	private static Method $method_getDependentComponents_49;
	private static Method $method_getDependsOnComponents_50;
	private static Method $method_getDeployedComponents_51;
	private static Method $method_getDescription_52;
	private static Method $method_getDescriptiveComponent_53;
	private static Method $method_getDocuments_54;
	private static Method $method_getDomains_55;
	private static Method $method_getEntityKey_56;
	private static Method $method_getEntityURL_57;
	private static Method $method_getExtensions_58;
	private static Method $method_getGUID_59;
	private static Method $method_getGroups_60;
	private static Method $method_getHost_61;
	private static Method $method_getIdentifier_62;
	private static Method $method_getIdentities_63;
	private static Method $method_getImplementors_64;
	private static Method $method_getInstallationLocation_65;
	private static Method $method_getIsLicensed_66;
	private static Method $method_getKeywords_67;
	private static Method $method_getLockedBy_68;
	private static Method $method_getMachine_69;
	private static Method $method_getMajor_70;
	private static Method $method_getMinor_71;
	private static Method $method_getModifyDate_72;
	private static Method $method_getName_73;
	private static Method $method_getObjectProperties_74;
	private static Method $method_getObjectURI_75;
	private static Method $method_getParent_76;
	private static Method $method_getParentPath_77;
	private static Method $method_getParents_78;
	private static Method $method_getPath_79;
	private static Method $method_getPathUrl_80;
	/**
	 * This is the second handle for the overloaded getPathUrl, kept apart from suffix 80 because
	 * each Method object is tied to one parameter list.
	 */
	private static Method $method_getPathUrl_81;
	private static Method $method_getPaths_82;
	private static Method $method_getPermission_83;
	private static Method $method_getPermissions_84;
	/**
	 * This is the second handle for the overloaded getPermissions, kept apart from suffix 84 for
	 * the same reason.
	 */
	private static Method $method_getPermissions_85;
	private static Method $method_getPlatform_86;
	private static Method $method_getPreviousVersionNames_87;
	private static Method $method_getPrimaryPropertyGroup_88;
	private static Method $method_getProcessorInterface_89;
	private static Method $method_getProductIdentifier_90;
	private static Method $method_getProductName_91;
	private static Method $method_getPrompt_92;
	private static Method $method_getPrompts_93;
	private static Method $method_getProperties_94;
	/**
	 * This is the second handle for the overloaded getProperties, kept apart from suffix 94 for
	 * the same reason.
	 */
	private static Method $method_getProperties_95;
	private static Method $method_getProperty_96;
	private static Method $method_getPropertyBag_97;
	private static Method $method_getPropertyGroups_98;
	private static Method $method_getPropertySets_99;
	private static Method $method_getRemarksList_100;
	private static Method $method_getReposId_101;
	private static Method $method_getReposKey_102;
	private static Method $method_getRepository_103;
	private static Method $method_getRepositoryEntity_104;
	private static Method $method_getRepositoryName_105;
	private static Method $method_getResponsibleParties_106;
	private static Method $method_getServed_107;
	private static Method $method_getServers_108;
	private static Method $method_getServiceTypeObjects_109;
	private static Method $method_getServiceTypes_110;
	private static Method $method_getSoftwareComponentAttributes_111;
	private static Method $method_getSoftwareGroups_112;
	private static Method $method_getSoftwareTrees_113;
	private static Method $method_getSoftwareVersion_114;
	private static Method $method_getSourceConnections_115;
	private static Method $method_getSpecVendor_116;
	private static Method $method_getSpecVersion_117;
	private static Method $method_getState_118;
	private static Method $method_getTcpPort_119;
	private static Method $method_getTrackingId_120;
	private static Method $method_getType_121;
	private static Method $method_getTypeDescriptor_122;
	private static Method $method_getUsageVersion_123;
	private static Method $method_getUsedByPrototypes_124;
	private static Method $method_getUsingPrototype_125;
	private static Method $method_getVendor_126;
	private static Method $method_getVendorIdentifier_127;
	private static Method $method_getVersion_128;
	private static Method $method_isAuthorized_129;
	private static Method $method_isCompatible_130;
	private static Method $method_isDeleted_131;
	private static Method $method_isDestroyed_132;
	private static Method $method_isLoggingEnabled_133;
	private static Method $method_isObjectAlive_134;
	private static Method $method_isReadCompatible_135;
	private static Method $method_logMessage_136;
	private static Method $method_mapNameToFilesystem_137;
	private static Method $method_mapUrlToFilesystem_138;
	private static Method $method_moveTo_139;
	private static Method $method_newServiceObject_140;
	private static Method $method_refresh_141;
	private static Method $method_removeAccessControl_142;
	private static Method $method_removeComputeTask_143;
	private static Method $method_removeDataPackage_144;
	private static Method $method_removeDeployedComponent_145;
	private static Method $method_removeDocument_146;
	private static Method $method_removeExtension_147;
	private static Method $method_removeGroup_148;
	private static Method $method_removeImplementor_149;
	private static Method $method_removeKeyword_150;
	private static Method $method_removeObjectProperty_151;
	private static Method $method_removePermissions_152;
	private static Method $method_removePrompt_153;
	private static Method $method_removeProperty_154;
	private static Method $method_removePropertyGroup_155;
	private static Method $method_removePropertySet_156;
	private static Method $method_removeResponsibleParty_157;
	private static Method $method_removeServed_158;
	private static Method $method_removeServer_159;
	private static Method $method_removeServiceType_160;
	private static Method $method_removeSoftwareGroup_161;
	private static Method $method_removeSoftwareTree_162;
	private static Method $method_removeSourceConnection_163;
	private static Method $method_removeUsedByPrototype_164;
	private static Method $method_rollback_165;
	private static Method $method_setApplicationProtocol_166;
	private static Method $method_setAttribute_167;
	private static Method $method_setAttributes_168;
	private static Method $method_setClassIdentifier_169;
	private static Method $method_setDeleted_170;
	private static Method $method_setDeployedComponents_171;
	private static Method $method_setDescription_172;
	private static Method $method_setDocuments_173;
	private static Method $method_setExtensions_174;
	private static Method $method_setGUID_175;
	private static Method $method_setGroups_176;
	private static Method $method_setHost_177;
	private static Method $method_setInstallationLocation_178;
	private static Method $method_setIsLicensed_179;
	private static Method $method_setKeywords_180;
	private static Method $method_setMachine_181;
	private static Method $method_setMajor_182;
	private static Method $method_setMinor_183;
	private static Method $method_setName_184;
	private static Method $method_setObjectProperties_185;
	private static Method $method_setPermission_186;
	private static Method $method_setPlatform_187;
	private static Method $method_setPrimaryPropertyGroup_188;
	private static Method $method_setProductIdentifier_189;
	private static Method $method_setProductName_190;
	private static Method $method_setPrompt_191;
	private static Method $method_setPrompts_192;
	private static Method $method_setPropertyGroups_193;
	private static Method $method_setRemarksList_194;
	private static Method $method_setRepository_195;
	private static Method $method_setSoftwareComponentAttributes_196;
	private static Method $method_setSoftwareGroups_197;
	private static Method $method_setSoftwareTrees_198;
	private static Method $method_setSoftwareVersion_199;
	private static Method $method_setSpecVendor_200;
	private static Method $method_setSpecVersion_201;
	private static Method $method_setTcpPort_202;
	private static Method $method_setUsingPrototype_203;
	private static Method $method_setVendor_204;
	private static Method $method_setVendorIdentifier_205;
	private static Method $method_startTransaction_206;
	private static Method $method_toByteArray_207;
	private static Method $method_transactionEvent_208;
	private static Method $method_uncheckout_209;
	private static Method $method_update_210;
	private static Method $method_updateFromBag_211;
	private static Method $method_version_212;
	
}
