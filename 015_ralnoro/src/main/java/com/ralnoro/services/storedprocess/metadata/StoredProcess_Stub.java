package com.ralnoro.services.storedprocess.metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI stub for a remote stored-process object. Extending RemoteStub and implementing
 * Remote lets it be marshalled in place of the remote object; each listed interface is a contract
 * whose calls the stub must forward, so adding or removing an interface here changes which calls
 * clients can make through it.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface,
        MetadataInterface, Remote {

  /**
   * Serialized stubs are exchanged between JVMs, so this value must match on both ends; changing
   * it makes stubs written by the other side fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 2;

  /**
   * One reflective Method handle per remote operation. The numeric suffix gives a distinct name
   * for each entry, which keeps overloads apart: addNoteTextStore, addObjectProperty,
   * getPermissions and newServiceObject each appear under more than one index because they have
   * different parameter lists.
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
  private static Method $method_addNoteTextStore_9;
  /**
   * Second handle for the same method name as the previous field; it stands for a separate
   * overload and must not be merged with it.
   */
  private static Method $method_addNoteTextStore_10;
  private static Method $method_addObjectProperty_11;
  private static Method $method_addObjectProperty_12;
  private static Method $method_addPermissions_13;
  private static Method $method_addProcessorInterface_14;
  private static Method $method_addPrompt_15;
  private static Method $method_addPropertySet_16;
  private static Method $method_addRemark_17;
  private static Method $method_addResponsibleParty_18;
  private static Method $method_addTransactionListener_19;
  private static Method $method_addUsedByPrototype_20;
  private static Method $method_checkin_21;
  private static Method $method_checkout_22;
  private static Method $method_commit_23;
  private static Method $method_convertToVersion_24;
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
  private static Method $method_getDataSourcesAndTargets_38;
  private static Method $method_getDescription_39;
  private static Method $method_getDocuments_40;
  private static Method $method_getEntityKey_41;
  private static Method $method_getEntityURL_42;
  private static Method $method_getExtensions_43;
  private static Method $method_getGUID_44;
  private static Method $method_getGroups_45;
  private static Method $method_getIdentifier_46;
  private static Method $method_getIdentities_47;
  private static Method $method_getImplementors_48;
  private static Method $method_getKeywords_49;
  private static Method $method_getLockedBy_50;
  private static Method $method_getLogicalServerType_51;
  private static Method $method_getModifiedBy_52;
  private static Method $method_getModifyDate_53;
  private static Method $method_getName_54;
  private static Method $method_getNoteTextStore_55;
  private static Method $method_getNoteTextStores_56;
  private static Method $method_getNoteTextStoresByRole_57;
  private static Method $method_getObjectProperties_58;
  private static Method $method_getObjectURI_59;
  private static Method $method_getOutputParameters_60;
  private static Method $method_getParent_61;
  private static Method $method_getParentPath_62;
  private static Method $method_getParents_63;
  private static Method $method_getPath_64;
  private static Method $method_getPathUrl_65;
  private static Method $method_getPaths_66;
  private static Method $method_getPermission_67;
  private static Method $method_getPermissions_68;
  /**
   * Second getPermissions handle, an overload distinct from the one above.
   */
  private static Method $method_getPermissions_69;
  private static Method $method_getPreviousVersionNames_70;
  private static Method $method_getPrimaryPropertyGroup_71;
  private static Method $method_getProcessorInterface_72;
  private static Method $method_getPrompt_73;
  private static Method $method_getPromptValues_74;
  private static Method $method_getPrompts_75;
  private static Method $method_getPropertyBag_76;
  private static Method $method_getPropertySets_77;
  private static Method $method_getRemarksList_78;
  private static Method $method_getReposId_79;
  private static Method $method_getReposKey_80;
  private static Method $method_getRepository_81;
  private static Method $method_getRepositoryEntity_82;
  private static Method $method_getRepositoryName_83;
  private static Method $method_getResponsibleParties_84;
  private static Method $method_getServer_85;
  private static Method $method_getServerContext_86;
  private static Method $method_getSourceCode_87;
  private static Method $method_getSourceCodeLocation_88;
  private static Method $method_getSourceCodeRepository_89;
  private static Method $method_getSourceFileName_90;
  private static Method $method_getState_91;
  private static Method $method_getStreams_92;
  private static Method $method_getTrackingId_93;
  private static Method $method_getType_94;
  private static Method $method_getTypeDescriptor_95;
  private static Method $method_getUsageVersion_96;
  private static Method $method_getUsedByPrototypes_97;
  private static Method $method_getUsingPrototype_98;
  private static Method $method_getVersion_99;
  private static Method $method_isAuthorized_100;
  private static Method $method_isCompatible_101;
  private static Method $method_isDeleted_102;
  private static Method $method_isDestroyed_103;
  private static Method $method_isLoggingEnabled_104;
  private static Method $method_isObjectAlive_105;
  private static Method $method_isOtherServerContextAllowed_106;
  private static Method $method_isPackageCapable_107;
  private static Method $method_isReadCompatible_108;
  private static Method $method_isStreamCapable_109;
  private static Method $method_logMessage_110;
  private static Method $method_mapNameToFilesystem_111;
  private static Method $method_mapUrlToFilesystem_112;
  private static Method $method_moveTo_113;
  /**
   * newServiceObject has three overloads, one handle each; each must be resolved against its own
   * parameter types.
   */
  private static Method $method_newServiceObject_114;
  private static Method $method_newServiceObject_115;
  private static Method $method_newServiceObject_116;
  private static Method $method_refresh_117;
  private static Method $method_removeAccessControl_118;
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
  private static Method $method_removeResponsiblePartyByIdentity_130;
  private static Method $method_removeUsedByPrototype_131;
  private static Method $method_rollback_132;
  private static Method $method_setAttribute_133;
  private static Method $method_setAttributes_134;
  private static Method $method_setDataSourcesAndTargets_135;
  private static Method $method_setDeleted_136;
  private static Method $method_setDescription_137;
  private static Method $method_setDocuments_138;
  private static Method $method_setExtensions_139;
  /**
   * Only setResultCapabilities appears here with no getter handle; the set of handles follows the
   * remote interfaces, not a getter/setter pairing.
   */
  private static Method $method_setGUID_140;
  private static Method $method_setGroups_141;
  private static Method $method_setKeywords_142;
  private static Method $method_setLogicalServerType_143;
  private static Method $method_setName_144;
  private static Method $method_setNoteTextStores_145;
  private static Method $method_setObjectProperties_146;
  private static Method $method_setOtherServerContextAllowed_147;
  private static Method $method_setOutputParameters_148;
  private static Method $method_setPermission_149;
  private static Method $method_setPrimaryPropertyGroup_150;
  private static Method $method_setPrompt_151;
  private static Method $method_setPrompts_152;
  private static Method $method_setRemarksList_153;
  private static Method $method_setRepository_154;
  private static Method $method_setResultCapabilities_155;
  private static Method $method_setServer_156;
  private static Method $method_setServerContext_157;
  private static Method $method_setSourceCode_158;
  private static Method $method_setSourceCodeLocation_159;
  private static Method $method_setSourceCodeRepository_160;
  private static Method $method_setSourceFileName_161;
  private static Method $method_setStreams_162;
  private static Method $method_setUsingPrototype_163;
  private static Method $method_startTransaction_164;
  private static Method $method_toByteArray_165;
  private static Method $method_transactionEvent_166;
  private static Method $method_uncheckout_167;
  private static Method $method_update_168;
  private static Method $method_updateFromBag_169;
  private static Method $method_upgradeFromPreviousVersion_170;
  private static Method $method_validate_171;
  private static Method $method_version_172;
  /**
   * Cached Class objects for parameter and interface types used when looking up the Method handles
   * above. The field names encode the fully qualified type name, with $ in place of each dot and,
   * for nested types, an extra $ before the inner class name, such as
   * StoredProcessInterface$LogicalServerType.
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
  static Class class$com$sas$services$storedprocess$metadata$StoredProcessInterface;
  static Class class$com$sas$util$UsageVersion;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * Class for String[]; the array$L...; naming separates it from the plain String class held in
   * class$java$lang$String.
   */
  static Class array$Ljava$lang$String;
  static Class class$java$lang$Throwable;
  static Class class$com$sas$services$session$SessionContextInterface;
  static Class class$com$sas$services$storedprocess$metadata$StoredProcessOptions;
  /**
   * Nested type inside StoredProcessInterface; its runtime binary name uses $ for the nesting, so
   * any lookup by name must use that form and not a dotted one.
   */
  static Class class$com$sas$services$storedprocess$metadata$StoredProcessInterface$LogicalServerType;
  static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
  static Class class$com$sas$services$information$RepositoryInterface;
  static Class class$com$sas$services$information$metadata$LogicalServerInterface;
  static Class class$com$sas$services$information$metadata$ServerContextInterface;
  /**
   * Also a nested type of StoredProcessInterface; the same binary-name rule as for
   * LogicalServerType applies.
   */
  static Class class$com$sas$services$storedprocess$metadata$StoredProcessInterface$SourceCodeLocation;
  static Class class$com$sas$services$information$metadata$DirectoryInterface;
  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
  /**
   * These static fields are package-visible, not private; they are filled lazily and stay null
   * until first resolved, so code that reads them directly must handle null.
   */
  static Class class$com$sas$services$util$UpgradeInterface;
}
