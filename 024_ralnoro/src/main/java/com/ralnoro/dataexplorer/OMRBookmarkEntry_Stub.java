/*
 * Client-side proxy that sends every method of the metadata, public-object and bookmark-entry
 * interfaces it implements to a remote object over Java RMI. A static initializer runs once when
 * the class loads: it resolves a java.lang.reflect.Method for each remote operation and caches the
 * interface Class objects it needs in static fields, loading them through loadClass. Each stub
 * method packs its arguments into an Object array and passes that array, its cached Method and a
 * fixed method hash to the inherited RemoteRef. It then casts or unboxes the returned Object.
 * Unchecked and declared exceptions pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException. Every call reads one of the cached Method fields, so the class
 * must finish initializing before any call can run.
 */
package com.ralnoro.dataexplorer;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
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
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements four business interfaces and Remote, so a caller can hold this proxy under any of
 * those types while each call is carried out by the remote object. The class is final, and its
 * only per-instance state is the RemoteRef inherited from RemoteStub. Every public method has the
 * same shape: pick the cached Method, build the argument array, call ref.invoke with a fixed hash,
 * convert the result and sort the exceptions. Adding an operation therefore needs a Method field,
 * a lookup in the static block and a forwarding method, and all three must agree on name and
 * parameter types.
 */
