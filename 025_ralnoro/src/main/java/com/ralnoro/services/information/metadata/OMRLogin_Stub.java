/*
 * Forwards calls on a remote login metadata object across Java RMI. Each public method other than
 * the constructor wraps its arguments in an Object array and hands them to the RemoteRef that
 * RemoteStub keeps in its ref field, together with a reflected Method and a fixed long hash. It
 * then casts or unboxes the reply. The static initializer must finish before any call, because it
 * fills the shared Method fields that every forwarding method reads. It resolves interface classes
 * through the class$ helper and caches them in the package-level Class fields. A checked exception
 * raised on the remote side passes through unchanged when the method declares it; otherwise it
 * arrives wrapped in UnexpectedException.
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
 * The class is final and extends RemoteStub, which supplies the ref field and the serializable
 * form. The three implemented interfaces are the types the static initializer queries for Method
 * handles. Each lookup below names exactly one of them as the declaring type, so a method moved to
 * another interface needs its lookup changed as well.
 */
public final class OMRLogin_Stub extends RemoteStub
        implements LoginInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * Pins the serialization version of the stub, which is serialized whenever it is handed to
     * another JVM. A reader whose class carries a different value rejects the stream with
     * InvalidClassException, so change it only together with every deployed copy.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Holds the Method handles that the static initializer resolves once, one per remote
     * operation. Each is passed to RemoteRef.invoke so that the reference layer knows the
     * parameter types to marshal and the return type to read back. The trailing number keeps
     * overloads with the same name apart.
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
     * Resolved with the single PropertyInterface parameter, so only addObjectProperty calls that
     * pass a property object use this handle.
     */
    private static Method $method_addObjectProperty_9;
    /**
     * Handle for the four-String overload of addObjectProperty. It shares its name with the field
     * above and is told apart from it only by the parameter list given to getMethod.
     */
    private static Method $method_addObjectProperty_10;
    private static Method $method_addPermissions_11;
    private static Method $method_addProcessorInterface_12;
    private static Method $method_addPrompt_13;
    private static Method $method_addPropertySet_14;
    private static Method $method_addRemark_15;
    private static Method $method_addResponsibleParty_16;
    private static Method $method_addTransactionListener_17;
    private static Method $method_addUsedByPrototype_18;
    private static Method $method_addUser_19;
    private static Method $method_checkin_20;
    private static Method $method_checkout_21;
    private static Method $method_commit_22;
    private static Method $method_copyTo_23;
    private static Method $method_countAssociatedObjects_24;
    private static Method $method_delete_25;
    private static Method $method_deleteAttribute_26;
    private static Method $method_deleteAttributes_27;
    private static Method $method_destroy_28;
    private static Method $method_getAccessControls_29;
    private static Method $method_getAttribute_30;
    private static Method $method_getAttributes_31;
    private static Method $method_getContainer_32;
    private static Method $method_getCreateDate_33;
    private static Method $method_getDescription_34;
    private static Method $method_getDocuments_35;
    private static Method $method_getDomain_36;
    private static Method $method_getEntityKey_37;
    private static Method $method_getEntityURL_38;
    private static Method $method_getExtensions_39;
    private static Method $method_getGUID_40;
    private static Method $method_getGroups_41;
    private static Method $method_getIdentifier_42;
    private static Method $method_getIdentities_43;
    private static Method $method_getImplementors_44;
    private static Method $method_getKeywords_45;
    private static Method $method_getLockedBy_46;
    private static Method $method_getMinAvail_47;
    private static Method $method_getMinSize_48;
    private static Method $method_getModifyDate_49;
    private static Method $method_getName_50;
    private static Method $method_getObjectProperties_51;
    private static Method $method_getObjectURI_52;
    private static Method $method_getParent_53;
    private static Method $method_getParentPath_54;
    private static Method $method_getParents_55;
    /**
     * Resolved on LoginInterface rather than MetadataInterface, like the other login-specific
     * handles such as getUserId and getDomain.
     */
    private static Method $method_getPassword_56;
    private static Method $method_getPath_57;
    /**
     * Handle for the no-argument getPathUrl overload.
     */
    private static Method $method_getPathUrl_58;
    /**
     * Handle for the getPathUrl overload that takes one String. Using the handle of the other
     * overload with a one-element argument array would not match its empty parameter list.
     */
    private static Method $method_getPathUrl_59;
    private static Method $method_getPaths_60;
    private static Method $method_getPermission_61;
    /**
     * Handle for getPermissions with only an IdentityInterface parameter.
     */
    private static Method $method_getPermissions_62;
    /**
     * Handle for getPermissions with an IdentityInterface and a String array. Its second parameter
     * type comes from the array$Ljava$lang$String cache.
     */
    private static Method $method_getPermissions_63;
    private static Method $method_getPreviousVersionNames_64;
    private static Method $method_getPrimaryPropertyGroup_65;
    private static Method $method_getProcessorInterface_66;
    private static Method $method_getPrompt_67;
    private static Method $method_getPrompts_68;
    private static Method $method_getPropertyBag_69;
    private static Method $method_getPropertySets_70;
    private static Method $method_getRemarksList_71;
    private static Method $method_getReposId_72;
    private static Method $method_getReposKey_73;
    private static Method $method_getRepository_74;
    private static Method $method_getRepositoryEntity_75;
    private static Method $method_getRepositoryName_76;
    private static Method $method_getResponsibleParties_77;
    private static Method $method_getState_78;
    private static Method $method_getTrackingId_79;
    private static Method $method_getType_80;
    private static Method $method_getTypeDescriptor_81;
    private static Method $method_getUsageVersion_82;
    private static Method $method_getUsedByPrototypes_83;
    private static Method $method_getUserId_84;
    private static Method $method_getUsers_85;
    private static Method $method_getUsingPrototype_86;
    private static Method $method_getVersion_87;
    private static Method $method_isAuthorized_88;
    private static Method $method_isCompatible_89;
    private static Method $method_isDeleted_90;
    private static Method $method_isDestroyed_91;
    private static Method $method_isLoggingEnabled_92;
    private static Method $method_isObjectAlive_93;
    private static Method $method_isReadCompatible_94;
    private static Method $method_logMessage_95;
    private static Method $method_mapNameToFilesystem_96;
    private static Method $method_mapUrlToFilesystem_97;
    private static Method $method_moveTo_98;
    /**
     * Handle for newServiceObject, whose reply the stub returns uncast as a plain Object.
     */
    private static Method $method_newServiceObject_99;
    private static Method $method_refresh_100;
    private static Method $method_removeAccessControl_101;
    private static Method $method_removeDocument_102;
    private static Method $method_removeExtension_103;
    private static Method $method_removeGroup_104;
    private static Method $method_removeImplementor_105;
    private static Method $method_removeKeyword_106;
    private static Method $method_removeObjectProperty_107;
    private static Method $method_removePermissions_108;
    private static Method $method_removePrompt_109;
    private static Method $method_removePropertySet_110;
    private static Method $method_removeResponsibleParty_111;
    private static Method $method_removeUsedByPrototype_112;
    private static Method $method_removeUser_113;
    private static Method $method_rollback_114;
    private static Method $method_setAttribute_115;
    private static Method $method_setAttributes_116;
    private static Method $method_setDeleted_117;
    private static Method $method_setDescription_118;
    private static Method $method_setDocuments_119;
    private static Method $method_setDomain_120;
    private static Method $method_setExtensions_121;
    private static Method $method_setGUID_122;
    private static Method $method_setGroups_123;
    private static Method $method_setKeywords_124;
    private static Method $method_setMinAvail_125;
    private static Method $method_setMinSize_126;
    private static Method $method_setName_127;
    private static Method $method_setObjectProperties_128;
    private static Method $method_setPassword_129;
    private static Method $method_setPermission_130;
    private static Method $method_setPrimaryPropertyGroup_131;
    private static Method $method_setPrompt_132;
    private static Method $method_setPrompts_133;
    private static Method $method_setRemarksList_134;
    private static Method $method_setRepository_135;
    private static Method $method_setUserId_136;
    private static Method $method_setUsingPrototype_137;
    private static Method $method_startTransaction_138;
    private static Method $method_toByteArray_139;
    private static Method $method_transactionEvent_140;
    private static Method $method_uncheckout_141;
    private static Method $method_update_142;
    private static Method $method_updateFromBag_143;
    private static Method $method_version_144;
    /**
     * Caches Class objects for the interface and library types named in the lookups below. Each
     * field is filled lazily through class$ the first time the initializer needs it, and once it
     * is non-null the cache-or-load expression reuses it instead of calling Class.forName again.
     * This one is the declaring type for most handles. It is also the parameter type for
     * addTransactionListener, addUsedByPrototype, removeUsedByPrototype, setUsingPrototype and
     * transactionEvent.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    /**
     * Used only as the parameter type of addAccessControl and removeAccessControl.
     */
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    /**
     * The String class is the most reused cache entry. A lookup with several String parameters,
     * such as addExtension, reads it once per parameter, and every read after the first finds it
     * already set.
     */
    static Class class$java$lang$String;
    /**
     * Needed only by the addAttributes and setAttributes lookups.
     */
    static Class class$java$util$Map;
    /**
     * Parameter type shared by addDocument and removeDocument.
     */
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    /**
     * Parameter type shared by addGroup and removeGroup.
     */
    static Class class$com$sas$services$information$metadata$GroupInterface;
    /**
     * Parameter type shared by addImplementor and removeImplementor.
     */
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    /**
     * Parameter type of the one-argument addObjectProperty and of removeObjectProperty.
     */
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    /**
     * The List class serves both parameters of addPermissions and removePermissions, as well as
     * deleteAttributes and every list-taking setter.
     */
    static Class class$java$util$List;
    /**
     * Declaring type for seven handles: addProcessorInterface, getContainer, getIdentifier,
     * getName, getObjectURI, getProcessorInterface and getTypeDescriptor.
     */
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    /**
     * Appears only as the second parameter type of addProcessorInterface.
     */
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    /**
     * Parameter type of addPrompt, removePrompt and setPrompt.
     */
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    /**
     * Parameter type of addPropertySet and removePropertySet.
     */
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    /**
     * Used only by the addRemark lookup. setRemarksList takes a List instead.
     */
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    /**
     * Parameter type of addResponsibleParty and removeResponsibleParty.
     */
    static Class class$com$sas$services$information$publicobject$Responsibility;
    /**
     * Declaring type for the thirteen login-specific handles. These are addUser, getDomain,
     * getMinAvail, getMinSize, getPassword, getUserId, getUsers, removeUser, setDomain,
     * setMinAvail, setMinSize, setPassword and setUserId.
     */
    static Class class$com$sas$services$information$metadata$LoginInterface;
    /**
     * Parameter type of addUser and removeUser.
     */
    static Class class$com$sas$services$information$metadata$PersonInterface;
    /**
     * Parameter type of copyTo and moveTo.
     */
    static Class class$com$sas$services$information$metadata$FolderInterface;
    /**
     * First parameter type of getPermission, of both getPermissions overloads and of
     * setPermission.
     */
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    /**
     * Second parameter type of getPermission and setPermission.
     */
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds the Class for String[], which is loaded by its JVM array name. Only the two-parameter
     * getPermissions lookup needs it.
     */
    static Class array$Ljava$lang$String;
    /**
     * Needed only as the fourth parameter type of logMessage.
     */
    static Class class$java$lang$Throwable;
    /**
     * Used only by the setPrimaryPropertyGroup lookup.
     */
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    /**
     * Used only by the setRepository lookup.
     */
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * Used only by the updateFromBag lookup.
     */
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

    static {
        // Runs once, when the class is initialized. If any getMethod call finds no public method
        // with the given name and exact parameter types, the NoSuchMethodError below leaves the
        // class in a failed state. Later attempts to use the class then fail with
        // NoClassDefFoundError, so no stub can be created or called.
        try {
            // Every assignment in this block has one shape. It takes the cached interface Class,
            // or loads and caches it through class$, and then asks getMethod for the matching
            // public method. A zero-length Class array, as here, selects the no-argument version.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add", (Class[]) new Class[0]);
            // The parameter Class is resolved with the same cache-or-load expression as the
            // receiver. AccessControlEntryInterface is therefore loaded here, on its first use,
            // and reused by the removeAccessControl lookup further down.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                            new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            // Both String parameters read the same cache field. If the first operand has to load
            // String, it stores the result, so the second operand finds it non-null.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute", new Class[]{
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // First use of the Map cache. The later setAttributes lookup reuses this value.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes",
                            new Class[]{class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = OMRLogin_Stub.class$("java.util.Map"))});
            // First use of DocumentInterface, which removeDocument later shares.
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                            new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.DocumentInterface"))});
            // Asks for exactly three String parameters. A two-String signature on the interface
            // would make this line throw NoSuchMethodException and abort initialization.
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension", new Class[]{
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // Loads GroupInterface for this lookup and for removeGroup below.
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup",
                            new Class[]{class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.GroupInterface"))});
            // Loads SoftwareComponentInterface, shared with removeImplementor.
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addImplementor",
                            new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
            // Keyword handles take a single String. setKeywords, by contrast, is resolved with a
            // List parameter.
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // Resolves the addObjectProperty overload that takes one PropertyInterface.
            $method_addObjectProperty_9 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.PropertyInterface"))});
            // Same name as the lookup above. getMethod picks this overload by its four String
            // parameter types, so a different count or order would throw NoSuchMethodException.
            $method_addObjectProperty_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty", new Class[]{
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // First use of the List cache. Both parameters of addPermissions are List, and the
            // second operand reuses what the first stored.
            $method_addPermissions_11 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions", new Class[]{
                            class$java$util$List != null ? class$java$util$List : (class$java$util$List = OMRLogin_Stub.class$("java.util.List")),
                            class$java$util$List != null ? class$java$util$List : (class$java$util$List = OMRLogin_Stub.class$("java.util.List"))});
            // First lookup whose receiver is PublicObjectInterface, so that interface is loaded
            // here. Its second parameter type comes from the ProcessorInterface cache.
            $method_addProcessorInterface_12 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("addProcessorInterface", new Class[]{
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String")),
                            class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))});
            // Loads BaseOMRPromptInterface, which removePrompt and setPrompt reuse.
            $method_addPrompt_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            // Loads PropertySetInterface, shared with removePropertySet.
            $method_addPropertySet_14 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                            new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.PropertySetInterface"))});
            // The only lookup that names RemarksInterface.
            $method_addRemark_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark",
                            new Class[]{class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.RemarksInterface"))});
            // Loads Responsibility, shared with removeResponsibleParty.
            $method_addResponsibleParty_16 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addResponsibleParty",
                            new Class[]{class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = OMRLogin_Stub.class$("com.ralnoro.services.information.publicobject.Responsibility"))});
            // Receiver and parameter are the same MetadataInterface Class, read from one cache
            // field for both roles.
            $method_addTransactionListener_17 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addTransactionListener",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
            // Also uses MetadataInterface as its parameter, like addTransactionListener above.
            $method_addUsedByPrototype_18 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addUsedByPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
            // First lookup on LoginInterface, which loads it, and first use of PersonInterface.
            $method_addUser_19 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("addUser",
                            new Class[]{class$com$sas$services$information$metadata$PersonInterface != null ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.PersonInterface"))});
            // No-argument lookup. checkout, commit and the other transaction-like operations below
            // use the same empty Class array form.
            $method_checkin_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin", (Class[]) new Class[0]);
            $method_checkout_21 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout", (Class[]) new Class[0]);
            $method_commit_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit", (Class[]) new Class[0]);
            // Loads FolderInterface for copyTo and the later moveTo. The folder comes before the
            // String in the parameter list.
            $method_copyTo_23 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("copyTo", new Class[]{
                            class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.FolderInterface")),
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // Resolved with one String parameter. The forwarding method unboxes the reply as an
            // int.
            $method_countAssociatedObjects_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("countAssociatedObjects",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // No-argument delete handle.
            $method_delete_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete", (Class[]) new Class[0]);
            // deleteAttribute takes one String. deleteAttributes below takes a List.
            $method_deleteAttribute_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttribute",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_deleteAttributes_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes",
                            new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = OMRLogin_Stub.class$("java.util.List"))});
            $method_destroy_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy", (Class[]) new Class[0]);
            // Start of a run of no-argument getters resolved the same way.
            $method_getAccessControls_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls", (Class[]) new Class[0]);
            $method_getAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_getAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes", (Class[]) new Class[0]);
            // Reads the PublicObjectInterface Class already cached by the addProcessorInterface
            // lookup.
            $method_getContainer_32 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getContainer", (Class[]) new Class[0]);
            $method_getCreateDate_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate", (Class[]) new Class[0]);
            $method_getDescription_34 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription", (Class[]) new Class[0]);
            $method_getDocuments_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments", (Class[]) new Class[0]);
            // Reads the LoginInterface Class cached by the addUser lookup.
            $method_getDomain_36 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("getDomain", (Class[]) new Class[0]);
            $method_getEntityKey_37 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey", (Class[]) new Class[0]);
            $method_getEntityURL_38 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL", (Class[]) new Class[0]);
            $method_getExtensions_39 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions", (Class[]) new Class[0]);
            $method_getGUID_40 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID", (Class[]) new Class[0]);
            $method_getGroups_41 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups", (Class[]) new Class[0]);
            // getIdentifier is looked up on PublicObjectInterface, not MetadataInterface.
            $method_getIdentifier_42 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getIdentifier", (Class[]) new Class[0]);
            $method_getIdentities_43 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities", (Class[]) new Class[0]);
            $method_getImplementors_44 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors", (Class[]) new Class[0]);
            $method_getKeywords_45 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords", (Class[]) new Class[0]);
            $method_getLockedBy_46 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy", (Class[]) new Class[0]);
            // getMinAvail and getMinSize are both resolved on LoginInterface.
            $method_getMinAvail_47 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("getMinAvail", (Class[]) new Class[0]);
            $method_getMinSize_48 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("getMinSize", (Class[]) new Class[0]);
            $method_getModifyDate_49 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate", (Class[]) new Class[0]);
            // getName is resolved on PublicObjectInterface, so its Method's declaring class
            // differs from setName's, which is resolved on MetadataInterface.
            $method_getName_50 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getName", (Class[]) new Class[0]);
            $method_getObjectProperties_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties", (Class[]) new Class[0]);
            // getObjectURI comes from PublicObjectInterface as well.
            $method_getObjectURI_52 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getObjectURI", (Class[]) new Class[0]);
            $method_getParent_53 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent", (Class[]) new Class[0]);
            // getParentPath, getPath, getPathUrl(String) and getPaths are all resolved with a
            // single String option parameter.
            $method_getParentPath_54 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_getParents_55 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents", (Class[]) new Class[0]);
            // getPassword is a LoginInterface method.
            $method_getPassword_56 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("getPassword", (Class[]) new Class[0]);
            $method_getPath_57 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // Resolves the empty-parameter getPathUrl overload.
            $method_getPathUrl_58 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl", (Class[]) new Class[0]);
            // Resolves the String-parameter getPathUrl overload. The two handles are distinct
            // Method objects with different hashes.
            $method_getPathUrl_59 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_getPaths_60 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // First use of both IdentityInterface and PermissionInterface, in that parameter
            // order.
            $method_getPermission_61 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission", new Class[]{
                            class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.IdentityInterface")),
                            class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = OMRLogin_Stub.class$("com.ralnoro.services.security.PermissionInterface"))});
            // Resolves getPermissions with only an identity parameter.
            $method_getPermissions_62 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.IdentityInterface"))});
            // Resolves the two-parameter getPermissions. The array type is loaded with
            // Class.forName using the JVM descriptor for a String array, because a class literal
            // is not used here.
            $method_getPermissions_63 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions", new Class[]{
                            class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.IdentityInterface")),
                            array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = OMRLogin_Stub.class$("[Ljava.lang.String;"))});
            $method_getPreviousVersionNames_64 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPreviousVersionNames", (Class[]) new Class[0]);
            $method_getPrimaryPropertyGroup_65 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrimaryPropertyGroup", (Class[]) new Class[0]);
            // getProcessorInterface is resolved on PublicObjectInterface with one String
            // parameter.
            $method_getProcessorInterface_66 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getProcessorInterface",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_getPrompt_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt", (Class[]) new Class[0]);
            $method_getPrompts_68 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts", (Class[]) new Class[0]);
            $method_getPropertyBag_69 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag", (Class[]) new Class[0]);
            $method_getPropertySets_70 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertySets", (Class[]) new Class[0]);
            $method_getRemarksList_71 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList", (Class[]) new Class[0]);
            $method_getReposId_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId", (Class[]) new Class[0]);
            $method_getReposKey_73 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey", (Class[]) new Class[0]);
            $method_getRepository_74 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository", (Class[]) new Class[0]);
            $method_getRepositoryEntity_75 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity", (Class[]) new Class[0]);
            $method_getRepositoryName_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName", (Class[]) new Class[0]);
            $method_getResponsibleParties_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getResponsibleParties", (Class[]) new Class[0]);
            $method_getState_78 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getState", (Class[]) new Class[0]);
            $method_getTrackingId_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId", (Class[]) new Class[0]);
            $method_getType_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getType", (Class[]) new Class[0]);
            // getTypeDescriptor is the last handle resolved on PublicObjectInterface.
            $method_getTypeDescriptor_81 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getTypeDescriptor", (Class[]) new Class[0]);
            $method_getUsageVersion_82 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion", (Class[]) new Class[0]);
            $method_getUsedByPrototypes_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes", (Class[]) new Class[0]);
            // getUserId and getUsers are both LoginInterface methods.
            $method_getUserId_84 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("getUserId", (Class[]) new Class[0]);
            $method_getUsers_85 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("getUsers", (Class[]) new Class[0]);
            $method_getUsingPrototype_86 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype", (Class[]) new Class[0]);
            $method_getVersion_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // isAuthorized takes one String. Its forwarding method unboxes a Boolean reply.
            $method_isAuthorized_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_isCompatible_89 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible", (Class[]) new Class[0]);
            $method_isDeleted_90 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted", (Class[]) new Class[0]);
            $method_isDestroyed_91 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed", (Class[]) new Class[0]);
            // int.class is the primitive class constant, so it needs no cache. Resolving with
            // Integer.class instead would not match an int parameter.
            $method_isLoggingEnabled_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled", new Class[]{int.class, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_isObjectAlive_93 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive", (Class[]) new Class[0]);
            $method_isReadCompatible_94 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible", (Class[]) new Class[0]);
            // The only lookup that needs the Throwable class. The parameter order is int, String,
            // String, Throwable.
            $method_logMessage_95 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage", new Class[]{int.class, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = OMRLogin_Stub.class$("java.lang.Throwable"))});
            // The mapNameToFilesystem and mapUrlToFilesystem lookups share the shape int, String,
            // String.
            $method_mapNameToFilesystem_96 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapNameToFilesystem",
                            new Class[]{int.class, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_mapUrlToFilesystem_97 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapUrlToFilesystem",
                            new Class[]{int.class, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // moveTo takes only a FolderInterface, whereas copyTo also takes a name String.
            $method_moveTo_98 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("moveTo",
                            new Class[]{class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.FolderInterface"))});
            $method_newServiceObject_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("newServiceObject", (Class[]) new Class[0]);
            $method_refresh_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("refresh", (Class[]) new Class[0]);
            // Reuses the AccessControlEntryInterface Class cached by addAccessControl.
            $method_removeAccessControl_101 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeAccessControl",
                            new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            $method_removeDocument_102 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument",
                            new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.DocumentInterface"))});
            $method_removeExtension_103 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeExtension",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_removeGroup_104 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeGroup",
                            new Class[]{class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.GroupInterface"))});
            $method_removeImplementor_105 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeImplementor",
                            new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
            $method_removeKeyword_106 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeKeyword",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // removeObjectProperty is resolved only in its PropertyInterface form.
            $method_removeObjectProperty_107 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeObjectProperty",
                            new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.PropertyInterface"))});
            // The same two-List shape as addPermissions.
            $method_removePermissions_108 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePermissions", new Class[]{
                            class$java$util$List != null ? class$java$util$List : (class$java$util$List = OMRLogin_Stub.class$("java.util.List")),
                            class$java$util$List != null ? class$java$util$List : (class$java$util$List = OMRLogin_Stub.class$("java.util.List"))});
            $method_removePrompt_109 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            $method_removePropertySet_110 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePropertySet",
                            new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.PropertySetInterface"))});
            $method_removeResponsibleParty_111 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeResponsibleParty",
                            new Class[]{class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = OMRLogin_Stub.class$("com.ralnoro.services.information.publicobject.Responsibility"))});
            $method_removeUsedByPrototype_112 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeUsedByPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
            // Reuses the LoginInterface and PersonInterface values that the addUser lookup cached.
            $method_removeUser_113 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("removeUser",
                            new Class[]{class$com$sas$services$information$metadata$PersonInterface != null ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.PersonInterface"))});
            $method_rollback_114 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback", (Class[]) new Class[0]);
            $method_setAttribute_115 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttribute", new Class[]{
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // Reuses the Map Class cached by addAttributes.
            $method_setAttributes_116 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttributes",
                            new Class[]{class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = OMRLogin_Stub.class$("java.util.Map"))});
            $method_setDeleted_117 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted", (Class[]) new Class[0]);
            $method_setDescription_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDescription",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_setDocuments_119 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDocuments",
                            new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = OMRLogin_Stub.class$("java.util.List"))});
            // setDomain is resolved on LoginInterface.
            $method_setDomain_120 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("setDomain",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_setExtensions_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setExtensions",
                            new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = OMRLogin_Stub.class$("java.util.List"))});
            $method_setGUID_122 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGUID",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_setGroups_123 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGroups",
                            new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = OMRLogin_Stub.class$("java.util.List"))});
            $method_setKeywords_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setKeywords",
                            new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = OMRLogin_Stub.class$("java.util.List"))});
            // setMinAvail and setMinSize take a primitive int, so they are resolved with
            // int.class.
            $method_setMinAvail_125 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("setMinAvail", new Class[]{int.class});
            $method_setMinSize_126 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("setMinSize", new Class[]{int.class});
            $method_setName_127 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setName",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_setObjectProperties_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setObjectProperties",
                            new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = OMRLogin_Stub.class$("java.util.List"))});
            // setPassword is a LoginInterface method with one String parameter.
            $method_setPassword_129 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("setPassword",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            // Same two parameter types, in the same order, as getPermission.
            $method_setPermission_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPermission", new Class[]{
                            class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.IdentityInterface")),
                            class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = OMRLogin_Stub.class$("com.ralnoro.services.security.PermissionInterface"))});
            // The only lookup that loads PropertyGroupInterface.
            $method_setPrimaryPropertyGroup_131 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrimaryPropertyGroup",
                            new Class[]{class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))});
            $method_setPrompt_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            $method_setPrompts_133 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompts",
                            new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = OMRLogin_Stub.class$("java.util.List"))});
            $method_setRemarksList_134 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRemarksList",
                            new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = OMRLogin_Stub.class$("java.util.List"))});
            // The only lookup that loads RepositoryInterface.
            $method_setRepository_135 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRepository",
                            new Class[]{class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))});
            // setUserId is the last LoginInterface handle resolved.
            $method_setUserId_136 = (class$com$sas$services$information$metadata$LoginInterface != null
                    ? class$com$sas$services$information$metadata$LoginInterface
                    : (class$com$sas$services$information$metadata$LoginInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.LoginInterface")))
                    .getMethod("setUserId",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = OMRLogin_Stub.class$("java.lang.String"))});
            $method_setUsingPrototype_137 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setUsingPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
            $method_startTransaction_138 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction", (Class[]) new Class[0]);
            $method_toByteArray_139 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("toByteArray", (Class[]) new Class[0]);
            // transactionEvent takes a MetadataInterface parameter, like addTransactionListener.
            $method_transactionEvent_140 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("transactionEvent",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
            $method_uncheckout_141 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("uncheckout", (Class[]) new Class[0]);
            $method_update_142 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update", (Class[]) new Class[0]);
            // The only lookup that loads PropertyBagInterface.
            $method_updateFromBag_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("updateFromBag",
                            new Class[]{class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))});
            // The last lookup in the block. Any new remote operation needs its own field and
            // lookup added here before a forwarding method can use it.
            $method_version_144 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = OMRLogin_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("version", (Class[]) new Class[0]);
        } catch (NoSuchMethodException noSuchMethodException) {
            // Converts the checked lookup failure into an Error so that the static initializer can
            // throw it. A NoClassDefFoundError from class$ is not caught by this clause and
            // propagates directly.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Passes the remote reference to RemoteStub, which stores it in the protected ref field. Every
     * forwarding method dereferences this.ref, so a null reference makes each call throw
     * NullPointerException, which the RuntimeException clause rethrows.
     */
    public OMRLogin_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Forwards the no-argument add operation of MetadataInterface. The reply from invoke is not
     * assigned because the method returns nothing.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // Passes null for the arguments because the Method has no parameters. The long is the
            // operation hash that RemoteRef.invoke takes to identify the method to the server, so
            // it has to agree with what the server side derives from the same signature.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
            return;
        } catch (RuntimeException runtimeException) {
            // Unchecked exceptions, including ones the server threw and sent back, are rethrown
            // unchanged. Catching them first keeps them out of the general Exception clause below.
            throw runtimeException;
        } catch (RemoteException remoteException) {
            // RemoteException must be caught before the final Exception clause. Otherwise
            // transport failures would be wrapped a second time as UnexpectedException.
            throw remoteException;
        } catch (ServiceException serviceException) {
            // add declares ServiceException, so one thrown remotely reaches the caller exactly as
            // it arrived.
            throw serviceException;
        } catch (Exception exception) {
            // Any other checked exception does not fit the throws clause, so it is wrapped in
            // UnexpectedException, which is a RemoteException subtype. Errors are not caught here
            // and propagate as they are.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one access control entry as the only element of the argument array. An argument the
     * reference layer cannot marshal fails with a MarshalException, which reaches the caller
     * through the RemoteException clause.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntryInterface}, -8847387435231327470L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Packs name and value in that order. Both are Strings, so swapping them in the array would
     * compile and silently reverse their meaning on the remote side.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the whole Map as one argument under the handle resolved with a java.util.Map
     * parameter. Any Map implementation is therefore accepted here, and the reply is ignored.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards a DocumentInterface argument. removeDocument takes the same type under its own
     * handle and hash.
     */
    public void addDocument(DocumentInterface documentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_4, new Object[]{documentInterface}, 4822487155378549369L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Three Strings travel in name, value, type order, matching the three String parameters the
     * handle was resolved with.
     */
    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_5, new Object[]{name, value, type}, -8576251689251054743L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards a GroupInterface argument to the remote addGroup. A ServiceException from the
     * server passes through unchanged.
     */
    public void addGroup(GroupInterface groupInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_6, new Object[]{groupInterface}, 3774210227220219229L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards a SoftwareComponentInterface to addImplementor. removeImplementor is the matching
     * call with the same argument type.
     */
    public void addImplementor(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_7, new Object[]{softwareComponentInterface}, 1741872414616178972L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares ServiceException, unlike removeKeyword. A service failure here reaches the caller
     * unwrapped, while the same failure from removeKeyword would arrive wrapped as
     * UnexpectedException.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_8, new Object[]{keyword}, 4441610229541387665L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The PropertyInterface overload. It uses handle 9, so the remote side dispatches to the
     * one-parameter version.
     */
    public void addObjectProperty(PropertyInterface propertyInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_9, new Object[]{propertyInterface}, 3147741962029631144L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Uses handle 10 and its own hash for the four-String overload. The array order name, value,
     * type, role must match the parameter order used in the lookup.
     */
    public void addObjectProperty(String name, String value, String type, String role) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_10, new Object[]{name, value, type, role}, -623876053988348648L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends two Lists, identities first and permissions second. Both parameters have the same
     * declared type, so an argument mix-up would not be caught at compile time.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_11, new Object[]{identities, permissions}, 4266949707165814556L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through a handle resolved on PublicObjectInterface. The interface name String comes
     * before the processor object.
     */
    public void addProcessorInterface(String interfaceName, ProcessorInterface processorInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_12, new Object[]{interfaceName, processorInterface}, -8419658830691266743L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards one prompt object to addPrompt. setPrompt and removePrompt use the same argument
     * type with other handles.
     */
    public void addPrompt(BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_13, new Object[]{baseOMRPromptInterface}, -5621238586262955824L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards a PropertySetInterface to the remote addPropertySet. Its counterpart is
     * removePropertySet.
     */
    public void addPropertySet(PropertySetInterface propertySetInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_14, new Object[]{propertySetInterface}, 5613244649059673661L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one RemarksInterface. setRemarksList replaces the remarks with a List through a
     * separate handle.
     */
    public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_15, new Object[]{remarksInterface}, -2623873714300352524L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards a Responsibility object. It is removed through removeResponsibleParty with the same
     * type.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_16, new Object[]{responsibility}, -2543694365363642190L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException. A ServiceException thrown remotely therefore falls into the
     * final clause and reaches the caller wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_17, new Object[]{metadataInterface}, 886476503012509840L);
            return;
        } catch (RuntimeException runtimeException) {
            // Rethrown first so that runtime failures are not wrapped by the Exception clause.
            throw runtimeException;
        } catch (RemoteException remoteException) {
            // Passed through directly, since RemoteException is the only checked type this method
            // declares.
            throw remoteException;
        } catch (Exception exception) {
            // This clause also catches ServiceException, because this method has no separate
            // clause for it.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards a MetadataInterface argument to addUsedByPrototype. removeUsedByPrototype undoes it
     * with the same argument type.
     */
    public void addUsedByPrototype(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_18, new Object[]{metadataInterface}, -7334246136105475606L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Uses the handle resolved on LoginInterface with a PersonInterface parameter, so the call is
     * dispatched as a login operation.
     */
    public void addUser(PersonInterface personInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUser_19, new Object[]{personInterface}, 1848176648865111154L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the no-argument checkin. Failures arrive as ServiceException or RemoteException,
     * and any other checked type is wrapped.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_20, null, -8833240841754761330L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the no-argument checkout. Its handle and hash are distinct from those of
     * uncheckout, which has the same shape.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_21, null, 6153307880765361497L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Turns a class name into a Class for the static initializer. Class.forName loads the class
     * with this class's defining loader and initializes it. A missing class becomes
     * NoClassDefFoundError carrying the original message.
     */
    static Class class$(String className) {
        try {
            // Uses the single-argument Class.forName, so the named class is initialized as well as
            // loaded.
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            // Rethrows as an Error because the static initializer's catch covers only
            // NoSuchMethodException.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Forwards the no-argument commit. No reply value is read.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_22, null, 8461082169793485964L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the target folder and a name, then casts the reply to MetadataInterface. A null reply
     * stays null. A reply of another type throws ClassCastException inside the try, and the
     * RuntimeException clause rethrows it.
     */
    public MetadataInterface copyTo(FolderInterface folderInterface, String name) throws ServiceException, RemoteException {
        try {
            // The reply is held as Object because invoke is declared to return Object for every
            // operation.
            Object result = this.ref.invoke(this, $method_copyTo_23, new Object[]{folderInterface, name}, 6772617554510660057L);
            return (MetadataInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards one association name and unboxes the Integer reply. For example, a reply of Integer
     * 3 returns 3.
     */
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_24, new Object[]{association}, -8632884651968850056L);
            // A null reply would throw NullPointerException at intValue, and the RuntimeException
            // clause passes it on.
            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the no-argument delete. isDeleted and setDeleted are separate operations with their
     * own handles.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_25, null, 5524676105212060426L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a single attribute name. The bulk form, deleteAttributes, takes a List of names.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_26, new Object[]{name}, -7430859456983296692L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the List of names as one argument, not element by element. The remote side receives it
     * whole.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_27, new Object[]{names}, 5911159917882062437L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException. Any checked exception other than RemoteException,
     * ServiceException included, is wrapped in UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_28, null, 6818594404755407126L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to a raw List. The element types are not checked here, so a wrong element
     * type surfaces only when the caller reads the list.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_29, null, 2025869076689622458L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the attribute name and casts the reply to String. A null reply returns null.
     */
    public String getAttribute(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttribute_30, new Object[]{name}, 2963675235010960570L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to a raw Map. addAttributes and setAttributes send Maps through their own
     * handles.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttributes_31, null, 763275660637133954L);
            return (Map) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Uses a PublicObjectInterface handle and casts the reply to PublicObjectContainerInterface.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_32, null, -8081904522636727050L);
            return (PublicObjectContainerInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to java.util.Date. getModifyDate reads its own value the same way.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCreateDate_33, null, 8951706297049082161L);
            return (Date) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException. A remote ServiceException would therefore reach the caller
     * wrapped in UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDescription_34, null, 6422245352532609268L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the reply as a raw List. setDocuments sends a List the other way.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDocuments_35, null, 9220837545405194418L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through the LoginInterface handle and casts the reply to String.
     */
    public String getDomain() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDomain_36, null, 5469232271833949244L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * IllegalStateException is unchecked. It needs no clause of its own and passes through the
     * RuntimeException clause unchanged.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getEntityKey_37, null, -4451258846044427579L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the reply as a String, not as a URL object. getObjectURI returns a java.net.URI
     * instead.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getEntityURL_38, null, -7922427105319074282L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List reply. Single entries go through addExtension and removeExtension.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getExtensions_39, null, -6484744825045916060L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, so any checked failure other than RemoteException arrives
     * wrapped. setGUID has the same limitation.
     */
    public String getGUID() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getGUID_40, null, 3260985488095191836L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List reply. setGroups sends a List through its own handle.
     */
    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getGroups_41, null, -563451600141922064L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through the PublicObjectInterface handle for getIdentifier and casts the reply to
     * String.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getIdentifier_42, null, -8978735495292764410L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to a raw List and performs no check on its elements.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getIdentities_43, null, 3284329200960785564L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List from the remote getImplementors.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getImplementors_44, null, -1342738320897971246L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, unlike setKeywords and addKeyword, which also declare
     * ServiceException.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getKeywords_45, null, -232382517811083357L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to String. A null reply is returned as null.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getLockedBy_46, null, 5286113507560349541L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * LoginInterface handle with an int return. The Integer reply is unboxed, so a null reply
     * fails with NullPointerException.
     */
    public int getMinAvail() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getMinAvail_47, null, -3447152416183429841L);
            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same unboxing as getMinAvail under its own handle. A reply of Integer 8 returns 8.
     */
    public int getMinSize() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getMinSize_48, null, 361689627897067465L);
            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to Date. A null reply stays null.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getModifyDate_49, null, -6340275859991883193L);
            return (Date) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through a PublicObjectInterface handle and declares only RemoteException.
     */
    public String getName() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getName_50, null, 6317137956467216454L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List reply. addObjectProperty and setObjectProperties change the same data
     * through other handles.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectProperties_51, null, 3790727268128200946L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to java.net.URI. A reply of another type fails with ClassCastException,
     * which the RuntimeException clause rethrows.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectURI_52, null, -3389451203774971578L);
            return (URI) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to FolderInterface. getParents returns a List through its own handle.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParent_53, null, -5999348778138833175L);
            return (FolderInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one option String and returns the reply cast to String.
     */
    public String getParentPath(String pathOption) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParentPath_54, new Object[]{pathOption}, 7561765735949755548L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List reply from the remote getParents.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParents_55, null, -571488120429575443L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through the LoginInterface handle and casts the reply to String.
     */
    public String getPassword() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPassword_56, null, -5861010686874767637L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the option String as the only argument and casts the reply to String.
     */
    public String getPath(String pathOption) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPath_57, new Object[]{pathOption}, -7796083542636641799L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The no-argument overload, which uses handle 58. IllegalStateException passes through as a
     * RuntimeException.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPathUrl_58, null, -8990921028060625775L);
            return (PathUrl) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The one-String overload, which uses handle 59 and its own hash. Using handle 58 with this
     * argument array would not match that handle's empty parameter list.
     */
    public PathUrl getPathUrl(String pathOption) throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPathUrl_59, new Object[]{pathOption}, 8182582069456259985L);
            return (PathUrl) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one option String and returns a raw List. getPath returns a single String instead.
     */
    public List getPaths(String pathOption) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPaths_60, new Object[]{pathOption}, 4691299650759510396L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the identity and the permission in that order, then casts the reply to
     * PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identityInterface, PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermission_61, new Object[]{identityInterface, permissionInterface}, -8612590569786759687L);
            return (PermissionInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The one-parameter overload, which uses handle 62 with only the identity.
     */
    public List getPermissions(IdentityInterface identityInterface) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermissions_62, new Object[]{identityInterface}, 9174372858524116805L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The two-parameter overload, which uses handle 63. The String array stays a single element of
     * the Object array rather than being spread into separate arguments.
     */
    public List getPermissions(IdentityInterface identityInterface, String[] permissionNames) throws ServiceException, RemoteException {
        try {
            // A null permissionNames is sent as a null element. The argument count still matches
            // the two parameters.
            Object result = this.ref.invoke(this, $method_getPermissions_63, new Object[]{identityInterface, permissionNames}, 1467122482621036163L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List reply. getVersion fetches a single version by name.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPreviousVersionNames_64, null, 7204703858847556635L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to PropertyGroupInterface. setPrimaryPropertyGroup sends one back.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_65, null, -8221239679697376077L);
            return (PropertyGroupInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through a PublicObjectInterface handle with one name and casts the reply to
     * ProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(String interfaceName) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getProcessorInterface_66, new Object[]{interfaceName}, 803625468217054639L);
            return (ProcessorInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to BaseOMRPromptInterface. getPrompts returns a List instead.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrompt_67, null, -254650822067647184L);
            return (BaseOMRPromptInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List reply from the remote getPrompts.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrompts_68, null, -1197915598759181214L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to PropertyBagInterface. updateFromBag sends one in the other direction.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPropertyBag_69, null, -8895282352666817743L);
            return (PropertyBagInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List reply. addPropertySet and removePropertySet change entries one at a
     * time.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPropertySets_70, null, -8924469251878218100L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List reply. setRemarksList sends a List back.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRemarksList_71, null, -2226885436011130726L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to String.
     */
    public String getReposId() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getReposId_72, null, -6821354962582609225L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unlike getReposId, this method declares ServiceException, so a service failure here is not
     * wrapped.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getReposKey_73, null, -129831054376263649L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to RepositoryInterface and declares only RemoteException.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepository_74, null, -7853536929140648424L);
            return (RepositoryInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns whatever invoke produced, without a cast, so no ClassCastException can arise here.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            // The reply is returned directly. The caller decides which type to expect.
            Object object = this.ref.invoke(this, $method_getRepositoryEntity_75, null, 7600504658432399519L);
            return object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to String.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepositoryName_76, null, -3871187540895422399L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List reply. Single entries use addResponsibleParty and
     * removeResponsibleParty.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getResponsibleParties_77, null, -2103850685834747036L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes an Integer reply. For example, Integer 2 returns 2, and a null reply fails with
     * NullPointerException.
     */
    public int getState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getState_78, null, 905183520575560769L);
            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes the Integer reply in the same way as getState, under its own handle and hash.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTrackingId_79, null, -525969323502907592L);
            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to String.
     */
    public String getType() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getType_80, null, 6339767745089472097L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through the last PublicObjectInterface handle and casts the reply to
     * TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTypeDescriptor_81, null, 5399179324629519242L);
            return (TypeDescriptorInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to UsageVersion and declares only RemoteException.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsageVersion_82, null, -3157196169784891574L);
            return (UsageVersion) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the raw List reply from the remote getUsedByPrototypes.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsedByPrototypes_83, null, -871703469105856936L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through the LoginInterface handle and casts the reply to String.
     */
    public String getUserId() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUserId_84, null, 7380468583311437461L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through the LoginInterface handle and returns the raw List reply.
     */
    public List getUsers() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsers_85, null, -7301766180107393284L);
            return (List) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to MetadataInterface. setUsingPrototype sends one back.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsingPrototype_86, null, 386345585017377701L);
            return (MetadataInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the version name and casts the reply to MetadataInterface. A null reply stays null.
     */
    public MetadataInterface getVersion(String versionName) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getVersion_87, new Object[]{versionName}, -3946630260179826853L);
            return (MetadataInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one permission String and auto-unboxes the reply as a Boolean.
     */
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isAuthorized_88, new Object[]{permission}, -7458754144697034750L);
            // Casting to Boolean and returning as boolean unboxes the value. A null reply throws
            // NullPointerException here, inside the try.
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes a Boolean reply and declares only RemoteException.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isCompatible_89, null, 4396838762240044315L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same Boolean unboxing, under the isDeleted handle.
     */
    public boolean isDeleted() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDeleted_90, null, 8099807911319441201L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same Boolean unboxing, under the isDestroyed handle.
     */
    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDestroyed_91, null, -1148092397092838689L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the int level because the argument array holds Objects. The handle's int.class
     * parameter tells the reference layer that the value is a primitive int.
     */
    public boolean isLoggingEnabled(int level, String source) throws RemoteException {
        try {
            // For a level of 5, the array holds Integer 5 followed by the source String.
            Object result = this.ref.invoke(this, $method_isLoggingEnabled_92, new Object[]{new Integer(level), source}, 2969419144513885340L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes a Boolean reply. Unlike the other is-methods, this one also declares
     * ServiceException.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isObjectAlive_93, null, 8154455009868232890L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes a Boolean reply and declares only RemoteException.
     */
    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isReadCompatible_94, null, -5239268838906397000L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the int level and sends four arguments in level, source, message, throwable order. The
     * Throwable goes through the same marshaling as any other argument.
     */
    public void logMessage(int level, String source, String message, Throwable throwable) throws RemoteException {
        try {
            this.ref.invoke(this, $method_logMessage_95, new Object[]{new Integer(level), source, message, throwable}, 906756488655417102L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the mode and sends the name and extension. The declared IllegalArgumentException is
     * unchecked and passes through the RuntimeException clause.
     */
    public String mapNameToFilesystem(int mode, String name, String extension) throws IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapNameToFilesystem_96, new Object[]{new Integer(mode), name, extension}, -2603739859729675193L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Has the same shape as mapNameToFilesystem, but also declares ServiceException, so that type
     * is not wrapped here.
     */
    public String mapUrlToFilesystem(int mode, String url, String extension) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_97, new Object[]{new Integer(mode), url, extension}, 6144668774629123352L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends only the target folder. copyTo additionally takes a name and returns a
     * MetadataInterface.
     */
    public void moveTo(FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_moveTo_98, new Object[]{folderInterface}, -2034902831626191285L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the reply uncast as Object, the same way getRepositoryEntity does.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_newServiceObject_99, null, -1437652691020425890L);
            return object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the no-argument refresh and reads no reply.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_refresh_100, null, -1839555486148286050L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one access control entry under handle 101. addAccessControl uses the same type under
     * handle 1.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_101, new Object[]{accessControlEntryInterface}, -1527077961722529729L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one DocumentInterface under its own handle and hash.
     */
    public void removeDocument(DocumentInterface documentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDocument_102, new Object[]{documentInterface}, -8852048399202075089L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends only the name, whereas addExtension sends name, value and type.
     */
    public void removeExtension(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_103, new Object[]{name}, -2243322018182452874L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one GroupInterface. setGroups replaces the groups with a List.
     */
    public void removeGroup(GroupInterface groupInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeGroup_104, new Object[]{groupInterface}, -3912787000550096482L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one SoftwareComponentInterface to the remote removeImplementor.
     */
    public void removeImplementor(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_105, new Object[]{softwareComponentInterface}, -1666983456099424359L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException. A ServiceException from the server would therefore arrive
     * wrapped in UnexpectedException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeKeyword_106, new Object[]{keyword}, -2945422562335956220L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes only the PropertyInterface form. No four-String removal overload is looked up.
     */
    public void removeObjectProperty(PropertyInterface propertyInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeObjectProperty_107, new Object[]{propertyInterface}, -2621398246677781241L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends two Lists, identities then permissions, in the same order as addPermissions.
     */
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_108, new Object[]{identities, permissions}, -1430451686368349931L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface to the remote removePrompt.
     */
    public void removePrompt(BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePrompt_109, new Object[]{baseOMRPromptInterface}, 531244550902390795L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one PropertySetInterface under the removePropertySet handle.
     */
    public void removePropertySet(PropertySetInterface propertySetInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertySet_110, new Object[]{propertySetInterface}, 6915855289119908557L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one Responsibility under the removeResponsibleParty handle.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeResponsibleParty_111, new Object[]{responsibility}, -1354786829323652222L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one MetadataInterface under the removeUsedByPrototype handle.
     */
    public void removeUsedByPrototype(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeUsedByPrototype_112, new Object[]{metadataInterface}, 2762497933218791917L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through the LoginInterface handle with one PersonInterface, mirroring addUser.
     */
    public void removeUser(PersonInterface personInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeUser_113, new Object[]{personInterface}, 5655536790064846935L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the no-argument rollback. Its hash differs from that of commit, which has the same
     * shape.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_rollback_114, null, -2202008398766919932L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Packs name and value in that order, in the same shape as addAttribute but under another
     * handle.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttribute_115, new Object[]{name, value}, -2458388572954640062L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the whole Map as one argument under the setAttributes handle.
     */
    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setAttributes_116, new Object[]{attributes}, 8200640145628384533L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the no-argument setDeleted. This method declares only RemoteException, while delete
     * also declares ServiceException.
     */
    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDeleted_117, null, -5004225688189518098L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the description and declares only RemoteException.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDescription_118, new Object[]{description}, 1187524813690193809L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one List under the setDocuments handle.
     */
    public void setDocuments(List documents) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setDocuments_119, new Object[]{documents}, 4887713659993296414L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through the LoginInterface handle with one domain String.
     */
    public void setDomain(String domain) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setDomain_120, new Object[]{domain}, 7787740405591979847L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one List of extensions. Single entries go through addExtension and removeExtension.
     */
    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setExtensions_121, new Object[]{extensions}, -8569115626697169622L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the GUID String. IllegalStateException is unchecked and passes through the
     * RuntimeException clause.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGUID_122, new Object[]{guid}, -8022097097633271269L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one List under the setGroups handle.
     */
    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGroups_123, new Object[]{groups}, -9212897321217132214L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one List and declares ServiceException, unlike removeKeyword.
     */
    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setKeywords_124, new Object[]{keywords}, -1309350114524522354L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the int argument for the array. The handle resolved with int.class keeps the remote
     * parameter primitive.
     */
    public void setMinAvail(int minAvail) throws RemoteException {
        try {
            // For minAvail 3, the argument array holds a single Integer 3.
            this.ref.invoke(this, $method_setMinAvail_125, new Object[]{new Integer(minAvail)}, 577923145719530758L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes minSize in the same way, under the setMinSize handle.
     */
    public void setMinSize(int minSize) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setMinSize_126, new Object[]{new Integer(minSize)}, -3353951272542877024L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through a MetadataInterface handle, while getName uses a PublicObjectInterface
     * handle, and declares only RemoteException.
     */
    public void setName(String name) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setName_127, new Object[]{name}, 1344297395548290975L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one List under the setObjectProperties handle.
     */
    public void setObjectProperties(List properties) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setObjectProperties_128, new Object[]{properties}, 1537039905971296981L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the password as a plain String element of the argument array, under the LoginInterface
     * handle.
     */
    public void setPassword(String password) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPassword_129, new Object[]{password}, -2859963922075875313L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the identity and the permission in the same order as getPermission.
     */
    public void setPermission(IdentityInterface identityInterface, PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPermission_130, new Object[]{identityInterface, permissionInterface}, -2638986286967711250L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one PropertyGroupInterface under the setPrimaryPropertyGroup handle.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroupInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrimaryPropertyGroup_131, new Object[]{propertyGroupInterface}, 5357499094413990366L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one prompt object under handle 132, which is separate from addPrompt.
     */
    public void setPrompt(BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrompt_132, new Object[]{baseOMRPromptInterface}, -7486118938728724040L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one List under the setPrompts handle.
     */
    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrompts_133, new Object[]{prompts}, -2684518266735598211L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one List. addRemark takes a single RemarksInterface instead.
     */
    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setRemarksList_134, new Object[]{remarks}, 3751382643998809091L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the repository object. IllegalStateException is unchecked and passes through
     * unchanged.
     */
    public void setRepository(RepositoryInterface repositoryInterface) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setRepository_135, new Object[]{repositoryInterface}, 120275404863820594L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards through the LoginInterface handle with one user id String.
     */
    public void setUserId(String userId) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setUserId_136, new Object[]{userId}, 8225348800622722818L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one MetadataInterface. getUsingPrototype reads it back.
     */
    public void setUsingPrototype(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setUsingPrototype_137, new Object[]{metadataInterface}, 8836526354904243383L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the no-argument startTransaction and casts the reply to MetadataInterface.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_startTransaction_138, null, 5812944659680767189L);
            return (MetadataInterface) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to byte[]. A null reply returns null, and a reply of another type throws
     * ClassCastException, which is rethrown.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_toByteArray_139, null, 8118768722891900725L);
            return (byte[]) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one MetadataInterface and declares only RemoteException.
     */
    public void transactionEvent(MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, $method_transactionEvent_140, new Object[]{metadataInterface}, -76357989635253374L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the no-argument uncheckout under its own hash.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_uncheckout_141, null, -5716341387863267811L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the no-argument update and reads no reply.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_update_142, null, 1280084423979775606L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one PropertyBagInterface. getPropertyBag returns one.
     */
    public void updateFromBag(PropertyBagInterface propertyBagInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_updateFromBag_143, new Object[]{propertyBagInterface}, 7833742152936447566L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns nothing, unlike getVersion, which returns a MetadataInterface for a given name.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_version_144, null, 8832550225779068552L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
