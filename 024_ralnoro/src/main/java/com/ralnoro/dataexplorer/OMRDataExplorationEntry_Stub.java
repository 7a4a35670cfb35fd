package com.ralnoro.dataexplorer;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Stands in on the caller's side for a remote data exploration entry. Two interfaces share the
 * simple name DataExplorationEntryInterface. The one from this package is left unqualified, and
 * the metadata one has to be written out in full, because both cannot be imported under the same
 * simple name.
 */
public final class OMRDataExplorationEntry_Stub
  extends RemoteStub
  implements DataExplorationEntryInterface, com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * RemoteStub is Serializable, and a stub is serialized whenever the remote reference is handed
   * to another JVM. Both sides must load this class with the same serialVersionUID, or
   * deserialization fails with InvalidClassException. Change it only together with every deployed
   * copy.
   */
  private static final long serialVersionUID = 2L;
  // Remote interface methods this stub dispatches to
  private static Method $method_add_0;
  /**
   * These fields are static, so every stub instance shares one Method per interface method. Each
   * name is the interface method's name plus a running index, in alphabetical order of method
   * name. The index is the only thing that tells overloads apart, so a field must stay tied to the
   * exact signature it was created for.
   */
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addBookmark_4;
  private static Method $method_addDocument_5;
  private static Method $method_addExtension_6;
  private static Method $method_addGroup_7;
  private static Method $method_addImplementor_8;
  private static Method $method_addKeyword_9;
  private static Method $method_addObjectProperty_10;
  /**
   * This is the second addObjectProperty overload. It shares its name with _10 and differs only in
   * parameter types, so swapping the two would send calls to the wrong signature.
   */
  private static Method $method_addObjectProperty_11;
  private static Method $method_addPermissions_12;
  private static Method $method_addProcessorInterface_13;
  private static Method $method_addPrompt_14;
  private static Method $method_addPropertySet_15;
  private static Method $method_addRemark_16;
  private static Method $method_addResponsibleParty_17;
  private static Method $method_addTransactionListener_18;
  private static Method $method_addUsedByPrototype_19;
  private static Method $method_checkin_20;
  private static Method $method_checkout_21;
  private static Method $method_commit_22;
  private static Method $method_copyTo_23;
  private static Method $method_countAssociatedObjects_24;
  private static Method $method_delete_25;
  private static Method $method_deleteAttribute_26;
  private static Method $method_deleteAttributes_27;
  private static Method $method_destroy_28;
  private static Method $method_getAccessControls_29;
  private static Method $method_getAttribute_30;
  private static Method $method_getAttributes_31;
  private static Method $method_getBookmarkIDList_32;
  private static Method $method_getBookmarks_33;
  private static Method $method_getContainer_34;
  private static Method $method_getCreateDate_35;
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
  private static Method $method_getInformationMapId_46;
  private static Method $method_getInformationMapName_47;
  private static Method $method_getInformationMapPath_48;
  private static Method $method_getKeywords_49;
  private static Method $method_getLocation_50;
  private static Method $method_getLockedBy_51;
  private static Method $method_getModifyDate_52;
  private static Method $method_getName_53;
  private static Method $method_getObjectProperties_54;
  private static Method $method_getObjectURI_55;
  private static Method $method_getParent_56;
  private static Method $method_getParentPath_57;
  private static Method $method_getParents_58;
  private static Method $method_getPath_59;
  private static Method $method_getPathUrl_60;
  /**
   * This is the second getPathUrl overload, distinct from _60 only by its parameter list.
   */
  private static Method $method_getPathUrl_61;
  private static Method $method_getPaths_62;
  private static Method $method_getPermission_63;
  private static Method $method_getPermissions_64;
  /**
   * This is the second getPermissions overload, paired with _64. The two must not be interchanged.
   */
  private static Method $method_getPermissions_65;
  private static Method $method_getPreviousVersionNames_66;
  private static Method $method_getPrimaryPropertyGroup_67;
  private static Method $method_getProcessorInterface_68;
  private static Method $method_getPrompt_69;
  private static Method $method_getPrompts_70;
  private static Method $method_getPropertyBag_71;
  private static Method $method_getPropertySets_72;
  private static Method $method_getRemarksList_73;
  private static Method $method_getReposId_74;
  private static Method $method_getReposKey_75;
  private static Method $method_getRepository_76;
  private static Method $method_getRepositoryEntity_77;
  private static Method $method_getRepositoryName_78;
  private static Method $method_getResponsibleParties_79;
  private static Method $method_getState_80;
  private static Method $method_getTrackingId_81;
  private static Method $method_getType_82;
  private static Method $method_getTypeDescriptor_83;
  private static Method $method_getUsageVersion_84;
  private static Method $method_getUsedByPrototypes_85;
  private static Method $method_getUsingPrototype_86;
  private static Method $method_getVersion_87;
  private static Method $method_isAuthorized_88;
  private static Method $method_isCompatible_89;
  private static Method $method_isDeleted_90;
  private static Method $method_isDestroyed_91;
  private static Method $method_isLoggingEnabled_92;
  private static Method $method_isObjectAlive_93;
  private static Method $method_isReadCompatible_94;
  private static Method $method_logMessage_95;
  private static Method $method_mapNameToFilesystem_96;
  private static Method $method_mapUrlToFilesystem_97;
  private static Method $method_moveTo_98;
  private static Method $method_newServiceObject_99;
  private static Method $method_refresh_100;
  private static Method $method_removeAccessControl_101;
  private static Method $method_removeBookmark_102;
  /**
   * This is the second removeBookmark overload, paired with _102 and distinguished only by
   * signature.
   */
  private static Method $method_removeBookmark_103;
  private static Method $method_removeDocument_104;
  private static Method $method_removeExtension_105;
  private static Method $method_removeGroup_106;
  private static Method $method_removeImplementor_107;
  private static Method $method_removeKeyword_108;
  private static Method $method_removeObjectProperty_109;
  private static Method $method_removePermissions_110;
  private static Method $method_removePrompt_111;
  private static Method $method_removePropertySet_112;
  private static Method $method_removeResponsibleParty_113;
  private static Method $method_removeUsedByPrototype_114;
  private static Method $method_rollback_115;
  private static Method $method_setAttribute_116;
  private static Method $method_setAttributes_117;
  private static Method $method_setDefaultBookmark_118;
  private static Method $method_setDeleted_119;
  private static Method $method_setDescription_120;
  private static Method $method_setDocuments_121;
  private static Method $method_setExtensions_122;
  private static Method $method_setGUID_123;
  private static Method $method_setGroups_124;
  private static Method $method_setInformationMapId_125;
  private static Method $method_setInformationMapName_126;
  private static Method $method_setInformationMapPath_127;
  private static Method $method_setKeywords_128;
  private static Method $method_setLocation_129;
  private static Method $method_setName_130;
  private static Method $method_setObjectProperties_131;
  private static Method $method_setPermission_132;
  private static Method $method_setPrimaryPropertyGroup_133;
  private static Method $method_setPrompt_134;
  private static Method $method_setPrompts_135;
  private static Method $method_setRemarksList_136;
  private static Method $method_setRepository_137;
  private static Method $method_setUsingPrototype_138;
  private static Method $method_startTransaction_139;
  private static Method $method_toByteArray_140;
  private static Method $method_transactionEvent_141;
  private static Method $method_uncheckout_142;
  private static Method $method_update_143;
  private static Method $method_updateFromBag_144;
  private static Method $method_version_145;
}
