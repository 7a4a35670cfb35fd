/*
 * Client-side proxy that forwards each call on a remote folder object through the RemoteRef
 * inherited from RemoteStub. A method packs its arguments into an Object array, boxing any int,
 * and passes that array to ref.invoke together with a static Method handle and a fixed long
 * operation number. It then casts or unboxes the reply. The static initializer resolves every
 * handle once, when the class is initialized, by looking the method name and exact parameter types
 * up on the interface that declares it. The handles and the cached Class objects used to build
 * them are the only shared state, so a stub instance holds nothing except the RemoteRef passed to
 * its constructor. Runtime and remote exceptions, and ServiceException where a method declares it,
 * are rethrown unchanged; any other checked exception is wrapped in UnexpectedException.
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
 * Being final, no subclass can change how a call is forwarded. Because it implements Remote and
 * extends RemoteStub, passing the stub as an argument to another remote call, as addItem or moveTo
 * do, sends it as a remote reference rather than as a copy of an object.
 */
public final class Folder_Stub extends RemoteStub implements FolderInterface, PublicObjectInterface, MetadataInterface, Remote {

  // method literals:
  private static Method $method_add_0;
  /**
   * Each handle pairs with exactly one forwarding method below and with the long literal that
   * method passes. The numeric suffix only tells the handles apart, which matters most for
   * overloads that share a method name.
   */
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addChild_4;
  private static Method $method_addDocument_5;
  private static Method $method_addExtension_6;
  private static Method $method_addGroup_7;
  private static Method $method_addImplementor_8;
  private static Method $method_addItem_9;
  private static Method $method_addKeyword_10;
  private static Method $method_addNewItem_11;
  /**
   * This is the addObjectProperty overload taking one PropertyInterface; the next field is the
   * four-String overload. If the two were swapped, each overload would send the other's Method
   * along with its own argument array.
   */
  private static Method $method_addObjectProperty_12;
  /**
   * This is the four-String addObjectProperty overload, resolved with four String parameter types
   * in the static initializer.
   */
  private static Method $method_addObjectProperty_13;
  private static Method $method_addPermissions_14;
  private static Method $method_addProcessorInterface_15;
  private static Method $method_addPrompt_16;
  private static Method $method_addPropertySet_17;
  private static Method $method_addRemark_18;
  private static Method $method_addResponsibleParty_19;
  private static Method $method_addSubfolder_20;
  private static Method $method_addTransactionListener_21;
  private static Method $method_addUsedByPrototype_22;
  private static Method $method_checkin_23;
  private static Method $method_checkout_24;
  private static Method $method_commit_25;
  private static Method $method_copyTo_26;
  private static Method $method_countAssociatedObjects_27;
  private static Method $method_delete_28;
  private static Method $method_deleteAttribute_29;
  private static Method $method_deleteAttributes_30;
  private static Method $method_deleteItem_31;
  private static Method $method_deleteSubfolder_32;
  private static Method $method_destroy_33;
  private static Method $method_getAccessControls_34;
  private static Method $method_getAttribute_35;
  private static Method $method_getAttributes_36;
  /**
   * This getChildren takes no arguments; the next field holds the overload with one String. The
   * two handles are resolved separately because getMethod matches the parameter list exactly.
   */
  private static Method $method_getChildren_37;
  /**
   * getChildren overload with a single String parameter, paired with its own long literal in
   * getChildren(String).
   */
  private static Method $method_getChildren_38;
  private static Method $method_getContainer_39;
  private static Method $method_getContentCreateDate_40;
  private static Method $method_getContentInfo_41;
  private static Method $method_getContentModifyDate_42;
  private static Method $method_getCreateDate_43;
  private static Method $method_getDescription_44;
  private static Method $method_getDocuments_45;
  private static Method $method_getEntityKey_46;
  private static Method $method_getEntityURL_47;
  private static Method $method_getExtensions_48;
  private static Method $method_getFolderType_49;
  private static Method $method_getGUID_50;
  private static Method $method_getGroups_51;
  private static Method $method_getIdentifier_52;
  private static Method $method_getIdentities_53;
  private static Method $method_getImplementors_54;
  private static Method $method_getItem_55;
  private static Method $method_getItemByClass_56;
  private static Method $method_getItemByType_57;
  /**
   * getItemSublist with two int bounds; the next field adds a String as a third parameter.
   */
  private static Method $method_getItemSublist_58;
  /**
   * getItemSublist with two ints and a String; it is resolved with int.class twice and then
   * String.
   */
  private static Method $method_getItemSublist_59;
  private static Method $method_getItems_60;
  private static Method $method_getItemsByClass_61;
  private static Method $method_getItemsByType_62;
  private static Method $method_getKeywords_63;
  private static Method $method_getLockedBy_64;
  private static Method $method_getModifyDate_65;
  private static Method $method_getName_66;
  private static Method $method_getObjectProperties_67;
  private static Method $method_getObjectURI_68;
  private static Method $method_getParent_69;
  private static Method $method_getParentPath_70;
  private static Method $method_getParents_71;
  /**
   * No-argument getPath, resolved on FolderInterface, while the overload in the next field is
   * resolved on MetadataInterface.
   */
  private static Method $method_getPath_72;
  /**
   * getPath overload taking one String context, resolved on MetadataInterface.
   */
  private static Method $method_getPath_73;
  /**
   * No-argument getPathUrl; the following field holds the overload with a String context.
   */
  private static Method $method_getPathUrl_74;
  private static Method $method_getPathUrl_75;
  private static Method $method_getPaths_76;
  private static Method $method_getPermission_77;
  /**
   * getPermissions with only an identity; the next field adds a String array of permission names.
   */
  private static Method $method_getPermissions_78;
  /**
   * getPermissions overload whose second parameter type is the String array class held in
   * array$Ljava$lang$String.
   */
  private static Method $method_getPermissions_79;
  private static Method $method_getPreviousVersionNames_80;
  private static Method $method_getPrimaryPropertyGroup_81;
  private static Method $method_getProcessorInterface_82;
  private static Method $method_getPrompt_83;
  private static Method $method_getPrompts_84;
  private static Method $method_getPropertyBag_85;
  private static Method $method_getPropertySets_86;
  private static Method $method_getRemarksList_87;
  private static Method $method_getReposId_88;
  private static Method $method_getReposKey_89;
  private static Method $method_getRepository_90;
  private static Method $method_getRepositoryEntity_91;
  private static Method $method_getRepositoryName_92;
  private static Method $method_getResponsibleParties_93;
  private static Method $method_getState_94;
  private static Method $method_getSubfolder_95;
  private static Method $method_getSubfolders_96;
  private static Method $method_getTotalNumberOfItems_97;
  private static Method $method_getTrackingId_98;
  private static Method $method_getType_99;
  private static Method $method_getTypeDescriptor_100;
  private static Method $method_getUsageVersion_101;
  private static Method $method_getUsedByPrototypes_102;
  private static Method $method_getUsingPrototype_103;
  private static Method $method_getVersion_104;
  private static Method $method_hasDuplicate_105;
  private static Method $method_hasDuplicateSubfolder_106;
  private static Method $method_isAuthorized_107;
  private static Method $method_isCompatible_108;
  private static Method $method_isDeleted_109;
  private static Method $method_isDestroyed_110;
  private static Method $method_isEmpty_111;
  private static Method $method_isItemNameUnique_112;
	private static Method $method_isLoggingEnabled_113;
	private static Method $method_isObjectAlive_114;
	private static Method $method_isReadCompatible_115;
	private static Method $method_logMessage_116;
	/**
	 * makeSubfolder with one String; the next field holds the overload with two Strings. Both are
	 * resolved on FolderInterface.
	 */
	private static Method $method_makeSubfolder_117;
	private static Method $method_makeSubfolder_118;
	private static Method $method_mapNameToFilesystem_119;
	private static Method $method_mapUrlToFilesystem_120;
	private static Method $method_moveMembersOnOverflow_121;
	private static Method $method_moveTo_122;
	private static Method $method_newChild_123;
	private static Method $method_newServiceObject_124;
	private static Method $method_refresh_125;
	private static Method $method_removeAccessControl_126;
   // Remote method handles passed to ref.invoke by the stub calls below.
   private static Method $method_removeChild_127;
   private static Method $method_removeDocument_128;
   private static Method $method_removeExtension_129;
   private static Method $method_removeGroup_130;
   private static Method $method_removeImplementor_131;
   private static Method $method_removeItem_132;
   private static Method $method_removeKeyword_133;
   private static Method $method_removeObjectProperty_134;
   private static Method $method_removePermissions_135;
   private static Method $method_removePrompt_136;
   private static Method $method_removePropertySet_137;
   private static Method $method_removeResponsibleParty_138;
   private static Method $method_removeSubfolder_139;
   private static Method $method_removeUsedByPrototype_140;
   private static Method $method_rollback_141;
   private static Method $method_setAttribute_142;
   private static Method $method_setAttributes_143;
   private static Method $method_setContentCreateDate_144;
   private static Method $method_setContentModifyDate_145;
   private static Method $method_setDeleted_146;
   private static Method $method_setDescription_147;
   private static Method $method_setDocuments_148;
   private static Method $method_setExtensions_149;
   private static Method $method_setFolderType_150;
   private static Method $method_setGUID_151;
   private static Method $method_setGroups_152;
   private static Method $method_setKeywords_153;
   private static Method $method_setName_154;
   private static Method $method_setObjectProperties_155;
   private static Method $method_setPermission_156;
   private static Method $method_setPrimaryPropertyGroup_157;
   private static Method $method_setPrompt_158;
   private static Method $method_setPrompts_159;
   private static Method $method_setRemarksList_160;
   private static Method $method_setRepository_161;
   private static Method $method_setUsingPrototype_162;
   private static Method $method_startTransaction_163;
   private static Method $method_toByteArray_164;
   private static Method $method_transactionEvent_165;
   private static Method $method_uncheckout_166;
   private static Method $method_update_167;
   private static Method $method_updateFromBag_168;
   private static Method $method_version_169;

