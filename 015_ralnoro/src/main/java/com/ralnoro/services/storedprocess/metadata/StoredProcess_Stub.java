/*
 * Forwards metadata, public-object and stored-process operations to an object in another JVM over
 * Java RMI. Class initialization comes first: the static block looks up one reflective Method per
 * operation on its declaring interface, and class$ loads each Class once into a cache field. Each
 * method then packs its arguments into an Object array, or passes null when there are none, calls
 * ref.invoke with its Method and a fixed hash, and casts or unboxes the reply. Runtime, remote and
 * declared service exceptions pass through unchanged, and other checked exceptions come back
 * wrapped in UnexpectedException. All static fields are shared by every instance.
 */
package com.ralnoro.services.storedprocess.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.session.SessionContextInterface;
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
 * Final and concrete, so every abstract method of the three implemented interfaces must appear
 * below. Each one is answered by a single ref.invoke round trip. The class keeps no instance
 * fields of its own, so no reply is cached between calls, and one instance can be handed out under
 * any of the three interface types.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface,
        MetadataInterface, Remote {

  /**
   * RemoteStub is Serializable, and instances of this class are marshalled whenever the remote
   * reference is passed between JVMs. Both ends must load a class with this same value, 2, or
   * deserializing the stub fails with InvalidClassException.
   */
  private static final long serialVersionUID = 2;

  /**
   * One reflective Method handle per remote operation. The numeric suffix gives a distinct name
   * for each entry, which keeps overloads apart: addObjectProperty, getPathUrl,
   * getPermissions and newServiceObject each appear under more than one index because they have
   * different parameter lists.
   */
  private static Method $method_add_0;
  /**
   * Each handle is assigned once in the static initializer and read by exactly one public method,
   * which passes it to ref.invoke as the identity of the call. The initializer must therefore set
   * every one of these fields; a field it missed would reach invoke as null.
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
   * Resolved with a single PropertyInterface parameter and paired only with
   * addObjectProperty(PropertyInterface). Index 10 on the next line is the four-String variant of
   * the same name.
   */
  private static Method $method_addObjectProperty_9;
  /**
   * Resolved with four String parameters and used only by addObjectProperty(String, String,
   * String, String). Sending a call with this handle and a one-element array would not match its
   * signature.
   */
  private static Method $method_addObjectProperty_10;
  private static Method $method_addPermissions_11;
  /**
   * Resolved on PublicObjectInterface rather than MetadataInterface. A change to that interface's
   * addProcessorInterface signature therefore breaks initialization of this whole class.
   */
  private static Method $method_addProcessorInterface_12;
  private static Method $method_addPrompt_13;
  private static Method $method_addPropertySet_14;
  private static Method $method_addRemark_15;
  private static Method $method_addResponsibleParty_16;
  private static Method $method_addTransactionListener_17;
  private static Method $method_addUsedByPrototype_18;
  private static Method $method_checkin_19;
  private static Method $method_checkout_20;
  private static Method $method_commit_21;
  private static Method $method_copyTo_22;
  private static Method $method_countAssociatedObjects_23;
  private static Method $method_delete_24;
  private static Method $method_deleteAttribute_25;
  private static Method $method_deleteAttributes_26;
  private static Method $method_destroy_27;
  /**
   * From getAccessControls onward, the getters are resolved with empty parameter lists except
   * getAttribute, getParentPath, getPath, getPaths, getPermission, getPermissions,
   * getProcessorInterface and getVersion, which take arguments.
   */
  private static Method $method_getAccessControls_28;
  private static Method $method_getAttribute_29;
  private static Method $method_getAttributes_30;
  private static Method $method_getContainer_31;
  private static Method $method_getCreateDate_32;
  private static Method $method_getDescription_33;
  private static Method $method_getDocuments_34;
  private static Method $method_getEntityKey_35;
  private static Method $method_getEntityURL_36;
  private static Method $method_getExtensions_37;
  private static Method $method_getGUID_38;
  private static Method $method_getGroups_39;
  private static Method $method_getIdentifier_40;
  private static Method $method_getIdentities_41;
  private static Method $method_getImplementors_42;
  private static Method $method_getKeywords_43;
  private static Method $method_getLockedBy_44;
  private static Method $method_getModifyDate_45;
  private static Method $method_getName_46;
  private static Method $method_getObjectProperties_47;
  private static Method $method_getObjectURI_48;
  private static Method $method_getOutputParameters_49;
  private static Method $method_getParent_50;
  private static Method $method_getParentPath_51;
  private static Method $method_getParents_52;
  private static Method $method_getPath_53;
  /**
   * Resolved with no parameters on PublicObjectInterface. The String overload on the next line
   * comes from MetadataInterface, so the two handles belong to different declaring interfaces.
   */
  private static Method $method_getPathUrl_54;
  /**
   * The String overload of getPathUrl. Only getPathUrl(String) reads this handle, and it sends the
   * model key as the sole array element.
   */
  private static Method $method_getPathUrl_55;
  private static Method $method_getPaths_56;
  private static Method $method_getPermission_57;
  /**
   * Resolved with an IdentityInterface only. The handle after it adds a String[] parameter, and
   * each public getPermissions method must pass its own handle.
   */
  private static Method $method_getPermissions_58;
  /**
   * The two-parameter getPermissions handle, resolved with the String[] class held in the array
   * cache field.
   */
  private static Method $method_getPermissions_59;
  private static Method $method_getPreviousVersionNames_60;
  private static Method $method_getPrimaryPropertyGroup_61;
  private static Method $method_getProcessorInterface_62;
  private static Method $method_getPrompt_63;
  private static Method $method_getPrompts_64;
  private static Method $method_getPropertyBag_65;
  private static Method $method_getPropertySets_66;
  private static Method $method_getRemarksList_67;
  private static Method $method_getReposId_68;
  private static Method $method_getReposKey_69;
  private static Method $method_getRepository_70;
  private static Method $method_getRepositoryEntity_71;
  private static Method $method_getRepositoryName_72;
  private static Method $method_getResponsibleParties_73;
  private static Method $method_getServer_74;
  private static Method $method_getServerContext_75;
  private static Method $method_getSourceCodeRepository_76;
  private static Method $method_getSourceFileName_77;
  private static Method $method_getState_78;
  private static Method $method_getStreams_79;
  private static Method $method_getTrackingId_80;
  private static Method $method_getType_81;
  private static Method $method_getTypeDescriptor_82;
  private static Method $method_getUsageVersion_83;
  private static Method $method_getUsedByPrototypes_84;
  private static Method $method_getUsingPrototype_85;
  private static Method $method_getVersion_86;
  private static Method $method_isAuthorized_87;
  private static Method $method_isCompatible_88;
  private static Method $method_isDeleted_89;
  private static Method $method_isDestroyed_90;
  private static Method $method_isLoggingEnabled_91;
  private static Method $method_isObjectAlive_92;
  private static Method $method_isPackageCapable_93;
  private static Method $method_isReadCompatible_94;
  private static Method $method_isStreamCapable_95;
  private static Method $method_logMessage_96;
  private static Method $method_mapNameToFilesystem_97;
  private static Method $method_mapUrlToFilesystem_98;
  private static Method $method_moveTo_99;
  /**
   * The no-argument newServiceObject handle, resolved on MetadataInterface. The next two handles
   * share the name but are resolved on StoredProcessInterface with one parameter each.
   */
  private static Method $method_newServiceObject_100;
  /**
   * Resolved with SessionContextInterface. Its public counterpart returns the stored-process
   * service type from the parent package.
   */
  private static Method $method_newServiceObject_101;
  /**
   * Resolved with StoredProcessOptions and used only by newServiceObject(StoredProcessOptions),
   * which returns the reply uncast.
   */
  private static Method $method_newServiceObject_102;
  private static Method $method_refresh_103;
  private static Method $method_removeAccessControl_104;
  private static Method $method_removeDocument_105;
  private static Method $method_removeExtension_106;
  private static Method $method_removeGroup_107;
  private static Method $method_removeImplementor_108;
  private static Method $method_removeKeyword_109;
  private static Method $method_removeObjectProperty_110;
  private static Method $method_removePermissions_111;
  private static Method $method_removePrompt_112;
  private static Method $method_removePropertySet_113;
  private static Method $method_removeResponsibleParty_114;
  private static Method $method_removeUsedByPrototype_115;
  private static Method $method_rollback_116;
  private static Method $method_setAttribute_117;
  private static Method $method_setAttributes_118;
  private static Method $method_setDeleted_119;
  private static Method $method_setDescription_120;
  private static Method $method_setDocuments_121;
  private static Method $method_setExtensions_122;
  private static Method $method_setGUID_123;
  private static Method $method_setGroups_124;
  private static Method $method_setKeywords_125;
  private static Method $method_setName_126;
  private static Method $method_setObjectProperties_127;
  private static Method $method_setOutputParameters_128;
  private static Method $method_setPermission_129;
  private static Method $method_setPrimaryPropertyGroup_130;
  private static Method $method_setPrompt_131;
  private static Method $method_setPrompts_132;
  private static Method $method_setRemarksList_133;
  private static Method $method_setRepository_134;
  private static Method $method_setResultCapabilities_135;
  private static Method $method_setServer_136;
  private static Method $method_setSourceCodeRepository_137;
  private static Method $method_setSourceFileName_138;
  private static Method $method_setStreams_139;
  private static Method $method_setUsingPrototype_140;
  private static Method $method_startTransaction_141;
  private static Method $method_toByteArray_142;
  private static Method $method_transactionEvent_143;
  private static Method $method_uncheckout_144;
  private static Method $method_update_145;
  private static Method $method_updateFromBag_146;
  /**
   * The only handle resolved on the upgrade interface cached in the last class field. No other
   * operation in this class depends on that interface.
   */
  private static Method $method_upgradeFromPreviousVersion_147;
  private static Method $method_validate_148;
  private static Method $method_version_149;
  /**
   * Cache for the MetadataInterface Class. Like every cache field here, it starts null and is
   * filled by the first ternary in the static initializer that needs it. Later ternaries reuse it,
   * so class$ loads each name at most once per field.
   */
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
  /**
   * Shared by every String parameter in the initializer. The four-String addObjectProperty lookup
   * reads this one cached Class four times in a single array.
   */
  static Class class$java$lang$String;
  static Class class$java$util$Map;
  static Class class$com$sas$services$information$metadata$DocumentInterface;
  static Class class$com$sas$services$information$metadata$GroupInterface;
  static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
  static Class class$com$sas$services$information$metadata$PropertyInterface;
  /**
   * Shared by all raw List parameters, such as those of addPermissions, deleteAttributes and the
   * set methods that take lists. Generic element types are not part of these lookups.
   */
  static Class class$java$util$List;
  /**
   * Cache for PublicObjectInterface, the declaring type for getContainer, getIdentifier, getName,
   * getObjectURI, getTypeDescriptor, getProcessorInterface, addProcessorInterface and the
   * no-argument getPathUrl.
   */
  static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
  static Class class$com$sas$services$information$publicobject$ProcessorInterface;
  static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
  static Class class$com$sas$services$information$metadata$PropertySetInterface;
  static Class class$com$sas$services$information$metadata$RemarksInterface;
  static Class class$com$sas$services$information$publicobject$Responsibility;
  /**
   * Declaring interface for the stored-process operations such as getServer, setStreams,
   * isPackageCapable and validate. It is also the metadata-package interface this class
   * implements.
   */
  static Class class$com$sas$services$storedprocess$metadata$StoredProcessInterface;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * Holds the String[] Class, loaded from the array form "[Ljava.lang.String;" that Class.forName
   * accepts. Only the second getPermissions lookup uses it.
   */
  static Class array$Ljava$lang$String;
  /**
   * Fourth parameter type of logMessage. getMethod needs the exact declared type, so the lookup
   * must name Throwable itself and not a subclass.
   */
  static Class class$java$lang$Throwable;
  /**
   * Parameter type for the newServiceObject overload that returns a stored-process service object.
   */
  static Class class$com$sas$services$session$SessionContextInterface;
  /**
   * Same-package options type for the third newServiceObject overload. It is loaded by name like
   * the imported types.
   */
  static Class class$com$sas$services$storedprocess$metadata$StoredProcessOptions;
  static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
  static Class class$com$sas$services$information$RepositoryInterface;
  static Class class$com$sas$services$information$metadata$LogicalServerInterface;
  static Class class$com$sas$services$information$metadata$DirectoryInterface;
  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
  /**
   * Declaring type for upgradeFromPreviousVersion only. It is not among the imports, so this class
   * knows it only through the class name passed to class$.
   */
  static Class class$com$sas$services$util$UpgradeInterface;


    /**
     * Runs once, under the JVM's class initialization lock, before any constructor or method can
     * execute. Every Method handle is therefore set before first use, and a second thread touching
     * the class meanwhile waits instead of seeing half-filled fields.
     */
    static 
    {
        // All lookups share one try. The first missing method aborts the block and leaves every
        // later handle unset. For that reason the catch turns the failure into an Error rather
        // than letting the class load partly ready.
        try 
        {
            // No-argument operations pass an empty Class array. This first statement also loads
            // MetadataInterface through class$ and stores it, so every later MetadataInterface
            // lookup takes the cached branch of the ternary.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
            // Single-parameter lookups build a one-element Class array. getMethod selects only a
            // public method whose declared parameter types match exactly, here
            // AccessControlEntryInterface.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {
                class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
            });
            // Two String parameters in declaration order. This order must match the order in which
            // addAttribute packs name and value into its argument array.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // A single Map parameter. The raw type is what the reflective signature records,
            // whatever the declared generic form.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] {
                class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))
            });
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] {
                class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
            });
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] {
                class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
            });
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] {
                class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
            });
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // First of the two addObjectProperty lookups. getMethod tells it apart from the next
            // one purely by the parameter array: one PropertyInterface here, four Strings there.
            $method_addObjectProperty_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {
                class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
            });
            // Four-String addObjectProperty lookup. Reusing the cached String class for each slot
            // still produces four distinct array positions, which getMethod compares one by one.
            $method_addObjectProperty_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Both parameters are raw List. Element types are not part of the reflective
            // signature, so nothing here constrains what the lists contain.
            $method_addPermissions_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            // First lookup on PublicObjectInterface, which loads and caches that Class. Its
            // parameters mix the cached String class with ProcessorInterface, loaded here for the
            // first time.
            $method_addProcessorInterface_12 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))
            });
            $method_addPrompt_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] {
                class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
            });
            $method_addPropertySet_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] {
                class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
            });
            $method_addRemark_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] {
                class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))
            });
            $method_addResponsibleParty_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] {
                class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
            });
            // The parameter type is MetadataInterface itself, so the same cached Class serves as
            // both the declaring type and the argument type.
            $method_addTransactionListener_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_addUsedByPrototype_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_checkin_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
            $method_checkout_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
            $method_commit_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
            // copyTo takes a FolderInterface and then a String. The lookup and the copyTo method
            // must agree on that order.
            $method_copyTo_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] {
                class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_countAssociatedObjects_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_delete_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
            $method_deleteAttribute_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_deleteAttributes_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_destroy_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
            $method_getAccessControls_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
            $method_getAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getAttributes_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
            $method_getContainer_31 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
            $method_getCreateDate_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
            $method_getDescription_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
            $method_getDocuments_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
            $method_getEntityKey_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
            $method_getEntityURL_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
            $method_getExtensions_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
            $method_getGUID_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
            $method_getGroups_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
            $method_getIdentifier_40 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
            $method_getIdentities_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
            $method_getImplementors_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
            $method_getKeywords_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
            $method_getLockedBy_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
            $method_getModifyDate_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
            $method_getName_46 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
            $method_getObjectProperties_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
            $method_getObjectURI_48 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
            // First lookup on StoredProcessInterface, which loads and caches its Class for the
            // later stored-process operations.
            $method_getOutputParameters_49 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getOutputParameters", new Class[0]);
            $method_getParent_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
            $method_getParentPath_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getParents_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
            $method_getPath_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // getPathUrl with no parameters is resolved on PublicObjectInterface, and the next
            // statement resolves the String overload on MetadataInterface. Both handles can
            // coexist because they identify different methods.
            $method_getPathUrl_54 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl", new Class[0]);
            $method_getPathUrl_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getPaths_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // getPermission takes an identity and then a permission. Both types are loaded here
            // for the first time and cached for setPermission's identical lookup further down.
            $method_getPermission_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
            });
            $method_getPermissions_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))
            });
            // The String[] parameter is resolved through the array cache field. With it, getMethod
            // picks the two-parameter getPermissions instead of the one-parameter form above.
            $method_getPermissions_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))
            });
            $method_getPreviousVersionNames_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
            $method_getPrimaryPropertyGroup_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
            $method_getProcessorInterface_62 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getPrompt_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
            $method_getPrompts_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
            $method_getPropertyBag_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
            $method_getPropertySets_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
            $method_getRemarksList_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
            $method_getReposId_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
            $method_getReposKey_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
            $method_getRepository_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
            $method_getRepositoryEntity_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
            $method_getRepositoryName_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
            $method_getResponsibleParties_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
            $method_getServer_74 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getServer", new Class[0]);
            $method_getServerContext_75 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getServerContext", new Class[0]);
            $method_getSourceCodeRepository_76 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceCodeRepository", new Class[0]);
            $method_getSourceFileName_77 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceFileName", new Class[0]);
            $method_getState_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
            $method_getStreams_79 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getStreams", new Class[0]);
            $method_getTrackingId_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
            $method_getType_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
            $method_getTypeDescriptor_82 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
            $method_getUsageVersion_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
            $method_getUsedByPrototypes_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
            $method_getUsingPrototype_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
            $method_getVersion_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_isAuthorized_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_isCompatible_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
            $method_isDeleted_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
            $method_isDestroyed_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
            // Integer.TYPE is the Class of primitive int. getMethod matches parameter types
            // exactly, so Integer.class here would throw NoSuchMethodException for
            // isLoggingEnabled(int, String).
            $method_isLoggingEnabled_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_isObjectAlive_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
            $method_isPackageCapable_93 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("isPackageCapable", new Class[0]);
            $method_isReadCompatible_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
            $method_isStreamCapable_95 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("isStreamCapable", new Class[0]);
            // Four parameters in the order int, String, String, Throwable. logMessage boxes its
            // level to an Integer for the call, but the lookup must still name primitive int.
            $method_logMessage_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))
            });
            // mapNameToFilesystem and the next lookup share the shape int, String, String and
            // differ only by method name, so each public method must keep to its own handle.
            $method_mapNameToFilesystem_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_mapUrlToFilesystem_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_moveTo_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] {
                class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
            });
            // newServiceObject has three overloads spread over two interfaces. This no-argument
            // form comes from MetadataInterface, and the next two come from
            // StoredProcessInterface.
            $method_newServiceObject_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
            // Resolved with SessionContextInterface, loaded here for the first time. The public
            // method using this handle returns a type from another package.
            $method_newServiceObject_101 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("newServiceObject", new Class[] {
                class$com$sas$services$session$SessionContextInterface != null ? class$com$sas$services$session$SessionContextInterface : (class$com$sas$services$session$SessionContextInterface = class$("com.ralnoro.services.session.SessionContextInterface"))
            });
            // Resolved with StoredProcessOptions, which lives in this package and is still loaded
            // by name through class$.
            $method_newServiceObject_102 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("newServiceObject", new Class[] {
                class$com$sas$services$storedprocess$metadata$StoredProcessOptions != null ? class$com$sas$services$storedprocess$metadata$StoredProcessOptions : (class$com$sas$services$storedprocess$metadata$StoredProcessOptions = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessOptions"))
            });
            $method_refresh_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
            $method_removeAccessControl_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] {
                class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
            });
            $method_removeDocument_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] {
                class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
            });
            $method_removeExtension_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_removeGroup_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] {
                class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
            });
            $method_removeImplementor_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] {
                class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
            });
            $method_removeKeyword_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_removeObjectProperty_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] {
                class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
            });
            $method_removePermissions_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_removePrompt_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] {
                class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
            });
            $method_removePropertySet_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] {
                class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
            });
            $method_removeResponsibleParty_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] {
                class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
            });
            $method_removeUsedByPrototype_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_rollback_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
            $method_setAttribute_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setAttributes_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] {
                class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))
            });
            $method_setDeleted_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
            $method_setDescription_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setDocuments_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setExtensions_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setGUID_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setGroups_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setKeywords_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setName_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setObjectProperties_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setOutputParameters_128 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setOutputParameters", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            // Same parameter types as the getPermission lookup, so both cache fields take the
            // cached branch here.
            $method_setPermission_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
            });
            $method_setPrimaryPropertyGroup_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] {
                class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))
            });
            $method_setPrompt_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] {
                class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
            });
            $method_setPrompts_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setRemarksList_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setRepository_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] {
                class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))
            });
            // Boolean.TYPE, the Class of primitive boolean, appears twice because
            // setResultCapabilities takes two primitive booleans. Boolean.class would not match.
            $method_setResultCapabilities_135 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setResultCapabilities", new Class[] {
                Boolean.TYPE, Boolean.TYPE
            });
            // setServer and the next three lookups resolve on StoredProcessInterface with
            // LogicalServerInterface, DirectoryInterface, String and List parameters respectively.
            $method_setServer_136 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setServer", new Class[] {
                class$com$sas$services$information$metadata$LogicalServerInterface != null ? class$com$sas$services$information$metadata$LogicalServerInterface : (class$com$sas$services$information$metadata$LogicalServerInterface = class$("com.ralnoro.services.information.metadata.LogicalServerInterface"))
            });
            $method_setSourceCodeRepository_137 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceCodeRepository", new Class[] {
                class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))
            });
            $method_setSourceFileName_138 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceFileName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setStreams_139 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setStreams", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setUsingPrototype_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_startTransaction_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
            $method_toByteArray_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
            $method_transactionEvent_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_uncheckout_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
            $method_update_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
            $method_updateFromBag_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] {
                class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))
            });
            // The only lookup on the upgrade interface, whose Class is loaded here for the first
            // and only time.
            $method_upgradeFromPreviousVersion_147 = (class$com$sas$services$util$UpgradeInterface != null ? class$com$sas$services$util$UpgradeInterface : (class$com$sas$services$util$UpgradeInterface = class$("com.ralnoro.services.util.UpgradeInterface"))).getMethod("upgradeFromPreviousVersion", new Class[0]);
            // validate is resolved on StoredProcessInterface, while version on the next line comes
            // from MetadataInterface.
            $method_validate_148 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("validate", new Class[0]);
            $method_version_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so the JVM propagates it from initialization
            // unchanged and marks the class erroneous. Later uses then fail with
            // NoClassDefFoundError instead of running with null handles. The caught exception is
            // not chained, so the message does not say which method was missing.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }


	/**
	 * RemoteStub keeps the given RemoteRef in its inherited ref field. That field is the only
	 * per-instance state, and every method below sends its call through it.
	 */
	public StoredProcess_Stub(RemoteRef remoteRef) { super(remoteRef); }

	/**
	 * Loads a class by its fully qualified name with Class.forName, which also initializes it.
	 * Within this class only the static initializer calls it. A ClassNotFoundException becomes
	 * NoClassDefFoundError with the same message, an Error that needs no throws clause inside the
	 * initializer.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * No-argument void operation. The value returned by invoke is ignored, so success means only
	 * that the call completed without an exception.
	 */
	public void add()
	throws ServiceException, RemoteException
	{
		try {
			// The last argument is the method hash that RemoteRef.invoke takes to identify the
			// operation. It belongs to this exact signature, so the hash and the handle describe
			// the same method and must change together. With no parameters, the array is null
			// rather than empty.
			this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
		} catch (RuntimeException e) {
			// Catch order matters. RuntimeException comes first so unchecked failures pass through
			// unwrapped, then RemoteException and ServiceException are rethrown as declared.
			// Because this order compiles, ServiceException is neither a RuntimeException nor a
			// RemoteException subclass.
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			// Any checked exception outside the declared set lands here and is wrapped in
			// UnexpectedException. That class extends RemoteException, so callers never see an
			// undeclared checked exception.
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Single-argument calls wrap the parameter in a one-element array. RMI marshals the entry with
	 * the call, so the entry must be serializable or itself a remote object for the call to go
	 * out.
	 */
	public void addAccessControl(AccessControlEntryInterface accessControl)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addAccessControl_1, new Object[] { accessControl }, -8847387435231327470L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Arguments are packed in declaration order, name then value, and the receiving side unpacks
	 * them by position. Swapping the array elements would send the value as the name.
	 */
	public void addAttribute(String name, String value)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The raw Map is sent as a single argument, matching the Map parameter resolved in the static
	 * block. A null map is sent as null, and only the remote side decides how to treat it.
	 */
	public void addAttributes(Map attributes)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void single-argument operation. The reply from invoke is discarded, and any failure on the
	 * remote side arrives only as one of the rethrown or wrapped exceptions.
	 */
	public void addDocument(DocumentInterface document)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addDocument_4, new Object[] { document }, 4822487155378549369L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Three Strings are packed in the order name, value, type. For example, addExtension("a", "b",
	 * "c") sends {"a", "b", "c"} together with this method's handle and hash.
	 */
	public void addExtension(String name, String value, String type)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addExtension_5, new Object[] { name, value, type }, -8576251689251054743L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Uses the handle resolved with GroupInterface. The group is marshalled with the call, so it
	 * must be serializable or remote.
	 */
	public void addGroup(GroupInterface group)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addGroup_6, new Object[] { group }, 3774210227220219229L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards one SoftwareComponentInterface. ServiceException and RemoteException are both
	 * declared, so either reaches the caller unwrapped through the catch chain.
	 */
	public void addImplementor(SoftwareComponentInterface implementor)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addImplementor_7, new Object[] { implementor }, 1741872414616178972L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String. This method declares ServiceException, while removeKeyword declares only
	 * RemoteException, so a ServiceException from the remote side reaches callers of the two
	 * methods in different forms.
	 */
	public void addKeyword(String keyword)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addKeyword_8, new Object[] { keyword }, 4441610229541387665L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Overload taking a PropertyInterface. It must use handle 9, resolved with that single
	 * parameter type, and never the four-String handle 10.
	 */
	public void addObjectProperty(PropertyInterface property)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addObjectProperty_9, new Object[] { property }, 3147741962029631144L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Four-String overload using handle 10. The array order name, propertyName, defaultValue, type
	 * mirrors the parameter list resolved for that handle, so ("n", "p", "d", "t") goes out as
	 * {"n", "p", "d", "t"}.
	 */
	public void addObjectProperty(String name, String propertyName, String defaultValue, String type)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addObjectProperty_10, new Object[] { name, propertyName, defaultValue, type }, -623876053988348648L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Two raw Lists packed as identities then permissions, each sent whole as one argument.
	 * removePermissions uses the same shape with its own handle and hash.
	 */
	public void addPermissions(List identities, List permissions)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addPermissions_11, new Object[] { identities, permissions }, 4266949707165814556L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Name and processor go out in that order, with the handle resolved on PublicObjectInterface.
	 */
	public void addProcessorInterface(String name, ProcessorInterface processor)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addProcessorInterface_12, new Object[] { name, processor }, -8419658830691266743L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the prompt with the addPrompt handle. removePrompt and setPrompt resolve the same
	 * BaseOMRPromptInterface parameter type under different method names, so the handles must not
	 * be mixed up.
	 */
	public void addPrompt(BaseOMRPromptInterface prompt)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addPrompt_13, new Object[] { prompt }, -5621238586262955824L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One PropertySetInterface argument. removePropertySet uses the same argument shape with a
	 * different handle and hash.
	 */
	public void addPropertySet(PropertySetInterface propertySet)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addPropertySet_14, new Object[] { propertySet }, 5613244649059673661L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One RemarksInterface argument and no reply, so the caller learns of a failure only through
	 * the catch chain below.
	 */
	public void addRemark(RemarksInterface remark)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addRemark_15, new Object[] { remark }, -2623873714300352524L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Responsibility is a concrete type from the publicobject package rather than an interface. It
	 * is sent as the only array element and must be serializable or remote to marshal.
	 */
	public void addResponsibleParty(Responsibility responsibility)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addResponsibleParty_16, new Object[] { responsibility }, -2543694365363642190L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException, so there is no ServiceException branch. A ServiceException
	 * from the remote side reaches the final catch and comes back wrapped in UnexpectedException.
	 */
	public void addTransactionListener(MetadataInterface listener)
	throws RemoteException
	{
		try {
			this.ref.invoke(this, $method_addTransactionListener_17, new Object[] { listener }, 886476503012509840L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The prototype is itself a MetadataInterface. When the caller passes another stub, RMI
	 * serializes that stub, so the remote side receives a reference to the same remote object.
	 */
	public void addUsedByPrototype(MetadataInterface prototype)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addUsedByPrototype_18, new Object[] { prototype }, -7334246136105475606L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument void call like add. The null parameter array tells invoke there is nothing to
	 * marshal.
	 */
	public void checkin()
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_checkin_19, null, -8833240841754761330L);
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only the handle and the hash. Any state change happens on the remote object, and this
	 * instance holds nothing that needs updating.
	 */
	public void checkout()
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_checkout_20, null, 6153307880765361497L);
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call with no arguments. commit, rollback and startTransaction are each separate round
	 * trips, and nothing in this class groups them into one exchange.
	 */
	public void commit()
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_commit_21, null, 8461082169793485964L);
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to MetadataInterface. A null reply gives null, and a reply of another
	 * type throws ClassCastException, which the RuntimeException branch rethrows unchanged.
	 */
	public MetadataInterface copyTo(FolderInterface folder, String name)
	throws ServiceException, RemoteException
	{
		MetadataInterface copy;
		try {
			// The folder and the new name are packed in the order of the lookup. The result is
			// held in a local variable so the return can come after the try.
			Object result = this.ref.invoke(this, $method_copyTo_22, new Object[] { folder, name }, 6772617554510660057L);
			copy = (MetadataInterface)result;
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}return copy;
	}

	/**
	 * The remote int comes back boxed as an Integer and is unboxed here. A reply of Integer 3
	 * returns 3. A null reply throws NullPointerException inside the try, and the RuntimeException
	 * branch passes it on.
	 */
	public int countAssociatedObjects(String association)
	throws ServiceException, RemoteException
	{
		try {
			Object result = this.ref.invoke(this, $method_countAssociatedObjects_23, new Object[] { association }, -8632884651968850056L);
			return ((Integer)result).intValue();
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, no arguments. It declares ServiceException, unlike destroy below, which declares only
	 * RemoteException.
	 */
	public void delete()
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_delete_24, null, 5524676105212060426L);
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one attribute name. deleteAttributes takes a List of names in a single call, so
	 * deleting n attributes through it costs one round trip instead of n.
	 */
	public void deleteAttribute(String name)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_deleteAttribute_25, new Object[] { name }, -7430859456983296692L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The whole List of names is one argument. An empty list still makes one remote call.
	 */
	public void deleteAttributes(List names)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_deleteAttributes_26, new Object[] { names }, 5911159917882062437L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Only RemoteException is declared, so a ServiceException raised remotely is wrapped in
	 * UnexpectedException by the final catch.
	 */
	public void destroy()
	throws RemoteException
	{
		try {
			this.ref.invoke(this, $method_destroy_27, null, 6818594404755407126L);
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply as a raw List. Element types are not checked here, so a wrong element type
	 * shows up only when the caller reads the list.
	 */
	public List getAccessControls()
	throws ServiceException, RemoteException
	{
		List accessControls;
		try {
			Object result = this.ref.invoke(this, $method_getAccessControls_28, null, 2025869076689622458L);
			accessControls = (List)result;
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}return accessControls;
	}

	/**
	 * Sends the attribute name and casts the reply to String. A null reply yields null.
	 */
	public String getAttribute(String name)
	throws ServiceException, RemoteException
	{
		String value;
		try {
			Object result = this.ref.invoke(this, $method_getAttribute_29, new Object[] { name }, 2963675235010960570L);
			value = (String)result;
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}return value;
	}

    /**
     * Casts the reply to a raw Map. A null reply becomes null, and a reply that is not a Map
     * throws ClassCastException, which is rethrown unwrapped.
     */
    public Map getAttributes() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAttributes_30, null, 763275660637133954L);
            return ((Map) result);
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
     * Uses the handle resolved on PublicObjectInterface and casts the reply to
     * PublicObjectContainerInterface.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getContainer_31, null, -8081904522636727050L);
            return ((PublicObjectContainerInterface) result);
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
     * Casts the reply to java.util.Date. The value arrives with each reply, so two calls are two
     * round trips.
     */
    public Date getCreateDate() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getCreateDate_32, null, 8951706297049082161L);
            return ((Date) result);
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
     * Declares only RemoteException, so any ServiceException the remote side raises is wrapped
     * instead of rethrown.
     */
    public String getDescription() throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getDescription_33, null, 6422245352532609268L);
            return ((String) result);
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
     * Raw List reply. Documents are fetched on every call, so repeated calls each make a round
     * trip and can return different lists.
     */
    public List getDocuments() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getDocuments_34, null, 9220837545405194418L);
            return ((List) result);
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
     * IllegalStateException in the throws clause is unchecked, so it adds no catch branch. When
     * thrown, it passes through the RuntimeException branch like any other runtime failure.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getEntityKey_35, null, -4451258846044427579L);
            return ((String) result);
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
     * String reply cast. ServiceException is declared here and is rethrown as is.
     */
    public String getEntityURL() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getEntityURL_36, null, -7922427105319074282L);
            return ((String) result);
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
     * Raw List reply, cast without checking its elements.
     */
    public List getExtensions() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getExtensions_37, null, -6484744825045916060L);
            return ((List) result);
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
     * Declares only RemoteException, as getName and getDescription do. A remote ServiceException
     * would come back wrapped.
     */
    public String getGUID() throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getGUID_38, null, 3260985488095191836L);
            return ((String) result);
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
     * Raw List reply. A null reply stays null rather than becoming an empty list.
     */
    public List getGroups() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getGroups_39, null, -563451600141922064L);
            return ((List) result);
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
     * Resolved on PublicObjectInterface rather than MetadataInterface. The reply is cast to
     * String.
     */
    public String getIdentifier() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getIdentifier_40, null, -8978735495292764410L);
            return ((String) result);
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
     * Raw List reply, with ServiceException declared and passed through.
     */
    public List getIdentities() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getIdentities_41, null, 3284329200960785564L);
            return ((List) result);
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
     * Raw List reply. addImplementor and removeImplementor change the remote side, and this getter
     * reads it back with a fresh call.
     */
    public List getImplementors() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getImplementors_42, null, -1342738320897971246L);
            return ((List) result);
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
     * Declares only RemoteException, unlike setKeywords, which also declares ServiceException.
     */
    public List getKeywords() throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getKeywords_43, null, -232382517811083357L);
            return ((List) result);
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
     * String reply. A null reply passes through as null.
     */
    public String getLockedBy() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getLockedBy_44, null, 5286113507560349541L);
            return ((String) result);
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
     * Casts the reply to Date, the same handling as getCreateDate with its own handle and hash.
     */
    public Date getModifyDate() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getModifyDate_45, null, -6340275859991883193L);
            return ((Date) result);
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
     * Resolved on PublicObjectInterface. Only RemoteException is declared, so a remote
     * ServiceException reaches the caller wrapped.
     */
    public String getName() throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getName_46, null, 6317137956467216454L);
            return ((String) result);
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
     * Raw List reply for the object properties sent earlier through addObjectProperty or
     * setObjectProperties.
     */
    public List getObjectProperties() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getObjectProperties_47, null, 3790727268128200946L);
            return ((List) result);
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
     * Casts the reply to java.net.URI. The handle comes from PublicObjectInterface.
     */
    public URI getObjectURI() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getObjectURI_48, null, -3389451203774971578L);
            return ((URI) result);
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
     * Stored-process operation resolved on StoredProcessInterface. The reply is a raw List.
     */
    public List getOutputParameters() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getOutputParameters_49, null, 4835733361662933022L);
            return ((List) result);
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
     * Casts the reply to FolderInterface. A reply that does not implement it throws
     * ClassCastException, which is rethrown as is.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getParent_50, null, -5999348778138833175L);
            return ((FolderInterface) result);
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
     * Sends the single String argument and casts the reply to String.
     */
    public String getParentPath(String argument) throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getParentPath_51, new Object[]{argument}, 7561765735949755548L);
            return ((String) result);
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
     * Raw List reply. getParent returns a single FolderInterface, while this call returns a list.
     */
    public List getParents() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getParents_52, null, -571488120429575443L);
            return ((List) result);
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
     * Sends one String and casts the reply to String. getPaths takes the same argument and returns
     * a List instead.
     */
    public String getPath(String argument) throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPath_53, new Object[]{argument}, -7796083542636641799L);
            return ((String) result);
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
     * No-argument overload on the PublicObjectInterface handle. IllegalStateException is declared
     * but unchecked, so the catch chain does not handle it separately.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPathUrl_54, null, -8990921028060625775L);
            return ((PathUrl) result);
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
     * The overload that takes a model key: an object with several parents gives the path through
     * the parent of that model.
     */
    public PathUrl getPathUrl(String modelKey) throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            // Uses the MetadataInterface handle resolved with a String, never the no-argument
            // handle 54. The model key is the only array element.
            Object result = ref.invoke(this, $method_getPathUrl_55, new Object[] {modelKey}, 8182582069456259985L);
            return ((PathUrl) result);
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
     * Sends one String and returns the raw List reply.
     */
    public List getPaths(String argument) throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPaths_56, new Object[]{argument}, 4691299650759510396L);
            return ((List) result);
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
     * Identity then permission are packed in that order, and the reply is cast to
     * PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPermission_57, new Object[]{identity, permission}, -8612590569786759687L);
            return ((PermissionInterface) result);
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
     * One-argument overload using handle 58. The array holds only the identity.
     */
    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPermissions_58, new Object[]{identity}, 9174372858524116805L);
            return ((List) result);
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

   // implementation of getPermissions(IdentityInterface, String[])
   public List getPermissions(IdentityInterface identityInterface, String[] permissionNames) throws ServiceException, RemoteException {
      try {
         // Two-argument overload using handle 59. The String[] is sent as one array element rather
         // than being spread, so a call with names "Read" and "Write" sends {identity, {"Read",
         // "Write"}}.
         Object $result = ref.invoke(this, $method_getPermissions_59, new Object[] {identityInterface, permissionNames}, 1467122482621036163L);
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

   // implementation of getPreviousVersionNames()
   public List getPreviousVersionNames() throws ServiceException, RemoteException {
      try {
         // No-argument call returning a raw List of previous version names.
         Object $result = ref.invoke(this, $method_getPreviousVersionNames_60, null, 7204703858847556635L);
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

   // implementation of getPrimaryPropertyGroup()
   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
      try {
         // Casts the reply to PropertyGroupInterface. setPrimaryPropertyGroup sends such a group
         // the other way.
         Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_61, null, -8221239679697376077L);
         return ((PropertyGroupInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getProcessorInterface(String)
   public ProcessorInterface getProcessorInterface(String processorName) throws ServiceException, RemoteException {
      try {
         // Sends the processor name and casts the reply to ProcessorInterface. The handle is
         // resolved on PublicObjectInterface.
         Object $result = ref.invoke(this, $method_getProcessorInterface_62, new Object[] {processorName}, 803625468217054639L);
         return ((ProcessorInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getPrompt()
   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
      try {
         // Casts the reply to BaseOMRPromptInterface. getPrompts on the next method returns a List
         // instead.
         Object $result = ref.invoke(this, $method_getPrompt_63, null, -254650822067647184L);
         return ((BaseOMRPromptInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getPrompts()
   public List getPrompts() throws ServiceException, RemoteException {
      try {
         // Raw List reply with no element checking.
         Object $result = ref.invoke(this, $method_getPrompts_64, null, -1197915598759181214L);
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

   // implementation of getPropertyBag()
   public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
      try {
         // Casts the reply to PropertyBagInterface. updateFromBag later sends such a bag back to
         // the remote side.
         Object $result = ref.invoke(this, $method_getPropertyBag_65, null, -8895282352666817743L);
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

   // implementation of getPropertySets()
   public List getPropertySets() throws ServiceException, RemoteException {
      try {
         // Raw List reply of property sets.
         Object $result = ref.invoke(this, $method_getPropertySets_66, null, -8924469251878218100L);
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

   // implementation of getRemarksList()
   public List getRemarksList() throws ServiceException, RemoteException {
      try {
         // Raw List reply. setRemarksList replaces the list remotely, and addRemark appends one
         // entry.
         Object $result = ref.invoke(this, $method_getRemarksList_67, null, -2226885436011130726L);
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

   // implementation of getReposId()
   public String getReposId() throws RemoteException {
      try {
         // Declares only RemoteException, so a remote ServiceException comes back wrapped. The
         // reply is cast to String.
         Object $result = ref.invoke(this, $method_getReposId_68, null, -6821354962582609225L);
         return ((String) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getReposKey()
   public String getReposKey() throws ServiceException, RemoteException {
      try {
         // Declares ServiceException, unlike getReposId above. The reply is cast to String.
         Object $result = ref.invoke(this, $method_getReposKey_69, null, -129831054376263649L);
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

   // implementation of getRepository()
   public RepositoryInterface getRepository() throws RemoteException {
      try {
         // Only RemoteException is declared. The reply is cast to RepositoryInterface, the same
         // type setRepository sends.
         Object $result = ref.invoke(this, $method_getRepository_70, null, -7853536929140648424L);
         return ((RepositoryInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getRepositoryEntity()
   public Object getRepositoryEntity() throws RemoteException {
      try {
         // The reply is returned as a plain Object without a cast, so any type, including null,
         // reaches the caller unchecked.
         Object $result = ref.invoke(this, $method_getRepositoryEntity_71, null, 7600504658432399519L);
         return ($result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getRepositoryName()
   public String getRepositoryName() throws RemoteException {
      try {
         // Only RemoteException is declared. The reply is cast to String.
         Object $result = ref.invoke(this, $method_getRepositoryName_72, null, -3871187540895422399L);
         return ((String) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getResponsibleParties()
   public List getResponsibleParties() throws ServiceException, RemoteException {
      try {
         // Raw List reply of the entries sent through addResponsibleParty.
         Object $result = ref.invoke(this, $method_getResponsibleParties_73, null, -2103850685834747036L);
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

   // implementation of getServer()
   public LogicalServerInterface getServer() throws ServiceException, RemoteException {
      try {
         // Stored-process operation on StoredProcessInterface. The reply is cast to
         // LogicalServerInterface, the type setServer sends.
         Object $result = ref.invoke(this, $method_getServer_74, null, -454802302158219734L);
         return ((LogicalServerInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getServerContext()
   public ServerContextInterface getServerContext() throws ServiceException, RemoteException {
      try {
         // Casts the reply to ServerContextInterface, a type that no handle in this class takes as
         // a parameter.
         Object $result = ref.invoke(this, $method_getServerContext_75, null, -6199965269621099437L);
         return ((ServerContextInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getSourceCodeRepository()
   public DirectoryInterface getSourceCodeRepository() throws ServiceException, RemoteException {
      try {
         // Casts the reply to DirectoryInterface, the same type setSourceCodeRepository sends.
         Object $result = ref.invoke(this, $method_getSourceCodeRepository_76, null, 4342395798217715130L);
         return ((DirectoryInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getSourceFileName()
   public String getSourceFileName() throws ServiceException, RemoteException {
      try {
         // String reply from a StoredProcessInterface handle.
         Object $result = ref.invoke(this, $method_getSourceFileName_77, null, -4909222142164317003L);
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

   // implementation of getState()
   public int getState() throws RemoteException {
      try {
         // The remote int arrives as an Integer and is unboxed. A null reply throws
         // NullPointerException, which is rethrown through the RuntimeException branch.
         Object $result = ref.invoke(this, $method_getState_78, null, 905183520575560769L);
         return ((Integer) $result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getStreams()
   public List getStreams() throws ServiceException, RemoteException {
      try {
         // Raw List reply from a StoredProcessInterface handle.
         Object $result = ref.invoke(this, $method_getStreams_79, null, -8324118494578114833L);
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

   // implementation of getTrackingId()
   public int getTrackingId() throws RemoteException {
      try {
         // Unboxes an Integer reply, so Integer 7 returns 7. Only RemoteException is declared.
         Object $result = ref.invoke(this, $method_getTrackingId_80, null, -525969323502907592L);
         return ((Integer) $result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getType()
   public String getType() throws RemoteException {
      try {
         // String reply. Only RemoteException is declared.
         Object $result = ref.invoke(this, $method_getType_81, null, 6339767745089472097L);
         return ((String) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getTypeDescriptor()
   public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      try {
         // Casts the reply to TypeDescriptorInterface. The handle comes from
         // PublicObjectInterface.
         Object $result = ref.invoke(this, $method_getTypeDescriptor_82, null, 5399179324629519242L);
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

   // implementation of getUsageVersion()
   public UsageVersion getUsageVersion() throws RemoteException {
      try {
         // Casts the reply to UsageVersion. Only RemoteException is declared.
         Object $result = ref.invoke(this, $method_getUsageVersion_83, null, -3157196169784891574L);
         return ((UsageVersion) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getUsedByPrototypes()
   public List getUsedByPrototypes() throws ServiceException, RemoteException {
      try {
         // Raw List reply of the prototypes registered through addUsedByPrototype.
         Object $result = ref.invoke(this, $method_getUsedByPrototypes_84, null, -871703469105856936L);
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

   // implementation of getUsingPrototype()
   public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      try {
         // Casts the reply to MetadataInterface. A null reply is returned as null.
         Object $result = ref.invoke(this, $method_getUsingPrototype_85, null, 386345585017377701L);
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

   // implementation of getVersion(String)
   public MetadataInterface getVersion(String versionName) throws ServiceException, RemoteException {
      try {
         // Sends the version name and casts the reply to MetadataInterface.
         Object $result = ref.invoke(this, $method_getVersion_86, new Object[] {versionName}, -3946630260179826853L);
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

   // implementation of isAuthorized(String)
   public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
      try {
         // Sends the permission name and unboxes a Boolean reply. Boolean.TRUE returns true, and a
         // null reply throws NullPointerException, which is rethrown unwrapped.
         Object $result = ref.invoke(this, $method_isAuthorized_87, new Object[] {permission}, -7458754144697034750L);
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

   // implementation of isCompatible()
   public boolean isCompatible() throws RemoteException {
      try {
         // Unboxes a Boolean reply. Only RemoteException is declared.
         Object $result = ref.invoke(this, $method_isCompatible_88, null, 4396838762240044315L);
         return ((Boolean) $result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of isDeleted()
   public boolean isDeleted() throws RemoteException {
      try {
         // Unboxes a Boolean reply, the same handling as isDestroyed with a different handle.
         Object $result = ref.invoke(this, $method_isDeleted_89, null, 8099807911319441201L);
         return ((Boolean) $result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of isDestroyed()
   public boolean isDestroyed() throws RemoteException {
      try {
         // Unboxes a Boolean reply. Only RemoteException is declared.
         Object $result = ref.invoke(this, $method_isDestroyed_90, null, -1148092397092838689L);
         return ((Boolean) $result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of isLoggingEnabled(int, String)
   public boolean isLoggingEnabled(int level, String loggerName) throws RemoteException {
      try {
         // The int level is boxed with new Integer because the argument array holds objects.
         // isLoggingEnabled(3, "x") sends {Integer 3, "x"} and returns true for a Boolean.TRUE
         // reply.
         Object $result = ref.invoke(this, $method_isLoggingEnabled_91, new Object[] {new Integer(level), loggerName}, 2969419144513885340L);
         return ((Boolean) $result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isObjectAlive() throws ServiceException, RemoteException {
      try {
         // super.ref and this.ref name the same inherited field, so both spellings used in this
         // class behave the same.
         Object result = super.ref.invoke(this, $method_isObjectAlive_92, null, 8154455009868232890L);
         // The cast to Boolean auto-unboxes to boolean. A null reply throws NullPointerException
         // inside the try, and the RuntimeException branch rethrows it.
         return (Boolean) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on StoredProcessInterface and auto-unboxed like isObjectAlive.
    */
   public boolean isPackageCapable() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isPackageCapable_93, null, -417993289202880019L);
         return (Boolean) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Auto-unboxed Boolean reply. Only RemoteException is declared, so a remote ServiceException is
    * wrapped.
    */
   public boolean isReadCompatible() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isReadCompatible_94, null, -5239268838906397000L);
         return (Boolean) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Stored-process capability check, auto-unboxed. ServiceException is declared and passed
    * through.
    */
   public boolean isStreamCapable() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isStreamCapable_95, null, 2372454125568723888L);
         return (Boolean) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void logMessage(int level, String message, String source, Throwable throwable) throws RemoteException {
      try {
         // The level is boxed with new Integer, so logMessage(2, "m", "s", null) sends {Integer 2,
         // "m", "s", null}. Only RemoteException is declared, and there is no reply to read.
         super.ref.invoke(this, $method_logMessage_96, new Object[]{new Integer(level), message, source, throwable}, 906756488655417102L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares IllegalArgumentException, which is unchecked and flows through the RuntimeException
    * branch. ServiceException is not declared, so one from the remote side comes back wrapped.
    */
   public String mapNameToFilesystem(int type, String name, String suffix) throws IllegalArgumentException, RemoteException {
      try {
         // The type code is boxed with new Integer. The arguments go out as type, name, suffix,
         // matching the int, String, String lookup.
         Object result = super.ref.invoke(this, $method_mapNameToFilesystem_97, new Object[]{new Integer(type), name, suffix}, -2603739859729675193L);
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
    * Same argument shape as mapNameToFilesystem but with its own handle, and it also declares
    * ServiceException.
    */
   public String mapUrlToFilesystem(int type, String url, String suffix) throws ServiceException, IllegalArgumentException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_mapUrlToFilesystem_98, new Object[]{new Integer(type), url, suffix}, 6144668774629123352L);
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
    * Sends the target folder as the only argument. No reply is read, unlike copyTo, which returns
    * the new object.
    */
   public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_moveTo_99, new Object[]{folder}, -2034902831626191285L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply as a plain Object with no cast, so the caller must check its type.
    */
   public Object newServiceObject() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_newServiceObject_100, null, -1437652691020425890L);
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
    * The return type is written fully qualified because this package declares its own
    * StoredProcessInterface. The reply is cast to the type from the parent package, and any other
    * type throws ClassCastException.
    */
   public com.ralnoro.services.storedprocess.StoredProcessInterface newServiceObject(SessionContextInterface sessionContext) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_newServiceObject_101, new Object[]{sessionContext}, 265988445326212646L);
         return (com.ralnoro.services.storedprocess.StoredProcessInterface) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the options object and returns the reply uncast, like the no-argument overload.
    */
   public Object newServiceObject(StoredProcessOptions options) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_newServiceObject_102, new Object[]{options}, 138968305633468095L);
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
    * Void, no arguments. Nothing local changes, since this instance keeps no copy of remote state.
    */
   public void refresh() throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_refresh_103, null, -1839555486148286050L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the entry to remove. It is marshalled like the one in addAccessControl, so the remote
    * side receives a serialized copy or a remote reference.
    */
   public void removeAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeAccessControl_104, new Object[]{accessControl}, -1527077961722529729L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Counterpart of addDocument, with its own handle and hash and the same single-argument shape.
    */
   public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeDocument_105, new Object[]{document}, -8852048399202075089L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one extension String. addExtension takes three Strings, so the two calls do not share
    * an argument shape.
    */
   public void removeExtension(String extension) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeExtension_106, new Object[]{extension}, -2243322018182452874L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Counterpart of addGroup, with one GroupInterface argument.
    */
   public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeGroup_107, new Object[]{group}, -3912787000550096482L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Counterpart of addImplementor, with one SoftwareComponentInterface argument.
    */
   public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeImplementor_108, new Object[]{implementor}, -1666983456099424359L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, unlike addKeyword, so a remote ServiceException arrives
    * wrapped in UnexpectedException.
    */
   public void removeKeyword(String keyword) throws RemoteException {
      try {
         super.ref.invoke(this, $method_removeKeyword_109, new Object[]{keyword}, -2945422562335956220L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         // Only the PropertyInterface form exists for removal, and there is no four-String variant
         // to match addObjectProperty's second overload.
         super.ref.invoke(this, $method_removeObjectProperty_110, new Object[]{property}, -2621398246677781241L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Identities then permissions, each as one whole list. This is the same shape as
    * addPermissions.
    */
   public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removePermissions_111, new Object[]{identities, permissions}, -1430451686368349931L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the prompt with the removePrompt handle. The parameter type matches addPrompt and
    * setPrompt.
    */
   public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removePrompt_112, new Object[]{prompt}, 531244550902390795L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One PropertySetInterface argument, mirroring addPropertySet.
    */
   public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removePropertySet_113, new Object[]{propertySet}, 6915855289119908557L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one Responsibility, mirroring addResponsibleParty.
    */
   public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeResponsibleParty_114, new Object[]{responsibility}, -1354786829323652222L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one MetadataInterface prototype, mirroring addUsedByPrototype.
    */
   public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeUsedByPrototype_115, new Object[]{prototype}, 2762497933218791917L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Void, no arguments, and a separate round trip from commit.
    */
   public void rollback() throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_rollback_116, null, -2202008398766919932L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same name-then-value shape as addAttribute but a different handle and hash, so the remote
    * side receives a setAttribute call rather than an addAttribute call.
    */
   public void setAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setAttribute_117, new Object[]{name, value}, -2458388572954640062L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The Map goes out as one argument, like addAttributes, under the setAttributes handle.
    */
   public void setAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setAttributes_118, new Object[]{attributes}, 8200640145628384533L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Only RemoteException is declared, and there are no arguments. A remote ServiceException would
    * be wrapped.
    */
   public void setDeleted() throws RemoteException {
      try {
         super.ref.invoke(this, $method_setDeleted_119, null, -5004225688189518098L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Only RemoteException is declared. The description is the single array element.
    */
   public void setDescription(String description) throws RemoteException {
      try {
         super.ref.invoke(this, $method_setDescription_120, new Object[]{description}, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The whole List is one argument. An empty list still costs one call.
    */
   public void setDocuments(List documents) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setDocuments_121, new Object[]{documents}, 4887713659993296414L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            // Sends the List under the setExtensions handle. removeExtension removes by name
            // instead.
            this.ref.invoke(this, $method_setExtensions_122, new Object[]{extensions}, -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is declared but unchecked, and there is no ServiceException branch, so
     * a remote ServiceException comes back wrapped.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGUID_123, new Object[]{guid}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One raw List argument, resolved against the List parameter type.
     */
    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGroups_124, new Object[]{groups}, -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares ServiceException, unlike getKeywords and removeKeyword, so here it reaches callers
     * unwrapped.
     */
    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setKeywords_125, new Object[]{keywords}, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared. The name is the single array element.
     */
    public void setName(String name) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setName_126, new Object[]{name}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
        try {
            // One raw List argument, as the last of the list-replacing setters on
            // MetadataInterface.
            this.ref.invoke(this, $method_setObjectProperties_127, new Object[]{objectProperties}, 1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setOutputParameters(List outputParameters) throws ServiceException, RemoteException {
        try {
            // Stored-process setter resolved on StoredProcessInterface. The list is sent whole.
            this.ref.invoke(this, $method_setOutputParameters_128, new Object[]{outputParameters}, 165750741613632809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Identity then permission, matching the order used by getPermission.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPermission_129, new Object[]{identity, permission}, -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyGroupInterface, the type getPrimaryPropertyGroup returns.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrimaryPropertyGroup_130, new Object[]{propertyGroup}, 5357499094413990366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single prompt. setPrompts replaces them as a List in one call.
     */
    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrompt_131, new Object[]{prompt}, -7486118938728724040L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        try {
            // One raw List of prompts as the only argument.
            this.ref.invoke(this, $method_setPrompts_132, new Object[]{prompts}, -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        try {
            // One raw List of remarks as the only argument.
            this.ref.invoke(this, $method_setRemarksList_133, new Object[]{remarks}, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is declared but unchecked. With no ServiceException branch, a remote
     * ServiceException is wrapped.
     */
    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setRepository_134, new Object[]{repository}, 120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setResultCapabilities(boolean firstCapability, boolean secondCapability) throws ServiceException, RemoteException {
        try {
            // The two primitive booleans are boxed to the shared Boolean constants, so (true,
            // false) sends {Boolean.TRUE, Boolean.FALSE}. The array order matches the two
            // Boolean.TYPE slots of the lookup.
            this.ref.invoke(this, $method_setResultCapabilities_135, new Object[]{firstCapability ? Boolean.TRUE : Boolean.FALSE, secondCapability ? Boolean.TRUE : Boolean.FALSE}, 4664090653544561243L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one LogicalServerInterface, the type getServer returns.
     */
    public void setServer(LogicalServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setServer_136, new Object[]{server}, 4136155791407842890L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one DirectoryInterface, the type getSourceCodeRepository returns.
     */
    public void setSourceCodeRepository(DirectoryInterface directory) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setSourceCodeRepository_137, new Object[]{directory}, 2860628164703556197L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the file name String under the StoredProcessInterface handle.
     */
    public void setSourceFileName(String fileName) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setSourceFileName_138, new Object[]{fileName}, -4301730238458398657L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole List of streams is one argument under the StoredProcessInterface handle.
     */
    public void setStreams(List streams) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setStreams_139, new Object[]{streams}, 5735538202911474498L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface prototype, the type getUsingPrototype returns.
     */
    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setUsingPrototype_140, new Object[]{prototype}, 8836526354904243383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            // The (Object[]) cast on null only fixes the argument's static type, and invoke still
            // receives a null array. The reply is cast to MetadataInterface.
            Object result = this.ref.invoke(this, $method_startTransaction_141, (Object[])null, 5812944659680767189L);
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

    public byte[] toByteArray() throws RemoteException {
        try {
            // Casts the reply to byte[]. Only RemoteException is declared, so a remote
            // ServiceException arrives wrapped.
            Object result = this.ref.invoke(this, $method_toByteArray_142, (Object[])null, 8118768722891900725L);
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
     * Only RemoteException is declared. The MetadataInterface argument is marshalled like the
     * listener passed to addTransactionListener.
     */
    public void transactionEvent(MetadataInterface metadata) throws RemoteException {
        try {
            this.ref.invoke(this, $method_transactionEvent_143, new Object[]{metadata}, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments, under its own handle and hash, separate from checkout and checkin.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_uncheckout_144, (Object[])null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments. Unsent local changes do not exist here, because every setter already
     * made its own remote call.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_update_145, (Object[])null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyBagInterface, the type getPropertyBag returns.
     */
    public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_updateFromBag_146, new Object[]{propertyBag}, 7833742152936447566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {
        try {
            // Uses the only handle resolved on the upgrade interface. ServiceException is declared
            // here and passed through.
            this.ref.invoke(this, $method_upgradeFromPreviousVersion_147, (Object[])null, -6728340655224377797L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on StoredProcessInterface. Void with no arguments, so a failure shows up only as a
     * thrown exception.
     */
    public void validate() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_validate_148, (Object[])null, -8368415688081130249L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on MetadataInterface and returns void, so it yields no value. Any failure arrives
     * through the same catch chain.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_version_149, (Object[])null, 8832550225779068552L);
        } catch (RuntimeException e) {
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
