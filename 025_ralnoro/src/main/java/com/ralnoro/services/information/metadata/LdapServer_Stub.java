package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side proxy for a remote LDAP server object. RemoteStub makes it serializable, so it can
 * be sent across the wire and stand in for the server-side object in another JVM. Because it
 * implements ServerInterface, FolderInterface, PublicObjectInterface and MetadataInterface, a
 * caller can cast a looked-up reference to any of those types. Every method of those interfaces
 * has to be reachable through this class, which is why one reflective handle is kept per remote
 * method. The class is final so no subclass can change how calls are forwarded.
 */
public final class LdapServer_Stub
    extends RemoteStub
    implements ServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * Fixed serialization version. Both ends of an RMI connection deserialize the stub, so they must
   * agree on this value. Changing it makes a stub serialized by one side fail to deserialize on
   * the other with InvalidClassException. Keep it in step whenever the set of remote methods
   * changes.
   */
  private static final long serialVersionUID = 2;

  /**
   * One Method handle per remote operation, numbered 0 to 250 in alphabetical order of method
   * name. The number is part of the name so that overloads, which share a method name, still get
   * distinct fields. The fields are neither final nor initialized here, so each stays null until
   * assigned. Any use before assignment would dereference null.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addChild_4;
  private static Method $method_addComputeTask_5;
  private static Method $method_addDataPackage_6;
  private static Method $method_addDeployedComponent_7;
  private static Method $method_addDocument_8;
  private static Method $method_addExtension_9;
  private static Method $method_addGroup_10;
  private static Method $method_addImplementor_11;
  private static Method $method_addItem_12;
  private static Method $method_addKeyword_13;
  private static Method $method_addNewItem_14;
  /**
   * Two overloads of addObjectProperty. Suffixes 15 and 16 tell them apart, so each must stay
   * paired with the parameter list it was resolved from. Swapping them would dispatch calls to the
   * wrong remote signature.
   */
  private static Method $method_addObjectProperty_15;
  private static Method $method_addObjectProperty_16;
  private static Method $method_addPermissions_17;
  private static Method $method_addProcessorInterface_18;
  private static Method $method_addPrompt_19;
  private static Method $method_addProperty_20;
  private static Method $method_addPropertyGroup_21;
  private static Method $method_addPropertySet_22;
  private static Method $method_addRemark_23;
  private static Method $method_addResponsibleParty_24;
  private static Method $method_addServed_25;
  private static Method $method_addServer_26;
  private static Method $method_addServiceType_27;
  private static Method $method_addSoftwareGroup_28;
  private static Method $method_addSoftwareTree_29;
  private static Method $method_addSourceConnection_30;
  private static Method $method_addSubfolder_31;
  private static Method $method_addTransactionListener_32;
  private static Method $method_addUsedByPrototype_33;
  private static Method $method_checkin_34;
  private static Method $method_checkout_35;
  private static Method $method_commit_36;
  private static Method $method_copyTo_37;
  private static Method $method_countAssociatedObjects_38;
  private static Method $method_delete_39;
  private static Method $method_deleteAttribute_40;
  private static Method $method_deleteAttributes_41;
  private static Method $method_deleteItem_42;
  private static Method $method_deleteSubfolder_43;
  private static Method $method_destroy_44;
  private static Method $method_getAccessControls_45;
  private static Method $method_getApplicationProtocol_46;
  private static Method $method_getAttribute_47;
  private static Method $method_getAttributes_48;
  /**
   * getChildren is overloaded as well (49 and 50). The same rule holds for every repeated name
   * below: getItemSublist, getPath, getPathUrl, getPermissions, getProperties and makeSubfolder.
   */
  private static Method $method_getChildren_49;
  private static Method $method_getChildren_50;
  private static Method $method_getClassIdentifier_51;
  private static Method $method_getComputeTasks_52;
  private static Method $method_getConnectionProperties_53;
  private static Method $method_getContainer_54;
  private static Method $method_getContentCreateDate_55;
  private static Method $method_getContentInfo_56;
  private static Method $method_getContentModifyDate_57;
  private static Method $method_getCreateDate_58;
  private static Method $method_getDataPackages_59;
  private static Method $method_getDependentComponents_60;
  private static Method $method_getDependsOnComponents_61;
  private static Method $method_getDeployedComponents_62;
  private static Method $method_getDescription_63;
  private static Method $method_getDescriptiveComponent_64;
  private static Method $method_getDocuments_65;
  private static Method $method_getDomains_66;
  private static Method $method_getEntityKey_67;
  private static Method $method_getEntityURL_68;
  private static Method $method_getExtensions_69;
  private static Method $method_getFolderType_70;
  private static Method $method_getGUID_71;
  private static Method $method_getGroups_72;
  private static Method $method_getHost_73;
  private static Method $method_getIdentifier_74;
  private static Method $method_getIdentities_75;
  private static Method $method_getImplementors_76;
  private static Method $method_getInstallationLocation_77;
  private static Method $method_getIsLicensed_78;
  private static Method $method_getItem_79;
  private static Method $method_getItemByClass_80;
  private static Method $method_getItemByType_81;
  private static Method $method_getItemSublist_82;
  private static Method $method_getItemSublist_83;
  private static Method $method_getItems_84;
  /**
   * getPath and getPathUrl each have two variants, 99/100 and 101/102. Inserting a new method
   * anywhere in the list shifts every later suffix. Renumber consistently, or the handles no
   * longer line up with the signatures they were resolved from.
   */
  private static Method $method_getItemsByClass_85;
  private static Method $method_getItemsByType_86;
  private static Method $method_getKeywords_87;
  private static Method $method_getLockedBy_88;
  private static Method $method_getMachine_89;
  private static Method $method_getMajor_90;
  private static Method $method_getMinor_91;
  private static Method $method_getModifyDate_92;
  private static Method $method_getName_93;
  private static Method $method_getObjectProperties_94;
  private static Method $method_getObjectURI_95;
  private static Method $method_getParent_96;
  private static Method $method_getParentPath_97;
  private static Method $method_getParents_98;
  private static Method $method_getPath_99;
  private static Method $method_getPath_100;
  private static Method $method_getPathUrl_101;
  private static Method $method_getPathUrl_102;
  private static Method $method_getPaths_103;
  private static Method $method_getPermission_104;
  private static Method $method_getPermissions_105;
  private static Method $method_getPermissions_106;
  private static Method $method_getPlatform_107;
  private static Method $method_getPreviousVersionNames_108;
  private static Method $method_getPrimaryPropertyGroup_109;
  private static Method $method_getProcessorInterface_110;
  private static Method $method_getProductIdentifier_111;
  private static Method $method_getProductName_112;
  private static Method $method_getPrompt_113;
  private static Method $method_getPrompts_114;
  private static Method $method_getProperties_115;
  private static Method $method_getProperties_116;
  private static Method $method_getProperty_117;
  private static Method $method_getPropertyBag_118;
  private static Method $method_getPropertyGroups_119;
  private static Method $method_getPropertySets_120;
  private static Method $method_getRemarksList_121;
  private static Method $method_getReposId_122;
  private static Method $method_getReposKey_123;
  private static Method $method_getRepository_124;
  private static Method $method_getRepositoryEntity_125;
  private static Method $method_getRepositoryName_126;
  private static Method $method_getResponsibleParties_127;
  private static Method $method_getServed_128;
  private static Method $method_getServers_129;
  private static Method $method_getServiceTypeObjects_130;
  private static Method $method_getServiceTypes_131;
  private static Method $method_getSoftwareComponentAttributes_132;
  private static Method $method_getSoftwareGroups_133;
  private static Method $method_getSoftwareTrees_134;
  private static Method $method_getSoftwareVersion_135;
  private static Method $method_getSourceConnections_136;
  private static Method $method_getSpecVendor_137;
  private static Method $method_getSpecVersion_138;
  private static Method $method_getState_139;
  private static Method $method_getSubfolder_140;
  private static Method $method_getSubfolders_141;
  private static Method $method_getTcpPort_142;
  private static Method $method_getTotalNumberOfItems_143;
  private static Method $method_getTrackingId_144;
  private static Method $method_getType_145;
  private static Method $method_getTypeDescriptor_146;
  private static Method $method_getUsageVersion_147;
  private static Method $method_getUsedByPrototypes_148;
  private static Method $method_getUsingPrototype_149;
  private static Method $method_getVendor_150;
  private static Method $method_getVendorIdentifier_151;
  private static Method $method_getVersion_152;
  private static Method $method_hasDuplicate_153;
  private static Method $method_hasDuplicateSubfolder_154;
  private static Method $method_isAuthorized_155;
  private static Method $method_isCompatible_156;
  private static Method $method_isDeleted_157;
  private static Method $method_isDestroyed_158;
  private static Method $method_isEmpty_159;
  private static Method $method_isItemNameUnique_160;
  private static Method $method_isLoggingEnabled_161;
  private static Method $method_isObjectAlive_162;
  private static Method $method_isReadCompatible_163;
  private static Method $method_logMessage_164;
  private static Method $method_makeSubfolder_165;
  private static Method $method_makeSubfolder_166;
  private static Method $method_mapNameToFilesystem_167;
  private static Method $method_mapUrlToFilesystem_168;
  private static Method $method_moveMembersOnOverflow_169;
  private static Method $method_moveTo_170;
  private static Method $method_newChild_171;
  private static Method $method_newServiceObject_172;
  private static Method $method_refresh_173;
  private static Method $method_removeAccessControl_174;
  private static Method $method_removeChild_175;
  private static Method $method_removeComputeTask_176;
  private static Method $method_removeDataPackage_177;
  private static Method $method_removeDeployedComponent_178;
  private static Method $method_removeDocument_179;
  private static Method $method_removeExtension_180;
  private static Method $method_removeGroup_181;
  private static Method $method_removeImplementor_182;
  private static Method $method_removeItem_183;
  private static Method $method_removeKeyword_184;
  private static Method $method_removeObjectProperty_185;
  private static Method $method_removePermissions_186;
  private static Method $method_removePrompt_187;
  private static Method $method_removeProperty_188;
  private static Method $method_removePropertyGroup_189;
  private static Method $method_removePropertySet_190;
  private static Method $method_removeResponsibleParty_191;
  private static Method $method_removeServed_192;
  private static Method $method_removeServer_193;
  private static Method $method_removeServiceType_194;
  private static Method $method_removeSoftwareGroup_195;
  private static Method $method_removeSoftwareTree_196;
  private static Method $method_removeSourceConnection_197;
  private static Method $method_removeSubfolder_198;
  private static Method $method_removeUsedByPrototype_199;
  /**
   * Transaction-related handles (rollback here, with commit, startTransaction and transactionEvent
   * elsewhere in the list) follow the same alphabetical numbering. Their order says nothing about
   * the order in which the calls must be made.
   */
  private static Method $method_rollback_200;
  private static Method $method_setApplicationProtocol_201;
  private static Method $method_setAttribute_202;
  private static Method $method_setAttributes_203;
  private static Method $method_setClassIdentifier_204;
  private static Method $method_setContentCreateDate_205;
  private static Method $method_setContentModifyDate_206;
  private static Method $method_setDeleted_207;
  private static Method $method_setDeployedComponents_208;
  private static Method $method_setDescription_209;
  private static Method $method_setDocuments_210;
  private static Method $method_setExtensions_211;
  private static Method $method_setFolderType_212;
  private static Method $method_setGUID_213;
  private static Method $method_setGroups_214;
  private static Method $method_setHost_215;
  private static Method $method_setInstallationLocation_216;
  private static Method $method_setIsLicensed_217;
  private static Method $method_setKeywords_218;
  private static Method $method_setMachine_219;
  private static Method $method_setMajor_220;
  private static Method $method_setMinor_221;
  private static Method $method_setName_222;
  private static Method $method_setObjectProperties_223;
  private static Method $method_setPermission_224;
  private static Method $method_setPlatform_225;
  private static Method $method_setPrimaryPropertyGroup_226;
  private static Method $method_setProductIdentifier_227;
  private static Method $method_setProductName_228;
  private static Method $method_setPrompt_229;
  private static Method $method_setPrompts_230;
  private static Method $method_setPropertyGroups_231;
  private static Method $method_setRemarksList_232;
  private static Method $method_setRepository_233;
  private static Method $method_setSoftwareComponentAttributes_234;
  private static Method $method_setSoftwareGroups_235;
  private static Method $method_setSoftwareTrees_236;
  private static Method $method_setSoftwareVersion_237;
  private static Method $method_setSpecVendor_238;
  private static Method $method_setSpecVersion_239;
  private static Method $method_setTcpPort_240;
  private static Method $method_setUsingPrototype_241;
  private static Method $method_setVendor_242;
  private static Method $method_setVendorIdentifier_243;
  private static Method $method_startTransaction_244;
  /**
   * toByteArray and version are remote calls like the rest. Whatever they return crosses the wire,
   * so the result must be serializable.
   */
  private static Method $method_toByteArray_245;
  private static Method $method_transactionEvent_246;
  private static Method $method_uncheckout_247;
  private static Method $method_update_248;
  private static Method $method_updateFromBag_249;
  private static Method $method_version_250;
  /**
   * Cached Class objects, one per interface or library type used in a remote method signature.
   * They are used when looking up the Method handles above by parameter type. They are
   * package-private, static and start out null, so each must be filled in before the lookup that
   * needs it. The name spells out the fully qualified class with dots replaced by '$'.
   */
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
  /**
   * String and Map are among the most common parameter types in the remote signatures. Many
   * lookups depend on this cache entry and the Map entry on the next line.
   */
  static Class class$java$lang$String;
  static Class class$java$util$Map;
  static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;
  static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
  static Class class$com$sas$services$information$metadata$ServerInterface;
  static Class class$com$sas$services$information$metadata$DeployedDataPackageInterface;
  static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
  static Class class$com$sas$services$information$metadata$DocumentInterface;
  static Class class$com$sas$services$information$metadata$GroupInterface;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$services$information$metadata$PropertyInterface;
  /**
   * java.util.List appears alongside the metadata interfaces because several setters and getters
   * pass lists, not single objects. Both the interface and the list type must be resolvable on the
   * client.
   */
  static Class class$java$util$List;
  static Class class$com$sas$services$information$publicobject$ProcessorInterface;
  static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
  static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
  static Class class$com$sas$services$information$metadata$PropertySetInterface;
  static Class class$com$sas$services$information$metadata$RemarksInterface;
  static Class class$com$sas$services$information$publicobject$Responsibility;
  static Class class$com$sas$services$information$metadata$ServiceTypeInterface;
  static Class class$com$sas$services$information$metadata$ConnectionInterface;
  /**
   * Class itself is a parameter type for the by-class lookups, getItemByClass and getItemsByClass.
   * This is why java.lang.Class has its own entry.
   */
  static Class class$java$lang$Class;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * Cache for the String[] array type. The name follows the JVM descriptor form
   * "[Ljava.lang.String;", with the leading bracket written as "array$" and dots as '$'. It must
   * resolve to the array class, not String, or overload resolution will pick the wrong method.
   */
  static Class array$Ljava$lang$String;
  /**
   * Throwable is the parameter type of logMessage, so it must be resolvable on the client like any
   * other argument type.
   */
  static Class class$java$lang$Throwable;
  static Class class$java$util$Date;
  static Class class$com$sas$services$information$RepositoryInterface;
  static Class class$com$sas$services$information$metadata$SoftwareComponentAttributes;
  /**
   * Last cached type, used by updateFromBag and getPropertyBag. Every type named in these caches
   * must be on the classpath of whichever JVM loads the stub, or resolving the handles fails.
   */
  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
}
