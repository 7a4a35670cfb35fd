/*
 * Acts as the client-side proxy for a remote object that offers folder, metadata,
 * content-subscriber, subscriber and public-object operations over Java RMI. A static initializer
 * resolves one java.lang.reflect.Method per remote operation into static fields before any
 * instance exists. Each public method then passes to the inherited RemoteRef, through ref.invoke,
 * the matching Method, its arguments packed into an Object array, and a fixed operation hash. The
 * reply is cast or unboxed to the declared return type. Runtime, remote and declared
 * ServiceException failures pass through unchanged, while any other checked exception is wrapped
 * in UnexpectedException. An instance holds nothing of its own except the RemoteRef given to the
 * constructor, so every call on one stub goes to the same remote object and nothing is cached
 * between calls.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * RMI stub class
 */
public final class LdapSubscriber_Stub extends RemoteStub
  implements ContentSubscriberInterface, FolderInterface, MetadataInterface, Remote
{
  /**
   * RemoteStub is Serializable through RemoteObject, and stubs cross between JVMs in serialized
   * form whenever they are passed as arguments or results or bound by name. The class loaded on
   * each side must carry this same value, or deserializing the stub fails with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 2L;

  // Method Fields 
  // ----------------------------------------------------------------------
  private static Method addMethod  = null;
  /**
   * Like addMethod above it, each Method field in this list starts as null and receives its value
   * once in the static initializer below; nothing else in the class writes to it. The invoking
   * method reads the field and hands it to ref.invoke so the RMI layer knows which interface
   * method is meant. A field added here therefore needs a matching assignment in the initializer
   * and a method that reads it.
   */
  private static Method addAccessControlMethod  = null;
  private static Method addEntryExclusionFilterMethod  = null;
  private static Method addEntryInclusionFilterMethod  = null;
  private static Method addExtensionMethod  = null;
  private static Method addFileMimeTypeExclusionFilterMethod  = null;
  private static Method addFileMimeTypeInclusionFilterMethod  = null;
  private static Method addItemMethod  = null;
  private static Method addKeywordMethod  = null;
  private static Method addNameValueExclusionFilterMethod  = null;
  private static Method addNameValueInclusionFilterMethod  = null;
  private static Method addNewItemMethod  = null;
  private static Method addPermissionsMethod  = null;
  private static Method addRemarkMethod  = null;
  private static Method addSubfolderMethod  = null;
  private static Method addTransactionListenerMethod  = null;
  private static Method commitMethod  = null;
  private static Method copyToMethod  = null;
  private static Method deleteMethod  = null;
  private static Method deleteItemMethod  = null;
  private static Method deleteSubfolderMethod  = null;
  private static Method entryExclusionFiltersMethod  = null;
  private static Method entryInclusionFiltersMethod  = null;
  private static Method fileMimeTypeExclusionFiltersMethod  = null;
  private static Method fileMimeTypeInclusionFiltersMethod  = null;
  private static Method getAccessControlsMethod  = null;
  private static Method getArchiveReceiveByMethod  = null;
  private static Method getContentDestinationMethod  = null;
  private static Method getCreateDateMethod  = null;
  private static Method getDavUrlTypeMethod  = null;
  private static Method getDeliveryTransportMethod  = null;
  private static Method getDescriptionMethod  = null;
  private static Method getEmailFormatMethod  = null;
  private static Method getEntityKeyMethod  = null;
  private static Method getEntityURLMethod  = null;
  private static Method getExtensionsMethod  = null;
  private static Method getFolderTypeMethod  = null;
  private static Method getGUIDMethod  = null;
  private static Method getIdentitiesMethod  = null;
  private static Method getItemMethod  = null;
  private static Method getItemByClassMethod  = null;
  private static Method getItemByTypeMethod  = null;
  private static Method getItemsMethod  = null;
  private static Method getItemsByClassMethod  = null;
  private static Method getItemsByTypeMethod  = null;
  private static Method getKeywordsMethod  = null;
  private static Method getMailMethod  = null;
  private static Method getModifyDateMethod  = null;
  private static Method getNameMethod  = null;
  private static Method getParentMethod  = null;
  private static Method getParentPathMethod  = null;
  private static Method getParentsMethod  = null;
  private static Method getPathMethod  = null;
  /**
   * Holds MetadataInterface.getPath(String). It is kept apart from getPathMethod, which holds
   * FolderInterface.getPath() with no parameters. The two overloads share a name, so each needs
   * its own Method object and its own operation hash, and the one-String getPath method further
   * down reads this field.
   */
  private static Method getPathByNameMethod  = null;
  private static Method getPathUrlMethod  = null;
  /**
   * Same split as for getPath. This field holds the getPathUrl overload that takes one String,
   * while getPathUrlMethod holds the form without arguments. Swapping the two fields between the
   * wrapper methods would send a hash that does not match the arguments.
   */
  private static Method getPathUrlByNameMethod  = null;
  private static Method getPathsMethod  = null;
  private static Method getPermissionMethod  = null;
  private static Method getPermissionsMethod  = null;
  /**
   * Holds the getPermissions overload that takes an identity and a String array.
   * getPermissionsMethod holds the overload that takes only the identity, and each wrapper method
   * reads only its own field.
   */
  private static Method getPermissionsByNamesMethod  = null;
  private static Method getPersonMethod  = null;
  private static Method getQueueNameMethod  = null;
  private static Method getRemarksListMethod  = null;
  private static Method getReposIdMethod  = null;
  private static Method getReposKeyMethod  = null;
  private static Method getRepositoryMethod  = null;
  private static Method getRepositoryEntityMethod  = null;
  private static Method getSubfolderMethod  = null;
  private static Method getSubfoldersMethod  = null;
  private static Method getSubscribedChannelsMethod  = null;
  private static Method getTrackingIdMethod  = null;
  private static Method getTypeMethod  = null;
  private static Method isAuthorizedMethod  = null;
  private static Method isLoggingEnabledMethod  = null;
  private static Method logMessageMethod  = null;
  private static Method makeSubfolderMethod  = null;
  private static Method mapNameToFilesystemMethod  = null;
  private static Method mapUrlToFilesystemMethod  = null;
  private static Method moveToMethod  = null;
  private static Method nameValueExclusionFiltersMethod  = null;
  private static Method nameValueInclusionFiltersMethod  = null;
  private static Method newServiceObjectMethod  = null;
  private static Method refreshMethod  = null;
  private static Method removeAccessControlMethod  = null;
  private static Method removeEntryExclusionFilterMethod  = null;
  private static Method removeEntryInclusionFilterMethod  = null;
  private static Method removeFiltersMethod               = null;
  private static Method removeExtensionMethod  = null;
  private static Method removeFileMimeTypeExclusionFilterMethod  = null;
  private static Method removeFileMimeTypeInclusionFilterMethod  = null;
  private static Method removeItemMethod  = null;
  private static Method removeKeywordMethod  = null;
  private static Method removeNameValueExclusionFilterMethod  = null;
  private static Method removeNameValueInclusionFilterMethod  = null;
  private static Method removePermissionsMethod  = null;
  private static Method removeSubfolderMethod  = null;
  private static Method rollbackMethod  = null;
  private static Method setArchiveReceiveByMethod  = null;
  private static Method setContentDestinationMethod  = null;
  private static Method setDavUrlTypeMethod  = null;
  private static Method setDeliveryTransportMethod  = null;
  private static Method setDescriptionMethod  = null;
  private static Method setEmailFormatMethod  = null;
  private static Method setFolderTypeMethod  = null;
  private static Method setGUIDMethod  = null;
  private static Method setKeywordsMethod  = null;
  private static Method setMailMethod  = null;
  private static Method setNameMethod  = null;
  private static Method setPermissionMethod  = null;
  private static Method setPersonMethod  = null;
  private static Method setQueueNameMethod  = null;
  private static Method setRemarksListMethod  = null;
  private static Method setRepositoryMethod  = null;
  private static Method startTransactionMethod  = null;
  private static Method transactionEventMethod  = null;
  private static Method updateMethod  = null;
  /**
   * A second set of Method fields, one per further remote operation, read only by the methods that
   * follow update(). Overloaded operations get separate fields that differ only in the numeric
   * suffix, for example the two getChildren forms, the two getItemSublist forms and the two
   * getMessageQueue forms. These fields have no initializer but are still null until the static
   * initializer runs, just like the fields above.
   */
  private static java.lang.reflect.Method $method_addAttribute_0;
  private static java.lang.reflect.Method $method_addAttributes_1;
  private static java.lang.reflect.Method $method_addChild_2;
  private static java.lang.reflect.Method $method_addDocument_3;
  private static java.lang.reflect.Method $method_addGroup_4;
  private static java.lang.reflect.Method $method_addImplementor_5;
  private static java.lang.reflect.Method $method_addObjectProperty_6;
  /**
   * The second addObjectProperty overload, taking four Strings. The field just above holds the
   * overload taking a PropertyInterface. Each overload has its own wrapper method that reads only
   * its own field.
   */
  private static java.lang.reflect.Method $method_addObjectProperty_7;
  private static java.lang.reflect.Method $method_addProcessorInterface_8;
  private static java.lang.reflect.Method $method_addPrompt_9;
  private static java.lang.reflect.Method $method_addPropertySet_10;
  private static java.lang.reflect.Method $method_addResponsibleParty_11;
  private static java.lang.reflect.Method $method_addUsedByPrototype_12;
  private static java.lang.reflect.Method $method_checkin_13;
  private static java.lang.reflect.Method $method_checkout_14;
  private static java.lang.reflect.Method $method_countAssociatedObjects_15;
  private static java.lang.reflect.Method $method_deleteAttribute_16;
  private static java.lang.reflect.Method $method_deleteAttributes_17;
  private static java.lang.reflect.Method $method_destroy_18;
  private static java.lang.reflect.Method $method_getAttribute_19;
  private static java.lang.reflect.Method $method_getAttributes_20;
  private static java.lang.reflect.Method $method_getChildren_21;
  private static java.lang.reflect.Method $method_getChildren_22;
  private static java.lang.reflect.Method $method_getContainer_23;
  private static java.lang.reflect.Method $method_getContentCreateDate_24;
  private static java.lang.reflect.Method $method_getContentInfo_25;
  private static java.lang.reflect.Method $method_getContentModifyDate_26;
  private static java.lang.reflect.Method $method_getDocuments_27;
  private static java.lang.reflect.Method $method_getGroups_28;
  private static java.lang.reflect.Method $method_getIdentifier_29;
  private static java.lang.reflect.Method $method_getImplementors_30;
  private static java.lang.reflect.Method $method_getItemSublist_31;
  private static java.lang.reflect.Method $method_getItemSublist_32;
  private static java.lang.reflect.Method $method_getLockedBy_33;
  private static java.lang.reflect.Method $method_getMessageQueue_34;
  private static java.lang.reflect.Method $method_getMessageQueue_35;
  private static java.lang.reflect.Method $method_getObjectProperties_36;
  private static java.lang.reflect.Method $method_getObjectURI_37;
  private static java.lang.reflect.Method $method_getPreviousVersionNames_38;
  private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_39;
  private static java.lang.reflect.Method $method_getProcessorInterface_40;
  private static java.lang.reflect.Method $method_getPrompt_41;
  private static java.lang.reflect.Method $method_getPrompts_42;
  private static java.lang.reflect.Method $method_getPropertyBag_43;
  private static java.lang.reflect.Method $method_getPropertySets_44;
  private static java.lang.reflect.Method $method_getRepositoryName_45;
  private static java.lang.reflect.Method $method_getResponsibleParties_46;
  private static java.lang.reflect.Method $method_getState_47;
  private static java.lang.reflect.Method $method_getTotalNumberOfItems_48;
  private static java.lang.reflect.Method $method_getTypeDescriptor_49;
  private static java.lang.reflect.Method $method_getUsageVersion_50;
  private static java.lang.reflect.Method $method_getUsedByPrototypes_51;
  private static java.lang.reflect.Method $method_getUsingPrototype_52;
  private static java.lang.reflect.Method $method_getVersion_53;
  private static java.lang.reflect.Method $method_hasDuplicate_54;
  private static java.lang.reflect.Method $method_hasDuplicateSubfolder_55;
  private static java.lang.reflect.Method $method_isCompatible_56;
  private static java.lang.reflect.Method $method_isDeleted_57;
  private static java.lang.reflect.Method $method_isDestroyed_58;
  private static java.lang.reflect.Method $method_isEmpty_59;
  private static java.lang.reflect.Method $method_isItemNameUnique_60;
  private static java.lang.reflect.Method $method_isObjectAlive_61;
  private static java.lang.reflect.Method $method_isReadCompatible_62;
  /**
   * This makeSubfolder takes two Strings. It is separate from makeSubfolderMethod, the one-String
   * overload resolved in the first group, and the two-argument wrapper near the end of the class
   * uses only this field.
   */
  private static java.lang.reflect.Method $method_makeSubfolder_63;
  private static java.lang.reflect.Method $method_moveMembersOnOverflow_64;
  private static java.lang.reflect.Method $method_newChild_65;
  private static java.lang.reflect.Method $method_removeChild_66;
  private static java.lang.reflect.Method $method_removeDocument_67;
  private static java.lang.reflect.Method $method_removeGroup_68;
  private static java.lang.reflect.Method $method_removeImplementor_69;
  private static java.lang.reflect.Method $method_removeObjectProperty_70;
  private static java.lang.reflect.Method $method_removePrompt_71;
  private static java.lang.reflect.Method $method_removePropertySet_72;
  private static java.lang.reflect.Method $method_removeResponsibleParty_73;
  private static java.lang.reflect.Method $method_removeUsedByPrototype_74;
  private static java.lang.reflect.Method $method_setAttribute_75;
  private static java.lang.reflect.Method $method_setAttributes_76;
  private static java.lang.reflect.Method $method_setContentCreateDate_77;
  private static java.lang.reflect.Method $method_setContentModifyDate_78;
  private static java.lang.reflect.Method $method_setDeleted_79;
  private static java.lang.reflect.Method $method_setDocuments_80;
  private static java.lang.reflect.Method $method_setExtensions_81;
  private static java.lang.reflect.Method $method_setGroups_82;
  private static java.lang.reflect.Method $method_setMessageQueue_83;
  private static java.lang.reflect.Method $method_setObjectProperties_84;
  private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_85;
  private static java.lang.reflect.Method $method_setPrompt_86;
  private static java.lang.reflect.Method $method_setPrompts_87;
  private static java.lang.reflect.Method $method_setUsingPrototype_88;
  private static java.lang.reflect.Method $method_toByteArray_89;
  private static java.lang.reflect.Method $method_uncheckout_90;
  private static java.lang.reflect.Method $method_updateFromBag_91;
  private static java.lang.reflect.Method $method_validate_92;
  private static java.lang.reflect.Method $method_version_93;

  // StaticBlock
  // ----------------------------------------------------------------------
  static
  {
    // Every Method is resolved here once, when the class is initialized, so later calls do no
    // reflective lookup. The first run of assignments finds types by name through loadClass, while
    // the second run uses class literals. Both routes go through the loader that defined this
    // class and so yield the same Class objects.
    try
    {
      // getMethod called with just a name finds the public method that has no parameters. In every
      // lookup the listed parameter classes must match the declaration exactly. Otherwise
      // NoSuchMethodException ends the whole initializer and no field after this point is
      // assigned.
      addMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("add");
      // Parameter types are given as Class objects in declaration order. getMethod matches them
      // exactly, so naming a supertype or subtype of the declared parameter type would not find
      // the method, even where a call with such an argument would compile.
      addAccessControlMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("addAccessControl", new Class[]{ loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")});
      addEntryExclusionFilterMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("addEntryExclusionFilter", new Class[]{loadClass("java.lang.String")});
      addEntryInclusionFilterMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("addEntryInclusionFilter", new Class[]{loadClass("java.lang.String")});
      addExtensionMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("addExtension", new Class[]{loadClass("java.lang.String"), loadClass("java.lang.String"), loadClass("java.lang.String")});
      addFileMimeTypeExclusionFilterMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("addFileMimeTypeExclusionFilter", new Class[]{loadClass("java.lang.String")});
      addFileMimeTypeInclusionFilterMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("addFileMimeTypeInclusionFilter", new Class[]{loadClass("java.lang.String")});
      addItemMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("addItem", new Class[]{loadClass("com.ralnoro.services.information.metadata.MetadataInterface")});
      addKeywordMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("addKeyword", new Class[]{loadClass("java.lang.String")});
      addNameValueExclusionFilterMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("addNameValueExclusionFilter", new Class[]{loadClass("java.lang.String")});
      addNameValueInclusionFilterMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("addNameValueInclusionFilter", new Class[]{loadClass("java.lang.String")});
      addNewItemMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("addNewItem", new Class[]{loadClass("java.lang.String"), loadClass("java.lang.String")});
      addPermissionsMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("addPermissions", new Class[]{loadClass("java.util.List"), loadClass("java.util.List")});
      addRemarkMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("addRemark", new Class[]{loadClass("com.ralnoro.services.information.metadata.RemarksInterface")});
      addSubfolderMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("addSubfolder", new Class[]{loadClass("com.ralnoro.services.information.metadata.FolderInterface")});
      addTransactionListenerMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("addTransactionListener", new Class[]{loadClass("com.ralnoro.services.information.metadata.MetadataInterface")});
      commitMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("commit");
      copyToMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("copyTo", new Class[]{loadClass("com.ralnoro.services.information.metadata.FolderInterface"), loadClass("java.lang.String")});
      deleteMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("delete");
      deleteItemMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("deleteItem", new Class[]{loadClass("com.ralnoro.services.information.metadata.MetadataInterface")});
      deleteSubfolderMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("deleteSubfolder", new Class[]{loadClass("java.lang.String")});
      entryExclusionFiltersMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("entryExclusionFilters");
      entryInclusionFiltersMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("entryInclusionFilters");
      fileMimeTypeExclusionFiltersMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("fileMimeTypeExclusionFilters");
      fileMimeTypeInclusionFiltersMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("fileMimeTypeInclusionFilters");
      getAccessControlsMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getAccessControls");
      getArchiveReceiveByMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("getArchiveReceiveBy");
      // getMethod on an interface returns public methods that the interface declares or inherits.
      // So this lookup and the other SubscriberInterface lookups succeed as long as
      // SubscriberInterface has getContentDestination() with no parameters in either way.
      getContentDestinationMethod = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface").getMethod("getContentDestination");
      getCreateDateMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getCreateDate");
      getDavUrlTypeMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("getDavUrlType");
      getDeliveryTransportMethod = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface").getMethod("getDeliveryTransport");
      getDescriptionMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getDescription");
      getEmailFormatMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("getEmailFormat");
      getEntityKeyMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getEntityKey");
      getEntityURLMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getEntityURL");
      getExtensionsMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getExtensions");
      getFolderTypeMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("getFolderType");
      getGUIDMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getGUID");
      getIdentitiesMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getIdentities");
      getItemMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("getItem", new Class[]{loadClass("java.lang.String")});
      getItemByClassMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("getItemByClass", new Class[]{loadClass("java.lang.String"), loadClass("java.lang.Class")});
      getItemByTypeMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("getItemByType", new Class[]{loadClass("java.lang.String"), loadClass("java.lang.String")});
      getItemsMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("getItems");
      getItemsByClassMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("getItemsByClass", new Class[]{loadClass("java.lang.Class")});
      getItemsByTypeMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("getItemsByType", new Class[]{loadClass("java.lang.String")});
      getKeywordsMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getKeywords");
      getMailMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("getMail");
      getModifyDateMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getModifyDate");
      getNameMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getName");
      getParentMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("getParent");
      getParentPathMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getParentPath", new Class[]{loadClass("java.lang.String")});
      getParentsMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getParents");
      getPathMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("getPath");
      // Same method name as the getPath lookup on FolderInterface above, but with one String
      // parameter. The parameter list alone selects the other overload, which goes into
      // getPathByNameMethod.
      getPathByNameMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getPath", new Class[]{loadClass("java.lang.String")});
      getPathUrlMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getPathUrl");
      getPathUrlByNameMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getPathUrl", new Class[]{loadClass("java.lang.String")});
      getPathsMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getPaths", new Class[]{loadClass("java.lang.String")});
      getPermissionMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getPermission", new Class[]{loadClass("com.ralnoro.services.information.metadata.IdentityInterface"), loadClass("com.ralnoro.services.security.PermissionInterface")});
      getPermissionsMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getPermissions", new Class[]{loadClass("com.ralnoro.services.information.metadata.IdentityInterface")});
      // The string "[Ljava.lang.String;" is the name Class.forName accepts for String[], so this
      // lookup matches getPermissions(IdentityInterface, String[]). Writing "java.lang.String"
      // there instead would look for a single String parameter and throw NoSuchMethodException.
      getPermissionsByNamesMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getPermissions", new Class[]{loadClass("com.ralnoro.services.information.metadata.IdentityInterface"), loadClass("[Ljava.lang.String;")});
      getPersonMethod = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface").getMethod("getPerson");
      getQueueNameMethod = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface").getMethod("getQueueName");
      getRemarksListMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getRemarksList");
      getReposIdMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getReposId");
      getReposKeyMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getReposKey");
      getRepositoryMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getRepository");
      getRepositoryEntityMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getRepositoryEntity");
      getSubfolderMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("getSubfolder", new Class[]{loadClass("java.lang.String")});
      getSubfoldersMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("getSubfolders");
      getSubscribedChannelsMethod = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface").getMethod("getSubscribedChannels");
      getTrackingIdMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getTrackingId");
      getTypeMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("getType");
      isAuthorizedMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("isAuthorized", new Class[]{loadClass("java.lang.String")});
      // Integer.TYPE is the Class object for primitive int. Using Integer.class would look for a
      // boxed Integer parameter, which does not match isLoggingEnabled(int, String) as implemented
      // below, so the lookup would fail.
      isLoggingEnabledMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("isLoggingEnabled", new Class[]{Integer.TYPE, loadClass("java.lang.String")});
      logMessageMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("logMessage", new Class[]{Integer.TYPE, loadClass("java.lang.String"), loadClass("java.lang.String"), loadClass("java.lang.Throwable")});
      makeSubfolderMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("makeSubfolder", new Class[]{loadClass("java.lang.String")});
      mapNameToFilesystemMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("mapNameToFilesystem", new Class[]{Integer.TYPE, loadClass("java.lang.String"), loadClass("java.lang.String")});
      mapUrlToFilesystemMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("mapUrlToFilesystem", new Class[]{Integer.TYPE, loadClass("java.lang.String"), loadClass("java.lang.String")});
      moveToMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("moveTo", new Class[]{loadClass("com.ralnoro.services.information.metadata.FolderInterface")});
      nameValueExclusionFiltersMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("nameValueExclusionFilters");
      nameValueInclusionFiltersMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("nameValueInclusionFilters");
      newServiceObjectMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("newServiceObject");
      refreshMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("refresh");
      removeAccessControlMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("removeAccessControl", new Class[]{loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")});
      removeEntryExclusionFilterMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("removeEntryExclusionFilter", new Class[]{loadClass("java.lang.String")});
      removeEntryInclusionFilterMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("removeEntryInclusionFilter", new Class[]{loadClass("java.lang.String")});
      // An empty Class array means no parameter types, the same as calling getMethod with only the
      // method name as the surrounding lookups do.
      removeFiltersMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("removeFilters", new Class[]{});
      removeExtensionMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("removeExtension", new Class[]{loadClass("java.lang.String")});
      removeFileMimeTypeExclusionFilterMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("removeFileMimeTypeExclusionFilter", new Class[]{loadClass("java.lang.String")});
      removeFileMimeTypeInclusionFilterMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("removeFileMimeTypeInclusionFilter", new Class[]{loadClass("java.lang.String")});
      removeItemMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("removeItem", new Class[]{loadClass("com.ralnoro.services.information.metadata.MetadataInterface")});
      removeKeywordMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("removeKeyword", new Class[]{loadClass("java.lang.String")});
      removeNameValueExclusionFilterMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("removeNameValueExclusionFilter", new Class[]{loadClass("java.lang.String")});
      removeNameValueInclusionFilterMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("removeNameValueInclusionFilter", new Class[]{loadClass("java.lang.String")});
      removePermissionsMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("removePermissions", new Class[]{loadClass("java.util.List"), loadClass("java.util.List")});
      removeSubfolderMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("removeSubfolder", new Class[]{loadClass("java.lang.String")});
      rollbackMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("rollback");
      setArchiveReceiveByMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("setArchiveReceiveBy", new Class[]{loadClass("java.lang.String")});
      setContentDestinationMethod = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface").getMethod("setContentDestination", new Class[]{loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"), loadClass("java.lang.String")});
      setDavUrlTypeMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("setDavUrlType", new Class[]{loadClass("java.lang.String")});
      setDeliveryTransportMethod = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface").getMethod("setDeliveryTransport", new Class[]{loadClass("java.lang.String")});
      setDescriptionMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("setDescription", new Class[]{loadClass("java.lang.String")});
      setEmailFormatMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("setEmailFormat", new Class[]{loadClass("java.lang.String")});
      setFolderTypeMethod = loadClass("com.ralnoro.services.information.metadata.FolderInterface").getMethod("setFolderType", new Class[]{loadClass("java.lang.String")});
      setGUIDMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("setGUID", new Class[]{loadClass("java.lang.String")});
      setKeywordsMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("setKeywords", new Class[]{loadClass("java.util.List")});
      setMailMethod = loadClass("com.ralnoro.services.information.metadata.ContentSubscriberInterface").getMethod("setMail", new Class[]{loadClass("java.lang.String")});
      setNameMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("setName", new Class[]{loadClass("java.lang.String")});
      setPermissionMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("setPermission", new Class[]{loadClass("com.ralnoro.services.information.metadata.IdentityInterface"), loadClass("com.ralnoro.services.security.PermissionInterface")});
      setPersonMethod = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface").getMethod("setPerson", new Class[]{loadClass("com.ralnoro.services.information.metadata.PersonInterface")});
      setQueueNameMethod = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface").getMethod("setQueueName", new Class[]{loadClass("java.lang.String")});
      setRemarksListMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("setRemarksList", new Class[]{loadClass("java.util.List")});
      setRepositoryMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("setRepository", new Class[]{loadClass("com.ralnoro.services.information.RepositoryInterface")});
      startTransactionMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("startTransaction");
      transactionEventMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("transactionEvent", new Class[]{loadClass("com.ralnoro.services.information.metadata.MetadataInterface")});
      updateMethod = loadClass("com.ralnoro.services.information.metadata.MetadataInterface").getMethod("update");
      // From here on, lookups use class literals, which are resolved when the class is compiled. A
      // renamed or missing type therefore breaks the build instead of raising NoClassDefFoundError
      // at initialization. A method that is missing or has changed its signature still shows up
      // only as NoSuchMethodException at runtime.
      $method_addAttribute_0 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
      $method_addAttributes_1 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
      // addChild, both getChildren forms, newChild and removeChild are resolved on
      // PublicObjectContainerInterface. addProcessorInterface, getContainer, getIdentifier,
      // getObjectURI, getProcessorInterface and getTypeDescriptor are resolved on
      // PublicObjectInterface. Both types must keep these exact signatures for initialization to
      // finish.
      $method_addChild_2 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("addChild", new Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
      $method_addDocument_3 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
      $method_addGroup_4 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
      $method_addImplementor_5 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
      $method_addObjectProperty_6 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
      // Selects the four-String addObjectProperty overload; the lookup just above selects the
      // PropertyInterface overload. Each result goes into its own numbered field.
      $method_addObjectProperty_7 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
      $method_addProcessorInterface_8 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
      $method_addPrompt_9 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
      $method_addPropertySet_10 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
      $method_addResponsibleParty_11 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
      $method_addUsedByPrototype_12 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      $method_checkin_13 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
      $method_checkout_14 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
      $method_countAssociatedObjects_15 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
      $method_deleteAttribute_16 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
      $method_deleteAttributes_17 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
      $method_destroy_18 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
      $method_getAttribute_19 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
      $method_getAttributes_20 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
      $method_getChildren_21 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[] {});
      $method_getChildren_22 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[] {java.lang.String.class});
      $method_getContainer_23 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
      $method_getContentCreateDate_24 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentCreateDate", new Class[] {});
      $method_getContentInfo_25 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentInfo", new Class[] {});
      $method_getContentModifyDate_26 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentModifyDate", new Class[] {});
      $method_getDocuments_27 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
      $method_getGroups_28 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
      $method_getIdentifier_29 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
      $method_getImplementors_30 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
      // int.class is the same Class object as Integer.TYPE used in the first group; both name
      // primitive int. The three-parameter getItemSublist overload is resolved on the next line
      // with an extra String.
      $method_getItemSublist_31 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class});
      $method_getItemSublist_32 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class, java.lang.String.class});
      $method_getLockedBy_33 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
      $method_getMessageQueue_34 = com.ralnoro.services.information.metadata.SubscriberInterface.class.getMethod("getMessageQueue", new Class[] {});
      // boolean.class selects getMessageQueue(boolean). The no-argument overload is resolved just
      // above and lands in the field with the lower suffix.
      $method_getMessageQueue_35 = com.ralnoro.services.information.metadata.SubscriberInterface.class.getMethod("getMessageQueue", new Class[] {boolean.class});
      $method_getObjectProperties_36 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
      $method_getObjectURI_37 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
      $method_getPreviousVersionNames_38 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
      $method_getPrimaryPropertyGroup_39 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
      $method_getProcessorInterface_40 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
      $method_getPrompt_41 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
      $method_getPrompts_42 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
      $method_getPropertyBag_43 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
      $method_getPropertySets_44 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
      $method_getRepositoryName_45 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
      $method_getResponsibleParties_46 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
      $method_getState_47 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
      $method_getTotalNumberOfItems_48 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getTotalNumberOfItems", new Class[] {});
      $method_getTypeDescriptor_49 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
      $method_getUsageVersion_50 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
      $method_getUsedByPrototypes_51 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
      $method_getUsingPrototype_52 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
      $method_getVersion_53 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
      $method_hasDuplicate_54 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicate", new Class[] {java.lang.String.class, java.lang.String.class});
      $method_hasDuplicateSubfolder_55 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicateSubfolder", new Class[] {java.lang.String.class});
      $method_isCompatible_56 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
      $method_isDeleted_57 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
      $method_isDestroyed_58 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
      $method_isEmpty_59 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isEmpty", new Class[] {});
      $method_isItemNameUnique_60 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isItemNameUnique", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      $method_isObjectAlive_61 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
      $method_isReadCompatible_62 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
      $method_makeSubfolder_63 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("makeSubfolder", new Class[] {java.lang.String.class, java.lang.String.class});
      $method_moveMembersOnOverflow_64 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("moveMembersOnOverflow", new Class[] {});
      $method_newChild_65 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("newChild", new Class[] {java.lang.String.class, java.lang.String.class});
      $method_removeChild_66 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("removeChild", new Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
      $method_removeDocument_67 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
      $method_removeGroup_68 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
      $method_removeImplementor_69 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
      $method_removeObjectProperty_70 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
      $method_removePrompt_71 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
      $method_removePropertySet_72 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
      $method_removeResponsibleParty_73 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
      $method_removeUsedByPrototype_74 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      $method_setAttribute_75 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
      $method_setAttributes_76 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
      $method_setContentCreateDate_77 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentCreateDate", new Class[] {java.util.Date.class});
      $method_setContentModifyDate_78 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentModifyDate", new Class[] {java.util.Date.class});
      $method_setDeleted_79 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
      $method_setDocuments_80 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
      $method_setExtensions_81 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
      $method_setGroups_82 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
      $method_setMessageQueue_83 = com.ralnoro.services.information.metadata.SubscriberInterface.class.getMethod("setMessageQueue", new Class[] {com.ralnoro.services.information.metadata.MessageQueueInterface.class});
      $method_setObjectProperties_84 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
      $method_setPrimaryPropertyGroup_85 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
      $method_setPrompt_86 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
      $method_setPrompts_87 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
      $method_setUsingPrototype_88 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      $method_toByteArray_89 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
      $method_uncheckout_90 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
      $method_updateFromBag_91 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
      // validate takes a FolderInterface and is looked up on SubscriberInterface. Its wrapper near
      // the end of the class returns a ServiceException as a value instead of declaring it.
      $method_validate_92 = com.ralnoro.services.information.metadata.SubscriberInterface.class.getMethod("validate", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class});
      $method_version_93 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
    }
    catch (NoSuchMethodException e)
    {
      // NoSuchMethodException is checked and cannot escape a static initializer, so it is rethrown
      // as NoSuchMethodError. Because that is an Error, it reaches the code that first used the
      // class without being wrapped, and any later use of the class gets NoClassDefFoundError. The
      // message is fixed, so finding the missing signature means checking each lookup against its
      // interface. NoClassDefFoundError from loadClass is not caught here and leaves the
      // initializer directly.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  // Constructors 
  // ----------------------------------------------------------------------
  /**
   * Constructor
   */
  public LdapSubscriber_Stub(RemoteRef ref)
  {
    // Stores the reference in the protected ref field that RemoteObject declares, and every method
    // below makes its call through that field. The RMI runtime builds instances of a stub
    // reflectively through a public constructor taking exactly one RemoteRef, so this signature
    // has to stay as it is.
    super(ref);
  }

  // Methods 
  // ----------------------------------------------------------------------
  /**
   *  MetadataInterface 
   */
  public void add() throws ServiceException, RemoteException
  {
    try
    {
      // ref.invoke marshals the arguments (null here, since add takes none), sends them with the
      // Method and the long operation hash to the remote object, waits for the reply and returns
      // its result. The long must equal the hash the server derives from this method's signature.
      // It therefore changes only together with the signature; otherwise the server cannot match
      // the call to a method.
      ref.invoke(this, addMethod, null, 7442693827464960371L);
    }
    catch (RuntimeException e)
    {
      // Unchecked exceptions are rethrown unchanged, including those the server threw and the RMI
      // layer raised again on this side. This clause has to come before the Exception clause at
      // the end, or they would be wrapped.
      throw e;
    }
    catch (RemoteException e)
    {
      // RemoteException covers failures in connecting, marshalling and unmarshalling, as well as
      // RemoteExceptions raised on the server side. It is already declared, so it is passed on as
      // it is.
      throw e;
    }
    catch (ServiceException e)
    {
      // ServiceException is declared by add, so it passes through. Because it is caught after
      // RuntimeException and RemoteException, it cannot be a subtype of either; if it were, this
      // clause could not compile.
      throw e;
    }
    catch (Exception e)
    {
      // Any other checked exception is not allowed by the throws clause, so it is wrapped with the
      // original as its cause. UnexpectedException is itself a RemoteException, so callers still
      // see only exception types they already handle.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   *  MetadataInterface 
   */
  public void addAccessControl(AccessControlEntryInterface p0) throws ServiceException, RemoteException
  {
    try
    {
      // The AccessControlEntryInterface goes into a one-element array. RMI sends an exported
      // remote object as a reference and any other object as a serialized copy. In the copy case,
      // changes the server makes to the entry are not seen by the caller's own object.
      ref.invoke(this, addAccessControlMethod, new Object[]{p0}, -8847387435231327470L);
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
   *  ContentSubscriberInterface 
   */
  public void addEntryExclusionFilter(String p0) throws RemoteException
  {
    try
    {
      // Declares only RemoteException, so there is no ServiceException clause here. If the remote
      // method threw a ServiceException, it would fall through to the last catch and reach the
      // caller wrapped in UnexpectedException.
      ref.invoke(this, addEntryExclusionFilterMethod, new Object[]{p0}, 3287157037140101429L);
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
   *  ContentSubscriberInterface 
   */
  public void addEntryInclusionFilter(String p0) throws RemoteException
  {
    try
    {
      // Sends the String unchanged, with its own Method and hash that route it to
      // addEntryInclusionFilter on the remote object. A null String is sent as null, and how that
      // is handled is decided on the server.
      ref.invoke(this, addEntryInclusionFilterMethod, new Object[]{p0}, 8924948678669204814L);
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
   *  MetadataInterface 
   */
  public void addExtension(String p0, String p1, String p2) throws ServiceException, RemoteException
  {
    try
    {
      // The three Strings go into the array in parameter order. This order must match the
      // parameter types used in the lookup, because the server applies the arguments by position.
      // For example, swapping the first two Strings would reach the server as a different call
      // with no error here.
      ref.invoke(this, addExtensionMethod, new Object[]{p0, p1, p2}, -8576251689251054743L);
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
   *  ContentSubscriberInterface 
   */
  public void addFileMimeTypeExclusionFilter(String p0) throws RemoteException
  {
    try
    {
      // A one-String filter call that declares only RemoteException. Any checked failure other
      // than a RemoteException, including a ServiceException, arrives wrapped in
      // UnexpectedException.
      ref.invoke(this, addFileMimeTypeExclusionFilterMethod, new Object[]{p0}, -1196939891960534705L);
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
   *  ContentSubscriberInterface 
   */
  public void addFileMimeTypeInclusionFilter(String p0) throws RemoteException
  {
    try
    {
      // Same shape as the exclusion call above, but its own Method field and hash send it to
      // addFileMimeTypeInclusionFilter on the remote object.
      ref.invoke(this, addFileMimeTypeInclusionFilterMethod, new Object[]{p0}, -3428042682123118398L);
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
   *  FolderInterface 
   */
  public void addItem(MetadataInterface p0) throws ServiceException, RemoteException
  {
    try
    {
      // The argument is typed as MetadataInterface. If the caller passes another stub of this
      // kind, RMI sends the remote reference, so the server works on that existing remote object
      // and not on a copy.
      ref.invoke(this, addItemMethod, new Object[]{p0}, 5183777714473323102L);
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
   *  MetadataInterface 
   */
  public void addKeyword(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // Sends one keyword String and lets ServiceException through. removeKeyword further down
      // declares only RemoteException and would wrap one.
      ref.invoke(this, addKeywordMethod, new Object[]{p0}, 4441610229541387665L);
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
   *  ContentSubscriberInterface 
   */
  public void addNameValueExclusionFilter(String p0) throws RemoteException
  {
    try
    {
      // A one-String call declaring only RemoteException. The stub does not check the filter text;
      // it is sent as given.
      ref.invoke(this, addNameValueExclusionFilterMethod, new Object[]{p0}, -8414505837753483965L);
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
   *  ContentSubscriberInterface 
   */
  public void addNameValueInclusionFilter(String p0) throws RemoteException
  {
    try
    {
      // Counterpart of the exclusion call above, with its own field and hash. As everywhere in
      // this class, nothing is checked locally and every outcome comes from the remote side.
      ref.invoke(this, addNameValueInclusionFilterMethod, new Object[]{p0}, 4318035821440210275L);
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
   *  FolderInterface 
   */
  public MetadataInterface addNewItem(String p0, String p1) throws ServiceException, RemoteException
  {
    try
    {
      // Returns the remote result cast to MetadataInterface. A null reply stays null. A reply of
      // some other type raises ClassCastException, which the RuntimeException clause passes on
      // unchanged.
      return (MetadataInterface) ref.invoke(this, addNewItemMethod, new Object[]{p0, p1}, -8352361767422525906L);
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
   *  MetadataInterface 
   */
  public void addPermissions(List p0, List p1) throws ServiceException, RemoteException
  {
    try
    {
      // The two Lists are sent in order as two separate arguments. Each element must be
      // Serializable or an exported remote object; otherwise marshalling fails with
      // MarshalException, which reaches the caller through the RemoteException clause.
      ref.invoke(this, addPermissionsMethod, new Object[]{p0, p1}, 4266949707165814556L);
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
   *  MetadataInterface 
   */
  public void addRemark(RemarksInterface p0) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the RemarksInterface as the only argument. Whether it travels as a copy or as a
      // reference depends on whether it is an exported remote object.
      ref.invoke(this, addRemarkMethod, new Object[]{p0}, -2623873714300352524L);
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
   *  FolderInterface 
   */
  public void addSubfolder(FolderInterface p0) throws ServiceException, RemoteException
  {
    try
    {
      // Passes a FolderInterface. When it is a stub like this one, the server receives a reference
      // to the existing remote folder.
      ref.invoke(this, addSubfolderMethod, new Object[]{p0}, -8476805081930525602L);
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
   *  MetadataInterface 
   */
  public void addTransactionListener(MetadataInterface p0) throws RemoteException
  {
    try
    {
      // Passes a MetadataInterface as the argument and declares only RemoteException, so a
      // ServiceException raised remotely would arrive wrapped.
      ref.invoke(this, addTransactionListenerMethod, new Object[]{p0}, 886476503012509840L);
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
   *  Loads a class of the given name.
   */
  static Class loadClass(String name)
  {
    try
    {
      // Uses the one-argument Class.forName, which loads and initializes the named class through
      // the loader that defined this class.
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // ClassNotFoundException is checked and the static initializer cannot let it escape, so it
      // is rethrown as NoClassDefFoundError with the same message. That stops initialization at
      // the first name that cannot be found.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   *  MetadataInterface 
   */
  public void commit() throws ServiceException, RemoteException
  {
    try
    {
      // commit takes no arguments, so null is passed instead of an empty array; ref.invoke treats
      // null as an empty argument list.
      ref.invoke(this, commitMethod, null, 8461082169793485964L);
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
   *  MetadataInterface 
   */
  public MetadataInterface copyTo(FolderInterface p0, String p1) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the target folder and then the String, in that order, and returns whatever the
      // server produced as a MetadataInterface. It may be null if the remote method returns null.
      return (MetadataInterface) ref.invoke(this, copyToMethod, new Object[]{p0, p1}, 6772617554510660057L);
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
   *  MetadataInterface 
   */
  public void delete() throws ServiceException, RemoteException
  {
    try
    {
      // No arguments and no result. Whether the remote delete succeeded is signalled only by the
      // absence of an exception.
      ref.invoke(this, deleteMethod, null, 5524676105212060426L);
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
   *  FolderInterface 
   */
  public void deleteItem(MetadataInterface p0) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the item to remove; when it is a stub, the server receives a reference to the same
      // remote object the caller holds.
      ref.invoke(this, deleteItemMethod, new Object[]{p0}, -4945229699911740847L);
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
   *  FolderInterface 
   */
  public void deleteSubfolder(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // Passes the subfolder name as a String; any checks on it happen on the remote side.
      ref.invoke(this, deleteSubfolderMethod, new Object[]{p0}, 6688590737044009946L);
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
   *  ContentSubscriberInterface 
   */
  public List entryExclusionFilters() throws RemoteException
  {
    try
    {
      // A List result is deserialized on this side, so changing it here changes nothing on the
      // server. The add and remove filter calls are the way to change the stored filters.
      return (List) ref.invoke(this, entryExclusionFiltersMethod, null, -4776217971551065723L);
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
   *  ContentSubscriberInterface 
   */
  public List entryInclusionFilters() throws RemoteException
  {
    try
    {
      // Fetches a fresh List on every call, because the stub keeps no cache. Two calls in a row
      // can return different contents if the remote state changes between them.
      return (List) ref.invoke(this, entryInclusionFiltersMethod, null, 1338653310984660824L);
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
   *  ContentSubscriberInterface 
   */
  public List fileMimeTypeExclusionFilters() throws RemoteException
  {
    try
    {
      // Returns the deserialized List, cast without checking its element types. Elements are
      // whatever objects the server placed in it.
      return (List) ref.invoke(this, fileMimeTypeExclusionFiltersMethod, null, -3877282427099581214L);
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
   *  ContentSubscriberInterface 
   */
  public List fileMimeTypeInclusionFilters() throws RemoteException
  {
    try
    {
      // Each call makes a full round trip. Callers that read the list repeatedly pay that cost
      // each time, since nothing is kept in the stub.
      return (List) ref.invoke(this, fileMimeTypeInclusionFiltersMethod, null, -1792551466534758256L);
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
   *  MetadataInterface 
   */
  public List getAccessControls() throws ServiceException, RemoteException
  {
    try
    {
      // Declares ServiceException, unlike the filter getters above, so a ServiceException raised
      // remotely reaches the caller directly.
      return (List) ref.invoke(this, getAccessControlsMethod, null, 2025869076689622458L);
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
   *  ContentSubscriberInterface 
   */
  public String getArchiveReceiveBy() throws RemoteException
  {
    try
    {
      // Returns the String reply unchanged; null from the server stays null.
      return (String) ref.invoke(this, getArchiveReceiveByMethod, null, -6909432163149323420L);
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
   *  SubscriberInterface 
   */
  public ContentDestination getContentDestination() throws RemoteException
  {
    try
    {
      // The result is cast to ContentDestination, a type that, as shown here, is not itself a
      // remote interface. It arrives as whatever the reply deserializes to: an object copied
      // across or a reference, depending on what the server returns.
      return (ContentDestination) ref.invoke(this, getContentDestinationMethod, null, 2994106583277249837L);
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
   *  MetadataInterface 
   */
  public Date getCreateDate() throws ServiceException, RemoteException
  {
    try
    {
      // The Date arrives as a deserialized copy, so calling setTime on it has no effect on the
      // remote object.
      return (Date) ref.invoke(this, getCreateDateMethod, null, 8951706297049082161L);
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
   *  ContentSubscriberInterface 
   */
  public String getDavUrlType() throws RemoteException
  {
    try
    {
      // A String getter with no ServiceException. A checked failure on the server other than
      // RemoteException arrives as UnexpectedException.
      return (String) ref.invoke(this, getDavUrlTypeMethod, null, 7626664702032992039L);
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
   *  SubscriberInterface 
   */
  public String getDeliveryTransport() throws RemoteException
  {
    try
    {
      // Returns the transport setting as a String; the matching setter further down sends a new
      // value in a separate round trip.
      return (String) ref.invoke(this, getDeliveryTransportMethod, null, -6722936499391886963L);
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
   *  MetadataInterface 
   */
  public String getDescription() throws RemoteException
  {
    try
    {
      // The description comes back as a String. Because no copy is kept here, a setDescription
      // call followed by this getter always shows what the server holds at that moment.
      return (String) ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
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
   *  ContentSubscriberInterface 
   */
  public String getEmailFormat() throws RemoteException
  {
    try
    {
      // Reads the format String from the remote object; a value set through setEmailFormat is
      // visible only after that call has returned.
      return (String) ref.invoke(this, getEmailFormatMethod, null, 1252016418661606634L);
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
   *  MetadataInterface 
   */
  public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // IllegalStateException in the throws clause is unchecked. It needs no catch of its own and
      // reaches the caller through the RuntimeException clause.
      return (String) ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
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
   *  MetadataInterface 
   */
  public String getEntityURL() throws ServiceException, RemoteException
  {
    try
    {
      // The String result is returned as is. Any parsing of it is left to the caller.
      return (String) ref.invoke(this, getEntityURLMethod, null, -7922427105319074282L);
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
   *  MetadataInterface 
   */
  public List getExtensions() throws ServiceException, RemoteException
  {
    try
    {
      // Returns the deserialized List of extensions. Adding or removing through the addExtension,
      // removeExtension and setExtensions calls is what changes the remote state.
      return (List) ref.invoke(this, getExtensionsMethod, null, -6484744825045916060L);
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
   *  FolderInterface 
   */
  public String getFolderType() throws ServiceException, RemoteException
  {
    try
    {
      // Reads the folder type String; the setter further down declares ServiceException in the
      // same way.
      return (String) ref.invoke(this, getFolderTypeMethod, null, 82485119353721794L);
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
   *  MetadataInterface 
   */
  public String getGUID() throws RemoteException
  {
    try
    {
      // Declares only RemoteException. The String reply, null included, is returned unchanged.
      return (String) ref.invoke(this, getGUIDMethod, null, 3260985488095191836L);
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
   *  MetadataInterface 
   */
  public List getIdentities() throws ServiceException, RemoteException
  {
    try
    {
      // Returns a List cast from the reply, with ServiceException passed through.
      return (List) ref.invoke(this, getIdentitiesMethod, null, 3284329200960785564L);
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
   *  FolderInterface 
   */
  public MetadataInterface getItem(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // Looks up one item by a String and returns the result cast to MetadataInterface. A null
      // reply is returned as null, so callers see no lookup failure unless the server throws.
      return (MetadataInterface) ref.invoke(this, getItemMethod, new Object[]{p0}, -2574409928205136519L);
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
   *  FolderInterface 
   */
  public MetadataInterface getItemByClass(String p0, Class p1) throws ServiceException, RemoteException
  {
    try
    {
      // Sends a String and a Class object. A Class is marshalled by name, so the receiving side
      // must be able to find that class itself.
      return (MetadataInterface) ref.invoke(this, getItemByClassMethod, new Object[]{p0, p1}, -2826762190339585372L);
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
   *  FolderInterface 
   */
  public MetadataInterface getItemByType(String p0, String p1) throws ServiceException, RemoteException
  {
    try
    {
      // Same lookup shape as getItemByClass but with two Strings, sent in parameter order.
      return (MetadataInterface) ref.invoke(this, getItemByTypeMethod, new Object[]{p0, p1}, -3961417785460631707L);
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
   *  FolderInterface 
   */
  public List getItems() throws ServiceException, RemoteException
  {
    try
    {
      // Returns the whole List in one reply. For large folders, the getItemSublist methods near
      // the end of the class fetch a range instead.
      return (List) ref.invoke(this, getItemsMethod, null, -5479756850677035350L);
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
   *  FolderInterface 
   */
  public List getItemsByClass(Class p0) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the Class filter and returns the reply cast to List. The Class object is resolved on
      // the remote side by name.
      return (List) ref.invoke(this, getItemsByClassMethod, new Object[]{p0}, -8715157264329806954L);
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
   *  FolderInterface 
   */
  public List getItemsByType(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // Filters by a type String. The List that comes back is a copy owned by the caller.
      return (List) ref.invoke(this, getItemsByTypeMethod, new Object[]{p0}, 6864106479745156699L);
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
   *  MetadataInterface 
   */
  public List getKeywords() throws RemoteException
  {
    try
    {
      // Declares only RemoteException, while setKeywords declares ServiceException too. A
      // ServiceException from this read would arrive wrapped.
      return (List) ref.invoke(this, getKeywordsMethod, null, -232382517811083357L);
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
   *  ContentSubscriberInterface 
   */
  public String getMail() throws RemoteException
  {
    try
    {
      // Returns the mail String; the setter further down sends it back in a separate round trip.
      return (String) ref.invoke(this, getMailMethod, null, -3603649723924205472L);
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
   *  MetadataInterface 
   */
  public Date getModifyDate() throws ServiceException, RemoteException
  {
    try
    {
      // The returned Date is a copy, and mutating it has no remote effect. Same as getCreateDate,
      // but routed through its own Method and hash.
      return (Date) ref.invoke(this, getModifyDateMethod, null, -6340275859991883193L);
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
   *  MetadataInterface 
   */
  public String getName() throws RemoteException
  {
    try
    {
      // Reads the name with a round trip per call; setName further down changes it remotely.
      return (String) ref.invoke(this, getNameMethod, null, 6317137956467216454L);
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
   *  FolderInterface 
   */
  public FolderInterface getParent() throws ServiceException, RemoteException
  {
    try
    {
      // The parent is cast to FolderInterface. If the server returns a remote folder, the result
      // is another stub and later calls on it go over the network too.
      return (FolderInterface) ref.invoke(this, getParentMethod, null, -5999348778138833175L);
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
   *  MetadataInterface 
   */
  public String getParentPath(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // Passes one String and returns a String. This is a separate remote call from getPath and
      // getPaths, each with its own hash.
      return (String) ref.invoke(this, getParentPathMethod, new Object[]{p0}, 7561765735949755548L);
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
   *  MetadataInterface 
   */
  public List getParents() throws ServiceException, RemoteException
  {
    try
    {
      // Returns the List of parents as the reply deserialized it.
      return (List) ref.invoke(this, getParentsMethod, null, -571488120429575443L);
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
   *  FolderInterface 
   */
  public String getPath() throws RemoteException
  {
    try
    {
      // The no-argument FolderInterface getPath. It declares only RemoteException and uses
      // getPathMethod, not the field for the one-String overload.
      return (String) ref.invoke(this, getPathMethod, null, -5251162632552855607L);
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
   *  MetadataInterface 
   */
  public String getPath(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // The one-String MetadataInterface getPath. It reads getPathByNameMethod and, unlike the
      // overload above, lets ServiceException through.
      return (String) ref.invoke(this, getPathByNameMethod, new Object[]{p0}, -7796083542636641799L);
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
   *  MetadataInterface 
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // Returns the reply cast to PathUrl. IllegalStateException is declared but unchecked, so it
      // comes through the RuntimeException clause.
      return (PathUrl) ref.invoke(this, getPathUrlMethod, null, -8990921028060625775L);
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
   *  MetadataInterface 
   */
  public PathUrl getPathUrl(String p0) throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // The one-String getPathUrl overload, sent with getPathUrlByNameMethod and its own hash.
      return (PathUrl) ref.invoke(this, getPathUrlByNameMethod, new Object[]{p0}, 8182582069456259985L);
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
   *  MetadataInterface 
   */
  public List getPaths(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // Sends one String and returns the reply as a List.
      return (List) ref.invoke(this, getPathsMethod, new Object[]{p0}, 4691299650759510396L);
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
   *  MetadataInterface 
   */
  public PermissionInterface getPermission(IdentityInterface p0, PermissionInterface p1) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the identity and the permission in that order. The reply is cast to
      // PermissionInterface, and a null reply stays null.
      return (PermissionInterface) ref.invoke(this, getPermissionMethod, new Object[]{p0, p1}, -8612590569786759687L);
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
   *  MetadataInterface 
   */
  public List getPermissions(IdentityInterface p0) throws ServiceException, RemoteException
  {
    try
    {
      // The one-argument getPermissions. It reads getPermissionsMethod and sends only the
      // identity.
      return (List) ref.invoke(this, getPermissionsMethod, new Object[]{p0}, 9174372858524116805L);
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
   *  MetadataInterface 
   */
  public List getPermissions(IdentityInterface p0, String[] p1) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the identity and the String array as two elements of the argument array; the array
      // is not spread into separate arguments. For example, a call with new String[]{"a", "b"}
      // sends two arguments, the second being that whole array.
      return (List) ref.invoke(this, getPermissionsByNamesMethod, new Object[]{p0, p1}, 1467122482621036163L);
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
   *  SubscriberInterface 
   */
  public PersonInterface getPerson() throws RemoteException
  {
    try
    {
      // Returns the reply cast to PersonInterface, with only RemoteException declared.
      return (PersonInterface) ref.invoke(this, getPersonMethod, null, 1777798908760736148L);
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
   *  SubscriberInterface 
   */
  public String getQueueName() throws RemoteException
  {
    try
    {
      // The queue name comes back as a String; setQueueName further down sends a new one.
      return (String) ref.invoke(this, getQueueNameMethod, null, 6059171112936934845L);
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
   *  MetadataInterface 
   */
  public List getRemarksList() throws ServiceException, RemoteException
  {
    try
    {
      // Returns the remarks List as deserialized here. addRemark and setRemarksList change it on
      // the remote side.
      return (List) ref.invoke(this, getRemarksListMethod, null, -2226885436011130726L);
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
   *  MetadataInterface 
   */
  public String getReposId() throws RemoteException
  {
    try
    {
      // Declares only RemoteException, whereas getReposKey just below also declares
      // ServiceException.
      return (String) ref.invoke(this, getReposIdMethod, null, -6821354962582609225L);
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
   *  MetadataInterface 
   */
  public String getReposKey() throws ServiceException, RemoteException
  {
    try
    {
      // Returns the String reply and lets ServiceException through.
      return (String) ref.invoke(this, getReposKeyMethod, null, -129831054376263649L);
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
   *  MetadataInterface 
   */
  public RepositoryInterface getRepository() throws RemoteException
  {
    try
    {
      // The reply is cast to RepositoryInterface and may itself be a stub for a remote repository.
      return (RepositoryInterface) ref.invoke(this, getRepositoryMethod, null, -7853536929140648424L);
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
   *  MetadataInterface 
   */
  public Object getRepositoryEntity() throws RemoteException
  {
    try
    {
      // The cast to Object changes nothing, so whatever the reply deserializes to is returned,
      // null included.
      return (Object) ref.invoke(this, getRepositoryEntityMethod, null, 7600504658432399519L);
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
   *  FolderInterface 
   */
  public FolderInterface getSubfolder(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // Looks up a subfolder by name and casts the reply to FolderInterface. A null reply comes
      // back as null.
      return (FolderInterface) ref.invoke(this, getSubfolderMethod, new Object[]{p0}, 7425976512976729363L);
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
   *  FolderInterface 
   */
  public List getSubfolders() throws ServiceException, RemoteException
  {
    try
    {
      // Returns the subfolders List. Each element is whatever the server sent, possibly further
      // stubs.
      return (List) ref.invoke(this, getSubfoldersMethod, null, -137746283044323391L);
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
   *  SubscriberInterface 
   */
  public List getSubscribedChannels() throws ServiceException, RemoteException
  {
    try
    {
      // Returns the List reply and lets ServiceException through.
      return (List) ref.invoke(this, getSubscribedChannelsMethod, null, -4171168366346888447L);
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
   *  MetadataInterface 
   */
  public int getTrackingId() throws RemoteException
  {
    try
    {
      // The int result travels boxed. A reply of Integer 42 becomes 42 through intValue, while a
      // null reply throws NullPointerException, which the RuntimeException clause passes on.
      return ((Integer) ref.invoke(this, getTrackingIdMethod, null, -525969323502907592L)).intValue();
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
   *  MetadataInterface 
   */
  public String getType() throws RemoteException
  {
    try
    {
      // Returns the type String unchanged; only RemoteException is declared.
      return (String) ref.invoke(this, getTypeMethod, null, 6339767745089472097L);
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
   *  MetadataInterface 
   */
  public boolean isAuthorized(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // The boolean comes back as a Boolean and is unboxed. A null reply would throw
      // NullPointerException here instead of returning false.
      return ((Boolean) ref.invoke(this, isAuthorizedMethod, new Object[]{p0}, -7458754144697034750L)).booleanValue();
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
   *  MetadataInterface 
   */
  public boolean isLoggingEnabled(int p0, String p1) throws RemoteException
  {
    try
    {
      // The int is boxed into an Integer before sending, because the argument array holds only
      // objects; the server unboxes it again to match the int parameter. For example, level 3
      // becomes Integer 3 in the first slot. The Boolean reply is then unboxed.
      return ((Boolean) ref.invoke(this, isLoggingEnabledMethod, new Object[]{new Integer(p0), p1}, 2969419144513885340L)).booleanValue();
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
   *  MetadataInterface 
   */
  public void logMessage(int p0, String p1, String p2, Throwable p3) throws RemoteException
  {
    try
    {
      // Sends the boxed int, the two Strings and the Throwable in order. The Throwable is
      // serialized together with its cause and stack trace, so anything in it that cannot be
      // serialized makes the call fail with MarshalException.
      ref.invoke(this, logMessageMethod, new Object[]{new Integer(p0), p1, p2, p3}, 906756488655417102L);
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
   *  FolderInterface 
   */
  public FolderInterface makeSubfolder(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // The one-String makeSubfolder, using makeSubfolderMethod. The two-String overload near the
      // end of the class uses a different field and hash.
      return (FolderInterface) ref.invoke(this, makeSubfolderMethod, new Object[]{p0}, 129479421446078930L);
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
   *  MetadataInterface 
   */
  public String mapNameToFilesystem(int p0, String p1, String p2) throws IllegalArgumentException, RemoteException
  {
    try
    {
      // The int is boxed into the first slot, followed by the two Strings.
      // IllegalArgumentException is unchecked and reaches the caller through the RuntimeException
      // clause.
      return (String) ref.invoke(this, mapNameToFilesystemMethod, new Object[]{new Integer(p0), p1, p2}, -2603739859729675193L);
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
   *  MetadataInterface 
   */
  public String mapUrlToFilesystem(int p0, String p1, String p2) throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      // Same argument layout as mapNameToFilesystem but a different remote method. It also
      // declares ServiceException, which this method passes through and the other would wrap.
      return (String) ref.invoke(this, mapUrlToFilesystemMethod, new Object[]{new Integer(p0), p1, p2}, 6144668774629123352L);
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
   *  MetadataInterface 
   */
  public void moveTo(FolderInterface p0) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the destination folder. When it is a stub, the server receives the reference and not
      // a copy.
      ref.invoke(this, moveToMethod, new Object[]{p0}, -2034902831626191285L);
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
   *  ContentSubscriberInterface 
   */
  public List nameValueExclusionFilters() throws RemoteException
  {
    try
    {
      // Returns a deserialized List, and only RemoteException is declared.
      return (List) ref.invoke(this, nameValueExclusionFiltersMethod, null, 5589124878063428433L);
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
   *  ContentSubscriberInterface 
   */
  public List nameValueInclusionFilters() throws RemoteException
  {
    try
    {
      // Same as the exclusion list getter, with its own field and hash.
      return (List) ref.invoke(this, nameValueInclusionFiltersMethod, null, -8927724217894835737L);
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
   *  MetadataInterface 
   */
  public Object newServiceObject() throws ServiceException, RemoteException
  {
    try
    {
      // Returns the reply as Object without any further cast, so what it is depends entirely on
      // the server.
      return (Object) ref.invoke(this, newServiceObjectMethod, null, -1437652691020425890L);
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
   *  MetadataInterface 
   */
  public void refresh() throws ServiceException, RemoteException
  {
    try
    {
      // No arguments and no result. Any state this stub's caller holds, such as Lists or Dates
      // fetched earlier, is not updated by this call.
      ref.invoke(this, refreshMethod, null, -1839555486148286050L);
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
   *  MetadataInterface 
   */
  public void removeAccessControl(AccessControlEntryInterface p0) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the entry to remove; how it is matched against stored entries is decided remotely.
      ref.invoke(this, removeAccessControlMethod, new Object[]{p0}, -1527077961722529729L);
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
   *  ContentSubscriberInterface 
   */
  public void removeEntryExclusionFilter(String p0) throws RemoteException
  {
    try
    {
      // One String, RemoteException only, and a hash separate from the add counterpart.
      ref.invoke(this, removeEntryExclusionFilterMethod, new Object[]{p0}, -8591864018007606074L);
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
   *  ContentSubscriberInterface 
   */
  public void removeEntryInclusionFilter(String p0) throws RemoteException
  {
    try
    {
      // Like the other single-filter removals, it sends the String as given and checks nothing
      // locally.
      ref.invoke(this, removeEntryInclusionFilterMethod, new Object[]{p0}, -5701129909516507248L);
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
   *  ContentSubscriberInterface 
   */
  public void removeFilters() throws ServiceException, RemoteException
  {
    try
    {
      // Declares ServiceException, unlike the single-filter add and remove calls, so this clause
      // chain has the extra ServiceException pass-through. It sends no arguments.
      ref.invoke(this, removeFiltersMethod, null, -1742329535375531419L);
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
   *  MetadataInterface 
   */
  public void removeExtension(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the extension key String and lets ServiceException through.
      ref.invoke(this, removeExtensionMethod, new Object[]{p0}, -2243322018182452874L);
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
   *  ContentSubscriberInterface 
   */
  public void removeFileMimeTypeExclusionFilter(String p0) throws RemoteException
  {
    try
    {
      // Declares only RemoteException; a ServiceException raised remotely is wrapped.
      ref.invoke(this, removeFileMimeTypeExclusionFilterMethod, new Object[]{p0}, 589928557557147122L);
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
   *  ContentSubscriberInterface 
   */
  public void removeFileMimeTypeInclusionFilter(String p0) throws RemoteException
  {
    try
    {
      // Counterpart of the MIME type exclusion removal, with its own field and hash.
      ref.invoke(this, removeFileMimeTypeInclusionFilterMethod, new Object[]{p0}, 4333442554531953648L);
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
   *  FolderInterface 
   */
  public void removeItem(MetadataInterface p0) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the item. When the argument is a stub, the server gets the same remote object the
      // caller refers to.
      ref.invoke(this, removeItemMethod, new Object[]{p0}, 4722294790840837836L);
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
   *  MetadataInterface 
   */
  public void removeKeyword(String p0) throws RemoteException
  {
    try
    {
      // Declares only RemoteException, unlike addKeyword, so a remote ServiceException arrives
      // here as UnexpectedException.
      ref.invoke(this, removeKeywordMethod, new Object[]{p0}, -2945422562335956220L);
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
   *  ContentSubscriberInterface 
   */
  public void removeNameValueExclusionFilter(String p0) throws RemoteException
  {
    try
    {
      // Sends one String and declares only RemoteException.
      ref.invoke(this, removeNameValueExclusionFilterMethod, new Object[]{p0}, -478932836166159363L);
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
   *  ContentSubscriberInterface 
   */
  public void removeNameValueInclusionFilter(String p0) throws RemoteException
  {
    try
    {
      // Mirror of the name-value exclusion removal, with its own field and hash.
      ref.invoke(this, removeNameValueInclusionFilterMethod, new Object[]{p0}, 4183555821476192502L);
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
   *  MetadataInterface 
   */
  public void removePermissions(List p0, List p1) throws ServiceException, RemoteException
  {
    try
    {
      // Sends two Lists in order. Their elements must be Serializable or remote objects, or the
      // call fails before reaching the server.
      ref.invoke(this, removePermissionsMethod, new Object[]{p0, p1}, -1430451686368349931L);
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
   *  FolderInterface 
   */
  public void removeSubfolder(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the subfolder name. This is a separate remote method from deleteSubfolder, with its
      // own hash.
      ref.invoke(this, removeSubfolderMethod, new Object[]{p0}, -740700155480035133L);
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
   *  MetadataInterface 
   */
  public void rollback() throws ServiceException, RemoteException
  {
    try
    {
      // No arguments. The result of the remote rollback is signalled only through exceptions.
      ref.invoke(this, rollbackMethod, null, -2202008398766919932L);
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
   *  ContentSubscriberInterface 
   */
  public void setArchiveReceiveBy(String p0) throws RemoteException
  {
    try
    {
      // Sends the String and declares only RemoteException.
      ref.invoke(this, setArchiveReceiveByMethod, new Object[]{p0}, -8109576132058895502L);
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
   *  SubscriberInterface 
   */
  public void setContentDestination(DirectoryInterface p0, String p1) throws RemoteException
  {
    try
    {
      // Sends a DirectoryInterface and a String in that order, while getContentDestination returns
      // a ContentDestination. The getter therefore does not simply echo back these two arguments.
      ref.invoke(this, setContentDestinationMethod, new Object[]{p0, p1}, 5511632250984377414L);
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
   *  ContentSubscriberInterface 
   */
  public void setDavUrlType(String p0) throws RemoteException
  {
    try
    {
      // Sends the String, and the new value is visible only after the call returns.
      ref.invoke(this, setDavUrlTypeMethod, new Object[]{p0}, -4278728929741898200L);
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
   *  SubscriberInterface 
   */
  public void setDeliveryTransport(String p0) throws RemoteException
  {
    try
    {
      // Sends the transport String; a later getDeliveryTransport makes a new round trip to read it
      // back.
      ref.invoke(this, setDeliveryTransportMethod, new Object[]{p0}, 3176030419055362925L);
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
   *  MetadataInterface 
   */
  public void setDescription(String p0) throws RemoteException
  {
    try
    {
      // Sends the description String with RemoteException only.
      ref.invoke(this, setDescriptionMethod, new Object[]{p0}, 1187524813690193809L);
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
   *  ContentSubscriberInterface 
   */
  public void setEmailFormat(String p0) throws RemoteException
  {
    try
    {
      // Sends the format String; any rejection on the server side comes back only as a
      // RuntimeException or RemoteException, or wrapped.
      ref.invoke(this, setEmailFormatMethod, new Object[]{p0}, -2653661150947828450L);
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
   *  FolderInterface 
   */
  public void setFolderType(String p0) throws ServiceException, RemoteException
  {
    try
    {
      // Declares ServiceException, as getFolderType does, and sends the String.
      ref.invoke(this, setFolderTypeMethod, new Object[]{p0}, -7787676360753664499L);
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
   *  MetadataInterface 
   */
  public void setGUID(String p0) throws IllegalStateException, RemoteException
  {
    try
    {
      // IllegalStateException in the throws clause is unchecked and arrives through the
      // RuntimeException clause. Any checked exception is wrapped.
      ref.invoke(this, setGUIDMethod, new Object[]{p0}, -8022097097633271269L);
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
   *  MetadataInterface 
   */
  public void setKeywords(List p0) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the List of keywords as one argument. The server receives a copy, so later changes
      // to the caller's List are not sent.
      ref.invoke(this, setKeywordsMethod, new Object[]{p0}, -1309350114524522354L);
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
   *  ContentSubscriberInterface 
   */
  public void setMail(String p0) throws RemoteException
  {
    try
    {
      // Sends the mail String with RemoteException only.
      ref.invoke(this, setMailMethod, new Object[]{p0}, 1737063264999487635L);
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
   *  MetadataInterface 
   */
  public void setName(String p0) throws RemoteException
  {
    try
    {
      // Sends the name String. A local list that holds this object does not see the change unless
      // it reads the name again remotely.
      ref.invoke(this, setNameMethod, new Object[]{p0}, 1344297395548290975L);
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
   *  MetadataInterface 
   */
  public void setPermission(IdentityInterface p0, PermissionInterface p1) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the identity and then the permission, in the same order as getPermission takes them.
      ref.invoke(this, setPermissionMethod, new Object[]{p0, p1}, -2638986286967711250L);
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
   *  SubscriberInterface 
   */
  public void setPerson(PersonInterface p0) throws RemoteException
  {
    try
    {
      // Sends the PersonInterface; an exported remote person travels as a reference, anything else
      // as a copy.
      ref.invoke(this, setPersonMethod, new Object[]{p0}, 8820918730334585695L);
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
   *  SubscriberInterface 
   */
  public void setQueueName(String p0) throws RemoteException
  {
    try
    {
      // Sends the queue name String with RemoteException only.
      ref.invoke(this, setQueueNameMethod, new Object[]{p0}, -2006782600358508029L);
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
   *  MetadataInterface 
   */
  public void setRemarksList(List p0) throws ServiceException, RemoteException
  {
    try
    {
      // Sends the List whole, as one argument, and lets ServiceException through.
      ref.invoke(this, setRemarksListMethod, new Object[]{p0}, 3751382643998809091L);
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
   *  MetadataInterface 
   */
  public void setRepository(RepositoryInterface p0) throws IllegalStateException, RemoteException
  {
    try
    {
      // Sends the repository, which as a remote object would travel as a reference.
      // IllegalStateException comes through the RuntimeException clause.
      ref.invoke(this, setRepositoryMethod, new Object[]{p0}, 120275404863820594L);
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
   *  MetadataInterface 
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException
  {
    try
    {
      // Returns the reply cast to MetadataInterface. It may be a different remote object from the
      // one this stub refers to, and calls on it go to that object.
      return (MetadataInterface) ref.invoke(this, startTransactionMethod, null, 5812944659680767189L);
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
   *  MetadataInterface 
   */
  public void transactionEvent(MetadataInterface p0) throws RemoteException
  {
    try
    {
      // Sends a MetadataInterface and declares only RemoteException.
      ref.invoke(this, transactionEventMethod, new Object[]{p0}, -76357989635253374L);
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
   *  MetadataInterface 
   */
  public void update() throws ServiceException, RemoteException
  {
    try
    {
      // No arguments and no result; ServiceException is passed through.
      ref.invoke(this, updateMethod, null, 1280084423979775606L);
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
   * Both Strings go into the argument array in declaration order and are sent with
   * $method_addAttribute_0. From here to the end, each method reads its numbered field and follows
   * the same exception pattern as the methods above.
   */
  public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addAttribute_0, new Object[] {$param_0, $param_1}, 761079132610767109L);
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

  /**
   * The Map is serialized as a single argument, so its keys and values must be serializable. The
   * server receives a copy, and later changes to the caller's Map are not sent.
   */
  public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addAttributes_1, new Object[] {$param_0}, 7593328259419364732L);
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

  /**
   * Sends a PublicObjectInterface. As elsewhere, an exported remote object goes as a reference and
   * anything else as a copy.
   */
  public void addChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addChild_2, new Object[] {$param_0}, -6170913082888018538L);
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

  /**
   * Sends one DocumentInterface and lets ServiceException through.
   */
  public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addDocument_3, new Object[] {$param_0}, 4822487155378549369L);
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

  /**
   * Sends one GroupInterface; the matching removal is removeGroup further down.
   */
  public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addGroup_4, new Object[] {$param_0}, 3774210227220219229L);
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

  /**
   * Sends one SoftwareComponentInterface and lets ServiceException through.
   */
  public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addImplementor_5, new Object[] {$param_0}, 1741872414616178972L);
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

  /**
   * The PropertyInterface overload. It reads $method_addObjectProperty_6 and sends one argument.
   */
  public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addObjectProperty_6, new Object[] {$param_0}, 3147741962029631144L);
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

  /**
   * The four-String overload. It reads $method_addObjectProperty_7 and fills four array slots in
   * parameter order, for example the first String in slot 0 and the last in slot 3.
   */
  public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addObjectProperty_7, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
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

  /**
   * Sends the String first and the ProcessorInterface second, matching the parameter types used in
   * the lookup.
   */
  public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addProcessorInterface_8, new Object[] {$param_0, $param_1}, -8419658830691266743L);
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

  /**
   * Sends one BaseOMRPromptInterface; setPrompt and setPrompts further down are separate remote
   * calls.
   */
  public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addPrompt_9, new Object[] {$param_0}, -5621238586262955824L);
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

  /**
   * Sends one PropertySetInterface and lets ServiceException through.
   */
  public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addPropertySet_10, new Object[] {$param_0}, 5613244649059673661L);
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

  /**
   * Sends one Responsibility; as a non-remote value it has to be serializable to be marshalled.
   */
  public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addResponsibleParty_11, new Object[] {$param_0}, -2543694365363642190L);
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

  /**
   * Sends a MetadataInterface, which travels as a reference if it is another stub.
   */
  public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addUsedByPrototype_12, new Object[] {$param_0}, -7334246136105475606L);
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

  /**
   * No arguments and no result. The order in which checkin, checkout and uncheckout are called is
   * enforced only on the remote side, if at all.
   */
  public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_checkin_13, null, -8833240841754761330L);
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

  /**
   * No arguments; any failure of the remote checkout comes back as ServiceException or
   * RemoteException.
   */
  public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_checkout_14, null, 6153307880765361497L);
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

  /**
   * Sends one String. The int result is stored first as Object, then unboxed on the next line.
   */
  public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_countAssociatedObjects_15, new Object[] {$param_0}, -8632884651968850056L);
      // A reply of Integer 3 becomes 3. A null reply throws NullPointerException, and a reply of
      // another type throws ClassCastException; both are rethrown by the RuntimeException clause.
      return ((Integer) $result).intValue();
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

  /**
   * Sends one attribute name and lets ServiceException through.
   */
  public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_deleteAttribute_16, new Object[] {$param_0}, -7430859456983296692L);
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

  /**
   * Sends the List whole as one argument, not one call per element.
   */
  public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_deleteAttributes_17, new Object[] {$param_0}, 5911159917882062437L);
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

  /**
   * Declares only RemoteException, so this chain has no ServiceException clause. This stub object
   * stays usable for calls afterwards; whether they succeed depends on the server.
   */
  public void destroy() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_destroy_18, null, 6818594404755407126L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the name and returns the String reply, null included, unchanged.
   */
  public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getAttribute_19, new Object[] {$param_0}, 2963675235010960570L);
      return (java.lang.String) $result;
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

  /**
   * Returns the Map as deserialized here. Changes to it are local; setAttribute and setAttributes
   * change the remote copy.
   */
  public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getAttributes_20, null, 763275660637133954L);
      return (java.util.Map) $result;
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

  /**
   * The no-argument getChildren, reading $method_getChildren_21.
   */
  public java.util.List getChildren() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getChildren_21, null, -959599642688700452L);
      return (java.util.List) $result;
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

  /**
   * The one-String getChildren, reading $method_getChildren_22 with its own hash.
   */
  public java.util.List getChildren(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getChildren_22, new Object[] {$param_0}, -7516628806672210400L);
      return (java.util.List) $result;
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

  /**
   * Casts the reply to PublicObjectContainerInterface; a null reply stays null.
   */
  public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getContainer_23, null, -8081904522636727050L);
      return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $result;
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

  /**
   * The Date is a copy. Changing it has no remote effect until it is sent back through
   * setContentCreateDate.
   */
  public java.util.Date getContentCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getContentCreateDate_24, null, -6786159478504750201L);
      return (java.util.Date) $result;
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

  /**
   * Returns the reply cast to ContentInfo and lets ServiceException through.
   */
  public com.ralnoro.services.information.ContentInfo getContentInfo() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getContentInfo_25, null, 5315328307505373182L);
      return (com.ralnoro.services.information.ContentInfo) $result;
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

  /**
   * Returns a Date copy; setContentModifyDate further down sends a new value.
   */
  public java.util.Date getContentModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getContentModifyDate_26, null, -2539239537873965391L);
      return (java.util.Date) $result;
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

  /**
   * Returns the documents List as deserialized here.
   */
  public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDocuments_27, null, 9220837545405194418L);
      return (java.util.List) $result;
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

  /**
   * Returns the groups List; addGroup, removeGroup and setGroups change it remotely.
   */
  public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getGroups_28, null, -563451600141922064L);
      return (java.util.List) $result;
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

  /**
   * Returns the identifier String unchanged.
   */
  public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getIdentifier_29, null, -8978735495292764410L);
      return (java.lang.String) $result;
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

  /**
   * Returns the implementors List and lets ServiceException through.
   */
  public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getImplementors_30, null, -1342738320897971246L);
      return (java.util.List) $result;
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

  /**
   * Both ints are boxed with Integer.valueOf before being sent, since the array holds only
   * objects; the server unboxes them to match the int parameters. For example, a call with (0, 25)
   * sends Integer 0 and Integer 25. The throws clause lists RemoteException first, but the catch
   * order is the same as elsewhere.
   */
  public java.util.List getItemSublist(int $param_0, int $param_1) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
    try {
      Object $result = ref.invoke(this, $method_getItemSublist_31, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -7077934152128504106L);
      return (java.util.List) $result;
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

  /**
   * Like the two-int overload, with the String added as the third slot. It reads
   * $method_getItemSublist_32, so its hash differs from the shorter form.
   */
  public java.util.List getItemSublist(int $param_0, int $param_1, java.lang.String $param_2) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
    try {
      Object $result = ref.invoke(this, $method_getItemSublist_32, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1), $param_2}, 2883209696978963991L);
      return (java.util.List) $result;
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

  /**
   * Returns the String reply unchanged, null included.
   */
  public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getLockedBy_33, null, 5286113507560349541L);
      return (java.lang.String) $result;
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

  /**
   * The no-argument getMessageQueue, reading $method_getMessageQueue_34. The reply may be a stub
   * for a remote queue.
   */
  public com.ralnoro.services.information.metadata.MessageQueueInterface getMessageQueue() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getMessageQueue_34, null, 547014719897017591L);
      return (com.ralnoro.services.information.metadata.MessageQueueInterface) $result;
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

  /**
   * The boolean is boxed with Boolean.valueOf into the only slot, and the server unboxes it to
   * match the boolean parameter.
   */
  public com.ralnoro.services.information.metadata.MessageQueueInterface getMessageQueue(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getMessageQueue_35, new Object[] {Boolean.valueOf($param_0)}, 2139900069136145764L);
      return (com.ralnoro.services.information.metadata.MessageQueueInterface) $result;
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

  /**
   * Returns the object properties List as deserialized here.
   */
  public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getObjectProperties_36, null, 3790727268128200946L);
      return (java.util.List) $result;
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

  /**
   * A java.net.URI is serializable and arrives as a copy. Null stays null.
   */
  public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getObjectURI_37, null, -3389451203774971578L);
      return (java.net.URI) $result;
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

  /**
   * Returns a List cast from the reply and lets ServiceException through.
   */
  public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPreviousVersionNames_38, null, 7204703858847556635L);
      return (java.util.List) $result;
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

  /**
   * Casts the reply to PropertyGroupInterface; setPrimaryPropertyGroup further down sends a new
   * value.
   */
  public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_39, null, -8221239679697376077L);
      return (com.ralnoro.services.information.metadata.PropertyGroupInterface) $result;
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

  /**
   * Sends the String key and casts the reply to ProcessorInterface. A null reply stays null.
   */
  public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getProcessorInterface_40, new Object[] {$param_0}, 803625468217054639L);
      return (com.ralnoro.services.information.publicobject.ProcessorInterface) $result;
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

  /**
   * Returns the single prompt, cast from the reply.
   */
  public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrompt_41, null, -254650822067647184L);
      return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result;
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

  /**
   * Returns the List of prompts; its elements are whatever the server placed there.
   */
  public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrompts_42, null, -1197915598759181214L);
      return (java.util.List) $result;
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

  /**
   * Returns the reply cast to PropertyBagInterface. updateFromBag further down sends one back.
   */
  public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPropertyBag_43, null, -8895282352666817743L);
      return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) $result;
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

  /**
   * Returns the property sets List as deserialized here.
   */
  public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPropertySets_44, null, -8924469251878218100L);
      return (java.util.List) $result;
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

  /**
   * Declares only RemoteException, so a ServiceException from the server would arrive wrapped.
   */
  public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRepositoryName_45, null, -3871187540895422399L);
      return (java.lang.String) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the List of responsible parties and lets ServiceException through.
   */
  public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getResponsibleParties_46, null, -2103850685834747036L);
      return (java.util.List) $result;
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

  /**
   * The int state travels boxed and is unboxed here. A null reply throws NullPointerException, and
   * only RemoteException is declared.
   */
  public int getState() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getState_47, null, 905183520575560769L);
      return ((Integer) $result).intValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The count comes back as an Integer and is unboxed. For example, a reply of 120 becomes 120,
   * and it can be used to choose ranges for getItemSublist.
   */
  public int getTotalNumberOfItems() throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
    try {
      Object $result = ref.invoke(this, $method_getTotalNumberOfItems_48, null, -7302201203350212350L);
      return ((Integer) $result).intValue();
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

  /**
   * Casts the reply to TypeDescriptorInterface and lets ServiceException through.
   */
  public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getTypeDescriptor_49, null, 5399179324629519242L);
      return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result;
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

  /**
   * Returns the reply cast to UsageVersion and declares only RemoteException.
   */
  public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsageVersion_50, null, -3157196169784891574L);
      return (com.ralnoro.util.UsageVersion) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the List reply and lets ServiceException through.
   */
  public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsedByPrototypes_51, null, -871703469105856936L);
      return (java.util.List) $result;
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

  /**
   * Returns the prototype as a MetadataInterface; setUsingPrototype further down sends a new one.
   */
  public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsingPrototype_52, null, 386345585017377701L);
      return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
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

  /**
   * Sends one String and returns a MetadataInterface. This is a separate remote method from
   * version(), which takes nothing and returns nothing.
   */
  public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getVersion_53, new Object[] {$param_0}, -3946630260179826853L);
      return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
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

  /**
   * Sends two Strings in order and unboxes the Boolean reply. A null reply throws
   * NullPointerException instead of returning false.
   */
  public boolean hasDuplicate(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_hasDuplicate_54, new Object[] {$param_0, $param_1}, -2389882877093995115L);
      return ((Boolean) $result).booleanValue();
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

  /**
   * Sends one String and unboxes the Boolean reply in the same way as hasDuplicate.
   */
  public boolean hasDuplicateSubfolder(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_55, new Object[] {$param_0}, -5634004295841982079L);
      return ((Boolean) $result).booleanValue();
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

  /**
   * Unboxes the Boolean reply and declares only RemoteException.
   */
  public boolean isCompatible() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isCompatible_56, null, 4396838762240044315L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the unboxed flag. It may change after setDeleted, which is a separate round trip.
   */
  public boolean isDeleted() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDeleted_57, null, 8099807911319441201L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the Boolean reply. destroy and this check are separate remote calls.
   */
  public boolean isDestroyed() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDestroyed_58, null, -1148092397092838689L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares ServiceException, unlike the other is-checks near it, so one raised remotely reaches
   * the caller directly.
   */
  public boolean isEmpty() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isEmpty_59, null, 9136275027625107786L);
      return ((Boolean) $result).booleanValue();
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

  /**
   * Sends the candidate item and unboxes the Boolean reply.
   */
  public boolean isItemNameUnique(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isItemNameUnique_60, new Object[] {$param_0}, 7445647601380543464L);
      return ((Boolean) $result).booleanValue();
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

  /**
   * Unboxes the Boolean reply and lets ServiceException through. A failure to reach the server
   * comes back as RemoteException, not as false.
   */
  public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isObjectAlive_61, null, 8154455009868232890L);
      return ((Boolean) $result).booleanValue();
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

  /**
   * Unboxes the Boolean reply and declares only RemoteException.
   */
  public boolean isReadCompatible() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isReadCompatible_62, null, -5239268838906397000L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The two-String makeSubfolder. It reads $method_makeSubfolder_63, not the field used by the
   * one-String overload.
   */
  public com.ralnoro.services.information.metadata.FolderInterface makeSubfolder(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_makeSubfolder_63, new Object[] {$param_0, $param_1}, 5537893692965229582L);
      return (com.ralnoro.services.information.metadata.FolderInterface) $result;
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

  /**
   * Takes no arguments and returns the unboxed Boolean reply.
   */
  public boolean moveMembersOnOverflow() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_moveMembersOnOverflow_64, null, -3017997695512880933L);
      return ((Boolean) $result).booleanValue();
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

  /**
   * Sends two Strings and casts the reply to PublicObjectInterface; a null reply stays null.
   */
  public com.ralnoro.services.information.publicobject.PublicObjectInterface newChild(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_newChild_65, new Object[] {$param_0, $param_1}, -3696326007031627645L);
      return (com.ralnoro.services.information.publicobject.PublicObjectInterface) $result;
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

  /**
   * Sends the child object to remove, as a reference if it is a remote object.
   */
  public void removeChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeChild_66, new Object[] {$param_0}, -1840772696487831432L);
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

  /**
   * Sends one DocumentInterface, the counterpart of addDocument.
   */
  public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDocument_67, new Object[] {$param_0}, -8852048399202075089L);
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

  /**
   * Sends one GroupInterface, the counterpart of addGroup.
   */
  public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeGroup_68, new Object[] {$param_0}, -3912787000550096482L);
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

  /**
   * Sends one SoftwareComponentInterface, the counterpart of addImplementor.
   */
  public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeImplementor_69, new Object[] {$param_0}, -1666983456099424359L);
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

  /**
   * Takes only a PropertyInterface. There is no four-String removal matching the second
   * addObjectProperty overload.
   */
  public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeObjectProperty_70, new Object[] {$param_0}, -2621398246677781241L);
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

  /**
   * Sends one prompt, the counterpart of addPrompt.
   */
  public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePrompt_71, new Object[] {$param_0}, 531244550902390795L);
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

  /**
   * Sends one PropertySetInterface, the counterpart of addPropertySet.
   */
  public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePropertySet_72, new Object[] {$param_0}, 6915855289119908557L);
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

  /**
   * Sends one Responsibility; a copy reaches the server, so matching it against stored parties is
   * done there.
   */
  public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeResponsibleParty_73, new Object[] {$param_0}, -1354786829323652222L);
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

  /**
   * Sends a MetadataInterface, the counterpart of addUsedByPrototype.
   */
  public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeUsedByPrototype_74, new Object[] {$param_0}, 2762497933218791917L);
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

  /**
   * Sends name and value in that order. This is a separate remote method from addAttribute, with
   * its own hash.
   */
  public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setAttribute_75, new Object[] {$param_0, $param_1}, -2458388572954640062L);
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

  /**
   * Sends the whole Map as one argument. Later changes to the caller's Map are not sent.
   */
  public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setAttributes_76, new Object[] {$param_0}, 8200640145628384533L);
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

  /**
   * Sends the Date as a copy. Changing the caller's Date afterwards does not affect the remote
   * value.
   */
  public void setContentCreateDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setContentCreateDate_77, new Object[] {$param_0}, -3026614709938785542L);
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

  /**
   * Sends the Date copy, which getContentModifyDate reads back in a later round trip.
   */
  public void setContentModifyDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setContentModifyDate_78, new Object[] {$param_0}, -5147168707197780719L);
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

  /**
   * No arguments, and only RemoteException is declared, so a ServiceException raised remotely
   * arrives wrapped.
   */
  public void setDeleted() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDeleted_79, null, -5004225688189518098L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the List of documents whole as one argument.
   */
  public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDocuments_80, new Object[] {$param_0}, 4887713659993296414L);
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

  /**
   * Sends the List of extensions whole. The single-item addExtension and removeExtension are
   * separate calls.
   */
  public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setExtensions_81, new Object[] {$param_0}, -8569115626697169622L);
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

  /**
   * Sends the List of groups as one argument.
   */
  public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setGroups_82, new Object[] {$param_0}, -9212897321217132214L);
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

  /**
   * Sends the MessageQueueInterface, as a reference if it is an exported remote object.
   */
  public void setMessageQueue(com.ralnoro.services.information.metadata.MessageQueueInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setMessageQueue_83, new Object[] {$param_0}, 6400844173436689713L);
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

  /**
   * Sends the List of properties as one argument.
   */
  public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setObjectProperties_84, new Object[] {$param_0}, 1537039905971296981L);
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

  /**
   * Sends one PropertyGroupInterface, the value getPrimaryPropertyGroup reads back.
   */
  public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrimaryPropertyGroup_85, new Object[] {$param_0}, 5357499094413990366L);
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

  /**
   * Sends one prompt. This is a separate remote call from addPrompt and setPrompts.
   */
  public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrompt_86, new Object[] {$param_0}, -7486118938728724040L);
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

  /**
   * Sends the List of prompts whole.
   */
  public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrompts_87, new Object[] {$param_0}, -2684518266735598211L);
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

  /**
   * Sends a MetadataInterface, the value getUsingPrototype reads back.
   */
  public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsingPrototype_88, new Object[] {$param_0}, 8836526354904243383L);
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

  /**
   * The byte array arrives as a fresh array that the caller owns. A null reply is returned as
   * null.
   */
  public byte[] toByteArray() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_toByteArray_89, null, 8118768722891900725L);
      return (byte[]) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No arguments; it goes with checkout and checkin, and any ordering between them is checked
   * remotely.
   */
  public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_uncheckout_90, null, -5716341387863267811L);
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

  /**
   * Sends the PropertyBagInterface. A copy travels unless the bag is an exported remote object.
   */
  public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_updateFromBag_91, new Object[] {$param_0}, 7833742152936447566L);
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

  /**
   * A ServiceException here is the return value, deserialized like any other object. It is handed
   * back without being thrown and does not pass through the catch clauses, which handle only
   * exceptions actually thrown during the call.
   */
  public com.ralnoro.services.ServiceException validate(com.ralnoro.services.information.metadata.FolderInterface $param_0) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_validate_92, new Object[] {$param_0}, 5112466928819061686L);
      return (com.ralnoro.services.ServiceException) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No arguments and no result. This is distinct from getVersion(String), which sends a String and
   * returns a MetadataInterface.
   */
  public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_version_93, null, 8832550225779068552L);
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
