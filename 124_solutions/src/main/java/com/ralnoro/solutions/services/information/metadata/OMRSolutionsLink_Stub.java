/*
 * Client-side RMI proxy for a remote object that offers the SolutionsLinkInterface,
 * DocumentInterface and MetadataInterface operations. Every remote method packs its arguments into
 * an Object array and passes that array to the RemoteRef inherited from RemoteStub, together with
 * a prebuilt java.lang.reflect.Method and a fixed long hash. It then casts or unboxes whatever
 * comes back. The static initializer must finish before any call, because it fills the Method
 * fields that each call passes: the first group is found through lazily cached Class fields and
 * loadClass, the second through class literals. Exceptions are sorted the same way everywhere:
 * runtime exceptions and RemoteException pass through, ServiceException passes through where
 * declared, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RemarksInterface;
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
 * The class is final, so no subclass can change how calls are forwarded. It implements the three
 * interfaces plus Remote, so a client holding it can cast it to any of them. By extending
 * RemoteStub it inherits the ref field and the RemoteObject equals, hashCode and toString, which
 * work on the remote reference rather than on local state.
 */
public final class OMRSolutionsLink_Stub extends RemoteStub
  implements SolutionsLinkInterface, DocumentInterface, MetadataInterface, Remote
{
  /**
   * Fixes the stream version of serialized stubs. RemoteStub is Serializable and stubs are sent
   * inside RMI calls, so the sending and receiving JVMs must hold the same value for this class,
   * or deserialization fails with InvalidClassException.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One Method per remote operation, filled once by the static initializer and read by the
   * matching forwarding method. The numeric suffix keeps overloads such as the two getPathUrl and
   * two getPermissions entries apart. The fields are static, so all stub instances share them.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addExtension_2;
  private static Method $method_addKeyword_3;
  private static Method $method_addPermissions_4;
  private static Method $method_addRemark_5;
  private static Method $method_commit_6;
  private static Method $method_copyTo_7;
  private static Method $method_delete_8;
  private static Method $method_getAccessControls_9;
  private static Method $method_getCreateDate_10;
  private static Method $method_getDescription_11;
  private static Method $method_getDocumentType_12;
  private static Method $method_getEntityKey_13;
  private static Method $method_getEntityURL_14;
  private static Method $method_getExtensions_15;
  private static Method $method_getGUID_16;
  private static Method $method_getIdentities_17;
  private static Method $method_getKeywords_18;
  private static Method $method_getLinkedEntity_19;
  private static Method $method_getLinkedType_20;
  private static Method $method_getModifyDate_21;
  private static Method $method_getName_22;
  private static Method $method_getParentPath_23;
  private static Method $method_getParents_24;
  private static Method $method_getPath_25;
  /**
   * This is the zero-argument getPathUrl; the next field holds the overload taking a String.
   * getMethod tells the two apart by parameter list when they are looked up.
   */
  private static Method $method_getPathUrl_26;
  private static Method $method_getPathUrl_27;
  private static Method $method_getPaths_28;
  private static Method $method_getPermission_29;
  /**
   * The getPermissions overload taking only an identity; the field after it holds the overload
   * that also takes a String array.
   */
  private static Method $method_getPermissions_30;
  private static Method $method_getPermissions_31;
  private static Method $method_getRealEntity_32;
  private static Method $method_getRealType_33;
  private static Method $method_getRemarksList_34;
  private static Method $method_getReposId_35;
  private static Method $method_getReposKey_36;
  private static Method $method_getRepository_37;
  private static Method $method_getRepositoryEntity_38;
  private static Method $method_getTextRole_39;
  private static Method $method_getTextType_40;
  private static Method $method_getTrackingId_41;
  private static Method $method_getType_42;
  private static Method $method_getURI_43;
  private static Method $method_isAuthorized_44;
  private static Method $method_isLoggingEnabled_45;
  private static Method $method_logMessage_46;
  private static Method $method_mapNameToFilesystem_47;
  private static Method $method_mapUrlToFilesystem_48;
  private static Method $method_moveTo_49;
  private static Method $method_newServiceObject_50;
  private static Method $method_refresh_51;
  private static Method $method_removeAccessControl_52;
  private static Method $method_removeExtension_53;
  private static Method $method_removeKeyword_54;
  private static Method $method_removePermissions_55;
  private static Method $method_rollback_56;
  private static Method $method_setDescription_57;
  private static Method $method_setGUID_58;
  private static Method $method_setKeywords_59;
  private static Method $method_setName_60;
  private static Method $method_setPermission_61;
  private static Method $method_setRemarksList_62;
  private static Method $method_setRepository_63;
  private static Method $method_setTextRole_64;
  private static Method $method_setTextType_65;
  private static Method $method_setURI_66;
  private static Method $method_startTransaction_67;
  private static Method $method_update_68;
    /**
     * The second group of Method handles, named after the method rather than numbered. It covers
     * further MetadataInterface operations and a few from PublicObjectInterface, and is filled by
     * the second half of the static initializer.
     */
    private static Method methodAddAttribute;
    private static Method methodAddAttributes;
    private static Method methodAddDocument;
    private static Method methodAddGroup;
    private static Method methodAddImplementor;
    private static Method methodAddObjectProperty;
    /**
     * addObjectProperty has two overloads. This field carries the four-String signature in its
     * name to keep it apart from methodAddObjectProperty, which takes a PropertyInterface.
     */
    private static Method methodAddObjectPropertyStringStringStringString;
    private static Method methodAddProcessorInterface;
    private static Method methodAddPrompt;
    private static Method methodAddPropertySet;
    private static Method methodAddResponsibleParty;
    private static Method methodAddTransactionListener;
    private static Method methodAddUsedByPrototype;
    private static Method methodCheckin;
    private static Method methodCheckout;
    private static Method methodCountAssociatedObjects;
    private static Method methodDeleteAttribute;
    private static Method methodDeleteAttributes;
    private static Method methodDestroy;
    private static Method methodGetAttribute;
    private static Method methodGetAttributes;
    private static Method methodGetContainer;
    private static Method methodGetDocuments;
    private static Method methodGetGroups;
    private static Method methodGetIdentifier;
    private static Method methodGetImplementors;
    private static Method methodGetLockedBy;
    private static Method methodGetObjectProperties;
    private static Method methodGetObjectURI;
    private static Method methodGetParent;
    private static Method methodGetPreviousVersionNames;
    private static Method methodGetPrimaryPropertyGroup;
    private static Method methodGetProcessorInterface;
    private static Method methodGetPrompt;
    private static Method methodGetPrompts;
    private static Method methodGetPropertyBag;
    private static Method methodGetPropertySets;
    private static Method methodGetRepositoryName;
    private static Method methodGetResponsibleParties;
    private static Method methodGetState;
    private static Method methodGetTypeDescriptor;
    private static Method methodGetUsageVersion;
    private static Method methodGetUsedByPrototypes;
    private static Method methodGetUsingPrototype;
    private static Method methodGetVersion;
    private static Method methodIsCompatible;
    private static Method methodIsDeleted;
    private static Method methodIsDestroyed;
    private static Method methodIsObjectAlive;
    private static Method methodIsReadCompatible;
    private static Method methodRemoveDocument;
    private static Method methodRemoveGroup;
    private static Method methodRemoveImplementor;
    private static Method methodRemoveObjectProperty;
    private static Method methodRemovePrompt;
    private static Method methodRemovePropertySet;
    private static Method methodRemoveResponsibleParty;
    private static Method methodRemoveUsedByPrototype;
    private static Method methodSetAttribute;
    private static Method methodSetAttributes;
    private static Method methodSetDeleted;
    private static Method methodSetDocuments;
    private static Method methodSetExtensions;
    private static Method methodSetGroups;
    private static Method methodSetObjectProperties;
    private static Method methodSetPrimaryPropertyGroup;
    private static Method methodSetPrompt;
    private static Method methodSetPrompts;
    private static Method methodSetUsingPrototype;
    private static Method methodToByteArray;
    private static Method methodTransactionEvent;
    private static Method methodUncheckout;
    private static Method methodUpdateFromBag;
    private static Method methodVersion;
  /**
   * Class objects cached by the first half of the static initializer. Each is null until its first
   * use, then set from loadClass, so later lookups in the same block reuse it instead of calling
   * Class.forName again.
   */
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
  static Class class$java$lang$String;
  static Class class$java$util$List;
  static Class class$com$sas$services$information$metadata$RemarksInterface;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$solutions$services$information$metadata$DocumentInterface;
  static Class class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * Holds the String array class, loaded by its JVM binary name. It is used for the getPermissions
   * overload whose second parameter is String[].
   */
  static Class class$java$lang$String$;
  static Class class$java$lang$Throwable;
  static Class class$com$sas$services$information$RepositoryInterface;

  // Resolves the remote interface methods that the stub invokes through its RemoteRef.
  static
  {
    // One try covers every lookup in this half, so the first method that cannot be found aborts
    // the rest. A class that cannot be found escapes as NoClassDefFoundError from loadClass, which
    // this catch does not handle.
    try
    {
      // Each line reads the cached Class if it is set, or loads and stores it, then asks for the
      // public method by name and exact parameter types. An empty Class array selects the
      // no-argument form.
      $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      // The cached String class is read three times here, once per parameter. Because operands are
      // evaluated left to right, only the first read can call loadClass; the next two see the
      // stored value.
      $method_addExtension_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_addKeyword_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_addPermissions_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
      $method_addRemark_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")) });
      $method_commit_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      $method_copyTo_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_delete_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
      $method_getAccessControls_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
      $method_getCreateDate_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
      $method_getDescription_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
      // getDocumentType is resolved on this package's DocumentInterface instead of
      // MetadataInterface. getMethod throws NoSuchMethodException if the named interface does not
      // have the method.
      $method_getDocumentType_12 = (class$com$sas$solutions$services$information$metadata$DocumentInterface != null ? class$com$sas$solutions$services$information$metadata$DocumentInterface : (class$com$sas$solutions$services$information$metadata$DocumentInterface = loadClass("com.ralnoro.solutions.services.information.metadata.DocumentInterface"))).getMethod("getDocumentType", new Class[0]);
      $method_getEntityKey_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getEntityURL_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
      $method_getExtensions_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
      $method_getGUID_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
      $method_getIdentities_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
      $method_getKeywords_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
      // getLinkedEntity, getLinkedType, getRealEntity and getRealType are resolved on
      // SolutionsLinkInterface, the third interface this stub implements.
      $method_getLinkedEntity_19 = (class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface != null ? class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface : (class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface = loadClass("com.ralnoro.solutions.services.information.metadata.SolutionsLinkInterface"))).getMethod("getLinkedEntity", new Class[0]);
      $method_getLinkedType_20 = (class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface != null ? class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface : (class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface = loadClass("com.ralnoro.solutions.services.information.metadata.SolutionsLinkInterface"))).getMethod("getLinkedType", new Class[0]);
      $method_getModifyDate_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
      $method_getName_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName", new Class[0]);
      $method_getParentPath_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_getParents_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
      $method_getPath_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_getPathUrl_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
      // The String-taking getPathUrl. getMethod chooses the overload by its parameter array, so
      // one name can fill two different fields.
      $method_getPathUrl_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_getPaths_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_getPermission_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface")) });
      $method_getPermissions_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // The String[] parameter type comes from the cached array class, which loadClass loads
      // through Class.forName using the array's binary name.
      $method_getPermissions_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), class$java$lang$String$ != null ? class$java$lang$String$ : (class$java$lang$String$ = loadClass("[Ljava.lang.String;")) });
      $method_getRealEntity_32 = (class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface != null ? class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface : (class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface = loadClass("com.ralnoro.solutions.services.information.metadata.SolutionsLinkInterface"))).getMethod("getRealEntity", new Class[0]);
      $method_getRealType_33 = (class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface != null ? class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface : (class$com$sas$solutions$services$information$metadata$SolutionsLinkInterface = loadClass("com.ralnoro.solutions.services.information.metadata.SolutionsLinkInterface"))).getMethod("getRealType", new Class[0]);
      $method_getRemarksList_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
      $method_getReposId_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
      $method_getReposKey_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
      $method_getRepository_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
      $method_getRepositoryEntity_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
      $method_getTextRole_39 = (class$com$sas$solutions$services$information$metadata$DocumentInterface != null ? class$com$sas$solutions$services$information$metadata$DocumentInterface : (class$com$sas$solutions$services$information$metadata$DocumentInterface = loadClass("com.ralnoro.solutions.services.information.metadata.DocumentInterface"))).getMethod("getTextRole", new Class[0]);
      $method_getTextType_40 = (class$com$sas$solutions$services$information$metadata$DocumentInterface != null ? class$com$sas$solutions$services$information$metadata$DocumentInterface : (class$com$sas$solutions$services$information$metadata$DocumentInterface = loadClass("com.ralnoro.solutions.services.information.metadata.DocumentInterface"))).getMethod("getTextType", new Class[0]);
      $method_getTrackingId_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
      $method_getType_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
      $method_getURI_43 = (class$com$sas$solutions$services$information$metadata$DocumentInterface != null ? class$com$sas$solutions$services$information$metadata$DocumentInterface : (class$com$sas$solutions$services$information$metadata$DocumentInterface = loadClass("com.ralnoro.solutions.services.information.metadata.DocumentInterface"))).getMethod("getURI", new Class[0]);
      $method_isAuthorized_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      // Integer.TYPE is the primitive int class. Asking for the Integer wrapper instead would find
      // no method, because getMethod treats int and Integer as different parameter types.
      $method_isLoggingEnabled_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      // logMessage is looked up with int, String, String and Throwable in that order. Any other
      // order or type would make getMethod fail and stop class initialization.
      $method_logMessage_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = loadClass("java.lang.Throwable")) });
      $method_mapNameToFilesystem_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_mapUrlToFilesystem_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_moveTo_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_newServiceObject_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
      $method_refresh_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
      $method_removeAccessControl_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_removeExtension_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_removeKeyword_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_removePermissions_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
      $method_rollback_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
      $method_setDescription_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_setGUID_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_setKeywords_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
      $method_setName_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_setPermission_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface")) });
      $method_setRemarksList_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
      $method_setRepository_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = loadClass("com.ralnoro.services.information.RepositoryInterface")) });
      $method_setTextRole_64 = (class$com$sas$solutions$services$information$metadata$DocumentInterface != null ? class$com$sas$solutions$services$information$metadata$DocumentInterface : (class$com$sas$solutions$services$information$metadata$DocumentInterface = loadClass("com.ralnoro.solutions.services.information.metadata.DocumentInterface"))).getMethod("setTextRole", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_setTextType_65 = (class$com$sas$solutions$services$information$metadata$DocumentInterface != null ? class$com$sas$solutions$services$information$metadata$DocumentInterface : (class$com$sas$solutions$services$information$metadata$DocumentInterface = loadClass("com.ralnoro.solutions.services.information.metadata.DocumentInterface"))).getMethod("setTextType", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_setURI_66 = (class$com$sas$solutions$services$information$metadata$DocumentInterface != null ? class$com$sas$solutions$services$information$metadata$DocumentInterface : (class$com$sas$solutions$services$information$metadata$DocumentInterface = loadClass("com.ralnoro.solutions.services.information.metadata.DocumentInterface"))).getMethod("setURI", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_startTransaction_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
      $method_update_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
    } catch (NoSuchMethodException localNoSuchMethodException) {
      // A method that cannot be found becomes an Error, so class initialization fails. Per the
      // language rules, every later attempt to use this class then gets NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
        // Second half of the initializer. Each lookup has its own try, but every catch throws, so
        // the first failure still ends initialization.
        try {
            // Class literals resolve the interface and parameter types when the code is linked, so
            // no cache fields or loadClass calls are needed. Only the method name and parameter
            // list are checked at run time.
            methodAddAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[]{java.util.Map.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // This DocumentInterface belongs to the general metadata package and is written in
            // full. In this file the bare name means the same-package DocumentInterface that the
            // stub implements.
            methodAddDocument = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[]{com.ralnoro.services.information.metadata.DocumentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[]{com.ralnoro.services.information.metadata.GroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddImplementor = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[]{com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddObjectProperty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{com.ralnoro.services.information.metadata.PropertyInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The four-String addObjectProperty overload. Its field name spells out the parameter
            // list so it does not clash with the PropertyInterface overload above.
            methodAddObjectPropertyStringStringStringString = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // addProcessorInterface, getContainer, getIdentifier, getObjectURI,
            // getProcessorInterface and getTypeDescriptor are looked up on PublicObjectInterface,
            // so the Method passed to invoke names that interface.
            methodAddProcessorInterface = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[]{java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPropertySet = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[]{com.ralnoro.services.information.metadata.PropertySetInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddResponsibleParty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[]{com.ralnoro.services.information.publicobject.Responsibility.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddTransactionListener = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addTransactionListener", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddUsedByPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCheckin = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCheckout = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCountAssociatedObjects = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDeleteAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDeleteAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDestroy = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetContainer = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetDocuments = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetGroups = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetIdentifier = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetImplementors = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetLockedBy = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetObjectProperties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetObjectURI = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetParent = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPreviousVersionNames = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrimaryPropertyGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetProcessorInterface = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrompts = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPropertyBag = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPropertySets = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetRepositoryName = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetResponsibleParties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetState = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetTypeDescriptor = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsageVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsedByPrototypes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsingPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getVersion takes a String argument, unlike the argument-free version() resolved at
            // the end of this block. The two fields must not be swapped.
            methodGetVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsCompatible = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsDeleted = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsDestroyed = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsObjectAlive = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsReadCompatible = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveDocument = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[]{com.ralnoro.services.information.metadata.DocumentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[]{com.ralnoro.services.information.metadata.GroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveImplementor = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[]{com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveObjectProperty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[]{com.ralnoro.services.information.metadata.PropertyInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemovePrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemovePropertySet = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[]{com.ralnoro.services.information.metadata.PropertySetInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveResponsibleParty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[]{com.ralnoro.services.information.publicobject.Responsibility.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveUsedByPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[]{java.util.Map.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetDeleted = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetDocuments = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetExtensions = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetGroups = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetObjectProperties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrimaryPropertyGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[]{com.ralnoro.services.information.metadata.PropertyGroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrompts = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetUsingPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodToByteArray = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodTransactionEvent = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("transactionEvent", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodUncheckout = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // updateFromBag is resolved with the PropertyBagInterface type from the propertybag
            // subpackage. getPropertyBag, resolved earlier, has no parameters and is not its
            // counterpart by signature.
            methodUpdateFromBag = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[]{com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
  }

  /**
   * The RMI runtime builds stubs through a public constructor that takes a RemoteRef. super stores
   * that reference in the inherited ref field, which every forwarding method below uses.
   */
  public OMRSolutionsLink_Stub(RemoteRef paramRemoteRef) {
    super(paramRemoteRef);
  }

  /**
   * Forwards the no-argument add operation. null stands for the empty argument list, and since the
   * method is void the value returned by invoke is ignored.
   */
  public void add()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long is the method hash that RMI uses to identify this exact operation to the server.
      // It belongs to this signature and the Method passed with it, so the two have to stay
      // paired.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
    } catch (RuntimeException localRuntimeException) {
      // Unchecked exceptions leave unchanged, including those thrown on the server and rethrown
      // here by RMI. Catching them first keeps the Exception catch below from wrapping them.
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      // RemoteException covers transport and marshalling failures and is part of every remote
      // method's contract, so it passes through as it is.
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      // add declares ServiceException, so the caller gets it without a wrapper.
      throw localServiceException;
    }
    catch (Exception localException) {
      // What remains is a checked exception that add does not declare. UnexpectedException is
      // itself a RemoteException, so wrapping it keeps the method within its throws clause and
      // keeps the original as the cause.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Wraps the single access control entry in a one-element array. No check is made on this side,
   * so a null entry is sent as null and any rejection comes back from the remote call.
   */
  public void addAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { paramAccessControlEntryInterface }, -8847387435231327470L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The three Strings go out in the order they are declared. Nothing here validates them, so nulls
   * or swapped arguments reach the remote side unchanged.
   */
  public void addExtension(String paramString1, String paramString2, String paramString3)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addExtension_2, new Object[] { paramString1, paramString2, paramString3 }, -8576251689251054743L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one keyword String. It has the same call shape as removeKeyword, but this method
   * declares ServiceException and removeKeyword does not, so a remote ServiceException reaches the
   * two callers differently.
   */
  public void addKeyword(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addKeyword_3, new Object[] { paramString }, 4441610229541387665L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Both lists are sent as two separate elements of the argument array, in the order given, and
   * are not inspected here. removePermissions takes the same two-list shape.
   */
  public void addPermissions(List paramList1, List paramList2)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPermissions_4, new Object[] { paramList1, paramList2 }, 4266949707165814556L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends the remark object as the only argument. Nothing comes back on success; failures arrive
   * only as exceptions.
   */
  public void addRemark(RemarksInterface paramRemarksInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addRemark_5, new Object[] { paramRemarksInterface }, -2623873714300352524L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Called from the first half of the static initializer. Class.forName loads and initializes the
   * named class through this class's defining loader. A ClassNotFoundException becomes
   * NoClassDefFoundError, so the failure is an Error the static block does not catch; it keeps the
   * original message but not the exception as cause.
   */
  static Class loadClass(String paramString) {
    try {
      return Class.forName(paramString);
    } catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * Forwards commit with no arguments. Any transaction state lives on the remote object, because
   * this stub holds nothing but the reference.
   */
  public void commit()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_commit_6, null, 8461082169793485964L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends the folder and the String in that order and casts the reply to MetadataInterface. A
   * reply of another type raises ClassCastException inside the try, and the first catch rethrows
   * it unchanged; a null reply is returned as null.
   */
  public MetadataInterface copyTo(FolderInterface paramFolderInterface, String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_copyTo_7, new Object[] { paramFolderInterface, paramString }, 6772617554510660057L); return (MetadataInterface)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards delete with no arguments. The stub keeps no record of deletion, so later calls
   * through it are still sent and any refusal comes from the remote side.
   */
  public void delete()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_delete_8, null, 5524676105212060426L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the remote List as a raw List without checking its element types. A wrong element type
   * would only surface where a caller casts an element.
   */
  public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAccessControls_9, null, 2025869076689622458L); return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Casts the reply to java.util.Date. A null reply passes the cast and is returned as null.
   */
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getCreateDate_10, null, 8951706297049082161L); return (Date)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException. A remote ServiceException that is not a RuntimeException
   * therefore falls into the final catch and reaches the caller wrapped in UnexpectedException.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getDescription_11, null, 6422245352532609268L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Resolved on DocumentInterface and declares only RemoteException. Apart from runtime exceptions
   * and RemoteException itself, every failure comes back as UnexpectedException.
   */
  public String getDocumentType()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getDocumentType_12, null, -7997100746504557942L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * IllegalStateException is unchecked, so listing it changes nothing at run time. If thrown
   * remotely it leaves through the RuntimeException catch, while a ServiceException leaves through
   * its own catch.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getEntityKey_13, null, -4451258846044427579L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Same pattern as getEntityKey without the IllegalStateException listing. The reply is cast to
   * String, so a null reply is returned as null.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getEntityURL_14, null, -7922427105319074282L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the extensions as a raw List. It declares ServiceException, unlike getKeywords further
   * down, which only declares RemoteException.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getExtensions_15, null, -6484744825045916060L); return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException, like its counterpart setGUID, which also lists the unchecked
   * IllegalStateException. A checked ServiceException from the remote side would arrive wrapped in
   * UnexpectedException.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getGUID_16, null, 3260985488095191836L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the remote List of identities unchanged and unchecked. Its elements can be passed back
   * as the IdentityInterface argument of getPermission, getPermissions or setPermission through
   * this same stub.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getIdentities_17, null, 3284329200960785564L); return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No ServiceException is declared, so getKeywords only ever throws unchecked exceptions,
   * RemoteException or UnexpectedException.
   */
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getKeywords_18, null, -232382517811083357L); return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Resolved on SolutionsLinkInterface. The reply is cast to MetadataInterface, so a wrong type
   * shows as ClassCastException through the first catch rather than as UnexpectedException.
   */
  public MetadataInterface getLinkedEntity()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getLinkedEntity_19, null, -8161242228977891598L); return (MetadataInterface)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Companion of getLinkedEntity on SolutionsLinkInterface, returning a String. It keeps the same
   * exception sorting, including the ServiceException catch.
   */
  public String getLinkedType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getLinkedType_20, null, 6008910915611004396L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The reply is cast to Date, as in getCreateDate. Both methods declare ServiceException, so the
   * two catch chains are the same.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getModifyDate_21, null, -6340275859991883193L); return (Date)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException. setName, its counterpart, also declares only RemoteException,
   * so neither lets a checked ServiceException through unwrapped.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getName_22, null, 6317137956467216454L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends one String and casts the reply to String. The argument is forwarded untouched, so what
   * it means is settled entirely on the remote side.
   */
  public String getParentPath(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getParentPath_23, new Object[] { paramString }, 7561765735949755548L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Argument-free call that returns a raw List. Its elements are not converted here, unlike
   * getParent, which casts its single reply to FolderInterface.
   */
  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getParents_24, null, -571488120429575443L); return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one String and returns the String reply. It is the single-path form next to getPaths,
   * which takes the same kind of argument but returns a List.
   */
  public String getPath(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPath_25, new Object[] { paramString }, -7796083542636641799L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Zero-argument getPathUrl, matched to its own Method field and hash. It must not be pointed at
   * the overload's field, because the argument list would then not match that signature.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPathUrl_26, null, -8990921028060625775L); return (PathUrl)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The String-taking getPathUrl. It sends a one-element array and casts the reply to PathUrl, a
   * type imported from the metadata package.
   */
  public PathUrl getPathUrl(String paramString)
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPathUrl_27, new Object[] { paramString }, 8182582069456259985L); return (PathUrl)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Takes the same kind of String argument as getPath but returns a raw List. The list is passed
   * back as received.
   */
  public List getPaths(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPaths_28, new Object[] { paramString }, 4691299650759510396L); return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends the identity and the permission in that order and casts the reply to
   * PermissionInterface. A null reply is returned as null.
   */
  public PermissionInterface getPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPermission_29, new Object[] { paramIdentityInterface, paramPermissionInterface }, -8612590569786759687L); return (PermissionInterface)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * One-argument getPermissions. It must use field _30; field _31 expects a second String[]
   * element, and the arguments would not match that signature.
   */
  public List getPermissions(IdentityInterface paramIdentityInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPermissions_30, new Object[] { paramIdentityInterface }, 9174372858524116805L); return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The String array is placed in the Object array as one element, not spread into separate
   * arguments, which matches the String[] parameter looked up for field _31. A null array is sent
   * as null.
   */
  public List getPermissions(IdentityInterface paramIdentityInterface, String[] paramArrayOfString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPermissions_31, new Object[] { paramIdentityInterface, paramArrayOfString }, 1467122482621036163L); return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Resolved on SolutionsLinkInterface like getLinkedEntity, with the same cast to
   * MetadataInterface and the same exception handling.
   */
  public MetadataInterface getRealEntity()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRealEntity_32, null, -5397699678614284196L); return (MetadataInterface)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * String counterpart of getRealEntity. It declares ServiceException, so that exception is
   * rethrown as it is.
   */
  public String getRealType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRealType_33, null, -2740739092345147136L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the remarks as a raw List. setRemarksList takes a List in the other direction, and
   * neither side checks the element types.
   */
  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRemarksList_34, null, -2226885436011130726L); return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException, while getReposKey just below also declares ServiceException, so
   * the two report a checked ServiceException differently.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getReposId_35, null, -6821354962582609225L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares ServiceException and casts the reply to String. Otherwise its flow is the same as
   * getReposId.
   */
  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getReposKey_36, null, -129831054376263649L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Casts the reply to RepositoryInterface, the same type setRepository sends. Only
   * RemoteException is declared.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRepository_37, null, -7853536929140648424L); return (RepositoryInterface)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the reply as Object with no cast. Any type therefore gets through, and checking it is
   * left to the caller.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRepositoryEntity_38, null, 7600504658432399519L); return localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Resolved on DocumentInterface and paired with setTextRole. Both declare only RemoteException.
   */
  public String getTextRole()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getTextRole_39, null, 6002285327210231772L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Resolved on DocumentInterface and paired with setTextType. It has the same exception shape as
   * getTextRole.
   */
  public String getTextType()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getTextType_40, null, 4217142188423948446L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The remote int comes back boxed, because invoke returns Object.
   */
  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      // Unboxing a null reply throws NullPointerException, and a reply of another type throws
      // ClassCastException. Both are RuntimeExceptions raised inside the try, so the first catch
      // rethrows them unchanged.
      Object localObject = this.ref.invoke(this, $method_getTrackingId_41, null, -525969323502907592L); return ((Integer)localObject).intValue();
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the type String and declares only RemoteException. The link-specific getLinkedType and
   * getRealType are separate operations with their own Method fields.
   */
  public String getType()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getType_42, null, 6339767745089472097L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Resolved on DocumentInterface and paired with setURI. It is a different operation from
   * getObjectURI, which comes from PublicObjectInterface and returns java.net.URI.
   */
  public String getURI()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getURI_43, null, -3978829511091163918L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends one String and unboxes the Boolean reply.
   */
  public boolean isAuthorized(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // A null or non-Boolean reply becomes NullPointerException or ClassCastException through the
      // first catch, not false. The caller never gets a default value.
      Object localObject = this.ref.invoke(this, $method_isAuthorized_44, new Object[] { paramString }, -7458754144697034750L); return ((Boolean)localObject).booleanValue();
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Takes an int and a String and returns a boolean, so both boxing and unboxing happen here.
   */
  public boolean isLoggingEnabled(int paramInt, String paramString)
    throws RemoteException
  {
    try
    {
      // new Integer boxes the int because the argument array holds only objects. The matching
      // Method was looked up with Integer.TYPE, so the remote side receives it as an int
      // parameter.
      Object localObject = this.ref.invoke(this, $method_isLoggingEnabled_45, new Object[] { new Integer(paramInt), paramString }, 2969419144513885340L); return ((Boolean)localObject).booleanValue();
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The int is boxed as in isLoggingEnabled, and the Throwable is sent as the fourth element.
   * Java's Throwable is Serializable, so it can be marshalled along with the two Strings.
   */
  public void logMessage(int paramInt, String paramString1, String paramString2, Throwable paramThrowable)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_logMessage_46, new Object[] { new Integer(paramInt), paramString1, paramString2, paramThrowable }, 906756488655417102L);
    }
    catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * IllegalArgumentException is unchecked and passes through the first catch whatever the throws
   * clause says. Only RemoteException is checked here, so a ServiceException would come back
   * wrapped.
   */
  public String mapNameToFilesystem(int paramInt, String paramString1, String paramString2)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_mapNameToFilesystem_47, new Object[] { new Integer(paramInt), paramString1, paramString2 }, -2603739859729675193L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The same argument shape as mapNameToFilesystem, but this method also declares
   * ServiceException, which therefore reaches the caller unwrapped.
   */
  public String mapUrlToFilesystem(int paramInt, String paramString1, String paramString2)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_mapUrlToFilesystem_48, new Object[] { new Integer(paramInt), paramString1, paramString2 }, 6144668774629123352L); return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends only the target folder. copyTo, by contrast, also takes a String and returns a
   * MetadataInterface, while moveTo is void.
   */
  public void moveTo(FolderInterface paramFolderInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_moveTo_49, new Object[] { paramFolderInterface }, -2034902831626191285L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the reply as Object with no cast, as getRepositoryEntity does. The stub makes no
   * assumption about what the remote object creates.
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_newServiceObject_50, null, -1437652691020425890L); return localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Argument-free void call. The stub caches no state, so any data refreshed lives on the remote
   * object.
   */
  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_refresh_51, null, -1839555486148286050L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Mirror of addAccessControl with its own Method and hash. It sends one entry and returns
   * nothing.
   */
  public void removeAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_52, new Object[] { paramAccessControlEntryInterface }, -1527077961722529729L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends the single String that names the extension to remove. addExtension sends three Strings,
   * so the two calls have different argument shapes.
   */
  public void removeExtension(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_53, new Object[] { paramString }, -2243322018182452874L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException, unlike addKeyword. A checked ServiceException from the remote
   * side is therefore wrapped in UnexpectedException for this call only.
   */
  public void removeKeyword(String paramString)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_54, new Object[] { paramString }, -2945422562335956220L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Two raw lists sent in the order given, the same shape as addPermissions. The Method field and
   * hash keep the two operations distinct.
   */
  public void removePermissions(List paramList1, List paramList2)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePermissions_55, new Object[] { paramList1, paramList2 }, -1430451686368349931L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Argument-free void call with its own Method and hash, like commit and startTransaction. The
   * stub keeps no record of which one was called last.
   */
  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_rollback_56, null, -2202008398766919932L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Declares only RemoteException and sends one String. A null description is sent as null with no
   * check here.
   */
  public void setDescription(String paramString)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDescription_57, new Object[] { paramString }, 1187524813690193809L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The listed IllegalStateException is unchecked and would pass through the first catch anyway.
   * Only RemoteException is checked in this signature.
   */
  public void setGUID(String paramString)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGUID_58, new Object[] { paramString }, -8022097097633271269L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends the whole keyword List as one argument, unlike addKeyword, which sends one String. It
   * declares ServiceException.
   */
  public void setKeywords(List paramList)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setKeywords_59, new Object[] { paramList }, -1309350114524522354L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends one String and declares only RemoteException, as getName does.
   */
  public void setName(String paramString)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setName_60, new Object[] { paramString }, 1344297395548290975L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends the identity and the permission in the same order getPermission uses. It is void, so
   * success shows only as the absence of an exception.
   */
  public void setPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPermission_61, new Object[] { paramIdentityInterface, paramPermissionInterface }, -2638986286967711250L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a raw List of remarks as one argument. Its elements are not checked on this side.
   */
  public void setRemarksList(List paramList)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRemarksList_62, new Object[] { paramList }, 3751382643998809091L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The listed IllegalStateException is unchecked. The RepositoryInterface argument is sent as the
   * only element of the array.
   */
  public void setRepository(RepositoryInterface paramRepositoryInterface)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRepository_63, new Object[] { paramRepositoryInterface }, 120275404863820594L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Resolved on DocumentInterface. It sends one String and declares only RemoteException.
   */
  public void setTextRole(String paramString)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setTextRole_64, new Object[] { paramString }, 1121541043230016926L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Resolved on DocumentInterface. It is paired with getTextType and has the same single-String
   * argument shape as setTextRole.
   */
  public void setTextType(String paramString)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setTextType_65, new Object[] { paramString }, 2181163506166532352L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Resolved on DocumentInterface. It sends the URI as a plain String, not as java.net.URI.
   */
  public void setURI(String paramString)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setURI_66, new Object[] { paramString }, 5684231051276507294L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Unlike commit and rollback, this call returns a value, which is cast to MetadataInterface. A
   * null reply passes the cast.
   */
  public MetadataInterface startTransaction()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_startTransaction_67, null, 5812944659680767189L); return (MetadataInterface)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Argument-free void call, the last of the first group. Every method above uses the _n fields
   * filled in the first half of the static initializer.
   */
  public void update()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_update_68, null, 1280084423979775606L);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException) {
      throw localServiceException;
    }
    catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

    /**
     * From here on the methods use the second group of Method fields and write ref without this,
     * which is the same inherited field. Both Strings are sent in order in a two-element array.
     */
    public void addAttribute(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddAttribute, new Object[] { value0, value1 }, 761079132610767109L);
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
     * Sends the whole Map as one argument. Keys and values are not looked at here, so their types
     * matter only on the remote side.
     */
    public void addAttributes(java.util.Map value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddAttributes, new Object[] { value0 }, 7593328259419364732L);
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
     * The parameter is the general metadata DocumentInterface, not the same-package type the stub
     * implements. The matching Method was looked up with that same fully qualified type.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddDocument, new Object[] { value0 }, 4822487155378549369L);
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
     * Sends one GroupInterface and returns nothing. removeGroup is the mirror call with its own
     * Method field and hash.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddGroup, new Object[] { value0 }, 3774210227220219229L);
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
     * Sends one SoftwareComponentInterface. The matching removal is removeImplementor further
     * down.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddImplementor, new Object[] { value0 }, 1741872414616178972L);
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
     * PropertyInterface overload of addObjectProperty. It must use methodAddObjectProperty; the
     * four-String field describes a different argument list.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddObjectProperty, new Object[] { value0 }, 3147741962029631144L);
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
     * Four-String overload. All four values go out in order in one array, through the field whose
     * name encodes this parameter list.
     */
    public void addObjectProperty(java.lang.String value0, java.lang.String value1, java.lang.String value2, java.lang.String value3)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddObjectPropertyStringStringStringString, new Object[] { value0, value1, value2, value3 }, -623876053988348648L);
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
     * The Method comes from PublicObjectInterface. The String and the ProcessorInterface are sent
     * in that order, and getProcessorInterface takes the same String to fetch one back.
     */
    public void addProcessorInterface(java.lang.String value0, com.ralnoro.services.information.publicobject.ProcessorInterface value1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddProcessorInterface, new Object[] { value0, value1 }, -8419658830691266743L);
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
     * Sends one BaseOMRPromptInterface. setPrompt takes the same type but is a separate operation
     * with its own hash.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddPrompt, new Object[] { value0 }, -5621238586262955824L);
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
     * Sends one PropertySetInterface and returns nothing. getPropertySets returns the current list
     * as a raw List.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddPropertySet, new Object[] { value0 }, 5613244649059673661L);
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
     * Sends one Responsibility object from the publicobject package. The mirror call is
     * removeResponsibleParty.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddResponsibleParty, new Object[] { value0 }, -2543694365363642190L);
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
     * Declares only RemoteException, so this method has no ServiceException catch. The listener
     * argument is a MetadataInterface, the same type transactionEvent sends.
     */
    public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddTransactionListener, new Object[] { value0 }, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface and declares ServiceException. The mirror call is
     * removeUsedByPrototype.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddUsedByPrototype, new Object[] { value0 }, -7334246136105475606L);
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
     * Argument-free void call. It pairs by name with checkout and uncheckout, but the stub does
     * not track whether anything is checked out.
     */
    public void checkin()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodCheckin, null, -8833240841754761330L);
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
     * Argument-free void call with its own Method and hash. No lock state is kept on this side;
     * getLockedBy asks the remote object each time.
     */
    public void checkout()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodCheckout, null, 6153307880765361497L);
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
     * Sends one String and unboxes an int reply.
     */
    public int countAssociatedObjects(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The result is held as Object because invoke always returns Object; the next line
            // converts it.
            Object result = ref.invoke(this, methodCountAssociatedObjects, new Object[] { value0 }, -8632884651968850056L);
            // A null reply throws NullPointerException and a wrong type throws ClassCastException.
            // Both pass through the RuntimeException catch unchanged, so the caller never sees a
            // zero in their place.
            return ((Integer) result).intValue();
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
     * Sends one attribute name. deleteAttributes below takes a List of names as a single argument
     * instead.
     */
    public void deleteAttribute(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDeleteAttribute, new Object[] { value0 }, -7430859456983296692L);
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
     * The whole List is sent as one element of the argument array, not one remote call per entry.
     */
    public void deleteAttributes(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDeleteAttributes, new Object[] { value0 }, 5911159917882062437L);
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
     * Declares only RemoteException. Any checked exception from the remote side other than
     * RemoteException is wrapped in UnexpectedException.
     */
    public void destroy()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDestroy, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the attribute name and casts the reply to String. A null reply is returned as null.
     */
    public java.lang.String getAttribute(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // invoke returns the remote value as Object, which is cast to String on the next line.
            Object result = ref.invoke(this, methodGetAttribute, new Object[] { value0 }, 2963675235010960570L);
            return ((java.lang.String) result);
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
     * Argument-free call returning a raw Map. It is the read counterpart of setAttributes and
     * addAttributes, which send a Map.
     */
    public java.util.Map getAttributes()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // A null Map from the remote side is returned as null; nothing here turns it into an
            // empty map.
            Object result = ref.invoke(this, methodGetAttributes, null, 763275660637133954L);
            return ((java.util.Map) result);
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
     * The Method comes from PublicObjectInterface, and the reply is cast to
     * PublicObjectContainerInterface from that package.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // A reply of another type fails the cast on the next line with ClassCastException,
            // which leaves through the RuntimeException catch.
            Object result = ref.invoke(this, methodGetContainer, null, -8081904522636727050L);
            return ((com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) result);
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
     * Returns a raw List. setDocuments sends a List back, and neither side checks element types
     * here.
     */
    public java.util.List getDocuments()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The reply is passed on after a cast to List, with no copy or wrapping on this side.
            Object result = ref.invoke(this, methodGetDocuments, null, 9220837545405194418L);
            return ((java.util.List) result);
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
     * Argument-free call returning a raw List, the read side of setGroups, addGroup and
     * removeGroup.
     */
    public java.util.List getGroups()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Passes the remote List through after the cast.
            Object result = ref.invoke(this, methodGetGroups, null, -563451600141922064L);
            return ((java.util.List) result);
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
     * Resolved on PublicObjectInterface. It returns a String and is a separate operation from
     * getGUID and getEntityKey, with its own hash.
     */
    public java.lang.String getIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The reply is cast to String on the next line; a null reply stays null.
            Object result = ref.invoke(this, methodGetIdentifier, null, -8978735495292764410L);
            return ((java.lang.String) result);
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
     * Returns the implementors as a raw List, the read side of addImplementor and
     * removeImplementor.
     */
    public java.util.List getImplementors()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Passes the remote List through after the cast.
            Object result = ref.invoke(this, methodGetImplementors, null, -1342738320897971246L);
            return ((java.util.List) result);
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
     * Asks the remote object each time. The stub keeps no lock information between calls.
     */
    public java.lang.String getLockedBy()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Cast to String on the next line; a null reply is returned as null.
            Object result = ref.invoke(this, methodGetLockedBy, null, 5286113507560349541L);
            return ((java.lang.String) result);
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
     * Raw List of properties, the read side of setObjectProperties and the two addObjectProperty
     * overloads.
     */
    public java.util.List getObjectProperties()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Passes the remote List through after the cast.
            Object result = ref.invoke(this, methodGetObjectProperties, null, 3790727268128200946L);
            return ((java.util.List) result);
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
     * Resolved on PublicObjectInterface and cast to java.net.URI. It is unrelated by signature to
     * getURI, which returns a String.
     */
    public java.net.URI getObjectURI()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // A non-URI reply fails the cast with ClassCastException, which the first catch
            // rethrows as it is.
            Object result = ref.invoke(this, methodGetObjectURI, null, -3389451203774971578L);
            return ((java.net.URI) result);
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
     * Returns a single FolderInterface, unlike getParents, which returns a raw List.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Cast to FolderInterface on the next line; a null reply passes the cast.
            Object result = ref.invoke(this, methodGetParent, null, -5999348778138833175L);
            return ((com.ralnoro.services.information.metadata.FolderInterface) result);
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
     * Argument-free call returning a raw List of names.
     */
    public java.util.List getPreviousVersionNames()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Passes the remote List through after the cast.
            Object result = ref.invoke(this, methodGetPreviousVersionNames, null, 7204703858847556635L);
            return ((java.util.List) result);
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
     * Returns the value set through setPrimaryPropertyGroup, both typed as PropertyGroupInterface.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Cast to PropertyGroupInterface on the next line; a wrong type surfaces as
            // ClassCastException.
            Object result = ref.invoke(this, methodGetPrimaryPropertyGroup, null, -8221239679697376077L);
            return ((com.ralnoro.services.information.metadata.PropertyGroupInterface) result);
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
     * Resolved on PublicObjectInterface. It sends the String key and casts the reply to
     * ProcessorInterface, matching what addProcessorInterface sends.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The one-element array carries the key. A null key is sent as null with no local
            // check.
            Object result = ref.invoke(this, methodGetProcessorInterface, new Object[] { value0 }, 803625468217054639L);
            return ((com.ralnoro.services.information.publicobject.ProcessorInterface) result);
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
     * Returns one BaseOMRPromptInterface. getPrompts below returns the full raw List.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Cast to BaseOMRPromptInterface on the next line; a null reply passes.
            Object result = ref.invoke(this, methodGetPrompt, null, -254650822067647184L);
            return ((com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) result);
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
     * Raw List of prompts, the read side of setPrompts.
     */
    public java.util.List getPrompts()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Passes the remote List through after the cast.
            Object result = ref.invoke(this, methodGetPrompts, null, -1197915598759181214L);
            return ((java.util.List) result);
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
     * Returns a PropertyBagInterface, the same type updateFromBag sends back.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Cast to PropertyBagInterface on the next line; a mismatched type fails there inside
            // the try.
            Object result = ref.invoke(this, methodGetPropertyBag, null, -8895282352666817743L);
            return ((com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) result);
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
     * Raw List of property sets, the read side of addPropertySet and removePropertySet.
     */
    public java.util.List getPropertySets()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Passes the remote List through after the cast.
            Object result = ref.invoke(this, methodGetPropertySets, null, -8924469251878218100L);
            return ((java.util.List) result);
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
     * Declares only RemoteException, unlike getReposKey. A checked ServiceException from the
     * remote side would arrive as UnexpectedException.
     */
    public java.lang.String getRepositoryName()
        throws java.rmi.RemoteException
    {
        try {
            // Cast to String on the next line; a null reply stays null.
            Object result = ref.invoke(this, methodGetRepositoryName, null, -3871187540895422399L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List of responsibilities, the read side of addResponsibleParty and
     * removeResponsibleParty.
     */
    public java.util.List getResponsibleParties()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Passes the remote List through after the cast.
            Object result = ref.invoke(this, methodGetResponsibleParties, null, -2103850685834747036L);
            return ((java.util.List) result);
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
     * Returns a primitive int, so the boxed reply must be a non-null Integer.
     */
    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetState, null, 905183520575560769L);
            // Unboxing null throws NullPointerException, and a non-Integer reply throws
            // ClassCastException; both leave through the first catch.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface and cast to TypeDescriptorInterface from that package.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The cast on the next line is the only check made on the reply.
            Object result = ref.invoke(this, methodGetTypeDescriptor, null, 5399179324629519242L);
            return ((com.ralnoro.services.information.publicobject.TypeDescriptorInterface) result);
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
     * Declares only RemoteException and casts the reply to UsageVersion from the util package.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
            // A null reply passes the cast and is returned as null.
            Object result = ref.invoke(this, methodGetUsageVersion, null, -3157196169784891574L);
            return ((com.ralnoro.util.UsageVersion) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List, the read side of addUsedByPrototype and removeUsedByPrototype.
     */
    public java.util.List getUsedByPrototypes()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Passes the remote List through after the cast.
            Object result = ref.invoke(this, methodGetUsedByPrototypes, null, -871703469105856936L);
            return ((java.util.List) result);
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
     * Returns the value set through setUsingPrototype, typed as MetadataInterface on both sides.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Cast to MetadataInterface on the next line; a wrong type surfaces as
            // ClassCastException.
            Object result = ref.invoke(this, methodGetUsingPrototype, null, 386345585017377701L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) result);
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
     * Sends a String and casts the reply to MetadataInterface. It is not the argument-free
     * version(), which is void and has its own field and hash.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The one-element array carries the String unchanged; a null is sent as null.
            Object result = ref.invoke(this, methodGetVersion, new Object[] { value0 }, -3946630260179826853L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) result);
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
     * Boolean reply unboxed to a primitive, with only RemoteException declared.
     */
    public boolean isCompatible()
        throws java.rmi.RemoteException
    {
        try {
            // A null or non-Boolean reply throws NullPointerException or ClassCastException
            // through the first catch, never false.
            Object result = ref.invoke(this, methodIsCompatible, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Asks the remote object each time. setDeleted changes the remote side, and this stub caches
     * no flag.
     */
    public boolean isDeleted()
        throws java.rmi.RemoteException
    {
        try {
            // Unboxed on the next line; a null reply throws NullPointerException rather than
            // meaning false.
            Object result = ref.invoke(this, methodIsDeleted, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean query with only RemoteException declared, paired by name with destroy.
     */
    public boolean isDestroyed()
        throws java.rmi.RemoteException
    {
        try {
            // Unboxed on the next line, with the same null and type behaviour as isDeleted.
            Object result = ref.invoke(this, methodIsDestroyed, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only boolean query in this group that also declares ServiceException, so that exception
     * is rethrown unwrapped.
     */
    public boolean isObjectAlive()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Unboxed on the next line; a null reply becomes NullPointerException.
            Object result = ref.invoke(this, methodIsObjectAlive, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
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
     * Boolean query with only RemoteException declared, a separate operation from isCompatible
     * with its own hash.
     */
    public boolean isReadCompatible()
        throws java.rmi.RemoteException
    {
        try {
            // Unboxed on the next line; null and wrong-type replies raise runtime exceptions.
            Object result = ref.invoke(this, methodIsReadCompatible, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes the general metadata DocumentInterface, like addDocument. The same-package
     * DocumentInterface would not match this signature.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveDocument, new Object[] { value0 }, -8852048399202075089L);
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
     * Mirror of addGroup. It sends one GroupInterface and returns nothing.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveGroup, new Object[] { value0 }, -3912787000550096482L);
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
     * Mirror of addImplementor. It sends one SoftwareComponentInterface.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveImplementor, new Object[] { value0 }, -1666983456099424359L);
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
     * There is only one removeObjectProperty, taking a PropertyInterface; no four-String removal
     * is shown here.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveObjectProperty, new Object[] { value0 }, -2621398246677781241L);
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
     * Mirror of addPrompt. It sends one BaseOMRPromptInterface.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemovePrompt, new Object[] { value0 }, 531244550902390795L);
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
     * Mirror of addPropertySet. It sends one PropertySetInterface.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemovePropertySet, new Object[] { value0 }, 6915855289119908557L);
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
     * Mirror of addResponsibleParty. It sends one Responsibility object.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveResponsibleParty, new Object[] { value0 }, -1354786829323652222L);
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
     * Mirror of addUsedByPrototype. It sends one MetadataInterface.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveUsedByPrototype, new Object[] { value0 }, 2762497933218791917L);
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
     * Same two-String shape as addAttribute but a different Method and hash. Swapping the fields
     * would invoke the other operation on the remote object.
     */
    public void setAttribute(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetAttribute, new Object[] { value0, value1 }, -2458388572954640062L);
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
     * Same Map argument shape as addAttributes, with a different Method and hash.
     */
    public void setAttributes(java.util.Map value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetAttributes, new Object[] { value0 }, 8200640145628384533L);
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
     * Argument-free and declares only RemoteException, so a remote ServiceException would arrive
     * wrapped in UnexpectedException.
     */
    public void setDeleted()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetDeleted, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole List as one argument; getDocuments is the matching read.
     */
    public void setDocuments(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetDocuments, new Object[] { value0 }, 4887713659993296414L);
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
     * Sends one raw List. Note that addExtension and removeExtension in the first group work on
     * single Strings instead.
     */
    public void setExtensions(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetExtensions, new Object[] { value0 }, -8569115626697169622L);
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
     * Sends one raw List of groups in a single call.
     */
    public void setGroups(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetGroups, new Object[] { value0 }, -9212897321217132214L);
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
     * Sends one raw List of properties in a single call.
     */
    public void setObjectProperties(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetObjectProperties, new Object[] { value0 }, 1537039905971296981L);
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
     * Sends one PropertyGroupInterface; getPrimaryPropertyGroup reads it back.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrimaryPropertyGroup, new Object[] { value0 }, 5357499094413990366L);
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
     * Sends one BaseOMRPromptInterface, with its own field and hash separate from addPrompt.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrompt, new Object[] { value0 }, -7486118938728724040L);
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
     * Sends one raw List of prompts in a single call.
     */
    public void setPrompts(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrompts, new Object[] { value0 }, -2684518266735598211L);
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
     * Sends one MetadataInterface; getUsingPrototype reads it back.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetUsingPrototype, new Object[] { value0 }, 8836526354904243383L);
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
     * Declares only RemoteException and casts the reply to byte[].
     */
    public byte[] toByteArray()
        throws java.rmi.RemoteException
    {
        try {
            // A null reply passes the cast and is returned as null. No copy of the array is made
            // here.
            Object result = ref.invoke(this, methodToByteArray, null, 8118768722891900725L);
            return ((byte[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and sends one MetadataInterface, the same argument type
     * addTransactionListener takes.
     */
    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodTransactionEvent, new Object[] { value0 }, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Argument-free void call, the third of the checkin and checkout calls, each with its own
     * hash.
     */
    public void uncheckout()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodUncheckout, null, -5716341387863267811L);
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
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodUpdateFromBag, new Object[] { value0 }, 7833742152936447566L);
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
     * Argument-free and void, and it declares ServiceException. It is distinct from getVersion,
     * which takes a String and returns a MetadataInterface.
     */
    public void version()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodVersion, null, 8832550225779068552L);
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
