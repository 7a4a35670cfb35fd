package com.ralnoro.services.information.metadata.prompt;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Remote stub for prompt groups. Holds the cached reflection Method handles
 * and the Class references that the stub uses to dispatch remote calls.
 */
public final class OMRPromptGroup_Stub extends RemoteStub implements OMRPromptGroupInterface, 
                                                          BaseOMRPromptInterface, 
                                                          PublicObjectInterface, 
                                                          MetadataInterface, 
                                                          Remote
{
  /**
   * The stream-unique identifier for serialized instances of this stub is fixed at 2, so a client
   * and server that both carry this class can exchange serialized stubs; changing it makes streams
   * written with the old value fail to deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = 2;
  /**
   * One cached Method handle per remote operation, held in static fields so every instance of the
   * stub shares them. The numeric suffix makes each field name unique, which is why overloaded
   * operations such as addNoteTextStore, addObjectProperty, getPermissions and getPromptGroup each
   * appear twice under different numbers. A remote call can only be dispatched through a handle
   * that has been assigned; a field left null here cannot serve as the target of a reflective
   * invoke.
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
   * Two overloads of the same operation need two handles, because a Method identifies one exact
   * parameter list, not just a name.
   */
  private static Method $method_addNoteTextStore_9;
  private static Method $method_addNoteTextStore_10;
  private static Method $method_addObjectProperty_11;
  private static Method $method_addObjectProperty_12;
  private static Method $method_addPermissions_13;
  private static Method $method_addProcessorInterface_14;
  private static Method $method_addPrompt_15;
  private static Method $method_addPromptReference_16;
  private static Method $method_addPropertySet_17;
  private static Method $method_addReferencedPrompt_18;
  private static Method $method_addRemark_19;
  private static Method $method_addResponsibleParty_20;
  private static Method $method_addTransactionListener_21;
  private static Method $method_addUsedByPrototype_22;
  private static Method $method_addValueSource_23;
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
  private static Method $method_getAttribute_34;
  private static Method $method_getAttributes_35;
  private static Method $method_getAuthorizationUtil_36;
  private static Method $method_getContainer_37;
  private static Method $method_getCreateDate_38;
  private static Method $method_getCreatedBy_39;
  private static Method $method_getDescription_40;
  private static Method $method_getDocuments_41;
  private static Method $method_getEntityKey_42;
  private static Method $method_getEntityURL_43;
  private static Method $method_getExtensions_44;
  private static Method $method_getGUID_45;
  private static Method $method_getGroupInfo_46;
  private static Method $method_getGroupType_47;
  private static Method $method_getGroups_48;
  private static Method $method_getIdentifier_49;
  private static Method $method_getIdentities_50;
  private static Method $method_getImplementors_51;
  private static Method $method_getKeywords_52;
  private static Method $method_getLockedBy_53;
  private static Method $method_getModifiedBy_54;
  private static Method $method_getModifyDate_55;
  private static Method $method_getName_56;
  private static Method $method_getNoteTextStore_57;
  private static Method $method_getNoteTextStores_58;
  private static Method $method_getNoteTextStoresByRole_59;
  private static Method $method_getObjectProperties_60;
  private static Method $method_getObjectURI_61;
  private static Method $method_getParent_62;
  private static Method $method_getParentPath_63;
  private static Method $method_getParents_64;
  private static Method $method_getPath_65;
  private static Method $method_getPathUrl_66;
  private static Method $method_getPaths_67;
  private static Method $method_getPermission_68;
  /**
   * getPermissions is overloaded, so each overload keeps its own handle; swapping the two would
   * route a call to the signature with the other parameter list.
   */
  private static Method $method_getPermissions_69;
  private static Method $method_getPermissions_70;
  private static Method $method_getPreviousVersionNames_71;
  private static Method $method_getPrimaryPropertyGroup_72;
  private static Method $method_getProcessorInterface_73;
  private static Method $method_getPrompt_74;
  private static Method $method_getPromptEnabledObject_75;
  /**
   * Same overload split as the other paired entries: the two getPromptGroup handles stand for
   * distinct signatures.
   */
  private static Method $method_getPromptGroup_76;
  private static Method $method_getPromptGroup_77;
  private static Method $method_getPromptReferences_78;
  private static Method $method_getPrompts_79;
  private static Method $method_getPropertyBag_80;
  private static Method $method_getPropertySets_81;
  private static Method $method_getReferencedPrompts_82;
  private static Method $method_getRemarksList_83;
  private static Method $method_getReposId_84;
  private static Method $method_getReposKey_85;
  private static Method $method_getRepository_86;
  private static Method $method_getRepositoryEntity_87;
  private static Method $method_getRepositoryName_88;
  private static Method $method_getResponsibleParties_89;
  private static Method $method_getState_90;
  private static Method $method_getTrackingId_91;
  private static Method $method_getType_92;
  private static Method $method_getTypeDescriptor_93;
  private static Method $method_getUsageVersion_94;
  private static Method $method_getUsedByPrototypes_95;
  private static Method $method_getUsingPrototype_96;
  private static Method $method_getValueSources_97;
  private static Method $method_getVersion_98;
  private static Method $method_isAuthorized_99;
  private static Method $method_isCompatible_100;
  private static Method $method_isDeleted_101;
  private static Method $method_isDestroyed_102;
  private static Method $method_isLoggingEnabled_103;
  private static Method $method_isObjectAlive_104;
  private static Method $method_isPublic_105;
  private static Method $method_isReadCompatible_106;
  private static Method $method_logMessage_107;
  private static Method $method_mapNameToFilesystem_108;
  private static Method $method_mapUrlToFilesystem_109;
  private static Method $method_moveTo_110;
  private static Method $method_newServiceObject_111;
  private static Method $method_refresh_112;
  private static Method $method_removeAccessControl_113;
  private static Method $method_removeAllPromptReferences_114;
  private static Method $method_removeAllReferencedPrompts_115;
  private static Method $method_removeAllValueSources_116;
  private static Method $method_removeDocument_117;
  private static Method $method_removeExtension_118;
  private static Method $method_removeGroup_119;
  private static Method $method_removeImplementor_120;
  private static Method $method_removeKeyword_121;
  private static Method $method_removeNoteTextStore_122;
  private static Method $method_removeObjectProperty_123;
  private static Method $method_removePermissions_124;
  private static Method $method_removePrompt_125;
  private static Method $method_removePromptEnabledObject_126;
  private static Method $method_removePromptReference_127;
  private static Method $method_removePropertySet_128;
  private static Method $method_removeReferencedPrompt_129;
  private static Method $method_removeResponsibleParty_130;
  private static Method $method_removeUsedByPrototype_131;
  private static Method $method_rollback_132;
  private static Method $method_setAttribute_133;
  private static Method $method_setAttributes_134;
  private static Method $method_setDeleted_135;
  private static Method $method_setDescription_136;
  private static Method $method_setDocuments_137;
  private static Method $method_setExtensions_138;
  private static Method $method_setGUID_139;
  private static Method $method_setGroupInfo_140;
  private static Method $method_setGroupType_141;
  private static Method $method_setGroups_142;
  private static Method $method_setKeywords_143;
  private static Method $method_setName_144;
  private static Method $method_setNoteTextStores_145;
  private static Method $method_setObjectProperties_146;
  private static Method $method_setPermission_147;
  private static Method $method_setPrimaryPropertyGroup_148;
  private static Method $method_setPrompt_149;
  private static Method $method_setPromptEnabledObject_150;
  private static Method $method_setPrompts_151;
  private static Method $method_setRemarksList_152;
  private static Method $method_setRepository_153;
  private static Method $method_setUsingPrototype_154;
  private static Method $method_startTransaction_155;
  private static Method $method_toByteArray_156;
  private static Method $method_transactionEvent_157;
  private static Method $method_uncheckout_158;
  private static Method $method_update_159;
  private static Method $method_updateFromBag_160;
  private static Method $method_version_161;
  /**
   * Cached Class references, named after the fully qualified type with dots replaced by dollar
   * signs. They are package-private statics rather than private, and they start out null until
   * something assigns them. Each one stands for a parameter or return type that appears in the
   * signatures of the cached Method handles above, so a lookup of a method by name and parameter
   * types needs the matching Class values here.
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
  static Class class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * Holds the Class for a String array; the "array$L...;" naming follows the JVM descriptor form
   * for an array of an object type, as opposed to the "class$" prefix used for plain classes.
   */
  static Class array$Ljava$lang$String;
  static Class class$com$sas$util$xmlpersist$PromptsReadingContext;
  /**
   * Throwable shows up here as a parameter type of one of the cached operations, not as something
   * the stub throws itself.
   */
  static Class class$java$lang$Throwable;
  static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
  static Class class$com$sas$services$information$RepositoryInterface;
  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
}
