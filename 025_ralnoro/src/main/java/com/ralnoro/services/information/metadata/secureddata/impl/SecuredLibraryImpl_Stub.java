package com.ralnoro.services.information.metadata.secureddata.impl;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Remote stub for the secured library.
 * Holds the cached reflective method handles used to dispatch the remote calls,
 * and the class references used while resolving them.
 */
public final class SecuredLibraryImpl_Stub extends RemoteStub implements SecuredLibrary, EmbeddedObjectInterface,
		PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * The stream identifier of this stub class. Serialized stubs sent between client and server
	 * are checked against it, so changing the value makes stubs written earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * Reflective handles for each remote method, one field per method. The numeric suffix is a
	 * running index in alphabetical order of method name, so inserting a method shifts every later
	 * suffix. The handles are static, so all stub instances in a class loader share them.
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
	 * A second handle for the same method name. The suffixes 9 and 10 distinguish two overloads
	 * that differ only in parameter types, so each must stay bound to its own signature.
	 */
	private static Method $method_addNoteTextStore_10;
	private static Method $method_addObjectProperty_11;
	/**
	 * Another overload pair. Suffixes 11 and 12 are separate handles, and swapping them would
	 * route a call to the wrong overload.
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
	private static Method $method_checkin_21;
	private static Method $method_checkout_22;
	private static Method $method_commit_23;
	private static Method $method_copyTo_24;
	private static Method $method_countAssociatedObjects_25;
	private static Method $method_delete_26;
	private static Method $method_deleteAttribute_27;
	private static Method $method_deleteAttributes_28;
	private static Method $method_destroy_29;
	private static Method $method_getAccessControls_30;
	private static Method $method_getAttribute_31;
	private static Method $method_getAttributes_32;
	private static Method $method_getAuthorizationUtil_33;
	private static Method $method_getChildAt_34;
	private static Method $method_getChildCount_35;
	private static Method $method_getChildren_36;
	/**
	 * Two overloads of getChildren, separated only by their suffixes 36 and 37.
	 */
	private static Method $method_getChildren_37;
	private static Method $method_getContainer_38;
	private static Method $method_getCreateDate_39;
	private static Method $method_getCreatedBy_40;
	private static Method $method_getDescription_41;
	private static Method $method_getDocuments_42;
	private static Method $method_getEmbeddedObject_43;
	private static Method $method_getEntityKey_44;
	private static Method $method_getEntityURL_45;
	private static Method $method_getExtensions_46;
	private static Method $method_getGUID_47;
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
	private static Method $method_getPermissions_69;
	/**
	 * Two overloads of getPermissions, separated only by their suffixes 69 and 70.
	 */
	private static Method $method_getPermissions_70;
	private static Method $method_getPreviousVersionNames_71;
	private static Method $method_getPrimaryPropertyGroup_72;
	private static Method $method_getProcessorInterface_73;
	private static Method $method_getPrompt_74;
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
	private static Method $method_getState_85;
	private static Method $method_getTables_86;
	private static Method $method_getTrackingId_87;
	private static Method $method_getType_88;
	private static Method $method_getTypeDescriptor_89;
	private static Method $method_getUsageVersion_90;
	private static Method $method_getUsedByPrototypes_91;
	private static Method $method_getUsingPrototype_92;
	private static Method $method_getVersion_93;
	private static Method $method_isAuthorized_94;
	private static Method $method_isCompatible_95;
	private static Method $method_isDeleted_96;
	private static Method $method_isDestroyed_97;
	private static Method $method_isLoggingEnabled_98;
	private static Method $method_isObjectAlive_99;
	private static Method $method_isReadCompatible_100;
	private static Method $method_logMessage_101;
	private static Method $method_mapNameToFilesystem_102;
	private static Method $method_mapUrlToFilesystem_103;
	private static Method $method_moveTo_104;
	private static Method $method_newChild_105;
	private static Method $method_newServiceObject_106;
	private static Method $method_refresh_107;
	private static Method $method_removeAccessControl_108;
	private static Method $method_removeDocument_109;
	private static Method $method_removeExtension_110;
	private static Method $method_removeGroup_111;
	private static Method $method_removeImplementor_112;
	private static Method $method_removeKeyword_113;
	private static Method $method_removeNoteTextStore_114;
	private static Method $method_removeObjectProperty_115;
	private static Method $method_removePermissions_116;
	private static Method $method_removePrompt_117;
	private static Method $method_removePropertySet_118;
	private static Method $method_removeResponsibleParty_119;
	private static Method $method_removeUsedByPrototype_120;
	private static Method $method_rollback_121;
	private static Method $method_setAttribute_122;
	private static Method $method_setAttributes_123;
	private static Method $method_setDeleted_124;
	private static Method $method_setDescription_125;
	private static Method $method_setDocuments_126;
	private static Method $method_setExtensions_127;
	private static Method $method_setGUID_128;
	private static Method $method_setGroups_129;
	private static Method $method_setKeywords_130;
	private static Method $method_setName_131;
	private static Method $method_setNoteTextStores_132;
	private static Method $method_setObjectProperties_133;
	private static Method $method_setPermission_134;
	private static Method $method_setPrimaryPropertyGroup_135;
	private static Method $method_setPrompt_136;
	private static Method $method_setPrompts_137;
	private static Method $method_setRemarksList_138;
	private static Method $method_setRepository_139;
	private static Method $method_setUsingPrototype_140;
	private static Method $method_startTransaction_141;
	/**
	 * This handle returns the object's byte-array form across the remote boundary, so the result
	 * travels by value rather than as a remote reference.
	 */
	private static Method $method_toByteArray_142;
	private static Method $method_transactionEvent_143;
	private static Method $method_uncheckout_144;
	private static Method $method_update_145;
	private static Method $method_updateFromBag_146;
	private static Method $method_version_147;
	/**
	 * Cached Class references for the parameter and declaring types used while resolving the
	 * method handles above. Each field name is the fully qualified type name with dots replaced by
	 * dollar signs. They are package-visible statics, so they are shared across instances and set
	 * at most once per class loader.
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
	static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;
	static Class class$com$sas$services$information$metadata$EmbeddedObjectInterface;
	static Class class$com$sas$services$information$metadata$IdentityInterface;
	static Class class$com$sas$services$security$PermissionInterface;
	/**
	 * The Class for String[]. The array$L...; naming follows the JVM descriptor form of an array
	 * type, so it is kept apart from the plain String entry.
	 */
	static Class array$Ljava$lang$String;
	/**
	 * The remote interface itself. Handles for methods declared directly on SecuredLibrary are
	 * resolved against this type, not against the inherited metadata interfaces.
	 */
	static Class class$com$sas$services$information$metadata$secureddata$SecuredLibrary;
	/**
	 * Throwable appears as a parameter type, so it must resolve like any other argument class.
	 */
	static Class class$java$lang$Throwable;
	static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static Class class$com$sas$services$information$RepositoryInterface;
	static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
}
