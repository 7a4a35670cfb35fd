package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for a prompt group. The static initializer looks up the reflective
 * Method handles of the remote interface methods and stores them in static fields.
 */
public final class OMRPromptGroup_Stub extends RemoteStub implements OMRPromptGroupInterface, BaseOMRPromptInterface,
        PublicObjectInterface, MetadataInterface, Remote {
    /**
     * The number suffix is only the position of the handle in this list. Overloads get separate
     * fields, so the name alone does not identify the target; the parameter list passed to
     * getMethod in the static block does.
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
     * This is the first of two addNoteTextStore handles. It takes a TextStoreInterface, while
     * index 10 takes four Strings. Swapping the two would send calls to the wrong overload.
     */
    private static Method $method_addNoteTextStore_9;
    private static Method $method_addNoteTextStore_10;
    /**
     * This is the first of two addObjectProperty handles. It takes a PropertyInterface, while
     * index 12 takes four Strings.
     */
    private static Method $method_addObjectProperty_11;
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
    private static Method $method_getAuthorizationUtil_36;
    private static Method $method_getContainer_37;
    private static Method $method_getCreateDate_38;
    private static Method $method_getCreatedBy_39;
    private static Method $method_getDescription_40;
    private static Method $method_getDocuments_41;
    private static Method $method_getEntityKey_42;
    private static Method $method_getEntityURL_43;
    private static Method $method_getExtensions_44;
    private static Method $method_getGUID_45;
    private static Method $method_getGroupInfo_46;
    private static Method $method_getGroupType_47;
    private static Method $method_getGroups_48;
    private static Method $method_getIdentifier_49;
    private static Method $method_getIdentities_50;
    private static Method $method_getImplementors_51;
    private static Method $method_getKeywords_52;
    private static Method $method_getLockedBy_53;
    private static Method $method_getModifiedBy_54;
    private static Method $method_getModifyDate_55;
    private static Method $method_getName_56;
    private static Method $method_getNoteTextStore_57;
    private static Method $method_getNoteTextStores_58;
    private static Method $method_getNoteTextStoresByRole_59;
    private static Method $method_getObjectProperties_60;
    private static Method $method_getObjectURI_61;
    private static Method $method_getParent_62;
    private static Method $method_getParentPath_63;
    private static Method $method_getParents_64;
    private static Method $method_getPath_65;
    private static Method $method_getPathUrl_66;
    private static Method $method_getPaths_67;
    private static Method $method_getPermission_68;
    /**
     * This getPermissions handle takes one IdentityInterface. Index 70 adds a String array
     * parameter.
     */
    private static Method $method_getPermissions_69;
    private static Method $method_getPermissions_70;
    private static Method $method_getPreviousVersionNames_71;
    private static Method $method_getPrimaryPropertyGroup_72;
    private static Method $method_getProcessorInterface_73;
    private static Method $method_getPrompt_74;
    private static Method $method_getPromptEnabledObject_75;
    /**
     * This getPromptGroup handle takes no parameters. Index 77 takes a PromptsReadingContext.
     */
    private static Method $method_getPromptGroup_76;
    private static Method $method_getPromptGroup_77;
    private static Method $method_getPromptReferences_78;
    private static Method $method_getPrompts_79;
    private static Method $method_getPropertyBag_80;
    private static Method $method_getPropertySets_81;
    private static Method $method_getReferencedPrompts_82;
    private static Method $method_getRemarksList_83;
    private static Method $method_getReposId_84;
    private static Method $method_getReposKey_85;
    private static Method $method_getRepository_86;
    private static Method $method_getRepositoryEntity_87;
    private static Method $method_getRepositoryName_88;
    private static Method $method_getResponsibleParties_89;
    private static Method $method_getState_90;
    private static Method $method_getTrackingId_91;
    private static Method $method_getType_92;
    private static Method $method_getTypeDescriptor_93;
    private static Method $method_getUsageVersion_94;
    private static Method $method_getUsedByPrototypes_95;
    private static Method $method_getUsingPrototype_96;
    private static Method $method_getValueSources_97;
    private static Method $method_getVersion_98;
    private static Method $method_isAuthorized_99;
    private static Method $method_isCompatible_100;
    private static Method $method_isDeleted_101;
    private static Method $method_isDestroyed_102;
    private static Method $method_isLoggingEnabled_103;
    private static Method $method_isObjectAlive_104;
    private static Method $method_isPublic_105;
    private static Method $method_isReadCompatible_106;
    private static Method $method_logMessage_107;
    private static Method $method_mapNameToFilesystem_108;
    private static Method $method_mapUrlToFilesystem_109;
    private static Method $method_refresh_112;

    static {
        // Every handle is resolved once, when the class is initialized. A single missing or
        // renamed method in any of the interfaces aborts the whole block, not just that one entry.
        try {
            // Each lookup goes through a cached Class field. When the field is null, it is filled
            // from class$ with the fully qualified name, and later lookups reuse the cached value.
            // This no-argument form matches only an add() that takes no parameters.
            OMRPromptGroup_Stub.$method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add");
            // The Class[] lists the exact parameter types in declaration order. getMethod matches
            // them exactly, so a subtype or supertype here would not find the method.
            OMRPromptGroup_Stub.$method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                            new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                    ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                                            "com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            // The same cached String class is used for both parameters. The order of the array
            // entries has to follow the declared order of the parameters.
            OMRPromptGroup_Stub.$method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes", new Class[]{class$java$util$Map != null ? class$java$util$Map
                            : (class$java$util$Map = class$("java.util.Map"))});
            OMRPromptGroup_Stub.$method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                            new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$(
                                            "com.ralnoro.services.information.metadata.DocumentInterface"))});
            OMRPromptGroup_Stub.$method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup", new Class[]{class$com$sas$services$information$metadata$GroupInterface != null
                            ? class$com$sas$services$information$metadata$GroupInterface
                            : (class$com$sas$services$information$metadata$GroupInterface = class$(
                                    "com.ralnoro.services.information.metadata.GroupInterface"))});
            OMRPromptGroup_Stub.$method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addImplementor",
                            new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
                                            "com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
            OMRPromptGroup_Stub.$method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_addNoteTextStore_9 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addNoteTextStore",
                            new Class[]{class$com$sas$services$information$metadata$TextStoreInterface != null
                                    ? class$com$sas$services$information$metadata$TextStoreInterface
                                    : (class$com$sas$services$information$metadata$TextStoreInterface = class$(
                                            "com.ralnoro.services.information.metadata.TextStoreInterface"))});
            // Four String parameters select this overload rather than the TextStoreInterface one
            // at index 9. getMethod resolves overloads only by the parameter count and types.
            OMRPromptGroup_Stub.$method_addNoteTextStore_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addNoteTextStore", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertyInterface"))});
            // Four String parameters select this overload rather than the PropertyInterface one at
            // index 11.
            OMRPromptGroup_Stub.$method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List")), class$java$util$List != null
                                    ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            // This method is looked up on PublicObjectInterface rather than MetadataInterface. The
            // interface named here must declare or inherit the method, or getMethod throws
            // NoSuchMethodException.
            OMRPromptGroup_Stub.$method_addProcessorInterface_14 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("addProcessorInterface", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")),
                            class$com$sas$services$information$publicobject$ProcessorInterface != null
                                    ? class$com$sas$services$information$publicobject$ProcessorInterface
                                    : (class$com$sas$services$information$publicobject$ProcessorInterface = class$(
                                            "com.ralnoro.services.information.publicobject.ProcessorInterface"))});
            // addPrompt is resolved through MetadataInterface, even though its parameter type
            // comes from the prompt package.
            OMRPromptGroup_Stub.$method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            // This method and the other prompt-reference handles are looked up on
            // BaseOMRPromptInterface, the interface that declares them.
            OMRPromptGroup_Stub.$method_addPromptReference_16 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("addPromptReference",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            OMRPromptGroup_Stub.$method_addPropertySet_17 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                            new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null
                                    ? class$com$sas$services$information$metadata$PropertySetInterface
                                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertySetInterface"))});
            OMRPromptGroup_Stub.$method_addReferencedPrompt_18 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("addReferencedPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            OMRPromptGroup_Stub.$method_addRemark_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark", new Class[]{class$com$sas$services$information$metadata$RemarksInterface != null
                            ? class$com$sas$services$information$metadata$RemarksInterface
                            : (class$com$sas$services$information$metadata$RemarksInterface = class$(
                                    "com.ralnoro.services.information.metadata.RemarksInterface"))});
            OMRPromptGroup_Stub.$method_addResponsibleParty_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addResponsibleParty",
                            new Class[]{class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$(
                                            "com.ralnoro.services.information.publicobject.Responsibility"))});
            // The listener parameter is typed as MetadataInterface itself, so the same cached
            // Class serves both as the lookup target and as the parameter type.
            OMRPromptGroup_Stub.$method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addTransactionListener",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            OMRPromptGroup_Stub.$method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addUsedByPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            OMRPromptGroup_Stub.$method_addValueSource_23 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("addValueSource",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            OMRPromptGroup_Stub.$method_checkin_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin");
            OMRPromptGroup_Stub.$method_checkout_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout");
            OMRPromptGroup_Stub.$method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit");
            OMRPromptGroup_Stub.$method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("copyTo", new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                            ? class$com$sas$services$information$metadata$FolderInterface
                            : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                    "com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null
                                            ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_countAssociatedObjects_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("countAssociatedObjects",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete");
            OMRPromptGroup_Stub.$method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttribute", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            OMRPromptGroup_Stub.$method_destroy_32 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy");
            OMRPromptGroup_Stub.$method_getAccessControls_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls");
            OMRPromptGroup_Stub.$method_getAttribute_34 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_getAttributes_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes");
            OMRPromptGroup_Stub.$method_getAuthorizationUtil_36 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAuthorizationUtil");
            OMRPromptGroup_Stub.$method_getContainer_37 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getContainer");
            OMRPromptGroup_Stub.$method_getCreateDate_38 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate");
            OMRPromptGroup_Stub.$method_getCreatedBy_39 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreatedBy");
            OMRPromptGroup_Stub.$method_getDescription_40 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription");
            OMRPromptGroup_Stub.$method_getDocuments_41 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments");
            OMRPromptGroup_Stub.$method_getEntityKey_42 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey");
            OMRPromptGroup_Stub.$method_getEntityURL_43 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL");
            OMRPromptGroup_Stub.$method_getExtensions_44 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions");
            OMRPromptGroup_Stub.$method_getGUID_45 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID");
            // Group-specific members are resolved on OMRPromptGroupInterface. This stub implements
            // that interface alongside the shared metadata interfaces.
            OMRPromptGroup_Stub.$method_getGroupInfo_46 = (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface != null
                    ? class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface
                    : (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface")))
                    .getMethod("getGroupInfo");
            OMRPromptGroup_Stub.$method_getGroupType_47 = (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface != null
                    ? class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface
                    : (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface")))
                    .getMethod("getGroupType");
            OMRPromptGroup_Stub.$method_getGroups_48 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups");
            OMRPromptGroup_Stub.$method_getIdentifier_49 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getIdentifier");
            OMRPromptGroup_Stub.$method_getIdentities_50 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities");
            OMRPromptGroup_Stub.$method_getImplementors_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors");
            OMRPromptGroup_Stub.$method_getKeywords_52 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords");
            OMRPromptGroup_Stub.$method_getLockedBy_53 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy");
            OMRPromptGroup_Stub.$method_getModifiedBy_54 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifiedBy");
            OMRPromptGroup_Stub.$method_getModifyDate_55 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate");
            OMRPromptGroup_Stub.$method_getName_56 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getName");
            OMRPromptGroup_Stub.$method_getNoteTextStore_57 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getNoteTextStore", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_getNoteTextStores_58 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getNoteTextStores");
            OMRPromptGroup_Stub.$method_getNoteTextStoresByRole_59 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getNoteTextStoresByRole", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_getObjectProperties_60 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties");
            OMRPromptGroup_Stub.$method_getObjectURI_61 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getObjectURI");
            OMRPromptGroup_Stub.$method_getParent_62 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent");
            OMRPromptGroup_Stub.$method_getParentPath_63 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_getParents_64 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents");
            OMRPromptGroup_Stub.$method_getPath_65 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_getPathUrl_66 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getPathUrl");
            OMRPromptGroup_Stub.$method_getPaths_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // Both the identity and the permission types are part of the signature. The permission
            // interface comes from the security package rather than the metadata package.
            OMRPromptGroup_Stub.$method_getPermission_68 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null
                                                    ? class$com$sas$services$security$PermissionInterface
                                                    : (class$com$sas$services$security$PermissionInterface = class$(
                                                            "com.ralnoro.services.security.PermissionInterface"))});
            OMRPromptGroup_Stub.$method_getPermissions_69 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface"))});
            // This is the two-argument getPermissions overload. The second type is the String
            // array class, written in its binary name form "[Ljava.lang.String;". That form is
            // needed because Class.forName does not accept the source form "String[]".
            OMRPromptGroup_Stub.$method_getPermissions_70 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")),
                                    OMRPromptGroup_Stub.array$Ljava$lang$String != null ? OMRPromptGroup_Stub.array$Ljava$lang$String
                                            : (OMRPromptGroup_Stub.array$Ljava$lang$String = class$("[Ljava.lang.String;"))});
            OMRPromptGroup_Stub.$method_getPreviousVersionNames_71 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPreviousVersionNames");
            OMRPromptGroup_Stub.$method_getPrimaryPropertyGroup_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrimaryPropertyGroup");
            OMRPromptGroup_Stub.$method_getProcessorInterface_73 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getProcessorInterface", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_getPrompt_74 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt");
            OMRPromptGroup_Stub.$method_getPromptEnabledObject_75 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("getPromptEnabledObject");
            OMRPromptGroup_Stub.$method_getPromptGroup_76 = (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface != null
                    ? class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface
                    : (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface")))
                    .getMethod("getPromptGroup");
            // This getPromptGroup overload takes a PromptsReadingContext from the xmlpersist
            // utility package. The no-argument form is at index 76.
            OMRPromptGroup_Stub.$method_getPromptGroup_77 = (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface != null
                    ? class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface
                    : (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface")))
                    .getMethod("getPromptGroup",
                            new Class[]{class$com$sas$util$xmlpersist$PromptsReadingContext != null ? class$com$sas$util$xmlpersist$PromptsReadingContext
                                    : (class$com$sas$util$xmlpersist$PromptsReadingContext = class$(
                                            "com.ralnoro.util.xmlpersist.PromptsReadingContext"))});
            OMRPromptGroup_Stub.$method_getPromptReferences_78 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("getPromptReferences");
            OMRPromptGroup_Stub.$method_getPrompts_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts");
            OMRPromptGroup_Stub.$method_getPropertyBag_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag");
            OMRPromptGroup_Stub.$method_getPropertySets_81 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertySets");
            OMRPromptGroup_Stub.$method_getReferencedPrompts_82 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("getReferencedPrompts");
            OMRPromptGroup_Stub.$method_getRemarksList_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList");
            OMRPromptGroup_Stub.$method_getReposId_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId");
            OMRPromptGroup_Stub.$method_getReposKey_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey");
            OMRPromptGroup_Stub.$method_getRepository_86 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository");
            OMRPromptGroup_Stub.$method_getRepositoryEntity_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity");
            OMRPromptGroup_Stub.$method_getRepositoryName_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName");
            OMRPromptGroup_Stub.$method_getResponsibleParties_89 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getResponsibleParties");
            OMRPromptGroup_Stub.$method_getState_90 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getState");
            OMRPromptGroup_Stub.$method_getTrackingId_91 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId");
            OMRPromptGroup_Stub.$method_getType_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getType");
            OMRPromptGroup_Stub.$method_getTypeDescriptor_93 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getTypeDescriptor");
            OMRPromptGroup_Stub.$method_getUsageVersion_94 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion");
            OMRPromptGroup_Stub.$method_getUsedByPrototypes_95 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes");
            OMRPromptGroup_Stub.$method_getUsingPrototype_96 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype");
            OMRPromptGroup_Stub.$method_getValueSources_97 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("getValueSources");
            OMRPromptGroup_Stub.$method_getVersion_98 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_isAuthorized_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_isCompatible_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible");
            OMRPromptGroup_Stub.$method_isDeleted_101 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted");
            OMRPromptGroup_Stub.$method_isDestroyed_102 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed");
            // Integer.TYPE is the primitive int class, so this matches an int parameter. A method
            // declared with an Integer object parameter would not match.
            OMRPromptGroup_Stub.$method_isLoggingEnabled_103 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled", new Class[]{Integer.TYPE, class$java$lang$String != null
                            ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_isObjectAlive_104 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive");
            OMRPromptGroup_Stub.$method_isPublic_105 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("isPublic");
            OMRPromptGroup_Stub.$method_isReadCompatible_106 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible");
            // The parameter order here is int, String, String, Throwable. It must follow the
            // declaration exactly, because getMethod compares the types position by position.
            OMRPromptGroup_Stub.$method_logMessage_107 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage",
                            new Class[]{Integer.TYPE, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                            ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                                            class$java$lang$Throwable != null ? class$java$lang$Throwable
                                                    : (class$java$lang$Throwable = class$("java.lang.Throwable"))});
            // The int parameter comes first, followed by two Strings. The same shape is used by
            // mapUrlToFilesystem.
            OMRPromptGroup_Stub.$method_mapNameToFilesystem_108 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapNameToFilesystem",
                            new Class[]{Integer.TYPE, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                            ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_mapUrlToFilesystem_109 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapUrlToFilesystem",
                            new Class[]{Integer.TYPE, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                            ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // moveTo takes only a folder. copyTo at index 27 takes a folder plus a String, so the
            // two signatures differ in more than the name.
            OMRPromptGroup_Stub.$method_moveTo_110 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("moveTo", new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                            ? class$com$sas$services$information$metadata$FolderInterface
                            : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                    "com.ralnoro.services.information.metadata.FolderInterface"))});
            OMRPromptGroup_Stub.$method_newServiceObject_111 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("newServiceObject");
            OMRPromptGroup_Stub.$method_refresh_112 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("refresh");
            OMRPromptGroup_Stub.$method_removeAccessControl_113 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeAccessControl",
                            new Class[]{
                                    class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                            ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                            : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                                                    "com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            OMRPromptGroup_Stub.$method_removeAllPromptReferences_114 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("removeAllPromptReferences");
            OMRPromptGroup_Stub.$method_removeAllReferencedPrompts_115 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("removeAllReferencedPrompts");
            OMRPromptGroup_Stub.$method_removeAllValueSources_116 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("removeAllValueSources");
            OMRPromptGroup_Stub.$method_removeDocument_117 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument",
                            new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$(
                                            "com.ralnoro.services.information.metadata.DocumentInterface"))});
            OMRPromptGroup_Stub.$method_removeExtension_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeExtension", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_removeGroup_119 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeGroup", new Class[]{class$com$sas$services$information$metadata$GroupInterface != null
                            ? class$com$sas$services$information$metadata$GroupInterface
                            : (class$com$sas$services$information$metadata$GroupInterface = class$(
                                    "com.ralnoro.services.information.metadata.GroupInterface"))});
            OMRPromptGroup_Stub.$method_removeImplementor_120 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeImplementor",
                            new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
                                            "com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
            OMRPromptGroup_Stub.$method_removeKeyword_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeKeyword", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_removeNoteTextStore_122 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeNoteTextStore",
                            new Class[]{class$com$sas$services$information$metadata$TextStoreInterface != null
                                    ? class$com$sas$services$information$metadata$TextStoreInterface
                                    : (class$com$sas$services$information$metadata$TextStoreInterface = class$(
                                            "com.ralnoro.services.information.metadata.TextStoreInterface"))});
            OMRPromptGroup_Stub.$method_removeObjectProperty_123 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeObjectProperty",
                            new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertyInterface"))});
            OMRPromptGroup_Stub.$method_removePermissions_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePermissions", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List")), class$java$util$List != null
                                    ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            OMRPromptGroup_Stub.$method_removePrompt_125 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            OMRPromptGroup_Stub.$method_removePromptEnabledObject_126 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("removePromptEnabledObject");
            OMRPromptGroup_Stub.$method_removePromptReference_127 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("removePromptReference",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            OMRPromptGroup_Stub.$method_removePropertySet_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePropertySet",
                            new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null
                                    ? class$com$sas$services$information$metadata$PropertySetInterface
                                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertySetInterface"))});
            OMRPromptGroup_Stub.$method_removeReferencedPrompt_129 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("removeReferencedPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            OMRPromptGroup_Stub.$method_removeResponsibleParty_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeResponsibleParty",
                            new Class[]{class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$(
                                            "com.ralnoro.services.information.publicobject.Responsibility"))});
            OMRPromptGroup_Stub.$method_removeUsedByPrototype_131 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeUsedByPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            OMRPromptGroup_Stub.$method_rollback_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback");
            OMRPromptGroup_Stub.$method_setAttribute_133 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttribute", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_setAttributes_134 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttributes", new Class[]{class$java$util$Map != null ? class$java$util$Map
                            : (class$java$util$Map = class$("java.util.Map"))});
            OMRPromptGroup_Stub.$method_setDeleted_135 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted");
            OMRPromptGroup_Stub.$method_setDescription_136 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDescription", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_setDocuments_137 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDocuments", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            OMRPromptGroup_Stub.$method_setExtensions_138 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setExtensions", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            OMRPromptGroup_Stub.$method_setGUID_139 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGUID", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // setGroupInfo is resolved on OMRPromptGroupInterface. It pairs with getGroupInfo at
            // index 46.
            OMRPromptGroup_Stub.$method_setGroupInfo_140 = (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface != null
                    ? class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface
                    : (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface")))
                    .getMethod("setGroupInfo", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // setGroupType takes a primitive int, so Integer.TYPE is used rather than a cached
            // wrapper class.
            OMRPromptGroup_Stub.$method_setGroupType_141 = (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface != null
                    ? class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface
                    : (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface")))
                    .getMethod("setGroupType", new Class[]{Integer.TYPE});
            OMRPromptGroup_Stub.$method_setGroups_142 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGroups", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            OMRPromptGroup_Stub.$method_setKeywords_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setKeywords", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            OMRPromptGroup_Stub.$method_setName_144 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setName", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            OMRPromptGroup_Stub.$method_setNoteTextStores_145 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setNoteTextStores", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            OMRPromptGroup_Stub.$method_setObjectProperties_146 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setObjectProperties", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            OMRPromptGroup_Stub.$method_setPermission_147 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPermission",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null
                                                    ? class$com$sas$services$security$PermissionInterface
                                                    : (class$com$sas$services$security$PermissionInterface = class$(
                                                            "com.ralnoro.services.security.PermissionInterface"))});
            OMRPromptGroup_Stub.$method_setPrimaryPropertyGroup_148 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrimaryPropertyGroup",
                            new Class[]{class$com$sas$services$information$metadata$PropertyGroupInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyGroupInterface
                                    : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertyGroupInterface"))});
            OMRPromptGroup_Stub.$method_setPrompt_149 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            // The enabled object is typed as MetadataInterface. The lookup target is
            // BaseOMRPromptInterface, where this setter is declared.
            OMRPromptGroup_Stub.$method_setPromptEnabledObject_150 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("setPromptEnabledObject",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            OMRPromptGroup_Stub.$method_setPrompts_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompts", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            OMRPromptGroup_Stub.$method_setRemarksList_152 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRemarksList", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            // setRepository takes RepositoryInterface from the information package itself, one
            // level above the metadata package.
            OMRPromptGroup_Stub.$method_setRepository_153 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRepository",
                            new Class[]{class$com$sas$services$information$RepositoryInterface != null
                                    ? class$com$sas$services$information$RepositoryInterface
                                    : (class$com$sas$services$information$RepositoryInterface = class$(
                                            "com.ralnoro.services.information.RepositoryInterface"))});
            OMRPromptGroup_Stub.$method_setUsingPrototype_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setUsingPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            OMRPromptGroup_Stub.$method_startTransaction_155 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction");
            OMRPromptGroup_Stub.$method_toByteArray_156 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("toByteArray");
            OMRPromptGroup_Stub.$method_transactionEvent_157 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("transactionEvent",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            OMRPromptGroup_Stub.$method_uncheckout_158 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("uncheckout");
            OMRPromptGroup_Stub.$method_update_159 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update");
            // The parameter type comes from the propertybag subpackage. Its Class is cached like
            // every other type used here.
            OMRPromptGroup_Stub.$method_updateFromBag_160 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("updateFromBag", new Class[]{class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
                            ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                            : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$(
                                    "com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))});
            // version takes no arguments and is the last handle filled. If any earlier lookup
            // fails, this assignment is never reached.
            OMRPromptGroup_Stub.$method_version_161 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("version");
        } catch (NoSuchMethodException e) {
            // Any lookup failure is rethrown as an Error, so the class fails to initialize and no
            // stub instance can be created. A partly filled set of handles is never left behind.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
