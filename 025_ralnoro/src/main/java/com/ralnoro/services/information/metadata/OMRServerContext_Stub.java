/*
 * Acts as the client-side proxy for one remote server-context object: each interface method
 * becomes a single RemoteRef.invoke call, and the result is cast back to the declared return type.
 * A static initializer looks up one java.lang.reflect.Method per remote operation on
 * ServerContextInterface and caches it in a static field. Each wrapper then hands its cached
 * Method, its boxed arguments and a fixed long hash to the reference inherited from RemoteStub.
 * That reference comes in through the constructor and is the only per-instance state; every call
 * shares it. Each wrapper rethrows runtime and remote exceptions unchanged, rethrows
 * ServiceException where the method declares it, and wraps any other checked exception in
 * UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;
import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Declared final, so no subclass can change how any call is marshalled. The class implements
 * several interfaces, but every Method handle is resolved through ServerContextInterface. For
 * class initialization to succeed, that interface must declare or inherit every operation
 * forwarded here. Remote is listed explicitly, as RMI requires of a stub type.
 */
public final class OMRServerContext_Stub extends RemoteStub implements com.ralnoro.services.information.metadata.ServerContextInterface, com.ralnoro.services.information.metadata.ServerInterface, SoftwareComponentInterface, PublicObjectInterface, com.ralnoro.services.information.metadata.MetadataInterface, Remote {
    /**
     * Cached reflective handle for the no-argument add operation. Like every $method_ field, it is
     * written once by the static initializer and only read afterwards by its matching wrapper. The
     * trailing number keeps the names unique even where two operations share a method name.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addComputeTask_4;
    private static java.lang.reflect.Method $method_addDataPackage_5;
    private static java.lang.reflect.Method $method_addDeployedComponent_6;
    private static java.lang.reflect.Method $method_addDocument_7;
    private static java.lang.reflect.Method $method_addExtension_8;
    private static java.lang.reflect.Method $method_addGroup_9;
    private static java.lang.reflect.Method $method_addImplementor_10;
    private static java.lang.reflect.Method $method_addKeyword_11;
    /**
     * First of two handles for addObjectProperty; this one resolves the single PropertyInterface
     * form. The next field holds the four-String form, and swapping the two would pair each
     * wrapper with the other overload's Method and hash.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_12;
    private static java.lang.reflect.Method $method_addObjectProperty_13;
    private static java.lang.reflect.Method $method_addPermissions_14;
    private static java.lang.reflect.Method $method_addProcessorInterface_15;
    private static java.lang.reflect.Method $method_addPrompt_16;
    private static java.lang.reflect.Method $method_addProperty_17;
    private static java.lang.reflect.Method $method_addPropertyGroup_18;
    private static java.lang.reflect.Method $method_addPropertySet_19;
    private static java.lang.reflect.Method $method_addRemark_20;
    private static java.lang.reflect.Method $method_addResponsibleParty_21;
    private static java.lang.reflect.Method $method_addServed_22;
    private static java.lang.reflect.Method $method_addServer_23;
    private static java.lang.reflect.Method $method_addServiceType_24;
    private static java.lang.reflect.Method $method_addSoftwareGroup_25;
    private static java.lang.reflect.Method $method_addSoftwareTree_26;
    private static java.lang.reflect.Method $method_addSourceConnection_27;
    private static java.lang.reflect.Method $method_addTransactionListener_28;
    private static java.lang.reflect.Method $method_addUsedByPrototype_29;
    private static java.lang.reflect.Method $method_checkin_30;
    private static java.lang.reflect.Method $method_checkout_31;
    private static java.lang.reflect.Method $method_commit_32;
    private static java.lang.reflect.Method $method_copyTo_33;
    private static java.lang.reflect.Method $method_countAssociatedObjects_34;
    private static java.lang.reflect.Method $method_delete_35;
    private static java.lang.reflect.Method $method_deleteAttribute_36;
    private static java.lang.reflect.Method $method_deleteAttributes_37;
    private static java.lang.reflect.Method $method_destroy_38;
    private static java.lang.reflect.Method $method_getAccessControls_39;
    private static Method $method_getApplicationProtocol_40;
    private static Method $method_getAttribute_41;
    private static Method $method_getAttributes_42;
    private static Method $method_getClassIdentifier_43;
    private static Method $method_getComputeTasks_44;
    private static Method $method_getConnectionProperties_45;
    private static Method $method_getContainer_46;
    private static Method $method_getCreateDate_47;
    private static Method $method_getDataPackages_48;
    private static Method $method_getDependentComponents_49;
    private static Method $method_getDependsOnComponents_50;
    private static Method $method_getDeployedComponents_51;
    private static Method $method_getDescription_52;
    private static Method $method_getDescriptiveComponent_53;
    private static Method $method_getDocuments_54;
    private static Method $method_getDomains_55;
    private static Method $method_getEntityKey_56;
    private static Method $method_getEntityURL_57;
    private static Method $method_getExtensions_58;
    private static Method $method_getGUID_59;
    private static Method $method_getGroups_60;
    private static Method $method_getHost_61;
    private static Method $method_getIdentifier_62;
    private static Method $method_getIdentities_63;
    private static Method $method_getImplementors_64;
    private static Method $method_getInstallationLocation_65;
    private static Method $method_getIsLicensed_66;
    private static Method $method_getKeywords_67;
    private static Method $method_getLockedBy_68;
    private static Method $method_getMachine_69;
    private static Method $method_getMajor_70;
    private static Method $method_getMinor_71;
    private static Method $method_getModifyDate_72;
    private static Method $method_getName_73;
    private static Method $method_getObjectProperties_74;
    private static Method $method_getObjectURI_75;
    private static Method $method_getParent_76;
    private static Method $method_getParentPath_77;
    private static Method $method_getParents_78;
    private static Method $method_getPath_79;
    /**
     * getPathUrl also has two handles: the no-argument form here and the one-String form on the
     * next line. Each wrapper must use its own handle so that the Method it sends matches the
     * signature it was called through.
     */
    private static Method $method_getPathUrl_80;
    private static Method $method_getPathUrl_81;
    private static Method $method_getPaths_82;
    private static Method $method_getPermission_83;
    /**
     * Two getPermissions handles follow. This one is the identity-only form; the next adds a
     * String array parameter. They are told apart only by the Class arrays given to getMethod in
     * the static initializer.
     */
    private static Method $method_getPermissions_84;
    private static Method $method_getPermissions_85;
    private static Method $method_getPlatform_86;
    private static Method $method_getPreviousVersionNames_87;
    private static Method $method_getPrimaryPropertyGroup_88;
    private static Method $method_getProcessorInterface_89;
    private static Method $method_getProductIdentifier_90;
    private static Method $method_getProductName_91;
    private static Method $method_getPrompt_92;
    private static Method $method_getPrompts_93;
    /**
     * The two getProperties handles differ only by an optional String parameter. The static
     * initializer resolves the empty form here and the String form on the next line.
     */
    private static Method $method_getProperties_94;
    private static Method $method_getProperties_95;
    private static Method $method_getProperty_96;
    private static Method $method_getPropertyBag_97;
    private static Method $method_getPropertyGroups_98;
    private static Method $method_getPropertySets_99;
    private static Method $method_getRemarksList_100;
    private static Method $method_getReposId_101;
    private static Method $method_getReposKey_102;
    private static Method $method_getRepository_103;
    private static Method $method_getRepositoryEntity_104;
    private static Method $method_getRepositoryName_105;
    private static Method $method_getResponsibleParties_106;
    private static Method $method_getServed_107;
    private static Method $method_getServers_108;
    private static Method $method_getServiceTypeObjects_109;
    private static Method $method_getServiceTypes_110;
    private static Method $method_getSoftwareComponentAttributes_111;
    private static Method $method_getSoftwareGroups_112;
    private static Method $method_getSoftwareTrees_113;
    private static Method $method_getSoftwareVersion_114;
    private static Method $method_getSourceConnections_115;
    private static Method $method_getSpecVendor_116;
    private static Method $method_getSpecVersion_117;
    private static Method $method_getState_118;
    private static Method $method_getTcpPort_119;
    private static Method $method_getTrackingId_120;
    private static Method $method_getType_121;
    private static Method $method_getTypeDescriptor_122;
    private static Method $method_getUsageVersion_123;
    private static Method $method_getUsedByPrototypes_124;
    private static Method $method_getUsingPrototype_125;
    private static Method $method_getVendor_126;
    private static Method $method_getVendorIdentifier_127;
    private static Method $method_getVersion_128;

  /**
   * Handles from here to the end of the block follow the same write-once pattern as those above.
   * Only the field style changes; the lifecycle is the same.
   */
  private static Method $method_isAuthorized_129;

  private static Method $method_isCompatible_130;

  private static Method $method_isDeleted_131;

  private static Method $method_isDestroyed_132;

  private static Method $method_isLoggingEnabled_133;

  private static Method $method_isObjectAlive_134;

  private static Method $method_isReadCompatible_135;

  private static Method $method_logMessage_136;

  private static Method $method_mapNameToFilesystem_137;

  private static Method $method_mapUrlToFilesystem_138;

  private static Method $method_moveTo_139;

  private static Method $method_newServiceObject_140;

  private static Method $method_refresh_141;

  private static Method $method_removeAccessControl_142;

  private static Method $method_removeComputeTask_143;

  private static Method $method_removeDataPackage_144;

  private static Method $method_removeDeployedComponent_145;

  private static Method $method_removeDocument_146;

  private static Method $method_removeExtension_147;

  private static Method $method_removeGroup_148;

  private static Method $method_removeImplementor_149;

  private static Method $method_removeKeyword_150;

  private static Method $method_removeObjectProperty_151;

