/*
 * Client-side proxy for a remote object that answers to the prototype-property, abstract-property,
 * public-object and metadata interfaces: each public method forwards its call over Java RMI
 * through the inherited RemoteRef field ref and does no work of its own. When the class is first
 * initialized, the static block resolves one java.lang.reflect.Method per remote operation and
 * stores it in a static field. A call then hands ref.invoke that Method, an Object array of its
 * arguments with primitives boxed, and a fixed long method hash, and casts or unboxes the returned
 * Object to the declared type. Exceptions are sorted the same way throughout: runtime and remote
 * exceptions pass through, ServiceException passes through where the method declares it, and any
 * other checked exception is wrapped in UnexpectedException. Class initialization must succeed and
 * the constructor must receive a RemoteRef before any method can be called.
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
 * Final, and a RemoteStub, so it inherits the protected ref field from RemoteObject and the
 * equals, hashCode and toString that RemoteObject bases on that reference. The four
 * metadata-related interfaces fix the set of methods callers see, and each of them appears below
 * as a forwarding method; implementing Remote marks the type as one whose calls go through RMI.
 */
public final class OMRPrototypeProperty_Stub
  extends RemoteStub
  implements PrototypePropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Each of these static Method fields is assigned once, in the static initializer, and only read
   * afterwards, by the one forwarding method whose name it carries. The numeric suffix keeps
   * overloads apart, so addObjectProperty, getPathUrl and getPermissions each get two fields.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addCustomizer_4;
  private static Method $method_addDocument_5;
  private static Method $method_addEditor_6;
  private static Method $method_addExtension_7;
  private static Method $method_addGroup_8;
  private static Method $method_addImplementor_9;
  private static Method $method_addKeyword_10;
  /**
   * First of the two addObjectProperty fields: this one is resolved with a single
   * PropertyInterface parameter, the next with four Strings. Each overload must pass its own field
   * together with its own hash, or the ref would marshal the arguments against the wrong parameter
   * list.
   */
  private static Method $method_addObjectProperty_11;
  /**
   * The four-String overload; it is never used by the PropertyInterface overload, and the reverse
   * also holds.
   */
  private static Method $method_addObjectProperty_12;
  private static Method $method_addPermissions_13;
  private static Method $method_addProcessorInterface_14;
  private static Method $method_addPrompt_15;
  private static Method $method_addPropertySet_16;
  private static Method $method_addRemark_17;
  private static Method $method_addResponsibleParty_18;
  private static Method $method_addTransactionListener_19;
  private static Method $method_addUsedByPrototype_20;
  private static Method $method_addValidator_21;
  private static Method $method_checkin_22;
  private static Method $method_checkout_23;
  private static Method $method_commit_24;
  private static Method $method_copyTo_25;
  private static Method $method_countAssociatedObjects_26;
  private static Method $method_delete_27;
  private static Method $method_deleteAttribute_28;
  private static Method $method_deleteAttributes_29;
  private static Method $method_destroy_30;
  private static Method $method_getAccessControls_31;
  private static Method $method_getAssociatedPropertyGroup_32;
  private static Method $method_getAttribute_33;
  private static Method $method_getAttributes_34;
  private static Method $method_getContainer_35;
  private static Method $method_getCreateDate_36;
  private static Method $method_getCustomizers_37;
  private static Method $method_getDescription_38;
  private static Method $method_getDocuments_39;
  private static Method $method_getEditors_40;
  private static Method $method_getEntityKey_41;
  private static Method $method_getEntityURL_42;
  private static Method $method_getExtensions_43;
  private static Method $method_getGUID_44;
  private static Method $method_getGroups_45;
  private static Method $method_getIdentifier_46;
  private static Method $method_getIdentities_47;
  private static Method $method_getImplementors_48;
  private static Method $method_getIsExpert_49;
  private static Method $method_getIsLinked_50;
  private static Method $method_getIsRequired_51;
  private static Method $method_getIsUpdateable_52;
  private static Method $method_getIsVisible_53;
  private static Method $method_getKeywords_54;
  private static Method $method_getLockedBy_55;
  private static Method $method_getModifyDate_56;
  private static Method $method_getName_57;
  private static Method $method_getObjectProperties_58;
  private static Method $method_getObjectURI_59;
  private static Method $method_getOwningPrototype_60;
  private static Method $method_getParent_61;
  private static Method $method_getParentPath_62;
  private static Method $method_getParents_63;
  private static Method $method_getPath_64;
  /**
   * getPathUrl with no parameters; the field on the next line is the one-String overload, and the
   * two forwarding methods must not swap them.
   */
  private static Method $method_getPathUrl_65;
  private static Method $method_getPathUrl_66;
  private static Method $method_getPaths_67;
  private static Method $method_getPermission_68;
  /**
   * getPermissions taking only an identity; the next field is the overload that also takes a
   * String array, resolved through the array class object array$Ljava$lang$String.
   */
  private static Method $method_getPermissions_69;
  private static Method $method_getPermissions_70;
  private static Method $method_getPreviousVersionNames_71;
  private static Method $method_getPrimaryPropertyGroup_72;
  private static Method $method_getProcessorInterface_73;
  private static Method $method_getPrompt_74;
  private static Method $method_getPrompts_75;
  private static Method $method_getPropertyBag_76;
  private static Method $method_getPropertySets_77;
  private static Method $method_getRemarksList_78;
  private static Method $method_getReposId_79;
  private static Method $method_getReposKey_80;
  private static Method $method_getRepository_81;
  private static Method $method_getRepositoryEntity_82;
  private static Method $method_getRepositoryName_83;
  private static Method $method_getResponsibleParties_84;
  private static Method $method_getState_85;
  private static Method $method_getStoredConfiguration_86;
  private static Method $method_getTrackingId_87;
  private static Method $method_getType_88;
  private static Method $method_getTypeDescriptor_89;
  private static Method $method_getUsageVersion_90;
  private static Method $method_getUsedByPrototypes_91;
  private static Method $method_getUsingPrototype_92;
  private static Method $method_getValidators_93;
  private static Method $method_getVersion_94;
  private static Method $method_isAuthorized_95;
  private static Method $method_isCompatible_96;
  private static Method $method_isDeleted_97;
  private static Method $method_isDestroyed_98;
  private static Method $method_isLoggingEnabled_99;
  private static Method $method_isObjectAlive_100;
  private static Method $method_isReadCompatible_101;
  private static Method $method_logMessage_102;
  private static Method $method_mapNameToFilesystem_103;
  private static Method $method_mapUrlToFilesystem_104;
  private static Method $method_moveTo_105;
  private static Method $method_newServiceObject_106;
  private static Method $method_refresh_107;
  private static Method $method_removeAccessControl_108;
  private static Method $method_removeCustomizer_109;
  private static Method $method_removeDocument_110;
  private static Method $method_removeEditor_111;
  private static Method $method_removeExtension_112;
  private static Method $method_removeGroup_113;
  private static Method $method_removeImplementor_114;
  private static Method $method_removeKeyword_115;
  private static Method $method_removeObjectProperty_116;
  private static Method $method_removePermissions_117;

    /**
     * These remaining Method fields follow the same rule as the ones above: set once in the static
     * block, then only read by their own forwarding method.
     */
    private static java.lang.reflect.Method $method_removePrompt_118;
    private static java.lang.reflect.Method $method_removePropertySet_119;
    private static java.lang.reflect.Method $method_removeResponsibleParty_120;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_121;
    private static java.lang.reflect.Method $method_removeValidator_122;
    private static java.lang.reflect.Method $method_rollback_123;
    private static java.lang.reflect.Method $method_setAssociatedPropertyGroup_124;
    private static java.lang.reflect.Method $method_setAttribute_125;
    private static java.lang.reflect.Method $method_setAttributes_126;
    private static java.lang.reflect.Method $method_setDeleted_127;
    private static java.lang.reflect.Method $method_setDescription_128;
    private static java.lang.reflect.Method $method_setDocuments_129;
    private static java.lang.reflect.Method $method_setExtensions_130;
    private static java.lang.reflect.Method $method_setGUID_131;
    private static java.lang.reflect.Method $method_setGroups_132;
    private static java.lang.reflect.Method $method_setIsExpert_133;
    private static java.lang.reflect.Method $method_setIsLinked_134;
    private static java.lang.reflect.Method $method_setIsRequired_135;
    private static java.lang.reflect.Method $method_setIsUpdateable_136;
    private static java.lang.reflect.Method $method_setIsVisible_137;
    private static java.lang.reflect.Method $method_setKeywords_138;
    private static java.lang.reflect.Method $method_setName_139;
    private static java.lang.reflect.Method $method_setObjectProperties_140;
    private static java.lang.reflect.Method $method_setOwningPrototype_141;
    private static java.lang.reflect.Method $method_setPermission_142;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_143;
    private static java.lang.reflect.Method $method_setPrompt_144;
    private static java.lang.reflect.Method $method_setPrompts_145;
    private static java.lang.reflect.Method $method_setRemarksList_146;
    private static java.lang.reflect.Method $method_setRepository_147;
    private static java.lang.reflect.Method $method_setStoredConfiguration_148;
    private static java.lang.reflect.Method $method_setUsingPrototype_149;
    private static java.lang.reflect.Method $method_startTransaction_150;
    private static java.lang.reflect.Method $method_toByteArray_151;
    private static java.lang.reflect.Method $method_transactionEvent_152;
    private static java.lang.reflect.Method $method_uncheckout_153;
    private static java.lang.reflect.Method $method_update_154;
    private static java.lang.reflect.Method $method_updateFromBag_155;
    private static java.lang.reflect.Method $method_version_156;

    // Class objects cached by the method lookups of the static initializer.
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * Like the other class$ fields, it starts null and is filled on first use inside the static
     * initializer through class$; the lookups for addCustomizer, addEditor, addValidator and the
     * other property-specific methods read it as the interface to search.
     */
    static Class class$com$sas$services$information$metadata$AbstractPropertyInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    /**
     * Serves two roles: it is the interface most Method objects are looked up on, and it is the
     * parameter type of addTransactionListener, addUsedByPrototype, removeUsedByPrototype,
     * setUsingPrototype and transactionEvent. Both roles read the same cached value, so the class
     * is loaded only once.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$PrototypeInterface;
    static Class class$com$sas$services$information$metadata$PrototypePropertyInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$TextStoreInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * The most-read cache: every String parameter in the static block reads this field,
     * addExtension three times and the four-String addObjectProperty four times, and only the very
     * first read calls Class.forName.
     */
    static Class class$java$lang$String;
    /**
     * Read only by the logMessage lookup, for its last parameter.
     */
    static Class class$java$lang$Throwable;
    static Class class$java$util$List;
    static Class class$java$util$Map;

    // Class objects cached by the method lookups of the static initializer.
    static Class array$Ljava$lang$String;
  
  /**
   * Runs once when the JVM initializes the class, which happens before the constructor can run, so
   * every forwarding method can rely on its Method field being non-null. Each class reference uses
   * the form cached != null ? cached : (cached = class$(name)): the first reference loads the
   * class and stores it, later ones reuse it. A missing class surfaces as NoClassDefFoundError
   * from class$, a missing method as NoSuchMethodError below; both are Errors, so the JVM leaves
   * the class unusable and later attempts to use it fail with NoClassDefFoundError.
   */
  static
  {
    try
    {
      // An empty Class array selects the parameterless overload. getMethod matches public methods
      // by name and exact parameter types, so every array in this block must list the declared
      // types in declaration order.
      $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      // Both parameters are String, so the String cache is read twice in one array; by the second
      // read it is already set.
      $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      // Looked up on AbstractPropertyInterface rather than MetadataInterface; if addCustomizer
      // were absent from that interface, getMethod would throw NoSuchMethodException and class
      // initialization would end with the NoSuchMethodError below.
      $method_addCustomizer_4 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("addCustomizer", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_addEditor_6 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("addEditor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_addExtension_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addGroup_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_addImplementor_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      // The four-String overload of addObjectProperty; its parameter count is all that separates
      // it from the PropertyInterface overload on the line above.
      $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // Taken from PublicObjectInterface; its second parameter type, ProcessorInterface, is loaded
      // through its own cache field.
      $method_addProcessorInterface_14 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
      $method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_addPropertySet_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_addRemark_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
      $method_addResponsibleParty_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      // MetadataInterface is both the interface searched and the parameter type here; both reads
      // hit the same cache field.
      $method_addTransactionListener_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_addUsedByPrototype_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_addValidator_21 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("addValidator", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_checkin_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
      $method_checkout_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
      $method_commit_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      $method_copyTo_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_countAssociatedObjects_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_delete_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
      $method_deleteAttribute_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_deleteAttributes_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_destroy_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
      $method_getAccessControls_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
      $method_getAssociatedPropertyGroup_32 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getAssociatedPropertyGroup", new Class[0]);
      $method_getAttribute_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getAttributes_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
      $method_getContainer_35 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
      $method_getCreateDate_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
      $method_getCustomizers_37 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getCustomizers", new Class[0]);
      $method_getDescription_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
      $method_getDocuments_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
      $method_getEditors_40 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getEditors", new Class[0]);
      $method_getEntityKey_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getEntityURL_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
      $method_getExtensions_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
      $method_getGUID_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
      $method_getGroups_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
      $method_getIdentifier_46 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
      $method_getIdentities_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
      $method_getImplementors_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
      $method_getIsExpert_49 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsExpert", new Class[0]);
      $method_getIsLinked_50 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsLinked", new Class[0]);
      $method_getIsRequired_51 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsRequired", new Class[0]);
      $method_getIsUpdateable_52 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsUpdateable", new Class[0]);
      $method_getIsVisible_53 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsVisible", new Class[0]);
      $method_getKeywords_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
      $method_getLockedBy_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
      $method_getModifyDate_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
      $method_getName_57 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
      $method_getObjectProperties_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
      $method_getObjectURI_59 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
      // The first of two lookups done on PrototypePropertyInterface; the other is
      // setOwningPrototype.
      $method_getOwningPrototype_60 = (class$com$sas$services$information$metadata$PrototypePropertyInterface != null ? class$com$sas$services$information$metadata$PrototypePropertyInterface : (class$com$sas$services$information$metadata$PrototypePropertyInterface = class$("com.ralnoro.services.information.metadata.PrototypePropertyInterface"))).getMethod("getOwningPrototype", new Class[0]);
      $method_getParent_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
      $method_getParentPath_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getParents_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
      $method_getPath_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // getPathUrl is looked up twice, once here with no parameters and once on the next line with
      // one String; getMethod returns a distinct Method for each, kept in separate fields.
      $method_getPathUrl_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
      $method_getPathUrl_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPaths_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPermission_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_getPermissions_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // The String[] parameter is resolved with Class.forName on the binary name of a String
      // array, "[Ljava.lang.String;", and cached in array$Ljava$lang$String; this is the only
      // lookup that needs an array type.
      $method_getPermissions_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
      $method_getPreviousVersionNames_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
      $method_getPrimaryPropertyGroup_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
      $method_getProcessorInterface_73 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPrompt_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
      $method_getPrompts_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
      $method_getPropertyBag_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
      $method_getPropertySets_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
      $method_getRemarksList_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
      $method_getReposId_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
      $method_getReposKey_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
      $method_getRepository_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
      $method_getRepositoryEntity_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
      $method_getRepositoryName_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
      $method_getResponsibleParties_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
      $method_getState_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
      $method_getStoredConfiguration_86 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getStoredConfiguration", new Class[0]);
      $method_getTrackingId_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
      $method_getType_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
      $method_getTypeDescriptor_89 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
      $method_getUsageVersion_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
      $method_getUsedByPrototypes_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
      $method_getUsingPrototype_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
      $method_getValidators_93 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getValidators", new Class[0]);
      $method_getVersion_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isAuthorized_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isCompatible_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
      $method_isDeleted_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
      $method_isDestroyed_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
      // Integer.TYPE is the class object for primitive int; looking up with the Integer wrapper
      // class instead would not match an int parameter and getMethod would throw
      // NoSuchMethodException.
      $method_isLoggingEnabled_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isObjectAlive_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
      $method_isReadCompatible_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
      // Four parameters: primitive int, two Strings and a Throwable. This is the only lookup that
      // reads the Throwable cache.
      $method_logMessage_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
      $method_mapNameToFilesystem_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_mapUrlToFilesystem_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_moveTo_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_newServiceObject_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
      $method_refresh_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
      $method_removeAccessControl_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_removeCustomizer_109 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("removeCustomizer", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_removeDocument_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_removeEditor_111 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("removeEditor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_removeExtension_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeGroup_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_removeImplementor_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_removeKeyword_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeObjectProperty_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      $method_removePermissions_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_removePrompt_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_removePropertySet_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_removeResponsibleParty_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      $method_removeUsedByPrototype_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_removeValidator_122 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("removeValidator", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_rollback_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
      $method_setAssociatedPropertyGroup_124 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setAssociatedPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
      $method_setAttribute_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setAttributes_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      $method_setDeleted_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
      $method_setDescription_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setDocuments_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setExtensions_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setGUID_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setGroups_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // Boolean.TYPE stands for primitive boolean, matching the boolean parameter of setIsExpert;
      // the four setIs lookups after it use it in the same way.
      $method_setIsExpert_133 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsExpert", new Class[] { Boolean.TYPE });
      $method_setIsLinked_134 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsLinked", new Class[] { Boolean.TYPE });
      $method_setIsRequired_135 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsRequired", new Class[] { Boolean.TYPE });
      $method_setIsUpdateable_136 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsUpdateable", new Class[] { Boolean.TYPE });
      $method_setIsVisible_137 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsVisible", new Class[] { Boolean.TYPE });
      $method_setKeywords_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setName_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setObjectProperties_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // Takes a PrototypeInterface, the only lookup that reads that cache field; like
      // getOwningPrototype it is resolved on PrototypePropertyInterface.
      $method_setOwningPrototype_141 = (class$com$sas$services$information$metadata$PrototypePropertyInterface != null ? class$com$sas$services$information$metadata$PrototypePropertyInterface : (class$com$sas$services$information$metadata$PrototypePropertyInterface = class$("com.ralnoro.services.information.metadata.PrototypePropertyInterface"))).getMethod("setOwningPrototype", new Class[] { class$com$sas$services$information$metadata$PrototypeInterface != null ? class$com$sas$services$information$metadata$PrototypeInterface : (class$com$sas$services$information$metadata$PrototypeInterface = class$("com.ralnoro.services.information.metadata.PrototypeInterface")) });
      $method_setPermission_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_setPrimaryPropertyGroup_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
      $method_setPrompt_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_setPrompts_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setRemarksList_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setRepository_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      $method_setStoredConfiguration_148 = (class$com$sas$services$information$metadata$AbstractPropertyInterface != null ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setStoredConfiguration", new Class[] { class$com$sas$services$information$metadata$TextStoreInterface != null ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface")) });
      $method_setUsingPrototype_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_startTransaction_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
      $method_toByteArray_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
      $method_transactionEvent_152 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_uncheckout_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
      $method_update_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
      $method_updateFromBag_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
      // Last lookup; nothing in the try block is conditional, so once this line runs every Method
      // field has been assigned.
      $method_version_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
    }
    catch (NoSuchMethodException e)
    {
      // A static initializer cannot throw a checked exception, so the NoSuchMethodException from
      // any of the getMethod calls above is turned into an Error here, which stops initialization
      // of the class.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

    /**
     * Built around the RemoteRef that locates the remote object; RemoteStub stores it in the
     * inherited ref field that every forwarding method calls. The static fields are already set by
     * the time this runs.
     */
    public OMRPrototypeProperty_Stub(RemoteRef remotereference) {
        // Hands the reference to RemoteStub; without it the constructor would fall back to
        // RemoteStub's no-argument form and ref would have no reference to call.
        super(remotereference);
    }

    /**
     * Forwards add with no arguments, so the parameter array passed to invoke is null; the method
     * is void and ignores whatever invoke returns.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long constant is the RMI method hash for add(); the server picks the method to
            // run by this hash, so it stays paired with this exact signature and with
            // $method_add_0.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // Unchecked exceptions, whether raised by the server or while handling the call
            // locally, are passed on unchanged.
            throw e;
        } catch (RemoteException e) {
            // Transport and marshalling failures arrive as RemoteException and are rethrown as
            // they are; this handler must stay ahead of catch (Exception), or the compiler rejects
            // it as unreachable.
            throw e;
        } catch (ServiceException e) {
            // A ServiceException thrown remotely is passed through, since add declares it; the
            // same compile rule means ServiceException is neither a RuntimeException nor a
            // RemoteException.
            throw e;
        } catch (Exception e) {
            // ref.invoke is declared to throw Exception, so any remaining checked exception is
            // wrapped to fit the throws clause. UnexpectedException is a RemoteException, so
            // callers see it as a remote failure.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the access control entry as the only element of the argument array; its Method is the
     * one looked up on MetadataInterface with an AccessControlEntryInterface parameter.
     */
    public void addAccessControl(AccessControlEntryInterface accesscontrolentryinterface) throws ServiceException, RemoteException {
        try {
            // The one-element array order matches the single parameter recorded in
            // $method_addAccessControl_1; the hash that follows belongs to this signature alone.
            this.ref.invoke(this, $method_addAccessControl_1, new Object[] { accesscontrolentryinterface },
                    -8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array order name, value must match the two String parameters given to getMethod. Both
     * share one type, so a swap would not be caught anywhere and the server would receive them
     * reversed.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes the Map as a single argument. The raw type means the stub checks neither keys nor
     * values; entries that cannot be marshalled make the call fail with a RemoteException.
     */
    public void addAttributes(Map attributes) throws ServiceException,
	        RemoteException {
		try {
			this.ref.invoke(this, $method_addAttributes_3, new Object[] { attributes },
					7593328259419364732L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception",
					exception);
		}
	}

    /**
     * Uses the Method resolved on AbstractPropertyInterface; otherwise the same one-argument
     * forwarding as addAccessControl, with its own hash.
     */
    public void addCustomizer(SoftwareComponentInterface softwarecomponentinterface) throws ServiceException, RemoteException {
        try {
            // The SoftwareComponentInterface is the sole element of the argument array; the void
            // result of invoke is dropped.
            this.ref.invoke(this, $method_addCustomizer_4, new Object[] { softwarecomponentinterface }, -4789392773673480912L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One DocumentInterface argument and no result; ServiceException is rethrown unchanged,
     * anything checked and undeclared is wrapped.
     */
    public void addDocument(DocumentInterface documentinterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_5, new Object[] { documentinterface }, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as addCustomizer, a SoftwareComponentInterface argument with its Method from
     * AbstractPropertyInterface, but paired with a different hash, so the server runs addEditor.
     */
    public void addEditor(SoftwareComponentInterface softwarecomponentinterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addEditor_6, new Object[] { softwarecomponentinterface }, 4684763783939013785L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three Strings in the order name, value, type; they share one type, so only this order links
     * each value to its parameter on the server.
     */
    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_7, new Object[] { name, value, type }, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one GroupInterface argument; the result of invoke is discarded.
     */
    public void addGroup(GroupInterface groupinterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_8, new Object[] { groupinterface }, 3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Also takes a SoftwareComponentInterface, yet its Method comes from MetadataInterface, unlike
     * addCustomizer, addEditor and addValidator.
     */
    public void addImplementor(SoftwareComponentInterface softwarecomponentinterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_9, new Object[] { softwarecomponentinterface }, 1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a single keyword String. removeKeyword, by contrast, declares no ServiceException
     * and would wrap one in UnexpectedException.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_10, new Object[] { keyword }, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload taking a PropertyInterface; Java overload resolution at the call site decides
     * whether this or the four-String version runs, and each sends its own Method field and hash.
     */
    public void addObjectProperty(PropertyInterface propertyinterface) throws ServiceException, RemoteException {
        try {
            // Uses $method_addObjectProperty_11, the one-parameter lookup; using field 12 here
            // would describe four String parameters to the ref while only one argument is
            // supplied.
            this.ref.invoke(this, $method_addObjectProperty_11, new Object[] { propertyinterface }, 3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four-String overload; the array order name, value, type, role must match the parameter
     * order, and all four share one type, so nothing here detects a swap.
     */
    public void addObjectProperty(String name, String value, String type, String role) throws ServiceException, RemoteException {
        try {
            // Uses field 12 and its own hash, which keep this call apart from the
            // PropertyInterface overload on the server.
            this.ref.invoke(this, $method_addObjectProperty_12, new Object[] { name, value, type, role }, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two raw Lists in the order identities, permissions; the stub neither compares their sizes
     * nor checks element types before sending them.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_13, new Object[] { identities, permissions }, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a name and a ProcessorInterface, in that order; the Method is resolved on
     * PublicObjectInterface. If the processor object cannot be marshalled, the call fails with a
     * RemoteException.
     */
    public void addProcessorInterface(String name, ProcessorInterface processorinterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_14, new Object[] { name, processorinterface }, -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a BaseOMRPromptInterface; removePrompt and setPrompt take the same type but go
     * through their own Method fields and hashes.
     */
    public void addPrompt(BaseOMRPromptInterface basePromptInterface)
            throws ServiceException, RemoteException {
        try {
            // A one-element argument array; invoke's return value is ignored because the method is
            // void.
            this.ref.invoke(this, $method_addPrompt_15, new Object[] {basePromptInterface},
                    -5621238586262955824L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * One PropertySetInterface argument and no result; removePropertySet takes the same type
     * through its own field.
     */
    public void addPropertySet(PropertySetInterface propertysetinterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_16, new Object[] { propertysetinterface }, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One RemarksInterface argument; setRemarksList and getRemarksList handle whole lists instead.
     */
    public void addRemark(RemarksInterface remarksinterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_17, new Object[] { remarksinterface }, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Responsibility object; removeResponsibleParty takes the same type through its own
     * field and hash.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_18, new Object[] { responsibility }, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException handler: a ServiceException
     * raised by the server falls to catch (Exception) and reaches the caller wrapped in
     * UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface metadatainterface) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_19, new Object[] { metadatainterface }, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single MetadataInterface argument sent through $method_addUsedByPrototype_20; a declared
     * ServiceException passes through.
     */
    public void addUsedByPrototype(MetadataInterface metadatainterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_20, new Object[] { metadatainterface }, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The third SoftwareComponentInterface method resolved on AbstractPropertyInterface, after
     * addCustomizer and addEditor; only its field and hash differ.
     */
    public void addValidator(SoftwareComponentInterface softwarecomponentinterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addValidator_21, new Object[] { softwarecomponentinterface }, 8906041794917089451L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, so null is passed as the parameter array, as in add.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_22, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call like checkin; the two differ only in Method field and hash.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_23, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name for the static initializer and is called from nowhere else in this
     * class. It turns the checked ClassNotFoundException into an Error so it can be used inside
     * the field-assigning expressions there.
     */
    static Class class$(String className) {
        try {
            // Class.forName with one argument uses the class loader that defined this class and
            // initializes the named class.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Keeps only the message of the original exception; the Error ends initialization of
            // this class.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * No arguments and no result; a ServiceException thrown remotely passes through.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_24, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the folder and the name in that order and returns the server's reply cast to
     * MetadataInterface.
     */
    public MetadataInterface copyTo(FolderInterface folderinterface, String name) throws ServiceException, RemoteException {
        try {
            // Unlike the void methods, the Object returned by invoke is kept so it can be cast.
            Object result = this.ref.invoke(this, $method_copyTo_25, new Object[] { folderinterface, name }, 6772617554510660057L);
            // A null result passes the cast unchanged; a result of another type raises
            // ClassCastException inside the try, which the RuntimeException handler rethrows.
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
     * Sends one association name and returns the server's reply as an int.
     */
    public int countAssociatedObjects(String associationName) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_26, new Object[] { associationName }, -8632884651968850056L);
            // The cast to Integer is followed by automatic unboxing, so a null reply raises
            // NullPointerException and a non-Integer raises ClassCastException, both passed on by
            // the RuntimeException handler.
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
     * No-argument void call; ServiceException passes through.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_27, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one attribute name; deleteAttributes sends a whole list through a separate Method.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_28, new Object[] { name }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List of names as one argument; element types are not checked here.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_29, new Object[] { names }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so a ServiceException raised remotely reaches the caller
     * wrapped in UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to a raw List; elements are not checked, so a wrong element type
     * shows up only where the caller casts it.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);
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
     * Resolved on AbstractPropertyInterface; the reply is cast to PropertyGroupInterface and null
     * passes through.
     */
    public PropertyGroupInterface getAssociatedPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedPropertyGroup_32, null, 5662181020197347659L);
            return (PropertyGroupInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one attribute name and casts the reply to String.
     */
    public String getAttribute(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttribute_33, new Object[] { name }, 2963675235010960570L);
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
     * Returns the reply cast to a raw Map; keys and values are unchecked.
     */
    public Map getAttributes() throws ServiceException,
    RemoteException {
		try {
			// No arguments, so the parameter array is null; the reply is kept for the cast below.
			Object obj = this.ref.invoke(this, $method_getAttributes_34, null,
					763275660637133954L);
			return (Map) obj;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception",
					exception);
		}
	}

    /**
     * Resolved on PublicObjectInterface; the reply is cast to PublicObjectContainerInterface.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_35, null, -8081904522636727050L);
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
     * Casts the reply to java.util.Date; ServiceException passes through.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCreateDate_36, null, 8951706297049082161L);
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
     * Resolved on AbstractPropertyInterface; returns a raw List.
     */
    public List getCustomizers() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCustomizers_37, null, -4800416360695485164L);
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
   * Declares only RemoteException: the reply is cast to String, and a ServiceException, if raised
   * remotely, arrives wrapped in UnexpectedException.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDescription_38, null, 6422245352532609268L);
      return (String)result;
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
   * Returns the reply as a raw List; ServiceException passes through.
   */
  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDocuments_39, null, 9220837545405194418L);
      return (List)result;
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
   * An AbstractPropertyInterface method; returns a raw List.
   */
  public List getEditors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEditors_40, null, 7338678148316508836L);
      return (List)result;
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
   * IllegalStateException in the throws clause is unchecked, so it needs no handler of its own:
   * the RuntimeException handler passes it on.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityKey_41, null, -4451258846044427579L);
      return (String)result;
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
   * Casts the reply to String; ServiceException passes through.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityURL_42, null, -7922427105319074282L);
      return (String)result;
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
   * Returns a raw List.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExtensions_43, null, -6484744825045916060L);
      return (List)result;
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
   * Declares only RemoteException; casts the reply to String and wraps any other checked
   * exception.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGUID_44, null, 3260985488095191836L);
      return (String)result;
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
   * Returns a raw List; setGroups sends one through its own Method.
   */
  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_45, null, -563451600141922064L);
      return (List)result;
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
   * Resolved on PublicObjectInterface; casts the reply to String.
   */
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentifier_46, null, -8978735495292764410L);
      return (String)result;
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
   * Returns a raw List.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentities_47, null, 3284329200960785564L);
      return (List)result;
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
   * Returns a raw List; addImplementor and removeImplementor change it one element at a time.
   */
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_48, null, -1342738320897971246L);
      return (List)result;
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
   * The reply must be a Boolean: booleanValue turns it into the primitive, and a null reply raises
   * NullPointerException, passed on by the RuntimeException handler.
   */
  public boolean getIsExpert()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIsExpert_49, null, 7356003032644247277L);
      // A reply of another type fails the Boolean cast with ClassCastException, also passed on
      // unchanged.
      return ((Boolean)result).booleanValue();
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
   * Same Boolean unboxing as getIsExpert, with its own Method field and hash.
   */
  public boolean getIsLinked()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIsLinked_50, null, 4311944369218215718L);
      return ((Boolean)result).booleanValue();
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
   * Same Boolean unboxing as getIsExpert; the Method comes from AbstractPropertyInterface.
   */
  public boolean getIsRequired()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIsRequired_51, null, -4945954396276219838L);
      return ((Boolean)result).booleanValue();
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
   * Same Boolean unboxing; its setter is setIsUpdateable.
   */
  public boolean getIsUpdateable()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIsUpdateable_52, null, -8957820154636506666L);
      return ((Boolean)result).booleanValue();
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
   * Same Boolean unboxing; its setter is setIsVisible.
   */
  public boolean getIsVisible()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIsVisible_53, null, 772606944072838266L);
      return ((Boolean)result).booleanValue();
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
   * Declares only RemoteException; returns a raw List, and a remote ServiceException arrives
   * wrapped.
   */
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_54, null, -232382517811083357L);
      return (List)result;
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
   * Casts the reply to String; ServiceException passes through.
   */
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_55, null, 5286113507560349541L);
      return (String)result;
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
   * Casts the reply to java.util.Date.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getModifyDate_56, null, -6340275859991883193L);
      return (Date)result;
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
   * Resolved on PublicObjectInterface, while setName's Method comes from MetadataInterface;
   * declares only RemoteException and casts the reply to String.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getName_57, null, 6317137956467216454L);
      return (String)result;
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
   * Returns a raw List; setObjectProperties replaces it through its own Method.
   */
  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectProperties_58, null, 3790727268128200946L);
      return (List)result;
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
   * Casts the reply to java.net.URI.
   */
  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectURI_59, null, -3389451203774971578L);
      return (URI)result;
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
   * Resolved on PrototypePropertyInterface; the reply is cast to PrototypeInterface.
   */
  public PrototypeInterface getOwningPrototype()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getOwningPrototype_60, null, 8121209463938109936L);
      return (PrototypeInterface)result;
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
   * Casts the reply to FolderInterface.
   */
  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParent_61, null, -5999348778138833175L);
      return (FolderInterface)result;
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
   * Sends one String and casts the reply to String.
   */
  public String getParentPath(String value)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParentPath_62, new Object[] { value }, 7561765735949755548L);
      return (String)result;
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
   * Returns a raw List.
   */
  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParents_63, null, -571488120429575443L);
      return (List)result;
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
   * String argument, String reply; the hash differs from getParentPath's, though the signatures
   * match.
   */
  public String getPath(String value)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPath_64, new Object[] { value }, -7796083542636641799L);
      return (String)result;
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
   * The parameterless getPathUrl; casts the reply to PathUrl, and IllegalStateException passes as
   * a RuntimeException.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_65, null, -8990921028060625775L);
      return (PathUrl)result;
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
   * One-String overload; uses $method_getPathUrl_66 and its own hash, never the fields of the
   * parameterless version.
   */
  public PathUrl getPathUrl(String value)
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_66, new Object[] { value }, 8182582069456259985L);
      return (PathUrl)result;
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
   * Sends one String and returns a raw List.
   */
  public List getPaths(String value)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPaths_67, new Object[] { value }, 4691299650759510396L);
      return (List)result;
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
   * Two arguments in the order identity, permission; the reply is cast to PermissionInterface.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermission_68, new Object[] { identity, permission }, -8612590569786759687L);
      return (PermissionInterface)result;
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
   * The one-identity overload of getPermissions; returns a raw List.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_69, new Object[] { identity }, 9174372858524116805L);
      return (List)result;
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
   * Two-argument overload: the String array travels as a single element of the argument array, not
   * spread out, so the server sees two parameters.
   */
  public List getPermissions(IdentityInterface identity, String[] values)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses field 70, resolved with the String[] class; field 69 would describe only one
      // parameter.
      Object result = this.ref.invoke(this, $method_getPermissions_70, new Object[] { identity, values }, 1467122482621036163L);
      return (List)result;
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
   * Returns a raw List.
   */
  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPreviousVersionNames_71, null, 7204703858847556635L);
      return (List)result;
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
   * Resolved on MetadataInterface and cast to PropertyGroupInterface; getAssociatedPropertyGroup
   * returns the same type but is resolved on AbstractPropertyInterface.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_72, null, -8221239679697376077L);
      return (PropertyGroupInterface)result;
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
   * Sends one String and casts the reply to ProcessorInterface; resolved on PublicObjectInterface.
   */
  public ProcessorInterface getProcessorInterface(String value)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProcessorInterface_73, new Object[] { value }, 803625468217054639L);
      return (ProcessorInterface)result;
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
   * Casts the reply to BaseOMRPromptInterface.
   */
  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompt_74, null, -254650822067647184L);
      return (BaseOMRPromptInterface)result;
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
   * Returns a raw List.
   */
  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompts_75, null, -1197915598759181214L);
      return (List)result;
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
   * Casts the reply to PropertyBagInterface; updateFromBag takes the same type.
   */
  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyBag_76, null, -8895282352666817743L);
      return (PropertyBagInterface)result;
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
   * Returns a raw List.
   */
  public List getPropertySets()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_77, null, -8924469251878218100L);
      return (List)result;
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
   * Uses ref without this, the same inherited field the methods above reach through this.ref;
   * returns a raw List.
   */
  public List getRemarksList() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRemarksList_78, null, -2226885436011130726L);
      return (List)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Declares only RemoteException; casts the reply to String.
   */
  public String getReposId() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getReposId_79, null, -6821354962582609225L);
      return (String)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Casts the reply to String; ServiceException passes through.
   */
  public String getReposKey() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getReposKey_80, null, -129831054376263649L);
      return (String)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Declares only RemoteException; casts the reply to RepositoryInterface.
   */
  public RepositoryInterface getRepository() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRepository_81, null, -7853536929140648424L);
      return (RepositoryInterface)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Returns the reply as a plain Object, so this method can raise no ClassCastException; the
   * caller's own cast decides the type.
   */
  public Object getRepositoryEntity() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRepositoryEntity_82, null, 7600504658432399519L);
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
   * Declares only RemoteException; casts the reply to String.
   */
  public String getRepositoryName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRepositoryName_83, null, -3871187540895422399L);
      return (String)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Returns a raw List.
   */
  public List getResponsibleParties() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getResponsibleParties_84, null, -2103850685834747036L);
      return (List)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * The reply is cast to Integer and unboxed with intValue; a null reply raises
   * NullPointerException through the RuntimeException handler.
   */
  public int getState() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getState_85, null, 905183520575560769L);
      return ((Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Resolved on AbstractPropertyInterface; casts the reply to TextStoreInterface.
   */
  public TextStoreInterface getStoredConfiguration() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getStoredConfiguration_86, null, 8631314870276802984L);
      return (TextStoreInterface)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Same Integer unboxing as getState; declares only RemoteException.
   */
  public int getTrackingId() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getTrackingId_87, null, -525969323502907592L);
      return ((Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Declares only RemoteException; casts the reply to String.
   */
  public String getType() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getType_88, null, 6339767745089472097L);
      return (String)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Resolved on PublicObjectInterface; casts the reply to TypeDescriptorInterface.
   */
  public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getTypeDescriptor_89, null, 5399179324629519242L);
      return (TypeDescriptorInterface)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Declares only RemoteException; casts the reply to UsageVersion.
   */
  public UsageVersion getUsageVersion() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsageVersion_90, null, -3157196169784891574L);
      return (UsageVersion)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Returns a raw List.
   */
  public List getUsedByPrototypes() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsedByPrototypes_91, null, -871703469105856936L);
      return (List)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Casts the reply to MetadataInterface.
   */
  public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsingPrototype_92, null, 386345585017377701L);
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
   * Resolved on AbstractPropertyInterface; returns a raw List.
   */
  public List getValidators() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getValidators_93, null, -7591115837586787105L);
      return (List)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Sends one String and casts the reply to MetadataInterface; version, near the end, is a
   * separate no-argument call.
   */
  public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getVersion_94, new Object[] { $param_String_1 }, -3946630260179826853L);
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
   * Sends one String and unboxes the Boolean reply; a null reply raises NullPointerException.
   */
  public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isAuthorized_95, new Object[] { $param_String_1 }, -7458754144697034750L);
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
   * Declares only RemoteException; unboxes a Boolean reply.
   */
  public boolean isCompatible() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isCompatible_96, null, 4396838762240044315L);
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
   * Declares only RemoteException; unboxes a Boolean reply.
   */
  public boolean isDeleted() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDeleted_97, null, 8099807911319441201L);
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
   * Declares only RemoteException; unboxes a Boolean reply.
   */
  public boolean isDestroyed() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDestroyed_98, null, -1148092397092838689L);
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
   * Sends an int and a String, in that order, and unboxes the Boolean reply.
   */
  public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws RemoteException {
    try {
      // new Integer boxes the int because the argument array holds Objects; the Method's int
      // parameter type lets the ref marshal it as a primitive.
      Object $result = ref.invoke(this, $method_isLoggingEnabled_99, new Object[] { new Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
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
   * Unboxes a Boolean reply; unlike the other is-methods it also declares ServiceException.
   */
  public boolean isObjectAlive() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isObjectAlive_100, null, 8154455009868232890L);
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
   * Declares only RemoteException; unboxes a Boolean reply.
   */
  public boolean isReadCompatible() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isReadCompatible_101, null, -5239268838906397000L);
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
   * Four arguments in order: a boxed int, two Strings and a Throwable; the result is void.
   */
  public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4) throws RemoteException {
    try {
      // The Throwable travels as an ordinary argument and is serialized with the call.
      ref.invoke(this, $method_logMessage_102, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4 }, 906756488655417102L);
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
   * IllegalArgumentException is unchecked and passes through the RuntimeException handler; with no
   * ServiceException declared, one raised remotely arrives wrapped.
   */
  public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws IllegalArgumentException, RemoteException {
    try {
      // The int is boxed ahead of the two Strings, matching the Integer.TYPE first parameter of
      // the lookup.
      Object $result = ref.invoke(this, $method_mapNameToFilesystem_103, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3 }, -2603739859729675193L);
      return (String)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Same arguments as mapNameToFilesystem, but this one also declares and rethrows
   * ServiceException.
   */
  public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws ServiceException, IllegalArgumentException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_mapUrlToFilesystem_104, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3 }, 6144668774629123352L);
      return (String)$result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Sends one FolderInterface; copyTo also sends a name and returns a MetadataInterface.
   */
  public void moveTo(FolderInterface $param_FolderInterface_1) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_moveTo_105, new Object[] { $param_FolderInterface_1 }, -2034902831626191285L);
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
   * Returns the reply as a plain Object, without a cast.
   */
  public Object newServiceObject() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_newServiceObject_106, null, -1437652691020425890L);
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
   * No-argument void call; ServiceException passes through.
   */
  public void refresh() throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_refresh_107, null, -1839555486148286050L);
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
   * Sends one AccessControlEntryInterface through its own Method, not the field used by
   * addAccessControl.
   */
  public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeAccessControl_108, new Object[] { $param_AccessControlEntryInterface_1 }, -1527077961722529729L);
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
   * Resolved on AbstractPropertyInterface, like addCustomizer.
   */
  public void removeCustomizer(SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeCustomizer_109, new Object[] { $param_SoftwareComponentInterface_1 }, -4534193307392513505L);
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
   * Sends one DocumentInterface.
   */
  public void removeDocument(DocumentInterface $param_DocumentInterface_1) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeDocument_110, new Object[] { $param_DocumentInterface_1 }, -8852048399202075089L);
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
   * Resolved on AbstractPropertyInterface, like addEditor.
   */
  public void removeEditor(SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeEditor_111, new Object[] { $param_SoftwareComponentInterface_1 }, -2491137549861880940L);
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
   * Sends one String, whereas addExtension takes three.
   */
  public void removeExtension(String $param_String_1) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeExtension_112, new Object[] { $param_String_1 }, -2243322018182452874L);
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
   * Sends one GroupInterface.
   */
  public void removeGroup(GroupInterface $param_GroupInterface_1) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeGroup_113, new Object[] { $param_GroupInterface_1 }, -3912787000550096482L);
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
   * Resolved on MetadataInterface, like addImplementor.
   */
  public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeImplementor_114, new Object[] { $param_SoftwareComponentInterface_1 }, -1666983456099424359L);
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
   * Declares only RemoteException, unlike addKeyword, so a ServiceException raised remotely
   * reaches the caller wrapped in UnexpectedException.
   */
  public void removeKeyword(String $param_String_1) throws RemoteException {
    try {
      ref.invoke(this, $method_removeKeyword_115, new Object[] { $param_String_1 }, -2945422562335956220L);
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
   * Sends one PropertyInterface; there is no String-based overload for removal.
   */
  public void removeObjectProperty(PropertyInterface $param_PropertyInterface_1) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeObjectProperty_116, new Object[] { $param_PropertyInterface_1 }, -2621398246677781241L);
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
   * Two raw Lists in the same order as addPermissions; neither is checked here.
   */
  public void removePermissions(List $param_List_1, List $param_List_2) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removePermissions_117, new Object[] { $param_List_1, $param_List_2 }, -1430451686368349931L);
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
     * Sends one BaseOMRPromptInterface; the void reply is ignored.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                         java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_removePrompt_118, new Object[] {$param_BaseOMRPromptInterface_1}, 531244550902390795L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertySetInterface.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_PropertySetInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                 java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_removePropertySet_119, new Object[] {$param_PropertySetInterface_1}, 6915855289119908557L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_Responsibility_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_removeResponsibleParty_120, new Object[] {$param_Responsibility_1}, -1354786829323652222L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_121, new Object[] {$param_MetadataInterface_1}, 2762497933218791917L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on AbstractPropertyInterface, like addValidator.
     */
    public void removeValidator(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                             java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_removeValidator_122, new Object[] {$param_SoftwareComponentInterface_1}, 2489041412612312689L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call; startTransaction is the one in this group that returns an object.
     */
    public void rollback() throws com.ralnoro.services.ServiceException,
                                  java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_rollback_123, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on AbstractPropertyInterface; setPrimaryPropertyGroup takes the same type through
     * MetadataInterface.
     */
    public void setAssociatedPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_PropertyGroupInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                                   java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setAssociatedPropertyGroup_124, new Object[] {$param_PropertyGroupInterface_1}, -6617062660690295143L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two Strings in the order name, value; as with addAttribute, the shared type means a swap
     * goes undetected.
     */
    public void setAttribute(java.lang.String $param_String_1, java.lang.String $param_String_2) throws com.ralnoro.services.ServiceException,
                                                                                                        java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setAttribute_125, new Object[] {$param_String_1, $param_String_2}, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one raw Map; its entries are not checked here.
     */
    public void setAttributes(java.util.Map $param_Map_1) throws com.ralnoro.services.ServiceException,
                                                                 java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setAttributes_126, new Object[] {$param_Map_1}, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and only RemoteException declared; other checked exceptions are wrapped.
     */
    public void setDeleted() throws java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setDeleted_127, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; sends one String.
     */
    public void setDescription(java.lang.String $param_String_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDescription_128, new Object[] {$param_String_1}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one raw List.
     */
    public void setDocuments(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                        java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setDocuments_129, new Object[] {$param_List_1}, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one raw List.
     */
    public void setExtensions(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                         java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setExtensions_130, new Object[] {$param_List_1}, -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked and passes through the RuntimeException handler;
     * ServiceException is not declared and would be wrapped.
     */
    public void setGUID(java.lang.String $param_String_1) throws java.lang.IllegalStateException,
                                                                 java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setGUID_131, new Object[] {$param_String_1}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one raw List.
     */
    public void setGroups(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                     java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setGroups_132, new Object[] {$param_List_1}, -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean is boxed with new Boolean because the argument array holds Objects; the Method's
     * Boolean.TYPE parameter lets the ref marshal it as a primitive.
     */
    public void setIsExpert(boolean $param_boolean_1) throws com.ralnoro.services.ServiceException,
                                                             java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setIsExpert_133, new Object[] {new Boolean($param_boolean_1)}, 2771937056341756792L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same boxing as setIsExpert.
     */
    public void setIsLinked(boolean $param_boolean_1) throws com.ralnoro.services.ServiceException,
                                                             java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setIsLinked_134, new Object[] {new Boolean($param_boolean_1)}, 6959746346798036335L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same boxing as setIsExpert.
     */
    public void setIsRequired(boolean $param_boolean_1) throws com.ralnoro.services.ServiceException,
                                                               java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setIsRequired_135, new Object[] {new Boolean($param_boolean_1)}, -6689966064696685404L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same boxing as setIsExpert.
     */
    public void setIsUpdateable(boolean $param_boolean_1) throws com.ralnoro.services.ServiceException,
                                                                 java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setIsUpdateable_136, new Object[] {new Boolean($param_boolean_1)}, 5104289608099473202L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same boxing as setIsExpert.
     */
    public void setIsVisible(boolean $param_boolean_1) throws com.ralnoro.services.ServiceException,
                                                              java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setIsVisible_137, new Object[] {new Boolean($param_boolean_1)}, -1486623721489914674L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one raw List and declares ServiceException, unlike removeKeyword.
     */
    public void setKeywords(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                       java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setKeywords_138, new Object[] {$param_List_1}, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; resolved on MetadataInterface, whereas getName comes from
     * PublicObjectInterface.
     */
    public void setName(java.lang.String $param_String_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setName_139, new Object[] {$param_String_1}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one raw List.
     */
    public void setObjectProperties(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                               java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setObjectProperties_140, new Object[] {$param_List_1}, 1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PrototypePropertyInterface; sends one PrototypeInterface.
     */
    public void setOwningPrototype(com.ralnoro.services.information.metadata.PrototypeInterface $param_PrototypeInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                               java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setOwningPrototype_141, new Object[] {$param_PrototypeInterface_1}, 8471665413351312757L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two arguments in the order identity, permission, the same types getPermission takes.
     */
    public void setPermission(IdentityInterface $param_IdentityInterface_1, com.ralnoro.services.security.PermissionInterface $param_PermissionInterface_2) throws com.ralnoro.services.ServiceException,
                                                                                                                                                              java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setPermission_142, new Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyGroupInterface.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_PropertyGroupInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                              java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_143, new Object[] {$param_PropertyGroupInterface_1}, 5357499094413990366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                       java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setPrompt_144, new Object[] {$param_BaseOMRPromptInterface_1}, -7486118938728724040L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one raw List.
     */
    public void setPrompts(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                      java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setPrompts_145, new Object[] {$param_List_1}, -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one raw List.
     */
    public void setRemarksList(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                          java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setRemarksList_146, new Object[] {$param_List_1}, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked and passes through; ServiceException is not declared and
     * would be wrapped.
     */
    public void setRepository(com.ralnoro.services.information.RepositoryInterface $param_RepositoryInterface_1) throws java.lang.IllegalStateException,
                                                                                                                    java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setRepository_147, new Object[] {$param_RepositoryInterface_1}, 120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on AbstractPropertyInterface; sends one TextStoreInterface.
     */
    public void setStoredConfiguration(TextStoreInterface $param_TextStoreInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                             java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setStoredConfiguration_148, new Object[] {$param_TextStoreInterface_1}, 2875679288232408714L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                            java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setUsingPrototype_149, new Object[] {$param_MetadataInterface_1}, 8836526354904243383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to MetadataInterface; a null reply passes the cast unchanged.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface startTransaction() throws com.ralnoro.services.ServiceException,
                                                                                             java.rmi.RemoteException  {
        try {
            Object $result = ref.invoke(this, $method_startTransaction_150, null, 5812944659680767189L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; casts the reply to byte[].
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_151, null, 8118768722891900725L);
            return ((byte[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; sends one MetadataInterface.
     */
    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_152, new Object[] {$param_MetadataInterface_1}, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException,
                                    java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_uncheckout_153, null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call.
     */
    public void update() throws com.ralnoro.services.ServiceException,
                                java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_update_154, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyBagInterface, the type getPropertyBag returns.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_PropertyBagInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                            java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_updateFromBag_155, new Object[] {$param_PropertyBagInterface_1}, 7833742152936447566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call, separate from getVersion, which takes a String and returns a
     * MetadataInterface.
     */
    public void version() throws com.ralnoro.services.ServiceException,
                                 java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_version_156, null, 8832550225779068552L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
