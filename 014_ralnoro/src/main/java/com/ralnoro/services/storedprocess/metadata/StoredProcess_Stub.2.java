package com.ralnoro.services.storedprocess.metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * RMI stub extending RemoteStub that implements StoredProcessInterface, PublicObjectInterface,
 * MetadataInterface and Remote, so callers can hold it as any of those types. Being final, it
 * cannot be subclassed. Every remote operation has its own static Method field, resolved by
 * reflection once when the class initializes. If any listed signature stops matching the
 * interfaces, the class does not load at all.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * Field names follow "$method_<name>_<index>". The index counts up from 0 across all
     * operations in alphabetical order of method name and is unique even among overloads, so the
     * suffix alone tells same-named fields apart. The fields are static, so one set of Method
     * objects is shared by every stub instance. They are filled in the static initializer below.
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
     * Second overload of addObjectProperty (the four-String form). Index 9 is the
     * PropertyInterface form, and the suffix is the only difference in the field names.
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

    private static Method $method_checkin_19;

    private static Method $method_checkout_20;

    private static Method $method_commit_21;

    private static Method $method_convertToVersion_22;

    private static Method $method_copyTo_23;

    private static Method $method_countAssociatedObjects_24;

    private static Method $method_delete_25;

    private static Method $method_deleteAttribute_26;

    private static Method $method_deleteAttributes_27;

    private static Method $method_destroy_28;

    private static Method $method_getAccessControls_29;

    private static Method $method_getAttribute_30;

    private static Method $method_getAttributes_31;

    private static Method $method_getAuthorizationUtil_32;

    private static Method $method_getContainer_33;

    private static Method $method_getCreateDate_34;

    private static Method $method_getDataSourcesAndTargets_35;

    private static Method $method_getDescription_36;

    private static Method $method_getDocuments_37;

    private static Method $method_getEntityKey_38;

    private static Method $method_getEntityURL_39;

    private static Method $method_getExtensions_40;

    private static Method $method_getGUID_41;

    private static Method $method_getGroups_42;

    private static Method $method_getIdentifier_43;

    private static Method $method_getIdentities_44;

    private static Method $method_getImplementors_45;

    private static Method $method_getKeywords_46;

    private static Method $method_getLockedBy_47;

    private static Method $method_getLogicalServerType_48;

    private static Method $method_getModifyDate_49;

    private static Method $method_getName_50;

    private static Method $method_getObjectProperties_51;

    private static Method $method_getObjectURI_52;

    private static Method $method_getOutputParameters_53;

    private static Method $method_getParent_54;

    private static Method $method_getParentPath_55;

    private static Method $method_getParents_56;

    private static Method $method_getPath_57;

    private static Method $method_getPathUrl_58;

    private static Method $method_getPaths_59;

    private static Method $method_getPermission_60;

    /**
     * getPermissions with an IdentityInterface alone. Index 62 is the overload that also takes a
     * String[].
     */
    private static Method $method_getPermissions_61;

    /**
     * getPermissions with an IdentityInterface and a String[]. Keep it distinct from index 61,
     * which has the same name.
     */
    private static Method $method_getPermissions_62;

    private static Method $method_getPreviousVersionNames_63;

    private static Method $method_getPrimaryPropertyGroup_64;

    private static Method $method_getProcessorInterface_65;

    private static Method $method_getPrompt_66;

    private static Method $method_getPromptValues_67;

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

    private static Method $method_getServer_78;

    private static Method $method_getServerContext_79;

    private static Method $method_getSourceCode_80;

    private static Method $method_getSourceCodeLocation_81;

    private static Method $method_getSourceCodeRepository_82;

    private static Method $method_getSourceFileName_83;

    private static Method $method_getState_84;

    private static Method $method_getStreams_85;

    private static Method $method_getTrackingId_86;

    private static Method $method_getType_87;

    private static Method $method_getTypeDescriptor_88;

    private static Method $method_getUsageVersion_89;

    private static Method $method_getUsedByPrototypes_90;

    private static Method $method_getUsingPrototype_91;

    private static Method $method_getVersion_92;

    private static Method $method_isAuthorized_93;

    private static Method $method_isCompatible_94;

    private static Method $method_isDeleted_95;

    private static Method $method_isDestroyed_96;

    private static Method $method_isLoggingEnabled_97;

    private static Method $method_isObjectAlive_98;

    private static Method $method_isOtherServerContextAllowed_99;

    private static Method $method_isPackageCapable_100;

    private static Method $method_isReadCompatible_101;

    private static Method $method_isStreamCapable_102;

    private static Method $method_logMessage_103;

    private static Method $method_mapNameToFilesystem_104;

    private static Method $method_mapUrlToFilesystem_105;

    private static Method $method_moveTo_106;

    /**
     * No-argument newServiceObject, found through MetadataInterface. Indices 108 and 109 are the
     * StoredProcessInterface overloads.
     */
    private static Method $method_newServiceObject_107;

    /**
     * newServiceObject taking a SessionContextInterface. Index 109 has the same name but takes
     * StoredProcessOptions.
     */
    private static Method $method_newServiceObject_108;

    /**
     * newServiceObject taking StoredProcessOptions, found through StoredProcessInterface.
     */
    private static Method $method_newServiceObject_109;

    private static Method $method_refresh_110;

    static {
        // This block runs once, under the JVM's class-initialization lock, before any instance or
        // static member of the stub can be used. So the cached Class fields and the Method fields
        // need no further synchronization. All lookups share one try, so the first mismatch stops
        // the rest. Only NoSuchMethodException is caught here; a SecurityException from getMethod
        // is not handled and surfaces as an ExceptionInInitializerError instead.
        try {
            // Every lookup follows the same pattern. The Class is read from its static cache field
            // if already set; otherwise it is resolved by name and stored. A type named dozens of
            // times in this block, such as MetadataInterface or String, is therefore resolved by
            // name only once. With no parameter types, getMethod matches only a public "add" that
            // takes no arguments.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            // First lookup with parameters. The parameter types are passed as separate Class
            // arguments to the varargs getMethod, in declaration order. removeAccessControl (index
            // 111) takes the same AccessControlEntryInterface.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl",
                (class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
            // addAttribute and setAttribute (index 124) share the parameter list (String, String),
            // and only their names separate them. getAttribute (index 30) and deleteAttribute
            // (index 26) each take a single String.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // The parameter type is the raw interface java.util.Map. Generic type arguments are
            // erased, so a declaration of Map with type parameters still matches, but one declared
            // with a concrete map class would not. setAttributes (index 125) uses the same Map
            // type.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes",
                (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
            // addDocument and removeDocument (index 112) take a single DocumentInterface, while
            // setDocuments (index 129) takes a List.
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument",
                (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))));
            // addExtension takes three Strings, but removeExtension (index 113) takes only one and
            // setExtensions (index 130) a List. The three are not symmetric.
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // addGroup and removeGroup (index 114) take a GroupInterface, while setGroups (index
            // 132) takes a List.
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup",
                (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))));
            // addImplementor and removeImplementor (index 115) take a SoftwareComponentInterface.
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor",
                (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))));
            // addKeyword and removeKeyword (index 116) take a String, while setKeywords (index
            // 133) takes a List.
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // The PropertyInterface form of addObjectProperty. removeObjectProperty (index 117)
            // takes the same single PropertyInterface, while setObjectProperties (index 136) takes
            // a List.
            $method_addObjectProperty_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty",
                (class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))));
            // Second addObjectProperty overload, taking four Strings. The suffix 10 keeps it apart
            // from index 9, which takes a single PropertyInterface. Both resolve on
            // MetadataInterface, so the parameter list is the only thing that picks one over the
            // other. Swapping two of the Strings in the interface would still match here, since
            // only types are compared.
            $method_addObjectProperty_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // addPermissions takes two List parameters. removePermissions (index 118) has the same
            // shape. Erasure means the element types of the lists play no part in matching.
            $method_addPermissions_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            // addProcessorInterface is looked up on PublicObjectInterface, not MetadataInterface,
            // with parameters (String, ProcessorInterface) from the publicobject package.
            // getProcessorInterface (index 65) on the same interface takes only the String.
            $method_addProcessorInterface_12 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))));
            // The prompt type comes from the prompt subpackage. addPrompt, removePrompt (index
            // 119) and setPrompt (index 141) all take a single BaseOMRPromptInterface, while
            // setPrompts (index 142) takes a List and getPrompt and getPrompts take nothing.
            $method_addPrompt_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt",
                (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))));
            // addPropertySet and removePropertySet (index 120) take a PropertySetInterface.
            // setPrimaryPropertyGroup (index 140) takes a PropertyGroupInterface, which is a
            // different type.
            $method_addPropertySet_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet",
                (class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))));
            // addRemark takes a RemarksInterface, while setRemarksList (index 143) takes a List.
            $method_addRemark_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark",
                (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))));
            // Responsibility is named without the "Interface" suffix and lives in the publicobject
            // package. removeResponsibleParty (index 121) takes the same type.
            $method_addResponsibleParty_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty",
                (class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))));
            // addTransactionListener takes a MetadataInterface, the same type the lookup runs
            // against, so the cached Class serves as both target and parameter.
            // addUsedByPrototype, removeUsedByPrototype, setUsingPrototype and transactionEvent
            // follow the same pattern.
            $method_addTransactionListener_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener",
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))));
            $method_addUsedByPrototype_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype",
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))));
            // checkin, checkout and uncheckout (index 157) take no arguments. A parameter added to
            // any of them in MetadataInterface breaks class initialization.
            $method_checkin_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");
            $method_checkout_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");
            $method_commit_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            // convertToVersion takes com.ralnoro.util.UsageVersion, a type from a separate package
            // tree. It is resolved by name here, so that class must be on the classpath whenever
            // the stub initializes. getUsageVersion (index 89) returns through MetadataInterface
            // with no parameters.
            $method_convertToVersion_22 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("convertToVersion",
                (class$com$sas$util$UsageVersion != null ? class$com$sas$util$UsageVersion : (class$com$sas$util$UsageVersion = class$("com.ralnoro.util.UsageVersion"))));
            // copyTo takes (FolderInterface, String) in that order, while moveTo (index 106) takes
            // only the FolderInterface. A copyTo declared as (String, FolderInterface) would not
            // match.
            $method_copyTo_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo",
                (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // countAssociatedObjects takes one String and is resolved on MetadataInterface.
            $method_countAssociatedObjects_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_delete_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
            $method_deleteAttribute_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // deleteAttributes takes a List, whereas addAttributes and setAttributes take a Map.
            // The plural attribute methods do not share one collection type, so copying a
            // neighboring entry would bind the wrong signature.
            $method_deleteAttributes_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            $method_destroy_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");
            $method_getAccessControls_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
            $method_getAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_getAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");
            $method_getAuthorizationUtil_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAuthorizationUtil");
            // getContainer, getIdentifier, getName, getObjectURI, getPathUrl,
            // getProcessorInterface and getTypeDescriptor are all looked up on
            // PublicObjectInterface. Moving one of them to another interface means changing the
            // lookup target here, unless the new home is a superinterface of
            // PublicObjectInterface.
            $method_getContainer_33 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");
            $method_getCreateDate_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
            // getDataSourcesAndTargets is declared on StoredProcessInterface. Its setter (index
            // 126) takes a List and is looked up on the same interface.
            $method_getDataSourcesAndTargets_35 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getDataSourcesAndTargets");
            $method_getDescription_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
            $method_getDocuments_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");
            $method_getEntityKey_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
            $method_getEntityURL_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
            $method_getExtensions_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
            $method_getGUID_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
            $method_getGroups_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");
            $method_getIdentifier_43 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");
            $method_getIdentities_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
            $method_getImplementors_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");
            $method_getKeywords_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
            $method_getLockedBy_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");
            $method_getLogicalServerType_48 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getLogicalServerType");
            $method_getModifyDate_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
            // getName is found through PublicObjectInterface, but setName (index 135) is found
            // through MetadataInterface. The getter and setter of this pair are bound via
            // different interfaces.
            $method_getName_50 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");
            $method_getObjectProperties_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");
            $method_getObjectURI_52 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");
            $method_getOutputParameters_53 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getOutputParameters");
            $method_getParent_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");
            // getParentPath, getPath (index 57) and getPaths (index 59) each take one String,
            // while getParent and getParents take none. Only the names separate the three String
            // forms.
            $method_getParentPath_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_getParents_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
            $method_getPath_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_getPathUrl_58 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl");
            $method_getPaths_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // getPermission takes (IdentityInterface, PermissionInterface). The second type comes
            // from com.ralnoro.services.security, not the metadata package, so it must be loadable
            // when this stub initializes. setPermission (index 139) uses the same two types in the
            // same order.
            $method_getPermission_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission",
                (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))));
            // One-argument getPermissions, taking only an IdentityInterface. Index 62 adds a
            // String[] after it. Both live on MetadataInterface and differ only in arity, so
            // reordering these two statements is harmless but swapping their suffixes is not.
            $method_getPermissions_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",
                (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))));
            // "[Ljava.lang.String;" is the binary name of String[], the form that loading a class
            // by name expects; "java.lang.String[]" would not resolve. This entry matches only
            // getPermissions(IdentityInterface, String[]). A declaration using String... still
            // matches, because a varargs parameter has the array type. Index 61 is the
            // one-argument overload.
            $method_getPermissions_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",
                (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
            $method_getPreviousVersionNames_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");
            $method_getPrimaryPropertyGroup_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");
            $method_getProcessorInterface_65 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_getPrompt_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");
            $method_getPromptValues_67 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getPromptValues");
            $method_getPrompts_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");
            $method_getPropertyBag_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");
            $method_getPropertySets_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");
            $method_getRemarksList_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
            $method_getReposId_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
            $method_getReposKey_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
            $method_getRepository_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
            $method_getRepositoryEntity_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
            $method_getRepositoryName_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");
            $method_getResponsibleParties_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");
            $method_getServer_78 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getServer");
            $method_getServerContext_79 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getServerContext");
            $method_getSourceCode_80 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceCode");
            $method_getSourceCodeLocation_81 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceCodeLocation");
            $method_getSourceCodeRepository_82 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceCodeRepository");
            $method_getSourceFileName_83 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getSourceFileName");
            $method_getState_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");
            $method_getStreams_85 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("getStreams");
            $method_getTrackingId_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
            $method_getType_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
            $method_getTypeDescriptor_88 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");
            $method_getUsageVersion_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");
            $method_getUsedByPrototypes_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");
            $method_getUsingPrototype_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");
            // getVersion takes a String, whereas version (index 162) takes nothing. They are two
            // separate operations, so the suffix is not what separates them.
            $method_getVersion_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // isAuthorized takes a String. isCompatible and isReadCompatible (indices 94 and 101)
            // are parameterless.
            $method_isAuthorized_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_isCompatible_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");
            $method_isDeleted_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");
            $method_isDestroyed_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");
            // Primitive parameters are written as int.class because a primitive type has no class
            // name that could be resolved. That is also why this argument list is an explicit
            // Class array, which getMethod accepts the same way as separate arguments. Matching is
            // exact: if isLoggingEnabled were declared with a long or Integer first parameter, the
            // whole initializer would fail.
            $method_isLoggingEnabled_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled",
                new Class[] { int.class, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isObjectAlive_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");
            $method_isOtherServerContextAllowed_99 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("isOtherServerContextAllowed");
            $method_isPackageCapable_100 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("isPackageCapable");
            $method_isReadCompatible_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");
            $method_isStreamCapable_102 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("isStreamCapable");
            // logMessage must keep the parameter types int, String, String, Throwable in that
            // order. Swapping the two String parameters still matches, since only types are
            // compared, but changing the type at any position breaks class loading.
            $method_logMessage_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage",
                new Class[] { int.class, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))) });
            // mapNameToFilesystem and mapUrlToFilesystem (index 105) have the identical parameter
            // list (int, String, String). Only the method name tells these two lookups apart, so a
            // copy-and-paste slip in the name string would silently bind the wrong operation.
            $method_mapNameToFilesystem_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem",
                new Class[] { int.class, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_mapUrlToFilesystem_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem",
                new Class[] { int.class, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_moveTo_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo",
                (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))));
            // The three newServiceObject overloads are resolved on two different interfaces: this
            // no-argument form on MetadataInterface, and the session-context and options forms
            // (indices 108 and 109) on StoredProcessInterface. getMethod on an interface also
            // searches its superinterfaces. Each entry still has to name a type that declares or
            // inherits exactly that parameter list.
            $method_newServiceObject_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
            $method_newServiceObject_108 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("newServiceObject",
                (class$com$sas$services$session$SessionContextInterface != null ? class$com$sas$services$session$SessionContextInterface : (class$com$sas$services$session$SessionContextInterface = class$("com.ralnoro.services.session.SessionContextInterface"))));
            $method_newServiceObject_109 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("newServiceObject",
                (class$com$sas$services$storedprocess$metadata$StoredProcessOptions != null ? class$com$sas$services$storedprocess$metadata$StoredProcessOptions : (class$com$sas$services$storedprocess$metadata$StoredProcessOptions = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessOptions"))));
            $method_refresh_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
            $method_removeAccessControl_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl",
                (class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
            $method_removeDocument_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument",
                (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))));
            $method_removeExtension_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_removeGroup_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup",
                (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))));
            $method_removeImplementor_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor",
                (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))));
            $method_removeKeyword_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_removeObjectProperty_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty",
                (class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))));
            $method_removePermissions_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            $method_removePrompt_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt",
                (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))));
            $method_removePropertySet_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet",
                (class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))));
            $method_removeResponsibleParty_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty",
                (class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))));
            $method_removeUsedByPrototype_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype",
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))));
            $method_rollback_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
            $method_setAttribute_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_setAttributes_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes",
                (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
            // setDataSourcesAndTargets takes a raw List. With erasure, any List-typed parameter
            // matches, whatever its element type.
            $method_setDataSourcesAndTargets_126 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setDataSourcesAndTargets",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            // Unlike the other setters here, setDeleted is looked up with no parameters, so it
            // matches only a zero-argument declaration. Adding a flag parameter to it in
            // MetadataInterface would make this lookup fail.
            $method_setDeleted_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");
            $method_setDescription_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_setDocuments_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            $method_setExtensions_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            $method_setGUID_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_setGroups_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            $method_setKeywords_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            // The nested type is named with '$' ("StoredProcessInterface$LogicalServerType"), its
            // binary name. The dotted source spelling would not resolve when loaded by name, so
            // renaming or moving this nested type means changing this string too.
            $method_setLogicalServerType_134 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setLogicalServerType",
                (class$com$sas$services$storedprocess$metadata$StoredProcessInterface$LogicalServerType != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface$LogicalServerType : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface$LogicalServerType = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface$LogicalServerType"))));
            $method_setName_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_setObjectProperties_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            // setOtherServerContextAllowed takes a primitive boolean. To getMethod, a
            // java.lang.Boolean parameter is a different type and would not match. The getter
            // isOtherServerContextAllowed (index 99) takes no arguments.
            $method_setOtherServerContextAllowed_137 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setOtherServerContextAllowed",
                new Class[] { boolean.class });
            $method_setOutputParameters_138 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setOutputParameters",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            $method_setPermission_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission",
                (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))));
            $method_setPrimaryPropertyGroup_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup",
                (class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))));
            $method_setPrompt_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt",
                (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))));
            $method_setPrompts_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            $method_setRemarksList_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            // RepositoryInterface comes from com.ralnoro.services.information, one package above the
            // metadata types used elsewhere. getRepository (index 74) takes no arguments.
            $method_setRepository_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository",
                (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))));
            // setResultCapabilities takes two primitive booleans. Their order cannot be checked
            // from types, so any meaning attached to the first or second flag rests on the
            // interface declaration, not on this lookup.
            $method_setResultCapabilities_145 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setResultCapabilities",
                new Class[] { boolean.class, boolean.class });
            // setServer takes a LogicalServerInterface from the metadata package. getServer (index
            // 78) is parameterless on StoredProcessInterface.
            $method_setServer_146 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setServer",
                (class$com$sas$services$information$metadata$LogicalServerInterface != null ? class$com$sas$services$information$metadata$LogicalServerInterface : (class$com$sas$services$information$metadata$LogicalServerInterface = class$("com.ralnoro.services.information.metadata.LogicalServerInterface"))));
            // setServerContext takes a ServerContextInterface. getServerContext (index 79) is
            // looked up with no arguments on the same interface.
            $method_setServerContext_147 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setServerContext",
                (class$com$sas$services$information$metadata$ServerContextInterface != null ? class$com$sas$services$information$metadata$ServerContextInterface : (class$com$sas$services$information$metadata$ServerContextInterface = class$("com.ralnoro.services.information.metadata.ServerContextInterface"))));
            $method_setSourceCode_148 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceCode",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // SourceCodeLocation is also a nested type of StoredProcessInterface, so it is named
            // with '$' for the same reason as LogicalServerType above. getSourceCodeLocation
            // (index 81) is looked up with no parameters.
            $method_setSourceCodeLocation_149 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceCodeLocation",
                (class$com$sas$services$storedprocess$metadata$StoredProcessInterface$SourceCodeLocation != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface$SourceCodeLocation : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface$SourceCodeLocation = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface$SourceCodeLocation"))));
            // setSourceCodeRepository takes a DirectoryInterface. getSourceCodeRepository (index
            // 82) takes none.
            $method_setSourceCodeRepository_150 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceCodeRepository",
                (class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))));
            $method_setSourceFileName_151 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setSourceFileName",
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            $method_setStreams_152 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("setStreams",
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
            $method_setUsingPrototype_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype",
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))));
            // startTransaction, commit (index 21) and rollback (index 123) are all parameterless
            // lookups on MetadataInterface. Adding a parameter to any of them in the interface
            // makes getMethod fail here and stops the stub from loading.
            $method_startTransaction_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            $method_toByteArray_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");
            $method_transactionEvent_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent",
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))));
            $method_uncheckout_157 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");
            $method_update_158 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
            // updateFromBag takes a PropertyBagInterface from the propertybag subpackage.
            // getPropertyBag (index 69) takes no arguments.
            $method_updateFromBag_159 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag",
                (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))));
            // This is the only lookup made against UpgradeInterface, in com.ralnoro.services.util.
            // upgradeFromPreviousVersion must be public there and take no arguments.
            $method_upgradeFromPreviousVersion_160 = (class$com$sas$services$util$UpgradeInterface != null ? class$com$sas$services$util$UpgradeInterface : (class$com$sas$services$util$UpgradeInterface = class$("com.ralnoro.services.util.UpgradeInterface"))).getMethod("upgradeFromPreviousVersion");
            $method_validate_161 = (class$com$sas$services$storedprocess$metadata$StoredProcessInterface != null ? class$com$sas$services$storedprocess$metadata$StoredProcessInterface : (class$com$sas$services$storedprocess$metadata$StoredProcessInterface = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface"))).getMethod("validate");
            $method_version_162 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");
        } catch (NoSuchMethodException e) {
            // Turning the checked NoSuchMethodException into an Error lets it leave a static
            // initializer, which may not throw checked exceptions. Since it is already an Error,
            // the JVM passes it on unwrapped and marks the class as failed. Any later use of the
            // stub then gets NoClassDefFoundError; the lookups are not retried. So one signature
            // that no longer matches disables every method on the stub, not just the one that
            // failed.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