  private static Method $method_removePermissions_152;

  private static Method $method_removePrompt_153;

  private static Method $method_removeProperty_154;

  private static Method $method_removePropertyGroup_155;

  private static Method $method_removePropertySet_156;

  private static Method $method_removeResponsibleParty_157;

  private static Method $method_removeServed_158;

  private static Method $method_removeServer_159;

  private static Method $method_removeServiceType_160;

  private static Method $method_removeSoftwareGroup_161;

  private static Method $method_removeSoftwareTree_162;

  private static Method $method_removeSourceConnection_163;

  private static Method $method_removeUsedByPrototype_164;

  private static Method $method_rollback_165;

  private static Method $method_setApplicationProtocol_166;

  private static Method $method_setAttribute_167;

  private static Method $method_setAttributes_168;

  private static Method $method_setClassIdentifier_169;
    private static java.lang.reflect.Method $method_setDeleted_170;
    private static java.lang.reflect.Method $method_setDeployedComponents_171;
    private static java.lang.reflect.Method $method_setDescription_172;
    private static java.lang.reflect.Method $method_setDocuments_173;
    private static java.lang.reflect.Method $method_setExtensions_174;
    private static java.lang.reflect.Method $method_setGUID_175;
    private static java.lang.reflect.Method $method_setGroups_176;
    private static java.lang.reflect.Method $method_setHost_177;
    private static java.lang.reflect.Method $method_setInstallationLocation_178;
    private static java.lang.reflect.Method $method_setIsLicensed_179;
    private static java.lang.reflect.Method $method_setKeywords_180;
    private static java.lang.reflect.Method $method_setMachine_181;
    private static java.lang.reflect.Method $method_setMajor_182;
    private static java.lang.reflect.Method $method_setMinor_183;
    private static java.lang.reflect.Method $method_setName_184;
    private static java.lang.reflect.Method $method_setObjectProperties_185;
    private static java.lang.reflect.Method $method_setPermission_186;
    private static java.lang.reflect.Method $method_setPlatform_187;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_188;
    private static java.lang.reflect.Method $method_setProductIdentifier_189;
    private static java.lang.reflect.Method $method_setProductName_190;
    private static java.lang.reflect.Method $method_setPrompt_191;
    private static java.lang.reflect.Method $method_setPrompts_192;
    private static java.lang.reflect.Method $method_setPropertyGroups_193;
    private static java.lang.reflect.Method $method_setRemarksList_194;
    private static java.lang.reflect.Method $method_setRepository_195;
    private static java.lang.reflect.Method $method_setSoftwareComponentAttributes_196;
    private static java.lang.reflect.Method $method_setSoftwareGroups_197;
    private static java.lang.reflect.Method $method_setSoftwareTrees_198;
    private static java.lang.reflect.Method $method_setSoftwareVersion_199;
    private static java.lang.reflect.Method $method_setSpecVendor_200;
    private static java.lang.reflect.Method $method_setSpecVersion_201;
    private static java.lang.reflect.Method $method_setTcpPort_202;
    private static java.lang.reflect.Method $method_setUsingPrototype_203;
    private static java.lang.reflect.Method $method_setVendor_204;
    private static java.lang.reflect.Method $method_setVendorIdentifier_205;
    private static java.lang.reflect.Method $method_startTransaction_206;
    private static java.lang.reflect.Method $method_toByteArray_207;
    private static java.lang.reflect.Method $method_transactionEvent_208;
    private static java.lang.reflect.Method $method_uncheckout_209;
    private static java.lang.reflect.Method $method_update_210;
    private static java.lang.reflect.Method $method_updateFromBag_211;
    private static java.lang.reflect.Method $method_version_212;