   // Class objects cached by the method lookups of the static initializer.
   static Class class$com$sas$services$information$RepositoryInterface;
   static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
   static Class class$com$sas$services$information$metadata$DocumentInterface;
   static Class class$com$sas$services$information$metadata$FolderInterface;
   static Class class$com$sas$services$information$metadata$GroupInterface;
   static Class class$com$sas$services$information$metadata$IdentityInterface;
   static Class class$com$sas$services$information$metadata$MetadataInterface;
   static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
   static Class class$com$sas$services$information$metadata$PropertyInterface;
   static Class class$com$sas$services$information$metadata$PropertySetInterface;
   static Class class$com$sas$services$information$metadata$RemarksInterface;
   static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
   static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
   static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
   static Class class$com$sas$services$information$publicobject$ProcessorInterface;
   static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;
   static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
   static Class class$com$sas$services$information$publicobject$Responsibility;
   static Class class$com$sas$services$security$PermissionInterface;
   static Class class$java$lang$Class;
   static Class class$java$lang$String;
   static Class class$java$lang$Throwable;
   static Class class$java$util$Date;
   static Class class$java$util$List;
   static Class class$java$util$Map;

   // Class objects cached by the method lookups of the static initializer.
   static Class array$Ljava$lang$String;

  /*
   * Static block to initialize method literals.
   */
  static {
    // All lookups share a single try. The first NoSuchMethodException therefore stops the
    // remaining assignments and makes the whole class fail to initialize, so every method becomes
    // unusable, not only the missing one.
    try {
      // Each lookup reads the cached Class field when it is already set. Otherwise it loads the
      // class through class$ and stores it, so a type named many times in this block is loaded
      // only once. A null parameter array makes getMethod look for the no-argument method.
      $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", /* add */
      (java.lang.Class[])null);
      // addAccessControl is resolved against MetadataInterface with one
      // AccessControlEntryInterface parameter. getMethod does no widening, so this list must match
      // the declared parameter types exactly.
      $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", /* addAccessControl */
      new java.lang.Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) /* addAccessControl */
      });
      // When String appears twice in one array, both entries go through the same cached field; the
      // second entry just reads the value the first one stored.
      $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", /* addAttribute */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addAttribute */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addAttribute */
      });
      // The raw Map type is the parameter type here, so the lookup says nothing about key or value
      // types.
      $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", /* addAttributes */
      new java.lang.Class[]{class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) /* addAttributes */
      });
      // addChild, like getChildren, newChild and removeChild below, is resolved on
      // PublicObjectContainerInterface rather than on FolderInterface or MetadataInterface.
      $method_addChild_4 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("addChild", /* addChild */
      new java.lang.Class[]{class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) /* addChild */
      });
      $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", /* addDocument */
      new java.lang.Class[]{class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) /* addDocument */
      });
      // addExtension takes three Strings, and the forwarding method sends them in this same order.
      $method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", /* addExtension */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addExtension */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addExtension */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addExtension */
      });
      $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", /* addGroup */
      new java.lang.Class[]{class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) /* addGroup */
      });
      $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", /* addImplementor */
      new java.lang.Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) /* addImplementor */
      });
      // Operations that exist only on folders, such as addItem, are looked up on FolderInterface.
      // The item parameter is typed MetadataInterface.
      $method_addItem_9 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", /* addItem */
      new java.lang.Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) /* addItem */
      });
      $method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", /* addKeyword */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addKeyword */
      });
      // addNewItem is resolved with two String parameters. Its forwarding method sends the name
      // first and the type second.
      $method_addNewItem_11 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", /* addNewItem */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addNewItem */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addNewItem */
      });
      // The first addObjectProperty overload takes a single PropertyInterface.
      $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", /* addObjectProperty */
      new java.lang.Class[]{class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) /* addObjectProperty */
      });
      // The second addObjectProperty overload needs four String entries; dropping one would
      // resolve to a different signature or fail with NoSuchMethodException.
      $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", /* addObjectProperty */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addObjectProperty */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addObjectProperty */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addObjectProperty */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addObjectProperty */
      });
      // addPermissions takes two raw List parameters. Nothing at lookup time ties their element
      // types to identities or permissions.
      $method_addPermissions_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", /* addPermissions */
      new java.lang.Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) /* addPermissions */
      , class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) /* addPermissions */
      });
      // addProcessorInterface is one of the methods resolved on PublicObjectInterface, with a
      // String followed by a ProcessorInterface.
      $method_addProcessorInterface_15 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", /* addProcessorInterface */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* addProcessorInterface */
      , class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) /* addProcessorInterface */
      });
      $method_addPrompt_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", /* addPrompt */
      new java.lang.Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) /* addPrompt */
      });
      $method_addPropertySet_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", /* addPropertySet */
      new java.lang.Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) /* addPropertySet */
      });
      $method_addRemark_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", /* addRemark */
      new java.lang.Class[]{class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) /* addRemark */
      });
      $method_addResponsibleParty_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", /* addResponsibleParty */
      new java.lang.Class[]{class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) /* addResponsibleParty */
      });
      // addSubfolder has FolderInterface both as the declaring type and as the parameter type, and
      // both uses share the one cached field.
      $method_addSubfolder_20 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", /* addSubfolder */
      new java.lang.Class[]{class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) /* addSubfolder */
      });
      // addTransactionListener takes a MetadataInterface listener. Its forwarding method does not
      // declare ServiceException, which changes its catch chain.
      $method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", /* addTransactionListener */
      new java.lang.Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) /* addTransactionListener */
      });
      $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", /* addUsedByPrototype */
      new java.lang.Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) /* addUsedByPrototype */
      });
      // checkin, checkout and commit all take no arguments, so each passes a null parameter array
      // to getMethod.
      $method_checkin_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", /* checkin */
      (java.lang.Class[])null);
      $method_checkout_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", /* checkout */
      (java.lang.Class[])null);
      $method_commit_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", /* commit */
      (java.lang.Class[])null);
      // copyTo takes a destination folder and a String name, in that order.
      $method_copyTo_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", /* copyTo */
      new java.lang.Class[]{class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) /* copyTo */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* copyTo */
      });
      // countAssociatedObjects takes one String. Its forwarding method unboxes the Integer reply
      // to an int.
      $method_countAssociatedObjects_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", /* countAssociatedObjects */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* countAssociatedObjects */
      });
      $method_delete_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", /* delete */
      (java.lang.Class[])null);
      $method_deleteAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", /* deleteAttribute */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* deleteAttribute */
      });
      $method_deleteAttributes_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", /* deleteAttributes */
      new java.lang.Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) /* deleteAttributes */
      });
      $method_deleteItem_31 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", /* deleteItem */
      new java.lang.Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) /* deleteItem */
      });
      $method_deleteSubfolder_32 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", /* deleteSubfolder */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* deleteSubfolder */
      });
      $method_destroy_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", /* destroy */
      (java.lang.Class[])null);
      $method_getAccessControls_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", /* getAccessControls */
      (java.lang.Class[])null);
      $method_getAttribute_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", /* getAttribute */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getAttribute */
      });
      $method_getAttributes_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", /* getAttributes */
      (java.lang.Class[])null);
      // This is the no-argument getChildren; the lookup right after it resolves the one-String
      // overload into a separate handle.
      $method_getChildren_37 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", /* getChildren */
      (java.lang.Class[])null);
      $method_getChildren_38 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", /* getChildren */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getChildren */
      });
      // getContainer is declared on PublicObjectInterface, not on the container interface, so it
      // is looked up there.
      $method_getContainer_39 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", /* getContainer */
      (java.lang.Class[])null);
      // The content-date getters and getContentInfo are folder-specific and are resolved on
      // FolderInterface.
      $method_getContentCreateDate_40 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentCreateDate", /* getContentCreateDate */
      (java.lang.Class[])null);
      $method_getContentInfo_41 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentInfo", /* getContentInfo */
      (java.lang.Class[])null);
      $method_getContentModifyDate_42 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentModifyDate", /* getContentModifyDate */
      (java.lang.Class[])null);
      $method_getCreateDate_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", /* getCreateDate */
      (java.lang.Class[])null);
      $method_getDescription_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", /* getDescription */
      (java.lang.Class[])null);
      $method_getDocuments_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", /* getDocuments */
      (java.lang.Class[])null);
      $method_getEntityKey_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", /* getEntityKey */
      (java.lang.Class[])null);
      $method_getEntityURL_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", /* getEntityURL */
      (java.lang.Class[])null);
      $method_getExtensions_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", /* getExtensions */
      (java.lang.Class[])null);
      $method_getFolderType_49 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType", /* getFolderType */
      (java.lang.Class[])null);
      $method_getGUID_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", /* getGUID */
      (java.lang.Class[])null);
      $method_getGroups_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", /* getGroups */
      (java.lang.Class[])null);
      // getIdentifier, getName, getObjectURI and getTypeDescriptor are resolved on
      // PublicObjectInterface.
      $method_getIdentifier_52 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", /* getIdentifier */
      (java.lang.Class[])null);
      $method_getIdentities_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", /* getIdentities */
      (java.lang.Class[])null);
      $method_getImplementors_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", /* getImplementors */
      (java.lang.Class[])null);
      $method_getItem_55 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", /* getItem */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getItem */
      });
      // getItemByClass takes a String and a java.lang.Class. The Class parameter type itself comes
      // from the cached class$java$lang$Class field.
      $method_getItemByClass_56 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", /* getItemByClass */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getItemByClass */
      , class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")) /* getItemByClass */
      });
      $method_getItemByType_57 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", /* getItemByType */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getItemByType */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getItemByType */
      });
      // int.class is written directly because Class.forName cannot load a primitive type by name.
      // This overload takes only a start and an end.
      $method_getItemSublist_58 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", /* getItemSublist */
      new java.lang.Class[]{int.class /* getItemSublist */
      , int.class /* getItemSublist */
      });
      // The second getItemSublist overload adds a String after the two ints, matching the
      // three-element argument array its forwarding method builds.
      $method_getItemSublist_59 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", /* getItemSublist */
      new java.lang.Class[]{int.class /* getItemSublist */
      , int.class /* getItemSublist */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getItemSublist */
      });
      $method_getItems_60 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems", /* getItems */
      (java.lang.Class[])null);
      // getItemsByClass takes a single Class argument. The Class instance sent at call time is
      // serialized as a class descriptor.
      $method_getItemsByClass_61 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", /* getItemsByClass */
      new java.lang.Class[]{class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")) /* getItemsByClass */
      });
      $method_getItemsByType_62 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", /* getItemsByType */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getItemsByType */
      });
      $method_getKeywords_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", /* getKeywords */
      (java.lang.Class[])null);
      $method_getLockedBy_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", /* getLockedBy */
      (java.lang.Class[])null);
      $method_getModifyDate_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", /* getModifyDate */
      (java.lang.Class[])null);
      $method_getName_66 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", /* getName */
      (java.lang.Class[])null);
      $method_getObjectProperties_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", /* getObjectProperties */
      (java.lang.Class[])null);
      $method_getObjectURI_68 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", /* getObjectURI */
      (java.lang.Class[])null);
      $method_getParent_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", /* getParent */
      (java.lang.Class[])null);
      $method_getParentPath_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", /* getParentPath */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getParentPath */
      });
      $method_getParents_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", /* getParents */
      (java.lang.Class[])null);
      // The no-argument getPath is resolved on FolderInterface.
      $method_getPath_72 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath", /* getPath */
      (java.lang.Class[])null);
      // The getPath(String) overload is resolved on MetadataInterface, so the two getPath handles
      // come from different interfaces.
      $method_getPath_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", /* getPath */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getPath */
      });
      // Both getPathUrl overloads are resolved on MetadataInterface, one with no parameters and
      // one with a String.
      $method_getPathUrl_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", /* getPathUrl */
      (java.lang.Class[])null);
      $method_getPathUrl_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", /* getPathUrl */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getPathUrl */
      });
      $method_getPaths_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", /* getPaths */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getPaths */
      });
      // getPermission takes an IdentityInterface and a PermissionInterface; the
      // PermissionInterface type comes from the security package.
      $method_getPermission_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", /* getPermission */
      new java.lang.Class[]{class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) /* getPermission */
      , class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) /* getPermission */
      });
      $method_getPermissions_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", /* getPermissions */
      new java.lang.Class[]{class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) /* getPermissions */
      });
      // The String[] parameter type is loaded from the binary name "[Ljava.lang.String;", which
      // Class.forName accepts for arrays. It is cached in array$Ljava$lang$String.
      $method_getPermissions_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", /* getPermissions */
      new java.lang.Class[]{class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) /* getPermissions */
      , array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) /* getPermissions */
      });
      $method_getPreviousVersionNames_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", /* getPreviousVersionNames */
      (java.lang.Class[])null);
      $method_getPrimaryPropertyGroup_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", /* getPrimaryPropertyGroup */
      (java.lang.Class[])null);
      // getProcessorInterface is resolved on PublicObjectInterface with one String name.
      $method_getProcessorInterface_82 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", /* getProcessorInterface */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getProcessorInterface */
      });
      $method_getPrompt_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", /* getPrompt */
      (java.lang.Class[])null);
      $method_getPrompts_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", /* getPrompts */
      (java.lang.Class[])null);
      $method_getPropertyBag_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", /* getPropertyBag */
      (java.lang.Class[])null);
      $method_getPropertySets_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", /* getPropertySets */
      (java.lang.Class[])null);
      $method_getRemarksList_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", /* getRemarksList */
      (java.lang.Class[])null);
      $method_getReposId_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", /* getReposId */
      (java.lang.Class[])null);
      $method_getReposKey_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", /* getReposKey */
      (java.lang.Class[])null);
      $method_getRepository_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", /* getRepository */
      (java.lang.Class[])null);
      $method_getRepositoryEntity_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", /* getRepositoryEntity */
      (java.lang.Class[])null);
      $method_getRepositoryName_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", /* getRepositoryName */
      (java.lang.Class[])null);
      $method_getResponsibleParties_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", /* getResponsibleParties */
      (java.lang.Class[])null);
      $method_getState_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", /* getState */
      (java.lang.Class[])null);
      $method_getSubfolder_95 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", /* getSubfolder */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getSubfolder */
      });
      $method_getSubfolders_96 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders", /* getSubfolders */
      (java.lang.Class[])null);
      // getTotalNumberOfItems takes no arguments. Its forwarding method unboxes an Integer reply.
      $method_getTotalNumberOfItems_97 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getTotalNumberOfItems", /* getTotalNumberOfItems */
      (java.lang.Class[])null);
      $method_getTrackingId_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", /* getTrackingId */
      (java.lang.Class[])null);
      $method_getType_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", /* getType */
      (java.lang.Class[])null);
      $method_getTypeDescriptor_100 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", /* getTypeDescriptor */
      (java.lang.Class[])null);
      $method_getUsageVersion_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", /* getUsageVersion */
      (java.lang.Class[])null);
      $method_getUsedByPrototypes_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", /* getUsedByPrototypes */
      (java.lang.Class[])null);
      $method_getUsingPrototype_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", /* getUsingPrototype */
      (java.lang.Class[])null);
      $method_getVersion_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", /* getVersion */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* getVersion */
      });
      // hasDuplicate takes two Strings and returns a boolean, which its forwarding method unboxes
      // from a Boolean reply.
      $method_hasDuplicate_105 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicate", /* hasDuplicate */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* hasDuplicate */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* hasDuplicate */
      });
      $method_hasDuplicateSubfolder_106 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicateSubfolder", /* hasDuplicateSubfolder */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* hasDuplicateSubfolder */
      });
      $method_isAuthorized_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", /* isAuthorized */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* isAuthorized */
      });
      $method_isCompatible_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", /* isCompatible */
      (java.lang.Class[])null);
      $method_isDeleted_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", /* isDeleted */
      (java.lang.Class[])null);
      $method_isDestroyed_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", /* isDestroyed */
      (java.lang.Class[])null);
      $method_isEmpty_111 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isEmpty", /* isEmpty */
      (java.lang.Class[])null);
      // isItemNameUnique is resolved on FolderInterface and takes a MetadataInterface item.
      $method_isItemNameUnique_112 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isItemNameUnique", /* isItemNameUnique */
      new java.lang.Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) /* isItemNameUnique */
      });
      // isLoggingEnabled mixes a primitive int with a String. The forwarding method boxes the int
      // with Integer.valueOf, because an argument array can only hold objects.
      $method_isLoggingEnabled_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", /* isLoggingEnabled */
      new java.lang.Class[]{int.class /* isLoggingEnabled */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* isLoggingEnabled */
      });
      $method_isObjectAlive_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", /* isObjectAlive */
      (java.lang.Class[])null);
      $method_isReadCompatible_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", /* isReadCompatible */
      (java.lang.Class[])null);
      // logMessage takes an int, two Strings and a Throwable. The Throwable type comes from its
      // own cached field.
      $method_logMessage_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", /* logMessage */
      new java.lang.Class[]{int.class /* logMessage */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* logMessage */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* logMessage */
      , class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) /* logMessage */
      });
      // The one-String makeSubfolder overload.
      $method_makeSubfolder_117 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", /* makeSubfolder */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* makeSubfolder */
      });
      // The two-String makeSubfolder overload gets its own handle, and its forwarding method its
      // own long literal.
      $method_makeSubfolder_118 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", /* makeSubfolder */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* makeSubfolder */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* makeSubfolder */
      });
      // mapNameToFilesystem and mapUrlToFilesystem share the same int, String, String parameter
      // list and differ only in name.
      $method_mapNameToFilesystem_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", /* mapNameToFilesystem */
      new java.lang.Class[]{int.class /* mapNameToFilesystem */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* mapNameToFilesystem */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* mapNameToFilesystem */
      });
      $method_mapUrlToFilesystem_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", /* mapUrlToFilesystem */
      new java.lang.Class[]{int.class /* mapUrlToFilesystem */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* mapUrlToFilesystem */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* mapUrlToFilesystem */
      });
      // moveMembersOnOverflow takes no arguments and is folder-specific.
      $method_moveMembersOnOverflow_121 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("moveMembersOnOverflow", /* moveMembersOnOverflow */
      (java.lang.Class[])null);
      // moveTo takes a FolderInterface destination and is declared on MetadataInterface.
      $method_moveTo_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", /* moveTo */
      new java.lang.Class[]{class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) /* moveTo */
      });
      // newChild takes two Strings and is resolved on PublicObjectContainerInterface.
      $method_newChild_123 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("newChild", /* newChild */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* newChild */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* newChild */
      });
      $method_newServiceObject_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", /* newServiceObject */
      (java.lang.Class[])null);
      $method_refresh_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", /* refresh */
      (java.lang.Class[])null);
      $method_removeAccessControl_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", /* removeAccessControl */
      new java.lang.Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) /* removeAccessControl */
      });
      // removeChild mirrors addChild: it is on the container interface and takes a
      // PublicObjectInterface.
      $method_removeChild_127 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("removeChild", /* removeChild */
      new java.lang.Class[]{class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) /* removeChild */
      });
      $method_removeDocument_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", /* removeDocument */
      new java.lang.Class[]{class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) /* removeDocument */
      });
      $method_removeExtension_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", /* removeExtension */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* removeExtension */
      });
      $method_removeGroup_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", /* removeGroup */
      new java.lang.Class[]{class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) /* removeGroup */
      });
      $method_removeImplementor_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", /* removeImplementor */
      new java.lang.Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) /* removeImplementor */
      });
      // removeItem mirrors addItem on FolderInterface with a MetadataInterface parameter.
      $method_removeItem_132 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", /* removeItem */
      new java.lang.Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) /* removeItem */
      });
      $method_removeKeyword_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", /* removeKeyword */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* removeKeyword */
      });
      $method_removeObjectProperty_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", /* removeObjectProperty */
      new java.lang.Class[]{class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) /* removeObjectProperty */
      });
      // removePermissions takes the same two raw Lists as addPermissions.
      $method_removePermissions_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", /* removePermissions */
      new java.lang.Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) /* removePermissions */
      , class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) /* removePermissions */
      });
      $method_removePrompt_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", /* removePrompt */
      new java.lang.Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) /* removePrompt */
      });
      $method_removePropertySet_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", /* removePropertySet */
      new java.lang.Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) /* removePropertySet */
      });
      $method_removeResponsibleParty_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", /* removeResponsibleParty */
      new java.lang.Class[]{class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) /* removeResponsibleParty */
      });
      // removeSubfolder takes a String name, unlike addSubfolder, which takes a FolderInterface.
      $method_removeSubfolder_139 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", /* removeSubfolder */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* removeSubfolder */
      });
      $method_removeUsedByPrototype_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", /* removeUsedByPrototype */
      new java.lang.Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) /* removeUsedByPrototype */
      });
      $method_rollback_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", /* rollback */
      (java.lang.Class[])null);
      $method_setAttribute_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", /* setAttribute */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* setAttribute */
      , class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* setAttribute */
      });
      $method_setAttributes_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", /* setAttributes */
      new java.lang.Class[]{class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) /* setAttributes */
      });
      // The two content-date setters take java.util.Date, loaded once through
      // class$java$util$Date.
      $method_setContentCreateDate_144 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentCreateDate", /* setContentCreateDate */
      new java.lang.Class[]{class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) /* setContentCreateDate */
      });
      $method_setContentModifyDate_145 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentModifyDate", /* setContentModifyDate */
      new java.lang.Class[]{class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) /* setContentModifyDate */
      });
      // setDeleted takes no arguments even though it is a setter, so getMethod gets a null
      // parameter array.
      $method_setDeleted_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", /* setDeleted */
      (java.lang.Class[])null);
      $method_setDescription_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", /* setDescription */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* setDescription */
      });
      $method_setDocuments_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", /* setDocuments */
      new java.lang.Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) /* setDocuments */
      });
      $method_setExtensions_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", /* setExtensions */
      new java.lang.Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) /* setExtensions */
      });
      $method_setFolderType_150 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", /* setFolderType */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* setFolderType */
      });
      // setGUID takes a String. Its forwarding method declares IllegalStateException instead of
      // ServiceException.
      $method_setGUID_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", /* setGUID */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* setGUID */
      });
      $method_setGroups_152 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", /* setGroups */
      new java.lang.Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) /* setGroups */
      });
      $method_setKeywords_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", /* setKeywords */
      new java.lang.Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) /* setKeywords */
      });
      $method_setName_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", /* setName */
      new java.lang.Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) /* setName */
      });
      $method_setObjectProperties_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", /* setObjectProperties */
      new java.lang.Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) /* setObjectProperties */
      });
      $method_setPermission_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", /* setPermission */
      new java.lang.Class[]{class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) /* setPermission */
      , class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) /* setPermission */
      });
      $method_setPrimaryPropertyGroup_157 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", /* setPrimaryPropertyGroup */
      new java.lang.Class[]{class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) /* setPrimaryPropertyGroup */
      });
      $method_setPrompt_158 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", /* setPrompt */
      new java.lang.Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) /* setPrompt */
      });
      $method_setPrompts_159 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", /* setPrompts */
      new java.lang.Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) /* setPrompts */
      });
      $method_setRemarksList_160 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", /* setRemarksList */
      new java.lang.Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) /* setRemarksList */
      });
      // setRepository takes a RepositoryInterface from the parent information package, cached in
      // its own field.
      $method_setRepository_161 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", /* setRepository */
      new java.lang.Class[]{class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) /* setRepository */
      });
      $method_setUsingPrototype_162 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", /* setUsingPrototype */
      new java.lang.Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) /* setUsingPrototype */
      });
      // startTransaction takes no arguments. Its forwarding method casts the reply to
      // MetadataInterface.
      $method_startTransaction_163 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", /* startTransaction */
      (java.lang.Class[])null);
      // toByteArray takes no arguments, and its forwarding method casts the reply to byte[].
      $method_toByteArray_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", /* toByteArray */
      (java.lang.Class[])null);
      $method_transactionEvent_165 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", /* transactionEvent */
      new java.lang.Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) /* transactionEvent */
      });
      $method_uncheckout_166 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", /* uncheckout */
      (java.lang.Class[])null);
      $method_update_167 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", /* update */
      (java.lang.Class[])null);
      // updateFromBag takes a PropertyBagInterface from the propertybag package.
      $method_updateFromBag_168 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", /* updateFromBag */
      new java.lang.Class[]{class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) /* updateFromBag */
      });
      // version is the last lookup. If every lookup above succeeds, all Method fields are non-null
      // before any stub instance can be used.
      $method_version_169 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", /* version */
      (java.lang.Class[])null);
    } catch (java.lang.NoSuchMethodException e) {
      // NoSuchMethodError is an Error, so it leaves the static initializer as is and puts the
      // class in an erroneous state. Later attempts to use the class then fail with
      // NoClassDefFoundError.
      throw new java.lang.NoSuchMethodError("stub class initialization failed");
    }
  }

    /**
     * The RemoteRef passed here becomes the inherited ref field, and every method below invokes
     * through it. The stub adds no per-instance state of its own.
     */
    public Folder_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards a no-argument call. null stands for the empty argument list, and the reply is
     * ignored because add returns void. The long literal is the operation number that
     * RemoteRef.invoke takes to name this method on the remote side, so it stays paired with
     * $method_add_0.
     */
    public void add() throws ServiceException, RemoteException {
        try {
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
     * Wraps the single entry in a one-element array. The stub checks nothing, so a null entry is
     * sent as a null slot.
     */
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
     * Sends name and value as a positional two-element array. The order must match the two String
     * parameters resolved for $method_addAttribute_2, because swapping them still type-checks.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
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
     * Passes the map as the only argument. A map that is not itself a remote object travels as a
     * serialized copy, so later changes to the caller's map are not seen by this call.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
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
     * The child is typed PublicObjectInterface. If it is a remote object such as another stub, RMI
     * sends a reference rather than a copy.
     */
    public void addChild(PublicObjectInterface child) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addChild_4, new Object[]{child}, -6170913082888018538L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one DocumentInterface. The void reply is ignored, and a missing document is not
     * checked before sending.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_5, new Object[]{document}, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three Strings go out in the order name, value, type, matching the three String entries of
     * the lookup for $method_addExtension_6.
     */
    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_6, new Object[]{name, value, type}, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a single GroupInterface argument; the call's result is ignored because the method
     * is void.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_7, new Object[]{group}, 3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one SoftwareComponentInterface implementor in a one-element array.
     */
    public void addImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_8, new Object[]{implementor}, 1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the handle resolved on FolderInterface. The item is a MetadataInterface, and it is sent
     * as a reference if it is a remote object.
     */
    public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addItem_9, new Object[]{item}, 5183777714473323102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one keyword String. ServiceException is declared here, unlike removeKeyword, whose
     * catch chain wraps it.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_10, new Object[]{keyword}, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only add method that returns something: the reply is cast to MetadataInterface before
     * returning. A null reply returns null, while a reply of another type raises
     * ClassCastException, which the first catch rethrows.
     */
    public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {
        try {
            // Argument order is name, then type, matching the two String parameters of the handle.
            Object result = this.ref.invoke(this, $method_addNewItem_11, new Object[]{name, type}, -8352361767422525906L);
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
     * Single-object overload of addObjectProperty. It must use $method_addObjectProperty_12 so
     * that the Method and the one-element array agree.
     */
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
     * Four-String overload. The array order name, value, type, description must match the four
     * String parameters of $method_addObjectProperty_13.
     */
    public void addObjectProperty(String name, String value, String type, String description) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{name, value, type, description}, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends both lists as two separate arguments in the order identities, permissions. The stub
     * compares neither their sizes nor their contents.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_14, new Object[]{identities, permissions}, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a name and a processor. The processor is sent as a remote reference if it is
     * remote, otherwise as a serialized copy.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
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
     * Forwards one prompt in a one-element array; any checked exception other than RemoteException
     * or ServiceException is wrapped.
     */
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
     * Forwards one property set. A null value is sent as a null array element without any local
     * check.
     */
    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_17, new Object[]{propertySet}, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one RemarksInterface argument; the void result of the remote call is ignored.
     */
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_18, new Object[]{remark}, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a single Responsibility argument to the remote object through the shared ref.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_19, new Object[]{responsibility}, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a FolderInterface. When the argument is another Folder_Stub, it is sent as the
     * remote reference it already stands for.
     */
    public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSubfolder_20, new Object[]{folder}, -8476805081930525602L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException catch. Any checked exception
     * other than RemoteException, whatever its type, reaches the final catch and is wrapped in
     * UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_21, new Object[]{listener}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one MetadataInterface prototype through the handle resolved on MetadataInterface.
     */
    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_22, new Object[]{prototype}, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument forwarding call. null is passed for the argument array, and the result is
     * ignored.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_23, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call like checkin, but with its own handle and long literal, so the two cannot
     * be interchanged.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_24, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class class$(String className) {
        try {
            // Class.forName(String) loads through the class loader that defined this stub class
            // and initializes the class it loads.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Converting to an Error lets the helper be used inside field initializers and the
            // static block without a checked-exception handler; the message of the
            // ClassNotFoundException carries over.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Forwards a no-argument commit. A ServiceException from the call reaches the caller
     * unchanged.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_25, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the destination folder and the new name, in that order, and returns the reply cast to
     * MetadataInterface. A null reply returns null.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_copyTo_26, new Object[]{folder, name}, 6772617554510660057L);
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
     * The reply is cast to Integer and auto-unboxed, so a reply of 4 returns 4. A null reply would
     * throw NullPointerException, which the RuntimeException catch rethrows.
     */
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_27, new Object[]{association}, -8632884651968850056L);
            return (Integer)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call forwarded with a null argument array; ServiceException is declared and
     * rethrown.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_28, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one attribute name in a one-element array; the void result is ignored.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_29, new Object[]{name}, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole list of names as one argument, not one call per name, so a single invoke
     * covers all of them.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_30, new Object[]{names}, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one item through the FolderInterface handle for deleteItem.
     */
    public void deleteItem(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteItem_31, new Object[]{item}, -4945229699911740847L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a subfolder name. Here the argument is a String, not a FolderInterface.
     */
    public void deleteSubfolder(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteSubfolder_32, new Object[]{name}, 6688590737044009946L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. A checked exception from the call, including any the remote
     * object reports, is wrapped in UnexpectedException unless it is a RemoteException.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_33, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the reply is cast to the raw List type, so its element types are not checked
     * here.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_34, null, 2025869076689622458L);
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
     * Sends one name and casts the reply to String. A null reply returns null without error.
     */
    public String getAttribute(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttribute_35, new Object[]{name}, 2963675235010960570L);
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
     * Returns the reply as a raw Map. A non-Map reply raises ClassCastException inside the try,
     * and the first catch rethrows it.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttributes_36, null, 763275660637133954L);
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
     * No-argument getChildren, paired with $method_getChildren_37 and its own long literal.
     */
    public List getChildren() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChildren_37, null, -959599642688700452L);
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
     * One-String overload. It must use $method_getChildren_38, since the other handle expects no
     * arguments.
     */
    public List getChildren(String type) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChildren_38, new Object[]{type}, -7516628806672210400L);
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
     * Returns the reply cast to PublicObjectContainerInterface, using the handle resolved on
     * PublicObjectInterface.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_39, null, -8081904522636727050L);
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
     * Returns the reply cast to java.util.Date. Changes to that Date do not reach the remote
     * object.
     */
    public Date getContentCreateDate() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContentCreateDate_40, null, -6786159478504750201L);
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
   * No arguments; the reply is cast to ContentInfo through the FolderInterface handle.
   */
  public ContentInfo getContentInfo()
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses the bare ref field; it is the same inherited field the other methods reach as
      // this.ref.
      Object result = ref.invoke(this, $method_getContentInfo_41, null, 5315328307505373182L);
      return (ContentInfo)result;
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
   * Same shape as getContentCreateDate but bound to $method_getContentModifyDate_42 and its own
   * literal.
   */
  public Date getContentModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentModifyDate_42, null, -2539239537873965391L);
      return (Date)result;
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
   * Returns the reply cast to Date, using the MetadataInterface handle for getCreateDate.
   */
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getCreateDate_43, null, 8951706297049082161L);
      return (Date)result;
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
   * Declares only RemoteException, so any checked exception that is not a RemoteException ends in
   * UnexpectedException. The reply is cast to String.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getDescription_44, null, 6422245352532609268L);
      return (String)result;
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
   * No arguments; the reply is returned as a raw List.
   */
  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getDocuments_45, null, 9220837545405194418L);
      return (List)result;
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
   * IllegalStateException is listed in the throws clause, but as an unchecked exception it is
   * handled by the RuntimeException catch and rethrown unchanged.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEntityKey_46, null, -4451258846044427579L);
      return (String)result;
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
   * Returns the reply cast to String. ServiceException is declared and rethrown unchanged.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEntityURL_47, null, -7922427105319074282L);
      return (String)result;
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
   * No arguments; the reply is returned as a raw List with no element check.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getExtensions_48, null, -6484744825045916060L);
      return (List)result;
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
   * Folder-specific getter resolved on FolderInterface; the reply is cast to String.
   */
  public String getFolderType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getFolderType_49, null, 82485119353721794L);
      return (String)result;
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
   * Declares only RemoteException, so the catch chain has no ServiceException step. The reply is
   * cast to String.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getGUID_50, null, 3260985488095191836L);
      return (String)result;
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
   * No arguments; the reply is returned as a raw List.
   */
  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getGroups_51, null, -563451600141922064L);
      return (List)result;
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
   * Uses the handle resolved on PublicObjectInterface and casts the reply to String.
   */
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getIdentifier_52, null, -8978735495292764410L);
      return (String)result;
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
   * No arguments; the reply is returned as a raw List of whatever the remote side sends.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getIdentities_53, null, 3284329200960785564L);
      return (List)result;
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
   * Same forwarding shape as getIdentities, with its own handle and long literal.
   */
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getImplementors_54, null, -1342738320897971246L);
      return (List)result;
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
   * Sends one id String and casts the reply to MetadataInterface. A null reply returns null.
   */
  public MetadataInterface getItem(String id)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItem_55, new Object[] { id }, -2574409928205136519L);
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
   * The Class argument is serialized as a class descriptor, so that class must be loadable where
   * the call is received. The reply is cast to MetadataInterface.
   */
  public MetadataInterface getItemByClass(String id, Class itemClass)
    throws ServiceException, RemoteException
  {
    try
    {
      // Argument order is id, then Class, matching the String, Class parameter list of the handle.
      Object result = ref.invoke(this, $method_getItemByClass_56, new Object[] { id, itemClass }, -2826762190339585372L);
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
   * Sends id and type as two Strings. Swapping them would still compile, so the order here must
   * follow the handle's parameter list.
   */
  public MetadataInterface getItemByType(String id, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItemByType_57, new Object[] { id, type }, -3961417785460631707L);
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
   * The two ints are boxed with new Integer, so getItemSublist(0, 10) sends {0, 10} as two Integer
   * objects. The stub does not compare start and end.
   */
  public List getItemSublist(int start, int end)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItemSublist_58, new Object[] { new Integer(start), new Integer(end) }, -7077934152128504106L);
      return (List)result;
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
   * Three-argument overload: start and end are boxed, then the type String follows. It must use
   * $method_getItemSublist_59, which lists int, int, String.
   */
  public List getItemSublist(int start, int end, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItemSublist_59, new Object[] { new Integer(start), new Integer(end), type }, 2883209696978963991L);
      return (List)result;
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
   * No arguments; the reply is returned as a raw List through the FolderInterface handle.
   */
  public List getItems()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItems_60, null, -5479756850677035350L);
      return (List)result;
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
   * Sends a single Class argument and returns the raw List reply.
   */
  public List getItemsByClass(Class itemClass)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItemsByClass_61, new Object[] { itemClass }, -8715157264329806954L);
      return (List)result;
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
   * Sends a single type String and returns the raw List reply.
   */
  public List getItemsByType(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItemsByType_62, new Object[] { type }, 6864106479745156699L);
      return (List)result;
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
   * Declares only RemoteException, so a ServiceException or any other checked exception from the
   * call would be wrapped in UnexpectedException.
   */
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getKeywords_63, null, -232382517811083357L);
      return (List)result;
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
   * No arguments; the reply is cast to String, and null is returned when the reply is null.
   */
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getLockedBy_64, null, 5286113507560349541L);
      return (String)result;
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
   * Returns the reply cast to Date; ServiceException passes through its own catch.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getModifyDate_65, null, -6340275859991883193L);
      return (Date)result;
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
   * Declares only RemoteException. The reply is cast to String using the handle resolved on
   * PublicObjectInterface.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getName_66, null, 6317137956467216454L);
      return (String)result;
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
   * No arguments; the reply is returned as a raw List.
   */
  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getObjectProperties_67, null, 3790727268128200946L);
      return (List)result;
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
   * Returns the reply cast to java.net.URI; a reply of any other type fails with
   * ClassCastException.
   */
  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getObjectURI_68, null, -3389451203774971578L);
      return (URI)result;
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
   * The reply is cast to FolderInterface. If it is a remote object, what arrives is a stub that
   * forwards calls the same way this one does.
   */
  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getParent_69, null, -5999348778138833175L);
      return (FolderInterface)result;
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
   * Sends one context String and casts the reply to String.
   */
  public String getParentPath(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getParentPath_70, new Object[] { context }, 7561765735949755548L);
      return (String)result;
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
   * No arguments; the reply is returned as a raw List.
   */
  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getParents_71, null, -571488120429575443L);
      return (List)result;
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
   * No-argument overload bound to the FolderInterface handle. It declares only RemoteException, so
   * its catch chain has no ServiceException step.
   */
  public String getPath()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPath_72, null, -5251162632552855607L);
      return (String)result;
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
   * One-String overload bound to the MetadataInterface handle. Unlike getPath(), it declares
   * ServiceException and rethrows it.
   */
  public String getPath(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPath_73, new Object[] { context }, -7796083542636641799L);
      return (String)result;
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
   * IllegalStateException is unchecked, so it needs no catch of its own and passes through the
   * RuntimeException catch. The reply is cast to PathUrl.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPathUrl_74, null, -8990921028060625775L);
      return (PathUrl)result;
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
   * Context overload of getPathUrl, using $method_getPathUrl_75 and its own long literal.
   */
  public PathUrl getPathUrl(String context)
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPathUrl_75, new Object[] { context }, 8182582069456259985L);
      return (PathUrl)result;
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
   * Sends one context String and returns the raw List reply.
   */
  public List getPaths(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPaths_76, new Object[] { context }, 4691299650759510396L);
      return (List)result;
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
   * Sends identity and permission in that order and casts the reply to PermissionInterface.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPermission_77, new Object[] { identity, permission }, -8612590569786759687L);
      return (PermissionInterface)result;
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
   * Identity-only overload; it must use $method_getPermissions_78, whose parameter list has one
   * entry.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPermissions_78, new Object[] { identity }, 9174372858524116805L);
      return (List)result;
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
   * The String array travels as a single argument slot, so getPermissions(id, new String[]{"a",
   * "b"}) builds a two-element argument array, not three.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPermissions_79, new Object[] { identity, permissionNames }, 1467122482621036163L);
      return (List)result;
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
   * No arguments; the reply is returned as a raw List.
   */
  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPreviousVersionNames_80, null, 7204703858847556635L);
      return (List)result;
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
   * No arguments; the reply is cast to PropertyGroupInterface.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_81, null, -8221239679697376077L);
      return (PropertyGroupInterface)result;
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
   * Sends one name String and casts the reply to ProcessorInterface.
   */
  public ProcessorInterface getProcessorInterface(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getProcessorInterface_82, new Object[] { name }, 803625468217054639L);
      return (ProcessorInterface)result;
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
   * No arguments; the reply is cast to BaseOMRPromptInterface.
   */
  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPrompt_83, null, -254650822067647184L);
      return (BaseOMRPromptInterface)result;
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
	 * No arguments; the reply is returned as a raw List.
	 */
	public List getPrompts() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPrompts_84, null, -1197915598759181214L);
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
	 * No arguments; the reply is cast to PropertyBagInterface. That is the same type updateFromBag
	 * accepts.
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropertyBag_85, null, -8895282352666817743L);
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
	 * No arguments; the reply is returned as a raw List.
	 */
	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropertySets_86, null, -8924469251878218100L);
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
	 * No arguments; the reply is returned as a raw List.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRemarksList_87, null, -2226885436011130726L);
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
	 * Declares only RemoteException, so other checked exceptions are wrapped. The reply is cast to
	 * String.
	 */
	public String getReposId() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getReposId_88, null, -6821354962582609225L);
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
	 * Unlike getReposId, this method declares ServiceException and rethrows it unchanged.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getReposKey_89, null, -129831054376263649L);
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
	 * The reply is returned without any cast, so this method never raises ClassCastException and
	 * the caller must check the type.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepositoryEntity_91, null, 7600504658432399519L);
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
	 * Declares only RemoteException; the reply is cast to String.
	 */
	public String getRepositoryName() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepositoryName_92, null, -3871187540895422399L);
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
	 * Uses $method_getRepository_90 even though it appears after getRepositoryEntity; the handles
	 * are matched by field, not by position in the file.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepository_90, null, -7853536929140648424L);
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
	 * No arguments; the reply is returned as a raw List.
	 */
	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getResponsibleParties_93, null, -2103850685834747036L);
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
	 * The reply is cast to Integer and unboxed with intValue, so a reply of 3 returns 3. A null
	 * reply throws NullPointerException, which is rethrown.
	 */
	public int getState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getState_94, null, 905183520575560769L);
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
	 * Sends one name and casts the reply to FolderInterface.
	 */
	public FolderInterface getSubfolder(String $param_String_1) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSubfolder_95, new Object[] { $param_String_1 }, 7425976512976729363L);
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
	 * No arguments; the reply is returned as a raw List.
	 */
	public List getSubfolders() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSubfolders_96, null, -137746283044323391L);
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
	 * Unboxes an Integer reply to int. It declares ServiceException, unlike getTrackingId below.
	 */
	public int getTotalNumberOfItems() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTotalNumberOfItems_97, null, -7302201203350212350L);
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same unboxing as getState. It declares only RemoteException, so its catch chain has three
	 * steps.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTrackingId_98, null, -525969323502907592L);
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
	 * Declares only RemoteException; the reply is cast to String.
	 */
	public String getType() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getType_99, null, 6339767745089472097L);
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
	 * Uses the handle resolved on PublicObjectInterface; the reply is cast to
	 * TypeDescriptorInterface.
	 */
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTypeDescriptor_100, null, 5399179324629519242L);
			return ((TypeDescriptorInterface) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException; the reply is cast to UsageVersion.
	 */
	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsageVersion_101, null, -3157196169784891574L);
			return ((UsageVersion) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments; the reply is returned as a raw List.
	 */
	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsedByPrototypes_102, null, -871703469105856936L);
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
	 * No arguments; the reply is cast to MetadataInterface, the same type setUsingPrototype sends.
	 */
	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototype_103, null, 386345585017377701L);
			return ((MetadataInterface) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String and casts the reply to MetadataInterface.
	 */
	public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getVersion_104, new Object[] { $param_String_1 }, -3946630260179826853L);
			return ((MetadataInterface) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends two Strings in order and unboxes a Boolean reply. A null reply throws
	 * NullPointerException, which is rethrown through the first catch.
	 */
	public boolean hasDuplicate(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_hasDuplicate_105, new Object[] { $param_String_1, $param_String_2 }, -2389882877093995115L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String and unboxes the Boolean reply with booleanValue.
	 */
	public boolean hasDuplicateSubfolder(String $param_String_1) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_106, new Object[] { $param_String_1 }, -5634004295841982079L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String and unboxes the Boolean reply. ServiceException is rethrown unchanged.
	 */
	public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isAuthorized_107, new Object[] { $param_String_1 }, -7458754144697034750L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException. The Boolean reply is unboxed, so a null reply surfaces as
	 * NullPointerException.
	 */
	public boolean isCompatible() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isCompatible_108, null, 4396838762240044315L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments; the Boolean reply is unboxed. Only RemoteException is declared.
	 */
	public boolean isDeleted() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDeleted_109, null, 8099807911319441201L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same shape as isDeleted, bound to $method_isDestroyed_110 and its own literal.
	 */
	public boolean isDestroyed() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDestroyed_110, null, -1148092397092838689L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Uses the FolderInterface handle; the Boolean reply is unboxed, and ServiceException is
	 * declared.
	 */
	public boolean isEmpty() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isEmpty_111, null, 9136275027625107786L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the item as the only argument and unboxes the Boolean reply.
	 */
	public boolean isItemNameUnique(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isItemNameUnique_112, new Object[] { $param_MetadataInterface_1 }, 7445647601380543464L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Integer.valueOf boxes the int, so isLoggingEnabled(2, name) sends {Integer 2, name}. Only
	 * RemoteException is declared.
	 */
	public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isLoggingEnabled_113, new Object[] { Integer.valueOf($param_int_1), $param_String_2 }, 2969419144513885340L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments; the Boolean reply is unboxed, and ServiceException is declared.
	 */
	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isObjectAlive_114, null, 8154455009868232890L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException; the Boolean reply is unboxed.
	 */
	public boolean isReadCompatible() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isReadCompatible_115, null, -5239268838906397000L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the int and sends four slots in order: int, String, String, Throwable. A non-null
	 * Throwable travels by serialization, so its class must be loadable where the call is
	 * received.
	 */
	public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4) throws RemoteException {
		try {
			ref.invoke(this, $method_logMessage_116, new Object[] { Integer.valueOf($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4 }, 906756488655417102L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-String overload bound to $method_makeSubfolder_117; the reply is cast to
	 * FolderInterface.
	 */
	public FolderInterface makeSubfolder(String $param_String_1) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_makeSubfolder_117, new Object[] { $param_String_1 }, 129479421446078930L);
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
	 * Two-String overload. It is written with fully qualified exception names but has the same
	 * catch chain, and it must use $method_makeSubfolder_118.
	 */
	public FolderInterface makeSubfolder(String $param_String_1, String $param_String_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_makeSubfolder_118, new Object[] { $param_String_1, $param_String_2 }, 5537893692965229582L);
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
	 * Boxes the int and sends two Strings after it. IllegalArgumentException is unchecked and
	 * passes through the first catch; ServiceException is not declared.
	 */
	public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws IllegalArgumentException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_mapNameToFilesystem_119, new Object[] { Integer.valueOf($param_int_1), $param_String_2, $param_String_3 }, -2603739859729675193L);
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
	 * Same argument layout as mapNameToFilesystem. It also declares ServiceException, so it has
	 * one more catch step.
	 */
	public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws ServiceException, IllegalArgumentException, RemoteException{
		try {
			Object $result = ref.invoke(this, $method_mapUrlToFilesystem_120, new Object[] { Integer.valueOf($param_int_1), $param_String_2, $param_String_3 }, 6144668774629123352L);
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
	 * No arguments; the Boolean reply is unboxed.
	 */
	public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_moveMembersOnOverflow_121, null, -3017997695512880933L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards the destination folder in a one-element array; the void result is ignored.
	 */
	public void moveTo(FolderInterface $param_Folder_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_moveTo_122, new Object[] { $param_Folder_1 }, -2034902831626191285L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends two Strings in order and casts the reply to PublicObjectInterface.
	 */
	public PublicObjectInterface newChild(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_newChild_123, new Object[] { $param_String_1, $param_String_2 }, -3696326007031627645L);
			return ((PublicObjectInterface) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply with no cast, so the caller gets whatever type the remote side sends.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_newServiceObject_124, null, -1437652691020425890L);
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
	 * No-argument forwarding call; the result is ignored.
	 */
	public void refresh() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_refresh_125, null, -1839555486148286050L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards one access control entry, mirroring addAccessControl with the handle for removal.
	 */
	public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntry_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAccessControl_126, new Object[] { $param_AccessControlEntry_1 }, -1527077961722529729L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

   /**
    * Forwards one child through the container-interface handle; the void result is ignored.
    */
   public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeChild_127, new Object[]{child}, -1840772696487831432L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one document, mirroring addDocument with its own handle and literal.
    */
   public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeDocument_128, new Object[]{document}, -8852048399202075089L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends only a name String, whereas addExtension sends three Strings.
    */
   public void removeExtension(String extension) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeExtension_129, new Object[]{extension}, -2243322018182452874L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one group; ServiceException is rethrown unchanged.
    */
   public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeGroup_130, new Object[]{group}, -3912787000550096482L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one implementor, mirroring addImplementor.
    */
   public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeImplementor_131, new Object[]{implementor}, -1666983456099424359L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one item through the FolderInterface handle for removeItem.
    */
   public void removeItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeItem_132, new Object[]{item}, 4722294790840837836L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, unlike addKeyword. A ServiceException from the call is
    * therefore not rethrown as such but wrapped by the final catch, provided it is a checked
    * exception.
    */
   public void removeKeyword(String keyword) throws RemoteException {
      try {
         this.ref.invoke(this, $method_removeKeyword_133, new Object[]{keyword}, -2945422562335956220L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one property object. There is no String-based overload for removal.
    */
   public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeObjectProperty_134, new Object[]{property}, -2621398246677781241L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends identities and permissions as two separate List arguments, in the same order as
    * addPermissions.
    */
   public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removePermissions_135, new Object[]{identities, permissions}, -1430451686368349931L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one prompt, mirroring addPrompt.
    */
   public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removePrompt_136, new Object[]{prompt}, 531244550902390795L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one property set, mirroring addPropertySet.
    */
   public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removePropertySet_137, new Object[]{propertySet}, 6915855289119908557L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one Responsibility, mirroring addResponsibleParty.
    */
   public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeResponsibleParty_138, new Object[]{responsibility}, -1354786829323652222L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a subfolder name as a String; the void result is ignored.
    */
   public void removeSubfolder(String subfolder) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeSubfolder_139, new Object[]{subfolder}, -740700155480035133L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one prototype, mirroring addUsedByPrototype.
    */
   public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeUsedByPrototype_140, new Object[]{prototype}, 2762497933218791917L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void rollback() throws ServiceException, RemoteException {
      try {
         // The explicit (Object[]) cast on null has the same effect as the plain null used by
         // earlier no-argument calls.
         this.ref.invoke(this, $method_rollback_141, (Object[])null, -2202008398766919932L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends name and value in order, with the same layout as addAttribute but with the handle for
    * setting.
    */
   public void setAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setAttribute_142, new Object[]{name, value}, -2458388572954640062L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the whole map as one argument; a non-remote map travels as a serialized copy.
    */
   public void setAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setAttributes_143, new Object[]{attributes}, 8200640145628384533L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one Date, which travels as a copy; later changes to the caller's Date object are not
    * seen by this call.
    */
   public void setContentCreateDate(Date date) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setContentCreateDate_144, new Object[]{date}, -3026614709938785542L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same shape as setContentCreateDate, bound to $method_setContentModifyDate_145.
    */
   public void setContentModifyDate(Date date) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setContentModifyDate_145, new Object[]{date}, -5147168707197780719L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments. Only RemoteException is declared, so any other checked exception is wrapped.
    */
   public void setDeleted() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDeleted_146, (Object[])null, -5004225688189518098L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException; the description is sent as a single String.
    */
   public void setDescription(String description) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDescription_147, new Object[]{description}, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the whole list as one argument and ignores the void result.
    */
   public void setDocuments(List documents) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setDocuments_148, new Object[]{documents}, 4887713659993296414L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the whole list as one argument, in contrast with addExtension's three Strings.
    */
   public void setExtensions(List extensions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setExtensions_149, new Object[]{extensions}, -8569115626697169622L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Uses the FolderInterface handle and sends one String.
    */
   public void setFolderType(String folderType) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setFolderType_150, new Object[]{folderType}, -7787676360753664499L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalStateException is unchecked, so it passes through the first catch; no ServiceException
    * is declared here.
    */
   public void setGUID(String guid) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setGUID_151, new Object[]{guid}, -8022097097633271269L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one List of groups; ServiceException is rethrown unchanged.
    */
   public void setGroups(List groups) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setGroups_152, new Object[]{groups}, -9212897321217132214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one List of keywords. Unlike setDescription and setName, it declares ServiceException.
    */
   public void setKeywords(List keywords) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setKeywords_153, new Object[]{keywords}, -1309350114524522354L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException; the name is sent as one String.
    */
   public void setName(String name) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setName_154, new Object[]{name}, 1344297395548290975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one List of properties and ignores the void result.
    */
   public void setObjectProperties(List properties) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setObjectProperties_155, new Object[]{properties}, 1537039905971296981L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends identity and permission in the same order as getPermission.
    */
   public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPermission_156, new Object[]{identity, permission}, -2638986286967711250L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one PropertyGroupInterface, the same type getPrimaryPropertyGroup returns.
    */
   public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrimaryPropertyGroup_157, new Object[]{propertyGroup}, 5357499094413990366L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards a single prompt, using the handle for setPrompt rather than the one for addPrompt.
    */
   public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrompt_158, new Object[]{prompt}, -7486118938728724040L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one List of prompts as a single argument.
    */
   public void setPrompts(List prompts) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrompts_159, new Object[]{prompts}, -2684518266735598211L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one List of remarks as a single argument.
    */
   public void setRemarksList(List remarks) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setRemarksList_160, new Object[]{remarks}, 3751382643998809091L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalStateException is unchecked and is rethrown by the first catch. A non-remote
    * repository argument travels as a copy.
    */
   public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setRepository_161, new Object[]{repository}, 120275404863820594L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one prototype. A remote prototype travels as a reference.
    */
   public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setUsingPrototype_162, new Object[]{prototype}, 8836526354904243383L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The only transaction call that returns a value: the reply is cast to MetadataInterface.
    */
   public MetadataInterface startTransaction() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_startTransaction_163, (Object[])null, 5812944659680767189L);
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
    * Declares only RemoteException. The reply is cast to byte[], so each call receives its own
    * deserialized array.
    */
   public byte[] toByteArray() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_toByteArray_164, (Object[])null, 8118768722891900725L);
         return (byte[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException and forwards one MetadataInterface source.
    */
   public void transactionEvent(MetadataInterface source) throws RemoteException {
      try {
         this.ref.invoke(this, $method_transactionEvent_165, new Object[]{source}, -76357989635253374L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument call; ServiceException is declared and rethrown.
    */
   public void uncheckout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_uncheckout_166, (Object[])null, -5716341387863267811L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument call with the same shape as refresh, but with its own handle and literal.
    */
   public void update() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_update_167, (Object[])null, 1280084423979775606L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one PropertyBagInterface. A non-remote bag travels as a serialized copy.
    */
   public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_updateFromBag_168, new Object[]{bag}, 7833742152936447566L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument call bound to $method_version_169, the last handle resolved in the static
    * initializer.
    */
   public void version() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_version_169, (Object[])null, 8832550225779068552L);
      } catch (RuntimeException e) {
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