public final class OMRBookmarkEntry_Stub extends RemoteStub
        implements BookmarkEntryInterface,
                   com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface,
                   PublicObjectInterface,
                   MetadataInterface,
                   Remote {
    /**
     * Fixes the version of the serialized form. RemoteStub is serializable, so this proxy is
     * written to streams when it is handed between JVMs. A peer whose copy of the class declares a
     * different value rejects the stream with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * Reflective handles for the remote operations, one per distinct signature. The static
     * initializer fills them once, and the matching stub method reads one as the Method argument
     * of ref.invoke. The numeric suffix only makes each field name unique, so overloads of the
     * same name can get separate fields.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addDocument_4;
    private static java.lang.reflect.Method $method_addExtension_5;
    private static java.lang.reflect.Method $method_addGroup_6;
    private static java.lang.reflect.Method $method_addImplementor_7;
    private static java.lang.reflect.Method $method_addKeyword_8;
    /**
     * First of two addObjectProperty handles; this one is bound to the single PropertyInterface
     * parameter.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_9;
    /**
     * Second addObjectProperty handle, bound to the overload with four String parameters. The
     * four-String stub method must pass this field and not the one above, or the remote side would
     * dispatch to the other overload.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_10;
    private static java.lang.reflect.Method $method_addPermissions_11;
    private static java.lang.reflect.Method $method_addProcessorInterface_12;
    private static java.lang.reflect.Method $method_addPrompt_13;
    private static java.lang.reflect.Method $method_addPropertySet_14;
    private static java.lang.reflect.Method $method_addRemark_15;
    private static java.lang.reflect.Method $method_addResponsibleParty_16;
    private static java.lang.reflect.Method $method_addTransactionListener_17;
    private static java.lang.reflect.Method $method_addUsedByPrototype_18;
    private static java.lang.reflect.Method $method_checkin_19;
    private static java.lang.reflect.Method $method_checkout_20;
    private static java.lang.reflect.Method $method_commit_21;
    private static java.lang.reflect.Method $method_copyTo_22;
    private static java.lang.reflect.Method $method_countAssociatedObjects_23;
    private static java.lang.reflect.Method $method_delete_24;
    private static java.lang.reflect.Method $method_deleteAttribute_25;
    private static java.lang.reflect.Method $method_deleteAttributes_26;
    private static java.lang.reflect.Method $method_destroy_27;
    private static java.lang.reflect.Method $method_getAccessControls_28;
    private static java.lang.reflect.Method $method_getAttribute_29;
    private static java.lang.reflect.Method $method_getAttributes_30;
    private static java.lang.reflect.Method $method_getContainer_31;
    private static java.lang.reflect.Method $method_getCreateDate_32;
    private static java.lang.reflect.Method $method_getDataExplorationId_33;
    private static java.lang.reflect.Method $method_getDataExplorationURL_34;
    private static java.lang.reflect.Method $method_getDataModelState_35;
    private static java.lang.reflect.Method $method_getDescription_36;
    private static java.lang.reflect.Method $method_getDocuments_37;
    private static java.lang.reflect.Method $method_getEntityKey_38;
    private static java.lang.reflect.Method $method_getEntityURL_39;
    private static java.lang.reflect.Method $method_getExtensions_40;
    private static java.lang.reflect.Method $method_getGUID_41;
    private static java.lang.reflect.Method $method_getGroups_42;
    private static java.lang.reflect.Method $method_getIdentifier_43;
    private static java.lang.reflect.Method $method_getIdentities_44;
    private static java.lang.reflect.Method $method_getImplementors_45;
    private static java.lang.reflect.Method $method_getInformationMapPath_46;
    private static java.lang.reflect.Method $method_getKeywords_47;
    private static java.lang.reflect.Method $method_getLockedBy_48;
    private static java.lang.reflect.Method $method_getModifyDate_49;
    private static java.lang.reflect.Method $method_getName_50;
    private static java.lang.reflect.Method $method_getObjectProperties_51;
    private static java.lang.reflect.Method $method_getObjectURI_52;
    private static java.lang.reflect.Method $method_getParent_53;
    private static java.lang.reflect.Method $method_getParentPath_54;
    private static java.lang.reflect.Method $method_getParents_55;
    private static java.lang.reflect.Method $method_getPath_56;
    /**
     * Handle for the getPathUrl overload with no parameters.
     */
    private static java.lang.reflect.Method $method_getPathUrl_57;
    /**
     * Handle for the getPathUrl overload with one String parameter. Keeping it apart from the
     * no-argument field is what lets the two overloads reach different remote methods.
     */
    private static java.lang.reflect.Method $method_getPathUrl_58;
    private static java.lang.reflect.Method $method_getPaths_59;
    private static java.lang.reflect.Method $method_getPermission_60;
    /**
     * Handle for the getPermissions overload that takes only an identity.
     */
    private static java.lang.reflect.Method $method_getPermissions_61;
    /**
     * Handle for the getPermissions overload that takes an identity and a String array; its lookup
     * needs the array class cached further down.
     */
    private static java.lang.reflect.Method $method_getPermissions_62;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_63;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_64;
    private static java.lang.reflect.Method $method_getProcessorInterface_65;
    private static java.lang.reflect.Method $method_getPrompt_66;
    private static java.lang.reflect.Method $method_getPrompts_67;
    private static java.lang.reflect.Method $method_getPropertyBag_68;
    private static java.lang.reflect.Method $method_getPropertySets_69;
    private static java.lang.reflect.Method $method_getRemarksList_70;
    private static java.lang.reflect.Method $method_getReposId_71;
    private static java.lang.reflect.Method $method_getReposKey_72;
    private static java.lang.reflect.Method $method_getRepository_73;
    private static java.lang.reflect.Method $method_getRepositoryEntity_74;
    private static java.lang.reflect.Method $method_getRepositoryName_75;
    private static java.lang.reflect.Method $method_getResponsibleParties_76;
    private static java.lang.reflect.Method $method_getState_77;
    private static java.lang.reflect.Method $method_getTextStore_78;
    private static java.lang.reflect.Method $method_getTrackingId_79;
    private static java.lang.reflect.Method $method_getType_80;
    private static java.lang.reflect.Method $method_getTypeDescriptor_81;
    private static java.lang.reflect.Method $method_getUsageVersion_82;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_83;
    private static java.lang.reflect.Method $method_getUsingPrototype_84;
    private static java.lang.reflect.Method $method_getVersion_85;
    private static java.lang.reflect.Method $method_isAuthorized_86;
    private static java.lang.reflect.Method $method_isCompatible_87;
    private static java.lang.reflect.Method $method_isDefault_88;
    private static java.lang.reflect.Method $method_isDeleted_89;
    private static java.lang.reflect.Method $method_isDestroyed_90;
    private static java.lang.reflect.Method $method_isLoggingEnabled_91;
    private static java.lang.reflect.Method $method_isObjectAlive_92;
    private static java.lang.reflect.Method $method_isReadCompatible_93;
    private static java.lang.reflect.Method $method_logMessage_94;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_95;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_96;
    private static java.lang.reflect.Method $method_moveTo_97;
    private static java.lang.reflect.Method $method_newServiceObject_98;
    private static java.lang.reflect.Method $method_refresh_99;
    private static java.lang.reflect.Method $method_removeAccessControl_100;
    private static java.lang.reflect.Method $method_removeDocument_101;
    private static java.lang.reflect.Method $method_removeExtension_102;
    private static java.lang.reflect.Method $method_removeGroup_103;
    private static java.lang.reflect.Method $method_removeImplementor_104;
    private static java.lang.reflect.Method $method_removeKeyword_105;
    private static java.lang.reflect.Method $method_removeObjectProperty_106;
    private static java.lang.reflect.Method $method_removePermissions_107;
    private static java.lang.reflect.Method $method_removePrompt_108;
    private static java.lang.reflect.Method $method_removePropertySet_109;
    private static java.lang.reflect.Method $method_removeResponsibleParty_110;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_111;
    private static java.lang.reflect.Method $method_rollback_112;
    private static java.lang.reflect.Method $method_setAttribute_113;
    private static java.lang.reflect.Method $method_setAttributes_114;
    private static java.lang.reflect.Method $method_setDataExplorationId_115;
    private static java.lang.reflect.Method $method_setDataExplorationURL_116;
    private static java.lang.reflect.Method $method_setDataModelState_117;
    private static java.lang.reflect.Method $method_setDefault_118;
    private static java.lang.reflect.Method $method_setDeleted_119;
    private static java.lang.reflect.Method $method_setDescription_120;
    private static java.lang.reflect.Method $method_setDocuments_121;
    private static java.lang.reflect.Method $method_setExtensions_122;
    private static java.lang.reflect.Method $method_setGUID_123;
    private static java.lang.reflect.Method $method_setGroups_124;
    private static java.lang.reflect.Method $method_setKeywords_125;
    private static java.lang.reflect.Method $method_setName_126;
    private static java.lang.reflect.Method $method_setObjectProperties_127;
    private static java.lang.reflect.Method $method_setPermission_128;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_129;
    private static java.lang.reflect.Method $method_setPrompt_130;
    private static java.lang.reflect.Method $method_setPrompts_131;
    private static java.lang.reflect.Method $method_setRemarksList_132;
    private static java.lang.reflect.Method $method_setRepository_133;
    private static java.lang.reflect.Method $method_setUsingPrototype_134;
    private static java.lang.reflect.Method $method_startTransaction_135;
    private static java.lang.reflect.Method $method_toByteArray_136;
    private static java.lang.reflect.Method $method_transactionEvent_137;
    private static java.lang.reflect.Method $method_uncheckout_138;
    private static java.lang.reflect.Method $method_update_139;
    private static java.lang.reflect.Method $method_updateFromBag_140;
    private static java.lang.reflect.Method $method_version_141;
    /**
     * Class caches used by the static initializer. Each starts null and is set the first time a
     * lookup needs it, so a class name is passed to loadClass once however many parameter lists
     * mention it. Per lookup, this field supplies the declaring interface for most of the method
     * lookups and the parameter type of the listener, prototype and event methods.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    /**
     * Cache for the String class, the parameter type used most often in the lookups.
     */
    static Class class$java$lang$String;
    /**
     * Cache for java.util.Map, the parameter type of addAttributes and setAttributes.
     */
    static Class class$java$util$Map;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    /**
     * Cache for java.util.List, used by the permission, attribute-deletion and list-setter
     * lookups; addPermissions and removePermissions use it for both of their parameters.
     */
    static Class class$java$util$List;
    /**
     * Cache for PublicObjectInterface, through which the container, identifier, name, URI,
     * type-descriptor and processor operations are resolved.
     */
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    /**
     * Caches the Class loaded from
     * com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface. The
     * data-exploration id, URL and model-state accessors, getTextStore, isDefault and setDefault
     * are resolved through it.
     */
    static Class class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface;
    /**
     * Caches the Class loaded from com.ralnoro.dataexplorer.BookmarkEntryInterface, the interface
     * through which getInformationMapPath is resolved.
     */
    static Class class$com$sas$dataexplorer$BookmarkEntryInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds the String array class. loadClass fetches it by the JVM descriptor
     * "[Ljava.lang.String;" because Class.forName names array classes in that form. It is the
     * second parameter type of one getPermissions overload.
     */
    static Class class$java$lang$String$1;
    /**
     * Cache for Throwable, the type of the fourth parameter of logMessage.
     */
    static Class class$java$lang$Throwable;
    /**
     * Cache for PathUrl, the parameter type of setDataExplorationURL.
     */
    static Class class$com$sas$services$information$metadata$PathUrl;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * Cache for PropertyBagInterface, the single parameter type of updateFromBag.
     */
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

    static {
        // Resolves every Method handle in one try block while the class initializes. For example,
        // the add lookup loads MetadataInterface through loadClass and stores it in its cache
        // field, and the later lookups find the field non-null and reuse it. A class that cannot
        // be found raises NoClassDefFoundError from loadClass, which this block does not catch.
        try {
            // add declares no parameters, so getMethod is called with the name alone and matches
            // the zero-argument public add reachable through MetadataInterface.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            // Resolves addAccessControl with one AccessControlEntryInterface parameter. The first
            // use of that type's cache field loads the class here, and removeAccessControl reuses
            // it later.
            $method_addAccessControl_1 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                     loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$AccessControlEntryInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$AccessControlEntryInterface :
                                                                                                                  (class$com$sas$services$information$metadata$AccessControlEntryInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))
                                                                                                                 });
            // Resolves addAttribute(String, String). The first String element loads and caches
            // java.lang.String, and the second element reads the field just set.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                      class$com$sas$services$information$metadata$MetadataInterface :
                                      (class$com$sas$services$information$metadata$MetadataInterface =
                                       loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute",
                                                                                                                         new Class[] {
                                                                                                                                   (class$java$lang$String !=
                                                                                                                                    null ?
                                                                                                                                    class$java$lang$String :
                                                                                                                                    (class$java$lang$String =
                                                                                                                                     loadClass("java.lang.String"))),
                                                                                                                                   (class$java$lang$String !=
                                                                                                                                    null ?
                                                                                                                                    class$java$lang$String :
                                                                                                                                    (class$java$lang$String =
                                                                                                                                     loadClass("java.lang.String")))
                                                                                                                                  });
            // Resolves addAttributes with one Map parameter; the Map class is cached here for
            // setAttributes as well.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                       class$com$sas$services$information$metadata$MetadataInterface :
                                       (class$com$sas$services$information$metadata$MetadataInterface =
                                        loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes",
                                                                                                                          new Class[] {
                                                                                                                                    (class$java$util$Map !=
                                                                                                                                     null ?
                                                                                                                                     class$java$util$Map :
                                                                                                                                     (class$java$util$Map =
                                                                                                                                      loadClass("java.util.Map")))
                                                                                                                                   });
            // Resolves addDocument(DocumentInterface); removeDocument's lookup reuses the cached
            // DocumentInterface class.
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                     class$com$sas$services$information$metadata$MetadataInterface :
                                     (class$com$sas$services$information$metadata$MetadataInterface =
                                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument",
                                                                                                                        new Class[] {
                                                                                                                                  (class$com$sas$services$information$metadata$DocumentInterface !=
                                                                                                                                   null ?
                                                                                                                                   class$com$sas$services$information$metadata$DocumentInterface :
                                                                                                                                   (class$com$sas$services$information$metadata$DocumentInterface =
                                                                                                                                    loadClass("com.ralnoro.services.information.metadata.DocumentInterface")))
                                                                                                                                 });
            // Resolves addExtension with three String parameters. getMethod matches on exact
            // parameter types, so the array must hold exactly three String entries to find it.
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                      class$com$sas$services$information$metadata$MetadataInterface :
                                      (class$com$sas$services$information$metadata$MetadataInterface =
                                       loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension",
                                                                                                                         new Class[] {
                                                                                                                                   (class$java$lang$String !=
                                                                                                                                    null ?
                                                                                                                                    class$java$lang$String :
                                                                                                                                    (class$java$lang$String =
                                                                                                                                     loadClass("java.lang.String"))),
                                                                                                                                   (class$java$lang$String !=
                                                                                                                                    null ?
                                                                                                                                    class$java$lang$String :
                                                                                                                                    (class$java$lang$String =
                                                                                                                                     loadClass("java.lang.String"))),
                                                                                                                                   (class$java$lang$String !=
                                                                                                                                    null ?
                                                                                                                                    class$java$lang$String :
                                                                                                                                    (class$java$lang$String =
                                                                                                                                     loadClass("java.lang.String")))
                                                                                                                                  });
            // Resolves addGroup(GroupInterface); the cached GroupInterface class is read again for
            // removeGroup.
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                  class$com$sas$services$information$metadata$MetadataInterface :
                                  (class$com$sas$services$information$metadata$MetadataInterface =
                                   loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup",
                                                                                                                    new Class[] {
                                                                                                                              (class$com$sas$services$information$metadata$GroupInterface !=
                                                                                                                               null ?
                                                                                                                               class$com$sas$services$information$metadata$GroupInterface :
                                                                                                                               (class$com$sas$services$information$metadata$GroupInterface =
                                                                                                                                loadClass("com.ralnoro.services.information.metadata.GroupInterface")))
                                                                                                                             });
            // Resolves addImplementor(SoftwareComponentInterface); removeImplementor takes the
            // same parameter type from the cache.
            $method_addImplementor_7 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$SoftwareComponentInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$SoftwareComponentInterface :
                                                                                                                  (class$com$sas$services$information$metadata$SoftwareComponentInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))
                                                                                                                 });
            // Resolves addKeyword with a single String parameter, through MetadataInterface.
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                    class$com$sas$services$information$metadata$MetadataInterface :
                                    (class$com$sas$services$information$metadata$MetadataInterface =
                                     loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword",
                                                                                                                      new Class[] {
                                                                                                                                (class$java$lang$String !=
                                                                                                                                 null ?
                                                                                                                                 class$java$lang$String :
                                                                                                                                 (class$java$lang$String =
                                                                                                                                  loadClass("java.lang.String")))
                                                                                                                               });
            // Resolves the addObjectProperty overload whose only parameter is PropertyInterface.
            // Passing the parameter type is what separates it from the four-String overload
            // resolved next.
            $method_addObjectProperty_9 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$PropertyInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$PropertyInterface :
                                                                                                                  (class$com$sas$services$information$metadata$PropertyInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.PropertyInterface")))
                                                                                                                 });
            // Resolves the four-String addObjectProperty overload. If this array held only one
            // String, getMethod would throw NoSuchMethodException and the whole initializer would
            // fail.
            $method_addObjectProperty_10 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty",
                                                                                                       new Class[] {
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String"))),
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String"))),
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String"))),
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves addPermissions(List, List). Both entries read the same List cache, because
            // the overload is told apart only by its raw parameter types.
            $method_addPermissions_11 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions",
                                                                                                       new Class[] {
                                                                                                                 (class$java$util$List !=
                                                                                                                  null ? class$java$util$List :
                                                                                                                  (class$java$util$List =
                                                                                                                   loadClass("java.util.List"))),
                                                                                                                 (class$java$util$List !=
                                                                                                                  null ? class$java$util$List :
                                                                                                                  (class$java$util$List =
                                                                                                                   loadClass("java.util.List")))
                                                                                                                 });
            // Resolves addProcessorInterface(String, ProcessorInterface) through
            // PublicObjectInterface. This is the first lookup to load that interface; the later
            // public-object lookups reuse it.
            $method_addProcessorInterface_12 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface !=
                     null ? class$com$sas$services$information$publicobject$PublicObjectInterface :
                     (class$com$sas$services$information$publicobject$PublicObjectInterface =
                      loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface",
                                                                                                               new Class[] {
                                                                                                                         (class$java$lang$String !=
                                                                                                                          null ?
                                                                                                                          class$java$lang$String :
                                                                                                                          (class$java$lang$String =
                                                                                                                           loadClass("java.lang.String"))),
                                                                                                                         (class$com$sas$services$information$publicobject$ProcessorInterface !=
                                                                                                                          null ?
                                                                                                                          class$com$sas$services$information$publicobject$ProcessorInterface :
                                                                                                                          (class$com$sas$services$information$publicobject$ProcessorInterface =
                                                                                                                           loadClass("com.ralnoro.services.information.publicobject.ProcessorInterface")))
                                                                                                                         });
            // Resolves addPrompt with a BaseOMRPromptInterface parameter; removePrompt and
            // setPrompt use the same cached type.
            $method_addPrompt_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                    class$com$sas$services$information$metadata$MetadataInterface :
                                    (class$com$sas$services$information$metadata$MetadataInterface =
                                     loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt",
                                                                                                                      new Class[] {
                                                                                                                                (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface !=
                                                                                                                                 null ?
                                                                                                                                 class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface :
                                                                                                                                 (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                                                                                                                  loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                                                                                                                               });
            // Resolves addPropertySet(PropertySetInterface); removePropertySet uses the same
            // cached class.
            $method_addPropertySet_14 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$PropertySetInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$PropertySetInterface :
                                                                                                                  (class$com$sas$services$information$metadata$PropertySetInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.PropertySetInterface")))
                                                                                                                 });
            // Resolves addRemark with a RemarksInterface parameter, loaded here on its first and
            // only use.
            $method_addRemark_15 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$RemarksInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$RemarksInterface :
                                                                                                                  (class$com$sas$services$information$metadata$RemarksInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.RemarksInterface")))
                                                                                                                 });
            // Resolves addResponsibleParty(Responsibility). The Responsibility class loaded here
            // is reused by removeResponsibleParty.
            $method_addResponsibleParty_16 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$publicobject$Responsibility !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$publicobject$Responsibility :
                                                                                                                  (class$com$sas$services$information$publicobject$Responsibility =
                                                                                                                   loadClass("com.ralnoro.services.information.publicobject.Responsibility")))
                                                                                                                 });
            // Resolves addTransactionListener, whose parameter type is MetadataInterface itself,
            // so both the declaring class and the parameter come from the same cache field.
            $method_addTransactionListener_17 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$MetadataInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$MetadataInterface :
                                                                                                                  (class$com$sas$services$information$metadata$MetadataInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                                                                                                                 });
            // Resolves addUsedByPrototype, which also takes a MetadataInterface and so reads the
            // same cache twice.
            $method_addUsedByPrototype_18 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$MetadataInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$MetadataInterface :
                                                                                                                  (class$com$sas$services$information$metadata$MetadataInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                                                                                                                 });
            // Resolves the zero-argument checkin through MetadataInterface.
            $method_checkin_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                  class$com$sas$services$information$metadata$MetadataInterface :
                                  (class$com$sas$services$information$metadata$MetadataInterface =
                                   loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");
            // Resolves the zero-argument checkout.
            $method_checkout_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                   class$com$sas$services$information$metadata$MetadataInterface :
                                   (class$com$sas$services$information$metadata$MetadataInterface =
                                    loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");
            // Resolves the zero-argument commit; the commit stub method passes this handle to
            // ref.invoke.
            $method_commit_21 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            // Resolves copyTo(FolderInterface, String). The order of the array matches the
            // declared parameter order, and the stub method builds its argument array in that same
            // order.
            $method_copyTo_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                 class$com$sas$services$information$metadata$MetadataInterface :
                                 (class$com$sas$services$information$metadata$MetadataInterface =
                                  loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo",
                                                                                                                   new Class[] {
                                                                                                                             (class$com$sas$services$information$metadata$FolderInterface !=
                                                                                                                              null ?
                                                                                                                              class$com$sas$services$information$metadata$FolderInterface :
                                                                                                                              (class$com$sas$services$information$metadata$FolderInterface =
                                                                                                                               loadClass("com.ralnoro.services.information.metadata.FolderInterface"))),
                                                                                                                             (class$java$lang$String !=
                                                                                                                              null ?
                                                                                                                              class$java$lang$String :
                                                                                                                              (class$java$lang$String =
                                                                                                                               loadClass("java.lang.String")))
                                                                                                                            });
            // Resolves countAssociatedObjects with one String parameter; the remote result comes
            // back boxed and is unboxed to int by the stub method.
            $method_countAssociatedObjects_23 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects",
                                                                                                       new Class[] {
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves delete with no parameters.
            $method_delete_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                 class$com$sas$services$information$metadata$MetadataInterface :
                                 (class$com$sas$services$information$metadata$MetadataInterface =
                                  loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
            // Resolves deleteAttribute(String), the single-name form of deleteAttributes.
            $method_deleteAttribute_25 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute",
                                                                                                       new Class[] {
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves deleteAttributes with one List parameter.
            $method_deleteAttributes_26 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes",
                                                                                                       new Class[] {
                                                                                                                 (class$java$util$List !=
                                                                                                                  null ? class$java$util$List :
                                                                                                                  (class$java$util$List =
                                                                                                                   loadClass("java.util.List")))
                                                                                                                 });
            // Resolves destroy with no parameters.
            $method_destroy_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                  class$com$sas$services$information$metadata$MetadataInterface :
                                  (class$com$sas$services$information$metadata$MetadataInterface =
                                   loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");
            // Resolves getAccessControls with no parameters; the stub casts its result to List.
            $method_getAccessControls_28 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
            // Resolves getAttribute with one String parameter.
            $method_getAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                       class$com$sas$services$information$metadata$MetadataInterface :
                                       (class$com$sas$services$information$metadata$MetadataInterface =
                                        loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute",
                                                                                                                          new Class[] {
                                                                                                                                    (class$java$lang$String !=
                                                                                                                                     null ?
                                                                                                                                     class$java$lang$String :
                                                                                                                                     (class$java$lang$String =
                                                                                                                                      loadClass("java.lang.String")))
                                                                                                                                   });
            // Resolves the zero-argument getAttributes, whose result the stub casts to Map.
            $method_getAttributes_30 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");
            // Resolves getContainer through PublicObjectInterface, which is already cached by the
            // addProcessorInterface lookup.
            $method_getContainer_31 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface !=
                     null ? class$com$sas$services$information$publicobject$PublicObjectInterface :
                     (class$com$sas$services$information$publicobject$PublicObjectInterface =
                      loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");
            // Resolves getCreateDate with no parameters; its result is cast to java.util.Date.
            $method_getCreateDate_32 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
            // Resolves getDataExplorationId through the metadata.dataexplorer
            // BookmarkEntryInterface, loading that interface on this first use.
            $method_getDataExplorationId_33 =
                    (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface !=
                     null ?
                     class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface :
                     (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface =
                      loadClass("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("getDataExplorationId");
            // Resolves getDataExplorationURL through the same dataexplorer interface, now read
            // from its cache.
            $method_getDataExplorationURL_34 =
                    (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface !=
                     null ?
                     class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface :
                     (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface =
                      loadClass("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("getDataExplorationURL");
            // Resolves getDataModelState through the dataexplorer interface; the matching setter
            // is resolved further down.
            $method_getDataModelState_35 =
                    (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface !=
                     null ?
                     class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface :
                     (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface =
                      loadClass("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("getDataModelState");
            // Resolves getDescription with no parameters, through MetadataInterface.
            $method_getDescription_36 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
            // Resolves getDocuments with no parameters.
            $method_getDocuments_37 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");
            // Resolves getEntityKey with no parameters.
            $method_getEntityKey_38 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
            // Resolves getEntityURL with no parameters.
            $method_getEntityURL_39 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
            // Resolves getExtensions with no parameters.
            $method_getExtensions_40 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
            // Resolves getGUID with no parameters.
            $method_getGUID_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                  class$com$sas$services$information$metadata$MetadataInterface :
                                  (class$com$sas$services$information$metadata$MetadataInterface =
                                   loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
            // Resolves getGroups with no parameters.
            $method_getGroups_42 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");
            // Resolves getIdentifier through PublicObjectInterface.
            $method_getIdentifier_43 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface !=
                     null ? class$com$sas$services$information$publicobject$PublicObjectInterface :
                     (class$com$sas$services$information$publicobject$PublicObjectInterface =
                      loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");
            // Resolves getIdentities with no parameters, through MetadataInterface.
            $method_getIdentities_44 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
            // Resolves getImplementors with no parameters.
            $method_getImplementors_45 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");
            // Resolves getInformationMapPath through
            // com.ralnoro.dataexplorer.BookmarkEntryInterface. This is the only lookup that uses
            // that interface, so its cache field is filled here.
            $method_getInformationMapPath_46 =
                    (class$com$sas$dataexplorer$BookmarkEntryInterface !=
                     null ? class$com$sas$dataexplorer$BookmarkEntryInterface :
                     (class$com$sas$dataexplorer$BookmarkEntryInterface =
                      loadClass("com.ralnoro.dataexplorer.BookmarkEntryInterface"))).getMethod("getInformationMapPath");
            // Resolves getKeywords with no parameters.
            $method_getKeywords_47 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
            // Resolves getLockedBy with no parameters.
            $method_getLockedBy_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                      class$com$sas$services$information$metadata$MetadataInterface :
                                      (class$com$sas$services$information$metadata$MetadataInterface =
                                       loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");
            // Resolves getModifyDate with no parameters; the stub casts its result to Date, as it
            // does for getCreateDate.
            $method_getModifyDate_49 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
            // Resolves getName through PublicObjectInterface rather than MetadataInterface;
            // getMethod also finds public methods inherited from superinterfaces, so the class
            // named here only has to expose it.
            $method_getName_50 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface !=
                     null ? class$com$sas$services$information$publicobject$PublicObjectInterface :
                     (class$com$sas$services$information$publicobject$PublicObjectInterface =
                      loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");
            // Resolves getObjectProperties with no parameters.
            $method_getObjectProperties_51 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");
            // Resolves getObjectURI through PublicObjectInterface; the stub casts its result to
            // java.net.URI.
            $method_getObjectURI_52 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface !=
                     null ? class$com$sas$services$information$publicobject$PublicObjectInterface :
                     (class$com$sas$services$information$publicobject$PublicObjectInterface =
                      loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");
            // Resolves getParent with no parameters; the result is cast to FolderInterface.
            $method_getParent_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                    class$com$sas$services$information$metadata$MetadataInterface :
                                    (class$com$sas$services$information$metadata$MetadataInterface =
                                     loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");
            // Resolves getParentPath with one String parameter.
            $method_getParentPath_54 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath",
                                                                                                       new Class[] {
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves getParents with no parameters.
            $method_getParents_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                     class$com$sas$services$information$metadata$MetadataInterface :
                                     (class$com$sas$services$information$metadata$MetadataInterface =
                                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
            // Resolves getPath with one String parameter.
            $method_getPath_56 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath",
                                                                                                       new Class[] {
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves the zero-argument getPathUrl overload.
            $method_getPathUrl_57 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
            // Resolves the getPathUrl overload taking a String. Its parameter list is what
            // distinguishes it from the previous lookup of the same name.
            $method_getPathUrl_58 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl",
                                                                                                       new Class[] {
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves getPaths with one String parameter; unlike getPath, its stub method returns
            // a List.
            $method_getPaths_59 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths",
                                                                                                       new Class[] {
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves getPermission(IdentityInterface, PermissionInterface), loading both
            // parameter types on their first use.
            $method_getPermission_60 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$IdentityInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$IdentityInterface :
                                                                                                                  (class$com$sas$services$information$metadata$IdentityInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),
                                                                                                                 (class$com$sas$services$security$PermissionInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$security$PermissionInterface :
                                                                                                                  (class$com$sas$services$security$PermissionInterface =
                                                                                                                   loadClass("com.ralnoro.services.security.PermissionInterface")))
                                                                                                                 });
            // Resolves the one-argument getPermissions overload taking IdentityInterface.
            $method_getPermissions_61 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$IdentityInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$IdentityInterface :
                                                                                                                  (class$com$sas$services$information$metadata$IdentityInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.IdentityInterface")))
                                                                                                                 });
            // Resolves the getPermissions overload whose second parameter is String[]. That array
            // class is loaded through its descriptor name and cached in its own field.
            $method_getPermissions_62 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$IdentityInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$IdentityInterface :
                                                                                                                  (class$com$sas$services$information$metadata$IdentityInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),
                                                                                                                 (class$java$lang$String$1 !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String$1 :
                                                                                                                  (class$java$lang$String$1 =
                                                                                                                   loadClass("[Ljava.lang.String;")))
                                                                                                                 });
            // Resolves getPreviousVersionNames with no parameters.
            $method_getPreviousVersionNames_63 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");
            // Resolves getPrimaryPropertyGroup with no parameters; the setter resolved later takes
            // PropertyGroupInterface.
            $method_getPrimaryPropertyGroup_64 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");
            // Resolves getProcessorInterface(String) through PublicObjectInterface.
            $method_getProcessorInterface_65 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface !=
                     null ? class$com$sas$services$information$publicobject$PublicObjectInterface :
                     (class$com$sas$services$information$publicobject$PublicObjectInterface =
                      loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface",
                                                                                                               new Class[] {
                                                                                                                         (class$java$lang$String !=
                                                                                                                          null ?
                                                                                                                          class$java$lang$String :
                                                                                                                          (class$java$lang$String =
                                                                                                                           loadClass("java.lang.String")))
                                                                                                                         });
            // Resolves getPrompt with no parameters.
            $method_getPrompt_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                    class$com$sas$services$information$metadata$MetadataInterface :
                                    (class$com$sas$services$information$metadata$MetadataInterface =
                                     loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");
            // Resolves getPrompts with no parameters.
            $method_getPrompts_67 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");
            // Resolves getPropertyBag with no parameters.
            $method_getPropertyBag_68 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");
            // Resolves getPropertySets with no parameters.
            $method_getPropertySets_69 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");
            // Resolves getRemarksList with no parameters.
            $method_getRemarksList_70 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
            // Resolves getReposId with no parameters.
            $method_getReposId_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                     class$com$sas$services$information$metadata$MetadataInterface :
                                     (class$com$sas$services$information$metadata$MetadataInterface =
                                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
            // Resolves getReposKey with no parameters.
            $method_getReposKey_72 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
            // Resolves getRepository with no parameters; its result is cast to
            // RepositoryInterface.
            $method_getRepository_73 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
            // Resolves getRepositoryEntity with no parameters; the stub returns its result as a
            // plain Object.
            $method_getRepositoryEntity_74 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
            // Resolves getRepositoryName with no parameters.
            $method_getRepositoryName_75 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");
            // Resolves getResponsibleParties with no parameters.
            $method_getResponsibleParties_76 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");
            // Resolves getState with no parameters; the boxed result is unboxed to int.
            $method_getState_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                   class$com$sas$services$information$metadata$MetadataInterface :
                                   (class$com$sas$services$information$metadata$MetadataInterface =
                                    loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");
            // Resolves getTextStore through the dataexplorer BookmarkEntryInterface; the stub
            // casts its result to TextStore.
            $method_getTextStore_78 =
                    (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface !=
                     null ?
                     class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface :
                     (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface =
                      loadClass("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("getTextStore");
            // Resolves getTrackingId with no parameters.
            $method_getTrackingId_79 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
            // Resolves getType with no parameters.
            $method_getType_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                  class$com$sas$services$information$metadata$MetadataInterface :
                                  (class$com$sas$services$information$metadata$MetadataInterface =
                                   loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
            // Resolves getTypeDescriptor through PublicObjectInterface.
            $method_getTypeDescriptor_81 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface !=
                     null ? class$com$sas$services$information$publicobject$PublicObjectInterface :
                     (class$com$sas$services$information$publicobject$PublicObjectInterface =
                      loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");
            // Resolves getUsageVersion with no parameters; the result is cast to UsageVersion.
            $method_getUsageVersion_82 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");
            // Resolves getUsedByPrototypes with no parameters.
            $method_getUsedByPrototypes_83 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");
            // Resolves getUsingPrototype with no parameters.
            $method_getUsingPrototype_84 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");
            // Resolves getVersion with one String parameter; the stub casts its result to
            // MetadataInterface.
            $method_getVersion_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                     class$com$sas$services$information$metadata$MetadataInterface :
                                     (class$com$sas$services$information$metadata$MetadataInterface =
                                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion",
                                                                                                                       new Class[] {
                                                                                                                                 (class$java$lang$String !=
                                                                                                                                  null ?
                                                                                                                                  class$java$lang$String :
                                                                                                                                  (class$java$lang$String =
                                                                                                                                   loadClass("java.lang.String")))
                                                                                                                                });
            // Resolves isAuthorized with one String parameter; its boolean result crosses the wire
            // boxed as Boolean.
            $method_isAuthorized_86 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized",
                                                                                                       new Class[] {
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves isCompatible with no parameters.
            $method_isCompatible_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                       class$com$sas$services$information$metadata$MetadataInterface :
                                       (class$com$sas$services$information$metadata$MetadataInterface =
                                        loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");
            // Resolves isDefault through the dataexplorer BookmarkEntryInterface.
            $method_isDefault_88 =
                    (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface !=
                     null ?
                     class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface :
                     (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface =
                      loadClass("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("isDefault");
            // Resolves isDeleted with no parameters.
            $method_isDeleted_89 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");
            // Resolves isDestroyed with no parameters.
            $method_isDestroyed_90 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");
            // Resolves isLoggingEnabled(int, String). Integer.TYPE stands for the primitive int,
            // so getMethod matches an int parameter and not Integer; the stub later boxes the
            // argument for transport.
            $method_isLoggingEnabled_91 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled",
                                                                                                       new Class[] {
                                                                                                                 Integer.TYPE,
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves isObjectAlive with no parameters.
            $method_isObjectAlive_92 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");
            // Resolves isReadCompatible with no parameters.
            $method_isReadCompatible_93 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");
            // Resolves logMessage(int, String, String, Throwable). Integer.TYPE again marks the
            // primitive int, and the Throwable class is loaded here on its only use.
            $method_logMessage_94 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage",
                                                                                                       new Class[] {
                                                                                                                 Integer.TYPE,
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String"))),
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String"))),
                                                                                                                 (class$java$lang$Throwable !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$Throwable :
                                                                                                                  (class$java$lang$Throwable =
                                                                                                                   loadClass("java.lang.Throwable")))
                                                                                                                 });
            // Resolves mapNameToFilesystem(int, String, String); the primitive first parameter is
            // given as Integer.TYPE.
            $method_mapNameToFilesystem_95 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem",
                                                                                                       new Class[] {
                                                                                                                 Integer.TYPE,
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String"))),
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves mapUrlToFilesystem(int, String, String), which has the same parameter shape
            // as mapNameToFilesystem but a different name.
            $method_mapUrlToFilesystem_96 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem",
                                                                                                       new Class[] {
                                                                                                                 Integer.TYPE,
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String"))),
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves moveTo(FolderInterface), reusing the FolderInterface class already cached
            // by the copyTo lookup.
            $method_moveTo_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                 class$com$sas$services$information$metadata$MetadataInterface :
                                 (class$com$sas$services$information$metadata$MetadataInterface =
                                  loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo",
                                                                                                                   new Class[] {
                                                                                                                             (class$com$sas$services$information$metadata$FolderInterface !=
                                                                                                                              null ?
                                                                                                                              class$com$sas$services$information$metadata$FolderInterface :
                                                                                                                              (class$com$sas$services$information$metadata$FolderInterface =
                                                                                                                               loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
                                                                                                                            });
            // Resolves newServiceObject with no parameters; the stub returns its result uncast.
            $method_newServiceObject_98 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
            // Resolves refresh with no parameters.
            $method_refresh_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                  class$com$sas$services$information$metadata$MetadataInterface :
                                  (class$com$sas$services$information$metadata$MetadataInterface =
                                   loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
            // Resolves removeAccessControl(AccessControlEntryInterface), reading the class cached
            // by the addAccessControl lookup.
            $method_removeAccessControl_100 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$AccessControlEntryInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$AccessControlEntryInterface :
                                                                                                                  (class$com$sas$services$information$metadata$AccessControlEntryInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))
                                                                                                                 });
            // Resolves removeDocument(DocumentInterface) from the cached document type.
            $method_removeDocument_101 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$DocumentInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$DocumentInterface :
                                                                                                                  (class$com$sas$services$information$metadata$DocumentInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.DocumentInterface")))
                                                                                                                 });
            // Resolves removeExtension with one String parameter. It differs from addExtension,
            // which takes three.
            $method_removeExtension_102 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension",
                                                                                                       new Class[] {
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves removeGroup(GroupInterface).
            $method_removeGroup_103 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$GroupInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$GroupInterface :
                                                                                                                  (class$com$sas$services$information$metadata$GroupInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.GroupInterface")))
                                                                                                                 });
            // Resolves removeImplementor(SoftwareComponentInterface).
            $method_removeImplementor_104 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$SoftwareComponentInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$SoftwareComponentInterface :
                                                                                                                  (class$com$sas$services$information$metadata$SoftwareComponentInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))
                                                                                                                 });
            // Resolves removeKeyword(String).
            $method_removeKeyword_105 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword",
                                                                                                       new Class[] {
                                                                                                                 (class$java$lang$String !=
                                                                                                                  null ?
                                                                                                                  class$java$lang$String :
                                                                                                                  (class$java$lang$String =
                                                                                                                   loadClass("java.lang.String")))
                                                                                                                 });
            // Resolves removeObjectProperty with a PropertyInterface parameter; no String-based
            // remove overload is looked up.
            $method_removeObjectProperty_106 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$PropertyInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$PropertyInterface :
                                                                                                                  (class$com$sas$services$information$metadata$PropertyInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.PropertyInterface")))
                                                                                                                 });
            // Resolves removePermissions(List, List), with both entries taken from the List cache.
            $method_removePermissions_107 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions",
                                                                                                       new Class[] {
                                                                                                                 (class$java$util$List !=
                                                                                                                  null ? class$java$util$List :
                                                                                                                  (class$java$util$List =
                                                                                                                   loadClass("java.util.List"))),
                                                                                                                 (class$java$util$List !=
                                                                                                                  null ? class$java$util$List :
                                                                                                                  (class$java$util$List =
                                                                                                                   loadClass("java.util.List")))
                                                                                                                 });
            // Resolves removePrompt(BaseOMRPromptInterface).
            $method_removePrompt_108 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface :
                                                                                                                  (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                                                                                                                 });
            // Resolves removePropertySet(PropertySetInterface).
            $method_removePropertySet_109 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$PropertySetInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$PropertySetInterface :
                                                                                                                  (class$com$sas$services$information$metadata$PropertySetInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.PropertySetInterface")))
                                                                                                                 });
            // Resolves removeResponsibleParty(Responsibility).
            $method_removeResponsibleParty_110 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$publicobject$Responsibility !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$publicobject$Responsibility :
                                                                                                                  (class$com$sas$services$information$publicobject$Responsibility =
                                                                                                                   loadClass("com.ralnoro.services.information.publicobject.Responsibility")))
                                                                                                                 });
            // Resolves removeUsedByPrototype, whose parameter type is MetadataInterface.
            $method_removeUsedByPrototype_111 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$MetadataInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$MetadataInterface :
                                                                                                                  (class$com$sas$services$information$metadata$MetadataInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                                                                                                                 });
            // Resolves rollback with no parameters.
            $method_rollback_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                    class$com$sas$services$information$metadata$MetadataInterface :
                                    (class$com$sas$services$information$metadata$MetadataInterface =
                                     loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
            // Resolves setAttribute(String, String), the same shape as addAttribute.
            $method_setAttribute_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                        class$com$sas$services$information$metadata$MetadataInterface :
                                        (class$com$sas$services$information$metadata$MetadataInterface =
                                         loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute",
                                                                                                                           new Class[] {
                                                                                                                                     (class$java$lang$String !=
                                                                                                                                      null ?
                                                                                                                                      class$java$lang$String :
                                                                                                                                      (class$java$lang$String =
                                                                                                                                       loadClass("java.lang.String"))),
                                                                                                                                     (class$java$lang$String !=
                                                                                                                                      null ?
                                                                                                                                      class$java$lang$String :
                                                                                                                                      (class$java$lang$String =
                                                                                                                                       loadClass("java.lang.String")))
                                                                                                                                    });
            // Resolves setAttributes(Map).
            $method_setAttributes_114 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes",
                                                                                                       new Class[] {
                                                                                                                 (class$java$util$Map !=
                                                                                                                  null ? class$java$util$Map :
                                                                                                                  (class$java$util$Map =
                                                                                                                   loadClass("java.util.Map")))
                                                                                                                 });
            // Resolves setDataExplorationId(String) through the dataexplorer
            // BookmarkEntryInterface.
            $method_setDataExplorationId_115 =
                    (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface !=
                     null ?
                     class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface :
                     (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface =
                      loadClass("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("setDataExplorationId",
                                                                                                                          new Class[] {
                                                                                                                                    (class$java$lang$String !=
                                                                                                                                     null ?
                                                                                                                                     class$java$lang$String :
                                                                                                                                     (class$java$lang$String =
                                                                                                                                      loadClass("java.lang.String")))
                                                                                                                                   });
            // Resolves setDataExplorationURL with a PathUrl parameter, loading PathUrl on its only
            // use as a parameter type.
            $method_setDataExplorationURL_116 =
                    (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface !=
                     null ?
                     class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface :
                     (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface =
                      loadClass("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("setDataExplorationURL",
                                                                                                                          new Class[] {
                                                                                                                                    (class$com$sas$services$information$metadata$PathUrl !=
                                                                                                                                     null ?
                                                                                                                                     class$com$sas$services$information$metadata$PathUrl :
                                                                                                                                     (class$com$sas$services$information$metadata$PathUrl =
                                                                                                                                      loadClass("com.ralnoro.services.information.metadata.PathUrl")))
                                                                                                                                   });
            // Resolves setDataModelState(String) through the dataexplorer interface.
            $method_setDataModelState_117 =
                    (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface !=
                     null ?
                     class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface :
                     (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface =
                      loadClass("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("setDataModelState",
                                                                                                                         new Class[] {
                                                                                                                                   (class$java$lang$String !=
                                                                                                                                    null ?
                                                                                                                                    class$java$lang$String :
                                                                                                                                    (class$java$lang$String =
                                                                                                                                     loadClass("java.lang.String")))
                                                                                                                                  });
            // Resolves setDefault(boolean). Boolean.TYPE selects the primitive boolean parameter,
            // and the stub boxes its argument to Boolean before sending.
            $method_setDefault_118 =
                    (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface !=
                     null ?
                     class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface :
                     (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface =
                      loadClass("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("setDefault",
                                                                                                                          new Class[] {
                                                                                                                                    Boolean.TYPE
                                                                                                                                   });
            // Resolves setDeleted with no parameters.
            $method_setDeleted_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                      class$com$sas$services$information$metadata$MetadataInterface :
                                      (class$com$sas$services$information$metadata$MetadataInterface =
                                       loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");
            // Resolves setDescription(String).
            $method_setDescription_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                          class$com$sas$services$information$metadata$MetadataInterface :
                                          (class$com$sas$services$information$metadata$MetadataInterface =
                                           loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription",
                                                                                                                             new Class[] {
                                                                                                                                       (class$java$lang$String !=
                                                                                                                                        null ?
                                                                                                                                        class$java$lang$String :
                                                                                                                                        (class$java$lang$String =
                                                                                                                                         loadClass("java.lang.String")))
                                                                                                                                      });
            // Resolves setDocuments(List).
            $method_setDocuments_121 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments",
                                                                                                       new Class[] {
                                                                                                                 (class$java$util$List !=
                                                                                                                  null ? class$java$util$List :
                                                                                                                  (class$java$util$List =
                                                                                                                   loadClass("java.util.List")))
                                                                                                                 });
            // Resolves setExtensions(List).
            $method_setExtensions_122 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions",
                                                                                                       new Class[] {
                                                                                                                 (class$java$util$List !=
                                                                                                                  null ? class$java$util$List :
                                                                                                                  (class$java$util$List =
                                                                                                                   loadClass("java.util.List")))
                                                                                                                 });
            // Resolves setGUID(String).
            $method_setGUID_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                   class$com$sas$services$information$metadata$MetadataInterface :
                                   (class$com$sas$services$information$metadata$MetadataInterface =
                                    loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID",
                                                                                                                      new Class[] {
                                                                                                                                (class$java$lang$String !=
                                                                                                                                 null ?
                                                                                                                                 class$java$lang$String :
                                                                                                                                 (class$java$lang$String =
                                                                                                                                  loadClass("java.lang.String")))
                                                                                                                               });
            // Resolves setGroups(List).
            $method_setGroups_124 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups",
                                                                                                       new Class[] {
                                                                                                                 (class$java$util$List !=
                                                                                                                  null ? class$java$util$List :
                                                                                                                  (class$java$util$List =
                                                                                                                   loadClass("java.util.List")))
                                                                                                                 });
            // Resolves setKeywords(List).
            $method_setKeywords_125 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords",
                                                                                                       new Class[] {
                                                                                                                 (class$java$util$List !=
                                                                                                                  null ? class$java$util$List :
                                                                                                                  (class$java$util$List =
                                                                                                                   loadClass("java.util.List")))
                                                                                                                 });
            // Resolves setName(String) through MetadataInterface, while getName is resolved
            // through PublicObjectInterface.
            $method_setName_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                   class$com$sas$services$information$metadata$MetadataInterface :
                                   (class$com$sas$services$information$metadata$MetadataInterface =
                                    loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName",
                                                                                                                      new Class[] {
                                                                                                                                (class$java$lang$String !=
                                                                                                                                 null ?
                                                                                                                                 class$java$lang$String :
                                                                                                                                 (class$java$lang$String =
                                                                                                                                  loadClass("java.lang.String")))
                                                                                                                               });
            // Resolves setObjectProperties(List).
            $method_setObjectProperties_127 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties",
                                                                                                       new Class[] {
                                                                                                                 (class$java$util$List !=
                                                                                                                  null ? class$java$util$List :
                                                                                                                  (class$java$util$List =
                                                                                                                   loadClass("java.util.List")))
                                                                                                                 });
            // Resolves setPermission(IdentityInterface, PermissionInterface), both read from
            // caches filled by the getPermission lookup.
            $method_setPermission_128 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$IdentityInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$IdentityInterface :
                                                                                                                  (class$com$sas$services$information$metadata$IdentityInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),
                                                                                                                 (class$com$sas$services$security$PermissionInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$security$PermissionInterface :
                                                                                                                  (class$com$sas$services$security$PermissionInterface =
                                                                                                                   loadClass("com.ralnoro.services.security.PermissionInterface")))
                                                                                                                 });
            // Resolves setPrimaryPropertyGroup with a PropertyGroupInterface parameter, loaded
            // here on first use.
            $method_setPrimaryPropertyGroup_129 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$PropertyGroupInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$PropertyGroupInterface :
                                                                                                                  (class$com$sas$services$information$metadata$PropertyGroupInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.PropertyGroupInterface")))
                                                                                                                 });
            // Resolves setPrompt(BaseOMRPromptInterface).
            $method_setPrompt_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                     class$com$sas$services$information$metadata$MetadataInterface :
                                     (class$com$sas$services$information$metadata$MetadataInterface =
                                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt",
                                                                                                                        new Class[] {
                                                                                                                                  (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface !=
                                                                                                                                   null ?
                                                                                                                                   class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface :
                                                                                                                                   (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                                                                                                                    loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                                                                                                                                 });
            // Resolves setPrompts(List).
            $method_setPrompts_131 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts",
                                                                                                       new Class[] {
                                                                                                                 (class$java$util$List !=
                                                                                                                  null ? class$java$util$List :
                                                                                                                  (class$java$util$List =
                                                                                                                   loadClass("java.util.List")))
                                                                                                                 });
            // Resolves setRemarksList(List).
            $method_setRemarksList_132 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList",
                                                                                                       new Class[] {
                                                                                                                 (class$java$util$List !=
                                                                                                                  null ? class$java$util$List :
                                                                                                                  (class$java$util$List =
                                                                                                                   loadClass("java.util.List")))
                                                                                                                 });
            // Resolves setRepository with a RepositoryInterface parameter, loading that class
            // here.
            $method_setRepository_133 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$RepositoryInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$RepositoryInterface :
                                                                                                                  (class$com$sas$services$information$RepositoryInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.RepositoryInterface")))
                                                                                                                 });
            // Resolves setUsingPrototype(MetadataInterface).
            $method_setUsingPrototype_134 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$MetadataInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$MetadataInterface :
                                                                                                                  (class$com$sas$services$information$metadata$MetadataInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                                                                                                                 });
            // Resolves startTransaction with no parameters; the stub casts its result to
            // MetadataInterface.
            $method_startTransaction_135 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            // Resolves toByteArray with no parameters.
            $method_toByteArray_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ?
                                       class$com$sas$services$information$metadata$MetadataInterface :
                                       (class$com$sas$services$information$metadata$MetadataInterface =
                                        loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");
            // Resolves transactionEvent(MetadataInterface).
            $method_transactionEvent_137 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$MetadataInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$MetadataInterface :
                                                                                                                  (class$com$sas$services$information$metadata$MetadataInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
                                                                                                                 });
            // Resolves uncheckout with no parameters.
            $method_uncheckout_138 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");
            // Resolves update with no parameters.
            $method_update_139 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
            // Resolves updateFromBag with a PropertyBagInterface parameter.
            $method_updateFromBag_140 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag",
                                                                                                       new Class[] {
                                                                                                                 (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface !=
                                                                                                                  null ?
                                                                                                                  class$com$sas$services$information$metadata$propertybag$PropertyBagInterface :
                                                                                                                  (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface =
                                                                                                                   loadClass("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")))
                                                                                                                 });
            // Resolves the zero-argument version method, the last entry in the table.
            $method_version_141 =
                    (class$com$sas$services$information$metadata$MetadataInterface !=
                     null ? class$com$sas$services$information$metadata$MetadataInterface :
                     (class$com$sas$services$information$metadata$MetadataInterface =
                      loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");
        } catch (NoSuchMethodException e) {
            // If any lookup fails to match, class initialization aborts with NoSuchMethodError.
            // Since that is an Error, it propagates unwrapped, and the class stays in an erroneous
            // state. Later attempts to use it throw NoClassDefFoundError, so no stub can be
            // created.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public OMRBookmarkEntry_Stub(RemoteRef ref) {
        // Passes the remote reference to RemoteStub, which keeps it in the inherited ref field
        // used by every stub method below; the constructor adds no other state.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of add()
    public void add() throws ServiceException, RemoteException {
        // Forwards add with no arguments; nothing is returned, so the caller learns of success
        // only by the absence of an exception.
        try {
            // A null argument array matches the zero-parameter Method. The long value is the
            // method hash that RemoteRef.invoke sends to name the operation, and it must stay
            // paired with this exact signature.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // Unchecked exceptions, including those thrown remotely and rethrown by invoke, pass
            // out unchanged. This catch must come before the final catch of Exception, or they
            // would be wrapped.
            throw e;
        } catch (RemoteException e) {
            // RemoteException covers transport and marshalling failures and is declared, so it is
            // rethrown as is.
            throw e;
        } catch (ServiceException e) {
            // ServiceException is declared by add, so a ServiceException thrown by the remote
            // method reaches the caller unwrapped.
            throw e;
        } catch (Exception e) {
            // Any other checked exception cannot pass through this method's throws clause. It is
            // therefore wrapped in java.rmi.UnexpectedException, a RemoteException subclass, with
            // the original kept as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addAccessControl(AccessControlEntryInterface)
    public void addAccessControl(AccessControlEntryInterface access_control) throws ServiceException,
                                                                                    RemoteException {
        // Sends one AccessControlEntryInterface to the remote addAccessControl. The one-element
        // array carries the entry in the position of the single declared parameter.
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[] { access_control }, -8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addAttribute(String, String)
    public void addAttribute(String param1, String param2) throws ServiceException, RemoteException {
        // Forwards addAttribute. The array holds param1 first and param2 second, matching the
        // (String, String) Method, so swapping them would swap the values on the remote side.
        try {
            ref.invoke(this, $method_addAttribute_2, new Object[] { param1, param2 }, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addAttributes(Map)
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        // Sends the attribute Map as the single argument of the remote addAttributes; no copying
        // or checking happens in the stub.
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addDocument(DocumentInterface)
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        // Forwards addDocument with the document as the only argument; ServiceException from the
        // remote side passes through unchanged.
        try {
            ref.invoke(this, $method_addDocument_4, new Object[] { document }, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addExtension(String, String, String)
    public void addExtension(String param1, String param2, String param3) throws ServiceException,
                                                                                 RemoteException {
        // Forwards addExtension with all three Strings in declared order, for example {"a", "b",
        // "c"} for addExtension("a", "b", "c").
        try {
            ref.invoke(this, $method_addExtension_5, new Object[] { param1, param2, param3 }, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addGroup(GroupInterface)
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        // Forwards addGroup with the group as the one element of the argument array.
        try {
            ref.invoke(this, $method_addGroup_6, new Object[] { group }, 3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addImplementor(SoftwareComponentInterface)
    public void addImplementor(SoftwareComponentInterface component) throws ServiceException,
                                                                             RemoteException {
        // Forwards addImplementor with one SoftwareComponentInterface argument.
        try {
            ref.invoke(this, $method_addImplementor_7, new Object[] { component }, 1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addKeyword(String)
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        // Forwards addKeyword with the keyword as its only argument.
        try {
            ref.invoke(this, $method_addKeyword_8, new Object[] { keyword }, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addObjectProperty(PropertyInterface)
    public void addObjectProperty(PropertyInterface property) throws ServiceException,
                                                                     RemoteException {
        // Overload taking a PropertyInterface. It uses the handle for the one-parameter signature
        // and its own hash, so the remote side runs the PropertyInterface variant.
        try {
            ref.invoke(this, $method_addObjectProperty_9, new Object[] { property }, 3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addObjectProperty(String, String, String, String)
    public void addObjectProperty(String param1, String param2, String param3, String param4) throws ServiceException,
                                                                                                     RemoteException {
        // Four-String overload of addObjectProperty. It must pair the second addObjectProperty
        // handle with its own hash, because the name alone does not identify the remote method.
        try {
            // The four Strings are sent in declared order; for example, arguments w, x, y, z go
            // out as {w, x, y, z}.
            ref.invoke(this, $method_addObjectProperty_10, new Object[] { param1, param2, param3, param4 },
                       -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addPermissions(List, List)
    public void addPermissions(List permissions, List names) throws ServiceException, RemoteException {
        // Forwards addPermissions with permissions first and names second, in the order of the
        // (List, List) signature.
        try {
            ref.invoke(this, $method_addPermissions_11, new Object[] { permissions, names }, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addProcessorInterface(String, ProcessorInterface)
    public void addProcessorInterface(String processorName, ProcessorInterface processor) throws ServiceException,
                                                                                                 RemoteException {
        // Forwards addProcessorInterface. The array carries the name and the processor in
        // parameter order, and the handle was resolved through PublicObjectInterface.
        try {
            ref.invoke(this, $method_addProcessorInterface_12, new Object[] { processorName, processor },
                       -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addPrompt(BaseOMRPromptInterface)
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        // Forwards addPrompt with the prompt as the only argument.
        try {
            ref.invoke(this, $method_addPrompt_13, new Object[] { prompt }, -5621238586262955824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addPropertySet(PropertySetInterface)
    public void addPropertySet(PropertySetInterface add_propset) throws ServiceException,
                                                                        RemoteException {
        // Forwards addPropertySet with the property set as the only argument.
        try {
            ref.invoke(this, $method_addPropertySet_14, new Object[] { add_propset }, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addRemark(RemarksInterface)
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        // Forwards addRemark with one RemarksInterface argument.
        try {
            ref.invoke(this, $method_addRemark_15, new Object[] { remark }, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addResponsibleParty(Responsibility)
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException,
                                                                          RemoteException {
        // Forwards addResponsibleParty with one Responsibility argument.
        try {
            ref.invoke(this, $method_addResponsibleParty_16, new Object[] { responsibility }, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addTransactionListener(MetadataInterface)
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        // Forwards addTransactionListener. Only RemoteException is declared, so a checked
        // exception such as ServiceException thrown by the remote method reaches the caller
        // wrapped in UnexpectedException.
        try {
            ref.invoke(this, $method_addTransactionListener_17, new Object[] { listener }, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // With no ServiceException catch above, every checked exception except RemoteException
            // ends up here and is wrapped.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of addUsedByPrototype(MetadataInterface)
    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException,
                                                                       RemoteException {
        // Forwards addUsedByPrototype with the prototype MetadataInterface as the single argument.
        try {
            ref.invoke(this, $method_addUsedByPrototype_18, new Object[] { prototype }, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of checkin()
    public void checkin() throws ServiceException, RemoteException {
        // Forwards checkin with no arguments; the remote side decides what checkin does to the
        // object's state.
        try {
            ref.invoke(this, $method_checkin_19, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of checkout()
    public void checkout() throws ServiceException, RemoteException {
        // Forwards checkout with no arguments; no local lock or flag is kept by the stub.
        try {
            ref.invoke(this, $method_checkout_20, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Helper for the static initializer: returns the Class for a fully qualified or
     * descriptor-form name, or fails with an Error.
     */
    static Class loadClass(String class_name) {
        Class class_result = null;

        try {
            // Uses Class.forName, which initializes the class and uses the class loader that
            // loaded this stub.
            class_result = Class.forName(class_name);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only the
            // message, because the static initializer catches only NoSuchMethodException. A
            // missing class therefore aborts class initialization.
            throw new NoClassDefFoundError(e.getMessage());
        }

        // Reached only after forName returned, so the result is never null here.
        return class_result;
    }

    /**
     * Forwards commit with no arguments and no result, following the same exception pattern as
     * add.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            // The hash here belongs to commit's zero-argument signature; reusing another method's
            // hash would make the remote side dispatch to the wrong operation.
            ref.invoke(this, $method_commit_21, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of copyTo(FolderInterface, String)
    public MetadataInterface copyTo(FolderInterface newParent, String newName) throws ServiceException,
                                                                                      RemoteException {
        // Forwards copyTo with the target folder and the new name, and returns what the remote
        // method produced as a MetadataInterface.
        try {
            Object $result =
                ref.invoke(this, $method_copyTo_22, new Object[] { newParent, newName }, 6772617554510660057L);
            // The cast checks the returned object's type locally; if it is not a
            // MetadataInterface, ClassCastException is thrown and passes through the
            // RuntimeException catch.
            return ((MetadataInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of countAssociatedObjects(String)
    public int countAssociatedObjects(String pattern) throws ServiceException, RemoteException {
        // Forwards countAssociatedObjects with the pattern and unboxes the reply.
        try {
            Object $result =
                ref.invoke(this, $method_countAssociatedObjects_23, new Object[] { pattern }, -8632884651968850056L);
            // The int comes back boxed, for example Integer 4, and intValue yields 4. A null reply
            // would make the unboxing throw NullPointerException, which passes through the
            // RuntimeException catch.
            return ((Integer)($result)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of delete()
    public void delete() throws ServiceException, RemoteException {
        // Forwards delete with no arguments; the stub itself stays usable afterwards, and any
        // later call simply goes to the remote object again.
        try {
            ref.invoke(this, $method_delete_24, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of deleteAttribute(String)
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        // Forwards deleteAttribute with the single attribute name.
        try {
            ref.invoke(this, $method_deleteAttribute_25, new Object[] { name }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of deleteAttributes(List)
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        // Forwards deleteAttributes with the List of names as its one argument.
        try {
            ref.invoke(this, $method_deleteAttributes_26, new Object[] { names }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of destroy()
    public void destroy() throws RemoteException {
        // Forwards destroy. Only RemoteException is declared, so any other checked exception from
        // the remote side is wrapped.
        try {
            ref.invoke(this, $method_destroy_27, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Wrapping keeps destroy's narrow throws clause while preserving the original
            // exception as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAccessControls()
    public List getAccessControls() throws ServiceException, RemoteException {
        // Forwards getAccessControls with no arguments and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_28, null, 2025869076689622458L);
            // The cast checks only that the reply is a List; the element types are not checked
            // here.
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAttribute(String)
    public String getAttribute(String name) throws ServiceException, RemoteException {
        // Forwards getAttribute with the attribute name and returns the reply as a String.
        try {
            Object $result =
                ref.invoke(this, $method_getAttribute_29, new Object[] { name }, 2963675235010960570L);
            // A null reply passes through the cast unchanged and reaches the caller as null.
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAttributes()
    public Map getAttributes() throws ServiceException, RemoteException {
        // Forwards getAttributes with no arguments and returns the reply cast to Map.
        try {
            Object $result = ref.invoke(this, $method_getAttributes_30, null, 763275660637133954L);
            return ((Map)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getContainer()
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        // Forwards getContainer, resolved through PublicObjectInterface, and casts the reply to
        // PublicObjectContainerInterface.
        try {
            Object $result = ref.invoke(this, $method_getContainer_31, null, -8081904522636727050L);
            return ((PublicObjectContainerInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getCreateDate()
    public Date getCreateDate() throws ServiceException, RemoteException {
        // Forwards getCreateDate and returns the reply cast to java.util.Date.
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_32, null, 8951706297049082161L);
            return ((Date)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getDataExplorationId()
    public String getDataExplorationId() throws RemoteException, MdException, ServiceException {
        // Forwards getDataExplorationId. This method also declares MdException, so it gets its own
        // catch and is not wrapped.
        try {
            Object $result = ref.invoke(this, $method_getDataExplorationId_33, null, -7510638930593394249L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            // MdException is listed in the throws clause, so it is rethrown here before the
            // catch-all can wrap it.
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getDataExplorationURL()
    public PathUrl getDataExplorationURL() throws RemoteException, MdException, ServiceException {
        // Forwards getDataExplorationURL and casts the reply to PathUrl; MdException and
        // ServiceException both pass through.
        try {
            Object $result = ref.invoke(this, $method_getDataExplorationURL_34, null, 4892984769845985739L);
            return ((PathUrl)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getDataModelState()
    public String getDataModelState() throws MdException, RemoteException, ServiceException {
        // Forwards getDataModelState and returns the reply as a String; the throws clause lists
        // MdException first, but the catch order below does not depend on that order.
        try {
            Object $result = ref.invoke(this, $method_getDataModelState_35, null, -1396840251318135905L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getDescription()
    public String getDescription() throws RemoteException {
        // Forwards getDescription. Only RemoteException is declared, so a remote ServiceException
        // would arrive wrapped in UnexpectedException.
        try {
            Object $result = ref.invoke(this, $method_getDescription_36, null, 6422245352532609268L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getDocuments()
    public List getDocuments() throws ServiceException, RemoteException {
        // Forwards getDocuments and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getDocuments_37, null, 9220837545405194418L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getEntityKey()
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        // Forwards getEntityKey. IllegalStateException is unchecked, so it is handled by the
        // RuntimeException catch and needs no catch of its own.
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_38, null, -4451258846044427579L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getEntityURL()
    public String getEntityURL() throws ServiceException, RemoteException {
        // Forwards getEntityURL and returns the reply as a String.
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_39, null, -7922427105319074282L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getExtensions()
    public List getExtensions() throws ServiceException, RemoteException {
        // Forwards getExtensions and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getExtensions_40, null, -6484744825045916060L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getGUID()
    public String getGUID() throws RemoteException {
        // Forwards getGUID; only RemoteException is declared, so other checked exceptions are
        // wrapped.
        try {
            Object $result = ref.invoke(this, $method_getGUID_41, null, 3260985488095191836L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getGroups()
    public List getGroups() throws ServiceException, RemoteException {
        // Forwards getGroups and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getGroups_42, null, -563451600141922064L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getIdentifier()
    public String getIdentifier() throws ServiceException, RemoteException {
        // Forwards getIdentifier, resolved through PublicObjectInterface, and returns the reply as
        // a String.
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_43, null, -8978735495292764410L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getIdentities()
    public List getIdentities() throws ServiceException, RemoteException {
        // Forwards getIdentities and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getIdentities_44, null, 3284329200960785564L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getImplementors()
    public List getImplementors() throws ServiceException, RemoteException {
        // Forwards getImplementors and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getImplementors_45, null, -1342738320897971246L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getInformationMapPath()
    public String getInformationMapPath() throws RemoteException {
        // Forwards getInformationMapPath. This is the one call resolved through
        // com.ralnoro.dataexplorer.BookmarkEntryInterface, and it declares only RemoteException.
        try {
            Object $result = ref.invoke(this, $method_getInformationMapPath_46, null, -2280516273715780227L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getKeywords()
    public List getKeywords() throws RemoteException {
        // Forwards getKeywords. Only RemoteException is declared, unlike the List getters that
        // also declare ServiceException.
        try {
            Object $result = ref.invoke(this, $method_getKeywords_47, null, -232382517811083357L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getLockedBy()
    public String getLockedBy() throws ServiceException, RemoteException {
        // Forwards getLockedBy and returns the reply as a String; a null reply stays null.
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_48, null, 5286113507560349541L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getModifyDate()
    public Date getModifyDate() throws ServiceException, RemoteException {
        // Forwards getModifyDate and casts the reply to Date.
        try {
            Object $result = ref.invoke(this, $method_getModifyDate_49, null, -6340275859991883193L);
            return ((Date)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getName()
    public String getName() throws RemoteException {
        // Forwards getName, resolved through PublicObjectInterface; checked exceptions other than
        // RemoteException are wrapped.
        try {
            Object $result = ref.invoke(this, $method_getName_50, null, 6317137956467216454L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getObjectProperties()
    public List getObjectProperties() throws ServiceException, RemoteException {
        // Forwards getObjectProperties and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_51, null, 3790727268128200946L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getObjectURI()
    public URI getObjectURI() throws ServiceException, RemoteException {
        // Forwards getObjectURI and casts the reply to java.net.URI.
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_52, null, -3389451203774971578L);
            return ((URI)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getParent()
    public FolderInterface getParent() throws ServiceException, RemoteException {
        // Forwards getParent and casts the reply to FolderInterface.
        try {
            Object $result = ref.invoke(this, $method_getParent_53, null, -5999348778138833175L);
            return ((FolderInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getParentPath(String)
    public String getParentPath(String type) throws ServiceException, RemoteException {
        // Forwards getParentPath with the type String as its only argument.
        try {
            Object $result =
                ref.invoke(this, $method_getParentPath_54, new Object[] { type }, 7561765735949755548L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getParents()
    public List getParents() throws ServiceException, RemoteException {
        // Forwards getParents and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getParents_55, null, -571488120429575443L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPath(String)
    public String getPath(String type) throws ServiceException, RemoteException {
        // Forwards getPath with one String argument and returns a String; getPaths takes the same
        // argument and returns a List.
        try {
            Object $result =
                ref.invoke(this, $method_getPath_56, new Object[] { type }, -7796083542636641799L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPathUrl()
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        // Forwards the zero-argument getPathUrl; IllegalStateException from the remote side passes
        // through the RuntimeException catch.
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_57, null, -8990921028060625775L);
            return ((PathUrl)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPathUrl(String)
    public PathUrl getPathUrl(String associationName) throws ServiceException,
                                                             IllegalStateException, RemoteException {
        // Forwards the String overload of getPathUrl. It must use the second getPathUrl handle and
        // its own hash so the remote side picks this overload.
        try {
            Object $result =
                ref.invoke(this, $method_getPathUrl_58, new Object[] { associationName },
                           8182582069456259985L);
            return ((PathUrl)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPaths(String)
    public List getPaths(String type) throws ServiceException, RemoteException {
        // Forwards getPaths with one String argument and returns the reply as a raw List.
        try {
            Object $result =
                ref.invoke(this, $method_getPaths_59, new Object[] { type }, 4691299650759510396L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPermission(IdentityInterface, PermissionInterface)
    public PermissionInterface getPermission(IdentityInterface idObject,
                                             PermissionInterface permObject) throws ServiceException,
                                                                                    RemoteException {
        // Forwards getPermission with the identity and the permission in declared order, and casts
        // the reply to PermissionInterface.
        try {
            Object $result =
                ref.invoke(this, $method_getPermission_60, new Object[] { idObject, permObject },
                           -8612590569786759687L);
            return ((PermissionInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPermissions(IdentityInterface)
    public List getPermissions(IdentityInterface idObject) throws ServiceException, RemoteException {
        // Forwards the one-argument getPermissions overload, using the handle and hash of that
        // signature.
        try {
            Object $result =
                ref.invoke(this, $method_getPermissions_61, new Object[] { idObject }, 9174372858524116805L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPermissions(IdentityInterface, String[])
    public List getPermissions(IdentityInterface idObject, String[] accessTypes) throws ServiceException,
                                                                                        RemoteException {
        // Forwards the two-argument getPermissions overload. The String array travels as the
        // second element of the argument array, and the handle's parameter types include the
        // cached String array class.
        try {
            Object $result =
                ref.invoke(this, $method_getPermissions_62, new Object[] { idObject, accessTypes },
                           1467122482621036163L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPreviousVersionNames()
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        // Forwards getPreviousVersionNames and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_63, null, 7204703858847556635L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPrimaryPropertyGroup()
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        // Forwards getPrimaryPropertyGroup and casts the reply to PropertyGroupInterface.
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_64, null, -8221239679697376077L);
            return ((PropertyGroupInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getProcessorInterface(String)
    public ProcessorInterface getProcessorInterface(String processorName) throws ServiceException,
                                                                                 RemoteException {
        // Forwards getProcessorInterface with the processor name; the reply is cast to
        // ProcessorInterface.
        try {
            Object $result =
                ref.invoke(this, $method_getProcessorInterface_65, new Object[] { processorName },
                           803625468217054639L);
            return ((ProcessorInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPrompt()
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        // Forwards getPrompt and casts the reply to BaseOMRPromptInterface.
        try {
            Object $result = ref.invoke(this, $method_getPrompt_66, null, -254650822067647184L);
            return ((BaseOMRPromptInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPrompts()
    public List getPrompts() throws ServiceException, RemoteException {
        // Forwards getPrompts and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getPrompts_67, null, -1197915598759181214L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPropertyBag()
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        // Forwards getPropertyBag and casts the reply to PropertyBagInterface; updateFromBag is
        // the matching call that sends one back.
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_68, null, -8895282352666817743L);
            return ((PropertyBagInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPropertySets()
    public List getPropertySets() throws ServiceException, RemoteException {
        // Forwards getPropertySets and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_69, null, -8924469251878218100L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getRemarksList()
    public List getRemarksList() throws ServiceException, RemoteException {
        // Forwards getRemarksList and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getRemarksList_70, null, -2226885436011130726L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getReposId()
    public String getReposId() throws RemoteException {
        // Forwards getReposId; only RemoteException is declared.
        try {
            Object $result = ref.invoke(this, $method_getReposId_71, null, -6821354962582609225L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getReposKey()
    public String getReposKey() throws ServiceException, RemoteException {
        // Forwards getReposKey; ServiceException passes through unchanged.
        try {
            Object $result = ref.invoke(this, $method_getReposKey_72, null, -129831054376263649L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getRepository()
    public RepositoryInterface getRepository() throws RemoteException {
        // Forwards getRepository and casts the reply to RepositoryInterface; only RemoteException
        // is declared.
        try {
            Object $result = ref.invoke(this, $method_getRepository_73, null, -7853536929140648424L);
            return ((RepositoryInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getRepositoryEntity()
    public Object getRepositoryEntity() throws RemoteException {
        // Forwards getRepositoryEntity and returns the reply untouched.
        try {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_74, null, 7600504658432399519L);
            // No cast is applied, so no ClassCastException can arise here, and callers must check
            // the type themselves.
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getRepositoryName()
    public String getRepositoryName() throws RemoteException {
        // Forwards getRepositoryName; only RemoteException is declared.
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_75, null, -3871187540895422399L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getResponsibleParties()
    public List getResponsibleParties() throws ServiceException, RemoteException {
        // Forwards getResponsibleParties and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_76, null, -2103850685834747036L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getState()
    public int getState() throws RemoteException {
        // Forwards getState with no arguments and unboxes the reply.
        try {
            Object $result = ref.invoke(this, $method_getState_77, null, 905183520575560769L);
            // For example, a reply of Integer 2 is returned as the int 2.
            return ((Integer)($result)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getTextStore()
    public TextStore getTextStore() throws RemoteException, MdException, ServiceException {
        // Forwards getTextStore, resolved through the dataexplorer interface, and casts the reply
        // to TextStore; MdException and ServiceException pass through.
        try {
            Object $result = ref.invoke(this, $method_getTextStore_78, null, -3450770879755641538L);
            return ((TextStore)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getTrackingId()
    public int getTrackingId() throws RemoteException {
        // Forwards getTrackingId and unboxes the Integer reply to int.
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_79, null, -525969323502907592L);
            // A null reply would throw NullPointerException at intValue; a non-Integer reply would
            // throw ClassCastException.
            return ((Integer)($result)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getType()
    public String getType() throws RemoteException {
        // Forwards getType; only RemoteException is declared.
        try {
            Object $result = ref.invoke(this, $method_getType_80, null, 6339767745089472097L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getTypeDescriptor()
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        // Forwards getTypeDescriptor, resolved through PublicObjectInterface, and casts the reply
        // to TypeDescriptorInterface.
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_81, null, 5399179324629519242L);
            return ((TypeDescriptorInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getUsageVersion()
    public UsageVersion getUsageVersion() throws RemoteException {
        // Forwards getUsageVersion and casts the reply to UsageVersion; only RemoteException is
        // declared.
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_82, null, -3157196169784891574L);
            return ((UsageVersion)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getUsedByPrototypes()
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        // Forwards getUsedByPrototypes and returns the reply as a raw List.
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_83, null, -871703469105856936L);
            return ((List)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getUsingPrototype()
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        // Forwards getUsingPrototype and casts the reply to MetadataInterface; setUsingPrototype
        // is the matching setter.
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_84, null, 386345585017377701L);
            return ((MetadataInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getVersion(String)
    public MetadataInterface getVersion(String name) throws ServiceException, RemoteException {
        // Forwards getVersion with the version name and casts the reply to MetadataInterface.
        try {
            Object $result =
                ref.invoke(this, $method_getVersion_85, new Object[] { name }, -3946630260179826853L);
            return ((MetadataInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isAuthorized(String)
    public boolean isAuthorized(String accessType) throws ServiceException, RemoteException {
        // Forwards isAuthorized with the access type and unboxes the Boolean reply.
        try {
            Object $result =
                ref.invoke(this, $method_isAuthorized_86, new Object[] { accessType }, -7458754144697034750L);
            // A reply of Boolean.TRUE returns true and Boolean.FALSE returns false; a null reply
            // would throw NullPointerException here.
            return ((Boolean)($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isCompatible()
    public boolean isCompatible() throws RemoteException {
        // Forwards isCompatible and unboxes the Boolean reply; only RemoteException is declared.
        try {
            Object $result = ref.invoke(this, $method_isCompatible_87, null, 4396838762240044315L);
            return ((Boolean)($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isDefault()
    public boolean isDefault() throws RemoteException, MdException, ServiceException {
        // Forwards isDefault through the dataexplorer interface and unboxes the reply; MdException
        // and ServiceException pass through.
        try {
            Object $result = ref.invoke(this, $method_isDefault_88, null, 4674683381362175238L);
            return ((Boolean)($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isDeleted()
    public boolean isDeleted() throws RemoteException {
        // Forwards isDeleted and unboxes the Boolean reply.
        try {
            Object $result = ref.invoke(this, $method_isDeleted_89, null, 8099807911319441201L);
            return ((Boolean)($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isDestroyed()
    public boolean isDestroyed() throws RemoteException {
        // Forwards isDestroyed and unboxes the Boolean reply.
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_90, null, -1148092397092838689L);
            return ((Boolean)($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isLoggingEnabled(int, String)
    public boolean isLoggingEnabled(int logLevel, String loggingCategory) throws RemoteException {
        // Forwards isLoggingEnabled with a boxed level and the category.
        try {
            // The primitive level is boxed because invoke takes Object[]; for example,
            // isLoggingEnabled(3, "cat") sends {Integer 3, "cat"}.
            Object $result =
                ref.invoke(this, $method_isLoggingEnabled_91,
                           new Object[] { new Integer(logLevel), loggingCategory },
                           2969419144513885340L);
            // The boolean answer comes back boxed and is unboxed before returning.
            return ((Boolean)($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isObjectAlive()
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        // Forwards isObjectAlive and unboxes the Boolean reply; ServiceException passes through.
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_92, null, 8154455009868232890L);
            return ((Boolean)($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isReadCompatible()
    public boolean isReadCompatible() throws RemoteException {
        // Forwards isReadCompatible and unboxes the Boolean reply.
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_93, null, -5239268838906397000L);
            return ((Boolean)($result)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of logMessage(int, String, String, Throwable)
    public void logMessage(int logLevel, String loggingCategory, String msg,
                           Throwable throwable) throws RemoteException {
        // Forwards logMessage with four arguments and no result; only RemoteException is declared.
        try {
            // The level is boxed and the others are sent in declared order; for example,
            // logMessage(2, c, m, t) sends {Integer 2, c, m, t}.
            ref.invoke(this, $method_logMessage_94,
                       new Object[] { new Integer(logLevel), loggingCategory, msg, throwable },
                       906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of mapNameToFilesystem(int, String, String)
    public String mapNameToFilesystem(int verb, String archivePath,
                                      String entityName) throws IllegalArgumentException, RemoteException {
        // Forwards mapNameToFilesystem; IllegalArgumentException is unchecked and so passes
        // through the RuntimeException catch.
        try {
            // Sends the boxed verb followed by the archive path and the entity name; for example,
            // verb 1 becomes Integer 1 in the first slot.
            Object $result =
                ref.invoke(this, $method_mapNameToFilesystem_95,
                           new Object[] { new Integer(verb), archivePath, entityName },
                           -2603739859729675193L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of mapUrlToFilesystem(int, String, String)
    public String mapUrlToFilesystem(int verb, String entityURL,
                                     String archivePath) throws ServiceException, IllegalArgumentException,
                                                                RemoteException {
        // Forwards mapUrlToFilesystem. Unlike mapNameToFilesystem it also declares
        // ServiceException, which gets its own catch below.
        try {
            // Sends the boxed verb, then the entity URL, then the archive path. This order differs
            // from mapNameToFilesystem, where the path comes before the name.
            Object $result =
                ref.invoke(this, $method_mapUrlToFilesystem_96,
                           new Object[] { new Integer(verb), entityURL, archivePath },
                           6144668774629123352L);
            return ((String)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of moveTo(FolderInterface)
    public void moveTo(FolderInterface newParent) throws ServiceException, RemoteException {
        // Forwards moveTo with the new parent folder as the only argument; nothing is returned.
        try {
            ref.invoke(this, $method_moveTo_97, new Object[] { newParent }, -2034902831626191285L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of newServiceObject()
    public Object newServiceObject() throws ServiceException, RemoteException {
        // Forwards newServiceObject and returns the reply as a plain Object.
        try {
            Object $result = ref.invoke(this, $method_newServiceObject_98, null, -1437652691020425890L);
            // The reply is returned without a cast, so its runtime type is whatever the remote
            // method produced.
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of refresh()
    public void refresh() throws ServiceException, RemoteException {
        // Forwards refresh with no arguments; the stub caches no attribute values, so it has
        // nothing of its own to refresh.
        try {
            ref.invoke(this, $method_refresh_99, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removeAccessControl(AccessControlEntryInterface)
    public void removeAccessControl(AccessControlEntryInterface ac) throws ServiceException,
                                                                           RemoteException {
        // Forwards removeAccessControl with the entry as the only argument.
        try {
            ref.invoke(this, $method_removeAccessControl_100, new Object[] { ac },
                       -1527077961722529729L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removeDocument(DocumentInterface)
    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        // Forwards removeDocument with the document as the only argument.
        try {
            ref.invoke(this, $method_removeDocument_101, new Object[] { document }, -8852048399202075089L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removeExtension(String)
    public void removeExtension(String id) throws ServiceException, RemoteException {
        // Forwards removeExtension with only the id, not the three Strings that addExtension
        // takes.
        try {
            ref.invoke(this, $method_removeExtension_102, new Object[] { id }, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removeGroup(GroupInterface)
    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        // Forwards removeGroup with the group as the only argument.
        try {
            ref.invoke(this, $method_removeGroup_103, new Object[] { group }, -3912787000550096482L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removeImplementor(SoftwareComponentInterface)
    public void removeImplementor(SoftwareComponentInterface object) throws ServiceException,
                                                                            RemoteException {
        // Forwards removeImplementor with one SoftwareComponentInterface argument.
        try {
            ref.invoke(this, $method_removeImplementor_104, new Object[] { object },
                       -1666983456099424359L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removeKeyword(String)
    public void removeKeyword(String keyword) throws RemoteException {
        // Forwards removeKeyword. It declares only RemoteException, while addKeyword also declares
        // ServiceException, so a remote ServiceException here arrives wrapped.
        try {
            ref.invoke(this, $method_removeKeyword_105, new Object[] { keyword }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removeObjectProperty(PropertyInterface)
    public void removeObjectProperty(PropertyInterface property) throws ServiceException,
                                                                        RemoteException {
        // Forwards removeObjectProperty with one PropertyInterface argument.
        try {
            ref.invoke(this, $method_removeObjectProperty_106, new Object[] { property },
                       -2621398246677781241L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removePermissions(List, List)
    public void removePermissions(List perms, List identities) throws ServiceException,
                                                                      RemoteException {
        // Forwards removePermissions with perms first and identities second, in the (List, List)
        // order of its Method.
        try {
            ref.invoke(this, $method_removePermissions_107, new Object[] { perms, identities },
                       -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removePrompt(BaseOMRPromptInterface)
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        // Forwards removePrompt with the prompt as the only argument.
        try {
            ref.invoke(this, $method_removePrompt_108, new Object[] { prompt }, 531244550902390795L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removePropertySet(PropertySetInterface)
    public void removePropertySet(PropertySetInterface propertyset) throws ServiceException,
                                                                           RemoteException {
        // Forwards removePropertySet with the property set as the only argument.
        try {
            ref.invoke(this, $method_removePropertySet_109, new Object[] { propertyset },
                       6915855289119908557L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removeResponsibleParty(Responsibility)
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException,
                                                                             RemoteException {
        // Forwards removeResponsibleParty with one Responsibility argument.
        try {
            ref.invoke(this, $method_removeResponsibleParty_110, new Object[] { responsibility },
                       -1354786829323652222L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removeUsedByPrototype(MetadataInterface)
    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException,
                                                                          RemoteException {
        // Forwards removeUsedByPrototype with the prototype MetadataInterface as the only
        // argument.
        try {
            ref.invoke(this, $method_removeUsedByPrototype_111, new Object[] { prototype },
                       2762497933218791917L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of rollback()
    public void rollback() throws ServiceException, RemoteException {
        // Forwards rollback with no arguments; commit and startTransaction are the related calls.
        try {
            ref.invoke(this, $method_rollback_112, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAttribute(String, String)
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        // Forwards setAttribute with the name first and the value second.
        try {
            ref.invoke(this, $method_setAttribute_113, new Object[] { name, value },
                       -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAttributes(Map)
    public void setAttributes(Map attributesMap) throws ServiceException, RemoteException {
        // Forwards setAttributes with the Map as the single argument.
        try {
            ref.invoke(this, $method_setAttributes_114, new Object[] { attributesMap }, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDataExplorationId(String)
    public void setDataExplorationId(String dataExplorationId) throws RemoteException, MdException,
                                                                      ServiceException {
        // Forwards setDataExplorationId with the id; MdException and ServiceException each pass
        // through their own catch.
        try {
            ref.invoke(this, $method_setDataExplorationId_115, new Object[] { dataExplorationId },
                       -1947957845611640759L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDataExplorationURL(PathUrl)
    public void setDataExplorationURL(PathUrl dexURL) throws RemoteException, MdException,
                                                             ServiceException {
        // Forwards setDataExplorationURL with the PathUrl as the single argument.
        try {
            ref.invoke(this, $method_setDataExplorationURL_116, new Object[] { dexURL },
                       -2180395761674891254L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDataModelState(String)
    public void setDataModelState(String dataModelState) throws RemoteException, ServiceException,
                                                                MdException {
        // Forwards setDataModelState with the state String. Here ServiceException is caught before
        // MdException, the reverse of the getter; each catch just rethrows, so the result is the
        // same.
        try {
            ref.invoke(this, $method_setDataModelState_117, new Object[] { dataModelState },
                       8398944107269478783L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDefault(boolean)
    public void setDefault(boolean toDefault) throws RemoteException, MdException, ServiceException {
        // Forwards setDefault with the flag boxed for transport.
        try {
            // The primitive boolean becomes a Boolean; for example, setDefault(true) sends
            // {Boolean true}, which matches the Boolean.TYPE parameter of the handle.
            ref.invoke(this, $method_setDefault_118, new Object[] { new Boolean(toDefault) },
                       6083044228518973505L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDeleted()
    public void setDeleted() throws RemoteException {
        // Forwards setDeleted with no arguments; only RemoteException is declared.
        try {
            ref.invoke(this, $method_setDeleted_119, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDescription(String)
    public void setDescription(String descr) throws RemoteException {
        // Forwards setDescription with the text; only RemoteException is declared.
        try {
            ref.invoke(this, $method_setDescription_120, new Object[] { descr }, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDocuments(List)
    public void setDocuments(List documents) throws ServiceException, RemoteException {
        // Forwards setDocuments with the List as the single argument.
        try {
            ref.invoke(this, $method_setDocuments_121, new Object[] { documents }, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setExtensions(List)
    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        // Forwards setExtensions with the List as the single argument.
        try {
            ref.invoke(this, $method_setExtensions_122, new Object[] { extensions }, -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setGUID(String)
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        // Forwards setGUID; IllegalStateException is unchecked and passes through the
        // RuntimeException catch.
        try {
            ref.invoke(this, $method_setGUID_123, new Object[] { guid }, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setGroups(List)
    public void setGroups(List groups) throws ServiceException, RemoteException {
        // Forwards setGroups with the List as the single argument.
        try {
            ref.invoke(this, $method_setGroups_124, new Object[] { groups }, -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setKeywords(List)
    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        // Forwards setKeywords with the List as the single argument.
        try {
            ref.invoke(this, $method_setKeywords_125, new Object[] { keywords }, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setName(String)
    public void setName(String name) throws RemoteException {
        // Forwards setName; only RemoteException is declared, so other checked exceptions come
        // back wrapped.
        try {
            ref.invoke(this, $method_setName_126, new Object[] { name }, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setObjectProperties(List)
    public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
        // Forwards setObjectProperties with the List as the single argument.
        try {
            ref.invoke(this, $method_setObjectProperties_127, new Object[] { objectProperties },
                       1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPermission(IdentityInterface, PermissionInterface)
    public void setPermission(IdentityInterface idObject,
                              PermissionInterface permObject) throws ServiceException, RemoteException {
        // Forwards setPermission with the identity and the permission in declared order.
        try {
            ref.invoke(this, $method_setPermission_128, new Object[] { idObject, permObject },
                       -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrimaryPropertyGroup(PropertyGroupInterface)
    public void setPrimaryPropertyGroup(PropertyGroupInterface pg) throws ServiceException,
                                                                          RemoteException {
        // Forwards setPrimaryPropertyGroup with the group as the single argument.
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_129, new Object[] { pg },
                       5357499094413990366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrompt(BaseOMRPromptInterface)
    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        // Forwards setPrompt with the prompt as the single argument.
        try {
            ref.invoke(this, $method_setPrompt_130, new Object[] { prompt }, -7486118938728724040L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrompts(List)
    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        // Forwards setPrompts with the List as the single argument.
        try {
            ref.invoke(this, $method_setPrompts_131, new Object[] { prompts }, -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setRemarksList(List)
    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        // Forwards setRemarksList with the List as the single argument.
        try {
            ref.invoke(this, $method_setRemarksList_132, new Object[] { remarks }, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setRepository(RepositoryInterface)
    public void setRepository(RepositoryInterface repository) throws IllegalStateException,
                                                                     RemoteException {
        // Forwards setRepository; IllegalStateException passes through the RuntimeException catch,
        // and other checked exceptions are wrapped.
        try {
            ref.invoke(this, $method_setRepository_133, new Object[] { repository }, 120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setUsingPrototype(MetadataInterface)
    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException,
                                                                      RemoteException {
        // Forwards setUsingPrototype with the prototype as the single argument.
        try {
            ref.invoke(this, $method_setUsingPrototype_134, new Object[] { prototype }, 8836526354904243383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of startTransaction()
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        // Forwards startTransaction and casts the reply to MetadataInterface.
        try {
            Object $result = ref.invoke(this, $method_startTransaction_135, null, 5812944659680767189L);
            return ((MetadataInterface)($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of toByteArray()
    public byte[] toByteArray() throws RemoteException {
        // Forwards toByteArray and casts the reply to byte[]; only RemoteException is declared.
        try {
            Object $result = ref.invoke(this, $method_toByteArray_136, null, 8118768722891900725L);
            // The array cast checks the exact array type; an empty reply stays an array of length
            // 0, and a null reply stays null.
            return ((byte[])($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of transactionEvent(MetadataInterface)
    public void transactionEvent(MetadataInterface event) throws RemoteException {
        // Forwards transactionEvent with the event MetadataInterface as the single argument; only
        // RemoteException is declared.
        try {
            ref.invoke(this, $method_transactionEvent_137, new Object[] { event },
                       -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of uncheckout()
    public void uncheckout() throws ServiceException, RemoteException {
        // Forwards uncheckout with no arguments.
        try {
            ref.invoke(this, $method_uncheckout_138, null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of update()
    public void update() throws ServiceException, RemoteException {
        // Forwards update with no arguments and no result.
        try {
            ref.invoke(this, $method_update_139, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of updateFromBag(PropertyBagInterface)
    public void updateFromBag(PropertyBagInterface values) throws ServiceException, RemoteException {
        // Forwards updateFromBag with the property bag as the single argument.
        try {
            ref.invoke(this, $method_updateFromBag_140, new Object[] { values }, 7833742152936447566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of version()
    public void version() throws ServiceException, RemoteException {
        // Forwards version with no arguments and no result.
        try {
            // Like every zero-argument call here, it sends a null argument array with the hash of
            // this signature.
            ref.invoke(this, $method_version_141, null, 8832550225779068552L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
