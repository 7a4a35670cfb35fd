package com.ralnoro.dataexplorer;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * This is the client-side proxy for a remote data exploration entry. It extends RemoteStub and
 * implements every remote interface, so callers can hold it as any of them. It implements both the
 * DataExplorationEntryInterface of this package and the one in
 * com.ralnoro.services.information.metadata.dataexplorer. The bookmark and information-map lookups
 * below are made on the latter only. Each static Method field holds the reflective handle for one
 * remote method and is filled once, when the class initializes.
 */
public final class OMRDataExplorationEntry_Stub extends RemoteStub implements
        DataExplorationEntryInterface,
        com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface,
        PublicObjectInterface,
        MetadataInterface,
        Remote
{
    /**
     * The numeric suffix is a unique index for each lookup. Names run in alphabetical order of
     * method name, and overloads of one name take consecutive numbers. The fields are assigned
     * only in the static initializer below.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addBookmark_4;
    private static Method $method_addDocument_5;
    private static Method $method_addExtension_6;
    private static Method $method_addGroup_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addKeyword_9;
    /**
     * This is the first of two addObjectProperty handles, bound to the single PropertyInterface
     * overload. The next field is bound to the four-String overload. Only their Class arrays tell
     * the two apart.
     */
    private static Method $method_addObjectProperty_10;
    private static Method $method_addObjectProperty_11;
    private static Method $method_addPermissions_12;
    private static Method $method_addProcessorInterface_13;
    private static Method $method_addPrompt_14;
    private static Method $method_addPropertySet_15;
    private static Method $method_addRemark_16;
    private static Method $method_addResponsibleParty_17;
    private static Method $method_addTransactionListener_18;
    private static Method $method_addUsedByPrototype_19;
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
    private static Method $method_getBookmarkIDList_32;
    private static Method $method_getBookmarks_33;
    private static Method $method_getContainer_34;
    private static Method $method_getCreateDate_35;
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
    private static Method $method_getInformationMapId_46;
    private static Method $method_getInformationMapName_47;
    private static Method $method_getInformationMapPath_48;
    private static Method $method_getKeywords_49;
    private static Method $method_getLocation_50;
    private static Method $method_getLockedBy_51;
    private static Method $method_getModifyDate_52;
    private static Method $method_getName_53;
    private static Method $method_getObjectProperties_54;
    private static Method $method_getObjectURI_55;
    private static Method $method_getParent_56;
    private static Method $method_getParentPath_57;
    private static Method $method_getParents_58;
    private static Method $method_getPath_59;
    /**
     * This getPathUrl handle is bound to the overload with no parameters, and the next field is
     * bound to the overload taking one String.
     */
    private static Method $method_getPathUrl_60;
    private static Method $method_getPathUrl_61;
    private static Method $method_getPaths_62;
    private static Method $method_getPermission_63;
    /**
     * This getPermissions handle is bound to the overload taking only an IdentityInterface. The
     * next field is bound to the one that also takes a String array.
     */
    private static Method $method_getPermissions_64;
    private static Method $method_getPermissions_65;
    private static Method $method_getPreviousVersionNames_66;
    private static Method $method_getPrimaryPropertyGroup_67;
    private static Method $method_getProcessorInterface_68;
    private static Method $method_getPrompt_69;
    private static Method $method_getPrompts_70;
    private static Method $method_getPropertyBag_71;
    private static Method $method_getPropertySets_72;
    private static Method $method_getRemarksList_73;
    private static Method $method_getReposId_74;
    private static Method $method_getReposKey_75;
    private static Method $method_getRepository_76;
    private static Method $method_getRepositoryEntity_77;
    private static Method $method_getRepositoryName_78;
    private static Method $method_getResponsibleParties_79;
    private static Method $method_getState_80;
    private static Method $method_getTrackingId_81;
    private static Method $method_getType_82;
    private static Method $method_getTypeDescriptor_83;
    private static Method $method_getUsageVersion_84;
    private static Method $method_getUsedByPrototypes_85;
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
    private static Method $method_newServiceObject_99;
    private static Method $method_refresh_100;
    private static Method $method_removeAccessControl_101;
    /**
     * This removeBookmark handle is bound to the BookmarkEntryInterface overload, and the next
     * field is bound to the String overload.
     */
    private static Method $method_removeBookmark_102;
    private static Method $method_removeBookmark_103;
    private static Method $method_removeDocument_104;
    private static Method $method_removeExtension_105;
    private static Method $method_removeGroup_106;
    private static Method $method_removeImplementor_107;
    private static Method $method_removeKeyword_108;
    private static Method $method_removeObjectProperty_109;
    private static Method $method_removePermissions_110;
    private static Method $method_removePrompt_111;

    /**
     * This block runs once per class loader, when the class is first initialized. The JVM holds
     * the class initialization lock while it runs, so the check-then-assign caching of Class
     * objects below needs no synchronization of its own. Each lookup names the interface that
     * declares the method, not this class. The Class array must list the parameter types in
     * declaration order, because getMethod matches the name together with the exact parameter
     * types.
     */
    static 
    {
        // One try covers all the lookups, so the first failure skips every lookup after it. Fields
        // assigned before that point keep their values, but the failed initialization leaves the
        // class unusable anyway.
        try
        { 
            // Each "field != null ? field : (field = class$(name))" expression caches the Class
            // object in a static field. A type that recurs in many signatures, such as
            // MetadataInterface or String, is therefore resolved from its name only the first time
            // it is needed. An empty Class array selects the overload with no parameters.
            $method_add_0 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("add", new Class[] {  });
            // addAccessControl and removeAccessControl both take one AccessControlEntryInterface.
            $method_addAccessControl_1 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addAccessControl", new Class[] { ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) 
                                        ? class$com$sas$services$information$metadata$AccessControlEntryInterface 
                                        : (class$com$sas$services$information$metadata$AccessControlEntryInterface = 
                                                class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))});
            // addAttribute takes two Strings, the same shape as setAttribute.
            $method_addAttribute_2 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addAttribute", new Class[] {
                                    ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String"))), 
                                        ((class$java$lang$String != null) 
                                            ? class$java$lang$String 
                                            : (class$java$lang$String = 
                                                    class$("java.lang.String")))});
            // addAttributes takes one java.util.Map, as setAttributes does.
            $method_addAttributes_3 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addAttributes", new Class[] {
                                    ((class$java$util$Map != null) 
                                        ? class$java$util$Map 
                                        : (class$java$util$Map = 
                                                class$("java.util.Map")))});
            // addBookmark is looked up on the metadata.dataexplorer interface, not on
            // MetadataInterface or the same-package interface. If the method leaves that interface
            // for one it does not extend, this lookup fails.
            $method_addBookmark_4 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("addBookmark", new Class[] { ((class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null) 
                                        ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface 
                                        : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = 
                                                class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface")))});
            // addDocument and removeDocument take a DocumentInterface, and setDocuments takes a
            // List.
            $method_addDocument_5 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addDocument", new Class[] { ((class$com$sas$services$information$metadata$DocumentInterface != null) 
                                        ? class$com$sas$services$information$metadata$DocumentInterface 
                                        : (class$com$sas$services$information$metadata$DocumentInterface = 
                                                class$("com.ralnoro.services.information.metadata.DocumentInterface")))});
            // addExtension takes three Strings, while removeExtension takes one String. The array
            // length is part of the match.
            $method_addExtension_6 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addExtension", new Class[] {
                                    ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String"))), 
                                        ((class$java$lang$String != null) 
                                            ? class$java$lang$String 
                                            : (class$java$lang$String = 
                                                    class$("java.lang.String"))), 
                                        ((class$java$lang$String != null) 
                                            ? class$java$lang$String 
                                            : (class$java$lang$String = 
                                                    class$("java.lang.String")))});
            // addGroup and removeGroup take a GroupInterface, and setGroups takes a List.
            $method_addGroup_7 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addGroup", new Class[] { ((class$com$sas$services$information$metadata$GroupInterface != null) 
                                        ? class$com$sas$services$information$metadata$GroupInterface 
                                        : (class$com$sas$services$information$metadata$GroupInterface = 
                                                class$("com.ralnoro.services.information.metadata.GroupInterface")))});
            // addImplementor and removeImplementor take a SoftwareComponentInterface.
            $method_addImplementor_8 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addImplementor", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) 
                                        ? class$com$sas$services$information$metadata$SoftwareComponentInterface 
                                        : (class$com$sas$services$information$metadata$SoftwareComponentInterface = 
                                                class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))});
            // addKeyword and removeKeyword take a String, and setKeywords takes a List.
            $method_addKeyword_9 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addKeyword", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // This binds the PropertyInterface overload of addObjectProperty. Giving it the
            // four-String array would leave two fields referring to the same method and none to
            // this one.
            $method_addObjectProperty_10 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addObjectProperty", new Class[] { ((class$com$sas$services$information$metadata$PropertyInterface != null) 
                                        ? class$com$sas$services$information$metadata$PropertyInterface 
                                        : (class$com$sas$services$information$metadata$PropertyInterface = 
                                                class$("com.ralnoro.services.information.metadata.PropertyInterface")))});
            // This binds the overload with four String parameters. All four entries are needed,
            // because an array of another length names a different signature.
            $method_addObjectProperty_11 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addObjectProperty", new Class[] {
                                    ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String"))), 
                                        ((class$java$lang$String != null) 
                                            ? class$java$lang$String 
                                            : (class$java$lang$String = 
                                                    class$("java.lang.String"))), 
                                        ((class$java$lang$String != null) 
                                            ? class$java$lang$String 
                                            : (class$java$lang$String = 
                                                    class$("java.lang.String"))), 
                                        ((class$java$lang$String != null) 
                                            ? class$java$lang$String 
                                            : (class$java$lang$String = 
                                                    class$("java.lang.String")))});
            // Both parameters are List. getMethod matches erased types, so any element types the
            // Lists carry play no part in the match.
            $method_addPermissions_12 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addPermissions", new Class[] {
                                    ((class$java$util$List != null) 
                                        ? class$java$util$List 
                                        : (class$java$util$List = 
                                                class$("java.util.List"))), 
                                        ((class$java$util$List != null) 
                                            ? class$java$util$List 
                                            : (class$java$util$List = 
                                                    class$("java.util.List")))});
            // addProcessorInterface is declared on PublicObjectInterface and takes a String, then
            // a ProcessorInterface. Both types come from the publicobject package.
            $method_addProcessorInterface_13 = 
                ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) 
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface 
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = 
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                                .getMethod("addProcessorInterface", new Class[] {
                                    ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String"))), 
                                        ((class$com$sas$services$information$publicobject$ProcessorInterface != null) 
                                            ? class$com$sas$services$information$publicobject$ProcessorInterface 
                                            : (class$com$sas$services$information$publicobject$ProcessorInterface = 
                                                    class$("com.ralnoro.services.information.publicobject.ProcessorInterface")))});
            // The prompt methods take BaseOMRPromptInterface from the metadata.prompt subpackage.
            // addPrompt, removePrompt and setPrompt share this parameter type.
            $method_addPrompt_14 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addPrompt", new Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) 
                                        ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface 
                                        : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = 
                                                class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
            // addPropertySet and removePropertySet take a PropertySetInterface, and
            // setObjectProperties and the other bulk setters take a List.
            $method_addPropertySet_15 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addPropertySet", new Class[] { ((class$com$sas$services$information$metadata$PropertySetInterface != null) 
                                        ? class$com$sas$services$information$metadata$PropertySetInterface 
                                        : (class$com$sas$services$information$metadata$PropertySetInterface = 
                                                class$("com.ralnoro.services.information.metadata.PropertySetInterface")))});
            // addRemark takes a RemarksInterface, while setRemarksList takes a List.
            $method_addRemark_16 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addRemark", new Class[] { ((class$com$sas$services$information$metadata$RemarksInterface != null) 
                                        ? class$com$sas$services$information$metadata$RemarksInterface 
                                        : (class$com$sas$services$information$metadata$RemarksInterface = 
                                                class$("com.ralnoro.services.information.metadata.RemarksInterface")))});
            // Responsibility is in the publicobject package, although addResponsibleParty is
            // declared on MetadataInterface.
            $method_addResponsibleParty_17 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addResponsibleParty", new Class[] { ((class$com$sas$services$information$publicobject$Responsibility != null) 
                                        ? class$com$sas$services$information$publicobject$Responsibility 
                                        : (class$com$sas$services$information$publicobject$Responsibility = 
                                                class$("com.ralnoro.services.information.publicobject.Responsibility")))});
            // addTransactionListener takes a MetadataInterface. The same cached Class serves as
            // both the declaring type and the parameter type.
            $method_addTransactionListener_18 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addTransactionListener", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                                        ? class$com$sas$services$information$metadata$MetadataInterface 
                                        : (class$com$sas$services$information$metadata$MetadataInterface = 
                                                class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
            // addUsedByPrototype also takes a MetadataInterface parameter, resolved from the same
            // cached field as its declaring interface.
            $method_addUsedByPrototype_19 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("addUsedByPrototype", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                                        ? class$com$sas$services$information$metadata$MetadataInterface 
                                        : (class$com$sas$services$information$metadata$MetadataInterface = 
                                                class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
            $method_checkin_20 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("checkin", new Class[] {  });
            $method_checkout_21 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("checkout", new Class[] {  });
            $method_commit_22 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("commit", new Class[] {  });
            // copyTo takes a FolderInterface first and then a String. Reversing the array would
            // name a signature with the types in the other order.
            $method_copyTo_23 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("copyTo", new Class[] {
                                    ((class$com$sas$services$information$metadata$FolderInterface != null) 
                                        ? class$com$sas$services$information$metadata$FolderInterface 
                                        : (class$com$sas$services$information$metadata$FolderInterface = 
                                                class$("com.ralnoro.services.information.metadata.FolderInterface"))), 
                                        ((class$java$lang$String != null) 
                                            ? class$java$lang$String 
                                            : (class$java$lang$String = 
                                                    class$("java.lang.String")))});
            // countAssociatedObjects takes one String parameter.
            $method_countAssociatedObjects_24 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("countAssociatedObjects", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_delete_25 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("delete", new Class[] {  });
            // deleteAttribute takes one String, the attribute name also used by getAttribute.
            $method_deleteAttribute_26 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("deleteAttribute", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // deleteAttributes takes a List, and deleteAttribute takes a single String.
            $method_deleteAttributes_27 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("deleteAttributes", new Class[] { ((class$java$util$List != null) 
                                        ? class$java$util$List 
                                        : (class$java$util$List = 
                                                class$("java.util.List")))});
            $method_destroy_28 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("destroy", new Class[] {  });
            $method_getAccessControls_29 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getAccessControls", new Class[] {  });
            // getAttribute takes one String. getAttributes, further on, has no parameters.
            $method_getAttribute_30 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getAttribute", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_getAttributes_31 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getAttributes", new Class[] {  });
            // getBookmarkIDList and getBookmarks are declared on the metadata.dataexplorer
            // interface and take no parameters.
            $method_getBookmarkIDList_32 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("getBookmarkIDList", new Class[] {  });
            $method_getBookmarks_33 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("getBookmarks", new Class[] {  });
            // getContainer is resolved on PublicObjectInterface, like getIdentifier, getName,
            // getObjectURI, getProcessorInterface and getTypeDescriptor.
            $method_getContainer_34 = 
                ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) 
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface 
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = 
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                                .getMethod("getContainer", new Class[] {  });
            $method_getCreateDate_35 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getCreateDate", new Class[] {  });
            $method_getDescription_36 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getDescription", new Class[] {  });
            $method_getDocuments_37 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getDocuments", new Class[] {  });
            $method_getEntityKey_38 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getEntityKey", new Class[] {  });
            $method_getEntityURL_39 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getEntityURL", new Class[] {  });
            $method_getExtensions_40 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getExtensions", new Class[] {  });
            $method_getGUID_41 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getGUID", new Class[] {  });
            $method_getGroups_42 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getGroups", new Class[] {  });
            $method_getIdentifier_43 = 
                ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) 
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface 
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = 
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                                .getMethod("getIdentifier", new Class[] {  });
            $method_getIdentities_44 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getIdentities", new Class[] {  });
            $method_getImplementors_45 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getImplementors", new Class[] {  });
            // getInformationMapId, getInformationMapName and getInformationMapPath are resolved on
            // the metadata.dataexplorer interface, not MetadataInterface.
            $method_getInformationMapId_46 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("getInformationMapId", new Class[] {  });
            $method_getInformationMapName_47 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("getInformationMapName", new Class[] {  });
            $method_getInformationMapPath_48 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("getInformationMapPath", new Class[] {  });
            $method_getKeywords_49 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getKeywords", new Class[] {  });
            // getLocation is declared on the metadata.dataexplorer interface, unlike the
            // surrounding MetadataInterface getters.
            $method_getLocation_50 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("getLocation", new Class[] {  });
            $method_getLockedBy_51 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getLockedBy", new Class[] {  });
            $method_getModifyDate_52 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getModifyDate", new Class[] {  });
            // getName is looked up on PublicObjectInterface, while setName further down is looked
            // up on MetadataInterface. The two handles can therefore belong to different declaring
            // interfaces.
            $method_getName_53 = 
                ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) 
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface 
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = 
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                                .getMethod("getName", new Class[] {  });
            $method_getObjectProperties_54 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getObjectProperties", new Class[] {  });
            $method_getObjectURI_55 = 
                ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) 
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface 
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = 
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                                .getMethod("getObjectURI", new Class[] {  });
            $method_getParent_56 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getParent", new Class[] {  });
            // getParentPath takes a String, unlike getParent and getParents, which take none.
            $method_getParentPath_57 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getParentPath", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_getParents_58 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getParents", new Class[] {  });
            // getPath takes one String, and getPaths also takes one String.
            $method_getPath_59 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPath", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // This binds the parameterless getPathUrl. It must stay distinct from the next lookup,
            // which names the same method with one String parameter.
            $method_getPathUrl_60 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPathUrl", new Class[] {  });
            // This is the String overload of getPathUrl. It differs from the previous field only
            // in its Class array.
            $method_getPathUrl_61 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPathUrl", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // getPaths takes a single String, the same shape as getPath.
            $method_getPaths_62 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPaths", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // getPermission takes an IdentityInterface, then a PermissionInterface.
            // PermissionInterface lives in com.ralnoro.services.security, not in the metadata package.
            $method_getPermission_63 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPermission", new Class[] {
                                    ((class$com$sas$services$information$metadata$IdentityInterface != null) 
                                        ? class$com$sas$services$information$metadata$IdentityInterface 
                                        : (class$com$sas$services$information$metadata$IdentityInterface = 
                                                class$("com.ralnoro.services.information.metadata.IdentityInterface"))), 
                                        ((class$com$sas$services$security$PermissionInterface != null) 
                                            ? class$com$sas$services$security$PermissionInterface 
                                            : (class$com$sas$services$security$PermissionInterface = 
                                                    class$("com.ralnoro.services.security.PermissionInterface")))});
            // This getPermissions overload takes a single IdentityInterface. The next lookup adds
            // a String array as the second parameter.
            $method_getPermissions_64 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPermissions", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) 
                                        ? class$com$sas$services$information$metadata$IdentityInterface 
                                        : (class$com$sas$services$information$metadata$IdentityInterface = 
                                                class$("com.ralnoro.services.information.metadata.IdentityInterface")))});
            // This is the second getPermissions overload, taking an IdentityInterface and a String
            // array. "[Ljava.lang.String;" is the binary name that denotes String[] when resolved
            // by name. Writing "java.lang.String" instead would ask for a signature with a single
            // String and would stop matching this overload. The array type is cached in
            // array$Ljava$lang$String, separate from class$java$lang$String, because String[] and
            // String are different Class objects.
            $method_getPermissions_65 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPermissions", new Class[] {
                                    ((class$com$sas$services$information$metadata$IdentityInterface != null) 
                                        ? class$com$sas$services$information$metadata$IdentityInterface 
                                        : (class$com$sas$services$information$metadata$IdentityInterface = 
                                                class$("com.ralnoro.services.information.metadata.IdentityInterface"))), 
                                        ((array$Ljava$lang$String != null) 
                                            ? array$Ljava$lang$String 
                                            : (array$Ljava$lang$String = 
                                                    class$("[Ljava.lang.String;")))});
            $method_getPreviousVersionNames_66 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPreviousVersionNames", new Class[] {  });
            $method_getPrimaryPropertyGroup_67 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPrimaryPropertyGroup", new Class[] {  });
            // getProcessorInterface is declared on PublicObjectInterface and takes one String,
            // matching the first parameter of addProcessorInterface.
            $method_getProcessorInterface_68 = 
                ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) 
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface 
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = 
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                                .getMethod("getProcessorInterface", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_getPrompt_69 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPrompt", new Class[] {  });
            $method_getPrompts_70 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPrompts", new Class[] {  });
            $method_getPropertyBag_71 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPropertyBag", new Class[] {  });
            $method_getPropertySets_72 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getPropertySets", new Class[] {  });
            $method_getRemarksList_73 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getRemarksList", new Class[] {  });
            $method_getReposId_74 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getReposId", new Class[] {  });
            $method_getReposKey_75 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getReposKey", new Class[] {  });
            $method_getRepository_76 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getRepository", new Class[] {  });
            $method_getRepositoryEntity_77 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getRepositoryEntity", new Class[] {  });
            $method_getRepositoryName_78 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getRepositoryName", new Class[] {  });
            $method_getResponsibleParties_79 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getResponsibleParties", new Class[] {  });
            $method_getState_80 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getState", new Class[] {  });
            $method_getTrackingId_81 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getTrackingId", new Class[] {  });
            $method_getType_82 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getType", new Class[] {  });
            $method_getTypeDescriptor_83 = 
                ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) 
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface 
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = 
                            class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                                .getMethod("getTypeDescriptor", new Class[] {  });
            $method_getUsageVersion_84 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getUsageVersion", new Class[] {  });
            $method_getUsedByPrototypes_85 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getUsedByPrototypes", new Class[] {  });
            $method_getUsingPrototype_86 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getUsingPrototype", new Class[] {  });
            // getVersion takes a String, while version, at the end, takes none.
            $method_getVersion_87 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("getVersion", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // isAuthorized takes one String parameter.
            $method_isAuthorized_88 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("isAuthorized", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_isCompatible_89 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("isCompatible", new Class[] {  });
            $method_isDeleted_90 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("isDeleted", new Class[] {  });
            $method_isDestroyed_91 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("isDestroyed", new Class[] {  });
            // int.class is written directly because a primitive type needs no lookup by name. It
            // must stay int and not Integer, since getMethod compares parameter types exactly and
            // does no boxing.
            $method_isLoggingEnabled_92 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("isLoggingEnabled", new Class[] { int.class, ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_isObjectAlive_93 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("isObjectAlive", new Class[] {  });
            $method_isReadCompatible_94 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("isReadCompatible", new Class[] {  });
            // logMessage takes int, String, String, Throwable in that order. Throwable is resolved
            // once and cached in its own field like the other reference types.
            $method_logMessage_95 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("logMessage", new Class[] { int.class, ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String"))), ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String"))), ((class$java$lang$Throwable != null) 
                                        ? class$java$lang$Throwable 
                                        : (class$java$lang$Throwable = 
                                                class$("java.lang.Throwable")))});
            // mapNameToFilesystem takes an int followed by two Strings. The primitive comes first,
            // so int.class leads the array.
            $method_mapNameToFilesystem_96 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("mapNameToFilesystem", new Class[] { 
                                        int.class, 
                                        ((class$java$lang$String != null) 
                                            ? class$java$lang$String 
                                            : (class$java$lang$String = 
                                                    class$("java.lang.String"))), 
                                        ((class$java$lang$String != null) 
                                            ? class$java$lang$String 
                                            : (class$java$lang$String = 
                                                    class$("java.lang.String")))});
            // mapUrlToFilesystem has the same parameter shape as mapNameToFilesystem: int, String,
            // String. It is looked up separately because the name differs.
            $method_mapUrlToFilesystem_97 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("mapUrlToFilesystem", new Class[] { 
                                        int.class, 
                                        ((class$java$lang$String != null) 
                                            ? class$java$lang$String 
                                            : (class$java$lang$String = 
                                                    class$("java.lang.String"))), 
                                        ((class$java$lang$String != null) 
                                            ? class$java$lang$String 
                                            : (class$java$lang$String = 
                                                    class$("java.lang.String")))});
            // moveTo takes only the target FolderInterface, unlike copyTo, which also takes a
            // String.
            $method_moveTo_98 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("moveTo", new Class[] { ((class$com$sas$services$information$metadata$FolderInterface != null) 
                                        ? class$com$sas$services$information$metadata$FolderInterface 
                                        : (class$com$sas$services$information$metadata$FolderInterface = 
                                                class$("com.ralnoro.services.information.metadata.FolderInterface")))});
            $method_newServiceObject_99 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("newServiceObject", new Class[] {  });
            $method_refresh_100 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("refresh", new Class[] {  });
            // This pairs with addAccessControl and uses the same single parameter type.
            $method_removeAccessControl_101 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeAccessControl", new Class[] { ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) 
                                        ? class$com$sas$services$information$metadata$AccessControlEntryInterface 
                                        : (class$com$sas$services$information$metadata$AccessControlEntryInterface = 
                                                class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))});
            // This removeBookmark overload takes a BookmarkEntryInterface. The following lookup
            // names the overload taking a String, so swapping the two arrays would swap what the
            // fields refer to.
            $method_removeBookmark_102 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("removeBookmark", new Class[] { ((class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null) 
                                        ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface 
                                        : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = 
                                                class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface")))});
            // This removeBookmark overload takes a String. Like the previous one, it is looked up
            // on the metadata.dataexplorer interface.
            $method_removeBookmark_103 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("removeBookmark", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // removeDocument uses the same DocumentInterface parameter as addDocument.
            $method_removeDocument_104 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeDocument", new Class[] { ((class$com$sas$services$information$metadata$DocumentInterface != null) 
                                        ? class$com$sas$services$information$metadata$DocumentInterface 
                                        : (class$com$sas$services$information$metadata$DocumentInterface = 
                                                class$("com.ralnoro.services.information.metadata.DocumentInterface")))});
            // removeExtension takes a single String, unlike the three-String addExtension.
            $method_removeExtension_105 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeExtension", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // removeGroup mirrors addGroup with one GroupInterface parameter.
            $method_removeGroup_106 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeGroup", new Class[] { ((class$com$sas$services$information$metadata$GroupInterface != null) 
                                        ? class$com$sas$services$information$metadata$GroupInterface 
                                        : (class$com$sas$services$information$metadata$GroupInterface = 
                                                class$("com.ralnoro.services.information.metadata.GroupInterface")))});
            // removeImplementor pairs with addImplementor on the same parameter type.
            $method_removeImplementor_107 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeImplementor", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) 
                                        ? class$com$sas$services$information$metadata$SoftwareComponentInterface 
                                        : (class$com$sas$services$information$metadata$SoftwareComponentInterface = 
                                                class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))});
            // removeKeyword takes the same single String as addKeyword.
            $method_removeKeyword_108 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeKeyword", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // removeObjectProperty takes a PropertyInterface, matching the first addObjectProperty
            // overload, not the four-String one.
            $method_removeObjectProperty_109 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeObjectProperty", new Class[] { ((class$com$sas$services$information$metadata$PropertyInterface != null) 
                                        ? class$com$sas$services$information$metadata$PropertyInterface 
                                        : (class$com$sas$services$information$metadata$PropertyInterface = 
                                                class$("com.ralnoro.services.information.metadata.PropertyInterface")))});
            // This mirrors addPermissions with the same two List parameters. The pair must stay
            // two entries, because a one-entry array would name a different signature.
            $method_removePermissions_110 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removePermissions", new Class[] {
                                    ((class$java$util$List != null) 
                                        ? class$java$util$List 
                                        : (class$java$util$List = 
                                                class$("java.util.List"))), 
                                        ((class$java$util$List != null) 
                                            ? class$java$util$List 
                                            : (class$java$util$List = 
                                                    class$("java.util.List")))});
            // removePrompt uses the same BaseOMRPromptInterface parameter as addPrompt.
            $method_removePrompt_111 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removePrompt", new Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) 
                                        ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface 
                                        : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = 
                                                class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
            // removePropertySet mirrors addPropertySet.
            $method_removePropertySet_112 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removePropertySet", new Class[] { ((class$com$sas$services$information$metadata$PropertySetInterface != null) 
                                        ? class$com$sas$services$information$metadata$PropertySetInterface 
                                        : (class$com$sas$services$information$metadata$PropertySetInterface = 
                                                class$("com.ralnoro.services.information.metadata.PropertySetInterface")))});
            // removeResponsibleParty takes the same publicobject Responsibility type as
            // addResponsibleParty.
            $method_removeResponsibleParty_113 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeResponsibleParty", new Class[] { ((class$com$sas$services$information$publicobject$Responsibility != null) 
                                        ? class$com$sas$services$information$publicobject$Responsibility 
                                        : (class$com$sas$services$information$publicobject$Responsibility = 
                                                class$("com.ralnoro.services.information.publicobject.Responsibility")))});
            // removeUsedByPrototype mirrors addUsedByPrototype, with a MetadataInterface
            // parameter.
            $method_removeUsedByPrototype_114 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("removeUsedByPrototype", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                                        ? class$com$sas$services$information$metadata$MetadataInterface 
                                        : (class$com$sas$services$information$metadata$MetadataInterface = 
                                                class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
            // rollback takes no parameters, as do commit and startTransaction.
            $method_rollback_115 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("rollback", new Class[] {  });
            // setAttribute takes two Strings, like addAttribute. The lookups differ only by name.
            $method_setAttribute_116 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setAttribute", new Class[] {
                                    ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String"))), 
                                        ((class$java$lang$String != null) 
                                            ? class$java$lang$String 
                                            : (class$java$lang$String = 
                                                    class$("java.lang.String")))});
            // setAttributes takes the same single Map parameter as addAttributes.
            $method_setAttributes_117 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setAttributes", new Class[] {
                                    ((class$java$util$Map != null) 
                                        ? class$java$util$Map 
                                        : (class$java$util$Map = 
                                                class$("java.util.Map")))});
            // setDefaultBookmark is resolved on the metadata.dataexplorer interface and takes a
            // BookmarkEntryInterface.
            $method_setDefaultBookmark_118 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("setDefaultBookmark", new Class[] { ((class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null) 
                                        ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface 
                                        : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = 
                                                class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface")))});
            // setDeleted takes no parameters, so the empty Class array selects it.
            $method_setDeleted_119 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setDeleted", new Class[] {  });
            // setDescription takes one String.
            $method_setDescription_120 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setDescription", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // setDocuments, setExtensions, setGroups, setKeywords, setObjectProperties, setPrompts
            // and setRemarksList each take a single List. Only the method name separates these
            // lookups.
            $method_setDocuments_121 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setDocuments", new Class[] { ((class$java$util$List != null) 
                                        ? class$java$util$List 
                                        : (class$java$util$List = 
                                                class$("java.util.List")))});
            $method_setExtensions_122 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setExtensions", new Class[] { ((class$java$util$List != null) 
                                        ? class$java$util$List 
                                        : (class$java$util$List = 
                                                class$("java.util.List")))});
            // setGUID takes one String, and getGUID takes none.
            $method_setGUID_123 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setGUID", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_setGroups_124 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setGroups", new Class[] { ((class$java$util$List != null) 
                                        ? class$java$util$List 
                                        : (class$java$util$List = 
                                                class$("java.util.List")))});
            // The information-map setters take a String each and are declared on the
            // metadata.dataexplorer interface, as are their getters.
            $method_setInformationMapId_125 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("setInformationMapId", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // setInformationMapName is on the same interface as setInformationMapId and takes a
            // String.
            $method_setInformationMapName_126 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("setInformationMapName", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // setInformationMapPath is the third information-map setter and has the same declaring
            // interface and String parameter.
            $method_setInformationMapPath_127 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("setInformationMapPath", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_setKeywords_128 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setKeywords", new Class[] { ((class$java$util$List != null) 
                                        ? class$java$util$List 
                                        : (class$java$util$List = 
                                                class$("java.util.List")))});
            // setLocation is declared on the metadata.dataexplorer interface and pairs with
            // getLocation.
            $method_setLocation_129 = 
                ((class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface != null) 
                    ? class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface 
                    : (class$com$sas$services$information$metadata$dataexplorer$DataExplorationEntryInterface = 
                            class$("com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface")))
                                .getMethod("setLocation", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            // setName is resolved on MetadataInterface, while getName is resolved on
            // PublicObjectInterface.
            $method_setName_130 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setName", new Class[] { ((class$java$lang$String != null) 
                                        ? class$java$lang$String 
                                        : (class$java$lang$String = 
                                                class$("java.lang.String")))});
            $method_setObjectProperties_131 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setObjectProperties", new Class[] { ((class$java$util$List != null) 
                                        ? class$java$util$List 
                                        : (class$java$util$List = 
                                                class$("java.util.List")))});
            // setPermission has the same two parameter types, in the same order, as getPermission.
            $method_setPermission_132 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setPermission", new Class[] {
                                    ((class$com$sas$services$information$metadata$IdentityInterface != null) 
                                        ? class$com$sas$services$information$metadata$IdentityInterface 
                                        : (class$com$sas$services$information$metadata$IdentityInterface = 
                                                class$("com.ralnoro.services.information.metadata.IdentityInterface"))), 
                                        ((class$com$sas$services$security$PermissionInterface != null) 
                                            ? class$com$sas$services$security$PermissionInterface 
                                            : (class$com$sas$services$security$PermissionInterface = 
                                                    class$("com.ralnoro.services.security.PermissionInterface")))});
            // setPrimaryPropertyGroup takes a PropertyGroupInterface.
            $method_setPrimaryPropertyGroup_133 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setPrimaryPropertyGroup", new Class[] { ((class$com$sas$services$information$metadata$PropertyGroupInterface != null) 
                                        ? class$com$sas$services$information$metadata$PropertyGroupInterface 
                                        : (class$com$sas$services$information$metadata$PropertyGroupInterface = 
                                                class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")))});
            // setPrompt takes one BaseOMRPromptInterface, and setPrompts takes a List.
            $method_setPrompt_134 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setPrompt", new Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) 
                                        ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface 
                                        : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = 
                                                class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
            $method_setPrompts_135 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setPrompts", new Class[] { ((class$java$util$List != null) 
                                        ? class$java$util$List 
                                        : (class$java$util$List = 
                                                class$("java.util.List")))});
            $method_setRemarksList_136 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setRemarksList", new Class[] { ((class$java$util$List != null) 
                                        ? class$java$util$List 
                                        : (class$java$util$List = 
                                                class$("java.util.List")))});
            // RepositoryInterface comes from com.ralnoro.services.information, one package above the
            // metadata types used elsewhere.
            $method_setRepository_137 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setRepository", new Class[] { ((class$com$sas$services$information$RepositoryInterface != null) 
                                        ? class$com$sas$services$information$RepositoryInterface 
                                        : (class$com$sas$services$information$RepositoryInterface = 
                                                class$("com.ralnoro.services.information.RepositoryInterface")))});
            // setUsingPrototype takes a MetadataInterface, matching what getUsingPrototype is
            // resolved against.
            $method_setUsingPrototype_138 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("setUsingPrototype", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                                        ? class$com$sas$services$information$metadata$MetadataInterface 
                                        : (class$com$sas$services$information$metadata$MetadataInterface = 
                                                class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
            // startTransaction, commit and rollback are all parameterless lookups on
            // MetadataInterface.
            $method_startTransaction_139 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("startTransaction", new Class[] {  });
            // toByteArray takes no parameters.
            $method_toByteArray_140 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("toByteArray", new Class[] {  });
            // transactionEvent takes a MetadataInterface parameter, the same type passed to
            // addTransactionListener.
            $method_transactionEvent_141 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("transactionEvent", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                                        ? class$com$sas$services$information$metadata$MetadataInterface 
                                        : (class$com$sas$services$information$metadata$MetadataInterface = 
                                                class$("com.ralnoro.services.information.metadata.MetadataInterface")))});
            // uncheckout, checkin and checkout are all looked up with empty parameter arrays.
            $method_uncheckout_142 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("uncheckout", new Class[] {  });
            $method_update_143 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("update", new Class[] {  });
            // The parameter type is in the propertybag subpackage, which is the type
            // getPropertyBag is looked up alongside.
            $method_updateFromBag_144 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("updateFromBag", new Class[] { ((class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null) 
                                        ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface 
                                        : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = 
                                                class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")))});
            // version takes no parameters, unlike getVersion, which takes a String.
            $method_version_145 = 
                ((class$com$sas$services$information$metadata$MetadataInterface != null) 
                    ? class$com$sas$services$information$metadata$MetadataInterface 
                    : (class$com$sas$services$information$metadata$MetadataInterface = 
                            class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                                .getMethod("version", new Class[] {  });
        }
        catch (NoSuchMethodException ex)
        {
            // A method name or parameter list here that no longer matches its interface makes
            // getMethod throw NoSuchMethodException, and this line turns it into
            // NoSuchMethodError. Because that is an Error, the language rethrows it unchanged from
            // the static initializer rather than wrapping it in ExceptionInInitializerError. The
            // class is then marked as failed in its class loader, and every later attempt to use
            // it there fails with NoClassDefFoundError. The message is the same for all 146
            // lookups, so the entry that failed has to be found by checking each name and Class
            // array against the interface it names.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
