/*
 * Client-side RMI proxy for a remote directory object: each interface method packs its arguments
 * into an Object array and hands them to the inherited RemoteRef, together with a cached
 * reflective Method and a fixed long hash, then casts or unboxes whatever comes back. The static
 * initializer resolves all 163 Method objects from four remote interfaces before any instance
 * exists, so a signature mismatch stops class loading instead of surfacing at call time. The only
 * shared state is that static table plus the ref given to the constructor. Unchecked, remote and
 * declared checked exceptions pass through unchanged, and any other exception is wrapped in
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

public final class OMRDirectory_Stub extends RemoteStub implements DirectoryInterface, DeployedDataPackageInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Each $method_ field holds the Method object that one stub method passes to ref.invoke. The
    * numeric suffix runs from 0 to 162 in alphabetical order of method name. Overloads such as the
    * two addObjectProperty entries get separate fields, so each signature carries its own Method
    * and hash. The fields are assigned once in the static initializer and are only read after
    * that.
    */
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addAttribute_2;
   private static Method $method_addAttributes_3;
   private static Method $method_addDocument_4;
   private static Method $method_addExtension_5;
   private static Method $method_addFile_6;
   private static Method $method_addGroup_7;
   private static Method $method_addImplementor_8;
   private static Method $method_addKeyword_9;
   private static Method $method_addObjectProperty_10;
   private static Method $method_addObjectProperty_11;
   private static Method $method_addPermissions_12;
   private static Method $method_addProcessorInterface_13;
   private static Method $method_addPrompt_14;
   private static Method $method_addPropertySet_15;
   private static Method $method_addRemark_16;
   private static Method $method_addResponsibleParty_17;
   /**
    * There are two addServer entries. The _18 field comes from DirectoryInterface and takes a
    * MetadataInterface; the _19 field comes from DeployedDataPackageInterface and takes a
    * ServerInterface. Each stub overload must pass the field of its own signature, or the runtime
    * would marshal the call under the other signature.
    */
   private static Method $method_addServer_18;
   private static Method $method_addServer_19;
   private static Method $method_addTransactionListener_20;
   private static Method $method_addUsedByPackage_21;
   private static Method $method_addUsedByPrototype_22;
   private static Method $method_addUsingPackage_23;
   private static Method $method_checkin_24;
   private static Method $method_checkout_25;
   private static Method $method_commit_26;
   private static Method $method_copyTo_27;
   private static Method $method_countAssociatedObjects_28;
   private static Method $method_delete_29;
   private static Method $method_deleteAttribute_30;
   private static Method $method_deleteAttributes_31;
   private static Method $method_destroy_32;
   private static Method $method_getAbsolutePath_33;
   private static Method $method_getAccessControls_34;
   private static Method $method_getAliasFor_35;
   private static Method $method_getAttribute_36;
   private static Method $method_getAttributes_37;
   private static Method $method_getContainer_38;
   private static Method $method_getCreateDate_39;
   private static Method $method_getDescription_40;
   private static Method $method_getDirectoryRole_41;
   private static Method $method_getDocuments_42;
   private static Method $method_getEntityKey_43;
   private static Method $method_getEntityURL_44;
   private static Method $method_getExtensions_45;
   private static Method $method_getFilePath_46;
   private static Method $method_getFiles_47;
   private static Method $method_getGUID_48;
   private static Method $method_getGroups_49;
   private static Method $method_getIdentifier_50;
   private static Method $method_getIdentities_51;
   private static Method $method_getImplementors_52;
   private static Method $method_getKeywords_53;
   private static Method $method_getLockedBy_54;
   private static Method $method_getModifyDate_55;
   private static Method $method_getName_56;
   private static Method $method_getObjectProperties_57;
   private static Method $method_getObjectURI_58;
   private static Method $method_getParent_59;
   private static Method $method_getParentDirectory_60;
   private static Method $method_getParentPath_61;
   private static Method $method_getParents_62;
   private static Method $method_getPath_63;
   private static Method $method_getPathUrl_64;
   private static Method $method_getPathUrl_65;
   private static Method $method_getPaths_66;
   private static Method $method_getPermission_67;
   /**
    * There are two getPermissions entries: _68 takes only an identity, and _69 adds a String
    * array. Each stub overload passes its own field and hash, which lets the server tell the
    * one-argument form from the two-argument form.
    */
   private static Method $method_getPermissions_68;
   private static Method $method_getPermissions_69;
   private static Method $method_getPreviousVersionNames_70;
   private static Method $method_getPrimaryPropertyGroup_71;
   private static Method $method_getProcessorInterface_72;
   private static Method $method_getPrompt_73;
   private static Method $method_getPrompts_74;
   private static Method $method_getPropertyBag_75;
   private static Method $method_getPropertySets_76;
   private static Method $method_getRemarksList_77;
   private static Method $method_getReposId_78;
   private static Method $method_getReposKey_79;
   private static Method $method_getRepository_80;
   private static Method $method_getRepositoryEntity_81;
   private static Method $method_getRepositoryName_82;
   private static Method $method_getResponsibleParties_83;
   private static Method $method_getServers_84;
   private static Method $method_getState_85;
   private static Method $method_getSubdirectories_86;
   private static Method $method_getTableCollections_87;
   private static Method $method_getTrackingId_88;
   private static Method $method_getType_89;
   private static Method $method_getTypeDescriptor_90;
   private static Method $method_getUsageVersion_91;
   private static Method $method_getUsedByPackages_92;
   private static Method $method_getUsedByPrototypes_93;
   private static Method $method_getUsingPackages_94;
   private static Method $method_getUsingPrototype_95;
   private static Method $method_getVersion_96;
   private static Method $method_isAuthorized_97;
   private static Method $method_isBasePath_98;
   private static Method $method_isCompatible_99;
   private static Method $method_isDavEnabled_100;
   private static Method $method_isDeleted_101;
   private static Method $method_isDestroyed_102;
   private static Method $method_isLoggingEnabled_103;
   private static Method $method_isObjectAlive_104;
   private static Method $method_isReadCompatible_105;
   private static Method $method_isRelative_106;
   private static Method $method_logMessage_107;
   private static Method $method_mapNameToFilesystem_108;
   private static Method $method_mapUrlToFilesystem_109;
   private static Method $method_moveTo_110;
   private static Method $method_newServiceObject_111;
   private static Method $method_refresh_112;
    private static Method $method_removeAccessControl_113;
    private static Method $method_removeDocument_114;
    private static Method $method_removeExtension_115;
    private static Method $method_removeFile_116;
    private static Method $method_removeGroup_117;
    private static Method $method_removeImplementor_118;
    private static Method $method_removeKeyword_119;
    private static Method $method_removeObjectProperty_120;
    private static Method $method_removePermissions_121;
    private static Method $method_removePrompt_122;
  private static Method $method_removePropertySet_123;
  private static Method $method_removeResponsibleParty_124;
  private static Method $method_removeServer_125;
  private static Method $method_removeServer_126;
  private static Method $method_removeUsedByPackage_127;
  private static Method $method_removeUsedByPrototype_128;
  private static Method $method_removeUsingPackage_129;
  private static Method $method_rollback_130;
  private static Method $method_setAliasFor_131;
  private static Method $method_setAttribute_132;
  private static Method $method_setAttributes_133;
  private static Method $method_setDeleted_134;
  private static Method $method_setDescription_135;
  private static Method $method_setDirectoryRole_136;
  private static Method $method_setDocuments_137;
  private static Method $method_setExtensions_138;
  private static Method $method_setGUID_139;
  private static Method $method_setGroups_140;
  private static Method $method_setIsBasePath_141;
  private static Method $method_setIsDavEnabled_142;
  private static Method $method_setIsRelative_143;
  private static Method $method_setKeywords_144;
  private static Method $method_setName_145;
  private static Method $method_setObjectProperties_146;
  private static Method $method_setParentDirectory_147;
  private static Method $method_setPath_148;
  private static Method $method_setPermission_149;
  private static Method $method_setPrimaryPropertyGroup_150;
  private static Method $method_setPrompt_151;
  private static Method $method_setPrompts_152;
  private static Method $method_setRemarksList_153;
  private static Method $method_setRepository_154;
  private static Method $method_setUsingPrototype_155;
  private static Method $method_startTransaction_156;
  private static Method $method_toByteArray_157;
  private static Method $method_transactionEvent_158;
  private static Method $method_uncheckout_159;
  private static Method $method_update_160;
  private static Method $method_updateFromBag_161;
  private static Method $method_version_162;

  // Class objects cached by the method lookups of the static initializer.
  static Class class$com$sas$services$information$RepositoryInterface;
  /**
   * These Class fields are filled lazily by the ternary expressions in the static initializer. A
   * null field triggers a class$ lookup by name and stores the result, so later lookups of the
   * same type reuse the stored Class instead of searching again.
   */
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
  static Class class$com$sas$services$information$metadata$DeployedDataPackageInterface;
  static Class class$com$sas$services$information$metadata$DirectoryInterface;
  static Class class$com$sas$services$information$metadata$DocumentInterface;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$services$information$metadata$GroupInterface;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
  static Class class$com$sas$services$information$metadata$PropertyInterface;
  static Class class$com$sas$services$information$metadata$PropertySetInterface;
  static Class class$com$sas$services$information$metadata$RemarksInterface;
  static Class class$com$sas$services$information$metadata$ServerInterface;
  static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
  static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
  static Class class$com$sas$services$information$publicobject$ProcessorInterface;
  static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
  static Class class$com$sas$services$information$publicobject$Responsibility;
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * String's Class is obtained by name through the same idiom rather than from a class literal.
   * The first String-typed parameter in the initializer sets this field, and every later String
   * parameter reuses it.
   */
  static Class class$java$lang$String;
  static Class class$java$lang$Throwable;
  static Class class$java$util$List;
  static Class class$java$util$Map;

  // Class objects cached by the method lookups of the static initializer.
  static Class array$Ljava$lang$String;

   // Looks up the reflective Method objects of the remote interfaces once, when the class loads.
   static {
      // Any failure inside this block aborts the whole block. So either every Method field gets
      // set, or class initialization fails and no stub instance can be created to read a null
      // entry. A ClassNotFoundException surfaces as an Error from class$, and a
      // NoSuchMethodException is converted below.
      try {
         // class$ returns the Class for the given name, and the ternary keeps it in the cache
         // field, so the interface is loaded by name only while the field is still null. getMethod
         // with no parameter types selects the zero-argument add, and the resulting Method is what
         // ref.invoke later uses to marshal the call.
         $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
         $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
         // Passing the String class twice selects the two-String addAttribute. getMethod matches
         // parameter types exactly and in order, so a change to the interface signature becomes a
         // NoSuchMethodException here rather than a failure on the first remote call.
         $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
         $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")));
         $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         // addFile is resolved on DirectoryInterface rather than MetadataInterface, although its
         // parameter type is MetadataInterface. getMethod on an interface also sees public methods
         // that the interface inherits, so the lookup succeeds if DirectoryInterface or any
         // interface it extends declares addFile.
         $method_addFile_6 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("addFile", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));
         $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
         $method_addKeyword_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_addObjectProperty_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
         // Four String parameter types select the second addObjectProperty overload. The
         // one-argument PropertyInterface form was resolved on the previous line into its own
         // field, so each overload reaches the server with a distinct Method and hash.
         $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_addPermissions_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         // addProcessorInterface and its siblings getContainer, getIdentifier, getName,
         // getObjectURI, getProcessorInterface and getTypeDescriptor are looked up on
         // PublicObjectInterface. A lookup on the wrong interface would raise
         // NoSuchMethodException and abort the initializer.
         $method_addProcessorInterface_13 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")));
         $method_addPrompt_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
         $method_addPropertySet_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")));
         $method_addRemark_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")));
         $method_addResponsibleParty_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")));
         // This addServer overload comes from DirectoryInterface with a MetadataInterface
         // parameter. The next line resolves the ServerInterface overload from
         // DeployedDataPackageInterface, and the two results go into separate fields.
         $method_addServer_18 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("addServer", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         // The ServerInterface form of addServer is declared on DeployedDataPackageInterface. Both
         // Class fields are set before getMethod runs, because Java evaluates the receiver
         // expression first and then each argument expression from left to right.
         $method_addServer_19 = (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("addServer", class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));
         // Both the receiver and the parameter type of addTransactionListener use the
         // MetadataInterface field. Earlier lines have already filled it, so both ternaries take
         // the cached branch and no class$ lookup happens.
         $method_addTransactionListener_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_addUsedByPackage_21 = (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("addUsedByPackage", class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")));
         $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_addUsingPackage_23 = (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("addUsingPackage", class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")));
         $method_checkin_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");
         $method_checkout_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");
         $method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
         $method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_countAssociatedObjects_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
         $method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_destroy_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");
         $method_getAbsolutePath_33 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("getAbsolutePath");
         $method_getAccessControls_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
         // getAliasFor is one of the DeployedDataPackageInterface methods. The others resolved
         // there are addServer_19, addUsedByPackage, addUsingPackage, getServers,
         // getTableCollections, getUsedByPackages, getUsingPackages, removeServer_126,
         // removeUsedByPackage, removeUsingPackage and setAliasFor.
         $method_getAliasFor_35 = (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getAliasFor");
         $method_getAttribute_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getAttributes_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");
         $method_getContainer_38 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");
         $method_getCreateDate_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
         $method_getDescription_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
         $method_getDirectoryRole_41 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("getDirectoryRole");
         $method_getDocuments_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");
         $method_getEntityKey_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
         $method_getEntityURL_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
         $method_getExtensions_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
         $method_getFilePath_46 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("getFilePath");
         $method_getFiles_47 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("getFiles");
         $method_getGUID_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
         $method_getGroups_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");
         $method_getIdentifier_50 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");
         $method_getIdentities_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
         $method_getImplementors_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");
         $method_getKeywords_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
         $method_getLockedBy_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");
         $method_getModifyDate_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
         $method_getName_56 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");
         $method_getObjectProperties_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");
         $method_getObjectURI_58 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");
         $method_getParent_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");
         $method_getParentDirectory_60 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("getParentDirectory");
         $method_getParentPath_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getParents_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
         $method_getPath_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getPathUrl_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
         // The zero-argument getPathUrl was resolved on the line above, and this line adds the
         // String overload. Matching parameter lists by exact type is what separates the two, so
         // each ends up in its own field.
         $method_getPathUrl_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getPaths_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getPermission_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")));
         $method_getPermissions_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")));
         // The String[] parameter type comes from Class.forName on the JVM array descriptor, which
         // yields the array class rather than an element class. It is cached in its own array
         // field, apart from the plain String class, so the two-argument getPermissions is matched
         // exactly.
         $method_getPermissions_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
         $method_getPreviousVersionNames_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");
         $method_getPrimaryPropertyGroup_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");
         $method_getProcessorInterface_72 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getPrompt_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");
         $method_getPrompts_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");
         $method_getPropertyBag_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");
         $method_getPropertySets_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");
         $method_getRemarksList_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
         $method_getReposId_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
         $method_getReposKey_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
         $method_getRepository_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
         $method_getRepositoryEntity_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
         $method_getRepositoryName_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");
         $method_getResponsibleParties_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");
         $method_getServers_84 = (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getServers");
         $method_getState_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");
         $method_getSubdirectories_86 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("getSubdirectories");
         $method_getTableCollections_87 = (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getTableCollections");
         $method_getTrackingId_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
         $method_getType_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
         $method_getTypeDescriptor_90 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");
         $method_getUsageVersion_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");
         $method_getUsedByPackages_92 = (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getUsedByPackages");
         $method_getUsedByPrototypes_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");
         $method_getUsingPackages_94 = (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getUsingPackages");
         $method_getUsingPrototype_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");
         $method_getVersion_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_isAuthorized_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_isBasePath_98 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("isBasePath");
         $method_isCompatible_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");
         $method_isDavEnabled_100 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("isDavEnabled");
         $method_isDeleted_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");
         $method_isDestroyed_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");
         // Primitive int parameters are given as Integer.TYPE, the Class object for int. Passing
         // the Integer wrapper class here would not match a method declared with an int parameter,
         // and getMethod would throw.
         $method_isLoggingEnabled_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_isObjectAlive_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");
         $method_isReadCompatible_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");
         $method_isRelative_106 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("isRelative");
         // logMessage needs four parameter types: int, two Strings and Throwable. The Throwable
         // class is looked up by name once and kept in its own cache field for this single use.
         $method_logMessage_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))));
         $method_mapNameToFilesystem_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_mapUrlToFilesystem_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_moveTo_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")));
         $method_newServiceObject_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
         $method_refresh_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
         $method_removeAccessControl_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
         $method_removeDocument_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")));
         $method_removeExtension_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_removeFile_116 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("removeFile", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_removeGroup_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));
         $method_removeImplementor_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
         $method_removeKeyword_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_removeObjectProperty_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
         $method_removePermissions_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_removePrompt_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
         $method_removePropertySet_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")));
         $method_removeResponsibleParty_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")));
         $method_removeServer_125 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("removeServer", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_removeServer_126 = (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("removeServer", class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));
         $method_removeUsedByPackage_127 = (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("removeUsedByPackage", class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")));
         $method_removeUsedByPrototype_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_removeUsingPackage_129 = (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("removeUsingPackage", class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")));
         $method_rollback_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
         $method_setAliasFor_131 = (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("setAliasFor", class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")));
         $method_setAttribute_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_setAttributes_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
         $method_setDeleted_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");
         $method_setDescription_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_setDirectoryRole_136 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("setDirectoryRole", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_setDocuments_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_setExtensions_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_setGUID_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_setGroups_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         // Boolean.TYPE stands for the primitive boolean parameter of setIsBasePath. The two
         // following setters use it in the same way, matching interface methods that take boolean
         // rather than Boolean.
         $method_setIsBasePath_141 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("setIsBasePath", Boolean.TYPE);
         $method_setIsDavEnabled_142 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("setIsDavEnabled", Boolean.TYPE);
         $method_setIsRelative_143 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("setIsRelative", Boolean.TYPE);
         $method_setKeywords_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_setName_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_setObjectProperties_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         // setParentDirectory is declared on DirectoryInterface and also takes a
         // DirectoryInterface. The same cached Class therefore serves both as the lookup target
         // and as the parameter type.
         $method_setParentDirectory_147 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("setParentDirectory", class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface")));
         $method_setPath_148 = (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))).getMethod("setPath", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_setPermission_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")));
         $method_setPrimaryPropertyGroup_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")));
         $method_setPrompt_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
         $method_setPrompts_152 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_setRemarksList_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         // setRepository takes a RepositoryInterface from the parent information package, so its
         // Class field is filled here, on its first use in the initializer.
         $method_setRepository_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")));
         $method_setUsingPrototype_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_startTransaction_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
         $method_toByteArray_157 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");
         $method_transactionEvent_158 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_uncheckout_159 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");
         $method_update_160 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
         $method_updateFromBag_161 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")));
         $method_version_162 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");
      } catch (NoSuchMethodException e) {
         // NoSuchMethodError is an Error, so the JVM rethrows it from class initialization without
         // wrapping it. The class is then marked unusable, and later attempts to use the stub
         // class raise NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

    /**
     * Stores the remote reference through RemoteStub. Every method below sends its call through
     * this ref, and the stub declares no other instance fields. RMI creates generated stubs of
     * this form through a constructor that takes a RemoteRef.
     */
    public OMRDirectory_Stub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Forwards add with no arguments, where a null array stands for the empty argument list. The
     * long is the method hash that RemoteRef.invoke takes to identify the call, so it has to stay
     * paired with $method_add_0. Because the method is void, the value invoke returns is
     * discarded.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException exception) {
            // Unchecked exceptions, including ones raised on the server and rethrown by RMI from
            // invoke, are rethrown first so the final Exception clause never wraps them.
            throw exception;
        } catch (RemoteException exception) {
            // RemoteException covers transport and marshalling failures reported by the RMI
            // runtime. It passes through unchanged because the method declares it.
            throw exception;
        } catch (ServiceException exception) {
            // add declares ServiceException, so it is rethrown as is. This clause must come before
            // the general Exception clause, or ServiceException would be wrapped instead.
            throw exception;
        } catch (Exception exception) {
            // Any checked exception left at this point is not declared by the method.
            // UnexpectedException is a RemoteException subclass, so wrapping keeps the method
            // within its throws clause and keeps the original as the cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Sends the access control entry as the single element of the argument array. RMI marshals it
     * by value unless it is an exported remote object, in which case its stub is sent instead. An
     * entry that is neither serializable nor remote makes invoke fail with a marshalling
     * RemoteException.
     */
    public void addAccessControl(AccessControlEntryInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{object}, -8847387435231327470L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Key and value travel in declaration order, matching the two String parameter types of
     * $method_addAttribute_2. Both are Strings, so swapping the array elements would compile and
     * marshal without error but would swap key and value on the server.
     */
    public void addAttribute(String key, String attribute) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[]{key, attribute}, 761079132610767109L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Sends the whole Map as one argument in a single round trip, rather than one call per entry.
     * The map and all its keys and values must be serializable for marshalling to succeed.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Forwards one DocumentInterface argument with the MetadataInterface Method. A null document
     * is marshalled as null; the stub itself does no checking.
     */
    public void addDocument(DocumentInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_4, new Object[]{object}, 4822487155378549369L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * The three Strings are sent by position as namespace, localName and uri. The remote signature
     * has three String parameters, so the order in the array is the only thing that keeps them
     * apart.
     */
    public void addExtension(String namespace, String localName, String uri) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_5, new Object[]{namespace, localName, uri}, -8576251689251054743L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * addFile comes from DirectoryInterface but accepts any MetadataInterface. The stub passes the
     * object unchanged and performs no type or null check of its own.
     */
    public void addFile(MetadataInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addFile_6, new Object[]{object}, -6067307802837481007L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a single GroupInterface through invoke. Failures come back through the same four-way
     * exception sorting as the other void methods.
     */
    public void addGroup(GroupInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_7, new Object[]{object}, 3774210227220219229L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Forwards a SoftwareComponentInterface argument. As with the other object arguments, it must
     * be serializable or an exported remote object for the call to marshal.
     */
    public void addImplementor(SoftwareComponentInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_8, new Object[]{object}, 1741872414616178972L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Sends one String. A null keyword is allowed by the stub and is marshalled as null; the
     * server decides how it is handled.
     */
    public void addKeyword(String object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_9, new Object[]{object}, 4441610229541387665L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    /**
     * Overload resolution happens at compile time on the argument's static type. A
     * PropertyInterface goes through this method and $method_addObjectProperty_10, while four
     * Strings select the next overload with its own Method and hash.
     */
    public void addObjectProperty(PropertyInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_10, new Object[]{object}, 3147741962029631144L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * The four Strings keep their parameter order. For example, addObjectProperty("A", "B", "C",
     * "D") builds {"A", "B", "C", "D"}, and the server receives them as objectType, objectName,
     * name and value.
     */
    public void addObjectProperty(String objectType, String objectName, String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_11, new Object[]{objectType, objectName, name, value}, -623876053988348648L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Both lists are sent as two separate arguments, authorizations first and permissions second.
     * Every element of both lists must be serializable or remote for the call to marshal.
     */
    public void addPermissions(List authorizations, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_12, new Object[]{authorizations, permissions}, 4266949707165814556L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * This method is declared on PublicObjectInterface. The key String and the ProcessorInterface
     * are packed in that order, matching the String, ProcessorInterface lookup.
     */
    public void addProcessorInterface(String key, ProcessorInterface attribute) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_13, new Object[]{key, attribute}, -8419658830691266743L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Forwards one prompt object under the MetadataInterface Method for addPrompt. Nothing is
     * returned, so only exceptions tell the caller that the call failed.
     */
    public void addPrompt(BaseOMRPromptInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_14, new Object[]{object}, -5621238586262955824L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Sends a PropertySetInterface as the sole argument. A marshalling failure is raised as a
     * RemoteException subclass and passes through the second catch clause.
     */
    public void addPropertySet(PropertySetInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_15, new Object[]{object}, 5613244649059673661L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Forwards one RemarksInterface argument and discards the void result of invoke.
     */
    public void addRemark(RemarksInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_16, new Object[]{object}, -2623873714300352524L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Sends a Responsibility object. Responsibility is a type in the publicobject package, not an
     * interface of this stub, and is marshalled like any other argument.
     */
    public void addResponsibleParty(Responsibility object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_17, new Object[]{object}, -2543694365363642190L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * This overload is chosen when the argument's static type is MetadataInterface. It uses the
     * DirectoryInterface Method and its own hash, which are distinct from the ServerInterface
     * overload below.
     */
    public void addServer(MetadataInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addServer_18, new Object[]{object}, -1135015593907238644L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * This overload is chosen when the argument's static type is ServerInterface. It travels under
     * the DeployedDataPackageInterface Method $method_addServer_19.
     */
    public void addServer(ServerInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addServer_19, new Object[]{object}, 6213863142919658227L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Only RemoteException is declared here, so there is no ServiceException clause. A checked
     * exception other than RemoteException raised by the call reaches the final clause and is
     * thrown as UnexpectedException, with the original as its cause.
     */
    public void addTransactionListener(MetadataInterface object) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_20, new Object[]{object}, 886476503012509840L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Sends a DeployedDataPackageInterface as the argument under the DeployedDataPackageInterface
     * Method. If the package is itself an exported remote object, RMI sends its stub instead of a
     * copy.
     */
    public void addUsedByPackage(DeployedDataPackageInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPackage_21, new Object[]{object}, -9044571577569786829L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Forwards one MetadataInterface to the remote addUsedByPrototype. The stub adds nothing
     * beyond marshalling and exception sorting.
     */
    public void addUsedByPrototype(MetadataInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_22, new Object[]{object}, -7334246136105475606L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * Sends the deployedPackage argument under the DeployedDataPackageInterface Method for
     * addUsingPackage.
     */
    public void addUsingPackage(DeployedDataPackageInterface deployedPackage) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsingPackage_23, new Object[]{deployedPackage}, -3433237708507670079L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * checkin takes no arguments, so the argument array is null. Any ServiceException raised for
     * the call passes through unchanged.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_24, null, -8833240841754761330L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    /**
     * checkout is forwarded the same way as checkin, with a null argument array and a void result.
     * The stub itself enforces no ordering between the two calls.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_25, null, 6153307880765361497L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    /**
     * Resolves a class by name with Class.forName, which uses the class loader of this stub class.
     * A missing class becomes NoClassDefFoundError carrying the original message; being an Error,
     * it escapes the NoSuchMethodException catch in the static initializer.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * Forwards commit with no arguments. A transaction failure reported by the server arrives as
     * ServiceException, RuntimeException or RemoteException through the clauses below.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_26, null, 8461082169793485964L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    /**
     * Sends folder first and name second, matching the FolderInterface, String lookup. The result
     * is cast to MetadataInterface; a remote result arrives as a stub implementing that interface,
     * and a null result casts to null without error.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_copyTo_27, new Object[]{folder, name}, 6772617554510660057L);
            // A result of any other type fails this cast with ClassCastException, which the
            // RuntimeException clause rethrows unchanged.
            return (MetadataInterface) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * invoke returns the int result boxed as an Integer, and the return statement unboxes it. For
     * example, a server result of 5 arrives as Integer 5 and the caller gets 5; a null result
     * would make the unboxing throw NullPointerException.
     */
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_28, new Object[]{association}, -8632884651968850056L);
            return (Integer) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards delete with no arguments. Once the call returns normally, the stub keeps no local
     * state to update.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    /**
     * Sends a single String key for removal; a null key is marshalled as null.
     */
    public void deleteAttribute(String key) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_30, new Object[]{key}, -7430859456983296692L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    /**
     * Sends the list of keys in one call. The list and its elements must be serializable, and the
     * server receives the list as it stood when invoke marshalled it.
     */
    public void deleteAttributes(List keys) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_31, new Object[]{keys}, 5911159917882062437L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    /**
     * Declares only RemoteException, like the other calls without a ServiceException clause. Any
     * other checked exception comes back wrapped in UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_32, null, 6818594404755407126L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    /**
     * Resolved on DirectoryInterface. The invoke result is cast to String, and null passes the
     * cast.
     */
    public String getAbsolutePath() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAbsolutePath_33, null, 3619460732945937771L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List produced by unmarshalling the reply. Unless the list is itself a remote
     * object, it is a client-side copy, and editing it does not change the server.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_34, null, 2025869076689622458L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the result cast to DeployedDataPackageInterface. A remote package arrives as a stub,
     * so later calls on it are remote calls too.
     */
    public DeployedDataPackageInterface getAliasFor() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAliasFor_35, null, -8265325638582301554L);
            return (DeployedDataPackageInterface) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the key and casts the reply to String. A missing attribute would come back as whatever
     * the server returns, for example null, with no extra handling here.
     */
    public String getAttribute(String key) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttribute_36, new Object[]{key}, 2963675235010960570L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the unmarshalled attribute Map as a raw type. Keys and values carry whatever types
     * the server put in.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttributes_37, null, 763275660637133954L);
            return (Map) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declared on PublicObjectInterface. The reply is cast to PublicObjectContainerInterface, and
     * a mismatch throws ClassCastException, which passes through unchanged.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_38, null, -8081904522636727050L);
            return (PublicObjectContainerInterface) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Date is serializable and arrives as a new object on the client, so mutating the returned
     * Date does not touch the server's value.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getCreateDate_39, null,
					8951706297049082161L);
	    return ((Date) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    // Wraps checked exceptions that getCreateDate does not declare. ServiceException, which it
	    // does declare, was let through by the clause above.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * getDescription declares no ServiceException. A checked exception other than RemoteException
     * from this call ends up wrapped in UnexpectedException.
     */
    public String getDescription() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getDescription_40, null,
					6422245352532609268L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Resolved on DirectoryInterface. The call takes no arguments and the reply is cast to String.
     */
    public String getDirectoryRole() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getDirectoryRole_41, null,
					2958007367730342170L);
	    return ((String) $result);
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
     * Returns the documents as a raw List, whose element types are fixed by the server.
     */
    public List getDocuments() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getDocuments_42, null,
					9220837545405194418L);
	    return ((List) $result);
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
     * IllegalStateException in the throws clause is unchecked. If the server throws it, RMI
     * rethrows it from invoke and the RuntimeException clause passes it on, so no separate catch
     * is needed.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getEntityKey_43, null,
					-4451258846044427579L);
	    return ((String) $result);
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
     * Casts the reply to String; the stub does not parse or check the returned value.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getEntityURL_44, null,
					-7922427105319074282L);
	    return ((String) $result);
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
     * Returns the extensions list as unmarshalled, with no copying or filtering in the stub.
     */
    public List getExtensions() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getExtensions_45, null,
					-6484744825045916060L);
	    return ((List) $result);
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
     * A DirectoryInterface call with no arguments whose String result is passed straight back.
     */
    public String getFilePath() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getFilePath_46, null,
					7032514167122373097L);
	    return ((String) $result);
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
     * Resolved on DirectoryInterface. Returns the file list exactly as the reply carries it.
     */
    public List getFiles() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getFiles_47, null,
					-7506538190091937470L);
	    return ((List) $result);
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
     * Declares only RemoteException, so the ServiceException clause is absent here as well.
     */
    public String getGUID() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getGUID_48, null,
					3260985488095191836L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the groups as a raw List cast from the invoke result.
     */
    public List getGroups() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getGroups_49, null,
					-563451600141922064L);
	    return ((List) $result);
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
     * Looked up on PublicObjectInterface. The String reply is cast and returned without change.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getIdentifier_50, null,
					-8978735495292764410L);
	    return ((String) $result);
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
     * Returns the identities list. If elements are remote objects, they arrive as stubs, and calls
     * on them are remote.
     */
    public List getIdentities() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getIdentities_51, null,
					3284329200960785564L);
	    return ((List) $result);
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
     * Returns the implementors list cast from Object. A non-List reply fails with
     * ClassCastException.
     */
    public List getImplementors() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getImplementors_52, null,
					-1342738320897971246L);
	    return ((List) $result);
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
     * Declares only RemoteException. The keyword list is returned as unmarshalled.
     */
    public List getKeywords() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getKeywords_53, null,
					-232382517811083357L);
	    return ((List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Casts the reply to String; a null result passes through as null.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getLockedBy_54, null,
					5286113507560349541L);
	    return ((String) $result);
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
     * Like getCreateDate, returns a deserialized Date copy cast from the invoke result.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getModifyDate_55, null,
					-6340275859991883193L);
	    return ((Date) $result);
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
     * Declared on PublicObjectInterface and throws only RemoteException, so other checked
     * exceptions are wrapped.
     */
    public String getName() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getName_56, null,
					6317137956467216454L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the object properties as a raw List with no conversion in the stub.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getObjectProperties_57,
					null, 3790727268128200946L);
	    return ((List) $result);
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
     * URI is serializable, so the reply arrives as a URI instance and is returned after the cast.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getObjectURI_58, null,
					-3389451203774971578L);
	    return ((URI) $result);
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
     * Casts the reply to FolderInterface. This is the MetadataInterface getParent, which is
     * separate from the DirectoryInterface getParentDirectory below.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getParent_59, null,
					-5999348778138833175L);
	    return ((FolderInterface) $result);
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
     * Resolved on DirectoryInterface and cast to DirectoryInterface. The reply may be a stub for
     * another remote directory.
     */
    public DirectoryInterface getParentDirectory() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getParentDirectory_60,
					null, 522426491899094798L);
	    return ((DirectoryInterface) $result);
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
     * Sends one String argument and casts the reply to String. The argument is wrapped in a
     * one-element array to match the single-parameter lookup.
     */
    public String getParentPath(String value)
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getParentPath_61,
					new java.lang.Object[] { value },
					7561765735949755548L);
	    return ((String) $result);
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
     * Returns the parents list, cast from the invoke result.
     */
    public List getParents() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getParents_62, null,
					-571488120429575443L);
	    return ((List) $result);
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
     * Sends the String argument and casts the reply to String. It uses $method_getPath_63,
     * distinct from getPaths and getParentPath.
     */
    public String getPath(String value) throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPath_63,
					new java.lang.Object[] { value },
					-7796083542636641799L);
	    return ((String) $result);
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
     * The zero-argument overload of getPathUrl. The reply must be a PathUrl, a type of this
     * package, whose class must be loadable on the client for unmarshalling.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPathUrl_64, null,
					-8990921028060625775L);
	    return ((PathUrl) $result);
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
     * The String overload of getPathUrl sends the value in a one-element array and uses
     * $method_getPathUrl_65 and its own hash.
     */
    public PathUrl getPathUrl(String value)
	throws ServiceException, IllegalStateException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPathUrl_65,
					new java.lang.Object[] { value },
					8182582069456259985L);
	    return ((PathUrl) $result);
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
     * Sends one String and returns the reply as a raw List.
     */
    public List getPaths(String value) throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPaths_66,
					new java.lang.Object[] { value },
					4691299650759510396L);
	    return ((List) $result);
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
     * Packs identity and permission in that order, matching the IdentityInterface,
     * PermissionInterface lookup, and casts the reply to PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identity,
					     PermissionInterface permission)
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPermission_67,
					new java.lang.Object[] { identity, permission },
					-8612590569786759687L);
	    return ((PermissionInterface) $result);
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
     * The one-argument getPermissions sends just the identity under $method_getPermissions_68.
     */
    public List getPermissions(IdentityInterface identity)
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPermissions_68,
					new java.lang.Object[] { identity },
					9174372858524116805L);
	    return ((List) $result);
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
     * The String[] goes in as one element of the argument array rather than being spread into it.
     * For values {"x", "y"} the array is {identity, String[]{"x", "y"}}, matching the
     * two-parameter Method looked up with the String-array class.
     */
    public List getPermissions(IdentityInterface identity, String[] values)
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPermissions_69,
					new java.lang.Object[] { identity, values },
					1467122482621036163L);
	    return ((List) $result);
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
     * Returns the previous version names as a raw List.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPreviousVersionNames_70,
					null, 7204703858847556635L);
	    return ((List) $result);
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
     * Casts the reply to PropertyGroupInterface; null passes the cast.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup()
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_71,
					null, -8221239679697376077L);
	    return ((PropertyGroupInterface) $result);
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
     * Declared on PublicObjectInterface. Sends the String key and casts the reply to
     * ProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(String value)
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getProcessorInterface_72,
					new java.lang.Object[] { value },
					803625468217054639L);
	    return ((ProcessorInterface) $result);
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
     * Casts the reply to BaseOMRPromptInterface; the stub does no further checking.
     */
    public BaseOMRPromptInterface getPrompt()
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPrompt_73, null,
					-254650822067647184L);
	    return ((BaseOMRPromptInterface) $result);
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
     * Returns the prompts list as unmarshalled.
     */
    public List getPrompts() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPrompts_74, null,
					-1197915598759181214L);
	    return ((List) $result);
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
     * Casts the reply to PropertyBagInterface. The bag can be handed back later through
     * updateFromBag as an ordinary argument.
     */
    public PropertyBagInterface getPropertyBag()
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPropertyBag_75, null,
					-8895282352666817743L);
	    return ((PropertyBagInterface) $result);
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
     * Returns the property sets as a raw List.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPropertySets_76, null,
					-8924469251878218100L);
	    return ((List) $result);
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
     * Returns the remarks list cast from the invoke result.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getRemarksList_77, null,
					-2226885436011130726L);
	    return ((List) $result);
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
     * Declares only RemoteException and returns the String reply.
     */
    public String getReposId() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getReposId_78, null,
					-6821354962582609225L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares ServiceException in addition to RemoteException, unlike getReposId.
     * ServiceException therefore passes through here instead of being wrapped.
     */
    public String getReposKey() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getReposKey_79, null,
					-129831054376263649L);
	    return ((String) $result);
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
     * Throws only RemoteException. The reply is cast to RepositoryInterface from the parent
     * package.
     */
    public RepositoryInterface getRepository() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getRepository_80, null,
					-7853536929140648424L);
	    return ((RepositoryInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns whatever the server sends, including null, as a plain Object; the cast to Object has
     * no effect.
     */
    public Object getRepositoryEntity()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRepositoryEntity_81, null, 7600504658432399519L);
            return (Object) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to String.
     */
    public String getRepositoryName()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRepositoryName_82, null, -3871187540895422399L);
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
     * Returns the responsible parties as a raw List.
     */
    public List getResponsibleParties()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getResponsibleParties_83, null, -2103850685834747036L);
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
     * Resolved on DeployedDataPackageInterface, which is separate from the addServer and
     * removeServer overloads. Returns the server list as unmarshalled.
     */
    public List getServers()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServers_84, null, -6785247519345950146L);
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
     * The int result arrives boxed and is unboxed with intValue. A server state of 2 arrives as
     * Integer 2 and comes back as 2.
     */
    public int getState()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getState_85, null, 905183520575560769L);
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
     * Resolved on DirectoryInterface. Returns the subdirectory list, whose elements may be stubs
     * for remote directories.
     */
    public List getSubdirectories()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSubdirectories_86, null, 6987795430952337202L);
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
     * A DeployedDataPackageInterface call that returns the table collections as a raw List.
     */
    public List getTableCollections()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTableCollections_87, null, 6138468917335352014L);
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
     * Unboxes the Integer reply with intValue. A tracking id of 42 arrives as Integer 42 and is
     * returned as 42.
     */
    public int getTrackingId()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTrackingId_88, null, -525969323502907592L);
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
     * Declares only RemoteException and returns the String reply unchanged.
     */
    public String getType()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getType_89, null, 6339767745089472097L);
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
     * Declared on PublicObjectInterface. The reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTypeDescriptor_90, null, 5399179324629519242L);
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
     * UsageVersion comes from a utility package. Its class must be available to the client for the
     * reply to unmarshal, and the result is returned after the cast.
     */
    public UsageVersion getUsageVersion()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsageVersion_91, null, -3157196169784891574L);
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
     * Returns the used-by packages list from DeployedDataPackageInterface.
     */
    public List getUsedByPackages()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsedByPackages_92, null, 4065726162126069530L);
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
     * Returns the used-by prototypes list as unmarshalled.
     */
    public List getUsedByPrototypes()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_93, null, -871703469105856936L);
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
     * Returns the using packages list, cast from the invoke result.
     */
    public List getUsingPackages()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsingPackages_94, null, -5495692800591086433L);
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
     * Casts the single prototype reply to MetadataInterface; null passes the cast.
     */
    public MetadataInterface getUsingPrototype()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsingPrototype_95, null, 386345585017377701L);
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
     * Sends the version String and casts the reply to MetadataInterface. A remote result arrives
     * as a stub.
     */
    public MetadataInterface getVersion(String version)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVersion_96, new Object[]{version}, -3946630260179826853L);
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
     * The boolean comes back as a Boolean and is unboxed with booleanValue. A true reply arrives
     * as Boolean.TRUE and returns true.
     */
    public boolean isAuthorized(String permission)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_97, new Object[]{permission}, -7458754144697034750L);
            return ((Boolean) result).booleanValue();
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
     * Resolved on DirectoryInterface. Unboxes the Boolean reply.
     */
    public boolean isBasePath()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isBasePath_98, null, -3152969583098783191L);
            return ((Boolean) result).booleanValue();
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
     * Declares only RemoteException. Unboxes the Boolean reply with booleanValue.
     */
    public boolean isCompatible()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isCompatible_99, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A DirectoryInterface flag read through invoke and unboxed.
     */
    public boolean isDavEnabled()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDavEnabled_100, null, -362082842681891961L);
            return ((Boolean) result).booleanValue();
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
     * Throws only RemoteException and unboxes the Boolean reply.
     */
    public boolean isDeleted()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeleted_101, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same pattern as isDeleted, under its own Method and hash.
     */
    public boolean isDestroyed()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDestroyed_102, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int level is boxed because the argument array holds objects; the Method's Integer.TYPE
     * parameter makes RMI marshal it as a primitive int. For example, level 3 with category "c"
     * becomes {Integer 3, "c"}.
     */
    public boolean isLoggingEnabled(int level, String category)
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isLoggingEnabled_103,
                    new Object[]{new Integer(level), category}, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares ServiceException and RemoteException. Unboxes the Boolean reply.
     */
    public boolean isObjectAlive()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isObjectAlive_104, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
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
     * Throws only RemoteException. Unboxes the Boolean reply.
     */
    public boolean isReadCompatible()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isReadCompatible_105, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DirectoryInterface. Unboxes the Boolean reply.
     */
    public boolean isRelative()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isRelative_106, null, 8924695283636222041L);
            return ((Boolean) result).booleanValue();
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
     * Sends level, category, message and throwable in parameter order, with level boxed. Throwable
     * is serializable, but one that holds a non-serializable field makes marshalling fail with a
     * RemoteException; a null throwable is sent as null.
     */
    public void logMessage(int level, String category, String message, Throwable throwable)
            throws RemoteException {
        try {
            ref.invoke(this, $method_logMessage_107,
                    new Object[]{new Integer(level), category, message, throwable}, 906756488655417102L);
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
     * Boxes the int type and sends it with name and basePath. IllegalArgumentException is
     * unchecked and reaches the caller through the RuntimeException clause, and there is no
     * ServiceException clause.
     */
    public String mapNameToFilesystem(int type, String name, String basePath)
            throws IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_108,
                    new Object[]{new Integer(type), name, basePath}, -2603739859729675193L);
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
     * Boxes type as in mapNameToFilesystem but also lets ServiceException through. For example,
     * type 2 builds {Integer 2, url, basePath}.
     */
    public String mapUrlToFilesystem(int type, String url, String basePath)
            throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_109,
                    new Object[]{new Integer(type), url, basePath}, 6144668774629123352L);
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
     * Sends the destination folder as the single argument and returns once invoke completes.
     */
    public void moveTo(FolderInterface folder)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_110, new Object[]{folder}, -2034902831626191285L);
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
     * Returns the reply as a plain Object, so the caller must cast it to whatever type it expects.
     */
    public Object newServiceObject()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_111, null, -1437652691020425890L);
            return (Object) result;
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
     * No arguments and no result. The stub holds no cached data, so nothing local needs
     * refreshing.
     */
    public void refresh()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_112, null, -1839555486148286050L);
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
     * Sends the entry to remove. The stub leaves the match between this entry and earlier ones to
     * the server.
     */
    public void removeAccessControl(AccessControlEntryInterface entry)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_113, new Object[]{entry}, -1527077961722529729L);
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
     * Forwards one DocumentInterface to the remote removeDocument.
     */
    public void removeDocument(DocumentInterface document)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_114, new Object[]{document}, -8852048399202075089L);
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
     * Sends the extension String. Unlike addExtension, it takes a single value rather than three.
     */
    public void removeExtension(String extension)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_115, new Object[]{extension}, -2243322018182452874L);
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
     * A DirectoryInterface call that sends the file object to remove.
     */
    public void removeFile(MetadataInterface file)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeFile_116, new Object[]{file}, -8350803431505436435L);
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
     * Sends the group to remove under $method_removeGroup_117.
     */
    public void removeGroup(GroupInterface group)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_117, new Object[]{group}, -3912787000550096482L);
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
     * Forwards the software component to remove.
     */
    public void removeImplementor(SoftwareComponentInterface component)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_118, new Object[]{component}, -1666983456099424359L);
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
     * Declares only RemoteException, unlike addKeyword, so a ServiceException from this call would
     * be wrapped in UnexpectedException.
     */
    public void removeKeyword(String keyword)
            throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_119, new Object[]{keyword}, -2945422562335956220L);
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
     * Sends the property object to remove. There is no String-based overload of this method,
     * unlike addObjectProperty.
     */
    public void removeObjectProperty(PropertyInterface property)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_120, new Object[]{property}, -2621398246677781241L);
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
     * Sends principals and permissions as two list arguments, in that order.
     */
    public void removePermissions(List principals, List permissions)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_121, new Object[]{principals, permissions},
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
     * Forwards the prompt to remove.
     */
    public void removePrompt(BaseOMRPromptInterface prompt)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_122, new Object[]{prompt}, 531244550902390795L);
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
   * Sends one PropertySetInterface under $method_removePropertySet_123. It has no explicit return
   * statement and the invoke result is simply ignored.
   */
  public void removePropertySet(PropertySetInterface omrRemovePropertySet)
    // 请求从目录中移除属性集。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removePropertySet_123, new Object[] {omrRemovePropertySet}, 6915855289119908557L);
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
   * Forwards the Responsibility to remove, with the same exception sorting as addResponsibleParty.
   */
  public void removeResponsibleParty(Responsibility omrRemoveResponsibleParty)
    // 请求从目录中移除负责方。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removeResponsibleParty_124, new Object[] {omrRemoveResponsibleParty}, -1354786829323652222L);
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
   * This overload is picked for a MetadataInterface argument and uses the DirectoryInterface
   * Method and hash.
   */
  public void removeServer(MetadataInterface omrRemoveServer)
    // 请求移除以元数据对象指定的服务器。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removeServer_125, new Object[] {omrRemoveServer}, -583520900100750416L);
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
   * This overload is picked for a ServerInterface argument and uses the
   * DeployedDataPackageInterface Method.
   */
  public void removeServer(ServerInterface omrRemoveServer)
    // 请求移除指定的服务器。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removeServer_126, new Object[] {omrRemoveServer}, -1395408128369655625L);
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
   * Sends the package under the DeployedDataPackageInterface Method for removeUsedByPackage.
   */
  public void removeUsedByPackage(DeployedDataPackageInterface omrRemoveUsedByPackage)
    // 请求从用途部署数据包中移除部署数据包。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removeUsedByPackage_127, new Object[] {omrRemoveUsedByPackage}, -6000088556409341210L);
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
   * Forwards one MetadataInterface under $method_removeUsedByPrototype_128.
   */
  public void removeUsedByPrototype(MetadataInterface omrRemoveUsedByPrototype)
    // 请求移除使用此对象的原型。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removeUsedByPrototype_128, new Object[] {omrRemoveUsedByPrototype}, 2762497933218791917L);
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
   * Uses the removeUsingPackage Method although the parameter is named like the used-by case; the
   * Method field and hash decide which remote method runs.
   */
  public void removeUsingPackage(DeployedDataPackageInterface omrRemoveUsedByPackage)
    // 请求从目录中移除使用部署数据包。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_removeUsingPackage_129, new Object[] {omrRemoveUsedByPackage}, 1622791544877979658L);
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
   * Rolls back through a zero-argument call. The cast on null only fixes its static type and
   * behaves like the plain null used in the earlier no-argument methods.
   */
  public void rollback()
    // 请求回滚当前事务。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_rollback_130, (Object[]) null, -2202008398766919932L);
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
   * Sends the package argument under the DeployedDataPackageInterface Method for setAliasFor.
   */
  public void setAliasFor(DeployedDataPackageInterface omrSetAliasFor)
    // 请求将部署数据包设置为用于目录的别名。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setAliasFor_131, new Object[] {omrSetAliasFor}, -8257325294930538970L);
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
   * Name and value are both Strings, so their order in the array, name first, is what the server
   * relies on.
   */
  public void setAttribute(String omrSetAttributeName, String omrSetAttributeValue)
    // 请求设置对象的属性。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setAttribute_132, new Object[] {omrSetAttributeName, omrSetAttributeValue}, -2458388572954640062L);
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
   * Sends the whole Map in one call. Its contents must be serializable.
   */
  public void setAttributes(Map omrSetAttributes)
    // 请求设置多个属性。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setAttributes_133, new Object[] {omrSetAttributes}, 8200640145628384533L);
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
   * Throws only RemoteException and sends a null argument array.
   */
  public void setDeleted()
    // 请求将该目录标记为已删除。
    throws RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setDeleted_134, (Object[]) null, -5004225688189518098L);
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
   * Declares only RemoteException, so the description is sent with no ServiceException clause.
   */
  public void setDescription(String omrSetDescription)
    // 请求更改目录的描述。
    throws RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setDescription_135, new Object[] {omrSetDescription}, 1187524813690193809L);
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
   * A DirectoryInterface call that sends the role String.
   */
  public void setDirectoryRole(String omrSetDirectoryRole)
    // 请求设置部署数据包的目录角色。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setDirectoryRole_136, new Object[] {omrSetDirectoryRole}, -5284937467940828704L);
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
   * Sends the list of documents as one argument.
   */
  public void setDocuments(List omrSetDocuments)
    // 请求将一组文档与对象关联。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setDocuments_137, new Object[] {omrSetDocuments}, 4887713659993296414L);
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
   * Sends the extensions list as one argument.
   */
  public void setExtensions(List omrSetExtensions)
    // 请求将扩展集设置为与部署的数据包关联。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setExtensions_138, new Object[] {omrSetExtensions}, -8569115626697169622L);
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
   * IllegalStateException is unchecked and passes through the RuntimeException clause. There is no
   * ServiceException clause.
   */
  public void setGUID(String omrSetGUID)
    // 请求设置公共对象的全局唯一标识符(GUID)。
    throws IllegalStateException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setGUID_139, new Object[] {omrSetGUID}, -8022097097633271269L);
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
   * Sends the groups list in a single call.
   */
  public void setGroups(List omrSetGroups)
    // 请求设置该对象的组的列表。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setGroups_140, new Object[] {omrSetGroups}, -9212897321217132214L);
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
   * The boolean is boxed into a Boolean because the argument array holds objects; the Method's
   * Boolean.TYPE parameter makes RMI marshal it as a primitive. For example, true becomes {Boolean
   * true}.
   */
  public void setIsBasePath(boolean omrSetIsBasePath)
    // 请求设置部署数据包是否为基路径。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setIsBasePath_141, new Object[] {new Boolean(omrSetIsBasePath)}, 7700207042909721988L);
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
   * Boxes the flag like setIsBasePath, under $method_setIsDavEnabled_142.
   */
  public void setIsDavEnabled(boolean omrSetIsDavEnabled)
    // 请求设置部署数据包是否启用 WebDAV。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setIsDavEnabled_142, new Object[] {new Boolean(omrSetIsDavEnabled)}, -6978848381414300978L);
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
   * Boxes the flag the same way under $method_setIsRelative_143.
   */
  public void setIsRelative(boolean omrSetIsRelative)
    // 请求设置部署数据包是否为相对路径。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setIsRelative_143, new Object[] {new Boolean(omrSetIsRelative)}, -5937555537237331179L);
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
   * Sends the keyword list as a single argument.
   */
  public void setKeywords(List omrSetKeywords)
    // 请求设置关键字的列表。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setKeywords_144, new Object[] {omrSetKeywords}, -1309350114524522354L);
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
   * Throws only RemoteException. The new name is sent as one String.
   */
  public void setName(String omrSetName)
    // 更改目录名称。
    throws RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setName_145, new Object[] {omrSetName}, 1344297395548290975L);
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
   * Sends the list of object properties in one call.
   */
  public void setObjectProperties(List omrSetObjectProperties)
    // 请求设置对象的某些属性。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setObjectProperties_146, new Object[] {omrSetObjectProperties}, 1537039905971296981L);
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
   * A DirectoryInterface call that sends the new parent directory, which may be a stub of another
   * remote directory.
   */
  public void setParentDirectory(DirectoryInterface omrSetParentDirectory)
    // 将此目录放入不同目录。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setParentDirectory_147, new Object[] {omrSetParentDirectory}, -6856844782849542702L);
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
   * Sends the path String under the DirectoryInterface Method.
   */
  public void setPath(String omrSetPath)
    // 请求设置路径。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setPath_148, new Object[] {omrSetPath}, -6577286586814013163L);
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
   * Packs identity and permission in that order to match the two-parameter lookup.
   */
  public void setPermission(IdentityInterface omrSetPermissionIdentity, PermissionInterface omrSetPermission)
    // 请求为指定身份设置权限。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setPermission_149, new Object[] {omrSetPermissionIdentity, omrSetPermission}, -2638986286967711250L);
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
   * Sends the property group as the single argument.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface omrSetPrimaryPropertyGroup)
    // 将目录的主属性组设置为指定属性组。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setPrimaryPropertyGroup_150, new Object[] {omrSetPrimaryPropertyGroup}, 5357499094413990366L);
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
   * Sends one prompt object, separate from setPrompts, which takes a list.
   */
  public void setPrompt(BaseOMRPromptInterface omrSetPrompt)
    // 请求设置部署数据包的单个提示。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setPrompt_151, new Object[] {omrSetPrompt}, -7486118938728724040L);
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
   * Sends the prompt list as one argument.
   */
  public void setPrompts(List omrSetPrompts)
    // 请求设置部署数据包的多个提示。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setPrompts_152, new Object[] {omrSetPrompts}, -2684518266735598211L);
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
   * Sends the remarks list in a single call.
   */
  public void setRemarksList(List omrSetRemarks)
    // 对于指定的目录，请求设置注释的列表。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setRemarksList_153, new Object[] {omrSetRemarks}, 3751382643998809091L);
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
   * Declares IllegalStateException and RemoteException, with no ServiceException clause. The
   * repository object is sent as the single argument.
   */
  public void setRepository(RepositoryInterface omrRepositoryObject)
    // 请求设置对象所属的存储库。
    throws IllegalStateException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setRepository_154, new Object[] {omrRepositoryObject}, 120275404863820594L);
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
   * Sends the prototype object under $method_setUsingPrototype_155.
   */
  public void setUsingPrototype(MetadataInterface omrSetUsingPrototype)
    // 请求将一个原型用于一个目录。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_setUsingPrototype_155, new Object[] {omrSetUsingPrototype}, 8836526354904243383L);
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
   * Returns the reply cast to MetadataInterface; a remote result arrives as a stub.
   */
  public MetadataInterface startTransaction()
    // 请求开始事务。
    throws ServiceException, RemoteException
  {
    try
    { 
      // The invoke result is kept in obj so that it can be cast before returning.
      Object obj = ref.invoke(this, $method_startTransaction_156, (Object[]) null, 5812944659680767189L);
      
      return (MetadataInterface) obj;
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
   * Throws only RemoteException. A byte array is serializable and arrives as a new array; a null
   * reply stays null.
   */
  public byte[] toByteArray()
    // 请求目录对象的序列化版本。
    throws RemoteException
  {
    try
    { 
      Object obj = ref.invoke(this, $method_toByteArray_157, (Object[]) null, 8118768722891900725L);
      
      return (byte[]) obj;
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
   * Throws only RemoteException and sends the MetadataInterface argument.
   */
  public void transactionEvent(MetadataInterface omrTransaction)
    // 通知事务事件。
    throws RemoteException
  {
    try
    { 
      ref.invoke(this, $method_transactionEvent_158, new Object[] {omrTransaction}, -76357989635253374L);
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
   * No arguments and a void result, with ServiceException let through unchanged.
   */
  public void uncheckout()
    // 请求撤销对此目录的检出。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_uncheckout_159, (Object[]) null, -5716341387863267811L);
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
   * Sends no arguments; the null array is cast only for its static type.
   */
  public void update()
    // 请求更新此目录。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_update_160, (Object[]) null, 1280084423979775606L);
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
   * Sends the property bag as the single argument, for example one obtained earlier from
   * getPropertyBag.
   */
  public void updateFromBag(PropertyBagInterface omrUpdateFromBagBag)
    // 从属性包中更新此目录的信息。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_updateFromBag_161, new Object[] {omrUpdateFromBagBag}, 7833742152936447566L);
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
   * The last of the 163 calls. It takes no arguments and lets ServiceException through unchanged.
   */
  public void version()
    // 请求在目录服务器上增加目录版本。
    throws ServiceException, RemoteException
  {
    try
    { 
      ref.invoke(this, $method_version_162, (Object[]) null, 8832550225779068552L);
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
}
