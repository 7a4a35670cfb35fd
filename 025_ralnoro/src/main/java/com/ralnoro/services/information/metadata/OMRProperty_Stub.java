package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI stub for a remote property object: it implements every listed remote interface
 * so a caller can cast it to any of them, and each call is forwarded through the RemoteStub's
 * remote reference. The class is final and holds no per-object state of its own beyond what
 * RemoteStub carries, so all behaviour comes from the remote side.
 */
public final class OMRProperty_Stub extends RemoteStub implements PropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * Stub instances are serialized when they are passed across RMI, so this value must stay equal
	 * on both ends; changing it makes stubs written by one side unreadable by the other.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * One reflective Method handle per remote operation, shared by all instances. The numeric
	 * suffix keeps overloads with the same name apart, as with the two addObjectProperty entries,
	 * and the handles are looked up once for the whole class rather than per call.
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
	 * Together with startTransaction, rollback and transactionEvent, this handle covers the
	 * transaction operations; every remote call on the stub can fail with a remote exception, so a
	 * caller should expect failure at any step of a transaction.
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
	private static Method $method_getAssociatedObject_32;
	private static Method $method_getAssociatedPropertyGroup_33;
	private static Method $method_getAttribute_34;
	private static Method $method_getAttributes_35;
	private static Method $method_getConfigurationText_36;
	private static Method $method_getContainer_37;
	private static Method $method_getCreateDate_38;
	private static Method $method_getCustomizers_39;
	private static Method $method_getDelimiter_40;
	private static Method $method_getDescription_41;
	private static Method $method_getDocuments_42;
	private static Method $method_getEditors_43;
	private static Method $method_getEntityKey_44;
	private static Method $method_getEntityURL_45;
	private static Method $method_getExtensions_46;
	private static Method $method_getGUID_47;
	private static Method $method_getGroups_48;
	private static Method $method_getIdentifier_49;
	private static Method $method_getIdentities_50;
	private static Method $method_getImplementors_51;
	private static Method $method_getIsExpert_52;
	private static Method $method_getIsLinked_53;
	private static Method $method_getIsRequired_54;
	private static Method $method_getIsUpdateable_55;
	private static Method $method_getIsVisible_56;
	private static Method $method_getKey_57;
	private static Method $method_getKeywords_58;
	private static Method $method_getLockedBy_59;
	private static Method $method_getModifyDate_60;
	private static Method $method_getName_61;
	private static Method $method_getObjectProperties_62;
	private static Method $method_getObjectURI_63;
	private static Method $method_getParent_64;
	private static Method $method_getParentPath_65;
	private static Method $method_getParents_66;
	private static Method $method_getPath_67;
	private static Method $method_getPathUrl_68;
	/**
	 * Two getPathUrl overloads exist, so the handle chosen must match the exact parameter types;
	 * swapping the suffixes would send a call to the wrong overload.
	 */
	private static Method $method_getPathUrl_69;
	private static Method $method_getPaths_70;
	private static Method $method_getPermission_71;
	/**
	 * Three getPermission-related handles share closely similar names; each maps to a distinct
	 * method signature and they are not interchangeable.
	 */
	private static Method $method_getPermissions_72;
	private static Method $method_getPermissions_73;
	private static Method $method_getPreviousVersionNames_74;
	private static Method $method_getPrimaryPropertyGroup_75;
	private static Method $method_getProcessorInterface_76;
	private static Method $method_getPrompt_77;
	private static Method $method_getPrompts_78;
	private static Method $method_getPropertyBag_79;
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
	private static Method $method_getValue_98;
	private static Method $method_getVersion_99;
	private static Method $method_isAuthorized_100;
	private static Method $method_isCompatible_101;
	private static Method $method_isDeleted_102;
	private static Method $method_isDestroyed_103;
	private static Method $method_isLoggingEnabled_104;
	private static Method $method_isObjectAlive_105;
	private static Method $method_isReadCompatible_106;
	private static Method $method_isUpdateable_107;
	private static Method $method_logMessage_108;
	private static Method $method_mapNameToFilesystem_109;
	private static Method $method_mapUrlToFilesystem_110;
	private static Method $method_moveTo_111;
	private static Method $method_newServiceObject_112;
	private static Method $method_refresh_113;
	private static Method $method_removeAccessControl_114;
	private static Method $method_removeCustomizer_115;
	private static Method $method_removeDocument_116;
	private static Method $method_removeEditor_117;
	private static Method $method_removeExtension_118;
	private static Method $method_removeGroup_119;
	private static Method $method_removeImplementor_120;
	private static Method $method_removeKeyword_121;
	private static Method $method_removeObjectProperty_122;
	private static Method $method_removePermissions_123;
	private static Method $method_removePrompt_124;
	private static Method $method_removePropertySet_125;
	private static Method $method_removeResponsibleParty_126;
	private static Method $method_removeUsedByPrototype_127;
	private static Method $method_removeValidator_128;
	private static Method $method_rollback_129;
	private static Method $method_setAssociatedPropertyGroup_130;
	private static Method $method_setAttribute_131;
	private static Method $method_setAttributes_132;
	private static Method $method_setConfigurationText_133;
	private static Method $method_setDeleted_134;
	private static Method $method_setDelimiter_135;
	private static Method $method_setDescription_136;
	private static Method $method_setDocuments_137;
	private static Method $method_setExtensions_138;
	private static Method $method_setGUID_139;
	private static Method $method_setGroups_140;
	private static Method $method_setIsExpert_141;
	private static Method $method_setIsLinked_142;
	private static Method $method_setIsRequired_143;
	private static Method $method_setIsUpdateable_144;
	private static Method $method_setIsVisible_145;
	private static Method $method_setKey_146;
	private static Method $method_setKeywords_147;
	private static Method $method_setName_148;
	private static Method $method_setObjectProperties_149;
	/**
	 * toByteArray returns data across the wire, so the result is a copy received over RMI rather
	 * than a live view of the remote object.
	 */
	private static Method $method_setPermission_150;
	private static Method $method_setPrimaryPropertyGroup_151;
	private static Method $method_setPrompt_152;
	private static Method $method_setPrompts_153;
	private static Method $method_setRemarksList_154;
	private static Method $method_setRepository_155;
	private static Method $method_setSQLType_156;
	private static Method $method_setStoredConfiguration_157;
	private static Method $method_setUpdateable_158;
	private static Method $method_setUsingPrototype_159;
	private static Method $method_setValue_160;
	private static Method $method_startTransaction_161;
	private static Method $method_toByteArray_162;
	private static Method $method_transactionEvent_163;
	private static Method $method_uncheckout_164;
	private static Method $method_update_165;
	private static Method $method_updateFromBag_166;
	private static Method $method_version_167;
	/**
	 * Cached Class objects for parameter and return types used when resolving the Method handles
	 * above. They are package-visible statics that start as null and are filled in on first use,
	 * so a null value here means the type has not been looked up yet.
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
	static Class class$com$sas$services$information$metadata$IdentityInterface;
	static Class class$com$sas$services$security$PermissionInterface;
	/**
	 * Holds the Class for a String array, used where a remote method takes or returns String[]; it
	 * is cached in the same way as the single-class entries.
	 */
	static Class array$Ljava$lang$String;
	/**
	 * Throwable is cached because some remote signatures pass a Throwable as an argument, such as
	 * the logging operation, and the parameter type must match exactly for the lookup to succeed.
	 */
	static Class class$java$lang$Throwable;
	static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static Class class$com$sas$services$information$metadata$TextStoreInterface;
	static Class class$com$sas$services$information$RepositoryInterface;
	static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

}
