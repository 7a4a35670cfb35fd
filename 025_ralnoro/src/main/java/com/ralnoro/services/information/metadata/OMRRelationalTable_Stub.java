/*
 * Acts as the client-side RMI proxy for a remote relational table. Each interface method packs its
 * arguments into an Object array and passes them to the RemoteRef supplied at construction,
 * together with a reflective Method and a 64-bit method hash. It then casts or unboxes whatever
 * comes back. The static block resolves every Method handle once at class load, so an interface
 * without one of these signatures stops the class from loading instead of failing a later call.
 * The stub holds no table data of its own, so every accessor is a blocking round trip. Exceptions
 * follow one rule: runtime, remote and declared service exceptions pass through unchanged, and any
 * other checked exception is wrapped in UnexpectedException.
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
 * RMI stub that forwards relational table calls to the remote object.
 */
public final class OMRRelationalTable_Stub extends RemoteStub implements RelationalTableInterface, DataTableInterface,
      ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Each static Method field is the reflective handle given to RemoteRef.invoke for one remote
    * operation. The fields are private and assigned only in the static block below, so every stub
    * instance shares the same handles. The numeric suffix only keeps fields apart, as with the
    * overloaded addObjectProperty and addRole pairs.
    */
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addAttribute_2;
   private static Method $method_addAttributes_3;
   private static Method $method_addColumn_4;
   private static Method $method_addColumnAt_5;
   private static Method $method_addDocument_7;
   private static Method $method_addExtension_8;
   private static Method $method_addGroup_10;
   private static Method $method_addImplementor_11;
   private static Method $method_addKeyword_12;
   /**
    * This handle is bound to the single-argument addObjectProperty(PropertyInterface) overload;
    * getMethod resolves by exact parameter types, so each overload needs its own field.
    */
   private static Method $method_addObjectProperty_15;
   /**
    * This handle is bound to the four-String overload of addObjectProperty, and the four-argument
    * stub method further down is the only caller that pairs it with its hash.
    */
   private static Method $method_addObjectProperty_16;
   private static Method $method_addPermissions_17;
   private static Method $method_addProcessorInterface_19;
   private static Method $method_addPrompt_20;
   private static Method $method_addPropertySet_21;
   private static Method $method_addRemark_22;
   private static Method $method_addResponsibleParty_23;
   /**
    * Bound to addRole(DataTableRoleInterface); the next field holds the (String, String) overload,
    * and each stub method must use the field that matches its own parameter list.
    */
   private static Method $method_addRole_24;
   private static Method $method_addRole_25;
   private static Method $method_addTransactionListener_26;
   private static Method $method_addUsedByPrototype_28;
   private static Method $method_checkin_29;
   private static Method $method_checkout_30;
   private static Method $method_commit_31;
   private static Method $method_copyTo_32;
   private static Method $method_countAssociatedObjects_33;
   private static Method $method_delete_34;
   private static Method $method_deleteAttribute_35;
   private static Method $method_deleteAttributes_36;
   private static Method $method_destroy_37;
   private static Method $method_getAccessControls_38;
   private static Method $method_getAttribute_39;
   private static Method $method_getAttributes_40;
   private static Method $method_getColumns_43;
   private static Method $method_getContainer_44;
   private static Method $method_getCreateDate_45;
   private static Method $method_getDescription_47;
   private static Method $method_getDocuments_48;
   private static Method $method_getEntityKey_49;
   private static Method $method_getEntityURL_50;
   private static Method $method_getExtensions_51;
   private static Method $method_getGUID_53;
   private static Method $method_getGroups_54;
   private static Method $method_getIdentifier_55;
   private static Method $method_getIdentities_56;
   private static Method $method_getImplementors_57;
   private static Method $method_getKeywords_58;
   private static Method $method_getLockedBy_59;
   private static Method $method_getModifyDate_61;
   private static Method $method_getName_62;
   private static Method $method_getNumRows_66;
   private static Method $method_getObjectProperties_67;
    private static Method $method_getObjectURI_68;
    private static Method $method_getParent_69;
    private static Method $method_getParentPath_70;
    private static Method $method_getParents_71;
    private static Method $method_getPath_72;
    private static Method $method_getPathUrl_73;
    private static Method $method_getPaths_74;
    /**
     * Bound to getPermission(IdentityInterface, PermissionInterface), which returns a single
     * PermissionInterface, unlike the two getPermissions handles that follow and return a List.
     */
    private static Method $method_getPermission_75;
    private static Method $method_getPermissions_76;
    /**
     * Bound to the getPermissions overload that also takes a String array; the field above is
     * bound to the one-argument form.
     */
    private static Method $method_getPermissions_77;
    private static Method $method_getPreviousVersionNames_78;
    private static Method $method_getPrimaryPropertyGroup_80;
    private static Method $method_getProcessorInterface_81;
    private static Method $method_getPrompt_82;
    private static Method $method_getPrompts_83;
    private static Method $method_getPropertyBag_84;
    private static Method $method_getPropertySets_85;
    private static Method $method_getRemarksList_86;
    private static Method $method_getReposId_87;
    private static Method $method_getReposKey_88;
    private static Method $method_getRepository_89;
    private static Method $method_getRepositoryEntity_90;
    private static Method $method_getRepositoryName_91;
    private static Method $method_getResponsibleParties_92;
    private static Method $method_getRoles_93;
    private static Method $method_getSchema_94;
    private static Method $method_getSourceClassifierMaps_95;
    private static Method $method_getState_96;
    private static Method $method_getTableName_97;
    private static Method $method_getTargetClassifierMaps_98;
    private static Method $method_getTrackingId_99;
    private static Method $method_getType_100;
    private static Method $method_getTypeDescriptor_101;
  /**
   * The fully qualified java.lang.reflect.Method spelling from here on names the same type as the
   * imported Method used above.
   */
  private static java.lang.reflect.Method $method_getUsageVersion_103;
  private static java.lang.reflect.Method $method_getUsedByPrototypes_104;
  private static java.lang.reflect.Method $method_getUsingPrototype_105;
  private static java.lang.reflect.Method $method_getVersion_106;
  private static java.lang.reflect.Method $method_isAuthorized_107;
  private static java.lang.reflect.Method $method_isCompatible_108;
  private static java.lang.reflect.Method $method_isDeleted_109;
  private static java.lang.reflect.Method $method_isDestroyed_110;
  private static java.lang.reflect.Method $method_isLoggingEnabled_111;
  private static java.lang.reflect.Method $method_isObjectAlive_112;
  private static java.lang.reflect.Method $method_isReadCompatible_113;
  private static java.lang.reflect.Method $method_logMessage_114;
  private static java.lang.reflect.Method $method_mapNameToFilesystem_115;
  private static java.lang.reflect.Method $method_mapUrlToFilesystem_116;
  private static java.lang.reflect.Method $method_moveTo_117;
  private static java.lang.reflect.Method $method_newServiceObject_118;
  private static java.lang.reflect.Method $method_refresh_119;
  private static java.lang.reflect.Method $method_removeAccessControl_120;
  private static java.lang.reflect.Method $method_removeColumn_122;
  private static java.lang.reflect.Method $method_removeDocument_124;
  private static java.lang.reflect.Method $method_removeExtension_125;
  private static java.lang.reflect.Method $method_removeGroup_127;
  private static java.lang.reflect.Method $method_removeImplementor_128;
  private static java.lang.reflect.Method $method_removeKeyword_129;
  private static java.lang.reflect.Method $method_removeObjectProperty_131;
  private static java.lang.reflect.Method $method_removePermissions_132;
  private static java.lang.reflect.Method $method_removePrompt_134;
  private static java.lang.reflect.Method $method_removePropertySet_135;
  private static Method $method_removeResponsibleParty_136;
  private static Method $method_removeRole_137;
  private static Method $method_removeUsedByPrototype_139;
  private static Method $method_rollback_140;
  private static Method $method_setAttribute_141;
  private static Method $method_setAttributes_142;
  private static Method $method_setDeleted_143;
  private static Method $method_setDescription_144;
  private static Method $method_setDocuments_145;
  private static Method $method_setExtensions_146;
  private static Method $method_setGUID_147;
  private static Method $method_setGroups_148;
  private static Method $method_setKeywords_149;
  private static Method $method_setName_150;
  private static Method $method_setNumRows_152;
  private static Method $method_setObjectProperties_153;
  private static Method $method_setPermission_154;
  private static Method $method_setPrimaryPropertyGroup_155;
  private static Method $method_setPrompt_156;
  private static Method $method_setPrompts_157;
  private static Method $method_setRemarksList_158;
  private static Method $method_setRepository_159;
  private static Method $method_setSchema_160;
  private static Method $method_setTableName_161;
  private static Method $method_setUsingPrototype_162;
  private static Method $method_startTransaction_163;
  private static Method $method_toByteArray_164;
  private static Method $method_transactionEvent_165;
  private static Method $method_uncheckout_166;
  private static Method $method_update_167;
  private static Method $method_updateFromBag_168;
  private static Method $method_version_169;
   /**
    * Bound to the getPathUrl overload that takes a String and is looked up on MetadataInterface,
    * while getPathUrl_73 is the no-argument form looked up on RelationalTableInterface.
    */
   private static java.lang.reflect.Method $method_getPathUrl_170;

   static {
      // All lookups share one try, so the first missing signature skips every assignment after it
      // and fails initialization of the whole class.
      try {
         // An empty Class array selects the no-argument overload. Class.getMethod also searches
         // superinterfaces, so the method need not be declared directly on
         // RelationalTableInterface itself.
         $method_add_0 = RelationalTableInterface.class.getMethod("add", new Class[] {});
         $method_addAccessControl_1 = RelationalTableInterface.class.getMethod("addAccessControl", new Class[] {AccessControlEntryInterface.class});
         $method_addAttribute_2 = RelationalTableInterface.class.getMethod("addAttribute", new Class[] {String.class, String.class});
         $method_addAttributes_3 = RelationalTableInterface.class.getMethod("addAttributes", new Class[] {Map.class});
         $method_addColumn_4 = RelationalTableInterface.class.getMethod("addColumn", new Class[] {ColumnInterface.class});
         // The int parameter is matched with int.class; looking it up with Integer.class would
         // throw NoSuchMethodException because reflection does not treat a primitive and its
         // wrapper as the same type.
         $method_addColumnAt_5 = RelationalTableInterface.class.getMethod("addColumnAt", new Class[] {ColumnInterface.class, int.class});
         $method_addDocument_7 = RelationalTableInterface.class.getMethod("addDocument", new Class[] {DocumentInterface.class});
         $method_addExtension_8 = RelationalTableInterface.class.getMethod("addExtension", new Class[] {String.class, String.class, String.class});
         $method_addGroup_10 = RelationalTableInterface.class.getMethod("addGroup", new Class[] {GroupInterface.class});
         $method_addImplementor_11 = RelationalTableInterface.class.getMethod("addImplementor", new Class[] {SoftwareComponentInterface.class});
         $method_addKeyword_12 = RelationalTableInterface.class.getMethod("addKeyword", new Class[] {String.class});
         $method_addObjectProperty_15 = RelationalTableInterface.class.getMethod("addObjectProperty", new Class[] {PropertyInterface.class});
         // The four String.class entries must match the declared parameter order and count
         // exactly, or the lookup fails and the class cannot load.
         $method_addObjectProperty_16 = RelationalTableInterface.class.getMethod("addObjectProperty", new Class[] {String.class, String.class, String.class, String.class});
         $method_addPermissions_17 = RelationalTableInterface.class.getMethod("addPermissions", new Class[] {List.class, List.class});
         $method_addProcessorInterface_19 = RelationalTableInterface.class.getMethod("addProcessorInterface", new Class[] {String.class, ProcessorInterface.class});
         $method_addPrompt_20 = RelationalTableInterface.class.getMethod("addPrompt", new Class[] {BaseOMRPromptInterface.class});
         $method_addPropertySet_21 = RelationalTableInterface.class.getMethod("addPropertySet", new Class[] {PropertySetInterface.class});
         $method_addRemark_22 = RelationalTableInterface.class.getMethod("addRemark", new Class[] {RemarksInterface.class});
         $method_addResponsibleParty_23 = RelationalTableInterface.class.getMethod("addResponsibleParty", new Class[] {Responsibility.class});
         $method_addRole_24 = RelationalTableInterface.class.getMethod("addRole", new Class[] {DataTableRoleInterface.class});
         $method_addRole_25 = RelationalTableInterface.class.getMethod("addRole", new Class[] {String.class, String.class});
         $method_addTransactionListener_26 = RelationalTableInterface.class.getMethod("addTransactionListener", new Class[] {MetadataInterface.class});
         $method_addUsedByPrototype_28 = RelationalTableInterface.class.getMethod("addUsedByPrototype", new Class[] {MetadataInterface.class});
         $method_checkin_29 = RelationalTableInterface.class.getMethod("checkin", new Class[] {});
         $method_checkout_30 = RelationalTableInterface.class.getMethod("checkout", new Class[] {});
         $method_commit_31 = RelationalTableInterface.class.getMethod("commit", new Class[] {});
         $method_copyTo_32 = RelationalTableInterface.class.getMethod("copyTo", new Class[] {FolderInterface.class, String.class});
         $method_countAssociatedObjects_33 = RelationalTableInterface.class.getMethod("countAssociatedObjects", new Class[] {String.class});
         $method_delete_34 = RelationalTableInterface.class.getMethod("delete", new Class[] {});
         $method_deleteAttribute_35 = RelationalTableInterface.class.getMethod("deleteAttribute", new Class[] {String.class});
         $method_deleteAttributes_36 = RelationalTableInterface.class.getMethod("deleteAttributes", new Class[] {List.class});
         $method_destroy_37 = RelationalTableInterface.class.getMethod("destroy", new Class[] {});
         $method_getAccessControls_38 = RelationalTableInterface.class.getMethod("getAccessControls", new Class[] {});
         $method_getAttribute_39 = RelationalTableInterface.class.getMethod("getAttribute", new Class[] {String.class});
         $method_getAttributes_40 = RelationalTableInterface.class.getMethod("getAttributes", new Class[] {});
         $method_getColumns_43 = RelationalTableInterface.class.getMethod("getColumns", new Class[] {});
         $method_getContainer_44 = RelationalTableInterface.class.getMethod("getContainer", new Class[] {});
         $method_getCreateDate_45 = RelationalTableInterface.class.getMethod("getCreateDate", new Class[] {});
         $method_getDescription_47 = RelationalTableInterface.class.getMethod("getDescription", new Class[] {});
         $method_getDocuments_48 = RelationalTableInterface.class.getMethod("getDocuments", new Class[] {});
         $method_getEntityKey_49 = RelationalTableInterface.class.getMethod("getEntityKey", new Class[] {});
         $method_getEntityURL_50 = RelationalTableInterface.class.getMethod("getEntityURL", new Class[] {});
         $method_getExtensions_51 = RelationalTableInterface.class.getMethod("getExtensions", new Class[] {});
         $method_getGUID_53 = RelationalTableInterface.class.getMethod("getGUID", new Class[] {});
         $method_getGroups_54 = RelationalTableInterface.class.getMethod("getGroups", new Class[] {});
         $method_getIdentifier_55 = RelationalTableInterface.class.getMethod("getIdentifier", new Class[] {});
         $method_getIdentities_56 = RelationalTableInterface.class.getMethod("getIdentities", new Class[] {});
         $method_getImplementors_57 = RelationalTableInterface.class.getMethod("getImplementors", new Class[] {});
         $method_getKeywords_58 = RelationalTableInterface.class.getMethod("getKeywords", new Class[] {});
         $method_getLockedBy_59 = RelationalTableInterface.class.getMethod("getLockedBy", new Class[] {});
         $method_getModifyDate_61 = RelationalTableInterface.class.getMethod("getModifyDate", new Class[] {});
         $method_getName_62 = RelationalTableInterface.class.getMethod("getName", new Class[] {});
         $method_getNumRows_66 = RelationalTableInterface.class.getMethod("getNumRows", new Class[] {});
         $method_getObjectProperties_67 = RelationalTableInterface.class.getMethod("getObjectProperties", new Class[] {});
         $method_getObjectURI_68 = RelationalTableInterface.class.getMethod("getObjectURI", new Class[] {});
         $method_getParent_69 = RelationalTableInterface.class.getMethod("getParent", new Class[] {});
         $method_getParentPath_70 = RelationalTableInterface.class.getMethod("getParentPath", new Class[] {String.class});
         $method_getParents_71 = RelationalTableInterface.class.getMethod("getParents", new Class[] {});
         $method_getPath_72 = RelationalTableInterface.class.getMethod("getPath", new Class[] {String.class});
         $method_getPathUrl_73 = RelationalTableInterface.class.getMethod("getPathUrl", new Class[] {});
         $method_getPaths_74 = RelationalTableInterface.class.getMethod("getPaths", new Class[] {String.class});
         $method_getPermission_75 = RelationalTableInterface.class.getMethod("getPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
         $method_getPermissions_76 = RelationalTableInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class});
         // String[].class matches the array parameter of the two-argument getPermissions overload;
         // a lookup with only IdentityInterface.class would resolve the one-argument overload
         // instead.
         $method_getPermissions_77 = RelationalTableInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class, String[].class});
         $method_getPreviousVersionNames_78 = RelationalTableInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
         $method_getPrimaryPropertyGroup_80 = RelationalTableInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
         $method_getProcessorInterface_81 = RelationalTableInterface.class.getMethod("getProcessorInterface", new Class[] {String.class});
         $method_getPrompt_82 = RelationalTableInterface.class.getMethod("getPrompt", new Class[] {});
         $method_getPrompts_83 = RelationalTableInterface.class.getMethod("getPrompts", new Class[] {});
         $method_getPropertyBag_84 = RelationalTableInterface.class.getMethod("getPropertyBag", new Class[] {});
         $method_getPropertySets_85 = RelationalTableInterface.class.getMethod("getPropertySets", new Class[] {});
         $method_getRemarksList_86 = RelationalTableInterface.class.getMethod("getRemarksList", new Class[] {});
         $method_getReposId_87 = RelationalTableInterface.class.getMethod("getReposId", new Class[] {});
         $method_getReposKey_88 = RelationalTableInterface.class.getMethod("getReposKey", new Class[] {});
         $method_getRepository_89 = RelationalTableInterface.class.getMethod("getRepository", new Class[] {});
         $method_getRepositoryEntity_90 = RelationalTableInterface.class.getMethod("getRepositoryEntity", new Class[] {});
         $method_getRepositoryName_91 = RelationalTableInterface.class.getMethod("getRepositoryName", new Class[] {});
         $method_getResponsibleParties_92 = RelationalTableInterface.class.getMethod("getResponsibleParties", new Class[] {});
         $method_getRoles_93 = RelationalTableInterface.class.getMethod("getRoles", new Class[] {});
         $method_getSchema_94 = RelationalTableInterface.class.getMethod("getSchema", new Class[] {});
         $method_getSourceClassifierMaps_95 = RelationalTableInterface.class.getMethod("getSourceClassifierMaps", new Class[] {});
         $method_getState_96 = RelationalTableInterface.class.getMethod("getState", new Class[] {});
         $method_getTableName_97 = RelationalTableInterface.class.getMethod("getTableName", new Class[] {});
         $method_getTargetClassifierMaps_98 = RelationalTableInterface.class.getMethod("getTargetClassifierMaps", new Class[] {});
         $method_getTrackingId_99 = RelationalTableInterface.class.getMethod("getTrackingId", new Class[] {});
         $method_getType_100 = RelationalTableInterface.class.getMethod("getType", new Class[] {});
         $method_getTypeDescriptor_101 = RelationalTableInterface.class.getMethod("getTypeDescriptor", new Class[] {});
         $method_getUsageVersion_103 = RelationalTableInterface.class.getMethod("getUsageVersion", new Class[] {});
         $method_getUsedByPrototypes_104 = RelationalTableInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
         $method_getUsingPrototype_105 = RelationalTableInterface.class.getMethod("getUsingPrototype", new Class[] {});
         $method_getVersion_106 = RelationalTableInterface.class.getMethod("getVersion", new Class[] {String.class});
         $method_isAuthorized_107 = RelationalTableInterface.class.getMethod("isAuthorized", new Class[] {String.class});
         $method_isCompatible_108 = RelationalTableInterface.class.getMethod("isCompatible", new Class[] {});
         $method_isDeleted_109 = RelationalTableInterface.class.getMethod("isDeleted", new Class[] {});
         $method_isDestroyed_110 = RelationalTableInterface.class.getMethod("isDestroyed", new Class[] {});
         // A primitive int is followed by a String here; the stub method for this handle boxes the
         // int before sending it, while the lookup itself still needs int.class.
         $method_isLoggingEnabled_111 = RelationalTableInterface.class.getMethod("isLoggingEnabled", new Class[] {int.class, String.class});
         $method_isObjectAlive_112 = RelationalTableInterface.class.getMethod("isObjectAlive", new Class[] {});
         $method_isReadCompatible_113 = RelationalTableInterface.class.getMethod("isReadCompatible", new Class[] {});
         // Throwable.class matches the fourth parameter of logMessage; the lookup depends only on
         // the declared type, not on the subclass a caller later passes.
         $method_logMessage_114 = RelationalTableInterface.class.getMethod("logMessage", new Class[] {int.class, String.class, String.class, Throwable.class});
         $method_mapNameToFilesystem_115 = RelationalTableInterface.class.getMethod("mapNameToFilesystem", new Class[] {int.class, String.class, String.class});
         $method_mapUrlToFilesystem_116 = RelationalTableInterface.class.getMethod("mapUrlToFilesystem", new Class[] {int.class, String.class, String.class});
         $method_moveTo_117 = RelationalTableInterface.class.getMethod("moveTo", new Class[] {FolderInterface.class});
         $method_newServiceObject_118 = RelationalTableInterface.class.getMethod("newServiceObject", new Class[] {});
         $method_refresh_119 = RelationalTableInterface.class.getMethod("refresh", new Class[] {});
         $method_removeAccessControl_120 = RelationalTableInterface.class.getMethod("removeAccessControl", new Class[] {AccessControlEntryInterface.class});
         $method_removeColumn_122 = RelationalTableInterface.class.getMethod("removeColumn", new Class[] {ColumnInterface.class});
         $method_removeDocument_124 = RelationalTableInterface.class.getMethod("removeDocument", new Class[] {DocumentInterface.class});
         $method_removeExtension_125 = RelationalTableInterface.class.getMethod("removeExtension", new Class[] {String.class});
         $method_removeGroup_127 = RelationalTableInterface.class.getMethod("removeGroup", new Class[] {GroupInterface.class});
         $method_removeImplementor_128 = RelationalTableInterface.class.getMethod("removeImplementor", new Class[] {SoftwareComponentInterface.class});
         $method_removeKeyword_129 = RelationalTableInterface.class.getMethod("removeKeyword", new Class[] {String.class});
         $method_removeObjectProperty_131 = RelationalTableInterface.class.getMethod("removeObjectProperty", new Class[] {PropertyInterface.class});
         $method_removePermissions_132 = RelationalTableInterface.class.getMethod("removePermissions", new Class[] {List.class, List.class});
         $method_removePrompt_134 = RelationalTableInterface.class.getMethod("removePrompt", new Class[] {BaseOMRPromptInterface.class});
         $method_removePropertySet_135 = RelationalTableInterface.class.getMethod("removePropertySet", new Class[] {PropertySetInterface.class});
         $method_removeResponsibleParty_136 = RelationalTableInterface.class.getMethod("removeResponsibleParty", new Class[] {Responsibility.class});
         $method_removeRole_137 = RelationalTableInterface.class.getMethod("removeRole", new Class[] {DataTableRoleInterface.class});
         $method_removeUsedByPrototype_139 = RelationalTableInterface.class.getMethod("removeUsedByPrototype", new Class[] {MetadataInterface.class});
         $method_rollback_140 = RelationalTableInterface.class.getMethod("rollback", new Class[] {});
         $method_setAttribute_141 = RelationalTableInterface.class.getMethod("setAttribute", new Class[] {String.class, String.class});
         $method_setAttributes_142 = RelationalTableInterface.class.getMethod("setAttributes", new Class[] {Map.class});
         $method_setDeleted_143 = RelationalTableInterface.class.getMethod("setDeleted", new Class[] {});
         $method_setDescription_144 = RelationalTableInterface.class.getMethod("setDescription", new Class[] {String.class});
         $method_setDocuments_145 = RelationalTableInterface.class.getMethod("setDocuments", new Class[] {List.class});
         $method_setExtensions_146 = RelationalTableInterface.class.getMethod("setExtensions", new Class[] {List.class});
         $method_setGUID_147 = RelationalTableInterface.class.getMethod("setGUID", new Class[] {String.class});
         $method_setGroups_148 = RelationalTableInterface.class.getMethod("setGroups", new Class[] {List.class});
         $method_setKeywords_149 = RelationalTableInterface.class.getMethod("setKeywords", new Class[] {List.class});
         $method_setName_150 = RelationalTableInterface.class.getMethod("setName", new Class[] {String.class});
         // double.class matches the primitive parameter of setNumRows; the stub method boxes the
         // value into a Double at call time.
         $method_setNumRows_152 = RelationalTableInterface.class.getMethod("setNumRows", new Class[] {double.class});
         $method_setObjectProperties_153 = RelationalTableInterface.class.getMethod("setObjectProperties", new Class[] {List.class});
         $method_setPermission_154 = RelationalTableInterface.class.getMethod("setPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
         $method_setPrimaryPropertyGroup_155 = RelationalTableInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {PropertyGroupInterface.class});
         $method_setPrompt_156 = RelationalTableInterface.class.getMethod("setPrompt", new Class[] {BaseOMRPromptInterface.class});
         $method_setPrompts_157 = RelationalTableInterface.class.getMethod("setPrompts", new Class[] {List.class});
         $method_setRemarksList_158 = RelationalTableInterface.class.getMethod("setRemarksList", new Class[] {List.class});
         $method_setRepository_159 = RelationalTableInterface.class.getMethod("setRepository", new Class[] {RepositoryInterface.class});
         $method_setSchema_160 = RelationalTableInterface.class.getMethod("setSchema", new Class[] {RelationalSchemaInterface.class});
         $method_setTableName_161 = RelationalTableInterface.class.getMethod("setTableName", new Class[] {String.class});
         $method_setUsingPrototype_162 = RelationalTableInterface.class.getMethod("setUsingPrototype", new Class[] {MetadataInterface.class});
         $method_startTransaction_163 = RelationalTableInterface.class.getMethod("startTransaction", new Class[] {});
         $method_toByteArray_164 = RelationalTableInterface.class.getMethod("toByteArray", new Class[] {});
         $method_transactionEvent_165 = RelationalTableInterface.class.getMethod("transactionEvent", new Class[] {MetadataInterface.class});
         $method_uncheckout_166 = RelationalTableInterface.class.getMethod("uncheckout", new Class[] {});
         $method_update_167 = RelationalTableInterface.class.getMethod("update", new Class[] {});
         $method_updateFromBag_168 = RelationalTableInterface.class.getMethod("updateFromBag", new Class[] {PropertyBagInterface.class});
         $method_version_169 = RelationalTableInterface.class.getMethod("version", new Class[] {});
         // Resolved on MetadataInterface rather than RelationalTableInterface. The stub implements
         // both interfaces, and only getPathUrl(String) at the end of the class uses this handle.
         $method_getPathUrl_170 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
      } catch (NoSuchMethodException e) {
         // Errors thrown from a static initializer propagate as they are rather than being
         // wrapped, and the class is then marked unusable, so later uses get NoClassDefFoundError.
         // The NoSuchMethodException is not attached, so its detail about which method was missing
         // is lost.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * The RMI runtime builds stubs through a public constructor that takes a single RemoteRef, so
    * this signature has to stay. The reference is kept in the inherited ref field, and
    * RemoteObject derives equals and hashCode from it, so two stubs sharing a remote reference
    * compare equal.
    */
   public OMRRelationalTable_Stub(RemoteRef server) {
      // This stores server as the ref that every method below passes to invoke; a null reference
      // would only surface as a NullPointerException on the first remote call.
      super(server);
   }

   /**
    * add sends no arguments, so the argument array is null. The long literal is the method hash
    * the server uses to pick the operation, so it must stay paired with $method_add_0. The call
    * blocks until the reply or a transport failure arrives.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // ref.invoke declares a plain Exception, which is why the catch chain below sorts the
         // outcomes into the types add is allowed to throw.
         ref.invoke(this, $method_add_0, null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // RuntimeException is caught first so unchecked failures, including casting errors on
         // results in other methods, reach the caller unchanged instead of being wrapped by the
         // final handler.
         throw e;
      } catch (RemoteException e) {
         // Transport and marshalling failures arrive as RemoteException and are rethrown as they
         // are, which matches the throws clause of every remote method.
         throw e;
      } catch (ServiceException e) {
         // ServiceException is checked but is neither a RemoteException nor a RuntimeException,
         // otherwise this catch would be unreachable. It is declared here, so it passes straight
         // through.
         throw e;
      } catch (Exception e) {
         // Any other checked exception cannot leave a method that does not declare it. It is
         // wrapped in UnexpectedException, which is itself a RemoteException, and the original
         // stays available as the cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The entry becomes the only element of the argument array and is marshalled according to the
    * AccessControlEntryInterface parameter of $method_addAccessControl_1. A null entry is sent as
    * a null argument; the stub does not check it.
    */
   public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -8847387435231327470L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Arguments go into the array in parameter order, name first and value second, because the
    * remote side unpacks them by position against the (String, String) signature.
    */
   public void addAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The whole Map is passed as a single argument. The raw Map type means the stub puts no
    * constraint on its key or value types; only the server's handling decides what is accepted.
    */
   public void addAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This forwards a single column; where it lands among the table's columns is decided remotely,
    * while addColumnAt below lets the caller choose a position.
    */
   public void addColumn(ColumnInterface column) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addColumn_4, new Object[]{column}, -6349863503630418604L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The int index is boxed into an Integer because the argument array holds only objects; for
    * example, addColumnAt(col, 2) sends {col, Integer 2}. Any range check on the index happens on
    * the server.
    */
   public void addColumnAt(ColumnInterface column, int index) throws ServiceException, RemoteException {
      try {
         // new Integer(index) allocates a fresh wrapper on every call; the remote side receives
         // only the value, so identity does not matter here.
         ref.invoke(this, $method_addColumnAt_5, new Object[]{column, new Integer(index)}, 3160368268079891835L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One document is forwarded per call; setDocuments further down replaces the list in a single
    * round trip instead.
    */
   public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addDocument_7, new Object[]{document}, 4822487155378549369L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Three Strings are sent in name, value, type order, matching the parameter order used in the
    * static lookup; swapping arguments at a call site would not be detected by the stub.
    */
   public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addExtension_8, new Object[]{name, value, type}, -8576251689251054743L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The group argument is forwarded as given; removeGroup and setGroups below use separate
    * handles and hashes, so each is a distinct remote operation.
    */
   public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addGroup_10, new Object[]{group}, 3774210227220219229L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The component argument is forwarded as given; getImplementors and removeImplementor are the
    * matching read and remove calls.
    */
   public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addImplementor_11, new Object[]{component}, 1741872414616178972L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * addKeyword declares ServiceException, but removeKeyword further down does not, so a service
    * failure during removal surfaces as UnexpectedException while here it arrives as itself.
    */
   public void addKeyword(String keyword) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addKeyword_12, new Object[]{keyword}, 4441610229541387665L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This overload takes a prebuilt PropertyInterface and uses $method_addObjectProperty_15; the
    * four-String overload below has its own handle and hash.
    */
   public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addObjectProperty_15, new Object[]{property}, 3147741962029631144L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The four Strings are sent positionally as first through fourth. The stub gives them no
    * meaning of its own, so their roles are fixed by the remote implementation's parameter order.
    */
   public void addObjectProperty(String first, String second, String third, String fourth) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addObjectProperty_16, new Object[]{first, second, third, fourth}, -623876053988348648L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Two lists are sent as separate arguments, identities then permissions. Any pairing between
    * them by index or otherwise is decided remotely; the stub does not compare their sizes.
    */
   public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addPermissions_17, new Object[]{identities, permissions}, 4266949707165814556L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The name and processor are sent as a pair; getProcessorInterface(String) further down is the
    * matching lookup by name.
    */
   public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addProcessorInterface_19, new Object[]{name, processor}, -8419658830691266743L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This appends one prompt. setPrompt and setPrompts further down are separate operations with
    * their own hashes, so it is not interchangeable with them on the wire.
    */
   public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addPrompt_20, new Object[]{prompt}, -5621238586262955824L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This forwards one property set; removePropertySet is the matching remove call and
    * getPropertySets the read.
    */
   public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addPropertySet_21, new Object[]{propertySet}, 5613244649059673661L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This forwards one remark; setRemarksList further down sends a whole list in one call instead.
    */
   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addRemark_22, new Object[]{remark}, -2623873714300352524L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The Responsibility object is sent as the single argument; removeResponsibleParty is the
    * matching remove call.
    */
   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addResponsibleParty_23, new Object[]{responsibility}, -2543694365363642190L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This overload takes a DataTableRoleInterface and uses $method_addRole_24; the (String,
    * String) overload below uses a different handle and hash.
    */
   public void addRole(DataTableRoleInterface role) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addRole_24, new Object[]{role}, -5821331641843197483L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Both Strings are sent positionally as first and second; only the remote signature gives them
    * meaning.
    */
   public void addRole(String first, String second) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addRole_25, new Object[]{first, second}, -9213414405897481506L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No ServiceException is declared here, so if the remote call throws one it falls into the
    * final handler and reaches the caller as UnexpectedException with the ServiceException as
    * cause.
    */
   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
         ref.invoke(this, $method_addTransactionListener_26, new Object[]{listener}, 886476503012509840L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The prototype is sent as a single argument; getUsedByPrototypes and removeUsedByPrototype are
    * the matching read and remove operations.
    */
   public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addUsedByPrototype_28, new Object[]{prototype}, -7334246136105475606L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * checkin takes no arguments, so it sends a null array. Its state effects, and how it relates
    * to checkout and uncheckout, live entirely on the server.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_checkin_29, null, -8833240841754761330L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * checkout takes no arguments; any failure arrives through the same four-way catch chain as
    * every other declared-ServiceException method.
    */
   public void checkout() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_checkout_30, null, 6153307880765361497L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This resolves a class by name with Class.forName. A missing class becomes a
    * NoClassDefFoundError carrying only the original message, so the ClassNotFoundException itself
    * is not kept as a cause.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * The (Object[]) null cast has no effect on which method is called, because RemoteRef offers
    * this invoke form with a single signature; it only makes the empty argument list explicit.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         // this.ref, ref and super.ref used elsewhere in the class all name the same inherited
         // field.
         this.ref.invoke(this, $method_commit_31, (Object[])null, 8461082169793485964L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply arrives as Object and is cast to MetadataInterface inside the try, so a reply of
    * another type throws ClassCastException, which the RuntimeException handler rethrows
    * unchanged. A null reply passes through the cast as null.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_copyTo_32, new Object[]{folder, name}, 6772617554510660057L);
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
    * The boxed Integer reply is unboxed with intValue. A null reply would throw
    * NullPointerException here, and since that happens inside the try it reaches the caller
    * unwrapped.
    */
   public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_countAssociatedObjects_33, new Object[]{association}, -8632884651968850056L);
         return ((Integer)result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * delete sends a null argument array. Whether it differs from destroy or setDeleted further
    * down is defined remotely, but all three are distinct operations with distinct hashes.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_delete_34, (Object[])null, 5524676105212060426L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This sends a single attribute name; deleteAttributes below sends a whole List in one round
    * trip.
    */
   public void deleteAttribute(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttribute_35, new Object[]{name}, -7430859456983296692L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The List of names travels as one argument. An empty list is still a full remote call, because
    * the stub does not short-circuit it.
    */
   public void deleteAttributes(List names) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttributes_36, new Object[]{names}, 5911159917882062437L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * destroy declares only RemoteException, so a ServiceException thrown remotely would arrive
    * wrapped in UnexpectedException instead of as itself.
    */
   public void destroy() throws RemoteException {
      try {
         this.ref.invoke(this, $method_destroy_37, (Object[])null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The raw List reply carries no element type. Callers must cast the elements themselves, and a
    * wrong assumption fails only at that later cast, outside this stub.
    */
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAccessControls_38, (Object[])null, 2025869076689622458L);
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
    * The attribute value comes back as a String, or null if the server returns null; the cast
    * accepts null without error.
    */
   public String getAttribute(String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttribute_39, new Object[]{name}, 2963675235010960570L);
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
    * The attributes return as a raw Map with no key or value typing; this is the bulk read
    * matching getAttribute.
    */
   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttributes_40, (Object[])null, 763275660637133954L);
         return (Map)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The columns return as a raw List. Changes the caller makes to the returned list are not sent
    * back by this stub; only addColumn, addColumnAt and removeColumn issue remote changes.
    */
   public List getColumns() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getColumns_43, (Object[])null, 1617500752750709948L);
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
    * The reply is cast to PublicObjectContainerInterface; if the server returns some other type,
    * the ClassCastException surfaces unwrapped through the RuntimeException handler.
    */
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getContainer_44, (Object[])null, -8081904522636727050L);
         return (PublicObjectContainerInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The creation date returns as a java.util.Date cast from the reply; getModifyDate further down
    * follows the same pattern with its own hash.
    */
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCreateDate_45, (Object[])null, 8951706297049082161L);
         return (Date)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getDescription declares no ServiceException, so only runtime and remote failures pass through
    * unchanged, and any other checked failure becomes UnexpectedException.
    */
   public String getDescription() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescription_47, (Object[])null, 6422245352532609268L);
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
    * The documents return as a raw List; setDocuments is the bulk write and
    * addDocument/removeDocument the single-item forms.
    */
   public List getDocuments() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDocuments_48, (Object[])null, 9220837545405194418L);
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
    * IllegalStateException in the throws clause is unchecked, so when the server throws it, it
    * reaches the caller through the RuntimeException handler rather than a handler of its own.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityKey_49, (Object[])null, -4451258846044427579L);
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
    * The reply is cast to String; both ServiceException and RemoteException pass through
    * unchanged.
    */
   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityURL_50, (Object[])null, -7922427105319074282L);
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
    * The extensions return as a raw List; addExtension, removeExtension and setExtensions are the
    * write operations.
    */
   public List getExtensions() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getExtensions_51, (Object[])null, -6484744825045916060L);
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
    * Only RemoteException is declared, so a remote ServiceException would reach the caller as
    * UnexpectedException; setGUID further down has the same restriction.
    */
   public String getGUID() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getGUID_53, (Object[])null, 3260985488095191836L);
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
    * The groups return as a raw List cast from the reply; a null reply comes back as null rather
    * than an empty list.
    */
   public List getGroups() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getGroups_54, (Object[])null, -563451600141922064L);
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
    * The identifier returns as a String cast from the reply, with the usual four-way exception
    * sorting.
    */
   public String getIdentifier() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIdentifier_55, (Object[])null, -8978735495292764410L);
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
    * The identities return as a raw List; the element type is not checked by the stub.
    */
   public List getIdentities() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getIdentities_56, (Object[])null, 3284329200960785564L);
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
    * The implementors return as a raw List, matched by addImplementor and removeImplementor.
    */
   public List getImplementors() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getImplementors_57, (Object[])null, -1342738320897971246L);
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
    * getKeywords declares only RemoteException, while setKeywords declares ServiceException too,
    * so service-level failures surface differently for the read and the write.
    */
   public List getKeywords() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getKeywords_58, (Object[])null, -232382517811083357L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The lock holder returns as a String cast from the reply; a null reply passes through as null.
    */
   public String getLockedBy() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getLockedBy_59, (Object[])null, 5286113507560349541L);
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
    * The reply is cast to Date; the value is whatever the server sends, with no local caching
    * between calls.
    */
   public Date getModifyDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getModifyDate_61, (Object[])null, -6340275859991883193L);
         return (Date)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getName declares no ServiceException, so a service failure from the server arrives wrapped in
    * UnexpectedException, the same as for setName.
    */
   public String getName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getName_62, (Object[])null, 6317137956467216454L);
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
    * The Double reply is unboxed to a primitive double; for example, a server value of 1500.0
    * returns as 1500.0. A null reply would throw NullPointerException, which is rethrown
    * unwrapped.
    */
   public double getNumRows() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getNumRows_66, (Object[])null, 3935863335100713212L);
         return ((Double)result).doubleValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The object properties return as a raw List; the two addObjectProperty overloads,
    * removeObjectProperty and setObjectProperties modify them remotely.
    */
   public List getObjectProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getObjectProperties_67, (Object[])null, 3790727268128200946L);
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
     * The no-argument invoke here passes a bare null rather than (Object[]) null; both select the
     * same invoke method and send no arguments.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            // The reply is held in $result and cast to java.net.URI below; a reply of another type
            // fails with ClassCastException, which is rethrown as is.
            Object $result = ref.invoke(this, $method_getObjectURI_68, null, -3389451203774971578L);
            return (URI) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parent returns as FolderInterface; getParents further down returns a raw List instead of
     * a single folder.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParent_69, null, -5999348778138833175L);
            return (FolderInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String argument is forwarded unchanged as the only array element; what it selects is
     * decided remotely.
     */
    public String getParentPath(String value) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentPath_70, new Object[] { value }, 7561765735949755548L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parents return as a raw List of unchecked element type.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParents_71, null, -571488120429575443L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This forwards one String and returns a single String path; getPaths below takes the same
     * kind of argument but returns a List.
     */
    public String getPath(String value) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPath_72, new Object[] { value }, -7796083542636641799L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This no-argument overload uses $method_getPathUrl_73; the String overload at the end of the
     * class uses $method_getPathUrl_170 and its own hash.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_73, null, -8990921028060625775L);
            return (PathUrl) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This sends one String and returns a raw List, unlike getPath, which returns a single String.
     */
    public List getPaths(String value) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPaths_74, new Object[] { value }, 4691299650759510396L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The identity and permission are sent in that order; the reply is a single
     * PermissionInterface cast from the result.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermission_75, new Object[] { identity, permission }, -8612590569786759687L);
            return (PermissionInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument overload pairs $method_getPermissions_76 with its own hash; passing the
     * wrong handle for this parameter count would send arguments the server does not expect.
     */
    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_76, new Object[] { identity }, 9174372858524116805L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String array is sent as one argument after the identity; a null array is sent as a null
     * element and is not expanded.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
        try {
            // The two-element array holds the identity and then the names array; this order must
            // match the (IdentityInterface, String[]) signature used in the static lookup.
            Object $result = ref.invoke(this, $method_getPermissions_77, new Object[] { identity, permissionNames }, 1467122482621036163L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The previous version names return as a raw List; getVersion(String) further down fetches a
     * single version.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_78, null, 7204703858847556635L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to PropertyGroupInterface; setPrimaryPropertyGroup is the matching write.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_80, null, -8221239679697376077L);
            return (PropertyGroupInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The name is forwarded and the reply cast to ProcessorInterface; a null reply passes through
     * as null.
     */
    public ProcessorInterface getProcessorInterface(String value) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_81, new Object[] { value }, 803625468217054639L);
            return (ProcessorInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single prompt is cast to BaseOMRPromptInterface; getPrompts below returns the raw List
     * form.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_82, null, -254650822067647184L);
            return (BaseOMRPromptInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The prompts return as a raw List; setPrompts replaces them remotely in one call.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_83, null, -1197915598759181214L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to PropertyBagInterface; updateFromBag further down sends a bag the other
     * way.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_84, null, -8895282352666817743L);
            return (PropertyBagInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The property sets return as a raw List cast from the reply.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_85, null, -8924469251878218100L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The remarks return as a raw List; setRemarksList is the bulk write.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRemarksList_86, null, -2226885436011130726L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared, so service failures here become UnexpectedException,
     * unlike getReposKey below, which declares ServiceException.
     */
    public String getReposId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getReposId_87, null, -6821354962582609225L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The key returns as a String cast from the reply, with ServiceException passed through
     * unchanged.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getReposKey_88, null, -129831054376263649L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to RepositoryInterface; no ServiceException is declared, so one thrown
     * remotely arrives wrapped.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepository_89, null, -7853536929140648424L);
            return (RepositoryInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is returned as a plain Object with no cast, so any type the server sends reaches
     * the caller and no ClassCastException can arise here.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_90, null, 7600504658432399519L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The name returns as a String; only RemoteException is declared.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_91, null, -3871187540895422399L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The responsible parties return as a raw List; the Responsibility add and remove methods
     * modify them.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_92, null, -2103850685834747036L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The roles return as a raw List; both addRole overloads and removeRole modify them remotely.
     */
    public List getRoles() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRoles_93, null, 6399147863052528081L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to RelationalSchemaInterface; setSchema is the matching write.
     */
    public RelationalSchemaInterface getSchema() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSchema_94, null, 5938486990807835496L);
            return (RelationalSchemaInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The source classifier maps return as a raw List cast from the reply.
     */
    public List getSourceClassifierMaps() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSourceClassifierMaps_95, null, -4565662157726114962L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Integer reply is unboxed with intValue; a null reply would throw NullPointerException,
     * which is rethrown unchanged rather than wrapped.
     */
    public int getState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_96, null, 905183520575560769L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The table name returns as a String; setTableName is the matching write and declares the same
     * exceptions.
     */
    public String getTableName() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTableName_97, null, 7587689846357075491L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The target classifier maps return as a raw List, the counterpart of getSourceClassifierMaps.
     */
    public List getTargetClassifierMaps() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTargetClassifierMaps_98, null, 2324146891847098332L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Integer reply is unboxed; only RemoteException is declared, so a remote ServiceException
     * becomes UnexpectedException.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_99, null, -525969323502907592L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The type returns as a String; getTypeDescriptor below returns a richer
     * TypeDescriptorInterface instead.
     */
    public String getType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getType_100, null, 6339767745089472097L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to TypeDescriptorInterface with the usual four-way exception handling.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_101, null, 5399179324629519242L);
            return (TypeDescriptorInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

  /**
   * The reply is cast to UsageVersion; only RemoteException is declared.
   */
  public UsageVersion getUsageVersion()
  throws java.rmi.RemoteException
  {
    try {
      // super.ref is the same inherited field as ref and this.ref used earlier in the class.
      Object $result = super.ref.invoke(this, $method_getUsageVersion_103, null, -3157196169784891574L);
      return ((UsageVersion)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The prototypes using this object return as a raw List; addUsedByPrototype and
   * removeUsedByPrototype modify it.
   */
  public List getUsedByPrototypes()
  throws ServiceException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_getUsedByPrototypes_104, null, -871703469105856936L);
      return ((List)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to MetadataInterface; setUsingPrototype is the matching write.
   */
  public MetadataInterface getUsingPrototype()
  throws ServiceException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_getUsingPrototype_105, null, 386345585017377701L);
      return ((MetadataInterface)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The String is forwarded as the only argument and the reply cast to MetadataInterface, so a
   * version comes back as another remote metadata object or null.
   */
  public MetadataInterface getVersion(String $param_String_1)
  throws ServiceException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_getVersion_106, new java.lang.Object[] { $param_String_1 }, -3946630260179826853L);
      return ((MetadataInterface)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Boolean reply is unboxed with booleanValue; a null reply throws NullPointerException
   * inside the try, which reaches the caller as is.
   */
  public boolean isAuthorized(String $param_String_1)
  throws ServiceException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isAuthorized_107, new java.lang.Object[] { $param_String_1 }, -7458754144697034750L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Boolean reply is unboxed; no ServiceException is declared, so one thrown remotely arrives
   * as UnexpectedException.
   */
  public boolean isCompatible()
  throws java.rmi.RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isCompatible_108, null, 4396838762240044315L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Boolean reply is unboxed; setDeleted further down is the remote write that this query
   * pairs with.
   */
  public boolean isDeleted()
  throws java.rmi.RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isDeleted_109, null, 8099807911319441201L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Boolean reply is unboxed the same way; only RemoteException is declared.
   */
  public boolean isDestroyed()
  throws java.rmi.RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isDestroyed_110, null, -1148092397092838689L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int is boxed before the String, so isLoggingEnabled(3, "x") sends {Integer 3, "x"}; the
   * Boolean reply is then unboxed.
   */
  public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
  throws java.rmi.RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isLoggingEnabled_111, new java.lang.Object[] { new java.lang.Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Boolean reply is unboxed; unlike the other is- queries, ServiceException is declared here
   * and passes through unchanged.
   */
  public boolean isObjectAlive()
  throws ServiceException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isObjectAlive_112, null, 8154455009868232890L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Boolean reply is unboxed; only RemoteException is declared.
   */
  public boolean isReadCompatible()
  throws java.rmi.RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isReadCompatible_113, null, -5239268838906397000L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Four arguments are sent, a boxed int, two Strings and a Throwable. The Throwable has to be
   * serializable for RMI to marshal it; if not, the call fails with a RemoteException.
   */
  public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
  throws java.rmi.RemoteException
  {
    try {
      super.ref.invoke(this, $method_logMessage_114, new java.lang.Object[] { new java.lang.Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4 }, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalArgumentException is unchecked, so one thrown remotely comes back through the
   * RuntimeException handler; the int is boxed before the two Strings.
   */
  public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
  throws IllegalArgumentException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_mapNameToFilesystem_115, new java.lang.Object[] { new java.lang.Integer($param_int_1), $param_String_2, $param_String_3 }, -2603739859729675193L);
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This mirrors mapNameToFilesystem, but it also declares ServiceException, so that failure
   * passes through here while the other method would wrap it.
   */
  public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
  throws ServiceException, IllegalArgumentException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_mapUrlToFilesystem_116, new java.lang.Object[] { new java.lang.Integer($param_int_1), $param_String_2, $param_String_3 }, 6144668774629123352L);
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The target folder is sent as the single argument; copyTo near the top takes a name as well and
   * returns a MetadataInterface, while this returns nothing.
   */
  public void moveTo(FolderInterface $param_FolderInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_moveTo_117, new java.lang.Object[] { $param_FolderInterface_1 }, -2034902831626191285L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Like getRepositoryEntity, the reply is returned as a bare Object without a cast, so its
   * runtime type depends wholly on the server.
   */
  public Object newServiceObject()
  throws ServiceException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_newServiceObject_118, null, -1437652691020425890L);
      return $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * refresh sends no arguments; any reloading happens on the server, because this stub holds no
   * state to refresh.
   */
  public void refresh()
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_refresh_119, null, -1839555486148286050L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The entry is forwarded singly; it pairs with addAccessControl, each with its own handle and
   * hash.
   */
  public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeAccessControl_120, new java.lang.Object[] { $param_AccessControlEntryInterface_1 }, -1527077961722529729L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The column is forwarded singly; it pairs with addColumn and addColumnAt.
   */
  public void removeColumn(ColumnInterface $param_ColumnInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeColumn_122, new java.lang.Object[] { $param_ColumnInterface_1 }, 4960267983103298458L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The document is forwarded singly; it pairs with addDocument.
   */
  public void removeDocument(DocumentInterface $param_DocumentInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeDocument_124, new java.lang.Object[] { $param_DocumentInterface_1 }, -8852048399202075089L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The extension is identified by a String alone, while addExtension takes three Strings.
   */
  public void removeExtension(String $param_String_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeExtension_125, new java.lang.Object[] { $param_String_1 }, -2243322018182452874L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The group is forwarded singly; it pairs with addGroup.
   */
  public void removeGroup(GroupInterface $param_GroupInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeGroup_127, new java.lang.Object[] { $param_GroupInterface_1 }, -3912787000550096482L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The component is forwarded singly; it pairs with addImplementor.
   */
  public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeImplementor_128, new java.lang.Object[] { $param_SoftwareComponentInterface_1 }, -1666983456099424359L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Only RemoteException is declared, unlike addKeyword, so a remote ServiceException here reaches
   * the caller wrapped in UnexpectedException.
   */
  public void removeKeyword(String $param_String_1)
  throws java.rmi.RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeKeyword_129, new java.lang.Object[] { $param_String_1 }, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The single PropertyInterface overload is the only removal form; there is no String-based
   * counterpart to the four-String addObjectProperty.
   */
  public void removeObjectProperty(PropertyInterface $param_PropertyInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeObjectProperty_131, new java.lang.Object[] { $param_PropertyInterface_1 }, -2621398246677781241L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The two lists are sent in the same order as addPermissions, identities first, so call sites
   * should keep the argument order consistent between add and remove.
   */
  public void removePermissions(List $param_List_1, List $param_List_2)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removePermissions_132, new java.lang.Object[] { $param_List_1, $param_List_2 }, -1430451686368349931L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The prompt is forwarded singly; it pairs with addPrompt.
   */
  public void removePrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removePrompt_134, new java.lang.Object[] { $param_BaseOMRPromptInterface_1 }, 531244550902390795L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The property set is forwarded singly; it pairs with addPropertySet.
   */
  public void removePropertySet(PropertySetInterface $param_PropertySetInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removePropertySet_135, new java.lang.Object[] { $param_PropertySetInterface_1 }, 6915855289119908557L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The Responsibility is sent as the only argument; it pairs with addResponsibleParty.
   */
  public void removeResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeResponsibleParty_136, new Object[] { responsibility }, -1354786829323652222L);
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
   * Only the DataTableRoleInterface form of removal exists, even though addRole also has a
   * (String, String) overload.
   */
  public void removeRole(DataTableRoleInterface role)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeRole_137, new Object[] { role }, -4236031007994509278L);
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
   * The prototype is forwarded singly; it pairs with addUsedByPrototype.
   */
  public void removeUsedByPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeUsedByPrototype_139, new Object[] { prototype }, 2762497933218791917L);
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
   * rollback sends no arguments; together with startTransaction and commit it drives remote
   * transaction state, and the stub itself tracks none of it.
   */
  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_rollback_140, null, -2202008398766919932L);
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
   * The name and value are sent in that order; whether this differs from addAttribute for an
   * existing name is decided remotely, since each uses its own hash.
   */
  public void setAttribute(String name, String value)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setAttribute_141, new Object[] { name, value }, -2458388572954640062L);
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
   * The whole Map is sent as one argument, in one round trip instead of one setAttribute call per
   * entry.
   */
  public void setAttributes(Map attributes)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setAttributes_142, new Object[] { attributes }, 8200640145628384533L);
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
   * setDeleted declares only RemoteException, so a service failure arrives as UnexpectedException;
   * isDeleted is the matching query.
   */
  public void setDeleted()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDeleted_143, null, -5004225688189518098L);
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
   * Only RemoteException is declared, matching getDescription, so both sides of the description
   * property wrap a ServiceException the same way.
   */
  public void setDescription(String description)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDescription_144, new Object[] { description }, 1187524813690193809L);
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
   * The list replaces the documents in one call; an empty list is still sent, because the stub
   * does not treat it specially.
   */
  public void setDocuments(List documents)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDocuments_145, new Object[] { documents }, 4887713659993296414L);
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
   * The list of extensions is sent as one argument; addExtension is the single-item form.
   */
  public void setExtensions(List extensions)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setExtensions_146, new Object[] { extensions }, -8569115626697169622L);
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
   * IllegalStateException is unchecked and passes through the RuntimeException handler;
   * ServiceException is not declared, so one thrown remotely is wrapped.
   */
  public void setGUID(String guid)
    throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setGUID_147, new Object[] { guid }, -8022097097633271269L);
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
   * The list of groups is sent as a single argument in one round trip.
   */
  public void setGroups(List groups)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setGroups_148, new Object[] { groups }, -9212897321217132214L);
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
   * The keyword list is sent as one argument; unlike addKeyword's sibling removeKeyword, this
   * write declares ServiceException.
   */
  public void setKeywords(List keywords)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setKeywords_149, new Object[] { keywords }, -1309350114524522354L);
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
   * Only RemoteException is declared, so a remote ServiceException surfaces as
   * UnexpectedException, as it does for getName.
   */
  public void setName(String name)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setName_150, new Object[] { name }, 1344297395548290975L);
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
   * The double is boxed into a Double so it fits the Object array; setNumRows(1500.0) sends Double
   * 1500.0, which getNumRows would unbox back to 1500.0.
   */
  public void setNumRows(double numRows)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setNumRows_152, new Object[] { new Double(numRows) }, 1566949334963251297L);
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
   * The full property list is sent as one argument; the stub does not merge it with the current
   * list.
   */
  public void setObjectProperties(List objectProperties)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setObjectProperties_153, new Object[] { objectProperties }, 1537039905971296981L);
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
   * The identity and permission are sent in the same order as getPermission reads them, matching
   * the (IdentityInterface, PermissionInterface) lookup.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPermission_154, new Object[] { identity, permission }, -2638986286967711250L);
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
   * The group is forwarded as the single argument; getPrimaryPropertyGroup reads it back.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrimaryPropertyGroup_155, new Object[] { propertyGroup }, 5357499094413990366L);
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
   * This sets one prompt through its own handle and hash, separate from addPrompt, which appends.
   */
  public void setPrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrompt_156, new Object[] { prompt }, -7486118938728724040L);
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
   * The prompt list is sent whole as a single argument.
   */
  public void setPrompts(List prompts)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrompts_157, new Object[] { prompts }, -2684518266735598211L);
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
   * The remarks list is sent whole; addRemark is the single-item form.
   */
  public void setRemarksList(List remarks)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setRemarksList_158, new Object[] { remarks }, 3751382643998809091L);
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
   * IllegalStateException passes through the RuntimeException handler; no ServiceException is
   * declared, so one thrown remotely is wrapped.
   */
  public void setRepository(RepositoryInterface repository)
    throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setRepository_159, new Object[] { repository }, 120275404863820594L);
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
   * The schema is forwarded singly; getSchema reads it back with the same exception rules.
   */
  public void setSchema(RelationalSchemaInterface schema)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setSchema_160, new Object[] { schema }, 1780918245771116968L);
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
   * The table name is forwarded singly and pairs with getTableName.
   */
  public void setTableName(String tableName)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setTableName_161, new Object[] { tableName }, -3093009941105145579L);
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
   * The prototype is forwarded singly; getUsingPrototype reads it back.
   */
  public void setUsingPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setUsingPrototype_162, new Object[] { prototype }, 8836526354904243383L);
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
   * The reply is cast to MetadataInterface, so a transaction comes back as another metadata object
   * on which commit or rollback can be called.
   */
  public MetadataInterface startTransaction()
    throws ServiceException, RemoteException
  {
    try
    {
      // Any ClassCastException from the cast below is raised inside the try, so it reaches the
      // caller through the RuntimeException handler unchanged.
      Object result = ref.invoke(this, $method_startTransaction_163, null, 5812944659680767189L);
      return (MetadataInterface)result;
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
   * The reply is cast to byte[]; the stub leaves its contents as they are.
   */
  public byte[] toByteArray()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_toByteArray_164, null, 8118768722891900725L);
      return (byte[])result;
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
   * The transaction is forwarded as the only argument; only RemoteException is declared, so
   * service failures are wrapped.
   */
  public void transactionEvent(MetadataInterface transaction)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_transactionEvent_165, new Object[] { transaction }, -76357989635253374L);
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
   * uncheckout sends no arguments; it is a distinct remote operation from checkin and checkout,
   * each with its own hash.
   */
  public void uncheckout()
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_uncheckout_166, null, -5716341387863267811L);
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
   * update sends no arguments; any pending changes live on the server side, because the stub keeps
   * none.
   */
  public void update()
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_update_167, null, 1280084423979775606L);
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
   * The bag is sent as one argument; getPropertyBag is the read in the opposite direction.
   */
  public void updateFromBag(PropertyBagInterface bag)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_updateFromBag_168, new Object[] { bag }, 7833742152936447566L);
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
   * version sends no arguments and returns nothing; getVersion(String) is the separate lookup that
   * returns a MetadataInterface.
   */
  public void version()
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_version_169, null, 8832550225779068552L);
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
    * This overload takes a String and uses $method_getPathUrl_170, which was resolved on
    * MetadataInterface; it must keep its own hash distinct from the no-argument getPathUrl.
    */
   public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The single String is sent as the only array element, and the reply is cast to PathUrl;
         // a null reply passes through as null.
         Object $result = ref.invoke(this, $method_getPathUrl_170, new Object[] {$param_0}, 8182582069456259985L);
         return (com.ralnoro.services.information.metadata.PathUrl) $result;
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         // Only unexpected checked exceptions reach this wrapper; IllegalStateException is
         // unchecked and has already been rethrown by the RuntimeException handler.
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }
}
