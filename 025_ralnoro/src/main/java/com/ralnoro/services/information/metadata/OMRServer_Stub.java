/*
 * Forwards each operation of a metadata server object across Java RMI, turning every interface
 * call into one RemoteRef.invoke on the reference given to the constructor. The static block
 * resolves one reflective Method per operation from ServerInterface when the class loads. Each
 * forwarding method passes its Method, its arguments packed into an Object array (null when there
 * are none) and a fixed long that names the operation to the server. Replies are cast to the
 * declared type, or unboxed for int and boolean. RuntimeException and RemoteException pass
 * through, ServiceException passes where declared, and any other exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * This is the client-side RMI stub for the metadata server
 */
public final class OMRServer_Stub extends RemoteStub implements ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    static Class class$com$sas$services$information$metadata$ServerInterface;

    /**
     * One reflective handle per remote operation, all static and shared by every instance. Only
     * the static block below writes them, and the forwarding methods read them on each call. Each
     * handle is what invoke marshals against, so its parameter list must match the method that
     * passes it. Overloads get separate fields: addObjectProperty_12 holds the single
     * PropertyInterface form and addObjectProperty_13 the four String form, and the compiler's
     * choice of overload decides which field a call uses.
     */
    static private Method $method_add_0, $method_addAccessControl_1, $method_addAttribute_2, $method_addAttributes_3, $method_addComputeTask_4, $method_addDataPackage_5, $method_addDeployedComponent_6, $method_addDocument_7, $method_addExtension_8, $method_addGroup_9, $method_addImplementor_10, $method_addKeyword_11, $method_addObjectProperty_12, $method_addObjectProperty_13, $method_addPermissions_14, $method_addProcessorInterface_15, $method_addPrompt_16, $method_addProperty_17, $method_addPropertyGroup_18, $method_addPropertySet_19, $method_addRemark_20, $method_addResponsibleParty_21, $method_addServed_22, $method_addServer_23, $method_addServiceType_24, $method_addSoftwareGroup_25, $method_addSoftwareTree_26, $method_addSourceConnection_27, $method_addTransactionListener_28, $method_addUsedByPrototype_29, $method_checkin_30, $method_checkout_31, $method_commit_32, $method_copyTo_33, $method_countAssociatedObjects_34, $method_delete_35, $method_deleteAttribute_36, $method_deleteAttributes_37, $method_destroy_38, $method_getAccessControls_39, $method_getApplicationProtocol_40, $method_getAttribute_41, $method_getAttributes_42, $method_getClassIdentifier_43, $method_getComputeTasks_44, $method_getConnectionProperties_45, $method_getContainer_46, $method_getCreateDate_47, $method_getDataPackages_48, $method_getDependentComponents_49, $method_getDependsOnComponents_50, $method_getDeployedComponents_51, $method_getDescription_52, $method_getDescriptiveComponent_53, $method_getDocuments_54, $method_getDomains_55, $method_getEntityKey_56, $method_getEntityURL_57, $method_getExtensions_58, $method_getGUID_59, $method_getGroups_60, $method_getHost_61, $method_getIdentifier_62, $method_getIdentities_63, $method_getImplementors_64, $method_getInstallationLocation_65, $method_getIsLicensed_66, $method_getKeywords_67, $method_getLockedBy_68, $method_getMachine_69, $method_getMajor_70, $method_getMinor_71, $method_getModifyDate_72, $method_getName_73, $method_getObjectProperties_74, $method_getObjectURI_75, $method_getParent_76, $method_getParentPath_77, $method_getParents_78, $method_getPath_79, $method_getPathUrl_80, $method_getPathUrl_81, $method_getPaths_82, $method_getPermission_83, $method_getPermissions_84, $method_getPermissions_85, $method_getPlatform_86, $method_getPreviousVersionNames_87, $method_getPrimaryPropertyGroup_88, $method_getProcessorInterface_89, $method_getProductIdentifier_90, $method_getProductName_91, $method_getPrompt_92, $method_getPrompts_93, $method_getProperties_94, $method_getProperties_95, $method_getProperty_96, $method_getPropertyBag_97, $method_getPropertyGroups_98, $method_getPropertySets_99, $method_getRemarksList_100, $method_getReposId_101, $method_getReposKey_102, $method_getRepository_103, $method_getRepositoryEntity_104, $method_getRepositoryName_105, $method_getResponsibleParties_106, $method_getServed_107, $method_getServers_108, $method_getServiceTypeObjects_109, $method_getServiceTypes_110, $method_getSoftwareComponentAttributes_111, $method_getSoftwareGroups_112, $method_getSoftwareTrees_113, $method_getSoftwareVersion_114, $method_getSourceConnections_115, $method_getSpecVendor_116, $method_getSpecVersion_117, $method_getState_118, $method_getTcpPort_119, $method_getTrackingId_120, $method_getType_121, $method_getTypeDescriptor_122, $method_getUsageVersion_123, $method_getUsedByPrototypes_124, $method_getUsingPrototype_125, $method_getVendor_126, $method_getVendorIdentifier_127, $method_getVersion_128, $method_isAuthorized_129, $method_isCompatible_130, $method_isDeleted_131, $method_isDestroyed_132, $method_isLoggingEnabled_133, $method_isObjectAlive_134, $method_isReadCompatible_135, $method_logMessage_136, $method_mapNameToFilesystem_137, $method_mapUrlToFilesystem_138, $method_moveTo_139, $method_newServiceObject_140, $method_refresh_141, $method_removeAccessControl_142, $method_removeComputeTask_143, $method_removeDataPackage_144, $method_removeDeployedComponent_145, $method_removeDocument_146, $method_removeExtension_147, $method_removeGroup_148, $method_removeImplementor_149, $method_removeKeyword_150, $method_removeObjectProperty_151, $method_removePermissions_152, $method_removePrompt_153, $method_removeProperty_154, $method_removePropertyGroup_155, $method_removePropertySet_156, $method_removeResponsibleParty_157, $method_removeServed_158, $method_removeServer_159, $method_removeServiceType_160, $method_removeSoftwareGroup_161, $method_removeSoftwareTree_162, $method_removeSourceConnection_163, $method_removeUsedByPrototype_164, $method_rollback_165, $method_setApplicationProtocol_166, $method_setAttribute_167, $method_setAttributes_168, $method_setClassIdentifier_169, $method_setDeleted_170, $method_setDeployedComponents_171, $method_setDescription_172, $method_setDocuments_173, $method_setExtensions_174, $method_setGUID_175, $method_setGroups_176, $method_setHost_177, $method_setInstallationLocation_178, $method_setIsLicensed_179, $method_setKeywords_180, $method_setMachine_181, $method_setMajor_182, $method_setMinor_183, $method_setName_184, $method_setObjectProperties_185, $method_setPermission_186, $method_setPlatform_187, $method_setPrimaryPropertyGroup_188, $method_setProductIdentifier_189, $method_setProductName_190, $method_setPrompt_191, $method_setPrompts_192, $method_setPropertyGroups_193, $method_setRemarksList_194, $method_setRepository_195, $method_setSoftwareComponentAttributes_196, $method_setSoftwareGroups_197, $method_setSoftwareTrees_198, $method_setSoftwareVersion_199, $method_setSpecVendor_200, $method_setSpecVersion_201, $method_setTcpPort_202, $method_setUsingPrototype_203, $method_setVendor_204, $method_setVendorIdentifier_205, $method_startTransaction_206, $method_toByteArray_207, $method_transactionEvent_208, $method_uncheckout_209, $method_update_210, $method_updateFromBag_211, $method_version_212;

    /**
     * Pins the serialized form of the stub, which is written out whenever the stub itself is
     * passed or returned through RMI. A receiving JVM whose class has a different value rejects
     * the stream with InvalidClassException, so both sides must agree on this number.
     */
    private static final long serialVersionUID = 2;
    static Class class$com$sas$services$information$metadata$MetadataInterface, class$com$sas$services$information$metadata$AccessControlEntryInterface, class$java$lang$String, class$java$util$Map, class$com$sas$services$information$metadata$DeployedDataPackageInterface, class$com$sas$services$information$metadata$SoftwareComponentInterface, 
    		class$com$sas$services$information$metadata$DocumentInterface, class$com$sas$services$information$metadata$GroupInterface, class$com$sas$services$information$metadata$PropertyInterface, class$java$util$List, class$com$sas$services$information$publicobject$PublicObjectInterface, class$com$sas$services$information$publicobject$ProcessorInterface, 
    		class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface, class$com$sas$services$information$metadata$PropertyGroupInterface, class$com$sas$services$information$metadata$PropertySetInterface, class$com$sas$services$information$metadata$RemarksInterface, class$com$sas$services$information$publicobject$Responsibility, class$com$sas$services$information$metadata$ServiceTypeInterface, 
    		class$com$sas$services$information$metadata$FolderInterface, class$com$sas$services$information$metadata$ConnectionInterface, class$com$sas$services$information$metadata$IdentityInterface, class$com$sas$services$security$PermissionInterface, array$Ljava$lang$String, class$java$lang$Throwable, class$com$sas$services$information$RepositoryInterface, 
    		class$com$sas$services$information$metadata$SoftwareComponentAttributes, class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

    static {
        // All lookups share one try, so the first missing signature abandons the rest. No later
        // field is assigned once a lookup has failed.
        try {
            // getMethod searches the public members of ServerInterface, including those it
            // inherits from superinterfaces, so operations declared higher up resolve here too. An
            // empty Class array selects the overload with no parameters.
            $method_add_0 = ServerInterface.class.getMethod("add", new Class[] {});
            // Parameter classes must be the exact declared types. A subtype or supertype of
            // AccessControlEntryInterface would not match, and getMethod would throw
            // NoSuchMethodException.
            $method_addAccessControl_1 = ServerInterface.class.getMethod("addAccessControl", new Class[] {AccessControlEntryInterface.class});
            // Two String.class entries select the overload taking two Strings. Their order must
            // follow the declaration, although both are the same type here.
            $method_addAttribute_2 = ServerInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            // The raw Map class is enough because generic type arguments are erased and play no
            // part in reflective lookup.
            $method_addAttributes_3 = ServerInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
            $method_addComputeTask_4 = ServerInterface.class.getMethod("addComputeTask", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_addDataPackage_5 = ServerInterface.class.getMethod("addDataPackage", new Class[] {DeployedDataPackageInterface.class});
            $method_addDeployedComponent_6 = ServerInterface.class.getMethod("addDeployedComponent", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_addDocument_7 = ServerInterface.class.getMethod("addDocument", new Class[] {DocumentInterface.class});
            $method_addExtension_8 = ServerInterface.class.getMethod("addExtension", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addGroup_9 = ServerInterface.class.getMethod("addGroup", new Class[] {GroupInterface.class});
            $method_addImplementor_10 = ServerInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_addKeyword_11 = ServerInterface.class.getMethod("addKeyword", new Class[] {java.lang.String.class});
            $method_addObjectProperty_12 = ServerInterface.class.getMethod("addObjectProperty", new Class[] {PropertyInterface.class});
            // Same name as the lookup above but four String parameters, so getMethod returns a
            // different overload. Each overload keeps its own field and its own long in the
            // forwarding methods.
            $method_addObjectProperty_13 = ServerInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            // Two List parameters. Erasure means getMethod cannot tell lists of different element
            // types apart, so only the count and order of parameters matter.
            $method_addPermissions_14 = ServerInterface.class.getMethod("addPermissions", new Class[] {java.util.List.class, java.util.List.class});
            $method_addProcessorInterface_15 = ServerInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_16 = ServerInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addProperty_17 = ServerInterface.class.getMethod("addProperty", new Class[] {PropertyInterface.class});
            $method_addPropertyGroup_18 = ServerInterface.class.getMethod("addPropertyGroup", new Class[] {PropertyGroupInterface.class});
            $method_addPropertySet_19 = ServerInterface.class.getMethod("addPropertySet", new Class[] {PropertySetInterface.class});
            $method_addRemark_20 = ServerInterface.class.getMethod("addRemark", new Class[] {com.ralnoro.services.information.metadata.RemarksInterface.class});
            $method_addResponsibleParty_21 = ServerInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addServed_22 = ServerInterface.class.getMethod("addServed", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_addServer_23 = ServerInterface.class.getMethod("addServer", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_addServiceType_24 = ServerInterface.class.getMethod("addServiceType", new Class[] {com.ralnoro.services.information.metadata.ServiceTypeInterface.class});
            $method_addSoftwareGroup_25 = ServerInterface.class.getMethod("addSoftwareGroup", new Class[] {GroupInterface.class});
            $method_addSoftwareTree_26 = ServerInterface.class.getMethod("addSoftwareTree", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class});
            $method_addSourceConnection_27 = ServerInterface.class.getMethod("addSourceConnection", new Class[] {com.ralnoro.services.information.metadata.ConnectionInterface.class});
            $method_addTransactionListener_28 = ServerInterface.class.getMethod("addTransactionListener", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_addUsedByPrototype_29 = ServerInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_checkin_30 = ServerInterface.class.getMethod("checkin", new Class[] {});
            $method_checkout_31 = ServerInterface.class.getMethod("checkout", new Class[] {});
            $method_commit_32 = ServerInterface.class.getMethod("commit", new Class[] {});
            $method_copyTo_33 = ServerInterface.class.getMethod("copyTo", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class, java.lang.String.class});
            $method_countAssociatedObjects_34 = ServerInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
            $method_delete_35 = ServerInterface.class.getMethod("delete", new Class[] {});
            $method_deleteAttribute_36 = ServerInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
            $method_deleteAttributes_37 = ServerInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
            $method_destroy_38 = ServerInterface.class.getMethod("destroy", new Class[] {});
            $method_getAccessControls_39 = ServerInterface.class.getMethod("getAccessControls", new Class[] {});
            $method_getApplicationProtocol_40 = ServerInterface.class.getMethod("getApplicationProtocol", new Class[] {});
            $method_getAttribute_41 = ServerInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
            $method_getAttributes_42 = ServerInterface.class.getMethod("getAttributes", new Class[] {});
            $method_getClassIdentifier_43 = ServerInterface.class.getMethod("getClassIdentifier", new Class[] {});
            // The primitive boolean.class is required here. Boolean.class would name a different
            // signature and fail the lookup.
            $method_getComputeTasks_44 = ServerInterface.class.getMethod("getComputeTasks", new Class[] {boolean.class});
            $method_getConnectionProperties_45 = ServerInterface.class.getMethod("getConnectionProperties", new Class[] {});
            $method_getContainer_46 = ServerInterface.class.getMethod("getContainer", new Class[] {});
            $method_getCreateDate_47 = ServerInterface.class.getMethod("getCreateDate", new Class[] {});
            $method_getDataPackages_48 = ServerInterface.class.getMethod("getDataPackages", new Class[] {});
            $method_getDependentComponents_49 = ServerInterface.class.getMethod("getDependentComponents", new Class[] {});
            $method_getDependsOnComponents_50 = ServerInterface.class.getMethod("getDependsOnComponents", new Class[] {});
            $method_getDeployedComponents_51 = ServerInterface.class.getMethod("getDeployedComponents", new Class[] {});
            $method_getDescription_52 = ServerInterface.class.getMethod("getDescription", new Class[] {});
            $method_getDescriptiveComponent_53 = ServerInterface.class.getMethod("getDescriptiveComponent", new Class[] {});
            $method_getDocuments_54 = ServerInterface.class.getMethod("getDocuments", new Class[] {});
            $method_getDomains_55 = ServerInterface.class.getMethod("getDomains", new Class[] {});
            $method_getEntityKey_56 = ServerInterface.class.getMethod("getEntityKey", new Class[] {});
            $method_getEntityURL_57 = ServerInterface.class.getMethod("getEntityURL", new Class[] {});
            $method_getExtensions_58 = ServerInterface.class.getMethod("getExtensions", new Class[] {});
            $method_getGUID_59 = ServerInterface.class.getMethod("getGUID", new Class[] {});
            $method_getGroups_60 = ServerInterface.class.getMethod("getGroups", new Class[] {});
            $method_getHost_61 = ServerInterface.class.getMethod("getHost", new Class[] {});
            $method_getIdentifier_62 = ServerInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getIdentities_63 = ServerInterface.class.getMethod("getIdentities", new Class[] {});
            $method_getImplementors_64 = ServerInterface.class.getMethod("getImplementors", new Class[] {});
            $method_getInstallationLocation_65 = ServerInterface.class.getMethod("getInstallationLocation", new Class[] {});
            $method_getIsLicensed_66 = ServerInterface.class.getMethod("getIsLicensed", new Class[] {});
            $method_getKeywords_67 = ServerInterface.class.getMethod("getKeywords", new Class[] {});
            $method_getLockedBy_68 = ServerInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getMachine_69 = ServerInterface.class.getMethod("getMachine", new Class[] {});
            $method_getMajor_70 = ServerInterface.class.getMethod("getMajor", new Class[] {});
            $method_getMinor_71 = ServerInterface.class.getMethod("getMinor", new Class[] {});
            $method_getModifyDate_72 = ServerInterface.class.getMethod("getModifyDate", new Class[] {});
            $method_getName_73 = ServerInterface.class.getMethod("getName", new Class[] {});
            $method_getObjectProperties_74 = ServerInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_75 = ServerInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getParent_76 = ServerInterface.class.getMethod("getParent", new Class[] {});
            // Takes one String, unlike most getters in this block, which take none.
            $method_getParentPath_77 = ServerInterface.class.getMethod("getParentPath", new Class[] {java.lang.String.class});
            $method_getParents_78 = ServerInterface.class.getMethod("getParents", new Class[] {});
            $method_getPath_79 = ServerInterface.class.getMethod("getPath", new Class[] {java.lang.String.class});
            $method_getPathUrl_80 = ServerInterface.class.getMethod("getPathUrl", new Class[] {});
            // The one-String overload of getPathUrl; the no-argument form is looked up just above
            // into its own field.
            $method_getPathUrl_81 = ServerInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
            $method_getPaths_82 = ServerInterface.class.getMethod("getPaths", new Class[] {java.lang.String.class});
            // Two parameters of different interface types, which must be given in the declared
            // order.
            $method_getPermission_83 = ServerInterface.class.getMethod("getPermission", new Class[] {com.ralnoro.services.information.metadata.IdentityInterface.class, com.ralnoro.services.security.PermissionInterface.class});
            $method_getPermissions_84 = ServerInterface.class.getMethod("getPermissions", new Class[] {com.ralnoro.services.information.metadata.IdentityInterface.class});
            // String[].class is the array class; this is what separates this overload of
            // getPermissions from the one-argument form above.
            $method_getPermissions_85 = ServerInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class, String[].class});
            $method_getPlatform_86 = ServerInterface.class.getMethod("getPlatform", new Class[] {});
            $method_getPreviousVersionNames_87 = ServerInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_88 = ServerInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_89 = ServerInterface.class.getMethod("getProcessorInterface", new Class[] {String.class});
            $method_getProductIdentifier_90 = ServerInterface.class.getMethod("getProductIdentifier", new Class[] {});
            $method_getProductName_91 = ServerInterface.class.getMethod("getProductName", new Class[] {});
            $method_getPrompt_92 = ServerInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_93 = ServerInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getProperties_94 = ServerInterface.class.getMethod("getProperties", new Class[] {});
            $method_getProperties_95 = ServerInterface.class.getMethod("getProperties", new Class[] {String.class});
            $method_getProperty_96 = ServerInterface.class.getMethod("getProperty", new Class[] {String.class});
            $method_getPropertyBag_97 = ServerInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertyGroups_98 = ServerInterface.class.getMethod("getPropertyGroups", new Class[] {});
            $method_getPropertySets_99 = ServerInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRemarksList_100 = ServerInterface.class.getMethod("getRemarksList", new Class[] {});
            $method_getReposId_101 = ServerInterface.class.getMethod("getReposId", new Class[] {});
            $method_getReposKey_102 = ServerInterface.class.getMethod("getReposKey", new Class[] {});
            $method_getRepository_103 = ServerInterface.class.getMethod("getRepository", new Class[] {});
            $method_getRepositoryEntity_104 = ServerInterface.class.getMethod("getRepositoryEntity", new Class[] {});
            $method_getRepositoryName_105 = ServerInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_106 = ServerInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getServed_107 = ServerInterface.class.getMethod("getServed", new Class[] {});
            $method_getServers_108 = ServerInterface.class.getMethod("getServers", new Class[] {});
            $method_getServiceTypeObjects_109 = ServerInterface.class.getMethod("getServiceTypeObjects", new Class[] {});
            $method_getServiceTypes_110 = ServerInterface.class.getMethod("getServiceTypes", new Class[] {});
            $method_getSoftwareComponentAttributes_111 = ServerInterface.class.getMethod("getSoftwareComponentAttributes", new Class[] {});
            $method_getSoftwareGroups_112 = ServerInterface.class.getMethod("getSoftwareGroups", new Class[] {});
            $method_getSoftwareTrees_113 = ServerInterface.class.getMethod("getSoftwareTrees", new Class[] {});
            $method_getSoftwareVersion_114 = ServerInterface.class.getMethod("getSoftwareVersion", new Class[] {});
            $method_getSourceConnections_115 = ServerInterface.class.getMethod("getSourceConnections", new Class[] {});
            $method_getSpecVendor_116 = ServerInterface.class.getMethod("getSpecVendor", new Class[] {});
            $method_getSpecVersion_117 = ServerInterface.class.getMethod("getSpecVersion", new Class[] {});
            $method_getState_118 = ServerInterface.class.getMethod("getState", new Class[] {});
            $method_getTcpPort_119 = ServerInterface.class.getMethod("getTcpPort", new Class[] {});
            $method_getTrackingId_120 = ServerInterface.class.getMethod("getTrackingId", new Class[] {});
            $method_getType_121 = ServerInterface.class.getMethod("getType", new Class[] {});
            $method_getTypeDescriptor_122 = ServerInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_123 = ServerInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_124 = ServerInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_125 = ServerInterface.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getVendor_126 = ServerInterface.class.getMethod("getVendor", new Class[] {});
            $method_getVendorIdentifier_127 = ServerInterface.class.getMethod("getVendorIdentifier", new Class[] {});
            $method_getVersion_128 = ServerInterface.class.getMethod("getVersion", new Class[] {String.class});
            $method_isAuthorized_129 = ServerInterface.class.getMethod("isAuthorized", new Class[] {String.class});
            $method_isCompatible_130 = ServerInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isDeleted_131 = ServerInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_132 = ServerInterface.class.getMethod("isDestroyed", new Class[] {});
            // int.class is the primitive type. Integer.class would not match the declared int
            // parameter.
            $method_isLoggingEnabled_133 = ServerInterface.class.getMethod("isLoggingEnabled", new Class[] {int.class, String.class});
            $method_isObjectAlive_134 = ServerInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_135 = ServerInterface.class.getMethod("isReadCompatible", new Class[] {});
            // Four parameters ending in Throwable.class. getMethod matches the declared type
            // exactly, so a subclass such as Exception.class would fail.
            $method_logMessage_136 = ServerInterface.class.getMethod("logMessage", new Class[] {int.class, String.class, String.class, Throwable.class});
            // Same parameter shape as the next lookup (int, String, String); only the names tell
            // the two operations apart.
            $method_mapNameToFilesystem_137 = ServerInterface.class.getMethod("mapNameToFilesystem", new Class[] {int.class, String.class, String.class});
            $method_mapUrlToFilesystem_138 = ServerInterface.class.getMethod("mapUrlToFilesystem", new Class[] {int.class, String.class, String.class});
            $method_moveTo_139 = ServerInterface.class.getMethod("moveTo", new Class[] {FolderInterface.class});
            $method_newServiceObject_140 = ServerInterface.class.getMethod("newServiceObject", new Class[] {});
            $method_refresh_141 = ServerInterface.class.getMethod("refresh", new Class[] {});
            $method_removeAccessControl_142 = ServerInterface.class.getMethod("removeAccessControl", new Class[] {AccessControlEntryInterface.class});
            $method_removeComputeTask_143 = ServerInterface.class.getMethod("removeComputeTask", new Class[] {MetadataInterface.class});
            $method_removeDataPackage_144 = ServerInterface.class.getMethod("removeDataPackage", new Class[] {DeployedDataPackageInterface.class});
            $method_removeDeployedComponent_145 = ServerInterface.class.getMethod("removeDeployedComponent", new Class[] {ServerInterface.class});
            $method_removeDocument_146 = ServerInterface.class.getMethod("removeDocument", new Class[] {DocumentInterface.class});
            $method_removeExtension_147 = ServerInterface.class.getMethod("removeExtension", new Class[] {String.class});
            $method_removeGroup_148 = ServerInterface.class.getMethod("removeGroup", new Class[] {GroupInterface.class});
            $method_removeImplementor_149 = ServerInterface.class.getMethod("removeImplementor", new Class[] {SoftwareComponentInterface.class});
            $method_removeKeyword_150 = ServerInterface.class.getMethod("removeKeyword", new Class[] {String.class});
            $method_removeObjectProperty_151 = ServerInterface.class.getMethod("removeObjectProperty", new Class[] {PropertyInterface.class});
            $method_removePermissions_152 = ServerInterface.class.getMethod("removePermissions", new Class[] {List.class, List.class});
            $method_removePrompt_153 = ServerInterface.class.getMethod("removePrompt", new Class[] {BaseOMRPromptInterface.class});
            $method_removeProperty_154 = ServerInterface.class.getMethod("removeProperty", new Class[] {PropertyInterface.class});
            $method_removePropertyGroup_155 = ServerInterface.class.getMethod("removePropertyGroup", new Class[] {PropertyGroupInterface.class});
            $method_removePropertySet_156 = ServerInterface.class.getMethod("removePropertySet", new Class[] {PropertySetInterface.class});
            $method_removeResponsibleParty_157 = ServerInterface.class.getMethod("removeResponsibleParty", new Class[] {Responsibility.class});
            $method_removeServed_158 = ServerInterface.class.getMethod("removeServed", new Class[] {ServerInterface.class});
            $method_removeServer_159 = ServerInterface.class.getMethod("removeServer", new Class[] {ServerInterface.class});
            $method_removeServiceType_160 = ServerInterface.class.getMethod("removeServiceType", new Class[] {ServiceTypeInterface.class});
            $method_removeSoftwareGroup_161 = ServerInterface.class.getMethod("removeSoftwareGroup", new Class[] {GroupInterface.class});
            $method_removeSoftwareTree_162 = ServerInterface.class.getMethod("removeSoftwareTree", new Class[] {FolderInterface.class});
            $method_removeSourceConnection_163 = ServerInterface.class.getMethod("removeSourceConnection", new Class[] {ConnectionInterface.class});
            $method_removeUsedByPrototype_164 = ServerInterface.class.getMethod("removeUsedByPrototype", new Class[] {MetadataInterface.class});
            $method_rollback_165 = ServerInterface.class.getMethod("rollback", new Class[] {});
            $method_setApplicationProtocol_166 = ServerInterface.class.getMethod("setApplicationProtocol", new Class[] {String.class});
            $method_setAttribute_167 = ServerInterface.class.getMethod("setAttribute", new Class[] {String.class, String.class});
            $method_setAttributes_168 = ServerInterface.class.getMethod("setAttributes", new Class[] {Map.class});
            $method_setClassIdentifier_169 = ServerInterface.class.getMethod("setClassIdentifier", new Class[] {String.class});
            $method_setDeleted_170 = ServerInterface.class.getMethod("setDeleted", new Class[] {});
            $method_setDeployedComponents_171 = ServerInterface.class.getMethod("setDeployedComponents", new Class[] {List.class});
            $method_setDescription_172 = ServerInterface.class.getMethod("setDescription", new Class[] {String.class});
            $method_setDocuments_173 = ServerInterface.class.getMethod("setDocuments", new Class[] {List.class});
            $method_setExtensions_174 = ServerInterface.class.getMethod("setExtensions", new Class[] {List.class});
            $method_setGUID_175 = ServerInterface.class.getMethod("setGUID", new Class[] {String.class});
            $method_setGroups_176 = ServerInterface.class.getMethod("setGroups", new Class[] {List.class});
            $method_setHost_177 = ServerInterface.class.getMethod("setHost", new Class[] {String.class});
            $method_setInstallationLocation_178 = ServerInterface.class.getMethod("setInstallationLocation", new Class[] {String.class});
            // boolean.class again: the setter takes a primitive, so the wrapper class would not
            // resolve.
            $method_setIsLicensed_179 = ServerInterface.class.getMethod("setIsLicensed", new Class[] {boolean.class});
            $method_setKeywords_180 = ServerInterface.class.getMethod("setKeywords", new Class[] {List.class});
            $method_setMachine_181 = ServerInterface.class.getMethod("setMachine", new Class[] {String.class});
            // int.class for the primitive parameter; setMinor and setTcpPort below use the same
            // form.
            $method_setMajor_182 = ServerInterface.class.getMethod("setMajor", new Class[] {int.class});
            $method_setMinor_183 = ServerInterface.class.getMethod("setMinor", new Class[] {int.class});
            $method_setName_184 = ServerInterface.class.getMethod("setName", new Class[] {String.class});
            $method_setObjectProperties_185 = ServerInterface.class.getMethod("setObjectProperties", new Class[] {List.class});
            $method_setPermission_186 = ServerInterface.class.getMethod("setPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
            $method_setPlatform_187 = ServerInterface.class.getMethod("setPlatform", new Class[] {String.class});
            $method_setPrimaryPropertyGroup_188 = ServerInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {PropertyGroupInterface.class});
            $method_setProductIdentifier_189 = ServerInterface.class.getMethod("setProductIdentifier", new Class[] {String.class});
            $method_setProductName_190 = ServerInterface.class.getMethod("setProductName", new Class[] {String.class});
            $method_setPrompt_191 = ServerInterface.class.getMethod("setPrompt", new Class[] {BaseOMRPromptInterface.class});
            $method_setPrompts_192 = ServerInterface.class.getMethod("setPrompts", new Class[] {List.class});
            $method_setPropertyGroups_193 = ServerInterface.class.getMethod("setPropertyGroups", new Class[] {List.class});
            $method_setRemarksList_194 = ServerInterface.class.getMethod("setRemarksList", new Class[] {List.class});
            $method_setRepository_195 = ServerInterface.class.getMethod("setRepository", new Class[] {RepositoryInterface.class});
            $method_setSoftwareComponentAttributes_196 = ServerInterface.class.getMethod("setSoftwareComponentAttributes", new Class[] {SoftwareComponentAttributes.class});
            $method_setSoftwareGroups_197 = ServerInterface.class.getMethod("setSoftwareGroups", new Class[] {List.class});
            $method_setSoftwareTrees_198 = ServerInterface.class.getMethod("setSoftwareTrees", new Class[] {List.class});
            $method_setSoftwareVersion_199 = ServerInterface.class.getMethod("setSoftwareVersion", new Class[] {String.class});
            $method_setSpecVendor_200 = ServerInterface.class.getMethod("setSpecVendor", new Class[] {String.class});
            $method_setSpecVersion_201 = ServerInterface.class.getMethod("setSpecVersion", new Class[] {String.class});
            $method_setTcpPort_202 = ServerInterface.class.getMethod("setTcpPort", new Class[] {int.class});
            $method_setUsingPrototype_203 = ServerInterface.class.getMethod("setUsingPrototype", new Class[] {MetadataInterface.class});
            $method_setVendor_204 = ServerInterface.class.getMethod("setVendor", new Class[] {String.class});
            $method_setVendorIdentifier_205 = ServerInterface.class.getMethod("setVendorIdentifier", new Class[] {String.class});
            $method_startTransaction_206 = ServerInterface.class.getMethod("startTransaction", new Class[] {});
            $method_toByteArray_207 = ServerInterface.class.getMethod("toByteArray", new Class[] {});
            $method_transactionEvent_208 = ServerInterface.class.getMethod("transactionEvent", new Class[] {MetadataInterface.class});
            $method_uncheckout_209 = ServerInterface.class.getMethod("uncheckout", new Class[] {});
            $method_update_210 = ServerInterface.class.getMethod("update", new Class[] {});
            $method_updateFromBag_211 = ServerInterface.class.getMethod("updateFromBag", new Class[] {PropertyBagInterface.class});
            // Last lookup. If every call above succeeds, each Method field has been assigned
            // before any instance can be created, because class initialization completes before a
            // constructor runs.
            $method_version_212 = ServerInterface.class.getMethod("version", new Class[] {});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped. The
            // class is then marked as failed, and later attempts to use it throw
            // NoClassDefFoundError. The message does not say which method was missing, because the
            // caught exception is not attached.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

  // constructors
  public OMRServer_Stub(RemoteRef ref)
  {
    // Stores the reference in the inherited ref field, which every forwarding method dereferences.
    // A null reference is accepted here and fails only at the first call, as a
    // NullPointerException that leaves through the RuntimeException clause.
    super(ref);
  }

    /**
     * Forwards the no-argument add operation and returns once the server has answered. The long
     * passed with it must stay paired with $method_add_0, because the server matches incoming
     * calls by that number.
     */
    public void add()
      throws ServiceException, RemoteException
    {
      try
      {
        // null stands in for the argument array because this Method has no parameters, so the
        // marshaller reads no elements. Whatever invoke returns is dropped, since the operation
        // returns void.
        ref.invoke(this, $method_add_0, null, 7442693827464960371L);
      }

      catch (RuntimeException e)
      {
        // Unchecked exceptions are rethrown unchanged, including those the remote method threw and
        // invoke re-raised. This clause must come first, or the final catch (Exception) would wrap
        // them.
        throw e;
      }

      catch (RemoteException e)
      {
        // Transport failures, such as a lost connection or a marshalling error, and
        // RemoteExceptions thrown by the server leave here as they are.
        throw e;
      }

      catch (ServiceException e)
      {
        // ServiceException is in the throws clause, so it reaches the caller unwrapped. Methods
        // that do not declare it omit this clause.
        throw e;
      }

      catch (Exception e)
      {
        // Any remaining checked exception cannot be declared by this signature, so it is wrapped.
        // For example, a checked exception of another type thrown on the server arrives here and
        // reaches the caller as UnexpectedException, with the original as its cause.
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Sends one AccessControlEntryInterface in a one-slot array. The argument is marshalled by the
     * reference, so if it can neither be serialized nor sent as a remote object, invoke fails with
     * a RemoteException before the call reaches the server.
     */
    public void addAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addAccessControl_1, new java.lang.Object[] {$param_AccessControlEntryInterface_1}, -8847387435231327470L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * The two Strings go into the array in declaration order. The server receives them by
     * position, so swapping the slots here would swap them there. Strings are immutable and travel
     * by value.
     */
    public void addAttribute(java.lang.String $param_String_1, java.lang.String $param_String_2)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addAttribute_2, new java.lang.Object[] {$param_String_1, $param_String_2}, 761079132610767109L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * The whole Map travels as a single argument, so the map and everything it holds are
     * marshalled with it. One entry that cannot be marshalled makes the whole call fail with a
     * RemoteException.
     */
    public void addAttributes(java.util.Map $param_Map_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addAttributes_3, new java.lang.Object[] {$param_Map_1}, 7593328259419364732L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Forwards one MetadataInterface. The stub checks nothing, so a null argument is sent as null
     * and any rejection has to come from the server.
     */
    public void addComputeTask(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addComputeTask_4, new java.lang.Object[] {$param_MetadataInterface_1}, 912892178111104845L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * One DeployedDataPackageInterface argument. invoke blocks until the reply or a failure
     * arrives, so a normal return means the server has finished the operation.
     */
    public void addDataPackage(DeployedDataPackageInterface $param_DeployedDataPackageInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addDataPackage_5, new java.lang.Object[] {$param_DeployedDataPackageInterface_1}, -7862639322210404060L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Takes a ServerInterface, the same interface this stub serves. Another instance of this class
     * can therefore be passed, in which case it is marshalled together with its own reference.
     */
    public void addDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface $param_ServerInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addDeployedComponent_6, new java.lang.Object[] {$param_ServerInterface_1}, -1395290933373894239L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Single DocumentInterface argument, forwarded unchanged. There is no reply value to convert.
     */
    public void addDocument(DocumentInterface $param_DocumentInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addDocument_7, new java.lang.Object[] {$param_DocumentInterface_1}, 4822487155378549369L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Three Strings travel in declaration order in a three-slot array. The count must equal the
     * parameter count of $method_addExtension_8, or marshalling fails with an out-of-bounds error
     * that leaves through the RuntimeException clause.
     */
    public void addExtension(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addExtension_8, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3}, -8576251689251054743L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * One GroupInterface argument. addSoftwareGroup below takes the same type but uses a different
     * Method and a different long, so the two calls stay distinct on the server.
     */
    public void addGroup(GroupInterface $param_GroupInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addGroup_9, new java.lang.Object[] {$param_GroupInterface_1}, 3774210227220219229L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Accepts a SoftwareComponentInterface, one of the interfaces this class implements, so a stub
     * of this class is itself a valid argument.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_SoftwareComponentInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addImplementor_10, new java.lang.Object[] {$param_SoftwareComponentInterface_1}, 1741872414616178972L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Declares ServiceException, but removeKeyword does not. A checked ServiceException from
     * adding reaches the caller directly, while one from removing arrives wrapped in
     * UnexpectedException.
     */
    public void addKeyword(java.lang.String $param_String_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addKeyword_11, new java.lang.Object[] {$param_String_1}, 4441610229541387665L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * The overload taking a PropertyInterface. The compiler picks between this and the four String
     * form, and each is bound to its own Method field and long.
     */
    public void addObjectProperty(PropertyInterface $param_PropertyInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addObjectProperty_12, new java.lang.Object[] {$param_PropertyInterface_1}, 3147741962029631144L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Four Strings packed in declaration order. Sending this through $method_addObjectProperty_12
     * instead would fail, because that Method expects one PropertyInterface.
     */
    public void addObjectProperty(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3, java.lang.String $param_String_4)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addObjectProperty_13, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3, $param_String_4}, -623876053988348648L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Both Lists are sent as one two-slot array, first list first. Each list and everything in it
     * is marshalled, so every element must be serializable or remote.
     */
    public void addPermissions(java.util.List $param_List_1, java.util.List $param_List_2)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addPermissions_14, new java.lang.Object[] {$param_List_1, $param_List_2}, 4266949707165814556L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * The array mixes a String and a ProcessorInterface, in the order declared by
     * $method_addProcessorInterface_15. The marshaller writes each slot using the matching
     * declared parameter type.
     */
    public void addProcessorInterface(java.lang.String $param_String_1, com.ralnoro.services.information.publicobject.ProcessorInterface $param_ProcessorInterface_2)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addProcessorInterface_15, new java.lang.Object[] {$param_String_1, $param_ProcessorInterface_2}, -8419658830691266743L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * One BaseOMRPromptInterface argument. setPrompt further down takes the same type through its
     * own Method and long.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_BaseOMRPromptInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addPrompt_16, new java.lang.Object[] {$param_BaseOMRPromptInterface_1}, -5621238586262955824L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Forwards a PropertyInterface through $method_addProperty_17, which is a different operation
     * from addObjectProperty even though the argument type is the same.
     */
    public void addProperty(PropertyInterface $param_PropertyInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addProperty_17, new java.lang.Object[] {$param_PropertyInterface_1}, -8832540209329515795L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * One PropertyGroupInterface argument, sent unchanged. Failures follow the same four clauses
     * as add.
     */
    public void addPropertyGroup(PropertyGroupInterface $param_PropertyGroupInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addPropertyGroup_18, new java.lang.Object[] {$param_PropertyGroupInterface_1}, 5960178162318001850L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * One PropertySetInterface argument. The stub keeps nothing between calls, so repeating the
     * call sends the argument again.
     */
    public void addPropertySet(PropertySetInterface $param_PropertySetInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addPropertySet_19, new java.lang.Object[] {$param_PropertySetInterface_1}, 5613244649059673661L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Single RemarksInterface argument. Nothing is returned, so the only outcome visible to the
     * caller is a normal return or one of the rethrown exceptions.
     */
    public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface $param_RemarksInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addRemark_20, new java.lang.Object[] {$param_RemarksInterface_1}, -2623873714300352524L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Takes a Responsibility, imported from the publicobject package. It is marshalled like any
     * other argument.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_Responsibility_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addResponsibleParty_21, new java.lang.Object[] {$param_Responsibility_1}, -2543694365363642190L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * One ServerInterface argument. removeServed below takes the same type with its own Method and
     * long.
     */
    public void addServed(com.ralnoro.services.information.metadata.ServerInterface $param_ServerInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addServed_22, new java.lang.Object[] {$param_ServerInterface_1}, 7895869496564286881L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Same parameter type as addServed, but a separate Method and long. Keeping each field paired
     * with its own long is what keeps the two operations apart on the server.
     */
    public void addServer(com.ralnoro.services.information.metadata.ServerInterface $param_ServerInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addServer_23, new java.lang.Object[] {$param_ServerInterface_1}, 6213863142919658227L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * One ServiceTypeInterface argument, forwarded unchanged.
     */
    public void addServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface $param_ServiceTypeInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addServiceType_24, new java.lang.Object[] {$param_ServiceTypeInterface_1}, -5238038941156306191L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Takes a GroupInterface like addGroup, but through $method_addSoftwareGroup_25 and its own
     * long.
     */
    public void addSoftwareGroup(GroupInterface $param_GroupInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addSoftwareGroup_25, new java.lang.Object[] {$param_GroupInterface_1}, -8095297253093402903L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * One FolderInterface argument, forwarded unchanged. copyTo and moveTo also take folders, but
     * they are separate operations.
     */
    public void addSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface $param_FolderInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addSoftwareTree_26, new java.lang.Object[] {$param_FolderInterface_1}, -2751758834650069255L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * One ConnectionInterface argument, sent in a one-slot array.
     */
    public void addSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface $param_ConnectionInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addSourceConnection_27, new java.lang.Object[] {$param_ConnectionInterface_1}, 5474683682965670009L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * This operation declares only RemoteException, so it has no ServiceException clause and a
     * checked ServiceException from the server would be wrapped by the final catch.
     */
    public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1)
      throws RemoteException
    {
      try
      {
        ref.invoke(this, $method_addTransactionListener_28, new java.lang.Object[] {$param_MetadataInterface_1}, 886476503012509840L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        // With no ServiceException clause above, every checked exception other than
        // RemoteException ends up here and reaches the caller as UnexpectedException.
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * One MetadataInterface argument. Unlike addTransactionListener, this operation declares
     * ServiceException and lets it through unwrapped.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addUsedByPrototype_29, new java.lang.Object[] {$param_MetadataInterface_1}, -7334246136105475606L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * No-argument operation: null is passed as the argument array and the reply is dropped.
     * checkout, commit and rollback follow the same form.
     */
    public void checkin()
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Forwards the no-argument checkout operation. The stub adds no locking or ordering of its
     * own, so any required order of checkout and checkin calls is enforced only by the server.
     */
    public void checkout()
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * No-argument commit. Each call is a separate invoke, so the stub does not group earlier calls
     * into anything; that is up to the server.
     */
    public void commit()
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_commit_32, null, 8461082169793485964L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Sends a FolderInterface and a String and returns the server's MetadataInterface reply.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface $param_FolderInterface_1, java.lang.String $param_String_2)
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = ref.invoke(this, $method_copyTo_33, new java.lang.Object[] {$param_FolderInterface_1, $param_String_2}, 6772617554510660057L);
        // The reply is cast to MetadataInterface. A null reply stays null, and a reply of another
        // type throws ClassCastException, which leaves through the RuntimeException clause.
        return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Returns the count that the server sends back for the given String.
     */
    public int countAssociatedObjects(java.lang.String $param_String_1)
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = ref.invoke(this, $method_countAssociatedObjects_34, new java.lang.Object[] {$param_String_1}, -8632884651968850056L);
        // The int travels back boxed. Casting to Integer and calling intValue unboxes it; a null
        // reply would throw NullPointerException here, which the RuntimeException clause rethrows.
        return ((Integer) $result).intValue();
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * No-argument delete operation, forwarded with a null argument array. The result is ignored.
     */
    public void delete()
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * One String argument. The stub does not check for null or empty names; it sends whatever it
     * is given.
     */
    public void deleteAttribute(java.lang.String $param_String_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_deleteAttribute_36, new java.lang.Object[] {$param_String_1}, -7430859456983296692L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * The List is sent whole as one argument, so its elements are marshalled with it.
     */
    public void deleteAttributes(java.util.List $param_List_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_deleteAttributes_37, new java.lang.Object[] {$param_List_1}, 5911159917882062437L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * Declares only RemoteException. A checked ServiceException from the server is therefore
     * wrapped in UnexpectedException, unlike for delete.
     */
    public void destroy()
      throws RemoteException
    {
      try
      {
        ref.invoke(this, $method_destroy_38, null, 6818594404755407126L);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * No arguments; the reply is returned as a raw List without checking its element types.
     */
    public java.util.List getAccessControls()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = ref.invoke(this, $method_getAccessControls_39, null, 2025869076689622458L);
        // The cast checks only that the reply is a List. Element types are not checked, so a wrong
        // element type only shows up when the caller reads it.
        return ((java.util.List) $result);
      }

      catch (RuntimeException e)
      {
        throw e;
      }

      catch (RemoteException e)
      {
        throw e;
      }

      catch (ServiceException e)
      {
        throw e;
      }

      catch (Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    /**
     * No-argument getter returning a String. This and the following methods write the same catch
     * chain in a different layout, with the same order and the same effect.
     */
    public java.lang.String getApplicationProtocol()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getApplicationProtocol_40, null, 8372902118535073942L);
            // A null reply is returned as null; any non-String reply throws ClassCastException
            // here.
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * One String in, one String out. Both directions are plain values, so the caller sees a copy
     * of what the server returned.
     */
    public java.lang.String getAttribute(java.lang.String $param_java_lang_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_41, new java.lang.Object[] {$param_java_lang_String_1}, 2963675235010960570L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns the server's Map reply after a cast that checks only the outer type.
     */
    public java.util.Map getAttributes()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
            return ((java.util.Map) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * No-argument getter for a String, cast from the invoke result.
     */
    public java.lang.String getClassIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getClassIdentifier_43, null, 2381119033144444742L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * The boolean parameter must be boxed to fit into the Object array.
     */
    public java.util.List getComputeTasks(boolean $param_boolean_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The boolean is wrapped in a new Boolean. The marshaller uses the Method's boolean
            // parameter type to write it as a primitive, so the wrapper is not what the server
            // receives.
            Object $result = ref.invoke(this, $method_getComputeTasks_44, new java.lang.Object[] {new java.lang.Boolean($param_boolean_1)}, 510499314758410585L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * No-argument call whose reply is cast to List; null passes through as null.
     */
    public java.util.List getConnectionProperties()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getConnectionProperties_45, null, -6510651601379910345L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * The reply is cast to a type named in full because it is not imported; a different concrete
     * type throws ClassCastException.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContainer_46, null, -8081904522636727050L);
            return ((com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns the server's Date reply. It is a deserialized object, so changing it changes only
     * the caller's copy.
     */
    public java.util.Date getCreateDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_47, null, 8951706297049082161L);
            return ((java.util.Date) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * No-argument List getter, same form as getAccessControls.
     */
    public java.util.List getDataPackages()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDataPackages_48, null, -292246285989016981L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns the server's List reply after a cast on the outer type only.
     */
    public java.util.List getDependentComponents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDependentComponents_49, null, 7391413370171725106L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * No-argument List getter, with its own Method and long.
     */
    public java.util.List getDependsOnComponents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDependsOnComponents_50, null, -1770242910670577985L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns a List. setDeployedComponents further down sends a List to the same object through
     * its own operation.
     */
    public java.util.List getDeployedComponents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDeployedComponents_51, null, 6904141106751051626L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Declares only RemoteException, so the chain has no ServiceException clause. Any other
     * checked exception from the server is wrapped.
     */
    public java.lang.String getDescription()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescription_52, null, 6422245352532609268L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns a SoftwareComponentInterface. If the server returns a remote object, the reply
     * arrives as a stub and the cast succeeds as long as that stub implements the interface.
     */
    public com.ralnoro.services.information.metadata.SoftwareComponentInterface getDescriptiveComponent()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescriptiveComponent_53, null, -7093975024679574640L);
            return ((com.ralnoro.services.information.metadata.SoftwareComponentInterface) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * No-argument List getter.
     */
    public java.util.List getDocuments()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_54, null, 9220837545405194418L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns the List reply, cast without checking elements.
     */
    public java.util.List getDomains()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDomains_55, null, -3793055898269698344L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * IllegalStateException appears in the throws clause but is unchecked, so it needs no clause
     * of its own. If the remote method throws it, it leaves through the RuntimeException clause
     * unchanged.
     */
    public java.lang.String getEntityKey()
        throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_56, null, -4451258846044427579L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * No-argument getter whose String reply is cast directly.
     */
    public java.lang.String getEntityURL()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_57, null, -7922427105319074282L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * List getter. setExtensions further down is its counterpart.
     */
    public java.util.List getExtensions()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_58, null, -6484744825045916060L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Declares only RemoteException. A checked ServiceException raised for this call reaches the
     * caller wrapped, not directly.
     */
    public java.lang.String getGUID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGUID_59, null, 3260985488095191836L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * No-argument List getter. setGroups further down sends a List to the same object through its
     * own operation.
     */
    public java.util.List getGroups()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_60, null, -563451600141922064L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns a String. setHost further down is its counterpart.
     */
    public java.lang.String getHost()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getHost_61, null, 6303500972804249791L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * No-argument String getter.
     */
    public java.lang.String getIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_62, null, -8978735495292764410L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns the server's List. The stub does nothing with the elements.
     */
    public java.util.List getIdentities()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_63, null, 3284329200960785564L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * No-argument List getter. addImplementor and removeImplementor change the same object through
     * separate operations.
     */
    public java.util.List getImplementors()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_64, null, -1342738320897971246L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * String getter, same form as getHost.
     */
    public java.lang.String getInstallationLocation()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getInstallationLocation_65, null, -8781752607000207982L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns a primitive boolean built from the boxed reply.
     */
    public boolean getIsLicensed()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsLicensed_66, null, 1626756035594292770L);
            // The reply is cast to Boolean and unboxed. A null reply throws NullPointerException,
            // which the RuntimeException clause rethrows; there is no default of false.
            return ((java.lang.Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Declares only RemoteException, although setKeywords declares ServiceException as well. A
     * checked ServiceException from this getter therefore reaches the caller as
     * UnexpectedException.
     */
    public java.util.List getKeywords()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_67, null, -232382517811083357L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * No-argument String getter.
     */
    public java.lang.String getLockedBy()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_68, null, 5286113507560349541L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * String getter. setMachine further down is its counterpart.
     */
    public java.lang.String getMachine()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMachine_69, null, 5722526886200555575L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns an int unboxed from the Integer reply.
     */
    public int getMajor()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMajor_70, null, 8553219498523394870L);
            // A null reply throws NullPointerException, and a non-Integer reply throws
            // ClassCastException. Both leave as RuntimeExceptions rather than UnexpectedException.
            return ((java.lang.Integer) $result).intValue();
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * int getter with the same unboxing as getMajor, so the same null and wrong-type cases apply.
     */
    public int getMinor()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMinor_71, null, 4501617262235881727L);
            return ((java.lang.Integer) $result).intValue();
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns a Date, cast from the reply; null stays null.
     */
    public java.util.Date getModifyDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getModifyDate_72, null, -6340275859991883193L);
            return ((java.util.Date) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Declares only RemoteException. setName further down declares the same.
     */
    public java.lang.String getName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_73, null, 6317137956467216454L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * No-argument List getter. setObjectProperties is its counterpart.
     */
    public java.util.List getObjectProperties()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_74, null, 3790727268128200946L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns a java.net.URI, named in full and cast from the reply.
     */
    public java.net.URI getObjectURI()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_75, null, -3389451203774971578L);
            return ((java.net.URI) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Returns a FolderInterface. The stub returns null without complaint if the server replies
     * with null.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParent_76, null, -5999348778138833175L);
            return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * One String in, one String out; the argument goes in a one-slot array.
     */
    public java.lang.String getParentPath(java.lang.String $param_java_lang_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParentPath_77, new java.lang.Object[] {$param_java_lang_String_1}, 7561765735949755548L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * No-argument List getter, distinct from getParent, which returns a single FolderInterface.
     */
    public java.util.List getParents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParents_78, null, -571488120429575443L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * One String argument, and the reply is cast to String.
     */
    public java.lang.String getPath(java.lang.String $param_java_lang_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPath_79, new java.lang.Object[] {$param_java_lang_String_1}, -7796083542636641799L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * The no-argument overload of getPathUrl. The long passed here differs from the one-String
     * overload's, so each form reaches its own server method.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl()
        throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_80, null, -8990921028060625775L);
            return ((com.ralnoro.services.information.metadata.PathUrl) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * One-String overload. IllegalStateException is declared but unchecked, so it leaves through
     * the RuntimeException clause.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_java_lang_String_1)
        throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_81, new java.lang.Object[] {$param_java_lang_String_1}, 8182582069456259985L);
            return ((com.ralnoro.services.information.metadata.PathUrl) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * One String in, a List back, with the same cast rules as the other List getters.
     */
    public java.util.List getPaths(java.lang.String $param_java_lang_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPaths_82, new java.lang.Object[] {$param_java_lang_String_1}, 4691299650759510396L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * Two arguments, an identity and a permission, sent in declaration order. The reply is cast to
     * PermissionInterface.
     */
    public com.ralnoro.services.security.PermissionInterface getPermission(com.ralnoro.services.information.metadata.IdentityInterface $param_com_ralnoro_services_information_metadata_IdentityInterface_1,com.ralnoro.services.security.PermissionInterface $param_com_ralnoro_services_security_PermissionInterface_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPermission_83, new java.lang.Object[] {$param_com_ralnoro_services_information_metadata_IdentityInterface_1,$param_com_ralnoro_services_security_PermissionInterface_2}, -8612590569786759687L);
            return ((com.ralnoro.services.security.PermissionInterface) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    /**
     * The one-argument getPermissions. The String[] overload below uses $method_getPermissions_85
     * and its own long.
     */
    public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface $param_com_ralnoro_services_information_metadata_IdentityInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_84, new java.lang.Object[] {$param_com_ralnoro_services_information_metadata_IdentityInterface_1}, 9174372858524116805L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

  /**
   * The array is marshalled as one object in the second slot, so the server receives the whole
   * array, not its elements spread out as separate arguments.
   */
  public List getPermissions(IdentityInterface identity, String[] names) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPermissions_85, new Object[]{identity, names}, 1467122482621036163L);
      return (List)result;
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
   * No-argument String getter. setPlatform further down is its counterpart.
   */
  public String getPlatform() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPlatform_86, null, 3450916216261410965L);
      return (String)result;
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
   * No-argument call returning the List reply.
   */
  public List getPreviousVersionNames() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPreviousVersionNames_87, null, 7204703858847556635L);
      return (List)result;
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
   * Returns a PropertyGroupInterface. setPrimaryPropertyGroup further down is its counterpart.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_88, null, -8221239679697376077L);
      return (PropertyGroupInterface)result;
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
   * One String argument; the reply is cast to ProcessorInterface.
   */
  public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProcessorInterface_89, new Object[]{name}, 803625468217054639L);
      return (ProcessorInterface)result;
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
   * No-argument String getter.
   */
  public String getProductIdentifier() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProductIdentifier_90, null, -1655088405974265158L);
      return (String)result;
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
   * String getter. setProductName further down is its counterpart.
   */
  public String getProductName() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProductName_91, null, -9043466181679416747L);
      return (String)result;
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
   * Returns the single BaseOMRPromptInterface reply. getPrompts below returns a List instead.
   */
  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPrompt_92, null, -254650822067647184L);
      return (BaseOMRPromptInterface)result;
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
   * List getter. setPrompts further down is its counterpart.
   */
  public List getPrompts() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPrompts_93, null, -1197915598759181214L);
      return (List)result;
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
   * The no-argument overload. The String overload below has its own Method field and long, so the
   * two never cross on the wire.
   */
  public List getProperties() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProperties_94, null, 5989949758965917628L);
      return (List)result;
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
   * One-String overload of getProperties, returning the List reply.
   */
  public List getProperties(String name) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProperties_95, new Object[]{name}, 149520881598568722L);
      return (List)result;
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
   * One String argument; the reply is cast to PropertyInterface, and null passes through
   * unchanged.
   */
  public PropertyInterface getProperty(String name) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProperty_96, new Object[]{name}, -6898680782228369312L);
      return (PropertyInterface)result;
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
   * Returns the PropertyBagInterface reply. updateFromBag further down sends one of these back.
   */
  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPropertyBag_97, null, -8895282352666817743L);
      return (PropertyBagInterface)result;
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
   * No-argument List getter. setPropertyGroups is its counterpart.
   */
  public List getPropertyGroups() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPropertyGroups_98, null, 1465415836212588516L);
      return (List)result;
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
   * No-argument List getter.
   */
  public List getPropertySets() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPropertySets_99, null, -8924469251878218100L);
      return (List)result;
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
   * List getter. setRemarksList further down is its counterpart.
   */
  public List getRemarksList() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRemarksList_100, null, -2226885436011130726L);
      return (List)result;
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
   * Declares only RemoteException, so any checked exception other than that is wrapped.
   */
  public String getReposId() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getReposId_101, null, -6821354962582609225L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unlike getReposId, this getter declares ServiceException and lets it through unwrapped.
   */
  public String getReposKey() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getReposKey_102, null, -129831054376263649L);
      return (String)result;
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
   * Declares only RemoteException. The reply is cast to RepositoryInterface.
   */
  public RepositoryInterface getRepository() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRepository_103, null, -7853536929140648424L);
      return (RepositoryInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the raw Object from invoke without any cast, so this method cannot fail with
   * ClassCastException.
   */
  public Object getRepositoryEntity() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRepositoryEntity_104, null, 7600504658432399519L);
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
   * Declares only RemoteException. The reply is cast to String.
   */
  public String getRepositoryName() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRepositoryName_105, null, -3871187540895422399L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument List getter. addResponsibleParty and removeResponsibleParty change the same object
   * through separate operations.
   */
  public List getResponsibleParties() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_106, null, -2103850685834747036L);
      return (List)result;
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
   * List getter. addServed and removeServed change the same object through separate operations.
   */
  public List getServed() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getServed_107, null, -6100787057031018463L);
      return (List)result;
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
   * No-argument List getter.
   */
  public List getServers() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getServers_108, null, -6785247519345950146L);
      return (List)result;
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
   * Returns a List through a different operation than getServiceTypes below, which has its own
   * Method and long.
   */
  public List getServiceTypeObjects() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getServiceTypeObjects_109, null, 2338461463221292911L);
      return (List)result;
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
   * No-argument List getter.
   */
  public List getServiceTypes() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getServiceTypes_110, null, 83538205287763037L);
      return (List)result;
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
   * Returns the SoftwareComponentAttributes reply. setSoftwareComponentAttributes further down is
   * its counterpart.
   */
  public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSoftwareComponentAttributes_111, null, -4723722464577446035L);
      return (SoftwareComponentAttributes)result;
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
   * List getter. setSoftwareGroups is its counterpart.
   */
  public List getSoftwareGroups() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSoftwareGroups_112, null, 4022484909451056703L);
      return (List)result;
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
   * List getter. setSoftwareTrees is its counterpart.
   */
  public List getSoftwareTrees() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSoftwareTrees_113, null, 8072251482892463458L);
      return (List)result;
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
   * String getter. setSoftwareVersion is its counterpart.
   */
  public String getSoftwareVersion() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSoftwareVersion_114, null, 1848225382581923327L);
      return (String)result;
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
   * No-argument List getter.
   */
  public List getSourceConnections() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSourceConnections_115, null, 5891358329469034702L);
      return (List)result;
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
   * String getter. setSpecVendor is its counterpart.
   */
  public String getSpecVendor() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSpecVendor_116, null, 6682697005254161190L);
      return (String)result;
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
   * String getter. setSpecVersion is its counterpart.
   */
  public String getSpecVersion() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSpecVersion_117, null, 6813626066657527771L);
      return (String)result;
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
   * Declares only RemoteException and unboxes the int reply. A null reply throws
   * NullPointerException.
   */
  public int getState() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getState_118, null, 905183520575560769L);
      return ((Integer) result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * int getter that also lets ServiceException through. setTcpPort further down is its
   * counterpart.
   */
  public int getTcpPort() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getTcpPort_119, null, 2051635364590544168L);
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
   * Declares only RemoteException; the reply is unboxed to int like in getState.
   */
  public int getTrackingId() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getTrackingId_120, null, -525969323502907592L);
      return ((Integer) result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException. The reply is cast to String.
   */
  public String getType() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getType_121, null, 6339767745089472097L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the TypeDescriptorInterface reply. ServiceException passes through unwrapped.
   */
  public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getTypeDescriptor_122, null, 5399179324629519242L);
      return (TypeDescriptorInterface)result;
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
   * Declares only RemoteException. The reply is cast to UsageVersion.
   */
  public UsageVersion getUsageVersion() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUsageVersion_123, null, -3157196169784891574L);
      return (UsageVersion)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument List getter.
   */
  public List getUsedByPrototypes() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUsedByPrototypes_124, null, -871703469105856936L);
      return (List)result;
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
   * Returns the MetadataInterface reply. setUsingPrototype further down is its counterpart.
   */
  public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUsingPrototype_125, null, 386345585017377701L);
      return (MetadataInterface)result;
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
   * String getter. setVendor is its counterpart.
   */
  public String getVendor() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getVendor_126, null, 177711091525857702L);
      return (String)result;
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
   * String getter. setVendorIdentifier is its counterpart.
   */
  public String getVendorIdentifier() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getVendorIdentifier_127, null, -2706685519252445353L);
      return (String)result;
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
   * One String in; the reply is cast to MetadataInterface, and null stays null.
   */
  public MetadataInterface getVersion(String name) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getVersion_128, new Object[]{name}, -3946630260179826853L);
      return (MetadataInterface)result;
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
   * One String argument, and a boolean back. A null reply throws NullPointerException during
   * unboxing instead of counting as false.
   */
  public boolean isAuthorized(String permission) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isAuthorized_129, new Object[] { permission }, -7458754144697034750L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and unboxes the boolean reply.
   */
  public boolean isCompatible() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isCompatible_130, null, 4396838762240044315L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * boolean getter declaring only RemoteException. setDeleted further down also declares only
   * RemoteException.
   */
  public boolean isDeleted() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDeleted_131, null, 8099807911319441201L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * boolean getter declaring only RemoteException.
   */
  public boolean isDestroyed() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDestroyed_132, null, -1148092397092838689L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int is boxed and sent with the String in declaration order.
   */
  public boolean isLoggingEnabled(int level, String loggerName) throws RemoteException
  {
    try
    {
      // new Integer wraps the level to fit the Object array. The marshaller writes it back out as
      // a primitive int because the Method's first parameter type is int.
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_133, new Object[] { new Integer(level), loggerName }, 2969419144513885340L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unlike the other is-methods in this run, this one declares ServiceException and passes it
   * through.
   */
  public boolean isObjectAlive() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isObjectAlive_134, null, 8154455009868232890L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * boolean getter declaring only RemoteException.
   */
  public boolean isReadCompatible() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isReadCompatible_135, null, -5239268838906397000L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends four arguments: the boxed int, two Strings and the Throwable. Declares only
   * RemoteException. If the Throwable cannot be marshalled, the call fails with a RemoteException.
   */
  public void logMessage(int level, String loggerName, String message, Throwable throwable) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_logMessage_136, new Object[] { new Integer(level), loggerName, message, throwable }, 906756488655417102L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalArgumentException is declared but unchecked, so it leaves through the RuntimeException
   * clause. No ServiceException is declared, so other checked exceptions are wrapped.
   */
  public String mapNameToFilesystem(int type, String name, String base) throws IllegalArgumentException, RemoteException
  {
    try
    {
      // The int is boxed and placed first, followed by the two Strings in declaration order.
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_137, new Object[] { new Integer(type), name, base }, -2603739859729675193L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same argument shape as mapNameToFilesystem, but this operation also declares ServiceException
   * and lets it through unwrapped.
   */
  public String mapUrlToFilesystem(int type, String url, String base) throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_138, new Object[] { new Integer(type), url, base }, 6144668774629123352L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one FolderInterface. copyTo also takes a String and returns a MetadataInterface; this
   * operation returns nothing.
   */
  public void moveTo(FolderInterface folder) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_moveTo_139, new Object[] { folder }, -2034902831626191285L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the raw Object reply with no cast, like getRepositoryEntity.
   */
  public Object newServiceObject() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_newServiceObject_140, null, -1437652691020425890L);
      return result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument call; the result is discarded.
   */
  public void refresh() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_refresh_141, null, -1839555486148286050L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One AccessControlEntryInterface argument, the counterpart of addAccessControl through its own
   * Method and long.
   */
  public void removeAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_142, new Object[] { accessControl }, -1527077961722529729L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One MetadataInterface argument, the counterpart of addComputeTask.
   */
  public void removeComputeTask(MetadataInterface computeTask) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeComputeTask_143, new Object[] { computeTask }, 142671852304382771L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One DeployedDataPackageInterface argument, forwarded unchanged.
   */
  public void removeDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDataPackage_144, new Object[] { dataPackage }, 3497434960245098997L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes a ServerInterface, so a stub of this class is a valid argument.
   */
  public void removeDeployedComponent(ServerInterface component) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDeployedComponent_145, new Object[] { component }, -2449906784578000738L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One DocumentInterface argument, the counterpart of addDocument.
   */
  public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_146, new Object[] { document }, -8852048399202075089L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes only a String, while addExtension takes three.
   */
  public void removeExtension(String extensionName) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_147, new Object[] { extensionName }, -2243322018182452874L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One GroupInterface argument. It is forwarded through a different operation than
   * removeSoftwareGroup below.
   */
  public void removeGroup(GroupInterface group) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeGroup_148, new Object[] { group }, -3912787000550096482L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes a SoftwareComponentInterface, the counterpart of addImplementor.
   */
  public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_149, new Object[] { implementor }, -1666983456099424359L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so a checked ServiceException from the server arrives wrapped,
   * unlike for addKeyword.
   */
  public void removeKeyword(String keyword) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_150, new Object[] { keyword }, -2945422562335956220L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes through a PropertyInterface only; there is no four String overload here, unlike
   * addObjectProperty.
   */
  public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_151, new Object[] { property }, -2621398246677781241L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The two Lists are sent in declaration order, first list first, mirroring addPermissions.
   */
  public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePermissions_152, new Object[] { identities, permissions }, -1430451686368349931L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One BaseOMRPromptInterface argument, the counterpart of addPrompt.
   */
  public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePrompt_153, new Object[] { prompt }, 531244550902390795L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One PropertyInterface argument through $method_removeProperty_154, which is distinct from
   * removeObjectProperty.
   */
  public void removeProperty(PropertyInterface property) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeProperty_154, new Object[] { property }, -8966024457466234538L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One PropertyGroupInterface argument, forwarded unchanged.
   */
  public void removePropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertyGroup_155, new Object[] { propertyGroup }, -3074583882813036369L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One PropertySetInterface argument, forwarded unchanged.
   */
  public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_156, new Object[] { propertySet }, 6915855289119908557L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One Responsibility argument, the counterpart of addResponsibleParty.
   */
  public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeResponsibleParty_157, new Object[] { responsibility }, -1354786829323652222L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One ServerInterface argument, the counterpart of addServed.
   */
  public void removeServed(ServerInterface served) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServed_158, new Object[] { served }, 7075815512517284729L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same parameter type as removeServed; the Method and long decide which operation runs.
   */
  public void removeServer(ServerInterface server) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServer_159, new Object[] { server }, -1395408128369655625L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One ServiceTypeInterface argument, the counterpart of addServiceType.
   */
  public void removeServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServiceType_160, new Object[] { serviceType }, 3490856673604466716L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * GroupInterface argument through the software group operation, separate from removeGroup.
   */
  public void removeSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSoftwareGroup_161, new Object[] { group }, -2122044617385084529L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One FolderInterface argument, the counterpart of addSoftwareTree.
   */
  public void removeSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSoftwareTree_162, new Object[] { folder }, -6906969212366656503L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One ConnectionInterface argument, the counterpart of addSourceConnection.
   */
  public void removeSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSourceConnection_163, new Object[] { connection }, 1925129729705345439L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One MetadataInterface argument, the counterpart of addUsedByPrototype.
   */
  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPrototype_164, new Object[] { prototype }, 2762497933218791917L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument rollback, forwarded with a null argument array. Like commit, it is one independent
   * invoke.
   */
  public void rollback() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_rollback_165, null, -2202008398766919932L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One String argument; this setter declares ServiceException.
   */
  public void setApplicationProtocol(String protocol) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setApplicationProtocol_166, new Object[] { protocol }, -3048648692106049794L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two Strings in declaration order, the same array shape as addAttribute but sent through a
   * different operation.
   */
  public void setAttribute(String name, String value) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttribute_167, new Object[] { name, value }, -2458388572954640062L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One Map argument, marshalled whole with its contents.
   */
  public void setAttributes(Map attributes) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttributes_168, new Object[] { attributes }, 8200640145628384533L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One String argument, the counterpart of getClassIdentifier.
   */
  public void setClassIdentifier(String classIdentifier) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setClassIdentifier_169, new Object[] { classIdentifier }, 3480987751651303767L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

   /**
    * The cast to Object[] only gives the null a type; it still means no arguments. Declares only
    * RemoteException.
    */
   public void setDeleted() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDeleted_170, (Object[])null, -5004225688189518098L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The List is sent as one argument and marshalled with its elements.
    */
   public void setDeployedComponents(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setDeployedComponents_171, new Object[]{$param_List_1}, -2617392652768684636L);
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
    * Declares only RemoteException, like getDescription, so other checked exceptions are wrapped.
    */
   public void setDescription(String $param_String_1) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDescription_172, new Object[]{$param_String_1}, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One List argument, the counterpart of getDocuments.
    */
   public void setDocuments(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setDocuments_173, new Object[]{$param_List_1}, 4887713659993296414L);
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
    * One List argument, the counterpart of getExtensions.
    */
   public void setExtensions(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setExtensions_174, new Object[]{$param_List_1}, -8569115626697169622L);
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
    * IllegalStateException is declared but unchecked, so it leaves through the RuntimeException
    * clause. No ServiceException is declared.
    */
   public void setGUID(String $param_String_1) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setGUID_175, new Object[]{$param_String_1}, -8022097097633271269L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One List argument, the counterpart of getGroups.
    */
   public void setGroups(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setGroups_176, new Object[]{$param_List_1}, -9212897321217132214L);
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
    * One String argument, the counterpart of getHost.
    */
   public void setHost(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setHost_177, new Object[]{$param_String_1}, 1781876760433506767L);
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
    * One String argument, the counterpart of getInstallationLocation.
    */
   public void setInstallationLocation(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setInstallationLocation_178, new Object[]{$param_String_1}, -1901562840629854559L);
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
    * Boxes the boolean by choosing between Boolean.TRUE and Boolean.FALSE. The effect on the wire
    * is the same as the new Boolean used in getComputeTasks.
    */
   public void setIsLicensed(boolean $param_boolean_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setIsLicensed_179, new Object[]{$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -1501071406357699610L);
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
    * One List argument. It declares ServiceException, although getKeywords does not.
    */
   public void setKeywords(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setKeywords_180, new Object[]{$param_List_1}, -1309350114524522354L);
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
    * One String argument, the counterpart of getMachine.
    */
   public void setMachine(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setMachine_181, new Object[]{$param_String_1}, -4921422223324776489L);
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
    * The int is wrapped in a new Integer to fit the array and written as a primitive because of
    * the Method's int parameter type.
    */
   public void setMajor(int $param_int_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setMajor_182, new Object[]{new Integer($param_int_1)}, 4816833316495380879L);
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
    * Same boxing as setMajor, through its own Method and long.
    */
   public void setMinor(int $param_int_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setMinor_183, new Object[]{new Integer($param_int_1)}, -3386170880881113365L);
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
    * Declares only RemoteException, like getName.
    */
   public void setName(String $param_String_1) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setName_184, new Object[]{$param_String_1}, 1344297395548290975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One List argument, the counterpart of getObjectProperties.
    */
   public void setObjectProperties(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setObjectProperties_185, new Object[]{$param_List_1}, 1537039905971296981L);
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
    * Two arguments, an IdentityInterface and a PermissionInterface, in declaration order, like
    * getPermission but sent through a different operation.
    */
   public void setPermission(IdentityInterface $param_Identity_1, PermissionInterface $param_Permission_2) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPermission_186, new Object[]{$param_Identity_1, $param_Permission_2}, -2638986286967711250L);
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
    * One String argument, the counterpart of getPlatform.
    */
   public void setPlatform(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPlatform_187, new Object[]{$param_String_1}, -3952458278750586447L);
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
    * One PropertyGroupInterface argument, the counterpart of getPrimaryPropertyGroup.
    */
   public void setPrimaryPropertyGroup(PropertyGroupInterface $param_PropertyGroupInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrimaryPropertyGroup_188, new Object[]{$param_PropertyGroupInterface_1}, 5357499094413990366L);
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
    * One String argument, the counterpart of getProductIdentifier.
    */
   public void setProductIdentifier(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setProductIdentifier_189, new Object[]{$param_String_1}, 3047783868450726596L);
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
    * One String argument, the counterpart of getProductName.
    */
   public void setProductName(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setProductName_190, new Object[]{$param_String_1}, 4088912834509118011L);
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
    * One BaseOMRPromptInterface argument. It is a different operation from addPrompt, though the
    * argument type is the same.
    */
   public void setPrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrompt_191, new Object[]{$param_BaseOMRPromptInterface_1}, -7486118938728724040L);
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
    * One List argument, the counterpart of getPrompts.
    */
   public void setPrompts(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrompts_192, new Object[]{$param_List_1}, -2684518266735598211L);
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
    * One List argument, the counterpart of getPropertyGroups.
    */
   public void setPropertyGroups(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPropertyGroups_193, new Object[]{$param_List_1}, -8503351223730023617L);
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
    * One List argument, the counterpart of getRemarksList.
    */
   public void setRemarksList(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setRemarksList_194, new Object[]{$param_List_1}, 3751382643998809091L);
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
    * Declares IllegalStateException, which is unchecked, and RemoteException only. Other checked
    * exceptions are wrapped.
    */
   public void setRepository(RepositoryInterface $param_RepositoryInterface_1) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setRepository_195, new Object[]{$param_RepositoryInterface_1}, 120275404863820594L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One SoftwareComponentAttributes argument, the counterpart of getSoftwareComponentAttributes.
    */
   public void setSoftwareComponentAttributes(SoftwareComponentAttributes $param_SoftwareComponentAttributes_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareComponentAttributes_196, new Object[]{$param_SoftwareComponentAttributes_1}, 8477289364102778254L);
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
    * One List argument, the counterpart of getSoftwareGroups.
    */
   public void setSoftwareGroups(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareGroups_197, new Object[]{$param_List_1}, 8580603311949959556L);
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
    * One List argument, the counterpart of getSoftwareTrees.
    */
   public void setSoftwareTrees(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareTrees_198, new Object[]{$param_List_1}, 5419735940334321692L);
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
    * One String argument, the counterpart of getSoftwareVersion.
    */
   public void setSoftwareVersion(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareVersion_199, new Object[]{$param_String_1}, -2724920034447344507L);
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
    * One String argument, the counterpart of getSpecVendor.
    */
   public void setSpecVendor(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSpecVendor_200, new Object[]{$param_String_1}, 4598953579820331515L);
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
    * One String argument, the counterpart of getSpecVersion.
    */
   public void setSpecVersion(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSpecVersion_201, new Object[]{$param_String_1}, 2527072118540657337L);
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
    * The int is boxed with new Integer. The stub does no range check, so any int value, including
    * a negative one, is sent as given.
    */
   public void setTcpPort(int $param_int_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setTcpPort_202, new Object[]{new Integer($param_int_1)}, 5098080845297973960L);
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
    * One MetadataInterface argument, the counterpart of getUsingPrototype.
    */
   public void setUsingPrototype(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setUsingPrototype_203, new Object[]{$param_MetadataInterface_1}, 8836526354904243383L);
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
    * One String argument, the counterpart of getVendor.
    */
   public void setVendor(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setVendor_204, new Object[]{$param_String_1}, -4488352857792215201L);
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
    * One String argument, the counterpart of getVendorIdentifier.
    */
   public void setVendorIdentifier(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setVendorIdentifier_205, new Object[]{$param_String_1}, -4670410304580908188L);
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
    * No arguments; the reply is cast to MetadataInterface. This is one of the few no-argument
    * operations here that returns a value.
    */
   public MetadataInterface startTransaction() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_startTransaction_206, (Object[])null, 5812944659680767189L);
         return (MetadataInterface)$result;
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
    * Declares only RemoteException. The reply is cast to byte[], and a null reply is returned as
    * null.
    */
   public byte[] toByteArray() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_toByteArray_207, (Object[])null, 8118768722891900725L);
         return (byte[])$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One MetadataInterface argument. Declares only RemoteException, like addTransactionListener.
    */
   public void transactionEvent(MetadataInterface $param_MetadataInterface_1) throws RemoteException {
      try {
         this.ref.invoke(this, $method_transactionEvent_208, new Object[]{$param_MetadataInterface_1}, -76357989635253374L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument call, with the same form as checkin and checkout.
    */
   public void uncheckout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_uncheckout_209, (Object[])null, -5716341387863267811L);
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
    * No-argument update, forwarded with a typed null argument array. The result is ignored.
    */
   public void update() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_update_210, (Object[])null, 1280084423979775606L);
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
    * One PropertyBagInterface argument, such as a bag obtained from getPropertyBag.
    */
   public void updateFromBag(PropertyBagInterface $param_PropertyBagInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_updateFromBag_211, new Object[]{$param_PropertyBagInterface_1}, 7833742152936447566L);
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
    * Despite taking and returning nothing, this is forwarded like every other operation: a null
    * argument array, its own long, and the same four-clause exception chain.
    */
   public void version() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_version_212, (Object[])null, 8832550225779068552L);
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
}
