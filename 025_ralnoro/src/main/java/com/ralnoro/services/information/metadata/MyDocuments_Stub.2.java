package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Remote stub that stands for an object which is at once a MyDocumentsInterface, a
 * FolderInterface, a PublicObjectInterface and a MetadataInterface. Its Method fields are static,
 * so one set is shared by every stub instance. When an interface method is added, removed or given
 * new parameter types, the matching field and lookup here must change with it, or class loading
 * fails as described at the catch below.
 */
public final class MyDocuments_Stub extends RemoteStub implements MyDocumentsInterface, FolderInterface,
        PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Every Method field here is assigned only inside the static initializer below. Suffix numbers
     * run from 0 to 169, 170 lookups in all. The suffix differs even where two fields share a
     * method name, so each overload needs a suffix of its own.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addChild_4;
    private static Method $method_addDocument_5;
    private static Method $method_addExtension_6;
    private static Method $method_addGroup_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addItem_9;
    private static Method $method_addKeyword_10;
    private static Method $method_addNewItem_11;
    /**
     * This field and the next both refer to addObjectProperty. They differ only in parameter list:
     * one PropertyInterface for _12, four Strings for _13.
     */
    private static Method $method_addObjectProperty_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addPermissions_14;
    private static Method $method_addProcessorInterface_15;
    private static Method $method_addPrompt_16;
    private static Method $method_addPropertySet_17;
    private static Method $method_addRemark_18;
    private static Method $method_addResponsibleParty_19;
    private static Method $method_addSubfolder_20;
    private static Method $method_addTransactionListener_21;
    private static Method $method_addUsedByPrototype_22;
    private static Method $method_checkin_23;
    private static Method $method_checkout_24;
    private static Method $method_commit_25;
    private static Method $method_copyTo_26;
    private static Method $method_countAssociatedObjects_27;
    private static Method $method_delete_28;
    private static Method $method_deleteAttribute_29;
    private static Method $method_deleteAttributes_30;
    private static Method $method_deleteItem_31;
    private static Method $method_deleteSubfolder_32;
    private static Method $method_destroy_33;
    private static Method $method_getAccessControls_34;
    private static Method $method_getAttribute_35;
    private static Method $method_getAttributes_36;
    /**
     * getChildren is overloaded. _37 takes no arguments and _38 takes one String.
     */
    private static Method $method_getChildren_37;
    private static Method $method_getChildren_38;
    private static Method $method_getContainer_39;
    private static Method $method_getContentCreateDate_40;
    private static Method $method_getContentInfo_41;
    private static Method $method_getContentModifyDate_42;
    private static Method $method_getCreateDate_43;
    private static Method $method_getDescription_44;
    private static Method $method_getDocuments_45;
    private static Method $method_getEntityKey_46;
    private static Method $method_getEntityURL_47;
    private static Method $method_getExtensions_48;
    private static Method $method_getFolderType_49;
    private static Method $method_getGUID_50;
    private static Method $method_getGroups_51;
    private static Method $method_getIdentifier_52;
    private static Method $method_getIdentities_53;
    private static Method $method_getImplementors_54;
    private static Method $method_getItem_55;
    private static Method $method_getItemByClass_56;
    private static Method $method_getItemByType_57;
    /**
     * getItemSublist_58 takes two ints, and _59 takes the same two ints followed by a String.
     */
    private static Method $method_getItemSublist_58;
    private static Method $method_getItemSublist_59;
    private static Method $method_getItems_60;
    private static Method $method_getItemsByClass_61;
    private static Method $method_getItemsByType_62;
    private static Method $method_getKeywords_63;
    private static Method $method_getLockedBy_64;
    private static Method $method_getModifyDate_65;
    private static Method $method_getName_66;
    private static Method $method_getObjectProperties_67;
    private static Method $method_getObjectURI_68;
    private static Method $method_getParent_69;
    private static Method $method_getParentPath_70;
    private static Method $method_getParents_71;
    /**
     * getPath_72 and getPath_73 are looked up on different interfaces; see the lookups.
     */
    private static Method $method_getPath_72;
    private static Method $method_getPath_73;
    /**
     * getPathUrl_74 has no parameters, and _75 takes one String.
     */
    private static Method $method_getPathUrl_74;
    private static Method $method_getPathUrl_75;
    private static Method $method_getPaths_76;
    private static Method $method_getPermission_77;
    /**
     * getPermissions_78 takes an IdentityInterface, and _79 also takes a String array.
     */
    private static Method $method_getPermissions_78;
    private static Method $method_getPermissions_79;
    private static Method $method_getPreviousVersionNames_80;
    private static Method $method_getPrimaryPropertyGroup_81;
    private static Method $method_getProcessorInterface_82;
    private static Method $method_getPrompt_83;
    private static Method $method_getPrompts_84;
    private static Method $method_getPropertyBag_85;
    private static Method $method_getPropertySets_86;
    private static Method $method_getRemarksList_87;
    private static Method $method_getReposId_88;
    private static Method $method_getReposKey_89;
    private static Method $method_getRepository_90;
    private static Method $method_getRepositoryEntity_91;
    private static Method $method_getRepositoryName_92;
    private static Method $method_getResponsibleParties_93;
    private static Method $method_getState_94;
    private static Method $method_getSubfolder_95;
    private static Method $method_getSubfolders_96;
    private static Method $method_getTotalNumberOfItems_97;
    private static Method $method_getTrackingId_98;
    private static Method $method_getType_99;
    private static Method $method_getTypeDescriptor_100;
    private static Method $method_getUsageVersion_101;
    private static Method $method_getUsedByPrototypes_102;
    private static Method $method_getUsingPrototype_103;
    private static Method $method_getVersion_104;
    private static Method $method_hasDuplicate_105;
    private static Method $method_hasDuplicateSubfolder_106;
    private static Method $method_isAuthorized_107;
    private static Method $method_isCompatible_108;
    private static Method $method_isDeleted_109;
    private static Method $method_isDestroyed_110;
    private static Method $method_isEmpty_111;
    private static Method $method_isItemNameUnique_112;

    // Looks up every remote interface method once, when the stub class is loaded.
    static {
        // One try block covers every lookup, so the first failure stops the rest. The fields after
        // it stay null, but the whole initializer then fails, so no code can see that half-filled
        // state. Only NoSuchMethodException is caught. Any other exception or Error from getMethod
        // or class$ leaves the initializer unchanged, and an unchecked exception arrives wrapped
        // in ExceptionInInitializerError.
        try {
            // Each lookup runs on the interface that declares or inherits the method, then asks
            // for its exact public signature. The ternary reads a cached Class field. Only while
            // that field is still null does it call class$ with the type's binary name and store
            // the result, so once a type resolves to a non-null Class the later lookups in this
            // block reuse it. A static initializer runs under the JVM's class initialization lock,
            // so other threads cannot race these check-then-store steps. With no parameter array,
            // getMethod matches only the zero-argument form of add.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add");
            // getMethod compares parameter types exactly, after generic erasure. A subtype, a
            // supertype or a boxed form of the declared parameter will not match, and this
            // AccessControlEntryInterface must be the same Class that the interface's own
            // declaration refers to.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addAccessControl",
                    (new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                            ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                            : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                            "com.ralnoro.services.information.metadata.AccessControlEntryInterface"))}));
            // Two String parameters. The count and order of entries in the array must equal the
            // declared signature, because getMethod treats (String, String) and (String) as
            // different methods.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // Name the declared parameter type, Map, not a concrete map class that callers might
            // pass.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes",
                    (new Class[]{class$java$util$Map != null ? class$java$util$Map
                            : (class$java$util$Map = class$("java.util.Map"))}));
            // addChild is looked up on PublicObjectContainerInterface, which this class's
            // implements clause does not name directly. The resulting Method describes the
            // interface's declaration, not a method of this class.
            $method_addChild_4 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                    "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("addChild",
                    (new Class[]{class$com$sas$services$information$publicobject$PublicObjectInterface
                            != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))}));
            $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                    (new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null
                            ? class$com$sas$services$information$metadata$DocumentInterface
                            : (class$com$sas$services$information$metadata$DocumentInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.DocumentInterface"))}));
            $method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup",
                    (new Class[]{class$com$sas$services$information$metadata$GroupInterface != null
                            ? class$com$sas$services$information$metadata$GroupInterface
                            : (class$com$sas$services$information$metadata$GroupInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.GroupInterface"))}));
            $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addImplementor",
                    (new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface
                            != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                            : (class$com$sas$services$information$metadata$SoftwareComponentInterface =
                                    class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))}));
            // addItem is resolved on FolderInterface but takes a MetadataInterface argument. The
            // interface a lookup runs on and the classes in its parameter array are independent of
            // each other.
            $method_addItem_9 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("addItem",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))}));
            $method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_addNewItem_11 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("addNewItem",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // First addObjectProperty overload, taking a single PropertyInterface.
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                    (new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null
                            ? class$com$sas$services$information$metadata$PropertyInterface
                            : (class$com$sas$services$information$metadata$PropertyInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.PropertyInterface"))}));
            // Second addObjectProperty overload, with four String parameters. The array must list
            // exactly four entries.
            $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addObjectProperty",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // Both parameters are List, and element types are erased. The lookup therefore cannot
            // tell lists of different element types apart, and changing the declaration from one
            // List type to another would still match here.
            $method_addPermissions_14 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addPermissions",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List")),
                            class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            // addProcessorInterface is resolved on PublicObjectInterface and takes a String, then
            // a ProcessorInterface. The reverse order would name a different method.
            $method_addProcessorInterface_15 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                    "com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
                    "addProcessorInterface",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$com$sas$services$information$publicobject$ProcessorInterface != null
                            ? class$com$sas$services$information$publicobject$ProcessorInterface
                            : (class$com$sas$services$information$publicobject$ProcessorInterface = class$(
                                    "com.ralnoro.services.information.publicobject.ProcessorInterface"))}));
            // The prompt type lives in the metadata.prompt subpackage, and the binary name passed
            // to class$ must include that package segment.
            $method_addPrompt_16 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addPrompt",
                    (new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))}));
            $method_addPropertySet_17 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                    (new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null
                            ? class$com$sas$services$information$metadata$PropertySetInterface
                            : (class$com$sas$services$information$metadata$PropertySetInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.PropertySetInterface"))}));
            $method_addRemark_18 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark",
                    (new Class[]{class$com$sas$services$information$metadata$RemarksInterface != null
                            ? class$com$sas$services$information$metadata$RemarksInterface
                            : (class$com$sas$services$information$metadata$RemarksInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.RemarksInterface"))}));
            // Responsibility comes from the publicobject package, not from metadata.
            $method_addResponsibleParty_19 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addResponsibleParty",
                    (new Class[]{class$com$sas$services$information$publicobject$Responsibility
                            != null ? class$com$sas$services$information$publicobject$Responsibility
                            : (class$com$sas$services$information$publicobject$Responsibility =
                                    class$("com.ralnoro.services.information.publicobject.Responsibility"))}));
            $method_addSubfolder_20 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "addSubfolder",
                    (new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                            ? class$com$sas$services$information$metadata$FolderInterface
                            : (class$com$sas$services$information$metadata$FolderInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.FolderInterface"))}));
            // The parameter type is MetadataInterface, the same interface the lookup runs on, so
            // one cached field serves both roles.
            $method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addTransactionListener",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))}));
            $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addUsedByPrototype",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))}));
            // checkin, checkout and commit take no arguments, so their lookups pass no parameter
            // types.
            $method_checkin_23 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin");
            $method_checkout_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout");
            $method_commit_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit");
            // copyTo takes a FolderInterface target followed by a String, in that order.
            $method_copyTo_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "copyTo",
                    (new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                            ? class$com$sas$services$information$metadata$FolderInterface
                            : (class$com$sas$services$information$metadata$FolderInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.FolderInterface")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_countAssociatedObjects_27 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "countAssociatedObjects",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // delete and destroy, below, are distinct remote methods, each with its own field.
            $method_delete_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete");
            $method_deleteAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "deleteAttribute",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_deleteAttributes_30 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_deleteItem_31 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("deleteItem",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface
                            != null ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.services.information.metadata.MetadataInterface"))}));
            $method_deleteSubfolder_32 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "deleteSubfolder",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_destroy_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy");
            $method_getAccessControls_34 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls");
            $method_getAttribute_35 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getAttributes_36 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes");
            // With no parameter array, this lookup matches only the zero-argument getChildren.
            $method_getChildren_37 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("getChildren");
            // getChildren(String), the overload stored in _38.
            $method_getChildren_38 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                    "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("getChildren",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getContainer_39 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getContainer");
            $method_getContentCreateDate_40 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getContentCreateDate");
            $method_getContentInfo_41 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getContentInfo");
            $method_getContentModifyDate_42 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getContentModifyDate");
            $method_getCreateDate_43 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate");
            $method_getDescription_44 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription");
            $method_getDocuments_45 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments");
            $method_getEntityKey_46 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey");
            $method_getEntityURL_47 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL");
            $method_getExtensions_48 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions");
            $method_getFolderType_49 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getFolderType");
            $method_getGUID_50 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID");
            $method_getGroups_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups");
            $method_getIdentifier_52 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getIdentifier");
            $method_getIdentities_53 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities");
            $method_getImplementors_54 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors");
            $method_getItem_55 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItem",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // The second parameter of getItemByClass is java.lang.Class itself, so the cached
            // field holds Class.class and not the class of some item.
            $method_getItemByClass_56 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "getItemByClass",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$Class != null ? class$java$lang$Class
                            : (class$java$lang$Class =
                                    class$("java.lang.Class"))}));
            $method_getItemByType_57 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "getItemByType",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // Integer.TYPE is the Class object for primitive int, so this matches
            // getItemSublist(int, int). Integer.class would look for (Integer, Integer) and fail.
            $method_getItemSublist_58 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemSublist",
                    (new Class[]{Integer.TYPE, Integer.TYPE}));
            // This overload, _59, differs from _58 only by the trailing String.
            $method_getItemSublist_59 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemSublist",
                    (new Class[]{Integer.TYPE, Integer.TYPE, class$java$lang$String != null
                            ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getItems_60 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItems");
            $method_getItemsByClass_61 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemsByClass",
                    (new Class[]{class$java$lang$Class != null ? class$java$lang$Class
                            : (class$java$lang$Class =
                                    class$("java.lang.Class"))}));
            $method_getItemsByType_62 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemsByType",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getKeywords_63 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords");
            $method_getLockedBy_64 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy");
            $method_getModifyDate_65 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate");
            $method_getName_66 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getName");
            $method_getObjectProperties_67 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties");
            $method_getObjectURI_68 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getObjectURI");
            $method_getParent_69 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent");
            $method_getParentPath_70 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getParents_71 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents");
            // This getPath form, with no parameters, is resolved on FolderInterface. The String
            // form that follows is resolved on MetadataInterface. Each lookup must name an
            // interface where that form is public, whether declared there or inherited.
            $method_getPath_72 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getPath");
            // getPath(String), the overload stored in _73.
            $method_getPath_73 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // getPathUrl with no parameters. The String overload follows as _75.
            $method_getPathUrl_74 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl");
            $method_getPathUrl_75 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPathUrl",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getPaths_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPaths",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // getPermission, singular, takes an IdentityInterface and then a PermissionInterface
            // from the security package, so one signature draws on two packages.
            $method_getPermission_77 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPermission",
                    (new Class[]{class$com$sas$services$information$metadata$IdentityInterface
                            != null ? class$com$sas$services$information$metadata$IdentityInterface
                            : (class$com$sas$services$information$metadata$IdentityInterface =
                                    class$("com.ralnoro.services.information.metadata.IdentityInterface")),
                            class$com$sas$services$security$PermissionInterface != null
                            ? class$com$sas$services$security$PermissionInterface
                            : (class$com$sas$services$security$PermissionInterface = class$(
                                    "com.ralnoro.services.security.PermissionInterface"))}));
            // getPermissions with only an IdentityInterface. The next lookup is the two-parameter
            // overload.
            $method_getPermissions_78 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPermissions",
                    (new Class[]{class$com$sas$services$information$metadata$IdentityInterface
                            != null ? class$com$sas$services$information$metadata$IdentityInterface
                            : (class$com$sas$services$information$metadata$IdentityInterface =
                                    class$("com.ralnoro.services.information.metadata.IdentityInterface"))}));
            // "[Ljava.lang.String;" is the JVM's binary name for String[], so the second parameter
            // is an array of String, not a single String. An array type cannot be given as a plain
            // dotted class name here.
            $method_getPermissions_79 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPermissions",
                    (new Class[]{class$com$sas$services$information$metadata$IdentityInterface
                            != null ? class$com$sas$services$information$metadata$IdentityInterface
                            : (class$com$sas$services$information$metadata$IdentityInterface =
                                    class$("com.ralnoro.services.information.metadata.IdentityInterface")),
                            array$Ljava$lang$String != null ? array$Ljava$lang$String
                            : (array$Ljava$lang$String =
                                    class$("[Ljava.lang.String;"))}));
            $method_getPreviousVersionNames_80 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPreviousVersionNames");
            $method_getPrimaryPropertyGroup_81 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPrimaryPropertyGroup");
            $method_getProcessorInterface_82 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                    "com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
                    "getProcessorInterface",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getPrompt_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt");
            $method_getPrompts_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts");
            $method_getPropertyBag_85 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag");
            $method_getPropertySets_86 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertySets");
            $method_getRemarksList_87 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList");
            $method_getReposId_88 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId");
            $method_getReposKey_89 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey");
            $method_getRepository_90 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository");
            $method_getRepositoryEntity_91 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity");
            $method_getRepositoryName_92 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName");
            $method_getResponsibleParties_93 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getResponsibleParties");
            $method_getState_94 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getState");
            $method_getSubfolder_95 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getSubfolder",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getSubfolders_96 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getSubfolders");
            $method_getTotalNumberOfItems_97 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "getTotalNumberOfItems");
            $method_getTrackingId_98 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId");
            $method_getType_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getType");
            $method_getTypeDescriptor_100 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getTypeDescriptor");
            $method_getUsageVersion_101 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion");
            $method_getUsedByPrototypes_102 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes");
            $method_getUsingPrototype_103 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype");
            $method_getVersion_104 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_hasDuplicate_105 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("hasDuplicate",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_hasDuplicateSubfolder_106 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "hasDuplicateSubfolder",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_isAuthorized_107 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_isCompatible_108 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible");
            $method_isDeleted_109 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted");
            $method_isDestroyed_110 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed");
            $method_isEmpty_111 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("isEmpty");
            $method_isItemNameUnique_112 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("isItemNameUnique",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))}));
            // isLoggingEnabled takes a primitive int and then a String. Integer.TYPE again stands
            // for int.
            $method_isLoggingEnabled_113 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled",
                    (new Class[]{Integer.TYPE, class$java$lang$String != null
                            ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_isObjectAlive_114 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive");
            $method_isReadCompatible_115 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible");
            // logMessage takes int, String, String and Throwable, in that order. The four entries
            // must line up one for one with the declaration.
            $method_logMessage_116 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage",
                    (new Class[]{Integer.TYPE, class$java$lang$String != null
                            ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$Throwable != null ? class$java$lang$Throwable
                            : (class$java$lang$Throwable =
                                    class$("java.lang.Throwable"))}));
            // makeSubfolder is overloaded. _117 takes one String and _118 takes two.
            $method_makeSubfolder_117 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("makeSubfolder",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_makeSubfolder_118 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "makeSubfolder",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // mapNameToFilesystem and mapUrlToFilesystem, below, share the parameter list (int,
            // String, String) but are separate methods with separate fields.
            $method_mapNameToFilesystem_119 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "mapNameToFilesystem",
                    (new Class[]{Integer.TYPE, class$java$lang$String != null
                            ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_mapUrlToFilesystem_120 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "mapUrlToFilesystem",
                    (new Class[]{Integer.TYPE, class$java$lang$String != null
                            ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // moveMembersOnOverflow takes no parameters and is resolved on FolderInterface.
            $method_moveMembersOnOverflow_121 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "moveMembersOnOverflow");
            $method_moveTo_122 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "moveTo",
                    (new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                            ? class$com$sas$services$information$metadata$FolderInterface
                            : (class$com$sas$services$information$metadata$FolderInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.FolderInterface"))}));
            // newChild takes two Strings. Like addChild, getChildren and removeChild, it is
            // resolved on PublicObjectContainerInterface.
            $method_newChild_123 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                    "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("newChild",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_newServiceObject_124 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("newServiceObject");
            $method_refresh_125 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("refresh");
            // removeAccessControl takes the same AccessControlEntryInterface type as
            // addAccessControl.
            $method_removeAccessControl_126 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeAccessControl",
                    (new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface
                            != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                            : (class$com$sas$services$information$metadata$AccessControlEntryInterface =
                                    class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))}));
            // removeChild's parameter is PublicObjectInterface, the same as addChild's.
            $method_removeChild_127 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("removeChild",
                    (new Class[]{class$com$sas$services$information$publicobject$PublicObjectInterface
                            != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))}));
            $method_removeDocument_128 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument",
                    (new Class[]{class$com$sas$services$information$metadata$DocumentInterface
                            != null ? class$com$sas$services$information$metadata$DocumentInterface
                            : (class$com$sas$services$information$metadata$DocumentInterface =
                                    class$("com.ralnoro.services.information.metadata.DocumentInterface"))}));
            $method_removeExtension_129 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeExtension",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_removeGroup_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeGroup",
                    (new Class[]{class$com$sas$services$information$metadata$GroupInterface != null
                            ? class$com$sas$services$information$metadata$GroupInterface
                            : (class$com$sas$services$information$metadata$GroupInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.GroupInterface"))}));
            $method_removeImplementor_131 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeImplementor",
                    (new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface
                            != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                            : (class$com$sas$services$information$metadata$SoftwareComponentInterface =
                                    class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))}));
            $method_removeItem_132 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("removeItem",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface
                            != null ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.services.information.metadata.MetadataInterface"))}));
            $method_removeKeyword_133 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeKeyword",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_removeObjectProperty_134 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeObjectProperty",
                    (new Class[]{class$com$sas$services$information$metadata$PropertyInterface
                            != null ? class$com$sas$services$information$metadata$PropertyInterface
                            : (class$com$sas$services$information$metadata$PropertyInterface =
                                    class$("com.ralnoro.services.information.metadata.PropertyInterface"))}));
            // removePermissions matches addPermissions, with two List parameters.
            $method_removePermissions_135 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removePermissions",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List")),
                            class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_removePrompt_136 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removePrompt",
                    (new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))}));
            $method_removePropertySet_137 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removePropertySet",
                    (new Class[]{class$com$sas$services$information$metadata$PropertySetInterface
                            != null ? class$com$sas$services$information$metadata$PropertySetInterface
                            : (class$com$sas$services$information$metadata$PropertySetInterface =
                                    class$("com.ralnoro.services.information.metadata.PropertySetInterface"))}));
            $method_removeResponsibleParty_138 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeResponsibleParty",
                    (new Class[]{class$com$sas$services$information$publicobject$Responsibility
                            != null ? class$com$sas$services$information$publicobject$Responsibility
                            : (class$com$sas$services$information$publicobject$Responsibility =
                                    class$("com.ralnoro.services.information.publicobject.Responsibility"))}));
            $method_removeSubfolder_139 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "removeSubfolder",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_removeUsedByPrototype_140 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeUsedByPrototype",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface
                            != null ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.services.information.metadata.MetadataInterface"))}));
            $method_rollback_141 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback");
            $method_setAttribute_142 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttribute",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_setAttributes_143 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttributes",
                    (new Class[]{class$java$util$Map != null ? class$java$util$Map
                            : (class$java$util$Map = class$("java.util.Map"))}));
            // Takes a java.util.Date, as does setContentModifyDate below. A Date subclass named in
            // the array would not match.
            $method_setContentCreateDate_144 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "setContentCreateDate",
                    (new Class[]{class$java$util$Date != null ? class$java$util$Date
                            : (class$java$util$Date =
                                    class$("java.util.Date"))}));
            $method_setContentModifyDate_145 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "setContentModifyDate",
                    (new Class[]{class$java$util$Date != null ? class$java$util$Date
                            : (class$java$util$Date =
                                    class$("java.util.Date"))}));
            // setDeleted takes no parameters, unlike the other setters here.
            $method_setDeleted_146 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted");
            $method_setDescription_147 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDescription",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_setDocuments_148 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDocuments",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_setExtensions_149 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setExtensions",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_setFolderType_150 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "setFolderType",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_setGUID_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setGUID",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_setGroups_152 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGroups",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_setKeywords_153 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setKeywords",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_setName_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setName",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_setObjectProperties_155 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setObjectProperties",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            // setPermission takes the same pair as getPermission: IdentityInterface, then
            // PermissionInterface from the security package.
            $method_setPermission_156 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setPermission",
                    (new Class[]{class$com$sas$services$information$metadata$IdentityInterface
                            != null ? class$com$sas$services$information$metadata$IdentityInterface
                            : (class$com$sas$services$information$metadata$IdentityInterface =
                                    class$("com.ralnoro.services.information.metadata.IdentityInterface")),
                            class$com$sas$services$security$PermissionInterface != null
                            ? class$com$sas$services$security$PermissionInterface
                            : (class$com$sas$services$security$PermissionInterface = class$(
                                    "com.ralnoro.services.security.PermissionInterface"))}));
            $method_setPrimaryPropertyGroup_157 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setPrimaryPropertyGroup",
                    (new Class[]{class$com$sas$services$information$metadata$PropertyGroupInterface
                            != null ? class$com$sas$services$information$metadata$PropertyGroupInterface
                            : (class$com$sas$services$information$metadata$PropertyGroupInterface =
                                    class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))}));
            $method_setPrompt_158 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setPrompt",
                    (new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))}));
            $method_setPrompts_159 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setPrompts",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_setRemarksList_160 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setRemarksList",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            // RepositoryInterface is in com.ralnoro.services.information itself, one package above
            // metadata.
            $method_setRepository_161 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setRepository",
                    (new Class[]{class$com$sas$services$information$RepositoryInterface != null
                            ? class$com$sas$services$information$RepositoryInterface
                            : (class$com$sas$services$information$RepositoryInterface =
                                    class$(
                                            "com.ralnoro.services.information.RepositoryInterface"))}));
            $method_setUsingPrototype_162 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setUsingPrototype",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface
                            != null ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.services.information.metadata.MetadataInterface"))}));
            // startTransaction, rollback and commit all take no parameters.
            $method_startTransaction_163 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction");
            $method_toByteArray_164 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("toByteArray");
            // transactionEvent, like addTransactionListener, takes a MetadataInterface.
            $method_transactionEvent_165 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "transactionEvent",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface
                            != null ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.services.information.metadata.MetadataInterface"))}));
            $method_uncheckout_166 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("uncheckout");
            $method_update_167 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update");
            // PropertyBagInterface is in the metadata.propertybag subpackage.
            $method_updateFromBag_168 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "updateFromBag",
                    (new Class[]{class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                            != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                            : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface =
                                    class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))}));
            // version, with no parameters, is separate from getVersion(String) above. Its suffix,
            // 169, is the highest, giving 170 Method fields in all.
            $method_version_169 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("version");
        } catch (NoSuchMethodException e) {
            // Wrapping the checked NoSuchMethodException in an Error is what lets it leave a
            // static initializer, which may not throw checked exceptions. The Error is thrown as
            // is, so the JVM marks this class as failed, and every later attempt to use the stub
            // in the same class loader gets NoClassDefFoundError. The message is fixed text and e
            // is not attached, so the error does not say which lookup failed. To find it, compare
            // each name and parameter list below against the interfaces.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
