/*
 * Forwards every role, identity-group and metadata operation to one remote object over Java RMI.
 * Each public method packs its arguments into an Object array and hands them to the RemoteRef
 * given at construction, together with a pre-resolved java.lang.reflect.Method and a fixed long
 * that RemoteRef.invoke takes as the method's hash. It then casts or unboxes the reply. The Method
 * handles live in static fields filled by the static initializer, so every instance shares them
 * and no call can run before they exist. Unchecked exceptions and RemoteException pass through
 * unchanged, as does ServiceException where a signature declares it; any other checked exception
 * is wrapped in UnexpectedException.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityGroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Declared final and derived from RemoteStub. It names two distinct RoleInterface types: the
 * unqualified one from its own package and the fully qualified one. A single stub can therefore be
 * passed wherever any of the role, identity-group or metadata interfaces is expected, while every
 * call still goes to the one remote object behind its reference.
 */
public final class OMRRole_Stub extends RemoteStub
  implements RoleInterface, com.ralnoro.services.information.metadata.RoleInterface, IdentityGroupInterface, MetadataInterface, Remote {
  /**
   * Fixed version number for Java serialization. RemoteStub is serializable and stubs travel
   * inside RMI messages, so a peer whose copy of this class carries a different value would reject
   * the serialized stub with InvalidClassException.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Method handles for the first group of remote operations, numbered in alphabetical order of
   * method name, from add at 0 to update at 66. They are written once in the static initializer
   * and only read afterwards. Class initialization publishes them to every thread, so all stub
   * instances share them without locking.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addExtension_2;
  private static Method $method_addIdentity_3;
  private static Method $method_addKeyword_4;
  private static Method $method_addPermissions_5;
  private static Method $method_addRemark_6;
  private static Method $method_commit_7;
  private static Method $method_copyTo_8;
  private static Method $method_delete_9;
  private static Method $method_getAccessControls_10;
  private static Method $method_getAssociatedOMRLogins_11;
  private static Method $method_getCreateDate_12;
  private static Method $method_getDescription_13;
  private static Method $method_getEntityKey_14;
  private static Method $method_getEntityURL_15;
  private static Method $method_getExtensions_16;
  private static Method $method_getGUID_17;
  private static Method $method_getIdentities_18;
  private static Method $method_getKeywords_19;
  private static Method $method_getLogins_20;
  private static Method $method_getMembers_21;
  private static Method $method_getModifyDate_22;
  private static Method $method_getName_23;
  private static Method $method_getParentPath_24;
  private static Method $method_getParents_25;
  private static Method $method_getPath_26;
  /**
   * The two getPathUrl handles differ only by parameter list: index 27 is the no-argument form and
   * index 28 takes a String. Each stub method must pass the handle that matches its own signature.
   */
  private static Method $method_getPathUrl_27;
  private static Method $method_getPathUrl_28;
  private static Method $method_getPaths_29;
  private static Method $method_getPermission_30;
  /**
   * The two getPermissions handles: index 31 takes an identity alone, and index 32 also takes a
   * String array of permission names.
   */
  private static Method $method_getPermissions_31;
  private static Method $method_getPermissions_32;
  private static Method $method_getRemarksList_33;
  private static Method $method_getReposId_34;
  private static Method $method_getReposKey_35;
  private static Method $method_getRepository_36;
  private static Method $method_getRepositoryEntity_37;
  private static Method $method_getTrackingId_38;
  private static Method $method_getType_39;
  private static Method $method_getUsers_40;
  private static Method $method_isAuthorized_41;
  private static Method $method_isLoggingEnabled_42;
  /**
   * The two isMember handles: index 43 takes a UserContextInterface and index 44 a String. Both
   * are resolved on the same-package RoleInterface.
   */
  private static Method $method_isMember_43;
  private static Method $method_isMember_44;
  private static Method $method_logMessage_45;
  private static Method $method_mapNameToFilesystem_46;
  private static Method $method_mapUrlToFilesystem_47;
  private static Method $method_moveTo_48;
  private static Method $method_newServiceObject_49;
  private static Method $method_refresh_50;
  private static Method $method_removeAccessControl_51;
  private static Method $method_removeExtension_52;
  private static Method $method_removeIdentity_53;
  private static Method $method_removeKeyword_54;
  private static Method $method_removePermissions_55;
  private static Method $method_rollback_56;
  private static Method $method_setDescription_57;
  private static Method $method_setGUID_58;
  private static Method $method_setKeywords_59;
  private static Method $method_setMembers_60;
  private static Method $method_setName_61;
  private static Method $method_setPermission_62;
  private static Method $method_setRemarksList_63;
  private static Method $method_setRepository_64;
  private static Method $method_startTransaction_65;
  private static Method $method_update_66;
    /**
     * Second group of handles, named after the method instead of numbered. They are filled by the
     * separate try blocks later in the static initializer and are used by the stub methods from
     * addAttribute onward, in the same way as the numbered fields.
     */
    private static Method methodAddAttribute;
    private static Method methodAddAttributes;
    private static Method methodAddDocument;
    private static Method methodAddGroup;
    private static Method methodAddImplementor;
    private static Method methodAddLogin;
    private static Method methodAddObjectProperty;
    /**
     * Holds the four-String overload of addObjectProperty, kept apart from
     * methodAddObjectProperty, which holds the single-PropertyInterface overload. Pairing a stub
     * method with the other field would send its argument array under a handle whose parameter
     * list does not match.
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
    private static Method methodGetDisplayName;
    private static Method methodGetDocuments;
    /**
     * getEffectiveDispayName and getEffectiveDisplayName are looked up under these two exact
     * spellings. They are separate remote methods, each with its own handle, stub method and hash.
     */
    private static Method methodGetEffectiveDispayName;
    private static Method methodGetEffectiveDisplayName;
    private static Method methodGetGroups;
    private static Method methodGetHomeFolder;
    private static Method methodGetIdentifier;
    private static Method methodGetIdentityGroups;
    private static Method methodGetIdentityType;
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
    private static Method methodGetUserIds;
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
    private static Method methodRemoveLogin;
    private static Method methodRemoveObjectProperty;
    private static Method methodRemovePrompt;
    private static Method methodRemovePropertySet;
    private static Method methodRemoveResponsibleParty;
    private static Method methodRemoveUsedByPrototype;
    private static Method methodSetAttribute;
    private static Method methodSetAttributes;
    private static Method methodSetDeleted;
    private static Method methodSetDisplayName;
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
   * Class objects cached for the static initializer. Each starts null, is filled by loadClass the
   * first time an expression needs it, and is reused by every later lookup in the first block.
   * Each named type therefore goes through loadClass at most once.
   */
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
  static Class class$java$lang$String;
  static Class class$com$sas$services$information$metadata$IdentityGroupInterface;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  static Class class$java$util$List;
  static Class class$com$sas$services$information$metadata$RemarksInterface;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  /**
   * Caches the RoleInterface of this class's own package. getAssociatedOMRLogins, getUsers and
   * both isMember overloads are looked up on it.
   */
  static Class class$com$sas$solutions$services$information$metadata$RoleInterface;
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * Caches the class of String[] for the second getPermissions overload. It is loaded by the
   * binary array name, not by a class literal.
   */
  static Class array$Ljava$lang$String;
  static Class class$com$sas$services$user$UserContextInterface;
  /**
   * Caches Throwable, the last parameter type of logMessage.
   */
  static Class class$java$lang$Throwable;
  static Class class$com$sas$services$information$RepositoryInterface;
  // Resolves the remote interface methods once, when the stub class is loaded.
  static
  {
    // One try covers all sixty-seven numbered lookups. The first name or parameter list that no
    // longer matches its interface stops the block and leaves the remaining numbered handles
    // unset.
    try
    {
      // The conditional reads the cached Class if it is set; otherwise it loads the class and
      // stores it in the same expression. getMethod with an empty Class array selects the
      // no-argument add that MetadataInterface declares or inherits.
      $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      // Parameter types must match exactly. getMethod compares the Class array element by element,
      // so the entry type listed here has to be the declared AccessControlEntryInterface itself,
      // not a subtype.
      $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      // All three parameters of addExtension are String. The String class is loaded at most once,
      // and the cached value fills the other slots.
      $method_addExtension_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      // addIdentity is resolved on IdentityGroupInterface instead of MetadataInterface. The
      // interface named here only has to declare or inherit the method, since getMethod also
      // searches superinterfaces.
      $method_addIdentity_3 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = loadClass("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("addIdentity", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) });
      $method_addKeyword_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      // Raw List twice. Matching uses erased parameter types, so the element types of the two
      // lists play no part in finding addPermissions.
      $method_addPermissions_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
      $method_addRemark_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")) });
      $method_commit_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      // copyTo is matched by a FolderInterface followed by a String. This array must follow the
      // declared order; reversing it would find no method and abort initialization.
      $method_copyTo_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_delete_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
      $method_getAccessControls_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
      // The first handle taken from the same-package RoleInterface. Class.forName needs the fully
      // qualified name, including the package this class shares.
      $method_getAssociatedOMRLogins_11 = (class$com$sas$solutions$services$information$metadata$RoleInterface != null ? class$com$sas$solutions$services$information$metadata$RoleInterface : (class$com$sas$solutions$services$information$metadata$RoleInterface = loadClass("com.ralnoro.solutions.services.information.metadata.RoleInterface"))).getMethod("getAssociatedOMRLogins", new Class[0]);
      $method_getCreateDate_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
      $method_getDescription_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
      $method_getEntityKey_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getEntityURL_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
      $method_getExtensions_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
      $method_getGUID_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
      $method_getIdentities_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
      $method_getKeywords_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
      // getLogins is found through IdentityInterface, the same interface that the second group
      // later uses for addLogin and removeLogin.
      $method_getLogins_20 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getLogins", new Class[0]);
      // getMembers comes from IdentityGroupInterface, as do addIdentity, removeIdentity and
      // setMembers in this block.
      $method_getMembers_21 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = loadClass("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("getMembers", new Class[0]);
      $method_getModifyDate_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
      $method_getName_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName", new Class[0]);
      $method_getParentPath_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_getParents_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
      $method_getPath_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      // First getPathUrl overload: the empty Class array picks the version with no parameters.
      $method_getPathUrl_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
      // Second getPathUrl overload, selected by its single String parameter. The two lookups
      // differ only in this array.
      $method_getPathUrl_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_getPaths_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      // getPermission takes an IdentityInterface and a PermissionInterface, each loaded through
      // its own cache field.
      $method_getPermission_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface")) });
      $method_getPermissions_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // The String[] parameter type is loaded by the binary name that Class.forName accepts for
      // arrays. The plain String class would match no getPermissions method here.
      $method_getPermissions_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = loadClass("[Ljava.lang.String;")) });
      $method_getRemarksList_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
      $method_getReposId_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
      $method_getReposKey_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
      $method_getRepository_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
      $method_getRepositoryEntity_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
      $method_getTrackingId_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
      $method_getType_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
      // getUsers is the second role-specific lookup. Like getAssociatedOMRLogins, it takes no
      // parameters.
      $method_getUsers_40 = (class$com$sas$solutions$services$information$metadata$RoleInterface != null ? class$com$sas$solutions$services$information$metadata$RoleInterface : (class$com$sas$solutions$services$information$metadata$RoleInterface = loadClass("com.ralnoro.solutions.services.information.metadata.RoleInterface"))).getMethod("getUsers", new Class[0]);
      $method_isAuthorized_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      // Integer.TYPE stands for the primitive int. getMethod treats int and Integer as different
      // types, so listing the wrapper class here would fail the isLoggingEnabled lookup.
      $method_isLoggingEnabled_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      // First isMember overload, matched by a UserContextInterface parameter loaded from the user
      // package.
      $method_isMember_43 = (class$com$sas$solutions$services$information$metadata$RoleInterface != null ? class$com$sas$solutions$services$information$metadata$RoleInterface : (class$com$sas$solutions$services$information$metadata$RoleInterface = loadClass("com.ralnoro.solutions.services.information.metadata.RoleInterface"))).getMethod("isMember", new Class[] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface")) });
      $method_isMember_44 = (class$com$sas$solutions$services$information$metadata$RoleInterface != null ? class$com$sas$solutions$services$information$metadata$RoleInterface : (class$com$sas$solutions$services$information$metadata$RoleInterface = loadClass("com.ralnoro.solutions.services.information.metadata.RoleInterface"))).getMethod("isMember", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      // logMessage's four parameters, an int, two Strings and a Throwable, are listed in
      // declaration order.
      $method_logMessage_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = loadClass("java.lang.Throwable")) });
      // mapNameToFilesystem and mapUrlToFilesystem share the same int, String, String shape. They
      // are told apart only by name.
      $method_mapNameToFilesystem_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_mapUrlToFilesystem_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_moveTo_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_newServiceObject_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
      $method_refresh_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
      $method_removeAccessControl_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_removeExtension_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_removeIdentity_53 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = loadClass("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("removeIdentity", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) });
      $method_removeKeyword_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_removePermissions_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
      $method_rollback_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
      $method_setDescription_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_setGUID_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      // setKeywords takes a List, while addKeyword and removeKeyword take a single String. Each
      // form needs its own handle.
      $method_setKeywords_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
      $method_setMembers_60 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = loadClass("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("setMembers", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
      $method_setName_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      $method_setPermission_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface")) });
      $method_setRemarksList_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
      // setRepository takes RepositoryInterface from the information package, cached in its own
      // field.
      $method_setRepository_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = loadClass("com.ralnoro.services.information.RepositoryInterface")) });
      $method_startTransaction_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
      // Last numbered lookup. Reaching the end of the try means all sixty-seven numbered handles
      // are set.
      $method_update_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
    } catch (NoSuchMethodException e) {
      // A mismatch becomes NoSuchMethodError. An Error thrown from a static initializer propagates
      // unchanged and class initialization fails. Later attempts to use the class in the same
      // loader then get NoClassDefFoundError instead of a usable stub.
      throw new NoSuchMethodError("stub class initialization failed");
    }
        // The second group uses class literals, which the JVM resolves without loadClass, and
        // gives every lookup its own try block. A failure still raises the same NoSuchMethodError,
        // now from whichever lookup fails.
        try {
            // addAttribute takes two Strings. The handle is stored for the stub method of the same
            // name.
            methodAddAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // java.util.Map appears as a parameter type only for addAttributes and setAttributes.
            methodAddAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[]{java.util.Map.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddDocument = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[]{com.ralnoro.services.information.metadata.DocumentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[]{com.ralnoro.services.information.metadata.GroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddImplementor = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[]{com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // addLogin is resolved on IdentityInterface with a LoginInterface parameter.
            methodAddLogin = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("addLogin", new Class[]{com.ralnoro.services.information.metadata.LoginInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddObjectProperty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{com.ralnoro.services.information.metadata.PropertyInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Same name as the lookup above, but four String parameters select the other overload.
            methodAddObjectPropertyStringStringStringString = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // addProcessorInterface is looked up on PublicObjectInterface from the publicobject
            // package, with a String key and a ProcessorInterface.
            methodAddProcessorInterface = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[]{java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPropertySet = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[]{com.ralnoro.services.information.metadata.PropertySetInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddResponsibleParty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[]{com.ralnoro.services.information.publicobject.Responsibility.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // addTransactionListener takes a MetadataInterface, so the lookup passes that
            // interface's own class literal as the parameter type.
            methodAddTransactionListener = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addTransactionListener", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddUsedByPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // An empty Class array selects the no-argument checkin. checkout, destroy and the
            // other parameterless lookups in this group use the same form.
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
            // getContainer is one of six lookups made on PublicObjectInterface. The others are
            // getIdentifier, getObjectURI, getProcessorInterface, getTypeDescriptor and
            // addProcessorInterface.
            methodGetContainer = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetDisplayName = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getDisplayName", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetDocuments = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Looks up getEffectiveDispayName by that exact spelling. The following lookup for
            // getEffectiveDisplayName is independent, and each one fails on its own if its name is
            // absent from IdentityInterface.
            methodGetEffectiveDispayName = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getEffectiveDispayName", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetEffectiveDisplayName = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getEffectiveDisplayName", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetGroups = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getHomeFolder is the only lookup in this group made on IdentityGroupInterface.
            methodGetHomeFolder = com.ralnoro.services.information.metadata.IdentityGroupInterface.class.getMethod("getHomeFolder", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetIdentifier = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetIdentityGroups = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getIdentityGroups", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetIdentityType = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getIdentityType", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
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
            methodGetUserIds = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("getUserIds", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsingPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getVersion takes a String, unlike the no-argument version lookup at the end of this
            // block. They are different methods with different handles.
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
            methodRemoveLogin = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("removeLogin", new Class[]{com.ralnoro.services.information.metadata.LoginInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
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
            methodSetDisplayName = com.ralnoro.services.information.metadata.IdentityInterface.class.getMethod("setDisplayName", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetDocuments = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetExtensions = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetGroups = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetObjectProperties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // setPrimaryPropertyGroup takes PropertyGroupInterface, the same type that
            // getPrimaryPropertyGroup returns.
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
            // transactionEvent takes a MetadataInterface, the same parameter type as
            // addTransactionListener, but it is resolved under its own name.
            methodTransactionEvent = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("transactionEvent", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodUncheckout = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // updateFromBag takes a PropertyBagInterface from the propertybag subpackage, the type
            // getPropertyBag returns.
            methodUpdateFromBag = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[]{com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Final lookup. Once it succeeds, every handle field in the class is set.
            methodVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
  }

  /**
   * Wraps the given RemoteRef. It is the only instance state this class adds, and every stub
   * method sends its call through it.
   */
  public OMRRole_Stub(RemoteRef ref)
  {
    // RemoteObject's constructor stores the reference in the protected ref field. The first group
    // reads it as this.ref and the second group as ref; both name the same field.
    super(ref);
  }

  /**
   * Sends add with no arguments. RemoteRef.invoke is synchronous, so the call returns only after
   * the remote side replies or the transport fails, and the void result is discarded.
   */
  public void add()
    throws ServiceException, RemoteException
  {
    try
    {
      // null stands for the empty argument list. The long is the method hash passed with the
      // handle, and it must stay paired with $method_add_0 for the server to recognize the call.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
    } catch (RuntimeException e) {
      // RuntimeException is caught first, so unchecked failures raised remotely or locally reach
      // the caller unchanged instead of falling into the final wrapper.
      throw e;
    } catch (RemoteException e) {
      // RemoteException covers transport and marshalling failures and is rethrown as is. It must
      // come before the generic Exception catch, or it would be wrapped.
      throw e;
    } catch (ServiceException e) {
      // ServiceException is declared by add, so it passes through unchanged.
      throw e;
    } catch (Exception e) {
      // Only a checked exception outside the throws list gets here. It is wrapped in
      // UnexpectedException, itself a RemoteException, so callers see a remote failure and can
      // read the original through getCause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards one access control entry. RMI marshals the entry as a serialized copy, or as its stub
   * if it is an exported remote object.
   */
  public void addAccessControl(AccessControlEntryInterface entry)
    throws ServiceException, RemoteException
  {
    try
    {
      // The one-element array must hold the argument in the parameter position used when
      // $method_addAccessControl_1 was resolved.
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { entry }, -8847387435231327470L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Adds an extension made of three Strings. Nothing checks their order at compile time.
   */
  public void addExtension(String name, String value, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      // name, value and type go into the array in declared order. Placing them differently would
      // reach the server with the values mismatched, since all three share the same type.
      this.ref.invoke(this, $method_addExtension_2, new Object[] { name, value, type }, -8576251689251054743L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards an identity to be added to this group. The handle comes from IdentityGroupInterface,
   * but the call uses the same reference as the metadata methods.
   */
  public void addIdentity(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      // The identity is marshalled like any RMI argument: a remote identity travels as its stub, a
      // serializable one as a copy.
      this.ref.invoke(this, $method_addIdentity_3, new Object[] { identity }, 6732020621132528732L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one keyword String. The stub applies no checks for duplicates or empty values; whatever
   * is passed, null included, is forwarded.
   */
  public void addKeyword(String keyword)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addKeyword_4, new Object[] { keyword }, 4441610229541387665L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the identities and permissions lists together in one call.
   */
  public void addPermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      // Both lists and every element in them must be marshallable. Otherwise the call fails with a
      // RemoteException subclass such as MarshalException.
      this.ref.invoke(this, $method_addPermissions_5, new Object[] { identities, permissions }, 4266949707165814556L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a single remark object under the addRemark handle.
   */
  public void addRemark(RemarksInterface remark)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addRemark_6, new Object[] { remark }, -2623873714300352524L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Helper for the static initializer. The one-argument Class.forName loads and initializes the
   * named class through the class loader that defined this stub.
   */
  static Class loadClass(String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // ClassNotFoundException becomes NoClassDefFoundError carrying its message. The
      // initializer's expressions then need no checked-exception handling, and a missing type
      // fails class initialization, since the surrounding try catches only NoSuchMethodError's
      // checked counterpart.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Sends commit with no arguments. The stub keeps no transaction state, so commit, rollback and
   * startTransaction are forwarded in whatever order the caller issues them.
   */
  public void commit()
    throws ServiceException, RemoteException
  {
    try
    {
      // The hash here belongs to commit's handle. Each stub method carries its own literal, so
      // copying a call line between methods must also change the long.
      this.ref.invoke(this, $method_commit_7, null, 8461082169793485964L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns what the server produced as the copy, cast to MetadataInterface. A remote result
   * arrives as a stub, a serializable one as a local copy.
   */
  public MetadataInterface copyTo(FolderInterface folder, String name)
    throws ServiceException, RemoteException
  {
    try
    {
      // folder and name are sent in that order, matching the FolderInterface, String lookup.
      Object result = this.ref.invoke(this, $method_copyTo_8, new Object[] { folder, name }, 6772617554510660057L);
      // A reply of another type makes the cast throw ClassCastException, which the first catch
      // rethrows unchanged. A null reply passes the cast and is returned as null.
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
   * Sends delete with no arguments and returns nothing. Whether the object still exists afterwards
   * can be checked only by later remote calls.
   */
  public void delete()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_delete_9, null, 5524676105212060426L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Fetches the access control entries as a raw List. Elements arrive as stubs or copies depending
   * on their type.
   */
  public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAccessControls_10, null, 2025869076689622458L);
      // The cast only checks that the reply is a List or null. Element types are not checked here.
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
   * Role-specific call resolved on the same-package RoleInterface. The List comes back as a raw
   * type, so callers cast its elements themselves.
   */
  public List getAssociatedOMRLogins()
    throws ServiceException, RemoteException
  {
    try
    {
      // Passes null as the argument list, because the role lookup used an empty Class array.
      Object result = this.ref.invoke(this, $method_getAssociatedOMRLogins_11, null, 6741523926627980986L);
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
   * The reply is unmarshalled into a new local Date. Changing it does not change the server's
   * value.
   */
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCreateDate_12, null, 8951706297049082161L);
      // A null reply is returned as null; the cast does not reject it.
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
   * Declares only RemoteException, so there is no ServiceException catch. Any other checked
   * exception from the call, ServiceException included if it is checked, reaches the final catch
   * and is wrapped in UnexpectedException.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDescription_13, null, 6422245352532609268L);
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
   * IllegalStateException in the throws clause is unchecked, so it needs no catch of its own. The
   * RuntimeException catch passes it on.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // The reply is cast to String. A non-String reply raises ClassCastException, rethrown
      // unchanged.
      Object result = this.ref.invoke(this, $method_getEntityKey_14, null, -4451258846044427579L);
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
   * Returns the URL as a plain String; the stub does not parse or validate it.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityURL_15, null, -7922427105319074282L);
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
   * Fetches the list of extensions, the counterpart of addExtension, removeExtension and
   * setExtensions.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExtensions_16, null, -6484744825045916060L);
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
   * Declares only RemoteException, like getName and getDescription. A checked failure of another
   * type is therefore wrapped, not rethrown.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGUID_17, null, 3260985488095191836L);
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
   * Returns the identities as a raw List.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      // No arguments, so null is passed and the lookup that produced $method_getIdentities_18 used
      // an empty Class array.
      Object result = this.ref.invoke(this, $method_getIdentities_18, null, 3284329200960785564L);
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
   * Fetches the keywords without a ServiceException in the signature. Checked exceptions other
   * than RemoteException are wrapped in UnexpectedException.
   */
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_19, null, -232382517811083357L);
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
   * The handle for this call came from IdentityInterface, not from the group or metadata
   * interfaces.
   */
  public List getLogins()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLogins_20, null, -202405894805366909L);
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
   * Returns the group's members as a raw List, the read side of setMembers.
   */
  public List getMembers()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMembers_21, null, -820926197556251556L);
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
   * Returns a Date unmarshalled from the reply, separate from any copy held remotely.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getModifyDate_22, null, -6340275859991883193L);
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
   * Returns the name as a String. The signature omits ServiceException, so only unchecked
   * exceptions and RemoteException reach the caller directly.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getName_23, null, 6317137956467216454L);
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
   * The separator string is sent as given; the stub builds no path itself.
   */
  public String getParentPath(String separator)
    throws ServiceException, RemoteException
  {
    try
    {
      // A single-element argument array: a null separator is sent as null and left to the server.
      Object result = this.ref.invoke(this, $method_getParentPath_24, new Object[] { separator }, 7561765735949755548L);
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
   * Returns the parents as a raw List, unlike getParentPath, which returns one String.
   */
  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParents_25, null, -571488120429575443L);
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
   * Same argument handling as getParentPath, but under its own handle and hash, so the server runs
   * getPath.
   */
  public String getPath(String separator)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPath_26, new Object[] { separator }, -7796083542636641799L);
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
   * Both throws entries besides RemoteException can reach the caller: ServiceException through its
   * own catch, IllegalStateException through the RuntimeException catch.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // Uses handle 27, the no-argument overload; passing handle 28 here would mismatch the empty
      // argument list.
      Object result = this.ref.invoke(this, $method_getPathUrl_27, null, -8990921028060625775L);
      return (PathUrl)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * String overload of getPathUrl. It uses handle 28 with a one-element argument array.
   */
  public PathUrl getPathUrl(String name)
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_28, new Object[] { name }, 8182582069456259985L);
      return (PathUrl)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns all paths as a List of whatever the server sends. Contrast getPath, which returns a
   * single String.
   */
  public List getPaths(String separator)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPaths_29, new Object[] { separator }, 4691299650759510396L);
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
   * Asks for one permission for one identity and returns the PermissionInterface the server sends
   * back.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      // identity comes first and permission second, matching the IdentityInterface,
      // PermissionInterface lookup.
      Object result = this.ref.invoke(this, $method_getPermission_30, new Object[] { identity, permission }, -8612590569786759687L);
      return (PermissionInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * First getPermissions overload, taking only the identity.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_31, new Object[] { identity }, 9174372858524116805L);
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
   * Second overload. The String[] of names is serialized with its elements, and a null array is
   * sent as null.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses handle 32 and its own hash. Mixing it with the one-parameter overload would send two
      // arguments where one is expected.
      Object result = this.ref.invoke(this, $method_getPermissions_32, new Object[] { identity, permissionNames }, 1467122482621036163L);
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
   * Returns the remarks list, the read side of setRemarksList and addRemark.
   */
  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRemarksList_33, null, -2226885436011130726L);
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
   * Returns the repository id as a String, declaring only RemoteException.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposId_34, null, -6821354962582609225L);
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
   * Returns the repository key. Unlike getReposId, it declares ServiceException, so that exception
   * passes through unchanged here.
   */
  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposKey_35, null, -129831054376263649L);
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
   * Returns the repository the server reports, cast to RepositoryInterface.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepository_36, null, -7853536929140648424L);
      return (RepositoryInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply uncast, as Object, so whatever type the server sends reaches the caller
   * without a ClassCastException here.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryEntity_37, null, 7600504658432399519L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a primitive int, so the reply must be unboxed.
   */
  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTrackingId_38, null, -525969323502907592L);
      // The int result comes back boxed as Integer. The cast and intValue unbox it, and a null
      // reply would throw NullPointerException, which the RuntimeException catch rethrows.
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the type as a String.
   */
  public String getType()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getType_39, null, 6339767745089472097L);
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
   * Role-specific users list, resolved on the same-package RoleInterface. It declares only
   * RemoteException, so a checked ServiceException from this call would be wrapped.
   */
  public List getUsers()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsers_40, null, -7301766180107393284L);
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
   * Asks the server whether the named permission is granted. The answer is decided remotely, not
   * in the stub.
   */
  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isAuthorized_41, new Object[] { permission }, -7458754144697034750L);
      // The boolean arrives boxed as Boolean and is unboxed here. A null reply would raise
      // NullPointerException.
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Checks remotely whether logging is enabled for a level and source.
   */
  public boolean isLoggingEnabled(int level, String source)
    throws RemoteException
  {
    try
    {
      // The int level is boxed with new Integer because the argument array holds Objects. The
      // lookup used Integer.TYPE, so the server receives it as a primitive int parameter.
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_42, new Object[] { new Integer(level), source }, 2969419144513885340L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * isMember overload taking a user context, which is marshalled as an RMI argument.
   */
  public boolean isMember(UserContextInterface user)
    throws ServiceException, RemoteException
  {
    try
    {
      // Uses handle 43, the UserContextInterface overload.
      Object result = this.ref.invoke(this, $method_isMember_43, new Object[] { user }, -8221803326907165707L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * isMember overload taking a user name String, resolved as handle 44.
   */
  public boolean isMember(String userName)
    throws ServiceException, RemoteException
  {
    try
    {
      // Same shape as the other isMember, but with its own handle and hash, so the server selects
      // the String version.
      Object result = this.ref.invoke(this, $method_isMember_44, new Object[] { userName }, -5610683432479404565L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a log message. error is a Throwable, which is serializable, so it travels to the
   * server as a copy, stack trace included.
   */
  public void logMessage(int level, String source, String message, Throwable error)
    throws RemoteException
  {
    try
    {
      // Four arguments in declared order: the boxed level, source, message and error.
      this.ref.invoke(this, $method_logMessage_45, new Object[] { new Integer(level), source, message, error }, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Maps a name to a filesystem form on the server. IllegalArgumentException is unchecked and
   * passes through the RuntimeException catch.
   */
  public String mapNameToFilesystem(int type, String name, String extension)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      // type is boxed with new Integer, matching the Integer.TYPE parameter in the lookup.
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_46, new Object[] { new Integer(type), name, extension }, -2603739859729675193L);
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
   * Like mapNameToFilesystem, but it also declares ServiceException, so that exception is rethrown
   * unchanged.
   */
  public String mapUrlToFilesystem(int type, String url, String extension)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      // The url string is sent without local checks. Any rejection happens remotely and returns as
      // an exception.
      Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_47, new Object[] { new Integer(type), url, extension }, 6144668774629123352L);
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
   * Sends the target folder. A remote folder is passed as its stub, so the server receives a
   * reference to the same folder.
   */
  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_moveTo_48, new Object[] { folder }, -2034902831626191285L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply as a plain Object, like getRepositoryEntity, leaving the caller to cast it.
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_newServiceObject_49, null, -1437652691020425890L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends refresh with no arguments. Any state the server reloads lives remotely; the stub caches
   * nothing to update.
   */
  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_refresh_50, null, -1839555486148286050L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of addAccessControl, with the same single-argument marshalling.
   */
  public void removeAccessControl(AccessControlEntryInterface entry)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_51, new Object[] { entry }, -1527077961722529729L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes an extension by name only, unlike addExtension, which takes three Strings.
   */
  public void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_52, new Object[] { name }, -2243322018182452874L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of addIdentity, resolved on IdentityGroupInterface.
   */
  public void removeIdentity(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeIdentity_53, new Object[] { identity }, 7596583610953108014L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one keyword. Its signature omits ServiceException, unlike addKeyword's.
   */
  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_54, new Object[] { keyword }, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of addPermissions, sending both lists in one call.
   */
  public void removePermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePermissions_55, new Object[] { identities, permissions }, -1430451686368349931L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends rollback with no arguments, under its own hash distinct from commit's.
   */
  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_rollback_56, null, -2202008398766919932L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the description remotely. It declares only RemoteException, so other checked failures are
   * wrapped.
   */
  public void setDescription(String description)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDescription_57, new Object[] { description }, 1187524813690193809L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is unchecked; if the server raises it, it reaches the caller through the
   * RuntimeException catch.
   */
  public void setGUID(String guid)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGUID_58, new Object[] { guid }, -8022097097633271269L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Replaces the keywords with the given List; the whole list is marshalled at once.
   */
  public void setKeywords(List keywords)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setKeywords_59, new Object[] { keywords }, -1309350114524522354L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Replaces the group's members with the given List, the bulk form of addIdentity and
   * removeIdentity.
   */
  public void setMembers(List members)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setMembers_60, new Object[] { members }, -2113692123996985867L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the name remotely, declaring only RemoteException.
   */
  public void setName(String name)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setName_61, new Object[] { name }, 1344297395548290975L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets one permission for one identity, in the same argument order as getPermission.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPermission_62, new Object[] { identity, permission }, -2638986286967711250L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Replaces the remarks with the given List.
   */
  public void setRemarksList(List remarks)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRemarksList_63, new Object[] { remarks }, 3751382643998809091L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the repository object. IllegalStateException in the throws clause is unchecked and
   * passes through unchanged.
   */
  public void setRepository(RepositoryInterface repository)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRepository_64, new Object[] { repository }, 120275404863820594L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a MetadataInterface from the server. When it is a remote object, the caller gets a
   * stub for it, not this stub.
   */
  public MetadataInterface startTransaction()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_startTransaction_65, null, 5812944659680767189L);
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
   * Sends update with no arguments and discards the void reply.
   */
  public void update()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_update_66, null, 1280084423979775606L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

    /**
     * First of the named-handle methods. value0 and value1 go in that order, matching the
     * two-String lookup; the throws clause lists ServiceException twice, which has the same effect
     * as listing it once.
     */
    public void addAttribute(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Reads the inherited ref field without this, the same field the numbered methods use.
            ref.invoke(this, methodAddAttribute, new Object[] { value0, value1 }, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception not already matched, including one outside the declared types,
            // ends up wrapped in UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a whole Map of attributes. Both keys and values must be marshallable for the call to
     * go out.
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
     * Adds a document object, marshalled as a stub or a copy depending on its type.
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
     * Adds a group through the GroupInterface parameter lookup.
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
     * Adds an implementor typed as SoftwareComponentInterface.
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
     * Adds a login. The handle was resolved on IdentityInterface, and ServiceException is declared
     * once here.
     */
    public void addLogin(com.ralnoro.services.information.metadata.LoginInterface value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddLogin, new Object[] { value0 }, 2383920953067671720L);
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
     * Single-object overload of addObjectProperty, using methodAddObjectProperty.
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
     * Four-String overload of addObjectProperty.
     */
    public void addObjectProperty(java.lang.String value0, java.lang.String value1, java.lang.String value2, java.lang.String value3)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Must use methodAddObjectPropertyStringStringStringString and its own hash. Using the
            // single-object handle would send four arguments to a one-parameter method.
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
     * Registers a processor under a String key. The handle came from PublicObjectInterface.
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
     * Adds a prompt typed as BaseOMRPromptInterface.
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
     * Adds a property set.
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
     * Adds a responsible party, typed as Responsibility from the publicobject package.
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
     * Registers a listener that is itself a MetadataInterface. If it is a remote object, the
     * server receives its stub and can call back through it.
     */
    public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws java.rmi.RemoteException
    {
        try {
            // Declares only RemoteException, so no ServiceException catch follows.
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
     * Adds a metadata object as a used-by prototype.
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
     * Sends checkin with no arguments; the stub holds no lock or checkout state of its own.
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
     * Sends checkout with no arguments. Pairing with checkin or uncheckout is left to the caller
     * and the server.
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
     * Counts associated objects of the named kind and returns a primitive int.
     */
    public int countAssociatedObjects(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodCountAssociatedObjects, new Object[] { value0 }, -8632884651968850056L);
            // The Integer reply is unboxed. A null reply would raise NullPointerException,
            // rethrown by the first catch.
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
     * Deletes a single attribute by name.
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
     * Deletes attributes named by a List in one call.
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
     * Sends destroy, declaring only RemoteException.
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
     * Returns one attribute value as a String. A null reply is returned as null.
     */
    public java.lang.String getAttribute(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns all attributes as a Map unmarshalled into a new local object.
     */
    public java.util.Map getAttributes()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the container through the PublicObjectInterface handle, cast to
     * PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the display name. The handle came from IdentityInterface.
     */
    public java.lang.String getDisplayName()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetDisplayName, null, -7835182114035863220L);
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
     * Returns the documents as a raw List.
     */
    public java.util.List getDocuments()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Uses methodGetEffectiveDispayName and its own hash; it is a separate remote method from
     * getEffectiveDisplayName.
     */
    public java.lang.String getEffectiveDispayName()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Passes null arguments under this spelling's handle. Swapping the handle with the
            // next method's would call the other remote method.
            Object result = ref.invoke(this, methodGetEffectiveDispayName, null, 8455630808566357592L);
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
     * Uses methodGetEffectiveDisplayName, with a hash distinct from the method above.
     */
    public java.lang.String getEffectiveDisplayName()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetEffectiveDisplayName, null, -7807024777448628356L);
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
     * Returns the groups as a raw List, the read side of addGroup, removeGroup and setGroups.
     */
    public java.util.List getGroups()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the home folder, the only method here whose handle came from IdentityGroupInterface.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getHomeFolder()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetHomeFolder, null, -5871588288102478352L);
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
     * Returns the identifier String through the PublicObjectInterface handle.
     */
    public java.lang.String getIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the identity groups as a raw List.
     */
    public java.util.List getIdentityGroups()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetIdentityGroups, null, -5652932512611227270L);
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
     * Returns the identity type as a String.
     */
    public java.lang.String getIdentityType()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetIdentityType, null, 9148826446325809391L);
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
     * Returns the implementors as a raw List.
     */
    public java.util.List getImplementors()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the locking user's value as a String. A null reply passes through as null.
     */
    public java.lang.String getLockedBy()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the object properties as a raw List.
     */
    public java.util.List getObjectProperties()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns a java.net.URI, which is serializable and so arrives as a local copy.
     */
    public java.net.URI getObjectURI()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the parent cast to FolderInterface.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the previous version names as a raw List.
     */
    public java.util.List getPreviousVersionNames()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the primary property group, the value set by setPrimaryPropertyGroup.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Looks up a processor by its String key, the same key form addProcessorInterface takes.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns a single prompt; getPrompts returns the list.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns all prompts as a raw List.
     */
    public java.util.List getPrompts()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the property bag, the type updateFromBag accepts.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the property sets as a raw List.
     */
    public java.util.List getPropertySets()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the repository name, declaring only RemoteException.
     */
    public java.lang.String getRepositoryName()
        throws java.rmi.RemoteException
    {
        try {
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
     * Returns the responsible parties as a raw List.
     */
    public java.util.List getResponsibleParties()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the state as a primitive int, unboxed from an Integer reply.
     */
    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetState, null, 905183520575560769L);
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
     * Returns the type descriptor through the PublicObjectInterface handle.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns a UsageVersion object, cast after unmarshalling. Only RemoteException is declared.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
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
     * Returns the used-by prototypes as a raw List.
     */
    public java.util.List getUsedByPrototypes()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns the user ids as a raw List.
     */
    public java.util.List getUserIds()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUserIds, null, 3840188382546579918L);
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
     * Returns the prototype in use, cast to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Asks for a named version and returns it as MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The String argument selects the getVersion handle, not the no-argument version
            // handle.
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
     * Returns a boolean unboxed from a Boolean reply.
     */
    public boolean isCompatible()
        throws java.rmi.RemoteException
    {
        try {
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
     * Returns a boolean; setDeleted is the matching setter with no arguments.
     */
    public boolean isDeleted()
        throws java.rmi.RemoteException
    {
        try {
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
     * Returns a boolean, the query matching destroy.
     */
    public boolean isDestroyed()
        throws java.rmi.RemoteException
    {
        try {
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
     * Returns a boolean and, unlike the other boolean queries in this group, declares
     * ServiceException.
     */
    public boolean isObjectAlive()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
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
     * Returns a boolean and declares only RemoteException.
     */
    public boolean isReadCompatible()
        throws java.rmi.RemoteException
    {
        try {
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
     * Removes a document, the counterpart of addDocument.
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
     * Removes a group, the counterpart of addGroup.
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
     * Removes an implementor, the counterpart of addImplementor.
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
     * Removes a login. The handle came from IdentityInterface, the same as addLogin's.
     */
    public void removeLogin(com.ralnoro.services.information.metadata.LoginInterface value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveLogin, new Object[] { value0 }, -7375781670872731607L);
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
     * Removes an object property. Only the PropertyInterface form exists for removal.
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
     * Removes a prompt typed as BaseOMRPromptInterface.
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
     * Removes a property set.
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
     * Removes a responsible party.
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
     * Removes a used-by prototype.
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
     * Sets one attribute. value0 and value1 are sent in declared order, like addAttribute.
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
     * Replaces attributes from a Map sent in one call.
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
     * Sends setDeleted with no arguments, declaring only RemoteException.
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
     * Sets the display name through the IdentityInterface handle.
     */
    public void setDisplayName(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetDisplayName, new Object[] { value0 }, 9070983895126711500L);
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
     * Replaces the documents with the given List.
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
     * Replaces the extensions with the given List, the bulk form of addExtension.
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
     * Replaces the groups with the given List.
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
     * Replaces the object properties with the given List.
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
     * Sets the primary property group.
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
     * Sets a single prompt; setPrompts replaces the list.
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
     * Replaces the prompts with the given List.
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
     * Sets the prototype in use to the given metadata object.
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
     * Returns a byte array. Arrays are serializable, so the caller gets a local copy it can change
     * freely.
     */
    public byte[] toByteArray()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodToByteArray, null, 8118768722891900725L);
            // A null reply is returned as null; the cast does not reject it.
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
     * Forwards a transaction event carrying a MetadataInterface, declaring only RemoteException.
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
     * Sends uncheckout with no arguments.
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
     * Updates the object from a property bag, marshalled as a single argument.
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
     * Sends version with no arguments; unlike getVersion, it returns nothing.
     */
    public void version()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Last remote call in the class. Like every other, it pairs its handle with a literal
            // hash that must not be reused for another method.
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
