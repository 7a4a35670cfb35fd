package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

public final class AbstractPromptImpl_Stub extends RemoteStub implements BaseOMRPromptInterface, PublicObjectInterface,
        MetadataInterface, Remote {
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addImplementor_7;
    private static Method $method_addKeyword_8;
    private static Method $method_addNoteTextStore_9;
    private static Method $method_addNoteTextStore_10;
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
    private static Method $method_getGroups_46;
    private static Method $method_getIdentifier_47;
    private static Method $method_getIdentities_48;
    private static Method $method_getImplementors_49;
    private static Method $method_getKeywords_50;
    private static Method $method_getLockedBy_51;
    private static Method $method_getModifiedBy_52;
    private static Method $method_getModifyDate_53;
    private static Method $method_getName_54;
    private static Method $method_getNoteTextStore_55;
    private static Method $method_getNoteTextStores_56;
    private static Method $method_getNoteTextStoresByRole_57;
    private static Method $method_getObjectProperties_58;
    private static Method $method_getObjectURI_59;
    private static Method $method_getParent_60;
    private static Method $method_getParentPath_61;
    private static Method $method_getParents_62;
    private static Method $method_getPath_63;
    private static Method $method_getPathUrl_64;
    private static Method $method_getPaths_65;
    private static Method $method_getPermission_66;
    private static Method $method_getPermissions_67;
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
    private static Method $method_add_0;

    // Resolves the remote interface methods that this stub forwards calls to.
    static {
        try {
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add", new Class[0]);
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                            new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                    ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".AccessControlEntryInterface"))});
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes",
                            new Class[]{class$java$util$Map != null ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map"))});
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                            new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$(
                                    "com.ralnoro.services.information.metadata." + "DocumentInterface"))});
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
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup",
                            new Class[]{class$com$sas$services$information$metadata$GroupInterface != null
                                    ? class$com$sas$services$information$metadata$GroupInterface
                                    : (class$com$sas$services$information$metadata$GroupInterface = class$(
                                    "com.ralnoro.services.information.metadata.GroupInterface"))});
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addImplementor",
                            new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
                                    "com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_addNoteTextStore_9 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addNoteTextStore",
                            new Class[]{class$com$sas$services$information$metadata$TextStoreInterface != null
                                    ? class$com$sas$services$information$metadata$TextStoreInterface
                                    : (class$com$sas$services$information$metadata$TextStoreInterface = class$(
                                    "com.ralnoro.services.information.metadata." + "TextStoreInterface"))});
            $method_addNoteTextStore_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addNoteTextStore",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".PropertyInterface"))});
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
            $method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List")),
                                    class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List"))});
            $method_addProcessorInterface_14 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface !=
                            null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com" + ".sas.services.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "addProcessorInterface",
                                    new Class[]{class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")),
                                            class$com$sas$services$information$publicobject$ProcessorInterface !=
                                                    null ? class$com$sas$services$information$publicobject$ProcessorInterface
                                                    : (class$com$sas$services$information$publicobject$ProcessorInterface =
                                                    class$("com" + ".sas.services.information.publicobject" + ".ProcessorInterface"))});
            $method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.services.information.metadata.prompt" + ".BaseOMRPromptInterface"))});
            $method_addPromptReference_16 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "addPromptReference",
                                    new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                                    class$("com" + ".sas.services.information.metadata.prompt" + ".BaseOMRPromptInterface"))});
            $method_addPropertySet_17 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                            new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null
                                    ? class$com$sas$services$information$metadata$PropertySetInterface
                                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".PropertySetInterface"))});
            $method_addReferencedPrompt_18 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "addReferencedPrompt",
                                    new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                                    class$("com" + ".sas.services.information.metadata.prompt" + ".BaseOMRPromptInterface"))});
            $method_addRemark_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark",
                            new Class[]{class$com$sas$services$information$metadata$RemarksInterface != null
                                    ? class$com$sas$services$information$metadata$RemarksInterface
                                    : (class$com$sas$services$information$metadata$RemarksInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".RemarksInterface"))});
            $method_addResponsibleParty_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addResponsibleParty",
                            new Class[]{class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$(
                                    "com.ralnoro.services.information.publicobject" + ".Responsibility"))});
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
            $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addUsedByPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".MetadataInterface"))});
            $method_addValueSource_23 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                            class$("com" + ".sas.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                    .getMethod("addValueSource",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".MetadataInterface"))});
            $method_checkin_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin", new Class[0]);
            $method_checkout_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout", new Class[0]);
            $method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit", new Class[0]);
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
            $method_countAssociatedObjects_28 =
                    (class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com" + ".sas.services.information.metadata" + ".MetadataInterface")))
                            .getMethod(
                                    "countAssociatedObjects",
                                    new Class[]{class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            $method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete", new Class[0]);
            $method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttribute",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            $method_destroy_32 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy", new Class[0]);
            $method_getAccessControls_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls", new Class[0]);
            $method_getAttribute_34 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_getAttributes_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes", new Class[0]);
            $method_getAuthorizationUtil_36 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".sas.services.information.metadata.MetadataInterface")))
                    .getMethod("getAuthorizationUtil", new Class[0]);
            $method_getContainer_37 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com" + ".sas.services.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "getContainer",
                                    new Class[0]);
            $method_getCreateDate_38 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate", new Class[0]);
            $method_getCreatedBy_39 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreatedBy", new Class[0]);
            $method_getDescription_40 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription", new Class[0]);
            $method_getDocuments_41 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments", new Class[0]);
            $method_getEntityKey_42 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey", new Class[0]);
            $method_getEntityURL_43 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".sas.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL", new Class[0]);
            $method_getExtensions_44 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions", new Class[0]);
            $method_getGUID_45 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID", new Class[0]);
            $method_getGroups_46 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups", new Class[0]);
            $method_getIdentifier_47 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com" + ".sas.services.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "getIdentifier",
                                    new Class[0]);
            $method_getIdentities_48 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities", new Class[0]);
            $method_getImplementors_49 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors", new Class[0]);
            $method_getKeywords_50 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords", new Class[0]);
            $method_getLockedBy_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy", new Class[0]);
            $method_getModifiedBy_52 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifiedBy", new Class[0]);
            $method_getModifyDate_53 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate", new Class[0]);
            $method_getName_54 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                            class$("com" + ".sas.services.information.publicobject" + ".PublicObjectInterface")))
                    .getMethod("getName", new Class[0]);
            $method_getNoteTextStore_55 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services" + ".information.metadata" + ".MetadataInterface")))
                    .getMethod("getNoteTextStore",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            $method_getNoteTextStores_56 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getNoteTextStores", new Class[0]);
            $method_getNoteTextStoresByRole_57 =
                    (class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com" + ".sas.services.information.metadata" + ".MetadataInterface")))
                            .getMethod(
                                    "getNoteTextStoresByRole",
                                    new Class[]{class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            $method_getObjectProperties_58 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties", new Class[0]);
            $method_getObjectURI_59 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com" + ".sas.services.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "getObjectURI",
                                    new Class[0]);
            $method_getParent_60 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent", new Class[0]);
            $method_getParentPath_61 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".sas.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_getParents_62 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents", new Class[0]);
            $method_getPath_63 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_getPathUrl_64 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com" + ".sas.services.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "getPathUrl",
                                    new Class[0]);
            $method_getPaths_65 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".sas.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_getPermission_66 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".sas.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                    "com.ralnoro.services.information.metadata" + ".IdentityInterface")),
                                    class$com$sas$services$security$PermissionInterface != null
                                            ? class$com$sas$services$security$PermissionInterface
                                            : (class$com$sas$services$security$PermissionInterface = class$(
                                                    "com.ralnoro.services.security." + "PermissionInterface"))});
            $method_getPermissions_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                    "com" + ".sas.services.information.metadata" + ".IdentityInterface"))});
            $method_getPermissions_68 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                    "com" + ".sas.services.information" + ".metadata.IdentityInterface")),
                                    array$Ljava$lang$String != null ? array$Ljava$lang$String
                                            : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))});
            $method_getPreviousVersionNames_69 =
                    (class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.services.inform" + "ation.metadata" + ".MetadataInterface")))
                            .getMethod(
                                    "getPreviousVersionNames",
                                    new Class[0]);
            $method_getPrimaryPropertyGroup_70 =
                    (class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.service" + "s.information" + ".metadata.MetadataInterface")))
                            .getMethod(
                                    "getPrimaryPropertyGroup",
                                    new Class[0]);
            $method_getProcessorInterface_71 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com" + ".sas.services.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "getProcessorInterface",
                                    new Class[]{class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            $method_getPrompt_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro" + ".services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt", new Class[0]);
            $method_getPromptEnabledObject_73 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "getPromptEnabledObject",
                                    new Class[0]);
            $method_getPromptReferences_74 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "getPromptReferences",
                                    new Class[0]);
            $method_getPrompts_75 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts", new Class[0]);
            $method_getPropertyBag_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com" + ".sas.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag", new Class[0]);
            $method_getPropertySets_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.serv" + "ices.information.metadata" + ".MetadataInterface")))
                    .getMethod("getPropertySets", new Class[0]);
            $method_getReferencedPrompts_78 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "getReferencedPrompts",
                                    new Class[0]);
            $method_getRemarksList_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".sas.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList", new Class[0]);
            $method_getReposId_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".sas.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId", new Class[0]);
            $method_getReposKey_81 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".sas.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey", new Class[0]);
            $method_getRepository_82 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro" + ".services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository", new Class[0]);
            $method_getRepositoryEntity_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity", new Class[0]);
            $method_getRepositoryName_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName", new Class[0]);
            $method_getResponsibleParties_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getResponsibleParties", new Class[0]);
            $method_getState_86 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getState", new Class[0]);
            $method_getTrackingId_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId", new Class[0]);
            $method_getType_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getType", new Class[0]);
            $method_getTypeDescriptor_89 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com.ralnoro.s" + "ervices.information.publicobject" + ".PublicObjectInterface")))
                            .getMethod(
                                    "getTypeDescriptor",
                                    new Class[0]);
            $method_getUsageVersion_90 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion", new Class[0]);
            $method_getUsedByPrototypes_91 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes", new Class[0]);
            $method_getUsingPrototype_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype", new Class[0]);
            $method_getValueSources_93 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "getValueSources",
                                    new Class[0]);
            $method_getVersion_94 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_isAuthorized_95 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_isCompatible_96 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible", new Class[0]);
            $method_isDeleted_97 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted", new Class[0]);
            $method_isDestroyed_98 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed", new Class[0]);
            $method_isLoggingEnabled_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled", new Class[]{Integer.TYPE,
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_isObjectAlive_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive", new Class[0]);
            $method_isPublic_101 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.services.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "isPublic",
                                    new Class[0]);
            $method_isReadCompatible_102 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible", new Class[0]);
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
            $method_mapNameToFilesystem_104 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("mapNameToFilesystem", new Class[]{Integer.TYPE,
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_mapUrlToFilesystem_105 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("mapUrlToFilesystem", new Class[]{Integer.TYPE,
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_moveTo_106 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("moveTo",
                            new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                                    ? class$com$sas$services$information$metadata$FolderInterface
                                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                    "com.ralnoro.serv" + "ices.information.metadata" + ".FolderInterface"))});
            $method_newServiceObject_107 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.se" + "rvices.information.metadata" + ".MetadataInterface")))
                    .getMethod("newServiceObject", new Class[0]);
            $method_refresh_108 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.se" + "rvices.information.metadata" + ".MetadataInterface")))
                    .getMethod("refresh", new Class[0]);
            $method_removeAccessControl_109 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeAccessControl",
                            new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                    ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface =
                                    class$("com" + ".sas.service" + "s.information.metadata" + ".AccessControlEntryInterface"))});
            $method_removeAllPromptReferences_110 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.service" + "s.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "removeAllPromptReferences",
                                    new Class[0]);
            $method_removeAllReferencedPrompts_111 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.service" + "s.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "removeAllReferencedPrompts",
                                    new Class[0]);
            $method_removeAllValueSources_112 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.service" + "s.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "removeAllValueSources",
                                    new Class[0]);
            $method_removeDocument_113 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument",
                            new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$(
                                    "com.ralnoro.service" + "s.information.metadata" + ".DocumentInterface"))});
            $method_removeExtension_114 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeExtension",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_removeGroup_115 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro." + "services.information.metadata.MetadataInterface")))
                    .getMethod("removeGroup",
                            new Class[]{class$com$sas$services$information$metadata$GroupInterface != null
                                    ? class$com$sas$services$information$metadata$GroupInterface
                                    : (class$com$sas$services$information$metadata$GroupInterface = class$(
                                    "com.ralnoro.service" + "s.information.metadata" + ".GroupInterface"))});
            $method_removeImplementor_116 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeImplementor",
                            new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface =
                                    class$("com" + ".sas.service" + "s.information.metadata" + ".SoftwareComponentInterface"))});
            $method_removeKeyword_117 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro" + ".service" + "s.information.metadata" + ".MetadataInterface")))
                    .getMethod("removeKeyword",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_removeNoteTextStore_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeNoteTextStore",
                            new Class[]{class$com$sas$services$information$metadata$TextStoreInterface != null
                                    ? class$com$sas$services$information$metadata$TextStoreInterface
                                    : (class$com$sas$services$information$metadata$TextStoreInterface = class$(
                                    "com" + ".sas.services.i" + "nformation.metadata" + ".TextStoreInterface"))});
            $method_removeObjectProperty_119 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeObjectProperty",
                            new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$(
                                    "com.ralnoro.servi" + "ces.information.metadata" + ".PropertyInterface"))});
            $method_removePermissions_120 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("removePermissions",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List")),
                                    class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List"))});
            $method_removePrompt_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("removePrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.servi" + "ces.information.metadata.prompt"
                                            + ".BaseOMRPromptInterface"))});
            $method_removePromptEnabledObject_122 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.servi" + "ces.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "removePromptEnabledObject",
                                    new Class[0]);
            $method_removePromptReference_123 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.servi" + "ces.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "removePromptReference",
                                    new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                                    class$("com" + ".sas.servi" + "ces.information.metadata.prompt"
                                                            + ".BaseOMRPromptInterface"))});
            $method_removePropertySet_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("removePropertySet",
                            new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null
                                    ? class$com$sas$services$information$metadata$PropertySetInterface
                                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$(
                                    "com" + ".sas.serv" + "ices.information.metadata" + ".PropertySetInterface"))});
            $method_removeReferencedPrompt_125 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.servi" + "ces.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "removeReferencedPrompt",
                                    new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                                    class$("com" + ".sas.servi" + "ces.information.metadata.prompt"
                                                            + ".BaseOMRPromptInterface"))});
            $method_removeResponsibleParty_126 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("removeResponsibleParty",
                            new Class[]{class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$(
                                    "com" + ".sas.service" + "s.information.publicobject" + ".Responsibility"))});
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
            $method_rollback_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.serv" + "ices.information.metadata" + ".MetadataInterface")))
                    .getMethod("rollback", new Class[0]);
            $method_setAttribute_129 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setAttribute",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))});
            $method_setAttributes_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services" + ".information.metadata.MetadataInterface")))
                    .getMethod("setAttributes",
                            new Class[]{class$java$util$Map != null ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map"))});
            $method_setDeleted_131 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.s" + "ervices.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted", new Class[0]);
            $method_setDescription_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.serv" + "ices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setDescription",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_setDocuments_133 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setDocuments",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            $method_setExtensions_134 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setExtensions",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            $method_setGUID_135 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setGUID",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_setGroups_136 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setGroups",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            $method_setKeywords_137 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setKeywords",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            $method_setName_138 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setName",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            $method_setNoteTextStores_139 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setNoteTextStores",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            $method_setObjectProperties_140 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setObjectProperties",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            $method_setPermission_141 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setPermission",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                    "com" + ".sas.services.info" + "rmation.metadata" + ".IdentityInterface")),
                                    class$com$sas$services$security$PermissionInterface != null
                                            ? class$com$sas$services$security$PermissionInterface
                                            : (class$com$sas$services$security$PermissionInterface = class$(
                                                    "com.ralnoro.service" + "s.security" + ".PermissionInterface"))});
            $method_setPrimaryPropertyGroup_142 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setPrimaryPropertyGroup",
                            new Class[]{class$com$sas$services$information$metadata$PropertyGroupInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyGroupInterface
                                    : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com"
                                    + ".sas.serv" + "ices.information.metadata" + ".PropertyGroupInterface"))});
            $method_setPrompt_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.servi" + "ces.information.metadata.prompt"
                                            + ".BaseOMRPromptInterface"))});
            $method_setPromptEnabledObject_144 =
                    (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com" + ".sas.servi" + "ces.information.metadata.prompt" + ".BaseOMRPromptInterface")))
                            .getMethod(
                                    "setPromptEnabledObject",
                                    new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                            ? class$com$sas$services$information$metadata$MetadataInterface
                                            : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.servi" + "ces.information.metadata" + ".MetadataInterface"))});
            $method_setPrompts_145 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setPrompts",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            $method_setRemarksList_146 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setRemarksList",
                            new Class[]{class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))});
            $method_setRepository_147 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setRepository",
                            new Class[]{class$com$sas$services$information$RepositoryInterface != null
                                    ? class$com$sas$services$information$RepositoryInterface
                                    : (class$com$sas$services$information$RepositoryInterface = class$(
                                    "com" + ".sas.services.info" + "rmation" + ".RepositoryInterface"))});
            $method_setUsingPrototype_148 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("setUsingPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                    "com" + ".sas.service" + "s.information.metadata" + ".MetadataInterface"))});
            $method_startTransaction_149 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("startTransaction", new Class[0]);
            $method_toByteArray_150 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.ser" + "vices.information.metadata" + ".MetadataInterface")))
                    .getMethod("toByteArray", new Class[0]);
            $method_transactionEvent_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro" + ".service" + "s.information.metadata" + ".MetadataInterface")))
                    .getMethod("transactionEvent",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                    "com" + ".sas.service" + "s.information.metadata" + ".MetadataInterface"))});
            $method_uncheckout_152 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".sas.services.informat" + "ion.metadata" + ".MetadataInterface")))
                    .getMethod("uncheckout", new Class[0]);
            $method_update_153 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".sas.services.informat" + "ion.metadata" + ".MetadataInterface")))
                    .getMethod("update", new Class[0]);
            $method_updateFromBag_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".sas.services.informat" + "ion.metadata" + ".MetadataInterface")))
                    .getMethod("updateFromBag",
                            new Class[]{class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
                                    ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                                    : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface =
                                    class$("com" + ".sas.service" + "s.information.metadata.propertybag"
                                            + ".PropertyBagInterface"))});
            $method_version_155 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com" + ".sas.services.informat" + "ion.metadata" + ".MetadataInterface")))
                    .getMethod("version", new Class[0]);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
