package com.ralnoro.services.information.metadata;

import java.rmi.server.RemoteStub;

/**
 * This is the RMI stub class for the remote "MyResultsInterface."  It implements
 * the MyResultsInterface and the interfaces it extends.
 * <p>
 * Warning!  This code is compiler-generated -- DO NOT EDIT!
 **/
public final  class MyResults_Stub extends RemoteStub implements  
        com.ralnoro.services.information.metadata.MyResultsInterface,
        com.ralnoro.services.information.metadata.FolderInterface,
        com.ralnoro.services.information.publicobject.PublicObjectInterface,
        com.ralnoro.services.information.metadata.MetadataInterface,
        java.rmi.Remote { 
	/**
       * The version number of this class.  The serialization runtime uses serialVersionUID to
       * ensure compatablity of stub classes at runtime with remote interfaces
       **/
	  private static final long serialVersionUID = 2L;

/***************************************************************************
 *
 *  Data members
 *
 ***************************************************************************/
       private static java.lang.reflect.Method $method_add_0;
       private static java.lang.reflect.Method $method_addAccessControl_1;
       private static java.lang.reflect.Method $method_addAttribute_2;
       private static java.lang.reflect.Method $method_addAttributes_3;
       private static java.lang.reflect.Method $method_addChild_4;
       private static java.lang.reflect.Method $method_addDocument_5;
       private static java.lang.reflect.Method $method_addExtension_6;
       private static java.lang.reflect.Method $method_addGroup_7;
       private static java.lang.reflect.Method $method_addImplementor_8;
       private static java.lang.reflect.Method $method_addItem_9;
       private static java.lang.reflect.Method $method_addKeyword_10;
       private static java.lang.reflect.Method $method_addNewItem_11;
       private static java.lang.reflect.Method $method_addObjectProperty_12;
       private static java.lang.reflect.Method $method_addObjectProperty_13;
       private static java.lang.reflect.Method $method_addPermissions_14;
       private static java.lang.reflect.Method $method_addProcessorInterface_15;
       private static java.lang.reflect.Method $method_addPrompt_16;
       private static java.lang.reflect.Method $method_addPropertySet_17;
       private static java.lang.reflect.Method $method_addRemark_18;
       private static java.lang.reflect.Method $method_addResponsibleParty_19;
       private static java.lang.reflect.Method $method_addSubfolder_20;
       private static java.lang.reflect.Method $method_addTransactionListener_21;
       private static java.lang.reflect.Method $method_addUsedByPrototype_22;
       private static java.lang.reflect.Method $method_checkin_23;
       private static java.lang.reflect.Method $method_checkout_24;
       private static java.lang.reflect.Method $method_commit_25;
       private static java.lang.reflect.Method $method_copyTo_26;
       private static java.lang.reflect.Method $method_countAssociatedObjects_27;
       private static java.lang.reflect.Method $method_delete_28;
       private static java.lang.reflect.Method $method_deleteAttribute_29;
       private static java.lang.reflect.Method $method_deleteAttributes_30;
       private static java.lang.reflect.Method $method_deleteItem_31;
       private static java.lang.reflect.Method $method_deleteSubfolder_32;
       private static java.lang.reflect.Method $method_destroy_33;
       private static java.lang.reflect.Method $method_getAccessControls_34;
       private static java.lang.reflect.Method $method_getAttribute_35;
       private static java.lang.reflect.Method $method_getAttributes_36;
       private static java.lang.reflect.Method $method_getChildren_37;
       private static java.lang.reflect.Method $method_getChildren_38;
       private static java.lang.reflect.Method $method_getContainer_39;
       private static java.lang.reflect.Method $method_getContentCreateDate_40;
       private static java.lang.reflect.Method $method_getContentInfo_41;
       private static java.lang.reflect.Method $method_getContentModifyDate_42;
       private static java.lang.reflect.Method $method_getCreateDate_43;
       private static java.lang.reflect.Method $method_getDescription_44;
       private static java.lang.reflect.Method $method_getDocuments_45;
       private static java.lang.reflect.Method $method_getEntityKey_46;
       private static java.lang.reflect.Method $method_getEntityURL_47;
       private static java.lang.reflect.Method $method_getExtensions_48;
       private static java.lang.reflect.Method $method_getFolderType_49;
       private static java.lang.reflect.Method $method_getGUID_50;
       private static java.lang.reflect.Method $method_getGroups_51;
       private static java.lang.reflect.Method $method_getIdentifier_52;
       private static java.lang.reflect.Method $method_getIdentities_53;
       private static java.lang.reflect.Method $method_getImplementors_54;
       private static java.lang.reflect.Method $method_getItem_55;
       private static java.lang.reflect.Method $method_getItemByClass_56;
       private static java.lang.reflect.Method $method_getItemByType_57;
       private static java.lang.reflect.Method $method_getItemSublist_58;
       private static java.lang.reflect.Method $method_getItemSublist_59;
       private static java.lang.reflect.Method $method_getItems_60;
       private static java.lang.reflect.Method $method_getItemsByClass_61;
       private static java.lang.reflect.Method $method_getItemsByType_62;
       private static java.lang.reflect.Method $method_getKeywords_63;
       private static java.lang.reflect.Method $method_getLockedBy_64;
       private static java.lang.reflect.Method $method_getModifyDate_65;
       private static java.lang.reflect.Method $method_getName_66;
       private static java.lang.reflect.Method $method_getObjectProperties_67;
       private static java.lang.reflect.Method $method_getObjectURI_68;
       private static java.lang.reflect.Method $method_getParent_69;
       private static java.lang.reflect.Method $method_getParentPath_70;
       private static java.lang.reflect.Method $method_getParents_71;
       private static java.lang.reflect.Method $method_getPath_72;
       private static java.lang.reflect.Method $method_getPath_73;
       private static java.lang.reflect.Method $method_getPathUrl_74;
       private static java.lang.reflect.Method $method_getPathUrl_75;
       private static java.lang.reflect.Method $method_getPaths_76;
       private static java.lang.reflect.Method $method_getPermission_77;
       private static java.lang.reflect.Method $method_getPermissions_78;
       private static java.lang.reflect.Method $method_getPermissions_79;
       private static java.lang.reflect.Method $method_getPreviousVersionNames_80;
       private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_81;
       private static java.lang.reflect.Method $method_getProcessorInterface_82;
       private static java.lang.reflect.Method $method_getPrompt_83;
       private static java.lang.reflect.Method $method_getPrompts_84;
       private static java.lang.reflect.Method $method_getPropertyBag_85;
       private static java.lang.reflect.Method $method_getPropertySets_86;
       private static java.lang.reflect.Method $method_getRemarksList_87;
       private static java.lang.reflect.Method $method_getReposId_88;
       private static java.lang.reflect.Method $method_getReposKey_89;
       private static java.lang.reflect.Method $method_getRepository_90;
       private static java.lang.reflect.Method $method_getRepositoryEntity_91;
       private static java.lang.reflect.Method $method_getRepositoryName_92;
       private static java.lang.reflect.Method $method_getResponsibleParties_93;
       private static java.lang.reflect.Method $method_getState_94;
       private static java.lang.reflect.Method $method_getSubfolder_95;
       private static java.lang.reflect.Method $method_getSubfolders_96;
       private static java.lang.reflect.Method $method_getTotalNumberOfItems_97;
       private static java.lang.reflect.Method $method_getTrackingId_98;
       private static java.lang.reflect.Method $method_getType_99;
       private static java.lang.reflect.Method $method_getTypeDescriptor_100;
       private static java.lang.reflect.Method $method_getUsageVersion_101;
       private static java.lang.reflect.Method $method_getUsedByPrototypes_102;
       private static java.lang.reflect.Method $method_getUsingPrototype_103;
       private static java.lang.reflect.Method $method_getVersion_104;
       private static java.lang.reflect.Method $method_hasDuplicate_105;
       private static java.lang.reflect.Method $method_hasDuplicateSubfolder_106;
       private static java.lang.reflect.Method $method_isAuthorized_107;
       private static java.lang.reflect.Method $method_isCompatible_108;
       private static java.lang.reflect.Method $method_isDeleted_109;
       private static java.lang.reflect.Method $method_isDestroyed_110;
       private static java.lang.reflect.Method $method_isEmpty_111;
       private static java.lang.reflect.Method $method_isItemNameUnique_112;
       private static java.lang.reflect.Method $method_isLoggingEnabled_113;
       private static java.lang.reflect.Method $method_isObjectAlive_114;
       private static java.lang.reflect.Method $method_isReadCompatible_115;
       private static java.lang.reflect.Method $method_logMessage_116;
       private static java.lang.reflect.Method $method_makeSubfolder_117;
       private static java.lang.reflect.Method $method_makeSubfolder_118;
       private static java.lang.reflect.Method $method_mapNameToFilesystem_119;
       private static java.lang.reflect.Method $method_mapUrlToFilesystem_120;
       private static java.lang.reflect.Method $method_moveMembersOnOverflow_121;
       private static java.lang.reflect.Method $method_moveTo_122;
       private static java.lang.reflect.Method $method_newChild_123;
       private static java.lang.reflect.Method $method_newServiceObject_124;
       private static java.lang.reflect.Method $method_refresh_125;
       private static java.lang.reflect.Method $method_removeAccessControl_126;
       private static java.lang.reflect.Method $method_removeChild_127;
       private static java.lang.reflect.Method $method_removeDocument_128;
       private static java.lang.reflect.Method $method_removeExtension_129;
       private static java.lang.reflect.Method $method_removeGroup_130;
       private static java.lang.reflect.Method $method_removeImplementor_131;
       private static java.lang.reflect.Method $method_removeItem_132;
       private static java.lang.reflect.Method $method_removeKeyword_133;
       private static java.lang.reflect.Method $method_removeObjectProperty_134;
       private static java.lang.reflect.Method $method_removePermissions_135;
       private static java.lang.reflect.Method $method_removePrompt_136;
       private static java.lang.reflect.Method $method_removePropertySet_137;
       private static java.lang.reflect.Method $method_removeResponsibleParty_138;
       private static java.lang.reflect.Method $method_removeSubfolder_139;
       private static java.lang.reflect.Method $method_removeUsedByPrototype_140;
       private static java.lang.reflect.Method $method_rollback_141;
       private static java.lang.reflect.Method $method_setAttribute_142;
       private static java.lang.reflect.Method $method_setAttributes_143;
       private static java.lang.reflect.Method $method_setContentCreateDate_144;
       private static java.lang.reflect.Method $method_setContentModifyDate_145;
       private static java.lang.reflect.Method $method_setDeleted_146;
       private static java.lang.reflect.Method $method_setDescription_147;
       private static java.lang.reflect.Method $method_setDocuments_148;
       private static java.lang.reflect.Method $method_setExtensions_149;
       private static java.lang.reflect.Method $method_setFolderType_150;
       private static java.lang.reflect.Method $method_setGUID_151;
       private static java.lang.reflect.Method $method_setGroups_152;
       private static java.lang.reflect.Method $method_setKeywords_153;
       private static java.lang.reflect.Method $method_setName_154;
       private static java.lang.reflect.Method $method_setObjectProperties_155;
       private static java.lang.reflect.Method $method_setPermission_156;
       private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_157;
       private static java.lang.reflect.Method $method_setPrompt_158;
       private static java.lang.reflect.Method $method_setPrompts_159;
       private static java.lang.reflect.Method $method_setRemarksList_160;
       private static java.lang.reflect.Method $method_setRepository_161;
       private static java.lang.reflect.Method $method_setUsingPrototype_162;
       private static java.lang.reflect.Method $method_startTransaction_163;
       private static java.lang.reflect.Method $method_toByteArray_164;
       private static java.lang.reflect.Method $method_transactionEvent_165;
       private static java.lang.reflect.Method $method_uncheckout_166;
       private static java.lang.reflect.Method $method_update_167;
       private static java.lang.reflect.Method $method_updateFromBag_168;
       private static java.lang.reflect.Method $method_version_169;

       // Cached Class objects for the parameter and return types of the remote methods.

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

       static Class array$Ljava$lang$String;

       static Class class$java$lang$Throwable;

       static Class class$java$util$Date;

       static Class class$com$sas$services$information$metadata$PropertyGroupInterface;

       static Class class$com$sas$services$information$RepositoryInterface;

       static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
}
