/*
 * Client-side RMI proxy for a metadata repository service: each public remote method packs its
 * arguments into an Object array and passes them to the RemoteRef given at construction, together
 * with a cached reflective Method and that method's hash. It then casts or unboxes the reply to
 * the declared return type. Two static blocks resolve all Method objects once, when the class is
 * initialized, by looking up the remote interfaces by name; a missing method stops initialization
 * with NoSuchMethodError. Every remote method filters exceptions in the same order: runtime and
 * RemoteException pass through, as does ServiceException where it is declared, and any other
 * checked exception is wrapped in UnexpectedException. No per-call state is kept; all calls share
 * the static Method fields and the inherited ref.
 */
package com.ralnoro.services.information;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.rules.EvaluatorInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

public final class OMIRepository_Stub extends RemoteStub
    implements OMIRepositoryInterface, MdObjectListener, MetadataChangeListener, InformationServiceTimerClient, Remote {
  /**
   * Fixes the serialized form's version. Stub instances are serializable through RemoteObject and
   * can be passed across the wire, so the receiving side must load a class with the same UID or
   * deserialization fails.
   */
  private static final long serialVersionUID = 2;

  /**
   * Each $method_ field holds the reflective Method for one remote operation and is assigned once
   * in the static block below. The trailing number only keeps overloads and similar names apart.
   * Stubs pass these objects to RemoteRef.invoke, so a field left null would reach the remote
   * layer with no method to identify.
   */
  private static Method $method_MdObjectModified_0;

  private static Method $method_addEntity_1;

  private static Method $method_addListener_2;

  private static Method $method_addRootFolder_3;

  private static Method $method_browseFetch_4;

  private static Method $method_browseFolder_5;

  private static Method $method_browseFolderRecursive_6;

  private static Method $method_browseObjectByPath_7;

  private static Method $method_browseSearch_8;

  private static Method $method_close_9;

  /**
   * The first of two connect overloads in this block. It is resolved on OMIRepositoryInterface
   * with (IOMI, String), while the next one is resolved on RepositoryInterface with host, port and
   * credential parameters. Keeping them in separate fields lets each stub pass the right Method
   * and hash.
   */
  private static Method $method_connect_10;

  private static Method $method_connect_11;

  private static Method $method_connectWithProxy_12;

  private static Method $method_createMetadata_13;

  private static Method $method_deleteEntities_14;

  /**
   * deleteEntity is overloaded: this field is bound to the CMetadata variant on
   * OMIRepositoryInterface, the next to the MetadataInterface variant on RepositoryInterface. Java
   * picks the stub overload at compile time from the static type of the argument.
   */
  private static Method $method_deleteEntity_15;

  private static Method $method_deleteEntity_16;

  /**
   * The two fetch overloads differ only by a trailing boolean. Each gets its own Method and hash,
   * so the server side can tell fetch(id) from fetch(id, force).
   */
  private static Method $method_fetch_17;

  private static Method $method_fetch_18;

  private static Method $method_freeCredentials_19;

  private static Method $method_getBase_20;

  private static Method $method_getChildren_21;

  private static Method $method_getCreateDate_22;

  private static Method $method_getCredentials_23;

  private static Method $method_getDefaultRepositoryId_24;

  private static Method $method_getDefaultRepositoryName_25;

  private static Method $method_getDomain_26;

  private static Method $method_getFolderItemRefreshInterval_27;

  private static Method $method_getFolderSubfolderRefreshInterval_28;

  private static Method $method_getHost_29;

  private static Method $method_getIOMI_30;

  private static Method $method_getISName_31;

  private static Method $method_getISecurity_32;

  private static Method $method_getModifiedDate_33;

  /**
   * Three getObjectByPath overloads follow: one taking a PathUrl, one taking (String, String,
   * Class) and one taking (String, String, String). Only their parameter lists in the static block
   * tell them apart.
   */
  private static Method $method_getObjectByPath_34;

  private static Method $method_getObjectByPath_35;

  private static Method $method_getObjectByPath_36;

  private static Method $method_getObjectByPathString_37;

  private static Method $method_getParentRefreshInterval_38;

  private static Method $method_getParents_39;

  private static Method $method_getPort_40;

  private static Method $method_getPrincipal_41;

  private static Method $method_getReposKey_42;

  private static Method $method_getRepositories_43;

  private static Method $method_getRepositoryType_44;

  private static Method $method_getRootFolder_45;

  private static Method $method_getRootFolders_46;

  private static Method $method_getTrackedObject_47;

  private static Method $method_getUniqueId_48;

  private static Method $method_getUrl_49;

  private static Method $method_getUser_50;

  private static Method $method_getUserContext_51;

  /**
   * This isAuthorized takes three Strings. A second isAuthorized, taking a MetadataInterface and a
   * String, is resolved later as $method_isAuthorized_78, so the two must not be swapped.
   */
  private static Method $method_isAuthorized_52;

  /**
   * isChild and isParent each come in two forms, one taking a RepositoryInterface and one taking a
   * String id, and the field pairs here mirror that.
   */
  private static Method $method_isChild_53;

  private static Method $method_isChild_54;

  private static Method $method_isEqual_55;

  private static Method $method_isInChild_56;

  private static Method $method_isInParent_57;

  private static Method $method_isInProject_58;

  private static Method $method_isParent_59;

  private static Method $method_isParent_60;

  private static Method $method_makeRootFolder_61;

  /**
   * Resolved on MetadataChangeListener rather than on a repository interface, because this stub
   * also implements that listener and forwards its callback.
   */
  private static Method $method_metadataChange_62;

  private static Method $method_narrow_63;

  private static Method $method_newChild_64;

  private static Method $method_newMetadata_65;

  private static Method $method_newMetadata_66;

  private static Method $method_newMetadataByModel_67;

  private static Method $method_refreshEntity_68;

  private static Method $method_removeListener_69;

  private static Method $method_removeRootFolder_70;

  /**
   * Comes from InformationServiceTimerClient, the third extra interface this stub implements, so
   * timer calls on the proxy also go to the remote object.
   */
  private static Method $method_runInformationServiceTimer_71;

  private static Method $method_search_72;

  private static Method $method_searchTree_73;

  private static Method $method_searchTree_74;

  private static Method $method_searchTreeFromBase_75;

  private static Method $method_searchTreeFromBaseWithScope_76;

  private static Method $method_setDomain_77;

  private static Method $method_setFolderItemRefreshInterval_78;

  private static Method $method_setFolderSubfolderRefreshInterval_79;

  private static Method $method_setISName_80;

  private static Method $method_setParentRefreshInterval_81;

  private static Method $method_setUser_82;

  private static Method $method_setUserContext_83;

  private static Method $method_trackEntity_84;

  /**
   * Lazily filled Class caches used only by the first static block. Each starts null, is set by
   * class$ on first use and is then reused by later lookups that need the same type, so each name
   * is passed to Class.forName once.
   */
  static Class class$com$sas$metadata$remote$MdObjectListener;

  static Class class$com$sas$metadata$remote$MdEvent;

  static Class class$com$sas$services$information$RepositoryInterface;

  static Class class$com$sas$services$information$metadata$MetadataInterface;

  static Class class$com$sas$services$information$RepositoryListenerInterface;

  static Class class$com$sas$services$information$metadata$FolderInterface;

  static Class class$java$lang$String;

  static Class class$com$sas$services$information$FilterInterface;

  static Class class$com$sas$services$information$metadata$PathUrl;

  static Class class$com$sas$services$information$OMIRepositoryInterface;

  static Class class$com$sas$meta$SASOMI$IOMI;

  static Class class$java$util$List;

  static Class class$com$sas$metadata$remote$CMetadata;

  /**
   * java.lang.Class is needed as a parameter type because one getObjectByPath overload takes a
   * Class argument.
   */
  static Class class$java$lang$Class;

  static Class class$com$sas$metadata$remote$Root;

  static Class class$java$lang$Object;

  static Class class$com$sas$services$information$MetadataChangeListener;

  static Class class$com$sas$services$information$MetadataChangeEvent;

  static Class class$com$sas$services$information$RepositoryData;

  static Class class$com$sas$services$information$InformationServiceTimerClient;

  static Class class$com$sas$services$information$metadata$PersonInterface;

  static Class class$com$sas$services$user$UserContextInterface;

  static {
    // Runs once, when the class is initialized and before any stub can be constructed, so every
    // Method is ready before the first remote call.
    try {
      // Lookup pattern used on each line of this block: if the cached Class field is non-null it
      // is used, otherwise class$ loads the named class and stores it in that field. getMethod
      // then finds the public method by exact name and parameter types on that interface.
      // MdObjectModified takes one MdEvent argument.
      $method_MdObjectModified_0 = (class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))).getMethod("MdObjectModified", new Class[] { class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent")) });
      // addEntity is looked up on RepositoryInterface. getMethod also finds methods inherited by
      // an interface, so where a method is declared matters less than its signature matching
      // exactly.
      $method_addEntity_1 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addEntity", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_addListener_2 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addListener", new Class[] { class$com$sas$services$information$RepositoryListenerInterface != null ? class$com$sas$services$information$RepositoryListenerInterface : (class$com$sas$services$information$RepositoryListenerInterface = class$("com.ralnoro.services.information.RepositoryListenerInterface")) });
      $method_addRootFolder_3 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addRootFolder", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_browseFetch_4 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFetch", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")) });
      $method_browseFolder_5 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")) });
      $method_browseFolderRecursive_6 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolderRecursive", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")) });
      $method_browseObjectByPath_7 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseObjectByPath", new Class[] { class$com$sas$services$information$metadata$PathUrl != null ? class$com$sas$services$information$metadata$PathUrl : (class$com$sas$services$information$metadata$PathUrl = class$("com.ralnoro.services.information.metadata.PathUrl")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")) });
      $method_browseSearch_8 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseSearch", new Class[] { class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")) });
      $method_close_9 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("close", new Class[0]);
      // This connect overload is looked up on OMIRepositoryInterface with (IOMI, String). If its
      // parameter types ever change, this line throws NoSuchMethodException and class
      // initialization fails.
      $method_connect_10 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("connect", new Class[] { class$com$sas$meta$SASOMI$IOMI != null ? class$com$sas$meta$SASOMI$IOMI : (class$com$sas$meta$SASOMI$IOMI = class$("com.ralnoro.meta.SASOMI.IOMI")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Integer.TYPE is the Class for primitive int. The interface declares the port as int, and
      // getMethod would not match a java.lang.Integer parameter, so the primitive type is needed
      // here.
      $method_connect_11 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Seven parameters: five Strings, then the int port in second place, another String and a
      // primitive boolean at the end. The order must match the declaration exactly.
      $method_connectWithProxy_12 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connectWithProxy", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Boolean.TYPE });
      // createMetadata takes two Strings and returns a Root in the stub below.
      $method_createMetadata_13 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("createMetadata", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_deleteEntities_14 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("deleteEntities", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // The CMetadata overload of deleteEntity, resolved on OMIRepositoryInterface.
      $method_deleteEntity_15 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("deleteEntity", new Class[] { class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")) });
      // The MetadataInterface overload of deleteEntity, resolved on RepositoryInterface.
      $method_deleteEntity_16 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("deleteEntity", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_fetch_17 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Boolean.TYPE matches the primitive boolean second parameter of this fetch overload.
      $method_fetch_18 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Boolean.TYPE });
      $method_freeCredentials_19 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("freeCredentials", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Zero-argument methods are looked up with an empty Class array.
      $method_getBase_20 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getBase", new Class[0]);
      $method_getChildren_21 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getChildren", new Class[0]);
      $method_getCreateDate_22 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getCreateDate", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_getCredentials_23 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getCredentials", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getDefaultRepositoryId_24 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getDefaultRepositoryId", new Class[0]);
      $method_getDefaultRepositoryName_25 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getDefaultRepositoryName", new Class[0]);
      $method_getDomain_26 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getDomain", new Class[0]);
      $method_getFolderItemRefreshInterval_27 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getFolderItemRefreshInterval", new Class[0]);
      $method_getFolderSubfolderRefreshInterval_28 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getFolderSubfolderRefreshInterval", new Class[0]);
      $method_getHost_29 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getHost", new Class[0]);
      $method_getIOMI_30 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getIOMI", new Class[0]);
      $method_getISName_31 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getISName", new Class[0]);
      $method_getISecurity_32 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getISecurity", new Class[0]);
      $method_getModifiedDate_33 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getModifiedDate", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      // The PathUrl overload of getObjectByPath.
      $method_getObjectByPath_34 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new Class[] { class$com$sas$services$information$metadata$PathUrl != null ? class$com$sas$services$information$metadata$PathUrl : (class$com$sas$services$information$metadata$PathUrl = class$("com.ralnoro.services.information.metadata.PathUrl")) });
      // The overload whose third parameter is java.lang.Class.
      $method_getObjectByPath_35 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")) });
      // The overload whose third parameter is a String. Only the last parameter type separates it
      // from the previous line.
      $method_getObjectByPath_36 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // getObjectByPathString has the same (String, String, String) shape as the previous overload
      // but a different name, so the two never clash.
      $method_getObjectByPathString_37 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPathString", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getParentRefreshInterval_38 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getParentRefreshInterval", new Class[0]);
      $method_getParents_39 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getParents", new Class[0]);
      $method_getPort_40 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPort", new Class[0]);
      $method_getPrincipal_41 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPrincipal", new Class[0]);
      $method_getReposKey_42 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getReposKey", new Class[] { class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root")) });
      $method_getRepositories_43 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getRepositories", new Class[0]);
      $method_getRepositoryType_44 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("getRepositoryType", new Class[0]);
      $method_getRootFolder_45 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getRootFolders_46 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolders", new Class[0]);
      // getTrackedObject takes a primitive int index, hence Integer.TYPE.
      $method_getTrackedObject_47 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getTrackedObject", new Class[] { Integer.TYPE });
      $method_getUniqueId_48 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUniqueId", new Class[0]);
      $method_getUrl_49 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUrl", new Class[0]);
      $method_getUser_50 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUser", new Class[0]);
      $method_getUserContext_51 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUserContext", new Class[0]);
      // The three-String isAuthorized overload on OMIRepositoryInterface.
      $method_isAuthorized_52 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // The RepositoryInterface overload of isChild. The argument's declared type, not its runtime
      // type, selects the overload.
      $method_isChild_53 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isChild", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      // The String overload of isChild.
      $method_isChild_54 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isChild", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // isEqual is declared with an Object parameter, so java.lang.Object is loaded through the
      // same cache.
      $method_isEqual_55 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isEqual", new Class[] { class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")) });
      $method_isInChild_56 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isInChild", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_isInParent_57 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isInParent", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_isInProject_58 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isInProject", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_isParent_59 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isParent", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      $method_isParent_60 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("isParent", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_makeRootFolder_61 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("makeRootFolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // metadataChange is looked up on MetadataChangeListener with a MetadataChangeEvent
      // parameter.
      $method_metadataChange_62 = (class$com$sas$services$information$MetadataChangeListener != null ? class$com$sas$services$information$MetadataChangeListener : (class$com$sas$services$information$MetadataChangeListener = class$("com.ralnoro.services.information.MetadataChangeListener"))).getMethod("metadataChange", new Class[] { class$com$sas$services$information$MetadataChangeEvent != null ? class$com$sas$services$information$MetadataChangeEvent : (class$com$sas$services$information$MetadataChangeEvent = class$("com.ralnoro.services.information.MetadataChangeEvent")) });
      // narrow takes a RepositoryData; its stub returns the reply as a plain Object with no cast.
      $method_narrow_63 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("narrow", new Class[] { class$com$sas$services$information$RepositoryData != null ? class$com$sas$services$information$RepositoryData : (class$com$sas$services$information$RepositoryData = class$("com.ralnoro.services.information.RepositoryData")) });
      $method_newChild_64 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newChild", new Class[0]);
      $method_newMetadata_65 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_newMetadata_66 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_newMetadataByModel_67 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadataByModel", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_refreshEntity_68 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("refreshEntity", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_removeListener_69 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("removeListener", new Class[] { class$com$sas$services$information$RepositoryListenerInterface != null ? class$com$sas$services$information$RepositoryListenerInterface : (class$com$sas$services$information$RepositoryListenerInterface = class$("com.ralnoro.services.information.RepositoryListenerInterface")) });
      $method_removeRootFolder_70 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("removeRootFolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // The one method resolved on InformationServiceTimerClient; it has no parameters.
      $method_runInformationServiceTimer_71 = (class$com$sas$services$information$InformationServiceTimerClient != null ? class$com$sas$services$information$InformationServiceTimerClient : (class$com$sas$services$information$InformationServiceTimerClient = class$("com.ralnoro.services.information.InformationServiceTimerClient"))).getMethod("runInformationServiceTimer", new Class[0]);
      $method_search_72 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("search", new Class[] { class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")) });
      $method_searchTree_73 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")) });
      $method_searchTree_74 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")) });
      $method_searchTreeFromBase_75 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTreeFromBase", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")) });
      // The trailing int scope parameter is matched with Integer.TYPE.
      $method_searchTreeFromBaseWithScope_76 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTreeFromBaseWithScope", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")), Integer.TYPE });
      $method_setDomain_77 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setDomain", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // The refresh-interval setters take a primitive long, matched with Long.TYPE; there are
      // three of them.
      $method_setFolderItemRefreshInterval_78 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setFolderItemRefreshInterval", new Class[] { Long.TYPE });
      $method_setFolderSubfolderRefreshInterval_79 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setFolderSubfolderRefreshInterval", new Class[] { Long.TYPE });
      $method_setISName_80 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setISName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setParentRefreshInterval_81 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("setParentRefreshInterval", new Class[] { Long.TYPE });
      $method_setUser_82 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUser", new Class[] { class$com$sas$services$information$metadata$PersonInterface != null ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface")) });
      $method_setUserContext_83 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUserContext", new Class[] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")) });
      $method_trackEntity_84 = (class$com$sas$services$information$OMIRepositoryInterface != null ? class$com$sas$services$information$OMIRepositoryInterface : (class$com$sas$services$information$OMIRepositoryInterface = class$("com.ralnoro.services.information.OMIRepositoryInterface"))).getMethod("trackEntity", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
    } catch (NoSuchMethodException e) {
      // A missing method is turned into an Error, so initialization of the whole class stops. Code
      // that touches the stub then gets this error, or NoClassDefFoundError on later attempts,
      // instead of a failure on a single call. The original exception is not attached.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * The RemoteRef is kept by the superclass as the protected ref field. All remote methods below
   * send their calls through it, so it must refer to a live remote object for calls to succeed.
   */
  public OMIRepository_Stub(RemoteRef ref) {
    super(ref);
  }

  /**
   * Forwards an MdObjectListener callback to the remote object. Only RemoteException is declared,
   * so there is no ServiceException clause.
   */
  public void MdObjectModified(MdEvent event)
      throws RemoteException {
    try {
      // RemoteRef.invoke sends the call with the target Method, the arguments and the hash that
      // identifies the method to the remote side. The event is serialized into the request; for a
      // void method the reply value is ignored.
      this.ref.invoke(this, $method_MdObjectModified_0, new Object[] { event }, -3819729049757492499L);
    } catch (RuntimeException e) {
      // Caught first so unchecked exceptions reach the caller unchanged and are not wrapped by the
      // final Exception clause.
      throw e;
    } catch (RemoteException e) {
      // RemoteException is declared, so it is rethrown as is; this includes transport failures
      // from invoke.
      throw e;
    } catch (Exception e) {
      // invoke is declared to throw Exception, so anything the interface does not declare is
      // wrapped. UnexpectedException is itself a RemoteException, so callers still only need to
      // handle the declared types.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one metadata object to the remote repository's addEntity. The argument travels by
   * serialization or as a remote reference, depending on its type.
   */
  public void addEntity(MetadataInterface metadata)
      throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addEntity_1, new Object[] { metadata }, -7875158381981630051L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      // ServiceException is declared here, so it is passed through; without this clause it would
      // be wrapped as an undeclared checked exception.
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Registers a listener on the remote repository. The listener object is marshalled along with
   * the call.
   */
  public void addListener(RepositoryListenerInterface listener)
      throws ServiceException, RemoteException {
    try {
      // The listener is the only element of the argument array, matching the single-parameter
      // Method resolved for addListener.
      this.ref.invoke(this, $method_addListener_2, new Object[] { listener }, 1980981641074793575L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a folder to be added as a root folder on the remote repository.
   */
  public void addRootFolder(FolderInterface folder)
      throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addRootFolder_3, new Object[] { folder }, -7373033666787530652L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Fetches a browse view of one object by id and filter. The reply is cast to
   * BrowseMetadataInterface.
   */
  public BrowseMetadataInterface browseFetch(String id, FilterInterface filter)
      throws ServiceException, RemoteException {
    try {
      // The two arguments go in the same order as the parameter list of the resolved Method: id at
      // index 0, filter at index 1.
      Object result = this.ref.invoke(this, $method_browseFetch_4, new Object[] { id, filter }, -7174418172884395672L);
      // If the reply has another type, the ClassCastException is thrown inside the try and is
      // rethrown unchanged by the RuntimeException clause.
      return (BrowseMetadataInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Lists a folder's contents as a raw List from the remote side; the element types are not
   * checked here.
   */
  public List browseFolder(String folderPath, FilterInterface filter)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_browseFolder_5, new Object[] { folderPath, filter }, 655588428745992131L);
      return (List)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The recursive counterpart of browseFolder, with the same argument layout but its own Method
   * and hash.
   */
  public List browseFolderRecursive(String folderPath, FilterInterface filter)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_browseFolderRecursive_6, new Object[] { folderPath, filter }, 7482974992554537089L);
      return (List)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolves a PathUrl to a browse object under the given filter, using the browseObjectByPath
   * Method.
   */
  public BrowseMetadataInterface browseObjectByPath(PathUrl pathUrl, FilterInterface filter)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_browseObjectByPath_7, new Object[] { pathUrl, filter }, -743355737418188245L);
      return (BrowseMetadataInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs a filter-only browse search and returns the remote List.
   */
  public List browseSearch(FilterInterface filter)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_browseSearch_8, new Object[] { filter }, -4367700995431757348L);
      return (List)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Loads a class by name for the static blocks. A ClassNotFoundException becomes
   * NoClassDefFoundError, an Error, so it escapes the static blocks' NoSuchMethodException
   * handlers and stops class initialization.
   */
  static Class class$(String className)
  {
    try {
      // Class.forName uses the class loader of this stub class. Array names in binary form also
      // work, for example "[B" loads byte[].
      return Class.forName(className); } catch (ClassNotFoundException e) {
      // Only the message of the ClassNotFoundException is kept in the new error.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * close takes no arguments, so null is passed in place of an argument array. Only
   * RemoteException is declared.
   */
  public void close()
      throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_close_9, null, -4742752445160157748L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Connects using an existing IOMI handle and a repository name. The remote Boolean reply is
   * unboxed to boolean.
   */
  public boolean connect(IOMI iomi, String repository)
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_connect_10, new Object[] { iomi, repository }, -5280827102815220565L);
      // The cast expects a Boolean. A null reply would throw NullPointerException when unboxed,
      // and that is rethrown unchanged as a RuntimeException.
      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Connects using host, port, user, password and repository.
   */
  public boolean connect(String host, int port, String user, String password, String repository)
      throws ServiceException, RemoteException
  {
    try
    {
      // invoke takes Objects, so the int port is boxed; for example port 8561 is sent as Integer
      // 8561 at index 1 of the array, between host and user.
      Object result = this.ref.invoke(this, $method_connect_11, new Object[] { host, new Integer(port), user, password, repository }, -1982521219500206846L);
      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Like connect, with a proxy user and a flag for whether to use it.
   */
  public boolean connectWithProxy(String host, int port, String user, String password, String repository, String proxyUser, boolean useProxy)
      throws ServiceException, RemoteException
  {
    try
    {
      // Both primitives are boxed: port as Integer at index 1 and useProxy as Boolean at index 6,
      // the last slot, in the order of the resolved signature.
      Object result = this.ref.invoke(this, $method_connectWithProxy_12, new Object[] { host, new Integer(port), user, password, repository, proxyUser, new Boolean(useProxy) }, 4139921963130801396L);
      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks the remote side to create metadata of a given type and id, and casts the reply to Root.
   */
  public Root createMetadata(String type, String id)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_createMetadata_13, new Object[] { type, id }, 3654994640081461665L);
      return (Root)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Deletes a List of entities in one remote call. The list is sent whole, so its elements must be
   * serializable or remote.
   */
  public void deleteEntities(List entities)
      throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteEntities_14, new Object[] { entities }, 46259107262938302L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Deletes by CMetadata. This overload is bound to the Method resolved on OMIRepositoryInterface.
   */
  public void deleteEntity(CMetadata metadata)
      throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteEntity_15, new Object[] { metadata }, -7196448138312685889L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Deletes by MetadataInterface. This overload uses the RepositoryInterface Method and a
   * different hash from the CMetadata variant.
   */
  public void deleteEntity(MetadataInterface metadata)
      throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteEntity_16, new Object[] { metadata }, 6930454457394072717L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Fetches metadata by id.
   */
  public MetadataInterface fetch(String id)
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_fetch_17, new Object[] { id }, 3287185917829458395L);
      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Fetches metadata by id with a force flag.
   */
  public MetadataInterface fetch(String id, boolean force)
      throws ServiceException, RemoteException {
    try {
      // force is boxed to Boolean at index 1, so the remote side dispatches to the two-parameter
      // fetch, not the one-parameter one.
      Object result = this.ref.invoke(this, $method_fetch_18, new Object[] { id, new Boolean(force) }, 2249218661945679265L);
      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Releases credentials stored under a key on the remote side; nothing is returned.
   */
  public void freeCredentials(String key)
      throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_freeCredentials_19, new Object[] { key }, -5403896164256978969L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads a String property of the remote repository, with no arguments.
   */
  public String getBase() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getBase_20, null, -3654433281773854099L);
      return (String)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote list of child repositories. Only RemoteException is declared, so a
   * ServiceException from the remote side would be wrapped.
   */
  public List getChildren()
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getChildren_21, null, -959599642688700452L);
      return (List)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks the remote side for an object's creation date. Date is serializable, so the caller gets a
   * copy of the value.
   */
  public Date getCreateDate(MetadataInterface metadata)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCreateDate_22, new Object[] { metadata }, 5458376943528941945L);
      return (Date)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Looks up credentials by key and returns them as a String.
   */
  public String getCredentials(String key)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCredentials_23, new Object[] { key }, -7226309137546765556L);
      return (String)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote default repository id.
   */
  public String getDefaultRepositoryId() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getDefaultRepositoryId_24, null, -7424964464818826724L);
      return (String)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote default repository name.
   */
  public String getDefaultRepositoryName() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getDefaultRepositoryName_25, null, 5949072692215233992L);
      return (String)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the domain set on the remote object, for example by setDomain.
   */
  public String getDomain()
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDomain_26, null, 5469232271833949244L);
      return (String)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is a Long, unboxed to long; a null reply would throw NullPointerException, which is
   * passed through.
   */
  public long getFolderItemRefreshInterval()
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getFolderItemRefreshInterval_27, null, -9036721979067257172L);
      return ((Long)result).longValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same pattern as getFolderItemRefreshInterval, for the subfolder interval.
   */
  public long getFolderSubfolderRefreshInterval()
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getFolderSubfolderRefreshInterval_28, null, 7190990804275630156L);
      return ((Long)result).longValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the host the remote repository reports.
   */
  public String getHost()
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getHost_29, null, 6303500972804249791L);
      return (String)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is listed in the throws clause. Since it is unchecked, it is passed
   * through by the RuntimeException clause.
   */
  public IOMI getIOMI()
      throws IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIOMI_30, null, 3901021691460743945L);
      return (IOMI)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote IS name, which setISName changes.
   */
  public String getISName()
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getISName_31, null, 188115016533441682L);
      return (String)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Like getIOMI; any IllegalStateException from the remote side reaches the caller unchanged.
   */
  public ISecurity getISecurity()
      throws IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getISecurity_32, null, -4898639955863394730L);
      return (ISecurity)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks the remote side for an object's last-modified date.
   */
  public Date getModifiedDate(MetadataInterface metadata)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getModifiedDate_33, new Object[] { metadata }, -4741631666029147516L);
      return (Date)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolves an object from a PathUrl.
   */
  public MetadataInterface getObjectByPath(PathUrl pathUrl)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectByPath_34, new Object[] { pathUrl }, 4323325354718394778L);
      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolves an object by path, name and a Class. The Class argument is serialized as a class
   * reference, so the remote side must be able to load that class.
   */
  public MetadataInterface getObjectByPath(String path, String name, Class type)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectByPath_35, new Object[] { path, name, type }, 6836769978685484447L);
      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolves an object by path, name and a type given as a String.
   */
  public MetadataInterface getObjectByPath(String path, String name, String type)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectByPath_36, new Object[] { path, name, type }, -2948842777285917632L);
      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes the same three Strings as the overload above, but calls the getObjectByPathString
   * Method.
   */
  public MetadataInterface getObjectByPathString(String path, String name, String type)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectByPathString_37, new Object[] { path, name, type }, 8587418750898406047L);
      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the parent refresh interval as an unboxed long.
   */
  public long getParentRefreshInterval()
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParentRefreshInterval_38, null, -2171157398648773647L);
      return ((Long)result).longValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote list of parent repositories.
   */
  public List getParents()
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParents_39, null, -571488120429575443L);
      return (List)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is unboxed from Integer to int.
   */
  public int getPort()
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPort_40, null, -3104689063901708417L);
      return ((Integer)result).intValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the principal the remote repository reports.
   */
  public String getPrincipal()
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrincipal_41, null, -7833999426937553667L);
      return (String)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a Root and returns the key string the remote side computes for it.
   */
  public String getReposKey(Root root)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposKey_42, new Object[] { root }, -1941151756190802084L);
      return (String)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Lists repositories. Unlike getChildren and getParents, this one declares ServiceException.
   */
  public List getRepositories()
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositories_43, null, -4196921483274694748L);
      return (List)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the repository type string.
   */
  public String getRepositoryType() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRepositoryType_44, null, -6485546316609863688L);
      return (String)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Looks up a root folder by name; the reply is cast to FolderInterface.
   */
  public FolderInterface getRootFolder(String name)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRootFolder_45, new Object[] { name }, -6268225135982146448L);
      return (FolderInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns every root folder as a raw List.
   */
  public List getRootFolders()
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRootFolders_46, null, -9093396937414931284L);
      return (List)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Retrieves an object previously registered with trackEntity. The int index is boxed to Integer,
   * and the call can pass on only what the remote side returns for that index.
   */
  public MetadataInterface getTrackedObject(int index)
      throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getTrackedObject_47, new Object[] { new Integer(index) }, 4188119034018587826L);
      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote unique id.
   */
  public String getUniqueId() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUniqueId_48, null, -5415610404947447783L);
      return (String)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote URL string.
   */
  public String getUrl() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUrl_49, null, -3916922505016776705L);
      return (String)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the user set by setUser, as a PersonInterface.
   */
  public PersonInterface getUser()
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUser_50, null, 660329608572707259L);
      return (PersonInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote user context, the one setUserContext sets.
   */
  public UserContextInterface getUserContext()
      throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUserContext_51, null, -4198893674748472338L);
      return (UserContextInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks whether a user holds a permission on an object id, all given as Strings. The remote
   * Boolean is unboxed.
   */
  public boolean isAuthorized(String objectId, String permission, String user)
      throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isAuthorized_52, new Object[] { objectId, permission, user }, 8678880921719387503L);
      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Checks whether the given repository is a child of the remote one.
   */
  public boolean isChild(RepositoryInterface repository)
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isChild_53, new Object[] { repository }, 2149514935543750540L);
      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Checks whether the repository with the given id is a child of the remote one.
   */
  public boolean isChild(String repositoryId)
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isChild_54, new Object[] { repositoryId }, -6735321770682660505L);
      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Equality is decided remotely; the other object is marshalled as the single argument.
   */
  public boolean isEqual(Object other)
      throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isEqual_55, new Object[] { other }, -422544411797728983L);
      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks whether the metadata lies in a child repository.
   */
  public boolean isInChild(MetadataInterface metadata)
      throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isInChild_56, new Object[] { metadata }, 2974868228858814624L);
      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks whether the metadata lies in a parent repository.
   */
  public boolean isInParent(MetadataInterface metadata)
      throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isInParent_57, new Object[] { metadata }, -2916628132945194924L);
      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks whether the metadata lies in a project; same call pattern as isInChild and isInParent.
   */
  public boolean isInProject(MetadataInterface metadata)
      throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isInProject_58, new Object[] { metadata }, -2144063589095783809L);
      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Parent counterpart of isChild(RepositoryInterface).
   */
  public boolean isParent(RepositoryInterface repository)
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isParent_59, new Object[] { repository }, -7930113334593008928L);
      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Parent counterpart of isChild(String).
   */
  public boolean isParent(String repositoryId)
      throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isParent_60, new Object[] { repositoryId }, -2236799132036833308L);
      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Creates a root folder by name and returns it.
   */
  public FolderInterface makeRootFolder(String name)
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_makeRootFolder_61, new Object[] { name }, 6438693171323438773L);
      return (FolderInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a MetadataChangeListener event to the remote object.
   */
  public void metadataChange(MetadataChangeEvent event) throws RemoteException
  {
    try {
      this.ref.invoke(this, $method_metadataChange_62, new Object[] { event }, -2128083430288094591L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends RepositoryData and returns the reply uncast, as a plain Object.
   */
  public Object narrow(RepositoryData data)
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_narrow_63, new Object[] { data }, 4792553836910270685L);
      // No cast is applied, so any reply type reaches the caller; the caller must check the type
      // itself.
      return result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Creates a child repository on the remote side and casts the reply to ChildRepositoryInterface.
   */
  public ChildRepositoryInterface newChild()
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_newChild_64, null, -5640001444259320491L);
      return (ChildRepositoryInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Creates new metadata of a type under a parent object.
   */
  public MetadataInterface newMetadata(MetadataInterface parent, String type)
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_newMetadata_65, new Object[] { parent, type }, 4009305303062344804L);
      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Creates new metadata from type, name and id Strings.
   */
  public MetadataInterface newMetadata(String type, String name, String id)
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_newMetadata_66, new Object[] { type, name, id }, 1023123503189453625L);
      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Creates new metadata of a type using another object as a model.
   */
  public MetadataInterface newMetadataByModel(MetadataInterface model, String type)
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_newMetadataByModel_67, new Object[] { model, type }, 3636616921300107755L);
      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks the remote side to refresh one entity. The argument is sent as a copy or a reference, as
   * with other metadata arguments.
   */
  public void refreshEntity(MetadataInterface metadata)
      throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_refreshEntity_68, new Object[] { metadata }, 9094186017683146544L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unregisters a listener. The remote side must be able to match the marshalled argument to the
   * listener added before.
   */
  public void removeListener(RepositoryListenerInterface listener)
      throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeListener_69, new Object[] { listener }, -3582488555797162925L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes a root folder by name and returns the removed folder.
   */
  public FolderInterface removeRootFolder(String name)
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_removeRootFolder_70, new Object[] { name }, -4406500672375990855L);
      return (FolderInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the timer callback with no arguments.
   */
  public void runInformationServiceTimer()
      throws RemoteException {
    try {
      this.ref.invoke(this, $method_runInformationServiceTimer_71, null, 7183016448362729347L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs a filter search and returns the raw List.
   */
  public List search(FilterInterface filter)
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_search_72, new Object[] { filter }, 6833813722334288310L);
      return (List)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Filters a folder tree given a FolderInterface.
   */
  public FilteredFolderInterface searchTree(FolderInterface folder, FilterInterface filter)
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_searchTree_73, new Object[] { folder, filter }, 5337597172399242573L);
      return (FilteredFolderInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Filters a folder tree given a String path; a different overload with its own hash.
   */
  public FilteredFolderInterface searchTree(String folderPath, FilterInterface filter)
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_searchTree_74, new Object[] { folderPath, filter }, 1799874783534270735L);
      return (FilteredFolderInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Like searchTree with a FolderInterface, but calls searchTreeFromBase.
   */
  public FilteredFolderInterface searchTreeFromBase(FolderInterface folder, FilterInterface filter)
      throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_searchTreeFromBase_75, new Object[] { folder, filter }, 3117914340694386507L);
      return (FilteredFolderInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Adds an int scope, boxed to Integer at index 2.
   */
  public FilteredFolderInterface searchTreeFromBaseWithScope(FolderInterface folder, FilterInterface filter, int scope)
      throws ServiceException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_searchTreeFromBaseWithScope_76, new Object[] { folder, filter, new Integer(scope) }, -5848178979156415401L);
      return (FilteredFolderInterface)result; } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the domain string on the remote object.
   */
  public void setDomain(String domain)
      throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDomain_77, new Object[] { domain }, 7787740405591979847L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The long interval is boxed to Long; for example 60000 is sent as Long 60000.
   */
  public void setFolderItemRefreshInterval(long interval)
      throws RemoteException {
    try {
      this.ref.invoke(this, $method_setFolderItemRefreshInterval_78, new Object[] { new Long(interval) }, -6033454025828313118L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the subfolder interval with the same boxing.
   */
  public void setFolderSubfolderRefreshInterval(long interval)
      throws RemoteException {
    try {
      this.ref.invoke(this, $method_setFolderSubfolderRefreshInterval_79, new Object[] { new Long(interval) }, 332352850199299322L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the IS name string.
   */
  public void setISName(String name)
      throws RemoteException {
    try {
      this.ref.invoke(this, $method_setISName_80, new Object[] { name }, -2089933688649065327L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the parent refresh interval.
   */
  public void setParentRefreshInterval(long interval)
      throws RemoteException {
    try {
      this.ref.invoke(this, $method_setParentRefreshInterval_81, new Object[] { new Long(interval) }, 5134326380629964989L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the user on the remote object.
   */
  public void setUser(PersonInterface user)
      throws RemoteException {
    try {
      this.ref.invoke(this, $method_setUser_82, new Object[] { user }, -452751235837887124L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the user context on the remote object.
   */
  public void setUserContext(UserContextInterface userContext)
      throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUserContext_83, new Object[] { userContext }, 6894830261596923746L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Registers an entity for tracking and returns an int, unboxed from Integer. getTrackedObject
   * takes an int index.
   */
  public int trackEntity(MetadataInterface metadata)
      throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_trackEntity_84, new Object[] { metadata }, -8942121891108229790L);
      return ((Integer)result).intValue(); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * The operations of the repository interfaces beyond those above, resolved the same way.
   */
  private static Method $method_addToCache_4;
  /**
   * Like the fields in the first group, each is set once below and passed to invoke by exactly one
   * stub method.
   */
  private static Method $method_appyACTToObj_5;
  /**
   * A third connect overload, taking user, password and RepositoryDef, separate from
   * $method_connect_10 and $method_connect_11.
   */
  private static Method $method_connect_14;
  private static Method $method_createAccessControTemplate_16;
  private static Method $method_destroyAccessControlTemplate_21;
  private static Method $method_factoryProcess_22;
  private static Method $method_factoryTest_23;
  private static Method $method_fetchByUrl_26;
  private static Method $method_fromByteArry_28;
  private static Method $method_getACTsOnObj_29;
  private static Method $method_getAccessControlTemplateAttribs_30;
  private static Method $method_getAccessControlTemplateList_31;
  private static Method $method_getAuthorizations_32;
  private static Method $method_getAuthorizationsOnObj_33;
  private static Method $method_getCacheStatistics_35;
  private static Method $method_getCountNoSecurity_37;
  private static Method $method_getEvaluator_43;
  private static Method $method_getFactoryKey_44;
  private static Method $method_getIdentitiesOnObj_51;
  private static Method $method_getIdentity_52;
  private static Method $method_getInheritedIdentities_53;
  private static Method $method_getInheritedPermissions_54;
  private static Method $method_getOMRVersion_56;
  private static Method $method_getPermissions_63;
  private static Method $method_getPredefinedPropertyTypes_65;
  private static Method $method_getServer_72;
  /**
   * The (MetadataInterface, String) overload of isAuthorized, distinct from
   * $method_isAuthorized_52.
   */
  private static Method $method_isAuthorized_78;
  private static Method $method_isAuthorizedWithConditions_80;
  private static Method $method_isDestroyed_83;
  private static Method $method_isProfileRepository_90;
  private static Method $method_isUserAuthorizedInRepository_91;
  private static Method $method_produceDefaultMetadata_99;
  private static Method $method_refreshAllData_100;
  private static Method $method_removeACTFromObj_102;
  private static Method $method_setAccessControlTemplateAttribs_111;
  private static Method $method_setAuthorizationsOnObj_112;
  private static Method $method_toByteArray_120;

  static {
    // Second initialization block. It calls class$ directly on each line, with no cached Class
    // fields, and passes parameter types through getMethod's varargs. It runs after the first
    // block because static initializers run in source order.
    try {
      // addToCache is looked up on OMIRepositoryInterface with a MetadataInterface parameter.
      $method_addToCache_4 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("addToCache", class$("com.ralnoro.services.information.metadata.MetadataInterface"));
      $method_appyACTToObj_5 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("appyACTToObj", class$("java.lang.String"), class$("java.lang.String"));
      // The RepositoryDef overload of connect is looked up on RepositoryInterface.
      $method_connect_14 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("connect", class$("java.lang.String"), class$("java.lang.String"), class$("com.ralnoro.services.information.RepositoryDef"));
      $method_createAccessControTemplate_16 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("createAccessControTemplate", class$("com.ralnoro.services.information.ACTEntry"));
      $method_destroyAccessControlTemplate_21 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("destroyAccessControlTemplate", class$("java.lang.String"));
      $method_factoryProcess_22 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("factoryProcess", class$("java.lang.Object"));
      $method_factoryTest_23 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("factoryTest", class$("java.lang.Object"), class$("java.lang.String"));
      $method_fetchByUrl_26 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("fetchByUrl", class$("java.lang.String"), Boolean.TYPE);
      // "[B" is the binary name of byte[]; Class.forName resolves it to the array class, matching
      // the byte[] parameter of fromByteArry.
      $method_fromByteArry_28 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("fromByteArry", class$("com.ralnoro.services.user.UserContextInterface"), class$("[B"));
      $method_getACTsOnObj_29 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("getACTsOnObj", class$("java.lang.String"));
      $method_getAccessControlTemplateAttribs_30 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("getAccessControlTemplateAttribs", class$("java.lang.String"));
      $method_getAccessControlTemplateList_31 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("getAccessControlTemplateList", Integer.TYPE);
      $method_getAuthorizations_32 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("getAuthorizations", class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"));
      // Four parameters: a String, two Lists and a primitive int last.
      $method_getAuthorizationsOnObj_33 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("getAuthorizationsOnObj", class$("java.lang.String"), class$("java.util.List"), class$("java.util.List"), Integer.TYPE);
      // The cast to Class[] passes the empty array as the whole varargs parameter.
      $method_getCacheStatistics_35 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("getCacheStatistics", (Class[])new Class[0]);
      // getCountNoSecurity takes a Filter, a separate type from FilterInterface, and a String.
      $method_getCountNoSecurity_37 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("getCountNoSecurity", class$("com.ralnoro.services.information.Filter"), class$("java.lang.String"));
      $method_getEvaluator_43 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("getEvaluator", class$("java.lang.Object"));
      $method_getFactoryKey_44 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("getFactoryKey", class$("java.lang.Object"));
      $method_getIdentitiesOnObj_51 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("getIdentitiesOnObj", class$("java.lang.String"), Integer.TYPE);
      $method_getIdentity_52 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("getIdentity", (Class[])new Class[0]);
      $method_getInheritedIdentities_53 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("getInheritedIdentities", class$("com.ralnoro.services.information.metadata.MetadataInterface"));
      // Parameter types, in order: IdentityInterface, MetadataInterface, List.
      $method_getInheritedPermissions_54 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("getInheritedPermissions", class$("com.ralnoro.services.information.metadata.IdentityInterface"), class$("com.ralnoro.services.information.metadata.MetadataInterface"), class$("java.util.List"));
      $method_getOMRVersion_56 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("getOMRVersion", (Class[])new Class[0]);
      $method_getPermissions_63 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("getPermissions", (Class[])new Class[0]);
      $method_getPredefinedPropertyTypes_65 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("getPredefinedPropertyTypes", (Class[])new Class[0]);
      $method_getServer_72 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("getServer", (Class[])new Class[0]);
      // The second isAuthorized overload. Its first parameter is MetadataInterface, which
      // separates it from the three-String form.
      $method_isAuthorized_78 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("isAuthorized", class$("com.ralnoro.services.information.metadata.MetadataInterface"), class$("java.lang.String"));
      $method_isAuthorizedWithConditions_80 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("isAuthorizedWithConditions", class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"));
      $method_isDestroyed_83 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("isDestroyed", (Class[])new Class[0]);
      $method_isProfileRepository_90 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("isProfileRepository", class$("java.lang.String"));
      $method_isUserAuthorizedInRepository_91 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("isUserAuthorizedInRepository", class$("java.lang.String"));
      $method_produceDefaultMetadata_99 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("produceDefaultMetadata", class$("java.lang.Object"));
      $method_refreshAllData_100 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("refreshAllData", (Class[])new Class[0]);
      $method_removeACTFromObj_102 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("removeACTFromObj", class$("java.lang.String"), class$("java.lang.String"));
      $method_setAccessControlTemplateAttribs_111 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("setAccessControlTemplateAttribs", class$("com.ralnoro.services.information.ACTEntry"));
      // setAuthorizationsOnObj takes a String, a List and an int flags value, in that order.
      $method_setAuthorizationsOnObj_112 = class$("com.ralnoro.services.information.OMIRepositoryInterface").getMethod("setAuthorizationsOnObj", class$("java.lang.String"), class$("java.util.List"), Integer.TYPE);
      $method_toByteArray_120 = class$("com.ralnoro.services.information.RepositoryInterface").getMethod("toByteArray", (Class[])new Class[0]);
    } catch (NoSuchMethodException e) {
      // As in the first block, a missing method stops initialization of the class, so neither
      // group can be half resolved.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

    
    /**
     * Asks the remote side to add the metadata to its cache.
     */
    @Override
    public void addToCache(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addToCache_4, new Object[] { metadataInterface }, -8312686904262293179L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Applies the access control template with the given id to the object with the given id,
     * passed in that order.
     */
    @Override
    public void appyACTToObj(final String actId, final String objectId) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_appyACTToObj_5, new Object[] { actId, objectId }, -5410584651609863491L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Connects with user, password and a RepositoryDef.
     */
    @Override
    public boolean connect(final String user, final String password, final RepositoryDef repositoryDef) throws ServiceException, RemoteException {
        try {
            // The cast to boolean unboxes a Boolean reply. A null or non-Boolean reply throws
            // inside the try and is passed on as a RuntimeException.
            return (boolean)this.ref.invoke(this, $method_connect_14, new Object[] { user, password, repositoryDef }, 559575783070277204L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Creates an access control template from an ACTEntry.
     */
    @Override
    public void createAccessControTemplate(final ACTEntry actEntry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_createAccessControTemplate_16, new Object[] { actEntry }, -6804493017459984576L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Destroys the template with the given id.
     */
    @Override
    public void destroyAccessControlTemplate(final String actId) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_destroyAccessControlTemplate_21, new Object[] { actId }, -4641871117024709502L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Sends any Object and casts the reply to MetadataInterface. The argument must be serializable
     * or remote to be marshalled.
     */
    @Override
    public MetadataInterface factoryProcess(final Object object) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, $method_factoryProcess_22, new Object[] { object }, 4032181748784620741L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Asks remotely whether an object fits a type; the reply is unboxed to boolean.
     */
    @Override
    public boolean factoryTest(final Object object, final String type) throws ServiceException, RemoteException {
        try {
            return (boolean)this.ref.invoke(this, $method_factoryTest_23, new Object[] { object, type }, -2049269442559153765L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Fetches by URL with a flag, boxed to Boolean at index 1.
     */
    @Override
    public MetadataInterface fetchByUrl(final String url, final boolean flag) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, $method_fetchByUrl_26, new Object[] { url, new Boolean(flag) }, 4712816488176876423L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Sends a user context and a byte array. The array is serialized whole into the request, so
     * its size drives the request size.
     */
    @Override
    public void fromByteArry(final UserContextInterface userContextInterface, final byte[] bytes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_fromByteArry_28, new Object[] { userContextInterface, bytes }, 3591742316902552306L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Lists the access control templates applied to an object.
     */
    @Override
    public List getACTsOnObj(final String objectId) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, $method_getACTsOnObj_29, new Object[] { objectId }, -4736313388765087468L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Reads a template's attributes as an ACTEntry.
     */
    @Override
    public ACTEntry getAccessControlTemplateAttribs(final String actId) throws ServiceException, RemoteException {
        try {
            return (ACTEntry)this.ref.invoke(this, $method_getAccessControlTemplateAttribs_30, new Object[] { actId }, -2214146944756522029L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Lists templates for an int type, boxed to Integer.
     */
    @Override
    public List getAccessControlTemplateList(final int type) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, $method_getAccessControlTemplateList_31, new Object[] { new Integer(type) }, 1214251423031810163L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Returns a two-dimensional String array; the array is cast, not copied.
     */
    @Override
    public String[][] getAuthorizations(final String identity, final String object, final String permission, final String condition) throws ServiceException, RemoteException {
        try {
            return (String[][])this.ref.invoke(this, $method_getAuthorizations_32, new Object[] { identity, object, permission, condition }, -4224829962861940760L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Queries authorizations for an object, filtered by identity and permission lists and int
     * flags.
     */
    @Override
    public List getAuthorizationsOnObj(final String objectId, final List identities, final List permissions, final int flags) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, $method_getAuthorizationsOnObj_33, new Object[] { objectId, identities, permissions, new Integer(flags) }, 9006398904300323336L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * No arguments, so null is passed in place of an argument array. The reply is cast to
     * CacheStatistics.
     */
    @Override
    public CacheStatistics getCacheStatistics() throws ServiceException, RemoteException {
        try {
            return (CacheStatistics)this.ref.invoke(this, $method_getCacheStatistics_35, null, 8515230110544729599L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * The reply is unboxed from Integer to int through the cast.
     */
    @Override
    public int getCountNoSecurity(final Filter filter, final String type) throws ServiceException, RemoteException {
        try {
            return (int)this.ref.invoke(this, $method_getCountNoSecurity_37, new Object[] { filter, type }, 462511922203857020L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Only RemoteException is declared, so any checked exception from the remote side other than
     * RemoteException is wrapped.
     */
    @Override
    public EvaluatorInterface getEvaluator(final Object object) throws RemoteException {
        try {
            return (EvaluatorInterface)this.ref.invoke(this, $method_getEvaluator_43, new Object[] { object }, 5742247452674026121L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Returns a factory key String for any marshallable object.
     */
    @Override
    public String getFactoryKey(final Object object) throws ServiceException, RemoteException {
        try {
            return (String)this.ref.invoke(this, $method_getFactoryKey_44, new Object[] { object }, 8658409432283348506L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Lists identities on an object; flags is boxed to Integer at index 1.
     */
    @Override
    public List getIdentitiesOnObj(final String objectId, final int flags) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, $method_getIdentitiesOnObj_51, new Object[] { objectId, new Integer(flags) }, -6029587463199196658L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Returns the current identity as an IdentityInterface.
     */
    @Override
    public IdentityInterface getIdentity() throws ServiceException, RemoteException {
        try {
            return (IdentityInterface)this.ref.invoke(this, $method_getIdentity_52, null, 3815294564297470222L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Returns inherited identities as a String[][] for one object.
     */
    @Override
    public String[][] getInheritedIdentities(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            return (String[][])this.ref.invoke(this, $method_getInheritedIdentities_53, new Object[] { metadataInterface }, -9019830466874850749L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Three arguments in signature order: identity, object and the permission list.
     */
    @Override
    public String[][] getInheritedPermissions(final IdentityInterface identityInterface, final MetadataInterface metadataInterface, final List permissions) throws ServiceException, RemoteException {
        try {
            return (String[][])this.ref.invoke(this, $method_getInheritedPermissions_54, new Object[] { identityInterface, metadataInterface, permissions }, -1892844730083053205L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Returns an int version value from the remote side.
     */
    @Override
    public int getOMRVersion() throws ServiceException, RemoteException {
        try {
            return (int)this.ref.invoke(this, $method_getOMRVersion_56, null, -5055667292899329054L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Returns the remote list of permissions.
     */
    @Override
    public List getPermissions() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, $method_getPermissions_63, null, -970488146859429533L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Returns the remote list of predefined property types.
     */
    @Override
    public List getPredefinedPropertyTypes() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, $method_getPredefinedPropertyTypes_65, null, 2620074849396645940L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Casts the reply to ServerInterface.
     */
    @Override
    public ServerInterface getServer() throws ServiceException, RemoteException {
        try {
            return (ServerInterface)this.ref.invoke(this, $method_getServer_72, null, 6762339908078710087L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Checks one permission on a metadata object using the second isAuthorized Method.
     */
    @Override
    public boolean isAuthorized(final MetadataInterface metadataInterface, final String permission) throws ServiceException, RemoteException {
        try {
            return (boolean)this.ref.invoke(this, $method_isAuthorized_78, new Object[] { metadataInterface, permission }, 3730709808244711385L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Returns an AuthResult rather than a boolean, cast from the reply.
     */
    @Override
    public AuthResult isAuthorizedWithConditions(final String identity, final String objectId, final String permission) throws ServiceException, RemoteException {
        try {
            return (AuthResult)this.ref.invoke(this, $method_isAuthorizedWithConditions_80, new Object[] { identity, objectId, permission }, 8471059512395831715L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * No arguments; the reply is unboxed to boolean.
     */
    @Override
    public boolean isDestroyed() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, $method_isDestroyed_83, null, -1148092397092838689L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Returns an int, not a boolean, despite the is prefix; the reply is unboxed from Integer.
     */
    @Override
    public int isProfileRepository(final String name) throws RemoteException {
        try {
            return (int)this.ref.invoke(this, $method_isProfileRepository_90, new Object[] { name }, -2033423702476514437L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Checks access to a repository by name; the reply is unboxed to boolean.
     */
    @Override
    public boolean isUserAuthorizedInRepository(final String repository) throws ServiceException, RemoteException {
        try {
            return (boolean)this.ref.invoke(this, $method_isUserAuthorizedInRepository_91, new Object[] { repository }, -1643322758873246957L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Asks the remote side for default metadata for the given object.
     */
    @Override
    public MetadataInterface produceDefaultMetadata(final Object object) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, $method_produceDefaultMetadata_99, new Object[] { object }, 2513830288516927502L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * No arguments and no return value; asks the remote side to refresh all of its data.
     */
    @Override
    public void refreshAllData() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_refreshAllData_100, null, 174242375110565355L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Removes a template from an object; the argument order matches appyACTToObj.
     */
    @Override
    public void removeACTFromObj(final String actId, final String objectId) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeACTFromObj_102, new Object[] { actId, objectId }, 1621769356236547132L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Updates a template's attributes from an ACTEntry.
     */
    @Override
    public void setAccessControlTemplateAttribs(final ACTEntry actEntry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAccessControlTemplateAttribs_111, new Object[] { actEntry }, -7830358300176101830L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Writes authorizations for an object; flags is boxed to Integer at the last index.
     */
    @Override
    public void setAuthorizationsOnObj(final String objectId, final List authorizations, final int flags) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAuthorizationsOnObj_112, new Object[] { objectId, authorizations, new Integer(flags) }, -1141226388662091330L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Returns the remote byte[] reply; fromByteArry takes a byte array too.
     */
    @Override
    public byte[] toByteArray() throws ServiceException, RemoteException {
        try {
            return (byte[])this.ref.invoke(this, $method_toByteArray_120, null, 8118768722891900725L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
