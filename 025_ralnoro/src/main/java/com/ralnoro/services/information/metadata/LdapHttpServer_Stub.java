/*
 * Acts as the client-side proxy for a remote object that implements the HTTP server, folder,
 * public object and metadata interfaces. Every interface method does the same three things. It
 * puts its arguments into an Object array, boxing primitives, and passes that array to
 * RemoteRef.invoke along with a cached reflected Method and a fixed long method hash. It then
 * casts or unboxes the Object that comes back to the declared return type. Finally it filters
 * exceptions: RuntimeException, RemoteException and, where declared, ServiceException pass through
 * unchanged, and any other Exception is wrapped in UnexpectedException. The only shared state is
 * the static Method table, filled once by the static initializer, and the inherited ref that the
 * constructor sets.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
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
 * RMI stub that forwards each call to the remote object through its remote reference.
 */
public final class LdapHttpServer_Stub extends RemoteStub
  implements HttpServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Each static Method field holds one reflected interface method, resolved once in the static
   * block and then only read. The numeric suffix is a running index, so an overloaded name appears
   * twice with two indexes. A call sends both the field and its paired hash to the remote side, so
   * a field must stay with the stub method whose signature it was looked up with.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addChild_4;
  private static Method $method_addComputeTask_5;
  private static Method $method_addDataPackage_6;
  private static Method $method_addDeployedComponent_7;
  private static Method $method_addDocument_8;
  private static Method $method_addExtension_9;
  private static Method $method_addGroup_10;
  private static Method $method_addImplementor_11;
  private static Method $method_addItem_12;
  private static Method $method_addKeyword_13;
  private static Method $method_addNewItem_14;
  /**
   * Indexes 15 and 16 are both addObjectProperty. They differ only in the parameter Class array
   * used to look them up: one takes a single PropertyInterface and the other takes four Strings.
   */
  private static Method $method_addObjectProperty_15;
  private static Method $method_addObjectProperty_16;
  private static Method $method_addPermissions_17;
  private static Method $method_addProcessorInterface_18;
  private static Method $method_addPrompt_19;
  private static Method $method_addProperty_20;
  private static Method $method_addPropertyGroup_21;
  private static Method $method_addPropertySet_22;
  private static Method $method_addRemark_23;
  private static Method $method_addResponsibleParty_24;
  private static Method $method_addServed_25;
  private static Method $method_addServer_26;
  private static Method $method_addServiceType_27;
  private static Method $method_addSoftwareGroup_28;
  private static Method $method_addSoftwareTree_29;
  private static Method $method_addSourceConnection_30;
  private static Method $method_addSubfolder_31;
  private static Method $method_addTransactionListener_32;
  private static Method $method_addUsedByPrototype_33;
  private static Method $method_checkin_34;
  private static Method $method_checkout_35;
  private static Method $method_commit_36;
  private static Method $method_copyTo_37;
  private static Method $method_countAssociatedObjects_38;
  private static Method $method_delete_39;
    private static Method $method_deleteAttribute_40;
    private static Method $method_deleteAttributes_41;
    private static Method $method_deleteItem_42;
    private static Method $method_deleteSubfolder_43;
    private static Method $method_destroy_44;
    private static Method $method_getAccessControls_45;
    private static Method $method_getApplicationProtocol_46;
    private static Method $method_getAttribute_47;
    private static Method $method_getAttributes_48;
    private static Method $method_getAuthenticationType_49;
    /**
     * getChildren_50 and getChildren_51 are the no-argument and single-String overloads. Both are
     * resolved on FolderInterface, and each stub overload must use its own field and hash.
     */
    private static Method $method_getChildren_50;
    private static Method $method_getChildren_51;
    private static Method $method_getClassIdentifier_52;
    private static Method $method_getComputeTasks_53;
    private static Method $method_getConnectionProperties_54;
    private static Method $method_getContainer_55;
    private static Method $method_getContentCreateDate_56;
    private static Method $method_getContentInfo_57;
    private static Method $method_getContentModifyDate_58;
    private static Method $method_getCreateDate_59;
    private static Method $method_getDataPackages_60;
    private static Method $method_getDependentComponents_61;
    private static Method $method_getDependsOnComponents_62;
    private static Method $method_getDeployedComponents_63;
    private static Method $method_getDescription_64;
    private static Method $method_getDescriptiveComponent_65;
    private static Method $method_getDocuments_66;
    private static Method $method_getDomains_67;
    private static Method $method_getEntityKey_68;
    private static Method $method_getEntityURL_69;
    private static Method $method_getExtensions_70;
    private static Method $method_getFolderType_71;
    private static Method $method_getGUID_72;
    private static Method $method_getGroups_73;
    private static Method $method_getHost_74;
    private static Method $method_getIdentifier_75;
    private static Method $method_getIdentities_76;
    private static Method $method_getImplementors_77;
    private static Method $method_getInstallationLocation_78;
    private static Method $method_getIsLicensed_79;
    private static Method $method_getItem_80;
    private static Method $method_getItemByClass_81;
    private static Method $method_getItemByType_82;
    private static Method $method_getItemSublist_83;

    /**
     * The fully qualified java.lang.reflect.Method used from here on is the same imported Method
     * type as above. Only the spelling differs, not the field's kind.
     */
    private static java.lang.reflect.Method $method_getItemSublist_84;

    private static java.lang.reflect.Method $method_getItems_85;

    private static java.lang.reflect.Method $method_getItemsByClass_86;

    private static java.lang.reflect.Method $method_getItemsByType_87;

    private static java.lang.reflect.Method $method_getKeywords_88;

    private static java.lang.reflect.Method $method_getLockedBy_89;

    private static java.lang.reflect.Method $method_getMachine_90;

    private static java.lang.reflect.Method $method_getMajor_91;

    private static java.lang.reflect.Method $method_getMinor_92;

    private static java.lang.reflect.Method $method_getModifyDate_93;

    private static java.lang.reflect.Method $method_getName_94;

    private static java.lang.reflect.Method $method_getObjectProperties_95;

    private static java.lang.reflect.Method $method_getObjectURI_96;

    private static java.lang.reflect.Method $method_getParent_97;

    private static java.lang.reflect.Method $method_getParentPath_98;

    private static java.lang.reflect.Method $method_getParents_99;

    /**
     * getPath_100 is resolved on FolderInterface and getPath_101 on HttpServerInterface. The
     * no-argument and String forms therefore come from different interfaces even though they share
     * a name.
     */
    private static java.lang.reflect.Method $method_getPath_100;

    private static java.lang.reflect.Method $method_getPath_101;

    private static java.lang.reflect.Method $method_getPathUrl_102;

    private static java.lang.reflect.Method $method_getPathUrl_103;

    private static java.lang.reflect.Method $method_getPaths_104;

    private static java.lang.reflect.Method $method_getPermission_105;

    private static java.lang.reflect.Method $method_getPermissions_106;

    private static java.lang.reflect.Method $method_getPermissions_107;

    private static java.lang.reflect.Method $method_getPlatform_108;

    private static java.lang.reflect.Method $method_getPreviousVersionNames_109;

    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_110;

    private static java.lang.reflect.Method $method_getProcessorInterface_111;

    private static java.lang.reflect.Method $method_getProductIdentifier_112;

    private static java.lang.reflect.Method $method_getProductName_113;

    private static java.lang.reflect.Method $method_getPrompt_114;

    private static java.lang.reflect.Method $method_getPrompts_115;

    private static java.lang.reflect.Method $method_getProperties_116;

    private static java.lang.reflect.Method $method_getProperties_117;

    private static java.lang.reflect.Method $method_getProperty_118;

    private static java.lang.reflect.Method $method_getPropertyBag_119;

    private static java.lang.reflect.Method $method_getPropertyGroups_120;

    private static java.lang.reflect.Method $method_getPropertySets_121;

    private static java.lang.reflect.Method $method_getProxyUrl_122;

    private static java.lang.reflect.Method $method_getRemarksList_123;

    private static java.lang.reflect.Method $method_getReposId_124;

    private static java.lang.reflect.Method $method_getReposKey_125;

    private static java.lang.reflect.Method $method_getRepository_126;

    private static java.lang.reflect.Method $method_getRepositoryEntity_127;
	private static Method $method_getRepositoryName_128;
	private static Method $method_getResponsibleParties_129;
	private static Method $method_getServed_130;
	private static Method $method_getServers_131;
	private static Method $method_getServiceTypeObjects_132;
	private static Method $method_getServiceTypes_133;
	private static Method $method_getSoftwareComponentAttributes_134;
	private static Method $method_getSoftwareGroups_135;
	private static Method $method_getSoftwareTrees_136;
	private static Method $method_getSoftwareVersion_137;
	private static Method $method_getSourceConnections_138;
	private static Method $method_getSpecVendor_139;
	private static Method $method_getSpecVersion_140;
	private static Method $method_getState_141;
	private static Method $method_getSubfolder_142;
	private static Method $method_getSubfolders_143;
	private static Method $method_getTcpPort_144;
	private static Method $method_getTotalNumberOfItems_145;
	private static Method $method_getTrackingId_146;
	private static Method $method_getType_147;
	private static Method $method_getTypeDescriptor_148;
	private static Method $method_getUrl_149;
	private static Method $method_getUsageVersion_150;
	private static Method $method_getUsedByPrototypes_151;
	private static Method $method_getUsingPrototype_152;
	private static Method $method_getVendor_153;
	private static Method $method_getVendorIdentifier_154;
	private static Method $method_getVersion_155;
	private static Method $method_hasDuplicate_156;
	private static Method $method_hasDuplicateSubfolder_157;
	private static Method $method_isAuthorized_158;
	private static Method $method_isCompatible_159;
	private static Method $method_isDeleted_160;
	private static Method $method_isDestroyed_161;
	private static Method $method_isEmpty_162;
	private static Method $method_isItemNameUnique_163;
	private static Method $method_isLoggingEnabled_164;
	private static Method $method_isObjectAlive_165;
	private static Method $method_isReadCompatible_166;
	private static Method $method_logMessage_167;
	/**
	 * makeSubfolder_168 and makeSubfolder_169 take one and two Strings. Keeping them straight
	 * matters because passing the wrong one to invoke would send a mismatched argument count.
	 */
	private static Method $method_makeSubfolder_168;
	private static Method $method_makeSubfolder_169;
	private static Method $method_mapNameToFilesystem_170;
	private static Method $method_mapUrlToFilesystem_171;
  private static Method $method_moveMembersOnOverflow_172;
  private static Method $method_moveTo_173;
  private static Method $method_newChild_174;
  private static Method $method_newServiceObject_175;
  private static Method $method_refresh_176;
  private static Method $method_removeAccessControl_177;
  private static Method $method_removeChild_178;
  private static Method $method_removeComputeTask_179;
  private static Method $method_removeDataPackage_180;
  private static Method $method_removeDeployedComponent_181;
  private static Method $method_removeDocument_182;
  private static Method $method_removeExtension_183;
  private static Method $method_removeGroup_184;
  private static Method $method_removeImplementor_185;
  private static Method $method_removeItem_186;
  private static Method $method_removeKeyword_187;
  private static Method $method_removeObjectProperty_188;
  private static Method $method_removePermissions_189;
  private static Method $method_removePrompt_190;
  private static Method $method_removeProperty_191;
  private static Method $method_removePropertyGroup_192;
  private static Method $method_removePropertySet_193;
  private static Method $method_removeResponsibleParty_194;
  private static Method $method_removeServed_195;
  private static Method $method_removeServer_196;
  private static Method $method_removeServiceType_197;
  private static Method $method_removeSoftwareGroup_198;
  private static Method $method_removeSoftwareTree_199;
  private static Method $method_removeSourceConnection_200;
  private static Method $method_removeSubfolder_201;
  private static Method $method_removeUsedByPrototype_202;
  private static Method $method_rollback_203;
  private static Method $method_setApplicationProtocol_204;
  private static Method $method_setAttribute_205;
  private static Method $method_setAttributes_206;
  private static Method $method_setAuthenticationType_207;
  private static Method $method_setClassIdentifier_208;
  private static Method $method_setContentCreateDate_209;
  private static Method $method_setContentModifyDate_210;
  private static Method $method_setDeleted_211;
  private static Method $method_setDeployedComponents_212;
	private static Method $method_setDescription_213;
	private static Method $method_setDocuments_214;
	private static Method $method_setExtensions_215;
	private static Method $method_setFolderType_216;
	private static Method $method_setGUID_217;
	private static Method $method_setGroups_218;
	private static Method $method_setHost_219;
	private static Method $method_setInstallationLocation_220;
	private static Method $method_setIsLicensed_221;
	private static Method $method_setKeywords_222;
	private static Method $method_setMachine_223;
	private static Method $method_setMajor_224;
	private static Method $method_setMinor_225;
	private static Method $method_setName_226;
	private static Method $method_setObjectProperties_227;
	private static Method $method_setPermission_228;
	private static Method $method_setPlatform_229;
	private static Method $method_setPrimaryPropertyGroup_230;
	private static Method $method_setProductIdentifier_231;
	private static Method $method_setProductName_232;
	private static Method $method_setPrompt_233;
	private static Method $method_setPrompts_234;
	private static Method $method_setPropertyGroups_235;
	private static Method $method_setProxyUrl_236;
	private static Method $method_setRemarksList_237;
	private static Method $method_setRepository_238;
	private static Method $method_setSoftwareComponentAttributes_239;
	private static Method $method_setSoftwareGroups_240;
	private static Method $method_setSoftwareTrees_241;
	private static Method $method_setSoftwareVersion_242;
	private static Method $method_setSpecVendor_243;
	private static Method $method_setSpecVersion_244;
	private static Method $method_setTcpPort_245;
	private static Method $method_setUsingPrototype_246;
	private static Method $method_setVendor_247;
	private static Method $method_setVendorIdentifier_248;
	private static Method $method_startTransaction_249;
	private static Method $method_toByteArray_250;
	private static Method $method_transactionEvent_251;
	private static Method $method_uncheckout_252;
	private static Method $method_update_253;
	private static Method $method_updateFromBag_254;
	/**
	 * version_255 is the last entry. Adding an interface method means adding a field here, a
	 * lookup in the static block and a forwarding method with its own hash, all three for the same
	 * signature.
	 */
	private static Method $method_version_255;

  static {
    // All lookups sit in one try, so a single missing or re-typed interface method stops the whole
    // class from initializing. Individual stub methods cannot fail one by one on this.
    try {
      // An empty Class array selects the no-argument overload. The same empty shape is reused for
      // every parameterless method below.
      $method_add_0 = HttpServerInterface.class.getMethod("add", new Class[] {});
      $method_addAccessControl_1 = HttpServerInterface.class.getMethod("addAccessControl", new Class[] {AccessControlEntryInterface.class});
      // Parameter classes are matched by exact type and position. Two String.class entries select
      // addAttribute(String, String), and the stub must send its two values in that same order.
      $method_addAttribute_2 = HttpServerInterface.class.getMethod("addAttribute", new Class[] {String.class, String.class});
      $method_addAttributes_3 = HttpServerInterface.class.getMethod("addAttributes", new Class[] {Map.class});
      // Folder operations such as addChild are looked up through FolderInterface rather than
      // HttpServerInterface. getMethod searches public members of the named interface and its
      // superinterfaces, so the receiving interface only needs to see the method somewhere in that
      // hierarchy.
      $method_addChild_4 = FolderInterface.class.getMethod("addChild", new Class[] {PublicObjectInterface.class});
      $method_addComputeTask_5 = HttpServerInterface.class.getMethod("addComputeTask", new Class[] {MetadataInterface.class});
      $method_addDataPackage_6 = HttpServerInterface.class.getMethod("addDataPackage", new Class[] {DeployedDataPackageInterface.class});
      $method_addDeployedComponent_7 = HttpServerInterface.class.getMethod("addDeployedComponent", new Class[] {ServerInterface.class});
      $method_addDocument_8 = HttpServerInterface.class.getMethod("addDocument", new Class[] {DocumentInterface.class});
      $method_addExtension_9 = HttpServerInterface.class.getMethod("addExtension", new Class[] {String.class, String.class, String.class});
      $method_addGroup_10 = HttpServerInterface.class.getMethod("addGroup", new Class[] {GroupInterface.class});
      $method_addImplementor_11 = HttpServerInterface.class.getMethod("addImplementor", new Class[] {SoftwareComponentInterface.class});
      $method_addItem_12 = FolderInterface.class.getMethod("addItem", new Class[] {MetadataInterface.class});
      $method_addKeyword_13 = HttpServerInterface.class.getMethod("addKeyword", new Class[] {String.class});
      $method_addNewItem_14 = FolderInterface.class.getMethod("addNewItem", new Class[] {String.class, String.class});
      $method_addObjectProperty_15 = HttpServerInterface.class.getMethod("addObjectProperty", new Class[] {PropertyInterface.class});
      // This lookup differs from the previous one only in its four String parameters. That is how
      // getMethod separates the two addObjectProperty overloads.
      $method_addObjectProperty_16 = HttpServerInterface.class.getMethod("addObjectProperty", new Class[] {String.class, String.class, String.class, String.class});
      $method_addPermissions_17 = HttpServerInterface.class.getMethod("addPermissions", new Class[] {List.class, List.class});
      $method_addProcessorInterface_18 = HttpServerInterface.class.getMethod("addProcessorInterface", new Class[] {String.class, ProcessorInterface.class});
      $method_addPrompt_19 = HttpServerInterface.class.getMethod("addPrompt", new Class[] {BaseOMRPromptInterface.class});
      $method_addProperty_20 = HttpServerInterface.class.getMethod("addProperty", new Class[] {PropertyInterface.class});
      $method_addPropertyGroup_21 = HttpServerInterface.class.getMethod("addPropertyGroup", new Class[] {PropertyGroupInterface.class});
      $method_addPropertySet_22 = HttpServerInterface.class.getMethod("addPropertySet", new Class[] {PropertySetInterface.class});
      $method_addRemark_23 = HttpServerInterface.class.getMethod("addRemark", new Class[] {RemarksInterface.class});
      $method_addResponsibleParty_24 = HttpServerInterface.class.getMethod("addResponsibleParty", new Class[] {Responsibility.class});
      $method_addServed_25 = HttpServerInterface.class.getMethod("addServed", new Class[] {ServerInterface.class});
      $method_addServer_26 = HttpServerInterface.class.getMethod("addServer", new Class[] {ServerInterface.class});
      $method_addServiceType_27 = HttpServerInterface.class.getMethod("addServiceType", new Class[] {ServiceTypeInterface.class});
      $method_addSoftwareGroup_28 = HttpServerInterface.class.getMethod("addSoftwareGroup", new Class[] {GroupInterface.class});
      $method_addSoftwareTree_29 = HttpServerInterface.class.getMethod("addSoftwareTree", new Class[] {FolderInterface.class});
      $method_addSourceConnection_30 = HttpServerInterface.class.getMethod("addSourceConnection", new Class[] {ConnectionInterface.class});
      $method_addSubfolder_31 = FolderInterface.class.getMethod("addSubfolder", new Class[] {FolderInterface.class});
      $method_addTransactionListener_32 = HttpServerInterface.class.getMethod("addTransactionListener", new Class[] {MetadataInterface.class});
      $method_addUsedByPrototype_33 = HttpServerInterface.class.getMethod("addUsedByPrototype", new Class[] {MetadataInterface.class});
      $method_checkin_34 = HttpServerInterface.class.getMethod("checkin", new Class[] {});
      $method_checkout_35 = HttpServerInterface.class.getMethod("checkout", new Class[] {});
      $method_commit_36 = HttpServerInterface.class.getMethod("commit", new Class[] {});
      $method_copyTo_37 = HttpServerInterface.class.getMethod("copyTo", new Class[] {FolderInterface.class, String.class});
      $method_countAssociatedObjects_38 = HttpServerInterface.class.getMethod("countAssociatedObjects", new Class[] {String.class});
      $method_delete_39 = HttpServerInterface.class.getMethod("delete", new Class[] {});
      $method_deleteAttribute_40 = HttpServerInterface.class.getMethod("deleteAttribute", new Class[] {String.class});
      $method_deleteAttributes_41 = HttpServerInterface.class.getMethod("deleteAttributes", new Class[] {List.class});
      $method_deleteItem_42 = FolderInterface.class.getMethod("deleteItem", new Class[] {MetadataInterface.class});
      $method_deleteSubfolder_43 = FolderInterface.class.getMethod("deleteSubfolder", new Class[] {String.class});
      $method_destroy_44 = HttpServerInterface.class.getMethod("destroy", new Class[] {});
      $method_getAccessControls_45 = HttpServerInterface.class.getMethod("getAccessControls", new Class[] {});
      $method_getApplicationProtocol_46 = HttpServerInterface.class.getMethod("getApplicationProtocol", new Class[] {});
      $method_getAttribute_47 = HttpServerInterface.class.getMethod("getAttribute", new Class[] {String.class});
      $method_getAttributes_48 = HttpServerInterface.class.getMethod("getAttributes", new Class[] {});
      $method_getAuthenticationType_49 = HttpServerInterface.class.getMethod("getAuthenticationType", new Class[] {});
      $method_getChildren_50 = FolderInterface.class.getMethod("getChildren", new Class[] {});
      $method_getChildren_51 = FolderInterface.class.getMethod("getChildren", new Class[] {String.class});
      $method_getClassIdentifier_52 = HttpServerInterface.class.getMethod("getClassIdentifier", new Class[] {});
      // Primitive parameters are looked up with boolean.class, not Boolean.class. A lookup with
      // the wrapper class would find no matching method and abort class initialization.
      $method_getComputeTasks_53 = HttpServerInterface.class.getMethod("getComputeTasks", new Class[] {boolean.class});
      $method_getConnectionProperties_54 = HttpServerInterface.class.getMethod("getConnectionProperties", new Class[] {});
      $method_getContainer_55 = HttpServerInterface.class.getMethod("getContainer", new Class[] {});
      $method_getContentCreateDate_56 = FolderInterface.class.getMethod("getContentCreateDate", new Class[] {});
      $method_getContentInfo_57 = FolderInterface.class.getMethod("getContentInfo", new Class[] {});
      $method_getContentModifyDate_58 = FolderInterface.class.getMethod("getContentModifyDate", new Class[] {});
      $method_getCreateDate_59 = HttpServerInterface.class.getMethod("getCreateDate", new Class[] {});
      $method_getDataPackages_60 = HttpServerInterface.class.getMethod("getDataPackages", new Class[] {});
      $method_getDependentComponents_61 = HttpServerInterface.class.getMethod("getDependentComponents", new Class[] {});
      $method_getDependsOnComponents_62 = HttpServerInterface.class.getMethod("getDependsOnComponents", new Class[] {});
      $method_getDeployedComponents_63 = HttpServerInterface.class.getMethod("getDeployedComponents", new Class[] {});
      $method_getDescription_64 = HttpServerInterface.class.getMethod("getDescription", new Class[] {});
      $method_getDescriptiveComponent_65 = HttpServerInterface.class.getMethod("getDescriptiveComponent", new Class[] {});
      $method_getDocuments_66 = HttpServerInterface.class.getMethod("getDocuments", new Class[] {});
      $method_getDomains_67 = HttpServerInterface.class.getMethod("getDomains", new Class[] {});
      $method_getEntityKey_68 = HttpServerInterface.class.getMethod("getEntityKey", new Class[] {});
      $method_getEntityURL_69 = HttpServerInterface.class.getMethod("getEntityURL", new Class[] {});
      $method_getExtensions_70 = HttpServerInterface.class.getMethod("getExtensions", new Class[] {});
      $method_getFolderType_71 = FolderInterface.class.getMethod("getFolderType", new Class[] {});
      $method_getGUID_72 = HttpServerInterface.class.getMethod("getGUID", new Class[] {});
      $method_getGroups_73 = HttpServerInterface.class.getMethod("getGroups", new Class[] {});
      $method_getHost_74 = HttpServerInterface.class.getMethod("getHost", new Class[] {});
      $method_getIdentifier_75 = HttpServerInterface.class.getMethod("getIdentifier", new Class[] {});
      $method_getIdentities_76 = HttpServerInterface.class.getMethod("getIdentities", new Class[] {});
      $method_getImplementors_77 = HttpServerInterface.class.getMethod("getImplementors", new Class[] {});
      $method_getInstallationLocation_78 = HttpServerInterface.class.getMethod("getInstallationLocation", new Class[] {});
      $method_getIsLicensed_79 = HttpServerInterface.class.getMethod("getIsLicensed", new Class[] {});
      $method_getItem_80 = FolderInterface.class.getMethod("getItem", new Class[] {String.class});
      // Class.class as a parameter type means the remote method receives a Class object. The class
      // it names must be loadable wherever the call is unmarshalled.
      $method_getItemByClass_81 = FolderInterface.class.getMethod("getItemByClass", new Class[] {String.class, Class.class});
      $method_getItemByType_82 = FolderInterface.class.getMethod("getItemByType", new Class[] {String.class, String.class});
      // The two getItemSublist overloads differ by a trailing String. The two-int form is index 83
      // and the form with a type name is index 84.
      $method_getItemSublist_83 = FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class});
      $method_getItemSublist_84 = FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class, String.class});
      $method_getItems_85 = FolderInterface.class.getMethod("getItems", new Class[] {});
      $method_getItemsByClass_86 = FolderInterface.class.getMethod("getItemsByClass", new Class[] {Class.class});
      $method_getItemsByType_87 = FolderInterface.class.getMethod("getItemsByType", new Class[] {String.class});
      $method_getKeywords_88 = HttpServerInterface.class.getMethod("getKeywords", new Class[] {});
      $method_getLockedBy_89 = HttpServerInterface.class.getMethod("getLockedBy", new Class[] {});
      $method_getMachine_90 = HttpServerInterface.class.getMethod("getMachine", new Class[] {});
      $method_getMajor_91 = HttpServerInterface.class.getMethod("getMajor", new Class[] {});
      $method_getMinor_92 = HttpServerInterface.class.getMethod("getMinor", new Class[] {});
      $method_getModifyDate_93 = HttpServerInterface.class.getMethod("getModifyDate", new Class[] {});
      $method_getName_94 = HttpServerInterface.class.getMethod("getName", new Class[] {});
      $method_getObjectProperties_95 = HttpServerInterface.class.getMethod("getObjectProperties", new Class[] {});
      $method_getObjectURI_96 = HttpServerInterface.class.getMethod("getObjectURI", new Class[] {});
      $method_getParent_97 = HttpServerInterface.class.getMethod("getParent", new Class[] {});
      $method_getParentPath_98 = HttpServerInterface.class.getMethod("getParentPath", new Class[] {String.class});
      $method_getParents_99 = HttpServerInterface.class.getMethod("getParents", new Class[] {});
      $method_getPath_100 = FolderInterface.class.getMethod("getPath", new Class[] {});
      $method_getPath_101 = HttpServerInterface.class.getMethod("getPath", new Class[] {String.class});
      $method_getPathUrl_102 = HttpServerInterface.class.getMethod("getPathUrl", new Class[] {});
      $method_getPathUrl_103 = HttpServerInterface.class.getMethod("getPathUrl", new Class[] {String.class});
      $method_getPaths_104 = HttpServerInterface.class.getMethod("getPaths", new Class[] {String.class});
      $method_getPermission_105 = HttpServerInterface.class.getMethod("getPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
      $method_getPermissions_106 = HttpServerInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class});
      // String[].class selects the getPermissions overload that takes an array of permission
      // names. The one-argument IdentityInterface form is the separate index 106.
      $method_getPermissions_107 = HttpServerInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class, String[].class});
      $method_getPlatform_108 = HttpServerInterface.class.getMethod("getPlatform", new Class[] {});
      $method_getPreviousVersionNames_109 = HttpServerInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
      $method_getPrimaryPropertyGroup_110 = HttpServerInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
      $method_getProcessorInterface_111 = HttpServerInterface.class.getMethod("getProcessorInterface", new Class[] {String.class});
      $method_getProductIdentifier_112 = HttpServerInterface.class.getMethod("getProductIdentifier", new Class[] {});
      $method_getProductName_113 = HttpServerInterface.class.getMethod("getProductName", new Class[] {});
      $method_getPrompt_114 = HttpServerInterface.class.getMethod("getPrompt", new Class[] {});
      $method_getPrompts_115 = HttpServerInterface.class.getMethod("getPrompts", new Class[] {});
      $method_getProperties_116 = HttpServerInterface.class.getMethod("getProperties", new Class[] {});
      $method_getProperties_117 = HttpServerInterface.class.getMethod("getProperties", new Class[] {String.class});
      $method_getProperty_118 = HttpServerInterface.class.getMethod("getProperty", new Class[] {String.class});
      $method_getPropertyBag_119 = HttpServerInterface.class.getMethod("getPropertyBag", new Class[] {});
      $method_getPropertyGroups_120 = HttpServerInterface.class.getMethod("getPropertyGroups", new Class[] {});
      $method_getPropertySets_121 = HttpServerInterface.class.getMethod("getPropertySets", new Class[] {});
      $method_getProxyUrl_122 = HttpServerInterface.class.getMethod("getProxyUrl", new Class[] {});
      $method_getRemarksList_123 = HttpServerInterface.class.getMethod("getRemarksList", new Class[] {});
      $method_getReposId_124 = HttpServerInterface.class.getMethod("getReposId", new Class[] {});
      $method_getReposKey_125 = HttpServerInterface.class.getMethod("getReposKey", new Class[] {});
      $method_getRepository_126 = HttpServerInterface.class.getMethod("getRepository", new Class[] {});
      $method_getRepositoryEntity_127 = HttpServerInterface.class.getMethod("getRepositoryEntity", new Class[] {});
      $method_getRepositoryName_128 = HttpServerInterface.class.getMethod("getRepositoryName", new Class[] {});
      $method_getResponsibleParties_129 = HttpServerInterface.class.getMethod("getResponsibleParties", new Class[] {});
      $method_getServed_130 = HttpServerInterface.class.getMethod("getServed", new Class[] {});
      $method_getServers_131 = HttpServerInterface.class.getMethod("getServers", new Class[] {});
      $method_getServiceTypeObjects_132 = HttpServerInterface.class.getMethod("getServiceTypeObjects", new Class[] {});
      $method_getServiceTypes_133 = HttpServerInterface.class.getMethod("getServiceTypes", new Class[] {});
      $method_getSoftwareComponentAttributes_134 = HttpServerInterface.class.getMethod("getSoftwareComponentAttributes", new Class[] {});
      $method_getSoftwareGroups_135 = HttpServerInterface.class.getMethod("getSoftwareGroups", new Class[] {});
      $method_getSoftwareTrees_136 = HttpServerInterface.class.getMethod("getSoftwareTrees", new Class[] {});
      $method_getSoftwareVersion_137 = HttpServerInterface.class.getMethod("getSoftwareVersion", new Class[] {});
      $method_getSourceConnections_138 = HttpServerInterface.class.getMethod("getSourceConnections", new Class[] {});
      $method_getSpecVendor_139 = HttpServerInterface.class.getMethod("getSpecVendor", new Class[] {});
      $method_getSpecVersion_140 = HttpServerInterface.class.getMethod("getSpecVersion", new Class[] {});
      $method_getState_141 = HttpServerInterface.class.getMethod("getState", new Class[] {});
      $method_getSubfolder_142 = FolderInterface.class.getMethod("getSubfolder", new Class[] {String.class});
      $method_getSubfolders_143 = FolderInterface.class.getMethod("getSubfolders", new Class[] {});
      $method_getTcpPort_144 = HttpServerInterface.class.getMethod("getTcpPort", new Class[] {});
      $method_getTotalNumberOfItems_145 = FolderInterface.class.getMethod("getTotalNumberOfItems", new Class[] {});
      $method_getTrackingId_146 = HttpServerInterface.class.getMethod("getTrackingId", new Class[] {});
      $method_getType_147 = HttpServerInterface.class.getMethod("getType", new Class[] {});
      $method_getTypeDescriptor_148 = HttpServerInterface.class.getMethod("getTypeDescriptor", new Class[] {});
      $method_getUrl_149 = HttpServerInterface.class.getMethod("getUrl", new Class[] {});
      $method_getUsageVersion_150 = HttpServerInterface.class.getMethod("getUsageVersion", new Class[] {});
      $method_getUsedByPrototypes_151 = HttpServerInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
      $method_getUsingPrototype_152 = HttpServerInterface.class.getMethod("getUsingPrototype", new Class[] {});
      $method_getVendor_153 = HttpServerInterface.class.getMethod("getVendor", new Class[] {});
      $method_getVendorIdentifier_154 = HttpServerInterface.class.getMethod("getVendorIdentifier", new Class[] {});
      $method_getVersion_155 = HttpServerInterface.class.getMethod("getVersion", new Class[] {String.class});
      $method_hasDuplicate_156 = FolderInterface.class.getMethod("hasDuplicate", new Class[] {String.class, String.class});
      $method_hasDuplicateSubfolder_157 = FolderInterface.class.getMethod("hasDuplicateSubfolder", new Class[] {String.class});
      $method_isAuthorized_158 = HttpServerInterface.class.getMethod("isAuthorized", new Class[] {String.class});
      $method_isCompatible_159 = HttpServerInterface.class.getMethod("isCompatible", new Class[] {});
      $method_isDeleted_160 = HttpServerInterface.class.getMethod("isDeleted", new Class[] {});
      $method_isDestroyed_161 = HttpServerInterface.class.getMethod("isDestroyed", new Class[] {});
      $method_isEmpty_162 = FolderInterface.class.getMethod("isEmpty", new Class[] {});
      $method_isItemNameUnique_163 = FolderInterface.class.getMethod("isItemNameUnique", new Class[] {MetadataInterface.class});
      // isLoggingEnabled takes an int level and a String. The matching stub method must box the
      // int before placing it in the Object array.
      $method_isLoggingEnabled_164 = HttpServerInterface.class.getMethod("isLoggingEnabled", new Class[] {int.class, String.class});
      $method_isObjectAlive_165 = HttpServerInterface.class.getMethod("isObjectAlive", new Class[] {});
      $method_isReadCompatible_166 = HttpServerInterface.class.getMethod("isReadCompatible", new Class[] {});
      // logMessage is resolved with four parameters ending in Throwable.class. The Throwable
      // passed at call time is marshalled along with the three other values.
      $method_logMessage_167 = HttpServerInterface.class.getMethod("logMessage", new Class[] {int.class, String.class, String.class, Throwable.class});
      $method_makeSubfolder_168 = FolderInterface.class.getMethod("makeSubfolder", new Class[] {String.class});
      $method_makeSubfolder_169 = FolderInterface.class.getMethod("makeSubfolder", new Class[] {String.class, String.class});
      $method_mapNameToFilesystem_170 = HttpServerInterface.class.getMethod("mapNameToFilesystem", new Class[] {int.class, String.class, String.class});
      $method_mapUrlToFilesystem_171 = HttpServerInterface.class.getMethod("mapUrlToFilesystem", new Class[] {int.class, String.class, String.class});
      $method_moveMembersOnOverflow_172 = FolderInterface.class.getMethod("moveMembersOnOverflow", new Class[] {});
      $method_moveTo_173 = HttpServerInterface.class.getMethod("moveTo", new Class[] {FolderInterface.class});
      $method_newChild_174 = FolderInterface.class.getMethod("newChild", new Class[] {String.class, String.class});
      $method_newServiceObject_175 = HttpServerInterface.class.getMethod("newServiceObject", new Class[] {});
      $method_refresh_176 = HttpServerInterface.class.getMethod("refresh", new Class[] {});
      $method_removeAccessControl_177 = HttpServerInterface.class.getMethod("removeAccessControl", new Class[] {AccessControlEntryInterface.class});
      $method_removeChild_178 = FolderInterface.class.getMethod("removeChild", new Class[] {PublicObjectInterface.class});
      $method_removeComputeTask_179 = HttpServerInterface.class.getMethod("removeComputeTask", new Class[] {MetadataInterface.class});
      $method_removeDataPackage_180 = HttpServerInterface.class.getMethod("removeDataPackage", new Class[] {DeployedDataPackageInterface.class});
      $method_removeDeployedComponent_181 = HttpServerInterface.class.getMethod("removeDeployedComponent", new Class[] {ServerInterface.class});
      $method_removeDocument_182 = HttpServerInterface.class.getMethod("removeDocument", new Class[] {DocumentInterface.class});
      $method_removeExtension_183 = HttpServerInterface.class.getMethod("removeExtension", new Class[] {String.class});
      $method_removeGroup_184 = HttpServerInterface.class.getMethod("removeGroup", new Class[] {GroupInterface.class});
      $method_removeImplementor_185 = HttpServerInterface.class.getMethod("removeImplementor", new Class[] {SoftwareComponentInterface.class});
      $method_removeItem_186 = FolderInterface.class.getMethod("removeItem", new Class[] {MetadataInterface.class});
      $method_removeKeyword_187 = HttpServerInterface.class.getMethod("removeKeyword", new Class[] {String.class});
      $method_removeObjectProperty_188 = HttpServerInterface.class.getMethod("removeObjectProperty", new Class[] {PropertyInterface.class});
      $method_removePermissions_189 = HttpServerInterface.class.getMethod("removePermissions", new Class[] {List.class, List.class});
      $method_removePrompt_190 = HttpServerInterface.class.getMethod("removePrompt", new Class[] {BaseOMRPromptInterface.class});
      $method_removeProperty_191 = HttpServerInterface.class.getMethod("removeProperty", new Class[] {PropertyInterface.class});
      $method_removePropertyGroup_192 = HttpServerInterface.class.getMethod("removePropertyGroup", new Class[] {PropertyGroupInterface.class});
      $method_removePropertySet_193 = HttpServerInterface.class.getMethod("removePropertySet", new Class[] {PropertySetInterface.class});
      $method_removeResponsibleParty_194 = HttpServerInterface.class.getMethod("removeResponsibleParty", new Class[] {Responsibility.class});
      $method_removeServed_195 = HttpServerInterface.class.getMethod("removeServed", new Class[] {ServerInterface.class});
      $method_removeServer_196 = HttpServerInterface.class.getMethod("removeServer", new Class[] {ServerInterface.class});
      $method_removeServiceType_197 = HttpServerInterface.class.getMethod("removeServiceType", new Class[] {ServiceTypeInterface.class});
      $method_removeSoftwareGroup_198 = HttpServerInterface.class.getMethod("removeSoftwareGroup", new Class[] {GroupInterface.class});
      $method_removeSoftwareTree_199 = HttpServerInterface.class.getMethod("removeSoftwareTree", new Class[] {FolderInterface.class});
      $method_removeSourceConnection_200 = HttpServerInterface.class.getMethod("removeSourceConnection", new Class[] {ConnectionInterface.class});
      $method_removeSubfolder_201 = FolderInterface.class.getMethod("removeSubfolder", new Class[] {String.class});
      $method_removeUsedByPrototype_202 = HttpServerInterface.class.getMethod("removeUsedByPrototype", new Class[] {MetadataInterface.class});
      $method_rollback_203 = HttpServerInterface.class.getMethod("rollback", new Class[] {});
      $method_setApplicationProtocol_204 = HttpServerInterface.class.getMethod("setApplicationProtocol", new Class[] {String.class});
      $method_setAttribute_205 = HttpServerInterface.class.getMethod("setAttribute", new Class[] {String.class, String.class});
      $method_setAttributes_206 = HttpServerInterface.class.getMethod("setAttributes", new Class[] {Map.class});
      $method_setAuthenticationType_207 = HttpServerInterface.class.getMethod("setAuthenticationType", new Class[] {String.class});
      $method_setClassIdentifier_208 = HttpServerInterface.class.getMethod("setClassIdentifier", new Class[] {String.class});
      $method_setContentCreateDate_209 = FolderInterface.class.getMethod("setContentCreateDate", new Class[] {Date.class});
      $method_setContentModifyDate_210 = FolderInterface.class.getMethod("setContentModifyDate", new Class[] {Date.class});
      $method_setDeleted_211 = HttpServerInterface.class.getMethod("setDeleted", new Class[] {});
      $method_setDeployedComponents_212 = HttpServerInterface.class.getMethod("setDeployedComponents", new Class[] {List.class});
      $method_setDescription_213 = HttpServerInterface.class.getMethod("setDescription", new Class[] {String.class});
      $method_setDocuments_214 = HttpServerInterface.class.getMethod("setDocuments", new Class[] {List.class});
      $method_setExtensions_215 = HttpServerInterface.class.getMethod("setExtensions", new Class[] {List.class});
      $method_setFolderType_216 = FolderInterface.class.getMethod("setFolderType", new Class[] {String.class});
      $method_setGUID_217 = HttpServerInterface.class.getMethod("setGUID", new Class[] {String.class});
      $method_setGroups_218 = HttpServerInterface.class.getMethod("setGroups", new Class[] {List.class});
      $method_setHost_219 = HttpServerInterface.class.getMethod("setHost", new Class[] {String.class});
      $method_setInstallationLocation_220 = HttpServerInterface.class.getMethod("setInstallationLocation", new Class[] {String.class});
      $method_setIsLicensed_221 = HttpServerInterface.class.getMethod("setIsLicensed", new Class[] {boolean.class});
      $method_setKeywords_222 = HttpServerInterface.class.getMethod("setKeywords", new Class[] {List.class});
      $method_setMachine_223 = HttpServerInterface.class.getMethod("setMachine", new Class[] {String.class});
      $method_setMajor_224 = HttpServerInterface.class.getMethod("setMajor", new Class[] {int.class});
      $method_setMinor_225 = HttpServerInterface.class.getMethod("setMinor", new Class[] {int.class});
      $method_setName_226 = HttpServerInterface.class.getMethod("setName", new Class[] {String.class});
      $method_setObjectProperties_227 = HttpServerInterface.class.getMethod("setObjectProperties", new Class[] {List.class});
      $method_setPermission_228 = HttpServerInterface.class.getMethod("setPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
      $method_setPlatform_229 = HttpServerInterface.class.getMethod("setPlatform", new Class[] {String.class});
      $method_setPrimaryPropertyGroup_230 = HttpServerInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {PropertyGroupInterface.class});
      $method_setProductIdentifier_231 = HttpServerInterface.class.getMethod("setProductIdentifier", new Class[] {String.class});
      $method_setProductName_232 = HttpServerInterface.class.getMethod("setProductName", new Class[] {String.class});
      $method_setPrompt_233 = HttpServerInterface.class.getMethod("setPrompt", new Class[] {BaseOMRPromptInterface.class});
      $method_setPrompts_234 = HttpServerInterface.class.getMethod("setPrompts", new Class[] {List.class});
      $method_setPropertyGroups_235 = HttpServerInterface.class.getMethod("setPropertyGroups", new Class[] {List.class});
      $method_setProxyUrl_236 = HttpServerInterface.class.getMethod("setProxyUrl", new Class[] {String.class});
      $method_setRemarksList_237 = HttpServerInterface.class.getMethod("setRemarksList", new Class[] {List.class});
      $method_setRepository_238 = HttpServerInterface.class.getMethod("setRepository", new Class[] {RepositoryInterface.class});
      $method_setSoftwareComponentAttributes_239 = HttpServerInterface.class.getMethod("setSoftwareComponentAttributes", new Class[] {SoftwareComponentAttributes.class});
      $method_setSoftwareGroups_240 = HttpServerInterface.class.getMethod("setSoftwareGroups", new Class[] {List.class});
      $method_setSoftwareTrees_241 = HttpServerInterface.class.getMethod("setSoftwareTrees", new Class[] {List.class});
      $method_setSoftwareVersion_242 = HttpServerInterface.class.getMethod("setSoftwareVersion", new Class[] {String.class});
      $method_setSpecVendor_243 = HttpServerInterface.class.getMethod("setSpecVendor", new Class[] {String.class});
      $method_setSpecVersion_244 = HttpServerInterface.class.getMethod("setSpecVersion", new Class[] {String.class});
      $method_setTcpPort_245 = HttpServerInterface.class.getMethod("setTcpPort", new Class[] {int.class});
      $method_setUsingPrototype_246 = HttpServerInterface.class.getMethod("setUsingPrototype", new Class[] {MetadataInterface.class});
      $method_setVendor_247 = HttpServerInterface.class.getMethod("setVendor", new Class[] {String.class});
      $method_setVendorIdentifier_248 = HttpServerInterface.class.getMethod("setVendorIdentifier", new Class[] {String.class});
      $method_startTransaction_249 = HttpServerInterface.class.getMethod("startTransaction", new Class[] {});
      $method_toByteArray_250 = HttpServerInterface.class.getMethod("toByteArray", new Class[] {});
      $method_transactionEvent_251 = HttpServerInterface.class.getMethod("transactionEvent", new Class[] {MetadataInterface.class});
      $method_uncheckout_252 = HttpServerInterface.class.getMethod("uncheckout", new Class[] {});
      $method_update_253 = HttpServerInterface.class.getMethod("update", new Class[] {});
      $method_updateFromBag_254 = HttpServerInterface.class.getMethod("updateFromBag", new Class[] {PropertyBagInterface.class});
      $method_version_255 = HttpServerInterface.class.getMethod("version", new Class[] {});
    } catch (NoSuchMethodException e) {
      // NoSuchMethodError is an Error, so the class initializer rethrows it rather than wrapping
      // it. The class is then left unusable, and later attempts to use it fail with
      // NoClassDefFoundError. The original NoSuchMethodException and the missing name are not
      // carried into the error.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * Builds a stub around an existing remote reference; the stub itself does no network work until
   * a method is called.
   */
  public LdapHttpServer_Stub(RemoteRef ref)
  {
    // RemoteStub keeps the reference in the inherited protected field ref. Every forwarding method
    // below reads that field, so a stub built with a null ref fails on its first call with a
    // NullPointerException passed through as a runtime exception.
    super(ref);
  }

  /**
   * Forwards a no-argument call and discards the result. The null argument array stands for an
   * empty parameter list, matching the empty Class array that was used to find $method_add_0.
   */
  public void add()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long after the Method is the method hash RemoteRef.invoke sends so the remote side can
      // pick the method. It belongs to this exact signature, so it must change if the signature of
      // add ever changes.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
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
   * Sends one access control entry as the sole array element. The order and count of elements must
   * match the Class array used to find $method_addAccessControl_1, which holds only
   * AccessControlEntryInterface. removeAccessControl takes the same type.
   */
  public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { entry }, -8847387435231327470L);
    }
    catch (RuntimeException e)
    {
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
   * Sends name and then value. Because both are Strings, swapping the two elements would still
   * marshal without error and would silently reverse the meaning on the remote side.
   */
  public void addAttribute(String name, String value) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
    }
    catch (RuntimeException e)
    {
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
   * Passes the Map as a single argument, and the map and its contents are marshalled for the call.
   * A key or value that can be neither serialized nor sent as a remote reference makes the call
   * fail with a RemoteException before the remote method runs.
   */
  public void addAttributes(Map attributes) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
    }
    catch (RuntimeException e)
    {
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
   * A folder operation: its Method came from FolderInterface and takes any PublicObjectInterface.
   * removeChild is its counterpart with the same parameter type.
   */
  public void addChild(PublicObjectInterface child) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addChild_4, new Object[] { child }, -6170913082888018538L);
    }
    catch (RuntimeException e)
    {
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
   * Forwards a MetadataInterface argument. addTransactionListener, addUsedByPrototype,
   * removeComputeTask and transactionEvent take the same type, so only the Method and hash passed
   * here decide which of them runs remotely.
   */
  public void addComputeTask(MetadataInterface computeTask) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addComputeTask_5, new Object[] { computeTask }, 912892178111104845L);
    }
    catch (RuntimeException e)
    {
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
   * Sends a DeployedDataPackageInterface. removeDataPackage takes the same type, and
   * getDataPackages returns the collection as a List.
   */
  public void addDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addDataPackage_6, new Object[] { dataPackage }, -7862639322210404060L);
    }
    catch (RuntimeException e)
    {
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
   * Sends a ServerInterface. removeDeployedComponent takes the same type, while
   * setDeployedComponents and getDeployedComponents exchange whole Lists.
   */
  public void addDeployedComponent(ServerInterface server) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addDeployedComponent_7, new Object[] { server }, -1395290933373894239L);
    }
    catch (RuntimeException e)
    {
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
   * Sends one DocumentInterface. removeDocument mirrors it, and setDocuments and getDocuments work
   * with a List.
   */
  public void addDocument(DocumentInterface document) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addDocument_8, new Object[] { document }, 4822487155378549369L);
    }
    catch (RuntimeException e)
    {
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
   * Three Strings go out in name, value, type order. This matches the three String.class entries
   * used for the lookup, and an out-of-order array would be accepted without complaint.
   */
  public void addExtension(String name, String value, String type) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addExtension_9, new Object[] { name, value, type }, -8576251689251054743L);
    }
    catch (RuntimeException e)
    {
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
   * Takes a GroupInterface, the same parameter type as addSoftwareGroup. The two calls differ only
   * in the Method and hash sent, so copying one to make the other needs both changed.
   */
  public void addGroup(GroupInterface group) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addGroup_10, new Object[] { group }, 3774210227220219229L);
    }
    catch (RuntimeException e)
    {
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
   * Sends a SoftwareComponentInterface. removeImplementor mirrors it, and getImplementors reads
   * the result back as a List.
   */
  public void addImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addImplementor_11, new Object[] { implementor }, 1741872414616178972L);
    }
    catch (RuntimeException e)
    {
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
   * A folder operation resolved on FolderInterface. It pairs with removeItem and deleteItem, which
   * take the same MetadataInterface type but are separate remote methods.
   */
  public void addItem(MetadataInterface item) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addItem_12, new Object[] { item }, 5183777714473323102L);
    }
    catch (RuntimeException e)
    {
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
   * Declares and rethrows ServiceException. removeKeyword and getKeywords declare only
   * RemoteException, so failures on those two paths surface differently to callers.
   */
  public void addKeyword(String keyword) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addKeyword_13, new Object[] { keyword }, 4441610229541387665L);
    }
    catch (RuntimeException e)
    {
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
   * Sends the name and type Strings and returns the remote result cast to MetadataInterface. A
   * null result passes through the cast as null. A result of another type raises
   * ClassCastException inside the try, which the first catch rethrows unchanged.
   */
  public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_addNewItem_14, new Object[] { name, type }, -8352361767422525906L);
      return (MetadataInterface)result; } 
    catch (RuntimeException e) {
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
   * The PropertyInterface overload of addObjectProperty, bound to index 15. removeObjectProperty
   * takes the same type.
   */
  public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addObjectProperty_15, new Object[] { property }, 3147741962029631144L);
    }
    catch (RuntimeException e)
    {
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
   * The four-String overload, index 16. Arguments are sent in name, value, type, role order, and
   * all four share one type, so the order is not checked by marshalling.
   */
  public void addObjectProperty(String name, String value, String type, String role) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addObjectProperty_16, new Object[] { name, value, type, role }, -623876053988348648L);
    }
    catch (RuntimeException e)
    {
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
   * Sends two Lists, identities first and permissions second. removePermissions uses the identical
   * shape, so their calls are told apart only by Method and hash.
   */
  public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addPermissions_17, new Object[] { identities, permissions }, 4266949707165814556L);
    }
    catch (RuntimeException e)
    {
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
   * Sends a name String and a ProcessorInterface together. getProcessorInterface takes just the
   * name String and returns a ProcessorInterface.
   */
  public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addProcessorInterface_18, new Object[] { name, processor }, -8419658830691266743L);
    }
    catch (RuntimeException e)
    {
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
   * Sends a BaseOMRPromptInterface. setPrompt, removePrompt and getPrompt use the same type, and
   * setPrompts and getPrompts use Lists.
   */
  public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addPrompt_19, new Object[] { prompt }, -5621238586262955824L);
    }
    catch (RuntimeException e)
    {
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
   * addProperty and addObjectProperty both accept a PropertyInterface but resolve to different
   * Methods with different hashes. The remote object sees them as unrelated calls.
   */
  public void addProperty(PropertyInterface property) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addProperty_20, new Object[] { property }, -8832540209329515795L);
    }
    catch (RuntimeException e)
    {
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
   * Sends a PropertyGroupInterface. setPrimaryPropertyGroup takes the same type, so a single group
   * object can travel through either call.
   */
  public void addPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addPropertyGroup_21, new Object[] { propertyGroup }, 5960178162318001850L);
    }
    catch (RuntimeException e)
    {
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
   * Sends a PropertySetInterface. removePropertySet mirrors it, and getPropertySets returns a
   * List.
   */
  public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addPropertySet_22, new Object[] { propertySet }, 5613244649059673661L);
    }
    catch (RuntimeException e)
    {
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
   * Sends one RemarksInterface. setRemarksList and getRemarksList exchange a List instead.
   */
  public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addRemark_23, new Object[] { remark }, -2623873714300352524L);
    }
    catch (RuntimeException e)
    {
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
   * Sends a Responsibility value from the publicobject package. removeResponsibleParty mirrors it,
   * and getResponsibleParties returns a List.
   */
  public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addResponsibleParty_24, new Object[] { responsibility }, -2543694365363642190L);
    }
    catch (RuntimeException e)
    {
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
   * addServed and addServer both take a ServerInterface, and their lookups differ only by name.
   * Using the wrong field would call the other remote method with no error on the client side.
   */
  public void addServed(ServerInterface server) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addServed_25, new Object[] { server }, 7895869496564286881L);
    }
    catch (RuntimeException e)
    {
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
   * The addServer counterpart; removeServer and getServers complete the set for this relation.
   */
  public void addServer(ServerInterface server) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addServer_26, new Object[] { server }, 6213863142919658227L);
    }
    catch (RuntimeException e)
    {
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
   * Sends a ServiceTypeInterface. getServiceTypes and getServiceTypeObjects are separate reads
   * with separate hashes.
   */
  public void addServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addServiceType_27, new Object[] { serviceType }, -5238038941156306191L);
    }
    catch (RuntimeException e)
    {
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
   * Same argument type as addGroup but a different Method and hash. removeSoftwareGroup is the
   * counterpart.
   */
  public void addSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addSoftwareGroup_28, new Object[] { group }, -8095297253093402903L);
    }
    catch (RuntimeException e)
    {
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
   * Sends a FolderInterface argument. If the caller passes another stub, RMI marshals it as a
   * remote reference, not a copy of the folder's state.
   */
  public void addSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addSoftwareTree_29, new Object[] { folder }, -2751758834650069255L);
    }
    catch (RuntimeException e)
    {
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
   * Sends a ConnectionInterface. removeSourceConnection mirrors it, and getSourceConnections
   * returns a List.
   */
  public void addSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addSourceConnection_30, new Object[] { connection }, 5474683682965670009L);
    }
    catch (RuntimeException e)
    {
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
   * A folder operation resolved on FolderInterface that passes a whole FolderInterface.
   * removeSubfolder and deleteSubfolder take a String name instead of a folder.
   */
  public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addSubfolder_31, new Object[] { folder }, -8476805081930525602L);
    }
    catch (RuntimeException e)
    {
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
   * Declares only RemoteException. With no separate ServiceException catch here, only
   * RuntimeException and RemoteException pass through unchanged, and any other Exception is
   * wrapped in UnexpectedException.
   */
  public void addTransactionListener(MetadataInterface listener)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addTransactionListener_32, new Object[] { listener }, 886476503012509840L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a MetadataInterface. removeUsedByPrototype mirrors it, and getUsedByPrototypes returns a
   * List.
   */
  public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addUsedByPrototype_33, new Object[] { prototype }, -7334246136105475606L);
    }
    catch (RuntimeException e)
    {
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
   * No-argument call with a null argument array. checkout, uncheckout and this method each have
   * their own hash, so none can be reached through another's field.
   */
  public void checkin() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_checkin_34, null, -8833240841754761330L);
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
   * Parameterless like checkin and shares its exception filtering. The result of invoke is not
   * read.
   */
  public void checkout() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_checkout_35, null, 6153307880765361497L);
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
   * Loads a class by name and turns a ClassNotFoundException into NoClassDefFoundError, an Error,
   * so callers need no try block. Only the message of the original exception is carried into the
   * error.
   */
  static Class class$(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * commit and rollback are both parameterless void calls. They differ only in their Method fields
   * (36 and 203) and hashes.
   */
  public void commit() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_commit_36, null, 8461082169793485964L);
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
   * Sends the destination folder and then the new name, and returns the remote result as
   * MetadataInterface. A null from the remote side stays null after the cast.
   */
  public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_copyTo_37, new Object[] { folder, name }, 6772617554510660057L);
      return (MetadataInterface)result; } 
    catch (RuntimeException e) {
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
   * The remote side returns a boxed Integer, which is unwrapped with intValue.
   */
  public int countAssociatedObjects(String association)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_countAssociatedObjects_38, new Object[] { association }, -8632884651968850056L);

      // If the remote result were null, intValue would throw NullPointerException inside the try.
      // That is a runtime exception, so the first catch rethrows it unchanged.
      return ((Integer)result).intValue(); } 
    catch (RuntimeException e) {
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
   * Parameterless void call. The throws clause lists ServiceException, so it gets the full
   * four-way filtering.
   */
  public void delete() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_delete_39, null, 5524676105212060426L);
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
     * Sends one attribute name. deleteAttributes takes a List of names, and the two resolve to
     * separate Methods.
     */
    public void deleteAttribute(String param0String) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_40, new Object[] { param0String },
                    -7430859456983296692L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the List of names as a single argument; the List is marshalled with its contents, not
     * spread into separate parameters.
     */
    public void deleteAttributes(List param0List) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_41, new Object[] { param0List },
                    5911159917882062437L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A FolderInterface operation. It takes the same MetadataInterface type as removeItem but
     * resolves to a separate Method.
     */
    public void deleteItem(MetadataInterface param0MetadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteItem_42, new Object[] { param0MetadataInterface },
                    -4945229699911740847L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a subfolder name String. removeSubfolder has the same shape and is a different remote
     * method.
     */
    public void deleteSubfolder(String param0String) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteSubfolder_43, new Object[] { param0String },
                    6688590737044009946L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException. With no ServiceException catch, any checked exception other
     * than RemoteException reaches the caller wrapped in UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_44, null, 6818594404755407126L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a raw List. Its elements are whatever the remote side put there, and they are not
     * type-checked on this side.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAccessControls_45, null, 2025869076689622458L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Read side of setApplicationProtocol; the String comes back as is and null is allowed through
     * the cast.
     */
    public String getApplicationProtocol() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getApplicationProtocol_46, null, 8372902118535073942L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one name and casts the reply to String. A non-String reply raises ClassCastException,
     * which passes through as a runtime exception.
     */
    public String getAttribute(String param0String) throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAttribute_47, new Object[] { param0String },
                    2963675235010960570L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the attribute Map received over the call. For a serializable map this is a copy, so
     * changes to it are not seen remotely unless sent back with setAttributes or addAttributes.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAttributes_48, null, 763275660637133954L);
            return (Map) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Read side of setAuthenticationType, filtered with all four catches.
     */
    public String getAuthenticationType() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAuthenticationType_49, null, -1200760081355251509L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The no-argument getChildren, index 50, resolved on FolderInterface.
     */
    public List getChildren() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getChildren_50, null, -959599642688700452L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The String-filtered getChildren, index 51; the filter value is the only array element.
     */
    public List getChildren(String param0String) throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getChildren_51, new Object[] { param0String },
                    -7516628806672210400L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Read side of setClassIdentifier, returning the String as received.
     */
    public String getClassIdentifier() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getClassIdentifier_52, null, 2381119033144444742L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean argument is boxed into a Boolean because the argument array holds Objects. The
     * Method was looked up with boolean.class, so invoke sends it as a primitive boolean.
     */
    public List getComputeTasks(boolean param0Boolean) throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getComputeTasks_53,
                    new Object[] { new Boolean(param0Boolean) }, 510499314758410585L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Parameterless read returning a raw List.
     */
    public List getConnectionProperties() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getConnectionProperties_54, null, -6510651601379910345L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the result cast to PublicObjectContainerInterface. A reply of another type fails the
     * cast inside the try and passes through as a runtime exception.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getContainer_55, null, -8081904522636727050L);
            return (PublicObjectContainerInterface) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Date is serializable, so the value is copied during unmarshalling. Changing the returned
     * Date does not change the remote value; setContentCreateDate sends one back.
     */
    public Date getContentCreateDate() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getContentCreateDate_56, null, -6786159478504750201L);
            return (Date) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a ContentInfo, the only method here using that type, through a plain cast.
     */
    public ContentInfo getContentInfo() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getContentInfo_57, null, 5315328307505373182L);
            return (ContentInfo) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Pairs with setContentModifyDate. Both of these content-date accessors were resolved on
     * FolderInterface, not HttpServerInterface.
     */
    public Date getContentModifyDate() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getContentModifyDate_58, null, -2539239537873965391L);
            return (Date) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Read-only in this stub: there is no setCreateDate counterpart, only getModifyDate alongside
     * it.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getCreateDate_59, null, 8951706297049082161L);
            return (Date) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Read side of addDataPackage and removeDataPackage.
     */
    public List getDataPackages() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDataPackages_60, null, -292246285989016981L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * getDependentComponents and getDependsOnComponents have near-identical names but separate
     * Methods and hashes. Mixing up their fields would return the other relation without any
     * error.
     */
    public List getDependentComponents() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDependentComponents_61, null, 7391413370171725106L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Companion to getDependentComponents, index 62; returns the remote List as is.
     */
    public List getDependsOnComponents() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDependsOnComponents_62, null, -1770242910670577985L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the List that setDeployedComponents replaces and that addDeployedComponent and
     * removeDeployedComponent change.
     */
    public List getDeployedComponents() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDeployedComponents_63, null, 6904141106751051626L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException. A remote failure that is neither a runtime exception nor a
     * RemoteException comes back wrapped in UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDescription_64, null, 6422245352532609268L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a single SoftwareComponentInterface, not a List, which sets it apart from
     * getImplementors.
     */
    public SoftwareComponentInterface getDescriptiveComponent() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDescriptiveComponent_65, null, -7093975024679574640L);
            return (SoftwareComponentInterface) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Read side of setDocuments, addDocument and removeDocument.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDocuments_66, null, 9220837545405194418L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Parameterless read returning a List; there is no setter or adder for domains in this stub.
     */
    public List getDomains() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDomains_67, null, -3793055898269698344L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * IllegalStateException in the throws clause is a runtime exception. It is handled by the
     * first catch and needs no catch of its own.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getEntityKey_68, null, -4451258846044427579L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the entity URL as a String, not a URL object, so callers do any parsing themselves.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getEntityURL_69, null, -7922427105319074282L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Read side of setExtensions, addExtension and removeExtension.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getExtensions_70, null, -6484744825045916060L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved on FolderInterface; pairs with setFolderType.
     */
    public String getFolderType() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getFolderType_71, null, 82485119353721794L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, unlike most getters. setGUID, its counterpart, declares
     * IllegalStateException instead of ServiceException.
     */
    public String getGUID() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getGUID_72, null, 3260985488095191836L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Read side of setGroups, addGroup and removeGroup.
     */
    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getGroups_73, null, -563451600141922064L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Pairs with setHost, and both go through the full four-way filtering.
     */
    public String getHost() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getHost_74, null, 6303500972804249791L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Parameterless String read with full ServiceException filtering.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getIdentifier_75, null, -8978735495292764410L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Parameterless List read; the elements are not type-checked here.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getIdentities_76, null, 3284329200960785564L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Read side of addImplementor and removeImplementor.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getImplementors_77, null, -1342738320897971246L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Pairs with setInstallationLocation.
     */
    public String getInstallationLocation() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getInstallationLocation_78, null, -8781752607000207982L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes the returned Boolean through an implicit booleanValue call. A null reply would raise
     * NullPointerException inside the try, which passes through as a runtime exception.
     */
    public boolean getIsLicensed() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getIsLicensed_79, null, 1626756035594292770L);
            return (Boolean) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one String and returns a MetadataInterface. getItemByClass and getItemByType narrow
     * the same lookup with a second argument.
     */
    public MetadataInterface getItem(String param0String) throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getItem_80, new Object[] { param0String },
                    -2574409928205136519L);
            return (MetadataInterface) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a name together with a Class object. The Class is marshalled by name, so the receiving
     * side must be able to load that class for unmarshalling to succeed.
     */
    public MetadataInterface getItemByClass(String param0String, Class param1Class) throws ServiceException,
            RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getItemByClass_81,
                    new Object[] { param0String, param1Class }, -2826762190339585372L);
            return (MetadataInterface) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Two Strings sent in name, type order; the lookup used two String.class entries, so order is
     * not checked.
     */
    public MetadataInterface getItemByType(String param0String, String param1String) throws ServiceException,
            RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getItemByType_82,
                    new Object[] { param0String, param1String }, -3961417785460631707L);
            return (MetadataInterface) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Both ints are boxed into Integer objects for the array. For example, (0, 10) becomes
     * {Integer 0, Integer 10} and reaches the remote method as the ints 0 and 10, matching the
     * int.class pair used for index 83.
     */
    public List getItemSublist(int param0Int, int param1Int) throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getItemSublist_83,
                    new Object[] { new Integer(param0Int), new Integer(param1Int) }, -7077934152128504106L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The three-argument overload, index 84: start, end and a type String, with the two ints boxed
     * as in the two-argument form.
     */
    public List getItemSublist(int start, int end, String type) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getItemSublist_84, new Object[] {
                new Integer(start), new Integer(end), type
            }, 2883209696978963991L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Parameterless read of the folder's items, index 85, resolved on FolderInterface.
     */
    public List getItems() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getItems_85, null, -5479756850677035350L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a single Class object. As with getItemByClass, that class must be loadable on the
     * remote side.
     */
    public List getItemsByClass(Class itemClass) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getItemsByClass_86, new Object[] {
                itemClass
            }, -8715157264329806954L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a type String. getItemsByType and getItemByType differ in return shape: a List here
     * and a single MetadataInterface there.
     */
    public List getItemsByType(String type) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getItemsByType_87, new Object[] {
                type
            }, 6864106479745156699L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException, although addKeyword declares ServiceException too. So a
     * checked non-RemoteException failure is wrapped here, while in addKeyword a ServiceException
     * would come through as is.
     */
    public List getKeywords() throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getKeywords_88, null, -232382517811083357L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Parameterless String read, relevant after checkout or before checkin.
     */
    public String getLockedBy() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getLockedBy_89, null, 5286113507560349541L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Pairs with setMachine.
     */
    public String getMachine() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getMachine_90, null, 5722526886200555575L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Unboxes the returned Integer. setMajor sends the value the other way with Integer.valueOf.
     */
    public int getMajor() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getMajor_91, null, 8553219498523394870L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same unboxing as getMajor, paired with setMinor. A null reply fails with
     * NullPointerException inside the try.
     */
    public int getMinor() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getMinor_92, null, 4501617262235881727L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a Date copied during unmarshalling; there is no setModifyDate in this stub.
     */
    public Date getModifyDate() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getModifyDate_93, null, -6340275859991883193L);
            return (Date)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException, as setName does. These two are among the methods with no
     * ServiceException path.
     */
    public String getName() throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getName_94, null, 6317137956467216454L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Read side of setObjectProperties and both addObjectProperty overloads.
     */
    public List getObjectProperties() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getObjectProperties_95, null, 3790727268128200946L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a java.net.URI through a plain cast.
     */
    public URI getObjectURI() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getObjectURI_96, null, -3389451203774971578L);
            return (URI)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the parent as FolderInterface. A null reply stays null; a reply of another type
     * fails the cast inside the try.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getParent_97, null, -5999348778138833175L);
            return (FolderInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a path String and returns another String. Any path handling happens on the remote
     * side; this stub only forwards.
     */
    public String getParentPath(String path) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getParentPath_98, new Object[] {
                path
            }, 7561765735949755548L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Parameterless List read, distinct from getParent, which returns a single folder.
     */
    public List getParents() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getParents_99, null, -571488120429575443L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument getPath, index 100, resolved on FolderInterface and declaring only
     * RemoteException.
     */
    public String getPath() throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPath_100, null, -5251162632552855607L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * String overload, index 101, resolved on HttpServerInterface and declaring ServiceException
     * as well.
     */
    public String getPath(String name) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPath_101, new Object[] {
                name
            }, -7796083542636641799L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a PathUrl. IllegalStateException is declared but, being a runtime exception, is
     * handled by the first catch.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPathUrl_102, null, -8990921028060625775L);
            return (PathUrl)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Name-taking overload of getPathUrl at index 103, with the same exception handling as index
     * 102.
     */
    public PathUrl getPathUrl(String name) throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPathUrl_103, new Object[] {
                name
            }, 8182582069456259985L);
            return (PathUrl)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one name and returns a List, unlike getPath(String), which returns a single String.
     */
    public List getPaths(String name) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPaths_104, new Object[] {
                name
            }, 4691299650759510396L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends an identity and a permission, in that order, and returns a PermissionInterface.
     * setPermission uses the same two-argument shape but returns nothing.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPermission_105, new Object[] {
                identity, permission
            }, -8612590569786759687L);
            return (PermissionInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * One-argument overload at index 106, returning a List for a single identity.
     */
    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPermissions_106, new Object[] {
                identity
            }, 9174372858524116805L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The String array is passed as one element of the argument array, not spread into several.
     * For example, identity plus {"a","b"} becomes a two-element Object array whose second element
     * is the whole array.
     */
    public List getPermissions(IdentityInterface identity, String permissionNames[]) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPermissions_107, new Object[] {
                identity, permissionNames
            }, 1467122482621036163L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Pairs with setPlatform.
     */
    public String getPlatform() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPlatform_108, null, 3450916216261410965L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Parameterless List read with no setter in this stub.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPreviousVersionNames_109, null, 7204703858847556635L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Read side of setPrimaryPropertyGroup; returns a single PropertyGroupInterface.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPrimaryPropertyGroup_110, null, -8221239679697376077L);
            return (PropertyGroupInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Looks up by the same name String that addProcessorInterface sends alongside its processor.
     */
    public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProcessorInterface_111, new Object[] {
                name
            }, 803625468217054639L);
            return (ProcessorInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Pairs with setProductIdentifier.
     */
    public String getProductIdentifier() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProductIdentifier_112, null, -1655088405974265158L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Pairs with setProductName.
     */
    public String getProductName() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProductName_113, null, -9043466181679416747L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a single BaseOMRPromptInterface, as set by setPrompt.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPrompt_114, null, -254650822067647184L);
            return (BaseOMRPromptInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the List that setPrompts replaces.
     */
    public List getPrompts() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPrompts_115, null, -1197915598759181214L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument overload at index 116.
     */
    public List getProperties() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProperties_116, null, 5989949758965917628L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Name-filtered overload at index 117, still returning a List.
     */
    public List getProperties(String name) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProperties_117, new Object[] {
                name
            }, 149520881598568722L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one name and returns a single PropertyInterface rather than a List.
     */
    public PropertyInterface getProperty(String name) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProperty_118, new Object[] {
                name
            }, -6898680782228369312L);
            return (PropertyInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a PropertyBagInterface. updateFromBag takes the same type, so a bag can be read,
     * changed and sent back.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPropertyBag_119, null, -8895282352666817743L);
            return (PropertyBagInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Read side of setPropertyGroups.
     */
    public List getPropertyGroups() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPropertyGroups_120, null, 1465415836212588516L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Read side of addPropertySet and removePropertySet.
     */
    public List getPropertySets() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPropertySets_121, null, -8924469251878218100L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Pairs with setProxyUrl; the value is a String, not a URL object.
     */
    public String getProxyUrl() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProxyUrl_122, null, -7324546414311354615L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Read side of setRemarksList and addRemark.
     */
    public List getRemarksList() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getRemarksList_123, null, -2226885436011130726L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException, unlike getReposKey just below it, which also declares
     * ServiceException.
     */
    public String getReposId() throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getReposId_124, null, -6821354962582609225L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Parameterless String read with full filtering.
     */
    public String getReposKey() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getReposKey_125, null, -129831054376263649L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException. setRepository declares IllegalStateException, which passes
     * through the runtime catch.
     */
    public RepositoryInterface getRepository() throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getRepository_126, null, -7853536929140648424L);
            return (RepositoryInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the raw Object with no cast, so this stub never raises ClassCastException for it.
     * Callers must check the type themselves.
     */
    public Object getRepositoryEntity() throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getRepositoryEntity_127, null, 7600504658432399519L);
            return obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

	/**
	 * Declares only RemoteException. Any other Exception from the remote call, ServiceException
	 * included if thrown, ends up in the final catch and is wrapped.
	 */
	public String getRepositoryName() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getRepositoryName_128, null, -3871187540895422399L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Read side of addResponsibleParty and removeResponsibleParty.
	 */
	public List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getResponsibleParties_129, null, -2103850685834747036L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Read side of addServed and removeServed, separate from getServers below.
	 */
	public List getServed() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getServed_130, null, -6100787057031018463L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Read side of addServer and removeServer.
	 */
	public List getServers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getServers_131, null, -6785247519345950146L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * getServiceTypeObjects and getServiceTypes are separate Methods with separate hashes. Both
	 * return a raw List, so the cast cannot tell which one was called.
	 */
	public List getServiceTypeObjects() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getServiceTypeObjects_132, null, 2338461463221292911L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Companion to getServiceTypeObjects, index 133.
	 */
	public List getServiceTypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getServiceTypes_133, null, 83538205287763037L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Returns a SoftwareComponentAttributes value. setSoftwareComponentAttributes sends one back.
	 */
	public SoftwareComponentAttributes getSoftwareComponentAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSoftwareComponentAttributes_134, null, -4723722464577446035L);
			return ((SoftwareComponentAttributes) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Read side of setSoftwareGroups, addSoftwareGroup and removeSoftwareGroup.
	 */
	public List getSoftwareGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSoftwareGroups_135, null, 4022484909451056703L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Read side of setSoftwareTrees, addSoftwareTree and removeSoftwareTree.
	 */
	public List getSoftwareTrees() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSoftwareTrees_136, null, 8072251482892463458L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Pairs with setSoftwareVersion.
	 */
	public String getSoftwareVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSoftwareVersion_137, null, 1848225382581923327L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Read side of addSourceConnection and removeSourceConnection.
	 */
	public List getSourceConnections() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSourceConnections_138, null, 5891358329469034702L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Pairs with setSpecVendor.
	 */
	public String getSpecVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSpecVendor_139, null, 6682697005254161190L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Pairs with setSpecVersion.
	 */
	public String getSpecVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSpecVersion_140, null, 6813626066657527771L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Unboxes an Integer and declares only RemoteException, so no ServiceException catch appears.
	 */
	public int getState() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getState_141, null, 905183520575560769L);
			return ((Integer) (_result)).intValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Sends a subfolder name and returns a FolderInterface, resolved on FolderInterface.
	 */
	public FolderInterface getSubfolder(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSubfolder_142, new Object[] { $param_String_1 }, 7425976512976729363L);
			return ((FolderInterface) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Parameterless List read of subfolders.
	 */
	public List getSubfolders() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSubfolders_143, null, -137746283044323391L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Unboxes the Integer reply. setTcpPort sends the port back boxed with Integer.valueOf.
	 */
	public int getTcpPort() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getTcpPort_144, null, 2051635364590544168L);
			return ((Integer) (_result)).intValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Unboxes an Integer count. If the count fits in an int on the remote side it arrives
	 * unchanged, since Integer marshalling preserves the exact value.
	 */
	public int getTotalNumberOfItems() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getTotalNumberOfItems_145, null, -7302201203350212350L);
			return ((Integer) (_result)).intValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Unboxes an Integer and declares only RemoteException.
	 */
	public int getTrackingId() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getTrackingId_146, null, -525969323502907592L);
			return ((Integer) (_result)).intValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Declares only RemoteException and returns a String.
	 */
	public String getType() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getType_147, null, 6339767745089472097L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Returns a TypeDescriptorInterface through a plain cast.
	 */
	public TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getTypeDescriptor_148, null, 5399179324629519242L);
			return ((TypeDescriptorInterface) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Parameterless String read, separate from getEntityURL and getProxyUrl.
	 */
	public String getUrl() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getUrl_149, null, -3916922505016776705L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Returns a UsageVersion and declares only RemoteException.
	 */
	public UsageVersion getUsageVersion() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getUsageVersion_150, null, -3157196169784891574L);
			return ((UsageVersion) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Read side of addUsedByPrototype and removeUsedByPrototype.
	 */
	public List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getUsedByPrototypes_151, null, -871703469105856936L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Returns the single MetadataInterface that setUsingPrototype sets.
	 */
	public MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getUsingPrototype_152, null, 386345585017377701L);
			return ((MetadataInterface) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Pairs with setVendor.
	 */
	public String getVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getVendor_153, null, 177711091525857702L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Pairs with setVendorIdentifier.
	 */
	public String getVendorIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getVendorIdentifier_154, null, -2706685519252445353L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Sends one String and returns a MetadataInterface; the String is only forwarded, not checked
	 * here.
	 */
	public MetadataInterface getVersion(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getVersion_155, new Object[] { $param_String_1 }, -3946630260179826853L);
			return ((MetadataInterface) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Sends two Strings and unboxes a Boolean reply with booleanValue. A null reply would raise
	 * NullPointerException, which is rethrown as a runtime exception.
	 */
	public boolean hasDuplicate(String $param_String_1, String $param_String_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_hasDuplicate_156, new Object[] { $param_String_1, $param_String_2 }, -2389882877093995115L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Same Boolean unboxing with a single name argument.
	 */
	public boolean hasDuplicateSubfolder(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_hasDuplicateSubfolder_157, new Object[] { $param_String_1 }, -5634004295841982079L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Sends a String and unboxes the Boolean reply.
	 */
	public boolean isAuthorized(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isAuthorized_158, new Object[] { $param_String_1 }, -7458754144697034750L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Boolean unboxing with no arguments and only RemoteException declared.
	 */
	public boolean isCompatible() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isCompatible_159, null, 4396838762240044315L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Parameterless Boolean read declaring only RemoteException; setDeleted is its write
	 * counterpart.
	 */
	public boolean isDeleted() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isDeleted_160, null, 8099807911319441201L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Parameterless Boolean read declaring only RemoteException, companion to destroy.
	 */
	public boolean isDestroyed() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isDestroyed_161, null, -1148092397092838689L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Resolved on FolderInterface; unboxes the reply with booleanValue.
	 */
	public boolean isEmpty() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isEmpty_162, null, 9136275027625107786L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Sends the candidate item as a MetadataInterface and unboxes a Boolean result. Like addItem,
	 * it was looked up on FolderInterface.
	 */
	public boolean isItemNameUnique(MetadataInterface $param_MetadataInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref
					.invoke(this, $method_isItemNameUnique_163, new Object[] { $param_MetadataInterface_1 }, 7445647601380543464L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Boxes the int level with new Integer before sending it alongside the String. The lookup used
	 * int.class, so the remote side receives a primitive int.
	 */
	public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isLoggingEnabled_164, new Object[] { new java.lang.Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isObjectAlive_165, null, 8154455009868232890L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean isReadCompatible() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isReadCompatible_166, null, -5239268838906397000L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Sends an int and three objects; the Throwable is serialized with its cause chain and stack
	 * trace. The result is not read, and only RemoteException is declared.
	 */
	public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_logMessage_167, new Object[] { new java.lang.Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4 },
					906756488655417102L);
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Single-name overload at index 168, returning a FolderInterface.
	 */
	public FolderInterface makeSubfolder(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_makeSubfolder_168, new Object[] { $param_String_1 }, 129479421446078930L);
			return ((FolderInterface) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Two-String overload at index 169. The arguments are sent in the order given, matching the
	 * two String.class entries.
	 */
	public FolderInterface makeSubfolder(String $param_String_1, String $param_String_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_makeSubfolder_169, new Object[] { $param_String_1, $param_String_2 }, 5537893692965229582L);
			return ((FolderInterface) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Boxes the int and sends it with two Strings. IllegalArgumentException is declared but, as a
	 * runtime exception, it passes through the first catch.
	 */
	public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_mapNameToFilesystem_170, new Object[] { new java.lang.Integer($param_int_1), $param_String_2, $param_String_3 },
					-2603739859729675193L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	/**
	 * Same argument shape as mapNameToFilesystem, but it also declares ServiceException and so has
	 * the extra catch.
	 */
	public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_mapUrlToFilesystem_171, new Object[] { new java.lang.Integer($param_int_1), $param_String_2, $param_String_3 },
					6144668774629123352L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

  /**
   * Parameterless call resolved on FolderInterface, returning a Boolean unboxed with booleanValue.
   */
  public boolean moveMembersOnOverflow()
    throws ServiceException, RemoteException
  {
    try
    {
            // If the reply is not a Boolean, the cast throws ClassCastException within the try,
            // and the RuntimeException catch rethrows it.
            Object result = this.ref.invoke(this, $method_moveMembersOnOverflow_172, null, -3017997695512880933L);
            return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Sends the destination folder. copyTo also takes a name and returns the copy, while this method
   * returns nothing.
   */
  public void moveTo(FolderInterface paramFolderInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_moveTo_173, new Object[] { paramFolderInterface }, -2034902831626191285L);
            // The explicit return has no effect on control flow; the try would end there anyway.
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Sends two Strings in the given order and returns the new child as PublicObjectInterface,
   * resolved on FolderInterface.
   */
  public PublicObjectInterface newChild(String paramString1, String paramString2)
    throws ServiceException, RemoteException
  {
    try
    {
            Object result = this.ref.invoke(this, $method_newChild_174, new Object[] { paramString1, paramString2 }, -3696326007031627645L);
            return ((PublicObjectInterface)result);
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Returns the raw Object with no cast, like getRepositoryEntity, so the caller must check its
   * type.
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
            Object result = this.ref.invoke(this, $method_newServiceObject_175, null, -1437652691020425890L);
            return result;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Parameterless void call; it differs from update and commit only by its Method and hash.
   */
  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_refresh_176, null, -1839555486148286050L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Sends an AccessControlEntryInterface, mirroring addAccessControl.
   */
  public void removeAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeAccessControl_177, new Object[] { paramAccessControlEntryInterface }, -1527077961722529729L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * FolderInterface operation mirroring addChild with the same PublicObjectInterface parameter.
   */
  public void removeChild(PublicObjectInterface paramPublicObjectInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeChild_178, new Object[] { paramPublicObjectInterface }, -1840772696487831432L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addComputeTask, index 179.
   */
  public void removeComputeTask(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeComputeTask_179, new Object[] { paramMetadataInterface }, 142671852304382771L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addDataPackage.
   */
  public void removeDataPackage(DeployedDataPackageInterface paramDeployedDataPackageInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeDataPackage_180, new Object[] { paramDeployedDataPackageInterface }, 3497434960245098997L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addDeployedComponent with a ServerInterface argument.
   */
  public void removeDeployedComponent(ServerInterface paramServerInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeDeployedComponent_181, new Object[] { paramServerInterface }, -2449906784578000738L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addDocument.
   */
  public void removeDocument(DocumentInterface paramDocumentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeDocument_182, new Object[] { paramDocumentInterface }, -8852048399202075089L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Takes only a name String, while addExtension sends name, value and type.
   */
  public void removeExtension(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeExtension_183, new Object[] { paramString }, -2243322018182452874L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addGroup. removeSoftwareGroup takes the same GroupInterface but is a different remote
   * method.
   */
  public void removeGroup(GroupInterface paramGroupInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeGroup_184, new Object[] { paramGroupInterface }, -3912787000550096482L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addImplementor.
   */
  public void removeImplementor(SoftwareComponentInterface paramSoftwareComponentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeImplementor_185, new Object[] { paramSoftwareComponentInterface }, -1666983456099424359L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addItem. deleteItem takes the same type and is a separate Method with its own hash.
   */
  public void removeItem(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeItem_186, new Object[] { paramMetadataInterface }, 4722294790840837836L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Declares only RemoteException, unlike addKeyword. So a checked exception other than
   * RemoteException from this call is wrapped in UnexpectedException.
   */
  public void removeKeyword(String paramString)
    throws RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeKeyword_187, new Object[] { paramString }, -2945422562335956220L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Removes by PropertyInterface only; there is no String-based removal matching the four-String
   * addObjectProperty.
   */
  public void removeObjectProperty(PropertyInterface paramPropertyInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeObjectProperty_188, new Object[] { paramPropertyInterface }, -2621398246677781241L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Two Lists in identities, permissions order, the same shape as addPermissions.
   */
  public void removePermissions(List paramList1, List paramList2)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removePermissions_189, new Object[] { paramList1, paramList2 }, -1430451686368349931L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addPrompt.
   */
  public void removePrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removePrompt_190, new Object[] { paramBaseOMRPromptInterface }, 531244550902390795L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addProperty, distinct from removeObjectProperty.
   */
  public void removeProperty(PropertyInterface paramPropertyInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeProperty_191, new Object[] { paramPropertyInterface }, -8966024457466234538L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addPropertyGroup.
   */
  public void removePropertyGroup(PropertyGroupInterface paramPropertyGroupInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removePropertyGroup_192, new Object[] { paramPropertyGroupInterface }, -3074583882813036369L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addPropertySet.
   */
  public void removePropertySet(PropertySetInterface paramPropertySetInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removePropertySet_193, new Object[] { paramPropertySetInterface }, 6915855289119908557L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addResponsibleParty with a Responsibility argument.
   */
  public void removeResponsibleParty(Responsibility paramResponsibility)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeResponsibleParty_194, new Object[] { paramResponsibility }, -1354786829323652222L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addServed; removeServer below takes the same ServerInterface.
   */
  public void removeServed(ServerInterface paramServerInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeServed_195, new Object[] { paramServerInterface }, 7075815512517284729L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addServer.
   */
  public void removeServer(ServerInterface paramServerInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeServer_196, new Object[] { paramServerInterface }, -1395408128369655625L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addServiceType.
   */
  public void removeServiceType(ServiceTypeInterface paramServiceTypeInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeServiceType_197, new Object[] { paramServiceTypeInterface }, 3490856673604466716L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addSoftwareGroup.
   */
  public void removeSoftwareGroup(GroupInterface paramGroupInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeSoftwareGroup_198, new Object[] { paramGroupInterface }, -2122044617385084529L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addSoftwareTree with a FolderInterface argument.
   */
  public void removeSoftwareTree(FolderInterface paramFolderInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeSoftwareTree_199, new Object[] { paramFolderInterface }, -6906969212366656503L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addSourceConnection.
   */
  public void removeSourceConnection(ConnectionInterface paramConnectionInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeSourceConnection_200, new Object[] { paramConnectionInterface }, 1925129729705345439L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Takes a subfolder name, unlike addSubfolder, which takes the folder object.
   */
  public void removeSubfolder(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeSubfolder_201, new Object[] { paramString }, -740700155480035133L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Mirrors addUsedByPrototype.
   */
  public void removeUsedByPrototype(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_removeUsedByPrototype_202, new Object[] { paramMetadataInterface }, 2762497933218791917L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Parameterless void call, index 203, filtered like commit.
   */
  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_rollback_203, null, -2202008398766919932L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Sends one String; getApplicationProtocol reads it back.
   */
  public void setApplicationProtocol(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setApplicationProtocol_204, new Object[] { paramString }, -3048648692106049794L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Sends name and value as two Strings, the same shape as addAttribute but a separate Method and
   * hash.
   */
  public void setAttribute(String paramString1, String paramString2)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setAttribute_205, new Object[] { paramString1, paramString2 }, -2458388572954640062L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Sends a whole Map in one argument, the same shape as addAttributes.
   */
  public void setAttributes(Map paramMap)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setAttributes_206, new Object[] { paramMap }, 8200640145628384533L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Sends one String; getAuthenticationType reads it back.
   */
  public void setAuthenticationType(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setAuthenticationType_207, new Object[] { paramString }, 3304408105954973377L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Sends one String; getClassIdentifier reads it back.
   */
  public void setClassIdentifier(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setClassIdentifier_208, new Object[] { paramString }, 3480987751651303767L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Sends a Date, which is serialized, so later changes to the caller's Date are not seen
   * remotely. Resolved on FolderInterface.
   */
  public void setContentCreateDate(Date paramDate)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setContentCreateDate_209, new Object[] { paramDate }, -3026614709938785542L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Same Date handling as setContentCreateDate, for the modify date.
   */
  public void setContentModifyDate(Date paramDate)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setContentModifyDate_210, new Object[] { paramDate }, -5147168707197780719L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Parameterless and declares only RemoteException; isDeleted reads the resulting state.
   */
  public void setDeleted()
    throws RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setDeleted_211, null, -5004225688189518098L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }

  /**
   * Sends the whole List of deployed components as one argument.
   */
  public void setDeployedComponents(List paramList)
    throws ServiceException, RemoteException
  {
    try
    {
            this.ref.invoke(this, $method_setDeployedComponents_212, new Object[] { paramList }, -2617392652768684636L);
            return;
    }
    catch (RuntimeException e) {
        throw e;
    } catch (RemoteException e) {
        throw e;
    } catch (ServiceException e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    } }
	/**
	 * Declares only RemoteException, matching getDescription.
	 */
	public void setDescription(String paramString) throws RemoteException{
		try {
			this.ref.invoke(this, $method_setDescription_213, new Object[] {paramString}, 1187524813690193809L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends the whole List of documents as one argument.
	 */
	public void setDocuments(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setDocuments_214, new Object[] {paramList}, 4887713659993296414L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends the whole List of extensions as one argument.
	 */
	public void setExtensions(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setExtensions_215, new Object[] {paramList}, -8569115626697169622L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Resolved on FolderInterface; sends one type String.
	 */
	public void setFolderType(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setFolderType_216, new Object[] {paramString}, -7787676360753664499L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Declares IllegalStateException and RemoteException. The former is a runtime exception and is
	 * rethrown by the first catch.
	 */
	public void setGUID(String paramString) throws IllegalStateException, RemoteException{
		try {
			this.ref.invoke(this, $method_setGUID_217, new Object[] {paramString}, -8022097097633271269L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends the whole List of groups.
	 */
	public void setGroups(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setGroups_218, new Object[] {paramList}, -9212897321217132214L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one host String; getHost reads it back.
	 */
	public void setHost(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setHost_219, new Object[] {paramString}, 1781876760433506767L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one String; getInstallationLocation reads it back.
	 */
	public void setInstallationLocation(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setInstallationLocation_220, new Object[] {paramString}, -1901562840629854559L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Boxes the boolean with Boolean.valueOf for the argument array. The lookup used
	 * boolean.class, so it arrives remotely as a primitive.
	 */
	public void setIsLicensed(boolean paramBoolean) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setIsLicensed_221, new Object[] {Boolean.valueOf(paramBoolean)}, -1501071406357699610L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends a List of keywords and declares ServiceException, unlike getKeywords and
	 * removeKeyword.
	 */
	public void setKeywords(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setKeywords_222, new Object[] {paramList}, -1309350114524522354L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one String; getMachine reads it back.
	 */
	public void setMachine(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setMachine_223, new Object[] {paramString}, -4921422223324776489L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Boxes the int with Integer.valueOf. For example, setMajor(3) sends {Integer 3}, which the
	 * remote method receives as the int 3.
	 */
	public void setMajor(int paramInt) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setMajor_224, new Object[] {Integer.valueOf(paramInt)}, 4816833316495380879L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Same boxing as setMajor for the minor value.
	 */
	public void setMinor(int paramInt) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setMinor_225, new Object[] {Integer.valueOf(paramInt)}, -3386170880881113365L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Declares only RemoteException, matching getName.
	 */
	public void setName(String paramString) throws RemoteException{
		try {
			this.ref.invoke(this, $method_setName_226, new Object[] {paramString}, 1344297395548290975L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends the whole List of object properties.
	 */
	public void setObjectProperties(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setObjectProperties_227, new Object[] {paramList}, 1537039905971296981L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends identity and permission in that order, the same pair getPermission takes.
	 */
	public void setPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setPermission_228, new Object[] {paramIdentityInterface, paramPermissionInterface}, -2638986286967711250L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one String; getPlatform reads it back.
	 */
	public void setPlatform(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setPlatform_229, new Object[] {paramString}, -3952458278750586447L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends a PropertyGroupInterface; getPrimaryPropertyGroup reads it back.
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface paramPropertyGroupInterface) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setPrimaryPropertyGroup_230, new Object[] {paramPropertyGroupInterface}, 5357499094413990366L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one String; getProductIdentifier reads it back.
	 */
	public void setProductIdentifier(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setProductIdentifier_231, new Object[] {paramString}, 3047783868450726596L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one String; getProductName reads it back.
	 */
	public void setProductName(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setProductName_232, new Object[] {paramString}, 4088912834509118011L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends a single prompt, while setPrompts below sends a List.
	 */
	public void setPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setPrompt_233, new Object[]{paramBaseOMRPromptInterface}, -7486118938728724040L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends the whole List of prompts.
	 */
	public void setPrompts(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setPrompts_234, new Object[]{paramList}, -2684518266735598211L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends the whole List of property groups.
	 */
	public void setPropertyGroups(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setPropertyGroups_235, new Object[]{paramList}, -8503351223730023617L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one String; getProxyUrl reads it back.
	 */
	public void setProxyUrl(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setProxyUrl_236, new Object[]{paramString}, 2975504279492962450L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Sends the whole List of remarks.
	 */
	public void setRemarksList(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setRemarksList_237, new Object[]{paramList}, 3751382643998809091L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Declares IllegalStateException and RemoteException. The RepositoryInterface argument is
	 * marshalled as a remote reference if it is an exported or stub object.
	 */
	public void setRepository(RepositoryInterface paramRepositoryInterface) throws IllegalStateException, RemoteException{
		try {
			this.ref.invoke(this, $method_setRepository_238, new Object[]{paramRepositoryInterface}, 120275404863820594L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends a SoftwareComponentAttributes value; getSoftwareComponentAttributes reads it back.
	 */
	public void setSoftwareComponentAttributes(SoftwareComponentAttributes paramSoftwareComponentAttributes) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setSoftwareComponentAttributes_239, new Object[]{paramSoftwareComponentAttributes}, 8477289364102778254L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends the whole List of software groups.
	 */
	public void setSoftwareGroups(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setSoftwareGroups_240, new Object[]{paramList}, 8580603311949959556L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends the whole List of software trees.
	 */
	public void setSoftwareTrees(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setSoftwareTrees_241, new Object[]{paramList}, 5419735940334321692L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one String; getSoftwareVersion reads it back.
	 */
	public void setSoftwareVersion(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setSoftwareVersion_242, new Object[]{paramString}, -2724920034447344507L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one String; getSpecVendor reads it back.
	 */
	public void setSpecVendor(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setSpecVendor_243, new Object[]{paramString}, 4598953579820331515L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one String; getSpecVersion reads it back.
	 */
	public void setSpecVersion(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setSpecVersion_244, new Object[]{paramString}, 2527072118540657337L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Boxes the int port with Integer.valueOf; getTcpPort unboxes it on return.
	 */
	public void setTcpPort(int paramInt) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setTcpPort_245, new Object[]{Integer.valueOf(paramInt)}, 5098080845297973960L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one MetadataInterface; getUsingPrototype reads it back.
	 */
	public void setUsingPrototype(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setUsingPrototype_246, new Object[]{paramMetadataInterface}, 8836526354904243383L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one String; getVendor reads it back.
	 */
	public void setVendor(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setVendor_247, new Object[]{paramString}, -4488352857792215201L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one String; getVendorIdentifier reads it back.
	 */
	public void setVendorIdentifier(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setVendorIdentifier_248, new Object[]{paramString}, -4670410304580908188L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Parameterless call that returns a MetadataInterface through a plain cast, where commit and
	 * rollback return nothing.
	 */
	public MetadataInterface startTransaction() throws ServiceException, RemoteException{
		try {
			Object result = this.ref.invoke(this, $method_startTransaction_249, null, 5812944659680767189L);
			return (MetadataInterface)result;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Returns the reply cast to a byte array and declares only RemoteException. A null reply stays
	 * null.
	 */
	public byte[] toByteArray() throws RemoteException{
		try {
			Object result = this.ref.invoke(this, $method_toByteArray_250, null, 8118768722891900725L);
			return (byte[])result;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends one MetadataInterface and declares only RemoteException, unlike
	 * addTransactionListener's sibling add methods that also declare ServiceException.
	 */
	public void transactionEvent(MetadataInterface paramMetadataInterface) throws RemoteException{
		try {
			this.ref.invoke(this, $method_transactionEvent_251, new Object[]{paramMetadataInterface}, -76357989635253374L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Parameterless void call, index 252, alongside checkin and checkout.
	 */
	public void uncheckout() throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_uncheckout_252, null, -5716341387863267811L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Parameterless void call, separate from updateFromBag, which takes a bag argument.
	 */
	public void update() throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_update_253, null, 1280084423979775606L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * Sends a PropertyBagInterface, the type getPropertyBag returns.
	 */
	public void updateFromBag(PropertyBagInterface paramPropertyBagInterface) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_updateFromBag_254, new Object[]{paramPropertyBagInterface}, 7833742152936447566L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	/**
	 * The last forwarding method; a parameterless void call with full four-way filtering, using
	 * index 255.
	 */
	public void version() throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_version_255, null, 8832550225779068552L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {			
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

}
