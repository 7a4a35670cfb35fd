/*
 * Client-side proxy that forwards every call made on the alert-item, event, content, public-object
 * and metadata interfaces over Java RMI to a remote object reached through the RemoteRef inherited
 * from RemoteStub. When the class is initialized, a static block resolves one
 * java.lang.reflect.Method per remote operation and caches the interface Class objects it needs
 * through the class$ helper. Each public method puts its arguments, if any, into an Object array,
 * boxing int values, and calls ref.invoke with the matching Method and a fixed long method hash.
 * It then casts or unboxes the returned Object. RuntimeException, RemoteException and, where the
 * method declares it, ServiceException are rethrown unchanged, and any other checked exception is
 * wrapped in UnexpectedException. The stub holds no state besides the inherited remote reference
 * and the static lookup fields.
 */
package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.ContentInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.EventInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Final, so no subclass can change how calls are routed. It implements the alert-item interface
 * together with the event, content, public-object and metadata interfaces, so one proxy can be
 * handed to code that expects any of them. It also implements Remote, which marks it as a remote
 * type for RMI.
 */
public final class StoredProcessAlertItem_Stub extends RemoteStub implements StoredProcessAlertItemInterface, EventInterface, ContentInterface, PublicObjectInterface, MetadataInterface, Remote {
   
   /**
    * Fixed serial version for this serializable stub. Java serialization compares it when a stub
    * is read back, and a mismatch with the value a stream was written with raises
    * InvalidClassException.
    */
   private static final long serialVersionUID = 2L;
   
