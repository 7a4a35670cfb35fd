/*
 * Client-side RMI proxy for a remote prompt object: each public method turns a call into
 * RemoteRef.invoke on the inherited ref field. Each call passes a reflective Method handle, the
 * arguments packed into an Object array and a long hash that identifies the operation to the
 * server. A static initializer resolves all of these Method handles once, before any call can run.
 * It loads each interface Class by name and caches it in a static field so later lookups reuse it,
 * and a missing class or method makes class initialization fail with an Error. Each forwarding
 * method casts or unboxes the returned Object to its declared type. RuntimeException,
 * RemoteException and, where the signature declares it, ServiceException pass through unchanged,
 * and any other exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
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
import com.ralnoro.services.information.metadata.TextStoreInterface;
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
 * Implements the prompt, public-object and metadata interfaces together, so a caller can hold this
 * one proxy under any of those types. Each forwarded operation is still looked up on exactly one
 * of the three interfaces: getName and getIdentifier on PublicObjectInterface, getPromptReferences
 * on BaseOMRPromptInterface, and most others on MetadataInterface.
 */
public final class AbstractPromptImpl_Stub extends RemoteStub implements BaseOMRPromptInterface, PublicObjectInterface,
        MetadataInterface, Remote {
    /**
     * Each of these static Method fields is assigned once by the static initializer and then only
     * read, passed to ref.invoke by the matching forwarding method. The numeric suffix keeps
     * overloads apart, so renaming or reordering a field means updating both the lookup and the
     * method that uses it.
     */
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addImplementor_7;
    private static Method $method_addKeyword_8;
    /**
     * addObjectProperty is overloaded, so it needs two handles: this one is resolved with a single
     * PropertyInterface parameter and serves the one-argument method.
     */
    private static Method $method_addObjectProperty_11;
    /**
     * Second addObjectProperty handle, resolved with four String parameters. Its invoke call also
     * sends its own hash, so the server can tell the two overloads apart.
     */
    private static Method $method_addObjectProperty_12;
    private static Method $method_addPermissions_13;
    private static Method $method_addProcessorInterface_14;
    private static Method $method_addPrompt_15;
    private static Method $method_addPromptReference_16;
    private static Method $method_addPropertySet_17;
    private static Method $method_addReferencedPrompt_18;
    private static Method $method_addRemark_19;
    private static Method $method_addResponsibleParty_20;
    private static Method $method_addTransactionListener_21;
    private static Method $method_addUsedByPrototype_22;
    private static Method $method_addValueSource_23;
    private static Method $method_checkin_24;
    private static Method $method_checkout_25;
    private static Method $method_commit_26;
    private static Method $method_copyTo_27;
    private static Method $method_countAssociatedObjects_28;
    private static Method $method_delete_29;
    private static Method $method_deleteAttribute_30;
    private static Method $method_deleteAttributes_31;
    private static Method $method_destroy_32;
    private static Method $method_getAccessControls_33;
    private static Method $method_getAttribute_34;
    private static Method $method_getAttributes_35;
    private static Method $method_getContainer_37;
    private static Method $method_getCreateDate_38;
    private static Method $method_getDescription_40;
    private static Method $method_getDocuments_41;
    private static Method $method_getEntityKey_42;
    private static Method $method_getEntityURL_43;
    private static Method $method_getExtensions_44;
    private static Method $method_getGUID_45;
    private static Method $method_getGroups_46;
    private static Method $method_getIdentifier_47;
    private static Method $method_getIdentities_48;
    private static Method $method_getImplementors_49;
    private static Method $method_getKeywords_50;
    private static Method $method_getLockedBy_51;
    private static Method $method_getModifyDate_53;
    private static Method $method_getName_54;
    private static Method $method_getObjectProperties_58;
    private static Method $method_getObjectURI_59;
    private static Method $method_getParent_60;
    private static Method $method_getParentPath_61;
    private static Method $method_getParents_62;
    private static Method $method_getPath_63;
    /**
     * Handle for the no-argument getPathUrl. The overload taking a String is held separately in
     * $method_getPathUrl_156, declared further down.
     */
    private static Method $method_getPathUrl_64;
    private static Method $method_getPaths_65;
    private static Method $method_getPermission_66;
    /**
     * Resolved with a single IdentityInterface parameter. It serves the one-argument
     * getPermissions.
     */
    private static Method $method_getPermissions_67;
    /**
     * Resolved with IdentityInterface plus String[]. It serves the two-argument getPermissions,
     * whose lookup needs the array Class cached in array$Ljava$lang$String.
     */
    private static Method $method_getPermissions_68;
    private static Method $method_getPreviousVersionNames_69;
    private static Method $method_getPrimaryPropertyGroup_70;
    private static Method $method_getProcessorInterface_71;
    private static Method $method_getPrompt_72;
    private static Method $method_getPromptEnabledObject_73;
    private static Method $method_getPromptReferences_74;
    private static Method $method_getPrompts_75;
    private static Method $method_getPropertyBag_76;
    private static Method $method_getPropertySets_77;
    private static Method $method_getReferencedPrompts_78;
    private static Method $method_getRemarksList_79;
    private static Method $method_getReposId_80;
    private static Method $method_getReposKey_81;
    private static Method $method_getRepository_82;
    private static Method $method_getRepositoryEntity_83;
    private static Method $method_getRepositoryName_84;
    private static Method $method_getResponsibleParties_85;
    private static Method $method_getState_86;
    private static Method $method_getTrackingId_87;
    private static Method $method_getType_88;
    private static Method $method_getTypeDescriptor_89;
    private static Method $method_getUsageVersion_90;
    private static Method $method_getUsedByPrototypes_91;
    private static Method $method_getUsingPrototype_92;
    private static Method $method_getValueSources_93;
    private static Method $method_getVersion_94;
    private static Method $method_isAuthorized_95;
    private static Method $method_isCompatible_96;
    private static Method $method_isDeleted_97;
    private static Method $method_isDestroyed_98;
    private static Method $method_isLoggingEnabled_99;
    private static Method $method_isObjectAlive_100;
    private static Method $method_isPublic_101;
    private static Method $method_isReadCompatible_102;
    private static Method $method_logMessage_103;
    private static Method $method_mapNameToFilesystem_104;
    private static Method $method_mapUrlToFilesystem_105;
    private static Method $method_moveTo_106;
    private static Method $method_newServiceObject_107;
    private static Method $method_refresh_108;
    private static Method $method_removeAccessControl_109;
    private static Method $method_removeAllValueSources_112;
    /**
     * Handle for the no-argument add operation, resolved first in the static initializer and used
     * only by add().
     */
    private static Method $method_add_0;
        private static Method $method_removeAllPromptReferences_110;
    private static Method $method_removeAllReferencedPrompts_111;
    private static Method $method_removeDocument_113;
    private static Method $method_removeExtension_114;
    private static Method $method_removeGroup_115;
    private static Method $method_removeImplementor_116;
  private static Method $method_removeKeyword_117;


  private static Method $method_removeObjectProperty_119;

  private static Method $method_removePermissions_120;

  private static Method $method_removePrompt_121;

  private static Method $method_removePromptEnabledObject_122;

  private static Method $method_removePromptReference_123;

  private static Method $method_removePropertySet_124;

  private static Method $method_removeReferencedPrompt_125;

  private static Method $method_removeResponsibleParty_126;

  private static Method $method_removeUsedByPrototype_127;

  private static Method $method_rollback_128;

  private static Method $method_setAttribute_129;

  private static Method $method_setAttributes_130;

  private static Method $method_setDeleted_131;

  private static Method $method_setDescription_132;

  private static Method $method_setDocuments_133;

  private static Method $method_setExtensions_134;

  private static Method $method_setGUID_135;

  private static Method $method_setGroups_136;

  private static Method $method_setKeywords_137;

  private static Method $method_setName_138;


  private static Method $method_setObjectProperties_140;

  private static Method $method_setPermission_141;

  private static Method $method_setPrimaryPropertyGroup_142;

  private static Method $method_setPrompt_143;

  private static Method $method_setPromptEnabledObject_144;

  private static Method $method_setPrompts_145;

  private static Method $method_setRemarksList_146;

  private static Method $method_setRepository_147;

  private static Method $method_setUsingPrototype_148;

  private static Method $method_startTransaction_149;

  private static Method $method_toByteArray_150;

  private static Method $method_transactionEvent_151;

  private static Method $method_uncheckout_152;

  private static Method $method_update_153;

  private static Method $method_updateFromBag_154;

  private static Method $method_version_155;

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
  static Class class$com$sas$services$information$metadata$TextStoreInterface;
  /**
   * This cached Class plays two roles. It is the interface on which prompt-specific operations
   * such as addValueSource are looked up, and the parameter type of addPrompt, setPrompt and
   * removePrompt.
   */
  static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
  static Class class$com$sas$services$information$publicobject$ProcessorInterface;
  static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
  static Class class$com$sas$services$information$publicobject$Responsibility;
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * The String parameter type needed by many lookups. The first lookup that needs it loads it
   * through class$, and every later ternary finds the field already set.
   */
  static Class class$java$lang$String;
  static Class class$java$lang$Throwable;
  static Class class$java$util$List;
  /**
   * Cached for the addAttributes and setAttributes lookups, whose single parameter is a Map.
   */
  static Class class$java$util$Map;

  // Class objects cached by the method lookups of the static initializer.
  static Class array$Ljava$lang$String;
    /**
     * Handle for the String-taking getPathUrl. Unlike the other handles, it is resolved through
     * class literals instead of the cached Class fields, so it does not read or fill those caches.
     */
    private static java.lang.reflect.Method $method_getPathUrl_156;

    // Resolves the remote interface methods that this stub forwards calls to.
    static {
        // All lookups share one try, so the first missing method aborts the whole initializer.
        // ClassNotFoundException needs no catch here because class$ already turns it into
        // NoClassDefFoundError.
        try {
            // The first time the MetadataInterface cache is null, class$ loads the class and the
            // assignment inside the ternary stores it, so later lookups skip Class.forName. new
            // Class[0] matches only a zero-parameter add.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add", new Class[0]);
            // Resolves addAccessControl through MetadataInterface with one
            // AccessControlEntryInterface parameter. This is the first lookup that loads and
            // caches that parameter Class, which removeAccessControl reuses later.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                            new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                    ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".AccessControlEntryInterface"))});
            // Resolves addAttribute with two String parameters. The first element fills the String
            // cache if it is empty, and the second element then reads the field that was just set.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves addAttributes with a single Map parameter, filling the Map cache that
            // setAttributes reuses further down.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes",
                            new Class[]{class$java$util$Map != null ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map"))});
            // Resolves addDocument with one DocumentInterface parameter. The quoted name is split
            // by a constant concatenation that joins into the same fully qualified name as the
            // other lookups.
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                            new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$(
                                    "com.ralnoro.services.information.metadata." + "DocumentInterface"))});
            // Resolves addExtension with three String parameters. Because getMethod matches exact
            // parameter types, an interface change to the count or type of these arguments would
            // surface as NoSuchMethodError at class initialization.
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves addGroup with one GroupInterface parameter, caching that Class for the
            // removeGroup lookup.
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup",
                            new Class[]{class$com$sas$services$information$metadata$GroupInterface != null
                                    ? class$com$sas$services$information$metadata$GroupInterface
                                    : (class$com$sas$services$information$metadata$GroupInterface = class$(
                                    "com.ralnoro.services.information.metadata.GroupInterface"))});
            // Resolves addImplementor with one SoftwareComponentInterface parameter.
            // removeImplementor later reuses the Class cached here.
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addImplementor",
                            new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
                                    "com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
            // Resolves addKeyword with a single String parameter. Its counterpart removeKeyword is
            // looked up the same way further down.
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // First addObjectProperty overload, matched by one PropertyInterface parameter. It is
            // stored in the _11 field.
            $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".PropertyInterface"))});
            // Second addObjectProperty overload, matched by four String parameters. It is stored
            // in the _12 field, so the two overloads never share a handle.
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves addPermissions with two List parameters, loading the List Class on the
            // first element if no earlier lookup has done so.
            $method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List")),
                                    class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List"))});
            // Resolved through PublicObjectInterface rather than MetadataInterface, so this is the
            // first lookup to fill that cache. The parameters are a String and a
            // ProcessorInterface.
            $method_addProcessorInterface_14 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface !=
                            null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com" + ".ralnoro.services.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "addProcessorInterface",
                                    new Class[]{class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")),
                                            class$com$sas$services$information$publicobject$ProcessorInterface !=
                                                    null ? class$com$sas$services$information$publicobject$ProcessorInterface
                                                    : (class$com$sas$services$information$publicobject$ProcessorInterface =
                                                    class$("com" + ".ralnoro.services.information.publicobject" + ".ProcessorInterface"))});
            // addPrompt is looked up on MetadataInterface, but its parameter is
            // BaseOMRPromptInterface, so this step also loads the prompt interface Class that the
            // prompt-specific lookups then reuse.
            $method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.services.information.metadata.prompt" + ".BaseOMRPromptInterface"))});
            // Resolved on BaseOMRPromptInterface with a BaseOMRPromptInterface parameter. Both the
            // declaring type and the parameter read the same cached field.
            $method_addPromptReference_16 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "addPromptReference",
                                    new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                                    class$("com" + ".ralnoro.services.information.metadata.prompt" + ".BaseOMRPromptInterface"))});
            // Resolves addPropertySet with one PropertySetInterface parameter. removePropertySet
            // later matches the same parameter type.
            $method_addPropertySet_17 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                            new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null
                                    ? class$com$sas$services$information$metadata$PropertySetInterface
                                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".PropertySetInterface"))});
            // Resolved on BaseOMRPromptInterface, again taking a BaseOMRPromptInterface. It is
            // paired with removeReferencedPrompt further down.
            $method_addReferencedPrompt_18 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "addReferencedPrompt",
                                    new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                                    class$("com" + ".ralnoro.services.information.metadata.prompt" + ".BaseOMRPromptInterface"))});
            // Resolves addRemark with a RemarksInterface parameter. This is the only lookup that
            // needs that Class.
            $method_addRemark_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark",
                            new Class[]{class$com$sas$services$information$metadata$RemarksInterface != null
                                    ? class$com$sas$services$information$metadata$RemarksInterface
                                    : (class$com$sas$services$information$metadata$RemarksInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".RemarksInterface"))});
            // Resolves addResponsibleParty with a Responsibility parameter. The Class cached here
            // is reused by removeResponsibleParty.
            $method_addResponsibleParty_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addResponsibleParty",
                            new Class[]{class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$(
                                    "com.ralnoro.services.information.publicobject" + ".Responsibility"))});
            // Resolves addTransactionListener with a MetadataInterface parameter, so the declaring
            // type and the parameter type are the same cached Class.
            $method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod(
                            "addTransactionListener",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".MetadataInterface"))});
            // Resolves addUsedByPrototype on MetadataInterface with a MetadataInterface argument
            // type.
            $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addUsedByPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".MetadataInterface"))});
            // addValueSource is looked up on BaseOMRPromptInterface but takes a MetadataInterface,
            // so both caches are consulted in one lookup.
            $method_addValueSource_23 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                            class$("com" + ".ralnoro.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                    .getMethod("addValueSource",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".MetadataInterface"))});
            // Resolves the no-argument checkin on MetadataInterface. The empty Class array rules
            // out any overload that takes parameters.
            $method_checkin_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin", new Class[0]);
            // Resolves the no-argument checkout on MetadataInterface.
            $method_checkout_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout", new Class[0]);
            // Resolves the no-argument commit on MetadataInterface.
            $method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit", new Class[0]);
            // Resolves copyTo with a FolderInterface followed by a String. The order matters,
            // because getMethod compares the parameter types position by position.
            $method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("copyTo",
                            new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                                    ? class$com$sas$services$information$metadata$FolderInterface
                                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".FolderInterface")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves countAssociatedObjects with one String parameter. Its int return type does
            // not take part in the lookup, which matches by name and parameter types alone.
            $method_countAssociatedObjects_28 =
                    (class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com" + ".ralnoro.services.information.metadata" + ".MetadataInterface")))
                            .getMethod(
                                    "countAssociatedObjects",
                                    new Class[]{class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves the no-argument delete on MetadataInterface.
            $method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete", new Class[0]);
            // Resolves deleteAttribute with a single String parameter.
            $method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttribute",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves deleteAttributes with a single List parameter.
            $method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            // Resolves the no-argument destroy on MetadataInterface.
            $method_destroy_32 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy", new Class[0]);
            // Resolves the no-argument getAccessControls.
            $method_getAccessControls_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls", new Class[0]);
            // Resolves getAttribute with one String parameter.
            $method_getAttribute_34 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves the no-argument getAttributes.
            $method_getAttributes_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes", new Class[0]);
            // Resolves getContainer through PublicObjectInterface with no parameters.
            $method_getContainer_37 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com" + ".ralnoro.services.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "getContainer",
                                    new Class[0]);
            // Resolves the no-argument getCreateDate on MetadataInterface.
            $method_getCreateDate_38 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate", new Class[0]);
            // Resolves the no-argument getDescription.
            $method_getDescription_40 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription", new Class[0]);
            // Resolves the no-argument getDocuments.
            $method_getDocuments_41 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments", new Class[0]);
            // Resolves the no-argument getEntityKey.
            $method_getEntityKey_42 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey", new Class[0]);
            // Resolves the no-argument getEntityURL. The split class-name literal joins into the
            // usual fully qualified name.
            $method_getEntityURL_43 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL", new Class[0]);
            // Resolves the no-argument getExtensions.
            $method_getExtensions_44 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions", new Class[0]);
            // Resolves the no-argument getGUID.
            $method_getGUID_45 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID", new Class[0]);
            // Resolves the no-argument getGroups.
            $method_getGroups_46 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups", new Class[0]);
            // Resolves getIdentifier through PublicObjectInterface with no parameters.
            $method_getIdentifier_47 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com" + ".ralnoro.services.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "getIdentifier",
                                    new Class[0]);
            // Resolves the no-argument getIdentities.
            $method_getIdentities_48 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities", new Class[0]);
            // Resolves the no-argument getImplementors.
            $method_getImplementors_49 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors", new Class[0]);
            // Resolves the no-argument getKeywords.
            $method_getKeywords_50 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords", new Class[0]);
            // Resolves the no-argument getLockedBy.
            $method_getLockedBy_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy", new Class[0]);
            // Resolves the no-argument getModifyDate.
            $method_getModifyDate_53 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate", new Class[0]);
            // getName is resolved through PublicObjectInterface, not MetadataInterface, so the
            // handle sent with each call belongs to that interface.
            $method_getName_54 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                            class$("com" + ".ralnoro.services.information.publicobject" + ".PublicObjectInterface")))
                    .getMethod("getName", new Class[0]);
            // Resolves the no-argument getObjectProperties on MetadataInterface.
            $method_getObjectProperties_58 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties", new Class[0]);
            // Resolves getObjectURI through PublicObjectInterface with no parameters.
            $method_getObjectURI_59 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com" + ".ralnoro.services.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "getObjectURI",
                                    new Class[0]);
            // Resolves the no-argument getParent.
            $method_getParent_60 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent", new Class[0]);
            // Resolves getParentPath with a single String parameter.
            $method_getParentPath_61 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves the no-argument getParents.
            $method_getParents_62 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents", new Class[0]);
            // Resolves getPath with a single String parameter.
            $method_getPath_63 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // new Class[0] selects the no-argument getPathUrl. The String overload is resolved
            // last, into $method_getPathUrl_156.
            $method_getPathUrl_64 =
                    (class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com" + ".ralnoro.services.information.metadata" + ".MetadataInterface")))
                            .getMethod(
                                    "getPathUrl",
                                    new Class[0]);
            // Resolves getPaths with a single String parameter.
            $method_getPaths_65 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves getPermission with IdentityInterface then PermissionInterface. This first
            // loads both Classes, which setPermission reuses with the same order.
            $method_getPermission_66 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".IdentityInterface")),
                                    class$com$sas$services$security$PermissionInterface != null
                                            ? class$com$sas$services$security$PermissionInterface
                                            : (class$com$sas$services$security$PermissionInterface = class$(
                                                    "com.ralnoro.services.security." + "PermissionInterface"))});
            // First getPermissions overload, matched by a lone IdentityInterface parameter.
            $method_getPermissions_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                    "com" + ".ralnoro.services.information.metadata" + ".IdentityInterface"))});
            // Second getPermissions overload. The String[] parameter is loaded by its JVM binary
            // name "[Ljava.lang.String;", which Class.forName accepts for array types, and it is
            // cached in array$Ljava$lang$String.
            $method_getPermissions_68 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                    "com" + ".ralnoro.services.information" + ".metadata.IdentityInterface")),
                                    array$Ljava$lang$String != null ? array$Ljava$lang$String
                                            : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))});
            // Resolves the no-argument getPreviousVersionNames.
            $method_getPreviousVersionNames_69 =
                    (class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.services.inform" + "ation.metadata" + ".MetadataInterface")))
                            .getMethod(
                                    "getPreviousVersionNames",
                                    new Class[0]);
            // Resolves the no-argument getPrimaryPropertyGroup.
            $method_getPrimaryPropertyGroup_70 =
                    (class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.service" + "s.information" + ".metadata.MetadataInterface")))
                            .getMethod(
                                    "getPrimaryPropertyGroup",
                                    new Class[0]);
            // Resolves getProcessorInterface through PublicObjectInterface with one String
            // parameter. It is the read counterpart of addProcessorInterface.
            $method_getProcessorInterface_71 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com" + ".ralnoro.services.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "getProcessorInterface",
                                    new Class[]{class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            // getPrompt is resolved on MetadataInterface even though it yields a prompt, because
            // that is the interface this lookup names.
            $method_getPrompt_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro" + ".services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt", new Class[0]);
            // Resolves getPromptEnabledObject on BaseOMRPromptInterface with no parameters.
            $method_getPromptEnabledObject_73 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "getPromptEnabledObject",
                                    new Class[0]);
            // Resolves getPromptReferences on BaseOMRPromptInterface with no parameters.
            $method_getPromptReferences_74 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "getPromptReferences",
                                    new Class[0]);
            // getPrompts, unlike getPromptReferences, is resolved on MetadataInterface.
            $method_getPrompts_75 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts", new Class[0]);
            // Resolves the no-argument getPropertyBag.
            $method_getPropertyBag_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com" + ".ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag", new Class[0]);
            // Resolves the no-argument getPropertySets.
            $method_getPropertySets_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.serv" + "ices.information.metadata" + ".MetadataInterface")))
                    .getMethod("getPropertySets", new Class[0]);
            // Resolves getReferencedPrompts on BaseOMRPromptInterface with no parameters.
            $method_getReferencedPrompts_78 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "getReferencedPrompts",
                                    new Class[0]);
            // Resolves the no-argument getRemarksList.
            $method_getRemarksList_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList", new Class[0]);
            // Resolves the no-argument getReposId.
            $method_getReposId_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId", new Class[0]);
            // Resolves the no-argument getReposKey.
            $method_getReposKey_81 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey", new Class[0]);
            // Resolves the no-argument getRepository.
            $method_getRepository_82 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro" + ".services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository", new Class[0]);
            // Resolves the no-argument getRepositoryEntity.
            $method_getRepositoryEntity_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity", new Class[0]);
            // Resolves the no-argument getRepositoryName.
            $method_getRepositoryName_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName", new Class[0]);
            // Resolves the no-argument getResponsibleParties.
            $method_getResponsibleParties_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getResponsibleParties", new Class[0]);
            // Resolves the no-argument getState. Its int result comes back boxed and is unboxed in
            // getState().
            $method_getState_86 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getState", new Class[0]);
            // Resolves the no-argument getTrackingId. Its int result is handled like getState's.
            $method_getTrackingId_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId", new Class[0]);
            // Resolves the no-argument getType.
            $method_getType_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getType", new Class[0]);
            // Resolves getTypeDescriptor through PublicObjectInterface with no parameters.
            $method_getTypeDescriptor_89 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com.ralnoro.s" + "ervices.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "getTypeDescriptor",
                                    new Class[0]);
            // Resolves the no-argument getUsageVersion.
            $method_getUsageVersion_90 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion", new Class[0]);
            // Resolves the no-argument getUsedByPrototypes.
            $method_getUsedByPrototypes_91 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes", new Class[0]);
            // Resolves the no-argument getUsingPrototype.
            $method_getUsingPrototype_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype", new Class[0]);
            // Resolves getValueSources on BaseOMRPromptInterface with no parameters.
            $method_getValueSources_93 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "getValueSources",
                                    new Class[0]);
            // Resolves getVersion with a single String parameter. The no-argument version
            // operation is a separate handle, resolved near the end.
            $method_getVersion_94 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves isAuthorized with one String parameter.
            $method_isAuthorized_95 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves the no-argument isCompatible.
            $method_isCompatible_96 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible", new Class[0]);
            // Resolves the no-argument isDeleted.
            $method_isDeleted_97 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted", new Class[0]);
            // Resolves the no-argument isDestroyed.
            $method_isDestroyed_98 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed", new Class[0]);
            // Integer.TYPE is the Class for primitive int. The lookup therefore matches
            // isLoggingEnabled(int, String), not a method taking an Integer object, even though
            // the call later sends a boxed Integer.
            $method_isLoggingEnabled_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled", new Class[]{Integer.TYPE,
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves the no-argument isObjectAlive.
            $method_isObjectAlive_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive", new Class[0]);
            // Resolves isPublic on BaseOMRPromptInterface with no parameters.
            $method_isPublic_101 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "isPublic",
                                    new Class[0]);
            // Resolves the no-argument isReadCompatible.
            $method_isReadCompatible_102 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible", new Class[0]);
            // Resolves logMessage with primitive int, two Strings and a Throwable. This is the
            // only lookup that loads and caches java.lang.Throwable.
            $method_logMessage_103 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage", new Class[]{Integer.TYPE,
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$Throwable != null ? class$java$lang$Throwable
                                    : (class$java$lang$Throwable = class$("java.lang.Throwable"))});
            // Resolves mapNameToFilesystem with primitive int then two Strings.
            $method_mapNameToFilesystem_104 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("mapNameToFilesystem", new Class[]{Integer.TYPE,
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves mapUrlToFilesystem with the same int, String, String shape as
            // mapNameToFilesystem. It gets a separate handle because the names differ.
            $method_mapUrlToFilesystem_105 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("mapUrlToFilesystem", new Class[]{Integer.TYPE,
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves moveTo with a single FolderInterface parameter, reusing the Class that the
            // copyTo lookup cached.
            $method_moveTo_106 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("moveTo",
                            new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                                    ? class$com$sas$services$information$metadata$FolderInterface
                                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                    "com.ralnoro.serv" + "ices.information.metadata" + ".FolderInterface"))});
            // Resolves the no-argument newServiceObject.
            $method_newServiceObject_107 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.se" + "rvices.information.metadata" + ".MetadataInterface")))
                    .getMethod("newServiceObject", new Class[0]);
            // Resolves the no-argument refresh.
            $method_refresh_108 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.se" + "rvices.information.metadata" + ".MetadataInterface")))
                    .getMethod("refresh", new Class[0]);
            // Resolves removeAccessControl with the AccessControlEntryInterface type already
            // cached by the addAccessControl lookup.
            $method_removeAccessControl_109 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeAccessControl",
                            new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                    ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface =
                                    class$("com" + ".ralnoro.service" + "s.information.metadata" + ".AccessControlEntryInterface"))});
            // Resolves removeAllPromptReferences on BaseOMRPromptInterface with no parameters.
            $method_removeAllPromptReferences_110 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.service" + "s.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "removeAllPromptReferences",
                                    new Class[0]);
            // Resolves removeAllReferencedPrompts on BaseOMRPromptInterface with no parameters.
            $method_removeAllReferencedPrompts_111 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.service" + "s.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "removeAllReferencedPrompts",
                                    new Class[0]);
            // Resolves removeAllValueSources on BaseOMRPromptInterface with no parameters.
            $method_removeAllValueSources_112 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.service" + "s.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "removeAllValueSources",
                                    new Class[0]);
            // Resolves removeDocument with a DocumentInterface parameter.
            $method_removeDocument_113 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument",
                            new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$(
                                    "com.ralnoro.service" + "s.information.metadata" + ".DocumentInterface"))});
            // Resolves removeExtension with a single String. Unlike addExtension, it takes one
            // String rather than three.
            $method_removeExtension_114 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeExtension",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves removeGroup with a GroupInterface parameter.
            $method_removeGroup_115 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("removeGroup",
                            new Class[]{class$com$sas$services$information$metadata$GroupInterface != null
                                    ? class$com$sas$services$information$metadata$GroupInterface
                                    : (class$com$sas$services$information$metadata$GroupInterface = class$(
                                    "com.ralnoro.service" + "s.information.metadata" + ".GroupInterface"))});
            // Resolves removeImplementor with a SoftwareComponentInterface parameter.
            $method_removeImplementor_116 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeImplementor",
                            new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface =
                                    class$("com" + ".ralnoro.service" + "s.information.metadata" + ".SoftwareComponentInterface"))});
            // Resolves removeKeyword with a single String parameter.
            $method_removeKeyword_117 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro" + ".service" + "s.information.metadata" + ".MetadataInterface")))
                    .getMethod("removeKeyword",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves removeObjectProperty with a PropertyInterface only. No four-String removal
            // handle exists.
            $method_removeObjectProperty_119 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeObjectProperty",
                            new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$(
                                    "com.ralnoro.servi" + "ces.information.metadata" + ".PropertyInterface"))});
            // Resolves removePermissions with two List parameters, the same shape as
            // addPermissions.
            $method_removePermissions_120 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("removePermissions",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List")),
                                    class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List"))});
            // Resolves removePrompt on MetadataInterface with a BaseOMRPromptInterface parameter.
            $method_removePrompt_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("removePrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.servi" + "ces.information.metadata.prompt"
                                            + ".BaseOMRPromptInterface"))});
            // Resolves removePromptEnabledObject on BaseOMRPromptInterface with no parameters.
            $method_removePromptEnabledObject_122 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.servi" + "ces.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "removePromptEnabledObject",
                                    new Class[0]);
            // Resolves removePromptReference on BaseOMRPromptInterface with a
            // BaseOMRPromptInterface parameter.
            $method_removePromptReference_123 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.servi" + "ces.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "removePromptReference",
                                    new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                                    class$("com" + ".ralnoro.servi" + "ces.information.metadata.prompt"
                                                            + ".BaseOMRPromptInterface"))});
            // Resolves removePropertySet with a PropertySetInterface parameter.
            $method_removePropertySet_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("removePropertySet",
                            new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null
                                    ? class$com$sas$services$information$metadata$PropertySetInterface
                                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$(
                                    "com" + ".ralnoro.serv" + "ices.information.metadata" + ".PropertySetInterface"))});
            // Resolves removeReferencedPrompt on BaseOMRPromptInterface with a
            // BaseOMRPromptInterface parameter.
            $method_removeReferencedPrompt_125 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.servi" + "ces.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "removeReferencedPrompt",
                                    new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                                    class$("com" + ".ralnoro.servi" + "ces.information.metadata.prompt"
                                                            + ".BaseOMRPromptInterface"))});
            // Resolves removeResponsibleParty with a Responsibility parameter.
            $method_removeResponsibleParty_126 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeResponsibleParty",
                            new Class[]{class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$(
                                    "com" + ".ralnoro.service" + "s.information.publicobject" + ".Responsibility"))});
            // Resolves removeUsedByPrototype with a MetadataInterface parameter.
            $method_removeUsedByPrototype_127 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod(
                            "removeUsedByPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                    "com.ralnoro.service" + "s.information.metadata" + ".MetadataInterface"))});
            // Resolves the no-argument rollback.
            $method_rollback_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.serv" + "ices.information.metadata" + ".MetadataInterface")))
                    .getMethod("rollback", new Class[0]);
            // Resolves setAttribute with two String parameters.
            $method_setAttribute_129 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setAttribute",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves setAttributes with a single Map parameter.
            $method_setAttributes_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services" + ".information.metadata.MetadataInterface")))
                    .getMethod("setAttributes",
                            new Class[]{class$java$util$Map != null ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map"))});
            // Resolves the no-argument setDeleted.
            $method_setDeleted_131 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted", new Class[0]);
            // Resolves setDescription with a single String parameter.
            $method_setDescription_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.serv" + "ices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setDescription",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves setDocuments with a single List parameter.
            $method_setDocuments_133 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setDocuments",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            // Resolves setExtensions with a single List parameter.
            $method_setExtensions_134 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setExtensions",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            // Resolves setGUID with a single String parameter.
            $method_setGUID_135 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setGUID",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves setGroups with a single List parameter.
            $method_setGroups_136 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setGroups",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            // Resolves setKeywords with a single List parameter.
            $method_setKeywords_137 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setKeywords",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            // Resolves setName with a single String parameter.
            $method_setName_138 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setName",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves setObjectProperties with a single List parameter.
            $method_setObjectProperties_140 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setObjectProperties",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            // Resolves setPermission with IdentityInterface then PermissionInterface, the same
            // parameter order as getPermission.
            $method_setPermission_141 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setPermission",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                    "com" + ".ralnoro.services.info" + "rmation.metadata" + ".IdentityInterface")),
                                    class$com$sas$services$security$PermissionInterface != null
                                            ? class$com$sas$services$security$PermissionInterface
                                            : (class$com$sas$services$security$PermissionInterface = class$(
                                                    "com.ralnoro.service" + "s.security" + ".PermissionInterface"))});
            // Resolves setPrimaryPropertyGroup with a PropertyGroupInterface. This is the only
            // lookup that loads and caches that Class.
            $method_setPrimaryPropertyGroup_142 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setPrimaryPropertyGroup",
                            new Class[]{class$com$sas$services$information$metadata$PropertyGroupInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyGroupInterface
                                    : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com"
                                    + ".ralnoro.serv" + "ices.information.metadata" + ".PropertyGroupInterface"))});
            // Resolves setPrompt on MetadataInterface with a BaseOMRPromptInterface parameter.
            $method_setPrompt_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.servi" + "ces.information.metadata.prompt"
                                            + ".BaseOMRPromptInterface"))});
            // Resolves setPromptEnabledObject on BaseOMRPromptInterface with a MetadataInterface
            // parameter.
            $method_setPromptEnabledObject_144 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".ralnoro.servi" + "ces.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "setPromptEnabledObject",
                                    new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                            ? class$com$sas$services$information$metadata$MetadataInterface
                                            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.servi" + "ces.information.metadata" + ".MetadataInterface"))});
            // Resolves setPrompts with a single List parameter.
            $method_setPrompts_145 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setPrompts",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            // Resolves setRemarksList with a single List parameter.
            $method_setRemarksList_146 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setRemarksList",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            // Resolves setRepository with a RepositoryInterface parameter. This is the only lookup
            // that needs that Class.
            $method_setRepository_147 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setRepository",
                            new Class[]{class$com$sas$services$information$RepositoryInterface != null
                                    ? class$com$sas$services$information$RepositoryInterface
                                    : (class$com$sas$services$information$RepositoryInterface = class$(
                                    "com" + ".ralnoro.services.info" + "rmation" + ".RepositoryInterface"))});
            // Resolves setUsingPrototype with a MetadataInterface parameter.
            $method_setUsingPrototype_148 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setUsingPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                    "com" + ".ralnoro.service" + "s.information.metadata" + ".MetadataInterface"))});
            // Resolves the no-argument startTransaction.
            $method_startTransaction_149 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("startTransaction", new Class[0]);
            // Resolves the no-argument toByteArray.
            $method_toByteArray_150 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("toByteArray", new Class[0]);
            // Resolves transactionEvent with a MetadataInterface parameter.
            $method_transactionEvent_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro" + ".service" + "s.information.metadata" + ".MetadataInterface")))
                    .getMethod("transactionEvent",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                    "com" + ".ralnoro.service" + "s.information.metadata" + ".MetadataInterface"))});
            // Resolves the no-argument uncheckout.
            $method_uncheckout_152 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".ralnoro.services.informat" + "ion.metadata" + ".MetadataInterface")))
                    .getMethod("uncheckout", new Class[0]);
            // Resolves the no-argument update.
            $method_update_153 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".ralnoro.services.informat" + "ion.metadata" + ".MetadataInterface")))
                    .getMethod("update", new Class[0]);
            // Resolves updateFromBag with a PropertyBagInterface parameter, loading that Class
            // through its split name literal.
            $method_updateFromBag_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".ralnoro.services.informat" + "ion.metadata" + ".MetadataInterface")))
                    .getMethod("updateFromBag",
                            new Class[]{class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
                                    ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                                    : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface =
                                    class$("com" + ".ralnoro.service" + "s.information.metadata.propertybag"
                                            + ".PropertyBagInterface"))});
            // Resolves the no-argument version. It is distinct from getVersion(String).
            $method_version_155 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".ralnoro.services.informat" + "ion.metadata" + ".MetadataInterface")))
                    .getMethod("version", new Class[0]);
            // Class literals are resolved by the language itself, so this lookup never calls
            // class$ and leaves the cached Class fields untouched. It selects the getPathUrl
            // overload that takes one String.
            $method_getPathUrl_156 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
        } catch (NoSuchMethodException e) {
            // Throwing an Error from the static initializer fails class initialization. This
            // NoSuchMethodError reaches whoever first triggers initialization, and later uses of
            // the class then fail with NoClassDefFoundError, so no half-initialized stub can make
            // calls.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * RMI builds stubs through a constructor taking one RemoteRef. super stores the reference in
     * the inherited ref field, which every forwarding method then reads.
     */
    public AbstractPromptImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards add with no arguments. null stands in for the argument array because the resolved
     * method takes none, and the Object that invoke returns is ignored.
     */
    public void add()
        throws ServiceException, RemoteException
    {
        try {
            // The long identifies this operation to the remote side. RMI derives such hashes from
            // the method signature, so it has to stay paired with $method_add_0 and change only if
            // that signature changes.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // RuntimeExceptions, including unchecked ones thrown by the remote implementation and
            // rethrown by invoke, propagate unchanged. This clause comes first so the generic
            // Exception clause cannot wrap them.
            throw e;
        } catch (RemoteException e) {
            // RemoteException covers transport and marshalling failures. It is declared, so it
            // passes through as is.
            throw e;
        } catch (ServiceException e) {
            // ServiceException is declared by add, so one raised on the server reaches the caller
            // unwrapped. It must be caught before the final Exception clause.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not in the signature, so it is wrapped in
            // UnexpectedException. That type is itself a RemoteException, which keeps the declared
            // throws contract.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the entry as the only argument. RMI passes an exported remote object as its stub and
     * anything else as a serialized copy, so in the copy case later changes on either side are not
     * shared.
     */
    public void addAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
        throws ServiceException, RemoteException
    {
        try {
            // The entry goes into a one-element array matching the single parameter type used for
            // $method_addAccessControl_1.
            ref.invoke(this, $method_addAccessControl_1, new Object[] {paramAccessControlEntryInterface}, -8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Packs both strings in declared order. For example, addAttribute("k", "v") sends {"k", "v"},
     * and swapping them would swap name and value on the server.
     */
    public void addAttribute(String paramString1, String paramString2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addAttribute_2, new Object[] {paramString1, paramString2}, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole Map as one argument. It travels by serialization, so it and its contents
     * must be serializable or marshalling fails with a RemoteException.
     */
    public void addAttributes(Map paramMap)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[] {paramMap}, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the document as one argument. Nothing comes back, and failures surface only as the
     * exceptions handled below.
     */
    public void addDocument(DocumentInterface paramDocumentInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addDocument_4, new Object[] {paramDocumentInterface}, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Packs all three strings into one array, in parameter order. The server receives them
     * positionally, so their order defines their meaning.
     */
    public void addExtension(String paramString1, String paramString2, String paramString3)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addExtension_5, new Object[] {paramString1, paramString2, paramString3}, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the group as the single argument and ignores the invoke result, as for every void
     * operation here.
     */
    public void addGroup(GroupInterface paramGroupInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addGroup_6, new Object[] {paramGroupInterface}, 3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the component as the single argument. ServiceException passes through because it is
     * declared.
     */
    public void addImplementor(SoftwareComponentInterface paramSoftwareComponentInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addImplementor_7, new Object[] {paramSoftwareComponentInterface}, 1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the keyword string. A null keyword is sent as a null element, and how it is handled is
     * up to the server.
     */
    public void addKeyword(String paramString)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addKeyword_8, new Object[] {paramString}, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument overload. It must use $method_addObjectProperty_11, whose parameter type is
     * PropertyInterface, together with that overload's own hash.
     */
    public void addObjectProperty(PropertyInterface paramPropertyInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addObjectProperty_11, new Object[] {paramPropertyInterface}, 3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four-string overload. It uses the _12 handle and a different hash from the PropertyInterface
     * variant, so the server dispatches to the matching implementation.
     */
    public void addObjectProperty(String paramString1, String paramString2, String paramString3, String paramString4)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addObjectProperty_12, new Object[] {paramString1, paramString2, paramString3, paramString4}, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends both lists in one call, in the order the addPermissions lookup declared them.
     */
    public void addPermissions(List paramList1, List paramList2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPermissions_13, new Object[] {paramList1, paramList2}, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards through a handle resolved on PublicObjectInterface. The String and the processor
     * travel together in declared order.
     */
    public void addProcessorInterface(String paramString, ProcessorInterface paramProcessorInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addProcessorInterface_14, new Object[] {paramString, paramProcessorInterface}, -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the prompt as the single argument, using the MetadataInterface-resolved handle.
     */
    public void addPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPrompt_15, new Object[] {paramBaseOMRPromptInterface}, -5621238586262955824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses a handle resolved on BaseOMRPromptInterface. The argument is the other prompt.
     */
    public void addPromptReference(BaseOMRPromptInterface paramBaseOMRPromptInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPromptReference_16, new Object[] {paramBaseOMRPromptInterface}, -8889374045919673341L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the property set as the single argument.
     */
    public void addPropertySet(PropertySetInterface paramPropertySetInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPropertySet_17, new Object[] {paramPropertySetInterface}, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the prompt through the BaseOMRPromptInterface handle. removeReferencedPrompt is the
     * counterpart further down.
     */
    public void addReferencedPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addReferencedPrompt_18, new Object[] {paramBaseOMRPromptInterface}, -5017074837524117503L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the remark as the single argument.
     */
    public void addRemark(RemarksInterface paramRemarksInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addRemark_19, new Object[] {paramRemarksInterface}, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the responsibility as the single argument. The matching removal is
     * removeResponsibleParty.
     */
    public void addResponsibleParty(Responsibility paramResponsibility)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addResponsibleParty_20, new Object[] {paramResponsibility}, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so the catch chain has no ServiceException clause. Any
     * checked exception other than RemoteException arrives here as UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface paramMetadataInterface)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addTransactionListener_21, new Object[] {paramMetadataInterface}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the prototype as the single argument. ServiceException is declared and passes
     * through.
     */
    public void addUsedByPrototype(MetadataInterface paramMetadataInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addUsedByPrototype_22, new Object[] {paramMetadataInterface}, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Handle resolved on BaseOMRPromptInterface, argument typed MetadataInterface. The two Classes
     * come from different caches.
     */
    public void addValueSource(MetadataInterface paramMetadataInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addValueSource_23, new Object[] {paramMetadataInterface}, 6707092623465724703L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call. null stands in for the argument array, and the result of invoke is
     * ignored.
     */
    public void checkin()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_checkin_24, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call with the same exception policy as checkin.
     */
    public void checkout()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_checkout_25, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by fully qualified name for the static initializer's cached Class fields.
     * ClassNotFoundException is checked, so it is converted into the unchecked
     * NoClassDefFoundError carrying the same message, letting the ternary lookups use it inline.
     */
    static Class class$(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * No-argument void call. ServiceException passes through unwrapped.
     */
    public void commit()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_commit_26, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the folder and name in declared order and returns what the server yields as a
     * MetadataInterface.
     */
    public MetadataInterface copyTo(FolderInterface paramFolderInterface, String paramString)
        throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_copyTo_27, new Object[] {paramFolderInterface, paramString}, 6772617554510660057L);
            // If the result is not a MetadataInterface, the cast throws ClassCastException, which
            // the RuntimeException clause rethrows unchanged. A null result is returned as null.
            return (MetadataInterface)object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and converts the server's boxed result back to a primitive int.
     */
    public int countAssociatedObjects(String paramString)
        throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_countAssociatedObjects_28, new Object[] {paramString}, -8632884651968850056L);
            // The int result arrives boxed. For example, a server value 5 arrives as Integer 5 and
            // is returned as 5, while a null result would make intValue throw
            // NullPointerException, which propagates through the RuntimeException clause.
            return ((Integer)object).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call with ServiceException declared.
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the single attribute name as the only argument.
     */
    public void deleteAttribute(String paramString)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_deleteAttribute_30, new Object[] {paramString}, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole list as one serialized argument rather than one call per element.
     */
    public void deleteAttributes(List paramList)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_deleteAttributes_31, new Object[] {paramList}, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so any checked exception other than RemoteException is
     * wrapped in UnexpectedException.
     */
    public void destroy()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_destroy_32, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's result cast to List. A null result stays null, and a non-List result
     * raises ClassCastException.
     */
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_getAccessControls_33, null, 2025869076689622458L);
            return (List)object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the name and casts the reply to String. The raw List and Map casts elsewhere are
     * unchecked for element types, but this cast is checked at runtime.
     */
    public String getAttribute(String paramString)
        throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_getAttribute_34, new Object[] {paramString}, 2963675235010960570L);
            return (String)object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a raw Map. The element types are not checked here, so a mismatch shows
     * up only where the entries are used.
     */
    public Map getAttributes()
        throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_getAttributes_35, null, 763275660637133954L);
            return (Map)object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

   /**
    * Invokes the PublicObjectInterface-resolved handle with no arguments and casts the reply to
    * PublicObjectContainerInterface.
    */
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getContainer_37, null, -8081904522636727050L);
         return ((PublicObjectContainerInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Casts the reply to Date. Because the value is deserialized, the caller gets its own Date
    * instance, separate from the server's.
    */
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getCreateDate_38, null, 8951706297049082161L);
         return ((Date)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Declares only RemoteException. The catch chain therefore omits ServiceException, and other
    * checked exceptions are wrapped.
    */
   public String getDescription() throws RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getDescription_40, null, 6422245352532609268L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Returns the reply cast to List, with the usual pass-through of RuntimeException,
    * RemoteException and ServiceException.
    */
   public java.util.List getDocuments() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getDocuments_41, null, 9220837545405194418L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * IllegalStateException is unchecked. If the remote side throws it, the RuntimeException clause
    * rethrows it unchanged, so no separate catch is needed.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getEntityKey_42, null, -4451258846044427579L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to String.
    */
   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getEntityURL_43, null, -7922427105319074282L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to List.
    */
   public java.util.List getExtensions() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getExtensions_44, null, -6484744825045916060L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Declares only RemoteException, so any checked exception other than RemoteException becomes
    * UnexpectedException. The reply is cast to String.
    */
   public String getGUID() throws RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getGUID_45, null, 3260985488095191836L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to List.
    */
   public java.util.List getGroups() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getGroups_46, null, -563451600141922064L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Uses the handle resolved on PublicObjectInterface. The reply is cast to String.
    */
   public String getIdentifier() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getIdentifier_47, null, -8978735495292764410L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to List.
    */
   public java.util.List getIdentities() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getIdentities_48, null, 3284329200960785564L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to List.
    */
   public java.util.List getImplementors() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getImplementors_49, null, -1342738320897971246L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Declares only RemoteException. It returns a List, unlike removeKeyword and setKeywords, which
    * take their own arguments.
    */
   public java.util.List getKeywords() throws RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getKeywords_50, null, -232382517811083357L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to String. A null reply is returned as null.
    */
   public String getLockedBy() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getLockedBy_51, null, 5286113507560349541L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to Date, the same handling as getCreateDate.
    */
   public Date getModifyDate() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getModifyDate_53, null, -6340275859991883193L);
         return ((Date)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Uses the handle resolved on PublicObjectInterface and declares only RemoteException. Any
    * checked exception other than RemoteException is wrapped.
    */
   public String getName() throws RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getName_54, null, 6317137956467216454L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to List.
    */
   public java.util.List getObjectProperties() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getObjectProperties_58, null, 3790727268128200946L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Uses the PublicObjectInterface handle and casts the reply to java.net.URI, which is
    * serializable and arrives as a fresh copy.
    */
   public URI getObjectURI() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getObjectURI_59, null, -3389451203774971578L);
         return ((URI)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to FolderInterface. A remote folder would arrive as its
    * own stub.
    */
   public FolderInterface getParent() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getParent_60, null, -5999348778138833175L);
         return ((FolderInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Sends pathType as the only argument and casts the reply to String.
    */
   public String getParentPath(final String pathType) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getParentPath_61, new Object[] {pathType}, 7561765735949755548L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to List.
    */
   public java.util.List getParents() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getParents_62, null, -571488120429575443L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Sends pathType as the only argument. It mirrors getParentPath, with its own handle and hash.
    */
   public String getPath(final String pathType) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPath_63, new Object[] {pathType}, -7796083542636641799L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument overload. It must use $method_getPathUrl_64, not the _156 handle, because that
    * one expects a String.
    */
   public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPathUrl_64, null, -8990921028060625775L);
         return ((PathUrl)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Sends pathType as the only argument and casts the reply to List.
    */
   public java.util.List getPaths(final String pathType) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPaths_65, new Object[] {pathType}, 4691299650759510396L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Sends identity and permission as a two-element array in the order of the lookup, then casts
    * the reply to PermissionInterface.
    */
   public PermissionInterface getPermission(final IdentityInterface identity, final PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPermission_66, new Object[] {identity, permission}, -8612590569786759687L);
         return ((PermissionInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * One-argument overload. It uses the _67 handle and its hash, so it does not collide with the
    * String[] variant.
    */
   public java.util.List getPermissions(final IdentityInterface identity) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPermissions_67, new Object[] {identity}, 9174372858524116805L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Two-argument overload. The String[] is sent as a single array element, so for example
    * {"Read", "Write"} travels as one serialized array, not as two arguments.
    */
   public java.util.List getPermissions(final IdentityInterface identity, final String[] permissionNames) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPermissions_68, new Object[] {identity, permissionNames}, 1467122482621036163L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to List.
    */
   public java.util.List getPreviousVersionNames() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPreviousVersionNames_69, null, 7204703858847556635L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to PropertyGroupInterface.
    */
   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPrimaryPropertyGroup_70, null, -8221239679697376077L);
         return ((PropertyGroupInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Sends processorName through the PublicObjectInterface handle and casts the reply to
    * ProcessorInterface.
    */
   public ProcessorInterface getProcessorInterface(final String processorName) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getProcessorInterface_71, new Object[] {processorName}, 803625468217054639L);
         return ((ProcessorInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * No-argument call whose reply is cast to BaseOMRPromptInterface. A remote prompt would arrive
    * as its stub.
    */
   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPrompt_72, null, -254650822067647184L);
         return ((BaseOMRPromptInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Uses the BaseOMRPromptInterface handle and casts the reply to MetadataInterface.
    */
   public MetadataInterface getPromptEnabledObject() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPromptEnabledObject_73, null, 8505494718424432695L);
         return ((MetadataInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Uses the BaseOMRPromptInterface handle and casts the reply to List.
    */
   public java.util.List getPromptReferences() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPromptReferences_74, null, -4296861729779945213L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   /**
    * Uses the MetadataInterface handle and casts the reply to List.
    */
   public java.util.List getPrompts() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPrompts_75, null, -1197915598759181214L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

	/**
	 * No-argument call whose reply is cast to PropertyBagInterface.
	 */
	public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getPropertyBag_76, null, -8895282352666817743L);
            return (PropertyBagInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * No-argument call whose reply is cast to List.
	 */
	public List getPropertySets()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getPropertySets_77, null, -8924469251878218100L);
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
	 * Uses the BaseOMRPromptInterface handle and casts the reply to List.
	 */
	public List getReferencedPrompts()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getReferencedPrompts_78, null, 3555069479179149817L);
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
	 * No-argument call whose reply is cast to List.
	 */
	public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getRemarksList_79, null, -2226885436011130726L);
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
	 * Declares only RemoteException and casts the reply to String. Other checked exceptions are
	 * wrapped.
	 */
	public String getReposId()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getReposId_80, null, -6821354962582609225L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Declares ServiceException, so the extra catch clause applies. The reply is cast to String.
	 */
	public String getReposKey()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getReposKey_81, null, -129831054376263649L);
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
	 * Declares only RemoteException and casts the reply to RepositoryInterface.
	 */
	public RepositoryInterface getRepository()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getRepository_82, null, -7853536929140648424L);
            return (RepositoryInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Returns the reply as a plain Object without a cast, so no ClassCastException can arise here,
	 * and callers must check the type themselves.
	 */
	public Object getRepositoryEntity()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getRepositoryEntity_83, null, 7600504658432399519L);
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
	 * Declares only RemoteException and casts the reply to String.
	 */
	public String getRepositoryName()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getRepositoryName_84, null, -3871187540895422399L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * No-argument call whose reply is cast to List.
	 */
	public List getResponsibleParties()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getResponsibleParties_85, null, -2103850685834747036L);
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
	 * Unboxes an Integer reply. For example, a server value 2 becomes 2, and a null reply would
	 * throw NullPointerException through the RuntimeException clause.
	 */
	public int getState()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getState_86, null, 905183520575560769L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Declares only RemoteException and unboxes an Integer reply, the same conversion as getState.
	 */
	public int getTrackingId()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getTrackingId_87, null, -525969323502907592L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Declares only RemoteException and casts the reply to String.
	 */
	public String getType()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getType_88, null, 6339767745089472097L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Uses the PublicObjectInterface handle and casts the reply to TypeDescriptorInterface.
	 */
	public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getTypeDescriptor_89, null, 5399179324629519242L);
            return (TypeDescriptorInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Declares only RemoteException and casts the reply to UsageVersion, which must be
	 * deserializable on this side.
	 */
	public UsageVersion getUsageVersion()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getUsageVersion_90, null, -3157196169784891574L);
            return (UsageVersion) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * No-argument call whose reply is cast to List.
	 */
	public List getUsedByPrototypes()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_91, null, -871703469105856936L);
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
	 * No-argument call whose reply is cast to MetadataInterface.
	 */
	public MetadataInterface getUsingPrototype()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getUsingPrototype_92, null, 386345585017377701L);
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
	 * Uses the BaseOMRPromptInterface handle and casts the reply to List.
	 */
	public List getValueSources()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getValueSources_93, null, 8261005876310139783L);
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
	 * Sends the version string as the only argument. This is not the no-argument version(), which
	 * has its own handle.
	 */
	public MetadataInterface getVersion(String version)
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getVersion_94, new Object[]{version}, -3946630260179826853L);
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
	 * Sends the permission name and unboxes a Boolean reply. For example, Boolean.TRUE becomes
	 * true, while a null reply would raise NullPointerException.
	 */
	public boolean isAuthorized(String permission)
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_95, new Object[]{permission}, -7458754144697034750L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Declares only RemoteException and unboxes a Boolean reply.
	 */
	public boolean isCompatible()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isCompatible_96, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Declares only RemoteException and unboxes a Boolean reply.
	 */
	public boolean isDeleted()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isDeleted_97, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Declares only RemoteException and unboxes a Boolean reply.
	 */
	public boolean isDestroyed()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isDestroyed_98, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * level is boxed with new Integer because invoke takes an Object array. For example, level 3
	 * becomes Integer 3, and the handle's int parameter type tells RMI to send it as a primitive.
	 */
	public boolean isLoggingEnabled(int level, String source)
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isLoggingEnabled_99, new Object[]{new Integer(level), source}, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Declares ServiceException as well and unboxes a Boolean reply.
	 */
	public boolean isObjectAlive()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isObjectAlive_100, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Uses the BaseOMRPromptInterface handle and unboxes a Boolean reply.
	 */
	public boolean isPublic()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isPublic_101, null, -5160160754093427264L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Declares only RemoteException and unboxes a Boolean reply.
	 */
	public boolean isReadCompatible()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isReadCompatible_102, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Boxes level and sends it with source, message and error. The Throwable travels by
	 * serialization, so it must be serializable or the call fails with a RemoteException.
	 */
	public void logMessage(int level, String source, String message, Throwable error)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_logMessage_103, new Object[]{new Integer(level), source, message, error}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * IllegalArgumentException is unchecked, so it passes through the RuntimeException clause.
	 * Only RemoteException is otherwise declared, and the kind argument is boxed like level above.
	 */
	public String mapNameToFilesystem(int kind, String name, String extension)
        throws IllegalArgumentException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_104, new Object[]{new Integer(kind), name, extension}, -2603739859729675193L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Boxes kind, sends url and extension, and casts the reply to String. ServiceException passes
	 * through because it is declared, unlike in mapNameToFilesystem.
	 */
	public String mapUrlToFilesystem(int kind, String url, String extension)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_105, new Object[]{new Integer(kind), url, extension}, 6144668774629123352L);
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
	 * Sends the folder as the only argument and ignores the reply.
	 */
	public void moveTo(FolderInterface folder)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_moveTo_106, new Object[]{folder}, -2034902831626191285L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Returns the reply as a plain Object with no cast. The caller decides what type to expect.
	 */
	public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_107, null, -1437652691020425890L);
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
	 * No-argument void call with ServiceException declared.
	 */
	public void refresh()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_refresh_108, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Sends the entry as the only argument, the counterpart of addAccessControl.
	 */
	public void removeAccessControl(AccessControlEntryInterface entry)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeAccessControl_109, new Object[]{entry}, -1527077961722529729L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Uses the BaseOMRPromptInterface handle with no arguments.
	 */
	public void removeAllPromptReferences()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeAllPromptReferences_110, null, -4561101711582615494L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Uses the BaseOMRPromptInterface handle with no arguments.
	 */
	public void removeAllReferencedPrompts()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeAllReferencedPrompts_111, null, -8002585896241196604L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Uses the BaseOMRPromptInterface handle with no arguments.
	 */
	public void removeAllValueSources()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeAllValueSources_112, null, -9092840625370930738L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Sends the document as the only argument.
	 */
	public void removeDocument(DocumentInterface document)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeDocument_113, new Object[]{document}, -8852048399202075089L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Sends only the extension name, one String, in contrast to the three strings that
	 * addExtension sends.
	 */
	public void removeExtension(String extensionName)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeExtension_114, new Object[]{extensionName}, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Sends the group as the only argument.
	 */
	public void removeGroup(GroupInterface group)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeGroup_115, new Object[]{group}, -3912787000550096482L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	/**
	 * Sends the implementor as the only argument.
	 */
	public void removeImplementor(SoftwareComponentInterface implementor)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeImplementor_116, new Object[]{implementor}, -1666983456099424359L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

  /**
   * Declares only RemoteException, so any checked exception other than RemoteException is wrapped
   * in UnexpectedException. It reaches the reference explicitly through this.ref, the same
   * inherited field as elsewhere.
   */
  public void removeKeyword(java.lang.String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_117, new Object[] { keyword }, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends the property as the only argument. Only the PropertyInterface form of removal exists.
   */
  public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeObjectProperty_119, new Object[] { property }, -2621398246677781241L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends identities and permissions as two list arguments, in that order.
   */
  public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePermissions_120, new Object[] { identities, permissions }, -1430451686368349931L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the prompt through the MetadataInterface-resolved handle.
   */
  public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePrompt_121, new Object[] { prompt }, 531244550902390795L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Uses the BaseOMRPromptInterface handle with no arguments.
   */
  public void removePromptEnabledObject() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePromptEnabledObject_122, null, -3656580319194598831L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the prompt through the BaseOMRPromptInterface handle.
   */
  public void removePromptReference(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePromptReference_123, new Object[] { prompt }, -3888104070983555041L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the property set as the only argument.
   */
  public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePropertySet_124, new Object[] { propertySet }, 6915855289119908557L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the prompt through the BaseOMRPromptInterface handle.
   */
  public void removeReferencedPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeReferencedPrompt_125, new Object[] { prompt }, 5985221619477614107L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the responsibility as the only argument.
   */
  public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeResponsibleParty_126, new Object[] { responsibility }, -1354786829323652222L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the prototype as the only argument.
   */
  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeUsedByPrototype_127, new Object[] { prototype }, 2762497933218791917L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument void call with the full four-clause catch chain.
   */
  public void rollback() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_rollback_128, null, -2202008398766919932L);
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
   * Sends name and value in that order as two Strings.
   */
  public void setAttribute(String name, String value) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setAttribute_129, new Object[] { name, value }, -2458388572954640062L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole map as one serialized argument.
   */
  public void setAttributes(Map attributes) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setAttributes_130, new Object[] { attributes }, 8200640145628384533L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException. It sends no arguments and ignores the reply.
   */
  public void setDeleted() throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDeleted_131, null, -5004225688189518098L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and sends the description as the only argument.
   */
  public void setDescription(String description) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDescription_132, new Object[] { description }, 1187524813690193809L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the list as one argument.
   */
  public void setDocuments(List documents) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setDocuments_133, new Object[] { documents }, 4887713659993296414L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the list as one argument.
   */
  public void setExtensions(List extensions) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setExtensions_134, new Object[] { extensions }, -8569115626697169622L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is unchecked and passes through the RuntimeException clause. Otherwise
   * only RemoteException is declared, so other checked exceptions are wrapped.
   */
  public void setGUID(String guid) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setGUID_135, new Object[] { guid }, -8022097097633271269L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the list as one argument.
   */
  public void setGroups(List groups) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setGroups_136, new Object[] { groups }, -9212897321217132214L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the list as one argument.
   */
  public void setKeywords(List keywords) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setKeywords_137, new Object[] { keywords }, -1309350114524522354L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and sends the name as the only argument.
   */
  public void setName(String name) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setName_138, new Object[] { name }, 1344297395548290975L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the list as one argument.
   */
  public void setObjectProperties(List properties) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setObjectProperties_140, new Object[] { properties }, 1537039905971296981L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends identity and permission in the same order as getPermission uses.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPermission_141, new Object[] { identity, permission }, -2638986286967711250L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the property group as the only argument.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_142, new Object[] { propertyGroup }, 5357499094413990366L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the prompt through the MetadataInterface-resolved handle.
   */
  public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrompt_143, new Object[] { prompt }, -7486118938728724040L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Uses the BaseOMRPromptInterface handle with a MetadataInterface argument.
   */
  public void setPromptEnabledObject(MetadataInterface promptEnabledObject) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPromptEnabledObject_144, new Object[] { promptEnabledObject }, 2310675776161969723L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the list as one argument.
   */
  public void setPrompts(List prompts) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrompts_145, new Object[] { prompts }, -2684518266735598211L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the list as one argument.
   */
  public void setRemarksList(List remarks) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRemarksList_146, new Object[] { remarks }, 3751382643998809091L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException passes through the RuntimeException clause. Only RemoteException is
   * otherwise declared.
   */
  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRepository_147, new Object[] { repository }, 120275404863820594L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the prototype as the only argument.
   */
  public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setUsingPrototype_148, new Object[] { prototype }, 8836526354904243383L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument call whose reply is cast to MetadataInterface.
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_startTransaction_149, null, 5812944659680767189L); return ((MetadataInterface)result); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to byte[]. The array arrives as a fresh copy, so changing it does not affect
   * the server.
   */
  public byte[] toByteArray() throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_toByteArray_150, null, 8118768722891900725L); return ((byte[])result); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and sends the metadata object as the only argument.
   */
  public void transactionEvent(MetadataInterface metadata) throws RemoteException {
    try {
      this.ref.invoke(this, $method_transactionEvent_151, new Object[] { metadata }, -76357989635253374L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument void call with ServiceException declared.
   */
  public void uncheckout() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_uncheckout_152, null, -5716341387863267811L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument void call with the full four-clause catch chain.
   */
  public void update() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_update_153, null, 1280084423979775606L);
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
   * Sends the property bag as the only argument.
   */
  public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_updateFromBag_154, new Object[] { bag }, 7833742152936447566L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument void call. It is distinct from getVersion(String), with its own handle and hash.
   */
  public void version() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_version_155, null, 8832550225779068552L);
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
     * String overload of getPathUrl. It must use $method_getPathUrl_156 and its hash, because the
     * other getPathUrl handle takes no arguments.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The single String goes into a one-element array. The reply is cast to PathUrl, and a
            // wrong type raises ClassCastException through the RuntimeException clause.
            Object $result = ref.invoke(this, $method_getPathUrl_156, new Object[] {$param_0}, 8182582069456259985L);
            return (com.ralnoro.services.information.metadata.PathUrl) $result;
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
