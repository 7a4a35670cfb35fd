package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

public final class OMRFtpServer_Stub
        extends RemoteStub
        implements FtpServerInterface, ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Keep this value fixed. Serialized stubs must deserialize in other JVMs that hold this class,
     * and a different value makes ObjectInputStream reject existing streams with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each field holds the reflective Method for one remote operation. Names follow the
     * alphabetical order of the method names with a running index from 0 to 213, so there are 214
     * entries. Slotting a new operation into that order would shift the number of every field
     * after it, so any code indexing by these names must change with them.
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
    /**
     * Overloads share a base name and differ only in the trailing index. addObjectProperty_12 and
     * addObjectProperty_13 are two signatures of the same method, so the number alone tells them
     * apart.
     */
    private static Method $method_addObjectProperty_12;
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
    /**
     * Two overloads of getPathUrl. They are separate Method objects because the parameter lists
     * differ, and calling through the wrong one would fail on argument types.
     */
    private static Method $method_getPathUrl_80;
    private static Method $method_getPathUrl_81;
    private static Method $method_getPaths_82;
    private static Method $method_getPermission_83;
    /**
     * getPermissions exists in two signatures, 84 and 85, each needing its own Method entry.
     */
    private static Method $method_getPermissions_84;
    private static Method $method_getPermissions_85;
    private static Method $method_getPlatform_86;
    private static Method $method_getPreviousVersionNames_87;
    private static Method $method_getPrimaryPropertyGroup_88;
    private static Method $method_getProcessorInterface_89;
    private static Method $method_getProductIdentifier_90;
    private static Method $method_getProductName_91;
    private static Method $method_getPrompt_92;
    private static Method $method_getPrompts_93;
    /**
     * getProperties also has two overloads, 94 and 95, held apart the same way.
     */
    private static Method $method_getProperties_94;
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
    private static Method $method_getUrl_123;
    private static Method $method_getUsageVersion_124;
    private static Method $method_getUsedByPrototypes_125;
    private static Method $method_getUsingPrototype_126;
    private static Method $method_getVendor_127;
    private static Method $method_getVendorIdentifier_128;
    private static Method $method_getVersion_129;
    private static Method $method_isAuthorized_130;
    private static Method $method_isCompatible_131;
    private static Method $method_isDeleted_132;
    private static Method $method_isDestroyed_133;
    private static Method $method_isLoggingEnabled_134;
    private static Method $method_isObjectAlive_135;
    private static Method $method_isReadCompatible_136;
    private static Method $method_logMessage_137;
    private static Method $method_mapNameToFilesystem_138;
    private static Method $method_mapUrlToFilesystem_139;
    private static Method $method_moveTo_140;
    private static Method $method_newServiceObject_141;
    private static Method $method_refresh_142;
    private static Method $method_removeAccessControl_143;
    private static Method $method_removeComputeTask_144;
    private static Method $method_removeDataPackage_145;
    private static Method $method_removeDeployedComponent_146;
    private static Method $method_removeDocument_147;
    private static Method $method_removeExtension_148;
    private static Method $method_removeGroup_149;
    private static Method $method_removeImplementor_150;
    private static Method $method_removeKeyword_151;
    private static Method $method_removeObjectProperty_152;
    private static Method $method_removePermissions_153;
    private static Method $method_removePrompt_154;
    private static Method $method_removeProperty_155;
    private static Method $method_removePropertyGroup_156;
    private static Method $method_removePropertySet_157;
    private static Method $method_removeResponsibleParty_158;
    private static Method $method_removeServed_159;
    private static Method $method_removeServer_160;
    private static Method $method_removeServiceType_161;
    private static Method $method_removeSoftwareGroup_162;
    private static Method $method_removeSoftwareTree_163;
    private static Method $method_removeSourceConnection_164;
    private static Method $method_removeUsedByPrototype_165;
    private static Method $method_rollback_166;
    private static Method $method_setApplicationProtocol_167;
    private static Method $method_setAttribute_168;
    private static Method $method_setAttributes_169;
    private static Method $method_setClassIdentifier_170;
    private static Method $method_setDeleted_171;
    private static Method $method_setDeployedComponents_172;
    private static Method $method_setDescription_173;
    private static Method $method_setDocuments_174;
    private static Method $method_setExtensions_175;
    private static Method $method_setGUID_176;
    private static Method $method_setGroups_177;
    private static Method $method_setHost_178;
    private static Method $method_setInstallationLocation_179;
    private static Method $method_setIsLicensed_180;
    private static Method $method_setKeywords_181;
    private static Method $method_setMachine_182;
    private static Method $method_setMajor_183;
    private static Method $method_setMinor_184;
    private static Method $method_setName_185;
    private static Method $method_setObjectProperties_186;
    private static Method $method_setPermission_187;
    private static Method $method_setPlatform_188;
    private static Method $method_setPrimaryPropertyGroup_189;
    private static Method $method_setProductIdentifier_190;
    private static Method $method_setProductName_191;
    private static Method $method_setPrompt_192;
    private static Method $method_setPrompts_193;
    private static Method $method_setPropertyGroups_194;
    private static Method $method_setRemarksList_195;
    private static Method $method_setRepository_196;
    private static Method $method_setSoftwareComponentAttributes_197;
    private static Method $method_setSoftwareGroups_198;
    private static Method $method_setSoftwareTrees_199;
    private static Method $method_setSoftwareVersion_200;
    private static Method $method_setSpecVendor_201;
    private static Method $method_setSpecVersion_202;
    private static Method $method_setTcpPort_203;
    private static Method $method_setUsingPrototype_204;
    private static Method $method_setVendor_205;
    private static Method $method_setVendorIdentifier_206;
    private static Method $method_startTransaction_207;
    private static Method $method_toByteArray_208;
    private static Method $method_transactionEvent_209;
    private static Method $method_uncheckout_210;
    private static Method $method_update_211;
    private static Method $method_updateFromBag_212;
    private static Method $method_version_213;
    /**
     * Cached Class objects, one per type that appears in the remote method signatures. They are
     * package-level and not final, so they can be filled once and reused rather than looked up by
     * name on every access. Each name is the fully qualified type name with dots replaced by
     * dollar signs.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    /**
     * String, Map and List appear here because the remote signatures take or return them. Each
     * must stay serializable across the wire for the calls to work.
     */
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$com$sas$services$information$metadata$ServerInterface;
    static Class class$com$sas$services$information$metadata$DeployedDataPackageInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$java$util$List;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$information$metadata$ServiceTypeInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$ConnectionInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Stands for String[]. The name uses the JVM descriptor form, an L prefix for an object type
     * inside an array, which is why it differs from the class$ pattern above.
     */
    static Class array$Ljava$lang$String;
    /**
     * Kept alongside the other parameter types. This is the most specific interface the stub
     * implements, so its Class object is the one that matches the stub's own type.
     */
    static Class class$com$sas$services$information$metadata$FtpServerInterface;
    /**
     * Throwable is among the cached types because at least one remote signature names it, as
     * logMessage's Method entry suggests.
     */
    static Class class$java$lang$Throwable;
    /**
     * RepositoryInterface is cached for the getRepository and setRepository operations, whose
     * signatures use it.
     */
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentAttributes;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
}
