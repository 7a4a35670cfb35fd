package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * This is the client-side stub for a MyDocuments remote object. It extends RemoteStub, so a client
 * holding it calls through a remote reference rather than a local instance. A client can cast it
 * to any interface listed here, and only those. Removing one breaks callers that cast to it, even
 * if the server object still implements it. The class is final, so the set of exposed interfaces
 * cannot be widened by subclassing.
 */
public final class MyDocuments_Stub extends RemoteStub implements MyDocumentsInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * RMI serializes the stub when it passes a reference to the remote object between virtual
   * machines. Both ends must agree on this value, or deserialization fails with an
   * InvalidClassException. Change it only when every peer gets the new class at the same time.
   */
  private static final long serialVersionUID = 2;

  /**
   * Each remote operation gets one static Method field, shared by every stub instance. Fields are
   * ordered alphabetically by method name, and the numeric suffix runs from 0 to 169 in that
   * order. Overloads such as addObjectProperty, getChildren, getPath, getPathUrl, getPermissions,
   * getItemSublist and makeSubfolder get consecutive numbers, one field per signature. So a name
   * alone does not identify a field; the suffix does.
   */
  private static Method $method_add_0;

  private static Method $method_addAccessControl_1;

  private static Method $method_addAttribute_2;

  private static Method $method_addAttributes_3;

  private static Method $method_addChild_4;

  private static Method $method_addDocument_5;

  private static Method $method_addExtension_6;

  private static Method $method_addGroup_7;

  private static Method $method_addImplementor_8;

  private static Method $method_addItem_9;

  private static Method $method_addKeyword_10;

  private static Method $method_addNewItem_11;

  private static Method $method_addObjectProperty_12;

  /**
   * This is the second addObjectProperty overload. It is a separate entry from the one above, so
   * the two must not be merged or swapped.
   */
  private static Method $method_addObjectProperty_13;

  private static Method $method_addPermissions_14;

  private static Method $method_addProcessorInterface_15;

  private static Method $method_addPrompt_16;

  private static Method $method_addPropertySet_17;

  private static Method $method_addRemark_18;

  private static Method $method_addResponsibleParty_19;

  private static Method $method_addSubfolder_20;

  private static Method $method_addTransactionListener_21;

  private static Method $method_addUsedByPrototype_22;

  private static Method $method_checkin_23;

  private static Method $method_checkout_24;

  private static Method $method_commit_25;

  private static Method $method_copyTo_26;

  private static Method $method_countAssociatedObjects_27;

  private static Method $method_delete_28;

  private static Method $method_deleteAttribute_29;

  private static Method $method_deleteAttributes_30;

  private static Method $method_deleteItem_31;

  private static Method $method_deleteSubfolder_32;

  private static Method $method_destroy_33;

  private static Method $method_getAccessControls_34;

  private static Method $method_getAttribute_35;

  private static Method $method_getAttributes_36;

  private static Method $method_getChildren_37;

  private static Method $method_getChildren_38;

  private static Method $method_getContainer_39;

  private static Method $method_getContentCreateDate_40;

  private static Method $method_getContentInfo_41;

  private static Method $method_getContentModifyDate_42;

  private static Method $method_getCreateDate_43;

  private static Method $method_getDescription_44;

  private static Method $method_getDocuments_45;

  private static Method $method_getEntityKey_46;

  private static Method $method_getEntityURL_47;

  private static Method $method_getExtensions_48;

  private static Method $method_getFolderType_49;

  private static Method $method_getGUID_50;

  private static Method $method_getGroups_51;

  private static Method $method_getIdentifier_52;

  private static Method $method_getIdentities_53;

  private static Method $method_getImplementors_54;

  private static Method $method_getItem_55;

  private static Method $method_getItemByClass_56;

  private static Method $method_getItemByType_57;

  private static Method $method_getItemSublist_58;

  private static Method $method_getItemSublist_59;

  private static Method $method_getItems_60;

  private static Method $method_getItemsByClass_61;

  private static Method $method_getItemsByType_62;

  private static Method $method_getKeywords_63;

  private static Method $method_getLockedBy_64;

  private static Method $method_getModifyDate_65;

  private static Method $method_getName_66;

  private static Method $method_getObjectProperties_67;

  private static Method $method_getObjectURI_68;

  private static Method $method_getParent_69;

  private static Method $method_getParentPath_70;

  private static Method $method_getParents_71;

  private static Method $method_getPath_72;

  private static Method $method_getPath_73;

  private static Method $method_getPathUrl_74;

  private static Method $method_getPathUrl_75;

  private static Method $method_getPaths_76;

  private static Method $method_getPermission_77;

  private static Method $method_getPermissions_78;

  private static Method $method_getPermissions_79;

  private static Method $method_getPreviousVersionNames_80;

  private static Method $method_getPrimaryPropertyGroup_81;

  private static Method $method_getProcessorInterface_82;

  private static Method $method_getPrompt_83;

  private static Method $method_getPrompts_84;

  private static Method $method_getPropertyBag_85;

  private static Method $method_getPropertySets_86;

  private static Method $method_getRemarksList_87;

  private static Method $method_getReposId_88;

  private static Method $method_getReposKey_89;

  private static Method $method_getRepository_90;

  private static Method $method_getRepositoryEntity_91;

  private static Method $method_getRepositoryName_92;

  private static Method $method_getResponsibleParties_93;

  private static Method $method_getState_94;

  private static Method $method_getSubfolder_95;

  private static Method $method_getSubfolders_96;

  private static Method $method_getTotalNumberOfItems_97;

  private static Method $method_getTrackingId_98;

  private static Method $method_getType_99;

  private static Method $method_getTypeDescriptor_100;

  private static Method $method_getUsageVersion_101;

  private static Method $method_getUsedByPrototypes_102;

  private static Method $method_getUsingPrototype_103;

  private static Method $method_getVersion_104;

  private static Method $method_hasDuplicate_105;

  private static Method $method_hasDuplicateSubfolder_106;

  private static Method $method_isAuthorized_107;

  private static Method $method_isCompatible_108;

  private static Method $method_isDeleted_109;

  private static Method $method_isDestroyed_110;

  private static Method $method_isEmpty_111;

  private static Method $method_isItemNameUnique_112;

  private static Method $method_isLoggingEnabled_113;

  private static Method $method_isObjectAlive_114;

  private static Method $method_isReadCompatible_115;

  private static Method $method_logMessage_116;

  private static Method $method_makeSubfolder_117;

  private static Method $method_makeSubfolder_118;

  private static Method $method_mapNameToFilesystem_119;

  private static Method $method_mapUrlToFilesystem_120;

  private static Method $method_moveMembersOnOverflow_121;

  private static Method $method_moveTo_122;

  private static Method $method_newChild_123;

  private static Method $method_newServiceObject_124;

  private static Method $method_refresh_125;

  private static Method $method_removeAccessControl_126;

  private static Method $method_removeChild_127;

  private static Method $method_removeDocument_128;

  private static Method $method_removeExtension_129;

  private static Method $method_removeGroup_130;

  private static Method $method_removeImplementor_131;

  private static Method $method_removeItem_132;

  private static Method $method_removeKeyword_133;

  private static Method $method_removeObjectProperty_134;

  private static Method $method_removePermissions_135;

  private static Method $method_removePrompt_136;

  private static Method $method_removePropertySet_137;

  private static Method $method_removeResponsibleParty_138;

  private static Method $method_removeSubfolder_139;

  private static Method $method_removeUsedByPrototype_140;

  private static Method $method_rollback_141;

  private static Method $method_setAttribute_142;

  private static Method $method_setAttributes_143;

  private static Method $method_setContentCreateDate_144;

  private static Method $method_setContentModifyDate_145;

  private static Method $method_setDeleted_146;

  private static Method $method_setDescription_147;

  private static Method $method_setDocuments_148;

  private static Method $method_setExtensions_149;

  private static Method $method_setFolderType_150;

  private static Method $method_setGUID_151;

  private static Method $method_setGroups_152;

  private static Method $method_setKeywords_153;

  private static Method $method_setName_154;

  private static Method $method_setObjectProperties_155;

  private static Method $method_setPermission_156;

  private static Method $method_setPrimaryPropertyGroup_157;

  private static Method $method_setPrompt_158;

  private static Method $method_setPrompts_159;

  private static Method $method_setRemarksList_160;

  private static Method $method_setRepository_161;

  private static Method $method_setUsingPrototype_162;

  private static Method $method_startTransaction_163;

  private static Method $method_toByteArray_164;

  private static Method $method_transactionEvent_165;

  private static Method $method_uncheckout_166;

  private static Method $method_update_167;

  private static Method $method_updateFromBag_168;

  private static Method $method_version_169;

  /**
   * These package-visible Class fields are named after fully qualified types, with each dot
   * replaced by '$'. For example, class$java$util$Map stands for java.util.Map. Each type appears
   * once, however many method signatures use it. Because the fields are neither private nor final,
   * other classes in this package can read or replace them.
   */
  static Class class$com$sas$services$information$metadata$MetadataInterface;

  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;

  static Class class$java$lang$String;

  static Class class$java$util$Map;

  static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;

  static Class class$com$sas$services$information$publicobject$PublicObjectInterface;

  static Class class$com$sas$services$information$metadata$DocumentInterface;

  static Class class$com$sas$services$information$metadata$GroupInterface;

  static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;

  static Class class$com$sas$services$information$metadata$FolderInterface;

  static Class class$com$sas$services$information$metadata$PropertyInterface;

  static Class class$java$util$List;

  static Class class$com$sas$services$information$publicobject$ProcessorInterface;

  static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;

  static Class class$com$sas$services$information$metadata$PropertySetInterface;

  static Class class$com$sas$services$information$metadata$RemarksInterface;

  static Class class$com$sas$services$information$publicobject$Responsibility;

  static Class class$java$lang$Class;

  static Class class$com$sas$services$information$metadata$IdentityInterface;

  static Class class$com$sas$services$security$PermissionInterface;

  /**
   * Array types follow the JVM descriptor form. Here "[Ljava.lang.String;" becomes
   * array$Ljava$lang$String and denotes String[], while class$java$lang$String above denotes the
   * element type itself.
   */
  static Class array$Ljava$lang$String;

  /**
   * Throwable appears among the parameter types, so at least one remote operation takes an
   * exception object as an argument. Any such argument must be serializable to cross the wire.
   */
  static Class class$java$lang$Throwable;

  static Class class$java$util$Date;

  static Class class$com$sas$services$information$metadata$PropertyGroupInterface;

  static Class class$com$sas$services$information$RepositoryInterface;

  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

}
