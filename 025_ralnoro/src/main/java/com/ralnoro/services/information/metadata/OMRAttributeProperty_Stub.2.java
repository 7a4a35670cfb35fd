package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/*
 * RMI stub: reflective Method handles for the remote interface methods, each one looked up
 * once in the static initializer.
 */
public final class OMRAttributeProperty_Stub extends RemoteStub implements AttributePropertyInterface, PrototypePropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote {

  /**
   * Each field holds the reflective handle for one remote interface method. The fields are static,
   * so all stub instances share them, and they are assigned only inside the static block below.
   * The numeric suffix runs in alphabetical order of method name. Methods that share a name
   * therefore still get distinct fields, for example the two addObjectProperty and two
   * getPermissions entries. Each suffix must stay unique.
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

  private static Method $method_addObjectProperty_11;

  /**
   * This is the second addObjectProperty handle. The suffix is the only thing that keeps it apart
   * from the field above. Which overload each field holds is decided solely by the parameter array
   * passed to getMethod in the static block.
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

  private static Method $method_getDefaultValue_38;

  private static Method $method_getDescription_39;

  private static Method $method_getDocuments_40;

  private static Method $method_getEditors_41;

  private static Method $method_getEntityKey_42;

  private static Method $method_getEntityURL_43;

  private static Method $method_getExtensions_44;

  private static Method $method_getGUID_45;

  private static Method $method_getGroups_46;

  private static Method $method_getIdentifier_47;

  private static Method $method_getIdentities_48;

  private static Method $method_getImplementors_49;

  private static Method $method_getIsExpert_50;

  private static Method $method_getIsLinked_51;

  private static Method $method_getIsRequired_52;

  private static Method $method_getIsUpdateable_53;

  private static Method $method_getIsVisible_54;

  private static Method $method_getKeywords_55;

  private static Method $method_getLockedBy_56;

  private static Method $method_getModifyDate_57;

  private static Method $method_getName_58;

  private static Method $method_getObjectProperties_59;

  private static Method $method_getObjectURI_60;

  private static Method $method_getOwningPrototype_61;

  private static Method $method_getParent_62;

  private static Method $method_getParentPath_63;

  private static Method $method_getParents_64;

  private static Method $method_getPath_65;

  private static Method $method_getPathUrl_66;

  /**
   * This is the getPathUrl overload with a String parameter; the field above holds the no-argument
   * one.
   */
  private static Method $method_getPathUrl_67;

  private static Method $method_getPaths_68;

  private static Method $method_getPermission_69;

  private static Method $method_getPermissions_70;

  /**
   * This is the getPermissions overload that also takes a String array. The field above holds the
   * one that takes only an IdentityInterface.
   */
  private static Method $method_getPermissions_71;

  private static Method $method_getPreviousVersionNames_72;

  private static Method $method_getPrimaryPropertyGroup_73;

  private static Method $method_getProcessorInterface_74;

  private static Method $method_getPrompt_75;

  private static Method $method_getPrompts_76;

  private static Method $method_getPropertyBag_77;

  private static Method $method_getPropertyName_78;

  private static Method $method_getPropertyRole_79;

  private static Method $method_getPropertySets_80;

  private static Method $method_getRemarksList_81;

  private static Method $method_getReposId_82;

  private static Method $method_getReposKey_83;

  private static Method $method_getRepository_84;

  private static Method $method_getRepositoryEntity_85;

  private static Method $method_getRepositoryName_86;

  private static Method $method_getResponsibleParties_87;

  private static Method $method_getSQLType_88;

  private static Method $method_getState_89;

  private static Method $method_getStoredConfiguration_90;

  private static Method $method_getTrackingId_91;

  private static Method $method_getType_92;

  private static Method $method_getTypeDescriptor_93;

  private static Method $method_getUsageVersion_94;

  private static Method $method_getUsedByPrototypes_95;

  private static Method $method_getUsingPrototype_96;

  private static Method $method_getValidators_97;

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

