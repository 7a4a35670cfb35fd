/*
 * Client-side RMI proxy for a remote metadata server: each interface method packs its arguments
 * into an Object array and passes them, with a cached reflective Method and a fixed long method
 * hash, to the RemoteRef given at construction. It then casts or unboxes whatever the call
 * returns. The static initializer resolves all the Method objects once, loading each declaring
 * interface and parameter class by name through loadClass and caching the Class objects in the
 * class$ and array$ fields, so a call does only marshalling. The only instance state is the
 * inherited ref, so calls do not depend on one another and may come in any order the remote side
 * accepts. Every method narrows failures the same way: RuntimeException, RemoteException and any
 * declared ServiceException pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.information;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.AuthResult;
import com.ralnoro.services.information.ACTEntry;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.IdentityInfo;
import com.ralnoro.services.information.InternalLoginSitePolicies;
import com.ralnoro.services.information.InternalLoginUserInfo;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerDef;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityGroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Because the class implements Remote and extends RemoteStub, the RMI runtime can hand an instance
 * of it to a client in place of the server object. A caller that holds a MetadataServerInterface
 * or one of the listener interfaces then reaches the server through this class without knowing it
 * is remote. The class is final and adds no behaviour of its own beyond forwarding.
 */
public final class OMIServer_Stub extends RemoteStub implements MetadataServerInterface, MdStoreIDChangeListener, MdFactoryListener, MdObjectListener, LogChangeListener, Remote
{
  /**
   * Stubs are serialized when they travel between JVMs, so this fixed value keeps the stream class
   * descriptor stable for this class. If it is changed, a peer that still holds the old value will
   * fail to deserialize the stub with an InvalidClassException.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Each $method_ field holds the reflective Method for one remote operation. The static block
   * sets it once, and the matching stub method hands it to RemoteRef.invoke, which sends the
   * paired hash to name the operation. The fields are static and not final, so anything in the
   * package could reassign them, but the shown code only assigns them in the static block.
   */
  private static Method $method_MdObjectModified_0;
  private static Method $method_MdObjectsAdded_1;
  private static Method $method_MdObjectsCreated_2;
  private static Method $method_MdObjectsDeleted_3;
  /**
   * Holds the MdStoreListener variant that takes an event and a List. It is a separate overload
   * from $method_MdObjectsModified_5, which is looked up on MdFactoryListener with only a factory
   * event.
   */
  private static Method $method_MdObjectsModified_4;
  private static Method $method_MdObjectsModified_5;
  private static Method $method_MdObjectsRemoved_6;
  private static Method $method_MdStoreIDChange_7;
  private static Method $method_addToCache_8;
  private static Method $method_applyACTToObj_9;
  private static Method $method_browseFetch_10;
  private static Method $method_browseFolder_11;
  private static Method $method_browseFolderRecursive_12;
  /**
   * Four browseSearch overloads are held in fields 13 through 16. They differ only in their first
   * parameter (none, a browse node, a folder, or a List), and each is looked up with its own
   * parameter types, so the right server method is chosen by the Method and hash rather than by
   * name.
   */
  private static Method $method_browseSearch_13;
  private static Method $method_browseSearch_14;
  private static Method $method_browseSearch_15;
  private static Method $method_browseSearch_16;
  private static Method $method_clearPendingChanges_17;
  private static Method $method_connect_18;
  private static Method $method_connect_19;
  private static Method $method_createAccessControTemplate_20;
  private static Method $method_createMetadata_21;
  private static Method $method_debug_22;
  private static Method $method_debug_23;
  private static Method $method_debug_24;
  private static Method $method_deleteEntities_25;
  private static Method $method_deleteEntity_26;
  private static Method $method_deleteEntity_27;
  private static Method $method_deleteInternalPassword_28;
  private static Method $method_destroy_29;
  private static Method $method_destroyAccessControlTemplate_30;
  private static Method $method_error_31;
  private static Method $method_error_32;
  private static Method $method_executeRequest_33;
  private static Method $method_factoryProcess_34;
  private static Method $method_fetch_35;
  private static Method $method_fetch_36;
  private static Method $method_flush_37;
  private static Method $method_freeCredentials_38;
  private static Method $method_fromByteArray_39;
  private static Method $method_generatePassword_40;
  private static Method $method_getACTsOnObj_41;
  private static Method $method_getAccessControlTemplateAttribs_42;
  private static Method $method_getAccessControlTemplateList_43;
  private static Method $method_getApplicationActionsAuthorizations_44;
  private static Method $method_getAuthorizations_45;
  private static Method $method_getAuthorizationsOnObj_46;
  private static Method $method_getCountNoSecurity_47;
  private static Method $method_getCreateDate_48;
  private static Method $method_getCredentials_49;
  private static Method $method_getDomain_50;
  private static Method $method_getEnterprisePolicies_51;
  /**
   * Resolved on ServerInterface with a single String parameter, like the other entries, and used
   * only by getExplicitIdentityGroup.
   */
  private static Method $method_getExplicitIdentityGroup_105;
  private static Method $method_getFoundationRepository_52;
  private static Method $method_getHomeFolder_53;
  private static Method $method_getHomeFolder_54;
  private static Method $method_getHost_55;
  private static Method $method_getIdentitiesOnObj_56;
  private static Method $method_getIdentity_57;
  private static Method $method_getIdentityInfo_58;
  private static Method $method_getInternalDomain_59;
  private static Method $method_getInternalLoginSitePolicies_60;
  private static Method $method_getInternalLoginUserInfo_61;
  private static Method $method_getLoginsForAuthDomain_62;
  private static Method $method_getModifiedDate_63;
  private static Method $method_getName_64;
  private static Method $method_getObjectByPath_65;
  private static Method $method_getPerson_66;
  private static Method $method_getPort_67;
  private static Method $method_getProtocol_68;
  private static Method $method_getRepositories_69;
  private static Method $method_getRepositories_70;
  private static Method $method_getRepository_71;
  private static Method $method_getRepositoryInfo_72;
  private static Method $method_getRepositoryName_73;
  private static Method $method_getRepositoryNames_74;
  private static Method $method_getRootFolder_75;
  private static Method $method_getServerVersion_76;
  private static Method $method_getTypeDescriptor_77;
  private static Method $method_getTypeDictionaryMap_78;
  private static Method $method_getUserContext_79;
  private static Method $method_info_80;
  private static Method $method_info_81;
  private static Method $method_info_82;
  private static Method $method_isAuthorized_83;
  private static Method $method_isAuthorizedWithConditions_84;
  private static Method $method_isUserAuthorized_85;
  private static Method $method_logChangeEvent_86;
  private static Method $method_newChild_87;
  private static Method $method_newChild_88;
  private static Method $method_newMetadata_89;
  private static Method $method_reconnect_90;
  private static Method $method_refreshAllData_91;
  private static Method $method_refreshEntity_92;
  private static Method $method_removeACTFromObj_93;
  private static Method $method_search_94;
  private static Method $method_search_95;
  private static Method $method_search_96;
  private static Method $method_setAccessControlTemplateAttribs_97;
  private static Method $method_setAuthorizationsOnObj_98;
  private static Method $method_setInternalLoginUserOptions_99;
  private static Method $method_setInternalPassword_100;
  private static Method $method_toByteArray_101;
  private static Method $method_warn_102;
  private static Method $method_warn_103;
  private static Method $method_warn_104;
  /**
   * Each class$ field caches one Class loaded by name through loadClass. The ternary tests in the
   * static block fill a field on first use and reuse it afterwards, so an interface such as
   * ServerInterface is loaded once even though dozens of lookups name it.
   */
  static Class class$com$sas$metadata$remote$MdObjectListener;
  static Class class$com$sas$metadata$remote$MdEvent;
  /**
   * MdStoreListener is not among the interfaces this class implements directly. It serves only as
   * the declaring type from which the three two-argument event methods (added, modified, removed)
   * are resolved.
   */
  static Class class$com$sas$metadata$remote$MdStoreListener;
  static Class class$java$util$List;
  static Class class$com$sas$metadata$remote$MdFactoryListener;
  static Class class$com$sas$metadata$remote$MdFactoryEvent;
  static Class class$com$sas$metadata$remote$MdStoreIDChangeListener;
  /**
   * ServerInterface is not imported, yet it is the declaring type for most lookups. These include
   * logging, fetching, browsing, repository and connection methods; the access-control and
   * internal-login methods come instead from MetadataServerInterface.
   */
  static Class class$com$sas$services$information$ServerInterface;
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$MetadataServerInterface;
  static Class class$java$lang$String;
  static Class class$com$sas$services$information$FilterInterface;
  static Class class$com$sas$services$information$browse$BrowseMetadataInterface;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$meta$SASOMI$IOMI;
  static Class class$com$sas$services$information$ServerDef;
  static Class class$com$sas$services$user$UserContextInterface;
  static Class class$com$sas$services$information$RepositoryInterface;
  static Class class$com$sas$services$information$ACTEntry;
  static Class class$java$lang$Throwable;
  static Class class$java$util$ResourceBundle;
  static Class class$java$lang$Object;
  static Class class$com$sas$metadata$remote$CMetadata;
  /**
   * Holds the Class for byte[], obtained from the JVM binary name "[B". fromByteArray's Method
   * lookup needs it as a parameter type.
   */
  static Class array$B;
  static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
  static Class class$com$sas$services$information$Filter;
  static Class class$com$sas$services$information$UserFolderType;
  static Class class$com$sas$services$information$metadata$PathUrl;
  static Class class$com$sas$services$user$LogChangeListener;
  static Class class$com$sas$services$logging$LoggerInterface;

