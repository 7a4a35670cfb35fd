package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI stub for an OMRCOMConnection: it extends RemoteStub and implements the same
 * remote interfaces, so callers can hold it through any of those types. Adding or removing one of
 * these interfaces changes which remote methods the stub must expose.
 */
public final class OMRCOMConnection_Stub extends RemoteStub implements COMConnectionInterface,
		ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * Fixed serialization version for the stub. Stubs are passed between virtual machines, so
	 * changing this value makes stubs serialized under the old value fail to deserialize on the
	 * other side.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * One static reflective Method handle per remote operation. The numeric suffix is a unique
	 * index across the whole stub, and the fields run in alphabetical order of method name.
	 * Overloads share a name but get separate indices.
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
	 * Second overload of addNoteTextStore. It is kept apart from index 9 because each Method
	 * handle names exactly one parameter signature.
	 */
	private static Method $method_addNoteTextStore_10;

	private static Method $method_addObjectProperty_11;

	/**
	 * Second overload of addObjectProperty, distinct from index 11 for the same reason.
	 */
	private static Method $method_addObjectProperty_12;

	private static Method $method_addPermissions_13;

	private static Method $method_addProcessorInterface_14;

	private static Method $method_addPrompt_15;

	private static Method $method_addPropertySet_16;

	private static Method $method_addProvider_17;

	private static Method $method_addRemark_18;

	private static Method $method_addResponsibleParty_19;

	private static Method $method_addTransactionListener_20;

	private static Method $method_addUsedByPrototype_21;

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

	private static Method $method_getApplicationProtocol_32;

	private static Method $method_getAttribute_33;

	private static Method $method_getAttributes_34;

	private static Method $method_getAuthenticationType_35;

	private static Method $method_getAuthorizationUtil_36;

	private static Method $method_getCommunicationProtocol_37;

	private static Method $method_getContainer_38;

	private static Method $method_getCreateDate_39;

	private static Method $method_getCreatedBy_40;

	private static Method $method_getDescription_41;

	private static Method $method_getDocuments_42;

	private static Method $method_getDomain_43;

	private static Method $method_getEntityKey_44;

	private static Method $method_getEntityURL_45;

	private static Method $method_getExtensions_46;

	private static Method $method_getGUID_47;

	private static Method $method_getGroups_48;

	private static Method $method_getHostName_49;

	private static Method $method_getIdentifier_50;

	private static Method $method_getIdentities_51;

	private static Method $method_getImplementors_52;

	private static Method $method_getKeywords_53;

	private static Method $method_getLockedBy_54;

	private static Method $method_getModifiedBy_55;

	private static Method $method_getModifyDate_56;

	private static Method $method_getName_57;

	private static Method $method_getNoteTextStore_58;

	private static Method $method_getNoteTextStores_59;

	private static Method $method_getNoteTextStoresByRole_60;

	private static Method $method_getObjectProperties_61;

	private static Method $method_getObjectURI_62;

	private static Method $method_getParent_63;

	private static Method $method_getParentPath_64;

	private static Method $method_getParents_65;

	private static Method $method_getPath_66;

	private static Method $method_getPathUrl_67;

	private static Method $method_getPaths_68;

	private static Method $method_getPermission_69;

	/**
	 * Second getPermissions overload. The index pairs with 70, so the two handles must not be
	 * swapped or merged, or calls would dispatch to the wrong signature.
	 */
	private static Method $method_getPermissions_70;

	private static Method $method_getPermissions_71;

	private static Method $method_getPreviousVersionNames_72;

	private static Method $method_getPrimaryPropertyGroup_73;

	private static Method $method_getProcessorInterface_74;

	private static Method $method_getPrompt_75;

	private static Method $method_getPrompts_76;

	private static Method $method_getProperties_77;

	private static Method $method_getPropertyBag_78;

	private static Method $method_getPropertySets_79;

	private static Method $method_getProviders_80;

	private static Method $method_getRemarksList_81;

	private static Method $method_getReposId_82;

	private static Method $method_getReposKey_83;

	private static Method $method_getRepository_84;

	private static Method $method_getRepositoryEntity_85;

	private static Method $method_getRepositoryName_86;

	private static Method $method_getResponsibleParties_87;

	private static Method $method_getSource_88;

	private static Method $method_getState_89;

	private static Method $method_getTrackingId_90;

	private static Method $method_getType_91;

	private static Method $method_getTypeDescriptor_92;

	private static Method $method_getUsageVersion_93;

	private static Method $method_getUsedByPrototypes_94;

	private static Method $method_getUsingPrototype_95;

	private static Method $method_getVersion_96;

	private static Method $method_isAuthorized_97;

	private static Method $method_isCompatible_98;

	private static Method $method_isDeleted_99;

	private static Method $method_isDestroyed_100;

	private static Method $method_isLoggingEnabled_101;

	private static Method $method_isObjectAlive_102;

	private static Method $method_isReadCompatible_103;

	private static Method $method_logMessage_104;

	private static Method $method_mapNameToFilesystem_105;

	private static Method $method_mapUrlToFilesystem_106;

	private static Method $method_moveTo_107;

	private static Method $method_newServiceObject_108;

	private static Method $method_refresh_109;

	private static Method $method_removeAccessControl_110;

	private static Method $method_removeDocument_111;

	private static Method $method_removeExtension_112;

	private static Method $method_removeGroup_113;

	private static Method $method_removeImplementor_114;

	private static Method $method_removeKeyword_115;

	private static Method $method_removeNoteTextStore_116;

	private static Method $method_removeObjectProperty_117;

	private static Method $method_removePermissions_118;

	private static Method $method_removePrompt_119;

	private static Method $method_removePropertySet_120;

	private static Method $method_removeProvider_121;

	private static Method $method_removeResponsibleParty_122;

	private static Method $method_removeUsedByPrototype_123;

	private static Method $method_rollback_124;

	private static Method $method_setApplicationProtocol_125;

	private static Method $method_setAttribute_126;

	private static Method $method_setAttributes_127;

	private static Method $method_setAuthenticationType_128;

	private static Method $method_setCommunicationProtocol_129;

	private static Method $method_setDeleted_130;

	private static Method $method_setDescription_131;

	private static Method $method_setDocuments_132;

	private static Method $method_setDomain_133;

	private static Method $method_setExtensions_134;

	private static Method $method_setGUID_135;

	private static Method $method_setGroups_136;

	private static Method $method_setKeywords_137;

	private static Method $method_setName_138;

	private static Method $method_setNoteTextStores_139;

	private static Method $method_setObjectProperties_140;

	private static Method $method_setPermission_141;

	private static Method $method_setPrimaryPropertyGroup_142;

	private static Method $method_setPrompt_143;

	private static Method $method_setPrompts_144;

	private static Method $method_setProperty_145;

	private static Method $method_setProviders_146;

	private static Method $method_setRemarksList_147;

	private static Method $method_setRepository_148;

	private static Method $method_setSource_149;

	private static Method $method_setUsingPrototype_150;

	/**
	 * The transaction-related handles (startTransaction here, plus commit, rollback,
	 * addTransactionListener and transactionEvent) are ordinary per-method handles. The stub holds
	 * no transaction state of its own.
	 */
	private static Method $method_startTransaction_151;

	private static Method $method_toByteArray_152;

	private static Method $method_transactionEvent_153;

	private static Method $method_uncheckout_154;

	private static Method $method_update_155;

	private static Method $method_updateFromBag_156;

	/**
	 * Last index in the table. A new remote method gets its own static Method field with a unique
	 * index, and indices already in use must not be renumbered or reused.
	 */
	private static Method $method_version_157;
}
