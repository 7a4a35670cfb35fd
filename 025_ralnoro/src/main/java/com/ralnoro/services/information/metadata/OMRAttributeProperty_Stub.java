package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side proxy for a remote attribute property. It extends RemoteStub, so it is Serializable
 * and travels between JVMs in place of the server object. Callers hold it through any of the
 * listed interfaces. The class is final, so no subclass can change how calls are dispatched.
 */
public final class OMRAttributeProperty_Stub extends RemoteStub implements AttributePropertyInterface, PrototypePropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote {

   /**
    * Stubs are serialized whenever they are passed or returned across the wire. Both sides must
    * therefore agree on this value. Changing it on one side only makes deserialization of the stub
    * fail with InvalidClassException.
    */
   private static final long serialVersionUID = 2;
   /**
    * One reflected Method per remote operation, held in static fields and shared by every instance
    * of the stub. The numeric suffix keeps each field name unique, counting up from 0 to 164 in
    * alphabetical order of the method name.
    */
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addAttribute_2;
   private static Method $method_addAttributes_3;
   private static Method $method_addCustomizer_4;
   private static Method $method_addDocument_5;
   private static Method $method_addEditor_6;
   private static Method $method_addExtension_7;
   private static Method $method_addGroup_8;
   private static Method $method_addImplementor_9;
   private static Method $method_addKeyword_10;
   private static Method $method_addObjectProperty_11;
   /**
    * addObjectProperty appears twice, as suffix 11 and 12. These are distinct overloads, so each
    * needs its own Method entry. Matching a call to the wrong one would bind a different parameter
    * list.
    */
   private static Method $method_addObjectProperty_12;
   private static Method $method_addPermissions_13;
   private static Method $method_addProcessorInterface_14;
   private static Method $method_addPrompt_15;
   private static Method $method_addPropertySet_16;
   private static Method $method_addRemark_17;
   private static Method $method_addResponsibleParty_18;
   private static Method $method_addTransactionListener_19;
   private static Method $method_addUsedByPrototype_20;
   private static Method $method_addValidator_21;
   private static Method $method_checkin_22;
   private static Method $method_checkout_23;
   private static Method $method_commit_24;
   private static Method $method_copyTo_25;
   private static Method $method_countAssociatedObjects_26;
   private static Method $method_delete_27;
   private static Method $method_deleteAttribute_28;
   private static Method $method_deleteAttributes_29;
   private static Method $method_destroy_30;
   private static Method $method_getAccessControls_31;
   private static Method $method_getAssociatedPropertyGroup_32;
   private static Method $method_getAttribute_33;
   private static Method $method_getAttributes_34;
   private static Method $method_getContainer_35;
   private static Method $method_getCreateDate_36;
   private static Method $method_getCustomizers_37;
   private static Method $method_getDefaultValue_38;
   private static Method $method_getDescription_39;
   private static Method $method_getDocuments_40;
   private static Method $method_getEditors_41;
   private static Method $method_getEntityKey_42;
   private static Method $method_getEntityURL_43;
   private static Method $method_getExtensions_44;
   private static Method $method_getGUID_45;
   private static Method $method_getGroups_46;
   private static Method $method_getIdentifier_47;
   private static Method $method_getIdentities_48;
   private static Method $method_getImplementors_49;
   private static Method $method_getIsExpert_50;
   private static Method $method_getIsLinked_51;
   private static Method $method_getIsRequired_52;
   private static Method $method_getIsUpdateable_53;
   private static Method $method_getIsVisible_54;
   private static Method $method_getKeywords_55;
   private static Method $method_getLockedBy_56;
   private static Method $method_getModifyDate_57;
   private static Method $method_getName_58;
   private static Method $method_getObjectProperties_59;
   private static Method $method_getObjectURI_60;
   private static Method $method_getOwningPrototype_61;
   private static Method $method_getParent_62;
   private static Method $method_getParentPath_63;
   private static Method $method_getParents_64;
   private static Method $method_getPath_65;
   /**
    * Overloaded getPathUrl has two entries, 66 and 67. Keep both in step if either signature
    * changes.
    */
   private static Method $method_getPathUrl_66;
   private static Method $method_getPathUrl_67;
   private static Method $method_getPaths_68;
   private static Method $method_getPermission_69;
   /**
    * getPermissions is overloaded as well, with entries 70 and 71.
    */
   private static Method $method_getPermissions_70;
   private static Method $method_getPermissions_71;
   private static Method $method_getPreviousVersionNames_72;
   private static Method $method_getPrimaryPropertyGroup_73;
   private static Method $method_getProcessorInterface_74;
   private static Method $method_getPrompt_75;
   private static Method $method_getPrompts_76;
   private static Method $method_getPropertyBag_77;
   private static Method $method_getPropertyName_78;
   private static Method $method_getPropertyRole_79;
   private static Method $method_getPropertySets_80;
   private static Method $method_getRemarksList_81;
   private static Method $method_getReposId_82;
   private static Method $method_getReposKey_83;
   private static Method $method_getRepository_84;
   private static Method $method_getRepositoryEntity_85;
   private static Method $method_getRepositoryName_86;
   private static Method $method_getResponsibleParties_87;
   private static Method $method_getSQLType_88;
   private static Method $method_getState_89;
   private static Method $method_getStoredConfiguration_90;
   private static Method $method_getTrackingId_91;
   private static Method $method_getType_92;
   private static Method $method_getTypeDescriptor_93;
   private static Method $method_getUsageVersion_94;
   private static Method $method_getUsedByPrototypes_95;
   private static Method $method_getUsingPrototype_96;
   private static Method $method_getValidators_97;
   private static Method $method_getVersion_98;
   private static Method $method_isAuthorized_99;
   private static Method $method_isCompatible_100;
   private static Method $method_isDeleted_101;
   private static Method $method_isDestroyed_102;
   private static Method $method_isLoggingEnabled_103;
   private static Method $method_isObjectAlive_104;
   private static Method $method_isReadCompatible_105;
   private static Method $method_logMessage_106;
   private static Method $method_mapNameToFilesystem_107;
   private static Method $method_mapUrlToFilesystem_108;
   private static Method $method_moveTo_109;
   private static Method $method_newServiceObject_110;
   private static Method $method_refresh_111;
   private static Method $method_removeAccessControl_112;
   private static Method $method_removeCustomizer_113;
   private static Method $method_removeDocument_114;
   private static Method $method_removeEditor_115;
   private static Method $method_removeExtension_116;
   private static Method $method_removeGroup_117;
   private static Method $method_removeImplementor_118;
   private static Method $method_removeKeyword_119;
   private static Method $method_removeObjectProperty_120;
   private static Method $method_removePermissions_121;
   private static Method $method_removePrompt_122;
   private static Method $method_removePropertySet_123;
   private static Method $method_removeResponsibleParty_124;
   private static Method $method_removeUsedByPrototype_125;
   private static Method $method_removeValidator_126;
   private static Method $method_rollback_127;
   private static Method $method_setAssociatedPropertyGroup_128;
   private static Method $method_setAttribute_129;
   private static Method $method_setAttributes_130;
   private static Method $method_setDefaultValue_131;
   private static Method $method_setDeleted_132;
   private static Method $method_setDescription_133;
   private static Method $method_setDocuments_134;
   private static Method $method_setExtensions_135;
   private static Method $method_setGUID_136;
   private static Method $method_setGroups_137;
   private static Method $method_setIsExpert_138;
   private static Method $method_setIsLinked_139;
   private static Method $method_setIsRequired_140;
   private static Method $method_setIsUpdateable_141;
   private static Method $method_setIsVisible_142;
   private static Method $method_setKeywords_143;
   private static Method $method_setName_144;
   private static Method $method_setObjectProperties_145;
   private static Method $method_setOwningPrototype_146;
   private static Method $method_setPermission_147;
   private static Method $method_setPrimaryPropertyGroup_148;
   private static Method $method_setPrompt_149;
   private static Method $method_setPrompts_150;
   private static Method $method_setPropertyName_151;
   private static Method $method_setPropertyRole_152;
   private static Method $method_setRemarksList_153;
   private static Method $method_setRepository_154;
   private static Method $method_setSQLType_155;
   private static Method $method_setStoredConfiguration_156;
   private static Method $method_setUsingPrototype_157;
   private static Method $method_startTransaction_158;
   private static Method $method_toByteArray_159;
   private static Method $method_transactionEvent_160;
   private static Method $method_uncheckout_161;
   private static Method $method_update_162;
   private static Method $method_updateFromBag_163;
   private static Method $method_version_164;
   /**
    * Cached Class objects for the parameter and return types that the remote signatures refer to,
    * one field per type. These fields are not final. Any code reading them must allow for a field
    * still being null until something assigns it.
    */
   static Class class$com$sas$services$information$metadata$MetadataInterface;
   static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
   static Class class$java$lang$String;
   static Class class$java$util$Map;
   static Class class$com$sas$services$information$metadata$AbstractPropertyInterface;
   static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
   static Class class$com$sas$services$information$metadata$DocumentInterface;
   static Class class$com$sas$services$information$metadata$GroupInterface;
   static Class class$com$sas$services$information$metadata$PropertyInterface;
   static Class class$java$util$List;
   static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
   static Class class$com$sas$services$information$publicobject$ProcessorInterface;
   static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
   static Class class$com$sas$services$information$metadata$PropertySetInterface;
   static Class class$com$sas$services$information$metadata$RemarksInterface;
   static Class class$com$sas$services$information$publicobject$Responsibility;
   static Class class$com$sas$services$information$metadata$FolderInterface;
   static Class class$com$sas$services$information$metadata$AttributePropertyInterface;
   static Class class$com$sas$services$information$metadata$PrototypePropertyInterface;
   static Class class$com$sas$services$information$metadata$IdentityInterface;
   static Class class$com$sas$services$security$PermissionInterface;
   /**
    * Holds the Class for String[] rather than String. At least one remote signature takes or
    * returns a String array.
    */
   static Class array$Ljava$lang$String;
   static Class class$java$lang$Throwable;
   static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
   static Class class$com$sas$services$information$metadata$PrototypeInterface;
   static Class class$com$sas$services$information$RepositoryInterface;
   static Class class$com$sas$services$information$metadata$TextStoreInterface;
   static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

   
}
