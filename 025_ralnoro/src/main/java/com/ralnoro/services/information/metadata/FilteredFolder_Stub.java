package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Stub class for Remote object FilteredFolder.
 */
@SuppressWarnings({"unchecked","deprecation","all"})
public final class FilteredFolder_Stub
extends RemoteStub
implements FilteredFolderInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
	// The stub is serialized when it is passed to a client. Changing this value makes stubs
	// serialized under the old value fail to deserialize with an InvalidClassException.
	private static final long serialVersionUID = 2;
	// There is one reflective Method handle per remote operation. They are static, so every
	// instance of this stub shares them. The trailing number is unique per field and follows
	// alphabetical order of the method names. This lets overloads that share a name keep separate
	// handles.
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
	private static java.lang.reflect.Method $method_addLocalItem_11;
	private static java.lang.reflect.Method $method_addNewItem_12;
	private static java.lang.reflect.Method $method_addObjectProperty_13;
	// This is a second handle for the same method name as the field above. It is a different
	// overload, so the two must not be merged or swapped, or a call would be sent with the wrong
	// parameter list.
	private static java.lang.reflect.Method $method_addObjectProperty_14;
	private static java.lang.reflect.Method $method_addPermissions_15;
	private static java.lang.reflect.Method $method_addProcessorInterface_16;
	private static java.lang.reflect.Method $method_addPrompt_17;
	private static java.lang.reflect.Method $method_addPropertySet_18;
	private static java.lang.reflect.Method $method_addRemark_19;
	private static java.lang.reflect.Method $method_addResponsibleParty_20;
	private static java.lang.reflect.Method $method_addSubfolder_21;
	private static java.lang.reflect.Method $method_addTransactionListener_22;
	private static java.lang.reflect.Method $method_addUsedByPrototype_23;
	private static java.lang.reflect.Method $method_checkin_24;
	private static java.lang.reflect.Method $method_checkout_25;
	private static java.lang.reflect.Method $method_commit_26;
	private static java.lang.reflect.Method $method_copyTo_27;
	private static java.lang.reflect.Method $method_countAssociatedObjects_28;
	private static java.lang.reflect.Method $method_delete_29;
	private static java.lang.reflect.Method $method_deleteAttribute_30;
	private static java.lang.reflect.Method $method_deleteAttributes_31;
	private static java.lang.reflect.Method $method_deleteItem_32;
	private static java.lang.reflect.Method $method_deleteSubfolder_33;
	private static java.lang.reflect.Method $method_destroy_34;
	private static java.lang.reflect.Method $method_getAccessControls_35;
	private static java.lang.reflect.Method $method_getAttribute_36;
	private static java.lang.reflect.Method $method_getAttributes_37;
	// This is one of two getChildren handles, one per overload.
	private static java.lang.reflect.Method $method_getChildren_38;
	private static java.lang.reflect.Method $method_getChildren_39;
	private static java.lang.reflect.Method $method_getContainer_40;
	private static java.lang.reflect.Method $method_getContentCreateDate_41;
	private static java.lang.reflect.Method $method_getContentInfo_42;
	private static java.lang.reflect.Method $method_getContentModifyDate_43;
	private static java.lang.reflect.Method $method_getCreateDate_44;
	private static java.lang.reflect.Method $method_getDescription_45;
	private static java.lang.reflect.Method $method_getDocuments_46;
	private static java.lang.reflect.Method $method_getEntityKey_47;
	private static java.lang.reflect.Method $method_getEntityURL_48;
	private static java.lang.reflect.Method $method_getExtensions_49;
	private static java.lang.reflect.Method $method_getFolder_50;
	private static java.lang.reflect.Method $method_getFolderType_51;
	private static java.lang.reflect.Method $method_getGUID_52;
	private static java.lang.reflect.Method $method_getGroups_53;
	private static java.lang.reflect.Method $method_getIdentifier_54;
	private static java.lang.reflect.Method $method_getIdentities_55;
	private static java.lang.reflect.Method $method_getImplementors_56;
	private static java.lang.reflect.Method $method_getItem_57;
	private static java.lang.reflect.Method $method_getItemByClass_58;
	private static java.lang.reflect.Method $method_getItemByType_59;
	// There are two getPathUrl overloads, each with its own handle, the same as the getPath pair
	// just above.
	private static java.lang.reflect.Method $method_getItemSublist_60;
	private static java.lang.reflect.Method $method_getItemSublist_61;
	private static java.lang.reflect.Method $method_getItems_62;
	private static java.lang.reflect.Method $method_getItemsByClass_63;
	private static java.lang.reflect.Method $method_getItemsByType_64;
	private static java.lang.reflect.Method $method_getKeywords_65;
	private static java.lang.reflect.Method $method_getLockedBy_66;
	private static java.lang.reflect.Method $method_getModifyDate_67;
	private static java.lang.reflect.Method $method_getName_68;
	private static java.lang.reflect.Method $method_getObjectProperties_69;
	private static java.lang.reflect.Method $method_getObjectURI_70;
	private static java.lang.reflect.Method $method_getParent_71;
	private static java.lang.reflect.Method $method_getParentPath_72;
	private static java.lang.reflect.Method $method_getParents_73;
	private static java.lang.reflect.Method $method_getPath_74;
	private static java.lang.reflect.Method $method_getPath_75;
	private static java.lang.reflect.Method $method_getPathUrl_76;
	private static java.lang.reflect.Method $method_getPathUrl_77;
	private static java.lang.reflect.Method $method_getPaths_78;
	// The getPermission handle is separate from the two getPermissions overloads that follow.
	// Singular and plural are distinct remote operations.
	private static java.lang.reflect.Method $method_getPermission_79;
	private static java.lang.reflect.Method $method_getPermissions_80;
	private static java.lang.reflect.Method $method_getPermissions_81;
	private static java.lang.reflect.Method $method_getPreviousVersionNames_82;
	private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_83;
	private static java.lang.reflect.Method $method_getProcessorInterface_84;
	private static java.lang.reflect.Method $method_getPrompt_85;
	private static java.lang.reflect.Method $method_getPrompts_86;
	private static java.lang.reflect.Method $method_getPropertyBag_87;
	private static java.lang.reflect.Method $method_getPropertySets_88;
	private static java.lang.reflect.Method $method_getRemarksList_89;
	private static java.lang.reflect.Method $method_getReposId_90;
	private static java.lang.reflect.Method $method_getReposKey_91;
	private static java.lang.reflect.Method $method_getRepository_92;
	private static java.lang.reflect.Method $method_getRepositoryEntity_93;
	private static java.lang.reflect.Method $method_getRepositoryName_94;
	private static java.lang.reflect.Method $method_getResponsibleParties_95;
	private static java.lang.reflect.Method $method_getState_96;
	private static java.lang.reflect.Method $method_getSubfolder_97;
	private static java.lang.reflect.Method $method_getSubfolders_98;
	private static java.lang.reflect.Method $method_getTotalNumberOfItems_99;
	private static java.lang.reflect.Method $method_getTrackingId_100;
	private static java.lang.reflect.Method $method_getType_101;
	private static java.lang.reflect.Method $method_getTypeDescriptor_102;
	private static java.lang.reflect.Method $method_getUsageVersion_103;
	private static java.lang.reflect.Method $method_getUsedByPrototypes_104;
	private static java.lang.reflect.Method $method_getUsingPrototype_105;
	private static java.lang.reflect.Method $method_getVersion_106;
	private static java.lang.reflect.Method $method_hasDuplicate_107;
	private static java.lang.reflect.Method $method_hasDuplicateSubfolder_108;
	private static java.lang.reflect.Method $method_isAuthorized_109;
	private static java.lang.reflect.Method $method_isCompatible_110;
	private static java.lang.reflect.Method $method_isDeleted_111;
	private static java.lang.reflect.Method $method_isDestroyed_112;
	private static java.lang.reflect.Method $method_isEmpty_113;
	private static java.lang.reflect.Method $method_isItemNameUnique_114;
	private static java.lang.reflect.Method $method_isLoggingEnabled_115;
	private static java.lang.reflect.Method $method_isObjectAlive_116;
	private static java.lang.reflect.Method $method_isReadCompatible_117;
	private static java.lang.reflect.Method $method_logMessage_118;
	// The makeSubfolder overloads are kept apart by their numeric suffix, 119 and 120.
	private static java.lang.reflect.Method $method_makeSubfolder_119;
	private static java.lang.reflect.Method $method_makeSubfolder_120;
	private static java.lang.reflect.Method $method_mapNameToFilesystem_121;
	private static java.lang.reflect.Method $method_mapUrlToFilesystem_122;
	private static java.lang.reflect.Method $method_moveMembersOnOverflow_123;
	private static java.lang.reflect.Method $method_moveTo_124;
	private static java.lang.reflect.Method $method_newChild_125;
	private static java.lang.reflect.Method $method_newServiceObject_126;
	private static java.lang.reflect.Method $method_refresh_127;
	private static java.lang.reflect.Method $method_removeAccessControl_128;
	private static java.lang.reflect.Method $method_removeChild_129;
	private static java.lang.reflect.Method $method_removeDocument_130;
	private static java.lang.reflect.Method $method_removeExtension_131;
	private static java.lang.reflect.Method $method_removeGroup_132;
	private static java.lang.reflect.Method $method_removeImplementor_133;
	private static java.lang.reflect.Method $method_removeItem_134;
	private static java.lang.reflect.Method $method_removeKeyword_135;
	private static java.lang.reflect.Method $method_removeObjectProperty_136;
	private static java.lang.reflect.Method $method_removePermissions_137;
	private static java.lang.reflect.Method $method_removePrompt_138;
	private static java.lang.reflect.Method $method_removePropertySet_139;
	private static java.lang.reflect.Method $method_removeResponsibleParty_140;
	private static java.lang.reflect.Method $method_removeSubfolder_141;
	private static java.lang.reflect.Method $method_removeUsedByPrototype_142;
	private static java.lang.reflect.Method $method_rollback_143;
	private static java.lang.reflect.Method $method_setAttribute_144;
	private static java.lang.reflect.Method $method_setAttributes_145;
	private static java.lang.reflect.Method $method_setContentCreateDate_146;
	private static java.lang.reflect.Method $method_setContentModifyDate_147;
	private static java.lang.reflect.Method $method_setDeleted_148;
	private static java.lang.reflect.Method $method_setDescription_149;
	private static java.lang.reflect.Method $method_setDocuments_150;
	private static java.lang.reflect.Method $method_setExtensions_151;
	private static java.lang.reflect.Method $method_setFolderType_152;
	private static java.lang.reflect.Method $method_setGUID_153;
	private static java.lang.reflect.Method $method_setGroups_154;
	private static java.lang.reflect.Method $method_setKeywords_155;
	private static java.lang.reflect.Method $method_setName_156;
	private static java.lang.reflect.Method $method_setObjectProperties_157;
	private static java.lang.reflect.Method $method_setPermission_158;
	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_159;
	private static java.lang.reflect.Method $method_setPrompt_160;
	private static java.lang.reflect.Method $method_setPrompts_161;
	private static java.lang.reflect.Method $method_setRemarksList_162;
	private static java.lang.reflect.Method $method_setRepository_163;
	private static java.lang.reflect.Method $method_setUsingPrototype_164;
	private static java.lang.reflect.Method $method_startTransaction_165;
	// The toByteArray handle sits among ordinary metadata operations. Every remote method listed
	// by the interfaces this class implements needs its own handle here, including utility ones.
	private static java.lang.reflect.Method $method_toByteArray_166;
	private static java.lang.reflect.Method $method_transactionEvent_167;
	private static java.lang.reflect.Method $method_uncheckout_168;
	private static java.lang.reflect.Method $method_update_169;
	private static java.lang.reflect.Method $method_updateFromBag_170;
	private static java.lang.reflect.Method $method_version_171;
	// These Class references are package-private static fields. Each name encodes a fully
	// qualified type, with each package dot written as a dollar sign. For example,
	// class$java$util$Map stands for java.util.Map.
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
	static Class class$com$sas$services$information$metadata$FilteredFolderInterface;
	static Class class$com$sas$services$information$metadata$PropertyInterface;
	static Class class$java$util$List;
	static Class class$com$sas$services$information$publicobject$ProcessorInterface;
	static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
	static Class class$com$sas$services$information$metadata$PropertySetInterface;
	static Class class$com$sas$services$information$metadata$RemarksInterface;
	static Class class$com$sas$services$information$publicobject$Responsibility;
	// This holds java.lang.Class itself. It is needed where a remote method takes a Class as a
	// parameter type.
	static Class class$java$lang$Class;
	static Class class$com$sas$services$information$metadata$IdentityInterface;
	static Class class$com$sas$services$security$PermissionInterface;
	// The array prefix and the L in the name follow the JVM array descriptor form. This entry
	// stands for String[], whose descriptor is [Ljava.lang.String; and not plain String.
	static Class array$Ljava$lang$String;
	// Throwable is listed as a type reference alongside the metadata interfaces. Like the others,
	// it is a reference to a parameter or result type rather than an exception handler.
	static Class class$java$lang$Throwable;
	static Class class$java$util$Date;
	static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static Class class$com$sas$services$information$RepositoryInterface;
	static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

}
