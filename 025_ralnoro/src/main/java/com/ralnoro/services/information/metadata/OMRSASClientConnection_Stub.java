package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for a SAS client connection. Declares the reflective method handles
 * and the cached class references used by the remote calls.
 */
public final class OMRSASClientConnection_Stub extends RemoteStub implements SASClientConnectionInterface, ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote {

    
	/**
	 * Stub instances are serialized when they are passed between virtual machines, so changing
	 * this value makes stubs serialized under the old value fail to deserialize with an
	 * InvalidClassException on the receiving side.
	 */
	private static final long serialVersionUID = 2L;
    /**
     * One reflective handle per remote method, shared by every stub instance because the fields
     * are static. The numeric suffix follows the alphabetical order of the method names and makes
     * each field name unique, so overloads sharing a name, such as addNoteTextStore_10 and
     * addNoteTextStore_11, get separate handles. Renumbering or reordering these fields without
     * updating every place that reads them would route a call to the wrong remote method.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addDocument_4;
    private static java.lang.reflect.Method $method_addExtension_5;
    private static java.lang.reflect.Method $method_addGroup_6;
    private static java.lang.reflect.Method $method_addImplementor_7;
    private static java.lang.reflect.Method $method_addKeyword_8;
    private static java.lang.reflect.Method $method_addLibrary_9;
    private static java.lang.reflect.Method $method_addNoteTextStore_10;
    /**
     * This is the second overload of addNoteTextStore. Only the suffix tells it apart from the
     * previous field, and both must point at signatures that differ in parameters.
     */
    private static java.lang.reflect.Method $method_addNoteTextStore_11;
    private static java.lang.reflect.Method $method_addObjectProperty_12;
    /**
     * This is the second overload of addObjectProperty and is distinguished from the previous
     * field only by its suffix.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_13;
    private static java.lang.reflect.Method $method_addPermissions_14;
    private static java.lang.reflect.Method $method_addProcessorInterface_15;
    private static java.lang.reflect.Method $method_addPrompt_16;
    private static java.lang.reflect.Method $method_addPropertySet_17;
    private static java.lang.reflect.Method $method_addProvider_18;
    private static java.lang.reflect.Method $method_addRemark_19;
    private static java.lang.reflect.Method $method_addResponsibleParty_20;
    private static java.lang.reflect.Method $method_addScriptFile_21;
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
    private static java.lang.reflect.Method $method_destroy_32;
    private static java.lang.reflect.Method $method_getAccessControls_33;
    private static java.lang.reflect.Method $method_getApplicationProtocol_34;
    private static java.lang.reflect.Method $method_getAttribute_35;
    private static java.lang.reflect.Method $method_getAttributes_36;
    private static java.lang.reflect.Method $method_getAuthenticationType_37;
    private static java.lang.reflect.Method $method_getAuthorizationUtil_38;
    private static java.lang.reflect.Method $method_getCommunicationProtocol_39;
    private static java.lang.reflect.Method $method_getContainer_40;
    private static java.lang.reflect.Method $method_getCreateDate_41;
    private static java.lang.reflect.Method $method_getCreatedBy_42;
    private static java.lang.reflect.Method $method_getDescription_43;
    private static java.lang.reflect.Method $method_getDocuments_44;
    private static java.lang.reflect.Method $method_getDomain_45;
    private static java.lang.reflect.Method $method_getEntityKey_46;
    private static java.lang.reflect.Method $method_getEntityURL_47;
    private static java.lang.reflect.Method $method_getExtensions_48;
    private static java.lang.reflect.Method $method_getGUID_49;
    private static java.lang.reflect.Method $method_getGroups_50;
    private static java.lang.reflect.Method $method_getIdentifier_51;
    private static java.lang.reflect.Method $method_getIdentities_52;
    private static java.lang.reflect.Method $method_getImplementors_53;
    private static java.lang.reflect.Method $method_getKeywords_54;
    private static java.lang.reflect.Method $method_getLibraries_55;
    private static java.lang.reflect.Method $method_getLockedBy_56;
    private static java.lang.reflect.Method $method_getModifiedBy_57;
    private static java.lang.reflect.Method $method_getModifyDate_58;
    private static java.lang.reflect.Method $method_getName_59;
    private static java.lang.reflect.Method $method_getNoteTextStore_60;
    private static java.lang.reflect.Method $method_getNoteTextStores_61;
    private static java.lang.reflect.Method $method_getNoteTextStoresByRole_62;
    private static java.lang.reflect.Method $method_getObjectProperties_63;
    private static java.lang.reflect.Method $method_getObjectURI_64;
    private static java.lang.reflect.Method $method_getParent_65;
    private static java.lang.reflect.Method $method_getParentPath_66;
    private static java.lang.reflect.Method $method_getParents_67;
    private static java.lang.reflect.Method $method_getPath_68;
    private static java.lang.reflect.Method $method_getPathUrl_69;
    private static java.lang.reflect.Method $method_getPaths_70;
    private static java.lang.reflect.Method $method_getPermission_71;
    private static java.lang.reflect.Method $method_getPermissions_72;
    /**
     * This is the second overload of getPermissions and is distinguished from the previous field
     * only by its suffix.
     */
    private static java.lang.reflect.Method $method_getPermissions_73;
    private static java.lang.reflect.Method $method_getPort_74;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_75;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_76;
    private static java.lang.reflect.Method $method_getProcessorInterface_77;
    private static java.lang.reflect.Method $method_getPrompt_78;
    private static java.lang.reflect.Method $method_getPrompts_79;
    private static java.lang.reflect.Method $method_getProperties_80;
    private static java.lang.reflect.Method $method_getPropertyBag_81;
    private static java.lang.reflect.Method $method_getPropertySets_82;
    private static java.lang.reflect.Method $method_getProviders_83;
    private static java.lang.reflect.Method $method_getRemarksList_84;
    private static java.lang.reflect.Method $method_getRemoteAddress_85;
    private static java.lang.reflect.Method $method_getReposId_86;
    private static java.lang.reflect.Method $method_getReposKey_87;
    private static java.lang.reflect.Method $method_getRepository_88;
    private static java.lang.reflect.Method $method_getRepositoryEntity_89;
    private static java.lang.reflect.Method $method_getRepositoryName_90;
    private static java.lang.reflect.Method $method_getResponsibleParties_91;
    private static java.lang.reflect.Method $method_getScriptFiles_92;
    private static java.lang.reflect.Method $method_getServerShortName_93;
    private static java.lang.reflect.Method $method_getService_94;
    private static java.lang.reflect.Method $method_getSource_95;
    private static java.lang.reflect.Method $method_getState_96;
    private static java.lang.reflect.Method $method_getTrackingId_97;
    private static java.lang.reflect.Method $method_getType_98;
    private static java.lang.reflect.Method $method_getTypeDescriptor_99;
    private static java.lang.reflect.Method $method_getUsageVersion_100;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_101;
    private static java.lang.reflect.Method $method_getUsingPrototype_102;
    private static java.lang.reflect.Method $method_getVersion_103;
    private static java.lang.reflect.Method $method_isAuthorized_104;
    private static java.lang.reflect.Method $method_isCompatible_105;
    private static java.lang.reflect.Method $method_isDeleted_106;
    private static java.lang.reflect.Method $method_isDestroyed_107;
    private static java.lang.reflect.Method $method_isLoggingEnabled_108;
    private static java.lang.reflect.Method $method_isObjectAlive_109;
    private static java.lang.reflect.Method $method_isReadCompatible_110;
    private static java.lang.reflect.Method $method_logMessage_111;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_112;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_113;
    private static java.lang.reflect.Method $method_moveTo_114;
    private static java.lang.reflect.Method $method_newServiceObject_115;
    private static java.lang.reflect.Method $method_refresh_116;
    private static java.lang.reflect.Method $method_removeAccessControl_117;
    private static java.lang.reflect.Method $method_removeDocument_118;
    private static java.lang.reflect.Method $method_removeExtension_119;
    private static java.lang.reflect.Method $method_removeGroup_120;
    private static java.lang.reflect.Method $method_removeImplementor_121;
    private static java.lang.reflect.Method $method_removeKeyword_122;
    private static java.lang.reflect.Method $method_removeLibrary_123;
    private static java.lang.reflect.Method $method_removeNoteTextStore_124;
    private static java.lang.reflect.Method $method_removeObjectProperty_125;
    private static java.lang.reflect.Method $method_removePermissions_126;
    private static java.lang.reflect.Method $method_removePrompt_127;
    private static java.lang.reflect.Method $method_removePropertySet_128;
    private static java.lang.reflect.Method $method_removeProvider_129;
    private static java.lang.reflect.Method $method_removeResponsibleParty_130;
    private static java.lang.reflect.Method $method_removeScriptFile_131;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_132;
    private static java.lang.reflect.Method $method_rollback_133;
    private static java.lang.reflect.Method $method_setApplicationProtocol_134;
    private static java.lang.reflect.Method $method_setAttribute_135;
    private static java.lang.reflect.Method $method_setAttributes_136;
    private static java.lang.reflect.Method $method_setAuthenticationType_137;
    private static java.lang.reflect.Method $method_setCommunicationProtocol_138;
    private static java.lang.reflect.Method $method_setDeleted_139;
    private static java.lang.reflect.Method $method_setDescription_140;
    private static java.lang.reflect.Method $method_setDocuments_141;
    private static java.lang.reflect.Method $method_setDomain_142;
    private static java.lang.reflect.Method $method_setExtensions_143;
    private static java.lang.reflect.Method $method_setGUID_144;
    private static java.lang.reflect.Method $method_setGroups_145;
    private static java.lang.reflect.Method $method_setKeywords_146;
    private static java.lang.reflect.Method $method_setLibraries_147;
    private static java.lang.reflect.Method $method_setName_148;
    private static java.lang.reflect.Method $method_setNoteTextStores_149;
    private static java.lang.reflect.Method $method_setObjectProperties_150;
    private static java.lang.reflect.Method $method_setPermission_151;
    private static java.lang.reflect.Method $method_setPort_152;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_153;
    private static java.lang.reflect.Method $method_setPrompt_154;
    private static java.lang.reflect.Method $method_setPrompts_155;
    private static java.lang.reflect.Method $method_setProperty_156;
    private static java.lang.reflect.Method $method_setProviders_157;
    private static java.lang.reflect.Method $method_setRemarksList_158;
    private static java.lang.reflect.Method $method_setRemoteAddress_159;
    private static java.lang.reflect.Method $method_setRepository_160;
    private static java.lang.reflect.Method $method_setScriptFiles_161;
    private static java.lang.reflect.Method $method_setServerShortName_162;
    private static java.lang.reflect.Method $method_setService_163;
    private static java.lang.reflect.Method $method_setSource_164;
    private static java.lang.reflect.Method $method_setUsingPrototype_165;
    private static java.lang.reflect.Method $method_startTransaction_166;
    private static java.lang.reflect.Method $method_toByteArray_167;
    private static java.lang.reflect.Method $method_transactionEvent_168;
    private static java.lang.reflect.Method $method_uncheckout_169;
    private static java.lang.reflect.Method $method_update_170;
    private static java.lang.reflect.Method $method_updateFromBag_171;
    private static java.lang.reflect.Method $method_version_172;
    /**
     * Cached Class references for the parameter and return types used by the remote methods. They
     * are static and not final, so they stay null until first assigned, and any code reading them
     * has to assign them before use. They are package-visible, so other classes in this package
     * can read or overwrite them.
     */
    static java.lang.Class class$com$sas$services$information$metadata$MetadataInterface;
    static java.lang.Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    /**
     * This field caches the Class for java.lang.String. It is distinct from
     * array$Ljava$lang$String below, which caches the class of String arrays.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$util$Map;
    static java.lang.Class class$com$sas$services$information$metadata$DocumentInterface;
    static java.lang.Class class$com$sas$services$information$metadata$GroupInterface;
    static java.lang.Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static java.lang.Class class$com$sas$services$information$metadata$SASClientConnectionInterface;
    static java.lang.Class class$com$sas$services$information$metadata$SASLibraryInterface;
    static java.lang.Class class$com$sas$services$information$metadata$TextStoreInterface;
    static java.lang.Class class$com$sas$services$information$metadata$PropertyInterface;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static java.lang.Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static java.lang.Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static java.lang.Class class$com$sas$services$information$metadata$PropertySetInterface;
    static java.lang.Class class$com$sas$services$information$metadata$ConnectionInterface;
    static java.lang.Class class$com$sas$services$information$metadata$ServerInterface;
    static java.lang.Class class$com$sas$services$information$metadata$RemarksInterface;
    static java.lang.Class class$com$sas$services$information$publicobject$Responsibility;
    static java.lang.Class class$com$sas$services$information$metadata$FileInterface;
    static java.lang.Class class$com$sas$services$information$metadata$FolderInterface;
    static java.lang.Class class$com$sas$services$information$metadata$IdentityInterface;
    static java.lang.Class class$com$sas$services$security$PermissionInterface;
    /**
     * This field caches the class of String[]. Its name follows the JVM descriptor form, where
     * "[Ljava.lang.String;" denotes an array of String. Do not confuse it with the plain String
     * class cached above.
     */
    static java.lang.Class array$Ljava$lang$String;
    /**
     * This field caches the Class for Throwable. Like the other cache fields, it stays null until
     * it is assigned.
     */
    static java.lang.Class class$java$lang$Throwable;
	/**
	 * These three fields are declared with the short name Class rather than java.lang.Class. Both
	 * names refer to the same type, so they behave like the cache fields above and are also null
	 * until assigned.
	 */
	static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static Class class$com$sas$services$information$RepositoryInterface;
	static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

	
}
