/*
 * Client-side RMI proxy that forwards every call on StoredProcessInterface, PublicObjectInterface
 * and MetadataInterface to a remote implementation through the RemoteRef held by RemoteStub. A
 * static initializer resolves one java.lang.reflect.Method per remote operation and keeps it in a
 * static field. Each forwarding method packs its arguments into an Object array, boxing
 * primitives, and calls ref.invoke with its handle and a fixed 64-bit method hash. It then casts
 * or unboxes the result. Runtime and remote exceptions, and ServiceException where the method
 * declares it, are rethrown unchanged; any other checked exception is wrapped in
 * UnexpectedException. Apart from the inherited reference and the shared static handles the stub
 * keeps no state, so the order of calls is governed only by the remote object.
 */
package com.ralnoro.services.storedprocess.metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.util.UsageVersion;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.util.Date;
import java.util.List;
import java.util.Map;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.security.PermissionInterface;
import java.net.URI;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * Final stub type that clients hold in place of the remote object. Because it implements all three
 * service interfaces plus Remote, one instance can be passed wherever any of them is expected,
 * including as an argument to its own methods such as addTransactionListener or setUsingPrototype.
 * Every public method is a one-call delegate to ref.invoke, so changing behaviour here means
 * changing the remote interface, the handle lookup and the hash together.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote
{

	/**
	 * RemoteStub is serializable, and this constant fixes the class version written when a stub is
	 * marshalled. A receiving side whose copy of the class has a different value rejects the
	 * stream, so both ends must carry the same number.
	 */
	private static final long serialVersionUID = 2L;
	// Cached reflective handles of the remote operations, one per interface method overload
	private static Method $method_add_0;
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addDocument_4;
	private static Method $method_addExtension_5;
	private static Method $method_addGroup_6;
	private static Method $method_addImplementor_7;
	private static Method $method_addKeyword_8;
	private static Method $method_addObjectProperty_9;
	/**
	 * Second addObjectProperty overload, resolved with four String parameters; its neighbour _9
	 * takes a PropertyInterface, and each has its own hash in the forwarding method.
	 */
	private static Method $method_addObjectProperty_10;
	private static Method $method_addPermissions_11;
	private static Method $method_addProcessorInterface_12;
	private static Method $method_addPrompt_13;
	private static Method $method_addPropertySet_14;
	private static Method $method_addRemark_15;
	private static Method $method_addResponsibleParty_16;
	private static Method $method_addTransactionListener_17;
	private static Method $method_addUsedByPrototype_18;
	private static Method $method_checkin_19;
	private static Method $method_checkout_20;
	private static Method $method_commit_21;
	private static Method $method_convertToVersion_22;
	private static Method $method_copyTo_23;
	private static Method $method_countAssociatedObjects_24;
	private static Method $method_delete_25;
	private static Method $method_deleteAttribute_26;
	private static Method $method_deleteAttributes_27;
	private static Method $method_destroy_28;
	private static Method $method_getAccessControls_29;
	private static Method $method_getAttribute_30;
	private static Method $method_getAttributes_31;
	private static Method $method_getAuthorizationUtil_32;
	private static Method $method_getContainer_33;
	private static Method $method_getCreateDate_34;
	private static Method $method_getDataSourcesAndTargets_35;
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
	private static Method $method_getKeywords_46;
	private static Method $method_getLockedBy_47;
	private static Method $method_getLogicalServerType_48;
	private static Method $method_getModifyDate_49;
	private static Method $method_getName_50;
	private static Method $method_getObjectProperties_51;
	private static Method $method_getObjectURI_52;
	private static Method $method_getOutputParameters_53;
	private static Method $method_getParent_54;
	private static Method $method_getParentPath_55;
	private static Method $method_getParents_56;
	private static Method $method_getPath_57;
	private static Method $method_getPathUrl_58;
	private static Method $method_getPaths_59;
	private static Method $method_getPermission_60;
	/**
	 * Two getPermissions overloads share a name: _61 takes only an IdentityInterface and _62 adds
	 * a String array, so the suffix number, not the name, identifies which remote operation is
	 * meant.
	 */
	private static Method $method_getPermissions_61;
	private static Method $method_getPermissions_62;
	private static Method $method_getPreviousVersionNames_63;
	private static Method $method_getPrimaryPropertyGroup_64;
	private static Method $method_getProcessorInterface_65;
	private static Method $method_getPrompt_66;
	private static Method $method_getPromptValues_67;
	private static Method $method_getPrompts_68;
	private static Method $method_getPropertyBag_69;
	private static Method $method_getPropertySets_70;
	private static Method $method_getRemarksList_71;
	private static Method $method_getReposId_72;
	private static Method $method_getReposKey_73;
	private static Method $method_getRepository_74;
	private static Method $method_getRepositoryEntity_75;
	private static Method $method_getRepositoryName_76;
	private static Method $method_getResponsibleParties_77;
	private static Method $method_getServer_78;
	private static Method $method_getServerContext_79;
	private static Method $method_getSourceCode_80;
	private static Method $method_getSourceCodeLocation_81;
	private static Method $method_getSourceCodeRepository_82;
	private static Method $method_getSourceFileName_83;
	private static Method $method_getState_84;
	private static Method $method_getStreams_85;
	private static Method $method_getTrackingId_86;
	private static Method $method_getType_87;
	private static Method $method_getTypeDescriptor_88;
	private static Method $method_getUsageVersion_89;
	private static Method $method_getUsedByPrototypes_90;
	private static Method $method_getUsingPrototype_91;
	private static Method $method_getVersion_92;
	private static Method $method_isAuthorized_93;
	private static Method $method_isCompatible_94;
	private static Method $method_isDeleted_95;
	private static Method $method_isDestroyed_96;
	private static Method $method_isLoggingEnabled_97;
	private static Method $method_isObjectAlive_98;
	private static Method $method_isOtherServerContextAllowed_99;
	private static Method $method_isPackageCapable_100;
	private static Method $method_isReadCompatible_101;
	private static Method $method_isStreamCapable_102;
	private static Method $method_logMessage_103;
	private static Method $method_mapNameToFilesystem_104;
	private static Method $method_mapUrlToFilesystem_105;
	private static Method $method_moveTo_106;
	/**
	 * Three newServiceObject handles: _107 has no parameters and comes from MetadataInterface,
	 * _108 takes a SessionContextInterface and _109 a StoredProcessOptions, both from
	 * StoredProcessInterface.
	 */
	private static Method $method_newServiceObject_107;
	private static Method $method_newServiceObject_108;
	private static Method $method_newServiceObject_109;
	private static Method $method_refresh_110;
	private static Method $method_removeAccessControl_111;
	private static Method $method_removeDocument_112;
	private static Method $method_removeExtension_113;
	private static Method $method_removeGroup_114;
	private static Method $method_removeImplementor_115;
	private static Method $method_removeKeyword_116;
	private static Method $method_removeObjectProperty_117;
	private static Method $method_removePermissions_118;
	private static Method $method_removePrompt_119;
	private static Method $method_removePropertySet_120;
	private static Method $method_removeResponsibleParty_121;
	private static Method $method_removeUsedByPrototype_122;
	private static Method $method_rollback_123;
	private static Method $method_setAttribute_124;
	private static Method $method_setAttributes_125;
	private static Method $method_setDataSourcesAndTargets_126;
	private static Method $method_setDeleted_127;
	private static Method $method_setDescription_128;
	private static Method $method_setDocuments_129;
	private static Method $method_setExtensions_130;
	private static Method $method_setGUID_131;
	private static Method $method_setGroups_132;
	private static Method $method_setKeywords_133;
	private static Method $method_setLogicalServerType_134;
	private static Method $method_setName_135;
	private static Method $method_setObjectProperties_136;
	private static Method $method_setOtherServerContextAllowed_137;
	private static Method $method_setOutputParameters_138;
	private static Method $method_setPermission_139;
	private static Method $method_setPrimaryPropertyGroup_140;
	private static Method $method_setPrompt_141;
	private static Method $method_setPrompts_142;
	private static Method $method_setRemarksList_143;
	private static Method $method_setRepository_144;
	private static Method $method_setResultCapabilities_145;
	private static Method $method_setServer_146;
	private static Method $method_setServerContext_147;
	private static Method $method_setSourceCode_148;
	private static Method $method_setSourceCodeLocation_149;
	private static Method $method_setSourceCodeRepository_150;
	private static Method $method_setSourceFileName_151;
	private static Method $method_setStreams_152;
	private static Method $method_setUsingPrototype_153;
	private static Method $method_startTransaction_154;
	private static Method $method_toByteArray_155;
	private static Method $method_transactionEvent_156;
	private static Method $method_uncheckout_157;
	private static Method $method_update_158;
	private static Method $method_updateFromBag_159;
	/**
	 * Handle for the only operation looked up on UpgradeInterface rather than the three interfaces
	 * this class declares.
	 */
	private static Method $method_upgradeFromPreviousVersion_160;
	private static Method $method_validate_161;
	private static Method $method_version_162;


    static {
        // Every handle is resolved once, when the class initializes, so the forwarding methods
        // never repeat a reflective lookup. A single failing getMethod aborts the whole block, and
        // no stub instance can then be created.
        try {
            // getMethod with only a name finds the public zero-parameter overload; methods with
            // parameters need their exact parameter classes, in order, because getMethod matches
            // types exactly rather than by assignability.
            $method_add_0 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("add");
            $method_addAccessControl_1 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAccessControl",
                com.ralnoro.services.information.metadata.AccessControlEntryInterface.class);
            $method_addAttribute_2 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute",
                java.lang.String.class, java.lang.String.class);
            $method_addAttributes_3 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes",
                java.util.Map.class);
            $method_addDocument_4 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument",
                com.ralnoro.services.information.metadata.DocumentInterface.class);
            $method_addExtension_5 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addExtension",
                java.lang.String.class, java.lang.String.class, java.lang.String.class);
            $method_addGroup_6 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup",
                com.ralnoro.services.information.metadata.GroupInterface.class);
            $method_addImplementor_7 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor",
                com.ralnoro.services.information.metadata.SoftwareComponentInterface.class);
            $method_addKeyword_8 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addKeyword",
                java.lang.String.class);
            $method_addObjectProperty_9 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty",
                com.ralnoro.services.information.metadata.PropertyInterface.class);
            $method_addObjectProperty_10 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty",
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class);
            $method_addPermissions_11 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPermissions",
                java.util.List.class, java.util.List.class);
            // Looked up on PublicObjectInterface, the second source of handles; getContainer,
            // getIdentifier, getName, getObjectURI, getPathUrl, getProcessorInterface and
            // getTypeDescriptor are resolved the same way.
            $method_addProcessorInterface_12 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface",
                java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class);
            $method_addPrompt_13 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt",
                com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class);
            $method_addPropertySet_14 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet",
                com.ralnoro.services.information.metadata.PropertySetInterface.class);
            $method_addRemark_15 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addRemark",
                com.ralnoro.services.information.metadata.RemarksInterface.class);
            $method_addResponsibleParty_16 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty",
                com.ralnoro.services.information.publicobject.Responsibility.class);
            $method_addTransactionListener_17 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addTransactionListener",
                com.ralnoro.services.information.metadata.MetadataInterface.class);
            $method_addUsedByPrototype_18 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype",
                com.ralnoro.services.information.metadata.MetadataInterface.class);
            $method_checkin_19 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin");
            $method_checkout_20 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout");
            $method_commit_21 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("commit");
            // convertToVersion takes com.ralnoro.util.UsageVersion, a type from a separate package
            // tree. It is resolved by name here, so that class must be on the classpath whenever
            // the stub initializes. getUsageVersion (index 89) returns through MetadataInterface
            // with no parameters.
            $method_convertToVersion_22 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("convertToVersion",
                com.ralnoro.util.UsageVersion.class);
            $method_copyTo_23 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("copyTo",
                com.ralnoro.services.information.metadata.FolderInterface.class, java.lang.String.class);
            $method_countAssociatedObjects_24 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects",
                java.lang.String.class);
            $method_delete_25 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("delete");
            $method_deleteAttribute_26 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute",
                java.lang.String.class);
            $method_deleteAttributes_27 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes",
                java.util.List.class);
            $method_destroy_28 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy");
            $method_getAccessControls_29 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAccessControls");
            $method_getAttribute_30 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute",
                java.lang.String.class);
            $method_getAttributes_31 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes");
            $method_getAuthorizationUtil_32 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAuthorizationUtil");
            $method_getContainer_33 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer");
            $method_getCreateDate_34 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getCreateDate");
            // The third source is StoredProcessInterface; its handles cover the members that only
            // this stub's own interface declares, such as data sources, output parameters,
            // streams, source code and server settings.
            $method_getDataSourcesAndTargets_35 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("getDataSourcesAndTargets");
            $method_getDescription_36 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDescription");
            $method_getDocuments_37 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments");
            $method_getEntityKey_38 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getEntityKey");
            $method_getEntityURL_39 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getEntityURL");
            $method_getExtensions_40 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getExtensions");
            $method_getGUID_41 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGUID");
            $method_getGroups_42 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups");
            $method_getIdentifier_43 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier");
            $method_getIdentities_44 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getIdentities");
            $method_getImplementors_45 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors");
            $method_getKeywords_46 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getKeywords");
            $method_getLockedBy_47 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy");
            $method_getLogicalServerType_48 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("getLogicalServerType");
            $method_getModifyDate_49 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getModifyDate");
            $method_getName_50 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getName");
            $method_getObjectProperties_51 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties");
            $method_getObjectURI_52 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI");
            $method_getOutputParameters_53 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("getOutputParameters");
            $method_getParent_54 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent");
            $method_getParentPath_55 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParentPath",
                java.lang.String.class);
            $method_getParents_56 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParents");
            $method_getPath_57 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPath",
                java.lang.String.class);
            $method_getPathUrl_58 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getPathUrl");
            $method_getPaths_59 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPaths",
                java.lang.String.class);
            // getPermission takes (IdentityInterface, PermissionInterface). The second type comes
            // from com.ralnoro.services.security, not the metadata package, so it must be loadable
            // when this stub initializes. setPermission (index 139) uses the same two types in the
            // same order.
            $method_getPermission_60 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPermission",
                com.ralnoro.services.information.metadata.IdentityInterface.class, com.ralnoro.services.security.PermissionInterface.class);
            $method_getPermissions_61 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPermissions",
                com.ralnoro.services.information.metadata.IdentityInterface.class);
            $method_getPermissions_62 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPermissions",
                com.ralnoro.services.information.metadata.IdentityInterface.class, java.lang.String[].class);
            $method_getPreviousVersionNames_63 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames");
            $method_getPrimaryPropertyGroup_64 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup");
            $method_getProcessorInterface_65 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface",
                java.lang.String.class);
            $method_getPrompt_66 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt");
            $method_getPromptValues_67 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("getPromptValues");
            $method_getPrompts_68 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts");
            $method_getPropertyBag_69 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag");
            $method_getPropertySets_70 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets");
            $method_getRemarksList_71 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRemarksList");
            $method_getReposId_72 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getReposId");
            $method_getReposKey_73 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getReposKey");
            $method_getRepository_74 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepository");
            $method_getRepositoryEntity_75 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryEntity");
            $method_getRepositoryName_76 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName");
            $method_getResponsibleParties_77 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties");
            $method_getServer_78 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("getServer");
            $method_getServerContext_79 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("getServerContext");
            $method_getSourceCode_80 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("getSourceCode");
            $method_getSourceCodeLocation_81 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("getSourceCodeLocation");
            $method_getSourceCodeRepository_82 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("getSourceCodeRepository");
            $method_getSourceFileName_83 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("getSourceFileName");
            $method_getState_84 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState");
            $method_getStreams_85 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("getStreams");
            $method_getTrackingId_86 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getTrackingId");
            $method_getType_87 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getType");
            $method_getTypeDescriptor_88 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor");
            $method_getUsageVersion_89 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion");
            $method_getUsedByPrototypes_90 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes");
            $method_getUsingPrototype_91 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype");
            $method_getVersion_92 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion",
                java.lang.String.class);
            $method_isAuthorized_93 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isAuthorized",
                java.lang.String.class);
            $method_isCompatible_94 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible");
            $method_isDeleted_95 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted");
            $method_isDestroyed_96 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed");
            // Primitive parameters are given as int.class rather than Integer.class, so the lookup
            // matches a method taking a primitive int; the explicit Class array is equivalent to
            // listing the types as varargs.
            $method_isLoggingEnabled_97 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isLoggingEnabled",
                new Class[] { int.class, java.lang.String.class });
            $method_isObjectAlive_98 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive");
            $method_isOtherServerContextAllowed_99 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("isOtherServerContextAllowed");
            $method_isPackageCapable_100 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("isPackageCapable");
            $method_isReadCompatible_101 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible");
            $method_isStreamCapable_102 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("isStreamCapable");
            $method_logMessage_103 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("logMessage",
                new Class[] { int.class, java.lang.String.class, java.lang.String.class, java.lang.Throwable.class });
            $method_mapNameToFilesystem_104 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("mapNameToFilesystem",
                new Class[] { int.class, java.lang.String.class, java.lang.String.class });
            $method_mapUrlToFilesystem_105 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("mapUrlToFilesystem",
                new Class[] { int.class, java.lang.String.class, java.lang.String.class });
            $method_moveTo_106 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("moveTo",
                com.ralnoro.services.information.metadata.FolderInterface.class);
            $method_newServiceObject_107 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("newServiceObject");
            // Overloads of newServiceObject are told apart only by the parameter class passed
            // here; this one matches the SessionContextInterface form.
            $method_newServiceObject_108 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("newServiceObject",
                com.ralnoro.services.session.SessionContextInterface.class);
            // StoredProcessOptions is resolved from the stub's own package, so it must be present
            // there for initialization to succeed.
            $method_newServiceObject_109 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("newServiceObject",
                com.ralnoro.services.storedprocess.metadata.StoredProcessOptions.class);
            $method_refresh_110 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("refresh");
            $method_removeAccessControl_111 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeAccessControl",
                com.ralnoro.services.information.metadata.AccessControlEntryInterface.class);
            $method_removeDocument_112 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument",
                com.ralnoro.services.information.metadata.DocumentInterface.class);
            $method_removeExtension_113 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeExtension",
                java.lang.String.class);
            $method_removeGroup_114 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup",
                com.ralnoro.services.information.metadata.GroupInterface.class);
            $method_removeImplementor_115 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor",
                com.ralnoro.services.information.metadata.SoftwareComponentInterface.class);
            $method_removeKeyword_116 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeKeyword",
                java.lang.String.class);
            $method_removeObjectProperty_117 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty",
                com.ralnoro.services.information.metadata.PropertyInterface.class);
            $method_removePermissions_118 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePermissions",
                java.util.List.class, java.util.List.class);
            $method_removePrompt_119 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt",
                com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class);
            $method_removePropertySet_120 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet",
                com.ralnoro.services.information.metadata.PropertySetInterface.class);
            $method_removeResponsibleParty_121 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty",
                com.ralnoro.services.information.publicobject.Responsibility.class);
            $method_removeUsedByPrototype_122 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype",
                com.ralnoro.services.information.metadata.MetadataInterface.class);
            $method_rollback_123 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("rollback");
            $method_setAttribute_124 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute",
                java.lang.String.class, java.lang.String.class);
            $method_setAttributes_125 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes",
                java.util.Map.class);
            $method_setDataSourcesAndTargets_126 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("setDataSourcesAndTargets",
                java.util.List.class);
            $method_setDeleted_127 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted");
            $method_setDescription_128 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDescription",
                java.lang.String.class);
            $method_setDocuments_129 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments",
                java.util.List.class);
            $method_setExtensions_130 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions",
                java.util.List.class);
            $method_setGUID_131 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGUID",
                java.lang.String.class);
            $method_setGroups_132 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups",
                java.util.List.class);
            $method_setKeywords_133 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setKeywords",
                java.util.List.class);
            // LogicalServerType is a nested type of StoredProcessInterface; the lookup names it
            // through the outer interface, and the forwarding method uses the short name imported
            // with it.
            $method_setLogicalServerType_134 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("setLogicalServerType",
                com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.LogicalServerType.class);
            $method_setName_135 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setName",
                java.lang.String.class);
            $method_setObjectProperties_136 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties",
                java.util.List.class);
            // A primitive boolean parameter, matched with boolean.class; the forwarding method
            // still has to box the value into the argument array.
            $method_setOtherServerContextAllowed_137 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("setOtherServerContextAllowed",
                new Class[] { boolean.class });
            $method_setOutputParameters_138 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("setOutputParameters",
                java.util.List.class);
            $method_setPermission_139 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPermission",
                com.ralnoro.services.information.metadata.IdentityInterface.class, com.ralnoro.services.security.PermissionInterface.class);
            $method_setPrimaryPropertyGroup_140 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup",
                com.ralnoro.services.information.metadata.PropertyGroupInterface.class);
            $method_setPrompt_141 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt",
                com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class);
            $method_setPrompts_142 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts",
                java.util.List.class);
            $method_setRemarksList_143 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setRemarksList",
                java.util.List.class);
            // RepositoryInterface comes from com.ralnoro.services.information, one package above the
            // metadata types used elsewhere. getRepository (index 74) takes no arguments.
            $method_setRepository_144 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setRepository",
                com.ralnoro.services.information.RepositoryInterface.class);
            // Two primitive booleans in order; setResultCapabilities must place its two boxed
            // values in the same order.
            $method_setResultCapabilities_145 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("setResultCapabilities",
                new Class[] { boolean.class, boolean.class });
            $method_setServer_146 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("setServer",
                com.ralnoro.services.information.metadata.LogicalServerInterface.class);
            $method_setServerContext_147 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("setServerContext",
                com.ralnoro.services.information.metadata.ServerContextInterface.class);
            $method_setSourceCode_148 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("setSourceCode",
                java.lang.String.class);
            // SourceCodeLocation is another nested type of StoredProcessInterface, and its getter
            // returns the same type, so a value read remotely can be written back unchanged.
            $method_setSourceCodeLocation_149 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("setSourceCodeLocation",
                com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.SourceCodeLocation.class);
            $method_setSourceCodeRepository_150 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("setSourceCodeRepository",
                com.ralnoro.services.information.metadata.DirectoryInterface.class);
            $method_setSourceFileName_151 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("setSourceFileName",
                java.lang.String.class);
            $method_setStreams_152 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("setStreams",
                java.util.List.class);
            $method_setUsingPrototype_153 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype",
                com.ralnoro.services.information.metadata.MetadataInterface.class);
            $method_startTransaction_154 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("startTransaction");
            $method_toByteArray_155 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray");
            $method_transactionEvent_156 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("transactionEvent",
                com.ralnoro.services.information.metadata.MetadataInterface.class);
            $method_uncheckout_157 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout");
            $method_update_158 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("update");
            $method_updateFromBag_159 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag",
                com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class);
            // This is the only lookup made against UpgradeInterface, in com.ralnoro.services.util.
            // upgradeFromPreviousVersion must be public there and take no arguments.
            $method_upgradeFromPreviousVersion_160 = com.ralnoro.services.util.UpgradeInterface.class.getMethod("upgradeFromPreviousVersion");
            $method_validate_161 = com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.class.getMethod("validate");
            $method_version_162 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version");
        } catch (NoSuchMethodException e) {
            // The checked NoSuchMethodException is turned into an Error. The JVM propagates an
            // Error from a static initializer as is, leaves the class unusable, and reports later
            // attempts to use it as NoClassDefFoundError. The message does not name the missing
            // method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

   /**
    * The RMI runtime supplies the RemoteRef when it builds or unmarshals a stub, and the
    * superclass stores it in the protected ref field that every forwarding method uses. The
    * constructor does no null check; a null reference surfaces as a NullPointerException on the
    * first remote call, rethrown by the RuntimeException clause.
    */
   public StoredProcess_Stub(RemoteRef remoteRef) {
      super(remoteRef);
   }
   
   /**
    * Forwards the no-argument add operation. Null stands in for an empty argument array because
    * the handle has no parameters, and since the operation returns nothing, the caller only learns
    * the outcome through normal return or one of the rethrown exceptions.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // The Method handle names the operation and the long is its method hash; the remote
         // dispatcher relies on both matching its own view of the interface, so if the interface
         // signature changes, the lookup above and this constant must change together or the call
         // fails remotely.
         this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
         return;
      } catch (RuntimeException e) {
         // Unchecked exceptions, including a ClassCastException or NullPointerException raised
         // inside this try, are rethrown as they are; this clause must stay ahead of the Exception
         // clause or they would be wrapped.
         throw e;
      } catch (RemoteException e) {
         // RemoteException covers transport and marshalling failures. java.rmi.UnexpectedException
         // is itself a RemoteException, so a caller that handles RemoteException also sees the
         // wrapped case below.
         throw e;
      } catch (ServiceException e) {
         // ServiceException is a declared failure of the operation itself and reaches the caller
         // unchanged.
         throw e;
      } catch (Exception e) {
         // What is left is a checked exception the interface method does not declare. Wrapping it
         // keeps the throws clause accurate, and the original remains available as the cause.
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Sends the access control entry as the only element of the argument array. A null entry is not
    * checked here and goes to the remote side as null.
    */
   public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntryInterface}, -1959013048160515739L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Name and value keep their positional order, matching the (String, String) lookup for handle
    * _2. Because both have the same type, swapping them here would swap them on the remote side
    * with no error.
    */
   public void addAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 

   }

   /**
    * The raw Map travels as one argument. The handle was resolved with java.util.Map, so the
    * interface parameter must stay declared as Map for the lookup to succeed.
    */
   public void addAttributes(Map map) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAttributes_3, new Object[]{map}, 7593328259419364732L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Passes the document as the single argument and discards nothing, since the operation returns
    * void. removeDocument uses the same DocumentInterface type, so the same object can later be
    * removed.
    */
   public void addDocument(DocumentInterface documentInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addDocument_4, new Object[]{documentInterface}, -8602279291696268165L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Three Strings in the order name, value, type. As with addAttribute, all three share one type,
    * so only their position in the array binds each value to its remote parameter.
    */
   public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addExtension_5, new Object[]{name, value, type}, -8576251689251054743L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Forwards one group. removeGroup and setGroups act on the same association remotely and use
    * their own handles and hashes.
    */
   public void addGroup(GroupInterface groupInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addGroup_6, new Object[]{groupInterface}, -4510615404322099249L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Sends one SoftwareComponentInterface; getImplementors returns the resulting list, and
    * removeImplementor reverses the call.
    */
   public void addImplementor(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addImplementor_7, new Object[]{softwareComponentInterface}, 3671917689200591261L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Sends a single keyword String. Unlike removeKeyword and getKeywords, this method declares
    * ServiceException, so its catch chain has that extra clause.
    */
   public void addKeyword(String keyword) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addKeyword_8, new Object[]{keyword}, 4441610229541387665L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * First of the two addObjectProperty overloads. It uses handle _9 (PropertyInterface) while the
    * four-String form uses _10; each has its own hash, so the two must not be cross-wired.
    */
   public void addObjectProperty(PropertyInterface propertyInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_9, new Object[]{propertyInterface}, -201275909706460916L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Four-String overload: name, value, role and type map in that order onto handle _10. For
    * example, addObjectProperty("a", "b", "c", "d") sends the array [a, b, c, d].
    */
   public void addObjectProperty(String name, String value, String role, String type) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_10, new Object[]{name, value, role, type}, -623876053988348648L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Both lists go as two separate arguments, principals first. The handle's parameter list is
    * (List, List), so nothing but their order tells the remote side which is which;
    * removePermissions takes the same pair.
    */
   public void addPermissions(List principals, List permissions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPermissions_11, new Object[]{principals, permissions}, 4266949707165814556L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Its handle comes from PublicObjectInterface rather than MetadataInterface. The name and
    * processor are sent in that order, and getProcessorInterface reads one back by name.
    */
   public void addProcessorInterface(String name, ProcessorInterface processorInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProcessorInterface_12, new Object[]{name, processorInterface}, 765618523448401727L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Forwards one prompt object. setPrompt, removePrompt and getPrompt use the same
    * BaseOMRPromptInterface type, each through its own handle.
    */
   public void addPrompt(BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPrompt_13, new Object[]{baseOMRPromptInterface}, 2387313239210872053L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Sends a single property set, the counterpart of removePropertySet and getPropertySets.
    */
   public void addPropertySet(PropertySetInterface propertySetInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertySet_14, new Object[]{propertySetInterface}, -5307732752993837446L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Forwards one remark. setRemarksList replaces the whole list through a separate operation, and
    * getRemarksList reads it.
    */
   public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addRemark_15, new Object[]{remarksInterface}, 1300461909816599354L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 

   }

   /**
    * Sends a Responsibility value; getResponsibleParties returns the accumulated list and
    * removeResponsibleParty takes the same type.
    */
   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addResponsibleParty_16, new Object[]{responsibility}, -4792776271873261033L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Declares only RemoteException, so the catch chain has no ServiceException clause: anything
    * thrown that is neither a RuntimeException nor a RemoteException ends up wrapped in
    * UnexpectedException. The listener is typed as MetadataInterface, so another stub of this
    * class is a valid argument.
    */
   public void addTransactionListener(MetadataInterface metadataInterface) throws RemoteException {
      try {
         this.ref.invoke(this, $method_addTransactionListener_17, new Object[]{metadataInterface}, -6511777332369908940L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Forwards a MetadataInterface to the used-by-prototype association. getUsedByPrototypes lists
    * it and removeUsedByPrototype undoes it.
    */
   public void addUsedByPrototype(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addUsedByPrototype_18, new Object[]{metadataInterface}, -56984416780417172L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * No arguments and no result. checkin, checkout and uncheckout are separate remote operations;
    * this stub does not track or enforce any order among them.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkin_19, null, -8833240841754761330L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Forwards the zero-argument checkout. The stub holds no lock state of its own; getLockedBy
    * asks the remote side.
    */
   public void checkout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkout_20, null, 6153307880765361497L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 

   }

   /**
    * Loads a class by name with Class.forName. It converts ClassNotFoundException into the Error
    * NoClassDefFoundError, keeping only the message, so callers need no checked handling.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   /**
    * Forwards commit with no arguments. rollback and startTransaction are independent remote
    * operations; any transaction state lives on the remote side.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_21, null, 8461082169793485964L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Sends the target UsageVersion as its only argument. getUsageVersion returns the same type, so
    * a value read from one object can be passed here.
    */
   public void convertToVersion(UsageVersion usageVersion) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_convertToVersion_22, new Object[]{usageVersion}, 3609084325607901518L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Folder and new name are sent in that order, and the result is cast to MetadataInterface. A
    * null result passes the cast; an object of another type raises ClassCastException, which the
    * RuntimeException clause rethrows.
    */
   public MetadataInterface copyTo(FolderInterface folderInterface, String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_copyTo_23, new Object[]{folderInterface, name}, -8693026299199155888L);
         return (MetadataInterface) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * The int comes back boxed. ((Integer) result).intValue() unboxes it, so a null result raises
    * NullPointerException and a non-Integer raises ClassCastException; both are rethrown
    * unchanged.
    */
   public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_countAssociatedObjects_24, new Object[]{association}, -8632884651968850056L);
         return ((Integer) result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Forwards delete with no arguments. setDeleted and isDeleted are separate operations; this
    * method neither sets nor reads any local flag.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_delete_25, null, 5524676105212060426L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Removes one attribute by name on the remote side; deleteAttributes takes a List of names
    * through its own handle.
    */
   public void deleteAttribute(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttribute_26, new Object[]{name}, -7430859456983296692L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Sends the whole list as one argument. The handle was resolved with java.util.List, so the
    * remote side receives it as a single parameter, not as separate names.
    */
   public void deleteAttributes(List names) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttributes_27, new Object[]{names}, 5911159917882062437L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Declares only RemoteException. After this call returns, isDestroyed reports the remote state;
    * the stub itself stays usable as an object, and later calls simply go to the remote side.
    */
   public void destroy() throws RemoteException {
      try {
         this.ref.invoke(this, $method_destroy_28, null, 6818594404755407126L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Returns the raw List from the remote side, cast without checking element types; a null result
    * is returned as null.
    */
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAccessControls_29, null, 2025869076689622458L);
         return (List) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Sends one attribute name and casts the reply to String. If the remote side returns null, the
    * caller gets null rather than an exception.
    */
   public String getAttribute(String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttribute_30, new Object[]{name}, 2963675235010960570L);
         return (String) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Returns the remote attribute Map unchanged apart from the cast; keys and values are not
    * checked here.
    */
   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttributes_31, null, 763275660637133954L);
         return (Map) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Casts the result to AuthorizationUtilInterface. isAuthorized is a separate remote call and
    * does not go through this object.
    */
   public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAuthorizationUtil_32, null, -999185121169981046L);
         return (AuthorizationUtilInterface) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Uses a PublicObjectInterface handle, as do the other members that interface contributes.
    */
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getContainer_33, null, 3548151657593238510L);
         return (PublicObjectContainerInterface) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Casts the reply to java.util.Date. The date is whatever the remote side sends.
    */
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCreateDate_34, null, 8951706297049082161L);
         return (Date) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 

   }
   
   /**
    * Returns the list that setDataSourcesAndTargets writes; both handles come from
    * StoredProcessInterface.
    */
   public List getDataSourcesAndTargets() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDataSourcesAndTargets_35, null, -655032882474642054L);
         return (List) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Declares only RemoteException, so a failure the remote side signals with ServiceException
    * does not reach the caller under that type.
    */
   public String getDescription() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescription_36, null, 6422245352532609268L);
         return (String) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Returns the documents list. addDocument, removeDocument and setDocuments change it remotely.
    */
   public List getDocuments() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDocuments_37, null, 9220837545405194418L);
         return (List) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * IllegalStateException is unchecked, so declaring it adds no catch clause. If the remote side
    * throws it, it arrives through the RuntimeException clause like any other runtime exception.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityKey_38, null, -4451258846044427579L);
         return (String) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * Casts the reply to String; getEntityKey and getEntityURL are independent remote operations.
    */
   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityURL_39, null, -7922427105319074282L);
         return (String) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

	/**
	 * Returns the extensions list, which addExtension, removeExtension and setExtensions modify
	 * through their own handles.
	 */
	public List getExtensions() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getExtensions_40,
					null, -6484744825045916060L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * RemoteException is the only declared checked exception; setGUID writes the same value and
	 * also declares IllegalStateException.
	 */
	public String getGUID() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getGUID_41, null,
					3260985488095191836L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the group list built by addGroup and setGroups on the remote side.
	 */
	public List getGroups() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getGroups_42, null,
					-563451600141922064L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Handle from PublicObjectInterface; the String reply is returned after a cast.
	 */
	public String getIdentifier() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getIdentifier_43, null,
					-8978735495292764410L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to List. No argument is sent, so every call asks the remote side afresh.
	 */
	public List getIdentities() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getIdentities_44, null,
					3284329200960785564L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the list that addImplementor and removeImplementor maintain.
	 */
	public List getImplementors() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getImplementors_45, null,
					-1342738320897971246L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Only RemoteException is declared here, while addKeyword and setKeywords also declare
	 * ServiceException; removeKeyword matches this method's shorter throws list.
	 */
	public List getKeywords() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getKeywords_46, null,
					-232382517811083357L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a String reply that the remote side derives; nothing is cached in the stub, so two
	 * calls may give different answers.
	 */
	public String getLockedBy() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getLockedBy_47, null,
					5286113507560349541L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to the nested LogicalServerType; setLogicalServerType sends the same type
	 * back.
	 */
	public StoredProcessInterface.LogicalServerType getLogicalServerType()
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getLogicalServerType_48,
					null, -4251941468546752099L);
			return (StoredProcessInterface.LogicalServerType) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to Date, like getCreateDate but through its own handle and hash.
	 */
	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getModifyDate_49, null,
					-6340275859991883193L);
			return (java.util.Date) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Handle from PublicObjectInterface and only RemoteException declared; setName, looked up on
	 * MetadataInterface, changes the value.
	 */
	public String getName() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getName_50, null,
					6317137956467216454L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the object properties list that both addObjectProperty overloads and
	 * setObjectProperties feed.
	 */
	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getObjectProperties_51, null,
					3790727268128200946L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to java.net.URI; getPathUrl returns a PathUrl through a separate operation.
	 */
	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getObjectURI_52, null,
					-3389451203774971578L);
			return (java.net.URI) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the list written by setOutputParameters, without checking its element types.
	 */
	public List getOutputParameters() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getOutputParameters_53,
					null, 4835733361662933022L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to FolderInterface. moveTo and copyTo take a folder of the same type.
	 */
	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getParent_54, null,
					-2900055588143422843L);
			return (com.ralnoro.services.information.metadata.FolderInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String parameter and returns the String reply; the parameter's meaning is left
	 * entirely to the remote side.
	 */
	public String getParentPath(String $param_String_1) throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getParentPath_55,
					new Object[] { $param_String_1 }, 7561765735949755548L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the parents as a List, separate from getParent, which returns a single
	 * FolderInterface.
	 */
	public List getParents() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getParents_56, null,
					-571488120429575443L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Like getParentPath, sends one String and casts the String reply; the two differ only in
	 * handle and hash.
	 */
	public String getPath(String $param_String_1) throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPath_57,
					new Object[] { $param_String_1 }, -7796083542636641799L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares IllegalStateException, which passes through the RuntimeException clause; the reply
	 * is cast to PathUrl.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPathUrl_58, null,
					-5852690016123371910L);
			return (PathUrl) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String and returns a List of paths, compared with getPath, which returns one
	 * String.
	 */
	public List getPaths(String $param_String_1) throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPaths_59,
					new Object[] { $param_String_1 }, 4691299650759510396L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Identity and permission are sent in that order, matching the lookup, and the reply is cast
	 * back to PermissionInterface. setPermission sends the same pair.
	 */
	public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1,
			PermissionInterface $param_PermissionInterface_2) throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPermission_60,
					new Object[] { $param_IdentityInterface_1,
							$param_PermissionInterface_2 }, -3552837499407280324L);
			return (PermissionInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument getPermissions overload bound to handle _61. Calling it does not fall back to
	 * the two-argument form.
	 */
	public List getPermissions(IdentityInterface $param_IdentityInterface_1)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPermissions_61,
					new Object[] { $param_IdentityInterface_1 },
					-1111078348527248939L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The String array is one element of the argument array, not spread across it. For example, an
	 * identity and {"r", "w"} produce a two-element array whose second element is the whole String
	 * array.
	 */
	public List getPermissions(IdentityInterface $param_IdentityInterface_1,
			String[] $param_arrayOf_String_2) throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getPermissions_62, new Object[] {
							$param_IdentityInterface_1, $param_arrayOf_String_2 },
					2644692351012011472L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a List of names with no local filtering or ordering.
	 */
	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getPreviousVersionNames_63, null,
					7204703858847556635L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to PropertyGroupInterface; setPrimaryPropertyGroup sends a value of the same
	 * type.
	 */
	public PropertyGroupInterface getPrimaryPropertyGroup()
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getPrimaryPropertyGroup_64, null,
					2631389917080472673L);
			return (com.ralnoro.services.information.metadata.PropertyGroupInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the name and returns the matching ProcessorInterface from the remote side, or null if
	 * that is what comes back; addProcessorInterface registers one under a name.
	 */
	public ProcessorInterface getProcessorInterface(String $param_String_1)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getProcessorInterface_65,
					new Object[] { $param_String_1 }, -7455685152787409860L);
			return (com.ralnoro.services.information.publicobject.ProcessorInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns one prompt object; getPrompts returns the list and setPrompts replaces it.
	 */
	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPrompt_66, null,
					-8198014781657294358L);
			return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Handle from StoredProcessInterface; the reply is cast to a PromptValuesInterface from the
	 * prompts package, a type none of the prompt setters here take.
	 */
	public PromptValuesInterface getPromptValues() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPromptValues_67, null,
					-4299230232004893888L);
			return (com.ralnoro.prompts.PromptValuesInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the prompts list, the collection counterpart of getPrompt.
	 */
	public List getPrompts() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPrompts_68, null,
					-1197915598759181214L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to PropertyBagInterface, the same type updateFromBag accepts, so a bag can
	 * be read, changed and sent back.
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPropertyBag_69, null,
					-8497447935041176273L);
			return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the property sets list that addPropertySet and removePropertySet change.
	 */
	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPropertySets_70, null,
					-8924469251878218100L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the list that addRemark appends to and setRemarksList replaces.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getRemarksList_71, null,
					-2226885436011130726L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Only RemoteException is declared, unlike getReposKey, which also declares ServiceException.
	 */
	public String getReposId() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getReposId_72, null,
					-6821354962582609225L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the String reply; its catch chain includes ServiceException because the interface
	 * declares it.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getReposKey_73, null,
					-129831054376263649L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to RepositoryInterface; setRepository sends the same type.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getRepository_74, null,
					-111660984176700213L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is returned as a plain Object with no cast, so nothing is checked here and any
	 * type the remote side sends reaches the caller.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getRepositoryEntity_75,
					null, 7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a String through its own handle, distinct from getReposId and getReposKey.
	 */
	public String getRepositoryName() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getRepositoryName_76, null, -3871187540895422399L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the list maintained by addResponsibleParty and removeResponsibleParty.
	 */
	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getResponsibleParties_77, null, -2103850685834747036L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to LogicalServerInterface; setServer sends the same type back.
	 */
	public LogicalServerInterface getServer() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getServer_78, null,
					-702194190584294302L);
			return (com.ralnoro.services.information.metadata.LogicalServerInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to ServerContextInterface, the type setServerContext takes.
	 */
	public ServerContextInterface getServerContext() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getServerContext_79,
					null, -4047938830167251237L);
			return (com.ralnoro.services.information.metadata.ServerContextInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the source text as a String; setSourceCode writes it.
	 */
	public String getSourceCode() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getSourceCode_80, null,
					2910512434421351446L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts to the nested SourceCodeLocation type, matching setSourceCodeLocation.
	 */
	public StoredProcessInterface.SourceCodeLocation getSourceCodeLocation()
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getSourceCodeLocation_81,
					null, -2268550104745003797L);
			return (StoredProcessInterface.SourceCodeLocation) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * Reads through ref directly rather than this.ref; it is the same inherited field.
     */
    public DirectoryInterface getSourceCodeRepository() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSourceCodeRepository_82, null, -4617125677535292398L);
            return (DirectoryInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the String that setSourceFileName writes, with no local check of its form.
     */
    public String getSourceFileName() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSourceFileName_83, null, -4909222142164317003L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast to Integer is followed by automatic unboxing to int, so a null reply raises
     * NullPointerException and a non-Integer raises ClassCastException, both through the
     * RuntimeException clause.
     */
    public int getState() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getState_84, null, 905183520575560769L);
            return (Integer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the list that setStreams writes. isStreamCapable is a separate query.
     */
    public List getStreams() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getStreams_85, null, -8324118494578114833L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxed to int in the same way as getState, with the same null and wrong-type outcomes.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTrackingId_86, null, -525969323502907592L);
            return (Integer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared; the String reply is cast and returned.
     */
    public String getType() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getType_87, null, 6339767745089472097L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Handle from PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTypeDescriptor_88, null, -976193137741915495L);
            return (TypeDescriptorInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to UsageVersion, which convertToVersion accepts as its argument.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsageVersion_89, null, 2479627007455517193L);
            return (UsageVersion) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the list maintained by addUsedByPrototype and removeUsedByPrototype.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_90, null, -871703469105856936L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to MetadataInterface; setUsingPrototype sends the same type.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsingPrototype_91, null, 5007665736335369826L);
            return (MetadataInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the result to MetadataInterface; a null reply is returned as
     * null.
     */
    public MetadataInterface getVersion(String name) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVersion_92, new Object[]{name},
                    -7387317183264214761L);
            return (MetadataInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the String argument and unboxes the Boolean reply; a null reply raises
     * NullPointerException rather than yielding false.
     */
    public boolean isAuthorized(String name) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_93, new Object[]{name},
                    -7458754144697034750L);
            return (Boolean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply, as the other boolean queries do; only RemoteException is declared.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isCompatible_94, null, 4396838762240044315L);
            return (Boolean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reflects whatever the remote side reports after delete or setDeleted; there is no local
     * flag.
     */
    public boolean isDeleted() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeleted_95, null, 8099807911319441201L);
            return (Boolean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the remote state set by destroy; a null reply raises NullPointerException on unboxing.
     */
    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDestroyed_96, null, -1148092397092838689L);
            return (Boolean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int level must be boxed because the argument array holds Objects; the handle declares
     * int and String, in that order, for the two values.
     */
    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isLoggingEnabled_97,
                    new Object[]{new Integer(level), category}, 2969419144513885340L);
            return (Boolean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares ServiceException, unlike isDeleted and isDestroyed, so its catch chain has the
     * extra clause.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isObjectAlive_98, null, 8154455009868232890L);
            return (Boolean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the reply; setOtherServerContextAllowed writes the value remotely.
     */
    public boolean isOtherServerContextAllowed() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isOtherServerContextAllowed_99, null, 6079429500397148600L);
            return (Boolean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a capability query from StoredProcessInterface and unboxes the Boolean reply.
     */
    public boolean isPackageCapable() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isPackageCapable_100, null, -417993289202880019L);
            return (Boolean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, unlike isCompatible's sibling queries that declare
     * ServiceException.
     */
    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isReadCompatible_101, null, -5239268838906397000L);
            return (Boolean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Boolean reply; setResultCapabilities sets two flags in one remote call.
     */
    public boolean isStreamCapable() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isStreamCapable_102, null, 2372454125568723888L);
            return (Boolean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the level and sends it with message, detail and cause in that order; the Throwable
     * goes as an ordinary argument, so it must be marshallable for the call to succeed.
     */
    public void logMessage(int level, String message, String detail,
            Throwable cause) throws RemoteException {
        try {
            ref.invoke(this, $method_logMessage_103,
                    new Object[]{new Integer(level), message, detail, cause},
                    906756488655417102L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The kind is boxed first. The declared IllegalArgumentException is unchecked and arrives
     * through the RuntimeException clause, so there is no ServiceException clause here.
     */
    public String mapNameToFilesystem(int kind, String name, String root)
            throws IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_104,
                    new Object[]{new Integer(kind), name, root}, -2603739859729675193L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument layout as mapNameToFilesystem, a boxed int then two Strings, but it also
     * declares ServiceException and therefore has that catch clause.
     */
    public String mapUrlToFilesystem(int kind, String url, String root)
            throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_105,
                    new Object[]{new Integer(kind), url, root}, 6144668774629123352L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the target folder as the only argument and returns nothing, whereas copyTo also takes
     * a name and returns the new object.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_106, new Object[]{folder}, 7580459055171175779L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Zero-argument overload from MetadataInterface; the reply is returned as Object with no cast.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_107, null, -1437652691020425890L);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The return type is com.ralnoro.services.storedprocess.StoredProcessInterface, a different
     * interface from this package's StoredProcessInterface, so it is written fully qualified to
     * avoid the name clash.
     */
    public com.ralnoro.services.storedprocess.StoredProcessInterface newServiceObject(SessionContextInterface context)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_108,
                    new Object[]{context}, 3976418786747804753L);
            return (com.ralnoro.services.storedprocess.StoredProcessInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the options object and returns the reply as Object without a cast, like the
     * zero-argument overload.
     */
    public Object newServiceObject(StoredProcessOptions options) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_109, new Object[]{options},
                    -5918746800275629889L);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards refresh with no arguments; the stub holds nothing local to refresh.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_110, null, -1839555486148286050L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes the same entry type as addAccessControl and sends it as the only argument.
     */
    public void removeAccessControl(AccessControlEntryInterface entry)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_111, new Object[]{entry},
                    -1862049023385373997L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addDocument, with its own handle and hash.
     */
    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_112, new Object[]{document}, -626157738803042824L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes an extension by name; addExtension needed name, value and type, but removal sends
     * only the name.
     */
    public void removeExtension(String name) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_113, new Object[]{name}, -2243322018182452874L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addGroup, sending the same GroupInterface type.
     */
    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_114, new Object[]{group}, -3683212088916611931L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addImplementor, sending one SoftwareComponentInterface.
     */
    public void removeImplementor(SoftwareComponentInterface component)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_115, new Object[]{component},
                    -4242807329324674108L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so no ServiceException clause follows.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_116, new Object[]{keyword}, -2945422562335956220L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a PropertyInterface only; there is no String-based remove to match the four-String
     * addObjectProperty overload.
     */
    public void removeObjectProperty(PropertyInterface property) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_117, new Object[]{property},
                    8562020026125038827L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Lists go in the order identities, then permissions, matching the (List, List) lookup used
     * for addPermissions.
     */
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_118, new Object[]{identities, permissions},
                    -1430451686368349931L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPrompt, with the same parameter type.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_119, new Object[]{prompt},
                    4878571439251676625L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPropertySet.
     */
    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_120, new Object[]{propertySet},
                    -1762761268643204279L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addResponsibleParty, sending one Responsibility.
     */
    public void removeResponsibleParty(Responsibility party) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_121, new Object[]{party},
                    4830765569045425021L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * From here on the methods reach the handles through the class name and omit the trailing
     * return; both forms behave the same.
     */
    @Override
    public void removeUsedByPrototype(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_removeUsedByPrototype_122, new Object[] { metadataInterface }, -4720865520760467769L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Forwards rollback with no arguments; it is independent of commit and startTransaction as far
     * as this stub goes.
     */
    @Override
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_rollback_123, null, -2202008398766919932L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same (String, String) layout as addAttribute but bound to handle _124, so the remote side
     * can treat set and add differently.
     */
    @Override
    public void setAttribute(final String name, final String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setAttribute_124, new Object[] { name, value }, -2458388572954640062L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the Map as one argument, like addAttributes but through its own handle.
     */
    @Override
    public void setAttributes(final Map map) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setAttributes_125, new Object[] { map }, 8200640145628384533L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the whole list in one call; getDataSourcesAndTargets reads it back.
     */
    @Override
    public void setDataSourcesAndTargets(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setDataSourcesAndTargets_126, new Object[] { list }, -5887189428510270097L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException; isDeleted reports the result remotely.
     */
    @Override
    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setDeleted_127, null, -5004225688189518098L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Only RemoteException is declared, matching getDescription.
     */
    @Override
    public void setDescription(final String description) throws RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setDescription_128, new Object[] { description }, 1187524813690193809L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Replaces the documents with the given list in one remote call, as opposed to the per-item
     * addDocument.
     */
    @Override
    public void setDocuments(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setDocuments_129, new Object[] { list }, 4887713659993296414L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the list in one call; addExtension adds a single entry instead.
     */
    @Override
    public void setExtensions(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setExtensions_130, new Object[] { list }, -8569115626697169622L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * IllegalStateException is unchecked and comes through the RuntimeException clause; nothing is
     * validated locally.
     */
    @Override
    public void setGUID(final String guid) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setGUID_131, new Object[] { guid }, -8022097097633271269L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Replaces the groups with the given list in one call.
     */
    @Override
    public void setGroups(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setGroups_132, new Object[] { list }, -9212897321217132214L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares ServiceException, whereas removeKeyword and getKeywords do not.
     */
    @Override
    public void setKeywords(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setKeywords_133, new Object[] { list }, -1309350114524522354L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the nested LogicalServerType value as the only argument.
     */
    @Override
    public void setLogicalServerType(final LogicalServerType logicalServerType) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setLogicalServerType_134, new Object[] { logicalServerType }, -3954285791322868817L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Only RemoteException is declared, matching getName.
     */
    @Override
    public void setName(final String name) throws RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setName_135, new Object[] { name }, 1344297395548290975L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the property list in one call, the bulk form of addObjectProperty.
     */
    @Override
    public void setObjectProperties(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setObjectProperties_136, new Object[] { list }, 1537039905971296981L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The boolean is boxed to one of the two shared Boolean constants, so the array holds the same
     * object that Boolean.valueOf would give.
     */
    @Override
    public void setOtherServerContextAllowed(final boolean allowed) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setOtherServerContextAllowed_137, new Object[] { allowed ? Boolean.TRUE : Boolean.FALSE }, -2278517867712043894L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the list read back by getOutputParameters.
     */
    @Override
    public void setOutputParameters(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setOutputParameters_138, new Object[] { list }, 165750741613632809L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Identity and permission go in the same order as for getPermission, matching the lookup's
     * parameter list.
     */
    @Override
    public void setPermission(final IdentityInterface identityInterface, final PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setPermission_139, new Object[] { identityInterface, permissionInterface }, 3407969378909405818L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a PropertyGroupInterface, the type getPrimaryPropertyGroup returns.
     */
    @Override
    public void setPrimaryPropertyGroup(final PropertyGroupInterface propertyGroupInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setPrimaryPropertyGroup_140, new Object[] { propertyGroupInterface }, 6416565585152718577L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one prompt, bound to handle _141, distinct from addPrompt.
     */
    @Override
    public void setPrompt(final BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setPrompt_141, new Object[] { baseOMRPromptInterface }, -3546965409003434592L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a whole list of prompts in one call.
     */
    @Override
    public void setPrompts(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setPrompts_142, new Object[] { list }, -2684518266735598211L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Replaces the remarks with the given list, the bulk form of addRemark.
     */
    @Override
    public void setRemarksList(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setRemarksList_143, new Object[] { list }, 3751382643998809091L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares IllegalStateException and RemoteException; the former passes through the
     * RuntimeException clause.
     */
    @Override
    public void setRepository(final RepositoryInterface repositoryInterface) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setRepository_144, new Object[] { repositoryInterface }, -590793409437549854L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setResultCapabilities(final boolean firstCapability, final boolean secondCapability) throws ServiceException, RemoteException {
        try {
            // Both flags are boxed separately and keep their order. For example, (true, false)
            // sends [Boolean.TRUE, Boolean.FALSE].
            this.ref.invoke(this, StoredProcess_Stub.$method_setResultCapabilities_145, new Object[] { firstCapability ? Boolean.TRUE : Boolean.FALSE, secondCapability ? Boolean.TRUE : Boolean.FALSE }, 4664090653544561243L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a LogicalServerInterface, the type getServer returns.
     */
    @Override
    public void setServer(final LogicalServerInterface logicalServerInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setServer_146, new Object[] { logicalServerInterface }, 6520730584161554044L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a ServerContextInterface, the type getServerContext returns.
     */
    @Override
    public void setServerContext(final ServerContextInterface serverContextInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setServerContext_147, new Object[] { serverContextInterface }, -3778575610253227540L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the source text as a single String argument.
     */
    @Override
    public void setSourceCode(final String sourceCode) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setSourceCode_148, new Object[] { sourceCode }, 8197176410141428058L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the nested SourceCodeLocation value unchanged.
     */
    @Override
    public void setSourceCodeLocation(final SourceCodeLocation sourceCodeLocation) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setSourceCodeLocation_149, new Object[] { sourceCodeLocation }, 7159882895024366203L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a DirectoryInterface, the type getSourceCodeRepository returns.
     */
    @Override
    public void setSourceCodeRepository(final DirectoryInterface directoryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setSourceCodeRepository_150, new Object[] { directoryInterface }, 3793191953649652752L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the file name String; getSourceFileName reads it back.
     */
    @Override
    public void setSourceFileName(final String sourceFileName) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setSourceFileName_151, new Object[] { sourceFileName }, -4301730238458398657L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the list read by getStreams.
     */
    @Override
    public void setStreams(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setStreams_152, new Object[] { list }, 5735538202911474498L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a MetadataInterface, the type getUsingPrototype returns.
     */
    @Override
    public void setUsingPrototype(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setUsingPrototype_153, new Object[] { metadataInterface }, -8365965686737243589L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Casts the reply to MetadataInterface, so the caller receives a separate object; later calls
     * on it go to whatever that object is rather than through this stub's reference.
     */
    @Override
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, StoredProcess_Stub.$method_startTransaction_154, null, -689457942801763159L);
            return (MetadataInterface)result;
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Casts the reply to byte[]; a null reply is returned as null.
     */
    @Override
    public byte[] toByteArray() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, StoredProcess_Stub.$method_toByteArray_155, null, 8118768722891900725L);
            return (byte[])result;
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException and sends the MetadataInterface argument, the same type
     * addTransactionListener registers.
     */
    @Override
    public void transactionEvent(final MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_transactionEvent_156, new Object[] { metadataInterface }, 8887735454357848532L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Forwards uncheckout with no arguments, alongside checkin and checkout.
     */
    @Override
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_uncheckout_157, null, -5716341387863267811L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Forwards update with no arguments; any pending changes are held by the remote side, not by
     * this stub.
     */
    @Override
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_update_158, null, 1280084423979775606L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the PropertyBagInterface that getPropertyBag can supply.
     */
    @Override
    public void updateFromBag(final PropertyBagInterface propertyBagInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_updateFromBag_159, new Object[] { propertyBagInterface }, 662849026219986492L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Uses the handle resolved from UpgradeInterface, although the call goes through ref like
     * every other method.
     */
    @Override
    public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_upgradeFromPreviousVersion_160, null, -6728340655224377797L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Forwards validate from StoredProcessInterface with no arguments; failures come back as
     * ServiceException or as one of the other rethrown types.
     */
    @Override
    public void validate() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_validate_161, null, -8368415688081130249L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns void despite its name; the handle is the zero-argument version method from
     * MetadataInterface.
     */
    @Override
    public void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_version_162, null, 8832550225779068552L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
