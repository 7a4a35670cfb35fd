/*
 * Client-side RMI stub for a remote database catalog object: each public method forwards its call
 * through the inherited RemoteRef to the server and returns the reply. When the class loads, the
 * static initializer resolves one java.lang.reflect.Method per remote operation, by name and exact
 * parameter types, on one of five metadata interfaces. It caches each Class it loads in a static
 * field so that the Class is looked up only once. Each forwarding method packs its arguments into
 * an Object array (null when there are none), calls ref.invoke with its Method handle and a fixed
 * long hash, and casts or unboxes the reply to the declared return type. All methods share one
 * exception policy: RuntimeException, RemoteException and, where declared, ServiceException are
 * rethrown unchanged, and any other checked exception is wrapped in java.rmi.UnexpectedException.
 * The only per-instance state is the remote reference given to the constructor, so the stub keeps
 * no results of its own between calls.
 */
package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.metadata.servers.DatabaseInterface;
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

// Static table of reflective Method handles for the remote interface methods,
// looked up once when the class is loaded.
public final class OMRDatabaseCatalog_Stub extends RemoteStub implements DatabaseCatalogInterface, DatabaseInterface, DeployedDataPackageInterface, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * Each $method_ field holds the Method that one forwarding method passes to ref.invoke to say
   * which remote operation it means. All are assigned exactly once, inside the static initializer,
   * before any instance can exist. The numeric suffix only keeps the names apart, and it is what
   * separates overloads such as the two addObjectProperty handles.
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
  
  
  
  /**
   * Handle for the addObjectProperty overload that takes a single PropertyInterface; the
   * four-String overload has its own handle below, so Java overload resolution at the call site
   * decides which handle and hash get sent.
   */
  private static Method $method_addObjectProperty_11;
  
  /**
   * Handle for the four-String addObjectProperty overload, resolved with four String.class
   * parameter types.
   */
  private static Method $method_addObjectProperty_12;
  
  private static Method $method_addPermissions_13;
  
  /**
   * Resolved on PublicObjectInterface rather than MetadataInterface, so the lookup depends on that
   * interface exposing addProcessorInterface(String, ProcessorInterface).
   */
  private static Method $method_addProcessorInterface_14;
  
  private static Method $method_addPrompt_15;
  
  private static Method $method_addPropertySet_16;
  
  private static Method $method_addRemark_17;
  
  private static Method $method_addResponsibleParty_18;
  
  /**
   * Resolved on DatabaseCatalogInterface; addSchema and removeSchema are the only operations
   * looked up there, together with getSchemas.
   */
  private static Method $method_addSchema_19;
  
  /**
   * Resolved on DeployedDataPackageInterface, as are the other server, package-usage and alias
   * operations.
   */
  private static Method $method_addServer_20;
  
  private static Method $method_addTransactionListener_21;
  
  private static Method $method_addUsedByPackage_22;
  
  private static Method $method_addUsedByPrototype_23;
  
  private static Method $method_addUsingPackage_24;
  
  private static Method $method_checkin_25;
  
  private static Method $method_checkout_26;
  
  private static Method $method_commit_27;
  
  private static Method $method_copyTo_28;
  
  private static Method $method_countAssociatedObjects_29;
  
  private static Method $method_delete_30;
  
  private static Method $method_deleteAttribute_31;
  
  private static Method $method_deleteAttributes_32;
  
  private static Method $method_destroy_33;
  
  /**
   * Used by getAccessControls, a no-argument lookup whose reply is cast to a raw List.
   */
  private static Method $method_getAccessControls_34;
  
  private static Method $method_getAliasFor_35;
  
  private static Method $method_getAttribute_36;
  
  private static Method $method_getAttributes_37;
  
  
  private static Method $method_getContainer_39;
  
  private static Method $method_getCreateDate_40;
  
  
  /**
   * Resolved on the servers.DatabaseInterface type; getDatabaseProperties and
   * updateDatabaseProperties are the two operations taken from that interface.
   */
  private static Method $method_getDatabaseProperties_42;
  
  private static Method $method_getDescription_43;
  
  private static Method $method_getDocuments_44;
  
  private static Method $method_getEntityKey_45;
  
  private static Method $method_getEntityURL_46;
  
  private static Method $method_getExtensions_47;
  
  private static Method $method_getGUID_48;
  
  private static Method $method_getGroups_49;
  
  private static Method $method_getIdentifier_50;
  
  private static Method $method_getIdentities_51;
  
  private static Method $method_getImplementors_52;
  
  private static Method $method_getKeywords_53;
  
  private static Method $method_getLockedBy_54;
  
  
  private static Method $method_getModifyDate_56;
  
  private static Method $method_getName_57;
  
  
  
  
  private static Method $method_getObjectProperties_61;
  
  private static Method $method_getObjectURI_62;
  
  private static Method $method_getParent_63;
  
  private static Method $method_getParentPath_64;
  
  private static Method $method_getParents_65;
  
  private static Method $method_getPath_66;
  
  /**
   * Handle for the no-argument getPathUrl; the String-argument overload is held separately in
   * $method_getPathUrl_158.
   */
  private static Method $method_getPathUrl_67;
  
  private static Method $method_getPaths_68;
  
  private static Method $method_getPermission_69;
  
  /**
   * Handle for getPermissions with one IdentityInterface argument.
   */
  private static Method $method_getPermissions_70;
  
  /**
   * Handle for getPermissions taking an IdentityInterface and a String array; the array parameter
   * type is what makes getMethod find this overload and not the one-argument form.
   */
  private static Method $method_getPermissions_71;
  
  private static Method $method_getPreviousVersionNames_72;
  
  private static Method $method_getPrimaryPropertyGroup_73;
  
  private static Method $method_getProcessorInterface_74;
  
  private static Method $method_getPrompt_75;
  
  private static Method $method_getPrompts_76;
  
  private static Method $method_getPropertyBag_77;
  
  private static Method $method_getPropertySets_78;
  
  private static Method $method_getRemarksList_79;
  
  private static Method $method_getReposId_80;
  
  private static Method $method_getReposKey_81;
  
  private static Method $method_getRepository_82;
  
  private static Method $method_getRepositoryEntity_83;
  
  private static Method $method_getRepositoryName_84;
  
  private static Method $method_getResponsibleParties_85;
  
  private static Method $method_getSchemas_86;
  
  private static Method $method_getServers_87;
  
  private static Method $method_getState_88;
  
  private static Method $method_getTableCollections_89;
  
  private static Method $method_getTrackingId_90;
  
  private static Method $method_getType_91;
  
  private static Method $method_getTypeDescriptor_92;
  
  private static Method $method_getUsageVersion_93;
  
  private static Method $method_getUsedByPackages_94;
  
  private static Method $method_getUsedByPrototypes_95;
  
  private static Method $method_getUsingPackages_96;
  
  private static Method $method_getUsingPrototype_97;
  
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
  /**
   * The remaining handles are declared one per line but follow the same rule as those above:
   * assigned once at class load, then only read.
   */
  private static Method $method_refresh_111;
  private static Method $method_removeAccessControl_112;
  private static Method $method_removeDocument_113;
  private static Method $method_removeExtension_114;
  private static Method $method_removeGroup_115;
  private static Method $method_removeImplementor_116;
  private static Method $method_removeKeyword_117;
  private static Method $method_removeObjectProperty_119;
  private static Method $method_removePermissions_120;
  private static Method $method_removePrompt_121;
  private static Method $method_removePropertySet_122;
  private static Method $method_removeResponsibleParty_123;
  private static Method $method_removeSchema_124;
  private static Method $method_removeServer_125;
  private static Method $method_removeUsedByPackage_126;
  private static Method $method_removeUsedByPrototype_127;
  private static Method $method_removeUsingPackage_128;
  private static Method $method_rollback_129;
  private static Method $method_setAliasFor_130;
  private static Method $method_setAttribute_131;
  private static Method $method_setAttributes_132;
  private static Method $method_setDeleted_133;
  private static Method $method_setDescription_134;
  private static Method $method_setDocuments_135;
  private static Method $method_setExtensions_136;
  private static Method $method_setGUID_137;
  private static Method $method_setGroups_138;
  private static Method $method_setKeywords_139;
  private static Method $method_setName_140;
  private static Method $method_setObjectProperties_142;
  private static Method $method_setPermission_143;
  private static Method $method_setPrimaryPropertyGroup_144;
  private static Method $method_setPrompt_145;
  private static Method $method_setPrompts_146;
  private static Method $method_setRemarksList_147;
  private static Method $method_setRepository_148;
  private static Method $method_setUsingPrototype_149;
  private static Method $method_startTransaction_150;
  private static Method $method_toByteArray_151;
  private static Method $method_transactionEvent_152;
  private static Method $method_uncheckout_153;
  private static Method $method_update_154;
  private static Method $method_updateDatabaseProperties_155;
  private static Method $method_updateFromBag_156;
  /**
   * Handle for the no-argument version operation, the last one assigned in the alphabetical run of
   * the initializer before the extra getPathUrl lookup.
   */
  private static Method $method_version_157;

  // Class objects cached by the method lookups of the static initializer.
  static Class class$com$sas$services$information$RepositoryInterface;
  /**
   * Loaded on first need by the static initializer and reused by both the addAccessControl and
   * removeAccessControl lookups.
   */
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
  static Class class$com$sas$services$information$metadata$DatabaseCatalogInterface;
  static Class class$com$sas$services$information$metadata$DeployedDataPackageInterface;
  static Class class$com$sas$services$information$metadata$DocumentInterface;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$services$information$metadata$GroupInterface;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  /**
   * MetadataInterface is both the type most handles are looked up on and a parameter type for the
   * listener, prototype and transaction-event operations, so this cache is hit many times during
   * initialization.
   */
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
  static Class class$com$sas$services$information$metadata$PropertyInterface;
  static Class class$com$sas$services$information$metadata$PropertySetInterface;
  static Class class$com$sas$services$information$metadata$RelationalSchemaInterface;
  static Class class$com$sas$services$information$metadata$RemarksInterface;
  static Class class$com$sas$services$information$metadata$ServerInterface;
  static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
  static Class class$com$sas$services$information$metadata$TextStoreInterface;
  static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
  static Class class$com$sas$services$information$metadata$servers$DatabaseInterface;
  static Class class$com$sas$services$information$publicobject$ProcessorInterface;
  static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
  static Class class$com$sas$services$information$publicobject$Responsibility;
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * String is the most common parameter type in the lookups; caching it means Class.forName runs
   * for it only on its first use.
   */
  static Class class$java$lang$String;
  /**
   * Needed only for the fourth parameter of logMessage.
   */
  static Class class$java$lang$Throwable;
  static Class class$java$util$List;
  static Class class$java$util$Map;

  // Class objects cached by the method lookups of the static initializer.
  static Class array$Ljava$lang$String;
  /**
   * Filled by a direct class literal lookup rather than the cached-Class pattern used for the
   * other handles, but it is still assigned only in the static initializer.
   */
  private static java.lang.reflect.Method $method_getPathUrl_158;
  
  static {
    // Every lookup sits in one try, so the first signature that cannot be found stops the whole
    // initializer and leaves the class unusable.
    try {
      // Each lookup repeats one pattern: if the cached Class field is still null, load the class
      // by name through class$ and store it, then call getMethod on it. getMethod with no
      // parameter types matches only a public no-argument method named add.
      $method_add_0 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
      // The Class array must list the parameter types exactly as declared; getMethod compares them
      // for identity, so a subtype or supertype of AccessControlEntryInterface would not match and
      // would raise NoSuchMethodException.
      $method_addAccessControl_1 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      // Both parameter slots resolve to the same cached String class, which is loaded on the first
      // slot and then read from the field on the second.
      $method_addAttribute_2 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // The parameter type is the Map interface itself; a declaration using a concrete map class
      // would not be found by this lookup.
      $method_addAttributes_3 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      $method_addDocument_4 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_addExtension_5 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addGroup_6 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_addImplementor_7 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_addKeyword_8 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Single-argument addObjectProperty overload, distinguished from the next lookup only by its
      // parameter list.
      $method_addObjectProperty_11 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      // Four String parameter types select the other addObjectProperty overload; with fewer or
      // more entries getMethod would find no match.
      $method_addObjectProperty_12 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addPermissions_13 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")), (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // Looked up on PublicObjectInterface with a String and a ProcessorInterface parameter, in
      // that order.
      $method_addProcessorInterface_14 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$com$sas$services$information$publicobject$ProcessorInterface != null) ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
      $method_addPrompt_15 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_addPropertySet_16 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_addRemark_17 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { (class$com$sas$services$information$metadata$RemarksInterface != null) ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
      $method_addResponsibleParty_18 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { (class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      // The receiver here is DatabaseCatalogInterface, so addSchema must be visible as a public
      // method of that type.
      $method_addSchema_19 = ((class$com$sas$services$information$metadata$DatabaseCatalogInterface != null) ? class$com$sas$services$information$metadata$DatabaseCatalogInterface : (class$com$sas$services$information$metadata$DatabaseCatalogInterface = class$("com.ralnoro.services.information.metadata.DatabaseCatalogInterface"))).getMethod("addSchema", new Class[] { (class$com$sas$services$information$metadata$RelationalSchemaInterface != null) ? class$com$sas$services$information$metadata$RelationalSchemaInterface : (class$com$sas$services$information$metadata$RelationalSchemaInterface = class$("com.ralnoro.services.information.metadata.RelationalSchemaInterface")) });
      // Looked up on DeployedDataPackageInterface; getMethod also finds public methods that type
      // inherits, so it does not matter which superinterface actually declares addServer.
      $method_addServer_20 = ((class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("addServer", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null) ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
      // The listener parameter type is MetadataInterface, the same interface the method is
      // resolved on.
      $method_addTransactionListener_21 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_addUsedByPackage_22 = ((class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("addUsedByPackage", new Class[] { (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")) });
      $method_addUsedByPrototype_23 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_addUsingPackage_24 = ((class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("addUsingPackage", new Class[] { (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")) });
      $method_checkin_25 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");
      $method_checkout_26 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");
      $method_commit_27 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
      $method_copyTo_28 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_countAssociatedObjects_29 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_delete_30 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
      $method_deleteAttribute_31 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_deleteAttributes_32 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_destroy_33 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");
      $method_getAccessControls_34 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
      // The no-argument getAliasFor is taken from DeployedDataPackageInterface.
      $method_getAliasFor_35 = ((class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getAliasFor");
      $method_getAttribute_36 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getAttributes_37 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");
      $method_getContainer_39 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");
      $method_getCreateDate_40 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
      // getDatabaseProperties is resolved on the servers.DatabaseInterface type, one of the five
      // interfaces this stub implements.
      $method_getDatabaseProperties_42 = ((class$com$sas$services$information$metadata$servers$DatabaseInterface != null) ? class$com$sas$services$information$metadata$servers$DatabaseInterface : (class$com$sas$services$information$metadata$servers$DatabaseInterface = class$("com.ralnoro.services.information.metadata.servers.DatabaseInterface"))).getMethod("getDatabaseProperties");
      $method_getDescription_43 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
      $method_getDocuments_44 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");
      $method_getEntityKey_45 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
      $method_getEntityURL_46 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
      $method_getExtensions_47 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
      $method_getGUID_48 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
      $method_getGroups_49 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");
      $method_getIdentifier_50 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");
      $method_getIdentities_51 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
      $method_getImplementors_52 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");
      $method_getKeywords_53 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
      $method_getLockedBy_54 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");
      $method_getModifyDate_56 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
      $method_getName_57 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");
      $method_getObjectProperties_61 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");
      $method_getObjectURI_62 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");
      $method_getParent_63 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");
      $method_getParentPath_64 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getParents_65 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
      $method_getPath_66 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPathUrl_67 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
      $method_getPaths_68 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // getPermission takes an IdentityInterface and a PermissionInterface from the security
      // package, in that order.
      $method_getPermission_69 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_getPermissions_70 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // The String[] parameter type is obtained by loading the JVM binary name of a String array
      // through class$, then cached in array$Ljava$lang$String for any later use.
      $method_getPermissions_71 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
      $method_getPreviousVersionNames_72 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");
      $method_getPrimaryPropertyGroup_73 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");
      $method_getProcessorInterface_74 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPrompt_75 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");
      $method_getPrompts_76 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");
      $method_getPropertyBag_77 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");
      $method_getPropertySets_78 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");
      $method_getRemarksList_79 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
      $method_getReposId_80 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
      $method_getReposKey_81 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
      $method_getRepository_82 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
      $method_getRepositoryEntity_83 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
      $method_getRepositoryName_84 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");
      $method_getResponsibleParties_85 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");
      $method_getSchemas_86 = ((class$com$sas$services$information$metadata$DatabaseCatalogInterface != null) ? class$com$sas$services$information$metadata$DatabaseCatalogInterface : (class$com$sas$services$information$metadata$DatabaseCatalogInterface = class$("com.ralnoro.services.information.metadata.DatabaseCatalogInterface"))).getMethod("getSchemas");
      $method_getServers_87 = ((class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getServers");
      $method_getState_88 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");
      $method_getTableCollections_89 = ((class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getTableCollections");
      $method_getTrackingId_90 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
      $method_getType_91 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
      $method_getTypeDescriptor_92 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");
      $method_getUsageVersion_93 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");
      $method_getUsedByPackages_94 = ((class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getUsedByPackages");
      $method_getUsedByPrototypes_95 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");
      $method_getUsingPackages_96 = ((class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getUsingPackages");
      $method_getUsingPrototype_97 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");
      $method_getVersion_98 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isAuthorized_99 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isCompatible_100 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");
      $method_isDeleted_101 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");
      $method_isDestroyed_102 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");
      // Primitive parameters use int.class directly, since primitive types have no name
      // Class.forName can load.
      $method_isLoggingEnabled_103 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { int.class, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isObjectAlive_104 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");
      $method_isReadCompatible_105 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");
      // logMessage is matched on four parameters: int, String, String and Throwable.
      $method_logMessage_106 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { int.class, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$Throwable != null) ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
      $method_mapNameToFilesystem_107 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { int.class, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_mapUrlToFilesystem_108 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { int.class, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_moveTo_109 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_newServiceObject_110 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
      $method_refresh_111 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
      $method_removeAccessControl_112 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_removeDocument_113 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_removeExtension_114 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeGroup_115 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_removeImplementor_116 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_removeKeyword_117 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeObjectProperty_119 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      $method_removePermissions_120 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")), (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_removePrompt_121 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_removePropertySet_122 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_removeResponsibleParty_123 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { (class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      $method_removeSchema_124 = ((class$com$sas$services$information$metadata$DatabaseCatalogInterface != null) ? class$com$sas$services$information$metadata$DatabaseCatalogInterface : (class$com$sas$services$information$metadata$DatabaseCatalogInterface = class$("com.ralnoro.services.information.metadata.DatabaseCatalogInterface"))).getMethod("removeSchema", new Class[] { (class$com$sas$services$information$metadata$RelationalSchemaInterface != null) ? class$com$sas$services$information$metadata$RelationalSchemaInterface : (class$com$sas$services$information$metadata$RelationalSchemaInterface = class$("com.ralnoro.services.information.metadata.RelationalSchemaInterface")) });
      $method_removeServer_125 = ((class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("removeServer", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null) ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
      $method_removeUsedByPackage_126 = ((class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("removeUsedByPackage", new Class[] { (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")) });
      $method_removeUsedByPrototype_127 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_removeUsingPackage_128 = ((class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("removeUsingPackage", new Class[] { (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")) });
      $method_rollback_129 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
      $method_setAliasFor_130 = ((class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("setAliasFor", new Class[] { (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null) ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")) });
      $method_setAttribute_131 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setAttributes_132 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      $method_setDeleted_133 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");
      $method_setDescription_134 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setDocuments_135 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setExtensions_136 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setGUID_137 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setGroups_138 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setKeywords_139 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setName_140 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setObjectProperties_142 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setPermission_143 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_setPrimaryPropertyGroup_144 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { (class$com$sas$services$information$metadata$PropertyGroupInterface != null) ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
      $method_setPrompt_145 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_setPrompts_146 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setRemarksList_147 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setRepository_148 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { (class$com$sas$services$information$RepositoryInterface != null) ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      $method_setUsingPrototype_149 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_startTransaction_150 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
      $method_toByteArray_151 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");
      $method_transactionEvent_152 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_uncheckout_153 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");
      $method_update_154 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
      $method_updateDatabaseProperties_155 = ((class$com$sas$services$information$metadata$servers$DatabaseInterface != null) ? class$com$sas$services$information$metadata$servers$DatabaseInterface : (class$com$sas$services$information$metadata$servers$DatabaseInterface = class$("com.ralnoro.services.information.metadata.servers.DatabaseInterface"))).getMethod("updateDatabaseProperties", new Class[] { (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      $method_updateFromBag_156 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null) ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
      $method_version_157 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");
      // This lookup uses class literals instead of the cached fields; it selects the getPathUrl
      // overload with one String parameter, distinct from the no-argument handle resolved earlier.
      $method_getPathUrl_158 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
    } catch (NoSuchMethodException e) {
      // NoSuchMethodException becomes NoSuchMethodError with a fixed message, and the original
      // exception is not attached. Because it is an Error, the JVM propagates it as is from the
      // first use of the class and reports NoClassDefFoundError on later attempts.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }

    /**
     * Takes the remote reference that every forwarding method sends through; RemoteStub keeps it
     * in the protected ref field.
     */
    public OMRDatabaseCatalog_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * No-argument forwarding: the parameter array is null rather than empty, and the reply is
     * discarded because the operation is void. The long literal is the operation hash that
     * RemoteRef.invoke sends with the Method to identify the call remotely, so it stays paired
     * with $method_add_0. Errors such as OutOfMemoryError are not Exceptions, so none of the
     * branches below catch them and they propagate unchanged.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
            return;
        } catch (RuntimeException e) {
            // Unchecked exceptions, including any from the remote reference itself, pass through
            // unwrapped so callers see the original type.
            throw e;
        } catch (RemoteException e) {
            // Transport and marshalling failures already are RemoteException and leave as is;
            // catching them before the final Exception branch keeps them from being wrapped.
            throw e;
        } catch (ServiceException e) {
            // This branch compiles after the RuntimeException and RemoteException branches, so
            // ServiceException is a subtype of neither and needs its own branch to leave the
            // method unwrapped.
            throw e;
        } catch (Exception e) {
            // Any other checked exception would break the throws clause, so it is wrapped in
            // UnexpectedException, a RemoteException subclass, with the original as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The entry travels as the only slot of the argument array; its position must match the single
     * AccessControlEntryInterface parameter type used to resolve $method_addAccessControl_1.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntry)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[] { accessControlEntry },
                    -8847387435231327470L);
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
     * Name and value go into the array in that order, matching the two String parameter types of
     * $method_addAttribute_2. Both are Strings, so swapping them here would compile and silently
     * swap them on the remote side.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_2, new Object[] { name, value },
                    761079132610767109L);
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
     * The caller's Map object is what gets marshalled, so under RMI rules it must be serializable
     * or remote; otherwise the call fails as a RemoteException before reaching the server.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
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
     * Forwards one DocumentInterface argument; the reply of the void operation is ignored.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_4, new Object[] { document }, 4822487155378549369L);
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
     * The three Strings travel as namespace, name, value; since all share one type, only their
     * position tells the remote side which is which.
     */
    public void addExtension(String namespace, String name, String value)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_5, new Object[] { namespace, name, value },
                    -8576251689251054743L);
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
     * Sends the group as the single argument of $method_addGroup_6, resolved with a GroupInterface
     * parameter type.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_6, new Object[] { group }, 3774210227220219229L);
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
     * The component is sent as-is; whether it travels as a copy or as a remote reference depends
     * on its own class, not on this method.
     */
    public void addImplementor(SoftwareComponentInterface component) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_7, new Object[] { component },
                    1741872414616178972L);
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
     * One-String forwarding; a null keyword is passed along inside the array, and this stub does
     * not check it.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_8, new Object[] { keyword }, 4441610229541387665L);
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
     * Selected by Java overload resolution when the argument is a PropertyInterface; it sends
     * $method_addObjectProperty_11 and its own hash, so the remote side can tell it from the
     * four-String form.
     */
    public void addObjectProperty(PropertyInterface property) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_11, new Object[] { property },
                    3147741962029631144L);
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
     * The four Strings fill the array as name, propertyName, defaultValue, sqlType. For example, a
     * call with ("n", "p", "d", "s") sends exactly that order to the four-String overload handle.
     */
    public void addObjectProperty(String name, String propertyName, String defaultValue,
            String sqlType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_12,
                    new Object[] { name, propertyName, defaultValue, sqlType },
                    -623876053988348648L);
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
     * The users list goes first and the groups list second, matching the two List parameter types
     * used to resolve $method_addPermissions_13.
     */
    public void addPermissions(List users, List groups) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_13, new Object[] { users, groups },
                    4266949707165814556L);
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
     * Resolved on PublicObjectInterface; the name and processor travel in that order as a
     * two-element array.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_14,
                    new Object[] { name, processor }, -8419658830691266743L);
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
     * Forwards a single prompt argument of type BaseOMRPromptInterface.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_15, new Object[] { prompt }, -5621238586262955824L);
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
     * Forwards one PropertySetInterface argument and ignores the void reply.
     */
    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_16, new Object[] { propertySet },
                    5613244649059673661L);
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
     * Sends one RemarksInterface; the remote operation's result, if any, is not read.
     */
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_17, new Object[] { remark }, -2623873714300352524L);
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
     * The Responsibility argument is the only element of the array sent with
     * $method_addResponsibleParty_18.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_18, new Object[] { responsibility },
                    -2543694365363642190L);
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
     * Uses the handle resolved on DatabaseCatalogInterface and the schema as its only argument.
     */
    public void addSchema(RelationalSchemaInterface schema) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_addSchema_19, new Object[] { schema },
                    2566485034837477562L);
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
     * Uses the handle resolved on DeployedDataPackageInterface and the server as its only
     * argument.
     */
    public void addServer(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServer_20, new Object[] { server }, 6213863142919658227L);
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
     * Only RemoteException is declared, so there is no ServiceException branch, and any checked
     * exception other than RemoteException comes back wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            ref.invoke(this, $method_addTransactionListener_21, new Object[] { listener },
                    886476503012509840L);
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
     * Sends the other package as the single argument to the handle taken from
     * DeployedDataPackageInterface.
     */
    public void addUsedByPackage(DeployedDataPackageInterface dataPackage)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPackage_22, new Object[] { dataPackage },
                    -9044571577569786829L);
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
     * The prototype is typed as MetadataInterface, matching the parameter type in the lookup.
     */
    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_23, new Object[] { prototype },
                    -7334246136105475606L);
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
     * Mirrors addUsedByPackage, but with its own handle and hash.
     */
    public void addUsingPackage(DeployedDataPackageInterface dataPackage)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsingPackage_24, new Object[] { dataPackage },
                    -3433237708507670079L);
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
     * No-argument void call; nothing is returned and no local state changes here.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_25, null, -8833240841754761330L);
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
     * No-argument void call, forwarded with a null parameter array.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_26, null, 6153307880765361497L);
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
     * Loads a class by name for the static initializer's lazy Class caches. ClassNotFoundException
     * becomes NoClassDefFoundError with only the message kept, so a missing interface aborts class
     * initialization with an Error.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }

    /**
     * No-argument void call forwarded through the shared exception policy.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_27, null, 8461082169793485964L);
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
     * The folder and the new name are sent in that order; the reply is cast to MetadataInterface
     * inside the try, so a reply of another type leaves as ClassCastException through the
     * RuntimeException branch.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_copyTo_28,
                    new Object[] { folder, name }, 6772617554510660057L);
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
     * The reply comes back boxed and is unboxed to int by the return through the Integer cast; any
     * other reply type ends in ClassCastException.
     */
    public int countAssociatedObjects(String name) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_countAssociatedObjects_29, new Object[] { name },
                    -8632884651968850056L);
            return (Integer) result;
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
     * No-argument void call forwarded with a null parameter array.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_30, null, 5524676105212060426L);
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
     * Forwards the attribute name as the only argument.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_31, new Object[] { name }, -7430859456983296692L);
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
     * The whole list of names travels as one argument, not spread over the array.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_32, new Object[] { names }, 5911159917882062437L);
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
     * Declares only RemoteException, so its catches omit the ServiceException branch.
     */
    public void destroy() throws RemoteException {
        try {
            ref.invoke(this, $method_destroy_33, null, 6818594404755407126L);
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
     * The reply is cast to a raw List; its elements are not checked here.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAccessControls_34, null, 2025869076689622458L);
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
     * The reply is cast to DeployedDataPackageInterface; a null reply passes through the cast
     * unchanged.
     */
    public DeployedDataPackageInterface getAliasFor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAliasFor_35, null, -8265325638582301554L);
            return (DeployedDataPackageInterface) result;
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
     * Sends the name and casts the reply to String.
     */
    public String getAttribute(String name) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAttribute_36, new Object[] { name },
                    2963675235010960570L);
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
     * The reply is cast to a raw Map; keys and values are not type-checked.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAttributes_37, null, 763275660637133954L);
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
	 * Uses the explicitly qualified static handle and this.ref, which behave the same as the
	 * unqualified forms elsewhere; the reply is cast to PublicObjectContainerInterface.
	 */
	public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getContainer_39, null, -8081904522636727050L);
			return (PublicObjectContainerInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Date is not a remote type, so RMI returns it by value; changing the returned Date does not
	 * affect the server.
	 */
	public Date getCreateDate() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getCreateDate_40, null, 8951706297049082161L);
			return (Date)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Uses the handle resolved on the servers.DatabaseInterface type and returns the reply as a
	 * raw Map.
	 */
	public Map getDatabaseProperties() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getDatabaseProperties_42, null, -378146962949735635L);
			return (Map)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Only RemoteException is declared, so no ServiceException branch follows.
	 */
	public String getDescription() throws RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getDescription_43, null, 6422245352532609268L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the reply cast to a raw List of documents.
	 */
	public List getDocuments() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getDocuments_44, null, 9220837545405194418L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * IllegalStateException in the throws clause is unchecked, so if it arrives it leaves through
	 * the RuntimeException branch unchanged.
	 */
	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getEntityKey_45, null, -4451258846044427579L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Reply is cast to String; the URL text is not parsed here.
	 */
	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getEntityURL_46, null, -7922427105319074282L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the reply as a raw List.
	 */
	public List getExtensions() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getExtensions_47, null, -6484744825045916060L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Declares only RemoteException, so a checked exception other than RemoteException arrives
	 * wrapped in UnexpectedException.
	 */
	public String getGUID() throws RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getGUID_48, null, 3260985488095191836L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the reply as a raw List of groups.
	 */
	public List getGroups() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getGroups_49, null, -563451600141922064L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Resolved on PublicObjectInterface; the reply is cast to String.
	 */
	public String getIdentifier() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getIdentifier_50, null, -8978735495292764410L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the reply as a raw List.
	 */
	public List getIdentities() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getIdentities_51, null, 3284329200960785564L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the reply as a raw List of implementors.
	 */
	public List getImplementors() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getImplementors_52, null, -1342738320897971246L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Declares only RemoteException; the reply is cast to a raw List.
	 */
	public List getKeywords() throws RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getKeywords_53, null, -232382517811083357L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Reply is cast to String; a null reply passes through the cast unchanged.
	 */
	public String getLockedBy() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getLockedBy_54, null, 5286113507560349541L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The Date comes back as a copy, as in getCreateDate.
	 */
	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getModifyDate_56, null, -6340275859991883193L);
			return (Date)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Resolved on PublicObjectInterface and declaring only RemoteException, so it has no
	 * ServiceException branch.
	 */
	public String getName() throws RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getName_57, null, 6317137956467216454L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the reply as a raw List.
	 */
	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getObjectProperties_61, null, 3790727268128200946L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The reply is cast to java.net.URI, which RMI passes by value.
	 */
	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getObjectURI_62, null, -3389451203774971578L);
			return (URI)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Reply is cast to FolderInterface.
	 */
	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getParent_63, null, -5999348778138833175L);
			return (FolderInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Sends one String argument and casts the reply to String.
	 */
	public String getParentPath(final String argument) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getParentPath_64, new Object[] {argument}, 7561765735949755548L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the reply as a raw List.
	 */
	public List getParents() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getParents_65, null, -571488120429575443L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Sends one String argument; the reply is cast to String.
	 */
	public String getPath(final String argument) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPath_66, new Object[] {argument}, -7796083542636641799L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The no-argument overload; it sends $method_getPathUrl_67 with a hash distinct from the one
	 * the String overload sends. IllegalStateException, if raised, leaves unchanged through the
	 * RuntimeException branch.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPathUrl_67, null, -8990921028060625775L);
			return (PathUrl)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Sends one String argument and returns a raw List.
	 */
	public List getPaths(final String argument) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPaths_68, new Object[] {argument}, 4691299650759510396L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Identity and permission are packed in that order, matching the lookup's parameter types; the
	 * reply is cast to PermissionInterface.
	 */
	public PermissionInterface getPermission(final IdentityInterface identity, final PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPermission_69, new Object[] {identity,permission}, -8612590569786759687L);
			return (PermissionInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * One-argument overload, tied to $method_getPermissions_70.
	 */
	public List getPermissions(final IdentityInterface identity) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPermissions_70, new Object[] {identity}, 9174372858524116805L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Two-argument overload; the String array is sent as a single element of the Object array, not
	 * spread into it, so values.length does not change the argument count.
	 */
	public List getPermissions(final IdentityInterface identity, final String[] values) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPermissions_71, new Object[] {identity,values}, 1467122482621036163L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the reply as a raw List.
	 */
	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPreviousVersionNames_72, null, 7204703858847556635L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Reply is cast to PropertyGroupInterface.
	 */
	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPrimaryPropertyGroup_73, null, -8221239679697376077L);
			return (PropertyGroupInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Resolved on PublicObjectInterface; sends the name and casts the reply to ProcessorInterface.
	 */
	public ProcessorInterface getProcessorInterface(final String argument) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getProcessorInterface_74, new Object[] {argument}, 803625468217054639L);
			return (ProcessorInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Reply is cast to BaseOMRPromptInterface.
	 */
	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPrompt_75, null, -254650822067647184L);
			return (BaseOMRPromptInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the reply as a raw List.
	 */
	public List getPrompts() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPrompts_76, null, -1197915598759181214L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Reply is cast to PropertyBagInterface.
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPropertyBag_77, null, -8895282352666817743L);
			return (PropertyBagInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

  /**
   * Forwards with no arguments and returns the reply as a raw List.
   */
  public List getPropertySets()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getPropertySets_78, null, -8924469251878218100L);
      return (List)object;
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
   * Returns the reply as a raw List of remarks.
   */
  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getRemarksList_79, null, -2226885436011130726L);
      return (List)object;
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
   * Declares only RemoteException; the reply is cast to String.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getReposId_80, null, -6821354962582609225L);
      return (String)object;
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
   * The reply is cast to String; ServiceException keeps its own branch here.
   */
  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getReposKey_81, null, -129831054376263649L);
      return (String)object;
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
   * Declares only RemoteException; the reply is cast to RepositoryInterface.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getRepository_82, null, -7853536929140648424L);
      return (RepositoryInterface)object;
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
   * The reply is returned without any cast, so this stub checks nothing about its type.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getRepositoryEntity_83, null, 7600504658432399519L);
      return object;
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
   * Declares only RemoteException; the reply is cast to String.
   */
  public String getRepositoryName()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getRepositoryName_84, null, -3871187540895422399L);
      return (String)object;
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
   * Returns the reply as a raw List.
   */
  public List getResponsibleParties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getResponsibleParties_85, null, -2103850685834747036L);
      return (List)object;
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
   * Uses the handle resolved on DatabaseCatalogInterface; the reply is a raw List.
   */
  public List getSchemas()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getSchemas_86, null, 4038676456273217847L);
      return (List)object;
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
   * Uses the handle resolved on DeployedDataPackageInterface; the reply is a raw List.
   */
  public List getServers()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getServers_87, null, -6785247519345950146L);
      return (List)object;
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
   * Declares only RemoteException; the int result comes back boxed.
   */
  public int getState()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getState_88, null, 905183520575560769L);
      // The reply is expected as an Integer and unwrapped with intValue; a reply of another type
      // raises ClassCastException through the RuntimeException branch.
      return ((Integer)object).intValue();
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
   * Uses the handle resolved on DeployedDataPackageInterface and returns a raw List.
   */
  public List getTableCollections()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getTableCollections_89, null, 6138468917335352014L);
      return (List)object;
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
   * Declares only RemoteException; the int comes back boxed and is unwrapped.
   */
  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getTrackingId_90, null, -525969323502907592L);
      return ((Integer)object).intValue();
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
   * Declares only RemoteException; the reply is cast to String.
   */
  public String getType()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getType_91, null, 6339767745089472097L);
      return (String)object;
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
   * Resolved on PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
   */
  public TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getTypeDescriptor_92, null, 5399179324629519242L);
      return (TypeDescriptorInterface)object;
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
   * Declares only RemoteException; the reply is cast to UsageVersion.
   */
  public UsageVersion getUsageVersion()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getUsageVersion_93, null, -3157196169784891574L);
      return (UsageVersion)object;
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
   * Resolved on DeployedDataPackageInterface; returns a raw List.
   */
  public List getUsedByPackages()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getUsedByPackages_94, null, 4065726162126069530L);
      return (List)object;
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
   * Returns the reply as a raw List.
   */
  public List getUsedByPrototypes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getUsedByPrototypes_95, null, -871703469105856936L);
      return (List)object;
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
   * Resolved on DeployedDataPackageInterface; returns a raw List.
   */
  public List getUsingPackages()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getUsingPackages_96, null, -5495692800591086433L);
      return (List)object;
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
   * Reply is cast to MetadataInterface.
   */
  public MetadataInterface getUsingPrototype()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getUsingPrototype_97, null, 386345585017377701L);
      return (MetadataInterface)object;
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
   * Sends the usage String and casts the reply to MetadataInterface.
   */
  public MetadataInterface getVersion(String usage)
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_getVersion_98, new Object[] { usage }, -3946630260179826853L);
      return (MetadataInterface)object;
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
   * Sends the permission name; the boolean comes back boxed and is unwrapped with booleanValue.
   */
  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isAuthorized_99, new Object[] { permission }, -7458754144697034750L);
      return ((Boolean)object).booleanValue();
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
   * Declares only RemoteException; the boolean reply is unwrapped.
   */
  public boolean isCompatible()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isCompatible_100, null, 4396838762240044315L);
      return ((Boolean)object).booleanValue();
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
   * Declares only RemoteException; the boxed Boolean reply is unwrapped.
   */
  public boolean isDeleted()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isDeleted_101, null, 8099807911319441201L);
      return ((Boolean)object).booleanValue();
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
   * Declares only RemoteException; the boxed Boolean reply is unwrapped.
   */
  public boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isDestroyed_102, null, -1148092397092838689L);
      return ((Boolean)object).booleanValue();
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
   * Declares only RemoteException; the level and category travel in that order.
   */
  public boolean isLoggingEnabled(int level, String category)
    throws RemoteException
  {
    try
    {
      // The int level is boxed with new Integer to fit the Object array; the Method handle records
      // the parameter as int.class.
      Object object = ref.invoke(this, $method_isLoggingEnabled_103, new Object[] { new Integer(level), category }, 2969419144513885340L);
      
      return ((Boolean)object).booleanValue();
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
   * The boxed Boolean reply is unwrapped; ServiceException keeps its own branch.
   */
  public boolean isObjectAlive()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isObjectAlive_104, null, 8154455009868232890L);
      return ((Boolean)object).booleanValue();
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
   * Declares only RemoteException; the boxed Boolean reply is unwrapped.
   */
  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_isReadCompatible_105, null, -5239268838906397000L);
      return ((Boolean)object).booleanValue();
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
   * All four arguments are sent, level boxed first. Throwable is Serializable, so the exception
   * object travels by value together with its fields.
   */
  public void logMessage(int level, String msg, String category, Throwable throwable)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_logMessage_106, new Object[] { new Integer(level), msg, category, throwable }, 906756488655417102L);
      return;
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
   * IllegalArgumentException is unchecked and leaves through the RuntimeException branch; there is
   * no ServiceException branch because only RemoteException is declared as checked.
   */
  public String mapNameToFilesystem(int whichPath, String path, String filename)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      // whichPath is boxed and placed first, then path and filename, matching the int, String,
      // String lookup.
      Object object = ref.invoke(this, $method_mapNameToFilesystem_107, new Object[] { new Integer(whichPath), path, filename }, -2603739859729675193L);
      
      return (String)object;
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
   * Like mapNameToFilesystem, but with its own handle and hash, and ServiceException passes
   * through unwrapped.
   */
  public String mapUrlToFilesystem(int whichPath, String url, String filename)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_mapUrlToFilesystem_108, new Object[] { new Integer(whichPath), url, filename }, 6144668774629123352L);
      
      return (String)object;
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
   * Sends the target folder as the only argument; the void reply is ignored.
   */
  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_moveTo_109, new Object[] { folder }, -2034902831626191285L);
      return;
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
   * The reply is returned without a cast, so its type is not checked here.
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      Object object = ref.invoke(this, $method_newServiceObject_110, null, -1437652691020425890L);
      return object;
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
   * No-argument void call; this stub holds no copy of the object's data that could be refreshed
   * locally.
   */
  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_refresh_111, null, -1839555486148286050L);
      return;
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
   * Forwards one access-control entry using the handle resolved with an
   * AccessControlEntryInterface parameter.
   */
  public void removeAccessControl(AccessControlEntryInterface ace)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeAccessControl_112, new Object[] { ace }, -1527077961722529729L);
      return;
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
   * Forwards one document as the only argument.
   */
  public void removeDocument(DocumentInterface doc)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeDocument_113, new Object[] { doc }, -8852048399202075089L);
      return;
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
   * Sends the extension name as the only argument.
   */
  public void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeExtension_114, new Object[] { name }, -2243322018182452874L);
      return;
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
   * Forwards one group as the only argument.
   */
  public void removeGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeGroup_115, new Object[] { group }, -3912787000550096482L);
      return;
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
   * Forwards one implementor as the only argument.
   */
  public void removeImplementor(SoftwareComponentInterface implementor)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeImplementor_116, new Object[] { implementor }, -1666983456099424359L);
      return;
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
   * Declares only RemoteException, unlike addKeyword, so a ServiceException from invoke would not
   * get its own branch here.
   */
  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeKeyword_117, new Object[] { keyword }, -2945422562335956220L);
      return;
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
   * The void result is dropped; control falls off the end of the try after invoke returns.
   */
  public void removeObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_119, new Object[] { property }, -2621398246677781241L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The two lists are sent in the order given, matching the two List parameter types of
   * $method_removePermissions_120.
   */
  public void removePermissions(List firstList, List secondList)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePermissions_120, new Object[] { firstList, secondList }, -1430451686368349931L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Forwards one prompt and drops the void result.
   */
  public void removePrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePrompt_121, new Object[] { prompt }, 531244550902390795L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Forwards one property set and drops the void result.
   */
  public void removePropertySet(PropertySetInterface propertySet)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_122, new Object[] { propertySet }, 6915855289119908557L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Forwards one Responsibility and drops the void result.
   */
  public void removeResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeResponsibleParty_123, new Object[] { responsibility }, -1354786829323652222L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Uses the handle resolved on DatabaseCatalogInterface.
   */
  public void removeSchema(RelationalSchemaInterface schema)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSchema_124, new Object[] { schema }, -2078033379283698292L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Uses the handle resolved on DeployedDataPackageInterface.
   */
  public void removeServer(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServer_125, new Object[] { server }, -1395408128369655625L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Forwards the package with its own handle and hash, separate from addUsedByPackage.
   */
  public void removeUsedByPackage(DeployedDataPackageInterface dataPackage)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPackage_126, new Object[] { dataPackage }, -6000088556409341210L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Forwards one MetadataInterface prototype.
   */
  public void removeUsedByPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPrototype_127, new Object[] { prototype }, 2762497933218791917L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Forwards the package with the handle resolved on DeployedDataPackageInterface.
   */
  public void removeUsingPackage(DeployedDataPackageInterface dataPackage)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsingPackage_128, new Object[] { dataPackage }, 1622791544877979658L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument void call sent with a null parameter array.
   */
  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_rollback_129, null, -2202008398766919932L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends one package as the only argument, using the handle resolved on
   * DeployedDataPackageInterface.
   */
  public void setAliasFor(DeployedDataPackageInterface dataPackage)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAliasFor_130, new Object[] { dataPackage }, -8257325294930538970L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Name and value are both Strings, sent in that order; their position alone tells them apart.
   */
  public void setAttribute(String name, String value)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttribute_131, new Object[] { name, value }, -2458388572954640062L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The whole Map is one argument and must be marshallable for the call to reach the server.
   */
  public void setAttributes(Map attributes)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttributes_132, new Object[] { attributes }, 8200640145628384533L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Declares only RemoteException, so there is no ServiceException branch.
   */
  public void setDeleted()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDeleted_133, null, -5004225688189518098L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Declares only RemoteException; a null description is forwarded as is.
   */
  public void setDescription(String description)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDescription_134, new Object[] { description }, 1187524813690193809L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The list is sent as one argument, in whatever order and type the caller built it.
   */
  public void setDocuments(List documents)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDocuments_135, new Object[] { documents }, 4887713659993296414L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The list is sent as one argument.
   */
  public void setExtensions(List extensions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setExtensions_136, new Object[] { extensions }, -8569115626697169622L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * IllegalStateException is unchecked and leaves through the RuntimeException branch; only
   * RemoteException is declared as checked.
   */
  public void setGUID(String guid)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGUID_137, new Object[] { guid }, -8022097097633271269L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The groups list is sent as one argument.
   */
  public void setGroups(List groups)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGroups_138, new Object[] { groups }, -9212897321217132214L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The keywords list is sent as one argument.
   */
  public void setKeywords(List keywords)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setKeywords_139, new Object[] { keywords }, -1309350114524522354L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Declares only RemoteException; the name is forwarded as the single argument.
   */
  public void setName(String name)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setName_140, new Object[] { name }, 1344297395548290975L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The properties list is sent as one argument.
   */
  public void setObjectProperties(List objectProperties)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setObjectProperties_142, new Object[] { objectProperties }, 1537039905971296981L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Identity first and permission second, matching the lookup's parameter order.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPermission_143, new Object[] { identity, permission }, -2638986286967711250L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Forwards one PropertyGroupInterface argument.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_144, new Object[] { propertyGroup }, 5357499094413990366L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Forwards one prompt argument; setPrompts below takes a list instead.
   */
  public void setPrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrompt_145, new Object[] { prompt }, -7486118938728724040L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The prompts list is sent as one argument.
   */
  public void setPrompts(List prompts)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrompts_146, new Object[] { prompts }, -2684518266735598211L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The remarks list is sent as one argument.
   */
  public void setRemarksList(List remarks)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRemarksList_147, new Object[] { remarks }, 3751382643998809091L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Declares only RemoteException as checked; IllegalStateException leaves unwrapped as a
   * RuntimeException.
   */
  public void setRepository(RepositoryInterface repository)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRepository_148, new Object[] { repository }, 120275404863820594L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Forwards one MetadataInterface prototype.
   */
  public void setUsingPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUsingPrototype_149, new Object[] { prototype }, 8836526354904243383L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The reply is cast to MetadataInterface; a reply of another type leaves as ClassCastException.
   */
  public MetadataInterface startTransaction()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_startTransaction_150, null, 5812944659680767189L);
      return (MetadataInterface)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Declares only RemoteException; the reply is cast to byte[], and as an array it comes back by
   * value.
   */
  public byte[] toByteArray()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_toByteArray_151, null, 8118768722891900725L);
      return (byte[])result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Declares only RemoteException; forwards one MetadataInterface argument.
   */
  public void transactionEvent(MetadataInterface metadata)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_transactionEvent_152, new Object[] { metadata }, -76357989635253374L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument void call; it uses a handle and hash separate from checkout.
   */
  public void uncheckout()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_uncheckout_153, null, -5716341387863267811L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument void call sent with a null parameter array.
   */
  public void update()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_update_154, null, 1280084423979775606L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Uses the handle resolved on the servers.DatabaseInterface type and sends the Map as one
   * argument.
   */
  public void updateDatabaseProperties(Map properties)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_updateDatabaseProperties_155, new Object[] { properties }, 4808939684421370482L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Forwards one property bag and drops the void result.
   */
  public void updateFromBag(PropertyBagInterface bag)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_updateFromBag_156, new Object[] { bag }, 7833742152936447566L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument void call; nothing is returned even though its name suggests a value.
   */
  public void version()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_version_157, null, 8832550225779068552L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The String overload of getPathUrl, written with fully qualified names but following the same
   * forwarding and exception policy as the rest. Its handle comes from the class-literal lookup at
   * the end of the static initializer, and its hash differs from the no-argument overload's.
   */
  public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPathUrl_158, new Object[] {$param_0}, 8182582069456259985L);
      // A reply that is not a PathUrl raises ClassCastException inside the try and so leaves
      // through the RuntimeException branch.
      return (com.ralnoro.services.information.metadata.PathUrl) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
}
