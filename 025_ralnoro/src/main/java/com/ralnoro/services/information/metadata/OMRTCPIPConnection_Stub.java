/*
 * Acts as the client-side RMI stub for a remote TCP/IP connection metadata object. Each public
 * method puts its arguments into an Object array and passes them to the inherited RemoteRef's
 * invoke, together with a cached java.lang.reflect.Method handle and a fixed long operation hash.
 * The static initializer looks up all handles once per class load, from whichever of
 * MetadataInterface, ConnectionInterface, TCPIPConnectionInterface or PublicObjectInterface
 * declares the method, so every stub instance shares the same handle fields. Replies come back as
 * Object and are cast or unboxed to the declared return type. Exceptions follow one scheme:
 * runtime and remote exceptions pass through, a ServiceException passes through where the method
 * declares it, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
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
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

public final class OMRTCPIPConnection_Stub extends RemoteStub
        implements TCPIPConnectionInterface, ConnectionInterface, PublicObjectInterface,
        MetadataInterface, Remote {

    /**
     * Each $method_ field holds the handle that one stub method passes to RemoteRef.invoke. These
     * fields are assigned only in the static initializer, and the stub methods only read them. The
     * numeric suffix is part of the field name and plays no part in the call. It keeps overloads
     * apart, as with the two addObjectProperty fields and the two getPermissions fields, whose
     * handles differ only in the parameter types used to look them up.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addImplementor_7;
    private static Method $method_addKeyword_8;
    /**
     * Handle for the addObjectProperty overload that takes a single PropertyInterface. The
     * four-String overload uses the next field. The static initializer tells the two apart only by
     * the parameter-type arrays it passes to getMethod.
     */
    private static Method $method_addObjectProperty_11;
    /**
     * Handle for the four-String addObjectProperty overload, used by the stub method of the same
     * shape. If its parameter array were changed to one PropertyInterface, both fields would point
     * at the same remote method.
     */
    private static Method $method_addObjectProperty_12;
    private static Method $method_addPermissions_13;
    private static Method $method_addProcessorInterface_14;
    private static Method $method_addPrompt_15;
    private static Method $method_addPropertySet_16;
    private static Method $method_addProvider_17;
    private static Method $method_addRemark_18;
    private static Method $method_addResponsibleParty_19;
    private static Method $method_addTransactionListener_20;
    private static Method $method_addUsedByPrototype_21;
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
    private static Method $method_getApplicationProtocol_32;
    private static Method $method_getAttribute_33;
    private static Method $method_getAttributes_34;
    private static Method $method_getAuthenticationType_35;
    private static Method $method_getCommunicationProtocol_37;
    private static Method $method_getContainer_38;
    private static Method $method_getCreateDate_39;
    private static Method $method_getDescription_41;
    private static Method $method_getDocuments_42;
    private static Method $method_getDomain_43;
    private static Method $method_getEntityKey_44;
    private static Method $method_getEntityURL_45;
    private static Method $method_getExtensions_46;
    private static Method $method_getGUID_47;
    private static Method $method_getGroups_48;
    private static Method $method_getHost_49;
    private static Method $method_getIdentifier_50;
    private static Method $method_getIdentities_51;
    private static Method $method_getImplementors_52;
    private static Method $method_getKeywords_53;
    private static Method $method_getLockedBy_54;
    private static Method $method_getModifyDate_56;
    private static Method $method_getName_57;
    private static Method $method_getObjectProperties_61;
    private static Method $method_getObjectURI_62;
    private static Method $method_getParent_63;
    private static Method $method_getParentPath_64;
    private static Method $method_getParents_65;
    private static Method $method_getPath_66;
    /**
     * Handle for the no-argument getPathUrl. The one-String overload is held in the separate
     * $method_getPathUrl_163 field, declared after the Class caches.
     */
    private static Method $method_getPathUrl_67;
    private static Method $method_getPaths_68;
    private static Method $method_getPermission_69;
    /**
     * Handle for getPermissions with only an IdentityInterface parameter. The next field is the
     * overload that adds a String array, and each stub overload must keep to its own field.
     */
    private static Method $method_getPermissions_70;
    /**
     * Handle for the getPermissions overload taking an IdentityInterface and a String[]. Its
     * lookup uses the array Class obtained through the JVM name of String[].
     */
    private static Method $method_getPermissions_71;
    private static Method $method_getPort_72;
    private static Method $method_getPreviousVersionNames_73;
    private static Method $method_getPrimaryPropertyGroup_74;
    private static Method $method_getProcessorInterface_75;
    private static Method $method_getPrompt_76;
    private static Method $method_getPrompts_77;
    private static Method $method_getProperties_78;
    private static Method $method_getPropertyBag_79;
    private static Method $method_getPropertySets_80;
    private static Method $method_getProviders_81;
    private static Method $method_getRemarksList_82;
    private static Method $method_getReposId_83;
    private static Method $method_getReposKey_84;
    private static Method $method_getRepository_85;
    private static Method $method_getRepositoryEntity_86;
    private static Method $method_getRepositoryName_87;
    private static Method $method_getResponsibleParties_88;
    private static Method $method_getService_89;
    private static Method $method_getSource_90;
    private static Method $method_getState_91;
    private static Method $method_getTrackingId_92;
    private static Method $method_getType_93;
    private static Method $method_getTypeDescriptor_94;
    private static Method $method_getUsageVersion_95;
    private static Method $method_getUsedByPrototypes_96;
    private static Method $method_getUsingPrototype_97;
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
   private static Method $method_removeAccessControl_112;
   private static Method $method_removeDocument_113;
   private static Method $method_removeExtension_114;
   private static Method $method_removeGroup_115;
   private static Method $method_removeImplementor_116;
   private static Method $method_removeKeyword_117;
   private static Method $method_removeObjectProperty_119;
   private static Method $method_removePermissions_120;
   private static Method $method_removePrompt_121;

    private static Method $method_removePropertySet_122;

    private static Method $method_removeProvider_123;

    private static Method $method_removeResponsibleParty_124;

    private static Method $method_removeUsedByPrototype_125;

    private static Method $method_rollback_126;

    private static Method $method_setApplicationProtocol_127;

    private static Method $method_setAttribute_128;

    private static Method $method_setAttributes_129;

    private static Method $method_setAuthenticationType_130;

    private static Method $method_setCommunicationProtocol_131;

    private static Method $method_setDeleted_132;

    private static Method $method_setDescription_133;

    private static Method $method_setDocuments_134;

    private static Method $method_setDomain_135;

    private static Method $method_setExtensions_136;

    private static Method $method_setGUID_137;

    private static Method $method_setGroups_138;

    private static Method $method_setHost_139;

    private static Method $method_setKeywords_140;

    private static Method $method_setName_141;


    private static Method $method_setObjectProperties_143;

    private static Method $method_setPermission_144;

    private static Method $method_setPort_145;

    private static Method $method_setPrimaryPropertyGroup_146;

    private static Method $method_setPrompt_147;

    private static Method $method_setPrompts_148;


    private static Method $method_setProviders_150;

    private static Method $method_setRemarksList_151;

    private static Method $method_setRepository_152;

    private static Method $method_setService_153;

    private static Method $method_setSource_154;

    private static Method $method_setUsingPrototype_155;

    private static Method $method_startTransaction_156;

    private static Method $method_toByteArray_157;

    private static Method $method_transactionEvent_158;

    private static Method $method_uncheckout_159;

    private static Method $method_update_160;

    private static Method $method_updateFromBag_161;

    private static Method $method_version_162;

    // Class objects cached by the method lookups of the static initializer.
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * Like the field above it, each of these Class caches starts out null and is filled on first
     * use by a conditional expression in the static initializer. A type named in many lookups,
     * such as String or MetadataInterface, is therefore loaded through class$ only once and then
     * read back from its field.
     */
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$sas$services$information$metadata$ConnectionInterface;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$ServerInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$TCPIPConnectionInterface;
    static Class class$com$sas$services$information$metadata$TextStoreInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$security$PermissionInterface;
    static Class class$java$lang$String;
    static Class class$java$lang$Throwable;
    static Class class$java$util$List;
    static Class class$java$util$Map;

    // Class objects cached by the method lookups of the static initializer.
    static Class array$Ljava$lang$String;
    /**
     * Handle for the getPathUrl overload with one String parameter. It is set in the last step of
     * the static initializer with class literals, not through the Class caches, and only the
     * one-String getPathUrl stub method uses it.
     */
    private static java.lang.reflect.Method $method_getPathUrl_163;

    // Resolves the reflective handles of the remote interface methods once, when the class loads.
    static {
        // All lookups share this single try block. If any method is missing, the initializer stops
        // at that point, the fields after it stay null, and the class fails to initialize, so no
        // stub instance can be created or used.
        try {
            // Pattern used by every lookup below: take the cached MetadataInterface Class, or load
            // it through class$ and store it in the cache, then ask it for the public method with
            // exactly these parameter types. The empty array selects the no-argument add.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add", new Class[] {});
            // The parameter-type array must match the declared signature exactly, here a single
            // AccessControlEntryInterface, or getMethod throws NoSuchMethodException. The Class
            // cached here is reused for removeAccessControl.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                    new Class[] {
                            (class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                    ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            // First lookup that needs String. The String Class is loaded and cached here and read
            // from the cache by every later lookup with a String parameter. The two entries follow
            // the name, value order of addAttribute.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // A single raw java.util.Map parameter, matching the raw Map in the addAttributes stub
            // signature. setAttributes is looked up with the same type.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes",
                    new Class[] {
                            (class$java$util$Map != null ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map"))) });
            // A single DocumentInterface parameter. The same cached Class serves the
            // removeDocument lookup further down.
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                    new Class[] {
                            (class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
            // Three String types, in the same order in which addExtension passes name, value and
            // type. getMethod matches parameter types by position, so only the count and the types
            // matter here.
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // Looked up with GroupInterface. The cached Class is reused for removeGroup, while
            // setGroups takes a List instead.
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup",
                    new Class[] {
                            (class$com$sas$services$information$metadata$GroupInterface != null
                                    ? class$com$sas$services$information$metadata$GroupInterface
                                    : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            // SoftwareComponentInterface parameter, shared with the removeImplementor lookup
            // below.
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addImplementor",
                    new Class[] {
                            (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
            // One String parameter. removeKeyword is looked up the same way but on its own handle.
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // First of the two addObjectProperty overloads, selected by its single
            // PropertyInterface parameter. PropertyInterface is cached here and reused for
            // removeObjectProperty.
            $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
            // Second addObjectProperty overload: four String types select the name, value, role
            // and type variant. A mistake in this count would resolve to no method and stop class
            // initialization.
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // Two raw List parameter types. removePermissions is looked up with the same pair, so
            // the two differ only by method name.
            $method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))),
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            // Looked up on PublicObjectInterface rather than MetadataInterface, with a String
            // followed by a ProcessorInterface. Swapping the two types would fail, because
            // getMethod compares positions.
            $method_addProcessorInterface_14 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("addProcessorInterface",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$com$sas$services$information$publicobject$ProcessorInterface != null
                                    ? class$com$sas$services$information$publicobject$ProcessorInterface
                                    : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });
            // BaseOMRPromptInterface comes from the prompt subpackage. The Class cached here is
            // reused by the setPrompt and removePrompt lookups.
            $method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPrompt",
                    new Class[] {
                            (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            // PropertySetInterface parameter, also used for removePropertySet.
            $method_addPropertySet_16 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertySetInterface != null
                                    ? class$com$sas$services$information$metadata$PropertySetInterface
                                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
            // Declared on ConnectionInterface, whose Class is first cached here. The
            // ServerInterface Class loaded here is reused for removeProvider and setSource.
            $method_addProvider_17 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("addProvider",
                    new Class[] {
                            (class$com$sas$services$information$metadata$ServerInterface != null
                                    ? class$com$sas$services$information$metadata$ServerInterface
                                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
            // RemarksInterface parameter for a single remark. setRemarksList takes a List instead.
            $method_addRemark_18 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark",
                    new Class[] {
                            (class$com$sas$services$information$metadata$RemarksInterface != null
                                    ? class$com$sas$services$information$metadata$RemarksInterface
                                    : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });
            // Responsibility is loaded from the publicobject package and reused by the
            // removeResponsibleParty lookup.
            $method_addResponsibleParty_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addResponsibleParty",
                    new Class[] {
                            (class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
            // The declaring interface and the parameter type are both MetadataInterface, so the
            // same cached Class fills both positions of the expression.
            $method_addTransactionListener_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addTransactionListener",
                    new Class[] {
                            (class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            // Same shape as the listener lookup: a MetadataInterface method that takes another
            // MetadataInterface.
            $method_addUsedByPrototype_21 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addUsedByPrototype",
                    new Class[] {
                            (class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            // A no-argument lookup passes an empty Class array. The matching stub method then
            // calls invoke with a null argument array rather than an empty one.
            $method_checkin_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin", new Class[] {});
            // checkout, like checkin and uncheckout, is looked up with no parameters.
            $method_checkout_23 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout", new Class[] {});
            // commit has no parameters. rollback and startTransaction are looked up the same way
            // further down.
            $method_commit_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit", new Class[] {});
            // FolderInterface then String. The order matters because getMethod matches parameter
            // types by position, and the copyTo stub sends folder first.
            $method_copyTo_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("copyTo",
                    new Class[] {
                            (class$com$sas$services$information$metadata$FolderInterface != null
                                    ? class$com$sas$services$information$metadata$FolderInterface
                                    : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // One String naming the association. The stub unboxes the remote int result.
            $method_countAssociatedObjects_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("countAssociatedObjects",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // delete is looked up with no parameters, separately from deleteAttribute and
            // deleteAttributes below.
            $method_delete_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete", new Class[] {});
            // A single String name, the one-attribute form of deleteAttributes.
            $method_deleteAttribute_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttribute",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // Raw List parameter, so several names travel in one call.
            $method_deleteAttributes_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            // destroy has no parameters. Its stub declares only RemoteException.
            $method_destroy_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy", new Class[] {});
            $method_getAccessControls_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls", new Class[] {});
            // Looked up on the cached ConnectionInterface Class. getAuthenticationType,
            // getCommunicationProtocol, getDomain and getSource come from the same interface.
            $method_getApplicationProtocol_32 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("getApplicationProtocol", new Class[] {});
            $method_getAttribute_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getAttributes_34 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes", new Class[] {});
            $method_getAuthenticationType_35 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("getAuthenticationType", new Class[] {});
            $method_getCommunicationProtocol_37 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("getCommunicationProtocol", new Class[] {});
            // Looked up on PublicObjectInterface, whose Class is already cached from the
            // addProcessorInterface lookup.
            $method_getContainer_38 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getContainer", new Class[] {});
            $method_getCreateDate_39 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate", new Class[] {});
            $method_getDescription_41 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription", new Class[] {});
            $method_getDocuments_42 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments", new Class[] {});
            // ConnectionInterface getter, paired with setDomain below.
            $method_getDomain_43 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("getDomain", new Class[] {});
            $method_getEntityKey_44 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey", new Class[] {});
            $method_getEntityURL_45 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL", new Class[] {});
            $method_getExtensions_46 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions", new Class[] {});
            $method_getGUID_47 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID", new Class[] {});
            $method_getGroups_48 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups", new Class[] {});
            // First use of TCPIPConnectionInterface. getPort, getService and their setters are
            // looked up on it as well.
            $method_getHost_49 = (class$com$sas$services$information$metadata$TCPIPConnectionInterface != null
                    ? class$com$sas$services$information$metadata$TCPIPConnectionInterface
                    : (class$com$sas$services$information$metadata$TCPIPConnectionInterface = class$("com.ralnoro.services.information.metadata.TCPIPConnectionInterface")))
                    .getMethod("getHost", new Class[] {});
            // PublicObjectInterface lookup with no parameters.
            $method_getIdentifier_50 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getIdentifier", new Class[] {});
            $method_getIdentities_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities", new Class[] {});
            $method_getImplementors_52 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors", new Class[] {});
            $method_getKeywords_53 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords", new Class[] {});
            $method_getLockedBy_54 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy", new Class[] {});
            $method_getModifyDate_56 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate", new Class[] {});
            // getName comes from PublicObjectInterface, while setName is looked up on
            // MetadataInterface further down.
            $method_getName_57 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getName", new Class[] {});
            $method_getObjectProperties_61 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties", new Class[] {});
            // PublicObjectInterface getter. The stub casts its reply to java.net.URI.
            $method_getObjectURI_62 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getObjectURI", new Class[] {});
            $method_getParent_63 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent", new Class[] {});
            // One String parameter. getPath and getPaths below have the same parameter list but
            // different names, so each gets its own handle.
            $method_getParentPath_64 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getParents_65 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents", new Class[] {});
            // One String parameter, like getParentPath.
            $method_getPath_66 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // No-argument getPathUrl. The one-String overload is looked up separately at the end
            // of this block.
            $method_getPathUrl_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl", new Class[] {});
            // One String parameter. The stub casts the reply to a raw List.
            $method_getPaths_68 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // IdentityInterface then PermissionInterface, the latter loaded from the security
            // package. setPermission is looked up with the same pair.
            $method_getPermission_69 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission",
                    new Class[] {
                            (class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
                            (class$com$sas$services$security$PermissionInterface != null
                                    ? class$com$sas$services$security$PermissionInterface
                                    : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
            // One-parameter getPermissions overload. IdentityInterface is already cached from the
            // getPermission lookup just above.
            $method_getPermissions_70 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                    new Class[] {
                            (class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });
            // Two-parameter getPermissions overload. The second Class is loaded through the JVM
            // name of String[] and cached in the array field, which is how the array type is told
            // apart from a plain String.
            $method_getPermissions_71 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                    new Class[] {
                            (class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
                            (array$Ljava$lang$String != null ? array$Ljava$lang$String
                                    : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))) });
            // TCPIPConnectionInterface getter with no parameters. The stub unboxes its Integer
            // reply.
            $method_getPort_72 = (class$com$sas$services$information$metadata$TCPIPConnectionInterface != null
                    ? class$com$sas$services$information$metadata$TCPIPConnectionInterface
                    : (class$com$sas$services$information$metadata$TCPIPConnectionInterface = class$("com.ralnoro.services.information.metadata.TCPIPConnectionInterface")))
                    .getMethod("getPort", new Class[] {});
            $method_getPreviousVersionNames_73 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_74 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrimaryPropertyGroup", new Class[] {});
            // PublicObjectInterface lookup with one String parameter, the read side of
            // addProcessorInterface.
            $method_getProcessorInterface_75 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getProcessorInterface",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getPrompt_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt", new Class[] {});
            $method_getPrompts_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag", new Class[] {});
            $method_getPropertySets_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertySets", new Class[] {});
            // Unlike its neighbours this is looked up on ConnectionInterface, so the handle
            // belongs to that interface's getProperties.
            $method_getProperties_78 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("getProperties", new Class[] {});
            // ConnectionInterface getter, read side of addProvider, removeProvider and
            // setProviders.
            $method_getProviders_81 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("getProviders", new Class[] {});
            $method_getRemarksList_82 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList", new Class[] {});
            $method_getReposId_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId", new Class[] {});
            $method_getReposKey_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey", new Class[] {});
            $method_getRepository_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository", new Class[] {});
            $method_getRepositoryEntity_86 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity", new Class[] {});
            $method_getRepositoryName_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getResponsibleParties", new Class[] {});
            // TCPIPConnectionInterface getter. setService is its setter.
            $method_getService_89 = (class$com$sas$services$information$metadata$TCPIPConnectionInterface != null
                    ? class$com$sas$services$information$metadata$TCPIPConnectionInterface
                    : (class$com$sas$services$information$metadata$TCPIPConnectionInterface = class$("com.ralnoro.services.information.metadata.TCPIPConnectionInterface")))
                    .getMethod("getService", new Class[] {});
            // ConnectionInterface getter. The stub casts its reply to ServerInterface.
            $method_getSource_90 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("getSource", new Class[] {});
            $method_getState_91 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getState", new Class[] {});
            $method_getTrackingId_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId", new Class[] {});
            $method_getType_93 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getType", new Class[] {});
            // PublicObjectInterface getter. The stub casts its reply to TypeDescriptorInterface.
            $method_getTypeDescriptor_94 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_95 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_96 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_97 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype", new Class[] {});
            // One String parameter. The stub casts the reply to MetadataInterface.
            $method_getVersion_98 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // One String parameter. The stub unboxes the reply as a Boolean.
            $method_isAuthorized_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isCompatible_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible", new Class[] {});
            $method_isDeleted_101 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_102 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed", new Class[] {});
            // Integer.TYPE stands for the primitive int, so this finds the method declared with an
            // int. Integer.class would find no method and stop initialization.
            $method_isLoggingEnabled_103 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled",
                    new Class[] {
                            Integer.TYPE,
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isObjectAlive_104 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_105 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible", new Class[] {});
            // An int, two Strings and a Throwable, in that order. The Throwable Class is loaded
            // and cached here only.
            $method_logMessage_106 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage",
                    new Class[] {
                            Integer.TYPE,
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$Throwable != null ? class$java$lang$Throwable
                                    : (class$java$lang$Throwable = class$("java.lang.Throwable"))) });
            // An int and two Strings. mapUrlToFilesystem below has the same parameter list under a
            // different name.
            $method_mapNameToFilesystem_107 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapNameToFilesystem",
                    new Class[] {
                            Integer.TYPE,
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // Same int, String, String parameter list as mapNameToFilesystem.
            $method_mapUrlToFilesystem_108 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapUrlToFilesystem",
                    new Class[] {
                            Integer.TYPE,
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // FolderInterface alone. copyTo adds a String parameter after it.
            $method_moveTo_109 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("moveTo",
                    new Class[] {
                            (class$com$sas$services$information$metadata$FolderInterface != null
                                    ? class$com$sas$services$information$metadata$FolderInterface
                                    : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
            $method_newServiceObject_110 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("newServiceObject", new Class[] {});
            $method_refresh_111 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("refresh", new Class[] {});
            // Reuses the cached AccessControlEntryInterface Class from the addAccessControl
            // lookup.
            $method_removeAccessControl_112 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeAccessControl",
                    new Class[] {
                            (class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                    ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            $method_removeDocument_113 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument",
                    new Class[] {
                            (class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
            // A single String, unlike the three Strings of addExtension.
            $method_removeExtension_114 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeExtension",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_removeGroup_115 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeGroup",
                    new Class[] {
                            (class$com$sas$services$information$metadata$GroupInterface != null
                                    ? class$com$sas$services$information$metadata$GroupInterface
                                    : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            $method_removeImplementor_116 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeImplementor",
                    new Class[] {
                            (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
            $method_removeKeyword_117 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeKeyword",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // Reuses the PropertyInterface Class, matching the first addObjectProperty overload.
            $method_removeObjectProperty_119 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeObjectProperty",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
            // Same List, List pair as addPermissions.
            $method_removePermissions_120 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePermissions",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))),
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            $method_removePrompt_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePrompt",
                    new Class[] {
                            (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_removePropertySet_122 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePropertySet",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertySetInterface != null
                                    ? class$com$sas$services$information$metadata$PropertySetInterface
                                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
            // ConnectionInterface lookup taking the cached ServerInterface.
            $method_removeProvider_123 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("removeProvider",
                    new Class[] {
                            (class$com$sas$services$information$metadata$ServerInterface != null
                                    ? class$com$sas$services$information$metadata$ServerInterface
                                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
            $method_removeResponsibleParty_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeResponsibleParty",
                    new Class[] {
                            (class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
            $method_removeUsedByPrototype_125 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeUsedByPrototype",
                    new Class[] {
                            (class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            // No parameters, like commit.
            $method_rollback_126 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback", new Class[] {});
            // ConnectionInterface setter with one String.
            $method_setApplicationProtocol_127 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("setApplicationProtocol",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // String, String, the same parameter list as addAttribute under a different name.
            $method_setAttribute_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttribute",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // A single raw Map, like addAttributes.
            $method_setAttributes_129 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttributes",
                    new Class[] {
                            (class$java$util$Map != null ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map"))) });
            $method_setAuthenticationType_130 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("setAuthenticationType",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setCommunicationProtocol_131 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("setCommunicationProtocol",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // setDeleted has an empty parameter list, so the stub sends a null argument array.
            $method_setDeleted_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted", new Class[] {});
            $method_setDescription_133 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDescription",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setDocuments_134 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDocuments",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            // ConnectionInterface setter taking one String.
            $method_setDomain_135 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("setDomain",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setExtensions_136 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setExtensions",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            // One String parameter. The stub's throws clause lists IllegalStateException.
            $method_setGUID_137 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGUID",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setGroups_138 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGroups",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            // TCPIPConnectionInterface setter taking one String.
            $method_setHost_139 = (class$com$sas$services$information$metadata$TCPIPConnectionInterface != null
                    ? class$com$sas$services$information$metadata$TCPIPConnectionInterface
                    : (class$com$sas$services$information$metadata$TCPIPConnectionInterface = class$("com.ralnoro.services.information.metadata.TCPIPConnectionInterface")))
                    .getMethod("setHost",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setKeywords_140 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setKeywords",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            $method_setName_141 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setName",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setObjectProperties_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setObjectProperties",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            // IdentityInterface then PermissionInterface, the same pair as getPermission.
            $method_setPermission_144 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPermission",
                    new Class[] {
                            (class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
                            (class$com$sas$services$security$PermissionInterface != null
                                    ? class$com$sas$services$security$PermissionInterface
                                    : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
            // Integer.TYPE selects the int parameter. The stub boxes its int argument to fit the
            // Object array.
            $method_setPort_145 = (class$com$sas$services$information$metadata$TCPIPConnectionInterface != null
                    ? class$com$sas$services$information$metadata$TCPIPConnectionInterface
                    : (class$com$sas$services$information$metadata$TCPIPConnectionInterface = class$("com.ralnoro.services.information.metadata.TCPIPConnectionInterface")))
                    .getMethod("setPort", new Class[] { Integer.TYPE });
            // PropertyGroupInterface is first loaded and cached here.
            $method_setPrimaryPropertyGroup_146 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrimaryPropertyGroup",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertyGroupInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyGroupInterface
                                    : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
            // Reuses the cached BaseOMRPromptInterface Class.
            $method_setPrompt_147 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompt",
                    new Class[] {
                            (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_setPrompts_148 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompts",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            // ConnectionInterface setter taking a raw List.
            $method_setProviders_150 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("setProviders",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            $method_setRemarksList_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRemarksList",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            // RepositoryInterface comes from the parent information package. It is the Class named
            // first among the caches, but it is loaded only here.
            $method_setRepository_152 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRepository",
                    new Class[] {
                            (class$com$sas$services$information$RepositoryInterface != null
                                    ? class$com$sas$services$information$RepositoryInterface
                                    : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });
            // TCPIPConnectionInterface setter taking one String.
            $method_setService_153 = (class$com$sas$services$information$metadata$TCPIPConnectionInterface != null
                    ? class$com$sas$services$information$metadata$TCPIPConnectionInterface
                    : (class$com$sas$services$information$metadata$TCPIPConnectionInterface = class$("com.ralnoro.services.information.metadata.TCPIPConnectionInterface")))
                    .getMethod("setService",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            // ConnectionInterface setter taking the cached ServerInterface Class.
            $method_setSource_154 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("setSource",
                    new Class[] {
                            (class$com$sas$services$information$metadata$ServerInterface != null
                                    ? class$com$sas$services$information$metadata$ServerInterface
                                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
            // MetadataInterface as both declaring type and parameter, like addUsedByPrototype.
            $method_setUsingPrototype_155 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setUsingPrototype",
                    new Class[] {
                            (class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_startTransaction_156 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction", new Class[] {});
            $method_toByteArray_157 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("toByteArray", new Class[] {});
            // MetadataInterface parameter, like the listener lookup.
            $method_transactionEvent_158 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("transactionEvent",
                    new Class[] {
                            (class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_uncheckout_159 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("uncheckout", new Class[] {});
            $method_update_160 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update", new Class[] {});
            // PropertyBagInterface from the propertybag subpackage, loaded only for this lookup.
            $method_updateFromBag_161 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("updateFromBag",
                    new Class[] {
                            (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
                                    ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                                    : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });
            // version is looked up with no parameters, separately from getVersion, which takes a
            // String.
            $method_version_162 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("version", new Class[] {});
            // Uses class literals directly instead of the cache fields and class$. The literals
            // are resolved by the JVM, so no cache field is written. A missing method still ends
            // in the catch below.
            $method_getPathUrl_163 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
        } catch (NoSuchMethodException e) {
            // Turns the checked exception into an Error, which a static initializer can throw.
            // Because it is an Error, it propagates unchanged out of class initialization, and
            // later uses of the class fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

	/**
	 * Forwards a no-argument call. The null argument array tells invoke there is nothing to send,
	 * and the returned Object is discarded because the method is void. The catch clauses below
	 * form the pattern that every stub method in this class repeats.
	 */
	public void add() throws ServiceException, RemoteException {
		try {
			// ref is the RemoteRef field inherited from the stub base class and set by the
			// constructor. invoke receives this stub, the cached handle, the arguments and the
			// long operation hash, and either returns the remote result or throws.
			this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
		} catch (RuntimeException e) {
			// Unchecked exceptions, including a ClassCastException or NullPointerException from a
			// later cast or unboxing step, are rethrown unchanged. This clause must come first so
			// that the final Exception clause never wraps them.
			throw e;
		} catch (RemoteException e) {
			// RemoteException is declared by the method, so it passes through as is. Because
			// UnexpectedException is itself a RemoteException, callers can always catch remote
			// failures through this one type.
			throw e;
		} catch (ServiceException e) {
			// ServiceException is declared by add, so it is rethrown rather than wrapped.
			throw e;
		} catch (Exception e) {
			// Any other checked exception is not allowed by the throws clause. It is wrapped in
			// UnexpectedException, a RemoteException subclass, so the method stays within its
			// declared exceptions and the original exception remains reachable as the cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Puts the single AccessControlEntryInterface into a one-element argument array. A null entry
	 * still travels as a null element and not as a null array. The result is discarded, and only
	 * exceptions report failure.
	 */
	public void addAccessControl(
			AccessControlEntryInterface accessControlEntryInterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addAccessControl_1,
					new Object[] { accessControlEntryInterface },
					-8847387435231327470L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes name then value. This order must match the String, String parameters of
	 * $method_addAttribute_2, because arguments are matched by position. Swapping them would not
	 * fail in the stub, since both are Strings; only the remote outcome would differ.
	 */
	public void addAttribute(String name, String value)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addAttribute_2,
					new Object[] { name, value }, 761079132610767109L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the whole Map as one argument. The stub neither inspects nor iterates it, so an empty
	 * or null map is forwarded just the same. Void result, same exception scheme as add.
	 */
	public void addAttributes(Map attributes) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addAttributes_3,
					new Object[] { attributes }, 7593328259419364732L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One DocumentInterface argument matching its handle, which was looked up on
	 * MetadataInterface. removeDocument and setDocuments are separate remote calls with their own
	 * handles and hashes.
	 */
	public void addDocument(DocumentInterface documentinterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addDocument_4,
					new Object[] { documentinterface }, 4822487155378549369L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Puts name, value and type into a three-element array, in the order of the handle's three
	 * String parameters. A null value travels as a null element. Nothing is returned, so only
	 * exceptions signal failure.
	 */
	public void addExtension(String name, String value,
			String type) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addExtension_5,
					new Object[] { name, value, type },
					-8576251689251054743L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A single GroupInterface argument, the counterpart of removeGroup and setGroups. The stub
	 * keeps no group state of its own, so getGroups always makes another remote call.
	 */
	public void addGroup(GroupInterface groupinterface) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_addGroup_6,
					new Object[] { groupinterface }, 3774210227220219229L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards one SoftwareComponentInterface. The stub holds no local list of implementors, so
	 * getImplementors always asks the remote object.
	 */
	public void addImplementor(
			SoftwareComponentInterface softwarecomponentinterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addImplementor_7,
					new Object[] { softwarecomponentinterface },
					1741872414616178972L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards one keyword String. Unlike removeKeyword, which declares only RemoteException, this
	 * method lets a ServiceException through unchanged.
	 */
	public void addKeyword(String keyword) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_addKeyword_8,
					new Object[] { keyword }, 4441610229541387665L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Overload taking a ready property object, bound to $method_addObjectProperty_11. Java picks
	 * between the two overloads at compile time from the argument count and types, so this stub
	 * never reaches the four-String handle.
	 */
	public void addObjectProperty(PropertyInterface propertyinterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addObjectProperty_11,
					new Object[] { propertyinterface }, 3147741962029631144L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Four-String overload bound to $method_addObjectProperty_12. The array order name, value,
	 * propertyRole, type must match that handle's parameter order. Because all four are Strings, a
	 * mix-up would only show up in the remote result.
	 */
	public void addObjectProperty(String name, String value,
			String propertyRole, String type)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addObjectProperty_12,
					new Object[] { name, value, propertyRole, type },
					-623876053988348648L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends two Lists side by side, identities first and permissions second, in the two List slots
	 * of its handle. The stub makes no checks on the lists, such as for null or equal length,
	 * before sending them.
	 */
	public void addPermissions(List identities, List permissions)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPermissions_13,
					new Object[] { identities, permissions }, 4266949707165814556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on PublicObjectInterface, unlike most methods here. The String name goes first and
	 * the ProcessorInterface second, matching the handle. getProcessorInterface later fetches one
	 * by a String.
	 */
	public void addProcessorInterface(String name,
			ProcessorInterface processorinterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addProcessorInterface_14,
					new Object[] { name, processorinterface },
					-8419658830691266743L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards one prompt typed by BaseOMRPromptInterface from the prompt subpackage. setPrompt
	 * and removePrompt take the same parameter type but use their own handles and hashes, so they
	 * reach different remote methods.
	 */
	public void addPrompt(BaseOMRPromptInterface baseomrpromptinterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPrompt_15,
					new Object[] { baseomrpromptinterface },
					-5621238586262955824L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One PropertySetInterface argument. getPropertySets returns sets as a raw List fetched by
	 * another remote call.
	 */
	public void addPropertySet(
			PropertySetInterface propertysetinterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPropertySet_16,
					new Object[] { propertysetinterface }, 5613244649059673661L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on ConnectionInterface. It takes a ServerInterface, the type setSource also uses,
	 * while setProviders sends a whole List.
	 */
	public void addProvider(ServerInterface serverinterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addProvider_17,
					new Object[] { serverinterface }, -1709330404236090854L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A single RemarksInterface. The list form goes through getRemarksList and setRemarksList.
	 */
	public void addRemark(RemarksInterface remarksinterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addRemark_18,
					new Object[] { remarksinterface }, -2623873714300352524L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Responsibility argument from the publicobject package. removeResponsibleParty takes the same
	 * type, and getResponsibleParties returns a raw List.
	 */
	public void addResponsibleParty(Responsibility responsibility)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addResponsibleParty_19,
					new Object[] { responsibility }, -2543694365363642190L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException, so there is no ServiceException clause. Any checked exception
	 * other than a RemoteException, including a checked ServiceException, falls to the last clause
	 * and arrives wrapped in UnexpectedException.
	 */
	public void addTransactionListener(MetadataInterface metadataintf)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_addTransactionListener_20,
					new Object[] { metadataintf }, 886476503012509840L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			// With no ServiceException clause, this is the next clause after RemoteException, so
			// it catches every remaining checked exception.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes another MetadataInterface, paired with removeUsedByPrototype and getUsedByPrototypes.
	 * Unlike addTransactionListener it declares ServiceException, so that type passes through
	 * unwrapped.
	 */
	public void addUsedByPrototype(MetadataInterface metadataintf)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addUsedByPrototype_21,
					new Object[] { metadataintf }, -7334246136105475606L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * checkin, checkout and uncheckout share one shape: a null argument array, a discarded result
	 * and ServiceException passed through.
	 */
	public void checkin() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_checkin_22, null, -8833240841754761330L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same shape as checkin, with its own handle and hash. The stub tracks no checkout state, so
	 * any ordering rule between checkout, checkin and uncheckout can only be enforced by the
	 * remote object.
	 */
	public void checkout() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_checkout_23, null, 6153307880765361497L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument void call. Like rollback it carries no transaction handle, and the stub keeps
	 * no transaction state of its own.
	 */
	public void commit() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_commit_24, null, 8461082169793485964L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the target folder and the new name, folder first to match the handle, and returns the
	 * remote reply as a MetadataInterface.
	 */
	public MetadataInterface copyTo(FolderInterface folder, String name)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_copyTo_25,
					new Object[] { folder, name }, 6772617554510660057L);
			// Casting null yields null, so a null reply is returned as is. A reply of another type
			// raises ClassCastException inside the try, which the first clause rethrows.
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
	 * The remote int arrives boxed as an Integer and is unboxed before returning. For example, a
	 * remote count of 3 arrives as Integer 3 and is returned as 3.
	 */
	public int countAssociatedObjects(String associationName)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_countAssociatedObjects_26,
					new Object[] { associationName }, -8632884651968850056L);
			// A null reply makes intValue throw NullPointerException inside the try. The
			// RuntimeException clause then rethrows it rather than returning 0.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments, void. It is distinct from deleteAttribute, deleteAttributes and destroy, and
	 * unlike destroy it declares ServiceException.
	 */
	public void delete() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_delete_27, null, 5524676105212060426L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards one attribute name in a one-element array matching the String parameter of its
	 * handle.
	 */
	public void deleteAttribute(String name) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_deleteAttribute_28,
					new Object[] { name }, -7430859456983296692L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the raw List of names as one argument. The stub does not look inside it, so an empty
	 * list is forwarded like any other.
	 */
	public void deleteAttributes(List names) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_deleteAttributes_29,
					new Object[] { names }, 5911159917882062437L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException. Without a ServiceException clause, any checked exception
	 * other than a RemoteException is wrapped in UnexpectedException.
	 */
	public void destroy() throws RemoteException {
		try {
			this.ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to a raw List. Element types are not checked here, so a wrong element type
	 * only fails when the caller casts an element.
	 */
	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAccessControls_31,
					null, 2025869076689622458L);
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
	 * ConnectionInterface getter. The reply is cast to String, so null passes through and a
	 * non-String reply raises ClassCastException, rethrown by the first clause.
	 */
	public String getApplicationProtocol() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getApplicationProtocol_32,
					null, 8372902118535073942L);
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
	 * Sends the attribute name and casts the reply to String. What an absent attribute looks like,
	 * null or otherwise, depends only on what the remote object returns.
	 */
	public String getAttribute(String name) throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAttribute_33,
					new Object[] { name }, 2963675235010960570L);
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
	 * Returns the remote reply cast to a raw Map. Like every getter here, each call is a fresh
	 * remote round trip, because the stub caches no results.
	 */
	public Map getAttributes() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAttributes_34,
					null, 763275660637133954L);
			return (Map) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * ConnectionInterface getter paired with setAuthenticationType. String cast, with null passed
	 * through.
	 */
	public String getAuthenticationType() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAuthenticationType_35,
					null, -1200760081355251509L);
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
	 * Paired with setCommunicationProtocol on ConnectionInterface. The same String cast and
	 * exception clauses as the other ConnectionInterface getters.
	 */
	public String getCommunicationProtocol() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getCommunicationProtocol_37,
					null, 4611821971164323286L);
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
	 * Looked up on PublicObjectInterface. The reply is cast to PublicObjectContainerInterface, and
	 * that import is used nowhere else in the class.
	 */
	public PublicObjectContainerInterface getContainer()
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getContainer_38,
					null, -8081904522636727050L);
			return (PublicObjectContainerInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The only constructor. It hands the RemoteRef to the base class, which keeps it in the
	 * inherited ref field that every method uses. Nothing here checks the reference for null.
	 */
	public OMRTCPIPConnection_Stub(final RemoteRef remoteref) {
		super(remoteref);
	}

  /**
   * Casts the reply to java.util.Date. getModifyDate follows the same path with its own handle and
   * hash.
   */
  public java.util.Date getCreateDate()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getCreateDate_39, null, 8951706297049082161L); 
      return (java.util.Date) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so it has just the RuntimeException and RemoteException clauses
   * before the wrapping one. setDescription has the same narrow throws clause.
   */
  public String getDescription()
    throws java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getDescription_41, null, 6422245352532609268L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List of documents. addDocument, removeDocument and setDocuments are each
   * forwarded as separate remote calls.
   */
  public java.util.List getDocuments()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getDocuments_42, null, 9220837545405194418L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * ConnectionInterface getter paired with setDomain. Null or a non-String reply behaves as for
   * the other String getters.
   */
  public String getDomain()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getDomain_43, null, 5469232271833949244L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException appears in the throws clause, but being unchecked it is caught by the
   * first clause and rethrown unchanged, so listing it does not change the call path.
   */
  public String getEntityKey()
    throws com.ralnoro.services.ServiceException, IllegalStateException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getEntityKey_44, null, -4451258846044427579L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the value as a String cast from the reply, not as a java.net type, unlike
   * getObjectURI.
   */
  public String getEntityURL()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getEntityURL_45, null, -7922427105319074282L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List of extensions. The stub keeps no copy of them, so every call is another
   * remote round trip.
   */
  public java.util.List getExtensions()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getExtensions_46, null, -6484744825045916060L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Narrow throws clause like getDescription. setGUID, its setter, also lists
   * IllegalStateException.
   */
  public String getGUID()
    throws java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getGUID_47, null, 3260985488095191836L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to a raw List. Null passes through the cast unchanged.
   */
  public java.util.List getGroups()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getGroups_48, null, -563451600141922064L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Looked up on TCPIPConnectionInterface, like getPort and getService. String cast of the reply.
   */
  public String getHost()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getHost_49, null, 6303500972804249791L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * PublicObjectInterface getter with a String result and the full ServiceException pass-through.
   */
  public String getIdentifier()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getIdentifier_50, null, -8978735495292764410L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List. getPermission and getPermissions take an IdentityInterface as their first
   * argument.
   */
  public java.util.List getIdentities()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getIdentities_51, null, 3284329200960785564L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List, the read side of addImplementor and removeImplementor.
   */
  public java.util.List getImplementors()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getImplementors_52, null, -1342738320897971246L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, although setKeywords also declares ServiceException. A checked
   * ServiceException from this call would therefore arrive wrapped in UnexpectedException.
   */
  public java.util.List getKeywords()
    throws java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getKeywords_53, null, -232382517811083357L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a String cast from the reply. Null passes through unchanged.
   */
  public String getLockedBy()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getLockedBy_54, null, 5286113507560349541L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts to Date like getCreateDate, with its own handle and hash.
   */
  public java.util.Date getModifyDate()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getModifyDate_56, null, -6340275859991883193L); 
      return (java.util.Date) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Looked up on PublicObjectInterface, while setName is looked up on MetadataInterface. Both
   * declare only RemoteException.
   */
  public String getName()
    throws java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getName_57, null, 6317137956467216454L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to a raw List. setObjectProperties sends a List in the other direction.
   */
  public java.util.List getObjectProperties()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getObjectProperties_61, null, 3790727268128200946L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to java.net.URI, written in full because java.net is not imported. Contrast
   * getEntityURL, which returns a String.
   */
  public java.net.URI getObjectURI()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getObjectURI_62, null, -3389451203774971578L); 
      return (java.net.URI) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts to FolderInterface, the same type that copyTo and moveTo take.
   */
  public com.ralnoro.services.information.metadata.FolderInterface getParent()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getParent_63, null, -5999348778138833175L); 
      return (com.ralnoro.services.information.metadata.FolderInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One String in, one String out, through the one-element argument array.
   */
  public String getParentPath(String $param_String_1)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getParentPath_64, new Object[] {$param_String_1}, 7561765735949755548L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List, as opposed to the single FolderInterface returned by getParent.
   */
  public java.util.List getParents()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getParents_65, null, -571488120429575443L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same shape as getParentPath: one String argument, String result, own handle and hash.
   */
  public String getPath(String $param_String_1)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPath_66, new Object[] {$param_String_1}, -7796083542636641799L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument overload using $method_getPathUrl_67. The one-String overload at the end of the
   * class uses a separate handle and hash, so the two never share either. IllegalStateException,
   * being unchecked, goes through the first clause.
   */
  public com.ralnoro.services.information.metadata.PathUrl getPathUrl()
    throws com.ralnoro.services.ServiceException, IllegalStateException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPathUrl_67, null, -8990921028060625775L); 
      return (com.ralnoro.services.information.metadata.PathUrl) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One String in, raw List out.
   */
  public java.util.List getPaths(String $param_String_1)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPaths_68, new Object[] {$param_String_1}, 4691299650759510396L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the identity and the permission in that order, matching the handle's IdentityInterface,
   * PermissionInterface signature. The reply is cast back to PermissionInterface.
   */
  public com.ralnoro.services.security.PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, com.ralnoro.services.security.PermissionInterface $param_PermissionInterface_2)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPermission_69, new Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, -8612590569786759687L); 
      return (com.ralnoro.services.security.PermissionInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One-argument overload bound to $method_getPermissions_70. The two-argument overload below has
   * its own handle and hash, so each reaches its matching remote method.
   */
  public java.util.List getPermissions(IdentityInterface $param_IdentityInterface_1)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPermissions_70, new Object[] {$param_IdentityInterface_1}, 9174372858524116805L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two-argument getPermissions overload bound to $method_getPermissions_71.
   */
  public java.util.List getPermissions(IdentityInterface $param_IdentityInterface_1, String[] $param_arrayOf_String_2)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      // The String array is one element of the argument array, not spread out. An identity and a
      // two-element String array therefore become an Object array of length 2, lined up with the
      // IdentityInterface and String[] types of the handle.
      Object result = ref.invoke(this, $method_getPermissions_71, new Object[] {$param_IdentityInterface_1, $param_arrayOf_String_2}, 1467122482621036163L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the remote Integer. For example, a port of 8080 arrives as Integer 8080 and is
   * returned as 8080. A null reply would throw NullPointerException, which the first clause
   * rethrows.
   */
  public int getPort()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPort_72, null, -3104689063901708417L); 
      return ((Integer) result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to a raw List. getVersion, by contrast, takes a String and returns a
   * MetadataInterface.
   */
  public java.util.List getPreviousVersionNames()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPreviousVersionNames_73, null, 7204703858847556635L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts to PropertyGroupInterface, the type setPrimaryPropertyGroup sends.
   */
  public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_74, null, -8221239679697376077L); 
      return (com.ralnoro.services.information.metadata.PropertyGroupInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Looked up on PublicObjectInterface. Sends the name and casts the reply to ProcessorInterface,
   * with null passing through.
   */
  public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(String $param_String_1)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getProcessorInterface_75, new Object[] {$param_String_1}, 803625468217054639L); 
      return (com.ralnoro.services.information.publicobject.ProcessorInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a single prompt cast to BaseOMRPromptInterface, while getPrompts returns a raw List.
   */
  public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPrompt_76, null, -254650822067647184L); 
      return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List. setPrompts sends a List in the other direction.
   */
  public java.util.List getPrompts()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPrompts_77, null, -1197915598759181214L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts to PropertyBagInterface, the same type updateFromBag takes, so a bag obtained here is
   * type-compatible with that call.
   */
  public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPropertyBag_79, null, -8895282352666817743L); 
      return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

   /**
    * Casts the reply to a raw List. The local variable name differs from earlier methods, but the
    * call path is the same.
    */
   public List getPropertySets() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getPropertySets_80, null, -8924469251878218100L);
         return (List)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Its handle comes from ConnectionInterface, not MetadataInterface. The stub then forwards it
    * like any other no-argument getter.
    */
   public List getProperties() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getProperties_78, null, 5989949758965917628L);
         return (List)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * ConnectionInterface getter returning a raw List. addProvider, removeProvider and setProviders
    * are the calls that send data.
    */
   public List getProviders() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getProviders_81, null, 8371589776898531688L);
         return (List)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a raw List. setRemarksList sends a List back.
    */
   public List getRemarksList() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getRemarksList_82, null, -2226885436011130726L);
         return (List)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Narrow throws clause, like getRepository and getRepositoryName, so only runtime and remote
    * exceptions pass through unwrapped.
    */
   public String getReposId() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getReposId_83, null, -6821354962582609225L);
         return (String)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike getReposId this declares ServiceException, which therefore has its own pass-through
    * clause.
    */
   public String getReposKey() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getReposKey_84, null, -129831054376263649L);
         return (String)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Casts to RepositoryInterface. setRepository sends the same type and lists
    * IllegalStateException in its throws clause.
    */
   public RepositoryInterface getRepository() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getRepository_85, null, -7853536929140648424L);
         return (RepositoryInterface)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply as a plain Object with no cast, so no ClassCastException can arise here.
    * Callers must cast it themselves.
    */
   public Object getRepositoryEntity() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getRepositoryEntity_86, null, 7600504658432399519L);
         return return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * String cast with only RemoteException declared.
    */
   public String getRepositoryName() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getRepositoryName_87, null, -3871187540895422399L);
         return (String)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a raw List. addResponsibleParty and removeResponsibleParty are the calls that change
    * it remotely.
    */
   public List getResponsibleParties() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getResponsibleParties_88, null, -2103850685834747036L);
         return (List)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * TCPIPConnectionInterface getter returning a String. setService is its setter.
    */
   public String getService() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getService_89, null, 4327205827938370651L);
         return (String)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * ConnectionInterface getter. The reply is cast to ServerInterface, the type that setSource and
    * addProvider take.
    */
   public ServerInterface getSource() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getSource_90, null, -9178657695324691344L);
         return (ServerInterface)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes an Integer reply. With only RemoteException declared, a null reply becomes a
    * NullPointerException passed through by the first clause.
    */
   public int getState() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getState_91, null, 905183520575560769L);
         return ((Integer)return_value).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same int unboxing as getState: a reply of Integer 42 returns 42.
    */
   public int getTrackingId() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getTrackingId_92, null, -525969323502907592L);
         return ((Integer)return_value).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * String result with a narrow throws clause.
    */
   public String getType() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getType_93, null, 6339767745089472097L);
         return (String)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * PublicObjectInterface getter, cast to TypeDescriptorInterface.
    */
   public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getTypeDescriptor_94, null, 5399179324629519242L);
         return (TypeDescriptorInterface)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Cast to UsageVersion from the util package. Only RemoteException is declared.
    */
   public UsageVersion getUsageVersion() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getUsageVersion_95, null, -3157196169784891574L);
         return (UsageVersion)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a raw List, the read side of addUsedByPrototype and removeUsedByPrototype.
    */
   public List getUsedByPrototypes() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getUsedByPrototypes_96, null, -871703469105856936L);
         return (List)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a single MetadataInterface cast. setUsingPrototype is its setter.
    */
   public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getUsingPrototype_97, null, 386345585017377701L);
         return (MetadataInterface)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one String and casts the reply to MetadataInterface, so a null reply stays null.
    */
   public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getVersion_98, new Object[]{$param_String_1}, -3946630260179826853L);
         return (MetadataInterface)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one String and unboxes a Boolean reply, so Boolean.TRUE becomes true. A null reply
    * would throw NullPointerException, which the first clause passes on instead of returning
    * false.
    */
   public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isAuthorized_99, new Object[]{$param_String_1}, -7458754144697034750L);
         return ((Boolean)return_value).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boolean unboxing with only RemoteException declared. isReadCompatible has the same shape.
    */
   public boolean isCompatible() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isCompatible_100, null, 4396838762240044315L);
         return ((Boolean)return_value).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes a Boolean reply. setDeleted, its no-argument setter, also declares only
    * RemoteException.
    */
   public boolean isDeleted() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isDeleted_101, null, 8099807911319441201L);
         return ((Boolean)return_value).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same Boolean unboxing. destroy is the matching void call.
    */
   public boolean isDestroyed() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isDestroyed_102, null, -1148092397092838689L);
         return ((Boolean)return_value).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boolean reply, narrow throws clause.
    */
   public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws RemoteException {
      try {
         // The int is boxed with new Integer so it fits the Object argument array. Because the
         // handle was looked up with Integer.TYPE, the remote method receives a plain int. For
         // example, (2, "x") is sent as {Integer 2, "x"}.
         Object return_value = this.ref.invoke(this, $method_isLoggingEnabled_103, new Object[]{new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
         return ((Boolean)return_value).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike the other is-methods, this declares ServiceException, which gets its own pass-through
    * clause.
    */
   public boolean isObjectAlive() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isObjectAlive_104, null, 8154455009868232890L);
         return ((Boolean)return_value).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boolean unboxing with a narrow throws clause, like isCompatible.
    */
   public boolean isReadCompatible() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isReadCompatible_105, null, -5239268838906397000L);
         return ((Boolean)return_value).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes the int first, then the two Strings and the Throwable, in the order of the handle's
    * int, String, String, Throwable signature. The Throwable is sent as an argument, not thrown.
    */
   public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4) throws RemoteException {
      try {
         this.ref.invoke(this, $method_logMessage_106, new Object[]{new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes the int and sends two Strings. IllegalArgumentException in the throws clause is
    * unchecked, so it passes through the first clause unchanged.
    */
   public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws IllegalArgumentException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_mapNameToFilesystem_107, new Object[]{new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
         return (String)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same argument shape as mapNameToFilesystem but also declares ServiceException, hence the
    * extra clause.
    */
   public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws ServiceException, IllegalArgumentException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_mapUrlToFilesystem_108, new Object[]{new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
         return (String)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends only the target folder. Unlike copyTo it takes no name and returns nothing.
    */
   public void moveTo(FolderInterface $param_FolderInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_moveTo_109, new Object[]{$param_FolderInterface_1}, -2034902831626191285L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply uncast as an Object, like getRepositoryEntity, so the caller decides its
    * type.
    */
   public Object newServiceObject() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_newServiceObject_110, null, -1437652691020425890L);
         return return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments, no result. The stub holds no state to refresh, so only the remote object can be
    * affected.
    */
   public void refresh() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_refresh_111, null, -1839555486148286050L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one AccessControlEntryInterface, the same parameter type as addAccessControl but with a
    * separate handle and hash.
    */
   public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeAccessControl_112, new Object[]{$param_AccessControlEntryInterface_1}, -1527077961722529729L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One DocumentInterface argument, the reverse of addDocument.
    */
   public void removeDocument(DocumentInterface $param_DocumentInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeDocument_113, new Object[]{$param_DocumentInterface_1}, -8852048399202075089L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes a single String, while addExtension takes three Strings.
    */
   public void removeExtension(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeExtension_114, new Object[]{$param_String_1}, -2243322018182452874L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One GroupInterface, the reverse of addGroup.
    */
   public void removeGroup(GroupInterface $param_GroupInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeGroup_115, new Object[]{$param_GroupInterface_1}, -3912787000550096482L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One SoftwareComponentInterface, the reverse of addImplementor.
    */
   public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeImplementor_116, new Object[]{$param_SoftwareComponentInterface_1}, -1666983456099424359L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, unlike addKeyword, so a checked ServiceException from this
    * call would be wrapped.
    */
   public void removeKeyword(String $param_String_1) throws RemoteException {
      try {
         this.ref.invoke(this, $method_removeKeyword_117, new Object[]{$param_String_1}, -2945422562335956220L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes only a PropertyInterface, matching the first addObjectProperty overload. There is no
    * four-String form of this call.
    */
   public void removeObjectProperty(PropertyInterface $param_PropertyInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeObjectProperty_119, new Object[]{$param_PropertyInterface_1}, -2621398246677781241L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Two Lists sent by position as the first and second elements, matching the List, List handle.
    * This is the same shape as addPermissions.
    */
   public void removePermissions(List $param_List_1, List $param_List_2) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removePermissions_120, new Object[]{$param_List_1, $param_List_2}, -1430451686368349931L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One BaseOMRPromptInterface, the reverse of addPrompt.
    */
   public void removePrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removePrompt_121, new Object[]{$param_BaseOMRPromptInterface_1}, 531244550902390795L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

    /**
     * One PropertySetInterface. Here ref is written without this, but it is the same inherited
     * field.
     */
    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_122, new Object[] { propertySet }, 6915855289119908557L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A ServerInterface argument on the ConnectionInterface handle, the reverse of addProvider.
     */
    public void removeProvider(ServerInterface provider) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeProvider_123, new Object[] { provider }, 4828173644351925411L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One Responsibility, the reverse of addResponsibleParty.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_124, new Object[] { responsibility }, -1354786829323652222L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One MetadataInterface, the reverse of addUsedByPrototype.
     */
    public void removeUsedByPrototype(MetadataInterface iMetadata) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_125, new Object[] { iMetadata }, 2762497933218791917L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, no result, ServiceException passed through. Like commit and startTransaction
     * it relies on no local transaction state.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_126, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ConnectionInterface setter sending one String. getApplicationProtocol reads it back with
     * another remote call.
     */
    public void setApplicationProtocol(String str) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setApplicationProtocol_127, new Object[] { str }, -3048648692106049794L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Name then value, the same String, String shape as addAttribute but bound to a different
     * handle and hash, so the two reach different remote methods.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_128, new Object[] { name, value }, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Map as a single argument, like addAttributes but through its own handle.
     */
    public void setAttributes(Map abstracts) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_129, new Object[] { abstracts }, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ConnectionInterface setter taking one String.
     */
    public void setAuthenticationType(String str) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAuthenticationType_130, new Object[] { str }, 3304408105954973377L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ConnectionInterface setter taking one String.
     */
    public void setCommunicationProtocol(String str) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setCommunicationProtocol_131, new Object[] { str }, 7374547576375868688L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no flag: the handle was looked up with an empty parameter list, so the argument array
     * is null. Only RemoteException is declared.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_132, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String. Only RemoteException is declared, like getDescription.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_133, new Object[] { description }, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a whole raw List as one argument, while addDocument and removeDocument work on single
     * items.
     */
    public void setDocuments(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_134, new Object[] { list }, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ConnectionInterface setter taking one String.
     */
    public void setDomain(String str) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDomain_135, new Object[] { str }, 7787740405591979847L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List as one argument. Compare addExtension, which takes three Strings.
     */
    public void setExtensions(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_136, new Object[] { list }, -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The throws clause lists IllegalStateException, which, as a RuntimeException, goes through
     * the first clause. There is no ServiceException clause.
     */
    public void setGUID(String gUID) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_137, new Object[] { gUID }, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List as one argument.
     */
    public void setGroups(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_138, new Object[] { list }, -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * TCPIPConnectionInterface setter taking one String.
     */
    public void setHost(String str) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setHost_139, new Object[] { str }, 1781876760433506767L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List. It declares ServiceException, while getKeywords and removeKeyword do not.
     */
    public void setKeywords(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_140, new Object[] { list }, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looked up on MetadataInterface, while getName comes from PublicObjectInterface. Narrow
     * throws clause.
     */
    public void setName(String str) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_141, new Object[] { str }, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List as one argument.
     */
    public void setObjectProperties(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_143, new Object[] { list }, 1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Identity first, permission second, matching the handle. Same argument shape as
     * getPermission, but with no result.
     */
    public void setPermission(IdentityInterface iIdentity, PermissionInterface iPermission) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_144, new Object[] { iIdentity, iPermission }, -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int port with new Integer.
     */
    public void setPort(int i) throws ServiceException, RemoteException {
        try {
            // setPort(8080) sends Integer 8080, which the Integer.TYPE handle turns back into the
            // int 8080 for the remote method.
            ref.invoke(this, $method_setPort_145, new Object[] { new Integer(i) }, 8549541433352870358L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One PropertyGroupInterface, the type getPrimaryPropertyGroup returns.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_146, new Object[] { group }, 5357499094413990366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One BaseOMRPromptInterface. setPrompts takes a List instead.
     */
    public void setPrompt(BaseOMRPromptInterface iBaseOMRPrompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_147, new Object[] { iBaseOMRPrompt }, -7486118938728724040L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List as one argument.
     */
    public void setPrompts(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_148, new Object[] { list }, -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ConnectionInterface setter taking a raw List.
     */
    public void setProviders(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setProviders_150, new Object[] { list }, 694630690180049691L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List. addRemark adds one RemarksInterface at a time.
     */
    public void setRemarksList(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_151, new Object[] { list }, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One RepositoryInterface. IllegalStateException in the throws clause is unchecked and passes
     * through the first clause. There is no ServiceException clause.
     */
    public void setRepository(RepositoryInterface iRepository) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_152, new Object[] { iRepository }, 120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * TCPIPConnectionInterface setter taking one String.
     */
    public void setService(String str) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setService_153, new Object[] { str }, 3194636788627621163L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ConnectionInterface setter taking a ServerInterface.
     */
    public void setSource(ServerInterface source) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSource_154, new Object[] { source }, -3281688396007402446L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One MetadataInterface. getUsingPrototype reads it back.
     */
    public void setUsingPrototype(MetadataInterface iMetadata) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_155, new Object[] { iMetadata }, 8836526354904243383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike commit and rollback, this returns a value, cast to MetadataInterface, with null
     * passed through.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            Object object = ref.invoke(this, $method_startTransaction_156, null, 5812944659680767189L);
            return (MetadataInterface) object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to byte[]. A null reply stays null, and a non-array reply raises
     * ClassCastException.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            Object object = ref.invoke(this, $method_toByteArray_157, null, 8118768722891900725L);
            return (byte[]) object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a MetadataInterface and declares only RemoteException, like addTransactionListener.
     */
    public void transactionEvent(MetadataInterface iMetadata) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_158, new Object[] { iMetadata }, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, no result, the same shape as checkout and checkin.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_159, null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments. updateFromBag is the variant that sends a PropertyBagInterface.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_160, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One PropertyBagInterface, the type getPropertyBag returns.
     */
    public void updateFromBag(PropertyBagInterface iPropertyBag) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_161, new Object[] { iPropertyBag }, 7833742152936447566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void and argument-free. getVersion and getPreviousVersionNames are the calls that return
     * data.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_162, null, 8832550225779068552L);
        } catch (RuntimeException e) {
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
            // Class.forName resolves the name with the loader that defined this class. Every
            // lazily filled Class cache field gets its value through here.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Keeps only the message of the ClassNotFoundException. Because the result is an
            // Error, the NoSuchMethodException handler of the static initializer does not catch
            // it, and it ends initialization by itself.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * String overload bound to $method_getPathUrl_163. It has the same IllegalStateException and
     * ServiceException handling as the no-argument form but uses its own handle and hash.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_163, new Object[] {$param_0}, 8182582069456259985L);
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