   /**
    * Each $method_ field holds the reflected interface method for one remote operation, and the
    * trailing number only keeps the names unique. The field is passed to ref.invoke so the remote
    * reference knows which operation to run. All of these fields are assigned once in the static
    * block and never reassigned.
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
   /**
    * addObjectProperty is overloaded, so it has two fields: this one is the single
    * PropertyInterface form and the next is the four-String form. Each public overload passes its
    * own field and hash, and pairing one with the other's field would send the wrong signature.
    */
   private static java.lang.reflect.Method $method_addObjectProperty_9;
   private static java.lang.reflect.Method $method_addObjectProperty_10;
   private static java.lang.reflect.Method $method_addPermissions_11;
   private static java.lang.reflect.Method $method_addProcessorInterface_12;
   private static java.lang.reflect.Method $method_addPrompt_13;
   private static java.lang.reflect.Method $method_addPropertySet_14;
   private static java.lang.reflect.Method $method_addRemark_15;
   private static java.lang.reflect.Method $method_addResponsibleParty_16;
   private static java.lang.reflect.Method $method_addTransactionListener_17;
   private static java.lang.reflect.Method $method_addUsedByPrototype_18;
   private static java.lang.reflect.Method $method_checkin_19;
   private static java.lang.reflect.Method $method_checkout_20;
   private static java.lang.reflect.Method $method_commit_21;
   private static java.lang.reflect.Method $method_copyTo_22;
   private static java.lang.reflect.Method $method_countAssociatedObjects_23;
   private static java.lang.reflect.Method $method_delete_24;
   private static java.lang.reflect.Method $method_deleteAttribute_25;
   private static java.lang.reflect.Method $method_deleteAttributes_26;
   private static java.lang.reflect.Method $method_destroy_27;
   private static java.lang.reflect.Method $method_getAccessControls_28;
   private static java.lang.reflect.Method $method_getAttribute_29;
   private static java.lang.reflect.Method $method_getAttributes_30;
   private static java.lang.reflect.Method $method_getContainer_31;
   private static java.lang.reflect.Method $method_getContentAsBytes_32;
   private static java.lang.reflect.Method $method_getContentAsStream_33;
   private static java.lang.reflect.Method $method_getContentAsString_34;
   private static java.lang.reflect.Method $method_getContentType_35;
   private static java.lang.reflect.Method $method_getCreateDate_36;
   private static java.lang.reflect.Method $method_getDescription_37;
   private static java.lang.reflect.Method $method_getDocuments_38;
   private static java.lang.reflect.Method $method_getEntityKey_39;
   private static java.lang.reflect.Method $method_getEntityURL_40;
   private static java.lang.reflect.Method $method_getEventDocument_41;
   private static java.lang.reflect.Method $method_getEventDocumentAsString_42;
   private static java.lang.reflect.Method $method_getExtensions_43;
   private static java.lang.reflect.Method $method_getGUID_44;
   private static java.lang.reflect.Method $method_getGroups_45;
   private static java.lang.reflect.Method $method_getIdentifier_46;
   private static java.lang.reflect.Method $method_getIdentities_47;
   private static java.lang.reflect.Method $method_getImplementors_48;
   private static java.lang.reflect.Method $method_getKeywords_49;
   private static java.lang.reflect.Method $method_getLockedBy_50;
   private static java.lang.reflect.Method $method_getModifyDate_51;
   private static java.lang.reflect.Method $method_getName_52;
   private static java.lang.reflect.Method $method_getObjectProperties_53;
   private static java.lang.reflect.Method $method_getObjectURI_54;
   private static java.lang.reflect.Method $method_getParent_55;
   private static java.lang.reflect.Method $method_getParentPath_56;
   private static java.lang.reflect.Method $method_getParents_57;
   private static java.lang.reflect.Method $method_getPath_58;
   /**
    * getPathUrl has two fields because it is overloaded: this one is the no-argument form and the
    * next takes a String. The public methods choose between them by their own parameter lists.
    */
   private static java.lang.reflect.Method $method_getPathUrl_59;
   private static java.lang.reflect.Method $method_getPathUrl_60;
   private static java.lang.reflect.Method $method_getPaths_61;
   private static java.lang.reflect.Method $method_getPermission_62;
   /**
    * The two getPermissions fields separate the identity-only overload from the identity plus
    * String[] overload. getMethod told them apart by their parameter arrays in the static block.
    */
   private static java.lang.reflect.Method $method_getPermissions_63;
   private static java.lang.reflect.Method $method_getPermissions_64;
   private static java.lang.reflect.Method $method_getPreviousVersionNames_65;
   private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_66;
   private static java.lang.reflect.Method $method_getProcessorInterface_67;
   private static java.lang.reflect.Method $method_getPrompt_68;
   private static java.lang.reflect.Method $method_getPrompts_69;
   private static java.lang.reflect.Method $method_getProperty_70;
   private static java.lang.reflect.Method $method_getPropertyBag_71;
   private static java.lang.reflect.Method $method_getPropertySets_72;
   private static java.lang.reflect.Method $method_getRemarksList_73;
   private static java.lang.reflect.Method $method_getReposId_74;
   private static java.lang.reflect.Method $method_getReposKey_75;
   private static java.lang.reflect.Method $method_getRepository_76;
   private static java.lang.reflect.Method $method_getRepositoryEntity_77;
   private static java.lang.reflect.Method $method_getRepositoryName_78;
   private static java.lang.reflect.Method $method_getResponsibleParties_79;
   private static java.lang.reflect.Method $method_getResults_80;
   private static java.lang.reflect.Method $method_getState_81;
   private static java.lang.reflect.Method $method_getTrackingId_82;
   private static java.lang.reflect.Method $method_getType_83;
   private static java.lang.reflect.Method $method_getTypeDescriptor_84;
   private static java.lang.reflect.Method $method_getUsageVersion_85;
   private static java.lang.reflect.Method $method_getUsedByPrototypes_86;
   private static java.lang.reflect.Method $method_getUsingPrototype_87;
   private static java.lang.reflect.Method $method_getVersion_88;
   private static java.lang.reflect.Method $method_isAuthorized_89;
   private static java.lang.reflect.Method $method_isCompatible_90;
   private static java.lang.reflect.Method $method_isDeleted_91;
   private static java.lang.reflect.Method $method_isDestroyed_92;
   private static java.lang.reflect.Method $method_isLoggingEnabled_93;
   private static java.lang.reflect.Method $method_isObjectAlive_94;
   private static java.lang.reflect.Method $method_isReadCompatible_95;
   private static java.lang.reflect.Method $method_logMessage_96;
   private static java.lang.reflect.Method $method_mapNameToFilesystem_97;
   private static java.lang.reflect.Method $method_mapUrlToFilesystem_98;
   private static java.lang.reflect.Method $method_moveTo_99;
   private static java.lang.reflect.Method $method_newServiceObject_100;
   private static java.lang.reflect.Method $method_refresh_101;
   private static java.lang.reflect.Method $method_removeAccessControl_102;
   private static java.lang.reflect.Method $method_removeDocument_103;
   private static java.lang.reflect.Method $method_removeExtension_104;
   private static java.lang.reflect.Method $method_removeGroup_105;
   private static java.lang.reflect.Method $method_removeImplementor_106;
   private static java.lang.reflect.Method $method_removeKeyword_107;
   private static java.lang.reflect.Method $method_removeObjectProperty_108;
   private static java.lang.reflect.Method $method_removePermissions_109;
   private static java.lang.reflect.Method $method_removePrompt_110;
   private static java.lang.reflect.Method $method_removePropertySet_111;
   private static java.lang.reflect.Method $method_removeResponsibleParty_112;
   private static java.lang.reflect.Method $method_removeUsedByPrototype_113;
   private static java.lang.reflect.Method $method_rollback_114;
   private static java.lang.reflect.Method $method_setAttribute_115;
   private static java.lang.reflect.Method $method_setAttributes_116;
   private static java.lang.reflect.Method $method_setContent_117;
   private static java.lang.reflect.Method $method_setContentFromBytes_118;
   private static java.lang.reflect.Method $method_setContentFromStream_119;
   private static java.lang.reflect.Method $method_setContentType_120;
   private static java.lang.reflect.Method $method_setDeleted_121;
   private static java.lang.reflect.Method $method_setDescription_122;
   private static java.lang.reflect.Method $method_setDocuments_123;
   private static java.lang.reflect.Method $method_setEventDocument_124;
   private static java.lang.reflect.Method $method_setEventDocumentFromString_125;
   private static java.lang.reflect.Method $method_setExtensions_126;
   private static java.lang.reflect.Method $method_setGUID_127;
   private static java.lang.reflect.Method $method_setGroups_128;
   private static java.lang.reflect.Method $method_setKeywords_129;
   private static java.lang.reflect.Method $method_setName_130;
   private static java.lang.reflect.Method $method_setObjectProperties_131;
   private static java.lang.reflect.Method $method_setPermission_132;
   private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_133;
   private static java.lang.reflect.Method $method_setPrompt_134;
   private static java.lang.reflect.Method $method_setPrompts_135;
   private static java.lang.reflect.Method $method_setProperty_136;
   private static java.lang.reflect.Method $method_setRemarksList_137;
   private static java.lang.reflect.Method $method_setRepository_138;
   private static java.lang.reflect.Method $method_setUsingPrototype_139;
   private static java.lang.reflect.Method $method_startTransaction_140;
   private static java.lang.reflect.Method $method_toByteArray_141;
   private static java.lang.reflect.Method $method_transactionEvent_142;
   private static java.lang.reflect.Method $method_uncheckout_143;
   private static java.lang.reflect.Method $method_update_144;
   private static java.lang.reflect.Method $method_updateFromBag_145;
   private static java.lang.reflect.Method $method_version_146;
   /**
    * The class$ fields cache Class objects resolved by name inside the static block. Each starts
    * null and is filled the first time a lookup needs it, so later lookups in the same block reuse
    * the cached object instead of calling Class.forName again.
    */
   static java.lang.Class class$com$sas$services$information$metadata$MetadataInterface;
   static java.lang.Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
   static java.lang.Class class$java$lang$String;
   static java.lang.Class class$java$util$Map;
   static java.lang.Class class$com$sas$services$information$metadata$DocumentInterface;
   static java.lang.Class class$com$sas$services$information$metadata$GroupInterface;
   static java.lang.Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
   static java.lang.Class class$com$sas$services$information$metadata$PropertyInterface;
   static java.lang.Class class$java$util$List;
   static java.lang.Class class$com$sas$services$information$publicobject$PublicObjectInterface;
   static java.lang.Class class$com$sas$services$information$publicobject$ProcessorInterface;
   static java.lang.Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
   static java.lang.Class class$com$sas$services$information$metadata$PropertySetInterface;
   static java.lang.Class class$com$sas$services$information$metadata$RemarksInterface;
   static java.lang.Class class$com$sas$services$information$publicobject$Responsibility;
   static java.lang.Class class$com$sas$services$information$metadata$FolderInterface;
   static java.lang.Class class$com$sas$services$information$metadata$ContentInterface;
   static java.lang.Class class$com$sas$services$information$metadata$EventInterface;
   static java.lang.Class class$com$sas$services$information$metadata$IdentityInterface;
   static java.lang.Class class$com$sas$services$security$PermissionInterface;
   /**
    * Holds the Class for String[], resolved from the JVM binary name an array type has, because
    * Class.forName cannot load an array from a plain source-style name such as String[].
    */
   static java.lang.Class class$java$lang$String$array;
   static java.lang.Class class$com$sas$services$storedprocess$metadata$StoredProcessAlertItemInterface;
   static java.lang.Class class$java$lang$Throwable;
   static java.lang.Class class$java$io$InputStream;
   static java.lang.Class class$org$w3c$dom$Document;
   static java.lang.Class class$com$sas$services$information$metadata$PropertyGroupInterface;
   static java.lang.Class class$com$sas$services$information$RepositoryInterface;
   /**
    * Holds the Class for byte[], loaded by its JVM binary name for the same reason as the String
    * array; the lookups for setContentFromBytes need it.
    */
   static java.lang.Class class$byte$array;
   static java.lang.Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
   
