/*
 * Client-side proxy that turns each call on the extension, public-object and metadata interfaces
 * into a Java RMI call through the RemoteRef held by RemoteStub. A static initializer resolves one
 * java.lang.reflect.Method per remote operation, loading the interface and parameter classes
 * through loadClass and caching them in static fields. Each public method hands its cached Method,
 * its arguments in an Object array and a fixed operation number to ref.invoke. It then casts or
 * unboxes the reply and sorts thrown exceptions into runtime, remote, declared service and wrapped
 * undeclared cases. Per instance, the class keeps no state beyond the reference given to its
 * constructor.
 */
package com.ralnoro.services.information.metadata;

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
 * Being final, the class cannot be subclassed, so the forwarding below is the whole behaviour of a
 * stub. Because it implements ExtensionInterface, PublicObjectInterface and MetadataInterface as
 * well as Remote, a caller can hold one instance as any of those types and still reach the same
 * remote object.
 */
public final class OMRExtension_Stub extends RemoteStub implements ExtensionInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Fixes the serialization version of the stub class, since RemoteStub instances are
     * serializable and travel between JVMs. Changing the value makes stubs written with the old
     * value unreadable by a JVM loading this class, and the read fails with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * Reflective handles, one per remote operation, that the static block fills once and the
     * matching public method reads on each call. They are static because a Method describes an
     * interface member rather than one remote object, so every stub instance shares them. The
     * trailing number is a running index, which also keeps overloads with the same name in
     * separate fields.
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
    private static Method $method_addObjectProperty_9;
    /**
     * Holds the addObjectProperty overload that takes a single PropertyInterface, while the next
     * field holds the four-String overload. Mixing the two up would send the wrong Method with an
     * argument array of the wrong length.
     */
    private static Method $method_addObjectProperty_10;
    /**
     * Holds the four-String addObjectProperty overload that the static block resolves by its exact
     * parameter list.
     */
    private static Method $method_addPermissions_11;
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
    private static Method $method_getParent_49;
    private static Method $method_getParentPath_50;
    private static Method $method_getParents_51;
    private static Method $method_getPath_52;
    private static Method $method_getPathUrl_53;
    /**
     * Holds the no-argument getPathUrl, while the next field holds the overload that takes one
     * String type argument.
     */
    private static Method $method_getPathUrl_54;
    private static Method $method_getPaths_55;
    private static Method $method_getPermission_56;
    /**
     * Holds getPermissions with a single IdentityInterface parameter, and the next field holds the
     * variant that adds a String array of permission checks.
     */
    private static Method $method_getPermissions_57;
    private static Method $method_getPermissions_58;
    private static Method $method_getPreviousVersionNames_59;
    private static Method $method_getPrimaryPropertyGroup_60;
    private static Method $method_getProcessorInterface_61;
    private static Method $method_getPrompt_62;
    private static Method $method_getPrompts_63;
    private static Method $method_getPropertyBag_64;
    private static Method $method_getPropertySets_65;
    private static Method $method_getRemarksList_66;
    private static Method $method_getReposId_67;
    private static Method $method_getReposKey_68;
    private static Method $method_getRepository_69;
    private static Method $method_getRepositoryEntity_70;
    private static Method $method_getRepositoryName_71;
    private static Method $method_getResponsibleParties_72;
    private static Method $method_getState_73;
    private static Method $method_getTrackingId_74;
    private static Method $method_getType_75;
    private static Method $method_getTypeDescriptor_76;
    private static Method $method_getUsageVersion_77;
    private static Method $method_getUsedByPrototypes_78;
    private static Method $method_getUsingPrototype_79;
    private static Method $method_getValue_80;
    private static Method $method_getValueType_81;
    private static Method $method_getVersion_82;
    private static Method $method_isAuthorized_83;
    private static Method $method_isCompatible_84;
    private static Method $method_isDeleted_85;
    private static Method $method_isDestroyed_86;
    private static Method $method_isLoggingEnabled_87;
    private static Method $method_isObjectAlive_88;
    private static Method $method_isReadCompatible_89;
    private static Method $method_logMessage_90;
    private static Method $method_mapNameToFilesystem_91;
    private static Method $method_mapUrlToFilesystem_92;
    private static Method $method_moveTo_93;
    private static Method $method_newServiceObject_94;
    private static Method $method_refresh_95;
    private static Method $method_removeAccessControl_96;
    private static Method $method_removeDocument_97;
    private static Method $method_removeExtension_98;
    private static Method $method_removeGroup_99;
    private static Method $method_removeImplementor_100;
    private static Method $method_removeKeyword_101;
    private static Method $method_removeObjectProperty_102;
    private static Method $method_removePermissions_103;
    private static Method $method_removePrompt_104;
    private static Method $method_removePropertySet_105;
    private static Method $method_removeResponsibleParty_106;
    private static Method $method_removeUsedByPrototype_107;
    private static Method $method_rollback_108;
    private static Method $method_setAttribute_109;
    private static Method $method_setAttributes_110;
    private static Method $method_setDeleted_111;
    private static Method $method_setDescription_112;
    private static Method $method_setDocuments_113;
    private static Method $method_setExtensions_114;
    private static Method $method_setGUID_115;
    private static Method $method_setGroups_116;
    private static Method $method_setKeywords_117;
    private static Method $method_setName_118;
    private static Method $method_setObjectProperties_119;
    private static Method $method_setPermission_120;
    private static Method $method_setPrimaryPropertyGroup_121;
    private static Method $method_setPrompt_122;
    private static Method $method_setPrompts_123;
    private static Method $method_setRemarksList_124;
    private static Method $method_setRepository_125;
    private static Method $method_setUsingPrototype_126;
    private static Method $method_setValue_127;
    private static Method $method_setValueType_128;
    private static Method $method_startTransaction_129;
    private static Method $method_toByteArray_130;
    private static Method $method_transactionEvent_131;
    private static Method $method_uncheckout_132;
    private static Method $method_update_133;
    private static Method $method_updateFromBag_134;
    private static Method $method_version_135;
    /**
     * Class caches filled on first need by the conditional expressions in the static block and
     * reused by every later lookup in it. Outside that block, no shown code reads them. They are
     * neither private nor final, because the assignment happens inside the lookup expressions
     * rather than in a declaration.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$java$util$List;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Caches the class of String arrays, which only the getPermissions overload with a String
     * array parameter needs.
     */
    static Class class$java$lang$String$A;
    static Class class$com$sas$services$information$metadata$ExtensionInterface;
    /**
     * Caches java.lang.Throwable, which is needed only for the last parameter of logMessage.
     */
    static Class class$java$lang$Throwable;
    /**
     * Caches PropertyGroupInterface, which only the setPrimaryPropertyGroup lookup uses.
     */
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    /**
     * Caches RepositoryInterface, which only the setRepository lookup uses.
     */
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * Caches PropertyBagInterface, which only the updateFromBag lookup uses.
     */
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

    static {
        // Every lookup sits in one try block, so a single missing method anywhere stops the whole
        // initialisation. No stub can then be used with only part of its Method fields set.
        try {
            // Each lookup reads the cached Class when it is already set, or loads it and stores it
            // in the same expression. The first lookup therefore pays for loading
            // MetadataInterface, and later lookups reuse it. An empty Class array makes getMethod
            // pick the overload with no parameters.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
            // A one-element parameter array makes getMethod require exactly one
            // AccessControlEntryInterface parameter, and that exact signature is what the public
            // addAccessControl forwards.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            // Both parameter slots name String. The first slot loads the class if needed, and the
            // second slot then finds the cache already filled, so java.lang.String is loaded at
            // most once for the whole block.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            // Map is looked up by its raw class, because generic type arguments play no part in
            // the parameter types that getMethod compares.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = loadClass("java.util.Map")) });
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = loadClass("com.ralnoro.services.information.metadata.DocumentInterface")) });
            // Three String slots resolve the addExtension signature with name, value and value
            // type. Since getMethod matches on the count and order of parameter types, a
            // two-String or four-String method of the same name would not match here.
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = loadClass("com.ralnoro.services.information.metadata.GroupInterface")) });
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = loadClass("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            // Resolves the addObjectProperty overload with one PropertyInterface parameter.
            $method_addObjectProperty_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = loadClass("com.ralnoro.services.information.metadata.PropertyInterface")) });
            // Same name as the lookup above, but four String parameter types select the other
            // overload. Because getMethod compares the whole parameter list, the two calls yield
            // two distinct Method objects stored in separate fields.
            $method_addObjectProperty_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            // Two raw List parameters give addPermissions its signature. The element types of the
            // lists are invisible here, and nothing checks them on the client side.
            $method_addPermissions_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
            // Resolved on PublicObjectInterface rather than MetadataInterface. Class.getMethod
            // searches only the named interface and its superinterfaces, so the lookup type must
            // declare or inherit the method, or NoSuchMethodException aborts the whole block.
            $method_addProcessorInterface_12 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = loadClass("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
            // The prompt type lives in a subpackage, so its Class is loaded by its fully qualified
            // name through loadClass like every other reference type here.
            $method_addPrompt_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            $method_addPropertySet_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = loadClass("com.ralnoro.services.information.metadata.PropertySetInterface")) });
            $method_addRemark_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")) });
            $method_addResponsibleParty_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = loadClass("com.ralnoro.services.information.publicobject.Responsibility")) });
            // The parameter type is MetadataInterface itself, so this lookup reads the cached
            // Class twice: once as the type being searched and once as the single parameter type.
            $method_addTransactionListener_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // Same shape as the transaction-listener lookup: one parameter, typed as the searched
            // interface.
            $method_addUsedByPrototype_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // Resolves checkin with no parameters. Together with checkout, uncheckout and commit,
            // it is another case of an empty Class array.
            $method_checkin_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
            $method_checkout_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
            $method_commit_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
            // Resolves copyTo by a folder then a String. The order of the two parameter types must
            // match the declaration, or getMethod reports the method as missing.
            $method_copyTo_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            // Resolves countAssociatedObjects by one String parameter. Its int result type plays
            // no part in the lookup, because getMethod ignores return types.
            $method_countAssociatedObjects_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_delete_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
            $method_deleteAttribute_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_deleteAttributes_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
            $method_destroy_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
            $method_getAccessControls_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
            $method_getAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_getAttributes_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
            // getContainer is found through PublicObjectInterface, as are getIdentifier, getName,
            // getObjectURI, getProcessorInterface and getTypeDescriptor further down.
            $method_getContainer_31 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
            $method_getCreateDate_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
            $method_getDescription_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
            $method_getDocuments_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
            $method_getEntityKey_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
            $method_getEntityURL_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
            $method_getExtensions_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
            $method_getGUID_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
            $method_getGroups_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
            // Resolves getIdentifier through PublicObjectInterface.
            $method_getIdentifier_40 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
            $method_getIdentities_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
            $method_getImplementors_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
            $method_getKeywords_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
            $method_getLockedBy_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
            $method_getModifyDate_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
            // Resolves getName through PublicObjectInterface. The public getName below still
            // declares only RemoteException.
            $method_getName_46 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
            $method_getObjectProperties_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
            // Resolves getObjectURI through PublicObjectInterface.
            $method_getObjectURI_48 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
            $method_getParent_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
            $method_getParentPath_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_getParents_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
            $method_getPath_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            // Resolves the parameterless getPathUrl. The next line resolves the String overload
            // into its own field.
            $method_getPathUrl_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
            // A single String parameter distinguishes this getPathUrl overload from the one above.
            // With two fields, each public overload forwards its own Method.
            $method_getPathUrl_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_getPaths_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            // The two parameter types come from different packages, an identity from the metadata
            // package and a permission from the security package, and each is cached separately.
            $method_getPermission_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface")) });
            // Resolves the one-parameter getPermissions. The next line resolves the two-parameter
            // form.
            $method_getPermissions_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) });
            // "[Ljava.lang.String;" is the binary class name that Class.forName accepts for
            // String[]. It lets the same loadClass helper resolve the array-typed parameter of
            // this getPermissions overload.
            $method_getPermissions_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), class$java$lang$String$A != null ? class$java$lang$String$A : (class$java$lang$String$A = loadClass("[Ljava.lang.String;")) });
            $method_getPreviousVersionNames_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
            $method_getPrimaryPropertyGroup_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
            // Resolves getProcessorInterface through PublicObjectInterface, the same type used for
            // addProcessorInterface.
            $method_getProcessorInterface_61 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_getPrompt_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
            $method_getPrompts_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
            $method_getPropertyBag_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
            $method_getPropertySets_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
            $method_getRemarksList_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
            $method_getReposId_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
            $method_getReposKey_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
            $method_getRepository_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
            $method_getRepositoryEntity_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
            $method_getRepositoryName_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
            $method_getResponsibleParties_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
            $method_getState_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
            $method_getTrackingId_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
            $method_getType_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
            // Resolves getTypeDescriptor through PublicObjectInterface.
            $method_getTypeDescriptor_76 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
            $method_getUsageVersion_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
            $method_getUsedByPrototypes_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
            $method_getUsingPrototype_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
            // getValue is resolved on ExtensionInterface. It is one of the four accessors taken
            // from that interface, together with getValueType, setValue and setValueType.
            $method_getValue_80 = (class$com$sas$services$information$metadata$ExtensionInterface != null ? class$com$sas$services$information$metadata$ExtensionInterface : (class$com$sas$services$information$metadata$ExtensionInterface = loadClass("com.ralnoro.services.information.metadata.ExtensionInterface"))).getMethod("getValue", new Class[0]);
            // Resolves getValueType through ExtensionInterface.
            $method_getValueType_81 = (class$com$sas$services$information$metadata$ExtensionInterface != null ? class$com$sas$services$information$metadata$ExtensionInterface : (class$com$sas$services$information$metadata$ExtensionInterface = loadClass("com.ralnoro.services.information.metadata.ExtensionInterface"))).getMethod("getValueType", new Class[0]);
            $method_getVersion_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_isAuthorized_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_isCompatible_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
            $method_isDeleted_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
            $method_isDestroyed_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
            // Integer.TYPE is the Class object for the primitive int. A primitive has no class
            // name that Class.forName can load, so the constant is used directly instead of going
            // through loadClass.
            $method_isLoggingEnabled_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_isObjectAlive_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
            $method_isReadCompatible_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
            // Four parameter types in order: int, two Strings and Throwable. The public logMessage
            // must put its arguments in the same order.
            $method_logMessage_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = loadClass("java.lang.Throwable")) });
            // The leading int again comes from Integer.TYPE, followed by two Strings for source
            // and target.
            $method_mapNameToFilesystem_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            // Same parameter list as mapNameToFilesystem but a different method name, so the two
            // resolve to separate Methods.
            $method_mapUrlToFilesystem_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            // Resolves moveTo by a single folder parameter. copyTo, by contrast, adds a String
            // name.
            $method_moveTo_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });
            $method_newServiceObject_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
            $method_refresh_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
            $method_removeAccessControl_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            $method_removeDocument_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = loadClass("com.ralnoro.services.information.metadata.DocumentInterface")) });
            $method_removeExtension_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_removeGroup_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = loadClass("com.ralnoro.services.information.metadata.GroupInterface")) });
            $method_removeImplementor_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = loadClass("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
            $method_removeKeyword_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_removeObjectProperty_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = loadClass("com.ralnoro.services.information.metadata.PropertyInterface")) });
            $method_removePermissions_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
            $method_removePrompt_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            $method_removePropertySet_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = loadClass("com.ralnoro.services.information.metadata.PropertySetInterface")) });
            $method_removeResponsibleParty_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = loadClass("com.ralnoro.services.information.publicobject.Responsibility")) });
            // Resolves removeUsedByPrototype by one MetadataInterface parameter, mirroring
            // addUsedByPrototype.
            $method_removeUsedByPrototype_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_rollback_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
            $method_setAttribute_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_setAttributes_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = loadClass("java.util.Map")) });
            $method_setDeleted_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
            $method_setDescription_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_setDocuments_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
            $method_setExtensions_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
            $method_setGUID_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_setGroups_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
            $method_setKeywords_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
            $method_setName_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_setObjectProperties_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
            $method_setPermission_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface")) });
            // Resolves setPrimaryPropertyGroup, the only place the PropertyGroupInterface cache is
            // needed.
            $method_setPrimaryPropertyGroup_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = loadClass("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
            $method_setPrompt_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            $method_setPrompts_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
            $method_setRemarksList_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")) });
            // Resolves setRepository, the only place the RepositoryInterface cache is needed.
            $method_setRepository_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = loadClass("com.ralnoro.services.information.RepositoryInterface")) });
            $method_setUsingPrototype_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            // Resolves setValue through ExtensionInterface, with a single String parameter.
            $method_setValue_127 = (class$com$sas$services$information$metadata$ExtensionInterface != null ? class$com$sas$services$information$metadata$ExtensionInterface : (class$com$sas$services$information$metadata$ExtensionInterface = loadClass("com.ralnoro.services.information.metadata.ExtensionInterface"))).getMethod("setValue", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            // Resolves setValueType through ExtensionInterface, with a single String parameter.
            $method_setValueType_128 = (class$com$sas$services$information$metadata$ExtensionInterface != null ? class$com$sas$services$information$metadata$ExtensionInterface : (class$com$sas$services$information$metadata$ExtensionInterface = loadClass("com.ralnoro.services.information.metadata.ExtensionInterface"))).getMethod("setValueType", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_startTransaction_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
            $method_toByteArray_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
            $method_transactionEvent_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_uncheckout_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
            $method_update_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
            // Resolves updateFromBag, the only user of the PropertyBagInterface cache.
            $method_updateFromBag_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = loadClass("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
            // This is the last lookup. Once it succeeds, every Method field is non-null, and the
            // public methods rely on that without checking.
            $method_version_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
        } catch (NoSuchMethodException nsme) {
            // A missing method becomes NoSuchMethodError. Being an Error, it leaves the static
            // initializer unwrapped, and class initialisation fails. After that, any further
            // attempt to use the class in this JVM throws NoClassDefFoundError, so a stub never
            // runs with a null Method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Takes the remote reference that carries every call. The RMI runtime calls a public
     * constructor of exactly this shape reflectively when it builds a stub of this kind, so the
     * parameter list must stay a single RemoteRef.
     */
    public OMRExtension_Stub(RemoteRef ref) {
        // RemoteStub stores the reference in the inherited protected field ref, which each public
        // method below dereferences on every call.
        super(ref);
    }

    /**
     * Forwards a void remote operation that takes no arguments. invoke blocks until the reply
     * arrives, and its Object result, empty for void operations, is discarded. Apart from Errors,
     * the caller sees only unchecked exceptions or the types this signature declares, thanks to
     * the catch clauses that follow.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // A null argument array is how a call without parameters reaches invoke. The long is
            // the operation number that RemoteRef.invoke sends with the call so the receiving side
            // can pick the method. It stays paired with this exact signature, as does the number
            // in every other method.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // Unchecked exceptions, including ones raised remotely and carried back, are rethrown
            // untouched. This clause must precede the catch of Exception, or they would end up
            // wrapped as undeclared.
            throw e;
        } catch (RemoteException e2) {
            // RemoteExceptions, such as connection or marshalling failures, pass through as
            // themselves. An UnexpectedException coming back is also kept as is, since it is a
            // RemoteException subclass.
            throw e2;
        } catch (ServiceException e3) {
            // ServiceException is declared here, so it is rethrown unchanged. It compiles after
            // the RuntimeException and RemoteException clauses, which means it belongs to neither
            // hierarchy and is a checked exception in its own right.
            throw e3;
        } catch (Exception e4) {
            // Any other checked exception is outside the throws clause. It is wrapped in
            // UnexpectedException, itself a RemoteException, with the original kept as the cause
            // for callers who need to inspect it.
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Puts the single access-control entry into a one-element argument array. RMI marshals it by
     * its runtime type, so an entry that is neither serializable nor a remote object fails at
     * marshalling with a RemoteException instead of reaching the server.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[] { accessControlEntry }, -8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Key and value both travel as String in that order. Swapping them in the array would still
     * marshal without complaint, and only the remote side would see the mix-up.
     */
    public void addAttribute(String key, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[] { key, value }, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The whole Map goes across as one argument, without any local copy or check. A null map is
     * simply written as null and reaches the remote side that way.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The document argument is wrapped in a one-element array. Because the method returns nothing,
     * a normal return only means that the remote call finished without throwing.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_4, new Object[] { document }, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Packs name, value and value type in that order, matching the three String slots resolved in
     * the static block. For example, addExtension("a", "b", "c") sends the array {"a", "b", "c"}.
     */
    public void addExtension(String name, String value, String valueType) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_5, new Object[] { name, value, valueType }, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards one group argument. Like the other add methods, it reports failure only through the
     * exception clauses below, never through a return value.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_6, new Object[] { group }, 3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards a software-component argument under the addImplementor operation. removeImplementor
     * further down takes the same parameter type.
     */
    public void addImplementor(SoftwareComponentInterface softwareComponent) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_7, new Object[] { softwareComponent }, 1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one keyword String. Unlike removeKeyword further down, this signature declares
     * ServiceException, so a ServiceException from the remote side reaches the caller unwrapped
     * here.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_8, new Object[] { keyword }, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards the PropertyInterface overload, using the Method stored at index 9. Java overload
     * resolution at the call site decides which of the two addObjectProperty methods runs, and
     * each one carries its own Method and operation number.
     */
    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_9, new Object[] { property }, 3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards the four-String overload. For example, addObjectProperty("n", "v", "g", "t") sends
     * {"n", "v", "g", "t"} with the Method stored at index 10. The parameter order of name, value,
     * property group and type must stay as the static lookup declared it.
     */
    public void addObjectProperty(String name, String value, String propertyGroup, String type) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_10, new Object[] { name, value, propertyGroup, type }, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Two raw lists are sent in the order identities, then permissions. Neither list's contents
     * are checked or paired up locally, so any rule relating the two lists is the remote side's to
     * enforce.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_11, new Object[] { identities, permissions }, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The Method for this call comes from PublicObjectInterface, but it is invoked the same way as
     * the metadata operations. The argument order is the type String first, then the processor.
     */
    public void addProcessorInterface(String type, ProcessorInterface iface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_12, new Object[] { type, iface }, -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards a single prompt. Its type comes from the prompt subpackage, as in the matching
     * lookup.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_13, new Object[] { prompt }, -5621238586262955824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards one property set, which is sent as the sole element of the argument array.
     */
    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_14, new Object[] { propertySet }, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards one remark object. The matching setRemarksList operation takes a whole List
     * instead.
     */
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_15, new Object[] { remark }, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends a Responsibility value. removeResponsibleParty uses the same parameter type for the
     * reverse operation.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_16, new Object[] { responsibility }, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException clause. If the remote side
     * threw a ServiceException, it would fall to the last clause and reach the caller as an
     * UnexpectedException with that ServiceException as its cause.
     */
    public void addTransactionListener(MetadataInterface metadata) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_17, new Object[] { metadata }, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            // In methods without a ServiceException clause, this last clause catches every checked
            // exception that is not a RemoteException, ServiceException included.
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Forwards a MetadataInterface argument. If that argument is itself a remote stub, RMI
     * marshals it as a remote reference rather than by value.
     */
    public void addUsedByPrototype(MetadataInterface metadata) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_18, new Object[] { metadata }, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards checkin with no arguments and no result. Any ordering it needs relative to checkout
     * is enforced remotely, not by this stub.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_19, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards checkout with no arguments. Its result from invoke is discarded, as in every void
     * method here.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_20, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Wraps Class.forName so the static block can call it inside expressions. A
     * ClassNotFoundException is turned into NoClassDefFoundError, an Error that the block's
     * NoSuchMethodException clause does not catch, so it aborts class initialisation.
     * Class.forName with one argument uses the class loader that loaded this stub.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            // Keeps the message from ClassNotFoundException, but since the Error has no cause set,
            // the original exception object is not carried along.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Forwards commit with no arguments. Callers learn of a failed commit only through the
     * rethrown or wrapped exceptions.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_21, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the remote reply cast to MetadataInterface. The cast happens inside the try, so a
     * reply of another type raises ClassCastException, which the first clause rethrows unchanged.
     * A null reply passes the cast and is returned as null.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            // folder and name are sent in the order copyTo's lookup listed them.
            return (MetadataInterface) this.ref.invoke(this, $method_copyTo_22, new Object[] { folder, name }, 6772617554510660057L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * invoke returns Object, so the int result arrives boxed as an Integer and intValue unwraps
     * it. For example, a remote count of 4 comes back as Integer 4 and is returned as 4.
     */
    public int countAssociatedObjects(String type) throws ServiceException, RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_countAssociatedObjects_23, new Object[] { type }, -8632884651968850056L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards delete with no arguments. The local stub keeps no flag, so isDeleted must ask the
     * remote side again.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_24, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the key as a single String. If the key is absent on the remote side, what happens
     * there is decided remotely, and the stub adds nothing.
     */
    public void deleteAttribute(String key) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_25, new Object[] { key }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the whole key list in one call rather than one deleteAttribute call per key, so a list
     * of n keys costs one round trip instead of n.
     */
    public void deleteAttributes(List keys) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_26, new Object[] { keys }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException, so any checked exception from the remote side other than a
     * RemoteException reaches the caller wrapped in UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_27, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the remote List as received, raw and uncast in its elements. Element types are
     * checked only when the caller reads and casts them.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getAccessControls_28, null, 2025869076689622458L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to String. A missing attribute comes back as whatever the remote side
     * returns, null included, and null passes the cast.
     */
    public String getAttribute(String key) throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getAttribute_29, new Object[] { key }, 2963675235010960570L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the reply cast to a raw Map. Whether changes to it reach the remote object depends
     * on what RMI returned, not on this stub.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            return (Map) this.ref.invoke(this, $method_getAttributes_30, null, 763275660637133954L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The Method comes from PublicObjectInterface. The reply is cast to
     * PublicObjectContainerInterface, and a wrong type raises ClassCastException, which the first
     * clause passes on.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            return (PublicObjectContainerInterface) this.ref.invoke(this, $method_getContainer_31, null, -8081904522636727050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to java.util.Date. Like every other return value here, it is whatever the
     * RMI layer produced from the reply.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            return (Date) this.ref.invoke(this, $method_getCreateDate_32, null, 8951706297049082161L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException, so the ServiceException clause is absent and any checked
     * exception from the remote side other than a RemoteException is wrapped in
     * UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getDescription_33, null, 6422245352532609268L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the remote list of documents as a raw List.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getDocuments_34, null, 9220837545405194418L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * IllegalStateException appears in the throws clause, but as an unchecked exception it is
     * handled by the first clause like any other RuntimeException. Listing it changes nothing at
     * runtime.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getEntityKey_35, null, -4451258846044427579L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to String and otherwise sorts failures into the usual four cases.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getEntityURL_36, null, -7922427105319074282L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the extensions as a raw List, so callers cast each element themselves.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getExtensions_37, null, -6484744825045916060L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException. A ServiceException from the remote side therefore arrives at
     * the caller as the cause of an UnexpectedException.
     */
    public String getGUID() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getGUID_38, null, 3260985488095191836L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the groups as a raw List and declares ServiceException, which is rethrown unchanged.
     */
    public List getGroups() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getGroups_39, null, -563451600141922064L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * getIdentifier is taken from PublicObjectInterface in the static block, and the reply is cast
     * to String.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getIdentifier_40, null, -8978735495292764410L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the identities as a raw List. Their type is not checked until a caller casts an
     * element.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getIdentities_41, null, 3284329200960785564L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the implementors as a raw List, the read side of addImplementor and
     * removeImplementor.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getImplementors_42, null, -1342738320897971246L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException, unlike addKeyword and setKeywords, which also declare
     * ServiceException. A ServiceException thrown here reaches the caller wrapped.
     */
    public List getKeywords() throws RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getKeywords_43, null, -232382517811083357L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Casts the reply to String. Any meaning of a null or empty result is defined remotely.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getLockedBy_44, null, 5286113507560349541L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to Date and otherwise forwards without arguments, like getCreateDate.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            return (Date) this.ref.invoke(this, $method_getModifyDate_45, null, -6340275859991883193L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Resolved through PublicObjectInterface, yet declared with RemoteException alone, so it has
     * three catch clauses instead of four.
     */
    public String getName() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getName_46, null, 6317137956467216454L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the object properties as a raw List, the read side of addObjectProperty and
     * setObjectProperties.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getObjectProperties_47, null, 3790727268128200946L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to java.net.URI. The getMethod lookup for this operation used
     * PublicObjectInterface.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            return (URI) this.ref.invoke(this, $method_getObjectURI_48, null, -3389451203774971578L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to FolderInterface. If the remote object has no parent, the result is
     * whatever the remote side sends, and a null passes the cast.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            return (FolderInterface) this.ref.invoke(this, $method_getParent_49, null, -5999348778138833175L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one String type argument and casts the reply to String.
     */
    public String getParentPath(String type) throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getParentPath_50, new Object[] { type }, 7561765735949755548L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns all parents as a raw List, in contrast with getParent, which returns a single
     * FolderInterface.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getParents_51, null, -571488120429575443L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one String type argument and casts the reply to String, with the same shape as
     * getParentPath.
     */
    public String getPath(String type) throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getPath_52, new Object[] { type }, -7796083542636641799L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The parameterless overload forwards with a null argument array and the Method stored at
     * index 53. IllegalStateException is declared, but it is unchecked and is rethrown by the
     * first clause.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) this.ref.invoke(this, $method_getPathUrl_53, null, -8990921028060625775L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The String overload uses the Method stored at index 54. For example, getPathUrl("x") sends
     * {"x"}, while getPathUrl() sends null as its argument array.
     */
    public PathUrl getPathUrl(String type) throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) this.ref.invoke(this, $method_getPathUrl_54, new Object[] { type }, 8182582069456259985L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one type String and returns a raw List, unlike getPath, which returns a single String
     * for the same argument.
     */
    public List getPaths(String type) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getPaths_55, new Object[] { type }, 4691299650759510396L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends an identity and a permission in that order, and casts the reply back to
     * PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identityInterface, PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            return (PermissionInterface) this.ref.invoke(this, $method_getPermission_56, new Object[] { identityInterface, permissionInterface }, -8612590569786759687L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The one-argument overload, with the Method stored at index 57. Overload resolution at the
     * call site picks between this method and the one with a String array.
     */
    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getPermissions_57, new Object[] { identity }, 9174372858524116805L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The String array travels as a single element of the argument array. For example, checks
     * {"a", "b"} give the argument array {identity, {"a", "b"}}, not a flattened list of three
     * elements.
     */
    public List getPermissions(IdentityInterface identityInterface, String[] permissionChecks) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getPermissions_58, new Object[] { identityInterface, permissionChecks }, 1467122482621036163L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the earlier version names as a raw List. Their order is whatever the remote side
     * sends.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getPreviousVersionNames_59, null, 7204703858847556635L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to PropertyGroupInterface, the type that setPrimaryPropertyGroup accepts.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            return (PropertyGroupInterface) this.ref.invoke(this, $method_getPrimaryPropertyGroup_60, null, -8221239679697376077L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Resolved through PublicObjectInterface, sends one type String, and casts the reply to
     * ProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(String type) throws ServiceException, RemoteException {
        try {
            return (ProcessorInterface) this.ref.invoke(this, $method_getProcessorInterface_61, new Object[] { type }, 803625468217054639L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to BaseOMRPromptInterface, the type that setPrompt accepts.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            return (BaseOMRPromptInterface) this.ref.invoke(this, $method_getPrompt_62, null, -254650822067647184L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the prompts as a raw List, the plural counterpart of getPrompt.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getPrompts_63, null, -1197915598759181214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to PropertyBagInterface, the same type that updateFromBag takes.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            return (PropertyBagInterface) this.ref.invoke(this, $method_getPropertyBag_64, null, -8895282352666817743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the property sets as a raw List.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getPropertySets_65, null, -8924469251878218100L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the remarks as a raw List, the type that setRemarksList takes.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getRemarksList_66, null, -2226885436011130726L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to String. A ServiceException from the
     * remote side would come back wrapped.
     */
    public String getReposId() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getReposId_67, null, -6821354962582609225L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Declares ServiceException, unlike getReposId, so a ServiceException thrown remotely is
     * rethrown here rather than wrapped.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getReposKey_68, null, -129831054376263649L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to RepositoryInterface, the type
     * setRepository accepts.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            return (RepositoryInterface) this.ref.invoke(this, $method_getRepository_69, null, -7853536929140648424L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The reply is returned as a plain Object without a cast, so no ClassCastException can arise
     * here, and callers must check the type themselves.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            return this.ref.invoke(this, $method_getRepositoryEntity_70, null, 7600504658432399519L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to String.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getRepositoryName_71, null, -3871187540895422399L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the responsible parties as a raw List of whatever the remote side sends.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getResponsibleParties_72, null, -2103850685834747036L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The int comes back boxed as an Integer, because invoke's return type is Object, and intValue
     * unwraps it. The method declares only RemoteException.
     */
    public int getState() throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_getState_73, null, 905183520575560769L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The int comes back boxed as an Integer and is unwrapped, as in getState. For example, a
     * remote 7 arrives as Integer 7 and is returned as 7.
     */
    public int getTrackingId() throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_getTrackingId_74, null, -525969323502907592L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to String.
     */
    public String getType() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getType_75, null, 6339767745089472097L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Resolved through PublicObjectInterface, with the reply cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            return (TypeDescriptorInterface) this.ref.invoke(this, $method_getTypeDescriptor_76, null, 5399179324629519242L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to UsageVersion.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            return (UsageVersion) this.ref.invoke(this, $method_getUsageVersion_77, null, -3157196169784891574L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns a raw List, the read side of addUsedByPrototype and removeUsedByPrototype.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getUsedByPrototypes_78, null, -871703469105856936L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to MetadataInterface, the type setUsingPrototype accepts.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, $method_getUsingPrototype_79, null, 386345585017377701L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Resolved through ExtensionInterface and cast to String. Because it declares
     * ServiceException, that exception reaches the caller unwrapped.
     */
    public String getValue() throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getValue_80, null, 3862162479838665686L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Resolved through ExtensionInterface. It reads the value type that setValueType writes.
     */
    public String getValueType() throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getValueType_81, null, -3116207030674954737L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one String type argument and casts the reply to MetadataInterface.
     */
    public MetadataInterface getVersion(String type) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, $method_getVersion_82, new Object[] { type }, -3946630260179826853L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The boolean comes back boxed as a Boolean and booleanValue unwraps it. For example, a remote
     * false for the check String "p" is returned as false.
     */
    public boolean isAuthorized(String permissionCheck) throws ServiceException, RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isAuthorized_83, new Object[] { permissionCheck }, -7458754144697034750L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException, and the Boolean reply is unwrapped to a primitive boolean.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isCompatible_84, null, 4396838762240044315L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Asks the remote side every time, because the stub caches no deleted flag. Only
     * RemoteException is declared.
     */
    public boolean isDeleted() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isDeleted_85, null, 8099807911319441201L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Unwraps a Boolean reply. Like destroy, it declares only RemoteException.
     */
    public boolean isDestroyed() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isDestroyed_86, null, -1148092397092838689L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The int level must be boxed because the argument array holds Objects only. For example,
     * isLoggingEnabled(3, "c") sends {Integer 3, "c"}. The Integer.TYPE entry in the lookup tells
     * the RMI layer to treat the first value as a primitive.
     */
    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
        try {
            // The Boolean reply is unwrapped with booleanValue after the cast, and the whole
            // expression stays inside the try, so a ClassCastException is rethrown unchanged.
            return ((Boolean) this.ref.invoke(this, $method_isLoggingEnabled_87, new Object[] { new Integer(level), category }, 2969419144513885340L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Unlike the other is-methods here, this one declares ServiceException and so has four catch
     * clauses instead of three.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isObjectAlive_88, null, 8154455009868232890L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException and unwraps a Boolean reply, like isCompatible.
     */
    public boolean isReadCompatible() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isReadCompatible_89, null, -5239268838906397000L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends level, category, message and throwable in that order, with level boxed. The Throwable
     * is marshalled too, so one that cannot be serialized fails the call with a RemoteException.
     */
    public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
        try {
            // The argument order must match the int, String, String, Throwable list resolved in
            // the static block.
            this.ref.invoke(this, $method_logMessage_90, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Declares IllegalArgumentException, which as an unchecked exception goes through the first
     * clause. No ServiceException is declared, so the last clause wraps any other checked
     * exception from the remote side.
     */
    public String mapNameToFilesystem(int mode, String source, String target) throws IllegalArgumentException, RemoteException {
        try {
            // The mode int is boxed first. For example, mapNameToFilesystem(1, "s", "t") sends
            // {Integer 1, "s", "t"} and returns the String reply.
            return (String) this.ref.invoke(this, $method_mapNameToFilesystem_91, new Object[] { new Integer(mode), source, target }, -2603739859729675193L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Same arguments and boxing as mapNameToFilesystem, but it also declares ServiceException, so
     * it has a fourth clause that rethrows that exception unwrapped.
     */
    public String mapUrlToFilesystem(int mode, String source, String target) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_mapUrlToFilesystem_92, new Object[] { new Integer(mode), source, target }, 6144668774629123352L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the new parent folder as the only argument. Any rule about a valid parent is enforced
     * remotely.
     */
    public void moveTo(FolderInterface newParent) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_moveTo_93, new Object[] { newParent }, -2034902831626191285L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the raw Object reply without a cast, so the caller decides what type to expect.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            return this.ref.invoke(this, $method_newServiceObject_94, null, -1437652691020425890L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards refresh with no arguments. The stub holds no copy of the remote state for this call
     * to update.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_refresh_95, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the same access-control entry type that addAccessControl takes, using the reverse
     * operation.
     */
    public void removeAccessControl(AccessControlEntryInterface acl) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_96, new Object[] { acl }, -1527077961722529729L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards one document, the reverse of addDocument.
     */
    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDocument_97, new Object[] { document }, -8852048399202075089L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Takes a String key, whereas addExtension takes three Strings, so only the key travels for
     * removal.
     */
    public void removeExtension(String key) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_98, new Object[] { key }, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards one group, the reverse of addGroup.
     */
    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeGroup_99, new Object[] { group }, -3912787000550096482L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards one software component, the reverse of addImplementor.
     */
    public void removeImplementor(SoftwareComponentInterface softwareComponent) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_100, new Object[] { softwareComponent }, -1666983456099424359L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException, unlike addKeyword. A ServiceException thrown remotely
     * therefore reaches the caller as the cause of an UnexpectedException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeKeyword_101, new Object[] { keyword }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Forwards a PropertyInterface. There is no String-based removal overload, so a property added
     * by the four-String addObjectProperty is removed through its PropertyInterface.
     */
    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeObjectProperty_102, new Object[] { property }, -2621398246677781241L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends identities, then permissions, mirroring addPermissions. Both lists go as they are,
     * with no local check on length or content.
     */
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_103, new Object[] { identities, permissions }, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards one prompt, the reverse of addPrompt.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePrompt_104, new Object[] { prompt }, 531244550902390795L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards one property set, the reverse of addPropertySet.
     */
    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertySet_105, new Object[] { propertySet }, 6915855289119908557L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards one Responsibility, the reverse of addResponsibleParty.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeResponsibleParty_106, new Object[] { responsibility }, -1354786829323652222L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards one MetadataInterface, the reverse of addUsedByPrototype.
     */
    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeUsedByPrototype_107, new Object[] { prototype }, 2762497933218791917L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards rollback with no arguments. Any pairing with startTransaction or commit is kept
     * remotely.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_rollback_108, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends key, then value. Its argument shape is the same as addAttribute's, but it carries a
     * different Method and operation number.
     */
    public void setAttribute(String key, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttribute_109, new Object[] { key, value }, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the entire Map as one argument, the same shape as addAttributes, under the
     * setAttributes operation.
     */
    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttributes_110, new Object[] { attributes }, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException and forwards no arguments. delete, by contrast, also declares
     * ServiceException.
     */
    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDeleted_111, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Declares only RemoteException. The new description is sent as is, null included.
     */
    public void setDescription(String newDescription) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDescription_112, new Object[] { newDescription }, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends the whole document list at once, where addDocument sends documents one at a time.
     */
    public void setDocuments(List documents) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setDocuments_113, new Object[] { documents }, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the whole extension list in one call.
     */
    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setExtensions_114, new Object[] { extensions }, -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares IllegalStateException, which the first clause rethrows as an unchecked exception.
     * There is no ServiceException clause, so such an exception from the remote side would be
     * wrapped.
     */
    public void setGUID(String newGUID) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGUID_115, new Object[] { newGUID }, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends the whole group list in one call.
     */
    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGroups_116, new Object[] { groups }, -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares ServiceException, unlike removeKeyword and getKeywords, and sends the keyword list
     * as one argument.
     */
    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setKeywords_117, new Object[] { keywords }, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException. The new name travels as the sole argument.
     */
    public void setName(String newName) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setName_118, new Object[] { newName }, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends the whole property list as one argument, where the two addObjectProperty overloads add
     * one property at a time.
     */
    public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setObjectProperties_119, new Object[] { objectProperties }, 1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends an identity and a permission in the same order as getPermission, but under the
     * setPermission operation.
     */
    public void setPermission(IdentityInterface identityInterface, PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPermission_120, new Object[] { identityInterface, permissionInterface }, -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards the PropertyGroupInterface that getPrimaryPropertyGroup returns on the read side.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrimaryPropertyGroup_121, new Object[] { propertyGroup }, 5357499094413990366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards one prompt under setPrompt, which is a separate operation from addPrompt even
     * though the parameter type is the same.
     */
    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrompt_122, new Object[] { prompt }, -7486118938728724040L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the whole prompt list in one call.
     */
    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrompts_123, new Object[] { prompts }, -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the whole remarks list in one call, where addRemark sends one remark at a time.
     */
    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setRemarksList_124, new Object[] { remarks }, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares IllegalStateException and RemoteException only, so any ServiceException thrown
     * remotely reaches the caller wrapped in UnexpectedException.
     */
    public void setRepository(RepositoryInterface reposInterface) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setRepository_125, new Object[] { reposInterface }, 120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Forwards the prototype MetadataInterface that getUsingPrototype returns on the read side.
     */
    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setUsingPrototype_126, new Object[] { prototype }, 8836526354904243383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Resolved through ExtensionInterface. It sends one String and declares ServiceException,
     * which is rethrown unwrapped.
     */
    public void setValue(String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setValue_127, new Object[] { value }, -1056591123218128263L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Resolved through ExtensionInterface. It sends one value-type String, the write side of
     * getValueType.
     */
    public void setValueType(String valueType) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setValueType_128, new Object[] { valueType }, -4303462164551844769L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to MetadataInterface. A wrong-typed reply becomes a ClassCastException that
     * the first clause passes on.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, $method_startTransaction_129, null, 5812944659680767189L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to byte[]. Only RemoteException is declared, so any other checked failure on
     * the remote side comes back wrapped.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            return (byte[]) this.ref.invoke(this, $method_toByteArray_130, null, 8118768722891900725L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Declares only RemoteException and sends one MetadataInterface, the same parameter type as
     * addTransactionListener.
     */
    public void transactionEvent(MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, $method_transactionEvent_131, new Object[] { metadataInterface }, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Forwards uncheckout with no arguments. The stub keeps no checkout state of its own.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_uncheckout_132, null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards update with no arguments. Failures reach the caller only through the exception
     * clauses.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_update_133, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the property bag as the only argument, the same type that getPropertyBag returns.
     */
    public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_updateFromBag_134, new Object[] { bag }, 7833742152936447566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * This is the last forwarded operation. It takes no arguments, returns nothing, and follows
     * the same four-way exception sorting as add at the top of the class.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_version_135, null, 8832550225779068552L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
}