    static {
        // Runs once, when the class is initialized and before any instance can make a call, so the
        // wrappers can rely on every handle being non-null. Each Class array must list the
        // parameter types exactly, primitives included, because getMethod matches on the full
        // parameter list.
        try {
            // An empty Class array selects the no-parameter overload. The matching wrapper passes
            // null instead of an empty Object array as its argument list.
            $method_add_0 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("add", new Class[] {});
            $method_addAccessControl_1 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addAccessControl", new Class[] {AccessControlEntryInterface.class});
            // Two String.class entries match a two-String signature. Order does not matter to the
            // lookup here, because both types are the same.
            $method_addAttribute_2 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            // The raw Map type is enough for the lookup: generic type arguments are erased and
            // play no part in getMethod matching.
            $method_addAttributes_3 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
            $method_addComputeTask_4 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addComputeTask", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_addDataPackage_5 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addDataPackage", new Class[] {DeployedDataPackageInterface.class});
            $method_addDeployedComponent_6 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addDeployedComponent", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_addDocument_7 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addDocument", new Class[] {DocumentInterface.class});
            $method_addExtension_8 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addExtension", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addGroup_9 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addGroup", new Class[] {GroupInterface.class});
            $method_addImplementor_10 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addImplementor", new Class[] {SoftwareComponentInterface.class});
            $method_addKeyword_11 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addKeyword", new Class[] {java.lang.String.class});
            $method_addObjectProperty_12 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addObjectProperty", new Class[] {PropertyInterface.class});
            // Four String parameters set this overload apart from the PropertyInterface overload
            // resolved just above. Dropping or adding one entry would find no such method and
            // abort initialization.
            $method_addObjectProperty_13 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            // Two List parameters. Element types do not matter after erasure, so List.class
            // matches however the interface declares them.
            $method_addPermissions_14 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addPermissions", new Class[] {java.util.List.class, java.util.List.class});
            // Mixed parameter list: a String followed by a ProcessorInterface. The order here must
            // match the declared signature, or getMethod finds nothing.
            $method_addProcessorInterface_15 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, ProcessorInterface.class});
            $method_addPrompt_16 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addPrompt", new Class[] {BaseOMRPromptInterface.class});
            $method_addProperty_17 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addProperty", new Class[] {PropertyInterface.class});
            $method_addPropertyGroup_18 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addPropertyGroup", new Class[] {PropertyGroupInterface.class});
            $method_addPropertySet_19 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addPropertySet", new Class[] {PropertySetInterface.class});
            $method_addRemark_20 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addRemark", new Class[] {RemarksInterface.class});
            $method_addResponsibleParty_21 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addResponsibleParty", new Class[] {Responsibility.class});
            $method_addServed_22 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addServed", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_addServer_23 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addServer", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            $method_addServiceType_24 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addServiceType", new Class[] {com.ralnoro.services.information.metadata.ServiceTypeInterface.class});
            $method_addSoftwareGroup_25 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addSoftwareGroup", new Class[] {GroupInterface.class});
            $method_addSoftwareTree_26 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addSoftwareTree", new Class[] {FolderInterface.class});
            $method_addSourceConnection_27 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addSourceConnection", new Class[] {ConnectionInterface.class});
            $method_addTransactionListener_28 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addTransactionListener", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_addUsedByPrototype_29 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_checkin_30 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("checkin", new Class[] {});
            $method_checkout_31 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("checkout", new Class[] {});
            $method_commit_32 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("commit", new Class[] {});
            $method_copyTo_33 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("copyTo", new Class[] {FolderInterface.class, java.lang.String.class});
            $method_countAssociatedObjects_34 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
            $method_delete_35 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("delete", new Class[] {});
            $method_deleteAttribute_36 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
            $method_deleteAttributes_37 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
            $method_destroy_38 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("destroy", new Class[] {});
            $method_getAccessControls_39 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getAccessControls", new Class[] {});
            $method_getApplicationProtocol_40 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getApplicationProtocol", new Class[] {});
            $method_getAttribute_41 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getAttribute", new Class[] {String.class});
            $method_getAttributes_42 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getAttributes", new Class[] {});
            $method_getClassIdentifier_43 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getClassIdentifier", new Class[] {});
            // boolean.class names the primitive parameter. Boolean.class would fail to match and
            // abort initialization, even though the wrapper later boxes the value into a Boolean
            // for the call.
            $method_getComputeTasks_44 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getComputeTasks", new Class[] {boolean.class});
            $method_getConnectionProperties_45 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getConnectionProperties", new Class[] {});
            $method_getContainer_46 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getContainer", new Class[] {});
            $method_getCreateDate_47 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getCreateDate", new Class[] {});
            $method_getDataPackages_48 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getDataPackages", new Class[] {});
            $method_getDependentComponents_49 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getDependentComponents", new Class[] {});
            $method_getDependsOnComponents_50 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getDependsOnComponents", new Class[] {});
            $method_getDeployedComponents_51 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getDeployedComponents", new Class[] {});
            $method_getDescription_52 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getDescription", new Class[] {});
            $method_getDescriptiveComponent_53 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getDescriptiveComponent", new Class[] {});
            $method_getDocuments_54 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getDocuments", new Class[] {});
            $method_getDomains_55 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getDomains", new Class[] {});
            $method_getEntityKey_56 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getEntityKey", new Class[] {});
            $method_getEntityURL_57 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getEntityURL", new Class[] {});
            $method_getExtensions_58 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getExtensions", new Class[] {});
            $method_getGUID_59 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getGUID", new Class[] {});
            $method_getGroups_60 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getGroups", new Class[] {});
            $method_getHost_61 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getHost", new Class[] {});
            $method_getIdentifier_62 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getIdentifier", new Class[] {});
            $method_getIdentities_63 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getIdentities", new Class[] {});
            $method_getImplementors_64 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getImplementors", new Class[] {});
            $method_getInstallationLocation_65 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getInstallationLocation", new Class[] {});
            $method_getIsLicensed_66 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getIsLicensed", new Class[] {});
            $method_getKeywords_67 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getKeywords", new Class[] {});
            $method_getLockedBy_68 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getLockedBy", new Class[] {});
            $method_getMachine_69 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getMachine", new Class[] {});
            $method_getMajor_70 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getMajor", new Class[] {});
            $method_getMinor_71 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getMinor", new Class[] {});
            $method_getModifyDate_72 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getModifyDate", new Class[] {});
            $method_getName_73 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getName", new Class[] {});
            $method_getObjectProperties_74 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_75 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getObjectURI", new Class[] {});
            $method_getParent_76 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getParent", new Class[] {});
            $method_getParentPath_77 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getParentPath", new Class[] {String.class});
            $method_getParents_78 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getParents", new Class[] {});
            $method_getPath_79 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPath", new Class[] {String.class});
            $method_getPathUrl_80 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPathUrl", new Class[] {});
            // Same name as the previous lookup but with one String parameter. getMethod therefore
            // returns a different Method, and the two getPathUrl wrappers carry different hashes.
            $method_getPathUrl_81 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPathUrl", new Class[] {String.class});
            $method_getPaths_82 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPaths", new Class[] {String.class});
            // Resolves the two-parameter permission query; the identity type comes first and the
            // permission type second, matching the order the wrapper uses when it builds its
            // argument array.
            $method_getPermission_83 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
            $method_getPermissions_84 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class});
            // String[].class matches an array parameter. The wrapper places the array itself as
            // one element of the argument list rather than spreading its entries.
            $method_getPermissions_85 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class, String[].class});
            $method_getPlatform_86 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPlatform", new Class[] {});
            $method_getPreviousVersionNames_87 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_88 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_89 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getProcessorInterface", new Class[] {String.class});
            $method_getProductIdentifier_90 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getProductIdentifier", new Class[] {});
            $method_getProductName_91 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getProductName", new Class[] {});
            $method_getPrompt_92 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPrompt", new Class[] {});
            $method_getPrompts_93 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPrompts", new Class[] {});
            $method_getProperties_94 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getProperties", new Class[] {});
            // One-String overload of getProperties, resolved right after the empty form; both
            // lookups must succeed for the class to load.
            $method_getProperties_95 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getProperties", new Class[] {String.class});
            $method_getProperty_96 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getProperty", new Class[] {String.class});
            $method_getPropertyBag_97 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPropertyBag", new Class[] {});
            $method_getPropertyGroups_98 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPropertyGroups", new Class[] {});
            $method_getPropertySets_99 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getPropertySets", new Class[] {});
            $method_getRemarksList_100 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getRemarksList", new Class[] {});
            $method_getReposId_101 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getReposId", new Class[] {});
            $method_getReposKey_102 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getReposKey", new Class[] {});
            $method_getRepository_103 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getRepository", new Class[] {});
            $method_getRepositoryEntity_104 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getRepositoryEntity", new Class[] {});
            $method_getRepositoryName_105 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_106 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getResponsibleParties", new Class[] {});
            $method_getServed_107 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getServed", new Class[] {});
            $method_getServers_108 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getServers", new Class[] {});
            $method_getServiceTypeObjects_109 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getServiceTypeObjects", new Class[] {});
            $method_getServiceTypes_110 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getServiceTypes", new Class[] {});
            $method_getSoftwareComponentAttributes_111 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getSoftwareComponentAttributes", new Class[] {});
            $method_getSoftwareGroups_112 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getSoftwareGroups", new Class[] {});
            $method_getSoftwareTrees_113 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getSoftwareTrees", new Class[] {});
            $method_getSoftwareVersion_114 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getSoftwareVersion", new Class[] {});
            $method_getSourceConnections_115 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getSourceConnections", new Class[] {});
            $method_getSpecVendor_116 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getSpecVendor", new Class[] {});
            $method_getSpecVersion_117 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getSpecVersion", new Class[] {});
            $method_getState_118 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getState", new Class[] {});
            $method_getTcpPort_119 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getTcpPort", new Class[] {});
            $method_getTrackingId_120 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getTrackingId", new Class[] {});
            $method_getType_121 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getType", new Class[] {});
            $method_getTypeDescriptor_122 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_123 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_124 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_125 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getUsingPrototype", new Class[] {});
            $method_getVendor_126 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getVendor", new Class[] {});
            $method_getVendorIdentifier_127 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getVendorIdentifier", new Class[] {});
            // getVersion is resolved with a String parameter. The separate no-argument version
            // operation near the end of the block is a different name, so there is no overload
            // clash.
            $method_getVersion_128 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("getVersion", new Class[] {String.class});
            $method_isAuthorized_129 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("isAuthorized", new Class[] {java.lang.String.class});
            $method_isCompatible_130 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("isCompatible", new Class[] {});
            $method_isDeleted_131 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_132 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("isDestroyed", new Class[] {});
            // int.class is required for the primitive level parameter. The wrapper boxes it with
            // new Integer before the call.
            $method_isLoggingEnabled_133 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("isLoggingEnabled", new Class[] {int.class, java.lang.String.class});
            $method_isObjectAlive_134 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_135 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("isReadCompatible", new Class[] {});
            // Four parameters, the last typed as Throwable. The lookup must list
            // java.lang.Throwable exactly, not a subclass, to match.
            $method_logMessage_136 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("logMessage", new Class[] {int.class, java.lang.String.class, java.lang.String.class, java.lang.Throwable.class});
            // This lookup and the next have the same int, String, String shape but different
            // names. Each has its own handle and hash, so the two mapping calls stay distinct.
            $method_mapNameToFilesystem_137 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("mapNameToFilesystem", new Class[] {int.class, java.lang.String.class, java.lang.String.class});
            $method_mapUrlToFilesystem_138 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("mapUrlToFilesystem", new Class[] {int.class, java.lang.String.class, java.lang.String.class});
            $method_moveTo_139 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("moveTo", new Class[] {FolderInterface.class});
            $method_newServiceObject_140 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("newServiceObject", new Class[] {});
            $method_refresh_141 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("refresh", new Class[] {});
            $method_removeAccessControl_142 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeAccessControl", new Class[] {AccessControlEntryInterface.class});
            $method_removeComputeTask_143 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeComputeTask", new Class[] {MetadataInterface.class});
            $method_removeDataPackage_144 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeDataPackage", new Class[] {DeployedDataPackageInterface.class});
            $method_removeDeployedComponent_145 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeDeployedComponent", new Class[] {ServerInterface.class});
            $method_removeDocument_146 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeDocument", new Class[] {DocumentInterface.class});
            $method_removeExtension_147 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeExtension", new Class[] {java.lang.String.class});
            $method_removeGroup_148 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeGroup", new Class[] {GroupInterface.class});
            $method_removeImplementor_149 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeImplementor", new Class[] {SoftwareComponentInterface.class});
            $method_removeKeyword_150 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeKeyword", new Class[] {java.lang.String.class});
            $method_removeObjectProperty_151 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeObjectProperty", new Class[] {PropertyInterface.class});
            $method_removePermissions_152 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removePermissions", new Class[] {java.util.List.class, java.util.List.class});
            $method_removePrompt_153 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removePrompt", new Class[] {BaseOMRPromptInterface.class});
            $method_removeProperty_154 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeProperty", new Class[] {PropertyInterface.class});
            $method_removePropertyGroup_155 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removePropertyGroup", new Class[] {PropertyGroupInterface.class});
            $method_removePropertySet_156 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removePropertySet", new Class[] {PropertySetInterface.class});
            $method_removeResponsibleParty_157 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeServed_158 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeServed", new Class[] {ServerInterface.class});
            $method_removeServer_159 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeServer", new Class[] {ServerInterface.class});
            $method_removeServiceType_160 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeServiceType", new Class[] {ServiceTypeInterface.class});
            $method_removeSoftwareGroup_161 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeSoftwareGroup", new Class[] {GroupInterface.class});
            $method_removeSoftwareTree_162 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeSoftwareTree", new Class[] {FolderInterface.class});
            $method_removeSourceConnection_163 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeSourceConnection", new Class[] {ConnectionInterface.class});
            $method_removeUsedByPrototype_164 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("removeUsedByPrototype", new Class[] {MetadataInterface.class});
            $method_rollback_165 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("rollback", new Class[] {});
            $method_setApplicationProtocol_166 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setApplicationProtocol", new Class[] {java.lang.String.class});
            $method_setAttribute_167 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_168 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
            $method_setClassIdentifier_169 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setClassIdentifier", new Class[] {java.lang.String.class});
            $method_setDeleted_170 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setDeleted", new Class[] {});
            $method_setDeployedComponents_171 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setDeployedComponents", new Class[] {List.class});
            $method_setDescription_172 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setDescription", new Class[] {String.class});
            $method_setDocuments_173 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setDocuments", new Class[] {List.class});
            $method_setExtensions_174 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setExtensions", new Class[] {List.class});
            $method_setGUID_175 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setGUID", new Class[] {String.class});
            $method_setGroups_176 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setGroups", new Class[] {List.class});
            $method_setHost_177 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setHost", new Class[] {String.class});
            $method_setInstallationLocation_178 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setInstallationLocation", new Class[] {String.class});
            // Primitive boolean again. The setter wrapper boxes its argument with new Boolean,
            // mirroring getComputeTasks.
            $method_setIsLicensed_179 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setIsLicensed", new Class[] {boolean.class});
            $method_setKeywords_180 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setKeywords", new Class[] {List.class});
            $method_setMachine_181 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setMachine", new Class[] {String.class});
            // int.class for setMajor. setMinor and setTcpPort below use the same primitive form.
            $method_setMajor_182 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setMajor", new Class[] {int.class});
            $method_setMinor_183 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setMinor", new Class[] {int.class});
            $method_setName_184 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setName", new Class[] {String.class});
            $method_setObjectProperties_185 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setObjectProperties", new Class[] {List.class});
            $method_setPermission_186 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
            $method_setPlatform_187 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setPlatform", new Class[] {String.class});
            $method_setPrimaryPropertyGroup_188 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {PropertyGroupInterface.class});
            $method_setProductIdentifier_189 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setProductIdentifier", new Class[] {String.class});
            $method_setProductName_190 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setProductName", new Class[] {String.class});
            $method_setPrompt_191 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setPrompt", new Class[] {BaseOMRPromptInterface.class});
            $method_setPrompts_192 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setPrompts", new Class[] {List.class});
            $method_setPropertyGroups_193 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setPropertyGroups", new Class[] {List.class});
            $method_setRemarksList_194 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setRemarksList", new Class[] {List.class});
            $method_setRepository_195 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setRepository", new Class[] {RepositoryInterface.class});
            // SoftwareComponentAttributes is matched by its exact class. The setter wrapper passes
            // the attributes object through untouched.
            $method_setSoftwareComponentAttributes_196 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setSoftwareComponentAttributes", new Class[] {SoftwareComponentAttributes.class});
            $method_setSoftwareGroups_197 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setSoftwareGroups", new Class[] {List.class});
            $method_setSoftwareTrees_198 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setSoftwareTrees", new Class[] {List.class});
            $method_setSoftwareVersion_199 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setSoftwareVersion", new Class[] {String.class});
            $method_setSpecVendor_200 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setSpecVendor", new Class[] {String.class});
            $method_setSpecVersion_201 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setSpecVersion", new Class[] {String.class});
            $method_setTcpPort_202 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setTcpPort", new Class[] {int.class});
            $method_setUsingPrototype_203 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setUsingPrototype", new Class[] {MetadataInterface.class});
            $method_setVendor_204 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setVendor", new Class[] {String.class});
            $method_setVendorIdentifier_205 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("setVendorIdentifier", new Class[] {String.class});
            $method_startTransaction_206 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("startTransaction", new Class[] {});
            $method_toByteArray_207 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("toByteArray", new Class[] {});
            $method_transactionEvent_208 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("transactionEvent", new Class[] {MetadataInterface.class});
            $method_uncheckout_209 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("uncheckout", new Class[] {});
            $method_update_210 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("update", new Class[] {});
            $method_updateFromBag_211 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("updateFromBag", new Class[] {PropertyBagInterface.class});
            // Last lookup; at this point all 213 handles, numbered 0 through 212, have been
            // assigned.
            $method_version_212 = com.ralnoro.services.information.metadata.ServerContextInterface.class.getMethod("version", new Class[] {});
        } catch (NoSuchMethodException e) {
            // One missing signature fails the whole class. NoSuchMethodError is an Error, so it
            // leaves the initializer unwrapped, and any later attempt to use this class in the
            // same loader gets NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Forwards the no-argument add operation. null stands for the empty argument list, the value
     * invoke returns is discarded, and the long is the fixed method hash RemoteRef.invoke sends to
     * identify the operation on the remote side.
     */
    @Override
    public void add() throws ServiceException, RemoteException {
        try {
            // this is passed as the proxy argument required by RemoteRef.invoke; every wrapper in
            // this class passes it the same way.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through untouched, including a ClassCastException or
            // NullPointerException raised inside the wrapper. This catch must stay ahead of the
            // final Exception catch, which would otherwise wrap them.
            throw e;
        } catch (RemoteException e) {
            // RemoteException passes through unchanged, so callers see the original communication
            // failure. UnexpectedException is itself a RemoteException, so it passes through here
            // as well.
            throw e;
        } catch (ServiceException e) {
            // The interface method declares ServiceException, so it is rethrown as is. The
            // compiler accepts this catch after the two above only because ServiceException is
            // neither a RuntimeException nor a RemoteException.
            throw e;
        } catch (Exception e) {
            // Whatever reaches this point is a checked exception the method does not declare.
            // Wrapping it in UnexpectedException, a RemoteException, satisfies the throws clause
            // and keeps the cause for inspection.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the access-control entry as the only element of the argument array. The wrapper makes
     * no null check, so a null entry is forwarded and the remote implementation decides what
     * happens.
     */
    @Override
    public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -8847387435231327470L);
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
     * Name and value travel in that order as a two-element array. Both are Strings, so the
     * compiler cannot catch a swap; the order must match the String, String signature behind this
     * handle.
     */
    @Override
    public void addAttribute(java.lang.String name, java.lang.String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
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
     * The raw Map goes through as a single argument. This wrapper makes no copy of the map before
     * the call and does not inspect its entries.
     */
    @Override
    public void addAttributes(java.util.Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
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
     * Forwards one MetadataInterface as the task argument and ignores the result. The matching
     * removeComputeTask further down uses a separate handle and hash.
     */
    @Override
    public void addComputeTask(com.ralnoro.services.information.metadata.MetadataInterface task) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addComputeTask_4, new Object[]{task}, 912892178111104845L);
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
     * Passes one deployed data package as the sole argument. No local state changes, so a failed
     * call leaves this stub exactly as it was.
     */
    @Override
    public void addDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDataPackage_5, new Object[]{dataPackage}, -7862639322210404060L);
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
     * Although the parameter is typed ServerInterface, the handle was resolved with that same
     * type, so any ServerInterface implementation, this stub class included, can be passed.
     */
    @Override
    public void addDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDeployedComponent_6, new Object[]{server}, -1395290933373894239L);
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
     * Single-argument forwarding of a DocumentInterface. The result of invoke is not read, because
     * the operation returns void.
     */
    @Override
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_7, new Object[]{document}, 4822487155378549369L);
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
     * Three Strings travel in the order first, second, third. Nothing here validates or reorders
     * them, so callers must follow the interface's parameter meaning.
     */
    @Override
    public void addExtension(java.lang.String first, java.lang.String second, java.lang.String third) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_8, new Object[]{first, second, third}, -8576251689251054743L);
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
     * Forwards a GroupInterface. addSoftwareGroup takes the same parameter type but has its own
     * handle and hash, which keeps the two operations apart on the remote side.
     */
    @Override
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_9, new Object[]{group}, 3774210227220219229L);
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
     * Sends the component as the one argument. Its declared type, SoftwareComponentInterface, is
     * also one of the interfaces this stub implements.
     */
    @Override
    public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_10, new Object[]{component}, 1741872414616178972L);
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
     * Forwards the keyword string unchanged. The wrapper does not trim it or check it for null or
     * emptiness.
     */
    @Override
    public void addKeyword(java.lang.String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_11, new Object[]{keyword}, 4441610229541387665L);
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
     * Overload taking a PropertyInterface; it pairs with handle 12. The String-based overload
     * below uses handle 13 and a different hash.
     */
    @Override
    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_12, new Object[]{property}, 3147741962029631144L);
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
     * Four-String overload; the strings go into the array in declaration order. Handle 13 was
     * resolved with four String classes, so this wrapper and that lookup must change together.
     */
    @Override
    public void addObjectProperty(java.lang.String first, java.lang.String second, java.lang.String third, java.lang.String fourth) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{first, second, third, fourth}, -623876053988348648L);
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
     * Both lists go through as separate elements of a two-element array, the first list first.
     * Neither list is copied or checked here.
     */
    @Override
    public void addPermissions(java.util.List first, java.util.List second) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_14, new Object[]{first, second}, 4266949707165814556L);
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
     * Sends a name together with a ProcessorInterface. getProcessorInterface below asks for one by
     * String, which makes the String here the lookup key the two calls share.
     */
    @Override
    public void addProcessorInterface(java.lang.String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_15, new Object[]{name, processor}, -8419658830691266743L);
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
     * Forwards a prompt object. Adding prompts one at a time here and replacing them all through
     * setPrompts are separate remote operations with different hashes.
     */
    @Override
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_16, new Object[]{prompt}, -5621238586262955824L);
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
     * Single-property add, distinct from addObjectProperty even though both take a
     * PropertyInterface. Each has its own handle, and removeProperty is its counterpart.
     */
    @Override
    public void addProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProperty_17, new Object[]{property}, -8832540209329515795L);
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
     * Forwards a property group. A separate setPrimaryPropertyGroup operation exists, so adding a
     * group here does not itself make it primary unless the remote side does so.
     */
    @Override
    public void addPropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertyGroup_18, new Object[]{group}, 5960178162318001850L);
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
     * Sends one property set as the sole argument. The counterpart removePropertySet uses handle
     * 156.
     */
    @Override
    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySet}, 5613244649059673661L);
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
     * Forwards a RemarksInterface. getRemarksList and setRemarksList reach the same data in list
     * form through their own handles.
     */
    @Override
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_20, new Object[]{remark}, -2623873714300352524L);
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
     * Sends a Responsibility value as the one argument. removeResponsibleParty resolves the same
     * Responsibility type by its fully qualified name.
     */
    @Override
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility}, -2543694365363642190L);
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
     * Forwards a ServerInterface through the addServed handle. addServer on the next method also
     * takes a ServerInterface; only the handle and hash tell the two apart.
     */
    @Override
    public void addServed(com.ralnoro.services.information.metadata.ServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addServed_22, new Object[]{server}, 7895869496564286881L);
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
     * Same parameter shape as addServed but handle 23 and its own hash. Passing the wrong handle
     * here would invoke the other operation silently.
     */
    @Override
    public void addServer(com.ralnoro.services.information.metadata.ServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addServer_23, new Object[]{server}, 6213863142919658227L);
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
     * Sends a ServiceTypeInterface. getServiceTypeObjects and getServiceTypes below are separate
     * reads with different return contents.
     */
    @Override
    public void addServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addServiceType_24, new Object[]{serviceType}, -5238038941156306191L);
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
     * Takes a GroupInterface exactly like addGroup. The separate handle and hash are what send the
     * call to the software-group operation instead.
     */
    @Override
    public void addSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSoftwareGroup_25, new Object[]{group}, -8095297253093402903L);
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
     * Forwards a FolderInterface as the tree to add. FolderInterface also appears as the
     * destination type of copyTo and moveTo.
     */
    @Override
    public void addSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSoftwareTree_26, new Object[]{folder}, -2751758834650069255L);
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
     * Sends the connection as the only argument and discards the void result.
     */
    @Override
    public void addSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSourceConnection_27, new Object[]{connection}, 5474683682965670009L);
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
     * Declares only RemoteException, so there is no ServiceException catch here. A
     * ServiceException raised during the call would reach the final catch and arrive as an
     * UnexpectedException.
     */
    @Override
    public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_28, new Object[]{listener}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the prototype object. getUsedByPrototypes returns the collected list, and
     * removeUsedByPrototype undoes a single entry.
     */
    @Override
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_29, new Object[]{prototype}, -7334246136105475606L);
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
     * No-argument operation, sent with a null argument array. It pairs with checkout and
     * uncheckout, each of which has its own handle.
     */
    @Override
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);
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
     * Sends no arguments. Any lock or state change belongs to the remote object; nothing in this
     * stub records that a checkout happened.
     */
    @Override
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);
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
     * Loads a class by name through Class.forName and turns the checked ClassNotFoundException
     * into an unchecked NoClassDefFoundError. This lets it be used where a checked exception
     * cannot be thrown; only the message is kept, not the original exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Forwards commit with no arguments. startTransaction, rollback and transactionEvent are the
     * other transaction-related wrappers, each sent independently through the same reference.
     */
    @Override
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_32, null, 8461082169793485964L);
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
     * Sends the destination folder and new name, then casts the result to MetadataInterface. A
     * null result passes the cast and is returned as null; a result of another type raises
     * ClassCastException, which the first catch rethrows unchanged.
     */
    @Override
    public com.ralnoro.services.information.metadata.MetadataInterface copyTo(FolderInterface folder, java.lang.String name) throws ServiceException, RemoteException {
        try {
            Object $result = this.ref.invoke(this, $method_copyTo_33, new Object[]{folder, name}, 6772617554510660057L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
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
     * The remote int arrives boxed and is unboxed with a cast to Integer and intValue. A remote
     * result of Integer 5 yields 5, while a null result would throw NullPointerException, a
     * RuntimeException that escapes unchanged.
     */
    @Override
    public int countAssociatedObjects(java.lang.String association) throws ServiceException, RemoteException {
        try {
            Object $result = this.ref.invoke(this, $method_countAssociatedObjects_34, new Object[]{association}, -8632884651968850056L);
            return ((java.lang.Integer) $result).intValue();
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
     * No-argument delete. It is separate from setDeleted and destroy, which use other handles and
     * declare different exceptions.
     */
    @Override
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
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
     * Sends a single attribute name. deleteAttributes below removes several at once by passing a
     * List instead.
     */
    @Override
    public void deleteAttribute(java.lang.String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_36, new Object[]{name}, -7430859456983296692L);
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
     * Forwards the list of names as one argument. An empty list is still sent; no short-cut skips
     * the remote call.
     */
    @Override
    public void deleteAttributes(java.util.List names) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_37, new Object[]{names}, 5911159917882062437L);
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
     * Declares only RemoteException. A ServiceException from the call would therefore be wrapped
     * as UnexpectedException rather than rethrown as itself.
     */
    @Override
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_38, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the result to a raw List. The element type is not checked here, so a caller casting
     * elements relies on what the remote side placed in the list.
     */
    @Override
    public java.util.List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object $result = this.ref.invoke(this, $method_getAccessControls_39, null, 2025869076689622458L);
            return ((java.util.List) $result);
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
     * Hands the remote reference to RemoteStub, which keeps it in the inherited ref field that
     * every wrapper reads. A null reference is not rejected here; the first call would then fail
     * with NullPointerException.
     */
    public OMRServerContext_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Returns the result cast to String; null passes through as null. setApplicationProtocol
     * further down is the write counterpart with its own handle.
     */
    public String getApplicationProtocol() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getApplicationProtocol_40, null, 8372902118535073942L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The attribute name goes in as the only argument and the value comes back as a String. A
     * missing attribute is reported however the remote side reports it.
     */
    public String getAttribute(String $param_String_1) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getAttribute_41, new Object[]{$param_String_1}, 2963675235010960570L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the whole attribute map as a raw Map. Whether the map is live or detached from the
     * remote object is not decided by this wrapper.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
            return (Map) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Reads the class identifier as a String. setClassIdentifier is the write counterpart.
     */
    public String getClassIdentifier() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getClassIdentifier_43, null, 2381119033144444742L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The primitive flag is boxed with new Boolean because the argument array holds Objects. For
     * example, false travels as Boolean.FALSE's value in a fresh Boolean, and the List result is
     * cast without element checks.
     */
    public List getComputeTasks(boolean disabledTasks) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getComputeTasks_44, new Object[]{new Boolean(disabledTasks)}, 510499314758410585L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * No arguments; the result is cast to List. Only a null or List result returns normally.
     */
    public List getConnectionProperties() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getConnectionProperties_45, null, -6510651601379910345L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the result to PublicObjectContainerInterface. Because the cast happens inside the try
     * block, a mismatch surfaces as a ClassCastException through the first catch.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getContainer_46, null, -8081904522636727050L);
            return (PublicObjectContainerInterface) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The remote Date is returned as received. Changes a caller makes to it stay local and go back
     * only through a separate remote call.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getCreateDate_47, null, 8951706297049082161L);
            return (Date) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Reads the data packages as a raw List. addDataPackage and removeDataPackage are the write
     * counterparts.
     */
    public List getDataPackages() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDataPackages_48, null, -292246285989016981L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Reads one direction of the component dependency relation. getDependsOnComponents, the next
     * wrapper, reads the other direction through a different handle.
     */
    public List getDependentComponents() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDependentComponents_49, null, 7391413370171725106L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The counterpart of getDependentComponents, with its own hash. The two results are not
     * combined or compared here.
     */
    public List getDependsOnComponents() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDependsOnComponents_50, null, -1770242910670577985L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the deployed components as a List. setDeployedComponents replaces the list in one
     * call, while addDeployedComponent and removeDeployedComponent change single entries.
     */
    public List getDeployedComponents() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDeployedComponents_51, null, 6904141106751051626L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException, so a ServiceException from the remote side would surface
     * wrapped in UnexpectedException. setDescription has the same narrower throws clause.
     */
    public String getDescription() throws RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDescription_52, null, 6422245352532609268L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Casts the result to SoftwareComponentInterface, an interface this stub itself implements. A
     * returned value may therefore be another proxy of this kind.
     */
    public SoftwareComponentInterface getDescriptiveComponent() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDescriptiveComponent_53, null, -7093975024679574640L);
            return (SoftwareComponentInterface) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Reads the documents list. A caller that edits the returned list changes nothing remotely
     * until setDocuments or addDocument is called.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDocuments_54, null, 9220837545405194418L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * No-argument read cast to List. There is no local cache, so each call is a separate round
     * trip.
     */
    public List getDomains() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDomains_55, null, -3793055898269698344L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * IllegalStateException appears in the throws clause, but as a RuntimeException it is handled
     * by the first catch and rethrown unchanged, like any other unchecked exception.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getEntityKey_56, null, -4451258846044427579L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the entity URL as a plain String; no java.net.URL parsing happens here. getObjectURI
     * returns a typed URI instead.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getEntityURL_57, null, -7922427105319074282L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Reads the extension list. addExtension takes three Strings per entry, while removeExtension
     * takes one name.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getExtensions_58, null, -6484744825045916060L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException, like setGUID. Any declared or undeclared checked failure
     * other than a RemoteException arrives as UnexpectedException.
     */
    public String getGUID() throws RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getGUID_59, null, 3260985488095191836L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the groups as a raw List. setGroups replaces them all, and addGroup and removeGroup
     * change single entries.
     */
    public List getGroups() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getGroups_60, null, -563451600141922064L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Reads the host name as a String. setHost is the write counterpart and declares
     * ServiceException just like this read.
     */
    public String getHost() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getHost_61, null, 6303500972804249791L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the identifier String unmodified. Each call goes to the remote side; nothing is
     * cached.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getIdentifier_62, null, -8978735495292764410L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * No arguments; the List result is returned as is. Identities are also the subject of
     * getPermission and getPermissions below.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getIdentities_63, null, 3284329200960785564L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Reads the implementor list. addImplementor and removeImplementor are the single-entry
     * writes.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getImplementors_64, null, -1342738320897971246L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the installation location as a String. The wrapper does not interpret it as a file
     * path.
     */
    public String getInstallationLocation() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getInstallationLocation_65, null, -8781752607000207982L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Unboxes a Boolean result. For example, a remote Boolean true returns true, while a null
     * result would throw NullPointerException through the first catch.
     */
    public boolean getIsLicensed() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getIsLicensed_66, null, 1626756035594292770L);
            return ((Boolean) call).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException, while setKeywords declares ServiceException as well. A
     * ServiceException during this read would arrive wrapped.
     */
    public List getKeywords() throws RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getKeywords_67, null, -232382517811083357L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the lock holder as a String; null passes through. checkout and checkin are the
     * related operations.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getLockedBy_68, null, 5286113507560349541L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Reads the machine name. setMachine is its write counterpart with the same exception set.
     */
    public String getMachine() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getMachine_69, null, 5722526886200555575L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Unboxes the Integer result with intValue; for example, a remote 4 returns 4. Any non-Integer
     * result fails the cast inside the try block.
     */
    public int getMajor() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getMajor_70, null, 8553219498523394870L);
            return ((Integer) call).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Same unboxing as getMajor, through handle 71 and its own hash. setMinor sends the value back
     * boxed.
     */
    public int getMinor() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getMinor_71, null, 4501617262235881727L);
            return ((Integer) call).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the modification Date as received. Reading it does not refresh the object; refresh
     * is its own remote operation.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getModifyDate_72, null, -6340275859991883193L);
            return (Date) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Only RemoteException is declared. setName matches this narrower contract, so neither
     * rethrows ServiceException as itself.
     */
    public String getName() throws RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getName_73, null, 6317137956467216454L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Reads object properties as a raw List. setObjectProperties replaces the list, and
     * addObjectProperty has two single-entry overloads.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getObjectProperties_74, null, 3790727268128200946L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the result to java.net.URI. A String result here would raise ClassCastException, since
     * no conversion is attempted.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getObjectURI_75, null, -3389451203774971578L);
            return (URI) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the parent as a FolderInterface. getParents, further down, returns a List of parents
     * through a separate operation.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getParent_76, null, -5999348778138833175L);
            return (FolderInterface) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The one String argument is passed as is; the remote side computes the path returned as a
     * String.
     */
    public String getParentPath(String $param_String_1) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getParentPath_77, new Object[]{$param_String_1}, 7561765735949755548L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Reads all parents as a List, distinct from the single getParent result.
     */
    public List getParents() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getParents_78, null, -571488120429575443L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Takes one String and returns one String path. getPaths with the same argument type returns a
     * List instead.
     */
    public String getPath(String $param_String_1) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getPath_79, new Object[]{$param_String_1}, -7796083542636641799L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * No-argument getPathUrl. IllegalStateException is declared, but as an unchecked exception it
     * simply passes through the first catch.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getPathUrl_80, null, -8990921028060625775L);
            return (PathUrl) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * One-String overload of getPathUrl, sent with handle 81. The cast to PathUrl is the same as
     * in the no-argument form.
     */
    public PathUrl getPathUrl(String path) throws ServiceException, IllegalStateException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getPathUrl_81, new Object[]{path}, 8182582069456259985L);
            return (PathUrl) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The String argument goes in alone and a List of paths comes back unchecked.
     */
    public List getPaths(String $param_String_1) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getPaths_82, new Object[]{$param_String_1}, 4691299650759510396L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends identity then permission as a two-element array and casts the reply to
     * PermissionInterface. The argument order must match handle 83, which lists IdentityInterface
     * first.
     */
    public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getPermission_83, new Object[]{$param_IdentityInterface_1, $param_PermissionInterface_2}, -8612590569786759687L);
            return (PermissionInterface) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Single-identity form of getPermissions; the reply is cast to List. The overload below
     * narrows the query with a String array.
     */
    public List getPermissions(IdentityInterface $param_IdentityInterface_1) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getPermissions_84, new Object[]{$param_IdentityInterface_1}, 9174372858524116805L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The String array is placed into the argument array as a single element, so a three-name
     * array yields a two-element argument list. A null array is forwarded as null.
     */
    public List getPermissions(IdentityInterface paramIdentityInterface, String[] paramArrayOfString) throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getPermissions_85, new Object[] {paramIdentityInterface, paramArrayOfString}, 1467122482621036163L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads the platform String. setPlatform is the write counterpart.
     */
    public String getPlatform() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getPlatform_86, null, 3450916216261410965L);
            return (String)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns a List of earlier version names. getVersion takes one such name and returns a
     * MetadataInterface.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getPreviousVersionNames_87, null, 7204703858847556635L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Casts the result to PropertyGroupInterface. setPrimaryPropertyGroup sets it, and
     * getPropertyGroups returns all groups.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getPrimaryPropertyGroup_88, null, -8221239679697376077L);
            return (PropertyGroupInterface)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Looks up a processor by the String passed in. addProcessorInterface is where such a name is
     * paired with a processor.
     */
    public ProcessorInterface getProcessorInterface(String paramString) throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getProcessorInterface_89, new Object[] {paramString}, 803625468217054639L);
            return (ProcessorInterface)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads the product identifier as a String, with no formatting applied here.
     */
    public String getProductIdentifier() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getProductIdentifier_90, null, -1655088405974265158L);
            return (String)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns the product name. setProductName writes it through handle 190.
     */
    public String getProductName() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getProductName_91, null, -9043466181679416747L);
            return (String)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Casts the reply to BaseOMRPromptInterface. getPrompts returns the list form through its own
     * handle.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getPrompt_92, null, -254650822067647184L);
            return (BaseOMRPromptInterface)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads all prompts as a List. setPrompts replaces them, while addPrompt and removePrompt
     * change single entries.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getPrompts_93, null, -1197915598759181214L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * No-argument getProperties; null is sent as the argument list. The String overload follows.
     */
    public List getProperties() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getProperties_94, null, 5989949758965917628L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * String overload of getProperties, handle 95. The String is forwarded as is and the List
     * result is not checked.
     */
    public List getProperties(String paramString) throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getProperties_95, new Object[] {paramString}, 149520881598568722L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns one property by name, cast to PropertyInterface. A null reply is returned as null,
     * without an exception.
     */
    public PropertyInterface getProperty(String paramString) throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getProperty_96, new Object[] {paramString}, -6898680782228369312L);
            return (PropertyInterface)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Casts the reply to PropertyBagInterface. updateFromBag sends such a bag back through handle
     * 211.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getPropertyBag_97, null, -8895282352666817743L);
            return (PropertyBagInterface)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads all property groups. getPrimaryPropertyGroup returns only one of them through a
     * separate call.
     */
    public List getPropertyGroups() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getPropertyGroups_98, null, 1465415836212588516L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns property sets as a raw List. addPropertySet and removePropertySet are the
     * single-entry writes.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getPropertySets_99, null, -8924469251878218100L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads the remarks as a List. addRemark appends one entry, and setRemarksList replaces the
     * list.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getRemarksList_100, null, -2226885436011130726L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Declares only RemoteException, unlike getReposKey below. Different repository reads here
     * carry different exception contracts.
     */
    public String getReposId() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getReposId_101, null, -6821354962582609225L);
            return (String)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Unlike getReposId, this read declares ServiceException, so that exception is rethrown as
     * itself.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getReposKey_102, null, -129831054376263649L);
            return (String)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Only RemoteException is declared. The result is cast to RepositoryInterface, the same type
     * setRepository sends.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getRepository_103, null, -7853536929140648424L);
            return (RepositoryInterface)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns the raw Object from invoke without any cast. This is the one wrapper here that
     * cannot fail with ClassCastException after the call.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getRepositoryEntity_104, null, 7600504658432399519L);
            return object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads the repository name as a String; declares only RemoteException.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getRepositoryName_105, null, -3871187540895422399L);
            return (String)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns the responsible parties as a List. addResponsibleParty and removeResponsibleParty
     * exchange single Responsibility values.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getResponsibleParties_106, null, -2103850685834747036L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads the served list. addServed and removeServed are its single-entry writes.
     */
    public List getServed() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getServed_107, null, -6100787057031018463L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns the servers list. getServed uses the same ServerInterface type but a different
     * handle.
     */
    public List getServers() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getServers_108, null, -6785247519345950146L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns service type objects. getServiceTypes, the next wrapper, reads through a different
     * handle, and both results are cast only to List.
     */
    public List getServiceTypeObjects() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getServiceTypeObjects_109, null, 2338461463221292911L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Separate from getServiceTypeObjects, with handle 110 and its own hash. Neither wrapper
     * converts between the two result forms.
     */
    public List getServiceTypes() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getServiceTypes_110, null, 83538205287763037L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Casts the reply to the SoftwareComponentAttributes class. setSoftwareComponentAttributes
     * sends it back through handle 196.
     */
    public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getSoftwareComponentAttributes_111, null, -4723722464577446035L);
            return (SoftwareComponentAttributes)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads software groups. addSoftwareGroup and removeSoftwareGroup take GroupInterface values.
     */
    public List getSoftwareGroups() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getSoftwareGroups_112, null, 4022484909451056703L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns the software trees. Entries are added and removed as FolderInterface values through
     * their own wrappers.
     */
    public List getSoftwareTrees() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getSoftwareTrees_113, null, 8072251482892463458L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads the software version String, distinct from getUsageVersion, which returns a
     * UsageVersion object.
     */
    public String getSoftwareVersion() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getSoftwareVersion_114, null, 1848225382581923327L);
            return (String)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns the source connections as a List, paired with addSourceConnection and
     * removeSourceConnection.
     */
    public List getSourceConnections() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getSourceConnections_115, null, 5891358329469034702L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads the spec vendor String. setSpecVendor writes it.
     */
    public String getSpecVendor() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getSpecVendor_116, null, 6682697005254161190L);
            return (String)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns the spec version String. setSpecVersion is the write counterpart.
     */
    public String getSpecVersion() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getSpecVersion_117, null, 6813626066657527771L);
            return (String)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Unboxes an Integer state, and declares only RemoteException. A null reply would throw
     * NullPointerException out of the first catch.
     */
    public int getState() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getState_118, null, 905183520575560769L);
            return ((Integer)object).intValue();
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Unboxes the port, so a remote 8080 becomes the int 8080. setTcpPort boxes it again on the
     * way out.
     */
    public int getTcpPort() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getTcpPort_119, null, 2051635364590544168L);
            return ((Integer)object).intValue();
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns an unboxed int with only RemoteException declared; no ServiceException catch exists
     * here.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getTrackingId_120, null, -525969323502907592L);
            return ((Integer)object).intValue();
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads the type as a String. getTypeDescriptor returns a richer TypeDescriptorInterface
     * through handle 122.
     */
    public String getType() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getType_121, null, 6339767745089472097L);
            return (String)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Casts the reply to TypeDescriptorInterface; a mismatched type fails inside the try block as
     * ClassCastException.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getTypeDescriptor_122, null, 5399179324629519242L);
            return (TypeDescriptorInterface)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Casts to UsageVersion and declares only RemoteException. isCompatible and isReadCompatible
     * are separate boolean checks.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_getUsageVersion_123, null, -3157196169784891574L);
            return (UsageVersion)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads the used-by prototypes list, built through addUsedByPrototype and trimmed by
     * removeUsedByPrototype.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getUsedByPrototypes_124, null, -871703469105856936L);
            return (List)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Casts the reply to MetadataInterface. setUsingPrototype is the write counterpart.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getUsingPrototype_125, null, 386345585017377701L);
            return (MetadataInterface)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Reads the vendor String. setVendor writes it.
     */
    public String getVendor() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getVendor_126, null, 177711091525857702L);
            return (String)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Returns the vendor identifier String, paired with setVendorIdentifier.
     */
    public String getVendorIdentifier() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getVendorIdentifier_127, null, -2706685519252445353L);
            return (String)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

    /**
     * Sends a version name and casts the reply to MetadataInterface. getPreviousVersionNames lists
     * the names, and version creates a new one.
     */
    public MetadataInterface getVersion(String paramString) throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_getVersion_128, new Object[] {paramString}, -3946630260179826853L);
            return (MetadataInterface)object;
        } catch (RuntimeException object2) {
            throw object2;
        } catch (RemoteException object2) {
            throw object2;
        } catch (ServiceException object2) {
            throw object2;
        } catch (Exception object2) {
            throw new UnexpectedException("undeclared checked exception", object2);
        }
    }

  /* --- Methods --- */
  public boolean isAuthorized(java.lang.String principal)
      throws ServiceException, java.rmi.RemoteException {
    // Forwards the principal String and unboxes the Boolean reply. For example, a remote false
    // returns false; a null reply raises NullPointerException, which is rethrown as is.
    try {
      Object $result = ref.invoke(this, $method_isAuthorized_129, new java.lang.Object[] { principal }, -7458754144697034750L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and unboxes a Boolean. isReadCompatible is the separate
   * read-only check.
   */
  public boolean isCompatible() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isCompatible_130, null, 4396838762240044315L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the deleted flag as a primitive. setDeleted and delete are the related writes, each
   * with its own handle.
   */
  public boolean isDeleted() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDeleted_131, null, 8099807911319441201L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes a Boolean. destroy is the related operation, and both declare only RemoteException.
   */
  public boolean isDestroyed() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDestroyed_132, null, -1148092397092838689L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int level is boxed with new Integer and sent ahead of the category, so (2, "x") travels as
   * {Integer 2, "x"}. The Boolean reply is then unboxed.
   */
  public boolean isLoggingEnabled(int level, java.lang.String category)
      throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isLoggingEnabled_133, new java.lang.Object[] { new java.lang.Integer(level), category }, 2969419144513885340L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unlike the other is-checks here, this one declares ServiceException and rethrows it as itself.
   */
  public boolean isObjectAlive() throws ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isObjectAlive_134, null, 8154455009868232890L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes a Boolean. Like isCompatible, it declares only RemoteException.
   */
  public boolean isReadCompatible() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isReadCompatible_135, null, -5239268838906397000L);
      return ((java.lang.Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes the level and sends it with category, message and throwable in declared order. The
   * throwable is passed as an ordinary argument; the call returns nothing.
   */
  public void logMessage(int level, java.lang.String category, java.lang.String message,
      java.lang.Throwable throwable) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_logMessage_136, new java.lang.Object[] { new java.lang.Integer(level), category, message, throwable }, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes the int type and forwards name and directory, then casts the reply to String.
   * IllegalArgumentException is unchecked and leaves through the first catch.
   */
  public java.lang.String mapNameToFilesystem(int type, java.lang.String name,
      java.lang.String directory) throws java.lang.IllegalArgumentException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_mapNameToFilesystem_137, new java.lang.Object[] { new java.lang.Integer(type), name, directory }, -2603739859729675193L);
      return ((java.lang.String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same argument shape as mapNameToFilesystem but a URL String instead of a name. This wrapper
   * also declares and rethrows ServiceException.
   */
  public java.lang.String mapUrlToFilesystem(int type, java.lang.String url,
      java.lang.String directory) throws ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_mapUrlToFilesystem_138, new java.lang.Object[] { new java.lang.Integer(type), url, directory }, 6144668774629123352L);
      return ((java.lang.String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the destination folder alone. copyTo takes a folder and a name and returns the copy,
   * whereas this returns nothing.
   */
  public void moveTo(FolderInterface folder)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_moveTo_139, new java.lang.Object[] { folder }, -2034902831626191285L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns whatever Object the remote call produced; the cast to Object is a no-op. Callers must
   * cast the result themselves.
   */
  public java.lang.Object newServiceObject() throws ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_newServiceObject_140, null, -1437652691020425890L);
      return ((java.lang.Object) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument call. Nothing in this stub caches state, so there is nothing local to refresh.
   */
  public void refresh() throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_refresh_141, null, -1839555486148286050L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the entry to remove. The equality used to find it is up to the remote side, since the
   * wrapper only passes the object.
   */
  public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeAccessControl_142, new java.lang.Object[] { entry }, -1527077961722529729L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes a compute task, sent through handle 143. addComputeTask is the add side.
   */
  public void removeComputeTask(MetadataInterface task) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeComputeTask_143, new java.lang.Object[] { task }, 142671852304382771L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the data package to remove as the sole argument.
   */
  public void removeDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDataPackage_144, new java.lang.Object[] { dataPackage }, 3497434960245098997L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of addDeployedComponent. It takes a ServerInterface, so a stub of this class can
   * itself be passed.
   */
  public void removeDeployedComponent(ServerInterface component)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDeployedComponent_145, new java.lang.Object[] { component }, -2449906784578000738L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the document to remove. setDocuments can replace the whole list instead.
   */
  public void removeDocument(DocumentInterface document) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDocument_146, new java.lang.Object[] { document }, -8852048399202075089L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes an extension by a single name String, unlike addExtension, which takes three Strings.
   */
  public void removeExtension(java.lang.String extensionName) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeExtension_147, new java.lang.Object[] { extensionName }, -2243322018182452874L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the group to remove; removeSoftwareGroup uses the same type through another handle.
   */
  public void removeGroup(GroupInterface group)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeGroup_148, new java.lang.Object[] { group }, -3912787000550096482L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of addImplementor, forwarding one SoftwareComponentInterface.
   */
  public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeImplementor_149, new java.lang.Object[] { implementor }, -1666983456099424359L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, unlike addKeyword. A ServiceException during removal would
   * therefore arrive wrapped.
   */
  public void removeKeyword(java.lang.String keyword) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeKeyword_150, new java.lang.Object[] { keyword }, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Single-argument removal paired with the PropertyInterface overload of addObjectProperty.
   */
  public void removeObjectProperty(PropertyInterface property) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeObjectProperty_151, new java.lang.Object[] { property }, -2621398246677781241L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Identities go first and permissions second, the same order addPermissions uses. Neither list
   * is checked for size or null here.
   */
  public void removePermissions(java.util.List identities, java.util.List permissions) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePermissions_152, new java.lang.Object[] { identities, permissions }, -1430451686368349931L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the prompt to remove. setPrompt and setPrompts are separate write paths.
   */
  public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePrompt_153, new java.lang.Object[] { prompt }, 531244550902390795L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes a single property, the counterpart of addProperty.
   */
  public void removeProperty(PropertyInterface property) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeProperty_154, new java.lang.Object[] { property }, -8966024457466234538L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the property group to remove. If it is also the primary group, what happens is left to
   * the remote side.
   */
  public void removePropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePropertyGroup_155, new java.lang.Object[] { propertyGroup }, -3074583882813036369L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of addPropertySet, sent through handle 156.
   */
  public void removePropertySet(PropertySetInterface propertySet) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePropertySet_156, new java.lang.Object[] { propertySet }, 6915855289119908557L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a Responsibility value. The parameter type is written fully qualified but is the same
   * class imported at the top.
   */
  public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility responsibility)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeResponsibleParty_157, new java.lang.Object[] { responsibility }, -1354786829323652222L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes from the served list; removeServer below takes the same type through a different hash.
   */
  public void removeServed(ServerInterface server)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeServed_158, new java.lang.Object[] { server }, 7075815512517284729L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of addServer, sent through handle 159.
   */
  public void removeServer(ServerInterface server)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeServer_159, new java.lang.Object[] { server }, -1395408128369655625L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes a service type, the counterpart of addServiceType.
   */
  public void removeServiceType(ServiceTypeInterface serviceType)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeServiceType_160, new java.lang.Object[] { serviceType }, 3490856673604466716L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same GroupInterface parameter as removeGroup, kept apart by handle 161 and its own hash.
   */
  public void removeSoftwareGroup(GroupInterface group)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeSoftwareGroup_161, new java.lang.Object[] { group }, -2122044617385084529L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes a software tree given as a FolderInterface.
   */
  public void removeSoftwareTree(FolderInterface folder)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeSoftwareTree_162, new java.lang.Object[] { folder }, -6906969212366656503L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of addSourceConnection, forwarding one ConnectionInterface.
   */
  public void removeSourceConnection(ConnectionInterface connection) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeSourceConnection_163, new java.lang.Object[] { connection }, 1925129729705345439L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one prototype from the used-by list built by addUsedByPrototype.
   */
  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeUsedByPrototype_164, new java.lang.Object[] { prototype }, 2762497933218791917L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument rollback, sent independently of commit and startTransaction. The stub does not
   * track whether a transaction is open.
   */
  public void rollback() throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_rollback_165, null, -2202008398766919932L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the protocol String. getApplicationProtocol reads it back with another round trip.
   */
  public void setApplicationProtocol(java.lang.String protocol) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setApplicationProtocol_166, new java.lang.Object[] { protocol }, -3048648692106049794L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Name and value are sent in that order, mirroring addAttribute but through handle 167 and its
   * own hash.
   */
  public void setAttribute(java.lang.String name, java.lang.String value) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setAttribute_167, new java.lang.Object[] { name, value }, -2458388572954640062L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the whole raw Map as one argument, through a different operation from addAttributes.
   */
  public void setAttributes(java.util.Map attributes) throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setAttributes_168, new java.lang.Object[] { attributes }, 8200640145628384533L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the class identifier String, read back by getClassIdentifier.
   */
  public void setClassIdentifier(java.lang.String classIdentifier) throws ServiceException,
      java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setClassIdentifier_169, new java.lang.Object[] { classIdentifier }, 3480987751651303767L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
    /**
     * The explicit cast of null to Object[] marks it as the argument array rather than a single
     * element. Only RemoteException is declared.
     */
    public void setDeleted()
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDeleted_170, (Object[])null, -5004225688189518098L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Replaces the deployed components with the given List. The list is sent as one argument and
     * is not inspected here.
     */
    public void setDeployedComponents(List deployedComponents)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDeployedComponents_171, new Object[] { deployedComponents }, -2617392652768684636L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares only RemoteException, matching getDescription. Any ServiceException would arrive as
     * UnexpectedException.
     */
    public void setDescription(String description)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDescription_172, new Object[] { description }, 1187524813690193809L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the whole documents List in one call.
     */
    public void setDocuments(List documents)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDocuments_173, new Object[] { documents }, 4887713659993296414L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Replaces extensions with a List, whereas addExtension adds one entry from three Strings.
     */
    public void setExtensions(List extensions)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setExtensions_174, new Object[] { extensions }, -8569115626697169622L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * IllegalStateException is declared but unchecked, so it passes through the first catch. No
     * ServiceException catch exists in this wrapper.
     */
    public void setGUID(String guid)
        throws IllegalStateException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setGUID_175, new Object[] { guid }, -8022097097633271269L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the full groups List as the single argument.
     */
    public void setGroups(List groups)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setGroups_176, new Object[] { groups }, -9212897321217132214L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Forwards the host String unchanged; getHost reads it back.
     */
    public void setHost(String host)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setHost_177, new Object[] { host }, 1781876760433506767L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the installation location String as given, with no path normalization.
     */
    public void setInstallationLocation(String installationLocation)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setInstallationLocation_178, new Object[] { installationLocation }, -1901562840629854559L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Boxes the flag with new Boolean, so true travels as a Boolean wrapping true. getIsLicensed
     * unboxes it on the way back.
     */
    public void setIsLicensed(boolean isLicensed)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setIsLicensed_179, new Object[] { new Boolean(isLicensed) }, -1501071406357699610L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Sends the whole keyword List, while the single-entry removeKeyword declares a narrower
     * exception set.
     */
    public void setKeywords(List keywords)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setKeywords_180, new Object[] { keywords }, -1309350114524522354L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards the machine String, the write side of getMachine.
     */
    public void setMachine(String machine)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setMachine_181, new Object[] { machine }, -4921422223324776489L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Boxes the int with new Integer, so setMajor(3) sends {Integer 3}. No range check happens
     * locally.
     */
    public void setMajor(int major)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setMajor_182, new Object[] { new Integer(major) }, 4816833316495380879L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Same boxing as setMajor, through handle 183 and its own hash.
     */
    public void setMinor(int minor)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setMinor_183, new Object[] { new Integer(minor) }, -3386170880881113365L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Declares only RemoteException, as getName does. A null name is forwarded unchecked.
     */
    public void setName(String name)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setName_184, new Object[] { name }, 1344297395548290975L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Replaces the object properties with the given List in one call.
     */
    public void setObjectProperties(List objectProperties)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setObjectProperties_185, new Object[] { objectProperties }, 1537039905971296981L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Sends identity then permission, the same order getPermission uses for its query.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPermission_186, new Object[] { identity, permission }, -2638986286967711250L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Forwards the platform String, read back by getPlatform.
     */
    public void setPlatform(String platform)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPlatform_187, new Object[] { platform }, -3952458278750586447L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the group to make primary. It is a separate call from addPropertyGroup.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPrimaryPropertyGroup_188, new Object[] { primaryPropertyGroup }, 5357499094413990366L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Forwards the product identifier String.
     */
    public void setProductIdentifier(String productIdentifier)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setProductIdentifier_189, new Object[] { productIdentifier }, 3047783868450726596L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the product name, the write side of getProductName.
     */
    public void setProductName(String productName)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setProductName_190, new Object[] { productName }, 4088912834509118011L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Sets a single prompt through handle 191, while setPrompts sends a List through handle 192.
     */
    public void setPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPrompt_191, new Object[] { prompt }, -7486118938728724040L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Replaces all prompts with the given List.
     */
    public void setPrompts(List prompts)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPrompts_192, new Object[] { prompts }, -2684518266735598211L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the full property group List as a single argument.
     */
    public void setPropertyGroups(List propertyGroups)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPropertyGroups_193, new Object[] { propertyGroups }, -8503351223730023617L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Replaces the remarks List; addRemark adds one entry instead.
     */
    public void setRemarksList(List remarksList)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setRemarksList_194, new Object[] { remarksList }, 3751382643998809091L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Declares IllegalStateException, which is unchecked, and RemoteException. No ServiceException
     * catch exists here.
     */
    public void setRepository(RepositoryInterface repository)
        throws IllegalStateException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setRepository_195, new Object[] { repository }, 120275404863820594L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the attributes object as the one argument, matching the class resolved for handle 196.
     */
    public void setSoftwareComponentAttributes(SoftwareComponentAttributes softwareComponentAttributes)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setSoftwareComponentAttributes_196, new Object[] { softwareComponentAttributes }, 8477289364102778254L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Replaces the software groups with the given List.
     */
    public void setSoftwareGroups(List softwareGroups)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setSoftwareGroups_197, new Object[] { softwareGroups }, 8580603311949959556L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Sends the full software tree List in one call.
     */
    public void setSoftwareTrees(List softwareTrees)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setSoftwareTrees_198, new Object[] { softwareTrees }, 5419735940334321692L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards the software version String, read back by getSoftwareVersion.
     */
    public void setSoftwareVersion(String softwareVersion)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setSoftwareVersion_199, new Object[] { softwareVersion }, -2724920034447344507L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    /**
     * Sends the spec vendor String, the write side of getSpecVendor.
     */
    public void setSpecVendor(String specVendor) 
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setSpecVendor_200, new Object[] { specVendor }, 4598953579820331515L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards the spec version String unchanged.
     */
    public void setSpecVersion(String specVersion)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setSpecVersion_201, new Object[] { specVersion }, 2527072118540657337L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Boxes the port with new Integer, so 8080 travels as {Integer 8080}. Nothing checks the port
     * range locally.
     */
    public void setTcpPort(int tcpPort) 
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setTcpPort_202, new Object[] { new Integer(tcpPort) }, 5098080845297973960L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the prototype as the single argument, the write side of getUsingPrototype.
     */
    public void setUsingPrototype(MetadataInterface usingPrototype)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setUsingPrototype_203, new Object[] { usingPrototype }, 8836526354904243383L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards the vendor String.
     */
    public void setVendor(String vendor)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setVendor_204, new Object[] { vendor }, -4488352857792215201L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the vendor identifier, read back by getVendorIdentifier.
     */
    public void setVendorIdentifier(String vendorIdentifier)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setVendorIdentifier_205, new Object[] { vendorIdentifier }, -4670410304580908188L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to MetadataInterface. The returned object, not this stub, is what the remote
     * side hands back for the transaction.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_startTransaction_206, null, 5812944659680767189L);
            return ((MetadataInterface)$result);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Casts the reply to byte[] and declares only RemoteException. A null reply is returned as
     * null, without an exception.
     */
    public byte[] toByteArray()
        throws RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_toByteArray_207, null, 8118768722891900725L);
            return ((byte[])$result);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards a MetadataInterface and declares only RemoteException. It is sent separately from
     * addTransactionListener, which registers a listener.
     */
    public void transactionEvent(MetadataInterface inTransaction)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_transactionEvent_208, new Object[] { inTransaction }, -76357989635253374L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument call through handle 209, alongside checkout and checkin; nothing is tracked
     * locally.
     */
    public void uncheckout()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_uncheckout_209, null, -5716341387863267811L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends no arguments and ignores the void result. Any changes made through the setters are
     * sent as separate calls, not collected here.
     */
    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_update_210, null, 1280084423979775606L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards the bag as one argument; getPropertyBag is where such a bag can be obtained.
     */
    public void updateFromBag(PropertyBagInterface bag)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_updateFromBag_211, new Object[] { bag }, 7833742152936447566L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument version call through handle 212. It returns nothing, so callers need
     * getPreviousVersionNames or getVersion to see the outcome.
     */
    public void version()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_version_212, null, 8832550225779068552L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
}