   static {
      // Runs once, when the class is initialized, before any constructor or call can read the
      // fields. If an interface lacks a method with the expected name and parameter types,
      // getMethod throws NoSuchMethodException and the catch below turns it into
      // NoSuchMethodError. That Error escapes class initialization, so the stub class becomes
      // unusable as a whole rather than failing on one call later.
      try {
         // Class.getMethod treats a null parameter-type array as an empty one, so this finds the
         // no-argument add. The ternary resolves the interface Class only while the cache field is
         // still null; otherwise it reuses the cached value.
         $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", null);
         // Parameter types go in a Class array in declaration order. getMethod matches the
         // signature position by position, so the array must follow the interface method exactly;
         // a different order finds nothing and ends in NoSuchMethodError.
         $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new java.lang.Class[] {class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
         // String appears twice, once for each parameter. Evaluating the first element fills the
         // cache, so the second element reads the already-cached Class.
         $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new java.lang.Class[] {class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))});
         $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new java.lang.Class[] {class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))});
         $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new java.lang.Class[] {class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))});
         $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new java.lang.Class[] {class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
         $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_addObjectProperty_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new java.lang.Class[] {class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))});
         // Lookup for the four-argument addObjectProperty: four String entries, in the order the
         // public overload places its arguments in the Object array further down.
         $method_addObjectProperty_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_addPermissions_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new java.lang.Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
         // Looked up on PublicObjectInterface rather than MetadataInterface. getMethod only finds
         // public methods that the named type declares or inherits, so the lookup has to name a
         // type that carries addProcessorInterface.
         $method_addProcessorInterface_12 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))});
         $method_addPrompt_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new java.lang.Class[] {class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
         $method_addPropertySet_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new java.lang.Class[] {class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))});
         $method_addRemark_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new java.lang.Class[] {class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))});
         $method_addResponsibleParty_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new java.lang.Class[] {class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))});
         // The parameter type here is the same interface the lookup runs on, so the cached Class
         // object fills both roles.
         $method_addTransactionListener_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new java.lang.Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
         $method_addUsedByPrototype_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new java.lang.Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
         $method_checkin_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", null);
         $method_checkout_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", null);
         $method_commit_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", null);
         $method_copyTo_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new java.lang.Class[] {class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_countAssociatedObjects_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_delete_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", null);
         $method_deleteAttribute_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_deleteAttributes_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new java.lang.Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
         $method_destroy_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", null);
         $method_getAccessControls_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", null);
         $method_getAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_getAttributes_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", null);
         // getContainer is one of the lookups made on PublicObjectInterface, which also cover
         // getIdentifier, getName, getObjectURI, getProcessorInterface and getTypeDescriptor.
         $method_getContainer_31 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", null);
         // The content accessors are resolved on ContentInterface. The same holds for getProperty,
         // setProperty and the four content setters lower in the block.
         $method_getContentAsBytes_32 = (class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("getContentAsBytes", null);
         $method_getContentAsStream_33 = (class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("getContentAsStream", null);
         $method_getContentAsString_34 = (class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("getContentAsString", null);
         $method_getContentType_35 = (class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("getContentType", null);
         $method_getCreateDate_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", null);
         $method_getDescription_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", null);
         $method_getDocuments_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", null);
         $method_getEntityKey_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", null);
         $method_getEntityURL_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", null);
         // The event-document accessors, getEventDocument and getEventDocumentAsString here and
         // their two setters lower down, are resolved on EventInterface.
         $method_getEventDocument_41 = (class$com$sas$services$information$metadata$EventInterface != null ? class$com$sas$services$information$metadata$EventInterface : (class$com$sas$services$information$metadata$EventInterface = class$("com.ralnoro.services.information.metadata.EventInterface"))).getMethod("getEventDocument", null);
         $method_getEventDocumentAsString_42 = (class$com$sas$services$information$metadata$EventInterface != null ? class$com$sas$services$information$metadata$EventInterface : (class$com$sas$services$information$metadata$EventInterface = class$("com.ralnoro.services.information.metadata.EventInterface"))).getMethod("getEventDocumentAsString", null);
         $method_getExtensions_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", null);
         $method_getGUID_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", null);
         $method_getGroups_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", null);
         $method_getIdentifier_46 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", null);
         $method_getIdentities_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", null);
         $method_getImplementors_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", null);
         $method_getKeywords_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", null);
         $method_getLockedBy_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", null);
         $method_getModifyDate_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", null);
         $method_getName_52 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", null);
         $method_getObjectProperties_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", null);
         $method_getObjectURI_54 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", null);
         $method_getParent_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", null);
         $method_getParentPath_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_getParents_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", null);
         $method_getPath_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_getPathUrl_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", null);
         // Second getPathUrl lookup, taking one String. It differs from the previous line only in
         // the parameter array, which is what lets getMethod return a different Method.
         $method_getPathUrl_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_getPaths_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_getPermission_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new java.lang.Class[] {class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))});
         $method_getPermissions_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new java.lang.Class[] {class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))});
         // The second parameter is matched through the cached String[] Class that was loaded by
         // its array binary name.
         $method_getPermissions_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new java.lang.Class[] {class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$java$lang$String$array != null ? class$java$lang$String$array : (class$java$lang$String$array = class$("[Ljava.lang.String;"))});
         $method_getPreviousVersionNames_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", null);
         $method_getPrimaryPropertyGroup_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", null);
         $method_getProcessorInterface_67 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_getPrompt_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", null);
         $method_getPrompts_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", null);
         $method_getProperty_70 = (class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("getProperty", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_getPropertyBag_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", null);
         $method_getPropertySets_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", null);
         $method_getRemarksList_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", null);
         $method_getReposId_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", null);
         $method_getReposKey_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", null);
         $method_getRepository_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", null);
         $method_getRepositoryEntity_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", null);
         $method_getRepositoryName_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", null);
         $method_getResponsibleParties_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", null);
         // getResults is the only lookup made on StoredProcessAlertItemInterface; every other
         // operation comes from one of the interfaces it shares with the other types this class
         // implements.
         $method_getResults_80 = (class$com$sas$services$storedprocess$metadata$StoredProcessAlertItemInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessAlertItemInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessAlertItemInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessAlertItemInterface"))).getMethod("getResults", null);
         $method_getState_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", null);
         $method_getTrackingId_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", null);
         $method_getType_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", null);
         $method_getTypeDescriptor_84 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", null);
         $method_getUsageVersion_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", null);
         $method_getUsedByPrototypes_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", null);
         $method_getUsingPrototype_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", null);
         $method_getVersion_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_isAuthorized_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_isCompatible_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", null);
         $method_isDeleted_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", null);
         $method_isDestroyed_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", null);
         // Integer.TYPE is the Class object for primitive int. Passing the Integer wrapper class
         // instead would not match a method declared with an int parameter, and the lookup would
         // fail.
         $method_isLoggingEnabled_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new java.lang.Class[] {java.lang.Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_isObjectAlive_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", null);
         $method_isReadCompatible_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", null);
         // logMessage mixes a primitive int, two Strings and a Throwable; each is listed in the
         // order the public method later packs its arguments.
         $method_logMessage_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new java.lang.Class[] {java.lang.Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))});
         $method_mapNameToFilesystem_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new java.lang.Class[] {java.lang.Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_mapUrlToFilesystem_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new java.lang.Class[] {java.lang.Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_moveTo_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new java.lang.Class[] {class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))});
         $method_newServiceObject_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", null);
         $method_refresh_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", null);
         $method_removeAccessControl_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new java.lang.Class[] {class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
         $method_removeDocument_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new java.lang.Class[] {class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))});
         $method_removeExtension_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_removeGroup_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new java.lang.Class[] {class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))});
         $method_removeImplementor_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new java.lang.Class[] {class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
         $method_removeKeyword_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_removeObjectProperty_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new java.lang.Class[] {class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))});
         $method_removePermissions_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new java.lang.Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
         $method_removePrompt_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new java.lang.Class[] {class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
         $method_removePropertySet_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new java.lang.Class[] {class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))});
         $method_removeResponsibleParty_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new java.lang.Class[] {class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))});
         $method_removeUsedByPrototype_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new java.lang.Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
         $method_rollback_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", null);
         $method_setAttribute_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setAttributes_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new java.lang.Class[] {class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))});
         $method_setContent_117 = (class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("setContent", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         // setContentFromBytes is matched on the byte[] Class loaded through its array binary
         // name.
         $method_setContentFromBytes_118 = (class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("setContentFromBytes", new java.lang.Class[] {class$byte$array != null ? class$byte$array : (class$byte$array = class$("[B"))});
         $method_setContentFromStream_119 = (class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("setContentFromStream", new java.lang.Class[] {class$java$io$InputStream != null ? class$java$io$InputStream : (class$java$io$InputStream = class$("java.io.InputStream"))});
         $method_setContentType_120 = (class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("setContentType", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setDeleted_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", null);
         $method_setDescription_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setDocuments_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new java.lang.Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
         // The DOM Document type is loaded by name like the other parameter types and cached for
         // this single lookup.
         $method_setEventDocument_124 = (class$com$sas$services$information$metadata$EventInterface != null ? class$com$sas$services$information$metadata$EventInterface : (class$com$sas$services$information$metadata$EventInterface = class$("com.ralnoro.services.information.metadata.EventInterface"))).getMethod("setEventDocument", new java.lang.Class[] {class$org$w3c$dom$Document != null ? class$org$w3c$dom$Document : (class$org$w3c$dom$Document = class$("org.w3c.dom.Document"))});
         $method_setEventDocumentFromString_125 = (class$com$sas$services$information$metadata$EventInterface != null ? class$com$sas$services$information$metadata$EventInterface : (class$com$sas$services$information$metadata$EventInterface = class$("com.ralnoro.services.information.metadata.EventInterface"))).getMethod("setEventDocumentFromString", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setExtensions_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new java.lang.Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
         $method_setGUID_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setGroups_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new java.lang.Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
         $method_setKeywords_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new java.lang.Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
         $method_setName_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setObjectProperties_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new java.lang.Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
         $method_setPermission_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new java.lang.Class[] {class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))});
         $method_setPrimaryPropertyGroup_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new java.lang.Class[] {class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))});
         $method_setPrompt_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new java.lang.Class[] {class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
         $method_setPrompts_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new java.lang.Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
         $method_setProperty_136 = (class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("setProperty", new java.lang.Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
         $method_setRemarksList_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new java.lang.Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
         $method_setRepository_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new java.lang.Class[] {class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))});
         $method_setUsingPrototype_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new java.lang.Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
         $method_startTransaction_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", null);
         $method_toByteArray_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", null);
         $method_transactionEvent_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new java.lang.Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
         $method_uncheckout_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", null);
         $method_update_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", null);
         $method_updateFromBag_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new java.lang.Class[] {class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))});
         // Last lookup in the block. Any NoSuchMethodException raised by this line or the ones
         // above lands in the catch that follows.
         $method_version_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", null);
      } catch (NoSuchMethodException e) { throw new NoSuchMethodError("stub class initialization failed");
      
      }
   }
   
   /**
    * Stores the remote reference through RemoteStub. Every method below calls invoke on that
    * inherited ref field, so a stub built with a null reference would throw NullPointerException
    * on its first call.
    */
   public StoredProcessAlertItem_Stub(RemoteRef ref) {
      super(ref);
   }
   
   /**
    * Calls the remote add with no arguments; a null parameter array tells invoke there is nothing
    * to marshal, and the void result is dropped. RuntimeException is caught first so unchecked
    * errors are rethrown unchanged instead of being swallowed by the final Exception clause.
    * RemoteException and ServiceException are rethrown as declared, and any other checked
    * exception is wrapped in UnexpectedException because the signature cannot declare it.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // The long argument is the fixed method hash that RMI sends to identify the operation,
         // alongside the Method object. It belongs to $method_add_0 alone; each operation carries
         // its own value.
         ref.invoke(this, $method_add_0, null, 7442693827464960371L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the access-control entry as the single element of the argument array. The stub does no
    * checks, so a null entry is sent as null and the remote side decides how to handle it.
    */
   public void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addAccessControl_1, new Object[] {accessControlEntry}, -8847387435231327470L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Argument order in the array follows the parameters, name at index 0 and value at index 1; the
    * remote side reads them by position, so swapping them would swap their meaning.
    */
   public void addAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addAttribute_2, new Object[] {name, value}, 761079132610767109L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Forwards the map as the sole argument without inspecting it. An empty or null map is sent as
    * it is, and any rejection comes back as a ServiceException or a runtime error from the remote
    * call.
    */
   public void addAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addAttributes_3, new Object[] {attributes}, 7593328259419364732L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Forwards one DocumentInterface argument. Failures come back either as ServiceException, which
    * is rethrown, or as RemoteException for transport problems.
    */
   public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addDocument_4, new Object[] {document}, 4822487155378549369L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Packs three Strings in the order name, value, type, matching the three-String signature
    * resolved for $method_addExtension_5.
    */
   public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addExtension_5, new Object[] {name, value, type}, -8576251689251054743L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Single-argument forwarder for addGroup. Like every method here, it holds no local state, so
    * concurrent callers share only the remote reference.
    */
   public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addGroup_6, new Object[] {group}, 3774210227220219229L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Forwards the implementor argument unchanged. The caught exceptions follow the same order as
    * in add: runtime first, then remote, then service, then the wrap-all clause.
    */
   public void addImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addImplementor_7, new Object[] {implementor}, 1741872414616178972L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends one keyword String. A null keyword is not filtered here and reaches the remote
    * addKeyword as null.
    */
   public void addKeyword(String keyword) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addKeyword_8, new Object[] {keyword}, 4441610229541387665L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * PropertyInterface overload of addObjectProperty. It must pair with
    * $method_addObjectProperty_9 and its own hash; the four-String overload below uses a different
    * field and hash.
    */
   public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addObjectProperty_9, new Object[] {property}, 3147741962029631144L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Four-String overload. The array holds name, value, type and description in that order, which
    * must match the parameter list used for $method_addObjectProperty_10 in the static block.
    */
   public void addObjectProperty(String name, String value, String type, String description) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addObjectProperty_10, new Object[] {name, value, type, description}, -623876053988348648L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the identities list and the permissions list as two separate arguments. The stub does
    * not compare their sizes or contents; any pairing rule between them is applied by the remote
    * side.
    */
   public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addPermissions_11, new Object[] {identities, permissions}, 4266949707165814556L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Forwards a name and a processor. The Method for this operation was resolved on
    * PublicObjectInterface, though the call path is the same as for the metadata operations.
    */
   public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addProcessorInterface_12, new Object[] {name, processor}, -8419658830691266743L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Forwards one prompt object. A ServiceException from the remote call reaches the caller
    * unchanged through its own catch clause.
    */
   public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addPrompt_13, new Object[] {prompt}, -5621238586262955824L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Forwards a property set as the single argument; nothing is returned, so the caller learns of
    * failure only through the exceptions rethrown below.
    */
   public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addPropertySet_14, new Object[] {propertySet}, 5613244649059673661L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Forwards one remark object, with the same argument packing and exception routing as the other
    * single-argument methods.
    */
   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addRemark_15, new Object[] {remark}, -2623873714300352524L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Forwards one Responsibility value as the single argument.
    */
   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addResponsibleParty_16, new Object[] {responsibility}, -2543694365363642190L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Declares only RemoteException, so there is no ServiceException clause. Any checked exception
    * from invoke other than RemoteException is wrapped in UnexpectedException, while runtime
    * exceptions still pass through unchanged.
    */
   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
         ref.invoke(this, $method_addTransactionListener_17, new Object[] {listener}, 886476503012509840L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Forwards the prototype argument; passing another stub of this type is allowed by the
    * signature, and the stub does no checks of its own.
    */
   public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addUsedByPrototype_18, new Object[] {prototype}, -7334246136105475606L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument remote call, with a null parameter array and no return value. Like checkout,
    * uncheckout, commit and rollback, it runs whatever state change the remote object implements,
    * and nothing is tracked in the stub.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_checkin_19, null, -8833240841754761330L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument forwarder for checkout. Any ordering rules with checkin or uncheckout are
    * enforced remotely and surface here as ServiceException.
    */
   public void checkout() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_checkout_20, null, 6153307880765361497L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolves a class by name for the static block's lookups. A missing class becomes
    * NoClassDefFoundError carrying the original message, which, like the NoSuchMethodError path,
    * aborts class initialization. Because it uses Class.forName, names must be binary names such
    * as java.lang.String or an array form such as the String[] one above.
    */
   static java.lang.Class class$(String className) {
      try { return java.lang.Class.forName(className);
      } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());
      
      }
   }
   
   /**
    * No-argument forwarder for commit; the void result is dropped and failures arrive only as
    * exceptions.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_commit_21, null, 8461082169793485964L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the target folder and the name, then casts the returned Object to MetadataInterface. A
    * null result is returned as null. A result of another type throws ClassCastException inside
    * the try, and the RuntimeException clause rethrows it unchanged.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_copyTo_22, new Object[] {folder, name}, 6772617554510660057L);
         return (MetadataInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The int result comes back boxed as an Integer and intValue unwraps it; for example, an
    * Integer holding 3 yields 3. A null result would throw NullPointerException during unboxing,
    * and that propagates as a runtime exception rather than being wrapped.
    */
   public int countAssociatedObjects(String name) throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_countAssociatedObjects_23, new Object[] {name}, -8632884651968850056L);
         // The cast and unboxing happen inside the try, so their failures are caught by the first
         // clause and rethrown as they are.
         return ((java.lang.Integer) $result).intValue();
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument forwarder for delete. isDeleted and setDeleted are separate remote operations,
    * and this stub keeps no flag that would link them.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_delete_24, null, 5524676105212060426L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends one attribute name. An unknown or null name is handled remotely, and any resulting
    * ServiceException is rethrown.
    */
   public void deleteAttribute(String name) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_deleteAttribute_25, new Object[] {name}, -7430859456983296692L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the list of names as one argument. The list's element type is unchecked here because
    * the raw List type carries no generic information.
    */
   public void deleteAttributes(List names) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_deleteAttributes_26, new Object[] {names}, 5911159917882062437L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Declares only RemoteException, so a checked ServiceException-style failure from the remote
    * side would reach the caller wrapped in UnexpectedException rather than as itself.
    */
   public void destroy() throws RemoteException {
      try {
         ref.invoke(this, $method_destroy_27, null, 6818594404755407126L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the remote result cast to a raw List. The elements are not checked, so callers cast
    * each element themselves and get ClassCastException if the types differ.
    */
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getAccessControls_28, null, 2025869076689622458L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the attribute name and casts the reply to String; a null reply stays null, so callers
    * must handle it.
    */
   public String getAttribute(String name) throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getAttribute_29, new Object[] {name}, 2963675235010960570L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the remote attribute map as a raw Map. Keys and values are not type-checked by the
    * stub.
    */
   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getAttributes_30, null, 763275660637133954L);
         return (Map) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on PublicObjectInterface. The reply is cast to PublicObjectContainerInterface and
    * may be null if the remote side returns none.
    */
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getContainer_31, null, -8081904522636727050L);
         return (PublicObjectContainerInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the reply to byte[]. A null reply is returned as null, and a reply of any other type
    * throws ClassCastException, which is rethrown unchanged.
    */
   public byte[] getContentAsBytes() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getContentAsBytes_32, null, -5109635362669759327L);
         return ((byte[])$result);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the reply cast to InputStream. Only RemoteException is declared, so other checked
    * failures from the call arrive wrapped in UnexpectedException.
    */
   public java.io.InputStream getContentAsStream() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getContentAsStream_33, null, 4214229074834317814L);
         return (java.io.InputStream) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Content as text, obtained through the same invoke path and cast to String.
    */
   public String getContentAsString() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getContentAsString_34, null, 7704550107002857725L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the content type string from the remote object; only RemoteException is declared for
    * it.
    */
   public String getContentType() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getContentType_35, null, -4278757478371230217L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the reply to java.util.Date; a null reply is returned as null.
    */
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getCreateDate_36, null, 8951706297049082161L);
         return (Date) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Declares only RemoteException, unlike many metadata getters, so a remote checked failure here
    * is wrapped in UnexpectedException.
    */
   public String getDescription() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getDescription_37, null, 6422245352532609268L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the remote documents collection as a raw List with unchecked elements.
    */
   public List getDocuments() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getDocuments_38, null, 9220837545405194418L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * IllegalStateException is declared, but it is unchecked, so it arrives through the
    * RuntimeException clause and is rethrown as it is, never wrapped.
    */
   public String getEntityKey() throws java.lang.IllegalStateException, ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getEntityKey_39, null, -4451258846044427579L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the entity URL string cast from the reply, and rethrows ServiceException as declared.
    */
   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getEntityURL_40, null, -7922427105319074282L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the reply to a DOM Document; the reply must be an org.w3c.dom.Document object or the
    * cast fails with ClassCastException.
    */
   public org.w3c.dom.Document getEventDocument() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getEventDocument_41, null, -3102146726295096648L);
         return (org.w3c.dom.Document) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * String form of the event document, fetched with a separate remote call from getEventDocument.
    */
   public String getEventDocumentAsString() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getEventDocumentAsString_42, null, 4334671670020329664L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the extensions as a raw List; each call is a fresh remote round trip with nothing
    * cached locally.
    */
   public List getExtensions() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getExtensions_43, null, -6484744825045916060L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the GUID string with only RemoteException declared; setGUID is its separate remote
    * counterpart.
    */
   public String getGUID() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getGUID_44, null, 3260985488095191836L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the groups as a raw List from the remote object.
    */
   public List getGroups() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getGroups_45, null, -563451600141922064L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on PublicObjectInterface. It returns the identifier String and rethrows
    * ServiceException.
    */
   public String getIdentifier() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getIdentifier_46, null, -8978735495292764410L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the identities as a raw List.
    */
   public List getIdentities() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getIdentities_47, null, 3284329200960785564L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the implementors as a raw List whose element types are unchecked.
    */
   public List getImplementors() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getImplementors_48, null, -1342738320897971246L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Declares only RemoteException, so any checked failure other than RemoteException becomes
    * UnexpectedException.
    */
   public List getKeywords() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getKeywords_49, null, -232382517811083357L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the reply cast to String; null is returned unchanged when the remote side gives none.
    */
   public String getLockedBy() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getLockedBy_50, null, 5286113507560349541L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the reply to Date, in the same way as getCreateDate but through a different Method and
    * hash.
    */
   public Date getModifyDate() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getModifyDate_51, null, -6340275859991883193L);
         return (Date) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on PublicObjectInterface; only RemoteException is declared.
    */
   public String getName() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getName_52, null, 6317137956467216454L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the object properties as a raw List.
    */
   public List getObjectProperties() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getObjectProperties_53, null, 3790727268128200946L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the reply to java.net.URI; this lookup was also made on PublicObjectInterface.
    */
   public java.net.URI getObjectURI() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getObjectURI_54, null, -3389451203774971578L);
         return (java.net.URI) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the reply to FolderInterface, which may be null when the remote side returns no parent.
    */
   public FolderInterface getParent() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getParent_55, null, -5999348778138833175L);
         return (FolderInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the path argument and returns the String reply unchanged, or null.
    */
   public String getParentPath(String path) throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getParentPath_56, new Object[] {path}, 7561765735949755548L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns all parents as a raw List, unlike getParent, which casts a single reply to
    * FolderInterface.
    */
   public List getParents() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getParents_57, null, -571488120429575443L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends one path String and returns the String reply.
    */
   public String getPath(String path) throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPath_58, new Object[] {path}, -7796083542636641799L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument getPathUrl overload, tied to $method_getPathUrl_59. Its declared
    * IllegalStateException is unchecked and passes through unwrapped.
    */
   public PathUrl getPathUrl() throws java.lang.IllegalStateException, ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPathUrl_59, null, -8990921028060625775L);
         return (PathUrl) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * String overload of getPathUrl, tied to $method_getPathUrl_60 and its own hash. It returns the
    * reply cast to PathUrl.
    */
   public PathUrl getPathUrl(String path) throws java.lang.IllegalStateException, ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPathUrl_60, new Object[] {path}, 8182582069456259985L);
         return (PathUrl) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the path and returns the reply as a raw List.
    */
   public List getPaths(String path) throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPaths_61, new Object[] {path}, 4691299650759510396L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends identity and permission, in that order, and casts the reply to PermissionInterface.
    */
   public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPermission_62, new Object[] {identity, permission}, -8612590569786759687L);
         return (PermissionInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Identity-only overload of getPermissions, bound to the _63 field.
    */
   public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPermissions_63, new Object[] {identity}, 9174372858524116805L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Overload that adds a String[] of names, bound to the _64 field. The array is the second
    * element of the argument array and is not inspected here.
    */
   public List getPermissions(IdentityInterface identity, String[] names) throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPermissions_64, new Object[] {identity, names}, 1467122482621036163L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the previous version names as a raw List.
    */
   public List getPreviousVersionNames() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPreviousVersionNames_65, null, 7204703858847556635L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the reply to PropertyGroupInterface; setPrimaryPropertyGroup is the matching remote
    * setter.
    */
   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_66, null, -8221239679697376077L);
         return (PropertyGroupInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on PublicObjectInterface. It sends the name and casts the reply to
    * ProcessorInterface, which is null if the remote side finds none.
    */
   public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getProcessorInterface_67, new Object[] {name}, 803625468217054639L);
         return (ProcessorInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns a single prompt cast to BaseOMRPromptInterface.
    */
   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPrompt_68, null, -254650822067647184L);
         return (BaseOMRPromptInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the prompts as a raw List.
    */
   public List getPrompts() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPrompts_69, null, -1197915598759181214L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on ContentInterface. It sends a property name, returns the String reply, and
    * declares only RemoteException.
    */
   public String getProperty(String name) throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getProperty_70, new Object[] {name}, 77249282285080913L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the reply to PropertyBagInterface; updateFromBag further down sends such a bag back.
    */
   public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPropertyBag_71, null, -8895282352666817743L);
         return (PropertyBagInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the property sets as a raw List.
    */
   public List getPropertySets() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPropertySets_72, null, -8924469251878218100L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the remarks as a raw List.
    */
   public List getRemarksList() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getRemarksList_73, null, -2226885436011130726L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the repository id string, with only RemoteException declared.
    */
   public String getReposId() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getReposId_74, null, -6821354962582609225L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the repository key string and rethrows ServiceException, unlike getReposId.
    */
   public String getReposKey() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getReposKey_75, null, -129831054376263649L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the reply to RepositoryInterface; setRepository is the matching remote setter.
    */
   public RepositoryInterface getRepository() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getRepository_76, null, -7853536929140648424L);
         return (RepositoryInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the reply as a plain Object with no cast, so callers decide its type and do any
    * casting themselves.
    */
   public Object getRepositoryEntity() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getRepositoryEntity_77, null, 7600504658432399519L);
         return $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the repository name string from the remote object.
    */
   public String getRepositoryName() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getRepositoryName_78, null, -3871187540895422399L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the responsible parties as a raw List.
    */
   public List getResponsibleParties() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getResponsibleParties_79, null, -2103850685834747036L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The only operation resolved on the alert-item interface itself. The reply is cast to
    * PackageInterface.
    */
   public PackageInterface getResults() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getResults_80, null, 6223897762411088795L);
         return (PackageInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The state comes back as an Integer and is unboxed; a null reply would throw
    * NullPointerException, which passes through as a runtime exception.
    */
   public int getState() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getState_81, null, 905183520575560769L);
         return ((java.lang.Integer) $result).intValue();
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Unboxes the Integer reply in the same way as getState, through its own Method and hash.
    */
   public int getTrackingId() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getTrackingId_82, null, -525969323502907592L);
         return ((java.lang.Integer) $result).intValue();
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the type string with only RemoteException declared.
    */
   public String getType() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getType_83, null, 6339767745089472097L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on PublicObjectInterface. It casts the reply to TypeDescriptorInterface.
    */
   public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getTypeDescriptor_84, null, 5399179324629519242L);
         return (TypeDescriptorInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the reply to UsageVersion; only RemoteException is declared.
    */
   public UsageVersion getUsageVersion() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getUsageVersion_85, null, -3157196169784891574L);
         return (UsageVersion) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the prototypes that use this object as a raw List.
    */
   public List getUsedByPrototypes() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getUsedByPrototypes_86, null, -871703469105856936L);
         return (List) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the single prototype reply to MetadataInterface, which may be null.
    */
   public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getUsingPrototype_87, null, 386345585017377701L);
         return (MetadataInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the version string and casts the reply to MetadataInterface.
    */
   public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getVersion_88, new Object[] {version}, -3946630260179826853L);
         return (MetadataInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The boolean comes back boxed as a Boolean and booleanValue unwraps it; for example,
    * Boolean.TRUE yields true. A null reply throws NullPointerException.
    */
   public boolean isAuthorized(String name) throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_isAuthorized_89, new Object[] {name}, -7458754144697034750L);
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Unboxes a Boolean reply; only RemoteException is declared.
    */
   public boolean isCompatible() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_isCompatible_90, null, 4396838762240044315L);
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Unboxes the deleted flag from the reply; the stub does not track the flag between calls.
    */
   public boolean isDeleted() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_isDeleted_91, null, 8099807911319441201L);
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Unboxes a Boolean reply through its own Method and hash.
    */
   public boolean isDestroyed() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_isDestroyed_92, null, -1148092397092838689L);
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The int level cannot go into an Object array directly, so it is wrapped as an Integer; for
    * example, level 2 is sent as Integer 2. The remote side unwraps it to match the int parameter
    * resolved with Integer.TYPE.
    */
   public boolean isLoggingEnabled(int level, String name) throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_isLoggingEnabled_93, new Object[] {new java.lang.Integer(level), name}, 2969419144513885340L);
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Unboxes a Boolean reply and rethrows ServiceException, unlike the other is-methods.
    */
   public boolean isObjectAlive() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_isObjectAlive_94, null, 8154455009868232890L);
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Unboxes a Boolean reply; only RemoteException is declared.
    */
   public boolean isReadCompatible() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_isReadCompatible_95, null, -5239268838906397000L);
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Boxes the int level and sends it with category, message and the Throwable, four elements in
    * the order of the int, String, String, Throwable lookup.
    */
   public void logMessage(int level, String category, String message, Throwable t) throws RemoteException {
      try {
         ref.invoke(this, $method_logMessage_96, new Object[] {new java.lang.Integer(level), category, message, t}, 906756488655417102L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Boxes the action int before sending. IllegalArgumentException is declared but unchecked, so
    * it passes through the RuntimeException clause as it is.
    */
   public String mapNameToFilesystem(int action, String category, String name) throws RemoteException, java.lang.IllegalArgumentException {
      try {
         Object $result = ref.invoke(this, $method_mapNameToFilesystem_97, new Object[] {new java.lang.Integer(action), category, name}, -2603739859729675193L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Boxes the action int and sends category and url after it. It rethrows ServiceException,
    * unlike mapNameToFilesystem, and its IllegalArgumentException passes through unchanged.
    */
   public String mapUrlToFilesystem(int action, String category, String url) throws ServiceException, RemoteException, java.lang.IllegalArgumentException {
      try {
         Object $result = ref.invoke(this, $method_mapUrlToFilesystem_98, new Object[] {new java.lang.Integer(action), category, url}, 6144668774629123352L);
         return (String) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the target folder only; copyTo, by contrast, also sends a name and returns a result.
    */
   public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_moveTo_99, new Object[] {folder}, -2034902831626191285L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the reply as a plain Object without a cast; the caller determines its type.
    */
   public Object newServiceObject() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_newServiceObject_100, null, -1437652691020425890L);
         return $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument forwarder for refresh; nothing is cached in the stub for it to update.
    */
   public void refresh() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_refresh_101, null, -1839555486148286050L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Removal counterpart of addAccessControl; it sends the same kind of entry through a different
    * Method and hash.
    */
   public void removeAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removeAccessControl_102, new Object[] {accessControlEntry}, -1527077961722529729L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the document to remove as the single argument.
    */
   public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removeDocument_103, new Object[] {document}, -8852048399202075089L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends one String, named type, as the argument; addExtension sends name, value and type.
    */
   public void removeExtension(String type) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removeExtension_104, new Object[] {type}, -2243322018182452874L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the group to remove as the single argument.
    */
   public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removeGroup_105, new Object[] {group}, -3912787000550096482L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the implementor to remove as the single argument.
    */
   public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removeImplementor_106, new Object[] {implementor}, -1666983456099424359L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Declares only RemoteException, whereas addKeyword also declares ServiceException, so a
    * checked ServiceException from the remote side would arrive here wrapped.
    */
   public void removeKeyword(String keyword) throws RemoteException {
      try {
         ref.invoke(this, $method_removeKeyword_107, new Object[] {keyword}, -2945422562335956220L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Removal counterpart of the PropertyInterface overload of addObjectProperty.
    */
   public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removeObjectProperty_108, new Object[] {property}, -2621398246677781241L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends identities then permissions as two arguments, mirroring addPermissions.
    */
   public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removePermissions_109, new Object[] {identities, permissions}, -1430451686368349931L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the prompt to remove as the single argument.
    */
   public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removePrompt_110, new Object[] {prompt}, 531244550902390795L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the property set to remove as the single argument.
    */
   public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removePropertySet_111, new Object[] {propertySet}, 6915855289119908557L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the Responsibility to remove as the single argument.
    */
   public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removeResponsibleParty_112, new Object[] {responsibility}, -1354786829323652222L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the prototype to remove as the single argument.
    */
   public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removeUsedByPrototype_113, new Object[] {prototype}, 2762497933218791917L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument forwarder for rollback; any order this requires relative to startTransaction and
    * commit is enforced remotely.
    */
   public void rollback() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_rollback_114, null, -2202008398766919932L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends name at index 0 and value at index 1, in the same layout as addAttribute but bound to a
    * different operation.
    */
   public void setAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setAttribute_115, new Object[] {name, value}, -2458388572954640062L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the whole map as one argument without looking at it.
    */
   public void setAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setAttributes_116, new Object[] {attributes}, 8200640145628384533L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on ContentInterface. It sends the content String, and only RemoteException is
    * declared.
    */
   public void setContent(String value) throws RemoteException {
      try {
         ref.invoke(this, $method_setContent_117, new Object[] {value}, 206487748009261270L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the byte array as one array element; the array is not inspected or checked for null.
    */
   public void setContentFromBytes(byte[] value) throws RemoteException {
      try {
         ref.invoke(this, $method_setContentFromBytes_118, new Object[] {value}, -5425971559275350455L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the InputStream as the argument; the stub neither reads nor closes it.
    */
   public void setContentFromStream(java.io.InputStream value) throws RemoteException {
      try {
         ref.invoke(this, $method_setContentFromStream_119, new Object[] {value}, -4570995995477583735L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the content type string through the ContentInterface operation.
    */
   public void setContentType(String type) throws RemoteException {
      try {
         ref.invoke(this, $method_setContentType_120, new Object[] {type}, -5984811037633017372L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument setter. Unlike delete it declares only RemoteException, so other checked failures
    * arrive wrapped.
    */
   public void setDeleted() throws RemoteException {
      try {
         ref.invoke(this, $method_setDeleted_121, null, -5004225688189518098L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the description string; only RemoteException is declared.
    */
   public void setDescription(String description) throws RemoteException {
      try {
         ref.invoke(this, $method_setDescription_122, new Object[] {description}, 1187524813690193809L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the whole documents list as one argument.
    */
   public void setDocuments(List documents) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setDocuments_123, new Object[] {documents}, 4887713659993296414L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the DOM Document; resolved on EventInterface along with its getter.
    */
   public void setEventDocument(org.w3c.dom.Document doc) throws RemoteException {
      try {
         ref.invoke(this, $method_setEventDocument_124, new Object[] {doc}, 4902715173256363838L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the event document as a String; it is a separate remote operation from
    * setEventDocument.
    */
   public void setEventDocumentFromString(String blob) throws RemoteException {
      try {
         ref.invoke(this, $method_setEventDocumentFromString_125, new Object[] {blob}, 4701788161064539630L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the extensions list as one argument.
    */
   public void setExtensions(List extensions) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setExtensions_126, new Object[] {extensions}, -8569115626697169622L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * IllegalStateException is declared but unchecked, so it reaches the caller unchanged through
    * the first catch.
    */
   public void setGUID(String GUID) throws RemoteException, java.lang.IllegalStateException {
      try {
         ref.invoke(this, $method_setGUID_127, new Object[] {GUID}, -8022097097633271269L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the groups list as one argument.
    */
   public void setGroups(List groups) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setGroups_128, new Object[] {groups}, -9212897321217132214L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the keywords list as one argument and rethrows ServiceException.
    */
   public void setKeywords(List keywords) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setKeywords_129, new Object[] {keywords}, -1309350114524522354L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the name string; only RemoteException is declared.
    */
   public void setName(String name) throws RemoteException {
      try {
         ref.invoke(this, $method_setName_130, new Object[] {name}, 1344297395548290975L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the object properties list as one argument.
    */
   public void setObjectProperties(List properties) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setObjectProperties_131, new Object[] {properties}, 1537039905971296981L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends identity then permission, in the same order getPermission uses.
    */
   public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setPermission_132, new Object[] {identity, permission}, -2638986286967711250L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the property group as the single argument.
    */
   public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setPrimaryPropertyGroup_133, new Object[] {propertyGroup}, 5357499094413990366L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the single prompt; setPrompts below takes a whole list instead.
    */
   public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setPrompt_134, new Object[] {prompt}, -7486118938728724040L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the prompts list as one argument.
    */
   public void setPrompts(List prompts) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setPrompts_135, new Object[] {prompts}, -2684518266735598211L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on ContentInterface. It sends name then value, and only RemoteException is declared.
    */
   public void setProperty(String name, String value) throws RemoteException {
      try {
         ref.invoke(this, $method_setProperty_136, new Object[] {name, value}, 3451428662662065661L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the remarks list as one argument.
    */
   public void setRemarksList(List remarks) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setRemarksList_137, new Object[] {remarks}, 3751382643998809091L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the repository. Its declared IllegalStateException is unchecked and passes through
    * unwrapped.
    */
   public void setRepository(RepositoryInterface repository) throws java.lang.IllegalStateException, RemoteException {
      try {
         ref.invoke(this, $method_setRepository_138, new Object[] {repository}, 120275404863820594L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the prototype as the single argument.
    */
   public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setUsingPrototype_139, new Object[] {prototype}, 8836526354904243383L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the reply to MetadataInterface, so callers get back an object from the remote side
    * rather than this stub.
    */
   public MetadataInterface startTransaction() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_startTransaction_140, null, 5812944659680767189L);
         return (MetadataInterface) $result;
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Casts the reply to byte[], in the same way as getContentAsBytes but through its own Method
    * and hash.
    */
   public byte[] toByteArray() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_toByteArray_141, null, 8118768722891900725L);
         return ((byte[])$result);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the listener argument; only RemoteException is declared, so other checked failures
    * become UnexpectedException.
    */
   public void transactionEvent(MetadataInterface listener) throws RemoteException {
      try {
         ref.invoke(this, $method_transactionEvent_142, new Object[] {listener}, -76357989635253374L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument forwarder for uncheckout.
    */
   public void uncheckout() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_uncheckout_143, null, -5716341387863267811L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument forwarder for update; it sends no changes from the stub, which keeps none.
    */
   public void update() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_update_144, null, 1280084423979775606L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the property bag as the single argument; getPropertyBag supplies this type.
    */
   public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_updateFromBag_145, new Object[] {bag}, 7833742152936447566L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument forwarder for version, separate from getVersion, which takes a String and returns
    * a result.
    */
   public void version() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_version_146, null, 8832550225779068552L);
      } catch (RuntimeException e) { throw e;
      }
       catch (RemoteException e) { throw e;
      }
       catch (ServiceException e) { throw e;
      }
       catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