  private static Method $method_refresh_111;

  static {
    // All lookups sit in one try block and run in alphabetical order of method name. The first one
    // that fails jumps straight to the catch, and every assignment after it is skipped. A missing
    // method near the start of the list therefore leaves all later fields unset, although the
    // class is unusable anyway once initialization fails.
    try {
      // Every lookup repeats one pattern. If the cached Class field is already set it is reused;
      // otherwise the class is resolved by name through class$ and stored back into the field.
      // After that, later lookups in this block skip the name resolution. This is the first
      // lookup, so it is also the one that fills the MetadataInterface cache used by most lines
      // below. The whole block runs while the JVM holds the class initialization lock, so no other
      // thread sees the fields half filled. An empty Class array asks for the overload with no
      // parameters; any add overload that takes arguments is not matched.
      $method_add_0 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      // getMethod matches parameter types exactly, not by assignability. The Class objects in the
      // array must be the very types declared on the interface method. A subtype or supertype of
      // AccessControlEntryInterface here would not be accepted and would end in
      // NoSuchMethodException. The same rule holds for every lookup in this block, so changing a
      // parameter type on the remote interface means changing the matching array here.
      $method_addAccessControl_1 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
      $method_addAttribute_2 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_addAttributes_3 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { ((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) });
      // This method is looked up through AbstractPropertyInterface rather than MetadataInterface.
      // getMethod on an interface searches that interface and its superinterfaces, so the method
      // must stay reachable from the interface named here. Moving addCustomizer to an interface
      // this one does not extend breaks the lookup, and with it stub initialization.
      $method_addCustomizer_4 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("addCustomizer", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_addDocument_5 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { ((class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
      $method_addEditor_6 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("addEditor", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_addExtension_7 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_addGroup_8 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { ((class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
      $method_addImplementor_9 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_addKeyword_10 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      // This is the single-argument addObjectProperty overload, selected by its one
      // PropertyInterface parameter. It is stored in field suffix 11; the four-String overload
      // goes in suffix 12.
      $method_addObjectProperty_11 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
      // This overload takes four String arguments, while the one directly above takes a single
      // PropertyInterface. The parameter arrays alone tell getMethod which overload to return, so
      // keep both arrays in step with their interface declarations.
      $method_addObjectProperty_12 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      // Both parameters are plain List. Generic type arguments, if the interface declares any, are
      // erased at runtime, so getMethod only ever sees java.util.List. Two List entries are needed
      // because the method takes two arguments.
      $method_addPermissions_13 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      // This is looked up through PublicObjectInterface. Its second parameter, ProcessorInterface,
      // comes from the publicobject package, not from metadata. Resolving the parameter by the
      // wrong package name would load a different class or none, and the lookup would fail.
      $method_addProcessorInterface_14 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$com$sas$services$information$publicobject$ProcessorInterface != null) ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });
      // The parameter type lives in the prompt subpackage, so its fully qualified name must
      // include that subpackage segment.
      $method_addPrompt_15 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
      $method_addPropertySet_16 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { ((class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
      $method_addRemark_17 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { ((class$com$sas$services$information$metadata$RemarksInterface != null) ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });
      // Responsibility is resolved from the publicobject package even though addResponsibleParty
      // itself is looked up on MetadataInterface.
      $method_addResponsibleParty_18 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { ((class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
      // MetadataInterface is both the interface searched and the parameter type. The same cached
      // Class object fills both roles, so after the first lookup neither resolves the name again.
      $method_addTransactionListener_19 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
      $method_addUsedByPrototype_20 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
      // addValidator is looked up through AbstractPropertyInterface, the same as addCustomizer and
      // addEditor. All three take a SoftwareComponentInterface.
      $method_addValidator_21 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("addValidator", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_checkin_22 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
      $method_checkout_23 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
      $method_commit_24 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      // The parameter order must be FolderInterface first, then String, to match copyTo as
      // declared. Swapping the two entries would look for a different signature and fail.
      $method_copyTo_25 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_countAssociatedObjects_26 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_delete_27 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
      $method_deleteAttribute_28 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_deleteAttributes_29 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      $method_destroy_30 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
      $method_getAccessControls_31 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
      // This getter is reached through AbstractPropertyInterface. Its setter further down takes a
      // PropertyGroupInterface.
      $method_getAssociatedPropertyGroup_32 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getAssociatedPropertyGroup", new Class[0]);
      $method_getAttribute_33 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_getAttributes_34 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
      // getContainer is looked up through PublicObjectInterface, not MetadataInterface.
      $method_getContainer_35 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
      $method_getCreateDate_36 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
      $method_getCustomizers_37 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getCustomizers", new Class[0]);
      // getDefaultValue is looked up through AttributePropertyInterface, the most specific
      // property interface this stub implements.
      $method_getDefaultValue_38 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("getDefaultValue", new Class[0]);
      $method_getDescription_39 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
      $method_getDocuments_40 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
      $method_getEditors_41 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getEditors", new Class[0]);
      $method_getEntityKey_42 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getEntityURL_43 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
      $method_getExtensions_44 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
      $method_getGUID_45 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
      $method_getGroups_46 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
      // getIdentifier is reached through PublicObjectInterface.
      $method_getIdentifier_47 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
      $method_getIdentities_48 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
      $method_getImplementors_49 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
      // The Is-prefixed getters from here on are looked up through AbstractPropertyInterface.
      // Their setters further down each take a primitive boolean, given as boolean.class.
      $method_getIsExpert_50 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsExpert", new Class[0]);
      $method_getIsLinked_51 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsLinked", new Class[0]);
      $method_getIsRequired_52 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsRequired", new Class[0]);
      $method_getIsUpdateable_53 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsUpdateable", new Class[0]);
      $method_getIsVisible_54 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsVisible", new Class[0]);
      $method_getKeywords_55 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
      $method_getLockedBy_56 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
      $method_getModifyDate_57 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
      // getName is looked up through PublicObjectInterface, while setName is looked up through
      // MetadataInterface. Both interfaces must keep these methods reachable for their own
      // lookups.
      $method_getName_58 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
      $method_getObjectProperties_59 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
      $method_getObjectURI_60 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
      // getOwningPrototype is the only getter reached through PrototypePropertyInterface.
      $method_getOwningPrototype_61 = ((class$com$sas$services$information$metadata$PrototypePropertyInterface != null) ? class$com$sas$services$information$metadata$PrototypePropertyInterface : (class$com$sas$services$information$metadata$PrototypePropertyInterface = class$("com.ralnoro.services.information.metadata.PrototypePropertyInterface"))).getMethod("getOwningPrototype", new Class[0]);
      $method_getParent_62 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
      $method_getParentPath_63 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_getParents_64 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
      $method_getPath_65 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      // This is the no-argument getPathUrl, stored in suffix 66. The String overload follows in
      // suffix 67.
      $method_getPathUrl_66 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
      $method_getPathUrl_67 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_getPaths_68 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      // PermissionInterface comes from the com.ralnoro.services.security package, outside the
      // information packages used by every other parameter here.
      $method_getPermission_69 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
      // This is the one-argument getPermissions. The two-argument version on the next line adds a
      // String array after the IdentityInterface.
      $method_getPermissions_70 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });
      // The second parameter is String[]. Class.forName resolves array types only by their binary
      // name, the bracket-L form with a trailing semicolon. Written as source syntax with square
      // brackets after the type, the name would not resolve. The array class has its own cache
      // field, separate from the one for plain String, because they are different Class objects.
      // getMethod must get exactly this array type to pick this overload over the one-argument
      // getPermissions above it.
      $method_getPermissions_71 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))) });
      $method_getPreviousVersionNames_72 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
      $method_getPrimaryPropertyGroup_73 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
      // getProcessorInterface is looked up through PublicObjectInterface and takes a single
      // String.
      $method_getProcessorInterface_74 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_getPrompt_75 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
      $method_getPrompts_76 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
      $method_getPropertyBag_77 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
      // The property name and role accessors are looked up through AttributePropertyInterface.
      $method_getPropertyName_78 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("getPropertyName", new Class[0]);
      $method_getPropertyRole_79 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("getPropertyRole", new Class[0]);
      $method_getPropertySets_80 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
      $method_getRemarksList_81 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
      $method_getReposId_82 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
      $method_getReposKey_83 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
      $method_getRepository_84 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
      $method_getRepositoryEntity_85 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
      $method_getRepositoryName_86 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
      $method_getResponsibleParties_87 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
      // The SQL type getter is reached through AttributePropertyInterface. Its setter takes a
      // primitive int, given as int.class.
      $method_getSQLType_88 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("getSQLType", new Class[0]);
      $method_getState_89 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
      // The stored configuration getter is reached through AbstractPropertyInterface. Its setter
      // takes a TextStoreInterface.
      $method_getStoredConfiguration_90 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getStoredConfiguration", new Class[0]);
      $method_getTrackingId_91 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
      $method_getType_92 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
      // getTypeDescriptor is looked up through PublicObjectInterface.
      $method_getTypeDescriptor_93 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
      $method_getUsageVersion_94 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
      $method_getUsedByPrototypes_95 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
      $method_getUsingPrototype_96 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
      $method_getValidators_97 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getValidators", new Class[0]);
      // getVersion takes a String. It is a separate method from the no-argument version looked up
      // last in this block.
      $method_getVersion_98 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_isAuthorized_99 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_isCompatible_100 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
      $method_isDeleted_101 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
      $method_isDestroyed_102 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
      // Primitive parameter types are given as class literals such as int.class rather than
      // resolved by name. Class.forName cannot load a primitive from a name like "int". Because of
      // this, primitives need no cached field and no null check. The int must stay first so the
      // array matches the declared parameter order of isLoggingEnabled.
      $method_isLoggingEnabled_103 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { int.class, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_isObjectAlive_104 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
      $method_isReadCompatible_105 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
      // logMessage takes an int, two Strings and a Throwable, in that order. Throwable is resolved
      // by name and cached like any other reference type.
      $method_logMessage_106 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { int.class, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$Throwable != null) ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))) });
      // mapNameToFilesystem and mapUrlToFilesystem on the next line share the same int, String,
      // String parameter list and differ only in name.
      $method_mapNameToFilesystem_107 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { int.class, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_mapUrlToFilesystem_108 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { int.class, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_moveTo_109 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
      $method_newServiceObject_110 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
      $method_refresh_111 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
      // The remove methods mirror the add methods above, with the same parameter types. A type
      // change on one side of a pair has to be repeated on the other lookup.
      $method_removeAccessControl_112 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
      $method_removeCustomizer_113 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("removeCustomizer", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_removeDocument_114 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { ((class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
      $method_removeEditor_115 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("removeEditor", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_removeExtension_116 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_removeGroup_117 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { ((class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
      $method_removeImplementor_118 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_removeKeyword_119 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_removeObjectProperty_120 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
      // Like addPermissions, this takes two plain List parameters.
      $method_removePermissions_121 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      $method_removePrompt_122 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
      $method_removePropertySet_123 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { ((class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
      $method_removeResponsibleParty_124 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { ((class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
      $method_removeUsedByPrototype_125 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
      $method_removeValidator_126 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("removeValidator", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_rollback_127 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
      // setAssociatedPropertyGroup is reached through AbstractPropertyInterface and takes a
      // PropertyGroupInterface.
      $method_setAssociatedPropertyGroup_128 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setAssociatedPropertyGroup", new Class[] { ((class$com$sas$services$information$metadata$PropertyGroupInterface != null) ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
      $method_setAttribute_129 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setAttributes_130 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { ((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) });
      $method_setDefaultValue_131 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("setDefaultValue", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setDeleted_132 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
      $method_setDescription_133 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setDocuments_134 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      $method_setExtensions_135 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      $method_setGUID_136 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setGroups_137 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      // setIsExpert through setIsVisible each take a primitive boolean. A Boolean wrapper class
      // here would not match under the exact-type rule.
      $method_setIsExpert_138 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsExpert", new Class[] { boolean.class });
      $method_setIsLinked_139 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsLinked", new Class[] { boolean.class });
      $method_setIsRequired_140 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsRequired", new Class[] { boolean.class });
      $method_setIsUpdateable_141 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsUpdateable", new Class[] { boolean.class });
      $method_setIsVisible_142 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsVisible", new Class[] { boolean.class });
      $method_setKeywords_143 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      // setName is looked up through MetadataInterface, while its getter is reached through
      // PublicObjectInterface.
      $method_setName_144 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setObjectProperties_145 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      // The parameter is PrototypeInterface, not the PrototypePropertyInterface that this setter
      // is looked up through.
      $method_setOwningPrototype_146 = ((class$com$sas$services$information$metadata$PrototypePropertyInterface != null) ? class$com$sas$services$information$metadata$PrototypePropertyInterface : (class$com$sas$services$information$metadata$PrototypePropertyInterface = class$("com.ralnoro.services.information.metadata.PrototypePropertyInterface"))).getMethod("setOwningPrototype", new Class[] { ((class$com$sas$services$information$metadata$PrototypeInterface != null) ? class$com$sas$services$information$metadata$PrototypeInterface : (class$com$sas$services$information$metadata$PrototypeInterface = class$("com.ralnoro.services.information.metadata.PrototypeInterface"))) });
      $method_setPermission_147 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
      $method_setPrimaryPropertyGroup_148 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { ((class$com$sas$services$information$metadata$PropertyGroupInterface != null) ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
      $method_setPrompt_149 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
      $method_setPrompts_150 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      $method_setPropertyName_151 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("setPropertyName", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setPropertyRole_152 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("setPropertyRole", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setRemarksList_153 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      // RepositoryInterface is resolved from the com.ralnoro.services.information package itself, one
      // level above the metadata package.
      $method_setRepository_154 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { ((class$com$sas$services$information$RepositoryInterface != null) ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });
      // setSQLType takes a primitive int, which is why the array uses int.class rather than a
      // resolved name.
      $method_setSQLType_155 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("setSQLType", new Class[] { int.class });
      // TextStoreInterface is resolved from the metadata package and cached in its own field.
      $method_setStoredConfiguration_156 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setStoredConfiguration", new Class[] { ((class$com$sas$services$information$metadata$TextStoreInterface != null) ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface"))) });
      $method_setUsingPrototype_157 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
      $method_startTransaction_158 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
      $method_toByteArray_159 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
      // transactionEvent takes a MetadataInterface, reusing the cached Class that is also the
      // interface being searched.
      $method_transactionEvent_160 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
      $method_uncheckout_161 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
      $method_update_162 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
      // PropertyBagInterface lives in the propertybag subpackage, so its qualified name includes
      // that segment.
      $method_updateFromBag_163 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { ((class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null) ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });
      // version is last in alphabetical order. Only when this lookup succeeds has every handle in
      // the block been assigned.
      $method_version_164 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
    } catch (NoSuchMethodException e) {
      // NoSuchMethodError is an Error, so class initialization rethrows it as it is instead of
      // wrapping it in ExceptionInInitializerError. The JVM then marks this stub class as failed,
      // and every later attempt to use it in the same class loader raises NoClassDefFoundError.
      // The initializer is never retried. A single lookup that no longer matches the remote
      // interfaces therefore makes the whole stub unusable, not just the one method. Only
      // NoSuchMethodException is caught here. A SecurityException from getMethod is unchecked and
      // escapes the try, so it reaches the caller wrapped in ExceptionInInitializerError instead.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }
}