  static {
    try {
      // Pattern used on every line here: take the cached Class for the declaring interface, or
      // load and store it if the field is still null, then call getMethod with the name and the
      // exact parameter Classes. getMethod matches public methods only and requires the parameter
      // list to match exactly, so a signature change on the interface makes this lookup fail.
      $method_MdObjectModified_0 = (class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = loadClass("com.ralnoro.metadata.remote.MdObjectListener"))).getMethod("MdObjectModified", class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = loadClass("com.ralnoro.metadata.remote.MdEvent")));
      // The event and the List parameter are resolved in declaration order. getMethod needs that
      // order to pick the overload taking (MdEvent, List) rather than the single-argument factory
      // event form.
      $method_MdObjectsAdded_1 = (class$com$sas$metadata$remote$MdStoreListener != null ? class$com$sas$metadata$remote$MdStoreListener : (class$com$sas$metadata$remote$MdStoreListener = loadClass("com.ralnoro.metadata.remote.MdStoreListener"))).getMethod("MdObjectsAdded", class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = loadClass("com.ralnoro.metadata.remote.MdEvent")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      $method_MdObjectsCreated_2 = (class$com$sas$metadata$remote$MdFactoryListener != null ? class$com$sas$metadata$remote$MdFactoryListener : (class$com$sas$metadata$remote$MdFactoryListener = loadClass("com.ralnoro.metadata.remote.MdFactoryListener"))).getMethod("MdObjectsCreated", class$com$sas$metadata$remote$MdFactoryEvent != null ? class$com$sas$metadata$remote$MdFactoryEvent : (class$com$sas$metadata$remote$MdFactoryEvent = loadClass("com.ralnoro.metadata.remote.MdFactoryEvent")));
      $method_MdObjectsDeleted_3 = (class$com$sas$metadata$remote$MdFactoryListener != null ? class$com$sas$metadata$remote$MdFactoryListener : (class$com$sas$metadata$remote$MdFactoryListener = loadClass("com.ralnoro.metadata.remote.MdFactoryListener"))).getMethod("MdObjectsDeleted", class$com$sas$metadata$remote$MdFactoryEvent != null ? class$com$sas$metadata$remote$MdFactoryEvent : (class$com$sas$metadata$remote$MdFactoryEvent = loadClass("com.ralnoro.metadata.remote.MdFactoryEvent")));
      $method_MdObjectsModified_4 = (class$com$sas$metadata$remote$MdStoreListener != null ? class$com$sas$metadata$remote$MdStoreListener : (class$com$sas$metadata$remote$MdStoreListener = loadClass("com.ralnoro.metadata.remote.MdStoreListener"))).getMethod("MdObjectsModified", class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = loadClass("com.ralnoro.metadata.remote.MdEvent")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      $method_MdObjectsModified_5 = (class$com$sas$metadata$remote$MdFactoryListener != null ? class$com$sas$metadata$remote$MdFactoryListener : (class$com$sas$metadata$remote$MdFactoryListener = loadClass("com.ralnoro.metadata.remote.MdFactoryListener"))).getMethod("MdObjectsModified", class$com$sas$metadata$remote$MdFactoryEvent != null ? class$com$sas$metadata$remote$MdFactoryEvent : (class$com$sas$metadata$remote$MdFactoryEvent = loadClass("com.ralnoro.metadata.remote.MdFactoryEvent")));
      $method_MdObjectsRemoved_6 = (class$com$sas$metadata$remote$MdStoreListener != null ? class$com$sas$metadata$remote$MdStoreListener : (class$com$sas$metadata$remote$MdStoreListener = loadClass("com.ralnoro.metadata.remote.MdStoreListener"))).getMethod("MdObjectsRemoved", class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = loadClass("com.ralnoro.metadata.remote.MdEvent")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      // List appears twice because the remote method takes the event followed by two lists. The
      // second lookup of the List class hits the cache filled by the first.
      $method_MdStoreIDChange_7 = (class$com$sas$metadata$remote$MdStoreIDChangeListener != null ? class$com$sas$metadata$remote$MdStoreIDChangeListener : (class$com$sas$metadata$remote$MdStoreIDChangeListener = loadClass("com.ralnoro.metadata.remote.MdStoreIDChangeListener"))).getMethod("MdStoreIDChange", class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = loadClass("com.ralnoro.metadata.remote.MdEvent")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      $method_addToCache_8 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("addToCache", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
      $method_applyACTToObj_9 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("applyACTToObj", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_browseFetch_10 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("browseFetch", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = loadClass("com.ralnoro.services.information.FilterInterface")));
      $method_browseFolder_11 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("browseFolder", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = loadClass("com.ralnoro.services.information.FilterInterface")));
      $method_browseFolderRecursive_12 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("browseFolderRecursive", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = loadClass("com.ralnoro.services.information.FilterInterface")));
      $method_browseSearch_13 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("browseSearch", class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = loadClass("com.ralnoro.services.information.FilterInterface")));
      $method_browseSearch_14 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("browseSearch", class$com$sas$services$information$browse$BrowseMetadataInterface != null ? class$com$sas$services$information$browse$BrowseMetadataInterface : (class$com$sas$services$information$browse$BrowseMetadataInterface = loadClass("com.ralnoro.services.information.browse.BrowseMetadataInterface")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = loadClass("com.ralnoro.services.information.FilterInterface")));
      $method_browseSearch_15 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("browseSearch", class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = loadClass("com.ralnoro.services.information.FilterInterface")));
      $method_browseSearch_16 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("browseSearch", class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = loadClass("com.ralnoro.services.information.FilterInterface")));
      // Primitive boolean parameters are described by Boolean.TYPE, not by the Boolean wrapper
      // class. The wrapper would not match a boolean parameter in getMethod, and the lookup would
      // throw NoSuchMethodException.
      $method_clearPendingChanges_17 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("clearPendingChanges", Boolean.TYPE);
      // The two connect overloads differ by a leading IOMI parameter. Both are resolved here, and
      // each stub method passes its own Method so the server can tell them apart.
      $method_connect_18 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("connect", class$com$sas$meta$SASOMI$IOMI != null ? class$com$sas$meta$SASOMI$IOMI : (class$com$sas$meta$SASOMI$IOMI = loadClass("com.ralnoro.meta.SASOMI.IOMI")), class$com$sas$services$information$ServerDef != null ? class$com$sas$services$information$ServerDef : (class$com$sas$services$information$ServerDef = loadClass("com.ralnoro.services.information.ServerDef")), class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface")));
      $method_connect_19 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("connect", class$com$sas$services$information$ServerDef != null ? class$com$sas$services$information$ServerDef : (class$com$sas$services$information$ServerDef = loadClass("com.ralnoro.services.information.ServerDef")), class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface")));
      $method_createAccessControTemplate_20 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("createAccessControTemplate", class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = loadClass("com.ralnoro.services.information.RepositoryInterface")), class$com$sas$services$information$ACTEntry != null ? class$com$sas$services$information$ACTEntry : (class$com$sas$services$information$ACTEntry = loadClass("com.ralnoro.services.information.ACTEntry")));
      $method_createMetadata_21 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("createMetadata", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_debug_22 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("debug", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_debug_23 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("debug", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = loadClass("java.lang.Throwable")));
      // Six parameter classes: the source String, a ResourceBundle, the key String, and three
      // Object arguments. The Object class is loaded on first need and reused for the later slots.
      $method_debug_24 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("debug", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$util$ResourceBundle != null ? class$java$util$ResourceBundle : (class$java$util$ResourceBundle = loadClass("java.util.ResourceBundle")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
      $method_deleteEntities_25 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("deleteEntities", class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      $method_deleteEntity_26 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("deleteEntity", class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = loadClass("com.ralnoro.metadata.remote.CMetadata")));
      $method_deleteEntity_27 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("deleteEntity", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
      $method_deleteInternalPassword_28 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("deleteInternalPassword", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      // An empty Class array asks getMethod for the no-argument overload. At call time the
      // matching stub passes null rather than an empty argument array.
      $method_destroy_29 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("destroy", new Class[0]);
      $method_destroyAccessControlTemplate_30 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("destroyAccessControlTemplate", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_error_31 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("error", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      // This error overload takes only two trailing Object arguments, one fewer than the matching
      // debug and info forms. Its parameter list here must stay in step with the stub method that
      // passes five values.
      $method_error_32 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("error", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$util$ResourceBundle != null ? class$java$util$ResourceBundle : (class$java$util$ResourceBundle = loadClass("java.util.ResourceBundle")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
      $method_executeRequest_33 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("executeRequest", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_factoryProcess_34 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("factoryProcess", class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
      $method_fetch_35 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("fetch", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_fetch_36 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("fetch", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), Boolean.TYPE);
      $method_flush_37 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("flush", new Class[0]);
      $method_freeCredentials_38 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("freeCredentials", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      // fromByteArray needs the byte[] class, which is loaded through its binary name "[B".
      // Class.forName accepts array descriptors in that form.
      $method_fromByteArray_39 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("fromByteArray", class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface")), array$B != null ? array$B : (array$B = loadClass("[B")));
      $method_generatePassword_40 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("generatePassword", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_getACTsOnObj_41 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getACTsOnObj", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_getAccessControlTemplateAttribs_42 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getAccessControlTemplateAttribs", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      // int parameters are described with Integer.TYPE. The stub later boxes the int into an
      // Integer for transport, but the lookup must still name the primitive type.
      $method_getAccessControlTemplateList_43 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getAccessControlTemplateList", class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = loadClass("com.ralnoro.services.information.RepositoryInterface")), Integer.TYPE);
      $method_getApplicationActionsAuthorizations_44 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getApplicationActionsAuthorizations", class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = loadClass("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
      $method_getAuthorizations_45 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getAuthorizations", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_getAuthorizationsOnObj_46 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getAuthorizationsOnObj", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")), Integer.TYPE);
      $method_getCountNoSecurity_47 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getCountNoSecurity", class$com$sas$services$information$Filter != null ? class$com$sas$services$information$Filter : (class$com$sas$services$information$Filter = loadClass("com.ralnoro.services.information.Filter")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_getCreateDate_48 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getCreateDate", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
      $method_getCredentials_49 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getCredentials", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_getDomain_50 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getDomain", new Class[0]);
      $method_getEnterprisePolicies_51 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getEnterprisePolicies", new Class[0]);
      $method_getExplicitIdentityGroup_105 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getExplicitIdentityGroup", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_getFoundationRepository_52 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getFoundationRepository", new Class[0]);
      $method_getHomeFolder_53 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getHomeFolder", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$com$sas$services$information$UserFolderType != null ? class$com$sas$services$information$UserFolderType : (class$com$sas$services$information$UserFolderType = loadClass("com.ralnoro.services.information.UserFolderType")), class$com$sas$services$information$Filter != null ? class$com$sas$services$information$Filter : (class$com$sas$services$information$Filter = loadClass("com.ralnoro.services.information.Filter")));
      $method_getHomeFolder_54 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getHomeFolder", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$com$sas$services$information$UserFolderType != null ? class$com$sas$services$information$UserFolderType : (class$com$sas$services$information$UserFolderType = loadClass("com.ralnoro.services.information.UserFolderType")), class$com$sas$services$information$Filter != null ? class$com$sas$services$information$Filter : (class$com$sas$services$information$Filter = loadClass("com.ralnoro.services.information.Filter")), Boolean.TYPE);
      $method_getHost_55 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getHost", new Class[0]);
      $method_getIdentitiesOnObj_56 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getIdentitiesOnObj", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), Integer.TYPE);
      $method_getIdentity_57 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getIdentity", new Class[0]);
      $method_getIdentityInfo_58 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getIdentityInfo", new Class[0]);
      $method_getInternalDomain_59 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getInternalDomain", new Class[0]);
      $method_getInternalLoginSitePolicies_60 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getInternalLoginSitePolicies", new Class[0]);
      $method_getInternalLoginUserInfo_61 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getInternalLoginUserInfo", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_getLoginsForAuthDomain_62 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getLoginsForAuthDomain", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_getModifiedDate_63 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getModifiedDate", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
      $method_getName_64 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getName", new Class[0]);
      $method_getObjectByPath_65 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getObjectByPath", class$com$sas$services$information$metadata$PathUrl != null ? class$com$sas$services$information$metadata$PathUrl : (class$com$sas$services$information$metadata$PathUrl = loadClass("com.ralnoro.services.information.metadata.PathUrl")));
      $method_getPerson_66 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getPerson", new Class[0]);
      $method_getPort_67 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getPort", new Class[0]);
      $method_getProtocol_68 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getProtocol", new Class[0]);
      $method_getRepositories_69 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getRepositories", class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      $method_getRepositories_70 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getRepositories", Boolean.TYPE);
      $method_getRepository_71 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getRepository", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_getRepositoryInfo_72 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getRepositoryInfo", new Class[0]);
      $method_getRepositoryName_73 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getRepositoryName", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_getRepositoryNames_74 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getRepositoryNames", new Class[0]);
      $method_getRootFolder_75 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getRootFolder", new Class[0]);
      $method_getServerVersion_76 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getServerVersion", new Class[0]);
      $method_getTypeDescriptor_77 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getTypeDescriptor", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_getTypeDictionaryMap_78 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("getTypeDictionaryMap", new Class[0]);
      $method_getUserContext_79 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("getUserContext", new Class[0]);
      $method_info_80 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("info", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_info_81 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("info", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = loadClass("java.lang.Throwable")));
      $method_info_82 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("info", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$util$ResourceBundle != null ? class$java$util$ResourceBundle : (class$java$util$ResourceBundle = loadClass("java.util.ResourceBundle")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
      $method_isAuthorized_83 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("isAuthorized", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_isAuthorizedWithConditions_84 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("isAuthorizedWithConditions", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_isUserAuthorized_85 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("isUserAuthorized", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_logChangeEvent_86 = (class$com$sas$services$user$LogChangeListener != null ? class$com$sas$services$user$LogChangeListener : (class$com$sas$services$user$LogChangeListener = loadClass("com.ralnoro.services.user.LogChangeListener"))).getMethod("logChangeEvent", class$com$sas$services$logging$LoggerInterface != null ? class$com$sas$services$logging$LoggerInterface : (class$com$sas$services$logging$LoggerInterface = loadClass("com.ralnoro.services.logging.LoggerInterface")));
      $method_newChild_87 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("newChild", new Class[0]);
      $method_newChild_88 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("newChild", Boolean.TYPE);
      $method_newMetadata_89 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("newMetadata", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_reconnect_90 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("reconnect", new Class[0]);
      $method_refreshAllData_91 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("refreshAllData", new Class[0]);
      $method_refreshEntity_92 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("refreshEntity", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
      $method_removeACTFromObj_93 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("removeACTFromObj", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_search_94 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("search", class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = loadClass("com.ralnoro.services.information.FilterInterface")));
      $method_search_95 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("search", class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = loadClass("com.ralnoro.services.information.FilterInterface")));
      $method_search_96 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("search", class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = loadClass("com.ralnoro.services.information.FilterInterface")));
      $method_setAccessControlTemplateAttribs_97 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("setAccessControlTemplateAttribs", class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = loadClass("com.ralnoro.services.information.RepositoryInterface")), class$com$sas$services$information$ACTEntry != null ? class$com$sas$services$information$ACTEntry : (class$com$sas$services$information$ACTEntry = loadClass("com.ralnoro.services.information.ACTEntry")));
      $method_setAuthorizationsOnObj_98 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("setAuthorizationsOnObj", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")), Integer.TYPE);
      // Ten parameters in the exact order the remote method declares them: a String, four
      // booleans, an int, three more booleans, then a long. Swapping any two primitive types here
      // breaks the lookup at class initialization.
      $method_setInternalLoginUserOptions_99 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("setInternalLoginUserOptions", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Long.TYPE);
      $method_setInternalPassword_100 = (class$com$sas$services$information$MetadataServerInterface != null ? class$com$sas$services$information$MetadataServerInterface : (class$com$sas$services$information$MetadataServerInterface = loadClass("com.ralnoro.services.information.MetadataServerInterface"))).getMethod("setInternalPassword", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_toByteArray_101 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("toByteArray", Boolean.TYPE);
      $method_warn_102 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("warn", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      $method_warn_103 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("warn", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = loadClass("java.lang.Throwable")));
      $method_warn_104 = (class$com$sas$services$information$ServerInterface != null ? class$com$sas$services$information$ServerInterface : (class$com$sas$services$information$ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))).getMethod("warn", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$util$ResourceBundle != null ? class$java$util$ResourceBundle : (class$java$util$ResourceBundle = loadClass("java.util.ResourceBundle")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
    } catch (NoSuchMethodException localNoSuchMethodException) {
      throw new NoSuchMethodError("stub class initialization failed"); }
  }

  /**
   * The RMI runtime builds the stub with the remote reference of the exported server object. That
   * reference is the only link to the server; every call below goes through it.
   */
  public OMIServer_Stub(RemoteRef ref) {
    // RemoteStub stores the reference in the inherited protected ref field, which all the
    // forwarding methods read.
    super(ref);
  }
  /**
   * Notification forwarded to the remote object's MdObjectModified. Because the stub implements
   * MdObjectListener, the stub itself can be registered as a listener, and each event then crosses
   * the network.
   */
  public void MdObjectModified(MdEvent event)
    throws RemoteException
  {
    try
    {
      // RemoteRef.invoke marshals the argument array and sends it with the method hash. It blocks
      // until the remote call returns or fails, and it declares a plain Exception, which is why
      // the catch chain below narrows it.
      this.ref.invoke(this, $method_MdObjectModified_0, new Object[] { event }, -3819729049757492499L);
    }
    catch (RuntimeException localRuntimeException)
    {
      // Runtime exceptions, including those unmarshalled from the server, are rethrown unchanged.
      // If this clause came after the Exception clause they would wrapped as unexpected.
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      // RemoteException covers transport and marshalling failures and is declared by the method,
      // so it passes through unchanged.
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      // Anything left is a checked exception the method does not declare; UnexpectedException is
      // itself a RemoteException, so callers still see only the declared types.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards the MdStoreListener event with its object list. The list is serialized with the call,
   * so the server receives a copy, and later changes to the caller's list are not seen remotely.
   */
  public void MdObjectsAdded(MdEvent event, List objects)
    throws RemoteException
  {
    try
    {
      // The array order (event, objects) must match the parameter order the Method was resolved
      // with in the static block.
      this.ref.invoke(this, $method_MdObjectsAdded_1, new Object[] { event, objects }, 1227287194658708671L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a factory creation event through the MdFactoryListener Method. It returns nothing,
   * and like the other listener methods it declares only RemoteException.
   */
  public void MdObjectsCreated(MdFactoryEvent event)
    throws RemoteException
  {
    try
    {
      // Single-argument call. A null event is marshalled as null; the stub performs no argument
      // checks.
      this.ref.invoke(this, $method_MdObjectsCreated_2, new Object[] { event }, -3657980291246869593L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Same shape as MdObjectsCreated but bound to the MdObjectsDeleted Method and hash. Mixing up
   * the two fields here would deliver deletions as creations on the server.
   */
  public void MdObjectsDeleted(MdFactoryEvent event)
    throws RemoteException
  {
    try
    {
      // Method field _3 and its hash are paired; the hash must belong to this exact signature, or
      // the server rejects the call and a RemoteException reaches the caller.
      this.ref.invoke(this, $method_MdObjectsDeleted_3, new Object[] { event }, 7988716382254410274L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The two-argument MdObjectsModified overload, bound to the MdStoreListener lookup. Java chooses
   * this one over the factory-event form by the compile-time types of the arguments.
   */
  public void MdObjectsModified(MdEvent event, List objects)
    throws RemoteException
  {
    try
    {
      // Sends the event and the list of modified objects as a two-element array.
      this.ref.invoke(this, $method_MdObjectsModified_4, new Object[] { event, objects }, -9127388298841240350L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Overload taking only an MdFactoryEvent. It uses $method_MdObjectsModified_5, which was
   * resolved on MdFactoryListener rather than MdStoreListener.
   */
  public void MdObjectsModified(MdFactoryEvent event)
    throws RemoteException
  {
    try
    {
      // The Method and hash used here differ from the two-argument overload's, so the server
      // dispatches to its factory-listener handler.
      this.ref.invoke(this, $method_MdObjectsModified_5, new Object[] { event }, -2474408171878728412L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a removal event with its object list through the MdStoreListener Method.
   */
  public void MdObjectsRemoved(MdEvent event, List objects)
    throws RemoteException
  {
    try
    {
      // An empty list is sent as an empty list and null as null; the stub does not distinguish
      // either case.
      this.ref.invoke(this, $method_MdObjectsRemoved_6, new Object[] { event, objects }, 6111239621160251270L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards an ID change with two lists, old IDs then new IDs. Swapping the two arguments at a
   * call site would swap them on the server, because they are sent by position only.
   */
  public void MdStoreIDChange(MdEvent event, List oldIds, List newIds)
    throws RemoteException
  {
    try
    {
      // A three-element argument array matching the (MdEvent, List, List) lookup.
      this.ref.invoke(this, $method_MdStoreIDChange_7, new Object[] { event, oldIds, newIds }, 4054321977206185890L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      // Listener methods declare only RemoteException. A ServiceException thrown remotely would
      // reach the final clause and arrive wrapped in UnexpectedException.
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Asks the remote server to add the given metadata object to its cache. The object is marshalled
   * by value unless it is itself a remote object, in which case its stub is sent instead.
   */
  public void addToCache(MetadataInterface metadata)
    throws ServiceException, RemoteException
  {
    try
    {
      // The first method that also declares ServiceException, so its catch chain has one more
      // clause than the listener methods.
      this.ref.invoke(this, $method_addToCache_8, new Object[] { metadata }, -8312686904262293179L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      // ServiceException is declared by this method, so it is rethrown as is. It must come before
      // the general Exception clause, or it would be wrapped as unexpected.
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends two identifiers, the ACT ID first and the object ID second, to the remote applyACTToObj.
   * Both are plain Strings, so the compiler cannot catch them swapped at a call site.
   */
  public void applyACTToObj(String actId, String objectId)
    throws ServiceException, RemoteException
  {
    try
    {
      // Declared on MetadataServerInterface, unlike addToCache, which was resolved on
      // ServerInterface.
      this.ref.invoke(this, $method_applyACTToObj_9, new Object[] { actId, objectId }, -7253734246722240638L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the browse node produced by the server for an ID and filter. The cast on the result
   * succeeds only if the server returns a BrowseMetadataInterface or null.
   */
  public BrowseMetadataInterface browseFetch(String id, FilterInterface filter)
    throws ServiceException, RemoteException
  {
    try
    {
      // The result comes back as Object because RemoteRef.invoke is untyped. It holds whatever the
      // server returned, after deserialization or as a stub.
      Object result = this.ref.invoke(this, $method_browseFetch_10, new Object[] { id, filter }, -7174418172884395672L);
      // A null result casts cleanly to null. A value of the wrong type throws ClassCastException,
      // which the RuntimeException clause rethrows unwrapped.
      return (BrowseMetadataInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Same argument shape as browseFetch, a String ID and a filter, but bound to the browseFolder
   * Method and hash.
   */
  public BrowseMetadataInterface browseFolder(String folderId, FilterInterface filter)
    throws ServiceException, RemoteException
  {
    try
    {
      // Folder ID and filter are sent in that order.
      Object result = this.ref.invoke(this, $method_browseFolder_11, new Object[] { folderId, filter }, -9068835092266076292L);
      return (BrowseMetadataInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Recursive folder browse, forwarded with the same two arguments as browseFolder; any difference
   * in depth is decided by the server, not by the stub.
   */
  public BrowseMetadataInterface browseFolderRecursive(String folderId, FilterInterface filter)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses $method_browseFolderRecursive_12 and its own hash, so the server dispatches to the
      // recursive variant.
      Object result = this.ref.invoke(this, $method_browseFolderRecursive_12, new Object[] { folderId, filter }, -8683086904316110607L);
      return (BrowseMetadataInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Filter-only browseSearch overload returning a raw List. The element types are whatever the
   * server puts in it; the stub checks only that the result is a List.
   */
  public List browseSearch(FilterInterface filter)
    throws ServiceException, RemoteException
  {
    try
    {
      // One-element argument array holding the filter.
      Object result = this.ref.invoke(this, $method_browseSearch_13, new Object[] { filter }, -4367700995431757348L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * browseSearch scoped to a browse node. It is picked by the compile-time type
   * BrowseMetadataInterface, so passing a FolderInterface-typed value selects the next overload
   * instead.
   */
  public List browseSearch(BrowseMetadataInterface parent, FilterInterface filter)
    throws ServiceException, RemoteException
  {
    try
    {
      // The browse node is sent along with the filter; if it is not serializable or remote,
      // marshalling fails with a RemoteException.
      Object result = this.ref.invoke(this, $method_browseSearch_14, new Object[] { parent, filter }, 7642527108359434391L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * browseSearch scoped to one folder, bound to $method_browseSearch_15.
   */
  public List browseSearch(FolderInterface folder, FilterInterface filter)
    throws ServiceException, RemoteException
  {
    try
    {
      // Folder and filter are sent in declaration order.
      Object result = this.ref.invoke(this, $method_browseSearch_15, new Object[] { folder, filter }, 8507446535760671210L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * browseSearch over a List of folders. A null list and an empty list are both sent as given, and
   * how each is handled is up to the server.
   */
  public List browseSearch(List folders, FilterInterface filter)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses the List overload's Method and hash, resolved in the static block with java.util.List
      // as the first parameter type.
      Object result = this.ref.invoke(this, $method_browseSearch_16, new Object[] { folders, filter }, 5197535087068962273L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Helper used only by the static block to resolve class names. Class.forName uses the loader
   * that defined this stub, so every named interface and parameter class must be visible to that
   * loader.
   */
  static Class loadClass(String className)
  {
    try {
      // On success the Class is returned to the ternary in the static block, which stores it in
      // the matching cache field.
      return Class.forName(className);
    } catch (ClassNotFoundException localClassNotFoundException) {
      // The checked ClassNotFoundException is turned into an Error so it can escape a static
      // initializer; its message, the missing class name, is carried over.
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * Forwards a boolean to the remote clearPendingChanges. Primitive arguments cannot go into an
   * Object array directly, so the value is boxed first.
   */
  public void clearPendingChanges(boolean flag)
    throws ServiceException, RemoteException
  {
    try
    {
      // The boolean is wrapped in a Boolean; the RMI runtime writes it as the primitive because
      // the Method's parameter type is Boolean.TYPE.
      this.ref.invoke(this, $method_clearPendingChanges_17, new Object[] { new Boolean(flag) }, -8000209194060822997L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Three-argument connect that also passes an IOMI. That object must be serializable or remote
   * for the call to marshal.
   */
  public void connect(IOMI omi, ServerDef serverDef, UserContextInterface userContext)
    throws ServiceException, RemoteException
  {
    try
    {
      // Arguments are sent in the order omi, serverDef, userContext, matching the lookup for
      // $method_connect_18.
      this.ref.invoke(this, $method_connect_18, new Object[] { omi, serverDef, userContext }, 1228749846626331244L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Two-argument connect with no IOMI, bound to $method_connect_19 and a different hash from the
   * three-argument form.
   */
  public void connect(ServerDef serverDef, UserContextInterface userContext)
    throws ServiceException, RemoteException
  {
    try
    {
      // Server definition first, user context second.
      this.ref.invoke(this, $method_connect_19, new Object[] { serverDef, userContext }, -6970066885462534665L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a repository and an ACT entry to the remote createAccessControTemplate. The name is
   * used here exactly as it appears on MetadataServerInterface; the getMethod lookup depends on
   * that spelling.
   */
  public void createAccessControTemplate(RepositoryInterface repository, ACTEntry entry)
    throws ServiceException, RemoteException
  {
    try
    {
      // Both the repository and the entry are marshalled with the call. A repository that is
      // itself remote travels as a stub.
      this.ref.invoke(this, $method_createAccessControTemplate_20, new Object[] { repository, entry }, -6329486454928354400L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns a Root for a name, type and repository ID. It is resolved on MetadataServerInterface,
   * whereas newMetadata, with the same three String parameters, comes from ServerInterface and
   * returns MetadataInterface.
   */
  public Root createMetadata(String name, String type, String repositoryId)
    throws ServiceException, RemoteException
  {
    try
    {
      // The three Strings are sent in the order name, type, repositoryId; the server sees only
      // their positions.
      Object result = this.ref.invoke(this, $method_createMetadata_21, new Object[] { name, type, repositoryId }, -1563210848676116977L);
      // The result is cast to Root; a null from the server passes through as null.
      return (Root)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Logging call forwarded to the server. It declares only RemoteException, so a checked failure
   * other than RemoteException arrives wrapped in UnexpectedException.
   */
  public void debug(String source, String message)
    throws RemoteException
  {
    try
    {
      // Source and message are sent as a two-element array.
      this.ref.invoke(this, $method_debug_22, new Object[] { source, message }, 6457937879735173163L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Debug overload with a Throwable. The Throwable is serialized with the call, so any cause chain
   * it holds must also be serializable.
   */
  public void debug(String source, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      // Three arguments: source, message and throwable, in that order.
      this.ref.invoke(this, $method_debug_23, new Object[] { source, message, throwable }, 2085903627349634098L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Debug overload taking a ResourceBundle, a key and three Object arguments. All six values are
   * marshalled, so each one must be serializable or remote for the call to succeed.
   */
  public void debug(String source, ResourceBundle bundle, String key, Object arg1, Object arg2, Object arg3)
    throws RemoteException
  {
    try
    {
      // The six-element array mirrors the six-parameter lookup in the static block; a null
      // argument is sent as null.
      this.ref.invoke(this, $method_debug_24, new Object[] { source, bundle, key, arg1, arg2, arg3 }, 5064771851615193022L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a List of entities to the remote deleteEntities in one call, instead of one round trip
   * per entity as deleteEntity would take.
   */
  public void deleteEntities(List entities)
    throws ServiceException, RemoteException
  {
    try
    {
      // The whole list is marshalled in a single call; a failure while marshalling any element
      // fails the entire call.
      this.ref.invoke(this, $method_deleteEntities_25, new Object[] { entities }, 46259107262938302L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * deleteEntity overload taking a CMetadata, resolved on MetadataServerInterface.
   */
  public void deleteEntity(CMetadata entity)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses $method_deleteEntity_26, whose hash differs from the MetadataInterface overload's.
      this.ref.invoke(this, $method_deleteEntity_26, new Object[] { entity }, -7196448138312685889L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * deleteEntity overload for MetadataInterface, resolved on ServerInterface. An argument typed as
   * both picks its overload by compile-time type at the call site.
   */
  public void deleteEntity(MetadataInterface entity)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses $method_deleteEntity_27; the server dispatches on the hash, not on the runtime class
      // of the entity.
      this.ref.invoke(this, $method_deleteEntity_27, new Object[] { entity }, 6930454457394072717L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a user ID to the remote deleteInternalPassword.
   */
  public void deleteInternalPassword(String userId)
    throws ServiceException, RemoteException
  {
    try
    {
      // The user ID is sent as a one-element array.
      this.ref.invoke(this, $method_deleteInternalPassword_28, new Object[] { userId }, -6280333827023168576L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument remote destroy. The stub itself keeps working after the call; whether later calls
   * succeed depends on the server.
   */
  public void destroy()
    throws ServiceException, RemoteException
  {
    try
    {
      // A zero-argument call passes null as the argument array instead of an empty array.
      this.ref.invoke(this, $method_destroy_29, null, 6818594404755407126L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards an ACT ID to the remote destroyAccessControlTemplate.
   */
  public void destroyAccessControlTemplate(String actId)
    throws ServiceException, RemoteException
  {
    try
    {
      // The single String argument is wrapped in a one-element array.
      this.ref.invoke(this, $method_destroyAccessControlTemplate_30, new Object[] { actId }, -4641871117024709502L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Two-argument error logging, declaring RemoteException only.
   */
  public void error(String source, String message)
    throws RemoteException
  {
    try
    {
      // Source and message, in that order.
      this.ref.invoke(this, $method_error_31, new Object[] { source, message }, 7240236079347024335L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * error overload with a bundle, a key and two Object arguments, five values in all; debug and
   * info take three trailing objects here, but error and warn take two.
   */
  public void error(String source, ResourceBundle bundle, String key, Object arg1, Object arg2)
    throws RemoteException
  {
    try
    {
      // The five-element array must line up with the five parameter classes listed in the static
      // block.
      this.ref.invoke(this, $method_error_32, new Object[] { source, bundle, key, arg1, arg2 }, 8565274204049129943L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a request String to the server and returns its String reply; the stub neither parses nor
   * checks either one.
   */
  public String executeRequest(String request)
    throws ServiceException, RemoteException
  {
    try
    {
      // One String argument; the reply comes back as Object.
      Object result = this.ref.invoke(this, $method_executeRequest_33, new Object[] { request }, 7196958939081397956L);
      // A null reply is returned as null.
      return (String)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends an arbitrary Object to the remote factoryProcess and returns the resulting
   * MetadataInterface. The argument is declared as Object, but it still has to be serializable or
   * remote to marshal.
   */
  public MetadataInterface factoryProcess(Object object)
    throws ServiceException, RemoteException
  {
    try
    {
      // Because the parameter type is Object, the server-side implementation alone decides which
      // argument types it accepts.
      Object result = this.ref.invoke(this, $method_factoryProcess_34, new Object[] { object }, 4032181748784620741L);
      return (MetadataInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * One-argument fetch by ID.
   */
  public MetadataInterface fetch(String id)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses $method_fetch_35, the String-only overload.
      Object result = this.ref.invoke(this, $method_fetch_35, new Object[] { id }, 3287185917829458395L);
      return (MetadataInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * fetch overload with an extra boolean, bound to $method_fetch_36.
   */
  public MetadataInterface fetch(String id, boolean flag)
    throws ServiceException, RemoteException
  {
    try
    {
      // The boolean is boxed to a Boolean next to the ID; the lookup used Boolean.TYPE, so the
      // server receives a primitive.
      Object result = this.ref.invoke(this, $method_fetch_36, new Object[] { id, new Boolean(flag) }, 2249218661945679265L);
      return (MetadataInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument remote flush, declaring ServiceException as well as RemoteException.
   */
  public void flush()
    throws ServiceException, RemoteException
  {
    try
    {
      // Sent with a null argument array, as for the other zero-argument methods.
      this.ref.invoke(this, $method_flush_37, null, 5055409455670303531L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a domain String to the remote freeCredentials.
   */
  public void freeCredentials(String domain)
    throws ServiceException, RemoteException
  {
    try
    {
      // A single-element argument array.
      this.ref.invoke(this, $method_freeCredentials_38, new Object[] { domain }, -5403896164256978969L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a user context and a byte array to the remote fromByteArray. The array is copied into
   * the request stream, so changes made to it after the call returns do not reach the server.
   */
  public void fromByteArray(UserContextInterface userContext, byte[] bytes)
    throws ServiceException, RemoteException
  {
    try
    {
      // Its Method was resolved with the "[B" class as the second parameter type.
      this.ref.invoke(this, $method_fromByteArray_39, new Object[] { userContext, bytes }, -4383114297507622169L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a user ID to the remote generatePassword and returns the UserIdentityInterface
   * result.
   */
  public UserIdentityInterface generatePassword(String userId)
    throws ServiceException, RemoteException
  {
    try
    {
      // The result is cast to UserIdentityInterface; a null result stays null.
      Object result = this.ref.invoke(this, $method_generatePassword_40, new Object[] { userId }, 4123078086210187576L);
      return (UserIdentityInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns a List for an object ID from the remote getACTsOnObj. The stub does not inspect the
   * elements.
   */
  public List getACTsOnObj(String objectId)
    throws ServiceException, RemoteException
  {
    try
    {
      // One-element argument array holding the object ID.
      Object result = this.ref.invoke(this, $method_getACTsOnObj_41, new Object[] { objectId }, -4736313388765087468L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the ACTEntry the server gives for an ACT ID.
   */
  public ACTEntry getAccessControlTemplateAttribs(String actId)
    throws ServiceException, RemoteException
  {
    try
    {
      // The cast to ACTEntry fails with ClassCastException only if the server returns some other
      // type.
      Object result = this.ref.invoke(this, $method_getAccessControlTemplateAttribs_42, new Object[] { actId }, -2214146944756522029L);
      return (ACTEntry)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a repository and an int to the remote getAccessControlTemplateList.
   */
  public List getAccessControlTemplateList(RepositoryInterface repository, int flags)
    throws ServiceException, RemoteException
  {
    try
    {
      // The int is boxed into an Integer to fit the Object array; the Method's Integer.TYPE
      // parameter tells the runtime to write it as a primitive int.
      Object result = this.ref.invoke(this, $method_getAccessControlTemplateList_43, new Object[] { repository, new Integer(flags) }, -4968787631915389992L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a software component and returns the List from the remote
   * getApplicationActionsAuthorizations.
   */
  public List getApplicationActionsAuthorizations(SoftwareComponentInterface component)
    throws ServiceException, RemoteException
  {
    try
    {
      // The component is marshalled with the call; a remote component travels as its stub.
      Object result = this.ref.invoke(this, $method_getApplicationActionsAuthorizations_44, new Object[] { component }, 6197364825639728988L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends four Strings and returns a two-dimensional String array. The stub does not check the
   * array's shape; rows may differ in length.
   */
  public String[][] getAuthorizations(String identityType, String identityName, String objectId, String permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      // Four arguments in the order identityType, identityName, objectId, permissions.
      Object result = this.ref.invoke(this, $method_getAuthorizations_45, new Object[] { identityType, identityName, objectId, permissions }, -4224829962861940760L);
      // The result is cast to String[][]; a one-dimensional array from the server would throw
      // ClassCastException here.
      return (String[][])result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends an object ID, two Lists and an int flag value, and returns a List.
   */
  public List getAuthorizationsOnObj(String objectId, List identities, List permissions, int flags)
    throws ServiceException, RemoteException
  {
    try
    {
      // The int flags value is boxed as an Integer at the end of the array, matching Integer.TYPE
      // in the lookup.
      Object result = this.ref.invoke(this, $method_getAuthorizationsOnObj_46, new Object[] { objectId, identities, permissions, new Integer(flags) }, 9006398904300323336L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns an int count for a concrete Filter and a repository ID; this overload takes Filter,
   * not FilterInterface.
   */
  public int getCountNoSecurity(Filter filter, String repositoryId)
    throws ServiceException, RemoteException
  {
    try
    {
      // The filter is sent first, then the repository ID.
      Object result = this.ref.invoke(this, $method_getCountNoSecurity_47, new Object[] { filter, repositoryId }, 462511922203857020L);
      // An int result arrives boxed because invoke returns Object, so it is cast to Integer and
      // unwrapped.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the Date the server reports for a metadata object.
   */
  public Date getCreateDate(MetadataInterface metadata)
    throws ServiceException, RemoteException
  {
    try
    {
      // The Date is deserialized as a new object, so changing it does not affect the server.
      Object result = this.ref.invoke(this, $method_getCreateDate_48, new Object[] { metadata }, 5458376943528941945L);
      return (Date)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a domain String to the remote getCredentials and returns its String result unchanged.
   */
  public String getCredentials(String domain)
    throws ServiceException, RemoteException
  {
    try
    {
      // One argument, the domain.
      Object result = this.ref.invoke(this, $method_getCredentials_49, new Object[] { domain }, -7226309137546765556L);
      return (String)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning a String.
   */
  public String getDomain()
    throws ServiceException, RemoteException
  {
    try
    {
      // A null argument array is passed because the method has no parameters.
      Object result = this.ref.invoke(this, $method_getDomain_50, null, 5469232271833949244L);
      return (String)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the Map from the remote getEnterprisePolicies; the raw Map is not checked for key or
   * value types.
   */
  public Map getEnterprisePolicies()
    throws ServiceException, RemoteException
  {
    try
    {
      // No arguments; the Map arrives as a deserialized copy.
      Object result = this.ref.invoke(this, $method_getEnterprisePolicies_51, null, 1124520205295213700L);
      return (Map)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the IdentityGroupInterface the server finds for a name, through
   * $method_getExplicitIdentityGroup_105.
   */
  public IdentityGroupInterface getExplicitIdentityGroup(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      // A single String argument.
      Object result = this.ref.invoke(this, $method_getExplicitIdentityGroup_105, new Object[] { name }, -2262604299355747045L);
      return (IdentityGroupInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning a RepositoryInterface.
   */
  public RepositoryInterface getFoundationRepository()
    throws ServiceException, RemoteException
  {
    try
    {
      // If the server's result is a remote object, it arrives as a stub that implements the
      // interface, so the cast succeeds.
      Object result = this.ref.invoke(this, $method_getFoundationRepository_52, null, -5608451521166287089L);
      return (RepositoryInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Three-argument getHomeFolder taking a user name, a UserFolderType and a Filter.
   */
  public FolderInterface getHomeFolder(String userName, UserFolderType folderType, Filter filter)
    throws ServiceException, RemoteException
  {
    try
    {
      // Arguments in the order userName, folderType, filter, matching $method_getHomeFolder_53.
      Object result = this.ref.invoke(this, $method_getHomeFolder_53, new Object[] { userName, folderType, filter }, -6414829950130678806L);
      return (FolderInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Four-argument getHomeFolder overload with an extra boolean, bound to $method_getHomeFolder_54.
   */
  public FolderInterface getHomeFolder(String userName, UserFolderType folderType, Filter filter, boolean flag)
    throws ServiceException, RemoteException
  {
    try
    {
      // The boolean is boxed and added last, matching Boolean.TYPE as the fourth parameter type.
      Object result = this.ref.invoke(this, $method_getHomeFolder_54, new Object[] { userName, folderType, filter, new Boolean(flag) }, -1720804633680048867L);
      return (FolderInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning the String host value held by the server.
   */
  public String getHost()
    throws ServiceException, RemoteException
  {
    try
    {
      // A null argument array and a String result.
      Object result = this.ref.invoke(this, $method_getHost_55, null, 6303500972804249791L);
      return (String)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends an object ID with an int flags value and returns a List.
   */
  public List getIdentitiesOnObj(String objectId, int flags)
    throws ServiceException, RemoteException
  {
    try
    {
      // The int is boxed as an Integer, matching Integer.TYPE in the lookup.
      Object result = this.ref.invoke(this, $method_getIdentitiesOnObj_56, new Object[] { objectId, new Integer(flags) }, -6029587463199196658L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning an IdentityInterface.
   */
  public IdentityInterface getIdentity()
    throws ServiceException, RemoteException
  {
    try
    {
      // The result is cast to IdentityInterface; null passes through.
      Object result = this.ref.invoke(this, $method_getIdentity_57, null, 3815294564297470222L);
      return (IdentityInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query resolved on MetadataServerInterface and returning IdentityInfo.
   */
  public IdentityInfo getIdentityInfo()
    throws ServiceException, RemoteException
  {
    try
    {
      // A null argument array is passed for the zero-parameter call.
      Object result = this.ref.invoke(this, $method_getIdentityInfo_58, null, 1485241945006656973L);
      return (IdentityInfo)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning a String.
   */
  public String getInternalDomain()
    throws ServiceException, RemoteException
  {
    try
    {
      // The result is cast to String with no further checks.
      Object result = this.ref.invoke(this, $method_getInternalDomain_59, null, -5018048771005307619L);
      return (String)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning InternalLoginSitePolicies.
   */
  public InternalLoginSitePolicies getInternalLoginSitePolicies()
    throws ServiceException, RemoteException
  {
    try
    {
      // The cast fails only if the server returns some other type.
      Object result = this.ref.invoke(this, $method_getInternalLoginSitePolicies_60, null, 8996835488334828613L);
      return (InternalLoginSitePolicies)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a user ID and returns the InternalLoginUserInfo result.
   */
  public InternalLoginUserInfo getInternalLoginUserInfo(String userId)
    throws ServiceException, RemoteException
  {
    try
    {
      // A one-element argument array.
      Object result = this.ref.invoke(this, $method_getInternalLoginUserInfo_61, new Object[] { userId }, -825226228027528934L);
      return (InternalLoginUserInfo)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a domain String and returns a List from the remote getLoginsForAuthDomain.
   */
  public List getLoginsForAuthDomain(String domain)
    throws ServiceException, RemoteException
  {
    try
    {
      // The list elements are not checked by the stub.
      Object result = this.ref.invoke(this, $method_getLoginsForAuthDomain_62, new Object[] { domain }, -6732718322408528478L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the Date the server reports for a metadata object, through a separate Method and hash
   * from getCreateDate.
   */
  public Date getModifiedDate(MetadataInterface metadata)
    throws ServiceException, RemoteException
  {
    try
    {
      // The metadata object is marshalled with the call; the returned Date is a copy.
      Object result = this.ref.invoke(this, $method_getModifiedDate_63, new Object[] { metadata }, -4741631666029147516L);
      return (Date)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException, so a ServiceException from the server would arrive wrapped in
   * UnexpectedException.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      // No arguments; the String result is cast directly.
      Object result = this.ref.invoke(this, $method_getName_64, null, 6317137956467216454L);
      return (String)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a PathUrl and returns the MetadataInterface the server resolves for it.
   */
  public MetadataInterface getObjectByPath(PathUrl path)
    throws ServiceException, RemoteException
  {
    try
    {
      // The PathUrl is marshalled with the call.
      Object result = this.ref.invoke(this, $method_getObjectByPath_65, new Object[] { path }, 4323325354718394778L);
      return (MetadataInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning a PersonInterface.
   */
  public PersonInterface getPerson()
    throws ServiceException, RemoteException
  {
    try
    {
      // The result is cast to PersonInterface.
      Object result = this.ref.invoke(this, $method_getPerson_66, null, 1777798908760736148L);
      return (PersonInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning an int.
   */
  public int getPort()
    throws ServiceException, RemoteException
  {
    try
    {
      // The int comes back boxed as an Integer inside the Object result.
      Object result = this.ref.invoke(this, $method_getPort_67, null, -3104689063901708417L);
      // It is cast to Integer and then unwrapped to a primitive int for the caller.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning a String.
   */
  public String getProtocol()
    throws ServiceException, RemoteException
  {
    try
    {
      // A null argument array and a String cast.
      Object result = this.ref.invoke(this, $method_getProtocol_68, null, -7027373818534389823L);
      return (String)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * getRepositories overload that takes a List of names; null or an empty list is sent as given.
   */
  public List getRepositories(List names)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses $method_getRepositories_69, resolved with java.util.List as the parameter type.
      Object result = this.ref.invoke(this, $method_getRepositories_69, new Object[] { names }, 3525185032469662888L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * getRepositories overload taking a boolean, bound to $method_getRepositories_70.
   */
  public List getRepositories(boolean flag)
    throws ServiceException, RemoteException
  {
    try
    {
      // The boolean is boxed into a Boolean, as for the other primitive arguments.
      Object result = this.ref.invoke(this, $method_getRepositories_70, new Object[] { new Boolean(flag) }, -6969983566485409392L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a name and returns the RepositoryInterface the server gives for it.
   */
  public RepositoryInterface getRepository(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      // A single String argument.
      Object result = this.ref.invoke(this, $method_getRepository_71, new Object[] { name }, -3763813892371365813L);
      return (RepositoryInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException. Any other checked exception from the remote call therefore
   * reaches the caller as UnexpectedException.
   */
  public List getRepositoryInfo()
    throws RemoteException
  {
    try
    {
      // No arguments; the List result is cast without checking its elements.
      Object result = this.ref.invoke(this, $method_getRepositoryInfo_72, null, -1862798729602903294L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards an ID and returns a String; it declares only RemoteException, like getName.
   */
  public String getRepositoryName(String id)
    throws RemoteException
  {
    try
    {
      // A one-element argument array.
      Object result = this.ref.invoke(this, $method_getRepositoryName_73, new Object[] { id }, -4381071432361063699L);
      return (String)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning a List, which declares ServiceException unlike getRepositoryInfo.
   */
  public List getRepositoryNames()
    throws ServiceException, RemoteException
  {
    try
    {
      // A null argument array is passed for the zero-parameter call.
      Object result = this.ref.invoke(this, $method_getRepositoryNames_74, null, 2917877341806531250L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning a RootFolderInterface.
   */
  public RootFolderInterface getRootFolder()
    throws ServiceException, RemoteException
  {
    try
    {
      // The result is cast; a remote folder arrives as a stub that implements the interface.
      Object result = this.ref.invoke(this, $method_getRootFolder_75, null, 7073798881887232522L);
      return (RootFolderInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning an int.
   */
  public int getServerVersion()
    throws ServiceException, RemoteException
  {
    try
    {
      // The boxed Integer is received as Object.
      Object result = this.ref.invoke(this, $method_getServerVersion_76, null, 6764021994801666878L);
      // Cast to Integer and unwrapped, as in getPort.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a type name and returns a TypeDescriptorInterface.
   */
  public TypeDescriptorInterface getTypeDescriptor(String typeName)
    throws ServiceException, RemoteException
  {
    try
    {
      // A single String argument.
      Object result = this.ref.invoke(this, $method_getTypeDescriptor_77, new Object[] { typeName }, 5528369404425233591L);
      return (TypeDescriptorInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning the raw Map from the remote getTypeDictionaryMap.
   */
  public Map getTypeDictionaryMap()
    throws ServiceException, RemoteException
  {
    try
    {
      // The Map is a deserialized copy; changing it has no effect on the server.
      Object result = this.ref.invoke(this, $method_getTypeDictionaryMap_78, null, 627843681777208761L);
      return (Map)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument query returning the UserContextInterface held by the server.
   */
  public UserContextInterface getUserContext()
    throws ServiceException, RemoteException
  {
    try
    {
      // The result is cast to UserContextInterface.
      Object result = this.ref.invoke(this, $method_getUserContext_79, null, -4198893674748472338L);
      return (UserContextInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Two-argument info logging, declaring RemoteException only.
   */
  public void info(String source, String message)
    throws RemoteException
  {
    try
    {
      // Source and message, in that order.
      this.ref.invoke(this, $method_info_80, new Object[] { source, message }, 3570192218056272693L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * info overload with a Throwable, which is serialized together with its cause chain.
   */
  public void info(String source, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      // Three arguments, matching $method_info_81.
      this.ref.invoke(this, $method_info_81, new Object[] { source, message, throwable }, 4373704909547705310L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * info overload with a bundle, a key and three Object arguments, six values in all, like the
   * matching debug overload.
   */
  public void info(String source, ResourceBundle bundle, String key, Object arg1, Object arg2, Object arg3)
    throws RemoteException
  {
    try
    {
      // The six-element array matches the six parameter classes in the lookup.
      this.ref.invoke(this, $method_info_82, new Object[] { source, bundle, key, arg1, arg2, arg3 }, -6850008137197500810L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends an object ID, a permission and a user ID, and returns a boolean.
   */
  public boolean isAuthorized(String objectId, String permission, String userId)
    throws ServiceException, RemoteException
  {
    try
    {
      // Three String arguments in declaration order; they are sent by position only.
      Object result = this.ref.invoke(this, $method_isAuthorized_83, new Object[] { objectId, permission, userId }, 8678880921719387503L);
      // The boolean result arrives as a Boolean and is unwrapped; a result that is not a Boolean
      // would throw ClassCastException.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Same three String arguments as isAuthorized, but resolved on MetadataServerInterface and
   * returning an AuthResult object instead of a boolean.
   */
  public AuthResult isAuthorizedWithConditions(String objectId, String permission, String userId)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses its own Method and hash, so the server dispatches to isAuthorizedWithConditions.
      Object result = this.ref.invoke(this, $method_isAuthorizedWithConditions_84, new Object[] { objectId, permission, userId }, 8471059512395831715L);
      return (AuthResult)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Two-argument check taking an object ID and a permission. It passes no user ID, and it returns
   * a boolean.
   */
  public boolean isUserAuthorized(String objectId, String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      // The two Strings are sent in order.
      Object result = this.ref.invoke(this, $method_isUserAuthorized_85, new Object[] { objectId, permission }, 9197239670026638260L);
      // The Boolean result is unwrapped to a primitive.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a LoggerInterface to the remote logChangeEvent. The stub implements
   * LogChangeListener, so it can be registered for log change notices that are then sent to the
   * server.
   */
  public void logChangeEvent(LoggerInterface logger)
    throws RemoteException
  {
    try
    {
      // The logger is marshalled with the call and must be serializable or remote.
      this.ref.invoke(this, $method_logChangeEvent_86, new Object[] { logger }, -5694099747503980169L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument newChild, returning a ChildServerInterface.
   */
  public ChildServerInterface newChild()
    throws ServiceException, RemoteException
  {
    try
    {
      // A null argument array; the result is cast to ChildServerInterface.
      Object result = this.ref.invoke(this, $method_newChild_87, null, 1870745425417610344L);
      return (ChildServerInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * newChild overload with a boolean, bound to $method_newChild_88.
   */
  public ChildServerInterface newChild(boolean flag)
    throws ServiceException, RemoteException
  {
    try
    {
      // The boolean is boxed into a Boolean.
      Object result = this.ref.invoke(this, $method_newChild_88, new Object[] { new Boolean(flag) }, -4701082399808781771L);
      return (ChildServerInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends name, type and repository ID and returns a MetadataInterface. It is resolved on
   * ServerInterface, unlike createMetadata.
   */
  public MetadataInterface newMetadata(String name, String type, String repositoryId)
    throws ServiceException, RemoteException
  {
    try
    {
      // Three String arguments, sent by position.
      Object result = this.ref.invoke(this, $method_newMetadata_89, new Object[] { name, type, repositoryId }, 1023123503189453625L);
      return (MetadataInterface)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument reconnect; any changes it makes happen on the server, not in this stub.
   */
  public void reconnect()
    throws ServiceException, RemoteException
  {
    try
    {
      // A null argument array is passed for the zero-parameter call.
      this.ref.invoke(this, $method_reconnect_90, null, 652842770044554450L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument refreshAllData forwarded to the server.
   */
  public void refreshAllData()
    throws ServiceException, RemoteException
  {
    try
    {
      // Sent with a null argument array.
      this.ref.invoke(this, $method_refreshAllData_91, null, 174242375110565355L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one metadata object to the remote refreshEntity. Any changes happen on the server's
   * copy; the caller's object is not updated by this stub.
   */
  public void refreshEntity(MetadataInterface entity)
    throws ServiceException, RemoteException
  {
    try
    {
      // The entity is marshalled by value unless it is remote.
      this.ref.invoke(this, $method_refreshEntity_92, new Object[] { entity }, 9094186017683146544L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends the ACT ID and then the object ID to the remote removeACTFromObj, in the same order as
   * applyACTToObj.
   */
  public void removeACTFromObj(String actId, String objectId)
    throws ServiceException, RemoteException
  {
    try
    {
      // Two Strings sent by position.
      this.ref.invoke(this, $method_removeACTFromObj_93, new Object[] { actId, objectId }, 1621769356236547132L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Filter-only search overload returning a List.
   */
  public List search(FilterInterface filter)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses $method_search_94; the browseSearch overloads with the same parameter types have
      // different Methods and hashes.
      Object result = this.ref.invoke(this, $method_search_94, new Object[] { filter }, 6833813722334288310L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * search overload scoped to one folder.
   */
  public List search(FolderInterface folder, FilterInterface filter)
    throws ServiceException, RemoteException
  {
    try
    {
      // Folder and filter are sent in order.
      Object result = this.ref.invoke(this, $method_search_95, new Object[] { folder, filter }, 8450328339549074956L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * search overload over a List of folders.
   */
  public List search(List folders, FilterInterface filter)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses $method_search_96, resolved with List as the first parameter type.
      Object result = this.ref.invoke(this, $method_search_96, new Object[] { folders, filter }, -5934606922989534743L);
      return (List)result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a repository and an ACT entry to the remote setAccessControlTemplateAttribs, with the
   * same parameter types as createAccessControTemplate.
   */
  public void setAccessControlTemplateAttribs(RepositoryInterface repository, ACTEntry entry)
    throws ServiceException, RemoteException
  {
    try
    {
      // Arguments in the order repository, entry.
      this.ref.invoke(this, $method_setAccessControlTemplateAttribs_97, new Object[] { repository, entry }, 571835236399748624L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends an object ID, a List of authorizations and an int flags value to the remote
   * setAuthorizationsOnObj.
   */
  public void setAuthorizationsOnObj(String objectId, List authorizations, int flags)
    throws ServiceException, RemoteException
  {
    try
    {
      // The int flags value is boxed as an Integer at the end.
      this.ref.invoke(this, $method_setAuthorizationsOnObj_98, new Object[] { objectId, authorizations, new Integer(flags) }, -1141226388662091330L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a user ID plus nine primitive options to the remote setInternalLoginUserOptions. Seven
   * of them are booleans, so the compiler cannot catch two booleans swapped at a call site.
   */
  public void setInternalLoginUserOptions(String userId, boolean flag1, boolean flag2, boolean flag3, boolean flag4, int count, boolean flag5, boolean flag6, boolean flag7, long time)
    throws ServiceException, RemoteException
  {
    try
    {
      // Each primitive is boxed in its wrapper, in the exact order of the ten-parameter lookup:
      // String, four Booleans, an Integer, three Booleans, then a Long.
      this.ref.invoke(this, $method_setInternalLoginUserOptions_99, new Object[] { userId, new Boolean(flag1), new Boolean(flag2), new Boolean(flag3), new Boolean(flag4), new Integer(count), new Boolean(flag5), new Boolean(flag6), new Boolean(flag7), new Long(time) }, -1070509799719781902L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a user ID and a password String to the remote setInternalPassword.
   */
  public void setInternalPassword(String userId, String password)
    throws ServiceException, RemoteException
  {
    try
    {
      // Both Strings are placed in the argument array and marshalled with the call.
      this.ref.invoke(this, $method_setInternalPassword_100, new Object[] { userId, password }, 3841784115231366217L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a boolean and returns the byte array from the remote toByteArray.
   */
  public byte[] toByteArray(boolean flag)
    throws ServiceException, RemoteException
  {
    try
    {
      // The boolean is boxed; the result arrives as Object.
      Object result = this.ref.invoke(this, $method_toByteArray_101, new Object[] { new Boolean(flag) }, -9218659168193730574L);
      // Cast to byte[]; a null result stays null.
      return (byte[])result;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Two-argument warn logging, declaring RemoteException only.
   */
  public void warn(String source, String message)
    throws RemoteException
  {
    try
    {
      // Source and message, in that order.
      this.ref.invoke(this, $method_warn_102, new Object[] { source, message }, -1749911549013560569L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * warn overload with a Throwable, which is serialized along with its cause chain.
   */
  public void warn(String source, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      // Three arguments, matching $method_warn_103.
      this.ref.invoke(this, $method_warn_103, new Object[] { source, message, throwable }, 3017102571459357775L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * warn overload with a bundle, a key and two Object arguments, five values in all, like the
   * matching error overload.
   */
  public void warn(String source, ResourceBundle bundle, String key, Object arg1, Object arg2)
    throws RemoteException
  {
    try
    {
      // The five-element array matches the five parameter classes resolved for $method_warn_104.
      this.ref.invoke(this, $method_warn_104, new Object[] { source, bundle, key, arg1, arg2 }, -8703450743971155428L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      // As in every method here, any checked exception that is not declared is wrapped, so callers
      // only need to handle RemoteException for this logging call.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
}
