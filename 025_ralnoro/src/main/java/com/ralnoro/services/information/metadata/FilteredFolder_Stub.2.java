package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Remote stub for a filtered folder. The reflective Method handles used for remote calls
 * are looked up once in the static initializer.
 */
public final class FilteredFolder_Stub
        extends RemoteStub
        implements FilteredFolderInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * One static handle exists per remote operation. The numeric suffix keeps overloads with the
     * same name apart, for example addObjectProperty_13 and _14 or getChildren_38 and _39. The
     * handles are numbered in method-name order.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addChild_4;
    private static java.lang.reflect.Method $method_addDocument_5;
    private static java.lang.reflect.Method $method_addExtension_6;
    private static java.lang.reflect.Method $method_addGroup_7;
    private static java.lang.reflect.Method $method_addImplementor_8;
    private static java.lang.reflect.Method $method_addItem_9;
    private static java.lang.reflect.Method $method_addKeyword_10;
    private static java.lang.reflect.Method $method_addLocalItem_11;
    private static java.lang.reflect.Method $method_addNewItem_12;
    private static java.lang.reflect.Method $method_addObjectProperty_13;
    private static java.lang.reflect.Method $method_addObjectProperty_14;
    private static java.lang.reflect.Method $method_addPermissions_15;
    private static java.lang.reflect.Method $method_addProcessorInterface_16;
    private static java.lang.reflect.Method $method_addPrompt_17;
    private static java.lang.reflect.Method $method_addPropertySet_18;
    private static java.lang.reflect.Method $method_addRemark_19;
    private static java.lang.reflect.Method $method_addResponsibleParty_20;
    private static java.lang.reflect.Method $method_addSubfolder_21;
    private static java.lang.reflect.Method $method_addTransactionListener_22;
    private static java.lang.reflect.Method $method_addUsedByPrototype_23;
    private static java.lang.reflect.Method $method_checkin_24;
    private static java.lang.reflect.Method $method_checkout_25;
    private static java.lang.reflect.Method $method_commit_26;
    private static java.lang.reflect.Method $method_copyTo_27;
    private static java.lang.reflect.Method $method_countAssociatedObjects_28;
    private static java.lang.reflect.Method $method_delete_29;
    private static java.lang.reflect.Method $method_deleteAttribute_30;
    private static java.lang.reflect.Method $method_deleteAttributes_31;
    private static java.lang.reflect.Method $method_deleteItem_32;
    private static java.lang.reflect.Method $method_deleteSubfolder_33;
    private static java.lang.reflect.Method $method_destroy_34;
    private static java.lang.reflect.Method $method_getAccessControls_35;
    private static java.lang.reflect.Method $method_getAttribute_36;
    private static java.lang.reflect.Method $method_getAttributes_37;
    private static java.lang.reflect.Method $method_getChildren_38;
    private static java.lang.reflect.Method $method_getChildren_39;
    private static java.lang.reflect.Method $method_getContainer_40;
    private static java.lang.reflect.Method $method_getContentCreateDate_41;
    private static java.lang.reflect.Method $method_getContentInfo_42;
    private static java.lang.reflect.Method $method_getContentModifyDate_43;
    private static java.lang.reflect.Method $method_getCreateDate_44;
    private static java.lang.reflect.Method $method_getDescription_45;
    private static java.lang.reflect.Method $method_getDocuments_46;
    private static java.lang.reflect.Method $method_getEntityKey_47;
    private static java.lang.reflect.Method $method_getEntityURL_48;
    private static java.lang.reflect.Method $method_getExtensions_49;
    private static java.lang.reflect.Method $method_getFolder_50;
    private static java.lang.reflect.Method $method_getFolderType_51;
    private static java.lang.reflect.Method $method_getGUID_52;
    private static java.lang.reflect.Method $method_getGroups_53;
    private static java.lang.reflect.Method $method_getIdentifier_54;
    private static java.lang.reflect.Method $method_getIdentities_55;
    private static java.lang.reflect.Method $method_getImplementors_56;
    private static java.lang.reflect.Method $method_getItem_57;
    private static java.lang.reflect.Method $method_getItemByClass_58;
    private static java.lang.reflect.Method $method_getItemByType_59;
    private static java.lang.reflect.Method $method_getItemSublist_60;
    private static java.lang.reflect.Method $method_getItemSublist_61;
    private static java.lang.reflect.Method $method_getItems_62;
    private static java.lang.reflect.Method $method_getItemsByClass_63;
    private static java.lang.reflect.Method $method_getItemsByType_64;
    private static java.lang.reflect.Method $method_getKeywords_65;
    private static java.lang.reflect.Method $method_getLockedBy_66;
    private static java.lang.reflect.Method $method_getModifyDate_67;
    private static java.lang.reflect.Method $method_getName_68;
    private static java.lang.reflect.Method $method_getObjectProperties_69;
    private static java.lang.reflect.Method $method_getObjectURI_70;
    private static java.lang.reflect.Method $method_getParent_71;
    private static java.lang.reflect.Method $method_getParentPath_72;
    private static java.lang.reflect.Method $method_getParents_73;
    private static java.lang.reflect.Method $method_getPath_74;
    private static java.lang.reflect.Method $method_getPath_75;
    private static java.lang.reflect.Method $method_getPathUrl_76;
    private static java.lang.reflect.Method $method_getPathUrl_77;
    private static java.lang.reflect.Method $method_getPaths_78;
    private static java.lang.reflect.Method $method_getPermission_79;
    private static java.lang.reflect.Method $method_getPermissions_80;
    private static java.lang.reflect.Method $method_getPermissions_81;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_82;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_83;
    private static java.lang.reflect.Method $method_getProcessorInterface_84;
    private static java.lang.reflect.Method $method_getPrompt_85;
    private static java.lang.reflect.Method $method_getPrompts_86;
    private static java.lang.reflect.Method $method_getPropertyBag_87;
    private static java.lang.reflect.Method $method_getPropertySets_88;
    private static java.lang.reflect.Method $method_getRemarksList_89;
    private static java.lang.reflect.Method $method_getReposId_90;
    private static java.lang.reflect.Method $method_getReposKey_91;
    private static java.lang.reflect.Method $method_getRepository_92;
    private static java.lang.reflect.Method $method_getRepositoryEntity_93;
    private static java.lang.reflect.Method $method_getRepositoryName_94;
    private static java.lang.reflect.Method $method_getResponsibleParties_95;
    private static java.lang.reflect.Method $method_getState_96;
    private static java.lang.reflect.Method $method_getSubfolder_97;
    private static java.lang.reflect.Method $method_getSubfolders_98;
    private static java.lang.reflect.Method $method_getTotalNumberOfItems_99;
    private static java.lang.reflect.Method $method_getTrackingId_100;
    private static java.lang.reflect.Method $method_getType_101;
    private static java.lang.reflect.Method $method_getTypeDescriptor_102;
    private static java.lang.reflect.Method $method_getUsageVersion_103;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_104;
    private static java.lang.reflect.Method $method_getUsingPrototype_105;
    private static java.lang.reflect.Method $method_getVersion_106;
    private static java.lang.reflect.Method $method_hasDuplicate_107;
    private static java.lang.reflect.Method $method_hasDuplicateSubfolder_108;
    private static java.lang.reflect.Method $method_isAuthorized_109;
    private static java.lang.reflect.Method $method_isCompatible_110;
    private static java.lang.reflect.Method $method_isDeleted_111;
    private static java.lang.reflect.Method $method_isDestroyed_112;

    static {
        // Every lookup shares this one try block. If any signature is not found on its interface,
        // the remaining handles are never assigned and the class does not initialize.
        try {

            // Each class reference is resolved at most once. The cached static Class field is
            // reused when it is non-null; otherwise it is loaded by name and stored, and the later
            // lookups below read that stored value.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add", new Class[] {});

            // The parameter class array must match the interface declaration exactly, because
            // getMethod matches on exact parameter types and not on assignability.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                            new Class[] {
                                    class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                            ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                            : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                                                    "com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes",
                            new Class[] { class$java$util$Map != null ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map")) });

            // addChild is looked up on PublicObjectContainerInterface, not MetadataInterface. The
            // handle has to come from the interface that declares the method, or getMethod will
            // not find it.
            $method_addChild_4 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("addChild",
                            new Class[] {
                                    class$com$sas$services$information$publicobject$PublicObjectInterface != null
                                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                                            : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                                                    "com.ralnoro.services.information.publicobject.PublicObjectInterface")) });

            $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                            new Class[] {
                                    class$com$sas$services$information$metadata$DocumentInterface != null
                                            ? class$com$sas$services$information$metadata$DocumentInterface
                                            : (class$com$sas$services$information$metadata$DocumentInterface = class$(
                                                    "com.ralnoro.services.information.metadata.DocumentInterface")) });

            $method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension",
                            new Class[] {
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup",
                            new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
                                    ? class$com$sas$services$information$metadata$GroupInterface
                                    : (class$com$sas$services$information$metadata$GroupInterface = class$(
                                            "com.ralnoro.services.information.metadata.GroupInterface")) });

            $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addImplementor",
                            new Class[] {
                                    class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                            ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                            : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
                                                    "com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });

            // Folder operations such as addItem are resolved against FolderInterface, the
            // interface that declares them.
            $method_addItem_9 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("addItem",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // addLocalItem is declared on FilteredFolderInterface, so it is the filtered-folder
            // specific entry point.
            $method_addLocalItem_11 = (class$com$sas$services$information$metadata$FilteredFolderInterface != null
                    ? class$com$sas$services$information$metadata$FilteredFolderInterface
                    : (class$com$sas$services$information$metadata$FilteredFolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FilteredFolderInterface")))
                    .getMethod("addLocalItem",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_addNewItem_12 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("addNewItem",
                            new Class[] {
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // This is the first of two addObjectProperty overloads. It takes a single
            // PropertyInterface argument.
            $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertyInterface")) });

            // This is the second addObjectProperty overload. It takes four String arguments, and
            // the distinct suffix keeps it separate from _13.
            $method_addObjectProperty_14 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            new Class[] {
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            $method_addPermissions_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")),
                                    class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List")) });

            // addProcessorInterface is resolved on PublicObjectInterface. Its parameters are a
            // String followed by a ProcessorInterface, in that order.
            $method_addProcessorInterface_16 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("addProcessorInterface",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$com$sas$services$information$publicobject$ProcessorInterface != null
                                            ? class$com$sas$services$information$publicobject$ProcessorInterface
                                            : (class$com$sas$services$information$publicobject$ProcessorInterface = class$(
                                                    "com.ralnoro.services.information.publicobject.ProcessorInterface")) });

            $method_addPrompt_17 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPrompt",
                            new Class[] {
                                    class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                                    "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

            $method_addPropertySet_18 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                            new Class[] {
                                    class$com$sas$services$information$metadata$PropertySetInterface != null
                                            ? class$com$sas$services$information$metadata$PropertySetInterface
                                            : (class$com$sas$services$information$metadata$PropertySetInterface = class$(
                                                    "com.ralnoro.services.information.metadata.PropertySetInterface")) });

            $method_addRemark_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark",
                            new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null
                                    ? class$com$sas$services$information$metadata$RemarksInterface
                                    : (class$com$sas$services$information$metadata$RemarksInterface = class$(
                                            "com.ralnoro.services.information.metadata.RemarksInterface")) });

            $method_addResponsibleParty_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addResponsibleParty",
                            new Class[] { class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$(
                                            "com.ralnoro.services.information.publicobject.Responsibility")) });

            $method_addSubfolder_21 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("addSubfolder",
                            new Class[] { class$com$sas$services$information$metadata$FolderInterface != null
                                    ? class$com$sas$services$information$metadata$FolderInterface
                                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                            "com.ralnoro.services.information.metadata.FolderInterface")) });

            $method_addTransactionListener_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addTransactionListener",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_addUsedByPrototype_23 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addUsedByPrototype",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_checkin_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin", new Class[] {});

            $method_checkout_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout", new Class[] {});

            $method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit", new Class[] {});

            $method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("copyTo",
                            new Class[] { class$com$sas$services$information$metadata$FolderInterface != null
                                    ? class$com$sas$services$information$metadata$FolderInterface
                                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                            "com.ralnoro.services.information.metadata.FolderInterface")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            $method_countAssociatedObjects_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("countAssociatedObjects",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete", new Class[] {});

            $method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttribute",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            $method_deleteItem_32 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("deleteItem",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_deleteSubfolder_33 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("deleteSubfolder",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_destroy_34 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy", new Class[] {});

            $method_getAccessControls_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls", new Class[] {});

            $method_getAttribute_36 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_getAttributes_37 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes", new Class[] {});

            // This is the no-argument getChildren overload on the container interface.
            $method_getChildren_38 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("getChildren", new Class[] {});

            // This getChildren overload takes one String and is distinct from _38 only by its
            // parameter list.
            $method_getChildren_39 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("getChildren",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_getContainer_40 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getContainer", new Class[] {});

            $method_getContentCreateDate_41 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getContentCreateDate", new Class[] {});

            $method_getContentInfo_42 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getContentInfo", new Class[] {});

            $method_getContentModifyDate_43 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getContentModifyDate", new Class[] {});

            $method_getCreateDate_44 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate", new Class[] {});

            $method_getDescription_45 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription", new Class[] {});

            $method_getDocuments_46 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments", new Class[] {});

            $method_getEntityKey_47 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey", new Class[] {});

            $method_getEntityURL_48 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL", new Class[] {});

            $method_getExtensions_49 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions", new Class[] {});

            // getFolder is declared on FilteredFolderInterface rather than on FolderInterface.
            $method_getFolder_50 = (class$com$sas$services$information$metadata$FilteredFolderInterface != null
                    ? class$com$sas$services$information$metadata$FilteredFolderInterface
                    : (class$com$sas$services$information$metadata$FilteredFolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FilteredFolderInterface")))
                    .getMethod("getFolder", new Class[] {});

            $method_getFolderType_51 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getFolderType", new Class[] {});

            $method_getGUID_52 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID", new Class[] {});

            $method_getGroups_53 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups", new Class[] {});

            $method_getIdentifier_54 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getIdentifier", new Class[] {});

            $method_getIdentities_55 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities", new Class[] {});

            $method_getImplementors_56 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors", new Class[] {});

            $method_getItem_57 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItem",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_getItemByClass_58 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemByClass",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$Class != null ? class$java$lang$Class
                                            : (class$java$lang$Class = class$("java.lang.Class")) });

            $method_getItemByType_59 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemByType",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            // Primitive int parameters use int.class directly, since primitive types need no
            // by-name loading or caching. This overload takes two ints.
            $method_getItemSublist_60 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemSublist", new Class[] { int.class, int.class });

            // This getItemSublist overload takes two ints plus a String. The order of the types
            // must follow the declaration.
            $method_getItemSublist_61 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemSublist",
                            new Class[] { int.class, int.class,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            $method_getItems_62 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItems", new Class[] {});

            $method_getItemsByClass_63 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemsByClass",
                            new Class[] { class$java$lang$Class != null ? class$java$lang$Class
                                    : (class$java$lang$Class = class$("java.lang.Class")) });

            $method_getItemsByType_64 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemsByType",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_getKeywords_65 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords", new Class[] {});

            $method_getLockedBy_66 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy", new Class[] {});

            $method_getModifyDate_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate", new Class[] {});

            $method_getName_68 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getName", new Class[] {});

            $method_getObjectProperties_69 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties", new Class[] {});

            $method_getObjectURI_70 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getObjectURI", new Class[] {});

            $method_getParent_71 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent", new Class[] {});

            $method_getParentPath_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_getParents_73 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents", new Class[] {});

            // This getPath overload takes no arguments and is declared on FolderInterface.
            $method_getPath_74 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getPath", new Class[] {});

            // This getPath overload takes one String and comes from MetadataInterface, a different
            // declaring interface from _74.
            $method_getPath_75 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // This is the no-argument getPathUrl overload.
            $method_getPathUrl_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl", new Class[] {});

            // This getPathUrl overload takes one String argument.
            $method_getPathUrl_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_getPaths_78 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_getPermission_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission",
                            new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")),
                                    class$com$sas$services$security$PermissionInterface != null
                                            ? class$com$sas$services$security$PermissionInterface
                                            : (class$com$sas$services$security$PermissionInterface = class$(
                                                    "com.ralnoro.services.security.PermissionInterface")) });

            // This getPermissions overload takes only an IdentityInterface.
            $method_getPermissions_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")) });

            // This getPermissions overload adds a String array parameter. The array type is loaded
            // through its JVM binary name, "[Ljava.lang.String;", and cached in its own field.
            $method_getPermissions_81 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")),
                                    array$Ljava$lang$String != null ? array$Ljava$lang$String
                                            : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });

            $method_getPreviousVersionNames_82 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPreviousVersionNames", new Class[] {});

            $method_getPrimaryPropertyGroup_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrimaryPropertyGroup", new Class[] {});

            $method_getProcessorInterface_84 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getProcessorInterface",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_getPrompt_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt", new Class[] {});

            $method_getPrompts_86 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts", new Class[] {});

            $method_getPropertyBag_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag", new Class[] {});

            $method_getPropertySets_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertySets", new Class[] {});

            $method_getRemarksList_89 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList", new Class[] {});

            $method_getReposId_90 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId", new Class[] {});

            $method_getReposKey_91 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey", new Class[] {});

            $method_getRepository_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository", new Class[] {});

            $method_getRepositoryEntity_93 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity", new Class[] {});

            $method_getRepositoryName_94 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName", new Class[] {});

            $method_getResponsibleParties_95 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getResponsibleParties", new Class[] {});

            $method_getState_96 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getState", new Class[] {});

            $method_getSubfolder_97 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getSubfolder",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_getSubfolders_98 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getSubfolders", new Class[] {});

            $method_getTotalNumberOfItems_99 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getTotalNumberOfItems", new Class[] {});

            $method_getTrackingId_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId", new Class[] {});

            $method_getType_101 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getType", new Class[] {});

            $method_getTypeDescriptor_102 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getTypeDescriptor", new Class[] {});

            $method_getUsageVersion_103 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion", new Class[] {});

            $method_getUsedByPrototypes_104 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes", new Class[] {});

            $method_getUsingPrototype_105 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype", new Class[] {});

            $method_getVersion_106 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_hasDuplicate_107 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("hasDuplicate",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            $method_hasDuplicateSubfolder_108 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("hasDuplicateSubfolder",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_isAuthorized_109 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_isCompatible_110 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible", new Class[] {});

            $method_isDeleted_111 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted", new Class[] {});

            $method_isDestroyed_112 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed", new Class[] {});

            $method_isEmpty_113 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("isEmpty", new Class[] {});

            $method_isItemNameUnique_114 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("isItemNameUnique",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            // The leading int parameter uses the primitive class, and the String parameter is
            // resolved through the cached field.
            $method_isLoggingEnabled_115 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled",
                            new Class[] { int.class, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_isObjectAlive_116 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive", new Class[] {});

            $method_isReadCompatible_117 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible", new Class[] {});

            // logMessage takes four parameters in this order: int, String, String, Throwable.
            // Reordering them would make the lookup fail at class initialization.
            $method_logMessage_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage",
                            new Class[] { int.class, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$Throwable != null ? class$java$lang$Throwable
                                            : (class$java$lang$Throwable = class$("java.lang.Throwable")) });

            // This makeSubfolder overload takes one String.
            $method_makeSubfolder_119 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("makeSubfolder",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            // This makeSubfolder overload takes two Strings and is kept apart from _119 by its
            // suffix.
            $method_makeSubfolder_120 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("makeSubfolder",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            $method_mapNameToFilesystem_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapNameToFilesystem",
                            new Class[] { int.class, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            $method_mapUrlToFilesystem_122 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapUrlToFilesystem",
                            new Class[] { int.class, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            $method_moveMembersOnOverflow_123 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("moveMembersOnOverflow", new Class[] {});

            $method_moveTo_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("moveTo",
                            new Class[] { class$com$sas$services$information$metadata$FolderInterface != null
                                    ? class$com$sas$services$information$metadata$FolderInterface
                                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                            "com.ralnoro.services.information.metadata.FolderInterface")) });

            // newChild is declared on PublicObjectContainerInterface and takes two Strings.
            $method_newChild_125 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("newChild",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            $method_newServiceObject_126 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("newServiceObject", new Class[] {});

            $method_refresh_127 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("refresh", new Class[] {});

            $method_removeAccessControl_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeAccessControl",
                            new Class[] {
                                    class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                            ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                            : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                                                    "com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

            // removeChild is resolved on the container interface, matching the addChild handle.
            $method_removeChild_129 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("removeChild",
                            new Class[] {
                                    class$com$sas$services$information$publicobject$PublicObjectInterface != null
                                            ? class$com$sas$services$information$publicobject$PublicObjectInterface
                                            : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                                                    "com.ralnoro.services.information.publicobject.PublicObjectInterface")) });

            $method_removeDocument_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument",
                            new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$(
                                            "com.ralnoro.services.information.metadata.DocumentInterface")) });

            $method_removeExtension_131 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeExtension",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_removeGroup_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeGroup",
                            new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
                                    ? class$com$sas$services$information$metadata$GroupInterface
                                    : (class$com$sas$services$information$metadata$GroupInterface = class$(
                                            "com.ralnoro.services.information.metadata.GroupInterface")) });

            $method_removeImplementor_133 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeImplementor",
                            new Class[] {
                                    class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                            ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                            : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
                                                    "com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });

            $method_removeItem_134 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("removeItem",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_removeKeyword_135 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeKeyword",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_removeObjectProperty_136 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeObjectProperty",
                            new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertyInterface")) });

            $method_removePermissions_137 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePermissions",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")),
                                    class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List")) });

            $method_removePrompt_138 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePrompt",
                            new Class[] {
                                    class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                                    "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

            $method_removePropertySet_139 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePropertySet",
                            new Class[] {
                                    class$com$sas$services$information$metadata$PropertySetInterface != null
                                            ? class$com$sas$services$information$metadata$PropertySetInterface
                                            : (class$com$sas$services$information$metadata$PropertySetInterface = class$(
                                                    "com.ralnoro.services.information.metadata.PropertySetInterface")) });

            $method_removeResponsibleParty_140 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeResponsibleParty",
                            new Class[] { class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$(
                                            "com.ralnoro.services.information.publicobject.Responsibility")) });

            $method_removeSubfolder_141 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("removeSubfolder",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_removeUsedByPrototype_142 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeUsedByPrototype",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_rollback_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback", new Class[] {});

            $method_setAttribute_144 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttribute",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")) });

            $method_setAttributes_145 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttributes",
                            new Class[] { class$java$util$Map != null ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map")) });

            $method_setContentCreateDate_146 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("setContentCreateDate",
                            new Class[] { class$java$util$Date != null ? class$java$util$Date
                                    : (class$java$util$Date = class$("java.util.Date")) });

            $method_setContentModifyDate_147 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("setContentModifyDate",
                            new Class[] { class$java$util$Date != null ? class$java$util$Date
                                    : (class$java$util$Date = class$("java.util.Date")) });

            $method_setDeleted_148 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted", new Class[] {});

            $method_setDescription_149 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDescription",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_setDocuments_150 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDocuments",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            $method_setExtensions_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setExtensions",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            $method_setFolderType_152 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("setFolderType",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_setGUID_153 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGUID",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_setGroups_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGroups",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            $method_setKeywords_155 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setKeywords",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            $method_setName_156 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setName",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")) });

            $method_setObjectProperties_157 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setObjectProperties",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            $method_setPermission_158 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPermission",
                            new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")),
                                    class$com$sas$services$security$PermissionInterface != null
                                            ? class$com$sas$services$security$PermissionInterface
                                            : (class$com$sas$services$security$PermissionInterface = class$(
                                                    "com.ralnoro.services.security.PermissionInterface")) });

            $method_setPrimaryPropertyGroup_159 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrimaryPropertyGroup",
                            new Class[] {
                                    class$com$sas$services$information$metadata$PropertyGroupInterface != null
                                            ? class$com$sas$services$information$metadata$PropertyGroupInterface
                                            : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$(
                                                    "com.ralnoro.services.information.metadata.PropertyGroupInterface")) });

            $method_setPrompt_160 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompt",
                            new Class[] {
                                    class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                            ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                                    "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

            $method_setPrompts_161 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompts",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            $method_setRemarksList_162 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRemarksList",
                            new Class[] { class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")) });

            // The RepositoryInterface parameter type comes from the information package rather
            // than the metadata package, so its cached field name differs accordingly.
            $method_setRepository_163 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRepository",
                            new Class[] { class$com$sas$services$information$RepositoryInterface != null
                                    ? class$com$sas$services$information$RepositoryInterface
                                    : (class$com$sas$services$information$RepositoryInterface = class$(
                                            "com.ralnoro.services.information.RepositoryInterface")) });

            $method_setUsingPrototype_164 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setUsingPrototype",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_startTransaction_165 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction", new Class[] {});

            $method_toByteArray_166 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("toByteArray", new Class[] {});

            $method_transactionEvent_167 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("transactionEvent",
                            new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_uncheckout_168 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("uncheckout", new Class[] {});

            $method_update_169 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update", new Class[] {});

            // The PropertyBagInterface parameter type comes from the propertybag subpackage.
            $method_updateFromBag_170 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("updateFromBag",
                            new Class[] {
                                    class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
                                            ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                                            : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$(
                                                    "com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });

            $method_version_171 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("version", new Class[] {});

        } catch (java.lang.NoSuchMethodException e) {
            // A missing interface method cannot be reported from a static initializer as a checked
            // exception, so it is rethrown as an Error. Class initialization then fails, and every
            // later use of this stub fails too, instead of a single remote call failing.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

}
