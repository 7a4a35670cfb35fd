package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

public final class OMRTCPIPConnection_Stub extends RemoteStub
        implements TCPIPConnectionInterface, ConnectionInterface, PublicObjectInterface,
        MetadataInterface, Remote {

    private static Method $method_add_0;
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
    private static Method $method_getAuthorizationUtil_36;
    private static Method $method_getCommunicationProtocol_37;
    private static Method $method_getContainer_38;
    private static Method $method_getCreateDate_39;
    private static Method $method_getCreatedBy_40;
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
    private static Method $method_getModifiedBy_55;
    private static Method $method_getModifyDate_56;
    private static Method $method_getName_57;
    private static Method $method_getNoteTextStore_58;
    private static Method $method_getNoteTextStores_59;
    private static Method $method_getNoteTextStoresByRole_60;
    private static Method $method_getObjectProperties_61;
    private static Method $method_getObjectURI_62;
    private static Method $method_getParent_63;
    private static Method $method_getParentPath_64;
    private static Method $method_getParents_65;
    private static Method $method_getPath_66;
    private static Method $method_getPathUrl_67;
    private static Method $method_getPaths_68;
    private static Method $method_getPermission_69;
    private static Method $method_getPermissions_70;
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

    // Resolves the reflective handles of the remote interface methods once, when the class loads.
    static {
        try {
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add", new Class[] {});
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                    new Class[] {
                            (class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                    ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes",
                    new Class[] {
                            (class$java$util$Map != null ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map"))) });
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                    new Class[] {
                            (class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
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
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup",
                    new Class[] {
                            (class$com$sas$services$information$metadata$GroupInterface != null
                                    ? class$com$sas$services$information$metadata$GroupInterface
                                    : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addImplementor",
                    new Class[] {
                            (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addNoteTextStore_9 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addNoteTextStore",
                    new Class[] {
                            (class$com$sas$services$information$metadata$TextStoreInterface != null
                                    ? class$com$sas$services$information$metadata$TextStoreInterface
                                    : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface"))) });
            $method_addNoteTextStore_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addNoteTextStore",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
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
            $method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))),
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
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
            $method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPrompt",
                    new Class[] {
                            (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_addPropertySet_16 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertySetInterface != null
                                    ? class$com$sas$services$information$metadata$PropertySetInterface
                                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
            $method_addProvider_17 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("addProvider",
                    new Class[] {
                            (class$com$sas$services$information$metadata$ServerInterface != null
                                    ? class$com$sas$services$information$metadata$ServerInterface
                                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
            $method_addRemark_18 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark",
                    new Class[] {
                            (class$com$sas$services$information$metadata$RemarksInterface != null
                                    ? class$com$sas$services$information$metadata$RemarksInterface
                                    : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });
            $method_addResponsibleParty_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addResponsibleParty",
                    new Class[] {
                            (class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
            $method_addTransactionListener_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addTransactionListener",
                    new Class[] {
                            (class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_addUsedByPrototype_21 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addUsedByPrototype",
                    new Class[] {
                            (class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_checkin_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin", new Class[] {});
            $method_checkout_23 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout", new Class[] {});
            $method_commit_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit", new Class[] {});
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
            $method_countAssociatedObjects_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("countAssociatedObjects",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_delete_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete", new Class[] {});
            $method_deleteAttribute_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttribute",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_deleteAttributes_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            $method_destroy_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy", new Class[] {});
            $method_getAccessControls_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls", new Class[] {});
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
            $method_getAuthorizationUtil_36 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAuthorizationUtil", new Class[] {});
            $method_getCommunicationProtocol_37 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("getCommunicationProtocol", new Class[] {});
            $method_getContainer_38 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getContainer", new Class[] {});
            $method_getCreateDate_39 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate", new Class[] {});
            $method_getCreatedBy_40 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreatedBy", new Class[] {});
            $method_getDescription_41 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription", new Class[] {});
            $method_getDocuments_42 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments", new Class[] {});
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
            $method_getHost_49 = (class$com$sas$services$information$metadata$TCPIPConnectionInterface != null
                    ? class$com$sas$services$information$metadata$TCPIPConnectionInterface
                    : (class$com$sas$services$information$metadata$TCPIPConnectionInterface = class$("com.ralnoro.services.information.metadata.TCPIPConnectionInterface")))
                    .getMethod("getHost", new Class[] {});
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
            $method_getModifiedBy_55 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifiedBy", new Class[] {});
            $method_getModifyDate_56 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate", new Class[] {});
            $method_getName_57 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getName", new Class[] {});
            $method_getNoteTextStore_58 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getNoteTextStore",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getNoteTextStores_59 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getNoteTextStores", new Class[] {});
            $method_getNoteTextStoresByRole_60 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getNoteTextStoresByRole",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getObjectProperties_61 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_62 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getObjectURI", new Class[] {});
            $method_getParent_63 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent", new Class[] {});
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
            $method_getPath_66 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getPathUrl_67 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getPathUrl", new Class[] {});
            $method_getPaths_68 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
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
            $method_getPermissions_70 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                    new Class[] {
                            (class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });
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
            $method_getProperties_78 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("getProperties", new Class[] {});
            $method_getPropertyBag_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag", new Class[] {});
            $method_getPropertySets_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertySets", new Class[] {});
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
            $method_getService_89 = (class$com$sas$services$information$metadata$TCPIPConnectionInterface != null
                    ? class$com$sas$services$information$metadata$TCPIPConnectionInterface
                    : (class$com$sas$services$information$metadata$TCPIPConnectionInterface = class$("com.ralnoro.services.information.metadata.TCPIPConnectionInterface")))
                    .getMethod("getService", new Class[] {});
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
            $method_getVersion_98 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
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
            $method_removeNoteTextStore_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeNoteTextStore",
                    new Class[] {
                            (class$com$sas$services$information$metadata$TextStoreInterface != null
                                    ? class$com$sas$services$information$metadata$TextStoreInterface
                                    : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface"))) });
            $method_removeObjectProperty_119 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeObjectProperty",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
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
            $method_rollback_126 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback", new Class[] {});
            $method_setApplicationProtocol_127 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("setApplicationProtocol",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setAttribute_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttribute",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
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
            $method_setNoteTextStores_142 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setNoteTextStores",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
            $method_setObjectProperties_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setObjectProperties",
                    new Class[] {
                            (class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"))) });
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
            $method_setPort_145 = (class$com$sas$services$information$metadata$TCPIPConnectionInterface != null
                    ? class$com$sas$services$information$metadata$TCPIPConnectionInterface
                    : (class$com$sas$services$information$metadata$TCPIPConnectionInterface = class$("com.ralnoro.services.information.metadata.TCPIPConnectionInterface")))
                    .getMethod("setPort", new Class[] { Integer.TYPE });
            $method_setPrimaryPropertyGroup_146 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrimaryPropertyGroup",
                    new Class[] {
                            (class$com$sas$services$information$metadata$PropertyGroupInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyGroupInterface
                                    : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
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
            $method_setProperty_149 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("setProperty",
                    new Class[] {
                            (class$com$sas$services$information$metadata$ConnectionInterface != null
                                    ? class$com$sas$services$information$metadata$ConnectionInterface
                                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))),
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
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
            $method_setRepository_152 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRepository",
                    new Class[] {
                            (class$com$sas$services$information$RepositoryInterface != null
                                    ? class$com$sas$services$information$RepositoryInterface
                                    : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });
            $method_setService_153 = (class$com$sas$services$information$metadata$TCPIPConnectionInterface != null
                    ? class$com$sas$services$information$metadata$TCPIPConnectionInterface
                    : (class$com$sas$services$information$metadata$TCPIPConnectionInterface = class$("com.ralnoro.services.information.metadata.TCPIPConnectionInterface")))
                    .getMethod("setService",
                    new Class[] {
                            (class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setSource_154 = (class$com$sas$services$information$metadata$ConnectionInterface != null
                    ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
                    .getMethod("setSource",
                    new Class[] {
                            (class$com$sas$services$information$metadata$ServerInterface != null
                                    ? class$com$sas$services$information$metadata$ServerInterface
                                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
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
            $method_updateFromBag_161 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("updateFromBag",
                    new Class[] {
                            (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
                                    ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                                    : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });
            $method_version_162 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("version", new Class[] {});
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
